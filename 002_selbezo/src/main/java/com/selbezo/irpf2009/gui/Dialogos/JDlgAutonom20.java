/*
 * Builds a Swing dialog with a two-column grid: read-only text panes in column 0 act as labels,
 * and three narrow text fields in column 1 take a requirement mark, a count of ascendants over 75
 * living with the family, and how many of those are counted by two single-parent families.
 * Loading, root, error and content queries are all delegated to the m_lComponentes list. The
 * constructor creates that list before building the components, then applies the inherited sSufijo
 * to the content pane and calls constructor(). On accept, validation and a calculation run only
 * for the A9 suffix; cancel restores the initial values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Besides the dialog, the class implements the container and launch contracts, but several of
 * their hooks are left empty here: focus, calculator, query, parameters.
 */
public class JDlgAutonom20 extends JDialogo implements AEATcontenedores, Lanzable{

      private static final long serialVersionUID = 1L;
  /**
   * The component list every data call in this class goes through; it is created in the
   * constructor and never replaced.
   */
  private AEATlistaComponentes m_lComponentes;
  private JTextPane_raya jTPtextpane0;
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  private JTextField jTFREQ;
  private JTextField jTFASC;
  private JTextField jTFNUM;




  
  public JDlgAutonom20() {
    // The list is built first so that it exists before any method that uses it can run.
    m_lComponentes = new AEAT_lista_con_motor();
    initComponents();
    // Runs after initComponents because it receives the content pane, so the panes and fields with
    // their names (REQ, ASC, NUM) must already be added.
    AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(),sSufijo);
    this.constructor();
    // Set after the components are built and the suffix is applied, so this fixed 783 by 420 size
    // overrides any size chosen while they were added.
    setSize(783, 420);
    // The same help topic value is attached to each of the three fields, so they all share one
    // help entry.
    jTFREQ.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFASC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  public void initComponents() {
    this.setTitle("Deducci\u00f3n por familia monoparental");
    this.setName("DEDUCCI\u00d3N POR FAMILIA MONOPARENTAL@JDlgAutonom20");
    ((JPanel)getContentPane()).putClientProperty("tamx", "2");
    ((JPanel)getContentPane()).putClientProperty("tamy", "4");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "4");
    
    // Cells share a row by their gridy: row 0 is the requirement mark, row 1 the ascendant count,
    // row 2 the shared-ascendant count, with the label in column 0 and the field in column 1.
    getContentPane().setLayout(new GridBagLayout());
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTPtextpane0 = new JTextPane_raya();
      jTPtextpane0.setFormato(0, false, true);
      jTPtextpane0.setName("textpane0");
      jTPtextpane0.setText("Marque 'X' si cumple los requisitos para aplicar la deducci\u00f3n");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      // The label panes cannot take focus, so keyboard traversal moves only among the three input
      // fields.
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      constraint.anchor = GridBagConstraints.WEST;
      // Labels stretch to the width of column 0, which is the widest preferred width among the
      // three panes.
      constraint.fill = GridBagConstraints.HORIZONTAL;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 0;
      constraint.gridy = 0;
      constraint.ipadx = 0;
      constraint.ipady = 0;
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTPtextpane0,constraint);
    }
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTPtextpane1 = new JTextPane_raya();
      jTPtextpane1.setFormato(0, false, true);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("N\u00ba de ascendientes mayores de 75 a\u00f1os con derecho al m\u00ednimo por ascendientes\nque conviven con la familia");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      constraint.anchor = GridBagConstraints.WEST;
      constraint.fill = GridBagConstraints.HORIZONTAL;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 0;
      constraint.gridy = 1;
      // This pane alone asks for 20 extra pixels of width; since a grid column is as wide as its
      // widest cell, that widens the whole label column.
      constraint.ipadx = 20;
      constraint.ipady = 0;
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTPtextpane1,constraint);
    }
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTPtextpane2 = new JTextPane_raya();
      jTPtextpane2.setFormato(0, false, true);
      jTPtextpane2.setName("textpane2");
      // The embedded line breaks split the text into three lines, making row 2 the tallest row of
      // the grid.
      jTPtextpane2.setText("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho\na ser computado(s) por dos familias monoparentales a efectos de esta deducci\u00f3n,\nindique el n\u00famero de ellos en los que se da esa circunstancia");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      constraint.anchor = GridBagConstraints.WEST;
      constraint.fill = GridBagConstraints.HORIZONTAL;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 0;
      constraint.gridy = 2;
      constraint.ipadx = 0;
      constraint.ipady = 0;
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTPtextpane2,constraint);
    }
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTFREQ = new JTextField("");
      jTFREQ.setName("REQ");
      // Two columns keep the field narrow, enough for a mark or a small count.
      jTFREQ.setColumns(2);
      jTFREQ.setToolTipText("Marque 'X' si cumple los requisitos para aplicar la deducci\u00f3n");
      jTFREQ.getAccessibleContext().setAccessibleName("Marque 'X' si cumple los requisitos para aplicar la deducci\u00f3n");
      jTFREQ.getAccessibleContext().setAccessibleDescription("Marque 'X' si cumple los requisitos para aplicar la deducci\u00f3n");
      constraint.anchor = GridBagConstraints.WEST;
      // With fill NONE the field keeps its narrow preferred width instead of stretching to the
      // column.
      constraint.fill = GridBagConstraints.NONE;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 1;
      constraint.gridy = 0;
      constraint.ipadx = 0;
      constraint.ipady = 0;
      // Every cell has weightx and weighty of 0, so when the dialog is larger than the grid, the
      // extra space is not shared out among the cells.
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTFREQ,constraint);
    }
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTFASC = new JTextField("");
      jTFASC.setName("ASC");
      jTFASC.setColumns(2);
      jTFASC.setToolTipText("N\u00ba de ascendientes mayores de 75 a\u00f1os con derecho al m\u00ednimo por ascendientes que conviven con la familia");
      jTFASC.getAccessibleContext().setAccessibleName("N\u00ba de ascendientes mayores de 75 a\u00f1os con derecho al m\u00ednimo por ascendientes que conviven con la familia");
      jTFASC.getAccessibleContext().setAccessibleDescription("N\u00ba de ascendientes mayores de 75 a\u00f1os con derecho al m\u00ednimo por ascendientes que conviven con la familia");
      constraint.anchor = GridBagConstraints.WEST;
      constraint.fill = GridBagConstraints.NONE;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 1;
      constraint.gridy = 1;
      constraint.ipadx = 0;
      constraint.ipady = 0;
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTFASC,constraint);
    }
    {
      GridBagConstraints constraint = new GridBagConstraints();
      jTFNUM = new JTextField("");
      jTFNUM.setName("NUM");
      jTFNUM.setColumns(2);
      jTFNUM.setToolTipText("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducci\u00f3n, indique el n\u00famero de ellos en los que se da esa circunstancia");
      jTFNUM.getAccessibleContext().setAccessibleName("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducci\u00f3n, indique el n\u00famero de ellos en los que se da esa circunstancia");
      jTFNUM.getAccessibleContext().setAccessibleDescription("Si alguno(s) de los ascendientes reflejados en la casilla anterior diera(n) derecho a ser computado(s) por dos familias monoparentales a efectos de esta deducci\u00f3n, indique el n\u00famero de ellos en los que se da esa circunstancia");
      constraint.anchor = GridBagConstraints.WEST;
      constraint.fill = GridBagConstraints.NONE;
      constraint.gridheight = 1;
      constraint.gridwidth = 1;
      constraint.gridx = 1;
      constraint.gridy = 2;
      constraint.ipadx = 0;
      constraint.ipady = 0;
      constraint.weightx = 0.0;
      constraint.weighty = 0.0;
      constraint.insets.bottom = 0;
      constraint.insets.left = 0;
      constraint.insets.right = 0;
      constraint.insets.top = 0;
      getContentPane().add(jTFNUM,constraint);
    }
    
  }

  /**
   * Loads through the component list and returns that list's load result unchanged; the content
   * query after it does not alter the returned value.
   */
  public boolean cargar() { 
    boolean bLoad = m_lComponentes.cargar();
    this.tieneContenido();
    return bLoad;
  }
  public void setInitialFocus() {
  }
  /**
   * These three calls forward straight to the component list and add no logic of their own.
   */
  public String raiz() {return m_lComponentes.raiz();}
  public boolean getError() {return m_lComponentes.getError();}
  public boolean tieneContenido() {return m_lComponentes.tieneContenido();}
  
  /**
   * Compares ignoring case, so suffixes A9 and a9 both go through ValidacionesAnx_B1.validaA9; any
   * other suffix may leave without validation.
   */
  private boolean puedoSalir() {if (sSufijo.equalsIgnoreCase("A9"))return ValidacionesAnx_B1.validaA9();else return true;}
  /**
   * Returns false to keep the dialog open when validation fails; true otherwise.
   */
  public boolean accionAceptar() {
    if (this.puedoSalir()) {
      // Compares with equals, so only the exact suffix A9 runs the Andalucia_A9 calculation; with
      // a9 it passes validation but skips this step.
      if (sSufijo.equals("A9"))CalculosAnxB_P1.Andalucia_A9("true");
      return true;
    }else return false;
  }
  public void accionCalculadora(){}
  /**
   * Cancel does no validation and only calls the inherited restore of initial values.
   */
  public void accionCancelar() {this.restaurarValoresIniciales();}
  public void accionConsulta() {}
  /**
   * Always returns null, so the dialog hands back no value to its caller.
   */
  public String devolucion() {return null;}
  public void setParametro(String strID, Object Valor){}
}
