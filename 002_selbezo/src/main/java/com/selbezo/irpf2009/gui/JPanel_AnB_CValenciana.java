/*
 * Builds one Swing page of regional tax deductions for the Comunidad Valenciana: a page title,
 * then a bordered box laid out as a 7-column, 23-row grid of description text, boxed numbers and
 * entry fields. The constructor builds every component in initComponents first, then sets help
 * topics in establecerAyuda, and only then registers the finished panel with the document helper,
 * the listener helper and its component list. Entry fields are named VA1 to VA22, NIFVAL1, NIFVAL2
 * and T717VA. cargar uses those same VA strings to set field states in the declarant's rules
 * engine before the component list loads, and the other container methods delegate to that list.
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
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A page container. The superclass JPanelRenta supplies the page base and the tieneDatos field
 * this class assigns without declaring. The methods between the AEATcontenedores markers at the
 * end of the class answer load, root, error and content queries by delegating to m_lComponentes.
 */
public class JPanel_AnB_CValenciana extends JPanelRenta implements AEATcontenedores{
 /**
  * Fixed at 0, so serialized forms carry this value rather than one computed from the class shape,
  * and changes to fields are not caught by a version mismatch.
  */
 static final long serialVersionUID = 0L;
  public static boolean bOverFlow = false;
  //--------------AEATcontenedores----------------------
  public boolean bPrimeraVez=true; 
  /**
   * Declared as the list interface but created as AEAT_lista_con_motor. Field initializers run
   * before the constructor body, so the list already exists when the constructor hands it the
   * panel through contenedor. cargar, raiz, getError and tieneContenido all depend on it.
   */
  private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();
  //----------------------------------------------------
  private JTituloPag jPTituloPag;
  /**
   * Inner panel with its own GridBagLayout that holds every deduction row. Only the title, this
   * box and the spacer label sit directly on the outer panel.
   */
  private JPanel caja;
  /**
   * Blank spacer placed far below the box on the outer panel. Its vertical weight absorbs extra
   * height, which keeps the title and the box pinned to the top.
   */
  private JLabel jLBlabelAncla;
  /**
   * Entry field for the total, box 717. It sits at the foot of the entry column and, unlike most
   * VA fields, is a plain JTextField.
   */
  private JTextField jTFT717VA;
  /**
   * Read-only description panes. Each is placed by explicit grid coordinates, so the declaration
   * order here says nothing about where a pane appears on screen.
   */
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
  private JLabel jLBlabel2;
  /**
   * Landlord tax-id field on grid row 13, next to the rental deduction VA14. Its twin, NIFVAL2,
   * sits on row 14 next to VA15.
   */
  private JTextField jTFNIFVAL1;
  private JTextPane_raya jTPtextpane12;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  private JLabel jLBlabel10;
  private JLabel jLBlabel11;
  private JLabel jLBlabel12;
  private JLabel jLBlabel13;
  private JLabel jLBlabel14;
  private JLabel jLBlabel15;
  private JLabel jLBlabel16;
  private JLabel jLBlabel17;
  private JLabel jLBlabel18;
  private JLabel jLBlabel19;
  private JLabel jLBlabel20;
  private JLabel jLBlabel21;
  private JLabel jLBlabel22;
  private JTextPane_raya jTPtextpane13;
  private JTextPane_raya jTPtextpane14;
  private JLabel jLBlabel23;
  private JTextField jTFNIFVAL2;
  private JTextPane_raya jTPtextpane15;
  private JTextPane_raya jTPtextpane16;
  private JTextPane_raya jTPtextpane18;
  private JTextPane_raya jTPtextpane19;
  private JTextPane_raya jTPtextpane20;
  private JTextPane_raya jTPtextpane21;
  private JTextPane_raya jTPtextpane22;
  private JTextPane_raya jTPtextpane24;
  private JTextPane_raya jTPtextpane25;
  private JLabel jLBlabel24;
  private JLabel jLBlabel25;
  private JTextPane_raya jTPtextpane26;
  private JTextPane_raya jTPtextpane28;
  private JLabel jLBlabel26;
  /**
   * Pane for the total row. Unlike the other panes it holds two separate segments, each given its
   * text and format by index.
   */
  private AEAT_JTextPane jTPtextpane29;
  private JTextPane_raya jTPtextpane30;
  private JLabel jLBlabel27;
  /**
   * Deduction entry fields. Each is created as AEAT_LV_irpf with the argument true and named VA1
   * to VA22, the same strings cargar passes to the rules engine. VA9 is the one gap, declared
   * below as a plain JTextField.
   */
  private AEAT_LanzaVentana LV_VA1;
  private AEAT_LanzaVentana LV_VA2;
  private AEAT_LanzaVentana LV_VA3;
  private AEAT_LanzaVentana LV_VA4;
  private AEAT_LanzaVentana LV_VA5;
  private AEAT_LanzaVentana LV_VA6;
  private AEAT_LanzaVentana LV_VA7;
  private AEAT_LanzaVentana LV_VA8;
  /**
   * Plain JTextField for VA9. It is anchored WEST, while the AEAT_LV_irpf fields are anchored
   * CENTER, and cargar gives it state 254 in both of its branches.
   */
  private JTextField jTFVA9;
  private AEAT_LanzaVentana LV_VA10;
  private AEAT_LanzaVentana LV_VA11;
  private AEAT_LanzaVentana LV_VA12;
  private AEAT_LanzaVentana LV_VA13;
  private AEAT_LanzaVentana LV_VA14;
  private AEAT_LanzaVentana LV_VA15;
  private AEAT_LanzaVentana LV_VA16;
  private AEAT_LanzaVentana LV_VA17;
  private AEAT_LanzaVentana LV_VA18;
  private AEAT_LanzaVentana LV_VA19;
  private AEAT_LanzaVentana LV_VA20;
  private AEAT_LanzaVentana LV_VA21;
  private AEAT_LanzaVentana LV_VA22;

  /** Creates new form JPanel_AnB_CValenciana */
  public JPanel_AnB_CValenciana() {
    // Must run first. It creates every field that establecerAyuda and the registration calls below
    // touch, and those fields stay null until it returns.
    initComponents();
    // Sets an initial size of 783 by 420 pixels. A parent container's layout manager can still
    // resize the panel later.
    setSize(783, 420);

    // Attaches help topics now that the fields exist. A runtime failure inside is logged and does
    // not abort construction.
    establecerAyuda();
    //----------------AEATcontenedores---------------------
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the component list to this panel. The delegating methods at the end of the class rely
    // on the list having been given its container here.
    m_lComponentes.contenedor(this);
    //-----------------------------------------------------
  }

  //--------------------------------------------Ayuda --------------------------------------------------
  /** Vuelve a establecer la ayuda al traducir el panel */
  public void traducirPanel() {
    // Reruns the whole help setup, including initHelp. Each field's HELPTOPIC property is looked
    // up again from Aplicacion.m_resourceAyuda.
    establecerAyuda();
  }

  /**
   * Asigna el tema de ayuda a cada campo del panel e inicializa la ayuda
   */
  public void establecerAyuda() {
    try {
      // All 25 fields, VA1 to VA22 plus T717VA, NIFVAL1 and NIFVAL2, receive the same topic key,
      // comunitatvalenciana, so they share one help topic. The lookup is repeated for each field
      // rather than held in a local variable.
      LV_VA1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA3.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA4.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA5.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA6.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA7.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA8.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      // VA9 is included even though it is a plain JTextField. putClientProperty is a JComponent
      // method, so the call works on it as well.
      jTFVA9.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA10.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA11.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA12.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA13.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA14.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA15.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA16.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA17.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA18.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA19.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA20.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA21.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      LV_VA22.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      // The total field and both landlord-id fields take the same topic as the deduction fields.
      jTFT717VA.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      jTFNIFVAL1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      jTFNIFVAL2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("comunitatvalenciana"));
      // Runs only after every HELPTOPIC property is set, so initHelp sees the full set. If any
      // earlier line throws, this call is skipped.
      AEAT_Herramientas.initHelp(this);
    } catch (java.lang.RuntimeException e) {
      // Only RuntimeException is caught, for example from a null field or a failed lookup. It is
      // logged at fatal level and swallowed, so the constructor and traducirPanel carry on with
      // whatever topics were set before the failure.
      AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }
  //--------------------------------------------Fin de ayuda --------------------------------------------------

  //--------------------------------------------Codigo Diseno------------------------------------------------------------------------------------------
  public void initComponents() {
    /*
     * Establecer aqui los properties tamx tamy gestorlistener listalistener titulopagina indLabel indText
     */
    this.setName("Comunidad Valenciana@JPanel_AnB_CValenciana");
    // tamx 7 and tamy 23 match the grid actually used inside caja: columns 0 to 6 and rows 0 to
    // 22.
    putClientProperty("tamx", "7");
    putClientProperty("tamy", "23");
    // These values are stored as Strings, so any code that reads these client properties gets
    // text, not Boolean or Integer objects, and must compare or parse it.
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "28");
    putClientProperty("indText", "31");

    // The outer grid is a single column: the title at row 0, caja at row 1 and the spacer at row
    // 100. GridBagLayout gives empty rows no height, so the gap between the row numbers leaves no
    // visible space.
    this.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints32;

    // Title built from an empty first argument plus the heading and annex strings.
    this.jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints32 = new GridBagConstraints();
    gridBagConstraints32.anchor = GridBagConstraints.WEST;
    gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints32.gridheight = 1;
    // REMAINDER makes the title take the rest of its row, so it spans the outer panel whatever
    // column count the grid ends up with.
    gridBagConstraints32.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints32.gridx = 0;
    gridBagConstraints32.gridy = 0;
    gridBagConstraints32.ipadx = 0;
    gridBagConstraints32.ipady = 0;
    gridBagConstraints32.weightx = 1;
    gridBagConstraints32.weighty = 0.0;
    // Five-pixel top and bottom margins and 25-pixel side margins. caja below uses the same
    // 25-pixel sides, so the title and the box line up at both edges.
    gridBagConstraints32.insets.bottom = 5;
    gridBagConstraints32.insets.left = 25;
    gridBagConstraints32.insets.right = 25;
    gridBagConstraints32.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints32);

    GridBagConstraints gridBagConstraints;

    caja = new javax.swing.JPanel();

    caja.setLayout(new GridBagLayout());
    // The titled border draws the Comunidad Valenciana caption around all the deduction rows.
    caja.setBorder(new TitledBorder("Comunidad Valenciana"));
    caja.setName("caja");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // weightx 1 with HORIZONTAL fill makes caja stretch with the panel's width. weighty 0 keeps
    // its height at its preferred size and leaves the vertical slack to the spacer.
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 0;
    this.add(caja, gridBagConstraints);

    /*
     * Esta label es el agarradero para que funcione correctamente la botonera Basta con tener una label asi para que crezca hacia abajo correctamente
     */
    GridBagConstraints gridBagConstraints2;

    jLBlabelAncla = new javax.swing.JLabel();

    // A single space rather than empty text gives the label the height of one text line.
    jLBlabelAncla.setText(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    // These focus settings keep the spacer out of keyboard traversal.
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints2.gridx = 0;
    // Row 100 only has to be greater than caja's row 1. Any larger value gives the same placement,
    // because empty rows collapse.
    gridBagConstraints2.gridy = 100;
    gridBagConstraints2.weightx = 0;
    // The only positive weighty on the outer panel. All extra height therefore goes to this row,
    // below the box, and the content stays at the top.
    gridBagConstraints2.weighty = 1;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    // A ten-pixel top inset separates the spacer from the bottom of the box.
    gridBagConstraints2.insets.top = 10;

    this.add(jLBlabelAncla, gridBagConstraints2);

    GridBagConstraints gridBagConstraints1;

    // Created first but placed last: gridx 6 and gridy 22 put the total field at the foot of the
    // entry column, below VA22 on row 21.
    jTFT717VA = new JTextField("");
    jTFT717VA.setName("T717VA");
    jTFT717VA.setColumns(12);
    jTFT717VA.setToolTipText("Comunidad Valenciana: deducción suma de las casillas [915] a [936]");
    jTFT717VA.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción suma de las casillas [915] a [936]");
    jTFT717VA.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción suma de las casillas [915] a [936]");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 6;
    gridBagConstraints1.gridy = 22;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    // The ten-pixel top inset matches the 717 label and the two-segment total pane, so the whole
    // total row is set apart from the deductions above it.
    gridBagConstraints1.insets.top = 10;
    caja.add(jTFT717VA, gridBagConstraints1);
    GridBagConstraints gridBagConstraints3;

    // Row 0 description for VA1 and box 917. Like the other full-width descriptions it spans
    // columns 0 to 4 with gridwidth 5, leaving column 5 for the box number and column 6 for the
    // entry field.
    jTPtextpane1 = new JTextPane_raya();
    // Most descriptions pass Font.PLAIN,false,true. Only the two landlord-id captions pass false
    // as the last argument.
    jTPtextpane1.setFormato(Font.PLAIN,false,true);

    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por el nacimiento o adopción de hijos");
    // Read-only and not focusable, so the pane acts as static text and keyboard focus moves only
    // between entry fields.
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    // Transparent, so the box's background shows behind the text.
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    // gridwidth 5 covers columns 0 to 4. Rows 13 and 14 are the exceptions: there those columns
    // are split among several components.
    gridBagConstraints3.gridwidth = 5;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints3);
    GridBagConstraints gridBagConstraints4;

    // Row 1 description, paired with box 918 and VA2 because all three share gridy 1. Only the
    // text and the row differ from row 0.
    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(Font.PLAIN,false,true);

    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Por nacimiento o adopción múltiples");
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
    gridBagConstraints4.gridwidth = 5;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints4);
    GridBagConstraints gridBagConstraints5;

    // Row 2 description, sharing gridy 2 with box 919 and VA3.
    jTPtextpane3 = new JTextPane_raya();
    jTPtextpane3.setFormato(Font.PLAIN,false,true);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Por nacimiento o adopción de hijos discapacitados");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.anchor = GridBagConstraints.WEST;
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 5;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 2;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints5);
    GridBagConstraints gridBagConstraints6;

    // Row 3 description, sharing gridy 3 with box 920 and VA4.
    jTPtextpane4 = new JTextPane_raya();
    jTPtextpane4.setFormato(Font.PLAIN,false,true);

    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por familia numerosa");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6 = new GridBagConstraints();
    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 5;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 3;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints6);
    GridBagConstraints gridBagConstraints7;

    // Row 4 description for box 921 and VA5. HORIZONTAL fill lets this long text use the full
    // width of columns 0 to 4.
    jTPtextpane5 = new JTextPane_raya();
    jTPtextpane5.setFormato(Font.PLAIN,false,true);

    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 5;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 4;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints7);
    GridBagConstraints gridBagConstraints8;

    // Row 5 description, sharing gridy 5 with box 922 and VA6.
    jTPtextpane6 = new JTextPane_raya();
    jTPtextpane6.setFormato(Font.PLAIN,false,true);

    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Por conciliación del trabajo con la vida familiar");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8 = new GridBagConstraints();
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 5;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 5;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints8);
    GridBagConstraints gridBagConstraints9;

    // Row 6 description, sharing gridy 6 with box 923 and VA7.
    jTPtextpane7 = new JTextPane_raya();
    jTPtextpane7.setFormato(Font.PLAIN,false,true);

    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por contribuyentes discapacitados de edad igual o superior a 65 años");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints9 = new GridBagConstraints();
    gridBagConstraints9.anchor = GridBagConstraints.WEST;
    gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 5;
    gridBagConstraints9.gridx = 0;
    gridBagConstraints9.gridy = 6;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints9);
    GridBagConstraints gridBagConstraints10;

    // Row 7 description, sharing gridy 7 with box 924 and VA8.
    jTPtextpane8 = new JTextPane_raya();
    jTPtextpane8.setFormato(Font.PLAIN,false,true);

    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10 = new GridBagConstraints();
    gridBagConstraints10.anchor = GridBagConstraints.WEST;
    gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 5;
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 7;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints10);
    GridBagConstraints gridBagConstraints11;

    // Row 8 description for box 925 and VA9. This is the row whose entry field is a plain
    // JTextField.
    jTPtextpane9 = new JTextPane_raya();
    jTPtextpane9.setFormato(Font.PLAIN,false,true);

    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Por la realización por uno de los cónyuges de labores no remuneradas en el hogar");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11 = new GridBagConstraints();
    gridBagConstraints11.anchor = GridBagConstraints.WEST;
    gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 5;
    gridBagConstraints11.gridx = 0;
    gridBagConstraints11.gridy = 8;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0;
    gridBagConstraints11.weighty = 0.0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    caja.add(jTPtextpane9, gridBagConstraints11);
    GridBagConstraints gridBagConstraints12;

    // Row 10 description for box 927 and VA11. Row 9 is filled later by textpane28, so creation
    // order and row order differ from here on.
    jTPtextpane10 = new JTextPane_raya();
    jTPtextpane10.setFormato(Font.PLAIN,false,true);

    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Por primera adquisición de su vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12 = new GridBagConstraints();
    gridBagConstraints12.anchor = GridBagConstraints.WEST;
    gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 5;
    gridBagConstraints12.gridx = 0;
    gridBagConstraints12.gridy = 10;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0;
    gridBagConstraints12.weighty = 0.0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints12);
    GridBagConstraints gridBagConstraints13;

    // Caption for the first landlord-id field, in column 1 of row 13. gridwidth 1 and fill NONE
    // keep it to its own width, between the row-13 description in column 0 and box 943 in column
    // 2.
    jTPtextpane11 = new JTextPane_raya();
    // The last format argument is false here, unlike the descriptions. The second landlord caption
    // on row 14 uses the same arguments.
    jTPtextpane11.setFormato(Font.PLAIN,false,false);

    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("NIF del arrendador:");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13 = new GridBagConstraints();
    gridBagConstraints13.anchor = GridBagConstraints.WEST;
    gridBagConstraints13.fill = GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    // Row 13 from left to right: description in column 0, this caption in 1, box 943 in 2, NIFVAL1
    // in 3, amount caption in 4, box 930 in 5 and VA14 in 6.
    gridBagConstraints13.gridx = 1;
    gridBagConstraints13.gridy = 13;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints13);
    GridBagConstraints gridBagConstraints14;

    // Box number 943 for NIFVAL1, in column 2 of row 13. The EAST anchor puts it hard against the
    // field in column 3.
    jLBlabel2 = new javax.swing.JLabel();

    jLBlabel2.setText("943");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14 = new GridBagConstraints();
    gridBagConstraints14.anchor = GridBagConstraints.EAST;
    gridBagConstraints14.fill = GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 2;
    gridBagConstraints14.gridy = 13;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;

    // A black line border frames the number as a form box. Every box-number label in caja gets the
    // same border.
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, gridBagConstraints14);
    GridBagConstraints gridBagConstraints15;

    // First landlord-id field, in column 3 of row 13. It shares that row with the rental deduction
    // VA14.
    jTFNIFVAL1 = new JTextField("");
    jTFNIFVAL1.setName("NIFVAL1");
    // Seven columns wide, narrower than the twelve used by the amount fields.
    jTFNIFVAL1.setColumns(7);
    jTFNIFVAL1.setToolTipText("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFVAL1.getAccessibleContext().setAccessibleName("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFVAL1.getAccessibleContext().setAccessibleDescription("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    gridBagConstraints15 = new GridBagConstraints();
    gridBagConstraints15.anchor = GridBagConstraints.WEST;
    gridBagConstraints15.fill = GridBagConstraints.NONE;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 3;
    gridBagConstraints15.gridy = 13;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    caja.add(jTFNIFVAL1, gridBagConstraints15);
    GridBagConstraints gridBagConstraints16;

    // Caption in column 4 of row 13, between NIFVAL1 and box 930, marking the start of the amount
    // part of the row.
    jTPtextpane12 = new JTextPane_raya();
    jTPtextpane12.setFormato(Font.PLAIN,false,true);

    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Importe de la deducción");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16 = new GridBagConstraints();
    gridBagConstraints16.anchor = GridBagConstraints.WEST;
    gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 4;
    gridBagConstraints16.gridy = 13;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    caja.add(jTPtextpane12, gridBagConstraints16);
    GridBagConstraints gridBagConstraints17;

    // Box 917 in column 5 of row 0, next to VA1. The box labels are anchored EAST so each number
    // sits against its entry field in column 6.
    jLBlabel4 = new javax.swing.JLabel();

    jLBlabel4.setText("917");
    jLBlabel4.setName("label4");
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints17 = new GridBagConstraints();
    gridBagConstraints17.anchor = GridBagConstraints.EAST;
    gridBagConstraints17.fill = GridBagConstraints.NONE;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 5;
    gridBagConstraints17.gridy = 0;
    gridBagConstraints17.ipadx = 0;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 0;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;

    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gridBagConstraints17);
    GridBagConstraints gridBagConstraints18;

    // Box 918, column 5 of row 1, next to VA2.
    jLBlabel5 = new javax.swing.JLabel();

    jLBlabel5.setText("918");
    jLBlabel5.setName("label5");
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18 = new GridBagConstraints();
    gridBagConstraints18.anchor = GridBagConstraints.EAST;
    gridBagConstraints18.fill = GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 5;
    gridBagConstraints18.gridy = 1;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 0;

    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gridBagConstraints18);
    GridBagConstraints gridBagConstraints19;

    // Box 919, column 5 of row 2, next to VA3.
    jLBlabel6 = new javax.swing.JLabel();

    jLBlabel6.setText("919");
    jLBlabel6.setName("label6");
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints19 = new GridBagConstraints();
    gridBagConstraints19.anchor = GridBagConstraints.EAST;
    gridBagConstraints19.fill = GridBagConstraints.NONE;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 5;
    gridBagConstraints19.gridy = 2;
    gridBagConstraints19.ipadx = 0;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0;
    gridBagConstraints19.weighty = 0.0;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 0;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;

    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel6, gridBagConstraints19);
    GridBagConstraints gridBagConstraints20;

    // Box 920, column 5 of row 3, next to VA4.
    jLBlabel7 = new javax.swing.JLabel();

    jLBlabel7.setText("920");
    jLBlabel7.setName("label7");
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20 = new GridBagConstraints();
    gridBagConstraints20.anchor = GridBagConstraints.EAST;
    gridBagConstraints20.fill = GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 5;
    gridBagConstraints20.gridy = 3;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0;
    gridBagConstraints20.weighty = 0.0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;

    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gridBagConstraints20);
    GridBagConstraints gridBagConstraints21;

    // Box 921, column 5 of row 4, next to VA5.
    jLBlabel8 = new javax.swing.JLabel();

    jLBlabel8.setText("921");
    jLBlabel8.setName("label8");
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints21 = new GridBagConstraints();
    gridBagConstraints21.anchor = GridBagConstraints.EAST;
    gridBagConstraints21.fill = GridBagConstraints.NONE;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 5;
    gridBagConstraints21.gridy = 4;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0;
    gridBagConstraints21.weighty = 0.0;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 0;

    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel8, gridBagConstraints21);
    GridBagConstraints gridBagConstraints22;

    // Box 922, column 5 of row 5, next to VA6.
    jLBlabel9 = new javax.swing.JLabel();

    jLBlabel9.setText("922");
    jLBlabel9.setName("label9");
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints22 = new GridBagConstraints();
    gridBagConstraints22.anchor = GridBagConstraints.EAST;
    gridBagConstraints22.fill = GridBagConstraints.NONE;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 5;
    gridBagConstraints22.gridy = 5;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0;
    gridBagConstraints22.weighty = 0.0;
    gridBagConstraints22.insets.bottom = 0;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = 0;

    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9, gridBagConstraints22);
    GridBagConstraints gridBagConstraints23;

    // Box 923, column 5 of row 6, next to VA7.
    jLBlabel10 = new javax.swing.JLabel();

    jLBlabel10.setText("923");
    jLBlabel10.setName("label10");
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints23 = new GridBagConstraints();
    gridBagConstraints23.anchor = GridBagConstraints.EAST;
    gridBagConstraints23.fill = GridBagConstraints.NONE;
    gridBagConstraints23.gridheight = 1;
    gridBagConstraints23.gridwidth = 1;
    gridBagConstraints23.gridx = 5;
    gridBagConstraints23.gridy = 6;
    gridBagConstraints23.ipadx = 0;
    gridBagConstraints23.ipady = 0;
    gridBagConstraints23.weightx = 0.0;
    gridBagConstraints23.weighty = 0.0;
    gridBagConstraints23.insets.bottom = 0;
    gridBagConstraints23.insets.left = 0;
    gridBagConstraints23.insets.right = 0;
    gridBagConstraints23.insets.top = 0;

    jLBlabel10.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel10, gridBagConstraints23);
    GridBagConstraints gridBagConstraints24;

    // Box 924, column 5 of row 7, next to VA8.
    jLBlabel11 = new javax.swing.JLabel();

    jLBlabel11.setText("924");
    jLBlabel11.setName("label11");
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints24 = new GridBagConstraints();
    gridBagConstraints24.anchor = GridBagConstraints.EAST;
    gridBagConstraints24.fill = GridBagConstraints.NONE;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 1;
    gridBagConstraints24.gridx = 5;
    gridBagConstraints24.gridy = 7;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0;
    gridBagConstraints24.weighty = 0.0;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;

    jLBlabel11.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel11, gridBagConstraints24);
    GridBagConstraints gridBagConstraints25;

    // Box 925, column 5 of row 8, next to the plain text field VA9.
    jLBlabel12 = new javax.swing.JLabel();

    jLBlabel12.setText("925");
    jLBlabel12.setName("label12");
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints25 = new GridBagConstraints();
    gridBagConstraints25.anchor = GridBagConstraints.EAST;
    gridBagConstraints25.fill = GridBagConstraints.NONE;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 1;
    gridBagConstraints25.gridx = 5;
    gridBagConstraints25.gridy = 8;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0;
    gridBagConstraints25.weighty = 0.0;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 0;
    gridBagConstraints25.insets.right = 0;
    gridBagConstraints25.insets.top = 0;

    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel12, gridBagConstraints25);
    GridBagConstraints gridBagConstraints26;

    // Box 927 on row 10, next to VA11. Box 926 for row 9 is created further down as label26, so
    // the box numbers follow the rows, not the label numbering.
    jLBlabel13 = new javax.swing.JLabel();

    jLBlabel13.setText("927");
    jLBlabel13.setName("label13");
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints26 = new GridBagConstraints();
    gridBagConstraints26.anchor = GridBagConstraints.EAST;
    gridBagConstraints26.fill = GridBagConstraints.NONE;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 5;
    gridBagConstraints26.gridy = 10;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0;
    gridBagConstraints26.weighty = 0.0;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 0;
    gridBagConstraints26.insets.right = 0;
    gridBagConstraints26.insets.top = 0;

    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel13, gridBagConstraints26);
    GridBagConstraints gridBagConstraints27;

    // Box 928, column 5 of row 11, next to VA12.
    jLBlabel14 = new javax.swing.JLabel();

    jLBlabel14.setText("928");
    jLBlabel14.setName("label14");
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints27 = new GridBagConstraints();
    gridBagConstraints27.anchor = GridBagConstraints.EAST;
    gridBagConstraints27.fill = GridBagConstraints.NONE;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 5;
    gridBagConstraints27.gridy = 11;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0;
    gridBagConstraints27.weighty = 0.0;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 0;
    gridBagConstraints27.insets.top = 0;

    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel14, gridBagConstraints27);
    GridBagConstraints gridBagConstraints28;

    // Box 929, column 5 of row 12, next to VA13.
    jLBlabel15 = new javax.swing.JLabel();

    jLBlabel15.setText("929");
    jLBlabel15.setName("label15");
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints28 = new GridBagConstraints();
    gridBagConstraints28.anchor = GridBagConstraints.EAST;
    gridBagConstraints28.fill = GridBagConstraints.NONE;
    gridBagConstraints28.gridheight = 1;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 5;
    gridBagConstraints28.gridy = 12;
    gridBagConstraints28.ipadx = 0;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0;
    gridBagConstraints28.weighty = 0.0;
    gridBagConstraints28.insets.bottom = 0;
    gridBagConstraints28.insets.left = 0;
    gridBagConstraints28.insets.right = 0;
    gridBagConstraints28.insets.top = 0;

    jLBlabel15.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel15, gridBagConstraints28);
    GridBagConstraints gridBagConstraints29;

    // Box 930 on row 13, the row shared with the landlord caption, box 943 and NIFVAL1. VA14 sits
    // to its right.
    jLBlabel16 = new javax.swing.JLabel();

    jLBlabel16.setText("930");
    jLBlabel16.setName("label16");
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints29 = new GridBagConstraints();
    gridBagConstraints29.anchor = GridBagConstraints.EAST;
    gridBagConstraints29.fill = GridBagConstraints.NONE;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 5;
    gridBagConstraints29.gridy = 13;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0;
    gridBagConstraints29.weighty = 0.0;
    gridBagConstraints29.insets.bottom = 0;
    gridBagConstraints29.insets.left = 0;
    gridBagConstraints29.insets.right = 0;
    gridBagConstraints29.insets.top = 0;

    jLBlabel16.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel16, gridBagConstraints29);
    GridBagConstraints gridBagConstraints30;

    // Box 931 on row 14, next to VA15.
    jLBlabel17 = new javax.swing.JLabel();

    jLBlabel17.setText("931");
    jLBlabel17.setName("label17");
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints30 = new GridBagConstraints();
    gridBagConstraints30.anchor = GridBagConstraints.EAST;
    gridBagConstraints30.fill = GridBagConstraints.NONE;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 1;
    gridBagConstraints30.gridx = 5;
    gridBagConstraints30.gridy = 14;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0;
    gridBagConstraints30.weighty = 0.0;
    gridBagConstraints30.insets.bottom = 0;
    gridBagConstraints30.insets.left = 0;
    gridBagConstraints30.insets.right = 0;
    // Fifteen-pixel top inset. The same inset is set on box 944, NIFVAL2, both row-14 captions and
    // VA15, so they move down together. The row-14 description in column 0 keeps a zero inset.
    gridBagConstraints30.insets.top = 15;

    jLBlabel17.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel17, gridBagConstraints30);
    GridBagConstraints gridBagConstraints31;

    // Box 932, column 5 of row 15, next to VA16.
    jLBlabel18 = new javax.swing.JLabel();

    jLBlabel18.setText("932");
    jLBlabel18.setName("label18");
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints31 = new GridBagConstraints();
    gridBagConstraints31.anchor = GridBagConstraints.EAST;
    gridBagConstraints31.fill = GridBagConstraints.NONE;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 5;
    gridBagConstraints31.gridy = 15;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0;
    gridBagConstraints31.weighty = 0.0;
    gridBagConstraints31.insets.bottom = 0;
    gridBagConstraints31.insets.left = 0;
    gridBagConstraints31.insets.right = 0;
    gridBagConstraints31.insets.top = 0;

    jLBlabel18.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel18, gridBagConstraints31);
    GridBagConstraints gridBagConstraints33;

    // Box 933, column 5 of row 16, next to VA17.
    jLBlabel19 = new javax.swing.JLabel();

    jLBlabel19.setText("933");
    jLBlabel19.setName("label19");
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints33 = new GridBagConstraints();
    gridBagConstraints33.anchor = GridBagConstraints.EAST;
    gridBagConstraints33.fill = GridBagConstraints.NONE;
    gridBagConstraints33.gridheight = 1;
    gridBagConstraints33.gridwidth = 1;
    gridBagConstraints33.gridx = 5;
    gridBagConstraints33.gridy = 16;
    gridBagConstraints33.ipadx = 0;
    gridBagConstraints33.ipady = 0;
    gridBagConstraints33.weightx = 0.0;
    gridBagConstraints33.weighty = 0.0;
    gridBagConstraints33.insets.bottom = 0;
    gridBagConstraints33.insets.left = 0;
    gridBagConstraints33.insets.right = 0;
    gridBagConstraints33.insets.top = 0;

    jLBlabel19.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel19, gridBagConstraints33);
    GridBagConstraints gridBagConstraints34;

    // Box 934, column 5 of row 17, next to VA18.
    jLBlabel20 = new javax.swing.JLabel();

    jLBlabel20.setText("934");
    jLBlabel20.setName("label20");
    jLBlabel20.setFocusCycleRoot(false);
    jLBlabel20.setFocusable(false);
    jLBlabel20.setRequestFocusEnabled(false);
    jLBlabel20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints34 = new GridBagConstraints();
    gridBagConstraints34.anchor = GridBagConstraints.EAST;
    gridBagConstraints34.fill = GridBagConstraints.NONE;
    gridBagConstraints34.gridheight = 1;
    gridBagConstraints34.gridwidth = 1;
    gridBagConstraints34.gridx = 5;
    gridBagConstraints34.gridy = 17;
    gridBagConstraints34.ipadx = 0;
    gridBagConstraints34.ipady = 0;
    gridBagConstraints34.weightx = 0.0;
    gridBagConstraints34.weighty = 0.0;
    gridBagConstraints34.insets.bottom = 0;
    gridBagConstraints34.insets.left = 0;
    gridBagConstraints34.insets.right = 0;
    gridBagConstraints34.insets.top = 0;

    jLBlabel20.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel20, gridBagConstraints34);
    GridBagConstraints gridBagConstraints35;

    // Box 935, column 5 of row 18, next to VA19.
    jLBlabel21 = new javax.swing.JLabel();

    jLBlabel21.setText("935");
    jLBlabel21.setName("label21");
    jLBlabel21.setFocusCycleRoot(false);
    jLBlabel21.setFocusable(false);
    jLBlabel21.setRequestFocusEnabled(false);
    jLBlabel21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints35 = new GridBagConstraints();
    gridBagConstraints35.anchor = GridBagConstraints.EAST;
    gridBagConstraints35.fill = GridBagConstraints.NONE;
    gridBagConstraints35.gridheight = 1;
    gridBagConstraints35.gridwidth = 1;
    gridBagConstraints35.gridx = 5;
    gridBagConstraints35.gridy = 18;
    gridBagConstraints35.ipadx = 0;
    gridBagConstraints35.ipady = 0;
    gridBagConstraints35.weightx = 0.0;
    gridBagConstraints35.weighty = 0.0;
    gridBagConstraints35.insets.bottom = 0;
    gridBagConstraints35.insets.left = 0;
    gridBagConstraints35.insets.right = 0;
    gridBagConstraints35.insets.top = 0;

    jLBlabel21.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel21, gridBagConstraints35);
    GridBagConstraints gridBagConstraints36;

    // Box 717 for the total, in column 5 of row 22. It has the same ten-pixel top inset as the
    // total field and the total pane.
    jLBlabel22 = new javax.swing.JLabel();

    jLBlabel22.setText("717");
    jLBlabel22.setName("label22");
    jLBlabel22.setFocusCycleRoot(false);
    jLBlabel22.setFocusable(false);
    jLBlabel22.setRequestFocusEnabled(false);
    jLBlabel22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints36 = new GridBagConstraints();
    gridBagConstraints36.anchor = GridBagConstraints.EAST;
    gridBagConstraints36.fill = GridBagConstraints.NONE;
    gridBagConstraints36.gridheight = 1;
    gridBagConstraints36.gridwidth = 1;
    gridBagConstraints36.gridx = 5;
    gridBagConstraints36.gridy = 22;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0;
    gridBagConstraints36.weighty = 0.0;
    gridBagConstraints36.insets.bottom = 0;
    gridBagConstraints36.insets.left = 0;
    gridBagConstraints36.insets.right = 0;
    gridBagConstraints36.insets.top = 10;

    jLBlabel22.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel22, gridBagConstraints36);
    GridBagConstraints gridBagConstraints37;

    // Row 11 description, sharing gridy 11 with box 928 and VA12.
    jTPtextpane13 = new JTextPane_raya();
    jTPtextpane13.setFormato(Font.PLAIN,false,true);

    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Por adquisición de vivienda habitual por discapacitados");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints37 = new GridBagConstraints();
    gridBagConstraints37.anchor = GridBagConstraints.WEST;
    gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints37.gridheight = 1;
    gridBagConstraints37.gridwidth = 5;
    gridBagConstraints37.gridx = 0;
    gridBagConstraints37.gridy = 11;
    gridBagConstraints37.ipadx = 0;
    gridBagConstraints37.ipady = 0;
    gridBagConstraints37.weightx = 0;
    gridBagConstraints37.weighty = 0.0;
    gridBagConstraints37.insets.bottom = 0;
    gridBagConstraints37.insets.left = 0;
    gridBagConstraints37.insets.right = 0;
    gridBagConstraints37.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints37);
    GridBagConstraints gridBagConstraints38;

    // Caption for the second landlord-id field, in column 1 of row 14, mirroring the row-13
    // caption.
    jTPtextpane14 = new JTextPane_raya();
    jTPtextpane14.setFormato(Font.PLAIN,false,false);

    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("NIF del arrendador:");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints38 = new GridBagConstraints();
    gridBagConstraints38.anchor = GridBagConstraints.WEST;
    gridBagConstraints38.fill = GridBagConstraints.NONE;
    gridBagConstraints38.gridheight = 1;
    gridBagConstraints38.gridwidth = 1;
    gridBagConstraints38.gridx = 1;
    gridBagConstraints38.gridy = 14;
    // ipadx 5 adds five pixels to this caption's width. The row-13 caption in the same column has
    // none.
    gridBagConstraints38.ipadx = 5;
    gridBagConstraints38.ipady = 0;
    gridBagConstraints38.weightx = 0;
    gridBagConstraints38.weighty = 0.0;
    gridBagConstraints38.insets.bottom = 0;
    gridBagConstraints38.insets.left = 0;
    gridBagConstraints38.insets.right = 0;
    gridBagConstraints38.insets.top = 15;
    caja.add(jTPtextpane14, gridBagConstraints38);
    GridBagConstraints gridBagConstraints39;

    // Box 944 for NIFVAL2, in column 2 of row 14, anchored EAST against the field.
    jLBlabel23 = new javax.swing.JLabel();

    jLBlabel23.setText("944");
    jLBlabel23.setName("label23");
    jLBlabel23.setFocusCycleRoot(false);
    jLBlabel23.setFocusable(false);
    jLBlabel23.setRequestFocusEnabled(false);
    jLBlabel23.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints39 = new GridBagConstraints();
    gridBagConstraints39.anchor = GridBagConstraints.EAST;
    gridBagConstraints39.fill = GridBagConstraints.NONE;
    gridBagConstraints39.gridheight = 1;
    gridBagConstraints39.gridwidth = 1;
    gridBagConstraints39.gridx = 2;
    gridBagConstraints39.gridy = 14;
    gridBagConstraints39.ipadx = 0;
    gridBagConstraints39.ipady = 0;
    gridBagConstraints39.weightx = 0.0;
    gridBagConstraints39.weighty = 0.0;
    gridBagConstraints39.insets.bottom = 0;
    gridBagConstraints39.insets.left = 0;
    gridBagConstraints39.insets.right = 0;
    gridBagConstraints39.insets.top = 15;

    jLBlabel23.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel23, gridBagConstraints39);
    GridBagConstraints gridBagConstraints40;

    // Second landlord-id field, in column 3 of row 14. It shares that row with VA15 and uses the
    // same seven-column width as NIFVAL1.
    jTFNIFVAL2 = new JTextField("");
    jTFNIFVAL2.setName("NIFVAL2");
    jTFNIFVAL2.setColumns(7);
    jTFNIFVAL2.setToolTipText("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
    jTFNIFVAL2.getAccessibleContext().setAccessibleName("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
    jTFNIFVAL2.getAccessibleContext().setAccessibleDescription("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
    gridBagConstraints40 = new GridBagConstraints();
    gridBagConstraints40.anchor = GridBagConstraints.WEST;
    gridBagConstraints40.fill = GridBagConstraints.NONE;
    gridBagConstraints40.gridheight = 1;
    gridBagConstraints40.gridwidth = 1;
    gridBagConstraints40.gridx = 3;
    gridBagConstraints40.gridy = 14;
    gridBagConstraints40.ipadx = 0;
    gridBagConstraints40.ipady = 0;
    gridBagConstraints40.weightx = 0;
    gridBagConstraints40.weighty = 0.0;
    gridBagConstraints40.insets.bottom = 0;
    gridBagConstraints40.insets.left = 0;
    gridBagConstraints40.insets.right = 0;
    gridBagConstraints40.insets.top = 15;
    caja.add(jTFNIFVAL2, gridBagConstraints40);
    GridBagConstraints gridBagConstraints41;

    // Amount caption in column 4 of row 14, between NIFVAL2 and box 931.
    jTPtextpane15 = new JTextPane_raya();
    jTPtextpane15.setFormato(Font.PLAIN,false,true);

    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Importe de la deducción");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints41 = new GridBagConstraints();
    gridBagConstraints41.anchor = GridBagConstraints.WEST;
    gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints41.gridheight = 1;
    gridBagConstraints41.gridwidth = 1;
    gridBagConstraints41.gridx = 4;
    gridBagConstraints41.gridy = 14;
    gridBagConstraints41.ipadx = 0;
    gridBagConstraints41.ipady = 0;
    gridBagConstraints41.weightx = 0;
    gridBagConstraints41.weighty = 0.0;
    gridBagConstraints41.insets.bottom = 0;
    gridBagConstraints41.insets.left = 0;
    gridBagConstraints41.insets.right = 0;
    gridBagConstraints41.insets.top = 15;
    caja.add(jTPtextpane15, gridBagConstraints41);
    GridBagConstraints gridBagConstraints42;

    // Row 12 description, sharing gridy 12 with box 929 and VA13.
    jTPtextpane16 = new JTextPane_raya();
    jTPtextpane16.setFormato(Font.PLAIN,false,true);

    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("Por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints42 = new GridBagConstraints();
    gridBagConstraints42.anchor = GridBagConstraints.WEST;
    gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints42.gridheight = 1;
    gridBagConstraints42.gridwidth = 5;
    gridBagConstraints42.gridx = 0;
    gridBagConstraints42.gridy = 12;
    gridBagConstraints42.ipadx = 0;
    gridBagConstraints42.ipady = 0;
    gridBagConstraints42.weightx = 0;
    gridBagConstraints42.weighty = 0.0;
    gridBagConstraints42.insets.bottom = 0;
    gridBagConstraints42.insets.left = 0;
    gridBagConstraints42.insets.right = 0;
    gridBagConstraints42.insets.top = 0;
    caja.add(jTPtextpane16, gridBagConstraints42);
    GridBagConstraints gridBagConstraints43;

    // Row 13 description. Its gridwidth is 1 instead of 5 because columns 1 to 4 of this row hold
    // the landlord caption, box 943, NIFVAL1 and the amount caption.
    jTPtextpane18 = new JTextPane_raya();
    jTPtextpane18.setFormato(Font.PLAIN,false,true);

    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Por arrendamiento de la vivienda habitual");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints43 = new GridBagConstraints();
    gridBagConstraints43.anchor = GridBagConstraints.WEST;
    gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints43.gridheight = 1;
    // With gridwidth 1, this text competes for column 0 only, so that column's width sets how much
    // room the text gets.
    gridBagConstraints43.gridwidth = 1;
    gridBagConstraints43.gridx = 0;
    gridBagConstraints43.gridy = 13;
    gridBagConstraints43.ipadx = 0;
    gridBagConstraints43.ipady = 0;
    gridBagConstraints43.weightx = 0;
    gridBagConstraints43.weighty = 0.0;
    gridBagConstraints43.insets.bottom = 0;
    gridBagConstraints43.insets.left = 0;
    gridBagConstraints43.insets.right = 0;
    gridBagConstraints43.insets.top = 0;
    caja.add(jTPtextpane18, gridBagConstraints43);
    GridBagConstraints gridBagConstraints44;

    // Row 14 description, also limited to column 0 because the landlord-id components fill columns
    // 1 to 4.
    jTPtextpane19 = new JTextPane_raya();
    jTPtextpane19.setFormato(Font.PLAIN,false,true);

    jTPtextpane19.setName("textpane19");
    // The embedded newline breaks the text onto two lines inside column 0.
    jTPtextpane19.setText("Por arrendamiento de una vivienda por actividades en\ndistinto municipio");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints44 = new GridBagConstraints();
    gridBagConstraints44.anchor = GridBagConstraints.WEST;
    gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints44.gridheight = 1;
    gridBagConstraints44.gridwidth = 1;
    gridBagConstraints44.gridx = 0;
    gridBagConstraints44.gridy = 14;
    // ipadx 20 adds 20 pixels to this pane's requested width. The row-13 description in the same
    // column has no padding.
    gridBagConstraints44.ipadx = 20;
    gridBagConstraints44.ipady = 0;
    gridBagConstraints44.weightx = 0;
    gridBagConstraints44.weighty = 0.0;
    gridBagConstraints44.insets.bottom = 0;
    gridBagConstraints44.insets.left = 0;
    gridBagConstraints44.insets.right = 0;
    gridBagConstraints44.insets.top = 0;
    caja.add(jTPtextpane19, gridBagConstraints44);
    GridBagConstraints gridBagConstraints45;

    // Row 15 description, sharing gridy 15 with box 932 and VA16.
    jTPtextpane20 = new JTextPane_raya();
    jTPtextpane20.setFormato(Font.PLAIN,false,true);

    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints45 = new GridBagConstraints();
    gridBagConstraints45.anchor = GridBagConstraints.WEST;
    gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints45.gridheight = 1;
    gridBagConstraints45.gridwidth = 5;
    gridBagConstraints45.gridx = 0;
    gridBagConstraints45.gridy = 15;
    gridBagConstraints45.ipadx = 0;
    gridBagConstraints45.ipady = 0;
    gridBagConstraints45.weightx = 0;
    gridBagConstraints45.weighty = 0.0;
    gridBagConstraints45.insets.bottom = 0;
    gridBagConstraints45.insets.left = 0;
    gridBagConstraints45.insets.right = 0;
    gridBagConstraints45.insets.top = 0;
    caja.add(jTPtextpane20, gridBagConstraints45);
    GridBagConstraints gridBagConstraints46;

    // Row 16 description, sharing gridy 16 with box 933 and VA17.
    jTPtextpane21 = new JTextPane_raya();
    jTPtextpane21.setFormato(Font.PLAIN,false,true);

    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("Por donaciones con finalidad ecológica");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints46 = new GridBagConstraints();
    gridBagConstraints46.anchor = GridBagConstraints.WEST;
    gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints46.gridheight = 1;
    gridBagConstraints46.gridwidth = 5;
    gridBagConstraints46.gridx = 0;
    gridBagConstraints46.gridy = 16;
    gridBagConstraints46.ipadx = 0;
    gridBagConstraints46.ipady = 0;
    gridBagConstraints46.weightx = 0;
    gridBagConstraints46.weighty = 0.0;
    gridBagConstraints46.insets.bottom = 0;
    gridBagConstraints46.insets.left = 0;
    gridBagConstraints46.insets.right = 0;
    gridBagConstraints46.insets.top = 0;
    caja.add(jTPtextpane21, gridBagConstraints46);
    GridBagConstraints gridBagConstraints47;

    // Row 17 description, sharing gridy 17 with box 934 and VA18.
    jTPtextpane22 = new JTextPane_raya();
    jTPtextpane22.setFormato(Font.PLAIN,false,true);

    jTPtextpane22.setName("textpane22");
    jTPtextpane22.setText("Por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints47 = new GridBagConstraints();
    gridBagConstraints47.anchor = GridBagConstraints.WEST;
    gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints47.gridheight = 1;
    gridBagConstraints47.gridwidth = 5;
    gridBagConstraints47.gridx = 0;
    gridBagConstraints47.gridy = 17;
    gridBagConstraints47.ipadx = 0;
    gridBagConstraints47.ipady = 0;
    gridBagConstraints47.weightx = 0;
    gridBagConstraints47.weighty = 0.0;
    gridBagConstraints47.insets.bottom = 0;
    gridBagConstraints47.insets.left = 0;
    gridBagConstraints47.insets.right = 0;
    gridBagConstraints47.insets.top = 0;
    caja.add(jTPtextpane22, gridBagConstraints47);
    GridBagConstraints gridBagConstraints48;

    // Row 18 description, sharing gridy 18 with box 935 and VA19.
    jTPtextpane24 = new JTextPane_raya();
    jTPtextpane24.setFormato(Font.PLAIN,false,true);

    jTPtextpane24.setName("textpane24");
    jTPtextpane24.setText("Por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints48 = new GridBagConstraints();
    gridBagConstraints48.anchor = GridBagConstraints.WEST;
    gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints48.gridheight = 1;
    gridBagConstraints48.gridwidth = 5;
    gridBagConstraints48.gridx = 0;
    gridBagConstraints48.gridy = 18;
    gridBagConstraints48.ipadx = 0;
    gridBagConstraints48.ipady = 0;
    gridBagConstraints48.weightx = 0;
    gridBagConstraints48.weighty = 0.0;
    gridBagConstraints48.insets.bottom = 0;
    gridBagConstraints48.insets.left = 0;
    gridBagConstraints48.insets.right = 0;
    gridBagConstraints48.insets.top = 0;
    caja.add(jTPtextpane24, gridBagConstraints48);
    GridBagConstraints gridBagConstraints49;

    // Row 19 description for box 936 and VA20.
    jTPtextpane25 = new JTextPane_raya();
    jTPtextpane25.setFormato(Font.PLAIN,false,true);

    jTPtextpane25.setName("textpane25");
    // The embedded newline puts the last word on its own line.
    jTPtextpane25.setText("Por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural\nValenciano");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints49 = new GridBagConstraints();
    gridBagConstraints49.anchor = GridBagConstraints.WEST;
    // Unlike the other full-width descriptions, this one uses fill NONE with ipadx 20. It keeps
    // its preferred width plus 20 pixels instead of stretching across columns 0 to 4.
    gridBagConstraints49.fill = GridBagConstraints.NONE;
    gridBagConstraints49.gridheight = 1;
    gridBagConstraints49.gridwidth = 5;
    gridBagConstraints49.gridx = 0;
    gridBagConstraints49.gridy = 19;
    gridBagConstraints49.ipadx = 20;
    gridBagConstraints49.ipady = 0;
    gridBagConstraints49.weightx = 0;
    gridBagConstraints49.weighty = 0.0;
    gridBagConstraints49.insets.bottom = 0;
    gridBagConstraints49.insets.left = 0;
    gridBagConstraints49.insets.right = 0;
    gridBagConstraints49.insets.top = 0;
    caja.add(jTPtextpane25, gridBagConstraints49);
    GridBagConstraints gridBagConstraints50;

    // Box 936 on row 19, next to VA20. Its 15-pixel top inset is matched by VA20 but not by the
    // row-19 description.
    jLBlabel24 = new javax.swing.JLabel();

    jLBlabel24.setText("936");
    jLBlabel24.setName("label24");
    jLBlabel24.setFocusCycleRoot(false);
    jLBlabel24.setFocusable(false);
    jLBlabel24.setRequestFocusEnabled(false);
    jLBlabel24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints50 = new GridBagConstraints();
    gridBagConstraints50.anchor = GridBagConstraints.EAST;
    gridBagConstraints50.fill = GridBagConstraints.NONE;
    gridBagConstraints50.gridheight = 1;
    gridBagConstraints50.gridwidth = 1;
    gridBagConstraints50.gridx = 5;
    gridBagConstraints50.gridy = 19;
    gridBagConstraints50.ipadx = 0;
    gridBagConstraints50.ipady = 0;
    gridBagConstraints50.weightx = 0.0;
    gridBagConstraints50.weighty = 0.0;
    gridBagConstraints50.insets.bottom = 0;
    gridBagConstraints50.insets.left = 0;
    gridBagConstraints50.insets.right = 0;
    gridBagConstraints50.insets.top = 15;

    jLBlabel24.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel24, gridBagConstraints50);
    GridBagConstraints gridBagConstraints51;

    // Box 937, column 5 of row 20, next to VA21.
    jLBlabel25 = new javax.swing.JLabel();

    jLBlabel25.setText("937");
    jLBlabel25.setName("label25");
    jLBlabel25.setFocusCycleRoot(false);
    jLBlabel25.setFocusable(false);
    jLBlabel25.setRequestFocusEnabled(false);
    jLBlabel25.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints51 = new GridBagConstraints();
    gridBagConstraints51.anchor = GridBagConstraints.EAST;
    gridBagConstraints51.fill = GridBagConstraints.NONE;
    gridBagConstraints51.gridheight = 1;
    gridBagConstraints51.gridwidth = 1;
    gridBagConstraints51.gridx = 5;
    gridBagConstraints51.gridy = 20;
    gridBagConstraints51.ipadx = 0;
    gridBagConstraints51.ipady = 0;
    gridBagConstraints51.weightx = 0.0;
    gridBagConstraints51.weighty = 0.0;
    gridBagConstraints51.insets.bottom = 0;
    gridBagConstraints51.insets.left = 0;
    gridBagConstraints51.insets.right = 0;
    gridBagConstraints51.insets.top = 0;

    jLBlabel25.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel25, gridBagConstraints51);
    GridBagConstraints gridBagConstraints52;

    // Row 20 description, sharing gridy 20 with box 937 and VA21.
    jTPtextpane26 = new JTextPane_raya();
    jTPtextpane26.setFormato(Font.PLAIN,false,true);

    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("Por donaciones destinadas al fomento de la lengua valenciana");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints52 = new GridBagConstraints();
    gridBagConstraints52.anchor = GridBagConstraints.WEST;
    gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints52.gridheight = 1;
    gridBagConstraints52.gridwidth = 5;
    gridBagConstraints52.gridx = 0;
    gridBagConstraints52.gridy = 20;
    gridBagConstraints52.ipadx = 0;
    gridBagConstraints52.ipady = 0;
    gridBagConstraints52.weightx = 0;
    gridBagConstraints52.weighty = 0.0;
    gridBagConstraints52.insets.bottom = 0;
    gridBagConstraints52.insets.left = 0;
    gridBagConstraints52.insets.right = 0;
    gridBagConstraints52.insets.top = 0;
    caja.add(jTPtextpane26, gridBagConstraints52);
    GridBagConstraints gridBagConstraints53;

    // Row 9 description, sharing gridy 9 with box 926 and VA10. It is created late but still lands
    // between rows 8 and 10.
    jTPtextpane28 = new JTextPane_raya();
    jTPtextpane28.setFormato(Font.PLAIN,false,true);

    jTPtextpane28.setName("textpane28");
    jTPtextpane28.setText("Por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
    jTPtextpane28.setEditable(false);
    jTPtextpane28.setFocusCycleRoot(false);
    jTPtextpane28.setFocusable(false);
    jTPtextpane28.setRequestFocusEnabled(false);
    jTPtextpane28.setOpaque(false);
    jTPtextpane28.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints53 = new GridBagConstraints();
    gridBagConstraints53.anchor = GridBagConstraints.WEST;
    gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints53.gridheight = 1;
    gridBagConstraints53.gridwidth = 5;
    gridBagConstraints53.gridx = 0;
    // Row 9 fills the gap left between the rows placed earlier. GridBagLayout orders rows by
    // gridy, not by the order in which components are added.
    gridBagConstraints53.gridy = 9;
    gridBagConstraints53.ipadx = 0;
    gridBagConstraints53.ipady = 0;
    gridBagConstraints53.weightx = 0;
    gridBagConstraints53.weighty = 0.0;
    gridBagConstraints53.insets.bottom = 0;
    gridBagConstraints53.insets.left = 0;
    gridBagConstraints53.insets.right = 0;
    gridBagConstraints53.insets.top = 0;
    caja.add(jTPtextpane28, gridBagConstraints53);
    GridBagConstraints gridBagConstraints54;

    // Box 926, column 5 of row 9, next to VA10.
    jLBlabel26 = new javax.swing.JLabel();

    jLBlabel26.setText("926");
    jLBlabel26.setName("label26");
    jLBlabel26.setFocusCycleRoot(false);
    jLBlabel26.setFocusable(false);
    jLBlabel26.setRequestFocusEnabled(false);
    jLBlabel26.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints54 = new GridBagConstraints();
    gridBagConstraints54.anchor = GridBagConstraints.EAST;
    gridBagConstraints54.fill = GridBagConstraints.NONE;
    gridBagConstraints54.gridheight = 1;
    gridBagConstraints54.gridwidth = 1;
    gridBagConstraints54.gridx = 5;
    gridBagConstraints54.gridy = 9;
    gridBagConstraints54.ipadx = 0;
    gridBagConstraints54.ipady = 0;
    gridBagConstraints54.weightx = 0.0;
    gridBagConstraints54.weighty = 0.0;
    gridBagConstraints54.insets.bottom = 0;
    gridBagConstraints54.insets.left = 0;
    gridBagConstraints54.insets.right = 0;
    gridBagConstraints54.insets.top = 0;

    jLBlabel26.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel26, gridBagConstraints54);
    GridBagConstraints gridBagConstraints55;

    // Receives its name string and a segment count of 2 through the constructor. There is no
    // separate setName call.
    jTPtextpane29 = new AEAT_JTextPane("textpane29", 2);



    // Segment 0 holds the heading. Its format call passes 3 where the other calls pass Font.PLAIN.
    jTPtextpane29.setText(0,"Total deducciones autonómicas");
    jTPtextpane29.setFormato(0,3,false,false);

    
    // Segment 1 holds the bracketed note. It is formatted with Font.PLAIN,false,true, like most
    // descriptions.
    jTPtextpane29.setText(1,"(suma de las casillas [917] a [938] )"); 
    jTPtextpane29.setFormato(1,Font.PLAIN,false,true);
    jTPtextpane29.setFocusCycleRoot(false);
    jTPtextpane29.setFocusable(false);
    jTPtextpane29.setRequestFocusEnabled(false);
    jTPtextpane29.setOpaque(false);
    jTPtextpane29.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints55 = new GridBagConstraints();
    gridBagConstraints55.anchor = GridBagConstraints.WEST;
    gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints55.gridheight = 1;
    gridBagConstraints55.gridwidth = 5;
    gridBagConstraints55.gridx = 0;
    gridBagConstraints55.gridy = 22;
    gridBagConstraints55.ipadx = 0;
    gridBagConstraints55.ipady = 0;
    gridBagConstraints55.weightx = 0;
    gridBagConstraints55.weighty = 0.0;
    gridBagConstraints55.insets.bottom = 0;
    gridBagConstraints55.insets.left = 0;
    gridBagConstraints55.insets.right = 0;
    gridBagConstraints55.insets.top = 10;
    // Placed across columns 0 to 4 of row 22, with the same ten-pixel top inset as the rest of the
    // total row.
    caja.add(jTPtextpane29, gridBagConstraints55);
    GridBagConstraints gridBagConstraints56;

    // Row 21 description, sharing gridy 21 with box 938 and VA22.
    jTPtextpane30 = new JTextPane_raya();
    jTPtextpane30.setFormato(Font.PLAIN,false,true);

    jTPtextpane30.setName("textpane30");
    jTPtextpane30.setText("Por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
    jTPtextpane30.setEditable(false);
    jTPtextpane30.setFocusCycleRoot(false);
    jTPtextpane30.setFocusable(false);
    jTPtextpane30.setRequestFocusEnabled(false);
    jTPtextpane30.setOpaque(false);
    jTPtextpane30.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints56 = new GridBagConstraints();
    gridBagConstraints56.anchor = GridBagConstraints.WEST;
    gridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints56.gridheight = 1;
    gridBagConstraints56.gridwidth = 5;
    gridBagConstraints56.gridx = 0;
    gridBagConstraints56.gridy = 21;
    gridBagConstraints56.ipadx = 0;
    gridBagConstraints56.ipady = 0;
    gridBagConstraints56.weightx = 0;
    gridBagConstraints56.weighty = 0.0;
    gridBagConstraints56.insets.bottom = 0;
    gridBagConstraints56.insets.left = 0;
    gridBagConstraints56.insets.right = 0;
    gridBagConstraints56.insets.top = 0;
    caja.add(jTPtextpane30, gridBagConstraints56);
    GridBagConstraints gridBagConstraints57;

    // Box 938, column 5 of row 21, next to VA22. It is the last box before the total row.
    jLBlabel27 = new javax.swing.JLabel();

    jLBlabel27.setText("938");
    jLBlabel27.setName("label27");
    jLBlabel27.setFocusCycleRoot(false);
    jLBlabel27.setFocusable(false);
    jLBlabel27.setRequestFocusEnabled(false);
    jLBlabel27.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints57 = new GridBagConstraints();
    gridBagConstraints57.anchor = GridBagConstraints.EAST;
    gridBagConstraints57.fill = GridBagConstraints.NONE;
    gridBagConstraints57.gridheight = 1;
    gridBagConstraints57.gridwidth = 1;
    gridBagConstraints57.gridx = 5;
    gridBagConstraints57.gridy = 21;
    gridBagConstraints57.ipadx = 0;
    gridBagConstraints57.ipady = 0;
    gridBagConstraints57.weightx = 0.0;
    gridBagConstraints57.weighty = 0.0;
    gridBagConstraints57.insets.bottom = 0;
    gridBagConstraints57.insets.left = 0;
    gridBagConstraints57.insets.right = 0;
    gridBagConstraints57.insets.top = 0;

    jLBlabel27.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel27, gridBagConstraints57);
    GridBagConstraints gridBagConstraints58;
    // VA1 entry field. An AEAT_LV_irpf is assigned to an AEAT_LanzaVentana field, so AEAT_LV_irpf
    // must be a subtype of that type.
    LV_VA1 = new AEAT_LV_irpf(true);

    // VA1 is the same string cargar passes to motor.establecerEstado. Keep the two in step when
    // renaming.
    LV_VA1.setName("VA1");
    // Twelve columns, the width shared by every amount field and by the total.
    LV_VA1.setColumns(12);
    // The tooltip, accessible name and accessible description carry the same text, so hover help
    // and assistive tools present the same wording.
    LV_VA1.setToolTipText("Comunidad Valenciana: deducción por el nacimiento o adopción de hijos");
    LV_VA1.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por el nacimiento o adopción de hijos");
    LV_VA1.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por el nacimiento o adopción de hijos");
    gridBagConstraints58 = new GridBagConstraints();
    // Anchored CENTER within column 6. Only VA9 and the total field are anchored WEST.
    gridBagConstraints58.anchor = GridBagConstraints.CENTER;
    gridBagConstraints58.fill = GridBagConstraints.NONE;
    gridBagConstraints58.gridheight = 1;
    gridBagConstraints58.gridwidth = 1;
    gridBagConstraints58.gridx = 6;
    gridBagConstraints58.gridy = 0;
    gridBagConstraints58.ipadx = 0;
    gridBagConstraints58.ipady = 0;
    gridBagConstraints58.weightx = 0;
    gridBagConstraints58.weighty = 0.0;
    gridBagConstraints58.insets.bottom = 0;
    gridBagConstraints58.insets.left = 0;
    gridBagConstraints58.insets.right = 0;
    gridBagConstraints58.insets.top = 0;
    caja.add(LV_VA1, gridBagConstraints58);
    GridBagConstraints gridBagConstraints59;
    // VA2 entry field on row 1, next to box 918. It follows the same pattern as VA1.
    LV_VA2 = new AEAT_LV_irpf(true);

    LV_VA2.setName("VA2");
    LV_VA2.setColumns(12);
    LV_VA2.setToolTipText("Comunidad Valenciana: deducción por nacimiento o adopción múltiples");
    LV_VA2.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por nacimiento o adopción múltiples");
    LV_VA2.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por nacimiento o adopción múltiples");
    gridBagConstraints59 = new GridBagConstraints();
    gridBagConstraints59.anchor = GridBagConstraints.CENTER;
    gridBagConstraints59.fill = GridBagConstraints.NONE;
    gridBagConstraints59.gridheight = 1;
    gridBagConstraints59.gridwidth = 1;
    gridBagConstraints59.gridx = 6;
    gridBagConstraints59.gridy = 1;
    gridBagConstraints59.ipadx = 0;
    gridBagConstraints59.ipady = 0;
    gridBagConstraints59.weightx = 0;
    gridBagConstraints59.weighty = 0.0;
    gridBagConstraints59.insets.bottom = 0;
    gridBagConstraints59.insets.left = 0;
    gridBagConstraints59.insets.right = 0;
    gridBagConstraints59.insets.top = 0;
    caja.add(LV_VA2, gridBagConstraints59);
    GridBagConstraints gridBagConstraints60;
    // VA3 entry field on row 2, next to box 919.
    LV_VA3 = new AEAT_LV_irpf(true);

    LV_VA3.setName("VA3");
    LV_VA3.setColumns(12);
    LV_VA3.setToolTipText("Comunidad Valenciana: deducción por nacimiento o adopción de hijos discapacitados");
    LV_VA3.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por nacimiento o adopción de hijos discapacitados");
    LV_VA3.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por nacimiento o adopción de hijos discapacitados");
    gridBagConstraints60 = new GridBagConstraints();
    gridBagConstraints60.anchor = GridBagConstraints.CENTER;
    gridBagConstraints60.fill = GridBagConstraints.NONE;
    gridBagConstraints60.gridheight = 1;
    gridBagConstraints60.gridwidth = 1;
    gridBagConstraints60.gridx = 6;
    gridBagConstraints60.gridy = 2;
    gridBagConstraints60.ipadx = 0;
    gridBagConstraints60.ipady = 0;
    gridBagConstraints60.weightx = 0;
    gridBagConstraints60.weighty = 0.0;
    gridBagConstraints60.insets.bottom = 0;
    gridBagConstraints60.insets.left = 0;
    gridBagConstraints60.insets.right = 0;
    gridBagConstraints60.insets.top = 0;
    caja.add(LV_VA3, gridBagConstraints60);
    GridBagConstraints gridBagConstraints61;
    // VA4 entry field on row 3, next to box 920.
    LV_VA4 = new AEAT_LV_irpf(true);

    LV_VA4.setName("VA4");
    LV_VA4.setColumns(12);
    LV_VA4.setToolTipText("Comunidad Valenciana: deducción por familia numerosa");
    LV_VA4.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por familia numerosa");
    LV_VA4.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por familia numerosa");
    gridBagConstraints61 = new GridBagConstraints();
    gridBagConstraints61.anchor = GridBagConstraints.CENTER;
    gridBagConstraints61.fill = GridBagConstraints.NONE;
    gridBagConstraints61.gridheight = 1;
    gridBagConstraints61.gridwidth = 1;
    gridBagConstraints61.gridx = 6;
    gridBagConstraints61.gridy = 3;
    gridBagConstraints61.ipadx = 0;
    gridBagConstraints61.ipady = 0;
    gridBagConstraints61.weightx = 0;
    gridBagConstraints61.weighty = 0.0;
    gridBagConstraints61.insets.bottom = 0;
    gridBagConstraints61.insets.left = 0;
    gridBagConstraints61.insets.right = 0;
    gridBagConstraints61.insets.top = 0;
    caja.add(LV_VA4, gridBagConstraints61);
    GridBagConstraints gridBagConstraints62;
    // VA5 entry field on row 4, next to box 921.
    LV_VA5 = new AEAT_LV_irpf(true);

    LV_VA5.setName("VA5");
    LV_VA5.setColumns(12);
    LV_VA5.setToolTipText("Comunidad Valenciana: deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
    LV_VA5.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
    LV_VA5.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
    gridBagConstraints62 = new GridBagConstraints();
    gridBagConstraints62.anchor = GridBagConstraints.CENTER;
    gridBagConstraints62.fill = GridBagConstraints.NONE;
    gridBagConstraints62.gridheight = 1;
    gridBagConstraints62.gridwidth = 1;
    gridBagConstraints62.gridx = 6;
    gridBagConstraints62.gridy = 4;
    gridBagConstraints62.ipadx = 0;
    gridBagConstraints62.ipady = 0;
    gridBagConstraints62.weightx = 0;
    gridBagConstraints62.weighty = 0.0;
    gridBagConstraints62.insets.bottom = 0;
    gridBagConstraints62.insets.left = 0;
    gridBagConstraints62.insets.right = 0;
    gridBagConstraints62.insets.top = 0;
    caja.add(LV_VA5, gridBagConstraints62);
    GridBagConstraints gridBagConstraints63;
    // VA6 entry field on row 5, next to box 922.
    LV_VA6 = new AEAT_LV_irpf(true);

    LV_VA6.setName("VA6");
    LV_VA6.setColumns(12);
    LV_VA6.setToolTipText("Comunidad Valenciana: deducción por conciliación del trabajo con la vida familiar");
    LV_VA6.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por conciliación del trabajo con la vida familiar");
    LV_VA6.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por conciliación del trabajo con la vida familiar");
    gridBagConstraints63 = new GridBagConstraints();
    gridBagConstraints63.anchor = GridBagConstraints.CENTER;
    gridBagConstraints63.fill = GridBagConstraints.NONE;
    gridBagConstraints63.gridheight = 1;
    gridBagConstraints63.gridwidth = 1;
    gridBagConstraints63.gridx = 6;
    gridBagConstraints63.gridy = 5;
    gridBagConstraints63.ipadx = 0;
    gridBagConstraints63.ipady = 0;
    gridBagConstraints63.weightx = 0;
    gridBagConstraints63.weighty = 0.0;
    gridBagConstraints63.insets.bottom = 0;
    gridBagConstraints63.insets.left = 0;
    gridBagConstraints63.insets.right = 0;
    gridBagConstraints63.insets.top = 0;
    caja.add(LV_VA6, gridBagConstraints63);
    GridBagConstraints gridBagConstraints64;
    // VA7 entry field on row 6, next to box 923.
    LV_VA7 = new AEAT_LV_irpf(true);

    LV_VA7.setName("VA7");
    LV_VA7.setColumns(12);
    LV_VA7.setToolTipText("Comunidad Valenciana: deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
    LV_VA7.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
    LV_VA7.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
    gridBagConstraints64 = new GridBagConstraints();
    gridBagConstraints64.anchor = GridBagConstraints.CENTER;
    gridBagConstraints64.fill = GridBagConstraints.NONE;
    gridBagConstraints64.gridheight = 1;
    gridBagConstraints64.gridwidth = 1;
    gridBagConstraints64.gridx = 6;
    gridBagConstraints64.gridy = 6;
    gridBagConstraints64.ipadx = 0;
    gridBagConstraints64.ipady = 0;
    gridBagConstraints64.weightx = 0;
    gridBagConstraints64.weighty = 0.0;
    gridBagConstraints64.insets.bottom = 0;
    gridBagConstraints64.insets.left = 0;
    gridBagConstraints64.insets.right = 0;
    gridBagConstraints64.insets.top = 0;
    caja.add(LV_VA7, gridBagConstraints64);
    GridBagConstraints gridBagConstraints65;
    // VA8 entry field on row 7, next to box 924.
    LV_VA8 = new AEAT_LV_irpf(true);

    LV_VA8.setName("VA8");
    LV_VA8.setColumns(12);
    LV_VA8.setToolTipText("Comunidad Valenciana: deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
    LV_VA8.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
    LV_VA8.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
    gridBagConstraints65 = new GridBagConstraints();
    gridBagConstraints65.anchor = GridBagConstraints.CENTER;
    gridBagConstraints65.fill = GridBagConstraints.NONE;
    gridBagConstraints65.gridheight = 1;
    gridBagConstraints65.gridwidth = 1;
    gridBagConstraints65.gridx = 6;
    gridBagConstraints65.gridy = 7;
    gridBagConstraints65.ipadx = 0;
    gridBagConstraints65.ipady = 0;
    gridBagConstraints65.weightx = 0;
    gridBagConstraints65.weighty = 0.0;
    gridBagConstraints65.insets.bottom = 0;
    gridBagConstraints65.insets.left = 0;
    gridBagConstraints65.insets.right = 0;
    gridBagConstraints65.insets.top = 0;
    caja.add(LV_VA8, gridBagConstraints65);
    GridBagConstraints gridBagConstraints66;

    // VA9 is created as a plain JTextField, not AEAT_LV_irpf, and stored in its own field.
    // Everything else about it matches its neighbours.
    jTFVA9 = new JTextField("");
    jTFVA9.setName("VA9");
    jTFVA9.setColumns(12);
    jTFVA9.setToolTipText("Comunidad Valenciana: deducción por la realización por uno de los cónyuges de labores no remuneradas en el hogar");
    jTFVA9.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por la realización por uno de los cónyuges de labores no remuneradas en el hogar");
    jTFVA9.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por la realización por uno de los cónyuges de labores no remuneradas en el hogar");
    gridBagConstraints66 = new GridBagConstraints();
    // WEST anchoring aligns this field's left edge with the column. The CENTER-anchored fields
    // around it are centred instead.
    gridBagConstraints66.anchor = GridBagConstraints.WEST;
    gridBagConstraints66.fill = GridBagConstraints.NONE;
    gridBagConstraints66.gridheight = 1;
    gridBagConstraints66.gridwidth = 1;
    gridBagConstraints66.gridx = 6;
    gridBagConstraints66.gridy = 8;
    gridBagConstraints66.ipadx = 0;
    gridBagConstraints66.ipady = 0;
    gridBagConstraints66.weightx = 0;
    gridBagConstraints66.weighty = 0.0;
    gridBagConstraints66.insets.bottom = 0;
    gridBagConstraints66.insets.left = 0;
    gridBagConstraints66.insets.right = 0;
    gridBagConstraints66.insets.top = 0;
    caja.add(jTFVA9, gridBagConstraints66);
    GridBagConstraints gridBagConstraints67;
    // VA10 entry field on row 9, next to box 926.
    LV_VA10 = new AEAT_LV_irpf(true);

    LV_VA10.setName("VA10");
    LV_VA10.setColumns(12);
    LV_VA10.setToolTipText("Comunidad Valenciana: deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
    LV_VA10.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
    LV_VA10.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
    gridBagConstraints67 = new GridBagConstraints();
    gridBagConstraints67.anchor = GridBagConstraints.CENTER;
    gridBagConstraints67.fill = GridBagConstraints.NONE;
    gridBagConstraints67.gridheight = 1;
    gridBagConstraints67.gridwidth = 1;
    gridBagConstraints67.gridx = 6;
    gridBagConstraints67.gridy = 9;
    gridBagConstraints67.ipadx = 0;
    gridBagConstraints67.ipady = 0;
    gridBagConstraints67.weightx = 0;
    gridBagConstraints67.weighty = 0.0;
    gridBagConstraints67.insets.bottom = 0;
    gridBagConstraints67.insets.left = 0;
    gridBagConstraints67.insets.right = 0;
    gridBagConstraints67.insets.top = 0;
    caja.add(LV_VA10, gridBagConstraints67);
    GridBagConstraints gridBagConstraints68;
    // VA11 entry field on row 10, next to box 927.
    LV_VA11 = new AEAT_LV_irpf(true);

    LV_VA11.setName("VA11");
    LV_VA11.setColumns(12);
    LV_VA11.setToolTipText("Comunidad Valenciana: deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
    LV_VA11.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
    LV_VA11.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
    gridBagConstraints68 = new GridBagConstraints();
    gridBagConstraints68.anchor = GridBagConstraints.CENTER;
    gridBagConstraints68.fill = GridBagConstraints.NONE;
    gridBagConstraints68.gridheight = 1;
    gridBagConstraints68.gridwidth = 1;
    gridBagConstraints68.gridx = 6;
    gridBagConstraints68.gridy = 10;
    gridBagConstraints68.ipadx = 0;
    gridBagConstraints68.ipady = 0;
    gridBagConstraints68.weightx = 0;
    gridBagConstraints68.weighty = 0.0;
    gridBagConstraints68.insets.bottom = 0;
    gridBagConstraints68.insets.left = 0;
    gridBagConstraints68.insets.right = 0;
    gridBagConstraints68.insets.top = 0;
    caja.add(LV_VA11, gridBagConstraints68);
    GridBagConstraints gridBagConstraints69;
    // VA12 entry field on row 11, next to box 928.
    LV_VA12 = new AEAT_LV_irpf(true);

    LV_VA12.setName("VA12");
    LV_VA12.setColumns(12);
    LV_VA12.setToolTipText("Comunidad Valenciana: deducción por adquisición de vivienda habitual por discapacitados");
    LV_VA12.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por adquisición de vivienda habitual por discapacitados");
    LV_VA12.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por adquisición de vivienda habitual por discapacitados");
    gridBagConstraints69 = new GridBagConstraints();
    gridBagConstraints69.anchor = GridBagConstraints.CENTER;
    gridBagConstraints69.fill = GridBagConstraints.NONE;
    gridBagConstraints69.gridheight = 1;
    gridBagConstraints69.gridwidth = 1;
    gridBagConstraints69.gridx = 6;
    gridBagConstraints69.gridy = 11;
    gridBagConstraints69.ipadx = 0;
    gridBagConstraints69.ipady = 0;
    gridBagConstraints69.weightx = 0;
    gridBagConstraints69.weighty = 0.0;
    gridBagConstraints69.insets.bottom = 0;
    gridBagConstraints69.insets.left = 0;
    gridBagConstraints69.insets.right = 0;
    gridBagConstraints69.insets.top = 0;
    caja.add(LV_VA12, gridBagConstraints69);
    GridBagConstraints gridBagConstraints70;
    // VA13 entry field on row 12, next to box 929.
    LV_VA13 = new AEAT_LV_irpf(true);

    LV_VA13.setName("VA13");
    LV_VA13.setColumns(12);
    LV_VA13.setToolTipText("Comunidad Valenciana: deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
    LV_VA13.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
    LV_VA13.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
    gridBagConstraints70 = new GridBagConstraints();
    gridBagConstraints70.anchor = GridBagConstraints.CENTER;
    gridBagConstraints70.fill = GridBagConstraints.NONE;
    gridBagConstraints70.gridheight = 1;
    gridBagConstraints70.gridwidth = 1;
    gridBagConstraints70.gridx = 6;
    gridBagConstraints70.gridy = 12;
    gridBagConstraints70.ipadx = 0;
    gridBagConstraints70.ipady = 0;
    gridBagConstraints70.weightx = 0;
    gridBagConstraints70.weighty = 0.0;
    gridBagConstraints70.insets.bottom = 0;
    gridBagConstraints70.insets.left = 0;
    gridBagConstraints70.insets.right = 0;
    gridBagConstraints70.insets.top = 0;
    caja.add(LV_VA13, gridBagConstraints70);
    GridBagConstraints gridBagConstraints71;
    // VA14 entry field on row 13, next to box 930. It shares the row with the landlord-id field
    // NIFVAL1.
    LV_VA14 = new AEAT_LV_irpf(true);

    LV_VA14.setName("VA14");
    LV_VA14.setColumns(12);
    LV_VA14.setToolTipText("Comunidad Valenciana: deducción por arrendamiento de la vivienda habitual");
    LV_VA14.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por arrendamiento de la vivienda habitual");
    LV_VA14.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por arrendamiento de la vivienda habitual");
    gridBagConstraints71 = new GridBagConstraints();
    gridBagConstraints71.anchor = GridBagConstraints.CENTER;
    gridBagConstraints71.fill = GridBagConstraints.NONE;
    gridBagConstraints71.gridheight = 1;
    gridBagConstraints71.gridwidth = 1;
    gridBagConstraints71.gridx = 6;
    gridBagConstraints71.gridy = 13;
    gridBagConstraints71.ipadx = 0;
    gridBagConstraints71.ipady = 0;
    gridBagConstraints71.weightx = 0;
    gridBagConstraints71.weighty = 0.0;
    gridBagConstraints71.insets.bottom = 0;
    gridBagConstraints71.insets.left = 0;
    gridBagConstraints71.insets.right = 0;
    gridBagConstraints71.insets.top = 0;
    caja.add(LV_VA14, gridBagConstraints71);
    GridBagConstraints gridBagConstraints72;
    // VA15 entry field on row 14, next to box 931. It shares the row with NIFVAL2.
    LV_VA15 = new AEAT_LV_irpf(true);

    LV_VA15.setName("VA15");
    LV_VA15.setColumns(12);
    LV_VA15.setToolTipText("Comunidad Valenciana: deducción por arrendamiento de una vivienda por actividades en distinto municipio");
    LV_VA15.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por arrendamiento de una vivienda por actividades en distinto municipio");
    LV_VA15.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por arrendamiento de una vivienda por actividades en distinto municipio");
    gridBagConstraints72 = new GridBagConstraints();
    gridBagConstraints72.anchor = GridBagConstraints.CENTER;
    gridBagConstraints72.fill = GridBagConstraints.NONE;
    gridBagConstraints72.gridheight = 1;
    gridBagConstraints72.gridwidth = 1;
    gridBagConstraints72.gridx = 6;
    gridBagConstraints72.gridy = 14;
    gridBagConstraints72.ipadx = 0;
    gridBagConstraints72.ipady = 0;
    gridBagConstraints72.weightx = 0;
    gridBagConstraints72.weighty = 0.0;
    gridBagConstraints72.insets.bottom = 0;
    gridBagConstraints72.insets.left = 0;
    gridBagConstraints72.insets.right = 0;
    // This 15-pixel inset keeps VA15 level with the other row-14 components that carry the same
    // inset.
    gridBagConstraints72.insets.top = 15;
    caja.add(LV_VA15, gridBagConstraints72);
    GridBagConstraints gridBagConstraints73;
    // VA16 entry field on row 15, next to box 932.
    LV_VA16 = new AEAT_LV_irpf(true);

    LV_VA16.setName("VA16");
    LV_VA16.setColumns(12);
    LV_VA16.setToolTipText("Comunidad Valenciana: deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
    LV_VA16.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
    LV_VA16.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
    gridBagConstraints73 = new GridBagConstraints();
    gridBagConstraints73.anchor = GridBagConstraints.CENTER;
    gridBagConstraints73.fill = GridBagConstraints.NONE;
    gridBagConstraints73.gridheight = 1;
    gridBagConstraints73.gridwidth = 1;
    gridBagConstraints73.gridx = 6;
    gridBagConstraints73.gridy = 15;
    gridBagConstraints73.ipadx = 0;
    gridBagConstraints73.ipady = 0;
    gridBagConstraints73.weightx = 0;
    gridBagConstraints73.weighty = 0.0;
    gridBagConstraints73.insets.bottom = 0;
    gridBagConstraints73.insets.left = 0;
    gridBagConstraints73.insets.right = 0;
    gridBagConstraints73.insets.top = 0;
    caja.add(LV_VA16, gridBagConstraints73);
    GridBagConstraints gridBagConstraints74;
    // VA17 entry field on row 16, next to box 933.
    LV_VA17 = new AEAT_LV_irpf(true);

    LV_VA17.setName("VA17");
    LV_VA17.setColumns(12);
    LV_VA17.setToolTipText("Comunidad Valenciana: deducción por donaciones con finalidad ecológica");
    LV_VA17.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por donaciones con finalidad ecológica");
    LV_VA17.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por donaciones con finalidad ecológica");
    gridBagConstraints74 = new GridBagConstraints();
    gridBagConstraints74.anchor = GridBagConstraints.CENTER;
    gridBagConstraints74.fill = GridBagConstraints.NONE;
    gridBagConstraints74.gridheight = 1;
    gridBagConstraints74.gridwidth = 1;
    gridBagConstraints74.gridx = 6;
    gridBagConstraints74.gridy = 16;
    gridBagConstraints74.ipadx = 0;
    gridBagConstraints74.ipady = 0;
    gridBagConstraints74.weightx = 0;
    gridBagConstraints74.weighty = 0.0;
    gridBagConstraints74.insets.bottom = 0;
    gridBagConstraints74.insets.left = 0;
    gridBagConstraints74.insets.right = 0;
    gridBagConstraints74.insets.top = 0;
    caja.add(LV_VA17, gridBagConstraints74);
    GridBagConstraints gridBagConstraints75;
    // VA18 entry field on row 17, next to box 934.
    LV_VA18 = new AEAT_LV_irpf(true);

    LV_VA18.setName("VA18");
    LV_VA18.setColumns(12);
    LV_VA18.setToolTipText("Comunidad Valenciana: deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA18.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA18.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
    gridBagConstraints75 = new GridBagConstraints();
    gridBagConstraints75.anchor = GridBagConstraints.CENTER;
    gridBagConstraints75.fill = GridBagConstraints.NONE;
    gridBagConstraints75.gridheight = 1;
    gridBagConstraints75.gridwidth = 1;
    gridBagConstraints75.gridx = 6;
    gridBagConstraints75.gridy = 17;
    gridBagConstraints75.ipadx = 0;
    gridBagConstraints75.ipady = 0;
    gridBagConstraints75.weightx = 0;
    gridBagConstraints75.weighty = 0.0;
    gridBagConstraints75.insets.bottom = 0;
    gridBagConstraints75.insets.left = 0;
    gridBagConstraints75.insets.right = 0;
    gridBagConstraints75.insets.top = 0;
    caja.add(LV_VA18, gridBagConstraints75);
    GridBagConstraints gridBagConstraints76;
    // VA19 entry field on row 18, next to box 935.
    LV_VA19 = new AEAT_LV_irpf(true);

    LV_VA19.setName("VA19");
    LV_VA19.setColumns(12);
    LV_VA19.setToolTipText("Comunidad Valenciana: deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA19.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA19.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    gridBagConstraints76 = new GridBagConstraints();
    gridBagConstraints76.anchor = GridBagConstraints.CENTER;
    gridBagConstraints76.fill = GridBagConstraints.NONE;
    gridBagConstraints76.gridheight = 1;
    gridBagConstraints76.gridwidth = 1;
    gridBagConstraints76.gridx = 6;
    gridBagConstraints76.gridy = 18;
    gridBagConstraints76.ipadx = 0;
    gridBagConstraints76.ipady = 0;
    gridBagConstraints76.weightx = 0;
    gridBagConstraints76.weighty = 0.0;
    gridBagConstraints76.insets.bottom = 0;
    gridBagConstraints76.insets.left = 0;
    gridBagConstraints76.insets.right = 0;
    gridBagConstraints76.insets.top = 0;
    caja.add(LV_VA19, gridBagConstraints76);
    GridBagConstraints gridBagConstraints77;
    // VA20 entry field on row 19, next to box 936.
    LV_VA20 = new AEAT_LV_irpf(true);

    LV_VA20.setName("VA20");
    LV_VA20.setColumns(12);
    LV_VA20.setToolTipText("Comunidad Valenciana: deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA20.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    LV_VA20.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
    gridBagConstraints77 = new GridBagConstraints();
    gridBagConstraints77.anchor = GridBagConstraints.CENTER;
    gridBagConstraints77.fill = GridBagConstraints.NONE;
    gridBagConstraints77.gridheight = 1;
    gridBagConstraints77.gridwidth = 1;
    gridBagConstraints77.gridx = 6;
    gridBagConstraints77.gridy = 19;
    gridBagConstraints77.ipadx = 0;
    gridBagConstraints77.ipady = 0;
    gridBagConstraints77.weightx = 0;
    gridBagConstraints77.weighty = 0.0;
    gridBagConstraints77.insets.bottom = 0;
    gridBagConstraints77.insets.left = 0;
    gridBagConstraints77.insets.right = 0;
    // The 15-pixel inset matches box 936 on the same row.
    gridBagConstraints77.insets.top = 15;
    caja.add(LV_VA20, gridBagConstraints77);
    GridBagConstraints gridBagConstraints78;
    // VA21 entry field on row 20, next to box 937.
    LV_VA21 = new AEAT_LV_irpf(true);

    LV_VA21.setName("VA21");
    LV_VA21.setColumns(12);
    LV_VA21.setToolTipText("Comunidad Valenciana: deducción por donaciones destinadas al fomento de la lengua valenciana");
    LV_VA21.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por donaciones destinadas al fomento de la lengua valenciana");
    LV_VA21.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por donaciones destinadas al fomento de la lengua valenciana");
    gridBagConstraints78 = new GridBagConstraints();
    gridBagConstraints78.anchor = GridBagConstraints.CENTER;
    gridBagConstraints78.fill = GridBagConstraints.NONE;
    gridBagConstraints78.gridheight = 1;
    gridBagConstraints78.gridwidth = 1;
    gridBagConstraints78.gridx = 6;
    gridBagConstraints78.gridy = 20;
    gridBagConstraints78.ipadx = 0;
    gridBagConstraints78.ipady = 0;
    gridBagConstraints78.weightx = 0;
    gridBagConstraints78.weighty = 0.0;
    gridBagConstraints78.insets.bottom = 0;
    gridBagConstraints78.insets.left = 0;
    gridBagConstraints78.insets.right = 0;
    gridBagConstraints78.insets.top = 0;
    caja.add(LV_VA21, gridBagConstraints78);
    GridBagConstraints gridBagConstraints79;
    // VA22 entry field on row 21, next to box 938. It is the last deduction field, with the total
    // field on row 22 directly below.
    LV_VA22 = new AEAT_LV_irpf(true);

    LV_VA22.setName("VA22");
    LV_VA22.setColumns(12);
    LV_VA22.setToolTipText("Comunidad Valenciana: deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
    LV_VA22.getAccessibleContext().setAccessibleName("Comunidad Valenciana: deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
    LV_VA22.getAccessibleContext().setAccessibleDescription("Comunidad Valenciana: deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
    gridBagConstraints79 = new GridBagConstraints();
    gridBagConstraints79.anchor = GridBagConstraints.CENTER;
    gridBagConstraints79.fill = GridBagConstraints.NONE;
    gridBagConstraints79.gridheight = 1;
    gridBagConstraints79.gridwidth = 1;
    gridBagConstraints79.gridx = 6;
    gridBagConstraints79.gridy = 21;
    gridBagConstraints79.ipadx = 0;
    gridBagConstraints79.ipady = 0;
    gridBagConstraints79.weightx = 0;
    gridBagConstraints79.weighty = 0.0;
    gridBagConstraints79.insets.bottom = 0;
    gridBagConstraints79.insets.left = 0;
    gridBagConstraints79.insets.right = 0;
    gridBagConstraints79.insets.top = 0;
    caja.add(LV_VA22, gridBagConstraints79);

	}
  //--------------------------------------------Fin de Codigo Diseno------------------------------------------------------------------------------------------


  //--------------------------------AEATcontenedores----------------------------------------
	
	public boolean cargar() {
		// Loading runs in four steps: find the current declarant, fetch that declarant's rules
		// engine, set a state for each VA field, then let the component list load and refresh the
		// content flag. The method returns the list's load result.
		Declarantes dec;
		dec=null;
		try {
			// If this throws, the exception is logged at fatal level and dec stays null. Execution
			// still continues into irDeclaracion2 with that null.
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor;
		// The engine is chosen by the declarant found above. Every establecerEstado call below
		// goes to this engine, not to the Swing components.
		motor = FuncionesRenta.irDeclaracion2(dec);

		// Hijo1, Hijo2 and Unidad_familiar take the first branch. Any other declarant, including a
		// null dec, takes the else branch.
		if ((dec == Declarantes.Hijo1 || dec == Declarantes.Hijo2 || dec == Declarantes.Unidad_familiar)) {
			// In this branch every one of the 22 VA fields, VA1 to VA22, is set to 254.
			motor.establecerEstado("VA1", 254);
			motor.establecerEstado("VA2", 254);
			motor.establecerEstado("VA3", 254);
			motor.establecerEstado("VA4", 254);
			motor.establecerEstado("VA5", 254);
			motor.establecerEstado("VA6", 254);
			motor.establecerEstado("VA7", 254);
			motor.establecerEstado("VA8", 254);
			motor.establecerEstado("VA9", 254);
			motor.establecerEstado("VA10", 254);
			motor.establecerEstado("VA11", 254);
			motor.establecerEstado("VA12", 254);
			motor.establecerEstado("VA13", 254);
			motor.establecerEstado("VA14", 254);
			motor.establecerEstado("VA15", 254);
			motor.establecerEstado("VA16", 254);
			motor.establecerEstado("VA17", 254);
			motor.establecerEstado("VA18", 254);
			motor.establecerEstado("VA19", 254);
			motor.establecerEstado("VA20", 254);
			motor.establecerEstado("VA21", 254);
			motor.establecerEstado("VA22", 254);
		} else {
			// For declarants outside those three, the VA fields listed here are set to 255, except
			// VA9.
			motor.establecerEstado("VA1", 255);
			motor.establecerEstado("VA2", 255);
			motor.establecerEstado("VA3", 255);
			motor.establecerEstado("VA4", 255);
			motor.establecerEstado("VA5", 255);
			motor.establecerEstado("VA7", 255);
			motor.establecerEstado("VA8", 255);
			// VA9 gets 254 in both branches, so its state does not depend on the declarant. It is
			// also the only VA field built as a plain JTextField.
			motor.establecerEstado("VA9", 254);
			motor.establecerEstado("VA10", 255);
			motor.establecerEstado("VA11", 255);
			motor.establecerEstado("VA12", 255);
			motor.establecerEstado("VA13", 255);
			motor.establecerEstado("VA14", 255);
			motor.establecerEstado("VA15", 255);
			motor.establecerEstado("VA16", 255);
			motor.establecerEstado("VA17", 255);
			motor.establecerEstado("VA18", 255);
			motor.establecerEstado("VA19", 255);
			motor.establecerEstado("VA20", 255);
			motor.establecerEstado("VA21", 255);
			motor.establecerEstado("VA22", 255);
		}

		// The list loads only after every state call has run, so it works against the engine
		// states chosen above.
		boolean cargar = m_lComponentes.cargar();
		// Refreshes the inherited tieneDatos field from the list that has just loaded. The
		// returned value is not used here.
		tieneContenido();
		// The result reflects only the list's load, not the declarant lookup that may have failed
		// and been logged above.
		return cargar;
	}
  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  /**
   * Delegates entirely to the component list, which was bound to this panel in the constructor.
   */
  public String raiz(){
    return m_lComponentes.raiz();
  }

  /**
   * Error state is kept by the component list. The panel holds no error flag of its own.
   */
  public boolean getError(){
    return m_lComponentes.getError();
  }

  public boolean tieneContenido(){
    // Stores the list's answer in the inherited tieneDatos field before returning it, so code that
    // reads the field sees the last value checked. cargar calls this after every load.
    tieneDatos=m_lComponentes.tieneContenido();
    return tieneDatos;
  }

  //--------------------------------Fin AEATcontenedores----------------------------------------
}
