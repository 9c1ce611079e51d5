/*
 * Collects two insurance return amounts and a compensation checkbox for one row of the fiscal-data
 * panel, and reports back to that panel whether the row was accepted. The two-argument constructor
 * builds the widgets, wires listeners and stores the panel and row, then packs the window and
 * binds the content pane to the component list before loading it. The handlers work through the
 * shared rule engine under the same names the widgets carry: Aceptar reads the two amounts from it
 * and Cancelar clears all three. Closing the window runs the cancel path, and every exit notifies
 * the panel at most once because mi_idf is nulled afterwards.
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/* ******************************************
 * Diálogo de rendimientos de operaciones de seguros.
 * *****************************************
 */

public class JDlg_DF_Seguros extends JDialog implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Rule engine shared through AEAT_gestor_con_motor; the handlers read and write items here by
	 * name rather than reading the text fields directly.
	 */
	private IMotor miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
	/**
	 * Panel told the outcome through SG_Ok; null with the no-argument constructor, and reset to
	 * null once it has been notified.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf=null;
	/**
	 * Row passed back to SG_Ok; stays -1 unless the two-argument constructor sets it.
	 */
	public int que_fila = -1;
	public boolean bPrimeraVez=true;
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JCheckBox jCB0;
	private JTextField jTF1;
	private JTextField jTF2;
	private JButton jBIDOK;
	private JButton jBIDCANCEL;
	private JButton jBIDCALC;
	private JTituloPag jTitulo = null;
	
	private Funciones_DF funciones_DF = new Funciones_DF();
	
	/**
	 * Constructor para el dialogo de seguros.
     */
	public JDlg_DF_Seguros() {
		
		super();

		// Builds the widgets only: no button listeners, no engine binding or loading, and mi_idf
		// stays null, so only the window-closing listener from initComponents is active.
		initComponents();
				
		
	} // public JDlg_DF_Seguros(...)

	
	public JDlg_DF_Seguros(JPanel_DF_IncorporacionDatosFiscales mi_idf,int que_fila) {
		super();

		initComponents();
		try {
			// Runs after initComponents because it attaches listeners to the buttons created
			// there; mi_idf and que_fila are assigned afterwards, so an exception inside it leaves
			// them at null and -1.
			initRestComponents();
			this.mi_idf=mi_idf;
			this.que_fila = que_fila;
            this.setModal( true );
            this.setLocation( 225, 400 );
           	AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
	        this.pack();
			this.setResizable(false);
	        this.setTitle( Aplicacion.m_resource.getString("df.seguros.titulo") );
	        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
          	AEATmotorListener.annadirListeners(this.getContentPane());
          	// Must come before setInitialFocus, whose load works over the container registered
          	// here.
          	m_lComponentes.contenedor( this.getContentPane() );
           	this.setInitialFocus();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}	// public JDlg_DF_Seguros(...)

	

	public void initComponents() {

		this.setName("@JDlg_DF_Seguros");		
		this.getContentPane().setLayout(new GridBagLayout());

		// ------- Ventana
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
			// Closing through the window frame is treated the same as Cancelar.
			public void windowClosing(java.awt.event.WindowEvent evt) {
				jBIDCANCEL_ActionPerformed();
			}
		});

		// -- Título
		jTitulo = new JTituloPag("","Rendimientos de operaciones de seguros","");
		GridBagConstraints GBC = new GridBagConstraints();
		GBC.anchor = GridBagConstraints.WEST;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridwidth = GridBagConstraints.REMAINDER;
		GBC.gridx = 0;
		GBC.gridy = 0;
		GBC.ipadx = 0;
		GBC.insets = new Insets(20,25,10,25);
		this.getContentPane().add(jTitulo, GBC);

		
		// ------- primera fila ----------
		// ------- Texto
		GBC = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		// The embedded newline splits this text over two lines; the checkbox in the same row is
		// anchored SOUTHWEST, so it lines up with the lower one.
		jTPtextpane0.setText("Si tiene derecho a la compensación fiscal para los rendimientos del capital mobiliario procedentes de los \nseguros de vida o invalidez contratados antes del 20 de Enero de 2006, marque esta casilla");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false); // transparencia total, no backgroud
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		GBC.anchor = GridBagConstraints.WEST;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridheight = 1;
		GBC.gridwidth = 2;
		GBC.gridx = 0;
		GBC.gridy = 1;
		GBC.ipadx = 0;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(10,25,5,0);
		this.getContentPane().add(jTPtextpane0,GBC);
		// ------- Texto

		// ------- segunda fila ----------
		// ------- Texto
		GBC = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setText(Aplicacion.m_resource.getString("df.seguros.text1"));
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false); // transparencia total, no backgroud
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		GBC.anchor = GridBagConstraints.WEST;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridheight = 1;
		GBC.gridwidth = 2;
		GBC.gridx = 0;
		GBC.gridy = 2;
		GBC.ipadx = 0;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(10,25,5,0);
		this.getContentPane().add(jTPtextpane1,GBC);
		// ------- Texto

		// ------- tercera fila ----------
		// ------- Texto
		GBC = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setText(Aplicacion.m_resource.getString("df.seguros.text2"));
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false); // transparencia total, no backgroud
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		GBC.anchor = GridBagConstraints.WEST;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridheight = 1;
		GBC.gridwidth = 2;
		GBC.gridx = 0;
		GBC.gridy = 3;
		GBC.ipadx = 0;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(10,25,5,0);
		this.getContentPane().add(jTPtextpane2,GBC);
		// ------- Texto
		
		// ------- columna derecha: JcheckBox jTF jTF
		// ------- 1 JcheckBox
		jCB0 = new javax.swing.JCheckBox();
		// The checkbox and the two fields below it sit in column 2 on rows 1 to 3, beside the
		// texts that span columns 0 and 1.
		jCB0.setBackground(Aplicacion.m_ColorDlgBk);
		jCB0.setToolTipText(Aplicacion.m_resource.getString("df.seguros.text0"));
		jCB0.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("df.seguros.text0"));
		jCB0.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("df.seguros.text0"));
		jCB0.setFocusable(true);
		// This name matches the engine item that initRestComponents and the cancel handler set.
		jCB0.setName("DF_SEGUROS_CHECK");
		GBC = new GridBagConstraints();
		GBC.anchor = GridBagConstraints.SOUTHWEST;
		GBC.fill = GridBagConstraints.NONE;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;
		GBC.gridx = 2;
		GBC.gridy = 1;
		GBC.ipadx = 20;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(0,0,5,5);
		this.getContentPane().add(jCB0, GBC);
		// ------- JTF 
		GBC = new GridBagConstraints();
		jTF1 = new JTextField("");
		// Name matches the engine item the OK handler reads as the first amount; DF_SEGUROS_RDTO2
		// below is the second.
		jTF1.setName("DF_SEGUROS_RDTO1");
		jTF1.setToolTipText(Aplicacion.m_resource.getString("df.seguros.text1"));
		jTF1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("df.seguros.text1"));
		jTF1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("df.seguros.text1"));
		jTF1.setFocusable(true);
		GBC.anchor = GridBagConstraints.SOUTH;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;
		GBC.gridx = 2;
		GBC.gridy = 2;
		// The field is created with empty text and no column count, so its preferred width is
		// tiny; ipadx adds 20 pixels and fill stretches it to the column width.
		GBC.ipadx = 20;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(0,0,5,25);
		this.getContentPane().add(jTF1, GBC);
		// ------- JTF 
		GBC = new GridBagConstraints();
		jTF2 = new JTextField("");
		jTF2.setName("DF_SEGUROS_RDTO2");
		jTF2.setToolTipText(Aplicacion.m_resource.getString("df.seguros.text2"));
		jTF2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("df.seguros.text2"));
		jTF2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("df.seguros.text2"));
		jTF2.setFocusable(true);
		GBC.anchor = GridBagConstraints.SOUTH;
		GBC.fill = GridBagConstraints.HORIZONTAL;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;
		GBC.gridx = 2;
		GBC.gridy = 3;
		GBC.ipadx = 20;
		GBC.ipady = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(0,0,5,25);
		this.getContentPane().add(jTF2, GBC);
		
		// ------- 3 BOTONES POR FIN
		// ------- 1 boton
		GBC = new GridBagConstraints();
		jBIDOK = new JButton();
		jBIDOK.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK.setToolTipText("Aceptar");
		jBIDOK.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		// The three buttons share a 130x40 preferred size, so row 4 shows them equally sized
		// across columns 0 to 2.
		jBIDOK.setPreferredSize(new Dimension(130,40));
        GBC.anchor = GridBagConstraints.CENTER;
		GBC.fill = GridBagConstraints.NONE;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;  
		GBC.gridx = 0;
		GBC.gridy = 4;
		GBC.ipadx = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
	  	GBC.insets = new Insets(40,25,20,10);
	    this.getContentPane().add(jBIDOK, GBC);
		// ------- 1 boton
				
		GBC = new GridBagConstraints();
		jBIDCANCEL = new JButton();
		jBIDCANCEL.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jBIDCANCEL.setToolTipText("Cancelar");
		jBIDCANCEL.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL.setPreferredSize(new Dimension(130,40));
        GBC.anchor = GridBagConstraints.CENTER;
		GBC.fill = GridBagConstraints.NONE;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;
		GBC.gridx = 1;
		GBC.gridy = 4;
		GBC.ipadx = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(40,20,20,10);
		this.getContentPane().add(jBIDCANCEL, GBC);
		// ------- otro boton
		
		GBC = new GridBagConstraints();
		jBIDCALC = new JButton();
		jBIDCALC.setText(Aplicacion.m_resource.getString("boton.calculadora"));
		jBIDCALC.setToolTipText("Calculadora");
		jBIDCALC.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/calculadora.png")));
		jBIDCALC.setPreferredSize(new Dimension(130,40));
        GBC.anchor = GridBagConstraints.CENTER;
		GBC.fill = GridBagConstraints.NONE;
		GBC.gridheight = 1;
		GBC.gridwidth = 1;
		GBC.gridx = 2;
		GBC.gridy = 4;
		GBC.ipadx = 0;
		GBC.weightx = 0.0;
		GBC.weighty = 0.0;
		GBC.insets = new Insets(40,10,20,25);
		this.getContentPane().add(jBIDCALC, GBC);
		// ------- otro boton
		// ------- 3 BOTONES POR FIN

		//-- Traducción fina.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) this.getContentPane() );
				
	} // void initComponents()
		
	public void initRestComponents() {
		// Sets the checkbox's engine item before the constructor binds and loads the container.
		miMotor.partidaModificada("DF_SEGUROS_CHECK",254);
        // ------- Ventana
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
			// Second window-closing listener; with the one from initComponents the cancel handler
			// runs twice on close, and its null check on mi_idf keeps the panel from being told
			// twice.
			public void windowClosing(java.awt.event.WindowEvent evt) {
				jBIDCANCEL_ActionPerformed();
			}
		});
		// ------- 3 BOTONES POR FIN
        // ------- 1 boton
		jBIDOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDOK_ActionPerformed();
			}
		});
		// ------- otro boton
		jBIDCANCEL.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDCANCEL_ActionPerformed();
			}
		});
		// ------- otro boton
		jBIDCALC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDCALC_ActionPerformed();
			}
		});
		// ------- 3 BOTONES POR FIN
    } // public void initRestComponents()

	
	// Aceptar en el dialogo
	private void jBIDOK_ActionPerformed()
	{
    	// An empty or missing item counts as zero. Double.parseDouble throws on a non-numeric
    	// string, and this handler does not catch it.
    	double dato1=leerRendimiento(miMotor.obtenerPartidaString("DF_SEGUROS_RDTO1"));
    	double dato2=leerRendimiento(miMotor.obtenerPartidaString("DF_SEGUROS_RDTO2"));
    	// Si uno de los rendimientos es distinto de cero, el otro también ha de serlo
    	boolean error=false;
    	JMensajes mensajes = new JMensajes(null,Aplicacion.m_resource);
		mensajes.setModal(true);
    	// For example, amounts 150 and 0 give message DFSG002 and keep the dialog open, 0 and 80
    	// give DFSG003, while 150 and 80, or both empty, pass; the checkbox is not checked here.
    	if(dato1!=0 && dato2==0){
    		mensajes.Mensaje("DFSG002","/com/selbezo/aplicacion/images/admiracion.png","",false);
    		error=true;
    	}else if(dato2!=0 && dato1==0){
    		mensajes.Mensaje("DFSG003","/com/selbezo/aplicacion/images/admiracion.png","",false);
    		error=true;
    	}
    	
   		if(error){
   			// On error the dialog stays open and the list reloads its widgets from the engine.
   			this.cargar();
   		}else{  // si todo ok
        	// Reports acceptance for the row, then drops the panel reference so no later close
        	// notifies it again.
        	mi_idf.SG_Ok(this.que_fila,true);
        	mi_idf=null;
        	this.dispose();
    	}
    }
	
	/**
	 * Turns an engine item into a number: null, "" or "  " give 0, "300" gives 300.0, and text
	 * Double.parseDouble rejects, such as "1.234,56", throws NumberFormatException to the caller.
	 */
	private double leerRendimiento(String valor){
		if(valor==null || valor.trim().length()==0){
			return 0;
		}
		return Double.parseDouble(valor);
	}

	private void jBIDCANCEL_ActionPerformed(){
		// Clears the checkbox and both amounts in the engine, so cancelling discards what was
		// entered.
		miMotor.partidaModificada("DF_SEGUROS_CHECK","false");
		miMotor.partidaModificada("DF_SEGUROS_RDTO1","");
		miMotor.partidaModificada("DF_SEGUROS_RDTO2","");
		// al cerrar la ventana se llega aquí una vez por cada listener registrado
		if(mi_idf!=null){
    		mi_idf.SG_Ok(this.que_fila,false);
		}
    	// Nulling here makes the second run of this handler on window close skip the notification.
    	mi_idf=null;
    	this.dispose();
    }
	
	private void jBIDCALC_ActionPerformed(){
    	// Closes without clearing the engine items or calling SG_Ok, so the panel gets no outcome
    	// from this button.
    	this.dispose();
    }
		
	public boolean cargar() {
		boolean bOK= true;
		// The result is whatever the component list's load returns; the initial true is always
		// overwritten.
		bOK= m_lComponentes.cargar();
		return bOK;
    }

	/**
	 * Nothing to reset here; the cancel handler clears the engine items instead.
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
		// The error state comes entirely from the component list.
		return m_lComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}
	
	
}
