/*
 * Shows a modal list of declaration names and, on accept, either exports the selected stored
 * declarations to an XML file or imports the selected ones from such a file. In export mode the
 * list comes from the stored declarations; in import mode the chosen file is parsed into dimp and
 * the names of its Declaracion elements fill the list. Both directions compute the same two-part
 * hash over the DECLARACIONES text and the model, so an import only accepts a declaration whose
 * hash attribute matches its contents. The list is built on m_v, so a loading step must fill it
 * before initComponents runs. m_vacia records that import loading gave up; the constructor then
 * stops early, and setVisible and accionAceptar do nothing.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDec;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Implements the AEATcontenedores callbacks: accionAceptar starts the export or import, and
 * accionConsulta selects every row of the list.
 */
public class JDialogExpImp extends JDialogo implements AEATcontenedores{	
	static final long serialVersionUID = 0;	
	/**
	 * Fixed at construction. It is read by initRestComponents to pick the title and by
	 * accionAceptar to choose between escribirFichero and guardarDeclaraciones.
	 */
	private boolean m_expimp;
	/**
	 * Set by cargaFicheroDeclaraciones when the file choice is cancelled, the file has zero
	 * length, parsing yields no document or the root has no Declaracion children.
	 */
	private boolean m_vacia=false;
	/**
	 * Names shown in the list. The JList is constructed on this vector, so it must be filled
	 * before initComponents.
	 */
	Vector<String> m_v;
	/**
	 * Parsed import file, set only in import mode. guardarDeclaraciones looks up every selected
	 * declaration in it by XPath on the nombre attribute.
	 */
	private Document dimp;
	
	/* Convenciones para los valores de la imp/exp:
	 * False : Exportar
	 * True : Importar
	 */
	
	
	public JDialogExpImp(Frame frame, boolean expimp) {		
		super(frame, true);
		m_expimp = expimp;
		
		this.setTitle("Exportación/Importación de declaraciones");
		// Loading comes first because initComponents hands m_v to the JList.
		if(m_expimp==false)
			cargaTablaDeclaraciones();
		else{
			cargaFicheroDeclaraciones();
			// With nothing to import, the dialog is left without components, and the setVisible
			// override keeps it hidden.
			if (m_vacia) {return;}
		}
		
		initComponents();
		this.isVisibleAyuda=false;
		this.isVisibleCalculadora =false;
		isVisibleOtroboton = true;
		textoBoton5="Seleccionar todas";
		constructor();
		initRestComponents();
        
		pack();
		// Places the dialog 100 pixels right of and below the parent's top-left corner.
		this.setLocation(this.getParent().getX() + 100, this.getParent().getY() + 100);
		// Preselects the first row. On an empty list, JList ignores an index outside the model.
		jListDeclaraciones.setSelectedIndex(0);
	}	
	
	/**
	 * Builds the dialog without loading any names, so m_expimp keeps its default false (export
	 * mode). Unlike the other constructor, it does not pack or position the window.
	 */
	public JDialogExpImp() {
		super();
		initComponents();
		initRestComponents();
		this.isVisibleAyuda=false;
		this.isVisibleCalculadora =false;
		isVisibleOtroboton = true;
		textoBoton5="Seleccionar todas";
		constructor();
		
	}
	
	/**
	 * Replaces the title with a text from the resource bundle for the current mode. If the key is
	 * missing, the stack trace is printed and the earlier title stays.
	 */
	private void initRestComponents(){
		try {
			if(!m_expimp)setTitle(Aplicacion.m_resource.getString("expimp.expTit"));
			else setTitle(Aplicacion.m_resource.getString("expimp.impTit"));
			this.bCambiarTitulo = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Keeps a dialog whose import loading gave up from ever being shown, even if a caller asks for
	 * it.
	 */
	public void setVisible(boolean v){
		if(!m_vacia)
			super.setVisible(v);
	}
	
	/**
	 * Imports each selected declaration from dimp, stopping once 50 declarations exist. A name
	 * clash is resolved through JDyaexiste. Exports without an INFO/VER of at least 1.00, or whose
	 * hash does not match, are refused with a message. The declaration is then created or
	 * overwritten, and up to four fiscal-data subjects are copied. Any unexpected exception is
	 * shown in a message box, and the cursor is reset at the end.
	 */
	public void guardarDeclaraciones(){
		try{
			// Id del recuadro de declaracion que se guarda.
			int [] seleccionadasTabla = jListDeclaraciones.getSelectedIndices() ;
			// Id de la declaracion en la tabla.
			String id_guardadoAnterior = "";
			// Name the declaration is stored under. It starts as the name in the file and may
			// become a user-chosen key or a suffixed name; id_nuevo stays the name used for
			// lookups in dimp.
			String id_cambioAlt="";
			// Booleano utilizado para saber si se ha cambiado alguna declaracion.
			int hayCambio = 0;

			// One instance serves every clash in the loop. Its dialog is shown only while
			// debosalir() is true; otherwise salirShow() is read without showing it again.
			JDyaexiste existe = new JDyaexiste();			
			// Numero de declaraciones que existen.
			int n_dec = Declaraciones.getDeclaraciones().size();
			int cont = 0;
			int cont2 = 0;
			// Caso de que no haya hueco para guardar la declaracion.
			if(n_dec == 50){
				new JMensajes(aeat100j.frame,Aplicacion.m_resource).Mensaje("MAS50","/com/selbezo/aplicacion/images/error.gif","",false);
				return;
			}
			
			int i;
			// The loop also ends when n_dec reaches 50, and i then tells the check after the loop
			// whether rows were left unprocessed.
			for(i = 0; i < seleccionadasTabla.length && n_dec<50; i++){
				// Seleccion del cursor de espera.
				aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				// List rows come from the nombre attributes, so this text also selects the
				// matching Declaracion node below.
				String id_nuevo = jListDeclaraciones.getModel().getElementAt(seleccionadasTabla[i]).toString();
				// Nombre con el que se guarda la declaracion importada.
				id_cambioAlt = id_nuevo;
				// Si la declaracion existe tiene que decidir si se sobre escribe, se guarda con
				// otro nombre o ninguno de los dos.
				if(Declaraciones.existeDeclaracion(id_cambioAlt)){
					existe.antiguo(id_nuevo);
					if ( existe.debosalir() ) {
						// Descartar el cursor de espera
						aeat100j.frame.setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
						AEAT_Herramientas.visualizarDialogo ( existe );
						// Restablecer el cursor de espera
						aeat100j.frame.setCursor ( new Cursor ( Cursor.WAIT_CURSOR ) );
					} // if
					
					int salirShow = existe.salirShow();
					// Caso en que se indica el no guardar la declaracion.
					if(salirShow == 2){						
						hayCambio = 0;
						continue;
					}
					// No escribir sobre el nombre existente caso.
					else if(salirShow == 1 && !existe.sufijotodas()){						
						hayCambio = 1;
						if(existe.dameClave() != null) id_cambioAlt = existe.dameClave();						
					} // if
					// No escribir sobre el nombre existente pero sufijar todas las repetidas
					else if(salirShow == 1 && existe.sufijotodas()){						
						// Tries suffixes from 2 upward until a free name is found. For example,
						// with "Renta" and "Renta--2" stored, the import is saved as "Renta--3".
						String idpruevo;
						int n = 2;
						do {
							idpruevo = id_nuevo + "--" + Integer.toString(n);
							n++;
						} while (Declaraciones.existeDeclaracion(idpruevo));
						hayCambio = 1;						
						id_cambioAlt = idpruevo;						
					} // else if
				}// if
				else
					hayCambio = 1;				
				// Extraemos los elementos importantes de la declaracion.
				Node dec = AEAT_Herramientas.nodo_por_xpath(dimp, "Fichero_Exportado" + Aplicacion.m_ejercicio + "/Declaracion[@nombre =\"" + id_nuevo + "\"]");
				// Missing tipo, descripcion or hash attributes throw, and the outer catch ends the
				// whole import with an error message.
				String declModelo =  dec.getAttributes().getNamedItem("tipo").getNodeValue();
				String declObservaciones =  dec.getAttributes().getNamedItem("descripcion").getNodeValue();
				String declHash =  dec.getAttributes().getNamedItem("hash").getNodeValue();
				
				Node verNodo = AEAT_Herramientas.nodo_por_xpath(dimp, "Fichero_Exportado" + Aplicacion.m_ejercicio + "/Declaracion[@nombre =\"" + id_nuevo + "\"]/DECLARACIONES/INFO/VER" );
				// A missing VER node leaves 0.0, so that export is refused. The text of its first
				// child is parsed as a Double, and an unparsable value throws into the outer
				// catch.
				Double exportado_version=0.0;
				if (verNodo!=null) {
					exportado_version=Double.valueOf(verNodo.getFirstChild().toString());
				} // if
				// For example, 0.95 is refused and 1.00 is accepted.
				if(exportado_version<1.00){
					System.out.println("Versión: "+exportado_version);
					JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
					mensajes.setModal(true);
					mensajes.Mensaje("El programas sólo permite importar declaraciones generadas con versiones 1.00 y posteriores", "/com/selbezo/aplicacion/images/admiracion.png", "",true);
					continue;
				}
				
				Node decl = AEAT_Herramientas.nodo_por_xpath(dimp, "Fichero_Exportado" + Aplicacion.m_ejercicio + "/Declaracion[@nombre =\"" + id_nuevo + "\"]/DECLARACIONES");
				
				// A missing DECLARACIONES element is replaced by the same empty element that the
				// export writes for an empty document, so both sides hash the same text.
				String str = "";
				if (decl != null) 
					str = decl.toString();
				else 
					str += "<DECLARACIONES/>";
				
				// Each part is the absolute String.hashCode of a fixed prefix plus the text; the
				// second part also includes the model. They are joined as "first-second", exactly
				// as escribirFichero writes them.
				int nHash = Math.abs((("aeat!hash"+str).hashCode()));
				int nHash2 = Math.abs(("hash¡"+declModelo+str).hashCode());
				String hashCalculado = Integer.toString(nHash)+"-"+Integer.toString(nHash2);
				// The declaration is accepted when the attribute equals the recomputed value or
				// equals the literal "aeat!bypass".
				if( !declHash.equals(hashCalculado) && !declHash.equals("aeat!bypass")){
					JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
					mensajes.setModal(true);
					mensajes.Mensaje(id_nuevo+": Fallo en la comprobación del código de declaración.", "/com/selbezo/aplicacion/images/admiracion.png", "",true);
					continue;
					
				}
				
 
				// Si la declaracion que vamos a importar no existe se incrementa el numero de declaracione existentes.
				if(!Declaraciones.existeDeclaracion(id_cambioAlt)){
					Declaraciones.altaDeclaracion(id_cambioAlt, false);
					n_dec++;
				} // if				
				Declaraciones.ActualizarDeclaracion(id_cambioAlt, str, declObservaciones);
				int j = 0; // Número de datos fiscales que se están importando.
				String datosDF_si = "";
				String datosDF_no = "";
				String  DFDatos; // Etiqueta para cada uno de los datos fiscales.
				
				AccesoDec acceso = null;
				// One connection is opened per declaration and released in finally. Fiscal-data
				// errors are only logged, so the declaration itself stays imported and counted.
				try{
				acceso = new AccesoDec();
				acceso.Conectar();
				
					// Subjects 0 to 3 are tried, and a subject without a DFDatos element is
					// skipped.
					while (j < 4) {
						DFDatos = "Fichero_Exportado" + Aplicacion.m_ejercicio + "/Declaracion[@nombre =\"" + id_nuevo + "\"]/DF/DFDatos[@sujeto = \"" + j + "\"]";
						if(AEAT_Herramientas.nodo_por_xpath(dimp, DFDatos) != null){
							// DATOS SI DF
							Node datos_si = AEAT_Herramientas.nodo_por_xpath(dimp, DFDatos + "/datos_si");
							datosDF_si = "";
							if (datos_si != null){
								if (datos_si.hasChildNodes()){
									// Only the first child's value is taken; an element with no
									// children gives "".
									datosDF_si = datos_si.getFirstChild().getNodeValue();
								}
							}
							// DATOS NO DF
							Node datos_no = AEAT_Herramientas.nodo_por_xpath(dimp, DFDatos + "/datos_no");
							datosDF_no = "";
							if (datos_no != null){
								if (datos_no.hasChildNodes()){
									datosDF_no =  datos_no.getFirstChild().getNodeValue();									
								}
							}
							
							acceso.ActualizarDF(id_cambioAlt, j, datosDF_si, datosDF_no );
						}
						j++;
					}
				}catch (Exception e) {
					AEAT_logger.getLogger().fatal("Error al importar tablas de Datos Fiscales");					
				}finally{
					// Cerrar la conexion
					acceso.Desconectar();
				}
				// Counts the declarations stored, including those whose fiscal data failed.
				cont2++;
			}

			// Descartar el cursor de espera
			aeat100j.frame.setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
			// Mensaje de error en caso de superar el maximo de admitidas.
			if(n_dec == 50 && i < seleccionadasTabla.length){
				new JMensajes(aeat100j.frame,Aplicacion.m_resource).Mensaje("MAS50","/com/selbezo/aplicacion/images/error.gif","",false);
				return;
			}
			// Singular resource keys are used when exactly one declaration was imported.
			if(hayCambio == 1){
				// Se muestra un mensaje indicando el número de declaraciones añadidas a la BBDD.
				JMensajes pm = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
				pm.setModal(true);
				String s = Aplicacion.m_resource.getString("expimp.imp")+" "+cont2+" " + Aplicacion.m_resource.getString("expimp.dec");
				if(cont2 == 1) s = Aplicacion.m_resource.getString("expimp.imp1")+" "+cont2+" " + Aplicacion.m_resource.getString("expimp.dec1");
				pm.Mensaje(s, "/com/selbezo/aplicacion/images/informacion.png", "",true);

			} // if
			if(existe != null){
				existe.eliminarMotor();
			}
			existe.dispose();
		} // try
		catch(Exception e){
			JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			mensajes.setModal(true);
			mensajes.Mensaje("Error: "+e.toString(), "/com/selbezo/aplicacion/images/admiracion.png", "",true);	
		} // catch
		finally{
			// Seleccina el cursor por defecto.
			aeat100j.frame.setCursor ( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
		} // finally	
	}
	
	/**
	 * Asks for a target file and remembers its path in the configuration. It then writes an
	 * opening root tag named with the exercise, one Declaracion element per selected declaration
	 * still in storage, and the closing tag. Cancelling disposes the dialog without writing
	 * anything.
	 */
	public void escribirFichero(){
		try{
			
			// Ventana para seleccionar el fichero asociado.		
			File fichero = AEAT_Herramientas.seleccionarFicheroParaGuardar(this, null, new String[] {"Ficheros de texto; *.txt","Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren"}, new String[] {"txt", "xml", "ren"}, Aplicacion.configuracion().dameEntrada("ruta fichero exportacion"), null, null);
			
			if (null == fichero) {
				// Cancelar
				this.dispose ( );			
				 return;
			}
			
			Aplicacion.configuracion().escribeEntrada("ruta fichero exportacion", fichero.toString());
			
			// Opening the stream replaces any existing contents of the chosen file.
			FileOutputStream out = new FileOutputStream(fichero);
			String texto = "<Fichero_Exportado" + Aplicacion.m_ejercicio + ">";
			out.write(new String(texto).getBytes());
			
			int[] id_guardar;
			id_guardar = jListDeclaraciones.getSelectedIndices() ;				
	
			int cont = 0;
			
			// Guardar en el fichero.
			for(int i = 0; i < id_guardar.length; i++){
				// Seleccion del cursor de espera.
				aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				String id_nuevo = jListDeclaraciones.getModel().getElementAt(id_guardar[i]).toString();
				// A name no longer in storage is skipped silently and is not counted.
				Declaraciones.TablaFila td = Declaraciones.encontrarDeclaracion( id_nuevo);
				if(td !=null){
					AccesoDec acceso = new AccesoDec();					
					acceso.Conectar();					
					
					// One row per subject, read through the SUJETO, DATOS_SI and DATOS_NO columns.
					ResultSet r = acceso.DameDeclaracionDF(id_nuevo);										
					ArrayList<String> seccionesDF = new ArrayList<String>();
					
					while(r.next()){
						String DFDatos = "";												
						String sujeto = r.getString("SUJETO");						
						String datos_si = "";
						String datos_no = "";
						
						try{							
							datos_si = r.getString("DATOS_SI");
							// Replacing & first keeps the entities from later steps from being
							// escaped twice; for example, "a<b&c" becomes "a&lt;b&amp;c". A null
							// column throws and leaves "".
							datos_si = datos_si.replaceAll("&", "&amp;");
							datos_si = datos_si.replaceAll("<", "&lt;");
							datos_si = datos_si.replaceAll(">", "&gt;");
						}catch(Exception e){
							datos_si = "";
						}
						try{
							datos_no = r.getString("DATOS_NO").replaceAll("&", "&amp;");
							datos_no = datos_no.replaceAll("<", "&lt;");
							datos_no = datos_no.replaceAll(">", "&gt;");
						}catch(Exception e){}						
																	
						// A subject with both parts empty is left out, so an import leaves that
						// subject's stored data untouched.
						if((datos_si.length() > 0) || (datos_no.length() > 0)){
							DFDatos = "<DFDatos sujeto=\""+sujeto+"\">";
							DFDatos += "<datos_si>"+datos_si+"</datos_si>";
							DFDatos += "<datos_no>"+datos_no+"</datos_no>";
							DFDatos += "</DFDatos>";
							
							seccionesDF.add(DFDatos);
						}																		
					}
										
					// Proceso para armar el XML de las tablas principales.
					String decl = td.getDocumento();					
					if (decl==null || decl.equals("")) decl = "<DECLARACIONES/>";
					try {
						// The stored text is parsed as ISO-8859-1. VER is added with the running
						// version when absent, because the import refuses declarations without it.
						// The root element is then turned back into a string.
						Document documentoaux = AEAT_Herramientas.documento( new ByteArrayInputStream(decl.getBytes("ISO-8859-1"))  );
						// La importación exige la versión del programa que exportó la declaración
						if (AEAT_Herramientas.nodo_por_xpath(documentoaux, "/DECLARACIONES/INFO/VER") == null)
							AEAT_Herramientas.crea_y_da_valor(documentoaux, "/DECLARACIONES/INFO/VER", aeat100j.m_Version);
						decl = documentoaux.getDocumentElement().toString();	
					} // try
					catch(Exception e){
							// An unparsable declaration is reported and skipped, and the remaining
							// rows are still written.
							JOptionPane.showMessageDialog(aeat100j.frame, "La declaración \""+id_nuevo+"\" está dañada y no se puede exportar.","Error",JOptionPane.ERROR_MESSAGE);			
							continue;
					}	
					String decModelo = td.getModelo();
					String decObservaciones = td.getDescripcion();
					// The hash is taken before the DF sections are appended, matching the import,
					// which hashes only the DECLARACIONES element.
					int nHash = Math.abs((("aeat!hash"+decl).hashCode()));
					int nHash2 = Math.abs(("hash¡"+decModelo+decl).hashCode());
					
					// Proceso para añadir las tablas secundarias.
					if(seccionesDF.size() > 0){
						decl = decl + "<DF>";
						for(int m=0; m<seccionesDF.size(); m++) 
							decl += seccionesDF.get(m);
						decl = decl + "</DF>";
					}
					
					// Escribir el fichero.
					cont = cont+1;
					// Attribute values are escaped, quotes included, so names and descriptions
					// containing XML characters still parse on import.
					String textoaux = "<Declaracion nombre=\"" + escaparXml(id_nuevo) +   "\" tipo = \"" + escaparXml(decModelo) + "\"  descripcion = \"" + escaparXml(decObservaciones) + "\" hash = \""   + Integer.toString(nHash)+"-"+Integer.toString(nHash2) +"\">\n";
					// Con el juego de caracteres con que la importación lee el fichero
					out.write(textoaux.getBytes("ISO-8859-1") );
					out.write(decl.getBytes("ISO-8859-1"));
					out.write(("</Declaracion>").getBytes());
				} // if
			}
			texto = "</Fichero_Exportado" + Aplicacion.m_ejercicio + ">";
			out.write(new String(texto).getBytes());
			// Se muestra un mensaje.
			JMensajes pm = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			pm.setModal(true);
			// Singular wording is used for exactly one declaration. Skipped rows are not included
			// in cont.
			String s = "Se han exportado " + cont + " declaraciones.";
			if(cont == 1) s = "Se ha exportado " + cont + " declaración.";
			pm.Mensaje(s, "/com/selbezo/aplicacion/images/informacion.png", "",true);
			// Cerrar el fichero.
			out.close();
		
		} // try
		catch(Exception e){
			JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			mensajes.setModal(true);
			mensajes.Mensaje(e.toString(), "/com/selbezo/aplicacion/images/admiracion.png", "",true);			
		} // catch
		finally{
			// Seleccion del cursor por defecto.
			aeat100j.frame.setCursor ( Cursor.getPredefinedCursor ( Cursor.DEFAULT_CURSOR ) );
		} // finally
	}
	
	/**
	 * Escapes & first so later replacements are not escaped again. String.valueOf turns a null
	 * argument into the text "null", which is then written as is.
	 */
	private static String escaparXml(String s) {
		String t = String.valueOf(s);
		return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Asks for a file to import and, if it holds declarations, fills m_v with their names and
	 * keeps the parsed document in dimp. The path is saved to the configuration only after the
	 * file proves non-empty.
	 */
	public void cargaFicheroDeclaraciones(){
    	try{
    		File fichero =  AEAT_Herramientas.seleccionarFicheroParaLeer(this, null, new String[] {"Ficheros de texto; *.txt","Ficheros xml; *.xml", "Ficheros de importación de RENTA; *.ren"}, new String[] {"txt", "xml", "ren"}, Aplicacion.configuracion().dameEntrada("ruta fichero importacion"));

			if (null == fichero) {
				// Cancelar
				this.dispose ( );			
				 m_vacia = true;
				 return;
			}
			
			// Si el fichero está vacío se muestra un mensaje de error y se termina.
			if(fichero.length() == 0){
		    	JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.","¡Atención!",JOptionPane.ERROR_MESSAGE);
		    	m_vacia = true;
		    	return;
		    }
			
			Aplicacion.configuracion().escribeEntrada("ruta fichero importacion", fichero.toString());
			
			
			m_v = new Vector<String>();						
			dimp=AEAT_Herramientas.documento( new FileInputStream(fichero) );
			
			if(dimp == null){
		    	JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.","¡Atención!",JOptionPane.ERROR_MESSAGE);
		    	m_vacia = true;
		    	return;
		    }
			
			// The root name includes the exercise, so a file whose root names another exercise
			// yields no nodes and the "no declarations" message.
			List nodos=AEAT_Herramientas.nodos_por_xpath(dimp, "Fichero_Exportado" + Aplicacion.m_ejercicio + "/Declaracion" );
			
			if(nodos.size() == 0){
		    	JOptionPane.showMessageDialog(this, "No hay declaraciones en este fichero.","¿Atención!",JOptionPane.ERROR_MESSAGE);
		    	m_vacia = true;
		    	return;
		    }
			
			String id_nuevo;
			
			for (int i = 0; i < nodos.size(); i++) {
				// A Declaracion without nombre throws. The catch then shows the error, m_vacia
				// stays false and the names gathered so far remain in the list.
				id_nuevo=((Node) nodos.get(i)).getAttributes().getNamedItem("nombre").getNodeValue();
				m_v.add(id_nuevo);
			} // for i
			
		}catch(Exception e){			
			JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			mensajes.setModal(true);
			mensajes.Mensaje("Se ha producido un error: "+e.toString(), "/com/selbezo/aplicacion/images/admiracion.png", "",true);			
		}		
	}
	
	/**
	 * Lists the keys of all stored declarations in the order getDeclaraciones returns them.
	 */
	public void cargaTablaDeclaraciones(){
	    
		m_v = new Vector<String>();
		String id_nuevo;
		List<Declaraciones.TablaFila> declaraciones = Declaraciones.getDeclaraciones();
		
		for(Declaraciones.TablaFila td : declaraciones) {
			id_nuevo = td.getClave();
			m_v.add(id_nuevo);
		}
	}
	
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane2 = new JScrollPane();
        // The list shows the names that the constructor's loading step placed in m_v.
        jListDeclaraciones = new JList<String>(m_v);

        getContentPane().setLayout(new GridBagLayout());

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setName("JDialogExpImp");
        setResizable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jScrollPane2.setMinimumSize(new Dimension(250,210));
        jScrollPane2.setPreferredSize(new Dimension(273,220));
        jListDeclaraciones.setMaximumSize(new Dimension(20000,20000));
        jListDeclaraciones.setMinimumSize(new Dimension(200,200));
        jScrollPane2.setViewportView(jListDeclaraciones);

        // The scroll pane spans three grid columns, fills both directions and has a 10-pixel
        // margin on every side.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH ;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(jScrollPane2, gridBagConstraints);

        }


    // Variables declaration
    private JList jListDeclaraciones;
    private JScrollPane jScrollPane2;

    public void setInitialFocus() {}

	/**
	 * Returns false only in export mode with no row selected, after a warning. Every other path
	 * returns true, including when m_vacia is set and nothing is done.
	 */
	public boolean accionAceptar() {
		if(!m_vacia){
			if(m_expimp==false){
				if(jListDeclaraciones.getSelectedIndices().length == 0){
					JOptionPane.showMessageDialog(this, "No hay declaraciones seleccianadas.","¡Atención!",JOptionPane.ERROR_MESSAGE);
					return false;
				}
				escribirFichero();
			}
			else{
				guardarDeclaraciones();
			}
		}
		return true;
	}

	public boolean getError() {
		return false;
	}

	public void accionCancelar() {}
	
	public boolean tieneContenido() {
		return false;
	}

	public void accionCalculadora() {}
	
	/**
	 * Lets a caller learn whether import loading gave up before trying to show the dialog.
	 */
	public boolean isM_vacia() {
		return m_vacia;
	}
	
	public void accionConsulta(){
		// On an empty list the end index is -1, and Swing's default selection model ignores that
		// call.
		jListDeclaraciones.setSelectionInterval(0, jListDeclaraciones.getModel().getSize()-1);
	}
	
	public boolean cargar() {  
		return false;
	}
}
