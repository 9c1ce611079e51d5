/*
 * Swing dialog for entering the transmission value of an asset: a taxi-licence flag, the
 * transmission amount, its expenses, a deferred-operation flag, the amount collected in 2009 and a
 * flag for not imputing losses on repurchase. The constructor builds a two-column GridBagLayout
 * form, names each text field with its engine key, then sizes and centres the window. Loading and
 * content checks are delegated to m_lComponentes. On accept, puedoSalir reads the entered values
 * back from Aplicacion.motorReglas by those same keys and validates them, and only a passing check
 * runs CalculosG2.calculos_G2Otros. Cancel hands the rollback to restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JTextField;

public class JDlgValTransEA2
    extends JDialogo
    implements AEATcontenedores, Lanzable {
  /**
   * The component list is created with an engine-backed implementation, so cargar, raiz, getError
   * and tieneContenido all answer from the values the rule engine holds for this dialog's fields.
   */
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  private JTextPane_raya jTPtextpane0 = null;
  private JTextPane_raya jTPtextpane1 = null;
  private JTextPane_raya jTPtextpane2 = null;
  private JTextPane_raya jTPtextpane3 = null;
  private JTextPane_raya jTPtextpane4 = null;
  private JTextPane_raya jTPtextpane5 = null;
  private JTextField jTFV01TX = null;
  private JTextField jTFV01T1E = null;
  private JTextField jTFV01G1E = null;
  private JTextField jTFV01OPX = null;
  private JTextField jTFV01C1E = null;
  private JTextField jTFV01TX2 = null;
  private JTextPane_raya jTPtextpane6 = null;

  /**
   * The order of these calls matters. initComponents must run first, because initRestoComponentes
   * and the help-topic lines dereference the text fields and would throw NullPointerException on
   * null. situar runs last, so pack measures the finished layout.
   */
  public JDlgValTransEA2() {
    super();
    initComponents();
    initRestoComponentes();
    setTitle("Valor de la transmisión (Bienes afectos)");
    constructor();
    jTFV01TX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01T1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01G1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01OPX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01C1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01TX2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    setInitialFocus();
    situar();
  }

  /**
   * Renames each input field to its key plus the inherited sSufijo. With the suffix set to the
   * empty string, the names stay V01TX, V01T1E, and so on, which are the same keys puedoSalir uses
   * to read values from the engine. Changing the suffix would make those names and keys differ.
   */
  private void initRestoComponentes() {
    sSufijo = "";
    jTFV01TX.setName("V01TX" + sSufijo);
    jTFV01T1E.setName("V01T1E" + sSufijo);
    jTFV01G1E.setName("V01G1E" + sSufijo);
    jTFV01OPX.setName("V01OPX" + sSufijo);
    jTFV01C1E.setName("V01C1E" + sSufijo);
    jTFV01TX2.setName("V01TX2" + sSufijo);
  }

  /**
   * Packs to the preferred size, adds 50 pixels to each dimension, and centres the result. For
   * example, a 1024x768 screen and a packed size of 400x250 give a 450x300 window at
   * ((1024-450)/2, (768-300)/2) = (287, 234). Integer division drops any half pixel.
   */
  private void situar() {
    //Ajuste del tamaño de la ventana y centrado en pantalla
    pack();
    // The margin is added after pack, so it enlarges the computed preferred size rather than being
    // undone by it.
    int x = this.getWidth() + 50;
    int y = this.getHeight() + 50;
    setSize(x, y);
    Dimension dimensionVentana = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation( (dimensionVentana.width - x) / 2,
                (dimensionVentana.height - y) / 2);
  }

  /**
   * Lays out a two-column grid. Column 0 (gridx 0) holds the non-editable text panes and column 1
   * holds the input fields, on rows 0 to 6. Row 3 is a heading with no field. In every constraint,
   * anchor 17 is GridBagConstraints.WEST and fill 2 is HORIZONTAL, while fill 0 (NONE) keeps the
   * input fields at their column width.
   */
  public void initComponents() {
    // The content-pane client properties below are string flags kept by key for code that reads
    // them, and their values are left exactly as given.
    this.setName("@JDlgValTransEA2");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "8");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty(
        "gestorlistener", "false");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty(
        "listalistener", "true");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty(
        "titulopagina", "false");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (javax.swing.JPanel) getContentPane()).putClientProperty("indText", "8");

    getContentPane().setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints;

    // The row-0 pane has ipadx 10 and a bottom inset of 10. The V01TX field on the same row also
    // has a bottom inset of 10, so the first row keeps a gap below it and stays aligned.
    jTPtextpane0 = new JTextPane_raya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText(
        "Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos\npara tener derecho a la reducción de la ganancia patrimonial\n(ver ayuda)");
    // Each text pane is made non-editable and non-focusable, so keyboard traversal moves only
    // between the input fields in column 1.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe de la transmisión");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    // A left inset of 20 indents this label under the preceding context line. The same indentation
    // is used for the other sub-items, rows 1, 2, 4 and 5.
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Gastos de la transmisión");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    // Row 3 is a heading only. Its top inset of 10 separates the deferred-operation group from the
    // amounts above it, and no field is placed at gridx 1, gridy 3.
    jTPtextpane3 = new JTextPane_raya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Operaciones a plazo:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    jTPtextpane4 = new JTextPane_raya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Marque 'X' en caso afirmativo");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    jTPtextpane5 = new JTextPane_raya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Importe cobrado en 2009");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);

    jTFV01TX = new JTextField("");
    jTFV01TX.setName("V01TX");
    // Flag fields (V01TX, V01OPX, V01TX2) are sized to 2 columns for a single mark. The amount
    // fields get 12 columns.
    jTFV01TX.setColumns(2);
    jTFV01TX.setToolTipText(
        "Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
    // The tooltip, accessible name and accessible description repeat the same text, so screen
    // readers announce the prompt that sighted users see on hover.
    jTFV01TX.getAccessibleContext().setAccessibleName(
        "Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
    jTFV01TX.getAccessibleContext().setAccessibleDescription(
        "Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01TX, gridBagConstraints);

    jTFV01T1E = new JTextField("");
    jTFV01T1E.setName("V01T1E");
    jTFV01T1E.setColumns(12);
    jTFV01T1E.setToolTipText("Importe de la transmisión");
    jTFV01T1E.getAccessibleContext().setAccessibleName("Importe de la transmisión");
    jTFV01T1E.getAccessibleContext().setAccessibleDescription(
        "Importe de la transmisión");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01T1E, gridBagConstraints);

    jTFV01G1E = new JTextField("");
    jTFV01G1E.setName("V01G1E");
    jTFV01G1E.setColumns(12);
    jTFV01G1E.setToolTipText("Gastos de la transmisión");
    jTFV01G1E.getAccessibleContext().setAccessibleName(
        "Gastos de la transmisión");
    jTFV01G1E.getAccessibleContext().setAccessibleDescription(
        "Gastos de la transmisión");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01G1E, gridBagConstraints);

    jTFV01OPX = new JTextField("");
    jTFV01OPX.setName("V01OPX");
    jTFV01OPX.setColumns(2);
    jTFV01OPX.setToolTipText("Marque 'X' en caso afirmativo");
    jTFV01OPX.getAccessibleContext().setAccessibleName(
        "Marque 'X' en caso afirmativo");
    jTFV01OPX.getAccessibleContext().setAccessibleDescription(
        "Marque 'X' en caso afirmativo");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01OPX, gridBagConstraints);

    jTFV01C1E = new JTextField("");
    jTFV01C1E.setName("V01C1E");
    jTFV01C1E.setColumns(12);
    jTFV01C1E.setToolTipText("Importe cobrado en 2009");
    jTFV01C1E.getAccessibleContext().setAccessibleName("Importe cobrado en 2009");
    jTFV01C1E.getAccessibleContext().setAccessibleDescription(
        "Importe cobrado en 2009");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV01C1E, gridBagConstraints);

    // This field is added before its label, textpane6. GridBagLayout positions components by gridx
    // and gridy rather than by insertion order, so it still appears to the right of its label on
    // row 6.
    jTFV01TX2 = new JTextField("");
    jTFV01TX2.setName("V01TX2");
    jTFV01TX2.setColumns(2);
    jTFV01TX2.setToolTipText(
        "No imputación de pérdidas por recompra del elemento \ntransmitido en los plazos establecidos (vea la ayuda)");
    jTFV01TX2.getAccessibleContext().setAccessibleName(
        "No imputación de pérdidas por recompra del elemento \ntransmitido en los plazos establecidos (vea la ayuda)");
    jTFV01TX2.getAccessibleContext().setAccessibleDescription(
        "No imputación de pérdidas por recompra del elemento \ntransmitido en los plazos establecidos (vea la ayuda)");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // The top inset of 20 on this field is larger than the label's inset of 10 on the same row.
    // The row height follows the larger inset, setting the extra gap above the last row.
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTFV01TX2, gridBagConstraints);

    jTPtextpane6 = new JTextPane_raya();
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText(
        "No imputación de pérdidas por recompra del elemento\ntransmitido en los plazos establecidos (vea la ayuda)");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = 17;
    gridBagConstraints.fill = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTPtextpane6, gridBagConstraints);

  }

  /** Rellena los campos de la ventana con los datos recibidos. */
  public boolean cargar() {
    int inicial = 1;
    // The load is delegated to the component list, and its boolean result is what this method
    // returns. The call to tieneContenido afterwards does not change that result.
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  /**
   * Pone el foco inicial en el campo V01TX.
   */
  public void setInitialFocus() {
    // requestFocus only takes effect once the window is displayable. The constructor calls this
    // before the dialog is shown.
    jTFV01TX.requestFocus();
  }

  /** Devuelve la raiz para acceder a los valores almacenados en el motor.*/
  public String raiz() {
    // The root string comes straight from the component list and is the prefix under which this
    // dialog's values are stored in the engine.
    return m_lComponentes.raiz();
  }
  /**
   * Devuelve true si se produce al menos un error de formato al cargar.
   */
  public boolean getError() {
    return m_lComponentes.getError();
  }

  /**
   * Devuelve true si al menos un subcampo no esta vacio.
   */
  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }

  /**
   * Metodo privado que realiza las comprobaciones de que puede salir o no de la ventana
   */ 
  private boolean puedoSalir() {

    boolean bPuedo = true;

    IMotor im = Aplicacion.motorReglas;
    // Values are read from the rule engine by key, not from the text fields. Each amount string
    // must parse as a double, because Double.parseDouble throws NumberFormatException on text it
    // cannot parse.
    double dValTrans = Double.parseDouble(im.obtenerPartidaString("V01T1E").
                                          toString());
    double dGasTrans = Double.parseDouble(im.obtenerPartidaString("V01G1E").
                                          toString());
    double dCobra = Double.parseDouble(im.obtenerPartidaString("V01C1E").
                                       toString());
    // new Boolean(String) yields true only for "true", ignoring case; every other string gives
    // false. The deferred-operation mark therefore counts only when the engine stores that word.
    boolean bMargen = new Boolean(im.obtenerPartidaString("V01OPX").toString()).
        booleanValue();

    // The two error checks are independent if statements, so both messages can appear in one call.
    // For example, transmission 1000, expenses 1000 and collected 1200 shows 100R047 and then
    // 100R053, and the method returns false.
    if (dCobra > dValTrans) {
      //El importe cobrado en 2009 debe ser menor o igual que el importe de la transmisión
      JMensajes oMensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
      oMensajes.Mensaje("100R047", "/com/selbezo/aplicacion/images/error.gif", "",
                        false);
      bPuedo = false;
    }
    // The comparison uses >=, so equal amounts are rejected as well. Expenses of 1000 against a
    // transmission of 1000 fail this check, while 999.99 passes.
    if (dGasTrans >= dValTrans) {
      //El valor de la transmisión debe ser mayor que los gastos de la misma. (100R053)
      JMensajes oMensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
      oMensajes.Mensaje("100R053", "/com/selbezo/aplicacion/images/error.gif", "",
                        false);
      bPuedo = false;
    }
    // Confirmation is requested only when both error checks passed, the deferred flag is set, and
    // the collected amount is exactly 0. For example, transmission 5000, expenses 200, flag true
    // and collected 0 reach confirmar, whose answer becomes the result. Any positive collected
    // amount skips the question.
    if (bPuedo && bMargen && (dCobra == 0)) {
      //Operación a plazo marcada sin importe cobrado: se pide confirmación
      bPuedo = FuncionesRenta.confirmar("100P095", "V01C1E");
    }

    return bPuedo;
  }

  public boolean accionAceptar() {
    // The G2 calculation runs only after validation succeeds. A false return means error messages
    // were shown or the confirmation was declined, and no calculation took place.
    if (puedoSalir()) {
      CalculosG2.calculos_G2Otros("false", "true");
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Returns null, so a caller gets no result string from this dialog through this method.
   */
  public java.lang.String devolucion() {
    return null;
  }

  public void accionCancelar() {
	  // Cancelling delegates to restaurarValoresIniciales and performs no validation, so values
	  // that would fail puedoSalir can be discarded without any message.
	  this.restaurarValoresIniciales();
  }

  // Este metodo no hace nada y esta vacio
  public void setParametro(String key, Object objeto) {}
  
  public void accionConsulta() {
  }
  
  public void accionCalculadora() {
  }
}
