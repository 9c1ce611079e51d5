/*
 * Builds and drives a Swing panel of the tax return with two amount boxes, 688 (child maintenance
 * annuities paid by court decision) and 682 (the part of the general taxable base from insurance
 * indemnities or aid for farm holders). The constructor lays the boxes out, attaches help topics
 * and then asks the rule engine for the current declaration, setting a state on T688 that depends
 * on whether the filer is the family unit. cargar repeats that lookup, sets state on both entries
 * for a family unit and then hands loading to the component list. Data access goes through the
 * shared rule engine in miMotor and the component list m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelM_C_Adicionales2 extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 3704365804613132377L;
	/**
	 * Starts as the application-wide engine; the constructor and cargar replace it with the engine
	 * that FuncionesRenta.irDeclaracion2 returns for the current declaration.
	 */
	private IMotor miMotor = Aplicacion.motorReglas;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido all delegate to, so this panel
	 * keeps no error or content state of its own.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane2;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JTextField LV_T688;
    private JTextField jTFT682;
    private JTextPane_raya jTPtextpane1;
    private AEAT_JTextPane jTPtextpane0;
    private JTextPane_raya jTPtextpane3;
	
	/**
	 * Translation only refreshes the help topics; the labels and texts built in initComponents are
	 * fixed strings and are not reloaded here.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}
	
	/**
	 * Needs initComponents to have run first, because both text fields it tags are created there;
	 * calling it earlier gives a null field, and that exception is only logged by the catch below.
	 */
	public void establecerAyuda(){
		try{
			// Each input box gets its own help topic key, read from the help resources and stored
			// as a client property under "HELPTOPIC".
			LV_T688.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("anualidadesporalimentosafavordeloshijosarts64y75ley"));
			jTFT682.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("indemnizacionesdesegurosoayudaspercibidasportitularesdeexplotacionesagrariasart8ley32010"));
			
			
			// Runs after both properties are set, so the help setup for this panel can see the
			// topics on both fields.
			AEAT_Herramientas.initHelp(this);
			
		}
		
		catch(RuntimeException e){
			 
			// A missing help key or another runtime failure is logged and swallowed, so the panel
			// still builds without help.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
		
	}

    /**
     * Order matters: components are built, then sized, then given help, and only then is the rule
     * engine consulted, since the engine step works on entries that exist only after the fields
     * do.
     */
    public JPanelM_C_Adicionales2() {
    	// Inherited visibility flags are cleared before any component is built.
    	esVisibleHijo1=false;
    	esVisibleHijo2=false;
       
    	initComponents();
        setSize(783,420);
        establecerAyuda();
        
        
        
        Declarantes entradaTemp = null;
	 	// Comprobamos si estamos en entradas
	 	try
	 	{
	 		// If the declaration lookup throws, the error is logged and entradaTemp stays null,
	 		// which makes the next block fail and be logged too.
	 		entradaTemp = FuncionesRenta.cualDeclaracion();
	 	}
	 	catch (Exception e)
	 	{
	 		AEAT_logger.getLogger().fatal(e);
	 	}

        
	 	
	 	
		//estamos en entradas
		try 
		{																	
			// Swaps in the engine for the chosen declaration; any exception from here through the
			// state calls is logged as a warning and construction still finishes.
			miMotor = FuncionesRenta.irDeclaracion2(entradaTemp);	
		
			// T688 gets state 254 for the family unit and 255 for every other declarant; both
			// values are passed to the engine as they are.
			if (entradaTemp.equals(Declarantes.Unidad_familiar))
			{
				miMotor.establecerEstado("T688",254);
			}
			else
				miMotor.establecerEstado("T688",255);

		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().warn("JPanelM_C_Adicionales2 -->"+"Error controlado en si estamos en entradas\n"+e);
		}     	
        
    }

	public void initComponents() {
		// The name holds the panel title and the class name, joined by "@".
		setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos satisfechas@JPanelM_C_Adicionales2");
		// These client properties are plain string settings read outside this class; they are set
		// before any child is added.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("indLabel", "3");
        putClientProperty("indText", "11");
		
		
		
		// The border is made with an empty title and given its text once installed.
		TitledBorder border = new TitledBorder("");
		
        setBorder(border);
        
		border.setTitle("Anualidades por alimentos en favor de los hijos satisfechas por decisión judicial e indemnizaciones de seguros o de ayudas Ley 3/2010");
        // Three grid columns: description text in column 0, the box-number label in column 1 and
        // the input field in column 2.
        this.setLayout( new GridBagLayout() );
        java.awt.GridBagConstraints constraints1;
        
        this.setBackground(SystemColor.info);
        
        constraints1 = new GridBagConstraints(); 
        // A text pane with four segments, each given its text and format by index; segments 0 and
        // 2 use format 3 and segments 1 and 3 use format 0.
        this.jTPtextpane0 = new AEAT_JTextPane( "textpane0", 4 ); 
        this.jTPtextpane0.setText(0, "Atención: ");
		this.jTPtextpane0.setFormato(0,3,false,false);
        this.jTPtextpane0.setText(1, "si cumplimenta alguna de estas casillas, la determinación de los importes de las casillas");
		this.jTPtextpane0.setFormato(1,0,false,false);
        this.jTPtextpane0.setText(2, "689, 690, 691, 692, 693 y 694");
		this.jTPtextpane0.setFormato(2,3,false,false);
        this.jTPtextpane0.setText(3, "se realizará segun las indicaciones");
		this.jTPtextpane0.setFormato(3,0,false,false);
    	// The notice is read-only display, so it is kept out of focus traversal.
    	this.jTPtextpane0.setFocusCycleRoot( false );
    	this.jTPtextpane0.setFocusable( false );
    	this.jTPtextpane0.setRequestFocusEnabled( false );
    	this.jTPtextpane0.setOpaque( false );
    	this.jTPtextpane0.setVerifyInputWhenFocusTarget( false );
        constraints1.anchor = GridBagConstraints.WEST; 
        constraints1.fill = GridBagConstraints.HORIZONTAL; 
        constraints1.gridheight = 1; 
        constraints1.gridwidth = 3;
        constraints1.gridx = 0; 
        constraints1.gridy = 0; 
        constraints1.ipadx = 0; 
        constraints1.ipady = 0; 
        constraints1.weightx = 0; 
        constraints1.weighty = 0;
        // A negative bottom inset of -5 draws rows 0 and 1 together so the two-part notice reads
        // as one block.
        constraints1.insets.bottom = -5;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0 ;
        constraints1.insets.top = 0 ;
		this.add( this.jTPtextpane0, constraints1 );
	   
		constraints1 = new GridBagConstraints();
		// Second line of the notice, at grid row 1 and spanning all three columns like row 0.
		this.jTPtextpane3 = new JTextPane_raya( ); 
		this.jTPtextpane3.setText("específicas que figuran en la Guía de la declaración.");
		this.jTPtextpane3.setFocusCycleRoot( false );
		this.jTPtextpane3.setFormato(0,false,false);
		this.jTPtextpane3.setFocusable( false );
		this.jTPtextpane3.setRequestFocusEnabled( false );
		this.jTPtextpane3.setOpaque( false );
		this.jTPtextpane3.setVerifyInputWhenFocusTarget( false );
		constraints1.anchor = GridBagConstraints.WEST; 
		constraints1.fill = GridBagConstraints.HORIZONTAL; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 3; 
		constraints1.gridx = 0; 
		constraints1.gridy = 1; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = -5;
		constraints1.insets.left = 0 ;
		constraints1.insets.right = 0 ;
		constraints1.insets.top = 0 ;
		this.add( this.jTPtextpane3, constraints1 );  
		
		constraints1 = new GridBagConstraints();
		this.jTPtextpane1 = new JTextPane_raya( ); 
		// Grid row 3 starts the first input row; weightx 0.5 here lets the description column take
		// spare width while the label and field keep their natural size.
		this.jTPtextpane1.setFormato(0,false,true);
		this.jTPtextpane1.setName( "textpane1" );
		this.jTPtextpane1.setText("Importe de las anualidades por alimentos en favor de los hijos satisfechas por decisión judicial");
		this.jTPtextpane1.setEditable( false );
		this.jTPtextpane1.setFocusCycleRoot( false );
		this.jTPtextpane1.setFocusable( false );
		this.jTPtextpane1.setRequestFocusEnabled( false );
		this.jTPtextpane1.setOpaque( false );
		this.jTPtextpane1.setVerifyInputWhenFocusTarget( false );
		constraints1.anchor = GridBagConstraints.WEST; 
		constraints1.fill = GridBagConstraints.HORIZONTAL; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1; 
		constraints1.gridx = 0; 
		constraints1.gridy = 3; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = .5; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 10;
		this.add( this.jTPtextpane1, constraints1 );
    
		constraints1 = new GridBagConstraints();
		// Box number shown beside the field, drawn with a black line border.
		this.jLBlabel0 = new JLabel( "688" ); 
		this.jLBlabel0.setName( "label0" );
		this.jLBlabel0.setFocusCycleRoot( false );
		this.jLBlabel0.setFocusable( false );
		this.jLBlabel0.setRequestFocusEnabled( false );
		this.jLBlabel0.setVerifyInputWhenFocusTarget( false );
		constraints1.anchor = GridBagConstraints.EAST; 
		constraints1.fill = GridBagConstraints.NONE; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1;
		constraints1.gridx = 1; 
		constraints1.gridy = 3; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 10;
		this.jLBlabel0.setBorder( new LineBorder( Color.black ) );
		this.add( this.jLBlabel0, constraints1 ); 
		
		constraints1 = new GridBagConstraints();
		// Field for box 688; its name "T688" matches the engine key used in the constructor and in
		// cargar.
		this.LV_T688 = new javax.swing.JTextField();
		this.LV_T688.setName( "T688" );
		// Twelve columns set the preferred width, and fill NONE keeps the field at that width.
		this.LV_T688.setColumns( 12 );
		this.LV_T688.setToolTipText("Importe de las anualidades por alimentos a favor de los hijos por resolución judicial");
		this.LV_T688.getAccessibleContext().setAccessibleName("Importe de las anualidades por alimentos a favor de los hijos por resolución judicial");
		this.LV_T688.getAccessibleContext().setAccessibleDescription("Importe de las anualidades por alimentos a favor de los hijos por resolución judicial");
	
		constraints1.anchor = GridBagConstraints.CENTER; 
		constraints1.fill = GridBagConstraints.NONE; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1; 
		constraints1.gridx = 2; 
		constraints1.gridy = 3; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 10;
		this.add( this.LV_T688, constraints1 );
		
		constraints1 = new GridBagConstraints();
		this.jTPtextpane2 = new JTextPane_raya( ); 
		this.jTPtextpane2.setFormato(0,false,true);
		this.jTPtextpane2.setName( "textpane2" );
		// Long description split across two lines with an explicit newline.
		this.jTPtextpane2.setText("Parte de la base liquidable general que corresponda a indemnizaciones de seguros o de ayudas percibidas por titulares de explotaciones\n"+
									"agrarias (art. 8 Ley 3/2010)");
		this.jTPtextpane2.setEditable( false );
		this.jTPtextpane2.setFocusCycleRoot( false );
		this.jTPtextpane2.setFocusable( false );
		this.jTPtextpane2.setRequestFocusEnabled( false );
		this.jTPtextpane2.setOpaque( false );
		this.jTPtextpane2.setVerifyInputWhenFocusTarget( false );
		constraints1.anchor = GridBagConstraints.CENTER; 
		constraints1.fill = GridBagConstraints.HORIZONTAL; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1; 
		constraints1.gridx = 0; 
		constraints1.gridy = 4; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 0;
		this.add( this.jTPtextpane2, constraints1 );   
	
		constraints1 = new GridBagConstraints();
		this.jLBlabel1 = new JLabel( "682" ); 
		this.jLBlabel1.setName( "label1" );
		this.jLBlabel1.setFocusCycleRoot( false );
		this.jLBlabel1.setFocusable( false );
		this.jLBlabel1.setRequestFocusEnabled( false );
		this.jLBlabel1.setVerifyInputWhenFocusTarget( false );
		constraints1.anchor = GridBagConstraints.EAST; 
		constraints1.fill = GridBagConstraints.NONE; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1;
		constraints1.gridx = 1; 
		constraints1.gridy = 4; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		// Top inset 15 on row 4, against 10 on row 3, adds space between the two input rows.
		constraints1.insets.top = 15;
		this.jLBlabel1.setBorder( new LineBorder( Color.black ) );
		this.add( this.jLBlabel1, constraints1 ); 
		
		constraints1 = new GridBagConstraints();
		// Field for box 682; its name "T682" matches the engine key read in cargar.
		this.jTFT682 = new javax.swing.JTextField();
		this.jTFT682.setName( "T682" );
		this.jTFT682.setColumns( 12 );
		this.jTFT682.setToolTipText("Parte de la base liquidable general que corresponda a indemnizaciones de seguros o de ayudas percibidas por titulares de explotaciones agrarias (art. 8 Ley 3/2010)");
		this.jTFT682.getAccessibleContext().setAccessibleName("Parte de la base liquidable general que corresponda a indemnizaciones de seguros o de ayudas percibidas por titulares de explotaciones agrarias (art. 8 Ley 3/2010)");
		this.jTFT682.getAccessibleContext().setAccessibleDescription("Parte de la base liquidable general que corresponda a indemnizaciones de seguros o de ayudas percibidas por titulares de explotaciones agrarias (art. 8 Ley 3/2010)");
		constraints1.anchor = GridBagConstraints.CENTER; 
		constraints1.fill = GridBagConstraints.NONE; 
		constraints1.gridheight = 1; 
		constraints1.gridwidth = 1; 
		constraints1.gridx = 2; 
		constraints1.gridy = 4; 
		constraints1.ipadx = 0; 
		constraints1.ipady = 0; 
		constraints1.weightx = 0; 
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 0;
		constraints1.insets.top = 15;
		this.add( this.jTFT682, constraints1 );
    
	}
   
	/**
	 * Reloads the panel: finds the current declaration, switches to its engine, sets entry state
	 * for a family unit and then loads the components.
	 */
	public boolean cargar() {
		
		
		double 	valorT688, valorT682;
		Declarantes entradaTemp = null;
		
		 // Comprobamos si estamos en entradas
	 	try
	 	{
	 		// A failed lookup is logged and leaves entradaTemp null; unlike the constructor, the
	 		// steps below are not wrapped, so a later exception leaves cargar.
	 		entradaTemp = FuncionesRenta.cualDeclaracion();
	 	}
	 	catch (Exception e)
	 	{
	 		AEAT_logger.getLogger().fatal(e);
	 	}
	 	
	 	miMotor = FuncionesRenta.irDeclaracion2(entradaTemp);
	 	// The engine string for each entry is appended to a StringBuilder and parsed as a double;
	 	// a non-numeric string makes parseDouble throw NumberFormatException, which is not caught
	 	// here.
	 	valorT682 = Double.parseDouble(new StringBuilder().append((miMotor.obtenerPartidaString("T682"))).toString());
		valorT688 = Double.parseDouble(new StringBuilder().append((miMotor.obtenerPartidaString("T688"))).toString());
	
		
	 	// For a family unit both T688 and T682 are set to state 254; there is no else branch here,
	 	// so other declarants keep whatever state the engine already has.
	 	if (entradaTemp.equals(Declarantes.Unidad_familiar))
		{
	 		miMotor.establecerEstado("T688",254);
	 		miMotor.establecerEstado("T682",254);
			
		}
				
		// The boolean from the component list is returned to the caller as this panel's load
		// result.
		boolean error = m_lComponentes.cargar();
		tieneContenido();
		return error;
	}  
	/**
	 * Focus goes to the box 688 field, the first input in the layout.
	 */
	public void setInitialFocus() {
		this.LV_T688.requestFocus();
		}
	
	
	
	public void restaurarValoresIniciales()
	{
	}

 		public String raiz() 
	{
		// The root value comes straight from the component list.
		return m_lComponentes.raiz();
	}

 		public  boolean getError()
 		{
 			// Error state is kept only in the component list, so this reflects the last cargar run
 			// through it.
 			return m_lComponentes.getError();
 		}
 		
 		public boolean tieneContenido(){
 			// Content check is delegated to the component list; cargar also calls this after
 			// loading.
 			return m_lComponentes.tieneContenido();
 		}
}
