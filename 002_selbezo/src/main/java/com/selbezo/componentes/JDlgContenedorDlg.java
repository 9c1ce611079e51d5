/*
 * Places another JDialogo (the panel) inside a modal dialog: its content pane goes into a bordered
 * scroll pane, with a title row above and a button bar below. setPanelDLG must run before
 * initComponents, because initComponents reads the panel's name, size, button texts and visibility
 * flags. setPanelDLG also saves a deep copy of the current declaration's rules-engine document and
 * freezes that engine; every cancel path puts that copy back, then unfreezes and deletes the
 * freezer. Accept goes through reflection and, except on Mac, the shared busy layer, and ends in
 * dlgAceptar on the Swing event thread. The static fields are shared by every instance, and each
 * initComponents call replaces the busy layer and the two button references.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAlterPatri;
import com.selbezo.irpf2009.gui.Dialogos.JDyaexiste;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import org.jdesktop.jxlayer.JXLayer;
import org.w3c.dom.Node;

/**
 * Diálogo que contiene dialogos. Sirve para meter unas não-páginas IDLG dentro de una JDialog común y corriente.
 * 
 */

public class JDlgContenedorDlg extends JDialogo implements com.selbezo.componentes.AEATcontenedores , Lanzable{
	
	/**
	 * Shared wait painter; dlgAceptar stops it after accepting, whatever the outcome.
	 */
	public static com.selbezo.componentes.AEAT_LockableUI esperaBusyPainter = new com.selbezo.componentes.AEAT_LockableUI();
	/**
	 * Replaced in every initComponents call, so it always wraps the scroll pane of the container
	 * built last.
	 */
	public static JXLayer<JScrollPane> capaParaBusyLayer = null;
	public static String sSufijo;
	/**
	 * Stays null until DameValoresIniciales finds a declaration; restaurarValoresIniciales2 and
	 * eliminarCongelador set it back to null.
	 */
	private FreezerMotor congelador ;
	private com.selbezo.motorreglas.Motor.IMotor miMotor;
	/**
	 * Deep copy of the first child of the engine document; the restore methods act only when both
	 * this and congelador are non-null.
	 */
	private Node docAuxiliar = null;
	static final long serialVersionUID =0;
	public static java.awt.Frame frameaplic;
	public static java.awt.Color ColorDialogo;
	/**
	 * Static flag set by windowClosing and cleared by the next windowDeactivated, which then runs
	 * the cancel restore once.
	 */
	public static boolean sePulsoAspaDeCerrar = false;

	/**
	 * Uses the static frameaplic as owner and is always modal, so frameaplic must be set before
	 * this constructor is called.
	 */
	public JDlgContenedorDlg() {
		super(frameaplic, true);
	}

	public JDlgContenedorDlg(java.awt.Frame frame, boolean modal) {
		super(frame, modal);
	}
	/**
	 * Calling it a second time does nothing, because the first call leaves congelador null.
	 */
	public void eliminarCongelador(){
		if (congelador != null) {
			congelador.borrar();
			congelador=null;
		}
	}

	private String titulo = new String("");

	/**
	 * Maps the current declarant to a localized mode label; an unmatched declarant or any
	 * exception gives "".
	 */
	public String dameModalidad(){
		Declarantes decAux ;
		String mdd = "";

		try {
			decAux = FuncionesRenta.cualDeclaracion();
			if (decAux.equals(Declarantes.Declarante))
				mdd = Aplicacion.m_resource.getString("JDlgContenedorDlg.ModalidadD");
			else if (decAux.equals(Declarantes.Conyuge))
				mdd = Aplicacion.m_resource.getString("JDlgContenedorDlg.ModalidadC");
			else if (decAux.equals(Declarantes.Hijo1))
				mdd = Aplicacion.m_resource.getString("JDlgContenedorDlg.ModalidadH1");
			else if (decAux.equals(Declarantes.Hijo2))
				mdd = Aplicacion.m_resource.getString("JDlgContenedorDlg.ModalidadH2");
			else 
			if (decAux.equals(Declarantes.Unidad_familiar))
				mdd = Aplicacion.m_resource.getString("JDlgContenedorDlg.ModalidadCJ");
		} catch (Exception e) {}
		
		// Returns "" when lookup fails, so the title shows no mode text.
		return mdd;
	}

	/** Provoca la creación del panel. */
	 
	public void initComponents() {
		
		// Kept so the calculator listener can pass this dialog as the calculator's owner.
		final JDlgContenedorDlg cosa = this;
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				sePulsoAspaDeCerrar = true;				
				super.windowClosing(e);
				
			}

			// Acts only after the close box was pressed; the flag is cleared first so later
			// deactivations do not repeat the restore.
			public void windowDeactivated(java.awt.event.WindowEvent e) {
				if(sePulsoAspaDeCerrar){
					sePulsoAspaDeCerrar=false;
					if (panelDLG.accionCancelarValidando()){
						restaurarValoresIniciales();
						restaurarValoresIniciales2();
						eliminarCongelador();					
					}
				}
				super.windowDeactivated(e);
			}

			@Override
			public void windowClosed(java.awt.event.WindowEvent e) {
				// After the cancel button's dispose, docAuxiliar and congelador are already null,
				// so these restore calls do nothing on that path.
				if (panelDLG.accionCancelarValidando()){
					restaurarValoresIniciales();
					restaurarValoresIniciales2();
					eliminarCongelador();
				}
			}
		});

		getContentPane().setLayout(new GridBagLayout());
		modalidad=dameModalidad();	
		// The listed dialogs get an empty mode; panel names are compared ignoring case, so getName
		// must not return null here.
		if (panelDLG.getName().equalsIgnoreCase("@JDlgDescendientesConRentas") ||
			panelDLG.getName().equalsIgnoreCase("@JDlgDescendientes") || 
			panelDLG.getName().equalsIgnoreCase("@JDlgAscendientes") ||
			panelDLG.getName().equalsIgnoreCase("JDialogExpImp") ||
			panelDLG.getName().equalsIgnoreCase("@JDlgAcercade") ||
			panelDLG.getName().equalsIgnoreCase("JDlgSelIndividual") ||
			panelDLG.getName().equalsIgnoreCase("@JDlgFinImprRenta") ||
			panelDLG.getName().equalsIgnoreCase("JDyaexiste")){
			modalidad="";
		}
		

		GridBagConstraints gridBagConstraints2;

		gridBagConstraints2 = new GridBagConstraints();
		jPTituloPag = new JTituloPag(titulo, modalidad);
		jPTituloPag.setName("titulopag");
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0.;
		gridBagConstraints2.insets.bottom = 5;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;
		getContentPane().add(jPTituloPag, gridBagConstraints2);

		GridBagConstraints gridBagConstraints4;
		
		gridBagConstraints4 = new GridBagConstraints();
		caja = new JScrollPane();
		caja.setViewportView(panelDLG.getContentPane() );
		
		// The scroll box is 100 px wider and taller than the panel, e.g. 400x300 gives 500x400;
		// JDlgAlterPatri gets only 10 extra height (400x310 becomes 500x320) and JDyaexiste a
		// fixed 485x425.
		int strAncho = panelDLG.getContentPane().getWidth() + 100;
		int strAlto = panelDLG.getContentPane().getHeight() + 100;
		if (panelDLG instanceof JDlgAlterPatri ){
			strAlto = panelDLG.getContentPane().getHeight() + 10;
		}
		if (panelDLG instanceof JDyaexiste)
		{
			strAncho = 485;
			strAlto = 425;
		}
		// Setting size, preferred and minimum to the same value keeps pack and the layout from
		// shrinking the box.
		caja.setSize(new Dimension
				(strAncho,
						strAlto));
		
		caja.setPreferredSize(new Dimension
				(strAncho,
						strAlto));
		
		caja.setMinimumSize(new Dimension
				(strAncho,
						strAlto));
		
		caja.setBorder(new LineBorder(Color.BLACK));
		caja.setName("caja");
		
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 0.;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 25;
		gridBagConstraints4.insets.right = 25;
		gridBagConstraints4.insets.top = 0;
		
		// The scroll pane is wrapped in a JXLayer so the busy painter can draw over it while
		// accept runs.
		capaParaBusyLayer = new JXLayer<JScrollPane>();
		capaParaBusyLayer.setView(caja);
		
		getContentPane().add(capaParaBusyLayer, gridBagConstraints4);
		
		GridBagConstraints gridBagConstraints5;
		
		gridBagConstraints5 = new GridBagConstraints();
		// Blank, unfocusable label in row 100 holding the only nonzero weighty, so extra height
		// ends up below the buttons instead of in the other rows.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints5.anchor = GridBagConstraints.CENTER;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 100;
		gridBagConstraints5.weightx = 0.;
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 10;
		getContentPane().add(jLBlabelAncla, gridBagConstraints5);
		
		GridBagConstraints gridBagConstraints3;

		gridBagConstraints3 = new GridBagConstraints();
		jPbotones = new AEAT_Botones("botones",true,true,true,true,false,30);
		jPbotones.setBackground(Irpf2009.m_ColorDlgBk);

		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 0.;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 25;
		gridBagConstraints3.insets.right = 25;
		gridBagConstraints3.insets.top = 10;
				
		getContentPane().add(jPbotones, gridBagConstraints3);
	
		jPbotones.getJbAceptar().setText(panelDLG.textoAceptar);
		
		// Accept is not run directly; see hacerEnHiloAceptarDelContenedor.
		jPbotones.getJbAceptar().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e1) {
				hacerEnHiloAceptarDelContenedor();
			}
		});

		// Order matters: the document is restored before the panel's accionCancelar, then the
		// freezer is released and the dialog disposed; if validation fails the dialog stays open.
		jPbotones.getJbCancelar().addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e1) {
				if (panelDLG.accionCancelarValidando()){
					restaurarValoresIniciales();
					panelDLG.accionCancelar();
					restaurarValoresIniciales2();
					dispose();
				}//Si no valida no hace nada
			}
		});
		
		// A non-empty topic not ending in ".htm" is treated as a resource key and replaced by its
		// value; a ".htm" value is used as is, and null or empty falls back to the
		// "manejodelprograma" key.
		if ( (HTMAyuda!=null) && (!"".equals(HTMAyuda)) ) {
			if (!HTMAyuda.endsWith(".htm")) {
				HTMAyuda = Aplicacion.m_resourceAyuda.getString(HTMAyuda);
			}
		}else {
			HTMAyuda = Aplicacion.m_resourceAyuda.getString("manejodelprograma");
		}
		Aplicacion.m_hb.enableHelpOnButton(jPbotones.getJbAyuda(), HTMAyuda, Aplicacion.m_hs, "javax.help.MainWindow",Aplicacion.dameNombreAyuda());

		jPbotones.getJbCalculadora().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				panelDLG.accionCalculadora();
					AEAT_Calc miCalc =  new AEAT_Calc(cosa);
					// With no declaration open the calculator can show results but not copy them
					// into a field.
					if (!Irpf2009.m_bDecAbierta){
						miCalc.copiar.setEnabled(false);
						miCalc.setVisible(true);
					}else{

						// The component that had focus before the button was pressed is the target
						// for copying.
						final java.awt.Component jtc = UltimoFoco.focoAntes();
						String nombrePartida="";
						if (jtc !=null){
							nombrePartida=jtc.getName();
						}

						// Copy is enabled only for a focused text field, area or pane whose rule
						// type is one of the five listed and whose getLanzaVentana is "".
						if (jtc != null && (JTextField.class.isAssignableFrom(jtc.getClass())||
								JTextArea.class.isAssignableFrom(jtc.getClass())||
								JTextPane.class.isAssignableFrom(jtc.getClass()))){

							RegEntrada r = null;
							// A NullPointerException leaves r null, so tipoDato is "" and copying
							// is disabled.
							try{
								r = Irpf2009.motorReglas.obtenerCaracteristicasPartida(nombrePartida);
							}catch (NullPointerException npe){
								//Si null no se puede trasladar el valor
							}

							String tipoDato = (r != null) ? r.getTipoDato() : "";
							if ( tipoDato.equalsIgnoreCase("Entero") || 
									tipoDato.equalsIgnoreCase("Doble") ||
									tipoDato.equalsIgnoreCase("CadNum") ||
									tipoDato.equalsIgnoreCase("CadNum2") ||
									tipoDato.equalsIgnoreCase("Cadena")){
								if (r.getLanzaVentana().equals("")){
									miCalc.copiar.setEnabled(true);
								}else{
									miCalc.copiar.setEnabled(false);
								}
							}else{
								miCalc.copiar.setEnabled(false);
							}
						}else{
							miCalc.copiar.setEnabled(false);
						}
						miCalc.setVisible(true);
						// The result is read right after setVisible(true) returns; null or no
						// target field just gives focus back.
						res = miCalc.resultado();
						if (res==null || jtc==null){
							if (jtc!=null) jtc.requestFocus();
						}else {
							// Decimal point becomes a comma before rounding, e.g. "12.5" becomes
							// "12,5" and is then passed to Redondear.
							res = res.replace('.', ',');
							res = Irpf2009.Redondear(res);
							// One-shot listener: on the field's next focus gain it writes res,
							// clears it and removes itself, so later focus changes do not
							// overwrite the field.
							jtc.addFocusListener(new java.awt.event.FocusAdapter() {
								public void focusGained(java.awt.event.FocusEvent e) {
									((JTextComponent)e.getSource()).setText(res);
										res=null;
									((JTextComponent)e.getSource()).removeFocusListener(this);
								}
							});
							javax.swing.SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									((JTextComponent)jtc).requestFocus();
								}
							});
						}
					}	
			}
		});
		
		// The fifth button's visibility, text and action all come from the panel.
		jPbotones.setBresto(panelDLG.isVisibleOtroboton);
		jPbotones.getJbResto().setText(panelDLG.textoBoton5);

		jPbotones.getJbResto().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e1) {
				panelDLG.accionConsulta();
			}
		});
		
		// Which of the standard buttons appear is decided by the panel's flags.
		jPbotones.getJbCancelar().setVisible(panelDLG.isVisibleCancelar);
		jPbotones.getJbCalculadora().setVisible(panelDLG.isVisibleCalculadora);
		jPbotones.getJbAyuda().setVisible(panelDLG.isVisibleAyuda);
		jPbotones.getJbResto().setVisible(panelDLG.isVisibleOtroboton);
		
		AEAT_Herramientas.PonColorBkGround(getContentPane(),Irpf2009.m_ColorBK,Irpf2009.m_ColorBkOscuro);
		this.setBackground(Irpf2009.m_ColorDlgBk);
		// Static references, so they point at the buttons of the container built last.
		jBBoton1 = jPbotones.getJbAceptar();
		jBBoton2 = jPbotones.getJbCancelar();
		// Runs last, so its background color replaces the one set on the line before.
		constructor();
	}

	/**
	 * Método especial para cada uno de los ayudasdialogos donde
	 * cambiamos el topicstring de la ayuda.
	 */

	public void ponTopicString(String topic) {
		// A null topic is ignored; a change only affects help if made before initComponents
		// resolves HTMAyuda.
		if (topic!=null)
			HTMAyuda = topic;
	}

	private javax.swing.JScrollPane caja;

	public static JButton jBBoton1,jBBoton2;

	private AEAT_Botones jPbotones;	
	
	private javax.swing.JLabel jLBlabelAncla;

	private JTituloPag jPTituloPag;

	/**
	 * Shared between the calculator listener and the one-shot focus listener.
	 */
	String res = null;

	private JDialogo panelDLG;

	/**
	 * Buttons are disabled while the panel's accionAceptar runs; true hides the dialog, false
	 * re-enables them; exceptions are logged, and the finally block stops both wait indicators
	 * either way.
	 */
	private void dlgAceptar(){
		try{
			jPbotones.activarBotones(false);
			if (panelDLG.accionAceptar()){
				aeat100j.espera.stop();
				esperaBusyPainter.stop();
				setVisible(false);
			}else{
				jPbotones.activarBotones(true);
			}
		}catch (Exception e){
			AEAT_logger.getLogger().fatal("Accion aceptar del dialogo: ",e);
		}finally{
			aeat100j.espera.stop();
			esperaBusyPainter.stop();
		}
	}
	public void accionAceptarDelContenedor(){
		// Off the event thread, invokeAndWait blocks the caller until dlgAceptar finishes;
		// interruption or an exception in it is only logged.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			dlgAceptar();
		}else{
			Runnable updateAComponent = new Runnable() {
				public void run() {
					dlgAceptar();
				}
			};  
			try {
				javax.swing.SwingUtilities.invokeAndWait(updateAComponent);
			}catch (InterruptedException ie) {
				AEAT_logger.getLogger().fatal("Acción aceptar hilo interrumpido: "+ie);
			}catch (java.lang.reflect.InvocationTargetException it) {
				AEAT_logger.getLogger().fatal("Acción aceptar invocar hilo: "+it);
			}
		}
	}

	/**
	 * getDeclaredMethod searches only the runtime class, so any subclass must declare
	 * accionAceptarDelContenedor itself, or the NoSuchMethodException is logged and nothing
	 * happens; on Mac the method is invoked directly, elsewhere it goes to the busy painter with
	 * the layer.
	 */
	protected void hacerEnHiloAceptarDelContenedor(){
		Method metodo;
		try {
			metodo = getClass().getDeclaredMethod("accionAceptarDelContenedor" , new Class[0]);
			if (Aplicacion.isMac){
				metodo.invoke(this);
			}else{
				esperaBusyPainter.metodoAInvocar(capaParaBusyLayer,this,metodo, new Object[0]);
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Grave al llamar a funcion accionAceptarDelContenedor",e);
		}
	}


	public void constructor(){
		
		// Clears the main frame's bHacerCalculos flag and applies Aplicacion's dialog color.
		aeat100j.frame.bHacerCalculos=false;
		ColorDialogo = Aplicacion.m_ColorDlgBk;
		this.setBackground(ColorDialogo);	
	}

	public JDialogo getPanelDLG() {
		return panelDLG;
	}

	public void setPanelDLG(JDialogo panelDLG) {
		this.panelDLG = panelDLG;
		// For panels whose name contains "JDLGMIRA" in any case, a cancel-validated restore runs
		// first and the window's close box is set to do nothing.
		if (panelDLG.getName().toUpperCase().indexOf("JDLGMIRA")!=-1){
			if (panelDLG.accionCancelarValidando()){
				restaurarValoresIniciales();
				restaurarValoresIniciales2();
				eliminarCongelador();
			}
			this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		}
		panelDLG.setVisible(false);
		// Document and listener hooks are added to the panel's content pane before it is loaded
		// and before the snapshot is taken.
		AEATmotorCtrlDocument.annadirDocument(panelDLG.getContentPane());
		AEATmotorListener.annadirListeners(panelDLG.getContentPane());
		m_lComponentes.contenedor(panelDLG.getContentPane());
		cargar();
		
		try {
			
			DameValoresIniciales();
					
		}catch (Exception npe){
			// Logged at info level only; the dialog carries on without a snapshot, so cancel
			// restores nothing.
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",npe);
		}
		
		// miMotor stays null when DameValoresIniciales found no declaration.
		panelDLG.setMiMotor(miMotor);
		AEAT_Herramientas.traducirDlg(panelDLG,Aplicacion.m_resource);
		panelDLG.traducirEspecial();
	}

/**
 * Arranca el congelador y cuando le toca a él se coge una copia del estado del motor
 */
	public void DameValoresIniciales() {
		
		// Starting from null means both restore methods do nothing if no declaration is found
		// below.
		congelador=null;
		docAuxiliar= null;
						
		Declarantes decAux = null;
		
		try {
			decAux = FuncionesRenta.cualDeclaracion();
		} 
		catch (Exception e) {}
			
		if(decAux != null) {
			
			miMotor = FuncionesRenta.irDeclaracion2(decAux);
			// Deep clone, so later edits to the live document leave this copy unchanged.
			docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
			
			congelador = new FreezerMotor(miMotor);
			congelador.freeze(true);	
		}
	}
	/**
	 * Puts back the saved document but keeps the freezer; call restaurarValoresIniciales2 after it
	 * to release the freezer.
	 */
	public void restaurarValoresIniciales() {
	
		if( (docAuxiliar != null) && (congelador != null) ) {
			miMotor.restauraDocumento(docAuxiliar);
		}	
	}
	
	public void restaurarValoresIniciales2 () {
		if( (docAuxiliar != null) && (congelador != null) ) {
			
			docAuxiliar = null;
			// Unfreeze comes before borrar; afterwards both restore methods do nothing until
			// DameValoresIniciales runs again.
			congelador.unfreeze();
			congelador.borrar();
			docAuxiliar = null;
			congelador = null;
			
		}

	}	
		
	/**
	 * Sizing and showing are deferred to the event thread.
	 */
	public void situar() {
		//situarlo en invokelater
		javax.swing.SwingUtilities.invokeLater(new Runnable() { 

			public void run() { 
				funcionsituar();
			} 
		});
	}

	public void funcionsituar(){
		this.pack();
		
		// The window is centered as if 20 px wider and 50 px taller, e.g. a 600x500 dialog on a
		// 1280x800 screen goes to (330, 125).
		int anchoventana = getWidth() + 20;
        int altoventana = getHeight() + 50;
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((dim.width-anchoventana)/2,(dim.height-altoventana)/2);
        setVisible(true);			
	}

	/** Devuelve el título que tiene el dialogo. */
	public String getTitulo() {
		return titulo;
	}

	/** Pone el título al dialogo. */
	public void setTitulo(String titulo) {
		this.titulo = titulo;

	}

	public void setInitialFocus() {
		cargar();
	}

	/**
	 * Loads this container's list and then the panel's, so the panel must implement
	 * AEATcontenedores; the tieneContenido result is ignored and the list's result is returned.
	 */
	public boolean cargar() {
		int valor = 1;
		boolean resultado;
		resultado = m_lComponentes.cargar();
		((AEATcontenedores)this.getPanelDLG()).cargar();
		tieneContenido();
		return (resultado) ? true : false;
	}

	/**
	 * List with engine support, used by cargar, raiz, getError and tieneContenido.
	 */
	private com.selbezo.componentes.AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Always returns null; setParametro below ignores its arguments.
	 */
	public String devolucion() {
		return null;
	}
	
	public void setParametro(String key,Object texto){
		
	}
	
	/** Tipo de declaracion que es. */
	private String modalidad = new String("");

	/** Devuelve en que modalidad se encuentra. */
	public String getModalidad() {
		// Set by initComponents from dameModalidad, or "" for the listed dialogs.
		return modalidad;
	}

	/** Pone el tipo de declaracion que es. */
	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;

	}
}
