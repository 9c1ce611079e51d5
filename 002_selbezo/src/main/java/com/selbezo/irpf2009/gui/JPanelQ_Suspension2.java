/*
 * Builds a Swing form section under a titled border where a taxpayer with a negative result enters
 * the refund amount renounced (box 769), a second amount (box 770) and a bank account (box 794),
 * each beside read-only explanatory text. The constructor first lays out every component on a
 * five-column GridBagLayout in initComponents, then attaches help topics in establecerAyuda;
 * traducirPanel repeats only the help step. Loading, error state, root and content checks are all
 * handed to one AEAT_lista_con_motor held in m_lComponentes, so this class builds the view and
 * forwards those calls.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_ControlCuenta;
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

public class JPanelQ_Suspension2 extends JPanel implements AEATcontenedores
{
  private static final long serialVersionUID = -5768092872143802947L;
  /**
   * Backs cargar, raiz, getError and tieneContenido; each of those methods returns this list's
   * answer unchanged.
   */
  private AEATlistaComponentes     m_lComponentes = new AEAT_lista_con_motor();

  private JTextPane_raya   jTPtextpane0;
  private JTextPane_raya   jTPtextpane1;
  private JLabel           jLBlabel0;
  /**
   * Amount field shown beside the boxed label 769 in row 1; its help topic is attached in
   * establecerAyuda.
   */
  private JTextField       jTFTCNN110;
  private JTextPane_raya   jTPtextpane2;
  private JLabel           jLBlabel1;
  private JTextField       jTFTCNN112;
  private JTextPane_raya   jTPtextpane3;
  private JLabel           jLBlabel2;
  /**
   * Account entry control in row 4 beside label 794; initComponents assumes its first four
   * children are JTextFields, which its tooltips name entity, branch, control digit and account
   * number.
   */
  private AEAT_ControlCuenta   CC_TCCC;
  /**
   * Two-part text that ends up in row 2 of the grid even though it is created last in
   * initComponents.
   */
  private AEAT_JTextPane   jTPtextpane5;

  /** This is the default constructor */
  public JPanelQ_Suspension2()
  {
    // initComponents must run before establecerAyuda, because the help step dereferences
    // jTFTCNN110, jTFTCNN112 and CC_TCCC, which stay null until the layout is built; a
    // NullPointerException there would be caught and only logged, leaving no help attached.
    super();
    initComponents();
    establecerAyuda();
  }

  /**
   * Re-reads the help topic from Aplicacion.m_resourceAyuda and reinitialises help; the visible
   * texts set in initComponents are fixed literals and are not rebuilt here.
   */
  public void traducirPanel()
  {
    establecerAyuda();
  }
  /**
   * Tags the two amount fields and the account control with a HELPTOPIC client property, all
   * looked up under the same key, before AEAT_Herramientas.initHelp(this) runs, so the tags are
   * present when that call executes. A repeated putClientProperty with the same key simply
   * replaces the earlier value.
   */
  public void establecerAyuda()
  {
    try {
      jTFTCNN110.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      jTFTCNN110.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      jTFTCNN112.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      CC_TCCC.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      CC_TCCC.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      CC_TCCC.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      CC_TCCC.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("declaracionesdelirpfacogidasalprocedimientodesuspensindelingreso"));
      AEAT_Herramientas.initHelp(this);
    } catch (Exception e) {
        // Any exception during lookup or help setup is logged as fatal and swallowed, so the panel
        // still constructs and displays, only without help.
        AEAT_logger.getLogger().fatal("Error en la ayuda de JPanelQ_Suspension.");
    }
  }

  /** This method initializes this */
  public void initComponents()
  {
    GridBagConstraints constraintsTextpane0;
    GridBagConstraints constraintsTextpane1;
    GridBagConstraints constraintsLabel0;
    GridBagConstraints constraintsTFTCNN110;
    GridBagConstraints constraintsTextpane2;
    GridBagConstraints constraintsLabel1;
    GridBagConstraints constraintsTFTCNN112;
    GridBagConstraints constraintsTextpane3;
    GridBagConstraints constraintsLabel2;
    GridBagConstraints constraintsCC_TCCC;
    GridBagConstraints constraintsTextpane5;

    // The component name and the client properties below are plain string values stored on this
    // panel; nothing in this class reads them back.
    setName("@JPanelQ_Suspension2");
    putClientProperty("tamx","5");
    putClientProperty("tamy","5");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel", "2");
    putClientProperty("indText", "6");
    
    // The border is created with an empty title and the title is set afterwards; setTitle changes
    // the same TitledBorder instance that is already installed, so the title still appears.
    javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
    this.setBorder(border);
    border.setTitle("Si el resultado de esta declaraci\u00f3n es negativo (a devolver)");
    // Grid used below: columns 0 to 4 and rows 0 to 4. Rows 1 and 3 put text in columns 0 to 2, a
    // boxed number in column 3 and its field in column 4; row 4 holds text, label 794 and the
    // account control across columns 2 to 4.
    this.setLayout(new GridBagLayout());

   	// Row 0: introductory text spanning all five columns.
   	constraintsTextpane0 = new GridBagConstraints();
	jTPtextpane0 = new JTextPane_raya();
	jTPtextpane0.setFormato(0, false, false);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Cumplimentar\u00E1n estas casillas los contribuyentes casados y no separados legalmente que tributen individualmente y que, al amparo de lo previsto en el art\u00EDculo 97.6 " +
			"\nde la Ley del Impuesto, deseen renunciar al cobro efectivo de la devoluci\u00F3n resultante de su declaraci\u00F3n en el importe que se indica en la casilla 769, aceptando " +
			"\nexpresamente que dicha cantidad sea aplicada al pago del importe del resultado positivo de la declaraci\u00F3n de su c\u00F3nyuge cuya suspensi\u00F3n ha sido solicitada por \u00E9ste.");
	// Read-only, non-focusable and transparent, like every text pane here, so tab traversal skips
	// the explanations and the panel background shows through.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);

	constraintsTextpane0.anchor = GridBagConstraints.WEST;
	constraintsTextpane0.fill = GridBagConstraints.NONE;
	constraintsTextpane0.gridheight = 1;
	constraintsTextpane0.gridwidth = 5;
	constraintsTextpane0.gridx = 0;
	constraintsTextpane0.gridy = 0;
	constraintsTextpane0.ipadx = 0;
	constraintsTextpane0.ipady = 0;
	constraintsTextpane0.weightx = 0.0;
	constraintsTextpane0.weighty = 0.0;
	// Leaves 20 pixels below the introduction before row 1 starts.
	constraintsTextpane0.insets.bottom = 20;
	constraintsTextpane0.insets.left = 0;
	constraintsTextpane0.insets.right = 0;
	constraintsTextpane0.insets.top = 0;
	this.add(jTPtextpane0, constraintsTextpane0);

   	// Row 1: text describing the amount whose collection is renounced.
   	constraintsTextpane1 = new GridBagConstraints();
	jTPtextpane1 = new JTextPane_raya();
	jTPtextpane1.setFormato(0, false, true);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Importe del resultado a devolver de su declaraci\u00F3n (casilla [760] ) a cuyo cobro efectivo se renuncia");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	
	constraintsTextpane1.anchor = GridBagConstraints.WEST;
	constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
	constraintsTextpane1.gridheight = 1;
	constraintsTextpane1.gridwidth = 3;
	constraintsTextpane1.gridx = 0;
	constraintsTextpane1.gridy = 1;
	constraintsTextpane1.ipadx = 0;
	constraintsTextpane1.ipady = 0;
	constraintsTextpane1.weightx = 0.0;
	constraintsTextpane1.weighty = 0.0;
	constraintsTextpane1.insets.bottom = 0;
	constraintsTextpane1.insets.left = 0;
	constraintsTextpane1.insets.right = 0;
	constraintsTextpane1.insets.top = 0;
	this.add(jTPtextpane1, constraintsTextpane1);

   	constraintsLabel0 = new GridBagConstraints();
   	// Boxed label 769 in column 3, anchored EAST so it sits right against its field in column 4.
   	jLBlabel0 = new JLabel("769");
   	jLBlabel0.setName("label0");
   	jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
   	jLBlabel0.setFocusCycleRoot(false);
   	jLBlabel0.setFocusable(false);
   	jLBlabel0.setRequestFocusEnabled(false);
   	jLBlabel0.setVerifyInputWhenFocusTarget(false);

	constraintsLabel0.anchor = GridBagConstraints.EAST;
	constraintsLabel0.fill = GridBagConstraints.NONE;
	constraintsLabel0.gridheight = 1;
	constraintsLabel0.gridwidth = 1;
	constraintsLabel0.gridx = 3;
	constraintsLabel0.gridy = 1;
	constraintsLabel0.ipadx = 0;
	constraintsLabel0.ipady = 0;
	constraintsLabel0.weightx = 0.0;
	constraintsLabel0.weighty = 0.0;
	constraintsLabel0.insets.bottom = 0;
	constraintsLabel0.insets.left = 0;
	constraintsLabel0.insets.right = 0;
	constraintsLabel0.insets.top = 0;
	
	// The black LineBorder draws the box around the number; labels 770 and 794 get the same
	// border.
	jLBlabel0.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel0, constraintsLabel0);

   	constraintsTFTCNN110 = new GridBagConstraints();
	jTFTCNN110 = new JTextField("");
	jTFTCNN110.setName("TCNN110");

	// Twelve columns fix the preferred width; with fill NONE and weight 0 the field keeps that
	// width however wide the panel becomes.
	jTFTCNN110.setColumns(12);
	
	jTFTCNN110.setToolTipText("Importe del resultado a devolver de su declaraci\u00F3n (casilla [760] ) a cuyo cobro efectivo se renuncia");
	// Tooltip, accessible name and accessible description repeat the text of the pane to its left,
	// so assistive technology announces the field's meaning without relying on the visual layout.
	jTFTCNN110.getAccessibleContext().setAccessibleName("Importe del resultado a devolver de su declaraci\u00F3n (casilla [760] ) a cuyo cobro efectivo se renuncia");
	jTFTCNN110.getAccessibleContext().setAccessibleDescription("Importe del resultado a devolver de su declaraci\u00F3n (casilla [760] ) a cuyo cobro efectivo se renuncia");

	constraintsTFTCNN110.anchor = GridBagConstraints.WEST;
	constraintsTFTCNN110.fill = GridBagConstraints.NONE;
	constraintsTFTCNN110.gridheight = 1;
	constraintsTFTCNN110.gridwidth = 1;
	constraintsTFTCNN110.gridx = 4;
	constraintsTFTCNN110.gridy = 1;
	constraintsTFTCNN110.ipadx = 0;
	constraintsTFTCNN110.ipady = 0;
	constraintsTFTCNN110.weightx = 0.0;
	constraintsTFTCNN110.weighty = 0.0;
	constraintsTFTCNN110.insets.bottom = 0;
	constraintsTFTCNN110.insets.left = 0;
	constraintsTFTCNN110.insets.right = 0;
	constraintsTFTCNN110.insets.top = 0;
	this.add(jTFTCNN110, constraintsTFTCNN110);

   	// Row 3 (row 2 is filled later by jTPtextpane5): note to enter a negative amount with a minus
   	// sign, followed by label 770 and its field.
   	constraintsTextpane2 = new GridBagConstraints();
	jTPtextpane2 = new JTextPane_raya();
	jTPtextpane2.setFormato(0, false, true);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Si es negativa, cons\u00EDgnela con signo menos");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);

	constraintsTextpane2.anchor = GridBagConstraints.WEST;
	constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
	constraintsTextpane2.gridheight = 1;
	constraintsTextpane2.gridwidth = 3;
	constraintsTextpane2.gridx = 0;
	constraintsTextpane2.gridy = 3;
	constraintsTextpane2.ipadx = 0;
	constraintsTextpane2.ipady = 0;
	constraintsTextpane2.weightx = 0.0;
	constraintsTextpane2.weighty = 0.0;
	constraintsTextpane2.insets.bottom = 0;
	constraintsTextpane2.insets.left = 0;
	constraintsTextpane2.insets.right = 0;
	constraintsTextpane2.insets.top = 0;
	this.add(jTPtextpane2, constraintsTextpane2);

   	constraintsLabel1 = new GridBagConstraints();
	jLBlabel1 = new JLabel("770");
	jLBlabel1.setName("label1");
	jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);

	constraintsLabel1.anchor = GridBagConstraints.EAST;
	constraintsLabel1.fill = GridBagConstraints.NONE;
	constraintsLabel1.gridheight = 1;
	constraintsLabel1.gridwidth = 1;
	constraintsLabel1.gridx = 3;
	constraintsLabel1.gridy = 3;
	constraintsLabel1.ipadx = 0;
	constraintsLabel1.ipady = 0;
	constraintsLabel1.weightx = 0.0;
	constraintsLabel1.weighty = 0.0;
	constraintsLabel1.insets.bottom = 0;
	constraintsLabel1.insets.left = 0;
	constraintsLabel1.insets.right = 0;
	constraintsLabel1.insets.top = 0;
	jLBlabel1.setBorder(new LineBorder(Color.black));

	this.add(jLBlabel1, constraintsLabel1);

   	constraintsTFTCNN112 = new GridBagConstraints();
	jTFTCNN112 = new JTextField("");
	jTFTCNN112.setName("TCNN112");
	jTFTCNN112.setColumns(12);
	
	jTFTCNN112.setToolTipText("Si el resultado de esta declaraci\u00F3n es negativo (a devolver).");
	jTFTCNN112.getAccessibleContext().setAccessibleName("Si el resultado de esta declaraci\u00F3n es negativo (a devolver).");
	jTFTCNN112.getAccessibleContext().setAccessibleDescription("Si el resultado de esta declaraci\u00F3n es negativo (a devolver).");

	constraintsTFTCNN112.anchor = GridBagConstraints.WEST;
	constraintsTFTCNN112.fill = GridBagConstraints.NONE;
	constraintsTFTCNN112.gridheight = 1;
	constraintsTFTCNN112.gridwidth = 1;
	constraintsTFTCNN112.gridx = 4;
	constraintsTFTCNN112.gridy = 3;
	constraintsTFTCNN112.ipadx = 0;
	constraintsTFTCNN112.ipady = 0;
	constraintsTFTCNN112.weightx = 0.0;
	constraintsTFTCNN112.weighty = 0.0;
	constraintsTFTCNN112.insets.bottom = 0;
	constraintsTFTCNN112.insets.left = 0;
	constraintsTFTCNN112.insets.right = 0;
	constraintsTFTCNN112.insets.top = 0;
	this.add(jTFTCNN112, constraintsTFTCNN112);

   	// Row 4: account request text, label 794 and the account control.
   	constraintsTextpane3 = new GridBagConstraints();
	jTPtextpane3 = new JTextPane_raya();
	jTPtextpane3.setFormato(0, false, true);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Con independencia de que renuncie al cobro efectivo de la totalidad del resultado negativo de su declaraci\u00F3n," +
			"\nsirvase consignar los datos de la cuenta en la que desear\u00EDa recibir la devoluci\u00F3n a la que eventualmente" +
			"\npudiera tener derecho como consecuencia de las posteriores comprobaciones realizadas por la Administraci\u00F3n tributaria");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);

	constraintsTextpane3.anchor = GridBagConstraints.SOUTHWEST;
	constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
	constraintsTextpane3.gridheight = 1;
	constraintsTextpane3.gridwidth = 1;
	constraintsTextpane3.gridx = 0;
	constraintsTextpane3.gridy = 4;
	// ipadx 20 widens this pane's minimum and preferred width by 20 pixels.
	constraintsTextpane3.ipadx = 20;
	constraintsTextpane3.ipady = 0;
	// This is the only component with nonzero weightx, so column 0 receives all extra horizontal
	// space; for example, if the panel is 100 pixels wider than preferred, all 100 go to column 0
	// and columns 1 to 4 keep their preferred widths, pushed to the right.
	constraintsTextpane3.weightx = 0.5;
	constraintsTextpane3.weighty = 0.0;
	constraintsTextpane3.insets.bottom = 0;
	constraintsTextpane3.insets.left = 0;
	constraintsTextpane3.insets.right = 0;
	// Top inset of 20 separates the account block from the 770 row above.
	constraintsTextpane3.insets.top = 20;
	this.add(jTPtextpane3, constraintsTextpane3);

   	constraintsLabel2 = new GridBagConstraints();
	jLBlabel2 = new JLabel("794");
	jLBlabel2.setName("label2");
	jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);

	// SOUTHWEST anchoring, shared by the text, label and account control in this row, aligns them
	// along the row's bottom edge; the 2-pixel bottom inset below lifts the label slightly off
	// that line.
	constraintsLabel2.anchor = GridBagConstraints.SOUTHWEST;
	constraintsLabel2.fill = GridBagConstraints.NONE;
	constraintsLabel2.gridheight = 1;
	constraintsLabel2.gridwidth = 1;
	constraintsLabel2.gridx = 1;
	constraintsLabel2.gridy = 4;
	constraintsLabel2.ipadx = 0;
	constraintsLabel2.ipady = 0;
	constraintsLabel2.weightx = 0.0;
	constraintsLabel2.weighty = 0.0;
	constraintsLabel2.insets.bottom = 2;
	constraintsLabel2.insets.left = 0;
	constraintsLabel2.insets.right = 0;
	constraintsLabel2.insets.top = 0;

	jLBlabel2.setBorder(new LineBorder(Color.black));
	this.add(jLBlabel2, constraintsLabel2);

   	constraintsCC_TCCC = new GridBagConstraints();
	CC_TCCC = new AEAT_ControlCuenta();
	// The casts below assume AEAT_ControlCuenta already holds at least four JTextField children at
	// indices 0 to 3 once constructed; with fewer, getComponent throws
	// ArrayIndexOutOfBoundsException, and a child of another type throws ClassCastException, and
	// nothing in initComponents catches either.
	CC_TCCC.setName("TCCC");
	((JTextField)CC_TCCC.getComponent(0)).setToolTipText("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: entidad");
	((JTextField)CC_TCCC.getComponent(0)).getAccessibleContext().setAccessibleName("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: entidad");
	((JTextField)CC_TCCC.getComponent(0)).getAccessibleContext().setAccessibleDescription("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: entidad");
	((JTextField)CC_TCCC.getComponent(1)).setToolTipText("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: sucursal");
	((JTextField)CC_TCCC.getComponent(1)).getAccessibleContext().setAccessibleName("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: sucursal");
	((JTextField)CC_TCCC.getComponent(1)).getAccessibleContext().setAccessibleDescription("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: sucursal");
	((JTextField)CC_TCCC.getComponent(2)).setToolTipText("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: d\u00EDgito de control");
	((JTextField)CC_TCCC.getComponent(2)).getAccessibleContext().setAccessibleName("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: d\u00EDgito de control");
	((JTextField)CC_TCCC.getComponent(2)).getAccessibleContext().setAccessibleDescription("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: d\u00EDgito de control");
	((JTextField)CC_TCCC.getComponent(3)).setToolTipText("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: n\u00FAmero de cuenta");
	((JTextField)CC_TCCC.getComponent(3)).getAccessibleContext().setAccessibleName("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: n\u00FAmero de cuenta");
	((JTextField)CC_TCCC.getComponent(3)).getAccessibleContext().setAccessibleDescription("Cuenta en la que desear\u00EDa recibir la devoluci\u00F3n: n\u00FAmero de cuenta");
	
	constraintsCC_TCCC.anchor = GridBagConstraints.SOUTHWEST;
	constraintsCC_TCCC.fill = GridBagConstraints.NONE;
	constraintsCC_TCCC.gridheight = 1;
	// Spans columns 2 to 4, the last three grid columns, to the right of label 794 in column 1.
	constraintsCC_TCCC.gridwidth = 3;
	constraintsCC_TCCC.gridx = 2;
	constraintsCC_TCCC.gridy = 4;
	constraintsCC_TCCC.ipadx = 0;
	constraintsCC_TCCC.ipady = 0;
	constraintsCC_TCCC.weightx = 0.0;
	constraintsCC_TCCC.weighty = 0.0;
	constraintsCC_TCCC.insets.bottom = 0;
	constraintsCC_TCCC.insets.left = 0;
	constraintsCC_TCCC.insets.right = 0;
	constraintsCC_TCCC.insets.top = 0;
	this.add(CC_TCCC, constraintsCC_TCCC);

   	constraintsTextpane5 = new GridBagConstraints();
	// Constructed with 2 and then given texts at indices 0 and 1, each with its own setFormato
	// call: index 0 is the lead sentence, index 1 the [760] - [769] explanation.
	jTPtextpane5 = new AEAT_JTextPane("textpane5",2);
	jTPtextpane5.setText(0, "Resto del resultado de su declaraci\u00F3n cuya devoluci\u00F3n se solicita:");
	jTPtextpane5.setFormato(0, 3, false, false);
	jTPtextpane5.setText(1, "diferencia ( [760] - [769] ) negativa o igual a cero.");
	jTPtextpane5.setFormato(1, 0, false, false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	constraintsTextpane5.anchor = GridBagConstraints.WEST;
	constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
	constraintsTextpane5.gridheight = 1;
	constraintsTextpane5.gridwidth = 3;
	constraintsTextpane5.gridx = 0;
	// Grid position comes from gridx and gridy, not from the order of add calls, so this pane
	// lands in row 2, between the 769 and 770 rows, although it is added last.
	constraintsTextpane5.gridy = 2;
	constraintsTextpane5.ipadx = 0;
	constraintsTextpane5.ipady = 0;
	constraintsTextpane5.weightx = 0.0;
	constraintsTextpane5.weighty = 0.0;
	// A bottom inset of -5 makes row 2 five pixels shorter than the pane needs, so row 3 starts
	// closer to this explanation.
	constraintsTextpane5.insets.bottom = -5;
	constraintsTextpane5.insets.left = 0;
	constraintsTextpane5.insets.right = 0;
	constraintsTextpane5.insets.top = 0;
	this.add(jTPtextpane5, constraintsTextpane5);
}

  /**
   * Hands loading to m_lComponentes and returns that list's success flag unchanged.
   */
  public boolean cargar()
  {
	int indice = 1;
    boolean cargado = m_lComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  /**
   * Empty: this panel sets no initial focus of its own.
   */
  public void setInitialFocus()
  {
  }

  /**
   * Empty: there are no stored initial values to restore.
   */
  public void restaurarValoresIniciales()
  {
  }
  /**
   * raiz, getError and tieneContenido return the list's results directly, so they reflect whatever
   * components that list holds.
   */
  public String raiz()
  {
    return m_lComponentes.raiz();
  }
  public boolean getError()
  {
    return m_lComponentes.getError();
  }
  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }
}
