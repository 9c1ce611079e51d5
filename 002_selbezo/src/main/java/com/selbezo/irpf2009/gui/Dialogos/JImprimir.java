/*
 * Modal print-options dialog that asks which member of the return to print (declarant, spouse,
 * child 1, child 2 or the whole family unit) and in which of four languages. Construction runs
 * initComponents, which builds the radio buttons and their listeners, then situar for size and
 * position, then initBotones, which adds the Aceptar/Cancelar panel, and finally initFrame, which
 * labels the buttons and enables them from the static Irpf2009 flags. Aceptar, or Enter on any
 * member option, clears m_cancelar and disposes the window. The caller then reads the choice
 * through obtenerDeclarante, obtenerIdioma and modelo.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.Idioma;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.UIManager;

/**
 *
 * Clase JImprimir
 */
public class JImprimir extends JDialogo {
    //-- serialVersion --
    static final long serialVersionUID = 0;

    // Declaración de variables
    private ResourceBundle m_resource;

    private JPanel jPanel1;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;
    private JRadioButton jRadioButton4;
    private JRadioButton jRadioButton5;
    private JRadioButton jRadioIdioma1;
    private JRadioButton jRadioIdioma2;
    private JRadioButton jRadioIdioma3;
    private JRadioButton jRadioIdioma4;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroupIdioma;
    private JTextPane jTextPane1;

    /**
     * Nothing in this class reassigns this private field, so modelo() returns 100 on every call.
     */
    private int m_modelo = 100;
    /**
     * Starts as cancelled. Only the Aceptar action or Enter on one of the options sets
     * it to false. Closing the window any other way therefore makes obtenerDeclarante() return
     * Vacio.
     */
    private boolean m_cancelar = true;

    /**
     * Constructor del formulario
     *
     * @param frame Clase Frame creadora del dialogo.
     * @param resource Recursos con los mensajes en el idioma seleccionado.
     */
    public JImprimir(Frame frame, ResourceBundle resource) {
        // The second argument makes the dialog modal, so the code that shows it blocks until one
        // of the dispose() calls below runs.
        super(frame, true);
        m_resource = resource;
        // Inicializo
        initComponents();
        // Muevo el formulario
        situar();
        // Preparo el botón de aceptar
        setTitle("Imprimir");
        // Must follow initComponents, because the button panel is added with GridBagConstraints to
        // the content pane that initComponents switches to GridBagLayout.
        initBotones(m_resource);
        // Runs last because it sets text and enabled state on radio buttons that only exist after
        // initComponents.
        initFrame();
    }

    /**
     * Constructor del formulario
     *
     */
    public JImprimir() {
        // Inicializo
        initComponents();
        // Muevo el formulario
        situar();
        setTitle("Imprimir");
        // This constructor has no ResourceBundle parameter, so the button captions come from the
        // application-wide bundle instead.
        initBotones(Aplicacion.m_resource);
        initFrame();
    }

    /**
     * Public, so it can be called again to refresh the enabled options after the Irpf2009 flags
     * change. Its captions are fixed Spanish text and do not come from the ResourceBundle.
     */
    public void initFrame(){
        jRadioButton1.setText("Declarante");
        jRadioButton2.setText("Conyuge");
        jRadioButton3.setText("Hijo 1");
        jRadioButton4.setText("Hijo 2");
        jRadioButton5.setText("Unidad Familiar");

        jRadioIdioma1.setText("Español");
        jRadioIdioma2.setText("Valenciano");
        jRadioIdioma3.setText("Catalan");
        jRadioIdioma4.setText("Gallego");

        // The declarant option is always available. Each of the other members is enabled only when
        // its own flag is set.
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(false);
        jRadioButton3.setEnabled(false);
        jRadioButton4.setEnabled(false);
        jRadioButton5.setEnabled(false);
        // The family-unit option (jRadioButton5) is enabled when any of the three flags is set.
        // For example, with only bHijo2 true, the options enabled are Declarante, Hijo 2 and
        // Unidad Familiar.
        if(Irpf2009.bConyuge){
            jRadioButton5.setEnabled(true);
            jRadioButton2.setEnabled(true);
        }
        if(Irpf2009.bHijo1){
            jRadioButton5.setEnabled(true);
            jRadioButton3.setEnabled(true);
        }
        if(Irpf2009.bHijo2){
            jRadioButton5.setEnabled(true);
            jRadioButton4.setEnabled(true);
        }
    }

    /**
     * Mete los valores en el botón aceptar
     * @param resource recursos con los mensajes en el idioma seleccionado.
     */
    private void initBotones(ResourceBundle resource){
        // ResourceBundle.getString throws MissingResourceException if "boton.aceptar" or
        // "dec.cancelar" is missing, so the dialog cannot be built without both keys.
        AbstractAction accionAceptar = new AbstractAction(resource.getString("boton.aceptar"),
                                                          new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png"))) {
            //-- serialVersion --
            static final long serialVersionUID = 0;

            public void actionPerformed(ActionEvent evt) {
                // Clearing the flag before dispose() matters: obtenerDeclarante returns Vacio
                // while m_cancelar is true, whatever option is selected.
                m_cancelar = false;
                dispose();
            }
        };

        AbstractAction accionCancelar = new AbstractAction(resource.getString("dec.cancelar"),
                                                          new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png"))) {
            //-- serialVersion --
            static final long serialVersionUID = 0;

            public void actionPerformed(ActionEvent evt) {
                // Setting the flag again here means a Cancelar press counts as a cancel even after
                // an earlier Enter or Aceptar.
                m_cancelar = true;
                dispose();
            }
        };

        // Los botones Aceptar y Cancelar, debajo de las opciones
        AEAT_Botones jPbotones = new AEAT_Botones("botones", true, true, false, false, 10);
        // setAction replaces each button's text, icon and listener with those of the action, so
        // the buttons show the bundle captions and the apply/cancel images.
        jPbotones.getJbAceptar().setAction(accionAceptar);
        jPbotones.getJbCancelar().setAction(accionCancelar);
        GridBagConstraints gridBagConstraintsB = new GridBagConstraints();
        gridBagConstraintsB.gridx = 1;
        // Row 6 places the buttons directly below jPanel1, which covers rows 0 to 5 of the content
        // pane (gridheight 6).
        gridBagConstraintsB.gridy = 6;
        gridBagConstraintsB.gridwidth = 5;
        getContentPane().add(jPbotones, gridBagConstraintsB);
    }

    /**
     * Centra el formulario en la pantalla.
     */
    private void situar(){
        int ancho=300;
        int alto=485;

        // toString() on a Class gives "class " plus the full name. Cutting after the last '.'
        // leaves the simple name, e.g. "class javax.swing.plaf.metal.MetalLookAndFeel" becomes
        // "MetalLookAndFeel".
        String sNombreLook = UIManager.getLookAndFeel().getClass().toString();
        sNombreLook = sNombreLook.substring(sNombreLook.lastIndexOf('.')+1,sNombreLook.length());
        // Only that low-vision look and feel gets the window enlarged by 150 pixels each way
        // (450x635), to make room for its bigger fonts and controls.
        if(! sNombreLook.equals("LowVisionMetalLookAndFeel")) {
            super.setSize(ancho,alto);
        }else{
            super.setSize(ancho + 150,alto + 150);
        }
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The position is worked out from the base 300x485 size in both branches. On a 1024x768
        // screen the top-left corner is ((1024-300)/2, (768-485)/2) = (362, 141) after integer
        // division.
        setLocation((dim.width - ancho) / 2, (dim.height - alto) / 2);
        // No permitido cambio de dimensión
        setResizable(false);
    }

    /**
     * Inicializador de todo el interfaz de usuario
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Two separate groups let one member option and one language option be selected at the
        // same time. No option starts selected.
        buttonGroup1 = new ButtonGroup();
        buttonGroupIdioma = new ButtonGroup();
        jPanel1 = new JPanel();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();
        jRadioButton5 = new JRadioButton();
        jRadioIdioma1 = new JRadioButton();
        jRadioIdioma2 = new JRadioButton();
        jRadioIdioma3 = new JRadioButton();
        jRadioIdioma4 = new JRadioButton();
        jTextPane1 = new JTextPane();

     // Gestion del formulario
        getContentPane().setLayout(new GridBagLayout());

        // Gestion del JPanel
        jPanel1.setLayout(new GridBagLayout());

        // A null preferred size makes the button compute its size from its text, which initFrame
        // sets after this method.
        jRadioButton1.setPreferredSize(null);
        // When a member option gains keyboard focus it also becomes selected, so tabbing through
        // the options changes the choice. Options 1 to 4 are wired this way.
        jRadioButton1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jRadioButton1FocusGained(evt);
            }
        });
        // Enter on a member option accepts the dialog, the same as Aceptar (see
        // jRadioButton1KeyPressed and its siblings).
        jRadioButton1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jRadioButton1KeyPressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.insets = new Insets(20, 0, 0, 0);
        jPanel1.add(jRadioButton1, gridBagConstraints7);

        jRadioButton2.setPreferredSize(null);
        jRadioButton2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jRadioButton2FocusGained(evt);
            }
        });
        jRadioButton2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jRadioButton2KeyPressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioButton2, gridBagConstraints8);

        jRadioButton3.setPreferredSize(null);
        jRadioButton3.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jRadioButton3FocusGained(evt);
            }
        });
        jRadioButton3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jRadioButton3KeyPressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioButton3, gridBagConstraints9);

        jRadioButton4.setPreferredSize(null);
        jRadioButton4.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jRadioButton4FocusGained(evt);
            }
        });
        jRadioButton4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jRadioButton4KeyPressed(evt);
            }
        });
        // This option gets only the Enter listener and no focus listener, so keyboard focus alone
        // does not select it.
        jRadioButton5.setPreferredSize(null);
        jRadioButton5.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() ==  KeyEvent.VK_ENTER){
                    m_cancelar = false;
                    dispose();
                }
            }
        });
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioButton4, gridBagConstraints10);
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 4;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioButton5, gridBagConstraints11);

        // Row 5 of jPanel1 is left empty, which separates the member options (rows 0 to 4) from
        // the "Idioma" heading and the language options (rows 6 to 10).
        GridBagConstraints gridBagConstraintsL = new GridBagConstraints();
        gridBagConstraintsL.gridx = 0;
        gridBagConstraintsL.gridy = 6;
        gridBagConstraintsL.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsL.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(new JLabel("Idioma"), gridBagConstraintsL);

        GridBagConstraints gridBagConstraintsI1 = new GridBagConstraints();
        gridBagConstraintsI1.gridx = 0;
        gridBagConstraintsI1.gridy = 7;
        gridBagConstraintsI1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsI1.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioIdioma1, gridBagConstraintsI1);

        GridBagConstraints gridBagConstraintsI2 = new GridBagConstraints();
        gridBagConstraintsI2.gridx = 0;
        gridBagConstraintsI2.gridy = 8;
        gridBagConstraintsI2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsI2.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioIdioma2, gridBagConstraintsI2);

        GridBagConstraints gridBagConstraintsI3 = new GridBagConstraints();
        gridBagConstraintsI3.gridx = 0;
        gridBagConstraintsI3.gridy = 9;
        gridBagConstraintsI3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsI3.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioIdioma3, gridBagConstraintsI3);

        GridBagConstraints gridBagConstraintsI4 = new GridBagConstraints();
        gridBagConstraintsI4.gridx = 0;
        gridBagConstraintsI4.gridy = 10;
        gridBagConstraintsI4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsI4.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jRadioIdioma4, gridBagConstraintsI4);

        // The whole option panel sits in column 1 of the content pane and covers rows 0 to 5,
        // matching the button panel's gridx of 1 and gridwidth of 5.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.gridwidth = 5;
        gridBagConstraints5.gridheight = 6;
        gridBagConstraints5.insets = new Insets(20, 0, 15, 0);
        // Añado al formulario
        getContentPane().add(jPanel1, gridBagConstraints5);
        // The order in which buttons join a ButtonGroup does not affect behaviour. The group only
        // ensures that selecting one option deselects the others.
        buttonGroup1.add(jRadioButton2);
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton3);
        buttonGroup1.add(jRadioButton4);
        buttonGroup1.add(jRadioButton5);
        buttonGroupIdioma.add(jRadioIdioma2);
        buttonGroupIdioma.add(jRadioIdioma1);
        buttonGroupIdioma.add(jRadioIdioma3);
        buttonGroupIdioma.add(jRadioIdioma4);

        // This pane receives no text in this class. It is excluded from focus traversal, so Tab
        // moves only between the options and the buttons.
        jTextPane1.setEditable(false);
        jTextPane1.setFocusCycleRoot(false);
        jTextPane1.setFocusable(false);
        jTextPane1.setRequestFocusEnabled(false);
        jTextPane1.setOpaque(false);
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 7;
        gridBagConstraints4.gridwidth = 3;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        // Añado al formulario
        getContentPane().add(jTextPane1, gridBagConstraints4);
    }//GEN-END:initComponents

    private void jRadioButton4KeyPressed(KeyEvent evt) {
        // Only Enter accepts. Any other key passes through, so arrow keys and Space keep their
        // normal radio-button behaviour.
        if (evt.getKeyCode() ==  KeyEvent.VK_ENTER){
            m_cancelar = false;
            dispose();
        }
    }

    private void jRadioButton3KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() ==  KeyEvent.VK_ENTER){
            m_cancelar = false;
            dispose();
        }
    }

    private void jRadioButton2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() ==  KeyEvent.VK_ENTER){
            m_cancelar = false;
            dispose();
        }
    }

    private void jRadioButton1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() ==  KeyEvent.VK_ENTER){
            m_cancelar = false;
            dispose();
        }
    }

    private void jRadioButton4FocusGained(FocusEvent evt) {
        // Selecting the option from the focus event keeps the selection and the focus together, so
        // pressing Enter on a focused option accepts that same option.
        jRadioButton4.setSelected(true);
    }

    private void jRadioButton3FocusGained(FocusEvent evt) {
        jRadioButton3.setSelected(true);
    }

    private void jRadioButton2FocusGained(FocusEvent evt) {
        jRadioButton2.setSelected(true);
    }

    private void jRadioButton1FocusGained(FocusEvent evt) {
        jRadioButton1.setSelected(true);
    }

    // **************** Funciones auxiliares ****************
    /**
     * Indica el idioma seleccionado (Español por defecto).
     */
    public Idioma obtenerIdioma(){
        // The language does not depend on m_cancelar. After a cancel this still returns the last
        // language chosen.
        if(jRadioIdioma1.isSelected()){
            return Idioma.Español;
        }
        else if(jRadioIdioma2.isSelected()){
            return Idioma.Valenciano;
        }
        else if(jRadioIdioma3.isSelected()){
            return Idioma.Catalan;
        }
        else if(jRadioIdioma4.isSelected()){
            return Idioma.Gallego;
        }
        // Reached when no language button is selected, which is the state the dialog opens in, so
        // Spanish is the default.
        return Idioma.Español;
    }

    /**
     * Indica el declarante seleccionado, o Vacio si se ha cancelado.
     */
    public Declarantes obtenerDeclarante(){
        // Requires the dialog to have been accepted. Even then, if no member option is selected
        // (for example Aceptar pressed right away), none of the branches matches and the method
        // returns Vacio, the same as a cancel.
        if(!m_cancelar){
            if(jRadioButton1.isSelected()){
                return Declarantes.Declarante;
            }
            else if(jRadioButton2.isSelected()){
                return Declarantes.Conyuge;
            }
            else if(jRadioButton3.isSelected()){
                return Declarantes.Hijo1;
            }
            else if(jRadioButton4.isSelected()){
                return Declarantes.Hijo2;
            }
            else if(jRadioButton5.isSelected()){
                return Declarantes.Unidad_familiar;
            }
        }
        return Declarantes.Vacio;
    }

    /**
     * Indica el modelo seleccionado
     */
    public int modelo(){
        return m_modelo;
    }

    // **************** Implementación de los eventos de las acciones sobre botones ****************
    /**
     * Acción ligada al boton Aceptar.
     * @return Indica que la acción ha sido aceptada.
     */
    public boolean accionAceptar() {
        // Button hook that only reports acceptance. The real Aceptar and Cancelar behaviour is in
        // the actions installed by initBotones, which set m_cancelar and dispose the window.
        return true;
    }
    /**
     * Acción ligada al boton Cancelar.
     */
    public void accionCancelar() { }
    /**
     * Acción ligada al boton Calculadora.
     */
    public void accionCalculadora() { }
    /**
     * Acción ligada al boton Consulta.
     */
    public void accionConsulta() { }
    // **************** Fin implementación eventos de la acción sobre los botones ****************
}
