/*
 * Turns a SAX parse of an XML file into record events for an ISaxEventsListener: each element's
 * path of names is mapped through the translation manager to a table or a field, and the listener
 * receives addTable, checkField, endOfTable and endOfFile calls. A table's end is signalled early,
 * when the next table starts or right after a prelectura lookahead, and a stack of names then
 * suppresses the real closing tag's second signal. Per-table counters describe the current
 * position as a path such as "A/B[2]". Any listener call returning false aborts the parse with a
 * SAXException whose message is "StopParsing".
 */
package com.selbezo.GestionFicheros.Importacion.XML;

import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.GestorTraducciones.XML.GestorTraduccionesXML;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLReaderSAX extends DefaultHandler implements ISaxEventsListener {
	protected ISaxEventsListener EscuchadorEventos = null;
	protected GestorTraduccionesXML Gestor = null;
	protected NodoArbol ArbolDelMotor = null;
	/**
	 * Occurrence count per upper-cased table name, restarted for child tables each time their
	 * parent table closes.
	 */
	protected HashMap <String, Integer> registroDeTabla = null;
	/**
	 * Stack of element names from the root down to the current element; pushed in startElement,
	 * popped in endElement.
	 */
	protected ArrayList <String> RutaCompletaActual = null;
	/**
	 * Field whose value is still being collected in textBuffer; empty when no field is open.
	 */
	protected String ultimoCampoLeido = "";
	protected String ultimaTablaLeida = "";
	protected StringBuffer textBuffer = null;

	/**
	 * Tables whose closing must be preceded by a lookahead parse (buscarPosteriores) for fields
	 * written later in the file.
	 */
	protected HashMap <String,String> tablasConPrelectura = null;
	
	/**
	 * Table whose record has begun but has not yet been signalled as ended; the next table start
	 * ends it first.
	 */
	private String pendienteEOT = "";
	protected String qNameAnterior = "";
	
	protected XMLReaderSAXAuxiliar SaxReader = null;
	protected SAXParserFactory factory = null;
	protected SAXParser saxParser = null;
	
	/**
	 * Stack of tables already signalled as ended, so their real closing tag only pops the entry
	 * instead of calling endOfTable again.
	 */
	protected ArrayList<String> ignoraEOT = null;
	
	protected InputStream IsFicheroLectura = null;
	protected String nombreFichero = "";
	
	
	public XMLReaderSAX(ISaxEventsListener escuchador, GestorTraducciones traducciones, NodoArbol arbol, String fichero) {
		comunConstructores(escuchador, traducciones, arbol, fichero);
	}
	public XMLReaderSAX(ISaxEventsListener escuchador, GestorTraducciones traducciones, NodoArbol arbol, String fichero, HashMap <String,String>listaPrelectura) {
		comunConstructores(escuchador, traducciones, arbol, fichero);
		// Must come after comunConstructores, which installs an empty map that this list then
		// replaces.
		tablasConPrelectura = listaPrelectura;
	}
	
	public void comunConstructores(ISaxEventsListener escuchador, GestorTraducciones traducciones, NodoArbol arbol, String fichero) {
		EscuchadorEventos = escuchador;
		Gestor = (GestorTraduccionesXML)traducciones;
		ArbolDelMotor = arbol;
		nombreFichero = fichero;
		
		tablasConPrelectura = new HashMap <String,String>();
	}
	
	/**
	 * Opens the stream only on the first call and reuses it afterwards; returns null if the file
	 * cannot be opened.
	 */
	public InputStream getInputStream() {
		
		if (IsFicheroLectura==null) {
			try {
				IsFicheroLectura = new FileInputStream(nombreFichero);
			} catch (Exception e) {
				FuncionesUtiles.muestraError("Imposible crear inputstream con fichero "+nombreFichero);
				
			}
		}
		return (IsFicheroLectura);
	}
	   
	@Override
	public void startDocument() throws SAXException {
		RutaCompletaActual = new ArrayList<String>();
		registroDeTabla = new HashMap <String, Integer>();
		pendienteEOT = "";
		ignoraEOT = new ArrayList <String>();
		ultimaTablaLeida = "";
	}
	
	@Override
	public void endDocument() throws SAXException {
		RutaCompletaActual = null;
		EscuchadorEventos.endOfFile();
	}
	
	public String getLineaFichero(){
		return (getRutaCompletaActual(true));
	}
	
	/**
	 * Devuelve la ruta de etiquetas actual separada por "/".
	 * @param conNumerosIteracion si es true se añade tras cada tabla su contador entre corchetes
	 */
	protected String getRutaCompletaActual(boolean conNumerosIteracion){
		// Example: path ROOT, FACTURA with registroDeTabla holding 2 under "FACTURA" gives
		// "ROOT/FACTURA[2]"; names with no counter get no brackets.
		String ruta = "";
		Object oCadena = null;
		if (RutaCompletaActual != null) {
			for (int ix = 0; ix < RutaCompletaActual.size(); ix++) {
				if (ruta.length() > 0) ruta += "/";
				ruta += RutaCompletaActual.get(ix);
				if (conNumerosIteracion) {
					oCadena = registroDeTabla.get(RutaCompletaActual.get(ix));
					if (oCadena != null)
						ruta += "[" + oCadena.toString() + "]";
				}
			}
		} 
		return(ruta);
	}

	/**
	 * Runs a second, complete parse of the same file with an auxiliary reader that reports fields
	 * back through this object's checkField, passing the current counters so it can locate the
	 * matching record; a "StopParsing" exception from it is treated as normal completion.
	 */
	private void buscarPosteriores() {
		try {
			SaxReader = null;
			SaxReader = new XMLReaderSAXAuxiliar(this,Gestor,ArbolDelMotor,nombreFichero);
			factory = SAXParserFactory.newInstance();
			// Sin entidades ni DTD externas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxParser = factory.newSAXParser();
			
			SaxReader.buscaCamposPosteriores(registroDeTabla);
			try {
				saxParser.parse(SaxReader.getInputStream(), SaxReader);
			} catch (SAXException saxE) {
				// Si provoco esta excepcion la ignoro, asi abandono rapido el parseo
				if (!saxE.getMessage().equalsIgnoreCase("StopParsing")) throw new SAXException(saxE);
			}
		} catch (Exception exc) {
			FuncionesUtiles.muestraError("buscarPosteriores:"+exc.toString());
		} finally {
			SaxReader = null;
			saxParser = null;
			factory = null;
		}
	}
	

	@Override
	public void startElement(String uri, String localName, String qq, Attributes attributes) throws SAXException {
		
		// The path is pushed before the lookup so that the new element is part of the path being
		// translated.
		RutaCompletaActual.add(qq);
		
		String tabla = Gestor.getTablaConEquivalencia(getRutaCompletaActual(false));
		
		// Si se trata de una tabla
		if (tabla.length() > 0) {
			ultimaTablaLeida = tabla;
			nuevaTabla(tabla);
			// The table's counter is raised before addTable, so a listener asking for the file
			// line already sees the new occurrence.
			if (!EscuchadorEventos.addTable(tabla)) throw new SAXException ("StopParsing");
			if (!EscuchadorEventos.getSoloEstoyContandoNumeroDeRegistros()) {
				// Caso especial
				if (pendienteEOT.length() > 0) {
					// A table opening inside a pending one closes the pending record first and
					// marks it in ignoraEOT so its later closing tag does not end it a second
					// time.
					if (!EscuchadorEventos.endOfTable(pendienteEOT)) throw new SAXException ("StopParsing");
					ignoraEOT.add(pendienteEOT);
					pendienteEOT = "";
				}
				// Prelectura tables are completed immediately, using values found by the
				// lookahead, instead of waiting for their closing tag.
				if (tablasConPrelectura.containsKey(tabla)) {
					buscarPosteriores();
					if (!EscuchadorEventos.endOfTable(tabla)) throw new SAXException ("StopParsing");
					ignoraEOT.add(tabla);
				} else
					pendienteEOT = tabla;
			}
			
		} else if (!EscuchadorEventos.getSoloEstoyContandoNumeroDeRegistros()){ // Si es un campo...
			String campo = Gestor.getCampoConEquivalencia(getRutaCompletaActual(false));
			if (campo.length() > 0) {
				// An element that opens while a field is still open closes that field first, so
				// its text gathered so far is delivered before the new field starts.
				if (ultimoCampoLeido.length()>0) {
					endElementComun(uri, "", qNameAnterior, false);	
				}
				ultimoCampoLeido = campo;
			}
			
		}
		qNameAnterior = qq;
		
	}


	/**
	 * With hacerRemove false, the call only delivers the pending field and leaves the path
	 * untouched; startElement relies on this.
	 */
	protected void endElementComun(String uri, String localName, String qq, boolean hacerRemove) throws SAXException {
		if (!EscuchadorEventos.getSoloEstoyContandoNumeroDeRegistros()) {
			String tabla = Gestor.getTablaConEquivalencia(getRutaCompletaActual(false));
			if (tabla.length() > 0) {
				boolean procesar = true;
				// A table is skipped only when it sits on top of the ignoraEOT stack, and that
				// entry is consumed by this one skip.
				if (ignoraEOT.size()>0){
					if (ignoraEOT.get(ignoraEOT.size()-1).toString().equalsIgnoreCase(tabla)) {
						procesar = false;
						ignoraEOT.remove(ignoraEOT.size()-1);
					}
				}				
				if (procesar) {
					if (!EscuchadorEventos.endOfTable(tabla)) throw new SAXException ("StopParsing");
					if (pendienteEOT.equalsIgnoreCase(tabla)) pendienteEOT="";
				}
				// Child counters are cleared even for skipped ends, so the next parent record
				// numbers its children from 1.
				finDeTabla(tabla);
			} 
			// Si es un tag de final de campo
			if (ultimoCampoLeido.length() > 0) {
				if (textBuffer == null) textBuffer = new StringBuffer("");
				boolean procesar = true;
				// Fields that arrive after their table has already been ended early are dropped
				// rather than sent to the listener.
				if (ignoraEOT.size() > 0) {
					if (ignoraEOT.get(ignoraEOT.size()-1).toString().equalsIgnoreCase(ultimaTablaLeida))
						procesar = false;
				}
				if (procesar)				
					if (!checkCampo(ultimoCampoLeido, textBuffer.toString())) throw new SAXException ("StopParsing");
				textBuffer = null;
				ultimoCampoLeido = "";
			}
		}
		if (hacerRemove) RutaCompletaActual.remove(RutaCompletaActual.size()-1);
	}
	
	@Override
	public void endElement(String uri, String localName, String qq) throws SAXException {
		endElementComun(uri,localName,qq,true);
	}
	
	protected boolean checkCampo(String campo, String valor) {
		return EscuchadorEventos.checkField(campo, valor);
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Text outside a field is ignored; in counting mode nothing is kept, because fields are
		// not reported then.
		if (ultimoCampoLeido.length() == 0) return; 
		if (EscuchadorEventos.getSoloEstoyContandoNumeroDeRegistros()) {
			textBuffer = null;
			return;
		}
		if (textBuffer == null) textBuffer = new StringBuffer("");
		textBuffer.append(new String(ch, start, length));
	}


	protected void nuevaTabla(String tabla) {
		tabla = tabla.toUpperCase();
		String padre = "";
		Integer iNuevo; 
		Object oAntiguo = registroDeTabla.get(tabla);
		// First occurrence gives 1; a table already holding 3 moves to 4.
		if (oAntiguo == null)
			iNuevo = new Integer(1);
		else 
			iNuevo = new Integer(((Integer)oAntiguo).intValue()+1);
		registroDeTabla.put(tabla, iNuevo);
	}
	
	protected void finDeTabla(String tabla) throws SAXException {
		tabla = tabla.toUpperCase();
		String padre = "";
		Object oAntiguo = registroDeTabla.get(tabla);
		if (oAntiguo == null) {
			FuncionesUtiles.muestraError("finDeTabla : Fin de tabla y no la encuentro!!");
		} else {
			// Recursively clears the counters of every table below this one in the motor tree.
			NodoArbol nodo = ArbolDelMotor.buscaHijo(tabla);
			if (nodo!=null) {
				for (int ixHijo=0;ixHijo<nodo.numeroHijos();ixHijo++) {
					borrarContadoresHijos(nodo.get(ixHijo));
				}
			}
		}
	}
	
	protected void borrarContadoresHijos(NodoArbol nodo) {
		if (nodo!=null) {
			registroDeTabla.remove(nodo.getNombreNodo());
			for (int ix=0;ix<nodo.numeroHijos();ix++) {
				borrarContadoresHijos(nodo.getHijo(ix));
			}
		}
	}
	
	@Override
	public boolean addTable(String tabla) {
		// Vacio pues añado uno propio
		return(true);
	}
	
	/**
	 * Used when this reader is the auxiliary reader's listener: fields found ahead are recorded as
	 * variables when one of that name exists and are then forwarded to the real listener.
	 */
	@Override
	public boolean checkField(String campo, Object valor) {
		// Actualizo la variable
		if (Gestor.getVariables().get(campo)!=null) 
			Gestor.getVariables().put(campo, valor.toString());
		// Un simple remplazo
		return(checkCampo(campo, valor.toString()));
	}
	
	@Override
	public boolean endOfTable(String tabla) {
		// Vacio pues añado uno propio
		return(true);
	}
	
	@Override
	public boolean endOfFile() {
		// Vacio pues añado uno propio
		return(true);
	}
	@Override
	public boolean getSoloEstoyContandoNumeroDeRegistros() {
		// Delegates so that the auxiliary reader follows the main listener's counting mode.
		return(EscuchadorEventos.getSoloEstoyContandoNumeroDeRegistros());
	}
	
}
