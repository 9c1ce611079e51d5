/*
 * Builds the bordered panel for the deduction on income obtained in Ceuta or Melilla, laid out as
 * a six-column, four-row grid. Row 0 holds the total caption, box label 798 and input T798. Row 1
 * is a heading. Rows 2 and 3 hold the state and regional shares, with labels 712 and 713 and
 * fields DED7E and DED7A. The 67 and 33 per 100 shares appear only as caption text, and no
 * arithmetic on [798] happens here. Loading, error, root and content queries are all passed to
 * m_lComponentes, and the content answer is also cached in the inherited tieneDatos.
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
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_AnxA_Otras2 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 8396892477628981524L;
	/**
	 * Backs cargar, raiz, getError and tieneContenido, so this panel's data state lives here and
	 * not in the Swing fields.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private AEAT_JTextPane jTPtextpane2;
	private AEAT_JTextPane jTPtextpane3;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	/**
	 * The only component in this panel that is given a help topic, in establecerAyuda.
	 */
	private AEAT_LanzaVentana LV_T798;
	private JTextField jTFDED7E;
	private JTextField jTFDED7A;

	/**
	 * initComponents must run first, because establecerAyuda dereferences LV_T798; in the reverse
	 * order the lookup would fail inside the try, be logged, and leave the field without a help
	 * topic.
	 */
	public JPanel_AnxA_Otras2() {
		initComponents();
		establecerAyuda();
	}
	
	/**
	 * Any RuntimeException from the resource lookup or from initHelp is logged rather than thrown,
	 * so the constructor and traducirPanel always complete even if the help key is absent.
	 */
	public void establecerAyuda(){
		try{			
			LV_T798.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporrentasobtenidasenceutaomelilla1"));
			AEAT_Herramientas.initHelp(this);
		} catch(RuntimeException e){
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}
	
	/**
	 * Only the help topic is refreshed; the captions, tooltips and accessible names set in
	 * initComponents keep their fixed strings.
	 */
	public void traducirPanel() {
		establecerAyuda();	
	}

	public void initComponents() {
		setName("@JPanel_AnxA_Otras2");
		// Values are stored as strings. tamx 6 and tamy 4 match the grid actually built below,
		// which has columns 0 to 5 and rows 0 to 3.
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "4");

		// The border is installed before its title is set; this works because setTitle mutates the
		// same TitledBorder object the panel already holds.
		TitledBorder jp_border = new TitledBorder("");

		this.setBorder(jp_border);
		jp_border.setTitle("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");

		this.setLayout(new GridBagLayout());

		// Reassigned to a new instance before each add, so insets, weights and spans from one
		// component never carry over to the next.
		GridBagConstraints gridBagConstraints;

		// JTextPane_raya
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla (v\u00e9ase la Gu\u00eda)");
		// Captions are read-only and unfocusable, so Tab traversal skips them and lands only on
		// T798, DED7E and DED7A.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// This is the only non-zero horizontal weight in the panel, so any extra width goes to
		// columns 0 to 3 under this caption. The labels in column 4 and the fields in column 5
		// stay at their preferred widths on the right.
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);

		// JTextPane_raya
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(3, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans all six columns so the heading sits alone on row 1; the 20-pixel top inset
		// separates it from the total row above.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		this.add(jTPtextpane1, gridBagConstraints);

		// AEAT_JTextPane
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Two-segment pane: segment 0 is the "Parte estatal" caption and segment 1 is the formula
		// text. Each segment gets its own format, and the pane displays both without computing
		// anything.
		jTPtextpane2 = new AEAT_JTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Parte estatal:");
		jTPtextpane2.setFormato(0, 3, false, false);
		jTPtextpane2.setText(1, "el 67 por 100 de [798]");
		jTPtextpane2.setFormato(1, 0, false, true);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset, with gridx 1 instead of 0, indents both share rows under the
		// heading.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);

		// AEAT_JTextPane
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Same structure as the state-share pane on row 2; only the caption, the 33 per 100 text
		// and row 3 differ.
		jTPtextpane3 = new AEAT_JTextPane("textpane3", 2);
		jTPtextpane3.setText(0, "Parte auton\u00f3mica:");
		jTPtextpane3.setFormato(0, 3, false, false);
		jTPtextpane3.setText(1, "el 33 por 100 de [798]");
		jTPtextpane3.setFormato(1, 0, false, true);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		// JLabel
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Box numbers sit in column 4, anchored EAST and with a black outline, so each number is
		// flush against its input in column 5. For example, row 2 reads: share text in columns 1
		// to 3, "712" in column 4, DED7E in column 5.
		jLBlabel0 = new JLabel("798");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);

		// JLabel
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("712");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);

		// JLabel
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("713");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		jLBlabel2.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel2, gridBagConstraints);

		// AEAT_LanzaVentana
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf. Its name T798 matches the box
		// number shown by label0 on the same row, and its 12-column width matches DED7E and DED7A
		// so the three inputs line up.
		LV_T798 = new AEAT_LV_irpf();
		LV_T798.setName("T798");
		LV_T798.setColumns(12);
		LV_T798.setToolTipText("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla ");
		LV_T798.getAccessibleContext().setAccessibleName("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla ");
		LV_T798.getAccessibleContext().setAccessibleDescription("Importe total de la deducci\u00f3n por raz\u00f3n de las rentas obtenidas en Ceuta o en Melilla ");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(LV_T798, gridBagConstraints);

		// JTextField
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Plain JTextField starting empty; this class never writes to or reads it after adding it,
		// so its value depends entirely on whatever handles the component named DED7E.
		jTFDED7E = new JTextField("");
		jTFDED7E.setName("DED7E");
		jTFDED7E.setColumns(12);
		jTFDED7E.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 67 por 100 de [798]");
		jTFDED7E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 67 por 100 de [798]");
		jTFDED7E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte estatal: el 67 por 100 de [798]");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFDED7E, gridBagConstraints);

		// JTextField
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 3 counterpart of DED7E, named DED7A and placed under it in column 5.
		jTFDED7A = new JTextField("");
		jTFDED7A.setName("DED7A");
		jTFDED7A.setColumns(12);
		jTFDED7A.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 67 por 100 de [798]");
		jTFDED7A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 67 por 100 de [798]");
		jTFDED7A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o Melilla: parte auton\u00f3mica: el 67 por 100 de [798]");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		this.add(jTFDED7A, gridBagConstraints);

	}
	 
	/**
	 * Loads through m_lComponentes, then calls tieneContenido so tieneDatos is refreshed after the
	 * load. It returns the load result, not the content flag.
	 */
	public boolean cargar() {
				int i = 1;
		boolean ret=m_lComponentes.cargar();
		tieneContenido();
		return ret;
	}

	public void setInitialFocus() {
		
	}

	public void restaurarValoresIniciales() {
		
	}

	/**
	 * Pure delegation; the panel keeps no root of its own.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * The assignment inside the return updates the inherited tieneDatos on every call, so even a
	 * query refreshes the cached flag.
	 */
	public boolean tieneContenido(){
		return tieneDatos=m_lComponentes.tieneContenido();
	}
}
