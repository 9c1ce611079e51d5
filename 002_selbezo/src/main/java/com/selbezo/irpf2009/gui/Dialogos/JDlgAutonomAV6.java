/*
 * Dialog that collects counts of fostered minors in two stay-length bands, each with a common and
 * a holder column, plus the number of people entitled to the deduction. The constructor builds the
 * grid in initComponents, then calls the inherited constructor() and titles the window from a
 * resource key built from the inherited sSufijo. Only after that are document and listener hooks
 * attached to the finished content pane. Loading and state queries go to m_lComponentes. On
 * accept, sSufijo picks one validation and then the matching calculation, so one dialog serves the
 * E7, VA1 and VA3 variants.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B3;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Behaviour is chosen at run time by comparing sSufijo, ignoring case, with "E7", "VA1" and "VA3".
 * Any other suffix gets the shared layout and no validation or calculation.
 */
public class JDlgAutonomAV6
  extends JDialogo
  implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;
  /**
   * Component list with an engine that every state query delegates to (cargar, raiz, getError,
   * tieneContenido). The dialog itself keeps no field values.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  /**
   * Grid cell column 1, row 1: the common column of the 183-days-or-more row.
   */
  private JTextField jTFMENORCJ;
  /**
   * Grid cell column 1, row 2: the common column of the more-than-90-and-under-183-days row.
   */
  private JTextField jTFHIJOSCJ;
  /**
   * Grid cell column 2, row 1: the holder column of the 183-days-or-more row.
   */
  private JTextField jTFMENORD;
  /**
   * Grid cell column 2, row 2: the holder column of the 90-to-183-days row.
   */
  private JTextField jTFHIJOSD;
  /**
   * Grid cell column 2, row 3. The persons-entitled count has a holder-column cell only, with
   * nothing in the common column.
   */
  private JTextField jTFNUM1;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private JTextPane_raya jTPtextpane6;
  
  public JDlgAutonomAV6()
  {
    // initComponents must run first, because the steps below act on the content pane and on fields
    // it creates.
    initComponents();
    constructor();
    
    initRestoComponents();
    // Called only after initRestoComponents, so every component added by initComponents is already
    // in the content pane it walks.
    AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), this.sSufijo);
    
    // Fixed size in pixels, 783 wide by 420 high, set after layout so pack-style sizing is not
    // used.
    setSize(783, 420);
    

    // Document and listener hooks are attached last, once every text field exists inside the
    // content pane passed here.
    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());
  }
  
  public void initRestoComponents()
  {
    String sAyudaTraducida = "";
    try
    {
      // Key is the class name plus the suffix. For example, sSufijo "VA1" looks up
      // "JDlgAutonomAV6.VA1".
      setTitle(Aplicacion.m_resource.getString("JDlgAutonomAV6." + 
        this.sSufijo));
    }
    catch (Exception e)
    {
      // Any exception, such as a missing key, falls back to this fixed Spanish title.
      setTitle("Acogimiento de menores");
    }
  }
  
  /**
   * Relabels the two count rows from the resource bundle. Each row's text goes to its label and to
   * both of its fields, as tooltip and as accessible name and description.
   */
  public void traducirEspecial()
  {
    String sAyudaTraducida = "";
    String sToolTipText = "";
    try
    {
      // Key pattern "JDlgAutonomAV6.T1." plus the suffix. If it fails, the block is skipped and
      // the built-in texts from initComponents stay.
      String cadenaT = Aplicacion.m_resource.getString("JDlgAutonomAV6.T1." + this.sSufijo);
      this.jTPtextpane1.setText(cadenaT);
      this.jTFMENORCJ.setToolTipText(cadenaT);
      this.jTFMENORCJ.getAccessibleContext().setAccessibleName(cadenaT);
      this.jTFMENORCJ.getAccessibleContext().setAccessibleDescription(cadenaT);
      this.jTFMENORD.setToolTipText(cadenaT);
      this.jTFMENORD.getAccessibleContext().setAccessibleName(cadenaT);
      this.jTFMENORD.getAccessibleContext().setAccessibleDescription(cadenaT);
    }
    catch (Exception e) {}
    // A separate try, so a missing T1 key does not stop the T2 row from being relabelled.
    try
    {
      String cadenaT = Aplicacion.m_resource.getString("JDlgAutonomAV6.T2." + this.sSufijo);
      this.jTPtextpane2.setText(cadenaT);
      this.jTFHIJOSCJ.setToolTipText(cadenaT);
      this.jTFHIJOSCJ.getAccessibleContext().setAccessibleName(cadenaT);
      this.jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription(cadenaT);
      this.jTFHIJOSD.setToolTipText(cadenaT);
      this.jTFHIJOSD.getAccessibleContext().setAccessibleName(cadenaT);
      this.jTFHIJOSD.getAccessibleContext().setAccessibleDescription(cadenaT);
    }
    catch (Exception e) {}
    // Only the VA1 and VA3 variants get the T3.VA1 header text. Unlike the two blocks above, this
    // lookup has no catch, so an exception from getString reaches the caller.
    if ((this.sSufijo.equalsIgnoreCase("VA1")) || (this.sSufijo.equalsIgnoreCase("VA3"))) {
      this.jTPtextpane6.setText(Aplicacion.m_resource.getString("JDlgAutonomAV6.T3.VA1"));
    }
  }
  
  /**
   * Builds a four-row grid. Row 0 holds the headers, rows 1 and 2 the two stay-length bands, and
   * row 3 the persons-entitled count. Column 0 holds the descriptions, column 1 the common column
   * and column 2 the holder column.
   */
  public void initComponents()
  {
    // The content pane gets string client properties before any component is added to it.
    setName("@JDlgAutonomAV6");
    ((JPanel)getContentPane()).putClientProperty("tamx", "4");
    ((JPanel)getContentPane()).putClientProperty("tamy", "4");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "7");
    // All children below are placed with GridBagConstraints, so each one's gridx and gridy decide
    // its cell.
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;
    
    GridBagConstraints gridBagConstraints2;
    this.jTPtextpane1 = new JTextPane_raya();
    // Description labels in column 0, rows 1 to 3, pass true as the third setFormato argument. The
    // headers in row 0 pass false.
    this.jTPtextpane1.setFormato(0, false, true);
    this.jTPtextpane1.setName("textpane1");
    
    // The explicit newline splits this label onto two lines inside the pane.
    this.jTPtextpane1.setText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
    this.jTPtextpane1.setEditable(false);
    this.jTPtextpane1.setFocusCycleRoot(false);
    // Not focusable, so keyboard traversal skips the label and moves only through the text fields.
    this.jTPtextpane1.setFocusable(false);
    this.jTPtextpane1.setRequestFocusEnabled(false);
    this.jTPtextpane1.setOpaque(false);
    this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints2 = new GridBagConstraints();
  
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 1;
    // fill 2 is GridBagConstraints.HORIZONTAL, so the label stretches across its cell. anchor 17
    // is WEST.
    gridBagConstraints2.fill = 2;
    gridBagConstraints2.anchor = 17;
    gridBagConstraints2.weightx = 0.0D;
    gridBagConstraints2.weighty = 0.0D;
    // A 20-pixel left inset indents the row labels relative to the row 0 header in the same
    // column.
    gridBagConstraints2.insets.left = 20;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    gridBagConstraints2.insets.bottom = 0;
    // ipadx adds 50 pixels to this label's minimum width. Column 0 takes its widest cell, so this
    // widens the whole description column.
    gridBagConstraints2.ipadx = 50;
    gridBagConstraints2.ipady = 0;
    getContentPane().add(this.jTPtextpane1, gridBagConstraints2);
    
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    this.jTPtextpane2 = new JTextPane_raya();
    this.jTPtextpane2.setFormato(0, false, true);
    this.jTPtextpane2.setName("textpane2");
    
    this.jTPtextpane2.setText("Nº de menores acogidos durante más de 90 días y\nmenos de 183 en el periodo impositivo");
    this.jTPtextpane2.setEditable(false);
    this.jTPtextpane2.setFocusCycleRoot(false);
    this.jTPtextpane2.setFocusable(false);
    this.jTPtextpane2.setRequestFocusEnabled(false);
    this.jTPtextpane2.setOpaque(false);
    this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 2;
    gridBagConstraints3.fill = 2;
    gridBagConstraints3.anchor = 17;
    gridBagConstraints3.weightx = 0.0D;
    gridBagConstraints3.weighty = 0.0D;
    gridBagConstraints3.insets.left = 20;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    getContentPane().add(this.jTPtextpane2, gridBagConstraints3);
    
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    this.jTFMENORCJ = new JTextField("");
    this.jTFMENORCJ.setName("MENORCJ");
    // Three columns gives a preferred width of about three characters, sized for small counts.
    this.jTFMENORCJ.setColumns(3);
    this.jTFMENORCJ.setToolTipText("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
    this.jTFMENORCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
    this.jTFMENORCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridx = 1;
    gridBagConstraints4.gridy = 1;
    // fill 0 is NONE, so the field keeps its three-column width instead of stretching.
    gridBagConstraints4.fill = 0;
    gridBagConstraints4.anchor = 17;
    gridBagConstraints4.weightx = 0.0D;
    gridBagConstraints4.weighty = 0.0D;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    getContentPane().add(this.jTFMENORCJ, gridBagConstraints4);
    
    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    this.jTFHIJOSCJ = new JTextField("");
    this.jTFHIJOSCJ.setName("HIJOSCJ");
    this.jTFHIJOSCJ.setColumns(3);
    this.jTFHIJOSCJ.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    this.jTFHIJOSCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    this.jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridx = 1;
    gridBagConstraints5.gridy = 2;
    gridBagConstraints5.fill = 0;
    gridBagConstraints5.anchor = 17;
    gridBagConstraints5.weightx = 0.0D;
    gridBagConstraints5.weighty = 0.0D;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    getContentPane().add(this.jTFHIJOSCJ, gridBagConstraints5);
    
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    this.jTFMENORD = new JTextField("");
    this.jTFMENORD.setName("MENORD");
    this.jTFMENORD.setColumns(3);
    // This text carries a newline, unlike the matching MENORCJ text. When the T1 key resolves,
    // traducirEspecial overwrites both with the same string.
    this.jTFMENORD.setToolTipText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
    this.jTFMENORD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
    this.jTFMENORD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridx = 2;
    gridBagConstraints6.gridy = 1;
    gridBagConstraints6.fill = 0;
    gridBagConstraints6.anchor = 17;
    gridBagConstraints6.weightx = 0.0D;
    gridBagConstraints6.weighty = 0.0D;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    getContentPane().add(this.jTFMENORD, gridBagConstraints6);
    
    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    this.jTFHIJOSD = new JTextField("");
    this.jTFHIJOSD.setName("HIJOSD");
    this.jTFHIJOSD.setColumns(3);
    this.jTFHIJOSD.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    this.jTFHIJOSD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    this.jTFHIJOSD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 2;
    gridBagConstraints7.fill = 0;
    gridBagConstraints7.anchor = 17;
    gridBagConstraints7.weightx = 0.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    getContentPane().add(this.jTFHIJOSD, gridBagConstraints7);
    
    gridBagConstraints = new GridBagConstraints();
    this.jTFNUM1 = new JTextField("");
    this.jTFNUM1.setName("NUM1");
    this.jTFNUM1.setColumns(3);
    this.jTFNUM1.setToolTipText("Nº de personas con derecho a aplicar la deducción");
    this.jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción");
    this.jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción");
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = 0;
    gridBagConstraints.anchor = 17;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A 20-pixel top gap separates row 3 from the band rows. textpane3 uses the same top inset so
    // the label and the field line up.
    gridBagConstraints.insets.top = 20;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    getContentPane().add(this.jTFNUM1, gridBagConstraints);
    
    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
    this.jTPtextpane3 = new JTextPane_raya();
    this.jTPtextpane3.setFormato(0, false, true);
    this.jTPtextpane3.setName("textpane3");
    
    this.jTPtextpane3.setText("Nº de personas con derecho a aplicar la deducción");
    this.jTPtextpane3.setEditable(false);
    this.jTPtextpane3.setFocusCycleRoot(false);
    this.jTPtextpane3.setFocusable(false);
    this.jTPtextpane3.setRequestFocusEnabled(false);
    this.jTPtextpane3.setOpaque(false);
    this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    
    // gridwidth 2 spans columns 0 and 1, so the label runs up to the holder-column field NUM1 at
    // column 2.
    gridBagConstraints8.gridwidth = 2;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 3;
    gridBagConstraints8.fill = 2;
    gridBagConstraints8.anchor = 17;
    gridBagConstraints8.weightx = 0.0D;
    gridBagConstraints8.weighty = 0.0D;
    // A left inset of 0 here, unlike the 20 on rows 1 and 2, leaves this label flush with the row
    // 0 header.
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 20;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    getContentPane().add(this.jTPtextpane3, gridBagConstraints8);
    
    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    this.jTPtextpane4 = new JTextPane_raya();
    this.jTPtextpane4.setFormato(0, false, false);
    this.jTPtextpane4.setName("textpane4");
    
    this.jTPtextpane4.setText("Común");
    this.jTPtextpane4.setEditable(false);
    this.jTPtextpane4.setFocusCycleRoot(false);
    this.jTPtextpane4.setFocusable(false);
    this.jTPtextpane4.setRequestFocusEnabled(false);
    this.jTPtextpane4.setOpaque(false);
    this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridx = 1;
    gridBagConstraints9.gridy = 0;
    gridBagConstraints9.fill = 0;
    // anchor 10 is CENTER, so the "Común" header sits centred over the common column.
    gridBagConstraints9.anchor = 10;
    gridBagConstraints9.weightx = 0.0D;
    gridBagConstraints9.weighty = 0.0D;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    getContentPane().add(this.jTPtextpane4, gridBagConstraints9);
    
    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    this.jTPtextpane5 = new JTextPane_raya();
    this.jTPtextpane5.setFormato(0, false, false);
    this.jTPtextpane5.setName("textpane5");
    
    // Header for column 2, where MENORD, HIJOSD and NUM1 sit.
    this.jTPtextpane5.setText("Del titular");
    this.jTPtextpane5.setEditable(false);
    this.jTPtextpane5.setFocusCycleRoot(false);
    this.jTPtextpane5.setFocusable(false);
    this.jTPtextpane5.setRequestFocusEnabled(false);
    this.jTPtextpane5.setOpaque(false);
    this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridx = 2;
    gridBagConstraints10.gridy = 0;
    gridBagConstraints10.fill = 0;
    gridBagConstraints10.anchor = 10;
    gridBagConstraints10.weightx = 0.0D;
    gridBagConstraints10.weighty = 0.0D;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    getContentPane().add(this.jTPtextpane5, gridBagConstraints10);
    
    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
    this.jTPtextpane6 = new JTextPane_raya();
    this.jTPtextpane6.setFormato(0, false, false);
    this.jTPtextpane6.setName("textpane6");
    
    // Top-left header at column 0, row 0. In the VA1 and VA3 variants traducirEspecial replaces
    // this text.
    this.jTPtextpane6.setText("Nº de menores acogidos con derecho a la deducción:    ");
    this.jTPtextpane6.setEditable(false);
    this.jTPtextpane6.setFocusCycleRoot(false);
    this.jTPtextpane6.setFocusable(false);
    this.jTPtextpane6.setRequestFocusEnabled(false);
    this.jTPtextpane6.setOpaque(false);
    this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridx = 0;
    gridBagConstraints11.gridy = 0;
    gridBagConstraints11.fill = 2;
    gridBagConstraints11.anchor = 17;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    getContentPane().add(this.jTPtextpane6, gridBagConstraints11);
  }
  
  /**
   * Returns the engine's load result. The tieneContenido call afterwards is evaluated, but its
   * result is not used in this method.
   */
  public boolean cargar()
  {
    int iFila = 1;
    boolean rtdo = this.m_lComponentes.cargar();
    tieneContenido();
    return rtdo;
  }
  
  /**
   * No component is given initial focus here.
   */
  public void setInitialFocus() {}
  
  public String raiz()
  {
    return this.m_lComponentes.raiz();
  }
  
  public boolean getError()
  {
    return this.m_lComponentes.getError();
  }
  
  public boolean tieneContenido()
  {
    return this.m_lComponentes.tieneContenido();
  }
  
  /**
   * Always returns null. The dialog hands back no value of its own.
   */
  public String devolucion()
  {
    return null;
  }
  
  /**
   * Parameters are accepted and ignored.
   */
  public void setParametro(String sIdParam, Object oValor) {}
  
  /**
   * Picks a validator by suffix: E7 uses validaEXT7, VA1 uses validaVA1 and VA3 uses validaVA3.
   * Any other suffix passes. The comparisons ignore case, so "va3" also selects validaVA3. A null
   * sSufijo throws a NullPointerException at the first comparison.
   */
  private boolean puedoSalir()
  {
    boolean bTodoOK = true;
    if (this.sSufijo.equalsIgnoreCase("E7")) {
      return ValidacionesAnx_B3.validaEXT7();
    }
    if (this.sSufijo.equalsIgnoreCase("VA1")) {
      return ValidacionesAnx_B4.validaVA1();
    }
    if (this.sSufijo.equalsIgnoreCase("VA3")) {
      bTodoOK = ValidacionesAnx_B4.validaVA3();
    }
    // Reached only for VA3 or an unmatched suffix. For an unmatched suffix it stays at its initial
    // true.
    return bTodoOK;
  }
  
  /**
   * Returns false and runs no calculation when validation fails. For example, with sSufijo "VA3"
   * and validaVA3 returning false, Valencia_VA3 is never called. With an unmatched suffix such as
   * "XX", validation passes, no calculation runs and true is returned.
   */
  public boolean accionAceptar()
  {
    if (puedoSalir())
    {
      // The same suffix checks as puedoSalir, so each variant calculates only after passing its
      // own validator. The checks are independent ifs, but a suffix can match only one of them.
      if (this.sSufijo.equalsIgnoreCase("E7")) {
        CalculosAnxB_P3.Extremadura_E7(true);
      }
      if (this.sSufijo.equalsIgnoreCase("VA1")) {
        CalculosAnxB_P4.Valencia_VA1(true);
      }
      if (this.sSufijo.equalsIgnoreCase("VA3")) {
        CalculosAnxB_P4.Valencia_VA3(true);
      }
      // True once validation passes, whether or not a calculation matched the suffix.
      return true;
    }
    return false;
  }
  
  /**
   * The calculator, help, lookup and cancel actions have empty bodies in this dialog.
   */
  public void accionCalculadora() {}
  
  public void accionAyuda() {}
  
  public void accionConsulta() {}
  
  public void accionCancelar() {}
}
