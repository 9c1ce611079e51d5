package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;

/** Panel con el NIF y los apellidos y nombre o razón social del representante */
public class JPanel_Representante extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = -2844871854006557267L;

  /** Lista de componentes */ 
  private AEATlistaComponentes m_lComponentes=new com.selbezo.componentes.AEAT_lista_con_motor();
	
    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private javax.swing.JTextField jTFZDNIR;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private javax.swing.JTextField jTFZAPEND;
  
	/** Constructor */
	public JPanel_Representante(){
		// initComponents must create the text fields before establecerAyuda reads them. Otherwise
		// the resulting NullPointerException would be caught as a RuntimeException and only
		// logged.
		initComponents();
	 	establecerAyuda();
	 	// Registration comes after the fields exist, so the document hooks and the component list
	 	// can find them.
	 	AEATmotorCtrlDocument.annadirDocument(this);
	 	AEATmotorListener.annadirListeners(this);
	 	m_lComponentes.contenedor(this);
	}

	/**
	 * Asigna la ruta a la ayuda
	 * */
	public void establecerAyuda(){
		try{
		  	// Both fields point to the same help topic key.
		  	jTFZDNIR.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
		  	jTFZAPEND.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
		  	// initHelp is called after the HELPTOPIC properties are set, so it sees the topics
		  	// assigned just above.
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
		establecerAyuda();
	}

  /** Inicializaciones del panel */
  public void initComponents(){   
    setName("Representante@JPanel_Representante");
    // Propiedades de los componentes de la pantalla a la hora de cargar el motor de cálculo (reflection)
    // Obligatorio (indicar el número de etiqueta, cajas de texto... del contenedor)
  	this.putClientProperty ("tamx", "2");
    this.putClientProperty ("tamy", "2");
    // Opcional (se indica si el contenedor es o no un gestor que se debe enganchar al motor)
    this.putClientProperty ("gestorlistener", "false");
    // Opcional (se indica si el contenedor es un contenedor o no, es decir, si contiene
    //            componentes que tengan que aparecer en la lista de componentes de la ventana)
    this.putClientProperty ("listalistener","true");
    // Opcional (para indicar que el componente debe ser cargado y su contenido mostrado
    //            con el tipo letra específico para el título de página, etc.)
    this.putClientProperty ("titulopagina","false");
    // Numero de label en el panel
    this.putClientProperty ("indLabel","0");
    // Numero de campos de texto en el panel
    this.putClientProperty ("indText","2");

    // A TitledBorder with an empty title draws a frame around the panel with no caption.
    javax.swing.border.TitledBorder laminaTitulo1 = new javax.swing.border.TitledBorder("");
    setBorder(laminaTitulo1);
    setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints;

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane0.setFormato(0,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("NIF");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFZDNIR = new javax.swing.JTextField("");
    jTFZDNIR.setName("ZDNIR");
    // With fill NONE, the field width comes only from the column count: 8 columns for the NIF and
    // 40 for the name.
    jTFZDNIR.setColumns(8);
    jTFZDNIR.setToolTipText("Representante NIF");
    jTFZDNIR.getAccessibleContext().setAccessibleName("Representante NIF");
    jTFZDNIR.getAccessibleContext().setAccessibleDescription("Representante NIF");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    // This right inset of 30 is the only gap between the NIF column and the name column.
    gridBagConstraints.insets.right = 30;
    gridBagConstraints.insets.top = 0;
    add(jTFZDNIR, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
	jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Apellidos y nombre o razón social");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFZAPEND = new javax.swing.JTextField("");
    jTFZAPEND.setName("ZAPEND");
    jTFZAPEND.setColumns(40);
    jTFZAPEND.setToolTipText("Representante Apellidos y nombre o razón social");
    jTFZAPEND.getAccessibleContext().setAccessibleName("Representante Apellidos y nombre o razón social");
    jTFZAPEND.getAccessibleContext().setAccessibleDescription("Representante Apellidos y nombre o razón social");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFZAPEND, gridBagConstraints);


  }


  @Override
  public boolean cargar() {
	 // Loading the list through the motor is all that happens here. Unlike the first declarant
	 // panel, no visibility depends on motor values.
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

  /** Comprueba si los componentes del panel tienen contenido y lo guarda en tieneDatos */
  @Override
  public boolean tieneContenido(){
    // The result is stored in the inherited tieneDatos as well as returned, so callers that read
    // the field get the last computed value.
    tieneDatos=m_lComponentes.tieneContenido();
    return tieneDatos;
  }
}
