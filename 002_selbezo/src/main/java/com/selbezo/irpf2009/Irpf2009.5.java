package com.selbezo.irpf2009;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Calc;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.gui.Dialogos.JDlgResumen;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.gui.Dialogos.iPanelGestor;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.gui.JPanelIndiceDeclaraciones;
import com.selbezo.irpf2009.gui.JPanelIntroduccionHtml;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    public static JPanelCabNIF m_panelcabnif;
    public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<JPanel>();
    static String res = null;
    private JPanelIntroduccionHtml panelIntro;
    private JPanelIndiceDeclaraciones jpanelIndiceDeclaranciones;

    public void imprimir(int tipoImpresion) {
        IMotor[] m_listaMotoresAComprobar = null;
        ArrayList<String> m_listaFicheros = new ArrayList<String>();
        try {
            /*HAY QUE COMPROBAR QUE ESTA BIEN LA INTRODUCCION DE DATOS ANTES DE COMENZAR*/
            if (!compruebaOverFlow()) {
                // Runs before guard() so invalid data is neither saved nor printed.
                return;
            }
            guardar();
            Runtime.getRuntime().gc();
            if (tipoImpresion == 2) {
                // Type 2 selects declarations with mode 4, every other type with mode 2.
                m_listaMotoresAComprobar = seleccionarDeclaracionAComprobar(4);
            } else {
                m_listaMotoresAComprobar = seleccionarDeclaracionAComprobar(2);
            }

            // Null means the user selected nothing, so nothing is printed.
            if (m_listaMotoresAComprobar == null) {
                return;
            }

            if (tipoImpresion == 2) {
                // Only the first selected engine gets the INFORMACION mark. The finally block
                // resets it to 5.
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 4);
            } else {
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 2);
            }

            /*Comprobamos si tiene errores*/
            if (tipoImpresion != 2) {
                // The error list is skipped for type 2. For other types the user can stop here.
                JListaErrores errores = new JListaErrores(m_listaMotoresAComprobar, this, 2, null);
                // The additional copy option is offered only for type 1. Ticking it switches
                // printing to type 4.
                errores.jCopiaAdicional.setVisible(tipoImpresion == 1);
                errores.setVisible(true);
                // sigo() and the checkbox are read after dispose, and the dialog object still
                // holds their state.
                errores.dispose();
                if (errores.sigo() == false) {
                    return;
                }

                if (errores.jCopiaAdicional.isSelected()) {
                    tipoImpresion = 4;
                }
            }

            // Un fichero temporal por cada declaracion a imprimir
            for (int i = 0; i < m_listaMotoresAComprobar.length; i++) {
                // One temporary file per selected declaration, kept in the same order as the
                // engines. An empty path aborts before anything is printed.
                m_listaFicheros.add(FuncionesUtiles.creaArchivoTemporal("prn", "tmp").getAbsolutePath());
                if (m_listaFicheros.get(m_listaFicheros.size() - 1).length() == 0) {
                    throw new Exception(m_resource.getString("presentacionTelematica.errtmp"));
                }
            }
            // A false result is turned into an exception so it ends up logged like the other
            // failures.
            if (comunImpresion(m_listaMotoresAComprobar, tipoImpresion, m_listaFicheros, true, true) == false) {
                throw new Exception(m_resource.getString("presentacionTelematica.errtmp2")); // Esto no deberia pasar
            }
        } catch (Exception e) {
            // Every failure is only logged, and the caller gets no signal.
            AEAT_logger.getLogger().fatal(e);

        } finally {
            // Runs on every path once engines were selected, including cancellation and errors.
            if (m_listaMotoresAComprobar != null) {
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 5);
            }
        }
    }

    public boolean compruebaOverFlow() throws Exception {
        Cursor CursorAnterior = null;
        try {
            // Failures while changing the cursor are ignored. The old cursor is restored in
            // finally only if it was captured.
            CursorAnterior = aeat100j.frame.getCursor();
            aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        } catch (Exception e) {
        }
        try {
            JPanel panel1 = new JPanel();
            AEATcontenedores datos2009_1 = null;
            // Loads every visualization panel in order and stops at the first one that reports an
            // error, after telling the user.
            for (int i = 0; i < this.m_listaPanelesVisualizacion.size(); i++) {
                panel1 = (JPanel) m_listaPanelesVisualizacion.get(i);
                datos2009_1 = (AEATcontenedores) panel1;
                datos2009_1.cargar();
                if (datos2009_1.getError() == true) {
                    JMensajes mensajes1 = new JMensajes(aeat100j.frame, m_resource);
                    String nombre_panel = panel1.getName();
                    // The panel name must contain '@'. Only the text before it is shown. Without
                    // '@' the substring throws, and the exception is rethrown to the caller.
                    nombre_panel = nombre_panel.substring(0, nombre_panel.indexOf("@"));
                    mensajes1.Mensaje("WIN064", "/com/selbezo/aplicacion/images/error.gif", " en el apartado : " + nombre_panel, false);
                    mensajes1.eliminarMotor();
                    mensajes1.dispose();
                    return (false);
                }
            }
            return true;
        } catch (Exception e) {
            throw e;
        } finally {
            if (CursorAnterior != null) {
                aeat100j.frame.setCursor(CursorAnterior);
            }
        }
    }

    public void errores() {
        try {
            // The mark is set before the overflow check, and the finally block resets it to 5 on
            // every path.
            AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("INFORMACION", 1);
            if (!compruebaOverFlow()) {
                return;
            }
            JListaErrores errores = new JListaErrores(new IMotor[]{AEAT_gestor_con_motor.DameMotorGeneral()}, this, 1, null);
            errores.setVisible(true);
            errores.dispose();
            if (errores.sigo()) {
                return;
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal("", e);
        } finally {
            AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("INFORMACION", 5);
        }
    }

    public void calculadora() {
        AEAT_Calc calc = new AEAT_Calc(this);
        // With no declaration open there is no field to paste into, so copy is always disabled.
        if (!m_bDecAbierta) {
            calc.copiar.setEnabled(false);
            calc.setVisible(true);
        } else {
            // Se podra hacer copiar-pegar solo en los campos de texto que admitan numeros. No se podrá copiar en los que se aplique propiedades de super escritura (Pedir dato)
            Component capturoComponent = UltimoFoco.focoAntes();
            String nombre = "";
            RegEntrada Valores = null;
            if (capturoComponent != null) {
                nombre = capturoComponent.getName();
            }

            // Si no es JTextField, JTextArea o JTextPane desabilitar
            if (!(capturoComponent.getClass().isAssignableFrom(JTextField.class) || capturoComponent.getClass().isAssignableFrom(JTextArea.class) || capturoComponent.getClass().isAssignableFrom(JTextPane.class))) {
                // isAssignableFrom is called on the component's class, so copy stays enabled only
                // for these exact classes or their superclasses. A subclass of JTextField ends up
                // disabled here.
                calc.copiar.setEnabled(false);
            } else {
                try {
                    Valores = motorReglas.obtenerCaracteristicasPartida(nombre);
                } catch (java.lang.NullPointerException e) {
                    // Si es un campo texto y no tiene caracteristicas asociadas es que es un campo que se ha utilizado solo para las AEAT_Herramientas calcs
                }
                // Si caracteristicas asociadas no es numerico desabilitar
                String tipo = Valores.getTipoDato();
                // Copy is allowed only for numeric or string data types, compared ignoring case.
                if (!(tipo.equalsIgnoreCase("Entero") || tipo.equalsIgnoreCase("Doble") || tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2") || tipo.equalsIgnoreCase("Cadena"))) {
                    calc.copiar.setEnabled(false);
                } else {
                    //Si en caracteristica asociada lanza ventana desabilitar
                    if (!Valores.getLanzaVentana().equals("")) {
                        // Fields that open a window on input do not take a pasted result.
                        calc.copiar.setEnabled(false);
                    } else {
                        calc.copiar.setEnabled(true);
                    }
                }
            }
            calc.setVisible(true);
            // A null result means the calculator closed without a value, so focus is only given
            // back.
            res = calc.resultado();
            if (res == null) {
                capturoComponent.requestFocus();
                return;
            }
            // Fields use a comma as decimal separator, while the calculator returns a dot.
            res = res.replace('.', ',');
            res = Redondear(res);
            ((JTextComponent) capturoComponent).requestFocus();
            // El resultado se escribe en el campo cuando recupera el foco
            capturoComponent.addFocusListener(new FocusAdapter() {

                @Override
                public void focusGained(FocusEvent e) {
                    // Runs once only. It writes the pending result, clears the static res so a
                    // stale value is never written again, and removes itself so later focus gains
                    // leave the field alone.
                    JTextComponent source = (JTextComponent) e.getSource();
                    source.setText(res);
                    res = null;
                    source.removeFocusListener(this);
                }
            });
        }
    }

    /**
     * Rounds a decimal string to two places, half-up, and returns it with a comma separator.
     * Commas are turned into dots first, so either separator is accepted. Example: "3,145" gives
     * "3,15" and "-2,5" gives "-2,50". Unparsable input is logged and returns "0", not "0,00".
     */
    public static String Redondear(String valor) {
        try {
            return (new BigDecimal(valor.replace(',', '.'))).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toString().replace('.', ',');
        } catch (Exception e) {
            AEAT_logger.getLogger().error("Irpf2009.Redondear -- " + valor + "-- error " + e.getMessage());
        }
        return ("0");
    }

    /**
     * Ofrece todas las posibles fuentes de información utiles para depurar que se le ocurren al analista.
     */
    public void informacion_oculto() {
        if (motorReglas == null) {
            return;
        }
        // Dumps the engine document into a modal, scrollable dialog of 700x700, placed 100 px
        // right of and below the main window.
        String buff = AEAT_Herramientas.aString(motorReglas.obtenerDocumento());

        // mostrar los datos del motor de la declaración recién creada
        JDialog dialogo = new JDialog(this, true);
        dialogo.setTitle("Motor = " + motorReglas.getName());

        Rectangle marco = this.getBounds();
        dialogo.setBounds(marco.x + 100, marco.y + 100, 700, 700);
        JTextArea areaTexto = new JTextArea();
        areaTexto.setText(buff);
        JScrollPane pane = new JScrollPane(areaTexto);

        dialogo.getContentPane().add(pane);
        dialogo.setVisible(true);
    }

    /*
     * Muestra / oculta la barra de herramientas.
     */
    public void barraHerramientas() {
        if (m_toolVisible) {
            toolBar.setVisible(false);
            m_toolVisible = false;
        } else {
            toolBar.setVisible(true);
            m_toolVisible = true;
        }
    }

    public void resumendecla() {
        JDlgResumen rep = new JDlgResumen();
        AEAT_Herramientas.visualizarDialogo(rep);
    }

    public void aumentar() {
    }

    public void traduceMenuApartados(NodoArbol padre) {
        NodoArbol aux = null;
        int i = 0;
        for (i = 0; i < padre.getChildCount(); i++) {
            aux = (NodoArbol) padre.getChildAt(i);
            // Non-panel nodes with children are walked recursively. Other nodes get their text
            // from the key "arbol." plus the panel name, and nodes without a panel name keep their
            // text.
            if (!aux.espanel && aux.getChildCount() > 0) {
                traduceMenuApartados(aux);
            } else {
                if (aux.getM_nomPanel() != null) {
                    aux.setTexto(m_resource.getString("arbol." + aux.getM_nomPanel()));
                }
            }
        }
    }

    public void ponerColorFondo(ArrayList<JPanel> listapaneles, Color colorL, Color colorO) {
        for (int i = 0; i < listapaneles.size(); i++) {
            AEAT_Herramientas.PonColorBkGround((JPanel) listapaneles.get(i), colorL, colorO);
        }

        // The NIF header always takes colorO.
        m_panelcabnif.setBackground(colorO);
        AEAT_Herramientas.PonColorBkGround(panelIntro, colorL, colorO);
    }

    public void cambioIdioma(String idioma) {
        try {
            // When only Castilian is allowed, the stored setting is forced to "-es". The idioma
            // argument passed to initGUI is left as it is.
            if (aeat100j.soloCastellano) {
                sIdioma = "-es";
            }
            // The configuration is saved before the interface is rebuilt.
            aeatCFG.escribeEntrada("idioma", sIdioma);
            aeatCFG.salvarConfiguracion();
            // cambio de idioma
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            initGUI(idioma);
            initGUIAyuda(idioma);
            aeat100j.ponerTitulo(null);
            seleccionaAyuda();
            actualizarVista(false);
            m_panelcabnif.traducir();
            aeat100j.barra.traducir();
            if (jpanelIndiceDeclaranciones != null) {
                jpanelIndiceDeclaranciones.traducir();
            }
            // Each translation step has its own try so one failure does not stop the rest.
            try{
                traduceJMenuBar();
            }catch(Exception ex){
                AEAT_logger.getLogger().fatal("-----Error al traducir el MenuApartados");
                AEAT_logger.getLogger().fatal("", ex);
            }
            try {
                if (top != null) {
                    traduceMenuApartados(top);
                }
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal("-----Error al traducir el MenuApartados");
                AEAT_logger.getLogger().fatal("", ex);
            }
            try {
                m_panelbotones.traducir();
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal("-----Error al traducir m_panelbotones");
                AEAT_logger.getLogger().fatal("", ex);
            }

            /**********************
             * Los datos personales
             **********************
             */
            for (int i = 0; i < m_listaPanelesDatosPersonales.size(); i++) {
                // A failing panel is logged by name and the loop goes on.
                try {
                    AEAT_Herramientas.traducir(m_listaPanelesDatosPersonales.get(i), m_resource);
                    ((JPanelRenta) m_listaPanelesDatosPersonales.get(i)).traducirPanel();
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal("-----Error al traducir m_listaPanelesDatosPersonales. Panel: " + m_listaPanelesDatosPersonales.get(i).getName());
                    AEAT_logger.getLogger().fatal("", ex);
                }
            }
            /**********************
             * Los Casos Especiales
             **********************
             */
            AEAT_Herramientas.traducir(panelIntro, m_resource);
            panelIntro.traducirEspecial();
            for (int i = 0; i < m_listaPaneles.size(); i++) {
                try {
                    AEAT_Herramientas.traducir(m_listaPaneles.get(i), m_resource);
                    ((JPanelRenta) m_listaPaneles.get(i)).traducirPanel();
                    // traducirEspecial is called only on panels whose class declares iPanelGestor
                    // directly.
                    if (siObjetoImplementaInterfaz(m_listaPaneles.get(i), iPanelGestor.class)) {
                        ((iPanelGestor) m_listaPaneles.get(i)).traducirEspecial();
                    }
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal("-----Error al traducir m_listaPaneles. Panel: " + m_listaPaneles.get(i).getName());
                    AEAT_logger.getLogger().fatal("", ex);
                }
            }
        } catch (Exception e) {
            // The cursor is reset on the error path as well as after the try.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            AEAT_logger.getLogger().fatal("", e);
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Only the interfaces declared directly by the object's own class are checked, by exact Class
     * identity. An interface inherited from a superclass or through another interface does not
     * count.
     */
    private boolean siObjetoImplementaInterfaz(Object objeto, Class<?> usar_interfaz) {
        boolean encontrado = false;
        Class[] Interfaces = objeto.getClass().getInterfaces();
        for (int z = 0; z < Interfaces.length; z++) {
            if (Interfaces[z] == usar_interfaz) {
                encontrado = true;
                break;
            }
        }
        return encontrado;
    }
}
