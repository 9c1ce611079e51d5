package com.selbezo.Utilidades;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Keeps two data sets, generic and specific. Subclasses load each parsed document into its map
 * through cargarDocument, and lookups try the specific one first.
 */
public abstract class GestorDatosBase {

	protected HashMap<Object, Object> ColeccionGenerica = new HashMap<Object, Object>();
	protected HashMap<Object, Object> ColeccionEspecifica = new HashMap<Object, Object>();
	protected ArrayList<Object> arrayListTemporal = null;
	protected DocumentBuilderFactory factory = null;
	protected DocumentBuilder builder = null;
	protected JarResources Jar = null;

	protected Document Doc_Generico = null;

	protected Document Doc_Especifico = null;

	protected String origenDatosGenerico = "";

	protected String origenDatosEspecifico = "";

	abstract protected boolean cargarDocument(Document Documento,
			HashMap<Object, Object> theColeccion);

	/**
	 * Crea la factoria de documentos sin resolucion de entidades externas. Se pide la del JDK: la de
	 * Crimson, que se registra como factoria JAXP si esta en el classpath, no admite setFeature.
	 */
	private DocumentBuilderFactory nuevaFactoria()
			throws ParserConfigurationException {
		DocumentBuilderFactory nueva = DocumentBuilderFactory.newDefaultInstance();
		// Disabling external entities stops the parser from fetching outside files or URLs named
		// in the document.
		nueva.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		nueva.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false);
		return nueva;
	}

	public String getOrigenDatosGenerico() {
		try {

			return origenDatosGenerico;

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return "";

		}

	}

	public String getOrigenDatosEspecifico() {
		try {

			return origenDatosEspecifico;

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return "";

		}

	}

	/**
	 * Carga en memoria un documento almacenado en un archivo jar. Se puede
	 * especificar si el documento se acopla a la coleccion de datos genericos o
	 * especificos
	 * 
	 * @param NombreFicheroJar
	 *            El nombre del fichero jar donde se encuentra el documento que
	 *            deseamos cargar
	 * @param NombreDocumento
	 *            La ruta donde se encuentra el documento que deseamos cargar
	 *            dentro del fichero jar
	 * @param EsGenerico
	 *            Si se especifica verdadero se asignara el documento a los
	 *            datos generico
	 * @return Verdadero si se ha podido cargar el archivo, falso en caso
	 *         contrario
	 */
	public boolean setRecursoDeJar(String NombreFicheroJar,
			String NombreDocumento, boolean EsGenerico) {

		try {
			// A new JarResources is built on every call, even for the same jar.
			Jar = null;
			Jar = new JarResources(NombreFicheroJar);

			InputStream is = Jar.getResourceInputStream(NombreDocumento);

			if (EsGenerico) {

				Doc_Generico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Generico = builder.parse(is);
				origenDatosGenerico = NombreFicheroJar + "(" + NombreDocumento
						+ ")";
				// The result of cargarDocument is ignored, so a document that does not fit the
				// expected layout still returns true.
				cargarDocument(Doc_Generico, ColeccionGenerica);

			} else {

				Doc_Especifico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Especifico = builder.parse(is);
				origenDatosEspecifico = NombreFicheroJar + "(" + NombreDocumento
						+ ")";
				cargarDocument(Doc_Especifico, ColeccionEspecifica);

			}

			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;

		}

	}

	public boolean setFichero(String NombreFichero) {
		return setFichero(NombreFichero, true);
	}

	public boolean setFichero(String NombreFichero, boolean EsGenerico) {

		try {

			// The stream is never closed here, on success or failure.
			FileInputStream is = new FileInputStream(NombreFichero);

			if (EsGenerico) {

				Doc_Generico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Generico = builder.parse(is);
				origenDatosGenerico = NombreFichero;
				cargarDocument(Doc_Generico, ColeccionGenerica);

			} else {

				Doc_Especifico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Especifico = builder.parse(is);
				origenDatosEspecifico = NombreFichero;
				cargarDocument(Doc_Especifico, ColeccionEspecifica);

			}

			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;

		}

	}

	public boolean setInputStream(InputStream theInputStream) {
		return setInputStream(theInputStream, true);
	}

	public boolean setInputStream(InputStream theInputStream,
			boolean EsGenerico) {

		try {

			if (EsGenerico) {

				Doc_Generico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Generico = builder.parse(theInputStream);
				// The origin records only the literal "InputStream", since no name is known.
				origenDatosGenerico = "InputStream";
				cargarDocument(Doc_Generico, ColeccionGenerica);

			} else {

				Doc_Especifico = null;
				factory = nuevaFactoria();
				builder = factory.newDocumentBuilder();
				Doc_Especifico = builder.parse(theInputStream);
				origenDatosEspecifico = "InputStream";
				cargarDocument(Doc_Especifico, ColeccionEspecifica);

			}

			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;

		}

	}

	public boolean setDocument(Document theDocument, boolean EsGenerico) {

		try {

			if (EsGenerico) {

				Doc_Generico = null;
				// The document is stored as given, without parsing, so its structure must already
				// suit the subclass.
				Doc_Generico = theDocument;
				origenDatosGenerico = "Document";
				cargarDocument(Doc_Generico, ColeccionGenerica);

			} else {

				Doc_Especifico = null;
				Doc_Especifico = theDocument;
				origenDatosEspecifico = "Document";
				cargarDocument(Doc_Especifico, ColeccionEspecifica);

			}

			return true;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;

		}

	}

}
