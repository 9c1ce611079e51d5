package com.selbezo.irpf2009;

import com.Ostermiller.util.Browser;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.text.MessageFormat;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Main application window. It relabels the menus when the language changes, switches the look and
 * feel, and opens agency pages in a browser.
 */
@SuppressWarnings("serial")
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    // Menus
    public JMenu menuArchivo;
    public JMenu menuArchivoAbrirRecientes;
    public JMenu menuModalidad;
    public JMenu menuHerramientas;
    public JMenu menuVer;
    public JMenu menuAEATenlaWeb;
    public JMenu menuCertificadodeUsuario;
    public JMenu menuAyuda;
    public JMenu menuApariencia;
    public JMenu menuIdioma;
    public JMenu menuPreferencias;

    // Acciones
    private static Action accionDatosPersonales;
    private static Action accionResumen;
    private static Action accionSelConceptos;
    private static Action accionVerDFP_si;
    private static Action accionVerDFP_no;
    private static Action accionErrores;
    private static Action accionVerImpresas;
    private AbstractAction accionCerrar;
    private AbstractAction accionDupliDec;
    private AbstractAction accionRenombrar;
    private AbstractAction accionAumentarFuente;
    private AbstractAction accionDisminuirFuente;
    private AbstractAction accionCortar;
    private AbstractAction accionCopiar;
    private AbstractAction accionPegar;
    private AbstractAction accionPrimero;
    private AbstractAction accionAnterior;
    private AbstractAction accionSiguiente;
    private AbstractAction accionUltimo;
    private AbstractAction accionUnidadF;
    private AbstractAction accionDeclarante;
    private AbstractAction accionConyuge;
    private AbstractAction accionHijo1;
    private AbstractAction accionHijo2;
    private AbstractAction accionHerramientas;
    private AbstractAction accionNormativa;
    private AbstractAction accionFaq;
    private AbstractAction accionPagPrpal;
    private AbstractAction accionActualizaVer;
    private AbstractAction accionCertificado;
    private AbstractAction accionBKColorChooser;
    private AbstractAction accionAcercaDe;
    private AbstractAction accionCastellano;
    private AbstractAction accionCatalan;
    private AbstractAction accionGallego;
    private AbstractAction accionValenciano;
    private AbstractAction accionConfigurarVisor;
    private AbstractAction accionVerIntro;
    private Action accionSalir;
    private Action accionNuevaDec;
    private Action accionAbrir;
    private Action accionGuardar;
    private Action accionEliminar;
    private Action accionImprimir;
    private Action accionImprimirConErrores;
    private Action accionPresTelematica;
    private Action accionCalculadora;
    private Action accionImportar;
    private Action accionExportar;
    private Action accionDescripcion;
    private Action accionTemasAyuda;

    public static String m_sUrlGenerica;
    /**
     * Holds the class name of the look and feel last applied by apariencia, and stays empty until
     * the first switch.
     */
    public static String m_menuOption = new String();
    /**
     * This array must be filled before apariencia runs. If it is null or empty, the lookup throws,
     * the error is logged, and the current look and feel stays.
     */
    static UIManager.LookAndFeelInfo[] datLF;

    // Look and feel de MetalLookAndFeel clásico
    class OriginalMetalLookAndFeel extends MetalLookAndFeel {
        private static final long serialVersionUID = 1L;

        public OriginalMetalLookAndFeel() {
            setCurrentTheme(new DefaultMetalTheme());
        }

    }

    /**
     * Actualiza las etiquetas de los menus con el idioma elegido
     */
    private void traduceJMenuBar() {
        // Títulos de menus de la barra superior
        menuArchivo.setText(m_resource.getString("menu.archivo"));
        menuArchivo.setToolTipText(m_resource.getString("menu.archivo"));
        menuEditar.setText(m_resource.getString("menu.editar"));
        menuModalidad.setText(m_resource.getString("menu.modalidad"));
        menuHerramientas.setText(m_resource.getString("menu.herramientas"));
        menuVer.setText(m_resource.getString("menu.ver"));
        menuAyuda.setText(m_resource.getString("menu.ayuda"));

        // ToolTips de las Entradas de Menu
        cambiaToolTipsMenus(menuArchivo, accionNuevaDec, "accionNuevaDec", m_resource.getString("menu.nueva"));
        cambiaToolTipsMenus(menuArchivo, accionAbrir, "accionAbrir", m_resource.getString("menu.abrir"));
        cambiaToolTipsMenus(menuArchivo, accionEliminar, "accionEliminar", m_resource.getString("menu.eliminar"));
        cambiaToolTipsMenus(menuArchivo, accionImportar, "accionImportar", m_resource.getString("menu.importar"));
        cambiaToolTipsMenus(menuArchivo, accionExportar, "accionExportar", m_resource.getString("menu.exportar"));
        cambiaToolTipsMenus(menuArchivo, accionDupliDec, "accionDupliDec", m_resource.getString("menu.duplicar"));
        cambiaToolTipsMenus(menuArchivo, accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaToolTipsMenus(menuArchivo, accionGuardar, "accionGuardar", m_resource.getString("menu.guardar"));
        cambiaToolTipsMenus(menuArchivo, accionImprimir, "accionImprimir", m_resource.getString("menu.imprimir"));
        cambiaToolTipsMenus(menuArchivo, accionImprimirConErrores, "accionImprimirConErrores", m_resource.getString("menu.imprimirConErrores"));
        cambiaToolTipsMenus(menuArchivo, accionConfigurarVisor, "accionConfigurarVisor", m_resource.getString("menu.cofigvisorPDF"));
        cambiaToolTipsMenus(menuArchivo, accionPresTelematica, "accionPresTelematica", m_resource.getString("menu.prestelematica"));

        cambiaToolTipsMenus(menuArchivo, accionVerIntro, "accionVerIntro", m_resource.getString("intro.titulo"));
        cambiaToolTipsMenus(menuArchivo, accionSalir, "accionSalir", m_resource.getString("menu.salir"));
        cambiaToolTipsMenus(menuEditar, accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaToolTipsMenus(menuEditar, accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaToolTipsMenus(menuEditar, accionPegar, "accionPegar", m_resource.getString("menu.pegar"));
        cambiaToolTipsMenus(menuPreferencias, accionBKColorChooser, "accionBKColorChooser", m_resource.getString("menu.bkColorChooser"));
        cambiaToolTipsMenus(menuCertificadodeUsuario, accionCertificado, "accionCertificado", m_resource.getString("menu.obtcertificado"));
        cambiaToolTipsMenus(menuHerramientas, accionSelConceptos, "accionSelConceptos", m_resource.getString("menu.selconceptos"));
        cambiaToolTipsMenus(menuHerramientas, accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaToolTipsMenus(menuHerramientas, accionErrores, "accionErrores", m_resource.getString("menu.informacion"));
        // Only ECR shows accionVerImpresas. Outside ECR there are accionActualizaVer and the
        // certificate labels instead, and the later calls follow the same split.
        if (Aplicacion.isECR()) {
            cambiaToolTipsMenus(menuHerramientas, accionVerImpresas, "accionVerImpresas", m_resource.getString("menu.visualizar"));
        }
        cambiaToolTipsMenus(menuAyuda, accionTemasAyuda, "accionTemasAyuda", m_resource.getString("menu.temasayuda"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionNormativa, "accionNormativa", m_resource.getString("menu.normativa"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionFaq, "accionFaq", m_resource.getString("menu.faq"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionPagPrpal, "accionPagPrpal", m_resource.getString("menu.pagprpal"));
        if (!Aplicacion.isECR()) {
            cambiaToolTipsMenus(menuAEATenlaWeb, accionActualizaVer, "accionActualizaVer", m_resource.getString("menu.actualizaver"));
        }
        cambiaToolTipsMenus(menuAyuda, accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));

        cambiaToolTipsMenus(menuVer, accionHerramientas, "accionHerramientas", m_resource.getString("menu.barraherramientas"));
        cambiaToolTipsMenus(menuVer, accionAumentarFuente, "accionAumentarFuente", m_resource.getString("menu.aumentarFuente"));
        cambiaToolTipsMenus(menuVer, accionDisminuirFuente, "accionDisminuirFuente", m_resource.getString("menu.disminuirFuente"));
        cambiaToolTipsMenus(menuVer, accionDescripcion, "accionDescripcion", m_resource.getString("menu.descripcion"));
        cambiaToolTipsMenus(menuVer, accionDatosPersonales, "accionDatosPersonales", m_resource.getString("menu.datpersonales"));
        cambiaToolTipsMenus(menuVer, accionResumen, "accionResumen", m_resource.getString("menu.resumen"));
        cambiaToolTipsMenus(menuVer, accionMostrarApartados, "accionMostrarApartados", m_resource.getString("menu.mostrar"));
        cambiaToolTipsMenus(menuVer, accionVerDFP_si, "accionVerDFP_si", m_resource.getString("menu.verDFP_si"));
        cambiaToolTipsMenus(menuVer, accionVerDFP_no, "accionVerDFP_no", m_resource.getString("menu.verDFP_no"));

        cambiaToolTipsMenus(menuIrA, accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        cambiaToolTipsMenus(menuIrA, accionAnterior, "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaToolTipsMenus(menuIrA, accionSiguiente, "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaToolTipsMenus(menuIrA, accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));

        // ToolTips del popup (se actualizan los del Menu Editar)
        cambiaToolTipsMenus(m_popup, accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaToolTipsMenus(m_popup, accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaToolTipsMenus(m_popup, accionPegar, "accionPegar", m_resource.getString("menu.pegar"));
        cambiaToolTipsMenus(m_popup, accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        cambiaToolTipsMenus(m_popup, accionAnterior, "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaToolTipsMenus(m_popup, accionSiguiente, "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaToolTipsMenus(m_popup, accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));
        cambiaToolTipsMenus(m_popup, accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaToolTipsMenus(m_popup, accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));

        // Títulos de las Entradas de Menu
        cambiaTextoAction(accionNuevaDec, "accionNuevaDec", m_resource.getString("menu.nueva"));
        cambiaTextoAction(accionAbrir, "accionAbrir", m_resource.getString("menu.abrir"));
        // The recent-declarations submenu has no action of its own, so its text is set directly.
        menuArchivoAbrirRecientes.setText(m_resource.getString("menu.decrecientes"));
        cambiaTextoAction(accionEliminar, "accionEliminar", m_resource.getString("menu.eliminar"));

        cambiaTextoAction(accionCerrar, "accionCerrar", m_resource.getString("menu.cerrar"));
        cambiaTextoAction(accionImportar, "accionImportar", m_resource.getString("menu.importar"));
        cambiaTextoAction(accionExportar, "accionExportar", m_resource.getString("menu.exportar"));
        cambiaTextoAction(accionDupliDec, "accionDupliDec", m_resource.getString("menu.duplicar"));
        cambiaTextoAction(accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaTextoAction(accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaTextoAction(accionGuardar, "accionGuardar", m_resource.getString("menu.guardar"));
        cambiaTextoAction(accionImprimir, "accionImprimir", m_resource.getString("menu.imprimir"));
        cambiaTextoAction(accionImprimirConErrores, "accionImprimirConErrores", m_resource.getString("menu.imprimirConErrores"));
        cambiaTextoAction(accionConfigurarVisor, "accionConfigurarVisor", m_resource.getString("menu.cofigvisorPDF"));
        cambiaTextoAction(accionPresTelematica, "accionPresTelematica", m_resource.getString("menu.prestelematica"));
        cambiaTextoAction(accionVerIntro, "accionVerIntro", m_resource.getString("intro.titulo"));
        cambiaTextoAction(accionSalir, "accionSalir", m_resource.getString("menu.salir"));

        cambiaTextoAction(accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaTextoAction(accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaTextoAction(accionPegar, "accionPegar", m_resource.getString("menu.pegar"));

        menuPreferencias.setText(m_resource.getString("menu.preferencias"));
        menuIdioma.setText(m_resource.getString("menu.idioma"));
        menuApariencia.setText(m_resource.getString("menu.apariencia"));
        cambiaTextoAction(accionBKColorChooser, "accionBKColorChooser", m_resource.getString("menu.bkColorChooser"));
        cambiaTextoAction(accionCastellano, "accionCastellano", m_resource.getString("menu.castellano"));
        cambiaTextoAction(accionCatalan, "accionCatalan", m_resource.getString("menu.catalan"));
        cambiaTextoAction(accionGallego, "accionGallego", m_resource.getString("menu.gallego"));
        cambiaTextoAction(accionValenciano, "accionValenciano", m_resource.getString("menu.valenciano"));

        cambiaTextoAction(accionDeclarante, "accionDeclarante", m_resource.getString("menu.declarante"));
        cambiaTextoAction(accionConyuge, "accionConyuge", m_resource.getString("menu.conyuge"));
        cambiaTextoAction(accionHijo1, "accionHijo1", m_resource.getString("menu.hijo1"));
        cambiaTextoAction(accionHijo2, "accionHijo2", m_resource.getString("menu.hijo2"));
        cambiaTextoAction(accionUnidadF, "accionUnidadF", m_resource.getString("menu.unidadf"));

        cambiaTextoAction(accionSelConceptos, "accionSelConceptos", m_resource.getString("menu.selconceptos"));
        cambiaTextoAction(accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaTextoAction(accionErrores, "accionErrores", m_resource.getString("menu.informacion"));
        if (Aplicacion.isECR()) {
            cambiaTextoAction(accionVerImpresas, "accionVerImpresas", m_resource.getString("menu.visualizar"));
        }


        cambiaTextoAction(accionHerramientas, "accionHerramientas", m_resource.getString("menu.barraherramientas"));
        cambiaTextoAction(accionAumentarFuente, "accionAumentarFuente", m_resource.getString("menu.aumentarFuente"));
        cambiaTextoAction(accionDisminuirFuente, "accionDisminuirFuente", m_resource.getString("menu.disminuirFuente"));
        cambiaTextoAction(accionDescripcion, "accionDescripcion", m_resource.getString("menu.descripcion"));
        cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales", m_resource.getString("menu.datpersonales"));
        cambiaTextoAction(accionResumen, "accionResumen", m_resource.getString("menu.resumen"));
        cambiaTextoAction(accionMostrarApartados, "accionMostrarApartados", m_resource.getString("menu.mostrar"));
        cambiaTextoAction(accionVerDFP_si, "accionVerDFP_si", m_resource.getString("menu.verDFP_si"));
        cambiaTextoAction(accionVerDFP_no, "accionVerDFP_no", m_resource.getString("menu.verDFP_no"));

        menuIrA.setText(m_resource.getString("menu.ira"));
        cambiaTextoAction(accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        cambiaTextoAction(accionAnterior, "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaTextoAction(accionSiguiente, "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaTextoAction(accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));

        // The certificate menu is labelled only outside ECR, matching the split used for
        // accionActualizaVer.
        if (!Aplicacion.isECR()) {
            menuCertificadodeUsuario.setText(m_resource.getString("menu.certificado"));
            cambiaTextoAction(accionCertificado, "accionCertificado", m_resource.getString("menu.certificado"));
        }
        cambiaTextoAction(accionTemasAyuda, "accionTemasAyuda", m_resource.getString("menu.temasayuda"));
        menuAEATenlaWeb.setText(m_resource.getString("menu.aeatweb"));
        cambiaTextoAction(accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));
        cambiaTextoAction(accionNormativa, "accionNormativa", m_resource.getString("menu.normativa"));
        cambiaTextoAction(accionFaq, "accionFaq", m_resource.getString("menu.faq"));
        cambiaTextoAction(accionPagPrpal, "accionPagPrpal", m_resource.getString("menu.pagprpal"));
        if (!Aplicacion.isECR()) {
            cambiaTextoAction(accionActualizaVer, "accionActualizaVer", m_resource.getString("menu.actualizaver"));
        }
    }

    public void castellano() {
        /** Cambio al Castellano (idioma por omisión) */
        aeat100j.cIdioma = "E"; // Cambio de Idioma
        sIdioma = "-es";
        cambioIdioma(sIdioma);
    }

    public void catalan() {
        /** Cambio al Catalan */
        aeat100j.cIdioma = "C"; // Cambio de Idioma
        sIdioma = "-ct";
        cambioIdioma(sIdioma);
    }

    public void gallego() {
        /** Cambio al Gallego */
        aeat100j.cIdioma = "G"; // Cambio de Idioma
        sIdioma = "-ga";
        cambioIdioma(sIdioma);
    }

    public void valenciano() {
        /** Cambio al Valenciano */
        aeat100j.cIdioma = "V"; // Cambio de Idioma
        sIdioma = "-va";
        cambioIdioma(sIdioma);
    }

    public void liquidacionFinal(int i, boolean b) {
    }

    public void barraEstado() {
    }

    /** Cambia la apariencia del java Look and Feel */
    public void apariencia(ActionEvent event, boolean enArranque) {
        String cadena = "";
        int i = 0;
        try {
            cadena = ((JMenuItem) event.getSource()).getText();
            // The menu labels this entry "Baja Visión", but datLF lists it under the class-like
            // name, so the label is translated before the lookup.
            if (cadena.equals("Baja Visi\u00F3n")) {
                cadena = "LowVisionMetalLookAndFeel";
            }
            // If no entry matches, i stays 0, so the first listed look and feel is applied and
            // saved instead.
            for (int c = 0; c < datLF.length; c++) {
                if (datLF[c].getName().equals(cadena)) {
                    i = c;
                    break;
                }
            }
            m_menuOption = datLF[i].getClassName();
            // Both Metal variants are built as objects rather than loaded by class name. The
            // low-vision one is constructed directly, and standard Metal goes through
            // OriginalMetalLookAndFeel so it gets the classic theme.
            if (datLF[i].getClassName().equals("LowVisionMetalLookAndFeel")) {
                UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
            } else  if (datLF[i].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {            
                UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
            } else {
            UIManager.setLookAndFeel(datLF[i].getClassName());
            }
            // Components that already exist keep their old UI delegates until this call, which
            // covers only this window's component tree.
            SwingUtilities.updateComponentTreeUI(this);
        
            // The choice is saved only after a successful switch. Any exception jumps to the log
            // and leaves the stored preference as it was.
            configuracion().escribeEntrada("apariencia", datLF[i].getClassName());
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal("Error al cargar Look and Feel: ", e);
        }

    }

    /**
     * Abre la página principal de la Agencia en el navegador
     */
    public void pagPrpal() {
        try {
            String s3 = "";
            boolean usaEnlaceNuevo = true;
            String urlPagAgenciaGenerica = m_resource.getString("menu.urlpagagencia");
            // Desktop is used where the platform supports it. Otherwise the Browser library is
            // initialised and opens the same address, with Browser.init always called before the
            // display call.
            if (usaEnlaceNuevo && Desktop.isDesktopSupported()) { // si el SO lo soporta
                Desktop.getDesktop().browse(new URI(urlPagAgenciaGenerica));
            } else {
                Browser.init();
                if (usaEnlaceNuevo) {
                    Browser.displayURL(urlPagAgenciaGenerica);
                } else {
                    Browser.displayURLinNew(urlPagAgenciaGenerica);
                }

            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

    }

    /**
     * Abre una url web concreta
     * 
     * @param s0
     *            String identificador de la web concreta para que sea formada
     *            la URL
     */
    public void abrirURL(String s0) {
        try {
            String s = "";
            boolean mismaVentana = true;
            String strTipoConexion = "INTERNET";
            String aa = s0;
            String s2 = "";
            String urlGenerica;
            String strModelo;
            // In ECR mode the model is the fixed text "ECR" instead of the irpf.modelo resource.
            // Entity type codes 16384 and 33024 also switch the connection type to INTRANET, and
            // any other code keeps INTERNET.
            if (Aplicacion.isECR()) {
                strModelo = "ECR";

                switch (coddef.getCodigoTipoEntidad()) {
                case 16384:
                case 33024:
                    strTipoConexion = "INTRANET";
                    break;
                default:
                    break;
                }
            } else {
                strModelo = m_resource.getString("irpf.modelo");
            }
            urlGenerica = m_sUrlGenerica;

            // Placeholder order in m_sUrlGenerica is {0} connection type, {1} model, {2} the
            // irpf.ejercicio resource, {3} aeat100j.m_Version, {4} the page id s0, {5} the
            // language letter and {6} always empty. For example, the pattern "{0}/{1}/{4}/{5}"
            // with s0 "faq", outside ECR and in Catalan, gives "INTERNET/<irpf.modelo>/faq/C". A
            // null pattern throws. An unmatched single quote in the pattern, which is
            // MessageFormat's quoting character, turns the rest of the pattern into literal text.
            // Any exception is logged and no browser opens.
            s = MessageFormat.format(m_sUrlGenerica, new String[] { strTipoConexion, strModelo,
                    m_resource.getString("irpf.ejercicio"), aeat100j.m_Version, aa, aeat100j.cIdioma, s2 });
            if (mismaVentana) {
                Browser.init();
                Browser.displayURL(s);
            } else {
                Browser.init();
                Browser.displayURLinNew(s);
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

    }

}
