/*
 * Modal two-step dialog for getting the fiscal data file of one subject: the declarant, the spouse
 * or one of two children. In step one the user types a surname, which enables the download radios,
 * and then either opens a download page in the browser or chooses the third radio to move to step
 * two, where an already downloaded file is picked. Radio choices and the surname are read back
 * from the shared rules engine (miMotor) by component name, not from the Swing buttons, and
 * m_lComponentes reloads the screen from that engine through cargar(). setDeclarente sets the
 * subject index, which starts at -1. Closing records 0 or 1 on the JDlg_DF_Inicio instance and
 * then disposes the dialog.
 */
package com.selbezo.irpf2009.df;

import com.Ostermiller.util.Browser;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.io.File;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * Dialog that also acts as an AEATcontenedores container. Its container methods (cargar, raiz,
 * getError, tieneContenido) all delegate to m_lComponentes, an AEAT_lista_con_motor bound to the
 * content pane in the constructor. The post-it text is the only container state this class keeps
 * itself.
 */
public class JPanel_DF_ObtencionDatosFiscales extends JDialogo implements AEATcontenedores {
    private static final long serialVersionUID = 0L;

    // Declaración de variables
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    public boolean bPrimeraVez = true;
    /**
     * Holds the last file chosen through the Search button. It is replaced only when the chooser
     * returns an existing file, so a cancelled search keeps the earlier choice.
     */
    public File fDatosFiscales = null;

    final JButton jButtonAnterior = new JButton();
    final JButton jButtonContinuar = new JButton();
    final JButton jButtonCancelar = new JButton();
    /**
     * Created as a JHyperlink rather than a plain JButton, but given the same size, text and
     * action handling as the other three buttons in row 8.
     */
    final JButton jButtonAyuda = new JHyperlink();

    private JButton jButtonSelFichero=new JButton();
    
    private JTextPane_raya jLabel_sujeto, jLabel_NIF, jLabel_apellido;
    private JTextPane jLabel_selFichero;
    
    private JLabel jLBlabelAncla;
    private JPanel panel_dec = null;
    private JPanel panel_paso1 = null;
    private JPanel panel_paso2 = null;
    /**
     * The three radios share one ButtonGroup. Their component names (RADPASO11, RADPASO12,
     * RADPASO2) are the engine keys that ActivaRadios and the Continue actions read to learn which
     * option is chosen.
     */
    private JRadioButton jRBradio1, jRBradio2, jRBradio3;
    private ButtonGroup grupoBotones;
    private String infoPostit;
    
    // nuestros campos
    private JTextPane jTPtextpane_campoSujeto, jTPtextpane_campoNIF;
    private JTextField jTF_apellido, jTF_fichero ;
    private Funciones_DF funciones_DF=new Funciones_DF() ;
    
    private JTituloPag jTitulo = null;
    /**
     * Subject index: 0 declarant, 1 spouse, 2 and 3 the two children. It stays -1 until
     * setDeclarente is called. A value of -1 counts as "not the declarant" for the file filter and
     * the pdp flag, but as the declarant for the labels shown by setDeclarente.
     */
    private int m_declaranteActual = -1;

    public static IMotor motorReglas = null;

    /**
     * Rules engine fetched once when the field is initialised. Every read and write of the radio
     * states, the surname and the NIFs in this class goes through it.
     */
    IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

    /**
     * Método constructor
     */
    public JPanel_DF_ObtencionDatosFiscales() {
        // initialize must run first: it creates jRBradio1, which traducirEspecial relabels. It
        // also creates the buttons and text fields that initBotones and initRestComponents
        // configure.
        initialize();
        traducirEspecial();
        try {
            // initBotones must come before initRestComponents. setAction copies the action's name,
            // icon and enabled state onto the Continue button, and initRestComponents then
            // overrides that text and icon and disables the button. Running them in the other
            // order would leave Continue enabled and labelled from the action.
            initBotones(Aplicacion.m_resource);
            initRestComponents();

            // Modal, so showing the dialog blocks the caller until CierreVentanaObtencion disposes
            // it. That is the point where the outcome has already been stored on the
            // JDlg_DF_Inicio instance.
            setModal(true);
            ponTopic("incorporacindedatosfiscales1");

            // Binds the component list to the content pane, so that later cargar() calls refresh
            // every named component from the engine.
            m_lComponentes.contenedor(getContentPane());
            AEATmotorCtrlDocument.annadirDocument(this);
            AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(this);
            AEATmotorListener.annadirListeners(getContentPane());
            // setInitialFocus only calls cargar(), so this is the first load of the fields from
            // the engine after the engine values were reset in initRestComponents.
            setInitialFocus();
            AEAT_Herramientas.PonColorBkGround(getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
            setResizable(false);
            this.pack();
        } catch (Exception e) {
            // Any failure during setup is only printed. The constructor still returns, possibly
            // with the buttons lacking their actions or listeners.
            e.printStackTrace();
        }
    }


     /* (non-Javadoc)
     * @see com.selbezo.componentes.AEATcontenedores#traducirEspecial()
     */

    public void traducirEspecial() {
        // Only in ECR mode does the first radio get a different resource text. The same string is
        // used for the label, the tooltip and both accessible properties.
        if (Aplicacion.isECR()){
            jRBradio1.setText(Aplicacion.m_resource.getString("df.obtencion.radio1versionECR"));
            jRBradio1.setToolTipText(Aplicacion.m_resource.getString("df.obtencion.radio1versionECR"));
            jRBradio1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("df.obtencion.radio1versionECR"));
            jRBradio1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("df.obtencion.radio1versionECR"));            
        }
    }

    public JTextField getJTF_fichero() {
        return jTF_fichero;
    }
    
    
    /**
     * Creación del panel y componentes de la ventana principal
     */
    public void initialize()
    {
        // Content-pane grid rows: 0 title, 1 subject panel, 4 step-one radios, 6 step-two file
        // panel (hidden at first), 7 an empty anchor label that takes the spare height, 8 the four
        // buttons in columns 0 to 3.
        this.setSize(640, 480);
        this.getContentPane().setLayout(new GridBagLayout());
        setTitle(Irpf2009.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.titulo"));
        this.setName("@JPanel_DF_ObtencionDatosFiscales");
        jTitulo = new JTituloPag("",Irpf2009.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.titulo"), Irpf2009.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.comp_3"));

        GridBagConstraints gridBagConstraints = null;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.insets = new java.awt.Insets(20, 25, 10, 25);
        this.getContentPane().add(jTitulo, gridBagConstraints);

        ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ( (JPanel) getContentPane()).putClientProperty("indText", "10");        
        
        
        //////////////////////////////////////////////////////////////////////////////////////////////////
        //                             PANEL SUJETO DE LA ENTREGA
        //////////////////////////////////////////////////////////////////////////////////////////////////                
        //------------------- CONTENEDOR -------------------
        panel_dec = new JPanel();
        panel_dec.setLayout(new GridBagLayout());
        panel_dec.setBorder(new TitledBorder(""));
        gridBagConstraints = new GridBagConstraints();
        // The literals 13 and 2 here and 17 below are the GridBagConstraints values EAST,
        // HORIZONTAL and WEST. A width of 4 makes each panel span all four button columns.
        gridBagConstraints.anchor = 13;
        gridBagConstraints.fill = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 25, 25);
        getContentPane().add(panel_dec, gridBagConstraints);

        //Etiqueta - Sujeto de la entrega
        jLabel_sujeto = new JTextPane_raya();
        jLabel_sujeto.setFormato(0, false, true);
        jLabel_sujeto.setText(Aplicacion.m_resource.getString("df.obtencion.sujeto"));
        // The label panes are display-only text. They cannot take focus, so keyboard traversal
        // skips them and lands on the surname field.
        jLabel_sujeto.setFocusable(false);
        jLabel_sujeto.setRequestFocusEnabled(false);
        jLabel_sujeto.setOpaque(false);
        jLabel_sujeto.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.3;
        panel_dec.add(jLabel_sujeto, gridBagConstraints);
                
        //Campo 1 - nombre del sujeto
        jTPtextpane_campoSujeto = new JTextPane();
        jTPtextpane_campoSujeto.setName("DF_campo_sujeto");
        // This placeholder always names the declarant. setDeclarente replaces it with the label
        // for the actual subject.
        jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.declarante"));
        jTPtextpane_campoSujeto.setFocusable(false);
        jTPtextpane_campoSujeto.setRequestFocusEnabled(false);
        jTPtextpane_campoSujeto.setOpaque(false);
        jTPtextpane_campoSujeto.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 25);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        panel_dec.add(jTPtextpane_campoSujeto, gridBagConstraints);
        
        //Etiqueta 3 - NIF declarante/a
        jLabel_NIF = new JTextPane_raya();
        jLabel_NIF.setFormato(0, false, true);
        jLabel_NIF.setText(Aplicacion.m_resource.getString("df.obtencion.nif"));
        jLabel_NIF.setFocusable(false);
        jLabel_NIF.setRequestFocusEnabled(false);
        jLabel_NIF.setOpaque(false);
        jLabel_NIF.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        panel_dec.add(jLabel_NIF, gridBagConstraints);
                
        //Campo 1 
        jTPtextpane_campoNIF = new JTextPane();
        // Empty until setDeclarente copies the NIF of the chosen subject from the engine
        // (DF_NIF_D, _C, _H1 or _H2).
        jTPtextpane_campoNIF.setText("");
        jTPtextpane_campoNIF.setName("DF_campo_NIF");
        jTPtextpane_campoNIF.setFocusable(false);
        jTPtextpane_campoNIF.setRequestFocusEnabled(false);
        jTPtextpane_campoNIF.setOpaque(false);
        jTPtextpane_campoNIF.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 25);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        panel_dec.add(jTPtextpane_campoNIF, gridBagConstraints);
        
        //Etiqueta 2 - "Introduzca el primer apellido"
        jLabel_apellido = new JTextPane_raya();
        jLabel_apellido.setFormato(0, false, true);
        jLabel_apellido.setText("Introduzca el primer apellido: ");
        jLabel_apellido.setFocusable(false);
        jLabel_apellido.setRequestFocusEnabled(false);
        jLabel_apellido.setOpaque(false);
        jLabel_apellido.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        panel_dec.add(jLabel_apellido, gridBagConstraints);
        
        //Campo 1 apellido
        jTF_apellido = new javax.swing.JTextField("");
        // The name DF_APELLIDO is the engine key. initRestComponents and the key adapters reset it
        // there, and LanzarURL reads the surname back from the engine under this key, not from the
        // text field.
        jTF_apellido.setName("DF_APELLIDO");
        jTF_apellido.setColumns(15);
        jTF_apellido.setEditable(true);
        jTF_apellido.setFocusable(true);
        jTF_apellido.setRequestFocusEnabled(true);
        jTF_apellido.setToolTipText("Introduzca el primer apellido");
        jTF_apellido.getAccessibleContext().setAccessibleName("Introduzca el primer apellido");
        jTF_apellido.getAccessibleContext().setAccessibleDescription("Introduzca el primer apellido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 25);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        panel_dec.add(jTF_apellido, gridBagConstraints);        
        
        //////////////////////////////////////////////////////////////////////////////////////////////////    
        //                             PANEL 1 PASO - RADIO BUTTONS
        //////////////////////////////////////////////////////////////////////////////////////////////////                
        //------------------- CONTENEDOR -------------------
        panel_paso1 = new JPanel();
        panel_paso1.setLayout(new GridBagLayout());
        // The step-one panel stays visible until the third radio is confirmed with Continue. The
        // Continue actions use its visibility to tell which step is active.
        panel_paso1.setBorder(new TitledBorder("Descarga del fichero de datos fiscales y personales"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 13;
        gridBagConstraints.fill = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 25);
        getContentPane().add(panel_paso1, gridBagConstraints);

        jRBradio1 = new JRadioButton(Aplicacion.m_resource.getString("df.obtencion.radio1"));
        // Each radio's name matches an engine key. The engine value under that name, parsed with
        // Boolean.parseBoolean, is what decides the Continue behaviour.
        jRBradio1.setName("RADPASO11");            
        jRBradio1.setToolTipText("Descarga por internet (Con certificado de usuario, p.e. el de la FNMT)");
        jRBradio1.setBackground(Irpf2009.m_ColorDlgBk);
        jRBradio1.getAccessibleContext().setAccessibleName("Descarga por internet (Con certificado de usuario, p.e. el de la FNMT)");
        jRBradio1.getAccessibleContext().setAccessibleDescription("Descarga por internet (Con certificado de usuario, p.e. el de la FNMT)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.3;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        panel_paso1.add(jRBradio1, gridBagConstraints);

        jRBradio2 = new JRadioButton(Aplicacion.m_resource.getString("df.obtencion.radio2"));
        jRBradio2.setName("RADPASO12");            
        jRBradio2.setToolTipText("Descarga por internet (Con número de referencia)");
        jRBradio2.setBackground(Irpf2009.m_ColorDlgBk);
        jRBradio2.getAccessibleContext().setAccessibleName("Descarga por internet (Con número de referencia)");
        jRBradio2.getAccessibleContext().setAccessibleDescription("Descarga por internet (Con número de referencia)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        panel_paso1.add(jRBradio2, gridBagConstraints);
        
        jRBradio3 = new JRadioButton("Tratar ficheros descargados previamente desde la página web de la AEAT");
        jRBradio3.setName("RADPASO2");            
        jRBradio3.setToolTipText("Tratar ficheros descargados previamente desde la página web de la AEAT");
        jRBradio3.setBackground(Irpf2009.m_ColorDlgBk);
        jRBradio3.getAccessibleContext().setAccessibleName("Tratar ficheros descargados previamente desde la página web de la AEAT");
        jRBradio3.getAccessibleContext().setAccessibleDescription("Tratar ficheros descargados previamente desde la página web de la AEAT");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        panel_paso1.add(jRBradio3, gridBagConstraints);

        // The group allows at most one selected radio. The key adapters call clearSelection to
        // leave none selected when the surname is erased.
        grupoBotones = new ButtonGroup(); 
        grupoBotones.add(jRBradio1);
        grupoBotones.add(jRBradio2);
        grupoBotones.add(jRBradio3);

        // boton ANTERIOR
        jButtonAnterior.setPreferredSize(new java.awt.Dimension(190, 35));
        jButtonAnterior.setMinimumSize(new java.awt.Dimension(190, 35));
        jButtonAnterior.setMaximumSize(new java.awt.Dimension(190, 35));
        jButtonAnterior.setBorderPainted(true);
        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")));
        jButtonAnterior.setText(Aplicacion.m_resource.getString("menu.anterior"));
        // Anterior starts disabled (initRestComponents) and is enabled only when step two is
        // shown, so this handler runs only to return from step two.
        jButtonAnterior.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                jButtonAnteriorActionPerformed();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(20, 25, 20, 10);
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The four buttons share row 8 and are placed in columns 0, 1, 2 and 3 in that order.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridx = 0;
        getContentPane().add(jButtonAnterior, gridBagConstraints);

        // boton CONTINUAR
        jButtonContinuar.setPreferredSize(new java.awt.Dimension(190, 35));
        jButtonContinuar.setMinimumSize(new java.awt.Dimension(190, 35));
        jButtonContinuar.setMaximumSize(new java.awt.Dimension(190, 35));
        jButtonContinuar.setBorderPainted(true);
        // No listener is added here. The button's behaviour, text and enabled state come from the
        // action that initBotones attaches and from initRestComponents.
        jButtonContinuar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
        gridBagConstraints.insets = new java.awt.Insets(20, 10, 20, 10);
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridx = 1;
        getContentPane().add(jButtonContinuar, gridBagConstraints);
        
        // boton CANCELAR
        jButtonCancelar.setPreferredSize(new java.awt.Dimension(190, 35));
        jButtonCancelar.setMinimumSize(new java.awt.Dimension(190, 35));
        jButtonCancelar.setMaximumSize(new java.awt.Dimension(190, 35));
        jButtonCancelar.setBorderPainted(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(20, 10, 20, 10);
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridx = 2;
        // setAction in initBotones later replaces this text with the action's name, which is read
        // from the same boton.cancelar key.
        jButtonCancelar.setText(Aplicacion.m_resource.getString("boton.cancelar"));
        getContentPane().add(jButtonCancelar, gridBagConstraints);

        // boton AYUDA
        jButtonAyuda.setPreferredSize(new java.awt.Dimension(190, 35));
        jButtonAyuda.setMinimumSize(new java.awt.Dimension(190, 35));
        jButtonAyuda.setMaximumSize(new java.awt.Dimension(190, 35));
        jButtonAyuda.setEnabled(true);
        jButtonAyuda.setBackground(Aplicacion.m_ColorDlgBk);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(20, 10, 20, 25);
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridx = 3;
        // JavaHelp is bound to this button in ponTopic, which the constructor calls after
        // initBotones has attached an empty action to it.
        jButtonAyuda.setText(Aplicacion.m_resource.getString("boton.ayuda"));
        getContentPane().add(jButtonAyuda, gridBagConstraints);

        //////////////////////////////////////////////////////////////////////////////////////////////////    
        //                             PANEL 2 PASO - TENER DESCARGADO Y SELECCIONAR FICHERO
        //////////////////////////////////////////////////////////////////////////////////////////////////                
        //------------------- CONTENEDOR -------------------
        panel_paso2 = new JPanel();
        // Hidden until the third radio is confirmed with Continue. Anterior hides it again.
        // Exactly one of panel_paso1 and panel_paso2 is visible at a time.
        panel_paso2.setVisible(false);
        panel_paso2.setBorder(new TitledBorder(""));
        panel_paso2.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 13;
        gridBagConstraints.fill = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 25);
        getContentPane().add(panel_paso2, gridBagConstraints);

        //Etiqueta - Fichero de datos 
        jLabel_selFichero = new JTextPane();
        jLabel_selFichero.setText("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT: ");
        jLabel_selFichero.setFocusable(false);
        jLabel_selFichero.setRequestFocusEnabled(false);
        jLabel_selFichero.setOpaque(false);
        jLabel_selFichero.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        panel_paso2.add(jLabel_selFichero, gridBagConstraints);
        
        //Boton SELECCIONAR FICHERO
        jButtonSelFichero.setText(Aplicacion.m_resource.getString("dec.buscar")+" ..." );
        jButtonSelFichero.setPreferredSize(new java.awt.Dimension(170, 35));
        jButtonSelFichero.setMinimumSize(new java.awt.Dimension(170, 35));
        jButtonSelFichero.setMaximumSize(new java.awt.Dimension(170, 35));
        jButtonSelFichero.setBorderPainted(true);
        jButtonSelFichero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/seleccionar.png")));
        // The Search button only fills jTF_fichero and fDatosFiscales. Loading the file is done by
        // the caller after the dialog closes with outcome 0.
        jButtonSelFichero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                jButtonSelFicheroActionPerformed();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 25);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 1;
        panel_paso2.add(jButtonSelFichero, gridBagConstraints);



        //Campo 1 - Fichero de datos  
        jTF_fichero = new javax.swing.JTextField("");
        jTF_fichero.setColumns(50);
        // Read-only, so the only way to set a path is the chooser. Its text length is what the
        // step-two switch checks to decide whether Incorporar starts enabled.
        jTF_fichero.setEditable(false);
        jTF_fichero.setRequestFocusEnabled(true);
        jTF_fichero.setAlignmentX(JTextField.LEFT_ALIGNMENT);
        jTF_fichero.setToolTipText("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");
        jTF_fichero.getAccessibleContext().setAccessibleName("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");
        jTF_fichero.getAccessibleContext().setAccessibleDescription("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 25, 20, 25);
        gridBagConstraints.fill = 2;
        // gridwidth is assigned twice with the same value 3. The field spans the label's column
        // and the two columns to its right.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 0.3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        panel_paso2.add(jTF_fichero, gridBagConstraints); 

        // datos de la etiqueta
        gridBagConstraints = new GridBagConstraints();
        // Blank label with weighty 1 in row 7. It takes all the extra vertical space, so the
        // panels stay at the top and the buttons at the bottom.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        // Added through the dialog itself. Swing forwards add on a JDialog to its content pane, so
        // the label joins the same GridBagLayout as the panels.
        add(jLBlabelAncla, gridBagConstraints);

        // Runs last so that every component, including the anchor label, is in place. It receives
        // the class name and the finished content pane.
        funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) this.getContentPane());
    }


    /**
     * Undoes the step-two switch made by the Continue action: shows the radios again, restores the
     * page subtitle, the Siguiente text and the play icon, and re-enables the surname. Continue is
     * enabled unconditionally here, whatever the radio state.
     */
    public void jButtonAnteriorActionPerformed(){
        jButtonAnterior.setEnabled(false);
        panel_paso1.setVisible(true);
        panel_paso2.setVisible(false);
        jTitulo.setPag(Aplicacion.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.comp_3"));
        jButtonContinuar.setEnabled(true);
        jButtonContinuar.setText(Aplicacion.m_resource.getString("menu.siguiente"));
        jButtonContinuar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
        jTF_apellido.setEnabled(true);
    }
    
    /**
     * Opens a file chooser whose file type depends on the subject. If a file is chosen, it stores
     * the file, passes it to the JDlg_DF_Inicio instance, enables Continue (shown as Incorporar in
     * step two) and remembers its folder under the rutaDF setting.
     */
    public void jButtonSelFicheroActionPerformed(){
        // Filechooser
        
        if (getDeclaranteActual()==0){
            // Subject index 0 (the declarant) looks for .dfp files. Every other index, including
            // the unset -1, takes the branch below and looks for .df files.
            String titulo;
        	
            /** método: seleccionarFicheroParaLeer
            filechooser modo LOAD
            @param Component: parent
                   String: text_titulo
                   String[]: descripcion_tipos extensiones[]
                   String[]: tipos_a_mostrar
                   String: nombre_default    */   
            titulo = Aplicacion.m_resource.getString("df.filechooser.titulo1");
            // tipos and descrip are parallel arrays: one extension and one description per filter.
            String[] tipos = {"dfp"};
            String[] descrip = {"Ficheros de datos fiscales y personales"};

            // Calculo del directorio de carga
            String nombre_default = Aplicacion.configuracion().dameEntrada("rutaDF");
            // An absent or empty rutaDF setting falls back to the application's base directory.
            // Case is ignored in the emptiness test, which has no effect for an empty string.
            if (nombre_default==null || nombre_default.equalsIgnoreCase("")){
                nombre_default = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
            }

            // Returns null when the user cancels. The result replaces fDatosFiscales before the
            // check below, so a cancel leaves the field null while jTF_fichero keeps the earlier
            // path.
            fDatosFiscales = AEAT_Herramientas.seleccionarFicheroParaLeer(this, titulo, descrip, tipos, nombre_default);

            // Stops before updating the text field, the JDlg_DF_Inicio instance or the saved
            // folder when nothing usable was chosen.
            if(fDatosFiscales == null || !fDatosFiscales.exists())
                return;            
        }else{

            // Branch for any non-declarant subject. It passes the stored rutaDF setting directly,
            // with no base-directory fallback, and uses a different chooser title.
            String titulo;
            String[] tipos;

            titulo = Aplicacion.m_resource.getString("df.filechooser.titulo2");
            tipos = new String[]{"df"};
            
            // The single filter accepts .df files, described as fiscal data files.
            fDatosFiscales = AEAT_Herramientas.seleccionarFicheroParaLeer(this, titulo, new String[]{"Ficheros de datos fiscales"}, tipos, Aplicacion.configuracion().dameEntrada("rutaDF"));
            if(fDatosFiscales == null || !fDatosFiscales.exists())
                return;
        }
        
        // The full path shown here is what the step-two switch later checks to decide whether
        // Incorporar starts enabled.
        jTF_fichero.setText(fDatosFiscales.getAbsolutePath());
        jTF_fichero.setAlignmentX(JTextField.LEFT_ALIGNMENT);
        // The file is handed to the JDlg_DF_Inicio instance immediately, before the dialog closes,
        // for both file types.
        JDlg_DF_Inicio.DameInstancia().setFicheroDFP(fDatosFiscales);
        jButtonContinuar.setEnabled(true);
        
        //Guardo el directorio
        String ruta = fDatosFiscales.toString().substring(0,fDatosFiscales.toString().lastIndexOf(File.separator)+1);
        // The next search starts in this folder: the first branch reads it with a fallback, the
        // second uses it as is.
        Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);
    }
    
    /**
     * initRestComponents attaches the item listeners through these getters, so a radio set through
     * a setter afterwards would not have them.
     */
    public JRadioButton getJRBradio1() {
        return jRBradio1;
    }

    public void setJRBradio1(JRadioButton radio1) {
        this.jRBradio1 = radio1;
    }


    public JRadioButton getJRBradio2() {
        return jRBradio2;
    }

    public void setJRBradio2(JRadioButton radio2) {
        this.jRBradio2 = radio2;
    }

    public JRadioButton getJRBradio3() {
        return jRBradio3;
    }

    public void setJRBradio3(JRadioButton radio3) {
        this.jRBradio3 = radio3;
    }
 
    /**
     * Resets the dialog to its start state and wires the listeners. The surname and file fields
     * are emptied, Continue and Anterior are disabled, and the three radio values in the engine
     * are set to false. Item listeners are attached to all three radios, and a key listener chosen
     * by ECR mode is attached to the surname field.
     */
    public void initRestComponents(){
        // Closing the window with the title-bar control takes the same path as Cancel, so outcome
        // 1 is recorded and the engine values are reset.
        this.addWindowListener(new java.awt.event.WindowAdapter(){
            public void windowClosing(java.awt.event.WindowEvent evt) {
                CierreVentanaObtencion(1);
            }
        });
        
        jTF_apellido.putClientProperty("HELPTOPIC", "TODO:incluirHTMLAyuda.htm");

        // The engine value is cleared along with the text field because LanzarURL reads the
        // surname from the engine, not from the field.
        jTF_apellido.setText("");
        jTF_fichero.setText("");
        miMotor.partidaModificada("DF_APELLIDO", "");
        // Continue stays disabled until ActivaRadios sees a radio value set to true in the engine,
        // or until a file is chosen.
        jButtonContinuar.setEnabled(false);
        jButtonContinuar.setText(Aplicacion.m_resource.getString("menu.siguiente"));
        jButtonContinuar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
        jButtonAnterior.setEnabled(false);

        // The three choice values start false, so the Continue actions see no option until the
        // user picks one.
        miMotor.partidaModificada("RADPASO11", false);
        miMotor.partidaModificada("RADPASO12", false);
        miMotor.partidaModificada("RADPASO2", false);
        // Only the two download radios get a state here. The third radio's state is set only by
        // the key adapters and the cancel path.
        miMotor.establecerEstado("RADPASO12", false);
        miMotor.establecerEstado("RADPASO11", false);

        // Each listener fires on both selection and deselection. Switching from one radio to
        // another therefore calls ActivaRadios twice, once for each radio.
        getJRBradio1().addItemListener(new java.awt.event.ItemListener() {
           public void itemStateChanged(java.awt.event.ItemEvent event) {
               ActivaRadios();
           }
       });
       getJRBradio2().addItemListener(new java.awt.event.ItemListener() {
           public void itemStateChanged(java.awt.event.ItemEvent event) {
               ActivaRadios();
           }
       });
       getJRBradio3().addItemListener(new java.awt.event.ItemListener() {
           public void itemStateChanged(java.awt.event.ItemEvent event) {
               ActivaRadios();
           }
       });

        // The adapter fields are declared further down, but instance initialisers run before the
        // constructor body, so both are already non-null here.
        if (Aplicacion.isECR()) {
            jTF_apellido.addKeyListener(this.keyAdapterECR);
        }else{
            jTF_apellido.addKeyListener(this.keyAdapterContribuyentes);
        }
    }

       // Habilita las descargas por internet sólo cuando hay apellido
       private final KeyAdapter keyAdapterContribuyentes = new KeyAdapter() {
           // Runs after every key release in the surname field. A non-empty surname enables both
           // download radios with none selected. An empty one disables them, clears the group,
           // gives the third radio state 255 and resets the radio and surname values in the engine
           // to false and empty.
           public void keyReleased(java.awt.event.KeyEvent e) {
               if (jTF_apellido.getText().length() > 0) {
                   // The code pairs state 255 with enabling a radio and 254 with disabling it. The
                   // engine state and the Swing enabled flag are always set together.
                   miMotor.establecerEstado("RADPASO11", 255);
                   miMotor.establecerEstado("RADPASO12", 255);
                   jRBradio1.setSelected(false);
                   jRBradio2.setSelected(false);
                   jRBradio1.setEnabled(true);
                   jRBradio2.setEnabled(true);
               } else {
                   // The surname is empty, for example after a deletion: both download options are
                   // turned off in the engine and in Swing.
                   miMotor.establecerEstado("RADPASO11", 254);
                   miMotor.establecerEstado("RADPASO12", 254);
                   jRBradio1.setSelected(false);
                   jRBradio2.setSelected(false);
                   jRBradio1.setEnabled(false);
                   jRBradio2.setEnabled(false);
                   // clearSelection is needed because setSelected(false) alone does not clear a
                   // selection that a ButtonGroup holds.
                   grupoBotones.clearSelection();
                   miMotor.establecerEstado("RADPASO2", 255);
                   miMotor.partidaModificada("RADPASO11", false);
                   miMotor.partidaModificada("RADPASO12", false);  
                   // Re-empties the field and its engine value, so whitespace-free empty text and
                   // the DF_APELLIDO value stay in step.
                   jTF_apellido.setText("");
                   miMotor.partidaModificada("DF_APELLIDO", "");
               }
           }
       };

       private final KeyAdapter keyAdapterECR = new KeyAdapter() {
           // ECR version of the surname listener. With a surname it enables exactly one download
           // radio: radio 1 when the DF code is 30112 or 62880, radio 2 otherwise. LanzarURL uses
           // the same two codes to pick INTRANET and the same browser window.
           public void keyReleased(java.awt.event.KeyEvent e) {
               if (jTF_apellido.getText().length() > 0) {
                   jRBradio1.setSelected(false);
                   jRBradio2.setSelected(false);
                   // For any other code, radio 1 (state 254) is disabled and radio 2 (state 255)
                   // is enabled. Both radios are deselected first, so switching codes never leaves
                   // a disabled radio selected.
                   if (Aplicacion.coddef.getCodigoDF() != 30112 && Aplicacion.coddef.getCodigoDF()!= 62880) {

                       miMotor.establecerEstado("RADPASO11", 254);
                       miMotor.establecerEstado("RADPASO12", 255);
                       jRBradio1.setEnabled(false);
                       jRBradio2.setEnabled(true);
                   } else {
                       miMotor.establecerEstado("RADPASO11", 255);
                       miMotor.establecerEstado("RADPASO12", 254);
                       jRBradio1.setEnabled(true);
                       jRBradio2.setEnabled(false);
                   };
               } else {
                   // The empty-surname branch matches the non-ECR listener step for step.
                   miMotor.establecerEstado("RADPASO11", 254);
                   miMotor.establecerEstado("RADPASO12", 254);
                   jRBradio1.setSelected(false);
                   jRBradio2.setSelected(false);
                   jRBradio1.setEnabled(false);
                   jRBradio2.setEnabled(false);
                   grupoBotones.clearSelection();

                   miMotor.establecerEstado("RADPASO2", 255);
                   miMotor.partidaModificada("RADPASO11", false);
                   miMotor.partidaModificada("RADPASO12", false);  
                   jTF_apellido.setText("");
                   miMotor.partidaModificada("DF_APELLIDO", "");
               }

           }
       };

    
    /**
     * Ends the dialog. 1 means cancel: the three radio states are set to 255, the radio values to
     * false and the surname to empty, and 1 is recorded. 0 records 0 and nothing else. Any other
     * value records nothing. Every value disposes the dialog.
     */
    public void CierreVentanaObtencion(int valor){
    	JDlg_DF_Inicio dialogo = JDlg_DF_Inicio.DameInstancia();
    	
    	// The reset lets the dialog start clean if the user opens it again.
    	if(valor==1){
    		/**
    		 * Funcionalidades
    		 * @param 1: cancelar
    		 */
    		
    		// Dejar todos los elementos a su estado inicial, por si se vuelve
    	    miMotor.establecerEstado("RADPASO11", 255);
    	    miMotor.establecerEstado("RADPASO12", 255);
    	    miMotor.establecerEstado("RADPASO2", 255);
    		
    	    miMotor.partidaModificada("RADPASO11", false);
    	    miMotor.partidaModificada("RADPASO12", false);
    	    miMotor.partidaModificada("RADPASO2", false);
            miMotor.partidaModificada("DF_APELLIDO", "");  

            // The outcome goes to the JDlg_DF_Inicio instance. Since the dialog is modal, that
            // value is in place when the caller's show call returns.
            dialogo.setSalida_obtencion(1);   
    	
    	}else if(valor==0){
    		/**
    		 * Funcionalidades
    		 * @param 0: sin cancelar
    		 * Invocado cuando el usuario selecciona tener fichero descargado
    		 */
    		dialogo.setSalida_obtencion(0);
    	}
        // Disposes for every value of valor, including values other than 0 and 1.
        dispose();      
    }
 
    
    /**
     * Runs on every radio item change. It enables Continue if any of the three engine values
     * parses as true; it never disables the button. It then reloads the screen from the engine.
     */
    private void ActivaRadios(){
        // Boolean.parseBoolean treats null and anything other than "true" (ignoring case) as
        // false, so a missing engine value counts as unselected.
        if(Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO11")) || Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO12")) || Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO2"))){
            jButtonContinuar.setEnabled(true);
        }
        // Reloads the components from the engine after a radio change.
        cargar();
    }

    /**
     * Sets the subject and updates the title, the subject label and the NIF shown. Index 0 gets
     * the main title and any other index the second title. Then the screen is reloaded from the
     * engine.
     */
    public void setDeclarente(int valor){
        m_declaranteActual = valor;
        if (m_declaranteActual==0){
            jTitulo.setTit(Irpf2009.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.titulo"));
        }else{
            jTitulo.setTit(Irpf2009.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.titulo2"));
        }
        // Indexes 0 to 3 each choose their own label and NIF key. For example, 2 shows menu.hijo1
        // with DF_NIF_H1.
        switch (m_declaranteActual){
            case 0:
                jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.declarante") );
                jTPtextpane_campoNIF.setText(miMotor.obtenerPartidaString("DF_NIF_D").toString());
                break;
            case 1:
                jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.conyuge") );
                jTPtextpane_campoNIF.setText(miMotor.obtenerPartidaString("DF_NIF_C").toString());
                break;
            case 2:
                jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.hijo1") );
                jTPtextpane_campoNIF.setText(miMotor.obtenerPartidaString("DF_NIF_H1").toString());
                break;
            case 3:
                jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.hijo2") );
                jTPtextpane_campoNIF.setText(miMotor.obtenerPartidaString("DF_NIF_H2").toString());
                break;
            // Any index outside 0 to 3, such as -1, shows the declarant's label and DF_NIF_D. The
            // title above, however, uses titulo2 for those indexes.
            default: // Si el declarante no está definido, entonces está el declarante
                jTPtextpane_campoSujeto.setText(Aplicacion.m_resource.getString("menu.declarante") );
                jTPtextpane_campoNIF.setText(miMotor.obtenerPartidaString("DF_NIF_D").toString());                
                break;
        }
        
        // Reloads the screen after the new subject is set.
        cargar();
    }
    
    public int getDeclaranteActual(){
        return m_declaranteActual;
    }


    /**
     * Returns whatever the component list reports after loading from the engine. The local i is
     * not used.
     */
    public boolean cargar() {
        int i = 1;
        return m_lComponentes.cargar();
    }


    /**
     * Setting the initial focus only reloads the components. No component is given focus
     * explicitly here.
     */
    public void setInitialFocus() {
        cargar();
    }


    /**
     * Delegates to the component list bound to the content pane.
     */
    public String raiz()
    {
      return m_lComponentes.raiz();
    }


    /**
     * Crea las acciones de los botones Continuar, Cancelar y Ayuda
     */
    private void initBotones(ResourceBundle i18n) {
        // Builds the Continue, Cancel and Help actions and attaches them. The ECR and non-ECR
        // Continue actions share the same body; only which one is attached differs.
        AbstractAction actionContinuar;
        AbstractAction actionContinuarECR;
        AbstractAction actionCancelar;
        AbstractAction actionAyuda;

        // On step one with a download radio set, this action opens the download URL and marks the
        // third option as set in the engine. With the third radio set, it switches to step two. On
        // step two, it closes the dialog with outcome 0.
        actionContinuar = new AbstractAction(i18n.getString("boton.continuar"), new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png"))) {
            static final long serialVersionUID = 0L;
            public void actionPerformed(final ActionEvent e) {
                // The choices come from the engine values, not from the Swing radios, and are read
                // fresh on every press.
                boolean bEstadoRadio1 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO11"));
                boolean bEstadoRadio2 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO12"));
                boolean bEstadoRadio3 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO2"));
                
                // panel_paso1 visibility tells which step is active: it is visible in step one and
                // hidden in step two.
                if (panel_paso1.isVisible()){
                    if (bEstadoRadio1 || bEstadoRadio2){
                        // The pdp parameter is s for the declarant (index 0) and n for every other
                        // index, including -1.
                        String sCODPDP="s";
                        switch(getDeclaranteActual()){
                            case 0:
                                sCODPDP="s";
                                break;
                            default:
                                sCODPDP="n";
                                break;
                        }
                        String sCODigo ="";
                        // Radio 1 gives DFC and radio 2 gives DFR. If both engine values were
                        // true, radio 1 wins.
                        if (bEstadoRadio1){
                            sCODigo = "DFC";
                        }else if (bEstadoRadio2){
                            sCODigo = "DFR";
                        }
                        // LanzarURL catches its own exceptions, so the steps below still run if
                        // the browser cannot be opened.
                        LanzarURL(sCODigo, sCODPDP);
                        // Stored as the string "true", which the next parseBoolean read treats as
                        // set, so the third option counts as chosen after a download.
                        miMotor.partidaModificada("RADPASO2", "true");
                        cargar();
                    }else if (bEstadoRadio3){
                        // Switches to step two. Continue becomes Incorporar with the last-page
                        // icon, and is enabled only if a file path is already shown, so returning
                        // with Anterior and coming back keeps an earlier choice. The surname is
                        // locked while on this step.
                        panel_paso1.setVisible(false);
                        panel_paso2.setVisible(true);
                        jButtonAnterior.setEnabled(true);
                        jTitulo.setPag(Aplicacion.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.comp_4"));
                        jButtonContinuar.setText("Incorporar");
                        jButtonContinuar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/ultimo.png")));
                        if (jTF_fichero.getText().length()==0){
                            jButtonContinuar.setEnabled(false);
                        }else{
                            jButtonContinuar.setEnabled(true);
                        }                          
                        jTF_apellido.setEnabled(false);
                        
                    }
                } else {
                    // Step two is showing, so pressing Incorporar ends the dialog with outcome 0.
                    CierreVentanaObtencion(0);
                }
            }
        };
        
        // Acción de continuar para ECR
        actionContinuarECR = new AbstractAction(i18n.getString("boton.continuar"), new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png"))) {
            static final long serialVersionUID = 0L;
            public void actionPerformed(final ActionEvent e) {
                boolean bEstadoRadio1 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO11"));
                boolean bEstadoRadio2 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO12"));
                boolean bEstadoRadio3 = Boolean.parseBoolean(miMotor.obtenerPartidaString("RADPASO2"));
                
                if (panel_paso1.isVisible()){
                    if (bEstadoRadio1 || bEstadoRadio2){
                        String sCODPDP="s";
                        switch(getDeclaranteActual()){
                            case 0:
                                sCODPDP="s";
                                break;
                            default:
                                sCODPDP="n";
                                break;
                        }
                        String sCODigo ="";
                        if (bEstadoRadio1){
                            sCODigo = "DFC";
                        }else if (bEstadoRadio2){
                            sCODigo = "DFR";
                        }
                        LanzarURL(sCODigo, sCODPDP);
                        miMotor.partidaModificada("RADPASO2", "true");
                        cargar();
                    }else if (bEstadoRadio3){
                        panel_paso1.setVisible(false);
                        panel_paso2.setVisible(true);
                        jButtonAnterior.setEnabled(true);
                        jTitulo.setPag(Aplicacion.m_resource.getString("JPanel_DF_ObtencionDatosFiscales.comp_4"));
                        jButtonContinuar.setText("Incorporar");
                        jButtonContinuar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/ultimo.png")));
                        if (jTF_fichero.getText().length()==0){
                            jButtonContinuar.setEnabled(false);
                        }else{
                            jButtonContinuar.setEnabled(true);
                        }                          
                        jTF_apellido.setEnabled(false);
                        
                    }
                } else {
                    CierreVentanaObtencion(0);
                }
            }
        };
        

        // The Cancel button takes the same path as closing the window: outcome 1 and the engine
        // reset.
        actionCancelar = new AbstractAction(i18n.getString("boton.cancelar"), new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png"))) {
            static final long serialVersionUID = 0L;
            public void actionPerformed(final ActionEvent e) {
                CierreVentanaObtencion(1) ;
                }
        };

        // The help action's handler does nothing. Help is shown through the JavaHelp binding made
        // in ponTopic.
        actionAyuda = new AbstractAction(i18n.getString("boton.ayuda"), new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/interrogante.png"))) {
            static final long serialVersionUID = 0L;
            public void actionPerformed(final ActionEvent e) {
            }
        };

        // The choice between the two Continue actions is made once, at construction.
        if (Aplicacion.isECR()){
            jButtonContinuar.setAction(actionContinuarECR);
        }else{
            jButtonContinuar.setAction(actionContinuar);
        }
        jButtonCancelar.setAction(actionCancelar);
        jButtonAyuda.setAction(actionAyuda);
        // Mnemonics: O for Continue, C for Cancel, A for Help. Each must be set after setAction,
        // since the action has no mnemonic key of its own.
        jButtonContinuar.setMnemonic('O');
        jButtonCancelar.setMnemonic('C');
        jButtonAyuda.setMnemonic('A');
    };

    /**
     * Required by AEATcontenedores. Here it does nothing; initRestComponents and
     * CierreVentanaObtencion do the resetting for this dialog.
     */
    @Override
    public void restaurarValoresIniciales() {
        ;
    };


    /**
     * Opens the download page in the browser. The URL is built from a resource pattern plus a
     * query of NIF, surname, data directory and pdp flag. Any exception prints its message and
     * returns without opening anything.
     */
    public void LanzarURL(String sCodigoEntregable, String sCODPDP) {
        try {
            String dirTemp="";
            // Outside ECR the directory is the base directory of aeat100j's location. In ECR it is
            // directorioRed when entornoIca is set. Otherwise the DirBDRed setting is used, then
            // DirBDLocal, then the same base directory, each tried only when the one before is
            // null.
            if (!Aplicacion.isECR()) {
                dirTemp=AEAT_Herramientas.obtenerDirectorioBase(aeat100j.class);
            }else{
                if (Aplicacion.entornoIca){
                    dirTemp=Aplicacion.directorioRed;
                }else{
                    // Only null triggers the next fallback. An empty string from the settings is
                    // used as is.
                    dirTemp=Aplicacion.configuracion().dameEntrada("DirBDRed");
                    if (dirTemp == null) {
                        dirTemp=Aplicacion.configuracion().dameEntrada("DirBDLocal");
                        if (dirTemp == null) {
                            dirTemp=AEAT_Herramientas.obtenerDirectorioBase(aeat100j.class);
                        }
                    }
                }
            } 
            // Backslashes become forward slashes before encoding, so C:\datos is sent as C:/datos.
            dirTemp = dirTemp.replace('\\', '/');

            String sMiUrk = "";
            String pdp = sCODPDP;
            // The NIF key is DF_NIF_ plus the letter that Funciones_DF gives for the current
            // subject index.
            String sNIF = this.miMotor.obtenerPartidaString("DF_NIF_" + funciones_DF.DameLetraDeclarante(getDeclaranteActual()));
            // The surname comes from the engine value, which the key adapters clear whenever the
            // field is emptied.
            String sApellido = this.miMotor.obtenerPartidaString("DF_APELLIDO");
            // The query string is built in the order nif, ape, dir, pdp, with the nif, ape and dir
            // values URL-encoded as UTF-8. For example, NIF "X", surname "Y", directory "C:/a"
            // and pdp "s" give "?nif=X&ape=Y&dir=C%3A%2Fa&pdp=s".
            sMiUrk = "?nif="+URLEncoder.encode(sNIF, "UTF-8")+"&ape="+URLEncoder.encode(sApellido, "UTF-8")+"&dir="+URLEncoder.encode(dirTemp, "UTF-8")+"&pdp="+pdp;

            // Se abre en la misma ventana salvo en ECR con acceso por internet
            boolean bMismaVentana = true;
            // In ECR the environment is INTRANET for DF codes 30112 and 62880, opened in the same
            // window, and INTERNET in a new window for any other code. Outside ECR it is always
            // INTERNET in the same window.
            String sversionEntorno="";
            String sFormatoURL;
            String sURL;
            
            // Both branches use the same menu.urlGenerica pattern with seven arguments in the same
            // order: environment, module, fiscal year, version, deliverable code, language, query
            // string. Only the first two arguments differ.
            if(Aplicacion.isECR()){                
                switch (Aplicacion.coddef.getCodigoDF()){
                    case 30112:
                    case 62880:
                        sversionEntorno="INTRANET";                     
                        break;
                    default:
                        sversionEntorno="INTERNET"; 
                        bMismaVentana = false;
                        break;
                }
                // In ECR the second argument is the fixed text ECR, where the non-ECR branch
                // passes aeat100j.m_modelo.
                sFormatoURL=Aplicacion.m_resource.getString("menu.urlGenerica");                    
                sURL=MessageFormat.format(sFormatoURL,
                                     sversionEntorno, "ECR",           
                                     Aplicacion.m_resource.getString("irpf.ejercicio") , aeat100j.m_Version, sCodigoEntregable, aeat100j.cIdioma, sMiUrk);
            }else{
                // The environment is fixed to INTERNET outside ECR.
                sFormatoURL=Aplicacion.m_resource.getString("menu.urlGenerica");
                sURL=MessageFormat.format(sFormatoURL,
                                     "INTERNET", aeat100j.m_modelo,
                                     Aplicacion.m_resource.getString("irpf.ejercicio") , aeat100j.m_Version, sCodigoEntregable, aeat100j.cIdioma, sMiUrk);
            }

            // Browser.init prepares the library's browser settings before the URL is shown.
            Browser.init();
            if (bMismaVentana){
                Browser.displayURL(sURL);
            }else{
                Browser.displayURLinNew(sURL);
            }
        } catch (Exception ex){
            // Failures are only written to standard output. The caller still marks the third
            // option as set and reloads.
            System.out.println("\n\r");
            System.out.println(ex.getMessage());
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////
    //--------  Métodos sobreescritos    (Implementación de la interfaz AEATcontenedores)
    ///////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean getError(){
            // Errors are whatever the component list reports; this class adds no checks of its
            // own.
            return m_lComponentes.getError();
    }

    /**
     * Content is likewise decided by the component list.
     */
    public boolean tieneContenido(){
            return m_lComponentes.tieneContenido();
    }


    /**
     * Post-it text is only stored and returned; nothing else in this class reads it.
     */
    public void setPostIt(String dato){
            infoPostit = dato;
    }


    public String getPostIt(){
            return infoPostit;
    }
      
    /**
     * ponTopic
     * @param topico (indica que tópico cargar de la ayuda)
     */
    public void ponTopic(String topico){
        // Resolves a help ID from the help resource bundle. An empty topic falls back to the
        // manejodelprograma entry; any other topic is used as the key. The result is then bound to
        // the help button.
        HTMAyuda = topico;

        // The empty check comes first, and "".equals(null) is false, so a null topic passes this
        // test without a NullPointerException and goes to the else branch.
        if ("".equals(HTMAyuda) || HTMAyuda == null) {
            HTMAyuda = Aplicacion.m_resourceAyuda.getString("manejodelprograma");
        }else HTMAyuda = Aplicacion.m_resourceAyuda.getString(topico);

        // Binds the help button to the resolved ID using the main-window presentation and the
        // application's help name, so pressing it shows that topic.
        Aplicacion.m_hb.enableHelpOnButton(jButtonAyuda, HTMAyuda, Aplicacion.m_hs, "javax.help.MainWindow", Aplicacion.dameNombreAyuda());
    }

    
}
