/*
 * Connects Swing form fields to a rule engine (IMotor). annadirListeners walks a container tree
 * and attaches five shared listener instances, held in static fields, to named fields. On focus
 * gain a field's text is reshaped for editing. On focus loss the text is normalized by its
 * document type and compared with the engine's stored value; if it differs, it is stored through
 * partidaModificadaProtegida, which forwards only when
 * ValidacionesTablas.controlNumerodeOcurrencias allows. Key, mouse, item and combo events store
 * boolean or selected values the same way, and after a change the listener reloads every
 * AEATcontenedores ancestor through cargar.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Configuracion.RegError;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.ValidacionesTablas;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.w3c.dom.Document;

public class AEATmotorListener { 

	/**
	 * Last component to lose focus, written by AEATmotorFocoListener.focusLost before any other
	 * work there and read back through obtenerComponente.
	 */
	public static Component componentePierdeFoco=null;
	/**
	 * The five listener fields are shared by every field that annadirListeners wires, so one
	 * engine and one document serve the whole form; ponerMotor must run after they are set and
	 * before events arrive.
	 */
	public static AEATmotorFocoListener mfl;
	public static AEATmotorKeyListener mkl;
	public static AEATmotorMouseListener mm1;
	public static AEATmotorComboListener mcl;
	public static AEATmotorItemListener mil;
	
    /**
     * Left-pads a NIF to nine characters with zeros. A leading letter stays in front and the zeros
     * go after it: "X1234567" (8 chars) becomes "X01234567". Otherwise zeros go in front:
     * "1234567A" becomes "01234567A". Text of nine or more characters runs no loop iteration and
     * comes back unchanged; empty text returns empty.
     */
    private String ajustaNIF(String cadena){
		String devolver = "";
        if (!cadena.equals("")) {
        	if (Character.isLetter(cadena.charAt(0))) {
            	String ultimo = cadena.substring(0,1);
            	// Counts 9 minus the full length, letter included, so the padded result totals
            	// nine characters.
            	for (int i = 0; i< 9-cadena.length(); i++) {
            		ultimo = ultimo + "0";
            	}
            	return ultimo + cadena.substring(1,cadena.length());
            } else {
            	for (int i = 0; i< 9-cadena.length(); i++) {
            		devolver = devolver + "0";
            	}
            	return devolver + cadena;
            }
        } else {
        	return "";
        }
	}
	
 	/**
 	 * Protected constructor; the listener fields are inner classes, so each needs an enclosing
 	 * instance of this class to be created.
 	 */
 	protected AEATmotorListener() { };
	
	public static Component obtenerComponente () {
		return componentePierdeFoco;
	}
	
	public static void ponerComponente (Component c) {
		componentePierdeFoco = c;
	}
	
	/**
	 * Dereferences all five listener fields, so calling this before they are assigned throws
	 * NullPointerException.
	 */
	public static void ponerMotor (IMotor pMotor) {
		mfl.m_motor=pMotor;
		mm1.m_motor=pMotor;
		mkl.m_motor=pMotor;
		mcl.m_motor=pMotor;
		mil.m_motor=pMotor;
	}
	
	/**
	 * Unlike ponerMotor, returns silently when any listener is still unset, and in that case
	 * clears none of them.
	 */
	public static void liberarMemoria(){ 
		if (mfl==null || mm1==null || mkl==null || mcl==null || mil==null) return;

		mfl.m_motor=null;
		mm1.m_motor=null;
		mkl.m_motor=null;
		mcl.m_motor=null;
		mil.m_motor=null;
	}
	
	/**
	 * Only the focus listener gets the document; the mouse listener's m_doc is left as it is.
	 */
	public static void ponerDoc (Document pDoc) {
		mfl.m_doc=pDoc;
	}
	
	/**
	 * Depth-first walk. JPanels are entered directly and JScrollPanes through their viewport, so
	 * fields nested in panels inside scroll panes are reached. Other named components get the
	 * focus, key and mouse listeners; check boxes and radio buttons instead take the item
	 * listener. A failure on one child is printed and the loop goes on to the next.
	 */
	public static void annadirListeners (Container cRaiz) {
		try{
			for(int i = 0; i < cRaiz.getComponentCount(); i++) {
				try {
					if(cRaiz.getComponent(i) instanceof JPanel) {
						annadirListeners((Container)cRaiz.getComponent(i));
					} else if(cRaiz.getComponent(i) instanceof JScrollPane) {
						JScrollPane hColeccionComponentes = (JScrollPane)(cRaiz.getComponent(i));
						annadirListeners((Container)hColeccionComponentes.getViewport()); 
					} else if(cRaiz.getComponent(i).getName()!=null && esModificable(cRaiz.getComponent(i)) && !(cRaiz.getComponent(i) instanceof JCheckBox) && !(cRaiz.getComponent(i) instanceof JRadioButton)) {  
						cRaiz.getComponent(i).addFocusListener(mfl);
						cRaiz.getComponent(i).addKeyListener(mkl);
						cRaiz.getComponent(i).addMouseListener(mm1);
						// Combo boxes also get the action listener, so a selection is stored as it
						// is made and not only on focus loss.
						if(cRaiz.getComponent(i) instanceof JComboBox) {
							((JComboBox)cRaiz.getComponent(i)).addActionListener(mcl);
						}
					} else if(cRaiz.getComponent(i).getName()!=null && esModificable(cRaiz.getComponent(i)) && cRaiz.getComponent(i) instanceof JCheckBox || cRaiz.getComponent(i) instanceof JRadioButton) {  
						((AbstractButton)cRaiz.getComponent(i)).addItemListener(mil);
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}catch(ArrayIndexOutOfBoundsException e){
			return;
		}
	}
	
	/**
	 * Single gate for every engine update from these listeners. The value is passed only when the
	 * occurrence check allows it for this name; otherwise nothing is stored and false is returned.
	 * The listeners use the result to decide whether to reload the containers.
	 */
	private boolean partidaModificadaProtegida(IMotor m_motor, String n_p,Object dato){
		boolean bRet=false;
		
		if(ValidacionesTablas.controlNumerodeOcurrencias(n_p)) { 
		    bRet = m_motor.partidaModificada(n_p,dato);
		}
		return bRet;
	}
	
	public class AEATmotorFocoListener implements FocusListener {
		/**
		 * Set through ponerDoc; not read by the focus handling here.
		 */
		Document m_doc;
		/**
		 * Engine that supplies stored values and field features (type, decimals) and receives
		 * changes; set through ponerMotor.
		 */
		IMotor m_motor;
		
		// Se presenta el componente en formato facil de editar prescindiendo del formato establecido para mostrar los datos.
		public void focusGained(FocusEvent e) { 
            Object source = e.getSource();
			JTextField hTextField = new JTextField();
			String cadena = "";
            
			// getClass().isAssignableFrom(X.class) holds only when the source's class is X or a
			// superclass of X, so in practice only the exact classes listed match; other
			// subclasses of JTextField fall through every branch.
			if (source.getClass().isAssignableFrom(JTextField.class) || source.getClass().isAssignableFrom(StringTextField.class) || source.getClass().isAssignableFrom(JFormattedTextField.class) || source.getClass().isAssignableFrom(AEAT_DialogoFechas.class)){
				hTextField = (JTextField)(e.getSource());
				// Reloads the enclosing containers first, so the text read just below is the
				// freshly loaded value and not a stale one.
				Actualizar(e);
				cadena = hTextField.getText();
                
                if (AEATmotorCtrlDocument.dDbl.getClass().isAssignableFrom(hTextField.getDocument().getClass()) == true) {
					// A null LanzaVentana is normalized to "" so the equals test below cannot
					// throw.
					if(((AEATmotorCtrlDocument.AEATDobleDocument)(hTextField).getDocument()).LanzaVentana == null) {
						((AEATmotorCtrlDocument.AEATDobleDocument)(hTextField).getDocument()).LanzaVentana = "";
					}
					if(((AEATmotorCtrlDocument.AEATDobleDocument)(hTextField).getDocument()).LanzaVentana.equals("")) {
						// Edit form of an amount: thousand dots removed and trailing decimal zeros
						// trimmed. "1.000,00" becomes "1000,00" and then, after ",00" is cut,
						// "1000". "1.234,50" becomes "1234,5" because only the last zero is cut.
						// Fields with a LanzaVentana value keep their text as shown.
						cadena = cadena.replaceAll("\\.","");
						if (cadena.length()>3 && cadena.lastIndexOf(',')!=-1){
							String auxiliar = cadena.substring(cadena.lastIndexOf(','),cadena.length());
							if (auxiliar.equals(",00")){
								cadena = cadena.substring(0,cadena.length()-3);
							} else if (auxiliar.equals(",0")){
								cadena = cadena.substring(0,cadena.length()-2);
							} else if (auxiliar.charAt(auxiliar.length()-1)=='0'){
								cadena = cadena.substring(0,cadena.length()-1);
							}
						}
					} 
                } else if (AEATmotorCtrlDocument.dInt.getClass().isAssignableFrom(hTextField.getDocument().getClass())==true) {
                	cadena = cadena.replaceAll("\\.","");
                } else if (AEATmotorCtrlDocument.dFecha.getClass().isAssignableFrom(hTextField.getDocument().getClass())==true) {
                	cadena=cadena.trim();
                	if(cadena.equalsIgnoreCase("")){
                		// An empty date field is given the blank mask layout so the user types
                		// into the slots; focusLost turns a field left as the bare mask back into
                		// "".
                		cadena="  /  /    ";
                	}
                }
                
                hTextField.setText(cadena);
				
            } else if (source.getClass().isAssignableFrom(JTextArea.class)==true) {
				JTextArea hTextArea = (JTextArea)e.getSource();
				String auxiliar = hTextArea.getText();
				// Re-breaks the area after 18 characters: newlines are removed first, then one is
				// inserted at index 18. A 20-character text becomes 18 characters, a newline, then
				// 2 characters. focusLost removes newlines again for multiline documents before
				// comparing.
				if (auxiliar.replaceAll("\n","").length()>17){
					auxiliar=auxiliar.replaceAll("\n","");
					StringBuffer hSB = new StringBuffer(auxiliar);
					hSB.insert(18,"\n");
					auxiliar=hSB.toString();
				};
				hTextArea.setText(auxiliar);
            } else if (source.getClass().isAssignableFrom(JCheckBox.class)==true) {
				Actualizar(e);
			} else if (source.getClass().isAssignableFrom(JRadioButton.class)==true) {
				Actualizar(e);
			} else if (source.getClass().isAssignableFrom(JComboBox.class)==true) {
				Actualizar(e);
			}
            
			// Cleared after every focus gain, whatever the source type.
			AEATmotorCtrlDocument.m_bCadNumDesdeCargar=false;

			((JComponent)((JComponent)e.getSource()).getParent()).scrollRectToVisible(((JComponent)e.getSource()).getBounds());
		}
		
		// Se presenta el componente con el formato establecido.
		public synchronized void focusLost(FocusEvent e) { 
			boolean cambio= false;
			try {
                Object source = e.getSource();
                AEATmotorListener.componentePierdeFoco = (Component) source;
                
				JTextField hTextField = null;
				JTextArea hTextArea = null;
				JCheckBox hCheckBox = null;
				JRadioButton hButton = null;
				String nombreParametro, valor;
				String cadena2="";

				if (source.getClass().isAssignableFrom(JTextField.class)==true || source.getClass().isAssignableFrom(AEATTextField.class)==true || source.getClass().isAssignableFrom(JFormattedTextField.class)==true || source.getClass().isAssignableFrom(AEAT_DialogoFechas.class)==true){
					nombreParametro = ((Component)(e.getSource())).getName();
					valor = ((JTextField)(e.getSource())).getText().trim();
                    hTextField = (JTextField)(e.getSource());
					
					// Numeric fields: thousand dots are removed, ",," is collapsed to ",", and the
					// decimal comma becomes "." so Double can parse the text.
					if (AEATmotorCtrlDocument.dDbl.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true || AEATmotorCtrlDocument.dInt.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
                        valor = valor.replaceAll("\\.","");
						int incremento = 0; 
						if (valor.indexOf(",,")!=-1){ 
							valor=valor.replaceAll(",,",",");
						}
						int primeraComa=valor.indexOf(",");
					    int decimales=m_motor.obtenerCaracteristicasPartida(nombreParametro).getNumDecimales(); 
                        if(valor.equals("") || (primeraComa!=-1 && valor.length()-1-primeraComa==decimales)){
					    	incremento=1;   
					     }
                        cadena2=valor.replaceAll(",","."); 
					    
                        // cero forces the store below even when no change is seen: it is set for
                        // any value that parses to zero or starts with "0", so "0.5" sets it too.
                        // A parse failure here is ignored and leaves cero false.
                        boolean cero=false;      
                        try{                     
	    				    if(!cadena2.equals("") && (new Double(cadena2).doubleValue()== 0 || cadena2.startsWith("0"))){
	                                cero=true;
	                    		} 	           
	                    }catch(Exception oEx){};  	

                        //Cuando se teclea "0", "-" o "." el campo se queda vacío
                        if(cadena2.equals("0") || cadena2.equals("-") || cadena2.equals(".")) {
							cadena2 = "";
						}

					      // For DOBLE, BIGDECIMAL and ENTERO the values are compared as numbers,
					      // with empty text counted as 0. "1.50" against a stored "1.5" is
					      // therefore no change, and an empty stored value counts as a change only
					      // when the new number is not 0. Text that Double cannot parse throws to
					      // the outer catch, so nothing is stored.
					      if(m_motor.obtenerCaracteristicasPartida(nombreParametro).getTipoDato().equalsIgnoreCase("DOBLE") || m_motor.obtenerCaracteristicasPartida(nombreParametro).getTipoDato().equalsIgnoreCase("BIGDECIMAL") || m_motor.obtenerCaracteristicasPartida(nombreParametro).getTipoDato().equalsIgnoreCase("ENTERO")){	   
					    	  if(cadena2.length()==0)
					    	     cadena2="0"; 
	                         if(m_motor.obtenerPartidaString(nombreParametro)==null || m_motor.obtenerPartidaString(nombreParametro).equals("")){ 
	                     	    if(Double.parseDouble(cadena2)==Double.parseDouble("0")){	                    		
	    					    } else{
	    					    	cambio= true; 
	    					    }
	                         }else{							  
							  if(Double.parseDouble(cadena2)==Double.parseDouble(m_motor.obtenerPartidaString(nombreParametro))){	
	                       
							  }else{								   
								   cambio= true; 
							   }						  
						    }	
						} else {
							if(cadena2.equals(m_motor.obtenerPartidaString(nombreParametro))==false){
								cambio= true;
							}
						}

					    //Si el lanza ventana es de importe no se actualiza la partida al perder el foco.
						String lanzaVentana="";
						IMotor hMotor = AEAT_gestor_con_motor.DameMotorGeneral();
						RegEntrada hRE = hMotor.obtenerCaracteristicasPartida(nombreParametro);
						if (hRE != null){
							lanzaVentana = hRE.getLanzaVentana();
						}
						
                        // A LanzaVentana ending in "#T" cancels a detected change, so the window
                        // that value opens supplies the amount; a zero value still passes through
                        // the cero test below.
                        if(!lanzaVentana.equals("") && lanzaVentana.substring(lanzaVentana.length()-2).equals("#T")){
							cambio=false;
						}
						
                       if(cambio || cero) {
							partidaModificadaProtegida(m_motor, nombreParametro, cadena2);
						aeat100j.frame.bHacerCalculos = true;
	                        // Set to true also for a cero-only store, so the containers reload
	                        // afterwards.
	                        cambio=true;
						}
				   } else if (AEATmotorCtrlDocument.deMail.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true) { 
						if (valor.equals(m_motor.obtenerPartidaString(nombreParametro)) == false){
							partidaModificadaProtegida(m_motor, nombreParametro, valor);
	                        cambio= true;
						}
                    } else if (AEATmotorCtrlDocument.docValoresValidos.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true || AEATmotorCtrlDocument.dString.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true || AEATmotorCtrlDocument.dNIF.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
						IMotor motor=null;
						RegEntrada obtenido=null;
						motor=AEAT_gestor_con_motor.DameMotorGeneral();
						obtenido=motor.obtenerCaracteristicasPartida(nombreParametro);

                        // NIF text is zero-padded to nine characters before the comparison, so
                        // "1234567A" and a stored "01234567A" are equal.
                        if (AEATmotorCtrlDocument.dNIF.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
							valor = ajustaNIF(valor);
						}
						
						String lanzaVentanaTexto="";
						if(obtenido!=null){
							lanzaVentanaTexto=obtenido.getLanzaVentana();
						}
						boolean NoActualizar = false;
						
						// With a LanzaVentana ending in "#F", typing a new non-empty text is not
						// stored; only clearing the field or leaving the value unchanged gets
						// through.
						if (!lanzaVentanaTexto.equals("") && lanzaVentanaTexto.substring(lanzaVentanaTexto.length()-2).equals("#F")){ 
							String Texto = m_motor.obtenerPartidaString(nombreParametro);
							
							if (Texto == null) {
								Texto = "";
							}
							if(!valor.equals(Texto) && (!valor.equals(""))){ 
								NoActualizar=true;
							}
						}
						
	                    if(valor.equals(m_motor.obtenerPartidaString(nombreParametro))==false && NoActualizar==false){
							partidaModificadaProtegida(m_motor, nombreParametro, valor);
	                        cambio= true;
	                        aeat100j.frame.bHacerCalculos = true;
						}
                    } else if (AEATmotorCtrlDocument.dAlfab.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
					    if(valor.equals(m_motor.obtenerPartidaString(nombreParametro))==false) {
					        partidaModificadaProtegida(m_motor, nombreParametro, valor);
						    cambio= true;
					        aeat100j.frame.bHacerCalculos = true;
					    }
				    } else if (AEATmotorCtrlDocument.dCadNum.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
						// A two-digit year in these three fields is widened: below 50 gets "20",
						// otherwise "19", so "07" becomes "2007" and "85" becomes "1985". The
						// field shows the widened text, and two non-digits throw to the outer
						// catch.
						if((nombreParametro.equals("DRPJAA") || nombreParametro.equals("ZANNO") || nombreParametro.equals("LISPAA")) && valor.length()==2){ 
						     
		    				if(Double.parseDouble(valor)< 50){
		                       valor="20"+valor; 
		    				}else{
		                       valor="19"+valor;
		    				}
	    					hTextField.setText(valor);
						}

					    
						if(valor.equals(m_motor.obtenerPartidaString(nombreParametro))==false){
						     partidaModificadaProtegida(m_motor, nombreParametro, valor);
						     cambio= true;
						     aeat100j.frame.bHacerCalculos = true;
						}

					} else if (AEATmotorCtrlDocument.dFecha.getClass().isAssignableFrom((hTextField).getDocument().getClass())==true){
					    // A field left with only the mask layout counts as empty.
					    if (valor.replaceAll("[/ ]","").equals("")) {
					        valor="";
					        hTextField.setText(valor);
					    }
					    if(valor.equals(m_motor.obtenerPartidaString(nombreParametro))==false){
						    SimpleDateFormat formatoFecha1;
						    // Short dates of 7 to 9 characters are parsed and reformatted with
						    // this pattern, and their year part is widened to four digits below.
						    if(valor.length()>=7 && valor.length()<10){
	   		                    formatoFecha1=new SimpleDateFormat("dd/mm/yyyy", Locale.FRANCE);
	   		                    Date auxDateFormat=formatoFecha1.parse(valor);
	   		                   //No se reformatea si el valor termina en "/0", "/00" o "/000"
	    					    if (!valor.endsWith("/00") && !valor.endsWith("/000") && !valor.endsWith("/0"))
	    	   		               valor= formatoFecha1.format(auxDateFormat);
						        // Takes everything after the first six characters as the year,
						        // which presumes the "dd/MM/" layout.
						        String year=valor.substring(6,valor.length());
			                    double anno=Double.parseDouble(year);
			                    int defectoDrppad2= 9;

						        if(nombreParametro.equalsIgnoreCase("FCALCULOVAL1T723") || nombreParametro.equalsIgnoreCase("FCALCULOVALE1T725") || nombreParametro.equalsIgnoreCase("FCALCULOVALA1T725") || nombreParametro.equalsIgnoreCase("FCALCULOVAL1T729")){
			                        defectoDrppad2= 10;
						        } else {
							        if (nombreParametro.startsWith("FECHA")){
							            defectoDrppad2= 10;
							        }
						        }
						        // Year cut-off: up to 9 (10 for the FCALCULO fields and names
						        // starting with FECHA) adds 2000, else below 100 adds 1900. A year
						        // of 5 gives 2005.0; 85 gives 1985.0. Years of 100 or more keep
						        // their text.
						        if(anno<=defectoDrppad2){ 
			                        anno=anno + 2000;
			        		        year=anno+"";
						        }else{
			                        if(anno<100){
			        	                anno=anno+1900;
			                            year=anno+"";
						        	}
			                    }
	                            // Adding to a double makes year read like "2005.0", so only its
	                            // first four characters are kept.
	                            year = year.toString().substring(0,4);
			                    valor=valor.substring(0,6);
			                    valor=valor +year;
						    }
	                        // An emptied date is stored as "" without any format or range check.
	                        if (valor.equals("")) {
	                            partidaModificadaProtegida(m_motor, nombreParametro, valor);
	                        } else {
		                        try {
		    				        SimpleDateFormat sf = new SimpleDateFormat ("dd/MM/yyyy");
		    				        // Strict parsing turns a day or month out of range, such as
		    				        // 31/02/2009, into an exception, which is reported as FECHAM
		    				        // below and clears the stored value.
		    				        sf.setLenient(false);
		    				        Date da = sf.parse(valor);
		    				        // A date dialog with bounds shows its own message and stores
		    				        // "" when the date falls before no_antes or after no_despues;
		    				        // a date inside the bounds is stored as typed.
		    				        if (source instanceof AEAT_DialogoFechas && (((AEAT_DialogoFechas)source).getM_no_antes()!= null || ((AEAT_DialogoFechas)source).getM_no_despues()!= null)) {
		    				        	Date no_antes;
					    	            Date no_despues;
		    				        	
		    				
		 			        	        AEAT_DialogoFechas e2 = (AEAT_DialogoFechas) source;
		 			        	        no_antes = e2.getM_no_antes();
		 			        	        no_despues = e2.getM_no_despues();
		 			        	        String mensajeNoAntes = e2.getMensajeNoAntes();
		 			        	        String mensajeNoDespues = e2.getMensajeNoDespues();
		     		                    if (no_antes != null && da != null && da.before(no_antes)) {
		     		                    	JMensajes MensajesAlert = new JMensajes (aeat100j.frame, Aplicacion.m_resource);
		     								MensajesAlert.setModal(true);
		     		                    	MensajesAlert.Mensaje(mensajeNoAntes,"/com/selbezo/aplicacion/images/admiracion.png","",false);
		     								valor="";
		     		                    } else if (no_despues != null && da != null && da.after(no_despues)) {
			 			        	        	JMensajes MensajesAlert = new JMensajes (aeat100j.frame, Aplicacion.m_resource);
			     							  	  MensajesAlert.setModal(true);
			     								  MensajesAlert.Mensaje(mensajeNoDespues,"/com/selbezo/aplicacion/images/admiracion.png","",false);
			     								  valor="";
		     		                   
			 			        	        }
			 			        	        partidaModificadaProtegida(m_motor, nombreParametro, valor);
			 			        	        
		    				        	    } else {
		    				        	        // Year of the date just parsed, read from the
		    				        	        // formatter's calendar that the parse has filled.
		    				        	        int controlComprobarAdrppad2=sf.getCalendar().get(Calendar.YEAR);

							                    // Upper year bound: 2008 by default, 2009 for DRPPDD
							                    // names and F1/F2, 2010 for the FCALCULO fields and
							                    // FECHA names. The lower bound is 1882.
							                    int defectoDrppad=2008;

							                    if (nombreParametro.startsWith("DRPPDD") || nombreParametro.equalsIgnoreCase("F1") || nombreParametro.equalsIgnoreCase("F2")){
			                                        defectoDrppad=2009;
										            }

	                                            if(nombreParametro.equalsIgnoreCase("FCALCULOVAL1T723") || nombreParametro.equalsIgnoreCase("FCALCULOVALE1T725") || nombreParametro.equalsIgnoreCase("FCALCULOVALA1T725") || nombreParametro.equalsIgnoreCase("FCALCULOVAL1T729") || nombreParametro.startsWith("FECHA")){
		                                            defectoDrppad=2010;
						                        }
		                                        // An out-of-range year shows FECHAM and stores
		                                        // nothing, so the engine keeps its previous date
		                                        // while the field shows the typed one.
		                                        if(controlComprobarAdrppad2<1882 || controlComprobarAdrppad2>defectoDrppad){
					                               JMensajes MensajesAlert = new JMensajes();
	                                        	   MensajesAlert.setModal(true);
	                                               MensajesAlert.Mensaje("FECHAM","/com/selbezo/aplicacion/images/admiracion.png","",false); 
			
		            			        	    } else{		
		            				        	   partidaModificadaProtegida(m_motor, nombreParametro, valor);  
		            				        	   
		            				           }
		    					        }
	                            
	    				    	    } catch (Exception ve){
	    	          	                // borramos el contenido de la partida 
				                        JMensajes MensajesAlert = new JMensajes ();
		                                MensajesAlert.setModal(true);
			    	  				    MensajesAlert.Mensaje("FECHAM","/com/selbezo/aplicacion/images/admiracion.png","",false);
	    	            	
		            	        	    // vaciamos el campo
	    		                        partidaModificadaProtegida(m_motor, nombreParametro, "");
	    	                
	    			                }
		                        }
					            // Any date that differed from the stored one marks a change, even
					            // when it was rejected or cleared, so the containers reload from
					            // the engine.
					            cambio= true;					    
				      	    }
                    }
				} else if (source.getClass().isAssignableFrom(JCheckBox.class)==true){					
					// Check boxes and radio buttons store their state as "true" or "false" and
					// compare it with the stored value as text.
					nombreParametro=((Component)(e.getSource())).getName();
				    hCheckBox = (JCheckBox)(e.getSource());
					Boolean Anadido = null;
					if (hCheckBox.isSelected()==true){
						Anadido = new Boolean(true);
					} else {
						Anadido = new Boolean(false);
					}
					if (Anadido.toString().equals(m_motor.obtenerPartidaString(nombreParametro)) == false){
                        partidaModificadaProtegida(m_motor, nombreParametro, Anadido.toString());
	                    cambio= true;
						aeat100j.frame.bHacerCalculos = true;
				}
				} else if (source.getClass().isAssignableFrom(JRadioButton.class)==true){					
					nombreParametro=((Component)(e.getSource())).getName();
					hButton = (JRadioButton)(e.getSource());
					Boolean Anadido = null;
					if (hButton.isSelected()==true){
						Anadido = new Boolean(true);
					} else {
						Anadido = new Boolean(false);
					}
					if (Anadido.toString().equals(m_motor.obtenerPartidaString(nombreParametro)) == false){
		                partidaModificadaProtegida(m_motor, nombreParametro, Anadido.toString());
	                    cambio= true;
						aeat100j.frame.bHacerCalculos = true;
					}
				} else if (source.getClass().isAssignableFrom(JComboBox.class)==true || source.getClass().getSuperclass().isAssignableFrom(JComboBox.class)==true){	
					if (source.getClass().isAssignableFrom(JList.class)==false){
						nombreParametro = ((Component)e.getSource()).getName();
						// A combo with nothing selected throws NullPointerException here, which
						// the outer catch prints.
						valor = ((JComboBox)(e.getSource())).getSelectedItem().toString();
						if (valor.equals(m_motor.obtenerPartidaString(nombreParametro)) == false){
							// Repeats the occurrence check that partidaModificadaProtegida also
							// applies, so cambio is set only when the value can actually be
							// stored.
							if(ValidacionesTablas.controlNumerodeOcurrencias(nombreParametro)) {
								partidaModificadaProtegida(m_motor, nombreParametro, valor);
			                    cambio= true;
							}
						}						
						// Set on every focus loss of a combo, changed or not.
						aeat100j.frame.bHacerCalculos = true;
					}
				} else if (source.getClass().isAssignableFrom(JTextArea.class)==true){					
					nombreParametro=((Component)(e.getSource())).getName();
					valor = ((JTextArea)(e.getSource())).getText();
					hTextArea = (JTextArea)(e.getSource());

					if (AEATmotorCtrlDocument.dString.getClass().isAssignableFrom((hTextArea).getDocument().getClass())==true || AEATmotorCtrlDocument.dAlfab.getClass().isAssignableFrom((hTextArea).getDocument().getClass())==true || AEATmotorCtrlDocument.dCadNum.getClass().isAssignableFrom((hTextArea).getDocument().getClass())==true){
						// Multiline documents have the newline inserted by focusGained removed, so
						// the layout break never reaches the engine; the cast presumes these
						// documents are AEATStringDocument.
						if (((AEATmotorCtrlDocument.AEATStringDocument)hTextArea.getDocument()).bMultilinea){
							valor=valor.replaceAll("\n","");
						}
						
						if(valor.equals(m_motor.obtenerPartidaString(nombreParametro))==false){
							partidaModificadaProtegida(m_motor, nombreParametro, valor);
		                    cambio= true;
							aeat100j.frame.bHacerCalculos = true;
						}
					}
				} 
				
				// Only the first rule error of this change is shown: the list keeps the errors of the
				// last change, so a focus loss that changed nothing shows none. A message containing
				// "#" is shown through JMensajes using the text before the "#", and any other message
				// goes to a plain dialog.
				ArrayList eirreglas = new ArrayList();
				eirreglas = m_motor.getListaErroresEnReglas();
				if (cambio && eirreglas.size() > 0) {
					RegError hRegError = (RegError)eirreglas.get(0);
					String cadenaTemp = hRegError.getMsg();
					int bloqueDesPos = cadenaTemp.indexOf("#");
					if (bloqueDesPos != -1) {
						String lanzaVentana = cadenaTemp.substring(0,bloqueDesPos);
						JMensajes MensajesAlert = new JMensajes (aeat100j.frame, Aplicacion.m_resource);
						MensajesAlert.setModal(true);
						MensajesAlert.Mensaje(lanzaVentana,"/com/selbezo/aplicacion/images/admiracion.png","",false);
				    } else {
						JOptionPane.showMessageDialog(null,cadenaTemp);
				    }
				}
				
			}catch(Exception ex){
				ex.printStackTrace();
			}
			if (cambio) {
				// Runs after the catch as well, so a change stored before an exception still
				// reloads the containers.
				Actualizar(e);
			}
		}
		
		/**
		 * Walks from the source's parent to the top of the hierarchy and calls cargar on every
		 * AEATcontenedores ancestor. Each enclosing container, not just the nearest one, reloads
		 * its fields from the engine.
		 */
		public void Actualizar(FocusEvent e) { 
			Container hP = ((Component)(e.getSource())).getParent();
			while (hP != null) {
				if (AEATcontenedores.class.isAssignableFrom((Class)hP.getClass())) {
					((AEATcontenedores)hP).cargar();
				}
				hP = hP.getParent();
			}
		}
	 }

	 public class AEATmotorKeyListener implements KeyListener {
		IMotor m_motor;
		
		/**
		 * Boolean text fields that are editable take X (either case) to store true and Backspace
		 * or Delete to store false; other keys store nothing. The containers reload only when the
		 * engine reports the change.
		 */
		public void keyPressed(KeyEvent e) {  
			boolean Actualizar=false;
			Object obj = e.getSource();
			JTextField jt = new JTextField();
			if (obj.getClass().isAssignableFrom(JTextField.class)==true || obj.getClass().isAssignableFrom(StringTextField.class)==true){
				jt = (JTextField)(e.getSource());
					if (AEATmotorCtrlDocument.dBoolean.getClass().isAssignableFrom((jt).getDocument().getClass())==true && jt.isEditable() == true){
						char cCaracter = e.getKeyChar();
						String nombreParametro = jt.getName();
						
						if (Character.toUpperCase(cCaracter)=='X'){ 
							Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(true));
						} else if ((e.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (e.getKeyCode() == KeyEvent.VK_DELETE)){
							Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(false));
						}
						
						if (Actualizar) {
							Actualizar(e);
						}

					} 
				} 
				// Enter moves focus to the next component for any source that has this listener,
				// which also fires focusLost and stores the field.
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					((Component)e.getSource()).transferFocus();
				}
		}
		
		public void keyTyped(KeyEvent e) {}
		
		public void Actualizar(KeyEvent e) {
			Container hP = ((Component)(e.getSource())).getParent();
			while (hP != null) {
				if (AEATcontenedores.class.isAssignableFrom(hP.getClass())) {
					((AEATcontenedores)hP).cargar();
				}
				hP = hP.getParent();
			}
		}

		public void keyReleased(KeyEvent e) {
			// Space on a check box or radio button moves focus away and straight back, so a
			// focus-loss event fires for the button.
			if (e.getKeyCode() == KeyEvent.VK_SPACE){
				if (e.getSource().getClass().isAssignableFrom(JCheckBox.class)==true){
					JCheckBox jc = (JCheckBox)e.getSource();
					jc.transferFocus();
					jc.requestFocus();
				} else if (e.getSource().getClass().isAssignableFrom(JRadioButton.class)==true){
					JRadioButton jr = (JRadioButton)e.getSource();
					jr.transferFocus();
					jr.requestFocus();
				}
			}
		 }
   	} 

	public class AEATmotorMouseListener implements MouseListener {
   		Document m_doc;
   		IMotor m_motor;
   		
   		public void mousePressed(MouseEvent e){}
	   
   		public void mouseReleased(MouseEvent e) {}
	   
   		public void mouseEntered(MouseEvent e) {}	   
   	 
   		public void mouseExited(MouseEvent e) {}

		/**
		 * Left click on an editable boolean text field toggles its text between "" and "X" and
		 * stores true for "X", false for "". A check box stores its current state as "true" or
		 * "false", and a JButtonPartida stores "true" on every click. Errors are printed and
		 * dropped.
		 */
		public void mouseClicked(MouseEvent e) {
		    boolean Actualizar=false;
		    try {
			if (e.getSource().getClass().isAssignableFrom(JTextField.class)==true || e.getSource().getClass().isAssignableFrom(StringTextField.class)==true){
				if(e.getButton()==MouseEvent.BUTTON1){
					String nombreParametro = ((Component)e.getSource()).getName();
					String valor = ((JTextField)(e.getSource())).getText();
					JTextField temp = (JTextField)(e.getSource());
					if (AEATmotorCtrlDocument.dBoolean.getClass().isAssignableFrom((temp).getDocument().getClass())==true && temp.isEditable()==true){
						if (valor.equalsIgnoreCase("")){
							valor="X";
						} else {
							valor="";
						}
						((JTextField)(e.getSource())).setText(valor);
						if (valor.equalsIgnoreCase("X")){
							Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(true));
						} else {
							Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(false));
						}
						
						if (Actualizar) {
							Actualizar(e);
						}
					}
				}
			} else if (e.getSource().getClass().isAssignableFrom(JCheckBox.class)==true || e.getSource().getClass().isAssignableFrom(AEATCheckField.class)==true){
		    	String nombreParametro = ((Component)e.getSource()).getName();
				JCheckBox temp = (JCheckBox)(e.getSource());
		    	String valor = "";
	    		if (temp.isSelected()==true){
					valor = "true";
				}else{
					valor = "false";
				}
				
				// Set before the store, so the recalculation is requested even when the store is
				// refused.
				aeat100j.frame.bHacerCalculos = true;
				Actualizar=partidaModificadaProtegida(m_motor, nombreParametro,valor);
				
				if (Actualizar) {
					Actualizar(e);
				}
			} else if (e.getSource() instanceof JButtonPartida) {
				String nombreParametro = ((Component)e.getSource()).getName();
				Actualizar = partidaModificadaProtegida(m_motor, nombreParametro,"true");
				if (Actualizar) {
					Actualizar(e);
				}
			}
		    } catch(Exception ex) {
		    	ex.printStackTrace();
		    }
	  	}

   	    public void Actualizar(MouseEvent e) {
			Container hP = ((Component)(e.getSource())).getParent();
			while (hP != null) {
				if (AEATcontenedores.class.isAssignableFrom(hP.getClass())) {
					((AEATcontenedores)hP).cargar();
				}
				hP = hP.getParent();
			}
		}
	}
	 
	public class AEATmotorItemListener implements ItemListener {
		IMotor m_motor;
		/**
		 * Stores the button's selection as a Boolean for each selection change of a named button.
		 * Unnamed buttons are ignored, and the recalculation flag is set whether or not the engine
		 * accepts the value.
		 */
		public void itemStateChanged(ItemEvent e){
			boolean Actualizar=false;
			String nombreParametro=((Component)e.getSource()).getName();
			AbstractButton check = (AbstractButton)e.getSource();
			
			if (nombreParametro != null)  {
				if(check.isSelected()){								
                    Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(true));
				}else{
	                Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, new Boolean(false));
				}
				aeat100j.frame.bHacerCalculos = true;
				if (Actualizar) {
					Actualizar(e);
				}
			}
		}
		
		public void Actualizar(ItemEvent e) {
			Container hP = ((Component)(e.getSource())).getParent();
			while (hP != null) {
				if (AEATcontenedores.class.isAssignableFrom((Class)hP.getClass())) {
					((AEATcontenedores)hP).cargar();
				}
				hP = hP.getParent();
			}
		}
	}
	 
	public class AEATmotorComboListener implements ActionListener {
		IMotor m_motor;		
		/**
		 * Only sources whose class is exactly JComboBox are handled. The stored key is the sClave
		 * of an ObjetoCombo, the first element of an ArrayList item, or otherwise the item's text.
		 * A null selection stores nothing.
		 */
		public void actionPerformed(ActionEvent e){
			if(e.getSource().getClass().isAssignableFrom(JComboBox.class)==true){				
				String nombreParametro = ((Component)e.getSource()).getName();			     
				JComboBox combobox = (JComboBox)e.getSource(); 
				
				if (combobox.getSelectedItem()==null)return;
				String nuebvaColeccion;
				if (combobox.getSelectedItem() instanceof ObjetoCombo){
					nuebvaColeccion = ((ObjetoCombo)combobox.getSelectedItem()).sClave;
				}else if (combobox.getSelectedItem() instanceof ArrayList){
					nuebvaColeccion = (String)((ArrayList)combobox.getSelectedItem()).get(0);
				}else{
					nuebvaColeccion =  combobox.getSelectedItem().toString();
				}
				if (!nuebvaColeccion.equals(m_motor.obtenerPartidaString(nombreParametro))){
					// The popup is closed before the store, since reloading the containers can
					// replace the combo's contents.
					combobox.hidePopup();
					boolean Actualizar=partidaModificadaProtegida(m_motor, nombreParametro, nuebvaColeccion);
					// The containers reload when the engine accepts the value, and also when the
					// stored value still differs ignoring case, such as a refused store, so the
					// combo falls back to the engine's value.
					if (Actualizar || nuebvaColeccion.equalsIgnoreCase(m_motor.obtenerPartidaString(nombreParametro))==false)
						Actualizar(e);															
				}
			}
		}
		
		public void Actualizar(ActionEvent e) {
			Container hP = ((Component)(e.getSource())).getParent();
			while (hP != null) {
				if (AEATcontenedores.class.isAssignableFrom(hP.getClass())) {
					((AEATcontenedores)hP).cargar();
				}
				hP = hP.getParent();
			}
		}
	}
	 
	 /**
	  * Returns true for every component, so in annadirListeners only the name and type tests
	  * decide which listeners a component gets.
	  */
	 public static boolean esModificable(final Component c){
		return true;
	 }
	 
}
