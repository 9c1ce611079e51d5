/*
 * Builds a one-row panel that asks whether the filer changed address, with a small field meant for
 * an "X", and wires it into the shared component machinery. The constructor builds the widgets,
 * applies the class-wide suffix, registers documents and listeners, and finally hands the panel to
 * its AEAT_lista_con_motor list. cargar, getError, tieneContenido and raiz all delegate to that
 * list, so they rely on contenedor having run in the constructor.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanel_CambioDomicilio
    extends JPanelRenta implements AEATcontenedores
{
  /**
   * One list per panel; it receives every load, error, content and raiz query that this panel
   * answers.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();


  /**
   * Public, static and mutable: one value shared by every instance and read only in the
   * constructor. Changing it affects panels built afterwards, not existing ones.
   */
  public static String sSufijo = "";
  private AEAT_JTextPane jTPtextpane1;
  private JTextField jTFCAMBIODOMI;

  /**
   * Each step after initComponents receives a panel whose children already exist. contenedor comes
   * last, after the document and listener registration.
   */
  public JPanel_CambioDomicilio()
  {
    initComponents();
    AEAT_Herramientas.annadirSufijo(this, sSufijo);
    setSize(783, 420);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    m_lComponentes.contenedor(this);
  }

  public void initComponents()
  {
    setName("Cambio de Domicilio@JPanel_CambioDomicilio");
    putClientProperty("tamx","3");
    putClientProperty("tamy","4");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","1");
    putClientProperty("indText","2");
    TitledBorder border = new TitledBorder("");
    this.setBorder(border);
    border.setTitle(
        "Cambio de Domicilio");
    this.setLayout(new GridBagLayout());
    GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
    jTPtextpane1 = new AEAT_JTextPane("textpane1",2);
    jTPtextpane1.setText(0,"Cambio de domicilio.");
    jTPtextpane1.setFormato(0,3, false, false);
    jTPtextpane1.setText(1,"Si ha cambiado de domicilio, consigne una \"X\"");
    jTPtextpane1.setFormato(1,0,false,true);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
    constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraintsTextpane1.gridheight = 1;
    constraintsTextpane1.gridwidth = 1;
    constraintsTextpane1.gridx = 0;
    // Row 0 and column 1 hold nothing, and GridBagLayout gives empty rows and columns zero size,
    // so the caption and field sit side by side in one visible row. ipadx adds 20 pixels to the
    // caption's width.
    constraintsTextpane1.gridy = 1;
    constraintsTextpane1.ipadx = 20;
    constraintsTextpane1.ipady = 0;
    constraintsTextpane1.weightx = (double)0.0f;
    constraintsTextpane1.weighty = (double)0.0f;
    constraintsTextpane1.insets.bottom = 0;
    constraintsTextpane1.insets.left = 0;
    constraintsTextpane1.insets.right = 0;
    constraintsTextpane1.insets.top = 0;
    this.add(jTPtextpane1, constraintsTextpane1);
    GridBagConstraints constraintsCambioDomicilio = new GridBagConstraints();
    jTFCAMBIODOMI = new javax.swing.JTextField("");
    jTFCAMBIODOMI.setName("CAMBIODOMI");
    // Two columns give a preferred width for the single "X" the caption asks for; this does not
    // limit the length of the input.
    jTFCAMBIODOMI.setColumns(2);
    jTFCAMBIODOMI.setToolTipText("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    jTFCAMBIODOMI.getAccessibleContext().setAccessibleName("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    jTFCAMBIODOMI.getAccessibleContext().setAccessibleDescription("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
    constraintsCambioDomicilio.anchor = java.awt.GridBagConstraints.EAST;
    constraintsCambioDomicilio.fill = java.awt.GridBagConstraints.NONE;
    constraintsCambioDomicilio.gridheight = 1;
    constraintsCambioDomicilio.gridwidth = 1;
    constraintsCambioDomicilio.gridx = 2;
    constraintsCambioDomicilio.gridy = 1;
    constraintsCambioDomicilio.ipadx = 0;
    constraintsCambioDomicilio.ipady = 0;
    constraintsCambioDomicilio.weightx = (double)0.0f;
    constraintsCambioDomicilio.weighty = (double)0.0f;
    constraintsCambioDomicilio.insets.bottom = 0;
    constraintsCambioDomicilio.insets.left = 0;
    constraintsCambioDomicilio.insets.right = 0;
    constraintsCambioDomicilio.insets.top = 0;
    this.add(jTFCAMBIODOMI, constraintsCambioDomicilio);
  }

  /**
   * Returns the list's load result alone. The later tieneContenido call does not change the
   * returned value.
   */
  @Override
  public boolean cargar()
  {
    boolean bFg = true;
    bFg=m_lComponentes.cargar();
    tieneContenido();
    return bFg;
  }

  /**
   * Empty: this panel sets no initial focus.
   */
  @Override
  public void setInitialFocus()
  {
  }

  /**
   * Empty: this panel restores no initial values.
   */
  @Override
  public void restaurarValoresIniciales()
  {
  }

  /**
   * Delegates to the component list bound in the constructor.
   */
  public String raiz()
  {
    return m_lComponentes.raiz();
  }

  /**
   * Error state comes entirely from the component list.
   */
  @Override
  public boolean getError()
  {
    boolean bFg = m_lComponentes.getError();
    return bFg;
  }

  @Override
  public boolean tieneContenido()
  {
    boolean bFg = m_lComponentes.tieneContenido();
    return bFg;
  }
}
