/*
 * Shows a dialog that collects the data for a supplementary (complementaria) return: marker fields
 * COM1, COMT1, COME1 and COMD1 and amount fields ING1 and DEV1, laid out on a GridBagLayout with
 * static text panes. The constructor builds the layout, sets the title and then runs the inherited
 * constructor() hook. When the user accepts, accionAceptar validates through
 * ValidacionesDatosPersonales. It then copies the six field values of the current declarant into
 * partidas Z8–Z11, T761 and T762 and reruns CalculosP. Finally it derives a shared state, 254 if
 * any scanned declarant marked COM1 or COMD1 and 255 otherwise, and writes it to the Z partidas of
 * the other engines before pointing miMotor back at the starting declarant.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.CalculosP;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesDatosPersonales;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts both as a Lanzable dialog and as an AEATcontenedores container; the container queries raiz,
 * getError and tieneContenido all pass straight through to m_lComponentes.
 */
public class JDlgPanelComplementaria extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 8198637566476132620L;
  /**
   * LISTA DE COMPONENTES DE LA DECLARACION
   */
  private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();


	/**
	 * The ten text panes are read-only captions; each is built in initComponents and never touched
	 * again after it is added to the content pane.
	 */
	private JTextPane_raya jTPtextpane1;

	private JTextPane_raya jTPtextpane2;

	private JTextPane_raya jTPtextpane3;

	private JTextPane_raya jTPtextpane4;

	private JTextPane_raya jTPtextpane5;

	private JTextPane_raya jTPtextpane6;

	private JTextPane_raya jTPtextpane7;

	private JTextPane_raya jTPtextpane8;

	private JTextPane_raya jTPtextpane9;

	private JTextPane_raya jTPtextpane10;

	/**
	 * Marker field whose name "COM1" is the same key that accionAceptar reads with
	 * obtenerPartidaString and copies into Z8; renaming the component would make the two differ.
	 */
	private JTextField jTFCOM1;

	/**
	 * Marker field named "COMT1", whose value accionAceptar copies into partida Z9.
	 */
	private JTextField jTFCOMT1;

	/**
	 * Marker field named "COME1", whose value accionAceptar copies into partida Z10.
	 */
	private JTextField jTFCOME1;

	/**
	 * Amount field named "ING1", whose value accionAceptar copies into partida T761.
	 */
	private JTextField jTFING1;

	/**
	 * Amount field named "DEV1", whose value accionAceptar copies into partida T762.
	 */
	private JTextField jTFDEV1;

	/**
	 * Marker field named "COMD1"; besides being copied into Z11, it is one of the two keys, with
	 * COM1, that switch the Z state to 254.
	 */
	private JTextField jTFCOMD1; 


	//Constructor sin argumentos

  public JDlgPanelComplementaria() {
    // Components are created first so that the title set next and the inherited constructor() hook
    // both run on a fully built content pane.
    initComponents();
		initRestoComponentes();
		constructor();
  } 

	private void initRestoComponentes() {
		// Sets the visible title; this is separate from the component name that initComponents
		// assigns with setName.
		setTitle("Declaraci\u00f3n complementaria");
	}

	public void initComponents() {
		setName("Declaraci\u00f3n complementaria@JPanelPag2Complementaria");
		((JPanel)getContentPane()).putClientProperty("tamx","7");
		((JPanel)getContentPane()).putClientProperty("tamy","16");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","true");
		((JPanel)getContentPane()).putClientProperty("indLabel","4");
		((JPanel)getContentPane()).putClientProperty("indText","17");

		// Grid plan: captions sit in column 0 in rows 1 to 10, the short marker fields in column
		// 2, and the two amount fields span columns 1 and 2.
		getContentPane().setLayout(new GridBagLayout());				

		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("1.- Declaraci\u00f3n complementaria de otra declaraci\u00f3n anterior de 2009:");
		// Each caption is made non-editable and non-focusable, so keyboard navigation skips it and
		// moves only between the text fields.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		// Row 2 is shared with jTFCOM1 in column 2, which keeps this first question level with its
		// marker field.
		constraintsTextpane1.gridy = 2;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0;
		constraintsTextpane1.weighty = 0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);

		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Adicionalmente, indique si se trata de alguno de los siguientes casos:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 0;
		constraintsTextpane2.gridy = 3;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0;
		constraintsTextpane2.weighty = 0;
		constraintsTextpane2.insets.bottom = 0;
		// A left inset of 10 indents this lead-in line under question 1; row 3 has no field of its
		// own.
		constraintsTextpane2.insets.left = 10;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, constraintsTextpane2);

		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Declaraci\u00f3n complementaria por atrasos de rendimientos del trabajo o en cumplimiento\n" +
		"del art. 14.3 de la Ley del Impuesto");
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
		constraintsTextpane3.gridy = 4;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
		constraintsTextpane3.weightx = 0;
		constraintsTextpane3.weighty = 0;
		constraintsTextpane3.insets.bottom = 0;
		// An inset of 20 indents this case one step further, and row 4 pairs it with jTFCOMT1.
		constraintsTextpane3.insets.left = 20;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, constraintsTextpane3);

		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Declaraci\u00f3n complementaria por alguno de los supuestos especiales mencionados en la Ayuda");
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
		constraintsTextpane4.gridy = 5;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0;
		constraintsTextpane4.weighty = 0;
		constraintsTextpane4.insets.bottom = 0;
		// Row 5 pairs this second case with jTFCOME1 in column 2.
		constraintsTextpane4.insets.left = 20;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, constraintsTextpane4);

		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("2.- Resultado de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes a 2009:");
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
		constraintsTextpane5.gridy = 6;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0;
		constraintsTextpane5.weighty = 0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 0;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0;
		// Question 2 sits at row 6 with no inset; its two sub-lines follow in rows 7 and 8.
		getContentPane().add(jTPtextpane5, constraintsTextpane5);

		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(3,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("A.- COMPLEMENTARIAS CON INGRESO");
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
		// gridy 1 makes this heading the top row of the grid, above question 1 in row 2, so it
		// does not appear next to the amount rows 7 and 8.
		constraintsTextpane6.gridy = 1;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0;
		constraintsTextpane6.weighty = 0;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 0;
		constraintsTextpane6.insets.right = 0;
		constraintsTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraintsTextpane6);

		GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		// The third setFormato argument is true only for the two captions beside the amount fields
		// (text panes 7 and 8).
		jTPtextpane7.setFormato(0,false,true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Resultado a ingresar de la(s) declaraci\u00f3n(es) anterior(es)");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane7.anchor = GridBagConstraints.WEST;
		constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane7.gridheight = 1;
		constraintsTextpane7.gridwidth = 1;
		constraintsTextpane7.gridx = 0;
		// Row 7 pairs this caption with jTFING1, which starts in column 1.
		constraintsTextpane7.gridy = 7;
		constraintsTextpane7.ipadx = 0;
		constraintsTextpane7.ipady = 0;
		constraintsTextpane7.weightx = 0;
		constraintsTextpane7.weighty = 0;
		constraintsTextpane7.insets.bottom = 0;
		constraintsTextpane7.insets.left = 20;
		constraintsTextpane7.insets.right = 0;
		constraintsTextpane7.insets.top = 0;
		getContentPane().add(jTPtextpane7, constraintsTextpane7);

		GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0,false,true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Devoluciones acordadas por la administraci\u00f3n");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane8.anchor = GridBagConstraints.WEST;
		constraintsTextpane8.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane8.gridheight = 1;
		constraintsTextpane8.gridwidth = 1;
		constraintsTextpane8.gridx = 0;
		// Row 8 pairs this caption with jTFDEV1.
		constraintsTextpane8.gridy = 8;
		constraintsTextpane8.ipadx = 0;
		constraintsTextpane8.ipady = 0;
		constraintsTextpane8.weightx = 0;
		constraintsTextpane8.weighty = 0;
		constraintsTextpane8.insets.bottom = 0;
		constraintsTextpane8.insets.left = 20;
		constraintsTextpane8.insets.right = 0;
		constraintsTextpane8.insets.top = 0;
		getContentPane().add(jTPtextpane8, constraintsTextpane8);

		GridBagConstraints constraintsTextpane9 = new GridBagConstraints();
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(3,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("B.- COMPLEMENTARIAS \"A DEVOLVER\"");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane9.anchor = GridBagConstraints.WEST;
		constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane9.gridheight = 1;
		constraintsTextpane9.gridwidth = 1;
		constraintsTextpane9.gridx = 0;
		// Heading at row 9 with no field beside it; the row below holds its question.
		constraintsTextpane9.gridy = 9;
		constraintsTextpane9.ipadx = 0;
		constraintsTextpane9.ipady = 0;
		constraintsTextpane9.weightx = 0;
		constraintsTextpane9.weighty = 0;
		constraintsTextpane9.insets.bottom = 0;
		constraintsTextpane9.insets.left = 0;
		constraintsTextpane9.insets.right = 0;
		constraintsTextpane9.insets.top = 0;
		getContentPane().add(jTPtextpane9, constraintsTextpane9);

		GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0,false,false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Declaraci\u00f3n complementaria con cantidad a devolver inferior a la solicitada en la declaraci\u00f3n anterior,\n" +
		"sin que \u00e9sta haya sido efectuada:");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane10.anchor = GridBagConstraints.WEST;
		constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane10.gridheight = 1;
		constraintsTextpane10.gridwidth = 1;
		constraintsTextpane10.gridx = 0;
		// Row 10 pairs this question with jTFCOMD1 in column 2.
		constraintsTextpane10.gridy = 10;
		constraintsTextpane10.ipadx = 0;
		constraintsTextpane10.ipady = 0;
		constraintsTextpane10.weightx = 0;
		constraintsTextpane10.weighty = 0;
		constraintsTextpane10.insets.bottom = 0;
		constraintsTextpane10.insets.left = 0;
		constraintsTextpane10.insets.right = 0;
		constraintsTextpane10.insets.top = 0;
		getContentPane().add(jTPtextpane10, constraintsTextpane10);

		GridBagConstraints constraintsCOM1 = new GridBagConstraints();
		// An empty field sized to 2 columns: it is wide enough for the single "X" mark that the
		// tooltip asks for.
		jTFCOM1 = new JTextField("");
		jTFCOM1.setName("COM1");
		jTFCOM1.setColumns(2);
		jTFCOM1.setToolTipText("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio");
		jTFCOM1.getAccessibleContext().setAccessibleName("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOM1.getAccessibleContext().setAccessibleDescription("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		constraintsCOM1.anchor = GridBagConstraints.WEST;
		constraintsCOM1.fill = GridBagConstraints.NONE;
		constraintsCOM1.gridheight = 1;
		constraintsCOM1.gridwidth = 1;
		constraintsCOM1.gridx = 2;
		// Same row as text pane 1 (row 2); column 1 is left empty here, because only the amount
		// fields use it.
		constraintsCOM1.gridy = 2;
		constraintsCOM1.ipadx = 0;
		constraintsCOM1.ipady = 0;
		constraintsCOM1.weightx = 0;
		constraintsCOM1.weighty = 0;
		constraintsCOM1.insets.bottom = 0;
		constraintsCOM1.insets.left = 0;
		constraintsCOM1.insets.right = 0;
		constraintsCOM1.insets.top = 0;
		getContentPane().add(jTFCOM1, constraintsCOM1);

		GridBagConstraints constraintsCOMT1 = new GridBagConstraints();
		jTFCOMT1 = new JTextField("");
		jTFCOMT1.setName("COMT1");
		jTFCOMT1.setColumns(2);
		jTFCOMT1.setToolTipText("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOMT1.getAccessibleContext().setAccessibleName("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOMT1.getAccessibleContext().setAccessibleDescription("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		constraintsCOMT1.anchor = GridBagConstraints.WEST;
		constraintsCOMT1.fill = GridBagConstraints.NONE;
		constraintsCOMT1.gridheight = 1;
		constraintsCOMT1.gridwidth = 1;
		constraintsCOMT1.gridx = 2;
		// Row 4 is the first sub-case row; row 3, the lead-in line, has no field of its own.
		constraintsCOMT1.gridy = 4;
		constraintsCOMT1.ipadx = 0;
		constraintsCOMT1.ipady = 0;
		constraintsCOMT1.weightx = 0;
		constraintsCOMT1.weighty = 0;
		constraintsCOMT1.insets.bottom = 0;
		constraintsCOMT1.insets.left = 0;
		constraintsCOMT1.insets.right = 0;
		constraintsCOMT1.insets.top = 0;
		getContentPane().add(jTFCOMT1, constraintsCOMT1);

		GridBagConstraints constraintsCOME1 = new GridBagConstraints();
		jTFCOME1 = new JTextField("");
		jTFCOME1.setName("COME1");
		jTFCOME1.setColumns(2);
		jTFCOME1.setToolTipText("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOME1.getAccessibleContext().setAccessibleName("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOME1.getAccessibleContext().setAccessibleDescription("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		constraintsCOME1.anchor = GridBagConstraints.WEST;
		constraintsCOME1.fill = GridBagConstraints.NONE;
		constraintsCOME1.gridheight = 1;
		constraintsCOME1.gridwidth = 1;
		constraintsCOME1.gridx = 2;
		// Row 5 puts this field beside the second sub-case caption.
		constraintsCOME1.gridy = 5;
		constraintsCOME1.ipadx = 0;
		constraintsCOME1.ipady = 0;
		constraintsCOME1.weightx = 0;
		constraintsCOME1.weighty = 0;
		constraintsCOME1.insets.bottom = 0;
		constraintsCOME1.insets.left = 0;
		constraintsCOME1.insets.right = 0;
		constraintsCOME1.insets.top = 0;
		getContentPane().add(jTFCOME1, constraintsCOME1);

		GridBagConstraints constraintsING1 = new GridBagConstraints();
		jTFING1 = new JTextField("");
		jTFING1.setName("ING1");
		// Ten columns give room for a monetary amount, which is far wider than the two-column
		// marker fields.
		jTFING1.setColumns(10);
		jTFING1.setToolTipText("Resultado a ingresar de la(s) declaraci\u00f3n(es) anterior(es)");
		jTFING1.getAccessibleContext().setAccessibleName("Resultado a ingresar de la(s) declaraci\u00f3n(es) anterior(es)");
		jTFING1.getAccessibleContext().setAccessibleDescription("Resultado a ingresar de la(s) declaraci\u00f3n(es) anterior(es)");
		constraintsING1.anchor = GridBagConstraints.WEST;
		constraintsING1.fill = GridBagConstraints.NONE;
		constraintsING1.gridheight = 1;
		// A width of 2 starting at column 1 lets the wider amount field occupy columns 1 and 2, so
		// it still reaches the column 2 used by the markers.
		constraintsING1.gridwidth = 2;
		constraintsING1.gridx = 1;
		constraintsING1.gridy = 7;
		constraintsING1.ipadx = 0;
		constraintsING1.ipady = 0;
		constraintsING1.weightx = 0;
		constraintsING1.weighty = 0;
		constraintsING1.insets.bottom = 0;
		constraintsING1.insets.left = 0;
		constraintsING1.insets.right = 0;
		constraintsING1.insets.top = 0;
		getContentPane().add(jTFING1, constraintsING1);

		GridBagConstraints constraintsDEV1 = new GridBagConstraints();
		jTFDEV1 = new JTextField("");
		jTFDEV1.setName("DEV1");
		jTFDEV1.setColumns(10);
		jTFDEV1.setToolTipText("Devoluciones acordadas por la administraci\u00f3n");
		jTFDEV1.getAccessibleContext().setAccessibleName("Devoluciones acordadas por la administraci\u00f3n");
		jTFDEV1.getAccessibleContext().setAccessibleDescription("Devoluciones acordadas por la administraci\u00f3n");
		constraintsDEV1.anchor = GridBagConstraints.WEST;
		constraintsDEV1.fill = GridBagConstraints.NONE;
		constraintsDEV1.gridheight = 1;
		constraintsDEV1.gridwidth = 2;
		constraintsDEV1.gridx = 1;
		// Row 8, directly under ING1, with the same span and anchor, so the two amounts line up.
		constraintsDEV1.gridy = 8;
		constraintsDEV1.ipadx = 0;
		constraintsDEV1.ipady = 0;
		constraintsDEV1.weightx = 0;
		constraintsDEV1.weighty = 0;
		constraintsDEV1.insets.bottom = 0;
		constraintsDEV1.insets.left = 0;
		constraintsDEV1.insets.right = 0;
		constraintsDEV1.insets.top = 0;
		getContentPane().add(jTFDEV1, constraintsDEV1);

		GridBagConstraints constraintsCOMD1 = new GridBagConstraints();
		jTFCOMD1 = new JTextField("");
		jTFCOMD1.setName("COMD1");
		jTFCOMD1.setColumns(2);
		jTFCOMD1.setToolTipText("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOMD1.getAccessibleContext().setAccessibleName("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		jTFCOMD1.getAccessibleContext().setAccessibleDescription("Marque \"X\" si la declaraci\u00f3n complementaria de otra del mismo ejercicio.");
		constraintsCOMD1.anchor = GridBagConstraints.WEST;
		constraintsCOMD1.fill = GridBagConstraints.NONE;
		constraintsCOMD1.gridheight = 1;
		constraintsCOMD1.gridwidth = 1;
		constraintsCOMD1.gridx = 2;
		// The last field in the grid; it sits in row 10 beside the "B" question.
		constraintsCOMD1.gridy = 10;
		constraintsCOMD1.ipadx = 0;
		constraintsCOMD1.ipady = 0;
		constraintsCOMD1.weightx = 0;
		constraintsCOMD1.weighty = 0;
		constraintsCOMD1.insets.bottom = 0;
		constraintsCOMD1.insets.left = 0;
		constraintsCOMD1.insets.right = 0;
		constraintsCOMD1.insets.top = 0;
		getContentPane().add(jTFCOMD1, constraintsCOMD1);

	}

	

	/**
	 * Ignores both arguments: this dialog accepts no parameters through this entry point.
	 */
	public void setParametro(String sCampo, Object contenido) {}
	
	/**
	 * Always reports success, because no step can change r.
	 */
	public boolean cargar() {

		boolean r = true;
		
		// Queries the component list for content, but the boolean it returns is discarded and does
		// not affect r.
		tieneContenido();
				
		return r;
	}

	/**
	 * Metodo anyadido para comprobar si al salir de esta pagina los datos 
	 * introducidos (O no introducidos) son validos por lo tanto puede salir de la pagina
	 * o no puede salir de la pagina
	 * 
	 * @return boolean indicando si puede o no puede salir de la pagina
	 */
	private boolean puedoSalir(){
		// The whole exit rule lives in the static validator. accionAceptar treats false as a
		// reason to keep the dialog and change no partida.
		return ValidacionesDatosPersonales.validaComplementaria();
	}


   public void setInitialFocus() {
	   // Runs cargar rather than moving focus itself, so opening the dialog only triggers the
	   // content check.
	   cargar();
  }
  
  		/**
		* Devuelve el nodo raiz del contenedor
		* 
		* @return String con el nodo raiz del contenedor
		*/
		public String raiz()
		{
			// Pure delegation: the root node of the dialog is whatever the component list reports.
			return m_lComponentes.raiz();
		}
  		
		/**
		* Devuelve el estado de error del contenedor
		* 
		* @return true si el estado es de error, false en otro caso 
		*/
		public boolean getError()
		{
			// The error state is not tracked here; it comes entirely from m_lComponentes.
			return m_lComponentes.getError();
		}
  
		/**
		* Devuelve si esta contenedor tiene contenido algun valor
		*  
		* @return boolean     de acuerdo con si contiene o no contiene valor 
		*/
  public boolean tieneContenido()
  {
     // Delegates the content test to the list; cargar also calls this method and discards its
     // result.
     return m_lComponentes.tieneContenido();
  }
  
		/**
		* Este metodo es llamado cuando se acepta un boton de Aceptar
		*
		*  @return true si todo ha sido correcto y false en otro caso
		*/
		public boolean accionAceptar()
		{
	     // Validation runs before any engine is touched, so a rejected page returns false with
	     // every partida unchanged.
	     if (puedoSalir()) {
					Declarantes dec = null;
					// cualDeclaracion identifies which declarant the dialog is editing. If it
					// throws, the exception is only logged at fatal level and dec keeps its
					// initial null value.
					try {
						dec = FuncionesRenta
						.cualDeclaracion();
					} catch (Exception e) {
						AEAT_logger.getLogger().fatal(e);
					}
	
					// Points miMotor at the engine of the declarant being edited; the reads and
					// writes that follow all go through this reference.
					this.miMotor = FuncionesRenta.irDeclaracion2(dec);
	
					// Each marker value is read from its own key on this same engine and written
					// to a Z partida: COM1 goes to Z8, COMT1 to Z9, COME1 to Z10 and COMD1 to Z11.
					this.miMotor.partidaModificada("Z8",miMotor.obtenerPartidaString("COM1"));
					this.miMotor.partidaModificada("Z9",miMotor.obtenerPartidaString("COMT1"));
					this.miMotor.partidaModificada("Z10",miMotor.obtenerPartidaString("COME1"));
					this.miMotor.partidaModificada("Z11",miMotor.obtenerPartidaString("COMD1"));
					// The two amounts are moved the same way: ING1 goes to T761 and DEV1 to T762.
					this.miMotor.partidaModificada("T761",miMotor.obtenerPartidaString("ING1"));
					this.miMotor.partidaModificada("T762",miMotor.obtenerPartidaString("DEV1"));
					// Each individual declarant maps to its own calculaP argument: Declarante 1,
					// Conyuge 2, Hijo1 3 and Hijo2 4. At most one of these four checks matches.
					if (dec.equals( Declarantes.Declarante)) {
						CalculosP.calculaP(1);
					}
					if (dec.equals( Declarantes.Conyuge)) {
						CalculosP.calculaP(2);
					}
					if (dec.equals( Declarantes.Hijo1)) {
						CalculosP.calculaP(3);
					}
					if (dec.equals( Declarantes.Hijo2)) {
						CalculosP.calculaP(4);
					}
					// When Irpf2009.bConjunta is set, calculaP(0) also runs, after any individual
					// recalculation above.
					if (Irpf2009.bConjunta) {
						CalculosP.calculaP(0);
					}
					// Si una es complementaria se tienen que poner todas las Z en 254
					int estado=255;
					// The first check uses the engine of dec itself. If dec is Unidad_familiar,
					// this is the only engine checked before the state is applied.
					if (miMotor.obtenerPartidaString("COM1").equalsIgnoreCase("true")
					|| miMotor.obtenerPartidaString("COMD1").equalsIgnoreCase("true"))
						estado = 254;
					// For an individual declarant, each further engine is checked only while the
					// state is still 255. The first match therefore stops the scan.
					if(dec!=Declarantes.Unidad_familiar){
						if(estado==255){
							// Declarante is checked next even when dec is Declarante itself.
							// Example: dec is Conyuge with COM1 "false", and Declarante has COM1
							// "TRUE"; the state becomes 254 here, and the Conyuge and child checks
							// are skipped.
							miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
							if (miMotor.obtenerPartidaString("COM1").equalsIgnoreCase("true")
							|| miMotor.obtenerPartidaString("COMD1").equalsIgnoreCase("true"))
								estado = 254;
							// The spouse and children are only checked when their Irpf2009
							// presence flag is set. An absent member's engine is never reached.
							if(Irpf2009.bConyuge && estado==255){
								miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
								if (miMotor.obtenerPartidaString("COM1").equalsIgnoreCase("true")
								|| miMotor.obtenerPartidaString("COMD1").equalsIgnoreCase("true"))
									estado = 254;
							}
							if(Irpf2009.bHijo1 && estado==255){
								miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
								if (miMotor.obtenerPartidaString("COM1").equalsIgnoreCase("true")
								|| miMotor.obtenerPartidaString("COMD1").equalsIgnoreCase("true"))
									estado = 254;
							}
							if(Irpf2009.bHijo2 && estado==255){
								miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
								if (miMotor.obtenerPartidaString("COM1").equalsIgnoreCase("true")
								|| miMotor.obtenerPartidaString("COMD1").equalsIgnoreCase("true"))
									estado = 254;
							}
						}
					}
					// When the family unit is being edited, the computed state is written to
					// Z8–Z11 of the Declarante engine and of every member whose presence flag is
					// set.
					if(dec == Declarantes.Unidad_familiar){
						miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
						establecerEstadoZ(estado);
						if(Irpf2009.bConyuge){
							miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
							establecerEstadoZ(estado);
						}
						if(Irpf2009.bHijo1){
							miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
							establecerEstadoZ(estado);
						}
						if(Irpf2009.bHijo2){
							miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
							establecerEstadoZ(estado);
						}
					}else{
						// When an individual is being edited, the state is applied only to the
						// family-unit engine, and only when the return is joint. Without
						// bConjunta, no Z state is set in this branch.
						if(Irpf2009.bConjunta){
							miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
							establecerEstadoZ(estado);
						}				
					}
					// The scan and the state writes above leave miMotor on whichever engine was
					// visited last. This line points it back at dec, so anything using miMotor
					// afterwards sees the original declarant.
					miMotor = FuncionesRenta.irDeclaracion2(dec);
					
	     }else
		    return false;
	     
		    // Reached only after the whole accept sequence has run; the validation failure path
		    // has already returned false.
		    return true;
		}
	
  /**
   * Writes the same state to all four Z partidas on whatever engine miMotor currently refers to,
   * so callers must switch miMotor before each call.
   */
  private void establecerEstadoZ(int estado){
  	miMotor.establecerEstado("Z8", estado);
		miMotor.establecerEstado("Z9", estado);
		miMotor.establecerEstado("Z10", estado);
		miMotor.establecerEstado("Z11", estado);
  	
  }

  /**
	 * Metodo que es llamado cuando se acciona una ayuda relacionada con este
	 * contenedor, no hara nada en caso de que no la tenga
	 *        
	 */
	public void accionAyuda()
	{
	}

	/**
	 * Metodo que es llamado cuando se acciona una calculadora relacionada con
	 * este contenedor, no hara nada en caso de que no la tenga
	 *        
	 */
	public void accionCalculadora()
	{
	}

	/**
	 * Metodo que es llamado cuando se acciona una consulta asociada al boton de
	 * Consultas relacionada con este contenedor, no hara nada en caso de que
	 * no la tenga
	 *           
	 */
	public void accionConsulta()
	{
	}

	/**
	 * Recupera el texto en caso de que se haya indicado en una devolucion
	 *
	 * @return devolucion del contenedor
	 */
	public String devolucion()
	{
		// No refund text is produced here; callers always receive null.
		return null;
	}


  

}
