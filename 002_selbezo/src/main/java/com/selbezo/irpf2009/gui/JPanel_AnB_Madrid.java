/*
 * Builds one Swing page of a tax-return form and loads its data. The page holds a titled box of
 * nine Madrid regional deduction entries (boxes 898 to 906), a landlord NIF field on the rental
 * row, and a box 717 whose caption calls it their sum. The constructor first lays out every
 * component in initComponents, then attaches help topics, then passes the finished panel to the
 * document, listener and component-list helpers, so layout must come first. cargar asks
 * FuncionesRenta which declarant is active, sets one state code on fields M1 to M9 in the IMotor
 * for that declarant, and then lets the component list load values. The list held in
 * m_lComponentes lies behind loading, error reporting, the root value and the has-content flag.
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

/**
 * A page of the renta form. It is a JPanelRenta whose contract methods (cargar, getError,
 * tieneContenido, traducirPanel and so on) are overridden here, and an AEATcontenedores that hands
 * its component list the panel itself. Nearly every behaviour beyond layout is delegated to
 * m_lComponentes or to the IMotor that cargar fetches.
 */
public class JPanel_AnB_Madrid extends JPanelRenta implements AEATcontenedores
{
    /**
     * Fixed at 0, so every serialized form of this panel claims the same class version.
     */
    static final long serialVersionUID = 0;

    /**
     * Public and static, so one value is shared by every instance of this panel and can be written
     * from anywhere. Nothing in this class reads or writes it after initialisation.
     */
    public static boolean bOverFlow = false;
    /**
     * Public per-instance flag that starts true. No method in this class changes it, so any change
     * comes from outside callers.
     */
    public boolean bPrimeraVez = true;
    /**
     * Created at field initialisation, so it already exists before the constructor body runs. Its
     * last constructor step links it to this panel through contenedor(this). After that, cargar,
     * raiz, getError and tieneContenido all answer through it, so it is the single source of this
     * page's load, error and content state.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Page heading with the section and annex captions. It is placed directly on this panel, above
     * the bordered box.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner bordered panel with its own GridBagLayout. Every deduction row, box number and input
     * field is added here rather than to this panel.
     */
    private JPanel caja;
    /**
     * One-space label added to this panel, not to caja. It holds the extra vertical space so that
     * the title and the box stay at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Total field for box 717, named T717M. It sits in column 6 of row 10, the same column as the
     * nine deduction fields above it.
     */
    private JTextField jTFT717M;
    /**
     * Read-only caption pane for the first deduction row; panes 2 to 13 follow the same pattern
     * for their rows.
     */
    private JTextPane_raya jTPtextpane1;
    /**
     * Framed box-number labels; label1 to label11 carry the printed numbers shown beside each
     * input field.
     */
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JLabel jLBlabel9;
    /**
     * Landlord NIF field, named NIFMAD. It sits on row 4 between the NIF caption and the amount
     * caption, so the rental row is the only row split into several columns.
     */
    private JTextField jTFNIFMAD;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;
    private JTextPane_raya jTPtextpane9;
    private JTextPane_raya jTPtextpane12;
    private JTextPane_raya jTPtextpane13;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    /**
     * The nine deduction entry fields. Their component names M1 to M9 are the keys cargar passes
     * to establecerEstado, so renaming one here silently drops it from the state update.
     */
    private AEAT_LanzaVentana LV_M1;
    private AEAT_LanzaVentana LV_M2;
    private AEAT_LanzaVentana LV_M3;
    private AEAT_LanzaVentana LV_M4;
    private AEAT_LanzaVentana LV_M5;
    private AEAT_LanzaVentana LV_M6;
    private AEAT_LanzaVentana LV_M7;
    private AEAT_LanzaVentana LV_M8;
    private AEAT_LanzaVentana LV_M9;
    /**
     * Two-part caption for the total row. The pane is built with a part count of 2, and parts 0
     * and 1 are then filled separately with different formats.
     */
    private AEAT_JTextPane jTPtextpane15;

    /**
     * Constructor general
     */
    public JPanel_AnB_Madrid()
    {
        // Must run first: until it returns, LV_M1 to LV_M9, jTFT717M and jTFNIFMAD are null.
        // establecerAyuda and the helper registrations below all work on those fields.
        initComponents();
        // Fixed size of 783 by 420 pixels applied once at construction. The GridBagLayout then
        // places components within whatever size the parent finally gives the panel.
        setSize(783, 420);
        // Runs after initComponents. If it ran earlier, the first putClientProperty would hit a
        // null field, and the resulting NullPointerException would be caught and logged inside
        // establecerAyuda, leaving no help topics set.
        establecerAyuda();
        // The panel is passed here and to the next call only after every component exists and is
        // named. Anything these helpers look up by component name therefore finds the full set.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Links the component list to this panel last. It therefore receives the complete
        // component tree that cargar, getError and tieneContenido later query through it.
        m_lComponentes.contenedor(this);
    }


    /**
     * Metodo traducirPanel
     *
     */
    @Override
    public void traducirPanel()
                               
    {
        // Translation only refreshes help topics. It calls establecerAyuda again, which rereads
        // every topic string from Aplicacion.m_resourceAyuda at call time; captions, tooltips and
        // accessible names set in initComponents are not touched.
        establecerAyuda();
    }


    /**
     * Metodo establecerAyuda
     *
     */
    public void establecerAyuda()
                                 
    {
        // One try covers all eleven assignments and initHelp. If any getString call throws a
        // RuntimeException, the fields after it keep their old HELPTOPIC value, initHelp is
        // skipped, and the only trace is the log entry.
        try
        {
           // All nine deduction fields and both text fields get the same topic, from key madrid1.
           // Per-field help would require a different key for each line.
           LV_M1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));		 
		   LV_M3.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M4.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M5.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M6.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M7.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M8.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   LV_M9.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   // The two plain text fields get the same HELPTOPIC client property as the LV fields, so
		   // help lookups treat them alike.
		   jTFT717M.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));
		   jTFNIFMAD.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("madrid1"));

           // Called after every HELPTOPIC property is in place and receives the whole panel.
           // Moving it above the assignments would let it run before the fields carry their
           // topics.
           AEAT_Herramientas.initHelp(this);
        }
        catch (RuntimeException e)
        {
            // The failure is logged at fatal level, but construction and translation carry on
            // normally; the panel just stays without complete help.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }


    /**
     * Metodo initComponents
     *
     */
    public void initComponents()
    {
        // The component name joins a page title and the class's simple name with an @ separator.
        setName("Comunidad Autónoma de Madrid@JPanel_AnB_Madrid");
        // The values 7 and 11 equal the number of columns (gridx 0 to 6) and rows (gridy 0 to 10)
        // used inside caja. If rows or columns are added to the box, these two strings no longer
        // match its grid.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "11");
        // Every layout hint here is stored as a String ("true", "false", "13"), not as a boolean
        // or number, so any reader must compare or parse strings.
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        // indLabel and indText are stored as the strings 13 and 16; nothing in this class reads
        // them back.
        putClientProperty("indLabel", "13");
        putClientProperty("indText", "16");

        // This panel's own grid has only two cells in use: the title at gridy 0 and caja at gridy
        // 1, plus the anchor label far below at gridy 100.
        setLayout(new GridBagLayout());

        //---- jPTituloPag ----
        GridBagConstraints constraintsTitulo = new GridBagConstraints();

        // The first argument is an empty string; the other two are the section heading and the
        // annex caption.
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = GridBagConstraints.WEST;
        constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the title ends its row and spans
        // whatever columns remain.
        constraintsTitulo.gridwidth = 0;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        // With weightx 1.0 and fill HORIZONTAL, the title stretches across any extra width;
        // weighty 0.0 keeps it from taking extra height.
        constraintsTitulo.weightx = 1.0;
        constraintsTitulo.weighty = 0.0;
        constraintsTitulo.insets.bottom = 5;
        // Left and right insets of 25 match those of caja below, so the title and the box share
        // the same side edges.
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;
        constraintsTitulo.insets.top = 5;
        add(jPTituloPag, constraintsTitulo);

        //======== caja ========
        {
            // The outer braces only scope this block's local constraints, so each block can reuse
            // a similar variable name without clashing.
            GridBagConstraints constraintsCaja = new GridBagConstraints();

            // caja is created and added to this panel before its children. Each later caja.add
            // call then places a child into a container that is already in the tree.
            caja = new JPanel();
            caja.setLayout(new GridBagLayout());
            // The TitledBorder draws the frame and caption around all deduction rows.
            caja.setBorder(new TitledBorder("Comunidad de Madrid"));
            caja.setName("caja");

            constraintsCaja.anchor = GridBagConstraints.WEST;
            constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
            constraintsCaja.gridx = 0;
            // gridy 1 places the box directly under the title row at gridy 0. Its weighty 0.0
            // means it keeps its preferred height instead of growing.
            constraintsCaja.gridy = 1;
            constraintsCaja.weightx = 1.0;
            constraintsCaja.weighty = 0.0;
            constraintsCaja.insets.bottom = 0;
            constraintsCaja.insets.left = 25;
            constraintsCaja.insets.right = 25;
            constraintsCaja.insets.top = 0;
            // The box is added with no top or bottom inset; vertical spacing comes from the
            // title's 5-pixel bottom inset.
            add(caja, constraintsCaja);

            //---- jLBlabelAncla ----
            {
                GridBagConstraints constraintsAncla = new GridBagConstraints();

                // The label text is a single space, so the label has a small preferred height but
                // shows nothing.
                jLBlabelAncla = new JLabel(" ");
                jLBlabelAncla.setName("labelAncla");
                // Set unfocusable in every way, so keyboard traversal skips the anchor. The same
                // four settings recur on every caption and box-number component below.
                jLBlabelAncla.setFocusCycleRoot(false);
                jLBlabelAncla.setFocusable(false);
                jLBlabelAncla.setRequestFocusEnabled(false);
                jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
                constraintsAncla.anchor = GridBagConstraints.CENTER;
                constraintsAncla.fill = GridBagConstraints.NONE;
                constraintsAncla.gridheight = 1;
                // REMAINDER width (0) keeps the anchor alone in its row of this panel's grid.
                constraintsAncla.gridwidth = 0;
                constraintsAncla.gridx = 0;
                // gridy 100 is below caja's gridy 1. GridBagLayout collapses the empty rows
                // between them, so the anchor simply sits last.
                constraintsAncla.gridy = 100;
                constraintsAncla.weightx = 0.0;
                // The only component with weighty 1.0 in this panel. All spare vertical space goes
                // to its row, which pins the title and box to the top instead of centring them.
                constraintsAncla.weighty = 1.0;
                constraintsAncla.insets.bottom = 0;
                constraintsAncla.insets.left = 0;
                constraintsAncla.insets.right = 0;
                constraintsAncla.insets.top = 10;
                // Added to this panel rather than to caja even though it appears inside caja's
                // block, so its gridy 100 refers to the outer grid.
                add(jLBlabelAncla, constraintsAncla);
            }

            //---- jTFT717M ----
            {
                GridBagConstraints constraintsT717M = new GridBagConstraints();

                // Starts empty; its value is not computed anywhere in this class.
                jTFT717M = new JTextField("");
                jTFT717M.setName("T717M");
                // 12 columns matches setColumns(12) on LV_M1 to LV_M9, so the total lines up in
                // width with the column of deduction fields.
                jTFT717M.setColumns(12);
                // The caption describes this field as the sum of boxes 898 to 906, which are the
                // labels beside M1 to M9.
                jTFT717M.setToolTipText("Madrid: suma de las casillas ([898] a [906] )");
		// Accessible name and description repeat the tooltip, so screen readers announce the same
		// text that mouse users see.
		jTFT717M.getAccessibleContext().setAccessibleName("Madrid: suma de las casillas ([898] a [906] )");
		jTFT717M.getAccessibleContext().setAccessibleDescription("Madrid: suma de las casillas ([898] a [906] )");
                constraintsT717M.anchor = GridBagConstraints.WEST;
                constraintsT717M.fill = GridBagConstraints.NONE;
                constraintsT717M.gridheight = 1;
                constraintsT717M.gridwidth = 1;
                // Column 6 and row 10 are the same column as the nine deduction fields and the
                // same row as box label 717 and the total caption. Row 9 has no components, so it
                // collapses to zero height.
                constraintsT717M.gridx = 6;
                constraintsT717M.gridy = 10;
                constraintsT717M.ipadx = 0;
                constraintsT717M.ipady = 0;
                constraintsT717M.weightx = 0.0;
                constraintsT717M.weighty = 0.0;
                constraintsT717M.insets.bottom = 0;
                constraintsT717M.insets.left = 0;
                constraintsT717M.insets.right = 0;
                // A top inset of 10 is also set on label8 and jTPtextpane15. All three cells of
                // row 10 share it, so the total row stays level and sits 10 pixels below the last
                // deduction row.
                constraintsT717M.insets.top = 10;
                caja.add(jTFT717M, constraintsT717M);
            }

            //---- jTPtextpane1 ----
            {
                GridBagConstraints constraintsTextpane1 = new GridBagConstraints();

                // Each deduction caption pane is built the same way: format, name, fixed text,
                // then made read-only, unfocusable and transparent.
                jTPtextpane1 = new JTextPane_raya();
                jTPtextpane1.setFormato(0,false,true);
                jTPtextpane1.setName("textpane1");
                jTPtextpane1.setText("Por nacimiento o adopción de hijos");
                // Read-only and non-opaque, so it shows the caption against the box's background
                // and cannot be edited.
                jTPtextpane1.setEditable(false);
                jTPtextpane1.setFocusCycleRoot(false);
                jTPtextpane1.setFocusable(false);
                jTPtextpane1.setRequestFocusEnabled(false);
                jTPtextpane1.setOpaque(false);
                jTPtextpane1.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane1.anchor = GridBagConstraints.WEST;
                constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane1.gridheight = 1;
                // Spanning 5 columns (0 to 4) leaves column 5 for the box number and column 6 for
                // the entry field. Only row 4 breaks this pattern.
                constraintsTextpane1.gridwidth = 5;
                constraintsTextpane1.gridx = 0;
                // Row 0 pairs this caption with label1 (898) and LV_M1. Each row k from 0 to 8
                // holds one caption, one box number and one field.
                constraintsTextpane1.gridy = 0;
                constraintsTextpane1.ipadx = 0;
                constraintsTextpane1.ipady = 0;
                constraintsTextpane1.weightx = 0.0;
                constraintsTextpane1.weighty = 0.0;
                constraintsTextpane1.insets.bottom = 0;
                constraintsTextpane1.insets.left = 0;
                constraintsTextpane1.insets.right = 0;
                constraintsTextpane1.insets.top = 0;
                caja.add(jTPtextpane1, constraintsTextpane1);
            }

            //---- jLBlabel1 ----
            {
                GridBagConstraints constraintsLabel1 = new GridBagConstraints();

                // Text 898 is the box number printed beside LV_M1 in row 0.
                jLBlabel1 = new JLabel("898");
                jLBlabel1.setName("label1");
                jLBlabel1.setFocusCycleRoot(false);
                jLBlabel1.setFocusable(false);
                jLBlabel1.setRequestFocusEnabled(false);
                jLBlabel1.setVerifyInputWhenFocusTarget(false);
                // Anchored EAST with no fill, so the framed number hugs the field to its right in
                // column 6.
                constraintsLabel1.anchor = GridBagConstraints.EAST;
                constraintsLabel1.fill = GridBagConstraints.NONE;
                constraintsLabel1.gridheight = 1;
                constraintsLabel1.gridwidth = 1;
                // Every box-number label uses column 5; only the gridy changes, from 0 to 8 and
                // then 10 for the total.
                constraintsLabel1.gridx = 5;
                constraintsLabel1.gridy = 0;
                constraintsLabel1.ipadx = 0;
                constraintsLabel1.ipady = 0;
                constraintsLabel1.weightx = 0.0;
                constraintsLabel1.weighty = 0.0;
                constraintsLabel1.insets.bottom = 0;
                constraintsLabel1.insets.left = 0;
                constraintsLabel1.insets.right = 0;
                constraintsLabel1.insets.top = 0;
                // The black LineBorder frames each box number like a printed form cell. The same
                // border is set on label2 to label11.
                jLBlabel1.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel1, constraintsLabel1);
            }

            //---- jLBlabel2 ----
            {
                GridBagConstraints constraintsLabel2 = new GridBagConstraints();

                // Box 899 goes with LV_M2 in row 1.
                jLBlabel2 = new JLabel("899");
                jLBlabel2.setName("label2");
                jLBlabel2.setFocusCycleRoot(false);
                jLBlabel2.setFocusable(false);
                jLBlabel2.setRequestFocusEnabled(false);
                jLBlabel2.setVerifyInputWhenFocusTarget(false);
                constraintsLabel2.anchor = GridBagConstraints.EAST;
                constraintsLabel2.fill = GridBagConstraints.NONE;
                constraintsLabel2.gridheight = 1;
                constraintsLabel2.gridwidth = 1;
                constraintsLabel2.gridx = 5;
                constraintsLabel2.gridy = 1;
                constraintsLabel2.ipadx = 0;
                constraintsLabel2.ipady = 0;
                constraintsLabel2.weightx = 0.0;
                constraintsLabel2.weighty = 0.0;
                constraintsLabel2.insets.bottom = 0;
                constraintsLabel2.insets.left = 0;
                constraintsLabel2.insets.right = 0;
                constraintsLabel2.insets.top = 0;
                jLBlabel2.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel2, constraintsLabel2);
            }

            //---- jLBlabel3 ----
            {
                GridBagConstraints constraintsLabel3 = new GridBagConstraints();

                // Box 900 goes with LV_M3 in row 2.
                jLBlabel3 = new JLabel("900");
                jLBlabel3.setName("label3");
                jLBlabel3.setFocusCycleRoot(false);
                jLBlabel3.setFocusable(false);
                jLBlabel3.setRequestFocusEnabled(false);
                jLBlabel3.setVerifyInputWhenFocusTarget(false);
                constraintsLabel3.anchor = GridBagConstraints.EAST;
                constraintsLabel3.fill = GridBagConstraints.NONE;
                constraintsLabel3.gridheight = 1;
                constraintsLabel3.gridwidth = 1;
                constraintsLabel3.gridx = 5;
                constraintsLabel3.gridy = 2;
                constraintsLabel3.ipadx = 0;
                constraintsLabel3.ipady = 0;
                constraintsLabel3.weightx = 0.0;
                constraintsLabel3.weighty = 0.0;
                constraintsLabel3.insets.bottom = 0;
                constraintsLabel3.insets.left = 0;
                constraintsLabel3.insets.right = 0;
                constraintsLabel3.insets.top = 0;
                jLBlabel3.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel3, constraintsLabel3);
            }

            //---- jLBlabel4 ----
            {
                GridBagConstraints constraintsLabel4 = new GridBagConstraints();

                // Box 901 goes with LV_M4 in row 3.
                jLBlabel4 = new JLabel("901");
                jLBlabel4.setName("label4");
                jLBlabel4.setFocusCycleRoot(false);
                jLBlabel4.setFocusable(false);
                jLBlabel4.setRequestFocusEnabled(false);
                jLBlabel4.setVerifyInputWhenFocusTarget(false);
                constraintsLabel4.anchor = GridBagConstraints.EAST;
                constraintsLabel4.fill = GridBagConstraints.NONE;
                constraintsLabel4.gridheight = 1;
                constraintsLabel4.gridwidth = 1;
                constraintsLabel4.gridx = 5;
                constraintsLabel4.gridy = 3;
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
            }

            //---- jLBlabel5 ----
            {
                GridBagConstraints constraintsLabel5 = new GridBagConstraints();

                // Box 902 goes with LV_M5 in row 4, the rental row that also holds the NIF field.
                jLBlabel5 = new JLabel("902");
                jLBlabel5.setName("label5");
                jLBlabel5.setFocusCycleRoot(false);
                jLBlabel5.setFocusable(false);
                jLBlabel5.setRequestFocusEnabled(false);
                jLBlabel5.setVerifyInputWhenFocusTarget(false);
                constraintsLabel5.anchor = GridBagConstraints.EAST;
                constraintsLabel5.fill = GridBagConstraints.NONE;
                constraintsLabel5.gridheight = 1;
                constraintsLabel5.gridwidth = 1;
                constraintsLabel5.gridx = 5;
                constraintsLabel5.gridy = 4;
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
            }

            //---- jLBlabel6 ----
            {
                GridBagConstraints constraintsLabel6 = new GridBagConstraints();

                // Box 903 goes with LV_M6 in row 5.
                jLBlabel6 = new JLabel("903");
                jLBlabel6.setName("label6");
                jLBlabel6.setFocusCycleRoot(false);
                jLBlabel6.setFocusable(false);
                jLBlabel6.setRequestFocusEnabled(false);
                jLBlabel6.setVerifyInputWhenFocusTarget(false);
                constraintsLabel6.anchor = GridBagConstraints.EAST;
                constraintsLabel6.fill = GridBagConstraints.NONE;
                constraintsLabel6.gridheight = 1;
                constraintsLabel6.gridwidth = 1;
                constraintsLabel6.gridx = 5;
                constraintsLabel6.gridy = 5;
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
            }

            //---- jLBlabel7 ----
            {
                GridBagConstraints constraintsLabel7 = new GridBagConstraints();

                // Box 904 goes with LV_M7 in row 6.
                jLBlabel7 = new JLabel("904");
                jLBlabel7.setName("label7");
                jLBlabel7.setFocusCycleRoot(false);
                jLBlabel7.setFocusable(false);
                jLBlabel7.setRequestFocusEnabled(false);
                jLBlabel7.setVerifyInputWhenFocusTarget(false);
                constraintsLabel7.anchor = GridBagConstraints.EAST;
                constraintsLabel7.fill = GridBagConstraints.NONE;
                constraintsLabel7.gridheight = 1;
                constraintsLabel7.gridwidth = 1;
                constraintsLabel7.gridx = 5;
                constraintsLabel7.gridy = 6;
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
            }

            //---- jLBlabel8 ----
            {
                GridBagConstraints constraintsLabel8 = new GridBagConstraints();

                // Box 717 labels the total field jTFT717M in row 10, not a deduction row.
                jLBlabel8 = new JLabel("717");
                jLBlabel8.setName("label8");
                jLBlabel8.setFocusCycleRoot(false);
                jLBlabel8.setFocusable(false);
                jLBlabel8.setRequestFocusEnabled(false);
                jLBlabel8.setVerifyInputWhenFocusTarget(false);
                constraintsLabel8.anchor = GridBagConstraints.EAST;
                constraintsLabel8.fill = GridBagConstraints.NONE;
                constraintsLabel8.gridheight = 1;
                constraintsLabel8.gridwidth = 1;
                constraintsLabel8.gridx = 5;
                constraintsLabel8.gridy = 10;
                constraintsLabel8.ipadx = 0;
                constraintsLabel8.ipady = 0;
                constraintsLabel8.weightx = 0.0;
                constraintsLabel8.weighty = 0.0;
                constraintsLabel8.insets.bottom = 0;
                constraintsLabel8.insets.left = 0;
                constraintsLabel8.insets.right = 0;
                // The top inset of 10 matches jTFT717M and jTPtextpane15, so the whole total row
                // shifts down together.
                constraintsLabel8.insets.top = 10;
                jLBlabel8.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel8, constraintsLabel8);
            }

            //---- jTPtextpane2 ----
            {
                GridBagConstraints constraintsTextpane2 = new GridBagConstraints();

                // Caption for row 1, paired with box 899 and LV_M2.
                jTPtextpane2 = new JTextPane_raya();
                jTPtextpane2.setFormato(0,false,true);
                jTPtextpane2.setName("textpane2");
                // The caption text is the same phrase that LV_M2's tooltip repeats after its
                // prefix.
                jTPtextpane2.setText("Por adopción internacional de niños");
                jTPtextpane2.setEditable(false);
                jTPtextpane2.setFocusCycleRoot(false);
                jTPtextpane2.setFocusable(false);
                jTPtextpane2.setRequestFocusEnabled(false);
                jTPtextpane2.setOpaque(false);
                jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane2.anchor = GridBagConstraints.WEST;
                constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane2.gridheight = 1;
                constraintsTextpane2.gridwidth = 5;
                constraintsTextpane2.gridx = 0;
                constraintsTextpane2.gridy = 1;
                constraintsTextpane2.ipadx = 0;
                constraintsTextpane2.ipady = 0;
                constraintsTextpane2.weightx = 0.0;
                constraintsTextpane2.weighty = 0.0;
                constraintsTextpane2.insets.bottom = 0;
                constraintsTextpane2.insets.left = 0;
                constraintsTextpane2.insets.right = 0;
                constraintsTextpane2.insets.top = 0;
                caja.add(jTPtextpane2, constraintsTextpane2);
            }

            //---- jTPtextpane3 ----
            {
                GridBagConstraints constraintsTextpane3 = new GridBagConstraints();

                // Caption for row 2, paired with box 900 and LV_M3.
                jTPtextpane3 = new JTextPane_raya();
                jTPtextpane3.setFormato(0,false,true);
                jTPtextpane3.setName("textpane3");
                jTPtextpane3.setText("Por acogimiento familiar de menores");
                jTPtextpane3.setEditable(false);
                jTPtextpane3.setFocusCycleRoot(false);
                jTPtextpane3.setFocusable(false);
                jTPtextpane3.setRequestFocusEnabled(false);
                jTPtextpane3.setOpaque(false);
                jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane3.anchor = GridBagConstraints.WEST;
                constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane3.gridheight = 1;
                constraintsTextpane3.gridwidth = 5;
                constraintsTextpane3.gridx = 0;
                constraintsTextpane3.gridy = 2;
                constraintsTextpane3.ipadx = 0;
                constraintsTextpane3.ipady = 0;
                constraintsTextpane3.weightx = 0.0;
                constraintsTextpane3.weighty = 0.0;
                constraintsTextpane3.insets.bottom = 0;
                constraintsTextpane3.insets.left = 0;
                constraintsTextpane3.insets.right = 0;
                constraintsTextpane3.insets.top = 0;
                caja.add(jTPtextpane3, constraintsTextpane3);
            }

            //---- jTPtextpane4 ----
            {
                GridBagConstraints constraintsTextpane4 = new GridBagConstraints();

                // Caption for row 3, paired with box 901 and LV_M4; this caption is the longest
                // single-row text in the box.
                jTPtextpane4 = new JTextPane_raya();
                jTPtextpane4.setFormato(0,false,true);
                jTPtextpane4.setName("textpane4");
                jTPtextpane4.setText("Por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
                jTPtextpane4.setEditable(false);
                jTPtextpane4.setFocusCycleRoot(false);
                jTPtextpane4.setFocusable(false);
                jTPtextpane4.setRequestFocusEnabled(false);
                jTPtextpane4.setOpaque(false);
                jTPtextpane4.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane4.anchor = GridBagConstraints.WEST;
                constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane4.gridheight = 1;
                constraintsTextpane4.gridwidth = 5;
                constraintsTextpane4.gridx = 0;
                constraintsTextpane4.gridy = 3;
                constraintsTextpane4.ipadx = 0;
                constraintsTextpane4.ipady = 0;
                constraintsTextpane4.weightx = 0.0;
                constraintsTextpane4.weighty = 0.0;
                constraintsTextpane4.insets.bottom = 0;
                constraintsTextpane4.insets.left = 0;
                constraintsTextpane4.insets.right = 0;
                constraintsTextpane4.insets.top = 0;
                caja.add(jTPtextpane4, constraintsTextpane4);
            }

            //---- jTPtextpane5 ----
            {
                GridBagConstraints constraintsTextpane5 = new GridBagConstraints();

                // Caption for row 4, the rental deduction. It occupies only column 0 so that the
                // NIF controls can share the row.
                jTPtextpane5 = new JTextPane_raya();
                jTPtextpane5.setFormato(0,false,true);
                jTPtextpane5.setName("textpane5");
                jTPtextpane5.setText("Por arrendamiento de vivienda habitual por menores de 35 años");
                jTPtextpane5.setEditable(false);
                jTPtextpane5.setFocusCycleRoot(false);
                jTPtextpane5.setFocusable(false);
                jTPtextpane5.setRequestFocusEnabled(false);
                jTPtextpane5.setOpaque(false);
                jTPtextpane5.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane5.anchor = GridBagConstraints.WEST;
                constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane5.gridheight = 1;
                // gridwidth 1 instead of 5: columns 1 to 4 of row 4 hold the NIF caption, box 943,
                // the NIF field and the amount caption.
                constraintsTextpane5.gridwidth = 1;
                constraintsTextpane5.gridx = 0;
                constraintsTextpane5.gridy = 4;
                // ipadx 15 adds 15 pixels to the caption's minimum width inside its single column.
                constraintsTextpane5.ipadx = 15;
                constraintsTextpane5.ipady = 0;
                constraintsTextpane5.weightx = 0.0;
                constraintsTextpane5.weighty = 0.0;
                constraintsTextpane5.insets.bottom = 0;
                constraintsTextpane5.insets.left = 0;
                constraintsTextpane5.insets.right = 0;
                constraintsTextpane5.insets.top = 0;
                caja.add(jTPtextpane5, constraintsTextpane5);
            }

            //---- jTPtextpane6 ----
            {
                GridBagConstraints constraintsTextpane6 = new GridBagConstraints();

                jTPtextpane6 = new JTextPane_raya();
                // The last argument is false here, while the row-description panes pass true; this
                // is the only caption pane in the box with that setting.
                jTPtextpane6.setFormato(0,false,false);
                jTPtextpane6.setName("textpane6");
                // Inline caption for the landlord NIF field two columns to the right.
                jTPtextpane6.setText("NIF del arrendador:");
                jTPtextpane6.setEditable(false);
                jTPtextpane6.setFocusCycleRoot(false);
                jTPtextpane6.setFocusable(false);
                jTPtextpane6.setRequestFocusEnabled(false);
                jTPtextpane6.setOpaque(false);
                jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                // Centred with no fill, unlike the row captions, which are WEST-anchored and fill
                // horizontally.
                constraintsTextpane6.anchor = GridBagConstraints.CENTER;
                constraintsTextpane6.fill = GridBagConstraints.NONE;
                constraintsTextpane6.gridheight = 1;
                constraintsTextpane6.gridwidth = 1;
                // Column 1 of row 4; column 0 holds the rental caption and column 2 holds box 943.
                constraintsTextpane6.gridx = 1;
                constraintsTextpane6.gridy = 4;
                constraintsTextpane6.ipadx = 5;
                constraintsTextpane6.ipady = 0;
                constraintsTextpane6.weightx = 0.0;
                constraintsTextpane6.weighty = 0.0;
                constraintsTextpane6.insets.bottom = 0;
                constraintsTextpane6.insets.left = 0;
                constraintsTextpane6.insets.right = 0;
                constraintsTextpane6.insets.top = 0;
                caja.add(jTPtextpane6, constraintsTextpane6);
            }

            //---- jLBlabel9 ----
            {
                GridBagConstraints constraintsLabel9 = new GridBagConstraints();

                // Box 943 labels the NIF field, not an amount; it is the only box number outside
                // column 5.
                jLBlabel9 = new JLabel("943");
                jLBlabel9.setName("label9");
                jLBlabel9.setFocusCycleRoot(false);
                jLBlabel9.setFocusable(false);
                jLBlabel9.setRequestFocusEnabled(false);
                jLBlabel9.setVerifyInputWhenFocusTarget(false);
                constraintsLabel9.anchor = GridBagConstraints.EAST;
                constraintsLabel9.fill = GridBagConstraints.NONE;
                constraintsLabel9.gridheight = 1;
                constraintsLabel9.gridwidth = 1;
                // Column 2 of row 4, placed directly before the NIF field in column 3.
                constraintsLabel9.gridx = 2;
                constraintsLabel9.gridy = 4;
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
            }

            //---- jTFNIFMAD ----
            {
                GridBagConstraints constraintsNIFMAD = new GridBagConstraints();

                // Starts empty; the value entered here is keyed by the component name NIFMAD.
                jTFNIFMAD = new JTextField("");
                jTFNIFMAD.setName("NIFMAD");
                // 7 columns, narrower than the 12 used for amount fields.
                jTFNIFMAD.setColumns(7);
                jTFNIFMAD.setToolTipText("Madrid: NIF del arrendador de su viivenda habitual");
		jTFNIFMAD.getAccessibleContext().setAccessibleName("Madrid: NIF del arrendador de su viivenda habitual");
		jTFNIFMAD.getAccessibleContext().setAccessibleDescription("Madrid: NIF del arrendador de su viivenda habitual");
                constraintsNIFMAD.anchor = GridBagConstraints.WEST;
                constraintsNIFMAD.fill = GridBagConstraints.NONE;
                constraintsNIFMAD.gridheight = 1;
                constraintsNIFMAD.gridwidth = 1;
                // Column 3 of row 4, between box 943 and the amount caption.
                constraintsNIFMAD.gridx = 3;
                constraintsNIFMAD.gridy = 4;
                constraintsNIFMAD.ipadx = 0;
                constraintsNIFMAD.ipady = 0;
                constraintsNIFMAD.weightx = 0.0;
                constraintsNIFMAD.weighty = 0.0;
                constraintsNIFMAD.insets.bottom = 0;
                constraintsNIFMAD.insets.left = 0;
                constraintsNIFMAD.insets.right = 0;
                constraintsNIFMAD.insets.top = 0;
                caja.add(jTFNIFMAD, constraintsNIFMAD);
            }

            //---- jTPtextpane7 ----
            {
                GridBagConstraints constraintsTextpane7 = new GridBagConstraints();

                // Caption that introduces the amount in row 4, since the rental description itself
                // sits far left in column 0.
                jTPtextpane7 = new JTextPane_raya();
                jTPtextpane7.setFormato(0,false,true);
                jTPtextpane7.setName("textpane7");
                jTPtextpane7.setText("Importe de la deducción");
                jTPtextpane7.setEditable(false);
                jTPtextpane7.setFocusCycleRoot(false);
                jTPtextpane7.setFocusable(false);
                jTPtextpane7.setRequestFocusEnabled(false);
                jTPtextpane7.setOpaque(false);
                jTPtextpane7.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane7.anchor = GridBagConstraints.WEST;
                constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane7.gridheight = 1;
                constraintsTextpane7.gridwidth = 1;
                // Column 4 is the last caption column, directly left of box 902 in column 5 and
                // LV_M5 in column 6.
                constraintsTextpane7.gridx = 4;
                constraintsTextpane7.gridy = 4;
                constraintsTextpane7.ipadx = 15;
                constraintsTextpane7.ipady = 0;
                constraintsTextpane7.weightx = 0.0;
                constraintsTextpane7.weighty = 0.0;
                constraintsTextpane7.insets.bottom = 0;
                constraintsTextpane7.insets.left = 0;
                constraintsTextpane7.insets.right = 0;
                constraintsTextpane7.insets.top = 0;
                caja.add(jTPtextpane7, constraintsTextpane7);
            }

            //---- jTPtextpane8 ----
            {
                GridBagConstraints constraintsTextpane8 = new GridBagConstraints();

                // Caption for row 5, paired with box 903 and LV_M6.
                jTPtextpane8 = new JTextPane_raya();
                jTPtextpane8.setFormato(0,false,true);
                jTPtextpane8.setName("textpane8");
                jTPtextpane8.setText("Por donativos a fundaciones");
                jTPtextpane8.setEditable(false);
                jTPtextpane8.setFocusCycleRoot(false);
                jTPtextpane8.setFocusable(false);
                jTPtextpane8.setRequestFocusEnabled(false);
                jTPtextpane8.setOpaque(false);
                jTPtextpane8.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane8.anchor = GridBagConstraints.WEST;
                constraintsTextpane8.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane8.gridheight = 1;
                constraintsTextpane8.gridwidth = 5;
                constraintsTextpane8.gridx = 0;
                constraintsTextpane8.gridy = 5;
                constraintsTextpane8.ipadx = 0;
                constraintsTextpane8.ipady = 0;
                constraintsTextpane8.weightx = 0.0;
                constraintsTextpane8.weighty = 0.0;
                constraintsTextpane8.insets.bottom = 0;
                constraintsTextpane8.insets.left = 0;
                constraintsTextpane8.insets.right = 0;
                constraintsTextpane8.insets.top = 0;
                caja.add(jTPtextpane8, constraintsTextpane8);
            }

            //---- jTPtextpane9 ----
            {
                GridBagConstraints constraintsTextpane9 = new GridBagConstraints();

                // Caption for row 6, paired with box 904 and LV_M7; being long, it spans all five
                // caption columns.
                jTPtextpane9 = new JTextPane_raya();
                jTPtextpane9.setFormato(0,false,true);
                jTPtextpane9.setName("textpane9");
                jTPtextpane9.setText("Por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual");
                jTPtextpane9.setEditable(false);
                jTPtextpane9.setFocusCycleRoot(false);
                jTPtextpane9.setFocusable(false);
                jTPtextpane9.setRequestFocusEnabled(false);
                jTPtextpane9.setOpaque(false);
                jTPtextpane9.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane9.anchor = GridBagConstraints.WEST;
                constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane9.gridheight = 1;
                constraintsTextpane9.gridwidth = 5;
                constraintsTextpane9.gridx = 0;
                constraintsTextpane9.gridy = 6;
                constraintsTextpane9.ipadx = 0;
                constraintsTextpane9.ipady = 0;
                constraintsTextpane9.weightx = 0.0;
                constraintsTextpane9.weighty = 0.0;
                constraintsTextpane9.insets.bottom = 0;
                constraintsTextpane9.insets.left = 0;
                constraintsTextpane9.insets.right = 0;
                constraintsTextpane9.insets.top = 0;
                caja.add(jTPtextpane9, constraintsTextpane9);
            }

            //---- jTPtextpane12 ----
            {
                GridBagConstraints constraintsTextpane12 = new GridBagConstraints();

                // Caption for row 7, paired with label10 (905) and LV_M8, even though this pane is
                // numbered 12.
                jTPtextpane12 = new JTextPane_raya();
                jTPtextpane12.setFormato(0,false,true);
                jTPtextpane12.setName("textpane12");
                jTPtextpane12.setText("Por gastos educativos");
                jTPtextpane12.setEditable(false);
                jTPtextpane12.setFocusCycleRoot(false);
                jTPtextpane12.setFocusable(false);
                jTPtextpane12.setRequestFocusEnabled(false);
                jTPtextpane12.setOpaque(false);
                jTPtextpane12.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane12.anchor = GridBagConstraints.WEST;
                constraintsTextpane12.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane12.gridheight = 1;
                constraintsTextpane12.gridwidth = 5;
                constraintsTextpane12.gridx = 0;
                constraintsTextpane12.gridy = 7;
                constraintsTextpane12.ipadx = 0;
                constraintsTextpane12.ipady = 0;
                constraintsTextpane12.weightx = 0.0;
                constraintsTextpane12.weighty = 0.0;
                constraintsTextpane12.insets.bottom = 0;
                constraintsTextpane12.insets.left = 0;
                constraintsTextpane12.insets.right = 0;
                constraintsTextpane12.insets.top = 0;
                caja.add(jTPtextpane12, constraintsTextpane12);
            }

            //---- jTPtextpane13 ----
            {
                GridBagConstraints constraintsTextpane13 = new GridBagConstraints();

                // Caption for row 8, paired with label11 (906) and LV_M9.
                jTPtextpane13 = new JTextPane_raya();
                jTPtextpane13.setFormato(0,false,true);
                jTPtextpane13.setName("textpane13");
                jTPtextpane13.setText("Por inversión en vivienda habitual de nueva construcción");
                jTPtextpane13.setEditable(false);
                jTPtextpane13.setFocusCycleRoot(false);
                jTPtextpane13.setFocusable(false);
                jTPtextpane13.setRequestFocusEnabled(false);
                jTPtextpane13.setOpaque(false);
                jTPtextpane13.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane13.anchor = GridBagConstraints.WEST;
                constraintsTextpane13.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane13.gridheight = 1;
                constraintsTextpane13.gridwidth = 5;
                constraintsTextpane13.gridx = 0;
                constraintsTextpane13.gridy = 8;
                constraintsTextpane13.ipadx = 0;
                constraintsTextpane13.ipady = 0;
                constraintsTextpane13.weightx = 0.0;
                constraintsTextpane13.weighty = 0.0;
                constraintsTextpane13.insets.bottom = 0;
                constraintsTextpane13.insets.left = 0;
                constraintsTextpane13.insets.right = 0;
                constraintsTextpane13.insets.top = 0;
                caja.add(jTPtextpane13, constraintsTextpane13);
            }

            //---- jLBlabel10 ----
            {
                GridBagConstraints constraintsLabel10 = new GridBagConstraints();

                // Box 905 belongs to row 7 and LV_M8.
                jLBlabel10 = new JLabel("905");
                jLBlabel10.setName("label10");
                jLBlabel10.setFocusCycleRoot(false);
                jLBlabel10.setFocusable(false);
                jLBlabel10.setRequestFocusEnabled(false);
                jLBlabel10.setVerifyInputWhenFocusTarget(false);
                constraintsLabel10.anchor = GridBagConstraints.EAST;
                constraintsLabel10.fill = GridBagConstraints.NONE;
                constraintsLabel10.gridheight = 1;
                constraintsLabel10.gridwidth = 1;
                constraintsLabel10.gridx = 5;
                constraintsLabel10.gridy = 7;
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
            }

            //---- jLBlabel11 ----
            {
                GridBagConstraints constraintsLabel11 = new GridBagConstraints();

                // Box 906 belongs to row 8 and LV_M9, the last deduction row.
                jLBlabel11 = new JLabel("906");
                jLBlabel11.setName("label11");
                jLBlabel11.setFocusCycleRoot(false);
                jLBlabel11.setFocusable(false);
                jLBlabel11.setRequestFocusEnabled(false);
                jLBlabel11.setVerifyInputWhenFocusTarget(false);
                constraintsLabel11.anchor = GridBagConstraints.EAST;
                constraintsLabel11.fill = GridBagConstraints.NONE;
                constraintsLabel11.gridheight = 1;
                constraintsLabel11.gridwidth = 1;
                constraintsLabel11.gridx = 5;
                constraintsLabel11.gridy = 8;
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
            }

            //---- LV_M1 ----
            {
                GridBagConstraints constraintsLVM1 = new GridBagConstraints();

                // Built as AEAT_LV_irpf with argument true and stored in an AEAT_LanzaVentana
                // field; all nine entry fields use the same construction.
                LV_M1 = new AEAT_LV_irpf(true);
                // M1 is the key cargar later passes to motor.establecerEstado; this name and that
                // string must stay identical.
                LV_M1.setName("M1");
                // 12 columns, the same as every other amount field and the total, so column 6 has
                // a uniform width.
                LV_M1.setColumns(12);
                LV_M1.setToolTipText("Madrid: deducción por nacimiento o adopción de hijos");
		LV_M1.getAccessibleContext().setAccessibleName("Madrid: deducción por nacimiento o adopción de hijos");
		LV_M1.getAccessibleContext().setAccessibleDescription("Madrid: deducción por nacimiento o adopción de hijos");
                constraintsLVM1.anchor = GridBagConstraints.CENTER;
                constraintsLVM1.fill = GridBagConstraints.NONE;
                constraintsLVM1.gridheight = 1;
                constraintsLVM1.gridwidth = 1;
                // Column 6, row 0: right of box 898.
                constraintsLVM1.gridx = 6;
                constraintsLVM1.gridy = 0;
                constraintsLVM1.ipadx = 0;
                constraintsLVM1.ipady = 0;
                constraintsLVM1.weightx = 0.0;
                constraintsLVM1.weighty = 0.0;
                constraintsLVM1.insets.bottom = 0;
                constraintsLVM1.insets.left = 0;
                constraintsLVM1.insets.right = 0;
                constraintsLVM1.insets.top = 0;
                caja.add(LV_M1, constraintsLVM1);
            }

            //---- LV_M2 ----
            {
                GridBagConstraints constraintsLVM2 = new GridBagConstraints();

                // M2 goes in row 1, beside box 899.
                LV_M2 = new AEAT_LV_irpf(true);
                LV_M2.setName("M2");
                LV_M2.setColumns(12);
                LV_M2.setToolTipText("Madrid: deducción por adopción internacional de niños");
		LV_M2.getAccessibleContext().setAccessibleName("Madrid: deducción por adopción internacional de niños");
		LV_M2.getAccessibleContext().setAccessibleDescription("Madrid: deducción por adopción internacional de niños");
                constraintsLVM2.anchor = GridBagConstraints.CENTER;
                constraintsLVM2.fill = GridBagConstraints.NONE;
                constraintsLVM2.gridheight = 1;
                constraintsLVM2.gridwidth = 1;
                constraintsLVM2.gridx = 6;
                constraintsLVM2.gridy = 1;
                constraintsLVM2.ipadx = 0;
                constraintsLVM2.ipady = 0;
                constraintsLVM2.weightx = 0.0;
                constraintsLVM2.weighty = 0.0;
                constraintsLVM2.insets.bottom = 0;
                constraintsLVM2.insets.left = 0;
                constraintsLVM2.insets.right = 0;
                constraintsLVM2.insets.top = 0;
                caja.add(LV_M2, constraintsLVM2);
            }

            //---- LV_M3 ----
            {
                GridBagConstraints constraintsLVM3 = new GridBagConstraints();

                // M3 goes in row 2, beside box 900.
                LV_M3 = new AEAT_LV_irpf(true);
                LV_M3.setName("M3");
                LV_M3.setColumns(12);
                LV_M3.setToolTipText("Madrid: deducción por acogimiento familiar de menores");
		LV_M3.getAccessibleContext().setAccessibleName("Madrid: deducción por acogimiento familiar de menores");
		LV_M3.getAccessibleContext().setAccessibleDescription("Madrid: deducción por acogimiento familiar de menores");
                constraintsLVM3.anchor = GridBagConstraints.CENTER;
                constraintsLVM3.fill = GridBagConstraints.NONE;
                constraintsLVM3.gridheight = 1;
                constraintsLVM3.gridwidth = 1;
                constraintsLVM3.gridx = 6;
                constraintsLVM3.gridy = 2;
                constraintsLVM3.ipadx = 0;
                constraintsLVM3.ipady = 0;
                constraintsLVM3.weightx = 0.0;
                constraintsLVM3.weighty = 0.0;
                constraintsLVM3.insets.bottom = 0;
                constraintsLVM3.insets.left = 0;
                constraintsLVM3.insets.right = 0;
                constraintsLVM3.insets.top = 0;
                caja.add(LV_M3, constraintsLVM3);
            }

            //---- LV_M4 ----
            {
                GridBagConstraints constraintsLVM4 = new GridBagConstraints();

                // M4 goes in row 3, beside box 901.
                LV_M4 = new AEAT_LV_irpf(true);
                LV_M4.setName("M4");
                LV_M4.setColumns(12);
                LV_M4.setToolTipText("Madrid: deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		LV_M4.getAccessibleContext().setAccessibleName("Madrid: deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
		LV_M4.getAccessibleContext().setAccessibleDescription("Madrid: deducción por acogimiento no remunerado de mayores de 65 años y/o discapacitados");
                constraintsLVM4.anchor = GridBagConstraints.CENTER;
                constraintsLVM4.fill = GridBagConstraints.NONE;
                constraintsLVM4.gridheight = 1;
                constraintsLVM4.gridwidth = 1;
                constraintsLVM4.gridx = 6;
                constraintsLVM4.gridy = 3;
                constraintsLVM4.ipadx = 0;
                constraintsLVM4.ipady = 0;
                constraintsLVM4.weightx = 0.0;
                constraintsLVM4.weighty = 0.0;
                constraintsLVM4.insets.bottom = 0;
                constraintsLVM4.insets.left = 0;
                constraintsLVM4.insets.right = 0;
                constraintsLVM4.insets.top = 0;
                caja.add(LV_M4, constraintsLVM4);
            }

            //---- LV_M5 ----
            {
                GridBagConstraints constraintsLVM5 = new GridBagConstraints();

                // M5 goes in row 4, beside box 902, on the same row as the NIF field.
                LV_M5 = new AEAT_LV_irpf(true);
                LV_M5.setName("M5");
                LV_M5.setColumns(12);
                LV_M5.setToolTipText("Madrid: deducción por arrendamiento de vivienda habitual por menores de 35 años");
		LV_M5.getAccessibleContext().setAccessibleName("Madrid: deducción por arrendamiento de vivienda habitual por menores de 35 años");
		LV_M5.getAccessibleContext().setAccessibleDescription("Madrid: deducción por arrendamiento de vivienda habitual por menores de 35 años");
                constraintsLVM5.anchor = GridBagConstraints.CENTER;
                constraintsLVM5.fill = GridBagConstraints.NONE;
                constraintsLVM5.gridheight = 1;
                constraintsLVM5.gridwidth = 1;
                constraintsLVM5.gridx = 6;
                constraintsLVM5.gridy = 4;
                constraintsLVM5.ipadx = 0;
                constraintsLVM5.ipady = 0;
                constraintsLVM5.weightx = 0.0;
                constraintsLVM5.weighty = 0.0;
                constraintsLVM5.insets.bottom = 0;
                constraintsLVM5.insets.left = 0;
                constraintsLVM5.insets.right = 0;
                constraintsLVM5.insets.top = 0;
                caja.add(LV_M5, constraintsLVM5);
            }

            //---- LV_M6 ----
            {
                GridBagConstraints constraintsLVM6 = new GridBagConstraints();

                // M6 goes in row 5, beside box 903.
                LV_M6 = new AEAT_LV_irpf(true);
                LV_M6.setName("M6");
                LV_M6.setColumns(12);
                LV_M6.setToolTipText("Madrid: deducción por donativos a fundaciones");
		LV_M6.getAccessibleContext().setAccessibleName("Madrid: deducción por donativos a fundaciones");
		LV_M6.getAccessibleContext().setAccessibleDescription("Madrid: deducción por donativos a fundaciones");
                constraintsLVM6.anchor = GridBagConstraints.CENTER;
                constraintsLVM6.fill = GridBagConstraints.NONE;
                constraintsLVM6.gridheight = 1;
                constraintsLVM6.gridwidth = 1;
                constraintsLVM6.gridx = 6;
                constraintsLVM6.gridy = 5;
                constraintsLVM6.ipadx = 0;
                constraintsLVM6.ipady = 0;
                constraintsLVM6.weightx = 0.0;
                constraintsLVM6.weighty = 0.0;
                constraintsLVM6.insets.bottom = 0;
                constraintsLVM6.insets.left = 0;
                constraintsLVM6.insets.right = 0;
                constraintsLVM6.insets.top = 0;
                caja.add(LV_M6, constraintsLVM6);
            }

            //---- LV_M7 ----
            {
                GridBagConstraints constraintsLVM7 = new GridBagConstraints();

                // M7 goes in row 6, beside box 904.
                LV_M7 = new AEAT_LV_irpf(true);
                LV_M7.setName("M7");
                LV_M7.setColumns(12);
                LV_M7.setToolTipText("Madrid: deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual");
		LV_M7.getAccessibleContext().setAccessibleName("Madrid: deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual");
		LV_M7.getAccessibleContext().setAccessibleDescription("Madrid: deducción por el incremento de los costes de la financiación ajena para la inversión en vivienda habitual");
                constraintsLVM7.anchor = GridBagConstraints.CENTER;
                constraintsLVM7.fill = GridBagConstraints.NONE;
                constraintsLVM7.gridheight = 1;
                constraintsLVM7.gridwidth = 1;
                constraintsLVM7.gridx = 6;
                constraintsLVM7.gridy = 6;
                constraintsLVM7.ipadx = 0;
                constraintsLVM7.ipady = 0;
                constraintsLVM7.weightx = 0.0;
                constraintsLVM7.weighty = 0.0;
                constraintsLVM7.insets.bottom = 0;
                constraintsLVM7.insets.left = 0;
                constraintsLVM7.insets.right = 0;
                constraintsLVM7.insets.top = 0;
                caja.add(LV_M7, constraintsLVM7);
            }

            //---- LV_M8 ----
            {
                GridBagConstraints constraintsLVM8 = new GridBagConstraints();

                // M8 goes in row 7, beside box 905.
                LV_M8 = new AEAT_LV_irpf(true);
                LV_M8.setName("M8");
                LV_M8.setColumns(12);
                LV_M8.setToolTipText("Madrid: deducción por gastos educativos");
		LV_M8.getAccessibleContext().setAccessibleName("Madrid: deducción por gastos educativos");
		LV_M8.getAccessibleContext().setAccessibleDescription("Madrid: deducción por gastos educativos");
                constraintsLVM8.anchor = GridBagConstraints.CENTER;
                constraintsLVM8.fill = GridBagConstraints.NONE;
                constraintsLVM8.gridheight = 1;
                constraintsLVM8.gridwidth = 1;
                constraintsLVM8.gridx = 6;
                constraintsLVM8.gridy = 7;
                constraintsLVM8.ipadx = 0;
                constraintsLVM8.ipady = 0;
                constraintsLVM8.weightx = 0.0;
                constraintsLVM8.weighty = 0.0;
                constraintsLVM8.insets.bottom = 0;
                constraintsLVM8.insets.left = 0;
                constraintsLVM8.insets.right = 0;
                constraintsLVM8.insets.top = 0;
                caja.add(LV_M8, constraintsLVM8);
            }

            //---- LV_M9 ----
            {
                GridBagConstraints constraintsLVM9 = new GridBagConstraints();

                // M9 goes in row 8, beside box 906; it is the last field whose state cargar sets.
                LV_M9 = new AEAT_LV_irpf(true);
                LV_M9.setName("M9");
                LV_M9.setColumns(12);
                LV_M9.setToolTipText("Madrid: deducción por inversión en vivienda habitual de nueva construcción");
		LV_M9.getAccessibleContext().setAccessibleName("Madrid: deducción por inversión en vivienda habitual de nueva construcción");
		LV_M9.getAccessibleContext().setAccessibleDescription("Madrid: deducción por inversión en vivienda habitual de nueva construcción");
                constraintsLVM9.anchor = GridBagConstraints.CENTER;
                constraintsLVM9.fill = GridBagConstraints.NONE;
                constraintsLVM9.gridheight = 1;
                constraintsLVM9.gridwidth = 1;
                constraintsLVM9.gridx = 6;
                constraintsLVM9.gridy = 8;
                constraintsLVM9.ipadx = 0;
                constraintsLVM9.ipady = 0;
                constraintsLVM9.weightx = 0.0;
                constraintsLVM9.weighty = 0.0;
                constraintsLVM9.insets.bottom = 0;
                constraintsLVM9.insets.left = 0;
                constraintsLVM9.insets.right = 0;
                constraintsLVM9.insets.top = 0;
                caja.add(LV_M9, constraintsLVM9);
            }

            //---- jTPtextpane15 ----
            {
                GridBagConstraints constraintsTextpane15 = new GridBagConstraints();

                // The constructor takes a name and a part count of 2. Only indices 0 and 1 are
                // used below.
                jTPtextpane15 = new AEAT_JTextPane("textpane15",2);
                // Part 0 is the heading of the total row and gets format 3; part 1 uses format 0.
                jTPtextpane15.setText(0, "Total deducciones autonómicas");
                jTPtextpane15.setFormato(0, 3, false, false);
                // Part 1 states the range of boxes that the total row refers to, matching
                // jTFT717M's tooltip.
                jTPtextpane15.setText(1, "(suma de las casillas [898] a [906] )");
                jTPtextpane15.setFormato(1, 0, false, true);
                jTPtextpane15.setFocusCycleRoot(false);
                jTPtextpane15.setFocusable(false);
                jTPtextpane15.setRequestFocusEnabled(false);
                jTPtextpane15.setOpaque(false);
                jTPtextpane15.setVerifyInputWhenFocusTarget(false);
                constraintsTextpane15.anchor = GridBagConstraints.WEST;
                constraintsTextpane15.fill = GridBagConstraints.HORIZONTAL;
                constraintsTextpane15.gridheight = 1;
                // Like the row captions, it spans columns 0 to 4, leaving box 717 in column 5 and
                // jTFT717M in column 6.
                constraintsTextpane15.gridwidth = 5;
                constraintsTextpane15.gridx = 0;
                constraintsTextpane15.gridy = 10;
                constraintsTextpane15.ipadx = 0;
                constraintsTextpane15.ipady = 0;
                constraintsTextpane15.weightx = 0.0;
                constraintsTextpane15.weighty = 0.0;
                constraintsTextpane15.insets.bottom = 0;
                constraintsTextpane15.insets.left = 0;
                constraintsTextpane15.insets.right = 0;
                // The top inset of 10 keeps this caption level with label8 and jTFT717M in row 10.
                constraintsTextpane15.insets.top = 10;
                caja.add(jTPtextpane15, constraintsTextpane15);
            }
        }
    }


    /**
     * Metodo cargar
     *
     */
    @Override
    public boolean cargar()
    {
        // Set below from the declarant returned by cualDeclaracion; the nine state updates all go
        // to this object.
        IMotor motor;

        // Always replaced by 254 or 255 in the if/else below, before it is used.
        int estado = 1;
        Declarantes quien = null;

        // If cualDeclaracion throws, the exception is logged and quien stays null, so
        // irDeclaracion2 is then called with null.
        try {
             quien = FuncionesRenta.cualDeclaracion();
             } catch (Exception e) {AEAT_logger.getLogger().fatal(e); }
        // Returns the IMotor for the active declarant. establecerEstado is then called on it
        // directly.
        motor = FuncionesRenta.irDeclaracion2(quien);

        // Hijo1, Hijo2 and Unidad_familiar give 254; any other declarant, including null after a
        // failed lookup, gives 255. For example, a Unidad_familiar return yields 254 for M1 to M9.
        if ((quien==Declarantes.Hijo1) || (quien==Declarantes.Hijo2) ||
            (quien==Declarantes.Unidad_familiar)) estado=254;
        else estado=255;

        // Both branches apply the same chosen estado to the same nine names in the same order, M1
        // first and M9 last.
        if (estado==255){
            motor.establecerEstado("M1", estado);
            motor.establecerEstado("M2", estado);
            motor.establecerEstado("M3", estado);
            motor.establecerEstado("M4", estado);
            motor.establecerEstado("M5", estado);
            motor.establecerEstado("M6", estado);
            motor.establecerEstado("M7", estado);
            motor.establecerEstado("M8", estado);
            motor.establecerEstado("M9", estado);
        }
        else {
            // The names M1 to M9 must match the setName values given to LV_M1 to LV_M9 in
            // initComponents.
            motor.establecerEstado("M1", estado);
            motor.establecerEstado("M2", estado);
            motor.establecerEstado("M3", estado);
            motor.establecerEstado("M4", estado);
            motor.establecerEstado("M5", estado);
            motor.establecerEstado("M6", estado);
            motor.establecerEstado("M7", estado);
            motor.establecerEstado("M8", estado);
            motor.establecerEstado("M9", estado);
        }

        // States are set before the list loads. The loaded values therefore meet fields whose
        // state already reflects the declarant.
        boolean retorno = m_lComponentes.cargar();

        // Refreshes tieneDatos right after loading, so the has-content flag describes the values
        // just loaded. Its return value is not used here.
        tieneContenido();

        // The result of cargar is the component list's own load result; the state updates above do
        // not affect it.
        return retorno;
    }


    /**
     * Metodo setInitialFocus
     *
     */
    @Override
    public void setInitialFocus()
    {
        
    }


    /**
     * Metodo restaurarValoresIniciales
     *
     */
    @Override
    public void restaurarValoresIniciales()
    {
    }

    //-----------------------------------------
    public String raiz()
    //-----------------------------------------
    {
        // Delegates entirely to the component list; the panel adds nothing to the value.
        return m_lComponentes.raiz();
    }


    //-----------------------------------------
    @Override
    public boolean getError()
    //-----------------------------------------
    {
        // The panel's error state is whatever the component list reports; no field of this class
        // is consulted.
        return m_lComponentes.getError();
    }


    //-----------------------------------------
    /**
     * Metodo tieneContenido
     * @return boolean
     */
    @Override
    public boolean tieneContenido()
    //-----------------------------------------
    {
        // Controlo el estado de este panel
        tieneDatos = m_lComponentes.tieneContenido();
        // Returns the value just stored, so the field and the result always agree after each call,
        // including the call made inside cargar.
        return tieneDatos;
    }
}
