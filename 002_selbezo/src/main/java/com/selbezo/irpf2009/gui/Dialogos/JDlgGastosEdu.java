/*
 * Builds a Swing dialog for one deduction, whose grid has six child columns, an amount field and a
 * person-count field in each, and one more field for the number of family-unit members. The
 * constructor lays out the grid in initComponents and sets the title. It then runs the inherited
 * constructor() and annadirSufijo on the filled content pane, and sets help-topic properties on
 * every input. Loading, root lookup, error state and content checks all go to a single
 * AEAT_lista_con_motor instance. Accepting always calls puedoSalir first. Only when the inherited
 * sSufijo is "M8" does that step validate through ValidacionesAnx_B3 and then recompute through
 * CalculosAnxB_P3.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * State is split in two: the Swing fields created by initComponents, and the component list that
 * carries out loading and content checks. The inherited sSufijo decides whether the M8 validation
 * and calculation run on accept.
 */
public class JDlgGastosEdu extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created at field initialization, which runs before the constructor body, so the list already
	 * exists when cargar, raiz, getError and tieneContenido delegate to it. Nothing in this class
	 * replaces it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Read-only panes used as labels: six column headers for children one to six, two row labels,
	 * a footnote and the family-size prompt. None of them can take focus, so tabbing moves only
	 * through the input fields.
	 */
	private JTextPane_raya jTPtextpane0, jTPtextpane1, jTPtextpane2,jTPtextpane3, jTPtextpane4, jTPtextpane5,	jTPtextpane6,jTPtextpane7,jTPtextpane8, jTPtextpane9;
	
	/**
	 * IMP1 to IMP6 hold amounts in row 1 and NUM1 to NUM6 hold counts in row 2, one per child
	 * column, in columns 1 to 6. NUMERO sits alone in row 4.
	 */
	private JTextField jTFIMP1, jTFIMP2, jTFIMP3,jTFIMP4, jTFIMP5, jTFIMP6, jTFNUM1, jTFNUM2, jTFNUM3,jTFNUM4, jTFNUM5, jTFNUM6, jTFNUMERO;

	/**
	 * The order of calls matters: initComponents must create the fields before the help-property
	 * block dereferences them. If that block ran first, every field would still be null, and the
	 * resulting NullPointerException would be swallowed by the catch, so no help topic would be
	 * set.
	 */
	public JDlgGastosEdu() {

		initComponents();
		initRestoComponents();
		constructor();
		// Runs only after initComponents and constructor() have finished, so it receives the
		// content pane with every label and field already added, together with the suffix held in
		// the inherited sSufijo.
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);

		// Especifico del dialogo
		setSize(783, 420);

		// Tema de ayuda de cada campo
		try {
			// Each of the thirteen input fields gets the same HELPTOPIC client property value. The
			// text panes get none, since they cannot take focus.
			jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUM6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNUMERO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			// Any exception from the block above is logged at info level and not rethrown, so the
			// constructor still completes and the dialog stays usable without help topics.
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	// Inicializacion del resto de componentes
	public void initRestoComponents() {

		// The Unicode escape yields the accented character no matter how the source file is
		// encoded. The same is done in every label string below.
		setTitle("Deducci\u00f3n por gastos educativos");
	}

	/**
	 * Each call creates new components and adds them to the content pane. A second call would
	 * reassign the fields but leave the first set still in the container, so it is meant to run
	 * once, from the constructor.
	 */
	public void initComponents() {

		// Datos para el constructor de AEATcomponentes
		setName("@JDlgGastosEdu");
		((JPanel) getContentPane()).putClientProperty("tamx", "7");
		((JPanel) getContentPane()).putClientProperty("tamy", "5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "10");

		// The grid built below is seven columns by five rows: column 0 holds row labels and
		// columns 1 to 6 hold one child each. These counts equal the tamx and tamy values set
		// above.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints g;


		// A fresh GridBagConstraints per component means each one starts from the defaults, and
		// nothing set for an earlier component carries into the next.
		g = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("1\u00ba hijo");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// All weights are zero throughout this method, so GridBagLayout gives no extra space to
		// any row or column and centers the whole grid in the 783 by 420 content pane. Each column
		// is as wide as its widest cell.
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane0, g);

		g = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("2\u00ba hijo");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 2;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane1, g);

		g = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("3\u00ba hijo");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 3;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane2, g);

		g = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("4\u00ba hijo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 4;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane3, g);

		g = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("5\u00ba hijo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 5;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane4, g);

		g = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("6\u00ba hijo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 6;
		g.gridy = 0;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane5, g);

		g = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		// The embedded newline splits the label over two lines, which makes row 1 taller than a
		// single text field.
		jTPtextpane6.setText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 1;
		// Pads column 0 by 20 pixels beyond the label's preferred width. This is the only non-zero
		// ipadx, and because a column takes its widest cell, every row's label column gains that
		// space.
		g.ipadx = 20;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane6, g);

		g = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("N\u00ba de personas con derecho\na aplicar la deducci\u00f3n");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane7, g);

		g = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("(*) Se excluyen las cantidades satisfechas con becas y ayudas p\u00fablicas");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		// Spans all seven columns, so the footnote takes its own full-width row 3 and does not
		// widen any single child column.
		g.gridwidth = 7;
		g.gridx = 0;
		g.gridy = 3;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane8, g);

		g = new GridBagConstraints();
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, true);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Indique el n\u00famero de miembros de su unidad familiar");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridheight = 1;
		// Spans columns 0 to 5 only, which leaves column 6 of row 4 free for NUMERO.
		g.gridwidth = 6;
		g.gridx = 0;
		g.gridy = 4;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTPtextpane9, g);

		g = new GridBagConstraints();
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		// Nine columns set the preferred width of each amount field, and this width makes columns
		// 1 to 6 wider than the header panes above them.
		jTFIMP1.setColumns(9);
		jTFIMP1.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		// Row 1 is as tall as its tallest cell, here the two-line label, so SOUTH places each
		// amount field at the bottom of that height instead of centering it.
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP1, g);

		g = new GridBagConstraints();
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(9);
		jTFIMP2.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 2;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP2, g);

		g = new GridBagConstraints();
		jTFIMP3 = new JTextField("");
		jTFIMP3.setName("IMP3");
		jTFIMP3.setColumns(9);
		jTFIMP3.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP3.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 3;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP3, g);

		g = new GridBagConstraints();
		jTFIMP4 = new JTextField("");
		jTFIMP4.setName("IMP4");
		jTFIMP4.setColumns(9);
		jTFIMP4.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP4.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP4.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 4;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP4, g);

		g = new GridBagConstraints();
		jTFIMP5 = new JTextField("");
		jTFIMP5.setName("IMP5");
		jTFIMP5.setColumns(9);
		jTFIMP5.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP5.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP5.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 5;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP5, g);

		g = new GridBagConstraints();
		jTFIMP6 = new JTextField("");
		jTFIMP6.setName("IMP6");
		jTFIMP6.setColumns(9);
		jTFIMP6.setToolTipText("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP6.getAccessibleContext().setAccessibleName("Importe de los gastos \nsatisfechos por el titular (*)");
		jTFIMP6.getAccessibleContext().setAccessibleDescription("Importe de los gastos \nsatisfechos por el titular (*)");
		g.anchor = GridBagConstraints.SOUTH;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 6;
		g.gridy = 1;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFIMP6, g);

		g = new GridBagConstraints();
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		// Two columns give the count fields a narrow preferred width. They still sit centered in
		// columns that the nine-column amount fields have already widened.
		jTFNUM1.setColumns(2);
		jTFNUM1.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 1;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		// The 15-pixel top inset on each count field makes row 2 at least that much taller than
		// the field, which spaces the count row away from the amount row.
		g.insets.top = 15;
		getContentPane().add(jTFNUM1, g);

		g = new GridBagConstraints();
		jTFNUM2 = new JTextField("");
		jTFNUM2.setName("NUM2");
		jTFNUM2.setColumns(2);
		jTFNUM2.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM2.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM2.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 2;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 15;
		getContentPane().add(jTFNUM2, g);

		g = new GridBagConstraints();
		jTFNUM3 = new JTextField("");
		jTFNUM3.setName("NUM3");
		jTFNUM3.setColumns(2);
		jTFNUM3.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM3.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM3.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 3;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 15;
		getContentPane().add(jTFNUM3, g);

		g = new GridBagConstraints();
		jTFNUM4 = new JTextField("");
		jTFNUM4.setName("NUM4");
		jTFNUM4.setColumns(2);
		jTFNUM4.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM4.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM4.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 4;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 15;
		getContentPane().add(jTFNUM4, g);

		g = new GridBagConstraints();
		jTFNUM5 = new JTextField("");
		jTFNUM5.setName("NUM5");
		jTFNUM5.setColumns(2);
		jTFNUM5.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM5.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM5.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 5;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 15;
		getContentPane().add(jTFNUM5, g);

		g = new GridBagConstraints();
		jTFNUM6 = new JTextField("");
		jTFNUM6.setName("NUM6");
		jTFNUM6.setColumns(2);
		jTFNUM6.setToolTipText("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM6.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		jTFNUM6.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a aplicar la deducci\u00f3n");
		g.anchor = GridBagConstraints.CENTER;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 6;
		g.gridy = 2;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 15;
		getContentPane().add(jTFNUM6, g);

		g = new GridBagConstraints();
		jTFNUMERO = new JTextField("");
		jTFNUMERO.setName("NUMERO");
		jTFNUMERO.setColumns(2);
		jTFNUMERO.setToolTipText("Indique el n\u00famero de miembros de su unidad familiar");
		jTFNUMERO.getAccessibleContext().setAccessibleName("Indique el n\u00famero de miembros de su unidad familiar");
		jTFNUMERO.getAccessibleContext().setAccessibleDescription("Indique el n\u00famero de miembros de su unidad familiar");
		// Column 6 is as wide as the nine-column IMP6, so WEST places the narrow NUMERO at that
		// column's left edge, next to the end of the prompt.
		g.anchor = GridBagConstraints.WEST;
		g.fill = GridBagConstraints.NONE;
		g.gridheight = 1;
		g.gridwidth = 1;
		g.gridx = 6;
		g.gridy = 4;
		g.ipadx = 0;
		g.ipady = 0;
		g.weightx = 0;
		g.weighty = 0;
		g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;
		g.insets.top = 0;
		getContentPane().add(jTFNUMERO, g);
	}

	/**
	 * The return value is only the outcome of the component list's own load. The list's content
	 * state is queried afterwards, and that query does not change what is returned.
	 */
	public boolean cargar() {

		int c = 1;
		boolean bCargado = m_lComponentes.cargar();
		tieneContenido();

		return bCargado;
	}

	public void setInitialFocus() {
	}

	/**
	 * Uses a case-insensitive match on the suffix. For example, "m8" or "M8" returns the outcome
	 * of validaM8, while "M9" returns true with no validation at all.
	 */
	public boolean puedoSalir() {
		if (sSufijo.equalsIgnoreCase("M8"))
			return ValidacionesAnx_B3.validaM8();
		else
			return true;
	}

	/**
	 * Validation always runs before calculation, so Madrid_M8 is called only when validaM8 has
	 * passed, and never for other suffixes. On failure it returns false and does not calculate.
	 */
	public boolean accionAceptar() {
		if (puedoSalir()) {
			if (sSufijo.equalsIgnoreCase("M8"))
				CalculosAnxB_P3.Madrid_M8(true);
			return true;
		} else
			return false;
	}

	/**
	 * Hands off to the inherited restaurarValoresIniciales, which is called with no validation and
	 * no calculation.
	 */
	public void accionCancelar() {
		restaurarValoresIniciales();
	}

	/**
	 * Delegates to the component list, so the root value comes from the same list instance that
	 * cargar loaded.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Returns the list's error flag, so it reflects only what the list recorded and not the
	 * outcome of puedoSalir.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Delegates to the list. cargar also calls this right after loading.
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so a caller that reads a result from this dialog through this method
	 * gets nothing back.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String nombre, Object objeto) {
	}
}
