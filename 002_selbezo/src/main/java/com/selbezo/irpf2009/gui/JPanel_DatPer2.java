/*
 * Builds the second personal-data page of the form: a title bar, a bordered box holding two
 * JPanel_DP_Datos sub-panels titled for the first declarant and the spouse, and an empty anchor
 * label that takes up spare height. The constructor lays out the page, then the sub-panels, then
 * registers the page with AEATmotorCtrlDocument, AEATmotorListener and its component list. Last,
 * it shows or hides the spouse sub-panel from the rule engine. cargar repeats that visibility
 * check, then loads the component list and the two sub-panels in turn, stopping at the first that
 * reports failure; raiz, getError and tieneContenido answer from the component list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: Renta WEB </p>
 * <p>Description: Panel de Datos personales a 31/12 (contin.) del formulario de Irpf Web</p>
 */
public class JPanel_DatPer2 extends JPanelRenta implements AEATcontenedores
{
    static final long serialVersionUID = 0;
    /**
     * Static, so it is shared by every instance. initRestoComponentes assigns "_D" just before
     * building the first sub-panel and "_C" just before the second, so it is left holding "_C"
     * once construction ends.
     */
    public static String sSufijo = null;
    /**
     * Reassigned from AEAT_gestor_con_motor.DameMotorGeneral() each time habilitaPaneles runs.
     */
    private IMotor miMotor = null;
    // La lista de componentes del panel
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    public boolean bModificar = true;
    //Metodos para controlar la carga, guardado, borrado
    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
    public final JTextField DESCRIP1 = new JTextField();
    private JPanel_DP_Datos jPanel_DP_Datos_D;
    private JPanel_DP_Datos jPanel_DP_Datos_C;
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * The call order matters: initComponents creates caja, which initRestoComponentes fills, and
     * establecerAyuda dereferences both sub-panels, so calling either one earlier would throw
     * NullPointerException.
     */
    public JPanel_DatPer2()
    {
        initComponents();
        // Inicia componentes adicionales
        initRestoComponentes();
        //establecemos el tamaño del panel en relacion a la pestaña
        setSize( 783, 420 );
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument( this );
        //Hacemos que la clase se comporte como listener
        AEATmotorListener.annadirListeners( this );
        //Establecemos el panel
        m_lComponentes.contenedor( this );
        // An exception from the engine lookup is logged as fatal and swallowed, so the panel is
        // still built; the spouse sub-panel then keeps whatever visibility it had after
        // construction.
        try
        {
            habilitaPaneles();
        }
        catch( Exception e )
        {
            AEAT_logger.getLogger().fatal( "\nError en JPanel_DatPer2:habilitaPaneles(): ", e );
        }
    }

    /**
     * The page adds no help of its own; each sub-panel sets up its own.
     */
    public void establecerAyuda()
    {
        jPanel_DP_Datos_D.establecerAyuda();
        jPanel_DP_Datos_C.establecerAyuda();
    }

   public void traducirPanel () {
        jPanel_DP_Datos_D.traducirPanel();
        jPanel_DP_Datos_C.traducirPanel();
   }

    public void initComponents()
    {
        // The name joins the page heading and the class name with '@'.
        this.setName( "Datos personales a 31/12/2009 (continuaci\u00f3n)@JPanel_DatPer2" );
        // Client properties are stored as string values under these keys, for code that looks them
        // up on this component.
        putClientProperty ("tamx","4");
        putClientProperty ("tamy","9");
        putClientProperty( "gestorlistener", "false" );
        putClientProperty( "listalistener", "true" );
        putClientProperty( "titulopagina", "true" );
        putClientProperty( "indLabel", "0" );
        putClientProperty( "indText", "3" );
        // La definición de paneles
        setLayout( new GridBagLayout() );
        GridBagConstraints gridBagConstraints;
         gridBagConstraints = new GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Datos personales a 31/12/2009 (continuaci\u00f3n)", "Paso 2 de 7");
        jPTituloPag.setName( "titulopag" );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans to the end of its row;
        // weightx 1 with HORIZONTAL fill stretches it across the page between the 25-pixel side
        // insets.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add( jPTituloPag, gridBagConstraints );
        // Panel con borde.
         gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // An empty-titled border draws a plain frame around the box.
        TitledBorder border = new TitledBorder( "" );
        caja.setBorder( border );
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add( caja, gridBagConstraints );
         gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        // Row 100 only puts the label below rows 0 and 1, because GridBagLayout gives empty rows
        // no height. With weighty 1, and no other component here weighted vertically, it takes all
        // spare height, which keeps the title and the box at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
    }

    /**
     * Must run after initComponents, because both sub-panels are added to caja.
     */
    private void initRestoComponentes()
    {
        GridBagConstraints gridBagConstraints;
        // Crea el panel DP_DatD
         gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        // Rows 7 and 8 are the only rows used in caja, so they show as its first and second rows.
        // The first-declarant panel keeps its preferred size and is centred, while the spouse
        // panel is stretched to the width of its cell.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        // Assigned just before the constructor call, so any code that reads sSufijo while this
        // sub-panel is being built sees "_D".
        sSufijo = "_D";
        jPanel_DP_Datos_D = new JPanel_DP_Datos();
        TitledBorder border = new TitledBorder( "" );
        jPanel_DP_Datos_D.setBorder( border );
        // The title is set after the border is installed. The panel holds this same TitledBorder
        // object, so the new title still shows, and the second setBorder call installs the same
        // instance again.
        border.setTitle("Primer declarante");
        jPanel_DP_Datos_D.setBorder( border );
        caja.add( jPanel_DP_Datos_D, gridBagConstraints );
        // Crea el panel DP_DatC
         gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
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
        // Switched just before the second construction, so reads of sSufijo during it see "_C".
        sSufijo = "_C";
        jPanel_DP_Datos_C = new JPanel_DP_Datos();
        border = new TitledBorder( "" );
        jPanel_DP_Datos_C.setBorder( border );
        border.setTitle("C\u00f3nyuge");
        jPanel_DP_Datos_C.setBorder( border );
        caja.add( jPanel_DP_Datos_C, gridBagConstraints );
    }

    /**
     * Shows the spouse sub-panel only when the engine's CASADO value is exactly the string "true".
     * null, "false", "TRUE" or any other text hides it. Anything the engine lookup throws
     * propagates, leaving visibility unchanged.
     */
    public void habilitaPaneles()
        throws Exception
    {
        //Recuperamos el motor de reglas
        miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
        String casado = miMotor.obtenerPartidaString( "CASADO" );
        if( casado != null && casado.equals( "true" ) )
        {
            this.jPanel_DP_Datos_C.setVisible( true );
        }
        else
        {
            this.jPanel_DP_Datos_C.setVisible( false );
        }
    }

    /*****************************************************************
     *** Implementa la interface del objeto renta - reglas-motor
     *****************************************************************
    /***********************************************
     *** Cargar de la pantalla con el motor
     ***********************************************/
    public boolean cargar()
    {
        boolean cargar;
        int indice = 1;
        // Visibility is refreshed before loading, so the spouse panel matches the engine's current
        // state; a failure is logged and loading goes on.
        try
        {
            habilitaPaneles();
        }
        catch( Exception e )
        {
            AEAT_logger.getLogger().fatal( e );
        }
        // Los panel componentes
        cargar = m_lComponentes.cargar();
        // Each stage runs only if every earlier stage returned true, so the result is false as
        // soon as one fails. For example, if the component list fails, neither sub-panel is
        // loaded. The spouse sub-panel is loaded even while it is hidden.
        if( cargar )
        {
            cargar = jPanel_DP_Datos_D.cargar();
        }
        // Cargamos los campos del conyuge segun corresponda
        if( cargar )
        {
            cargar = jPanel_DP_Datos_C.cargar();
        }
        // Tiene Datos
        tieneContenido();
        // tieneContenido has already run just above, whatever the load result was, refreshing the
        // tieneDatos flag before this return.
        return cargar;
    } // Fin cargar()

    /************************************************
     *** Asigna el Foco Inicial
     ************************************************/
    public void setInitialFocus()
    {}
    /** Retaura valores iniciales */
    public void restaurarValoresIniciales()
    {}
    /** devuelve la raiz del nombre identificativo de este panel */
    public String raiz()
    {
        return m_lComponentes.raiz();
    }
    /** devuelve si hay errores */
    public boolean getError()
    {
        return m_lComponentes.getError();
    }
    /**
     *  Metodo que determina si el contenedor tiene algún tipo de componente con contenido.
     */
    public boolean tieneContenido()
    {
        // tieneDatos is assigned here but not declared, so it is inherited from the superclass.
        // Each call brings it into line with the component list.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
