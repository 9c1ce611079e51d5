/*
 * Builds and shows a modal message dialog. Its text, title and buttons come either from a string
 * the caller passes or from an error table read through the shared database access object. Mensaje
 * drives the flow: CargarTexto fills the text, title and button labels and adds the buttons to the
 * panel. The text is then stripped of backslash pairs, wrapped into HTML lines, sized and centered
 * by Situar, and shown. Each button's listener stores a reply and hides the dialog, which ends the
 * blocking setVisible call so Mensaje can return that reply. The static acceso, frameaplic and
 * nBotones are shared by every instance, and textoError and dameTextoError look up error text
 * without opening a dialog.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.FontUIResource;

import org.apache.log4j.Logger;

public class JMensajes extends JDialogo {
    static final long serialVersionUID = 0;
    /**
     * In dameTextoError and CargarTexto, a code longer than this is cut to its first TAMCLAVE - 1
     * characters before lookup, so a nine-character code keeps six.
     */
    static int TAMCLAVE = 7;
    int NUMBOTONES = 4;
    int m_numLineas;
    /**
     * Static and recomputed by each Mensaje call as 70 minus twice the amount by which the
     * look-and-feel text font exceeds 12 points, so size 14 gives 66 characters per line.
     */
    static int LINEA;
    public static int Iaceptar = 1;
    String[] nombresBotones;
    /**
     * Maps a label's position in nombresBotones to the reply stored in valorRetorno.
     */
    int[] numeroBotones = { 1, 2, 3, 4 };
    String nombreBoton;
    String m_Texto;
    String m_Titulo;
    /**
     * Static, so Situar reads the count set by the most recent CargarTexto call on any instance.
     */
    static int nBotones;
    /**
     * Button labels separated by '@', for example "Aceptar@" for a single button.
     */
    String m_TextoBotones;
    Container contentPane;
    JPanel panel;
    /**
     * Starts at 0 and is written only by the button listener created in NuevoBoton.
     */
    int valorRetorno;
    /**
     * Snapshot of the panel's buttons, which both hover listeners walk.
     */
    Component[] componentesPanel;
    String Scancelar;
    String Saceptar;
    JFrame fr;
    public static Frame frameaplic;
    /**
     * Must be assigned before dameTextoError, textoError or a table lookup in CargarTexto, since
     * each calls Conectar on it.
     */
    public static AccesoBasesDeDatosCloudScape acceso;
    public static ResourceBundle recursosAplic;
    /**
     * Compared with the package of the first open frame to choose a language-specific error table.
     */
    public static String sRenta = "com.selbezo.irpf2009";
    public static String sIva = "com.selbezo.iva2008";
    public static String sSoci = "com.selbezo.soc2008";
    private static Logger logger = null;

    /**
     * Uses the static frameaplic as owner and Aplicacion.m_resource for labels, so both must be
     * set first; the cast needs frameaplic to be a JFrame or null.
     */
    public JMensajes() {
        super(frameaplic, true);
        m_numLineas = 1;
        fr = (JFrame) frameaplic;
        contentPane = getContentPane();
        nombresBotones = new String[NUMBOTONES];
        nombresBotones[0] = Aplicacion.m_resource.getString("boton.aceptar");
        nombresBotones[1] = Aplicacion.m_resource.getString("boton.cancelar");
        nombresBotones[2] = Aplicacion.m_resource.getString("boton.continuar");
        nombresBotones[3] = Aplicacion.m_resource.getString("boton.corregir");
        Saceptar = nombresBotones[0];
        Scancelar = nombresBotones[1];
    }

    public JMensajes(Window f, ResourceBundle m_reso) {
        // When Aplicacion.isMac is true the dialog gets no owner; otherwise f must be a JFrame.
        super(Aplicacion.isMac ? null : (JFrame) f, true);
        m_numLineas = 1;
        fr = (JFrame) f;
        contentPane = getContentPane();
        nombresBotones = new String[NUMBOTONES];
        nombresBotones[0] = m_reso.getString("boton.aceptar");
        nombresBotones[1] = m_reso.getString("boton.cancelar");
        nombresBotones[2] = m_reso.getString("boton.continuar");
        nombresBotones[3] = m_reso.getString("boton.corregir");
        Saceptar = nombresBotones[0];
        Scancelar = nombresBotones[1];

        // The window icon is copied only when an Irpf2009 instance exists.
        if (Irpf2009.getInstancia() != null)
            setIconImage(Irpf2009.getInstancia().getIconImage());
    }

    /**
     * Always reads the ERRORESE table whatever the language, and stores the title and text in the
     * fields, so the last matching row wins. With no row or no connection it returns "(code).
     * Error indefinido.".
     */
    public String dameTextoError(String clave) {
        String con = "";
        if (clave.length() > TAMCLAVE)
            clave = clave.substring(0, TAMCLAVE - 1);
        if (acceso.Conectar()) {
            con = "CODERROR = '" + clave + "'";
            ResultSet result = acceso.DameTabla("ERRORESE", con, "");
            try {
                while (result.next()) {
                    m_Titulo = result.getString("TITUERROR");
                    // The stored title is cut at its first pair of blanks.
                    m_Titulo = QuitaBlancosDer(m_Titulo);
                    m_Texto = result.getString("TEXTERROR");
                }
                if (m_Texto == null)
                    m_Texto = "(" + clave + "). Error indefinido.";
                result.close();
                acceso.Desconectar();
                return m_Texto;
            } catch (Exception e) {
                AEAT_logger.getLogger().fatal(e);
                return "(" + clave + "). Error indefinido.";
            }
        }
        return "(" + clave + "). Error indefinido.";
    }

    /**
     * Shows the modal dialog and returns the value set by the pressed button: 1 (Iaceptar) for Si, 0 for No,
     * otherwise the 1-based position of the label among the four default button names. The call
     * blocks in setVisible until a button hides the dialog.
     */
    public int Mensaje(String template, String imgPath, String cadena, boolean bTemplate_como_Texto) {
        try {
            // Any exception while resetting the cursor is ignored, so the dialog still opens.
            aeat100j.frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } catch (Exception e) {
        }

        panel = new JPanel();
        if (template != "") {
            if (!CargarTexto(template, false, bTemplate_como_Texto)) {
                if (cadena != "")
                    m_Texto = cadena;
                else
                    m_Texto = template;
            } else {
                if (cadena != "") {
                    // Text that does not start with "%s" gets cadena glued on directly: "Falta el
                    // dato" plus "X" gives "Falta el datoX". Text starting with "%s" gets a blank
                    // before cadena.
                    if (!m_Texto.regionMatches(0, "%s", 0, 2))
                        m_Texto += cadena;
                    else {
                        m_Texto += " ";
                        m_Texto += cadena;
                    }
                }
            }
        } else {
            // Sin plantilla, el texto del llamador se muestra como texto, con sus botones
            if (cadena != "")
                CargarTexto(cadena, false, true);
        }
        // Elimina las barras invertidas junto con el caracter que las sigue
        String cadenaAux = "";
        int longi = m_Texto.length();
        // A backslash and the character after it are both dropped, so the characters "Linea\nDos"
        // become "LineaDos".
        for (int i = 0; i < longi; i++) {
            if (m_Texto.charAt(i) != '\\')
                cadenaAux += m_Texto.charAt(i);
            else
                i++;
        }
        m_Texto = cadenaAux;
        FontUIResource fuente = ((FontUIResource) UIManager.getLookAndFeelDefaults().get("TextPane.font"));
        int fontSize = 12;
        // The low-vision look and feel is sized from a base of 22 points instead of 12.
        if (UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel"))
            fontSize = 22;

        int size = fuente.getSize();
        // Half the font's excess over the base size: a 14-point font with base 12 gives despla 1,
        // so the label font is 12 + 2 = 14.
        int despla = (size - fontSize) / 2;
        int fontSizeM = (fuente.getSize() - 12) * 2;
        int l = m_Texto.length();
        LINEA = 70 - fontSizeM;
        int bInicial = LINEA;
        int posIni = 0;
        int finTexto = 0;
        // Parte el texto en lineas HTML cortando en el primer blanco tras cada tramo de LINEA caracteres
        String cadenaMostrar = "<html><body> <div " + " font color=000000 size=5>";
        boolean trocear = true;
        // With LINEA 70 and a 100-character text whose first blank from index 70 on is at 73,
        // characters 0 to 72 plus "<br>" form the first line. The second starts at the blank,
        // bInicial becomes 143, which is not below 100, so the rest closes the HTML and
        // m_numLineas ends at 2.
        while (trocear) {
            if (bInicial < l) {
                finTexto = m_Texto.indexOf(" ", bInicial);
                if (finTexto != -1) {
                    cadenaMostrar += m_Texto.substring(posIni, finTexto) + "<br>";
                    m_numLineas++;
                    // posIni stays on the blank, so every line after the first begins with that
                    // space.
                    posIni = finTexto;
                    bInicial = finTexto + LINEA;
                } else {
                    cadenaMostrar += m_Texto.substring(posIni, l) + "</div></body></html>";
                    trocear = false;
                }
            } else {
                cadenaMostrar += m_Texto.substring(posIni, l) + "</div></body></html>";
                trocear = false;
            }
        }
        m_Texto = cadenaMostrar;

        // A template or cadena shown as text loads no title, so a title left from an earlier
        // lookup or this default is used.
        if (m_Titulo == null)
            m_Titulo = "Atenci\u00f3n";

        setTitle(m_Titulo);
        // imgPath is resolved as a class-path resource relative to this class, or from the root
        // when it starts with '/'.
        JLabel etiqueta = new JLabel(m_Texto, new ImageIcon(getClass().getResource(imgPath)), SwingConstants.CENTER);
        etiqueta.setFont(new Font("Dialog", Font.PLAIN, fontSize + despla * 2));

        contentPane.setBackground(Aplicacion.m_ColorBkClaro);
        contentPane.add(etiqueta);
        panel.setBackground(Aplicacion.m_ColorBkClaro);
        contentPane.add(panel, BorderLayout.SOUTH);
        // Must run after CargarTexto has added the buttons, since the array is a snapshot and
        // later buttons would be missed.
        componentesPanel = panel.getComponents();
        // Moving over the panel background, outside any button, clears every button's highlight
        // border.
        panel.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                for (int i = 0; i < componentesPanel.length; i++)
                    ((JButton) componentesPanel[i]).setBorderPainted(false);
            }
        });
        // Situar depends on m_numLineas and the HTML m_Texto computed above.
        Situar();

        // Applies the current look and feel to the components just created.
        SwingUtilities.updateComponentTreeUI(this);
        setVisible(true);
        return (valorRetorno);
    }

    /**
     * Sizes the dialog from the line count, text length and button count, then centers it.
     */
    private void Situar() {

        String name = UIManager.getLookAndFeel().getName();
        FontUIResource fuente = ((FontUIResource) UIManager.getLookAndFeelDefaults().get("TextPane.font"));
        int fontSize = 12;
        int size = fuente.getSize();
        int despla = (size - fontSize) / 2;
        int width, height;
        int m;
        // m_Texto holds the HTML markup here, so for a single line its length counts the tags as
        // well.
        if (m_numLineas > 1)
            m = 70;
        else
            m = m_Texto.length();
        int incremento = 150;
        // Three-button dialogs are always 750 pixels wide.
        if (nBotones == 3) {
            if (name.equals("Baja Vision"))
                width = 750;
            else
                width = 750;
        } else {
            if (name.equals("Baja Vision")) {
                width = incremento + m * 10;
                if (width > 750)
                    width = 750;
            } else {
                // With a 12-point font and m 70: 150 + 70 * 12 / 2 = 570, capped at 800.
                width = incremento + m * (fontSize + despla * 2) / 2;
                if (width > 800)
                    width = 800;
            }
        }
        // Two lines at 12 points give 90 + 2 * 17 = 124 pixels.
        height = 50 + 40
                + m_numLineas * (fontSize + despla * 2 + 5);
        setSize(width, height);
        Dimension d;
        Point loc;
        // Centered on the screen when there is no parent, otherwise on the parent: a 1000x700
        // frame at (100,50) puts a 570x124 dialog at (315,338).
        if (fr == null) {
            d = Toolkit.getDefaultToolkit().getScreenSize();
            loc = new Point(0, 0);
        } else {
            d = fr.getSize();
            loc = fr.getLocation();
        }
        setLocation((d.width - width) / 2 + loc.x, (d.height - height) / 2 + loc.y);
    }

    // Copia la cadena hasta encontrar un blanco seguido de otro blanco
    private String QuitaBlancosDer(String cadena) {
        // Copies characters until a blank followed by another blank: "Aviso  fiscal   " gives
        // "Aviso", while single blanks as in "Datos de renta" are kept.
        char[] arrChar = cadena.toCharArray();
        if (cadena == "")
            return "";
        char caracter = arrChar[0];
        String cadenaAux = "";
        // The loop runs one past the last index so the final character is appended after the pair
        // check.
        for (int i = 1; i <= cadena.length(); i++) {
            if (caracter == 32 && i < cadena.length() && arrChar[i] == 32)
                break;
            cadenaAux += caracter;
            if (i < cadena.length())
                caracter = arrChar[i];
        }
        return cadenaAux;
    }

    /**
     * Static lookup that returns only TEXTERROR and stores no title. A non-empty id picks table
     * "ERRORES" plus id; otherwise the first frame's package and the language choose the table.
     * Returns "" when no row is found.
     */
    public static String textoError(String codigoError, String id) {
        String con = "";
        String textoReaderError = "";
        String tabla = "ERRORES";
        if (codigoError == "")
            return textoReaderError;
        if (id != null && id.length() > 0)
            tabla += id;
        else {
            // The application is identified by the package of the first frame in
            // JFrame.getFrames(), so at least one frame must exist.
            Frame[] listFrames = JFrame.getFrames();
            String p = listFrames[0].getClass().getName();
            String p2 = p.substring(0, p.lastIndexOf('.'));
            if (p2.equals(sRenta)) {
                if (Aplicacion.sIdioma.equalsIgnoreCase("-es")) {
                    tabla = "ERRORESE";
                } else if (Aplicacion.sIdioma.equalsIgnoreCase("-ct")) {
                    tabla = "ERRORESC";
                } else if (Aplicacion.sIdioma.equalsIgnoreCase("-ga")) {
                    tabla = "ERRORESG";
                } else
                    if (Aplicacion.sIdioma.equalsIgnoreCase("-va")) {
                        tabla = "ERRORESV";
                    }
            }
        }
        con = "CODERROR = '" + codigoError + "'";
        if (codigoError.length() > TAMCLAVE)
            codigoError.substring(0, TAMCLAVE - 1);
        if (acceso.Conectar()) {
            ResultSet result = acceso.DameTabla(tabla, con, "");
            try {
                while (result.next()) {
                    textoReaderError = result.getString("TEXTERROR");
                }
                result.close();
                acceso.Desconectar();
            } catch (Exception e) {
                AEAT_logger.getLogger().fatal(e);
            }
        }
        if (textoReaderError == null)
            textoReaderError = "";
        return (textoReaderError);
    }

    /**
     * Fills m_Texto, m_Titulo, nBotones and m_TextoBotones, then adds the buttons unless p_Normal
     * is set. Returns false only for the literal "" code. A failed connection still returns true
     * with the undefined-error text and a single accept button.
     */
    private boolean CargarTexto(String codigoError, boolean p_Normal, boolean p_Template_como_Texto) {

        if (codigoError == "")
            return false;

        String con, tabla = "ERRORES";
        Frame[] listFrames = JFrame.getFrames();
        String p = listFrames[0].getClass().getName();
        String p2 = p.substring(0, p.lastIndexOf('.'));

        if (p2.equals(sRenta)) {
            if (Aplicacion.sIdioma.equalsIgnoreCase("-es")) {
                tabla = "ERRORESE";
            } else if (Aplicacion.sIdioma.equalsIgnoreCase("-ct")) {
                tabla = "ERRORESC";
            } else if (Aplicacion.sIdioma.equalsIgnoreCase("-ga")) {
                tabla = "ERRORESG";
            } else if (Aplicacion.sIdioma.equalsIgnoreCase("-va")) {
                tabla = "ERRORESV";
            }
        }
        con = "CODERROR = '" + codigoError + "'";
        // In text mode no database is used: the code string itself is the message.
        if (p_Template_como_Texto) {
            m_Texto = codigoError;
            // Una pregunta lleva los botones Si, No y Cancelar
            if (m_Texto.length() > 0 && m_Texto.charAt(m_Texto.length() - 1) == '?') {
                nBotones = 3;
                m_TextoBotones = "Sí@No@";
                m_TextoBotones += Aplicacion.m_resource.getString("boton.cancelar");
            } else {
                nBotones = 1;
                m_TextoBotones = Aplicacion.m_resource.getString("boton.aceptar") + "@";
            }
        } else {
            if (codigoError.length() > TAMCLAVE)
                codigoError = codigoError.substring(0, TAMCLAVE - 1);
            if (acceso.Conectar()) {
                ResultSet result = acceso.DameTabla(tabla, con, "");
                try {
                    while (result.next()) {
                        m_Titulo = result.getString("TITUERROR");
                        m_Titulo = QuitaBlancosDer(m_Titulo);
                        m_Texto = result.getString("TEXTERROR");
                        // The button count and '@'-separated labels come from the NUMBOTONES and
                        // TEXTBOTONE columns.
                        nBotones = result.getInt("NUMBOTONES");
                        m_TextoBotones = result.getString("TEXTBOTONE");
                        m_TextoBotones = QuitaBlancosDer(m_TextoBotones);
                    }
                    result.close();
                    acceso.Desconectar();
                } catch (Exception e) {
                    AEAT_logger.getLogger().fatal(e);
                    m_Texto = null;
                }
            } else {
                m_Texto = null;
            }
            // No matching row, a failed read or no connection leaves m_Texto null. The fallback
            // then forces a single accept button so the parsing below has a well-formed string.
            if (m_Texto == null) {
                m_Texto = "(" + codigoError + "). Error indefinido.";
                nBotones = 1;
                m_TextoBotones = Aplicacion.m_resource.getString("boton.aceptar") + "@";
            }
        }

        // Los textos de los botones vienen separados por '@'
        int inicioSubstr, finSubstr;
        // Labels are cut at '@': "Aceptar@Cancelar" with two buttons gives "Aceptar" and
        // "Cancelar", and "Sí@No@Cancelar" with three gives "Sí", "No" and the text after the
        // second '@'. A single label drops its last character, so "Aceptar@" becomes "Aceptar".
        if (!p_Normal) {
            if (nBotones >= 2) {
                inicioSubstr = 0;
                finSubstr = m_TextoBotones.indexOf("@");
                String boton1 = m_TextoBotones.substring(inicioSubstr, finSubstr);
                String boton2 = "";
                int n;
                if (nBotones == 3) {
                    n = finSubstr + 1;
                    finSubstr = m_TextoBotones.indexOf("@", n);
                    boton2 = m_TextoBotones.substring(n, finSubstr);
                } else
                    boton2 = m_TextoBotones.substring(finSubstr + 1);

                NuevoBoton(boton1, panel);
                NuevoBoton(boton2, panel);
                if (nBotones == 3) {
                    NuevoBoton(m_TextoBotones.substring(finSubstr + 1), panel);
                }
            } else {
                NuevoBoton(m_TextoBotones.substring(0, m_TextoBotones.length() - 1), panel);
            }
        }
        return(true);
    }

    /**
     * The button's name is set to its label, and that name is what the listener reads to choose
     * the reply.
     */
    private void NuevoBoton(String etiqueta, JPanel panel) {

        // A "Verificar" label from the table is shown as the localized correct label instead.
        if (etiqueta.equalsIgnoreCase("Verificar"))
            etiqueta = Aplicacion.m_resource.getString("boton.corregir");

        JButton boton = new JButton();
        boton.setName(etiqueta);
        boton.setBackground(getBackground());
        boton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int i;
                String comando = e.getActionCommand();
                // The reply is chosen by the name of the button pressed, with the mouse or the keyboard.
                String nombreCom = ((JButton) e.getSource()).getName();
                // Sí or No, in any case, give 1 and 0. Other labels fall through to the search
                // below.
                if (nombreCom.equalsIgnoreCase("SI") || nombreCom.equalsIgnoreCase("Sí"))
                    valorRetorno = 1;
                else if (nombreCom.equalsIgnoreCase("NO"))
                    valorRetorno = 0;
                else {
                    // A JButton's action command defaults to its text, so the label is matched
                    // against the four default names: the cancel label is at index 1 and returns
                    // 2.
                    for (i = 0; i <= NUMBOTONES - 1; i += 1)
                        if (comando.equalsIgnoreCase(nombresBotones[i]))
                            break;
                    valorRetorno = numeroBotones[i];
                }
                setVisible(false);
            }
        });

        Dimension d = new Dimension();
        String name = UIManager.getLookAndFeel().getName();
        // The Baja Vision look and feel gets a fixed 210x45 button. Otherwise a 14-point font over
        // a base of 12 gives 165 + 1 * 20 = 185 pixels wide.
        if (name.equals("Baja Vision")) {
            d.width = 210;
            d.height = 45;
        } else
            {
                FontUIResource fuente = ((FontUIResource) UIManager.getLookAndFeelDefaults().get("TextPane.font"));

                int fontSize = 12;
                if (UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel"))
                    fontSize = 22;
                int size = fuente.getSize();
                int despla = (size - fontSize) / 2;
                d.width = 165 + despla * 20;
                d.height = 34;
            }

        boton.setText(etiqueta);
        boton.setBorder(new BorderUIResource.BevelBorderUIResource(BevelBorder.RAISED));
        boton.setBorderPainted(true);
        boton.setPreferredSize(d);
        boton.setSize(d);
        String botImage = "";
        // Cancel and No buttons get the cancel icon; every other label gets the apply icon.
        if (etiqueta.equalsIgnoreCase(Scancelar))
            botImage = "/com/selbezo/aplicacion/images/cancel.png";
        else if (etiqueta.equalsIgnoreCase("No"))
            botImage = "/com/selbezo/aplicacion/images/cancel.png";
        else
            botImage = "/com/selbezo/aplicacion/images/apply.png";

        boton.setIcon(new ImageIcon(getClass().getResource(botImage)
) );
        boton.setFocusPainted(false);
        boton.setBorderPainted(false);
        // Hovering a button paints only its own border and clears the others in the snapshot.
        boton.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Component onOff = e.getComponent();

                for (int i = 0; i < componentesPanel.length; i++) {
                    if (onOff == componentesPanel[i])
                        ((JButton) onOff).setBorderPainted(true);
                    else
                        ((JButton) componentesPanel[i]).setBorderPainted(false);
                }
            }
        });
        boton.setBackground(Color.LIGHT_GRAY);
        panel.add(boton);
    }

    /**
     * Static logger for the class; the error paths above log through AEAT_logger instead.
     */
    public static void setLogger(final Logger p_logger) {
        logger = p_logger;
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * accionAceptar only returns true and the other hooks do nothing; replies come from the
     * buttons' listeners.
     */
    @Override
    public boolean accionAceptar() {
        return true;
    }

    @Override
    public void accionCancelar() {

    }

    @Override
    public void accionCalculadora() {

    }

    @Override
    public void accionConsulta() {

    }

    public void accionAyuda() {

    }
}
