/*
 * Builds the Swing panel for a declarant's habitual residence. It holds a change-of-address text
 * field, two radio buttons that choose national or foreign territory, and a national and a foreign
 * address subpanel below them. The constructor stores the suffix, builds the widgets in
 * initComponents, then initRestoComponentes groups the radio buttons under the rule engine and
 * appends the suffix to component names so that two instances, such as "_D" and "_C", stay
 * distinct. Both subpanels start hidden. Each later cargar call loads the component list and then
 * has habilitaPaneles read the NAC/EXT entries from the engine to decide which subpanel to show.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel del domicilio habitual. Permite indicar un cambio de domicilio y seleccionar, mediante los
 * JRadioButton NAC (territorio español) o EXT (territorio extranjero), qué panel de domicilio se muestra.
 */
public class JPanel_Domicilio extends JPanelRenta implements com.selbezo.componentes.AEATcontenedores {
    static final long serialVersionUID = 0;

    /**
     * Static, so every new instance overwrites it for all instances; the constructor reads it only
     * right after setting it.
     */
    public static String sSufijo = "";
    /**
     * Per-instance copy of the suffix, so habilitaPaneles still queries this panel's own engine
     * entries after another instance has been built with a different suffix.
     */
    public String sSufijo2 = "";

    /**
     * Set first from the general engine in initRestoComponentes, then replaced by the engine of
     * the current declaration each time habilitaPaneles runs.
     */
    private IMotor miMotor = null;
    private ButtonGroup buttonGroup;
    /**
     * Component list that cargar, raiz, getError and tieneContenido delegate to.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    // Inicio - zona de declaraciones de variables de componentes de formularios gráficos

    private AEAT_JTextPane jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JTextField jTFCAMBIODOMI;
    private JRadioButton jRBNAC;
    private JRadioButton jRBEXT;

    /**
     * Shown only when the engine entry "NAC"+suffix reads "true"; hidden after construction.
     */
    private JPanel_DomNac jPJPanel_DomNacPD;
    /**
     * Shown only when NAC is not "true" and "EXT"+suffix reads "true"; hidden after construction.
     */
    private JPanel_DomExt jPJPanel_DomExtPD;

    // Fin - zona de declaraciones de variables de componentes de formularios gráficos

    //-------------------------------------------------------------------------------------------------------
    // Constructor - Función que se encarga de llamar a la función de inicialización de componentes gráficos.
    //-------------------------------------------------------------------------------------------------------

    public JPanel_Domicilio(String sSufijo) {
        // The suffix must be non-null, because initRestoComponentes concatenates it and calls
        // equals on it; an empty string leaves the names unsuffixed and keeps the generic border
        // title.
        this.sSufijo = sSufijo;
        this.sSufijo2 = this.sSufijo;

        // The suffix is copied into the static fields of both subpanel classes before
        // initComponents constructs those subpanels, so it is already in place when they are
        // created.
        JPanel_DomNac.sSufijo = this.sSufijo;
        JPanel_DomExt.sSufijo = this.sSufijo;

        // Order matters: initComponents creates the fields that initRestoComponentes then groups
        // and renames, so swapping these calls would dereference null fields.
        initComponents();
        initRestoComponentes();
        // Both subpanels start hidden; which one appears is decided only when cargar calls
        // habilitaPaneles.
        jPJPanel_DomExtPD.setVisible(false);
        jPJPanel_DomNacPD.setVisible(false);

        establecerAyuda();
    }

    /**
     * Attaches the same help topic, resource key "datosidentificativos1", to the text field and
     * both radio buttons, then lets AEAT_Herramientas wire help for this panel.
     */
    public void establecerAyuda() {
        // CONFIGURAR LA AYUDA DE LOS COMPONENTES DE ESTA VENTANA
        try {
            jTFCAMBIODOMI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
            jRBNAC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
            jRBEXT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
            AEAT_Herramientas.initHelp(this);
        }
        catch (RuntimeException rex) {
            // A runtime failure while looking up or wiring help is only logged, so construction
            // and translation carry on without help topics.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", rex);
        }
    }

    /**
     * Refreshes help on both subpanels before this panel, so that all help topics are set again
     * after the texts are reloaded.
     */
    public void traducirPanel() {
        this.jPJPanel_DomNacPD.establecerAyuda();
        this.jPJPanel_DomExtPD.establecerAyuda();
        establecerAyuda();
    }

    //-------------------------------------------------------------------------------------------------------
    // Método para realizar el resto de inicialización de componentes
    //-------------------------------------------------------------------------------------------------------
    private void initRestoComponentes() {

        // The button group is built with this engine, while habilitaPaneles later reassigns
        // miMotor; the group keeps the engine it was given here.
        miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
        // As a ButtonGroup it lets at most one of NAC and EXT be selected at a time.
        buttonGroup = new AEAT_Grupo_de_Botones(miMotor);
        buttonGroup.add(jRBEXT);
        buttonGroup.add(jRBNAC);

        // Para poder aplicar el gestor y diferenciar los campos en la 2ª instancia le damos los nombres indicando el sufijo.
        jTFCAMBIODOMI.setName("CAMBIODOMI" + sSufijo);
        // Overwrites the plain names given in initComponents; for example, the suffix "_C" yields
        // "CAMBIODOMI_C", "NAC_C" and "EXT_C", the same keys habilitaPaneles later reads.
        jRBNAC.setName("NAC" + sSufijo);
        jRBEXT.setName("EXT" + sSufijo);

        // Replaces the generic border set in initComponents only for "_D" (first declarant) and
        // "_C" (spouse); any other suffix keeps "Domicilio habitual actual ".
        if (sSufijo.equals("_D")) {
            this.setBorder(new TitledBorder("Domicilio habitual actual del primer declarante"));
        }
        else if (sSufijo.equals("_C")) {
            this.setBorder(new TitledBorder("Domicilio habitual actual del cónyuge"));
        }
    }

    //---------------------------------------------------------------------------------------
    // Método de inicialización de componentes gráficos
    //---------------------------------------------------------------------------------------

    public void initComponents() {

        GridBagConstraints gridBagConstraints;
        // This name and the widget names below are provisional; initRestoComponentes renames the
        // field and buttons with the suffix.
        this.setName("Domicilio Nacional@JPanel_DomNac");
        this.putClientProperty("tamx", "17");
        this.putClientProperty("tamy", "6");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "22");
        TitledBorder tb;
        tb = new javax.swing.border.TitledBorder("");

        this.setBorder(tb);
        tb.setTitle("Domicilio habitual actual ");

        // Grid rows used: 1 for the change label and field, 2 for the location prompt, 3 for the
        // two radio buttons, 5 and 6 for the subpanels; GridBagLayout gives the empty rows 0 and 4
        // no height.
        this.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new AEAT_JTextPane("textpane1", 2);

        jTPtextpane1.setText(0, "Cambio de domicilio.");
        jTPtextpane1.setFormato(0, 3, false, false);
        jTPtextpane1.setText(1, "Si ha cambiado de domicilio, consigne una \"X\"");
        jTPtextpane1.setFormato(1, 0, false, true);

        jTPtextpane1.setFocusCycleRoot(false);
        // The text panes are labels only; making them unfocusable keeps keyboard traversal on the
        // field and the buttons.
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The extra horizontal padding of 20 widens the label column that the field in column 1
        // sits beside.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFCAMBIODOMI = new JTextField("");

        jTFCAMBIODOMI.setName("CAMBIODOMI");
        // Two columns are enough for the single "X" the user is asked to type.
        jTFCAMBIODOMI.setColumns(2);
        jTFCAMBIODOMI.setToolTipText("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
        jTFCAMBIODOMI.getAccessibleContext().setAccessibleName("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
        jTFCAMBIODOMI.getAccessibleContext().setAccessibleDescription("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");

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
        this.add(jTFCAMBIODOMI, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPane_raya();

        jTPtextpane2.setText("Indique la ubicación de su domicilio");
        jTPtextpane2.setFormato(3, false, false);

        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jRBNAC = new JRadioButton("Territorio Español");
        jRBNAC.setName("NAC");
        jRBNAC.setToolTipText("Seleccione esta opción si su domicilio esta ubicado en territorio español.");
        jRBNAC.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio esta ubicado en territorio español.");
        jRBNAC.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio esta ubicado en territorio español.");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jRBNAC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jRBEXT = new JRadioButton("Territorio Extranjero");
        jRBEXT.setName("EXT");
        jRBEXT.setToolTipText("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio esta ubicado en territorio extranjero.");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jRBEXT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jPJPanel_DomNacPD = new JPanel_DomNac();
        jPJPanel_DomNacPD.setName("Domicilio Nacional@JPanel_DomNac");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // Fills both directions here, while the foreign subpanel below fills only horizontally.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;

        gridBagConstraints.gridheight = 1;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the subpanel spans the rest of
        // its row beneath both columns.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.add(jPJPanel_DomNacPD, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jPJPanel_DomExtPD = new JPanel_DomExt();
        jPJPanel_DomExtPD.setName("Domicilio Extranjero Primer Declarante@JPanel_DomExt");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.add(jPJPanel_DomExtPD, gridBagConstraints);

    }

    //*****************************************************
    // Muestra el panel nacional o extranjero según la opción marcada
    //*****************************************************

    public void habilitaPaneles() throws Exception {
        Declarantes EDeclarante = null;
        try {
            // If looking up the current declaration fails, the error is logged and null is passed
            // on to irDeclaracion2.
            EDeclarante = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEAT_logger.getLogger().fatal("", e);
        }
        miMotor = FuncionesRenta.irDeclaracion2(EDeclarante);
        // The engine entries hold text; for example, with sSufijo2 "_D" and "NAC_D" equal to
        // "TRUE", the national subpanel is shown and the foreign one is hidden.
        if ((miMotor.obtenerPartidaString("NAC" + sSufijo2)).equalsIgnoreCase("true")) {
            this.jPJPanel_DomNacPD.setVisible(true);
            this.jPJPanel_DomExtPD.setVisible(false);
        }
        else if ((miMotor.obtenerPartidaString("EXT" + sSufijo2)).equalsIgnoreCase("true")) {
            this.jPJPanel_DomNacPD.setVisible(false);
            this.jPJPanel_DomExtPD.setVisible(true);

        }
    }

    // Extensión de la interface com.selbezo.componentes.AEATcontenedores

    public boolean cargar() {
        int error = 1;

        boolean cargar = m_lComponentes.cargar();

        // The result is not used here; the call only queries the component list.
        tieneContenido();
        try {
            // A failure while choosing the subpanel is logged and does not change the value
            // returned, which comes only from the component list load.
            habilitaPaneles();
        }
        catch (Exception ex) {
            AEAT_logger.getLogger().fatal(ex);
        }
        return cargar;
    }

    public void restaurarValoresIniciales() {
    }

    public void setInitialFocus() {
    }

    /**
     * Like getError and tieneContenido below, this returns the component list's answer unchanged.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }

    public boolean getError() {

        return m_lComponentes.getError();
    }

    public boolean tieneContenido() {

        return m_lComponentes.tieneContenido();
    }
}
