/*
 * Shows the bases, quotas and result of the open return, read-only, with one labelled row per
 * entry of CASILLAS. Each row has text in column 0 and a non-editable box named with the partida
 * code in column 1. The constructor builds the rows before constructor(), then sets
 * isVisibleCancelar and isVisibleCalculadora to false, and situar() sizes and centres the window
 * last. Loading, error and content state are delegated to the component list, and accepting always
 * returns true with nothing validated or returned.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Resumen de la declaración abierta (menú Ver): las bases, las cuotas y el resultado de la
 * liquidación, tal como los calcula el motor. Es de sólo consulta.
 */
public class JDlgResumen extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /** Texto de cada casilla, por el nombre de la partida que muestra. */
  private static final String[][] CASILLAS = {
      {"BIGRALH", "Base imponible general"},
      {"BIAHOH", "Base imponible del ahorro"},
      {"BLGRAL", "Base liquidable general"},
      {"BLAHOJ", "Base liquidable del ahorro"},
      {"CINTEST", "Cuota íntegra estatal"},
      {"CINTAUT", "Cuota íntegra autonómica o complementaria"},
      {"CLIQEST", "Cuota líquida estatal"},
      {"CLIQAUT", "Cuota líquida autonómica o complementaria"},
      {"CAUTLIQ", "Cuota resultante de la autoliquidación"},
      {"CDIF", "Cuota diferencial"},
      {"RESULTADO", "Resultado de la declaración"}};

  /**
   * Rows are built before constructor(), and the button flags are set after it. situar() comes
   * last so that pack() measures the finished layout.
   */
  public JDlgResumen() {
    super();
    initComponents();
    setTitle("Resumen de la declaración");
    constructor();
    // Nothing to undo or compute here.
    isVisibleCancelar = false;
    isVisibleCalculadora = false;
    situar();
  }

  /**
   * pack() gives the preferred size, 50 pixels are added to each dimension, and the window is
   * centred. For example, a 400 x 300 pack on a 1280 x 1024 screen becomes 450 x 350 at (415,
   * 337).
   */
  private void situar() {
    pack();
    int x = this.getWidth() + 50;
    int y = this.getHeight() + 50;
    setSize(x, y);
    Dimension dimensionVentana = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation( (dimensionVentana.width - x) / 2, (dimensionVentana.height - y) / 2);
  }

  /** Each row: the text in column 0 and the box named with its partida in column 1. */
  public void initComponents() {
    // tamy and indText are taken from CASILLAS.length, so they stay in step with the table when
    // partidas are added or removed.
    this.setName("@JDlgResumen");
    ( (JPanel) getContentPane()).putClientProperty("tamx", "2");
    ( (JPanel) getContentPane()).putClientProperty("tamy", Integer.toString(CASILLAS.length));
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", Integer.toString(CASILLAS.length));

    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;
    // Row i shows CASILLAS[i], so the table order is the order on screen. RESULTADO must stay last
    // to get the wider gap.
    for (int i = 0; i < CASILLAS.length; i++) {
      JTextPane_raya jTPtextpane = new JTextPane_raya();
      jTPtextpane.setFormato(0, false, true);
      jTPtextpane.setName("textpane" + i);
      jTPtextpane.setText(CASILLAS[i][1]);
      jTPtextpane.setEditable(false);
      jTPtextpane.setFocusCycleRoot(false);
      jTPtextpane.setFocusable(false);
      jTPtextpane.setRequestFocusEnabled(false);
      jTPtextpane.setOpaque(false);
      jTPtextpane.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = i;
      // The result of the return is set apart from the rest.
      gridBagConstraints.insets.top = (i == CASILLAS.length - 1) ? 15 : 5;
      getContentPane().add(jTPtextpane, gridBagConstraints);

      JTextField jTFcasilla = new JTextField("");
      jTFcasilla.setName(CASILLAS[i][0]);
      jTFcasilla.setColumns(12);
      // The boxes are not editable; they only show what the engine computed.
      jTFcasilla.setEditable(false);
      jTFcasilla.setToolTipText(CASILLAS[i][1]);
      jTFcasilla.getAccessibleContext().setAccessibleName(CASILLAS[i][1]);
      jTFcasilla.getAccessibleContext().setAccessibleDescription(CASILLAS[i][1]);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = i;
      // The field uses the same gap as the text in column 0, so both cells of the last row line
      // up.
      gridBagConstraints.insets.top = (i == CASILLAS.length - 1) ? 15 : 5;
      gridBagConstraints.insets.left = 10;
      getContentPane().add(jTFcasilla, gridBagConstraints);
    }
  }

  /** Rellena los campos de la ventana con los datos recibidos. */
  public boolean cargar() {
    // The list's cargar() result is returned; tieneContenido() is called, but its result is
    // discarded.
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  /**
   * No focus is requested, since every box is read-only.
   */
  public void setInitialFocus() {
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
   * Accepting always succeeds, because there is nothing to validate or store.
   */
  public boolean accionAceptar() {
    return true;
  }

  /**
   * Returns null, since the dialog only shows values.
   */
  public String devolucion() {
    return null;
  }

  public void setParametro(String key, Object objeto) {}
}
