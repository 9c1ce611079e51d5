package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Panel de la pestaña de datos Identificativos - Primer Declarante */
public class JPanel_PrimerDeclarante extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	
	public boolean bConyugeEnIndividual=false;

	/** Lista de componentes */
	private AEATlistaComponentes m_lComponentes=new com.selbezo.componentes.AEAT_lista_con_motor();

	private com.selbezo.irpf2009.gui.JPanel_NomApe jPJPanel_NomApePD;
	private com.selbezo.irpf2009.gui.JPanel_NomApe jPJPanel_NomApePC;
	private com.selbezo.irpf2009.gui.JPanel_Representante jPJPanel_Representante;
	private JTituloPag jPTituloPag;
	private JTituloPag jPTituloPagC;
	private JLabel jLBlabelAncla;	
	
	/** Constructor */
	public JPanel_PrimerDeclarante() {
		// JPanel_NomApe.sSufijo and JPanel_Domicilio.sSufijo are static, so every instance shares
		// them. Whatever value they hold when a sub-panel is built is the value that sub-panel
		// sees. Both are set to "_D" here, before initResComponents builds the first declarant's
		// name panel.
		JPanel_NomApe.sSufijo="_D";
		JPanel_Domicilio.sSufijo="_D";		
		// Inicializar
		try { 
        	// initComponents must run first because it installs the GridBagLayout that
        	// initResComponents adds to. Any exception in these three calls is dropped silently,
        	// so later fields such as the spouse panel may stay null.
        	initComponents();
        	initResComponents();
        	establecerAyuda();
        }
        catch (Exception excepcion) {}
		this.setSize(783,420);		
		// The panel and its first declarant sub-panel are registered with the motor's document and
		// listener hooks, and with the component list, before cargar runs. This way the load
		// reaches their fields.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);		

		AEATmotorCtrlDocument.annadirDocument(jPJPanel_NomApePD);
		AEATmotorListener.annadirListeners(jPJPanel_NomApePD);
		m_lComponentes.contenedor(jPJPanel_NomApePD);		
		// Si hay cónyuge o el declarante está casado en declaración individual,
		// registrar también el panel de datos del cónyuge
		if (com.selbezo.irpf2009.Irpf2009.bConyuge || this.bConyugeEnIndividual) {
			// This leaves the shared static suffix at "_C" once the constructor ends. Any
			// JPanel_NomApe created afterwards will see "_C" unless the suffix is reset first.
			JPanel_NomApe.sSufijo="_C";						
			try {
				AEATmotorCtrlDocument.annadirDocument(jPJPanel_NomApePC);
				AEATmotorListener.annadirListeners(jPJPanel_NomApePC);
				m_lComponentes.contenedor(jPJPanel_NomApePC);		
			}
			catch (Exception excepcion) {
				AEAT_logger.getLogger().fatal(excepcion);
			}			
		}
		try{
			this.cargar();
		}catch (Exception excepcion) {
			AEAT_logger.getLogger().fatal(excepcion);
		}
		// This re-applies the current look and feel to the whole tree, including the sub-panels
		// added after construction began.
		SwingUtilities.updateComponentTreeUI(this);	
	}
	
	/**
	 * Asigna la ruta a la ayuda
	 * */
	public void establecerAyuda(){
		try{
			AEAT_Herramientas.initHelp(this);
		}catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}
	
	/**
	 * Traduce en tiempo de ejecución la página
	 * */
	@Override
	public void traducirPanel(){
		// Help is refreshed on the first declarant and representative sub-panels, then on this
		// panel itself. The spouse panel is not refreshed here.
		jPJPanel_NomApePD.establecerAyuda();
		jPJPanel_Representante.establecerAyuda();
		establecerAyuda();
	}
	
	/** Init resto componentes */
	private void initResComponents() {
		// jPanel Nombre y apellidos
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

		// The suffix is set again right before the constructor call, because another panel may
		// have changed the shared static value in between.
		com.selbezo.irpf2009.gui.JPanel_NomApe.sSufijo="_D";
		jPJPanel_NomApePD = new com.selbezo.irpf2009.gui.JPanel_NomApe();
		jPJPanel_NomApePD.setName("Nombre y Apellidos Primer Declarante@JPanel_NomApe");

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each block fills a whole row. The
		// gridy values 0, 2, 7, 8, 9, 10 and 100 only fix the order, since empty rows take no
		// space.
		gridBagConstraints1.gridwidth = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
	
		add(jPJPanel_NomApePD, gridBagConstraints1);			
        // Panel Representante		
		java.awt.GridBagConstraints gridBagConstraints2;
		
		//Datos Representante
	    jPTituloPagC=new JTituloPag("","Representante","");
	    jPTituloPagC.setName("titulopag");
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 0;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 7;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 5;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;
		add(jPTituloPagC, gridBagConstraints2);
	
		//Panel Representante
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		jPJPanel_Representante = new com.selbezo.irpf2009.gui.JPanel_Representante();
		jPJPanel_Representante.setName("Representante@JPanel_Representante");
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 0;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 8;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;
		add(jPJPanel_Representante, gridBagConstraints2);		
		
		// Cargar desde el motor el valor de CASADO_D
		// Añadir los datos del cónyuge si procede
		Declarantes declaracion=null;
		try{
			declaracion = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();
		}catch (Exception excepcion) {
			AEAT_logger.getLogger().fatal(excepcion);
		}
		// If cualDeclaracion failed above, declaracion is still null when it is passed on here.
		com.selbezo.motorreglas.Motor.IMotor motor=com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(declaracion);
		try{
			// new Boolean(String) is true only for "true" in any letter case. A null value or any
			// other text gives false.
			this.bConyugeEnIndividual=(new Boolean(motor.obtenerPartidaString("CASADO_D"))).booleanValue();
		}catch (Exception excepcion) {
			AEAT_logger.getLogger().fatal(excepcion);
		}				
		// The spouse title and name panel are added when a global spouse flag is set or when
		// CASADO_D is true for this declaration.
		if (com.selbezo.irpf2009.Irpf2009.bConyuge || this.bConyugeEnIndividual){	    
			gridBagConstraints2 = new java.awt.GridBagConstraints();
			jPTituloPagC=new JTituloPag("","Datos del cónyuge","");
			jPTituloPagC.setName("titulopag");
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridheight = 1;
			gridBagConstraints2.gridwidth = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 9;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.insets.bottom = 5;
			gridBagConstraints2.insets.left = 25;
			gridBagConstraints2.insets.right = 25;
			gridBagConstraints2.insets.top = 5;
			add(jPTituloPagC, gridBagConstraints2);		
	        // jPanel Nombre y apellidos conyuge		
			gridBagConstraints2 = new java.awt.GridBagConstraints();
			
			com.selbezo.irpf2009.gui.JPanel_NomApe.sSufijo="_C";
			jPJPanel_NomApePC = new com.selbezo.irpf2009.gui.JPanel_NomApe();
			jPJPanel_NomApePC.setName("Nombre y Apellidos del cónyuge@JPanel_NomApe");
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridheight = 1;
			gridBagConstraints2.gridwidth = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 10;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.weightx = 0.0;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.insets.bottom = 5;
			gridBagConstraints2.insets.left = 25;
			gridBagConstraints2.insets.right = 25;
			gridBagConstraints2.insets.top = 5;
			add(jPJPanel_NomApePC, gridBagConstraints2);
		}
	}
	
	/** Init components */
	public void initComponents() {		
		setName("Datos identificativos del primer declarante y del cónyuge. Representante@JPanel_PrimerDeclarante");
		// Propiedades de los componentes de la pantalla a la hora de cargar el motor de cálculo (reflection)
		// Obligatorio (indicar el número de etiqueta, cajas de texto... del contenedor)
     	this.putClientProperty ("tamx", "3");
	    this.putClientProperty ("tamy", "10");
		// Opcional (se indica si el contenedor es o no un gestor que se debe enganchar al motor)
	    this.putClientProperty ("gestorlistener", "false");
	    // Opcional (se indica si el contenedor es un contenedor o no, es decir, si contiene
	    // componentes que tengan que aparecer en la lista de componentes de la ventana)
	    this.putClientProperty ("listalistener","true");
	    // Opcional (para indicar que el componente debe ser cargado y su contenido mostrado
	    // con el tipo letra específico para el título de página, etc.)
	    this.putClientProperty ("titulopagina","true");
	    // Numero de label en el panel
	    this.putClientProperty ("indLabel","0");
	    // Numero de campos de texto en el panel
	    this.putClientProperty ("indText","0");

		java.awt.GridBagConstraints gridBagConstraints1;
		this.setLayout(new java.awt.GridBagLayout());

	// Titulo	  
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Row 0 is the page title. Its weightx of 1.0 makes it absorb the extra horizontal width.
		jPTituloPag=new JTituloPag("","Datos del primer declarante","Página 1 (I)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);
		
		// Label ancla
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// The blank label sits at gridy 100 with weighty 1.0, so it takes all spare vertical space
		// and pushes the real rows to the top. It is made non-focusable so it is skipped when
		// moving focus with the keyboard.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 100;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints1);
	}

  /** Carga los datos del panel desde el motor */
  @Override
  public boolean cargar() {
	 int indice=1;
// Comprobar si se muestran los datos del cónyuge
// Cargar desde el motor el valor de CASADO_D
	 Declarantes declaracion=null;
	 try{
		declaracion = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();
	 }catch (Exception excepcion) {}
	 com.selbezo.motorreglas.Motor.IMotor motor=com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(declaracion);
	 // Unlike the constructor, this parse is not wrapped in a try. An exception from the motor
	 // here propagates to the caller.
	 this.bConyugeEnIndividual=(new Boolean(motor.obtenerPartidaString("CASADO_D"))).booleanValue();
	 if ((com.selbezo.irpf2009.Irpf2009.bConyuge || this.bConyugeEnIndividual) && this.jPJPanel_NomApePC != null){
		 // Inside the spouse branch, only CASADO_D decides visibility. For example, if the global
		 // spouse flag is set but CASADO_D is not "true", the spouse title and panel stay in the
		 // layout but are hidden.
		 if ((new Boolean(motor.obtenerPartidaString("CASADO_D"))).booleanValue()) {
			 this.jPTituloPagC.setVisible(true);
			 this.jPJPanel_NomApePC.setVisible(true);
		 } else {
			 this.jPTituloPagC.setVisible(false);
			 this.jPJPanel_NomApePC.setVisible(false);				 
		 }		 
		 // Mostrar/ocultar el texto del cónyuge según sea declaración de unidad familiar
		 if (declaracion==Declarantes.Unidad_familiar) {
			this.jPJPanel_NomApePC.getjTPtextpane9().setVisible(true);
			// Establecer el estado de la partida ZSMS_C
			motor.establecerEstado("ZSMS_C",254); 
	     } else {
			this.jPJPanel_NomApePC.getjTPtextpane9().setVisible(false);		
			// Establecer el estado de la partida ZSMS_C
			motor.establecerEstado("ZSMS_C",253);
	     }	
	 }
	 
	 // Carga los componentes de la lista a través del motor
	 boolean estado=m_lComponentes.cargar();
	 // Definir los avisos
	 tieneContenido();
	 return estado;	 
  }

	/** Establece el foco inicial en la primera caja de texto */
	@Override
	public void setInitialFocus(){
		// No se usa en esta página
	}

	/** Restaura los valores originales del panel (para wizard) */
	@Override
	public void restaurarValoresIniciales() {
		// No se usa en esta página
	}
    
    /** Método que devuelve la raiz de ruta donde se localiza */
	public String raiz(){
	   	return m_lComponentes.raiz();
	}
    
	/** Comprobación de mala carga de algún dato */
	@Override
	public boolean getError(){
        return m_lComponentes.getError();  
	}  	 

	/** Comprueba si los componentes del panel tienen contenido */
	@Override
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();  
	}	
}
