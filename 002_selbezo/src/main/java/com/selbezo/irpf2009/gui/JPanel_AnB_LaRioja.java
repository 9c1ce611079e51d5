/*
 * Builds one Swing page of autonomous-community deductions for La Rioja: a page title, a bordered
 * box holding five deduction rows and a total row, and a spacer that takes up the remaining
 * height. The constructor lays out the components, attaches help topics, and then registers the
 * panel with the document and listener managers and with its component list m_lComponentes. Data
 * work is delegated: getError, raiz, cargar and tieneContenido all answer from m_lComponentes.
 * Before delegating, cargar asks FuncionesRenta which declarant is current and sets the state of
 * the five LR entries in that declarant's motor. traducirPanel only reapplies the help topics.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Panel that combines JPanelRenta behaviour with the AEATcontenedores contract; its own methods
 * keep no entered amounts and forward every data question to m_lComponentes.
 */
public class JPanel_AnB_LaRioja extends JPanelRenta implements
	AEATcontenedores
{

    static final long serialVersionUID = 0;
    public static boolean bOverFlow = false;
    public boolean bPrimeraVez = true;
    /**
     * Component list created as AEAT_lista_con_motor; it receives this panel in the constructor's
     * last step, and getError, raiz, cargar and tieneContenido all read their answers from it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private com.selbezo.componentes.JTituloPag jPTituloPag;
    private javax.swing.JPanel caja;
    private javax.swing.JLabel jLBlabelAncla;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JLabel jLBlabel5;
    /**
     * Total-row field whose tooltip and accessible texts describe it as the sum of boxes 912 to
     * 916; this class never writes a value to it.
     */
    private javax.swing.JTextField jTFT717LR;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    private com.selbezo.componentes.AEAT_JTextPane jTPtextpane7;
    private javax.swing.JLabel jLBlabel8;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane8;
    /**
     * Entry components for the five deductions, one per row 0 to 4 of caja; their names LR1 to LR5
     * are the same keys that cargar passes to motor.establecerEstado.
     */
    private com.selbezo.componentes.AEAT_LanzaVentana LV_LR1;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_LR2;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_LR3;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_LR4;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_LR5;
    private javax.swing.JLabel jLBlabel9;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane10;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane11;
    /**
     * Municipality code field that shares row 2 with the rural second-home deduction and sits left
     * of its amount.
     */
    private javax.swing.JTextField jTFMUNLR;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane12;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane14;

    /**
     * Builds the page and wires it into the application in a fixed order: layout, a fixed 783 by
     * 420 size, help topics, registration with AEATmotorCtrlDocument and AEATmotorListener, and
     * finally hand-off to m_lComponentes.
     */
    public JPanel_AnB_LaRioja()
    {
	// Runs JPanelRenta's setup before any child exists, and the steps after it depend on their
	// order. establecerAyuda dereferences LV_LR1 to LV_LR5 and jTFT717LR, which stay null until
	// initComponents runs. If help were set first, the first putClientProperty would throw a
	// NullPointerException, which is caught and logged, and the page would have no help at all.
	// The three registrations run only once every child component is in place.
	super();

	/* Construimos el aspecto visual del componente */
	initComponents();

	// redimensiona el tamaño del panel
	setSize(783, 420);

	// establece la ayuda contextual
	establecerAyuda();

	/**
	 * Añadimos el componente al gestor de eventos de cambio de documento.
	 */
	AEATmotorCtrlDocument.annadirDocument(this);

	// añadimos el componente al gestor de listeners
	com.selbezo.componentes.AEATmotorListener.annadirListeners(this);

	// registra el panel en la lista de componentes
	m_lComponentes.contenedor(this);

    } // contructor

    /**
     * Métodos para traducir el contenido
     */
    @Override
    public void traducirPanel()
    {
	// A language change only re-reads the help topics; the title, labels, tooltips and description
	// texts set in initComponents are literals and stay as built.
	establecerAyuda();
    }

    /**
     * establece la ayuda contextual
     */
    public void establecerAyuda()
    {
	/** ****************** Seccion de la ayuda contextual ********************* */
	try
	{
	    // Each component gets the same topic string, read from the "larioja" entry of
	    // Aplicacion.m_resourceAyuda and stored under the client property key HELPTOPIC. A runtime
	    // exception on any lookup skips every later line of the block, including initHelp, so
	    // components after the failing one keep whatever topic they already had.
	    LV_LR1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    LV_LR1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    LV_LR2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    LV_LR3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    LV_LR4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    LV_LR5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));
	    jTFT717LR.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda
		    .getString("larioja"));

	    // Called last, once every HELPTOPIC above has been set on its component.
	    AEAT_Herramientas.initHelp(this);
	}
	catch (RuntimeException e)
	{
	    // The failure is logged and swallowed, so both construction and traducirPanel finish even
	    // when no help gets attached.
	    AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
	}
    }

    /**
     * Método initializeComponents
     * 
     */
    public void initComponents()
    {
	this.setName("Comunidad Autónoma de LA Rioja@JPanel_AnB_LaRioja");

	/** * ASPECTOS VISUALES ** */
	putClientProperty("tamx", "7");
	// These keys, together with tamx on the line above, are stored on the panel as string values.
	// This class never reads them back, so any change to a key or a value affects only the code
	// that queries these properties.
	putClientProperty("tamy", "6");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "10");
	putClientProperty("indText", "15");

	// The outer grid uses three rows: the title at gridy 0, caja at gridy 1 and the spacer at
	// gridy 100. GridBagLayout gives unused row numbers zero height, so the gap between 1 and 100
	// adds no space.
	setLayout(new GridBagLayout());

	/** **** Titulo de página ***** */
	GridBagConstraints constraintsTituloPag = new GridBagConstraints();
	// Title component built from three strings: an empty first argument, the heading and the annex
	// name.
	jPTituloPag = new com.selbezo.componentes.JTituloPag("",
		"Deducciones autonómicas", "Anexo B");
	jPTituloPag.setName("titulopag");
	constraintsTituloPag.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTituloPag.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTituloPag.gridheight = 1;
	// gridwidth 0 equals GridBagConstraints.REMAINDER, so the title fills the rest of row 0.
	constraintsTituloPag.gridwidth = 0;
	constraintsTituloPag.gridx = 0;
	constraintsTituloPag.gridy = 0;
	constraintsTituloPag.ipadx = 0;
	constraintsTituloPag.ipady = 0;
	constraintsTituloPag.weightx = 1;
	constraintsTituloPag.weighty = 0.0;
	constraintsTituloPag.insets.bottom = 5;
	// Left and right insets of 25 match those of caja, so the edges of the title and the box line
	// up.
	constraintsTituloPag.insets.left = 25;
	constraintsTituloPag.insets.right = 25;
	constraintsTituloPag.insets.top = 5;
	add(jPTituloPag, constraintsTituloPag);

	// Caja - contenedor
	GridBagConstraints constraintsCaja = new GridBagConstraints();
	caja = new javax.swing.JPanel();
	// Inner grid of caja: columns 0 to 4 carry descriptions, column 5 the box-number labels and
	// column 6 the entry components. Rows 0 to 4 hold the five deductions and row 5 holds the
	// total.
	caja.setLayout(new java.awt.GridBagLayout());
	// The titled border frames every deduction row, because all the components below are added to
	// caja rather than to the panel.
	caja.setBorder(new javax.swing.border.TitledBorder(
		"Comunidad Autónoma de La Rioja"));
	caja.setName("caja");
	constraintsCaja.anchor = java.awt.GridBagConstraints.WEST;
	constraintsCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsCaja.gridx = 0;
	constraintsCaja.gridy = 1;
	// weightx 1 with HORIZONTAL fill lets caja take extra width, while weighty 0 keeps its height
	// at the preferred size.
	constraintsCaja.weightx = 1;
	constraintsCaja.weighty = 0.0;
	constraintsCaja.insets.bottom = 0;
	constraintsCaja.insets.left = 25;
	constraintsCaja.insets.right = 25;
	constraintsCaja.insets.top = 0;
	add(caja, constraintsCaja);

	// Label ancla
	GridBagConstraints constraintsAncla = new GridBagConstraints();
	// Blank label whose only job is to absorb vertical space; it is non-focusable like the other
	// labels.
	jLBlabelAncla = new javax.swing.JLabel(" ");
	jLBlabelAncla.setName("labelAncla");
	jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	constraintsAncla.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsAncla.fill = java.awt.GridBagConstraints.NONE;
	constraintsAncla.gridheight = 1;
	constraintsAncla.gridwidth = 0;
	constraintsAncla.gridx = 0;
	// gridy 100 keeps it below every other row. Its weighty of 1.0 is the only non-zero vertical
	// weight on the panel, since the title and caja both use 0, so all spare height goes to this
	// row and the content stays pinned to the top.
	constraintsAncla.gridy = 100;
	constraintsAncla.weightx = 0;
	constraintsAncla.weighty = 1.0;
	constraintsAncla.insets.bottom = 0;
	constraintsAncla.insets.left = 0;
	constraintsAncla.insets.right = 0;
	constraintsAncla.insets.top = 10;
	add(jLBlabelAncla, constraintsAncla);

	/** * COMPONENTES ** */

	// Label label1
	GridBagConstraints constraintsLabel1 = new GridBagConstraints();
	// Box-number labels 912, 913, 914, 916 and 717 share one pattern: a black LineBorder, no
	// focus, and an EAST anchor in column 5 so the number sits against the entry in column 6.
	jLBlabel1 = new javax.swing.JLabel("912");
	jLBlabel1.setName("label1");
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);
	constraintsLabel1.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel1.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel1.gridheight = 1;
	constraintsLabel1.gridwidth = 1;
	constraintsLabel1.gridx = 5;
	// Row 0 pairs box 912 with textpane1 and LV_LR1, both also on gridy 0.
	constraintsLabel1.gridy = 0;
	constraintsLabel1.ipadx = 0;
	constraintsLabel1.ipady = 0;
	constraintsLabel1.weightx = 0;
	constraintsLabel1.weighty = 0;
	constraintsLabel1.insets.bottom = 0;
	constraintsLabel1.insets.left = 0;
	constraintsLabel1.insets.right = 0;
	constraintsLabel1.insets.top = 0;
	jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel1, constraintsLabel1);

	// Label label2
	GridBagConstraints constraintsLabel2 = new GridBagConstraints();
	jLBlabel2 = new javax.swing.JLabel("913");
	jLBlabel2.setName("label2");
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);
	constraintsLabel2.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel2.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel2.gridheight = 1;
	constraintsLabel2.gridwidth = 1;
	constraintsLabel2.gridx = 5;
	// Row 1 pairs box 913 with LV_LR2 and the text on housing for young buyers.
	constraintsLabel2.gridy = 1;
	constraintsLabel2.ipadx = 0;
	constraintsLabel2.ipady = 0;
	constraintsLabel2.weightx = 0;
	constraintsLabel2.weighty = 0;
	constraintsLabel2.insets.bottom = 0;
	constraintsLabel2.insets.left = 0;
	constraintsLabel2.insets.right = 0;
	constraintsLabel2.insets.top = 0;
	jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel2, constraintsLabel2);

	// Label label3
	GridBagConstraints constraintsLabel3 = new GridBagConstraints();
	jLBlabel3 = new javax.swing.JLabel("914");
	jLBlabel3.setName("label3");
	jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);
	constraintsLabel3.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel3.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel3.gridheight = 1;
	constraintsLabel3.gridwidth = 1;
	constraintsLabel3.gridx = 5;
	// Row 2 pairs box 914 with LV_LR3, the rural second-home deduction; that row's description
	// area also holds box 939 and the municipality code.
	constraintsLabel3.gridy = 2;
	constraintsLabel3.ipadx = 0;
	constraintsLabel3.ipady = 0;
	constraintsLabel3.weightx = 0;
	constraintsLabel3.weighty = 0;
	constraintsLabel3.insets.bottom = 0;
	constraintsLabel3.insets.left = 0;
	constraintsLabel3.insets.right = 0;
	constraintsLabel3.insets.top = 0;
	jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel3, constraintsLabel3);

	// Label label4
	GridBagConstraints constraintsLabel4 = new GridBagConstraints();
	jLBlabel4 = new javax.swing.JLabel("915");
	jLBlabel4.setName("label4");
	jLBlabel4.setFocusCycleRoot(false);
	jLBlabel4.setFocusable(false);
	jLBlabel4.setRequestFocusEnabled(false);
	jLBlabel4.setVerifyInputWhenFocusTarget(false);
	constraintsLabel4.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel4.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel4.gridheight = 1;
	constraintsLabel4.gridwidth = 1;
	constraintsLabel4.gridx = 5;
	// Row 3 pairs box 915 with LV_LR4 and the personal-computer text.
	constraintsLabel4.gridy = 3;
	constraintsLabel4.ipadx = 0;
	constraintsLabel4.ipady = 0;
	constraintsLabel4.weightx = 0;
	constraintsLabel4.weighty = 0;
	constraintsLabel4.insets.bottom = 0;
	constraintsLabel4.insets.left = 0;
	constraintsLabel4.insets.right = 0;
	constraintsLabel4.insets.top = 0;
	jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel4, constraintsLabel4);

	// Label label5
	GridBagConstraints constraintsLabel5 = new GridBagConstraints();
	// Label 717 goes in row 5, the total row, not row 4; box 916 is created further down and
	// placed in row 4.
	jLBlabel5 = new javax.swing.JLabel("717");
	jLBlabel5.setName("label5");
	jLBlabel5.setFocusCycleRoot(false);
	jLBlabel5.setFocusable(false);
	jLBlabel5.setRequestFocusEnabled(false);
	jLBlabel5.setVerifyInputWhenFocusTarget(false);
	constraintsLabel5.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel5.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel5.gridheight = 1;
	constraintsLabel5.gridwidth = 1;
	constraintsLabel5.gridx = 5;
	constraintsLabel5.gridy = 5;
	constraintsLabel5.ipadx = 0;
	constraintsLabel5.ipady = 0;
	constraintsLabel5.weightx = 0;
	constraintsLabel5.weighty = 0;
	constraintsLabel5.insets.bottom = 0;
	constraintsLabel5.insets.left = 0;
	constraintsLabel5.insets.right = 0;
	// A top inset of 10 appears on all three components of row 5 (label5, jTFT717LR and textpane7)
	// and opens a gap above the total; changing it on only one of them would misalign that row.
	constraintsLabel5.insets.top = 10;
	jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel5, constraintsLabel5);

	// TextField T717LR
	GridBagConstraints constraintsT717LR = new GridBagConstraints();
	jTFT717LR = new javax.swing.JTextField("");
	jTFT717LR.setName("T717LR");
	// 12 columns, the same as LV_LR1 to LV_LR5, so the total has the same text width as the
	// entries above it in column 6.
	jTFT717LR.setColumns(12);
	jTFT717LR.setToolTipText("La Rioja: suma de las casillas ([912] a [916]");
	jTFT717LR.getAccessibleContext().setAccessibleName(
		"La Rioja: suma de las casillas ([912] a [916]");
	jTFT717LR.getAccessibleContext().setAccessibleDescription(
		"La Rioja: suma de las casillas ([912] a [916]");
	constraintsT717LR.anchor = java.awt.GridBagConstraints.WEST;
	constraintsT717LR.fill = java.awt.GridBagConstraints.NONE;
	constraintsT717LR.gridheight = 1;
	constraintsT717LR.gridwidth = 1;
	constraintsT717LR.gridx = 6;
	constraintsT717LR.gridy = 5;
	constraintsT717LR.ipadx = 0;
	constraintsT717LR.ipady = 0;
	constraintsT717LR.weightx = 0;
	constraintsT717LR.weighty = 0;
	constraintsT717LR.insets.bottom = 0;
	constraintsT717LR.insets.left = 0;
	constraintsT717LR.insets.right = 0;
	constraintsT717LR.insets.top = 10;
	caja.add(jTFT717LR, constraintsT717LR);

	// TextPane textpane1
	GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
	jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
	// setFormato is called before setText on each JTextPane_raya. Every description pane uses the
	// arguments (0, false, true) except textpane14, which passes false as its last argument.
	jTPtextpane1.setFormato(0, false, true);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Por el nacimiento o adopción del segundo o ulterior hijo");
	// Description panes are non-editable, non-focusable and transparent, so keyboard focus moves
	// only through the entry fields and the box background shows through.
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane1.gridheight = 1;
	// gridwidth 5 spans columns 0 to 4, the whole description area of the row.
	constraintsTextpane1.gridwidth = 5;
	constraintsTextpane1.gridx = 0;
	constraintsTextpane1.gridy = 0;
	constraintsTextpane1.ipadx = 0;
	constraintsTextpane1.ipady = 0;
	constraintsTextpane1.weightx = 0;
	constraintsTextpane1.weighty = 0;
	constraintsTextpane1.insets.bottom = 0;
	constraintsTextpane1.insets.left = 0;
	constraintsTextpane1.insets.right = 0;
	constraintsTextpane1.insets.top = 0;
	caja.add(jTPtextpane1, constraintsTextpane1);

	// TextPane textpane2
	GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
	jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane2.setFormato(0, false, true);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Por inversión en la adquisición de vivienda habitual para jóvenes");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane2.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane2.gridheight = 1;
	constraintsTextpane2.gridwidth = 5;
	constraintsTextpane2.gridx = 0;
	constraintsTextpane2.gridy = 1;
	// ipadx 20 widens this pane's minimum width by 20 pixels; textpane10 and textpane12 use the
	// same padding.
	constraintsTextpane2.ipadx = 20;
	constraintsTextpane2.ipady = 0;
	constraintsTextpane2.weightx = 0;
	constraintsTextpane2.weighty = 0;
	constraintsTextpane2.insets.bottom = 0;
	constraintsTextpane2.insets.left = 0;
	constraintsTextpane2.insets.right = 0;
	constraintsTextpane2.insets.top = 0;
	caja.add(jTPtextpane2, constraintsTextpane2);

	// TextPane textpane7
	GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
	// Multi-part pane created with a name and a part count of 2. setText and setFormato take the
	// part index first: 0 for the heading and 1 for the bracketed note.
	jTPtextpane7 = new com.selbezo.componentes.AEAT_JTextPane("textpane7", 2);
	jTPtextpane7.setText(0, "Total deducciones autonómicas");
	jTPtextpane7.setFormato(0, 3, false, false);
	jTPtextpane7.setText(1, "(suma de las casillas [912] a [916] )");
	jTPtextpane7.setFormato(1, 0, false, true);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane7.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane7.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane7.gridheight = 1;
	constraintsTextpane7.gridwidth = 5;
	constraintsTextpane7.gridx = 0;
	// Placed in row 5 alongside label5 and jTFT717LR. Creation order does not matter here, because
	// GridBagLayout places each component by its gridx and gridy.
	constraintsTextpane7.gridy = 5;
	constraintsTextpane7.ipadx = 0;
	constraintsTextpane7.ipady = 0;
	constraintsTextpane7.weightx = 0;
	constraintsTextpane7.weighty = 0;
	constraintsTextpane7.insets.bottom = 0;
	constraintsTextpane7.insets.left = 0;
	constraintsTextpane7.insets.right = 0;
	constraintsTextpane7.insets.top = 10;
	caja.add(jTPtextpane7, constraintsTextpane7);

	// Label label8
	GridBagConstraints constraintsLabel8 = new GridBagConstraints();
	// Box 916 is created after the total row, but it is placed in row 4 next to textpane8 and
	// LV_LR5.
	jLBlabel8 = new javax.swing.JLabel("916");
	jLBlabel8.setName("label8");
	jLBlabel8.setFocusCycleRoot(false);
	jLBlabel8.setFocusable(false);
	jLBlabel8.setRequestFocusEnabled(false);
	jLBlabel8.setVerifyInputWhenFocusTarget(false);
	constraintsLabel8.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel8.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel8.gridheight = 1;
	constraintsLabel8.gridwidth = 1;
	constraintsLabel8.gridx = 5;
	constraintsLabel8.gridy = 4;
	constraintsLabel8.ipadx = 0;
	constraintsLabel8.ipady = 0;
	constraintsLabel8.weightx = 0;
	constraintsLabel8.weighty = 0;
	constraintsLabel8.insets.bottom = 0;
	constraintsLabel8.insets.left = 0;
	constraintsLabel8.insets.right = 0;
	constraintsLabel8.insets.top = 0;
	jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel8, constraintsLabel8);

	// TextPane textpane8
	GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
	jTPtextpane8 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane8.setFormato(0, false, true);
	jTPtextpane8.setName("textpane8");
	jTPtextpane8.setText("Por inversión en la rehabilitación de la vivienda habitual");
	jTPtextpane8.setEditable(false);
	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane8.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane8.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane8.gridheight = 1;
	constraintsTextpane8.gridwidth = 5;
	constraintsTextpane8.gridx = 0;
	constraintsTextpane8.gridy = 4;
	constraintsTextpane8.ipadx = 0;
	constraintsTextpane8.ipady = 0;
	constraintsTextpane8.weightx = 0;
	constraintsTextpane8.weighty = 0;
	constraintsTextpane8.insets.bottom = 0;
	constraintsTextpane8.insets.left = 0;
	constraintsTextpane8.insets.right = 0;
	constraintsTextpane8.insets.top = 0;
	caja.add(jTPtextpane8, constraintsTextpane8);

	// BotonLR1
	GridBagConstraints constraintsLR1 = new GridBagConstraints();
	// Each entry is constructed as AEAT_LV_irpf with the argument true and stored in an
	// AEAT_LanzaVentana field. Its name is the key that cargar passes to motor.establecerEstado,
	// so the names LR1 to LR5 must stay in step with those calls.
	LV_LR1 = new com.selbezo.componentes.AEAT_LV_irpf(true);
	LV_LR1.setName("LR1");
	LV_LR1.setColumns(12);
	LV_LR1.setToolTipText("La Rioja: deducción por el nacimiento o adopción del segundo o ulterior hijo");
	LV_LR1.getAccessibleContext().setAccessibleName(
		"La Rioja: deducción por el nacimiento o adopción del segundo o ulterior hijo");
	LV_LR1.getAccessibleContext().setAccessibleDescription(
		"La Rioja: deducción por el nacimiento o adopción del segundo o ulterior hijo");
	// A CENTER anchor with NONE fill keeps the 12-column entry at its preferred width inside
	// column 6.
	constraintsLR1.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsLR1.fill = java.awt.GridBagConstraints.NONE;
	constraintsLR1.gridheight = 1;
	constraintsLR1.gridwidth = 1;
	constraintsLR1.gridx = 6;
	constraintsLR1.gridy = 0;
	constraintsLR1.ipadx = 0;
	constraintsLR1.ipady = 0;
	constraintsLR1.weightx = 0;
	constraintsLR1.weighty = 0;
	constraintsLR1.insets.bottom = 0;
	constraintsLR1.insets.left = 0;
	constraintsLR1.insets.right = 0;
	constraintsLR1.insets.top = 0;
	caja.add(LV_LR1, constraintsLR1);

	// BotonLR2
	GridBagConstraints constraintsLR2 = new GridBagConstraints();
	LV_LR2 = new com.selbezo.componentes.AEAT_LV_irpf(true);
	LV_LR2.setName("LR2");
	LV_LR2.setColumns(12);
	LV_LR2.setToolTipText("La Rioja: deducción por inversión en la adquisición de vivienda habitual para jóvenes");
	LV_LR2.getAccessibleContext().setAccessibleName(
		"La Rioja: deducción por inversión en la adquisición de vivienda habitual para jóvenes");
	LV_LR2.getAccessibleContext().setAccessibleDescription(
		"La Rioja: deducción por inversión en la adquisición de vivienda habitual para jóvenes");
	constraintsLR2.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsLR2.fill = java.awt.GridBagConstraints.NONE;
	constraintsLR2.gridheight = 1;
	constraintsLR2.gridwidth = 1;
	constraintsLR2.gridx = 6;
	constraintsLR2.gridy = 1;
	constraintsLR2.ipadx = 0;
	constraintsLR2.ipady = 0;
	constraintsLR2.weightx = 0;
	constraintsLR2.weighty = 0;
	constraintsLR2.insets.bottom = 0;
	constraintsLR2.insets.left = 0;
	constraintsLR2.insets.right = 0;
	constraintsLR2.insets.top = 0;
	caja.add(LV_LR2, constraintsLR2);

	// BotonLR3
	GridBagConstraints constraintsLR3 = new GridBagConstraints();
	LV_LR3 = new com.selbezo.componentes.AEAT_LV_irpf(true);
	LV_LR3.setName("LR3");
	LV_LR3.setColumns(12);
	// LR3 in row 2 is the only deduction whose row also holds extra inputs to its left: box 939
	// and the municipality code.
	LV_LR3.setToolTipText("La Rioja: deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");
	LV_LR3.getAccessibleContext().setAccessibleName(
		"La Rioja: deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");
	LV_LR3.getAccessibleContext().setAccessibleDescription(
		"La Rioja: deducción por adquisición o rehabilitación de segunda vivienda en el medio rural");
	constraintsLR3.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsLR3.fill = java.awt.GridBagConstraints.NONE;
	constraintsLR3.gridheight = 1;
	constraintsLR3.gridwidth = 1;
	constraintsLR3.gridx = 6;
	constraintsLR3.gridy = 2;
	constraintsLR3.ipadx = 0;
	constraintsLR3.ipady = 0;
	constraintsLR3.weightx = 0;
	constraintsLR3.weighty = 0;
	constraintsLR3.insets.bottom = 0;
	constraintsLR3.insets.left = 0;
	constraintsLR3.insets.right = 0;
	constraintsLR3.insets.top = 0;
	caja.add(LV_LR3, constraintsLR3);

	// BotonLR4
	GridBagConstraints constraintsLR4 = new GridBagConstraints();
	LV_LR4 = new com.selbezo.componentes.AEAT_LV_irpf(true);
	LV_LR4.setName("LR4");
	LV_LR4.setColumns(12);
	LV_LR4.setToolTipText("La Rioja: deducción por inversión no empresarial en la adquisición de ordenadores personales");
	LV_LR4.getAccessibleContext().setAccessibleName(
		"La Rioja: deducción por inversión no empresarial en la adquisición de ordenadores personales");
	LV_LR4.getAccessibleContext().setAccessibleDescription(
		"La Rioja: deducción por inversión no empresarial en la adquisición de ordenadores personales");
	constraintsLR4.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsLR4.fill = java.awt.GridBagConstraints.NONE;
	constraintsLR4.gridheight = 1;
	constraintsLR4.gridwidth = 1;
	constraintsLR4.gridx = 6;
	constraintsLR4.gridy = 3;
	constraintsLR4.ipadx = 0;
	constraintsLR4.ipady = 0;
	constraintsLR4.weightx = 0;
	constraintsLR4.weighty = 0;
	constraintsLR4.insets.bottom = 0;
	constraintsLR4.insets.left = 0;
	constraintsLR4.insets.right = 0;
	constraintsLR4.insets.top = 0;
	caja.add(LV_LR4, constraintsLR4);

	// BotonLR5
	GridBagConstraints constraintsLR5 = new GridBagConstraints();
	LV_LR5 = new com.selbezo.componentes.AEAT_LV_irpf(true);
	LV_LR5.setName("LR5");
	LV_LR5.setColumns(12);
	// LR5 is the rehabilitation deduction and sits on row 4, matching label8 (916) and textpane8.
	LV_LR5.setToolTipText("La Rioja: deducción por inversión en la rehabilitación de la vivienda habitual");
	LV_LR5.getAccessibleContext().setAccessibleName(
		"La Rioja: deducción por inversión en la rehabilitación de la vivienda habitual");
	LV_LR5.getAccessibleContext().setAccessibleDescription(
		"La Rioja: deducción por inversión en la rehabilitación de la vivienda habitual");
	constraintsLR5.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsLR5.fill = java.awt.GridBagConstraints.NONE;
	constraintsLR5.gridheight = 1;
	constraintsLR5.gridwidth = 1;
	constraintsLR5.gridx = 6;
	constraintsLR5.gridy = 4;
	constraintsLR5.ipadx = 0;
	constraintsLR5.ipady = 0;
	constraintsLR5.weightx = 0;
	constraintsLR5.weighty = 0;
	constraintsLR5.insets.bottom = 0;
	constraintsLR5.insets.left = 0;
	constraintsLR5.insets.right = 0;
	constraintsLR5.insets.top = 0;
	caja.add(LV_LR5, constraintsLR5);

	// Label label9
	GridBagConstraints constraintsLabel9 = new GridBagConstraints();
	// Label 939 does not sit in column 5 like the other box numbers; it sits in column 2 of row 2,
	// just before the municipality field in column 3.
	jLBlabel9 = new javax.swing.JLabel("939");
	jLBlabel9.setName("label9");
	jLBlabel9.setFocusCycleRoot(false);
	jLBlabel9.setFocusable(false);
	jLBlabel9.setRequestFocusEnabled(false);
	jLBlabel9.setVerifyInputWhenFocusTarget(false);
	constraintsLabel9.anchor = java.awt.GridBagConstraints.EAST;
	constraintsLabel9.fill = java.awt.GridBagConstraints.NONE;
	constraintsLabel9.gridheight = 1;
	constraintsLabel9.gridwidth = 1;
	constraintsLabel9.gridx = 2;
	constraintsLabel9.gridy = 2;
	constraintsLabel9.ipadx = 0;
	constraintsLabel9.ipady = 0;
	constraintsLabel9.weightx = 0;
	constraintsLabel9.weighty = 0;
	constraintsLabel9.insets.bottom = 0;
	constraintsLabel9.insets.left = 0;
	constraintsLabel9.insets.right = 0;
	constraintsLabel9.insets.top = 0;
	jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
	caja.add(jLBlabel9, constraintsLabel9);

	// TextPane textpane10
	GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
	jTPtextpane10 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane10.setFormato(0, false, true);
	jTPtextpane10.setName("textpane10");
	jTPtextpane10.setText("Importe de la deducción");
	jTPtextpane10.setEditable(false);
	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane10.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane10.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane10.gridheight = 1;
	constraintsTextpane10.gridwidth = 1;
	// Column 4 of row 2 puts this text after the municipality field and before box 914 and LV_LR3.
	// The left inset of 10 separates it from MUNLR.
	constraintsTextpane10.gridx = 4;
	constraintsTextpane10.gridy = 2;
	constraintsTextpane10.ipadx = 20;
	constraintsTextpane10.ipady = 0;
	constraintsTextpane10.weightx = 0;
	constraintsTextpane10.weighty = 0;
	constraintsTextpane10.insets.bottom = 0;
	constraintsTextpane10.insets.left = 10;
	constraintsTextpane10.insets.right = 0;
	constraintsTextpane10.insets.top = 0;
	caja.add(jTPtextpane10, constraintsTextpane10);

	// TextPane textpane11
	GridBagConstraints constraintsTextpane11 = new GridBagConstraints();
	jTPtextpane11 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane11.setFormato(0, false, true);
	jTPtextpane11.setName("textpane11");
	jTPtextpane11
		.setText("Por inversión no empresarial en la adquisición de ordenadores personales");
	jTPtextpane11.setEditable(false);
	jTPtextpane11.setFocusCycleRoot(false);
	jTPtextpane11.setFocusable(false);
	jTPtextpane11.setRequestFocusEnabled(false);
	jTPtextpane11.setOpaque(false);
	jTPtextpane11.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane11.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane11.gridheight = 1;
	// Spans columns 0 to 4 on row 3, unlike row 2, whose description pane takes only column 0.
	constraintsTextpane11.gridwidth = 5;
	constraintsTextpane11.gridx = 0;
	constraintsTextpane11.gridy = 3;
	constraintsTextpane11.ipadx = 0;
	constraintsTextpane11.ipady = 0;
	constraintsTextpane11.weightx = 0;
	constraintsTextpane11.weighty = 0;
	constraintsTextpane11.insets.bottom = 0;
	constraintsTextpane11.insets.left = 0;
	constraintsTextpane11.insets.right = 0;
	constraintsTextpane11.insets.top = 0;
	caja.add(jTPtextpane11, constraintsTextpane11);

	// TextField MUNLR
	GridBagConstraints constraintsMUNLR = new GridBagConstraints();
	jTFMUNLR = new javax.swing.JTextField("");
	jTFMUNLR.setName("MUNLR");
	// Five columns size the field for a short code. Its name MUNLR does not appear in cargar, so
	// its state is not set there.
	jTFMUNLR.setColumns(5);
	jTFMUNLR.setToolTipText("La Rioja: Por adquisición o rehabilitación de segunda vivienda en el medio rural. Código del municipio");
	jTFMUNLR.getAccessibleContext().setAccessibleName(
		"La Rioja: Por adquisición o rehabilitación de segunda vivienda en el medio rural. Código del municipio");
	jTFMUNLR.getAccessibleContext().setAccessibleDescription(
		"La Rioja: Por adquisición o rehabilitación de segunda vivienda en el medio rural. Código del municipio");
	constraintsMUNLR.anchor = java.awt.GridBagConstraints.WEST;
	constraintsMUNLR.fill = java.awt.GridBagConstraints.NONE;
	constraintsMUNLR.gridheight = 1;
	constraintsMUNLR.gridwidth = 1;
	// Row 2 from left to right: textpane12 (col 0), textpane14 (col 1), label 939 (col 2), MUNLR
	// (col 3), textpane10 (col 4), label 914 (col 5) and LV_LR3 (col 6).
	constraintsMUNLR.gridx = 3;
	constraintsMUNLR.gridy = 2;
	constraintsMUNLR.ipadx = 0;
	constraintsMUNLR.ipady = 0;
	constraintsMUNLR.weightx = 0;
	constraintsMUNLR.weighty = 0;
	constraintsMUNLR.insets.bottom = 0;
	constraintsMUNLR.insets.left = 0;
	constraintsMUNLR.insets.right = 0;
	constraintsMUNLR.insets.top = 0;
	caja.add(jTFMUNLR, constraintsMUNLR);

	// TextPane textpane12
	GridBagConstraints constraintsTextpane12 = new GridBagConstraints();
	jTPtextpane12 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane12.setFormato(0, false, true);
	jTPtextpane12.setName("textpane12");
	jTPtextpane12.setText("Por adquisición o rehabilitación de segunda vivienda en el medio rural");
	jTPtextpane12.setEditable(false);
	jTPtextpane12.setFocusCycleRoot(false);
	jTPtextpane12.setFocusable(false);
	jTPtextpane12.setRequestFocusEnabled(false);
	jTPtextpane12.setOpaque(false);
	jTPtextpane12.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane12.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane12.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane12.gridheight = 1;
	// gridwidth 1 here, instead of the 5 used on other rows, leaves columns 1 to 4 free for the
	// municipality inputs; ipadx 20 widens its minimum width.
	constraintsTextpane12.gridwidth = 1;
	constraintsTextpane12.gridx = 0;
	constraintsTextpane12.gridy = 2;
	constraintsTextpane12.ipadx = 20;
	constraintsTextpane12.ipady = 0;
	constraintsTextpane12.weightx = 0;
	constraintsTextpane12.weighty = 0;
	constraintsTextpane12.insets.bottom = 0;
	constraintsTextpane12.insets.left = 0;
	constraintsTextpane12.insets.right = 0;
	constraintsTextpane12.insets.top = 0;
	caja.add(jTPtextpane12, constraintsTextpane12);

	// TextPane textpane14
	GridBagConstraints constraintsTextpane14 = new GridBagConstraints();
	jTPtextpane14 = new com.selbezo.componentes.JTextPane_raya();
	// Last argument false, the only description pane formatted this way; the pane prefixes the
	// code field rather than describing a deduction.
	jTPtextpane14.setFormato(0, false, false);
	jTPtextpane14.setName("textpane14");
	jTPtextpane14.setText("Código del municipio:");
	jTPtextpane14.setEditable(false);
	jTPtextpane14.setFocusCycleRoot(false);
	jTPtextpane14.setFocusable(false);
	jTPtextpane14.setRequestFocusEnabled(false);
	jTPtextpane14.setOpaque(false);
	jTPtextpane14.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane14.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTextpane14.fill = java.awt.GridBagConstraints.HORIZONTAL;
	constraintsTextpane14.gridheight = 1;
	constraintsTextpane14.gridwidth = 1;
	constraintsTextpane14.gridx = 1;
	constraintsTextpane14.gridy = 2;
	constraintsTextpane14.ipadx = 0;
	constraintsTextpane14.ipady = 0;
	constraintsTextpane14.weightx = 0;
	constraintsTextpane14.weighty = 0;
	constraintsTextpane14.insets.bottom = 0;
	constraintsTextpane14.insets.left = 0;
	constraintsTextpane14.insets.right = 0;
	constraintsTextpane14.insets.top = 0;
	caja.add(jTPtextpane14, constraintsTextpane14);
    }

    /**
     * Método jBActionPerformed
     * 
     */
    public void jBActionPerformed()
    {
    }

    /**
     * Devuelve el valor de la propiedad 'error'
     */
    @Override
    public boolean getError()
    {
	// The error state is whatever the component list reports; the panel adds no checks of its own.
	return m_lComponentes.getError();
    }

    public String raiz()
    {
	// The root value comes straight from m_lComponentes.
	return m_lComponentes.raiz();
    }

    /**
     * Método cargar
     * 
     */
    @Override
    public boolean cargar()
    {
	int indice = 1;
	Declarantes declarantes = null;
	try
	{
	    // Finds which declarant's return is active. On any exception the error is logged and
	    // declarantes stays null, which matches none of the three constants tested below and so
	    // falls into the 255 branch.
	    declarantes = FuncionesRenta.cualDeclaracion();
	}
	catch (Exception e)
	{
	    AEAT_logger.getLogger().fatal(e);
	}

	// motor de la declaración en curso
	IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

	// Hijo1, Hijo2 and Unidad_familiar set state 254 on all five LR entries, and every other
	// declarant sets 255. Example: for Unidad_familiar, LR1 to LR5 each receive 254. The states
	// are set on the motor returned for that declarant, before m_lComponentes.cargar runs.
	if (declarantes == Declarantes.Hijo1 || declarantes == Declarantes.Hijo2
		|| declarantes == Declarantes.Unidad_familiar)
	{
	    motor.establecerEstado("LR1", 254);
	    motor.establecerEstado("LR2", 254);
	    motor.establecerEstado("LR3", 254);
	    motor.establecerEstado("LR4", 254);
	    motor.establecerEstado("LR5", 254);
	}
	else
	{
	    motor.establecerEstado("LR1", 255);
	    motor.establecerEstado("LR2", 255);
	    motor.establecerEstado("LR3", 255);
	    motor.establecerEstado("LR4", 255);
	    motor.establecerEstado("LR5", 255);
	}
	// The load result is kept so that tieneContenido can refresh tieneDatos afterwards; the method
	// returns the load result, not the content check.
	boolean cargar = m_lComponentes.cargar();
	tieneContenido();
	return cargar;
    }

    /**
     * Método restaurarValoresIniciales
     * 
     */
    @Override
    public void restaurarValoresIniciales()
    {
    }

    // ///////////////////////////////////////////////////////
    // MÉTODOS PARA LA GESTIÓN DE DOCUMENTOS
    // ///////////////////////////////////////////////////////

    /**
     * Método tieneContenido
     * 
     */
    @Override
    public boolean tieneContenido()
    {
	// Stores the list's answer in the inherited tieneDatos field as well as returning it, so the
	// call from cargar leaves that field current even though cargar discards the return value.
	tieneDatos = m_lComponentes.tieneContenido();
	return tieneDatos;
    }

    @Override
    public void setInitialFocus()
    {
    }
}
