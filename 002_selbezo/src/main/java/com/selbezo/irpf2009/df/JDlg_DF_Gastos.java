/*
 * Shows a modal dialog with a single amount field for the expenses of one row and hands the
 * formatted amount back to a JPanel_DF_IncorporacionDatosFiscales through Gastos_Ok. The
 * three-argument constructor builds the widgets, stores the panel and row, fixes the position,
 * registers the content pane with the engine helpers and the component list, and uses the caller's
 * accessible name as the window title. Accept formats the typed text through Funciones_DF and
 * reports it with true. Cancel or window close reports an empty string with false, and only while
 * the panel reference is still set.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg_DF_Gastos extends javax.swing.JDialog implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Set only by the three-argument constructor and cleared each time the dialog reports back.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	public int que_fila = -1;
	private JLabel jLBlabel0;
	private JTextField jTFGASTOS;
	private JButton jBIDOK2;
	private JButton jBIDCANCEL2;
	private JTituloPag jTitulo = null;
	private Funciones_DF funciones_DF = new Funciones_DF();
	public boolean bPrimeraVez=true;


	public JDlg_DF_Gastos() {
		super();
		initComponents();
	}

	/**
	 * accesname becomes the window title, while the banner inside the dialog stays "Introducción
	 * de gastos". setLocation comes before pack, and pack only sizes the window, so the dialog
	 * opens at screen position 360,270 unless the caller moves it.
	 */
	public JDlg_DF_Gastos(JPanel_DF_IncorporacionDatosFiscales idf,int que_fila, String accesname ) {
		super();
		initComponents();
		try
		{
			mi_idf = idf;
			this.que_fila = que_fila;
			this.setModal(true);
			this.setLocation(360,270);
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			m_lComponentes.contenedor(this.getContentPane() );
			AEAT_Herramientas.PonColorBkGround (this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
			this.pack();
			this.setTitle(accesname);	
			
		}
		catch(Exception e)
		{e.printStackTrace();}
	}


	/**
	 * Places the title across row 0, the label in column 0 and the field over columns 1-2 on row
	 * 1, and Accept and Cancel in columns 0 and 2 on row 3. Row 2 holds nothing, so GridBagLayout
	 * gives it no height.
	 */
	public void initComponents()
	{
		this.setName("@JDlg_DF_Gastos");
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		addWindowListener(new WindowAdapter()
		{ public void windowClosing(WindowEvent e) { JDlg_DF_Gastos.this.jBIDCANCEL2ActionPerformed();}});
		//Título  ---------------------------------------------------------------------------------
		jTitulo = new JTituloPag("", "Introducción de gastos", "");
		java.awt.GridBagConstraints gbConstraints1 = new java.awt.GridBagConstraints();
		gbConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gbConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// 0 is GridBagConstraints.REMAINDER: the title fills the rest of row 0 whatever the column
		// count.
		gbConstraints1.gridwidth = 0;
		gbConstraints1.gridx = 0;
		gbConstraints1.gridy = 0;
		gbConstraints1.ipadx = 0;
		gbConstraints1.insets = new java.awt.Insets(20, 25, 10, 25);
		getContentPane().add(jTitulo,gbConstraints1);
			//label ---------------------------------------
			java.awt.GridBagConstraints gbConstraints2 = new java.awt.GridBagConstraints();
			jLBlabel0 = new JLabel(Aplicacion.m_resource.getString("df.gastos.label0"));
			jLBlabel0.setName("label0");
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
			// Anchored east so the label text sits against the field in the next column.
			gbConstraints2.anchor = java.awt.GridBagConstraints.EAST;
			gbConstraints2.fill = java.awt.GridBagConstraints.NONE;
			gbConstraints2.gridheight = 1;
			gbConstraints2.gridwidth = 1;
			gbConstraints2.gridx = 0;
			gbConstraints2.gridy = 1;
			gbConstraints2.ipadx = 0;
			gbConstraints2.ipady = 0;
			gbConstraints2.weightx = 0.0;
			gbConstraints2.weighty = 0.0;
			gbConstraints2.insets.bottom=10;
			gbConstraints2.insets.left=20;
			gbConstraints2.insets.right=10;
			gbConstraints2.insets.top=20;
			this.getContentPane().add(jLBlabel0,gbConstraints2);
			// TF ----------------------------------
			java.awt.GridBagConstraints gbConstraints3 = new java.awt.GridBagConstraints();
			jTFGASTOS = new JTextField("");
			// On accept the value is read straight from this field, not from the engine under this
			// name.
			jTFGASTOS.setName("DF_GASTOS");
			jTFGASTOS.setToolTipText("Gastos");
			jTFGASTOS.getAccessibleContext().setAccessibleName("Gastos");
			jTFGASTOS.getAccessibleContext().setAccessibleDescription("Gastos");
			gbConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gbConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbConstraints3.gridheight = 1;
			gbConstraints3.gridwidth = 2;
			gbConstraints3.gridx = 1;
			gbConstraints3.gridy = 1;
			// Adds 100 pixels to the field's preferred width, which for an empty JTextField would
			// otherwise be very narrow.
			gbConstraints3.ipadx = 100;
			gbConstraints3.ipady = 0;
			gbConstraints3.weightx = 0.0;
			gbConstraints3.weighty = 0.0;
			gbConstraints3.insets.bottom=10;
			gbConstraints3.insets.left=0;
			gbConstraints3.insets.right=20;
			gbConstraints3.insets.top=20;
			this.getContentPane().add(jTFGASTOS,gbConstraints3);
		//Botones     ------------------------------------------------------------------------
		//Botón aceptar ------------------------------------------------------------------
		java.awt.GridBagConstraints gbConstraints5 = new java.awt.GridBagConstraints();
		jBIDOK2 = new JButton();
		jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK2.setPreferredSize(new Dimension(120,40));
		jBIDOK2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		jBIDOK2.setFocusable(false);
		gbConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
		gbConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gbConstraints5.gridheight = 1;
		gbConstraints5.gridwidth = 1;
		gbConstraints5.gridx = 0;
		gbConstraints5.gridy = 3;
		gbConstraints5.ipadx = 0;
		gbConstraints5.ipady = 0;
		gbConstraints5.weightx = 0.0;
		gbConstraints5.weighty = 0.0;
		gbConstraints5.insets.bottom=20;
		gbConstraints5.insets.left=20;
		gbConstraints5.insets.right=10;
		gbConstraints5.insets.top=20;
		getContentPane().add(jBIDOK2, gbConstraints5);
		jBIDOK2.addActionListener(new java.awt.event.ActionListener()
		{ public void actionPerformed(java.awt.event.ActionEvent e) { jBIDOK2ActionPerformed();}});
		//Botón cancelar ------------------------------------------------------------------
		java.awt.GridBagConstraints gbConstraints6 = new java.awt.GridBagConstraints();
		jBIDCANCEL2 = new JButton();
		jBIDCANCEL2.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jBIDCANCEL2.setPreferredSize(new Dimension(120,40));
		jBIDCANCEL2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL2.setFocusable(false);
		gbConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
		gbConstraints6.gridheight = 1;
		gbConstraints6.gridwidth = 1;
		gbConstraints6.gridx = 2;
		gbConstraints6.gridy = 3;
		gbConstraints6.fill = java.awt.GridBagConstraints.NONE;
		gbConstraints6.weightx = 0.0;
		gbConstraints6.weighty = 0.0;
		gbConstraints6.ipadx = 0;
		gbConstraints6.ipady = 0;
		gbConstraints6.insets.bottom=20;
		gbConstraints6.insets.left=10;
		gbConstraints6.insets.right=20;
		gbConstraints6.insets.top=20;

		getContentPane().add(jBIDCANCEL2, gbConstraints6);
		jBIDCANCEL2.addActionListener(new java.awt.event.ActionListener()
		{ public void actionPerformed(java.awt.event.ActionEvent e) { jBIDCANCEL2ActionPerformed();}});
		addWindowListener(new WindowAdapter()
		{ public void windowClosing(WindowEvent e) { jBIDCANCEL2ActionPerformed();}});
		// Runs last so every component already in the content pane is included, keyed by this
		// class's full name.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel)this.getContentPane());

	}

	/**
	 * Non-empty text goes through ComprobarVacioNumeroDecimal and then formateaNumeros with 0 as
	 * the second argument. Empty text takes the same path with 2, for example
	 * formateaNumeros(ComprobarVacioNumeroDecimal(""), 2). Nothing here blocks acceptance:
	 * whatever the formatting yields is reported with true.
	 */
	public void jBIDOK2ActionPerformed()
	{
		String resu = "";
		String aux="";
		if (jTFGASTOS.getText()!=null && jTFGASTOS.getText().length()>=1)
			aux=funciones_DF.formateaNumeros(funciones_DF.ComprobarVacioNumeroDecimal(jTFGASTOS.getText()),0);
		else
			aux=funciones_DF.formateaNumeros(funciones_DF.ComprobarVacioNumeroDecimal(jTFGASTOS.getText()), 2);
		resu = aux;

		// Needs mi_idf set, which only the three-argument constructor does; the panel gets the
		// value before this dialog is disposed.
		mi_idf.Gastos_Ok(resu,que_fila, true);
		mi_idf = null;
		this.dispose();

	}

	/**
	 * Sends an empty string with false, so the flag rather than the text tells the panel this was
	 * a cancel.
	 */
	public void jBIDCANCEL2ActionPerformed()
	{
		// Two window listeners call this on close; only the first one notifies the panel
		if (mi_idf != null)
			mi_idf.Gastos_Ok("",que_fila,false);
		mi_idf = null;
		this.dispose();
	}

	/**
	 * Starting from true and AND-ing makes the result exactly what the component list's cargar
	 * returns.
	 */
	public boolean cargar() {
		boolean esValido = true;
		esValido = m_lComponentes.cargar() && esValido;

		return esValido;
	}

	public void restaurarValoresIniciales() {
	}

	public void setInitialFocus() {
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();

	}

}
