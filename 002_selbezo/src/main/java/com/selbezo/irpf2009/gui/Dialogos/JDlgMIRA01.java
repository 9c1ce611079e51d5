package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.gui.JPanelE2_RegEstimaObjetiva1;
import com.selbezo.irpf2009.motor.CalculosE4;
import com.selbezo.irpf2009.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Datos adicionales de una actividad en estimación objetiva (días de ejercicio, inicio de la
 * actividad, personal e índices correctores), abierto con el botón MIRA de la pantalla E2 sobre
 * la actividad E2REGESTOBJ/DATO que indica JPanelE2_RegEstimaObjetiva1.K_ruta. Es la variante
 * general; JDlgMIRA02 a JDlgMIRA06 muestran las casillas de sus epígrafes y validan con su regla.
 */
public class JDlgMIRA01 extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /** Contiene la lista de componentes de la ventana. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /** Texto de cada casilla, por el nombre de la partida que edita. */
  private static final String[][] CASILLAS = {
      {"TM0", "Actividad de temporada: número de días de ejercicio en 2009 (máximo 180)"},
      {"NDIAS0", "Número de días de ejercicio de la actividad en 2009, si no se ejerció todo el año"},
      {"RL0", "Índice corrector de inicio de nuevas actividades: año de inicio (2008 ó 2009)"},
      {"IN1", "¿Tiene personal asalariado? (1 = Sí, 0 = No)"},
      {"IP0", "¿Ha aumentado el número de personas asalariadas respecto de 2008? (1 = Sí, -1 = No)"},
      {"ME0", "Población del municipio en que se ejerce la actividad: tramo (ver ayuda)"},
      {"SL0", "¿Ejerce la actividad en un solo local? (1 = Sí, 2 = No)"},
      {"NV0", "Número de vehículos afectos a la actividad"},
      {"CC0", "Si tiene un solo vehículo: ¿su capacidad de carga no supera 1.000 kg? (1 = Sí, 2 = No)"},
      {"TRC", "Marque si cumple los requisitos del índice corrector especial de la actividad (ver ayuda)"}};

  /**
   * This is the first field added, and it takes the focus on opening. It stays null until
   * initComponents runs, so campos must not be empty.
   */
  private JComponent primerCampo;
  /** IP0, NDIAS0 y TM0 al abrir el diálogo; la validación los compara con los nuevos. */
  private double dIP0;
  private double dNDIAS0;
  private double dTM0;

  public JDlgMIRA01() {
    this("@JDlgMIRA01", new String[] {"TM0", "NDIAS0", "RL0", "IN1", "IP0", "ME0", "SL0", "NV0", "CC0", "TRC"});
  }

  /**
   * Builds the rows of the given partidas in that order. The engine is taken by constructor() and
   * moved to the activity row before the opening values are read.
   */
  protected JDlgMIRA01(String nombre, String[] campos) {
    // The rows must exist before constructor(), and situar() packs only after every row has been
    // added.
    super();
    initComponents(nombre, campos);
    setTitle("Datos adicionales de la actividad");
    constructor();
    situarActividad();
    dIP0 = valor("IP0");
    dNDIAS0 = valor("NDIAS0");
    dTM0 = valor("TM0");
    setInitialFocus();
    situar();
  }

  /**
   * K_ruta has the form "E2REGESTOBJ/DATO[n]"; the engine is moved to row n of that table.
   */
  private void situarActividad() {
    String ruta = JPanelE2_RegEstimaObjetiva1.K_ruta;
    // Without an engine, or without an index in the route, the engine stays where constructor()
    // left it.
    if (miMotor != null && ruta != null && ruta.indexOf('[') != -1) {
      // The row number is the text between '[' and ']'; "E2REGESTOBJ/DATO[3]" moves to row 3 of
      // E2REGESTOBJ/DATO. A missing ']' or a non-numeric index makes substring or parseLong throw.
      long posicion = Long.parseLong(ruta.substring(ruta.indexOf('[') + 1, ruta.indexOf(']')));
      miMotor.move(ruta.substring(0, ruta.indexOf('[')), posicion);
    }
  }

  /** Valor numérico de la partida; vacío o no numérico cuenta como 0. */
  private double valor(String partida) {
    try {
      // The catch is broad: null text or a missing engine also gives 0 rather than an error.
      return Double.parseDouble(miMotor.obtenerPartidaString(partida));
    }
    catch (Exception e) {
      return 0;
    }
  }

  private void situar() {
    pack();
    // The packed size grows by a 50 px margin and is then centred. A 400 x 300 pack on a 1280 x
    // 1024 screen gives 450 x 350 at (415, 337).
    int x = this.getWidth() + 50;
    int y = this.getHeight() + 50;
    setSize(x, y);
    Dimension dimensionVentana = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation( (dimensionVentana.width - x) / 2, (dimensionVentana.height - y) / 2);
  }

  public void initComponents(String nombre, String[] campos) {
    // tamy and indText follow the number of fields, so subclasses with fewer partidas get fewer
    // rows.
    this.setName(nombre);
    ( (JPanel) getContentPane()).putClientProperty("tamx", "2");
    ( (JPanel) getContentPane()).putClientProperty("tamy", Integer.toString(campos.length));
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", Integer.toString(campos.length));

    getContentPane().setLayout(new GridBagLayout());
    for (int i = 0; i < campos.length; i++) {
      JComponent campo;
      // TRC is a yes/no mark; the rest are numbers or codes.
      if (campos[i].equals("TRC")) {
        campo = new JCheckBox("");
      }
      else {
        campo = new JTextField("");
        ( (JTextField) campo).setColumns(4);
      }
      campo.setName(campos[i]);
      // Row i holds campos[i], so the rows keep the order of the array.
      ponerFila(texto(campos[i]), campo, i);
      if (primerCampo == null) primerCampo = campo;
    }
  }

  private static String texto(String partida) {
    for (int i = 0; i < CASILLAS.length; i++) {
      if (CASILLAS[i][0].equals(partida)) return CASILLAS[i][1];
    }
    // A partida that is not in CASILLAS shows its own name as its text.
    return partida;
  }

  /** Row "fila": the text in column 0 and the field in column 1. */
  private void ponerFila(String texto, JComponent campo, int fila) {
    JTextPane_raya jTPtextpane = new JTextPane_raya();
    jTPtextpane.setFormato(0, false, true);
    jTPtextpane.setName("textpane" + fila);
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
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = fila;
    gridBagConstraints.insets.top = 5;
    getContentPane().add(jTPtextpane, gridBagConstraints);

    // The row text doubles as the tooltip and the accessible name, so the field is described
    // without a separate label.
    campo.setToolTipText(texto);
    campo.getAccessibleContext().setAccessibleName(texto);
    campo.getAccessibleContext().setAccessibleDescription(texto);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = fila;
    gridBagConstraints.insets.top = 5;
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
    // The root is the activity route itself, E2REGESTOBJ/DATO[n], not the root kept by
    // m_lComponentes.
    return JPanelE2_RegEstimaObjetiva1.K_ruta;
  }

  public boolean getError() {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }

  /**
   * The checks of the epígrafe, with the values IP0, NDIAS0 and TM0 had when the dialog opened.
   */
  protected boolean validar(double ip0, double ndias0, double tm0) {
    return ValidacionesE.validaMira01(false, ip0, ndias0, tm0);
  }

  /**
   * The checks read the cached Mira values, so they are refreshed first. The module yields are
   * recomputed only when the data are accepted.
   */
  public boolean accionAceptar() {
    ValidacionesE.tengoDatosMira();
    // The checks compare against the values read on opening, not the current ones. On failure E4
    // is not recomputed and false is returned.
    if (validar(dIP0, dNDIAS0, dTM0)) {
      CalculosE4.calculos_E4("false");
      return true;
    }
    return false;
  }

  public void accionCancelar() {
    // Cancelling leaves E4 untouched and only restores the edited values.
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
