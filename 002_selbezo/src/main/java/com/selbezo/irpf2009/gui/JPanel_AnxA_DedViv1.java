/*
 * Builds a Swing form panel for three housing-investment deduction lines and for identifying up to
 * two housing savings accounts, all placed on a ten-column, eight-row GridBagLayout. The
 * constructor first runs initComponents, which creates every component, gives it a name, a tooltip
 * and accessible texts, and adds it with its own GridBagConstraints. Only after that does the
 * constructor attach help topics, center the three letter boxes and call ocultarTexto on the
 * second account control, because those fields stay null until initComponents has assigned them.
 * The help setup is wrapped so that a RuntimeException is logged and the panel is still built.
 * Nothing in this class links one field's value to another: each input is a standalone component
 * told apart by its name.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_ControlCuenta;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Grid map used by the constraints below. Row 0 holds the column headings. Rows 1 to 3 are one
 * deduction line each: heading in columns 0-2, letter box in 3, amount launcher in 4, "Importe de
 * la deducción" caption in 5, state code and field in 6-7, regional code and field in 8-9. Row 4
 * holds the footnote. Rows 5 to 7 hold the account block: captions in row 5, account 1 in row 6,
 * account 2 in row 7.
 */
public class JPanel_AnxA_DedViv1 extends JPanelRenta {

	/**
	 * A fixed serialVersionUID keeps the serialized class version unchanged across recompiles;
	 * changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8125873887525002366L;

	// Variables declaration
	private AEAT_ControlCuenta CC_M2C1;
	/**
	 * Account controls: CC_M2C1 spans columns 6-9 over rows 5-6, and this one spans columns 6-9 on
	 * row 7 only; it is the only control on which the constructor calls ocultarTexto.
	 */
	private AEAT_ControlCuenta CC_M2C2;
	/**
	 * Every JTextPane_raya field in this class is a caption built non-editable, non-focusable and
	 * transparent, so none of them holds user input and keyboard focus skips them.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	/**
	 * Holder of account 1, named "M2T1", placed at row 6 to the right of the "Cuenta 1" caption.
	 */
	private JTextField jTFM2T1;
	/**
	 * Opening dates: M21 belongs to account 1 on row 6 and M24 to account 2 on row 7; both are 9
	 * columns wide, narrower than the 12-column amount and holder fields.
	 */
	private JTextField jTF_M21;
	private JTextField jTF_M24;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane9;
	/**
	 * Letter boxes "A", "B" and "C" in column 3 of rows 1 to 3; these are the only labels the
	 * constructor centers.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JTextPane_raya jTPtextpane10;
	/**
	 * The three amount launchers are created as AEAT_LV_irpf but stored under the declared field
	 * type, which is enough for the constructor to set client properties on them.
	 */
	private AEAT_LanzaVentana LV_VHADQ;
	private AEAT_LanzaVentana LV_VHCONS;
	private AEAT_LanzaVentana LV_VHCV;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane14;
	private JTextPane_raya jTPtextpane15;
	/**
	 * Code labels: label3 to label5 sit in column 6 in front of the state fields, and label6 to
	 * label8 sit in column 8 in front of the regional fields, one per row from 1 to 3; row 1 shows
	 * "780" and "781".
	 */
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JTextPane_raya jTPtextpane16;
	private JTextPane_raya jTPtextpane17;
	/**
	 * Six deduction amount fields. Suffix _E marks the state part in column 7 and _A the regional
	 * part in column 9, going by their tooltips; prefix ADQ is row 1, CONS row 2 and CV row 3.
	 */
	private JTextField jTFADQ_A;
	private JTextField jTFCONS_A;
	private JTextField jTFCONS_E;
	private JTextField jTFCV_A;
	private JTextField jTFCV_E;
	private JTextField jTFADQ_E;
	/**
	 * Holder of account 2. It is declared and added last, but its place in the grid comes only
	 * from its constraints.
	 */
	private JTextField jTFM2T2;
	// End of variables declaration

	/** Creates new form JPanel_AnxA_DedViv1 */
	public JPanel_AnxA_DedViv1() {
		// Every field the rest of the constructor touches is assigned inside initComponents, so
		// moving any statement below above this call would throw NullPointerException.
		initComponents();
		
		// Ayuda - Inicio bloque
		try{
			// Each topic key is looked up in Aplicacion.m_resourceAyuda and stored as the
			// "HELPTOPIC" client property on a launcher. The acquisition and housing-account
			// launchers share one key, and the construction launcher has its own.
			LV_VHADQ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccinporinversinenviviendahabitual"));
			LV_VHCONS.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("adquisicinorehabilitacindelaviviendahabitualart6811y78ley"));
			LV_VHCV.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccinporinversinenviviendahabitual"));
			// initHelp receives the whole panel only after the three HELPTOPIC properties are set.
			// If a lookup above throws, this call is skipped as well.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			// A RuntimeException from the lookups or from initHelp ends the block here and is
			// logged at fatal level with its stack trace, and construction goes on. Topics set
			// before the failure stay on their launchers, later ones and initHelp are not applied,
			// and the alignment steps below still run.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		// Ayuda - Fin bloque		
		
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		// Together with the calls just above and below, this centers the letter inside each
		// bordered box. The boxes are 5 pixels wider than their text because of ipadx 5, and
		// centering splits that slack on both sides instead of leaving it all on the right as
		// JLabel's default leading alignment does for code labels 3 to 8.
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		
		// Only the second account control gets this call; CC_M2C1 is left as initComponents built
		// it. The call needs the instance created there, so it must stay after initComponents.
		CC_M2C2.ocultarTexto();
		
	}

	/**
	 * Builds the whole form with one repeated block per component: construct it, name it, set
	 * texts and flags, fill a fresh GridBagConstraints, and add it. Each call creates new
	 * instances and adds them, so a second call would leave the first set of components in the
	 * panel while every field pointed at the second set.
	 */
	public void initComponents() {

		// The panel's own name starts with "@", unlike every child name set in this method.
		this.setName("@JPanel_AnxA_DedViv1");
		// The seven client properties are stored as strings, including numeric-looking ones such
		// as "10", "8", "9" and "18". Whatever reads them has to parse them, and getClientProperty
		// returns null for any key not put here.
		this.putClientProperty("tamx", "10");
		this.putClientProperty("tamy", "8");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "9");
		this.putClientProperty("indText", "18");

		
		// The TitledBorder is created with an empty title, installed, and then given its title.
		// The border keeps the title string and draws it on each paint, so setting it after
		// setBorder still shows it.
		javax.swing.border.TitledBorder border;	
		border = new javax.swing.border.TitledBorder("");
		this.setBorder(border);
		border.setTitle("Adquisición, construcción, rehabilitación o ampliación de la vivienda habitual y cuentas vivienda. Inversión máxima deducible: 9.015 euros");

		// The variable is shared, but each block assigns a new GridBagConstraints. Every block
		// therefore starts from the defaults (zero insets, weights and padding), and a value such
		// as insets.left = 10 from one block never carries into the next. Each new instance also
		// gets its own Insets object, so writing c.insets fields affects only the current
		// component.
		java.awt.GridBagConstraints c;
		// Every component below gets explicit gridx and gridy, so the cell it lands in depends
		// only on its constraints and not on the order of the add calls.
		this.setLayout(new java.awt.GridBagLayout());



		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// The account control is treated as a container whose children 0 to 3 are JTextFields:
		// entity, branch, control digit and account number, going by the texts given to them. A
		// control with fewer children, or a different type at one of these indexes, would make the
		// casts below throw during construction.
		CC_M2C1 = new AEAT_ControlCuenta();
		// Each of the four sub-fields gets identical tooltip, accessible name and accessible
		// description, so screen readers and hover text announce the same wording.
		CC_M2C1.setName("M2C1");		
		((JTextField)CC_M2C1.getComponent(0)).setToolTipText("Identificación de cuentas vivienda: Cuenta 1: entidad");
		((JTextField)CC_M2C1.getComponent(0)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: entidad");
		((JTextField)CC_M2C1.getComponent(0)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: entidad");		
		((JTextField)CC_M2C1.getComponent(1)).setToolTipText("Identificación de cuentas vivienda: Cuenta 1: sucursal");
		((JTextField)CC_M2C1.getComponent(1)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: sucursal");
		((JTextField)CC_M2C1.getComponent(1)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: sucursal");
		((JTextField)CC_M2C1.getComponent(2)).setToolTipText("Identificación de cuentas vivienda: Cuenta 1: dígito de control");
		((JTextField)CC_M2C1.getComponent(2)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: dígito de control");
		((JTextField)CC_M2C1.getComponent(2)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: dígito de control");		
		((JTextField)CC_M2C1.getComponent(3)).setToolTipText("Identificación de cuentas vivienda: Cuenta 1: número de cuenta");
		((JTextField)CC_M2C1.getComponent(3)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: número de cuenta");
		((JTextField)CC_M2C1.getComponent(3)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: número de cuenta");		

		// With gridwidth 4 and gridheight 2 from column 6 and row 5, this control covers columns
		// 6-9 over rows 5 and 6, and CENTER places it in the middle of that area. If each row were
		// 20 pixels high and the control 20 pixels tall, its top would fall 10 pixels below the
		// top of row 5.
		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 2;
		c.gridwidth = 4;
		c.gridx = 6;
		c.gridy = 5;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(CC_M2C1, c);


		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Second account control, same four-field structure and casts as the first.
		CC_M2C2 = new AEAT_ControlCuenta();
		CC_M2C2.setName("M2C2");
		((JTextField)CC_M2C2.getComponent(0)).setToolTipText("Identificación de cuentas vivienda: Cuenta 2: entidad");
		((JTextField)CC_M2C2.getComponent(0)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: entidad");
		((JTextField)CC_M2C2.getComponent(0)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: entidad");		
		((JTextField)CC_M2C2.getComponent(1)).setToolTipText("Identificación de cuentas vivienda: Cuenta 2: sucursal");
		((JTextField)CC_M2C2.getComponent(1)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: sucursal");
		((JTextField)CC_M2C2.getComponent(1)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: sucursal");
		((JTextField)CC_M2C2.getComponent(2)).setToolTipText("Identificación de cuentas vivienda: Cuenta 2: dígito de control");
		((JTextField)CC_M2C2.getComponent(2)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: dígito de control");
		((JTextField)CC_M2C2.getComponent(2)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: dígito de control");		
		((JTextField)CC_M2C2.getComponent(3)).setToolTipText("Identificación de cuentas vivienda: Cuenta 2: número de cuenta");
		((JTextField)CC_M2C2.getComponent(3)).getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: número de cuenta");
		((JTextField)CC_M2C2.getComponent(3)).getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: número de cuenta");		

		// Unlike the first control, this one spans only row 7, the row of the "Cuenta 2" caption,
		// its holder and its opening date.
		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 4;
		c.gridx = 6;
		c.gridy = 7;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(CC_M2C2, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Cuenta 1" caption in column 2 of row 6, just left of the account 1 holder field.
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Cuenta 1");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane0, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Cuenta 2" caption in column 2 of row 7, matching the account 1 caption one row up.
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Cuenta 2");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 7;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane1, c);


		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Heading of the account block in column 0 of row 5. It uses format code 3 like the
		// deduction-line headings, but false as its third argument.
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(3, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Identificación de cuentas vivienda:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 5;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane2, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// The explanation spans columns 0-1 and rows 6-7, left of the "Cuenta" captions. Its line
		// breaks come from the embedded newlines, and ipadx 10 adds 10 pixels to its minimum
		// width.
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("(Datos obligatorios para todos los contribuyentes que practiquen \ndeducción por cantidades depositadas en cuentas vivienda. Cada\n contribuyente sólo puede ser titular de una cuenta vivienda).");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 2;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 6;
		c.ipadx = 10;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane3, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Holder of account 1. setColumns(12) makes the preferred width twelve times the width of
		// the character "m" in the current font, plus insets.
		jTFM2T1 = new JTextField("");
		jTFM2T1.setName("M2T1");
		jTFM2T1.setColumns(12);
		jTFM2T1.setToolTipText("Identificación de cuentas vivienda: Cuenta 1: Titular de la cuenta");
		jTFM2T1.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: Titular de la cuenta");
		jTFM2T1.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: Titular de la cuenta");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 3;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		// The 10-pixel left inset separates this field from the "Cuenta 1" caption. The "Titular"
		// caption above it and the account 2 holder below use the same inset, so the three line
		// up.
		c.insets.left = 10;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTFM2T1, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Opening date of account 1. It is a plain JTextField, so nothing in this class restricts
		// what may be typed into it.
		jTF_M21 = new JTextField();
		jTF_M21.setName("M21");
		jTF_M21.setColumns(9);
		jTF_M21.setToolTipText("Identificación de cuentas vivienda: Cuenta 1: Fecha de apertura");
		jTF_M21.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 1: Fecha de apertura");
		jTF_M21.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 1: Fecha de apertura");		

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTF_M21, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Opening date of account 2, in the same column 5 as the account 1 date, directly below it
		// on row 7.
		jTF_M24 = new JTextField();
		jTF_M24.setName("M24");
		jTF_M24.setColumns(9);
		jTF_M24.setToolTipText("Identificación de cuentas vivienda: Cuenta 2: Fecha de apertura");
		jTF_M24.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: Fecha de apertura");
		jTF_M24.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: Fecha de apertura");		

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 7;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTF_M24, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Titular de la cuenta" caption over columns 3-4 of row 5, with the same 10-pixel left
		// inset as the holder fields beneath it.
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Titular de la cuenta");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 3;
		c.gridy = 5;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 10;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane4, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Fecha de apertura" caption in column 5 of row 5. It uses CENTER like both date fields,
		// so caption and fields share one center line.
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Fecha de apertura");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 5;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane5, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(3, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Adquisición de la vivienda habitual");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 0;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane6, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(3, false, true);
		jTPtextpane7.setName("textpane7");
		// The explicit newline splits this heading into two lines, which makes row 2 at least two
		// text lines tall.
		jTPtextpane7.setText("Construcción, rehabilitación o ampliación\nde la vivienda habitual");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane7, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(3, false, true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Cantidades depositadas en cuentas vivienda para la primera\n adquisición o rehabilitación de vivienda habitual");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 0;
		c.gridy = 3;
		// ipadx 20 adds 20 pixels to this heading's minimum width. Columns 0-2 are shared by all
		// three headings, so the widest minimum among them sets how wide those columns become for
		// every row.
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane8, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setName("textpane9");
		// Footnote for the asterisk in the row 0 heading, placed alone in column 0 of row 4.
		jTPtextpane9.setText("(*) Límite máximo conjunto: 9.015 euros");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 4;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		// The footnote is indented 20 pixels and followed by 15 pixels of space before the account
		// block starts in row 5.
		c.insets.bottom = 15;
		c.insets.left = 20;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane9, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel0 = new JLabel("A");
		jLBlabel0.setName("label0");		
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 3;
		c.gridy = 1;
		c.ipadx = 5;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));		
		this.add(jLBlabel0, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel1 = new JLabel("B");
		jLBlabel1.setName("label1");		
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 3;
		c.gridy = 2;
		c.ipadx = 5;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		// In rows 2 and 3, the components in columns 3 to 9 use top inset 15, while the row
		// headings in columns 0-2 keep 0. A row whose tallest item is 20 pixels therefore grows to
		// 35, and each heading, anchored WEST, is centered vertically in that taller row.
		c.insets.top = 15;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel2 = new JLabel("C");
		jLBlabel2.setName("label2");		
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 3;
		c.gridy = 3;
		c.ipadx = 5;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Column heading in row 0 spanning columns 2-4. EAST anchors it to the right edge of that
		// span, above the launcher column.
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Inversión con derecho a deducción (*)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 2;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane10, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		LV_VHADQ = new AEAT_LV_irpf(true);
		LV_VHADQ.setName("VHADQ");
		LV_VHADQ.setColumns(12);
		LV_VHADQ.setToolTipText("Adquisición de la vivienda habitual: Inversión con derecho a deducción");
		LV_VHADQ.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: Inversión con derecho a deducción");
		LV_VHADQ.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: Inversión con derecho a deducción");		

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 4;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(LV_VHADQ, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		LV_VHCONS = new AEAT_LV_irpf(true);
		LV_VHCONS.setName("VHCONS");
		LV_VHCONS.setColumns(12);
		LV_VHCONS.setToolTipText("Construcción, rehabilitación o ampliación de la vivienda habitual: Inversión con derecho a deducción");
		LV_VHCONS.getAccessibleContext().setAccessibleName("Construcción, rehabilitación o ampliación de la vivienda habitual: Inversión con derecho a deducción");
		LV_VHCONS.getAccessibleContext().setAccessibleDescription("Construcción, rehabilitación o ampliación de la vivienda habitual: Inversión con derecho a deducción");		

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 4;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(LV_VHCONS, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		LV_VHCV = new AEAT_LV_irpf(true);
		LV_VHCV.setName("VHCV");
		LV_VHCV.setColumns(12);
		LV_VHCV.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Inversión con derecho a deducción");
		LV_VHCV.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Inversión con derecho a deducción");
		LV_VHCV.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Inversión con derecho a deducción");		

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 4;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(LV_VHCV, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane13 = new JTextPane_raya();
		jTPtextpane13.setFormato(0, false, true);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Importe de la\n deducción");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 1;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane13, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane14 = new JTextPane_raya();
		jTPtextpane14.setFormato(0, false, true);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Importe de la\n deducción");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 2;
		// Rows 1 and 2 give this caption ipadx 20, while the row 3 copy uses 0. Column 5's width
		// is set by the widest minimum among its items, including the date fields and the "Fecha
		// de apertura" caption further down.
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTPtextpane14, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTPtextpane15 = new JTextPane_raya();
		jTPtextpane15.setFormato(0, false, true);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Importe de la\n deducción");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 5;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTPtextpane15, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel3 = new JLabel("780");
		jLBlabel3.setName("label3");		
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel3, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel4 = new JLabel("782");
		jLBlabel4.setName("label4");		
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel4, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel5 = new JLabel("784");
		jLBlabel5.setName("label5");		
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel5, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Regional code labels start here: column 8, anchored EAST against the regional fields in
		// column 9, one per row from 1 to 3.
		jLBlabel6 = new JLabel("781");
		jLBlabel6.setName("label6");		
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 8;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel6, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel7 = new JLabel("783");
		jLBlabel7.setName("label7");		
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 8;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel7, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jLBlabel8 = new JLabel("785");
		jLBlabel8.setName("label8");		
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.EAST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 8;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel8, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Parte estatal" heading over columns 6-7, centered over the state code labels and state
		// fields below it.
		jTPtextpane16 = new JTextPane_raya();
		jTPtextpane16.setFormato(0, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Parte estatal");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 6;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane16, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// "Parte autonómica" heading over columns 8-9, centered over the regional code labels and
		// fields.
		jTPtextpane17 = new JTextPane_raya();
		jTPtextpane17.setFormato(0, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Parte autonómica");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.CENTER;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 8;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTPtextpane17, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFADQ_A = new JTextField("");
		jTFADQ_A.setName("ADQ_A");
		jTFADQ_A.setColumns(12);
		jTFADQ_A.setToolTipText("Adquisición de la vivienda habitual: Importe de la deducción: Parte autonómica");
		jTFADQ_A.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: Importe de la deducción: Parte autonómica");
		jTFADQ_A.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: Importe de la deducción: Parte autonómica");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 9;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTFADQ_A, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFCONS_A = new JTextField("");
		jTFCONS_A.setName("CONS_A");
		jTFCONS_A.setColumns(12);
		jTFCONS_A.setToolTipText("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte autonómica");
		jTFCONS_A.getAccessibleContext().setAccessibleName("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte autonómica");
		jTFCONS_A.getAccessibleContext().setAccessibleDescription("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte autonómica");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 9;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTFCONS_A, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFCONS_E = new JTextField("");
		jTFCONS_E.setName("CONS_E");
		jTFCONS_E.setColumns(12);
		jTFCONS_E.setToolTipText("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte estatal");
		jTFCONS_E.getAccessibleContext().setAccessibleName("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte estatal");
		jTFCONS_E.getAccessibleContext().setAccessibleDescription("Construcción, rehabilitación o ampliación de la vivienda habitual: Importe de la deducción: Parte estatal");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 7;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTFCONS_E, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFCV_A = new JTextField("");
		jTFCV_A.setName("CV_A");
		jTFCV_A.setColumns(12);
		jTFCV_A.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte autonómica");
		jTFCV_A.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte autonómica");
		jTFCV_A.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte autonómica");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 9;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTFCV_A, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFCV_E = new JTextField("");
		jTFCV_E.setName("CV_E");
		jTFCV_E.setColumns(12);
		jTFCV_E.setToolTipText("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte estatal");
		jTFCV_E.getAccessibleContext().setAccessibleName("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte estatal");
		jTFCV_E.getAccessibleContext().setAccessibleDescription("Cantidades depositadas en cuentas vivienda para la primera adquisición o rehabilitación de vivenda habitual: Importe de la deducción: Parte estatal");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 7;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.add(jTFCV_E, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		jTFADQ_E = new JTextField("");
		jTFADQ_E.setName("ADQ_E");
		jTFADQ_E.setColumns(12);
		jTFADQ_E.setToolTipText("Adquisición de la vivienda habitual: Importe de la deducción: Parte estatal");
		jTFADQ_E.getAccessibleContext().setAccessibleName("Adquisición de la vivienda habitual: Importe de la deducción: Parte estatal");
		jTFADQ_E.getAccessibleContext().setAccessibleDescription("Adquisición de la vivienda habitual: Importe de la deducción: Parte estatal");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 7;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTFADQ_E, c);

		// ---------------------------------------------------------------------
		c = new java.awt.GridBagConstraints();

		// Holder of account 2, spanning columns 3-4 of row 7 with the same 10-pixel left inset as
		// the account 1 holder, so both holder fields start at the same x position.
		jTFM2T2 = new JTextField("");
		jTFM2T2.setName("M2T2");
		jTFM2T2.setColumns(12);
		jTFM2T2.setToolTipText("Identificación de cuentas vivienda: Cuenta 2: Titular de la cuenta");
		jTFM2T2.getAccessibleContext().setAccessibleName("Identificación de cuentas vivienda: Cuenta 2: Titular de la cuenta");
		jTFM2T2.getAccessibleContext().setAccessibleDescription("Identificación de cuentas vivienda: Cuenta 2: Titular de la cuenta");		

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill= java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 3;
		c.gridy = 7;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 10;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(jTFM2T2, c);

	}


}
