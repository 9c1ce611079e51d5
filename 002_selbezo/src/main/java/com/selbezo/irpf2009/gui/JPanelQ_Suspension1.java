/*
 * Builds a three-row panel framed by a titled border. Row 0 is an explanatory paragraph spanning
 * all three columns. Row 1 holds a descriptive text, the label "768" and text field TCPP110, and
 * row 2 holds a two-part text, the label "770" and text field TCPP112. The constructor runs
 * initComponents, then sets the size to 783 by 420, then calls establecerAyuda, which needs both
 * text fields to exist already. As in the one-row panel, cargar, raiz, getError and tieneContenido
 * go to the m_lComponentes list, and traducirPanel only reapplies help.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelQ_Suspension1 extends JPanel implements AEATcontenedores
{
  private static final long serialVersionUID = 5730649215575040161L;
  /**
   * Every status and loading method below delegates to this list rather than inspecting the text
   * fields directly.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  
  private JTextPane_raya jTPtextpane0;
  private JTextPane_raya jTPtextpane1;
  private JLabel jLBlabel0;
  private JTextField jTFTCPP110;
  private JLabel jLBlabel1;
  private JTextField jTFTCPP112;
  private AEAT_JTextPane jTPtextpane5;

  public JPanelQ_Suspension1() //constructor
  {
    this.initComponents();
    // setSize runs after the components are added. Once the panel sits in a parent with a layout
    // manager, that parent may resize it during layout.
    this.setSize(783,420);

    establecerAyuda();
  }

/**
 * Re-runs establecerAyuda, so both fields get their help key looked up again and initHelp is
 * repeated.
 */
public void traducirPanel()
  {
    this.establecerAyuda();

  }
  public void establecerAyuda()
  {
    try
    {
      // Both text fields are given the same help key, so help lookup resolves to one topic for the
      // two amounts.
      this.jTFTCPP110.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      this.jTFTCPP112.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      AEAT_Herramientas.initHelp(this);
    }
    catch(Exception e)
    {
      // Any failure in the lookup or in initHelp is only logged. The constructor still returns a
      // usable panel, just without help.
      AEAT_logger.getLogger().fatal("Error en el constructor JPanelQ_Suspension.");
    }
  }


  public void initComponents()
  {
    this.setName("@JPanelQ_Suspension1");
    // tamx "3" and tamy "3" equal the three columns and three rows laid out below.
    this.putClientProperty("tamx","3");
    this.putClientProperty("tamy","3");
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","2");
    this.putClientProperty("indText","6");
    TitledBorder fron=new TitledBorder("");
    this.setBorder(fron);
    // Setting the title after installing the border still shows it, because TitledBorder reads its
    // title when painting.
    fron.setTitle("Si el resultado de esta declaración es positivo (a ingresar)");
    this.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints1;
    GridBagConstraints gridBagConstraints2;
    GridBagConstraints gridBagConstraints3;
    GridBagConstraints gridBagConstraints4;
    GridBagConstraints gridBagConstraints5;
    GridBagConstraints gridBagConstraints6;

    gridBagConstraints1=new GridBagConstraints();
    jTPtextpane0 = new JTextPane_raya();
    jTPtextpane0.setFormato(0,false,false);
    jTPtextpane0.setName("textpane0");
    // The embedded "\n" characters force the paragraph's line breaks, because fill is NONE and
    // weightx is 0, so the layout never stretches the pane.
    jTPtextpane0.setText("Cumplimentarán estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el artículo 97.6 \nde la Ley del Impuesto, deseen solicitar la suspensión del ingreso de la cantidad resultante de su declaración en el importe que se indica en la casilla 768, por cumplir \nlas condiciones establecidas en dicho artículo y, en particular, por haber renunciado su cónyuge al cobro efectivo de la devolución resultante de su declaración \nen un importe igual al del ingreso cuya suspensión se solicita.");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor =GridBagConstraints.WEST;
    gridBagConstraints1.fill   =GridBagConstraints.NONE ;
    gridBagConstraints1.gridheight    =1;
    // With gridwidth 3 the paragraph spans the text, label and field columns. The bottom inset of
    // 20 leaves a gap above the two input rows.
    gridBagConstraints1.gridwidth    =3;
    gridBagConstraints1.gridx=0 ;
    gridBagConstraints1.gridy=0 ;
    gridBagConstraints1.ipadx=0 ;
    gridBagConstraints1.ipady=0 ;
    gridBagConstraints1.weightx=0.0 ;
    gridBagConstraints1.weighty=0.0 ;
    gridBagConstraints1.insets.bottom=20 ;
    gridBagConstraints1.insets.left=0 ;
    gridBagConstraints1.insets.right=0 ;
    gridBagConstraints1.insets.top=0 ;
    this.add(jTPtextpane0,gridBagConstraints1);


    gridBagConstraints2=new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe del resultado a ingresar de su declaración (casilla [760] )  cuya suspensión se solicita");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor =GridBagConstraints.CENTER;
    gridBagConstraints2.fill   =GridBagConstraints.HORIZONTAL ;
    gridBagConstraints2.gridheight    =1;
    gridBagConstraints2.gridwidth    =1;
    gridBagConstraints2.gridx=0 ;
    gridBagConstraints2.gridy=1 ;
    // The ipadx of 100 makes the pane 100 pixels wider than its preferred width. With HORIZONTAL
    // fill it also widens whenever column 0 gains the extra space given by the row-2 text pane's
    // weight.
    gridBagConstraints2.ipadx=100 ;
    gridBagConstraints2.ipady=0 ;
    gridBagConstraints2.weightx=0.0 ;
    gridBagConstraints2.weighty=0.0 ;
    gridBagConstraints2.insets.bottom=0 ;
    gridBagConstraints2.insets.left=0 ;
    gridBagConstraints2.insets.right=0 ;
    gridBagConstraints2.insets.top=0 ;
    this.add(jTPtextpane1,gridBagConstraints2);


    gridBagConstraints3=new GridBagConstraints();
    // Labels "768" and "770" both sit in column 1, anchored EAST, so each box number is
    // right-aligned against the field in column 2 of its row.
    jLBlabel0 = new JLabel("768");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment( SwingConstants.CENTER );
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor =GridBagConstraints.EAST;
    gridBagConstraints3.fill   =GridBagConstraints.NONE ;
    gridBagConstraints3.gridheight    =1;
    gridBagConstraints3.gridwidth    =1;
    gridBagConstraints3.gridx=1 ;
    gridBagConstraints3.gridy=1 ;
    gridBagConstraints3.ipadx=0 ;
    gridBagConstraints3.ipady=0 ;
    gridBagConstraints3.weightx=0.0 ;
    gridBagConstraints3.weighty=0.0 ;
    gridBagConstraints3.insets.bottom=0 ;
    gridBagConstraints3.insets.left=0 ;
    gridBagConstraints3.insets.right=0 ;
    gridBagConstraints3.insets.top=0 ;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel0,gridBagConstraints3);


    gridBagConstraints4=new GridBagConstraints();
    // setColumns(12) sets the preferred width to 12 column widths, so the length of the initial
    // text does not size the field.
    jTFTCPP110 = new JTextField("                                                                                                                                                                                                           ");
    jTFTCPP110.setName("TCPP110");
    jTFTCPP110.setColumns(12);
    jTFTCPP110.setToolTipText("Importe del resultado a ingresar de su declaración (casilla [760] ) cuya suspensión se solicita");
    jTFTCPP110.getAccessibleContext().setAccessibleName("Importe del resultado a ingresar de su declaración (casilla [760] ) cuya suspensión se solicita");
    jTFTCPP110.getAccessibleContext().setAccessibleDescription("Importe del resultado a ingresar de su declaración (casilla [760] ) cuya suspensión se solicita");
    gridBagConstraints4.anchor =GridBagConstraints.WEST;
    gridBagConstraints4.fill   =GridBagConstraints.NONE ;
    gridBagConstraints4.gridheight    =1;
    gridBagConstraints4.gridwidth    =1;
    gridBagConstraints4.gridx=2 ;
    gridBagConstraints4.gridy=1 ;
    gridBagConstraints4.ipadx=0 ;
    gridBagConstraints4.ipady=0 ;
    gridBagConstraints4.weightx=0.0 ;
    gridBagConstraints4.weighty=0.0 ;
    gridBagConstraints4.insets.bottom=0 ;
    gridBagConstraints4.insets.left=0 ;
    gridBagConstraints4.insets.right=0 ;
    gridBagConstraints4.insets.top=0 ;
    this.add(jTFTCPP110,gridBagConstraints4);


    gridBagConstraints5=new GridBagConstraints();
    // Row 2 repeats row 1's pattern: descriptive text in column 0, bordered number label in column
    // 1 and an input field in column 2.
    jLBlabel1 = new JLabel("770");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment( SwingConstants.CENTER );
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor =GridBagConstraints.EAST;
    gridBagConstraints5.fill   =GridBagConstraints.NONE ;
    gridBagConstraints5.gridheight    =1;
    gridBagConstraints5.gridwidth    =1;
    gridBagConstraints5.gridx=1 ;
    gridBagConstraints5.gridy=2 ;
    gridBagConstraints5.ipadx=0 ;
    gridBagConstraints5.ipady=0 ;
    gridBagConstraints5.weightx=0.0 ;
    gridBagConstraints5.weighty=0.0 ;
    gridBagConstraints5.insets.bottom=0 ;
    gridBagConstraints5.insets.left=0 ;
    gridBagConstraints5.insets.right=0 ;
    gridBagConstraints5.insets.top=0 ;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    this.add(jLBlabel1,gridBagConstraints5);


    gridBagConstraints6=new GridBagConstraints();
    // The tooltip and accessible texts describe this field as the difference [760] - [768] when
    // positive or zero. Nothing in this panel computes or checks that value.
    jTFTCPP112 = new JTextField("");
    jTFTCPP112.setName("TCPP112");
    jTFTCPP112.setColumns(12);
    jTFTCPP112.setToolTipText("Resto a ingresar del resultado de su declaración: diferencia ( [760] - [768] ) positiva o igual a cero");
    jTFTCPP112.getAccessibleContext().setAccessibleName("Resto a ingresar del resultado de su declaración: diferencia ( [760] - [768] ) positiva o igual a cero");
    jTFTCPP112.getAccessibleContext().setAccessibleDescription("Resto a ingresar del resultado de su declaración: diferencia ( [760] - [768] ) positiva o igual a cero");
    gridBagConstraints6.anchor =GridBagConstraints.WEST;
    gridBagConstraints6.fill   =GridBagConstraints.NONE ;
    gridBagConstraints6.gridheight    =1;
    gridBagConstraints6.gridwidth    =1;
    gridBagConstraints6.gridx=2 ;
    gridBagConstraints6.gridy=2 ;
    gridBagConstraints6.ipadx=0 ;
    gridBagConstraints6.ipady=0 ;
    gridBagConstraints6.weightx=0.0 ;
    gridBagConstraints6.weighty=0.0 ;
    gridBagConstraints6.insets.bottom=0 ;
    gridBagConstraints6.insets.left=0 ;
    gridBagConstraints6.insets.right=0 ;
    gridBagConstraints6.insets.top=0 ;
    this.add(jTFTCPP112,gridBagConstraints6);


    // Reassigning gridBagConstraints5 to a new object leaves label1's placement intact, because
    // GridBagLayout keeps its own copy of the constraints given to add.
    gridBagConstraints5=new GridBagConstraints();
    // Unlike the single-text JTextPane_raya panes, this pane takes two separate pieces, set at
    // indexes 0 and 1. Each piece gets its own setFormato call, so the heading and the formula can
    // be formatted differently.
    jTPtextpane5 = new AEAT_JTextPane("textpane5",2);
	jTPtextpane5.setText(0, "Resto a ingresar del resultado de su declaración:");
	jTPtextpane5.setFormato(0,3,false,false);
	jTPtextpane5.setText(1, "diferencia ( [760] - [768] ) positiva o igual a cero");
	jTPtextpane5.setFormato(1,0,false,true);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5.anchor =GridBagConstraints.WEST;
    gridBagConstraints5.fill   =GridBagConstraints.HORIZONTAL ;
    gridBagConstraints5.gridheight    =1;
    gridBagConstraints5.gridwidth    =1;
    gridBagConstraints5.gridx=0 ;
    gridBagConstraints5.gridy=2 ;
    gridBagConstraints5.ipadx=0 ;
    gridBagConstraints5.ipady=0 ;
    // Column 0 is the only column with a nonzero weight, because the row-0 paragraph has weight 0
    // and spans all columns. So column 0 receives all extra horizontal space, and the label and
    // field columns stay at preferred width.
    gridBagConstraints5.weightx=0.5 ;
    gridBagConstraints5.weighty=0.0 ;
    gridBagConstraints5.insets.bottom=0 ;
    gridBagConstraints5.insets.left=0 ;
    gridBagConstraints5.insets.right=0 ;
    gridBagConstraints5.insets.top=0 ;
    this.add(jTPtextpane5,gridBagConstraints5);


  } // initComponents()


  /**
   * This returns the list's cargar result unchanged. The following tieneContenido call does not
   * alter it.
   */
  public boolean cargar()
  {
    int indice=1;
    boolean reto = m_lComponentes.cargar();
    this.tieneContenido();
    return(reto);
  }

  /**
   * Both are empty hooks, so this panel neither moves focus nor resets its fields.
   */
  public void setInitialFocus(){} //Puede especializarse...
  public void restaurarValoresIniciales(){} //Puede especializarse...
  public String raiz(){return(m_lComponentes.raiz());}
  public boolean getError(){return(m_lComponentes.getError());}

  /**
   * Content detection is the list's answer, not a check of jTFTCPP110 or jTFTCPP112 here.
   */
  public boolean tieneContenido()
  {
    return(m_lComponentes.tieneContenido());
  }

} // class
