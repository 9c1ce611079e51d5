/*
 * Builds a Swing form page for gains and losses from transfers or redemptions of shares and fund
 * units, and keeps it in step with the G2GPFONDOS/DATO table through an AEAT_gestor_con_motor
 * whose maximum is set to MAXIMO (15). The constructor lays out the fixed widgets, puts the record
 * toolbar inside the bordered box, configures the gestor and registers the panel with the document
 * and listener machinery. Navigation methods move the gestor and then call cargar. cargar resets
 * item states for an individual declarant, reloads the fields, refreshes the record counter and
 * writes the record count into the family-unit declaration. borrar asks for confirmation, deletes
 * the record and, for a joint declaration, deletes the matching family-unit record by INDICE_G2F
 * before restoring the previous declaration and table position.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelG2_GP_Fondos extends JPanelRenta implements AEATcontgestor
{
    private static final long         serialVersionUID    = 1L;
    /**
     * Record toolbar created in initResComponents; cargar reads its contadorRegistros label and
     * getTextoContadorRegistros to show the current record count.
     */
    private JAEAT_ToolBar             toolBar;
    /**
     * Gestor bound to the G2GPFONDOS/DATO table; every load, navigation and deletion in this panel
     * goes through it, and the same path is hard-coded again in borrar for the joint-declaration
     * branch.
     */
    public AEATgestorComponentes      m_gComponentes      = new AEAT_gestor_con_motor(
        "G2GPFONDOS/DATO");
    /**
     * Maximum number of records handed to the gestor in the constructor; it is public, static and
     * not final, and it is read only at construction, so a change affects only panels built
     * afterwards. actualizarOcurrenciasEnConjunta compares against its own literal 15, not against
     * this field.
     */
    public static int                 MAXIMO              = 15;
    private JTituloPag                jPTituloPag;
    /**
     * Bordered inner panel that holds the toolbar and all the input rows; it must exist before
     * initResComponents adds the toolbar to it.
     */
    private JPanel                    caja;
    /**
     * Blank label in the outer panel at row 100 with weighty 1.0; it takes up all spare vertical
     * space so the title and box stay at the top.
     */
    private JLabel                    jLBlabelAncla;
    private JTextPane_raya            jTPtextpane4;
    private JTextPane_raya            jTPtextpane5;
    private JLabel                    jLBlabel0;
    private JLabel                    jLBlabel1;
    /**
     * Holder field; its component name G2A_T matches the table item it shows.
     */
    private JTextField                jTFG2A_T;
    /**
     * NIF field; it receives the initial focus and a help topic, and its name G2A_NIF is also
     * passed to establecerEstado in cargar.
     */
    private JTextField                jTFG2A_NIF;
    private JTextPane_raya            jTPtextpane6;
    private JTextPane_raya            jTPtextpane13;
    private JTextPane_raya            jTPtextpane14;
    private JLabel                    jLBlabel2;
    private JLabel                    jLBlabel3;
    private JLabel                    jLBlabel4;
    private JLabel                    jLBlabel5;
    /**
     * Total-gains field in the Totales column; it sits in the same row as the per-record gains
     * field.
     */
    private JTextField                jTFG2A_RT0;
    /**
     * Total-losses field in the Totales column, one row below the total-gains field.
     */
    private JTextField                jTFG2A_RT1;
    private JTextPane_raya            jTPtextpane15;
    /**
     * Gains field built as AEAT_LV_irpf; its name G2A_R1 is one of the items whose state cargar
     * resets outside the family unit.
     */
    private AEAT_LanzaVentana         LV_G2A_R1;
    /**
     * Losses field built as AEAT_LV_irpf; its name G2A_R2 is also reset by cargar outside the
     * family unit.
     */
    private AEAT_LanzaVentana         LV_G2A_R2;
    /**
     * Field named after the OCURRE_G2_FONDO item that actualizarOcurrenciasEnConjunta writes with
     * the record count; it has empty tooltip and accessible texts.
     */
    private JTextField                jTFOCURRE_G2_FONDO;

    /**
     * Runs in a fixed order: initComponents first creates caja and every field, then
     * initResComponents can add the toolbar to caja, and only then can the gestor scan this
     * container. Help and listener registration come last, after all components exist.
     */
    public JPanelG2_GP_Fondos()
    {
        // Must run before initResComponents, which adds to caja; with caja still null that add
        // would throw.
        initComponents();
        setSize(783, 420);
        try
        {
            // Any exception from here through ordenarSegun is caught below, so a failure leaves
            // the gestor partly configured while construction carries on.
            initResComponents();
            // Hands this panel to the gestor as its container; this happens after all named fields
            // have been added.
            m_gComponentes.contenedor(this);
            // Sets the gestor limit from MAXIMO as it stands at this moment.
            m_gComponentes.setMaximo(MAXIMO);
            // Indicar partida que utilizará para ordenar la información
            m_gComponentes.ordenarSegun("ORDEN_G2_FONDO");
        }
        catch (Exception e)
        {
            // The failure is logged at info level with the exception attached, and the constructor
            // then continues with help and listener registration.
            AEAT_logger
                .getLogger()
                .info(
                    "----------Error controlado si estamos utilizando HerramientasXML:-------",
                    e);
        }

        // Runs outside the try block, so help topics are set even when gestor setup failed.
        establecerAyuda();
        // Añadimos este panel como listener para los hijos (fichas)
        AEATmotorCtrlDocument.annadirDocument(this);
        // Registers this panel for motor events after the document registration on the previous
        // line.
        AEATmotorListener.annadirListeners(this);
    }

    @Override
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * Sets the same help resource key as HELPTOPIC on the NIF field and on both gains and losses
     * fields, then calls initHelp on the whole panel. traducirPanel calls it again so the topics
     * are re-read from the resource bundle after a language change.
     */
    public void establecerAyuda()
    {
        try
        {
            // If the resource key is missing, getString throws before any of the three properties
            // is set, and the catch below skips initHelp as well.
            jTFG2A_NIF
                .putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda
                        .getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));

            LV_G2A_R1
                .putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda
                        .getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));

            LV_G2A_R2
                .putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda
                        .getString("gananciasyprdidasderivadasdetransmisionesoreembolsosdeaccionesoparticipacionesensociedadesyfondosdeinversin"));

            // Runs after the client properties are set, so initHelp sees the HELPTOPIC values on
            // this panel's components.
            AEAT_Herramientas.initHelp(this);
        }
        catch (Exception e)
        {
            // Only a fixed message is logged; the caught exception itself is not passed to the
            // logger.
            AEAT_logger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * Creates the toolbar with the localized toolbar.sociedad title, this panel and the gestor,
     * and places it inside caja. It depends on initComponents having already created caja.
     */
    private void initResComponents()
    {
        // La barra de botones se posiciona dentro de la caja
        toolBar =
            new JAEAT_ToolBar(Aplicacion.m_resource
                .getString("toolbar.sociedad"), this, m_gComponentes);
        // The toolbar sits at row 5 of caja, above the first content row (6), and spans seven
        // columns so it covers the label, number, field and total columns below.
        GridBagConstraints  constraintsToolBar;
        constraintsToolBar = new GridBagConstraints();
        constraintsToolBar.gridx = 0;
        constraintsToolBar.gridy = 5;
        constraintsToolBar.gridheight = 1;
        constraintsToolBar.gridwidth = 7;
        constraintsToolBar.anchor = GridBagConstraints.WEST;
        constraintsToolBar.fill = GridBagConstraints.NONE;
        caja.add(toolBar.getToolBar(), constraintsToolBar);
    }

    /** Esta rutina inicializa el panel */
    public void initComponents()
    {
        // Variables para el posicionamiento
        GridBagConstraints  constraintsTitulo;
        // Layout map inside caja: row 6 heading; rows 7 and 8 holder and NIF; row 11 Totales
        // caption; rows 12 and 13 gains and losses; row 14 the count field. Column 0 holds texts,
        // 1 numbered labels, 2 per-record fields, 3 more numbered labels, 4 totals. Rows 9 and 10
        // hold nothing, and GridBagLayout gives empty rows zero height.
        GridBagConstraints  constraintsCaja;
        GridBagConstraints  constraintsAncla;
        GridBagConstraints  constraintsTextpane4;
        GridBagConstraints  constraintsTextpane5;
        GridBagConstraints  constraintsLabel0;
        GridBagConstraints  constraintsLabel1;
        GridBagConstraints  constraintsG2A_T;
        GridBagConstraints  constraintsG2A_NIF;
        GridBagConstraints  constraintsTextpane6;
        GridBagConstraints  constraintsTextpane13;
        GridBagConstraints  constraintsTextpane14;
        GridBagConstraints  constraintsLabel2;
        GridBagConstraints  constraintsLabel3;
        GridBagConstraints  constraintsLabel4;
        GridBagConstraints  constraintsLabel5;
        GridBagConstraints  constraintsG2A_RT0;
        GridBagConstraints  constraintsG2A_RT1;
        GridBagConstraints  constraintsTextpane15;
        GridBagConstraints  constraintsLV_G2A_R1;
        GridBagConstraints  constraintsLV_G2A_R2;
        GridBagConstraints  constraintsOCURRE;

        // The panel name joins a visible title and the class name with an @ separator.
        setName("Ganancias y pérdidas sometidas a retención derivadas de " +
                "transmisiones o reembolsos de acciones o participaciones de " +
                "sociedades y fondos de inversión@JPanelG2_GP_Fondos");
        // Propiedades para el duplicado
        putClientProperty("tamx", "6");
        // These client properties are plain string values; the panel itself never reads them back.
        putClientProperty("tamy", "15");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "6");
        putClientProperty("indText", "17");
        // The outer panel holds only three children: the title at row 0, caja at row 1 and the
        // anchor label at row 100.
        setLayout(new GridBagLayout());
        // Creamos las restricciones para la definición del panel jPTituloPag
        constraintsTitulo = new GridBagConstraints();
        // Page title component built from a code, a two-line heading (split by the embedded
        // newline) and a page reference.
        jPTituloPag =
            new JTituloPag(
                "G2.",
                "Ganancias y pérdidas patrimoniales derivadas " +
                    "de la transmisión de elementos " + "\npatrimoniales",
                "Página 9 (II)");

        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = GridBagConstraints.WEST;
        constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        constraintsTitulo.gridwidth = GridBagConstraints.REMAINDER;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        // weightx 1.0 with HORIZONTAL fill lets the title stretch to the panel width, inset 25
        // pixels on each side.
        constraintsTitulo.weightx = 1.0D;
        constraintsTitulo.weighty = 0.0D;
        constraintsTitulo.insets.bottom = 5;
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;
        constraintsTitulo.insets.top = 5;
        add(jPTituloPag, constraintsTitulo);
        // Creamos las restricciones para la definición del panel caja
        constraintsCaja = new GridBagConstraints();
        // El borde, el layout y el nombre del objeto
        caja = new JPanel();
        // caja gets its own GridBagLayout, so the row and column numbers below are relative to
        // caja, not to the outer panel.
        caja.setLayout(new GridBagLayout());
        caja
            .setBorder(new TitledBorder(
                "Ganancias y pérdidas sometidas a retención derivadas "
                    + "de transmisiones o reembolsos de acciones o participaciones de sociedades y fondos de inversión"));
        caja.setName("caja");
        constraintsCaja.anchor = GridBagConstraints.WEST;
        constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintsCaja.gridx = 0;
        // caja uses the same 25-pixel side insets and horizontal stretch as the title, so both
        // line up.
        constraintsCaja.gridy = 1;
        constraintsCaja.weightx = 1.0D;
        constraintsCaja.weighty = 0.0D;
        constraintsCaja.insets.bottom = 0;
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;
        add(caja, constraintsCaja);
        // Anchor label: with weighty 1.0 and the highest gridy, it is the only outer component
        // that takes extra height.
        constraintsAncla = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraintsAncla.anchor = GridBagConstraints.CENTER;
        constraintsAncla.fill = GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
        constraintsAncla.gridx = 0;
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0.0D;
        constraintsAncla.weighty = 1.0D;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        constraintsAncla.insets.top = 10;
        add(jLBlabelAncla, constraintsAncla);
        constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        // Heading text for the section; the setFormato arguments differ from those used on the row
        // captions below.
        jTPtextpane4.setFormato(3, true, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4
            .setText("Acciones o participaciones transmitidas y titulares:");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane4.anchor = GridBagConstraints.WEST;
        constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 0;
        // Row 6 of caja, directly below the toolbar at row 5.
        constraintsTextpane4.gridy = 6;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0D;
        constraintsTextpane4.weighty = 0.0D;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        caja.add(jTPtextpane4, constraintsTextpane4);
        constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5
            .setText("Contribuyente titular de las acciones o participaciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane5.anchor = GridBagConstraints.WEST;
        constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 7;
        // ipadx 20 widens this caption, which sets the minimum width of column 0 for all the rows
        // below it.
        constraintsTextpane5.ipadx = 20;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0D;
        constraintsTextpane5.weighty = 0.0D;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        caja.add(jTPtextpane5, constraintsTextpane5);
        constraintsLabel0 = new GridBagConstraints();
        // Numbered label with a black border in column 1, beside the holder field of the same row.
        jLBlabel0 = new JLabel("320");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraintsLabel0.anchor = GridBagConstraints.EAST;
        constraintsLabel0.fill = GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 1;
        constraintsLabel0.gridy = 7;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0.0D;
        constraintsLabel0.weighty = 0.0D;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;
        // The line border is set after the constraints and before adding; border order does not
        // change the layout.
        jLBlabel0.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel0, constraintsLabel0);
        constraintsLabel1 = new GridBagConstraints();
        jLBlabel1 = new JLabel("321");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        constraintsLabel1.anchor = GridBagConstraints.EAST;
        constraintsLabel1.fill = GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        constraintsLabel1.gridx = 1;
        constraintsLabel1.gridy = 8;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0.0D;
        constraintsLabel1.weighty = 0.0D;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel1, constraintsLabel1);
        constraintsG2A_T = new GridBagConstraints();
        jTFG2A_T = new JTextField("");
        // The component name is the item name; cargar and actualizarOcurrenciasEnConjunta address
        // the same kind of names through the motor.
        jTFG2A_T.setName("G2A_T");
        jTFG2A_T.setColumns(12);
        jTFG2A_T
            .setToolTipText("Sociedades y fondos de inversión.: "
                + "Contribuyente  titular de las acciones");
        jTFG2A_T
            .getAccessibleContext()
            .setAccessibleName(
                "Sociedades y fondos de inversión.: "
                    + "Contribuyente  titular de las acciones");
        jTFG2A_T
            .getAccessibleContext()
            .setAccessibleDescription(
                "Sociedades y fondos de inversión.: "
                    + "Contribuyente  titular de las acciones");
        constraintsG2A_T.anchor = GridBagConstraints.WEST;
        constraintsG2A_T.fill = GridBagConstraints.NONE;
        constraintsG2A_T.gridheight = 1;
        constraintsG2A_T.gridwidth = 1;
        // Column 2, row 7: the holder field, to the right of its numbered label.
        constraintsG2A_T.gridx = 2;
        constraintsG2A_T.gridy = 7;
        constraintsG2A_T.ipadx = 0;
        constraintsG2A_T.ipady = 0;
        constraintsG2A_T.weightx = 0.0D;
        constraintsG2A_T.weighty = 0.0D;
        constraintsG2A_T.insets.bottom = 0;
        constraintsG2A_T.insets.left = 0;
        constraintsG2A_T.insets.right = 0;
        constraintsG2A_T.insets.top = 0;
        caja.add(jTFG2A_T, constraintsG2A_T);
        constraintsG2A_NIF = new GridBagConstraints();
        jTFG2A_NIF = new JTextField("");
        jTFG2A_NIF.setName("G2A_NIF");
        jTFG2A_NIF.setColumns(12);
        jTFG2A_NIF
            .setToolTipText("Sociedades y fondos de inversión.: "
                + "Nif de la sociedad o fondo de inversión");
        jTFG2A_NIF
            .getAccessibleContext()
            .setAccessibleName(
                "Sociedades y fondos de inversión.: "
                    + "Nif de la sociedad o fondo de inversión");
        jTFG2A_NIF
            .getAccessibleContext()
            .setAccessibleDescription(
                "Sociedades y fondos de inversión.: "
                    + "Nif de la sociedad o fondo de inversión");
        constraintsG2A_NIF.anchor = GridBagConstraints.WEST;
        constraintsG2A_NIF.fill = GridBagConstraints.NONE;
        constraintsG2A_NIF.gridheight = 1;
        constraintsG2A_NIF.gridwidth = 1;
        // Column 2, row 8: the NIF field, one row below the holder field.
        constraintsG2A_NIF.gridx = 2;
        constraintsG2A_NIF.gridy = 8;
        constraintsG2A_NIF.ipadx = 0;
        constraintsG2A_NIF.ipady = 0;
        constraintsG2A_NIF.weightx = 0.0D;
        constraintsG2A_NIF.weighty = 0.0D;
        constraintsG2A_NIF.insets.bottom = 0;
        constraintsG2A_NIF.insets.left = 0;
        constraintsG2A_NIF.insets.right = 0;
        constraintsG2A_NIF.insets.top = 0;
        caja.add(jTFG2A_NIF, constraintsG2A_NIF);
        constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("NIF de la sociedad o fondo de inversión");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane6.anchor = GridBagConstraints.WEST;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        // Caption for the NIF row, placed in column 0 of row 8 beside label 321 and the NIF field.
        constraintsTextpane6.gridy = 8;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0D;
        constraintsTextpane6.weighty = 0.0D;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        caja.add(jTPtextpane6, constraintsTextpane6);
        constraintsTextpane13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Positivos: Ganancias patrimoniales netas");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane13.anchor = GridBagConstraints.WEST;
        constraintsTextpane13.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane13.gridheight = 1;
        constraintsTextpane13.gridwidth = 1;
        constraintsTextpane13.gridx = 0;
        // Row 12 starts the gains line; rows 9 to 11 in column 0 stay empty.
        constraintsTextpane13.gridy = 12;
        constraintsTextpane13.ipadx = 0;
        constraintsTextpane13.ipady = 0;
        constraintsTextpane13.weightx = 0.0D;
        constraintsTextpane13.weighty = 0.0D;
        constraintsTextpane13.insets.bottom = 0;
        constraintsTextpane13.insets.left = 0;
        constraintsTextpane13.insets.right = 0;
        constraintsTextpane13.insets.top = 0;
        caja.add(jTPtextpane13, constraintsTextpane13);
        constraintsTextpane14 = new GridBagConstraints();
        jTPtextpane14 = new JTextPane_raya();
        jTPtextpane14.setFormato(0, false, true);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Negativos: Pérdidas patrimoniales netas");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane14.anchor = GridBagConstraints.WEST;
        constraintsTextpane14.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane14.gridheight = 1;
        constraintsTextpane14.gridwidth = 1;
        constraintsTextpane14.gridx = 0;
        constraintsTextpane14.gridy = 13;
        constraintsTextpane14.ipadx = 0;
        constraintsTextpane14.ipady = 0;
        constraintsTextpane14.weightx = 0.0D;
        constraintsTextpane14.weighty = 0.0D;
        constraintsTextpane14.insets.bottom = 0;
        constraintsTextpane14.insets.left = 0;
        constraintsTextpane14.insets.right = 0;
        constraintsTextpane14.insets.top = 0;
        caja.add(jTPtextpane14, constraintsTextpane14);
        constraintsLabel2 = new GridBagConstraints();
        // Numbered label for the gains row in column 1, matching the gains field LV_G2A_R1 in
        // column 2.
        jLBlabel2 = new JLabel("322");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        constraintsLabel2.anchor = GridBagConstraints.EAST;
        constraintsLabel2.fill = GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        constraintsLabel2.gridx = 1;
        constraintsLabel2.gridy = 12;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0.0D;
        constraintsLabel2.weighty = 0.0D;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        constraintsLabel2.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2, constraintsLabel2);
        constraintsLabel3 = new GridBagConstraints();
        jLBlabel3 = new JLabel("323");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        constraintsLabel3.anchor = GridBagConstraints.EAST;
        constraintsLabel3.fill = GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 13;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0.0D;
        constraintsLabel3.weighty = 0.0D;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        constraintsLabel3.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel3, constraintsLabel3);
        constraintsLabel4 = new GridBagConstraints();
        // Column 3 numbered label for the gains total; the 20-pixel left inset separates the
        // per-record block from the totals block.
        jLBlabel4 = new JLabel("329");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        constraintsLabel4.anchor = GridBagConstraints.EAST;
        constraintsLabel4.fill = GridBagConstraints.NONE;
        constraintsLabel4.gridheight = 1;
        constraintsLabel4.gridwidth = 1;
        constraintsLabel4.gridx = 3;
        constraintsLabel4.gridy = 12;
        constraintsLabel4.ipadx = 0;
        constraintsLabel4.ipady = 0;
        constraintsLabel4.weightx = 0.0D;
        constraintsLabel4.weighty = 0.0D;
        constraintsLabel4.insets.bottom = 0;
        constraintsLabel4.insets.left = 20;
        constraintsLabel4.insets.right = 0;
        constraintsLabel4.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel4, constraintsLabel4);
        constraintsLabel5 = new GridBagConstraints();
        jLBlabel5 = new JLabel("330");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        constraintsLabel5.anchor = GridBagConstraints.EAST;
        constraintsLabel5.fill = GridBagConstraints.NONE;
        constraintsLabel5.gridheight = 1;
        constraintsLabel5.gridwidth = 1;
        constraintsLabel5.gridx = 3;
        constraintsLabel5.gridy = 13;
        constraintsLabel5.ipadx = 0;
        constraintsLabel5.ipady = 0;
        constraintsLabel5.weightx = 0.0D;
        constraintsLabel5.weighty = 0.0D;
        constraintsLabel5.insets.bottom = 0;
        // Unlike the label above it, this one has no left inset, so the two column-3 labels do not
        // line up on their left edges, while both are anchored EAST.
        constraintsLabel5.insets.left = 0;
        constraintsLabel5.insets.right = 0;
        constraintsLabel5.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(java.awt.Color.black));
        caja.add(jLBlabel5, constraintsLabel5);
        constraintsG2A_RT0 = new GridBagConstraints();
        jTFG2A_RT0 = new JTextField("");
        jTFG2A_RT0.setName("G2A_RT0");
        jTFG2A_RT0.setColumns(12);
        jTFG2A_RT0.setToolTipText("Ganancias patrimoniales netas totales");
        jTFG2A_RT0.getAccessibleContext().setAccessibleName(
            "Ganancias patrimoniales netas totales");
        jTFG2A_RT0.getAccessibleContext().setAccessibleDescription(
            "Ganancias patrimoniales netas totales");
        constraintsG2A_RT0.anchor = GridBagConstraints.WEST;
        constraintsG2A_RT0.fill = GridBagConstraints.NONE;
        constraintsG2A_RT0.gridheight = 1;
        constraintsG2A_RT0.gridwidth = 1;
        // Column 4, row 12: total gains, to the right of the numbered label in column 3.
        constraintsG2A_RT0.gridx = 4;
        constraintsG2A_RT0.gridy = 12;
        constraintsG2A_RT0.ipadx = 0;
        constraintsG2A_RT0.ipady = 0;
        constraintsG2A_RT0.weightx = 0.0D;
        constraintsG2A_RT0.weighty = 0.0D;
        constraintsG2A_RT0.insets.bottom = 0;
        constraintsG2A_RT0.insets.left = 0;
        constraintsG2A_RT0.insets.right = 0;
        constraintsG2A_RT0.insets.top = 0;
        caja.add(jTFG2A_RT0, constraintsG2A_RT0);
        constraintsG2A_RT1 = new GridBagConstraints();
        jTFG2A_RT1 = new JTextField("");
        jTFG2A_RT1.setName("G2A_RT1");
        jTFG2A_RT1.setColumns(12);
        jTFG2A_RT1.setToolTipText("Pérdidas patrimoniales netas");
        jTFG2A_RT1.getAccessibleContext().setAccessibleName(
            "Pérdidas patrimoniales netas");
        jTFG2A_RT1.getAccessibleContext().setAccessibleDescription(
            "Pérdidas patrimoniales netas");
        constraintsG2A_RT1.anchor = GridBagConstraints.WEST;
        constraintsG2A_RT1.fill = GridBagConstraints.NONE;
        constraintsG2A_RT1.gridheight = 1;
        constraintsG2A_RT1.gridwidth = 1;
        // Column 4, row 13: total losses, directly below the total gains field.
        constraintsG2A_RT1.gridx = 4;
        constraintsG2A_RT1.gridy = 13;
        constraintsG2A_RT1.ipadx = 0;
        constraintsG2A_RT1.ipady = 0;
        constraintsG2A_RT1.weightx = 0.0D;
        constraintsG2A_RT1.weighty = 0.0D;
        constraintsG2A_RT1.insets.bottom = 0;
        constraintsG2A_RT1.insets.left = 0;
        constraintsG2A_RT1.insets.right = 0;
        constraintsG2A_RT1.insets.top = 0;
        caja.add(jTFG2A_RT1, constraintsG2A_RT1);
        constraintsTextpane15 = new GridBagConstraints();
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Totales");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        // SOUTH anchor in row 11 puts the Totales caption just above the column-4 total fields.
        constraintsTextpane15.anchor = GridBagConstraints.SOUTH;
        constraintsTextpane15.fill = GridBagConstraints.NONE;
        constraintsTextpane15.gridheight = 1;
        constraintsTextpane15.gridwidth = 1;
        constraintsTextpane15.gridx = 4;
        constraintsTextpane15.gridy = 11;
        constraintsTextpane15.ipadx = 0;
        constraintsTextpane15.ipady = 0;
        constraintsTextpane15.weightx = 0.0D;
        constraintsTextpane15.weighty = 0.0D;
        constraintsTextpane15.insets.bottom = 0;
        constraintsTextpane15.insets.left = 0;
        constraintsTextpane15.insets.right = 0;
        constraintsTextpane15.insets.top = 0;
        caja.add(jTPtextpane15, constraintsTextpane15);
        constraintsLV_G2A_R1 = new GridBagConstraints();
        // Gains field of the record, built with the AEAT_LV_irpf type rather than a plain
        // JTextField.
        LV_G2A_R1 = new AEAT_LV_irpf(true);
        LV_G2A_R1.setName("G2A_R1");
        LV_G2A_R1.setColumns(12);
        LV_G2A_R1
            .setToolTipText("Sociedades y fondos de inversión.: "
                + "Ganancias patrimoniales netas");
        LV_G2A_R1
            .getAccessibleContext()
            .setAccessibleName(
                "Sociedades y fondos de inversión.: "
                    + "Ganancias patrimoniales netas");
        LV_G2A_R1
            .getAccessibleContext()
            .setAccessibleDescription(
                "Sociedades y fondos de inversión.: "
                    + "Ganancias patrimoniales netas");
        constraintsLV_G2A_R1.anchor = GridBagConstraints.CENTER;
        constraintsLV_G2A_R1.fill = GridBagConstraints.NONE;
        constraintsLV_G2A_R1.gridheight = 1;
        constraintsLV_G2A_R1.gridwidth = 1;
        // Column 2, row 12, under the holder and NIF fields; it is CENTER-anchored, while those
        // are WEST-anchored.
        constraintsLV_G2A_R1.gridx = 2;
        constraintsLV_G2A_R1.gridy = 12;
        constraintsLV_G2A_R1.ipadx = 0;
        constraintsLV_G2A_R1.ipady = 0;
        constraintsLV_G2A_R1.weightx = 0.0D;
        constraintsLV_G2A_R1.weighty = 0.0D;
        constraintsLV_G2A_R1.insets.bottom = 0;
        constraintsLV_G2A_R1.insets.left = 0;
        constraintsLV_G2A_R1.insets.right = 0;
        constraintsLV_G2A_R1.insets.top = 0;
        caja.add(LV_G2A_R1, constraintsLV_G2A_R1);
        constraintsLV_G2A_R2 = new GridBagConstraints();
        // Losses field of the record, built the same way as the gains field.
        LV_G2A_R2 = new AEAT_LV_irpf(true);
        LV_G2A_R2.setName("G2A_R2");
        LV_G2A_R2.setColumns(12);
        LV_G2A_R2
            .setToolTipText("Sociedades y fondos de inversión.: "
                + "Pérdidas patrimoniales netas");
        LV_G2A_R2
            .getAccessibleContext()
            .setAccessibleName(
                "Sociedades y fondos de inversión.: "
                    + "Pérdidas patrimoniales netas");
        LV_G2A_R2
            .getAccessibleContext()
            .setAccessibleDescription(
                "Sociedades y fondos de inversión.: "
                    + "Pérdidas patrimoniales netas");
        constraintsLV_G2A_R2.anchor = GridBagConstraints.CENTER;
        constraintsLV_G2A_R2.fill = GridBagConstraints.NONE;
        constraintsLV_G2A_R2.gridheight = 1;
        constraintsLV_G2A_R2.gridwidth = 1;
        // Column 2, row 13, directly below the gains field.
        constraintsLV_G2A_R2.gridx = 2;
        constraintsLV_G2A_R2.gridy = 13;
        constraintsLV_G2A_R2.ipadx = 0;
        constraintsLV_G2A_R2.ipady = 0;
        constraintsLV_G2A_R2.weightx = 0.0D;
        constraintsLV_G2A_R2.weighty = 0.0D;
        constraintsLV_G2A_R2.insets.bottom = 0;
        constraintsLV_G2A_R2.insets.left = 0;
        constraintsLV_G2A_R2.insets.right = 0;
        constraintsLV_G2A_R2.insets.top = 0;
        caja.add(LV_G2A_R2, constraintsLV_G2A_R2);

        constraintsOCURRE = new GridBagConstraints();
        // Count field in column 4, row 14, below the totals; the empty tooltip and accessible
        // texts leave it without a description.
        jTFOCURRE_G2_FONDO = new JTextField("");
        jTFOCURRE_G2_FONDO.setName("OCURRE_G2_FONDO");
        jTFOCURRE_G2_FONDO.setColumns(12);
        jTFOCURRE_G2_FONDO.setToolTipText("");
        jTFOCURRE_G2_FONDO.getAccessibleContext().setAccessibleName("");
        jTFOCURRE_G2_FONDO.getAccessibleContext().setAccessibleDescription("");
        constraintsOCURRE.anchor = GridBagConstraints.WEST;
        constraintsOCURRE.fill = GridBagConstraints.NONE;
        constraintsOCURRE.gridheight = 1;
        constraintsOCURRE.gridwidth = 1;
        constraintsOCURRE.gridx = 4;
        constraintsOCURRE.gridy = 14;
        constraintsOCURRE.ipadx = 0;
        constraintsOCURRE.ipady = 0;
        constraintsOCURRE.weightx = 0.0D;
        constraintsOCURRE.weighty = 0.0D;
        constraintsOCURRE.insets.bottom = 0;
        constraintsOCURRE.insets.left = 0;
        constraintsOCURRE.insets.right = 0;
        constraintsOCURRE.insets.top = 0;
        caja.add(jTFOCURRE_G2_FONDO, constraintsOCURRE);
    }

    /**
     * Returns whatever root the gestor reports; this panel adds nothing.
     */
    public String raiz()
    {
        return (m_gComponentes.raiz());
    }

    /**
     * Empty override: this page has no initial values to restore.
     */
    @Override
    public void restaurarValoresIniciales()
    {
    }

    /** Rutina para actualizar las ocurrencias del Conjunta */
    private void actualizarOcurrenciasEnConjunta()
    {
        // Actualizar ocurrencias del conjunta.
        if (Aplicacion.motorReglasCJ != null)
        {
            // Guardar la declaración actual y posicionarse en la unidad
            // familiar para actualizar resultados
            Declarantes dec = null;

            // If the current declaration cannot be read, dec stays null and that same value is
            // passed back in the restore call at the end.
            try
            {
                dec = FuncionesRenta.cualDeclaracion();
            }
            catch (Exception ignored)
            {
                AEAT_logger.getLogger().fatal(ignored);
            }

            // Switches the active declaration to the family unit and keeps its motor; from here
            // until the restore, motor calls affect the joint declaration.
            IMotor motorConj =
                FuncionesRenta
                    .irDeclaracion2(Declarantes.Unidad_familiar);
            // Actualizamos en el conjunta

            int ocu = m_gComponentes.cuantas();
            // Writes the number of records the gestor currently holds into OCURRE_G2_FONDO of the
            // family unit.
            motorConj.partidaModificada("OCURRE_G2_FONDO", ocu);

            // Actualizar estado de la página según ocurrencias G2F
            if (ocu > 15)
            {
                // Se superan las ocurrencias admitidas
                motorConj.establecerEstado("OCURRE_G2_FONDO", 254);
            }
            else
            {
                // State 254 is set when there are more than 15 records, 253 otherwise: for
                // example, 16 records give 254, while 15 or 0 give 253.
                motorConj.establecerEstado("OCURRE_G2_FONDO", 253);
            }

            // Restaurar posición anterior
            FuncionesRenta.irDeclaracion2(dec);
        }
    }

    /**
     * Fixes the state of three items for an individual declarant, reloads the fields from the
     * gestor, refreshes the toolbar counter, pushes the record count to the family unit, then
     * updates content and button state. It returns the gestor's load result, so callers that
     * ignore it still get the side effects.
     */
    @Override
    public boolean cargar()
    {
        boolean cargar;
        int valor = 1;
        Declarantes dec = null;

        try
        {
            // Reads which declaration is current, so the item states below are set in that
            // declaration's motor.
            dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ignored)
        {
            AEAT_logger.getLogger().fatal(ignored);
        }

        // The same state value, 255, is used for all three items below.
        int estado = 255;
        // Positions the motor on the declaration that was just read, so the establecerEstado calls
        // act on it.
        IMotor motor = FuncionesRenta.irDeclaracion2(dec);

        // Fuera de la unidad familiar se fija el estado de estas partidas
        if (!dec.equals(Declarantes.Unidad_familiar))
        {
            // Only for an individual declarant: NIF, gains and losses get state 255; for the
            // family unit their states are not touched.
            motor.establecerEstado("G2A_NIF", estado);
            motor.establecerEstado("G2A_R1", estado);
            motor.establecerEstado("G2A_R2", estado);
        }

        // Loads the current record after the state changes, so the fields are filled with those
        // states already in place.
        cargar = this.m_gComponentes.cargar();
        // Actualizar número de registros
        this.toolBar.contadorRegistros.setText(this.toolBar
            .getTextoContadorRegistros());
        // Actualizar las ocurrencias en Conjunta
        actualizarOcurrenciasEnConjunta();
        // Llamar a las rutinas que indican si hay contenido y cambian los
        // botones.
        this.tieneContenido();
        // Its return value, the record count, is not used here.
        this.cambiaBotones();

        // Returns the gestor's result; the counter and family-unit updates above run whatever that
        // result is.
        return cargar;
    }

    /**
     * Focus goes to the NIF field when the page is shown.
     */
    @Override
    public void setInitialFocus()
    {
        this.jTFG2A_NIF.requestFocus();
    }

    /**
     * Moves to the previous record and reloads in every case. It returns true only when the gestor
     * reports a move; -1 means there was nowhere to go.
     */
    @Override
    public boolean retroceder()
    {
        // Result is kept before cargar runs, because cargar does not return the position.
        int intRegistro = m_gComponentes.retroceder();

        // Actualizar los gestores
        this.cargar();

        // cargar has already called cambiaBotones; this second call happens only on a successful
        // move.
        if (intRegistro != -1)
        {
            // Le pedimos que cambie los botones
            this.cambiaBotones();
            return true;
        }

        return false;
    }

    /**
     * Mirror of retroceder for the next record: it reloads in every case and returns true unless
     * the gestor returns -1.
     */
    @Override
    public boolean avanzar()
    {
        // -1 from the gestor means no next record; the page is still reloaded.
        int intRegistro = m_gComponentes.avanzar();

        // Actualizar los gestores
        this.cargar();

        if (intRegistro != -1)
        {
            // Le pedimos que cambie los botones
            this.cambiaBotones();
            return true;
        }

        return false;
    }

    /**
     * Deletes the current record after a modal confirmation, but only when the panel has a root
     * pane; otherwise it returns false with no effect. When a joint declaration is active, the
     * matching family-unit record is located by INDICE_G2F and deleted too. Then G2 fund totals
     * are recalculated, the page is reloaded and the buttons are refreshed.
     */
    @Override
    public boolean borrar()
    {
        // Stays false when there is no root pane or the user does not accept; the value returned
        // is that of the last gestor.borrar call made.
        boolean fich = false;
        int valor = 0;
        IMotor motor = Aplicacion.motorReglas;

        // A panel not placed in a window skips the whole deletion, including the confirmation
        // dialog.
        if (getRootPane() != null)
        {
            // Pedir confirmación del borrado
            JMensajes hermano =
                new JMensajes(aeat100j.frame, Aplicacion.m_resource);
            // Modal, so Mensaje blocks until the user answers, and the result is compared with
            // JMensajes.Iaceptar.
            hermano.setModal(true);

            if (hermano.Mensaje(Aplicacion.m_resource.getString("dec.borrarganper"), //$NON-NLS-1$
                "/com/selbezo/aplicacion/images/admiracion.png", "", true) == JMensajes.Iaceptar) //$NON-NLS-1$ //$NON-NLS-2$
            {

                // Index of the record, read before the individual deletion while that record is
                // still current; a non-numeric value makes parseInt throw NumberFormatException,
                // which is not caught here.
                int partidaUnidad =
                    Integer.parseInt(motor.obtenerPartidaString("INDICE_G2F"));
                // Deletes the record from the current declaration.
                fich = m_gComponentes.borrar();

                // Borrado en el conjunta
                if (Irpf2009.bConjunta)
                {
                    // Guardar la tabla actualmente cargada
                    String tablaIndividual = "G2GPFONDOS/DATO";
                    Declarantes dec = null;

                    try
                    {
                        dec = FuncionesRenta.cualDeclaracion();
                    }
                    catch (Exception ignored)
                    {
                        AEAT_logger.getLogger().fatal(ignored);
                    }

                    // Saves the table position in the global motor so it can be restored after the
                    // family unit has been visited.
                    long posicion =
                        (motor).getPosicion(tablaIndividual);

                    // Switches to the family unit and looks for the record whose INDICE_G2F equals
                    // the saved index; if none is found, nothing is deleted there.
                    if (FuncionesRenta
                        .colocaMotorDeTablaEnPosicion(FuncionesRenta
                            .irDeclaracion2(Declarantes.Unidad_familiar),
                            tablaIndividual, "INDICE_G2F", String
                                .valueOf(partidaUnidad)))
                    {
                        // The same gestor call is repeated while the family unit is the current
                        // declaration; its result replaces the one from the individual deletion.
                        fich = m_gComponentes.borrar();
                    }

                    // volver a dejar cargada la tabla que estábamos usando en
                    // individual
                    FuncionesRenta.irDeclaracion2(dec).move(
                        tablaIndividual, posicion);
                }// Fin del conjunta

                // Recalcular tras el borrado
                CalculosG2.calculos_G2Fondos("true", "true");
                // Cargar la página nuevamente con los datos borrados
                this.cargar();
                // Llamar a la rutina que cambia los botones
                this.cambiaBotones();
            }
        }

        // Returns false when nothing was attempted; otherwise it returns the result of the last
        // deletion.
        return (fich);
    }

    /**
     * Adds a record only for an individual declarant, never while the family unit is current.
     * Outside the family unit the page is reloaded whether or not a record was added.
     */
    @Override
    public void nueva()
    {
        // Solo se añade un registro fuera de la unidad familiar
        Declarantes dec = null;

        try
        {
            // If this throws, dec stays null and the equals check below is called on it.
            dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ignored)
        {
            AEAT_logger.getLogger().fatal(ignored);
        }

        // For the family unit the method returns without adding or reloading.
        if (!dec.equals(Declarantes.Unidad_familiar))
        {

            // nueva is called only when hay(1) returns true; otherwise no record is added, but the
            // page is still reloaded.
            if (m_gComponentes.hay(1))
            {
                m_gComponentes.nueva();
            }

            // Cargar las partidas
            this.cargar();
            // Le pedimos que cambie los botones
            this.cambiaBotones();
        }
    }

    /**
     * Returns the gestor's record count and changes nothing on the panel itself.
     */
    @Override
    public int cambiaBotones()
    {
        return m_gComponentes.cuantas();
    }

    /**
     * Jumps to record pos, reloads the page and returns the gestor's result; the reload happens
     * even if the jump failed.
     */
    @Override
    public boolean irA(int pos)
    {
        // The result is kept before the reload, which does not change it.
        boolean fich = m_gComponentes.irA(pos);

        // Actualizar los gestores
        this.cargar();

        return (fich);
    }

    /**
     * Moves to the first record, reloads, and returns false only when the gestor returns -1.
     */
    @Override
    public boolean primera()
    {
        int pos;

        // -1 means the gestor had no first record to move to.
        pos = m_gComponentes.primera();

        // Actualizar los gestores
        this.cargar();

        // The reload above happens in both branches; only the return value depends on pos.
        if (pos != -1)
        {
            return (true);
        }
        else
        {
            return (false);
        }
    }

    /**
     * Moves to the last record, reloads, and returns false only when the gestor returns -1.
     */
    @Override
    public boolean ultima()
    {
        int pos;

        pos = m_gComponentes.ultima();

        // Actualizar los gestores
        this.cargar();

        if (pos != -1)
        {
            return (true);
        }
        else
        {
            return (false);
        }
    }

    /**
     * Delegates the error flag to the gestor.
     */
    @Override
    public boolean getError()
    {
        return m_gComponentes.getError();
    }

    /**
     * Stores the gestor's answer in the inherited tieneDatos field before returning it, so other
     * code reading that field sees the value from the last call; cargar calls this after every
     * load.
     */
    @Override
    public boolean tieneContenido()
    {
        tieneDatos = m_gComponentes.tieneContenido();

        return (tieneDatos);
    }
}
