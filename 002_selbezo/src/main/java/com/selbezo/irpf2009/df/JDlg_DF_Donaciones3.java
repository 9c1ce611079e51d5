/*
 * Shows a modal dialog where the user ticks the state deduction, the regional deduction or both
 * for one donation row, and reports the choice back to a JPanel_DF_IncorporacionDatosFiscales. The
 * two-argument constructor builds the widgets through initComponents, then registers the content
 * pane with the engine helpers and the component list. Accept reads the two flags from the shared
 * engine under the check boxes' component names, not from the boxes themselves, and will not close
 * while both read "false". Accept, and the first cancel or window close, call DN3_Ok with the
 * stored row, then drop the panel reference and dispose.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class JDlg_DF_Donaciones3 extends javax.swing.JDialog implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	/**
	 * Receives the content pane in the constructor; cargar, getError and tieneContenido all
	 * delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	/**
	 * Row index passed back unchanged in each DN3_Ok call; stays -1 when the no-argument
	 * constructor is used.
	 */
	public int que_fila = -1;
	private JTextPane_raya jtext1;
	private JTextPane_raya jtext2;
	private JCheckBox jCheck1;
	private JCheckBox jCheck2;
	private JTextPane jTextNota;
	private JPanel jPanelNota;
	private JButton jBIDOK2;
	private JButton jBIDCANCEL2;
	/**
	 * Shared engine taken once at construction; jBIDOK2ActionPerformed reads the check-box flags
	 * from it by key.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	private JTituloPag jTitulo = null;
	private Funciones_DF funciones_DF = new Funciones_DF();

	/**
	 * Builds the widgets only: mi_idf stays null, que_fila stays -1, and the content pane is not
	 * registered with the engine helpers or the component list.
	 */
	public JDlg_DF_Donaciones3() {
		super();
		initComponents();
	}

	/**
	 * Registration runs after initComponents, so the named check boxes are already in the content
	 * pane when the helpers walk it. Any exception is printed and swallowed, leaving the dialog
	 * built but possibly unregistered. The dialog is made modal but not shown here, so the
	 * caller's setVisible(true) blocks until it is disposed.
	 */
	public JDlg_DF_Donaciones3(JPanel_DF_IncorporacionDatosFiscales idf,int fila) {
		super();
		initComponents();
		try
		{
			mi_idf = idf;
			que_fila = fila;
			setModal(true);
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			m_lComponentes.contenedor(this.getContentPane() );
			AEAT_Herramientas.PonColorBkGround (this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
			// Sizes the dialog from the preferred sizes of its grid cells; initComponents made it
			// non-resizable, so this is its final size.
			this.pack();
			this.setTitle("Donaciones - Región de Murcia");

		}
		catch(Exception e)
		{e.printStackTrace();}
	}


	/**
	 * Lays the content pane out on a four-column grid: the title across row 0, each deduction
	 * label over columns 0-2 with its check box in column 3 on rows 1 and 2, the note panel over
	 * rows 3-4, and Accept and Cancel in columns 1 and 2 of row 5.
	 */
	public void initComponents()
	{
		this.setName("@JDlg_DF_Donaciones3");
		this.setResizable(false);
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		// Closing from the window frame counts as a cancel.
		addWindowListener(new WindowAdapter()
		{ public void windowClosing(WindowEvent e) { JDlg_DF_Donaciones3.this.jBIDCANCEL2ActionPerformed();}});
		//Título  ---------------------------------------------------------------------------------
		jTitulo = new JTituloPag("", "Donaciones - Región de Murcia", "");
		java.awt.GridBagConstraints gbConstraints1 = new java.awt.GridBagConstraints();
		gbConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gbConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbConstraints1.gridwidth = 4;
		gbConstraints1.gridx = 0;
		gbConstraints1.gridy = 0;
		gbConstraints1.ipadx = 0;
		gbConstraints1.insets = new java.awt.Insets(20, 25, 10, 25);
		getContentPane().add(jTitulo,gbConstraints1);
			//Deducción estatal ----------------------------------------------------------------------
			java.awt.GridBagConstraints gbConstraintsIN = new java.awt.GridBagConstraints();
			jtext1 = new JTextPane_raya();
			jtext1.setText("Deducción estatal");
			jtext1.setFocusCycleRoot(false);
			jtext1.setFocusable(false);
			jtext1.setRequestFocusEnabled(false);
			jtext1.setVerifyInputWhenFocusTarget(false);
			jtext1.setOpaque(false);
			gbConstraintsIN.anchor = java.awt.GridBagConstraints.WEST;
			gbConstraintsIN.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbConstraintsIN.gridwidth=3;
			gbConstraintsIN.gridx = 0;
			gbConstraintsIN.gridy = 1;
			gbConstraintsIN.insets.bottom=10;
			gbConstraintsIN.insets.left=25;
			gbConstraintsIN.insets.right=0;
			gbConstraintsIN.insets.top=0;
			gbConstraintsIN.ipadx=50;
			this.getContentPane().add(jtext1,gbConstraintsIN);
			// Check ----------------------------------
			java.awt.GridBagConstraints gbConstraints2 = new java.awt.GridBagConstraints();
			jCheck1 = new JCheckBox();
			// This component name is the same string jBIDOK2ActionPerformed uses as its first
			// engine key, so renaming one means renaming the other.
			jCheck1.setName("DF_DN3_CHECK1");
			jCheck1.setToolTipText("Deducción estatal");
			jCheck1.getAccessibleContext().setAccessibleName("Deducción estatal");
			jCheck1.getAccessibleContext().setAccessibleDescription("Deducción estatal");
			gbConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gbConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbConstraints2.gridx = 3;
			gbConstraints2.gridy = 1;
			gbConstraints2.insets.bottom=10;
			gbConstraints2.insets.left=0;
			gbConstraints2.insets.right=20;
			gbConstraints2.insets.top=0;
			this.getContentPane().add(jCheck1,gbConstraints2);
			//Deducción autonómica ----------------------------------------------------------------------
			java.awt.GridBagConstraints gbConstraintsMOVI = new java.awt.GridBagConstraints();
			jtext2 = new JTextPane_raya();
			jtext2.setText("Deducción autonómica");
			jtext2.setFocusCycleRoot(false);
			jtext2.setFocusable(false);
			jtext2.setRequestFocusEnabled(false);
			jtext2.setVerifyInputWhenFocusTarget(false);
			jtext2.setOpaque(false);
			gbConstraintsMOVI.anchor = gbConstraintsIN.WEST;
			gbConstraintsMOVI.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbConstraintsMOVI.gridwidth=3;
			gbConstraintsMOVI.gridx = 0;
			gbConstraintsMOVI.gridy = 2;
			gbConstraintsMOVI.insets.bottom=20;
			gbConstraintsMOVI.insets.left=25;
			gbConstraintsMOVI.insets.right=0;
			gbConstraintsMOVI.insets.top=0;
			gbConstraintsMOVI.ipadx=50;
			this.getContentPane().add(jtext2,gbConstraintsMOVI);
			// Check ----------------------------------
			java.awt.GridBagConstraints gbConstraints4 = new java.awt.GridBagConstraints();
			jCheck2 = new JCheckBox();
			// Must stay equal to the second engine key read in jBIDOK2ActionPerformed.
			jCheck2.setName("DF_DN3_CHECK2");
			jCheck2.setToolTipText("Deducción autonómica");
			jCheck2.getAccessibleContext().setAccessibleName("Deducción autonómica");
			jCheck2.getAccessibleContext().setAccessibleDescription("Deducción autonómica");
			gbConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gbConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbConstraints4.gridx = 3;
			gbConstraints4.gridy = 2;
			gbConstraints4.insets.bottom=10;
			gbConstraints4.insets.left=0;
			gbConstraints4.insets.right=20;
			gbConstraints4.insets.top=0;
			this.getContentPane().add(jCheck2,gbConstraints4);
			// Nota --------------------------------------------------------------------------------
			jTextNota = new javax.swing.JTextPane();
			jTextNota.setEditable(false);
			jTextNota.setFocusCycleRoot(false);
			jTextNota.setFocusable(false);
			jTextNota.setRequestFocusEnabled(false);
			jTextNota.setOpaque(false);
			jTextNota.setVerifyInputWhenFocusTarget(false);
			jTextNota.setAlignmentX((float)0.5);
			// The note is only displayed text; jBIDOK2ActionPerformed still accepts both boxes
			// ticked at once.
			jTextNota.setText("La deducción autonómica y la deducción estatal \npara un mismo donativo son incompatibles. \n\n% de deducción estatal: 10, 25 ó 30 por 100\n% de deducción autonómica: 30 por 100\n");

		jPanelNota = new JPanel();
		jPanelNota.setLayout(new java.awt.GridBagLayout());
		jPanelNota.setBackground(Irpf2009.m_ColorDlgBk);
		jPanelNota.setBorder( new TitledBorder("NOTA") );
		java.awt.GridBagConstraints gvc = new java.awt.GridBagConstraints();
		gvc.gridx = 0;  // casilla de la tabla
		gvc.gridy = 1;
		// 0 is GridBagConstraints.REMAINDER, so the note text takes the rest of its row in the
		// note panel.
		gvc.gridwidth = 0;
		gvc.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanelNota.add(jTextNota, gvc);
		java.awt.GridBagConstraints g0 = new java.awt.GridBagConstraints();
		g0.anchor = java.awt.GridBagConstraints.NORTH;
		g0.fill = java.awt.GridBagConstraints.HORIZONTAL;
		g0.gridx = 0;
		g0.gridy = 3;
		g0.gridwidth = 4;
		g0.gridheight = 2;
		g0.insets = new java.awt.Insets(5, 25, 5, 25);
		// JDialog.add forwards to the content pane, so the note panel joins the same grid as the
		// other components and is covered by the translation pass at the end.
		this.add(jPanelNota, g0);

		//Botones     ------------------------------------------------------------------------
		//Botón aceptar ------------------------------------------------------------------
		java.awt.GridBagConstraints gbConstraints5 = new java.awt.GridBagConstraints();
		jBIDOK2 = new JButton();
		jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK2.setPreferredSize(new Dimension(120,40));
		jBIDOK2.setMinimumSize(new Dimension(120,40));
		jBIDOK2.setMaximumSize(new Dimension(120,40));
		// The icon is loaded from the classpath, so the image has to be packaged with the classes.
		jBIDOK2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		// Non-focusable buttons cannot be reached by tabbing, so they are used with the mouse.
		jBIDOK2.setFocusable(false);
		gbConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		gbConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbConstraints5.gridx = 1;
		gbConstraints5.gridy = 5;
		gbConstraints5.insets.bottom=20;
		gbConstraints5.insets.left=80;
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
		jBIDCANCEL2.setMinimumSize(new Dimension(120,40));
		jBIDCANCEL2.setMaximumSize(new Dimension(120,40));
		jBIDCANCEL2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL2.setFocusable(false);
		gbConstraints6.anchor = java.awt.GridBagConstraints.WEST;
		gbConstraints6.gridx = 2;
		gbConstraints6.gridy = 5;
		gbConstraints6.insets.bottom=20;
		gbConstraints6.insets.left=10;
		gbConstraints6.insets.right=50;
		gbConstraints6.insets.top=20;
		getContentPane().add(jBIDCANCEL2, gbConstraints6);
		jBIDCANCEL2.addActionListener(new java.awt.event.ActionListener()
		{ public void actionPerformed(java.awt.event.ActionEvent e) { jBIDCANCEL2ActionPerformed();}});
		addWindowListener(new WindowAdapter()
		{ public void windowClosing(WindowEvent e) { jBIDCANCEL2ActionPerformed();}});
		// Runs last so that every component already added to the content pane is included, keyed
		// by this class's full name.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel)this.getContentPane());

	}

	/**
	 * Only the text "false" in any letter case counts as unticked. With "FALSE" and "true" the
	 * dialog accepts; with "false" and "False" it shows message 100DFMU and stays open. Any other
	 * value, including an empty string, counts as ticked. Accepting needs mi_idf, which only the
	 * two-argument constructor sets.
	 */
	public void jBIDOK2ActionPerformed()
	{
		boolean temp=miMotor.obtenerPartidaString("DF_DN3_CHECK1").equalsIgnoreCase("false")&&miMotor.obtenerPartidaString("DF_DN3_CHECK2").equalsIgnoreCase("false");
		if (temp){
			JMensajes dlg = new JMensajes(null, Aplicacion.m_resource);
			dlg.setModal(true);
			// The dialog stays open after the message, so the user can tick a box and accept
			// again.
			dlg.Mensaje("100DFMU","/com/selbezo/aplicacion/images/admiracion.png","",false);
		}else{
			mi_idf.DN3_Ok(true,que_fila);
			mi_idf = null;
			this.dispose();
		}
	}

	/**
	 * Reports false for the row and disposes; once mi_idf has been cleared by accept or a first
	 * cancel, a further call only disposes.
	 */
	public void jBIDCANCEL2ActionPerformed()
	{
		// Two window listeners call this on close; only the first one notifies the panel
		if (mi_idf != null)
			mi_idf.DN3_Ok(false,que_fila);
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
