/*
 * Shows download progress with two descriptive labels, a total-size label, a running byte-count
 * label and a progress bar. setDatos fills the labels from a list and sets the bar's maximum to
 * the total size. Each actualizaBytes call then adds a chunk length to a running total, which
 * drives both the count label and the bar. Numbers are formatted with Spanish grouping. The
 * constructor builds every component, so both public methods can be called right after
 * construction.
 */
package com.selbezo.versprog.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class Descarga extends JPanel {

  private JPanel jPanel1 = null;

  /**
   * Shows the running byte count from leidosHasta and starts at "0".
   */
  private JLabel jTextField;

  private JProgressBar jProgressBar = null;

  /**
   * Shows the total size written by setDatos and starts at "0".
   */
  private JLabel jTextField1;

  private JLabel jLabel;

  /**
   * Sum of every chunk passed to actualizaBytes. setDatos does not clear it, so the count keeps
   * growing across repeated setDatos calls on the same instance.
   */
  private int leidosHasta = 0;

  private JLabel jLabel5;

  /**
   * This method initializes jPanel1
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel1() {
    // Builds the panel only once. Creating jLabel and jLabel5 here is what makes them ready before
    // setDatos writes to them.
    if (jPanel1 == null) {
      jLabel5 = new JLabel();
      jLabel = new JLabel();
      JLabel jLabel4 = new JLabel();
      JLabel jLabel2 = new JLabel();
      JLabel jLabel1 = new JLabel();
      JLabel jLabel7 = new JLabel();
      JLabel jLabel3 = new JLabel();
      JLabel jLabel6 = new JLabel();
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      jPanel1 = new JPanel();
      // With a null layout, each child is placed only by its own bounds or by its location and
      // size, so moving or resizing one means editing those pixel values.
      jPanel1.setLayout(null);
      jPanel1.setPreferredSize(new Dimension(250, 100));
      jPanel1.setEnabled(false);
      jPanel1.setSize(302, 225);
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.ipadx = -15;
      gridBagConstraints2.ipady = 3;
      gridBagConstraints2.insets = new Insets(46, 41, 1, 6);
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridy = 1;
      gridBagConstraints7.ipadx = 40;
      gridBagConstraints7.insets = new Insets(2, 69, 136, 254);
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 0;
      gridBagConstraints6.ipadx = 32;
      gridBagConstraints6.ipady = -3;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 1;
      gridBagConstraints5.ipadx = 363;
      gridBagConstraints5.ipady = -3;
      gridBagConstraints5.insets = new Insets(1, 0, 209, 0);
      jLabel6.setText(Messages.getString("Descarga.0")); //$NON-NLS-1$
      jLabel6.setIconTextGap(2);
      jLabel6.setBounds(5, 20, 106, 15);
      jLabel3.setText(Messages.getString("Descarga.1")); //$NON-NLS-1$
      jLabel3.setBounds(5, 53, 16, 21);
      jLabel2.setText(Messages.getString("Descarga.2")); //$NON-NLS-1$
      jLabel2.setBounds(5, 81, 16, 15);
      jLabel1.setText(Messages.getString("Descarga.3")); //$NON-NLS-1$
      jLabel1.setSize(80, 26);
      jLabel1.setLocation(14, 154);
      jLabel7.setText(Messages.getString("Descarga.4")); //$NON-NLS-1$
      jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
      jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLabel7.setSize(27, 26);
      jLabel7.setLocation(188, 154);
      jLabel4.setText(Messages.getString("Descarga.5")); //$NON-NLS-1$
      jLabel4.setSize(42, 26);
      jLabel4.setLocation(309, 154);
      jLabel.setBounds(26, 53, 315, 21);
      jLabel.setText("JLabel"); //$NON-NLS-1$
      jLabel.setToolTipText(""); //$NON-NLS-1$
      jLabel5.setBounds(26, 79, 315, 18);
      jLabel5.setText("JLabel"); //$NON-NLS-1$
      jPanel1.add(jLabel1, null);
      jPanel1.add(getJProgressBar(), null);
      jPanel1.add(jLabel7, null);
      jPanel1.add(getJTextField1(), null);
      jPanel1.add(jLabel6, null);
      jPanel1.add(jLabel3, null);
      jPanel1.add(jLabel2, null);
      jPanel1.add(getJTextField(), null);
      jPanel1.add(jLabel4, null);
      jPanel1.add(jLabel, null);
      jPanel1.add(jLabel5, null);
    }
    return jPanel1;
  }

  /**
   * This is the default constructor
   */
  public Descarga() {
    super();
    initialize();
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    this.setLayout(new BorderLayout());
    this.setSize(368, 212);
    this.add(getJPanel1(), BorderLayout.CENTER);
  }

  /**
   * This method initializes jTextField
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJTextField() {
    if (jTextField == null) {
      jTextField = new JLabel();
      jTextField.setText("0"); //$NON-NLS-1$
      jTextField.setHorizontalTextPosition(SwingConstants.RIGHT);
      jTextField.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextField.setBounds(108, 154, 66, 26);
    }
    return jTextField;
  }

  /**
   * This method initializes jProgressBar
   * 
   * @return javax.swing.JProgressBar
   */
  private JProgressBar getJProgressBar() {
    if (jProgressBar == null) {
      jProgressBar = new JProgressBar();
      jProgressBar.setBounds(26, 103, 315, 28);
    }
    return jProgressBar;
  }

  /**
   * This method initializes jTextField1
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJTextField1() {
    if (jTextField1 == null) {
      jTextField1 = new JLabel();
      jTextField1.setText("0"); //$NON-NLS-1$
      jTextField1.setLocation(229, 154);
      jTextField1.setSize(66, 26);
      jTextField1.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextField1.setHorizontalTextPosition(SwingConstants.RIGHT);
    }
    return jTextField1;
  }

  /**
   * Permite configurar los datos visuales del panel de manera que quede reflejado en el
   * mismo la informacion de la nueva version
   * 
   * @param list
   */
  public void setDatos(List list) {
    // Elements 0 and 1 fill the two text labels and their tooltips. Element 3 must be a decimal
    // string that fits in an int; otherwise parseInt throws, and the two labels already set keep
    // their new text.
    jLabel.setText((String) list.get(0));
    jLabel.setToolTipText(jLabel.getText());
    jLabel5.setText((String) list.get(1));
    jLabel5.setToolTipText(jLabel5.getText());
    // Example: "1234567" is shown as "1.234.567".
    String tam =
        NumberFormat.getInstance(new Locale("es", "ES")).format(Integer.parseInt((String) list.get(3)));
    jTextField1.setText(tam);
    jProgressBar.setMinimum(0);
    // Sizing the bar to the byte total lets actualizaBytes use raw byte counts as the bar value.
    // The bar's model holds any value above the maximum at the maximum.
    jProgressBar.setMaximum(Integer.parseInt((String) list.get(3)));
  }

  /**
   * Permite actualizar los componentes incluyendo los de la interfaz visual ya que la
   * descarga conlleva la lectura de un numero de bytes, por tanto se necesita saber que se
   * ha descargado y poderlo transmitir a una interfaz visual
   * 
   * @param read
   */
  public void actualizaBytes(int read) {
    // Example with a total of 2048: two calls with 1024 raise the count to 2048, the label to
    // "2.048", and fill the bar.
    leidosHasta += read;
    String tam = NumberFormat.getInstance(new Locale("es", "ES")).format(leidosHasta);
    jTextField.setText(tam);
    jProgressBar.setValue(leidosHasta);
  }

}
