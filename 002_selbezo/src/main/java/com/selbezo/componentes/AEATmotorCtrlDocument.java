/*
 * Installs input-filtering Swing documents on the text components of a screen, choosing the kind
 * of each one from the data type that the rules engine (IMotor) gives for the component's name.
 * annadirDocument walks the container tree and passes each leaf component to
 * annadirDoc_a_Componente, which reads the engine entry, builds a matching nested document and
 * sets it on the field, the combo editor or the text area. Each nested document overrides
 * insertString, and the string document also overrides remove, so that it beeps and drops text
 * that breaks its length or character rules, or rewrites the text before inserting it. When an
 * entry's LanzaVentana ends in "#T", some documents get a JDialog loaded by reflection and open it
 * modally instead of accepting typed text. The two static flags are shared between the scanning
 * code and AEATCadNumericaDocument and decide whether that dialog opens.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.motorvisual.Documento;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;

/**
 * Static holder for the document factory logic and the nested document classes; the private
 * constructor below keeps it from being instantiated.
 */
public class AEATmotorCtrlDocument {
	//Creamos los Documentos internos que nos permitiran
	//reconocer los documentos

	static AEATEnteroDocument dInt= new AEATEnteroDocument(10);
	/**
	 * Like dInt above, each of these statics is replaced by annadirDoc_a_Componente whenever it
	 * handles a component of that type. After a scan each one holds the document of the last such
	 * component, and each component keeps its own instance.
	 */
	static AEATDobleDocument dDbl= new AEATDobleDocument(11,2,null);
	static AEATStringDocument dString= new AEATStringDocument(15,null);
	static AEATeMailDocument deMail= new AEATeMailDocument(100);
	static AEATAlfabeticoDocument dAlfab= new AEATAlfabeticoDocument(15);
	static AEATCadNumericaDocument dCadNum= new AEATCadNumericaDocument(15,null);
	static AEATBooleanDocument dBoolean= new AEATBooleanDocument(1);
	static AEATFechaDocument dFecha= new AEATFechaDocument(10);
	static AEATNIFDocument dNIF= new AEATNIFDocument(9);
	static AEATValoresValidosDocument docValoresValidos=new AEATValoresValidosDocument(null,1);


	/**
	 * Set to true whenever a "#T" dialog class is about to be loaded for a Cadena or CadNum field.
	 * AEATCadNumericaDocument reads it: while it is true, typed text is checked as digits and the
	 * dialog is not opened.
	 */
	public static boolean m_bCadNumDesdeDialogo=false;
	/**
	 * Read only by AEATCadNumericaDocument; when true it suppresses the "#T" dialog in the same
	 * way as m_bCadNumDesdeDialogo.
	 */
	public static boolean m_bCadNumDesdeCargar=false;
	/**
	 * These three package names are compared with the package of the first JFrame's class to find
	 * where "#T" dialog classes live: ".gui.Dialogos" is appended for sRenta and ".gui" for the
	 * other two.
	 */
	public static String sRenta="com.selbezo.irpf2009";
	public static String sIva="com.selbezo.iva2009";
	public static String sSoci="com.selbezo.soc2008";

	//Vuelve a crear todos los documentos internos
	public static void renovarDocumentos(){
		// Uses the same sizes as the field initializers, so the statics return to their starting
		// state; documents already set on components are left as they are.
		dInt= new AEATEnteroDocument(10);
		dDbl= new AEATDobleDocument(11,2,null);
		dString= new AEATStringDocument(15,null);
		deMail= new AEATeMailDocument(100);
		dAlfab= new AEATAlfabeticoDocument(15);
		dCadNum= new AEATCadNumericaDocument(15,null);
		dBoolean= new AEATBooleanDocument(1);
		dFecha= new AEATFechaDocument(10);
		dNIF= new AEATNIFDocument(9);
		docValoresValidos=new AEATValoresValidosDocument(null,1);
	}
	
	/**
	 * i limits the integer digits and j the decimal digits. With no dialog and an empty
	 * LanzaVentana the document uses its plain numeric path, so (campo, 11, 2) accepts up to
	 * "12345678901,23".
	 */
	public static void asignarDocumentDoble(JTextField campo, int i, int j) {
		campo.setDocument(new AEATDobleDocument(i, j, null));
	}

	/**
	 * Length 10 fits the "dd/mm/yyyy" shape that AEATFechaDocument builds while the user types.
	 */
	public static void asignarDocumentFecha(JTextField campo) {
		campo.setDocument(new AEATFechaDocument(10));
	}

	// Clase de utilidades estatica, no se instancia
	private AEATmotorCtrlDocument() {}

	/**
	 * Recurses into nested JPanels and into scroll-pane viewports. Every other child, including
	 * the three dialog-launcher panel types, is treated as a leaf and handed to
	 * annadirDoc_a_Componente together with its parent and index.
	 */
	public static void annadirDocument(Container panel){
		try
    	{
			//Descendemos recursivamente por los paneles
			//hasta que lleguemos al ultimo componente panel
    		int tope=panel.getComponentCount();
    		for(int i=0;i<tope ;i++)
    		{
    			// These three JPanel subclasses are excluded here, so they fall to the else branch
    			// and are never searched inside.
    			if((panel.getComponent(i) instanceof JPanel)&&
    				!(panel.getComponent(i) instanceof AEAT_LanzaVentana)&&
					!(panel.getComponent(i) instanceof AEAT_DialogoFechas)&&
                    !(panel.getComponent(i) instanceof AEAT_DialogoFechas_Soc)   				
    				)
    			{
    					annadirDocument((Container)panel.getComponent(i));
    			}
    			else if(panel.getComponent(i) instanceof JScrollPane){
    			    JScrollPane jSP= (JScrollPane)panel.getComponent(i);
    			    // The viewport is itself a Container, so its view, for example a JTextArea,
    			    // becomes a leaf on the next level with the viewport as its panel.
    			    annadirDocument(jSP.getViewport());
    			   
    			}
        		else
        		{
        			//una vez que hemos llegado al panel ultimo, vamos componente por componente
        			//asignando el documento correspondiente a cada uno.
        			annadirDoc_a_Componente(panel,i);
        			
        		}
    		}
    	}
		//Si el numero de componentes cambia durante el recorrido se deja de recorrer
		catch(java.lang.ArrayIndexOutOfBoundsException aeAr){
			
		}
		
        
	}
	/**
	 * Only named JTextField, JTextArea, JComboBox or JFormattedTextField children get a document.
	 * Any exception escaping the branches, such as a failed cast or a bad property value, is
	 * printed at the end, and the component keeps whatever document it had at that moment.
	 */
	public static void annadirDoc_a_Componente(Container panel,int i){
	    IMotor motor=AEAT_gestor_con_motor.DameMotorGeneral();
		// Caracteristicas de la partida para pasarse al documento
		RegEntrada Entrada;
		
		try 
		{
			// Starts as a new, empty JDialog, so documents always receive a non-null dialog. It is
			// replaced only when a "#T" class loads successfully.
			JDialog miVentana= new JDialog();
			// The component name is the key for both the engine lookup and
			// Aplicacion.mapaDocumentos, so unnamed components are skipped.
			if (panel.getComponent(i).getName() != null) {
				// isAssignableFrom also matches subclasses. JFormattedTextField already passes the
				// JTextField test, so its separate check adds no further cases.
				if (JTextField.class.isAssignableFrom(panel.getComponent(i).getClass()) ||
					(JTextArea.class.isAssignableFrom(panel.getComponent(i).getClass())) ||
					(JComboBox.class.isAssignableFrom(panel.getComponent(i).getClass())) ||
					(JFormattedTextField.class.isAssignableFrom(panel.getComponent(i).getClass()))
					) 
				{
					String nomPanel = panel.getComponent(i).getName();
					String sTipoDato;

					try {
						// If this lookup ends in a NullPointerException, the catch below treats
						// the field as Cadena with a default RegEntrada and logs the missing
						// entry.
						Entrada = motor.obtenerCaracteristicasPartida(nomPanel);
						sTipoDato=Entrada.getTipoDato();
					} catch (NullPointerException npEx) {
						//Si la partida no esta en Entradas se trata como una cadena
						sTipoDato="Cadena";
						Entrada = new RegEntrada();
						AEAT_logger.getLogger().fatal("\nLa partida " + nomPanel + " no esta en Entradas.");
					}

					// Estas partidas se tratan siempre como fechas
					if (
						nomPanel.equalsIgnoreCase("DRPPDD1")
						|| nomPanel.equalsIgnoreCase("DRPPDD2")
						|| nomPanel.equalsIgnoreCase("DRPPDD3")
					) {
						// These three names get the date document whatever type the engine
						// reports.
						sTipoDato="Fecha";
					}

					// Parseamos la partida en funcion del tipo de campo
					if (sTipoDato.equalsIgnoreCase("Cadena")) {
						//Si lanza una ventana de mantenimiento la cargamos
				 		if ((!Entrada.getLanzaVentana().equals("")) && (Entrada.getLanzaVentana().substring(Entrada.getLanzaVentana().length()-2).equals("#T"))) { 
					
				 			//Construccion del paquete para instanciar el DialogoTabla
				 			String Paquete=JFrame.getFrames()[0].getClass().getName();
				 			// Keeps the package of the first frame's class. For example, when that
				 			// package equals sRenta it becomes
				 			// "com.selbezo.irpf2009.gui.Dialogos.", and the class name is appended
				 			// to it.
				 			Paquete=Paquete.substring(0,Paquete.lastIndexOf('.'));
				 			if(Paquete.equals(AEATmotorCtrlDocument.sRenta)){
				 				Paquete=Paquete + ".gui.Dialogos" + ".";
				 			}else if(Paquete.equals(AEATmotorCtrlDocument.sIva)){
				 				Paquete=Paquete + ".gui" + ".";
				 			}else if(Paquete.equals(AEATmotorCtrlDocument.sSoci)){
				 				Paquete=Paquete + ".gui" + ".";
				 			}
				 			// Removes the two-character "#T" suffix to get the simple class name;
				 			// for example "DlgA#T" becomes "DlgA".
				 			String nombreVentana=Paquete+Entrada.getLanzaVentana().substring(0,Entrada.getLanzaVentana().length()-2);
				 			//Cargamos la clase del dialogo
				 			m_bCadNumDesdeDialogo=true;
				 			try{
				 				// A load or cast failure is logged by the catch below, and
				 				// miVentana keeps the empty default dialog.
				 				if(Class.forName(nombreVentana)!=null){
				 					miVentana=(JDialog)Class.forName(nombreVentana).newInstance();
				 				}
				 				else{
				 					throw new Exception();
				 				}
				 			}catch(Exception exx){
				 						AEAT_logger.getLogger().fatal("\nerror cargando ventana: " + nombreVentana,exx);
				 			}//try catch
				 		}//if (!lanzaVentana.equals("") 
						// A new document is built for each component, sized from the engine's
						// field size, and it receives the dialog in case LanzaVentana ends in
						// "#T".
						dString= new AEATStringDocument(Entrada.getTamañoCampo(),miVentana);
						dString.nomControl=panel.getComponent(i).getName();
						dString.bAdmiteNegativo=Entrada.getAdmiteNegativo();
						dString.LanzaVentana=Entrada.getLanzaVentana();
						if (JTextField.class.isAssignableFrom(panel.getComponent(i).getClass())) {
							((JTextField)panel.getComponent(i)).setDocument(dString);
							// Only JTextArea takes the multiline setting from the entry; text
							// fields and combo editors are always single-line.
							dString.bMultilinea=false;
						}
						else if (JComboBox.class.isAssignableFrom(panel.getComponent(i).getClass())) {
							// For a combo box the document goes on its editor component, and only
							// when that editor is a JTextComponent.
							Component objeto = ((JComboBox)panel.getComponent(i)).getEditor().getEditorComponent();
							if (objeto instanceof JTextComponent) {
								((JTextComponent)objeto).setDocument(dString);
							}//if (objeto instanceof JTextComponent)
							dString.bMultilinea=false;
						}
						else if (JTextArea.class.isAssignableFrom(panel.getComponent(i).getClass())) {
							dString.bMultilinea=Entrada.getMultiLinea();
							((JTextArea)panel.getComponent(i)).setDocument(dString);
						}
						//Comprobamos si lleva algun formato caracteristico NIF, valores R/X o F/J.
						//En tal caso creamos el Document y se lo asignamos al componente
						if (Aplicacion.mapaDocumentos != null){
							// The mapped document class name, matched by its suffix, can replace
							// the string document just set with a NIF document or a
							// restricted-values document. These replacements cast the component to
							// JTextField.
							Documento docMensaje = Aplicacion.mapaDocumentos.get(dString.nomControl);
							if( null != docMensaje ) {
								if( null != docMensaje.getNombreClaseDocumento() ) {
									if( docMensaje.getNombreClaseDocumento().endsWith("DocumentStringNIF") ){
										dNIF = new AEATNIFDocument(Entrada.getTamañoCampo());
										dNIF.nomControl=panel.getComponent(i).getName();
										dNIF.bAdmiteNegativo=Entrada.getAdmiteNegativo();
										((JTextField)panel.getComponent(i)).setDocument(dNIF);
									}
									else if(docMensaje.getNombreClaseDocumento().endsWith("DocumentStringRX")){
		
										// AEATValoresValidosDocument compares the whole inserted
										// string with this list after uppercasing it, so with a
										// field size of 1 only "R" or "X", typed in either case,
										// is accepted.
										ArrayList v=new ArrayList();
										v.add("R");
										v.add("X");
										docValoresValidos=new AEATValoresValidosDocument(v,Entrada.getTamañoCampo());
										docValoresValidos.setNomControl(panel.getComponent(i).getName());
										((JTextField)panel.getComponent(i)).setDocument(docValoresValidos);
									}
									else if(docMensaje.getNombreClaseDocumento().endsWith("DocumentStringFJ")){
		
										ArrayList v=new ArrayList();
										v.add("F");
										v.add("J");
										docValoresValidos=new AEATValoresValidosDocument(v,Entrada.getTamañoCampo());
										docValoresValidos.setNomControl(panel.getComponent(i).getName());
										((JTextField)panel.getComponent(i)).setDocument(docValoresValidos);
									}

	
								}
							}
						}
					}
					else
						if (sTipoDato.equalsIgnoreCase("Email")) {
							deMail= new AEATeMailDocument(Entrada.getTamañoCampo());
							deMail.nomControl=panel.getComponent(i).getName();
							deMail.bAdmiteNegativo=Entrada.getAdmiteNegativo();
							if (JTextField.class.isAssignableFrom(panel.getComponent(i).getClass())) {
								((JTextField)panel.getComponent(i)).setDocument(deMail);
							}
						}
					else
						if (sTipoDato.equalsIgnoreCase("CadNum") ||
								(sTipoDato.equalsIgnoreCase("CadNum2"))) {
							// Same "#T" dialog loading as the Cadena branch, but the result goes
							// into the numeric-string document.
							if ((!Entrada.getLanzaVentana().equals("")) && (Entrada.getLanzaVentana().substring(Entrada.getLanzaVentana().length()-2).equals("#T"))) { 
								//Construccion del paquete para instanciar el DialogoTabla
								String Paquete=JFrame.getFrames()[0].getClass().getName();
								Paquete=Paquete.substring(0,Paquete.lastIndexOf('.'));
								if(Paquete.equals(AEATmotorCtrlDocument.sRenta)){
									Paquete=Paquete + ".gui.Dialogos" + ".";
								}else if(Paquete.equals(AEATmotorCtrlDocument.sIva)){
									Paquete=Paquete + ".gui" + ".";
								}else if(Paquete.equals(AEATmotorCtrlDocument.sSoci)){
									Paquete=Paquete + ".gui" + ".";
								}

								String nClase = Paquete+ Entrada.getLanzaVentana().substring(0,Entrada.getLanzaVentana().length()-2);

								m_bCadNumDesdeDialogo=true;
	
								try{
									if(Class.forName(nClase) != null)
										miVentana = (JDialog)Class.forName(nClase).newInstance();
									else
										throw new Exception();
								} catch (Exception e) {
									AEAT_logger.getLogger().fatal("\nerror cargando ventana:: " + nClase, e);
								}//try catch
							}
							// The CadNum document decides at insert time whether to open this
							// dialog, based on LanzaVentana and the two static flags.
							dCadNum= new AEATCadNumericaDocument(Entrada.getTamañoCampo(),miVentana);
							dCadNum.nomControl=panel.getComponent(i).getName();
							dCadNum.bAdmiteNegativo=Entrada.getAdmiteNegativo();
							dCadNum.LanzaVentana=Entrada.getLanzaVentana();
							((JTextField)panel.getComponent(i)).setDocument(dCadNum);
						}
							
						else
							if (sTipoDato.equalsIgnoreCase("Alfabetico")) {
								dAlfab= new AEATAlfabeticoDocument(Entrada.getTamañoCampo());
								dAlfab.nomControl=panel.getComponent(i).getName();
								dAlfab.bAdmiteNegativo=Entrada.getAdmiteNegativo();
								if ( ! JComboBox.class.isAssignableFrom(panel.getComponent(i).getClass())) {
									((JTextField)panel.getComponent(i)).setDocument(dAlfab);
								} else {
									Component objeto = ((JComboBox)panel.getComponent(i)).getEditor().getEditorComponent();
									if (objeto instanceof JTextComponent) {
										((JTextComponent)objeto).setDocument(dAlfab);
									}//if (objeto instanceof JTextComponent)
								}
							} 
							else if (sTipoDato.equalsIgnoreCase("Logico")) {
								// The field is centred so that its single "X" sits in the middle
								// of the box.
								dBoolean= new AEATBooleanDocument(Entrada.getTamañoCampo());
								dBoolean.nomControl=panel.getComponent(i).getName();
								if (panel.getComponent(i) instanceof JTextField){
									((JTextField)panel.getComponent(i)).setHorizontalAlignment(SwingConstants.CENTER);
								}
								((JTextField)panel.getComponent(i)).setDocument(dBoolean);
							} 
							else if (sTipoDato.equalsIgnoreCase("Entero")) {
								
								//Si el tamaño del campo es cero se toma de la propiedad NumeroEnteros
								int intLongCampo=Entrada.getTamañoCampo();
								
								// A field size of zero means the digit limit comes from the
								// "NumeroEnteros" property. A missing or non-numeric value throws,
								// and the outer catch handles it.
								if (intLongCampo == 0){
									intLongCampo=Integer.valueOf((String)Entrada.getPropiedad("NumeroEnteros"));
								}									
							
								dInt= new AEATEnteroDocument(intLongCampo);
								dInt.nomControl=panel.getComponent(i).getName();
								dInt.nomTabla=Entrada.getIdTabla();
								((JTextField)panel.getComponent(i)).setHorizontalAlignment(SwingConstants.RIGHT);
								((JTextField)panel.getComponent(i)).setDocument(dInt);		
							} 
							else if (sTipoDato.equalsIgnoreCase("Doble")||
										sTipoDato.equalsIgnoreCase("BigDecimal")){

								// Unlike the other branches, the suffix is read only when
								// LanzaVentana is longer than 2 characters, and nombreVentana
								// stays "ERROR" when the package matches none of the three names,
								// in which case no class is loaded. Reflection exceptions here are
								// not caught locally, so they reach the outer catch and no
								// document is set.
								if (!Entrada.getLanzaVentana().equals("")) { 
									String LV="";
									if (Entrada.getLanzaVentana().length()>2)
										LV=Entrada.getLanzaVentana().substring(Entrada.getLanzaVentana().length()-2);
									if (LV.equals("#T")) {
										String Paquete= JFrame.getFrames()[0].getClass().getName();
										Paquete=Paquete.substring(0,Paquete.lastIndexOf('.'));
										String nombreVentana="ERROR";
										if(Paquete.equals(AEATmotorCtrlDocument.sRenta)){
											Paquete=Paquete + ".gui.Dialogos" + ".";
											nombreVentana=Paquete+Entrada.getLanzaVentana().substring(0,Entrada.getLanzaVentana().length()-2);
										}else if(Paquete.equals(AEATmotorCtrlDocument.sIva)){
											Paquete=Paquete + ".gui" + ".";
											nombreVentana=Paquete+Entrada.getLanzaVentana().substring(0,Entrada.getLanzaVentana().length()-2);
										}else if(Paquete.equals(AEATmotorCtrlDocument.sSoci)){
											Paquete=Paquete + ".gui" + ".";
											nombreVentana=Paquete+Entrada.getLanzaVentana().substring(0,Entrada.getLanzaVentana().length()-2);
										}
										// For example, "DlgA~2#T" under sRenta gives
										// ".gui.Dialogos.DlgA~2", which sets JDialogo.sSufijo to
										// "2" and loads the class ".gui.Dialogos.DlgA".
										if(nombreVentana.indexOf('~')!=-1){
											//el texto tras '~' es el sufijo que usan ciertas ventanas
											JDialogo.sSufijo=nombreVentana.substring(nombreVentana.indexOf('~')+1);
											//se quita el sufijo del nombre de la ventana
											nombreVentana=nombreVentana.substring(0,nombreVentana.indexOf('~'));
										}
										if(!nombreVentana.equals("ERROR")){
											miVentana=(JDialog)Class.forName(nombreVentana).newInstance();
										}
									}
								}
								
								int intParteEnteraBigDecimal = -1;
								int intParteDecimalBigDecimal = -1;
								if (sTipoDato.equalsIgnoreCase("BigDecimal") ){
									//LongitudBigDecimal tiene el formato "total,decimales"
									String sPropiedadBD=(String)Entrada.getPropiedad("LongitudBigDecimal");
									String[] arrayPropiedadBD=sPropiedadBD.split(",");
									
									// For example, "13,2" gives 2 decimal digits and 13 - 2 = 11
									// integer digits, the same limits as a Doble of size 11 with 2
									// decimals.
									int parteDecimal=Integer.valueOf(arrayPropiedadBD[1]).intValue();
									intParteEnteraBigDecimal = Integer.valueOf(arrayPropiedadBD[0]).intValue() - parteDecimal;
									dDbl=new AEATDobleDocument(
											intParteEnteraBigDecimal,
											parteDecimal,
											miVentana);
									// Negatives are allowed only when the property's text is
									// exactly "True"; any other value gives 0. A missing property
									// throws on toString.
									String admiten=Entrada.getPropiedad("AdmiteNegativo").toString();
									if(admiten.equals("True")){
										dDbl.bAdmiteNegativo=1;
									}else{
										dDbl.bAdmiteNegativo=0;
									}
								}
								else{
									// For Doble the engine's field size is used directly as the
									// integer-digit limit.
									dDbl=new AEATDobleDocument(Entrada.getTamañoCampo(),Entrada.getNumDecimales(),miVentana);
									dDbl.bAdmiteNegativo=Entrada.getAdmiteNegativo();
								}

								dDbl.nomTabla=Entrada.getIdTabla();
								dDbl.nomControl=panel.getComponent(i).getName();
								dDbl.LanzaVentana=Entrada.getLanzaVentana();
								
								((JTextField)panel.getComponent(i)).setHorizontalAlignment(SwingConstants.RIGHT);
								
								((JTextField)panel.getComponent(i)).setDocument(dDbl);
							} 

								else if (sTipoDato.equalsIgnoreCase("Fecha")){
								dFecha= new AEATFechaDocument(Entrada.getTamañoCampo());
								dFecha.nomControl=panel.getComponent(i).getName();
								((JTextField)panel.getComponent(i)).setDocument(dFecha);
							} 
				}
			}
		} catch (Exception e) {
			// Errors are only printed. A failure after setDocument leaves the new document on the
			// component with some of its fields unset.
			e.printStackTrace();
		}
	}//fin del metodo
	

//Definicion clase enteroDocument
public static class  AEATEnteroDocument extends DefaultStyledDocument {

	/**
	 * Maximum number of digits; it is compared with the document length plus the inserted length.
	 */
	int lParteEntera;
	String nomControl = new String();

	String nomTabla= new String();
	static final long serialVersionUID=0;
	//constructor que le va a indicar al metodo insertarString
	//el tamaño del string requerido.
	public AEATEnteroDocument(int longitud){
		lParteEntera=longitud;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{
		// Only single-character inserts are checked. For example, with a limit of 3 and "123"
		// already present, typing "4" beeps, while a longer string from a paste or setText skips
		// both tests.
		if ((str.length() == 1) && ((! Character.isDigit(str.charAt(0))) ||(getLength() + str.length() > lParteEntera))) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}//if ((str.length() == 1) && ....
		// A "0" typed into an empty field is dropped, so typing cannot start the value with zero.
		if ((getLength() == 0) && (str.equals("0"))) {
			str = "";
		}//if ((getLength() == 0) && (str.equals("0")))
		super.insertString(offs,str,attr);
	}//insertString()
} //class enteroDocument


//Definicion clase dobleDocument
public static class  AEATDobleDocument extends DefaultStyledDocument {

	/**
	 * Comma is the decimal separator. Points count as thousands separators and are removed before
	 * digits are counted.
	 */
	public static final char SEPARADOR_DECIMAL = ',';
	private int intDigits = 0;
	private int decimalDigits = 0;
	public int bAdmiteNegativo;
	public String LanzaVentana = "";
	String nomControl = new String();
	String nomTabla= new String();
	//quiero que tenga una ventana para que si no me admite la entrada del usuario
	//lanze una ventana
	private JDialog miVentana=null;
	/**
	 * Holds the attributes of the latest insert so that the "#T" path can reuse them.
	 */
	public AttributeSet attribute;
	static final long serialVersionUID=0;
	public int decimales() {
		return decimalDigits;
	}
	public JDialog DameVentana() {
		return miVentana;
	}

	public AEATDobleDocument(int intD, int decD, JDialog miVen) {
		super();
		intDigits=intD;
		decimalDigits=decD;
		miVentana=miVen;
	}
	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{

		// There are two modes: with a non-empty LanzaVentana only whole values are accepted (the
		// "#T" path); otherwise each edit is validated as a number.
		attribute=attr;

		if (!LanzaVentana.equals("") )
		{
			// Inserting an empty string leaves the content unchanged, so the minus sign is refused
			// with only a beep.
			if((bAdmiteNegativo==0)&&(str.indexOf('-')!=-1))
			{
				Toolkit.getDefaultToolkit().beep();
				super.insertString(0,"",attribute);
				return;
			}

			String LV="";
			// LV stays empty unless LanzaVentana is longer than 2, and any LV other than "#T"
			// means nothing is inserted in this mode.
			if (LanzaVentana.length()>2)
				LV=LanzaVentana.substring(LanzaVentana.length()-2);

			if (LV.equals("#T"))
			{
				// Single typed characters are ignored when the field is empty or already has more
				// than 3 characters. In the "#T" mode values are expected as whole strings.
				if(str.length()==1 && getLength()==0){	
					return;
				}else if(str.length()==1 && getLength()>3){
					// Zero with 2, 3 or 4 decimals is blanked. For B13 it is blanked only when the
					// amount item for the current declarant is zero.
					return;
				}else if((str.equals("0,00"))||(str.equals("0,000"))||(str.equals("0,0000"))){
					//Un valor cero solo se muestra en B13 si el importe del declarante no es cero
					if(this.nomControl.equalsIgnoreCase("B13")){
						// cualDeclaracion picks the declarant, which chooses one of IMPD, IMPC,
						// IMPH1, IMPH2 or IMPO. A null or empty value counts as 0.0, and a
						// non-numeric value makes parseDouble throw out of insertString.
						IMotor motor=AEAT_gestor_con_motor.DameMotorGeneral();
						Declarantes dec=null;
						try{
							dec=FuncionesRenta.cualDeclaracion();
						}catch(Exception e){
							AEAT_logger.getLogger().fatal(e);
						}
						// If the declarant lookup failed, dec is null and the zero string is kept.
						if(dec!=null){
							String sDiv="";
							Double dbl=0.0;
							if(dec.equals(Declarantes.Declarante)){
								sDiv=motor.obtenerPartidaString("IMPD");
								if(sDiv!=null && !sDiv.equalsIgnoreCase("")){
									dbl=Double.parseDouble(sDiv);
								}
								if(dbl.doubleValue()==0.0)
									str="";
								
							}else if(dec.equals(Declarantes.Conyuge)){
								sDiv=motor.obtenerPartidaString("IMPC");
								if(sDiv!=null && !sDiv.equalsIgnoreCase("")){
									dbl=Double.parseDouble(sDiv);
								}
								if(dbl.doubleValue()==0.0)
									str="";
							}else if(dec.equals(Declarantes.Hijo1)){
								sDiv=motor.obtenerPartidaString("IMPH1");
								if(sDiv!=null && !sDiv.equalsIgnoreCase("")){
									dbl=Double.parseDouble(sDiv);
								}
								if(dbl.doubleValue()==0.0)
									str="";
							}else if(dec.equals(Declarantes.Hijo2)){
								sDiv=motor.obtenerPartidaString("IMPH2");
								if(sDiv!=null && !sDiv.equalsIgnoreCase("")){
									dbl=Double.parseDouble(sDiv);
								}
								if(dbl.doubleValue()==0.0)
									str="";
							}else if(dec.equals(Declarantes.Unidad_familiar)){
								sDiv=motor.obtenerPartidaString("IMPO");
								if(sDiv!=null && !sDiv.equalsIgnoreCase("")){
									dbl=Double.parseDouble(sDiv);
								}
								if(dbl.doubleValue()==0.0)
									str="";
							}
						}//if(dec!=null)
					}else{
						str = "";
					}
				}
				// Inserts at offset 0 whatever offs was.
				super.insertString(0,str,attribute);
			}
		}
		else
		{
			//comprobacion extra por si nos meten un "." como separador decimal
			if ((str.equalsIgnoreCase(".")))
				str=",";
			//no admitir, si los decimales=0 y str=SEPARADOR_DECIMAL
			if((str.equalsIgnoreCase(","))&&(decimalDigits==0)){
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// The '.' to ',' change above happens only when the whole inserted string is ".", so
			// points inside a pasted value stay as thousands separators.
			String nCadena=str;
			char[] chars=str.toCharArray();
			// getText(0, getLength()+1) includes the trailing newline that the document always
			// keeps. A new string with a separator is accepted when the text already has one only
			// if it equals that full text, so a second comma typed by hand is refused.
			if(getText(0,getLength()+1).indexOf(SEPARADOR_DECIMAL)!=-1 && nCadena.indexOf(SEPARADOR_DECIMAL)!=-1){	
				if(!nCadena.equals(getText(0,getLength()+1))){
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			// With negatives refused, any '-' in the string is rejected. With negatives allowed,
			// '-' is accepted only in a string inserted at offset 0.
			if(bAdmiteNegativo==0){
				if(str.indexOf('-')!=-1){
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			else{
				if((offs!=0)&&(str.indexOf('-')!=-1)){
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}
			//Si no lleva separador decimal ni signo solo se admiten digitos y puntos
			if((str.indexOf(SEPARADOR_DECIMAL)==-1)&&(str.indexOf('-')==-1)){
				// Strings that contain a separator or a minus skip this per-character test and are
				// judged only by the length rules below.
				for(int j=0;j<chars.length;j++){
					if((chars[j]!='.')&&(!Character.isDigit(chars[j]))){
						Toolkit.getDefaultToolkit().beep();
						return;
					}
				}
			}
			// Builds the text as it would look after the insert, so that the limits apply to the
			// whole result and not just the new fragment.
			StringBuffer strBuff = new StringBuffer(getText(0, offs));
			strBuff.append(str);
			strBuff.append(getText(offs, getLength() - offs));
			//Cadena sin separadores de miles
			String sFormatAmericanNumeric =strBuff.toString().replaceAll("\\.", "");
			//Divido la cadena introducida en dos - parte entera y decimal
			StringTokenizer strTok = new StringTokenizer(sFormatAmericanNumeric, new String(new char[]{SEPARADOR_DECIMAL}));
			int nextTok=0;

			int parteEnteraMaxDoble= intDigits;
			// After removing points, for example "1.234,567" gives "1234,567" and two tokens. With
			// 11 integer and 2 decimal digits the second token, of length 3, is refused. Three
			// tokens mean more than one separator. StringTokenizer skips empty tokens, so ",5"
			// gives the single token "5", which is measured as the integer part.
			if (strTok.countTokens() > 2){
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			if ((strTok.countTokens() == 1) || (strTok.countTokens() == 2)) {
				// A leading '-' counts toward the integer-digit limit.
				if ((strTok.nextToken().length() > parteEnteraMaxDoble) ) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
				if ((strTok.hasMoreTokens())&&(strTok.nextToken().length()>decimalDigits)) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}//if
			}
			// A zero value "0,00" or "0,000" is shown as blank, except in F1ED, where it stays
			// only when DIVEX is non-zero.
			if((str.equals("0,00"))||(str.equals("0,000"))){
				if(this.nomControl.equalsIgnoreCase("F1ED")){
					IMotor motor=AEAT_gestor_con_motor.DameMotorGeneral();
					Declarantes dec=null;
					try{
						dec=FuncionesRenta.cualDeclaracion();
					}catch(Exception e){
						AEAT_logger.getLogger().fatal(e);
					}
					// A null or empty DIVEX counts as zero; Double.parseDouble throws when DIVEX is
					// non-numeric, so the insertion is abandoned in that case.
					String sDivex=motor.obtenerPartidaString("DIVEX");
					Double dbl=Double.valueOf((sDivex==null || sDivex.equals("")) ? 0.0 : Double.parseDouble(sDivex));
					if(dbl.doubleValue()==0.0){
						str="";
					}
				}else{
					str="";
				}
			}
			// In a field with no decimals, a "0" typed into an empty field is dropped, as in
			// AEATEnteroDocument.
			if (decimalDigits==0&&(str.equals("0"))&&(getLength()==0)){
				str = "";
			}
			// A single character goes in at the caret, while a longer string is inserted at offset
			// 0.
			if(str.length()==1){
				super.insertString(offs,str,attribute);
			}else{
				super.insertString(0,str,attribute);
			}
		}
	}//insertString()
} //class DobleDocument



//Definicion clase stringDocument
public static class  AEATStringDocument extends DefaultStyledDocument {

	/**
	 * Maximum length; in multiline mode one extra position is allowed for the line break.
	 */
	int lParteEntera;
	String nomControl = new String();

	/**
	 * Chooses the mode: 0 is general text, 1 is one of the numeric layouts for lengths 2 and 5,
	 * and any other value inserts nothing.
	 */
	int bAdmiteNegativo;
	//Si es multilinea o no, ya que comprobara lo de la linea y ajustara
	//al tuvo.
	boolean bMultilinea;

	//si termina en #T se lanza la ventana al escribir
	String LanzaVentana;
	//quiero que tenga una ventana para que si no me admite la entrada del usuario
	//lanze una ventana
	private JDialog miVentana=null;

	/**
	 * Set only in mode 0 and reused by remove when it puts the line break back.
	 */
	AttributeSet attribute;
	static final long serialVersionUID=0;
	//constructor
	public AEATStringDocument(int longitud, JDialog ventana) {
		lParteEntera=longitud;
		miVentana=ventana;
	}//fin constructor
	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{
		//comportamiento generico valido tb para campos multilinea

		String validos=ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("ALFA").concat(ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("ALFANUM"));
		//el siguiente bloque es para las comillas que den problema
		if(str!=null){
			// Text is uppercased and apostrophes are replaced by an acute accent before any check,
			// so the valid-character set is tested against the converted text.
			str=str.toUpperCase().replaceAll("'","´");
		}
		//fin bloque
		if ((!LanzaVentana.equals("")) && (LanzaVentana.substring(LanzaVentana.length()-2).equals("#T")) && (str.length() == 1))
		{
			// A single typed character opens the modal dialog and is then thrown away. Longer
			// strings skip the dialog and are validated as usual.
			try {
				miVentana.setModal(true);
				miVentana.setVisible(true);
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal(e);
			}
			return;
		}//if (LV.equals("#T"))

		// Newlines are removed only for the character check, so a line break does not need to be
		// in the valid set.
		String nCadena=str.replaceAll("\n","");
		char[] chars = nCadena.toCharArray();

		//Comprobacion de caracteres validos
		for (int i=0;i<nCadena.length();i++)
			if (validos.indexOf(chars[i]) == -1)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}//if (validos.indexOf...

		if(bAdmiteNegativo==0)
		{
			int parteEnteraMaximaCadena= lParteEntera;
			//Set del atributo propio
			attribute=attr;
			// The extra position leaves room for the "\n" that the multiline layout inserts after
			// 18 characters.
			if (bMultilinea) parteEnteraMaximaCadena=parteEnteraMaximaCadena+1;

			if ((getLength() + str.length() <= parteEnteraMaximaCadena)) {

					// The multiline layout keeps a single "\n" at index 18, which splits the text
					// after its first 18 characters.
					if (bMultilinea) {
						String nStr=str.replaceAll("\n","");
						//el primer caso es caracter a caracter si el campo excede de 1 linea
						if ((getLength() == 17) && (nStr.length()==1)) {
							// For example, with 17 characters and the caret at 17, the character
							// goes to 17 and the break to 18.
							super.insertString(offs,nStr.toUpperCase(),attribute);
							super.insertString(offs+1,"\n",attribute);

						}else if ((getLength() > 17) && (nStr.length()==1)){
							//se quita el salto de linea y se vuelve a poner en la posicion 18
							if (getLength()>18) super.remove(18,1);

							// The break at 18 has just been removed, so a caret beyond it moves
							// back one position before the character is inserted; the break is
							// then put back at 18.
							if (offs>18){
								super.insertString(offs-1,nStr.toUpperCase(),attribute);
							}else{
								super.insertString(offs,nStr.toUpperCase(),attribute);
							}

							super.insertString(18,"\n",attribute);
							//caso en el que se inserta una cadena completa en el campo vacio
						}else if ((getLength() == 0) && (nStr.length()!=1)){
							// A string pasted into an empty field is rebuilt with the break at 18,
							// so 25 characters become 18, "\n" and then 7.
							StringBuffer strBuff = new StringBuffer(getText(0, offs));
							strBuff.append(nStr.toUpperCase());
							if (nStr.length()>18)
								strBuff.insert(18,"\n");
							super.insertString(0,strBuff.toString(),attribute);
						}else if (nStr.length()==1){
							super.insertString(offs,nStr.toUpperCase(),attribute);
						}
					}//bMultilinea
					else{
						// Single-line text is inserted at the caret once the length check has
						// passed.
						super.insertString(offs,str.toUpperCase(),attribute);
					}//else bMultilinea
			} else {
					Toolkit.getDefaultToolkit().beep();
			}
		}//if (bAdmiteNegativo=false)
		else if (bAdmiteNegativo==1)
		{

			// The length-2 layout accepts digits whose resulting value is at most 17. For example,
			// "1" then "7" gives "17", while "1" then "8" gives 18 and beeps. Non-digits are
			// ignored without a beep.
			if(this.lParteEntera==2){
			chars = str.toCharArray();
			//bloque que reconoce como se escribe un numero dentro de un control
			//de texto
			StringBuffer strBuff = new StringBuffer(getText(0, offs));
			strBuff.append(str);
			strBuff.append(getText(offs, getLength() - offs));

			int i=0;
			for ( i=0;i<chars.length;i++)
			{
				if(Character.isDigit(chars[i]) )
				{
					if((getLength() + str.length() <= lParteEntera)) {
						int valor=Integer.parseInt(strBuff.toString());
						if(valor>17){
							Toolkit.getDefaultToolkit().beep();
						}else{
							super.insertString(offs,str,attr);
						}
					}
				}//is(Character.isDigit(
			}//for (int i=0

			return;
			}//(this.lParteEntera==2)
			else if(this.lParteEntera==5){
				chars = str.toCharArray();
			//Caso en el que hay posibilidad de numero negativo
			int i=0;

				// With length 5 the caret position 3 is reserved for the point; any other position
				// takes digits or '-', inserting the value at most once.
				if(offs!=3){
					for ( i=0;i<chars.length;i++)
					{
						if((Character.isDigit(chars[i]) || str.charAt(i)=='-') ){

							if((getLength() + str.length() <= lParteEntera)) {

								// A whole "000.0" is blanked, so a zero value in this layout shows
								// empty.
								if(str.equals("000.0")){
									str="";
								}
								super.insertString(offs,str,attr);
								return;
							}//if((getLength() ...

						}//is(Character.isDigit(

					}//for (int i=0

					return;
				}else{
					//Si es punto, perfecto
					if(str.indexOf('.')!=-1){
						// At offset 3 only a string containing '.' is inserted; anything else
						// beeps.
						super.insertString(offs,str,attr);
					}
					else
					{
						Toolkit.getDefaultToolkit().beep();
					}
				}
			}
		}
	}//insertString()



	/**
	 * After a deletion inside the first line of long multiline text, the break has moved left. It
	 * is removed and put back at 18: with 20 characters and the break at 18, deleting position 2
	 * leaves the break at 17, which is removed at 18 - 1 and inserted again at 18.
	 */
	@Override
	public void remove(int offs, int len)throws BadLocationException
	{
		super.remove(offs, len);
		if ((getLength() > 17) && (bMultilinea) && (offs + len <= 18)) {
			super.remove(18 - len, 1);
			super.insertString(18,"\n",attribute);
		}//if (getLength() == 18)

	}//removeString()
} //class stringDocument


//Definicion clase alfabeticoDocument
public static class  AEATAlfabeticoDocument extends DefaultStyledDocument {

	int lParteEntera;
	String nomControl = new String();
	int bAdmiteNegativo;
	static final long serialVersionUID=0;

	public AEATAlfabeticoDocument(int longitud){

		lParteEntera=longitud;

	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{

		char[] chars;

		// Only characters under the bundle's ALFA key are accepted, checked after uppercasing.
		String validos=ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("ALFA");
		//el siguiente bloque es para las comillas que den problema
		if(str!=null){
			str=str.toUpperCase().replaceAll("'","´");
		}
		//fin bloque
		chars = str.toCharArray();
		//Comprobacion de caracteres validos
		for (int i=0;i<chars.length;i++)
			if (validos.indexOf(chars[i]) == -1 ||(getLength() + str.length() > lParteEntera))
			{
				// The length test sits inside the loop, so an empty string skips it and goes
				// straight to insertion.
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()

} //class alfabeticoDocument


//Definicion clase booleanDocument
public static class  AEATBooleanDocument extends DefaultStyledDocument {

	int lParteEntera;
	String nomControl = new String();
	static final long serialVersionUID=0;

	public AEATBooleanDocument(int longitud){
		lParteEntera=longitud;
	}

	/**
	 * Values set from code as "true" or "false" become "X" or empty, and a space becomes empty, so
	 * a field with the default length 1 holds "X" or nothing.
	 */
	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{
		// Los valores logicos se muestran como "X" (verdadero) o vacio (falso)
		if( str.equals("true") )
			str = "X";
		else if( str.equals("false") )
			str = "";
		else if( str.equals(" ") )
			str = "";
		// Only "X" or "x" is accepted when typed; lowercase is uppercased on insert.
		if( !str.equals("X") && !str.equals("x") && !str.equals("") ) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		// A second "X" in a length-1 field is dropped without a beep.
		if((getLength() + str.length() <= lParteEntera))
			super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()

} //class AEATBooleanDocument


//Definicion clase eMailDocument
public static class  AEATeMailDocument extends DefaultStyledDocument {

	int lParteEntera;
	String nomControl = new String();
	int bAdmiteNegativo;
	static final long serialVersionUID=0;

	public AEATeMailDocument(int longitud){
		lParteEntera=longitud;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{

		char[] chars;

		// Characters are checked against the bundle's EMAIL key after the text is uppercased.
		String validos=ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("EMAIL");
		//el siguiente bloque es para las comillas que den problema
		if(str!=null){
			str=str.toUpperCase().replaceAll("'","´");
		}
		//fin bloque
		chars = str.toCharArray();
		//Comprobacion de caracteres validos
		for (int i=0;i<chars.length;i++)
			if (validos.indexOf(chars[i]) == -1 ||(getLength() + str.length() > lParteEntera))
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()

} //class AEATeMailDocument



//Definicion clase AEATCadNumericaDocument
public static class  AEATCadNumericaDocument extends DefaultStyledDocument {

	static final long serialVersionUID=0;
	int lParteEntera;
	String nomControl = new String();
	int bAdmiteNegativo;

	private String LanzaVentana="";
	private JDialog miVentana=null;

	public AEATCadNumericaDocument(int longitud, JDialog ventana){
		lParteEntera=longitud;
		miVentana=ventana;
	}

	@Override
	public void insertString(int offs, String str,AttributeSet attr)throws BadLocationException
	{
		// LanzaVentana is private but the enclosing class sets it; it stays "" unless a "#T"-style
		// value is assigned.
		if (!LanzaVentana.equals("") ) {
			String LV="";
			LV=LanzaVentana.substring(LanzaVentana.length()-2);
			// The dialog opens only when neither static flag is set. Setting m_bCadNumDesdeDialogo
			// first means that any insert made while the modal dialog is open, or later until the
			// flag is cleared, is checked as digits instead of opening the dialog again.
			if ((LV.equals("#T")) && (!m_bCadNumDesdeCargar) && (!m_bCadNumDesdeDialogo)){
				AEATmotorCtrlDocument.m_bCadNumDesdeDialogo=true;
				try {
					miVentana.setModal(true);
					miVentana.setVisible(true);
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
				return;
			}
		}
		// Each character must be a digit and the total length must stay within the limit; an empty
		// string is inserted unchanged.
		char[] chars = str.toCharArray();
		//Se comprueba si los caracteres insertados son numericos y no supera la longitud máxima.
		for (int i=0;i<chars.length;i++)
			if (!Character.isDigit(chars[i]) ||(getLength() + str.length() > lParteEntera))
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}	

		super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()

} //class AEATCadNumericaDocument



//Definicion clase fechaDocument
public static class  AEATFechaDocument extends DefaultStyledDocument {

    int lParteEntera;

    String nomControl = new String();
    static final long serialVersionUID=0;



    public AEATFechaDocument(int longitud){

        lParteEntera=longitud;
    }

    /**
     * Typed characters are handled according to the length they would produce: 1 is the first day
     * digit; 2 is the second day digit or '/'; 4 is the first month digit; 5 is the second month
     * digit or '/'; 7 up to the limit are year digits. A slash is added after the day and after
     * the month, so lengths 3 and 6 are never reached by typing and beep.
     */
    @Override
    public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
    {
        char[] chars = str.toCharArray();
        StringBuffer strBuff = new StringBuffer(getText(0, offs));
        int iMes=0;
        if ((str.length() == 1))
        {
            for (int i=0;i<chars.length;i++)
            {
                // Any digit is accepted as the first character.
                if (((Character.isDigit(chars[i])) && (getLength() + str.length() == 1)))
                {
                    super.insertString(offs,str,attr);
                }
                else if (((Character.isDigit(chars[i]) || chars[i]== '/')&&
                        (getLength() + str.length() == 2)))
                {   //primer digito del dia
                    // The first day digit is read from the text before the caret, which assumes
                    // typing at the end of the field.
                    int iDia=Integer.parseInt(strBuff.substring(0, 1));

                    // For example, "2" then "5" gives "25/"; after a "3" only "0" or "1" is
                    // accepted, so "31/" is allowed and "32" beeps.
                    if ((Character.isDigit(chars[i]) && iDia <= 2))
                    {
                        super.insertString(offs,str,attr);
                        super.insertString(offs+1,"/",attr);
                    }
                    else if ((Character.isDigit(chars[i]) && (iDia == 3))&&
                            ((str.equalsIgnoreCase("0")) || (str.equalsIgnoreCase("1")))){
                        super.insertString(offs,str,attr);
                        super.insertString(offs+1,"/",attr);

                    }
                    else if ((chars[i] == '/'))
                    {
                        //dia de un solo digito: se completa con un cero
                        super.insertString(0,"0",attr);
                        // With "7" typed and then "/", a "0" goes to offset 0 and the slash to
                        // offs + 1, giving "07/".
                        super.insertString(offs+1,str,attr);
                    }
                    else
                        Toolkit.getDefaultToolkit().beep();
                }
                else if ((Character.isDigit(chars[i])) && (getLength() + str.length() == 4))
                {
                    // The first month digit is accepted whatever its value; the next step checks
                    // it.
                    super.insertString(offs,str,attr);
                }
                else
                    if ((Character.isDigit(chars[i]) || chars[i]== '/')&&
                            (getLength() + str.length() == 5))
                    {
                        //Devuelve el primer digito del mes.
                        iMes=Integer.parseInt(strBuff.substring(3, 4));

                        // The first month digit is at index 3. A 0 allows any second digit, and a
                        // 1 allows only 0 to 2, so "25/1" then "2" gives "25/12/".
                        if ((Character.isDigit(chars[i]) && iMes == 0)) {
                            super.insertString(offs,str,attr);
                            super.insertString(offs+1,"/",attr);
                        }
                        else if ((Character.isDigit(chars[i]) && iMes== 1)
                                && (((str.equalsIgnoreCase("0")) || (str.equalsIgnoreCase("1")) || (str.equalsIgnoreCase("2"))))){
                            super.insertString(offs,str,attr);
                            super.insertString(offs+1,"/",attr);
                        }
                        else if ((chars[i] == '/')){
                            //mes de un solo digito: se completa con un cero
                            super.insertString(offs-1,"0",attr);
                            // For a single-digit month, "25/3" then "/" puts "0" before the 3 and
                            // the slash at offs + 1, giving "25/03/".
                            super.insertString(offs+1,str,attr);

                        }
                        else
                            Toolkit.getDefaultToolkit().beep();

                    }
                    else
                        // a partir de aqui se escribe el año
                        if ((Character.isDigit(chars[i])) && (getLength() + str.length() > 6)
                                &&(getLength() + str.length() <= lParteEntera))
                        {

                            // Year digits are accepted up to the length limit, which is 10 for
                            // "dd/mm/yyyy".
                            super.insertString(offs,str,attr);
                        }
                        else {
                            Toolkit.getDefaultToolkit().beep();
                        }//else
            }//for (int i
            return;

        }//if (str.length() == 1)
        //en caso contrario, pegamos una cadena; si no es una fecha valida no se inserta
        try {
            // Multi-character strings are parsed and then formatted again with this pattern; if
            // parsing throws, nothing is inserted and there is no beep.
            SimpleDateFormat textoFecha = new SimpleDateFormat("dd/mm/yyyy");
            super.insertString(offs,textoFecha.format(textoFecha.parse(str)),attr);
        } catch (Exception ex) {
        }
    }//insertString()

} //class fechaDocument


//Definicion clase NIFDocument
public static class  AEATNIFDocument extends DefaultStyledDocument {

	int lParteEntera;
	String nomControl = new String();
	static final long serialVersionUID=0;


	int bAdmiteNegativo;


	public AEATNIFDocument(int longitud){

		lParteEntera=longitud;

	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException
	{

		char[] chars;

		//Nos creamos la cadena con los caracteres validos que utilizaremos despues para compararla
		String validos=ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("LETRASNIF");
		String validos2=ResourceBundle.getBundle("com.selbezo.componentes.CHARVALIDOS").getString("NUMNIF");
		validos=validos.concat(validos2);
		//el siguiente bloque es para las comillas que den problema
		if(str!=null){
			str=str.toUpperCase().replaceAll("'","´");
		}
		//fin bloque
		chars = str.toCharArray();

		//Comprobacion de caracteres validos
		for (int i=0;i<chars.length;i++)
		{
			if(validos.indexOf(chars[i]) == -1 ||(getLength() + str.length() > lParteEntera))
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}//for (int i=0;i<chars.length;i++)
		super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()

} //class NIFDocument

/**
 * Accepts only whole inserted strings found in valores, after uppercasing, and only while the
 * total length stays within longitud; rejections are silent, with no beep.
 */
public static class  AEATValoresValidosDocument extends DefaultStyledDocument {
	static final long serialVersionUID=0;
	private String nomControl = new String();
	private ArrayList valores=null;
	private int longitud=1;

	public AEATValoresValidosDocument(ArrayList v, int nLong){
		valores=v;
		longitud=nLong;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet attr)throws BadLocationException{
		if(str!=null){
			// For example, with longitud 1 and "F" already present, any further insert is refused
			// here, before the list is checked.
			if ((getLength() + str.length() > longitud))
			{
				return;
			}
			str=str.toUpperCase();
			// The list is compared by whole-string equality, so pasting "FJ" is never accepted
			// even with a longer limit, because "FJ" is not an entry.
			if(!valores.contains(str)){
				return;
			}
		}//if(str!=null)
		super.insertString(offs,str.toUpperCase(),attr);

	}//insertString()
	
	public void setNomControl(String nNom)
	{
		this.nomControl=nNom;
	}
	
	public String getNomControl()
	{
		return this.nomControl;
	}
} //Class AEATValoresValidosDocument



};
