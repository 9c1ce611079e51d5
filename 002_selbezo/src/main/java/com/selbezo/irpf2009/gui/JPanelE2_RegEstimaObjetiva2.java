/*
 * Builds a bordered block of three amount boxes, 168, 169 and 170, in a GridBagLayout of four
 * columns and three rows. Each row holds a description pane, a black-bordered box-number label and
 * an input control. The constructor builds the components first, then sets help, hooks the panel
 * into the engine document and listener helpers, and finally registers it with its component list.
 * cargar looks up the kind of declaration, fetches the matching engine, sets the state of T169
 * from that kind, and only then loads the component list. Error and content checks come from that
 * list alone.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel de la Estimacion Obtejiva
 */
public class JPanelE2_RegEstimaObjetiva2 extends JPanelRenta implements AEATcontenedores
 {
	static final long serialVersionUID=0l;
     
	
	/**
	 * Engine returned by irDeclaracion2 for the current declaration; it is replaced on every
	 * cargar call and used there to set the state of T169.
	 */
	private IMotor miMotor;
   
   /** T TextoboxT */
    private JTextField jTFT170;
   /** PT textopaginacion */
    private AEAT_JTextPane jTPtextpane1;
   /** RP textopaginacion */
   private JTextPane_raya jTPtextpane2;
   /** T TextoboxT */
	private JTextField jTFT168;
   /** RP textopaginacion */
   private JTextPane_raya jTPtextpane3;
   /** L etiquetainformativa */
	private JLabel jLBlabel2;
   /** LV BotonLV */
   private AEAT_LanzaVentana LV_T169;
   /** L etiquetainformativa */
	private JLabel jLBlabel3;

    /** Lista de componentes */
    
    private AEATlistaComponentes m_lComponentes =new AEAT_lista_con_motor();
    //============================================================
    /** Va a ser el unico constructor de la clase, inicializa
	parametros generales. */
    public JPanelE2_RegEstimaObjetiva2()
     {
        //inicializa componentes automaticos
        initComponents ();

        // Sets the initial bounds only; the GridBagLayout decides the final placement of the
        // children.
        this.setSize(783,420);

        // establecerAyuda reads LV_T169, so it has to follow initComponents; the registration
        // steps after it all receive the fully built panel.
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        m_lComponentes.contenedor(this);
    }
    
    /** 
    *Inicia la ayuda 
    */
    public void establecerAyuda() {
		try {
			// Looks up the help topic for the T169 control by key and stores it as the HELPTOPIC
			// client property before initHelp runs over the panel.
			LV_T169.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley352006"));	   
			AEAT_Herramientas.initHelp(this);	
		}
		catch (RuntimeException e) {
			// A RuntimeException raised here, such as a failing lookup, is only logged, so
			// construction and translation carry on without that help topic.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
    }
   
   /**
    * Traduce el panel (etiquetas, tooltips...)
  **/
    
   @Override
   public void traducirPanel() {
      // Translation here only re-runs the help setup; the labels and texts set in initComponents
      // are not reloaded.
      establecerAyuda();
   }
  
   public void initComponents() 
     {//Inicio-initComponents
      GridBagConstraints c;

      this.setName ("@JPanelE2_RegEstimaObjetiva2");
      // The tamx value of 4 and tamy value of 3 match the four columns (gridx 0 to 3) and three
      // rows (gridy 0 to 2) used below.
      this.putClientProperty("tamx","4");
      this.putClientProperty("tamy","3");
      this.putClientProperty("gestorlistener","false");
      this.putClientProperty("listalistener","true");
      this.putClientProperty("titulopagina","false");
      this.putClientProperty("indLabel","4");
      this.putClientProperty("indText","5");
      // The border is created with an empty title and installed on the panel; the title text is
      // set afterwards on that same border object.
      TitledBorder border = new TitledBorder("");
      this.setBorder(border);
     border.setTitle("Rendimiento neto reducido total de las actividades econ\u00F3micas (excepto agricolas, ganaderas y forestales) en estimaci\u00F3n objetiva");
      this.setLayout(new GridBagLayout());


      //------------------------------
      //Controlable:jLBlabel1
      //------------------------------
		jLBlabel1 = new JLabel ("170");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

      // Row 2 is the result line: label 170 sits in column 2, anchored east against its field in
      // column 3, and the description spans columns 0 and 1.
      c = new GridBagConstraints ();
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.gridx = 2;
      c.gridy = 2;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
  	  jLBlabel1.setBorder(new LineBorder(Color.black));
      this.add (jLBlabel1, c);

      //------------------------------
      //Controlable:T170
      //------------------------------
      c = new GridBagConstraints ();
      jTFT170 = new JTextField ("");
      jTFT170.setName("T170");
      jTFT170.setColumns(12);
      jTFT170.setToolTipText( "Rendimiento neto reducido total ( [168] - [169] )" );
      jTFT170.getAccessibleContext().setAccessibleName("Rendimiento neto reducido total ( [168] - [169] )");
      jTFT170.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido total ( [168] - [169] )"); 
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.gridx = 3;
      c.gridy = 2;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (jTFT170, c);          

      //------------------------------
      //Controlable:jTPtextpane1
      //------------------------------
      c = new GridBagConstraints ();
      // Two text segments, indices 0 and 1, are filled below: the caption and, with a different
      // format, the formula text.
      jTPtextpane1 = new AEAT_JTextPane("textpane1",2);
      jTPtextpane1.setText(0,"Rendimiento neto reducido total");
      jTPtextpane1.setFormato(0,3, false,false);
      jTPtextpane1.setText(1,"( [168] - [169] )");
      jTPtextpane1.setFormato(1,0, false,true);
	  jTPtextpane1.setFocusCycleRoot(false);
	  jTPtextpane1.setFocusable(false);
	  jTPtextpane1.setRequestFocusEnabled(false);
	  jTPtextpane1.setOpaque(false);
	  jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridheight = 1;
      c.gridwidth = 2;
      c.gridx = 0;
      c.gridy = 2;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (jTPtextpane1, c);

      //------------------------------
      //Controlable:jTPtextpane2
      //------------------------------
      c = new GridBagConstraints ();
      // Row 0 is the sum line: this pane spans columns 0 and 1, with label 168 in column 2 and
      // field T168 in column 3.
      jTPtextpane2 = new JTextPane_raya();
	  jTPtextpane2.setFormato(0, false, true);
	  jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Suma de rendimientos netos reducidos (suma de las casillas [167] )");
	  jTPtextpane2.setEditable(false);
	  jTPtextpane2.setFocusCycleRoot(false);
	  jTPtextpane2.setFocusable(false);
	  jTPtextpane2.setRequestFocusEnabled(false);
	  jTPtextpane2.setOpaque(false);
	  jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridheight = 1;
      c.gridwidth = 2;
      c.gridx = 0;
      c.gridy = 0;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (jTPtextpane2, c);

      //------------------------------
      //Controlable:T168
      //------------------------------
      c = new GridBagConstraints ();
      jTFT168 = new JTextField ("");
      jTFT168.setName("T168");
      jTFT168.setColumns(12);
      jTFT168.setToolTipText( "Suma de rendimientos netos reducidos (suma de las casillas [167] )" );
      jTFT168.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos (suma de las casillas [167] )");
      jTFT168.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos (suma de las casillas [167] )"); 
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.gridx = 3;
      c.gridy = 0;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (jTFT168, c);          

      //------------------------------
      //Controlable:jTPtextpane3
      //------------------------------
      c = new GridBagConstraints ();
      jTPtextpane3 = new JTextPane_raya();
  	  jTPtextpane3.setFormato(0, false, true);
  	  jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)");
	  jTPtextpane3.setEditable(false);
	  jTPtextpane3.setFocusCycleRoot(false);
	  jTPtextpane3.setFocusable(false);
	  jTPtextpane3.setRequestFocusEnabled(false);
	  jTPtextpane3.setOpaque(false);
	  jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridheight = 1;
      c.gridwidth = 1;
      // Row 1 is shifted one column left: this pane takes only column 0 and is padded 20 pixels
      // wider, label 169 sits in column 1, and LV_T169 spans columns 2 and 3.
      c.gridx = 0;
      c.gridy = 1;
      c.ipadx = 20;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (jTPtextpane3, c);

      //------------------------------
      //Controlable:jLBlabel2
      //------------------------------
		jLBlabel2 = new JLabel ("169");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

      c = new GridBagConstraints ();
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.gridx = 1;
      c.gridy = 1;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
	  jLBlabel2.setBorder(new LineBorder(Color.black));
      this.add (jLBlabel2, c);

      //------------------------------
      //Controlable:T169
      //------------------------------
      c = new GridBagConstraints ();
      // Box 169 is an AEAT_LV_irpf control rather than a JTextField; its name T169 matches the key
      // that cargar passes to establecerState.
      LV_T169 = new AEAT_LV_irpf(true);
      LV_T169.setName("T169");
      LV_T169.setColumns(12);
      LV_T169.setToolTipText( "Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)" );
      LV_T169.getAccessibleContext().setAccessibleName("Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)");
      LV_T169.getAccessibleContext().setAccessibleDescription("Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)"); 
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 2;
      c.gridx = 2;
      c.gridy = 1;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
      this.add (LV_T169, c);          

      //------------------------------
      //Controlable:jLBlabel3
      //------------------------------
		jLBlabel3 = new JLabel ("168");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);

      c = new GridBagConstraints ();
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.NONE;
      c.gridheight = 1;
      c.gridwidth = 1;
      c.gridx = 2;
      c.gridy = 0;
      c.ipadx = 0;
      c.ipady = 0;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.bottom = 0;
      c.insets.left = 0;
      c.insets.right = 0;
      c.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
	  this.add (jLBlabel3, c);
   } //Fin-initComponents



   @Override
   public boolean cargar(){

	  Declarantes declarantes=null;
  		
	  try {
		// Any failure while finding the kind of declaration is logged as fatal and leaves
		// declarantes null.
		declarantes = FuncionesRenta.cualDeclaracion() ;
  	  }catch (Exception ex) {
  		AEAT_logger.getLogger().fatal(ex);
	  }	
  			
	
	// estado de la casilla 169 segun el tipo de declaracion
	int valor=255;

	 
	// The T169 state defaults to 255 and becomes 254 only for a family-unit declaration; for
	// example, an individual declaration keeps 255.
	if (declarantes.equals(Declarantes.Unidad_familiar))      	
		valor=254;
	
	// The state is set on the engine of the current declaration before the component list loads.
	miMotor=FuncionesRenta.irDeclaracion2(declarantes);	
	miMotor.establecerEstado("T169", valor);
		
	valor=1;
	  
      // The panel's result is the list's cargar result; tieneContenido is then called with its
      // value discarded.
      boolean b=m_lComponentes.cargar();
      tieneContenido();
      return b;
   }

   @Override
   public void setInitialFocus(){
   }
   @Override
   public void restaurarValoresIniciales(){
    }

   public String raiz(){
	   	return m_lComponentes.raiz();
   }
   @Override
   public boolean getError(){
     	// Both checks pass straight to the component list that the constructor bound to this panel
     	// through contenedor.
     	return m_lComponentes.getError();
   }
   @Override
   public boolean tieneContenido(){
        return m_lComponentes.tieneContenido();
   }

   
   //============================================================
   //Fin_Variables
    /** L etiquetainformativa */
	private JLabel jLBlabel1;

}
