package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosE4;
import com.selbezo.irpf2009.motor.CalculosRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Datos de un módulo de una actividad en estimación objetiva, abierto desde el botón del módulo i
 * de la pantalla E2 con JDialogo.sSufijo = "E4AU" + i. Los campos son "V" + tipo de ventana + "D"
 * + número de dato + sufijo (V1D01E4AU1 ...). Esta ventana (VMOD01) es la del personal
 * asalariado: 1.800 horas al año son una persona, y las horas de los asalariados menores de 19
 * años o con contrato de aprendizaje o formación se computan al 60 por 100. Al aceptar deja las
 * unidades del módulo en la partida E4AU i. Las ventanas VMOD02 a VMOD08 reutilizan su diseño.
 */
public class JDlgVMOD01 extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /** Título de la ventana (descripción corta del módulo). */
  public String m_sTitulo;
  /** Ruta del módulo: E2REGESTOBJ/DATO[p]/ModuloObj[i]. */
  protected String m_sRuta;
  /** Sufijo "E4AU" + i con que se abrió; es también la partida de las unidades del módulo. */
  protected String m_sSufijo;
  protected JTextField[] campos;
  protected JTextPane_raya[] textos;

  /**
   * These two hour figures are what unidades() combines.
   */
  public JDlgVMOD01(String ruta, String titulo) {
    this("@JDlgVMOD01", ruta, titulo, new String[][] {
        {"V1D01", "Número de horas trabajadas en 2009 por el personal asalariado (excepto el de la línea siguiente)"},
        {"V1D02", "Número de horas trabajadas en 2009 por asalariados menores de 19 años o con contrato de aprendizaje o para la formación"}});
  }

  /**
   * filas holds {partida, texto} pairs, one row each; the partida gets the current suffix.
   */
  protected JDlgVMOD01(String nombre, String ruta, String titulo, String[][] filas) {
    super();
    m_sRuta = ruta;
    m_sTitulo = titulo;
    // The suffix is copied before initComponents, which names every field with it.
    m_sSufijo = sSufijo;
    initComponents(nombre, filas);
    setTitle(titulo);
    constructor();
    // setInitialFocus needs campos[0], so filas must hold at least one row.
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
   * Row 0 holds the module title; each partida follows with its text in column 0 and its field in
   * column 1.
   */
  public void initComponents(String nombre, String[][] filas) {
    // The grid is 2 columns by filas.length + 1 rows, with the title row counted. indText uses the
    // same count.
    this.setName(nombre);
    ( (JPanel) getContentPane()).putClientProperty("tamx", "2");
    ( (JPanel) getContentPane()).putClientProperty("tamy", Integer.toString(filas.length + 1));
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", Integer.toString(filas.length + 1));

    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;
    campos = new JTextField[filas.length];
    // textos[0] is the title, and textos[i] labels campos[i - 1].
    textos = new JTextPane_raya[filas.length + 1];
    for (int i = 0; i <= filas.length; i++) {
      textos[i] = new JTextPane_raya();
      textos[i].setFormato(0, false, i > 0);
      textos[i].setName("textpane" + i);
      textos[i].setText(i == 0 ? m_sTitulo : filas[i - 1][1]);
      textos[i].setEditable(false);
      textos[i].setFocusCycleRoot(false);
      textos[i].setFocusable(false);
      textos[i].setRequestFocusEnabled(false);
      textos[i].setOpaque(false);
      textos[i].setVerifyInputWhenFocusTarget(false);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      // The title spans both columns.
      gridBagConstraints.gridwidth = (i == 0) ? 2 : 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = i;
      gridBagConstraints.insets.top = (i == 0) ? 0 : 5;
      gridBagConstraints.insets.bottom = (i == 0) ? 10 : 0;
      gridBagConstraints.insets.left = (i == 0) ? 0 : 20;
      getContentPane().add(textos[i], gridBagConstraints);
      // Row 0 has no field.
      if (i == 0) continue;

      campos[i - 1] = new JTextField("");
      // For example, V1D01 with the suffix E4AU1 gives V1D01E4AU1.
      campos[i - 1].setName(filas[i - 1][0] + m_sSufijo);
      campos[i - 1].setColumns(12);
      campos[i - 1].setToolTipText(filas[i - 1][1]);
      campos[i - 1].getAccessibleContext().setAccessibleName(filas[i - 1][1]);
      campos[i - 1].getAccessibleContext().setAccessibleDescription(filas[i - 1][1]);
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = i;
      gridBagConstraints.insets.top = 5;
      gridBagConstraints.insets.left = 10;
      getContentPane().add(campos[i - 1], gridBagConstraints);
    }
  }

  /** El título lo da la pantalla E2, no el fichero de textos. */
  public void traducirEspecial() {
    // With no title given, the text set at construction stays.
    if (m_sTitulo != null) {
      setTitle(m_sTitulo);
      textos[0].setText(m_sTitulo);
    }
  }

  /** Rellena los campos de la ventana con los datos recibidos. */
  public boolean cargar() {
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  public void setInitialFocus() {
    campos[0].requestFocus();
  }

  public String raiz() {
    return m_sRuta;
  }

  public boolean getError() {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }

  /** Valor numérico de la partida (con el sufijo); vacío o no numérico cuenta como 0. */
  protected double valor(String partida) {
    try {
      // The engine key is the partida plus the suffix, as in V1D01E4AU1.
      return Double.parseDouble(miMotor.obtenerPartidaString(partida + m_sSufijo));
    }
    catch (Exception e) {
      return 0;
    }
  }

  /** Checks of the window's data before accepting. */
  protected boolean validar() {
    return true;
  }

  /**
   * Units of the module from the hours entered, rounded to 2 decimals; null when the rules of the
   * module compute them (VMOD02, 03, 04 and 08).
   */
  protected String unidades() {
    // Hours under 19 or in training count at 60%, and 1,800 hours make one person. For example,
    // 2,700 + 1,000 hours count as 2,700 + 600 = 3,300, and 3,300 / 1800 = 1.8333, which rounds to
    // 1.83.
    double horas = valor("V1D01") + valor("V1D02") * 0.6;
    return String.valueOf(CalculosRenta.Redondea(horas / 1800, 2));
  }

  public boolean accionAceptar() {
    // A failed check writes nothing and skips the E4 recalculation.
    if (!validar()) {
      return false;
    }
    String sUnidades = unidades();
    // A null result leaves the units partida to the module's own rule.
    if (sUnidades != null) {
      // The suffix itself is the partida of the module's units.
      miMotor.establecerPartida(m_sSufijo, sUnidades);
    }
    // This runs after the units are stored, so the E4 calculation sees them.
    CalculosE4.calculos_E4("false");
    return true;
  }

  public void accionCancelar() {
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
