/*
 * Builds a dialog that collects counts of children born or adopted, laid out in a Común column and
 * a Del titular column, plus two SI/NO answers, and hands its data handling to a component list.
 * The constructor creates and places the widgets, runs the inherited constructor() step, sets the
 * title, passes the filled content pane and the inherited suffix sSufijo to
 * AEAT_Herramientas.annadirSufijo, and finally tags the text fields with help topics. Loading,
 * error and content queries are all delegated to m_lComponentes. On accept, the exact suffix "GA1"
 * makes the dialog validate through ValidacionesAnx_B3 and, only when that passes, run
 * CalculosAnxB_P3.Galicia_GA1. A suffix that differs from "GA1" in any letter case accepts at once
 * with no calculation.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_sinoedit;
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
 * Implements AEATcontenedores and Lanzable by delegating the list operations to m_lComponentes and
 * by ignoring launch parameters. Every widget field below is created in initComponents, so it
 * stays null until that method has run.
 */
public class JDlgAutonom5_G extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Component list that answers cargar, raiz, getError and tieneContenido for this dialog; it is
	 * created with the object, before initComponents runs.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Label for row 1 of the grid, the count of children born or adopted; the rows are the gridy
	 * values 0 to 5.
	 */
	private JTextPane_raya jTP;
	/**
	 * Question label for row 2; it spans columns 0 and 1, and SN_CONV1 sits beside it in column 2.
	 */
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	/**
	 * Row-0 column headers: textpane3 heads column 1 (Común) and textpane4 heads column 2 (Del
	 * titular).
	 */
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	/**
	 * Common-column input of row 1, registered under the component name "O1"; D1 is its Del
	 * titular partner in the same row.
	 */
	private JTextField jTFO1;
	/**
	 * Common-column input of row 4, registered as "O2", paired with D2 in column 2.
	 */
	private JTextField jTFO2;
	private JTextField jTFD1;
	/**
	 * Row-3 inputs for children born in multiple births: PMO in column 1 and PMD in column 2.
	 */
	private JTextField jTFPMO;
	private JTextField jTFPMD;
	private JTextField jTFD2;
	/**
	 * SI/NO answers, both placed in column 2: CONV1 in row 2 below the row-1 counts and CONV2 in
	 * row 5 below the row-4 counts.
	 */
	private AEAT_sinoedit SN_CONV1;
	private AEAT_sinoedit SN_CONV2;
	/**
	 * textpane5 labels row 4 on three lines and textpane6 asks the row-5 question.
	 */
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;

	/** Crea una nueva instancia de JDlgAutonom5_G */
	public JDlgAutonom5_G() {
		// Order matters here: initComponents must create the fields before the putClientProperty
		// calls below, or those calls would hit null fields, and before annadirSufijo receives the
		// content pane, so that every child is already added.
		initComponents();
		constructor();
		initRestoComponents();
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
		// A fixed size of 783 by 420 pixels is set instead of calling pack(), so GridBagLayout
		// places the whole grid inside that area.
		setSize(783, 420);
		// Only the six text fields receive the HELPTOPIC property, all with the same value; the
		// two SI/NO editors and the labels get none.
		jTFO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPMD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Establece el título del diálogo.
	 * 
	 */
	public void initRestoComponents() {
		setTitle("Nacimiento o adopción de hijos");
	}

	/** This method is called from within the constructor to initialize the form. */
	public void initComponents() {
		// The component name is stored on the dialog itself with a leading "@", apart from the
		// plain names given to the fields.
		setName("@JDlgAutonom5_G");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "7");
		// Each component gets its own new GridBagConstraints so that no setting from the previous
		// component carries over. The resulting grid has column 0 for labels, column 1 for Común
		// and column 2 for Del titular, in rows 0 to 5.
		GridBagConstraints gridBagConstraints;

		getContentPane().setLayout(new GridBagLayout());

		jTP = new JTextPane_raya();
		// Body labels use setFormato(0, false, true), while the two column headers use
		// setFormato(0, false, false).
		jTP.setFormato(0, false, true);
		jTP.setName("");
		jTP.setText("1) Nº de hijos nacidos o adoptados en 2009");
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		// Labels are made read-only and unfocusable, so keyboard focus traversal moves only
		// between the input fields.
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// WEST anchor with fill NONE keeps the label at its preferred width, flush left in column
		// 0.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTP, gridBagConstraints);

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 2 lets this question span columns 0 and 1, since row 2 has no Común field;
		// insets.left 20 indents it 20 pixels to the right of the row-1 label.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The embedded \n makes this label show on two lines.
		jTPtextpane2.setText("Información adicional: Nº de hijos nacidos en\npartos múltiples");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// ipadx 20 adds 20 pixels to the label's minimum width on top of its indent.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Común");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The headers are centered over columns 1 and 2 in row 0; column 0 of that row stays
		// empty.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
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
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Del titular");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);

		jTFO1 = new JTextField("");
		// setName gives the field its key; the tooltip and the accessible name and description
		// repeat the row-1 label text, because the label pane itself is not linked to the field.
		jTFO1.setName("O1");
		// setColumns(3) sets the preferred width to about three characters, and fill NONE keeps
		// the field at that width.
		jTFO1.setColumns(3);
		jTFO1.setToolTipText("1) Nº de hijos nacidos o adoptados en 2009");
		jTFO1.getAccessibleContext().setAccessibleName("1) Nº de hijos nacidos o adoptados en 2009");
		jTFO1.getAccessibleContext().setAccessibleDescription("1) Nº de hijos nacidos o adoptados en 2009");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFO1, gridBagConstraints);

		jTFD1 = new JTextField("");
		// Same row and texts as O1, but placed in column 2 under the Del titular header.
		jTFD1.setName("D1");
		jTFD1.setColumns(3);
		jTFD1.setToolTipText("1) Nº de hijos nacidos o adoptados en 2009");
		jTFD1.getAccessibleContext().setAccessibleName("1) Nº de hijos nacidos o adoptados en 2009");
		jTFD1.getAccessibleContext().setAccessibleDescription("1) Nº de hijos nacidos o adoptados en 2009");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFD1, gridBagConstraints);

		jTFPMO = new JTextField("");
		// PMO and PMD reuse the row-3 label text for their tooltips and accessible names.
		jTFPMO.setName("PMO");
		jTFPMO.setColumns(3);
		jTFPMO.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleName(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMO.getAccessibleContext().setAccessibleDescription(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFPMO, gridBagConstraints);

		jTFPMD = new JTextField("");
		jTFPMD.setName("PMD");
		jTFPMD.setColumns(3);
		jTFPMD.setToolTipText("Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleName(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		jTFPMD.getAccessibleContext().setAccessibleDescription(
				"Información adicional: Nº de hijos nacidos en partos múltiples");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		getContentPane().add(jTFPMD, gridBagConstraints);

		jTFO2 = new JTextField("");
		// O2 and D2 carry the full one-line text of the row-4 label, while the visible label
		// breaks it over three lines.
		jTFO2.setName("O2");
		jTFO2.setColumns(3);
		jTFO2
				.setToolTipText("2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFO2
				.getAccessibleContext()
				.setAccessibleName(
						"2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFO2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFO2, gridBagConstraints);

		jTFD2 = new JTextField("");
		jTFD2.setName("D2");
		jTFD2.setColumns(3);
		jTFD2
				.setToolTipText("2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFD2
				.getAccessibleContext()
				.setAccessibleName(
						"2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		jTFD2
				.getAccessibleContext()
				.setAccessibleDescription(
						"2) Nº de hijos nacidos o adoptados en 2007 o en 2008 que dieron derecho a la deducción en esos años y que conviven con los padres");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFD2, gridBagConstraints);

		// CONV1 takes the same row-2 question as its tooltip and accessible name.
		SN_CONV1 = new AEAT_sinoedit();
		SN_CONV1.setName("CONV1");
		SN_CONV1.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		SN_CONV1.getAccessibleContext().setAccessibleName(
				"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		SN_CONV1.getAccessibleContext().setAccessibleDescription(
				"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		// insets.top 10 shifts CONV1 10 pixels down within row 2.
		gridBagConstraints.insets.top = 10;
		getContentPane().add(SN_CONV1, gridBagConstraints);

		SN_CONV2 = new AEAT_sinoedit();
		SN_CONV2.setName("CONV2");
		SN_CONV2.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		SN_CONV2.getAccessibleContext().setAccessibleName(
				"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		SN_CONV2.getAccessibleContext().setAccessibleDescription(
				"Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// CONV2 sits in row 5, column 2; column 1 of that row is covered by textpane6, which spans
		// two columns.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(SN_CONV2, gridBagConstraints);

		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5
				.setText("2) Nº de hijos nacidos o adoptados en 2007 o en 2008\nque dieron derecho a la deducción en esos años y\nque conviven con los padres");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// insets.top 20 adds a 20-pixel gap above row 4, which separates the second block of
		// questions from the first.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5, gridBagConstraints);

		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Like textpane1, this question spans columns 0 and 1 and is indented 20 pixels, matching
		// the row-2 layout.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane6, gridBagConstraints);
	}

	// <editor-fold defaultstate="collapsed" desc="Gestión de la lista de componetes">
	/**
	 * Carga los componentes de la lista.
	 * 
	 * @return resultado de la carga de la lista de componentes
	 */
	@Override
	public boolean cargar() {
		// The result returned is exactly the list's load result; tieneContenido() is called after
		// the load has finished.
		boolean bRet = m_lComponentes.cargar();
		tieneContenido();
		return bRet;
	}

	/**
	 * Coloca el foco en el primer componente de entrada.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Devuelve la ruta raiz de los componentes de la lista
	 * 
	 * @return String con la ruta
	 */
	public String raiz() {
		// The root path comes straight from m_lComponentes; the dialog adds nothing to it.
		return m_lComponentes.raiz();
	}

	/**
	 * Indica si hay error en la lista de componentes
	 * 
	 * @return si hay error
	 */
	@Override
	public boolean getError() {
		// Error state and content state are both read from m_lComponentes, so they reflect its
		// last load.
		return m_lComponentes.getError();
	}

	/**
	 * Indica si la lista de componentes tiene contenido
	 * 
	 * @return si tiene contenido
	 */
	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Este diálogo no tiene devolución
	 * 
	 * @return null
	 */
	@Override
	public String devolucion() {
		// Always returns null, so a caller that launches this dialog gets no return value from it.
		return null;
	}

	/**
	 * Función para la recepción de parámetros en las ventanas Lanzables; este diálogo los ignora
	 * 
	 * @param clave
	 *            Indice o clave que identifica al "parámetro" que se quiere setear
	 * @param valor
	 *            Objeto con el parámetro a setear
	 */
	@Override
	public void setParametro(String clave, Object valor) {
		// Every key and value is ignored, including null, so launching with parameters has no
		// effect on the form.
		return;
	}

	// </editor-fold>
	/**
	 * Función para validar parámetros antes de cerrar la ventana.
	 * 
	 * @return si puede salir
	 */
	private boolean puedoSalir() {
		// This test is case-sensitive and needs a non-null sSufijo, because equals is called on
		// it. Only the exact "GA1" runs ValidacionesAnx_B3.validaGA1(), and that result decides
		// closing; every other suffix passes.
		if (sSufijo.equals("GA1")) {
			return ValidacionesAnx_B3.validaGA1();
		} else {
			return true;
		}
	}

	/**
	 * Función para hacer operaciones al aceptar la ventana.
	 * 
	 * @return si puede aceptar
	 */
	@Override
	public boolean accionAceptar() {
		// Validation runs first, so Galicia_GA1(true) is reached only after puedoSalir() has
		// allowed it. For example, with sSufijo "GA1" and validaGA1() false, false is returned and
		// nothing is computed; with validaGA1() true, the calculation runs and true is returned.
		if (puedoSalir()) {
			// The calculation step is tied to the GA1 suffix; for other suffixes accepting returns
			// true with no calculation.
			if (sSufijo.equalsIgnoreCase("GA1")) {
				CalculosAnxB_P3.Galicia_GA1(true);
			}
			return true;
		} else {
			// Reports that the accept did not go through because validation refused.
			return false;
		}
	}

	/**
	 * Help does nothing in this dialog, and the cancel override below is empty as well.
	 */
	public void accionAyuda() {
	}

	// Metodos de uso generales
	// -------------------------------------------
	@Override
	public void accionCancelar() {
	}

	/**
	 * The query action is an empty override.
	 */
	@Override
	public void accionConsulta() {
	}

	/**
	 * The calculator action is an empty override.
	 */
	@Override
	public void accionCalculadora() {
	}
}
