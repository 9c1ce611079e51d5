package com.selbezo.versprog.gui;

import com.selbezo.versprog.Conexion;
import com.selbezo.versprog.ControladorVersiones;
import com.selbezo.versprog.IModeloVersiones;
import com.selbezo.versprog.IVistaVersiones;
import com.selbezo.versprog.ModeloVersiones;
import com.selbezo.versprog.VistaVersiones;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

/**
 * Ventana de dialogo que permite al usuario interaccionar con el aplicativo ademas en ella
 * se conectan el modelo, la vista y el controlador propios de la aplicacion
 */
public class DialogoVersprog extends JDialog implements IGui {

  /**
   * Entorno por defecto; se puede indicar otro desde el constructor.
   */
  public final static String URL_PRODUCCION = "https://aeat.es/sincertificados";

  public final static String CATALAN = "ca";

  public final static String CASTELLANO = "es";

  private IModeloVersiones modeloV;

  private IVistaVersiones vistaV;

  private String modelo;

  private String ejercicio;

  private String version;

  private JPanel jContentPane = null;

  private JPanel jPanel = null;

  private JPanel jPanelCentral = null;

  private JPanel jPanel2 = null;

  private JButton jButton = null;

  public JButton jButton1 = null;

  private Cursor cursorBeg;

  private Cursor cursorEnd;

  private Map actions;

  private final Bienvenida bienvenida;

  private final CancelaActualizacion cancelaActualizacion;

  private final Descarga descarga;

  private final FinDescarga finDescarga;

  private final NoVersion noVersion;

  private final NuevaVersion nuevaVersion;

  private final PanelError panelError;

  JLabel jLabel1;

  private final boolean killApp;

  private final String ejercicioV;

  /**
   * This method initializes the dialog with URL_PRODUCCION and no parameters
   * 
   * @param owner
   * @param modelo
   * @param ejercicio
   * @param version
   */
  public DialogoVersprog(JFrame owner, String modelo, String ejercicio, String version) {
    this(owner, modelo, ejercicio, version, URL_PRODUCCION, true, CASTELLANO);
  }

  /**
   * This method initializes the dialog with URL_PRODUCCION and no parameters
   * 
   * @param owner
   * @param modelo
   * @param ejercicio
   * @param version
   * @param systemExit
   */
  public DialogoVersprog(JFrame owner, String modelo, String ejercicio, String version,
      boolean systemExit) {
    this(owner, modelo, ejercicio, version, URL_PRODUCCION, systemExit, CASTELLANO);
  }

  /**
   * This method initializes the dialog without parameters
   * 
   * @param owner
   * @param modelo
   * @param ejercicio
   * @param version
   * @param entorno
   * @param systemExit
   */
  public DialogoVersprog(JFrame owner, String modelo, String ejercicio, String version,
      String entorno, boolean systemExit) {
    this(owner, modelo, ejercicio, version, entorno, systemExit, CASTELLANO);
  }

  /**
   * This method initializes a specific language
   * 
   * @param owner
   * @param modelo
   * @param ejercicio
   * @param version
   * @param entorno
   * @param systemExit
   * @param locale language
   * @param (optional) ejercicioV service year instead of the one received
   */
  public DialogoVersprog(JFrame owner, String modelo, String ejercicio, String version,
      String entorno, boolean systemExit, String locale, String... ejercicioV) {
    // The dialog is modal, so setVisible(true) blocks the caller until the dialog is disposed.
    super(owner, true);
    this.killApp = systemExit;
    // Only the first of the optional ejercicioV arguments is used. Any extra ones are ignored.
    this.ejercicioV = ejercicioV.length > 0 ? ejercicioV[0] : null;
    // The locale has to be set before any panel is built, because each panel reads its texts from
    // Messages in its constructor.
    Messages.setLocale(locale);
    this.bienvenida = new Bienvenida();
    this.cancelaActualizacion = new CancelaActualizacion();
    this.descarga = new Descarga();
    this.finDescarga = new FinDescarga();
    this.noVersion = new NoVersion();
    this.nuevaVersion = new NuevaVersion();
    this.panelError = new PanelError();
    // initialize calls pack(), so the size read further down for centring is the packed size.
    initialize();
    this.modelo = modelo;
    this.version = version;
    this.ejercicio = ejercicio;
    this.modeloV = new ModeloVersiones(new Conexion(), entorno);
    this.vistaV = new VistaVersiones(this, modeloV);
    // The controller is not stored. It stays reachable only through the references it takes to the
    // model and the view.
    new ControladorVersiones(modeloV, vistaV, killApp);
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    // Centres the dialog on the primary screen. For example, a 1920x1080 screen and a 600x363
    // dialog give a location of (660, 358).
    setLocation((dim.width - frameSize.width) / 2, (dim.height - frameSize.height) / 2);
  }

  /**
   * This method initializes jPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel() {
    if (jPanel == null) {
      CardLayout cardLayout = new CardLayout();
      JLabel label = new JLabel();
      jPanel = new JPanel();
      jPanel.setLayout(cardLayout);
      jPanel.setPreferredSize(new Dimension(150, 300));
      label.setName("jLabel"); //$NON-NLS-1$
      label.setText("");
      label.setIcon(new ImageIcon(getClass().getClassLoader().getResource(
          "com/selbezo/versprog/gui/imagenes/Version.gif")));
      cardLayout.setHgap(10);
      cardLayout.setVgap(10);
      // The card name must match the name given to the label, since CardLayout looks cards up by
      // that string.
      jPanel.add(label, label.getName());
    }
    return jPanel;
  }

  /**
   * This method initializes jPanel2
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
    if (jPanel2 == null) {
      FlowLayout flowLayout = new FlowLayout();
      jPanel2 = new JPanel();
      jPanel2.setLayout(flowLayout);
      jPanel2.setPreferredSize(new Dimension(600, 50));
      jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      flowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
      jPanel2.add(getJButton1(), null);
      jPanel2.add(getJButton(), null);
    }
    return jPanel2;
  }

  /**
   * This method initializes jPanelCentral
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelCentral() {
    if (jPanelCentral == null) {
      jPanelCentral = new JPanel();
      jPanelCentral.setLayout(new CardLayout());
      jPanelCentral.setPreferredSize(new Dimension(250, 100));
      // These card names are the keys that mostrarPanel accepts. Renaming one means changing every
      // call that shows it.
      jPanelCentral.add(bienvenida, "Bienvenida");
      jPanelCentral.add(cancelaActualizacion, "CancelaActualizacion");
      jPanelCentral.add(descarga, "Descarga");
      jPanelCentral.add(finDescarga, "FinDescarga");
      jPanelCentral.add(noVersion, "NoVersion");
      jPanelCentral.add(nuevaVersion, "NuevaVersion");
      jPanelCentral.add(panelError, "PanelError");
    }
    return jPanelCentral;
  }

  /**
   * This method initializes jButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButton() {
    if (jButton == null) {
      jButton = new JButton();
      jButton.setText(Messages.getString("DialogoVersprog.11")); //$NON-NLS-1$
      jButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jButton.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
      jButton.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
      jButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jButton.setIcon(new ImageIcon(getClass().getResource(
          "/com/selbezo/versprog/gui/imagenes/cancelar.gif")));
    }
    return jButton;
  }

  /**
   * This method initializes jButton1
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButton1() {
    if (jButton1 == null) {
      jButton1 = new JButton();
      jButton1.setText(Messages.getString("DialogoVersprog.13")); //$NON-NLS-1$
      jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jButton1.setIcon(new ImageIcon(getClass().getResource(
          "/com/selbezo/versprog/gui/imagenes/adelante.gif")));
    }
    return jButton1;
  }

  /**
   * Launch the application
   * 
   * @param args (optional) URL of the version server instead of URL_PRODUCCION
   */
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
    }
    System.getProperties().put("https.proxySet", "true");
    System.getProperties().put("https.proxyHost", "proxyint.example");
    System.getProperties().put("https.proxyPort", "8889");
    System.getProperties().put("http.proxySet", "true");
    System.getProperties().put("http.proxyHost", "proxyint.example");
    System.getProperties().put("http.proxyPort", "8889");
    JDialog aboutDialog =
        new DialogoVersprog(new JFrame(), "100W", "2009", "1.10",
            args.length > 0 ? args[0] : URL_PRODUCCION, true);
    aboutDialog.setVisible(true);
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    this.jLabel1 = new JLabel();
    this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    this.setSize(565, 313);
    this.setTitle(Messages.getString("DialogoVersprog.30")); //$NON-NLS-1$
    // Closing the window only disposes the dialog here. Whether the application then exits depends
    // on the killApp flag passed to the controller.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.setContentPane(getJContentPane());
    jLabel1.setText(""); //$NON-NLS-1$
    jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    // The status label goes into the SOUTH region of the welcome panel, so ponEtiqueta text is
    // visible only while that card is shown.
    this.bienvenida.add(jLabel1, BorderLayout.SOUTH);
    this.pack();
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      jContentPane.add(getJPanel(), java.awt.BorderLayout.WEST);
      jContentPane.add(getJPanelCentral(), java.awt.BorderLayout.CENTER);
      jContentPane.add(getJPanel2(), java.awt.BorderLayout.SOUTH);
    }
    return jContentPane;
  }

  /**
   * Este metodo es el encargado de mostrar por pantalla dependiendo de que tipo de
   * informacion sea necesaria visualizar
   */
  public void showDisplay(int tipo, Object solicitado) {
    // tipo codes: 0 welcome, 1 new version, 2 no version, 3 cancelled, 4 download, 5 download
    // finished, 6 error, 7 close. Any other value changes nothing except revalidating the button
    // bar.
    switch (tipo) {
      case 0: {
        mostrarPanelBienvenida();
        break;
      }
      case 1: {
        List datos = (List) solicitado;
        // el ejercicio indicado en el constructor sustituye al recibido
        if (ejercicioV != null) {
          // This replaces index 5 of the caller's list in place, so the list passed in must be
          // modifiable and have at least 6 elements.
          datos.set(5, ejercicioV);
        }
        mostrarPanelNuevaVersion(datos);
        showReloj(false);
        break;
      }
      case 2: {
        mostrarPanelNoVersion();
        break;
      }
      case 4: {
        List datos = (List) solicitado;
        mostrarPanelDescarga(datos);
        break;
      }
      case 5: {
        mostrarPanelFinDescarga();
        break;
      }
      case 3: {
        List datos = (List) solicitado;
        mostrarPanelCancela(datos);
        break;
      }
      case 6: {
        mostrarPanelError(solicitado);
        break;
      }
      case 7: {
        this.dispose();
        break;
      }
    }
    // setAction and setVisible change the buttons, so the bar is laid out again after each change.
    getJPanel2().validate();
  }

  private void mostrarPanel(String tarjeta) {
    CardLayout card = (CardLayout) (getJPanelCentral().getLayout());
    card.show(getJPanelCentral(), tarjeta);
  }

  public void comienzaReloj() {
    cursorBeg = new Cursor(Cursor.WAIT_CURSOR);
    setCursor(cursorBeg);
  }

  public void finalizaReloj() {
    cursorEnd = new Cursor(Cursor.DEFAULT_CURSOR);
    setCursor(cursorEnd);
  }

  /**
   * Permite mostrar el panel que se visualizara en caso de error enviando la informacion
   * relativa al mismo y los botones activos en ese momento
   */
  private void mostrarPanelError(Object solicitado) {
    showReloj(false);
    panelError.setDatos(solicitado);
    mostrarPanel("PanelError");
    // The actions map must already hold "Finalizar". If it does not, get returns null and
    // setAction(null) leaves the button without an action.
    Action accionF = (Action) actions.get("Finalizar");
    getJButton1().setAction(accionF);
    getJButton().setVisible(false);
  }

  /**
   * Permite mostrar el panel que se visualizara en caso de existir una nueva version de
   * una aplicacion ademas que activa los botones necesarios tambien.
   * 
   * @param datos
   */
  private void mostrarPanelNuevaVersion(List datos) {
    nuevaVersion.setDatos(datos);
    mostrarPanel("NuevaVersion");
    Action accionS = (Action) actions.get("Siguiente");
    getJButton1().setAction(accionS);
    Action accionC = (Action) actions.get("Cancelar");
    getJButton().setAction(accionC);
  }

  /**
   * Permite visualizar el panel correspondiente al hecho de que no existe ninguna version
   * y ademas activa los botones que sean necesarios.
   */
  private void mostrarPanelNoVersion() {
    showReloj(false);
    mostrarPanel("NoVersion");
    Action accionF = (Action) actions.get("Finalizar");
    getJButton1().setAction(accionF);
    getJButton().setVisible(false);
  }

  /**
   * Permite mostrar el panel que se visualizara cuando finalize la descarga de una nueva
   * version
   */
  private void mostrarPanelFinDescarga() {
    showReloj(false);
    mostrarPanel("FinDescarga");

    // The button swap is queued after the card change, so it takes effect once the event currently
    // being handled has finished.
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        Action accionF = (Action) actions.get("Finalizar");
        getJButton1().setAction(accionF);
        Action accionC = (Action) actions.get("Cancelar");
        getJButton().setAction(accionC);
        Action accionCan = (Action) actions.get("Cancelar");
        // The cancel button is made visible again here, because the download card hides it.
        getJButton().setVisible(true);
      }
    });

  }

  /**
   * Permite mostrar el panel correspondiente al de la descarga de la nueva version
   * ademas que se visualizaran unos botones determinados
   * 
   * @param datos
   */
  private void mostrarPanelDescarga(List datos) {
    descarga.setDatos(datos);
    mostrarPanel("Descarga");
    Action accionC = (Action) actions.get("Cancelar");
    getJButton1().setAction(accionC);
    // While downloading, the only choice is Cancelar, and it sits on the forward button.
    getJButton().setVisible(false);
  }

  /**
   * Permite visualizar el panel correspondiente al hecho de que se ha cancelar la
   * operacion de la descarga de la nueva version y ademas se activan los botones propios
   * de la finalizacion de la aplicacion
   */
  private void mostrarPanelCancela(List datos) {
    showReloj(false);
    cancelaActualizacion.setDatos(datos);
    mostrarPanel("CancelaActualizacion");
    Action accionF = (Action) actions.get("Finalizar");
    getJButton1().setAction(accionF);
    getJButton().setVisible(false);
  }

  /**
   * Permite mostrar el panel de bienvenida de la aplicacion ademas de los botones activos
   */
  private void mostrarPanelBienvenida() {
    mostrarPanel("Bienvenida");
    Action accionS = (Action) actions.get("Siguiente");
    getJButton1().setAction(accionS);
    Action accionC = (Action) actions.get("Cancelar");
    getJButton().setAction(accionC);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selbezo.versprog.gui.IGui#addActions(java.util.Map)
   */
  public void addActions(Map actions) {
    this.actions = actions;
    // Only "Siguiente" and "Cancelar" are checked. "Finalizar" is looked up later with no check.
    // The map is stored before the checks run, so an invalid map is kept even when this method
    // throws.
    if (!(actions.get("Siguiente") instanceof Action)) {
      throw new IllegalArgumentException("Se requiere un objeto Action");
    }
    Action accion = (Action) actions.get("Siguiente");
    getJButton1().setAction(accion);
    if (!(actions.get("Cancelar") instanceof Action)) {
      throw new IllegalArgumentException("Se requiere un objeto Action");
    }
    Action accionC = (Action) actions.get("Cancelar");
    getJButton().setAction(accionC);
    getJPanel2().validate();
  }

  /**
   * The result depends on which card is visible. With the welcome card it is a Vector of model,
   * year and version in that order. With the new-version card it is the NuevaVersion path.
   * Otherwise it is null.
   */
  public Object getDatosDescarga() {
    if (bienvenida.isShowing()) {
      Vector datosDescarga = new Vector();
      datosDescarga.add(modelo);
      datosDescarga.add(ejercicio);
      datosDescarga.add(version);
      return datosDescarga;
    } else if (nuevaVersion.isShowing()) {
      return nuevaVersion.getPath();
    }
    return null;
  }

  public void bytesLeidos(int read) {
    descarga.actualizaBytes(read);

  }

  public void showReloj(boolean mostrar) {
    if (mostrar) {
      comienzaReloj();
    } else {
      finalizaReloj();
    }
  }

  public void ponEtiqueta(String mensaje) {
    jLabel1.setText(mensaje);
  }

  public void setNuevaVersion(List datos) {
    mostrarPanelNuevaVersion(datos);
  }

  public void setMVC(IVistaVersiones vistaV, IModeloVersiones modeloV) {
    this.modeloV = modeloV;
    this.vistaV = vistaV;
  }
}
