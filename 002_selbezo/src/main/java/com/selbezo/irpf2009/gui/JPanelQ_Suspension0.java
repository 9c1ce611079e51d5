/*
 * Builds a one-row panel with three parts, left to right in GridBagLayout columns 0, 1 and 2: a
 * read-only explanatory text, a bordered label showing "7", and a single check box named ZCOMPE.
 * The constructor runs initComponents before establecerAyuda, because the help setup reads
 * jCHZCOMPE and needs it to exist. Loading, root and status queries are all forwarded to the
 * m_lComponentes list. traducirPanel just runs the help setup again.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelQ_Suspension0 extends JPanel implements AEATcontenedores
{
  private static final long serialVersionUID = 2494097711964245293L;
  /**
   * cargar, raiz, getError and tieneContenido all answer by delegating to this list, so the
   * panel's reported state is whatever the list reports.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
 
  private JTextPane_raya jTPtextpane1;
  private JLabel jLBlabel0;
  private JCheckBox jCHZCOMPE;


  /**
   * The order is required: establecerAyuda dereferences jCHZCOMPE, which is still null until
   * initComponents has created it.
   */
  public JPanelQ_Suspension0() //constructor
  {
    this.initComponents();
    establecerAyuda();
  }

/**
 * Re-running establecerAyuda looks the help key up again in Aplicacion.m_resourceAyuda and then
 * repeats initHelp on the panel.
 */
public void traducirPanel()
  {
    this.establecerAyuda();

  }
  public void establecerAyuda()
  {
    // Any exception from the resource lookup or from initHelp is caught and only logged, so
    // construction still completes and the panel is shown without help.
    try
    {
      jCHZCOMPE    .putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracinporelirpf"));
      // This is called last, once the HELPTOPIC client property is already set on the check box.
      AEAT_Herramientas.initHelp(this);
    }
    catch(Exception e)
    {
      AEAT_logger.getLogger().fatal("Error al instanciar la ayuda JPanelQ_Suspension.");
    }
  }


  public void initComponents()
  {
    this.setName("@JPanelQ_Suspension0");
    // These are plain string client properties. In this panel tamx "3" and tamy "1" equal the
    // three grid columns and the single row built below.
    this.putClientProperty("tamx","3");
    this.putClientProperty("tamy","1");
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","2");
    this.putClientProperty("indText","6");
    GridBagConstraints gridBagConstraints1;
    GridBagConstraints gridBagConstraints2;
    GridBagConstraints gridBagConstraints3;

    // An empty-titled border draws the frame without caption text.
    this.setBorder(new TitledBorder(""));
    this.setLayout(new GridBagLayout());

    gridBagConstraints3=new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución, indíquelo marcando esta casilla");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor =GridBagConstraints.WEST;
    gridBagConstraints3.fill   =GridBagConstraints.HORIZONTAL ;
    gridBagConstraints3.gridheight    =1;
    gridBagConstraints3.gridwidth    =1;
    gridBagConstraints3.gridx=0 ;
    gridBagConstraints3.gridy=0 ;
    gridBagConstraints3.ipadx=20 ;
    gridBagConstraints3.ipady=0 ;
    // This is the only nonzero weightx in the row, so the text pane's column takes all extra
    // width. Combined with HORIZONTAL fill, the text stretches while the label and check box keep
    // their preferred sizes.
    gridBagConstraints3.weightx=0.5 ;
    gridBagConstraints3.weighty=0.0 ;
    gridBagConstraints3.insets.bottom=0 ;
    gridBagConstraints3.insets.left=0 ;
    gridBagConstraints3.insets.right=0 ;
    gridBagConstraints3.insets.top=0 ;
    this.add(jTPtextpane1,gridBagConstraints3);


    gridBagConstraints1=new GridBagConstraints();
    // This label is anchored EAST with fill NONE. The ipadx of 10 makes it 10 pixels wider than
    // its text, and the black line border boxes the number.
    jLBlabel0 = new JLabel("7");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment( SwingConstants.CENTER );
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor =GridBagConstraints.EAST;
    gridBagConstraints1.fill   =GridBagConstraints.NONE ;
    gridBagConstraints1.gridheight    =1;
    gridBagConstraints1.gridwidth    =1;
    gridBagConstraints1.gridx=1 ;
    gridBagConstraints1.gridy=0 ;
    gridBagConstraints1.ipadx=10 ;
    gridBagConstraints1.ipady=0 ;
    gridBagConstraints1.weightx=0.0 ;
    gridBagConstraints1.weighty=0.0 ;
    gridBagConstraints1.insets.bottom=0 ;
    gridBagConstraints1.insets.left=0 ;
    gridBagConstraints1.insets.right=0 ;
    gridBagConstraints1.insets.top=0 ;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel0,gridBagConstraints1);


    gridBagConstraints2=new GridBagConstraints();
    // The check box has no visible text of its own, so its meaning reaches the user through the
    // text pane to its left, the tooltip and the accessible name and description.
    jCHZCOMPE = new JCheckBox("");
    jCHZCOMPE.setName("ZCOMPE");
    jCHZCOMPE.setToolTipText("Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución");
    jCHZCOMPE.getAccessibleContext().setAccessibleName("Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución");
    jCHZCOMPE.getAccessibleContext().setAccessibleDescription("Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución");
    gridBagConstraints2.anchor =GridBagConstraints.CENTER;
    gridBagConstraints2.fill   =GridBagConstraints.NONE ;
    gridBagConstraints2.gridheight    =1;
    gridBagConstraints2.gridwidth    =1;
    gridBagConstraints2.gridx=2 ;
    gridBagConstraints2.gridy=0 ;
    gridBagConstraints2.ipadx=0 ;
    gridBagConstraints2.ipady=0 ;
    gridBagConstraints2.weightx=0.0 ;
    gridBagConstraints2.weighty=0.0 ;
    gridBagConstraints2.insets.bottom=0 ;
    gridBagConstraints2.insets.left=0 ;
    gridBagConstraints2.insets.right=0 ;
    gridBagConstraints2.insets.top=0 ;
    this.add(jCHZCOMPE,gridBagConstraints2);


  } // initComponents()


  /**
   * This returns the boolean from the list's cargar. The tieneContenido call that follows does not
   * change that returned value.
   */
  public boolean cargar()
  {
    int indice=1;
    boolean reto = m_lComponentes.cargar();

    this.tieneContenido();
    return(reto);
  }

  /**
   * Both are intentionally empty hooks: the panel sets no initial focus and restores no values
   * itself.
   */
  public void setInitialFocus(){} //Puede especializarse...
  public void restaurarValoresIniciales(){} //Puede especializarse...
  /**
   * raiz and getError pass the list's answers through unchanged.
   */
  public String raiz(){return(m_lComponentes.raiz());}
  public boolean getError(){return(m_lComponentes.getError());}

  public boolean tieneContenido()
  {
    return(m_lComponentes.tieneContenido());
  }

} // class
