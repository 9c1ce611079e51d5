package com.selbezo.irpf2009;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.JPanelBotones;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.Teclado;
import com.selbezo.irpf2009.gui.JPanelIndiceDeclaraciones;
import com.selbezo.irpf2009.gui.JPanelIntroduccionHtml;
import com.selbezo.irpf2009.motor.Pdf100;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

/**
 * Main application window. It creates the menu and toolbar actions, chooses which panel is shown,
 * and decides when the NIF header is hidden.
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
  /**
   * Panels treated as personal data. Each one's name must be non-null, since only the part after
   * "@" is compared with the panel name.
   */
  public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<JPanel>();
  /**
   * Static, so it is built once and shared by every instance. Its label comes from the first
   * instance's resources, and its handler calls datosPersonales on that first instance.
   */
  private static Action accionDatosPersonales;
  private AbstractAction accionCerrar;
  private AbstractAction accionRenombrar;
  private AbstractAction accionAumentarFuente;
  private AbstractAction accionDisminuirFuente;
  private AbstractAction accionPrimero;
  private AbstractAction accionAnterior;
  private AbstractAction accionSiguiente;
  private AbstractAction accionUltimo;
  private AbstractAction accionNormativa;
  private AbstractAction accionCertificado;
  /**
   * Static like accionDatosPersonales: one shared action whose handler runs on the instance that
   * first created it.
   */
  private static Action accionResumen;
  private Action accionSalir;
  private Action accionNuevaDec;
  private Action accionAbrir;
  private Action accionGuardar;
  private Action accionEliminar;
  private Action accionImprimir;
  private Action accionImprimirConErrores;
  private Action accionDescripcion;

  // *******************************************************************************************************
  public void cambiarValor() {
    //A partir de la pagina en la que nos encontramos miramos el panel que visualiza
    //y el subpanel seleccionado y seleccionamos dicho subpanel en el arbol
    NodoArbol nodo;
    TreePath path;
    // A tree node must be selected before this runs, since a null selection fails on the next
    // line.
    nodo = (NodoArbol) m_arbol.getLastSelectedPathComponent();
    // A subpanel node is replaced by its parent, so the walk below starts from the panel level.
    if (nodo.essubpanel) {
      nodo = (NodoArbol) nodo.getParent();
    }
    // Descends through first children until a panel node is found, making each level visible on
    // the way. This relies on every non-panel node leading down to a panel.
    while (!nodo.espanel) {
      nodo = (NodoArbol) nodo.getFirstChild();
      path = new TreePath(nodo.getPath());
      m_arbol.makeVisible(path);
    }

    //Teniende el nombre logico lo buscamos a traves del árbol establecido
    //y lo dibujamos
    String nompanel = nodo.getM_nomPanel();
    elegirPanelVisualizar(nompanel);

  }
  // *******************************************************************************************************
  public boolean esPanelDatosPersonales(String nompanel) {
    boolean encontrado = false;
    JPanel panel = new JPanel();

    int n = m_listaPanelesDatosPersonales.size();

    for (int vez = 0; vez < n; vez++) {
      panel = (JPanel) m_listaPanelesDatosPersonales.get(vez);
      // Only the part of the stored name after the first "@" is compared, ignoring case;
      // "DP@JPanelConyuge" compares as "JPanelConyuge". A name with no "@" gives indexOf -1, so
      // the whole name is used.
      if (nompanel.equalsIgnoreCase(panel.getName().substring(panel.getName().indexOf("@") + 1))) {
        encontrado = true;
        break;
      }
    }
    // The three fixed names are matched case-sensitively, unlike the list entries above. With an
    // empty list, only these names count as personal data.
    if (encontrado == true || nompanel.equals("JPanel_SelConceptos")) {
      encontrado = true;
    }
    else if (nompanel.equals("JPanelPerfiles")) {
      //Este panel se considera de datosPErsonales
      encontrado = true;
    }
    else if (nompanel.equals("JPanelContenedorTab")) {
      //Este panel se considera de datosPErsonales
      encontrado = true;
    }
    return encontrado;
  }
  // *******************************************************************************************************
  public void ocultarCabNif(String nompanel) {
    //Si es un panel de DatosPersonales ocultamos la cabecera.
    //Si no es de DP lo dibujamos
    if (esPanelDatosPersonales(nompanel)) {
      // The last divider location is also set to 0, so the one-touch expand control cannot bring
      // the NIF header back on a personal-data panel.
      getSplitPane2().setLastDividerLocation(0);
      getSplitPane2().setDividerLocation(0);
      getSplitPane2().setDividerSize(1);
    }
    else {
      // The toolbar is only made visible on this branch; on the personal-data branch its
      // visibility is left as it was.
      getToolBar().setVisible(true);
      // A divider at 60 pixels leaves room for the NIF header above the content.
      getSplitPane2().setDividerLocation(60);
      getSplitPane2().setDividerSize(1);
    }
  }

  // *******************************************************************************************************
  public void verIntro() {
    //Versión especial para muestar la introducción en ECR
    if (isECR()) {
      verIntroECR();
    }
    else {
      verIntroContribuyentes();
    }
  }

  // *******************************************************************************************************
  private void verIntroContribuyentes() {
    // The introduction replaces the scroll view and hides the navigation buttons while it is
    // shown.
    m_scroll.setViewportView(getPanelIntroduccion());
    m_panelbotones.setVisible(false);
    String msg = Aplicacion.configuracion().dameEntrada("introduccion");
    // Novelties are shown unless the "introduccion" entry is exactly "1". A missing entry also
    // shows them.
    if (msg == null || !msg.equals("1")) {
      verNovedades();
    }
  }

  // *******************************************************************************************************
  private void verIntroECR() {
    m_scroll.setViewportView(getPanelIntroduccion());
    m_panelbotones.setVisible(false);
    String msg = Aplicacion.configuracion().dameEntrada("introduccion");
    // Same rule as for contributors: any value other than "1", or no value at all, shows the
    // novelties.
    if (msg == null || !msg.equals("1")) {
      verNovedades();
    }
  }

  private JPanelIntroduccionHtml panelIntro;

  private JPanelIntroduccionHtml getPanelIntroduccion() {
    // Built once and reused, so the introduction is not reloaded each time it is shown.
    if (panelIntro == null) {
      panelIntro = new JPanelIntroduccionHtml();
    }
    return panelIntro;
  }

  // *******************************************************************************************************
  public void verPanelIndice() {
    // Showing the index hides the navigation buttons, as the introduction does, and switches the
    // action states to mode 1.
    m_scroll.setViewportView(getPanelIndiceDeclaraciones());
    m_panelbotones.setVisible(false);
    cambiarEstadosDeAcciones(1);
  }

  // *******************************************************************************************************
  private Component getPanelIndiceDeclaraciones(int opcion) {
    // The index panel is a single shared instance, so the opening mode set here stays in effect
    // for later callers of the no-argument getter.
    JPanelIndiceDeclaraciones panel = (JPanelIndiceDeclaraciones) getPanelIndiceDeclaraciones();
    panel.setModoApertura(opcion);
    return panel;
  }

  private JPanel getPanelIndiceDeclaraciones() {
    // Built on first use and reused afterwards, so the panel keeps its state between visits.
    if (jpanelIndiceDeclaranciones == null) {
      jpanelIndiceDeclaranciones = new JPanelIndiceDeclaraciones();
    }
    return jpanelIndiceDeclaranciones;
  }

  private JPanelIndiceDeclaraciones jpanelIndiceDeclaranciones;

  // *******************************************************************************************************
  private Action getAccionEliminar() {
    // Each action getter builds its action once and returns the cached instance afterwards.
    // m_resource must already be loaded on the first call, because labels and tooltips are read
    // from it then.
    if (accionEliminar == null) {
      accionEliminar = new AbstractAction(m_resource.getString("menu.eliminar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/borrar.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.eliminar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          eliminarDec();
        }
      };
    }
    return accionEliminar;
  }

  // *******************************************************************************************************
  private Action getAccionGuardar() {
    if (accionGuardar == null) {
      accionGuardar = new AbstractAction(m_resource.getString("menu.guardar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/guardar.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.guardar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          guardar();
        }
      };
    }
    return accionGuardar;
  }

  // *******************************************************************************************************
  private Action getAccionAbrir() {
    if (accionAbrir == null) {
      accionAbrir = new AbstractAction(m_resource.getString("menu.abrir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/abrir.png")))) {

        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.abrir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // The flag is set before opening so that abrirArchivo runs with primera already true.
          JPanelBotones.primera = true;
          abrirArchivo();
        }
      };
    }
    return accionAbrir;
  }

  // *******************************************************************************************************
  private Action getAccionAumentarFuente() {
    if (accionAumentarFuente == null) {
      accionAumentarFuente = new AbstractAction(m_resource.getString("menu.aumentarFuente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/amas.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.aumentarFuente"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          cambiarFuente(1);
        }
      };
    }
    return accionAumentarFuente;
  }

  // *******************************************************************************************************
  private Action getAccionDisminuirFuente() {
    if (accionDisminuirFuente == null) {
      accionDisminuirFuente = new AbstractAction(m_resource.getString("menu.disminuirFuente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/amenos.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.disminuirFuente"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          cambiarFuente(-1);
        }
      };
    }
    return accionDisminuirFuente;
  }

  // *******************************************************************************************************
  private Action getAccionCerrar() {
    if (accionCerrar == null) {
      accionCerrar = new AbstractAction(m_resource.getString("menu.cerrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        static final long serialVersionUID = 0;

        // Closing goes through the same open-file routine. Unlike the open action, primera is set
        // only after abrirArchivo returns, so that call sees the flag's earlier value.
        public void actionPerformed(ActionEvent e) {
          abrirArchivo();
          JPanelBotones.primera = true;
        }
      };
    }
    return accionCerrar;
  }

  // *******************************************************************************************************
  private Action getAccionNuevaDec() {

    if (accionNuevaDec == null) {
      accionNuevaDec = new AbstractAction(m_resource.getString("menu.nueva"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/nueva.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.nueva"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          nuevaDec();
        }
      };
    }
    return accionNuevaDec;
  }

  // *******************************************************************************************************
  private Action getAccionNormativa() {
    if (accionNormativa == null) {
      accionNormativa = new AbstractAction(m_resource.getString("menu.normativa")) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.normativa"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          abrirURL("NOR");
        }
      };
    }
    return accionNormativa;
  }

  // *******************************************************************************************************
  private Action getAccionCertificado() {
    if (accionCertificado == null) {
      accionCertificado = new AbstractAction(m_resource.getString("menu.obtcertificado")) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.obtcertificado"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          abrirURL("CER");
        }
      };
    }
    return accionCertificado;
  }

  // *******************************************************************************************************
  private Action getAccionSalir() {
    if (accionSalir == null) {
      accionSalir = new AbstractAction(m_resource.getString("menu.salir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/salir.png")))) {
        static final long serialVersionUID = 0;

        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.salir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // Guardamos la configuración
          aeatCFG.salvarConfiguracion();

          if (m_bDecAbierta) {
            // A result of 2 from cerrarDeclaracion cancels the exit and keeps the application
            // open.
            if (cerrarDeclaracion() == 2) { return; }
          }
          System.exit(0);
        }
      };
    }
    return accionSalir;
  }

  // *******************************************************************************************************
  private Action getAccionImprimir() {
    if (accionImprimir == null) {
      accionImprimir = new AbstractAction(m_resource.getString("menu.imprimir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/imprimir.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.imprimir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // The modifiers must equal CTRL_MASK exactly, so Ctrl combined with Shift or Alt does
          // not show this notice.
          if (e.getModifiers() == ActionEvent.CTRL_MASK) {
            JOptionPane.showMessageDialog(aeat100j.frame, "Se verificarán los datos de la declaración antes de continuar.", "ATENCIÓN",
                JOptionPane.PLAIN_MESSAGE);
          }
          //Nombre de las partidas
          Pdf100.imprimirNombrePartidas = false;
          Pdf100.imprimirPeseAQueTengaErrores = false;
          //Para imprimir una declaración con errores tenemos que presionar
          //las teclas ctr-alt-espacio
          if (Teclado.isPressed(17) && Teclado.isPressed(18) && Teclado.isPressed(32)) {
            //Estamos con versión IRPF1.0 o superiores
            if (esVersionMayor10()) {
              FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
            }
            else {
              Pdf100.imprimirPeseAQueTengaErrores = true;
            }
          }

          imprimir(1);
        }
      };
    }
    return accionImprimir;
  }

  // *******************************************************************************************************
  private Action getAccionImprimirConErrores() {
    if (accionImprimirConErrores == null) {
      accionImprimirConErrores = new AbstractAction(m_resource.getString("menu.imprimirConErrores"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/imprimirE.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.imprimirConErrores"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          Pdf100.imprimirNombrePartidas = false;
          Pdf100.imprimirPeseAQueTengaErrores = true;
          //Con mayúsculas se visualiza el nombre de  las partidas
          if (Teclado.isPressed(16) && Teclado.isPressed(17)) {
            //Solo en versiones anteriores a IRPF1.0
            if (!esVersionMayor10()) {
              Pdf100.imprimirNombrePartidas = true;
            }
          }
          imprimir(2);
        }
      };
    }
    return accionImprimirConErrores;
  }

  // *******************************************************************************************************
  private Action getAccionMostrarApartados() {
    if (accionMostrarApartados == null) {
      accionMostrarApartados = new AbstractAction(m_resource.getString("menu.mostrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/apartadosDec.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.mostrar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          // Combo index 0 switches to the images view; any other index shows the sections.
          if (m_panelbotones.jCBTipoMostrar.getSelectedIndex() == 0) {
            mostrarImagenes();
          }
          else {
            mostrarApartados();
          }
        }
      };
    }
    return accionMostrarApartados;
  }

  // *******************************************************************************************************
  private Action getAccionResumen() {
    if (accionResumen == null) {
      accionResumen = new AbstractAction(m_resource.getString("menu.resumen"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/resumen.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.resumen"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          resumendecla();
        }
      };
    }
    return accionResumen;
  }

  // *******************************************************************************************************
  private Action getAccionPrimero() {
    if (accionPrimero == null) {
      accionPrimero = new AbstractAction(m_resource.getString("menu.primero"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/primero.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.primero"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          primero();
        }
      };
    }
    return accionPrimero;
  }

  // *******************************************************************************************************
  private Action getAccionRenombrar() {
    if (accionRenombrar == null) {
      accionRenombrar = new AbstractAction(m_resource.getString("menu.renombrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/reescribir_16.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.renombrar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          renombrarDec();
        }
      };
    }
    return accionRenombrar;
  }

  // *******************************************************************************************************
  private Action getAccionAnterior() {
    if (accionAnterior == null) {
      accionAnterior = new AbstractAction(m_resource.getString("menu.anterior"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.anterior"));
          putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        }
      };
    }
    // The action built above is only cached in the field; the one returned belongs to the button
    // panel, so its enabled state and behaviour follow that panel.
    return getPanelBotones().getAccionAnterior();
  }

  // *******************************************************************************************************
  private Action getAccionSiguiente() {
    if (accionSiguiente == null) {
      accionSiguiente = new AbstractAction(m_resource.getString("menu.siguiente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/play.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.siguiente"));
          putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        }
      };
    }
    // As with the previous-page action, callers get the button panel's action rather than the one
    // cached in accionSiguiente.
    return getPanelBotones().getAccionSiguiente();
  }

  // *******************************************************************************************************
  private Action getAccionUltimo() {
    if (accionUltimo == null) {
      accionUltimo = new AbstractAction(m_resource.getString("menu.ultimo"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/ultimo.png")))) {
        private static final long serialVersionUID = 1L;

        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.ultimo"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void setEnabled(boolean newValue) {
          super.setEnabled(newValue);
        }

        public void actionPerformed(ActionEvent e) {
          ultimo();
        }
      };
    }
    return accionUltimo;
  }

  // *******************************************************************************************************
  public Action getAccionDatosPersonales() {
    if (accionDatosPersonales == null) {
      accionDatosPersonales = new AbstractAction(m_resource.getString("menu.datpersonales"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/caras.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.datpersonales"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          // The argument 0 is passed unchanged on every invocation from the menu or its
          // accelerator.
          datosPersonales(0);
        }
      };
    }

    return accionDatosPersonales;
  }

  // *******************************************************************************************************
  private Action getAccionDescripcion() {
    if (accionDescripcion == null) {
      accionDescripcion = new AbstractAction(m_resource.getString("menu.descripcion"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/edit.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.descripcion"));
        }

        public void actionPerformed(ActionEvent e) {
          descripcion();
        }
      };
    }

    return accionDescripcion;
  }
};
