/*
 * Builds section Q of the return as one page. A title bar sits at row 0, a panel named caja at row
 * 1, the sub-panels JPanelQ_Suspension0, 1 and 2 at rows 2 to 4, and an anchor label at row 100
 * that takes the spare height. The constructor lays these out, clears three inherited flags, and
 * registers the page with the document and listener engines and with its component list. Help
 * setup is passed down to the three sub-panels, and the container methods forward to
 * m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanelQ_Suspension extends JPanelRenta implements AEATcontenedores
{
	private static final long serialVersionUID = 380634317537679511L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * The three sub-panels are created in initResComponents. establecerAyuda calls into all of
	 * them, so it must not run before that method has finished.
	 */
	private JPanelQ_Suspension0 contenedor0;
	private JPanelQ_Suspension1 contenedor1;
	private JPanelQ_Suspension2 contenedor2;

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;


  	public JPanelQ_Suspension()
  	{
  		super();

  		// initComponents fills rows 0, 1 and 100, and initResComponents fills rows 2 to 4. Both
  		// run before the registration calls below, so those calls receive the fully built page.
  		initComponents();
		initResComponents();

		// Clears three flags inherited from JPanelRenta for this page. Their effect lies in that
		// class.
		esVisibleConju=false;
		esVisibleHijo1=false;
		esVisibleHijo2=false;


		this.setSize(783, 420);


		// If any registration step throws, the remaining steps are skipped and only a fatal log
		// line is written. The constructor still returns a panel, which may then be only partly
		// registered.
		try
		{
	        AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);

			m_lComponentes.contenedor(this);


		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal("Error en el constructor JPanelQ_Suspension." );
		}
  	}

	/**
	 * Refreshes only the sub-panels' help. The title bar text is not reloaded here.
	 */
	public void traducirPanel()
	{
		this.establecerAyuda();
	}

	public void establecerAyuda ()
	{
		contenedor0.establecerAyuda();
		contenedor1.establecerAyuda();
		contenedor2.establecerAyuda();
	}

	/**
	 * Each sub-panel takes a full row (REMAINDER) with 25-pixel side insets, matching the title
	 * bar, and 5-pixel vertical insets. They stretch horizontally but carry no weight, so leftover
	 * height goes to the anchor label.
	 */
	private void initResComponents()
	{
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        contenedor0 = new JPanelQ_Suspension0();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(contenedor0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        contenedor1 = new JPanelQ_Suspension1();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(contenedor1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        contenedor2 = new JPanelQ_Suspension2();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(contenedor2, gridBagConstraints);



	}


  	public void initComponents()
  	{
		GridBagConstraints gridBagConstraints;


		// The name follows the text@ClassName pattern also used by JPanelPerfiles.
		this.setName("Compensaci\u00F3n entre c\u00F3nyuges@JPanelQ_Suspension");
		this.putClientProperty("tamx", "1");
		this.putClientProperty("tamy", "4");

		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");

		this.putClientProperty("titulopagina", "true");

		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "2");

		this.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		

		// Title bar built from three strings: the section letter, a two-line heading split at the
		// newline, and a page reference.
		jPTituloPag = new JTituloPag("Q.", "Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge /\nRenuncia del otro c\u00f3nyuge al cobro de la devoluci\u00f3n", "P\u00e1gina 14 (V)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// The weightx of 1.0 here and on caja lets column 0 take extra width. Every HORIZONTAL row
		// then spans the page minus its 25-pixel side insets.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        this.add(caja, gridBagConstraints);


		gridBagConstraints = new GridBagConstraints();
		// The single-space text keeps the label from collapsing to zero height. It is not
		// focusable, so keyboard traversal skips it.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// At gridy 100 with weighty 1.0, this is the only row with vertical weight. It soaks up
		// leftover height and keeps rows 0 to 4 packed at the top.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);

	}


	/**
	 * Returns the component list's load result as it stands.
	 */
	public boolean cargar() {
		int i = 1;
		boolean bCargar = this.m_lComponentes.cargar();
		boolean b = tieneContenido();
		return (bCargar);
	}

	public void setInitialFocus() {
	}




	public void restaurarValoresIniciales() {
	}

  	public String raiz() {
    	return this.m_lComponentes.raiz();
  	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido(){
	    return m_lComponentes.tieneContenido();
	}
}
