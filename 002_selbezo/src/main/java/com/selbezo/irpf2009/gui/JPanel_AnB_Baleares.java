/*
 * Builds and drives the Illes Balears page of the regional-deductions annex: a titled panel whose
 * inner bordered box lays out one grid row per deduction, each with a caption, a framed box number
 * and an input, plus a landlord-NIF entry and a total row. The constructor builds every widget,
 * attaches help topics, registers the panel with the document and listener helpers, and binds it
 * to the component list. cargar first asks the rule engine for the declaration being edited and
 * sets the state of eight amount inputs according to the declarant. It then loads the component
 * list. Error, content and root queries are all answered by that same list, so the panel keeps
 * almost no state of its own beyond its widgets.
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
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel for the Balearic regional deductions; as an AEATcontenedores it answers cargar, getError,
 * tieneContenido and raiz by delegating to m_lComponentes, which the constructor binds to this
 * panel.
 */
public class JPanel_AnB_Baleares extends JPanelRenta implements AEATcontenedores {

    /**
     * Explicit serialization id kept at 0, so the runtime does not derive one from the class shape
     * and adding or removing fields does not change it.
     */
    static final long serialVersionUID = 0;

    // Auxiliares
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    // Variables declaration
    private JTituloPag jPTituloPag;
    /**
     * Inner bordered box holding every form row. Its grid uses columns 0 to 4 for the caption,
     * column 5 for the framed box number and column 6 for the input, with rows 0 to 9 for the
     * deductions and row 10 for the total.
     */
    private JPanel caja;
    /**
     * Blank label placed far below the box in the outer grid; it exists only to absorb spare
     * height, as set up in initComponents.
     */
    private JLabel jLBlabelAncla;
    /**
     * Framed labels showing the box number printed beside each input; all are made non-focusable
     * so keyboard traversal skips them and lands only on inputs.
     */
    private JLabel jLBlabel1;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JLabel jLBlabel2;
    /**
     * Plain text field named IB2 for row 1; unlike the LV inputs it is not given a state in
     * cargar, and the same holds for IB7, T717IB and NIFIB.
     */
    private JTextField jTFIB2;
    /**
     * Total input named T717IB, placed on row 10 beside box 717; its tooltip describes it as the
     * sum of boxes 829 to 838.
     */
    private JTextField jTFT717IB;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JLabel jLBlabel9;
    /**
     * Landlord NIF input named NIFIB, seven columns wide against twelve for the amount fields,
     * sitting in row 3 between label 943 and the amount caption.
     */
    private JTextField jTFNIFIB;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;
    /**
     * Two-segment caption for the total row, built as an AEAT_JTextPane instead of the
     * JTextPane_raya used for every other caption.
     */
    private AEAT_JTextPane jTPtextpane11;
    private JTextPane_raya jTPtextpane12;
    private JTextPane_raya jTPtextpane13;
    private JTextPane_raya jTPtextpane14;
    private JTextPane_raya jTPtextpane15;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JTextField jTFIB7;
    /**
     * Amount inputs created as AEAT_LV_irpf and held through the AEAT_LanzaVentana type. Their
     * names IB1, IB3, IB4, IB5, IB6, IB8, IB9 and IB10 are the same strings cargar passes to
     * establecerEstado, so a rename has to be made in both places to keep them matching.
     */
    private AEAT_LanzaVentana LV_IB1;
    private AEAT_LanzaVentana LV_IB3;
    private AEAT_LanzaVentana LV_IB4;
    private AEAT_LanzaVentana LV_IB5;
    private AEAT_LanzaVentana LV_IB6;
    private AEAT_LanzaVentana LV_IB8;
    private AEAT_LanzaVentana LV_IB9;
    private AEAT_LanzaVentana LV_IB10;

    /** Creates new form JPanel_AnB_Baleares */
    public JPanel_AnB_Baleares() {
        // initComponents must run first: establecerAyuda and the helper calls below all reach
        // fields that it creates, and establecerAyuda would otherwise hit a null field, log it and
        // leave no help topics.
        initComponents();
        // Fixed size of 783 by 420 pixels is applied after the components exist; the outer anchor
        // label then takes whatever height the content leaves over.
        setSize(783, 420);
        establecerAyuda();
        // Document and listener registration are called only once the component tree is complete;
        // moved before initComponents they would be handed an empty panel.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel last; the list is what cargar, getError,
        // tieneContenido and raiz later delegate to, so it is bound here before any of them can be
        // called.
        m_lComponentes.contenedor(this);
    }

    /**
     * Translation only re-runs establecerAyuda: captions, tooltips and accessible names set in
     * initComponents are fixed strings and are not refreshed here.
     */
    @Override
    public void traducirPanel() {
        // Each help key is read again from Aplicacion.m_resourceAyuda, and putClientProperty
        // replaces the earlier HELPTOPIC value on each component, so repeated calls do not pile up
        // properties.
        establecerAyuda();
    }

    /**
     * Gives the twelve input components (eight LV inputs and four plain text fields) the same help
     * topic, read once per component under the key illesbalears1, then hands the panel to
     * AEAT_Herramientas.initHelp.
     */
    public void establecerAyuda() {
        // Any RuntimeException inside the block stops the remaining assignments and skips
        // initHelp; components handled before the failure keep the topic they were given.
        try {
            LV_IB1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            jTFIB2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            jTFIB7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB9.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            LV_IB10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            jTFT717IB.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            jTFNIFIB.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("illesbalears1"));
            // Called only after every HELPTOPIC property is in place, so initHelp sees the full
            // set of topics for this panel.
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException e) {
            // The exception is logged at fatal level and swallowed, so construction and
            // traducirPanel carry on normally, just without help topics.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * Builds the whole widget tree. Each component gets a fresh GridBagConstraints, so no setting
     * from the previous component carries over, and any field not set explicitly keeps the
     * GridBagConstraints default of width 1, height 1 and zero padding.
     */
    public void initComponents() {
        // Panel name combines the box title text, an at sign and the class name.
        setName("Comunidad Autónoma de las Illes Balears@JPanel_AnB_Baleares");
        // Editar JPanelRenta
        putClientProperty("tamx", "7");
        // Together with tamx above, these are stored as strings; the values 7 and 11 agree with
        // the inner grid, which uses columns 0 to 6 and rows 0 to 10.
        putClientProperty("tamy", "11");
        // Listener
        putClientProperty("gestorlistener", "false");
        // Both listener flags are stored as the strings false and true rather than booleans, so
        // anything reading them gets text back.
        putClientProperty("listalistener", "true");
        // Puntero en la etiqueta
        putClientProperty("titulopagina", "true");
        // Label and text indices are likewise kept as the numeric strings 15 and 16.
        putClientProperty("indLabel", "15");
        putClientProperty("indText", "16");
        GridBagConstraints gridBagConstraints;

        // The outer grid holds three components: the title at gridy 0, the box at gridy 1 and the
        // anchor at gridy 100. GridBagLayout gives empty rows no size, so the jump from 1 to 100
        // adds no visible gap.
        setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();

        // Title component with an empty first argument, the annex heading and the annex letter.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title close its row, so nothing else can share gridy 0.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        // Left and right insets of 25 match those of caja below, so the title and the box line up
        // on both edges.
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // Border caption repeats the community name used in the panel name.
        caja.setBorder(new TitledBorder("Comunidad Autónoma de las Illes Balears"));
        caja.setName("caja");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // caja keeps the default gridwidth of 1; with weightx 1.0 and horizontal fill it stretches
        // across the whole panel width.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Anchor label holding a single space, so it has a real height but shows nothing.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // Being the only outer component with a nonzero weighty, it receives all the spare height,
        // which keeps the title and box pinned to the top when the panel is taller than its
        // content.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Top inset of 10 leaves a small gap between the box and the anchor.
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        // En caja

        gridBagConstraints = new GridBagConstraints();

        // Row 0 begins: box 829 in column 5, framed in black; the row's caption is textpane1 and
        // its input is LV_IB1, added further down in column 6.
        jLBlabel1 = new JLabel("829");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        // EAST anchor with no fill keeps each box number right-aligned against the input column.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        // The black line border is what frames each box number; every box-number label gets the
        // same border.
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        // Captions share this format call with the arguments 0, false and true; only the NIF
        // caption on row 3 passes false as the last argument.
        jTPtextpane1.setFormato(0, false, true);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por gastos de adquisición de libros de texto");
        // Captions are read-only, non-focusable and transparent, so they look like printed form
        // text and are skipped by keyboard traversal.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 0 to 4 leaves column 5 for the box number and column 6 for the input;
        // every single-caption row uses this same split.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 1 caption, paired with box 830 and the plain field IB2.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por contribuyentes de edad igual o superior a 65 años");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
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

        caja.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 830 for row 1.
        jLBlabel2 = new JLabel("830");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Plain amount field for row 1 in column 6, built directly as a JTextField instead of an
        // LV input.
        jTFIB2 = new JTextField("");
        jTFIB2.setName("IB2");
        // Twelve columns, the width shared by every amount input on the page.
        jTFIB2.setColumns(12);
        // Tooltip, accessible name and accessible description carry the same text, so screen
        // readers announce what the tooltip shows.
        jTFIB2.setToolTipText("Illes Balears: deducción por contribuyentes de edad igual o superior a 65 años");
        jTFIB2.getAccessibleContext()
                .setAccessibleName("Illes Balears: deducción por contribuyentes de edad igual o superior a 65 años");
        jTFIB2.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: deducción por contribuyentes de edad igual o superior a 65 años");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFIB2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Total field for row 10, column 6.
        jTFT717IB = new JTextField("");
        jTFT717IB.setName("T717IB");
        jTFT717IB.setColumns(12);
        jTFT717IB
                .setToolTipText("Illes Baleares: Total deducciones autonómicas (suma de las casillas [829] a [838] )");
        jTFT717IB.getAccessibleContext().setAccessibleName(
                "Illes Baleares: Total deducciones autonómicas (suma de las casillas [829] a [838] )");
        jTFT717IB.getAccessibleContext().setAccessibleDescription(
                "Illes Baleares: Total deducciones autonómicas (suma de las casillas [829] a [838] )");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Top inset of 10 matches label 717 and the total caption on the same row, so the whole
        // total row is set apart from row 9 by the same gap.
        gridBagConstraints.insets.top = 10;
        caja.add(jTFT717IB, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 831 for row 2 (young people's home purchase or renovation).
        jLBlabel3 = new JLabel("831");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 832 for row 3; it pairs with the amount input LV_IB4, not with the NIF field on the
        // same row.
        jLBlabel4 = new JLabel("832");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 833 for row 4.
        jLBlabel5 = new JLabel("833");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 834 for row 5.
        jLBlabel6 = new JLabel("834");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 717 for the total row 10, with the same 10 pixel top inset as the rest of that row.
        jLBlabel7 = new JLabel("717");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 2 caption, paired with box 831 and LV_IB3.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3
                .setText("Por adquisición o rehabilitación de vivienda habitual por jóvenes");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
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
        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 3 is the only row that splits columns 0 to 4: this caption takes only column 0,
        // followed by the NIF caption, label 943, the NIF field and the amount caption in columns
        // 1 to 4.
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por arrendamiento de vivienda habitual por jóvenes");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Internal padding of 20 pixels widens the rental caption so it does not crowd the NIF
        // caption beside it.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        // The only caption created with false as the last format argument.
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("NIF del arrendador:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        // No fill and CENTER anchor keep the short NIF caption at its natural size in column 1.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 943, placed in column 2 beside the NIF field instead of in column 5.
        jLBlabel9 = new JLabel("943");
        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        // Same black frame as the other box numbers, even though this one sits mid-row.
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // NIF field in column 3 of row 3.
        jTFNIFIB = new JTextField("");
        jTFNIFIB.setName("NIFIB");
        jTFNIFIB.setColumns(7);
        jTFNIFIB
                .setToolTipText("Illes Balears: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFIB.getAccessibleContext().setAccessibleName(
                "Illes Balears: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFIB.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFIB, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Caption in column 4 that introduces the amount for row 3, padded by 20 pixels like the
        // rental caption.
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe de la deducción");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 4 caption (disability), paired with box 833 and LV_IB5.
        jTPtextpane7 = new JTextPane_raya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7
                .setText("Para los declarantes con minusvalía física o psíquica o con descendientes con esta condición");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 5 caption (protected rural land), paired with box 834 and LV_IB6.
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8
                .setText("Para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // Padding of 15 pixels widens this caption beyond its text width.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Caption pane built with two segments; the setText and setFormato calls below address
        // segments 0 and 1, matching the count of 2 passed here.
        jTPtextpane11 = new AEAT_JTextPane("textpane11", 2);
        // Segment 0 holds the heading text and gets its own format arguments.
        jTPtextpane11.setText(0, "Total deducciones autonómicas");
        jTPtextpane11.setFormato(0, 3, false, false);
        // Segment 1 holds the box range, formatted differently from the heading.
        jTPtextpane11.setText(1, "(suma de las casillas [829] a [838] )");
        jTPtextpane11.setFormato(1, 0, false, true);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        // Shares row 10 with label 717 and the total field.
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Same 10 pixel top inset as the rest of the total row.
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 6 caption (adoption), paired with box 835 and the plain field IB7.
        jTPtextpane12 = new JTextPane_raya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Por adopción de hijos");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 7 caption; the embedded newline forces it onto two lines, which makes row 7 taller
        // than the single-line rows.
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13
                .setText("Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición \nde vivienda habitual por determinados colectivos");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        // Padding of 20 pixels widens this two-line caption.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 8 caption, also split onto two lines by an embedded newline.
        jTPtextpane14 = new JTextPane_raya();
        jTPtextpane14.setFormato(0, false, true);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14
                .setText("Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición \nde vivienda habitual protegida por determinados colectivos");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 9 caption (self-employment), paired with box 838 and LV_IB10.
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, true);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Para el fomento del autoempleo");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 835 for row 6.
        jLBlabel11 = new JLabel("835");
        jLBlabel11.setName("label11");
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel11.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 836 for row 7.
        jLBlabel12 = new JLabel("836");
        jLBlabel12.setName("label12");
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Top inset of 15 pushes the box number down inside the taller two-line row 7; LV_IB8 uses
        // the same inset, so the two stay level with each other.
        gridBagConstraints.insets.top = 15;

        jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 837 for row 8, with the same 15 pixel top inset as row 7.
        jLBlabel13 = new JLabel("837");
        jLBlabel13.setName("label13");
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;

        jLBlabel13.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Box 838 for row 9; this row is single-line, so there is no top inset.
        jLBlabel14 = new JLabel("838");
        jLBlabel14.setName("label14");
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel14.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Plain amount field for row 6, again a JTextField rather than an LV input.
        jTFIB7 = new JTextField("");
        jTFIB7.setName("IB7");
        jTFIB7.setColumns(12);
        jTFIB7.setToolTipText("Illes Balears: deducción por adopción de hijos");
        jTFIB7.getAccessibleContext().setAccessibleName("Illes Balears: deducción por adopción de hijos");
        jTFIB7.getAccessibleContext().setAccessibleDescription("Illes Balears: deducción por adopción de hijos");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFIB7, gridBagConstraints);

        // LV
        gridBagConstraints = new GridBagConstraints();
        // Each LV input is created with the argument true and twelve columns, the same width as
        // the plain amount fields, and is centred in column 6.
        LV_IB1 = new AEAT_LV_irpf(true);
        // The name IB1 is the key cargar passes to establecerEstado.
        LV_IB1.setName("IB1");
        LV_IB1.setColumns(12);
        LV_IB1.setToolTipText("Illes Balears: deducción por gastos de adquisición de libros de texto ");
        LV_IB1.getAccessibleContext().setAccessibleName(
                "Illes Balears: deducción por gastos de adquisición de libros de texto ");
        LV_IB1.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: deducción por gastos de adquisición de libros de texto ");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 2.
        LV_IB3 = new AEAT_LV_irpf(true);
        LV_IB3.setName("IB3");
        LV_IB3.setColumns(12);
        LV_IB3
                .setToolTipText("Illes Balears: deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");
        LV_IB3.getAccessibleContext().setAccessibleName(
                "Illes Balears: deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");
        LV_IB3.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: deducción por adquisición o rehabilitación de vivienda habitual por jóvenes");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 3; its tooltip only says the amount of the deduction, since the row
        // caption next to it carries the deduction's description.
        LV_IB4 = new AEAT_LV_irpf(true);
        LV_IB4.setName("IB4");
        LV_IB4.setColumns(12);
        LV_IB4.setToolTipText("Illes Balears: Importe de la deducción");
        LV_IB4.getAccessibleContext().setAccessibleName("Illes Balears: Importe de la deducción");
        LV_IB4.getAccessibleContext().setAccessibleDescription("Illes Balears: Importe de la deducción");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 4. It is also one of the two inputs whose state in cargar differs
        // between Hijo1 or Hijo2 and Unidad_familiar.
        LV_IB5 = new AEAT_LV_irpf(true);
        LV_IB5.setName("IB5");
        LV_IB5.setColumns(12);
        LV_IB5
                .setToolTipText("Illes Balears: deducción para los declarantes con minusvalía física o psíquica o con descendientes con esta condición");
        LV_IB5.getAccessibleContext().setAccessibleName(
                "Illes Balears: deducción para los declarantes con minusvalía física o psíquica o con descendientes con esta condición");
        LV_IB5.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: deducción para los declarantes con minusvalía física o psíquica o con descendientes con esta condición");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 5.
        LV_IB6 = new AEAT_LV_irpf(true);
        LV_IB6.setName("IB6");
        LV_IB6.setColumns(12);
        LV_IB6
                .setToolTipText("Illes Balears: deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
        LV_IB6.getAccessibleContext().setAccessibleName(
                "Illes Balears: deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
        LV_IB6.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: deducción para los declarantes que sean titulares de fincas o terrenos incluidos en áreas de suelo rústico protegido");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 7.
        LV_IB8 = new AEAT_LV_irpf(true);
        LV_IB8.setName("IB8");
        LV_IB8.setColumns(12);
        LV_IB8
                .setToolTipText("Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");
        LV_IB8.getAccessibleContext().setAccessibleName(
                "Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");
        LV_IB8.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual por determinados colectivos");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Top inset of 15 matches box 836, keeping the input level with its box number in the
        // two-line row.
        gridBagConstraints.insets.top = 15;
        caja.add(LV_IB8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 8, offset by the same 15 pixels as box 837.
        LV_IB9 = new AEAT_LV_irpf(true);
        LV_IB9.setName("IB9");
        LV_IB9.setColumns(12);
        LV_IB9
                .setToolTipText("Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual protegida por determinados colectivos");
        LV_IB9.getAccessibleContext().setAccessibleName(
                "Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual protegida por determinados colectivos");
        LV_IB9.getAccessibleContext().setAccessibleDescription(
                "Illes Balears: Por el Imp. sobre Transmisiones Patrimoniales y Actos Jurídicos Documentados satisfecho por la adquisición de vivienda habitual protegida por determinados colectivos");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(LV_IB9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV input for row 9. Like IB5, it gets a state in cargar that depends on whether the
        // declarant is the family unit or a child.
        LV_IB10 = new AEAT_LV_irpf(true);
        LV_IB10.setName("IB10");
        LV_IB10.setColumns(12);
        LV_IB10.setToolTipText("Illes Balears: Para el fomento del autoempleo");
        LV_IB10.getAccessibleContext().setAccessibleName("Illes Balears: Para el fomento del autoempleo");
        LV_IB10.getAccessibleContext().setAccessibleDescription("Illes Balears: Para el fomento del autoempleo");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_IB10, gridBagConstraints);

    }// FIN initComponents

    /**
     * Sets the engine state of the eight LV inputs for the current declarant, then loads the
     * component list. Worked cases: Hijo1 or Hijo2 give IB1, IB3, IB4, IB6, IB8 and IB9 the value
     * 254 and IB5 and IB10 the value 255; Unidad_familiar gives all eight 254; any other declarant
     * gives all eight 255.
     */
    @Override
    public boolean cargar() {
        // Starts as null so the value is still defined when cualDeclaracion throws.
        Declarantes cual = null;
        // If cualDeclaracion throws, the error is only logged and cual stays null.
        try {
            cual = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        // The engine is fetched even when cual is null, and the branch below then treats null like
        // any other declarant.
        IMotor motor = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(cual);
        // Estado de las casillas segun el declarante
        if ((cual == com.selbezo.irpf2009.motor.Declarantes.Hijo1) || (cual == Declarantes.Hijo2)
                || (cual == Declarantes.Unidad_familiar)) {
            motor.establecerEstado("IB1", 254);
            motor.establecerEstado("IB3", 254);
            motor.establecerEstado("IB4", 254);
            motor.establecerEstado("IB6", 254);
            motor.establecerEstado("IB8", 254);
            motor.establecerEstado("IB9", 254);
            // Within the Hijo1, Hijo2 or Unidad_familiar branch, only Unidad_familiar also sets
            // IB5 and IB10 to 254.
            if (cual == Declarantes.Unidad_familiar) {
                motor.establecerEstado("IB5", 254);
                motor.establecerEstado("IB10", 254);
            } else {
                // For Hijo1 or Hijo2, IB5 and IB10 get 255 while the other six inputs keep 254.
                motor.establecerEstado("IB5", 255);
                motor.establecerEstado("IB10", 255);
            }
        } else {
            // Reached for every declarant other than Hijo1, Hijo2 and Unidad_familiar, including a
            // null cual, giving all eight inputs 255.
            motor.establecerEstado("IB1", 255);
            motor.establecerEstado("IB3", 255);
            motor.establecerEstado("IB4", 255);
            motor.establecerEstado("IB5", 255);
            motor.establecerEstado("IB6", 255);
            motor.establecerEstado("IB8", 255);
            motor.establecerEstado("IB9", 255);
            motor.establecerEstado("IB10", 255);
        }

        int i = 1;
        // The list is loaded only after all eight states are set, so the loading step runs with
        // the engine already updated for this declarant.
        boolean bCargar = m_lComponentes.cargar();
        // Called to refresh the inherited tieneDatos flag after loading; the returned value itself
        // is not used here.
        tieneContenido();
        // Returns the load result from the list, not the content flag.
        return bCargar;
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        // The root is whatever the bound component list reports; the panel adds nothing of its
        // own.
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Error state comes entirely from the component list.
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited tieneDatos field before returning it, so
        // callers that read the field see the same value as the last call returned.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
