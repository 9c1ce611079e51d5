/*
 * Builds a Swing panel with one amount field (IMP1D) placed below a read-only "Importe" text pane,
 * both in grid column 1. The constructor creates the components, then passes the finished panel to
 * the suffix, document and listener helpers and to its component list. Loading, error checks,
 * content checks and raiz all delegate to that list. The constructor's call order matters, because
 * the field does not exist until initComponents has run.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit3Dat1 extends JPanel implements AEATcontenedores 
{
	
  static final long serialVersionUID = 0L;
 

  public boolean bPrimeraVez = true;
  public static boolean bOverFlow = true;
  	
  private IMotor miMotor =AEAT_gestor_con_motor.DameMotorGeneral();
  public String sSufijo;
  public int indice;

  public int altoEtiqueta;
	
  /**
   * Shared component list that every query method delegates to; the constructor gives it this
   * panel only after the helpers have processed the panel.
   */
  private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();
  private JTextField jTFIMP1D;
  private JTextPane jTPtextpane1;

  public JPanelElementoTit3Dat1(String sSufijo) 
  {
    this.sSufijo=sSufijo;
    // The size must be set before initComponents, which copies getSize() into the preferred size,
    // so the panel prefers 783x320.
    setSize(783,320);
    initComponents();
    AEAT_Herramientas.annadirSufijo(this,sSufijo);
    // This must come after initComponents, because jTFIMP1D is still null before that call.
    jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    m_lComponentes.contenedor(this);
  }

  // Create and initialize the GUI components
  public void initComponents()
  {
	setName("@JPanelElementoTit3Dat1");
	putClientProperty("tamx","4");
	putClientProperty("tamy","3");
	putClientProperty("gestorlistener","false");
	putClientProperty("listalistener","true");
	putClientProperty("indLabel","0");
	putClientProperty("indText","4");

    setLayout(new GridBagLayout());
    setBackground(Aplicacion.m_ColorDlgBk);
    setPreferredSize(getSize());
    GridBagConstraints gridBagConstraints1;


    // Each component gets a fresh constraints object, so the shared insets object is never reused
    // between components.
    gridBagConstraints1 = new GridBagConstraints();
	jTFIMP1D=new JTextField("");
	jTFIMP1D.setName("IMP1D");
	jTFIMP1D.setColumns(12);
	jTFIMP1D.setToolTipText("Importe");
	jTFIMP1D.getAccessibleContext().setAccessibleName("Importe");
	jTFIMP1D.getAccessibleContext().setAccessibleDescription("Importe");

	gridBagConstraints1.anchor=GridBagConstraints.CENTER;
	gridBagConstraints1.fill = GridBagConstraints.NONE;
	gridBagConstraints1.gridheight = 1;
	gridBagConstraints1.gridwidth = 1;
	gridBagConstraints1.gridx = 1;
	// Row 1 of column 1 places the field directly under the text pane in row 0; with fill NONE it
	// keeps its natural 12-column width.
	gridBagConstraints1.gridy = 1;
	gridBagConstraints1.ipadx = 0;
	gridBagConstraints1.ipady = 0;
	gridBagConstraints1.weightx = 0.0D;
	gridBagConstraints1.weighty = 0;

	gridBagConstraints1.insets.bottom=0;
	gridBagConstraints1.insets.left=0;
	gridBagConstraints1.insets.right=0;
	gridBagConstraints1.insets.top=0;

	add(jTFIMP1D, gridBagConstraints1);

    gridBagConstraints1 = new GridBagConstraints();
	jTPtextpane1  =  new  JTextPane();
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Importe");    
	jTPtextpane1.setEditable(false); 
	// Keeping the label pane out of focus and editing means tab traversal and setInitialFocus
	// reach only the amount field.
	jTPtextpane1.setFocusCycleRoot(false); 
	jTPtextpane1.setFocusable(false); 
	jTPtextpane1.setRequestFocusEnabled(false);
	// A non-opaque pane lets the dialog background colour set on the panel show through behind the
	// text.
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints1.anchor=GridBagConstraints.CENTER;
	gridBagConstraints1.fill = GridBagConstraints.NONE;
	gridBagConstraints1.gridheight = 1;
	gridBagConstraints1.gridwidth = 1;
	gridBagConstraints1.gridx = 1;
	gridBagConstraints1.gridy = 0;
	gridBagConstraints1.ipadx = 0;
	gridBagConstraints1.ipady = 0;
	gridBagConstraints1.weightx = 0.0D;
	gridBagConstraints1.weighty = 0;

	gridBagConstraints1.insets.bottom=0;
	gridBagConstraints1.insets.left=0;
	gridBagConstraints1.insets.right=0;
	gridBagConstraints1.insets.top=0;

	add(jTPtextpane1, gridBagConstraints1);
	
	
 
  } // end initComponents
  
  
  public boolean cargar()
  {
	boolean bError=false;

	// Only the list's load result sets the returned flag; nothing later in the method changes it.
	bError=m_lComponentes.cargar();	

    int iMAXREG=1;
    int POSREG=0;
    Object oAntes=null;
    
	// A failure here is logged as fatal, but loading continues and the return value is unaffected.
	try {
		FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	}
	
	// After the two calls, the dialog button's border is left unpainted.
	JDialogo.jBBoton1.setBorderPainted(true);
	JDialogo.jBBoton1.setBorderPainted(false);

    return bError;
  }  
  
 
 

  public void setInitialFocus() 
  { 
    // Moves focus to the amount field, the only focusable input on the panel.
    jTFIMP1D.requestFocus(true);
  }
  
  public void restaurarValoresIniciales() 
  { 
  } 
  
  public String raiz() 
  { 
     return m_lComponentes.raiz();
  } 
  
  public boolean getError()
  {
	  return m_lComponentes.getError();
  }  
  
  public boolean tieneContenido()
  {
	  return m_lComponentes.tieneContenido();
  }  

}
