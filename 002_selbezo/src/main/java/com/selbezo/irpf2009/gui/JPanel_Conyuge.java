package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

/**
 * Pestaña donde se recogen los datos del Cónyuge. Se instancian
 * todas las subpestañas representadas por los objetos:
 * -{@link JPanel_NomApe}
 * -{@link JPanel_SelTipoDom}
 * -{@link JPanel_DomNac}
 * -{@link JPanel_DomExt}
 * -{@link JPanel_CambioDomicilio}
 */
public class JPanel_Conyuge extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;


    /**Referencia del motor sobre el que se ejecuta la declaracion
     */
    private IMotor miMotor;


    /**Cadena que concatenada al final del nombre de la etiqueta de un objeto
     * la relaciona inevitablemente con ese objeto, distinguiendole de
     * otros componentes similares
     */
    public static String sSufijo = "";

    /**
     * Esta lista contendrá los componentes {@link javax.swing.JComponent}
     * o {@link com.selbezo.componentes.AEATcontenedores} dependiendo del
     * tipo de organización de los componentes.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Nombre y apellidos del cónyuge
     */
    private JPanel_NomApe jPJPanel_NomApePD;
    /**
     * Selección del tipo de domicilio (nacional o extranjero)
     */
    private JPanel_SelTipoDom jPJPanel_SelTipoDomPD;
    /**
     * Domicilio nacional del cónyuge
     */
    private JPanel_DomNac jPJPanel_DomNacPD;
    /**
     * Domicilio extranjero del cónyuge
     */
    private JPanel_DomExt jPJPanel_DomExtPD;
    /**
     * Cambio domicilio
     */
    private JPanel_CambioDomicilio jPJPanel_CambioDomicilio;

    private JTituloPag jPTituloPag;




    private JLabel jLBlabelAncla;


    /**
     * Constructor del panel de datos del cónyuge
     */
    public JPanel_Conyuge() {
        // The child panels' suffix is static and shared, so it is set to "_C" before any child
        // panel is built in initResComponents; creating them first would name their components
        // with whatever suffix the last owner left.
        JPanel_DomNac.sSufijo = "_C";
        JPanel_DomExt.sSufijo = "_C";
        JPanel_SelTipoDom.sSufijo = "_C";
        JPanel_NomApe.sSufijo = "_C";
        JPanel_CambioDomicilio.sSufijo ="_C";


        // initComponents must run first: it sets the GridBagLayout and the title and anchor, and
        // initResComponents then adds the child panels into that layout.
        initComponents();

        initResComponents();
        // sSufijo is static and public, so the suffix added here is whatever value was last
        // assigned to it anywhere; by default it is the empty string.
        AEAT_Herramientas.annadirSufijo(this, sSufijo);
        // The motor is fetched only after the components exist; habilitaPaneles reads from it, so
        // it must not be called before this line.
        miMotor = AEAT_gestor_con_motor.DameMotorGeneral();


        // Both address panels start hidden; habilitaPaneles shows one of them when the NAC_C or
        // EXT_C entry reads "true".
        jPJPanel_DomExtPD.setVisible(false);
        jPJPanel_DomNacPD.setVisible(false);
        this.setSize(783, 420);

        /*******************DECLARACIONES************************************/
        /**
         * Inicializacion de los listener del panel
         */
        AEATmotorCtrlDocument.annadirDocument(this);
        // The panel's own documents and listeners are added before the component list is filled
        // with this container.
        AEATmotorListener.annadirListeners(this);

        /**
         * Incluimos los componentes que forman los paneles
         */
        m_lComponentes.contenedor(this);
        /**
         * Se annaden los documents y listeners manualmente para
         * los componentes que no se annaden de forma automatica
         */
        AEATmotorCtrlDocument.annadirDocument(jPJPanel_NomApePD);
        // Each child panel gets its document, its listeners and its place in the component list in
        // that order. The address-change panel is the only child that never goes through these
        // three steps.
        AEATmotorListener.annadirListeners(jPJPanel_NomApePD);
        m_lComponentes.contenedor(jPJPanel_NomApePD);

        AEATmotorCtrlDocument.annadirDocument(jPJPanel_SelTipoDomPD);
        AEATmotorListener.annadirListeners(jPJPanel_SelTipoDomPD);
        m_lComponentes.contenedor(jPJPanel_SelTipoDomPD);

        AEATmotorCtrlDocument.annadirDocument(jPJPanel_DomNacPD);
        AEATmotorListener.annadirListeners(jPJPanel_DomNacPD);
        m_lComponentes.contenedor(jPJPanel_DomNacPD);

        AEATmotorCtrlDocument.annadirDocument(jPJPanel_DomExtPD);
        AEATmotorListener.annadirListeners(jPJPanel_DomExtPD);
        m_lComponentes.contenedor(jPJPanel_DomExtPD);
    }

    private void initResComponents() {
        GridBagConstraints c;

        /**
         * Meto panel del nombre y apellido.
         */
        //Nombre y apellido
        c = new GridBagConstraints();
        jPJPanel_NomApePD = new JPanel_NomApe();
        // The text after '@' names the panel type. It is the label the suffix utility and the
        // component list work on.
        jPJPanel_NomApePD.setName("Nombre y Apellidos Conyuge@JPanel_NomApe");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPJPanel_NomApePD, c);

        //Seleccion domicilio
        c = new GridBagConstraints();
        jPJPanel_SelTipoDomPD = new JPanel_SelTipoDom();
        jPJPanel_SelTipoDomPD.setName("Seleccion Domicilio@JPanel_SelTipoDomC");
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 4;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPJPanel_SelTipoDomPD, c);

        //Nacional
        c = new GridBagConstraints();
        jPJPanel_DomNacPD = new JPanel_DomNac();
        jPJPanel_DomNacPD.setName("Domicilio Nacional@JPanel_DomNacC");
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 5;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPJPanel_DomNacPD, c);

        //Extranjero
        c = new GridBagConstraints();
        jPJPanel_DomExtPD = new JPanel_DomExt();
        jPJPanel_DomExtPD.setName("Domicilio Extranjero C\u00f3nyuge@JPanel_DomExtC");
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 6;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPJPanel_DomExtPD, c);

        //Cambio Domicilio.
        c = new GridBagConstraints();
        jPJPanel_CambioDomicilio = new JPanel_CambioDomicilio();
        // This name is the one used for the primary declarant's foreign address, not the spouse's.
        // It is kept as written because code outside this panel may look the component up by this
        // label.
        jPJPanel_CambioDomicilio.setName("Domicilio Extranjero Primer Declarante@JPanel_DomExt");
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        // The address-change panel is placed at row 3. That puts it between the name (row 2) and
        // the address type selector (row 4), even though it is added last.
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPJPanel_CambioDomicilio, c);




    }

    /**
     * Shows only the address panel, national or foreign, that matches the spouse's address type
     * stored in the motor.
     */
    public void habilitaPaneles() throws Exception {
        // NAC_C takes precedence over EXT_C. If neither reads "true", both panels keep their
        // current visibility. The string equalsIgnoreCase call assumes the motor returns a
        // non-null value for these entries.
        if (miMotor.obtenerPartidaString("NAC_C").equalsIgnoreCase("true")) {
            jPJPanel_DomNacPD.setVisible(true);
            jPJPanel_DomExtPD.setVisible(false);
        } else if (miMotor.obtenerPartidaString("EXT_C").equalsIgnoreCase("true")) {
            jPJPanel_DomNacPD.setVisible(false);
            jPJPanel_DomExtPD.setVisible(true);
        }
    }

    public void initComponents() {
        GridBagConstraints c;
        /**
         * Etiqueta identificadora del panel
         */
        setName("Datos identificativos del C\u00f3nyuge@JPanel_Conyuge");
        /**
         * Cuando AEATcontroller haga el getTamanho sobre este objeto
         * se devolverá el valor 3
         */
        putClientProperty("tamx", "3");
        /**
         * indica el grid donde estan encadenados los componentes
         * se encuentra en la variable tamy un valor entero correspondiente
         * al Y del grid utilizado para encadenar los componentes
         */
        putClientProperty("tamy", "10");
        /**
         * Indica si a este objeto tenemos que anhadirle listener
         * Si se asigna a "true" se mirara mas adelante si los componentes
         * contenidos son componentes simples para annadirles listener.
         * Si dicha propiedad fuese componente se annadiria un listener
         * a un gestor de listeners. Se utilizan cuando interesa observar el
         * estado del sistema bien por el numero de errores, o bien por el hecho
         * de que se ha hecho algun cambio.
         */
        putClientProperty("gestorlistener", "false");
        /**
         * Propiedad que asigna a todos los componentes de la lista
         * los listeners correspondientes. No tiene efecto con
         * otro tipo de componentes.
         */
        putClientProperty("listalistener", "true");
        // The frame reads this property to treat jPTituloPag as the page title.
        putClientProperty("titulopagina", "true");
        /**
         * Utilizado en componentes que utilizan a su vez otros componentes.
         * Asigna los valores de otros componentes a cajas de texto
         * especificas. El resto de componentes anhadiran en estas propiedades
         * los indices componentes cada una de las cajas de texto
         */
        putClientProperty("indLabel", "0");
        // Both indexes start at 0. They are filled in by the components that copy their values
        // into text boxes.
        putClientProperty("indText", "0");
        setLayout(new GridBagLayout());

        c = new GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Datos del c\u00f3nyuge", "P\u00e1gina 1 (III)");
        jPTituloPag.setName("titulopag");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.insets.bottom = 5;
        c.insets.left = 25;
        c.insets.right = 25;
        c.insets.top = 5;
        add(jPTituloPag, c);






        /* Label casi invisible para que los componentes se muestren
         *del mismo tamaño, de 'arriba abajo' y con 'peso' en y*/
        c = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        // Row 100 sits below every real row (0 to 6). Its weighty of 1.0 takes all the spare
        // height, so the panels above stay packed at the top.
        c.gridy = 100;
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 10;
        add(jLBlabelAncla, c);
    }




    @Override
    public boolean cargar() {
        int indice = 1;
        // The list is loaded first so that tieneContenido and habilitaPaneles see the values just
        // read.
        boolean cargar = m_lComponentes.cargar();
        tieneContenido();
        try {
            // A failure choosing the address panel is only logged. Loading still returns the
            // list's result, so the visibility may stay as it was before.
            habilitaPaneles();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

        return cargar;
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // tieneDatos is inherited state. It is refreshed on every call, including the call made
        // from cargar.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }


}
