package com.selbezo.irpf2009;

import com.Ostermiller.util.Browser;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.motorImp.JDialogImpre;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.datos.ecr.AccesoImpresasTxt;
import com.selbezo.irpf2009.gui.Dialogos.JDialogPresentacionPrevia;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.gui.Dialogos.ecr.JDialogoImpresasTxt;
import com.selbezo.irpf2009.motor.Pdf100;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
  public static String m_sUrlGenerica;
  public static JDialogImpre m_jii;
public static boolean lanzarImp=false;
public static boolean bPresentar;
  public Thread loadThread;
  public Object lock = new Object();
  public static Object lockhilo4 = new Object();

  private static Action accionVerImpresas = null;
  private AccesoImpresasTxt impresasTxt;
  private int retornoSwingThread = 0;

  /** actualiza el estado ECR de la declaracion en la tabla y en la declaracion abierta */
  private void actualizarDeclaracionObtenida(String sIds, IMotor motor, int idFunc) {
    if (!Aplicacion.isECR()) {
      return;
    }
    // obtiene el nombre del motor al que se refiere la declaración
    // para asociarlo al campo de la tabla y para actualizar el manager
    String nombreMotor = motor.getName();

    // Any motor name not listed below, unknown ones included, is stored in the joint column
    // CONJ_ECR.
    String sCampo = "", sValor = "";
    if ("declarante".equalsIgnoreCase(nombreMotor)) {
      sCampo = "DECL_ECR";
    } else if ("conyuge".equalsIgnoreCase(nombreMotor)) {
      sCampo = "CONY_ECR";
    } else if ("Hijo1".equalsIgnoreCase(nombreMotor)) {
      sCampo = "HIJO1_ECR";
    } else if ("Hijo2".equalsIgnoreCase(nombreMotor)) {
      sCampo = "HIJO2_ECR";
    } else/*conjunta*/ {
      sCampo = "CONJ_ECR";
    }

    // idFunc 1 and 4 mark the declaration "I". idFunc 5 marks it "P" or "F" depending on
    // bPresentar. Any other value writes an empty state, which clears it.
    switch (idFunc) {
    case 1:
    case 4:
      sValor = "I";
      break;
    case 5:
      if (bPresentar) {
        sValor = "P";
      } else {
        sValor = "F";
      }
      break;
    default:
      sValor = "";
      break;
    }

    // The open declaration is updated first, then the database row. The list is refreshed last so
    // that it reads the new value.
    if ("declarante".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setDecl_ECR(sValor);
    } else if ("conyuge".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setCony_ECR(sValor);
    } else if ("Hijo1".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setHijo1_ECR(sValor);
    } else if ("Hijo2".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setHijo2_ECR(sValor);
    } else/*conjunta*/ {
      aeat100j.declaracionAbierta.setConj_ECR(sValor);
    }

    // Actualiza fila en la tabla
    AccesoDec cDec = new AccesoDec();
    cDec.Conectar();
    cDec.ActualizarDeclaracionesECR(sIds, sCampo, sValor);
    cDec.Desconectar();

    // The list refresh is queued on the event thread because this method may run outside it.
    EventQueue.invokeLater(new Runnable() {

      @Override
      public void run() {
        Declaraciones.actualizarLista();
      }
    });
  }

  private void contabilizarAteneo(int idFunc, String sId) {
    if (!Aplicacion.isECR()) {
      return;
    }
    // CODDEF must have at least 16 characters, otherwise substring throws. Only idFunc 1 and 4 are
    // registered. A failure to launch the script is logged and does not stop the caller.
    if ((idFunc == 1 || idFunc == 4) &&
        "E8".equals(Aplicacion.configuracion().dameEntrada("CODDEF").substring(14, 16))) {
      // lanza el script de registro de ATENEO
      String[] acsScript = {
          "cscript",
          "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
          "/tipo:PDF",
          String.format("/id:%s", sId) };
      Runtime aRuntime = Runtime.getRuntime();
      try {
        aRuntime.exec(acsScript);
      } catch (IOException e) {
        AEAT_logger.getLogger().error("Error ATENEO: ", e);
      }
    }
  }

  public void verNovedades() {
    JDialogPresentacionPrevia jdpp =
        new JDialogPresentacionPrevia(aeat100j.frame);
    jdpp.setModal(true);
    aeat100j.CentrarVentana(jdpp);
    jdpp.setVisible(true);
    jdpp.dispose();
  }

  /**
   * Envia las declaraciones; en ECR con entidad de tipo 0x8001 se envian
   * por la via integrada, en otro caso por el portal.
   */
  public boolean envioInmediato(ArrayList<String> al,
                                IMotor motor[]) {
    boolean bRet = true;
    if (Aplicacion.isECR()) {
      // Entity type 0x8001 sends through the Integra path (ROC file plus URL or UNC). Everything
      // else opens the portal.
      if (Aplicacion.coddef.getCodigoTipoEntidad() == 0x8001) {
        bRet = envioIntegra(al, motor);
      } else {
        bRet = envioInmediatoNormal(al);
      }
    } else {
      bRet = envioInmediatoNormal(al);
    }
    return bRet;
  }

  private boolean envioIntegra(ArrayList<String> afichs, IMotor motor[]) {
    // motor[i] and afichs.get(i) must describe the same declaration, so afichs needs at least
    // motor.length entries. A false return stops the loop, and earlier declarations have already
    // been sent.
    for (int iCont = 0; iCont < motor.length; iCont++) {
      String sCatOp = motor[iCont].obtenerPartidaString("FPAGOC");
      String sResul = motor[iCont].obtenerPartidaString("RESULTADO");
      String sRoc = null; //ROC.
      String sFileRoc = null;
      // A ROC is produced only for a positive RESULTADO paid with FPAGOC "2". A non-numeric
      // RESULTADO throws NumberFormatException.
      if ((Double.parseDouble(sResul) > 0) && ("2".equals(sCatOp))) {
        //Nombre del TXT con ROC. contendrá el ROC.
        sRoc = creaRoc(afichs, motor[iCont]);
        // String.replace changes every ".100" in the path, not only the extension.
        sFileRoc = afichs.get(iCont).replace(".100", ".ROC");
        File fRoc = new File(sFileRoc);
        try {
          FileWriter fwRoc = new FileWriter(fRoc);
          fwRoc.write(sRoc);
          fwRoc.flush();
          fwRoc.close();
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      }
      String sOp =
          Aplicacion.configuracion().dameEntradaSinNull("FormaEnvio");
      String sEnv =
          Aplicacion.configuracion().dameEntradaSinNull("RutaEnvio");
      String sCampoResult = afichs.get(iCont);
      int iRet = 0;

      // The wait indicator is paused while the modal ECR001 message is open and resumed after it.
      aeat100j.espera.pause();
      retornoSwingThread = 0;
      try {
        // invokeAndWait runs the dialog on the event thread and blocks here until it closes.
        // retornoSwingThread carries the answer back, which is why it is reset first.
        SwingUtilities.invokeAndWait(new Runnable() {

          @Override
          public void run() {
            JMensajes jmensajes =
                new JMensajes(aeat100j.frame, m_resource);
            retornoSwingThread =
                jmensajes.Mensaje("ECR001",
                                  "/com/selbezo/aplicacion/images/informacion.png",
                                  "", false);
            jmensajes.eliminarMotor();
            jmensajes.dispose();
          }
        });
      } catch (InterruptedException e) {
        e.printStackTrace();
        return false;
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        return false;
      }
      iRet = retornoSwingThread;

      aeat100j.espera.resume();
      if ("URL".equalsIgnoreCase(sOp)) {
        //Creamos la URL
        String url = sEnv + "?FIC=" + sCampoResult.replace("\\", "/");
        // si se ha generado el ROC se añade a la URL
        if (sRoc != null) {
          url = url + "&ROC=" + sFileRoc.replace("\\", "/");
        }
        Browser.init();
        try {
          Browser.displayURL(url);
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      } else if ("UNC".equalsIgnoreCase(sOp)) {
        if (sRoc != null) {
          sEnv = sEnv + " " + sFileRoc;
        }
        try {
          // Runtime.exec(String) splits the command on whitespace. A path containing spaces in
          // RutaEnvio or the ROC file name becomes several arguments.
          Runtime.getRuntime().exec(sEnv);
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      }
    }
    return true;
  }

  private String creaRoc(ArrayList<String> afichs, IMotor motor) {
    // Builds one fixed-width ROC record. Each field has a set width, so changing any width or the
    // order shifts every later field. Example: "%016d" of 0 gives sixteen zeros, "%03d" of 1 gives
    // "001", "%02d" of 9 gives "09".
    StringBuffer contenido = new StringBuffer();
    contenido.append(motor.obtenerPartidaString("SPNIF")); //NIF CIERRE
    contenido.append(String.format("%016d", 0)); //NUMERO REFERENCIA
    contenido.append(String.format("%03d", 1)); //TARJETA DE REFERENCIA
    contenido.append(String.format("%02d", 1)); //SECUENCIA
    contenido.append(String.format("%03d", 100)); //CODIGO DE MODELO
    contenido.append(String.format("%02d", 9)); //EJERCICIO FISCAL
    contenido.append("0A"); //PERIODO
    contenido.append("E"); //FORMATO DE FICHERO
    contenido.append("I"); //CLAVE DE ENVIO
    contenido.append(motor.obtenerPartidaString("SPNIF")); //NIF INICIO
    contenido.append(String.format("%05d", 0)); //SUFIJO INICIO
    // The first character of each amount returned by formateaNumero is dropped before it goes into
    // the record.
    contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),
                                           13, 2).substring(1));
    // The compensation amount TCPP112 replaces RESULTADO only when it is non-zero and ZCOMPE is
    // exactly "true" (case-sensitive). Y02 below is compared ignoring case. A non-numeric TCPP112
    // throws NumberFormatException.
    if ((Double.parseDouble(motor.obtenerPartidaString("TCPP112")) != 0) &&
        ("true".equals(motor.obtenerPartidaString("ZCOMPE")))) {
      contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("TCPP112"),
                                             13, 2).substring(1));
    } else {
      contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("RESULTADO"),
                                             13, 2).substring(1));
    }
    if ("true".equalsIgnoreCase(motor.obtenerPartidaString("Y02"))) {
      contenido.append("2"); //FUERA DE PLAZO
    } else {
      contenido.append("1");
    }
    contenido.append(motor.obtenerPartidaString("Y81").replaceAll("-", "")); //REF RECIBO
    contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),
                                           13, 2).substring(1));
    // Formatting an empty string with "%34.34s" gives 34 spaces of filler. The same holds for the
    // 80-space filler below.
    contenido.append(String.format("%34.34s", ""));
    contenido.append(motor.obtenerPartidaString("ANAGRAMA").replaceAll("-", "")); //ANAGRAMA
    // The name is left-aligned and padded or cut to exactly 40 characters, so a longer name is
    // truncated.
    contenido.append(String.format("%-40.40s", motor.obtenerPartidaString("SPNOM"))); //APELLIDOS Y NOMBRES
    contenido.append(String.format("%80.80s", ""));
    // Thirty-two zeros.
    contenido.append(String.format("%032d", 0)); //NUM CONTROL
    return contenido.toString();
  }

  /**
   * Abre en el navegador la URL de presentacion de cada fichero.
   */
  public boolean envioInmediatoNormal(ArrayList<String> al) {
    // Any exception ends the loop and returns false. Files already opened in the browser stay
    // opened.
    try {
      for (int iCont = 0; iCont < al.size(); iCont++) {
        String sCodACC = "";
        boolean bEnEntidad = true;
        String sEntidad = "";
        String sModelo = m_resource.getString("irpf.modelo");
        if (!Aplicacion.isECR()) {
          sEntidad = "INTERNET";
        } else {
          sModelo = "ECR";
          // Only these two PT codes use the intranet and open the URL in the existing browser
          // window. Every other ECR code uses the internet portal in a new window.
          switch (Aplicacion.coddef.getCodigoPT()) {
          case 9126421:
          case 12272149:
            sEntidad = "INTRANET";
            break;
          default:
            sEntidad = "INTERNET";
            bEnEntidad = false;
            break;
          }
        }
        sCodACC = "PIR";
        String url = "?FIC=" + al.get(iCont);
        url = url.replace('\\', '/');
        if (!Aplicacion.isECR()) {
          // Pattern arguments {0} to {6} are, in order: entity, model, tax year, version, access
          // code, language and the "?FIC=" query, with backslashes already turned into forward
          // slashes.
          url =
              MessageFormat.format(m_sUrlGenerica, sEntidad, sModelo,
                                   m_resource.getString("irpf.ejercicio"),
                                   aeat100j.m_Version, sCodACC,
                                   aeat100j.cIdioma, url);
          // genera un log con la url que se envía al portal
          AEAT_logger.getLogger().info(url);
        }
        /* ECR */
        else {
          url =
              MessageFormat.format(m_sUrlGenerica, sEntidad, "ECR",
                                   m_resource.getString("irpf.ejercicio"),
                                   aeat100j.m_Version, sCodACC,
                                   aeat100j.cIdioma, url);
          // genera un log con la url que se envía al portal
          AEAT_logger.getLogger().info(url);
        }
        Browser.init();
        if (bEnEntidad) {
          Browser.displayURL(url);
        } else {
          Browser.displayURLinNew(url);
        }
      }
    } catch (Exception ex) {
      AEAT_logger.getLogger().fatal("\n\r", ex);
      return false;
    }
    return true;
  }

  /** importar declaracion */
  public void importarFicheroInternet() {
    try {
      String filtros[] = { m_resource.getString("presentacionTelematica.filtro") };
      String ext[] = { "100" };
      String iniDir =
          aeatCFG.dameEntrada("ruta fichero internet");
      File fichero =
          AEAT_Herramientas.seleccionarFicheroParaLeer(this, null, filtros, ext,
                                                       iniDir);
      // A null file means the user cancelled the selection.
      if (fichero == null) {
        return;
      }
      String sFichero = fichero.toString();
      Pdf100 ficImp = new Pdf100();
      ArrayList errores = ficImp.importarFichero(sFichero);
      if (errores.size() > 0) {
        JListaErrores jle =
            new JListaErrores(new IMotor[] { AEAT_gestor_con_motor.DameMotorGeneral() },
                              this, 1, errores);
        jle.setVisible(true);
        jle.dispose();
      } else {
        JOptionPane.showMessageDialog(this, "Fichero importado...", "ACABADO",
                                      JOptionPane.INFORMATION_MESSAGE);
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /** accion que muestra el numero de declaraciones impresas */
  private Action getAccionesNumeroDeclaraciones() {
    // The action is stored in a static field and built only once. It stays bound to the Irpf2009
    // instance that first created it.
    if (accionVerImpresas == null) {
      accionVerImpresas =
          new AbstractAction(m_resource.getString("menu.visualizar"),
                             new ImageIcon(Toolkit.getDefaultToolkit().getImage(
                                 getClass().getResource("/com/selbezo/aplicacion/images/filefind.png")))) {
            static final long serialVersionUID = 0;

            {
              putValue(Action.SHORT_DESCRIPTION,
                       "Visualizar n\u00famero de declaraciones");
            }

            @Override
            public void actionPerformed(ActionEvent event) {
              JDialogoImpresasTxt jdit =
                  new JDialogoImpresasTxt(Irpf2009.this, Irpf2009.this.impresasTxt);
              jdit.setLocationRelativeTo(Irpf2009.this);
              jdit.pack();
              jdit.setVisible(true);
            }
          };
    }
    return accionVerImpresas;
  }

  @SuppressWarnings("static-access")
  static class ThreadHilo4 extends Thread {
    public ThreadHilo4() {
      setName("lanzarImp");
      setPriority(Thread.MAX_PRIORITY);
    }

    public void run() {
      while (true) {
        if (lanzarImp) {
          m_jii.setTitle("Impresión");
          m_jii.setSize(300, 100);
          Dimension dim =
              Toolkit.getDefaultToolkit().getScreenSize();
          m_jii.setLocation((dim.width - m_jii.getSize().width) / 2,
                            (dim.height -
                             m_jii.getSize().height) / 2);
          m_jii.setVisible(true);
        }
        // The thread sleeps until lockhilo4 is notified, then checks lanzarImp again. An interrupt
        // only restarts the loop, so the thread never ends. m_jii must be set before lanzarImp
        // becomes true.
        synchronized (lockhilo4) {
          try {
            lockhilo4.wait();
          } catch (InterruptedException e) {
          }
        } // ends synchronized
      } // ends WHILE
    } // end run
  }

  class LowVisionMetalLookAndFeel extends MetalLookAndFeel {
    static final long serialVersionUID = 0;

    public LowVisionMetalLookAndFeel() {
      super();
      setCurrentTheme(new LowVisionMetalTheme());
    }

    public String getName() {
      return "Baja Vision";
    }

    protected class LowVisionMetalTheme extends DefaultMetalTheme {
      private final ColorUIResource primary1 =
          new ColorUIResource(0, 0, 0);
      private final ColorUIResource primary2 =
          new ColorUIResource(204, 204, 204);
      private final ColorUIResource primary3 =
          new ColorUIResource(255, 255, 255);
      private final ColorUIResource primaryHighlight =
          new ColorUIResource(102, 102, 102);

      private final ColorUIResource secondary2 =
          new ColorUIResource(204, 204, 204);
      private final ColorUIResource secondary3 =
          new ColorUIResource(255, 255, 255);
      private final ColorUIResource controlHighlight =
          new ColorUIResource(102, 102, 102);

      public String getName() {
        return "Baja Vision";
      }

      public ColorUIResource controlHighlight() {
        return controlHighlight;
      }

      protected ColorUIResource getPrimary1() {
        return primary1;
      }

      protected ColorUIResource getPrimary2() {
        return primary2;
      }

      protected ColorUIResource getPrimary3() {
        return primary3;
      }

      public ColorUIResource getPrimaryControlHighlight() {
        return primaryHighlight;
      }

      protected ColorUIResource getSecondary2() {
        return secondary2;
      }

      protected ColorUIResource getSecondary3() {
        return secondary3;
      }

      public ColorUIResource getControlHighlight() {
        return super.getSecondary3(); // white
      }

      public ColorUIResource getFocusColor() {
        return getBlack();
      }

      public ColorUIResource getTextHighlightColor() {
        return getBlack();
      }

      public ColorUIResource getHighlightedTextColor() {
        return getWhite();
      }

      public ColorUIResource getMenuSelectedBackground() {
        return getBlack();
      }

      public ColorUIResource getMenuSelectedForeground() {
        return getWhite();
      }

      public ColorUIResource getAcceleratorForeground() {
        return getBlack();
      }

      public ColorUIResource getAcceleratorSelectedForeground() {
        return getWhite();
      }

      public void addCustomEntriesToTable(UIDefaults table) {
        super.addCustomEntriesToTable(table);

        // Larger frame icons and scroll bars (30 and 25 pixels) for the low-vision theme.
        int internalFrameIconSize = 30;
        table.put("InternalFrame.closeIcon",
                  MetalIconFactory.getInternalFrameCloseIcon(internalFrameIconSize));
        table.put("InternalFrame.maximizeIcon",
                  MetalIconFactory.getInternalFrameMaximizeIcon(internalFrameIconSize));
        table.put("InternalFrame.iconifyIcon",
                  MetalIconFactory.getInternalFrameMinimizeIcon(internalFrameIconSize));
        // The minimize key receives Metal's alternate maximize (restore) icon.
        table.put("InternalFrame.minimizeIcon",
                  MetalIconFactory.getInternalFrameAltMaximizeIcon(internalFrameIconSize));

        BorderUIResource mtBIB =
            new BorderUIResource(new LineBorder(getBlack()));
        BorderUIResource mtBIW =
            new BorderUIResource(new LineBorder(getWhite()));
        // Text fields, tooltips and titled borders share the black line border.
        BorderUIResource mtCB = mtBIB;

        table.put("ToolTip.border", mtCB);
        table.put("TitledBorder.border", mtCB);
        table.put("Table.focusCellHighlightBorder", mtBIW);
        table.put("Table.focusCellForeground", getWhite());
        table.put("TextField.border", mtCB);
        table.put("PasswordField.border", mtCB);
        table.put("TextArea.border", mtCB);
        table.put("ScrollPane.border", mtBIB);

        table.put("ScrollBar.width", new Integer(25));
      }
    }
  }

  class OriginalMetalLookAndFeel extends MetalLookAndFeel {
    private static final long serialVersionUID = 1L;

    public OriginalMetalLookAndFeel() {
      super();
      setCurrentTheme(new DefaultMetalTheme());
    }
  }

  class LoadThread extends Thread {
    @Override
    public void run() {
      final int start = 0;
      final int end = 100;
      final int mid = end / 2;
      aeat100j.barra.progressBar.setValue(start);
      aeat100j.barra.progressBar.setMinimum(start);
      aeat100j.barra.progressBar.setMaximum(end);

      Runnable runner = new Runnable() {

        @Override
        public void run() {
          int value = aeat100j.barra.progressBar.getValue();
          value += 2;
          aeat100j.barra.progressBar.setValue(value);
          repaint();
        }
      };

      // 51 passes (0 to 50 inclusive), each adding 2. That gives 102, and the progress bar model
      // clamps the value to the maximum of 100.
      for (int i = start; i <= mid; i++) {
        try {
          SwingUtilities.invokeAndWait(runner);
        } catch (InvocationTargetException e2) {
          break;
        } catch (InterruptedException e2) {
          AEAT_logger.getLogger().fatal("", e2);
        }
        // Each step blocks until the loader calls lock.notify(). A notify sent while this thread
        // is not waiting is lost, and the bar then stalls on that step.
        synchronized (lock) {
          try {
            lock.wait();
          } catch (InterruptedException e) {
            AEAT_logger.getLogger().fatal("", e);
            /* Se notifica un error inesperado antes imperceptible*/
            JMensajes mensaje =
                new JMensajes(aeat100j.frame,
                              m_resource);
            mensaje.setModal(true);
            mensaje.Mensaje("Error al cargar los datos",
                            "/com/selbezo/aplicacion/images/admiracion.png", "",
                            true);
            mensaje.eliminarMotor();
            mensaje.dispose();
            break;
          }
        }
      }
      loadThread = null;
    }
  }

  /** muestra popUp */
  class muestraPopUps extends MouseAdapter implements AWTEventListener {
    JPopupMenu m_jpm;
    Component m_padre;

    public muestraPopUps(JPopupMenu jpm, Component padre) {
      m_jpm = jpm;
      m_padre = padre;
    }

    public void mouseExited(MouseEvent event) {
      /* Si ya se ha gestionado el evento, no hace nada */
      if (event.isConsumed()) {
        return;
      }
      // The menu is hidden only when the pointer leaves m_padre itself, not one of its children.
      if (event.getSource() == m_padre)
        m_jpm.setVisible(false);
    }

    public void mouseClicked(MouseEvent event) {
      /* Si ya se ha gestionado el evento, no hace nada */
      if (event.isConsumed()) {
        return;
      }
      if (!Aplicacion.m_bDecAbierta)
        return; //no hay declaración abierta
      // Si se esta mostrando un cuadro modal no hacer
      // nada (no mostrar el menú)
      if (event.getButton() == MouseEvent.BUTTON3) {
        Component component = (Component)event.getSource();
        // The right click is ignored if any ancestor of the clicked component is a Dialog. This
        // keeps the menu from opening over modal windows.
        while (component != null) {
          Class<?> clase = component.getClass();
          if (Dialog.class.isAssignableFrom(clase)) {
            //no se crea
            event.consume();
            return;
          }
          component = component.getParent();
        }
        // The point is converted from the source's coordinates to screen coordinates and then to
        // m_padre's, because the menu is shown relative to m_padre.
        Point point = event.getPoint();
        SwingUtilities.convertPointToScreen(point,
                                            (Component)event.getSource());
        SwingUtilities.convertPointFromScreen(point, m_padre);
        // The popup menu is refreshed to the current look and feel before it is shown, so a theme
        // change after it was built still applies.
        SwingUtilities.updateComponentTreeUI(m_jpm);
        m_jpm.show(m_padre, point.x, point.y);
        event.consume();
        return;
      }
    }

    /**
     * Lets the same handlers serve as a global AWT listener. The isConsumed checks stop a click
     * from being handled twice.
     */
    @Override
    public void eventDispatched(AWTEvent event) {
      if (event.getID() == MouseEvent.MOUSE_CLICKED) {
        this.mouseClicked((MouseEvent)event);
      } else if (event.getID() == MouseEvent.MOUSE_EXITED) {
        this.mouseExited((MouseEvent)event);
      }
    }
  }

}
