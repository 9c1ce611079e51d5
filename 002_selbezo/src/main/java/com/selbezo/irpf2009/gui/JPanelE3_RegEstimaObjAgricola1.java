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

/**
 * Panel of the agricultural objective-estimation form. It sets up the panel's
 * fields, builds its help topics and refreshes its descriptions when translated.
 */
public class JPanelE3_RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor{
    static final long serialVersionUID = 0L;
    public static String K_ruta;
    public static String K_sold;
    public static String K_sold_teclado;
    public static double K_dold;
    public static boolean K_DesdeTeclado;
    ArrayList<String> aDescripciones=new ArrayList<String>();
    /**
     * This list is static, so every instance of the panel shares it and the last call to
     * traducirPanel decides its content.
     */
    public static ArrayList<String> aDescripCorta=new ArrayList<String>();
    public int NUMERO_ACT=6;
    private JAEAT_ToolBar toolBar;
    /**
     * The manager is bound to the "E3REGESTAGR/DATO" path, which ties this panel's fields to that
     * data block.
     */
    private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E3REGESTAGR/DATO");    
    AccesoModulos acceso = new AccesoModulos();
    public double old_idiae;

    private String sHelpTopicAct;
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
   	private JTextField jTFE5AJ;
   	private JTextField jTFE5AI2;
   	private JTextField jTFE5AG;
   	private JTextField jTFE5AK;
   	private JTextField jTFE5AL;
   	private AEAT_LanzaVentana LV_E5AB;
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
   	private JTextField jTFE5ACI;
   	private JTextField jTFE5AT;
   	private AEAT_LanzaVentana LV_E5ADE;
   	private JTextPane_raya jTPtextpane22;
   	private JTextPane_raya jTPtextpane23;
   	private AEAT_LanzaVentana LV_E5AU07;
   	private AEAT_LanzaVentana LV_E5AU08;
   	private AEAT_LanzaVentana LV_E5AU09;
   	private AEAT_LanzaVentana LV_E5AU10;
   	private AEAT_LanzaVentana LV_E5AU11;
   	private AEAT_LanzaVentana LV_E5AU12;
   	private AEAT_LanzaVentana LV_E5AU13;
   	private JLabel jLBlabel10;
   	private JLabel jLBlabel11;
   	private AEAT_LanzaVentana LV_E5AU01;
   	private JTextField jTFE501;
   	private JTextField jTFE5ARN01;
   	private AEAT_LanzaVentana LV_E5AU02;
   	private JTextField jTFE502;
   	private JTextField jTFE5ARN02;
   	private JTextField jTFE5ARN03;
   	private JTextField jTFE503;
   	private AEAT_LanzaVentana LV_E5AU03;
   	private AEAT_LanzaVentana LV_E5AU04;
   	private JTextField jTFE504;
   	private JTextField jTFE5ARN04;
   	private AEAT_LanzaVentana LV_E5AU05;
   	private JTextField jTFE505;
   	private JTextField jTFE5ARN05;
   	private AEAT_LanzaVentana LV_E5AU06;
   	private JTextField jTFE506;
   	private JTextField jTFE5ARN06;
   	private JTextField jTFE5AA;
   	private JTextField jTFE5AC;
   	private JTextPane_raya jTPtextpane25;
   	private JTextField jTFE5AI6;
   	private JTextPane_raya jTPtextpane26;
   	private JTextField jTFE5AI7;
   	private JButton jBMIRA;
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
   	private AEAT_LanzaVentana LV_E5AM;
   	private JTextPane_raya jTPtextpane29;
   	private JLabel jLBlabel64;
   	private AEAT_LanzaVentana LV_E5AN;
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
   	private JTextPane_raya jTPdescProducto;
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
    	 // The module access is connected before any component is built, so initialisation code
    	 // that reads module data finds the connection open.
    	 acceso.Conectar();
    	 initComponents();
    	 initRestoComponentes();
         setSize(801,1084); 
         establecerAyuda();
         // The panel is handed to the component manager only after initComponents,
         // initRestoComponentes and establecerAyuda have run, so the manager sees fully built
         // fields and help properties.
         m_gComponentes.contenedor(this);
         // The limit comes from the static maximo (6), not from the instance field NUMERO_ACT, so
         // changing one does not change the other.
         m_gComponentes.setMaximo(maximo,true);
    }

     /**
     * Crea el topic activo del panel.
     */
    public void establecerAyuda(){
        try {
            // Each key is looked up in the shared help bundle; a missing key throws a
            // RuntimeException, which the catch below logs, and every help property after that key
            // stays unset.
            sHelpTopicAct=Aplicacion.m_resourceAyuda.getString("informacinrelativaalaactividad1");
            sHelpTopicE5AM=Aplicacion.m_resourceAyuda.getString("reduccinporadquisicindegasleoagrcoladacuartaordeneha34132008");
            sHelpTopicE5AN=Aplicacion.m_resourceAyuda.getString("reduccinporadquisicindefertilizantesoplsticosdacuartaordeneha34132008");
            sHelpTopicE5AB=Aplicacion.m_resourceAyuda.getString("amortizacindelinmovilizadoorden26112008");
            // Help topics are stored as the "HELPTOPIC" client property of each component.
            LV_E5AM.putClientProperty("HELPTOPIC", sHelpTopicE5AM);
            LV_E5AN.putClientProperty("HELPTOPIC", sHelpTopicE5AN);
            LV_E5AB.putClientProperty("HELPTOPIC", sHelpTopicE5AB);
            jTFE5AG.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccinley191995agricultoresjvenes"));
            jTFE5AJ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gastosextraordinariosporcircunstanciasexcepcionalesorden261120081"));
            jTFE5AL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccindel40por100art32ley"));
            LV_E5ADE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("clavedeactividad"));
            jTFE5ACI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("criteriodeimputacintemporaldecobrosypagos"));
            

            // Every income launcher, 01 to 13, shares the same "ingresos" topic, so a change of
            // that key affects all of them at once.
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
            // initHelp runs after all "HELPTOPIC" properties are set, so it sees the complete set.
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
        // Help is rebuilt first so the topics follow the new language, and the description lists
        // are fetched again afterwards.
        establecerAyuda();
        // The long descriptions are requested with 80 and the short ones with 60, and each call
        // replaces the previous list instead of appending to it.
        aDescripciones=DameDescripciones(80);
        aDescripCorta=DameDescripciones(60);
    }


}
