/*
 * Builds and runs one Swing page of the income tax return: the Asturias regional deductions of an
 * annex, laid out as twelve amount rows, a lessor tax ID field in the rent row and a total row.
 * The constructor first builds every widget with initComponents and then sets help topics. It then
 * hands the finished panel to the document controller, the listener registry and the component
 * list m_lComponentes, which from then on backs loading, error checks and content checks. Each
 * call to cargar asks which declarant is active and writes a state code for every PA field into
 * that declarant's rule engine. Only after that does it let the component list load. traducirPanel
 * only re-reads the help topics, because every visible text is fixed in initComponents.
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
 * JPanel_AnB_Asturias
 * 
 *
 */
public class JPanel_AnB_Asturias extends JPanelRenta
implements AEATcontenedores
{
  /**
   * Fixed serialization version for this serializable Swing panel; changing it makes panels
   * serialized with the old value fail to deserialize.
   */
  static final long serialVersionUID = 0;
  /**
   * Created as a field initializer, so it exists before the constructor body runs, but it is bound
   * to this panel only by the contenedor(this) call at the end of the constructor; cargar, raiz,
   * getError and tieneContenido all delegate to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  /**
   * Page header, placed alone on row 0 of the outer grid and stretched across its full width.
   */
  private JTituloPag jPTituloPag;
  /**
   * Titled, bordered box on row 1 of the outer grid; every description, box number, input field
   * and the total row is added to this box's own GridBagLayout, not to the outer panel, so their
   * gridx and gridy values refer to the box's grid.
   */
  private JPanel caja ;
  /**
   * Placeholder label on row 100 of the outer grid; it is the only outer component with vertical
   * weight, so any spare height goes to it.
   */
  private JLabel jLBlabelAncla;
  /**
   * Box-number labels: most sit in column 5 of the box, one per row, each with a black line
   * border. jLBlabel2 is the exception and sits in column 2 of the rent row. The row each one
   * lands on comes from its gridy, not from the digit in its field name.
   */
  private JLabel jLBlabel1;
  /**
   * Read-only description panes (jTPtextpane1 to jTPtextpane18, with gaps) fill columns 0 to 4 of
   * their row, to the left of that row's box number; only the rent row splits those columns.
   */
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private JTextPane_raya jTPtextpane6;
  /**
   * Description for the rent row; unlike the other descriptions it covers column 0 only, leaving
   * columns 1 to 4 for the lessor ID caption, its box, the ID field and the amount caption.
   */
  private JTextPane_raya jTPtextpane7;
  /**
   * Caption placed just before the 943 box and the lessor ID field on the rent row.
   */
  private JTextPane_raya jTPtextpane8;
  private JLabel jLBlabel2;
  /**
   * Plain text field for the lessor's tax ID, in column 3 of the rent row. It is not one of the
   * LV_PA amount fields and is not touched by cargar, but it gets the same help key.
   */
  private JTextField jTFNIFAST;
  /**
   * Caption in column 4 of the rent row; it introduces the rent amount that follows in columns 5
   * and 6.
   */
  private JTextPane_raya jTPtextpane9;
  private JLabel jLBlabel4;
  /**
   * Total field on row 12, column 6. Its tooltip describes it as the sum of boxes 817 to 828, but
   * this class holds no arithmetic for it and never writes its value.
   */
  private JTextField jTFT717PA;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  private JLabel jLBlabel10;
  private JLabel jLBlabel11;
  private JTextPane_raya jTPtextpane10;
  private JTextPane_raya jTPtextpane11;
  private JTextPane_raya jTPtextpane12;
  private JTextPane_raya jTPtextpane15;
  private JTextPane_raya jTPtextpane16;
  private JTextPane_raya jTPtextpane17;
  private JTextPane_raya jTPtextpane18;
  private JLabel jLBlabel14;
  private JLabel jLBlabel15;
  private JLabel jLBlabel16;
  private JLabel jLBlabel17;
  /**
   * Deduction amount fields PA1 to PA12. They are declared as AEAT_LanzaVentana but built as
   * AEAT_LV_irpf(true), and they all sit in column 6. The digit in each component name follows the
   * row: PA1 is on row 0 and PA12 on row 11. cargar uses those same names as keys when it sets
   * engine states.
   */
  private AEAT_LanzaVentana LV_PA1;
  private AEAT_LanzaVentana LV_PA2;
  private AEAT_LanzaVentana LV_PA4; // PA4
  private AEAT_LanzaVentana LV_PA5; // PA5
  private AEAT_LanzaVentana LV_PA6; // PA6
  private AEAT_LanzaVentana LV_PA7; // PA7
  /**
   * Declared after PA7, but its gridy puts it on row 2, between PA2 and PA4; only the constraints
   * decide where each field appears.
   */
  private AEAT_LanzaVentana LV_PA3; // PA3
  private AEAT_LanzaVentana LV_PA8; // PA8
  private AEAT_LanzaVentana LV_PA9; // PA9
  private AEAT_LanzaVentana LV_PA10;
  private AEAT_LanzaVentana LV_PA11;
  private AEAT_LanzaVentana LV_PA12;
  /**
   * Two-segment text pane that labels the total row, holding a heading and a note on what the
   * total sums.
   */
  private AEAT_JTextPane jTPtextpane19;

  /**
   * Constructora
   */
  public JPanel_AnB_Asturias()
  {
    // Builds every widget first. establecerAyuda dereferences the LV_PA fields and both text
    // fields, so calling it before this line would throw inside its try block, and no help topic
    // would be set.
    initComponents();
    // Sets the panel's initial size to 783 by 420 pixels after the children exist; the
    // GridBagLayout still places them when the panel is laid out.
    setSize(783, 420);
    // Attaches help topics to the input fields that initComponents has just created.
    establecerAyuda();
    // Registers the finished panel, with all its child components in place, with the document
    // controller and then with the listener registry.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Binds the component list to this panel last, once every child exists. From here on, the
    // list's answers are what cargar, raiz, getError and tieneContenido return.
    m_lComponentes.contenedor(this);
  }

  /**
   * Establece la ayuda
   */
  public void establecerAyuda()
  { 
    // Every amount field, the total field and the lessor ID field get the same help key,
    // asturias1, read again from the application's help resource on each call. All of these steps
    // share one try block, so a runtime failure on any line skips the rest, including the initHelp
    // call.
    try
    {
      LV_PA1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA9.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA11.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      LV_PA12.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      jTFT717PA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      jTFNIFAST.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("asturias1"));
      // Runs after every HELPTOPIC client property on this panel's fields has been set in the
      // lines above.
      AEAT_Herramientas.initHelp(this);
    }
    catch (RuntimeException re)
    {
      // Logs at fatal level and swallows the exception, so both the constructor and traducirPanel
      // carry on without help topics instead of propagating the failure.
      AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", re);
    }
  }

  /**
   * Traduce el panel
   */
  @Override
  public void traducirPanel()
  {
    // Re-reads the help topics from Aplicacion.m_resourceAyuda; the fixed Spanish captions,
    // tooltips and accessible names set in initComponents are not changed by this call.
    establecerAyuda();
  }

  /**
   * Inicia los componentes
   */
  public void initComponents()
  {
    // Establecer nombre
    setName("Comunidad Autónoma del Principado de Asturias@JPanel_AnB_Asturias");
    // Layout and behavior hints stored as string client properties on the panel; this class sets
    // them but never reads them back.
    putClientProperty("tamx", "7");
    putClientProperty("tamy", "13");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "18");
    putClientProperty("indText", "20");
    // Establecer GridBagLayout
    setLayout( new GridBagLayout() );
    /**
     * jPTituloPag
     */
    GridBagConstraints cons = new GridBagConstraints();
    // Header built with an empty first argument and the page title and annex name as the other
    // two.
    jPTituloPag = new JTituloPag(
            "",
            "Deducciones autonómicas",
            "Anexo B");
    jPTituloPag.setName("titulopag");
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    // Horizontal fill with weightx 1.0 stretches the header as the panel widens, and REMAINDER
    // ends the outer row after it.
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = GridBagConstraints.REMAINDER; //end row
    cons.gridx = 0;
    cons.gridy = 0;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 1.0;
    cons.weighty = 0.0;
    // Insets of 25 pixels on the left and right match the box's insets, so the header and the box
    // line up at both edges.
    cons.insets.bottom = 5;
    cons.insets.left = 25;
    cons.insets.right = 25;
    cons.insets.top = 5;
    add( jPTituloPag, cons );
    /*
     * caja
     */
    cons = new GridBagConstraints();
    // Gets its own GridBagLayout, so the column indexes 0 to 6 used below are independent of the
    // outer grid.
    caja = new JPanel();
    caja.setLayout( new GridBagLayout() );
    caja.setBorder(new TitledBorder("Comunidad Autónoma del Principado de Asturias"));
    caja.setName("caja");
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    // Horizontal fill with weightx 1.0 lets the box widen with the page; gridwidth stays at its
    // default of 1, because the outer grid has only one column.
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridx = 0;
    cons.gridy = 1;
    cons.weightx = 1.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 25;
    cons.insets.right = 25;
    cons.insets.top = 0;
    add( caja, cons );
    /**
     * jLBlabelAncla
     */
    cons = new GridBagConstraints();
    // Its text is a single space, not an empty string, so the label still has a text height for
    // the layout to work with.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    // No fill: the label keeps its small natural size, and the extra height goes to its row rather
    // than to the label itself.
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = GridBagConstraints.REMAINDER; //end row
    cons.gridx = 0;
    // Row 100 sits below rows 0 and 1. The title and the box both have weighty 0.0, so this weight
    // of 1.0 sends all extra vertical space to this row and keeps the header and box at the top.
    cons.gridy = 100;
    cons.weightx = 0.0;
    cons.weighty = 1.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    // A 10-pixel top inset keeps a small gap between the bottom of the box and the empty space
    // below it.
    cons.insets.top = 10;
    add( jLBlabelAncla, cons );
    /**
     * jLBlabel1
     */
    cons = new GridBagConstraints();
    // Box 817 for the first deduction row: row 0, column 5, right-aligned so it sits close to the
    // amount field in column 6.
    jLBlabel1 = new JLabel("817");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 0;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    // Gives the number a black line border so it reads as a framed box number; every box-number
    // label in the form gets the same border.
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel1, cons );
    /**
     * jTPtextpane1
     */
    cons = new GridBagConstraints();
    // Read-only description: it is made non-editable and non-focusable so that keyboard focus
    // moves between input fields without stopping on text.
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por acogimiento no remunerado de mayores de 65 años");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    // Non-opaque so the box's background shows through behind the text.
    jTPtextpane1.setOpaque(false); 
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    // Spans columns 0 to 4 so the text takes all the space left of box 818's column; the same
    // five-column span is used on every row except the rent row.
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 0;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane1, cons );
    /**
     * jTPtextpane4
     */
    cons = new GridBagConstraints();
    jTPtextpane4 = new JTextPane_raya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false); 
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 1;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane4, cons );
    /**
     * jTPtextpane5
     */
    cons = new GridBagConstraints();
    jTPtextpane5 = new JTextPane_raya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    // The explicit newline breaks this long description onto two lines, which makes row 2 taller
    // than its neighbours.
    jTPtextpane5.setText("Por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, \n"+
            "ascendientes o descendientes discapacitados");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false); 
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 2;
    // Adds 20 pixels of internal horizontal padding to this description's width; the rent
    // description on row 4 uses the same padding.
    cons.ipadx = 20;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane5, cons );
    /**
     * jTPtextpane6
     */
    cons = new GridBagConstraints();
    jTPtextpane6 = new JTextPane_raya();
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Por inversión en vivienda habitual que tenga la consideración de protegida");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false); 
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 3;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane6, cons );
    /**
     * jTPtextpane7
     */
    cons = new GridBagConstraints();
    jTPtextpane7 = new JTextPane_raya();
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Por el arrendamiento de vivienda habitual");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false); 
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    // Horizontal fill within a single column lets the rent description take whatever width column
    // 0 has, with the rest of the row's columns held by the lessor ID items.
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 0;
    cons.gridy = 4;
    cons.ipadx = 20;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane7, cons );
    /**
     * jTPtextpane8
     */
    cons = new GridBagConstraints();
    jTPtextpane8 = new JTextPane_raya();
    // Built with the same index but a different last setFormato argument from the other
    // description panes.
    jTPtextpane8.setFormato(0, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("NIF del arrendador:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false); 
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 1;
    cons.gridy = 4;
    // Five pixels of internal horizontal padding give the short caption a little extra width.
    cons.ipadx = 5;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane8, cons );
    /**
     * jLBlabel2
     */
    cons = new GridBagConstraints();
    // Box 943 belongs to the lessor ID field. It is the only box number outside column 5, sitting
    // in column 2 between the caption and the ID field.
    jLBlabel2 = new JLabel("943");
    jLBlabel2.setName("label2");
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 2;
    cons.gridy = 4;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel2, cons );
    /**
     * jTFNIFAST
     */
    cons = new GridBagConstraints();
    jTFNIFAST = new JTextField("");
    jTFNIFAST.setName("NIFAST");
    // A width of seven columns sets the ID field's preferred width; with no fill it keeps that
    // width whatever space column 3 has.
    jTFNIFAST.setColumns(7);
    // The tooltip and both accessible texts carry the same sentence, so screen readers and hover
    // help describe the field the same way.
    jTFNIFAST.setToolTipText  ("Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFAST.getAccessibleContext().setAccessibleName("Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    jTFNIFAST.getAccessibleContext().setAccessibleDescription("Asturias: (1) NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 3;
    cons.gridy = 4;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTFNIFAST, cons );
    /**
     * jTPtextpane9
     */
    cons = new GridBagConstraints();
    // Caption in column 4 of the rent row, before box 821 in column 5 and the PA5 amount field in
    // column 6.
    jTPtextpane9 = new JTextPane_raya();
    jTPtextpane9.setFormato(0, false, true);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Importe de la deducción ");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false); 
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 4;
    cons.gridy = 4;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane9, cons );
    /**
     * jLBlabel4
     */
    cons = new GridBagConstraints();
    // Box 821 is on row 4, the rent row, so that row reads caption, box 943, ID field, amount
    // caption, box 821 and PA5 from left to right.
    jLBlabel4 = new JLabel("821");
    jLBlabel4.setName("label4");
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 4;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel4, cons );
    /**
     * jTFT717PA
     */
    cons = new GridBagConstraints();
    // Built here, among the row items, but placed on row 12 by its constraints; the order of these
    // add calls does not set where a component appears.
    jTFT717PA = new JTextField("");
    jTFT717PA.setName("T717PA");
    // Twelve columns, the same as every PA field, so the total lines up in width with the amounts
    // above it in column 6.
    jTFT717PA.setColumns(12);
    jTFT717PA.setToolTipText  ("Asturias: suma [817] a [828]");
    jTFT717PA.getAccessibleContext().setAccessibleName("Asturias: suma [817] a [828]");
    jTFT717PA.getAccessibleContext().setAccessibleDescription("Asturias: suma [817] a [828]");
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 12;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    // The same 10-pixel top inset is used on box 717 and on the total description, so all three
    // items of the total row sit level and apart from row 11.
    cons.insets.top = 10;
    caja.add( jTFT717PA, cons );
    /**
     * jLBlabel5
     */
    cons = new GridBagConstraints();
    // Box 818 on row 1, next to PA2.
    jLBlabel5 = new JLabel("818");
    jLBlabel5.setName("label5");
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 1;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel5, cons );
    /**
     * jLBlabel6
     */
    cons = new GridBagConstraints();
    // Box 819 on row 2, the two-line row.
    jLBlabel6 = new JLabel("819");
    jLBlabel6.setName("label6");
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 2;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    // A 15-pixel top inset, the same as PA3 uses, moves both the box and its field down together
    // within the taller two-line row so that they stay level.
    cons.insets.top = 15;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel6, cons );
    /**
     * jLBlabel7
     */
    cons = new GridBagConstraints();
    // Box 820 on row 3, next to PA4.
    jLBlabel7 = new JLabel("820");
    jLBlabel7.setName("label7");
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 3;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel7, cons );
    /**
     * jLBlabel8
     */
    cons = new GridBagConstraints();
    // Boxes 822, 823 and 824 follow on rows 5, 6 and 7, next to PA6, PA7 and PA8.
    jLBlabel8 = new JLabel("822");
    jLBlabel8.setName("label8");
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 5;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel8, cons );
    /**
     * jLBlabel9
     */
    cons = new GridBagConstraints();
    jLBlabel9 = new JLabel("823");
    jLBlabel9.setName("label9");
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 6;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel9, cons );
    /**
     * jLBlabel10
     */
    cons = new GridBagConstraints();
    jLBlabel10 = new JLabel("824");
    jLBlabel10.setName("label10");
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 7;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel10.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel10, cons );
    /**
     * jLBlabel11
     */
    cons = new GridBagConstraints();
    // Box 717 labels the total on row 12; its number falls outside the 817 to 828 range of the
    // per-row boxes.
    jLBlabel11 = new JLabel("717");
    jLBlabel11.setName("label11");
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 12;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 10;
    jLBlabel11.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel11, cons );
    /**
     * jTPtextpane10
     */
    cons = new GridBagConstraints();
    // Description for row 5; its amount field is PA6, one of the two fields whose state in cargar
    // depends on whether the declarant is Unidad_familiar.
    jTPtextpane10 = new JTextPane_raya();
    jTPtextpane10.setFormato(0, false, true);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false); 
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 5;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane10, cons );
    /**
     * jTPtextpane11
     */
    cons = new GridBagConstraints();
    // Description for row 6, paired with PA7, which gets the same state as PA6 in every branch of
    // cargar.
    jTPtextpane11 = new JTextPane_raya();
    jTPtextpane11.setFormato(0, false, true);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Para el fomento del autoempleo");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false); 
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 6;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane11, cons );
    /**
     * jTPtextpane12
     */
    cons = new GridBagConstraints();
    jTPtextpane12 = new JTextPane_raya();
    jTPtextpane12.setFormato(0, false, true);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Por donación de fincas rústicas a favor del Principado de Asturias ");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false); 
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 7;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane12, cons );
    /**
     * jTPtextpane15
     */
    cons = new GridBagConstraints();
    jTPtextpane15 = new JTextPane_raya();
    jTPtextpane15.setFormato(0, false, true);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Por adopción internacional de menores");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false); 
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 8;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane15, cons );
    /**
     * jTPtextpane16
     */
    cons = new GridBagConstraints();
    jTPtextpane16 = new JTextPane_raya();
    jTPtextpane16.setFormato(0, false, true);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("Por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false); 
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 9;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane16, cons );
    /**
     * jTPtextpane17
     */
    cons = new GridBagConstraints();
    jTPtextpane17 = new JTextPane_raya();
    jTPtextpane17.setFormato(0, false, true);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Para familias numerosas");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false); 
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 10;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane17, cons );
    /**
     * jTPtextpane18
     */
    cons = new GridBagConstraints();
    jTPtextpane18 = new JTextPane_raya();
    jTPtextpane18.setFormato(0, false, true);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Para familias monoparentales");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false); 
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    cons.gridy = 11;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( jTPtextpane18, cons );
    /**
     * jLBlabel14
     */
    cons = new GridBagConstraints();
    // Boxes 825 to 828 run down rows 8 to 11, next to PA9 to PA12.
    jLBlabel14 = new JLabel("825");
    jLBlabel14.setName("label14");
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 8;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel14, cons );
    /**
     * jLBlabel15
     */
    cons = new GridBagConstraints();
    jLBlabel15 = new JLabel("826");
    jLBlabel15.setName("label15");
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 9;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel15.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel15, cons );
    /**
     * jLBlabel16
     */
    cons = new GridBagConstraints();
    jLBlabel16 = new JLabel("827");
    jLBlabel16.setName("label16");
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 10;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel16.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel16, cons );
    /**
     * jLBlabel17
     */
    cons = new GridBagConstraints();
    jLBlabel17 = new JLabel("828");
    jLBlabel17.setName("label17");
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.EAST;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 5;
    cons.gridy = 11;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    jLBlabel17.setBorder(new LineBorder(Color.black));
    caja.add( jLBlabel17, cons );
    /**
     * LV_PA1
     */
    cons = new GridBagConstraints();
    // Built as AEAT_LV_irpf with true and stored in a field of type AEAT_LanzaVentana; the same
    // pattern is used for all twelve amount fields.
    LV_PA1 = new AEAT_LV_irpf(true);
    // The component name PA1 is the same string cargar passes to motor.establecerEstado, so
    // renaming one without the other breaks that link.
    LV_PA1.setName("PA1");
    LV_PA1.setColumns(12);
    LV_PA1.setToolTipText  ("Asturias: deducción por acogimiento no remunerado de mayores de 65 años");
    LV_PA1.getAccessibleContext().setAccessibleName("Asturias: deducción por acogimiento no remunerado de mayores de 65 años");
    LV_PA1.getAccessibleContext().setAccessibleDescription("Asturias: deducción por acogimiento no remunerado de mayores de 65 años");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 0;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA1, cons );
    /**
     * LV_PA2
     */
    cons = new GridBagConstraints();
    LV_PA2 = new AEAT_LV_irpf(true);
    LV_PA2.setName("PA2");
    LV_PA2.setColumns(12);
    LV_PA2.setToolTipText  ("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    LV_PA2.getAccessibleContext().setAccessibleName("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    LV_PA2.getAccessibleContext().setAccessibleDescription("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes discapacitados");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 1;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA2, cons );
    /**
     * LV_PA4
     */
    cons = new GridBagConstraints();
    // Named PA4 but placed on row 3, because PA3 takes row 2; the name follows the row order, not
    // the order of construction.
    LV_PA4 = new AEAT_LV_irpf(true);
    LV_PA4.setName("PA4");
    LV_PA4.setColumns(12);
    LV_PA4.setToolTipText  ("Asturias: deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    LV_PA4.getAccessibleContext().setAccessibleName("Asturias: deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    LV_PA4.getAccessibleContext().setAccessibleDescription("Asturias: deducción por inversión en vivienda habitual que tenga la consideración de protegida");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 3;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA4, cons );
    /**
     * LV_PA5
     */
    cons = new GridBagConstraints();
    // PA5 is the amount for the rent row on row 4, which also holds the lessor ID field.
    LV_PA5 = new AEAT_LV_irpf(true);
    LV_PA5.setName("PA5");
    LV_PA5.setColumns(12);
    LV_PA5.setToolTipText  ("Asturias: deducción por el arrendamiento de vivienda habitual");
    LV_PA5.getAccessibleContext().setAccessibleName("Asturias: deducción por el arrendamiento de vivienda habitual");
    LV_PA5.getAccessibleContext().setAccessibleDescription("Asturias: deducción por el arrendamiento de vivienda habitual");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 4;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA5, cons );
    /**
     * LV_PA6
     */
    cons = new GridBagConstraints();
    // PA6 on row 5: in cargar it gets 254 only for Unidad_familiar and 255 for every other
    // declarant.
    LV_PA6 = new AEAT_LV_irpf(true);
    LV_PA6.setName("PA6");
    LV_PA6.setColumns(12);
    LV_PA6.setToolTipText  ("Àsturias: deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    LV_PA6.getAccessibleContext().setAccessibleName("Àsturias: deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    LV_PA6.getAccessibleContext().setAccessibleDescription("Àsturias: deducción para el fomento del autoempleo de las mujeres y los jóvenes emprendedores");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 5;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA6, cons );
    /**
     * LV_PA7
     */
    cons = new GridBagConstraints();
    LV_PA7 = new AEAT_LV_irpf(true);
    LV_PA7.setName("PA7");
    LV_PA7.setColumns(12);
    LV_PA7.setToolTipText  ("Asturias: deducción para el fomento del autoempleo");
    LV_PA7.getAccessibleContext().setAccessibleName("Asturias: deducción para el fomento del autoempleo");
    LV_PA7.getAccessibleContext().setAccessibleDescription("Asturias: deducción para el fomento del autoempleo");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 6;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA7, cons );
    /**
     * LV_PA3
     */
    cons = new GridBagConstraints();
    // Built after PA7 but placed on row 2, between PA2 and PA4, by its gridy.
    LV_PA3 = new AEAT_LV_irpf(true);
    LV_PA3.setName("PA3");
    LV_PA3.setColumns(12);
    LV_PA3.setToolTipText  ("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    LV_PA3.getAccessibleContext().setAccessibleName("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    LV_PA3.getAccessibleContext().setAccessibleDescription("Asturias: deducción por adquisición o adecuación de vivienda habitual para contribuyentes con los que convivan sus cónyuges, ascendientes o descendientes discapacitados");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 2;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    // Shares the 15-pixel top inset with box 819 so the field and its box stay level on the
    // two-line row.
    cons.insets.top = 15;
    caja.add( LV_PA3, cons );
    /**
     * LV_PA8
     */
    cons = new GridBagConstraints();
    LV_PA8 = new AEAT_LV_irpf(true);
    LV_PA8.setName("PA8");
    LV_PA8.setColumns(12);
    LV_PA8.setToolTipText  ("Asturias: deducción por donación de fincas rústicas a favor del Principado de Asturias");
    LV_PA8.getAccessibleContext().setAccessibleName("Asturias: deducción por donación de fincas rústicas a favor del Principado de Asturias");
    LV_PA8.getAccessibleContext().setAccessibleDescription("Asturias: deducción por donación de fincas rústicas a favor del Principado de Asturias");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 7;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA8, cons );
    /**
     * LV_PA9
     */
    cons = new GridBagConstraints();
    LV_PA9 = new AEAT_LV_irpf(true);
    LV_PA9.setName("PA9");
    LV_PA9.setColumns(12);
    LV_PA9.setToolTipText  ("Asturias: deducción por adopción internacional de menores");
    LV_PA9.getAccessibleContext().setAccessibleName("Asturias: deducción por adopción internacional de menores");
    LV_PA9.getAccessibleContext().setAccessibleDescription("Asturias: deducción por adopción internacional de menores");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 8;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA9, cons );
    /**
     * LV_PA10
     */
    cons = new GridBagConstraints();
    // PA10 to PA12 fill rows 9 to 11, the last amount rows above the total.
    LV_PA10 = new AEAT_LV_irpf(true);
    LV_PA10.setName("PA10");
    LV_PA10.setColumns(12);
    LV_PA10.setToolTipText  ("Asturias: deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    LV_PA10.getAccessibleContext().setAccessibleName("Asturias: deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    LV_PA10.getAccessibleContext().setAccessibleDescription("Asturias: deducción por partos múltiples o por dos o más adopciones constituidas en la misma fecha");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 9;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA10, cons );
    /**
     * LV_PA11
     */
    cons = new GridBagConstraints();
    LV_PA11 = new AEAT_LV_irpf(true);
    LV_PA11.setName("PA11");
    LV_PA11.setColumns(12);
    LV_PA11.setToolTipText  ("Asturias: deducción para familias numerosas");
    LV_PA11.getAccessibleContext().setAccessibleName("Asturias: deducción para familias numerosas");
    LV_PA11.getAccessibleContext().setAccessibleDescription("Asturias: deducción para familias numerosas");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 10;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA11, cons );
    /**
     * LV_PA12
     */
    cons = new GridBagConstraints();
    LV_PA12 = new AEAT_LV_irpf(true);
    LV_PA12.setName("PA12");
    LV_PA12.setColumns(12);
    LV_PA12.setToolTipText  ("Asturias: deducción para familias monoparentales");
    LV_PA12.getAccessibleContext().setAccessibleName("Asturias: deducción para familias monoparentales");
    LV_PA12.getAccessibleContext().setAccessibleDescription("Asturias: deducción para familias monoparentales");
    // Insertar componente
    cons.anchor = GridBagConstraints.CENTER;
    cons.fill = GridBagConstraints.NONE;
    cons.gridheight = 1;
    cons.gridwidth = 1;
    cons.gridx = 6;
    cons.gridy = 11;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 0;
    caja.add( LV_PA12, cons );
    /**
     * jTPtextpane19
     */
    cons = new GridBagConstraints();
    // Created with a name and a segment count of 2; segments 0 and 1 then each get their own text
    // and format.
    jTPtextpane19 = new AEAT_JTextPane("textpane19",2);
    jTPtextpane19.setText(0,"Total deducciones autonómicas");
    // Segment 0 holds the heading and segment 1 the note on which boxes the total sums; each is
    // formatted separately.
    jTPtextpane19.setFormato(0,3,false,false);
    jTPtextpane19.setText(1,"(suma de las casillas [817] a [828] )");
    jTPtextpane19.setFormato(1,0,false, true);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false); 
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    // Insertar componente
    cons.anchor = GridBagConstraints.WEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = 5;
    cons.gridx = 0;
    // Row 12, spanning columns 0 to 4 like the other descriptions, so it sits left of box 717 and
    // the total field.
    cons.gridy = 12;
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    cons.insets.bottom = 0;
    cons.insets.left = 0;
    cons.insets.right = 0;
    cons.insets.top = 10;
    caja.add( jTPtextpane19, cons );
  }

  /**
   * Carga el panel
   */
  @Override
  public boolean cargar()
  {
    int i = 1;
    // Starts as null and stays null if cualDeclaracion throws; the exception is logged at fatal
    // level and loading continues.
    Declarantes declarante = null;
    try
    {
      declarante = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception e)
    {
      AEAT_logger.getLogger().fatal(e);
    }
    // The engine is looked up for the chosen declarant even when declarante is still null after a
    // failure.
    IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
    // The declarant selects the state codes. Example: for Hijo2, PA1 to PA5 and PA8 to PA12 get
    // 254, while PA6 and PA7 get 255. For Unidad_familiar all twelve get 254. For any other
    // declarant, or for null, all twelve get 255.
    if (declarante == Declarantes.Hijo1 || declarante == Declarantes.Hijo2 || declarante == Declarantes.Unidad_familiar)
    {
      motor.establecerEstado("PA1", 254);
      motor.establecerEstado("PA2", 254);
      motor.establecerEstado("PA3", 254);
      motor.establecerEstado("PA4", 254);
      motor.establecerEstado("PA5", 254);
      // Among Hijo1, Hijo2 and Unidad_familiar, only PA6 and PA7 depend on which of the three is
      // active; the other ten fields get the same code for all three.
      if (declarante == Declarantes.Unidad_familiar)
      {
        motor.establecerEstado("PA6", 254);
        motor.establecerEstado("PA7", 254);
      }
      else
      {
        motor.establecerEstado("PA6", 255);
        motor.establecerEstado("PA7", 255);
      }
      motor.establecerEstado("PA8", 254);
      motor.establecerEstado("PA9", 254);
      motor.establecerEstado("PA10", 254);
      motor.establecerEstado("PA11", 254);
      motor.establecerEstado("PA12", 254);
    }
    else
    {
      // Also reached when declarante is null, because null compares unequal to all three constants
      // tested above.
      motor.establecerEstado("PA1", 255);
      motor.establecerEstado("PA2", 255);
      motor.establecerEstado("PA3", 255);
      motor.establecerEstado("PA4", 255);
      motor.establecerEstado("PA5", 255);
      motor.establecerEstado("PA6", 255);
      motor.establecerEstado("PA7", 255);
      motor.establecerEstado("PA8", 255);
      motor.establecerEstado("PA9", 255);
      motor.establecerEstado("PA10", 255);
      motor.establecerEstado("PA11", 255);
      motor.establecerEstado("PA12", 255);
    }
    
    // Runs after every establecerEstado call, so the component list loads with all twelve states
    // already written to the engine.
    boolean resultado = m_lComponentes.cargar();
    // Called to refresh tieneDatos; its return value is ignored, and cargar returns the load
    // result rather than whether the page has content.
    tieneContenido();
    return resultado;
  }

  /**
   * Establece el foco inicial
   */
  @Override
  public void setInitialFocus()
  {
  }
  
  /**
   * Has an empty body, so a request to restore initial values leaves every field on this panel
   * unchanged.
   */
  @Override
  public void restaurarValoresIniciales()
  {
  }
  
  /**
   * @see com.selbezo.componentes.AEATcontenedores#raiz()
   */
  public String raiz()
  {
    // Delegates to the component list bound to this panel in the constructor.
    return m_lComponentes.raiz();
  }

  /**
   * @see com.selbezo.componentes.AEATcontenedores#getError()
   */
  @Override
  public boolean getError()
  {
    // Adds no checks of its own; the error state comes from the component list.
    return m_lComponentes.getError();
  }

  /**
   * Stores the component list's answer in tieneDatos before returning it, so after each call the
   * field and the return value are the same.
   */
  @Override
  public boolean tieneContenido()
  {
    tieneDatos =m_lComponentes.tieneContenido();
    return tieneDatos;
  }
}
