/*
 * Builds and runs the Swing page for the Castilla-La Mancha regional deductions of Anexo B. The
 * page has three rows: a page title, a titled box called caja that holds the form, and a filler
 * label that takes up spare height. The constructor lays out every widget, attaches help topics,
 * registers document and listener handling, and binds the component list m_lComponentes to the
 * finished panel. After that, cargar, getError, raiz and tieneContenido all delegate to that list.
 * Before loading, cargar picks one of two engine states for CM4 to CM7 according to the active
 * declarant kind.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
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
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_AnB_CastillaLaMancha extends JPanelRenta implements AEATcontenedores 
{
    /**
     * Fixed at zero, so serialization compares this exact constant and not one computed from the
     * class shape.
     */
    static final long serialVersionUID = 0L;
    // Gestion automatica de los contenedores  
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Header row of the page, built with an empty first argument and the texts "Deducciones
     * autonómicas" and "Anexo B".
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel that holds every form row on its own GridBagLayout. Columns 0 to 2 hold
     * descriptions, column 3 holds the boxed box numbers and column 4 holds the inputs.
     */
    private JPanel caja;
    /**
     * Empty-text label placed below everything else with vertical weight, so the title and the box
     * stay packed at the top of the page.
     */
    private JLabel jLBlabelAncla;
    /**
     * Plain text inputs for the first three deductions in caja rows 0 to 2.
     */
    private JTextField jTFCM1;
    private JTextField jTFCM2;
    private JTextField jTFCM3;
    /**
     * Input shown in row 8 beside box 717, whose tooltip calls it the total of boxes 859 to 865.
     * No code in this class writes to it.
     */
    private JTextField jTFT717CM;
    /**
     * Read-only description panes. Each one spans columns 0 to 2 of a caja row.
     */
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    /**
     * Labels that print a box number inside a black line border in column 3 of caja. jLBlabel9 is
     * the exception and sits in column 1.
     */
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    /**
     * Two-segment pane whose segments get separate text and formatting, used for the total row.
     */
    private AEAT_JTextPane jTPtextpane9;
    private JTextPane_raya jTPtextpane10;
    private JLabel jLBlabel9;
    /**
     * Twenty-column text input for the loan identification number in row 7, next to box 942.
     */
    private JTextField jTFCCC_CM;
    /**
     * Inputs declared as AEAT_LanzaVentana but created as AEAT_LV_irpf(true). They hold deductions
     * CM4 to CM7, and cargar sets their engine state by these same names.
     */
    private AEAT_LanzaVentana LV_CM4;
    private AEAT_LanzaVentana LV_CM5;
    private AEAT_LanzaVentana LV_CM6;
    private JTextPane_raya jTPtextpane11;
    private JLabel jLBlabel10;
    private AEAT_LanzaVentana LV_CM7;
    
    /**
     * Order matters here. initComponents must create the fields before establecerAyuda reads them.
     * The panel is then registered with the document and listener helpers, and only after that is
     * the component list bound to it.
     */
    public JPanel_AnB_CastillaLaMancha() 
    {   
        initComponents();   
        // Fixed size of 783 by 420 pixels; the GridBagLayout still arranges the children inside
        // it.
        setSize(783, 420); 
        establecerAyuda();
        // Registration runs after initComponents, so it sees the full tree of child components.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list last, so the list's later cargar, getError, raiz and
        // tieneContenido calls act on a fully built panel.
        m_lComponentes.contenedor(this); 
    }

    /**
     * On a language change only the help topics are read again from Aplicacion.m_resourceAyuda.
     * The visible texts set in initComponents stay as they were.
     */
    @Override
    public void traducirPanel() 
    {
      establecerAyuda();  
    }
    
    /**
     * Gives all nine input widgets the same help key, "castillalamancha", and then lets
     * AEAT_Herramientas.initHelp set up help for the whole panel. The fields must already exist,
     * because each step dereferences one.
     */
    public void establecerAyuda()
    {
    	// If any lookup or property call throws a RuntimeException, the remaining widgets and the
    	// initHelp call are skipped. The error is logged as fatal and the caller carries on
    	// normally.
    	try
    	{
    		// The help text is looked up again for each widget; every call uses the same resource
    		// key.
    		this.jTFCM1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.jTFCM2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.jTFCM3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.LV_CM4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.LV_CM5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.LV_CM6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.jTFT717CM.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.jTFCCC_CM.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
     		this.LV_CM7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillalamancha"));
             // Runs only after every HELPTOPIC property is set, so the help setup sees the final
             // values.
             AEAT_Herramientas.initHelp(this);
    	}	
    	catch (RuntimeException e)
    	{
    	  // Catching the exception here means a help failure never stops the constructor or
    	  // traducirPanel.
    	  AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);	
    	}
    }
    //Inicio de componentes 
    public void initComponents()
    {
     // Gestion automatica de los contenedores
     setName("Comunidad de Castilla-La Mancha@JPanel_AnB_CastillaLaMancha");	
     // Panel-level client properties are stored as strings, including the flags "false" and "true"
     // and the numbers "5", "9", "11" and "12".
     this.putClientProperty("tamx","5");
     this.putClientProperty("tamy","9");
     this.putClientProperty("gestorlistener","false");
     this.putClientProperty("listalistener", "true");
     this.putClientProperty("titulopagina", "true");
     this.putClientProperty("indLabel", "11");
     this.putClientProperty("indText", "12");
     // The outer grid has the title in row 0, caja in row 1 and the filler label in row 100.
     setLayout(new GridBagLayout());
     GridBagConstraints constraints = new GridBagConstraints();
     // Title row spanning the full width, with 25-pixel side insets that match the box below.
     jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
     jPTituloPag.setName("titulopag");
     constraints.anchor = GridBagConstraints.WEST;
     constraints.fill = GridBagConstraints.HORIZONTAL;
     constraints.gridheight = 1;
     // REMAINDER makes the title the last cell of its row, so it spans all columns.
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     constraints.gridx = 0;
     constraints.gridy = 0;
     constraints.ipadx = 0;
     constraints.ipady = 0;
     constraints.weightx = 1.0;
     constraints.weighty = 0.0;
     // Top and bottom insets of 5 pixels separate the title from the page edge and from the box.
     constraints.insets.bottom = 5;
     constraints.insets.left = 25;
     constraints.insets.right = 25;
     constraints.insets.top = 5;
     add(jPTituloPag, constraints);
     
     // caja stretches horizontally with weight 1.0 but has no vertical weight, so extra height
     // goes to the filler label instead.
     GridBagConstraints constraints1 = new GridBagConstraints();
     caja = new JPanel();
     caja.setLayout(new GridBagLayout());
     // The titled border draws the frame and the region caption around all rows of the form.
     caja.setBorder(new TitledBorder("Comunidad Autónoma de Castilla-La Mancha"));
     caja.setName("caja");
     constraints1.anchor = GridBagConstraints.WEST;
     constraints1.fill = GridBagConstraints.HORIZONTAL;
     constraints1.gridx = 0;
     constraints1.gridy = 1;
     constraints1.weightx = 1.0;
     constraints1.weighty = 0.0;
     constraints1.insets.bottom = 0;
     // Left and right insets of 25 pixels line the box up with the title above it.
     constraints1.insets.left = 25;
     constraints1.insets.right = 25;
     constraints1.insets.top = 0;
     add(caja, constraints1); 
     
     GridBagConstraints constraints2 = new GridBagConstraints();
     // The text is a single space rather than empty, so the label still has a line height.
     jLBlabelAncla = new JLabel(" ");
     jLBlabelAncla.setName("labelAncla");
     jLBlabelAncla.setFocusCycleRoot(false);
     jLBlabelAncla.setFocusable(false);
     jLBlabelAncla.setRequestFocusEnabled(false);
     jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
     constraints2.anchor = GridBagConstraints.CENTER;
     constraints2.fill = GridBagConstraints.NONE;
     constraints2.gridheight = 1;
     constraints2.gridwidth = GridBagConstraints.REMAINDER;
     constraints2.gridx = 0;
     // GridBagLayout only keeps the relative order of rows, so row 100 lands directly after row 1.
     // Any row added later between 2 and 99 would sit above this filler.
     constraints2.gridy = 100;
     constraints2.weightx = 0.0;
     // This is the only outer cell with vertical weight, so it takes all leftover height. That
     // keeps the title and box at the top when the panel is taller than its contents.
     constraints2.weighty = 1.0;
     constraints2.insets.bottom = 0;
     constraints2.insets.left = 0;
     constraints2.insets.right = 0;
     constraints2.insets.top = 10;
     add(jLBlabelAncla, constraints2); 
     
     //constraints del jPanel caja (GridBagLayout)
     //control para los componentes de los contenedores
     GridBagConstraints constraints3 = new GridBagConstraints();
     // caja grid by row: 0 CM1 with box 859, 1 CM2 with 860, 2 CM3 with 861, 3 CM4 with 862, 4 CM5
     // with 863, 5 CM6 with 864, 6 CM7 with 865. Row 7 holds the loan number beside box 942, and
     // row 8 holds T717CM beside box 717.
     jTFCM1 = new JTextField("");
     // setName gives the identifier of this widget in the component framework, separate from the
     // field name.
     jTFCM1.setName("CM1");
     // Twelve columns sets the preferred width; fill NONE keeps the field at that width.
     jTFCM1.setColumns(12);
     // The tooltip, accessible name and accessible description all carry the same text.
     jTFCM1.setToolTipText("Castilla - La Mancha : deducción por nacimiento o adopción de hijos");
     jTFCM1.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción por nacimiento o adopción de hijos");
     jTFCM1.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción por nacimiento o adopción de hijos");
     constraints3.anchor = GridBagConstraints.WEST;
     constraints3.fill = GridBagConstraints.NONE;
     constraints3.gridheight = 1;
     constraints3.gridwidth = 1;
     // Column 4 is the input column, to the right of the box number in column 3.
     constraints3.gridx = 4;
     constraints3.gridy = 0;
     constraints3.ipadx = 0;
     constraints3.ipady = 0;
     constraints3.weightx = 0.0;
     constraints3.weighty = 0.0;
     constraints3.insets.bottom = 0;
     constraints3.insets.left = 0;
     constraints3.insets.right = 0;
     constraints3.insets.top = 0;
     caja.add(jTFCM1, constraints3);
     
     GridBagConstraints constraints4 = new GridBagConstraints();
     // Second deduction input, in row 1 beside box 860.
     jTFCM2 = new JTextField("");
     jTFCM2.setName("CM2"); 
     jTFCM2.setColumns(12);
	 jTFCM2.setToolTipText("Castilla - La Mancha : deducción por discapacidad del contribuyente");
	 jTFCM2.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción por discapacidad del contribuyente");
	 jTFCM2.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción por discapacidad del contribuyente");
     constraints4.anchor = GridBagConstraints.WEST;
     constraints4.fill = GridBagConstraints.NONE;
     constraints4.gridheight = 1;
     constraints4.gridwidth = 1;
     constraints4.gridx = 4;
     constraints4.gridy = 1;
     constraints4.ipadx = 0;
     constraints4.ipady = 0;
     constraints4.weightx = 0.0;
     constraints4.weighty = 0.0;
     constraints4.insets.bottom = 0;
     constraints4.insets.left = 0;
     constraints4.insets.right = 0;
     constraints4.insets.top = 0;
     caja.add(jTFCM2, constraints4); 
     
     GridBagConstraints constraints5 = new GridBagConstraints();
     // Third deduction input, in row 2 beside box 861.
     jTFCM3 = new JTextField("");
     jTFCM3.setName("CM3");  
     jTFCM3.setColumns(12);
	 jTFCM3.setToolTipText("Castilla - La Mancha : deducción por discapacidad de ascendientes o descendientes");
	 jTFCM3.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción por discapacidad de ascendientes o descendientes");
	 jTFCM3.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción por discapacidad de ascendientes o descendientes");
     constraints5.anchor = GridBagConstraints.WEST;
     constraints5.fill = GridBagConstraints.NONE;
     constraints5.gridheight = 1;
     constraints5.gridwidth = 1;
     constraints5.gridx = 4;
     constraints5.gridy = 2;
     constraints5.ipadx = 0;
     constraints5.ipady = 0;
     constraints5.weightx = 0.0;
     constraints5.weighty = 0.0;
     constraints5.insets.bottom = 0;
     constraints5.insets.left = 0;
     constraints5.insets.right = 0;
     constraints5.insets.top = 0;
     caja.add(jTFCM3, constraints5); 
     
     GridBagConstraints constraints6 = new GridBagConstraints();
     // Total input, in row 8 beside box 717.
     jTFT717CM = new JTextField("");
     jTFT717CM.setName("T717CM"); 
     jTFT717CM.setColumns(12);
	 jTFT717CM.setToolTipText("Total deducciones autonómicas (suma de las casillas [859] a [865] )");
	 jTFT717CM.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [859] a [865] )");
	 jTFT717CM.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [859] a [865] )");
     constraints6.anchor = GridBagConstraints.WEST;
     constraints6.fill = GridBagConstraints.NONE;
     constraints6.gridheight = 1;
     constraints6.gridwidth = 1;
     constraints6.gridx = 4;
     // Row 8 is placed after the loan row, row 7, so the total comes last in the box.
     constraints6.gridy = 8;
     constraints6.ipadx = 0;
     constraints6.ipady = 0;
     constraints6.weightx = 0.0;
     constraints6.weighty = 0.0;
     constraints6.insets.bottom = 0;
     constraints6.insets.left = 0;
     constraints6.insets.right = 0;
     // The same 10-pixel top inset is used on the total label and on jTPtextpane9, so all three
     // row 8 cells move down together and stay level.
     constraints6.insets.top = 10;
     caja.add(jTFT717CM, constraints6);
     
     //control para los textos fijos necesarios para los contenedores
     //control de las definiciones de los campos numericos
     GridBagConstraints constraints7 = new GridBagConstraints();
     // Made non-editable, non-focusable and transparent, so it shows as static text on the box
     // background and tab order skips it.
     jTPtextpane1 = new JTextPane_raya();
     jTPtextpane1.setFormato(0,false,true);
     jTPtextpane1.setName("textpane1");
     jTPtextpane1.setText("Por nacimiento o adopción de hijos");
     jTPtextpane1.setEditable(false);
     jTPtextpane1.setFocusCycleRoot(false);
     jTPtextpane1.setFocusable(false);
     jTPtextpane1.setRequestFocusEnabled(false);
     jTPtextpane1.setOpaque(false);
     jTPtextpane1.setVerifyInputWhenFocusTarget(false);
     constraints7.anchor = GridBagConstraints.WEST;
     constraints7.fill = GridBagConstraints.HORIZONTAL;
     constraints7.gridheight = 1;
     // Spans columns 0 to 2, so the text fills all the space left of the box number.
     constraints7.gridwidth = 3;
     constraints7.gridx = 0;
     constraints7.gridy = 0;
     constraints7.ipadx = 0;
     constraints7.ipady = 0;
     constraints7.weightx = 0.0;
     constraints7.weighty = 0.0;
     constraints7.insets.bottom = 0;
     constraints7.insets.left = 0;
     constraints7.insets.right = 0;
     constraints7.insets.top = 0;
     caja.add(jTPtextpane1, constraints7);
     
     GridBagConstraints constraints8 = new GridBagConstraints();
     // Description for row 1, the disability deduction for the taxpayer.
     jTPtextpane2 = new JTextPane_raya();
     jTPtextpane2.setFormato(0,false,true);
     jTPtextpane2.setName("textpane2");
     jTPtextpane2.setText("Por discapacidad del contribuyente");
     jTPtextpane2.setEditable(false);
     jTPtextpane2.setFocusCycleRoot(false);
     jTPtextpane2.setFocusable(false);
     jTPtextpane2.setRequestFocusEnabled(false);
     jTPtextpane2.setOpaque(false);
     jTPtextpane2.setVerifyInputWhenFocusTarget(false);
     constraints8.anchor = GridBagConstraints.WEST;
     constraints8.fill = GridBagConstraints.HORIZONTAL;
     constraints8.gridheight = 1;
     constraints8.gridwidth = 3;
     constraints8.gridx = 0;
     constraints8.gridy = 1;
     constraints8.ipadx = 0;
     constraints8.ipady = 0;
     constraints8.weightx = 0.0;
     constraints8.weighty = 0.0;
     constraints8.insets.bottom = 0;
     constraints8.insets.left = 0;
     constraints8.insets.right = 0;
     constraints8.insets.top = 0;
     caja.add(jTPtextpane2, constraints8);
     
     GridBagConstraints constraints9 = new GridBagConstraints();
     // Description for row 2, the disability deduction for ascendants or descendants.
     jTPtextpane3 = new JTextPane_raya();
     jTPtextpane3.setFormato(0,false,true);
     jTPtextpane3.setName("textpane3");
     jTPtextpane3.setText("Por discapacidad de ascendientes o descendientes");
     jTPtextpane3.setEditable(false);
     jTPtextpane3.setFocusCycleRoot(false);
     jTPtextpane3.setFocusable(false);
     jTPtextpane3.setRequestFocusEnabled(false);
     jTPtextpane3.setOpaque(false);
     jTPtextpane3.setVerifyInputWhenFocusTarget(false);
     constraints9.anchor = GridBagConstraints.WEST;
     constraints9.fill = GridBagConstraints.HORIZONTAL;
     constraints9.gridheight = 1;
     constraints9.gridwidth = 3;
     constraints9.gridx = 0;
     constraints9.gridy = 2;
     constraints9.ipadx = 0;
     constraints9.ipady = 0;
     constraints9.weightx = 0.0;
     constraints9.weighty = 0.0;
     constraints9.insets.bottom = 0;
     constraints9.insets.left = 0;
     constraints9.insets.right = 0;
     constraints9.insets.top = 0;
     caja.add(jTPtextpane3, constraints9);
     
     GridBagConstraints constraints10 = new GridBagConstraints();
     // Description for row 5, the donation deduction, paired with box 864 and LV_CM6.
     jTPtextpane4 = new JTextPane_raya();
     jTPtextpane4.setFormato(0,false,true);
     jTPtextpane4.setName("textpane4");
     jTPtextpane4.setText("Por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
     jTPtextpane4.setEditable(false);
     jTPtextpane4.setFocusCycleRoot(false);
     jTPtextpane4.setFocusable(false);
     jTPtextpane4.setRequestFocusEnabled(false);
     jTPtextpane4.setOpaque(false);
     jTPtextpane4.setVerifyInputWhenFocusTarget(false);
     constraints10.anchor = GridBagConstraints.WEST;
     constraints10.fill = GridBagConstraints.HORIZONTAL;
     constraints10.gridheight = 1;
     constraints10.gridwidth = 3;
     constraints10.gridx = 0;
     constraints10.gridy = 5;
     // ipadx of 20 adds 20 pixels to this pane's minimum width. Because the pane spans columns 0
     // to 2, that width is spread over those columns.
     constraints10.ipadx = 20;
     constraints10.ipady = 0;
     constraints10.weightx = 0.0;
     constraints10.weighty = 0.0;
     constraints10.insets.bottom = 0;
     constraints10.insets.left = 0;
     constraints10.insets.right = 0;
     constraints10.insets.top = 0;
     caja.add(jTPtextpane4, constraints10);
     
     //control de las label donde se indica la casilla de la declaracion renta
     GridBagConstraints constraints11 = new GridBagConstraints();
     // Box number 859, east-aligned in column 3 so it sits right against the CM1 input.
     jLBlabel2 = new JLabel("859");
     jLBlabel2.setName("label2");
     jLBlabel2.setFocusCycleRoot(false);
     jLBlabel2.setFocusable(false);
     jLBlabel2.setRequestFocusEnabled(false);
     jLBlabel2.setVerifyInputWhenFocusTarget(false);
     // EAST anchoring keeps every box number flush with the input column, however long the
     // description to its left.
     constraints11.anchor = GridBagConstraints.EAST;
     constraints11.fill = GridBagConstraints.NONE;
     constraints11.gridheight = 1;
     constraints11.gridwidth = 1;
     constraints11.gridx = 3;
     constraints11.gridy = 0;
     constraints11.ipadx = 0;
     constraints11.ipady = 0;
     constraints11.weightx = 0.0;
     constraints11.weighty = 0.0;
     constraints11.insets.bottom = 0;
     constraints11.insets.left = 0;
     constraints11.insets.right = 0;
     constraints11.insets.top = 0;
     // The black LineBorder draws the box-number frame used on every numbered label.
     jLBlabel2.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel2, constraints11);
     
     GridBagConstraints constraints12 = new GridBagConstraints();
     // Box number 860 for row 1.
     jLBlabel3 = new JLabel("860");
     jLBlabel3.setName("label3");
     jLBlabel3.setFocusCycleRoot(false);
     jLBlabel3.setFocusable(false);
     jLBlabel3.setRequestFocusEnabled(false);
     jLBlabel3.setVerifyInputWhenFocusTarget(false);
     constraints12.anchor = GridBagConstraints.EAST;
     constraints12.fill = GridBagConstraints.NONE;
     constraints12.gridheight = 1;
     constraints12.gridwidth = 1;
     constraints12.gridx = 3;
     constraints12.gridy = 1;
     constraints12.ipadx = 0;
     constraints12.ipady = 0;
     constraints12.weightx = 0.0;
     constraints12.weighty = 0.0;
     constraints12.insets.bottom = 0;
     constraints12.insets.left = 0;
     constraints12.insets.right = 0;
     constraints12.insets.top = 0;
     jLBlabel3.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel3, constraints12);
     
     GridBagConstraints constraints13 = new GridBagConstraints();
     // Box number 861 for row 2.
     jLBlabel4 = new JLabel("861");
     jLBlabel4.setName("label4");
     jLBlabel4.setFocusCycleRoot(false);
     jLBlabel4.setFocusable(false);
     jLBlabel4.setRequestFocusEnabled(false);
     jLBlabel4.setVerifyInputWhenFocusTarget(false);
     constraints13.anchor = GridBagConstraints.EAST;
     constraints13.fill = GridBagConstraints.NONE;
     constraints13.gridheight = 1;
     constraints13.gridwidth = 1;
     constraints13.gridx = 3;
     constraints13.gridy = 2;
     constraints13.ipadx = 0;
     constraints13.ipady = 0;
     constraints13.weightx = 0.0;
     constraints13.weighty = 0.0;
     constraints13.insets.bottom = 0;
     constraints13.insets.left = 0;
     constraints13.insets.right = 0;
     constraints13.insets.top = 0;
     jLBlabel4.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel4, constraints13);
     
     GridBagConstraints constraints14 = new GridBagConstraints();
     // Box number 862 for row 3, paired with jTPtextpane11 and LV_CM4.
     jLBlabel5 = new JLabel("862");
     jLBlabel5.setName("label5");
     jLBlabel5.setFocusCycleRoot(false);
     jLBlabel5.setFocusable(false);
     jLBlabel5.setRequestFocusEnabled(false);
     jLBlabel5.setVerifyInputWhenFocusTarget(false);
     constraints14.anchor = GridBagConstraints.EAST;
     constraints14.fill = GridBagConstraints.NONE;
     constraints14.gridheight = 1;
     constraints14.gridwidth = 1;
     constraints14.gridx = 3;
     constraints14.gridy = 3;
     constraints14.ipadx = 0;
     constraints14.ipady = 0;
     constraints14.weightx = 0.0;
     constraints14.weighty = 0.0;
     constraints14.insets.bottom = 0;
     constraints14.insets.left = 0;
     constraints14.insets.right = 0;
     constraints14.insets.top = 0;
     jLBlabel5.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel5, constraints14);
     
     GridBagConstraints constraints15 = new GridBagConstraints();
     // Box number 717 for the total row 8.
     jLBlabel6 = new JLabel("717");
     jLBlabel6.setName("label6");
     jLBlabel6.setFocusCycleRoot(false);
     jLBlabel6.setFocusable(false);
     jLBlabel6.setRequestFocusEnabled(false);
     jLBlabel6.setVerifyInputWhenFocusTarget(false);
     constraints15.anchor = GridBagConstraints.EAST;
     constraints15.fill = GridBagConstraints.NONE;
     constraints15.gridheight = 1;
     constraints15.gridwidth = 1;
     constraints15.gridx = 3;
     constraints15.gridy = 8;
     constraints15.ipadx = 0;
     constraints15.ipady = 0;
     constraints15.weightx = 0.0;
     constraints15.weighty = 0.0;
     constraints15.insets.bottom = 0;
     constraints15.insets.left = 0;
     constraints15.insets.right = 0;
     // A 10-pixel top inset, as on the other row 8 cells.
     constraints15.insets.top = 10;
     jLBlabel6.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel6, constraints15);
     
     GridBagConstraints constraints16 = new GridBagConstraints();
     // Description for row 4, care of ascendants over 75, paired with box 863 and LV_CM5.
     jTPtextpane6 = new JTextPane_raya();
     jTPtextpane6.setFormato(0,false,true);
     jTPtextpane6.setName("textpane6");
     jTPtextpane6.setText("Por el cuidado de ascendientes mayores de 75 años");
     jTPtextpane6.setEditable(false);
     jTPtextpane6.setFocusCycleRoot(false);
     jTPtextpane6.setFocusable(false);
     jTPtextpane6.setRequestFocusEnabled(false);
     jTPtextpane6.setOpaque(false);
     jTPtextpane6.setVerifyInputWhenFocusTarget(false);
     constraints16.anchor = GridBagConstraints.WEST;
     constraints16.fill = GridBagConstraints.HORIZONTAL;
     constraints16.gridheight = 1;
     constraints16.gridwidth = 3;
     constraints16.gridx = 0;
     constraints16.gridy = 4;
     constraints16.ipadx = 0;
     constraints16.ipady = 0;
     constraints16.weightx = 0.0;
     constraints16.weighty = 0.0;
     constraints16.insets.bottom = 0;
     constraints16.insets.left = 0;
     constraints16.insets.right = 0;
     constraints16.insets.top = 0;
     caja.add(jTPtextpane6, constraints16);
     
     GridBagConstraints constraints17 = new GridBagConstraints();
     // Description for row 6. The embedded newline splits the text into two lines, so this row is
     // taller than the others.
     jTPtextpane7 = new JTextPane_raya();
     jTPtextpane7.setFormato(0,false,true);
     jTPtextpane7.setName("textpane7");
     jTPtextpane7.setText("Por cantidades satisfechas por la adquisición o rehabilitación de la vivienda habitual o por obras \ne instalaciones de adecuación de la misma a personas con discapacidad");
     jTPtextpane7.setEditable(false);
     jTPtextpane7.setFocusCycleRoot(false);
     jTPtextpane7.setFocusable(false);
     jTPtextpane7.setRequestFocusEnabled(false);
     jTPtextpane7.setOpaque(false);
     jTPtextpane7.setVerifyInputWhenFocusTarget(false);
     constraints17.anchor = GridBagConstraints.WEST;
     constraints17.fill = GridBagConstraints.HORIZONTAL;
     constraints17.gridheight = 1;
     constraints17.gridwidth = 3;
     constraints17.gridx = 0;
     constraints17.gridy = 6;
     // Gives the same extra 20 pixels of minimum width as the donation row.
     constraints17.ipadx = 20;
     constraints17.ipady = 0;
     constraints17.weightx = 0.0;
     constraints17.weighty = 0.0;
     constraints17.insets.bottom = 0;
     constraints17.insets.left = 0;
     constraints17.insets.right = 0;
     constraints17.insets.top = 0;
     caja.add(jTPtextpane7, constraints17);
     
     GridBagConstraints constraints18 = new GridBagConstraints();
     // Box number 863 for row 4.
     jLBlabel7 = new JLabel("863");
     jLBlabel7.setName("label7");
     jLBlabel7.setFocusCycleRoot(false);
     jLBlabel7.setFocusable(false);
     jLBlabel7.setRequestFocusEnabled(false);
     jLBlabel7.setVerifyInputWhenFocusTarget(false);
     constraints18.anchor = GridBagConstraints.EAST;
     constraints18.fill = GridBagConstraints.NONE;
     constraints18.gridheight = 1;
     constraints18.gridwidth = 1;
     constraints18.gridx = 3;
     constraints18.gridy = 4;
     constraints18.ipadx = 0;
     constraints18.ipady = 0;
     constraints18.weightx = 0.0;
     constraints18.weighty = 0.0;
     constraints18.insets.bottom = 0;
     constraints18.insets.left = 0;
     constraints18.insets.right = 0;
     constraints18.insets.top = 0;
     jLBlabel7.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel7, constraints18);
     
     GridBagConstraints constraints19 = new GridBagConstraints();
     // Box number 864 for row 5.
     jLBlabel8 = new JLabel("864");
     jLBlabel8.setName("label8");
     jLBlabel8.setFocusCycleRoot(false);
     jLBlabel8.setFocusable(false);
     jLBlabel8.setRequestFocusEnabled(false);
     jLBlabel8.setVerifyInputWhenFocusTarget(false);
     constraints19.anchor = GridBagConstraints.EAST;
     constraints19.fill = GridBagConstraints.NONE;
     constraints19.gridheight = 1;
     constraints19.gridwidth = 1;
     constraints19.gridx = 3;
     constraints19.gridy = 5;
     constraints19.ipadx = 0;
     constraints19.ipady = 0;
     constraints19.weightx = 0.0;
     constraints19.weighty = 0.0;
     constraints19.insets.bottom = 0;
     constraints19.insets.left = 0;
     constraints19.insets.right = 0;
     constraints19.insets.top = 0;
     jLBlabel8.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel8, constraints19);
     
     //control AEAT_JTextPane
     GridBagConstraints constraints20 = new GridBagConstraints();
     // Created with the name "textpane9" and two segments, so setText and setFormato below address
     // segments 0 and 1 by index. Index 0 holds the heading and index 1 holds the note about which
     // boxes are added.
     jTPtextpane9 = new AEAT_JTextPane("textpane9", 2);
     jTPtextpane9.setText(0,"Total deducciones autonómicas");
     // Segment 0 and segment 1 get different formatting arguments, so the heading and the note are
     // styled separately.
     jTPtextpane9.setFormato(0,3,false,false);
     jTPtextpane9.setText(1,"(suma de las casillas [859] a [865] )");
     jTPtextpane9.setFormato(1,0,false,true);
     jTPtextpane9.setFocusCycleRoot(false);
     jTPtextpane9.setFocusable(false);
     jTPtextpane9.setRequestFocusEnabled(false);
     jTPtextpane9.setOpaque(false);
     jTPtextpane9.setVerifyInputWhenFocusTarget(false);
     constraints20.anchor = GridBagConstraints.WEST;
     constraints20.fill = GridBagConstraints.HORIZONTAL;
     constraints20.gridheight = 1;
     constraints20.gridwidth = 3;
     constraints20.gridx = 0;
     constraints20.gridy = 8;
     constraints20.ipadx = 0;
     constraints20.ipady = 0;
     constraints20.weightx = 0.0;
     constraints20.weighty = 0.0;
     constraints20.insets.bottom = 0;
     constraints20.insets.left = 0;
     constraints20.insets.right = 0;
     // Same 10-pixel top inset as the other row 8 cells.
     constraints20.insets.top = 10;
     caja.add(jTPtextpane9, constraints20);
     
     GridBagConstraints constraints21 = new GridBagConstraints();
     // Two-line explanatory text for the loan row. Unlike the other descriptions it spans a single
     // column.
     jTPtextpane10 = new JTextPane_raya();
     jTPtextpane10.setFormato(0,false,false);
     jTPtextpane10.setName("textpane10");
     jTPtextpane10.setText("Número de identificación del préstamo con el cual se han\nfinanciado las inversiones que dan derecho a esta deducción:");
     jTPtextpane10.setEditable(false);
     jTPtextpane10.setFocusCycleRoot(false);
     jTPtextpane10.setFocusable(false);
     jTPtextpane10.setRequestFocusEnabled(false);
     jTPtextpane10.setOpaque(false);
     jTPtextpane10.setVerifyInputWhenFocusTarget(false);
     constraints21.anchor = GridBagConstraints.WEST;
     constraints21.fill = GridBagConstraints.HORIZONTAL;
     constraints21.gridheight = 1;
     // Spanning only column 0 leaves columns 1 and 2 of row 7 free for box 942 and the CCC_CM
     // input.
     constraints21.gridwidth = 1;
     constraints21.gridx = 0;
     constraints21.gridy = 7;
     constraints21.ipadx = 5;
     constraints21.ipady = 0;
     constraints21.weightx = 0.0;
     constraints21.weighty = 0.0;
     constraints21.insets.bottom = 0;
     // The 20-pixel left inset indents this text under the housing deduction row above it.
     constraints21.insets.left = 20;
     constraints21.insets.right = 0;
     constraints21.insets.top = 0;
     caja.add(jTPtextpane10, constraints21);
     
     GridBagConstraints constraints22 = new GridBagConstraints();
     // Box number 942, placed in column 1 rather than column 3 so it sits directly beside the loan
     // input in column 2.
     jLBlabel9 = new JLabel("942");
     jLBlabel9.setName("label9");
     jLBlabel9.setFocusCycleRoot(false);
     jLBlabel9.setFocusable(false);
     jLBlabel9.setRequestFocusEnabled(false);
     jLBlabel9.setVerifyInputWhenFocusTarget(false);
     constraints22.anchor = GridBagConstraints.EAST;
     constraints22.fill = GridBagConstraints.NONE;
     constraints22.gridheight = 1;
     constraints22.gridwidth = 1;
     constraints22.gridx = 1;
     constraints22.gridy = 7;
     constraints22.ipadx = 0;
     constraints22.ipady = 0;
     constraints22.weightx = 0.0;
     constraints22.weighty = 0.0;
     constraints22.insets.bottom = 0;
     constraints22.insets.left = 0;
     constraints22.insets.right = 0;
     constraints22.insets.top = 0;
     jLBlabel9.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel9, constraints22);
     
     GridBagConstraints constraints23 = new GridBagConstraints();
     // Loan number input in column 2. It is twenty columns wide, wider than the twelve-column
     // deduction inputs.
     jTFCCC_CM = new JTextField("");
     jTFCCC_CM.setName("CCC_CM"); 
     jTFCCC_CM.setColumns(20);
	 jTFCCC_CM.setToolTipText("Número de identificación del préstamo con el cual se han financiado las inversiones que dan derecho a esta deducción:");
	 jTFCCC_CM.getAccessibleContext().setAccessibleName("Número de identificación del préstamo con el cual se han financiado las inversiones que dan derecho a esta deducción:");
	 jTFCCC_CM.getAccessibleContext().setAccessibleDescription("Número de identificación del préstamo con el cual se han financiado las inversiones que dan derecho a esta deducción:");
     constraints23.anchor = GridBagConstraints.WEST;
     constraints23.fill = GridBagConstraints.NONE;
     constraints23.gridheight = 1;
     constraints23.gridwidth = 1;
     constraints23.gridx = 2;
     constraints23.gridy = 7;
     constraints23.ipadx = 0;
     constraints23.ipady = 0;
     constraints23.weightx = 0.0;
     constraints23.weighty = 0.0;
     constraints23.insets.bottom = 0;
     constraints23.insets.left = 0;
     constraints23.insets.right = 0;
     constraints23.insets.top = 0;
     caja.add(jTFCCC_CM, constraints23);

     //control para las llamadas a otras ventanas
     GridBagConstraints constraints24 = new GridBagConstraints();
     // CM4 input in row 3, column 4, beside box 862.
     LV_CM4 = new AEAT_LV_irpf(true);
     LV_CM4.setName("CM4");
     LV_CM4.setColumns(12);
	 LV_CM4.setToolTipText("Castilla - La Mancha : deducción para contribuyentes mayores de 75 años");
	 LV_CM4.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción para contribuyentes mayores de 75 años");
	 LV_CM4.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción para contribuyentes mayores de 75 años");
     constraints24.anchor = GridBagConstraints.WEST;
     constraints24.fill = GridBagConstraints.NONE;
     constraints24.gridheight = 1;
     constraints24.gridwidth = 1;
     constraints24.gridx = 4;
     constraints24.gridy = 3;
     constraints24.ipadx = 0;
     constraints24.ipady = 0;
     constraints24.weightx = 0.0;
     constraints24.weighty = 0.0;
     constraints24.insets.bottom = 0;
     constraints24.insets.left = 0;
     constraints24.insets.right = 0;
     constraints24.insets.top = 0;
     caja.add(LV_CM4, constraints24);
     
     GridBagConstraints constraints25 = new GridBagConstraints();
     // CM5 input in row 4, column 4, beside box 863. Its tooltip wording differs from the row 4
     // description pane.
     LV_CM5 = new AEAT_LV_irpf(true);
     LV_CM5.setName("CM5"); 
     LV_CM5.setColumns(12);
	 LV_CM5.setToolTipText("Castilla - La Mancha : deducción para personas mayores de 75 años");
	 LV_CM5.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción para personas mayores de 75 años");
	 LV_CM5.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción para personas mayores de 75 años");
     constraints25.anchor = GridBagConstraints.WEST;
     constraints25.fill = GridBagConstraints.NONE;
     constraints25.gridheight = 1;
     constraints25.gridwidth = 1;
     constraints25.gridx = 4;
     constraints25.gridy = 4;
     constraints25.ipadx = 0;
     constraints25.ipady = 0;
     constraints25.weightx = 0.0;
     constraints25.weighty = 0.0;
     constraints25.insets.bottom = 0;
     constraints25.insets.left = 0;
     constraints25.insets.right = 0;
     constraints25.insets.top = 0;
     caja.add(LV_CM5, constraints25); 
     
     GridBagConstraints constraints26 = new GridBagConstraints();
     // CM6 input in row 5, column 4, beside box 864.
     LV_CM6 = new AEAT_LV_irpf(true);
     LV_CM6.setName("CM6"); 
     LV_CM6.setColumns(12);
	 LV_CM6.setToolTipText("Castilla - La Mancha : deducción por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
	 LV_CM6.getAccessibleContext().setAccessibleName("Castilla - La Mancha : deducción por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
	 LV_CM6.getAccessibleContext().setAccessibleDescription("Castilla - La Mancha : deducción por cantidades donadas al Fondo Castellano-Manchego de Cooperación");
     constraints26.anchor = GridBagConstraints.WEST;
     constraints26.fill = GridBagConstraints.NONE;
     constraints26.gridheight = 1;
     constraints26.gridwidth = 1;
     constraints26.gridx = 4;
     constraints26.gridy = 5;
     constraints26.ipadx = 0;
     constraints26.ipady = 0;
     constraints26.weightx = 0.0;
     constraints26.weighty = 0.0;
     constraints26.insets.bottom = 0;
     constraints26.insets.left = 0;
     constraints26.insets.right = 0;
     constraints26.insets.top = 0;
     caja.add(LV_CM6, constraints26);
     
     GridBagConstraints constraints27 = new GridBagConstraints();
     // Description for row 3, the deduction for taxpayers over 75.
     jTPtextpane11 = new JTextPane_raya();
     jTPtextpane11.setFormato(0,false,true);
     jTPtextpane11.setName("textpane11");
     jTPtextpane11.setText("Para contribuyentes mayores de 75 años");
     jTPtextpane11.setEditable(false);
     jTPtextpane11.setFocusCycleRoot(false);
     jTPtextpane11.setFocusable(false);
     jTPtextpane11.setRequestFocusEnabled(false);
     jTPtextpane11.setOpaque(false);
     jTPtextpane11.setVerifyInputWhenFocusTarget(false);
     constraints27.anchor = GridBagConstraints.WEST;
     constraints27.fill = GridBagConstraints.HORIZONTAL;
     constraints27.gridheight = 1;
     constraints27.gridwidth = 3;
     constraints27.gridx = 0;
     constraints27.gridy = 3;
     constraints27.ipadx = 0;
     constraints27.ipady = 0;
     constraints27.weightx = 0.0;
     constraints27.weighty = 0.0;
     constraints27.insets.bottom = 0;
     constraints27.insets.left = 0;
     constraints27.insets.right = 0;
     constraints27.insets.top = 0;
     caja.add(jTPtextpane11, constraints27);
     
     GridBagConstraints constraints28 = new GridBagConstraints();
     // Box number 865 for row 6.
     jLBlabel10 = new JLabel("865");
     jLBlabel10.setName("label10");
     jLBlabel10.setFocusCycleRoot(false);
     jLBlabel10.setFocusable(false);
     jLBlabel10.setRequestFocusEnabled(false);
     jLBlabel10.setVerifyInputWhenFocusTarget(false);
     constraints28.anchor = GridBagConstraints.EAST;
     constraints28.fill = GridBagConstraints.NONE;
     constraints28.gridheight = 1;
     constraints28.gridwidth = 1;
     constraints28.gridx = 3;
     constraints28.gridy = 6;
     constraints28.ipadx = 0;
     constraints28.ipady = 0;
     constraints28.weightx = 0.0;
     constraints28.weighty = 0.0;
     constraints28.insets.bottom = 0;
     constraints28.insets.left = 0;
     constraints28.insets.right = 0;
     // The 15-pixel top inset matches LV_CM7, so the label and its input stay level with each
     // other next to the two-line description.
     constraints28.insets.top = 15;
     jLBlabel10.setBorder(new LineBorder(Color.black));
     caja.add(jLBlabel10, constraints28);
     
     GridBagConstraints constraints29 = new GridBagConstraints();
     // CM7 input in row 6, column 4, beside box 865. It is the last widget added to caja.
     LV_CM7 = new AEAT_LV_irpf(true);
     LV_CM7.setName("CM7"); 
     LV_CM7.setColumns(12);
	 LV_CM7.setToolTipText("Por cantidades satisfechas por la adquisición o rehabilitación de la vivienda habitual o por obras e instalaciones de adecuación de la misma a personas con discapacidad");
	 LV_CM7.getAccessibleContext().setAccessibleName("Por cantidades satisfechas por la adquisición o rehabilitación de la vivienda habitual o por obras e instalaciones de adecuación de la misma a personas con discapacidad");
	 LV_CM7.getAccessibleContext().setAccessibleDescription("Por cantidades satisfechas por la adquisición o rehabilitación de la vivienda habitual o por obras e instalaciones de adecuación de la misma a personas con discapacidad");
     constraints29.anchor = GridBagConstraints.WEST;
     constraints29.fill = GridBagConstraints.NONE;
     constraints29.gridheight = 1;
     constraints29.gridwidth = 1;
     constraints29.gridx = 4;
     constraints29.gridy = 6;
     constraints29.ipadx = 0;
     constraints29.ipady = 0;
     constraints29.weightx = 0.0;
     constraints29.weighty = 0.0;
     constraints29.insets.bottom = 0;
     constraints29.insets.left = 0;
     constraints29.insets.right = 0;
     constraints29.insets.top = 15;
     caja.add(LV_CM7, constraints29);         
    }
    
    /**
     * Works out which declaration is active, fetches its rule engine, sets an engine state on CM4
     * to CM7, and then lets the component list load. The states are set before
     * m_lComponentes.cargar runs.
     */
    @Override
    public boolean cargar() 
    {
    	int i = 1;
		// Starts as null. If cualDeclaracion throws, the exception is logged as fatal and
		// Declaracion stays null.
		Declarantes Declaracion = null;
		try {
			Declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e)
		{
		  AEAT_logger.getLogger().fatal(e);	
		}
		// The engine comes from the declaration found above. If the lookup failed, null is passed
		// to irDeclaracion2.
		IMotor motor = FuncionesRenta.irDeclaracion2(Declaracion);		
	
		// estado de las casillas CM4 a CM7 segun el tipo de declarante
		if ((Declaracion != Declarantes.Hijo1) && (Declaracion != Declarantes.Hijo2) && (Declaracion != Declarantes.Unidad_familiar))
		{
			// This branch covers every declarant other than Hijo1, Hijo2 and Unidad_familiar,
			// including a null Declaracion. All four inputs get state 255.
			motor.establecerEstado("CM4",255);
			motor.establecerEstado("CM5",255);
			motor.establecerEstado("CM6",255);
			motor.establecerEstado("CM7",255);
		}
		else
		{
			// Reached only for Hijo1, Hijo2 or Unidad_familiar. For example, with Declaracion
			// equal to Declarantes.Hijo2, all four of CM4 to CM7 get state 254.
			motor.establecerEstado("CM4",254);
			motor.establecerEstado("CM5",254);
			motor.establecerEstado("CM6",254);
			motor.establecerEstado("CM7",254);
		}
		
	     // The result of this method is whatever the component list's own cargar returns.
	     boolean bRetorno = m_lComponentes.cargar();	      
	     // Called for its side effect of refreshing the inherited tieneDatos flag. Its return
	     // value is not used here.
	     tieneContenido();
	     return bRetorno;	  
    }				    

    /**
     * Empty on purpose here: this panel requests focus for no component.
     */
    @Override
    public void setInitialFocus()
    {
      
    }
    
    /**
     * Empty: no initial values are restored by this panel.
     */
    @Override
	public void restaurarValoresIniciales() 
    {
    }


 
    	/**
    	 * Returns whatever root value the component list reports for this panel.
    	 */
    	public String raiz()
    	{
    		return m_lComponentes.raiz();
    	}
    
    /**
     * Reports the component list's error state; the panel keeps no error flag of its own.
     */
    @Override
    public boolean getError()
	{
  	    return m_lComponentes.getError();
	}

    
    /**
     * Asks the component list whether any field holds data, stores the answer in the inherited
     * tieneDatos field, and returns it. cargar calls this method after each load.
     */
    @Override
    public boolean tieneContenido() 
    {
    	tieneDatos = m_lComponentes.tieneContenido();
    	return tieneDatos;
    }
}
