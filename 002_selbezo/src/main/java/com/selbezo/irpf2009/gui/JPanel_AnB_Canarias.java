/*
 * Builds one Swing page of regional deduction entries and switches its inputs by declarant. The
 * page has a title strip above a titled box, and the box's GridBagLayout grid puts a caption, a
 * bordered box-number label and an input on each row, ending with a total row. The constructor
 * builds every component first, then sets help topics on the inputs, then hands the finished panel
 * to the document, listener and component-list helpers. Help setup has to follow building because
 * it dereferences the input fields. On load, cargar asks FuncionesRenta.cualDeclaracion for a
 * Declarantes value, sets one of two engine states on twelve named inputs, and then delegates the
 * load to the component list, which also answers the error, content and root queries.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.text.StyleConstants;

/**
 * Acts both as a JPanelRenta page and as an AEATcontenedores container. The hooks it overrides
 * either forward to m_lComponentes, call establecerAyuda, or do nothing. The class stores no entry
 * values of its own, only the Swing components and the per-declarant state switch in cargar.
 */
public class JPanel_AnB_Canarias extends JPanelRenta implements AEATcontenedores {

    /**
     * Pinned to 0, so the serialized form's version id is this fixed number rather than one Java
     * would compute from the class shape.
     */
    static final long serialVersionUID = 0;
    /**
     * Component list that does the loading, error checking, content detection and root lookup for
     * this page. It is created with the object but is only tied to this panel by contenedor(this)
     * as the last constructor step, after initComponents has added every field. cargar, raiz,
     * getError and tieneContenido all delegate to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Header strip built in initComponents from an empty first string plus the page and annex
     * captions. It sits in row 0 of the outer grid and spans the full width.
     */
    private JTituloPag             jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border. Every caption, box-number label
     * and input is added to it rather than to this panel, so its grid (columns 0 to 6, rows 0 to
     * 16) is the one the tamx and tamy client properties line up with.
     */
    private JPanel           caja;

    /**
     * Blank, non-focusable label placed below the box in the outer grid. It is the only outer
     * child with vertical weight, so spare height goes to it and the title and box stay at the
     * top.
     */
    private JLabel           jLBlabelAncla;
    /**
     * Read-only caption panes, one per deduction row. Most are added to column 0 of caja spanning
     * five columns (0 to 4), up to the box-number column. The row 10 to 12 captions use narrower
     * spans because other parts share those rows.
     */
    private JTextPane_raya   jTPtextpane1;
    private JTextPane_raya   jTPtextpane2;
    private JTextPane_raya   jTPtextpane3;
    private JTextPane_raya   jTPtextpane4;
    private JTextPane_raya   jTPtextpane5;
    private JTextPane_raya   jTPtextpane6;
    private JTextPane_raya   jTPtextpane9;
    private JTextPane_raya   jTPtextpane11;
    /**
     * Box-number labels with a black line border, all in column 5 of caja and anchored east so
     * they sit against the input in column 6. labels 0 to 8 read 839 to 847 for rows 0 to 8.
     */
    private JLabel           jLBlabel0;
    private JLabel           jLBlabel1;
    private JLabel           jLBlabel2;
    private JLabel           jLBlabel3;
    private JLabel           jLBlabel4;
    private JLabel           jLBlabel5;
    private JLabel           jLBlabel6;
    private JLabel           jLBlabel7;
    private JLabel           jLBlabel8;
    private JTextPane_raya   jTPtextpane12;
    private JLabel           jLBlabel9;
    /**
     * Plain text input named CAN8 in row 7. Unlike the LV_ inputs it is a JTextField, and cargar
     * sets no engine state for its name.
     */
    private JTextField       jTFCAN8;
    /**
     * Input named T717CAN on the total row (row 16), next to label 717. It is the only input that
     * establecerAyuda gives no HELPTOPIC, and cargar sets no state for it.
     */
    private JTextField       jTFT717CAN;
    private JTextPane_raya   jTPtextpane13;
    private JTextPane_raya   jTPtextpane14;
    private JTextPane_raya   jTPtextpane15;
    private JTextPane_raya   jTPtextpane16;
    private JTextPane_raya   jTPtextpane17;
    /**
     * Box-number labels 848 to 851 for rows 9 to 12. Labels 0 to 8 (9), these 4, label17 and
     * label18 make 15 numbered boxes, 839 through 853, the range named in the total row's caption.
     */
    private JLabel           jLBlabel12;
    private JLabel           jLBlabel13;
    private JLabel           jLBlabel14;
    private JLabel           jLBlabel15;
    /**
     * Plain text inputs CAN11 and CAN12 in rows 10 and 11, the a) and b) sub-items under the
     * housing-investment heading. cargar sets no state for either name.
     */
    private JTextField       jTFCAN11;
    private JTextField       jTFCAN12;
    private JTextPane_raya   jTPtextpane18;
    /**
     * Narrow plain input (7 columns) named NIFCAN that shares row 12 with the rent deduction. It
     * sits in column 3, between the 943 label and the amount caption, not in the input column 6.
     */
    private JTextField       jTFNIFCAN;
    private JTextPane_raya   jTPtextpane19;
    private JLabel           jLBlabel16;
    /**
     * Two-paragraph caption for the total row. Unlike the JTextPane_raya captions, it gets its
     * name and paragraph count in the constructor and is formatted per paragraph.
     */
    private AEAT_JTextPane  jTPtextpane21;
    private JTextPane_raya   jTPtextpane22;
    private JLabel           jLBlabel17;
    /**
     * Inputs declared as AEAT_LanzaVentana but created as AEAT_LV_irpf(true) in initComponents.
     * Their twelve names (CAN1 to CAN7, CAN9, CAN10, CAN13 to CAN15) are exactly the keys cargar
     * passes to establecerEstado, so a component name and its key must be changed together.
     */
    private AEAT_LanzaVentana LV_CAN1;
    private AEAT_LanzaVentana LV_CAN2;
    private AEAT_LanzaVentana LV_CAN3;
    private AEAT_LanzaVentana LV_CAN4;
    private AEAT_LanzaVentana LV_CAN5;
    private AEAT_LanzaVentana LV_CAN6;
    private AEAT_LanzaVentana LV_CAN7;
    private AEAT_LanzaVentana LV_CAN9;
    private AEAT_LanzaVentana LV_CAN10;
    private AEAT_LanzaVentana LV_CAN13;
    private AEAT_LanzaVentana LV_CAN14;
    /**
     * Caption and 853 label for row 15. CAN15 on this row is the one key whose state in cargar
     * differs between Hijo1/Hijo2 and Unidad_familiar.
     */
    private JTextPane_raya   jTPtextpane23;
    private JLabel           jLBlabel18;
    private AEAT_LanzaVentana LV_CAN15;
    

    /** Creates new form JPanel_AnB_Canarias */
    public JPanel_AnB_Canarias() {
        // Must run first, because establecerAyuda and the registration calls below all dereference
        // fields that only initComponents creates. Calling them earlier would hit null fields.
        // After it, the constructor sets an initial size of 783 by 420 pixels, which a parent
        // layout manager can later override.
        initComponents();
        
        // Tamaño del panel
        setSize(783, 420);
        // Sets help topics now that the inputs exist. A failure is caught and logged inside the
        // method, so construction continues to the registration steps either way.
        establecerAyuda();
        // Hands the fully built panel to the document helper and then the listener helper. Both
        // calls come after every field has been added to caja and after help topics are set.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // The only place the component list is given its container, and it is the last constructor
        // step, so the list is bound to a panel whose components all exist.
        m_lComponentes.contenedor(this);
    }

// Traducir Panel
@Override
public void traducirPanel() {
    // Re-fetches every help topic from Aplicacion.m_resourceAyuda. Captions, tooltips and
    // accessible texts set in initComponents are not touched and keep their build-time strings.
    establecerAyuda();
}

    /**
     * Gives each of sixteen inputs a HELPTOPIC client property read from the help resource under
     * the single key canarias, so all of them share one topic and T717CAN gets none. The lookup is
     * repeated for each field rather than stored once, so every call reads the resource afresh. It
     * then passes the whole panel to AEAT_Herramientas.initHelp.
     */
    public void establecerAyuda() {
        // Any RuntimeException from a lookup or a put ends the block early, for example a null
        // field if this ran before initComponents. The remaining fields keep their earlier topic,
        // and initHelp is skipped.
        try {
            LV_CAN1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            jTFCAN8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN9.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            jTFCAN11.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            jTFCAN12.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN13.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN14.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            LV_CAN15.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            jTFNIFCAN.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("canarias"));
            // Reached only after all sixteen topics above were set without an exception, with the
            // panel itself as argument.
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException e) {
            // Logs at fatal level with the exception and then returns normally, so the constructor
            // and traducirPanel never see the failure.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {
        
        // The component name joins the page caption text and the class's simple name with '@'. It
        // is a fixed literal, so renaming the class does not change it.
        setName("Deducciones autonómicas de Canarias@JPanel_AnB_Canarias");
        // Grid size hints stored as strings: 7 and 17 match caja's grid, which uses columns 0 to 6
        // and rows 0 to 16, with row 14 left empty.
        this.putClientProperty("tamx","7");
        this.putClientProperty("tamy","17");
        // Flags stored as the strings "false" and "true", not as Boolean objects, so
        // getClientProperty hands back a String for each.
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");
        // Two more settings stored as strings; nothing in this class reads them back.
        this.putClientProperty("indLabel","19");
        this.putClientProperty("indText","24");
        // The outer panel gets only three children: the title in row 0, caja in row 1 and the
        // anchor label in row 100.
        setLayout(new GridBagLayout());
        // Each block below assigns a fresh GridBagConstraints before setting its fields, so no
        // setting from one component carries over to the next.
        GridBagConstraints gridBagConstraints;
        
        //TEXTPAGE0 --- Título de la página
        gridBagConstraints = new GridBagConstraints();
        // First argument empty, then the page caption and the annex caption. The name titulopag is
        // set right after construction.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER, horizontal fill and weightx 1.0 make the title take the whole row and stretch
        // with the panel, less its 25-pixel side insets.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        
        //CAJA --- Contenedor de componentes
        gridBagConstraints = new GridBagConstraints();
        // Inner grid for every row. weightx 1.0 below lets it widen with the page, while weighty 0
        // keeps it at its preferred height.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Canarias"));
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // Row 1, directly under the title. The 25-pixel left and right insets match the title's,
        // so their edges line up.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        //COMPONENTE VISUAL --- Ancla del panel
        gridBagConstraints = new GridBagConstraints();
        // Holds a single space so it has a non-zero preferred height. It takes no focus and skips
        // input verification.
        jLBlabelAncla = new JLabel();
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 only orders it after rows 0 and 1. GridBagLayout gives empty rows no height, so
        // rows 2 to 99 take no space.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // The only outer child with weighty above 0, so all extra vertical space goes to this row.
        // Without it, GridBagLayout would centre the title and caja vertically when the panel is
        // taller than they need.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Leaves a 10-pixel gap between the bottom of caja and the anchor.
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        //TEXTPAGE0 --- Textpane1 "Por donaciones con finalidad ecológica"
        gridBagConstraints = new GridBagConstraints();
        // Row 0 of caja, the first deduction row, completed by label 839 in column 5 and input
        // CAN1 in column 6.
        jTPtextpane1 = new JTextPane_raya();
        // Same formato arguments (0, false, true) as the other one-paragraph captions. Only
        // textpane14 and textpane18 pass false as the last value.
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por donaciones con finalidad ecológica");
        // Captions are display-only: not editable, not focusable and transparent. Tabbing skips
        // them and caja's background shows through.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 4, so the caption fills everything left of the box-number column.
        // With horizontal fill it widens as caja widens.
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

        //TEXTPAGE0 --- Textpane2 "Por donaciones para la rehabilitación o conservación del patrimonio histórico de Canarias"
        gridBagConstraints = new GridBagConstraints();
        // Row 1, completed by label 840 and input CAN2.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por donaciones para la rehabilitación o conservación del patrimonio histórico de Canarias");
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

        //TEXTPAGE0 --- Textpane3 "Por cantidades destinadas por sus titulares a la restauración, rehabilitación o reparación de bienes inmuebles declarados de Interés Cultural"
        gridBagConstraints = new GridBagConstraints();
        // Row 2, the longest one-row caption, completed by label 841 and CAN3.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por cantidades destinadas por sus titulares a la restauración, rehabilitación o reparación de bienes inmuebles declarados de Interés Cultural");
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
        // Adds 20 pixels to the width the layout reserves for this caption, on top of its minimum
        // width.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);

        //TEXTPAGE0 --- Textpane4 "Por gastos de estudios"
        gridBagConstraints = new GridBagConstraints();
        // Row 3, completed by label 842 and CAN4.
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por gastos de estudios");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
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
        caja.add(jTPtextpane4, gridBagConstraints);

        //TEXTPAGE0 --- Textpane5 "Por trasladar la residencia habitual a otra isla del archipiélago para realizar una actividad laboral por cuenta ajena o una actividad económica"
        gridBagConstraints = new GridBagConstraints();
        // Row 4, completed by label 843 and CAN5.
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Por trasladar la residencia habitual a otra isla del archipiélago para realizar una actividad laboral por cuenta ajena o una actividad económica");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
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
        caja.add(jTPtextpane5, gridBagConstraints);

        //TEXTPAGE0 --- Textpane6 "Por donaciones en metálico a descendientes menores de 35 años para la adquisición o rehabilitación de su primera vivienda habitual"
        gridBagConstraints = new GridBagConstraints();
        // Row 5, completed by label 844 and CAN6.
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por donaciones en metálico a descendientes menores de 35 años para la adquisición o rehabilitación de su primera vivienda habitual");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);

        //TEXTPAGE0 --- Textpane9 "Por contribuyentes minusválidos y mayores de 65 años"
        gridBagConstraints = new GridBagConstraints();
        // Built before textpane11 but placed one row lower, in row 7, beside label 846 and the
        // plain input CAN8. The on-screen order of rows comes from gridy, not from the order of
        // these blocks.
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Por contribuyentes minusválidos y mayores de 65 años");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);

        //TEXTPAGE0 --- Textpane11 "Por nacimiento o adopción de hijos"
        gridBagConstraints = new GridBagConstraints();
        // Row 6, above textpane9, completed by label 845 and CAN7. To move a row, change gridy on
        // its caption, label and input together.
        jTPtextpane11 = new JTextPane_raya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Por nacimiento o adopción de hijos");
        jTPtextpane11.setEditable(false);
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
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);

        //PANEL0 --- Label0 "839"
        gridBagConstraints = new GridBagConstraints();
        // Box label 839 for row 0. East anchoring with no fill keeps it at its text width, pressed
        // against column 6.
        jLBlabel0 = new JLabel();
        jLBlabel0.setName("label0");
        jLBlabel0.setText("839");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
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
        // A black line border frames the number like a form box. The same border is set on every
        // box-number label in caja.
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel0, gridBagConstraints);

        //PANEL0 --- Label1 "840"
        gridBagConstraints = new GridBagConstraints();
        // Label 840, tied to CAN2's row by gridy 1. It keeps the same east anchoring and border as
        // the other labels.
        jLBlabel1 = new JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setText("840");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel1, gridBagConstraints);

        //PANEL0 --- Label2 "841"
        gridBagConstraints = new GridBagConstraints();
        // Label 841 for row 2, next to CAN3.
        jLBlabel2 = new JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setText("841");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel2, gridBagConstraints);

        //PANEL0 --- Label3 "842"
        gridBagConstraints = new GridBagConstraints();
        // Label 842 for row 3, next to CAN4.
        jLBlabel3 = new JLabel();
        jLBlabel3.setName("label3");
        jLBlabel3.setText("842");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel3, gridBagConstraints);

        //PANEL0 --- Label4 "843"
        gridBagConstraints = new GridBagConstraints();
        // Label 843 for row 4, next to CAN5.
        jLBlabel4 = new JLabel();
        jLBlabel4.setName("label4");
        jLBlabel4.setText("843");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel4, gridBagConstraints);

        //PANEL0 --- Label5 "844"
        gridBagConstraints = new GridBagConstraints();
        // Label 844 for row 5, next to CAN6.
        jLBlabel5 = new JLabel();
        jLBlabel5.setName("label5");
        jLBlabel5.setText("844");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel5, gridBagConstraints);

        //PANEL0 --- Label6 "845"
        gridBagConstraints = new GridBagConstraints();
        // Label 845 sits in row 6, the row of textpane11 and CAN7, even though its block comes
        // before that caption's position in the list.
        jLBlabel6 = new JLabel();
        jLBlabel6.setName("label6");
        jLBlabel6.setText("845");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel6, gridBagConstraints);

        //PANEL0 --- Label7 "846"
        gridBagConstraints = new GridBagConstraints();
        // Label 846 for row 7, next to the plain input CAN8.
        jLBlabel7 = new JLabel();
        jLBlabel7.setName("label7");
        jLBlabel7.setText("846");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel7, gridBagConstraints);

        //PANEL0 --- Label8 "847"
        gridBagConstraints = new GridBagConstraints();
        // Label 847 for row 8, next to CAN9.
        jLBlabel8 = new JLabel();
        jLBlabel8.setName("label8");
        jLBlabel8.setText("847");
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel8, gridBagConstraints);

        //TEXTPAGE0 --- Textpane12 "Por gastos de guardería"
        gridBagConstraints = new GridBagConstraints();
        // Row 8 caption, completed by label 847 and CAN9.
        jTPtextpane12 = new JTextPane_raya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Por gastos de guardería");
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
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints);

        //PANEL0 --- Label9 "717"
        gridBagConstraints = new GridBagConstraints();
        // Label 717 sits on the total row 16, outside the 839 to 853 series. Its 10-pixel top
        // inset matches the total caption and T717CAN, so the whole row drops below row 15
        // together.
        jLBlabel9 = new JLabel();
        jLBlabel9.setName("label9");
        jLBlabel9.setText("717");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel9, gridBagConstraints);

        //ENTRADA --- jTFCAN8(CAN8) 
        gridBagConstraints = new GridBagConstraints();
        // Row 7 input in column 6 like the LV_ inputs, but anchored west where they are centred.
        // The tooltip, accessible name and accessible description all carry the same text.
        jTFCAN8 = new JTextField("");
        jTFCAN8.setName("CAN8");
        // 12 columns, the same preferred width as every other input in column 6.
        jTFCAN8.setColumns(12);
        jTFCAN8.setToolTipText("Canarias: deducción por contribuyentes minusválidos y mayores de 65 años");
        jTFCAN8.getAccessibleContext().setAccessibleName("Canarias: deducción por contribuyentes minusválidos y mayores de 65 años");
        jTFCAN8.getAccessibleContext().setAccessibleDescription("Canarias: deducción por contribuyentes minusválidos y mayores de 65 años");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCAN8, gridBagConstraints);

        //ENTRADA --- jTFT717CAN(T717CAN) 
        gridBagConstraints = new GridBagConstraints();
        // Total field, also 12 columns wide. Its tooltip says it is the sum of boxes 839 to 853,
        // but no summing happens in this class.
        jTFT717CAN = new JTextField("");
        jTFT717CAN.setName("T717CAN");
        jTFT717CAN.setColumns(12);
        jTFT717CAN.setToolTipText("Total deducciones autonómicas (suma de las casillas [839] a [853] )");
        jTFT717CAN.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [839] a [853] )");
        jTFT717CAN.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [839] a [853] )");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 10 on this field, on label 717 and on the total caption keeps row 16
        // visually apart from row 15.
        gridBagConstraints.insets.top = 10;
        caja.add(jTFT717CAN, gridBagConstraints);

        //TEXTPAGE0 --- Textpane13 "Por familia numerosa"
        gridBagConstraints = new GridBagConstraints();
        // Row 9 caption, completed by label 848 and CAN10.
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Por familia numerosa");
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
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);
                
        //TEXTPAGE0 --- Textpane14 "Por inversión en vivienda habitual: "
        gridBagConstraints = new GridBagConstraints();
        // Heading for rows 10 and 11. gridheight 2 makes this one-column caption cover both
        // sub-item rows, and vertical fill stretches it over their combined height.
        jTPtextpane14 = new JTextPane_raya();
        // Last formato value is false, as for textpane18, while the other captions pass true.
        jTPtextpane14.setFormato(0, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Por inversión en vivienda habitual: ");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        // Adds 15 pixels to the width reserved for this caption in column 0.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints);                

        //TEXTPAGE0 --- Textpane15 "a) Con carácter general: adquisición o rehabilitación de la vivienda habitual"
        gridBagConstraints = new GridBagConstraints();
        // Sub-item a) in row 10, columns 1 to 4 beside the heading, completed by label 849 and
        // CAN11.
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, true);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("a) Con carácter general: adquisición o rehabilitación de la vivienda habitual");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints);                

        //TEXTPAGE0 --- Textpane16 "b) Obras de adecuación de la vivienda habitual por personas con discapacidad"
        gridBagConstraints = new GridBagConstraints();
        // Sub-item b) in row 11, columns 1 to 4, completed by label 850 and CAN12.
        jTPtextpane16 = new JTextPane_raya();
        jTPtextpane16.setFormato(0, false, true);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("b) Obras de adecuación de la vivienda habitual por personas con discapacidad");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints);                

        //TEXTPAGE0 --- Textpane17 "Por alquiler de vivienda habitual"
        gridBagConstraints = new GridBagConstraints();
        // Row 12 caption held to column 0. Columns 1 to 4 of this row hold the NIF caption, the
        // 943 label, the NIF input and the amount caption.
        jTPtextpane17 = new JTextPane_raya();
        jTPtextpane17.setFormato(0, false, true);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Por alquiler de vivienda habitual");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        // Adds 20 pixels to this caption's reserved width, the same padding as textpane3 and
        // textpane22.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints);
                
        //PANEL0 --- Label12 "848"
        gridBagConstraints = new GridBagConstraints();
        // Label 848 in row 9, the large-family row with CAN10.
        jLBlabel12 = new JLabel();
        jLBlabel12.setName("label12");
        jLBlabel12.setText("848");
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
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
        jLBlabel12.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel12, gridBagConstraints);
        
        //PANEL0 --- Label13 "849"
        gridBagConstraints = new GridBagConstraints();
        // Label 849 in row 10, beside sub-item a) and CAN11.
        jLBlabel13 = new JLabel();
        jLBlabel13.setName("label13");
        jLBlabel13.setText("849");
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.top = 0;
        jLBlabel13.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel13, gridBagConstraints);
                         
        //PANEL0 --- Label14 "850"
        gridBagConstraints = new GridBagConstraints();
        // Label 850 in row 11, beside sub-item b) and CAN12.
        jLBlabel14 = new JLabel();
        jLBlabel14.setName("label14");
        jLBlabel14.setText("850");
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel14.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel14, gridBagConstraints);
                 
        //PANEL0 --- Label15 "851"
        gridBagConstraints = new GridBagConstraints();
        // Label 851 in row 12, beside the rent input CAN13.
        jLBlabel15 = new JLabel();
        jLBlabel15.setName("label15");
        jLBlabel15.setText("851");
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel15.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel15, gridBagConstraints);
                         
        //ENTRADA --- jTFCAN11(CAN11) 
        gridBagConstraints = new GridBagConstraints();
        // Row 10 input for sub-item a). It is a plain JTextField anchored west, like CAN8 and
        // CAN12.
        jTFCAN11 = new JTextField("");
        jTFCAN11.setName("CAN11");
        jTFCAN11.setColumns(12);
        jTFCAN11.setToolTipText("Canarias: deducción con carácter general: adquisición o rehabilitación de la vivienda habitual");
        jTFCAN11.getAccessibleContext().setAccessibleName("Canarias: deducción con carácter general: adquisición o rehabilitación de la vivienda habitual");
        jTFCAN11.getAccessibleContext().setAccessibleDescription("Canarias: deducción con carácter general: adquisición o rehabilitación de la vivienda habitual");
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
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCAN11, gridBagConstraints);
                 
        //ENTRADA --- jTFCAN12(CAN12) 
        gridBagConstraints = new GridBagConstraints();
        // Row 11 input for sub-item b), with the same width and anchoring as CAN11 directly above
        // it.
        jTFCAN12 = new JTextField("");
        jTFCAN12.setName("CAN12");
        jTFCAN12.setColumns(12);
        jTFCAN12.setToolTipText("Canarias: deducción por obras de adecuación de la vivienda habitual por personas con discapacidad");
        jTFCAN12.getAccessibleContext().setAccessibleName("Canarias: deducción por obras de adecuación de la vivienda habitual por personas con discapacidad");
        jTFCAN12.getAccessibleContext().setAccessibleDescription("Canarias: deducción por obras de adecuación de la vivienda habitual por personas con discapacidad");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCAN12, gridBagConstraints);
                
        //TEXTPAGE0 --- Textpane18 "NIF del arrendador:"
        gridBagConstraints = new GridBagConstraints();
        // Caption in column 1 of row 12 with no fill, so it keeps its preferred width plus 5
        // pixels of internal padding.
        jTPtextpane18 = new JTextPane_raya();
        jTPtextpane18.setFormato(0, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("NIF del arrendador:");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints);
        
        //CARÁCTER --- NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones
        gridBagConstraints = new GridBagConstraints();
        // NIF input in column 3 of row 12. Its 7 columns set the preferred width, and horizontal
        // fill lets it grow to the width column 3 ends up with.
        jTFNIFCAN = new JTextField("");
        jTFNIFCAN.setName("NIFCAN");
        jTFNIFCAN.setColumns(7);
        jTFNIFCAN.setToolTipText("Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFCAN.getAccessibleContext().setAccessibleName("Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        jTFNIFCAN.getAccessibleContext().setAccessibleDescription("Canarias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFCAN, gridBagConstraints);
       
        //TEXTPAGE0 --- Textpane19 "Importe de la deducción"
        gridBagConstraints = new GridBagConstraints();
        // Amount caption in column 4 of row 12. It ends the caption area just before label 851 in
        // column 5.
        jTPtextpane19 = new JTextPane_raya();
        jTPtextpane19.setFormato(0, false, true);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Importe de la deducción");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints);

        //PANEL0 --- Label16 "943"
        gridBagConstraints = new GridBagConstraints();
        // Label 943 in column 2 of row 12, between the NIF caption and the NIF input. It is the
        // only bordered box label outside column 5.
        jLBlabel16 = new JLabel();
        jLBlabel16.setName("label16");
        jLBlabel16.setText("943");
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel16.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel16, gridBagConstraints);

        //TEXTPAGE0 --- Textpane21 "Total deducciones autonómicas"
        //"(suma de las casillas [839] a [853] )"
        gridBagConstraints = new GridBagConstraints();
        // Built with its name and two paragraphs. Paragraph 0 holds the total heading, justified,
        // and paragraph 1 the range note, left aligned, each with its own formato flags.
        jTPtextpane21 = new AEAT_JTextPane("textpane21", 2);
        jTPtextpane21.setText(0, "Total deducciones autonómicas");
        jTPtextpane21.setFormato(0, StyleConstants.ALIGN_JUSTIFIED, false, false);
        jTPtextpane21.setText(1, "(suma de las casillas [839] a [853] )");
        jTPtextpane21.setFormato(1, StyleConstants.ALIGN_LEFT, false, true);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        // Row 16, the last row of caja, spanning columns 0 to 4 like the one-row captions.
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane21, gridBagConstraints);
        
        //TEXTPAGE0 --- Textpane22 "Por la variación del euribor, para contribuyentes que hayan obtenido un préstamo hipotecario para la adquisición o rehabilitación de su primera vivienda habitual"
        gridBagConstraints = new GridBagConstraints();
        // Row 13 caption. Its text contains an explicit newline, so it always breaks before the
        // last words regardless of width.
        jTPtextpane22 = new JTextPane_raya();
        jTPtextpane22.setFormato(0, false, true);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Por la variación del euribor, para contribuyentes que hayan obtenido un préstamo hipotecario para la adquisición o rehabilitación \nde su primera vivienda habitual");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        // Adds 20 pixels of reserved width, as for textpane3 and textpane17.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints);
                
        //PANEL0 --- Label17 "852"
        gridBagConstraints = new GridBagConstraints();
        // Label 852 in row 13. Its 15-pixel top inset, shared with CAN14, moves both down inside
        // the taller two-line row, while the caption itself has no inset.
        jLBlabel17 = new JLabel();
        jLBlabel17.setName("label17");
        jLBlabel17.setText("852");
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel17.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel17, gridBagConstraints);
                         
        //ENTRADA --- LV_CAN1(CAN1) 
        gridBagConstraints = new GridBagConstraints();
        // Row 0 input. Every AEAT_LV_irpf here is built with true, and the name CAN1 is the key
        // cargar uses for this input's state.
        LV_CAN1 = new AEAT_LV_irpf(true);
        LV_CAN1.setName("CAN1");
        LV_CAN1.setColumns(12);
        LV_CAN1.setToolTipText("Canarias: deducción por donaciones con finalidad ecológica");
        LV_CAN1.getAccessibleContext().setAccessibleName("Canarias: deducción por donaciones con finalidad ecológica");
        LV_CAN1.getAccessibleContext().setAccessibleDescription("Canarias: deducción por donaciones con finalidad ecológica");
        // LV_ inputs are centred in column 6, while the plain inputs in the same column are
        // anchored west.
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
        caja.add(LV_CAN1, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN2(CAN2) 
        gridBagConstraints = new GridBagConstraints();
        // Row 1 input, key CAN2, matched by label 840.
        LV_CAN2 = new AEAT_LV_irpf(true);
        LV_CAN2.setName("CAN2");
        LV_CAN2.setColumns(12);
        LV_CAN2.setToolTipText("Canarias: deducción por donaciones para la rehabilitación o conservación del patrimonio histórico de Canarias");
        LV_CAN2.getAccessibleContext().setAccessibleName("Canarias: deducción por donaciones para la rehabilitación o conservación del patrimonio histórico de Canarias");
        LV_CAN2.getAccessibleContext().setAccessibleDescription("Canarias: deducción por donaciones para la rehabilitación o conservación del patrimonio histórico de Canarias");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
        caja.add(LV_CAN2, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN3(CAN3) 
        gridBagConstraints = new GridBagConstraints();
        // Row 2 input, key CAN3, matched by label 841.
        LV_CAN3 = new AEAT_LV_irpf(true);
        LV_CAN3.setName("CAN3");
        LV_CAN3.setColumns(12);
        LV_CAN3.setToolTipText("Canarias:  deducciones por cantidades destinadas por sus titulares a la restauración, rehabilitación o reparación de bienes inmuebles declarados de Interés Cultural");
        LV_CAN3.getAccessibleContext().setAccessibleName("Canarias:  deducciones por cantidades destinadas por sus titulares a la restauración, rehabilitación o reparación de bienes inmuebles declarados de Interés Cultural");
        LV_CAN3.getAccessibleContext().setAccessibleDescription("Canarias:  deducciones por cantidades destinadas por sus titulares a la restauración, rehabilitación o reparación de bienes inmuebles declarados de Interés Cultural");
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
        caja.add(LV_CAN3, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN4(CAN4) 
        gridBagConstraints = new GridBagConstraints();
        // Row 3 input, key CAN4, matched by label 842.
        LV_CAN4 = new AEAT_LV_irpf(true);
        LV_CAN4.setName("CAN4");
        LV_CAN4.setColumns(12);
        LV_CAN4.setToolTipText("Canarias: deducción por gastos de estudios");
        LV_CAN4.getAccessibleContext().setAccessibleName("Canarias: deducción por gastos de estudios");
        LV_CAN4.getAccessibleContext().setAccessibleDescription("Canarias: deducción por gastos de estudios");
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
        caja.add(LV_CAN4, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN5(CAN5) 
        gridBagConstraints = new GridBagConstraints();
        // Row 4 input, key CAN5, matched by label 843.
        LV_CAN5 = new AEAT_LV_irpf(true);
        LV_CAN5.setName("CAN5");
        LV_CAN5.setColumns(12);
        LV_CAN5.setToolTipText("Canarias: deducción por trasladar la residencia a otra isla del archipiélago para realizar una actividad laboral por cuenta ajena o una actividad económica");
        LV_CAN5.getAccessibleContext().setAccessibleName("Canarias: deducción por trasladar la residencia a otra isla del archipiélago para realizar una actividad laboral por cuenta ajena o una actividad económica");
        LV_CAN5.getAccessibleContext().setAccessibleDescription("Canarias: deducción por trasladar la residencia a otra isla del archipiélago para realizar una actividad laboral por cuenta ajena o una actividad económica");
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
        caja.add(LV_CAN5, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN6(CAN6) 
        gridBagConstraints = new GridBagConstraints();
        // Row 5 input, key CAN6, matched by label 844.
        LV_CAN6 = new AEAT_LV_irpf(true);
        LV_CAN6.setName("CAN6");
        LV_CAN6.setColumns(12);
        LV_CAN6.setToolTipText("Canarias: deducción por donaciones en metálico a descendientes menores para la adquisición o rehabilitación de su primera vivienda habitual");
        LV_CAN6.getAccessibleContext().setAccessibleName("Canarias: deducción por donaciones en metálico a descendientes menores para la adquisición o rehabilitación de su primera vivienda habitual");
        LV_CAN6.getAccessibleContext().setAccessibleDescription("Canarias: deducción por donaciones en metálico a descendientes menores para la adquisición o rehabilitación de su primera vivienda habitual");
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
        caja.add(LV_CAN6, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN7(CAN7) 
        gridBagConstraints = new GridBagConstraints();
        // Row 6 input, key CAN7, matched by label 845. Row 7 holds the plain input CAN8 instead of
        // an LV_ input.
        LV_CAN7 = new AEAT_LV_irpf(true);
        LV_CAN7.setName("CAN7");
        LV_CAN7.setColumns(12);
        LV_CAN7.setToolTipText("Canarias: deducción por nacimiento o adopción de hijos");
        LV_CAN7.getAccessibleContext().setAccessibleName("Canarias: deducción por nacimiento o adopción de hijos");
        LV_CAN7.getAccessibleContext().setAccessibleDescription("Canarias: deducción por nacimiento o adopción de hijos");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
        caja.add(LV_CAN7, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN9(CAN9) 
        gridBagConstraints = new GridBagConstraints();
        // Row 8 input, key CAN9, matched by label 847.
        LV_CAN9 = new AEAT_LV_irpf(true);
        LV_CAN9.setName("CAN9");
        LV_CAN9.setColumns(12);
        LV_CAN9.setToolTipText("Canarias: deducción por gastos de guardería");
        LV_CAN9.getAccessibleContext().setAccessibleName("Canarias: deducción por gastos de guardería");
        LV_CAN9.getAccessibleContext().setAccessibleDescription("Canarias: deducción por gastos de guardería");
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
        gridBagConstraints.insets.top = 0;
        caja.add(LV_CAN9, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN10(CAN10) 
        gridBagConstraints = new GridBagConstraints();
        // Row 9 input, key CAN10, matched by label 848. Rows 10 and 11 use the plain inputs CAN11
        // and CAN12.
        LV_CAN10 = new AEAT_LV_irpf(true);
        LV_CAN10.setName("CAN10");
        LV_CAN10.setColumns(12);
        LV_CAN10.setToolTipText("Canarias: deducción por  familia numerosa");
        LV_CAN10.getAccessibleContext().setAccessibleName("Canarias: deducción por  familia numerosa");
        LV_CAN10.getAccessibleContext().setAccessibleDescription("Canarias: deducción por  familia numerosa");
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
        caja.add(LV_CAN10, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN13(CAN13) 
        gridBagConstraints = new GridBagConstraints();
        // Row 12 input, key CAN13, at the right end of the row that also holds the NIF parts.
        LV_CAN13 = new AEAT_LV_irpf(true);
        LV_CAN13.setName("CAN13");
        LV_CAN13.setColumns(12);
        LV_CAN13.setToolTipText("Canarias: deducción por alquiler de vivienda habitual");
        LV_CAN13.getAccessibleContext().setAccessibleName("Canarias: deducción por alquiler de vivienda habitual");
        LV_CAN13.getAccessibleContext().setAccessibleDescription("Canarias: deducción por alquiler de vivienda habitual");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_CAN13, gridBagConstraints);
                 
        //ENTRADA --- LV_CAN14(CAN14) 
        gridBagConstraints = new GridBagConstraints();
        // Row 13 input, key CAN14, with the same 15-pixel top inset as label 852 so the two stay
        // level.
        LV_CAN14 = new AEAT_LV_irpf(true);
        LV_CAN14.setName("CAN14");
        LV_CAN14.setColumns(12);
        LV_CAN14.setToolTipText("Canarias: deducción por la variación del euribor, para contribuyentes que hayan obtenido un préstamo hipotecario para la adquisición o rehabilitación de su primera vivienda habitual");
        LV_CAN14.getAccessibleContext().setAccessibleName("Canarias: deducción por la variación del euribor, para contribuyentes que hayan obtenido un préstamo hipotecario para la adquisición o rehabilitación de su primera vivienda habitual");
        LV_CAN14.getAccessibleContext().setAccessibleDescription("Canarias: deducción por la variación del euribor, para contribuyentes que hayan obtenido un préstamo hipotecario para la adquisición o rehabilitación de su primera vivienda habitual");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(LV_CAN14, gridBagConstraints);

        //TEXTPAGE0 --- Textpane23 "Por contribuyentes desempleados"
        gridBagConstraints = new GridBagConstraints();
        // Row 15 caption, completed by label 853 and CAN15. Row 14 is left empty, so this row
        // follows row 13 directly.
        jTPtextpane23 = new JTextPane_raya();
        jTPtextpane23.setFormato(0, false, true);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Por contribuyentes desempleados");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints);
        
        //PANEL0 --- Label18 "853"
        gridBagConstraints = new GridBagConstraints();
        // Label 853, the last of the 839 to 853 series named in the total's caption.
        jLBlabel18 = new JLabel();
        jLBlabel18.setName("label18");
        jLBlabel18.setText("853");
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel18.setBorder(new javax.swing.border.LineBorder(java.awt.Color.BLACK));
        caja.add(jLBlabel18, gridBagConstraints);
        
        //ENTRADA --- LV_CAN15(CAN15) 
        gridBagConstraints = new GridBagConstraints();
        // Row 15 input. Its key CAN15 is the only one whose state in cargar depends on whether the
        // declarant is Unidad_familiar.
        LV_CAN15 = new AEAT_LV_irpf(true);
        LV_CAN15.setName("CAN15");
        LV_CAN15.setColumns(12);
        LV_CAN15.setToolTipText("Canarias: deducción por contribuyentes desempleados");
        LV_CAN15.getAccessibleContext().setAccessibleName("Canarias: deducción por contribuyentes desempleados");
        LV_CAN15.getAccessibleContext().setAccessibleDescription("Canarias: deducción por contribuyentes desempleados");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_CAN15, gridBagConstraints);
}
 

    /**
     * Sets an engine state on each of the twelve LV_ input names according to the declarant, lets
     * m_lComponentes load the page, and refreshes tieneDatos. Worked cases: Hijo1 or Hijo2 gives
     * 254 on CAN1 to CAN14 and 255 on CAN15; Unidad_familiar gives 254 on all twelve; any other
     * value, including null, gives 255 on all twelve. It returns exactly what
     * m_lComponentes.cargar returned.
     */
    @Override
    public boolean cargar()
    {
        // Starts null, so if cualDeclaracion throws, d stays null and the comparisons below send
        // it to the else branch.
        Declarantes d = null;
        try {
                   // Any exception here is logged at fatal level and swallowed, and the method
                   // carries on with d still null.
                   d = FuncionesRenta.cualDeclaracion();
               } catch (Exception e) {
                   AEAT_logger.getLogger().fatal(e);
               }
        // The engine is fetched from d even when d is null. Every state below goes through this
        // one object.
        IMotor imotor_Declacion = FuncionesRenta.irDeclaracion2(d);
        // == on enum constants also works when d is null. Only these three values choose the 254
        // branch.
        if ((d == com.selbezo.irpf2009.motor.Declarantes.Hijo1) || (d == com.selbezo.irpf2009.motor.Declarantes.Hijo2) || (d == com.selbezo.irpf2009.motor.Declarantes.Unidad_familiar))
        {
            // 254 goes on eleven keys: CAN1 to CAN14 minus CAN8, CAN11 and CAN12, which belong to
            // plain inputs and get no state here.
            imotor_Declacion.establecerEstado("CAN1", 254);
            imotor_Declacion.establecerEstado("CAN2", 254);
            imotor_Declacion.establecerEstado("CAN3", 254);
            imotor_Declacion.establecerEstado("CAN4", 254);
            imotor_Declacion.establecerEstado("CAN5", 254);
            imotor_Declacion.establecerEstado("CAN6", 254);
            imotor_Declacion.establecerEstado("CAN7", 254);
            imotor_Declacion.establecerEstado("CAN9", 254);
            imotor_Declacion.establecerEstado("CAN10", 254);
            imotor_Declacion.establecerEstado("CAN13", 254);
            imotor_Declacion.establecerEstado("CAN14", 254);
            // CAN15 is the only key that splits the group. d = Hijo1 or Hijo2 gives CAN15 the
            // value 255, while d = Unidad_familiar gives it 254 like the other eleven.
            if (d == com.selbezo.irpf2009.motor.Declarantes.Unidad_familiar) 
                imotor_Declacion.establecerEstado("CAN15",  254);
            else  imotor_Declacion.establecerEstado("CAN15",  255);           
        }
        else
        {
            // Every other declarant, and null, gets 255 on all twelve keys, the same value Hijo1
            // and Hijo2 give CAN15.
            imotor_Declacion.establecerEstado("CAN1", 255);
            imotor_Declacion.establecerEstado("CAN2", 255);
            imotor_Declacion.establecerEstado("CAN3", 255);
            imotor_Declacion.establecerEstado("CAN4", 255);
            imotor_Declacion.establecerEstado("CAN5", 255);
            imotor_Declacion.establecerEstado("CAN6", 255);
            imotor_Declacion.establecerEstado("CAN7", 255);
            imotor_Declacion.establecerEstado("CAN9", 255);
            imotor_Declacion.establecerEstado("CAN10", 255);
            imotor_Declacion.establecerEstado("CAN13", 255);
            imotor_Declacion.establecerEstado("CAN14", 255);
            imotor_Declacion.establecerEstado("CAN15",  255);
        }
        // The component list loads only after all twelve states have been set for this declarant.
        boolean res = m_lComponentes.cargar();
        // Called to refresh tieneDatos after the load. Its return value is dropped and does not
        // change res.
        tieneContenido();
        // Returns the list's load result unchanged, whatever tieneContenido found.
        return res;
    }    
    
    /**
     * Empty override: this page chooses no initial focus owner.
     */
    @Override
    public void setInitialFocus() {}
    /**
     * Empty override: nothing is reset, so fields keep whatever they already hold.
     */
    @Override
    public void restaurarValoresIniciales() {}
    
    /**
     * Returns whatever m_lComponentes reports as its root, with no processing here.
     */
    public String raiz(){
        return m_lComponentes.raiz();
    }
    
    /**
     * The error state comes entirely from m_lComponentes; the panel adds no checks of its own.
     */
    @Override
    public boolean getError() {
        return m_lComponentes.getError();
    }

    /**
     * Takes the list's content flag and stores it in tieneDatos, a field this class inherits since
     * it is not declared here. cargar calls this after every load, so the flag is current once
     * loading finishes.
     */
    @Override
    public boolean tieneContenido() {
        this.tieneDatos =  m_lComponentes.tieneContenido();  
        return this.tieneDatos;
    }
}
