package com.selbezo.irpf2009;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.Teclado;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.motor.Pdf100;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Main window of the application. Each getAccionX method builds its Swing action on first call and
 * returns the same instance afterwards, so a menu item and a toolbar button bound to it share one
 * enabled state and one label.
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

  /**
   * Household flags read by the household-member actions below to work out positions in
   * JCBdeclarante. They are static, so every instance sees the same values.
   */
  public static boolean bConyuge        = false;
  public static boolean bHijo1        = false;
  public static boolean bHijo2        = false;
  /**
   * Must be set before any declarant, spouse, child or household action fires, because those
   * handlers dereference it without a null check.
   */
  public static JPanelCabNIF m_panelcabnif;

  private AbstractAction accionDupliDec;
  private AbstractAction accionCortar;
  private AbstractAction accionCopiar;
  private AbstractAction accionPegar;
  private AbstractAction accionUnidadF;
  private AbstractAction accionDeclarante;
  private AbstractAction accionConyuge;
  private AbstractAction accionHijo1;
  private AbstractAction accionHijo2;
  private AbstractAction accionHerramientas;
  private AbstractAction accionFaq;
  private AbstractAction accionPagPrpal;
  private AbstractAction accionActualizaVer;
  private AbstractAction accionBKColorChooser;
  private AbstractAction accionAcercaDe;
  private AbstractAction accionCastellano;
  private AbstractAction accionCatalan;
  private AbstractAction accionGallego;
  private AbstractAction accionValenciano;
  private Action accionPresTelematica;
  private Action accionCalculadora;
  private Action accionImportar;
  private Action accionExportar;
  private Action accionTemasAyuda;
  private AbstractAction accionVerIntro;
  /**
   * Static unlike the other actions, so one instance serves the whole class. The anonymous
   * subclass keeps a reference to the object that first created it, so its labels come from that
   * object's m_resource and its handler calls that object's errores() or informacion_oculto().
   */
  private static Action accionSelConceptos;
  private static Action accionErrores;


  private Action getAccionDuplicar() {
    if (accionDupliDec == null) {
      accionDupliDec = new AbstractAction(m_resource.getString("menu.duplicar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/copiar.png")))) {

        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.duplicar"));
          // getMenuShortcutKeyMask gives Ctrl on Windows and Linux and Command on macOS, so this
          // shortcut follows the platform.
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          dupliDec();
        }
      };
    }
    return accionDupliDec;
  }

  private Action getAccionFaq() {
    if (accionFaq == null) {
      accionFaq = new AbstractAction(m_resource.getString("menu.faq")) {
        private static final long serialVersionUID = 0L;
        public void actionPerformed(ActionEvent evt) {
          abrirURL("FAQ");
        }
      };
    }
    return accionFaq;
  }

  private Action getAccionExportar() {
    if (accionExportar == null) {
      accionExportar = new AbstractAction( m_resource.getString("menu.exportar"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/exportar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.exportar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          exportarherramientas();
        }
      };
    }
    return accionExportar;
  }
  private Action getAccionImportar() {
    if (accionImportar == null) {
      accionImportar = new AbstractAction( m_resource.getString("menu.importar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/importar.png")))) {
        private static final long serialVersionUID = 0L;
        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.importar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          importarherramientas();
        }
      };
    }
    return accionImportar;
  }

  private Action getAccionErrores() {
    if (accionErrores == null) {
      accionErrores = new AbstractAction( m_resource.getString("menu.informacion"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/informacion.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.informacion"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
        public void actionPerformed(ActionEvent evt) {
          // Both print flags are static and the telematic action may have left
          // imprimirPeseAQueTengaErrores set to true, so they are cleared before anything here can
          // print.
          Pdf100.imprimirPeseAQueTengaErrores = false;
          Pdf100.imprimirNombrePartidas = false;

          // Shift + Ctrl opens the hidden information view
          if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)) {
        	  informacion_oculto();
          }
          else {
              errores();
          }
        }
      };
    }
    return accionErrores;
  }

  private Action getAccionCalculadora() {
    if (accionCalculadora == null) {
      accionCalculadora = new AbstractAction( m_resource.getString("menu.calculadora"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/calculadora.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.calculadora"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        // Teclado reports which keys are held when the action fires, so the same menu item or
        // shortcut leads to different features depending on the modifiers.
        public void actionPerformed(ActionEvent evt) {
          // Ctrl + Shift saves or checks the engine snapshot (pre-1.0 versions only)
          if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_SHIFT)) {
        	  if (esVersionMayor10()) {
        		  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
        		  return;
        	  }
              // A second Ctrl + Shift invocation finds a snapshot already stored and shows the
              // comparison from checkSnapShot instead of saving again.
              if (FactoriaMotor.is_in_SnapShot()) {
              	JOptionPane.showMessageDialog(null, FactoriaMotor.checkSnapShot());
              }
              else if (FactoriaMotor.setSnapShot()) {
            	  JOptionPane.showMessageDialog(null, "Guardado estado motores...");
              }
              else {
            	  JOptionPane.showMessageDialog(null, "No se pudo guardar estado motores...");
              }
        	  // The calculator does not open whenever Ctrl + Shift is held, even when the snapshot
        	  // fails.
        	  return;
          }

          calculadora();
        }
      };
    }
    return accionCalculadora;
  }
  private Action getAccionCortar() {
    if (accionCortar == null) {
      accionCortar = new AbstractAction( m_resource.getString("menu.cortar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/cortar.png"))) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.cortar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          cortar();
        }
      };
    }
    return accionCortar;
  }

  private Action getAccionCopiar() {
    if (accionCopiar == null) {
      accionCopiar = new AbstractAction(m_resource.getString("menu.copiar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/copiar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.copiar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          copiar();
        }
      };
    }
    return accionCopiar;
  }

  private Action getAccionPegar() {
    if (accionPegar == null) {
      accionPegar = new AbstractAction( m_resource.getString("menu.pegar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/pegar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.pegar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          pegar();
        }
      };
    }
    return accionPegar;
  }

  public Action getAccionSelConceptos() {
    if (accionSelConceptos == null) {
      accionSelConceptos = new AbstractAction(m_resource.getString("menu.selconceptos"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/selconceptos.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.selconceptos"));
        }

        public void actionPerformed(ActionEvent evt) {
          selConceptos();
        }
      };
    }
    return accionSelConceptos;
  }

  private Action getAccionPresTelematica() {
    if (accionPresTelematica == null) {
      accionPresTelematica = new AbstractAction(m_resource.getString("menu.prestelematica") ,
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/mundo.png") ) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.prestelematica"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {

          // This is an exact comparison, so the notice appears only when Ctrl alone is held. Ctrl
          // + Shift or Ctrl + Alt adds more bits and skips it. Execution then continues either
          // way.
          if (evt.getModifiers() == ActionEvent.CTRL_MASK)
            JOptionPane.showMessageDialog(aeat100j.frame,
                "Se verificarán los datos de la declaración antes de continuar.", "ATENCIÓN", JOptionPane.PLAIN_MESSAGE);

          // Cleared on every invocation, so printing despite errors lasts only for the one call
          // that takes the Ctrl + Alt + Space path below.
          Pdf100.imprimirPeseAQueTengaErrores = false;
          Pdf100.imprimirNombrePartidas = false;

          // Shift + Ctrl imports a file from the Internet instead (pre-1.0 versions only)
          if ((Teclado.isPressed(KeyEvent.VK_SHIFT)) && (Teclado.isPressed(KeyEvent.VK_CONTROL))) {
			  // This branch is tested first, so Ctrl + Shift + Alt + Space imports from the
			  // Internet and never reaches the print-despite-errors branch.
			  if (esVersionMayor10()) {
				  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
				  return;
			  }

			  importarFicheroInternet();
			  return;
		  }
          // Ctrl + Alt + Space allows printing despite errors (pre-1.0 versions only)
          else if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)) {
        	  // Unlike the other hidden branches, this one does not return on version 1.0 or
        	  // later. It shows the warning and still goes on to presTelematica with the flag left
        	  // false.
        	  if (esVersionMayor10()) {
        		  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
        	  }
        	  else {
        		  Pdf100.imprimirPeseAQueTengaErrores = true;
        	  }
          }

          presTelematica();
        }
      };
    }
    return accionPresTelematica;
  }

  /**
   * Returns false only when the trimmed version begins with "0". For example, " 0.9" gives false
   * and "1.2" gives true.
   */
  public static boolean esVersionMayor10() {
    // Any failure here, such as m_Version being null, falls through to true, so the pre-1.0
    // options stay disabled when the version is unknown.
    try { return !aeat100j.m_Version.trim().startsWith("0"); }
    catch (Exception e) {}

    return true;
  }

  public Action getAccionUnidadF() {
    if (accionUnidadF == null) {
      accionUnidadF = new AbstractAction( m_resource.getString("menu.unidadf"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")) ) ) {
        private static final long serialVersionUID = 1L;

        public void actionPerformed(ActionEvent evt) {
          // The household entry sits after the declarant, the optional spouse and the optional
          // children. Starting from 1 and adding one for each flag gives its index. With a spouse
          // and one child: 1 + 1 + 1 = 3.
          int cuantos = 1;
          if (Irpf2009.bConyuge) cuantos++;
          if (Irpf2009.bHijo1)   cuantos++;
          if (Irpf2009.bHijo2)   cuantos++;

          // This relies on JCBdeclarante holding exactly the declarant, then each member flagged
          // above, then the household entry. If the combo is built in a different order, this
          // index selects the wrong person or fails when out of range.
          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionUnidadF;
  }

  public Action getAccionDeclarante() {
    if (accionDeclarante == null) {
      accionDeclarante = new AbstractAction( m_resource.getString("menu.declarante"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // The declarant is always the first entry in the combo.
          m_panelcabnif.JCBdeclarante.setSelectedIndex(0);
        }
      };
    }
    return accionDeclarante;
  }

  public Action getAccionConyuge() {
    if (accionConyuge == null) {
      accionConyuge = new AbstractAction( m_resource.getString("menu.conyuge"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // Index 1 is used whatever the value of bConyuge.
          m_panelcabnif.JCBdeclarante.setSelectedIndex(1);
        }
      };
    }
    return accionConyuge;
  }

  private Action getAccionHerramientas() {
    if (accionHerramientas == null) {
      accionHerramientas = new AbstractAction(m_resource.getString("menu.barraherramientas")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.barraherramientas"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          barraHerramientas();
        }
      };
    }
    return accionHerramientas;
  }

  public Action getAccionHijo1() {
    if (accionHijo1 == null) {
      accionHijo1 = new AbstractAction( m_resource.getString("menu.hijo1"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // The first child follows the declarant and, only if there is one, the spouse. That puts
          // it at index 1 without a spouse and 2 with one.
          int cuantos = 1;
          if (Irpf2009.bConyuge) cuantos++;
          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionHijo1;
  }

  public Action getAccionHijo2() {
    if (accionHijo2 == null) {
      accionHijo2 = new AbstractAction( m_resource.getString("menu.hijo2"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // The second child comes after the first, so it is one place further: 2 without a spouse
          // and 3 with one.
          int cuantos = 2;
          if (Irpf2009.bConyuge) cuantos++;
          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionHijo2;
  }

  private Action getAccionPagPrpal() {
    if (accionPagPrpal == null) {
      accionPagPrpal = new AbstractAction(m_resource.getString("menu.pagprpal")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.pagprpal"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          pagPrpal();
        }
      };
    }
    return accionPagPrpal;
  }

  private Action getAccionActualizaVer() {
    if (accionActualizaVer == null) {
      accionActualizaVer = new AbstractAction(m_resource.getString("menu.actualizaver")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.actualizaver"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          actualizaVer(true);
        }
      };
    }
    return accionActualizaVer;
  }

  private Action getAccionBKColorChooser() {
    if (accionBKColorChooser == null) {
      accionBKColorChooser = new AbstractAction(m_resource.getString("menu.bkColorChooser"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/paint.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.bkColorChooser"));
        }

        public void actionPerformed(ActionEvent evt) {
          bkcolorChoser();
        }
      };
    }
    return accionBKColorChooser;
  }

  private Action getAccionTemasAyuda() {
    if (accionTemasAyuda == null) {
      accionTemasAyuda = new AbstractAction( m_resource.getString("menu.temasayuda"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/ayuda.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.temasayuda"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {

            // This uses the same Shift + Ctrl chord as the information action, but it neither
            // resets the Pdf100 print flags nor checks the version first.
            if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
              informacion_oculto();
            else
              temasAyuda();
        }
      };
    }
    return accionTemasAyuda;
  }

  private Action getAccionVerIntro() {
    if (accionVerIntro == null) {
      accionVerIntro = new AbstractAction( m_resource.getString("intro.titulo")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("intro.titulo"));
        }

        public void actionPerformed(ActionEvent evt) {
          verIntro();
        }
      };
    }
    return accionVerIntro;
  }

  private Action getAccionAcercaDe() {
    if (accionAcercaDe == null) {
      accionAcercaDe = new AbstractAction(m_resource.getString("menu.acercade"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/about_24.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.acercade"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          acercaDe();
        }
      };
    }
    return accionAcercaDe;
  }

  private Action getAccionCastellano() {
    if (accionCastellano == null) {
      accionCastellano = new AbstractAction(m_resource.getString("menu.castellano"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          castellano();
        }
      };
    }
    return accionCastellano;
  }

  private Action getAccionCatalan() {
    if (accionCatalan == null) {
      accionCatalan = new AbstractAction(m_resource.getString("menu.catalan"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")) ) ) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          catalan();
        }
      };
    }
    return accionCatalan;
  }

  private Action getAccionGallego() {
    if (accionGallego == null) {
      accionGallego = new AbstractAction(m_resource.getString("menu.gallego"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          gallego();
        }
      };
    }
    return accionGallego;
  }

  private Action getAccionValenciano() {
	if (accionValenciano == null) {
	  accionValenciano = new AbstractAction(m_resource.getString("menu.valenciano"),
	      new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
	    private static final long serialVersionUID = 0L;

	    @Override
		public void actionPerformed(ActionEvent evt) {
	      valenciano();
	    }
	  };
	}
	return accionValenciano;
  }
}
