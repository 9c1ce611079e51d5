/*
 * Builds one fixed Swing page of an income tax return with four amount boxes, numbered 310 to 313,
 * on an inner panel. That panel is a four-row, three-column GridBagLayout grid: a read-only
 * description in column 0, a bordered box number in column 1 and an entry control in column 2. The
 * constructor must run initComponents before establecerAyuda, because establecerAyuda attaches
 * help topics to the controls that initComponents creates. traducirPanel repeats only the help
 * step. cargar, setInitialFocus and restaurarValoresIniciales add no behavior of their own.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Overrides traducirPanel from JPanelRenta; all other state lives in the component fields below,
 * each assigned exactly once, in initComponents.
 */
public class JPanelG1_GP_TrPatrimoniales extends JPanelRenta {

	/**
	 * Explicit stream version for Java serialization, which Swing components support; changing the
	 * instance fields while keeping this value can make previously serialized forms unreadable.
	 */
	private static final long serialVersionUID = 9025034059809779499L;

	/** Caja */
	private JPanel caja;

	/**
	 * Row 0 description in column 0; like every description and label here it is neither editable
	 * nor focusable, so keyboard traversal moves only between the four entry controls.
	 */
	private JTextPane_raya jTPtextpane3;

	/**
	 * Entry for box 311 in row 1, column 2; declared with the AEAT_LanzaVentana type but created
	 * as AEAT_LV_irpf, it is the only one of the four entries that is not a plain JTextField.
	 */
	private AEAT_LanzaVentana LV_T311;

	/**
	 * Box number labels for 310, 311, 312 and 313, placed one per row in that order in column 1,
	 * each with a black line border.
	 */
	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	/**
	 * Descriptions for rows 1, 2 and 3 respectively, paired with boxes 311, 312 and 313.
	 */
	private JTextPane_raya jTPtextpane4;

	private JTextPane_raya jTPtextpane5;

	private JTextPane_raya jTPtextpane6;

	/**
	 * Plain entries for boxes 310, 312 and 313 in rows 0, 2 and 3; each starts empty and gets 12
	 * columns, and with fill NONE that preferred width is also its laid-out width.
	 */
	private JTextField jTFT310;

	private JTextField jTFT312;

	private JTextField jTFT313;

	public JPanelG1_GP_TrPatrimoniales() {
		// Must come first: establecerAyuda below dereferences the controls created here, and a
		// NullPointerException there would be swallowed by its catch and only logged.
		initComponents();

		// Fixed 783 by 420 pixel size set after the children exist; a parent with its own layout
		// manager can still resize the panel.
		setSize(783, 420);
		establecerAyuda();

	}

	/**
	 * Reapplies only the help topics, reading Aplicacion.m_resourceAyuda afresh, so a bundle
	 * replaced there after construction is picked up; the hard-coded Spanish captions, tooltips
	 * and accessible texts are left as built.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Gives all four entry controls the same help topic string, looked up from one key, and then
	 * hands the whole panel to AEAT_Herramientas.initHelp.
	 */
	public void establecerAyuda() {
		// Every step shares one try block: if any lookup or call throws, the controls after it get
		// no topic and initHelp is skipped, with only an info-level log entry as trace.
		try {
			jTFT310.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			LV_T311.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			jTFT312.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			jTFT313.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("otrasgananciasyprdidaspatrimonialesquenoderivandelatransmisindeelementospatrimoniales"));
			// Runs last, after all four HELPTOPIC client properties are in place on the controls.
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e) {
			AEAT_logger.getLogger().info("error en la ayuda", e);
		}
	}

	public void initComponents() {

		// The component name joins the page title and the class name with an "@" separator.
		setName("Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales@JPanelG1_GP_TrPatrimoniales");
		// Every client property below is stored as a String, including the numeric and true/false
		// ones, so code reading them gets String values, not Integer or Boolean.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "8");
		// This panel's own grid holds a single cell, the inner panel; every visible control is
		// added to the inner panel's grid instead.
		setLayout(new GridBagLayout());
		GridBagConstraints constraintsCaja = new GridBagConstraints();

		caja = new JPanel();

		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		constraintsCaja.anchor = GridBagConstraints.WEST;
		constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
		// Row 1 with nothing in row 0; GridBagLayout gives an empty row no height, so this is
		// effectively the top cell.
		constraintsCaja.gridx = 0;
		constraintsCaja.gridy = 1;
		// weightx 1 with fill HORIZONTAL stretches the inner panel to the full width; with no
		// vertical weight anywhere, GridBagLayout centers the grid vertically instead of pinning
		// it to the top.
		constraintsCaja.weightx = 1.0;

		constraintsCaja.weighty = 0.0;
		constraintsCaja.insets.bottom = 0;
		constraintsCaja.insets.left = 0;
		constraintsCaja.insets.right = 0;
		constraintsCaja.insets.top = 0;
		add(caja, constraintsCaja);
		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		// The embedded line break fixes where the caption wraps; the tooltip and accessible texts
		// on box 310 carry the same words without it.
		jTPtextpane3.setText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o \nla reparación de defectos estructurales en la misma. Importe imputable a 2009");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane3.anchor = GridBagConstraints.WEST;
		constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		constraintsTextpane3.gridx = 0;
		constraintsTextpane3.gridy = 0;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
		// Every cell inside the inner panel has weightx 0, so when the inner panel is wider than
		// its grid the spare width is split evenly on both sides rather than given to any column.
		constraintsTextpane3.weightx = 0.0;
		constraintsTextpane3.weighty = 0.0;
		constraintsTextpane3.insets.bottom = 0;
		constraintsTextpane3.insets.left = 0;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		caja.add(jTPtextpane3, constraintsTextpane3);
		GridBagConstraints constraintsLV311 = new GridBagConstraints();
		// Built with argument true and given the same 12-column width as the plain fields, so the
		// entries in column 2 line up.
		LV_T311 = new AEAT_LV_irpf(true);
		LV_T311.setName("T311");
		LV_T311.setColumns(12);
		LV_T311.setToolTipText("Ganancias patrimoniales obtenidas por los vecinos en 2009 como consecuenciade aprovechamientos forestales en montes públicos");
		LV_T311.getAccessibleContext().setAccessibleName("Ganancias patrimoniales obtenidas por los vecinos en 2009 como consecuenciade aprovechamientos forestales en montes públicos");
		LV_T311.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales obtenidas por los vecinos en 2009 como consecuenciade aprovechamientos forestales en montes públicos");
		constraintsLV311.anchor = GridBagConstraints.WEST;
		constraintsLV311.fill = GridBagConstraints.NONE;
		constraintsLV311.gridheight = 1;
		constraintsLV311.gridwidth = 1;
		constraintsLV311.gridx = 2;
		constraintsLV311.gridy = 1;
		constraintsLV311.ipadx = 0;
		constraintsLV311.ipady = 0;
		constraintsLV311.weightx = 0.0;
		constraintsLV311.weighty = 0.0;
		constraintsLV311.insets.bottom = 0;
		constraintsLV311.insets.left = 0;
		constraintsLV311.insets.right = 0;
		// Matches the 15-pixel top inset on label 311, keeping the number and its entry at the
		// same height in row 1.
		constraintsLV311.insets.top = 15;
		caja.add(LV_T311, constraintsLV311);
		GridBagConstraints constraintsLabel0 = new GridBagConstraints();
		jLBlabel0 = new JLabel("310");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Anchored EAST so each box number sits against the right edge of column 1, directly
		// beside its entry in column 2.
		constraintsLabel0.anchor = GridBagConstraints.EAST;
		constraintsLabel0.fill = GridBagConstraints.NONE;
		constraintsLabel0.gridheight = 1;
		constraintsLabel0.gridwidth = 1;
		constraintsLabel0.gridx = 1;
		constraintsLabel0.gridy = 0;
		constraintsLabel0.ipadx = 0;
		constraintsLabel0.ipady = 0;
		constraintsLabel0.weightx = 0.0;
		constraintsLabel0.weighty = 0.0;
		constraintsLabel0.insets.bottom = 0;
		constraintsLabel0.insets.left = 0;
		constraintsLabel0.insets.right = 0;
		// Rows 0 to 2 put a 15-pixel top inset on the label and entry but none on the description,
		// so each row's height is the larger of the description's height and the entry's height
		// plus 15, and the description is centered vertically in it.
		constraintsLabel0.insets.top = 15;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, constraintsLabel0);
		GridBagConstraints constraintsLabel1 = new GridBagConstraints();
		jLBlabel1 = new JLabel("311");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraintsLabel1.anchor = GridBagConstraints.EAST;
		constraintsLabel1.fill = GridBagConstraints.NONE;
		constraintsLabel1.gridheight = 1;
		constraintsLabel1.gridwidth = 1;
		constraintsLabel1.gridx = 1;
		constraintsLabel1.gridy = 1;
		constraintsLabel1.ipadx = 0;
		constraintsLabel1.ipady = 0;
		constraintsLabel1.weightx = 0.0;
		constraintsLabel1.weighty = 0.0;
		constraintsLabel1.insets.bottom = 0;
		constraintsLabel1.insets.left = 0;
		constraintsLabel1.insets.right = 0;
		constraintsLabel1.insets.top = 15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, constraintsLabel1);
		GridBagConstraints constraintsLabel2 = new GridBagConstraints();
		jLBlabel2 = new JLabel("312");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraintsLabel2.anchor = GridBagConstraints.EAST;
		constraintsLabel2.fill = GridBagConstraints.NONE;
		constraintsLabel2.gridheight = 1;
		constraintsLabel2.gridwidth = 1;
		constraintsLabel2.gridx = 1;
		constraintsLabel2.gridy = 2;
		constraintsLabel2.ipadx = 0;
		constraintsLabel2.ipady = 0;
		constraintsLabel2.weightx = 0.0;
		constraintsLabel2.weighty = 0.0;
		constraintsLabel2.insets.bottom = 0;
		constraintsLabel2.insets.left = 0;
		constraintsLabel2.insets.right = 0;
		constraintsLabel2.insets.top = 15;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, constraintsLabel2);
		GridBagConstraints constraintsLabel3 = new GridBagConstraints();
		jLBlabel3 = new JLabel("313");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraintsLabel3.anchor = GridBagConstraints.EAST;
		constraintsLabel3.fill = GridBagConstraints.NONE;
		constraintsLabel3.gridheight = 1;
		constraintsLabel3.gridwidth = 1;
		constraintsLabel3.gridx = 1;
		constraintsLabel3.gridy = 3;
		constraintsLabel3.ipadx = 0;
		constraintsLabel3.ipady = 0;
		constraintsLabel3.weightx = 0.0;
		constraintsLabel3.weighty = 0.0;
		constraintsLabel3.insets.bottom = 0;
		constraintsLabel3.insets.left = 0;
		constraintsLabel3.insets.right = 0;
		// Row 3 has no top inset on its label or entry, unlike rows 0 to 2, so box 313 gets no
		// 15-pixel gap above it.
		constraintsLabel3.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, constraintsLabel3);
		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Ganancias patrimoniales obtenidas por los vecinos en 2009 como consecuencia\nde aprovechamientos forestales en montes públicos");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = GridBagConstraints.WEST;
		constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 1;
		constraintsTextpane4.gridx = 0;
		constraintsTextpane4.gridy = 1;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0;
		constraintsTextpane4.weighty = 0.0;
		constraintsTextpane4.insets.bottom = 0;
		constraintsTextpane4.insets.left = 0;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0;
		caja.add(jTPtextpane4, constraintsTextpane4);
		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Otras ganancias patrimoniales imputables a 2009, no derivadas de la transmisión\nde elementos patrimoniales");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = GridBagConstraints.WEST;
		constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 0;
		constraintsTextpane5.gridy = 2;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0;
		constraintsTextpane5.weighty = 0.0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0;
		caja.add(jTPtextpane5, constraintsTextpane5);
		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		// Unlike the other descriptions this caption has no embedded line break, so its single
		// line may make it the widest cell in column 0.
		jTPtextpane6.setText("Pérdidas patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane6.anchor = GridBagConstraints.WEST;
		constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 1;
		constraintsTextpane6.gridx = 0;
		constraintsTextpane6.gridy = 3;
		// ipadx 20 adds 20 pixels to this description's minimum and preferred width; a GridBag
		// column is as wide as its widest cell, so a 600-pixel pane here would make column 0 at
		// least 620 pixels wide.
		constraintsTextpane6.ipadx = 20;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0;
		constraintsTextpane6.weighty = 0.0;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 0;
		constraintsTextpane6.insets.right = 0;
		constraintsTextpane6.insets.top = 0;
		caja.add(jTPtextpane6, constraintsTextpane6);
		GridBagConstraints constraintsT310 = new GridBagConstraints();
		// Starts with empty text, as do boxes 312 and 313; nothing in this class fills them.
		jTFT310 = new JTextField("");
		jTFT310.setName("T310");
		jTFT310.setColumns(12);
		jTFT310.setToolTipText("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o la reparación de defectos estructurales en la misma. Importe imputable a 2009");
		jTFT310.getAccessibleContext().setAccessibleName("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o la reparación de defectos estructurales en la misma. Importe imputable a 2009");
		jTFT310.getAccessibleContext().setAccessibleDescription("Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual o la reparación de defectos estructurales en la misma. Importe imputable a 2009");
		constraintsT310.anchor = GridBagConstraints.WEST;
		constraintsT310.fill = GridBagConstraints.NONE;
		constraintsT310.gridheight = 1;
		constraintsT310.gridwidth = 1;
		constraintsT310.gridx = 2;
		constraintsT310.gridy = 0;
		constraintsT310.ipadx = 0;
		constraintsT310.ipady = 0;
		constraintsT310.weightx = 0.0;
		constraintsT310.weighty = 0.0;
		constraintsT310.insets.bottom = 0;
		constraintsT310.insets.left = 0;
		constraintsT310.insets.right = 0;
		constraintsT310.insets.top = 15;
		caja.add(jTFT310, constraintsT310);
		GridBagConstraints constraintsT312 = new GridBagConstraints();
		jTFT312 = new JTextField("");
		jTFT312.setName("T312");
		jTFT312.setColumns(12);
		jTFT312.setToolTipText("Otras ganancias patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		jTFT312.getAccessibleContext().setAccessibleName("Otras ganancias patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		jTFT312.getAccessibleContext().setAccessibleDescription("Otras ganancias patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		constraintsT312.anchor = GridBagConstraints.WEST;
		constraintsT312.fill = GridBagConstraints.NONE;
		constraintsT312.gridheight = 1;
		constraintsT312.gridwidth = 1;
		constraintsT312.gridx = 2;
		constraintsT312.gridy = 2;
		constraintsT312.ipadx = 0;
		constraintsT312.ipady = 0;
		constraintsT312.weightx = 0.0;
		constraintsT312.weighty = 0.0;
		constraintsT312.insets.bottom = 0;
		constraintsT312.insets.left = 0;
		constraintsT312.insets.right = 0;
		constraintsT312.insets.top = 15;
		caja.add(jTFT312, constraintsT312);
		GridBagConstraints constraintsT313 = new GridBagConstraints();
		jTFT313 = new JTextField("");
		jTFT313.setName("T313");
		jTFT313.setColumns(12);
		jTFT313.setToolTipText("Pérdidas patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		jTFT313.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		jTFT313.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales imputables a 2009, no derivadas de la transmisión de elementos patrimoniales");
		constraintsT313.anchor = GridBagConstraints.WEST;
		constraintsT313.fill = GridBagConstraints.NONE;
		constraintsT313.gridheight = 1;
		constraintsT313.gridwidth = 1;
		constraintsT313.gridx = 2;
		constraintsT313.gridy = 3;
		constraintsT313.ipadx = 0;
		constraintsT313.ipady = 0;
		constraintsT313.weightx = 0.0;
		constraintsT313.weighty = 0.0;
		constraintsT313.insets.bottom = 0;
		constraintsT313.insets.left = 0;
		constraintsT313.insets.right = 0;
		// No top inset, matching label 313 in the same row.
		constraintsT313.insets.top = 0;
		caja.add(jTFT313, constraintsT313);
	}

	/**
	 * Returns true unconditionally and reads no field, so any caller checking the result always
	 * sees success for this page.
	 */
	public boolean cargar() {
		return true;
	}

	/**
	 * Empty body: calling it requests focus for no component, leaving focus wherever Swing's focus
	 * handling already put it.
	 */
	public void setInitialFocus() {

	}

	/**
	 * Empty body: values typed into boxes 310 to 313 are neither cleared nor reset by this call.
	 */
	public void restaurarValoresIniciales() {

	}

}
