/*
 * Builds and drives a Swing form page where records of contributions to social-provision schemes
 * for people with disabilities are entered, kept under the table path IRDISCAPACIDAD/DATO. The
 * constructor lays out the widgets, adds a record toolbar and sets help topics. It then hands the
 * panel to an AEAT_gestor_con_motor with a record limit of 4, and that gestor carries loading,
 * navigation, creation and deletion. Most public methods pass calls to the gestor and turn its -1
 * results into false. Deletion is the involved path: it refuses when a partida is nonzero, asks
 * for confirmation, removes the record, mirrors the removal in the unit-family declaration for
 * joint filings, and reruns the tax calculations before reloading. All widget fields are created
 * in initComponents, so every other method needs the constructor to have run it first.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosA;
import com.selbezo.irpf2009.motor.CalculosI;
import com.selbezo.irpf2009.motor.CalculosRenta;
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

/**
 * Page panel that meets the AEATcontgestor contract mostly by delegating to m_gComponentes;
 * tieneDatos, written by tieneContenido, is not declared here and comes from JPanelRenta or above.
 */
@SuppressWarnings("serial")
public class JPanelI_R_Discapacidad extends JPanelRenta implements AEATcontgestor {

	/**
	 * Static, so one value is shared by every instance; cuantas falls back to it only when
	 * m_motorparticular is null, and returns -1 when both are null.
	 */
	private static IMotor m_motorgeneral = null;
	private IMotor m_motorparticular = null;
	private static final long serialVersionUID = 1L;
	private JAEAT_ToolBar toolBar;
	/**
	 * Table path returned by fuente and counted by cuantas; the gestor does not read this field,
	 * it gets its path from the literal passed to its constructor.
	 */
	private String m_tabla;
	public String fuente() {
		return this.m_tabla;
	}
	/**
	 * Initialized with the field declarations, which run before the constructor body, so it
	 * already exists when initResComponents passes it to the toolbar. Its table path equals the
	 * literal that borrar uses for the joint-declaration lookup, so the two should change
	 * together.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("IRDISCAPACIDAD/DATO");
	/**
	 * Holds 4, the same value the constructor passes as a literal to setMaximo; the two are not
	 * linked, so changing one leaves the other as it was.
	 */
	public static int MAXIMO = 4;

	/**
	 * The order matters: widgets first, then the toolbar that goes into them, then help on the
	 * finished fields, and only then the document and listener helpers and the gestor, which are
	 * given the fully built panel.
	 */
	public JPanelI_R_Discapacidad() {
		initComponents(); 
		// Must follow initComponents because the toolbar is added to caja, which initComponents
		// creates; with caja still null the exception is caught and logged as fatal, and the page
		// would show no toolbar.
		initResComponents();
		this.setSize(783, 420);

		// Runs after both builders because it sets client properties on fields they create; run
		// earlier, the null fields would throw and the catch would skip all help.
		this.establecerAyuda();
		
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// The gestor is attached to the container and given the limit of 4 only after the helpers
		// have seen the panel.
		m_gComponentes.contenedor(this);
		m_gComponentes.setMaximo(4);
	}
	/**
	 * Only re-applies help topics; the captions, tooltips and accessible names set in
	 * initComponents are left unchanged.
	 */
	public void traducirPanel() {
		this.establecerAyuda();
	}

	/**
	 * All six entry fields get the same help key. The whole body is a single try, so if one lookup
	 * throws, the remaining fields and the initHelp call are skipped and only an info-level log
	 * records it.
	 */
	public void establecerAyuda() {
		try {
			jTFTIT2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		
			LV_IPPMINIF.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		
			LV_IPPMIEX.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		
			LV_IPPMIPA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		
			LV_IPPMIMI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		

			jTFT530.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));		

			
			// Reached only when all six lookups succeeded.
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e) {
			AEAT_logger.getLogger().info("error en la ayuda",e);
		}
	}


	/**
	 * Places the toolbar on row 3 of caja, spanning columns 0 to 4, above the description rows
	 * that start at row 4. Its title comes from the resource key toolbar.aportacion; a missing key
	 * or a null caja is caught and logged as fatal, not thrown, so construction still completes.
	 */
	private void initResComponents() {
		try {
			toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.aportacion"), this, m_gComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 5;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			caja.add(toolBar.getToolBar(), gridBagConstraints);
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error al insertar JAEAT_ToolBar",e);
		}
	}
	/**
	 * Builds the whole widget tree inside caja. Rows 4 to 8 each hold a description spanning
	 * columns 0 to 5, a bordered number label in column 6 and an entry field in column 7. Row 9
	 * holds the total instead: its description spans columns 0 to 7, so its label and field land
	 * in columns 8 and 9, to the right of the other fields.
	 */
	public void initComponents() {
		// The name joins a page title and the class name with '@'.
		setName("Reducciones por aportaciones y contribuciones a sistemas de previsi\u00f3n social constituidos@JPanelI_R_Discapacidad");
		// Stored as plain strings; nothing in this class reads them back.
		this.putClientProperty("tamx", "10");
		this.putClientProperty("tamy", "11");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "6");
		this.putClientProperty("indText", "11");
		
		this.setLayout(new GridBagLayout());

		// caja sits in row 1 of the panel, stretches horizontally through weightx 1.0 and keeps
		// 25-pixel side margins; every later widget, and the toolbar, is added to caja and not to
		// the panel itself.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 25;
		gridBagConstraints3.insets.right = 25;
		gridBagConstraints3.insets.top = 0;
		add(caja, gridBagConstraints3);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Read-only, not focusable and transparent, so the pane acts as a caption that focus
		// traversal skips; the four captions below repeat this setup one row lower each time.
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Contribuyente que realiza las aportaciones con derecho a reducci\u00f3n");
		jTPtextpane3.setEditable(false);
		
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		// The embedded newline splits the caption over two lines within the same grid row.
		jTPtextpane4.setText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona con discapacidad\npart\u00edcipe, mutualista o asegurada");
		jTPtextpane4.setEditable(false);
		
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 6;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 5;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.00;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints2);

		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
	jTPtextpane5 = new JTextPane_raya();
	jTPtextpane5.setFormato(0, false, true);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("Excesos pendientes de reducir de aportaciones y contribuciones de los\nejercicios 2004 a 2008");
	jTPtextpane5.setEditable(false);
	
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints19.anchor = GridBagConstraints.WEST;
	gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints19.gridheight = 1;
	gridBagConstraints19.gridwidth = 6;
	gridBagConstraints19.gridx = 0;
	gridBagConstraints19.gridy = 6;
	gridBagConstraints19.ipadx = 0;
	gridBagConstraints19.ipady = 0;
	gridBagConstraints19.weightx = 0.0;
	gridBagConstraints19.weighty = 0.00;
	gridBagConstraints19.insets.bottom = 0;
	gridBagConstraints19.insets.left = 0;
	gridBagConstraints19.insets.right = 0;
	gridBagConstraints19.insets.top = 0;
	caja.add(jTPtextpane5, gridBagConstraints19);

	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	jTPtextpane6 = new JTextPane_raya();
	jTPtextpane6.setFormato(0, false, true);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("Aportaciones realizadas en 2009 por la propia persona con discapacidad");
	jTPtextpane6.setEditable(false);
	
	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints1.anchor = GridBagConstraints.WEST;
	gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints1.gridheight = 1;
	gridBagConstraints1.gridwidth = 6;
	gridBagConstraints1.gridx = 0;
	gridBagConstraints1.gridy = 7;
	gridBagConstraints1.ipadx = 0;
	gridBagConstraints1.ipady = 0;
	gridBagConstraints1.weightx = 0.0;
	gridBagConstraints1.weighty = 0.0;
	gridBagConstraints1.insets.bottom = 0;
	gridBagConstraints1.insets.left = 0;
	gridBagConstraints1.insets.right = 0;
	gridBagConstraints1.insets.top = 0;
	caja.add(jTPtextpane6, gridBagConstraints1);

	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	jTPtextpane7 = new JTextPane_raya();
	jTPtextpane7.setFormato(0, false, true);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("Aportaciones realizadas en 2009 por parientes o tutores de la persona con discapacidad");
	jTPtextpane7.setEditable(false);
	
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints6.anchor = GridBagConstraints.WEST;
	gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints6.gridheight = 1;
	gridBagConstraints6.gridwidth = 6;
	gridBagConstraints6.gridx = 0;
	gridBagConstraints6.gridy = 8;
	// Only this caption gets ipadx 20, which adds 20 pixels to its minimum width; the other
	// captions use 0.
	gridBagConstraints6.ipadx = 20;
	gridBagConstraints6.ipady = 0;
	gridBagConstraints6.weightx = 0.0;
	gridBagConstraints6.weighty = 0.00;
	gridBagConstraints6.insets.bottom = 0;
	gridBagConstraints6.insets.left = 0;
	gridBagConstraints6.insets.right = 0;
	gridBagConstraints6.insets.top = 0;
	caja.add(jTPtextpane7, gridBagConstraints6);
	

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		// The number labels all anchor EAST in their column with a black line border; they are not
		// focusable and so are skipped by tab traversal.
		jLBlabel0 = new JLabel("510");
		jLBlabel0.setName("label0");
		
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.EAST;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 6;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0;
		gridBagConstraints4.weighty = 0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints4);

		GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
		jLBlabel1 = new JLabel("511");
		jLBlabel1.setName("label1");
		
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints49.anchor = GridBagConstraints.EAST;
		gridBagConstraints49.fill = GridBagConstraints.NONE;
		gridBagConstraints49.gridheight = 1;
		gridBagConstraints49.gridwidth = 1;
		gridBagConstraints49.gridx = 6;
		gridBagConstraints49.gridy = 5;
		gridBagConstraints49.ipadx = 0;
		gridBagConstraints49.ipady = 0;
		gridBagConstraints49.weightx = 0;
		gridBagConstraints49.weighty = 0;
		gridBagConstraints49.insets.bottom = 0;
		gridBagConstraints49.insets.left = 0;
		gridBagConstraints49.insets.right = 0;
		// Rows 5 and 6 give both the label and the entry field a 15-pixel top inset, adding space
		// above those rows; their captions keep a zero inset.
		gridBagConstraints49.insets.top =15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints49);

		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		jLBlabel2 = new JLabel("512");
		jLBlabel2.setName("label2");
		
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = GridBagConstraints.EAST;
		gridBagConstraints11.fill = GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 6;
		gridBagConstraints11.gridy = 6;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0;
		gridBagConstraints11.weighty = 0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top =15;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints11);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jLBlabel3 = new JLabel("513");
		jLBlabel3.setName("label3");
		
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.EAST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 6;
		gridBagConstraints5.gridy = 7;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0;
		gridBagConstraints5.weighty = 0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top =0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints5);

		GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
		jLBlabel4 = new JLabel("514");
		jLBlabel4.setName("label4");
		
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints39.anchor = GridBagConstraints.EAST;
		gridBagConstraints39.fill = GridBagConstraints.NONE;
		gridBagConstraints39.gridheight = 1;
		gridBagConstraints39.gridwidth = 1;
		gridBagConstraints39.gridx = 6;
		gridBagConstraints39.gridy = 8;
		gridBagConstraints39.ipadx = 0;
		gridBagConstraints39.ipady = 0;
		gridBagConstraints39.weightx = 0;
		gridBagConstraints39.weighty = 0;
		gridBagConstraints39.insets.bottom = 0;
		gridBagConstraints39.insets.left = 0;
		gridBagConstraints39.insets.right = 0;
		gridBagConstraints39.insets.top =0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints39);

		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		// The total's label sits in column 8 of row 9, past column 7 where the per-row fields sit.
		jLBlabel5 = new JLabel("530");
		jLBlabel5.setName("label5");
		
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints41.anchor = GridBagConstraints.EAST;
		gridBagConstraints41.fill = GridBagConstraints.NONE;
		gridBagConstraints41.gridheight = 1;
		gridBagConstraints41.gridwidth = 1;
		gridBagConstraints41.gridx = 8;
		gridBagConstraints41.gridy = 9;
		gridBagConstraints41.ipadx = 0;
		gridBagConstraints41.ipady = 0;
		gridBagConstraints41.weightx = 0;
		gridBagConstraints41.weighty = 0;
		gridBagConstraints41.insets.bottom = 0;
		gridBagConstraints41.insets.left = 0;
		gridBagConstraints41.insets.right = 0;
		gridBagConstraints41.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints41);

		
		
		GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
		// A plain JTextField, unlike the AEAT_LV_irpf fields in rows 5 to 8; its tooltip,
		// accessible name and accessible description share one text.
		jTFTIT2 = new JTextField("");
		jTFTIT2.setName("TIT2");
		jTFTIT2.setColumns(12);
		
jTFTIT2.setToolTipText("Sistema de previsi\u00f3n social a favor de discapacitados: contribuyente con derecho a reducci\u00f3n");
jTFTIT2.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social a favor de discapacitados: contribuyente con derecho a reducci\u00f3n");
jTFTIT2.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social a favor de discapacitados: contribuyente con derecho a reducci\u00f3n");
		gridBagConstraints36.anchor = GridBagConstraints.WEST;
		gridBagConstraints36.fill = GridBagConstraints.NONE;
		gridBagConstraints36.gridheight = 1;
		gridBagConstraints36.gridwidth = 1;
		gridBagConstraints36.gridx = 7;
		gridBagConstraints36.gridy = 4;
		gridBagConstraints36.ipadx = 0;
		gridBagConstraints36.ipady = 0;
		gridBagConstraints36.weightx = 0;
		gridBagConstraints36.weighty = 0;
		gridBagConstraints36.insets.bottom = 0;
		gridBagConstraints36.insets.left = 0;
		gridBagConstraints36.insets.right = 0;
		gridBagConstraints36.insets.top = 0;
		caja.add(jTFTIT2, gridBagConstraints36);

		
		GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
		// Built as AEAT_LV_irpf with the flag true but stored in an AEAT_LanzaVentana field, which
		// compiles only because AEAT_LV_irpf is assignable to that type.
		LV_IPPMINIF = new AEAT_LV_irpf(true);
		LV_IPPMINIF.setName("IPPMINIF");
		LV_IPPMINIF.setColumns(12);
		LV_IPPMINIF.setToolTipText("Sistema de previsi\u00f3n social a favor de descapacitado: nif del descapacitado part\u00edcipe");
		LV_IPPMINIF.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social a favor de descapacitado: nif del descapacitado part\u00edcipe");
		LV_IPPMINIF.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social a favor de descapacitado: nif del descapacitado part\u00edcipe");
		gridBagConstraints38.anchor = GridBagConstraints.WEST;
		gridBagConstraints38.fill = GridBagConstraints.NONE;
		gridBagConstraints38.gridheight = 1;
		gridBagConstraints38.gridwidth = 1;
		gridBagConstraints38.gridx = 7;
		gridBagConstraints38.gridy = 5;
		gridBagConstraints38.ipadx = 0;
		gridBagConstraints38.ipady = 0;
		gridBagConstraints38.weightx = 0;
		gridBagConstraints38.weighty = 0;
		gridBagConstraints38.insets.bottom = 0;
		gridBagConstraints38.insets.left = 0;
		gridBagConstraints38.insets.right = 0;
		gridBagConstraints38.insets.top = 15;
		caja.add(LV_IPPMINIF, gridBagConstraints38);

		GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
		// Column 9 of row 9, beside the total caption; nothing in this class computes or writes
		// its value.
		jTFT530 = new JTextField("");
		jTFT530.setName("T530");
		jTFT530.setColumns(12);
		jTFT530.setToolTipText("Sistema de previsi\u00f3n social a favor del discapacitado: aportaci\u00f3n y contribuci\u00f3n con derecho a reducci\u00f3n");
		jTFT530.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social a favor del discapacitado: aportaci\u00f3n y contribuci\u00f3n con derecho a reducci\u00f3n");
		jTFT530.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social a favor del discapacitado: aportaci\u00f3n y contribuci\u00f3n con derecho a reducci\u00f3n");
		gridBagConstraints40.anchor = GridBagConstraints.WEST;
		gridBagConstraints40.fill = GridBagConstraints.NONE;
		gridBagConstraints40.gridheight = 1;
		gridBagConstraints40.gridwidth = 1;
		gridBagConstraints40.gridx = 9;
		gridBagConstraints40.gridy = 9;
		gridBagConstraints40.ipadx = 0;
		gridBagConstraints40.ipady = 0;
		gridBagConstraints40.weightx = 0;
		gridBagConstraints40.weighty = 0;
		gridBagConstraints40.insets.bottom = 0;
		gridBagConstraints40.insets.left = 0;
		gridBagConstraints40.insets.right = 0;
		gridBagConstraints40.insets.top = 0;
		
		
		caja.add(jTFT530, gridBagConstraints40);
		GridBagConstraints gridBagConstraintsEX = new GridBagConstraints();
		// Row 6 field; like the row 5 field it takes a 15-pixel top inset.
		LV_IPPMIEX = new AEAT_LV_irpf(true);
		LV_IPPMIEX.setName("IPPMIEX");
		LV_IPPMIEX.setColumns(12);
		LV_IPPMIEX.setToolTipText("Sistema de previsi\u00f3n social en favor de discapcitados: excesos pendientes de 2004 a 2008");
		LV_IPPMIEX.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social en favor de discapcitados: excesos pendientes DE 2005 A 2008");
		LV_IPPMIEX.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social en favor de discapcitados: excesos pendientes DE 2005 A 2008");
		gridBagConstraintsEX.anchor = GridBagConstraints.WEST;
		gridBagConstraintsEX.fill = GridBagConstraints.NONE;
		gridBagConstraintsEX.gridheight = 1;
		gridBagConstraintsEX.gridwidth = 1;
		gridBagConstraintsEX.gridx = 7;
		gridBagConstraintsEX.gridy = 6;
		gridBagConstraintsEX.ipadx = 0;
		gridBagConstraintsEX.ipady = 0;
		gridBagConstraintsEX.weightx = 0;
		gridBagConstraintsEX.weighty = 0;
		gridBagConstraintsEX.insets.bottom = 0;
		gridBagConstraintsEX.insets.left = 0;
		gridBagConstraintsEX.insets.right = 0;
		gridBagConstraintsEX.insets.top = 15;
		caja.add(LV_IPPMIEX, gridBagConstraintsEX);
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		// Rows 7 and 8 hold IPPMIMI and then IPPMIPA, matching the captions added to those rows.
		LV_IPPMIMI = new AEAT_LV_irpf(true);
		LV_IPPMIMI.setName("IPPMIMI");
		LV_IPPMIMI.setColumns(12);
		LV_IPPMIMI.setToolTipText("Sistema de previsi\u00f3n social a favor del discapacitado: aportaciones del propio discapacitado");
		LV_IPPMIMI.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social a favor del discapacitado: aportaciones del propio discapacitado");
		LV_IPPMIMI.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social a favor del discapacitado: aportaciones del propio discapacitado");
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.fill = GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 7;
		gridBagConstraints12.gridy = 7;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0;
		gridBagConstraints12.weighty = 0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		caja.add(LV_IPPMIMI, gridBagConstraints12);
		GridBagConstraints gridBagConstraints22PA = new GridBagConstraints();
		LV_IPPMIPA = new AEAT_LV_irpf(true);
		LV_IPPMIPA.setName("IPPMIPA");
		LV_IPPMIPA.setColumns(12);
		LV_IPPMIPA.setToolTipText("Sistema de previsi\u00f3n social a favor de discapacitados: aportaciones por parientes del discapacitado");
		LV_IPPMIPA.getAccessibleContext().setAccessibleName("Sistema de previsi\u00f3n social a favor de discapacitados: aportaciones por parientes del discapacitado");
		LV_IPPMIPA.getAccessibleContext().setAccessibleDescription("Sistema de previsi\u00f3n social a favor de discapacitados: aportaciones por parientes del discapacitado");
		gridBagConstraints22PA.anchor = GridBagConstraints.WEST;
		gridBagConstraints22PA.fill = GridBagConstraints.NONE;
		gridBagConstraints22PA.gridheight = 1;
		gridBagConstraints22PA.gridwidth = 1;
		gridBagConstraints22PA.gridx = 7;
		gridBagConstraints22PA.gridy = 8;
		gridBagConstraints22PA.ipadx = 0;
		gridBagConstraints22PA.ipady = 0;
		gridBagConstraints22PA.weightx = 0;
		gridBagConstraints22PA.weighty = 0;
		gridBagConstraints22PA.insets.bottom = 0;
		gridBagConstraints22PA.insets.left = 0;
		gridBagConstraints22PA.insets.right = 0;
		gridBagConstraints22PA.insets.top = 0;
		caja.add(LV_IPPMIPA, gridBagConstraints22PA);

		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		// A two-part pane: part 0 carries the caption and part 1 starts empty, and each part gets
		// its own setFormato call with the same index it was written with.
		jTPtextpane9 = new AEAT_JTextPane("textpane9", 2 );
		jTPtextpane9.setText(0, "Total con derecho a reducci\u00f3n.");
		jTPtextpane9.setFormato(0, 3, false, false);
		jTPtextpane9.setText(1, "");
		jTPtextpane9.setFormato(1, 0, false, true);
		
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridheight = 1;
		// gridwidth 8 covers columns 0 to 7, which is why label 530 and its field go to columns 8
		// and 9.
		gridBagConstraints17.gridwidth = 8;
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.gridy = 9;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.00;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;
		
		caja.add(jTPtextpane9, gridBagConstraints17);
	}
	/**
	 * Loads through the gestor, then refreshes the toolbar's record counter and tieneDatos. The
	 * counter text is read after the load so it reflects the records just loaded. The value
	 * returned is the load result; the result of tieneContenido is not used here.
	 */
	public boolean cargar() {
		boolean cargado = false;
		cargado = m_gComponentes.cargar();
		
		
		
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		
		tieneContenido();
		return cargado;
	}
	/**
	 * Both hooks have empty bodies, so focus and values stay as the gestor and Swing leave them.
	 */
	public void setInitialFocus() { }
	public void restaurarValoresIniciales() {}
	/**
	 * Delegates to the gestor, which was built with IRDISCAPACIDAD/DATO.
	 */
	public String raiz() {		return m_gComponentes.raiz();	}
	/**
	 * The gestor returns -1 when it cannot move; cambiaBotones runs only after a real move, and
	 * false tells the caller nothing changed.
	 */
	public boolean retroceder() {
		if (m_gComponentes.retroceder()!=-1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Same as retroceder, moving forward.
	 */
	public boolean avanzar() {
		if (m_gComponentes.avanzar()!=-1) {
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Returns true only when the gestor reports a removal. When the PP4 partida is nonzero it
	 * shows an alert and returns false without asking; otherwise it asks for confirmation and
	 * proceeds only when the answer is JMensajes.Iaceptar.
	 */
	public boolean borrar() {
		boolean borrado = false;
		Declarantes qdeclara = null;
		try {
			// If finding the declaration throws, the error is logged and qdeclara stays null, and
			// that null is still passed to irDeclaracion2 below.
			qdeclara = FuncionesRenta.cualDeclaracion();
		}catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(qdeclara);

		// The partida is joined with an empty string and parsed, so any text that is not a number
		// throws NumberFormatException out of borrar; for example "0" takes the confirmation path
		// and "125.5" the alert path.
		double conAportaciones = Double.parseDouble(motor.obtenerPartidaString("PP4")+"");
		if (conAportaciones!=0)	{
			JMensajes jmensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
			jmensajes.setModal(true);
			jmensajes.Mensaje(Aplicacion.m_resource.getString("dec.borratra"),"/com/selbezo/aplicacion/images/admiracion.png","",true);
		} else {
			JMensajes jmensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
			jmensajes.setModal(true);
			int respuesta = jmensajes.Mensaje(
					Aplicacion.m_resource.getString("dec.borraraport"),
					"/com/selbezo/aplicacion/images/admiracion.png","",true);
			if (respuesta==JMensajes.Iaceptar)
			{
				// Read before the gestor deletes, so ind identifies the record being removed
				// rather than whichever record is current afterwards.
				int ind = Integer.parseInt(motor.obtenerPartidaString("INDICE_I")+"");
				borrado = m_gComponentes.borrar();
				// For a joint filing the matching record is also removed from the unit-family
				// declaration: the current position is saved, the unit-family engine is placed on
				// the row whose INDICE_I equals ind (ind 3 becomes the string "3"), and only if
				// that succeeds does the gestor delete again, its result replacing borrado.
				if (Irpf2009.bConjunta)
				{
					String tabla = "IRDISCAPACIDAD/DATO";
					long pos = motor.getPosicion(tabla);
					String ind2 = String.valueOf(ind); 
					if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar),tabla,"INDICE_I",ind2))
					{
						borrado = m_gComponentes.borrar();
					}
					// Restores the saved position in the current declaration's engine whether or
					// not the unit-family lookup found a match.
					FuncionesRenta.irDeclaracion2(qdeclara).move(tabla, pos);
				}
				// After the delete the calculations run in a fixed order,
				// calculaI_AporPrevSocial_RegMin, then calculos_A, then calculaLiquidacion, and
				// cargar then reloads so the toolbar counter and tieneDatos match the new state.
				cambiaBotones();
				CalculosI.calculaI_AporPrevSocial_RegMin("true");
				CalculosA.calculos_A("false");
				CalculosRenta.calculaLiquidacion();
				cargar();
			}
		}

		return borrado;
	}
	/**
	 * A new record is created only when hay(1) returns true; cambiaBotones runs either way.
	 */
	public void nueva() {
		if (m_gComponentes.hay(1))
			m_gComponentes.nueva();
		cambiaBotones();
	}
	/**
	 * Calls posicion on the gestor and discards its result, then returns the gestor's count, not
	 * this class's cuantas.
	 */
	public int cambiaBotones() {
		m_gComponentes.posicion();
		return m_gComponentes.cuantas();
	}
	/**
	 * Returns the gestor's answer unchanged and, unlike avanzar, does not call cambiaBotones.
	 */
	public boolean irA(int posicion) {
		boolean ok = m_gComponentes.irA(posicion);
		return ok;
	}
	/**
	 * Turns the gestor's -1 into false; ultima below does the same for the last record.
	 */
	public boolean primera() {
		if (m_gComponentes.primera() != -1)
			return true;
		else
			return false;
	}
	public boolean ultima() {
		if (m_gComponentes.ultima() != -1)
			return true;
		else
			return false;
	}
	/**
	 * Unlike cambiaBotones, counts directly in an engine: m_motorparticular when set, else the
	 * static m_motorgeneral, else -1 with no count. The long from recordCount is narrowed to int
	 * by the cast, so a count above Integer.MAX_VALUE would wrap.
	 */
	public int cuantas() {
		IMotor qm = null;
		if (m_motorparticular == null) {
			if (JPanelI_R_Discapacidad.m_motorgeneral == null) return -1;
			qm = JPanelI_R_Discapacidad.m_motorgeneral;
		}else {qm = this.m_motorparticular;}

		long i = qm.recordCount(m_tabla);
		return (int)i;
	}
	@Override
	public boolean getError() {
		return m_gComponentes.getError();
	}
	/**
	 * Stores the gestor's answer in the inherited tieneDatos as well as returning it, so cargar
	 * updates that field as a side effect.
	 */
	public boolean tieneContenido() {
		tieneDatos = m_gComponentes.tieneContenido();
		
		return tieneDatos;
		
	}
	/**
	 * Holds every widget and the toolbar; created in initComponents and null before it runs.
	 */
	private JPanel caja;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane3;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JTextField jTFTIT2;
	private JTextField jTFT530;
	/**
	 * Typed as AEAT_LanzaVentana though each is built as AEAT_LV_irpf, so only AEAT_LanzaVentana
	 * members are reachable without a cast.
	 */
	private AEAT_LanzaVentana LV_IPPMIEX;
	private AEAT_LanzaVentana LV_IPPMIMI;
	private AEAT_LanzaVentana LV_IPPMIPA;
	private AEAT_LanzaVentana LV_IPPMINIF;
	/**
	 * Two-part caption for the total row, created in initComponents.
	 */
	private AEAT_JTextPane jTPtextpane9;
	/**
	 * Empty body; calling it has no effect.
	 */
	public void jBActionPerformed() {}
}
