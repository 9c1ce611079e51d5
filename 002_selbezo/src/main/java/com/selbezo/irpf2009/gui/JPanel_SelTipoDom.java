package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;

/**
 * Componente que mediante botones de radio pregunta al usuario
 * si su domicilio está situado en territorio español o extranjero
 *
 */
public class JPanel_SelTipoDom extends javax.swing.JPanel implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	
	/** Abrir JPanel por primera vez */
	public boolean bPrimeraVez=true;	
	
	/** Sufijo del componente */
	public static String sSufijo="";	

	/** Lista de componentes */
	private AEATlistaComponentes m_lComponentes=new com.selbezo.componentes.AEAT_lista_con_motor();
	
  private javax.swing.ButtonGroup buttonGroup;
  private javax.swing.JRadioButton jRBNAC;
  private javax.swing.JRadioButton jRBEXT;
  
  /** Acceso al motor */
  private com.selbezo.motorreglas.Motor.IMotor miMotor;
  
  /** Constructor */
  public JPanel_SelTipoDom() {
    /** Init components */
    initComponents();
    // Terminar de inicializar el componente
    initRestoComponentes();
    // The static suffix is read once, here, after the child components exist. A panel built
    // without setting it first gets the default "".
    com.selbezo.componentes.AEAT_Herramientas.annadirSufijo(this,JPanel_SelTipoDom.sSufijo);
	this.setSize(783,420);
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	m_lComponentes.contenedor(this);
  }
  
  
  /** Init resto de compenentes */
  private void initRestoComponentes(){
	  // Agrupar los botones de radio enlazados al motor
	  miMotor = com.selbezo.componentes.AEAT_gestor_con_motor.DameMotorGeneral();
      buttonGroup = new com.selbezo.componentes.AEAT_Grupo_de_Botones(miMotor);
      buttonGroup.add(jRBEXT);
      buttonGroup.add(jRBNAC);   	  
  } 

  /** Init components */
  public void initComponents() {
    // Panel selección de domicilio
    setName("Seleccion Domicilio@JPanel_SelTipoDom");
    // tamx 2 by tamy 1 matches the two radio buttons placed side by side in a single row.
    this.putClientProperty ("tamx", "2");
    this.putClientProperty ("tamy", "1");
    this.putClientProperty ("gestorlistener", "false");
    this.putClientProperty ("listalistener","true");
    this.putClientProperty ("indLabel","0");
    this.putClientProperty ("indText","0");    
    
    // The border object is kept in a variable, so setting the title after setBorder still changes
    // the frame that is shown.
    javax.swing.border.TitledBorder br=new javax.swing.border.TitledBorder("");
    setBorder(br);
    br.setTitle("Indique la ubicación de su domicilio");
    setLayout(new java.awt.GridBagLayout());    
    
    java.awt.GridBagConstraints gridBagConstraints1;
    // Radiobutton territorio español
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jRBNAC = new javax.swing.JRadioButton("Territorio Español");
    jRBNAC.setName("NAC");
    jRBNAC.setToolTipText("Seleccione esta opción si su domicilio esta ubicado en territorio español.");
    jRBNAC.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio esta ubicado en territorio español.");
    jRBNAC.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio esta ubicado en territorio español.");
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    this.add(jRBNAC, gridBagConstraints1);    
    
    // Radiobutton territorio extranjero
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    jRBEXT = new javax.swing.JRadioButton("Territorio Extranjero");
    jRBEXT.setName("EXT");
    jRBEXT.setToolTipText("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");
    jRBEXT.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");
    jRBEXT.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    this.add(jRBEXT, gridBagConstraints1);
  }
  
    
  /** cargar */
  @Override
  public boolean cargar() {
		 // Loading goes only through the motor-linked list. bPrimeraVez is not read here.
		 int indice=1;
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
