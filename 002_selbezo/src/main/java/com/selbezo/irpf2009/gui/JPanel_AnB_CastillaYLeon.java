/*
 * Builds the input page for the Castilla y León section and fills it with ten deduction amount
 * fields, a total field and a landlord NIF field, all inside a titled box laid out with
 * GridBagLayout. The constructor builds the widgets, sizes the panel, sets help topics, passes the
 * panel to the two motor helper classes and, last, makes it the container of the component list
 * held in m_lComponentes. cargar asks FuncionesRenta which declarant is current and sets an engine
 * state on each of the fields CL1 to CL10 by component name. It then lets the component list load.
 * The error, root and content queries are all forwarded to that same list. The component names set
 * in initComponents are the same strings cargar passes to the engine, so the two must stay in
 * step.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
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

import javax.swing.border.LineBorder;

/**
 * Extends JPanelRenta and implements AEATcontenedores. The overridden methods below come from
 * those supertypes. tieneDatos, which tieneContenido assigns, is not declared in this class, so it
 * is a field of the superclass.
 */
public class JPanel_AnB_CastillaYLeon extends JPanelRenta implements
		AEATcontenedores {

	// inicializacion de todas las variables que utiliza el panel.
	static final long serialVersionUID = 0L;

	/**
	 * This component list owns the panel's load, error and content state. It is created as the
	 * motor-backed AEAT_lista_con_motor but held through the AEATlistaComponentes type. It only
	 * learns which container it serves in the constructor's final step, after every widget exists.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Page header. initComponents creates it with an empty first text, a heading and an annex
	 * caption, and places it across the top row of the outer grid.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner box with a titled border. Every field, label and text pane except the header and the
	 * anchor label is added to this box's own GridBagLayout, not to the panel itself.
	 */
	private javax.swing.JPanel caja;
	/**
	 * A one-space label that sits on row 100 of the outer grid. It exists only to take the spare
	 * vertical space; see its weighty in initComponents.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Total field, named T717CL. It sits in column 6 of the box's row 10, right of label 717 and
	 * below the ten amount fields.
	 */
	private javax.swing.JTextField jTFT717CL;
	/**
	 * Read-only description panes for box rows 0 to 7, one per deduction. Each spans columns 0 to
	 * 4 and sits on the same row as its casilla label and amount field.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane5;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane6;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane7;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane8;
	/**
	 * Boxed casilla labels in column 5. label1 to label8 show 866 to 873 for rows 0 to 7, and
	 * label9 shows 717 for the total row.
	 */
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel5;
	private javax.swing.JLabel jLBlabel6;
	private javax.swing.JLabel jLBlabel7;
	private javax.swing.JLabel jLBlabel8;
	private javax.swing.JLabel jLBlabel9;
	/**
	 * textpane10 describes the rent deduction on row 8. It spans only column 0 because that row
	 * also holds the NIF prompt, its label and the NIF field. textpane11 describes row 9 and spans
	 * the usual five columns.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane10;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane11;
	/**
	 * label11 and label12 show 874 and 875 for rows 8 and 9, beside CL9 and CL10.
	 */
	private javax.swing.JLabel jLBlabel11;
	private javax.swing.JLabel jLBlabel12;
	/**
	 * Prompt text for the NIF field, placed in row 8, column 1.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane12;
	/**
	 * Label 943, placed in row 8, column 2, directly before the NIF field.
	 */
	private javax.swing.JLabel jLBlabel13;
	/**
	 * NIF input field, named NIFCL. cargar sets no engine state for it, unlike CL1 to CL10, but
	 * establecerAyuda gives it a help topic.
	 */
	private javax.swing.JTextField jTFNIFCL;
	/**
	 * Row 8, column 4 text that sits just before casilla 874 and the CL9 amount.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane13;
	/**
	 * Two-segment pane for the total row's description. It is filled through index-based setText
	 * and setFormato calls rather than the single-text calls used on the JTextPane_raya panes.
	 */
	private com.selbezo.componentes.AEAT_JTextPane jTPtextpane15;
	/**
	 * Amount fields CL1 to CL10, one per box row 0 to 9 in column 6. Each is built as AEAT_LV_irpf
	 * but held through the AEAT_LanzaVentana type. Their names are the exact keys cargar passes to
	 * establecerEstado.
	 */
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL1;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL2;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL3;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL4;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL5;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL6;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL7;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL8;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL9;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_CL10;

	// fin de inicializacion.

	/** Crea el panel de deducciones de Castilla y León */
	public JPanel_AnB_CastillaYLeon() {
		// construimos los componentes.
		initComponents();
		// establecemos el tamaño del panel.
		setSize(783, 420);
		// establecemos la ayuda de cada uno de los componentes.
		establecerAyuda();
		// asignamos los listeners correspondientes a cada componente.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Like annadirDocument just above, this helper receives the panel only after
		// initComponents has created and added every field and after establecerAyuda has set the
		// topics. Whatever it finds among the panel's children therefore already exists and
		// already carries its HELPTOPIC.
		AEATmotorListener.annadirListeners(this);
		// establecemos este panel como contenedor de los componentes.
		m_lComponentes.contenedor(this);
	}

	/**
	 * Actualiza todos los campos relativos a la internacionalizacion en el
	 * panel.
	 */
	@Override
	public void traducirPanel() {
		// Only the help topics are refreshed here. Every caption, tooltip and accessible text is a
		// literal set once in initComponents, so none of them changes when this runs.
		establecerAyuda();
	}

	/**
	 * Establece los valores de la ayuda propios de cada componente, con el topic
	 * particular del panel.
	 */
	public void establecerAyuda() {
		// Covers twelve input components: the ten amount fields, the total and the NIF field. If
		// any lookup or put throws a RuntimeException, the sequence stops at that point. Later
		// components keep their previous topic, initHelp is skipped, and the error is only logged.
		// Called before initComponents, the null fields would throw a NullPointerException that
		// lands in the same catch.
		try {
			// establecemos la ayuda a cada uno de los componentes del panel.
			LV_CL1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL9.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			LV_CL10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			jTFT717CL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			jTFNIFCL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("castillaylen"));
			// initHelp runs after every topic has been put, so it sees the final HELPTOPIC values
			// on the whole panel.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException hs_ex) {
			// registramos cualquier posible error.
			AEAT_logger.getLogger().fatal(
					"Error contralado al establecer la ayuda", hs_ex);
		}
	}

	/** This method is called from within the constructor to
	 * initialize the form. */
	public void initComponents() {

		// The panel's component name joins a display title and the class name with an @ sign.
		setName("Comunidad de Castilla y León@JPanel_AnB_CastillaYLeon"); // NOI18N

		// Layout hints stored on the panel as string client properties. Nothing in this class
		// reads them back, so their effect depends on the code that queries the panel.
		putClientProperty("tamx", "7"); // NOI18N
		putClientProperty("tamy", "11"); // NOI18N

		// More flags, stored as the strings "false", "true", "14" and "16" rather than as Boolean
		// or Integer objects, so any reader has to parse them.
		putClientProperty("gestorlistener", "false"); // NOI18N
		putClientProperty("listalistener", "true"); // NOI18N
		putClientProperty("titulopagina", "true"); // NOI18N
		putClientProperty("indLabel", "14"); // NOI18N
		putClientProperty("indText", "16"); // NOI18N

		/* Comenzamos la parte visual del panel */

		// establecemos que el panel actual por defecto tenga la layout
		// GridbagLayout.
		setLayout(new java.awt.GridBagLayout());

		// Outer grid: the title on row 0, the box on row 1 and the anchor label on row 100.
		// GridBagLayout gives the unused rows between them no height.
		java.awt.GridBagConstraints gridBagConstraints;

		// The header texts are fixed here, and traducirPanel does not change them.
		jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
		jPTituloPag.setName("titulopag"); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title fills the rest of its
		// row.
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 1.0 with HORIZONTAL fill stretches the title across the panel. Its 25-pixel side
		// insets match those of the box, so both share the same left and right edges.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		java.awt.GridBagConstraints gridBagConstraints1;

		// The box gets its own GridBagLayout, so its column and row numbers below are independent
		// of the outer grid's.
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());

		// The border title is a fixed string and is not re-translated by traducirPanel.
		caja.setBorder(new javax.swing.border.TitledBorder("Comunidad de Castilla y León")); // NOI18N
		caja.setName("caja"); // NOI18N
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		// Row 1 puts the box right under the title, with the same 25-pixel side insets and
		// horizontal stretch.
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		add(caja, gridBagConstraints1);

		java.awt.GridBagConstraints gridBagConstraints2;

		// A single space rather than empty text, so the label keeps a text height.
		jLBlabelAncla = new javax.swing.JLabel(" "); // NOI18N
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		// Focus is switched off so keyboard traversal skips this filler label.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		// REMAINDER width on row 100 places it below everything else and across the full width.
		gridBagConstraints2.gridwidth = 0;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 100;
		gridBagConstraints2.weightx = 0.0;
		// This is the only component in the outer grid with weighty 1.0, so GridBagLayout gives it
		// all the extra height. That keeps the title and box packed at the top when the panel is
		// taller than they need. If every weighty were 0, the content would be centred vertically
		// instead.
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints2);

		java.awt.GridBagConstraints gridBagConstraints3;

		// The total field starts empty and is 12 columns wide, the same width as the amount fields
		// above it.
		jTFT717CL = new javax.swing.JTextField("");
		jTFT717CL.setName("T717CL"); // NOI18N
		jTFT717CL.setColumns(12);
		// The tooltip, accessible name and accessible description repeat one string, so a wording
		// change has to touch all three calls.
		jTFT717CL
				.setToolTipText("Total deducciones autonómicas (suma de las casillas [866] a [875] )");
		jTFT717CL
				.getAccessibleContext()
				.setAccessibleName(
						"Total deducciones autonómicas (suma de las casillas [866] a [875] )");
		jTFT717CL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Total deducciones autonómicas (suma de las casillas [866] a [875] )");

		gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		// Column 6, row 10 is the same column as the amount fields, one row below CL10. Its
		// 10-pixel top inset matches label 717 and the total description, so the whole total row
		// drops by 10 pixels.
		gridBagConstraints3.gridx = 6;
		gridBagConstraints3.gridy = 10;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 10;
		caja.add(jTFT717CL, gridBagConstraints3);

		java.awt.GridBagConstraints gridBagConstraints4;

		// Each description pane follows the same pattern: not editable, not focusable and not
		// opaque. It reads as a label over the box background, and Tab never stops on it.
		jTPtextpane1 = new JTextPane_raya();
		// All row descriptions pass (0, false, true) to setFormato. The NIF prompt on row 8 is the
		// only one that passes false as the third argument.
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Por familia numerosa");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		// gridwidth 5 spans columns 0 to 4, leaving column 5 for the casilla label and column 6
		// for the amount field.
		gridBagConstraints4.gridwidth = 5;
		gridBagConstraints4.gridx = 0;
		// Row 0: this text, casilla 866 and field CL1 line up.
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(jTPtextpane1, gridBagConstraints4);

		java.awt.GridBagConstraints gridBagConstraints5;

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2"); // NOI18N
		// Row 1 pairs with casilla 867 and field CL2.
		jTPtextpane2.setText("Por nacimiento o adopción de hijos");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 5;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints5);

		java.awt.GridBagConstraints gridBagConstraints6;

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3"); // NOI18N
		// Row 2 pairs with casilla 868 and field CL3.
		jTPtextpane3.setText("Por adopción internacional");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6 = new java.awt.GridBagConstraints();
		gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 5;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints6);

		java.awt.GridBagConstraints gridBagConstraints7;

		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4"); // NOI18N
		// Row 3 pairs with casilla 869 and field CL4.
		jTPtextpane4.setText("Por cuidado de hijos menores");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7 = new java.awt.GridBagConstraints();
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 5;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints7);

		java.awt.GridBagConstraints gridBagConstraints8;

		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5
				.setText("Por contribuyentes de 65 años o más afectados por minusvalía");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 5;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 4;
		// ipadx 15 makes this pane's minimum width 15 pixels larger. Because the pane spans
		// columns 0 to 4, the extra room can widen those shared columns for every row.
		gridBagConstraints8.ipadx = 15;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints8);

		java.awt.GridBagConstraints gridBagConstraints9;

		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6
				.setText("Por adquisición de viviendas por jóvenes en núcleos rurales");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9 = new java.awt.GridBagConstraints();
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 5;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 5;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints9);

		java.awt.GridBagConstraints gridBagConstraints10;

		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7
				.setText("Por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints10 = new java.awt.GridBagConstraints();
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 5;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 6;
		// This row gets 20 pixels of internal width padding, the most of any description pane.
		// Like the 15 on row 4, it can widen columns 0 to 4 for all rows.
		gridBagConstraints10.ipadx = 20;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints10);

		java.awt.GridBagConstraints gridBagConstraints11;

		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0, false, true);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8
				.setText("Por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11 = new java.awt.GridBagConstraints();
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 5;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 7;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints11);

		java.awt.GridBagConstraints gridBagConstraints12;

		// First casilla label. Each one is an unfocusable JLabel whose text is the casilla number.
		// EAST anchor in column 5 keeps the number against the amount field to its right.
		jLBlabel1 = new javax.swing.JLabel("866"); // NOI18N
		jLBlabel1.setName("label1"); // NOI18N
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12 = new java.awt.GridBagConstraints();
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 5;
		// Row 0, beside CL1.
		gridBagConstraints12.gridy = 0;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		// The black LineBorder draws the box around the number. Every casilla label repeats this
		// call just before it is added.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints12);

		java.awt.GridBagConstraints gridBagConstraints13;

		jLBlabel2 = new javax.swing.JLabel("867"); // NOI18N
		jLBlabel2.setName("label2"); // NOI18N
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13 = new java.awt.GridBagConstraints();
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 1;
		gridBagConstraints13.gridx = 5;
		// Row 1, beside CL2.
		gridBagConstraints13.gridy = 1;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints13);

		java.awt.GridBagConstraints gridBagConstraints14;

		jLBlabel3 = new javax.swing.JLabel("868"); // NOI18N
		jLBlabel3.setName("label3"); // NOI18N
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints14 = new java.awt.GridBagConstraints();
		gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 5;
		// Row 2, beside CL3.
		gridBagConstraints14.gridy = 2;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints14);

		java.awt.GridBagConstraints gridBagConstraints15;

		jLBlabel4 = new javax.swing.JLabel("869"); // NOI18N
		jLBlabel4.setName("label4"); // NOI18N
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints15 = new java.awt.GridBagConstraints();
		gridBagConstraints15.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 1;
		gridBagConstraints15.gridx = 5;
		// Row 3, beside CL4.
		gridBagConstraints15.gridy = 3;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0.0;
		gridBagConstraints15.weighty = 0.0;
		gridBagConstraints15.insets.bottom = 0;
		gridBagConstraints15.insets.left = 0;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints15);

		java.awt.GridBagConstraints gridBagConstraints16;

		jLBlabel5 = new javax.swing.JLabel("870"); // NOI18N
		jLBlabel5.setName("label5"); // NOI18N
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints16 = new java.awt.GridBagConstraints();
		gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 1;
		gridBagConstraints16.gridx = 5;
		// Row 4, beside CL5.
		gridBagConstraints16.gridy = 4;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0;
		gridBagConstraints16.weighty = 0.0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 0;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints16);

		java.awt.GridBagConstraints gridBagConstraints17;

		jLBlabel6 = new javax.swing.JLabel("871"); // NOI18N
		jLBlabel6.setName("label6"); // NOI18N
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints17 = new java.awt.GridBagConstraints();
		gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		gridBagConstraints17.gridx = 5;
		// Row 5, beside CL6.
		gridBagConstraints17.gridy = 5;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints17);

		java.awt.GridBagConstraints gridBagConstraints18;

		jLBlabel7 = new javax.swing.JLabel("872"); // NOI18N
		jLBlabel7.setName("label7"); // NOI18N
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints18 = new java.awt.GridBagConstraints();
		gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 1;
		gridBagConstraints18.gridx = 5;
		// Row 6, beside CL7.
		gridBagConstraints18.gridy = 6;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.weightx = 0.0;
		gridBagConstraints18.weighty = 0.0;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 0;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints18);

		java.awt.GridBagConstraints gridBagConstraints19;

		jLBlabel8 = new javax.swing.JLabel("873"); // NOI18N
		jLBlabel8.setName("label8"); // NOI18N
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints19 = new java.awt.GridBagConstraints();
		gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = 1;
		gridBagConstraints19.gridx = 5;
		// Row 7, beside CL8.
		gridBagConstraints19.gridy = 7;
		gridBagConstraints19.ipadx = 0;
		gridBagConstraints19.ipady = 0;
		gridBagConstraints19.weightx = 0.0;
		gridBagConstraints19.weighty = 0.0;
		gridBagConstraints19.insets.bottom = 0;
		gridBagConstraints19.insets.left = 0;
		gridBagConstraints19.insets.right = 0;
		gridBagConstraints19.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints19);

		java.awt.GridBagConstraints gridBagConstraints20;

		// Total-row casilla, placed on row 10 next to T717CL.
		jLBlabel9 = new javax.swing.JLabel("717"); // NOI18N
		jLBlabel9.setName("label9"); // NOI18N
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints20 = new java.awt.GridBagConstraints();
		gridBagConstraints20.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints20.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints20.gridheight = 1;
		gridBagConstraints20.gridwidth = 1;
		gridBagConstraints20.gridx = 5;
		gridBagConstraints20.gridy = 10;
		gridBagConstraints20.ipadx = 0;
		gridBagConstraints20.ipady = 0;
		gridBagConstraints20.weightx = 0.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		// Unlike the other casilla labels, this one has a 10-pixel left inset. Its 10-pixel top
		// inset matches the rest of row 10.
		gridBagConstraints20.insets.left = 10;
		gridBagConstraints20.insets.right = 0;
		gridBagConstraints20.insets.top = 10;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints20);

		java.awt.GridBagConstraints gridBagConstraints21;

		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0, false, true);
		jTPtextpane10.setName("textpane10"); // NOI18N
		// Row 8 rent deduction. The amount goes into CL9, and the landlord's NIF goes into NIFCL
		// on the same row.
		jTPtextpane10.setText("Por alquiler de vivienda habitual para jóvenes");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints21 = new java.awt.GridBagConstraints();
		gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.gridheight = 1;
		// gridwidth 1 limits this text to column 0. Columns 1 to 4 of row 8 then hold the NIF
		// prompt, label 943, the NIF field and the amount prompt, in that order.
		gridBagConstraints21.gridwidth = 1;
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 8;
		// ipadx 15 widens only column 0 here, since this pane spans a single column.
		gridBagConstraints21.ipadx = 15;
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.weightx = 0.0;
		gridBagConstraints21.weighty = 0.0;
		gridBagConstraints21.insets.bottom = 0;
		gridBagConstraints21.insets.left = 0;
		gridBagConstraints21.insets.right = 0;
		gridBagConstraints21.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints21);

		java.awt.GridBagConstraints gridBagConstraints22;

		jTPtextpane11 = new JTextPane_raya();
		jTPtextpane11.setFormato(0, false, true);
		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11
				.setText("Para el fomento del autoempleo de las mujeres y de los jóvenes");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints22 = new java.awt.GridBagConstraints();
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints22.gridheight = 1;
		gridBagConstraints22.gridwidth = 5;
		gridBagConstraints22.gridx = 0;
		// Row 9 spans columns 0 to 4 again and pairs with casilla 875 and field CL10.
		gridBagConstraints22.gridy = 9;
		gridBagConstraints22.ipadx = 0;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.weightx = 0.0;
		gridBagConstraints22.weighty = 0.0;
		gridBagConstraints22.insets.bottom = 0;
		gridBagConstraints22.insets.left = 0;
		gridBagConstraints22.insets.right = 0;
		gridBagConstraints22.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints22);

		java.awt.GridBagConstraints gridBagConstraints23;

		jLBlabel11 = new javax.swing.JLabel("874"); // NOI18N
		jLBlabel11.setName("label11"); // NOI18N
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints23 = new java.awt.GridBagConstraints();
		gridBagConstraints23.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints23.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints23.gridheight = 1;
		gridBagConstraints23.gridwidth = 1;
		gridBagConstraints23.gridx = 5;
		// Row 8, beside CL9.
		gridBagConstraints23.gridy = 8;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.weightx = 0.0;
		gridBagConstraints23.weighty = 0.0;
		gridBagConstraints23.insets.bottom = 0;
		gridBagConstraints23.insets.left = 0;
		gridBagConstraints23.insets.right = 0;
		gridBagConstraints23.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints23);

		java.awt.GridBagConstraints gridBagConstraints24;

		jLBlabel12 = new javax.swing.JLabel("875"); // NOI18N
		jLBlabel12.setName("label12"); // NOI18N
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints24 = new java.awt.GridBagConstraints();
		gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints24.gridheight = 1;
		gridBagConstraints24.gridwidth = 1;
		gridBagConstraints24.gridx = 5;
		// Row 9, beside CL10.
		gridBagConstraints24.gridy = 9;
		gridBagConstraints24.ipadx = 0;
		gridBagConstraints24.ipady = 0;
		gridBagConstraints24.weightx = 0.0;
		gridBagConstraints24.weighty = 0.0;
		gridBagConstraints24.insets.bottom = 0;
		gridBagConstraints24.insets.left = 0;
		gridBagConstraints24.insets.right = 0;
		gridBagConstraints24.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints24);

		java.awt.GridBagConstraints gridBagConstraints25;

		jTPtextpane12 = new JTextPane_raya();
		// False as the third setFormato argument sets this prompt apart from the row descriptions,
		// which all pass true.
		jTPtextpane12.setFormato(0, false, false);
		jTPtextpane12.setName("textpane12"); // NOI18N
		jTPtextpane12.setText("NIF del arrendador:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints25 = new java.awt.GridBagConstraints();
		gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints25.gridheight = 1;
		gridBagConstraints25.gridwidth = 1;
		// Column 1 of row 8, between the rent text and label 943.
		gridBagConstraints25.gridx = 1;
		gridBagConstraints25.gridy = 8;
		gridBagConstraints25.ipadx = 0;
		gridBagConstraints25.ipady = 0;
		gridBagConstraints25.weightx = 0.0;
		gridBagConstraints25.weighty = 0.0;
		gridBagConstraints25.insets.bottom = 0;
		gridBagConstraints25.insets.left = 0;
		gridBagConstraints25.insets.right = 0;
		gridBagConstraints25.insets.top = 0;
		caja.add(jTPtextpane12, gridBagConstraints25);

		java.awt.GridBagConstraints gridBagConstraints26;

		jLBlabel13 = new javax.swing.JLabel("943"); // NOI18N
		jLBlabel13.setName("label13"); // NOI18N
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints26 = new java.awt.GridBagConstraints();
		gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints26.gridheight = 1;
		gridBagConstraints26.gridwidth = 1;
		// Column 2 of row 8, directly before the NIF field in column 3.
		gridBagConstraints26.gridx = 2;
		gridBagConstraints26.gridy = 8;
		gridBagConstraints26.ipadx = 0;
		gridBagConstraints26.ipady = 0;
		gridBagConstraints26.weightx = 0.0;
		gridBagConstraints26.weighty = 0.0;
		gridBagConstraints26.insets.bottom = 0;
		gridBagConstraints26.insets.left = 0;
		gridBagConstraints26.insets.right = 0;
		gridBagConstraints26.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints26);

		java.awt.GridBagConstraints gridBagConstraints27;

		jTFNIFCL = new javax.swing.JTextField("");
		jTFNIFCL.setName("NIFCL"); // NOI18N
		// Seven columns make the NIF field narrower than the 12-column amount fields.
		jTFNIFCL.setColumns(7);
		// The same string is repeated for the tooltip and both accessible texts.
		jTFNIFCL
				.setToolTipText("Castilla y León: NIF del arrendador de su vivienda habitual");
		jTFNIFCL
				.getAccessibleContext()
				.setAccessibleName(
						"Castilla y León: NIF del arrendador de su vivienda habitual");
		jTFNIFCL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castilla y León: NIF del arrendador de su vivienda habitual");

		gridBagConstraints27 = new java.awt.GridBagConstraints();
		gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints27.gridheight = 1;
		gridBagConstraints27.gridwidth = 1;
		// Column 3 of row 8. No fill and a WEST anchor keep it at its 7-column width against label
		// 943.
		gridBagConstraints27.gridx = 3;
		gridBagConstraints27.gridy = 8;
		gridBagConstraints27.ipadx = 0;
		gridBagConstraints27.ipady = 0;
		gridBagConstraints27.weightx = 0.0;
		gridBagConstraints27.weighty = 0.0;
		gridBagConstraints27.insets.bottom = 0;
		gridBagConstraints27.insets.left = 0;
		gridBagConstraints27.insets.right = 0;
		gridBagConstraints27.insets.top = 0;
		caja.add(jTFNIFCL, gridBagConstraints27);

		java.awt.GridBagConstraints gridBagConstraints28;

		jTPtextpane13 = new JTextPane_raya();
		jTPtextpane13.setFormato(0, false, true);
		jTPtextpane13.setName("textpane13"); // NOI18N
		// Column 4 of row 8, just left of casilla 874, as the caption for the CL9 amount.
		jTPtextpane13.setText("Importe de la deducción");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints28 = new java.awt.GridBagConstraints();
		gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints28.gridheight = 1;
		gridBagConstraints28.gridwidth = 1;
		gridBagConstraints28.gridx = 4;
		gridBagConstraints28.gridy = 8;
		// ipadx 15 widens column 4, which the five-column rows also span.
		gridBagConstraints28.ipadx = 15;
		gridBagConstraints28.ipady = 0;
		gridBagConstraints28.weightx = 0.0;
		gridBagConstraints28.weighty = 0.0;
		gridBagConstraints28.insets.bottom = 0;
		gridBagConstraints28.insets.left = 0;
		gridBagConstraints28.insets.right = 0;
		gridBagConstraints28.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints28);

		java.awt.GridBagConstraints gridBagConstraints29;

		// The component name and a segment count of 2 go to the constructor instead of a setName
		// call. The setText and setFormato calls that follow address segments 0 and 1.
		jTPtextpane15 = new com.selbezo.componentes.AEAT_JTextPane("textpane15",2); // NOI18N
		// Segment 0 holds the heading and segment 1 the parenthetical range. The two setFormato
		// calls pass different arguments, so the segments are formatted differently.
		jTPtextpane15.setText(0, "Total deducciones autonómicas");
		jTPtextpane15.setFormato(0, 3, false, false);
		jTPtextpane15.setText(1, "(suma de las casillas [866] a [875] )");
		jTPtextpane15.setFormato(1, 0, false, true);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints29 = new java.awt.GridBagConstraints();
		gridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints29.gridheight = 1;
		// Five columns on row 10 with a 10-pixel top inset align this description with label 717
		// and field T717CL.
		gridBagConstraints29.gridwidth = 5;
		gridBagConstraints29.gridx = 0;
		gridBagConstraints29.gridy = 10;
		gridBagConstraints29.ipadx = 0;
		gridBagConstraints29.ipady = 0;
		gridBagConstraints29.weightx = 0.0;
		gridBagConstraints29.weighty = 0.0;
		gridBagConstraints29.insets.bottom = 0;
		gridBagConstraints29.insets.left = 0;
		gridBagConstraints29.insets.right = 0;
		gridBagConstraints29.insets.top = 10;
		caja.add(jTPtextpane15, gridBagConstraints29);

		java.awt.GridBagConstraints gridBagConstraints30;

		// Each amount field is built with AEAT_LV_irpf(true) and given 12 columns, a name, a
		// tooltip and matching accessible texts. The name "CL1" must match the key used in cargar.
		LV_CL1 = new AEAT_LV_irpf(true);
		LV_CL1.setName("CL1"); // NOI18N
		LV_CL1.setColumns(12);
		LV_CL1
				.setToolTipText("Castiila y León: Deducción por familia numerosa");
		LV_CL1
				.getAccessibleContext()
				.setAccessibleName("Castiila y León: Deducción por familia numerosa");
		LV_CL1
				.getAccessibleContext()
				.setAccessibleDescription("Castiila y León: Deducción por familia numerosa");

		gridBagConstraints30 = new java.awt.GridBagConstraints();
		// CENTER anchor with no fill keeps the field at its preferred width, centred in column 6.
		// The total field is anchored WEST instead.
		gridBagConstraints30.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = 1;
		gridBagConstraints30.gridx = 6;
		// Row 0, beside casilla 866.
		gridBagConstraints30.gridy = 0;
		gridBagConstraints30.ipadx = 0;
		gridBagConstraints30.ipady = 0;
		gridBagConstraints30.weightx = 0.0;
		gridBagConstraints30.weighty = 0.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 0;
		gridBagConstraints30.insets.right = 0;
		gridBagConstraints30.insets.top = 0;
		caja.add(LV_CL1, gridBagConstraints30);

		java.awt.GridBagConstraints gridBagConstraints31;

		LV_CL2 = new AEAT_LV_irpf(true);
		// "CL2" is the engine key used in cargar; row 1, beside 867.
		LV_CL2.setName("CL2"); // NOI18N
		LV_CL2.setColumns(12);
		LV_CL2
				.setToolTipText("Castiila y León: Deducción por nacimiento o adopción de hijos");
		LV_CL2
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por nacimiento o adopción de hijos");
		LV_CL2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por nacimiento o adopción de hijos");

		gridBagConstraints31 = new java.awt.GridBagConstraints();
		gridBagConstraints31.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints31.gridheight = 1;
		gridBagConstraints31.gridwidth = 1;
		gridBagConstraints31.gridx = 6;
		gridBagConstraints31.gridy = 1;
		gridBagConstraints31.ipadx = 0;
		gridBagConstraints31.ipady = 0;
		gridBagConstraints31.weightx = 0.0;
		gridBagConstraints31.weighty = 0.0;
		gridBagConstraints31.insets.bottom = 0;
		gridBagConstraints31.insets.left = 0;
		gridBagConstraints31.insets.right = 0;
		gridBagConstraints31.insets.top = 0;
		caja.add(LV_CL2, gridBagConstraints31);

		java.awt.GridBagConstraints gridBagConstraints32;

		LV_CL3 = new AEAT_LV_irpf(true);
		// "CL3" pairs with casilla 868 on row 2.
		LV_CL3.setName("CL3"); // NOI18N
		LV_CL3.setColumns(12);
		LV_CL3
				.setToolTipText("Castiila y León: Deducción por adopción internacional");
		LV_CL3
				.getAccessibleContext()
				.setAccessibleName("Castiila y León: Deducción por adopción internacional");
		LV_CL3
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por adopción internacional");

		gridBagConstraints32 = new java.awt.GridBagConstraints();
		gridBagConstraints32.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints32.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints32.gridheight = 1;
		gridBagConstraints32.gridwidth = 1;
		gridBagConstraints32.gridx = 6;
		gridBagConstraints32.gridy = 2;
		gridBagConstraints32.ipadx = 0;
		gridBagConstraints32.ipady = 0;
		gridBagConstraints32.weightx = 0.0;
		gridBagConstraints32.weighty = 0.0;
		gridBagConstraints32.insets.bottom = 0;
		gridBagConstraints32.insets.left = 0;
		gridBagConstraints32.insets.right = 0;
		gridBagConstraints32.insets.top = 0;
		caja.add(LV_CL3, gridBagConstraints32);

		java.awt.GridBagConstraints gridBagConstraints33;

		LV_CL4 = new AEAT_LV_irpf(true);
		// "CL4" pairs with casilla 869 on row 3.
		LV_CL4.setName("CL4"); // NOI18N
		LV_CL4.setColumns(12);
		LV_CL4
				.setToolTipText("Castiila y León: Deducción por cuidado de hijos menores");
		LV_CL4
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por cuidado de hijos menores");
		LV_CL4
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por cuidado de hijos menores");

		gridBagConstraints33 = new java.awt.GridBagConstraints();
		gridBagConstraints33.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints33.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints33.gridheight = 1;
		gridBagConstraints33.gridwidth = 1;
		gridBagConstraints33.gridx = 6;
		gridBagConstraints33.gridy = 3;
		gridBagConstraints33.ipadx = 0;
		gridBagConstraints33.ipady = 0;
		gridBagConstraints33.weightx = 0.0;
		gridBagConstraints33.weighty = 0.0;
		gridBagConstraints33.insets.bottom = 0;
		gridBagConstraints33.insets.left = 0;
		gridBagConstraints33.insets.right = 0;
		gridBagConstraints33.insets.top = 0;
		caja.add(LV_CL4, gridBagConstraints33);

		java.awt.GridBagConstraints gridBagConstraints34;

		LV_CL5 = new AEAT_LV_irpf(true);
		// "CL5" pairs with casilla 870 on row 4.
		LV_CL5.setName("CL5"); // NOI18N
		LV_CL5.setColumns(12);
		LV_CL5
				.setToolTipText("Castiila y León: Deducción por contribuyentes de 65 años o más afectados por minusvalía");
		LV_CL5
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por contribuyentes de 65 años o más afectados por minusvalía");
		LV_CL5
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por contribuyentes de 65 años o más afectados por minusvalía");

		gridBagConstraints34 = new java.awt.GridBagConstraints();
		gridBagConstraints34.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints34.gridheight = 1;
		gridBagConstraints34.gridwidth = 1;
		gridBagConstraints34.gridx = 6;
		gridBagConstraints34.gridy = 4;
		gridBagConstraints34.ipadx = 0;
		gridBagConstraints34.ipady = 0;
		gridBagConstraints34.weightx = 0.0;
		gridBagConstraints34.weighty = 0.0;
		gridBagConstraints34.insets.bottom = 0;
		gridBagConstraints34.insets.left = 0;
		gridBagConstraints34.insets.right = 0;
		gridBagConstraints34.insets.top = 0;
		caja.add(LV_CL5, gridBagConstraints34);

		java.awt.GridBagConstraints gridBagConstraints35;

		LV_CL6 = new AEAT_LV_irpf(true);
		// "CL6" pairs with casilla 871 on row 5.
		LV_CL6.setName("CL6"); // NOI18N
		LV_CL6.setColumns(12);
		LV_CL6
				.setToolTipText("Castiila y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");
		LV_CL6
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");
		LV_CL6
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");

		gridBagConstraints35 = new java.awt.GridBagConstraints();
		gridBagConstraints35.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints35.gridheight = 1;
		gridBagConstraints35.gridwidth = 1;
		gridBagConstraints35.gridx = 6;
		gridBagConstraints35.gridy = 5;
		gridBagConstraints35.ipadx = 0;
		gridBagConstraints35.ipady = 0;
		gridBagConstraints35.weightx = 0.0;
		gridBagConstraints35.weighty = 0.0;
		gridBagConstraints35.insets.bottom = 0;
		gridBagConstraints35.insets.left = 0;
		gridBagConstraints35.insets.right = 0;
		gridBagConstraints35.insets.top = 0;
		caja.add(LV_CL6, gridBagConstraints35);

		java.awt.GridBagConstraints gridBagConstraints36;

		LV_CL7 = new AEAT_LV_irpf(true);
		// "CL7" pairs with casilla 872 on row 6.
		LV_CL7.setName("CL7"); // NOI18N
		LV_CL7.setColumns(12);
		LV_CL7
				.setToolTipText("Castiila y León: Deducción por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
		LV_CL7
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
		LV_CL7
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");

		gridBagConstraints36 = new java.awt.GridBagConstraints();
		gridBagConstraints36.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints36.gridheight = 1;
		gridBagConstraints36.gridwidth = 1;
		gridBagConstraints36.gridx = 6;
		gridBagConstraints36.gridy = 6;
		gridBagConstraints36.ipadx = 0;
		gridBagConstraints36.ipady = 0;
		gridBagConstraints36.weightx = 0.0;
		gridBagConstraints36.weighty = 0.0;
		gridBagConstraints36.insets.bottom = 0;
		gridBagConstraints36.insets.left = 0;
		gridBagConstraints36.insets.right = 0;
		gridBagConstraints36.insets.top = 0;
		caja.add(LV_CL7, gridBagConstraints36);

		java.awt.GridBagConstraints gridBagConstraints37;

		LV_CL8 = new AEAT_LV_irpf(true);
		// "CL8" pairs with casilla 873 on row 7.
		LV_CL8.setName("CL8"); // NOI18N
		LV_CL8.setColumns(12);
		LV_CL8
				.setToolTipText("Castiila y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
		LV_CL8
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
		LV_CL8
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");

		gridBagConstraints37 = new java.awt.GridBagConstraints();
		gridBagConstraints37.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints37.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints37.gridheight = 1;
		gridBagConstraints37.gridwidth = 1;
		gridBagConstraints37.gridx = 6;
		gridBagConstraints37.gridy = 7;
		gridBagConstraints37.ipadx = 0;
		gridBagConstraints37.ipady = 0;
		gridBagConstraints37.weightx = 0.0;
		gridBagConstraints37.weighty = 0.0;
		gridBagConstraints37.insets.bottom = 0;
		gridBagConstraints37.insets.left = 0;
		gridBagConstraints37.insets.right = 0;
		gridBagConstraints37.insets.top = 0;
		caja.add(LV_CL8, gridBagConstraints37);

		java.awt.GridBagConstraints gridBagConstraints38;

		LV_CL9 = new AEAT_LV_irpf(true);
		// "CL9" is on row 8, the row shared with the NIF field, and pairs with casilla 874.
		LV_CL9.setName("CL9"); // NOI18N
		LV_CL9.setColumns(12);
		LV_CL9
				.setToolTipText("Castiila y León:  Deducción poralquiler de vivienda habitual para jóvenes");
		LV_CL9
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León:  Deducción poralquiler de vivienda habitual para jóvenes");
		LV_CL9
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León:  Deducción poralquiler de vivienda habitual para jóvenes");

		gridBagConstraints38 = new java.awt.GridBagConstraints();
		gridBagConstraints38.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints38.gridheight = 1;
		gridBagConstraints38.gridwidth = 1;
		gridBagConstraints38.gridx = 6;
		// Row 8 in column 6, to the right of the amount prompt and casilla 874.
		gridBagConstraints38.gridy = 8;
		gridBagConstraints38.ipadx = 0;
		gridBagConstraints38.ipady = 0;
		gridBagConstraints38.weightx = 0.0;
		gridBagConstraints38.weighty = 0.0;
		gridBagConstraints38.insets.bottom = 0;
		gridBagConstraints38.insets.left = 0;
		gridBagConstraints38.insets.right = 0;
		gridBagConstraints38.insets.top = 0;
		caja.add(LV_CL9, gridBagConstraints38);

		java.awt.GridBagConstraints gridBagConstraints39;

		LV_CL10 = new AEAT_LV_irpf(true);
		// "CL10" on row 9 pairs with casilla 875. It is the only field whose state in cargar
		// differs between Hijo1/Hijo2 and Unidad_familiar.
		LV_CL10.setName("CL10"); // NOI18N
		LV_CL10.setColumns(12);
		LV_CL10
				.setToolTipText("Castiila y León:  Deducción para el fomento del autoempleo de las mujeres y de los jóvenes");
		LV_CL10
				.getAccessibleContext()
				.setAccessibleName(
						"Castiila y León:  Deducción para el fomento del autoempleo de las mujeres y de los jóvenes");
		LV_CL10
				.getAccessibleContext()
				.setAccessibleDescription(
						"Castiila y León:  Deducción para el fomento del autoempleo de las mujeres y de los jóvenes");

		gridBagConstraints39 = new java.awt.GridBagConstraints();
		gridBagConstraints39.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints39.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints39.gridheight = 1;
		gridBagConstraints39.gridwidth = 1;
		gridBagConstraints39.gridx = 6;
		// Row 9, the last amount row; the total sits one row below.
		gridBagConstraints39.gridy = 9;
		gridBagConstraints39.ipadx = 0;
		gridBagConstraints39.ipady = 0;
		gridBagConstraints39.weightx = 0.0;
		gridBagConstraints39.weighty = 0.0;
		gridBagConstraints39.insets.bottom = 0;
		gridBagConstraints39.insets.left = 0;
		gridBagConstraints39.insets.right = 0;
		gridBagConstraints39.insets.top = 0;
		caja.add(LV_CL10, gridBagConstraints39);
	}

	/**
	 * Sets a state on each amount field for the current declarant, loads the component list and
	 * refreshes the content flag. It returns only the list's load result.
	 */
	@Override
	public boolean cargar() {
		// definicion del objeto motor.
		Declarantes temp_declarante = null;
		// If cualDeclaracion throws, the exception is logged and temp_declarante stays null. The
		// method still goes on to irDeclaracion2 with that value.
		try {
			temp_declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception f_ex) {
			AEAT_logger.getLogger().fatal(f_ex);
		}
		// The engine returned for this declarant receives every establecerEstado call below.
		IMotor temp_motor = FuncionesRenta.irDeclaracion2(temp_declarante);
		
		// Three cases. For Hijo1 or Hijo2, CL1 to CL9 get 254 and CL10 gets 255. For
		// Unidad_familiar, all ten get 254. For any other declarant, including null, all ten get
		// 255. For example, with Hijo2 this test passes, the inner test fails, and CL10 ends with
		// 255.
		if ((temp_declarante == Declarantes.Hijo1)
				|| (temp_declarante == Declarantes.Hijo2)
				|| (temp_declarante == Declarantes.Unidad_familiar)) {
			temp_motor.establecerEstado("CL1", 254);
			temp_motor.establecerEstado("CL2", 254);
			temp_motor.establecerEstado("CL3", 254);
			temp_motor.establecerEstado("CL4", 254);
			temp_motor.establecerEstado("CL5", 254);
			temp_motor.establecerEstado("CL6", 254);
			temp_motor.establecerEstado("CL7", 254);
			temp_motor.establecerEstado("CL8", 254);
			temp_motor.establecerEstado("CL9", 254);
			// Only Unidad_familiar gives CL10 the same state as the other nine fields in this
			// branch.
			if (temp_declarante == Declarantes.Unidad_familiar)
				temp_motor.establecerEstado("CL10", 254);
			else
				temp_motor.establecerEstado("CL10", 255);
		} else {
			// Default case: every field gets 255, so CL10 ends with the same value as under Hijo1
			// and Hijo2.
			temp_motor.establecerEstado("CL1", 255);
			temp_motor.establecerEstado("CL2", 255);
			temp_motor.establecerEstado("CL3", 255);
			temp_motor.establecerEstado("CL4", 255);
			temp_motor.establecerEstado("CL5", 255);
			temp_motor.establecerEstado("CL6", 255);
			temp_motor.establecerEstado("CL7", 255);
			temp_motor.establecerEstado("CL8", 255);
			temp_motor.establecerEstado("CL9", 255);
			temp_motor.establecerEstado("CL10", 255);
		}
		// The states are set before the list loads, so the load runs with them already in place.
		boolean temp_resultado;

		// The load result comes from the list. This panel adds no checks of its own.
		temp_resultado = m_lComponentes.cargar();
		// Called for its side effect of storing the list's content flag in tieneDatos. Its return
		// value is ignored here.
		tieneContenido();
		return temp_resultado;
	}

	/**
	 * Empty body: no field is given focus by this override.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty body: nothing on this panel is reset by this override.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * The root value comes from the component list unchanged.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Any error state lives in the component list, so this answer reflects its controls rather
	 * than anything tracked in this class.
	 */
	@Override
	public boolean getError() {
		// devolvemos el valor de la comprobación de si ha habido error en
		// algún control.
		return m_lComponentes.getError();
	}

	/**
	 * Besides returning the list's content flag, this overwrites the inherited tieneDatos field.
	 * cargar relies on that side effect after each load.
	 */
	@Override
	public boolean tieneContenido() {
		// retornamos el valor de tieneDatos.
		tieneDatos = m_lComponentes.tieneContenido();
		// The value just stored is returned, so callers and tieneDatos always agree right after
		// this call.
		return tieneDatos;
	}
}
