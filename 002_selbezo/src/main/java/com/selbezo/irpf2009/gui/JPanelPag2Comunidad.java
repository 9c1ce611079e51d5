/*
 * Builds a titled Swing panel with one row on a GridBagLayout: a read-only text pane holding the
 * question, a black-bordered label, and a two-column text field named ZCCAD. The constructor first
 * builds the widgets and sets help. It then hands the filled panel to AEATmotorCtrlDocument, then
 * to AEATmotorListener, and last binds the AEAT_lista_con_motor list to it. cargar, raiz, getError
 * and tieneContenido all delegate to that list, and tieneContenido copies its answer into the
 * inherited tieneDatos flag.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

public class JPanelPag2Comunidad extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 3855236193385218779L;
	/**
	 * Every query method below delegates to this list. contenedor(this) binds it to this panel
	 * only as the last constructor step, after all widgets exist.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JPanelPag2Comunidad() {
		// initComponents must run first because establecerAyuda dereferences jTFZCCAD. If the
		// field were still null, the resulting NullPointerException would be caught and logged
		// there, and the field would get no help topic.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		// These registrations come after the widgets are added, so each call receives the panel
		// with its text field already in place.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	public void traducirPanel() {
		// Re-runs establecerAyuda, which sets the same fixed topic string again and repeats
		// initHelp on the panel.
		establecerAyuda();
	}

	public void establecerAyuda() {
		// The topic is put on the field before initHelp runs on the whole panel, so it is already
		// there when initHelp runs. Any RuntimeException is logged at fatal level and swallowed,
		// so construction continues.
		try {
			jTFZCCAD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {

		setName("Comunidad o Ciudad Autónoma de residencia en el ejercicio 2009@JPanelPag2Comunidad");
		// These string client properties are stored on the panel for other code to read through
		// getClientProperty; nothing in this class reads them.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "1");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "1");
		this.putClientProperty("indText", "1");
		// The border is created with an empty title and retitled after setBorder. Its final title
		// matches the text before the @ in the component name.
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
		setBorder(border);
		border.setTitle("Comunidad o Ciudad Autónoma de residencia en el ejercicio 2009");
		setLayout(new java.awt.GridBagLayout());
		// ********** textpane0 ***********
		java.awt.GridBagConstraints gridBagConstraintstextpane0 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2009");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Row 0, column 0. Its weightx of 0.5 is the only nonzero weight, so this column takes all
		// extra width. HORIZONTAL fill stretches the pane into that width, and ipadx adds 20
		// pixels to its minimum, while the label and field keep their preferred sizes.
		gridBagConstraintstextpane0.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane0.gridheight = 1;
		gridBagConstraintstextpane0.gridwidth = 1;
		gridBagConstraintstextpane0.gridx = 0;
		gridBagConstraintstextpane0.gridy = 0;
		gridBagConstraintstextpane0.ipadx = 20;
		gridBagConstraintstextpane0.ipady = 0;
		gridBagConstraintstextpane0.weightx = 0.5;
		gridBagConstraintstextpane0.weighty = 0.0;
		gridBagConstraintstextpane0.insets.bottom = 0;
		gridBagConstraintstextpane0.insets.left = 0;
		gridBagConstraintstextpane0.insets.right = 0;
		gridBagConstraintstextpane0.insets.top = 0;

		add(jTPtextpane0, gridBagConstraintstextpane0);

		// ********** label0 ***********
		java.awt.GridBagConstraints gridBagConstraintslabel0 = new java.awt.GridBagConstraints();
		jLBlabel0 = new javax.swing.JLabel("103");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Column 1, anchored EAST with no fill, so the bordered label keeps its text width and
		// sits against the field.
		gridBagConstraintslabel0.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraintslabel0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel0.gridheight = 1;
		gridBagConstraintslabel0.gridwidth = 1;
		gridBagConstraintslabel0.gridx = 1;
		gridBagConstraintslabel0.gridy = 0;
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

		// ********** ZCCAD ***********
		java.awt.GridBagConstraints gridBagConstraintsZCCAD = new java.awt.GridBagConstraints();
		// The component name ZCCAD is what getName returns, not the Java field name. The tooltip,
		// accessible name and accessible description all carry the question text.
		jTFZCCAD = new javax.swing.JTextField("");
		jTFZCCAD.setName("ZCCAD");
		jTFZCCAD.setColumns(2);
		jTFZCCAD.setToolTipText("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2009");
		jTFZCCAD.getAccessibleContext().setAccessibleName("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2009");
		jTFZCCAD.getAccessibleContext().setAccessibleDescription("Clave de la Comunidad Autónoma o de la Ciudad con Estatuto de Autonomía en la que tuvo/tuvieron su residencia habitual en 2009");

		gridBagConstraintsZCCAD.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsZCCAD.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsZCCAD.gridheight = 1;
		gridBagConstraintsZCCAD.gridwidth = 1;
		gridBagConstraintsZCCAD.gridx = 2;
		gridBagConstraintsZCCAD.gridy = 0;
		gridBagConstraintsZCCAD.ipadx = 0;
		gridBagConstraintsZCCAD.ipady = 0;
		gridBagConstraintsZCCAD.weightx = 0.0;
		gridBagConstraintsZCCAD.weighty = 0.0;
		gridBagConstraintsZCCAD.insets.bottom = 0;
		gridBagConstraintsZCCAD.insets.left = 0;
		gridBagConstraintsZCCAD.insets.right = 0;
		gridBagConstraintsZCCAD.insets.top = 0;

		add(jTFZCCAD, gridBagConstraintsZCCAD);

	}

	// Declaración de variables
	private JTextPane_raya jTPtextpane0;
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JTextField jTFZCCAD;

	public boolean cargar() {
		// Loads through the list, then calls tieneContenido so tieneDatos reflects the values just
		// loaded. The return value is the list's load result, not the content flag.
		int contador = 1;
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return (cargar);
	}

	/**
	 * Left empty: this panel sets no initial focus and has no initial values to restore.
	 */
	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public String raiz() {
		return (m_lComponentes.raiz());
	}

	public boolean getError() {
		return (m_lComponentes.getError());
	}

	/**
	 * Updates the inherited tieneDatos as a side effect, so the flag is only as current as the
	 * last call here or in cargar.
	 */
	public boolean tieneContenido() {
		tieneDatos = m_lComponentes.tieneContenido();
		return (tieneDatos);
	}

}
