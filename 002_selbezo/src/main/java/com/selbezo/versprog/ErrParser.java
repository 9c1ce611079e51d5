package com.selbezo.versprog;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Errores del análisis de la respuesta del servidor: los avisos se ignoran y los errores se
 * lanzan, para que Transaccion los recoja como excepción de la transacción.
 */
public class ErrParser implements ErrorHandler {

	/**
	 * Warnings return without throwing, so parsing goes on; only errors and fatal errors stop the
	 * transaction.
	 */
	public void warning(SAXParseException e) throws SAXException {
	}

	public void error(SAXParseException e) throws SAXException {
		throw e;
	}

	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}
}
