/*
 * Builds a Swing dialog for one ascendant's NIF, name, two surnames, birth date, disability key,
 * link and cohabitation, laid out on a GridBagLayout that uses columns 0 to 6 and rows 0 to 4. The
 * constructor works in a fixed order: it creates the widgets, sets the date limits, runs the
 * constructor() call, fills the two combos from the local tables CLAVMINE and VINESASE, registers
 * document and listener handling on the content pane, and ends by taking a snapshot of the general
 * rule engine's document and freezing the engine. accionAceptar reads the entered values back from
 * the engine under keys spelled like the component names, such as DNIASDLG. If the six main keys
 * are all blank, it deletes the ASCENDIENTES/ASCENDIENTE record. Otherwise, once
 * ValidacionesAscendientes passes, it copies the values into DNIAS, ANOAS, APENAS, PCTMINAS, VINAS
 * and CONVAS. restaurarValoresIniciales puts the snapshot back and releases the freeze.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.ValidacionesAscendientes;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Meets AEATcontenedores and Lanzable by handing the loading, error and content questions to
 * m_lComponentes and by answering devolucion with the NIF held in the engine; several accion*
 * hooks have empty bodies.
 */
public class JDlgAscendientes extends JDialogo implements AEATcontenedores,Lanzable{

  /**
   * Local table access, used in this class only by rellenarCombos; the constructor replaces this
   * instance with a freshly connected one before the combos are filled.
   */
  public AccesoDatLocal m_accesoLocal=new AccesoDatLocal();
  static final long serialVersionUID=0L;
  public boolean bPrimeraVez = true;

  /**
   * General rule engine. It is fetched again from AEAT_gestor_con_motor in DameValoresIniciales,
   * rellenarCombos, registroVacio and accionAceptar, so it is reassigned each time rather than
   * kept from the first lookup.
   */
  private IMotor miMotor;
  /**
   * Freezer wrapped around miMotor by DameValoresIniciales; it is non-null only between a complete
   * snapshot and the next restaurarValoresIniciales.
   */
  private FreezerMotor congelador;
  /**
   * Deep copy of the first child of the engine document, taken when the dialog is built;
   * restaurarValoresIniciales hands it back to the engine and then clears it.
   */
  private org.w3c.dom.Node docAuxiliar=null;
  /**
   * Component list that receives the content pane in the constructor and then answers cargar,
   * raiz, getError and tieneContenido for the whole dialog.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  private JTextPane_raya jTPtextpane0;
  private JTextField jTFDNIASDLG;
  private JTextPane_raya jTPtextpane1;
  private JTextField jTFAPENASDLG;
  private JTextPane_raya jTPtextpane3;
  /**
   * Birth-date picker; initRestoComponentes limits it to dates from 1 January 1886 through 31
   * December of the tax year.
   */
  private AEAT_DialogoFechas jDF_ANOASDLG;
  private JTextPane_raya jTPtextpane4;
  /**
   * Disability-key combo; item 0 is a blank ObjetoCombo and the remaining items come from table
   * CLAVMINE.
   */
  private JComboBox  jCBPCTMINASDLG;
  private JTextPane_raya jTPtextpane5;
  /**
   * Link combo; item 0 is blank and the remaining items come from table VINESASE.
   */
  private JComboBox  jCBVINASDLG;
  private JTextPane_raya jTPtextpane6;
  /**
   * Cohabitation is a plain one-column text field, not a combo, and its engine value is copied to
   * CONVAS unchanged on accept.
   */
  private JTextField jTFCONVASDLG;
  private JTextPane_raya jTPtextpane7;
  private JTextPane_raya jTPtextpane8;
  private JTextField jTFAPE1ASCDLG;
  private JTextField jTFAPE2ASCDLG;

  /** Creates new form JDlgAscendientes */
  public JDlgAscendientes()
  {
    super();
    // The widgets must exist before the next two steps, because initRestoComponentes sets limits
    // on jDF_ANOASDLG and rellenarCombos adds items to the combos, so initComponents has to run
    // first.
    initComponents();
    initRestoComponentes();
    constructor();
    isVisibleCalculadora = false;//Esta ventana no mantendrá calculadora

    m_accesoLocal=null;
    try{
      if (m_accesoLocal==null) {
        m_accesoLocal = new AccesoDatLocal();
        // If Conectar throws, rellenarCombos is skipped and both combos stay empty. The failure is
        // only logged as fatal and construction carries on.
        m_accesoLocal.Conectar();
      }
      rellenarCombos();
    }catch (java.lang.Exception ex){
      AEAT_logger.getLogger().fatal("Error al rellenar los combos[" + ex.toString() +"]");
    }

    // Initial size only; centrar replaces it with the packed size plus a margin each time
    // setVisible runs.
    setSize(783, 420);
    // Document and listener registration and the m_lComponentes container are set up only after
    // every component has been added to the content pane.
    AEATmotorCtrlDocument.annadirDocument(getContentPane());
    AEATmotorListener.annadirListeners(getContentPane());
    m_lComponentes.contenedor(getContentPane());
    try{
      // The engine snapshot and freeze are the last setup step. If this call throws, at least one
      // of docAuxiliar and congelador stays null, so a later restaurarValoresIniciales does
      // nothing.
      DameValoresIniciales();
    }catch(java.lang.Exception ex){
      //Este evento debe saltar sólo si estamos en Herramientas XML
      AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", ex);
    }
    this.setTitle("Ascendientes");
	}

  /**
   * Limits the birth-date picker to dates on or after 1 January 1886 and on or before 31 December
   * of Irpf2009.m_ejercicio. GregorianCalendar months are zero-based, so month 0 is January and
   * month 11 is December; for example, an m_ejercicio of 2009 gives an upper bound of 31/12/2009.
   */
  private void initRestoComponentes(){

    jDF_ANOASDLG.no_antes(new java.sql.Date(new GregorianCalendar(1886,0,1).getTimeInMillis()));
    jDF_ANOASDLG.no_despues(new java.sql.Date(new GregorianCalendar(Irpf2009.m_ejercicio,11,31).getTimeInMillis()));

  }



  /**
   * Método que inicializa los componentes del cuadro de diálogo
   */
  public void initComponents() {

		setName("@JDlgAscendientes");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx","7");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy","6");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener","true");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel","0");//NO I18N
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText","10");//NO I18N

    // Row 0 holds the NIF pair, the birth-date label at column 2 and the picker at column 4. Rows
    // 1 to 3 hold the name and the two surnames, each field spanning columns 1 to 6. Row 4 holds
    // the link, disability and cohabitation pairs at columns 0-1, 2-3 and 5-6.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    // Only the variable is shared. A new GridBagConstraints is created before each add, so no
    // setting carries over from one component to the next.
    java.awt.GridBagConstraints gridBagConstraints;

    // Labels are non-editable, non-focusable, transparent text panes, so Tab moves only between
    // the input widgets.
    jTPtextpane0=new JTextPane_raya();
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");//NO I18N
    jTPtextpane0.setText("NIF");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // Most labels get 15 pixels of internal horizontal padding, but the two surname labels and
    // every input widget get none.
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    jTFDNIASDLG=new JTextField("");

		jTFDNIASDLG.setName("DNIASDLG");                                                                                                    
    // Width hints in columns are 7 for the NIF, 35 for the name and surnames and 1 for
    // cohabitation. With fill NONE each widget keeps its preferred width instead of stretching to
    // its cell.
    jTFDNIASDLG.setColumns(7);
    jTFDNIASDLG.setToolTipText("NIF");
    jTFDNIASDLG.getAccessibleContext().setAccessibleName("NIF");
    jTFDNIASDLG.getAccessibleContext().setAccessibleDescription("NIF");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFDNIASDLG, gridBagConstraints);

    jTPtextpane1=new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,true);
    jTPtextpane1.setName("textpane1");//NO I18N
    jTPtextpane1.setText("Nombre");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 15 opens a gap between the NIF row and the name row. The surname rows use 0,
    // so the name and the two surname fields sit together.
    gridBagConstraints.insets.top=15;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    jTFAPENASDLG=new JTextField("");


		jTFAPENASDLG.setName("APENASDLG");                                                                                                                                                                                                                                         
    jTFAPENASDLG.setColumns(35);
    jTFAPENASDLG.setToolTipText("Nombre");
    jTFAPENASDLG.getAccessibleContext().setAccessibleName("Nombre");
    jTFAPENASDLG.getAccessibleContext().setAccessibleDescription("Nombre");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    // A span of six cells (columns 1 to 6) lets the 35-column name field run under the birth-date
    // and row-4 columns.
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFAPENASDLG, gridBagConstraints);

    jTPtextpane3=new JTextPane_raya();
    jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");//NO I18N
    jTPtextpane3.setText("Fecha Nacimiento");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Unlike the other labels this one is anchored EAST, so its text sits at the right of column
    // 2, toward the picker.
    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    // A left inset of 10 keeps this label clear of the NIF field in column 1.
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    jDF_ANOASDLG = new AEAT_DialogoFechas();
 
		jDF_ANOASDLG.setName("ANOASDLG");                                                  
    jDF_ANOASDLG.setToolTipText("dd/MM/yyyy");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // The picker sits at column 4, which leaves column 3 of row 0 empty. Columns 2 and 3 take
    // their widths from the row-4 disability label and combo.
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jDF_ANOASDLG, gridBagConstraints);

    jTPtextpane4=new JTextPane_raya();
    jTPtextpane4.setFormato(0,false,true);
    jTPtextpane4.setName("textpane4");//NO I18N
    jTPtextpane4.setText("Minusvalía (clave)");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    // Created empty; its items are added later by rellenarCombos.
    jCBPCTMINASDLG = new JComboBox();
		jCBPCTMINASDLG.setName("PCTMINASDLG");                                                                              
    jCBPCTMINASDLG.setToolTipText("Minusvalía (clave)");
    jCBPCTMINASDLG.getAccessibleContext().setAccessibleName("Minusvalía (clave)");
    jCBPCTMINASDLG.getAccessibleContext().setAccessibleDescription("Minusvalía (clave)");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jCBPCTMINASDLG, gridBagConstraints);

    jTPtextpane5=new JTextPane_raya();
    jTPtextpane5.setFormato(0,false,true);
    jTPtextpane5.setName("textpane5");//NO I18N
    jTPtextpane5.setText("Vinculación");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTPtextpane5, gridBagConstraints);

    jCBVINASDLG = new JComboBox();
		jCBVINASDLG.setName("VINASDLG");                                                                                                   
    jCBVINASDLG.setToolTipText("Vinculación");
    jCBVINASDLG.getAccessibleContext().setAccessibleName("Vinculación");
    jCBVINASDLG.getAccessibleContext().setAccessibleDescription("Vinculación");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jCBVINASDLG, gridBagConstraints);

    jTPtextpane6=new JTextPane_raya();
    jTPtextpane6.setFormato(0,false,true);
    jTPtextpane6.setName("textpane6");//NO I18N
    jTPtextpane6.setText("Convivencia");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTPtextpane6, gridBagConstraints);

    jTFCONVASDLG=new JTextField("");
		jTFCONVASDLG.setName("CONVASDLG");                                                                          
    jTFCONVASDLG.setColumns(1);
    jTFCONVASDLG.setToolTipText("Convivencia");
    jTFCONVASDLG.getAccessibleContext().setAccessibleName("Convivencia");
    jTFCONVASDLG.getAccessibleContext().setAccessibleDescription("Convivencia");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFCONVASDLG, gridBagConstraints);

    jTPtextpane7=new JTextPane_raya();
    jTPtextpane7.setFormato(0,false,true);
    jTPtextpane7.setName("textpane7");//NO I18N
    jTPtextpane7.setText("Primer apellido");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane7, gridBagConstraints);

    jTPtextpane8=new JTextPane_raya();
    jTPtextpane8.setFormato(0,false,true);
    jTPtextpane8.setName("textpane8");//NO I18N
    jTPtextpane8.setText("Segundo apellido");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane8, gridBagConstraints);

    jTFAPE1ASCDLG=new JTextField("");

		jTFAPE1ASCDLG.setName("APE1ASCDLG");                                                                                                    
    jTFAPE1ASCDLG.setColumns(35);
    jTFAPE1ASCDLG.setToolTipText("Primer apellido");
    jTFAPE1ASCDLG.getAccessibleContext().setAccessibleName("Primer apellido");
    jTFAPE1ASCDLG.getAccessibleContext().setAccessibleDescription("Primer apellido");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFAPE1ASCDLG, gridBagConstraints);

    jTFAPE2ASCDLG=new JTextField("");

		jTFAPE2ASCDLG.setName("APE2ASCDLG");                                                                                                    
    jTFAPE2ASCDLG.setColumns(35);
    jTFAPE2ASCDLG.setToolTipText("Segundo apellido");
    jTFAPE2ASCDLG.getAccessibleContext().setAccessibleName("Segundo apellido");
    jTFAPE2ASCDLG.getAccessibleContext().setAccessibleDescription("Segundo apellido");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 6;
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
    getContentPane().add(jTFAPE2ASCDLG, gridBagConstraints);

	}

  /**
   * Left empty, so initial focus is whatever Swing gives by default.
   */
  public void setInitialFocus(){
  }

  /**
   * Hands loading to m_lComponentes and returns its result as is.
   */
  public boolean cargar()
  {
    //La carga se delega en los componentes de todo el dialogo
    boolean cargado =false;
    int error=1;
    cargado = m_lComponentes.cargar();
    return cargado;
  }

  /**
   * Fetches the general engine, keeps a deep copy of the first child of its document, and freezes
   * the engine through a new FreezerMotor. Both fields are set to null first, so a throw at any
   * step leaves at least one of them null.
   */
  public void DameValoresIniciales(){
  	congelador= null;
    docAuxiliar=null;
    miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
    // cloneNode(true) copies the whole subtree, so edits made through the dialog do not reach the
    // snapshot.
    docAuxiliar=miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
  	congelador=new FreezerMotor(miMotor);
    congelador.freeze(true);
  }

  /**
   * Gives the snapshot back to the engine, then unfreezes and clears the freezer. Both fields end
   * up null, so a second call, or a call after a partial snapshot, does nothing.
   */
  public void restaurarValoresIniciales(){
    if ((docAuxiliar!=null)&&(congelador!=null)){
      miMotor.restauraDocumento(docAuxiliar);
      docAuxiliar=null;
      // The document is restored before the engine is unfrozen.
      congelador.unfreeze();
  	  congelador.borrar();
  	  docAuxiliar= null;
  	  congelador=null;
    }
  }

  /**
   * Root name as reported by m_lComponentes.
   */
  public String raiz(){
    return m_lComponentes.raiz();
  }

  /**
   * Fills the disability-key and link combos from local tables. Each combo first gets a blank
   * ObjetoCombo with an empty key and description, then one item per row built from its CLAVE and
   * DESCRIPC columns. For example, a table with three rows gives a combo of four items, with item
   * 0 as the blank choice.
   */
  public void rellenarCombos(){
    String cComponente="";
    String sClave="";
    String sDescripcion="";
    java.sql.ResultSet rs1;
    ObjetoCombo objCombo=null;
    //PCTMINASDLG - minusvalía
    if(jCBPCTMINASDLG.getItemCount()==0){//Anulamos el rellenar dos cuando se carga el mismo partidas
      miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
      sClave="";
      sDescripcion="";
      objCombo=new ObjetoCombo(jCBPCTMINASDLG);
      objCombo.sClave=sClave;
      objCombo.sDescripcion=sDescripcion;
      jCBPCTMINASDLG.addItem(objCombo);
      try{
          //Fichero de minusvalias
          cComponente="CLAVMINE";
          // These rows are ordered by DESCRIPC ascending. The link table below passes an empty
          // order, which leaves its row order to DameTabla.
          rs1 = m_accesoLocal.DameTabla(cComponente,"","DESCRIPC ASC");
          while (rs1.next()){
            sClave=rs1.getString("CLAVE");
            sDescripcion=rs1.getString("DESCRIPC");
            objCombo=new ObjetoCombo(jCBPCTMINASDLG);
            objCombo.sClave=sClave;
            objCombo.sDescripcion=sDescripcion;
            jCBPCTMINASDLG.addItem(objCombo);
          }
      }catch (Exception ex){
          AEAT_logger.getLogger().fatal(ex);
      }
    }

    //jCBVINASDLG - vinculación con el ascendiente
    if(jCBVINASDLG.getItemCount()==0){//Anulamos el rellenar dos cuando se carga el mismo partidas
      sClave="";
      sDescripcion="";
      objCombo=new ObjetoCombo(jCBVINASDLG);
      objCombo.sClave=sClave;
      objCombo.sDescripcion=sDescripcion;
      jCBVINASDLG.addItem(objCombo);
      try{
          //Fichero de vinculaciones
          cComponente="VINESASE";
          rs1 = m_accesoLocal.DameTabla(cComponente,"","");
          while (rs1.next()){
            sClave=rs1.getString("CLAVE");
            sDescripcion=rs1.getString("DESCRIPC");
            objCombo=new ObjetoCombo(jCBVINASDLG);
            objCombo.sClave=sClave;
            objCombo.sDescripcion=sDescripcion;
            jCBVINASDLG.addItem(objCombo);
          }
      }catch (Exception ex){
          AEAT_logger.getLogger().fatal(ex);
      }
    }

    // Refreshes both combos' UI delegates after their items have been added.
    SwingUtilities.updateComponentTreeUI(jCBVINASDLG);
    SwingUtilities.updateComponentTreeUI(jCBPCTMINASDLG);
    
  }

  /**
   * Ignores every name and value it receives.
   */
  public void setParametro(String nombre, Object valor){
    
  }

  /**
   * Returns the NIF as the engine holds it under DNIASDLG. It reads miMotor, which is set once
   * rellenarCombos or DameValoresIniciales has fetched the engine.
   */
  public String devolucion()
  {
    return miMotor.obtenerPartidaString("DNIASDLG");
  }

  public void accionCalculadora(){}

	/**
	 * centrar runs on every visibility change, hiding included, before the superclass call.
	 */
	public void setVisible(boolean visible){
    centrar();
    super.setVisible(visible);
	}

  /**
   * Packs the dialog to its preferred size, adds 50 pixels in each direction, caps the result to
   * the screen and centres it. For example, a packed size of 700x380 becomes 750x430, which fits a
   * 1024x768 screen and is placed at (137, 169).
   */
  private void centrar()
  {
    SwingUtilities.updateComponentTreeUI(this);
    pack();

		int ancho = getSize().width + 50;
		int alto = getSize().height + 50;
		
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// Each dimension is capped on its own. The trigger is more than screen minus 40, and the
		// capped value is screen minus 50. For example, a packed width of 1000 gives 1050, which
		// exceeds 984 on a 1024-wide screen, so the width becomes 974 and x becomes 25.
		if (ancho > pantalla.width - 40 || alto > pantalla.height - 40 ){
			if (ancho > pantalla.width - 40) ancho = pantalla.width - 50;
			if (alto > pantalla.height - 40) alto = pantalla.height - 50;
		}

    setSize (ancho, alto);
    // Integer division, so an odd leftover pixel goes to the right or bottom side.
    setLocation ((pantalla.width - ancho)/2, (pantalla.height - alto)/2);

  }

  /**
   * Error state as collected by m_lComponentes.
   */
  public boolean getError(){
    return m_lComponentes.getError();
  }

  /**
   * Answers from m_lComponentes whether the dialog holds any content.
   */
  public boolean tieneContenido(){
    return m_lComponentes.tieneContenido();
  }

  /**
   * Reads six engine keys: DNIASDLG, ANOASDLG, APENASDLG, PCTMINASDLG, VINASDLG and CONVASDLG. It
   * returns true only when every one of them is the empty string. APE1ASCDLG and APE2ASCDLG are
   * not read here.
   */
  private boolean registroVacio()
  {
    //Le indicaremos al sistema si el registro está en blanco o no
    boolean bVacio = false;
    miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
    String sDato_01=miMotor.obtenerPartidaString("DNIASDLG");
    String sDato_02=miMotor.obtenerPartidaString("ANOASDLG");
    String sDato_03=miMotor.obtenerPartidaString("APENASDLG");
    String sDato_04=miMotor.obtenerPartidaString("PCTMINASDLG");
    String sDato_05=miMotor.obtenerPartidaString("VINASDLG");
    String sDato_06=miMotor.obtenerPartidaString("CONVASDLG");
    if (sDato_01.equals("")&&sDato_02.equals("")&&sDato_03.equals("")&&sDato_04.equals("")&&sDato_05.equals("")&&sDato_06.equals("")) bVacio=true;

    return bVacio;
  }

/**
 * All checks for the record come from the static ValidacionesAscendientes.validaAscendientes; this
 * dialog adds none of its own.
 */
private boolean puedoSalir()
{
  //Realizaremos todas las comprobaciones para que el registro pueda ser dado de alta
  return (ValidacionesAscendientes.validaAscendientes());
}

/**
 * Returns true when the dialog's data has been dealt with. A blank record deletes
 * ASCENDIENTES/ASCENDIENTE. Otherwise the values are written only if validation passes. When
 * validation fails, focus returns to the NIF field and the method returns false.
 */
public boolean accionAceptar()
{
    miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
    if (registroVacio()){
      //Eliminamos el registro si es que estana el blanco

      miMotor.borrarRegistro("ASCENDIENTES/ASCENDIENTE");

      return true;
    }else{
      //Comprobaremos el estado de todos los componente para poder generar el documento en la base de datos
      if (puedoSalir()){
         //Utilizamos el documento directamente sobre el motor
         //Apellidos y nombre separados por ", "

         miMotor.establecerPartida("DNIAS",miMotor.obtenerPartidaString("DNIASDLG"));
         // The birth date goes through partidaModificada, while the other five entries use
         // establecerPartida.
         miMotor.partidaModificada("ANOAS",miMotor.obtenerPartidaString("ANOASDLG"));
         // APENAS is built as the first surname, a space, the second surname, a comma and a space,
         // then the name. For example, surnames A and B with name C give "A B, C", and an empty
         // second surname gives "A , C".
         miMotor.establecerPartida("APENAS",miMotor.obtenerPartidaString("APE1ASCDLG")+" "+miMotor.obtenerPartidaString("APE2ASCDLG")+", "+miMotor.obtenerPartidaString("APENASDLG"));
         miMotor.establecerPartida("PCTMINAS",miMotor.obtenerPartidaString("PCTMINASDLG"));
         miMotor.establecerPartida("VINAS",miMotor.obtenerPartidaString("VINASDLG"));
         miMotor.establecerPartida("CONVAS",miMotor.obtenerPartidaString("CONVASDLG"));

         return true;
      }
    }
    // Reached only when validation fails, because the blank-record branch and the valid-record
    // branch both return earlier.
    jTFDNIASDLG.requestFocus();
    return false;
  }

  public void accionConsulta(){

  }

  /**
   * Does nothing here; the engine snapshot is put back only by restaurarValoresIniciales.
   */
  public void accionCancelar(){
  }

  public void accionAyuda(){
  }

}
