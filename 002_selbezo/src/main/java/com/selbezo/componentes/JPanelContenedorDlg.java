/*
 * Frame panel for one dialog page. initComponents stacks a title bar, a bordered scroll pane
 * holding the content pane of the attached JDialogo, and a button bar, then passes control to
 * constructor() for subclass setup. The dialog must be attached with setPanelDLG before
 * initComponents, because the layout, the button texts, which buttons show, and the calculator and
 * query actions all come from it. The title pane shows titulo together with a mode text taken from
 * the declaration that FuncionesRenta reports as current.
 */
package com.selbezo.componentes;

import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class JPanelContenedorDlg extends JPanel {
  // -----------------
  // Atributos
  // -----------------
  public static String sSufijo;
  static final long serialVersionUID = 0L;
  public static Frame frameaplic;
  /**
   * Color de fondo del diálogo.
   */
  public static Color ColorDialogo;
  /**
   * Passed to the title pane in initComponents, so it should be set before that call.
   */
  private String titulo = new String("");
  /**
   * initComponents overwrites it with dameModalidad, so any value given earlier through
   * setModalidad is replaced.
   */
  private String modalidad = new String(""); 
  /**
   * Dialog whose content pane this panel displays. It is null until setPanelDLG, and
   * initComponents dereferences it.
   */
  private JDialogo panelDLG;
  private JTituloPag jPTituloPag;
  private JScrollPane caja;
  private JLabel jLBlabelAncla;
  private AEAT_Botones jPbotones;
  /**
   * Botón del Diálogo Aceptar.
   */
  public static JButton jBBoton1;
  /**
   * Botón del Diálogo Cancelar.
   */
  public static JButton jBBoton2;
  
  // -----------------
  // Metodos
  // -----------------
  /** Default constructor */
  public JPanelContenedorDlg() {
  }

  /** Parameter constructor */
  public JPanelContenedorDlg(Frame frame, boolean newModal) {
  }

  /**
   * Maps the declaration returned by FuncionesRenta.cualDeclaracion to a two-line label; for
   * example, Conyuge gives Modalidad and then Cónyuge on the next line. Any other value, or an
   * exception such as one from a null result, leaves the empty string.
   */
  public String dameModalidad(){
    Object objAux = null;
    String sModalidad = "";
    try {
      Declarantes EstadoAyuda = FuncionesRenta.cualDeclaracion();
      if ( EstadoAyuda.equals(Declarantes.Declarante) ) {
        sModalidad = "Modalidad\nDeclarante";
      } else if ( EstadoAyuda.equals(Declarantes.Conyuge) ) {
        sModalidad = "Modalidad\nCónyuge";
      } else if ( EstadoAyuda.equals(Declarantes.Hijo1) ) {
        sModalidad = "Modalidad\nHijo 1";
      } else if ( EstadoAyuda.equals(Declarantes.Hijo2) ) {
        sModalidad = "Modalidad\nHijo 2";
      }
    }
    catch(Exception e){
    }

    return sModalidad;
  }

  /**
   * Rows are placed by gridy: title at 0, scroll pane at 1, buttons at 3 and the spacer label at
   * 100. The empty row 2 takes no height in GridBagLayout.
   */
  public void initComponents() {
    // ***********************************************************
    // TÍTULO
    // ***********************************************************
    this.setLayout(new GridBagLayout());
    // Recomputed here so the title reflects the declaration that is current when the panel is
    // built.
    this.modalidad = dameModalidad();
    GridBagConstraints constraints = new GridBagConstraints();
    jPTituloPag = new JTituloPag(titulo,modalidad);
    jPTituloPag.setName("titulopag");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill   = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth  = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 1;
    constraints.weighty = 0;
    constraints.insets.bottom = 5;
    constraints.insets.left   = 25;
    constraints.insets.right  = 25;
    constraints.insets.top    = 5;
    this.add(jPTituloPag, constraints );

    // ************************************************************
    // CAJA PRINCIPAL CON SCROLLPANES
    // ************************************************************
    constraints = new GridBagConstraints();
    caja = new JScrollPane();
    // Adding the dialog's content pane to the viewport removes it from the dialog's own component
    // tree, because an AWT component has only one parent.
    caja.setViewportView(panelDLG.getContentPane());
    // The size is the content pane's current size plus 100 in each direction; for example, 400x300
    // gives 500x400, and a pane not yet laid out reports 0x0 and gives 100x100. Minimum and
    // preferred sizes are set to the same value, and the HORIZONTAL fill with weightx 1 can still
    // widen the box.
    int ancho=panelDLG.getContentPane().getWidth()+100;
    int alto=panelDLG.getContentPane().getHeight()+100;
    caja.setSize(new Dimension(ancho,alto));
    caja.setPreferredSize(new Dimension(ancho,alto));
    caja.setMinimumSize(new Dimension(ancho,alto));
    caja.setBorder(new LineBorder(Color.BLACK));
    caja.setName("caja");

    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill   = GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left   = 25;
    constraints.insets.right  = 25;
    constraints.insets.top    = 0;
    this.add(caja, constraints );

    // ***********************************************************
    // CONTROLAMOS LA POSICIÓN DEL PANEL
    // ***********************************************************
    constraints = new GridBagConstraints();
    jLBlabelAncla  = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    // The spacer is the only component with weighty 1, so all spare vertical height goes to its
    // row, the last one, which keeps the title, box and buttons packed at the top.
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill   = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth  = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 100;
    constraints.weightx = 0;
    constraints.weighty = 1;
    constraints.insets.bottom = 0;
    constraints.insets.left   = 0;
    constraints.insets.right  = 0;
    constraints.insets.top    = 10;
    this.add(jLBlabelAncla, constraints );

    // ***********************************************************
    // BOTONES INFERIORES
    // ***********************************************************
    constraints = new GridBagConstraints();
    jPbotones = new AEAT_Botones("botones",true,true,true,true,false,30);
    jPbotones.setBackground(Irpf2009.m_ColorDlgBk);
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill   = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth  = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.weightx = 1;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left   = 0;
    constraints.insets.right  = 0;
    constraints.insets.top    = 10;
    this.add(jPbotones, constraints );
    
    // The Aceptar text, the extra button's presence and text, and every visibility flag below are
    // read from the attached dialog once, at this point.
    jPbotones.getJbAceptar().setText(panelDLG.textoAceptar);

    // ***********************************************************
    // ACCIONES SOBRE LOS BOTONES
    // ***********************************************************
    jPbotones.getJbAyuda().addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
        }
      } );
    
    // Calculator and extra-button clicks are forwarded to the dialog's accionCalculadora and
    // accionConsulta.
    jPbotones.getJbCalculadora().addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          panelDLG.accionCalculadora();
        }
      } );
    jPbotones.setBresto(panelDLG.isVisibleOtroboton);
    jPbotones.getJbResto().setText(panelDLG.textoBoton5);
    jPbotones.getJbResto().addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          panelDLG.accionConsulta();
        }
      } );

    jPbotones.getJbCancelar().setVisible(panelDLG.isVisibleCancelar);
    jPbotones.getJbCalculadora().setVisible(panelDLG.isVisibleCalculadora);
    jPbotones.getJbAyuda().setVisible(panelDLG.isVisibleAyuda);
    jPbotones.getJbResto().setVisible(panelDLG.isVisibleOtroboton);
    
    // PonColorBkGround runs over the panel first; then this panel's own background is set to
    // m_ColorDlgBk, whatever that pass gave it.
    AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorBK,Irpf2009.m_ColorBkOscuro);
    setBackground(Irpf2009.m_ColorDlgBk);

    // These static fields are shared by all instances and are overwritten on every initComponents
    // call, so they refer to the buttons of the panel built last.
    jBBoton1 = jPbotones.getJbAceptar();
    jBBoton2 = jPbotones.getJbCancelar();

    // Runs last so that subclass code sees every component, the dialog and the modality already in
    // place.
    constructor();  // inicializa el panel desde las clases hijas
  }
  /**
   * Método vacío, se debe sobrecargar en los paneles Hijos para realizar inicializaciones.
   */
  public void constructor() {
  }

  // **************************************
  // Puntero al diálogo contenedor de la página
  // **************************************
  public JDialogo getPanelDLG() {
    return panelDLG;
  }

  /**
   * Hides the dialog itself, since initComponents later moves the dialog's content pane into this
   * panel's scroll pane.
   */
  public void setPanelDLG(JDialogo Panel_Dialogo) {
    panelDLG = Panel_Dialogo;
    JDialogo.sSufijo = sSufijo;
    panelDLG.setVisible(false);
  }

  // **************************************
  // Título de la página
  // **************************************
  /**
   * Obtiene el título del Panel.
   * @return String Título de la página.
   */
  public String getTitulo() {
    return titulo;
  }

  /**
   * Establece el título del Panel.
   * @param titulo Título de la página.
   */
  public void setTitulo(String titulo) {
    this.titulo = titulo;
  }
  
  /**
   * Returns null unless a subclass overrides it.
   */
  public String devolucion() {
    return null;
    // redefinir en clases Hijas
  }

  public void setParametro(String cual, Object valor) {
    // redefinir en clases Hijas
  }
  // **************************************
  //  Modalidad del Panel
  // **************************************
  
  /**
   * Obtiene la modalidad de la página.
   * @return String Modalidad de la página.
   */
  public String getModalidad() {
    return modalidad;
  }
  /**
   * Establece la modalidad de la página.
   * @param modalidad Modalidad de la página.
   */
  public void setModalidad(String modalidad) {
    this.modalidad = modalidad;
  }

}
