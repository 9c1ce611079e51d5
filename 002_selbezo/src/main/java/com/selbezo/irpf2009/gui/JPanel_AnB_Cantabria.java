/*
 * Builds and drives the Cantabria regional-deductions page of Anexo B: a GridBagLayout panel with
 * a page title, a titled box holding five deduction amount fields named CANT1 to CANT5, a landlord
 * NIF field and a total field, plus a blank anchor label that takes up spare height. The
 * constructor lays out the components, gives every input the same help key, and then hands the
 * finished panel to the document controller, the listener registrar and the component list
 * m_lComponentes. The later methods read the panel's state through that list. When the panel is
 * loaded, cargar picks one state code for the five amount fields from the current declarant, sends
 * it to the rules engine by component name, lets the component list load values, and refreshes the
 * content flag. The names given with setName link the components to the engine, so they must stay
 * in step with the strings used in cargar.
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

/**
 * Clase que define el Panel de deducciones autonómicas de Cantabria del Anexo B.
 *
 */
public class JPanel_AnB_Cantabria extends JPanelRenta implements AEATcontenedores {

  /**
   * Declaring the serial version explicitly stops Java serialization from deriving one from the
   * class shape, so adding members does not change it by itself.
   */
  static final long serialVersionUID = 0;

    /**Para que la clase trabaje de forma autommatica*/
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /**
   * Page header built with an empty first text, "Deducciones autonómicas" and "Anexo B". It sits
   * alone in row 0 of the outer grid and spans every column.
   */
  private JTituloPag jPTituloPag;
  /**
   * Titled inner panel with its own GridBagLayout. Every form row (descriptions, casilla numbers,
   * inputs) is added here rather than to the outer panel, so the gridx and gridy values used for
   * those rows count inside this box only.
   */
  private JPanel caja;
  /**
   * Blank label placed last in the outer grid with the only nonzero weighty there, so it absorbs
   * all extra height and keeps the title and box pinned to the top.
   */
  private JLabel jLBlabelAncla;
  private JTextPane_raya jTPtextpane1;
  /**
   * Total field, component name "T717CANT", shown in row 5 beside casilla 717. Unlike the CANT
   * fields, cargar sets no engine state for it.
   */
  private JTextField jTFT717CANT;
  /**
   * Landlord NIF input. Its component name is "NIFCANT", which differs from this field's name, so
   * anything that looks it up by name must use NIFCANT.
   */
  private JTextField jTFNIFCAN;
  private JLabel jLBlabel3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JTextPane_raya jTPtextpane3;
  private JLabel jLBlabel1;
  private JTextPane_raya jTPtextpane7;
  private JTextPane_raya jTPtextpane8;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  private JTextPane_raya jTPtextpane2;
  /**
   * Two-segment text pane for the total row. Segment 0 holds the heading and segment 1 the sum
   * note, and each segment is formatted on its own.
   */
  private AEAT_JTextPane jTPtextpane10;
  /**
   * The five amount inputs are declared as AEAT_LanzaVentana but built as AEAT_LV_irpf. Their
   * names CANT1 to CANT5 are the exact keys cargar passes to the rules engine, one field per box
   * row from 0 to 4.
   */
  private AEAT_LanzaVentana LV_CANT1;
  private AEAT_LanzaVentana LV_CANT2;
  private AEAT_LanzaVentana LV_CANT3;
  private AEAT_LanzaVentana LV_CANT4;
  private AEAT_LanzaVentana LV_CANT5;

    /**
     * Constructor de la clase.
     */
    public JPanel_AnB_Cantabria () {
      super();
      // Components must exist before the calls that follow. establecerAyuda dereferences LV_CANT1
      // and the other fields, and a NullPointerException there would be caught as a
      // RuntimeException and only logged, leaving no help set.
      this.initComponents();
      // Applied after the components are added, so the panel starts at 783 by 420 pixels with its
      // full content in place.
      this.setSize(783,420);
      this.establecerAyuda();
      // These registration steps receive the fully built panel, so every named child created in
      // initComponents is already present. Moving them above initComponents would hand over an
      // empty panel.
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      // Binds the component list to this panel. cargar, raiz, getError and tieneContenido all
      // delegate to m_lComponentes and rely on the binding made here.
      m_lComponentes.contenedor(this);
    }

    /**
     * Implementación de la traducción del Panel.
     */
    public void traducirPanel() {
      // Translation refreshes only the help topics. The captions, tooltips and accessible names
      // set in initComponents are fixed Spanish literals and are not rebuilt here.
      establecerAyuda();
    }

    /**
     * Metodo para el establecimiento de la clave de ayuda de cada componente.
     */
    public void establecerAyuda () {
      try {
        // Each of the seven inputs gets the same help key "cantabria1": the five amount fields,
        // the total and the NIF field. The lookup is repeated for each component, so if it throws,
        // it throws on this first call and none of them gets a topic.
        LV_CANT1.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        LV_CANT2.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        LV_CANT3.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        LV_CANT4.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        LV_CANT5.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        // The total and NIF fields are set after the five amount fields. If a put fails part way,
        // the components already handled keep their topic and the rest get none.
        jTFT717CANT.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));
        jTFNIFCAN.putClientProperty("HELPTOPIC",
                Aplicacion.m_resourceAyuda.getString("cantabria1"));


        // Runs only after all seven topics are stored. If any earlier step throws, this call is
        // skipped as well.
        AEAT_Herramientas.initHelp(this);
      } // Fin try
      catch(RuntimeException e) {
        // Any RuntimeException from the block is logged as fatal and swallowed. Construction or
        // translation then carries on with help partly or wholly unset, rather than failing.
        AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
      }

    }

  /**
   * Método para la inicialización
   * de los componentes.
   */
  public void initComponents() {
    // The panel name joins the box title and the class name with an "@".
    this.setName("Comunidad Autónoma de Cantabria@JPanel_AnB_Cantabria");

    // The box grid uses columns 0 to 6 and rows 0 to 5, that is seven columns and six rows, which
    // matches these two values.
    this.putClientProperty("tamx","7"); //numero+1 de columns del GridBadLayout...
    this.putClientProperty("tamy","6"); //numero+1 de filas del GridBadLayout...
    // This class never reads these client properties back. They are stored as plain strings under
    // the given keys.
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "10");
    this.putClientProperty("indText", "11");
    // Only three outer rows are used: the title at gridy 0, the box at gridy 1 and the anchor
    // label at gridy 100. GridBagLayout gives empty rows no size, so the gap between 1 and 100
    // takes no space.
    this.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints7;


    // Each component gets a fresh GridBagConstraints, so each one also has its own Insets object.
    // The insets fields set below never leak into another component's constraints.
    gridBagConstraints7 = new GridBagConstraints();
    this.jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
    jPTituloPag.setName("titulopag");
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 0;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    // A weightx of 1.0 with HORIZONTAL fill stretches the title across the full width. The side
    // insets of 25 match those of the box below, so their left and right edges line up.
    gridBagConstraints7.weightx = 1.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.right = 25;
    gridBagConstraints7.insets.left = 25;
    gridBagConstraints7.insets.bottom = 5;
    gridBagConstraints7.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints7);

    GridBagConstraints gridBagConstraints1;



    gridBagConstraints1 = new GridBagConstraints();
    this.caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder("Comunidad Autónoma de Cantabria"));
    caja.setName("caja");
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    // The box widens with the panel through weightx 1.0 and HORIZONTAL fill. Its weighty of 0
    // leaves all spare height to the anchor label.
    gridBagConstraints1.weightx = 1.0D;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.top = 0;
    this.add(caja, gridBagConstraints1);

    GridBagConstraints gridBagConstraints2;



    gridBagConstraints2 = new GridBagConstraints();
    this.jLBlabelAncla = new JLabel();
    jLBlabelAncla.setName("labelAncla");
    // A single space rather than empty text gives the label a nonzero preferred height.
    jLBlabelAncla.setText(" ");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints2.gridx = 0;
    // gridy 100 places the anchor after every other outer row. Its weighty of 1.0 is the only
    // vertical weight in the outer grid, so all leftover height goes here and the content stays at
    // the top.
    gridBagConstraints2.gridy = 100;
    gridBagConstraints2.weightx = 0.0D;
    gridBagConstraints2.weighty = 1.0D;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.top = 10;
    this.add(jLBlabelAncla, gridBagConstraints2);

    GridBagConstraints gridBagConstraints11;
    GridBagConstraints gridBagConstraints7a;


    gridBagConstraints11 = new GridBagConstraints();
    this.jTFT717CANT = new JTextField("");
    jTFT717CANT.setName("T717CANT");
    // Twelve columns, the same as each CANT field, so the total keeps the same width as the
    // amounts above it in column 6.
    jTFT717CANT.setColumns(12);
    jTFT717CANT.setToolTipText("Total deducciones autonómicas (suma de las casillas [853] a [857] )");
    jTFT717CANT.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [853] a [857] )");
    jTFT717CANT.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [853] a [857] )");
    gridBagConstraints11.anchor = GridBagConstraints.WEST;
    gridBagConstraints11.fill = GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 6;
    gridBagConstraints11.gridy = 5;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.bottom = 0;
    // The same top inset of 10 is given to label 717 and to the total text pane, so the whole of
    // row 5 drops by one equal gap and stays aligned.
    gridBagConstraints11.insets.top = 10;
    caja.add(jTFT717CANT, gridBagConstraints11);

    GridBagConstraints gridBagConstraints12a;
    GridBagConstraints gridBagConstraints12b;
    GridBagConstraints gridBagConstraints12c;
    GridBagConstraints gridBagConstraints13a;
    GridBagConstraints gridBagConstraints13b;
    GridBagConstraints gridBagConstraints12d;
    GridBagConstraints gridBagConstraints12e;
    GridBagConstraints gridBagConstraints12f;
    GridBagConstraints gridBagConstraints12g;
    GridBagConstraints gridBagConstraints12h;
    GridBagConstraints gridBagConstraints12i;
    GridBagConstraints gridBagConstraints12j;
    GridBagConstraints gridBagConstraints12k;
    GridBagConstraints gridBagConstraints12m;
    GridBagConstraints gridBagConstraints18m;
    GridBagConstraints gridBagConstraints14m;
    GridBagConstraints gridBagConstraints12x;
    GridBagConstraints gridBagConstraints21x;
    GridBagConstraints gridBagConstraints22y;
    GridBagConstraints gridBagConstraints23a;

    gridBagConstraints12a = new GridBagConstraints();
    // Row 0 is laid out differently from the other rows. Its columns 0 to 4 hold the description,
    // the NIF caption, casilla 943, the NIF input and the amount caption, while rows 1 to 5 fill
    // those five columns with one spanning description each.
    this.jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por arrendamiento de vivienda habitual");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12a.anchor = GridBagConstraints.WEST;
    gridBagConstraints12a.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12a.gridheight = 1;
    gridBagConstraints12a.gridwidth = 1;
    gridBagConstraints12a.gridx = 0;
    gridBagConstraints12a.gridy = 0;
    // An ipadx of 20 adds 20 pixels to this pane's minimum width, which widens column 0 of the
    // box.
    gridBagConstraints12a.ipadx = 20;
    gridBagConstraints12a.ipady = 0;
    gridBagConstraints12a.weightx = 0.0D;
    gridBagConstraints12a.weighty = 0.0D;
    gridBagConstraints12a.insets.right = 0;
    gridBagConstraints12a.insets.left = 0;
    gridBagConstraints12a.insets.bottom = 0;
    gridBagConstraints12a.insets.top = 0;
    caja.add(jTPtextpane1, gridBagConstraints12a);

    gridBagConstraints12b = new GridBagConstraints();
    this.jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("NIF del arrendador:");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    // The NIF caption is centred without fill in column 1, with only 5 extra pixels of internal
    // width, so it stays compact between the description and casilla 943.
    gridBagConstraints12b.anchor = GridBagConstraints.CENTER;
    gridBagConstraints12b.fill = GridBagConstraints.NONE;
    gridBagConstraints12b.gridheight = 1;
    gridBagConstraints12b.gridwidth = 1;
    gridBagConstraints12b.gridx = 1;
    gridBagConstraints12b.gridy = 0;
    gridBagConstraints12b.ipadx = 5;
    gridBagConstraints12b.ipady = 0;
    gridBagConstraints12b.weightx = 0.0D;
    gridBagConstraints12b.weighty = 0.0D;
    gridBagConstraints12b.insets.right = 0;
    gridBagConstraints12b.insets.left = 0;
    gridBagConstraints12b.insets.bottom = 0;
    gridBagConstraints12b.insets.top = 0;
    caja.add(jTPtextpane2, gridBagConstraints12b);

    gridBagConstraints12c = new GridBagConstraints();
    this.jLBlabel1 = new JLabel();
    jLBlabel1.setName("label1");
    jLBlabel1.setText("943");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    // The EAST anchor pushes casilla 943 against the NIF input in column 3. The black line border,
    // repeated on every casilla label, frames the number as a box.
    gridBagConstraints12c.anchor = GridBagConstraints.EAST;
    gridBagConstraints12c.fill = GridBagConstraints.NONE;
    gridBagConstraints12c.gridheight = 1;
    gridBagConstraints12c.gridwidth = 1;
    gridBagConstraints12c.gridx = 2;
    gridBagConstraints12c.gridy = 0;
    gridBagConstraints12c.ipadx = 0;
    gridBagConstraints12c.ipady = 0;
    gridBagConstraints12c.weightx = 0.0D;
    gridBagConstraints12c.weighty = 0.0D;
    gridBagConstraints12c.insets.right = 0;
    gridBagConstraints12c.insets.left = 0;
    gridBagConstraints12c.insets.bottom = 0;
    gridBagConstraints12c.insets.top = 0;
    jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel1, gridBagConstraints12c);
    gridBagConstraints7a = new GridBagConstraints();
    this.jTFNIFCAN = new JTextField("");
    jTFNIFCAN.setName("NIFCANT");
    // Seven columns, so the NIF field is narrower than the twelve-column amount fields.
    jTFNIFCAN.setColumns(7);
    jTFNIFCAN.setToolTipText("Cantabria: NIF del arrendador de la vivienda habitual");
    jTFNIFCAN.getAccessibleContext().setAccessibleName("Cantabria: NIF del arrendador de la vivienda habitual");
    jTFNIFCAN.getAccessibleContext().setAccessibleDescription("Cantabria: NIF del arrendador de la vivienda habitual");
    gridBagConstraints7a.anchor = GridBagConstraints.WEST;
    gridBagConstraints7a.fill = GridBagConstraints.NONE;
    gridBagConstraints7a.gridheight = 1;
    gridBagConstraints7a.gridwidth = 1;
    gridBagConstraints7a.gridx = 3;
    gridBagConstraints7a.gridy = 0;
    gridBagConstraints7a.ipadx = 0;
    gridBagConstraints7a.ipady = 0;
    gridBagConstraints7a.weightx = 0.0D;
    gridBagConstraints7a.weighty = 0.0D;
    gridBagConstraints7a.insets.right = 0;
    gridBagConstraints7a.insets.left = 0;
    gridBagConstraints7a.insets.bottom = 0;
    gridBagConstraints7a.insets.top = 0;
    caja.add(jTFNIFCAN, gridBagConstraints7a);

    gridBagConstraints12d = new GridBagConstraints();
    this.jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Importe de la deducción");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12d.anchor = GridBagConstraints.WEST;
    gridBagConstraints12d.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12d.gridheight = 1;
    gridBagConstraints12d.gridwidth = 1;
    // The amount caption sits in column 4 of row 0, the last column that the gridwidth-5
    // descriptions of rows 1 to 5 cover.
    gridBagConstraints12d.gridx = 4;
    gridBagConstraints12d.gridy = 0;
    gridBagConstraints12d.ipadx = 20;
    gridBagConstraints12d.ipady = 0;
    gridBagConstraints12d.weightx = 0.0D;
    gridBagConstraints12d.weighty = 0.0D;
    gridBagConstraints12d.insets.right = 0;
    gridBagConstraints12d.insets.left = 0;
    gridBagConstraints12d.insets.bottom = 0;
    gridBagConstraints12d.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints12d);

    gridBagConstraints13a = new GridBagConstraints();
    this.jLBlabel3 = new JLabel();
    jLBlabel3.setName("label3");
    jLBlabel3.setText("853");
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13a.anchor = GridBagConstraints.EAST;
    gridBagConstraints13a.fill = GridBagConstraints.NONE;
    gridBagConstraints13a.gridheight = 1;
    gridBagConstraints13a.gridwidth = 1;
    // Every casilla number goes in column 5 with an EAST anchor, so each number sits right against
    // its amount field in column 6.
    gridBagConstraints13a.gridx = 5;
    gridBagConstraints13a.gridy = 0;
    gridBagConstraints13a.ipadx = 0;
    gridBagConstraints13a.ipady = 0;
    gridBagConstraints13a.weightx = 0.0D;
    gridBagConstraints13a.weighty = 0.0D;
    gridBagConstraints13a.insets.right = 0;
    gridBagConstraints13a.insets.left = 0;
    gridBagConstraints13a.insets.bottom = 0;
    gridBagConstraints13a.insets.top = 0;
    jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel3, gridBagConstraints13a);

    gridBagConstraints13b = new GridBagConstraints();
    this.jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane4.setFormato(0,false,true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por cuidado de familiares");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13b.anchor = GridBagConstraints.WEST;
    gridBagConstraints13b.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints13b.gridheight = 1;
    // A gridwidth of 5 spans columns 0 to 4, filling the space that row 0 splits among the NIF
    // group and the amount caption.
    gridBagConstraints13b.gridwidth = 5;
    gridBagConstraints13b.gridx = 0;
    gridBagConstraints13b.gridy = 1;
    gridBagConstraints13b.ipadx = 0;
    gridBagConstraints13b.ipady = 0;
    gridBagConstraints13b.weightx = 0.0D;
    gridBagConstraints13b.weighty = 0.0D;
    gridBagConstraints13b.insets.right = 0;
    gridBagConstraints13b.insets.left = 0;
    gridBagConstraints13b.insets.bottom = 0;
    gridBagConstraints13b.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints13b);

    gridBagConstraints12e = new GridBagConstraints();
    this.jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane5.setFormato(0,false,true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Por adquisición o rehabilitación de segunda vivienda en municipios con problemas de despoblación");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12e.anchor = GridBagConstraints.WEST;
    gridBagConstraints12e.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12e.gridheight = 1;
    gridBagConstraints12e.gridwidth = 5;
    gridBagConstraints12e.gridx = 0;
    gridBagConstraints12e.gridy = 2;
    gridBagConstraints12e.ipadx = 15;
    gridBagConstraints12e.ipady = 0;
    gridBagConstraints12e.weightx = 0.0D;
    gridBagConstraints12e.weighty = 0.0D;
    gridBagConstraints12e.insets.right = 0;
    gridBagConstraints12e.insets.left = 0;
    gridBagConstraints12e.insets.bottom = 0;
    gridBagConstraints12e.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints12e);

    gridBagConstraints12f = new GridBagConstraints();
    this.jLBlabel4 = new JLabel();
    jLBlabel4.setName("label4");
    // The casillas run 853 to 857 down rows 0 to 4 of column 5, pairing in order with CANT1 to
    // CANT5 in column 6. This label, 854, belongs to CANT2 in row 1.
    jLBlabel4.setText("854");
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12f.anchor = GridBagConstraints.EAST;
    gridBagConstraints12f.fill = GridBagConstraints.NONE;
    gridBagConstraints12f.gridheight = 1;
    gridBagConstraints12f.gridwidth = 1;
    gridBagConstraints12f.gridx = 5;
    gridBagConstraints12f.gridy = 1;
    gridBagConstraints12f.ipadx = 0;
    gridBagConstraints12f.ipady = 0;
    gridBagConstraints12f.weightx = 0.0D;
    gridBagConstraints12f.weighty = 0.0D;
    gridBagConstraints12f.insets.right = 0;
    gridBagConstraints12f.insets.left = 0;
    gridBagConstraints12f.insets.bottom = 0;
    gridBagConstraints12f.insets.top = 0;
    jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel4, gridBagConstraints12f);

    gridBagConstraints12g = new GridBagConstraints();
    this.jLBlabel5 = new JLabel();
    jLBlabel5.setName("label5");
    jLBlabel5.setText("855");
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12g.anchor = GridBagConstraints.EAST;
    gridBagConstraints12g.fill = GridBagConstraints.NONE;
    gridBagConstraints12g.gridheight = 1;
    gridBagConstraints12g.gridwidth = 1;
    gridBagConstraints12g.gridx = 5;
    gridBagConstraints12g.gridy = 2;
    gridBagConstraints12g.ipadx = 0;
    gridBagConstraints12g.ipady = 0;
    gridBagConstraints12g.weightx = 0.0D;
    gridBagConstraints12g.weighty = 0.0D;
    gridBagConstraints12g.insets.right = 0;
    gridBagConstraints12g.insets.left = 0;
    gridBagConstraints12g.insets.bottom = 0;
    gridBagConstraints12g.insets.top = 0;
    jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel5, gridBagConstraints12g);

    gridBagConstraints12h = new GridBagConstraints();
    this.jLBlabel6 = new JLabel();
    jLBlabel6.setName("label6");
    // Casilla 717 labels the total row. The tooltip of T717CANT describes this value as the sum of
    // casillas 853 to 857.
    jLBlabel6.setText("717");
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12h.anchor = GridBagConstraints.EAST;
    gridBagConstraints12h.fill = GridBagConstraints.NONE;
    gridBagConstraints12h.gridheight = 1;
    gridBagConstraints12h.gridwidth = 1;
    gridBagConstraints12h.gridx = 5;
    gridBagConstraints12h.gridy = 5;
    gridBagConstraints12h.ipadx = 0;
    gridBagConstraints12h.ipady = 0;
    gridBagConstraints12h.weightx = 0.0D;
    gridBagConstraints12h.weighty = 0.0D;
    gridBagConstraints12h.insets.right = 0;
    gridBagConstraints12h.insets.left = 0;
    gridBagConstraints12h.insets.bottom = 0;
    gridBagConstraints12h.insets.top = 10;
    jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel6, gridBagConstraints12h);

    gridBagConstraints12i = new GridBagConstraints();
    this.jTPtextpane7 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane7.setFormato(0,false,true);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por donativos a fundaciones o al Fondo Cantabria Coopera");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12i.anchor = GridBagConstraints.WEST;
    gridBagConstraints12i.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12i.gridheight = 1;
    gridBagConstraints12i.gridwidth = 5;
    gridBagConstraints12i.gridx = 0;
    gridBagConstraints12i.gridy = 3;
    gridBagConstraints12i.ipadx = 0;
    gridBagConstraints12i.ipady = 0;
    gridBagConstraints12i.weightx = 0.0D;
    gridBagConstraints12i.weighty = 0.0D;
    gridBagConstraints12i.insets.right = 0;
    gridBagConstraints12i.insets.left = 0;
    gridBagConstraints12i.insets.bottom = 0;
    gridBagConstraints12i.insets.top = 0;
    caja.add(jTPtextpane7, gridBagConstraints12i);

    gridBagConstraints12j = new GridBagConstraints();
    this.jTPtextpane8 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane8.setFormato(0,false,true);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Por acogimiento familiar de menores");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12j.anchor = GridBagConstraints.WEST;
    gridBagConstraints12j.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints12j.gridheight = 1;
    gridBagConstraints12j.gridwidth = 5;
    gridBagConstraints12j.gridx = 0;
    gridBagConstraints12j.gridy = 4;
    gridBagConstraints12j.ipadx = 0;
    gridBagConstraints12j.ipady = 0;
    gridBagConstraints12j.weightx = 0.0D;
    gridBagConstraints12j.weighty = 0.0D;
    gridBagConstraints12j.insets.right = 0;
    gridBagConstraints12j.insets.left = 0;
    gridBagConstraints12j.insets.bottom = 0;
    gridBagConstraints12j.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints12j);

    gridBagConstraints12k = new GridBagConstraints();
    this.jLBlabel8 = new JLabel();
    jLBlabel8.setName("label8");
    jLBlabel8.setText("856");
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12k.anchor = GridBagConstraints.EAST;
    gridBagConstraints12k.fill = GridBagConstraints.NONE;
    gridBagConstraints12k.gridheight = 1;
    gridBagConstraints12k.gridwidth = 1;
    gridBagConstraints12k.gridx = 5;
    gridBagConstraints12k.gridy = 3;
    gridBagConstraints12k.ipadx = 0;
    gridBagConstraints12k.ipady = 0;
    gridBagConstraints12k.weightx = 0.0D;
    gridBagConstraints12k.weighty = 0.0D;
    gridBagConstraints12k.insets.right = 0;
    gridBagConstraints12k.insets.left = 0;
    gridBagConstraints12k.insets.bottom = 0;
    gridBagConstraints12k.insets.top = 0;
    jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel8, gridBagConstraints12k);

    gridBagConstraints12m = new GridBagConstraints();
    this.jLBlabel9 = new JLabel();
    jLBlabel9.setName("label9");
    jLBlabel9.setText("857");
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12m.anchor = GridBagConstraints.EAST;
    gridBagConstraints12m.fill = GridBagConstraints.NONE;
    gridBagConstraints12m.gridheight = 1;
    gridBagConstraints12m.gridwidth = 1;
    gridBagConstraints12m.gridx = 5;
    gridBagConstraints12m.gridy = 4;
    gridBagConstraints12m.ipadx = 0;
    gridBagConstraints12m.ipady = 0;
    gridBagConstraints12m.weightx = 0.0D;
    gridBagConstraints12m.weighty = 0.0D;
    gridBagConstraints12m.insets.right = 0;
    gridBagConstraints12m.insets.left = 0;
    gridBagConstraints12m.insets.bottom = 0;
    gridBagConstraints12m.insets.top = 0;
    jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
    caja.add(jLBlabel9, gridBagConstraints12m);

    gridBagConstraints18m = new GridBagConstraints();
    // Created with a name and a segment count of 2. The segments are then addressed by index 0 and
    // 1 in setText and setFormato.
    this.jTPtextpane10 = new com.selbezo.componentes.AEAT_JTextPane("textpane10",2);
    jTPtextpane10.setText(0,"Total deducciones autonómicas");
    jTPtextpane10.setFormato(0,3,false,false);
    jTPtextpane10.setText(1,"(suma de las casillas [853] a [857] )");
    jTPtextpane10.setFormato(1,0,false,true);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18m.anchor = GridBagConstraints.WEST;
    gridBagConstraints18m.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints18m.gridheight = 1;
    gridBagConstraints18m.gridwidth = 5;
    gridBagConstraints18m.gridx = 0;
    gridBagConstraints18m.gridy = 5;
    gridBagConstraints18m.ipadx = 0;
    gridBagConstraints18m.ipady = 0;
    gridBagConstraints18m.weightx = 0.0D;
    gridBagConstraints18m.weighty = 0.0D;
    gridBagConstraints18m.insets.right = 0;
    gridBagConstraints18m.insets.left = 0;
    gridBagConstraints18m.insets.bottom = 0;
    gridBagConstraints18m.insets.top = 10;
    caja.add(jTPtextpane10, gridBagConstraints18m);

    gridBagConstraints14m = new GridBagConstraints();
    // Every CANT field is built the same way, with the constructor flag true, 12 columns and
    // matching tooltip and accessible texts.
    this.LV_CANT1 = new AEAT_LV_irpf(true);
    LV_CANT1.setName("CANT1");
    LV_CANT1.setColumns(12);
    LV_CANT1.setToolTipText("Cantabria: deducción por arrendamiento de vivienda habitual");
    LV_CANT1.getAccessibleContext().setAccessibleName("Cantabria: deducción por arrendamiento de vivienda habitual");
    LV_CANT1.getAccessibleContext().setAccessibleDescription("Cantabria: deducción por arrendamiento de vivienda habitual");
    gridBagConstraints14m.anchor = GridBagConstraints.CENTER;
    gridBagConstraints14m.fill = GridBagConstraints.NONE;
    gridBagConstraints14m.gridheight = 1;
    gridBagConstraints14m.gridwidth = 1;
    // All five amount fields share column 6 with a centre anchor and no fill, one field in each of
    // rows 0 to 4.
    gridBagConstraints14m.gridx = 6;
    gridBagConstraints14m.gridy = 0;
    gridBagConstraints14m.ipadx = 0;
    gridBagConstraints14m.ipady = 0;
    gridBagConstraints14m.weightx = 0.0D;
    gridBagConstraints14m.weighty = 0.0D;
    gridBagConstraints14m.insets.right = 0;
    gridBagConstraints14m.insets.left = 0;
    gridBagConstraints14m.insets.bottom = 0;
    gridBagConstraints14m.insets.top = 0;
    caja.add(LV_CANT1, gridBagConstraints14m);

    gridBagConstraints12x = new GridBagConstraints();
    this.LV_CANT2 = new AEAT_LV_irpf(true);
    LV_CANT2.setName("CANT2");
    LV_CANT2.setColumns(12);
    LV_CANT2.setToolTipText("Cantabria: deducción por cuidado de familiares");
    LV_CANT2.getAccessibleContext().setAccessibleName("Cantabria: deducción por cuidado de familiares");
    LV_CANT2.getAccessibleContext().setAccessibleDescription("Cantabria: deducción por cuidado de familiares");
    gridBagConstraints12x.anchor = GridBagConstraints.CENTER;
    gridBagConstraints12x.fill = GridBagConstraints.NONE;
    gridBagConstraints12x.gridheight = 1;
    gridBagConstraints12x.gridwidth = 1;
    gridBagConstraints12x.gridx = 6;
    gridBagConstraints12x.gridy = 1;
    gridBagConstraints12x.ipadx = 0;
    gridBagConstraints12x.ipady = 0;
    gridBagConstraints12x.weightx = 0.0D;
    gridBagConstraints12x.weighty = 0.0D;
    gridBagConstraints12x.insets.right = 0;
    gridBagConstraints12x.insets.left = 0;
    gridBagConstraints12x.insets.bottom = 0;
    gridBagConstraints12x.insets.top = 0;
    caja.add(LV_CANT2, gridBagConstraints12x);

    gridBagConstraints21x = new GridBagConstraints();
    this.LV_CANT3 = new AEAT_LV_irpf(true);
    LV_CANT3.setName("CANT3");
    LV_CANT3.setColumns(12);
    LV_CANT3.setToolTipText("Cantabria: deducción por adquisición o rehabilitación de segunda vivienda en municipios con problemas de despoblación");
    LV_CANT3.getAccessibleContext().setAccessibleName("Cantabria: deducción por adquisición o rehabilitación de segunda vivienda en municipios con problemas de despoblación");
    LV_CANT3.getAccessibleContext().setAccessibleDescription("Cantabria: deducción por adquisición o rehabilitación de segunda vivienda en municipios con problemas de despoblación");
    gridBagConstraints21x.anchor = GridBagConstraints.CENTER;
    gridBagConstraints21x.fill = GridBagConstraints.NONE;
    gridBagConstraints21x.gridheight = 1;
    gridBagConstraints21x.gridwidth = 1;
    gridBagConstraints21x.gridx = 6;
    gridBagConstraints21x.gridy = 2;
    gridBagConstraints21x.ipadx = 0;
    gridBagConstraints21x.ipady = 0;
    gridBagConstraints21x.weightx = 0.0D;
    gridBagConstraints21x.weighty = 0.0D;
    gridBagConstraints21x.insets.right = 0;
    gridBagConstraints21x.insets.left = 0;
    gridBagConstraints21x.insets.bottom = 0;
    gridBagConstraints21x.insets.top = 0;
    caja.add(LV_CANT3, gridBagConstraints21x);

    gridBagConstraints22y = new GridBagConstraints();
    this.LV_CANT4 = new AEAT_LV_irpf(true);
    LV_CANT4.setName("CANT4");
    LV_CANT4.setColumns(12);
    LV_CANT4.setToolTipText("Cantabria: deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    LV_CANT4.getAccessibleContext().setAccessibleName("Cantabria: deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    LV_CANT4.getAccessibleContext().setAccessibleDescription("Cantabria: deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
    gridBagConstraints22y.anchor = GridBagConstraints.CENTER;
    gridBagConstraints22y.fill = GridBagConstraints.NONE;
    gridBagConstraints22y.gridheight = 1;
    gridBagConstraints22y.gridwidth = 1;
    gridBagConstraints22y.gridx = 6;
    gridBagConstraints22y.gridy = 3;
    gridBagConstraints22y.ipadx = 0;
    gridBagConstraints22y.ipady = 0;
    gridBagConstraints22y.weightx = 0.0D;
    gridBagConstraints22y.weighty = 0.0D;
    gridBagConstraints22y.insets.right = 0;
    gridBagConstraints22y.insets.left = 0;
    gridBagConstraints22y.insets.bottom = 0;
    gridBagConstraints22y.insets.top = 0;
    caja.add(LV_CANT4, gridBagConstraints22y);

    gridBagConstraints23a = new GridBagConstraints();
    this.LV_CANT5 = new AEAT_LV_irpf(true);
    LV_CANT5.setName("CANT5");
    LV_CANT5.setColumns(12);
    LV_CANT5.setToolTipText("Cantabria: deducción por acogimiento familiar de menores");
    LV_CANT5.getAccessibleContext().setAccessibleName("Cantabria: deducción por acogimiento familiar de menores");
    LV_CANT5.getAccessibleContext().setAccessibleDescription("Cantabria: deducción por acogimiento familiar de menores");
    gridBagConstraints23a.anchor = GridBagConstraints.CENTER;
    gridBagConstraints23a.fill = GridBagConstraints.NONE;
    gridBagConstraints23a.gridheight = 1;
    gridBagConstraints23a.gridwidth = 1;
    gridBagConstraints23a.gridx = 6;
    gridBagConstraints23a.gridy = 4;
    gridBagConstraints23a.ipadx = 0;
    gridBagConstraints23a.ipady = 0;
    gridBagConstraints23a.weightx = 0.0D;
    gridBagConstraints23a.weighty = 0.0D;
    gridBagConstraints23a.insets.right = 0;
    gridBagConstraints23a.insets.left = 0;
    gridBagConstraints23a.insets.bottom = 0;
    gridBagConstraints23a.insets.top = 0;
    caja.add(LV_CANT5, gridBagConstraints23a);

  }

  /**
   * Método que se llamará automáticamente al cargar el panel para que se establezcan por defecto aquellos
   * valores que lo necesiten.
   */
  public boolean cargar() {
    //1.: Miramos quien es la declaración
    Declarantes declarante = null;
    // If looking up the current declarant throws, the error is logged and declarante stays null,
    // and the method carries on with that value.
    try {
      declarante = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e);
    }
    //2.: Obtenemos el motor y establecemos el estado de las casillas según el declarante.
    IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
    // The starting value -1 is overwritten in both branches below, so it never reaches the engine.
    int estado = -1;
    // This is a reference comparison against the three constants. A null declarante matches none
    // of them and takes the else branch.
    if ((declarante == Declarantes.Hijo1) ||
        (declarante == Declarantes.Hijo2) ||
        (declarante == Declarantes.Unidad_familiar)    ) {
      // Hijo1, Hijo2 and Unidad_familiar all get state 0xfe for the five amount fields.
      estado = 0xfe;
      // The keys are the component names given with setName in initComponents. Renaming a CANT
      // field there means changing these strings too.
      motor.establecerEstado("CANT1", estado);
      motor.establecerEstado("CANT2", estado);
      motor.establecerEstado("CANT3", estado);
      motor.establecerEstado("CANT4", estado);
      motor.establecerEstado("CANT5", estado);
    }
    else {
      // Every other declarant, including a null one, gets state 0xff.
      estado = 0xff;
      motor.establecerEstado("CANT1", estado);
      motor.establecerEstado("CANT2", estado);
      motor.establecerEstado("CANT3", estado);
      motor.establecerEstado("CANT4", estado);
      // Only the five amount fields get a state here, and NIFCANT and T717CANT are not touched.
      // The states are sent before m_lComponentes.cargar runs, and cargar returns that load
      // result; tieneContenido is then called only to refresh tieneDatos.
      motor.establecerEstado("CANT5", estado);
    }


    //2.: Miramos de cargar los componentes
    boolean ok = m_lComponentes.cargar();

    //3.: Miramos si ha llegado contenido
    this.tieneContenido();


    //4.: Retornamos el resultado
    return ok;
  }

  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  /** Devuelve la raíz de la lista de componentes del panel. */
  public String raiz() {
    // Delegates to the component list bound in the constructor.
    return m_lComponentes.raiz();
  }

  public boolean getError() {
    // The error state comes from the component list, because the panel keeps none of its own.
    return m_lComponentes.getError();
  }

  public boolean tieneContenido() {
    // Stores the list's answer in the inherited tieneDatos flag before returning it. This is why
    // cargar calls this method even though it ignores the result.
    tieneDatos = m_lComponentes.tieneContenido();
    return tieneDatos;
  }
}
