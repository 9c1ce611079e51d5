/*
 * Builds and loads the Swing page for the Andalusian regional deductions of Anexo B. Boxes 800 to
 * 811 each sit beside one amount field, and box 717 sits beside a total field. The constructor
 * calls initComponents to place a title and a bordered box named "caja" on a GridBagLayout. It
 * then attaches one help topic to the input fields and registers the panel with the document,
 * listener and component-list helpers. cargar later picks the active declaration's engine, sets a
 * state code on most deduction fields and hands the load to the shared component list, which also
 * answers getError and tieneContenido.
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
import com.selbezo.irpf2009.Irpf2009;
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
 * Page panel whose amount fields are named A1 to A12 (no LV_A8; box 807 uses the field named A8)
 * plus NIFAND, CCCAND1, CCCAND2 and T717A. cargar passes most of the A-names as keys to the
 * engine's establecerEstado. As an AEATcontenedores, the panel hands itself to m_lComponentes, and
 * loading, error reporting and the content check are forwarded to that list.
 */
public class JPanel_AnB_Andalucia extends JPanelRenta implements
		AEATcontenedores {

   
	static final long serialVersionUID = 0L;

    /**
     * Component list created at field initialisation, so it already exists when the constructor
     * body runs. The constructor binds it to this panel with contenedor(this) only as its last
     * step, after every component has been added. cargar, getError and tieneContenido all forward
     * to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Title bar that spans the whole first page row, above caja.
     */
    private JTituloPag jPTituloPag;
    
    /**
     * Inner panel with its own GridBagLayout and a titled border. Every form row (caja rows 0 to
     * 13, columns 0 to 7) is added to this panel, not to the page, so its grid coordinates are
     * independent of the page's three rows.
     */
    private JPanel caja;    
    /**
     * Blank, non-focusable label at page row 100. Its weighty of 1.0 soaks up spare vertical space
     * so the title and caja stay at the top.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only text panes holding each row's description and the small captions beside the NIF
     * and contribution-code fields. None of them is editable or takes focus.
     */
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;
    private JTextPane_raya jTPtextpane9;
    private JTextPane_raya jTPtextpane10;
    private JTextPane_raya jTPtextpane11;
    /**
     * Box label 943, placed directly left of the landlord NIF field on caja row 3.
     */
    private JLabel jLBlabel0;
    /**
     * Free-text field for the landlord's NIF on the rental row. At 7 columns it is narrower than
     * the amount and code fields, which use 12.
     */
    private JTextField jTFNIFAND;
    private JTextPane_raya jTPtextpane13;
    private JLabel jLBlabel1;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    /**
     * Amount field beside box 807 on row 7. Unlike the other amount fields it is a plain
     * JTextField rather than an AEAT_LV_irpf.
     */
    private JTextField jTFA8;
    /**
     * Total field beside box 717 on row 13. Its tooltip calls it the sum of boxes 800 to 811, but
     * nothing in this class writes a value into it.
     */
    private JTextField jTFT717A;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;   
    private JTextPane_raya jTPtextpane15;
    private JTextPane_raya jTPtextpane16;
    private JTextPane_raya jTPtextpane17;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JTextPane_raya jTPtextpane19;
    private JTextPane_raya jTPtextpane20;
    private JTextPane_raya jTPtextpane21;
    private JLabel jLBlabel15;
    /**
     * Contribution account code field on row 11 (assistance to people with disability), next to
     * box label 940.
     */
    private JTextField jTFCCCAND1;
    private JTextPane_raya jTPtextpane22;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JTextPane_raya jTPtextpane23;
    private JTextPane_raya jTPtextpane24;
    private JLabel jLBlabel18;
    /**
     * Contribution account code field on row 12 (domestic help), next to box label 941.
     */
    private JTextField jTFCCCAND2;
    private JTextPane_raya jTPtextpane25;
    /**
     * Two-segment caption for the total row. Segment 0 holds the heading and segment 1 the
     * bracketed formula, each with its own format call.
     */
    private AEAT_JTextPane jTPtextpane26;
    
     /**
      * Amount fields for boxes 800 to 806. They are built as AEAT_LV_irpf(true) and held through
      * the AEAT_LanzaVentana type. Field An sits on caja row n-1 beside box 799+n; for example, A4
      * is on row 3 beside box 803.
      */
     private AEAT_LanzaVentana LV_A1;
     private AEAT_LanzaVentana LV_A2;
     private AEAT_LanzaVentana LV_A3;
     private AEAT_LanzaVentana LV_A4;
     private AEAT_LanzaVentana LV_A5;
     private AEAT_LanzaVentana LV_A6;
     private AEAT_LanzaVentana LV_A7;
     /**
      * There is no LV_A8 because box 807 on row 7 uses jTFA8. A9 to A12 therefore sit beside boxes
      * 808 to 811 on rows 8, 10, 11 and 12. Row 9 is a heading with no field.
      */
     private AEAT_LanzaVentana LV_A9;
     private AEAT_LanzaVentana LV_A10;
     private AEAT_LanzaVentana LV_A11;
     private AEAT_LanzaVentana LV_A12;
   
    /** Constructor de la clase */
    public JPanel_AnB_Andalucia() {
    	
        // Must run first, because every field used in the help block below is null until
        // initComponents creates it. Had it not run, the first putClientProperty would throw a
        // NullPointerException that the catch would log, and all later help assignments would be
        // skipped.
        initComponents();
        // Sets the panel's size in pixels after layout setup. A parent container's layout manager
        // may still resize the panel; inside it, GridBagLayout positions the children from their
        // constraints.
        setSize(783, 420); // ANCHO, ALTO
        // Any RuntimeException from the lookups below is logged rather than propagated.
        // Construction, and the registration calls after this block, still go ahead.
        try {
        	// Every input field receives the same "HELPTOPIC" client property, read from the help
        	// resource under the single key "andalucia". The whole page therefore carries one
        	// topic.
        	LV_A1.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A2.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A3.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A4.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A5.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A6.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A7.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	// jTFA8 is included even though it is a plain JTextField; putClientProperty comes from
        	// JComponent, so it works on any of these field types.
        	jTFA8.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A9.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A10.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A11.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	LV_A12.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	jTFNIFAND.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	jTFCCCAND1.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	jTFCCCAND2.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
        	jTFT717A.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
            // Runs only after all the properties above are set, and only if none of the lookups
            // threw. Because the catch covers the whole block, a failure partway leaves the
            // earlier fields with a topic, the later ones without, and initHelp not called.
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException rte) {
            // Logged at fatal level and not rethrown, so the panel is still constructed and usable
            // without help.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",rte);
        }

        // The panel is registered with the document and listener helpers only after initComponents
        // has added every component, so both calls receive the complete component tree.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Binding the component list is the last construction step. cargar, getError and
        // tieneContenido forward to this list.
        m_lComponentes.contenedor(this);
    }

    /**
     * Repeats the constructor's help assignments with the same fields and key. It re-reads
     * Aplicacion.m_resourceAyuda at call time, so whatever resource is set there when this runs is
     * what the fields get. Errors are handled as in the constructor: logged at fatal level, not
     * rethrown, and any later fields are left as they were.
     */
    public void establecerAyuda(){
    	   try {
           	LV_A1.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A2.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A3.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A4.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A5.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A6.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A7.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	jTFA8.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A9.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A10.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A11.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	LV_A12.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	jTFNIFAND.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	jTFCCCAND1.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	jTFCCCAND2.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
           	jTFT717A.putClientProperty("HELPTOPIC", (Aplicacion.m_resourceAyuda.getString("andalucia")));
               AEAT_Herramientas.initHelp(this);
           } catch (RuntimeException rte) {
               AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",rte);
           }
   }
  
    /**
     * Translation here only refreshes the help topics. Captions, tooltips, accessible texts and
     * the border title set in initComponents are literal strings and are not touched.
     */
    public void traducirPanel() {
    	establecerAyuda();
    }
    
    /** Inicializa los componentes de la pantalla */
    public void initComponents() {
        // The component name joins the visible title and the class name with an '@'.
        this.setName("Comunidad Autónoma de Andalucía@JPanel_AnB_Andalucia");
        // These client properties are stored as String values ("8", "14", "false", "true", "19",
        // "27"), so any code that reads them gets strings, not numbers or booleans.
        this.putClientProperty("tamx", "8");
        this.putClientProperty("tamy", "14");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "19");
        this.putClientProperty("indText", "27");
        // Page-level grid with three used rows: the title at gridy 0, caja at gridy 1 and the
        // filler label at gridy 100.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        // Each component gets a new GridBagConstraints, so every block starts from the library
        // defaults and cannot inherit an inset or padding from the one before. GridBagLayout
        // copies the constraints when add is called.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER width, weightx 1.0 and horizontal fill together make the title stretch across
        // the full page width as the window widens.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // 5-pixel top and bottom and 25-pixel side margins. caja uses the same 25-pixel sides, so
        // the edges of the title and the box line up.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;       
        add(jPTituloPag, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Inner box that receives every form component below. Its rows and columns are counted in
        // its own grid, separate from the page grid.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de Andalucía"));
        caja.setName("caja");       
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // caja sits in page row 1 under the title and sets no gridwidth, so it takes one column.
        // That column is the only one on the page, and weightx 1.0 with horizontal fill lets caja
        // span the full width.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;        
        this.add(caja, gridBagConstraints);
      
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Filler label holding a single space, so it has a small non-zero preferred height.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");

        // Made non-focusable in every way so keyboard traversal never stops on the filler.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // gridy 100 only needs to be greater than caja's row. Rows 2 to 99 hold no components and
        // take no height.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // As the only page component with a non-zero weighty, it receives all extra vertical
        // space. Without it, GridBagLayout would centre the title and caja vertically when the
        // panel is taller than their content.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // 10-pixel gap between the bottom of caja and the stretching filler.
        gridBagConstraints.insets.top = 10;       
        this.add(jLBlabelAncla, gridBagConstraints);               
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 0 description. Each deduction row follows the same pattern: a read-only,
        // transparent, non-focusable JTextPane_raya from column 0, a bordered box number in column
        // 6 and an amount field in column 7.
        jTPtextpane4 = new JTextPane_raya();
        // Row descriptions and "Importe" captions use format (0, false, true). textpane16,
        // textpane17, textpane21 and textpane24 use (0, false, false) instead.
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");

        jTPtextpane4.setText("Para los beneficiarios de las ayudas familiares");
        // Not editable and not focusable, so the text is display-only and focus traversal goes
        // straight from one input field to the next.
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        // Non-opaque so caja's background shows through behind the text.
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Width 6 covers columns 0 to 5, leaving column 6 for the box number and column 7 for the
        // amount field.
        gridBagConstraints.gridwidth = 6;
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
        // Row 0 pairs this description with box label 800 and field LV_A1.
        caja.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");

        // Row 1 description, paired with box 801 and LV_A2.
        jTPtextpane5.setText("Para los beneficiarios de las ayudas a viviendas protegidas");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");

        // Row 2 description, paired with box 802 and LV_A3.
        jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida y por las personas jóvenes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane6, gridBagConstraints);       
       
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPane_raya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");

        // Row 3 is split. This description takes only columns 0 to 1, so the landlord NIF caption,
        // box 943, the NIF field and an "Importe" caption fit into columns 2 to 5 before box 803
        // and LV_A4.
        jTPtextpane7.setText("Por cantidades invertidas en el alquiler de vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Adds 30 pixels to this description's minimum width to make up for spanning only two
        // columns instead of six.
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints);          
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8");

        // Row 4 description, paired with box 804 and LV_A5.
        jTPtextpane8.setText("Para el fomento del autoempleo de los jóvenes emprendedores");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9");

        // Row 5 description, paired with box 805 and LV_A6.
        jTPtextpane9.setText("Para el fomento del autoempleo de las mujeres emprendedoras");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane9, gridBagConstraints);      
          
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPane_raya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10");

        // Row 6 description, paired with box 806 and LV_A7.
        jTPtextpane10.setText("Por adopción de hijos en el ámbito internacional");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane10, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new JTextPane_raya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11");

        // Row 7 description, paired with box 807 and the plain field jTFA8.
        jTPtextpane11.setText("Para contribuyentes con discapacidad");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane11, gridBagConstraints);       
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box label 943 for the NIF field. Column 3 also holds boxes 940 and 941 on rows 11 and
        // 12, so the three code-box labels share one column.
        jLBlabel0 = new javax.swing.JLabel("943");
        jLBlabel0.setName("label0");

        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST anchor with fill NONE keeps each box label at its natural size and pushes it right,
        // against the field that follows it. Every numbered label on the page uses this pairing.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        // A black line border marks the text as a box number. Every numbered label in caja gets
        // the same border.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // NIF field in column 4 of row 3, starting empty.
        jTFNIFAND = new javax.swing.JTextField("");
        jTFNIFAND.setName("NIFAND");

        jTFNIFAND.setColumns(7);
        // Tooltip, accessible name and accessible description carry identical text. Every input
        // field on the page follows this pattern, so hover text and screen-reader text always
        // match.
        jTFNIFAND.setToolTipText("(1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deduciones");
        jTFNIFAND.getAccessibleContext().setAccessibleName("(1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deduciones");
        jTFNIFAND.getAccessibleContext().setAccessibleDescription("(1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deduciones");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Horizontal fill lets the NIF field widen to the width of column 4. That width is also
        // set by the 12-column code fields on rows 11 and 12, which use fill NONE.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFAND, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");

        // "Importe de la deducción" caption in column 5 of row 3. The same text reappears in
        // column 5 on rows 11 and 12 as textpane22 and textpane25.
        jTPtextpane13.setText("Importe de la deducción");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        // Only this caption gets a 20-pixel ipadx. Because the three captions share column 5, the
        // widest one sets the column width for all of them.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 803 in column 6 of row 3, beside LV_A4.
        jLBlabel1 = new javax.swing.JLabel("803");
        jLBlabel1.setName("label1");

        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 6 holds every box number from 800 to 811 and also 717, one per row.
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
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints);
                        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 800 on row 0. The box labels are created out of row order (803 before 800, for
        // example), but GridBagLayout positions components only by gridx and gridy, so the order
        // of creation does not move them.
        jLBlabel4 = new javax.swing.JLabel("800");
        jLBlabel4.setName("label4");

        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 801 on row 1, beside LV_A2.
        jLBlabel5 = new javax.swing.JLabel("801");
        jLBlabel5.setName("label5");

        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 802 on row 2, beside LV_A3.
        jLBlabel6 = new javax.swing.JLabel("802");
        jLBlabel6.setName("label6");

        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints);
                
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 807, in column 7 of row 7.
        jTFA8 = new javax.swing.JTextField("");
        jTFA8.setName("A8");

        jTFA8.setColumns(12);
        jTFA8.setToolTipText("Andalucia: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleName("Andalucia: deducción para contribuyentes con discapacidad");
        jTFA8.getAccessibleContext().setAccessibleDescription("Andalucia: deducción para contribuyentes con discapacidad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // WEST anchor with fill NONE. The LV_A fields use a CENTER anchor, so where column 7 is
        // wider than a field, this one sits at the left edge while they are centred.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFA8, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Total field for box 717 in column 7 of row 13, below the last deduction row.
        jTFT717A = new javax.swing.JTextField("");
        jTFT717A.setName("T717A");

        jTFT717A.setColumns(12);
        // The texts describe the field as the sum of boxes 800 to 811. Any such total is produced
        // outside this class; nothing here adds the fields.
        jTFT717A.setToolTipText("Andalucia: suma [800] a [811] ");
        jTFT717A.getAccessibleContext().setAccessibleName("Andalucia: suma [800] a [811] ");
        jTFT717A.getAccessibleContext().setAccessibleDescription("Andalucia: suma [800] a [811] ");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // 20-pixel top inset separates the total row from the deductions. Label 717 and textpane26
        // use the same inset, so all three components on row 13 line up; changing only one would
        // shift it against the others.
        gridBagConstraints.insets.top = 20;
        caja.add(jTFT717A, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 717 in column 6 of row 13, beside the total field.
        jLBlabel7 = new javax.swing.JLabel("717");
        jLBlabel7.setName("label7");

        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        gridBagConstraints.insets.top = 20;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints);
                
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 807 on row 7, beside jTFA8.
        jLBlabel8 = new javax.swing.JLabel("807");
        jLBlabel8.setName("label8");

        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 806 on row 6, beside LV_A7.
        jLBlabel9 = new javax.swing.JLabel("806");
        jLBlabel9.setName("label9");

        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints);
               
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 805 on row 5, beside LV_A6.
        jLBlabel10 = new javax.swing.JLabel("805");
        jLBlabel10.setName("label10");

        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints);
        
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 804 on row 4, beside LV_A5.
        jLBlabel11 = new javax.swing.JLabel("804");
        jLBlabel11.setName("label11");

        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 8 description, paired with box 808 and LV_A9.
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, true);
        jTPtextpane15.setName("textpane15");

        jTPtextpane15.setText("Para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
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
        caja.add(jTPtextpane15, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane16 = new JTextPane_raya();
        // Row 9 heading for the disability-assistance group. It has no box number or field of its
        // own; rows 10 and 11 below carry that group's boxes 809 and 810.
        jTPtextpane16.setFormato(0, false, false);
        jTPtextpane16.setName("textpane16");

        jTPtextpane16.setText("Por asistencia a personas con discapacidad");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Width 8 spans columns 0 to 7, the whole caja row, since nothing else shares row 9.
        gridBagConstraints.gridwidth = 8;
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
        caja.add(jTPtextpane16, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane17 = new JTextPane_raya();
        jTPtextpane17.setFormato(0, false, false);
        jTPtextpane17.setName("textpane17");

        // Caption for the landlord NIF, in column 2 of row 3 just left of box 943.
        jTPtextpane17.setText("NIF del arrendador:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        // 5-pixel ipadx. The two contribution-code captions on rows 11 and 12 use the same amount.
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 808 on row 8, beside LV_A9.
        jLBlabel13 = new javax.swing.JLabel("808");
        jLBlabel13.setName("label13");

        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints);
              
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 809 on row 10, beside LV_A10.
        jLBlabel14 = new javax.swing.JLabel("809");
        jLBlabel14.setName("label14");

        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane19 = new JTextPane_raya();
        jTPtextpane19.setFormato(0, false, true);
        jTPtextpane19.setName("textpane19");

        // Row 10 description, the general case under the row 9 heading.
        jTPtextpane19.setText("Deducción aplicable con carácter general");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset indents this line under the row 9 heading. Row 11's description
        // shares the indent; row 12's does not.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane20 = new JTextPane_raya();
        jTPtextpane20.setFormato(0, false, true);
        jTPtextpane20.setName("textpane20");

        // Row 11 description. It spans only column 0, so the contribution-code caption can use
        // columns 1 and 2 on the same row.
        jTPtextpane20.setText("Si precisan ayuda de terceras personas");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        // A 60-pixel ipadx widens this one-column description; as the widest content, it also sets
        // the width of column 0 for every row.
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane21 = new JTextPane_raya();
        jTPtextpane21.setFormato(0, false, false);
        jTPtextpane21.setName("textpane21");

        // Contribution account code caption for row 11, in columns 1 to 2.
        jTPtextpane21.setText("Código Cuenta de Cotización:");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Spans columns 1 and 2 with fill NONE, so the caption keeps its natural width. On row 3,
        // column 2 alone holds the NIF caption.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints);        
               
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 940 for the row 11 code field, in the same column 3 as box 943.
        jLBlabel15 = new javax.swing.JLabel("940");
        jLBlabel15.setName("label15");

        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Code field in column 4 of row 11, directly under the NIF field.
        jTFCCCAND1 = new javax.swing.JTextField("");
        jTFCCCAND1.setName("CCCAND1");

        jTFCCCAND1.setColumns(12);
        jTFCCCAND1.setToolTipText("Andalucia: por asistencia a personas con discapacidad código cuenta cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleName("Andalucia: por asistencia a personas con discapacidad código cuenta cotización");
        jTFCCCAND1.getAccessibleContext().setAccessibleDescription("Andalucia: por asistencia a personas con discapacidad código cuenta cotización");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCCCAND1, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane22 = new JTextPane_raya();
        jTPtextpane22.setFormato(0, false, true);
        jTPtextpane22.setName("textpane22");

        // Row 11 "Importe" caption in column 5, before box 810.
        jTPtextpane22.setText("Importe de la deducción");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
        caja.add(jTPtextpane22, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 810 on row 11, beside LV_A11.
        jLBlabel16 = new javax.swing.JLabel("810");
        jLBlabel16.setName("label16");

        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, gridBagConstraints);
                    
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 811 on row 12, beside LV_A12.
        jLBlabel17 = new javax.swing.JLabel("811");
        jLBlabel17.setName("label17");

        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, gridBagConstraints);
               
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane23 = new JTextPane_raya();
        jTPtextpane23.setFormato(0, false, true);
        jTPtextpane23.setName("textpane23");

        // Row 12 description in column 0 only, with no left inset, so it is not indented under the
        // row 9 heading.
        jTPtextpane23.setText("Por ayuda doméstica");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane24 = new JTextPane_raya();
        jTPtextpane24.setFormato(0, false, false);
        jTPtextpane24.setName("textpane24");

        // Contribution account code caption for row 12, laid out like the one on row 11.
        jTPtextpane24.setText("Código Cuenta de Cotización:");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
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
        caja.add(jTPtextpane24, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Box 941 for the row 12 code field.
        jLBlabel18 = new javax.swing.JLabel("941");
        jLBlabel18.setName("label18");

        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Code field in column 4 of row 12, with the same 12 columns and fill NONE as the row 11
        // code field.
        jTFCCCAND2 = new javax.swing.JTextField("");
        jTFCCCAND2.setName("CCCAND2");

        jTFCCCAND2.setColumns(12);
        jTFCCCAND2.setToolTipText("Andalucia: deducción por ayuda domestica código cuenta de cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleName("Andalucia: deducción por ayuda domestica código cuenta de cotización");
        jTFCCCAND2.getAccessibleContext().setAccessibleDescription("Andalucia: deducción por ayuda domestica código cuenta de cotización");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
        caja.add(jTFCCCAND2, gridBagConstraints);
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane25 = new JTextPane_raya();
        jTPtextpane25.setFormato(0, false, true);
        jTPtextpane25.setName("textpane25");

        // Row 12 "Importe" caption in column 5, before box 811.
        jTPtextpane25.setText("Importe de la deducción");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
        caja.add(jTPtextpane25, gridBagConstraints);     
   
             
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Captioned pane created with 2 segments. Segments 0 and 1 are the ones filled below.
        jTPtextpane26 = new AEAT_JTextPane("textpane26",2);
              
        // Segment 0 takes the heading, and the format call right after it applies to segment 0.
        // Segment 1 is then filled and formatted the same way.
        jTPtextpane26.setText(0,"Total deducciones autonómicas");
        jTPtextpane26.setFormato(0, 3, false,false);
        jTPtextpane26.setText(1,"(suma de las casillas [800] a [811] )");
        jTPtextpane26.setFormato(1, 0, false, true);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans columns 0 to 5 of row 13, leaving column 6 for box 717 and column 7 for the total
        // field.
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        caja.add(jTPtextpane26, gridBagConstraints);
        

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 800, in column 7 of row 0.
        LV_A1 = new AEAT_LV_irpf(true);
        LV_A1.setName("A1");
                
        // Twelve columns, the same as every other amount field, so column 7 keeps one width.
        LV_A1.setColumns(12);
        LV_A1.setToolTipText("Andalucia: deducción para los beneficiarios de determinadas ayudas familiares");
        LV_A1.getAccessibleContext().setAccessibleName("Andalucia: deducción para los beneficiarios de determinadas ayudas familiares");
        LV_A1.getAccessibleContext().setAccessibleDescription("Andalucia: deducción para los beneficiarios de determinadas ayudas familiares");
        // CENTER anchor with fill NONE centres each LV_A field in column 7.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A1, gridBagConstraints);
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 801 on row 1.
        LV_A2 = new AEAT_LV_irpf(true);
        LV_A2.setName("A2");
                
        LV_A2.setColumns(12);
        LV_A2.setToolTipText("Andalucia: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        LV_A2.getAccessibleContext().setAccessibleName("Andalucia: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        LV_A2.getAccessibleContext().setAccessibleDescription("Andalucia: deducción para los beneficiarios de determinadas ayudas a viviendas protegidas");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A2, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 802 on row 2.
        LV_A3 = new AEAT_LV_irpf(true);
        LV_A3.setName("A3");
                
        LV_A3.setColumns(12);
        LV_A3.setToolTipText("Andalucia: deducción por inversión en vivienda habitual protegida y por jovenes");
        LV_A3.getAccessibleContext().setAccessibleName("Andalucia: deducción por inversión en vivienda habitual protegida y por jovenes");
        LV_A3.getAccessibleContext().setAccessibleDescription("Andalucia: deducción por inversión en vivienda habitual protegida y por jovenes");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A3, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 803 on row 3, the same row as the landlord NIF field.
        LV_A4 = new AEAT_LV_irpf(true);
        LV_A4.setName("A4");
                
        LV_A4.setColumns(12);
        LV_A4.setToolTipText("Andalucia: deducción por alquiler de la vivienda habitual por jovenes");
        LV_A4.getAccessibleContext().setAccessibleName("Andalucia: deducción por alquiler de la vivienda habitual por jovenes");
        LV_A4.getAccessibleContext().setAccessibleDescription("Andalucia: deducción por alquiler de la vivienda habitual por jovenes");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A4, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 804 on row 4. cargar treats A5 and A6 differently from the other
        // fields for child declarations.
        LV_A5 = new AEAT_LV_irpf(true);
        LV_A5.setName("A5");
                
        LV_A5.setColumns(12);
        LV_A5.setToolTipText("Andalucia: deducción para el fomento del autoempleo de los jóvenes emprendedores");
        LV_A5.getAccessibleContext().setAccessibleName("Andalucia: deducción para el fomento del autoempleo de los jóvenes emprendedores");
        LV_A5.getAccessibleContext().setAccessibleDescription("Andalucia: deducción para el fomento del autoempleo de los jóvenes emprendedores");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A5, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 805 on row 5.
        LV_A6 = new AEAT_LV_irpf(true);
        LV_A6.setName("A6");
                
        LV_A6.setColumns(12);
        LV_A6.setToolTipText("Andalucia: deducción para el fomento del autoempleo de las mujeres emprendedoras");
        LV_A6.getAccessibleContext().setAccessibleName("Andalucia: deducción para el fomento del autoempleo de las mujeres emprendedoras");
        LV_A6.getAccessibleContext().setAccessibleDescription("Andalucia: deducción para el fomento del autoempleo de las mujeres emprendedoras");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A6, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 806 on row 6.
        LV_A7 = new AEAT_LV_irpf(true);
        LV_A7.setName("A7");
                
        LV_A7.setColumns(12);
        LV_A7.setToolTipText("Andalucia: deducción por adopción de hijos en el ámbito internacional");
        LV_A7.getAccessibleContext().setAccessibleName("Andalucia: deducción por adopción de hijos en el ámbito internacional");
        LV_A7.getAccessibleContext().setAccessibleDescription("Andalucia: deducción por adopción de hijos en el ámbito internacional");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A7, gridBagConstraints);
             
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 808 on row 8, because row 7 holds jTFA8.
        LV_A9 = new AEAT_LV_irpf(true);
        LV_A9.setName("A9");
                
        LV_A9.setColumns(12);
        LV_A9.setToolTipText("Andalucia; deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        LV_A9.getAccessibleContext().setAccessibleName("Andalucia; deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        LV_A9.getAccessibleContext().setAccessibleDescription("Andalucia; deducción para padre o madre de familia monoparental y, en su caso, con ascendientes mayores de 75 años");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A9, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 809 on row 10. cargar never sets a state for A10.
        LV_A10 = new AEAT_LV_irpf(true);
        LV_A10.setName("A10");
                
        LV_A10.setColumns(12);
        LV_A10.setToolTipText("Andalucia: deducción con carácter general  por asistencia a personas con discapacidad");
        LV_A10.getAccessibleContext().setAccessibleName("Andalucia: deducción con carácter general  por asistencia a personas con discapacidad");
        LV_A10.getAccessibleContext().setAccessibleDescription("Andalucia: deducción con carácter general  por asistencia a personas con discapacidad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A10, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 810 on row 11. Its state in cargar can depend on the other spouse's
        // A11 value.
        LV_A11 = new AEAT_LV_irpf(true);
        LV_A11.setName("A11");
                
        LV_A11.setColumns(12);
        LV_A11.setToolTipText("Andalucia:  deducción por asistencia a personas con discapacidad ");
        LV_A11.getAccessibleContext().setAccessibleName("Andalucia:  deducción por asistencia a personas con discapacidad ");
        LV_A11.getAccessibleContext().setAccessibleDescription("Andalucia:  deducción por asistencia a personas con discapacidad ");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A11, gridBagConstraints);
              
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Amount field for box 811 on row 12. Its state in cargar can depend on the other spouse's
        // A12 value.
        LV_A12 = new AEAT_LV_irpf(true);
        LV_A12.setName("A12");
                
        LV_A12.setColumns(12);
        LV_A12.setToolTipText("Anadalucia: deducción por ayuda domestica");
        LV_A12.getAccessibleContext().setAccessibleName("Anadalucia: deducción por ayuda domestica");
        LV_A12.getAccessibleContext().setAccessibleDescription("Anadalucia: deducción por ayuda domestica");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(LV_A12, gridBagConstraints);
        
    } // FIN initComponents
		
	/**
	 * Sets engine states, then loads. It finds the active declaration, optionally reads the other
	 * spouse's A11 and A12, and sets a state code on A1 to A7, A9, A11 and A12. It then lets
	 * m_lComponentes load the fields and refreshes tieneDatos. The return value is whatever the
	 * component list's cargar returns.
	 */
	public boolean cargar() {
        int contador  = 1;
        IMotor motor;
        // Starts as null. If cualDeclaracion throws, this null is what is passed to irDeclaracion2
        // and compared against the Declarantes values below.
        Declarantes tipoDecla = null;  
        try {
        	tipoDecla = FuncionesRenta.cualDeclaracion();  
        } catch (Exception e) {
        	// The error is logged, not rethrown, so loading goes on.
        	AEAT_logger.getLogger().fatal(e);
        }
        
        // Engine for the current declaration. The spouse branch below switches away from it and
        // back again.
        motor = FuncionesRenta.irDeclaracion2(tipoDecla);        
        double A11;
        double A12;
        // Both default to 0. Without the spouse branch, the non-child path below therefore sets
        // state 255 on A11 and A12.
        A11= 0;
        A12=0;
        if (Irpf2009.bConyuge)
        {
            // Se leen A11 y A12 de la declaracion del otro conyuge
            if (tipoDecla==Declarantes.Declarante)
            {
                // Reading from the spouse's engine: a Declarante looks at the Conyuge declaration.
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); 
            }
            else if(tipoDecla==Declarantes.Conyuge)
            {
                // A Conyuge looks at the Declarante declaration. For any other tipoDecla, motor
                // stays on the current declaration and A11 and A12 are read from it.
                motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante); 
            }
         
            // Prefixing "0" makes an empty string parse as 0.0 and leaves a number's value
            // unchanged: "250.5" becomes "0250.5", which is 250.5. A null return would become
            // "0null", and a leading minus would become "0-...". Both throw a
            // NumberFormatException, which cargar does not catch.
            A11 = Double.parseDouble("0" + motor.obtenerPartidaString("A11"));
            A12 = Double.parseDouble("0" + motor.obtenerPartidaString("A12"));
            
            // Switches back so that every establecerEstado call below acts on the current
            // declaration, not the spouse's.
            motor = FuncionesRenta.irDeclaracion2(tipoDecla); 
        }
        

        // Branch for Hijo1, Hijo2 and Unidad_familiar declarations. Here the spouse values read
        // above are not consulted.
        if( tipoDecla == Declarantes.Hijo1 || 
        	tipoDecla == Declarantes.Hijo2 || 
        	tipoDecla == Declarantes.Unidad_familiar)
        {
            // State 254 on A1 to A4, A7, A9, A11 and A12 for these three types.
            motor.establecerEstado("A1", 254);

            motor.establecerEstado("A2", 254);

            motor.establecerEstado("A3", 254);

            motor.establecerEstado("A4", 254);
            
            // A5 and A6 are the only fields that tell Unidad_familiar (254) apart from Hijo1 and
            // Hijo2 (255).
            if (tipoDecla == Declarantes.Unidad_familiar ){
            	motor.establecerEstado("A5", 254);

            	motor.establecerEstado("A6", 254);
            } 
            else 
            {
            	motor.establecerEstado("A5", 255);

            	motor.establecerEstado("A6", 255);
            }

            motor.establecerEstado("A7", 254);

            motor.establecerEstado("A9", 254);


            motor.establecerEstado("A11", 254);
            motor.establecerEstado("A12", 254);
        } 
        else 
        {
            // Every other tipoDecla, including Declarante, Conyuge and null, gets state 255 on A1
            // to A7 and A9.
            motor.establecerEstado("A1", 255);

            motor.establecerEstado("A2", 255);

            motor.establecerEstado("A3", 255);

            motor.establecerEstado("A4", 255);

            motor.establecerEstado("A5", 255);

            motor.establecerEstado("A6", 255);

            motor.establecerEstado("A7", 255);

            motor.establecerEstado("A9", 255);
            
            // Example: a Conyuge whose spouse's A11 reads "300" gets A11 = 300.0 and state 254. An
            // empty value gives 0.0 and state 255. Without bConyuge, A11 stays 0 and the state is
            // 255.
            if (A11==0)
            {
            	motor.establecerEstado("A11", 255);
            }
            else
            {    
            	motor.establecerEstado("A11", 254);
            }
            
            // Decided separately from A11, on the spouse's A12 value alone. A spouse with A11
            // "300" and an empty A12 gets 254 on A11 and 255 on A12.
            if (A12==0)
            {
            	motor.establecerEstado("A12", 255);
            }
            else
            {    
            	motor.establecerEstado("A12", 254);
            }
            
            
        }

        // The component list loads only after every state above has been set on the current
        // engine.
        boolean retorno = m_lComponentes.cargar();
        // Called for its side effect of updating tieneDatos; its return value is not used here.
        tieneContenido();
        return retorno;
    }
	
	/**
	 * Does nothing on this panel, so a caller asking for the initial values to be restored changes
	 * no field.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
		
	}

	/**
	 * Does nothing on this panel, so focus is left wherever Swing places it.
	 */
	@Override
	public void setInitialFocus() {
	
		
	}
	
	/**
	 * The error flag comes entirely from the component list bound in the constructor.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

    /**
     * Stores the list's answer in the inherited tieneDatos field as well as returning it. cargar
     * calls this after every load, so the field reflects the last load or the last direct call.
     */
    public boolean tieneContenido() {
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }


	 
} // FIN CLASS
