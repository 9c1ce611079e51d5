/*
 * Builds a titled panel on a system-info background for the choice to assign 0.7 percent of the
 * tax to the Catholic Church. An explanatory text pane sits in column 0 next to two nested
 * subpanels: pDc holds a bordered label and the two-column field named IGLESIA, and pCj gets no
 * children here. cargar loads through the component list, refreshes tieneDatos, then shows or
 * hides pCj according to the static Irpf2009.bConjunta flag. Every list access goes through
 * getM_lComponentes, so a list set with setM_lComponentes is used by all later calls.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;

public class JPanelPag2Iglesia extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -483737087805210807L;
	/**
	 * Replaceable through setM_lComponentes. The query methods read it only through the getter,
	 * never directly.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JPanelPag2Iglesia() {
		// Must run before establecerAyuda, which dereferences jTFIGDECLARANTE.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
	}

	public void traducirPanel() {
		// Because establecerAyuda looks the topic up again, each call picks up whatever
		// Aplicacion.m_resourceAyuda holds at that moment.
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// If this lookup throws a RuntimeException, the catch below logs it and initHelp is
			// skipped for this call, since it comes second in the same try.
			jTFIGDECLARANTE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asignacintributariaalaiglesiacatlica"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {

		setName("Asignación tributaria a la Iglesia Católica@JPanelPag2Iglesia");
		this.putClientProperty("tamx", "11");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "5");
		this.putClientProperty("indText", "7");
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
		setBorder(border);
		border.setTitle("Asignación tributaria a la Iglesia Católica");
		setLayout(new java.awt.GridBagLayout());
		// This panel's own background uses the system info colour; the nested panels set no
		// background here.
		setBackground(java.awt.SystemColor.info);

		// ****** paneles de datos ******
		pDc = new javax.swing.JPanel();
		pDc.setName("Hola");
		// pDc has its own GridBagLayout. The gridx and gridy given to the label and field below
		// are cells of pDc, not of this panel.
		pDc.setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraintsPanelDc = new java.awt.GridBagConstraints();
		gridBagConstraintsPanelDc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// Column 2, spanning rows 0 to 2, directly right of the text pane in column 0.
		gridBagConstraintsPanelDc.gridheight = 3;
		gridBagConstraintsPanelDc.gridwidth = 1;
		gridBagConstraintsPanelDc.gridx = 2;
		gridBagConstraintsPanelDc.gridy = 0;
		gridBagConstraintsPanelDc.ipadx = 0;
		gridBagConstraintsPanelDc.ipady = 0;
		gridBagConstraintsPanelDc.weightx = 0.0;
		gridBagConstraintsPanelDc.weighty = 0.0;
		gridBagConstraintsPanelDc.insets.bottom = 0;
		gridBagConstraintsPanelDc.insets.left = 0;
		gridBagConstraintsPanelDc.insets.right = 0;
		gridBagConstraintsPanelDc.insets.top = 0;
		add(pDc, gridBagConstraintsPanelDc);

		// A second JPanelRenta in column 6, with no children added in this class.
		pCj = new JPanelRenta();
		pCj.setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraintsPanelCj = new java.awt.GridBagConstraints();
		gridBagConstraintsPanelCj.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsPanelCj.gridheight = 3;
		gridBagConstraintsPanelCj.gridwidth = 1;
		// Columns 3 to 5 hold nothing, and GridBagLayout gives empty columns no width, so pCj sits
		// directly right of pDc.
		gridBagConstraintsPanelCj.gridx = 6;
		gridBagConstraintsPanelCj.gridy = 0;
		gridBagConstraintsPanelCj.ipadx = 0;
		gridBagConstraintsPanelCj.ipady = 0;
		gridBagConstraintsPanelCj.weightx = 0.0;
		gridBagConstraintsPanelCj.weighty = 0.0;
		gridBagConstraintsPanelCj.insets.bottom = 0;
		gridBagConstraintsPanelCj.insets.left = 0;
		gridBagConstraintsPanelCj.insets.right = 0;
		gridBagConstraintsPanelCj.insets.top = 0;
		add(pCj, gridBagConstraintsPanelCj);

		// ********** textpane1 ***********
		java.awt.GridBagConstraints gridBagConstraintstextpane1 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		// The embedded newline forces a line break before the instruction to mark the box with an
		// X.
		jTPtextpane1.setText("Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, \nmarque con una \"X\" esta casilla");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintstextpane1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane1.gridheight = 1;
		gridBagConstraintstextpane1.gridwidth = 1;
		gridBagConstraintstextpane1.gridx = 0;
		// Row 2, column 0 of this panel, left of the column where pDc sits.
		gridBagConstraintstextpane1.gridy = 2;
		gridBagConstraintstextpane1.ipadx = 0;
		gridBagConstraintstextpane1.ipady = 0;
		gridBagConstraintstextpane1.weightx = 0.0;
		gridBagConstraintstextpane1.weighty = 0.0;
		gridBagConstraintstextpane1.insets.bottom = 0;
		gridBagConstraintstextpane1.insets.left = 0;
		gridBagConstraintstextpane1.insets.right = 0;
		gridBagConstraintstextpane1.insets.top = 0;

		add(jTPtextpane1, gridBagConstraintstextpane1);

		// ********** Dc.label0 ***********
		java.awt.GridBagConstraints gbcLabel0 = new java.awt.GridBagConstraints();
		jLBlabel0 = new javax.swing.JLabel("105");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbcLabel0.anchor = java.awt.GridBagConstraints.EAST;
		gbcLabel0.fill = java.awt.GridBagConstraints.NONE;
		gbcLabel0.gridheight = 1;
		gbcLabel0.gridwidth = 1;
		gbcLabel0.gridx = 1;
		gbcLabel0.gridy = 2;
		gbcLabel0.ipadx = 0;
		gbcLabel0.ipady = 0;
		gbcLabel0.weightx = 0.0;
		gbcLabel0.weighty = 0.0;
		gbcLabel0.insets.bottom = 0;
		// A 10-pixel left inset; together with the field's 10-pixel right inset, it pads the
		// contents inside pDc on both sides.
		gbcLabel0.insets.left = 10;
		gbcLabel0.insets.right = 0;
		gbcLabel0.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		pDc.add(jLBlabel0, gbcLabel0);

		// ********** Dc.IGDECLARANTE ***********
		java.awt.GridBagConstraints gBcDc = new java.awt.GridBagConstraints();
		jTFIGDECLARANTE = new javax.swing.JTextField("");
		// The component name is IGLESIA, which differs from the Java field name. getName returns
		// IGLESIA.
		jTFIGDECLARANTE.setName("IGLESIA");
		jTFIGDECLARANTE.setColumns(2);
		jTFIGDECLARANTE.setToolTipText("Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
		jTFIGDECLARANTE.getAccessibleContext().setAccessibleName("Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
		jTFIGDECLARANTE.getAccessibleContext().setAccessibleDescription("Si el declarante desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento de la Iglesia Católica");
		gBcDc.anchor = java.awt.GridBagConstraints.WEST;
		gBcDc.fill = java.awt.GridBagConstraints.NONE;
		gBcDc.gridheight = 1;
		gBcDc.gridwidth = 1;
		gBcDc.gridx = 2;
		gBcDc.gridy = 2;
		gBcDc.ipadx = 0;
		gBcDc.ipady = 0;
		gBcDc.weightx = 0.0;
		gBcDc.weighty = 0.0;
		gBcDc.insets.bottom = 0;
		gBcDc.insets.left = 0;
		// A right margin of 10 pixels inside pDc, matching the label's left margin.
		gBcDc.insets.right = 10;
		gBcDc.insets.top = 0;

		pDc.add(jTFIGDECLARANTE, gBcDc);
	}

	// Declaración de variables
	private JTextPane_raya jTPtextpane1;
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JTextField jTFIGDECLARANTE;
	public javax.swing.JPanel pDc;
	public javax.swing.JPanel pCj;

	public boolean cargar() {
		int contador = 1;
		// Loads through the getter, so a list swapped in by setM_lComponentes is the one loaded.
		boolean cargar = getM_lComponentes().cargar();
		tieneContenido();
		// Re-read on every load, so pCj follows the current value of the static flag. While it is
		// hidden, GridBagLayout skips it and its column takes no width.
		pCj.setVisible(Irpf2009.bConjunta);
		return (cargar);
	}

	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public String raiz() {
		// Delegates through the getter; the panel itself computes no root.
		return (getM_lComponentes().raiz());
	}

	public boolean getError() {
		return (getM_lComponentes().getError());
	}

	public boolean tieneContenido() {
		// Overwrites the inherited tieneDatos with the current list's answer each time it is
		// called, including from cargar.
		tieneDatos = getM_lComponentes().tieneContenido();
		return (tieneDatos);
	}

	/**
	 * Swaps the list reference only; contenedor is not called on the new list here. Later cargar,
	 * raiz, getError and tieneContenido calls use it as given.
	 */
	public void setM_lComponentes(AEATlistaComponentes m_lComponentes) {
		this.m_lComponentes = m_lComponentes;
	}

	public AEATlistaComponentes getM_lComponentes() {
		return m_lComponentes;
	}

}
