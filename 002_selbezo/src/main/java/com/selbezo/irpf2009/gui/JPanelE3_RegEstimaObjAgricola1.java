/*
 * Builds and runs a Swing form for one record of the rule-engine table E3REGESTAGR/DATO. The form
 * is laid out on a GridBagLayout: a heading with the holder and the activity key, thirteen product
 * lines of income, index and base yield, then a ladder of numbered reduction, corrector and total
 * boxes. The constructor connects the table reader, builds the components, wires listeners and
 * help topics, and registers the panel with the component manager. Every navigation method
 * delegates to that manager and then calls cargar to reload. The key stored in E5ADE decides which
 * product lines are enabled and which dialog the amortization and reduction fields open. Wrapped
 * product descriptions from the PRODUCT_E table appear in a shared pane whenever a product line
 * gains focus.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.datos.AccesoModulos;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import java.awt.GridBagConstraints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import com.selbezo.componentes.AEAT_LV_irpf;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlg1Importe;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAmortiAg;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRAAG;
import com.selbezo.irpf2009.motor.CalculosE5;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Component;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JFrame;

/**
 * Panel of the agricultural objective-estimation form. It sets up the panel's
 * fields, builds its help topics and refreshes its descriptions when translated.
 */
public class JPanelE3_RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor{
    /**
     * Fixed serialization version for this Serializable Swing panel; changing it makes instances
     * serialized under the old value unreadable.
     */
    static final long serialVersionUID = 0L;
    public static String K_ruta;
    public static String K_sold;
    public static String K_sold_teclado;
    public static double K_dold;
    public static boolean K_DesdeTeclado;
    /**
     * Product descriptions wrapped at 80 characters per line by DameDescripciones; entry j-1 is
     * shown when product line j gains focus. traducirPanel replaces the list, and the focus
     * listeners read this field each time they fire, so they pick up the new list without being
     * registered again.
     */
    ArrayList<String> aDescripciones=new ArrayList<String>();
    /**
     * The same descriptions wrapped at 60 characters. The field is static, so every instance of
     * this panel shares one list, and whichever instance last ran initRestoComponentes or
     * traducirPanel decides its contents.
     */
    public static ArrayList<String> aDescripCorta=new ArrayList<String>();
    public int NUMERO_ACT=6;
    /**
     * Toolbar built in initRestoComponentes from this panel and m_gComponentes; cargar rewrites
     * its record-counter label after every load, so it must exist before the first cargar call.
     */
    private JAEAT_ToolBar toolBar;
    /**
     * Component manager bound to the table path E3REGESTAGR/DATO. Loading, moving, adding and
     * deleting records all go through it. habilitarSegunbEstados checks the record count of the
     * same path before writing field states into the engine.
     */
    private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E3REGESTAGR/DATO");    
    /**
     * Reader for the IRPFMOD, PRODUCT_E and MOD_E tables. The constructor calls Conectar on it
     * before initRestoComponentes first reads product descriptions through it, so that order must
     * be kept.
     */
    AccesoModulos acceso = new AccesoModulos();
    public double old_idiae;

    /**
     * Help topic passed to the dialog opened by jBMIRAActionPerformed. It is null until
     * establecerAyuda runs and is re-read on every translation.
     */
    private String sHelpTopicAct;
    /**
     * Topics for the gas-oil, fertiliser and amortization fields, kept in fields because
     * jBTAsignaVentana hands the one matching the field's suffix to the dialog it opens. Like
     * sHelpTopicAct, they are null until establecerAyuda runs.
     */
    private String sHelpTopicE5AM;
    private String sHelpTopicE5AN;
    private String sHelpTopicE5AB;

    /* Número total máximo de actividades de las que puede disponer el módulo para este modelo. */
    public static int maximo=6;

   	private JLabel jLBlabel0;
   	private JTextField jTFE507;
   	private JTextField jTFE508;
   	private JTextField jTFE509;
   	private JTextField jTFE510;
   	private JTextField jTFE511;
   	private JTextField jTFE512;
   	private JTextField jTFE513;
   	private JTextField jTFE5ARN07;
   	private JTextField jTFE5ARN08;
   	private JTextField jTFE5ARN09;
   	private JTextField jTFE5ARN10;
   	private JTextField jTFE5ARN11;
   	private JTextField jTFE5ARN12;
   	private JTextField jTFE5ARN13;
   	private JTextField jTFE5II;
   	/**
   	 * Fields explicitly set to null here are all assigned in initComponents. establecerAyuda and
   	 * initRestoComponentes dereference them, so both must run after initComponents, as the
   	 * constructor does.
   	 */
   	private JTextField jTFE5AJ = null;
   	private JTextField jTFE5AI2;
   	private JTextField jTFE5AG = null;
   	private JTextField jTFE5AK;
   	private JTextField jTFE5AL = null;
   	/**
   	 * Amortization launcher. Its button and its key presses both go to jBTAsignaVentana with the
   	 * suffix E5AB, which opens whatever dialog dameVentAmortiag picks for the current key.
   	 */
   	private AEAT_LanzaVentana LV_E5AB = null;
   	private JTextField jTFE5AD;
   	private JTextPane_raya jTPtextpane5;
   	private JTextPane_raya jTPtextpane7;
   	private JTextPane_raya jTPtextpane8;
   	private JTextPane_raya jTPtextpane10;
   	private JLabel jLBlabel1;
   	private JTextPane_raya jTPtextpane11;
   	private JTextPane_raya jTPtextpane13;
   	private JTextField jTFE5AI1;
   	private JTextPane_raya jTPtextpane14;
   	private JTextField jTFE5AI3;
   	private JTextPane_raya jTPtextpane15;
   	private JTextField jTFE5AI4;
   	private JTextPane_raya jTPtextpane16;
   	private JTextField jTFE5AI5;
   	private JTextField jTFT5AM;
   	private JTextPane_raya jTPtextpane18;
   	private JTextField jTFE5ACI = null;
   	private JTextField jTFE5AT;
   	/**
   	 * Launcher for the activity key. Its value, read back from the engine as E5ADE, enables or
   	 * disables the thirteen product lines and selects the dialogs for E5AB, E5AM and E5AN. Gaining
   	 * or losing focus reruns habilitarBotones.
   	 */
   	private AEAT_LanzaVentana LV_E5ADE = null;
   	private JTextPane_raya jTPtextpane22;
   	private JTextPane_raya jTPtextpane23;
   	/**
   	 * Income launchers for products 7 to 13. habilitarSegunbEstados parses the two digits of each
   	 * component name (E5AU07 and so on) as the product number. Clicking or typing in one moves the
   	 * MODULOAGR cursor to the record with that same number.
   	 */
   	private AEAT_LanzaVentana LV_E5AU07 = null;
   	private AEAT_LanzaVentana LV_E5AU08 = null;
   	private AEAT_LanzaVentana LV_E5AU09 = null;
   	private AEAT_LanzaVentana LV_E5AU10 = null;
   	private AEAT_LanzaVentana LV_E5AU11 = null;
   	private AEAT_LanzaVentana LV_E5AU12 = null;
   	private AEAT_LanzaVentana LV_E5AU13 = null;
   	private JLabel jLBlabel10;
   	private JLabel jLBlabel11;
   	/**
   	 * Income launcher for product 1, on grid row 8. Products 1 to 6 use rows 8 to 13 and products
   	 * 7 to 13 use rows 14 to 20, so product j always sits on row 7 + j.
   	 */
   	private AEAT_LanzaVentana LV_E5AU01 = null;
   	private JTextField jTFE501;
   	private JTextField jTFE5ARN01;
   	private AEAT_LanzaVentana LV_E5AU02 = null;
   	private JTextField jTFE502;
   	private JTextField jTFE5ARN02;
   	private JTextField jTFE5ARN03;
   	private JTextField jTFE503;
   	private AEAT_LanzaVentana LV_E5AU03 = null;
   	private AEAT_LanzaVentana LV_E5AU04 = null;
   	private JTextField jTFE504;
   	private JTextField jTFE5ARN04;
   	private AEAT_LanzaVentana LV_E5AU05 = null;
   	private JTextField jTFE505;
   	private JTextField jTFE5ARN05;
   	private AEAT_LanzaVentana LV_E5AU06 = null;
   	private JTextField jTFE506;
   	private JTextField jTFE5ARN06;
   	private JTextField jTFE5AA;
   	private JTextField jTFE5AC;
   	private JTextPane_raya jTPtextpane25;
   	private JTextField jTFE5AI6;
   	private JTextPane_raya jTPtextpane26;
   	private JTextField jTFE5AI7;
   	/**
   	 * Button hidden in initRestoComponentes. cargar and habilitarBotones still switch its enabled
   	 * state from the key, and its click handler is jBMIRAActionPerformed.
   	 */
   	private JButton jBMIRA = null;
   	private JLabel jLBlabel18;
   	private JLabel jLBlabel43;
   	private JLabel jLBlabel44;
   	private JLabel jLBlabel45;
   	private JLabel jLBlabel46;
   	private JLabel jLBlabel47;
   	private JLabel jLBlabel48;
   	private JLabel jLBlabel49;
   	private JLabel jLBlabel50;
   	private JLabel jLBlabel51;
   	private JLabel jLBlabel52;
   	private JLabel jLBlabel53;
   	private JLabel jLBlabel54;
   	private JLabel jLBlabel55;
   	private JLabel jLBlabel56;
   	private JLabel jLBlabel57;
   	private JLabel jLBlabel58;
   	private JLabel jLBlabel59;
   	private JLabel jLBlabel60;
   	private JLabel jLBlabel61;
   	private JLabel jLBlabel62;
   	private JTextPane_raya jTPtextpane27;
   	private JLabel jLBlabel63;
   	private AEAT_LanzaVentana LV_E5AM = null;
   	private JTextPane_raya jTPtextpane29;
   	private JLabel jLBlabel64;
   	private AEAT_LanzaVentana LV_E5AN = null;
   	private JTextPane_raya jTPtextpane30;
   	private JLabel jLBlabel65;
   	private JTextField jTFE5AE;
   	private JTextPane_raya jTPtextpane31;
   	private JLabel jLBlabel66;
   	private JTextField jTFE5AF;
   	private AEAT_JTextPane jTPtextpane32;
   	private AEAT_JTextPane jTPtextpane33;
   	private AEAT_JTextPane jTPtextpane34;
   	private AEAT_JTextPane jTPtextpane35;
   	private AEAT_JTextPane jTPtextpane36;
   	private AEAT_JTextPane jTPtextpane37;
   	private JTextPane_raya jTPtextpane38;
   	private AEAT_JTextPane jTPtextpane39;
   	/**
   	 * Read-only pane on row 22 that shows the focused product's description. Navigation methods
   	 * clear it, and so does focus reaching any non-product input.
   	 */
   	private JTextPane_raya jTPdescProducto = null;
   	private JTextPane_raya jTPtextpane42;
   	private JTextPane_raya jTPtextpane43;
   	private JTextPane_raya jTPtextpane44;
   	private JTextPane_raya jTPtextpane45;
   	private JTextPane_raya jTPtextpane46;
   	private JTextPane_raya jTPtextpane47;
   	private JTextPane_raya jTPtextpane48;
   	private JTextPane_raya jTPtextpane49;
   	private JTextPane_raya jTPtextpane50;
   	private JTextPane_raya jTPtextpane51;
   	private JTextPane_raya jTPtextpane52;
   	private JTextPane_raya jTPtextpane53;
   	private JTextPane_raya jTPtextpane54;    

	/**
     * Construye el panel: conecta el acceso a módulos, inicializa los componentes
     * y la ayuda, y registra el panel en el gestor de componentes.
     */
    public JPanelE3_RegEstimaObjAgricola1()
    {
    	 // The reader is opened first because initRestoComponentes, two steps later, reads the
    	 // PRODUCT_E descriptions through it.
    	 acceso.Conectar();
    	 // Creates and lays out every component. All later steps dereference them, so this call
    	 // has to come before initRestoComponentes and establecerAyuda.
    	 initComponents();
    	 // Adds the toolbar, the product-line listeners, the focus handlers and the description
    	 // lists on top of the components just built.
    	 initRestoComponentes();
         // Initial size of 801 by 1084 pixels; a parent's layout manager can still override it.
         setSize(801,1084); 
         // Help topics are attached only after both init steps, because establecerAyuda writes
         // client properties onto launchers and fields created there.
         establecerAyuda();
         // The panel is registered with the manager last, once every named component has been
         // added to it.
         m_gComponentes.contenedor(this);
         // Hands the manager the static maximo, 6, together with the flag true.
         m_gComponentes.setMaximo(maximo,true);
    }

     /**
     * Crea el topic activo del panel.
     */
    public void establecerAyuda(){
        // Any RuntimeException from a lookup or a putClientProperty ends the whole block. Topics
        // after the failing one stay unset, and the error is logged rather than rethrown, so the
        // panel still builds.
        try {
            // Stored in a field instead of on a component, because jBMIRAActionPerformed passes it
            // to its dialog.
            sHelpTopicAct=Aplicacion.m_resourceAyuda.getString("informacinrelativaalaactividad1");
            // These three are both stored in fields and attached to their launchers below, since
            // jBTAsignaVentana needs them to open the matching dialog with its topic.
            sHelpTopicE5AM=Aplicacion.m_resourceAyuda.getString("reduccinporadquisicindegasleoagrcoladacuartaordeneha34132008");
            sHelpTopicE5AN=Aplicacion.m_resourceAyuda.getString("reduccinporadquisicindefertilizantesoplsticosdacuartaordeneha34132008");
            sHelpTopicE5AB=Aplicacion.m_resourceAyuda.getString("amortizacindelinmovilizadoorden26112008");
            // Attaches the topic under the HELPTOPIC client property of the launcher component
            // itself, not of its inner text field.
            LV_E5AM.putClientProperty("HELPTOPIC", sHelpTopicE5AM);
            LV_E5AN.putClientProperty("HELPTOPIC", sHelpTopicE5AN);
            LV_E5AB.putClientProperty("HELPTOPIC", sHelpTopicE5AB);
            // These inputs take their topic straight from the bundle with no field copy, because
            // no dialog of this panel needs it.
            jTFE5AG.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccinley191995agricultoresjvenes"));
            jTFE5AJ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gastosextraordinariosporcircunstanciasexcepcionalesorden261120081"));
            jTFE5AL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccindel40por100art32ley"));
            LV_E5ADE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("clavedeactividad"));
            jTFE5ACI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("criteriodeimputacintemporaldecobrosypagos"));
            

            // Every one of the thirteen product lines, 7 to 13 here and 1 to 6 below, gets the
            // same ingresos topic.
            LV_E5AU07.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU08.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU09.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU11.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU12.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU13.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            
            LV_E5AU01.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU02.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU03.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU04.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU05.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            LV_E5AU06.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("ingresos"));
            // Runs only after every HELPTOPIC property above has been set, so it sees the full set
            // of topics.
            AEAT_Herramientas.initHelp(this);
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

 /**
     * Método que es llamado cuando se cambia el idioma.
     */
    @Override
    public void traducirPanel() {
        // Re-reads every topic so the attached help follows the current contents of the help
        // bundle.
        establecerAyuda();
        // Rebuilds both description lists from PRODUCT_E. Because the focus listeners read
        // aDescripciones when they fire, the next focus on a product line shows the new text; the
        // static short list changes for all instances.
        aDescripciones=DameDescripciones(80);
        aDescripCorta=DameDescripciones(60);
    }



	//***********************
	//*** TOOLBAR



	

	








	
	//U01...U06






	
	
	
	
	
	
	private void initRestoComponentes() {
		
		// Configures the key launcher's dialog with the arguments "E3" and 2 before any listener
		// or focus change can reach it.
		LV_E5ADE.initDlg(new Object[]{"E3",new Integer(2)});
		
		// Hidden from the start; nothing in this class makes it visible again. Later calls change
		// only its enabled state.
		jBMIRA.setVisible(false);
		
		// These four calls replace the placeholder "null" text, tooltip and accessible strings
		// that initComponents gave the button.
		jBMIRA.setText("Información adicional");
		jBMIRA.setToolTipText("Información adicional");
		jBMIRA.getAccessibleContext().setAccessibleName("Información adicional");
		jBMIRA.getAccessibleContext().setAccessibleDescription("Información adicional");
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    //Creamos el toolbar	
		try
		{
   		// The toolbar is bound to this panel and the shared manager, then placed on row 0 across
   		// 11 columns, anchored west, with a 20-pixel gap below. A failure here is only printed,
   		// leaving toolBar null for cargar.
   		toolBar=new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.actividad"),this,m_gComponentes);		
   		GridBagConstraints c= new GridBagConstraints( );
    	c.gridx=0; c.gridy=0;c.gridwidth=11; c.anchor=GridBagConstraints.WEST; c.insets.bottom=20;
    	this.add(toolBar.getToolBar(), c);
		}
		catch(Exception e)	{ e.printStackTrace();}

  	// Icon loaded from an absolute classpath resource path.
  	jBMIRA.setIcon(new ImageIcon(this.getClass().getResource("/com/selbezo/aplicacion/images/epi2.gif")));
  	// Not focusable, so Tab never stops on it and clicking it leaves the keyboard focus where it
  	// was.
  	jBMIRA.setFocusable(false);

  	// Clicking product 1's button first moves the MODULOAGR cursor of the application engine to
  	// record 1, the record holding product 1. This happens only when the line's text is editable,
  	// so a disabled or read-only line never repositions the table. Products 2 to 13 repeat the
  	// pattern, each with its own record number.
  	LV_E5AU01.boton().addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e){
					if (LV_E5AU01.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",1);
				}
			});
  		
  	// The event's key code is compared against Enter, Ctrl, Shift, Alt, Tab, Alt Gr and F1. When
  	// it matches none of them and the text is editable, MODULOAGR is moved to record 1, the same
  	// record the button selects.
  	LV_E5AU01.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU01.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",1);			}
		});
  		
  	// Product 2's button selects MODULOAGR record 2 under the same editability test.
  	LV_E5AU02.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU02.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",2);
			}
		});
  	
  	// Typing into product 2 applies the same key and editability test before moving to record 2.
  	LV_E5AU02.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU02.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",2);			}
		});
  		
  	// Product 3 maps to record 3. The listeners use Aplicacion.motorReglas directly, while
  	// habilitarBotones works on the engine returned for the current declarant.
  	LV_E5AU03.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU03.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",3);
			}
		});
  	
  	LV_E5AU03.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU03.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",3);
			}
		});
  	
  	LV_E5AU04.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU04.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",4);
			}
		});
  	
  	LV_E5AU04.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU04.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",4);
			}
		});
  	
  	LV_E5AU05.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU05.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",5);
			}
		});
  	
  	LV_E5AU05.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU05.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",5);
			}
		});
  	
  	LV_E5AU06.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU06.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",6);
			}
		});
  	
  	LV_E5AU06.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU06.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",6);
			}
		});

  	// Products 7 to 13 continue the mapping. Their components were created in initComponents
  	// before products 1 to 6, but the record number comes only from the literal passed to move.
  	LV_E5AU07.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU07.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",7);
			}
		});
  	
  	LV_E5AU07.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU07.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",7);
			}
		});
  	
  	LV_E5AU08.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU08.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",8);
			}
		});
  	
  	LV_E5AU08.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU08.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",8);
			}
		});
  	
  	LV_E5AU09.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU09.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",9);
			}
		});
  	
  	LV_E5AU09.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU09.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",9);
			}
		});
  	
  	LV_E5AU10.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU10.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",10);
			}
		});
  	
  	LV_E5AU10.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU10.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",10);			}
		});
  	
  	LV_E5AU11.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  				if (LV_E5AU11.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",11);
			}
		});
  	
  	LV_E5AU11.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU11.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",11);
  		}
  	});
  	
  	LV_E5AU12.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  			if (LV_E5AU12.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",12);
  		}
  	});
  	
  	LV_E5AU12.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU12.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",12);
  		}
		});
  	
  	// Record 13 is the highest one any line selects. Whenever a key is set, habilitarBotones pads
  	// MODULOAGR to at least 13 records, so in that case this move targets an existing record.
  	LV_E5AU13.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  			if (LV_E5AU13.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",13);
  		}
		});
  	
  	LV_E5AU13.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU13.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",13);
  		}
		});
  	
  	

  	// Loaded only here, after the constructor connected the reader. The listeners below read
  	// entries 0 to 12, so PRODUCT_E must return at least 13 rows, or focusing the later product
  	// lines throws IndexOutOfBoundsException.
  	aDescripciones = DameDescripciones(80);
  	// The same rows wrapped at 60 characters, stored in the static list shared by every instance.
  	aDescripCorta = DameDescripciones(60);

  	
  	// The listener sits on the launcher component, not its inner text. On focus it writes
  	// "Producto 1: " followed by description 0, so product line j always shows entry j-1 of the
  	// list current at that moment.
  	LV_E5AU01.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 1: " + aDescripciones.get(0).toString());
    		}
    	});
  	

  	// Product 2 shows entry 1. Each line uses a literal index, so reordering the launchers does
  	// not change which description they show.
  	LV_E5AU02.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 2: " + aDescripciones.get(1).toString());
    		}
    	});
  	
  	LV_E5AU03.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 3: " + aDescripciones.get(2).toString());
    		}
    	});
  	
  	LV_E5AU04.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 4: " + aDescripciones.get(3).toString());
    		}
    	});
  		
  	LV_E5AU05.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 5: " + aDescripciones.get(4).toString());
    		}
    	});
  		
  	LV_E5AU06.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 6: " + aDescripciones.get(5).toString());
    		}
    	});
  		
  	LV_E5AU07.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 7: " + aDescripciones.get(6).toString());
    		}
    	});
  	
  	LV_E5AU08.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 8: " + aDescripciones.get(7).toString());
    		}
    	});
  	
  	LV_E5AU09.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 9: " + aDescripciones.get(8).toString());
    		}
    	});
  	
  	LV_E5AU10.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 10: " + aDescripciones.get(9).toString());
    		}
    	});
  	
  	LV_E5AU11.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 11: " + aDescripciones.get(10).toString());
    		}
    	});
  	
  	LV_E5AU12.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 12: " + aDescripciones.get(11).toString());
    		}
    	});
  	
  	LV_E5AU13.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			// Product 13 shows entry 12, the highest index this panel reads from the list.
    			jTPdescProducto.setText("Producto 13: " + aDescripciones.get(12).toString());
    		}
    	});
  	
  	// A single listener instance that empties the description pane, shared by every non-product
  	// input below, so stale product text disappears as soon as focus leaves the product lines.
  	FocusAdapter blanquear = new FocusAdapter() {
  			public void focusGained (FocusEvent fe){
  				jTPdescProducto.setText("");
    		}
  	};
  	
  	// The gas-oil and fertiliser reduction launchers blank the pane when they gain focus.
  	LV_E5AM.addFocusListener(blanquear);
  	LV_E5AN.addFocusListener(blanquear);


  	// The amortization launcher and the three plain reduction fields do the same.
  	LV_E5AB.addFocusListener(blanquear);
  	jTFE5AG.addFocusListener(blanquear);
  	jTFE5AJ.addFocusListener(blanquear);
  	jTFE5AL.addFocusListener(blanquear);
  	// The key launcher gets this blanking listener and, next, a second listener that recomputes
  	// the line states.
  	LV_E5ADE.addFocusListener(blanquear);
  	// The product lines follow the activity key as soon as the key's dialog closes or focus leaves it
  	LV_E5ADE.addFocusListener(new FocusAdapter(){
  			// Gaining focus recomputes the product-line states, so they match the key already
  			// stored when the user comes back to this field.
  			public void focusGained (FocusEvent fe){
  				habilitarBotones();
  			}
  			// Losing focus recomputes them after a key has been typed or chosen, enabling or
  			// disabling the thirteen product lines to match it.
  			public void focusLost (FocusEvent fe){
  				habilitarBotones();
  			}
  	});
  	// The cash-basis criterion mark field also clears the pane on focus.
  	jTFE5ACI.addFocusListener(blanquear);
  	
  	
	}
	
	/**
	 * Root path reported by the manager that was built with E3REGESTAGR/DATO.
	 */
	public String raiz()	{	return m_gComponentes.raiz(); }
	
	
	/**
	 * Does nothing for this panel.
	 */
	public void restaurarValoresIniciales() {}

	/**
	 * Maps the activity key in E5ADE to the dialog that the field named by pl should open. The
	 * result has the form "DialogClass~suffix", or is "" when this key gives that field no dialog.
	 */
	public String dameVentAmortiag(String pl)
	{
 		// "" is the no-dialog result that jBTAsignaVentana tests for before doing anything else.
 		String sRes="";
 		// The key is read as a string and compared exactly below, so a value with padding, such as
 		// " 1", matches no branch and yields "".
 		String sValor = Aplicacion.motorReglas.obtenerPartidaString("E5ADE");
 		
		// Keys 1, 3 and 7 choose JDlgAmortiAg for every suffix; for example, E5ADE "3" with pl
		// "E5AM" gives "JDlgAmortiAg~E5AM". Keys 4 and 5 choose JDlg1Importe for every suffix.
		if (sValor.equals("1") || sValor.equals("3") || sValor.equals("7"))
		  sRes="JDlgAmortiAg~"+pl;
		else if (sValor.equals("4") || sValor.equals("5"))
			sRes="JDlg1Importe~"+pl;
		else if (sValor.equals("9") && pl.equals("E5AB"))
			sRes="JDlg1Importe~"+pl;
		
		// Key 9 yields "JDlg1Importe~E5AB" for the amortization field but "" for E5AM and E5AN.
		// Every other key, including an empty one, returns "".
		return sRes;
	}

  


















































































































  /**
   * Builds every component and adds it to this panel's GridBagLayout. Rows 8 to 20 hold products 1
   * to 13; box-number labels sit in column 7 (column 8 for the correctors); the amounts they label
   * occupy columns 8 to 10 (9 to 10 for the correctors).
   */
  public void initComponents() {
    this.setName("@JPanelE3_RegEstimaObjAgricola1");
    // The 11 by 44 extent matches the grid used below: most components lie in columns 0 to 10, and
    // rows run from 0 to 43.
    this.putClientProperty("tamx", "11");
    this.putClientProperty("tamy", "44");
    this.putClientProperty("gestorlistener","true");
    this.putClientProperty("listalistener","false");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","67");
    this.putClientProperty("indText","55");
    // Created with an empty title and installed as the panel border; the visible title is set on
    // the border object right after.
    TitledBorder titledBorder1 = new TitledBorder("");
    this.setBorder(titledBorder1);
	titledBorder1.setTitle("Actividades agrícolas, ganaderas y forestales realizadas y rendimientos obtenidos");
    // Each component below gets a fresh GridBagConstraints. GridBagLayout stores its own copy when
    // a component is added, so reassigning the local variable does not affect components already
    // placed.
    this.setLayout(new GridBagLayout());
	GridBagConstraints gridBagConstraints;
    
    // The key launcher is only three columns wide.
    LV_E5ADE = new AEAT_LV_irpf(true);
	LV_E5ADE.setName("E5ADE");

	LV_E5ADE.setColumns(3);
	LV_E5ADE.setToolTipText("Actividad realizada. Clave");
	LV_E5ADE.getAccessibleContext().setAccessibleName("Actividad realizada. Clave");
	LV_E5ADE.getAccessibleContext().setAccessibleDescription("Actividad realizada. Clave");
    
    // Placed at row 2, column 8, with no fill, so it keeps its narrow preferred width next to box
    // 172 in column 7.
    gridBagConstraints = new GridBagConstraints(); 
    gridBagConstraints.anchor= GridBagConstraints.WEST;
    gridBagConstraints.fill= GridBagConstraints.NONE;
    gridBagConstraints.gridheight= 1;
    gridBagConstraints.gridwidth= 1;
    gridBagConstraints.gridx= 8;
    gridBagConstraints.gridy= 2;
    gridBagConstraints.ipadx= 0;
    gridBagConstraints.ipady= 0;
    gridBagConstraints.weightx= 0;
    gridBagConstraints.weighty= 0;
    gridBagConstraints.insets.bottom= 0;
    gridBagConstraints.insets.left= 0;
    gridBagConstraints.insets.right= 0;
    gridBagConstraints.insets.top= 0;
    this.add(LV_E5ADE, gridBagConstraints);
    
	gridBagConstraints = new GridBagConstraints();
	// Header for the index column. All four column headers share row 7, with 5 pixels below them.
	// The extra 10 pixels of internal padding keep column 6 wide enough for the header.
	jLBlabel0 = new JLabel("Índice");
	jLBlabel0.setName("label0");

	// Kept out of focus traversal, so Tab moves only between the inputs.
	jLBlabel0.setFocusCycleRoot(false);
	jLBlabel0.setFocusable(false);
	jLBlabel0.setRequestFocusEnabled(false);
	jLBlabel0.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jLBlabel0, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Index field for product 7 at row 14, column 6, the row being 7 plus the product number.
	// Products 7 to 13 are created first, but their rows 14 to 20 place them after products 1 to 6
	// on screen.
	jTFE507 = new JTextField("");
	jTFE507.setName("E507");
	
	
	jTFE507.setColumns(5);
	jTFE507.setToolTipText("Índice");
	jTFE507.getAccessibleContext().setAccessibleName("Índice");
	jTFE507.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 14;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE507, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE508 = new JTextField("");
	jTFE508.setName("E508");
	
	
	jTFE508.setColumns(5);
	jTFE508.setToolTipText("Índice");
	jTFE508.getAccessibleContext().setAccessibleName("Índice");
	jTFE508.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 15;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE508, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE509 = new JTextField("");
	jTFE509.setName("E509");
	
	
	jTFE509.setColumns(5);
	jTFE509.setToolTipText("Índice");
	jTFE509.getAccessibleContext().setAccessibleName("Índice");
	jTFE509.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 16;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE509, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE510 = new JTextField("");
	jTFE510.setName("E510");
	
	
	jTFE510.setColumns(5);
	jTFE510.setToolTipText("Índice");
	jTFE510.getAccessibleContext().setAccessibleName("Índice");
	jTFE510.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 17;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE510, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE511 = new JTextField("");
	jTFE511.setName("E511");
	
	
	jTFE511.setColumns(5);
	jTFE511.setToolTipText("Índice");
	jTFE511.getAccessibleContext().setAccessibleName("Índice");
	jTFE511.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 18;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE511, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE512 = new JTextField("");
	jTFE512.setName("E512");
	
	
	jTFE512.setColumns(5);
	jTFE512.setToolTipText("Índice");
	jTFE512.getAccessibleContext().setAccessibleName("Índice");
	jTFE512.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 19;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE512, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE513 = new JTextField("");
	jTFE513.setName("E513");
	
	
	jTFE513.setColumns(5);
	jTFE513.setToolTipText("Índice");
	jTFE513.getAccessibleContext().setAccessibleName("Índice");
	jTFE513.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 20;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE513, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Base yield of product 7 at row 14. It spans columns 8 to 10 with horizontal fill, so it has
	// the same width as the total fields below it in those columns.
	jTFE5ARN07 = new JTextField("");
	jTFE5ARN07.setName("E5ARN07");
	
	
	jTFE5ARN07.setColumns(12);
	jTFE5ARN07.setToolTipText("Rendimiento base producto");
	jTFE5ARN07.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN07.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 14;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN07, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN08 = new JTextField("");
	jTFE5ARN08.setName("E5ARN08");
	
	
	jTFE5ARN08.setColumns(12);
	jTFE5ARN08.setToolTipText("Rendimiento base producto");
	jTFE5ARN08.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN08.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 15;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN08, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN09 = new JTextField("");
	jTFE5ARN09.setName("E5ARN09");
	
	
	jTFE5ARN09.setColumns(12);
	jTFE5ARN09.setToolTipText("Rendimiento base producto");
	jTFE5ARN09.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN09.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 16;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN09, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN10 = new JTextField("");
	jTFE5ARN10.setName("E5ARN10");
	
	
	jTFE5ARN10.setColumns(12);
	jTFE5ARN10.setToolTipText("Rendimiento base producto");
	jTFE5ARN10.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN10.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 17;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN10, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN11 = new JTextField("");
	jTFE5ARN11.setName("E5ARN11");
	
	
	jTFE5ARN11.setColumns(12);
	jTFE5ARN11.setToolTipText("Rendimiento base producto");
	jTFE5ARN11.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN11.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 18;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN11, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN12 = new JTextField("");
	jTFE5ARN12.setName("E5ARN12");
	
	
	jTFE5ARN12.setColumns(12);
	jTFE5ARN12.setToolTipText("Rendimiento base producto");
	jTFE5ARN12.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN12.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 19;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN12, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN13 = new JTextField("");
	jTFE5ARN13.setName("E5ARN13");
	
	
	jTFE5ARN13.setColumns(12);
	jTFE5ARN13.setToolTipText("Rendimiento base producto");
	jTFE5ARN13.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN13.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 20;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN13, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Total income sits under the income column on row 21. It spans three columns without fill,
	// and 10 pixels of top inset separate it from product 13.
	jTFE5II = new JTextField("");
	jTFE5II.setName("E5II");
	
	
	jTFE5II.setColumns(12);
	jTFE5II.setToolTipText("Total ingresos");
	jTFE5II.getAccessibleContext().setAccessibleName("Total ingresos");
	jTFE5II.getAccessibleContext().setAccessibleDescription("Total ingresos");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 21;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	this.add(jTFE5II, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 191 on row 40, filled horizontally across columns 8 to 10 like the other ladder amounts.
	jTFE5AJ = new JTextField("");
	jTFE5AJ.setName("E5AJ");
	
	
	jTFE5AJ.setColumns(12);
	jTFE5AJ.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
	jTFE5AJ.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
	jTFE5AJ.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 40;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AJ, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Corrector 2 on row 30. Corrector fields start one column further right than the totals, at
	// column 9 spanning two columns, and their box labels sit in column 8.
	jTFE5AI2 = new JTextField("");
	jTFE5AI2.setName("E5AI2");
	
	
	jTFE5AI2.setColumns(6);
	jTFE5AI2.setToolTipText("2. Por utilización de personal asalariado");
	jTFE5AI2.getAccessibleContext().setAccessibleName("2. Por utilización de personal asalariado");
	jTFE5AI2.getAccessibleContext().setAccessibleDescription("2. Por utilización de personal asalariado");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 30;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI2, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 190 on row 39, directly under box 189.
	jTFE5AG = new JTextField("");
	jTFE5AG.setName("E5AG");
	
	
	jTFE5AG.setColumns(12);
	jTFE5AG.setToolTipText("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");
	jTFE5AG.getAccessibleContext().setAccessibleName("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");
	jTFE5AG.getAccessibleContext().setAccessibleDescription("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 39;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AG, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 192 on row 41; its tooltip names the three boxes it is derived from.
	jTFE5AK = new JTextField("");
	jTFE5AK.setName("E5AK");
	
	
	jTFE5AK.setColumns(12);
	jTFE5AK.setToolTipText("Rendimiento neto de la actividad ( [189] - [190] - [191] )");
	jTFE5AK.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ( [189] - [190] - [191] )");
	jTFE5AK.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ( [189] - [190] - [191] )");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 41;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AK, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 193 on row 42.
	jTFE5AL = new JTextField("");
	jTFE5AL.setName("E5AL");
	
	
	jTFE5AL.setColumns(12);
	jTFE5AL.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
	jTFE5AL.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
	jTFE5AL.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 42;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AL, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Amortization launcher for box 178 on row 26. Both its button and its key handler route to
	// jBTAsignaVentana with the suffix E5AB.
	LV_E5AB = new AEAT_LV_irpf(true);
	LV_E5AB.setName("E5AB");
	

	LV_E5AB.boton().addActionListener(new ActionListener() { 
	    public void actionPerformed(ActionEvent e) {
		jBTAsignaVentana("E5AB");
	    }
	});
	// Uses keyPressed, so pressing any key outside the excluded set, a digit included, calls
	// jBTAsignaVentana. Whether a dialog appears depends on the current key; when dameVentAmortiag
	// returns "", nothing opens.
	LV_E5AB.texto().addKeyListener(new KeyAdapter() { 
	    public void keyPressed(KeyEvent evento) {
	
		// Enter, modifier keys, tab and F1 do not open the window
		if (!(evento.getKeyCode()==KeyEvent.VK_ENTER|| 
			evento.getKeyCode() ==  17 || // Ctrl
			evento.getKeyCode() == 16 || // Shift
			evento.getKeyCode() == 18 || // Alt

			evento.getKeyCode() == 9 || // Tabulador
			evento.getKeyCode() == 65406 || // Alt Gr
			evento.getKeyCode() == 112)) // F1
	
		{
	
		    // For example, with E5ADE "1" pressing a digit opens JDlgAmortiAg, with "9" it opens
		    // JDlg1Importe, and with "2" nothing opens.
		    jBTAsignaVentana("E5AB");
		}
	    }
	});
	
	LV_E5AB.setColumns(12);
	LV_E5AB.setToolTipText("Amortización del inmovilizado material e intangible");
	LV_E5AB.getAccessibleContext().setAccessibleName("Amortización del inmovilizado material e intangible");
	LV_E5AB.getAccessibleContext().setAccessibleDescription("Amortización del inmovilizado material e intangible");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 26;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AB, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 187 on row 36. The 10 pixels of top inset start the second part of the ladder after the
	// correctors.
	jTFE5AD = new JTextField("");
	jTFE5AD.setName("E5AD");
	
	
	jTFE5AD.setColumns(12);
	jTFE5AD.setToolTipText("Rendimiento neto de módulos");
	jTFE5AD.getAccessibleContext().setAccessibleName("Rendimiento neto de módulos");
	jTFE5AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto de módulos");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 36;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	this.add(jTFE5AD, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Read-only, non-focusable and transparent caption for box 178. It spans columns 0 to 6 of row
	// 26, so its box label in column 7 follows it directly.
	jTPtextpane5 = new JTextPane_raya();
	jTPtextpane5.setFormato(0,false, true);
	jTPtextpane5.setName("textpane5");
	
	jTPtextpane5.setText("Amortización del inmovilizado material e intangible");
	jTPtextpane5.setEditable(false);

	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 26;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane5, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane7 = new JTextPane_raya();
	jTPtextpane7.setFormato(0,false, true);
	jTPtextpane7.setName("textpane7");
	
	// Caption for box 191 on row 40, with the same non-interactive setup.
	jTPtextpane7.setText("Gastos extraordinarios por circunstancias excepcionales");
	jTPtextpane7.setEditable(false);

	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 40;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane7, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane8 = new JTextPane_raya();
	jTPtextpane8.setFormato(0,false, true);
	jTPtextpane8.setName("textpane8");
	
	// Corrector captions span 8 columns, one more than the total captions, because corrector box
	// labels start in column 8.
	jTPtextpane8.setText("2. Por utilización de personal asalariado");
	jTPtextpane8.setEditable(false);

	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 30;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane8, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane10 = new JTextPane_raya();
	jTPtextpane10.setFormato(0,false, true);
	jTPtextpane10.setName("textpane10");
	
	// The embedded line break splits the caption into two lines inside its single grid row, which
	// makes row 42 taller than its neighbours.
	jTPtextpane10.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos \nde forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
	jTPtextpane10.setEditable(false);

	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 42;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane10, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Second line of the yield header, under "Rendimiento" on row 6; both span columns 8 to 10.
	jLBlabel1 = new JLabel("base producto");
	jLBlabel1.setName("label1");

	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jLBlabel1, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane11 = new JTextPane_raya();
	jTPtextpane11.setFormato(0,false, true);
	jTPtextpane11.setName("textpane11");
	
	// Caption on row 21. Its 50 pixels of internal padding and its 10-pixel top inset match the
	// total income field on the same row.
	jTPtextpane11.setText("Total ingresos");
	jTPtextpane11.setEditable(false);

	jTPtextpane11.setFocusCycleRoot(false);
	jTPtextpane11.setFocusable(false);
	jTPtextpane11.setRequestFocusEnabled(false);
	jTPtextpane11.setOpaque(false);
	jTPtextpane11.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 21;
	gridBagConstraints.ipadx = 50;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	this.add(jTPtextpane11, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane13 = new JTextPane_raya();
	jTPtextpane13.setFormato(0,false, true);
	jTPtextpane13.setName("textpane13");
	
	// Caption for corrector 1 on row 29, the first line under the correctors heading on row 28.
	jTPtextpane13.setText("1. Por utilización de medios de producción ajenos en actividades agrícolas");
	jTPtextpane13.setEditable(false);

	jTPtextpane13.setFocusCycleRoot(false);
	jTPtextpane13.setFocusable(false);
	jTPtextpane13.setRequestFocusEnabled(false);
	jTPtextpane13.setOpaque(false);
	jTPtextpane13.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 29;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane13, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Corrector 1 field at column 9 on row 29, six columns wide.
	jTFE5AI1 = new JTextField("");
	jTFE5AI1.setName("E5AI1");
	
	
	jTFE5AI1.setColumns(6);
	jTFE5AI1.setToolTipText("1. Por utilización de medios de producción ajenos en actividades agrícolas");
	jTFE5AI1.getAccessibleContext().setAccessibleName("1. Por utilización de medios de producción ajenos en actividades agrícolas");
	jTFE5AI1.getAccessibleContext().setAccessibleDescription("1. Por utilización de medios de producción ajenos en actividades agrícolas");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 29;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI1, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane14 = new JTextPane_raya();
	jTPtextpane14.setFormato(0,false, true);
	jTPtextpane14.setName("textpane14");
	
	jTPtextpane14.setText("3. Por cultivos realizados en tierras arrendadas");
	jTPtextpane14.setEditable(false);

	jTPtextpane14.setFocusCycleRoot(false);
	jTPtextpane14.setFocusable(false);
	jTPtextpane14.setRequestFocusEnabled(false);
	jTPtextpane14.setOpaque(false);
	jTPtextpane14.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 31;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane14, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AI3 = new JTextField("");
	jTFE5AI3.setName("E5AI3");
	
	
	jTFE5AI3.setColumns(6);
	jTFE5AI3.setToolTipText("3. Por cultivos realizados en tierras arrendadas");
	jTFE5AI3.getAccessibleContext().setAccessibleName("3. Por cultivos realizados en tierras arrendadas");
	jTFE5AI3.getAccessibleContext().setAccessibleDescription("3. Por cultivos realizados en tierras arrendadas");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 31;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI3, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane15 = new JTextPane_raya();
	jTPtextpane15.setFormato(0,false, true);
	jTPtextpane15.setName("textpane15");
	
	jTPtextpane15.setText("4. Por piensos adquiridos a terceros en más del 50 por 100");
	jTPtextpane15.setEditable(false);

	jTPtextpane15.setFocusCycleRoot(false);
	jTPtextpane15.setFocusable(false);
	jTPtextpane15.setRequestFocusEnabled(false);
	jTPtextpane15.setOpaque(false);
	jTPtextpane15.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 32;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane15, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AI4 = new JTextField("");
	jTFE5AI4.setName("E5AI4");
	
	
	jTFE5AI4.setColumns(6);
	jTFE5AI4.setToolTipText("4. Por piensos adquiridos a terceros en más del 50 por 100");
	jTFE5AI4.getAccessibleContext().setAccessibleName("4. Por piensos adquiridos a terceros en más del 50 por 100");
	jTFE5AI4.getAccessibleContext().setAccessibleDescription("4. Por piensos adquiridos a terceros en más del 50 por 100");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 32;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI4, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane16 = new JTextPane_raya();
	jTPtextpane16.setFormato(0,false, true);
	jTPtextpane16.setName("textpane16");
	
	jTPtextpane16.setText("5. Por actividades de agricultura ecológica");
	jTPtextpane16.setEditable(false);

	jTPtextpane16.setFocusCycleRoot(false);
	jTPtextpane16.setFocusable(false);
	jTPtextpane16.setRequestFocusEnabled(false);
	jTPtextpane16.setOpaque(false);
	jTPtextpane16.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 33;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane16, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AI5 = new JTextField("");
	// The component is named E5AI7, while the next two corrector fields are named E5AI5 and E5AI6.
	// Anything that looks components up by name, as habilitarSegunbEstados does for the product
	// launchers, sees these names rather than the Java field names.
	jTFE5AI5.setName("E5AI7");
	
	
	jTFE5AI5.setColumns(6);
	jTFE5AI5.setToolTipText("5. Por actividades de agricultura ecológica");
	jTFE5AI5.getAccessibleContext().setAccessibleName("5. Por actividades de agricultura ecológica");
	jTFE5AI5.getAccessibleContext().setAccessibleDescription("5. Por actividades de agricultura ecológica");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 33;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI5, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Named T5AM, without the E5 prefix used by the other amounts. It is box 194 on row 43, the
	// last row of the grid.
	jTFT5AM = new JTextField("");
	jTFT5AM.setName("T5AM");
	
	
	jTFT5AM.setColumns(12);
	jTFT5AM.setToolTipText("Rendimiento neto reducido ( [192] - [193] )");
	jTFT5AM.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [192] - [193] )");
	jTFT5AM.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [192] - [193] )");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 43;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFT5AM, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane18 = new JTextPane_raya();
	jTPtextpane18.setFormato(0,false, true);
	jTPtextpane18.setName("textpane18");
	
	// Caption for the criterion mark on row 4. It spans 9 columns with 15 pixels of padding; box
	// 173 sits in column 9 and the mark field in column 10.
	jTPtextpane18.setText("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una \"X\"");
	jTPtextpane18.setEditable(false);

	jTPtextpane18.setFocusCycleRoot(false);
	jTPtextpane18.setFocusable(false);
	jTPtextpane18.setRequestFocusEnabled(false);
	jTPtextpane18.setOpaque(false);
	jTPtextpane18.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 9;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 15;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane18, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Only two columns wide, enough for the single mark the caption asks for.
	jTFE5ACI = new JTextField("");
	jTFE5ACI.setName("E5ACI");
	
	
	jTFE5ACI.setColumns(2);
	jTFE5ACI.setToolTipText("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una “X”");
	jTFE5ACI.getAccessibleContext().setAccessibleName("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una “X”");
	jTFE5ACI.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una “X”");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 10;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ACI, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Holder field for box 171 on row 1, the first row under the toolbar.
	jTFE5AT = new JTextField("");
	jTFE5AT.setName("E5AT");
	
	
	jTFE5AT.setColumns(10);
	jTFE5AT.setToolTipText("Contribuyente titular de la actividad");
	jTFE5AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
	jTFE5AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AT, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane22 = new JTextPane_raya();
	jTPtextpane22.setFormato(0,false, true);
	jTPtextpane22.setName("textpane22");
	
	jTPtextpane22.setText("Actividad realizada. Clave");
	jTPtextpane22.setEditable(false);

	jTPtextpane22.setFocusCycleRoot(false);
	jTPtextpane22.setFocusable(false);
	jTPtextpane22.setRequestFocusEnabled(false);
	jTPtextpane22.setOpaque(false);
	jTPtextpane22.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane22, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane23 = new JTextPane_raya();
	jTPtextpane23.setFormato(0,false, true);
	jTPtextpane23.setName("textpane23");
	
	jTPtextpane23.setText("Contribuyente titular de la actividad");
	jTPtextpane23.setEditable(false);

	jTPtextpane23.setFocusCycleRoot(false);
	jTPtextpane23.setFocusable(false);
	jTPtextpane23.setRequestFocusEnabled(false);
	jTPtextpane23.setOpaque(false);
	jTPtextpane23.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane23, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// The EAST anchor without fill right-aligns the income amounts inside column 3. The width of
	// that column comes from the 30 pixels of padding on its header.
	LV_E5AU07 = new AEAT_LV_irpf(true);
	LV_E5AU07.setName("E5AU07");
	
	
	LV_E5AU07.setColumns(12);
	LV_E5AU07.setToolTipText("Ingresos íntegros");
	LV_E5AU07.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU07.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 14;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU07, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU08 = new AEAT_LV_irpf(true);
	LV_E5AU08.setName("E5AU08");
	
	
	LV_E5AU08.setColumns(12);
	LV_E5AU08.setToolTipText("Ingresos íntegros");
	LV_E5AU08.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU08.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 15;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU08, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU09 = new AEAT_LV_irpf(true);
	LV_E5AU09.setName("E5AU09");
	
	
	LV_E5AU09.setColumns(12);
	LV_E5AU09.setToolTipText("Ingresos íntegros");
	LV_E5AU09.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU09.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 16;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU09, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU10 = new AEAT_LV_irpf(true);
	LV_E5AU10.setName("E5AU10");
	
	
	LV_E5AU10.setColumns(12);
	LV_E5AU10.setToolTipText("Ingresos íntegros");
	LV_E5AU10.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU10.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 17;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU10, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU11 = new AEAT_LV_irpf(true);
	LV_E5AU11.setName("E5AU11");
	
	
	LV_E5AU11.setColumns(12);
	LV_E5AU11.setToolTipText("Ingresos íntegros");
	LV_E5AU11.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU11.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 18;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU11, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU12 = new AEAT_LV_irpf(true);
	LV_E5AU12.setName("E5AU12");
	
	
	LV_E5AU12.setColumns(12);
	LV_E5AU12.setToolTipText("Ingresos íntegros");
	LV_E5AU12.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU12.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 19;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU12, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU13 = new AEAT_LV_irpf(true);
	LV_E5AU13.setName("E5AU13");
	
	
	LV_E5AU13.setColumns(12);
	LV_E5AU13.setToolTipText("Ingresos íntegros");
	LV_E5AU13.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU13.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 20;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU13, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// The extra 30 pixels of internal padding widen this header and therefore the whole income
	// column below it.
	jLBlabel10 = new JLabel("Ingresos íntegros");
	jLBlabel10.setName("label10");

	jLBlabel10.setFocusCycleRoot(false);
	jLBlabel10.setFocusable(false);
	jLBlabel10.setRequestFocusEnabled(false);
	jLBlabel10.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 30;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jLBlabel10, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Product header spanning columns 0 to 2, above the ordinal panes "1" to "13".
	jLBlabel11 = new JLabel("Productos");
	jLBlabel11.setName("label11");

	jLBlabel11.setFocusCycleRoot(false);
	jLBlabel11.setFocusable(false);
	jLBlabel11.setRequestFocusEnabled(false);
	jLBlabel11.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 7;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jLBlabel11, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Product 1 income at row 8, the first product row, right-aligned in column 3 like the other
	// income launchers.
	LV_E5AU01 = new AEAT_LV_irpf(true);
	LV_E5AU01.setName("E5AU01");
	
	
	LV_E5AU01.setColumns(12);
	LV_E5AU01.setToolTipText("Ingresos íntegros");
	LV_E5AU01.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU01.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU01, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Index field for product 1 in column 6, the same column as the other twelve index fields.
	jTFE501 = new JTextField("");
	jTFE501.setName("E501");
	
	
	jTFE501.setColumns(5);
	jTFE501.setToolTipText("Índice");
	jTFE501.getAccessibleContext().setAccessibleName("Índice");
	jTFE501.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE501, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN01 = new JTextField("");
	jTFE5ARN01.setName("E5ARN01");
	
	
	jTFE5ARN01.setColumns(12);
	jTFE5ARN01.setToolTipText("Rendimiento base producto");
	jTFE5ARN01.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN01.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN01, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU02 = new AEAT_LV_irpf(true);
	LV_E5AU02.setName("E5AU02");
	
	
	LV_E5AU02.setColumns(12);
	LV_E5AU02.setToolTipText("Ingresos íntegros");
	LV_E5AU02.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU02.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 9;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU02, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE502 = new JTextField("");
	jTFE502.setName("E502");
	
	
	jTFE502.setColumns(5);
	jTFE502.setToolTipText("Índice");
	jTFE502.getAccessibleContext().setAccessibleName("Índice");
	jTFE502.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 9;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE502, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN02 = new JTextField("");
	jTFE5ARN02.setName("E5ARN02");
	
	
	jTFE5ARN02.setColumns(12);
	jTFE5ARN02.setToolTipText("Rendimiento base producto");
	jTFE5ARN02.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN02.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 9;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN02, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN03 = new JTextField("");
	jTFE5ARN03.setName("E5ARN03");
	
	
	jTFE5ARN03.setColumns(12);
	jTFE5ARN03.setToolTipText("Rendimiento base producto");
	jTFE5ARN03.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN03.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 10;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN03, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE503 = new JTextField("");
	jTFE503.setName("E503");
	
	
	jTFE503.setColumns(5);
	jTFE503.setToolTipText("Índices");
	jTFE503.getAccessibleContext().setAccessibleName("Índices");
	jTFE503.getAccessibleContext().setAccessibleDescription("Índices");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 10;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE503, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU03 = new AEAT_LV_irpf(true);
	LV_E5AU03.setName("E5AU03");
	
	
	LV_E5AU03.setColumns(12);
	LV_E5AU03.setToolTipText("Ingresos íntegros");
	LV_E5AU03.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU03.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 10;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU03, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU04 = new AEAT_LV_irpf(true);
	LV_E5AU04.setName("E5AU04");
	
	
	LV_E5AU04.setColumns(12);
	LV_E5AU04.setToolTipText("Ingresos íntegros");
	LV_E5AU04.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU04.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 11;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU04, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE504 = new JTextField("");
	jTFE504.setName("E504");
	
	
	jTFE504.setColumns(5);
	jTFE504.setToolTipText("Índice");
	jTFE504.getAccessibleContext().setAccessibleName("Índice");
	jTFE504.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 11;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE504, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN04 = new JTextField("");
	jTFE5ARN04.setName("E5ARN04");
	
	
	jTFE5ARN04.setColumns(12);
	jTFE5ARN04.setToolTipText("Rendimiento base producto");
	jTFE5ARN04.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN04.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 11;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN04, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU05 = new AEAT_LV_irpf(true);
	LV_E5AU05.setName("E5AU05");
	
	
	LV_E5AU05.setColumns(12);
	LV_E5AU05.setToolTipText("Ingresos íntegros");
	LV_E5AU05.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU05.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 12;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU05, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE505 = new JTextField("");
	jTFE505.setName("E505");
	
	
	jTFE505.setColumns(5);
	jTFE505.setToolTipText("Índice");
	jTFE505.getAccessibleContext().setAccessibleName("Índice");
	jTFE505.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 12;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE505, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN05 = new JTextField("");
	jTFE5ARN05.setName("E5ARN05");
	
	
	jTFE5ARN05.setColumns(12);
	jTFE5ARN05.setToolTipText("Rendimiento base producto");
	jTFE5ARN05.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN05.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 12;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN05, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	LV_E5AU06 = new AEAT_LV_irpf(true);
	LV_E5AU06.setName("E5AU06");
	
	
	LV_E5AU06.setColumns(12);
	LV_E5AU06.setToolTipText("Ingresos íntegros");
	LV_E5AU06.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	LV_E5AU06.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 13;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AU06, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE506 = new JTextField("");
	jTFE506.setName("E506");
	
	
	jTFE506.setColumns(5);
	jTFE506.setToolTipText("Índice");
	jTFE506.getAccessibleContext().setAccessibleName("Índice");
	jTFE506.getAccessibleContext().setAccessibleDescription("Índice");

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 13;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE506, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5ARN06 = new JTextField("");
	jTFE5ARN06.setName("E5ARN06");
	
	
	jTFE5ARN06.setColumns(12);
	jTFE5ARN06.setToolTipText("Rendimiento base producto");
	jTFE5ARN06.getAccessibleContext().setAccessibleName("Rendimiento base producto");
	jTFE5ARN06.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 13;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5ARN06, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 175 on row 23, the first row of the ladder after the description pane on row 22.
	jTFE5AA = new JTextField("");
	jTFE5AA.setName("E5AA");
	
	
	jTFE5AA.setColumns(12);
	jTFE5AA.setToolTipText("Rendimiento neto previo (suma de los rendimientos base)");
	jTFE5AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma de los rendimientos base)");
	jTFE5AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma de los rendimientos base)");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 23;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AA, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box 179 on row 27; its tooltip lists the four boxes it is derived from.
	jTFE5AC = new JTextField("");
	jTFE5AC.setName("E5AC");
	
	
	jTFE5AC.setColumns(12);
	jTFE5AC.setToolTipText("Rendimiento neto minorado ( [175] - [176] - [177] - [178] )");
	jTFE5AC.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ( [175] - [176] - [177] - [178] )");
	jTFE5AC.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ( [175] - [176] - [177] - [178] )");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 27;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AC, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane25 = new JTextPane_raya();
	jTPtextpane25.setFormato(0,false, true);
	jTPtextpane25.setName("textpane25");
	
	// Caption for corrector 6 on row 34. The amount is part of the caption text only; no code in
	// this panel compares against it.
	jTPtextpane25.setText("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
	jTPtextpane25.setEditable(false);

	jTPtextpane25.setFocusCycleRoot(false);
	jTPtextpane25.setFocusable(false);
	jTPtextpane25.setRequestFocusEnabled(false);
	jTPtextpane25.setOpaque(false);
	jTPtextpane25.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 34;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane25, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AI6 = new JTextField("");
	jTFE5AI6.setName("E5AI5");
	
	
	jTFE5AI6.setColumns(6);
	jTFE5AI6.setToolTipText("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
	jTFE5AI6.getAccessibleContext().setAccessibleName("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
	jTFE5AI6.getAccessibleContext().setAccessibleDescription("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 34;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI6, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane26 = new JTextPane_raya();
	jTPtextpane26.setFormato(0,false, true);
	jTPtextpane26.setName("textpane26");
	
	jTPtextpane26.setText("7. Índice corrector en determinadas actividades forestales");
	jTPtextpane26.setEditable(false);

	jTPtextpane26.setFocusCycleRoot(false);
	jTPtextpane26.setFocusable(false);
	jTPtextpane26.setRequestFocusEnabled(false);
	jTPtextpane26.setOpaque(false);
	jTPtextpane26.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 35;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane26, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AI7 = new JTextField("");
	jTFE5AI7.setName("E5AI6");
	
	
	jTFE5AI7.setColumns(6);
	jTFE5AI7.setToolTipText("7. Índice corrector en determinadas actividades forestales");
	jTFE5AI7.getAccessibleContext().setAccessibleName("7. Índice corrector en determinadas actividades forestales");
	jTFE5AI7.getAccessibleContext().setAccessibleDescription("7. Índice corrector en determinadas actividades forestales");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 35;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AI7, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Button at row 2, spanning four columns from column 9, beside the key launcher. Its
	// placeholder strings are replaced in initRestoComponentes.
	jBMIRA = new JButton();
	jBMIRA.setName("MIRA");
	
	
	jBMIRA.setText("");
	jBMIRA.setToolTipText("null");
	jBMIRA.getAccessibleContext().setAccessibleName("null");
	jBMIRA.getAccessibleContext().setAccessibleDescription("null");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 4;
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jBMIRA, gridBagConstraints);
	
	// A click delegates to jBMIRAActionPerformed, which checks the declarant and IDIAEAGR before
	// opening anything.
	jBMIRA.addActionListener(new ActionListener() { 
	    public void actionPerformed(ActionEvent e) {
		jBMIRAActionPerformed();
	    }
	});
	
	gridBagConstraints = new GridBagConstraints();
	jLBlabel18 = new JLabel("Rendimiento");
	jLBlabel18.setName("label18");

	jLBlabel18.setFocusCycleRoot(false);
	jLBlabel18.setFocusable(false);
	jLBlabel18.setRequestFocusEnabled(false);
	jLBlabel18.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jLBlabel18, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Box-number labels carry a thin black border, and their EAST anchor pushes them against the
	// field in the next column. Box 172 sits on row 2, beside the key launcher.
	jLBlabel43 = new JLabel("172");
	jLBlabel43.setName("label43");

	jLBlabel43.setFocusCycleRoot(false);
	jLBlabel43.setFocusable(false);
	jLBlabel43.setRequestFocusEnabled(false);
	jLBlabel43.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel43.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel43, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel44 = new JLabel("171");
	jLBlabel44.setName("label44");

	jLBlabel44.setFocusCycleRoot(false);
	jLBlabel44.setFocusable(false);
	jLBlabel44.setRequestFocusEnabled(false);
	jLBlabel44.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel44.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel44, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel45 = new JLabel("173");
	jLBlabel45.setName("label45");

	jLBlabel45.setFocusCycleRoot(false);
	jLBlabel45.setFocusable(false);
	jLBlabel45.setRequestFocusEnabled(false);
	jLBlabel45.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	// Box 173 is in column 9, next to the criterion mark field in column 10.
	gridBagConstraints.gridx = 9;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel45.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel45, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel46 = new JLabel("174");
	jLBlabel46.setName("label46");

	jLBlabel46.setFocusCycleRoot(false);
	jLBlabel46.setFocusable(false);
	jLBlabel46.setRequestFocusEnabled(false);
	jLBlabel46.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	// Box 174 is in column 2, left of the total income field that starts in column 3. It shares
	// that field's 10-pixel top inset so both stay aligned.
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 21;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	jLBlabel46.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel46, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel47 = new JLabel("175");
	jLBlabel47.setName("label47");

	jLBlabel47.setFocusCycleRoot(false);
	jLBlabel47.setFocusable(false);
	jLBlabel47.setRequestFocusEnabled(false);
	jLBlabel47.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 23;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel47.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel47, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel48 = new JLabel("178");
	jLBlabel48.setName("label48");

	jLBlabel48.setFocusCycleRoot(false);
	jLBlabel48.setFocusable(false);
	jLBlabel48.setRequestFocusEnabled(false);
	jLBlabel48.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 26;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel48.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel48, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel49 = new JLabel("179");
	jLBlabel49.setName("label49");

	jLBlabel49.setFocusCycleRoot(false);
	jLBlabel49.setFocusable(false);
	jLBlabel49.setRequestFocusEnabled(false);
	jLBlabel49.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 27;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel49.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel49, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel50 = new JLabel("180");
	jLBlabel50.setName("label50");

	jLBlabel50.setFocusCycleRoot(false);
	jLBlabel50.setFocusable(false);
	jLBlabel50.setRequestFocusEnabled(false);
	jLBlabel50.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	// Corrector boxes 180 to 186 occupy column 8 on rows 29 to 35, one column right of the total
	// boxes.
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 29;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel50.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel50, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel51 = new JLabel("181");
	jLBlabel51.setName("label51");

	jLBlabel51.setFocusCycleRoot(false);
	jLBlabel51.setFocusable(false);
	jLBlabel51.setRequestFocusEnabled(false);
	jLBlabel51.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 30;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel51.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel51, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel52 = new JLabel("182");
	jLBlabel52.setName("label52");

	jLBlabel52.setFocusCycleRoot(false);
	jLBlabel52.setFocusable(false);
	jLBlabel52.setRequestFocusEnabled(false);
	jLBlabel52.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 31;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel52.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel52, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel53 = new JLabel("183");
	jLBlabel53.setName("label53");

	jLBlabel53.setFocusCycleRoot(false);
	jLBlabel53.setFocusable(false);
	jLBlabel53.setRequestFocusEnabled(false);
	jLBlabel53.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 32;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel53.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel53, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel54 = new JLabel("184");
	jLBlabel54.setName("label54");

	jLBlabel54.setFocusCycleRoot(false);
	jLBlabel54.setFocusable(false);
	jLBlabel54.setRequestFocusEnabled(false);
	jLBlabel54.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 33;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel54.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel54, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel55 = new JLabel("185");
	jLBlabel55.setName("label55");

	jLBlabel55.setFocusCycleRoot(false);
	jLBlabel55.setFocusable(false);
	jLBlabel55.setRequestFocusEnabled(false);
	jLBlabel55.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 34;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel55.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel55, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel56 = new JLabel("186");
	jLBlabel56.setName("label56");

	jLBlabel56.setFocusCycleRoot(false);
	jLBlabel56.setFocusable(false);
	jLBlabel56.setRequestFocusEnabled(false);
	jLBlabel56.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 35;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel56.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel56, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel57 = new JLabel("187");
	jLBlabel57.setName("label57");

	jLBlabel57.setFocusCycleRoot(false);
	jLBlabel57.setFocusable(false);
	jLBlabel57.setRequestFocusEnabled(false);
	jLBlabel57.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 36;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	jLBlabel57.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel57, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel58 = new JLabel("190");
	jLBlabel58.setName("label58");

	jLBlabel58.setFocusCycleRoot(false);
	jLBlabel58.setFocusable(false);
	jLBlabel58.setRequestFocusEnabled(false);
	jLBlabel58.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 39;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel58.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel58, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel59 = new JLabel("191");
	jLBlabel59.setName("label59");

	jLBlabel59.setFocusCycleRoot(false);
	jLBlabel59.setFocusable(false);
	jLBlabel59.setRequestFocusEnabled(false);
	jLBlabel59.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 40;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel59.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel59, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel60 = new JLabel("192");
	jLBlabel60.setName("label60");

	jLBlabel60.setFocusCycleRoot(false);
	jLBlabel60.setFocusable(false);
	jLBlabel60.setRequestFocusEnabled(false);
	jLBlabel60.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 41;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel60.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel60, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel61 = new JLabel("193");
	jLBlabel61.setName("label61");

	jLBlabel61.setFocusCycleRoot(false);
	jLBlabel61.setFocusable(false);
	jLBlabel61.setRequestFocusEnabled(false);
	jLBlabel61.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 42;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel61.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel61, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel62 = new JLabel("194");
	jLBlabel62.setName("label62");

	jLBlabel62.setFocusCycleRoot(false);
	jLBlabel62.setFocusable(false);
	jLBlabel62.setRequestFocusEnabled(false);
	jLBlabel62.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 43;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel62.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel62, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane27 = new JTextPane_raya();
	jTPtextpane27.setFormato(0,false, true);
	jTPtextpane27.setName("textpane27");
	
	// Caption for box 176 on row 24.
	jTPtextpane27.setText("Reducción por adquisición de gasóleo agrícola");
	jTPtextpane27.setEditable(false);

	jTPtextpane27.setFocusCycleRoot(false);
	jTPtextpane27.setFocusable(false);
	jTPtextpane27.setRequestFocusEnabled(false);
	jTPtextpane27.setOpaque(false);
	jTPtextpane27.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 24;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane27, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel63 = new JLabel("176");
	jLBlabel63.setName("label63");

	jLBlabel63.setFocusCycleRoot(false);
	jLBlabel63.setFocusable(false);
	jLBlabel63.setRequestFocusEnabled(false);
	jLBlabel63.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 24;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel63.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel63, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Gas-oil reduction launcher for box 176 on row 24. It is wired like the amortization
	// launcher, but with the suffix E5AM.
	LV_E5AM = new AEAT_LV_irpf(true);
	LV_E5AM.setName("E5AM");
	

	LV_E5AM.boton().addActionListener(new ActionListener() { 
	    public void actionPerformed(ActionEvent e) {
		jBTAsignaVentana("E5AM");
	    }
	});
	// The same key handling as the amortization launcher, with E5AM. With key "9" this suffix
	// opens nothing, because dameVentAmortiag accepts 9 only for E5AB.
	LV_E5AM.texto().addKeyListener(new KeyAdapter() { 
	    public void keyPressed(KeyEvent evento) {
	
		// Enter, modifier keys, tab and F1 do not open the window
		if (!(evento.getKeyCode()==KeyEvent.VK_ENTER|| 
			evento.getKeyCode() ==  17 || // Ctrl
			evento.getKeyCode() == 16 || // Shift
			evento.getKeyCode() == 18 || // Alt

			evento.getKeyCode() == 9 || // Tabulador
			evento.getKeyCode() == 65406 || // Alt Gr
			evento.getKeyCode() == 112)) // F1
	
		{
	
		    jBTAsignaVentana("E5AM");
		}
	    }
	});
	
	LV_E5AM.setColumns(12);
	LV_E5AM.setToolTipText("Reducción por adquisición de gasóleo agrícola");
	LV_E5AM.getAccessibleContext().setAccessibleName("Reducción por adquisición de gasóleo agrícola");
	LV_E5AM.getAccessibleContext().setAccessibleDescription("Reducción por adquisición de gasóleo agrícola");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 24;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AM, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane29 = new JTextPane_raya();
	jTPtextpane29.setFormato(0,false, true);
	jTPtextpane29.setName("textpane29");
	
	jTPtextpane29.setText("Reducción por adquisición de fertilizantes o plásticos");
	jTPtextpane29.setEditable(false);

	jTPtextpane29.setFocusCycleRoot(false);
	jTPtextpane29.setFocusable(false);
	jTPtextpane29.setRequestFocusEnabled(false);
	jTPtextpane29.setOpaque(false);
	jTPtextpane29.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 25;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane29, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel64 = new JLabel("177");
	jLBlabel64.setName("label64");

	jLBlabel64.setFocusCycleRoot(false);
	jLBlabel64.setFocusable(false);
	jLBlabel64.setRequestFocusEnabled(false);
	jLBlabel64.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 25;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel64.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel64, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// Fertiliser or plastics reduction launcher for box 177 on row 25, wired with the suffix E5AN.
	LV_E5AN = new AEAT_LV_irpf(true);
	LV_E5AN.setName("E5AN");
	

	LV_E5AN.boton().addActionListener(new ActionListener() { 
	    public void actionPerformed(ActionEvent e) {
		jBTAsignaVentana("E5AN");
	    }
	});
	LV_E5AN.texto().addKeyListener(new KeyAdapter() { 
	    public void keyPressed(KeyEvent evento) {
	
		// Enter, modifier keys, tab and F1 do not open the window
		if (!(evento.getKeyCode()==KeyEvent.VK_ENTER|| 
			evento.getKeyCode() ==  17 || // Ctrl
			evento.getKeyCode() == 16 || // Shift
			evento.getKeyCode() == 18 || // Alt

			evento.getKeyCode() == 9 || // Tabulador
			evento.getKeyCode() == 65406 || // Alt Gr
			evento.getKeyCode() == 112)) // F1
	
		{
	
		    jBTAsignaVentana("E5AN");
		}
	    }
	});
	
	LV_E5AN.setColumns(12);
	LV_E5AN.setToolTipText("Reducción por adquisición de fertilizantes o plásticos");
	LV_E5AN.getAccessibleContext().setAccessibleName("Reducción por adquisición de fertilizantes o plásticos");
	LV_E5AN.getAccessibleContext().setAccessibleDescription("Reducción por adquisición de fertilizantes o plásticos");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 25;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(LV_E5AN, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane30 = new JTextPane_raya();
	jTPtextpane30.setFormato(0,false, true);
	jTPtextpane30.setName("textpane30");
	
	// Caption on row 37 with 20 pixels of extra padding; its text states the rule behind box 188,
	// which this panel displays but does not compute.
	jTPtextpane30.setText("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
	jTPtextpane30.setEditable(false);

	jTPtextpane30.setFocusCycleRoot(false);
	jTPtextpane30.setFocusable(false);
	jTPtextpane30.setRequestFocusEnabled(false);
	jTPtextpane30.setOpaque(false);
	jTPtextpane30.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 37;
	gridBagConstraints.ipadx = 20;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane30, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel65 = new JLabel("188");
	jLBlabel65.setName("label65");

	jLBlabel65.setFocusCycleRoot(false);
	jLBlabel65.setFocusable(false);
	jLBlabel65.setRequestFocusEnabled(false);
	jLBlabel65.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 37;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel65.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel65, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AE = new JTextField("");
	jTFE5AE.setName("E5AE");
	
	
	jTFE5AE.setColumns(12);
	jTFE5AE.setToolTipText("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
	jTFE5AE.getAccessibleContext().setAccessibleName("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
	jTFE5AE.getAccessibleContext().setAccessibleDescription("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 37;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AE, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane31 = new JTextPane_raya();
	jTPtextpane31.setFormato(0,false, true);
	jTPtextpane31.setName("textpane31");
	
	jTPtextpane31.setText("Diferencia ( [187] - [188] )");
	jTPtextpane31.setEditable(false);

	jTPtextpane31.setFocusCycleRoot(false);
	jTPtextpane31.setFocusable(false);
	jTPtextpane31.setRequestFocusEnabled(false);
	jTPtextpane31.setOpaque(false);
	jTPtextpane31.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 38;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane31, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jLBlabel66 = new JLabel("189");
	jLBlabel66.setName("label66");

	jLBlabel66.setFocusCycleRoot(false);
	jLBlabel66.setFocusable(false);
	jLBlabel66.setRequestFocusEnabled(false);
	jLBlabel66.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.EAST;
	gridBagConstraints.fill = GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 7;
	gridBagConstraints.gridy = 38;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel66.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel66, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTFE5AF = new JTextField("");
	jTFE5AF.setName("E5AF");
	
	
	jTFE5AF.setColumns(12);
	jTFE5AF.setToolTipText("Diferencia ( [187] - [188] )");
	jTFE5AF.getAccessibleContext().setAccessibleName("Diferencia ( [187] - [188] )");
	jTFE5AF.getAccessibleContext().setAccessibleDescription("Diferencia ( [187] - [188] )");

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 8;
	gridBagConstraints.gridy = 38;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFE5AF, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// A two-segment pane: segment 0 holds the bold-formatted heading and segment 1 the bracketed
	// note. Each segment is set and formatted separately by its index.
	jTPtextpane32 = new AEAT_JTextPane("textpane32",2);
	jTPtextpane32.setText(0,"Rendimiento neto previo");
	jTPtextpane32.setFormato(0,3,false,false);
	jTPtextpane32.setText(1," (suma de los rendimientos base)");
	jTPtextpane32.setFormato(1,0,false,true );
	jTPtextpane32.setFocusCycleRoot(false);
	jTPtextpane32.setFocusable(false);
	jTPtextpane32.setRequestFocusEnabled(false);
	jTPtextpane32.setOpaque(false);
	jTPtextpane32.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 23;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane32, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane33 = new AEAT_JTextPane("textpane33",2);
	jTPtextpane33.setText(0,"Rendimiento neto minorado");
	jTPtextpane33.setFormato(0,3,false,false);
	jTPtextpane33.setText(1,"( [175] - [176] -  [177] - [178] )");
	jTPtextpane33.setFormato(1,0,false,true );
	jTPtextpane33.setFocusCycleRoot(false);
	jTPtextpane33.setFocusable(false);
	jTPtextpane33.setRequestFocusEnabled(false);
	jTPtextpane33.setOpaque(false);
	jTPtextpane33.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 27;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane33, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// A single-segment heading on row 28 with no box or field; the seven correctors follow on rows
	// 29 to 35.
	jTPtextpane34 = new AEAT_JTextPane("textpane34",1);
	jTPtextpane34.setText(0,"Índices correctores");
	jTPtextpane34.setFormato(0,3,false,false);
	jTPtextpane34.setFocusCycleRoot(false);
	jTPtextpane34.setFocusable(false);
	jTPtextpane34.setRequestFocusEnabled(false);
	jTPtextpane34.setOpaque(false);
	jTPtextpane34.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 28;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane34, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane35 = new AEAT_JTextPane("textpane35",2);
	jTPtextpane35.setText(0,"Rendimiento neto de módulos");
	jTPtextpane35.setFormato(0,3,false,true);
	// The second segment is empty, so only the heading shows on row 36.
	jTPtextpane35.setText(1,"");
	jTPtextpane35.setFormato(1,0,false,true );
	jTPtextpane35.setFocusCycleRoot(false);
	jTPtextpane35.setFocusable(false);
	jTPtextpane35.setRequestFocusEnabled(false);
	jTPtextpane35.setOpaque(false);
	jTPtextpane35.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 36;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane35, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane36 = new AEAT_JTextPane("textpane36",2);
	jTPtextpane36.setText(0,"Rendimiento neto de la actividad ");
	jTPtextpane36.setFormato(0,3,false,false);
	jTPtextpane36.setText(1,"( [189] - [190] - [191] )");
	jTPtextpane36.setFormato(1,0,false,true );
	jTPtextpane36.setFocusCycleRoot(false);
	jTPtextpane36.setFocusable(false);
	jTPtextpane36.setRequestFocusEnabled(false);
	jTPtextpane36.setOpaque(false);
	jTPtextpane36.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 41;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane36, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane37 = new AEAT_JTextPane("textpane37",2);
	jTPtextpane37.setText(0,"Rendimiento neto reducido");
	jTPtextpane37.setFormato(0,3,false,false);
	jTPtextpane37.setText(1," ( [192] - [193] )");
	jTPtextpane37.setFormato(1,0,false,true );
	jTPtextpane37.setFocusCycleRoot(false);
	jTPtextpane37.setFocusable(false);
	jTPtextpane37.setRequestFocusEnabled(false);
	jTPtextpane37.setOpaque(false);
	jTPtextpane37.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 43;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane37, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane38 = new JTextPane_raya();
	jTPtextpane38.setFormato(0,false, true);
	jTPtextpane38.setName("textpane38");
	
	// The line break puts the legal reference on a second line inside row 39.
	jTPtextpane38.setText("Reducción agricultores jóvenes \n(disposición adicional sexta de la Ley del Impuesto)");
	jTPtextpane38.setEditable(false);

	jTPtextpane38.setFocusCycleRoot(false);
	jTPtextpane38.setFocusable(false);
	jTPtextpane38.setRequestFocusEnabled(false);
	jTPtextpane38.setOpaque(false);
	jTPtextpane38.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 7;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 39;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane38, gridBagConstraints);
	gridBagConstraints = new GridBagConstraints();
	// Two-segment notice spanning all 11 columns of row 5, directly under the criterion mark row.
	jTPtextpane39 = new AEAT_JTextPane("textpane39",2);
	jTPtextpane39.setText(0,"Atención:");
	jTPtextpane39.setFormato(0,3,false,false);
	jTPtextpane39.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
	jTPtextpane39.setFormato(1,0,false,false);
	jTPtextpane39.setFocusCycleRoot(false);
	jTPtextpane39.setFocusable(false);
	jTPtextpane39.setRequestFocusEnabled(false);
	jTPtextpane39.setOpaque(false);
	jTPtextpane39.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 11;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane39, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	// The description pane spans 15 columns of row 22, with 5 pixels of internal padding and 10
	// pixels above and below. This leaves room for descriptions of up to three lines between total
	// income and the ladder.
	jTPdescProducto = new JTextPane_raya();
	jTPdescProducto.setFormato(3,false,false);
	jTPdescProducto.setName("descProducto");
	
	jTPdescProducto.setText("");
	jTPdescProducto.setEditable(false);

	jTPdescProducto.setFocusCycleRoot(false);
	jTPdescProducto.setFocusable(false);
	jTPdescProducto.setRequestFocusEnabled(false);
	jTPdescProducto.setOpaque(false);
	jTPdescProducto.setVerifyInputWhenFocusTarget(false);
	// The raised etched border frames the pane even while it is empty.
	jTPdescProducto.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 15;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 22;
	gridBagConstraints.ipadx = 5;
	gridBagConstraints.ipady = 5;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 10;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 10;
	this.add(jTPdescProducto, gridBagConstraints);
	
	gridBagConstraints = new GridBagConstraints();
	jTPtextpane42 = new JTextPane_raya();
	jTPtextpane42.setFormato(0,false,true);
	jTPtextpane42.setName("textpane42");
	
	// Ordinal label "1" on row 8, spanning columns 0 to 2; labels "2" to "13" continue down to row
	// 20.
	jTPtextpane42.setText("1");
	jTPtextpane42.setEditable(false);

	jTPtextpane42.setFocusCycleRoot(false);
	jTPtextpane42.setFocusable(false);
	jTPtextpane42.setRequestFocusEnabled(false);
	jTPtextpane42.setOpaque(false);
	jTPtextpane42.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 8;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane42, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane43 = new JTextPane_raya();
	jTPtextpane43.setFormato(0,false,true);
	jTPtextpane43.setName("textpane43");
	
	jTPtextpane43.setText("2");
	jTPtextpane43.setEditable(false);

	jTPtextpane43.setFocusCycleRoot(false);
	jTPtextpane43.setFocusable(false);
	jTPtextpane43.setRequestFocusEnabled(false);
	jTPtextpane43.setOpaque(false);
	jTPtextpane43.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 9;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane43, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane44 = new JTextPane_raya();
	jTPtextpane44.setFormato(0,false,true);
	jTPtextpane44.setName("textpane44");
	
	jTPtextpane44.setText("3");
	jTPtextpane44.setEditable(false);

	jTPtextpane44.setFocusCycleRoot(false);
	jTPtextpane44.setFocusable(false);
	jTPtextpane44.setRequestFocusEnabled(false);
	jTPtextpane44.setOpaque(false);
	jTPtextpane44.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 10;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane44, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane45 = new JTextPane_raya();
	jTPtextpane45.setFormato(0,false,true);
	jTPtextpane45.setName("textpane45");
	
	jTPtextpane45.setText("4");
	jTPtextpane45.setEditable(false);

	jTPtextpane45.setFocusCycleRoot(false);
	jTPtextpane45.setFocusable(false);
	jTPtextpane45.setRequestFocusEnabled(false);
	jTPtextpane45.setOpaque(false);
	jTPtextpane45.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 11;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane45, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane46 = new JTextPane_raya();
	jTPtextpane46.setFormato(0,false,true);
	jTPtextpane46.setName("textpane46");
	
	jTPtextpane46.setText("5");
	jTPtextpane46.setEditable(false);

	jTPtextpane46.setFocusCycleRoot(false);
	jTPtextpane46.setFocusable(false);
	jTPtextpane46.setRequestFocusEnabled(false);
	jTPtextpane46.setOpaque(false);
	jTPtextpane46.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 12;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane46, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane47 = new JTextPane_raya();
	jTPtextpane47.setFormato(0,false,true);
	jTPtextpane47.setName("textpane47");
	
	jTPtextpane47.setText("6");
	jTPtextpane47.setEditable(false);

	jTPtextpane47.setFocusCycleRoot(false);
	jTPtextpane47.setFocusable(false);
	jTPtextpane47.setRequestFocusEnabled(false);
	jTPtextpane47.setOpaque(false);
	jTPtextpane47.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 13;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane47, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane48 = new JTextPane_raya();
	jTPtextpane48.setFormato(0,false,true);
	jTPtextpane48.setName("textpane48");
	
	jTPtextpane48.setText("7");
	jTPtextpane48.setEditable(false);

	jTPtextpane48.setFocusCycleRoot(false);
	jTPtextpane48.setFocusable(false);
	jTPtextpane48.setRequestFocusEnabled(false);
	jTPtextpane48.setOpaque(false);
	jTPtextpane48.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 14;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane48, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane49 = new JTextPane_raya();
	jTPtextpane49.setFormato(0,false,true);
	jTPtextpane49.setName("textpane49");
	
	jTPtextpane49.setText("8");
	jTPtextpane49.setEditable(false);

	jTPtextpane49.setFocusCycleRoot(false);
	jTPtextpane49.setFocusable(false);
	jTPtextpane49.setRequestFocusEnabled(false);
	jTPtextpane49.setOpaque(false);
	jTPtextpane49.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 15;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane49, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane50 = new JTextPane_raya();
	jTPtextpane50.setFormato(0,false,true);
	jTPtextpane50.setName("textpane50");
	
	jTPtextpane50.setText("9");
	jTPtextpane50.setEditable(false);

	jTPtextpane50.setFocusCycleRoot(false);
	jTPtextpane50.setFocusable(false);
	jTPtextpane50.setRequestFocusEnabled(false);
	jTPtextpane50.setOpaque(false);
	jTPtextpane50.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 16;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane50, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane51 = new JTextPane_raya();
	jTPtextpane51.setFormato(0,false,true);
	jTPtextpane51.setName("textpane51");
	
	jTPtextpane51.setText("10");
	jTPtextpane51.setEditable(false);

	jTPtextpane51.setFocusCycleRoot(false);
	jTPtextpane51.setFocusable(false);
	jTPtextpane51.setRequestFocusEnabled(false);
	jTPtextpane51.setOpaque(false);
	jTPtextpane51.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 17;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane51, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane52 = new JTextPane_raya();
	jTPtextpane52.setFormato(0,false,true);
	jTPtextpane52.setName("textpane52");
	
	jTPtextpane52.setText("11");
	jTPtextpane52.setEditable(false);

	jTPtextpane52.setFocusCycleRoot(false);
	jTPtextpane52.setFocusable(false);
	jTPtextpane52.setRequestFocusEnabled(false);
	jTPtextpane52.setOpaque(false);
	jTPtextpane52.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 18;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane52, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane53 = new JTextPane_raya();
	jTPtextpane53.setFormato(0,false,true);
	jTPtextpane53.setName("textpane53");
	
	jTPtextpane53.setText("12");
	jTPtextpane53.setEditable(false);

	jTPtextpane53.setFocusCycleRoot(false);
	jTPtextpane53.setFocusable(false);
	jTPtextpane53.setRequestFocusEnabled(false);
	jTPtextpane53.setOpaque(false);
	jTPtextpane53.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 19;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane53, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	jTPtextpane54 = new JTextPane_raya();
	jTPtextpane54.setFormato(0,false,true);
	jTPtextpane54.setName("textpane54");
	
	// Ordinal "13" on row 20, the last product row.
	jTPtextpane54.setText("13");
	jTPtextpane54.setEditable(false);

	jTPtextpane54.setFocusCycleRoot(false);
	jTPtextpane54.setFocusable(false);
	jTPtextpane54.setRequestFocusEnabled(false);
	jTPtextpane54.setOpaque(false);
	jTPtextpane54.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 20;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane54, gridBagConstraints);
    }

    




    /**
     * Opens the dialog that dameVentAmortiag picks for the field with this suffix, gives it the
     * matching help topic, and releases it after it returns.
     */
    private void jBTAsignaVentana(String sSufijo)
    {
        String sVentDestino;

        // The suffix is written to the static JDialogo.sSufijo before the lookup, so it is set
        // even when no dialog opens and it stays set after this method returns.
        JDialogo.sSufijo = sSufijo;
        // Stays "" for any suffix other than the three matched below.
        String sHTopic = "";
        // An empty result means the current key gives this field no dialog, and the method then
        // does nothing more.
        if(!(sVentDestino=dameVentAmortiag(sSufijo)).equals(""))
        {
            // Case-insensitive match of the suffix to the topic kept for that field by
            // establecerAyuda.
            if(sSufijo.equalsIgnoreCase("E5AM"))
                sHTopic = sHelpTopicE5AM;
            else if(sSufijo.equalsIgnoreCase("E5AN"))
                sHTopic = sHelpTopicE5AN;
            else if(sSufijo.equalsIgnoreCase("E5AB"))
                sHTopic = sHelpTopicE5AB;

            // Only the prefix is checked; the "~suffix" tail built by dameVentAmortiag is not used
            // here.
            if (sVentDestino.startsWith("JDlgAmortiAg"))
            {
                // A new dialog is built on every call, so no state is carried over between
                // openings.
                JDlgAmortiAg jDlgAmortiAg = new JDlgAmortiAg();
                // Once visualizarDialogo returns, the dialog's engine is released and the window
                // disposed.
                AEAT_Herramientas.visualizarDialogo(jDlgAmortiAg,sHTopic);
                jDlgAmortiAg.eliminarMotor();
                jDlgAmortiAg.dispose();
            }
            else
            {
                // Every other non-empty result, which dameVentAmortiag builds only as
                // "JDlg1Importe~suffix", uses the single-amount dialog with the same release
                // steps.
                JDlg1Importe jDlg1Importe = new JDlg1Importe();
                AEAT_Herramientas.visualizarDialogo(jDlg1Importe,sHTopic);
                jDlg1Importe.eliminarMotor();
                jDlg1Importe.dispose();
            }
        }
    }


    /**
     * Reads engine field "WMOD0" + (indice - 1) and translates the three dialog names it
     * recognises into the id of their unit field.
     */
    public String DamePartidaUnidades(int indice)
    {
        String id_partida_unidades = "";

        // Plain concatenation with no padding: indice 3 gives "WMOD02", and indice 12 gives
        // "WMOD011".
        String Motor = "WMOD0" + (indice - 1);

        // The value is compared as a whole string against the three names below.
        String acceso2 =Aplicacion.motorReglas.obtenerPartidaString(Motor);

        // JDlgVMAGPV01 maps to UNIDADES, JDlgVMAGPV05 to V2VD13, and JDlgVMAGPV06 to V3UNI.
        if (acceso2.equals( "JDlgVMAGPV01"))
        {
            id_partida_unidades = "UNIDADES";
        }
        else if (acceso2.equals( "JDlgVMAGPV05"))
        {
            id_partida_unidades = "V2VD13";
        }
        else if (acceso2.equals( "JDlgVMAGPV06"))
        {
            id_partida_unidades = "V3UNI";
        }
        // Any other value, including "", returns "".
        return id_partida_unidades;
    }



    // Completes the decimal part of the amount to two digits
    public String ModificaString(String cadena_original)
    {
        // Worked cases: "12" becomes "12.00", "12.0" becomes "12.00", "12.5" stays "12.5", and ""
        // becomes "0.00".
        String cad_antes_punto = "";
        String cad_despues_punto = "";
        String cadena_modificada = cadena_original;

        // Splits on a literal dot. split drops trailing empty strings, so "" produces a single
        // empty element and takes the branch below.
        String[] partes = cadena_original.split("\\.");
        if (partes.length > 1)
        {
            cad_antes_punto = partes[0];
            cad_despues_punto = partes[1];
            // Only a decimal part that is exactly "0" is padded; "5" or "50" are left as they are.
            if (cad_despues_punto.equals("0"))
            {
                cad_despues_punto = "00";
                cadena_modificada = cad_antes_punto + "." + cad_despues_punto;
            }
        }
        else if (partes.length == 1)
        {
            cad_antes_punto = partes[0];
            // Empty input first becomes "0", so the ".00" appended next gives "0.00".
            if (cad_antes_punto.equals(""))
            {
                cadena_modificada += "0";
            }
            cadena_modificada += ".00";
        }

        // Inputs with more than one dot, such as "1.2.3", come back unchanged, because partes[1]
        // is "2" and is not padded.
        return cadena_modificada;
    }

    /**
     * Formats a dot-decimal number string with Spanish symbols and exactly two decimals; for
     * example, "1234567.5" becomes "1.234.567,50".
     */
    public String FormateaString(String cadena_original)
    {
        // es_ES symbols use '.' to group thousands and ',' as the decimal separator.
        Locale currentLocale = new Locale("es","ES");
        String formato="";
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

        int ndecimales = 2;
        // With the two decimals added below, the pattern becomes "#,###,###,##0.00"; DecimalFormat
        // repeats the last grouping interval, 3, for every group.
        formato="#,###,###,##0";
        double numero = 0.0;

        // ndecimales is fixed at 2, so the dot and two zeros are always appended to the pattern.
        if (ndecimales > 0)
                formato += ".";
            for (int i=0; i<ndecimales; i++)
                formato += '0';

        DecimalFormat df = new DecimalFormat(formato,otherSymbols);
        // Empty input formats as 0, giving "0,00". Double.parseDouble expects '.' as the decimal
        // mark, and non-numeric text throws NumberFormatException to the caller.
        if (!cadena_original.equals(""))
            numero = Double.parseDouble(cadena_original);
        // The formato variable is reused to hold the formatted output.
        formato = df.format(numero);

        return formato;
    }

    /**
     * Looks up ID_MODULO in the IRPFMOD table for a given IAE id and module order.
     */
    public double DameIDModulo(String id_iae, int ordenmod)
    {
        double id_modulo = 0.0;
        try
        {
            // The condition is built by concatenation: id_iae "12" with ordenmod 3 gives "ID_IAE =
            // 12 AND ORDENMOD = '3'". The id is inserted as given, without quotes, while the order
            // is quoted.
            String cadena_condicion = "ID_IAE = " + id_iae;
            cadena_condicion += " AND ORDENMOD = '";
            cadena_condicion += ordenmod;
            cadena_condicion += "'";

            ResultSet tabla = acceso.DameTabla("IRPFMOD", cadena_condicion , "");

            // Each row overwrites the previous value, so several matches return the last one and
            // no match returns 0.0.
            while (tabla.next())
                id_modulo = tabla.getDouble("ID_MODULO");
        }
        catch (Exception e)
        {
            // Errors are logged and the value read so far is returned, so a failure looks like 0.0
            // to callers.
            AEAT_logger.getLogger().fatal(e);
        }

        return id_modulo;

    }


    /**
     * Applies 13 enable flags to the product launchers that are direct children of this panel and
     * mirrors each flag into an engine state.
     */
    private void habilitarSegunbEstados(boolean[] estados)
    {
        IMotor motor = Aplicacion.motorReglas;
        int indiceComponente;

        // getComponents returns only direct children; initComponents adds every launcher directly
        // to this panel, so all thirteen are found.
        Component[] componentes = this.getComponents();
        for (int i = 0; i < componentes.length; i++)
        {
            // Only launchers that have a name are considered; plain text fields and panes are
            // skipped.
            if ((componentes[i] instanceof AEAT_LV_irpf) && (componentes[i].getName()!=null))
            {
                if (componentes[i].getName().startsWith("E5AU"))
                {
                    String nombcomp = componentes[i].getName();
                    // Characters 4 and 5 of the name give the product number: "E5AU07" gives 7,
                    // which reads estados[6]. Names must carry two digits between 01 and 13, or
                    // the parse or the array access fails.
                    indiceComponente = Integer.parseInt(nombcomp.substring(4, 6));
                    componentes[i].setEnabled(estados[indiceComponente-1]);
                    // Rebuilds the same name string, which is also the engine field whose state is
                    // written below.
                    String nombestado = "E5AU" + nombcomp.substring(4, 6);
                    int estado;

                    // 255 is written for an enabled line and 254 for a disabled one, the same pair
                    // cargar and habilitarBotones use.
                    if (estados[indiceComponente-1])
                        estado = 255;
                    else
                        estado = 254;

                    // States are written only when the table has at least one record; otherwise
                    // only the Swing enabled flag changes.
                    if (motor.recordCount("E3REGESTAGR/DATO") > 0)
                        motor.establecerEstado(nombestado, estado);
                }
            }
        }
    }

    /**
     * Recomputes which product lines are enabled from the key E5ADE and the fields E5ID1 to
     * E5ID13, sets the states of the reduction fields, and ends by calling habilitarSegunbEstados.
     */
    public void habilitarBotones()
    {
        Declarantes quien = null;
        try
        {
            // A failure is logged, and quien then stays null.
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        // Engine of the current declarant; every read and write below goes through it, not through
        // Aplicacion.motorReglas.
        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        // All thirteen flags start false, and only the key branch below sets any of them true.
        boolean[] estados = new boolean[13];

        // A joint declaration skips straight to the final call, which disables all thirteen lines.
        if ( !quien.equals(Declarantes.Unidad_familiar))
        {
            // An activity with a key has its 13 products: one MODULOAGR record each (the product
            // dialogs work on record j) and E5IDj = j, which enables line j below
            if (!"".equals(motor.obtenerPartidaString("E5ADE")))
            {
                // Adds records until MODULOAGR holds 13. A table with 4 records gets 9 more; one
                // with 13 or more gets none.
                for (long j = motor.recordCount("MODULOAGR"); j < 13; j++)
                    motor.añadirRegistro("MODULOAGR");
                // Writes "1" to "13" into E5ID1 to E5ID13, which is what the test below compares
                // against.
                for (int j = 1; j <= 13; j++)
                    motor.establecerPartida("E5ID" + j, "" + j);
            }
            // contadores[k] receives the numeric value of E5ID(k+1).
            int[] contadores = new int[13];
            {
                int i = 0;
                // Both branches yield 0 for an empty value, because "0" + "" parses as 0.
                // Prefixing "0" turns "7" into "07", which is still 7; text that is not digits
                // throws NumberFormatException.
                if (motor.obtenerPartidaString("E5ID1").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID1").toString());

                // After the thirteenth read i equals 12, which becomes the inclusive bound of the
                // loop below.
                i++;
                if (motor.obtenerPartidaString("E5ID2").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID2").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID3").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID3").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID4").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID4").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID5").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID5").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID6").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID6").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID7").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID7").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID8").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID8").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID9").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID9").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID10").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID10").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID11").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID11").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID12").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID12").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID13").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID13").toString());

                String campo_E5ADE;
                // The key is read again after the padding and the writes above.
                campo_E5ADE = motor.obtenerPartidaString("E5ADE");

                String tamano = "";

                // tamano falls back to "" when the key is null, so the enable test on the next
                // statement never calls charAt on an empty value.
                if (campo_E5ADE != null)
                    {
                        tamano = campo_E5ADE;
                    }
                (jBMIRA).setEnabled( !(tamano.equalsIgnoreCase("") || ( (campo_E5ADE != null ) && (campo_E5ADE.charAt(0) == ' ') ) ) );

                // With a key set, line j+1 is enabled when E5ID(j+1) equals j+1; for example,
                // E5ID4 "4" gives contadores[3] = 4, which sets estados[3]. Because the block
                // above just wrote j into every E5IDj, all thirteen lines end up enabled.
                if (!(campo_E5ADE.equalsIgnoreCase("")))
                {
                    for (int j=0; j<= i; j++)
                    {
                        if (contadores[j] == (j + 1))
                            estados[j] = true;
                    }
                    // With a key set, the E5AJ and E5AL fields are given state 255.
                    motor.establecerEstado("E5AJ", 255);
                    motor.establecerEstado("E5AL", 255);
                }
                else
                {
                    // Without a key, all thirteen product lines and the E5AB, E5AM, E5AN, E5AJ and
                    // E5AL fields are given state 254.
                    motor.establecerEstado("E5AU01", 254);
                    motor.establecerEstado("E5AU02", 254);
                    motor.establecerEstado("E5AU03", 254);
                    motor.establecerEstado("E5AU04", 254);
                    motor.establecerEstado("E5AU05", 254);
                    motor.establecerEstado("E5AU06", 254);
                    motor.establecerEstado("E5AU07", 254);
                    motor.establecerEstado("E5AU08", 254);
                    motor.establecerEstado("E5AU09", 254);
                    motor.establecerEstado("E5AU10", 254);
                    motor.establecerEstado("E5AU11", 254);
                    motor.establecerEstado("E5AU12", 254);
                    motor.establecerEstado("E5AU13", 254);
                    motor.establecerEstado("E5AB", 254);
                    motor.establecerEstado("E5AM", 254);
                    motor.establecerEstado("E5AN", 254);
                    motor.establecerEstado("E5AJ", 254);
                    motor.establecerEstado("E5AL", 254);
                }
            }
        }
        // Always runs, pushing the flags into the Swing components and, for the product lines,
        // into the engine again.
        habilitarSegunbEstados(estados);
    }

    // Splits each description into at most three lines at the first blank after the given width
    public ArrayList<String> DameDescripciones(int caracteres)
    {
        // Example with a width of 10: "aaaa bbbb cccc dddd eeee ffff gggg" becomes "aaaa bbbb
        // cccc", "dddd eeee ffff" and "gggg" on three lines. Each break falls at the first blank
        // at index 10 or later.
        ArrayList<String> lista_descripciones = new ArrayList<String>();
        String cadena = "";

        // Every PRODUCT_E row, in the order the reader returns them, with empty condition and
        // order arguments.
        ResultSet tabla = acceso.DameTabla("PRODUCT_E", "", "");

        try
        {
            while (tabla.next())
            {
                cadena = tabla.getString("DESCRIPCION");
                int posicion = 0;
                // Descriptions no longer than the width are added unchanged.
                if (cadena.length() > caracteres)
                {
                    // Finds the first blank at or after the width; if there is none, the whole
                    // description stays on one line however long it is.
                    posicion = cadena.indexOf(' ', caracteres);
                    if (posicion != -1)
                    {
                        // The first line keeps the text up to the blank, and the blank itself is
                        // dropped.
                        String inicio = cadena.substring(0, posicion);
                        String final_cadena = cadena.substring(posicion+1, cadena.length());
                        cadena = final_cadena;
                        // The remainder is split at most once more, so a description has at most
                        // three lines, and the third line may still be longer than the width.
                        if (cadena.length() > caracteres)
                        {
                            posicion = cadena.indexOf(' ', caracteres);
                            if (posicion != -1)
                            {
                                String inicio_resto = cadena.substring(0, posicion);
                                String final_resto = cadena.substring(posicion+1, cadena.length());
                                cadena = inicio_resto + "\n" + final_resto;
                            }
                        }
                        cadena = inicio + "\n" + cadena;
                    }
                }
                lista_descripciones.add(cadena);
            }
        }
        catch (Exception e)
        {
            // An exception, for example from a null DESCRIPCION, stops the loop, and the
            // descriptions gathered so far are returned.
            AEAT_logger.getLogger().fatal(e);
        }

        return lista_descripciones;
    }

    /**
     * Reads the short description and the short unit of one module from MOD_E; the list holds
     * either those two strings, in that order, or nothing.
     */
    public ArrayList<String> DameTitulos(double id_modulo)
    {
        ArrayList<String> lista_titulos = new ArrayList<String>();
        String cadena = "";

        // The double is concatenated as is, so 5 gives "ID_MODULO = 5.0".
        String condicion = "ID_MODULO = " + id_modulo;
        ResultSet tabla = acceso.DameTabla("MOD_E", condicion, "");

        try
        {
            // Only the first matching row is read.
            if (tabla.next())
            {
                lista_titulos.add(tabla.getString("DES_CORTA"));
                lista_titulos.add(tabla.getString("UNI_CORTA"));
            }
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        return lista_titulos;
    }

    /**
     * Loads the current record through the manager, then recomputes the toolbar counter, the
     * button and the product-line states.
     */
    @Override
    public boolean cargar()
    {
        boolean resultado=false;


        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        // For an individual declarant, the key and MIRA are given state 255 and the button is
        // enabled; the test further below then overrides this once the key is known.
        if ( !quien.equals( Declarantes.Unidad_familiar))
        {
            motor.establecerEstado("E5ADE", 255);
            motor.establecerEstado("MIRA", 255);
            jBMIRA.setEnabled(true);
        }

        // The manager fills the fields from the current record, and its result becomes the return
        // value.
        resultado = m_gComponentes.cargar();
        // The counter label is refreshed after the load so it shows the new position; this needs
        // toolBar to be non-null.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // The result is not used here.
        tieneContenido();

        String campo_E5ADE;
        // The key is read after the load. The button stays enabled only when the key is non-null,
        // non-empty and does not start with a space, which replaces the unconditional true set
        // above.
        campo_E5ADE = motor.obtenerPartidaString("E5ADE");

        (jBMIRA).setEnabled( !(campo_E5ADE==null || campo_E5ADE.equalsIgnoreCase("")  ) && ( !( (campo_E5ADE != null ) && (campo_E5ADE.charAt(0) == ' ') ) ) );

        // The record count returned is not used here.
        cambiaBotones();

        // Ends with the line states recomputed. When a key is set, this can add MODULOAGR records
        // and rewrite E5ID1 to E5ID13.
        this.habilitarBotones();

        return resultado;
    }

    @Override
    public void setInitialFocus()
    {
        // Initial focus goes to the activity key, the input the rest of the form depends on.
        LV_E5ADE.requestFocus();
    }

    /**
     * For a joint declaration, shows a modal notice. Otherwise, it opens JDlgMIRAAG when IDIAEAGR
     * is set.
     */
    public void jBMIRAActionPerformed( )
    {
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        if  ( quien.equals( Declarantes.Unidad_familiar) )
        {
            int resultado = 0;
            // The modal notice is built on the application frame. Its return value is stored but
            // not acted on, so it only informs the user.
            JMensajes meserr = new JMensajes( (JFrame)aeat100j.frame , Aplicacion.m_resource );
            meserr.setModal(true);
            resultado = meserr.Mensaje( (Aplicacion.m_resource).getString("menu.conjuntas") , "/com/selbezo/aplicacion/images/admiracion.png", "", true);
        }
        else
        {
            // When IDIAEAGR is empty, nothing happens.
            if ( !( (motor.obtenerPartidaString("IDIAEAGR")).equals("") ) )
            {
                JDlgMIRAAG jdlgmiraag;
                jdlgmiraag = new JDlgMIRAAG();
                // Uses the activity topic stored by establecerAyuda.
                AEAT_Herramientas.visualizarDialogo(jdlgmiraag,sHelpTopicAct);
                // Reloads the panel before the dialog's engine is released, so the panel reflects
                // the engine state the dialog left behind.
                cargar();
                jdlgmiraag.eliminarMotor();
                jdlgmiraag.dispose();
            }
        }
    }

    @Override
    public boolean avanzar()
    {
        // Clears the description pane, since the product focused on the previous record no longer
        // applies.
        jTPdescProducto.setText("");
        // -1 means the move failed; the panel is then neither reloaded nor recounted, and false is
        // returned.
        if(m_gComponentes.avanzar()!=-1)
        {
            // On success, the record count is refreshed and the new record is loaded.
            cambiaBotones();
            cargar();
            return true;
        }else
            return false;

    }

    @Override
    public boolean borrar()
    {
        int accion=0;
        boolean resultado = false;

        // Only a panel shown inside a window asks for confirmation; without a root pane, false is
        // returned without deleting.
        if(this.getRootPane()!=null)
        {
            JMensajes meserr=new JMensajes((javax.swing.JFrame)this.getRootPane().getParent(),Aplicacion.m_resource);
            meserr.setModal(true);
            accion =meserr.Mensaje(Aplicacion.m_resource.getString("dec.borraracti"),"/com/selbezo/aplicacion/images/admiracion.png", "", true);
            // Only the accept answer proceeds; any other answer leaves the record and returns
            // false.
            if( accion==JMensajes.Iaceptar)
            {
                Declarantes quien = null;
                try
                {
                    quien = FuncionesRenta.cualDeclaracion();
                }
                catch (Exception e)
                {
                    AEAT_logger.getLogger().fatal(e);
                }

                IMotor motor =FuncionesRenta.irDeclaracion2(quien);

                // The index is read before the delete, because deleting changes the current
                // record. An empty value makes parseInt throw.
                int id_iae = Integer.parseInt(motor.obtenerPartidaString("INDICE_E3"));

                // Deletes the current record of the current declarant's table.
                resultado = m_gComponentes.borrar();

                // In joint mode, the record with the same INDICE_E3 is also looked up in the joint
                // unit's engine and deleted there.
                if (Irpf2009.bConjunta)
                {
                    String colA = "E3REGESTAGR/DATO";
                    // Position of the current declarant's table, taken after the first delete, so
                    // the cursor can be put back later.
                    long registro = motor.getPosicion(colA);

                    IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                    // The second delete runs only if the matching record was found, and its result
                    // then replaces the first one.
                    if (FuncionesRenta.colocaMotorDeTablaEnPosicion(motor1, colA, "INDICE_E3",String.valueOf(id_iae)))
                        resultado = m_gComponentes.borrar();

                    // Switches back to the current declarant's engine and restores the saved
                    // position.
                    FuncionesRenta.irDeclaracion2(quien).move(colA,registro);
                }


                // Recalculates after the deletions and before the parent panel reloads.
                CalculosE5.calculos_E5("true");

                ((JPanelE3_RegEstimaObjAgricola)this.getParent()).cargar();

                // Counts and line states are refreshed for whichever record is now current.
                cambiaBotones();
                habilitarBotones();
            }
        }
        else
            resultado = false;

        // Focus always returns to the key field, whether or not anything was deleted.
        LV_E5ADE.requestFocus();

        return resultado;
    }

    @Override
    public boolean irA(int a)
    {
        boolean resultado;
        // The panel is reloaded even when the move fails, so it always shows the manager's current
        // record.
        resultado = m_gComponentes.irA(a);
        cargar();
        return resultado;
    }

    @Override
    public boolean primera()
    {
        // Clears the description pane before moving to the first record.
        jTPdescProducto.setText("");
        boolean resultado=false;

        // -1 from the manager means failure; the panel is reloaded either way.
        if(m_gComponentes.primera()!=-1)
            resultado=true;

        cargar();
        return resultado;
    }

    @Override
    public boolean ultima()
    {
        // Same steps as primera, moving to the last record instead.
        jTPdescProducto.setText("");
        boolean resultado=false;

        if(m_gComponentes.ultima()!=-1)
            resultado=true;

        cargar();
        return resultado;
    }

    @Override
    public void nueva()
    {
        // A new record is created and loaded only when the manager's hay(1) check returns true.
        if(m_gComponentes.hay(1))
        {
            m_gComponentes.nueva();
            cargar();
        }
        // Counts and line states are refreshed even when no record was added, and focus then goes
        // to the key field.
        cambiaBotones();
        this.habilitarBotones();
        LV_E5ADE.requestFocus();
    }

    @Override
    public boolean retroceder()
    {
        jTPdescProducto.setText("");
        boolean resultado=false;
        // The result of the move is saved first, because the panel is reloaded before it is
        // checked.
        int movimiento = m_gComponentes.retroceder();
        cargar();
        // On success, counts and line states are refreshed again, repeating what cargar has just
        // done.
        if(movimiento!=-1)
        {
            resultado=true;
            cambiaBotones();
            this.habilitarBotones();
        }
         return resultado;

    }

    @Override
    public int cambiaBotones()
    {
        // Number of records reported by the manager; the callers in this class ignore the value.
        return m_gComponentes.cuantas();
    }

    @Override
    public boolean getError()
    {
        // Error flag held by the component manager.
        return m_gComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        // Asks the manager whether the current record has content; cargar calls it and ignores the
        // answer.
        return m_gComponentes.tieneContenido();
    }
}
