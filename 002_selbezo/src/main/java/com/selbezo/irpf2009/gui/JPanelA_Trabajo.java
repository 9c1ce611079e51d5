/*
 * Builds the earned-income page of an income-tax form as a Swing panel: a title strip on top, a
 * bordered box (caja) holding a ten-column GridBagLayout grid of read-only captions,
 * black-bordered box-number labels and input fields, and an invisible filler label below it. The
 * constructor runs initComponents first, then hands one shared JDlgTrabajo to every AEAT_LV_irpf
 * field through initDlg and attaches the help topic to every input field. Only after that does it
 * register the panel with m_lComponentes, AEATmotorCtrlDocument and AEATmotorListener. Loading,
 * the root value, the error flag and the has-content flag are all delegated to m_lComponentes, and
 * cargar refreshes the inherited tieneDatos flag after each load. None of the box formulas shown
 * in captions and tooltips is evaluated in this class's own code.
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
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.gui.Dialogos.JDlgTrabajo;

import java.awt.GridBagConstraints;

/**
 * The panel keeps no data values of its own. Its public query methods all forward to
 * m_lComponentes, and its other members are the Swing components that initComponents creates and
 * places.
 */
public class JPanelA_Trabajo extends com.selbezo.componentes.JPanelRenta implements AEATcontenedores{
    
    /**
     * A fixed serialization id keeps the serialized form of the panel stable as long as the field
     * layout does not change.
     */
    private static final long serialVersionUID = 5206843044269589444L;
    /**
     * This list is created with the panel, before the constructor body runs. The constructor binds
     * it to this panel through contenedor(this), and cargar, raiz, getError and tieneContenido
     * then read their results from it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    
    /**
     * Title strip placed in row 0 of the outer grid, above caja.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout. Every caption, box number and input field of the
     * form is added to it rather than to this panel directly.
     */
    private javax.swing.JPanel     caja;
    /**
     * Single-space label placed far below caja. It takes all extra vertical space, so the form
     * stays pinned to the top.
     */
    private javax.swing.JLabel     jLBlabelAncla;
    /**
     * Read-only caption panes shown at the left of each grid row. jTPtextpane1, 2, 3 and 18 are
     * instead column headers for the row of payments in kind.
     */
    private JTextPane_raya   jTPtextpane0;
    private JTextPane_raya   jTPtextpane1;
    private JTextPane_raya   jTPtextpane2;
    private JTextPane_raya   jTPtextpane3;
    private JTextPane_raya   jTPtextpane4;
    private JTextPane_raya   jTPtextpane5;
    private JTextPane_raya   jTPtextpane6;
    private JTextPane_raya   jTPtextpane7;
    private JTextPane_raya   jTPtextpane8;
    private JTextPane_raya   jTPtextpane9;
    private JTextPane_raya   jTPtextpane10;
    private JTextPane_raya   jTPtextpane11;
    private JTextPane_raya   jTPtextpane12;
    /**
     * Plain JTextField inputs. Each one's setName value matches the three-digit box label placed
     * beside it, except the REDx fields, whose labels are 017 to 020.
     */
    private javax.swing.JTextField jTFT014;
    private JTextPane_raya   jTPtextpane15;
    private javax.swing.JTextField jTFT015;
    private javax.swing.JTextField jTFT016;
    /**
     * Box-number labels, each drawn with a black LineBorder. The numbers are not in field order:
     * jLBlabel24 shows 004 and jLBlabel26 shows 002.
     */
    private javax.swing.JLabel     jLBlabel18;
    private javax.swing.JLabel     jLBlabel19;
    private javax.swing.JLabel     jLBlabel20;
    private javax.swing.JLabel     jLBlabel21;
    private javax.swing.JLabel     jLBlabel23;
    private javax.swing.JLabel     jLBlabel24;
    private javax.swing.JLabel     jLBlabel25;
    private javax.swing.JLabel     jLBlabel26;
    private javax.swing.JLabel     jLBlabel27;
    private javax.swing.JLabel     jLBlabel28;
    private javax.swing.JLabel     jLBlabel29;
    private javax.swing.JLabel     jLBlabel30;
    private javax.swing.JLabel     jLBlabel31;
    private javax.swing.JLabel     jLBlabel32;
    private javax.swing.JLabel     jLBlabel33;
    private javax.swing.JLabel     jLBlabel34;
    private JTextPane_raya   jTPtextpane17;
    private JTextPane_raya   jTPtextpane18;
    private javax.swing.JTextField jTFT021;
    private javax.swing.JLabel     jLBlabel38;
    private javax.swing.JTextField jTFT009;
    private JTextPane_raya   jTPtextpane21;
    private JTextPane_raya   jTPtextpane22;
    private JTextPane_raya   jTPtextpane23;
    
    private JTextPane_raya   jTPtextpane24;
    private javax.swing.JLabel     jLBlabel39;
    private javax.swing.JLabel     jLBlabel40;
    private javax.swing.JLabel     jLBlabel41;
    private javax.swing.JLabel     jLBlabel42;
    private javax.swing.JTextField jTFREDT;
    private javax.swing.JTextField jTFREDPAL;
    private javax.swing.JTextField jTFREDMO;
    private javax.swing.JTextField jTFREDDTA;
    /**
     * Declared as AEAT_LanzaVentana but built in initComponents as AEAT_LV_irpf(true). The
     * constructor wires all twelve of them to the same JDlgTrabajo.
     */
    private AEAT_LanzaVentana LV_T001;
    private AEAT_LanzaVentana LV_AEVA;
    private AEAT_LanzaVentana LV_AIAC;
    private AEAT_LanzaVentana LV_AIAR;
    private AEAT_LanzaVentana LV_T005;
    private AEAT_LanzaVentana LV_T006;
    private AEAT_LanzaVentana LV_T007;
    private AEAT_LanzaVentana LV_T008;
    private AEAT_LanzaVentana LV_AGSS;
    private AEAT_LanzaVentana LV_AGCS;
    private AEAT_LanzaVentana LV_AGCC;
    private AEAT_LanzaVentana LV_AGDJ;
    /**
     * Two-part captions whose parts are set by index. Part 0 carries a title and part 1 a formula
     * or legal reference.
     */
    private AEAT_JTextPane   jTPtextpane26;
    private AEAT_JTextPane   jTPtextpane27;
    private AEAT_JTextPane   jTPtextpane28;
    private AEAT_JTextPane   jTPtextpane29;
    private AEAT_JTextPane   jTPtextpane30;

    /**
     * Re-applies the help topics. It can be called after construction, for example once the help
     * bundle has changed, without rebuilding any component.
     */
    public void traducirPanel() {
	  this.establecerAyuda();
    }
  
    /**
     * Puts the same help-topic string under the HELPTOPIC client property of all 21 input
     * components (12 AEAT_LV_irpf fields and 9 text fields), and then lets
     * AEAT_Herramientas.initHelp act on the whole panel.
     */
    public void establecerAyuda() { 
        // All 21 puts and initHelp share one try. If any lookup or put throws a RuntimeException,
        // the remaining puts and initHelp are skipped for this call.
        try {
        // The key is looked up again for each component, so the bundle is read 21 times per call.
        // The caption panes and box labels get no help topic.
        LV_T001.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_T005.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AIAR.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AIAC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AEVA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_T006.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_T007.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_T008.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        // The nine plain text fields get the same topic as the popup fields, so help behaves alike
        // across the whole page.
        jTFREDDTA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFREDMO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFREDPAL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFREDT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFT009.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFT014.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFT015.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        jTFT016.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        // The four deductible-expense fields in rows 9 to 12 of caja.
        LV_AGSS.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AGCS.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AGCC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        LV_AGDJ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));
        // T021 is the last field in the grid (row 21), and the last to receive the topic before
        // initHelp.
        jTFT021.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("rendimientosdeltrabajopersonal"));

        // Runs only after every HELPTOPIC has been set, so it sees the complete set of topics on
        // this panel.
        AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException re) {
            // The exception is logged at fatal level and then swallowed. The caller carries on,
            // and components whose put never ran are left without a help topic.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",re);
        }
    }
  
    /**
     * Components must exist before any wiring or registration, so the steps run in a fixed order:
     * build, size, share the dialog, set help, then register the panel.
     */
    public JPanelA_Trabajo() {
        // Until this call returns, every component field is null. The initDlg and
        // putClientProperty calls below dereference them, so moving them earlier would throw a
        // NullPointerException into the catch.
        this.initComponents();

        // Establecemos las dimensiones del panel en pixels
        this.setSize(783,420);
        // Ahora debemos meter los diversos elementos reejecutables en los PopUp
           // con el mismo Dialogo valdrá.
        JDlgTrabajo Dialogo = null;
        // One try covers the dialog creation, the twelve initDlg calls and establecerAyuda. A
        // failure at any point skips everything after it up to the catch, but registration still
        // runs.
        try {
          // If this constructor throws a RuntimeException, Dialogo stays null, no field receives
          // initDlg, establecerAyuda is not reached, and control goes to the catch below.
          Dialogo = new JDlgTrabajo();

          // Lo introducimos para que el PopUp comprenda qué Diálogo y Clase debe lanzar
          LV_T001.initDlg(new Object[]{Dialogo});
          // Each call wraps the same dialog in a fresh one-element Object array. Twelve fields
          // therefore end up sharing one JDlgTrabajo instance.
          LV_T005.initDlg(new Object[]{Dialogo});
          LV_T006.initDlg(new Object[]{Dialogo});
          LV_T007.initDlg(new Object[]{Dialogo});
          LV_T008.initDlg(new Object[]{Dialogo});
          // The order of these calls does not matter for the result: each field gets its own array
          // holding the same instance.
          LV_AEVA.initDlg(new Object[]{Dialogo});
          LV_AGCC.initDlg(new Object[]{Dialogo});
          LV_AGCS.initDlg(new Object[]{Dialogo});
          LV_AGDJ.initDlg(new Object[]{Dialogo});
          LV_AGSS.initDlg(new Object[]{Dialogo});
          LV_AIAC.initDlg(new Object[]{Dialogo});
          LV_AIAR.initDlg(new Object[]{Dialogo});
          
            // establecerAyuda catches its own RuntimeExceptions, so this outer catch only ever
            // receives failures from the dialog creation or the initDlg calls.
            this.establecerAyuda();
        } catch (RuntimeException e) {
            // Uses the help-related message even when the failure came from the dialog setup.
            // After logging, construction carries on to registration.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }

        // añadimos el panel como contenedor y registramos sus documentos y listeners
        m_lComponentes.contenedor(this);
        // These run last, once every component built by initComponents has been added to the panel
        // and to caja.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Called after annadirDocument, so listener registration comes after document registration
        // for this panel.
        AEATmotorListener.annadirListeners(this);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {
        // The panel name joins the page's visible heading and the class name with an '@' between
        // them.
        setName("Rendimientos del trabajo (sueldos, nóminas, pensiones, etc.)@JPanelA_Trabajo");
        
        // Configuration values are stored as strings in Swing client properties ("10", "22",
        // "true", ...). Code that reads them must parse the strings.
        putClientProperty("tamx","10");
        putClientProperty("tamy","22");
        // gestorlistener and listalistener carry opposite flags, "true" and "false", stored as
        // text.
        putClientProperty("gestorlistener","true");
        putClientProperty("listalistener","false");
        putClientProperty("titulopagina","true");
        // indLabel and indText are numeric values stored as strings ("43" and "31").
        putClientProperty("indLabel","43");
        putClientProperty("indText","31");

        // The outer layout has three rows in use: title at gridy 0, caja at gridy 1, and the
        // filler label at gridy 100.
        setLayout(new java.awt.GridBagLayout());

        // One variable is reused for every constraint. Each component gets a freshly built
        // GridBagConstraints, so settings never carry over from the previous component.
        java.awt.GridBagConstraints gridBagConstraints;

        // The title component receives three strings and the component name titulopag.
        jPTituloPag = new JTituloPag("A.","Rendimientos del trabajo","Página 3 (I)");
        jPTituloPag.setName("titulopag");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the title spans to the end of its
        // row.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // weightx 1.0 together with HORIZONTAL fill stretches the title across the full panel
        // width, 25 pixels in from each side.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        // Added to this panel itself, not to caja.
        add(jPTituloPag, gridBagConstraints);

        // caja's constraints do not set gridwidth, so it keeps the default width of one cell in
        // column 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Everything placed from here on uses caja.add. Its inner grid is separate from the outer
        // one, so inner gridx and gridy values start again at 0.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        // A TitledBorder with an empty title draws just the frame around the form.
        caja.setBorder(new javax.swing.border.TitledBorder(""));
        caja.setName("caja");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // gridy 1 places caja right under the title. Its left and right insets of 25 match the
        // title's, so both line up.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        // caja has weighty 0, so it keeps its preferred height and any extra height goes to the
        // filler label.
        add(caja, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The text is a single space, not empty, so the label keeps a nonzero preferred height of
        // one text line.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // All focus features are turned off, so keyboard traversal never stops on this spacer.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        // Rows 2 to 99 are empty. GridBagLayout gives empty rows no height, so the label lands
        // directly below caja and gridy 100 only guarantees it comes last.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // This is the only component on the outer grid with a nonzero weighty. All surplus
        // vertical space goes to its row, which keeps the title and caja at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel gap separates the bottom of caja from the filler row.
        gridBagConstraints.insets.top = 10;
        
        add(jLBlabelAncla,gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 0 of caja: the caption for the cash-payments line, spanning the eight columns to the
        // left of box 001.
        jTPtextpane0 = new JTextPane_raya();
        // The third formato argument is true here and false for the column headers in row 1. The
        // captions of the numbered lines use true.
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Retribuciones dinerarias (incluidas pensiones compensatorias y anualidades por alimentos no exentas) Importe íntegro");//no modificable
        // Captions are read-only and cannot take focus, so tabbing moves only between input
        // fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Non-opaque panes let caja's background show through behind the caption text.
        jTPtextpane0.setOpaque(false);
        // With verification off, moving to this pane does not trigger an InputVerifier on the
        // field that last had focus. In any case the pane is not focusable.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Eight columns (0 to 7) leave column 8 for the box label and column 9 for the field.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel top inset starts the first line a little below caja's border.
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header for the total column of the payments-in-kind row.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        // The embedded \n breaks the header into two lines, with the formula on the second.
        jTPtextpane1.setText("Importe íntegro \n(002+003-004)");//no modificable
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // gridx 8 with gridwidth 2 covers columns 8 and 9, centring the header over both box 005
        // and field T005 in row 2.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header over box 003 and field AIAC in row 2.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Ingresos a cuenta");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // Columns 3 and 4 are covered: box label 003 in column 3 and LV_AIAC in column 4.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        // 20 pixels of internal padding widen the header beyond the text's own minimum width.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header for column 2, the column of LV_AEVA in row 2.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Valoración");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // A single column, matching LV_AEVA at gridx 2 below it.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 2 caption. It occupies only column 0, because columns 1 to 9 of this row hold the
        // 002 to 005 boxes and their fields.
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Retribuciones en especie (*)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        // A width of one, unlike most captions, which span seven or eight columns.
        gridBagConstraints.gridwidth = 1;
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
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Footnote for the asterisk in the row 2 caption. It gets a row of its own at gridy 3.
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("(*) excepto las contribuciones empresariales imputadas que deban consignarse en la casilla 006");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // REMAINDER width lets the footnote run across all remaining columns of row 3, since that
        // row has no box or field.
        gridBagConstraints.gridwidth = 0;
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
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for box 007 in row 5. It is added before row 4's caption. Placement depends only
        // on gridy, so the order of add calls does not matter.
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0,false,true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Aportaciones al patrimonio protegido de personas discapacitadas del que es titular el contribuyente. Imp. computable");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        // Row 5. Row 4 is filled later by jTPtextpane17, jLBlabel20 and LV_T006.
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

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for box 008, shown in row 6.
        jTPtextpane7 = new JTextPane_raya();
        jTPtextpane7.setFormato(0,false,true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Reducciones (artículo 18, apartados 2 y 3, y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto). Importe");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        // Only seven columns here, because box 008 sits in column 7 and its field spans columns 8
        // and 9.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Heading for the expense lines in rows 9 to 12. It has no box or field of its own.
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Gastos deducibles:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // First expense line (box 010). The caption text carries explicit \n breaks for three
        // lines.
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0,false,true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Cotizaciones a la Seguridad Social o a mutualidades generales obligatorias \n"+
            "de funcionarios, detracciones por derechos pasivos y cotizaciones a los \n"+
            "colegios de huérfanos o entidades similares");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        // Width 5 covers columns 0 to 4, leaving column 5 for the box label and columns 6 and 7
        // for the field.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // 15 pixels of internal padding make this caption wider than its text needs.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A 50-pixel left inset indents the expense lines under the heading in row 8. Rows 10 to
        // 12 use the same indent.
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Expense line for box 011, in row 10.
        jTPtextpane10 = new JTextPane_raya();
        jTPtextpane10.setFormato(0,false,true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Cuotas satisfechas a sindicatos");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Expense line for box 012, in row 11. Its \n splits the caption into two lines.
        jTPtextpane11 = new JTextPane_raya();
        jTPtextpane11.setFormato(0,false,true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuotas satisfechas a colegios profesionales (si la colegiación es\n"+
            "obligatoria y con un máximo de 500 euros anuales)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Expense line for box 013, in row 12.
        jTPtextpane12 = new JTextPane_raya();
        jTPtextpane12.setFormato(0,false,true);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Gastos de defensa jurídica derivados directamente de litigios\n"+
            "con el empleador (máximo 300 euros anuales)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 014 (total expenses). It sits in column 9, like the other totals.
        jTFT014 = new javax.swing.JTextField("");
        jTFT014.setName("T014");
        jTFT014.setColumns(12);
        // The same string serves as tooltip, accessible name and accessible description, so screen
        // readers announce the box formula.
        jTFT014.setToolTipText("Total Gastos deducibles ([010] + [011] + [012] + [013]) ");
        jTFT014.getAccessibleContext().setAccessibleName("Total Gastos deducibles ([010] + [011] + [012] + [013]) ");	
        jTFT014.getAccessibleContext().setAccessibleDescription("Total Gastos deducibles ([010] + [011] + [012] + [013]) ");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Row 13, next to box label 014 at column 8 and caption jTPtextpane27, which spans columns
        // 0 to 7.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFT014, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for box 016, in row 15. It is created before the row 14 field T015. Add order
        // does not affect placement.
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0,false,true);
        jTPtextpane15.setName("textpane15");
            jTPtextpane15.setText("Reducción de rendimientos acogidos al régimen especial '33.ª Copa del América' (disp. adic. 7ª de la Ley 41/2007)");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        // Seven columns, because box 016 sits in column 7 and T016 spans columns 8 and 9.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 015 (net return), in row 14 beside label 015 and caption jTPtextpane28.
        jTFT015 = new javax.swing.JTextField("");
        jTFT015.setName("T015");
        jTFT015.setColumns(12);
        jTFT015.setToolTipText("Rendimiento neto ([009] - [014])");
        jTFT015.getAccessibleContext().setAccessibleName("Rendimiento neto ([009] - [014])");	
        jTFT015.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([009] - [014])");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        // Row 14 sits between the expense total in row 13 and the reduction in row 15.
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 5-pixel top inset, also given to label 015, keeps the label and field at the same
        // height within row 14.
        gridBagConstraints.insets.top = 5;
        caja.add(jTFT015, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 016. Unlike the other totals, it does not sit alone in column 9.
        jTFT016 = new javax.swing.JTextField("");
        jTFT016.setName("T016");
        jTFT016.setColumns(12);
        jTFT016.setToolTipText("Reducción de rendimientos acogidos al régimen especial '33.ª Copa del América' (disposición adicional séptima de la Ley 41/2007)");
        jTFT016.getAccessibleContext().setAccessibleName("Reducción de rendimientos acogidos al régimen especial '33.ª Copa del América' (disposición adicional séptima de la Ley 41/2007)");	
        jTFT016.getAccessibleContext().setAccessibleDescription("Reducción de rendimientos acogidos al régimen especial '33.ª Copa del América' (disposición adicional séptima de la Ley 41/2007)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // It spans columns 8 and 9 and is anchored WEST, so it starts at column 8. That puts it
        // where the box labels sit in other rows, with its own label 016 one column left, in
        // column 7.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFT016, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 001, in row 0, column 8, directly left of LV_T001 in column 9.
        jLBlabel18 = new javax.swing.JLabel("001");
        jLBlabel18.setName("label18");
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);

        // EAST anchoring pushes each box label against the field to its right.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The black LineBorder draws the box around the number.
        jLBlabel18.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 005, in row 2, column 8, left of LV_T005.
        jLBlabel19 = new javax.swing.JLabel("005");
        jLBlabel19.setName("label19");
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel19.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel19, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 006, in row 4, paired with LV_T006.
        jLBlabel20 = new javax.swing.JLabel("006");
        jLBlabel20.setName("label20");
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The label and LV_T006 both get a 15-pixel top inset, so they stay vertically aligned
        // within row 4.
        gridBagConstraints.insets.top = 15;
        jLBlabel20.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel20, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 007, in row 5, paired with LV_T007.
        jLBlabel21 = new javax.swing.JLabel("007");
        jLBlabel21.setName("label21");
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel21.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 008, in row 6.
        jLBlabel23 = new javax.swing.JLabel("008");
        jLBlabel23.setName("label23");
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 7 rather than 8, because LV_T008 spans columns 8 and 9 in this row.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel23.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 004, in row 2, column 5, left of LV_AIAR in columns 6 and 7.
        jLBlabel24 = new javax.swing.JLabel("004");
        jLBlabel24.setName("label24");
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Row 2 alternates labels and fields: 002 at column 1, AEVA at 2, 003 at 3, AIAC at 4, 004
        // at 5, AIAR at 6 and 7, 005 at 8, T005 at 9.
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
        jLBlabel24.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 003, in row 2, column 3, left of LV_AIAC.
        jLBlabel25 = new javax.swing.JLabel("003");
        jLBlabel25.setName("label25");
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel25.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 002, in row 2, column 1, left of LV_AEVA.
        jLBlabel26 = new javax.swing.JLabel("002");
        jLBlabel26.setName("label26");
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel26.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel26, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 010, in row 9, column 5, left of LV_AGSS.
        jLBlabel27 = new javax.swing.JLabel("010");
        jLBlabel27.setName("label27");
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        // A 30-pixel top inset, shared with LV_AGSS, makes room for the three-line caption in the
        // same row.
        gridBagConstraints.insets.top = 30;
        jLBlabel27.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 011, in row 10, paired with LV_AGCS.
        jLBlabel28 = new javax.swing.JLabel("011");
        jLBlabel28.setName("label28");
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel28.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 012, in row 11, paired with LV_AGCC.
        jLBlabel29 = new javax.swing.JLabel("012");
        jLBlabel29.setName("label29");
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        gridBagConstraints.insets.top = 15;
        jLBlabel29.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel29, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 013, in row 12, paired with LV_AGDJ. Both use a 15-pixel top inset.
        jLBlabel30 = new javax.swing.JLabel("013");
        jLBlabel30.setName("label30");
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        gridBagConstraints.insets.top = 15;
        jLBlabel30.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel30, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 014, in row 13, column 8, beside field T014.
        jLBlabel31 = new javax.swing.JLabel("014");
        jLBlabel31.setName("label31");
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel31.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel31, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 015, in row 14, column 8, beside field T015.
        jLBlabel32 = new javax.swing.JLabel("015");
        jLBlabel32.setName("label32");
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        jLBlabel32.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel32, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 016, in row 15.
        jLBlabel33 = new javax.swing.JLabel("016");
        jLBlabel33.setName("label33");
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 7 because T016 occupies columns 8 and 9 in this row.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel33.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel33, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 021, in row 21, the last row of caja.
        jLBlabel34 = new javax.swing.JLabel("021");
        jLBlabel34.setName("label34");
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A 20-pixel bottom inset, shared by the whole row, leaves space above caja's lower
        // border.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel34.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel34, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Caption for box 006, in row 4, between the footnote in row 3 and the protected-assets
        // line in row 5.
        jTPtextpane17 = new JTextPane_raya();
        jTPtextpane17.setFormato(0,false,true);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de \n"+
            "previsión social.Importes imputados al contribuyente");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        // Row 4. This fills the gap left when the row 5 caption was added earlier.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header for the third input of row 2, over LV_AIAR.
        jTPtextpane18 = new JTextPane_raya();
        jTPtextpane18.setFormato(0,false,false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Ing. a cuenta repercutidos");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // Columns 5 and 6: it starts above label 004 and extends over the first column of LV_AIAR.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 021 (reduced net return), the last input in the grid.
        jTFT021 = new javax.swing.JTextField("");
        jTFT021.setName("T021");
        jTFT021.setColumns(12);
        jTFT021.setToolTipText("Rendimiento neto reducido ( [015] - [016] - [017] - [018] - [019] - [020] )");
        jTFT021.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [015] - [016] - [017] - [018] - [019] - [020] )");
        jTFT021.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [015] - [016] - [017] - [018] - [019] - [020] )");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 9, row 21, the same column as the other single-width totals.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFT021, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 009, in row 7, paired with field T009.
        jLBlabel38 = new javax.swing.JLabel("009");
        jLBlabel38.setName("label38");
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel38.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel38, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 009 (total computable income), in row 7, column 9.
        jTFT009 = new javax.swing.JTextField("");
        jTFT009.setName("T009");
        jTFT009.setColumns(12);
        jTFT009.setToolTipText("Total ingresos íntegros computables ([001] + [005] + [006] + [007] - [008])");
        jTFT009.getAccessibleContext().setAccessibleName("Total ingresos íntegros computables ([001] + [005] + [006] + [007] - [008])");	
        jTFT009.getAccessibleContext().setAccessibleDescription("Total ingresos íntegros computables ([001] + [005] + [006] + [007] - [008])");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFT009, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Sub-line caption for box 017. Rows 17 to 20 list the reduction items under the heading
        // in row 16.
        jTPtextpane21 = new JTextPane_raya();
        jTPtextpane21.setFormato(0,false,true);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Cuantía aplicable con carácter general");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        // Width 7 leaves column 7 for the box label and columns 8 and 9 for the REDx field.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Sub-line caption for box 018, in row 18.
        jTPtextpane22 = new JTextPane_raya();
        jTPtextpane22.setFormato(0,false,true);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Incremento para trabajadores activos mayores de 65 años que continúen o prolonguen la actividad laboral");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Sub-line caption for box 019, in row 19. Its \n splits the text into two lines.
        jTPtextpane23 = new JTextPane_raya();
        jTPtextpane23.setFormato(0,false,true);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Incremento para contribuyentes desempleados que acepten un puesto de trabajo que exija el traslado \n"+
            "de su residencia a un nuevo municipio");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        // Adds 15 pixels of internal width padding to this caption.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Sub-line caption for box 020, in row 20.
        jTPtextpane24 = new JTextPane_raya();
        jTPtextpane24.setFormato(0,false,true);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Reducción adicional para trabajadores activos que sean personas con discapacidad");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL; 
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 017, in row 17, column 7, left of jTFREDT.
        jLBlabel39 = new javax.swing.JLabel("017");
        jLBlabel39.setName("label39");
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel39.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel39, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 018, in row 18, left of jTFREDPAL.
        jLBlabel40 = new javax.swing.JLabel("018");
        jLBlabel40.setName("label40");
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel40.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel40, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 019, in row 19, left of jTFREDMO.
        jLBlabel41 = new javax.swing.JLabel("019");
        jLBlabel41.setName("label41");
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 15-pixel top inset, shared with jTFREDMO, keeps the label and field level beside the
        // two-line caption.
        gridBagConstraints.insets.top = 15;
        jLBlabel41.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel41, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 020, in row 20, left of jTFREDDTA.
        jLBlabel42 = new javax.swing.JLabel("020");
        jLBlabel42.setName("label42");
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel42.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        caja.add(jLBlabel42, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 017. Its name is REDT rather than T017, unlike the T-numbered fields.
        jTFREDT = new javax.swing.JTextField("");
        jTFREDT.setName("REDT");
        jTFREDT.setColumns(12);
        jTFREDT.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): cuantía aplicable con carácter general");
        jTFREDT.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): cuantía aplicable con carácter general");
        jTFREDT.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): cuantía aplicable con carácter general");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // It spans columns 8 and 9 and is anchored WEST, lining up with T016 above it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFREDT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 018, in row 18.
        jTFREDPAL = new javax.swing.JTextField("");
        jTFREDPAL.setName("REDPAL");
        jTFREDPAL.setColumns(12);
        jTFREDPAL.setToolTipText("Reducción por rendimientos del trabajo (ART. 20):  trabajadores activos mayores de 65 años");
        jTFREDPAL.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20):  trabajadores activos mayores de 65 años");
        jTFREDPAL.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20):  trabajadores activos mayores de 65 años");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFREDPAL, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 019, in row 19.
        jTFREDMO = new javax.swing.JTextField("");
        jTFREDMO.setName("REDMO");
        jTFREDMO.setColumns(12);
        jTFREDMO.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): desempleados con traslado de residencia");
        jTFREDMO.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): desempleados con traslado de residencia");
        jTFREDMO.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): desempleados con traslado de residencia");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Matches the 15-pixel top inset of label 019.
        gridBagConstraints.insets.top = 15;
        caja.add(jTFREDMO, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Field for box 020, in row 20.
        jTFREDDTA = new javax.swing.JTextField("");
        jTFREDDTA.setName("REDDTA");
        jTFREDDTA.setColumns(12);
        jTFREDDTA.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): trabajadores activos con discapacidad");
        jTFREDDTA.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): trabajadores activos con discapacidad");
        jTFREDDTA.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): trabajadores activos con discapacidad");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFREDDTA, gridBagConstraints);

        // From here on the unqualified GridBagConstraints name is used, which works through the
        // import.
        gridBagConstraints = new GridBagConstraints();
        // The true argument goes to every AEAT_LV_irpf built on this page. The field is typed as
        // AEAT_LanzaVentana, so AEAT_LV_irpf must be a subtype of it.
        LV_T001 = new AEAT_LV_irpf(true);
        LV_T001.setName("T001");
        // All twelve popup fields request 12 columns, the same as the plain text fields, so the
        // value column keeps a uniform width.
        LV_T001.setColumns(12);
        LV_T001.setToolTipText("Retribuciones dinerarias. Ingresos íntegros");
        LV_T001.getAccessibleContext().setAccessibleName("Retribuciones dinerarias. Ingresos íntegros");	
        LV_T001.getAccessibleContext().setAccessibleDescription("Retribuciones dinerarias. Ingresos íntegros");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_T001, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // In row 2, under the Valoración header in column 2.
        LV_AEVA = new AEAT_LV_irpf(true);
        LV_AEVA.setName("AEVA");
        LV_AEVA.setColumns(12);
        LV_AEVA.setToolTipText("Retribuciones en especie. valoración");
        LV_AEVA.getAccessibleContext().setAccessibleName("Retribuciones en especie. valoración");	
        LV_AEVA.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. valoración");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 lies between label 002 (column 1) and label 003 (column 3).
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_AEVA, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // In row 2, column 4, under the header that spans columns 3 and 4.
        LV_AIAC = new AEAT_LV_irpf(true);
        LV_AIAC.setName("AIAC");
        LV_AIAC.setColumns(12);
        LV_AIAC.setToolTipText("Retribuciones en especie. Ingresos a cuenta");
        LV_AIAC.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta");	
        LV_AIAC.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_AIAC, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // In row 2, the last input before the row total.
        LV_AIAR = new AEAT_LV_irpf(true);
        LV_AIAR.setName("AIAR");
        LV_AIAR.setColumns(12);
        LV_AIAR.setToolTipText("Retribuciones en especie. Ingresos a cuenta repercutidos");
        LV_AIAR.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta repercutidos");	
        LV_AIAR.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta repercutidos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Columns 6 and 7. The field therefore ends just before label 005 in column 8.
        gridBagConstraints.gridwidth = 2;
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
        caja.add(LV_AIAR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The total of row 2, in column 9. Its tooltip gives the formula 002+003-004.
        LV_T005 = new AEAT_LV_irpf(true);
        LV_T005.setName("T005");
        LV_T005.setColumns(12);
        LV_T005.setToolTipText("Retribuciones en especie. Importe íntegro (002+003-004)");
        LV_T005.getAccessibleContext().setAccessibleName("Retribuciones en especie. Importe íntegro (002+003-004)");	
        LV_T005.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Importe íntegro (002+003-004)");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_T005, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Field for box 006, in row 4, column 9.
        LV_T006 = new AEAT_LV_irpf(true);
        LV_T006.setName("T006");
        LV_T006.setColumns(12);
        LV_T006.setToolTipText("Contribuciones empresariales a planes de pensiones y mutualidades de previsión social");
        LV_T006.getAccessibleContext().setAccessibleName("Contribuciones empresariales a planes de pensiones y mutualidades de previsión social");	
        LV_T006.getAccessibleContext().setAccessibleDescription("Contribuciones empresariales a planes de pensiones y mutualidades de previsión social");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Matches the 15-pixel top inset of label 006 in the same row.
        gridBagConstraints.insets.top = 15;
        caja.add(LV_T006, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Field for box 007, in row 5, column 9.
        LV_T007 = new AEAT_LV_irpf(true);
        LV_T007.setName("T007");
        LV_T007.setColumns(12);
        LV_T007.setToolTipText("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
        LV_T007.getAccessibleContext().setAccessibleName("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");	
        LV_T007.getAccessibleContext().setAccessibleDescription("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_T007, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Field for box 008, in row 6.
        LV_T008 = new AEAT_LV_irpf(true);
        LV_T008.setName("T008");
        LV_T008.setColumns(12);
        LV_T008.setToolTipText("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto). Importe");
        LV_T008.getAccessibleContext().setAccessibleName("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto). Importe");	
        LV_T008.getAccessibleContext().setAccessibleDescription("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto). Importe");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 8 and 9, to the right of label 008 in column 7.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(LV_T008, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Expense field for box 010, in row 9, columns 6 and 7.
        LV_AGSS = new AEAT_LV_irpf(true);
        LV_AGSS.setName("AGSS");
        LV_AGSS.setColumns(12);
        LV_AGSS.setToolTipText("Gastos deducibles: seguridad social, mutualidades generales de funcionarios");
        LV_AGSS.getAccessibleContext().setAccessibleName("Gastos deducibles: seguridad social, mutualidades generales de funcionarios");	
        LV_AGSS.getAccessibleContext().setAccessibleDescription("Gastos deducibles: seguridad social, mutualidades generales de funcionarios");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 30-pixel top inset, equal to label 010's, keeps the pair aligned.
        gridBagConstraints.insets.top = 30;
        caja.add(LV_AGSS, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Expense field for box 011, in row 10.
        LV_AGCS = new AEAT_LV_irpf(true);
        LV_AGCS.setName("AGCS");
        LV_AGCS.setColumns(12);
        LV_AGCS.setToolTipText("Gastos deducibles: cuotas satisfechas a sindicatos");
        LV_AGCS.getAccessibleContext().setAccessibleName("Gastos deducibles: cuotas satisfechas a sindicatos");	
        LV_AGCS.getAccessibleContext().setAccessibleDescription("Gastos deducibles: cuotas satisfechas a sindicatos");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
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
        caja.add(LV_AGCS, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Expense field for box 012, in row 11. Its 15-pixel inset matches label 012.
        LV_AGCC = new AEAT_LV_irpf(true);
        LV_AGCC.setName("AGCC");
        LV_AGCC.setColumns(12);
        LV_AGCC.setToolTipText("Gastos deducibles: cuotas satisfechas a colegios profesionales");
        LV_AGCC.getAccessibleContext().setAccessibleName("Gastos deducibles: cuotas satisfechas a colegios profesionales");	
        LV_AGCC.getAccessibleContext().setAccessibleDescription("Gastos deducibles: cuotas satisfechas a colegios profesionales");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(LV_AGCC, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Expense field for box 013, in row 12. Its 15-pixel inset matches label 013.
        LV_AGDJ = new AEAT_LV_irpf(true);
        LV_AGDJ.setName("AGDJ");
        LV_AGDJ.setColumns(12);
        LV_AGDJ.setToolTipText("Gastos deducibles: de defensa jurídica derivados de litigios con el empleador");
        LV_AGDJ.getAccessibleContext().setAccessibleName("Gastos deducibles: de defensa jurídica derivados de litigios con el empleador");	
        LV_AGDJ.getAccessibleContext().setAccessibleDescription("Gastos deducibles: de defensa jurídica derivados de litigios con el empleador");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(LV_AGDJ, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // The second constructor argument is 2, and exactly parts 0 and 1 are filled below.
        jTPtextpane26 = new AEAT_JTextPane("textpane26",2);
        
        // Part 0 holds the line title. Its formato gets 3 as the second argument, while the
        // formula part gets 0.
        jTPtextpane26.setText(0,"Total ingresos íntegros computables");
        jTPtextpane26.setFormato(0,3,false,false);
        // Part 1 holds the formula of box 009, the same text as the tooltip of jTFT009.
        jTPtextpane26.setText(1,"( [001] + [005] + [006] + [007] - [008] )");
        jTPtextpane26.setFormato(1,0,false,true);
        
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Eight columns, with box 009 in column 8 and T009 in column 9 of row 7.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane26, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // Caption for box 014, in row 13. The formula adds boxes 010 to 013.
        jTPtextpane27 = new AEAT_JTextPane("textpane27",2);
        
        jTPtextpane27.setText(0,"Total gastos deducibles");
        jTPtextpane27.setFormato(0,3,false,false);
        jTPtextpane27.setText(1,"( [010] + [011] + [012] + [013] )");
        jTPtextpane27.setFormato(1,0,false,true);
        
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // Caption for box 015, in row 14. The formula subtracts 014 from 009.
        jTPtextpane28 = new AEAT_JTextPane("textpane28",2);
        
        jTPtextpane28.setText(0,"Rendimiento neto");
        jTPtextpane28.setFormato(0,3,false,false);
        jTPtextpane28.setText(1,"( [009] - [014] )");
        jTPtextpane28.setFormato(1,0,false,true);
        
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // Caption for box 021, in row 21. The formula subtracts boxes 016 to 020 from 015.
        jTPtextpane29 = new AEAT_JTextPane("textpane29",2);
        
        jTPtextpane29.setText(0,"Rendimiento neto reducido");
        jTPtextpane29.setFormato(0,3,false,false);
        jTPtextpane29.setText(1,"( [015] - [016] - [017] - [018] - [019] - [020] )"); 
        jTPtextpane29.setFormato(1,0,false,true);
        
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false); 
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A 20-pixel bottom inset, the same as label 021 and field T021, so the whole last row is
        // padded alike.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTPtextpane29, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // Heading for the reduction lines in rows 17 to 20. Part 1 holds a legal reference rather
        // than a box formula.
        jTPtextpane30 = new AEAT_JTextPane("textpane30",2);
        
        jTPtextpane30.setText(0,"Reducción por obtención de rendimientos del trabajo");        
        jTPtextpane30.setFormato(0,3,false,false);
        jTPtextpane30.setText(1,"(artículo 20 de la Ley del Impuesto):");   
        // The last formato argument is false here, while the formula parts of textpane26 to 29 use
        // true.
        jTPtextpane30.setFormato(1,0,false,false);
        
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false); 
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Ten columns (0 to 9), the full width of caja's grid, because this heading has no box or
        // field.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridx = 0;
        // Row 16 lies between the box 016 line in row 15 and the sub-lines in rows 17 to 20.
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints);
    }

    /** estructura para la carga y recuperacion ordenada de los componentes contenidos en este panel
     * @return boolean Indica si se ha completado la operacion con exito o se ha producido algun error.
    */
    public boolean cargar() {
        // The load itself is done by m_lComponentes. Its success flag is kept and returned.
        boolean cargar = m_lComponentes.cargar();
        // Runs after the load so that tieneDatos reflects the freshly loaded values. The returned
        // boolean is discarded here.
        this.tieneContenido();
        // Returns the load result, not the content flag. A failed load can still leave tieneDatos
        // true.
        return cargar;
    }
    
    /**
     * Empty: this panel moves focus to no component.
     */
    public void setInitialFocus(){
    }
    
    /**
     * Empty: this panel resets no component.
     */
    public void restaurarValoresIniciales() {
    }
    
    /**
     * Passes the root value of m_lComponentes through unchanged.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }
    
    /**
     * Reports the error state held by m_lComponentes. This class sets no error of its own.
     */
    public boolean getError() {
        return m_lComponentes.getError();
    }
    
    /**
     * Both stores the result and returns it. The flag is overwritten on every call, so it can
     * change from true to false.
     */
    public boolean tieneContenido() {
        // tieneDatos is not declared here, so it comes from the superclass chain.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
