/*
 * Builds the Swing page for the Aragón regional deductions, which pairs five entry fields with
 * boxes 812 to 816 and adds a total field shown as box 717. The constructor lays out the
 * components, attaches help topics, registers the finished panel with AEATmotorCtrlDocument and
 * AEATmotorListener, and binds it to the m_lComponentes list. When cargar runs, it asks
 * FuncionesRenta for the current declarant and the matching IMotor, and sets state 254 or 255 on
 * the five AR fields depending on that declarant. It then delegates the load to m_lComponentes.
 * getError, raiz and tieneContenido also answer through that same list, so the list is the panel's
 * single source for data, errors and content.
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
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_AnB_Aragon extends JPanelRenta implements AEATcontenedores {

    /**
     * Pinned at 0L, so adding or removing fields never changes the declared stream id of this
     * Serializable Swing component.
     */
    static final long serialVersionUID = 0L;
    /**
     * Created by the field initializer, so it already exists when the constructor calls
     * contenedor(this). cargar, getError, raiz and tieneContenido all delegate to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    // Creación de los objetos del JPanel-------------------------------------
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border. It holds a three-column grid:
     * descriptions in column 0, boxed numbers in column 1 and input fields in column 2.
     */
    private JPanel caja;
    /**
     * Blank label placed in the outer panel, not in caja. It takes the vertical slack so the title
     * and caja stay at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only description panes for column 0. textpane1, 2, 3, 4 and 8 sit in rows 0 to 4 in
     * that order.
     */
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    /**
     * Boxed labels for column 1. 812 to 816 go in rows 0 to 4 and 717 in row 5, each beside the
     * field it numbers.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    /**
     * Total field in row 5, column 2. It is a plain JTextField, and cargar sets no state on it;
     * only the five AR fields get a state.
     */
    private JTextField jTFT717AR;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JTextPane_raya jTPtextpane8;
    private JLabel jLBlabel8;
    /**
     * The five entry fields in column 2, rows 0 to 4. Their component names AR1 to AR5 are the
     * same keys cargar passes to establecerEstado, so renaming one breaks that link.
     */
    private AEAT_LanzaVentana LV_AR1;
    private AEAT_LanzaVentana LV_AR2;
    private AEAT_LanzaVentana LV_AR3;
    private AEAT_LanzaVentana LV_AR4;
    private AEAT_LanzaVentana LV_AR5;
    /**
     * Two-part caption for the total row: a heading at index 0 and a note at index 1.
     */
    private AEAT_JTextPane jTPtextpane9;

    // -------------------------------------------

    /** Constructor por defecto */
    public JPanel_AnB_Aragon() {
        // The JPanelRenta constructor runs first, so inherited state exists before any child is
        // built.
        super();
        // Must come before establecerAyuda. Until this runs, LV_AR1 to LV_AR5 and jTFT717AR are
        // null, and setting their help properties would throw; that exception would be caught and
        // logged, leaving the panel without help.
        initComponents();
        // Initial size only. The GridBagLayout decides child positions once the panel is shown or
        // resized.
        setSize(783, 420); // tamaño inicial
        // Runs after the fields exist, so each of the six input components receives its help
        // topic.
        establecerAyuda(); // Establece la ayuda
        // Handed the fully built panel, so every child component already exists when these
        // registrations see it.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Binds the list to this panel last, after layout, help and registrations are complete.
        // cargar, getError and tieneContenido then work on this panel's components.
        m_lComponentes.contenedor(this);
    }

    /**
    * Carga la ayuda online
    */
    public void establecerAyuda() {

        // All six input components get the same help topic, read from the help resource under the
        // key "aragn". Changing that key moves the help for the whole page.
        try {

            // Añadir peticion de ayuda a cada uno de los componentes
            // que lo necesitan
            LV_AR1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));
            LV_AR2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));
            LV_AR3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));
            LV_AR4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));
            LV_AR5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));
            // The total field gets the same topic as the five entry fields.
            jTFT717AR.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("aragn"));

            // Called only after the six HELPTOPIC properties are set, so it sees all of them.
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException re) {
            // Any RuntimeException from the lookups or from initHelp is logged as fatal and
            // swallowed. The constructor continues, and components handled before the failure keep
            // their property.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }

    /**
    * Traducción de los componentes del panel
    */
    @Override
    public void traducirPanel() {
        // Re-reads the help topics from the help resource. Captions, tooltips and box labels are
        // not re-set by this method.
        establecerAyuda();
    }

    /**
     * Creates every child in a fixed order and places it by explicit gridx and gridy. The row and
     * column numbers therefore decide the on-screen layout, not the order in which children are
     * added.
     */
    public void initComponents() {
        // The name joins the page title and the class name with an '@'.
        this.setName("Deducciones autonomicas de la Comunidad Aut\u00f3noma de Arag\u00f3n@JPanel_AnB_Aragon");
        // Stored as String client properties on the panel. No method of this class reads them
        // back.
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "6");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "9");
        this.putClientProperty("indText", "10");
        // The outer grid has three rows: title at gridy 0, caja at gridy 1 and the anchor label at
        // gridy 100.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        // Page header showing the heading "Deducciones autonómicas" and the annex name.
        jPTituloPag = new JTituloPag("", "Deducciones auton\u00f3micas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title the last cell of its row, so it spans the full width.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // weightx 1.0 with HORIZONTAL fill stretches the title across the panel width, less the
        // 25-pixel left and right insets.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints);

        GridBagConstraints gridBagConstraints1;
        // Container for the whole deduction table. The rows inside are positioned by caja's own
        // constraints, independent of the outer grid.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The titled border names the region around the table.
        caja.setBorder(new TitledBorder("Comunidad Aut\u00f3noma de Arag\u00f3n"));
        caja.setName("caja");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        // Row 1 of the outer grid, directly below the title.
        gridBagConstraints1.gridy = 1;
        // Stretches caja horizontally. Inside caja every cell has weightx 0, so any extra width is
        // left around the table, not given to a column.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        this.add(caja, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2;
        // A single space gives the label a non-zero height without showing visible text.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        // Kept out of focus traversal, so tabbing never lands on this filler.
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // Empty rows in a GridBagLayout take no space, so gridy 100 simply places the anchor after
        // caja without adding gaps for rows 2 to 99.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0;
        // The only non-zero weighty in the outer panel, so all extra height goes to this row. The
        // title and caja stay packed at the top.
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3;
        // Row 0 description, the deduction for the third and later child or a disabled second
        // child.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); /* ID */
        jTPtextpane1.setText("Por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste es discapacitado");
        // Not editable and not focusable: the description panes are static text, and keyboard
        // focus moves only among the input fields.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        // Adds 20 pixels to this cell's width. Because a column is as wide as its widest cell,
        // column 0 widens for every row.
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4;
        // Row 1 description, the international adoption deduction.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); /* ID */
        jTPtextpane2.setText("Por adopci\u00f3n internacional de ni\u00f1os");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5;
        // Box 812, in column 1 of row 0, beside LV_AR1.
        jLBlabel0 = new JLabel("812");
        jLBlabel0.setName("label0"); /* PROPIEDADES */
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5 = new GridBagConstraints();
        // EAST anchoring keeps the box number flush against the input field to its right.
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        // The black line border draws the number as a box, in the same style as the other five box
        // labels.
        jLBlabel0.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel0, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6;
        jLBlabel1 = new JLabel("813");
        jLBlabel1.setName("label1"); /* PROPIEDADES */
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel1, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7;
        // Box 717 belongs to the total row, not to the five deduction rows.
        jLBlabel2 = new JLabel("717");
        jLBlabel2.setName("label2"); /* PROPIEDADES */
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 1;
        // Row 5 lines this label up with jTFT717AR and the two-part caption jTPtextpane9.
        gridBagConstraints7.gridy = 5;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        // Each of the three row-5 cells has a 10-pixel top inset, which separates the total from
        // rows 0 to 4.
        gridBagConstraints7.insets.top = 10;
        jLBlabel2.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel2, gridBagConstraints7);

        GridBagConstraints gridBagConstraints8;
        // Starts empty. Nothing in this class writes the total into it.
        jTFT717AR = new JTextField("");
        jTFT717AR.setName("T717AR"); /* ID */
        // Twelve columns set the preferred width. With fill NONE the field keeps that width
        // whatever size caja has.
        jTFT717AR.setColumns(12);
        // The tooltip describes the field as the sum of boxes 812 to 816, the same text later used
        // for accessibility.
        jTFT717AR.setToolTipText("Arag\u00f3n: suma [812] a [816] ");
        // The accessible name and description repeat the tooltip, so screen readers announce the
        // same text as the hover hint.
        jTFT717AR.getAccessibleContext().setAccessibleName("Arag\u00f3n: suma [812] a [816] ");
        jTFT717AR.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: suma [812] a [816] ");
        gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 5;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 10;
        caja.add(jTFT717AR, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9;
        // Row 2 description, care of dependent persons, next to box 814 and LV_AR3.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); /* ID */
        jTPtextpane3.setText("Por el cuidado de personas dependientes");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints9);

        GridBagConstraints gridBagConstraints10;
        // Row 3 description, donations with an ecological purpose, next to box 815 and LV_AR4.
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4"); /* ID */
        jTPtextpane4.setText("Por donaciones con finalidad ecol\u00f3gica");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11;
        // Box 814, in column 1 of row 2.
        jLBlabel6 = new JLabel("814");
        jLBlabel6.setName("label6"); /* PROPIEDADES */
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.anchor = GridBagConstraints.EAST;
        gridBagConstraints11.fill = GridBagConstraints.NONE;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel6, gridBagConstraints11);

        GridBagConstraints gridBagConstraints12;
        jLBlabel7 = new JLabel("815");
        jLBlabel7.setName("label7"); /* PROPIEDADES */
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.anchor = GridBagConstraints.EAST;
        gridBagConstraints12.fill = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel7, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13;
        // Row 4 description, a home purchase by victims of terrorism, next to box 816 and LV_AR5.
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8"); /* ID */
        jTPtextpane8.setText("Por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 4;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints13);

        GridBagConstraints gridBagConstraints14;
        // Box 816, the last deduction box, in column 1 of row 4.
        jLBlabel8 = new JLabel("816");
        jLBlabel8.setName("label8"); /* PROPIEDADES */
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.anchor = GridBagConstraints.EAST;
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 4;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black)); /* PROPIEDADES */
        caja.add(jLBlabel8, gridBagConstraints14);

        GridBagConstraints gridBagConstraints15;
        // The declared type is AEAT_LanzaVentana, so AEAT_LV_irpf must be a subtype of it. The
        // same constructor argument is used for all five fields.
        LV_AR1 = new AEAT_LV_irpf(true);
        // "AR1" is the key cargar uses to set this field's state, so the name has to match
        // exactly.
        LV_AR1.setName("AR1");
        LV_AR1.setColumns(12);
        LV_AR1.setToolTipText("Arag\u00f3n : deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste es discapacitado");
        LV_AR1.getAccessibleContext().setAccessibleName("Arag\u00f3n : deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste es discapacitado");
        LV_AR1.getAccessibleContext().setAccessibleDescription("Arag\u00f3n : deducci\u00f3n por nacimiento o adopci\u00f3n del tercer hijo o sucesivos o del segundo hijo, si \u00e9ste es discapacitado");
        gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        // With fill NONE, the 12-column preferred width is kept, so all five entry fields line up
        // at the same size.
        gridBagConstraints15.fill = GridBagConstraints.NONE;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 1;
        // Column 2 holds all six input fields, so the values form one vertical column.
        gridBagConstraints15.gridx = 2;
        gridBagConstraints15.gridy = 0;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        caja.add(LV_AR1, gridBagConstraints15);

        GridBagConstraints gridBagConstraints16;
        // Row 1 field next to box 813, state key "AR2".
        LV_AR2 = new AEAT_LV_irpf(true);
        LV_AR2.setName("AR2");
        LV_AR2.setColumns(12);
        LV_AR2.setToolTipText("Arag\u00f3n: deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
        LV_AR2.getAccessibleContext().setAccessibleName("Arag\u00f3n: deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
        LV_AR2.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: deducci\u00f3n por adopci\u00f3n internacional de ni\u00f1os");
        gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.fill = GridBagConstraints.NONE;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.gridx = 2;
        gridBagConstraints16.gridy = 1;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 0;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        caja.add(LV_AR2, gridBagConstraints16);

        GridBagConstraints gridBagConstraints17;
        // Row 2 field next to box 814, state key "AR3".
        LV_AR3 = new AEAT_LV_irpf(true);
        LV_AR3.setName("AR3");
        LV_AR3.setColumns(12);
        LV_AR3.setToolTipText("Arag\u00f3n: deducci\u00f3n por el cuidado de personas dependientes");
        LV_AR3.getAccessibleContext().setAccessibleName("Arag\u00f3n: deducci\u00f3n por el cuidado de personas dependientes");
        LV_AR3.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: deducci\u00f3n por el cuidado de personas dependientes");
        gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridx = 2;
        gridBagConstraints17.gridy = 2;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 0;
        caja.add(LV_AR3, gridBagConstraints17);

        GridBagConstraints gridBagConstraints18;
        // Row 3 field next to box 815, state key "AR4".
        LV_AR4 = new AEAT_LV_irpf(true);
        LV_AR4.setName("AR4");
        LV_AR4.setColumns(12);
        LV_AR4.setToolTipText("Arag\u00f3n: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
        LV_AR4.getAccessibleContext().setAccessibleName("Arag\u00f3n: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
        LV_AR4.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: deducci\u00f3n por donaciones con finalidad ecol\u00f3gica");
        gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.NONE;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 1;
        gridBagConstraints18.gridx = 2;
        gridBagConstraints18.gridy = 3;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 0;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(LV_AR4, gridBagConstraints18);

        GridBagConstraints gridBagConstraints19;
        // Row 4 field next to box 816, state key "AR5".
        LV_AR5 = new AEAT_LV_irpf(true);
        LV_AR5.setName("AR5");
        LV_AR5.setColumns(12);
        LV_AR5.setToolTipText("Arag\u00f3n: deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
        LV_AR5.getAccessibleContext().setAccessibleName("Arag\u00f3n: deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
        LV_AR5.getAccessibleContext().setAccessibleDescription("Arag\u00f3n: deducci\u00f3n por adquisici\u00f3n de vivienda habitual por v\u00edctimas del terrorismo");
        gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 1;
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 4;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 0;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(LV_AR5, gridBagConstraints19);

        GridBagConstraints gridBagConstraints20;
        // Created with the name "textpane9" and two text parts. Text and format are then set
        // separately for index 0 and index 1.
        jTPtextpane9 = new AEAT_JTextPane("textpane9", 2);
        // Index 0 holds the heading, and index 1 below holds the note naming boxes 812 to 816.
        jTPtextpane9.setText(0, "Total deducciones auton\u00f3micas");
        jTPtextpane9.setFormato(0, 3, false, false);
        jTPtextpane9.setText(1, "(suma de las casillas [812] a [816] )");
        jTPtextpane9.setFormato(1, 0, false, true);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 1;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 5;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 0;
        gridBagConstraints20.insets.right = 0;
        // Matches the 10-pixel top inset of box 717 and jTFT717AR, so all three row-5 cells start
        // at the same height.
        gridBagConstraints20.insets.top = 10;
        caja.add(jTPtextpane9, gridBagConstraints20);

    }

    /**
     * Fixes the five AR field states from the current declarant, then loads data through
     * m_lComponentes and refreshes tieneDatos. The returned flag is the list's load result.
     */
    @Override
    public boolean cargar() {

        // The initial true is overwritten by the list's result before it is returned.
        boolean ok = true;
        // Stays null if cualDeclaracion throws, and that null then flows into the state decision.
        Declarantes declaracionActual = null;

        // Only the declarant lookup is guarded. The later calls run outside this try.
        try {

            declaracionActual = FuncionesRenta.cualDeclaracion();

        } catch (Exception e) {
            // The exception is logged and not rethrown. Execution continues with declaracionActual
            // still null.
            AEAT_logger.getLogger().fatal(e);
        }

        // Gets the IMotor for the declarant found above. The five establecerEstado calls below
        // target this object.
        IMotor papelTrabajo = FuncionesRenta.irDeclaracion2(declaracionActual);
        // The initial true is replaced in both branches of the test below.
        boolean activo = true;
        // Only three declarants count as active. For example, Hijo2 gives true, while any other
        // value, including a null from a failed lookup, fails every == test and gives false.
        if (declaracionActual == Declarantes.Hijo1 ||
            declaracionActual == Declarantes.Hijo2 ||
            declaracionActual == Declarantes.Unidad_familiar) {
            activo = true;
        } else {
            activo = false;
        }

        // Every AR key gets the same state in either branch. To handle one field differently, a
        // maintainer would need to split this test.
        if (activo) {
            // State 254 is set on all five AR fields for Hijo1, Hijo2 and Unidad_familiar.
            papelTrabajo.establecerEstado("AR1", 254);
            papelTrabajo.establecerEstado("AR2", 254);
            papelTrabajo.establecerEstado("AR3", 254);
            papelTrabajo.establecerEstado("AR4", 254);
            papelTrabajo.establecerEstado("AR5", 254);
        } else {
            // State 255 is set on all five AR fields for every other declarant, or when the lookup
            // failed.
            papelTrabajo.establecerEstado("AR1", 255);
            papelTrabajo.establecerEstado("AR2", 255);
            papelTrabajo.establecerEstado("AR3", 255);
            papelTrabajo.establecerEstado("AR4", 255);
            papelTrabajo.establecerEstado("AR5", 255);
        }

        // Runs only after the states are set, so the list loads the fields in their new state.
        ok = m_lComponentes.cargar();

        // Called for its side effect of updating the inherited tieneDatos field from the freshly
        // loaded components. Its return value is not used here.
        tieneContenido();
        // Returns only the list's load result. A failed declarant lookup does not make this false
        // by itself.
        return ok;
    }

    /**
     * Empty body: the panel requests no initial focus of its own.
     */
    @Override
    public void setInitialFocus() {}

    /**
     * Empty body: no field values are reset by this panel.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Returns the list's value unchanged.
     */
    public String raiz() {
        return (m_lComponentes.raiz());
    }

    /**
     * The error state comes entirely from the component list. This panel adds no checks of its
     * own.
     */
    @Override
    public boolean getError() {
        return (m_lComponentes.getError());
    }

    /**
    * @return if this panel has content
    */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited tieneDatos field before returning it, so the
        // field and the return value always agree right after a call.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }

}
