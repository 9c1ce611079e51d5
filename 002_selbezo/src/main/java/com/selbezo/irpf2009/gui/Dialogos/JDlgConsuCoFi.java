/*
 * Builds a dialog that shows a grid of three amounts: 18 per cent of the returns, the theoretical
 * gross quota, and the compensation a minus b. Each amount appears for a Conjunta column and for
 * four persons, and only the current person's column is enabled. The constructor lays out the form
 * with initComponents, tags nine fields with a help-topic property and clears three inherited
 * flags. It then runs setInitialFocus, which only calls cargar, and finally sizes and centres the
 * window. cargar asks FuncionesRenta for the current declarant and its rules engine, sets a state
 * in that engine for every per-person key, then loads the component list m_lComponentes and
 * repacks. The other interface methods forward to m_lComponentes or return fixed answers, and
 * accionAceptar always returns true.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>
 * Pantalla de visualización de los datos introducidos para calcular la
 * compensación fiscal para los rendimientos de capital mobiliario.
 * </p>
 */
public class JDlgConsuCoFi extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * Fixed serial version, so serialized forms of this dialog stay compatible as long as the
	 * class shape is unchanged.
	 */
	private static final long serialVersionUID = -5685045812907104962L;

	/**
	 * Order matters here: initComponents must run first, because the putClientProperty calls below
	 * dereference the text fields it creates and would throw NullPointerException before it.
	 * m_lComponentes is already assigned by its field initializer when this body runs, so the
	 * setInitialFocus call can use it.
	 */
	public JDlgConsuCoFi() {
		initComponents();
		this.setTitle("Compensación fiscal para los rendimientos de capital mobiliario");
		constructor();
		// Each of these nine calls stores the same HELPTOPIC string as a Swing client property,
		// kept on the component under that key; the H1 and H2 fields get no HELPTOPIC here.
		jTFCALCULO1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFITCIO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFT739O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFCALCULO1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFITCID.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFT739D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFCALCULO1C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFITCIC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFT739C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// These three flags are not declared in this class, so they come from the superclass
		// chain; all three are set to false after the components exist and before loading starts.
		isVisibleAyuda = false;
		isVisibleCalculadora = false;
		isVisibleCancelar = false;
		// setInitialFocus runs cargar, which reads the current declarant and its rules engine; any
		// exception on that path is caught here and logged at info level only, so construction
		// still goes on to situar and the dialog is built even when loading fails.
		try {
			setInitialFocus();
		} catch (Exception e) {
			// Si estamos en HerramientasXML
			AEAT_logger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		// Sizing runs last, so pack measures the components after cargar has loaded them and
		// repacked once already.
		situar();
	}

	/**
	 * Packs to the preferred size, adds a 50-pixel margin to each dimension and centres the result
	 * on the default screen. Example: a packed size of 400 by 200 becomes 450 by 250; on a 1280 by
	 * 1024 screen x = (1280 - 450) / 2 = 415 and y = (1024 - 250) / 2 = 387.
	 */
	private void situar() {
		// pack must come first, because getWidth and getHeight are read right after it and must
		// reflect the laid-out preferred size.
		this.pack();
		int anchura = this.getWidth() + 50;
		int altura = this.getHeight() + 50;
		setSize(anchura, altura);
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division drops any odd pixel; if the window is wider or taller than the screen
		// the difference is negative, so x or y goes below zero and the top-left corner lands off
		// screen.
		int x = (dimension.width - anchura) / 2;
		int y = (dimension.height - altura) / 2;
		setLocation(x, y);
	}

	
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public void initComponents() {
		// The grid built here has six columns and four rows. Column 0 holds the three row labels,
		// column 1 the O fields under the Conjunta heading, and columns 2 to 5 the D, C, H1 and H2
		// fields under the Del Titular heading. Rows 1 to 3 carry the CALCULO1, ITCI and T739
		// fields.
		setName("@JDlgConsuCoFi"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamx", "6"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamy", "5"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "9");
		// The layout is replaced before any add call, so every add below passes its
		// GridBagConstraints to a GridBagLayout and the positions take effect.
		getContentPane().setLayout(new GridBagLayout());

		// One variable is reused, but each block assigns a fresh GridBagConstraints before setting
		// it, so no setting from one component leaks into the next.
		GridBagConstraints gridBagConstraints;
		// Headings and labels are read-only, non-focusable, transparent text panes, so keyboard
		// focus skips them and only the fifteen text fields can take it.
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Conjunta");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Column 1, row 0: this heading sits above the O fields, centred and not stretched.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The 5-pixel bottom inset on both headings keeps row 0 apart from the first data row.
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Del Titular");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes this heading the last cell of row 0 and lets it span from column 2 to
		// the last column, so it covers the D, C, H1 and H2 fields in columns 2 to 5.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		// There is no textpane2; the row labels start at row 1 in column 0, and each one names the
		// values in the fields to its right.
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3
				.setText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Labels anchor west and fill horizontally, so all three share column 0's width.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// ipadx 20 on this first label widens column 0 for all three labels, since a GridBag
		// column is as wide as its widest cell.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("b) Importe teórico de la cuota íntegra");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		// The row 3 label states that its T739 fields hold the row 1 value less the row 2 value.
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N
		jTPtextpane5.setText("Importe de la compensación ( a - b )");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		// Each amount field starts empty. Its name, such as CALCULO1O, is CALCULO1, ITCI or T739
		// plus a suffix. For D, C, H1 and H2 these are the same strings cargar builds as engine
		// state keys; no key with the O suffix is built there. The tooltip, accessible name and
		// accessible description all repeat the row label, so hovering and assistive technology
		// give the field's meaning.
		jTFCALCULO1O = new JTextField("");
		jTFCALCULO1O.setName("CALCULO1O");
		// setColumns(12) sets the preferred width; with fill NONE and zero weights, the fields
		// keep that width when the dialog grows.
		jTFCALCULO1O.setColumns(12);
		(jTFCALCULO1O)
				.setToolTipText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1O)
				.getAccessibleContext()
				.setAccessibleName(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1O)
				.getAccessibleContext()
				.setAccessibleDescription(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		// Column 1, rows 1 to 3 hold the O fields, anchored west with no fill.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCALCULO1O, gridBagConstraints);

		// Row 2 of the same column: the ITCI field, whose label is the theoretical gross quota.
		jTFITCIO = new JTextField("");
		jTFITCIO.setName("ITCIO");
		jTFITCIO.setColumns(12);
		jTFITCIO.setToolTipText("b) Importe teórico de la cuota íntegra");
		jTFITCIO.getAccessibleContext().setAccessibleName(
				"b) Importe teórico de la cuota íntegra");
		jTFITCIO.getAccessibleContext()
				.setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFITCIO, gridBagConstraints);

		// Row 3 of the same column: the T739 field, whose label is the compensation.
		jTFT739O = new JTextField("");
		jTFT739O.setName("T739O");
		jTFT739O.setColumns(12);
		jTFT739O.setToolTipText("Importe de la compensación ( a - b )");
		jTFT739O.getAccessibleContext().setAccessibleName(
				"Importe de la compensación ( a - b )");
		jTFT739O.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la compensación ( a - b )");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFT739O, gridBagConstraints);

		// The D fields fill column 2 in rows 1 to 3, the first column under the Del Titular
		// heading.
		jTFCALCULO1D = new JTextField("");
		jTFCALCULO1D.setName("CALCULO1D");
		jTFCALCULO1D.setColumns(12);
		(jTFCALCULO1D)
				.setToolTipText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1D)
				.getAccessibleContext()
				.setAccessibleName(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1D)
				.getAccessibleContext()
				.setAccessibleDescription(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCALCULO1D, gridBagConstraints);

		jTFITCID = new JTextField("");
		jTFITCID.setName("ITCID");
		jTFITCID.setColumns(12);
		jTFITCID.setToolTipText("b) Importe teórico de la cuota íntegra");
		jTFITCID.getAccessibleContext().setAccessibleName(
				"b) Importe teórico de la cuota íntegra");
		jTFITCID.getAccessibleContext()
				.setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFITCID, gridBagConstraints);

		jTFT739D = new JTextField("");
		jTFT739D.setName("T739D");
		jTFT739D.setColumns(12);
		jTFT739D.setToolTipText("Importe de la compensación ( a - b )");
		jTFT739D.getAccessibleContext().setAccessibleName(
				"Importe de la compensación ( a - b )");
		jTFT739D.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la compensación ( a - b )");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFT739D, gridBagConstraints);

		// The C fields fill column 3 in rows 1 to 3.
		jTFCALCULO1C = new JTextField("");
		jTFCALCULO1C.setName("CALCULO1C");
		jTFCALCULO1C.setColumns(12);
		(jTFCALCULO1C)
				.setToolTipText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1C)
				.getAccessibleContext()
				.setAccessibleName(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1C)
				.getAccessibleContext()
				.setAccessibleDescription(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCALCULO1C, gridBagConstraints);

		jTFITCIC = new JTextField("");
		jTFITCIC.setName("ITCIC");
		jTFITCIC.setColumns(12);
		jTFITCIC.setToolTipText("b) Importe teórico de la cuota íntegra");
		jTFITCIC.getAccessibleContext().setAccessibleName(
				"b) Importe teórico de la cuota íntegra");
		jTFITCIC.getAccessibleContext()
				.setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFITCIC, gridBagConstraints);

		jTFT739C = new JTextField("");
		jTFT739C.setName("T739C");
		jTFT739C.setColumns(12);
		jTFT739C.setToolTipText("Importe de la compensación ( a - b )");
		jTFT739C.getAccessibleContext().setAccessibleName(
				"Importe de la compensación ( a - b )");
		jTFT739C.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la compensación ( a - b )");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFT739C, gridBagConstraints);

		// The H1 and H2 fields are created row by row rather than column by column: row 1 first in
		// columns 4 and 5, then rows 2 and 3 in the same two columns.
		jTFCALCULO1H1 = new JTextField("");
		jTFCALCULO1H1.setName("CALCULO1H1");
		jTFCALCULO1H1.setColumns(12);
		(jTFCALCULO1H1)
				.setToolTipText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1H1)
				.getAccessibleContext()
				.setAccessibleName(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1H1)
				.getAccessibleContext()
				.setAccessibleDescription(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCALCULO1H1, gridBagConstraints);

		jTFCALCULO1H2 = new JTextField("");
		jTFCALCULO1H2.setName("CALCULO1H2");
		jTFCALCULO1H2.setColumns(12);
		(jTFCALCULO1H2)
				.setToolTipText("a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1H2)
				.getAccessibleContext()
				.setAccessibleName(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		(jTFCALCULO1H2)
				.getAccessibleContext()
				.setAccessibleDescription(
						"a) 18 por 100 de los rendimientos reflejados en la ventana");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCALCULO1H2, gridBagConstraints);

		// Row 2, columns 4 and 5: ITCIH1 and ITCIH2.
		jTFITCIH1 = new JTextField("");
		jTFITCIH1.setName("ITCIH1");
		jTFITCIH1.setColumns(12);
		jTFITCIH1.setToolTipText("b) Importe teórico de la cuota íntegra");
		jTFITCIH1.getAccessibleContext().setAccessibleName(
				"b) Importe teórico de la cuota íntegra");
		jTFITCIH1.getAccessibleContext()
				.setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFITCIH1, gridBagConstraints);

		jTFITCIH2 = new JTextField("");
		jTFITCIH2.setName("ITCIH2");
		jTFITCIH2.setColumns(12);
		jTFITCIH2.setToolTipText("b) Importe teórico de la cuota íntegra");
		jTFITCIH2.getAccessibleContext().setAccessibleName(
				"b) Importe teórico de la cuota íntegra");
		jTFITCIH2.getAccessibleContext()
				.setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFITCIH2, gridBagConstraints);

		// Row 3, columns 4 and 5: T739H1 and T739H2.
		jTFT739H1 = new JTextField("");
		jTFT739H1.setName("T739H1");
		jTFT739H1.setColumns(12);
		jTFT739H1.setToolTipText("Importe de la compensación ( a - b )");
		jTFT739H1.getAccessibleContext().setAccessibleName(
				"Importe de la compensación ( a - b )");
		jTFT739H1.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la compensación ( a - b )");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFT739H1, gridBagConstraints);

		jTFT739H2 = new JTextField("");
		jTFT739H2.setName("T739H2");
		jTFT739H2.setColumns(12);
		jTFT739H2.setToolTipText("Importe de la compensación ( a - b )");
		jTFT739H2.getAccessibleContext().setAccessibleName(
				"Importe de la compensación ( a - b )");
		jTFT739H2.getAccessibleContext()
				.setAccessibleDescription(
						"Importe de la compensación ( a - b )");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFT739H2, gridBagConstraints);

	}

	/**
	 * All component fields are assigned only in initComponents, so any use before it has run finds
	 * null.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	/**
	 * Suffixes D, C, H1 and H2 match the ones cargar derives from Declarante, Conyuge, Hijo1 and
	 * Hijo2; O marks the Conjunta column.
	 */
	private JTextField jTFCALCULO1O;
	private JTextField jTFITCIO;
	private JTextField jTFT739O;
	private JTextField jTFCALCULO1D;
	private JTextField jTFITCID;
	private JTextField jTFT739D;
	private JTextField jTFCALCULO1C;
	private JTextField jTFITCIC;
	private JTextField jTFT739C;
	private JTextField jTFCALCULO1H1;
	private JTextField jTFCALCULO1H2;
	private JTextField jTFITCIH1;
	private JTextField jTFITCIH2;
	private JTextField jTFT739H1;
	private JTextField jTFT739H2;

	// unsupported.
	@Override
	public void setParametro(String clave, Object valor) {
	}

	/**
	 * Picks the suffix of the current declarant and gives that person's three engine keys the
	 * value the code's comments call enabling. The other three persons' keys get the disabling
	 * value. It then loads the component list and repacks, and returns whatever
	 * m_lComponentes.cargar returns.
	 */
	@Override
	public boolean cargar() {
		// Stays empty when the declarant is null or equals none of the four constants tested
		// below; then the loop matches no suffix and all twelve per-person keys get 253.
		String strSufijo = "";
		Declarantes declarante = null;
		// If cualDeclaracion throws, the error is logged as fatal and declarante stays null; the
		// method carries on rather than returning.
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Obtenemos el motor
		IMotor moto = FuncionesRenta.irDeclaracion2(declarante);

		// Obtenemos el sufijo
		if (declarante == Declarantes.Declarante) {
			// Each tested declarant value, compared with ==, maps to exactly one suffix.
			strSufijo = "D";
		} else if (declarante == Declarantes.Conyuge) {
			strSufijo = "C";
		} else if (declarante == Declarantes.Hijo1) {
			strSufijo = "H1";
		} else if (declarante == Declarantes.Hijo2) {
			strSufijo = "H2";
		}

		// Assigned on every loop pass before use, so it needs no initial value.
		int habilitar;

		// Establecemos el estado
		String[] parrTiposPersonas = { "D", "C", "H1", "H2" };
		// Example: with Conyuge the suffix is C, so CALCULO1C, ITCIC and T739C get 254 while the
		// D, H1 and H2 keys get 253. That is four passes of three calls each, twelve calls in all.
		for (int nCont = 0; nCont < parrTiposPersonas.length; nCont++) {
			// 253 and 254 are the values the code's own comments label as disable and enable; they
			// go straight to establecerEstado.
			habilitar = 253; // Deshabilita
			if (strSufijo.equals(parrTiposPersonas[nCont])) {
				// Si es el que toca habilita
				habilitar = 254;
			}
			// Keys are built by concatenating a prefix and a suffix. Renaming a prefix here
			// without changing the field names in initComponents would stop the two from being the
			// same strings.
			moto.establecerEstado("CALCULO1" + parrTiposPersonas[nCont],
					habilitar);
			moto.establecerEstado("ITCI" + parrTiposPersonas[nCont], habilitar);
			moto.establecerEstado("T739" + parrTiposPersonas[nCont], habilitar);
		}

		habilitar = 254; // Habilita

		// The component list is loaded only after every state call above has been made, and its
		// result becomes this method's return value.
		boolean parcbool = m_lComponentes.cargar();
		// The boolean returned here is not used.
		tieneContenido();

		// Repacks after loading; the constructor's situar later packs again and adds its margin to
		// that size.
		this.pack();
		return parcbool;
	}

	/**
	 * No focus call happens here; this override only runs cargar, so loading happens during
	 * construction and again on any later call.
	 */
	@Override
	public void setInitialFocus() {
		cargar();
	}

	/**
	 * Like getError and tieneContenido, this only forwards to m_lComponentes, the one list object
	 * created with the dialog.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Always returns null; the dialog hands back no result string.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Has no checks and always returns true.
	 */
	private boolean puedoSalir() {
		return true;
	}

	/**
	 * Returns the result of puedoSalir, which here is always true; adding a check there is the
	 * only way this can return false.
	 */
	@Override
	public boolean accionAceptar() {
		if (puedoSalir()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Created once per dialog as an AEAT_lista_con_motor and held through the wider type
	 * AEATlistaComponentes. Loading, error state, content state and raiz all go through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
}
