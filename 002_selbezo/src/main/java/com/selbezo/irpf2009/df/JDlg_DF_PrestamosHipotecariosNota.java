/*
 * Shows a modal, read-only note whose text comes from the application resource bundle, with a
 * single accept button that disposes the dialog. The constructor builds the widgets in
 * initComponents, then wires the button in initRestComponents, which must come second because the
 * listener is attached to the button created there. It then colours, packs and titles the window,
 * and hands the content pane to the component list; setInitialFocus ends by loading that list
 * through cargar. Any exception after the widgets exist is only printed, so the dialog is still
 * returned.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;

/* ******************************************
 * Diálogo modal que muestra la nota sobre préstamos hipotecarios.
 * ******************************************/

public class JDlg_DF_PrestamosHipotecariosNota extends JDialog implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
    /**
     * Component list that cargar, getError and tieneContenido delegate to; it works on the widgets
     * only after contenedor receives the content pane in the constructor.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	public boolean bPrimeraVez=true;
	private JTextPane jTPtextpane0;
	private JButton jButtonAceptar;
	private Funciones_DF funciones_DF = new Funciones_DF();
	
	/**
	 * Constructor para el dialogo de la nota de préstamos hipotecarios.
     */
	public JDlg_DF_PrestamosHipotecariosNota() {
		super();

		initComponents();
		try {
			initRestComponents();
            this.setModal( true );
            this.setLocation( 400, 300 );
   	     	AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
	        this.pack();
	        // Replaces the literal "Atención" title set in initComponents with the resource text.
	        this.setTitle( Aplicacion.m_resource.getString("df.prestamos.titulo") );
	        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
   	     	AEATmotorListener.annadirListeners(this.getContentPane());
          	// Must precede setInitialFocus, since the load triggered there works over the
          	// container registered here.
          	m_lComponentes.contenedor( this.getContentPane() );
        	this.setInitialFocus();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}	// public JDlg_DF_PrestamosHipotecariosNota(...)

	public boolean cargar(){
		boolean bOK=true;
		bOK=	m_lComponentes.cargar();
		return bOK;
	}
	
	/**
	 * <p> Método que se ejecuta nada más cargar el diálogo. Todos los componentes
	 * que se crean desde <code>initComponents</code> no disponen de lógica alguna
	 * que le permita reaccionar ante eventos externos. Aquí se pone esa lógica. </p>
 	 */
	private void initRestComponents() {
        // With this setting the window's close control does nothing, so the Aceptar button is the
        // only way the shown code closes the dialog.
        this.setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
		jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dispose();
			}
		});
	}	// private void initRestComponents( ...)

	
	/**
	 *<p>Aquí se crean todos los componentes del diálogo.</p>
	 */
	public void initComponents() {

		this.setResizable(false);
		this.getContentPane().setLayout(new GridBagLayout());
        this.setTitle("Atención");
        this.setName("JDlg_DF_PrestamosHipotecariosNota");
		this.getContentPane().setBackground(Irpf2009.m_ColorDlgBk);
			
		//---------- Text Pane de fila 0 ----------
		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setName("textpane0");
		// The note is a single resource string that cannot be edited or focused, which leaves the
		// button as the only focus target.
		jTPtextpane0.setText(Aplicacion.m_resource.getString("df.prestamos.nota"));
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setEnabled(true);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints GBC = new GridBagConstraints();
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.anchor = GridBagConstraints.WEST;
		GBC.gridheight = 1;
		GBC.gridwidth = 3;
		GBC.gridx = 0;
		GBC.gridy = 0;
		GBC.ipadx = 0;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(5,5,10,5);
		// JDialog.add forwards to the content pane, so this lands in the same GridBagLayout as the
		// button.
		this.add(jTPtextpane0,GBC);
		
		//---------- Botón de fila 1 ----------
		GBC = new GridBagConstraints();
		GBC.insets = new Insets(10,10,10,10); 
		GBC.gridwidth = 1;
		GBC.gridy = 1;
		// Column 2 is the last of the three columns the note spans.
		GBC.gridx = 2;
		GBC.gridwidth = 1;
		jButtonAceptar = new JButton();
		jButtonAceptar.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jButtonAceptar.setToolTipText("Aceptar");
		jButtonAceptar.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		// Added before the translation pass below, which is handed the content pane once both
		// widgets are in it; the cast there relies on the content pane being a JPanel, the Swing
		// default for a JDialog.
		this.getContentPane().add(jButtonAceptar, GBC);
	
		//-- Traducción fina.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) this.getContentPane() );
				
	} // void initComponents()
		


	/**
	 * Nothing to reset: the dialog only shows fixed text and a button.
	 */
	public void restaurarValoresIniciales(){
		//ningún código es necesario
	}


	public void setInitialFocus() {
		// Focus setup here amounts to reloading the component list.
		this.cargar();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#getError()
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}
	
	
}
