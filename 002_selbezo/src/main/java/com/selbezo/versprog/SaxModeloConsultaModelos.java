package com.selbezo.versprog;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementación del modelo consulta modelos de AEAT.
 *
 */
public class SaxModeloConsultaModelos extends SaxModelo {

	/*
	 * Constantes que identifican los elementos XML definidos en el modelo
	 */
	public static final String COD_ERR = "COD_ERROR";
	public static final String ELEMENTO = "ACTVERSION";
	public static final String URL = "URL";
	public static final String CODIGO = "CODIGO";
	public static final String MODELO = "MODELO";
	public static final String EJERCICIO = "EJERCICIO";
	public static final String VERSION = "VERSION";
	public static final String TAMAÑO = "TAM";

	private String codVuelta;
	
	/**
	 * URLs accumulate in arrival order, one per closed URL element, and are never cleared, so a
	 * reused handler keeps entries from earlier parses.
	 */
	private ArrayList urlVuelta = new ArrayList();
	private String modelo;
	private String ejercicio;
	private String version;
	private int cod = 0;

	private boolean tragaCaracteres = false;
	private StringBuffer sBuffer = new StringBuffer();

	/**
	 * Filled in parallel with urlVuelta: the i-th size belongs to the i-th URL only if every model
	 * in the response carries both elements.
	 */
	private ArrayList tamVuelta = new ArrayList();

	public SaxModeloConsultaModelos() {
	}

	/*
	 * Métodos de DefaultHandler
	 */

	/**
	 * Devuelve los caracteres que se van leyendo del XML.
	 *
	 * @param	caracteres Los datos.
	 * @param	inicio Indice inicial del array donde comienzan los datos
	 * @param	longitud Numero de valores leidos del array.
	 *
	 * @exception	SAXException Cualquier error del parser.
	 */
	public void characters(char[] caracteres, int inicio, int longitud)
		throws SAXException {

			// Text is kept only between the start and end of a captured element; SAX may deliver
			// one text node in several calls, so it is appended, not assigned.
			if (tragaCaracteres) {
				sBuffer.append(caracteres, inicio, longitud);
			}
	} // characters

	/**
	 * Método invocado al final del documento.
	 *
	 * @exception	SAXException Excepción en el parser.
	 */
	public void endDocument() throws SAXException {
	}

	/**
	 * Método invocado cuando se cierran las etiquetas XML.
	 *
	 * @param	uri Namespace URI.
	 * @param	localName Nombre local del elemento.
	 * @param	qName Nombre cualificado
	 *
	 * @exception	SAXException Excepción en el parser.
	 */
	public void endElement(String uri, String localName, String qName)
		throws SAXException {

			// Trimmed, so whitespace and line breaks around the value are dropped; an element with
			// no text yields an empty string, not null.
			if (qName.equals(URL)) {
				setUrlVuelta(sBuffer.toString().trim());
				tragaCaracteres = false;
				
			} else if (qName.equals(MODELO)) {
				setModelo(sBuffer.toString().trim());
				tragaCaracteres = false;
				
			} else if (qName.equals(EJERCICIO)) {
				setEjercicio(sBuffer.toString().trim());
				tragaCaracteres = false;
				
			} else if (qName.equals(VERSION)) {
				setVersion(sBuffer.toString().trim());
				tragaCaracteres = false;
				
			} else if (qName.equals(TAMAÑO)) {
				setTamModelo(sBuffer.toString().trim());
				tragaCaracteres = false;
			}
	} // endElement

	/**
	 * Método invocado al principio del documento.
	 *
	 * @exception	SAXException Excepción en el parser.
	 */
	public void startDocument() throws SAXException {
	} // startDocument

	/**
	 * Método invocado al abrir las etiquetas XML.
	 *
	 * @param	uri Namespace URI.
	 * @param	localName Nombre local del elemento.
	 * @param	qName Nombre cualificado
	 * @param	attrs Atributos del XML
	 *
	 * @exception	SAXException Excepción en el parser.
	 */
	public void startElement(
							 String uri,
							 String localName,
							 String qName,
							 Attributes attrs)
	throws SAXException {

		// Only the first attribute of ACTVERSION is checked; if CODIGO is not at index 0 the code
		// is left as null.
		if (qName.equals(ELEMENTO)) {
			if (attrs.getQName(0).equals(CODIGO)) {
				codVuelta = attrs.getValue(0);
			}
		} else if (qName.equals(URL)) {
			tragaCaracteres = true;
			// The buffer is shared by all captured elements and must be emptied here, or the
			// previous element's text would prefix this one.
			sBuffer.setLength(0);
			
		} else if (qName.equals(MODELO)) {
			tragaCaracteres = true;
			sBuffer.setLength(0);
			
		} else if (qName.equals(EJERCICIO)) {
			tragaCaracteres = true;
			sBuffer.setLength(0);
			
		} else if (qName.equals(VERSION)) {
			tragaCaracteres = true;
			sBuffer.setLength(0);

		} else if (qName.equals(TAMAÑO)) {
			tragaCaracteres = true;
			sBuffer.setLength(0);
		}
	} // startElement

	/*
	 * Métodos de la clase
	 */

	/**
	 * Devuelve el resultado de la transacción.
	 */
	public String getResult() {
		// Null when the response had no ACTVERSION element with CODIGO as its first attribute.
		return codVuelta;
	}

	/**
	 * Método de capa del analizador que recoge el último código de error 
	 * producido en el. Se utiliza en el método ponError
	 */
	public int getCodError() {
		// Always 0: no code in this class assigns it.
		return cod;
	}

	/**
	 * Devuelve un ArrayList con las url de los modelos.
	 * @return ArrayList
	 */
	public ArrayList getModelos() {
		return urlVuelta;
	}

	public void setUrlVuelta(String cadena) {
		urlVuelta.add(cadena);
	}

	public void setModelo(String cadena) {
		modelo = cadena;
	}

	public void setEjercicio(String cadena) {
		ejercicio = cadena;
	}

	public void setVersion(String cadena) {
		version = cadena;
	}

	public String getModelo() {
		return modelo;
	}

	public String getEjercicio() {
		return ejercicio;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Devuelve un ArrayList con los tamaños de cada uno de los modelos
	 * 
	 * @return ArrayList
	 */
	public ArrayList getTamModelos() {
		return tamVuelta;
	}

	private void setTamModelo(String cadTam) {
		tamVuelta.add(cadTam);
	}
} // SaxModeloConsultaModelos
