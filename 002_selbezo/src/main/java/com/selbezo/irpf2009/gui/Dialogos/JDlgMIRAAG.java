package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosE5;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Datos adicionales de una actividad agrícola, ganadera o forestal en estimación objetiva (los
 * índices correctores de la actividad), abierto con el botón MIRA de la pantalla E3 sobre la
 * actividad actual de E3REGESTAGR/DATO.
 */
public class JDlgMIRAAG extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /** Texto de cada casilla, por el nombre de la partida que edita. */
  private static final String[][] CASILLAS = {
      {"MPA", "Utilización de medios de producción ajenos en actividades agrícolas (1 = Sí, 0 = No)"},
      {"CP", "Coste del personal asalariado de la actividad"},
      {"AJ", "Agricultor joven o asalariado agrario con derecho a la reducción del 25 por 100 (1 = Sí, 0 = No)"},
      {"P3", "Ganadería alimentada con piensos adquiridos a terceros en más del 50 por 100 (1 = Sí, 0 = No)"},
      {"AE", "Agricultura ecológica (1 = Sí, 0 = No)"},
      {"ACTF", "Explotación forestal con índice corrector propio (1 = Sí, 0 = No)"}};

  /**
   * There is one field per CASILLAS row, at the same index; initComponents fills the array.
   */
  private JTextField[] campos = new JTextField[CASILLAS.length];

  public JDlgMIRAAG() {
    super();
    // The fields exist before constructor(), and situar() packs only after every row has been
    // added.
    initComponents();
    setTitle("Datos adicionales de la actividad");
    constructor();
    setInitialFocus();
    situar();
  }

  private void situar() {
    // The packed size grows by 50 px each way and is then centred. A 500 x 250 pack on a 1024 x
    // 768 screen gives 550 x 300 at (237, 234).
    pack();
    int x = this.getWidth() + 50;
    int y = this.getHeight() + 50;
    setSize(x, y);
    Dimension dimensionVentana = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation( (dimensionVentana.width - x) / 2, (dimensionVentana.height - y) / 2);
  }

  /** Each row: the text in column 0 and the field named with its partida in column 1. */
  public void initComponents() {
    this.setName("@JDlgMIRAAG");
    ( (JPanel) getContentPane()).putClientProperty("tamx", "2");
    ( (JPanel) getContentPane()).putClientProperty("tamy", Integer.toString(CASILLAS.length));
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", Integer.toString(CASILLAS.length));

    // tamy and indText above equal the six rows of CASILLAS; adding a partida there adds one row
    // and one field.
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;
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
      gridBagConstraints.insets.top = 5;
      getContentPane().add(jTPtextpane, gridBagConstraints);

      campos[i] = new JTextField("");
      campos[i].setName(CASILLAS[i][0]);
      // The cost is an amount; the rest are 1/0 marks.
      campos[i].setColumns(CASILLAS[i][0].equals("CP") ? 12 : 2);
      campos[i].setToolTipText(CASILLAS[i][1]);
      campos[i].getAccessibleContext().setAccessibleName(CASILLAS[i][1]);
      campos[i].getAccessibleContext().setAccessibleDescription(CASILLAS[i][1]);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = i;
      gridBagConstraints.insets.top = 5;
      gridBagConstraints.insets.left = 10;
      getContentPane().add(campos[i], gridBagConstraints);
    }
  }

  /** Rellena los campos de la ventana con los datos recibidos. */
  public boolean cargar() {
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  public void setInitialFocus() {
    // This needs at least one row in CASILLAS; campos[0] is MPA.
    campos[0].requestFocus();
  }

  public String raiz() {
    // Unlike JDlgMIRA01, the root comes from m_lComponentes, not from a route that names the
    // activity row.
    return m_lComponentes.raiz();
  }

  public boolean getError() {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }

  /** The indices change the yields of the activity, so E5 is recomputed on accepting. */
  public boolean accionAceptar() {
    // No check is made: accepting always recomputes E5 and succeeds, whatever was typed.
    CalculosE5.calculos_E5("false");
    return true;
  }

  public void accionCancelar() {
    // Cancelling restores the opening values and skips the E5 recomputation.
    this.restaurarValoresIniciales();
  }

  /** The result stays in the engine. */
  public String devolucion() {
    return null;
  }

  public void setParametro(String key, Object objeto) {}

  public void accionConsulta() {
  }

  public void accionCalculadora() {
  }
}
