/*
 * Builds one Swing page of the income-tax form, covering the Canary Islands investment reserve: a
 * title strip, a bordered grid of captions, framed box numbers and entry fields, and an empty
 * anchor row that keeps both pinned to the top. The constructor sets inherited flags, calls
 * initComponents to create every child, then calls establecerAyuda, which reads fields that only
 * exist after that step. Only after that does it register the panel with AEATmotorCtrlDocument and
 * AEATmotorListener and hand it to m_lComponentes. Loading, content, error and root queries are
 * all delegated to that m_lComponentes list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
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
 * The page is a JPanelRenta, and it also implements AEATcontenedores, so the shared list and motor
 * classes can be given the whole panel. Every child component is created once, in initComponents,
 * and kept in a private field for later wiring. The fields are the child components; the methods
 * after initComponents only forward to m_lComponentes or touch a single field.
 */
public class JPanel_AnxC_Resinvcan extends JPanelRenta implements AEATcontenedores
{
    /**
     * The value is fixed at 1 because the class extends a Serializable Swing type; changing it
     * breaks compatibility with streams written under the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This list does the work behind cargar, raiz, getError and tieneContenido. It is created in
     * the field initialiser, which runs before the constructor body, so it already exists when the
     * constructor's last step calls contenedor(this).
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor ();

    /**
     * The title strip; it is added to the outer panel at row 0 and stretches across every column.
     */
    private JTituloPag jPTituloPag;
    /**
     * The bordered inner panel with its own GridBagLayout. Every caption, framed number and field
     * below is added to it. Its columns run from 0 to 10 and its rows from 0 to 9, and both
     * reserve blocks share them, so column widths are common to all rows.
     */
    private JPanel caja;
    /**
     * An invisible one-space label in a far-down row of the outer panel; its vertical weight soaks
     * up spare height so the title and caja stay at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * The read-only text panes used as captions and column headings. Each one is made non-editable
     * and non-focusable, so keyboard focus only lands on entry fields.
     */
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;
    private JTextPane_raya jTPtextpane9;
    private JTextPane_raya jTPtextpane10;
    private JTextPane_raya jTPtextpane11;
    /**
     * Plain labels showing three-digit numbers, each with a black line border, placed just left of
     * an entry field in the same row.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JTextPane_raya jTPtextpane12;
    private JTextPane_raya jTPtextpane13;
    /**
     * Plain entry fields for the 2007–2009 block, one per year and column: A in column 4, CD in
     * column 6, P in column 10.
     */
    private JTextField jTFM2407A;
    private JTextField jTFM2408A;
    private JTextField jTFM2409A;
    private JTextField jTFM2407CD;
    private JTextField jTFM2408CD;
    private JTextField jTFM2409CD;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    /**
     * Single entry field in the last row of the grid, column 6, beside the framed number 997.
     */
    private JTextField jTFM24RICCD;
    private JTextField jTFM2407P;
    private JTextField jTFM2408P;
    private JTextField jTFM2409P;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    /**
     * Entry fields for the 2005 and 2006 rows in column 6, under the "Materializaciones en 2009"
     * heading.
     */
    private JTextField jTFM2405A;
    private JTextField jTFM2406A;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    /**
     * Narrow fields, three columns wide, in grid column 8 under the "Clave " heading, one per
     * upper-block year.
     */
    private JTextField jTFM2405CL;
    private JTextField jTFM2406CL;
    private JTextField jTFM2406P;
    private JTextPane_raya jTPtextpane15;
    private JTextPane_raya jTPtextpane16;
    private JTextPane_raya jTPtextpane17;
    /**
     * Six AEAT_LV_irpf fields, all built with the argument true. They are the only children that
     * establecerAyuda gives a HELPTOPIC, and LV_M2405S is the one that setInitialFocus targets.
     */
    private AEAT_LanzaVentana LV_M24RIC;
     private AEAT_LanzaVentana LV_M2407S;
     private AEAT_LanzaVentana LV_M2408S;
     private AEAT_LanzaVentana LV_M2409S;
     private AEAT_LanzaVentana LV_M2405S;
     private AEAT_LanzaVentana LV_M2406S;
    /**
     * Caption for the 2009 deduction row (grid row 8), which sits between the yearly rows and the
     * last row.
     */
    private JTextPane_raya textpaneNuevo;
     /**
      * Entry field on row 8 beside textpaneNuevo; this class creates and places it but sets no
      * value in it.
      */
     private JTextField jTFDED2009;

    /**
     * The order of the steps matters: the help setup and both registration calls read component
     * fields or the panel tree, so they come after initComponents. The list hook comes last, so
     * the list is given a panel that already holds every child.
     */
    public JPanel_AnxC_Resinvcan ()
    {
        // Both are inherited flags, set to false before any child is built. The class itself never
        // reads them again.
        esVisibleHijo1 = false;
        esVisibleHijo2 = false;
        // Must run first: establecerAyuda dereferences LV_M2405S and the other LV fields, which
        // are null until this call assigns them.
        initComponents ();
        // Gives the panel an initial size of 783×420 pixels; a parent layout manager may still
        // resize it when the page is added to a window.
        setSize (783, 420);
        // Runs after initComponents, so every LV field is non-null when the help topics are
        // attached.
        establecerAyuda();
        // Registers the fully built panel with the document and listener motor helpers; both are
        // static calls that take the panel itself.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Hands the finished panel to the component list as its container. It goes last so the
        // list sees the complete child tree.
        m_lComponentes.contenedor (this);
    }

     /**
      * Puts the same help-topic string, looked up once per field under one fixed key, into the
      * HELPTOPIC client property of the six LV fields. It then calls AEAT_Herramientas.initHelp on
      * the whole panel. Any RuntimeException along the way, including a NullPointerException if
      * this runs before initComponents, is logged instead of thrown, so the page still opens
      * without help. The other entry fields receive no help topic here.
      */
     public void establecerAyuda()
     {
         try {
            // Each of the six LV fields does the same lookup with the same key, so changing the
            // topic means editing all six lines to keep them consistent.
            LV_M2405S.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            LV_M2406S.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            LV_M2407S.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            LV_M2408S.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            LV_M2409S.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            LV_M24RIC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rgimenespecialdelareservaparainversionesencanarias"));
            // Called after all six properties are set, so the panel handed to initHelp already
            // carries every topic.
            AEAT_Herramientas.initHelp(this);
         } catch (RuntimeException e)
         {
             // The failure is logged at fatal level together with the exception, and the method
             // returns normally; callers cannot tell that the help setup failed.
             AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
         }
     }

    /**
     * Only re-runs establecerAyuda, which looks up the help-topic string again and repeats
     * initHelp. Labels, tooltips and captions keep the text set in initComponents.
     */
    public void traducirPanel()
    {
        establecerAyuda();
    }

    /**
     * Builds the page in two levels. The outer panel gets the title (row 0), caja (row 1) and the
     * anchor label (row 100). Everything else goes into caja, whose rows are: 0 headings of the
     * upper block, 1–2 the 2005 and 2006 rows, 3–4 headings of the lower block, 5–7 the 2007–2009
     * rows, 8 the 2009 deduction, 9 the advance-investment row. The code adds components in an
     * order unrelated to their place; GridBagLayout positions each one only by its gridx and
     * gridy.
     */
    public void initComponents ()
    {

		// The panel name joins the page title and the class name with an '@' separator; keep that
		// format if code elsewhere splits on it.
		setName("Reserva para Inversiones en Canarias (Ley 19/1994). Dotaciones, materializaciones e inversiones anticipadas@JPanel_AnxC_Resinvcan");	
        // These client properties are plain key/value strings that Swing itself ignores; only code
        // that asks for these exact keys uses them, so keys and values must keep their spelling.
        putClientProperty ("tamx", "11");
        putClientProperty ("tamy", "9");
        putClientProperty ("gestorlistener", "false");
        putClientProperty ("listalistener", "true");
        putClientProperty ("titulopagina", "true");
        putClientProperty ("indLabel", "18");
        putClientProperty ("indText", "18");

        // JPanel_AnxC_Resinvcan
        setLayout (new GridBagLayout ());
        // The outer panel's constraints object. It is replaced by a fresh instance before each new
        // child, so fields set for one child, such as gridwidth REMAINDER, do not carry over to
        // the next.
        GridBagConstraints constraintPagina = new GridBagConstraints ();

        // Título Panel

        jPTituloPag = new JTituloPag ("","Reserva para Inversiones en Canarias (Ley 19/1994). \nDotaciones, materializaciones e inversiones anticipadas","Anexo C (II)");
        // The title strip's component name is "titulopag"; like the other names in this class, it
        // is the only identifier the component carries beyond its field reference.
        jPTituloPag.setName("titulopag");
        constraintPagina.anchor = GridBagConstraints.WEST;
        constraintPagina.fill = GridBagConstraints.HORIZONTAL;
        constraintPagina.gridheight = 1;
        // REMAINDER makes the title the last cell in its row, so it spans the full width
        // regardless of how many columns the outer grid has.
        constraintPagina.gridwidth = GridBagConstraints.REMAINDER;
        constraintPagina.gridx = 0;
        constraintPagina.gridy = 0;
        constraintPagina.ipadx = 0;
        constraintPagina.ipady = 0;
        // Only the title and caja get weightx 1, so they take all extra width, and fill HORIZONTAL
        // stretches them to it; the 25-pixel side insets keep a margin on both sides.
        constraintPagina.weightx = 1.00;
        constraintPagina.weighty = 0.00;
        constraintPagina.insets.bottom =    5;
        constraintPagina.insets.left =  25;
        constraintPagina.insets.right = 25;
        constraintPagina.insets.top =   5;
        add (jPTituloPag, constraintPagina);

        // caja


        constraintPagina = new GridBagConstraints ();

        // The caja constraints do not set gridwidth, gridheight or ipad, so the fresh object's
        // defaults apply: a width of one cell and no padding.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout ());
        // An empty-titled TitledBorder draws only the etched frame around the grid; no heading
        // text is shown.
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja");
        constraintPagina.anchor = GridBagConstraints.WEST;
        constraintPagina.fill = GridBagConstraints.HORIZONTAL;
        // Row 1 puts caja directly under the title. Its weighty of 0 means it never grows taller
        // than its preferred height.
        constraintPagina.gridx = 0;
        constraintPagina.gridy = 1;
        constraintPagina.weightx = 1.00;
        constraintPagina.weighty = 0.00;
        constraintPagina.insets.bottom =  0;
        constraintPagina.insets.left =  25;
        constraintPagina.insets.right = 25;
        constraintPagina.insets.top =   0;
        add (caja, constraintPagina);

        constraintPagina = new GridBagConstraints ();
        // The text is a single space rather than empty, so the label still has a non-zero
        // preferred size in the layout.
        jLBlabelAncla = new JLabel (" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot (false);
        jLBlabelAncla.setFocusable (false);
        jLBlabelAncla.setRequestFocusEnabled (false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget (false);
        constraintPagina.anchor = GridBagConstraints.CENTER;
        constraintPagina.fill = GridBagConstraints.NONE;
        constraintPagina.gridheight = 1;
        constraintPagina.gridwidth = GridBagConstraints.REMAINDER;
        constraintPagina.gridx = 0;
        // Row 100 is just a large index: GridBagLayout gives empty rows 2 to 99 zero height, so
        // the label still ends up directly below caja.
        constraintPagina.gridy = 100;
        constraintPagina.weightx = 0.00;
        // This is the only child with weighty 1, so all surplus height goes to this row and not
        // between the title and caja. Setting it to 0 would let the layout centre the whole group
        // vertically.
        constraintPagina.weighty = 1.00;
        constraintPagina.insets.bottom =    0;
        constraintPagina.insets.left =  0;
        constraintPagina.insets.right = 0;
        constraintPagina.insets.top =   10;
        add (jLBlabelAncla, constraintPagina);


        // caja - Arreglos
        GridBagConstraints constraintCaja = new GridBagConstraints ();


        // The 2005 dotaciones field, at row 1, column 4, under the row-0 heading "Importe de las
        // dotaciones". It is added first in code, yet it still appears right of its caption,
        // because its place comes only from gridx and gridy.
        LV_M2405S = new AEAT_LV_irpf(true);
        LV_M2405S.setName("M2405S");
        LV_M2405S.setColumns(12);
         LV_M2405S.setToolTipText("Reserva para inversiones en Canarias 2005: importe de las dotaciones");
         LV_M2405S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2005: importe de las dotaciones");
        LV_M2405S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2005: importe de las dotaciones");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =   0;
        caja.add (LV_M2405S, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane0 = new JTextPane_raya ();
        // Heading of the upper block, spanning columns 0–3 of row 0; its setFormato arguments
        // differ from the per-year captions, which use (0,false,true).
        jTPtextpane0.setFormato(3,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText ("Reserva para Inversiones en Canarias de los ejercicios 2005 y 2006.");
        // This and the next five calls make every caption pane inert: it cannot be edited, takes
        // no focus and lets the caja background show through. The same sequence is repeated for
        // every JTextPane_raya in this method.
        jTPtextpane0.setEditable (false);
        jTPtextpane0.setFocusCycleRoot (false);
        jTPtextpane0.setFocusable (false);
        jTPtextpane0.setRequestFocusEnabled (false);
        jTPtextpane0.setOpaque (false);
        jTPtextpane0.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 4;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 0;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane0, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane1 = new JTextPane_raya ();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        // Caption for the 2005 row; a gridwidth of 4 covers columns 0–3, so the row's first input
        // starts at column 4.
        jTPtextpane1.setText ("Reserva para Inversiones en Canarias 2005");
        jTPtextpane1.setEditable (false);
        jTPtextpane1.setFocusCycleRoot (false);
        jTPtextpane1.setFocusable (false);
        jTPtextpane1.setRequestFocusEnabled (false);
        jTPtextpane1.setOpaque (false);
        jTPtextpane1.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 4;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane1, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane2 = new JTextPane_raya ();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText ("Reserva para Inversiones en Canarias 2006");
        jTPtextpane2.setEditable (false);
        jTPtextpane2.setFocusCycleRoot (false);
        jTPtextpane2.setFocusable (false);
        jTPtextpane2.setRequestFocusEnabled (false);
        jTPtextpane2.setOpaque (false);
        jTPtextpane2.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 4;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane2, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane3 = new JTextPane_raya ();
        jTPtextpane3.setFormato(3,false,false);
        jTPtextpane3.setName("textpane3");
        // Heading of the lower block, with an embedded newline so it wraps onto two lines inside
        // columns 0–2.
        jTPtextpane3.setText ("Reserva para Inversiones en Canarias de los ejercicios 2007, 2008 y 2009\ne inversiones anticipadas de futuras dotaciones a la RIC efectuadas en 2009.");
        jTPtextpane3.setEditable (false);
        jTPtextpane3.setFocusCycleRoot (false);
        jTPtextpane3.setFocusable (false);
        jTPtextpane3.setRequestFocusEnabled (false);
        jTPtextpane3.setOpaque (false);
        jTPtextpane3.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 3;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 3;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        // The only 20-pixel top inset in the upper rows; it opens the visual gap between the
        // 2005/2006 block and the 2007–2009 block.
        constraintCaja.insets.top =  20;
        caja.add (jTPtextpane3, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane4 = new JTextPane_raya ();
        jTPtextpane4.setFormato(0,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText ("Reserva para inversiones en Canarias 2007");
        jTPtextpane4.setEditable (false);
        jTPtextpane4.setFocusCycleRoot (false);
        jTPtextpane4.setFocusable (false);
        jTPtextpane4.setRequestFocusEnabled (false);
        jTPtextpane4.setOpaque (false);
        jTPtextpane4.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 5;
        // The extra 20 pixels of internal padding widen grid column 0 for every row, because a
        // single-column component's padded width sets the column's minimum. The 2008 and 2009
        // captions below inherit that width without setting it themselves.
        constraintCaja.ipadx = 20;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane4, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane5 = new JTextPane_raya ();
        jTPtextpane5.setFormato(0,false,true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText ("Reserva para inversiones en Canarias 2008");
        jTPtextpane5.setEditable (false);
        jTPtextpane5.setFocusCycleRoot (false);
        jTPtextpane5.setFocusable (false);
        jTPtextpane5.setRequestFocusEnabled (false);
        jTPtextpane5.setOpaque (false);
        jTPtextpane5.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane5, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane6 = new JTextPane_raya ();
        jTPtextpane6.setFormato(0,false,true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText ("Reserva para inversiones en Canarias 2009");
        jTPtextpane6.setEditable (false);
        jTPtextpane6.setFocusCycleRoot (false);
        jTPtextpane6.setFocusable (false);
        jTPtextpane6.setRequestFocusEnabled (false);
        jTPtextpane6.setOpaque (false);
        jTPtextpane6.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane6, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        textpaneNuevo = new JTextPane_raya ();
        textpaneNuevo.setFormato(0,false,true);
        textpaneNuevo.setName("textpaneNuevo");
        // Caption for row 8, spanning columns 0–1; the field it labels starts in column 2.
        textpaneNuevo.setText ("Importe de la deducción de 2009 ([708] + [709])");
        textpaneNuevo.setEditable (false);
        textpaneNuevo.setFocusCycleRoot (false);
        textpaneNuevo.setFocusable (false);
        textpaneNuevo.setRequestFocusEnabled (false);
        textpaneNuevo.setOpaque (false);
        textpaneNuevo.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 8;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        // The 20-pixel insets above and below set row 8 apart from the yearly rows and from the
        // final row.
        constraintCaja.insets.bottom =  20;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  20;
        caja.add (textpaneNuevo, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // A plain JTextField rather than an AEAT_LV_irpf, so establecerAyuda gives it no help
        // topic.
        jTFDED2009=new JTextField("");
        jTFDED2009.setName("DED2009");
        jTFDED2009.setColumns(12);
         jTFDED2009.setToolTipText("Importe de la deducción de 2009 ([708] + [709])");
         jTFDED2009.getAccessibleContext().setAccessibleName("Importe de la deducción de 2009 ([708] + [709])");
        jTFDED2009.getAccessibleContext().setAccessibleDescription("Importe de la deducción de 2009 ([708] + [709])");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        // Spanning columns 2–4 with fill NONE and anchor WEST, the field keeps its 12-column width
        // and sits at the left of that span, pushed 40 pixels right by the left inset.
        constraintCaja.gridwidth = 3;
        constraintCaja.gridx = 2;
        constraintCaja.gridy = 8;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  20;
        constraintCaja.insets.left = 40;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =   20;
        caja.add (jTFDED2009, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane7 = new JTextPane_raya ();
        jTPtextpane7.setFormato(0,false,true);
        jTPtextpane7.setName("textpane7");
        // Caption for the last row, spanning columns 0–2 so that its framed number lands in column
        // 3, the same column as the framed numbers of rows 5–7.
        jTPtextpane7.setText ("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
        jTPtextpane7.setEditable (false);
        jTPtextpane7.setFocusCycleRoot (false);
        jTPtextpane7.setFocusable (false);
        jTPtextpane7.setRequestFocusEnabled (false);
        jTPtextpane7.setOpaque (false);
        jTPtextpane7.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 3;
        constraintCaja.gridx = 0;
        constraintCaja.gridy = 9;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane7, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane8 = new JTextPane_raya ();
        jTPtextpane8.setFormato(0,false,false);
        jTPtextpane8.setName("textpane8");
        // Heading of the lower block's last column pair (9–10); it is anchored SOUTH so it sits on
        // the row's bottom edge next to the two-line headings.
        jTPtextpane8.setText ("Pendiente de materializar");
        jTPtextpane8.setEditable (false);
        jTPtextpane8.setFocusCycleRoot (false);
        jTPtextpane8.setFocusable (false);
        jTPtextpane8.setRequestFocusEnabled (false);
        jTPtextpane8.setOpaque (false);
        jTPtextpane8.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.SOUTH;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 4;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane8, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane9 = new JTextPane_raya ();
        jTPtextpane9.setFormato(0,false,false);
        jTPtextpane9.setName("textpane9");
        // Two-line heading over the CD fields, spanning columns 5–8; fill NONE keeps it at its
        // natural width, left-aligned in that span.
        jTPtextpane9.setText ("Inversiones previstas en las letras\nC y D (2.º a 6.º) del art.º 27.4");
        jTPtextpane9.setEditable (false);
        jTPtextpane9.setFocusCycleRoot (false);
        jTPtextpane9.setFocusable (false);
        jTPtextpane9.setRequestFocusEnabled (false);
        jTPtextpane9.setOpaque (false);
        jTPtextpane9.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 4;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 4;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane9, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane10 = new JTextPane_raya();
        jTPtextpane10.setFormato(0,false,false);
        jTPtextpane10.setName("textpane10");
        // Heading over the A fields, spanning columns 3–4 with a 10-pixel right inset so it does
        // not run into the next heading.
        jTPtextpane10.setText ("Inversiones previstas en las letras\nA, B y D (1º) del art.º 27.4");
        jTPtextpane10.setEditable (false);
        jTPtextpane10.setFocusCycleRoot (false);
        jTPtextpane10.setFocusable (false);
        jTPtextpane10.setRequestFocusEnabled (false);
        jTPtextpane10.setOpaque (false);
        jTPtextpane10.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 4;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 10;
        constraintCaja.insets.top =   0;
        caja.add (jTPtextpane10, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane11 = new JTextPane_raya ();
        jTPtextpane11.setFormato(0,false,false);
        jTPtextpane11.setName("textpane11");
        // Dotaciones heading of the lower block, over column 2, where LV_M2407S, LV_M2408S and
        // LV_M2409S sit; in the upper block the same text heads column 4.
        jTPtextpane11.setText ("Importe de las dotaciones");
        jTPtextpane11.setEditable (false);
        jTPtextpane11.setFocusCycleRoot (false);
        jTPtextpane11.setFocusable (false);
        jTPtextpane11.setRequestFocusEnabled (false);
        jTPtextpane11.setOpaque (false);
        jTPtextpane11.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.SOUTHWEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 2;
        constraintCaja.gridy = 4;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane11, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // First framed number of the 2007 row, in column 1, right-aligned against the LV field in
        // column 2. Rows 6 and 7 repeat this pattern in the same column.
        jLBlabel0 = new JLabel ("984");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot (false);
        jLBlabel0.setFocusable (false);
        jLBlabel0.setRequestFocusEnabled (false);
        jLBlabel0.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 1;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        // The black LineBorder is what frames each number; every number label in this method gets
        // the same border just before being added.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel0, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Same column as the 2007 label, in row 6, the 2008 row.
        jLBlabel1 = new JLabel ("988");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot (false);
        jLBlabel1.setFocusable (false);
        jLBlabel1.setRequestFocusEnabled (false);
        jLBlabel1.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 1;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel1, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Same column, in row 7, the 2009 row.
        jLBlabel2 = new JLabel ("992");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot (false);
        jLBlabel2.setFocusable (false);
        jLBlabel2.setRequestFocusEnabled (false);
        jLBlabel2.setVerifyInputWhenFocusTarget (false);

        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 1;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel2, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Framed numbers in column 3 sit before the A fields in column 4, for rows 5–7.
        jLBlabel3 = new JLabel ("985");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot (false);
        jLBlabel3.setFocusable (false);
        jLBlabel3.setRequestFocusEnabled (false);
        jLBlabel3.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel3, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel4 = new JLabel ("989");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot (false);
        jLBlabel4.setFocusable (false);
        jLBlabel4.setRequestFocusEnabled (false);
        jLBlabel4.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel4, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel5 = new JLabel ("993");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot (false);
        jLBlabel5.setFocusable (false);
        jLBlabel5.setRequestFocusEnabled (false);
        jLBlabel5.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel5, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The final row reuses column 3 for its framed number, so it lines up with the 2007–2009
        // labels above it.
        jLBlabel6 = new JLabel ("996");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot (false);
        jLBlabel6.setFocusable (false);
        jLBlabel6.setRequestFocusEnabled (false);
        jLBlabel6.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 9;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel6, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Dotaciones heading of the upper block, at row 0, column 4, directly above LV_M2405S and
        // LV_M2406S.
        jTPtextpane12 = new JTextPane_raya ();
        jTPtextpane12.setFormato(0,false,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText ("Importe de las dotaciones");
        jTPtextpane12.setEditable (false);
        jTPtextpane12.setFocusCycleRoot (false);
        jTPtextpane12.setFocusable (false);
        jTPtextpane12.setRequestFocusEnabled (false);
        jTPtextpane12.setOpaque (false);
        jTPtextpane12.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 0;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane12, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTPtextpane13 = new JTextPane_raya ();
        jTPtextpane13.setFormato(0,true,false);
        jTPtextpane13.setName("textpane13");
        // Spans columns 3–8 of row 3 and is anchored SOUTH, so it sits over the A and CD headings
        // of row 4 that it groups. It is the only pane here set up with setFormato(0,true,false).
        jTPtextpane13.setText ("Inversiones efectuadas en 2009 según el art.º 27.4 de la Ley 19/1994");
        jTPtextpane13.setEditable (false);
        jTPtextpane13.setFocusCycleRoot (false);
        jTPtextpane13.setFocusable (false);
        jTPtextpane13.setRequestFocusEnabled (false);
        jTPtextpane13.setOpaque (false);
        jTPtextpane13.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.SOUTH;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 6;
        constraintCaja.gridx = 3;
        constraintCaja.gridy = 3;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane13, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The A field of the 2007 row. Column 4 also holds LV_M2405S, LV_M2406S and LV_M24RIC, so
        // all of them share that column's width.
        jTFM2407A = new JTextField("");
        jTFM2407A.setName("M2407A");
        jTFM2407A.setColumns(12);
         // The tooltip, accessible name and accessible description all carry one string; a text
         // change should be applied to all three, so that screen readers and hover text agree.
         // Every entry field here follows this pattern.
         jTFM2407A.setToolTipText("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
         jTFM2407A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        jTFM2407A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2407A, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2408A = new JTextField("");
        jTFM2408A.setName("M2408A");
        jTFM2408A.setColumns(12);
         jTFM2408A.setToolTipText("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
         jTFM2408A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        jTFM2408A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2408A, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2409A = new JTextField("");
        jTFM2409A.setName("M2409A");
        jTFM2409A.setColumns(12);
         jTFM2409A.setToolTipText("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
         jTFM2409A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        jTFM2409A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2409A, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The CD fields go in column 6, the same column as the 2005/2006 materialisation fields,
        // after the framed numbers in column 5.
        jTFM2407CD = new JTextField("");
        jTFM2407CD.setName("M2407CD");
        jTFM2407CD.setColumns(12);
         jTFM2407CD.setToolTipText("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
         jTFM2407CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        jTFM2407CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2407CD, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2408CD = new JTextField("");
        jTFM2408CD.setName("M2408CD");
        jTFM2408CD.setColumns(12);
         jTFM2408CD.setToolTipText("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
         jTFM2408CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        jTFM2408CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2408CD, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2409CD = new JTextField("");
        jTFM2409CD.setName("M2409CD");
        jTFM2409CD.setColumns(12);
         jTFM2409CD.setToolTipText("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
         jTFM2409CD.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        jTFM2409CD.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.º a6.º) del art.º 27.4");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2409CD, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Framed numbers in column 5 sit before the CD fields, for rows 5–7.
        jLBlabel7 = new JLabel ("986");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot (false);
        jLBlabel7.setFocusable (false);
        jLBlabel7.setRequestFocusEnabled (false);
        jLBlabel7.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel7, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel8 = new JLabel ("990");
        jLBlabel8.setName("label8");
        jLBlabel8.setFocusCycleRoot (false);
        jLBlabel8.setFocusable (false);
        jLBlabel8.setRequestFocusEnabled (false);
        jLBlabel8.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel8, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel9 = new JLabel ("994");
        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot (false);
        jLBlabel9.setFocusable (false);
        jLBlabel9.setRequestFocusEnabled (false);
        jLBlabel9.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel9, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel10 = new JLabel ("997");
        jLBlabel10.setName("label10");
        jLBlabel10.setFocusCycleRoot (false);
        jLBlabel10.setFocusable (false);
        jLBlabel10.setRequestFocusEnabled (false);
        jLBlabel10.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 9;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel10, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Framed numbers in column 9 sit before the pending fields in column 10. The lower rows
        // place nothing in columns 7–8, so those cells take their width from the upper block's
        // Clave column.
        jLBlabel11 = new JLabel ("987");
        jLBlabel11.setName("label11");
        jLBlabel11.setFocusCycleRoot (false);
        jLBlabel11.setFocusable (false);
        jLBlabel11.setRequestFocusEnabled (false);
        jLBlabel11.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel11, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel12 = new JLabel ("991");
        jLBlabel12.setName("label12");
        jLBlabel12.setFocusCycleRoot (false);
        jLBlabel12.setFocusable (false);
        jLBlabel12.setRequestFocusEnabled (false);
        jLBlabel12.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel12, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel13 = new JLabel ("995");
        jLBlabel13.setName("label13");
        jLBlabel13.setFocusCycleRoot (false);
        jLBlabel13.setFocusable (false);
        jLBlabel13.setRequestFocusEnabled (false);
        jLBlabel13.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel13, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Column 6 of the last row, after the framed number 997 in column 5; same position pattern
        // as the CD fields above.
        jTFM24RICCD = new JTextField("");
        jTFM24RICCD.setName("M24RICCD");
        jTFM24RICCD.setColumns(12);
         jTFM24RICCD.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
         jTFM24RICCD.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
        jTFM24RICCD.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 9;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM24RICCD, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Pending fields of the 2007–2009 rows occupy column 10 alone, left-aligned, whereas the
        // 2006 pending field spans columns 9–10.
        jTFM2407P = new JTextField("");
        jTFM2407P.setName("M2407P");
        jTFM2407P.setColumns(12);
         jTFM2407P.setToolTipText("Reserva para inversiones en Canarias 2007: pendiente de materializar");
         jTFM2407P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: pendiente de materializar");
        jTFM2407P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: pendiente de materializar");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 10;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2407P, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2408P = new JTextField("");
        jTFM2408P.setName("M2408P");
        jTFM2408P.setColumns(12);
         jTFM2408P.setToolTipText("Reserva para inversiones en Canarias 2008: pendiente de materializar");
         jTFM2408P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: pendiente de materializar");
        jTFM2408P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: pendiente de materializar");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 10;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2408P, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2409P = new JTextField("");
        jTFM2409P.setName("M2409P");
        jTFM2409P.setColumns(12);
         jTFM2409P.setToolTipText("Reserva para inversiones en Canarias 2009: pendiente de materializar");
         jTFM2409P.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009: pendiente de materializar");
        jTFM2409P.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009: pendiente de materializar");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 10;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2409P, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Framed numbers of the upper block go in column 5, between the dotaciones field and the
        // materialisation field; this one is for the 2005 row.
        jLBlabel14 = new JLabel ("980");
        jLBlabel14.setName("label14");
        jLBlabel14.setFocusCycleRoot (false);
        jLBlabel14.setFocusable (false);
        jLBlabel14.setRequestFocusEnabled (false);
        jLBlabel14.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel14, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel15 = new JLabel ("982");
        jLBlabel15.setName("label15");
        jLBlabel15.setFocusCycleRoot (false);
        jLBlabel15.setFocusable (false);
        jLBlabel15.setRequestFocusEnabled (false);
        jLBlabel15.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel15, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The 2005 materialisation field, at row 1, column 6, under the "Materializaciones en
        // 2009" heading that spans columns 5–6.
        jTFM2405A = new JTextField("");
        jTFM2405A.setName("M2405A");
        jTFM2405A.setColumns(12);
         jTFM2405A.setToolTipText("Reserva para inversiones en Canarias 2005: materializaciones en  2009");
         jTFM2405A.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2005: materializaciones en  2009");
        jTFM2405A.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2005: materializaciones en  2009");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2405A, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2406A = new JTextField("");
        jTFM2406A.setName("M2406A");
        jTFM2406A.setColumns(12);
         jTFM2406A.setToolTipText("Reserva para Inversiones en Canarias 2006: materializaciones en 2009");
         jTFM2406A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2006: materializaciones en 2009");
        jTFM2406A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2006: materializaciones en 2009");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 6;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2406A, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Framed numbers in column 7 sit before the Clave fields in column 8.
        jLBlabel16 = new JLabel ("981");
        jLBlabel16.setName("label16");
        jLBlabel16.setFocusCycleRoot (false);
        jLBlabel16.setFocusable (false);
        jLBlabel16.setRequestFocusEnabled (false);
        jLBlabel16.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 7;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel16, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jLBlabel17 = new JLabel ("983");
        jLBlabel17.setName("label17");
        jLBlabel17.setFocusCycleRoot (false);
        jLBlabel17.setFocusable (false);
        jLBlabel17.setRequestFocusEnabled (false);
        jLBlabel17.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.EAST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 7;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add (jLBlabel17, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Only three columns wide, unlike the 12 of every other field, so column 8 stays narrow
        // unless another child widens it.
        jTFM2405CL = new JTextField("");
        jTFM2405CL.setName("M2405CL");
        jTFM2405CL.setColumns(3);
        jTFM2405CL.setToolTipText("Reserva para inversiones en Canarias 2005: clave");
        jTFM2405CL.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2005: clave");
        jTFM2405CL.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2005: clave");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 8;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2405CL, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        jTFM2406CL = new JTextField("");
        jTFM2406CL.setName("M2406CL");
        jTFM2406CL.setColumns(3);
         jTFM2406CL.setToolTipText("Reserva para Inversiones en Canarias 2006: clave");
         jTFM2406CL.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2006: clave");
        jTFM2406CL.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2006: clave");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 8;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2406CL, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The only pending field in the upper block: it is centred across columns 9–10, so its
        // position differs from the column-10, left-aligned fields of rows 5–7.
        jTFM2406P = new JTextField("");
        jTFM2406P.setName("M2406P");
        jTFM2406P.setColumns(12);
         jTFM2406P.setToolTipText("Reserva para Inversiones en Canarias 2006: pendiente de materializar");
         jTFM2406P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2006: pendiente de materializar");
        jTFM2406P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2006: pendiente de materializar");
        constraintCaja.anchor = GridBagConstraints.CENTER;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTFM2406P, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // This heading sits in row 1 itself rather than in row 0, because the 2005 row has no
        // pending field; it therefore appears directly above the 2006 pending field in row 2.
        jTPtextpane15 = new JTextPane_raya ();
        jTPtextpane15.setFormato(0,false,false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText ("Pendiente de materializar");
        jTPtextpane15.setEditable (false);
        jTPtextpane15.setFocusCycleRoot (false);
        jTPtextpane15.setFocusable (false);
        jTPtextpane15.setRequestFocusEnabled (false);
        jTPtextpane15.setOpaque (false);
        jTPtextpane15.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.CENTER;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 9;
        constraintCaja.gridy = 1;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane15, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The trailing space is part of the caption text; the heading spans columns 7–8 so it
        // centres over the framed number and the Clave field.
        jTPtextpane16 = new JTextPane_raya ();
        jTPtextpane16.setFormato(0,false,false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText ("Clave ");
        jTPtextpane16.setEditable (false);
        jTPtextpane16.setFocusCycleRoot (false);
        jTPtextpane16.setFocusable (false);
        jTPtextpane16.setRequestFocusEnabled (false);
        jTPtextpane16.setOpaque (false);
        jTPtextpane16.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.CENTER;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 7;
        constraintCaja.gridy = 0;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane16, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // Centred over columns 5–6, above the framed numbers and materialisation fields of rows 1
        // and 2.
        jTPtextpane17 = new JTextPane_raya ();
        jTPtextpane17.setFormato(0,false,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText ("Materializaciones en 2009");
        jTPtextpane17.setEditable (false);
        jTPtextpane17.setFocusCycleRoot (false);
        jTPtextpane17.setFocusable (false);
        jTPtextpane17.setRequestFocusEnabled (false);
        jTPtextpane17.setOpaque (false);
        jTPtextpane17.setVerifyInputWhenFocusTarget (false);
        constraintCaja.anchor = GridBagConstraints.CENTER;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 2;
        constraintCaja.gridx = 5;
        constraintCaja.gridy = 0;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (jTPtextpane17, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The advance-investment LV field of the last row, in column 4, the column that holds the
        // A fields in rows 5–7.
        LV_M24RIC = new AEAT_LV_irpf(true);
        LV_M24RIC.setName("M24RIC");
        LV_M24RIC.setColumns(12);
         LV_M24RIC.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
         LV_M24RIC.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
        LV_M24RIC.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2009");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 9;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (LV_M24RIC, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The yearly dotaciones fields of the lower block go in column 2, after the framed numbers
        // in column 1; they are added last, but the grid still places them by gridx and gridy.
        LV_M2407S = new AEAT_LV_irpf(true);
        LV_M2407S.setName("M2407S");
        LV_M2407S.setColumns(12);
         LV_M2407S.setToolTipText("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
         LV_M2407S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
        LV_M2407S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2007: Importe de las dotaciones");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 2;
        constraintCaja.gridy = 5;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (LV_M2407S, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        LV_M2408S = new AEAT_LV_irpf(true);
        LV_M2408S.setName("M2408S");
        LV_M2408S.setColumns(12);
         LV_M2408S.setToolTipText("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
         LV_M2408S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
        LV_M2408S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2008: Importe de las dotaciones");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 2;
        constraintCaja.gridy = 6;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (LV_M2408S, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        LV_M2409S = new AEAT_LV_irpf(true);
        LV_M2409S.setName("M2409S");
        LV_M2409S.setColumns(12);
         LV_M2409S.setToolTipText("Reserva para inversiones en Canarias 2009:  Importe de las dotaciones");
         LV_M2409S.getAccessibleContext().setAccessibleName("Reserva para inversiones en Canarias 2009:  Importe de las dotaciones");
        LV_M2409S.getAccessibleContext().setAccessibleDescription("Reserva para inversiones en Canarias 2009:  Importe de las dotaciones");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 2;
        constraintCaja.gridy = 7;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (LV_M2409S, constraintCaja);

        constraintCaja = new GridBagConstraints ();
        // The 2006 counterpart of LV_M2405S, at row 2, column 4; it is the last child added to
        // caja.
        LV_M2406S = new AEAT_LV_irpf(true);
        LV_M2406S.setName("M2406S");
        LV_M2406S.setColumns(12);
         LV_M2406S.setToolTipText("Reserva para Inversiones en Canarias 2006: Importe de las dotaciones");
         LV_M2406S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2006: Importe de las dotaciones");
        LV_M2406S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2006: Importe de las dotaciones");
        constraintCaja.anchor = GridBagConstraints.WEST;
        constraintCaja.fill = GridBagConstraints.NONE;
        constraintCaja.gridheight = 1;
        constraintCaja.gridwidth = 1;
        constraintCaja.gridx = 4;
        constraintCaja.gridy = 2;
        constraintCaja.ipadx = 0;
        constraintCaja.ipady = 0;
        constraintCaja.weightx = 0.00;
        constraintCaja.weighty = 0.00;
        constraintCaja.insets.bottom =  0;
        constraintCaja.insets.left = 0;
        constraintCaja.insets.right = 0;
        constraintCaja.insets.top =  0;
        caja.add (LV_M2406S, constraintCaja);
    }


    //Cargar
    public boolean cargar()
    {
    	// Declared and set to 1, but not read again in this method.
    	int i=1;
    	// The value returned is the list's load result, not the content flag.
    	boolean toRet=m_lComponentes.cargar();
        // Refreshed after loading so that the inherited tieneDatos flag reflects the newly loaded
        // values; its return value is ignored here.
        this.tieneContenido();
    	return toRet;
    }


    /**
     * Sends keyboard focus to the 2005 dotaciones field, the input at the top left of the grid.
     */
    public void setInitialFocus()
    {
    	// requestFocus only takes effect once the panel is showing and focusable, so it should be
    	// called after the page is displayed.
    	LV_M2405S.requestFocus();
    }


    //Restaurar
    public void restaurarValoresIniciales()
    {

    }



    //Raiz
    public String raiz()
    {
        // Returns whatever root string the component list reports; the panel adds nothing to it.
        return m_lComponentes.raiz();
    }

    public boolean getError()
    {
    	// Forwards the component list's error flag; this class itself never sets or clears an
    	// error.
    	return m_lComponentes.getError();
    }

    //Contenido
    public boolean tieneContenido()
    {
    	// Stores the list's answer in the inherited tieneDatos field before returning it, so the
    	// flag and the return value always agree after a call.
    	this.tieneDatos = m_lComponentes.tieneContenido();
    	return this.tieneDatos;
    }
}
