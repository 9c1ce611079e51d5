/*
 * Modal Swing dialog that asks whether a mortgage loan is for acquisition or construction, and
 * collects an acquisition date and a SI/NO choice, keeping each field's value in the shared rules
 * engine under the component's name. The two-argument constructor builds the layout in
 * initComponents, then initRestComponents seeds the engine entries and wires the buttons. It then
 * registers the content pane with the engine's document, listener and component-list helpers, and
 * loads values through setInitialFocus and cargar. The OK handler reads the values back from the
 * engine and validates them, capping new acquisition entries through the DF_PH_CONT counter. It
 * then reports to the owning panel with PH_Ok for row que_fila and disposes. Cancel and window
 * close report empty values with false.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Calc;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The AEATcontenedores methods at the end (cargar, getError, tieneContenido) all delegate to
 * m_lComponentes.
 */
public class JDlg_DF_PrestamosHipotecarios extends javax.swing.JDialog
								implements AEATcontenedores{
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the content pane's components once the constructor passes the pane to contenedor; the
	 * loading, error and content checks below read from it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor(); 
	/**
	 * Engine shared with the rest of the application; values are keyed by the DF_PH_* component
	 * names. initRestComponents fetches it again if it is still null.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	/**
	 * Receiver of the PH_Ok callback, set only by the two-argument constructor and cleared after
	 * each report.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	/**
	 * Row index passed back unchanged to PH_Ok so the owner knows which entry this dialog edited.
	 */
	public int que_fila = -1;
	private Funciones_DF funciones_DF = new Funciones_DF();
	public boolean bPrimeraVez = true;
	
	private ButtonGroup bG;
	private JRadioButton jRBadqui;
	private JRadioButton jRBconstru;
	private JComboBox jCB_compen;

	private javax.swing.JLabel jLabel_subtit1;
	private javax.swing.JTextPane jTPtext1;
	private JTextPane_raya jTPtext2;
	private JTextPane_raya jTPtext3;
	 
	private AEAT_DialogoFechas jDF_adqui;	
	private javax.swing.JButton jBIDOK;
	private javax.swing.JButton jBIDCANCEL;	
	private javax.swing.JButton jBIDCAYUDA;
	private JTituloPag jTitulo = null;
	
	/**
	 * Reached only through the accessors below; no code in this dialog reads these fields.
	 */
	private String capital,intereses,gastos;
	
	/**
	 * Builds the layout and help link only: it seeds no engine entries, attaches no button
	 * listeners and leaves mi_idf null.
	 */
	public JDlg_DF_PrestamosHipotecarios(){
		initComponents();
		ponTopic("incorporacindedatosfiscales");						
	}
	/**
	 * Order matters: initRestComponents fills the combo and adds listeners to components that
	 * initComponents creates, and ponTopic needs the help button to exist. Any exception is
	 * printed and the dialog is still returned, possibly half configured.
	 */
	public JDlg_DF_PrestamosHipotecarios(JPanel_DF_IncorporacionDatosFiscales idf,
										  int fila) {
		initComponents();
		ponTopic("incorporacindedatosfiscales");						
		try
		{
			initRestComponents();
			mi_idf		= idf;
			que_fila	= fila;		
			// Fixed 550x400 size; the grid below is laid out for it.
			setSize(550,400);
			setResizable(false);
			AEAT_Herramientas.PonColorBkGround(getContentPane(),Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);						
			setTitle(Aplicacion.m_resource.getString("df.prestamos.titulo"));
			// The engine hooks run after all children have been added, so every named field is
			// registered before values are loaded.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			m_lComponentes.contenedor(getContentPane());			
			// Despite its name, setInitialFocus loads the stored values through cargar.
			setInitialFocus();
			setModal(true);			
		} catch (Exception e) {
			e.printStackTrace();
		} 								
	}
	@SuppressWarnings("unchecked")
	public void initComponents(){
		setName("@JDlg_DF_PrestamosHipotecarios");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);		
		getContentPane().setLayout(new java.awt.GridBagLayout());
		getContentPane().setBackground (Irpf2009.m_ColorDlgBk);		

		// Title row spans every column (REMAINDER). Below it: subtitle in row 1, text in row 2,
		// radios in rows 3 and 4, date label and field in row 5, combo label and combo in row 6,
		// buttons in row 10. Inputs sit in column 2.
		jTitulo = new JTituloPag("","Préstamos Hipotecarios","");
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets = new java.awt.Insets(20, 15, 10, 15);
		getContentPane().add(jTitulo, gridBagConstraints);		
		
		jLabel_subtit1 = new javax.swing.JLabel();
		jLabel_subtit1.setText("INVERSIÓN EN VIVIENDA HABITUAL");
		jLabel_subtit1.setFocusCycleRoot(false);
		jLabel_subtit1.setFocusable(false);
		jLabel_subtit1.setRequestFocusEnabled(false);
		jLabel_subtit1.setOpaque(false);
		jLabel_subtit1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(10, 25, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jLabel_subtit1, gridBagConstraints);

		jTPtext1 = new javax.swing.JTextPane();
		jTPtext1.setText(Irpf2009.m_resource.getString("df.prestamos.text1"));
		jTPtext1.setEditable(false);
		jTPtext1.setFocusCycleRoot(false);
		jTPtext1.setFocusable(false);
		jTPtext1.setRequestFocusEnabled(false);
		jTPtext1.setOpaque(false);
		jTPtext1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 40, 0, 25);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jTPtext1, gridBagConstraints);
		
		jRBadqui = new javax.swing.JRadioButton(Irpf2009.m_resource.getString("df.prestamos.text11"));
		jRBadqui.setBackground(Irpf2009.m_ColorDlgBk); 
		jRBadqui.setToolTipText (Irpf2009.m_resource.getString("df.prestamos.text11")); 
		// This name is the engine key. initRestComponents and jBID_OK_ActionPerformed use the same
		// literal, so renaming it in only one place breaks the binding.
		jRBadqui.setName("DF_PH_ADQ");		
		jRBadqui.getAccessibleContext().setAccessibleName (Irpf2009.m_resource.getString("df.prestamos.text11")); 
		jRBadqui.getAccessibleContext().setAccessibleDescription (Irpf2009.m_resource.getString("df.prestamos.text11")); 
		jRBadqui.setFocusable(true);		
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 100, 0, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jRBadqui, gridBagConstraints);		

		jRBconstru = new javax.swing.JRadioButton(Irpf2009.m_resource.getString("df.prestamos.text12"));
		jRBconstru.setBackground(Irpf2009.m_ColorDlgBk);
		jRBconstru.setToolTipText (Irpf2009.m_resource.getString("df.prestamos.text12")); 		
		jRBconstru.setName("DF_PH_CONSTRU");		
		jRBconstru.getAccessibleContext().setAccessibleName (Irpf2009.m_resource.getString("df.prestamos.text12")); 
		jRBconstru.getAccessibleContext().setAccessibleDescription (Irpf2009.m_resource.getString("df.prestamos.text12")); 		
		jRBconstru.setFocusable(true);		
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 100, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jRBconstru, gridBagConstraints);
		
		jTPtext2 = new JTextPane_raya();
		jTPtext2.setText(Aplicacion.m_resource.getString("df.prestamos.text2"));
		jTPtext2.setEditable(false);
		jTPtext2.setFocusCycleRoot(false);
		jTPtext2.setFocusable(false);
		jTPtext2.setRequestFocusEnabled(false);
		jTPtext2.setOpaque(false);
		jTPtext2.setVerifyInputWhenFocusTarget(false);		
		jTPtext2.setFormato(0, false, true);
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 40, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jTPtext2, gridBagConstraints);

		// DF_PH_FADQ holds the acquisition date as a string. Its allowed range is set at the end
		// of initRestComponents.
		jDF_adqui = new AEAT_DialogoFechas();		
		jDF_adqui.setName("DF_PH_FADQ");		
		jDF_adqui.setToolTipText (Aplicacion.m_resource.getString("df.prestamos.text2")); 		
		jDF_adqui.getAccessibleContext().setAccessibleName (Aplicacion.m_resource.getString("df.prestamos.text2")); 
		jDF_adqui.getAccessibleContext().setAccessibleDescription (Aplicacion.m_resource.getString("df.prestamos.text2")); 
		jDF_adqui.setFocusable(true);		
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 25);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jDF_adqui, gridBagConstraints);
				
		jTPtext3 = new JTextPane_raya();
		jTPtext3.setText(Aplicacion.m_resource.getString("df.prestamos.text3"));
		jTPtext3.setEditable(false);
		jTPtext3.setFocusCycleRoot(false);
		jTPtext3.setFocusable(false);
		jTPtext3.setRequestFocusEnabled(false);
		jTPtext3.setOpaque(false);
		jTPtext3.setVerifyInputWhenFocusTarget(false);
		jTPtext3.setFormato(0, false, true);
		gridBagConstraints = new java.awt.GridBagConstraints();		
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 40, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jTPtext3, gridBagConstraints);

		// Left empty here; its three items are added in initRestComponents.
		jCB_compen = new javax.swing.JComboBox();
		jCB_compen.setName("DF_PH_COMBO");		
		jCB_compen.setRequestFocusEnabled(false);
		jCB_compen.setToolTipText (Aplicacion.m_resource.getString("df.prestamos.text3")); 		
		jCB_compen.getAccessibleContext().setAccessibleName (Aplicacion.m_resource.getString("df.prestamos.text3")); 
		jCB_compen.getAccessibleContext().setAccessibleDescription (Aplicacion.m_resource.getString("df.prestamos.text3")); 		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 25);
		getContentPane().add(jCB_compen, gridBagConstraints);
	
		jBIDOK = new javax.swing.JButton();
		jBIDOK.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK.setToolTipText ("Aceptar");
		jBIDOK.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		jBIDOK.setPreferredSize(new java.awt.Dimension(130,40));
		jBIDOK.setMaximumSize(new java.awt.Dimension(130,40));
		jBIDOK.setMinimumSize(new java.awt.Dimension(130,40));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.insets = new java.awt.Insets(20, 0, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jBIDOK, gridBagConstraints);

		jBIDCANCEL = new javax.swing.JButton();
		jBIDCANCEL.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jBIDCANCEL.setToolTipText ("Cancelar");
		jBIDCANCEL.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL.setPreferredSize(new java.awt.Dimension(130,40));
		jBIDCANCEL.setMaximumSize(new java.awt.Dimension(130,40));
		jBIDCANCEL.setMinimumSize(new java.awt.Dimension(130,40));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.insets = new java.awt.Insets(20, 0, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jBIDCANCEL, gridBagConstraints);

		// The help button is a hyperlink whose behaviour comes from the help broker in ponTopic;
		// its own action handler does nothing.
		jBIDCAYUDA = new JHyperlink();
		jBIDCAYUDA.setText(Aplicacion.m_resource.getString("boton.ayuda"));
		jBIDCAYUDA.setToolTipText ("Ayuda");
		jBIDCAYUDA.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/interrogante.png")));
		jBIDCAYUDA.setFocusable(false);
		jBIDCAYUDA.setMaximumSize(new java.awt.Dimension(130,40));
		jBIDCAYUDA.setMinimumSize(new java.awt.Dimension(130,40));
		jBIDCAYUDA.setPreferredSize(new java.awt.Dimension(130,40));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.insets = new java.awt.Insets(20, 0, 10, 0);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		getContentPane().add(jBIDCAYUDA, gridBagConstraints);
		
		// Runs last so that every component added above is reached by the translation keyed on
		// this class name.
		funciones_DF.TraducirDialogoDF(getClass().getName(),(JPanel)getContentPane());
	}

	/**
	 * Must run after initComponents, since it uses the combo, buttons and date field created
	 * there.
	 */
	public void initRestComponents(){
		if(miMotor == null)
		{
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();			
		}	
		
		// The blank first item is the unchosen state; OK rejects it when the combo's engine state
		// is 255.
		jCB_compen.addItem(new String("")); 
		jCB_compen.addItem(new String("SI")); 
		jCB_compen.addItem(new String("NO")); 
		
		// Both radio entries start false with state 255, so a freshly opened dialog has neither
		// type selected and OK shows DFPH005.
		miMotor.partidaModificada("DF_PH_ADQ", false);
		miMotor.partidaModificada("DF_PH_CONSTRU", false);
		miMotor.establecerEstado("DF_PH_ADQ", 255);
		miMotor.establecerEstado("DF_PH_CONSTRU", 255);

		// The combo starts at state 254, so the SI/NO check in the OK handler applies only after
		// the combo's state has become 255.
		miMotor.partidaModificada("DF_PH_COMBO", "");
		miMotor.establecerEstado("DF_PH_COMBO", 254);
		miMotor.partidaModificada("DF_PH_FADQ", "");
		miMotor.establecerEstado("DF_PH_FADQ", 254);
		
		// The group is built on the engine so that selecting one radio deselects the other in both
		// the UI and the engine entries.
		bG = new AEAT_Grupo_de_Botones(miMotor);
		bG.add(jRBadqui);
		bG.add(jRBconstru);
		
		jBIDOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBID_OK_ActionPerformed();
			}
		});	
		jBIDCANCEL.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBID_CANCEL_ActionPerformed();
			}
		});	
		
		jBIDCAYUDA.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDC_AYUDA_ActionPerformed();
			}
		});	
		 
		// Closing the window takes the cancel path, so the owner gets a PH_Ok with false instead
		// of no callback.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				jBID_CANCEL_ActionPerformed();
			}
		});
		// GregorianCalendar months are zero-based: month 0 is January, so the earliest date
		// accepted is 1 Jan 1882.
		jDF_adqui.no_antes(new Date(new GregorianCalendar(1882, 0, 1).getTimeInMillis()));
		// Month 11 is December, so the latest accepted date is the last day of the tax year; a
		// year of 2009 gives 31 Dec 2009.
		jDF_adqui.no_despues(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,11, 31).getTimeInMillis()));		
	}	
	//------------------------------------------------------------------------------------------------------
	public void jBID_CANCEL_ActionPerformed() {
		mi_idf.PH_Ok(que_fila, "", "" , "", false);
		mi_idf = null;
		dispose();
	}

	/**
	 * Checks run in order and stop at the first failure, showing one message and leaving the
	 * dialog open: no type chosen, then acquisition without date, then invalid combo, then the
	 * new-entry limit.
	 */
	public void jBID_OK_ActionPerformed() {
		JMensajes aM = new JMensajes(null, Aplicacion.m_resource);
	     aM.setModal(true);				
		// Radio values are read back as strings; parseBoolean yields true only for "true" (any
		// case), so any other value counts as unselected.
		boolean adquisicion = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_PH_ADQ"));
		boolean construccion = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_PH_CONSTRU"));
		String compensacion = miMotor.obtenerPartidaString("DF_PH_COMBO");
		String fecha_adqui = miMotor.obtenerPartidaString("DF_PH_FADQ");
		// With neither type selected, execution reaches the DFPH005 message at the bottom.
		if (adquisicion || construccion)
		{
			// Only acquisition requires a date; a construction entry passes whatever date string
			// the engine holds, possibly empty.
			if (adquisicion && miMotor.obtenerPartidaString("DF_PH_FADQ").equalsIgnoreCase(""))
			{
				aM.Mensaje("DFPH003", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
			}
			else
			{
				// The combo is validated only while its engine state is 255; then anything but SI
				// or NO, including the blank item, gives DFPH002.
				if (miMotor.obtenerEstadoPartida("DF_PH_COMBO") == 255 &&
					!compensacion.equalsIgnoreCase("SI") && 
					!compensacion.equalsIgnoreCase("NO"))
				{
					aM.Mensaje("DFPH002", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
				}
				else
				{		
					// Shared dialog instance that tracks which date/compensation pairs have
					// already been entered.
					JDlg_DF_Inicio miDlg = JDlg_DF_Inicio.DameInstancia();
					
					boolean nuevo = miDlg.EsPHNuevo(fecha_adqui,compensacion);
					// Only acquisitions that EsPHNuevo reports as new count toward the limit;
					// construction entries never change the counter.
					if (adquisicion && nuevo)
					{
						// At most two new acquisitions: a stored count of 1 becomes 2 and is
						// accepted, while a stored count of 2 becomes 3 and is rejected with
						// DFPH004. The return keeps the dialog open and stores nothing.
						int cont = Integer.parseInt(this.miMotor.obtenerPartidaString("DF_PH_CONT"));
						cont +=1;
						if (cont > 2)
						{
							aM.Mensaje("DFPH004", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
							return;
						}
						else
						{
							
							// The pair is registered first and then the incremented count is
							// written back, so both record the same accepted entry.
							miDlg.MetePHNuevo(fecha_adqui,compensacion);
							miMotor.partidaModificada("DF_PH_CONT", cont);
						}
					}

					// Acquisition is checked first; since the button group keeps the radios
					// exclusive, only one of the two can be true.
					String tipo = "";
					if (adquisicion)
					{
						tipo = "ADQUISICIÓN";
					}
					else if (construccion)
					{
						tipo = "CONSTRUCCIÓN";
					}
					// Reports the type label, date and compensation with true, then releases the
					// owner and closes, as the cancel path does.
					mi_idf.PH_Ok(que_fila, tipo,fecha_adqui,compensacion,true);
					mi_idf=null;
					dispose();
				}
			}
		}
		else
		{
			aM.Mensaje("DFPH005", "/com/selbezo/aplicacion/images/admiracion.png", "", false);			
		}
	}

	//------------------------------------------------------------------------------------------------------
	public void jBID_CALC_ActionPerformed() {
		AEAT_Calc calculadora = new AEAT_Calc(this);
		calculadora.setVisible(true);
	}

	public void jBIDC_AYUDA_ActionPerformed() {
	}	
	
	public void setInitialFocus() {
		cargar();		
	}

	/**
	 * A null or empty topic falls back to the default key. The key is resolved through the help
	 * resource bundle and attached to the help button, which opens the main help window.
	 */
	public void ponTopic(String sTopic)
	{
		String sTopicElegido="";
		if(!"".equals(sTopic) && null != sTopic) sTopicElegido=Aplicacion.m_resourceAyuda.getString(sTopic);
		else sTopicElegido = Aplicacion.m_resourceAyuda.getString("incorporacindedatosfiscales");
		Aplicacion.m_hb.enableHelpOnButton(jBIDCAYUDA,sTopicElegido, Aplicacion.m_hs,"javax.help.MainWindow", Aplicacion.dameNombreAyuda());
	}
		
	//------------------------------------------------------------------------------------------------------

	public boolean cargar()
	{		
		boolean ret=false;
		// Returns whatever the component list's own load reports.
		ret=m_lComponentes.cargar();			
		return ret;
	}	

	public void restaurarValoresIniciales() {
	}	

	public void setGastos(String gastos) {
		this.gastos = gastos;
	}
	public String getGastos() {
		return gastos;
	}
	public void setCapital(String capital) {
		this.capital = capital;
	}
	public String getCapital() {
		return capital;
	}
	public void setIntereses(String intereses) {
		this.intereses = intereses;
	}
	public String getIntereses() {
		return intereses;
	}
	
	//------------------------------------------------------------------------------------------------------
	public boolean getError() {
		return m_lComponentes.getError();
	}	
	//------------------------------------------------------------------------------------------------------
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}	 
}
