/*
 * Builds a static three-row grid: a heading across all seven columns, then two rows that each pair
 * a two-part text pane (columns 0 to 4) with a black-bordered label (column 5) and a 12-column
 * text field (column 6). The fields are named DED1E and DED1A, and the tooltips tie them to the
 * state and regional box sums. All loading, root, error and content queries are passed to the
 * m_lComponentes list. cargar must run the list's load before tieneContenido, so that the
 * inherited tieneDatos flag reflects the loaded values.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase que implementa la pestaña Importe total de la deducción por Inversión en vivienda habitual
 * dentro de la ventana de la Declaración de la Renta y contiene los componentes para la
 * entrada de los datos correspondientes.
 */
public class JPanel_AnxA_DedViv3 extends JPanelRenta implements AEATcontenedores
{
	private static final long serialVersionUID = -4939927428060492167L;
	/**
	 * The component list that cargar, raiz, getError and tieneContenido all delegate to, so this
	 * panel keeps no load or validation state of its own besides the inherited tieneDatos flag.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
	private com.selbezo.componentes.AEAT_JTextPane jTPtextpane1;
	private com.selbezo.componentes.AEAT_JTextPane jTPtextpane2;
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	/**
	 * Input for the state share, placed on grid row 1 beside the text pane that shows its formula.
	 */
	private javax.swing.JTextField jTFDED1E;
	/**
	 * Input for the regional share, placed on grid row 2 beside the text pane that shows its
	 * formula.
	 */
	private javax.swing.JTextField jTFDED1A;

	/**
	 * Constructor por defecto de la clase
	 */
	public JPanel_AnxA_DedViv3()
	{
		initComponents();
	}

	/**
	 * Metodo que inicializa todos los componentes visuales
	 */
	public void initComponents()
	{
		// The name follows the title@ClassName pattern used by JPanel_AnxA_Otras, with an empty
		// title part here.
		setName("@JPanel_AnxA_DedViv3");
		// tamx 7 and tamy 3 match the grid built below: columns 0 to 6 and rows 0 to 2.
		putClientProperty("tamx","7");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","2");
		putClientProperty("indText","3");
		// The border is installed with an empty title and the text is set afterwards; setTitle on
		// the installed TitledBorder still changes what is painted.
		TitledBorder border = new TitledBorder("");
		setBorder(border);
		border.setTitle("Importe total de la deducción por Inversión en vivienda habitual");
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane0.setFormato(3,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Deducción por inversión en vivienda habitual");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// A width of 7 spans every column, so the heading sits above both the descriptive panes
		// and the label and field columns.
		constraints.gridwidth = 7;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.;
		constraints.weighty = 0.;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		add(jTPtextpane0,constraints);
		GridBagConstraints constraints1 = new GridBagConstraints();
		// Built with 2 and then filled at indices 0 and 1: index 0 holds the caption and index 1
		// holds the box formula, each formatted separately.
		jTPtextpane1 = new com.selbezo.componentes.AEAT_JTextPane("textpane1",2);
		jTPtextpane1.setText(0,"Parte estatal");
		jTPtextpane1.setFormato(0,3,false,false);
		jTPtextpane1.setText(1,"( [780] + [782] + [784] + [786] )");
		jTPtextpane1.setFormato(1,0,false,true);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = java.awt.GridBagConstraints.WEST;
		constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		// Width 5 covers columns 0 to 4, which leaves column 5 for the label and column 6 for the
		// field on the same row.
		constraints1.gridwidth = 5;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		// This is the only nonzero weightx in the panel, so any extra width goes to columns 0 to 4
		// and pushes the label and field columns to the right edge.
		constraints1.weightx = 0.5;
		constraints1.weighty = 0.;
		constraints1.insets.bottom = 0;
		// A left inset of 20 pixels indents both rows under the heading, which has no inset.
		constraints1.insets.left = 20;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		add(jTPtextpane1,constraints1);
		GridBagConstraints constraints2 = new GridBagConstraints();
		jTPtextpane2 = new com.selbezo.componentes.AEAT_JTextPane("textpane2",2);
		jTPtextpane2.setText(0,"Parte autonómica");
		jTPtextpane2.setFormato(0,3,false,false);
		jTPtextpane2.setText(1,"( [781] + [783] + [785] + [787] )");
		jTPtextpane2.setFormato(1,0,false,true);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor = java.awt.GridBagConstraints.WEST;
		constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 5;
		constraints2.gridx = 0;
		constraints2.gridy = 2;
		// The 20-pixel internal padding widens only this pane's minimum size; it does not move the
		// row 2 label or field off column 5 and 6.
		constraints2.ipadx = 20;
		constraints2.ipady = 0;
		constraints2.weightx = 0.;
		constraints2.weighty = 0.;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 20;
		constraints2.insets.right = 0;
		constraints2.insets.top = 0;
		add(jTPtextpane2,constraints2);
		GridBagConstraints constraints3 = new GridBagConstraints();
		// Fixed text with no listener, focus or editing; only the bordered box set below
		// distinguishes it visually.
		jLBlabel0 = new javax.swing.JLabel("700");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// EAST anchoring with no fill keeps the label flush against the text field in column 6
		// when column 5 is wider than the label.
		constraints3.anchor = java.awt.GridBagConstraints.EAST;
		constraints3.fill = java.awt.GridBagConstraints.NONE;
		constraints3.gridheight = 1;
		constraints3.gridwidth = 1;
		constraints3.gridx = 5;
		constraints3.gridy = 1;
		constraints3.ipadx = 0;
		constraints3.ipady = 0;
		constraints3.weightx = 0.;
		constraints3.weighty = 0.;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 0;
		constraints3.insets.right = 0;
		constraints3.insets.top = 0;
		// The line border is set after the constraints but before add, so the label is already
		// boxed when it is first laid out.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0,constraints3);
		GridBagConstraints constraints4 = new GridBagConstraints();
		jLBlabel1 = new javax.swing.JLabel("701");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints4.anchor = java.awt.GridBagConstraints.EAST;
		constraints4.fill = java.awt.GridBagConstraints.NONE;
		constraints4.gridheight = 1;
		constraints4.gridwidth = 1;
		constraints4.gridx = 5;
		constraints4.gridy = 2;
		constraints4.ipadx = 0;
		constraints4.ipady = 0;
		constraints4.weightx = 0.;
		constraints4.weighty = 0.;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 0;
		constraints4.insets.right = 0;
		constraints4.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1,constraints4);
		GridBagConstraints constraints5 = new GridBagConstraints();
		jTFDED1E = new javax.swing.JTextField("");
		jTFDED1E.setName("DED1E");
		// Twelve columns fixes the field's preferred width, because fill NONE and weightx 0 never
		// stretch it.
		jTFDED1E.setColumns(12);
		// The same wording is used for the tooltip, accessible name and accessible description, so
		// all three lines must change together.
		jTFDED1E.setToolTipText("Deducción por inversión en vivienda habitual: Parte estatal ( [780] + [782] + [784] + [786] )");
		jTFDED1E.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual: Parte estatal ( [780] + [782] + [784] + [786] )");
		jTFDED1E.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual: Parte estatal ( [780] + [782] + [784] + [786] )");
		constraints5.anchor = java.awt.GridBagConstraints.WEST;
		constraints5.fill = java.awt.GridBagConstraints.NONE;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		// Column 6 on row 1 pairs this field with label 700 and the state-share pane on the same
		// row.
		constraints5.gridx = 6;
		constraints5.gridy = 1;
		constraints5.ipadx = 0;
		constraints5.ipady = 0;
		constraints5.weightx = 0.;
		constraints5.weighty = 0.;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top = 0;
		add(jTFDED1E,constraints5);
		GridBagConstraints constraints6 = new GridBagConstraints();
		jTFDED1A = new javax.swing.JTextField("");
		jTFDED1A.setName("DED1A");
		jTFDED1A.setColumns(12);
		jTFDED1A.setToolTipText("Deducción por inversión en vivienda habitual: Parte autonómica ( [781] + [783] + [785] + [787] )");
		jTFDED1A.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual: Parte autonómica ( [781] + [783] + [785] + [787] )");
		jTFDED1A.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual: Parte autonómica ( [781] + [783] + [785] + [787] )");
		constraints6.anchor = java.awt.GridBagConstraints.WEST;
		constraints6.fill = java.awt.GridBagConstraints.NONE;
		constraints6.gridheight = 1;
		constraints6.gridwidth = 1;
		constraints6.gridx = 6;
		// Row 2 pairs this field with label 701 and the regional-share pane.
		constraints6.gridy = 2;
		constraints6.ipadx = 0;
		constraints6.ipady = 0;
		constraints6.weightx = 0.;
		constraints6.weighty = 0.;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top = 0;
		add(jTFDED1A,constraints6);
	}

	/**
	  * Metodo para la carga inicial del panel
	  * @return Si se ha completado la carga o no
	  */
	public boolean cargar()
	{
		// The list loads first, so the tieneContenido call below sees the loaded values; the
		// list's result is what cargar returns.
		boolean result = m_lComponentes.cargar();
		// The return value is discarded; the call only refreshes the inherited tieneDatos flag.
		tieneContenido();
		return result;
	}



	/**
	 * Metodo para establecer el foco sobre el primer componente del panel
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * Metodo reservado para restaurar valores iniciales de los controles del panel
	 */
	public void restaurarValoresIniciales()
	{
	}

	/**
	  * Devuelve el document raiz del panel
	  * @return El nombre del document raiz
	  */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	 /**
	  * Devuelve si se ha producido un error de validación
	  * @return Si ha habido o no error en el panel
	  */
	 public boolean getError()
	 {
		 return m_lComponentes.getError();
	 }

	 /**
	  * Devuelve si el panel contiene datos o no. Para saberlo debe comprobar los campos de entrada
	  * @return Si ha tiene contenido o no
	  */
	 public boolean tieneContenido()
	 {
		 // Stores the answer in the inherited tieneDatos field as well as returning it, so code
		 // that reads the field later gets the result of the most recent check.
		 tieneDatos=m_lComponentes.tieneContenido();
		 return tieneDatos;
	 }
}
