/*
 * Builds one form page as a Swing panel: a title bar over a bordered inner panel whose
 * GridBagLayout grid holds read-only description panes, black-boxed form numbers and text fields,
 * with state amounts in column 4 and regional amounts in column 6. The constructor runs
 * initComponents before establecerAyuda, which needs the finished fields to attach help topics and
 * then registers the panel with the document, listener and help helpers and with m_lComponentes.
 * Field component names such as T722 or DED6E double as the keys cargar uses to set states on the
 * rules motor. Loading and the root, error and content queries all delegate to m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Color;
import java.awt.GridBagConstraints;
import javax.swing.border.LineBorder;

public class JPanelN_C_Gravamenes extends JPanelRenta implements AEATcontenedores
{
   /**
    * Fixed serialization version for this Serializable Swing component. Reading a stream written
    * under a different value fails with InvalidClassException, so change it only when
    * compatibility with previously serialized instances is meant to end.
    */
   private static final long serialVersionUID = 1112979841650900918L;
   /**
    * Component list behind every load and query of the page: establecerAyuda hands it this panel
    * through contenedor(this), and cargar, raiz, getError and tieneContenido all delegate to it.
    * It is created during field initialization, so it already exists when the constructor body
    * starts building components and when establecerAyuda later registers the panel with it.
    */
   private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
   
  /**
   * Page header built in initComponents from three strings; together with caja and the anchor
   * label it is one of only three children added directly to the outer panel, all other components
   * go into caja.
   */
  private JTituloPag jPTituloPag;  
  
  /**
   * Inner panel that receives every description pane, boxed number and field of the page. Its grid
   * uses columns 0 to 2 for descriptions, column 3 and column 5 for the boxed state and regional
   * numbers, columns 4 and 6 for the matching fields, and rows 0 to 40 from top to bottom.
   */
  private javax.swing.JPanel caja;
  /**
   * Blank spacer in row 100 of the outer grid; it holds the outer grid's only nonzero weighty, so
   * all spare height goes to it and the title and caja stay packed at the top.
   */
  private javax.swing.JLabel jLBlabelAncla;
  /**
   * Single-part description panes. Each one is filled and made read-only and unfocusable in
   * initComponents, placed once in caja and not touched again; only their text, format arguments
   * and grid position differ.
   */
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  /**
   * Boxed form-number labels. Each shows the number of one form box with a black line border and
   * sits immediately left of the field holding that box, for example label0 shows 689 beside field
   * T689.
   */
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  /**
   * State and regional fields of grid row 1, boxes 689 and 690; their component names are T689 and
   * T690.
   */
  private javax.swing.JTextField jTFT689;
  private javax.swing.JTextField jTFT690;
  private JTextPane_raya jTPtextpane6;
  private javax.swing.JLabel jLBlabel2;
  private javax.swing.JLabel jLBlabel3;
  /**
   * State and regional fields of grid row 2, boxes 691 and 692, named T691 and T692.
   */
  private javax.swing.JTextField jTFT691;
  private javax.swing.JTextField jTFT692;
  private JTextPane_raya jTPtextpane8;
  private JTextPane_raya jTPtextpane9;
  private javax.swing.JLabel jLBlabel4;
  private javax.swing.JLabel jLBlabel5;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel7;
  /**
   * CIGEST and CIGAUT hold boxes 693 and 694 in grid row 3; TME and TMA in row 4 hold the average
   * rates that the text of textpane8 defines as box 693 or 694 times 100 divided by box 620.
   */
  private javax.swing.JTextField jTFCIGEST;
  private javax.swing.JTextField jTFCIGAUT;
  private javax.swing.JTextField jTFTME;
  private javax.swing.JTextField jTFTMA;
  private JTextPane_raya jTPtextpane10;
  private javax.swing.JLabel jLBlabel8;
  /**
   * Single field of the savings-base row, box 695; it sits in column 2 rather than column 4
   * because that row's description takes only column 0 and its label column 1.
   */
  private javax.swing.JTextField jTFT695;
  private JTextPane_raya jTPtextpane11;
  private JTextPane_raya jTPtextpane13;
  private javax.swing.JLabel jLBlabel9;
  private javax.swing.JLabel jLBlabel10;
  private javax.swing.JLabel jLBlabel11;
  private javax.swing.JLabel jLBlabel12;
  /**
   * CIEEST and CIEAUT hold the savings quotas, boxes 696 and 697, in row 7; CINTEST and CINTAUT
   * hold the total quotas, boxes 698 and 699, placed on separate rows 9 and 10 because each total
   * has its own formula pane.
   */
  private javax.swing.JTextField jTFCIEEST;
  private javax.swing.JTextField jTFCINTEST;
  private javax.swing.JTextField jTFCIEAUT;
  private javax.swing.JTextField jTFCINTAUT;
  private JTextPane_raya jTPtextpane14;
  private JTextPane_raya jTPtextpane15;
  private JTextPane_raya jTPtextpane16;
  private JTextPane_raya jTPtextpane18;
  private JTextPane_raya jTPtextpane19;
  private JTextPane_raya jTPtextpane20;
  private JTextPane_raya jTPtextpane21;
  private JTextPane_raya jTPtextpane22;
  private javax.swing.JLabel jLBlabel13;
  private javax.swing.JLabel jLBlabel14;
  private javax.swing.JLabel jLBlabel15;
  private javax.swing.JLabel jLBlabel16;
  private javax.swing.JLabel jLBlabel17;
  private javax.swing.JLabel jLBlabel18;
  private javax.swing.JLabel jLBlabel19;
  private javax.swing.JLabel jLBlabel20;
  private javax.swing.JLabel jLBlabel21;
  private javax.swing.JLabel jLBlabel22;
  private javax.swing.JLabel jLBlabel23;
  private javax.swing.JLabel jLBlabel24;
  private javax.swing.JLabel jLBlabel25;
  private javax.swing.JLabel jLBlabel26;
  private javax.swing.JLabel jLBlabel27;
  private javax.swing.JLabel jLBlabel28;
  private javax.swing.JLabel jLBlabel29;
  /**
   * Deduction pairs DED1E/DED1A to DED8E/DED8A. The E field of each pair sits in column 4 under an
   * even box number from 700 to 714, the A field in column 6 under the odd number that follows,
   * one pair per grid row.
   */
  private javax.swing.JTextField jTFDED1E;
  private javax.swing.JTextField jTFDED1A;
  private javax.swing.JTextField jTFDED2E;
  private javax.swing.JTextField jTFDED2A;
  private javax.swing.JTextField jTFDED3E;
  private javax.swing.JTextField jTFDED3A;
  private javax.swing.JTextField jTFDED4E;
  private javax.swing.JTextField jTFDED4A;
  private javax.swing.JTextField jTFDED5E;
  private javax.swing.JTextField jTFDED5A;
  /**
   * Declared as AEAT_LanzaVentana but constructed as AEAT_LV_irpf(true), which the assignment
   * shows is a subtype of it. Its component name DED6E is one of the nine keys whose motor state
   * cargar sets and whose help topic establecerAyuda reads from the resource bundle.
   */
  private AEAT_LanzaVentana LV_DED6E;
  private javax.swing.JTextField jTFDED6A;
  private javax.swing.JTextField jTFDED7E;
  private javax.swing.JTextField jTFDED7A;
  private javax.swing.JTextField jTFDED8E;
  private javax.swing.JTextField jTFDED8A;
  /**
   * Regional deductions total, box 717, alone in grid row 23 with no state counterpart; the
   * formula shown for box 721 subtracts it as its last term.
   */
  private javax.swing.JTextField jTFT717;
  private javax.swing.JLabel jLBlabel30;
  /**
   * Liquid quota fields: CLIQEST holds box 720 in row 25 and CLIQAUT box 721 in row 26, each
   * beside its own formula pane.
   */
  private javax.swing.JTextField jTFCLIQEST;
  private javax.swing.JLabel jLBlabel31;
  private javax.swing.JTextField jTFCLIQAUT;
  private JTextPane_raya jTPtextpane26;
  private JTextPane_raya jTPtextpane27;
  private JTextPane_raya jTPtextpane28;
  private JTextPane_raya jTPtextpane29;
  private JTextPane_raya jTPtextpane30;
  private JTextPane_raya jTPtextpane31;
  private JTextPane_raya jTPtextpane32;
  private JTextPane_raya jTPtextpane33;
  private JTextPane_raya jTPtextpane34;
  private javax.swing.JLabel jLBlabel32;
  private javax.swing.JLabel jLBlabel33;
  private javax.swing.JLabel jLBlabel34;
  private javax.swing.JLabel jLBlabel35;
  private javax.swing.JLabel jLBlabel36;
  private javax.swing.JLabel jLBlabel37;
  private JTextPane_raya jTPtextpane35;
  private JTextPane_raya jTPtextpane36;
  private JTextPane_raya jTPtextpane37;
  private javax.swing.JLabel jLBlabel38;
  private javax.swing.JLabel jLBlabel39;
  private javax.swing.JLabel jLBlabel40;
  private javax.swing.JLabel jLBlabel41;
  /**
   * The eight increment fields T722 to T729. LV_T722 and LV_T728 are plain JTextField instances
   * while the other six are AEAT_LV_irpf; all eight receive the same help key in establecerAyuda
   * and the same motor state in cargar, addressed by the component name each one gets.
   */
  private javax.swing.JTextField LV_T722;
  private AEAT_LanzaVentana LV_T723;
  private AEAT_LanzaVentana LV_T724;
  private AEAT_LanzaVentana LV_T725;
  private javax.swing.JTextField LV_T728;
  private AEAT_LanzaVentana LV_T726;
  private AEAT_LanzaVentana LV_T727;
  private AEAT_LanzaVentana LV_T729;
  /**
   * Increased quota fields: CLEIN holds box 730 in row 39 and CLAIN box 731 in row 40, the last
   * row of caja.
   */
  private javax.swing.JTextField jTFCLEIN;
  private javax.swing.JTextField jTFCLAIN;
  /**
   * Two-part panes, each holding a heading line and a formula line, filled through the indexed
   * setText and setFormato of AEAT_JTextPane.
   */
  private AEAT_JTextPane jTPtextpane39;
  private AEAT_JTextPane jTPtextpane40;
  private AEAT_JTextPane jTPtextpane42;
  private AEAT_JTextPane jTPtextpane43;
  private JTextPane_raya jTPtextpane44;
  private javax.swing.JLabel jLBlabel42;
  /**
   * Only field of the housing-rent row, box 716, with no regional counterpart; box 716 is the last
   * term subtracted in the formula shown for box 720.
   */
  private javax.swing.JTextField jTFDED9E;
  private JTextPane_raya jTPtextpane48;
  private JTextPane_raya jTPtextpane49;
  private JTextPane_raya jTPtextpane51;
  /**
   * These fields name the same AEAT_JTextPane and JTextPane_raya types that are imported above,
   * only written with their package; they behave like the other panes.
   */
  private com.selbezo.componentes.AEAT_JTextPane jTPtextpane52;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane53;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane54;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane55;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane56;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane57;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane58;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane59;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane61;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane62;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane63;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane64;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane65;
  /**
   * Two-part panes that show the formulas for the increased quotas, boxes 730 and 731, in rows 39
   * and 40.
   */
  private AEAT_JTextPane jTPtextpane66;
  private AEAT_JTextPane jTPtextpane67;
  
  
  /**
   * Builds the component tree, sets the panel size, then wires help topics and registration. The
   * order matters: establecerAyuda dereferences fields that only exist once initComponents has
   * assigned them.
   */
  public JPanelN_C_Gravamenes()
  {
    initComponents();
    // Sets a 783 by 420 pixel size directly on the panel; a parent with a layout manager may still
    // resize it when it lays out its children.
    setSize(783,420);
    
    // Must follow initComponents. Called earlier, the first putClientProperty would meet a null
    // field, the catch would log it, and the document, listener, help and container registration
    // steps would never run.
    establecerAyuda();
  }
  
  /**
   * Reruns the whole of establecerAyuda, not just the help lookups, so every call also repeats the
   * document, listener, help and container registration steps for this panel.
   */
  public void traducirPanel(){
	  establecerAyuda();
  }
  
  /**
   * Sets HELPTOPIC client properties on the input fields, then registers the panel with the
   * document, listener, help and container helpers. Everything sits inside one try, so the first
   * exception ends the method at that point: later help topics and every registration step after
   * it are skipped and only a fatal log line records it.
   */
  public void establecerAyuda()
  {
	try{ 
     // DED6E gets its own help key; the eight increment fields below all share a second key, so
     // each box from 722 to 729 opens the same help text.
     LV_DED6E.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));
     LV_T722.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T723.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T724.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T725.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T726.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T727.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T728.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     // T729 is the last field whose help text comes from the resource bundle. DED6E and T722 to
     // T729 are exactly the nine keys that cargar passes to motor.establecerEstado, so a field
     // added to one group usually belongs in the other too.
     LV_T729.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));

     
     jTFT689.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT690.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT691.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT692.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
  
     // Registration starts only after every help topic is in place; an exception in any lookup
     // above skips this call and the three that follow.
     AEATmotorCtrlDocument.annadirDocument(this);
     // Runs after initComponents has already set the gestorlistener and listalistener client
     // properties on this panel.
     AEATmotorListener.annadirListeners(this); 
     // Help initialization comes after all HELPTOPIC properties are set, so the help helper sees
     // the full set of topics when it starts.
     AEAT_Herramientas.initHelp(this);
     
     // Hands this panel to the component list last, so the list receives a panel whose components,
     // help topics and listeners are already in place; cargar, raiz, getError and tieneContenido
     // all delegate to m_lComponentes afterwards.
     m_lComponentes.contenedor(this);  
	}catch (Exception e){ 
		// Logs a fixed fatal message and returns normally; the panel stays usable on screen with
		// whatever steps completed before the exception.
		AEAT_logger.getLogger().fatal("Error en el constructor JPanelN_C_Gravamenes.");
	}
  }
  

 


    /**
     * Creates every child component and places it with explicit GridBagConstraints. The outer
     * panel gets the title in row 0, caja in row 1 and the anchor label in row 100; everything
     * else goes into caja. Components are added in an order that does not follow the grid rows,
     * which is harmless because each constraint carries its own gridx and gridy.
     */
    public void initComponents() {

        // Component name built from the page title text, an at sign and the class name.
        setName("Determinaci\u00f3n de la cuota. P\u00e9rdida deducciones otros a\u00f1os e intereses de demora. Deducci\u00f3n por rdtos. venta bienes producidos en Canarias@JPanelN_C_Gravamenes");

        // Seven string-valued client properties set on the panel itself; this class never reads
        // them back, so keep their keys and values exactly as written when editing the page.
        this.putClientProperty("tamx", "7");
        this.putClientProperty("tamy", "41");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "45");
        this.putClientProperty("indText", "68");

        // One constraint object for the title; caja and the anchor label each get their own
        // separate GridBagConstraints instance below.
        GridBagConstraints gridBagConstraints; //Para toda la construcci\u00f3n del panel
        // The outer panel uses a GridBagLayout of its own, separate from the one inside caja, so
        // its rows 0, 1 and 100 have nothing to do with caja's rows.
        setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        // Title pane built from a section letter, a page heading and a page reference; it is named
        // titulopag.
        jPTituloPag = new JTituloPag("N.", "C\u00e1lculo del impuesto y resultado de la declaraci\u00f3n",
                "P\u00e1gina 13 (I)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title takes every remaining
        // column of row 0 of the outer grid.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // weightx 1.0 together with fill HORIZONTAL lets the title stretch across all extra width
        // of the outer panel.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        // Added first, at row 0; caja follows at row 1 with the same 25-pixel side insets, so both
        // line up on the left and right.
        add(jPTituloPag, gridBagConstraints);

        // Separate constraint for caja: row 1, horizontal fill and weightx 1.0 like the title, and
        // no top or bottom inset so it sits directly below the title's 5-pixel bottom margin.
        java.awt.GridBagConstraints gridBagConstraints_caja = new java.awt.GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        // The TitledBorder draws the section heading around the whole block, framing all entries
        // added to caja.
        caja.setBorder(new javax.swing.border.TitledBorder("Determinaci\u00f3n de los grav\u00e1menes estatal y auton\u00f3mico"));
        caja.setName("caja");
        gridBagConstraints_caja.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_caja.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_caja.gridx = 0;
        // Row 1 puts caja immediately below the title; its weighty of 0 leaves all spare vertical
        // space to the anchor label.
        gridBagConstraints_caja.gridy = 1;
        gridBagConstraints_caja.weightx = 1.0;
        gridBagConstraints_caja.weighty = 0.0;
        gridBagConstraints_caja.insets.bottom = 0;
        gridBagConstraints_caja.insets.left = 25;
        gridBagConstraints_caja.insets.right = 25;
        gridBagConstraints_caja.insets.top = 0;
        add(this.caja, gridBagConstraints_caja);

        // Anchor label whose weighty of 1.0 is the only nonzero vertical weight in the outer grid.
        // GridBagLayout therefore hands it all extra height, and the title and caja stay at the
        // top instead of being centred vertically in a tall window.
        java.awt.GridBagConstraints gridBagConstraints_labelAncla = new java.awt.GridBagConstraints();
        jLBlabelAncla = new JLabel();
        // A single space as text, so nothing visible is drawn.
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setName("labelAncla");
        // Not focusable and not requesting focus, so keyboard traversal and mouse clicks never
        // stop on the spacer.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_labelAncla.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_labelAncla.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_labelAncla.gridheight = 1;
        gridBagConstraints_labelAncla.gridwidth = 0;
        gridBagConstraints_labelAncla.gridx = 0;
        // Row 100 is simply a row after caja's row 1; GridBagLayout does not create empty rows in
        // between, so any value above 1 gives the same layout.
        gridBagConstraints_labelAncla.gridy = 100;
        gridBagConstraints_labelAncla.weightx = 0.0;
        // weightx stays 0 so the spacer takes only extra height, never extra width.
        gridBagConstraints_labelAncla.weighty = 1.0;
        gridBagConstraints_labelAncla.insets.bottom = 0;
        gridBagConstraints_labelAncla.insets.left = 0;
        gridBagConstraints_labelAncla.insets.right = 0;
        // Top inset of 10 leaves a small fixed gap between caja and the stretching area below it.
        gridBagConstraints_labelAncla.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints_labelAncla);

        java.awt.GridBagConstraints gridBagConstraints_0;

        // The first caja constraint object; the same variable is reassigned to a fresh
        // GridBagConstraints before each later component, so every block starts from the defaults
        // (RELATIVE position, no fill, zero insets and padding) instead of inheriting values set
        // for the previous component.
        gridBagConstraints_0 = new java.awt.GridBagConstraints();

        // Section heading for the general-base gravamen in row 0, columns 0 to 2; the Parte
        // estatal and Parte autonómica column headers share the same row to its right.
        jTPtextpane2 = new JTextPane_raya();
        // setFormato(3, true, false) is used for every main section heading on the page: this one,
        // the deductions, integral quotas, liquid quotas and increment headings. Keep the same
        // arguments on any new main heading so it matches the others.
        jTPtextpane2.setFormato(3, true, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Gravamen de la base liquidable general");
        // Description panes are read-only and unfocusable; since a default Swing panel orders Tab
        // traversal by screen position, Tab then steps only through the input fields, row by row
        // and left to right, and clicks on text never pull focus away from a field.
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        // Non-opaque, so caja's background shows through the text instead of a separate pane
        // background.
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // gridwidth 3 makes the description span columns 0 to 2, leaving columns 3 to 6 free for
        // the two label-and-field pairs of the state and regional parts.
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 0;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        // GridBagLayout stores its own copy of the constraints when a component is added, so the
        // reassignment of gridBagConstraints_0 below does not move this pane.
        caja.add(jTPtextpane2, gridBagConstraints_0);


        // State column header; gridwidth 2 spans columns 3 and 4 and the CENTER anchor puts it
        // above the box label and the field together.
        jTPtextpane3 = new JTextPane_raya();
        // setFormato(3, false, false) is the format used for sub-headings and column headers
        // throughout the page.
        jTPtextpane3.setFormato(3, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Parte estatal");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        // A new constraint object, so the anchor, fill and width set for the heading above do not
        // carry over to this header.
        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 2;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 0;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints_0);


        // Regional column header over columns 5 and 6, the mirror image of textpane3 over columns
        // 3 and 4.
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(3, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Parte auton\u00f3mica");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 2;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 0;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints_0);


        // Row 1 description: the scale applied to box 620, whose results sit to its right in boxes
        // 689 and 690.
        jTPtextpane5 = new JTextPane_raya();
        // setFormato(0, false, true) is used on every row description that sits beside a form box.
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aplicaci\u00f3n de las escalas del Impuesto al importe de la casilla [620]. Importes resultantes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 1;
        // ipadx 100 adds 100 pixels to this pane's minimum width; since columns are shared by all
        // rows, this widens columns 0 to 2 for the whole of caja and keeps every description
        // column aligned.
        gridBagConstraints_0.ipadx = 100;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        // Left inset 20 indents row descriptions under their heading; main headings use 0, and
        // sub-headings and most formula panes use 10, which gives the page its three indentation
        // levels.
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints_0);


        // Box number 689, the state result of row 1.
        jLBlabel0 = new JLabel("689");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        // EAST anchor pushes the number against its column's right edge, directly next to the
        // field in column 4.
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 1;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        // A black LineBorder draws a box around the number; every box-number label on the page
        // uses the same border.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gridBagConstraints_0);


        // Box number 690, placed in column 5 beside the regional field of row 1.
        jLBlabel1 = new JLabel("690");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 1;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gridBagConstraints_0);


        // State field for box 689, component name T689.
        jTFT689 = new JTextField("");
        jTFT689.setName("T689");
        // Twelve columns set the preferred width; with fill NONE the field keeps that width
        // instead of stretching with its column, so all fields share one width.
        jTFT689.setColumns(12);
        // Tooltip, accessible name and accessible description share one text, so a screen reader
        // announces the same sentence that the mouse tooltip shows.
        jTFT689.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte estatal)");
        jTFT689.getAccessibleContext().setAccessibleName("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte estatal)");
        jTFT689.getAccessibleContext().setAccessibleDescription("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        // Column 4 row 1, right of label 689 in column 3 and left of label 690 in column 5.
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 1;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT689, gridBagConstraints_0);


        // Regional field for box 690, component name T690, in column 6 row 1.
        jTFT690 = new JTextField("");
        jTFT690.setName("T690");
        jTFT690.setColumns(12);
        jTFT690.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte auton\u00f3mico)");
        jTFT690.getAccessibleContext().setAccessibleName("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte auton\u00f3mico)");
        jTFT690.getAccessibleContext().setAccessibleDescription("Gravamen de la base liquidable general aplicando escalas a la casilla 620 (Parte auton\u00f3mico)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 1;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT690, gridBagConstraints_0);


        // Row 2 description: the scale applied to box 680, with its results in boxes 691 and 692.
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Aplicaci\u00f3n de las escalas del Impuesto al importe de la casilla [680]. Importes resultantes");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 2;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        // Bottom inset 10 separates row 2 from the formula pane in row 3; the labels and fields of
        // row 2 repeat this inset so the whole row stays centred together.
        gridBagConstraints_0.insets.bottom = 10;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints_0);


        (jLBlabel2 = new JLabel("691")).setName("label2");
        // Box label 691; its constraints mirror label 689 one row lower, with the row's 10-pixel
        // bottom inset.
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 2;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 10;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gridBagConstraints_0);


        (jLBlabel3 = new JLabel("692")).setName("label3");
        // Box label 692 in column 5 of row 2, with the same bottom inset.
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 2;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 10;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gridBagConstraints_0);


        // State field for box 691, name T691, column 4 row 2.
        jTFT691 = new JTextField("");
        jTFT691.setName("T691");
        jTFT691.setColumns(12);
        jTFT691.setToolTipText("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte estatal)");
        jTFT691.getAccessibleContext().setAccessibleName("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte estatal)");
        jTFT691.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 2;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        // Bottom inset 10, matching the rest of row 2.
        gridBagConstraints_0.insets.bottom = 10;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT691, gridBagConstraints_0);


        // Regional field for box 692, name T692, column 6 row 2.
        jTFT692 = new JTextField("");
        jTFT692.setName("T692");
        jTFT692.setColumns(12);
        jTFT692.setToolTipText("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte auton\u00f3mica)");
        jTFT692.getAccessibleContext().setAccessibleName("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte auton\u00f3mica)");
        jTFT692.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general aplicando escalas a la casilla 680 (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 2;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 10;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT692, gridBagConstraints_0);


        // Row 4 description of the average rates; the TME and TMA labels and fields share this
        // row.
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8");
        // By this text TME is box 693 times 100 divided by box 620: for example 7,500 in box 693
        // and 30,000 in box 620 give a TME of 25. TMA uses box 694 over the same box 620.
        jTPtextpane8.setText("Tipos medios de gravamen ( [TME] = [693] x 100 / [620] ); ( [TMA] = 694 x 100 / [620] )");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        // Row 4, one row below the formula pane of row 3 that defines boxes 693 and 694.
        gridBagConstraints_0.gridy = 4;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints_0);


        // Heading for the savings base; gridwidth 7 lets it span every column because this row has
        // no box numbers or fields.
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(3, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Gravamen de la base liquidable del ahorro:");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // Seven columns, so the heading runs from column 0 through column 6.
        gridBagConstraints_0.gridwidth = 7;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 5;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        // Top inset 20 separates the savings section from the general-base rows above it.
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane9, gridBagConstraints_0);


        (jLBlabel4 = new JLabel("693")).setName("label4");
        // Box label 693 in column 3 row 3 beside the CIGEST field; the description for this row,
        // textpane39, is created near the end of initComponents.
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 3;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gridBagConstraints_0);


        (jLBlabel5 = new JLabel("694")).setName("label5");
        // Box label 694 in column 5 row 3 beside the CIGAUT field.
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 3;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gridBagConstraints_0);


        (jLBlabel6 = new JLabel("TME")).setName("label6");
        // Label TME in column 3 row 4; it shows a short name instead of a box number but gets the
        // same border and placement as the numbered boxes.
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 4;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gridBagConstraints_0);


        (jLBlabel7 = new JLabel("TMA")).setName("label7");
        // Label TMA in column 5 row 4.
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 4;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gridBagConstraints_0);


        // Field CIGEST holds box 693 in column 4 row 3. By the formula of textpane39, 693 equals
        // 689 minus 691: 10,000 in box 689 and 2,500 in box 691 give 7,500.
        jTFCIGEST = new JTextField("");
        jTFCIGEST.setName("CIGEST");
        jTFCIGEST.setColumns(12);
        jTFCIGEST.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (Parte estatal");
        jTFCIGEST.getAccessibleContext().setAccessibleName("Gravamen base liquidable general: cuotas de la base liquida general (Parte estatal");
        jTFCIGEST.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general: cuotas de la base liquida general (Parte estatal");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        // Column 4 row 3, directly under T689 and T691 so the three state values of the general
        // base line up in one column.
        gridBagConstraints_0.gridy = 3;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCIGEST, gridBagConstraints_0);


        // Field CIGAUT holds box 694 in column 6 row 3; its formula is box 690 minus box 692.
        jTFCIGAUT = new JTextField("");
        jTFCIGAUT.setName("CIGAUT");
        jTFCIGAUT.setColumns(12);
        jTFCIGAUT.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (Parte auton\u00f3mico");
        jTFCIGAUT.getAccessibleContext().setAccessibleName("Gravamen base liquidable general: cuotas de la base liquida general (Parte auton\u00f3mico");
        jTFCIGAUT.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general: cuotas de la base liquida general (Parte auton\u00f3mico");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 3;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCIGAUT, gridBagConstraints_0);


        // Field TME in column 4 row 4, under CIGEST.
        jTFTME = new JTextField("");
        jTFTME.setName("TME");
        jTFTME.setColumns(12);
        jTFTME.setToolTipText("Tipos medios de gravamen. TME (Parte estatal)");
        jTFTME.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TME (Parte estatal)");
        jTFTME.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TME (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 4;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFTME, gridBagConstraints_0);


        // Field TMA in column 6 row 4, under CIGAUT.
        jTFTMA = new JTextField("");
        jTFTMA.setName("TMA");
        jTFTMA.setColumns(12);
        jTFTMA.setToolTipText("Tipos medios de gravamen. TMA (Parte auton\u00f3mico)");
        jTFTMA.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TMA (Parte auton\u00f3mico)");
        jTFTMA.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TMA (Parte auton\u00f3mico)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 4;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFTMA, gridBagConstraints_0);


        // Description of the savings base in row 6; by its text the base is box 630 minus box 681.
        jTPtextpane10 = new JTextPane_raya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Base liquidable del ahorro sometida a gravamen ( [630] - [681] )");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        // gridwidth 1, unlike other row descriptions, because this row puts box 695 and its field
        // in columns 1 and 2, while columns 4 and 6 of the same row carry the column headers for
        // the savings quotas below.
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 6;
        // ipadx 50 adds width to this pane, which spans only column 0 here.
        gridBagConstraints_0.ipadx = 50;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints_0);


        (jLBlabel8 = new JLabel("695")).setName("label8");
        // Box label 695 in column 1, the only box number placed outside columns 3 and 5.
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 1;
        gridBagConstraints_0.gridy = 6;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gridBagConstraints_0);


        //TextField Base liquidable del ahorro
        jTFT695 = new JTextField("");
        // Field T695 in column 2, straight after its label in column 1.
        jTFT695.setName("T695");
        jTFT695.setColumns(12);
        jTFT695.setToolTipText("Gravamen base liquidable del ahorro: base");
        jTFT695.getAccessibleContext().setAccessibleName("Gravamen base liquidable del ahorro: base");
        jTFT695.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable del ahorro: base");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        // Column 2 row 6, inside the area that other rows give to their descriptions.
        gridBagConstraints_0.gridx = 2;
        gridBagConstraints_0.gridy = 6;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT695, gridBagConstraints_0);


        // Row 7 description for the savings quotas, whose state and regional values sit in boxes
        // 696 and 697.
        jTPtextpane11 = new JTextPane_raya();
        // setFormato(3, false, true) appears only on this pane and on textpane14.
        jTPtextpane11.setFormato(3, false, true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuotas correspondientes a la base liquidable del ahorro");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        // Row 7, directly under the column headers placed in row 6.
        gridBagConstraints_0.gridy = 7;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints_0);


        // Deductions section heading in row 11; its column headers textpane56 and textpane57 share
        // the row.
        jTPtextpane13 = new JTextPane_raya();
        jTPtextpane13.setFormato(3, true, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Deducciones de las cuotas \u00edntegras");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 11;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        // Top inset 20 sets the deductions section apart from the total quota rows 9 and 10 above
        // it.
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane13, gridBagConstraints_0);


        (jLBlabel9 = new JLabel("696")).setName("label9");
        // Box label 696 in column 3 row 7 beside CIEEST.
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 7;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gridBagConstraints_0);


        //Label Cuota Integra
        jLBlabel10 = new JLabel("698");
        // Box label 698 in column 3 row 9 for the state total held by CINTEST.
        jLBlabel10.setName("label10");
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 9;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gridBagConstraints_0);


        (jLBlabel11 = new JLabel("697")).setName("label11");
        // Box label 697 in column 5 row 7 beside CIEAUT.
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 7;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gridBagConstraints_0);


        //Label Cuota Integra
        (jLBlabel12 = new JLabel("699")).setName("label12");
        // Box label 699 in column 5 row 10, one row below 698, because the regional total has its
        // own formula pane in row 10.
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        // Row 10, shared with textpane40 and the field CINTAUT.
        gridBagConstraints_0.gridy = 10;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, gridBagConstraints_0);


        // Field CIEEST holds box 696 in column 4 row 7.
        jTFCIEEST = new JTextField("");
        jTFCIEEST.setName("CIEEST");
        jTFCIEEST.setColumns(12);
        jTFCIEEST.setToolTipText("Gravamen base liquidable del ahorro: cuotas (Parte estatal)");
        jTFCIEEST.getAccessibleContext().setAccessibleName("Gravamen base liquidable del ahorro: cuotas (Parte estatal)");
        jTFCIEEST.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable del ahorro: cuotas (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 7;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCIEEST, gridBagConstraints_0);


        //JTextField cuotas integras estatal
        jTFCINTEST = new JTextField("");
        // Field CINTEST holds box 698. By textpane52's formula, 7,500 in box 693 plus 300 in box
        // 696 give 7,800.
        jTFCINTEST.setName("CINTEST");
        jTFCINTEST.setColumns(12);
        jTFCINTEST.setToolTipText("Cuotas \u00edntegras (Parte estatal)");
        jTFCINTEST.getAccessibleContext().setAccessibleName("Cuotas \u00edntegras (Parte estatal)");
        jTFCINTEST.getAccessibleContext().setAccessibleDescription("Cuotas \u00edntegras (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        // Column 4 row 9; row 9 has no regional field, which is placed one row lower.
        gridBagConstraints_0.gridy = 9;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCINTEST, gridBagConstraints_0);


        // Field CIEAUT holds box 697 in column 6 row 7.
        jTFCIEAUT = new JTextField("");
        jTFCIEAUT.setName("CIEAUT");
        jTFCIEAUT.setColumns(12);
        jTFCIEAUT.setToolTipText("Gravamen base liquidable del ahorro: cuotas (Parte auton\u00f3mico)");
        jTFCIEAUT.getAccessibleContext().setAccessibleName("Gravamen base liquidable del ahorro: cuotas (Parte auton\u00f3mico)");
        jTFCIEAUT.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable del ahorro: cuotas (Parte auton\u00f3mico)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 7;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCIEAUT, gridBagConstraints_0);


        //JTextField cuotas \u00edntegras AUTONOMICO
        jTFCINTAUT = new JTextField("");
        // Field CINTAUT holds box 699 in column 6 row 10; by textpane40, 699 equals 694 plus 697,
        // so 2,000 and 100 give 2,100.
        jTFCINTAUT.setName("CINTAUT");
        jTFCINTAUT.setColumns(12);
        jTFCINTAUT.setToolTipText("Cuotas \u00edntegras (Parte auton\u00f3mico)");
        jTFCINTAUT.getAccessibleContext().setAccessibleName("Cuotas \u00edntegras (Parte auton\u00f3mico)");
        jTFCINTAUT.getAccessibleContext().setAccessibleDescription("Cuotas \u00edntegras (Parte auton\u00f3mico)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 10;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCINTAUT, gridBagConstraints_0);


        // Description of the housing investment deduction in row 12, the first deduction row,
        // boxes 700 and 701.
        jTPtextpane14 = new JTextPane_raya();
        jTPtextpane14.setFormato(3, false, true);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Deducci\u00f3n por inversi\u00f3n en vivienda habitual");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        // Row 12 directly follows the section heading in row 11; row 13 then carries the
        // sub-heading for the other deductions of rows 14 to 21.
        gridBagConstraints_0.gridy = 12;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints_0);


        // Description for row 14, boxes 702 and 703.
        jTPtextpane15 = new JTextPane_raya();
        jTPtextpane15.setFormato(0, false, true);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Por inversiones o gastos de inter\u00e9s cultural");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 14;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints_0);


        // Description for row 15, boxes 704 and 705.
        jTPtextpane16 = new JTextPane_raya();
        jTPtextpane16.setFormato(0, false, true);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Por donativos");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 15;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints_0);


        // Description for row 16, boxes 706 and 707.
        jTPtextpane18 = new JTextPane_raya();
        jTPtextpane18.setFormato(0, false, true);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Por incentivos y est\u00edmulos a la inversi\u00f3n empresarial ");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 16;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints_0);


        // Description for row 17, boxes 708 and 709.
        jTPtextpane19 = new JTextPane_raya();
        jTPtextpane19.setFormato(0, false, true);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 17;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints_0);


        // Description for row 18, boxes 710 and 711; the state field of this row is the
        // AEAT_LV_irpf instance LV_DED6E.
        jTPtextpane20 = new JTextPane_raya();
        jTPtextpane20.setFormato(0, false, true);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 18;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints_0);


        // Description for row 19, boxes 712 and 713.
        jTPtextpane21 = new JTextPane_raya();
        jTPtextpane21.setFormato(0, false, true);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Por rentas obtenidas en Ceuta o Melilla ");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 19;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints_0);


        // Description for row 20, boxes 714 and 715, the last row with both state and regional
        // deduction fields.
        jTPtextpane22 = new JTextPane_raya();
        jTPtextpane22.setFormato(0, false, true);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Por cantidades depositadas en cuentas ahorro-empresa ");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 20;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints_0);


        (jLBlabel13 = new JLabel("717")).setName("label13");
        // Box label 717 in column 5 row 23, paired with T717; creating it before the 700-series
        // labels affects only creation order, not placement.
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 23;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, gridBagConstraints_0);


        (jLBlabel14 = new JLabel("700")).setName("label14");
        // Labels 700 to 715 follow: even numbers in column 3 on the state side, odd numbers in
        // column 5 on the regional side, one pair per row from 12 to 20 with row 13 left to its
        // sub-heading.
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 12;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, gridBagConstraints_0);


        (jLBlabel15 = new JLabel("701")).setName("label15");
        // Box 701, column 5 row 12, beside the regional housing deduction.
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 12;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, gridBagConstraints_0);


        (jLBlabel16 = new JLabel("702")).setName("label16");
        // Box 702, column 3 row 14; the pairs resume here after the sub-heading row 13.
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 14;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, gridBagConstraints_0);


        (jLBlabel17 = new JLabel("703")).setName("label17");
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 14;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, gridBagConstraints_0);


        (jLBlabel18 = new JLabel("704")).setName("label18");
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 15;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, gridBagConstraints_0);


        (jLBlabel19 = new JLabel("705")).setName("label19");
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 15;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, gridBagConstraints_0);


        (jLBlabel20 = new JLabel("706")).setName("label20");
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 16;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, gridBagConstraints_0);


        (jLBlabel21 = new JLabel("707")).setName("label21");
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 16;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, gridBagConstraints_0);


        (jLBlabel22 = new JLabel("708")).setName("label22");
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 17;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, gridBagConstraints_0);


        (jLBlabel23 = new JLabel("709")).setName("label23");
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 17;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, gridBagConstraints_0);


        (jLBlabel24 = new JLabel("710")).setName("label24");
        // Box 710, column 3 row 18, the label for LV_DED6E.
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 18;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, gridBagConstraints_0);


        (jLBlabel25 = new JLabel("711")).setName("label25");
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 18;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel25.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel25, gridBagConstraints_0);


        (jLBlabel26 = new JLabel("712")).setName("label26");
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 19;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel26.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel26, gridBagConstraints_0);


        (jLBlabel27 = new JLabel("713")).setName("label27");
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 19;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel27.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel27, gridBagConstraints_0);


        (jLBlabel28 = new JLabel("714")).setName("label28");
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 20;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel28.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel28, gridBagConstraints_0);


        (jLBlabel29 = new JLabel("715")).setName("label29");
        // Box 715, last label of the paired deduction rows, column 5 row 20.
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 20;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel29.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel29, gridBagConstraints_0);


        //TextField deducci\u00f3n por vivienda habitual
        jTFDED1E = new JTextField("");
        // Field DED1E holds box 700. By textpane42, every even box from 700 to 716 is subtracted
        // from box 698 to give box 720.
        jTFDED1E.setName("DED1E");
        jTFDED1E.setColumns(12);
        jTFDED1E.setToolTipText("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte estatal)");
        jTFDED1E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte estatal)");
        jTFDED1E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 12;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED1E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por vivienda habitual para la parte auton\u00f3mica
        jTFDED1A = new JTextField("");
        // Field DED1A holds box 701. By textpane43, every odd box from 701 to 715, plus box 717,
        // is subtracted from box 699 to give box 721.
        jTFDED1A.setName("DED1A");
        jTFDED1A.setColumns(12);
        jTFDED1A.setToolTipText("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte auton\u00f3mica)");
        jTFDED1A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte auton\u00f3mica)");
        jTFDED1A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por inversi\u00f3n en vivienda habitual (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 12;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED1A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por inversiones en determinadas actividades culturales
        jTFDED2E = new JTextField("");
        // DED2E, box 702, column 4 row 14.
        jTFDED2E.setName("DED2E");
        jTFDED2E.setColumns(12);
        jTFDED2E.setToolTipText("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte estatal)");
        jTFDED2E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte estatal)");
        jTFDED2E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 14;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED2E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por inversiones en determinadas actividades culturales AUTONOMICO
        jTFDED2A = new JTextField("");
        // DED2A, box 703, column 6 row 14.
        jTFDED2A.setName("DED2A");
        jTFDED2A.setColumns(12);
        jTFDED2A.setToolTipText("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte auton\u00f3mica)");
        jTFDED2A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte auton\u00f3mica)");
        jTFDED2A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por inversiones o gastos de inter\u00e9s cultural (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 14;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED2A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por donativos
        jTFDED3E = new JTextField("");
        // DED3E, box 704, column 4 row 15.
        jTFDED3E.setName("DED3E");
        jTFDED3E.setColumns(12);
        jTFDED3E.setToolTipText("Deducci\u00f3n por donativos (Parte estatal)");
        jTFDED3E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por donativos (Parte estatal)");
        jTFDED3E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por donativos (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 15;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED3E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por donativos AUTONOMICO
        jTFDED3A = new JTextField("");
        // DED3A, box 705, column 6 row 15.
        jTFDED3A.setName("DED3A");
        jTFDED3A.setColumns(12);
        jTFDED3A.setToolTipText("Deducci\u00f3n por donativos (Parte auton\u00f3mica)");
        jTFDED3A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por donativos (Parte auton\u00f3mica)");
        jTFDED3A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por donativos (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 15;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED3A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por incentivos y est\u00edmulos a la inversi\u00f3n empresarial
        jTFDED4E = new JTextField("");
        // DED4E, box 706, column 4 row 16.
        jTFDED4E.setName("DED4E");
        jTFDED4E.setColumns(12);
        jTFDED4E.setToolTipText("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte estatal)");
        jTFDED4E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte estatal)");
        jTFDED4E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 16;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED4E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por incentivos y est\u00edmulos a la inversi\u00f3n empresarial  AUTONOMICO
        jTFDED4A = new JTextField("");
        // DED4A, box 707, column 6 row 16.
        jTFDED4A.setName("DED4A");
        jTFDED4A.setColumns(12);
        jTFDED4A.setToolTipText("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte auton\u00f3mica)");
        jTFDED4A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte auton\u00f3mica)");
        jTFDED4A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por incentivos y est\u00edmulos a inversi\u00f3n empresarial (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 16;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED4A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por realizar dotaciones a la Reserva para Inversiones en Canarias
        jTFDED5E = new JTextField("");
        // DED5E, box 708, column 4 row 17.
        jTFDED5E.setName("DED5E");
        jTFDED5E.setColumns(12);
        jTFDED5E.setToolTipText("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte estatal)");
        jTFDED5E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte estatal)");
        jTFDED5E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 17;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED5E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por realizar dotaciones a la Reserva para Inversiones en Canarias (Parte auton\u00f3mica)
        jTFDED5A = new JTextField("");
        // DED5A, box 709, column 6 row 17.
        jTFDED5A.setName("DED5A");
        jTFDED5A.setColumns(12);
        jTFDED5A.setToolTipText("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte auton\u00f3mica)");
        jTFDED5A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte auton\u00f3mica)");
        jTFDED5A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por dotaci\u00f3n a la reserva para inversiones en Canarias (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 17;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED5A, gridBagConstraints_0);


        //Lanza Ventana a la tabla de la deducci\u00f3n por rdtos. venta bienes
        LV_DED6E = new AEAT_LV_irpf(true);
        // LV_DED6E, box 710, is an AEAT_LV_irpf instead of a JTextField; it is one of the nine
        // fields whose state cargar sets and whose help topic comes from the resource bundle.
        LV_DED6E.setName("DED6E");
        LV_DED6E.setColumns(12);
        LV_DED6E.setToolTipText("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte estatal)");
        LV_DED6E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte estatal)");
        LV_DED6E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 18;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        // Right inset 10 only on this field, giving the AEAT_LV_irpf component extra space before
        // column 5.
        gridBagConstraints_0.insets.right = 10;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_DED6E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por rdtos. venta bienes AUTONOMICO
        jTFDED6A = new JTextField("");
        // Regional half of row 18, DED6A, a plain JTextField that is not among the keys cargar
        // sets.
        jTFDED6A.setName("DED6A");
        jTFDED6A.setColumns(12);
        jTFDED6A.setToolTipText("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte auton\u00f3mico)");
        jTFDED6A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte auton\u00f3mico)");
        jTFDED6A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por la venta de bienes corporales en Canarias (Parte auton\u00f3mico)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 18;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED6A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por rentas obtenidas en Ceuta o Melilla
        jTFDED7E = new JTextField("");
        // DED7E, box 712, column 4 row 19.
        jTFDED7E.setName("DED7E");
        jTFDED7E.setColumns(12);
        jTFDED7E.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte estatal)");
        jTFDED7E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte estatal)");
        jTFDED7E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 19;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED7E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por rentas obtenidas en Ceuta o Melilla AUTONOMICO
        jTFDED7A = new JTextField("");
        // DED7A, box 713, column 6 row 19.
        jTFDED7A.setName("DED7A");
        jTFDED7A.setColumns(12);
        jTFDED7A.setToolTipText("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte auton\u00f3mica)");
        jTFDED7A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte auton\u00f3mica)");
        jTFDED7A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por rentas obtenidas en Ceuta o en Melilla (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 19;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED7A, gridBagConstraints_0);


        //JTextField deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa
        jTFDED8E = new JTextField("");
        // DED8E, box 714, column 4 row 20.
        jTFDED8E.setName("DED8E");
        jTFDED8E.setColumns(12);
        jTFDED8E.setToolTipText("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte estatal)");
        jTFDED8E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte estatal)");
        jTFDED8E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 20;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED8E, gridBagConstraints_0);


        //JTextField deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa
        jTFDED8A = new JTextField("");
        // DED8A, box 715, column 6 row 20.
        jTFDED8A.setName("DED8A");
        jTFDED8A.setColumns(12);
        jTFDED8A.setToolTipText("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte auton\u00f3mica");
        jTFDED8A.getAccessibleContext().setAccessibleName("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte auton\u00f3mica");
        jTFDED8A.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por cantidades depositadas en cuentas ahorro-empresa (Parte auton\u00f3mica");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 20;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED8A, gridBagConstraints_0);


        //Campo T717: deducciones auton\u00f3micas
        jTFT717 = new JTextField("");
        // T717 sits in column 6 row 23 beside label 717, with no state counterpart in column 4.
        jTFT717.setName("T717");
        jTFT717.setColumns(12);
        jTFT717.setToolTipText("Deducciones auton\u00f3micas");
        jTFT717.getAccessibleContext().setAccessibleName("Deducciones auton\u00f3micas");
        jTFT717.getAccessibleContext().setAccessibleDescription("Deducciones auton\u00f3micas");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 23;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFT717, gridBagConstraints_0);


        (jLBlabel30 = new JLabel("720")).setName("label30");
        // Box label 720 in column 3 row 25, beside CLIQEST.
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 25;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel30.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel30, gridBagConstraints_0);


        // CLIQEST, box 720. Example from textpane42: 7,800 in box 698 minus 1,000 in box 700 and
        // 300 in box 704, every other term zero, gives 6,500.
        jTFCLIQEST = new JTextField("");
        jTFCLIQEST.setName("CLIQEST");
        jTFCLIQEST.setColumns(12);
        jTFCLIQEST.setToolTipText("Cuota l\u00edquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleName("Cuota l\u00edquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleDescription("Cuota l\u00edquida estatal");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 25;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCLIQEST, gridBagConstraints_0);


        (jLBlabel31 = new JLabel("721")).setName("label31");
        // Box label 721 in column 5 row 26, one row below 720 like the other regional totals.
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 26;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel31.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel31, gridBagConstraints_0);


        // CLIQAUT, box 721, column 6 row 26.
        jTFCLIQAUT = new JTextField("");
        jTFCLIQAUT.setName("CLIQAUT");
        jTFCLIQAUT.setColumns(12);
        jTFCLIQAUT.setToolTipText("Cuota l\u00edquida auton\u00f3mica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleName("Cuota l\u00edquida auton\u00f3mica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleDescription("Cuota l\u00edquida auton\u00f3mica");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 26;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCLIQAUT, gridBagConstraints_0);


        //text DESCRIPTIVOS CUOTAS LIQUIDAS Y LIQ INCR

        jTPtextpane26 = new JTextPane_raya();
        // Heading of the increment section, spanning all seven columns with a 20-pixel gap above.
        jTPtextpane26.setFormato(3, true, false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Incremento de las cuotas l\u00edquidas por p\u00e9rdida del derecho a determinadas deducciones de ejercicios anteriores");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 7;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 27;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane26, gridBagConstraints_0);


        // Sub-heading of the first group of lost deductions in row 28; the Parte estatal and Parte
        // autonómica headers share this row in columns 4 and 6.
        jTPtextpane27 = new JTextPane_raya();
        jTPtextpane27.setFormato(3, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Deducciones de 1996 y ejercicios anteriores:");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 28;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints_0);


        // Row 29 description for box 722.
        jTPtextpane28 = new JTextPane_raya();
        jTPtextpane28.setFormato(0, false, true);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Importe de las deducciones a las que se ha perdido el derecho en 2009");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 29;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints_0);


        // Row 30 description for box 723, the interest on the amount of row 29.
        jTPtextpane29 = new JTextPane_raya();
        jTPtextpane29.setFormato(0, false, true);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 30;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints_0);


        // Sub-heading of the second group in row 31, covering boxes 724 to 727.
        jTPtextpane30 = new JTextPane_raya();
        jTPtextpane30.setFormato(3, false, false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Deducciones generales de 1997 a 2008:");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 31;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints_0);


        // Row 32 description, state amount, box 724.
        jTPtextpane31 = new JTextPane_raya();
        jTPtextpane31.setFormato(0, false, true);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Importe de las deducciones a las que se ha perdido el derecho en 2009. Parte estatal");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 32;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints_0);


        // Row 33 description, interest on row 32, box 725.
        jTPtextpane32 = new JTextPane_raya();
        jTPtextpane32.setFormato(0, false, true);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 33;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints_0);


        // Row 34 description, regional amount, box 726.
        jTPtextpane33 = new JTextPane_raya();
        jTPtextpane33.setFormato(0, false, true);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Importe de las deducciones a las que se ha perdido el derecho en 2009. Parte auton\u00f3mica");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // gridwidth 5 because this row's box label sits in column 5, not column 3.
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 34;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints_0);


        // Row 35 description for box 727, also five columns wide.
        jTPtextpane34 = new JTextPane_raya();
        jTPtextpane34.setFormato(0, false, true);
        jTPtextpane34.setName("textpane34");
        jTPtextpane34.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 35;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane34, gridBagConstraints_0);


        (jLBlabel32 = new JLabel("722")).setName("label32");
        // Box labels 722 to 725 stack in column 3 on rows 29, 30, 32 and 33, skipping row 31 for
        // the sub-heading.
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 29;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel32.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel32, gridBagConstraints_0);


        (jLBlabel33 = new JLabel("723")).setName("label33");
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 30;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel33.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel33, gridBagConstraints_0);


        (jLBlabel34 = new JLabel("724")).setName("label34");
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 32;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel34.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel34, gridBagConstraints_0);


        (jLBlabel35 = new JLabel("725")).setName("label35");
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 33;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel35.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel35, gridBagConstraints_0);


        (jLBlabel36 = new JLabel("726")).setName("label36");
        // Box labels 726 and 727 move to column 5 because their fields are regional.
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 34;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel36.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel36, gridBagConstraints_0);


        (jLBlabel37 = new JLabel("727")).setName("label37");
        jLBlabel37.setFocusCycleRoot(false);
        jLBlabel37.setFocusable(false);
        jLBlabel37.setRequestFocusEnabled(false);
        jLBlabel37.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 35;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel37.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel37, gridBagConstraints_0);


        // Sub-heading of the third group, regional only, row 36, five columns wide.
        jTPtextpane35 = new JTextPane_raya();
        jTPtextpane35.setFormato(3, false, false);
        jTPtextpane35.setName("textpane35");
        jTPtextpane35.setText("Deducciones auton\u00f3micas de 1998 a 2008:");
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 36;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane35, gridBagConstraints_0);


        // Row 37 description for box 728.
        jTPtextpane36 = new JTextPane_raya();
        jTPtextpane36.setFormato(0, false, true);
        jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Importe de las deducciones auton\u00f3micas a las que se ha perdido el derecho en 2009");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 37;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane36, gridBagConstraints_0);


        // Row 38 description for box 729.
        jTPtextpane37 = new JTextPane_raya();
        jTPtextpane37.setFormato(0, false, true);
        jTPtextpane37.setName("textpane37");
        jTPtextpane37.setText("Intereses de demora correspondientes a las deducciones anteriores");
        jTPtextpane37.setEditable(false);
        jTPtextpane37.setFocusCycleRoot(false);
        jTPtextpane37.setFocusable(false);
        jTPtextpane37.setRequestFocusEnabled(false);
        jTPtextpane37.setOpaque(false);
        jTPtextpane37.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 38;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane37, gridBagConstraints_0);


        (jLBlabel38 = new JLabel("728")).setName("label38");
        // Box label 728 in column 5 row 37.
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 37;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel38.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel38, gridBagConstraints_0);


        (jLBlabel39 = new JLabel("729")).setName("label39");
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 38;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel39.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel39, gridBagConstraints_0);


        (jLBlabel40 = new JLabel("730")).setName("label40");
        // Box label 730 in column 3 row 39, beside CLEIN.
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 39;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel40.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel40, gridBagConstraints_0);


        (jLBlabel41 = new JLabel("731")).setName("label41");
        // Box label 731 in column 5 row 40.
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 5;
        gridBagConstraints_0.gridy = 40;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        // Bottom inset 40 leaves space below the last row of caja; the field and formula pane of
        // row 40 carry the same inset so the row stays aligned.
        gridBagConstraints_0.insets.bottom = 40;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel41.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel41, gridBagConstraints_0);


        // T722 built with the no-argument JTextField constructor; like the fields created with an
        // empty string it starts with no text.
        LV_T722 = new JTextField();
        LV_T722.setName("T722");
        LV_T722.setColumns(12);
        LV_T722.setToolTipText("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");
        LV_T722.getAccessibleContext().setAccessibleName("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");
        LV_T722.getAccessibleContext().setAccessibleDescription("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 29;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T722, gridBagConstraints_0);


        // T723, an AEAT_LV_irpf created with true, the same constructor argument as every other
        // AEAT_LV_irpf on the page.
        LV_T723 = new AEAT_LV_irpf(true);
        LV_T723.setName("T723");
        LV_T723.setColumns(12);
        LV_T723.setToolTipText("Intereses de demora de 1996 y ejercicios anteriores");
        LV_T723.getAccessibleContext().setAccessibleName("Intereses de demora de 1996 y ejercicios anteriores");
        LV_T723.getAccessibleContext().setAccessibleDescription("Intereses de demora de 1996 y ejercicios anteriores");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 30;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T723, gridBagConstraints_0);


        // T724, box 724, column 4 row 32.
        LV_T724 = new AEAT_LV_irpf(true);
        LV_T724.setName("T724");
        LV_T724.setColumns(12);
        LV_T724.setToolTipText("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte estatal)");
        LV_T724.getAccessibleContext().setAccessibleName("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte estatal)");
        LV_T724.getAccessibleContext().setAccessibleDescription("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 32;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T724, gridBagConstraints_0);


        // T725, box 725, column 4 row 33.
        LV_T725 = new AEAT_LV_irpf(true);
        LV_T725.setName("T725");
        LV_T725.setColumns(12);
        LV_T725.setToolTipText("Intereses de demora de los ejercicios 1997 a 2008 (Parte estatal)");
        LV_T725.getAccessibleContext().setAccessibleName("Intereses de demora de los ejercicios 1997 a 2008 (Parte estatal)");
        LV_T725.getAccessibleContext().setAccessibleDescription("Intereses de demora de los ejercicios 1997 a 2008 (Parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 33;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T725, gridBagConstraints_0);


        // T726, box 726, column 6 row 34.
        LV_T726 = new AEAT_LV_irpf(true);
        LV_T726.setName("T726");
        LV_T726.setColumns(12);
        LV_T726.setToolTipText("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte auton\u00f3mica)");
        LV_T726.getAccessibleContext().setAccessibleName("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte auton\u00f3mica)");
        LV_T726.getAccessibleContext().setAccessibleDescription("Deducciones generales de 1997 a 2008 a las que se ha perdido derecho (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 34;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T726, gridBagConstraints_0);


        // T727, box 727, column 6 row 35.
        LV_T727 = new AEAT_LV_irpf(true);
        LV_T727.setName("T727");
        LV_T727.setColumns(12);
        LV_T727.setToolTipText("Intereses de demora de los ejercicios 1997 a 2008 (Parte auton\u00f3mica)");
        LV_T727.getAccessibleContext().setAccessibleName("Intereses de demora de los ejercicios 1997 a 2008 (Parte auton\u00f3mica)");
        LV_T727.getAccessibleContext().setAccessibleDescription("Intereses de demora de los ejercicios 1997 a 2008 (Parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 35;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T727, gridBagConstraints_0);


        // T728, a plain JTextField, column 6 row 37.
        LV_T728 = new JTextField();
        LV_T728.setName("T728");
        LV_T728.setColumns(12);
        LV_T728.setToolTipText("Deducciones auton\u00f3micas de 1998 a 2008 a las que se ha perdido derecho");
        LV_T728.getAccessibleContext().setAccessibleName("Deducciones auton\u00f3micas de 1998 a 2008 a las que se ha perdido derecho");
        LV_T728.getAccessibleContext().setAccessibleDescription("Deducciones auton\u00f3micas de 1998 a 2008 a las que se ha perdido derecho");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 37;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T728, gridBagConstraints_0);


        // T729, column 6 row 38, the last of the nine keys cargar passes to the motor.
        LV_T729 = new AEAT_LV_irpf(true);
        LV_T729.setName("T729");
        LV_T729.setColumns(12);
        LV_T729.setToolTipText("Deducciones auton\u00f3micas 1998 a 2008: intereses de demora de deducciones anteriores");
        LV_T729.getAccessibleContext().setAccessibleName("Deducciones auton\u00f3micas 1998 a 2008: intereses de demora de deducciones anteriores");
        LV_T729.getAccessibleContext().setAccessibleDescription("Deducciones auton\u00f3micas 1998 a 2008: intereses de demora de deducciones anteriores");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 38;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(LV_T729, gridBagConstraints_0);


        // CLEIN, box 730. By textpane66, 730 adds boxes 722 to 725 to box 720: 6,500 plus 200 in
        // box 724 and 15 in box 725 gives 6,715.
        jTFCLEIN = new JTextField("");
        jTFCLEIN.setName("CLEIN");
        jTFCLEIN.setColumns(12);
        jTFCLEIN.setToolTipText("Cuotas l\u00edquidas incrementadas (parte estatal)");
        jTFCLEIN.getAccessibleContext().setAccessibleName("Cuotas l\u00edquidas incrementadas (parte estatal)");
        jTFCLEIN.getAccessibleContext().setAccessibleDescription("Cuotas l\u00edquidas incrementadas (parte estatal)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 39;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCLEIN, gridBagConstraints_0);


        // CLAIN, box 731, column 6 row 40.
        jTFCLAIN = new JTextField("");
        jTFCLAIN.setName("CLAIN");
        jTFCLAIN.setColumns(12);
        jTFCLAIN.setToolTipText("Cuotas l\u00edquidas incrementadas (parte auton\u00f3mica)");
        jTFCLAIN.getAccessibleContext().setAccessibleName("Cuotas l\u00edquidas incrementadas (parte auton\u00f3mica)");
        jTFCLAIN.getAccessibleContext().setAccessibleDescription("Cuotas l\u00edquidas incrementadas (parte auton\u00f3mica)");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 40;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        // Same 40-pixel bottom inset as label 731 and textpane67 in row 40.
        gridBagConstraints_0.insets.bottom = 40;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFCLAIN, gridBagConstraints_0);


        // Two-part pane for row 3: part 0 is a heading, part 1 the formulas for boxes 693 and 694.
        // Its name comes through the constructor rather than setName.
        jTPtextpane39 = new AEAT_JTextPane("textpane39", 2);
        jTPtextpane39.setText(0, "Cuotas correspondientes a la base liquidable general");
        // The part formats reuse the single-pane conventions: (3, false, false) for the heading
        // line and (0, false, true) for the formula line.
        jTPtextpane39.setFormato(0, 3, false, false);
        jTPtextpane39.setText(1, "( [693] = [689] - [691] ); ( [694] = [690] - [692] )");
        jTPtextpane39.setFormato(1, 0, false, true);

        jTPtextpane39.setFocusCycleRoot(false);
        jTPtextpane39.setFocusable(false);
        jTPtextpane39.setRequestFocusEnabled(false);
        jTPtextpane39.setOpaque(false);
        jTPtextpane39.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        // Row 3, beside the CIGEST and CIGAUT fields that hold boxes 693 and 694.
        gridBagConstraints_0.gridy = 3;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane39, gridBagConstraints_0);


        // Regional total pane in row 10: 699 equals 694 plus 697.
        jTPtextpane40 = new AEAT_JTextPane("textpane40", 2);
        jTPtextpane40.setText(0, "Cuota \u00edntegra auton\u00f3mica");
        jTPtextpane40.setFormato(0, 3, false, false);
        jTPtextpane40.setText(1, "( [699] = [694] + [697] )");
        jTPtextpane40.setFormato(1, 0, false, true);

        jTPtextpane40.setFocusCycleRoot(false);
        jTPtextpane40.setFocusable(false);
        jTPtextpane40.setRequestFocusEnabled(false);
        jTPtextpane40.setOpaque(false);
        jTPtextpane40.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // Five columns wide so it reaches box label 699 in column 5.
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 10;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane40, gridBagConstraints_0);


        // State liquid quota pane in row 25, listing box 698 minus every even deduction box from
        // 700 to 716.
        jTPtextpane42 = new AEAT_JTextPane("textpane42", 2);
        jTPtextpane42.setText(0, "Cuota l\u00edquida estatal");
        jTPtextpane42.setFormato(0, 3, false, false);
        jTPtextpane42.setText(1, "( [720] = [698] - [700] - [702] - [704] - [706] - [708] - [710] - [712] - [714] - [716] )");
        jTPtextpane42.setFormato(1, 0, false, true);

        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 25;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane42, gridBagConstraints_0);


        // Regional liquid quota pane in row 26, listing box 699 minus the odd boxes from 701 to
        // 715 and box 717.
        jTPtextpane43 = new AEAT_JTextPane("textpane43", 2);
        jTPtextpane43.setText(0, "Cuota l\u00edquida auton\u00f3mica");
        jTPtextpane43.setFormato(0, 3, false, false);
        jTPtextpane43.setText(1, "( [721] = [699] - [701] - [703] - [705] - [707] - [709] - [711] - [713] - [715] - [717] )");
        jTPtextpane43.setFormato(1, 0, false, true);

        jTPtextpane43.setFocusCycleRoot(false);
        jTPtextpane43.setFocusable(false);
        jTPtextpane43.setRequestFocusEnabled(false);
        jTPtextpane43.setOpaque(false);
        jTPtextpane43.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 26;
        // ipadx 20 adds width to this pane only.
        gridBagConstraints_0.ipadx = 20;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane43, gridBagConstraints_0);


        // Housing-rent row 21, box 716; created late in initComponents though it sits between row
        // 20 and the regional block.
        jTPtextpane44 = new JTextPane_raya();
        jTPtextpane44.setFormato(0, false, true);
        jTPtextpane44.setName("textpane44");
        jTPtextpane44.setText("Por alquiler de la vivienda habitual ");
        jTPtextpane44.setEditable(false);
        jTPtextpane44.setFocusCycleRoot(false);
        jTPtextpane44.setFocusable(false);
        jTPtextpane44.setRequestFocusEnabled(false);
        jTPtextpane44.setOpaque(false);
        jTPtextpane44.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 21;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane44, gridBagConstraints_0);


        (jLBlabel42 = new JLabel("716")).setName("label42");
        // Box label 716 in column 3 row 21.
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 3;
        gridBagConstraints_0.gridy = 21;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        jLBlabel42.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel42, gridBagConstraints_0);


        //Campo DED9E  deducci\u00f3n por alquiler de la vivienda habitual
        jTFDED9E = new JTextField("");
        // DED9E holds box 716, column 4 row 21.
        jTFDED9E.setName("DED9E");
        jTFDED9E.setColumns(12);
        jTFDED9E.setToolTipText("Deducci\u00f3n por vivienda habitual");
        jTFDED9E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por vivienda habitual");
        jTFDED9E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por vivienda habitual");

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 21;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;

        caja.add(jTFDED9E, gridBagConstraints_0);


        // Column header for the savings quotas, placed in row 6 column 4 beside the savings base.
        jTPtextpane48 = new JTextPane_raya();
        jTPtextpane48.setFormato(3, false, false);
        jTPtextpane48.setName("textpane48");
        jTPtextpane48.setText("Parte estatal");
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 6;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        // Right inset 20 keeps the header from touching the next column.
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane48, gridBagConstraints_0);


        // Regional column header in row 6 column 6.
        jTPtextpane49 = new JTextPane_raya();
        jTPtextpane49.setFormato(3, false, false);
        jTPtextpane49.setName("textpane49");
        jTPtextpane49.setText("Parte auton\u00f3mica");
        jTPtextpane49.setEditable(false);
        jTPtextpane49.setFocusCycleRoot(false);
        jTPtextpane49.setFocusable(false);
        jTPtextpane49.setRequestFocusEnabled(false);
        jTPtextpane49.setOpaque(false);
        jTPtextpane49.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 6;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane49, gridBagConstraints_0);


        // Section heading for integral quotas in row 8, one column wide with its headers in
        // columns 4 and 6 of the same row.
        jTPtextpane51 = new JTextPane_raya();
        jTPtextpane51.setFormato(3, true, false);
        jTPtextpane51.setName("textpane51");
        jTPtextpane51.setText("Cuotas \u00edntegras");
        jTPtextpane51.setEditable(false);
        jTPtextpane51.setFocusCycleRoot(false);
        jTPtextpane51.setFocusable(false);
        jTPtextpane51.setRequestFocusEnabled(false);
        jTPtextpane51.setOpaque(false);
        jTPtextpane51.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 8;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane51, gridBagConstraints_0);


        // State total pane in row 9: 698 equals 693 plus 696.
        jTPtextpane52 = new AEAT_JTextPane("textpane52", 2);
        jTPtextpane52.setText(0, "Cuota \u00edntegra estatal");
        jTPtextpane52.setFormato(0, 3, false, false);
        jTPtextpane52.setText(1, "( [698] = [693] + [696] )");
        jTPtextpane52.setFormato(1, 0, false, true);

        jTPtextpane52.setFocusCycleRoot(false);
        jTPtextpane52.setFocusable(false);
        jTPtextpane52.setRequestFocusEnabled(false);
        jTPtextpane52.setOpaque(false);
        jTPtextpane52.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 9;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane52, gridBagConstraints_0);


        // Column headers for row 8, with a 20-pixel top inset matching the section heading.
        jTPtextpane53 = new JTextPane_raya();
        jTPtextpane53.setFormato(3, false, false);
        jTPtextpane53.setName("textpane53");
        jTPtextpane53.setText("Parte estatal");
        jTPtextpane53.setEditable(false);
        jTPtextpane53.setFocusCycleRoot(false);
        jTPtextpane53.setFocusable(false);
        jTPtextpane53.setRequestFocusEnabled(false);
        jTPtextpane53.setOpaque(false);
        jTPtextpane53.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 8;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane53, gridBagConstraints_0);


        jTPtextpane54 = new JTextPane_raya();
        jTPtextpane54.setFormato(3, false, false);
        jTPtextpane54.setName("textpane54");
        jTPtextpane54.setText("Parte auton\u00f3mica");
        jTPtextpane54.setEditable(false);
        jTPtextpane54.setFocusCycleRoot(false);
        jTPtextpane54.setFocusable(false);
        jTPtextpane54.setRequestFocusEnabled(false);
        jTPtextpane54.setOpaque(false);
        jTPtextpane54.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 8;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane54, gridBagConstraints_0);


        // Sub-heading in row 13 before the other general deductions of rows 14 to 21.
        jTPtextpane55 = new JTextPane_raya();
        jTPtextpane55.setFormato(3, false, false);
        jTPtextpane55.setName("textpane55");
        jTPtextpane55.setText("Otras deducciones generales:");
        jTPtextpane55.setEditable(false);
        jTPtextpane55.setFocusCycleRoot(false);
        jTPtextpane55.setFocusable(false);
        jTPtextpane55.setRequestFocusEnabled(false);
        jTPtextpane55.setOpaque(false);
        jTPtextpane55.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 13;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane55, gridBagConstraints_0);


        // Column headers for the deductions section, row 11, beside textpane13.
        jTPtextpane56 = new JTextPane_raya();
        jTPtextpane56.setFormato(3, false, false);
        jTPtextpane56.setName("textpane56");
        jTPtextpane56.setText("Parte estatal");
        jTPtextpane56.setEditable(false);
        jTPtextpane56.setFocusCycleRoot(false);
        jTPtextpane56.setFocusable(false);
        jTPtextpane56.setRequestFocusEnabled(false);
        jTPtextpane56.setOpaque(false);
        jTPtextpane56.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 11;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane56, gridBagConstraints_0);


        jTPtextpane57 = new JTextPane_raya();
        jTPtextpane57.setFormato(3, false, false);
        jTPtextpane57.setName("textpane57");
        jTPtextpane57.setText("Parte auton\u00f3mica");
        jTPtextpane57.setEditable(false);
        jTPtextpane57.setFocusCycleRoot(false);
        jTPtextpane57.setFocusable(false);
        jTPtextpane57.setRequestFocusEnabled(false);
        jTPtextpane57.setOpaque(false);
        jTPtextpane57.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 11;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane57, gridBagConstraints_0);


        // Sub-heading in row 22 before the regional deductions total.
        jTPtextpane58 = new JTextPane_raya();
        jTPtextpane58.setFormato(3, false, false);
        jTPtextpane58.setName("textpane58");
        jTPtextpane58.setText("Deducciones auton\u00f3micas:");
        jTPtextpane58.setEditable(false);
        jTPtextpane58.setFocusCycleRoot(false);
        jTPtextpane58.setFocusable(false);
        jTPtextpane58.setRequestFocusEnabled(false);
        jTPtextpane58.setOpaque(false);
        jTPtextpane58.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 22;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 10;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane58, gridBagConstraints_0);


        // Row 23 description for T717, five columns wide to reach label 717 in column 5.
        jTPtextpane59 = new JTextPane_raya();
        jTPtextpane59.setFormato(0, false, true);
        jTPtextpane59.setName("textpane59");
        jTPtextpane59.setText("Suma de deducciones auton\u00f3micas ");
        jTPtextpane59.setEditable(false);
        jTPtextpane59.setFocusCycleRoot(false);
        jTPtextpane59.setFocusable(false);
        jTPtextpane59.setRequestFocusEnabled(false);
        jTPtextpane59.setOpaque(false);
        jTPtextpane59.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 23;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 20;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane59, gridBagConstraints_0);


        // Heading for liquid quotas in row 24.
        jTPtextpane61 = new JTextPane_raya();
        jTPtextpane61.setFormato(3, true, false);
        jTPtextpane61.setName("textpane61");
        jTPtextpane61.setText("Cuotas l\u00edquidas");
        jTPtextpane61.setEditable(false);
        jTPtextpane61.setFocusCycleRoot(false);
        jTPtextpane61.setFocusable(false);
        jTPtextpane61.setRequestFocusEnabled(false);
        jTPtextpane61.setOpaque(false);
        jTPtextpane61.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 24;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane61, gridBagConstraints_0);


        // Column headers in row 24 above CLIQEST and CLIQAUT.
        jTPtextpane62 = new JTextPane_raya();
        jTPtextpane62.setFormato(3, false, false);
        jTPtextpane62.setName("textpane62");
        jTPtextpane62.setText("Parte estatal");
        jTPtextpane62.setEditable(false);
        jTPtextpane62.setFocusCycleRoot(false);
        jTPtextpane62.setFocusable(false);
        jTPtextpane62.setRequestFocusEnabled(false);
        jTPtextpane62.setOpaque(false);
        jTPtextpane62.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 24;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane62, gridBagConstraints_0);


        jTPtextpane63 = new JTextPane_raya();
        jTPtextpane63.setFormato(3, false, false);
        jTPtextpane63.setName("textpane63");
        jTPtextpane63.setText("Parte auton\u00f3mica");
        jTPtextpane63.setEditable(false);
        jTPtextpane63.setFocusCycleRoot(false);
        jTPtextpane63.setFocusable(false);
        jTPtextpane63.setRequestFocusEnabled(false);
        jTPtextpane63.setOpaque(false);
        jTPtextpane63.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 24;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 20;
        caja.add(jTPtextpane63, gridBagConstraints_0);


        // Column headers in row 28 above the increment fields, beside textpane27.
        jTPtextpane64 = new JTextPane_raya();
        jTPtextpane64.setFormato(3, false, false);
        jTPtextpane64.setName("textpane64");
        jTPtextpane64.setText("Parte estatal");
        jTPtextpane64.setEditable(false);
        jTPtextpane64.setFocusCycleRoot(false);
        jTPtextpane64.setFocusable(false);
        jTPtextpane64.setRequestFocusEnabled(false);
        jTPtextpane64.setOpaque(false);
        jTPtextpane64.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 4;
        gridBagConstraints_0.gridy = 28;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane64, gridBagConstraints_0);


        jTPtextpane65 = new JTextPane_raya();
        jTPtextpane65.setFormato(3, false, false);
        jTPtextpane65.setName("textpane65");
        jTPtextpane65.setText("Parte auton\u00f3mica");
        jTPtextpane65.setEditable(false);
        jTPtextpane65.setFocusCycleRoot(false);
        jTPtextpane65.setFocusable(false);
        jTPtextpane65.setRequestFocusEnabled(false);
        jTPtextpane65.setOpaque(false);
        jTPtextpane65.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 1;
        gridBagConstraints_0.gridx = 6;
        gridBagConstraints_0.gridy = 28;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 20;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane65, gridBagConstraints_0);


        // State increased quota pane in row 39: 730 equals 720 plus 722, 723, 724 and 725.
        jTPtextpane66 = new AEAT_JTextPane("textpane66", 2);
        jTPtextpane66.setText(0, "Cuota l\u00edquida estatal incrementada");
        jTPtextpane66.setFormato(0, 3, false, false);
        jTPtextpane66.setText(1, "( [730] = [720] + [722] + [723] + [724] + [725] )");
        jTPtextpane66.setFormato(1, 0, false, true);

        jTPtextpane66.setFocusCycleRoot(false);
        jTPtextpane66.setFocusable(false);
        jTPtextpane66.setRequestFocusEnabled(false);
        jTPtextpane66.setOpaque(false);
        jTPtextpane66.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 3;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 39;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane66, gridBagConstraints_0);


        // Regional increased quota pane in row 40: 731 equals 721 plus 726 to 729.
        jTPtextpane67 = new AEAT_JTextPane("textpane67", 2);
        jTPtextpane67.setText(0, "Cuota l\u00edquida auton\u00f3mica incrementada");
        jTPtextpane67.setFormato(0, 3, false, false);
        jTPtextpane67.setText(1, "( [731] = [721] + [726] + [727] + [728] + [729] )");
        jTPtextpane67.setFormato(1, 0, false, true);

        jTPtextpane67.setFocusCycleRoot(false);
        jTPtextpane67.setFocusable(false);
        jTPtextpane67.setRequestFocusEnabled(false);
        jTPtextpane67.setOpaque(false);
        jTPtextpane67.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_0 = new java.awt.GridBagConstraints();
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        gridBagConstraints_0.gridwidth = 5;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 40;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0;
        gridBagConstraints_0.weighty = 0.0;
        // Bottom inset 40, like the label and field in row 40.
        gridBagConstraints_0.insets.bottom = 40;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        caja.add(jTPtextpane67, gridBagConstraints_0);
    }


    /**
     * Este m\u00e9todo carga los datos en la pantalla
     */
    @Override
    public boolean cargar() {

        int tratado = 1;

        // Starts as null so that when cualDeclaracion throws, the method continues with a null
        // declarant instead of leaving.
        Declarantes declarantes = null;
        try {
            // Picks the declarant the page is showing; the result chooses both the motor and the
            // field states below.
            declarantes = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            // Logs the exception object at fatal level and continues.
            AEAT_logger.getLogger().fatal(e);
        }
        // Runs outside the try, so it is called with null when the lookup above failed.
        IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

        // Estado de los campos seg\u00fan la declaraci\u00f3n que se est\u00e1 tratando
        if (declarantes == Declarantes.Hijo1
                || declarantes == Declarantes.Hijo2
                || declarantes == Declarantes.Unidad_familiar) {

            // Hijo1, Hijo2 and Unidad_familiar get state 254 for DED6E and T722 to T729; every
            // other value, including null after a failed lookup, goes to the else branch. The keys
            // are the component names set in initComponents, so renaming a field there means
            // changing it here too.
            motor.establecerEstado("DED6E", 254);

            // Same eight increment keys that share one help key in establecerAyuda.
            motor.establecerEstado("T722", 254);
            motor.establecerEstado("T723", 254);
            motor.establecerEstado("T724", 254);
            motor.establecerEstado("T725", 254);
            motor.establecerEstado("T726", 254);
            motor.establecerEstado("T727", 254);
            motor.establecerEstado("T728", 254);
            motor.establecerEstado("T729", 254);

        } else {

            // Else branch: the same nine keys get 255; a null declarantes reaches here because it
            // equals none of the three constants.
            motor.establecerEstado("DED6E", 255);

            motor.establecerEstado("T722", 255);
            motor.establecerEstado("T723", 255);
            motor.establecerEstado("T724", 255);
            motor.establecerEstado("T725", 255);
            motor.establecerEstado("T726", 255);
            motor.establecerEstado("T727", 255);
            motor.establecerEstado("T728", 255);
            motor.establecerEstado("T729", 255);
        }

        // Loads through the component list after the nine states are set, so the load runs with
        // them in place; its boolean is what cargar returns.
        boolean bContinuo = m_lComponentes.cargar();

        // The result of this check is not kept; cargar returns bContinuo from the list load.
        tieneContenido();

        return bContinuo;
    }

    @Override
    public void setInitialFocus() {

    }

    @Override
    public void restaurarValoresIniciales() {

    }

    // devuelve la raiz de la clase
    public String raiz() {

        // Delegates to the component list; the class keeps no root value of its own.
        return m_lComponentes.raiz();
    }

    /**
     * M\u00e9todo que indica si ha habido algun error
     * @return boolean - Indica si ha habido algun error
     */
    @Override
    public boolean getError() {

        // The error state comes entirely from m_lComponentes; the panel tracks none itself.
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {

        // Same delegation to m_lComponentes; cargar also calls it right after loading.
        return m_lComponentes.tieneContenido();
    }




}
