/*
 * Help-viewer UI that intercepts activated links to PDF files and opens them outside the help
 * viewer. The file name is cut from the URL, then the 'abrir PDFs' setting chooses the program
 * named in 'programa PDFs' (value 1) or the system's default viewer (2 or empty). Only the
 * system-viewer branch and a reported failure of the configured program return early; every other
 * case, including swallowed errors, falls through to the standard link handling.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.net.URL;

import javax.help.JHelpContentViewer;
import javax.help.plaf.basic.BasicContentViewerUI;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.plaf.ComponentUI;

public class ExternalLinkContentViewerUI extends BasicContentViewerUI {
	private static final long serialVersionUID = -7124707455075401708L;
	public ExternalLinkContentViewerUI( JHelpContentViewer b ) {
		super( b );
	}
	public static  ComponentUI createUI( JComponent c ) {
		return new ExternalLinkContentViewerUI( (JHelpContentViewer)c );
	}
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if( e.getEventType() == HyperlinkEvent.EventType.ACTIVATED ) {
			try {
				URL u = e.getURL();
				if(u.getPath().toUpperCase().endsWith(".PDF")){
					String cF = u.getFile();
					// Keeps only the text after the last '/', then after the last backslash, then
					// after the last colon: '/docs/C:\ayuda\guia.pdf' becomes 'guia.pdf'.
					int ifraga = cF.lastIndexOf("/");
					if(ifraga > -1){
						cF = cF.substring(ifraga +1);
					}
					String cBarra = "\\";
					ifraga = cF.lastIndexOf(cBarra);
					if(ifraga > -1){
						cF = cF.substring(ifraga +1);
					}
					ifraga = cF.lastIndexOf(":");
					if(ifraga > -1){//Para el caso de que windows lo añada al nombre del fichero
						cF = cF.substring(ifraga +1);
					}
					String sAbrirPdfSinVisor =
						Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs");
					if(sAbrirPdfSinVisor.equals("1")){//Usamos el visor especificado
						String visorPdf = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");
						// With no program configured, calls configurarImpresion on the main frame
						// and re-reads the entry; if it is still empty, nothing is launched here.
						if(visorPdf.equals("")){
							aeat100j.frame.configurarImpresion();						
						}
						visorPdf = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");
						try{
							if(!visorPdf.equals("") && !AEAT_Herramientas.abrirVisor(Aplicacion.configuracion().dameEntrada("programa PDFs"), cF)){
								JOptionPane.showMessageDialog(aeat100j.frame, "Error al abrir el visor PDF," + "\n"+
										"cambie los parámetros en el menu Archivo", "¡Atención!", JOptionPane.PLAIN_MESSAGE,
										new ImageIcon(Irpf2009.class.getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));
								return;
							}
						}
						catch(Exception exp){
							JOptionPane.showMessageDialog(aeat100j.frame, "Error al abrir el visor PDF," + "\n"+
									"cambie los parámetros en el menu Archivo", "¡Atención!", JOptionPane.PLAIN_MESSAGE,
									new ImageIcon(Irpf2009.class.getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));
						}
					}
					else if(sAbrirPdfSinVisor == null || sAbrirPdfSinVisor.equalsIgnoreCase("")
							|| sAbrirPdfSinVisor.equalsIgnoreCase("2")){//Usamos opcion del S.O. (defecto)
						// Tries the newer system-viewer call first and falls back to the older one
						// only when it returns false.
						if(!AEAT_Herramientas.visorPredeterminadoSistemaNuevo(cF)){
							AEAT_Herramientas.visorPredeterminado(cF);
						}
						return;
					}
				}
			}
			catch( Throwable th ) {
			}
		}
		// Reached for non-activated events, non-PDF links and the PDF cases that did not return
		// above.
		super.hyperlinkUpdate( e );
	}
}
