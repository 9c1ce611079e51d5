/*
 * Dialog with three read-only captions (patrimonial gains, patrimonial losses and withholdings)
 * next to editable text fields named GAN, PER and RET on a three-row GridBag grid. The constructor
 * builds the controls, runs the inherited setup, and then packs and centres the window. Loading,
 * error and content queries go to a component list backed by the rules engine. Accepting runs no
 * validation or recalculation: puedoSalir always returns true and the dialog disposes itself.
 * Cancelling restores the initial values and disposes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fulfils the container and launchable contracts by delegating list queries to m_lComponentes. The
 * help, calculator, query and parameter actions do nothing.
 */
public class JDlgGastos extends JDialogo implements AEATcontenedores , Lanzable{
	private static final long serialVersionUID = -7640838955903604334L;
	//Tipo lista de componentes
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Caption panes, one per grid row, built in initComponents; they cannot be edited or focused.
	 */
	private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    /**
     * Text fields named GAN, PER and RET, created in initComponents and given help topics in the
     * constructor.
     */
    private JTextField jTFGAN;
    private JTextField jTFPER;
    private JTextField jTFRET;
    
	
	/**
	 * Crea el formulario.
	 */
	public JDlgGastos(){
		// initComponents has to come before super.constructor() and before the putClientProperty
		// calls, since those use the fields it creates. Calling them earlier would throw
		// NullPointerException.
		super();		
		//Se inicializan los componentes.
		initComponents();	
		//Tamaño inicial del formulario
		setSize(783, 420);
		//Constructor propio
		super.constructor();		
		
		//Los controles que tengan ayuda contextual
		jTFGAN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFPER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFRET.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	
		//Se establece el nombre de la ventana.
		this.setTitle("Fondos de inversión");				
		
		// The 783x420 size set above does not survive: situar packs the window again and adds a
		// margin.
		situar();
	}
	
	  /**
	   * Posiciona la ventana en la zona central de la pantalla.
	   */
	  private void situar(){
	    // pack() sets the size from the preferred sizes of the components, and then 50 pixels are
	    // added on each axis.
	    pack();
	    int ancho = this.getWidth() + 50;
	    int alto = this.getHeight() + 50;
	    this.setSize(ancho, alto);
	    //obtenemos el tamaño la pantalla
	    Toolkit tk = Toolkit.getDefaultToolkit();
	    // Example: a packed size of 500x160 becomes 550x210, and on a 1920x1080 screen the window
	    // lands at (685, 435). If the window is larger than the screen, the offsets go negative.
	    Dimension dim = tk.getScreenSize();
	    //Situamos la aplicacion en el centro de la pantalla
	    this.setLocation((dim.width - ancho) / 2,(dim.height - alto) / 2);
	  }
	  
	 /**
	   * Inicializa (enlaza) las rejillas y los controles del formulario
	   */
	  @SuppressWarnings("deprecation")
	  public void initComponents() {
	    //Es un formulario y se establece el Nombre del panel=formulario
	    this.setName("@JDlgGastos");

	    //Los tamaño y el tipo de la rejilla del form se establecen mediante propertys. 
	      ((JPanel)this.getContentPane()).putClientProperty("tamx","3");
	      ((JPanel)this.getContentPane()).putClientProperty("tamy","4");
	      ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
	      ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
	      //Se almacena el indice del control que va a efectuar de Label.
	      ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
	      ((JPanel)this.getContentPane()).putClientProperty("indText","4");
	      
	    //El Layout del formulario será un GridBag
	    this.getContentPane().setLayout(new GridBagLayout());
	    // Each control gets fresh constraints. The captions occupy column 0 with a span of two
	    // columns on rows 0 to 2, and the fields occupy column 2 on the same rows, pairing each
	    // caption with the field to its right.
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  		
	  		
	  		jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
	        jTPtextpane0.setFormato(0, false, true);
	        jTPtextpane0.setName("textpane0"); // NOI18N
	        jTPtextpane0.setText("Ganancias patrimoniales");
	        jTPtextpane0.setEditable(false);
	        jTPtextpane0.setFocusCycleRoot(false);
	        jTPtextpane0.setFocusable(false);
	        jTPtextpane0.setRequestFocusEnabled(false);
	        jTPtextpane0.setOpaque(false);
	        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	        // Here every caption, including the first, is anchored west and fills horizontally.
	        // The first one adds 20 pixels of internal horizontal padding, which can widen the
	        // shared caption column.
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.ipadx = 20;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	        gridBagConstraints.insets.bottom = 0;
	        gridBagConstraints.insets.left = 0;
	        gridBagConstraints.insets.right = 0;
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTPtextpane0, gridBagConstraints);
	        
	        // ---
	        gridBagConstraints = new GridBagConstraints();
	        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
	        jTPtextpane1.setFormato(0, false, true);
	        jTPtextpane1.setName("textpane1"); // NOI18N
	        jTPtextpane1.setText("Pérdidas patrimoniales");
	        jTPtextpane1.setEditable(false);
	        jTPtextpane1.setFocusCycleRoot(false);
	        jTPtextpane1.setFocusable(false);
	        jTPtextpane1.setRequestFocusEnabled(false);
	        jTPtextpane1.setOpaque(false);
	        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.ipadx = 0;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	        gridBagConstraints.insets.bottom = 0;
	        gridBagConstraints.insets.left = 0;
	        gridBagConstraints.insets.right = 0;
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

	        // ---
	        gridBagConstraints = new GridBagConstraints();
	        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
	        jTPtextpane2.setFormato(0, false, true);
	        jTPtextpane2.setName("textpane2"); // NOI18N
	        jTPtextpane2.setText("Retenciones");
	        jTPtextpane2.setEditable(false);
	        jTPtextpane2.setFocusCycleRoot(false);
	        jTPtextpane2.setFocusable(false);
	        jTPtextpane2.setRequestFocusEnabled(false);
	        jTPtextpane2.setOpaque(false);
	        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.ipadx = 0;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	        gridBagConstraints.insets.bottom = 0;
	        gridBagConstraints.insets.left = 0;
	        gridBagConstraints.insets.right = 0;
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTPtextpane2, gridBagConstraints);
	        
	        gridBagConstraints = new GridBagConstraints();
	        // Twelve columns set the preferred width; fill NONE stops the field from stretching
	        // beyond it.
	        jTFGAN = new JTextField("");
	        jTFGAN.setName("GAN"); // NOI18N
	        jTFGAN.setColumns(12);
	        jTFGAN.setToolTipText("Ganancias patrimoniales"); // NOI18N
	        jTFGAN.getAccessibleContext().setAccessibleName("Ganancias patrimoniales"); // NOI18N
	        jTFGAN.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales"); // NOI18N
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.NONE;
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
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTFGAN, gridBagConstraints);
	        
	        gridBagConstraints = new GridBagConstraints();
	        jTFPER = new JTextField("");
	        jTFPER.setName("PER"); // NOI18N
	        jTFPER.setColumns(12);
	        jTFPER.setToolTipText("Pérdidas patrimoniales"); // NOI18N
	        jTFPER.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales"); // NOI18N
	        jTFPER.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales"); // NOI18N
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.NONE;
	        gridBagConstraints.gridheight = 1;
	        gridBagConstraints.gridwidth = 1;
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.ipadx = 0;
	        gridBagConstraints.ipady = 0;
	        gridBagConstraints.weightx = 0.0;
	        gridBagConstraints.weighty = 0.0;
	        gridBagConstraints.insets.bottom = 0;
	        gridBagConstraints.insets.left = 0;
	        gridBagConstraints.insets.right = 0;
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTFPER, gridBagConstraints);
	        
	        gridBagConstraints = new GridBagConstraints();
	        jTFRET = new JTextField("");
	        jTFRET.setName("RET"); // NOI18N
	        jTFRET.setColumns(12);
	        jTFRET.setToolTipText("Retenciones"); // NOI18N
	        jTFRET.getAccessibleContext().setAccessibleName("Retenciones"); // NOI18N
	        jTFRET.getAccessibleContext().setAccessibleDescription("Retenciones"); // NOI18N
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.fill = GridBagConstraints.NONE;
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
	        gridBagConstraints.insets.top = 0;
	        this.getContentPane().add(jTFRET, gridBagConstraints);
	  }
	  
	  /**
	   * Carga la lista de componentes del formulario.
	   * @return el resultado de la carga de la lista de componentes
	   */
	  @Override
	  public boolean cargar(){
		boolean vueltaCargar;
	    int valor=1;
	    // cargar returns the result from the component list's load; tieneContenido is then asked
	    // of the same list.
	    vueltaCargar=m_lComponentes.cargar();
	    tieneContenido();
	    return vueltaCargar;
	  }

	
	  /**
	   * Empty body: no control receives focus explicitly when the dialog opens.
	   */
	  @Override
	  public void setInitialFocus(){}
	  
	  /**
	    * @return la raíz de la lista de componentes del formulario
	    */
	   public String raiz(){
	     // raiz, getError and tieneContenido return the component list's answers unchanged.
	     return m_lComponentes.raiz();
	   }

	   @Override
	  public boolean getError(){
	     return m_lComponentes.getError();
	   }

	  @Override
	  public boolean tieneContenido(){
	     return m_lComponentes.tieneContenido();
	   }

	  @Override
		public String devolucion(){
			// Returns null in every case, so this dialog passes no value back.
			return null;
		}

	  /**
	   * Parameters are accepted and ignored.
	   */
	  @Override
	 	public void setParametro(String tipo,Object valor){	        
		       
	   }
	  
	  
	  /**
	   * Performs no check: the result is always true, so accionAceptar always takes the dispose
	   * path.
	   */
	  public boolean puedoSalir(){
		  
		  boolean puido = true;
					return puido;
	  }
	  
	      @Override
	      public boolean accionAceptar(){
	   	  if(puedoSalir()){
	   		  // This dialog closes itself on accept, without restoring values and without any
	   		  // recalculation call.
	   		  dispose();
	   		  return true;
	   	   }else{
	   		   return false;
	   		  }
	   		
	   	  }
	      
	      /**
	       * Help, calculator and query actions are empty.
	       */
	      public void accionAyuda(){}
	       
	  @Override
	 	public void accionCalculadora(){
	 	 	 	
	 	 }
	       
	  
	  @Override
	 	public void accionCancelar(){
	 		  // Cancelling restores the initial values and then disposes the window, in that
	 		  // order.
	 		  restaurarValoresIniciales();
	 		  dispose();
		  
	 	 }


	  @Override
	 	public void accionConsulta(){
	 	 	 	
	 	 }

}
