package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosG2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Valor de adquisición de un elemento patrimonial afecto a actividades económicas (G4DB 6 ó 7),
 * abierto desde la casilla G4DF de la pantalla G2 de otros elementos patrimoniales. Cada importe
 * tiene a su derecha el importe actualizado que calcula CalculosG2 (V07...A): el valor de
 * adquisición, las inversiones y mejoras con su fecha, y las amortizaciones de cada año hasta
 * 1995; las de 1996 a 2009 se detallan en JDlgValadq96, que abre la casilla V07AMI4.
 */
public class JDlgValAdquiA2 extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /** Filas {texto, partida del importe, partida del importe actualizado}; sin partidas es un título. */
  private static final String[][] FILAS = {
      {"Valor de adquisición", "V07ADQI", "V07ADQA"},
      {"Inversiones y mejoras: fecha", "F1", null},
      {"Inversiones y mejoras: importe", "V07GT1", "V07GTA1"},
      {"Otras inversiones y mejoras: fecha", "F2", null},
      {"Otras inversiones y mejoras: importe", "V07GT2", "V07GTA2"},
      {"Amortizaciones fiscalmente deducibles dotadas en:", null, null},
      {"1983 y anteriores", "V07V1I1", "V07V1A1"},
      {"1984", "V07V1I2", "V07V1A2"},
      {"1985", "V07V1I3", "V07V1A3"},
      {"1986", "V07V1I4", "V07V1A4"},
      {"1987", "V07V1I5", "V07V1A5"},
      {"1988", "V07V1I6", "V07V1A6"},
      {"1989", "V07V1I7", "V07V1A7"},
      {"1990", "V07V1I8", "V07V1A8"},
      {"1991", "V07V1I9", "V07V1A9"},
      {"1992", "V07V1I10", "V07V1A10"},
      {"1993", "V07V1I11", "V07V1A11"},
      {"Total hasta 1993", "V07AMI1", "V07AMA1"},
      {"1994", "V07V2I1", "V07V2A1"},
      {"1995", "V07V2I2", "V07V2A2"},
      {"Total 1994 y 1995", "V07AMI2", "V07AMA2"},
      {"1996 a 2009 (pulse para detallarlas)", "V07AMI4", "V07AMA4"}};

  /**
   * This is a JComponent because the first field may be a text field or an AEAT_LV_irpf. With
   * FILAS it is V07ADQI.
   */
  private JComponent primerCampo;

  public JDlgValAdquiA2() {
    this("@JDlgValAdquiA2", "Valor de adquisición (Bienes afectos)", FILAS);
  }

  protected JDlgValAdquiA2(String nombre, String titulo, String[][] filas) {
    super();
    // primerCampo is set here and used by setInitialFocus, so the order cannot change.
    initComponents(nombre, filas);
    setTitle(titulo);
    constructor();
    setInitialFocus();
    situar();
  }

  private void situar() {
    pack();
    int x = this.getWidth() + 50;
    int y = this.getHeight() + 50;
    setSize(x, y);
    Dimension dimensionVentana = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation( (dimensionVentana.width - x) / 2, (dimensionVentana.height - y) / 2);
  }

  /**
   * Row 0 holds the column headings; then each row has its text in column 0, the amount (or date)
   * in column 1 and the updated amount in column 2. V07AMI4 is a launcher, since its amount is the
   * sum of the years detailed in its own dialog.
   */
  public void initComponents(String nombre, String[][] filas) {
    this.setName(nombre);
    ( (JPanel) getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) getContentPane()).putClientProperty("tamy", Integer.toString(filas.length + 1));
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", Integer.toString(filas.length + 1));

    getContentPane().setLayout(new GridBagLayout());
    // The headings sit in row 0 over columns 1 and 2, and column 0 of row 0 stays empty.
    ponerTexto("Importe", 0, 1, false);
    ponerTexto("Importe actualizado", 0, 2, false);
    for (int i = 0; i < filas.length; i++) {
      // Rows start at 1 because row 0 holds the headings.
      int fila = i + 1;
      // Only rows with a partida are indented. Title rows, such as the amortisation heading, get
      // neither indent nor fields.
      ponerTexto(filas[i][0], fila, 0, filas[i][1] != null);
      if (filas[i][1] == null) continue;
      JComponent campo;
      // Only V07AMI4 becomes a launcher; its updated amount V07AMA4 stays a plain field.
      if (filas[i][1].equals("V07AMI4")) {
        campo = new AEAT_LV_irpf(true);
        ( (AEAT_LV_irpf) campo).setColumns(12);
      }
      else {
        // Date partidas (F1, F2) take 10 columns and amounts take 12.
        campo = new JTextField("");
        ( (JTextField) campo).setColumns(filas[i][1].startsWith("F") ? 10 : 12);
      }
      ponerCampo(campo, filas[i][1], filas[i][0], fila, 1);
      // The first field built takes the initial focus: V07ADQI with FILAS.
      if (primerCampo == null) primerCampo = campo;
      // Date rows have no updated amount, so column 2 stays empty.
      if (filas[i][2] != null) {
        JTextField actualizado = new JTextField("");
        actualizado.setColumns(12);
        ponerCampo(actualizado, filas[i][2], filas[i][0] + ": importe actualizado", fila, 2);
      }
    }
  }

  private void ponerTexto(String texto, int fila, int columna, boolean sangrado) {
    JTextPane_raya jTPtextpane = new JTextPane_raya();
    jTPtextpane.setFormato(0, false, sangrado);
    // Names are fila*3 + columna, which is unique over the 3-column grid. For example, the
    // headings are textpane1 and textpane2, row 1's text is textpane3, and row 22's text, the last
    // in FILAS, is textpane66.
    jTPtextpane.setName("textpane" + (fila * 3 + columna));
    jTPtextpane.setText(texto);
    jTPtextpane.setEditable(false);
    jTPtextpane.setFocusCycleRoot(false);
    jTPtextpane.setFocusable(false);
    jTPtextpane.setRequestFocusEnabled(false);
    jTPtextpane.setOpaque(false);
    jTPtextpane.setVerifyInputWhenFocusTarget(false);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridx = columna;
    gridBagConstraints.gridy = fila;
    // Indented rows get no top inset; headings and title rows get 5 pixels above them.
    gridBagConstraints.insets.top = sangrado ? 0 : 5;
    gridBagConstraints.insets.left = sangrado ? 20 : 0;
    getContentPane().add(jTPtextpane, gridBagConstraints);
  }

  private void ponerCampo(JComponent campo, String partida, String texto, int fila, int columna) {
    campo.setName(partida);
    campo.setToolTipText(texto);
    campo.getAccessibleContext().setAccessibleName(texto);
    campo.getAccessibleContext().setAccessibleDescription(texto);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridx = columna;
    gridBagConstraints.gridy = fila;
    gridBagConstraints.insets.left = 10;
    getContentPane().add(campo, gridBagConstraints);
  }

  /** Rellena los campos de la ventana con los datos recibidos. */
  public boolean cargar() {
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  public void setInitialFocus() {
    primerCampo.requestFocus();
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

  /** The updated amounts and the gain or loss of the element are recomputed on accepting. */
  public boolean accionAceptar() {
    CalculosG2.calculos_G2Otros("false", "true");
    return true;
  }

  /**
   * Cancelling restores the values the dialog had when it was loaded, so edits made in the fields
   * are discarded.
   */
  public void accionCancelar() {
    this.restaurarValoresIniciales();
  }

  /** This dialog returns no value to its caller; the result lives in the rules engine. */
  public String devolucion() {
    return null;
  }

  public void setParametro(String key, Object objeto) {}

  public void accionConsulta() {
  }

  public void accionCalculadora() {
  }
}
