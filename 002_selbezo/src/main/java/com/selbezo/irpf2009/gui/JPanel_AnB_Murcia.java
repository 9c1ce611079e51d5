/*
 * Builds the Swing page for the Region of Murcia regional deductions in annex B. The page has a
 * title bar and a titled box laid out as a three-column grid: description text, a boxed field
 * number, and an input field. The constructor builds the widgets, assigns help topics and
 * registers the panel with the document and listener helpers, in that order. cargar asks
 * FuncionesRenta for the current declarant and its engine, and sets a state on the five MU fields
 * according to the declarant kind. It then delegates loading to the component list, which also
 * answers the error, root and content queries.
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

/**
 * The tieneDatos field assigned in tieneContenido is inherited from JPanelRenta, so other code
 * reading that field sees the value from the most recent tieneContenido call.
 */
public class JPanel_AnB_Murcia extends JPanelRenta implements AEATcontenedores {

	static final long serialVersionUID = 0;

	public static boolean bOverFlow = false;
	public boolean bPrimeraVez = true;

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;
	private JTextField jTFT717MU;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane6;
	private JLabel jLBlabel7;
	private AEAT_JTextPane jTPtextpane8;
	private AEAT_LanzaVentana LV_MU1;
	private AEAT_LanzaVentana LV_MU2;
	private AEAT_LanzaVentana LV_MU3;
	private AEAT_LanzaVentana LV_MU4;
	private AEAT_LanzaVentana LV_MU5;

	/**
	 * Every load, error, root and content question that this panel answers goes through this list.
	 * The constructor binds the list to the panel by calling contenedor with this panel as its
	 * last step.
	 */
	private AEATlistaComponentes m_lComponentes;

	/**
	 * The order of the steps matters. The widgets must exist before establecerAyuda reads the
	 * LV_MU fields and jTFT717MU. Registration with AEATmotorCtrlDocument and AEATmotorListener,
	 * and the contenedor call, receive the panel only after it is fully populated.
	 */
	public JPanel_AnB_Murcia() {
		// The list is created before initComponents runs, so m_lComponentes is never null when the
		// later steps of the constructor use it.
		m_lComponentes = new AEAT_lista_con_motor();
		initComponents();
		// This is a fixed size of 783 by 420 pixels. The GridBagLayout still positions children
		// inside that area according to their constraints.
		setSize(783, 420);

		// If this call were moved above initComponents, the LV_MU fields would still be null. The
		// resulting NullPointerException is a RuntimeException, so the catch block in
		// establecerAyuda would log it and the page would have no help topics.
		establecerAyuda();

		// The panel is passed as a whole to both static helpers, so both see the same component
		// tree that initComponents just built.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// This is the last step, so the list is linked to a panel that already has its widgets,
		// help properties, documents and listeners.
		m_lComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}
	/**
	 * All five deduction fields and the total field get the same help topic, which is read from
	 * the resource under the key "regindemurcia". The HELPTOPIC client property must be in place
	 * before AEAT_Herramientas.initHelp processes the panel, which is why initHelp comes last.
	 */
	public void establecerAyuda() {
		try {
			// Each call repeats the same lookup. If a lookup throws, the fields after it keep no
			// HELPTOPIC and initHelp is not reached for this call.
			LV_MU1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			LV_MU2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			LV_MU3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			LV_MU4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			LV_MU5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			jTFT717MU.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("regindemurcia"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * The panel is built as two nested grids. The outer grid holds the title in row 0, the box in
	 * row 1 and a filler label in row 100. In the inner box, column 0 holds the descriptions,
	 * column 1 the boxed field numbers and column 2 the inputs. Rows 0 to 4 are the five
	 * deductions and row 5 is the total.
	 */
	public void initComponents()
	{

		// The name joins a display title and the class name with "@". Both parts are plain text in
		// one string.
		setName("Comunidad Autónoma de la Región de Murcia@JPanel_AnB_Murcia");

		// These settings are stored as string client properties, including the values that look
		// like numbers or booleans, so any reader must parse them from text.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "8");
		putClientProperty("indText", "9");

		// gridBagConstraints1 and the later constraint objects are each used for a single add
		// call. GridBagLayout keeps its own copy of the constraints given to it.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();
		// The title bar takes three strings: an empty first value, the page heading and the annex
		// label.
		jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");

		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// With REMAINDER the title takes the whole first row. Together with weightx 1.0 and
		// HORIZONTAL fill, it stretches to the panel width minus the 25-pixel side insets.
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;

		add(jPTituloPag, gridBagConstraints1);

		GridBagConstraints gridBagConstraints7_1;

		// The box has its own GridBagLayout, so the coordinates of the widgets added to caja are
		// counted inside the box and not in the outer panel.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Comunidad Autónoma de la Región de Murcia"));
		caja.setName("caja");

		gridBagConstraints7_1 = new GridBagConstraints();

		gridBagConstraints7_1.anchor = GridBagConstraints.WEST;
		gridBagConstraints7_1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7_1.gridx = 0;
		// The box sits in outer row 1, directly under the title. It uses the same 25-pixel side
		// insets, so both line up horizontally.
		gridBagConstraints7_1.gridy = 1;
		gridBagConstraints7_1.weightx = 1.0;
		gridBagConstraints7_1.weighty = 0.0;
		gridBagConstraints7_1.insets.bottom = 0;
		gridBagConstraints7_1.insets.left = 25;
		gridBagConstraints7_1.insets.right = 25;
		gridBagConstraints7_1.insets.top = 0;

		add(caja, gridBagConstraints7_1);

		GridBagConstraints gridBagConstraints8;

		gridBagConstraints8 = new GridBagConstraints();
		// This blank label holds no data. It exists only to take up leftover vertical space.
		jLBlabelAncla = new JLabel(" ");

		jLBlabelAncla.setName("labelAncla");

		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = GridBagConstraints.CENTER;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints8.gridx = 0;
		// Row 100 is simply any row below the two in use. Because the label's weighty of 1.0 is
		// the only non-zero vertical weight, all extra height goes to it and the title and box
		// stay at the top.
		gridBagConstraints8.gridy = 100;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 1.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 10;

		add(jLBlabelAncla, gridBagConstraints8);

		GridBagConstraints gridCons_4;

		gridCons_4 = new GridBagConstraints();
		// This is the total field, named T717MU. Its tooltip, accessible name and accessible
		// description all use the same sentence.
		jTFT717MU = new JTextField("");

		jTFT717MU.setName("T717MU");

		jTFT717MU.setColumns(12);
		jTFT717MU.setToolTipText("Murcia:  suma de las casillas ([905] a [909] )");
		jTFT717MU.getAccessibleContext().setAccessibleName("Murcia:  suma de las casillas ([905] a [909] )");
		jTFT717MU.getAccessibleContext().setAccessibleDescription("Murcia:  suma de las casillas ([905] a [909] )");
		gridCons_4.anchor = GridBagConstraints.WEST;
		gridCons_4.fill = GridBagConstraints.NONE;
		gridCons_4.gridheight = 1;
		gridCons_4.gridwidth = 1;
		// The field sits at column 2, row 5, which puts it on the same row as the total
		// description and the label "717".
		gridCons_4.gridx = 2;
		gridCons_4.gridy = 5;
		gridCons_4.ipadx = 0;
		gridCons_4.ipady = 0;
		gridCons_4.weightx = 0.0;
		gridCons_4.weighty = 0.0;
		gridCons_4.insets.bottom = 0;
		gridCons_4.insets.left = 0;
		gridCons_4.insets.right = 0;
		// The top inset of 10 is also used by label5 and jTPtextpane8, which separates the whole
		// total row from the five deduction rows above it.
		gridCons_4.insets.top = 10;

		caja.add(jTFT717MU, gridCons_4);

		GridBagConstraints gridCons_5;

		gridCons_5 = new GridBagConstraints();
		// The field-number labels fill column 1 from row 0 to row 4 in the order 907, 908, 909,
		// 910 and 911. The label "717" sits on row 5.
		jLBlabel1 = new JLabel("907");

		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridCons_5.anchor = GridBagConstraints.EAST;
		gridCons_5.fill = GridBagConstraints.NONE;
		gridCons_5.gridheight = 1;
		gridCons_5.gridwidth = 1;
		gridCons_5.gridx = 1;
		gridCons_5.gridy = 0;
		gridCons_5.ipadx = 0;
		gridCons_5.ipady = 0;
		gridCons_5.weightx = 0.0;
		gridCons_5.weighty = 0.0;
		gridCons_5.insets.bottom = 0;
		gridCons_5.insets.left = 0;
		gridCons_5.insets.right = 0;
		// The 15-pixel top inset is shared by label1 and LV_MU1, which puts a gap between the
		// box's border title and the first deduction row.
		gridCons_5.insets.top = 15;
		// Each number label gets a black line border, so the numbers appear boxed. EAST anchoring
		// places them against their field in column 2.
		jLBlabel1.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel1, gridCons_5);
		GridBagConstraints gridCons_6;

		gridCons_6 = new GridBagConstraints();
		jLBlabel2 = new JLabel("908");

		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		gridCons_6.anchor = GridBagConstraints.EAST;
		gridCons_6.fill = GridBagConstraints.NONE;
		gridCons_6.gridheight = 1;
		gridCons_6.gridwidth = 1;
		gridCons_6.gridx = 1;
		gridCons_6.gridy = 1;
		gridCons_6.ipadx = 0;
		gridCons_6.ipady = 0;
		gridCons_6.weightx = 0.0;
		gridCons_6.weighty = 0.0;
		gridCons_6.insets.bottom = 0;
		gridCons_6.insets.left = 0;
		gridCons_6.insets.right = 0;
		gridCons_6.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel2, gridCons_6);

		GridBagConstraints gridCons_7;

		gridCons_7 = new GridBagConstraints();
		jLBlabel3 = new JLabel("909");

		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		gridCons_7.anchor = GridBagConstraints.EAST;
		gridCons_7.fill = GridBagConstraints.NONE;
		gridCons_7.gridheight = 1;
		gridCons_7.gridwidth = 1;
		gridCons_7.gridx = 1;
		gridCons_7.gridy = 2;
		gridCons_7.ipadx = 0;
		gridCons_7.ipady = 0;
		gridCons_7.weightx = 0.0;
		gridCons_7.weighty = 0.0;
		gridCons_7.insets.bottom = 0;
		gridCons_7.insets.left = 0;
		gridCons_7.insets.right = 0;
		gridCons_7.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel3, gridCons_7);

		GridBagConstraints gridCons_8;

		gridCons_8 = new GridBagConstraints();
		// This label is placed at row 3, in line with jTPtextpane4 and LV_MU4.
		jLBlabel4 = new JLabel("910");

		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);

		gridCons_8.anchor = GridBagConstraints.EAST;
		gridCons_8.fill = GridBagConstraints.NONE;
		gridCons_8.gridheight = 1;
		gridCons_8.gridwidth = 1;
		gridCons_8.gridx = 1;
		gridCons_8.gridy = 3;
		gridCons_8.ipadx = 0;
		gridCons_8.ipady = 0;
		gridCons_8.weightx = 0.0;
		gridCons_8.weighty = 0.0;
		gridCons_8.insets.bottom = 0;
		gridCons_8.insets.left = 0;
		gridCons_8.insets.right = 0;
		gridCons_8.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel4, gridCons_8);

		GridBagConstraints jLBlabel5_gridCons;
		jLBlabel5_gridCons = new GridBagConstraints();
		// The label "717" goes to row 5, next to the total field jTFT717MU, and not to row 4,
		// which holds "911".
		jLBlabel5 = new JLabel("717");

		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);

		jLBlabel5_gridCons.anchor = GridBagConstraints.EAST;
		jLBlabel5_gridCons.fill = GridBagConstraints.NONE;
		jLBlabel5_gridCons.gridheight = 1;
		jLBlabel5_gridCons.gridwidth = 1;
		jLBlabel5_gridCons.gridx = 1;
		jLBlabel5_gridCons.gridy = 5;
		jLBlabel5_gridCons.ipadx = 0;
		jLBlabel5_gridCons.ipady = 0;
		jLBlabel5_gridCons.weightx = 0.0;
		jLBlabel5_gridCons.weighty = 0.0;
		jLBlabel5_gridCons.insets.bottom = 0;
		jLBlabel5_gridCons.insets.left = 0;
		jLBlabel5_gridCons.insets.right = 0;
		jLBlabel5_gridCons.insets.top = 10;
		jLBlabel5.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel5, jLBlabel5_gridCons);

		GridBagConstraints gridCons_10;

		gridCons_10 = new GridBagConstraints();
		// The five descriptions are read-only text panes. setFormato is called with the same
		// arguments on each of them, so all five are formatted the same way.
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);

		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio previsto en la \nD.T.ª primera de la Ley 11/2007)");
		// These panes are non-editable and cannot take focus, so keyboard traversal moves only
		// between the input fields. Because they are not opaque, the box background shows through.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridCons_10.anchor = GridBagConstraints.WEST;
		gridCons_10.fill = GridBagConstraints.HORIZONTAL;
		gridCons_10.gridheight = 1;
		gridCons_10.gridwidth = 1;
		gridCons_10.gridx = 0;
		gridCons_10.gridy = 0;
		// An ipadx of 20 makes this pane 20 pixels wider than its minimum. Column 0 takes the
		// widest width among its cells, so this pane can set the width of the whole description
		// column.
		gridCons_10.ipadx = 20;
		gridCons_10.ipady = 0;
		gridCons_10.weightx = 0.0;
		gridCons_10.weighty = 0.0;
		gridCons_10.insets.bottom = 0;
		gridCons_10.insets.left = 0;
		gridCons_10.insets.right = 0;
		gridCons_10.insets.top = 0;

		caja.add(jTPtextpane1, gridCons_10);
		GridBagConstraints gridCons_11;

		gridCons_11 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);

		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Por donativos para la protección del patrimonio histórico de la Región de Murcia");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridCons_11.anchor = GridBagConstraints.WEST;
		gridCons_11.fill = GridBagConstraints.HORIZONTAL;
		gridCons_11.gridheight = 1;
		gridCons_11.gridwidth = 1;
		gridCons_11.gridx = 0;
		gridCons_11.gridy = 1;
		// The second description gets an ipadx of 15, which widens it less than the first. The
		// other descriptions get none.
		gridCons_11.ipadx = 15;
		gridCons_11.ipady = 0;
		gridCons_11.weightx = 0.0;
		gridCons_11.weighty = 0.0;
		gridCons_11.insets.bottom = 0;
		gridCons_11.insets.left = 0;
		gridCons_11.insets.right = 0;
		gridCons_11.insets.top = 0;

		caja.add(jTPtextpane2, gridCons_11);

		GridBagConstraints gridCons_12;

		gridCons_12 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);

		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por gastos de guardería para hijos menores de tres años");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridCons_12.anchor = GridBagConstraints.WEST;
		gridCons_12.fill = GridBagConstraints.HORIZONTAL;
		gridCons_12.gridheight = 1;
		gridCons_12.gridwidth = 1;
		gridCons_12.gridx = 0;
		gridCons_12.gridy = 2;
		gridCons_12.ipadx = 0;
		gridCons_12.ipady = 0;
		gridCons_12.weightx = 0.0;
		gridCons_12.weighty = 0.0;
		gridCons_12.insets.bottom = 0;
		gridCons_12.insets.left = 0;
		gridCons_12.insets.right = 0;
		gridCons_12.insets.top = 0;

		caja.add(jTPtextpane3, gridCons_12);

		GridBagConstraints gridCons_13;

		gridCons_13 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);

		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Por inversión en instalaciones de recursos energéticos renovables");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridCons_13.anchor = GridBagConstraints.WEST;
		gridCons_13.fill = GridBagConstraints.HORIZONTAL;
		gridCons_13.gridheight = 1;
		gridCons_13.gridwidth = 1;
		gridCons_13.gridx = 0;
		gridCons_13.gridy = 3;
		gridCons_13.ipadx = 0;
		gridCons_13.ipady = 0;
		gridCons_13.weightx = 0.0;
		gridCons_13.weighty = 0.0;
		gridCons_13.insets.bottom = 0;
		gridCons_13.insets.left = 0;
		gridCons_13.insets.right = 0;
		gridCons_13.insets.top = 0;

		caja.add(jTPtextpane4, gridCons_13);

		GridBagConstraints gridCons_15;

		gridCons_15 = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, true);

		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Por inversiones en dispositivos domésticos de ahorro de agua");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridCons_15.anchor = GridBagConstraints.WEST;
		gridCons_15.fill = GridBagConstraints.HORIZONTAL;
		gridCons_15.gridheight = 1;
		gridCons_15.gridwidth = 1;
		gridCons_15.gridx = 0;
		gridCons_15.gridy = 4;
		gridCons_15.ipadx = 0;
		gridCons_15.ipady = 0;
		gridCons_15.weightx = 0.0;
		gridCons_15.weighty = 0.0;
		gridCons_15.insets.bottom = 0;
		gridCons_15.insets.left = 0;
		gridCons_15.insets.right = 0;
		gridCons_15.insets.top = 0;

		caja.add(jTPtextpane6, gridCons_15);

		GridBagConstraints jLBlabel7_gridCons;
		jLBlabel7_gridCons = new GridBagConstraints();
		// The label "911" is created after the total pane in the code, but its gridy of 4 places
		// it in the last deduction row, next to jTPtextpane6 and LV_MU5.
		jLBlabel7 = new JLabel("911");

		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);

		jLBlabel7_gridCons.anchor = GridBagConstraints.EAST;
		jLBlabel7_gridCons.fill = GridBagConstraints.NONE;
		jLBlabel7_gridCons.gridheight = 1;
		jLBlabel7_gridCons.gridwidth = 1;
		jLBlabel7_gridCons.gridx = 1;
		jLBlabel7_gridCons.gridy = 4;
		jLBlabel7_gridCons.ipadx = 0;
		jLBlabel7_gridCons.ipady = 0;
		jLBlabel7_gridCons.weightx = 0.0;
		jLBlabel7_gridCons.weighty = 0.0;
		jLBlabel7_gridCons.insets.bottom = 0;
		jLBlabel7_gridCons.insets.left = 0;
		jLBlabel7_gridCons.insets.right = 0;
		jLBlabel7_gridCons.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel7, jLBlabel7_gridCons);

		GridBagConstraints gridCons_17;

		gridCons_17 = new GridBagConstraints();

		// This pane is built with the name "textpane8" and a count of 2. It is then given two
		// texts, at indices 0 and 1, each with its own setFormato call: the heading and the range
		// of fields it adds up.
		jTPtextpane8 = new AEAT_JTextPane("textpane8", 2);
		jTPtextpane8.setText(0, "Total deducciones autonómicas");
		jTPtextpane8.setFormato(0, 3, false, false);
		jTPtextpane8.setText(1, "(suma de las casillas [907] a [911] )");
		jTPtextpane8.setFormato(1, 0, false, true);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridCons_17.anchor = GridBagConstraints.WEST;
		gridCons_17.fill = GridBagConstraints.HORIZONTAL;
		gridCons_17.gridheight = 1;
		gridCons_17.gridwidth = 1;
		gridCons_17.gridx = 0;
		gridCons_17.gridy = 5;
		gridCons_17.ipadx = 0;
		gridCons_17.ipady = 0;
		gridCons_17.weightx = 0.0;
		gridCons_17.weighty = 0.0;
		gridCons_17.insets.bottom = 0;
		gridCons_17.insets.left = 0;
		gridCons_17.insets.right = 0;
		gridCons_17.insets.top = 10;

		caja.add(jTPtextpane8, gridCons_17);

		GridBagConstraints gridCons_1;

		gridCons_1 = new GridBagConstraints();
		// The five deduction inputs are AEAT_LV_irpf instances built with true and stored under
		// the AEAT_LanzaVentana type. They sit in column 2, rows 0 to 4.
		LV_MU1 = new AEAT_LV_irpf(true);

		// The names "MU1" to "MU5" are the same keys that cargar passes to motor.establecerEstado.
		// Renaming a field here without changing cargar breaks that link.
		LV_MU1.setName("MU1");

		// Twelve columns sets the preferred width of the input. Because fill is NONE, the field
		// keeps that width instead of stretching.
		LV_MU1.setColumns(12);
		LV_MU1.setToolTipText("Murcia: deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio previsto en la D.T.ª primera de la Ley 11/2007)");
		LV_MU1.getAccessibleContext().setAccessibleName("Murcia: deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio previsto en la D.T.ª primera de la Ley 11/2007)");
		LV_MU1.getAccessibleContext().setAccessibleDescription("Murcia: deducción por inversión en vivienda habitual por jóvenes de edad igual o inferior a 35 años (incluido el régimen transitorio previsto en la D.T.ª primera de la Ley 11/2007)");
		// These inputs use CENTER anchoring, while jTFT717MU in the same column uses WEST. When
		// the column is wider than a field, the two kinds sit differently within it.
		gridCons_1.anchor = GridBagConstraints.CENTER;
		gridCons_1.fill = GridBagConstraints.NONE;
		gridCons_1.gridheight = 1;
		gridCons_1.gridwidth = 1;
		gridCons_1.gridx = 2;
		gridCons_1.gridy = 0;
		gridCons_1.ipadx = 0;
		gridCons_1.ipady = 0;
		gridCons_1.weightx = 0.0;
		gridCons_1.weighty = 0.0;
		gridCons_1.insets.bottom = 0;
		gridCons_1.insets.left = 0;
		gridCons_1.insets.right = 0;
		gridCons_1.insets.top = 15;

		caja.add(LV_MU1, gridCons_1);
		GridBagConstraints gridCons_3;

		gridCons_3 = new GridBagConstraints();
		LV_MU2 = new AEAT_LV_irpf(true);

		LV_MU2.setName("MU2");

		LV_MU2.setColumns(12);
		LV_MU2.setToolTipText("Murcia: deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
		LV_MU2.getAccessibleContext().setAccessibleName("Murcia: deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
		LV_MU2.getAccessibleContext().setAccessibleDescription("Murcia: deducción por donativos para la protección del patrimonio histórico de la Región de Murcia");
		gridCons_3.anchor = GridBagConstraints.CENTER;
		gridCons_3.fill = GridBagConstraints.NONE;
		gridCons_3.gridheight = 1;
		gridCons_3.gridwidth = 1;
		gridCons_3.gridx = 2;
		gridCons_3.gridy = 1;
		gridCons_3.ipadx = 0;
		gridCons_3.ipady = 0;
		gridCons_3.weightx = 0.0;
		gridCons_3.weighty = 0.0;
		gridCons_3.insets.bottom = 0;
		gridCons_3.insets.left = 0;
		gridCons_3.insets.right = 0;
		gridCons_3.insets.top = 0;

		caja.add(LV_MU2, gridCons_3);

		GridBagConstraints gridCons_4_2;

		gridCons_4_2 = new GridBagConstraints();
		LV_MU3 = new AEAT_LV_irpf(true);

		LV_MU3.setName("MU3");

		LV_MU3.setColumns(12);
		LV_MU3.setToolTipText("Murcia: deducción por gastos de guardería para hijos menores de tres años");
		LV_MU3.getAccessibleContext().setAccessibleName("Murcia: deducción por gastos de guardería para hijos menores de tres años");
		LV_MU3.getAccessibleContext().setAccessibleDescription("Murcia: deducción por gastos de guardería para hijos menores de tres años");
		gridCons_4_2.anchor = GridBagConstraints.CENTER;
		gridCons_4_2.fill = GridBagConstraints.NONE;
		gridCons_4_2.gridheight = 1;
		gridCons_4_2.gridwidth = 1;
		gridCons_4_2.gridx = 2;
		gridCons_4_2.gridy = 2;
		gridCons_4_2.ipadx = 0;
		gridCons_4_2.ipady = 0;
		gridCons_4_2.weightx = 0.0;
		gridCons_4_2.weighty = 0.0;
		gridCons_4_2.insets.bottom = 0;
		gridCons_4_2.insets.left = 0;
		gridCons_4_2.insets.right = 0;
		gridCons_4_2.insets.top = 0;

		caja.add(LV_MU3, gridCons_4_2);

		GridBagConstraints gridCons_7_2;

		gridCons_7_2 = new GridBagConstraints();
		LV_MU4 = new AEAT_LV_irpf(true);

		LV_MU4.setName("MU4");

		LV_MU4.setColumns(12);
		LV_MU4.setToolTipText("Murcia: deducción por inversión en instalaciones de recursos energéticos renovables");
		LV_MU4.getAccessibleContext().setAccessibleName("Murcia: deducción por inversión en instalaciones de recursos energéticos renovables");
		LV_MU4.getAccessibleContext().setAccessibleDescription("Murcia: deducción por inversión en instalaciones de recursos energéticos renovables");
		gridCons_7_2.anchor = GridBagConstraints.CENTER;
		gridCons_7_2.fill = GridBagConstraints.NONE;
		gridCons_7_2.gridheight = 1;
		gridCons_7_2.gridwidth = 1;
		gridCons_7_2.gridx = 2;
		gridCons_7_2.gridy = 3;
		gridCons_7_2.ipadx = 0;
		gridCons_7_2.ipady = 0;
		gridCons_7_2.weightx = 0.0;
		gridCons_7_2.weighty = 0.0;
		gridCons_7_2.insets.bottom = 0;
		gridCons_7_2.insets.left = 0;
		gridCons_7_2.insets.right = 0;
		gridCons_7_2.insets.top = 0;

		caja.add(LV_MU4, gridCons_7_2);

		GridBagConstraints gridCons_10_2;

		gridCons_10_2 = new GridBagConstraints();
		LV_MU5 = new AEAT_LV_irpf(true);

		LV_MU5.setName("MU5");

		LV_MU5.setColumns(12);
		LV_MU5.setToolTipText("Murcia: deducción por inversiones en dispositivos domésticos de ahorro de agua");
		LV_MU5.getAccessibleContext().setAccessibleName("Murcia: deducción por inversiones en dispositivos domésticos de ahorro de agua");
		LV_MU5.getAccessibleContext().setAccessibleDescription("Murcia: deducción por inversiones en dispositivos domésticos de ahorro de agua");
		gridCons_10_2.anchor = GridBagConstraints.CENTER;
		gridCons_10_2.fill = GridBagConstraints.NONE;
		gridCons_10_2.gridheight = 1;
		gridCons_10_2.gridwidth = 1;
		gridCons_10_2.gridx = 2;
		gridCons_10_2.gridy = 4;
		gridCons_10_2.ipadx = 0;
		gridCons_10_2.ipady = 0;
		gridCons_10_2.weightx = 0.0;
		gridCons_10_2.weighty = 0.0;
		gridCons_10_2.insets.bottom = 0;
		gridCons_10_2.insets.left = 0;
		gridCons_10_2.insets.right = 0;
		gridCons_10_2.insets.top = 0;

		caja.add(LV_MU5, gridCons_10_2);
	}

	@Override
	public boolean cargar() {

		Declarantes dec = null;

		// If cualDeclaracion throws, the exception is logged and dec remains null. Execution
		// continues with that null.
		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// The engine is fetched for whatever dec holds. The five MU keys then get one state for
		// Hijo1, Hijo2 and Unidad_familiar, and another for every other value, including null.
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);

		// El estado de las casillas depende del tipo de declarante
		if ((dec == Declarantes.Hijo1) || (dec == Declarantes.Hijo2) || (dec == Declarantes.Unidad_familiar)) {
			// The value 254 is used only for the three declarant kinds tested above. All five keys
			// always get the same state.
			motor.establecerEstado("MU1", 254);
			motor.establecerEstado("MU2", 254);
			motor.establecerEstado("MU3", 254);
			motor.establecerEstado("MU4", 254);
			motor.establecerEstado("MU5", 254);
		} else {
			// The value 255 is used for any other declarant, and also when the lookup failed and
			// dec is null.
			motor.establecerEstado("MU1", 255);
			motor.establecerEstado("MU2", 255);
			motor.establecerEstado("MU3", 255);
			motor.establecerEstado("MU4", 255);
			motor.establecerEstado("MU5", 255);
		}

		// The engine states are set before this call, so the component list loads against states
		// already fixed for this declarant.
		boolean resultado =  m_lComponentes.cargar();
		// The boolean returned here is ignored. The call is made only so that tieneDatos is
		// updated after loading.
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		// The root value comes entirely from the component list. The panel adds nothing of its
		// own.
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Errors are reported only as the component list reports them. This panel keeps no error
		// state of its own.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The result is stored in the inherited tieneDatos before it is returned, so each call
		// overwrites the previous value with the list's current answer.
		tieneDatos = m_lComponentes.tieneContenido();

		return tieneDatos;
	}

}
