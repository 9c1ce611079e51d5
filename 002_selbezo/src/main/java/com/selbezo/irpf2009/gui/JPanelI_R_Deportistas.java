/*
 * Builds one Swing page of a tax form: a title bar, a bordered box of description rows with two
 * sub-panels beside them and a total row holding the field named T600 next to the boxed label 600,
 * and a bottom spacer. The constructor lays everything out, then registers the panel with the
 * document and listener helpers and with m_lComponentes. Loading, root lookup, error state and
 * content checks are all delegated to that list. After each load, cargar shows one or both
 * sub-panels depending on which declaration the motor layer reports.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelI_R_Deportistas extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 2119669960344476273L;

  /**
   * Component list that receives this panel in the constructor; cargar, raiz, getError and
   * tieneContenido return its answers unchanged.
   */
  private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();

	/**
	 * The order matters: initComponents creates caja, and initResComponents then adds the two
	 * sub-panels into caja, so swapping these calls would leave caja null when the sub-panels are
	 * added.
	 */
	public JPanelI_R_Deportistas()
	{
		super();
		initComponents();
		initResComponents();
		
		// Inherited flags, both set to false here before the panel is registered anywhere.
		esVisibleHijo1=false;
		esVisibleHijo2=false;

		setSize(783,420);
		establecerAyuda();
		// The helper registrations and the list binding run last, after both init methods, so
		// every child named in this class already exists when they are called.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}
	
  /**
   * Re-applying the help is the only work done when the panel is translated.
   */
  public void traducirPanel()
  {
    establecerAyuda();  
  }
  
  /**
   * A failure while setting up help is logged at info level and not rethrown, so the constructor
   * and traducirPanel always go on.
   */
  public void establecerAyuda()
  {
    try {
      AEAT_Herramientas.initHelp(this);
    } catch (Exception e) {
      AEAT_logger.getLogger().info("error en la ayuda", e);
    }
  }
  
  /**
   * Places the two sub-panels inside caja. Each spans rows 0 to 2, level with the three
   * description texts in column 0: panel_d takes columns 1 and 2, and panel_c takes columns 3 and
   * 4.
   */
  private void initResComponents() {
    GridBagConstraints gr;
    panel_d=new JPanelI_R_Deportistas_D();
    gr=new GridBagConstraints();
    gr.anchor=GridBagConstraints.WEST; 
    gr.fill=GridBagConstraints.HORIZONTAL;  
    gr.gridheight=3; 
    gr.gridwidth=2;   
    gr.gridx=1;    
    gr.gridy=0;    
    gr.ipadx=0;    
    gr.ipady=0;    
    gr.weightx=0.0; 
    gr.weighty=0;   
    gr.insets.bottom=0;    
    gr.insets.left=0;    
    gr.insets.right=0;    
    gr.insets.top=0;
    caja.add(panel_d,gr);
    panel_c=new JPanelI_R_Deportistas_C();
    gr=new GridBagConstraints();
    gr.anchor=GridBagConstraints.WEST; 
    gr.fill=GridBagConstraints.HORIZONTAL;  
    gr.gridheight=3; 
    gr.gridwidth=2;   
    gr.gridx=3;    
    gr.gridy=0;    
    gr.ipadx=0;    
    gr.ipady=0;    
    gr.weightx=0.0; 
    gr.weighty=0;   
    gr.insets.bottom=0;    
    gr.insets.left=0;    
    gr.insets.right=0;    
    gr.insets.top=0;
    caja.add(panel_c,gr);
   } 

	/**
	 * Builds the page on the outer grid, with the title in row 0, caja in row 1 and the spacer
	 * label in row 100. Inside caja, column 0 holds the description texts in rows 0 to 2, and row
	 * 3 carries the total row.
	 */
	public void initComponents()
	{
		// The name and the client properties are stored on the component and not read anywhere in
		// this class.
		setName("Reducciones por aportaciones a la mutualidad de previsión social de deportistas profesionales@JPanelI_R_Deportistas");
		putClientProperty("tamx","7");
		putClientProperty("tamy","4");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","7");
		putClientProperty("indText","8");
		
		GridBagConstraints gbc;
		setLayout(new java.awt.GridBagLayout());
		
	    gbc=new GridBagConstraints();
	    // Spans the whole width with weightx 1, and its 25-pixel side insets match caja's, so the
	    // title and the box line up.
	    jPTituloPag = new JTituloPag("I.","Reducciones de la base imponible","Página 11 (V)");
	    jPTituloPag.setName("titulopag");
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=GridBagConstraints.REMAINDER;   
	    gbc.gridx=0;    
	    gbc.gridy=0;    
	    gbc.ipadx=0;    
	    gbc.ipady=0;    
	    gbc.weightx=1.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=5;    
	    gbc.insets.left=25;    
	    gbc.insets.right=25;    
	    gbc.insets.top=5;
	    add(jPTituloPag,gbc);

	    gbc=new GridBagConstraints();
		caja=new javax.swing.JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Reducciones por aportaciones a la mutualidad de previsión social de deportistas profesionales"));
		caja.setName("caja");
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridx=0;    
	    gbc.gridy=1;    
	    gbc.weightx=1.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=25;    
	    gbc.insets.right=25;    
	    gbc.insets.top=0;
	    add(caja,gbc);
			    
		// The blank anchor label sits at gridy 100, below every other row, and has weighty 1. It
		// takes all spare vertical space, which keeps the title and caja pinned to the top when
		// the panel is taller than their content.
		gbc=new GridBagConstraints();
	    jLBlabelAncla = new javax.swing.JLabel();
	    jLBlabelAncla.setText(" ");
	    jLBlabelAncla.setName("labelAncla");
	    jLBlabelAncla.setFocusCycleRoot(false);
	    jLBlabelAncla.setFocusable(false);
	    jLBlabelAncla.setRequestFocusEnabled(false);
	    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.CENTER; 
	    gbc.fill=GridBagConstraints.NONE;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=GridBagConstraints.REMAINDER;   
	    gbc.gridx=0;    
	    gbc.gridy=100;    
	    gbc.weightx=0.0; 
	    gbc.weighty=1;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=10;
	    add(jLBlabelAncla,gbc);

	    gbc=new GridBagConstraints();
	    // The description texts are read-only, transparent and unfocusable, so keyboard focus
	    // moves only through the input field and whatever the sub-panels hold.
	    jTPtextpane2 = new JTextPane_raya();
	    jTPtextpane2.setFormato(0,false,true);
	    jTPtextpane2.setName("textpane2");
	    jTPtextpane2.setText("Contribuyente que realiza las aportaciones con derecho a reducción");
	    jTPtextpane2.setEditable(false);
	    jTPtextpane2.setFocusCycleRoot(false);
	    jTPtextpane2.setFocusable(false);
	    jTPtextpane2.setRequestFocusEnabled(false);
	    jTPtextpane2.setOpaque(false);
	    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=1;   
	    gbc.gridx=0;    
	    gbc.gridy=0;    
	    gbc.ipadx=20;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=0;
	    caja.add(jTPtextpane2,gbc);

	    gbc=new GridBagConstraints();
	    jTPtextpane3 = new JTextPane_raya();
	    jTPtextpane3.setFormato(0,false,true);
	    jTPtextpane3.setName("textpane3");
	    jTPtextpane3.setText("Aportaciones realizadas en 2009 con derecho a reducción");
	    jTPtextpane3.setEditable(false);
	    jTPtextpane3.setFocusCycleRoot(false);
	    jTPtextpane3.setFocusable(false);
	    jTPtextpane3.setRequestFocusEnabled(false);
	    jTPtextpane3.setOpaque(false);
	    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=1;   
	    gbc.gridx=0;    
	    gbc.gridy=2;    
	    gbc.ipadx=0;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=0;
	    caja.add(jTPtextpane3,gbc);

	    // The total caption spans columns 0 to 4, under both sub-panels, and gets a 20-pixel top
	    // inset. The label in column 5 and the field in column 6 share that inset so the whole row
	    // stays level.
	    gbc=new GridBagConstraints();
	    jTPtextpane4 = new JTextPane_raya();
	    jTPtextpane4.setFormato(3,false,true);
	    jTPtextpane4.setName("textpane4");
	    jTPtextpane4.setText("Total con derecho a reducción");
	    jTPtextpane4.setEditable(false);
	    jTPtextpane4.setFocusCycleRoot(false);
	    jTPtextpane4.setFocusable(false);
	    jTPtextpane4.setRequestFocusEnabled(false);
	    jTPtextpane4.setOpaque(false);
	    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=5;   
	    gbc.gridx=0;    
	    gbc.gridy=3;    
	    gbc.ipadx=0;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=20;
	    caja.add(jTPtextpane4,gbc);
	    
	    // Placed in row 1, between the texts for rows 0 and 2, even though it is created after
	    // them.
	    gbc=new GridBagConstraints();
	    jTPtextpane5 = new JTextPane_raya();
	    jTPtextpane5.setFormato(0,false,true);
	    jTPtextpane5.setName("textpane5");
	    jTPtextpane5.setText("Excesos pendientes de reducir procedentes de los ejercicios 2007 y 2008");
	    jTPtextpane5.setEditable(false);
	    jTPtextpane5.setFocusCycleRoot(false);
	    jTPtextpane5.setFocusable(false);
	    jTPtextpane5.setRequestFocusEnabled(false);
	    jTPtextpane5.setOpaque(false);
	    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.HORIZONTAL;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=1;   
	    gbc.gridx=0;    
	    gbc.gridy=1;    
	    gbc.ipadx=20;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=0;
	    caja.add(jTPtextpane5,gbc);

	    // NONE fill with 12 columns keeps this field at a fixed width instead of stretching across
	    // column 6.
	    gbc=new GridBagConstraints();
	    jTFT600 = new JTextField("");
	    jTFT600.setName("T600");
	    jTFT600.setColumns(12);
	    jTFT600.setToolTipText("Aportaciones deportistas profesionales: total con derecho a reducción");
	    jTFT600.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: total con derecho a reducción");
	    jTFT600.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: total con derecho a reducción");
	    gbc.anchor=GridBagConstraints.WEST; 
	    gbc.fill=GridBagConstraints.NONE;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=1;   
	    gbc.gridx=6;    
	    gbc.gridy=3;    
	    gbc.ipadx=0;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=20;
	    caja.add(jTFT600,gbc);

	    gbc=new GridBagConstraints();
	    jLBlabel2 = new javax.swing.JLabel();
	    jLBlabel2.setText("600");
	    jLBlabel2.setName("label2");
	    jLBlabel2.setFocusCycleRoot(false);
	    jLBlabel2.setFocusable(false);
	    jLBlabel2.setRequestFocusEnabled(false);
	    jLBlabel2.setVerifyInputWhenFocusTarget(false);
	    gbc.anchor=GridBagConstraints.EAST; 
	    gbc.fill=GridBagConstraints.NONE;  
	    gbc.gridheight=1; 
	    gbc.gridwidth=1;   
	    gbc.gridx=5;    
	    gbc.gridy=3;    
	    gbc.ipadx=0;    
	    gbc.ipady=0;    
	    gbc.weightx=0.0; 
	    gbc.weighty=0;   
	    gbc.insets.bottom=0;    
	    gbc.insets.left=0;    
	    gbc.insets.right=0;    
	    gbc.insets.top=20;
	    jLBlabel2.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel2,gbc);
	    
	}  
	
  /**
   * Loads through the component list first and then refreshes tieneDatos through tieneContenido.
   * The value returned is always the list's load result; the visibility step below never changes
   * it.
   */
  public boolean cargar()
  {
  	boolean resultado=true;

  	resultado=m_lComponentes.cargar();
  	tieneContenido();

		// Choosing the sub-panels: Declarante shows panel_d only, Conyuge shows panel_c only, and
		// Unidad_familiar shows both. Any other value, or any exception thrown in the block,
		// leaves both panels as they were.
		FuncionesRenta fr=null;
  	try {
  		Declarantes dec=fr.cualDeclaracion();
  		if (dec.equals(Declarantes.Declarante)) {
  			panel_d.setVisible(true);
  			panel_c.setVisible(false);
  		} else if (dec.equals(Declarantes.Conyuge)) {
  			panel_c.setVisible(true);
  			panel_d.setVisible(false);
  		} else if (dec.equals(Declarantes.Unidad_familiar)) {
  			panel_c.setVisible(true);
  			panel_d.setVisible(true);
  		}
  	} catch (Exception e) {}

  	return(resultado);
  }

  public void setInitialFocus()
  {
  }
  
  public void restaurarValoresIniciales()
  {
  }

  public String raiz()
  {
  	return(m_lComponentes.raiz());
  }

  public boolean getError()
  {
  	return(m_lComponentes.getError());
  }

  /**
   * Stores the list's answer in the inherited tieneDatos field as well as returning it, so callers
   * can read the field later without asking the list again.
   */
  public boolean tieneContenido()
  {
  	tieneDatos=m_lComponentes.tieneContenido();
  	return(tieneDatos);
  } 
	
	/**
	 * Bordered inner panel that holds the description texts, both sub-panels and the total row. It
	 * is created in initComponents and must exist before initResComponents runs.
	 */
	private javax.swing.JPanel caja;
	private JLabel jLBlabelAncla;
	/**
	 * Each sub-panel is shown or hidden by cargar according to the declaration type.
	 */
	private JPanelI_R_Deportistas_D panel_d;
	private JPanelI_R_Deportistas_C panel_c;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;	
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextField     jTFT600;
	private javax.swing.JLabel jLBlabel2;
	private JTituloPag jPTituloPag;
}
