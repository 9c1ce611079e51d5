package com.selbezo.versprog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Transaccion es una clase <i>abstracta</i> de transacciones.
 * Define los atributos y metodos propios de las transacciones
 * concretas. Contiene los objetos que procesan la conexion con
 * la WEB de la AEAT.
 */
public abstract class Transaccion implements Serializable {

	/**
	 * One reader shared by every instance; procesaSAX swaps its content handler, so two
	 * transactions parsing at once would interfere.
	 */
	private static XMLReader parser;
	/**
	 * Static, so each constructor call overwrites the base address seen by all existing
	 * transactions.
	 */
	protected static String direcBaseTrans;
	protected List lista;
	/**
	 * Results are appended on each execute and never cleared, so a second execute on the same
	 * object returns the old entries followed by the new ones.
	 */
	protected ArrayList lis = new ArrayList();
	protected String XmlMandar;

	/**
	 * Positions in the data Vector passed to execute: model, fiscal year, version.
	 */
	protected static int MOD = 0;
	protected static int EJE = 1;
	protected static int VER = 2;

	/*
	 * Constantes necesarias para la validación de la transacción.
	 */
	static final String JAXP_SCHEMA_LANGUAGE = 
	"http://java.sun.com/xml/jaxp/properties/schemaLanguage";

	static final String W3C_XML_SCHEMA = 
	"http://www.w3.org/2001/XMLSchema";

	static final String JAXP_SCHEMA_SOURCE =
	"http://java.sun.com/xml/jaxp/properties/schemaSource";

	/**
	 * Objeto String con la respuesta a la transacción.
	 */
	protected String result = null;

	/**
	 * Objeto Exception con el error que se produce en el método execute().
	 */
	protected Exception excep = null;

	/**
	 * Objeto Conexion necesario para la transacción.
	 */
	protected Conexion conex = null;

	/**
	 * Variable global para devolver los codigos de error locales.
	 */
	protected int codError = 0;

	/**
	 * ArrayList con la lista de posibles errores para cada transacción.
	 */
	ArrayList errores = new ArrayList();

	static {

		/*
		 * Crea el XMLReader para esta clase.
		 */

		try {

			// If creation fails, ponError shows a dialog and parser stays null, so every later
			// procesaSAX fails with a NullPointerException that is stored in excep.
			// El analizador del JDK: el de Crimson, que también está en el classpath, no admite
			// las características de entidades externas de abajo.
			SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
			factory.setValidating(false);
			// No se resuelven entidades externas en las respuestas recibidas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser saxParser = factory.newSAXParser();

			parser = saxParser.getXMLReader();
			parser.setErrorHandler(new ErrParser());

		} catch (SAXException e) {
			Utilidades.ponError(
				"Error al crear el parser",
				e);

		} catch (ParserConfigurationException e) {
			Utilidades.ponError(
				"Error en la configuración del parser",				e);
		}
	}
	/**
	 * Constructor de la clase que recibe la dirección base que tendrán
	 * todas las transacciones relacionadas con ésta.
	 * Inicializa el array de errores.
	 *
	 * @param direcBase Dirección base de todas las transacciones.
	 */
	public Transaccion(String direcBase) {

		this.direcBaseTrans  = direcBase;
		// Called from the constructor, so subclass fields are not yet initialised when addErrores
		// runs.
		addErrores();
	}

	/**
	 * Obtiene el error a partir de su código.
	 *
	 * @param numero Código del error.
	 *
	 * @return Cadena de texto con el error.
	 */
	public String getError(int numero) {

		int i, tam;
		ErrorTrans err;

		// Linear search; the first entry with a matching code wins if codes repeat.
		for ( i = 0, tam = errores.size() ; i < tam ; i++) {

			err = (ErrorTrans) errores.get(i);
			if (err.getCodError() == numero)
				return err.getCadError();
		}

		return "Error desconocido..";
	}

	/**
	 * Método abstracto que cada transacción implementará por su lado.
	 * Se encarga de rellenar el array de errores.
	 */
	protected abstract void addErrores();

	/**
	 * Método abstracto que ejecuta la transacción (Es redefinido en las
	 * clases hijas.)
	 *
	 * Para todas las transacciones:
	 * Configura los parámetros de los objetos contenidos en una transacción,
	 * realiza la conexión, manda los datos y lee la respuesta.
	 *
	 * @param  cone La conexión creada desde la aplicación.
	 * @param  datos El Vector de datos necesarios para la transacción.
	 *
	 * @return  ArrayList de resultados en la transacción.
	 */
	abstract protected ArrayList execute(Conexion cone, Vector datos) throws Exception;

	/**
	 * Procesa el XML.
	 *
	 * @param sax SAX Handler.
	 * @param is Flujo de entrada
	 */
	protected void procesaSAX(SaxModelo sax, InputStream is)
		throws Exception {

			// Errors are not thrown; they are stored in excep and surface only through getResult,
			// so callers must check it after parsing.
			try {
				parser.setContentHandler(sax);
				parser.parse(new InputSource(is));

			} catch (IOException e) {
				e.printStackTrace();
				excep = e;

			} catch (SAXException e) {
				e.printStackTrace();
				excep = e;

			} catch (Exception e) {
				e.printStackTrace();
				excep = e;

			}
	}

	/**
	 * Método para posibles descargas de módulos desde la web de la Aeat.
	 */
	protected void descargaModulo() {
	}

	public void printRespuesta() {
		try {
			BufferedReader in =
				new BufferedReader(
					new InputStreamReader(conex.getElInputStream()));
			String inputLine;

			while ((inputLine = in.readLine()) != null) {
				System.err.println(inputLine);

			}

		} catch (Exception e) {
			excep = e;
		}
	}

	/**
	 * Método que sirve para obtener el resultado de la transacción.
	 *
	 * @return Resultado de la transacción. Si result = null y hubo un error,
	 * lanza la excepción.
	 */
	public String getResult()
		throws Exception {
			// A non-null result hides any stored exception.
			if (result != null) {
				return result;

			} else {
			if (excep != null) {
				throw excep;
			}

			return null;
			}
	}

	/**
	 * Método para obtener la direccion base de transacción.
	 *
	 * @return String con la dirección base de transacción.
	 */
	public String getDirecBaseTr() {
		return this.direcBaseTrans;
	}

	
} // Transaccion
