/*
 * Builds a Swing dialog with two parallel entry rows, each holding an amount, a lessor NIF and a
 * municipality combo, under a header row and above a legend that explains the municipality keys.
 * The constructor runs in a fixed order: initComponents creates and places every component, the
 * inherited constructor() and initRestoComponents follow, and then RellenarComboMunicipios fills
 * both combos from the local table CLAVMUNE. Loading, root and error state are delegated to the
 * AEAT_lista_con_motor list held in m_lComponentes. On accept, the dialog asks ValidacionesAnx_B2
 * whether it may close. When the inherited sSufijo is CL9, it then runs the matching calculation
 * in CalculosAnxB_P2.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The AEATcontenedores and Lanzable methods raiz, getError and tieneContenido only forward to
 * m_lComponentes, and cargar returns what m_lComponentes returns, so the dialog keeps none of that
 * state itself. The accion* methods other than accionAceptar, and setParametro and
 * setInitialFocus, have empty bodies.
 */
public class JDlgAutonom19_CL extends JDialogo
    implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;

  /**
   * Created when the dialog is built. RellenarComboMunicipios creates a new one if it has become
   * null, connects before reading and disconnects only when the connection succeeded.
   */
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
  // Gestor para los componentes de la pantalla
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  // Componentes de la pantalla
  private JTextPane_raya jTPtextpane0;
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  /**
   * Fields ending in 1 sit in grid row 1 and fields ending in 2 in grid row 2. Both rows use the
   * same column order: amount in column 0, NIF in column 1 and municipality combo in column 2.
   */
  private JTextField jTFIMP1;
  private JTextField jTFNIF1;
  private JComboBox jTFMR1;
  private JTextField jTFIMP2;
  private JTextField jTFNIF2;
  private JComboBox jTFMR2;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;

  /**
   * The order matters. RellenarComboMunicipios reads jTFMR1.getItemCount(), so it would fail with
   * a NullPointerException if it ran before initComponents had created the combos.
   */
  public JDlgAutonom19_CL() {

    initComponents();
    constructor();
    initRestoComponents();

    RellenarComboMunicipios();

    // Runs after initComponents and the combo filling, so the content pane passed to the helper
    // already holds every component together with the inherited suffix.
    AEAT_Herramientas.annadirSufijo( (JPanel)getContentPane(), sSufijo);

    setSize(783, 420);

    // All six input components get the same HELPTOPIC client property value. The value is stored
    // on the component and does nothing inside this class.
    jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFMR1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNIF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFMR2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  public void initRestoComponents() {
    setTitle("Alquiler de vivienda habitual");
  }

  public void initComponents() {

    // The tamx value 3 and tamy value 6 match the grid this method builds. Columns run from 0 to
    // 2, and rows run from 0 (headers) through 1–2 (inputs) to 3–5 (legend).
    this.setName("@JDlgAutonom19_CL");
    ( (JPanel) getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) getContentPane()).putClientProperty("tamy", "6");
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", "6");

    // Every component added below gets its own fresh GridBagConstraints. Grid positions therefore
    // never leak from one component to the next, even though most settings repeat the defaults.
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints_0;

// JTPtextpane0 : JTextPane_raya

    jTPtextpane0 = new JTextPane_raya();
    // The header and legend panes are read-only and cannot take focus. Because of this, keyboard
    // focus moves only through the six input components.
    jTPtextpane0.setFormato(0,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    // Header row 0 places the three captions centred in columns 0, 1 and 2, directly above the
    // input columns they label.
    gridBagConstraints_0 = new GridBagConstraints();
    gridBagConstraints_0.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_0.fill = GridBagConstraints.NONE;
    gridBagConstraints_0.gridheight = 1;
    gridBagConstraints_0.gridwidth = 1;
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
    this.getContentPane().add(jTPtextpane0, gridBagConstraints_0);

// JTPtextpane1 : JTextPane_raya

    GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    // The embedded newline splits this caption over two lines. Row 0 is therefore at least two
    // text lines high.
    jTPtextpane1.setText("NIF del\narrendador");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints_2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_2.fill = GridBagConstraints.NONE;
    gridBagConstraints_2.gridheight = 1;
    gridBagConstraints_2.gridwidth = 1;
    gridBagConstraints_2.gridx = 1;
    gridBagConstraints_2.gridy = 0;
    gridBagConstraints_2.ipadx = 0;
    gridBagConstraints_2.ipady = 0;
    gridBagConstraints_2.weightx = 0.0;
    gridBagConstraints_2.weighty = 0.0;
    gridBagConstraints_2.insets.bottom = 0;
    gridBagConstraints_2.insets.left = 0;
    gridBagConstraints_2.insets.right = 0;
    gridBagConstraints_2.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints_2);

// JTPtextpane2 : JTextPane_raya

    GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Municipio (*)");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints_4.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_4.fill = GridBagConstraints.NONE;
    gridBagConstraints_4.gridheight = 1;
    gridBagConstraints_4.gridwidth = 1;
    gridBagConstraints_4.gridx = 2;
    gridBagConstraints_4.gridy = 0;
    gridBagConstraints_4.ipadx = 0;
    gridBagConstraints_4.ipady = 0;
    gridBagConstraints_4.weightx = 0.0;
    gridBagConstraints_4.weighty = 0.0;
    gridBagConstraints_4.insets.bottom = 0;
    gridBagConstraints_4.insets.left = 0;
    gridBagConstraints_4.insets.right = 0;
    gridBagConstraints_4.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, gridBagConstraints_4);

// JTFIMP1 : JTextField

    GridBagConstraints gridBagConstraints_2010 = new GridBagConstraints();
    // The amount fields are anchored WEST, while the NIF fields and combos are anchored CENTER.
    // Only the first column's input hugs the left edge of its cell.
    jTFIMP1 = new JTextField("");
    jTFIMP1.setName("IMP1");
    // The width is fixed at 12 columns, and with fill NONE and weightx 0 the field does not
    // stretch when the dialog is resized.
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

    gridBagConstraints_2010.anchor = GridBagConstraints.WEST;
    gridBagConstraints_2010.fill = GridBagConstraints.NONE;
    gridBagConstraints_2010.gridheight = 1;
    gridBagConstraints_2010.gridwidth = 1;
    gridBagConstraints_2010.gridx = 0;
    gridBagConstraints_2010.gridy = 1;
    gridBagConstraints_2010.ipadx = 0;
    gridBagConstraints_2010.ipady = 0;
    gridBagConstraints_2010.weightx = 0.0;
    gridBagConstraints_2010.weighty = 0.0;
    gridBagConstraints_2010.insets.bottom = 0;
    gridBagConstraints_2010.insets.left = 0;
    gridBagConstraints_2010.insets.right = 0;
    gridBagConstraints_2010.insets.top = 0;
    this.getContentPane().add(jTFIMP1, gridBagConstraints_2010);

// JTFNIF1 : JTextField

    GridBagConstraints gridBagConstraints_2011 = new GridBagConstraints();
    jTFNIF1 = new JTextField("");
    jTFNIF1.setName("NIF1");
    jTFNIF1.setColumns(12);
    jTFNIF1.setToolTipText("NIF del arrendador");
    jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");

    gridBagConstraints_2011.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_2011.fill = GridBagConstraints.NONE;
    gridBagConstraints_2011.gridheight = 1;
    gridBagConstraints_2011.gridwidth = 1;
    gridBagConstraints_2011.gridx = 1;
    gridBagConstraints_2011.gridy = 1;
    gridBagConstraints_2011.ipadx = 0;
    gridBagConstraints_2011.ipady = 0;
    gridBagConstraints_2011.weightx = 0.0;
    gridBagConstraints_2011.weighty = 0.0;
    gridBagConstraints_2011.insets.bottom = 0;
    gridBagConstraints_2011.insets.left = 0;
    gridBagConstraints_2011.insets.right = 0;
    gridBagConstraints_2011.insets.top = 0;
    this.getContentPane().add(jTFNIF1, gridBagConstraints_2011);

// jTFMR1 : JComboBox

    GridBagConstraints gridBagConstraints_2012 = new GridBagConstraints();
    // The combo is created empty. Its items are added later by RellenarComboMunicipios, which uses
    // an item count of 0 as its sign that filling has not happened yet.
    jTFMR1 = new JComboBox();
    jTFMR1.setName("MR1");
    jTFMR1.setToolTipText("Municipio (*)");
    jTFMR1.getAccessibleContext().setAccessibleName("Municipio (*)");
    jTFMR1.getAccessibleContext().setAccessibleDescription("Municipio (*)");

    gridBagConstraints_2012.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_2012.fill = GridBagConstraints.NONE;
    gridBagConstraints_2012.gridheight = 1;
    gridBagConstraints_2012.gridwidth = 1;
    gridBagConstraints_2012.gridx = 2;
    gridBagConstraints_2012.gridy = 1;
    gridBagConstraints_2012.ipadx = 0;
    gridBagConstraints_2012.ipady = 0;
    gridBagConstraints_2012.weightx = 0.0;
    gridBagConstraints_2012.weighty = 0.0;
    gridBagConstraints_2012.insets.bottom = 0;
    gridBagConstraints_2012.insets.left = 0;
    gridBagConstraints_2012.insets.right = 0;
    gridBagConstraints_2012.insets.top = 0;
    this.getContentPane().add(jTFMR1, gridBagConstraints_2012);

// JTFIMP2 : JTextField

    GridBagConstraints gridBagConstraints_2040 = new GridBagConstraints();
    jTFIMP2 = new JTextField("");
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2.setToolTipText("Importe");
    jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
    jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");

    gridBagConstraints_2040.anchor = GridBagConstraints.WEST;
    gridBagConstraints_2040.fill = GridBagConstraints.NONE;
    gridBagConstraints_2040.gridheight = 1;
    gridBagConstraints_2040.gridwidth = 1;
    gridBagConstraints_2040.gridx = 0;
    gridBagConstraints_2040.gridy = 2;
    gridBagConstraints_2040.ipadx = 0;
    gridBagConstraints_2040.ipady = 0;
    gridBagConstraints_2040.weightx = 0.0;
    gridBagConstraints_2040.weighty = 0.0;
    gridBagConstraints_2040.insets.bottom = 0;
    gridBagConstraints_2040.insets.left = 0;
    gridBagConstraints_2040.insets.right = 0;
    gridBagConstraints_2040.insets.top = 0;
    this.getContentPane().add(jTFIMP2, gridBagConstraints_2040);

// JTFNIF2 : JTextField

    GridBagConstraints gridBagConstraints_2041 = new GridBagConstraints();
    jTFNIF2 = new JTextField("");
    jTFNIF2.setName("NIF2");
    jTFNIF2.setColumns(12);
    jTFNIF2.setToolTipText("NIF del arrendador");
    jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");

    gridBagConstraints_2041.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_2041.fill = GridBagConstraints.NONE;
    gridBagConstraints_2041.gridheight = 1;
    gridBagConstraints_2041.gridwidth = 1;
    gridBagConstraints_2041.gridx = 1;
    gridBagConstraints_2041.gridy = 2;
    gridBagConstraints_2041.ipadx = 0;
    gridBagConstraints_2041.ipady = 0;
    gridBagConstraints_2041.weightx = 0.0;
    gridBagConstraints_2041.weighty = 0.0;
    gridBagConstraints_2041.insets.bottom = 0;
    gridBagConstraints_2041.insets.left = 0;
    gridBagConstraints_2041.insets.right = 0;
    gridBagConstraints_2041.insets.top = 0;
    this.getContentPane().add(jTFNIF2, gridBagConstraints_2041);

// jTFMR2 : JComboBox

    GridBagConstraints gridBagConstraints_2042 = new GridBagConstraints();
    // The second combo is filled alongside jTFMR1 in the same loop. The two combos always get the
    // same number of entries, each with its own ObjetoCombo objects.
    jTFMR2 = new JComboBox();
    jTFMR2.setName("MR2");
    jTFMR2.setToolTipText("Municipio (*)");
    jTFMR2.getAccessibleContext().setAccessibleName("Municipio (*)");
    jTFMR2.getAccessibleContext().setAccessibleDescription("Municipio (*)");

    gridBagConstraints_2042.anchor = GridBagConstraints.CENTER;
    gridBagConstraints_2042.fill = GridBagConstraints.NONE;
    gridBagConstraints_2042.gridheight = 1;
    gridBagConstraints_2042.gridwidth = 1;
    gridBagConstraints_2042.gridx = 2;
    gridBagConstraints_2042.gridy = 2;
    gridBagConstraints_2042.ipadx = 0;
    gridBagConstraints_2042.ipady = 0;
    gridBagConstraints_2042.weightx = 0.0;
    gridBagConstraints_2042.weighty = 0.0;
    gridBagConstraints_2042.insets.bottom = 0;
    gridBagConstraints_2042.insets.left = 0;
    gridBagConstraints_2042.insets.right = 0;
    gridBagConstraints_2042.insets.top = 0;
    this.getContentPane().add(jTFMR2, gridBagConstraints_2042);

// JTPtextpane3 : JTextPane_raya

    GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
    jTPtextpane3 = new JTextPane_raya();
    jTPtextpane3.setFormato(0,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("(*) Claves de municipios");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    // The legend starts at row 3. The top inset of 20 pixels separates it from the second input
    // row.
    gridBagConstraints_5.anchor = GridBagConstraints.WEST;
    gridBagConstraints_5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints_5.gridheight = 1;
    gridBagConstraints_5.gridwidth = 1;
    gridBagConstraints_5.gridx = 0;
    gridBagConstraints_5.gridy = 3;
    gridBagConstraints_5.ipadx = 0;
    gridBagConstraints_5.ipady = 0;
    gridBagConstraints_5.weightx = 0.0;
    gridBagConstraints_5.weighty = 0.0;
    gridBagConstraints_5.insets.bottom = 0;
    gridBagConstraints_5.insets.left = 0;
    gridBagConstraints_5.insets.right = 0;
    gridBagConstraints_5.insets.top = 20;
    this.getContentPane().add(jTPtextpane3, gridBagConstraints_5);

// JTPtextpane4 : JTextPane_raya

    GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
    jTPtextpane4 = new JTextPane_raya();
    jTPtextpane4.setFormato(0,false,false);
    jTPtextpane4.setName("textpane4");
    // The newline inside the text breaks legend item 1 over two lines within the same pane.
    jTPtextpane4.setText("1.- Municipio con m\u00e1s de 10.000 habitantes o con m\u00e1s de 3.000 si dista menos\nde 30 Km. de la capital de la provincia.");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints_6.anchor = GridBagConstraints.WEST;
    gridBagConstraints_6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints_6.gridheight = 1;
    // gridwidth 3 lets this long item span all three columns instead of widening column 0. Item 2
    // below keeps gridwidth 1 because its text is short.
    gridBagConstraints_6.gridwidth = 3;
    gridBagConstraints_6.gridx = 0;
    gridBagConstraints_6.gridy = 4;
    gridBagConstraints_6.ipadx = 0;
    gridBagConstraints_6.ipady = 0;
    gridBagConstraints_6.weightx = 0.0;
    gridBagConstraints_6.weighty = 0.0;
    gridBagConstraints_6.insets.bottom = 0;
    // A left inset of 20 indents legend items 1 and 2 under the "(*) Claves de municipios"
    // heading, which has no inset.
    gridBagConstraints_6.insets.left = 20;
    gridBagConstraints_6.insets.right = 0;
    gridBagConstraints_6.insets.top = 0;
    this.getContentPane().add(jTPtextpane4, gridBagConstraints_6);

// JTPtextpane5 : JTextPane_raya

    GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
    jTPtextpane5 = new JTextPane_raya();
    jTPtextpane5.setFormato(0,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("2.- Otros municipios");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints_7.anchor = GridBagConstraints.WEST;
    gridBagConstraints_7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints_7.gridheight = 1;
    gridBagConstraints_7.gridwidth = 1;
    gridBagConstraints_7.gridx = 0;
    gridBagConstraints_7.gridy = 5;
    gridBagConstraints_7.ipadx = 0;
    gridBagConstraints_7.ipady = 0;
    gridBagConstraints_7.weightx = 0.0;
    gridBagConstraints_7.weighty = 0.0;
    gridBagConstraints_7.insets.bottom = 0;
    gridBagConstraints_7.insets.left = 20;
    gridBagConstraints_7.insets.right = 0;
    gridBagConstraints_7.insets.top = 0;
    this.getContentPane().add(jTPtextpane5, gridBagConstraints_7);
  }

  /**
   * Delegates the load to m_lComponentes and returns that call's boolean as the dialog's result.
   */
  public boolean cargar() {
    int contador = 1;
    boolean cargar = m_lComponentes.cargar();
    boolean tiene = tieneContenido();
    return cargar;
  }

  public String raiz() {
    return m_lComponentes.raiz();
  }

  public boolean getError() {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }

  /**
   * Always returns null, whatever was entered.
   */
  public String devolucion() {
    return null;
  }

  /**
   * Ignores both arguments.
   */
  public void setParametro(String parametro, Object valor) {
  }

  /**
   * The decision comes only from the static ValidacionesAnx_B2.validaCL9(). None of this dialog's
   * field values are passed to it.
   */
  private boolean puedoSalir() {
      return ValidacionesAnx_B2.validaCL9();
  }

  /**
   * A false return comes only from a failed validation. When validation passes, the method returns
   * true whether or not a calculation ran.
   */
  public boolean accionAceptar() {
    if (puedoSalir()){
      // The comparison ignores case, so a suffix of "cl9" also triggers the calculation. Any other
      // suffix accepts the dialog without calling CalculosAnxB_P2.
      if (sSufijo.equalsIgnoreCase("CL9")){
        CalculosAnxB_P2.CastillaLeon_CL9(true);
      }
      return true;
    }else{
      return false;
    }
  }

  public void accionConsulta() {
  }

  public void accionAyuda() {
  }

  public void accionCancelar() {
  }

  public void accionCalculadora() {
  }

  /**
   * Fills both municipality combos in lockstep from table CLAVMUNE. Each combo first gets a blank
   * entry with empty key and description, then gets one entry per row read. Only jTFMR1's count
   * decides whether filling happens.
   */
  public void RellenarComboMunicipios() {

    String sClave = "";
    String sDescripcion = "";

    // The item count is read once before any items are added. A second call after a successful
    // fill sees a count greater than 0 and does nothing.
    int iItem1 = jTFMR1.getItemCount();
    ResultSet localRS;
    boolean bBD = false;
    int i;

    //si ya antes se rellen\u00f3 el combo, no tenemos que volver
    //a rellenarlo, solo se hace la primera vez
    if (iItem1 == 0) {

      if (m_accesoLocal == null) {
        m_accesoLocal = new AccesoDatLocal();
      }

      // If Conectar returns false, nothing is added. The count stays at 0, so a later call will
      // try to connect and fill again.
      bBD = m_accesoLocal.Conectar();

      if (iItem1 == 0 && bBD) {

        // Separate ObjetoCombo instances are built for each combo, each constructed with its own
        // combo, even though they carry identical key and description.
        ObjetoCombo obj = new ObjetoCombo(jTFMR1);
        ObjetoCombo obj2 = new ObjetoCombo(jTFMR2);

        obj2.sClave = "";
        obj.sClave = "";
        obj2.sDescripcion = "";
        obj.sDescripcion = "";

        jTFMR1.addItem(obj);
        jTFMR2.addItem(obj2);

        try {

          // Rows are requested from CLAVMUNE with "DESCRIPC" as the third argument. Each row's
          // CLAVE and DESCRIPC columns become one entry in each combo.
          localRS = m_accesoLocal.DameTabla("CLAVMUNE", "", "DESCRIPC");

          while (localRS.next()) {

            sClave = localRS.getString("CLAVE");
            sDescripcion = localRS.getString("DESCRIPC");

            obj = new ObjetoCombo(jTFMR1);
            obj2 = new ObjetoCombo(jTFMR2);

            obj2.sClave = sClave;
            obj.sClave = sClave;
            obj2.sDescripcion = sDescripcion;
            obj.sDescripcion = sDescripcion;

            jTFMR1.addItem(obj);
            jTFMR2.addItem(obj2);
          }
        } catch (Exception e) {
          AEAT_logger.getLogger().fatal(e);
        }
      }

      // Both combos are refreshed even when the connection failed and they are still empty.
      SwingUtilities.updateComponentTreeUI(jTFMR1);
      SwingUtilities.updateComponentTreeUI(jTFMR2);

      // Desconectar is called only after a successful Conectar. It also runs after a read
      // exception, because the catch block swallows the error rather than leaving the method.
      if (bBD) {
        m_accesoLocal.Desconectar();
      }
    }
  }

  public void setInitialFocus() {
  }

}
