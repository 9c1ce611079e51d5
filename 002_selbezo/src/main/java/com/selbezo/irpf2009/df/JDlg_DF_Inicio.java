/*
 * Builds the modal start dialog of a new return and drives the import of fiscal and personal data
 * as a chain of dialogs: declarant selection, treatment, file obtention and the incorporation run.
 * Each step reads an exit code held by a setter on this class and then calls the next Lanzar
 * method. The steps are nested calls rather than a loop, so going back and forth stacks frames
 * until the last dialog closes and control unwinds. The rule engine field miMotor is shared state:
 * many methods repoint it to another declaration through FuncionesRenta.irDeclaracion2, and every
 * partida read or write goes to whichever declaration it points at at that moment. Small fixed
 * tables record adquisiciones, PP3 amounts per declarante and invalid HSR values for use during
 * the import.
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
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgSelIndividual;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Kept as a single instance through DameInstancia; the field is cleared wherever the flow ends by
 * abandonment or completion, so the next request builds a fresh dialog.
 */
public class JDlg_DF_Inicio extends JDialogo implements AEATcontenedores {
    
	private static final long serialVersionUID = 0L;
    
	//Control y carga de campos
	IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

    // contiene los componentes
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    
    final JButton jButtonIncorporarDF = new JButton();
    final JButton jButtonCumplimentarDecla = new JButton();
    final JButton jButtonAyuda = new JButton();
    
    //Textos
    private JTextPane jTextPane1;
    private JTextPane jTextPane2;
    private JTextPane jTextPane3;
    private JTextPane jTextPane4;
    private JTextPane jTextPane5;
    private JTextPane jTextPane6;
    
    /**
     * The exit codes of the chained dialogs start at -999, which no comparison in this class
     * matches. With that value the selDecla, obtencion and Carrusel checks take no branch, while
     * in LanzarTrata any value but 10, the default included, goes on to LanzarObtencion.
     */
    private int m_salidaOK_selDecla = -999;
    private int m_salidaOK_trata = -999;
    private int m_salidaOK_obtencion = -999;
    private int m_salida_Carrusel = -999;
	public int cont_UR_afectos_D = 0;
	public int cont_UR_afectos_C = 0;
	public int cont_UR_afectos_H1 = 0;
	public boolean dfpIncorporados = false;
	public int[] cont_PP_Minus = new int[3];
	/**
	 * Twelve slots filled front to back by setHSRNoValido; dameArrayHSRNoValidos returns this same
	 * array, so callers also see later additions.
	 */
	private String[] m_arrayHSRNoValidos = new String[12];
	//Tabla donde copiaremos las adquisiciones de las personas con gastos deducibles del 
	//total.
	private String[][] m_arrayPHAdquisicion = new String[2][2];
	//Tabla donde metemos el importe a deducir según su ubicación
	private String[][] m_array_PP3 = new String[4][2];
	
	/**
	 * The fiscal data file chosen for the import; LanzarCarrusel passes it to the incorporation
	 * panel both through setFichero and as the argument of proceso.
	 */
	public File fDatosFiscales = null;
	
	private Funciones_DF funcionesDF = new Funciones_DF();

	/**
	 * Created lazily by DameInstancia and set back to null wherever the flow ends, so the next
	 * request builds and shows a new dialog.
	 */
	private static JDlg_DF_Inicio miInstancia;
	
    /**
     * Constructor
     */
    public JDlg_DF_Inicio()
    {
        // initialize must run first because it creates jTextPane3, which traducirEspecial writes
        // to.
        initialize();

        traducirEspecial();
        
        try {
        	AEAT_Herramientas.PonColorBkGround(getContentPane(), Aplicacion.m_ColorBK, Aplicacion.m_ColorBK);

            initBotones(Aplicacion.m_resource);

            ponTopic("");
            
            // Binds the component list to the content pane so that getError, tieneContenido and
            // raiz report on its fields.
            m_lComponentes.contenedor(getContentPane());

            //Entrada/Salida de Datos:
            AEATmotorCtrlDocument.annadirDocument(this);
            AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
            //Cogemos los posibles eventos que pueden producirse:
            AEATmotorListener.annadirListeners(this);
            AEATmotorListener.annadirListeners(this.getContentPane());
            // The dialog is made modal before pack and before any caller shows it, so setVisible
            // blocks the caller until the dialog closes.
            this.setModal(true);

            this.pack();
            setInitialFocus();
        } catch (Exception e) {
            // A failure here is only printed, and the dialog keeps whatever the earlier steps set
            // up.
            e.printStackTrace();
        }
    }
    
    @Override
    public void traducirEspecial(){
    	
    	// Only under ECR, and only for the two listed codigoDF values, is the third text replaced;
    	// in every other case it keeps the text set in initialize or by TraducirDialogoDF.
    	if(Aplicacion.isECR()){
    		switch(Aplicacion.coddef.getCodigoDF()){
    		
    		case 62880:
    		case 30112:
    			jTextPane3.setText("- " + Aplicacion.m_resource.getString("df.obtencion.radio1versionECR"));
    			break;
    			
    		default:
    			break;   		
    		}
    	}
    }   
    
    /**
     * Returns the live instance. MostrarInicio packs and centres the dialog only when the instance
     * is created, so a later call neither resizes nor re-centres it.
     */
    public static JDlg_DF_Inicio DameInstancia(){
    	if(miInstancia == null){
    	    miInstancia = new JDlg_DF_Inicio();
	    	miInstancia.MostrarInicio();
	    	return miInstancia;
    	}else{
    		return miInstancia;
    	}
    }
    
    /**
     * This method initialize
     */
    private void initialize()
    {
        this.setResizable(false);
        this.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                dispose();
            }
        });
        this.getContentPane().setLayout(new GridBagLayout());
        this.setTitle(Aplicacion.m_resource.getString("dec.nueva"));
        this.setName("@JDlg_DF_Inicio");
        
        // The six read-only text panes fill grid rows 4 to 9, below the three buttons in rows 1 to
        // 3, each spanning three columns from column 1.
        jTextPane1 = new JTextPane();
        jTextPane1.setMargin(new Insets(7, 10, 7, 10));
        jTextPane1.setRequestFocusEnabled(false);
        jTextPane1.setOpaque(false);
        jTextPane1.setFocusable(false);
        jTextPane1.setEditable(false);
        jTextPane1.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new Insets(0, 0, 5, 0);
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.gridwidth = 3;
        gridBagConstraints4.gridy = 4;
        gridBagConstraints4.gridx = 1;
        this.getContentPane().add(jTextPane1, gridBagConstraints4);
        jTextPane1.setText(Aplicacion.m_resource.getString("df.inicio.text1"));
        
        jTextPane2 = new JTextPane();
        jTextPane2.setMargin(new Insets(7, 10, 7, 10));
        jTextPane2.setOpaque(false);
        jTextPane2.setFocusable(false);
        jTextPane2.setEditable(false);
        jTextPane2.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.gridwidth = 3;
        gridBagConstraints5.gridy = 5;
        gridBagConstraints5.gridx = 1;
        this.getContentPane().add(jTextPane2, gridBagConstraints5);
        jTextPane2.setText(Aplicacion.m_resource.getString("df.inicio.text2"));
        
        jTextPane3 = new JTextPane();
        jTextPane3.setMargin(new Insets(7, 10, 7, 10));
        jTextPane3.setOpaque(false);
        jTextPane3.setFocusable(false);
        jTextPane3.setEditable(false);
        jTextPane3.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.gridwidth = 3;
        gridBagConstraints6.gridy = 6;
        gridBagConstraints6.gridx = 1;
        this.getContentPane().add(jTextPane3, gridBagConstraints6);
        jTextPane3.setText(Aplicacion.m_resource.getString("df.inicio.text3"));
        
        jTextPane4 = new JTextPane();
        jTextPane4.setMargin(new Insets(7, 10, 7, 10));
        jTextPane4.setOpaque(false);
        jTextPane4.setFocusable(false);
        jTextPane4.setEditable(false);
        jTextPane4.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.gridwidth = 3;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.gridx = 1;
        this.getContentPane().add(jTextPane4, gridBagConstraints7);
        jTextPane4.setText(Aplicacion.m_resource.getString("df.inicio.text4"));
        
        jTextPane5 = new JTextPane();
        jTextPane5.setMargin(new Insets(7, 10, 7, 10));
        jTextPane5.setOpaque(false);
        jTextPane5.setFocusable(false);
        jTextPane5.setEditable(false);
        jTextPane5.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.gridwidth = 3;
        gridBagConstraints8.gridy = 8;
        gridBagConstraints8.gridx = 1;
        this.getContentPane().add(jTextPane5, gridBagConstraints8);
        jTextPane5.setText(Aplicacion.m_resource.getString("df.inicio.text5"));
        
        jTextPane6 = new JTextPane();
        jTextPane6.setMargin(new Insets(7, 10, 7, 10));
        jTextPane6.setOpaque(false);
        jTextPane6.setFocusable(false);
        jTextPane6.setEditable(false);
        jTextPane6.setBackground(SystemColor.menu);
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.gridwidth = 3;
        gridBagConstraints9.gridy = 9;
        gridBagConstraints9.gridx = 1;
        this.getContentPane().add(jTextPane6, gridBagConstraints9);
        jTextPane6.setText(Aplicacion.m_resource.getString("df.inicio.text6"));
        
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(10, 10, 0, 10);
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridx = 2;
        // gridwidth is set twice here, and the second value, 2, is the one in effect.
        gridBagConstraints1.gridwidth = 2;
        // This literal is replaced by the Action name when initBotones calls setAction, since
        // setAction copies the Action's name and icon onto the button.
        jButtonIncorporarDF.setText("Incorporar datos fiscales y personales");
        jButtonIncorporarDF.setPreferredSize(new Dimension(340, 40));
        this.getContentPane().add(jButtonIncorporarDF, gridBagConstraints1);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(10, 10, 0, 10);
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridx = 2;
        jButtonCumplimentarDecla.setText(Aplicacion.m_resource.getString("df.cumplimentar"));
        jButtonCumplimentarDecla.setPreferredSize(new Dimension(340, 40));
        this.getContentPane().add(jButtonCumplimentarDecla, gridBagConstraints3);
        
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.insets = new Insets(10, 10, 10, 10);
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.gridy = 3;
        gridBagConstraints13.gridx = 2;
        jButtonAyuda.setText(Aplicacion.m_resource.getString("boton.ayuda"));
        jButtonAyuda.setPreferredSize(new Dimension(340, 40));
        this.getContentPane().add(jButtonAyuda, gridBagConstraints13);
        
        // Runs after every component has been added to the content pane, which it receives cast to
        // JPanel.
        funcionesDF.TraducirDialogoDF(getClass().getName(),
                (JPanel) getContentPane());
    }
       
    /**
     * Reapplies all texts after a language change. TraducirDialogoDF runs first, then the explicit
     * button texts and title so that they take precedence, then traducirEspecial for the ECR case.
     * pack runs last so the size follows the new text lengths.
     */
    public void traducir(){
    	funcionesDF.TraducirDialogoDF(getClass().getName(),
	            (JPanel) getContentPane());
    	jButtonCumplimentarDecla.setText(Aplicacion.m_resource.getString("df.cumplimentar"));
    	jButtonAyuda.setText(Aplicacion.m_resource.getString("boton.ayuda"));
    	jButtonIncorporarDF.setText(Aplicacion.m_resource.getString("df.incorporar"));
    	this.setTitle(Aplicacion.m_resource.getString("dec.nueva"));
		traducirEspecial();
    	pack();    	    	
    }
    

    @Override
    public void setInitialFocus()
    {
    }
    
	/**
	 * tipo 0 writes row fila of Irpf2009.m_arrayVivienda_D and tipo 1 writes the same row of
	 * m_arrayVivienda_C; any other tipo is ignored. fila must lie inside the chosen table.
	 */
	public void setFilaVivienda(int fila, String pp1 , String pp2 , int tipo){
		
		if(tipo == 0){
			Irpf2009.m_arrayVivienda_D[fila][0] = pp1;
			Irpf2009.m_arrayVivienda_D[fila][1] = pp2;
		}else if(tipo == 1){
			Irpf2009.m_arrayVivienda_C[fila][0] = pp1;
			Irpf2009.m_arrayVivienda_C[fila][1] = pp2;
		}
	}
	
	//---------------------------------------------------------------------
	// Metodos para cargar los HSR de un declarante que no son válidos
	//---------------------------------------------------------------------
	public void setHSRNoValido(String HSR){
		
		// Takes the first empty slot and stops; once all twelve slots hold values, further HSR
		// values are not stored.
		for(int i = 0; i < m_arrayHSRNoValidos.length; i++){
			if(m_arrayHSRNoValidos[i] == null || m_arrayHSRNoValidos[i] == ""){
				m_arrayHSRNoValidos[i] = HSR;
				break;
			}
		}
	}
	
	public String[] dameArrayHSRNoValidos(){
		return m_arrayHSRNoValidos;
	}
	
	//---------------------------------------------------------------------
	// Metodos para gestionar la tabla de declarantes cuyas adquisiciones 
	//	no se sumarán al total de la madre.
	//---------------------------------------------------------------------
	
	public void BorraTablaPH(){
		
		// Fills every cell with the marker "libre", which MetePHNuevo and SacarPH treat as a free
		// row. EsPHNuevo calls equalsIgnoreCase on each cell, so the cells must be non-null before
		// the table is searched.
		for(int i = 0; i < 2; i++){
			for(int j = 0; j < 2; j++){
				m_arrayPHAdquisicion[i][j] = "libre";
			}
		}
	}	
	     
	public void BorraTablaPP3(){
		
		// An empty string is the free marker for this table, and MetePP3 and SacarPP3 test for it.
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < 2; j++){
				m_array_PP3[i][j] = "";
			}
		}
	}	
	
	public String[][] DameTablaPP3() {

		return m_array_PP3;
	}
	
	/**
	 * Stores the pair in the first row that is null or "libre"; when both rows are in use the pair
	 * is dropped. No duplicate check is made here, since that is EsPHNuevo's job.
	 */
	public void MetePHNuevo(String pH_identificadorped , String pH_declarantePeduNr){
		
		//Metemos los datos
		for(int i = 0; i < 2; i++){
			
			if(m_arrayPHAdquisicion[i][0] == null || m_arrayPHAdquisicion[i][0].equalsIgnoreCase("libre")){
				m_arrayPHAdquisicion[i][0] = pH_identificadorped;
				m_arrayPHAdquisicion[i][1] = pH_declarantePeduNr;
				break;				
			}
		}
	}
	
	/**
	 * The scan stops at the first row that is empty or whose declarante matches, ignoring case.
	 * Example: with row 0 holding ("D", "100"), MetePP3("d", "50") adds the two as doubles and
	 * stores "150.0". When all four rows hold other declarantes, the amount is not stored.
	 */
	public void MetePP3(String declarante , String ppImporte){				
		
		//Metemos los datos; si el declarante ya existe se acumula el importe
		for(int i = 0; i < 4; i++){
			
			if(m_array_PP3[i][0] == null || m_array_PP3[i][0].equalsIgnoreCase("")){
				m_array_PP3[i][0] = declarante;
				m_array_PP3[i][1] = ppImporte;			
				break;				
			}else if(m_array_PP3[i][0].equalsIgnoreCase(declarante)){
				
				// Both amounts must parse as doubles, otherwise NumberFormatException is thrown.
				double importe = Double.parseDouble(ppImporte) + Double.parseDouble(m_array_PP3[i][1]);								
				m_array_PP3[i][1] = "" + importe ;
				break;
			}
		}
	}
	
	/**
	 * Compares both columns, ignoring case, and a match in either row means the pair is already
	 * recorded. The rows must be non-null, as BorraTablaPH leaves them.
	 */
	public boolean EsPHNuevo(String nAdquisicion , String declarantePeru) {
		
		boolean esNuevo = true;
			
		//Pasaremos por nuestra lista y comprobaremos que el nuevo elemento a meter
		//no existe.
		for(int i = 0; i < 2; i++){
			
			if(m_arrayPHAdquisicion[i][0].equalsIgnoreCase(nAdquisicion) && 
			   m_arrayPHAdquisicion[i][1].equalsIgnoreCase(declarantePeru)){
				esNuevo = false;
				break;
			}
		}	
		
		return esNuevo;
	}
	
	
	/**
	 * Applies the same test to the declarante column only, with rows non-null as BorraTablaPP3
	 * leaves them. A free row holds "", so an empty declarante reports as not new whenever a row
	 * is free.
	 */
	public boolean EsPP3Nuevo(String declarante) {
		
		boolean esNuevo = true;
					
		//Pasaremos por nuestra lista y comprobaremos que el nuevo elemento a meter
		//no existe.
		for(int i = 0; i < 4; i++){			
			if(m_array_PP3[i][0].equalsIgnoreCase(declarante)){
				esNuevo = false;
				break;
			}
		}	
		
		return esNuevo;
	}
	
	
	/**
	 * The loop does not stop at the first hit, so every row whose first column matches Declarante
	 * and whose second matches referencia is set back to "libre".
	 */
	public void SacarPH(String Declarante , String referencia) {
		
		//Liberamos las entradas de la lista que coincidan.
		for(int i = 0; i < 2; i++){
			
			if(m_arrayPHAdquisicion[i][0].equalsIgnoreCase(Declarante) && 
			   m_arrayPHAdquisicion[i][1].equalsIgnoreCase(referencia)){
				
				m_arrayPHAdquisicion[i][0] = "libre";
				m_arrayPHAdquisicion[i][1] = "libre";
			}
		}		
	}
	
	/**
	 * The early return matters because freed rows hold "": without it, an empty name would match a
	 * free row and lower the counter.
	 */
	public void SacarPP3(String Declarante) {
				
		if (Declarante.equalsIgnoreCase(""))
			return;
		
		//Buscamos el declarante en la lista; si está, se libera y se descuenta del contador.
		for(int i = 0; i < 4; i++){
			
			if(m_array_PP3[i][0].equalsIgnoreCase(Declarante)){
				m_array_PP3[i][0] = "";
				m_array_PP3[i][1] = "";
				
				// Only the first matching row is freed. DF_PP_CONT_DISC is read as a string,
				// parsed, lowered by one and written back, so "3" becomes 2.
				int PPContDisc = Integer.parseInt(miMotor.obtenerPartidaString("DF_PP_CONT_DISC"));
				PPContDisc = PPContDisc - 1;
				miMotor.partidaModificada("DF_PP_CONT_DISC", PPContDisc);	
				return;
			}
		}
	}

    @Override
    public boolean cargar() 
    {
        return false;
    }

    @Override
    public void restaurarValoresIniciales() {
    }
    
    @Override
    public boolean getError() {
        // The error and content checks delegate to the component list that the constructor bound
        // to the content pane.
        return m_lComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

    public String raiz() {
        return m_lComponentes.raiz();
    }
    
    /**
     * Asocia el tema de ayuda al botón de ayuda.
     */
    public void ponTopic(String topic)
    {
        HTMAyuda = topic;
        // Because the equals call is made on the literal, a null topic does not throw and reaches
        // the second test; both null and empty fall back to the manejodelprograma entry of the
        // help bundle.
        if (("".equals(HTMAyuda)) || (HTMAyuda == null))
        {
            HTMAyuda = Aplicacion.m_resourceAyuda.getString("manejodelprograma");
        }

        // The help broker attaches a listener that opens this topic in the main help window when
        // the button is pressed, which is why the help Action below has an empty body.
        Aplicacion.m_hb.enableHelpOnButton(jButtonAyuda, HTMAyuda, 
            Aplicacion.m_hs, "javax.help.MainWindow", Aplicacion.dameNombreAyuda());
    }
    
    /**
	 * 
	 * Función que inicializa los botones del diálogo de cumplimentación.
	 * 
	 */
	private void initBotones(ResourceBundle m_resource) {

		// ...............................
		// Botón de continuar
		AbstractAction acContinuar = new AbstractAction(
				m_resource.getString("df.incorporar"),
				new ImageIcon(
						getClass()
								.getResource(
										"/com/selbezo/aplicacion/images/continuar.png"))) {

			static final long serialVersionUID = 0L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// Points miMotor at the application's rule engine before setting DF_INICIO, then
				// starts the chain. This handler returns only after the whole nested flow has
				// unwound.
				miMotor = Aplicacion.motorReglas;
				miMotor.partidaModificada("DF_INICIO",  "true");
				LanzarDatosFiscales();
			}
		};

		// ...............................
		// Botón de cumplimentar
		AbstractAction acCumplimentar = new AbstractAction(
				m_resource.getString("df.cumplimentar"),
				new ImageIcon(
						getClass()
								.getResource(
										"/com/selbezo/aplicacion/images/iconaeat.gif"))) {

			static final long serialVersionUID = 0L;

			// Closes this dialog without starting the import.
			@Override
			public void actionPerformed(ActionEvent e) {
				//Nos cargamos la ventana.
				dispose();
			}
		};
		

		// ...............................
		// Botón de ayuda

		AbstractAction acAyuda = new AbstractAction(m_resource
				.getString("menu.ayuda"), new ImageIcon(
				getClass()
						.getResource("/com/selbezo/aplicacion/images/interrogante.png"))) {

			static final long serialVersionUID = 0L;

			@Override
			public void actionPerformed(ActionEvent ae) {
			}
		};

		// ...............................
		// Enlace con botones, señalización, etc...
		jButtonIncorporarDF.setAction(acContinuar);
		jButtonCumplimentarDecla.setAction(acCumplimentar);

		jButtonAyuda.setAction(acAyuda);

		jButtonIncorporarDF.setMnemonic('I');
		jButtonCumplimentarDecla.setMnemonic('C');
		jButtonAyuda.setMnemonic('A');

		jButtonIncorporarDF.setBorderPainted(true);
		jButtonCumplimentarDecla.setBorderPainted(true);
		jButtonAyuda.setBorderPainted(true);
	}
	
	public int getSalida_selDecla() {
		return m_salidaOK_selDecla;
	}

	public void setSalida_selDecla(int m_salidaOK_selDecla) {
		this.m_salidaOK_selDecla = m_salidaOK_selDecla;
	}
	
	public int getSalida_trata() {
		return m_salidaOK_trata;
	}

	public void setSalida_trata(int m_salidaOK_trata) {
		this.m_salidaOK_trata = m_salidaOK_trata;
	}
	
	public int getSalida_obtencion() {
		return m_salidaOK_obtencion;
	}

	public void setSalida_obtencion(int m_salidaOK_obtencion) {
		this.m_salidaOK_obtencion = m_salidaOK_obtencion;
	}
	
	public int getSalida_Carrusel() {
		return m_salida_Carrusel;
	}

	/**
	 * Besides storing the code, sets DF_PP_ANULA2 and DF_PP_ANULA3 to false in whichever
	 * declaration miMotor currently points at.
	 */
	public void setSalida_Carrusel(int m_salida_Carrusel) {
		miMotor.partidaModificada("DF_PP_ANULA2", false);
		miMotor.partidaModificada("DF_PP_ANULA3", false);
		this.m_salida_Carrusel = m_salida_Carrusel;
	}

	public void setFicheroDFP(File fDatosFiscales) {
		this.fDatosFiscales = fDatosFiscales;
		
	}
	
	public void MostrarInicio(){
		// pack before CentrarVentana, so the dialog is only ever given the size its texts and
		// buttons need: laid out at any other size, the text panes wrap and hide the buttons.
		pack();
		AEAT_Herramientas.CentrarVentana(this);
	}
	
	/**
	 * Shrinks the dialog to zero size and moves it to (-100, -100) rather than calling
	 * setVisible(false); a later pack gives it back its preferred size.
	 */
	public void EsconderInicio(){
		this.setSize(0, 0);
		this.setLocation(-100 , -100);
	}
	
	/**
	 * Shows JDlgSelIndividual first, then the declarant selection dialog, and then reads the code
	 * stored through setSalida_selDecla. A code of 0 continues with LanzarTrata; 1 disposes both
	 * dialogs and this one and clears the singleton. Any other value ends the call with this
	 * dialog still shrunk off-screen.
	 */
	public void LanzarDatosFiscales(){
		EsconderInicio();
		
		JDlgSelIndividual miDialogo = new JDlgSelIndividual();
		AEAT_Herramientas.visualizarDialogo(miDialogo);

		JDlg_DFP_SelDeclarantes jDialogo = new JDlg_DFP_SelDeclarantes();
		
		AEAT_Herramientas.CentrarVentana(jDialogo);
		jDialogo.setVisible(true);
		
		if(getSalida_selDecla() == 0){
			LanzarTrata();
		}else if(getSalida_selDecla() == 1){
			jDialogo.dispose();
			jDialogo = null;
			miInstancia = null;
			this.dispose();
		}
	}
	
	/**
	 * Runs when the chain ends normally. When DF_FIN_D is "true", the declarant's declaration gets
	 * the domicile and housing copies and DF_PH_CONT is reset to 0; under a joint return or PH18
	 * equal to 1, CAC_D and CAD_D are also copied into CAOC and CAOD. PH18 must hold an integer.
	 */
	private void UltimasOperacionesDF(){

		//Operaciones finales cuando la primera declaración ha terminado:
		if(miMotor.obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true")){
		
			miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			CopiaDomDF();
			CopiaDatAdiViv();
			//Reseteamos la variable de en que persona viviendas protegidas pudo haber adqieridas (para no utilizar la misma)
			miMotor.partidaModificada("DF_PH_CONT" , 0);
			//En conjunta (o con PH18 a 1) se copian CAC_D/CAD_D a CAOC/CAOD
			int ph18 = Integer.parseInt(miMotor.obtenerPartidaString("PH18"));
			if(Irpf2009.bConjunta || ph18 == 1){
				miMotor.partidaModificada("CAOC", miMotor.obtenerPartidaString("CAC_D"));
				miMotor.partidaModificada("CAOD", miMotor.obtenerPartidaString("CAD_D"));
			}
		}
		
		// These flags are read from whichever declaration miMotor points at after the block above.
		boolean fin_C = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_FIN_C"));
		boolean fin_H1 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_FIN_H1"));
		boolean fin_H2 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_FIN_H2"));		
		
		//Si el cónyuge ya tiene datos fiscales/personales se borran los estados civiles.
		if(fin_C){
			miMotor.establecerEstado("CASADO", 254);
			miMotor.establecerEstado("SOLTERO", 254);
			miMotor.establecerEstado("SEPARADO", 254);
			miMotor.establecerEstado("VIUDO", 254);
		}
		
		// Clearing the four DF_TRAS flags makes HayQueVolverATratar report false, and the last
		// line leaves miMotor on the declarant.
		miMotor.partidaModificada("DF_TRAS_D" , false);
		miMotor.partidaModificada("DF_TRAS_C" , false);
		miMotor.partidaModificada("DF_TRAS_H2" , false);
		miMotor.partidaModificada("DF_TRAS_H1" , false);
		miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	}
	
	/**
	 * Acts only for a joint return with a non-empty ZT1. Both housing tables go to
	 * FundirArraysVivienda, then m_arrayVivienda_D goes to CopiarViviendaAConjunta, so the merge
	 * always happens before the copy.
	 */
	public void CopiaDatAdiViv(){
				
		if(Irpf2009.bConjunta){
			//Si hay tabla de la vivienda, se copiará.
			if(!miMotor.obtenerPartidaString("ZT1").equalsIgnoreCase("")){
				funcionesDF.FundirArraysVivienda(Irpf2009.m_arrayVivienda_D, Irpf2009.m_arrayVivienda_C);
				
				funcionesDF.CopiarViviendaAConjunta(Irpf2009.m_arrayVivienda_D);
			}
		}	
	}
	
	/**
	 * Reads DF_DOM_CHECK from the declaration miMotor points at, then works on the declaration
	 * reported by cualDeclaracion and returns to it at the end. When the check is set, each
	 * present spouse or child declaration gets the domicile copied and four address partidas set
	 * to state 255. When it is not set, only DDCYDLG_D is cleared and copiarDomicilio(false) runs.
	 */
	public void CopiaDomDF(){
		//Si está marcado, se copia el domicilio de D al resto de declaraciones.
		boolean dom = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_DOM_CHECK"));
		Declarantes declarante = null;
		
		try{
			// Any exception is swallowed and leaves declarante null, which is then passed to
			// irDeclaracion2 unchanged.
			declarante = FuncionesRenta.cualDeclaracion();		
		}catch(Exception ex){
			
		}
		
		miMotor = FuncionesRenta.irDeclaracion2(declarante);
		
		if(!dom){
			miMotor.partidaModificada("DDCYDLG_D", false);
			FuncionesRenta.copiarDomicilio(false);
		}else if(dom){
			miMotor.partidaModificada("DDCYDLG_D" , true);
			FuncionesRenta.copiarDomicilio(true);			
			
			String nif_C = miMotor.obtenerPartidaString("DF_NIF_C");
			String nif_H1 = miMotor.obtenerPartidaString("DF_NIF_H1");
			String nif_H2 = miMotor.obtenerPartidaString("DF_NIF_H2");
			
			//Se copia a las declaraciones que corresponda.
			
			if(Irpf2009.bConyuge){
				miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				FuncionesRenta.copiarDomicilio(true);
				miMotor.establecerEstado("EXT_D", 255);
				miMotor.establecerEstado("NAC_D", 255);
				miMotor.establecerEstado("CALLE_D", 255);
				miMotor.establecerEstado("ZDOM1E_D", 255);
			}
			
			if(Irpf2009.bHijo1){
				miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				FuncionesRenta.copiarDomicilio(true);
				miMotor.establecerEstado("EXT_D", 255);
				miMotor.establecerEstado("NAC_D", 255);
				miMotor.establecerEstado("CALLE_D", 255);
				miMotor.establecerEstado("ZDOM1E_D", 255);
			}
			
			if(Irpf2009.bHijo2){
				miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				FuncionesRenta.copiarDomicilio(true);
				miMotor.establecerEstado("EXT_D", 255);
				miMotor.establecerEstado("NAC_D", 255);
				miMotor.establecerEstado("CALLE_D", 255);
				miMotor.establecerEstado("ZDOM1E_D", 255);
			}
		}
		
		miMotor = FuncionesRenta.irDeclaracion2(declarante);
	}
	
	/**
	 * The code stored through setSalida_trata decides the path. A code of 10 abandons the import,
	 * disposes this dialog and clears the singleton; any other value goes on to LanzarObtencion,
	 * which uses it as the declarant index.
	 */
	public void LanzarTrata(){
		JDlg_DFP_TrataDeclarantes jDialogo = new JDlg_DFP_TrataDeclarantes();			
		
		AEAT_Herramientas.CentrarVentana(jDialogo);
		jDialogo.setVisible(true);
		
		if(getSalida_trata() == 10){
			jDialogo.dispose();
			jDialogo = null;
			miInstancia = null;
			this.dispose();
		}else{
			jDialogo.dispose();
			jDialogo = null;
			LanzarObtencion();
		}
	}

	/**
	 * Passes the treatment code as the declarant. After setVisible returns, obtencion code 1 goes
	 * back to LanzarTrata and 0 runs LanzarCarrusel; other values end the call.
	 */
	public void LanzarObtencion(){
		JPanel_DF_ObtencionDatosFiscales jDialogo = new JPanel_DF_ObtencionDatosFiscales();		
		jDialogo.setDeclarente(getSalida_trata());
		
		AEAT_Herramientas.CentrarVentana(jDialogo);
		
		jDialogo.setVisible(true);
		
		if(getSalida_obtencion() == 1){
			LanzarTrata();
		}else if(getSalida_obtencion() == 0){
			LanzarCarrusel();
		}
	}
	
	/**
	 * Resets miMotor to the general engine first, so the DFP_OK checks below read that engine. It
	 * then runs the incorporation on fDatosFiscales and branches on what proceso returns: 0 is
	 * success; -1 to -4 show the message DF_ERR1, WIN048, DF_ERR4 or DF_ERR6 and return to
	 * LanzarObtencion; any other value ends the call.
	 */
	public void LanzarCarrusel(){
		
		JPanel_DF_IncorporacionDatosFiscales jDialogo = new JPanel_DF_IncorporacionDatosFiscales();
		jDialogo.estableceIdioma();
		jDialogo.setDeclaranteActual(getSalida_trata());		
		jDialogo.setFichero(fDatosFiscales);
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();	
		
		int error = jDialogo.proceso(fDatosFiscales);
				
		switch(error){
		
			case 0:
				//Si todo fue OK, comprobaremos que no tenga ninguna inconsistencia de mes.
				jDialogo.mostrarVentanaFecha();
				
				//Compruebo si es mi primera declaracion pero importo datos fiscales en vez de coger los
				//datos personales.
				boolean avisa = (jDialogo.getDeclaranteActual() == 0) && miMotor.obtenerPartidaString("DFP_OK").equalsIgnoreCase("false");
				
				if(avisa){
	                JMensajes msg = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
	                msg.setModal(true);

					msg.Mensaje("DFPAVIS" , "/com/selbezo/aplicacion/images/informacion.png" , "" , false);
				}
				
				//Presentaremos los datos del fichero que hemos cargado.				
				jDialogo.visualizarDatosIdentificacion();
				//Cargaremos las referencias de los registros.
				jDialogo.visualizarTablaRegDatos();						
				
				//Comprobaremos si hay que continuar con el proceso o no.
				if(getSalida_Carrusel() == 0){
					
					// Carrusel code 0 means finish: treatment is relaunched while any DF_TRAS flag
					// is still "true" and the treatment code is not 10. After that the final
					// copies run and the flow closes.
					while(getSalida_trata() != 10 && HayQueVolverATratar()){
						LanzarTrata();
					}
					
					UltimasOperacionesDF();
					
					miInstancia = null;
					this.dispose();
					
				}else if(getSalida_Carrusel() == 1){
					if(jDialogo.getDeclaranteActual() == 0 && miMotor.obtenerPartidaString("DFP_OK").equalsIgnoreCase("false")){
						miMotor.partidaModificada("DFP_OK", true);
					}
					
					//Actualizaremos el primer campo del qué declarante fuimos modificando.
					if(jDialogo.getDeclaranteActual() == 0){
						miMotor.partidaModificada("DF_DOM_PRIMER" , true);
						miMotor.partidaModificada("DF_DOM_CHECK", false);
					}
					
					//Reseteamos la variable de en que persona viviendas protegidas pudo haber adqieridas (para no utilizar la misma)
					miMotor.partidaModificada("DF_PH_CONT" , 0);
					
					LanzarObtencion();
				}
				
				break;	
			case -1:
				JMensajes msg = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
	            msg.setModal(true);
	            
				//Error relacionado con el fichero reconocido como fichero de datos fiscales.
				msg.Mensaje("DF_ERR1", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
	            
	            //Compruebo si es mi primera declaracion pero importo datos fiscales en vez de coger los
	            //datos personales.
				boolean avisa2 = (jDialogo.getDeclaranteActual() == 0) && miMotor.obtenerPartidaString("DFP_OK").equalsIgnoreCase("false");
	    		
	    		// For the first declarant an error still marks DFP_OK true, so the DFPAVIS notice
	    		// in the success branch is not shown for that declarant afterwards.
	    		if(avisa2){
	    			miMotor.partidaModificada("DFP_OK", true);
	    		}
				
				LanzarObtencion();
				break;
				
			case -2:
				JMensajes msg1 = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				msg1.setModal(true);
				
				//Error relacionado con el fichero reconocido como fichero de datos fiscales.
				msg1.Mensaje("WIN048", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
				
				//Compruebo si es mi primera declaracion pero importo datos fiscales en vez de coger los
	            //datos personales.
				boolean avisa3 = (jDialogo.getDeclaranteActual() == 0) && miMotor.obtenerPartidaString("DFP_OK").equalsIgnoreCase("false");
	    		
	    		if(avisa3){
	    			miMotor.partidaModificada("DFP_OK", true);
	    		}

				LanzarObtencion();
				break;					
				
			// Unlike -1 and -2, this case leaves DFP_OK unchanged.
			case -3:
				JMensajes msg2 = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				msg2.setModal(true);
				
				//Error relacionado con el fichero reconocido como fichero de datos fiscales.
				msg2.Mensaje("DF_ERR4", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
				
				LanzarObtencion();
				break;	
				
			case -4:

				JMensajes msg3 = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				msg3.setModal(true);
				
				String prefijo = "";
				
				// Declarant 0 gets ".dfp" as the message parameter, and every other declarant gets
				// ".df".
				if(jDialogo.getDeclaranteActual() == 0) prefijo = ".dfp";
				else prefijo = ".df"; 
				
				//Error relacionado con el fichero reconocido como fichero de datos fiscales.
				msg3.Mensaje("DF_ERR6", "/com/selbezo/aplicacion/images/admiracion.png", 
						prefijo, false);
				
				LanzarObtencion();
				break;					
			
		}
		
	}
	
	/**
	 * Shows a new obtention panel with the file field cleared; unlike LanzarObtencion, it reads no
	 * exit code afterwards.
	 */
	public void VolverAObtencion(){
		JPanel_DF_ObtencionDatosFiscales jDialogo = new JPanel_DF_ObtencionDatosFiscales();
		
		jDialogo.getJTF_fichero().setText("");
		
		AEAT_Herramientas.CentrarVentana(jDialogo);
		jDialogo.setVisible(true);		
	}
	
	/**
	 * Returns true when any of the four DF_TRAS partidas reads "true", ignoring case, in the
	 * declaration miMotor points at; UltimasOperacionesDF sets all four to false.
	 */
	public boolean HayQueVolverATratar(){
		if(miMotor.obtenerPartidaString("DF_TRAS_D").equalsIgnoreCase("true") || 
		   miMotor.obtenerPartidaString("DF_TRAS_C").equalsIgnoreCase("true") ||
		   miMotor.obtenerPartidaString("DF_TRAS_H1").equalsIgnoreCase("true") || 
		   miMotor.obtenerPartidaString("DF_TRAS_H2").equalsIgnoreCase("true")){
			return true;
		}else{
			return false;
		}
	}
}
