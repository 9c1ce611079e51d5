/*
 * Collects the fields of a version-check XML reply while a SAX parser walks it. startElement
 * raises one flag per known element. characters adds text to a single shared buffer and rewrites
 * the matching field with the whole buffer each time. endElement lowers the flag and empties the
 * buffer. The return code comes instead from an attribute of the ACTVERSION element and is read
 * back through getResult. The other values are read through their getters once parsing has ended.
 */
package com.selbezo.versprog;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SaxModelo extends ISaxModelo {
	public static final String ELEMENTO = "ACTVERSION";
	public static final String TAMAÑO = "TAM";
	public static final String URL = "URL";
	public static final String URLDESUSUARIO="URLDESUSUARIO";
	public static final String NOVEDADES="NOVEDADES";
	public static final String CODIGO = "CODIGO";
	public static final String MODELO = "MODELO";
	public static final String EJERCICIO = "EJERCICIO";
	public static final String VERSION = "VERSION";
	public static final String COD_ERR = "COD_ERROR";
	/**
	 * One flag per element. While a flag is set, text is routed to its field.
	 */
	private boolean encuentraBool = false;
	private boolean encuentraEje = false;
	private boolean encuentraMod = false;
	private boolean encuentraVer = false;
	private boolean encuentraNovedades,encuentraUrlDesUsuario;
	private boolean tamañoBool = false;
	private boolean urlBool = false;
	private boolean codBool = false;
	private String codVuelta;
	private String tamañoVuelta;
	private String urlVuelta;
	private String urlDesUsuario;
	private String novedades;
	private String modelo, ejercicio, version;
	private int cod = 0;

	/**
	 * Shared by all elements and emptied at each known closing tag, so values do not run together.
	 */
	private StringBuffer sBuffer = new StringBuffer();

	public void characters(char[] buffer, int start, int length)
			throws SAXException {
		// The parser may deliver an element's text in several pieces, so the field is reset to the
		// full buffer each time. For TAM text arriving as "51" and then "20", tamañoVuelta goes
		// from "51" to "5120".
		String s = new String(buffer, start, length);
		// Flags are checked in a fixed order and only the first one set receives the text. Text
		// arriving while no flag is set is dropped and not buffered.
		if (tamañoBool == true) {
			sBuffer.append(s);
			setTamañoVuelta(sBuffer.toString());
		} else if (urlBool == true) {
			sBuffer.append(s);
			setUrlVuelta(sBuffer.toString());
		} else if (encuentraMod == true) {
			sBuffer.append(s);
			setModelo(sBuffer.toString());
		} else if (encuentraEje == true) {
			sBuffer.append(s);
			setEjercicio(sBuffer.toString());
		} else if (encuentraVer == true) {
			sBuffer.append(s);
			setVersion(sBuffer.toString());
		}else if (encuentraUrlDesUsuario == true) {
			sBuffer.append(s);
			setUrlDesUsuario(sBuffer.toString());
		}else if (encuentraNovedades == true) {
			sBuffer.append(s);
			setNovedades(sBuffer.toString());
		}
	}

	public void endDocument() throws SAXException {
	}

	public void endElement(String namespaceURI, String sName, String qName)
			throws SAXException {
		// Clearing on close means the next element's text starts empty. Closing any other element
		// leaves the flags and the buffer as they are.
		if (qName.equals(TAMAÑO)) {
			tamañoBool = false;
			sBuffer.setLength(0);
		} else if (qName.equals(URL)) {
			urlBool = false;
			sBuffer.setLength(0);
		} else if (qName.equals(MODELO)) {
			encuentraMod = false;
			sBuffer.setLength(0);
		} else if (qName.equals(EJERCICIO)) {
			encuentraEje = false;
			sBuffer.setLength(0);
		} else if (qName.equals(VERSION)) {
			encuentraVer = false;
			sBuffer.setLength(0);
		}else if (qName.equals(URLDESUSUARIO)) {
			encuentraUrlDesUsuario = false;
			sBuffer.setLength(0);
		}else if (qName.equals(NOVEDADES)) {
			encuentraNovedades = false;
			sBuffer.setLength(0);
		}
	}

	public void startDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String sName, String qName,
			Attributes attrs) throws SAXException {

		// The code is taken only when the first attribute of ACTVERSION is named CODIGO, and its
		// value is kept as text.
		if (qName.equals(ELEMENTO) && attrs.getQName(0).equals(CODIGO)) {
			codVuelta = attrs.getValue(0);
		} else if (qName.equals(TAMAÑO)) {
			tamañoBool = true;
		} else if (qName.equals(URL)) {
			urlBool = true;
		} else if (qName.equals(MODELO)) {
			encuentraMod = true;
		} else if (qName.equals(EJERCICIO)) {
			encuentraEje = true;
		} else if (qName.equals(VERSION)) {
			encuentraVer = true;
		}else if (qName.equals(NOVEDADES)) {
			encuentraNovedades = true;
		}else if (qName.equals(URLDESUSUARIO)) {
			encuentraUrlDesUsuario = true;
		}
	}

	public String getResult() {
		return codVuelta;
	}

	/**
	 * Returns cod, which nothing in this class changes from its starting value of 0.
	 */
	public int getCodError() {
		return cod;
	}

	/**
	 * @return Returns the tamañoVuelta.
	 */
	public String getTamañoVuelta() {
		return tamañoVuelta;
	}

	/**
	 * @param tamañoVuelta
	 *            The tamañoVuelta to set.
	 */
	public void setTamañoVuelta(String tamañoVuelta) {
		this.tamañoVuelta = tamañoVuelta;
	}

	/**
	 * @return Returns the urlVuelta.
	 */
	public String getUrlVuelta() {
		return urlVuelta;
	}

	/**
	 * @param urlVuelta
	 *            The urlVuelta to set.
	 */
	public void setUrlVuelta(String urlVuelta) {
		this.urlVuelta = urlVuelta;
	}

	public void setModelo(String string) {
		modelo = string;
	}

	public void setEjercicio(String string) {
		ejercicio = string;
	}

	public void setVersion(String string) {
		version = string;
	}

	/**
	 * @return Returns the modelo.
	 */
	public String getModelo() {
		return modelo;
	}

	/**
	 * @return Returns the ejercicio.
	 */
	public String getEjercicio() {
		return ejercicio;
	}

	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return version;
	}

	public String getNovedades() {
		return novedades;
	}

	public String getUrlDesUsuario() {
		return urlDesUsuario;
	}

	private void setNovedades(String string) {
		novedades = string;
	}

	private void setUrlDesUsuario(String string) {
		urlDesUsuario = string;
	}

}
