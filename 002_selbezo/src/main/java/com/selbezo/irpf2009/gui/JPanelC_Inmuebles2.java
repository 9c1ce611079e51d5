/*
 * Builds a bordered Swing page with two numeric entry fields, each preceded by a boxed number
 * ("080", "085") and a two-part description, plus a non-focusable field below them, and hooks the
 * page into the AEAT component machinery. Both constructors run the same sequence: initComponents
 * creates and places the widgets, establecerAyuda attaches help topics to the two entry fields,
 * and the panel is then passed to the document, listener and component-list registrations.
 * Loading, error and content checks all go through the AEAT_lista_con_motor in m_lComponentes,
 * which is given this panel as its container. traducirPanel only reapplies the help setup.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.datos.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelC_Inmuebles2 extends JPanelRenta implements AEATcontenedores
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Component list bound to this panel by contenedor(this) at the end of construction. cargar,
   * getError and tieneContenido answer through it, so they depend on that call having run.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor(); 
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
  /**
   * Set only by the one-argument constructor; it stays null when the no-argument constructor is
   * used.
   */
  JPanelC_Inmuebles m_padre=null;
  
  private JLabel jLB;
  private JTextField jTFIRIM;
  private JLabel jLBlabel1;
  private JTextField jTFRNCIT;
  private AEAT_JTextPane jTPtextpane2; 
  private AEAT_JTextPane jTPtextpane3;
  private JTextField jTFOcurren_C;

  /**
   * initComponents has to run before establecerAyuda, which dereferences jTFIRIM and jTFRNCIT. The
   * registrations then receive the panel with all its children already added. Unlike the
   * no-argument constructor, this one catches nothing, so an exception reaches the caller.
   */
  public JPanelC_Inmuebles2(JPanelC_Inmuebles padre)
  {
	  m_padre=padre;
	  
	  initComponents();
	  establecerAyuda();
	  AEATmotorCtrlDocument.annadirDocument(this);  
	  AEATmotorListener.annadirListeners(this);  
	  m_lComponentes.contenedor(this);    
  }
  
  public JPanelC_Inmuebles2()
  {  
    try
    {
      initComponents();
      establecerAyuda();
      AEATmotorCtrlDocument.annadirDocument(this);  
      AEATmotorListener.annadirListeners(this);  
      m_lComponentes.contenedor(this);    
    }
    catch(Exception e)
    {
      // The failure is logged and swallowed, so the object is still returned, possibly with fields
      // left null or registrations skipped.
      AEAT_logger.getLogger().fatal("Error controlado si estamos en el HerramientasXML" + e );    	    	
    }
  }
  
  @Override
  public void traducirPanel()
  {
	  establecerAyuda();
  }  
  
  /**
   * Each entry field gets the same HELPTOPIC value before initHelp processes the panel. If this
   * ran before initComponents, the first putClientProperty would throw on a null field, and the
   * exception would only be logged at info level.
   */
  public void establecerAyuda()
  {
  	try
  	{	  		  		  		
  		jTFIRIM.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");  		
  		jTFRNCIT.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");  		
  		AEAT_Herramientas.initHelp(this);
    }
    catch(Exception e)
    {
      AEAT_logger.getLogger().info("error en la ayuda", e);
    }	
  }

  public void initComponents()
  {
  	// When this panel is the view in the application's scroll viewport,
  	// JPanelCabNIF.JCBdeclaranteEvento keeps the text after the '@' in this name, here
  	// "JPanelC_Inmuebles2", as the current panel name.
  	setName("C_Inmuebles2@JPanelC_Inmuebles2");
    // These string client properties carry layout and behaviour settings for other code to read;
    // nothing in this class reads them back.
    putClientProperty("tamx", "10");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");    
    putClientProperty("titulopagina","false");   
    putClientProperty("indLabel","3");
    putClientProperty("indText","4");

	   // The border is created with an empty title and the text is set afterwards; setTitle on the
	   // installed border changes what is drawn.
	   TitledBorder cc =  new TitledBorder("");
	   setBorder(cc);
	   cc.setTitle("Rentas totales derivadas de los bienes inmuebles no afectos a actividades económicas");
	    
	    // The grid uses ten columns: the description panes span columns 0 to 7, the boxed numbers
	    // sit in column 8 and the fields in column 9. Rows 0 and 1 each pair a description with
	    // its field, and row 2 holds only OCURRE_C.
	    setLayout(new GridBagLayout());
	        
	    GridBagConstraints grid = new GridBagConstraints();
	
	    jLB = new JLabel("080");	    
	    jLB.setName("");	    
	    jLB.setHorizontalAlignment(javax.swing.JLabel.CENTER);
	    jLB.setFocusCycleRoot(false);
	        
	    // The labels, the description panes and OCURRE_C are all made non-focusable, so keyboard
	    // focus moves only between IRIM and RNCIT.
	    jLB.setFocusable(false);
	    jLB.setRequestFocusEnabled(false);
	    jLB.setVerifyInputWhenFocusTarget(false);
	    // The EAST anchor pushes the box against the field in column 9 when the cell is wider than
	    // the label.
	    grid.anchor = GridBagConstraints.EAST;	    
	    grid.fill = GridBagConstraints.NONE;	    
	    grid.gridheight = 1;	    
	    grid.gridwidth = 1;
	    grid.gridx = 8;
	    grid.gridy = 0;
	    grid.ipadx = 0;
	    grid.ipady = 0;
	    grid.weightx = 0.0D;
	    grid.weighty = 0.0D;
	    grid.insets.bottom = 0;
	    grid.insets.left = 0;
	    grid.insets.right = 0;
	    grid.insets.top = 0;
	    jLB.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    add(jLB, grid);
	
	    //---- jTFIRIM ----
	    GridBagConstraints grid_1 = new GridBagConstraints();
	    jTFIRIM = new JTextField("");	    
	    jTFIRIM.setName("IRIM");
	    // Twelve columns fix the preferred width. With fill NONE and weightx 0, the field keeps
	    // that width when the panel grows.
	    jTFIRIM.setColumns(12);	    
	            
	    // The tooltip, accessible name and accessible description all repeat the full text shown
	    // by the description pane in row 0.
	    jTFIRIM.setToolTipText("Suma de rentas inmobiliarias imputadas (suma de las casillas [069] )");	    
	    jTFIRIM.getAccessibleContext().setAccessibleName("Suma de rentas inmobiliarias imputadas (suma de las casillas [069] )");
	    jTFIRIM.getAccessibleContext().setAccessibleDescription("Suma de rentas inmobiliarias imputadas (suma de las casillas [069] )");
	    grid_1.anchor = GridBagConstraints.WEST;	    
	    grid_1.fill = GridBagConstraints.NONE;	    
	    grid_1.gridheight = 1;	    
	    grid_1.gridwidth = 1;
	    grid_1.gridx = 9;
	    grid_1.gridy = 0;
	    grid_1.ipadx = 0;
	    grid_1.ipady = 0;
	    grid_1.weightx = 0.0D;
	    grid_1.weighty = 0.0D;
	    grid_1.insets.bottom = 0;
	    grid_1.insets.left = 0;
	    grid_1.insets.right = 0;
	    grid_1.insets.top = 0;
	    add(jTFIRIM, grid_1);
	 
	    //---- label1 ----
	    GridBagConstraints grid_2 = new GridBagConstraints();
	    jLBlabel1 = new JLabel("085");	    
	    jLBlabel1.setName("label1");	    
	    jLBlabel1.setHorizontalAlignment(javax.swing.JLabel.CENTER);
	    jLBlabel1.setFocusCycleRoot(false);
	        
	    jLBlabel1.setFocusable(false);
	    jLBlabel1.setRequestFocusEnabled(false);
	    jLBlabel1.setVerifyInputWhenFocusTarget(false);
	    grid_2.anchor = GridBagConstraints.EAST;	    
	    grid_2.fill = GridBagConstraints.NONE;	    
	    grid_2.gridheight = 1;	    
	    grid_2.gridwidth = 1;
	    grid_2.gridx = 8;
	    grid_2.gridy = 1;
	    grid_2.ipadx = 0;
	    grid_2.ipady = 0;
	    grid_2.weightx = 0.0D;
	    grid_2.weighty = 0.0D;
	    grid_2.insets.bottom = 0;
	    grid_2.insets.left = 0;
	    grid_2.insets.right = 0;
	    grid_2.insets.top = 0;
	    jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	    add(jLBlabel1, grid_2);
	
	    //---- jTFRNCIT ----
	    GridBagConstraints grid_3 = new GridBagConstraints();
	    jTFRNCIT = new JTextField("");	    
	    jTFRNCIT.setName("RNCIT");
	    jTFRNCIT.setColumns(12);	    
	            
	    jTFRNCIT.setToolTipText("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [079] )");	    
	    jTFRNCIT.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [079] )");
	    jTFRNCIT.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos del capital inmobiliario (suma de las casillas [079] )");
	    grid_3.anchor = GridBagConstraints.WEST;	    
	    grid_3.fill = GridBagConstraints.NONE;	    
	    grid_3.gridheight = 1;	    
	    grid_3.gridwidth = 1;
	    grid_3.gridx = 9;
	    grid_3.gridy = 1;
	    grid_3.ipadx = 0;
	    grid_3.ipady = 0;
	    grid_3.weightx = 0.0D;
	    grid_3.weighty = 0.0D;
	    grid_3.insets.bottom = 0;
	    grid_3.insets.left = 0;
	    grid_3.insets.right = 0;
	    grid_3.insets.top = 0;
	    add(jTFRNCIT, grid_3);
	
	    //---- textpane2 ----
	    GridBagConstraints grid_4 = new GridBagConstraints();
	    // The pane is created with 2 and filled at indices 0 and 1: the main wording and then the
	    // bracketed box reference, each given its own setFormato call.
	    jTPtextpane2 = new AEAT_JTextPane("textpane2",2);
	    jTPtextpane2.setText(0, "Suma de rentas inmobiliarias imputadas ");	    
	    jTPtextpane2.setFormato(0, 3, false, false);  
	    jTPtextpane2.setText(1, "(suma de las casillas [069] )");	    
	    jTPtextpane2.setFormato(1, 0, false, true);  
	    jTPtextpane2.setFocusCycleRoot(false);
	    
	    
	    jTPtextpane2.setFocusable(false);
	    jTPtextpane2.setRequestFocusEnabled(false);
	    jTPtextpane2.setOpaque(false);	    
	    jTPtextpane2.setVerifyInputWhenFocusTarget(false);	    
	    grid_4.anchor = GridBagConstraints.WEST;	    
	    grid_4.fill = GridBagConstraints.HORIZONTAL;	    
	    grid_4.gridheight = 1;	    
	    // gridwidth 8 starting at gridx 0 covers columns 0 through 7, which leaves column 8 for
	    // the boxed number on the same row. HORIZONTAL fill stretches the text across the whole
	    // span, and ipadx widens it past its minimum size.
	    grid_4.gridwidth = 8;
	    grid_4.gridx = 0;
	    grid_4.gridy = 0;
	    grid_4.ipadx = 15;
	    grid_4.ipady = 0;
	    grid_4.weightx = 0.0D;
	    grid_4.weighty = 0.0D;
	    grid_4.insets.bottom = 0;
	    grid_4.insets.left = 0;
	    grid_4.insets.right = 0;
	    grid_4.insets.top = 0;
	    add(jTPtextpane2, grid_4);
	
	    //---- textpane3 ----
	    GridBagConstraints grid_5 = new GridBagConstraints();
	    jTPtextpane3 = new AEAT_JTextPane("textpane3",2);
	    jTPtextpane3.setText(0,"Suma de rendimientos netos reducidos del capital inmobiliario");
	    
	    jTPtextpane3.setFormato(0, 3, false, false); 
	    jTPtextpane3.setText(1,"(suma de las casillas [079] )");
	    
	    jTPtextpane3.setFormato(1, 0, false, true); 
	    
	    jTPtextpane3.setFocusCycleRoot(false);
	        
	    jTPtextpane3.setFocusable(false);
	    jTPtextpane3.setRequestFocusEnabled(false);
	    jTPtextpane3.setOpaque(false);	    
	    jTPtextpane3.setVerifyInputWhenFocusTarget(false);	    
	    grid_5.anchor = GridBagConstraints.WEST;	    
	    grid_5.fill = GridBagConstraints.HORIZONTAL;	    
	    grid_5.gridheight = 1;	    
	    grid_5.gridwidth = 8;
	    grid_5.gridx = 0;
	    grid_5.gridy = 1;
	    grid_5.ipadx = 15;
	    grid_5.ipady = 0;
	    grid_5.weightx = 0.0D;
	    grid_5.weighty = 0.0D;
	    grid_5.insets.bottom = 0;
	    grid_5.insets.left = 0;
	    grid_5.insets.right = 0;
	    grid_5.insets.top = 0;
	    add(jTPtextpane3, grid_5);
	
	    //---- OCURRENTEC ----
	    GridBagConstraints grid_6 = new GridBagConstraints();
	    // Unlike the two entry fields, this one is created with no text, no column count, no
	    // tooltip and no help topic, and its text is centred.
	    jTFOcurren_C = new JTextField();
	    jTFOcurren_C.setName("OCURRE_C");
	    jTFOcurren_C.setHorizontalAlignment(javax.swing.JTextField.CENTER);
	    jTFOcurren_C.setFocusCycleRoot(false);
	    
	    
	    jTFOcurren_C.setFocusable(false);
	    jTFOcurren_C.setRequestFocusEnabled(false);
	    jTFOcurren_C.setVerifyInputWhenFocusTarget(false);	    
	    grid_6.anchor = GridBagConstraints.EAST;	    
	    grid_6.fill = GridBagConstraints.NONE;	    
	    grid_6.gridheight = 1;	    
	    grid_6.gridwidth = 1;
	    grid_6.gridx = 9;
	    grid_6.gridy = 2;
	    grid_6.ipadx = 0;
	    grid_6.ipady = 0;
	    grid_6.weightx = 0.0D;
	    grid_6.weighty = 0.0D;
	    grid_6.insets.bottom = 0;
	    grid_6.insets.left = 0;
	    grid_6.insets.right = 0;
	    grid_6.insets.top = 0;
	    add(jTFOcurren_C, grid_6);

   
  }
  
  @Override
  public boolean cargar()
  {	  
  	boolean bTemp = false;;  	
  	// The result comes from the component list. tieneContenido is called afterwards so that the
  	// inherited tieneDatos flag reflects the values just loaded.
  	bTemp = m_lComponentes.cargar();
  	tieneContenido(); 
  	  return bTemp;    
  }  
  
  @Override
  public void restaurarValoresIniciales()
  {	 
  }

  @Override
  public void setInitialFocus()
  {	 
  }

  @Override
  public boolean getError()
  {
    return m_lComponentes.getError();
  }  
   
  /**
   * El método tieneContenido devuelve un booleano indicando si
   * la página tiene algún ítem relleno.
   */  
  @Override
  public boolean tieneContenido()
  {
  	// tieneDatos is not declared in this class, so it is the inherited field; each call overwrites
  	// it with the list's current answer.
  	tieneDatos = m_lComponentes.tieneContenido();  
  	return tieneDatos;
  }
  
  public void jBActionPerformed()
  {
  }

}
