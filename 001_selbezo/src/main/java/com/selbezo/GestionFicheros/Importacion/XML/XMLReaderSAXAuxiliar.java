package com.selbezo.GestionFicheros.Importacion.XML;

import com.selbezo.GestionFicheros.GestorTraducciones.XML.GestorTraduccionesXML;
import com.selbezo.Utilidades.NodoArbol;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Lector auxiliar de una tabla con prelectura: recorre el fichero desde el principio hasta el
 * registro en el que está el lector principal (los mismos contadores de tabla) y le entrega
 * todos los campos propios de ese registro, también los que vienen detrás de sus tablas hijas.
 * Al cerrarse el registro abandona el parseo con SAXException("StopParsing").
 */
public class XMLReaderSAXAuxiliar extends XMLReaderSAX {

	protected HashMap<String, Integer> contadoresBuscados = null;
	/** Tamaño de la ruta en el registro buscado; -1 mientras no se llega a él */
	protected int nivelRegistro = -1;
	/** Tablas hijas abiertas dentro del registro buscado */
	protected int tablasAnidadas = 0;
	protected String campoActual = "";
	protected StringBuffer valorActual = null;

	public XMLReaderSAXAuxiliar(XMLReaderSAX principal, GestorTraduccionesXML traducciones, NodoArbol arbol, String fichero) {
		super(principal, traducciones, arbol, fichero);
	}

	/**
	 * Fija la posición (contadores por tabla del lector principal) del registro a leer
	 */
	public void buscaCamposPosteriores(HashMap<String, Integer> contadores) {
		// Copied, so later changes to the main reader's counters do not move the target record.
		contadoresBuscados = new HashMap<String, Integer>(contadores);
		nivelRegistro = -1;
		tablasAnidadas = 0;
	}

	@Override
	public void startElement(String uri, String localName, String qq, Attributes attributes) throws SAXException {
		RutaCompletaActual.add(qq);
		String ruta = getRutaCompletaActual(false);
		String tabla = Gestor.getTablaConEquivalencia(ruta);
		if (tabla.length() > 0) {
			nuevaTabla(tabla);
			if (nivelRegistro < 0) {
				// Compared after nuevaTabla has counted this record. nivelRegistro becomes the
				// depth of the record's own element.
				if (registroDeTabla.equals(contadoresBuscados)) nivelRegistro = RutaCompletaActual.size();
			} else {
				// Tables opened inside the target record. Their fields belong to them, not to the
				// record.
				tablasAnidadas++;
			}
		} else if (nivelRegistro >= 0 && tablasAnidadas == 0 && RutaCompletaActual.size() == nivelRegistro + 1) {
			campoActual = Gestor.getCampoConEquivalencia(ruta);
			valorActual = new StringBuffer("");
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may deliver one text value in several chunks, so the chunks are appended.
		if (campoActual.length() > 0) valorActual.append(new String(ch, start, length));
	}

	@Override
	public void endElement(String uri, String localName, String qq) throws SAXException {
		String tabla = Gestor.getTablaConEquivalencia(getRutaCompletaActual(false));
		if (campoActual.length() > 0) {
			// A false from checkField stops the reading at once.
			if (!EscuchadorEventos.checkField(campoActual, valorActual.toString())) throw new SAXException("StopParsing");
			campoActual = "";
		}
		if (tabla.length() > 0) {
			if (nivelRegistro >= 0) {
				// Closing the target record ends the parse through the exception. finDeTabla is
				// not called, and the path is not popped for that element.
				if (RutaCompletaActual.size() == nivelRegistro) throw new SAXException("StopParsing");
				tablasAnidadas--;
			}
			finDeTabla(tabla);
		}
		RutaCompletaActual.remove(RutaCompletaActual.size() - 1);
	}
}
