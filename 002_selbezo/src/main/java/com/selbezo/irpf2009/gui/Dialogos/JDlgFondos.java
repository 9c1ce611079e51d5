/*
 * Dialog with three read-only captions (patrimonial gains, patrimonial losses and withholdings)
 * beside three editable text fields named GAN, PER and RET, laid out on a GridBag grid. The
 * constructor builds the controls, runs the inherited setup, and then packs and centres the
 * window. Loading, error and content queries go to a component list backed by the rules engine. On
 * accept, puedoSalir reads GAN and RET from the shared engine Aplicacion.motorReglas and may ask
 * for confirmation before CalculosG2 recalculates. On cancel, the initial values are restored and
 * the window is disposed.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Meets the container and launchable contracts by forwarding list operations to m_lComponentes and
 * answering the dialog actions. The help, calculator, query and parameter actions do nothing.
 */
public class JDlgFondos extends JDialogo implements AEATcontenedores , Lanzable{
	private static final long serialVersionUID = -7640838955903604334L;
	//Tipo lista de componentes
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Caption panes, one per grid row, created in initComponents; they are non-editable and never
	 * take focus.
	 */
	private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    /**
     * Input fields whose component names GAN, PER and RET are the same keys that puedoSalir reads
     * from the rules engine.
     */
    private JTextField jTFGAN;
    private JTextField jTFPER;
    private JTextField jTFRET;
    
	
	/**
	 * Crea el formulario.
	 */
	public JDlgFondos(){
		// initComponents must run before super.constructor() and before the HELPTOPIC client
		// properties below, because those lines dereference the fields it creates; moving it later
		// would throw NullPointerException.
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
		this.setTitle("Fondos de inversi\u00f3n");				
		
		// situar calls pack(), so the 783x420 size set above is replaced by the packed size plus a
		// margin.
		situar();
	}
	
	  /**
	   * Posiciona la ventana en la zona central de la pantalla.
	   */
	  private void situar(){
	    // pack() sizes the window to the preferred sizes of its components, and 50 pixels are then
	    // added to the width and to the height.
	    pack();
	    int ancho = this.getWidth() + 50;
	    int alto = this.getHeight() + 50;
	    this.setSize(ancho, alto);
	    //obtenemos el tamaño la pantalla
	    Toolkit tk = Toolkit.getDefaultToolkit();
	    // Centring example: with a packed size of 400x150 the window becomes 450x200, and on a
	    // 1280x1024 screen it is placed at (415, 412). A window larger than the screen gets
	    // negative coordinates.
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
	    this.setName("@JDlgFondos");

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
	    // Each control gets its own constraints object. The captions go in column 0, spanning two
	    // columns, on rows 0 to 2, and the fields go in column 2 on the same rows, so each caption
	    // sits to the left of its field.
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
	        // Unlike the other two captions, the first is centred without fill and has 20 pixels
	        // of internal horizontal padding, which can widen the caption column shared by all
	        // rows.
	        gridBagConstraints.anchor = GridBagConstraints.CENTER;
	        gridBagConstraints.fill = GridBagConstraints.NONE;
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
	        jTPtextpane1.setText("P\u00e9rdidas patrimoniales");
	        jTPtextpane1.setEditable(false);
	        jTPtextpane1.setFocusCycleRoot(false);
	        jTPtextpane1.setFocusable(false);
	        jTPtextpane1.setRequestFocusEnabled(false);
	        jTPtextpane1.setOpaque(false);
	        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	        // The remaining captions are anchored west and fill horizontally, so they stretch to
	        // the width of the caption column.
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
	        // setColumns(12) sets the preferred width, and fill NONE keeps the field at that width
	        // instead of stretching it.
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
	        jTFPER.setToolTipText("P\u00e9rdidas patrimoniales"); // NOI18N
	        jTFPER.getAccessibleContext().setAccessibleName("P\u00e9rdidas patrimoniales"); // NOI18N
	        jTFPER.getAccessibleContext().setAccessibleDescription("P\u00e9rdidas patrimoniales"); // NOI18N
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
	    // The result returned is whatever the component list's cargar reports; tieneContenido is
	    // then queried on the same list.
	    vueltaCargar=m_lComponentes.cargar();
	    tieneContenido();
	    return vueltaCargar;
	  }

	
	  /**
	   * Does nothing, so no control is given focus explicitly when the dialog opens.
	   */
	  @Override
	  public void setInitialFocus(){}
	  
	  /**
	    * @return la raíz de la lista de componentes del formulario
	    */
	   public String raiz(){
	     // raiz, getError and tieneContenido answer straight from the component list, with no
	     // state of their own.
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
			// Always null: this dialog hands no value back through devolucion.
			return null;
		}

	  /**
	   * Any parameter passed in is ignored.
	   */
	  @Override
	 	public void setParametro(String tipo,Object valor){	        
		       
	   }
	  
	  
	  /**
	   * Returns true unless the withholding check needs confirmation and the user refuses it. The
	   * amounts are read from the rules engine, not from the text fields directly.
	   */
	  public boolean puedoSalir(){
		  IMotor m = Aplicacion.motorReglas;
		  boolean puido = true;
		  //Control de errores
			//Se pide confirmación si las retenciones superan 0,50 más el 18% de las ganancias
			double gan = 0;
			double ret = 0;
			// A null or empty GAN entry counts as 0. Any other text must parse as a Java double
			// with a dot as decimal separator, or parseDouble throws NumberFormatException, which
			// nothing here catches. RET is read the same way.
			if(m.obtenerPartidaString("GAN")!=null&&(!m.obtenerPartidaString("GAN").equals(""))){
				gan = gan+Double.parseDouble(m.obtenerPartidaString("GAN").toString());
			}
			if(m.obtenerPartidaString("RET")!=null&&(!m.obtenerPartidaString("RET").equals(""))){
				ret = ret+Double.parseDouble(m.obtenerPartidaString("RET").toString());
			}
			// The limit is 0.50 plus 18% of gains. With GAN = 1000 the limit is 180.50, so RET =
			// 200 triggers confirmation while RET = 180 does not. With no gains, any RET above
			// 0.50 triggers it.
			if(ret>.50+.18*gan){
					// The user's answer becomes the result, so a refusal makes accionAceptar
					// return false.
					puido = FuncionesRenta.confirmar("100P045","RET");
			}
		return puido;
	  }
	  
	  
	      
		       

	        /**
	         * Restores the initial values without closing the dialog, unlike accionCancelar.
	         */
	        public void jBCancelarbotones3ActionPerformed() {
	          restaurarValoresIniciales();
			}
	      
	         @Override
	         public boolean accionAceptar(){
	   	  // calculos_G2Fondos runs only when puedoSalir allows it. This method never calls
	   	  // dispose(), so closing the window after a true result is not done here.
	   	  if(puedoSalir()){
	   		  CalculosG2.calculos_G2Fondos("false","true");
	   		  return true;
	   	   }else{
	   		   return false;
	   		  }
	   		
	   	  }
	         
	         /**
	          * Help, calculator and query actions have empty bodies.
	          */
	         public void accionAyuda(){
	        	 
	         }
	         
	  @Override
	 	public void accionCalculadora(){
	 	 	 	
	 	 }
	       
	  @Override
	 	public void accionCancelar(){
	 		  // Cancel first restores the initial values and then releases the window with
	 		  // dispose().
	 		  restaurarValoresIniciales();
	 		  dispose();
	 	 }


	  @Override
	 	public void accionConsulta(){
	 	 	 	
	 	 }

}
