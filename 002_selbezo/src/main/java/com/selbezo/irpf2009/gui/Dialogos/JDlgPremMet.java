/*
 * Builds a three-column grid form for the gross amount and the withholding of two cash prizes,
 * backed by a component list that loads values and reports root, error and content state. The
 * constructor builds and names the widgets, sets title and help, then loads. On accept, the four
 * values are read back from the shared rules engine under the same keys that name the text fields.
 * If either withholding exceeds 18% of its gross amount plus 0.50, the user is asked to confirm;
 * only on a yes does CalculosG1.calculos_G1 run and the dialog close. Cancel restores initial
 * values and closes without calculating.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosG1;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JDlgPremMet extends JDialogo implements AEATcontenedores, Lanzable{
  static final long serialVersionUID = 0;
  /**
   * Created at field initialisation, so it already exists when the constructor calls cargar; raiz,
   * getError, tieneContenido and cargar all delegate to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  private JTextPane_raya jTPtextpane0;
  private JTextPane_raya jTPtextpane0b;
  private JTextPane     jTPtextpane1;
  private JTextPane     jTPtextpane2;
  private JTextField    jTFV01I1;
  private JTextField    jTFV01C1;
  private JTextField    jTFV01I2;
  private JTextField    jTFV01C2;



  /**
   * Order matters: the widgets are built and named before cargar runs, and setInitialFocus is
   * currently a no-op.
   */
  public JDlgPremMet() {
    constructor();
    initComponents();

    setTitle ("Premios en metálico");
    AEAT_Herramientas.initHelp(this.getContentPane());
    setInitialFocus();

    // Any exception from loading is swallowed and the boolean result ignored, so the dialog still
    // opens with whatever the fields hold.
    try { cargar(); } catch (Exception ex) { }
  }



  /**
   * Lays out a 3 by 3 grid. Row 0 holds the two column headers in columns 1 and 2, rows 1 and 2
   * hold the prize labels in column 0, and each row's gross amount and withholding fields sit in
   * columns 1 and 2.
   */
  public void initComponents(){
    setName("@JDlgPremMet");

    ((JPanel)getContentPane()).putClientProperty("tamx", "3");
    ((JPanel)getContentPane()).putClientProperty("tamy", "6");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "4");

    getContentPane().setLayout(new GridBagLayout());
    // The info system colour is used as the dialog background, so the read-only text panes below
    // are made non-opaque to let it show through.
    getContentPane().setBackground(SystemColor.info);

    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane0 = new JTextPane_raya();
    // First prize label in column 0, row 1; it stretches horizontally, unlike the second label,
    // which keeps its preferred width plus 20 pixels of internal padding.
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Primer premio");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;

    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;

    getContentPane().add(jTPtextpane0, gridBagConstraints1);

    
    GridBagConstraints gridBagConstraints1b = new GridBagConstraints();
    jTPtextpane0b = new JTextPane_raya();
    jTPtextpane0b.setFormato(0, false, true);
    jTPtextpane0b.setName("textpane0");
    jTPtextpane0b.setText("Segundo premio");
    jTPtextpane0b.setEditable(false);
    jTPtextpane0b.setFocusCycleRoot(false);
    jTPtextpane0b.setFocusable(false);
    jTPtextpane0b.setRequestFocusEnabled(false);
    jTPtextpane0b.setOpaque(false);
    jTPtextpane0b.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1b.anchor = GridBagConstraints.WEST;

    gridBagConstraints1b.fill = GridBagConstraints.NONE;
    gridBagConstraints1b.gridheight = 1;
    gridBagConstraints1b.gridwidth = 1;
    gridBagConstraints1b.gridx = 0;
    gridBagConstraints1b.gridy = 2;
    gridBagConstraints1b.ipadx = 20;
    gridBagConstraints1b.ipady = 0;
    gridBagConstraints1b.weightx = 0.0;
    gridBagConstraints1b.weighty = 0.0;
    gridBagConstraints1b.insets.bottom = 0;
    gridBagConstraints1b.insets.left = 0;
    gridBagConstraints1b.insets.right = 0;
    gridBagConstraints1b.insets.top = 0;

    getContentPane().add(jTPtextpane0b, gridBagConstraints1b);



    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    jTPtextpane1 = new JTextPane();
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe íntegro");
    // Header panes are read-only and take no focus, so tabbing moves only between the four input
    // fields.
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor = GridBagConstraints.CENTER;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;

    getContentPane().add(jTPtextpane1, gridBagConstraints2);

    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    jTPtextpane2 = new JTextPane();
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Retención");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = GridBagConstraints.CENTER;
    gridBagConstraints3.fill = GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;

    getContentPane().add(jTPtextpane2, gridBagConstraints3);

    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    jTFV01I1 = new JTextField("");
    jTFV01I1.setName("V01I1");
    // Twelve columns sets the preferred width; with fill NONE and zero weights the fields never
    // grow when the dialog is resized.
    jTFV01I1.setColumns(12);
    jTFV01I1.setToolTipText("Importe íntegro");
    jTFV01I1.getAccessibleContext().setAccessibleName("Importe íntegro");
    jTFV01I1.getAccessibleContext().setAccessibleDescription("Importe íntegro");

    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 1;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;

    getContentPane().add(jTFV01I1, gridBagConstraints4);

    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    jTFV01C1 = new JTextField("");
    jTFV01C1.setName("V01C1");
    jTFV01C1.setColumns(12);
    jTFV01C1.setToolTipText("Retención");
    jTFV01C1.getAccessibleContext().setAccessibleName("Retención");
    jTFV01C1.getAccessibleContext().setAccessibleDescription("Retención");

    gridBagConstraints5.anchor = GridBagConstraints.WEST;
    gridBagConstraints5.fill = GridBagConstraints.NONE;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 2;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;

    getContentPane().add(jTFV01C1, gridBagConstraints5);

    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    jTFV01I2 = new JTextField("");
    jTFV01I2.setName("V01I2");
    jTFV01I2.setColumns(12);
    jTFV01I2.setToolTipText("Importe íntegro");
    jTFV01I2.getAccessibleContext().setAccessibleName("Importe íntegro");
    jTFV01I2.getAccessibleContext().setAccessibleDescription("Importe íntegro");

    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    gridBagConstraints6.fill = GridBagConstraints.NONE;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 1;
    gridBagConstraints6.gridy = 2;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    
    getContentPane().add(jTFV01I2, gridBagConstraints6);
    
    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    jTFV01C2 = new JTextField("");
    jTFV01C2.setName("V01C2");
    jTFV01C2.setColumns(12);
    jTFV01C2.setToolTipText("Retención");
    jTFV01C2.getAccessibleContext().setAccessibleName("Retención");
    jTFV01C2.getAccessibleContext().setAccessibleDescription("Retención");

    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 2;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;

    getContentPane().add(jTFV01C2, gridBagConstraints7);
  }



  /**
   * Returns true only if the component list load succeeds; the initial true just makes the AND
   * chain easy to extend.
   */
  public boolean cargar(){
    boolean bok=true;
    bok = bok && m_lComponentes.cargar();
      return (bok);
  }



  public void setInitialFocus() {
  }


  public String raiz() {
    return m_lComponentes.raiz();
  }




  public boolean getError() {
    return (m_lComponentes.getError());
  }


  public boolean tieneContenido() { return(m_lComponentes.tieneContenido());}





  /**
   * Returns true and closes only when puedoSalir allows it; if the user declines the confirmation,
   * the dialog stays open with its values unchanged and no calculation runs.
   */
  public boolean accionAceptar() {
    if(puedoSalir()){
      CalculosG1.calculos_G1 ("false");
      dispose();
      return(true);
    }else return(false);
  }

  // Pide confirmación si alguna retención supera el 18% del importe íntegro más 0,50
  private boolean puedoSalir(){
    // Values are read from the shared rules engine, not from the text fields, so they reflect
    // whatever the engine holds for these keys.
    IMotor mtRgs = Aplicacion.motorReglas;
    boolean bOk = true;
    // A null or empty entry leaves its value at 0.0; a non-numeric string makes parseDouble throw
    // NumberFormatException out of this method and out of accionAceptar.
    double I1=0.0,C1=0.0,I2=0.0,C2=0.0;
    if((mtRgs.obtenerPartidaString("V01I1")!=null)&&(!mtRgs.obtenerPartidaString("V01I1").equals("")))
        I1 = Double.parseDouble(mtRgs.obtenerPartidaString("V01I1").toString()); 
    if((mtRgs.obtenerPartidaString("V01I2")!=null)&&(!mtRgs.obtenerPartidaString("V01I2").equals("")))
        I2 = Double.parseDouble(mtRgs.obtenerPartidaString("V01I2").toString()); 
        
    if((mtRgs.obtenerPartidaString("V01C1")!=null)&&(!mtRgs.obtenerPartidaString("V01C1").equals("")))
        C1 += Double.parseDouble(mtRgs.obtenerPartidaString("V01C1").toString());
    if((mtRgs.obtenerPartidaString("V01C2")!=null)&&(!mtRgs.obtenerPartidaString("V01C2").equals("")))
        C2 += Double.parseDouble(mtRgs.obtenerPartidaString("V01C2").toString());

    // The strict greater-than means equality passes. For example, with I1 = 1000 the limit is 0.50
    // + 180 = 180.50, so C1 = 180.50 passes and C1 = 181 triggers the prompt. With an empty gross
    // amount, any withholding above 0.50 triggers it. The two prizes are checked independently,
    // and one prompt covers both.
    if(C1 > (0.50 + (I1*0.18)) || C2 > (0.50 + (I2*0.18)))
     bOk = FuncionesRenta.confirmar("100P046","V01I1");
    
    // True when no limit is exceeded; otherwise it is whatever the confirmation returned.
    return bOk;
  }

  /**
   * Undoes the edits made in this dialog before closing and runs no calculation, unlike
   * accionAceptar.
   */
  public void accionCancelar(){
    restaurarValoresIniciales();
    this.dispose();
  }


  /**
   * The dialog interface requires these callbacks; here they do nothing, devolucion always returns
   * null and setParametro ignores its arguments.
   */
  public void accionAyuda(){}
  public void accionCalculadora(){}
  public void accionConsulta(){}
  public String devolucion(){return null;}
    public void setParametro(String a,Object b) {
   }

}
