/*
 * SAX handler that reads Documento elements into the caller's map, keyed by each entry's
 * idVariable text. startElement opens a new entry or, for any of five known child elements, clears
 * and enables the text buffer; endElement trims that text into the current entry. When a Documento
 * ends, the entry is merged into the map, so the handler keeps per-parse state and must see
 * elements in document order.
 */
package com.selbezo.componentes.motorvisual;

import com.selbezo.componentes.AEAT_logger;

import java.util.Map;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DocumentoXMLHandler extends DefaultHandler {
    
    private final Map<String,Documento> mapaDocumentos;
    private Documento documento;
    private StringBuffer charactersBuffer = new StringBuffer();
    /**
     * True only inside a recognized child element, so text and whitespace elsewhere never reach
     * the buffer.
     */
    private boolean tragaCaracteres = false;
    private String idPartida;

    public DocumentoXMLHandler(Map<String, Documento> mapaDocumentos) {
        this(mapaDocumentos, Logger.getAnonymousLogger());
    }
    
    public DocumentoXMLHandler(Map<String, Documento> mapaDocumentos, 
	    				Logger logger) {
        this.mapaDocumentos = mapaDocumentos;
    }
    
    public void characters(char[] ch, int start, int length)
	throws SAXException {
	    if (tragaCaracteres) {
	        charactersBuffer.append(ch, start, length);
	    }
    }
    
    public void endElement(String uri, String localName, String qName)
	throws SAXException {
	try {
	    // The text of Nombre becomes the entry's configuration key, not its idVariable.
	    if (qName.equals("Nombre")) {
		String s = charactersBuffer.toString().trim();
		this.documento.setClaveConfiguracion(s);
		tragaCaracteres = false;
	    }
	    if (qName.equals("idVariable")) {
	        if (this.documento != null) {
			    String s = charactersBuffer.toString().trim();
			    this.documento.setIdVariable(s);
			    tragaCaracteres = false;
	        } 
	    } else if (qName.equals("porDefecto")) {
		    String s = charactersBuffer.toString().trim();
		    // Boolean(String) is true only for "true" in any letter case, so "TRUE" gives true and
		    // "1" gives false.
		    Boolean b = new Boolean(s);
	            this.documento.setConfiguracionPorDefecto(b);
		    tragaCaracteres = false;
	    } else if (qName.equals("nombreClaseDocumento")) {
		    String s = charactersBuffer.toString().trim();
		    this.documento.setNombreClaseDocumento(s);
		    tragaCaracteres = false;
	    } else if (qName.equals("nombreClaseFormateadora")) {
		    String s = charactersBuffer.toString().trim();
		    this.documento.setNombreClaseFormateadora(s);
		    tragaCaracteres = false;
	    } else if (qName.equals("Documento")) {
				try {
					// When the id is already mapped, the default entry takes the map slot and the
					// other becomes its alternative, with that key copied into
					// claveConfiguracionAlternativa. For id X, A (not default) and B (default)
					// give X→B holding A in either order; two non-default entries keep the first
					// holding the second; two defaults keep the later holding the earlier.
					if(this.mapaDocumentos.containsKey(this.documento.getIdVariable())){
						Documento temp = this.mapaDocumentos.get(this.documento.getIdVariable());
						if(this.documento.isConfiguracionPorDefecto()){
							this.documento.addDocAlternativo(temp);
							this.documento.setClaveConfiguracionAlternativa(temp.getClaveConfiguracion());
							this.mapaDocumentos.put(this.documento.getIdVariable(),this.documento);
						}else{
							temp.addDocAlternativo(this.documento);
							temp.setClaveConfiguracionAlternativa(this.documento.getClaveConfiguracion());
							this.mapaDocumentos.put(this.documento.getIdVariable(),temp);
						}							
					}else
						this.mapaDocumentos.put(this.documento.getIdVariable(),this.documento);
			        this.documento = null;
			    } catch (Exception e) {
			        AEAT_logger.getLogger().fatal("Error en " +
			            qName + " (IdVariable = " +
			            this.documento.getIdVariable() + ")");
				} finally {
			        // Cleared in every case, so the next Documento starts fresh even after an
			        // error.
			        this.documento = null;
			    }
			} 
	} catch (Exception e) {
	    AEAT_logger.getLogger().fatal("Error en " + qName, e);
	}
	
    }
    
    public void startElement(String namespaceURI, String sName, String qName,
			     Attributes attrs)
	throws SAXException {
	if (qName.equals("Documento")) {
	    this.documento = new Documento();
	} else if (qName.equals("Nombre") ||
		   qName.equals("idVariable") ||
		   qName.equals("porDefecto") ||
		   qName.equals("nombreClaseDocumento") ||
		   qName.equals("nombreClaseFormateadora") ) {
	    this.tragaCaracteres = true;
	    this.charactersBuffer.setLength(0);
	}
    }

}
