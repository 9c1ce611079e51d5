/*
 * Builds a fixed form page of three rows, each made of a read-only prompt, a bordered box-number
 * label and a narrow text field where the user marks an X, all placed in a three-column
 * GridBagLayout. The constructor creates the components, attaches help topics, then hands the
 * finished panel to the shared document and listener engines and to m_lComponentes. The
 * AEATcontenedores methods raiz, cargar, getError and tieneContenido all delegate to
 * m_lComponentes, and cargar also refreshes the inherited tieneDatos flag. initComponents must run
 * before establecerAyuda, because the help code reads the field references that initComponents
 * assigns.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelPag2Borrador extends JPanelRenta implements AEATcontenedores
{
//+---+---JPanelPag2Borrador------+

	private static final long serialVersionUID = -6673620115978439816L;

	/**
	 * Component list that raiz, cargar, getError and tieneContenido delegate to; it is bound to
	 * this panel through contenedor(this) as the last step of the constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Constructor
	 */
	public JPanelPag2Borrador()
	{
		super();
		// Components are created first because establecerAyuda dereferences jTFZBODF and
		// jTFZBORRIND; if it ran earlier, those calls would throw NullPointerException, which
		// establecerAyuda catches and logs as a fatal help error.
		initComponents();
		// Initial size of 783 by 420 pixels; a parent layout manager may still resize the panel
		// later.
		setSize(783, 420);
		establecerAyuda();

		// Registration with the document and listener engines and binding to m_lComponentes come
		// last, so each receives the panel with all nine children already added.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}
	/*
	 * Traducir el texto de la ayuda del panel.
	 */
	public void traducirPanel()
	{
		// Re-running establecerAyuda re-applies the help topics and calls initHelp again; prompt
		// texts and tooltips set in initComponents are not changed here.
		establecerAyuda();
	}
	/**
	 *  Inicializar los mensajes de ayuda.
	 */
	public void establecerAyuda()
	{
		// An exception from setting topics or from initHelp does not propagate out of the
		// constructor; a fatal log entry is the only record of it.
		try
		{
			//Componentes
			jTFZBODF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			// Only two of the three input fields get a HELPTOPIC property; jTFZBORRINT has none
			// set here.
			jTFZBORRIND.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			// initHelp receives the whole panel after the topics are attached to the fields.
			AEAT_Herramientas.initHelp(this);
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal("Error en la ayuda JPanelN_C_Cuenta.");
		}
	} //FinAyuda
	public void initComponents()
	{//GEN-BEGIN:initComponents

		//Nombre clase
		this.setName("Solicitud del borrador de la declaración o de los datos fiscales del ejercicio 2010@JPanelPag2Borrador");

		//Establecemos la posicion para los titulos
		this.putClientProperty("tamx", "3");
		// Both values are stored as String objects, so a getClientProperty caller receives text,
		// not numbers.
		this.putClientProperty("tamy", "6");

		//Listener
		this.putClientProperty("gestorlistener", "false");
		// These flags are also stored as the strings "false" and "true" rather than Boolean
		// values.
		this.putClientProperty("listalistener", "true");

		this.putClientProperty("titulopagina", "false");

		//Propiedades del print
		this.putClientProperty("indLabel", "3");
		// Print indentation settings, again stored as the string "3".
		this.putClientProperty("indText", "3");

		// The border is created with an empty title and its text is set afterwards on the same
		// object; the panel shows the final title because setBorder keeps that reference.
		TitledBorder title = new TitledBorder("");
		this.setBorder(title);
		title.setTitle("Solicitud del borrador de la declaración o de los datos fiscales del ejercicio 2010");


		// Column 0 holds the prompts, column 1 the box-number labels anchored EAST and column 2
		// the input fields anchored WEST, so each number sits right against its field; only rows
		// 0, 2 and 4 are used.
		this.setLayout(new GridBagLayout());
		// A new GridBagConstraints is built before each add; GridBagLayout copies the constraints
		// on add, so each component keeps its own values even though the variable is reused.
		GridBagConstraints gridBagConstraints;

		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Si desea/n que para el próximo ejercicio 2010 la Agencia Tributaria le/s facilite un borrador de la declaración o, en su defecto, \nlos datos fiscales de dicho ejercicio, marque con una \"X\" esta casilla");
		// Prompt panes are display-only: not editable, not focusable and transparent, so Tab skips
		// them and the panel background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// An ipadx of 20 widens the pane's minimum and preferred width by 20 pixels; the third
		// prompt uses 0.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);


		jLBlabel0 = new JLabel("110");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
		// The 15-pixel top inset matches jTFZBODF in the same row, so the label and the field
		// start at the same height.
		gridBagConstraints.insets.top = 15;
		// The black LineBorder draws the box around the number.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, gridBagConstraints);


		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("En caso de matrimonio, si desea/n el envío individualizado del borrador y/o de los datos fiscales del ejercicio 2010, \nmarque con una \"X\" esta casilla");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		// This is the only nonzero horizontal weight, and GridBagLayout gives a column the largest
		// weight among its single-column components, so column 0 absorbs all extra width while
		// columns 1 and 2 keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);


		jLBlabel1 = new JLabel("111");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 20-pixel top inset is shared with jTFZBORRIND on row 2.
		gridBagConstraints.insets.top = 20;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, gridBagConstraints);


		jTFZBODF = new JTextField("");
		//CAMPO
		jTFZBODF.setName("ZBODF");
		// Two columns give a preferred width of about two characters, enough for the X mark.
		jTFZBODF.setColumns(2);
		// Tooltip, accessible name and accessible description carry the same text, so hover help
		// and screen readers give identical wording.
		jTFZBODF.setToolTipText("Marque \"x\" si quiere solicitar un borrador para el ejercicio 2010.");
		jTFZBODF.getAccessibleContext().setAccessibleName("Marque \"x\" si quiere solicitar un borrador para el ejercicio 2010.");
		jTFZBODF.getAccessibleContext().setAccessibleDescription("Marque \"x\" si quiere solicitar un borrador para el ejercicio 2010.");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 15;
		add(jTFZBODF, gridBagConstraints);


		jTFZBORRIND = new JTextField("");
		//CAMPO
		jTFZBORRIND.setName("ZBORRIND");
		jTFZBORRIND.setColumns(2);
		jTFZBORRIND.setToolTipText("Marque \"x\" si quiere solicitar un borrador individualizado para el ejercicio 2010 (matrimonio)");
		jTFZBORRIND.getAccessibleContext().setAccessibleName("Marque \"x\" si quiere solicitar un borrador individualizado para el ejercicio 2010 (matrimonio)");
		jTFZBORRIND.getAccessibleContext().setAccessibleDescription("Marque \"x\" si quiere solicitar un borrador individualizado para el ejercicio 2010 (matrimonio)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 20;
		add(jTFZBORRIND, gridBagConstraints);


		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The text is three literals joined with +, and two embedded newlines split it into three
		// lines.
		jTPtextpane2.setText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con \n" +

		" una \"X\" esta casilla (En este caso, la Agencia Tributaria no enviará dichos documentos por correo ordinario y el/los contribuyente/s podrá/n acceder a los \n" +

		"mismos en la página de Agencia Tributaria en Internet: www.agenciatributaria.es)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		// ipadx is 0 here, unlike the 20 on the other two prompts.
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);


		jLBlabel2 = new JLabel("112");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
		// The 24-pixel top inset is shared with jTFZBORRINT on row 4.
		gridBagConstraints.insets.top = 24;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, gridBagConstraints);


		jTFZBORRINT = new JTextField("");
		//CAMPO
		jTFZBORRINT.setName("ZBORRINT");
		jTFZBORRINT.setColumns(2);
		jTFZBORRINT.setToolTipText("Si desea/n que la AEAT ponga a su disposición el borrrador o los datos fiscales del ejercicio 2010 a través de su página en Internet www.agenciatributaria.es, marque con una \"X\" ");
		jTFZBORRINT.getAccessibleContext().setAccessibleName("Si desea/n que la AEAT ponga a su disposición el borrrador o los datos fiscales del ejercicio 2010 a través de su página en Internet www.agenciatributaria.es, marque con una \"X\" ");
		jTFZBORRINT.getAccessibleContext().setAccessibleDescription("Si desea/n que la AEAT ponga a su disposición el borrrador o los datos fiscales del ejercicio 2010 a través de su página en Internet www.agenciatributaria.es, marque con una \"X\" ");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		gridBagConstraints.insets.top = 24;
		add(jTFZBORRINT, gridBagConstraints);

	}//GEN-END:initComponents


	/**
	 * Left empty, so calling it moves focus nowhere.
	 */
	public void setInitialFocus()
	{
	}
	/**
	 * Restaura los valores iniciales del panel.
	 */
	public void restaurarValoresIniciales()
	{
	}//FinRestaurarValoresIniciales

	/**
	 * Returns whatever m_lComponentes reports as the root; this panel adds nothing to it.
	 */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}

	public boolean cargar()
	{
		//utilizado para establecer la asociasion de todos los
		//hijos del panel con el gestor
		boolean result = false;
		// tieneContenido runs after loading so tieneDatos reflects the values just loaded; its
		// return value is discarded and only the result of m_lComponentes.cargar is returned.
		result = m_lComponentes.cargar();
		this.tieneContenido();
		return result;
	} //Fin Cargar

	public boolean getError()
	{
		// Delegates entirely to the component list; this panel keeps no error state of its own.
		return m_lComponentes.getError();
	} //Fin getError
	public boolean tieneContenido()
	{
		// Each call overwrites the inherited tieneDatos field, so that field is only as current as
		// the last call here or through cargar.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JTextPane_raya jTPtextpane0;
	private JLabel jLBlabel0;
	private JTextPane_raya jTPtextpane1;
	private JLabel jLBlabel1;
	/**
	 * The input fields are named ZBODF, ZBORRIND and ZBORRINT through setName; each is assigned in
	 * initComponents and is null before it runs.
	 */
	private JTextField jTFZBODF;
	private JTextField jTFZBORRIND;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel2;
	private JTextField jTFZBORRINT;
	// End of variables declaration//GEN-END:variables


//---JPanelPag2Borrador------+
}
