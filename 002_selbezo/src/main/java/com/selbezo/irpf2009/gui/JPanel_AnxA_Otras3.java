/*
 * Builds the Swing form page for the deduction on amounts deposited in "cuentas ahorro-empresa".
 * The page has a base amount, the total deduction in box 799, that total's state part (box 714, 67
 * percent) and regional part (box 715, 33 percent), and identification of up to two accounts: bank
 * code parts, holder and opening date. The constructor lays out every widget on one GridBagLayout,
 * adjusts two of them, sizes the panel and attaches help, in that order, because the later steps
 * use fields that only initComponents assigns. Loading, root, error and content queries all go to
 * the component list m_lComponentes, and cargar also refreshes the inherited tieneDatos flag. No
 * arithmetic links the fields in this class; the percentage splits appear only in label and
 * tooltip text.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_ControlCuenta;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel page of the tax form that also serves as an AEATcontenedores container, so callers drive
 * it through cargar, raiz, getError, tieneContenido and traducirPanel rather than through its
 * widgets.
 */
public class JPanel_AnxA_Otras3 extends JPanelRenta implements AEATcontenedores {

	/*******************************************************************************
	 *                      SERIAL VERSION UID
	 *******************************************************************************/
	private static final long serialVersionUID = 3066727781995358515L;

	/**
	 * Component list behind every data query of this page. It is created with the field, so it
	 * already exists when the constructor runs, and it is never reassigned. cargar, raiz, getError
	 * and tieneContenido all return what this list reports.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Bold-style heading for the base amount row, placed alone on grid row 0 across columns 0 to
	 * 3.
	 */
	private JTextPane_raya jTPjTPtextpane0;

	/**
	 * Note under the heading, on row 1, stating the 9,000 euro ceiling. Nothing in this class
	 * enforces that ceiling on LV_CAHOE; it is text only.
	 */
	private JTextPane_raya jTPjTPtextpane0b;

	/**
	 * Box marker "I" placed just left of the base amount entry.
	 */
	private JLabel jLBlabel0;

	/**
	 * Entry for the base amount of the deduction. It is declared as AEAT_LanzaVentana but built as
	 * AEAT_LV_irpf, so the latter must be a subtype. It is also the only widget that gets a help
	 * topic in establecerAyuda.
	 */
	private AEAT_LanzaVentana LV_CAHOE;

	/**
	 * Three-line caption for the total deduction, which makes grid row 1 taller than its other
	 * cells need.
	 */
	private JTextPane_raya jTPtextpane1;

	private JLabel jLBlabel1;

	/**
	 * Field for box 799, the total deduction. The state and regional texts below both name "[799]"
	 * as the figure they take a share of.
	 */
	private JTextField jTFT799;

	private JTextPane_raya jTPtextpane2;

	/**
	 * Two-segment text for the state part. It uses AEAT_JTextPane rather than JTextPane_raya so
	 * each segment can carry its own format.
	 */
	private AEAT_JTextPane jTPtextpane3;

	private AEAT_JTextPane jTPtextpane4;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	/**
	 * Field for box 714, the state part of the deduction.
	 */
	private JTextField jTFDED8E;

	/**
	 * Field for box 715, the regional part of the deduction.
	 */
	private JTextField jTFDED8A;

	private JTextPane_raya jTPtextpane5;

	/**
	 * Bank code entry for account 1. Its first four child components are cast to JTextField when
	 * they are labelled in initComponents.
	 */
	private AEAT_ControlCuenta CC_M3C1;

	/**
	 * Bank code entry for account 2. It is the only one of the two whose ocultarTexto is called,
	 * both at start-up and on every traducirPanel.
	 */
	private AEAT_ControlCuenta CC_M4C1;

	private JTextPane_raya jTPtextpane6;

	private JTextPane_raya jTPtextpane7;

	private JTextPane_raya jTPtextpane8;

	/**
	 * Holder of account 1, entered as free text in grid column 3.
	 */
	private JTextField jTFM3T1;

	/**
	 * Holder of account 2, in the same column as M3T1 one row lower.
	 */
	private JTextField jTFM4T1;

	private JTextPane_raya jTPtextpane9;

	private JTextPane_raya jTPtextpane10;

	/**
	 * Opening date picker for account 1, in grid column 5 under the "Fecha de apertura" header.
	 */
	private AEAT_DialogoFechas jDF_M31;

	/**
	 * Opening date picker for account 2, directly below M31.
	 */
	private AEAT_DialogoFechas jDF_M41;

	/**
	 * Construction order matters. initComponents assigns every widget field, and initResComponents
	 * and establecerAyuda then dereference jLBlabel0, CC_M4C1 and LV_CAHOE. Called in any other
	 * order, those calls would hit null fields and throw NullPointerException.
	 */
	public JPanel_AnxA_Otras3() {
		super();
		initComponents();
		// Runs after layout because it changes widgets that must already exist; the same CC_M4C1
		// adjustment is repeated by traducirPanel.
		initResComponents();
		// Sets an explicit 783 by 420 pixel size once all components are added. A parent layout
		// manager may still resize the panel later.
		setSize(783, 420);
		// Help is attached last, when LV_CAHOE exists and every child is already in the panel.
		establecerAyuda();
	} // constructor

	/**
	 * Attaches context help. It is public so traducirPanel can reapply it after a language change.
	 */
	public void establecerAyuda() {
		try {
			// The topic is stored on LV_CAHOE before initHelp is called on the whole panel, so it
			// is already in place when that call runs. If the lookup of the key throws, initHelp
			// is skipped for this call.
			LV_CAHOE.putClientProperty("HELPTOPIC",
					Aplicacion.m_resourceAyuda.getString("deduccinporcuentaahorroempresaart696ley"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException re) {
			// Any RuntimeException, for example a failed key lookup or a null help bundle, is
			// logged at fatal level and swallowed. The constructor therefore still completes and
			// the page is shown without help. Checked exceptions are not caught here.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", re);
		}
	} // establecerAyuda

	/**
	 * Reapplies the language-dependent settings. It repeats ocultarTexto on CC_M4C1 only, leaving
	 * CC_M3C1 untouched, and then sets the help topic again with a fresh key lookup.
	 */
	public void traducirPanel() {
		CC_M4C1.ocultarTexto();
		establecerAyuda();
	} // traducirPanel

	/**
	 * Post-layout tweaks that need fields already built by initComponents; calling this earlier
	 * throws NullPointerException.
	 */
	private void initResComponents() {
		// Centers the "I" inside its bordered label. The box numbers 799, 714 and 715 keep
		// JLabel's default alignment.
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		CC_M4C1.ocultarTexto();
	} // initResComponents

	/**
	 * Builds and places every widget on a GridBagLayout whose cells run from column 0 to 9 and row
	 * 0 to 7. Rows 0 to 1 hold the base and total amounts, rows 2 to 4 the state and regional
	 * split, and rows 5 to 7 the two account rows under their column headers. Each component gets
	 * its own GridBagConstraints object, and every field assignment it makes must happen before
	 * the constructor's later steps.
	 */
	public void initComponents() {
		/*******************************************************************************
		 * Property settings
		 *******************************************************************************/
		setName("@JPanel_AnxA_Otras3");
		// Page-level settings stored as string client properties under fixed keys. This class
		// never reads any of them back.
		putClientProperty("tamx", "10");
		putClientProperty("tamy", "8");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "11");
		// The border is created with an empty title and the title is set after setBorder. This
		// works because the panel holds the same TitledBorder object, so the text shows on the
		// next paint.
		TitledBorder thistitledBorder = new TitledBorder("");
		setBorder(thistitledBorder);
		thistitledBorder
				.setTitle("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa");
		// The layout must be set before the first add call, because each add passes
		// GridBagConstraints that only a GridBagLayout accepts.
		setLayout(new GridBagLayout());
		// Used only for textpane0. GridBagLayout copies constraints when a component is added, so
		// editing this object afterwards would not move textpane0.
		GridBagConstraints gbcthis = new GridBagConstraints();

		/*******************************************************************************
		 * Initializer for TextPane "textpane0"
		 *******************************************************************************/
		jTPjTPtextpane0 = new JTextPane_raya();
		// Format argument 3 is the same one given to the other section headings textpane2 and
		// textpane5, so changing it here alone breaks their matching look.
		jTPjTPtextpane0.setFormato(3, false, false);
		jTPjTPtextpane0.setName("jTPtextpane0");
		jTPjTPtextpane0
				.setText("Cantidades depositadas en el ejercicio con derecho a deducci\u00f3n");
		jTPjTPtextpane0.setEditable(false);
		jTPjTPtextpane0.setFocusCycleRoot(false);
		jTPjTPtextpane0.setFocusable(false);
		jTPjTPtextpane0.setRequestFocusEnabled(false);
		jTPjTPtextpane0.setOpaque(false);
		jTPjTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbcthis.anchor = GridBagConstraints.WEST;
		gbcthis.fill = GridBagConstraints.HORIZONTAL;
		gbcthis.gridheight = 1;
		gbcthis.gridwidth = 4;
		gbcthis.gridx = 0;
		gbcthis.gridy = 0;
		gbcthis.ipadx = 0;
		gbcthis.ipady = 0;
		gbcthis.weightx = 0;
		gbcthis.weighty = 0;
		gbcthis.insets.bottom = 0;
		gbcthis.insets.left = 0;
		gbcthis.insets.right = 0;
		gbcthis.insets.top = 0;
		// Spans columns 0 to 3 of row 0 and fills horizontally; no cell in row 0 sits to its
		// right.
		add(jTPjTPtextpane0, gbcthis);

		/*******************************************************************************
		 * Initializer for TextPane "textpane0b"
		 *******************************************************************************/
		GridBagConstraints gbctextpane0b = new GridBagConstraints();
		jTPjTPtextpane0b = new JTextPane_raya();
		jTPjTPtextpane0b.setFormato(0, false, true);
		jTPjTPtextpane0b.setName("jTPtextpane0b");
		// Shares row 1 with the base amount entry, so the note and the "I" box read as one line.
		jTPjTPtextpane0b.setText("(l\u00edmite m\u00e1ximo: 9.000 euros)");
		jTPjTPtextpane0b.setEditable(false);
		jTPjTPtextpane0b.setFocusCycleRoot(false);
		jTPjTPtextpane0b.setFocusable(false);
		jTPjTPtextpane0b.setRequestFocusEnabled(false);
		jTPjTPtextpane0b.setOpaque(false);
		jTPjTPtextpane0b.setVerifyInputWhenFocusTarget(false);
		gbctextpane0b.anchor = GridBagConstraints.WEST;
		gbctextpane0b.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane0b.gridheight = 1;
		gbctextpane0b.gridwidth = 4;
		gbctextpane0b.gridx = 0;
		gbctextpane0b.gridy = 1;
		gbctextpane0b.ipadx = 0;
		gbctextpane0b.ipady = 0;
		gbctextpane0b.weightx = 0;
		gbctextpane0b.weighty = 0;
		gbctextpane0b.insets.bottom = 0;
		gbctextpane0b.insets.left = 0;
		gbctextpane0b.insets.right = 0;
		gbctextpane0b.insets.top = 0;
		add(jTPjTPtextpane0b, gbctextpane0b);

		/*******************************************************************************
		 * Initializer for JLabel "label0"
		 *******************************************************************************/
		GridBagConstraints gbclabel0 = new GridBagConstraints();
		jLBlabel0 = new JLabel("I");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchor with no fill pushes the "I" box against the left edge of LV_CAHOE in column
		// 5.
		gbclabel0.anchor = GridBagConstraints.EAST;
		gbclabel0.fill = GridBagConstraints.NONE;
		gbclabel0.gridheight = 1;
		gbclabel0.gridwidth = 1;
		gbclabel0.gridx = 4;
		gbclabel0.gridy = 1;
		// ipadx 8 makes the label at least its minimum width plus 8 pixels, so the one-letter box
		// is not drawn as a thin sliver around "I".
		gbclabel0.ipadx = 8;
		gbclabel0.ipady = 0;
		gbclabel0.weightx = 0;
		gbclabel0.weighty = 0;
		gbclabel0.insets.bottom = 0;
		gbclabel0.insets.left = 0;
		gbclabel0.insets.right = 0;
		gbclabel0.insets.top = 0;
		// The black line border draws the box around the marker; the same border is used on labels
		// 799, 714 and 715.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gbclabel0);

		/*******************************************************************************
		 * Initializer for LV_irpf "CAHOE"
		 *******************************************************************************/
		GridBagConstraints gbcCAHOE = new GridBagConstraints();
		LV_CAHOE = new AEAT_LV_irpf();
		LV_CAHOE.setName("CAHOE");
		// Twelve columns, the same width given to T799, DED8E, DED8A and the holder fields, so
		// amount entries line up.
		LV_CAHOE.setColumns(12);
		// The same text is used as tooltip, accessible name and accessible description, so screen
		// readers announce what the tooltip shows.
		LV_CAHOE
				.setToolTipText("Cantidades depositadas en cuentas ahorro-empresa: base de la deducci\u00f3n ");
		LV_CAHOE.getAccessibleContext()
				.setAccessibleName(
						"Cantidades depositadas en cuentas ahorro-empresa: base de la deducci\u00f3n ");
		LV_CAHOE.getAccessibleContext()
				.setAccessibleDescription(
						"Cantidades depositadas en cuentas ahorro-empresa: base de la deducci\u00f3n ");
		gbcCAHOE.anchor = GridBagConstraints.WEST;
		gbcCAHOE.fill = GridBagConstraints.NONE;
		gbcCAHOE.gridheight = 1;
		gbcCAHOE.gridwidth = 1;
		gbcCAHOE.gridx = 5;
		gbcCAHOE.gridy = 1;
		gbcCAHOE.ipadx = 0;
		gbcCAHOE.ipady = 0;
		gbcCAHOE.weightx = 0;
		gbcCAHOE.weighty = 0;
		gbcCAHOE.insets.bottom = 0;
		gbcCAHOE.insets.left = 0;
		gbcCAHOE.insets.right = 0;
		gbcCAHOE.insets.top = 0;
		add(LV_CAHOE, gbcCAHOE);

		/*******************************************************************************
		 * Initializer for TextPane "textpane1"
		 *******************************************************************************/
		GridBagConstraints gbctextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		// The embedded newlines split the caption into three lines. This is why row 1 is taller
		// and the single-line cells in it are vertically centered.
		jTPtextpane1.setText("Importe total de la\ndeducci\u00f3n \n(v\u00e9ase la Ayuda)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gbctextpane1.anchor = GridBagConstraints.WEST;
		gbctextpane1.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane1.gridheight = 1;
		gbctextpane1.gridwidth = 1;
		gbctextpane1.gridx = 7;
		gbctextpane1.gridy = 1;
		gbctextpane1.ipadx = 10;
		gbctextpane1.ipady = 0;
		gbctextpane1.weightx = 0;
		gbctextpane1.weighty = 0;
		gbctextpane1.insets.bottom = 0;
		// Left inset of 20 leaves a gap between the base amount entry in column 5 and the total
		// caption in column 7. Column 6 holds nothing in rows 0 to 4.
		gbctextpane1.insets.left = 20;
		gbctextpane1.insets.right = 0;
		gbctextpane1.insets.top = 0;
		add(jTPtextpane1, gbctextpane1);

		/*******************************************************************************
		 * Initializer for JLabel "label1"
		 *******************************************************************************/
		GridBagConstraints gbclabel1 = new GridBagConstraints();
		// Box number 799 is the reference that the state and regional texts use in brackets.
		jLBlabel1 = new JLabel("799");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gbclabel1.anchor = GridBagConstraints.EAST;
		gbclabel1.fill = GridBagConstraints.NONE;
		gbclabel1.gridheight = 1;
		gbclabel1.gridwidth = 1;
		gbclabel1.gridx = 8;
		gbclabel1.gridy = 1;
		gbclabel1.ipadx = 0;
		gbclabel1.ipady = 0;
		gbclabel1.weightx = 0;
		gbclabel1.weighty = 0;
		gbclabel1.insets.bottom = 0;
		gbclabel1.insets.left = 0;
		gbclabel1.insets.right = 0;
		gbclabel1.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gbclabel1);

		/*******************************************************************************
		 * Initializer for JTextField "T799"
		 *******************************************************************************/
		GridBagConstraints gbcT799 = new GridBagConstraints();
		// Starts empty; nothing in this class writes a value into it.
		jTFT799 = new JTextField("");
		jTFT799.setName("T799");
		jTFT799.setColumns(12);
		jTFT799
				.setToolTipText("Importe total de la deducci\u00f3n por cantidades en cuentas ahorro-empresa");
		jTFT799
				.getAccessibleContext()
				.setAccessibleName(
						"Importe total de la deducci\u00f3n por cantidades en cuentas ahorro-empresa");
		jTFT799
				.getAccessibleContext()
				.setAccessibleDescription(
						"Importe total de la deducci\u00f3n por cantidades en cuentas ahorro-empresa");
		// Column 9 holds the three amount boxes 799, 714 and 715 in rows 1, 3 and 4, so their
		// right edges align.
		gbcT799.anchor = GridBagConstraints.WEST;
		gbcT799.fill = GridBagConstraints.NONE;
		gbcT799.gridheight = 1;
		gbcT799.gridwidth = 1;
		gbcT799.gridx = 9;
		gbcT799.gridy = 1;
		gbcT799.ipadx = 0;
		gbcT799.ipady = 0;
		gbcT799.weightx = 0;
		gbcT799.weighty = 0;
		gbcT799.insets.bottom = 0;
		gbcT799.insets.left = 0;
		gbcT799.insets.right = 0;
		gbcT799.insets.top = 0;
		add(jTFT799, gbcT799);

		/*******************************************************************************
		 * Initializer for TextPane "textpane2"
		 *******************************************************************************/
		GridBagConstraints gbctextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(3, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbctextpane2.anchor = GridBagConstraints.WEST;
		gbctextpane2.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane2.gridheight = 1;
		// A nine-column span covers columns 0 to 8, leaving column 9 empty on this heading row.
		gbctextpane2.gridwidth = 9;
		gbctextpane2.gridx = 0;
		gbctextpane2.gridy = 2;
		gbctextpane2.ipadx = 0;
		gbctextpane2.ipady = 0;
		gbctextpane2.weightx = 0;
		gbctextpane2.weighty = 0;
		gbctextpane2.insets.bottom = 0;
		gbctextpane2.insets.left = 0;
		gbctextpane2.insets.right = 0;
		// Top inset of 20 separates the split section from the amounts above.
		gbctextpane2.insets.top = 20;
		add(jTPtextpane2, gbctextpane2);

		/*******************************************************************************
		 * Initializer for TextPane "textpane3" - Contenedor
		 *******************************************************************************/
		GridBagConstraints gbctextpane3 = new GridBagConstraints();
		// The second argument 2 gives the pane two segments. setText and setFormato must only use
		// indexes 0 and 1.
		jTPtextpane3 = new AEAT_JTextPane("textpane3", 2);
		// Segment 0 carries the bold-style prefix using format 3, like the headings.
		jTPtextpane3.setText(0, "Parte estatal: ");
		jTPtextpane3.setFormato(0, 3, false, false);
		// Segment 1 holds the rule text. For 900 in box 799, 67 percent gives 603 for box 714 and
		// 33 percent gives 297 for box 715, which add back to 900.
		jTPtextpane3.setText(1, "el 67 por 100 de [799]");
		jTPtextpane3.setFormato(1, 0, false, true);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbctextpane3.anchor = GridBagConstraints.WEST;
		gbctextpane3.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane3.gridheight = 1;
		// Starts at column 1 and spans to column 7, so its right end meets the 714 label in column
		// 8.
		gbctextpane3.gridwidth = 7;
		gbctextpane3.gridx = 1;
		gbctextpane3.gridy = 3;
		gbctextpane3.ipadx = 0;
		gbctextpane3.ipady = 0;
		gbctextpane3.weightx = 0;
		gbctextpane3.weighty = 0;
		gbctextpane3.insets.bottom = 0;
		gbctextpane3.insets.left = 20;
		gbctextpane3.insets.right = 0;
		gbctextpane3.insets.top = 0;
		add(jTPtextpane3, gbctextpane3);

		/*******************************************************************************
		 * Initializer for TextPane "textpane4" - Contenedor
		 *******************************************************************************/
		GridBagConstraints gbctextpane4 = new GridBagConstraints();
		// Same two-segment structure as textpane3, one row lower, for the regional part.
		jTPtextpane4 = new AEAT_JTextPane("textpane4", 2);
		jTPtextpane4.setText(0, "Parte auton\u00f3mica: ");
		jTPtextpane4.setFormato(0, 3, false, false);
		jTPtextpane4.setText(1, "el 33 por 100 de [799]");
		jTPtextpane4.setFormato(1, 0, false, true);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbctextpane4.anchor = GridBagConstraints.WEST;
		gbctextpane4.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane4.gridheight = 1;
		gbctextpane4.gridwidth = 7;
		gbctextpane4.gridx = 1;
		gbctextpane4.gridy = 4;
		gbctextpane4.ipadx = 0;
		gbctextpane4.ipady = 0;
		gbctextpane4.weightx = 0;
		gbctextpane4.weighty = 0;
		gbctextpane4.insets.bottom = 0;
		gbctextpane4.insets.left = 20;
		gbctextpane4.insets.right = 0;
		gbctextpane4.insets.top = 0;
		add(jTPtextpane4, gbctextpane4);

		/*******************************************************************************
		 * Initializer for JLabel "label2"
		 *******************************************************************************/
		GridBagConstraints gbclabel2 = new GridBagConstraints();
		// The 714 label sits on row 3 so it faces the state text and the DED8E field.
		jLBlabel2 = new JLabel("714");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gbclabel2.anchor = GridBagConstraints.EAST;
		gbclabel2.fill = GridBagConstraints.NONE;
		gbclabel2.gridheight = 1;
		gbclabel2.gridwidth = 1;
		gbclabel2.gridx = 8;
		gbclabel2.gridy = 3;
		gbclabel2.ipadx = 0;
		gbclabel2.ipady = 0;
		gbclabel2.weightx = 0;
		gbclabel2.weighty = 0;
		gbclabel2.insets.bottom = 0;
		gbclabel2.insets.left = 0;
		gbclabel2.insets.right = 0;
		gbclabel2.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gbclabel2);

		/*******************************************************************************
		 * Initializer for JLabel "label3"
		 *******************************************************************************/
		GridBagConstraints gbclabel3 = new GridBagConstraints();
		// The 715 label sits on row 4, aligned with the regional text and DED8A.
		jLBlabel3 = new JLabel("715");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gbclabel3.anchor = GridBagConstraints.EAST;
		gbclabel3.fill = GridBagConstraints.NONE;
		gbclabel3.gridheight = 1;
		gbclabel3.gridwidth = 1;
		gbclabel3.gridx = 8;
		gbclabel3.gridy = 4;
		gbclabel3.ipadx = 0;
		gbclabel3.ipady = 0;
		gbclabel3.weightx = 0;
		gbclabel3.weighty = 0;
		gbclabel3.insets.bottom = 0;
		gbclabel3.insets.left = 0;
		gbclabel3.insets.right = 0;
		gbclabel3.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3, gbclabel3);

		/*******************************************************************************
		 * Initializer for JTextField "DED8E"
		 *******************************************************************************/
		GridBagConstraints gbcDED8E = new GridBagConstraints();
		// Like the other amount fields, it starts empty and is never filled by this class.
		jTFDED8E = new JTextField("");
		jTFDED8E.setName("DED8E");
		jTFDED8E.setColumns(12);
		// The tooltip repeats the rule that this box is 67 percent of box 799.
		jTFDED8E
				.setToolTipText("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte estatal ( el 67 por 100 de [799])");
		jTFDED8E
				.getAccessibleContext()
				.setAccessibleName(
						"Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte estatal ( el 67 por 100 de [799])");
		jTFDED8E
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte estatal ( el 67 por 100 de [799])");
		gbcDED8E.anchor = GridBagConstraints.WEST;
		gbcDED8E.fill = GridBagConstraints.NONE;
		gbcDED8E.gridheight = 1;
		gbcDED8E.gridwidth = 1;
		gbcDED8E.gridx = 9;
		gbcDED8E.gridy = 3;
		gbcDED8E.ipadx = 0;
		gbcDED8E.ipady = 0;
		gbcDED8E.weightx = 0;
		gbcDED8E.weighty = 0;
		gbcDED8E.insets.bottom = 0;
		gbcDED8E.insets.left = 0;
		gbcDED8E.insets.right = 0;
		gbcDED8E.insets.top = 0;
		add(jTFDED8E, gbcDED8E);

		/*******************************************************************************
		 * Initializer for JTextField "DED8A"
		 *******************************************************************************/
		GridBagConstraints gbcDED8A = new GridBagConstraints();
		// Regional share field, in column 9 of row 4 directly below DED8E.
		jTFDED8A = new JTextField("");
		jTFDED8A.setName("DED8A");
		jTFDED8A.setColumns(12);
		// The tooltip repeats the rule that this box is 33 percent of box 799.
		jTFDED8A
				.setToolTipText("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte auton\u00f3mica  ( el 33 por 100 de [799])");
		jTFDED8A
				.getAccessibleContext()
				.setAccessibleName(
						"Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte auton\u00f3mica  ( el 33 por 100 de [799])");
		jTFDED8A
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa : parte auton\u00f3mica  ( el 33 por 100 de [799])");
		gbcDED8A.anchor = GridBagConstraints.WEST;
		gbcDED8A.fill = GridBagConstraints.NONE;
		gbcDED8A.gridheight = 1;
		gbcDED8A.gridwidth = 1;
		gbcDED8A.gridx = 9;
		gbcDED8A.gridy = 4;
		gbcDED8A.ipadx = 0;
		gbcDED8A.ipady = 0;
		gbcDED8A.weightx = 0;
		gbcDED8A.weighty = 0;
		gbcDED8A.insets.bottom = 0;
		gbcDED8A.insets.left = 0;
		gbcDED8A.insets.right = 0;
		gbcDED8A.insets.top = 0;
		add(jTFDED8A, gbcDED8A);

		/*******************************************************************************
		 * Initializer for TextPane "textpane5"
		 *******************************************************************************/
		GridBagConstraints gbctextpane5 = new GridBagConstraints();
		// The section heading for the accounts block uses format 3 like the other headings.
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(3, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Identificaci\u00f3n de cuentas ahorro-empresa:");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gbctextpane5.anchor = GridBagConstraints.WEST;
		gbctextpane5.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane5.gridheight = 1;
		// Spans columns 0 to 1, leaving columns 2 to 9 of row 5 free for the column headers.
		gbctextpane5.gridwidth = 2;
		gbctextpane5.gridx = 0;
		gbctextpane5.gridy = 5;
		gbctextpane5.ipadx = 0;
		gbctextpane5.ipady = 0;
		gbctextpane5.weightx = 0;
		gbctextpane5.weighty = 0;
		gbctextpane5.insets.bottom = 0;
		gbctextpane5.insets.left = 0;
		gbctextpane5.insets.right = 0;
		// Top inset of 20 separates the accounts block from the split rows above.
		gbctextpane5.insets.top = 20;
		add(jTPtextpane5, gbctextpane5);

		/***************************************************************************
		 * Initializer for CC "M3C1"
		 *******************************************************************************/
		GridBagConstraints gbcM3C1 = new GridBagConstraints();
		// The labelling below relies on AEAT_ControlCuenta having at least four children, each a
		// JTextField, in this order: entity, branch, check digit and account number. Fewer
		// children would raise ArrayIndexOutOfBoundsException, and any other child type would
		// raise ClassCastException.
		CC_M3C1 = new AEAT_ControlCuenta();
		CC_M3C1.setName("M3C1");
		((JTextField) CC_M3C1.getComponent(0))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(0))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(0))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(1))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(1))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(1))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(2))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: digito control de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(2))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: digito control de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(2))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: digito control de la cuenta 1");
		((JTextField) CC_M3C1.getComponent(3))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de  la cuenta 1");
		((JTextField) CC_M3C1.getComponent(3))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de  la cuenta 1");
		((JTextField) CC_M3C1.getComponent(3))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de  la cuenta 1");
		// SOUTH anchor on a two-row span (rows 5 and 6) drops the entry to the bottom, level with
		// the holder and date of account 1 on row 6. Row 5 above holds only headers.
		gbcM3C1.anchor = GridBagConstraints.SOUTH;
		gbcM3C1.fill = GridBagConstraints.NONE;
		gbcM3C1.gridheight = 2;
		gbcM3C1.gridwidth = 4;
		// Occupies columns 6 to 9, the same span as M4C1, so the two bank code entries stack.
		gbcM3C1.gridx = 6;
		gbcM3C1.gridy = 5;
		gbcM3C1.ipadx = 0;
		gbcM3C1.ipady = 0;
		gbcM3C1.weightx = 0;
		gbcM3C1.weighty = 0;
		gbcM3C1.insets.bottom = 0;
		gbcM3C1.insets.left = 0;
		gbcM3C1.insets.right = 0;
		gbcM3C1.insets.top = 0;
		add(CC_M3C1, gbcM3C1);
		/*******************************************************************************
		 * Initializer for CC "M4C1"
		 *******************************************************************************/
		GridBagConstraints gbcM4C1 = new GridBagConstraints();
		// The four children of this entry are labelled in the same order as CC_M3C1's: entity,
		// branch, check digit and number of account 2.
		CC_M4C1 = new AEAT_ControlCuenta();
		CC_M4C1.setName("M4C1");
		((JTextField) CC_M4C1.getComponent(0))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(0))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(0))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: entidad de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(1))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(1))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(1))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: sucursal de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(2))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: digito de control de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(2))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: digito de control de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(2))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: digito de control de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(3))
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(3))
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de la cuenta 2");
		((JTextField) CC_M4C1.getComponent(3))
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: n\u00famero de la cuenta 2");
		// Unlike M3C1, this entry covers a single row, row 7, so a CENTER anchor already aligns it
		// with the account 2 holder and date.
		gbcM4C1.anchor = GridBagConstraints.CENTER;
		gbcM4C1.fill = GridBagConstraints.NONE;
		gbcM4C1.gridheight = 1;
		gbcM4C1.gridwidth = 4;
		gbcM4C1.gridx = 6;
		gbcM4C1.gridy = 7;
		gbcM4C1.ipadx = 0;
		gbcM4C1.ipady = 0;
		gbcM4C1.weightx = 0;
		gbcM4C1.weighty = 0;
		gbcM4C1.insets.bottom = 0;
		gbcM4C1.insets.left = 0;
		gbcM4C1.insets.right = 0;
		gbcM4C1.insets.top = 0;
		add(CC_M4C1, gbcM4C1);

		/*******************************************************************************
		 * Initializer for TextPane "textpane6"
		 *******************************************************************************/
		GridBagConstraints gbctextpane6 = new GridBagConstraints();
		// Column header for the opening dates, placed over column 5 where M31 and M41 sit.
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Fecha de apertura");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// CENTER with no fill keeps the header centered over the date pickers.
		gbctextpane6.anchor = GridBagConstraints.CENTER;
		gbctextpane6.fill = GridBagConstraints.NONE;
		gbctextpane6.gridheight = 1;
		gbctextpane6.gridwidth = 1;
		gbctextpane6.gridx = 5;
		gbctextpane6.gridy = 5;
		gbctextpane6.ipadx = 0;
		gbctextpane6.ipady = 0;
		gbctextpane6.weightx = 0;
		gbctextpane6.weighty = 0;
		gbctextpane6.insets.bottom = 0;
		gbctextpane6.insets.left = 0;
		gbctextpane6.insets.right = 0;
		// Top inset of 20 matches textpane5 and textpane7, so all three texts on row 5 share one
		// baseline gap.
		gbctextpane6.insets.top = 20;
		add(jTPtextpane6, gbctextpane6);

		/*******************************************************************************
		 * Initializer for TextPane "textpane7"
		 *******************************************************************************/
		GridBagConstraints gbctextpane7 = new GridBagConstraints();
		// Column header for the holders, over column 3 where M3T1 and M4T1 sit.
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Titular de la cuenta");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gbctextpane7.anchor = GridBagConstraints.CENTER;
		gbctextpane7.fill = GridBagConstraints.NONE;
		gbctextpane7.gridheight = 1;
		gbctextpane7.gridwidth = 1;
		gbctextpane7.gridx = 3;
		gbctextpane7.gridy = 5;
		gbctextpane7.ipadx = 0;
		gbctextpane7.ipady = 0;
		gbctextpane7.weightx = 0;
		gbctextpane7.weighty = 0;
		gbctextpane7.insets.bottom = 0;
		gbctextpane7.insets.left = 0;
		gbctextpane7.insets.right = 0;
		gbctextpane7.insets.top = 20;
		add(jTPtextpane7, gbctextpane7);

		/*******************************************************************************
		 * Initializer for TextPane "textpane8"
		 *******************************************************************************/
		GridBagConstraints gbctextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		// The note spans rows 6 and 7 in columns 0 to 1, beside both account rows, and its
		// newlines give it three lines.
		jTPtextpane8
				.setText("(Datos obligatorios para todos los contribuyentes que practiquen esta \ndeducci\u00f3n. Cada contribuyente s\u00f3lo puede ser titular de una cuenta\nahorro-empresa).");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gbctextpane8.anchor = GridBagConstraints.WEST;
		gbctextpane8.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane8.gridheight = 2;
		gbctextpane8.gridwidth = 2;
		gbctextpane8.gridx = 0;
		gbctextpane8.gridy = 6;
		gbctextpane8.ipadx = 0;
		gbctextpane8.ipady = 0;
		gbctextpane8.weightx = 0;
		gbctextpane8.weighty = 0;
		gbctextpane8.insets.bottom = 0;
		gbctextpane8.insets.left = 0;
		gbctextpane8.insets.right = 0;
		// A negative top inset of 5 pulls the note up toward the accounts heading on row 5.
		gbctextpane8.insets.top = -5;
		add(jTPtextpane8, gbctextpane8);

		/*******************************************************************************
		 * Initializer for JTextField "M3T1"
		 *******************************************************************************/
		GridBagConstraints gbcM3T1 = new GridBagConstraints();
		// Free-text holder for account 1; nothing in this class checks its content.
		jTFM3T1 = new JTextField("");
		jTFM3T1.setName("M3T1");
		jTFM3T1.setColumns(12);
		jTFM3T1
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 1");
		jTFM3T1
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 1");
		jTFM3T1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 1");
		// WEST anchor with no fill keeps the twelve-column field at its natural width, under the
		// "Titular de la cuenta" header.
		gbcM3T1.anchor = GridBagConstraints.WEST;
		gbcM3T1.fill = GridBagConstraints.NONE;
		gbcM3T1.gridheight = 1;
		gbcM3T1.gridwidth = 1;
		gbcM3T1.gridx = 3;
		gbcM3T1.gridy = 6;
		gbcM3T1.ipadx = 0;
		gbcM3T1.ipady = 0;
		gbcM3T1.weightx = 0;
		gbcM3T1.weighty = 0;
		gbcM3T1.insets.bottom = 0;
		gbcM3T1.insets.left = 0;
		gbcM3T1.insets.right = 0;
		gbcM3T1.insets.top = 0;
		add(jTFM3T1, gbcM3T1);

		/*******************************************************************************
		 * Initializer for JTextField "M4T1"
		 *******************************************************************************/
		GridBagConstraints gbcM4T1 = new GridBagConstraints();
		// Holder field for account 2, sharing column 3 with M3T1.
		jTFM4T1 = new JTextField("");
		jTFM4T1.setName("M4T1");
		jTFM4T1.setColumns(12);
		jTFM4T1
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 2");
		jTFM4T1
				.getAccessibleContext()
				.setAccessibleName(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 2");
		jTFM4T1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Identificaci\u00f3n de la cuenta ahorro-empresa: titular de la cuenta 2");
		gbcM4T1.anchor = GridBagConstraints.WEST;
		gbcM4T1.fill = GridBagConstraints.NONE;
		gbcM4T1.gridheight = 1;
		gbcM4T1.gridwidth = 1;
		gbcM4T1.gridx = 3;
		gbcM4T1.gridy = 7;
		gbcM4T1.ipadx = 0;
		gbcM4T1.ipady = 0;
		gbcM4T1.weightx = 0;
		gbcM4T1.weighty = 0;
		gbcM4T1.insets.bottom = 0;
		gbcM4T1.insets.left = 0;
		gbcM4T1.insets.right = 0;
		gbcM4T1.insets.top = 0;
		add(jTFM4T1, gbcM4T1);

		/*******************************************************************************
		 * Initializer for TextPane "textpane9"
		 *******************************************************************************/
		GridBagConstraints gbctextpane9 = new GridBagConstraints();
		// Row caption for account 1 in column 2, between the note and the holder field.
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, true);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Cuenta 1");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gbctextpane9.anchor = GridBagConstraints.WEST;
		gbctextpane9.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane9.gridheight = 1;
		gbctextpane9.gridwidth = 1;
		// Left inset of 20 keeps the caption clear of the note in columns 0 to 1.
		gbctextpane9.gridx = 2;
		gbctextpane9.gridy = 6;
		gbctextpane9.ipadx = 0;
		gbctextpane9.ipady = 0;
		gbctextpane9.weightx = 0;
		gbctextpane9.weighty = 0;
		gbctextpane9.insets.bottom = 0;
		gbctextpane9.insets.left = 20;
		gbctextpane9.insets.right = 0;
		gbctextpane9.insets.top = 0;
		add(jTPtextpane9, gbctextpane9);

		/*******************************************************************************
		 * Initializer for TextPane "textpane10"
		 *******************************************************************************/
		GridBagConstraints gbctextpane10 = new GridBagConstraints();
		// Row caption for account 2, placed on row 7 under "Cuenta 1".
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0, false, true);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Cuenta 2");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gbctextpane10.anchor = GridBagConstraints.WEST;
		gbctextpane10.fill = GridBagConstraints.HORIZONTAL;
		gbctextpane10.gridheight = 1;
		gbctextpane10.gridwidth = 1;
		gbctextpane10.gridx = 2;
		gbctextpane10.gridy = 7;
		// ipadx 20 widens this caption beyond its minimum width, which also widens column 2 for
		// both captions.
		gbctextpane10.ipadx = 20;
		gbctextpane10.ipady = 0;
		gbctextpane10.weightx = 0;
		gbctextpane10.weighty = 0;
		gbctextpane10.insets.bottom = 0;
		gbctextpane10.insets.left = 20;
		gbctextpane10.insets.right = 0;
		gbctextpane10.insets.top = 0;
		add(jTPtextpane10, gbctextpane10);

		/*******************************************************************************
		 * Initializer for DF2 "M31"
		 *******************************************************************************/
		GridBagConstraints gbcM31 = new GridBagConstraints();
		// Date picker for account 1, on row 6 under the "Fecha de apertura" header.
		jDF_M31 = new AEAT_DialogoFechas();
		jDF_M31.setName("M31");
		// Only a tooltip is set here; the picker gets no accessible name or description of its
		// own.
		jDF_M31
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: fecha de apertura de la cuenta 1");
		// CENTER keeps the picker under its header, which is also centered in column 5.
		gbcM31.anchor = GridBagConstraints.CENTER;
		gbcM31.fill = GridBagConstraints.NONE;
		gbcM31.gridheight = 1;
		gbcM31.gridwidth = 1;
		gbcM31.gridx = 5;
		gbcM31.gridy = 6;
		gbcM31.ipadx = 0;
		gbcM31.ipady = 0;
		gbcM31.weightx = 0;
		gbcM31.weighty = 0;
		gbcM31.insets.bottom = 0;
		gbcM31.insets.left = 0;
		gbcM31.insets.right = 0;
		gbcM31.insets.top = 0;
		add(jDF_M31, gbcM31);
		/*******************************************************************************
		 * Initializer for DF2 "M41"
		 *******************************************************************************/
		GridBagConstraints gbcM41 = new GridBagConstraints();
		// Date picker for account 2, on row 7 below M31 with the same constraints apart from the
		// row.
		jDF_M41 = new AEAT_DialogoFechas();
		jDF_M41.setName("M41");
		jDF_M41
				.setToolTipText("Identificaci\u00f3n de la cuenta ahorro-empresa: fecha de apertura de la cuenta 2");
		gbcM41.anchor = GridBagConstraints.CENTER;
		gbcM41.fill = GridBagConstraints.NONE;
		gbcM41.gridheight = 1;
		gbcM41.gridwidth = 1;
		gbcM41.gridx = 5;
		gbcM41.gridy = 7;
		gbcM41.ipadx = 0;
		gbcM41.ipady = 0;
		gbcM41.weightx = 0;
		gbcM41.weighty = 0;
		gbcM41.insets.bottom = 0;
		gbcM41.insets.left = 0;
		gbcM41.insets.right = 0;
		gbcM41.insets.top = 0;
		add(jDF_M41, gbcM41);
	} // initComponents

	/**
	 * Loads the page's data through the component list and then refreshes the content flag. It
	 * returns the load result, not whether the page has content.
	 */
	public boolean cargar() {
		boolean resultadoCargaPagina = m_lComponentes.cargar();
		// Called after the load so that tieneDatos reflects the freshly loaded values. Its own
		// return value is ignored here.
		tieneContenido();
		return resultadoCargaPagina;
	} // cargar

	/**
	 * Does nothing, so calling it moves focus to no widget of this page.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Does nothing; no field is reset by this call.
	 */
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		// Returns whatever root the component list reports; the panel adds nothing of its own.
		return m_lComponentes.raiz();
	} // raiz

	/**
	 * The error state comes only from the component list; no widget of this panel is checked
	 * directly.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	} // getError

	/**
	 * Reports whether the page has any content and caches that answer in tieneDatos, a field this
	 * class does not declare, so it is inherited from JPanelRenta.
	 */
	public boolean tieneContenido() {

		// The flag is overwritten on every call, so it holds the answer from the most recent
		// tieneContenido or cargar.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;

	} // tieneContenido
}
