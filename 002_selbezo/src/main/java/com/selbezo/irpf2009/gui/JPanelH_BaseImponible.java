/*
 * Builds and wires one form page: a panel with a title bar and a bordered inner box whose own
 * GridBagLayout grid, six columns wide, lays out read-only captions, framed box numbers and input
 * fields in two blocks, a general-base block and a savings-base block. The constructor must run
 * initComponents first, because establecerAyuda and the registrations after it all touch the
 * fields it creates. Loading, error state, root and content checks are not done here. They are
 * handed to the AEAT_lista_con_motor instance in m_lComponentes, which the constructor binds to
 * the panel as its last step. The formulas on the page are shown as caption text only, and no
 * arithmetic on the field values appears in this class.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel for one page of the form. The AEATcontenedores query methods implemented here, getError
 * and the others, answer by forwarding to m_lComponentes, so the panel keeps no load, error or
 * content state of its own. Everything visual is built once by initComponents, called from the
 * constructor.
 */
public class JPanelH_BaseImponible
        extends JPanelRenta
        implements AEATcontenedores {

    /**
     * A fixed serial version keeps the serialized form's identifier stable even when members
     * change. Swing components are Serializable through Component, so this subclass inherits that
     * contract and needs its own identifier.
     */
    private static final long serialVersionUID = -5325104506211240361L;
    /**
     * Contiene la lista de componentes que tiene esta p\u00e1gina Las operaciones
     * de carga y grabado se delegan en esta lista y en los componentes
     * pertinentes.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * J pagina y componentes visuales de la caja
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner box with its own GridBagLayout. Every row of captions, numbers and fields below the
     * title is added to it rather than to the panel, so its grid coordinates (rows 0 to 20,
     * columns 0 to 5) are separate from the panel's rows 0, 1 and 100.
     */
    private JPanel caja;
    /**
     * Blank label placed at panel row 100. Its only job is to absorb leftover vertical height
     * through its constraints, so the title and the box stay at the top.
     */
    private JLabel jLBlabelAncla;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JLabel jLBlabel0;
    /**
     * Plain text field named GPGRALH, shown in column 5 of box row 1 beside the framed number 450.
     * Like every JTextField here, it starts empty, and nothing in this class writes a value into
     * it.
     */
    private JTextField jTFGPGRALH;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JTextField jTFSUMARDTO;
    /**
     * Declared as AEAT_LanzaVentana but assigned an AEAT_LV_irpf in initComponents, so that type
     * must be assignable to this one. The four fields of this kind, T451, T453, T458 and T461, are
     * the only components that receive a HELPTOPIC client property in establecerAyuda.
     */
    private AEAT_LanzaVentana LV_T451;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane9;
    private JLabel jLBlabel3;
    private JTextField jTFT456;
    private JTextPane_raya jTPtextpane10;
    private JTextPane_raya jTPtextpane11;
    private JTextPane_raya jTPtextpane13;
    private JTextPane_raya jTPtextpane14;
    private JTextPane_raya jTPtextpane15;
    private JTextPane_raya jTPtextpane16;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    /**
     * Unlike the four list fields, T454 is a plain JTextField. It is still placed like them, from
     * column 4 across two columns.
     */
    private JTextField jTFT454;
    private JTextField jTFBIGRALH;
    private AEAT_LanzaVentana LV_T453;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JTextField jTFT459;
    private JTextField jTFT460;
    private JTextField jTFBIAHOH;
    private JTextField jTFGPAHOH;
    private AEAT_LanzaVentana LV_T458;
    private JTextPane_raya jTPtextpane18;
    private JLabel jLBlabel12;
    private AEAT_LanzaVentana LV_T461;
    private JTextPane_raya jTPtextpane19;
    /**
     * Each AEAT_JTextPane holds two separately formatted text segments, indices 0 and 1. These are
     * the two-part captions at box rows 5, 8, 12, 15, 18 and 20.
     */
    private AEAT_JTextPane jTPtextpane20;
    private AEAT_JTextPane jTPtextpane21;
    private AEAT_JTextPane jTPtextpane22;
    private AEAT_JTextPane jTPtextpane23;
    private AEAT_JTextPane jTPtextpane24;
    private AEAT_JTextPane jTPtextpane25;

    /**
     * Constructor del panel. Inicializa los componentes, posiciones y
     * propiedades.
     **/
    public JPanelH_BaseImponible() {
        //	Inicializar componentes, posiciones y propiedades
        //de los componentes
        initComponents();
        // Sets the initial bounds after the components exist. If a parent container with a layout
        // manager later lays out this panel, it can resize it. The title and box then follow that
        // width through their weightx of 1.0 and horizontal fill.
        setSize(783, 420);

        //	Establecer ayudas
        establecerAyuda();

        //	Annadir el documento del panel al motor
        AEATmotorCtrlDocument.annadirDocument(this);

        //	Annadir el panel a los listener
        AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel as the final step, when every field already
        // exists with its name set. cargar, raiz, getError and tieneContenido all go through this
        // same list object. m_lComponentes itself is never null here, because field initialisers
        // run before the constructor body.
        m_lComponentes.contenedor(this);

    }

    /**
     * M\u00e9todo para traducir el panel: vuelve a establecer las ayudas.
     **/
    public void traducirPanel() {
        //	Establecer ayudas
        establecerAyuda();
    }

    /**
     * Attaches a HELPTOPIC client property to each of the four list fields, taking the topic from
     * Aplicacion.m_resourceAyuda by key, then calls AEAT_Herramientas.initHelp on the panel. All
     * of it sits in one try, so the first failure ends the sequence. For example, if the lookup
     * for LV_T453 throws, LV_T458 and LV_T461 get no topic and initHelp is skipped. It needs
     * initComponents to have run: otherwise LV_T451 is still null, and the resulting
     * NullPointerException is caught and logged like any other failure.
     */
    public void establecerAyuda() {
        //	Icono de ayuda de las listas
        try {
            // LV_T451 and LV_T453 share the general-base key. LV_T458 and LV_T461 below share the
            // savings-base key, so each pair opens the same help topic.
            LV_T451.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                    "compensacionesdepartidasnegativasenlabaseimponiblegeneral"));
            LV_T453.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                    "compensacionesdepartidasnegativasenlabaseimponiblegeneral"));
            // The savings-base key is used from here on, matching the two list fields that sit in
            // box rows 13 and 19.
            LV_T458.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                    "compensacionesdepartidasnegativasenlabaseimponibledelahorro"));
            LV_T461.putClientProperty(
                    "HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                    "compensacionesdepartidasnegativasenlabaseimponibledelahorro"));
            // Reached only when all four lookups succeeded, so it always runs with all four
            // HELPTOPIC properties already in place.
            AEAT_Herramientas.initHelp(this);
        } catch (Exception e) {
            // Logs at info level and swallows the exception. A failed help lookup therefore never
            // stops the constructor or traducirPanel; the panel is just left with whatever topics
            // were set before the failure.
            AEAT_logger.getLogger().info("error en la ayuda", e);
        }
    }

    /**
     * Builds the whole visual tree in one pass. It sets the panel's client properties, then adds
     * the title at panel row 0, the bordered box at row 1 and the stretch label at row 100, then
     * every caption, number label and field inside the box. Each component gets its own fresh
     * GridBagConstraints, so no setting carries over from one to the next. The order of the add
     * calls does not decide where anything appears; gridx and gridy do. That is why rows 3, 5, 8,
     * 12, 15, 18 and 20 can be filled last. Each call creates and adds a fresh set of components.
     */
    public void initComponents() {
        //	Da nombre a la hoja y codigo de ordenador
        this.setName("Base imponible general y base imponible del ahorro@JPanelH_BaseImponible");
        // tamx and tamy, like every client property set here, are stored as String objects, not
        // numbers or Booleans. Any code reading them through getClientProperty gets text back and
        // must convert it itself. Nothing in this class reads them.
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "21");

        // Esta página usa la lista de componentes, no el listener. 
        this.putClientProperty("gestorlistener", "false");
        // The flags are the strings "true" and "false", not Boolean objects, so a reader that
        // casts the value to Boolean would fail. titulopagina matches the JTituloPag that is added
        // at panel row 0.
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        // indLabel and indText are also String values; this class never reads either one back.
        this.putClientProperty("indLabel", "13");
        this.putClientProperty("indText", "26");

        //	Establece el gestor de distribucion de los componentes del panel
        setLayout(new GridBagLayout());

        //  	Crea el titulo de la pagina
        GridBagConstraints constraintsTitulo = new GridBagConstraints();

        //  	Situa el titulo en la pagina
        jPTituloPag = new JTituloPag(
                "H.",
                "Base imponible general y base imponible del ahorro",
                "P\u00e1gina 10 (V)");
        // Each part of the page carries a component name (titulopag, caja, labelAncla and so on),
        // so it can be identified through getName.
        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = GridBagConstraints.WEST;
        constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        // REMAINDER makes the title the last cell of panel row 0, and it spans to the grid's end.
        // With weightx 1.0 and horizontal fill, it stretches across the full panel width minus its
        // 25-pixel left and right insets.
        constraintsTitulo.gridwidth = GridBagConstraints.REMAINDER;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        constraintsTitulo.weightx = 1.0;
        // weighty 0.0 keeps the title at its preferred height; only the stretch label at row 100
        // takes extra vertical space.
        constraintsTitulo.weighty = 0.0;
        constraintsTitulo.insets.bottom = 5;
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;
        constraintsTitulo.insets.top = 5;
        // Added to the panel itself, not to caja. Only the title, the box and the stretch label
        // sit directly on the panel.
        this.add(jPTituloPag, constraintsTitulo);

        //  	Crea la caja de de lcomponente
        GridBagConstraints constraintsCaja = new GridBagConstraints();
        // caja gets its own GridBagLayout, so column widths inside the box are computed from the
        // box's components alone. The title's width does not change them.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // A TitledBorder with an empty title draws a frame around all the rows with no visible
        // caption text.
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja");

        //  	Situa la caja en la pagina
        constraintsCaja.anchor = GridBagConstraints.WEST;
        // Horizontal fill with weightx 1.0 stretches the box sideways with the panel. weighty 0.0
        // keeps it at its preferred height, leaving spare height to the stretch label.
        constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintsCaja.gridx = 0;
        constraintsCaja.gridy = 1;
        constraintsCaja.weightx = 1.0;
        constraintsCaja.weighty = 0.0;
        constraintsCaja.insets.bottom = 0;
        // Uses the same 25-pixel side insets as the title, so the left and right edges of the box
        // and the title line up.
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;
        // Panel row 1, directly under the title. No top or bottom insets, so the only gap comes
        // from the title's 5-pixel bottom inset.
        this.add(caja, constraintsCaja);

        //  Codigo para introducir componentes no grilla.
        //  	Crea el componente
        GridBagConstraints constraintsAncla = new GridBagConstraints();
        // Holds a single space, so it has a non-zero preferred height from its font but shows
        // nothing.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        // Made non-focusable, so keyboard traversal never stops on it. The same four focus
        // settings repeat on every label and text pane below, which leaves only the input fields
        // as focus targets.
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        // With this false, a click aimed at this component does not first run the InputVerifier of
        // whatever component currently owns focus.
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsAncla.anchor = GridBagConstraints.CENTER;
        constraintsAncla.fill = GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
        constraintsAncla.gridx = 0;
        // Row 100 is far past row 1. GridBagLayout gives empty rows no height, so in practice the
        // label sits right below the box and the large index only guarantees it stays last.
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0.0;
        // The only component on the panel with weighty above zero, since the title and box both
        // use 0.0, so all surplus height goes to this row. For example, if the page is 420 pixels
        // high and the title and box need 380, the 40 spare pixels go here, keeping title and box
        // at the top instead of centred.
        constraintsAncla.weighty = 1.0;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        // The 10-pixel top inset keeps a small gap between the bottom of the box and the blank
        // label.
        constraintsAncla.insets.top = 10;
        this.add(jLBlabelAncla, constraintsAncla);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        // Heading of the general-base block. The savings-base heading at row 10 uses the same
        // setFormato(3, true, false) arguments, so both headings share one format.
        jTPtextpane1.setFormato(3, true, false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Base imponible general:");
        // Read-only and transparent (setOpaque false), so the box background shows through. Every
        // JTextPane_raya on the page is set up this way.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane1.anchor = GridBagConstraints.WEST;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        // A gridwidth of 6 spans columns 0 to 5, giving the heading a row to itself above the
        // first entry row.
        constraintsTextpane1.gridwidth = 6;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 0;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0;
        constraintsTextpane1.weighty = 0.0;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;
        // Row 0 of the box: the first cell of the general-base block.
        caja.add(jTPtextpane1, constraintsTextpane1);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
        // Caption lines that end in a box number and a field use setFormato(3, false, true) here
        // and at row 11, while most other entry captions pass (0, false, true).
        jTPtextpane2.setFormato(3, false, true);

        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText(
                "Saldo neto positivo de las ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible general");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane2.anchor = GridBagConstraints.WEST;
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        // Width 4 covers columns 0 to 3. Column 4 holds the framed number 450 and column 5 the
        // field GPGRALH. Rows 1, 4, 8, 11, 17 and 20 all use this shape: a four-column caption, a
        // number in column 4 and a field in column 5.
        constraintsTextpane2.gridwidth = 4;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 1;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 0;
        // A 20-pixel left inset indents this caption under the heading. Deeper sub-items use 40
        // instead, on the captions of rows 6, 7, 9, 16, 17, 18 and 19.
        constraintsTextpane2.insets.left = 20;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        caja.add(jTPtextpane2, constraintsTextpane2);

        //  	Crea el componente
        GridBagConstraints constraintsLabel0 = new GridBagConstraints();
        // Box labels show only their number. A black LineBorder, set just before each is added,
        // draws the frame around it.
        jLBlabel0 = new JLabel("450");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel0.anchor = GridBagConstraints.EAST;
        // The EAST anchor with no fill pushes the number to the right edge of column 4, so it
        // touches the field in column 5.
        constraintsLabel0.fill = GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 4;
        constraintsLabel0.gridy = 1;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0.0;
        constraintsLabel0.weighty = 0.0;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, constraintsLabel0);

        //  	Crea el componente
        GridBagConstraints constraintsGPGRALH = new GridBagConstraints();
        // Starts with empty text; this class never sets a value into it afterwards.
        jTFGPGRALH = new JTextField("");
        jTFGPGRALH.setName("GPGRALH");
        // Twelve columns set the preferred width. With no fill, the field keeps that width even
        // when the box grows wider.
        jTFGPGRALH.setColumns(12);
        // Tooltip, accessible name and accessible description all get the same sentence, so
        // hovering and assistive technology present the same text. Every input field on the page
        // repeats this three-way pattern.
        jTFGPGRALH.setToolTipText("Base imponible general: saldo neto positivo de ganancias y perdidas imputadas a 2009");
        jTFGPGRALH.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto positivo de ganancias y perdidas imputadas a 2009");
        jTFGPGRALH.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto positivo de ganancias y perdidas imputadas a 2009");

        //  	Situa el componente en la grilla
        constraintsGPGRALH.anchor = GridBagConstraints.WEST;
        constraintsGPGRALH.fill = GridBagConstraints.NONE;
        constraintsGPGRALH.gridheight = 1;
        constraintsGPGRALH.gridwidth = 1;
        constraintsGPGRALH.gridx = 5;
        // Column 5 of row 1, the rightmost column, which also holds SUMARDTO, BIGRALH, GPAHOH,
        // T460 and BIAHOH.
        constraintsGPGRALH.gridy = 1;
        constraintsGPGRALH.ipadx = 0;
        constraintsGPGRALH.ipady = 0;
        constraintsGPGRALH.weightx = 0.0;
        constraintsGPGRALH.weighty = 0.0;
        constraintsGPGRALH.insets.bottom = 0;
        constraintsGPGRALH.insets.left = 0;
        constraintsGPGRALH.insets.right = 0;
        constraintsGPGRALH.insets.top = 0;
        caja.add(jTFGPGRALH, constraintsGPGRALH);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);

        jTPtextpane3.setName("textpane3");
        // The embedded newline splits the caption into two lines, making row 2 taller than the
        // single-line rows around it.
        jTPtextpane3.setText(
                "Saldos netos negativos de ganancias y pérdidas patrimoniales de 2005 a 2008 a integrar en la base imponible general\n" +
                "(máximo: el importe de la casilla [450] )");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane3.anchor = GridBagConstraints.WEST;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        // Width 3 covers columns 0 to 2, leaving column 3 for the number 451 and columns 4 and 5
        // for LV_T451. Rows 2, 6, 7, 13 and 19 use this shape, so those fields start where column
        // 4 begins and sit to the left of the column-5 fields.
        constraintsTextpane3.gridwidth = 3;
        constraintsTextpane3.gridx = 0;
        // Row 2. Row 3 holds textpane19 and row 4 the 452 line; both are added later in this
        // method, and gridy alone puts them in order.
        constraintsTextpane3.gridy = 2;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 20;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        caja.add(jTPtextpane3, constraintsTextpane3);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, true);

        jTPtextpane4.setName("textpane4");
        // The bracketed box numbers are caption text only; this class does not add those boxes up
        // or read them.
        jTPtextpane4.setText(
                "( [021] + [050] + [080] + [085] + [140] + [170] + [197] + [220] + [222] + [223] + [245] + [255] + [265] + [275] )");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane4.anchor = GridBagConstraints.WEST;
        constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 4;
        constraintsTextpane4.gridx = 0;
        constraintsTextpane4.gridy = 4;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0;
        constraintsTextpane4.weighty = 0.0;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 20;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        caja.add(jTPtextpane4, constraintsTextpane4);

        //  	Crea el componente
        GridBagConstraints constraintsLabel1 = new GridBagConstraints();
        // Number 452 framed in column 4 of row 4, beside SUMARDTO in column 5.
        jLBlabel1 = new JLabel("452");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel1.anchor = GridBagConstraints.EAST;
        constraintsLabel1.fill = GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        constraintsLabel1.gridx = 4;
        constraintsLabel1.gridy = 4;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0.0;
        constraintsLabel1.weighty = 0.0;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, constraintsLabel1);

        //  	Crea el componente
        GridBagConstraints constraintsLabel2 = new GridBagConstraints();
        // Number 451, placed in column 3 of row 2 rather than column 4, because its field LV_T451
        // takes both columns 4 and 5.
        jLBlabel2 = new JLabel("451");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel2.anchor = GridBagConstraints.EAST;
        constraintsLabel2.fill = GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        // Column 3 of row 2, immediately left of LV_T451.
        constraintsLabel2.gridx = 3;
        constraintsLabel2.gridy = 2;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0.0;
        constraintsLabel2.weighty = 0.0;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        // A 10-pixel top inset, matched on LV_T451, moves the number and the field down within row
        // 2, whose height comes from the two-line caption in columns 0 to 2.
        constraintsLabel2.insets.top = 10;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, constraintsLabel2);

        //  	Crea el componente
        GridBagConstraints constraintsSUMARDTO = new GridBagConstraints();
        // Field SUMARDTO, the entry beside the number 452. Like the others, it starts empty.
        jTFSUMARDTO = new JTextField("");
        jTFSUMARDTO.setName("SUMARDTO");
        jTFSUMARDTO.setColumns(12);
        jTFSUMARDTO.setToolTipText("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
        jTFSUMARDTO.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");
        jTFSUMARDTO.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto de rendimientos e imputaciones de rentas");


        //  	Situa el componente en la grilla
        constraintsSUMARDTO.anchor = GridBagConstraints.WEST;
        constraintsSUMARDTO.fill = GridBagConstraints.NONE;
        constraintsSUMARDTO.gridheight = 1;
        constraintsSUMARDTO.gridwidth = 1;
        // Column 5 of row 4, lined up under GPGRALH in row 1.
        constraintsSUMARDTO.gridx = 5;
        constraintsSUMARDTO.gridy = 4;
        constraintsSUMARDTO.ipadx = 0;
        constraintsSUMARDTO.ipady = 0;
        constraintsSUMARDTO.weightx = 0.0;
        constraintsSUMARDTO.weighty = 0.0;
        constraintsSUMARDTO.insets.bottom = 0;
        constraintsSUMARDTO.insets.left = 0;
        constraintsSUMARDTO.insets.right = 0;
        constraintsSUMARDTO.insets.top = 0;
        caja.add(jTFSUMARDTO, constraintsSUMARDTO);

        //  	Crea el componente
        GridBagConstraints constraintsT451 = new GridBagConstraints();
        // Created with the argument true; all four list fields are built with the same constructor
        // call.
        LV_T451 = new AEAT_LV_irpf(true);
        LV_T451.setName("T451");
        LV_T451.setColumns(12);
        LV_T451.setToolTipText("Base imponible general: saldo neto negativo de ganancias y perdidas de 2005 a 2008");
        LV_T451.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de ganancias y perdidas de 2005 a 2008");
        LV_T451.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de ganancias y perdidas de 2005 a 2008");

        //  	Situa el componente en la grilla
        constraintsT451.anchor = GridBagConstraints.WEST;
        constraintsT451.fill = GridBagConstraints.NONE;
        constraintsT451.gridheight = 1;
        // Width 2 makes the field start at column 4, where the numbers of the column-5 rows sit.
        // It therefore appears indented to the left of those fields rather than directly under
        // them.
        constraintsT451.gridwidth = 2;
        constraintsT451.gridx = 4;
        constraintsT451.gridy = 2;
        constraintsT451.ipadx = 0;
        constraintsT451.ipady = 0;
        constraintsT451.weightx = 0.0;
        constraintsT451.weighty = 0.0;
        constraintsT451.insets.bottom = 0;
        constraintsT451.insets.left = 0;
        constraintsT451.insets.right = 0;
        // Matches the 10-pixel top inset on the 451 label, so field and number stay level with
        // each other.
        constraintsT451.insets.top = 10;
        caja.add(LV_T451, constraintsT451);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);


        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText(
                "Resto de los saldos netos negativos de ganancias y pérdidas patrimoniales de 2005 a 2008 a integrar en la base imponible general");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane6.anchor = GridBagConstraints.WEST;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 3;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 6;
        // ipadx of 20 adds internal padding to the width of this pane. textpane9 at row 9 uses the
        // same value, and no other caption pads its width.
        constraintsTextpane6.ipadx = 20;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0;
        constraintsTextpane6.weighty = 0.0;
        constraintsTextpane6.insets.bottom = 0;
        // A 40-pixel left inset marks this as a sub-item under the "Compensaciones" caption at row
        // 5.
        constraintsTextpane6.insets.left = 40;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        caja.add(jTPtextpane6, constraintsTextpane6);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPane_raya();
        jTPtextpane7.setFormato(0, false, true);


        jTPtextpane7.setName("textpane7");
        // Caption for row 7, whose field T454 is placed from column 4 like the list fields.
        jTPtextpane7.setText(
                "Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible general");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane7.anchor = GridBagConstraints.WEST;
        constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 3;
        constraintsTextpane7.gridx = 0;
        // Row 7, directly under the 453 line at row 6.
        constraintsTextpane7.gridy = 7;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0.0;
        constraintsTextpane7.weighty = 0.0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 40;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 0;
        caja.add(jTPtextpane7, constraintsTextpane7);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0, false, true);


        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText(
                "Saldo neto negativo de las ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base\n" +
                "imponible general: importe pendiente de compensar en los 4 ejercicios siguientes ( [442] - [454] )");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane9.anchor = GridBagConstraints.WEST;
        constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane9.gridheight = 1;
        // Width 1 instead of 3 or 4. Row 9 puts the number 456 in column 1 and T456 in column 2,
        // so this entry sits inside the caption area rather than at the right edge. Row 16 repeats
        // the shape for 459.
        constraintsTextpane9.gridwidth = 1;
        constraintsTextpane9.gridx = 0;
        constraintsTextpane9.gridy = 9;
        constraintsTextpane9.ipadx = 20;
        constraintsTextpane9.ipady = 0;
        constraintsTextpane9.weightx = 0.0;
        constraintsTextpane9.weighty = 0.0;
        constraintsTextpane9.insets.bottom = 0;
        constraintsTextpane9.insets.left = 40;
        constraintsTextpane9.insets.right = 0;
        constraintsTextpane9.insets.top = 0;
        caja.add(jTPtextpane9, constraintsTextpane9);

        //  	Crea el componente
        GridBagConstraints constraintsLabel3 = new GridBagConstraints();
        // Number 456 framed in column 1 of row 9, immediately left of T456.
        jLBlabel3 = new JLabel("456");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel3.anchor = GridBagConstraints.EAST;
        constraintsLabel3.fill = GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 9;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0.0;
        constraintsLabel3.weighty = 0.0;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        // The 10-pixel top inset, shared with T456, drops number and field toward the second line
        // of the two-line caption.
        constraintsLabel3.insets.top = 10;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, constraintsLabel3);

        //  	Crea el componente
        GridBagConstraints constraintsT456 = new GridBagConstraints();
        // Field T456, the only general-base entry placed in column 2.
        jTFT456 = new JTextField("");
        jTFT456.setName("T456");
        jTFT456.setColumns(12);
        jTFT456.setToolTipText("Base imponible general: saldo neto negativo de ganancias y perdidas imputadas a 2009 pendientes de compensar en los 4 ejercicios siguientes");
        jTFT456.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de ganancias y perdidas imputadas a 2009 pendientes de compensar en los 4 ejercicios siguientes");
        jTFT456.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de ganancias y perdidas imputadas a 2009 pendientes de compensar en los 4 ejercicios siguientes");

        //  	Situa el componente en la grilla
        constraintsT456.anchor = GridBagConstraints.WEST;
        constraintsT456.fill = GridBagConstraints.NONE;
        constraintsT456.gridheight = 1;
        constraintsT456.gridwidth = 1;
        // Column 2 is shared by every row, so this field's 12-column width also sets a minimum
        // width for column 2. Every caption that spans columns 0 to 2 or 0 to 3 includes that
        // width.
        constraintsT456.gridx = 2;
        constraintsT456.gridy = 9;
        constraintsT456.ipadx = 0;
        constraintsT456.ipady = 0;
        constraintsT456.weightx = 0.0;
        constraintsT456.weighty = 0.0;
        constraintsT456.insets.bottom = 0;
        constraintsT456.insets.left = 0;
        constraintsT456.insets.right = 0;
        constraintsT456.insets.top = 10;
        caja.add(jTFT456, constraintsT456);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPane_raya();
        // Savings-base heading, formatted exactly like the general-base heading at row 0.
        jTPtextpane10.setFormato(3, true, false);

        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Base imponible del ahorro:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane10.anchor = GridBagConstraints.WEST;
        constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane10.gridheight = 1;
        // Width 6 gives the heading its own full row.
        constraintsTextpane10.gridwidth = 6;
        constraintsTextpane10.gridx = 0;
        constraintsTextpane10.gridy = 10;
        constraintsTextpane10.ipadx = 0;
        constraintsTextpane10.ipady = 0;
        constraintsTextpane10.weightx = 0.0;
        constraintsTextpane10.weighty = 0.0;
        constraintsTextpane10.insets.bottom = 0;
        constraintsTextpane10.insets.left = 0;
        constraintsTextpane10.insets.right = 0;
        // A 20-pixel top inset opens a visible gap between the general-base block (rows 0 to 9)
        // and the savings-base block (rows 10 to 20).
        constraintsTextpane10.insets.top = 20;
        caja.add(jTPtextpane10, constraintsTextpane10);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane11 = new GridBagConstraints();
        jTPtextpane11 = new JTextPane_raya();
        jTPtextpane11.setFormato(3, false, true);


        // Caption for row 11, whose field GPAHOH sits in column 5 beside the number 457.
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText(
                "Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible del ahorro");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane11.anchor = GridBagConstraints.WEST;
        constraintsTextpane11.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane11.gridheight = 1;
        // Width 4, the same shape as the general-base row 1.
        constraintsTextpane11.gridwidth = 4;
        constraintsTextpane11.gridx = 0;
        constraintsTextpane11.gridy = 11;
        constraintsTextpane11.ipadx = 0;
        constraintsTextpane11.ipady = 0;
        constraintsTextpane11.weightx = 0.0;
        constraintsTextpane11.weighty = 0.0;
        constraintsTextpane11.insets.bottom = 0;
        constraintsTextpane11.insets.left = 20;
        constraintsTextpane11.insets.right = 0;
        constraintsTextpane11.insets.top = 0;
        caja.add(jTPtextpane11, constraintsTextpane11);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(0, false, true);


        jTPtextpane13.setName("textpane13");
        // Caption for row 13, paired with the number 458 and LV_T458.
        jTPtextpane13.setText(
                "Saldos netos negativos de ganancias y pérdidas patrimoniales de 2005 a 2008 a integrar en la base imponible del ahorro");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane13.anchor = GridBagConstraints.WEST;
        constraintsTextpane13.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane13.gridheight = 1;
        // Width 3, leaving column 3 for the 458 label.
        constraintsTextpane13.gridwidth = 3;
        constraintsTextpane13.gridx = 0;
        constraintsTextpane13.gridy = 13;
        constraintsTextpane13.ipadx = 0;
        constraintsTextpane13.ipady = 0;
        constraintsTextpane13.weightx = 0.0;
        constraintsTextpane13.weighty = 0.0;
        constraintsTextpane13.insets.bottom = 0;
        constraintsTextpane13.insets.left = 20;
        constraintsTextpane13.insets.right = 0;
        constraintsTextpane13.insets.top = 0;
        caja.add(jTPtextpane13, constraintsTextpane13);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane14 = new GridBagConstraints();
        jTPtextpane14 = new JTextPane_raya();
        // Same setFormato(3, false, false) arguments as textpane19, the other caption that
        // continues onto the next row.
        jTPtextpane14.setFormato(3, false, false);


        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText(
                "Saldo de los rendimientos del capital mobiliario a integrar en la base imponible");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane14.anchor = GridBagConstraints.WEST;
        constraintsTextpane14.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane14.gridheight = 1;
        constraintsTextpane14.gridwidth = 1;
        constraintsTextpane14.gridx = 0;
        constraintsTextpane14.gridy = 14;
        constraintsTextpane14.ipadx = 0;
        constraintsTextpane14.ipady = 0;
        constraintsTextpane14.weightx = 0.0;
        constraintsTextpane14.weighty = 0.0;
        // A -5 bottom inset overlaps the next row by 5 pixels, tying this caption to the
        // textpane23 line at row 15. textpane19 and textpane24 use the same negative inset for
        // their continuations.
        constraintsTextpane14.insets.bottom = -5;
        constraintsTextpane14.insets.left = 20;
        constraintsTextpane14.insets.right = 0;
        constraintsTextpane14.insets.top = 0;
        caja.add(jTPtextpane14, constraintsTextpane14);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane15 = new GridBagConstraints();
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, true);


        jTPtextpane15.setName("textpane15");
        // Caption for the negative case. Its number 459 and field T459 sit in columns 1 and 2 of
        // row 16, not at the right edge.
        jTPtextpane15.setText("Si el saldo es negativo");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane15.anchor = GridBagConstraints.WEST;
        constraintsTextpane15.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane15.gridheight = 1;
        constraintsTextpane15.gridwidth = 1;
        // Row 16, with width 1, so columns 1 and 2 stay free for the 459 entry.
        constraintsTextpane15.gridx = 0;
        constraintsTextpane15.gridy = 16;
        constraintsTextpane15.ipadx = 0;
        constraintsTextpane15.ipady = 0;
        constraintsTextpane15.weightx = 0.0;
        constraintsTextpane15.weighty = 0.0;
        constraintsTextpane15.insets.bottom = 0;
        constraintsTextpane15.insets.left = 40;
        constraintsTextpane15.insets.right = 0;
        constraintsTextpane15.insets.top = 0;
        caja.add(jTPtextpane15, constraintsTextpane15);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane16 = new GridBagConstraints();
        jTPtextpane16 = new JTextPane_raya();
        jTPtextpane16.setFormato(0, false, true);


        jTPtextpane16.setName("textpane16");
        // Caption for the positive case, laid out like a right-edge row: width 4, with 460 and
        // T460 in columns 4 and 5 of row 17.
        jTPtextpane16.setText("Si el saldo es positivo");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane16.anchor = GridBagConstraints.WEST;
        constraintsTextpane16.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane16.gridheight = 1;
        constraintsTextpane16.gridwidth = 4;
        constraintsTextpane16.gridx = 0;
        constraintsTextpane16.gridy = 17;
        constraintsTextpane16.ipadx = 0;
        constraintsTextpane16.ipady = 0;
        constraintsTextpane16.weightx = 0.0;
        constraintsTextpane16.weighty = 0.0;
        constraintsTextpane16.insets.bottom = 0;
        constraintsTextpane16.insets.left = 40;
        constraintsTextpane16.insets.right = 0;
        constraintsTextpane16.insets.top = 0;
        caja.add(jTPtextpane16, constraintsTextpane16);

        //  	Crea el componente
        GridBagConstraints constraintsLabel4 = new GridBagConstraints();
        // Number 453, in column 3 of row 6, left of LV_T453.
        jLBlabel4 = new JLabel("453");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel4.anchor = GridBagConstraints.EAST;
        constraintsLabel4.fill = GridBagConstraints.NONE;
        constraintsLabel4.gridheight = 1;
        constraintsLabel4.gridwidth = 1;
        constraintsLabel4.gridx = 3;
        constraintsLabel4.gridy = 6;
        constraintsLabel4.ipadx = 0;
        constraintsLabel4.ipady = 0;
        constraintsLabel4.weightx = 0.0;
        constraintsLabel4.weighty = 0.0;
        constraintsLabel4.insets.bottom = 0;
        constraintsLabel4.insets.left = 0;
        constraintsLabel4.insets.right = 0;
        constraintsLabel4.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, constraintsLabel4);

        //  	Crea el componente
        GridBagConstraints constraintsLabel5 = new GridBagConstraints();
        // Number 454, in column 3 of row 7, left of T454.
        jLBlabel5 = new JLabel("454");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel5.anchor = GridBagConstraints.EAST;
        constraintsLabel5.fill = GridBagConstraints.NONE;
        constraintsLabel5.gridheight = 1;
        constraintsLabel5.gridwidth = 1;
        constraintsLabel5.gridx = 3;
        constraintsLabel5.gridy = 7;
        constraintsLabel5.ipadx = 0;
        constraintsLabel5.ipady = 0;
        constraintsLabel5.weightx = 0.0;
        constraintsLabel5.weighty = 0.0;
        constraintsLabel5.insets.bottom = 0;
        constraintsLabel5.insets.left = 0;
        constraintsLabel5.insets.right = 0;
        constraintsLabel5.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, constraintsLabel5);

        //  	Crea el componente
        GridBagConstraints constraintsLabel6 = new GridBagConstraints();
        // Number 455, in column 4 of row 8, beside BIGRALH in column 5.
        jLBlabel6 = new JLabel("455");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel6.anchor = GridBagConstraints.EAST;
        constraintsLabel6.fill = GridBagConstraints.NONE;
        constraintsLabel6.gridheight = 1;
        constraintsLabel6.gridwidth = 1;
        constraintsLabel6.gridx = 4;
        constraintsLabel6.gridy = 8;
        constraintsLabel6.ipadx = 0;
        constraintsLabel6.ipady = 0;
        constraintsLabel6.weightx = 0.0;
        constraintsLabel6.weighty = 0.0;
        constraintsLabel6.insets.bottom = 0;
        constraintsLabel6.insets.left = 0;
        constraintsLabel6.insets.right = 0;
        constraintsLabel6.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, constraintsLabel6);

        //  	Crea el componente
        GridBagConstraints constraintsT454 = new GridBagConstraints();
        // A plain JTextField, yet it is placed like LV_T451 and LV_T453: width 2 from column 4.
        // This lines it up with the list fields in rows 2 and 6.
        jTFT454 = new JTextField("");
        jTFT454.setName("T454");
        jTFT454.setColumns(12);
        jTFT454.setToolTipText("Base imponible general: saldo neto negativo de ganancias y p\u00e9rdidas imputadas a 2009");
        jTFT454.getAccessibleContext().setAccessibleName("Base imponible general: saldo neto negativo de ganancias y p\u00e9rdidas imputadas a 2009");
        jTFT454.getAccessibleContext().setAccessibleDescription("Base imponible general: saldo neto negativo de ganancias y p\u00e9rdidas imputadas a 2009");

        //  	Situa el componente en la grilla
        constraintsT454.anchor = GridBagConstraints.WEST;
        constraintsT454.fill = GridBagConstraints.NONE;
        constraintsT454.gridheight = 1;
        constraintsT454.gridwidth = 2;
        constraintsT454.gridx = 4;
        constraintsT454.gridy = 7;
        constraintsT454.ipadx = 0;
        constraintsT454.ipady = 0;
        constraintsT454.weightx = 0.0;
        constraintsT454.weighty = 0.0;
        constraintsT454.insets.bottom = 0;
        constraintsT454.insets.left = 0;
        constraintsT454.insets.right = 0;
        constraintsT454.insets.top = 0;
        caja.add(jTFT454, constraintsT454);

        //  	Crea el componente
        GridBagConstraints constraintsBIGRALH = new GridBagConstraints();
        // Field BIGRALH in column 5 of row 8. The formula in textpane21 on the same row is caption
        // text only.
        jTFBIGRALH = new JTextField("");
        jTFBIGRALH.setName("BIGRALH");
        jTFBIGRALH.setColumns(12);
        jTFBIGRALH.setToolTipText("Base imponible general de la renta del per\u00edodo ");
        jTFBIGRALH.getAccessibleContext().setAccessibleName("Base imponible general de la renta del per\u00edodo ");
        jTFBIGRALH.getAccessibleContext().setAccessibleDescription("Base imponible general de la renta del per\u00edodo ");

        //  	Situa el componente en la grilla
        constraintsBIGRALH.anchor = GridBagConstraints.WEST;
        constraintsBIGRALH.fill = GridBagConstraints.NONE;
        constraintsBIGRALH.gridheight = 1;
        constraintsBIGRALH.gridwidth = 1;
        constraintsBIGRALH.gridx = 5;
        constraintsBIGRALH.gridy = 8;
        constraintsBIGRALH.ipadx = 0;
        constraintsBIGRALH.ipady = 0;
        constraintsBIGRALH.weightx = 0.0;
        constraintsBIGRALH.weighty = 0.0;
        constraintsBIGRALH.insets.bottom = 0;
        constraintsBIGRALH.insets.left = 0;
        constraintsBIGRALH.insets.right = 0;
        constraintsBIGRALH.insets.top = 0;
        caja.add(jTFBIGRALH, constraintsBIGRALH);

        //  	Crea el componente
        GridBagConstraints constraintsT453 = new GridBagConstraints();
        // Second general-base list field. It shares the help key of LV_T451 in establecerAyuda.
        LV_T453 = new AEAT_LV_irpf(true);
        LV_T453.setName("T453");
        LV_T453.setColumns(12);
        LV_T453.setToolTipText("Base imponible general: resto del saldo neto negativo de ganancias y p\u00e9rdidas de 2005 a 2008");
        LV_T453.getAccessibleContext().setAccessibleName("Base imponible general: resto del saldo neto negativo de ganancias y p\u00e9rdidas de 2005 a 2008");
        LV_T453.getAccessibleContext().setAccessibleDescription("Base imponible general: resto del saldo neto negativo de ganancias y p\u00e9rdidas de 2005 a 2008");

        //  	Situa el componente en la grilla
        constraintsT453.anchor = GridBagConstraints.WEST;
        constraintsT453.fill = GridBagConstraints.NONE;
        constraintsT453.gridheight = 1;
        constraintsT453.gridwidth = 2;
        constraintsT453.gridx = 4;
        // Row 6, the first row indented 40 pixels under the "Compensaciones" caption.
        constraintsT453.gridy = 6;
        constraintsT453.ipadx = 0;
        constraintsT453.ipady = 0;
        constraintsT453.weightx = 0.0;
        constraintsT453.weighty = 0.0;
        constraintsT453.insets.bottom = 0;
        constraintsT453.insets.left = 0;
        constraintsT453.insets.right = 0;
        constraintsT453.insets.top = 0;
        caja.add(LV_T453, constraintsT453);

        //  	Crea el componente
        GridBagConstraints constraintsLabel7 = new GridBagConstraints();
        // Number 457, in column 4 of row 11, beside GPAHOH.
        jLBlabel7 = new JLabel("457");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel7.anchor = GridBagConstraints.EAST;
        constraintsLabel7.fill = GridBagConstraints.NONE;
        constraintsLabel7.gridheight = 1;
        constraintsLabel7.gridwidth = 1;
        constraintsLabel7.gridx = 4;
        constraintsLabel7.gridy = 11;
        constraintsLabel7.ipadx = 0;
        constraintsLabel7.ipady = 0;
        constraintsLabel7.weightx = 0.0;
        constraintsLabel7.weighty = 0.0;
        constraintsLabel7.insets.bottom = 0;
        constraintsLabel7.insets.left = 0;
        constraintsLabel7.insets.right = 0;
        constraintsLabel7.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, constraintsLabel7);

        //  	Crea el componente
        GridBagConstraints constraintsLabel8 = new GridBagConstraints();
        // Number 458, in column 3 of row 13, beside LV_T458.
        jLBlabel8 = new JLabel("458");
        jLBlabel8.setName("label8");
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel8.anchor = GridBagConstraints.EAST;
        constraintsLabel8.fill = GridBagConstraints.NONE;
        constraintsLabel8.gridheight = 1;
        constraintsLabel8.gridwidth = 1;
        constraintsLabel8.gridx = 3;
        constraintsLabel8.gridy = 13;
        constraintsLabel8.ipadx = 0;
        constraintsLabel8.ipady = 0;
        constraintsLabel8.weightx = 0.0;
        constraintsLabel8.weighty = 0.0;
        constraintsLabel8.insets.bottom = 0;
        constraintsLabel8.insets.left = 0;
        constraintsLabel8.insets.right = 0;
        constraintsLabel8.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, constraintsLabel8);

        //  	Crea el componente
        GridBagConstraints constraintsLabel9 = new GridBagConstraints();
        // Number 459, in column 1 of row 16, beside T459 in column 2.
        jLBlabel9 = new JLabel("459");
        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel9.anchor = GridBagConstraints.EAST;
        constraintsLabel9.fill = GridBagConstraints.NONE;
        constraintsLabel9.gridheight = 1;
        constraintsLabel9.gridwidth = 1;
        constraintsLabel9.gridx = 1;
        constraintsLabel9.gridy = 16;
        constraintsLabel9.ipadx = 0;
        constraintsLabel9.ipady = 0;
        constraintsLabel9.weightx = 0.0;
        constraintsLabel9.weighty = 0.0;
        constraintsLabel9.insets.bottom = 0;
        constraintsLabel9.insets.left = 0;
        constraintsLabel9.insets.right = 0;
        constraintsLabel9.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, constraintsLabel9);

        //  	Crea el componente
        GridBagConstraints constraintsLabel10 = new GridBagConstraints();
        // Number 460, in column 4 of row 17, beside T460 in column 5.
        jLBlabel10 = new JLabel("460");
        jLBlabel10.setName("label10");
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel10.anchor = GridBagConstraints.EAST;
        constraintsLabel10.fill = GridBagConstraints.NONE;
        constraintsLabel10.gridheight = 1;
        constraintsLabel10.gridwidth = 1;
        constraintsLabel10.gridx = 4;
        constraintsLabel10.gridy = 17;
        constraintsLabel10.ipadx = 0;
        constraintsLabel10.ipady = 0;
        constraintsLabel10.weightx = 0.0;
        constraintsLabel10.weighty = 0.0;
        constraintsLabel10.insets.bottom = 0;
        constraintsLabel10.insets.left = 0;
        constraintsLabel10.insets.right = 0;
        constraintsLabel10.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, constraintsLabel10);

        //  	Crea el componente
        GridBagConstraints constraintsLabel11 = new GridBagConstraints();
        // Shows 465 in column 4 of row 20, beside BIAHOH, the last row of the box.
        jLBlabel11 = new JLabel("465");
        jLBlabel11.setName("label11");
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel11.anchor = GridBagConstraints.EAST;
        constraintsLabel11.fill = GridBagConstraints.NONE;
        constraintsLabel11.gridheight = 1;
        constraintsLabel11.gridwidth = 1;
        constraintsLabel11.gridx = 4;
        constraintsLabel11.gridy = 20;
        constraintsLabel11.ipadx = 0;
        constraintsLabel11.ipady = 0;
        constraintsLabel11.weightx = 0.0;
        constraintsLabel11.weighty = 0.0;
        constraintsLabel11.insets.bottom = 0;
        constraintsLabel11.insets.left = 0;
        constraintsLabel11.insets.right = 0;
        constraintsLabel11.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, constraintsLabel11);

        //  	Crea el componente
        GridBagConstraints constraintsT459 = new GridBagConstraints();
        // Field T459, the second entry placed in column 2, alongside T456 at row 9.
        jTFT459 = new JTextField("");
        jTFT459.setName("T459");
        jTFT459.setColumns(12);
        jTFT459.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
        jTFT459.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");
        jTFT459.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es negativo)");

        //  	Situa el componente en la grilla
        constraintsT459.anchor = GridBagConstraints.WEST;
        constraintsT459.fill = GridBagConstraints.NONE;
        constraintsT459.gridheight = 1;
        constraintsT459.gridwidth = 1;
        // Column 2 of row 16. It contributes to column 2's width just as T456 does.
        constraintsT459.gridx = 2;
        constraintsT459.gridy = 16;
        constraintsT459.ipadx = 0;
        constraintsT459.ipady = 0;
        constraintsT459.weightx = 0.0;
        constraintsT459.weighty = 0.0;
        constraintsT459.insets.bottom = 0;
        constraintsT459.insets.left = 0;
        constraintsT459.insets.right = 0;
        constraintsT459.insets.top = 0;
        caja.add(jTFT459, constraintsT459);

        //  	Crea el componente
        GridBagConstraints constraintsT460 = new GridBagConstraints();
        // Field T460 for the positive case, aligned with the other column-5 fields.
        jTFT460 = new JTextField("");
        jTFT460.setName("T460");
        jTFT460.setColumns(12);
        jTFT460.setToolTipText("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es positivo)");
        jTFT460.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es positivo)");
        jTFT460.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo de rendimientos de capital  mobiliario (si es positivo)");

        //  	Situa el componente en la grilla
        constraintsT460.anchor = GridBagConstraints.WEST;
        constraintsT460.fill = GridBagConstraints.NONE;
        constraintsT460.gridheight = 1;
        constraintsT460.gridwidth = 1;
        constraintsT460.gridx = 5;
        constraintsT460.gridy = 17;
        constraintsT460.ipadx = 0;
        constraintsT460.ipady = 0;
        constraintsT460.weightx = 0.0;
        constraintsT460.weighty = 0.0;
        constraintsT460.insets.bottom = 0;
        constraintsT460.insets.left = 0;
        constraintsT460.insets.right = 0;
        constraintsT460.insets.top = 0;
        caja.add(jTFT460, constraintsT460);

        //  	Crea el componente
        GridBagConstraints constraintsBIAHOH = new GridBagConstraints();
        // Field BIAHOH in the bottom-right cell of the box.
        jTFBIAHOH = new JTextField("");
        jTFBIAHOH.setName("BIAHOH");
        jTFBIAHOH.setColumns(12);
        jTFBIAHOH.setToolTipText("Base imponible del ahorro de la renta del per\u00edodo");
        jTFBIAHOH.getAccessibleContext().setAccessibleName("Base imponible del ahorro de la renta del per\u00edodo");
        jTFBIAHOH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro de la renta del per\u00edodo");

        //  	Situa el componente en la grilla
        constraintsBIAHOH.anchor = GridBagConstraints.WEST;
        constraintsBIAHOH.fill = GridBagConstraints.NONE;
        constraintsBIAHOH.gridheight = 1;
        constraintsBIAHOH.gridwidth = 1;
        constraintsBIAHOH.gridx = 5;
        constraintsBIAHOH.gridy = 20;
        constraintsBIAHOH.ipadx = 0;
        constraintsBIAHOH.ipady = 0;
        constraintsBIAHOH.weightx = 0.0;
        constraintsBIAHOH.weighty = 0.0;
        constraintsBIAHOH.insets.bottom = 0;
        constraintsBIAHOH.insets.left = 0;
        constraintsBIAHOH.insets.right = 0;
        constraintsBIAHOH.insets.top = 0;
        caja.add(jTFBIAHOH, constraintsBIAHOH);

        //  	Crea el componente
        GridBagConstraints constraintsGPAHOH = new GridBagConstraints();
        // Added after fields of later rows; its row 11 position comes from gridy alone.
        jTFGPAHOH = new JTextField("");
        jTFGPAHOH.setName("GPAHOH");
        jTFGPAHOH.setColumns(12);
        jTFGPAHOH.setToolTipText("Base imponible del ahorro: saldo neto positivo de ganancias y p\u00e9rdidas imputables a 2009");
        jTFGPAHOH.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo neto positivo de ganancias y p\u00e9rdidas imputables a 2009");
        jTFGPAHOH.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo neto positivo de ganancias y p\u00e9rdidas imputables a 2009");

        //  	Situa el componente en la grilla
        constraintsGPAHOH.anchor = GridBagConstraints.WEST;
        constraintsGPAHOH.fill = GridBagConstraints.NONE;
        constraintsGPAHOH.gridheight = 1;
        constraintsGPAHOH.gridwidth = 1;
        constraintsGPAHOH.gridx = 5;
        constraintsGPAHOH.gridy = 11;
        constraintsGPAHOH.ipadx = 0;
        constraintsGPAHOH.ipady = 0;
        constraintsGPAHOH.weightx = 0.0;
        constraintsGPAHOH.weighty = 0.0;
        constraintsGPAHOH.insets.bottom = 0;
        constraintsGPAHOH.insets.left = 0;
        constraintsGPAHOH.insets.right = 0;
        constraintsGPAHOH.insets.top = 0;
        caja.add(jTFGPAHOH, constraintsGPAHOH);

        //  	Crea el componente
        GridBagConstraints constraintsT458 = new GridBagConstraints();
        // First savings-base list field. It shares the help key of LV_T461.
        LV_T458 = new AEAT_LV_irpf(true);
        LV_T458.setName("T458");
        LV_T458.setColumns(12);
        LV_T458.setToolTipText("Base imponible del ahorro: saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales de 2005 a 2008");
        LV_T458.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales de 2005 a 2008");
        LV_T458.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales de 2005 a 2008");

        //  	Situa el componente en la grilla
        constraintsT458.anchor = GridBagConstraints.WEST;
        constraintsT458.fill = GridBagConstraints.NONE;
        constraintsT458.gridheight = 1;
        constraintsT458.gridwidth = 2;
        constraintsT458.gridx = 4;
        constraintsT458.gridy = 13;
        constraintsT458.ipadx = 0;
        constraintsT458.ipady = 0;
        constraintsT458.weightx = 0.0;
        constraintsT458.weighty = 0.0;
        constraintsT458.insets.bottom = 0;
        constraintsT458.insets.left = 0;
        constraintsT458.insets.right = 0;
        constraintsT458.insets.top = 0;
        caja.add(LV_T458, constraintsT458);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane18 = new GridBagConstraints();
        // Continuation caption at row 19. It is preceded by textpane24 at row 18, whose -5 bottom
        // inset pulls the two together.
        jTPtextpane18 = new JTextPane_raya();
        jTPtextpane18.setFormato(0, false, true);

        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText(
                "de rendimientos del capital mobiliario de 2007 y 2008 a integrar en la base imponible del ahorro");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane18.anchor = GridBagConstraints.CENTER;
        constraintsTextpane18.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane18.gridheight = 1;
        constraintsTextpane18.gridwidth = 3;
        constraintsTextpane18.gridx = 0;
        constraintsTextpane18.gridy = 19;
        constraintsTextpane18.ipadx = 0;
        constraintsTextpane18.ipady = 0;
        constraintsTextpane18.weightx = 0.0;
        constraintsTextpane18.weighty = 0.0;
        constraintsTextpane18.insets.bottom = 0;
        constraintsTextpane18.insets.left = 40;
        constraintsTextpane18.insets.right = 0;
        constraintsTextpane18.insets.top = 0;
        caja.add(jTPtextpane18, constraintsTextpane18);

        //  	Crea el componente
        GridBagConstraints constraintsLabel12 = new GridBagConstraints();
        // Number 461, in column 3 of row 19, beside LV_T461.
        jLBlabel12 = new JLabel("461");
        jLBlabel12.setName("label12");
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsLabel12.anchor = GridBagConstraints.EAST;
        constraintsLabel12.fill = GridBagConstraints.NONE;
        constraintsLabel12.gridheight = 1;
        constraintsLabel12.gridwidth = 1;
        constraintsLabel12.gridx = 3;
        constraintsLabel12.gridy = 19;
        constraintsLabel12.ipadx = 0;
        constraintsLabel12.ipady = 0;
        constraintsLabel12.weightx = 0.0;
        constraintsLabel12.weighty = 0.0;
        constraintsLabel12.insets.bottom = 0;
        constraintsLabel12.insets.left = 0;
        constraintsLabel12.insets.right = 0;
        constraintsLabel12.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, constraintsLabel12);

        //  	Crea el componente
        GridBagConstraints constraintsT461 = new GridBagConstraints();
        // Last list field. Its help topic comes from the savings-base key, like LV_T458.
        LV_T461 = new AEAT_LV_irpf(true);
        LV_T461.setName("T461");
        LV_T461.setColumns(12);
        LV_T461.setToolTipText("Base imponible del ahorro: saldo negativo 2009 rendimientos de capital mobiliario base ahorro");
        LV_T461.getAccessibleContext().setAccessibleName("Base imponible del ahorro: saldo negativo 2009 rendimientos de capital mobiliario base ahorro");
        LV_T461.getAccessibleContext().setAccessibleDescription("Base imponible del ahorro: saldo negativo 2009 rendimientos de capital mobiliario base ahorro");

        //  	Situa el componente en la grilla
        constraintsT461.anchor = GridBagConstraints.WEST;
        constraintsT461.fill = GridBagConstraints.NONE;
        constraintsT461.gridheight = 1;
        constraintsT461.gridwidth = 2;
        constraintsT461.gridx = 4;
        constraintsT461.gridy = 19;
        constraintsT461.ipadx = 0;
        constraintsT461.ipady = 0;
        constraintsT461.weightx = 0.0;
        constraintsT461.weighty = 0.0;
        constraintsT461.insets.bottom = 0;
        constraintsT461.insets.left = 0;
        constraintsT461.insets.right = 0;
        constraintsT461.insets.top = 0;
        caja.add(LV_T461, constraintsT461);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane19 = new GridBagConstraints();
        // Same setFormato(3, false, false) as textpane14. It begins a caption that textpane4
        // continues on row 4.
        jTPtextpane19 = new JTextPane_raya();
        jTPtextpane19.setFormato(3, false, false);


        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText(
                "Saldo neto de los rendimientos a integrar en la base imponible general y de las imputaciones de rentas");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane19.anchor = GridBagConstraints.WEST;
        constraintsTextpane19.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane19.gridheight = 1;
        constraintsTextpane19.gridwidth = 4;
        constraintsTextpane19.gridx = 0;
        // Row 3, between the 451 row and the 452 row. No number or field shares this row.
        constraintsTextpane19.gridy = 3;
        constraintsTextpane19.ipadx = 0;
        constraintsTextpane19.ipady = 0;
        constraintsTextpane19.weightx = 0.0;
        constraintsTextpane19.weighty = 0.0;
        // A -5 bottom inset overlaps row 4 by 5 pixels, so this pane and textpane4 read as one
        // caption.
        constraintsTextpane19.insets.bottom = -5;
        constraintsTextpane19.insets.left = 20;
        constraintsTextpane19.insets.right = 0;
        constraintsTextpane19.insets.top = 0;
        caja.add(jTPtextpane19, constraintsTextpane19);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane20 = new GridBagConstraints();
        // Built with its name and the value 2, then filled per index. Index 0 gets the lead word
        // with setFormato(0, 3, false, false), and index 1 gets the detail with setFormato(1, 0,
        // …). Unlike the JTextPane_raya captions, no setName or setEditable call appears here.
        jTPtextpane20 = new AEAT_JTextPane(
                "textpane20", 2);
        jTPtextpane20.setText(0, "Compensaciones");
        jTPtextpane20.setFormato(0, 3, false, false);
        // The 25 per cent limit appears only in this caption text. No code in this class checks
        // LV_T451 or LV_T453 against it.
        jTPtextpane20.setText(1, "(si la casilla [452] es positiva y con el l\u00edmite conjunto del 25 por 100 de su importe):");
        jTPtextpane20.setFormato(1, 0, false, false);


        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane20.anchor = GridBagConstraints.WEST;
        constraintsTextpane20.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane20.gridheight = 1;
        constraintsTextpane20.gridwidth = 3;
        constraintsTextpane20.gridx = 0;
        // Row 5, a caption-only row introducing the indented entries at rows 6 and 7.
        constraintsTextpane20.gridy = 5;
        constraintsTextpane20.ipadx = 0;
        constraintsTextpane20.ipady = 0;
        constraintsTextpane20.weightx = 0.0;
        constraintsTextpane20.weighty = 0.0;
        constraintsTextpane20.insets.bottom = 0;
        constraintsTextpane20.insets.left = 20;
        constraintsTextpane20.insets.right = 0;
        constraintsTextpane20.insets.top = 0;
        caja.add(jTPtextpane20, constraintsTextpane20);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane21 = new GridBagConstraints();
        jTPtextpane21 = new AEAT_JTextPane(
                "textpane21", 2);
        jTPtextpane21.setText(0, "Base imponible general");
        jTPtextpane21.setFormato(0, 3, false, false);
        // Index 1 holds the formula shown next to BIGRALH. Its last format argument is true, as on
        // textpane25's formula. The other two-part captions pass false there.
        jTPtextpane21.setText(1, "( [450] - [451] + [452] - [453] - [454] )");
        jTPtextpane21.setFormato(1, 0, false, true);


        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane21.anchor = GridBagConstraints.WEST;
        constraintsTextpane21.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane21.gridheight = 1;
        constraintsTextpane21.gridwidth = 4;
        constraintsTextpane21.gridx = 0;
        // Row 8, the closing line of the general-base block before the side entry at row 9.
        constraintsTextpane21.gridy = 8;
        constraintsTextpane21.ipadx = 0;
        constraintsTextpane21.ipady = 0;
        constraintsTextpane21.weightx = 0.0;
        constraintsTextpane21.weighty = 0.0;
        constraintsTextpane21.insets.bottom = 0;
        constraintsTextpane21.insets.left = 20;
        constraintsTextpane21.insets.right = 0;
        constraintsTextpane21.insets.top = 0;
        caja.add(jTPtextpane21, constraintsTextpane21);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane22 = new GridBagConstraints();
        jTPtextpane22 = new AEAT_JTextPane(
                "textpane22", 2);
        jTPtextpane22.setText(0, "Compensaci\u00f3n");
        jTPtextpane22.setFormato(0, 3, false, false);
        // The condition on box 457 is caption text only; no code here tests that box's sign.
        jTPtextpane22.setText(1, "(si la casilla [457] es positiva y hasta el m\u00e1ximo de su importe):");
        jTPtextpane22.setFormato(1, 0, false, false);


        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane22.anchor = GridBagConstraints.WEST;
        constraintsTextpane22.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane22.gridheight = 1;
        constraintsTextpane22.gridwidth = 3;
        constraintsTextpane22.gridx = 0;
        // Row 12, a caption-only row above the 458 entry at row 13.
        constraintsTextpane22.gridy = 12;
        constraintsTextpane22.ipadx = 0;
        constraintsTextpane22.ipady = 0;
        constraintsTextpane22.weightx = 0.0;
        constraintsTextpane22.weighty = 0.0;
        constraintsTextpane22.insets.bottom = 0;
        constraintsTextpane22.insets.left = 20;
        constraintsTextpane22.insets.right = 0;
        constraintsTextpane22.insets.top = 0;
        caja.add(jTPtextpane22, constraintsTextpane22);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane23 = new GridBagConstraints();
        jTPtextpane23 = new AEAT_JTextPane(
                "textpane23", 2);
        jTPtextpane23.setText(0, "del ahorro");
        jTPtextpane23.setFormato(0, 3, false, false);
        // The reference to other pages is display text; this class reads no values from them.
        jTPtextpane23.setText(1, "(suma de las casillas [035] y [221] de las p\u00e1g. 3 y 8 de la declaraci\u00f3n)");
        jTPtextpane23.setFormato(1, 0, false, false);


        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane23.anchor = GridBagConstraints.WEST;
        constraintsTextpane23.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane23.gridheight = 1;
        constraintsTextpane23.gridwidth = 1;
        constraintsTextpane23.gridx = 0;
        // Row 15 with width 1, continuing textpane14 from row 14 and leaving the rest of the row
        // empty.
        constraintsTextpane23.gridy = 15;
        constraintsTextpane23.ipadx = 0;
        constraintsTextpane23.ipady = 0;
        constraintsTextpane23.weightx = 0.0;
        constraintsTextpane23.weighty = 0.0;
        constraintsTextpane23.insets.bottom = 0;
        constraintsTextpane23.insets.left = 20;
        constraintsTextpane23.insets.right = 0;
        constraintsTextpane23.insets.top = 0;
        caja.add(jTPtextpane23, constraintsTextpane23);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane24 = new GridBagConstraints();
        jTPtextpane24 = new AEAT_JTextPane(
                "textpane24", 2);
        jTPtextpane24.setText(0, "Compensaci\u00f3n");
        jTPtextpane24.setFormato(0, 3, false, false);
        // Text continues onto textpane18 at row 19, pulled up by the -5 bottom inset set on this
        // pane.
        jTPtextpane24.setText(1, "(si el saldo anterior es positivo y hasta el m\u00e1ximo de su importe): Saldo neto negativo");
        jTPtextpane24.setFormato(1, 0, false, false);


        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane24.anchor = GridBagConstraints.WEST;
        constraintsTextpane24.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane24.gridheight = 1;
        constraintsTextpane24.gridwidth = 3;
        constraintsTextpane24.gridx = 0;
        constraintsTextpane24.gridy = 18;
        constraintsTextpane24.ipadx = 0;
        constraintsTextpane24.ipady = 0;
        constraintsTextpane24.weightx = 0.0;
        constraintsTextpane24.weighty = 0.0;
        // The negative bottom inset overlaps row 19 by 5 pixels, the same trick used at rows 3 and
        // 14.
        constraintsTextpane24.insets.bottom = -5;
        constraintsTextpane24.insets.left = 40;
        constraintsTextpane24.insets.right = 0;
        constraintsTextpane24.insets.top = 0;
        caja.add(jTPtextpane24, constraintsTextpane24);

        //  	Crea el grupo de texto
        GridBagConstraints constraintsTextpane25 = new GridBagConstraints();
        jTPtextpane25 = new AEAT_JTextPane(
                "textpane25", 2);
        jTPtextpane25.setText(0, "Base imponible del ahorro");
        jTPtextpane25.setFormato(0, 3, false, false);
        // Formula text for the savings-base result. Its last format argument is true, matching
        // textpane21.
        jTPtextpane25.setText(1, "( [457] - [458] + [460] - [461] )");
        jTPtextpane25.setFormato(1, 0, false, true);


        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);

        //  	Situa el componente en la grilla
        constraintsTextpane25.anchor = GridBagConstraints.WEST;
        constraintsTextpane25.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane25.gridheight = 1;
        constraintsTextpane25.gridwidth = 4;
        constraintsTextpane25.gridx = 0;
        // Row 20, the last row of the box, shared with the number 465 and BIAHOH.
        constraintsTextpane25.gridy = 20;
        constraintsTextpane25.ipadx = 0;
        constraintsTextpane25.ipady = 0;
        constraintsTextpane25.weightx = 0.0;
        constraintsTextpane25.weighty = 0.0;
        constraintsTextpane25.insets.bottom = 0;
        constraintsTextpane25.insets.left = 20;
        constraintsTextpane25.insets.right = 0;
        constraintsTextpane25.insets.top = 0;
        caja.add(jTPtextpane25, constraintsTextpane25);
    }

    /**
     * M\u00e9todo para cargar los valores del documento en los componentes del
     * panel
     **/
    public boolean cargar() {
        int i = 1;
        // The list loads every component it manages. Its boolean comes back unchanged as this
        // method's result.
        boolean res = m_lComponentes.cargar();
        // Runs after the load, so the content check is made against the values just loaded.
        tieneContenido();
        return res;
    }

    /**
     * Asks for focus on LV_T451, the 451 entry in row 2, not on GPGRALH in row 1.
     * requestFocus(true) is the JComponent overload whose flag marks the focus change as
     * temporary.
     */
    public void setInitialFocus() {
        //	Da el foco inicial a la casilla 451
        LV_T451.requestFocus(true);
    }

    public void restaurarValoresIniciales() {
    }

    /**
     * Devuelve la ra\u00edz de la lista de componentes del panel
     **/
    public String raiz() {
        // Returns whatever root the shared list reports; the panel keeps no root of its own.
        return m_lComponentes.raiz();
    }

    /**
     * M\u00e9todo del interfaz AEATcontenedores. Devuelve el error de la
     * lista de componentes.
     **/
    public boolean getError() {
        // The error flag lives entirely in the list; this method only reports it.
        return m_lComponentes.getError();
    }

    /**
     * M\u00e9todo que nos dice si la p\u00e1gina tiene contenido
     **/
    public boolean tieneContenido() {
        // Content is judged by the list over the components it manages, not by this panel.
        return m_lComponentes.tieneContenido();
    }
}
