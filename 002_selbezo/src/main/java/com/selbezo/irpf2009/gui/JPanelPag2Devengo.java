/*
 * Builds the titled Devengo panel on a GridBagLayout in three rows. Row 0 holds a two-segment
 * warning across all three columns, and row 1 holds a continuation line pulled up beneath it. Row
 * 2 holds a caption, a bordered label and an eight-column text field named DECFAL. The constructor
 * lays out the widgets, sets help, registers the finished panel with AEATmotorCtrlDocument and
 * AEATmotorListener, and finally binds the AEAT_lista_con_motor list to it. cargar, raiz, getError
 * and tieneContenido all delegate to that list, and tieneContenido stores its answer in the
 * inherited tieneDatos.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

public class JPanelPag2Devengo extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 6413710879037114290L;
	public boolean bPrimeraVez = true;
	public static boolean bOverFlow = true;
	/**
	 * The list every query method delegates to; contenedor(this) binds it only at the end of the
	 * constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JPanelPag2Devengo() {
		// The widgets must exist before help and registration run, since both receive this panel
		// and work on what it already contains.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		// Registration follows initComponents, so these calls see DECFAL already added to the
		// panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);

	}

	public void traducirPanel() {
		// Re-running establecerAyuda only repeats initHelp, because this panel sets no text of its
		// own that could change.
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// No HELPTOPIC is put on any field here; only initHelp runs on the panel. Any
			// Exception, checked or unchecked, is caught and logged without its stack trace, and
			// construction goes on.
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error en la ayuda JPanelN_C_Cuenta.");
		}
	}

	public void initComponents() {

		setName("Devengo@JPanelPag2Devengo");
		// These string client properties are stored on the panel for other code to read through
		// getClientProperty; this class never reads them.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "1");
		this.putClientProperty("indText", "5");
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
		setBorder(border);
		border.setTitle("Devengo");
		setLayout(new java.awt.GridBagLayout());
		// ********** textpane2 ***********
		java.awt.GridBagConstraints gridBagConstraintstextpane2 = new java.awt.GridBagConstraints();
		// Built with the name textpane2 and a second argument of 2. Segments 0 and 1 each get
		// their own setText and setFormato call, so the warning word and the sentence are
		// formatted separately.
		jTPtextpane2 = new AEAT_JTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Atención:");
		jTPtextpane2.setFormato(0, 3, false, false);
		jTPtextpane2.setText(1, "este apartado únicamente se cumplimentará en las declaraciones individuales");
		jTPtextpane2.setFormato(1, 0, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane2.gridheight = 1;
		// Row 0 with gridwidth 3, so the warning spans the caption, label and field columns. Its
		// weightx of 0 leaves extra width to the caption column set in row 2.
		gridBagConstraintstextpane2.gridwidth = 3;
		gridBagConstraintstextpane2.gridx = 0;
		gridBagConstraintstextpane2.gridy = 0;
		gridBagConstraintstextpane2.ipadx = 0;
		gridBagConstraintstextpane2.ipady = 0;
		gridBagConstraintstextpane2.weightx = 0.0;
		gridBagConstraintstextpane2.weighty = 0.0;
		gridBagConstraintstextpane2.insets.bottom = 0;
		gridBagConstraintstextpane2.insets.left = 0;
		gridBagConstraintstextpane2.insets.right = 0;
		gridBagConstraintstextpane2.insets.top = 0;

		add(jTPtextpane2, gridBagConstraintstextpane2);

		// ********** textpane3 ***********
		java.awt.GridBagConstraints gridBagConstraintstextpane3 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Fecha de finalización del período impositivo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		// Row 2, column 0. A weightx of 0.5 is the only nonzero weight in the panel, so this
		// column absorbs extra width. ipadx widens its minimum by 20 pixels.
		gridBagConstraintstextpane3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane3.gridheight = 1;
		gridBagConstraintstextpane3.gridwidth = 1;
		gridBagConstraintstextpane3.gridx = 0;
		gridBagConstraintstextpane3.gridy = 2;
		gridBagConstraintstextpane3.ipadx = 20;
		gridBagConstraintstextpane3.ipady = 0;
		gridBagConstraintstextpane3.weightx = 0.5;
		gridBagConstraintstextpane3.weighty = 0.0;
		gridBagConstraintstextpane3.insets.bottom = 0;
		gridBagConstraintstextpane3.insets.left = 0;
		gridBagConstraintstextpane3.insets.right = 0;
		gridBagConstraintstextpane3.insets.top = 0;

		add(jTPtextpane3, gridBagConstraintstextpane3);

		// ********** label0 ***********
		java.awt.GridBagConstraints gridBagConstraintslabel0 = new java.awt.GridBagConstraints();
		jLBlabel0 = new javax.swing.JLabel("100");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Column 1 of the date row, anchored EAST with no fill, so the bordered label hugs the
		// field on its right.
		gridBagConstraintslabel0.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintslabel0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel0.gridheight = 1;
		gridBagConstraintslabel0.gridwidth = 1;
		gridBagConstraintslabel0.gridx = 1;
		gridBagConstraintslabel0.gridy = 2;
		gridBagConstraintslabel0.ipadx = 0;
		gridBagConstraintslabel0.ipady = 0;
		gridBagConstraintslabel0.weightx = 0.0;
		gridBagConstraintslabel0.weighty = 0.0;
		gridBagConstraintslabel0.insets.bottom = 0;
		gridBagConstraintslabel0.insets.left = 0;
		gridBagConstraintslabel0.insets.right = 0;
		gridBagConstraintslabel0.insets.top = 0;

		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		add(jLBlabel0, gridBagConstraintslabel0);

		// ********** textpane4 ***********
		java.awt.GridBagConstraints gridBagConstraintstextpane4 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("de contribuyentes fallecidos en el ejercicio 2009 con anterioridad al día 31 de diciembre.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintstextpane4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane4.gridheight = 1;
		gridBagConstraintstextpane4.gridwidth = 1;
		gridBagConstraintstextpane4.gridx = 0;
		// Row 1, between the warning and the date row, although it is built after textpane3. Grid
		// positions, not creation order, decide placement.
		gridBagConstraintstextpane4.gridy = 1;
		gridBagConstraintstextpane4.ipadx = 0;
		gridBagConstraintstextpane4.ipady = 0;
		gridBagConstraintstextpane4.weightx = 0.0;
		gridBagConstraintstextpane4.weighty = 0.0;
		gridBagConstraintstextpane4.insets.bottom = 0;
		gridBagConstraintstextpane4.insets.left = 0;
		gridBagConstraintstextpane4.insets.right = 0;
		// The top inset of -5 pixels pulls this line up against row 0, so it reads as the
		// continuation of the warning sentence.
		gridBagConstraintstextpane4.insets.top = -5;

		add(jTPtextpane4, gridBagConstraintstextpane4);

		// ********** DECFAL ***********
		java.awt.GridBagConstraints gridBagConstraintsDECFAL = new java.awt.GridBagConstraints();
		jTFDECFAL = new javax.swing.JTextField("");
		jTFDECFAL.setName("DECFAL");
		// Eight columns, sized for a date. The component name DECFAL is what getName returns, and
		// the tooltip, accessible name and accessible description share one text.
		jTFDECFAL.setColumns(8);
		jTFDECFAL.setToolTipText("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2009)");
		jTFDECFAL.getAccessibleContext().setAccessibleName("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2009)");
		jTFDECFAL.getAccessibleContext().setAccessibleDescription("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2009)");

		gridBagConstraintsDECFAL.anchor = java.awt.GridBagConstraints.WEST;
		// No fill, so the field keeps its eight-column preferred width instead of stretching. It
		// shares row 2 with the caption and label.
		gridBagConstraintsDECFAL.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsDECFAL.gridheight = 1;
		gridBagConstraintsDECFAL.gridwidth = 1;
		gridBagConstraintsDECFAL.gridx = 2;
		gridBagConstraintsDECFAL.gridy = 2;
		gridBagConstraintsDECFAL.ipadx = 0;
		gridBagConstraintsDECFAL.ipady = 0;
		gridBagConstraintsDECFAL.weightx = 0.0;
		gridBagConstraintsDECFAL.weighty = 0.0;
		gridBagConstraintsDECFAL.insets.bottom = 0;
		gridBagConstraintsDECFAL.insets.left = 0;
		gridBagConstraintsDECFAL.insets.right = 0;
		gridBagConstraintsDECFAL.insets.top = 0;

		add(jTFDECFAL, gridBagConstraintsDECFAL);

	}

	// Declaración de variables
	private AEAT_JTextPane jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private javax.swing.JLabel jLBlabel0;
	private JTextPane_raya jTPtextpane4;
	private javax.swing.JTextField jTFDECFAL;

	public boolean cargar() {
		int contador = 1;
		// Loads through the list, then calls tieneContenido so tieneDatos matches the loaded
		// values. It returns the load result, not the content flag.
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return (cargar);
	}

	/**
	 * Empty: no initial focus is set and no values are restored.
	 */
	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public String raiz() {
		// Returns whatever root string the bound list reports; nothing is computed here.
		return (m_lComponentes.raiz());
	}

	public boolean getError() {
		return (m_lComponentes.getError());
	}

	public boolean tieneContenido() {
		// Overwrites the inherited tieneDatos on every call, so the flag reflects the list at the
		// moment of the last call here or in cargar.
		tieneDatos = m_lComponentes.tieneContenido();
		return (tieneDatos);
	}

}
