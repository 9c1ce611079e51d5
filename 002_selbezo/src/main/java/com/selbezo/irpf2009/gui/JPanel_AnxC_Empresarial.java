/*
 * Assembles the page for the business-investment incentive deductions, Anexo C (I). It stacks a
 * page title, an empty "caja" panel, three sub-panels and a bottom filler label in one
 * GridBagLayout column. The constructor builds its own rows, then the sub-panels, sets the size,
 * registers the panel with the document and listener managers, and finally attaches
 * m_lComponentes. traducirPanel is forwarded to the three sub-panels, while loading, error, root
 * and content queries go through m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanel_AnxC_Empresarial extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = -6065514812148165661L;
	/**
	 * Attached to this panel only at the end of the constructor; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JPanel_AnxC_Empresarial1 jPcontenedor1;
	private JPanel_AnxC_Empresarial2 jPcontenedor2;
	private JPanel_AnxC_Empresarial3 jPcontenedor3;
	private JTituloPag jPTituloPag;
	private JPanel caja;
	/**
	 * Invisible filler whose vertical weight keeps the real rows packed at the top.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * Constructor de la clase JPanel_AnxC_Empresarial.
	 */
	public JPanel_AnxC_Empresarial() {
		// Inicializar AEATcontenedores
		this.esVisibleHijo1 = false;
		this.esVisibleHijo2 = false;

		// initComponents installs the GridBagLayout that initResComponents relies on when it adds
		// the sub-panels, so the two calls cannot be swapped.
		this.initComponents();
		this.initResComponents();
		setSize(783, 420);

		// gestor de AEATcomponentes
		AEATmotorCtrlDocument.annadirDocument(this);
		// gestor de AEATlistener
		AEATmotorListener.annadirListeners(this);

		// Runs last, after every child exists and both managers have been called.
		m_lComponentes.contenedor(this);
	}

	/**
	 * Only the three sub-panels are refreshed; the title and this panel's own name keep their
	 * fixed text.
	 */
	public void traducirPanel() {
		jPcontenedor1.traducirPanel();
		jPcontenedor2.traducirPanel();
		jPcontenedor3.traducirPanel();
	}

	/**
	 * A\u00f1ade los tres subpaneles del anexo.
	 */
	private void initResComponents() {

		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		jPcontenedor1 = new JPanel_AnxC_Empresarial1();
		jPcontenedor1.setName("JPanel_AnxC_Empresarial1");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the first two sub-panels the last cell of their rows, so nothing can sit
		// beside them.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 25);
		add(jPcontenedor1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jPcontenedor2 = new JPanel_AnxC_Empresarial2();
		jPcontenedor2.setName("JPanel_AnxC_Empresarial2");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 25);
		add(jPcontenedor2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jPcontenedor3 = new JPanel_AnxC_Empresarial3();
		jPcontenedor3.setName("JPanel_AnxC_Empresarial3");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 25);
		add(jPcontenedor3, gridBagConstraints);
	}

	public void initComponents() {
		// The page title precedes the '@' and the class name follows it.
		setName("Deducciones por incentivos y est\u00edmulos a la inversi\u00f3n empresarial@JPanel_AnxC_Empresarial");// NOI18N
		this.putClientProperty("tamx", "1");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "3");

		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// JTituloPag
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Receives an empty first argument, the page heading and the annex tag.
		jPTituloPag = new JTituloPag("", "Deducciones por incentivos y est\u00edmulos a la inversi\u00f3n empresarial", "Anexo C (I)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);

		// Panel caja
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Gets its own GridBagLayout, but nothing is added to it in this class.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.add(caja, gridBagConstraints);

		// JLabel labelAncla
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 is far past the last used row, 4; GridBagLayout collapses the empty rows
		// between. With weighty 1.0 this label absorbs all spare height.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		add(jLBlabelAncla, gridBagConstraints);

	}

	/**
	 * Loads through m_lComponentes, refreshes tieneDatos via tieneContenido, and returns the load
	 * result.
	 */
	public boolean cargar() {
		
		boolean ret = m_lComponentes.cargar();
		tieneContenido();
		return ret;
	}

	public void setInitialFocus() {
		
	}

	public void restaurarValoresIniciales() {
		
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Assigns and returns in one step, so each call also updates the inherited tieneDatos.
	 */
	public boolean tieneContenido() {
		return tieneDatos = m_lComponentes.tieneContenido();
	}
}
