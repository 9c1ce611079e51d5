/*
 * Builds a Swing panel for entering the losses from earlier years that are imputed to 2009, with
 * one contributor field, one amount field and one total field. It is bound through a component
 * manager keyed on "G2GPIMPPERANT/DATO", so each record of that table is shown in turn.
 * initComponents builds the grid, initResComponents adds the toolbar and establecerAyuda sets the
 * help topics. Each navigation method moves the manager's record pointer and then calls cargar.
 * cargar sets the engine state of G2D_B2 for a non-family declaration, reloads the fields and
 * refreshes the toolbar's record counter. borrar asks for confirmation, deletes, repeats the
 * deletion for a joint declaration and reruns the G2 calculation.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Every record operation below (navigation, borrar, nueva, getError, tieneContenido, raiz) is
 * delegated to m_gComponentes; the ones that move the pointer then call cargar.
 */
public class JPanelG2_GP_AnterioresYReinversion2 extends JPanel implements AEATcontgestor{
	private static final long serialVersionUID = 1L;
	private JAEAT_ToolBar toolBar;
	/**
	 * borrar uses this same string as its table key when it repositions the family unit's engine,
	 * so the two must stay equal.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("G2GPIMPPERANT/DATO");
	/**
	 * Passed to m_gComponentes.setMaximo in the constructor; it is public, static and not final,
	 * so changing it before a panel is built changes the value that panel passes.
	 */
	public static int MAXIMO=15;

	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JTextField jTFG2D_BT;
	private JTextField jTFG2D_B2;
	private JLabel jLBlabel2;
	private JTextField jTFG2D_T1;
	private JTextPane_raya jTPtextpane3;
	
    /**
     * initComponents must run first, because initResComponents adds the toolbar to the GridBag
     * layout set there and establecerAyuda reads the text fields it creates. A failure in
     * initResComponents is only logged at info level, and construction goes on. The manager gets
     * this container and its maximum only after the fields exist.
     */
    public JPanelG2_GP_AnterioresYReinversion2() {/**<pre><tt> Constructor por defecto de la clase </tt></pre>*/
        initComponents();
        try{
          initResComponents();    
          setSize(783, 420);
        }catch(Exception e){
          AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
        }
        m_gComponentes.contenedor(this);
        m_gComponentes.setMaximo(MAXIMO);  
        establecerAyuda();
        //******************************************************Document-BGN
        AEATmotorCtrlDocument.annadirDocument(this);	    
	    AEATmotorListener.annadirListeners(this);
	    setBackground(Aplicacion.m_ColorBkClaro);
    }     
  /**
   * Only the help topics are set again; the labels and tooltips from initComponents are fixed
   * strings and are not reloaded here.
   */
  public void traducirPanel(){ /**<pre><tt> traducirPanel() </tt></pre>: Vuelve a establecer las ayudas*/
    establecerAyuda();
  }

  /**
   * All three fields get the same help topic key. Any exception from the lookups is logged as
   * fatal and swallowed, which leaves the later fields without a topic and skips
   * AEAT_Herramientas.initHelp.
   */
  public void establecerAyuda(){/**<pre><tt> establecerAyuda() </tt></pre>:Introducir todos las entradas sobre las ayudas.*/
    try{
      
      jTFG2D_BT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
	      jTFG2D_B2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
	      jTFG2D_T1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacindegananciasyprdidasproducidasenejerciciosanteriores"));

      AEAT_Herramientas.initHelp(this);
    }catch(Exception e){
    AEAT_logger.getLogger().fatal("Error en el ayuda");}
  }

  /**
   * Puts the toolbar in column 0, row 1, below the title that initComponents puts in row 0,
   * anchored west with a 20-pixel right inset. The toolbar gets this panel and m_gComponentes, and
   * cargar later writes to its contadorRegistros.
   */
  private void initResComponents() {/**<pre><tt> initResComponents() </tt></pre>:Todos los componentes donde llama el resorce.*/
    toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.perdida"),this,m_gComponentes);
	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 1;
	  gridBagConstraints.gridheight = 1;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.insets.right = 20;
	  gridBagConstraints.anchor = gridBagConstraints.WEST;
	  gridBagConstraints.fill = gridBagConstraints.NONE;
	  this.add(toolBar.getToolBar(), gridBagConstraints);
  }

  /**
   * Row 0 holds the title across five columns. Rows 3 and 4 each hold a description in column 0, a
   * bordered label in column 1 and an input in column 2. Row 4 also has a bordered label in column
   * 3 and the total field in column 4, with the "Total" heading above it in row 3. Each text
   * field's name is the same kind of string that cargar passes to establecerEstado for "G2D_B2".
   */
  public void initComponents() {/**<pre><tt>initComponents()</tt></pre> inicializa los componentes de la pantalla*/
    setName("@JPanelG2_GP_AnterioresYReinversion2");
    putClientProperty("tamx", "6");
    putClientProperty("tamy", "5");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","false");
    putClientProperty("indLabel", "3");
    putClientProperty("indText", "5");
    setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints;
	
	jTPtextpane0 = new JTextPane_raya();
	jTPtextpane0.setFormato(3, true, false);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Imputación de pérdidas patrimoniales:");
	// The text panes are read-only and cannot take focus, so keyboard focus moves only among the
	// three text fields.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	// The 20-pixel bottom inset separates the title from the toolbar row below it.
	gridBagConstraints.insets.bottom = 20;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	add(jTPtextpane0, gridBagConstraints);
	
	jTPtextpane1 = new JTextPane_raya();
	jTPtextpane1.setFormato(0, false, true);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Contribuyente a quien corresponde la imputación");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	add(jTPtextpane1, gridBagConstraints);
  jTPtextpane2 = new JTextPane_raya();
  jTPtextpane2.setFormato(0, false, true);
  jTPtextpane2.setName("textpane2");
  jTPtextpane2.setText("Importe de la pérdida patrimonial que procede imputar a 2009");
  jTPtextpane2.setEditable(false);
  jTPtextpane2.setFocusCycleRoot(false);
  jTPtextpane2.setFocusable(false);
  jTPtextpane2.setRequestFocusEnabled(false);
  jTPtextpane2.setOpaque(false);
  jTPtextpane2.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints = new java.awt.GridBagConstraints();
  gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
  gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.gridy = 4;
  // This is the only description with internal padding: ipadx adds 20 pixels to its minimum width.
  gridBagConstraints.ipadx = 20;
  gridBagConstraints.ipady = 0;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0.0;
  gridBagConstraints.insets.bottom = 0;
  gridBagConstraints.insets.left = 0;
  gridBagConstraints.insets.right = 0;
  gridBagConstraints.insets.top = 0;
  add(jTPtextpane2, gridBagConstraints);

  jLBlabel0 = new JLabel("400");
	jLBlabel0.setName("label0");
	jLBlabel0.setFocusCycleRoot(false);
	jLBlabel0.setFocusable(false);
	jLBlabel0.setRequestFocusEnabled(false);
	jLBlabel0.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	jLBlabel0.setBorder(new LineBorder(Color.black));
	add(jLBlabel0, gridBagConstraints);
  
  jLBlabel1 = new JLabel("401");
  jLBlabel1.setName("label1");
  jLBlabel1.setFocusCycleRoot(false);
  jLBlabel1.setFocusable(false);
  jLBlabel1.setRequestFocusEnabled(false);
  jLBlabel1.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints = new java.awt.GridBagConstraints();
  gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
  gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridx = 1;
  gridBagConstraints.gridy = 4;
  gridBagConstraints.ipadx = 0;
  gridBagConstraints.ipady = 0;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0.0;
  gridBagConstraints.insets.bottom = 0;
  gridBagConstraints.insets.left = 0;
  gridBagConstraints.insets.right = 0;
  gridBagConstraints.insets.top = 0;
  jLBlabel1.setBorder(new LineBorder(Color.black));
  add(jLBlabel1, gridBagConstraints);
  
  jTFG2D_BT= new JTextField(""); //G2D_BT
  jTFG2D_BT.setName("G2D_BT");
  // Twelve columns set the preferred width of each input; with fill NONE the field keeps that
  // width instead of stretching to its cell.
  jTFG2D_BT.setColumns(12);
  jTFG2D_BT.setToolTipText("Imputación a 2009 de ganancias y pérdidas patrimoniales: contribuyente. perdida   ");
  jTFG2D_BT.getAccessibleContext().setAccessibleName("Imputación a 2009 de ganancias y pérdidas patrimoniales: contribuyente. perdida   ");
  jTFG2D_BT.getAccessibleContext().setAccessibleDescription("Imputación a 2009 de ganancias y pérdidas patrimoniales: contribuyente. perdida   ");
  gridBagConstraints = new java.awt.GridBagConstraints();
  gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
  gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridx = 2;
  gridBagConstraints.gridy = 3;
  gridBagConstraints.ipadx = 0;
  gridBagConstraints.ipady = 0;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0.0;
  gridBagConstraints.insets.bottom = 0;
  gridBagConstraints.insets.left = 0;
  gridBagConstraints.insets.right = 0;
  gridBagConstraints.insets.top = 0;
  add(jTFG2D_BT, gridBagConstraints);
	
	jTFG2D_B2= new JTextField(""); //G2D_B2
	jTFG2D_B2.setName("G2D_B2");
	jTFG2D_B2.setColumns(12);
	jTFG2D_B2.setToolTipText("Imputación a 2009 de ganancias y pérdidas patrimoniales: importe. perdida  1  ");
	jTFG2D_B2.getAccessibleContext().setAccessibleName("Imputación a 2009 de ganancias y pérdidas patrimoniales: importe. perdida  1  ");
	jTFG2D_B2.getAccessibleContext().setAccessibleDescription("Imputación a 2009 de ganancias y pérdidas patrimoniales: importe. perdida  1  ");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	add(jTFG2D_B2, gridBagConstraints);
  
  jLBlabel2 = new JLabel("405");
  jLBlabel2.setName("label2");
  jLBlabel2.setFocusCycleRoot(false);
  jLBlabel2.setFocusable(false);
  jLBlabel2.setRequestFocusEnabled(false);
  jLBlabel2.setVerifyInputWhenFocusTarget(false);
  gridBagConstraints = new java.awt.GridBagConstraints();
  gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
  gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
  gridBagConstraints.gridheight = 1;
  gridBagConstraints.gridwidth = 1;
  gridBagConstraints.gridx = 3;
  gridBagConstraints.gridy = 4;
  gridBagConstraints.ipadx = 0;
  gridBagConstraints.ipady = 0;
  gridBagConstraints.weightx = 0.0;
  gridBagConstraints.weighty = 0.0;
  gridBagConstraints.insets.bottom = 0;
  // The 20-pixel left inset separates label 405 and the total field from the amount field in
  // column 2.
  gridBagConstraints.insets.left = 20;
  gridBagConstraints.insets.right = 0;
  gridBagConstraints.insets.top = 0;
  jLBlabel2.setBorder(new LineBorder(Color.black));
  add(jLBlabel2, gridBagConstraints);
	
	jTFG2D_T1= new JTextField(""); //G2D_T1
	jTFG2D_T1.setName("G2D_T1");
	jTFG2D_T1.setColumns(12);
	jTFG2D_T1.setToolTipText("Importe total de la pérdida patrimonial imputable a 2009 ");
	jTFG2D_T1.getAccessibleContext().setAccessibleName("Importe total de la pérdida patrimonial imputable a 2009 ");
	jTFG2D_T1.getAccessibleContext().setAccessibleDescription("Importe total de la pérdida patrimonial imputable a 2009 ");
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	add(jTFG2D_T1, gridBagConstraints);
	
	jTPtextpane3 = new JTextPane_raya();
	jTPtextpane3.setFormato(0, false, false);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Total");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints = new java.awt.GridBagConstraints();
	// The SOUTH anchor puts "Total" at the bottom of its row-3 cell, directly above G2D_T1 in row
	// 4, column 4.
	gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	add(jTPtextpane3, gridBagConstraints);
  }
  public String raiz(){return m_gComponentes.raiz();}
  
  
  public void restaurarValoresIniciales() { /**<pre><tt> restaurarValoresIniciales() </tt></pre>: Este panel no tiene valores iniciales que restaurar*/
	   //Nada.
  }
  /**
   * Gets the current declaration from FuncionesRenta and that declaration's rule engine; if
   * cualDeclaracion throws, the exception is only logged as fatal. The return value is whatever
   * m_gComponentes.cargar returns. The results of tieneContenido and cambiaBotones are discarded.
   */
  public boolean cargar() {/**<pre><tt> cargar()</tt></pre>: Carga el motor y los componentes de la pantalla*/
	  int encontrado = 1;
	  Declarantes cual = null;
	  try {
		  cual = FuncionesRenta.cualDeclaracion();
	  } catch (Exception e) {
		  AEAT_logger.getLogger().fatal(e);
	  }
	  com.selbezo.motorreglas.Motor.IMotor irDeclaracion2 = FuncionesRenta.irDeclaracion2(cual);

	  // The state is only set on this path, never cleared; for the family unit, G2D_B2 keeps
	  // whatever state the engine already holds.
	  int estado = 0xFF;
	  if (!cual.equals(Declarantes.Unidad_familiar)) {
		  irDeclaracion2.establecerEstado("G2D_B2", estado);

	  }
	  
	  // The toolbar counter is refreshed after this load, so its text matches the record just
	  // loaded.
	  boolean retorno = m_gComponentes.cargar();

	  toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
	  tieneContenido(); cambiaBotones();
	  return retorno;
  }

  /**
   * Focus goes to the amount field G2D_B2, not to the contributor field above it.
   */
  public void setInitialFocus(){ /**<pre><tt> setInitialFocus() </tt></pre>: Pone el foco al principio sobre uno de los componentes.*/
    jTFG2D_B2.requestFocus();
  }  
  /**
   * The pointer moves first, and cargar runs whether or not the move worked, so the fields always
   * show the manager's current record. A return of -1 from the manager is the only case reported
   * as false.
   */
  public boolean retroceder(){/**<pre><tt> retroceder() </tt></pre>: Retrocede un registro de la tabla*/
    int retVal = m_gComponentes.retroceder();
    cargar();
    if(retVal!=-1){
      cambiaBotones();
      return true;
    }
    return false;
  }

  /**
   * Same pattern as retroceder, moving forward; the reload happens even when the manager returns
   * -1.
   */
  public boolean avanzar(){/**<pre><tt> avanzar() </tt></pre>: Avanza un registro de la tabla*/
    int retVal = m_gComponentes.avanzar();
    cargar();
    if(retVal!=-1){
      cambiaBotones();
      return true;
    }
    return false;
  }

  /**
   * With no root pane the panel is not inside a window, so nothing is asked and false is returned.
   * Otherwise a modal message built from "dec.borrarganper" is shown, and only the accept answer
   * goes on. The value returned is the result of the last borrar call made.
   */
  public boolean borrar(){/**<pre><tt> borrar() </tt></pre>: Borra el registro actual*/
    boolean bReturn = false;
	  if (getRootPane() != null) {
		  JMensajes mensaje = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
		  mensaje.setModal(true);
		  String modal = Aplicacion.m_resource.getString("dec.borrarganper");
		  int iRes = mensaje.Mensaje(modal, "/com/selbezo/aplicacion/images/admiracion.png", "", true);
		  if (iRes == JMensajes.Iaceptar) {

			  Declarantes cual = null;
			  try {
				  cual = FuncionesRenta.cualDeclaracion();
			  } catch (Exception e) {
				  AEAT_logger.getLogger().fatal(e);
			  }
			  com.selbezo.motorreglas.Motor.IMotor irDeclaracion2 = FuncionesRenta.irDeclaracion2(cual);
			  // INDICE_G2DB is read before deleting, while that record is still current, so the
			  // matching record can be found afterwards. A value that is not numeric makes
			  // Integer.parseInt throw NumberFormatException.
			  int ind = Integer.parseInt(irDeclaracion2.obtenerPartidaString("INDICE_G2DB"));
			  bReturn = m_gComponentes.borrar();
			  // For a joint declaration, the current position in kb is saved and the family unit's
			  // engine is moved to the record with the same INDICE_G2DB. m_gComponentes.borrar is
			  // then called again only if that move worked, and its result replaces bReturn.
			  if (Irpf2009.bConjunta)// si es conjunta
			  {
				  String kb = "G2GPIMPPERANT/DATO"; // al borrar en un declarante hay que borrar en el otro el mismo registro
				  // Se guarda la posición original
				  long posOrigen = irDeclaracion2.getPosicion(kb);
				  com.selbezo.motorreglas.Motor.IMotor otro = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				  boolean l = FuncionesRenta.colocaMotorDeTablaEnPosicion(otro, kb, "INDICE_G2DB", String.valueOf(ind));
				  if (l) {
					  bReturn = m_gComponentes.borrar();
				  }
				  // me pongo donde estaba
				  irDeclaracion2 = FuncionesRenta.irDeclaracion2(cual);
				  // The engine for cual is fetched again first, so the saved position is restored
				  // in the declaration that was current, not in the family unit's.
				  irDeclaracion2.move(kb, posOrigen);
			  }
			  // The G2 calculation runs before cargar, so the reload shows engine values computed
			  // after the deletion.
			  CalculosG2.calculos_G2DB("true", "true");
			  cargar();
			  cambiaBotones();
		  }
	  }
    return bReturn;
  }

  
  /**
   * For the family unit nothing happens, not even a reload. Otherwise a record is added only when
   * m_gComponentes.hay(1) is true, and the fields are reloaded either way. If cualDeclaracion
   * throws, the exception is only logged.
   */
  public void nueva(){ /**<pre><tt>nueva()</tt></pre>:Crea un registro nuevo si no es la unidad familiar.*/
	Declarantes cual = null;
	try {
		cual = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	}
	if (!cual.equals(Declarantes.Unidad_familiar)) {
		if (m_gComponentes.hay(1))
			  m_gComponentes.nueva();
		cargar();
		cambiaBotones();
	  
	}
  }
  
	  
  /**
   * Despite its name it changes no button here; it only returns the manager's record count from
   * cuantas, and every caller in this class ignores that value.
   */
  public int cambiaBotones(){/**<pre><tt>cambiaBotones()</tt></pre>:Cambia los botones de la barra de herramientas*/
	return m_gComponentes.cuantas();  
  }

  /**
   * Reloads even when the jump fails and returns the manager's boolean unchanged.
   */
  public boolean irA(int registro){/**<pre><tt>irA(int registro)</tt></pre>:Va hacia el registro indicado*/
    boolean irA = m_gComponentes.irA(registro);
    cargar();
    return irA;
    
  }

  /**
   * Moves to the first record and reloads; as in the other navigation methods, only a -1 from the
   * manager gives false.
   */
  public boolean primera(){/**<pre><tt>primera()</tt></pre>:Va al principio*/
    int i = m_gComponentes.primera();
    cargar();
    if(i!=-1)return true;
    return false;
  }

  /**
   * Same pattern as primera, moving to the last record.
   */
  public boolean ultima(){/**<pre><tt>ultima()</tt></pre>:Va al final*/
    int i=m_gComponentes.ultima();
    cargar();
    if(i!=-1)return true;
    return false;
  }

/******************************************************************************
	     metodos de gestion de document
  ******************************************************************************/ 

  public boolean getError(){/**<pre><tt> getError() </tt></pre>: Devuelve si hubo un error.*/
    // Reports the manager's error flag; the panel keeps no error state of its own.
    return m_gComponentes.getError();
  }
  
  /**
   * cargar calls this and drops the result; the value comes straight from the manager.
   */
  public boolean tieneContenido(){ /**<pre><tt> tieneContenido() </tt></pre>: Devuelve si el panel tiene contenido.*/
    return m_gComponentes.tieneContenido();
  }
  
}
