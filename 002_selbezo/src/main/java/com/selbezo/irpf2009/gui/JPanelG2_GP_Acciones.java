/*
 * Builds and drives a Swing form page for entering, one record at a time, transfers of shares
 * traded on official markets: holder, issuer name, global transfer amount, acquisition value, and
 * the gain and loss amounts with their totals. The constructor lays out the fixed widgets and adds
 * a toolbar. It then hands the panel to an AEAT_gestor_con_motor bound to the table path
 * G2GPACCIONES/DATO, to which loading, navigation, counting and deletion are delegated. The back,
 * forward, go-to, first and last methods call that manager and then cargar, which refreshes the
 * record counter, puts two fields into another state outside the family-unit declaration, loads
 * the record, and pushes the record count to the family-unit engine when a joint-declaration
 * engine exists. Deletion in a joint declaration also removes the family-unit record with the same
 * INDICE_G2A when one is found, then restores the previously active declaration and table
 * position.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontgestor by forwarding record operations to m_gComponentes and reloading the
 * view afterwards. Component names given with setName repeat the keys passed to the rule engine
 * later in this class, such as G2B_DE, G2B_A and OCURRE_G2_EMISORA, so renaming one side without
 * the other breaks that correspondence.
 */
public class JPanelG2_GP_Acciones extends JPanelRenta implements AEATcontgestor {
	private static final long serialVersionUID = 1L;
	/**
	 * Created only in initResComponents, so it stays null if that method throws before assigning
	 * it; cargar reads its record counter on each load.
	 */
	private JAEAT_ToolBar toolBar;

   	/**
   	 * Record manager for the table path G2GPACCIONES/DATO. borrar repeats the same path as a
   	 * string literal when it repositions the family-unit engine, so both strings must change
   	 * together. The field is public, so other classes can reach the manager directly.
   	 */
   	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("G2GPACCIONES/DATO");
	/**
	 * Record limit handed to the manager through setMaximo in the constructor. The field is static
	 * and not final, so a new value affects only panels constructed afterwards.
	 * actualizarOcurrenciasEnConjunta compares against its own literal 15 and does not read this
	 * field.
	 */
	public static   int MAXIMO = 15;

  // variables de componentes definidas-------------------------------------------------------------------------------
  private JTituloPag jPTituloPag;
  /**
   * Titled inner panel that holds the form rows, from the toolbar at row 4 down to the occurrences
   * field at row 15. It must exist before initResComponents adds the toolbar to it.
   */
  private JPanel caja;
  /**
   * Blank, non-focusable label placed on the outer panel, not in caja, at grid row 100 with
   * vertical weight 1.0 so it takes up the spare height below the form.
   */
  private JLabel jLBlabelAncla;
  /**
   * Read-only, non-focusable, transparent text panes used as the two section headings, the row
   * captions in column 0 and the Totales caption.
   */
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private JTextPane_raya jTPtextpane6;
  private JTextPane_raya jTPtextpane7;
  private JTextPane_raya jTPtextpane8;
  private JTextPane_raya jTPtextpane9;
  private JTextPane_raya jTPtextpane10;
  private JTextPane_raya jTPtextpane11;
  private JTextPane_raya jTPtextpane12;
  private JTextPane_raya jTPtextpane13;
  /**
   * Labels with fixed numeric texts drawn inside a black line border. Each sits in column 1, or
   * column 3 for the totals, right-aligned beside the field on the same row.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  /**
   * Entry fields. Each setName value drops the jTF prefix; for example jTFG2B_DE is named G2B_DE,
   * which is the key cargar passes to establecerEstado.
   */
  private JTextField jTFG2B_T;
  private JTextField jTFG2B_DE;
  private JTextField jTFG2B_B;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JLabel jLBlabel7;
  private JTextField jTFG2B_C;
  private JTextField jTFG2B_D;
  private JTextField jTFG2B_E;
  private JTextField jTFG2B_F;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  /**
   * Totals fields in column 4: RT0 sits beside the gains-computable row 12 and RT1 beside the
   * losses-computable row 14.
   */
  private JTextField jTFG2B_RT0;
  private JTextField jTFG2B_RT1;
  private JTextPane_raya jTPtextpane14;
  /**
   * Declared with the AEAT_LanzaVentana type but built as AEAT_LV_irpf(true). It holds the global
   * transfer amount at row 8 of column 2 and is the last entry component added to caja apart from
   * the occurrences field.
   */
  private AEAT_LanzaVentana LV_G2B_A;
	/**
	 * Field named OCURRE_G2_EMISORA, the same key under which actualizarOcurrenciasEnConjunta
	 * writes the record count to the family-unit engine.
	 */
	private JTextField     jTFOCURRE_G2_EMISORA;

 // fin de las variables de componentes-----------------------------------------------------------------------------

  public JPanelG2_GP_Acciones() {
		super();
		// Must run before initResComponents, which adds the toolbar into caja; caja is created
		// here, so swapping the two calls would leave it null at that point.
		initComponents();
	  	// Any exception from the toolbar creation or the manager setup is logged at info level and
	  	// swallowed, so construction continues. The steps after the failing call in this block,
	  	// such as the size, the record limit and the sort key, are then not applied.
	  	try {
		 	initResComponents();
			   this.setSize(783,420);
			  // Registers this panel with the manager, then sets the limit from MAXIMO and the
			  // sort key ORDEN_G2_EMISORA; all three run only if initResComponents did not throw.
			  m_gComponentes.contenedor(this);
			  m_gComponentes.setMaximo(MAXIMO);
    		  m_gComponentes.ordenarSegun("ORDEN_G2_EMISORA");
		}
		catch(Exception e){
				AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
		// Runs outside the try block, so help topics are attached even when toolbar or manager
		// setup failed. It needs the fields that initComponents created.
		establecerAyuda();
		//Anadimos el panel a la lista de documentos.
		AEATmotorCtrlDocument.annadirDocument(this);

		//anadir el panel al mecanismo de listener del motor
		AEATmotorListener.annadirListeners(this);
		
  }
  
	@Override
	public void traducirPanel()
	{
		// Re-applies the help topics on translation; each call looks the topic up again through
		// Aplicacion.m_resourceAyuda.getString.
		establecerAyuda();
	}
   
/**
 * Attaches one help topic, looked up under a single key, to the holder, issuer, transfer-amount
 * and acquisition-value fields only. The result, loss, totals and occurrences fields get no
 * HELPTOPIC property here.
 */
public void establecerAyuda()
   {
	   try
	   {
		   this.jTFG2B_T.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
		   this.jTFG2B_DE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
		   this.LV_G2B_A.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
		   this.jTFG2B_B.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("gananciasyprdidaspatrimonialesderivadasdeaccionesadmitidasanegociacinenmercadosoficiales"));
		   // Runs last, after all four HELPTOPIC properties are in place on the components.
		   AEAT_Herramientas.initHelp(this);
	   }
	   catch (Exception e)
	   {
		   // A missing key or any other failure is logged without the exception and then ignored.
		   // Properties set before the failing call stay; a failure on the first lookup leaves
		   // none set.
		   AEAT_logger.getLogger().fatal("Error en el ayuda");
	   }
   }

   /**
    * Creates the toolbar from the configuration string under resource key toolbar.eemisora,
    * binding it to this panel and to the manager. Its component goes into caja at row 4 across 6
    * columns, directly above the first heading at row 5.
    */
   private void initResComponents(){
  	   // crea los componentes desde el fichero resource bundle
 	  toolBar= new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.eemisora"),this,m_gComponentes);
	  // Fresh constraints. Fields not set here keep the GridBagConstraints defaults, such as zero
	  // insets and zero weights.
	  GridBagConstraints loc = new GridBagConstraints();
	  loc.gridx=0;
	  loc.gridy=4;
	  loc.gridheight=1;
	  loc.gridwidth=6;
	  loc.anchor=GridBagConstraints.WEST ;
	  loc.fill= GridBagConstraints.NONE;
	  caja.add(toolBar.getToolBar(),loc);
   }
/**
 * Builds the static form: the title on the outer panel at row 0, caja at row 1 and the anchor
 * label at row 100. Inside caja, column 0 holds captions, column 1 numbered labels, column 2 entry
 * fields, and columns 3 and 4 the totals labels, fields and caption. Rows 5 and 10 are headings
 * spanning 6 columns, rows 6 to 9 the transfer data, rows 11 to 14 the results, and row 15 the
 * occurrences field. Components are added in an order that does not follow the grid rows.
 */
public void initComponents () {
  setName("Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales@JPanelG2_GP_Acciones");
  // Layout hints stored as string client properties for code that reads them by key. GridBagLayout
  // itself does not read client properties, so these do not change the layout built here.
  putClientProperty("tamx","6");
  putClientProperty("tamy","16");
  putClientProperty("gestorlistener","true");
  putClientProperty("listalistener","false");
  putClientProperty("titulopagina","true");
  
  putClientProperty("indLabel","10");
  putClientProperty("indText", "16");
  this.setLayout(new GridBagLayout());
  


  GridBagConstraints gridBagConstraints = new GridBagConstraints();

  //Creando jPTituloPag de tipo JTituloPag
  jPTituloPag = new JTituloPag("G2.", "Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales", "Página 9 (III)");
  jPTituloPag.setName("titulopag");
  //Especificando las restricciones de jPTituloPag
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints.gridheight = 1;
  // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title spans to the end of its
  // row.
  gridBagConstraints.gridwidth = 0;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.gridy = 0;
  gridBagConstraints.ipadx = 0;
  gridBagConstraints.ipady = 0;
  gridBagConstraints.weightx = 1.0;
  gridBagConstraints.weighty = 0.0;
  gridBagConstraints.insets.bottom = 5;
  gridBagConstraints.insets.left = 25;
  gridBagConstraints.insets.right = 25;
  gridBagConstraints.insets.top = 5;
  
  // Added to the outer panel itself, above caja.
  this.add(jPTituloPag, gridBagConstraints);

  GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

  //Creando caja de tipo JPanel
  caja = new JPanel();
  caja.setLayout(new GridBagLayout());
  caja.setBorder (new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales"));
  caja.setName("caja");
  //Especificando las restricciones de caja
  gridBagConstraints1.anchor = GridBagConstraints.WEST;
  gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints1.gridx = 0;
  gridBagConstraints1.gridy = 1;
  // Only caja and the title take horizontal weight 1.0 on the outer panel, so extra width goes to
  // them. Both keep a 25-pixel margin left and right.
  gridBagConstraints1.weightx = 1.0;
  gridBagConstraints1.weighty = 0.0;
  gridBagConstraints1.insets.bottom = 0;
  gridBagConstraints1.insets.left = 25;
  gridBagConstraints1.insets.right = 25;
  gridBagConstraints1.insets.top = 0;
  
  this.add(caja, gridBagConstraints1);

  // One constraints object is reused for every remaining component. This works because
  // GridBagLayout stores its own copy of the constraints when a component is added, which is also
  // why each block below resets all the fields it relies on.
  GridBagConstraints gridBagConstraintsCaja = new GridBagConstraints();

  //Creando jLBlabelAncla de tipo JLabel
  jLBlabelAncla = new JLabel(" ");
  jLBlabelAncla.setName("labelAncla");
  jLBlabelAncla.setFocusCycleRoot(false);
  jLBlabelAncla.setFocusable(false);
  jLBlabelAncla.setRequestFocusEnabled(false);
  jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabelAncla
  gridBagConstraintsCaja.anchor = GridBagConstraints.CENTER;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  // gridwidth 0 (REMAINDER) and weighty 1.0 at row 100. Rows 0 and 1 carry no vertical weight, so
  // all spare height goes to this row, keeping the title and the form at the top.
  gridBagConstraintsCaja.gridwidth = 0;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 100;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 1.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 10;
  
  // Added to the outer panel even though it uses the constraints object otherwise used for caja's
  // children.
  this.add(jLBlabelAncla, gridBagConstraintsCaja);
  
  
  //Creando jTPtextpane4 de tipo JTextPane_raya
  jTPtextpane4 = new JTextPane_raya();
  // Headings at rows 5 and 10 pass (3,true,false) to setFormato. Row captions pass (0,false,true),
  // and the Totales pane passes (0,false,false).
  jTPtextpane4.setFormato(3,true,false);
  jTPtextpane4.setName("textpane4");
  jTPtextpane4.setText("Acciones o participaciones transmitidas y titulares:");
  jTPtextpane4.setEditable(false);
  jTPtextpane4.setFocusCycleRoot(false);
  jTPtextpane4.setFocusable(false);
  jTPtextpane4.setRequestFocusEnabled(false);
  jTPtextpane4.setOpaque(false);
  jTPtextpane4.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane4
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  // Spans 6 columns, the same width as the toolbar row, so the heading runs above every field and
  // totals column.
  gridBagConstraintsCaja.gridwidth = 6;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 5;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  // Ten pixels above and below separate this heading from the toolbar and from the first caption
  // row.
  gridBagConstraintsCaja.insets.bottom = 10;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 10;
  
  caja.add(jTPtextpane4, gridBagConstraintsCaja);
  
  //Creando jTPtextpane5 de tipo JTextPane_raya
  jTPtextpane5 = new JTextPane_raya();
  jTPtextpane5.setFormato(0,false,true);
  jTPtextpane5.setName("textpane5");
  jTPtextpane5.setText("Contribuyente titular de los valores transmitidos");
  jTPtextpane5.setEditable(false);
  jTPtextpane5.setFocusCycleRoot(false);
  jTPtextpane5.setFocusable(false);
  jTPtextpane5.setRequestFocusEnabled(false);
  jTPtextpane5.setOpaque(false);
  jTPtextpane5.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane5
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 6;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  // Captions are indented 20 pixels from caja's left edge, under the heading.
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  
  caja.add(jTPtextpane5, gridBagConstraintsCaja);
  
  //Creando jTPtextpane6 de tipo JTextPane_raya
  jTPtextpane6 = new JTextPane_raya();
  jTPtextpane6.setFormato(0,false,true);
  jTPtextpane6.setName("textpane6");
  jTPtextpane6.setText("Denominación de los valores transmitidos (entidad emisora)");
  jTPtextpane6.setEditable(false);
  jTPtextpane6.setFocusCycleRoot(false);
  jTPtextpane6.setFocusable(false);
  jTPtextpane6.setRequestFocusEnabled(false);
  jTPtextpane6.setOpaque(false);
  jTPtextpane6.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane6
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 7;
  // An ipadx of 20 widens only the issuer and transfer-amount captions. The next caption block
  // sets it back to 0.
  gridBagConstraintsCaja.ipadx = 20;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  
  caja.add(jTPtextpane6, gridBagConstraintsCaja);
  
  //Creando jTPtextpane7 de tipo JTextPane_raya
  jTPtextpane7 = new JTextPane_raya();
  jTPtextpane7.setFormato(0,false,true);
  jTPtextpane7.setName("textpane7");
  jTPtextpane7.setText("Importe global de las transmisiones efectuadas en 2009");
  jTPtextpane7.setEditable(false);
  jTPtextpane7.setFocusCycleRoot(false);
  jTPtextpane7.setFocusable(false);
  jTPtextpane7.setRequestFocusEnabled(false);
  jTPtextpane7.setOpaque(false);
  jTPtextpane7.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane7
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 8;
  gridBagConstraintsCaja.ipadx = 20;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  
  caja.add(jTPtextpane7, gridBagConstraintsCaja);
  
  //Creando jTPtextpane8 de tipo JTextPane_raya
  jTPtextpane8 = new JTextPane_raya();
  jTPtextpane8.setFormato(0,false,true);
  jTPtextpane8.setName("textpane8");
  jTPtextpane8.setText("Valor de adquisición global de los valores transmitidos");
  jTPtextpane8.setEditable(false);
  jTPtextpane8.setFocusCycleRoot(false);
  jTPtextpane8.setFocusable(false);
  jTPtextpane8.setRequestFocusEnabled(false);
  jTPtextpane8.setOpaque(false);
  jTPtextpane8.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane8
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 9;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  
  caja.add(jTPtextpane8, gridBagConstraintsCaja);
  
  //Creando jTPtextpane9 de tipo JTextPane_raya
  jTPtextpane9 = new JTextPane_raya();
  jTPtextpane9.setFormato(3,true,false);
  jTPtextpane9.setName("textpane9");
  jTPtextpane9.setText("Resultados:");
  jTPtextpane9.setEditable(false);
  jTPtextpane9.setFocusCycleRoot(false);
  jTPtextpane9.setFocusable(false);
  jTPtextpane9.setRequestFocusEnabled(false);
  jTPtextpane9.setOpaque(false);
  jTPtextpane9.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane9
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 6;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 10;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 10;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  // Twenty pixels on top, double the first heading's 10, open a gap between the transfer data and
  // the results section.
  gridBagConstraintsCaja.insets.top = 20;

  caja.add(jTPtextpane9, gridBagConstraintsCaja);

  //Creando jTPtextpane10 de tipo JTextPane_raya
  jTPtextpane10 = new JTextPane_raya();
  jTPtextpane10.setFormato(0,false,true);
  jTPtextpane10.setName("textpane10");
  jTPtextpane10.setText("Ganancias patrimoniales. Importe obtenido");
  jTPtextpane10.setEditable(false);
  jTPtextpane10.setFocusCycleRoot(false);
  jTPtextpane10.setFocusable(false);
  jTPtextpane10.setRequestFocusEnabled(false);
  jTPtextpane10.setOpaque(false);
  jTPtextpane10.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane10
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 11;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add(jTPtextpane10, gridBagConstraintsCaja);
  
  //Creando jTPtextpane11 de tipo JTextPane_raya
  jTPtextpane11 = new JTextPane_raya();
  jTPtextpane11.setFormato(0,false,true);
  jTPtextpane11.setName("textpane11");
  jTPtextpane11.setText("Ganancias patrimoniales. Importe computable");
  jTPtextpane11.setEditable(false);
  jTPtextpane11.setFocusCycleRoot(false);
  jTPtextpane11.setFocusable(false);
  jTPtextpane11.setRequestFocusEnabled(false);
  jTPtextpane11.setOpaque(false);
  jTPtextpane11.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane11
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 12;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add(jTPtextpane11, gridBagConstraintsCaja);

  //Creando jTPtextpane12 de tipo JTextPane_raya
  jTPtextpane12 = new JTextPane_raya();
  jTPtextpane12.setFormato(0,false,true);
  jTPtextpane12.setName("textpane12");
  jTPtextpane12.setText("Pérdidas patrimoniales. Importe obtenido");
  jTPtextpane12.setEditable(false);
  jTPtextpane12.setFocusCycleRoot(false);
  jTPtextpane12.setFocusable(false);
  jTPtextpane12.setRequestFocusEnabled(false);
  jTPtextpane12.setOpaque(false);
  jTPtextpane12.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane12
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 13;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add(jTPtextpane12, gridBagConstraintsCaja);

  //Creando jTPtextpane13 de tipo JTextPane_raya
  jTPtextpane13 = new JTextPane_raya();
  jTPtextpane13.setFormato(0,false,true);
  jTPtextpane13.setName("textpane13");
  jTPtextpane13.setText("Pérdidas patrimoniales. Importe computable");
  jTPtextpane13.setEditable(false);
  jTPtextpane13.setFocusCycleRoot(false);
  jTPtextpane13.setFocusable(false);
  jTPtextpane13.setRequestFocusEnabled(false);
  jTPtextpane13.setOpaque(false);
  jTPtextpane13.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane13
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 0;
  gridBagConstraintsCaja.gridy = 14;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add(jTPtextpane13, gridBagConstraintsCaja);

  //Creando jLBlabel0 de tipo JLabel
  jLBlabel0 = new JLabel("340");
  jLBlabel0.setName("label0");
  jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel0.setFocusCycleRoot(false);
  jLBlabel0.setFocusable(false);
  jLBlabel0.setRequestFocusEnabled(false);
  jLBlabel0.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel0
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 6;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  // The border can be set after the constraints are filled in, because the constraints are read
  // only when the label is added.
  jLBlabel0.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel0, gridBagConstraintsCaja);

  //Creando jLBlabel1 de tipo JLabel
  jLBlabel1 = new JLabel("341");
  jLBlabel1.setName("label1");
  jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel1.setFocusCycleRoot(false);
  jLBlabel1.setFocusable(false);
  jLBlabel1.setRequestFocusEnabled(false);
  jLBlabel1.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel1
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 7;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel1.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel1, gridBagConstraintsCaja);
  
  //Creando jLBlabel2 de tipo JLabel
  jLBlabel2 = new JLabel("342");
  jLBlabel2.setName("label2");
  jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel2.setFocusCycleRoot(false);
  jLBlabel2.setFocusable(false);
  jLBlabel2.setRequestFocusEnabled(false);
  jLBlabel2.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel2
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 8;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel2.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel2, gridBagConstraintsCaja);
  
  //Creando jLBlabel3 de tipo JLabel
  jLBlabel3 = new JLabel("343");
  jLBlabel3.setName("label3");
  jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel3.setFocusCycleRoot(false);
  jLBlabel3.setFocusable(false);
  jLBlabel3.setRequestFocusEnabled(false);
  jLBlabel3.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel3
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 9;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel3.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel3, gridBagConstraintsCaja);

// Creando jTFG2B_T de tipo JTextField
  jTFG2B_T = new JTextField("");
  jTFG2B_T.setName("G2B_T");
  jTFG2B_T.setColumns(12);
  jTFG2B_T.setToolTipText("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
  jTFG2B_T.getAccessibleContext().setAccessibleName("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
  jTFG2B_T.getAccessibleContext().setAccessibleDescription("Valores de mercado oficiales: Contribuyente titular de los valores transmitidos");
  // Especificando las restricciones para jTFG2B_T
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 6;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_T, gridBagConstraintsCaja);

// Creando jTFG2B_DE de tipo JTextField
  jTFG2B_DE = new JTextField("");
  jTFG2B_DE.setName("G2B_DE");
  // 20 columns, wider than the 12 used by the other fields, for the issuer name text.
  jTFG2B_DE.setColumns(20);
  jTFG2B_DE.setToolTipText("Valores de mercados oficiales : denominación de los valores transmitidos (entidad emisora)");
  jTFG2B_DE.getAccessibleContext().setAccessibleName("Valores de mercados oficiales : denominación de los valores transmitidos (entidad emisora)");
  jTFG2B_DE.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales : denominación de los valores transmitidos (entidad emisora)");
  // Especificando las restricciones para jTFG2B_DE
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 7;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_DE, gridBagConstraintsCaja);

// Creando jTFG2B_B de tipo JTextField
  jTFG2B_B = new JTextField("");
  jTFG2B_B.setName("G2B_B");
  jTFG2B_B.setColumns(12);
  jTFG2B_B.setToolTipText("Valores de mercados ofriciales : valor de adquisición global de los valores transmitidos");
  jTFG2B_B.getAccessibleContext().setAccessibleName("Valores de mercados ofriciales : valor de adquisición global de los valores transmitidos");
  jTFG2B_B.getAccessibleContext().setAccessibleDescription("Valores de mercados ofriciales : valor de adquisición global de los valores transmitidos");
  // Especificando las restricciones para jTFG2B_B
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 9;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_B, gridBagConstraintsCaja);

  //Creando jLBlabel4 de tipo JLabel
  jLBlabel4 = new JLabel("344");
  jLBlabel4.setName("label4");
  jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel4.setFocusCycleRoot(false);
  jLBlabel4.setFocusable(false);
  jLBlabel4.setRequestFocusEnabled(false);
  jLBlabel4.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel4
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 11;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel4.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel4, gridBagConstraintsCaja);

  //Creando jLBlabel5 de tipo JLabel
  jLBlabel5 = new JLabel("345");
  jLBlabel5.setName("label5");
  jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel5.setFocusCycleRoot(false);
  jLBlabel5.setFocusable(false);
  jLBlabel5.setRequestFocusEnabled(false);
  jLBlabel5.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel5
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 12;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel5.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel5, gridBagConstraintsCaja);
  
  //Creando jLBlabel6 de tipo JLabel
  jLBlabel6 = new JLabel("346");
  jLBlabel6.setName("label6");
  jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel6.setFocusCycleRoot(false);
  jLBlabel6.setFocusable(false);
  jLBlabel6.setRequestFocusEnabled(false);
  jLBlabel6.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel6
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 13;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel6.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel6, gridBagConstraintsCaja);
  
  //Creando jLBlabel7 de tipo JLabel
  jLBlabel7 = new JLabel("347");
  jLBlabel7.setName("label7");
  jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel7.setFocusCycleRoot(false);
  jLBlabel7.setFocusable(false);
  jLBlabel7.setRequestFocusEnabled(false);
  jLBlabel7.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel7
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 1;
  gridBagConstraintsCaja.gridy = 14;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel7.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel7, gridBagConstraintsCaja);
  
  // Creando jTFG2B_C de tipo JTextField
  jTFG2B_C = new JTextField("");
  jTFG2B_C.setName("G2B_C");
  jTFG2B_C.setColumns(12);
  jTFG2B_C.setToolTipText("Valores de mercados oficiales : ganancias patrimoniales. Importe obtenido");
  jTFG2B_C.getAccessibleContext().setAccessibleName("Valores de mercados oficiales : ganancias patrimoniales. Importe obtenido");
  jTFG2B_C.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales : ganancias patrimoniales. Importe obtenido");
  // Especificando las restricciones para jTFG2B_C
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 11;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_C, gridBagConstraintsCaja);

// Creando jTFG2B_D de tipo JTextField
  jTFG2B_D = new JTextField("");
  jTFG2B_D.setName("G2B_D");
  jTFG2B_D.setColumns(12);
  jTFG2B_D.setToolTipText("Valores de mercados oficiales : ganancias patrimoniales. Importe computable");
  jTFG2B_D.getAccessibleContext().setAccessibleName("Valores de mercados oficiales : ganancias patrimoniales. Importe computable");
  jTFG2B_D.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales : ganancias patrimoniales. Importe computable");
  // Especificando las restricciones para jTFG2B_D
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 12;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_D, gridBagConstraintsCaja);

// Creando jTFG2B_E de tipo JTextField
  jTFG2B_E = new JTextField("");
  jTFG2B_E.setName("G2B_E");
  jTFG2B_E.setColumns(12);
  jTFG2B_E.setToolTipText("Valores de mercados oficiales :Pérdidas patrimoniales. Importe obtenido");
  jTFG2B_E.getAccessibleContext().setAccessibleName("Valores de mercados oficiales :Pérdidas patrimoniales. Importe obtenido");
  jTFG2B_E.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales :Pérdidas patrimoniales. Importe obtenido");
  // Especificando las restricciones para jTFG2B_E
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 13;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_E, gridBagConstraintsCaja);

// Creando jTFG2B_F de tipo JTextField
  jTFG2B_F = new JTextField("");
  jTFG2B_F.setName("G2B_F");
  jTFG2B_F.setColumns(12);
  jTFG2B_F.setToolTipText("Valores de mercados oficiales : pérdidas patrimoniales. Importe computable");
  jTFG2B_F.getAccessibleContext().setAccessibleName("Valores de mercados oficiales : pérdidas patrimoniales. Importe computable");
  jTFG2B_F.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales : pérdidas patrimoniales. Importe computable");
  // Especificando las restricciones para jTFG2B_F
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 14;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_F, gridBagConstraintsCaja);
  
  //Creando jLBlabel8 de tipo JLabel
  jLBlabel8 = new JLabel("349");
  jLBlabel8.setName("label8");
  jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel8.setFocusCycleRoot(false);
  jLBlabel8.setFocusable(false);
  jLBlabel8.setRequestFocusEnabled(false);
  jLBlabel8.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel8
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 3;
  gridBagConstraintsCaja.gridy = 12;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  // Only this totals label has a 20-pixel left gap from column 2; label9 below has none.
  gridBagConstraintsCaja.insets.left = 20;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel8.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel8, gridBagConstraintsCaja);
  
  //Creando jLBlabel9 de tipo JLabel
  jLBlabel9 = new JLabel("350");
  jLBlabel9.setName("label9");
  jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel9.setFocusCycleRoot(false);
  jLBlabel9.setFocusable(false);
  jLBlabel9.setRequestFocusEnabled(false);
  jLBlabel9.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jLBlabel9
  gridBagConstraintsCaja.anchor = GridBagConstraints.EAST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 3;
  gridBagConstraintsCaja.gridy = 14;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;
  jLBlabel9.setBorder(new LineBorder(Color.black));

  caja.add(jLBlabel9, gridBagConstraintsCaja);
  
// Creando jTFG2B_RT0 de tipo JTextField
  jTFG2B_RT0 = new JTextField("");
  jTFG2B_RT0.setName("G2B_RT0");
  jTFG2B_RT0.setColumns(12);
  jTFG2B_RT0.setToolTipText("Ganancias patrimoniales netas totales");
  jTFG2B_RT0.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas totales");
  jTFG2B_RT0.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas totales");
  // Especificando las restricciones para jTFG2B_RT0
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 4;
  gridBagConstraintsCaja.gridy = 12;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_RT0, gridBagConstraintsCaja);

// Creando jTFG2B_RT1 de tipo JTextField
  jTFG2B_RT1 = new JTextField("");
  jTFG2B_RT1.setName("G2B_RT1");
  jTFG2B_RT1.setColumns(12);
  jTFG2B_RT1.setToolTipText("Pérdidas patrimoniales netas totales");
  jTFG2B_RT1.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales netas totales");
  jTFG2B_RT1.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales netas totales");
  // Especificando las restricciones para jTFG2B_RT1
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 4;
  gridBagConstraintsCaja.gridy = 14;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( jTFG2B_RT1, gridBagConstraintsCaja);

 //Creando jTPtextpane14 de tipo JTextPane_raya
  jTPtextpane14 = new JTextPane_raya();
  // Differs from the row captions' setFormato arguments only in the last one.
  jTPtextpane14.setFormato(0,false,false);
  jTPtextpane14.setName("textpane14");
  jTPtextpane14.setText("Totales");
  jTPtextpane14.setEditable(false);
  jTPtextpane14.setFocusCycleRoot(false);
  jTPtextpane14.setFocusable(false);
  jTPtextpane14.setRequestFocusEnabled(false);
  jTPtextpane14.setOpaque(false);
  jTPtextpane14.setVerifyInputWhenFocusTarget(false);
  //Especificando las restricciones de jTPtextpane14
  gridBagConstraintsCaja.anchor = GridBagConstraints.SOUTH;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  gridBagConstraintsCaja.gridx = 4;
  gridBagConstraintsCaja.gridy = 11;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add(jTPtextpane14, gridBagConstraintsCaja);
  
// Creando LV_G2B_A de tipo AEAT_LV_irpf
  LV_G2B_A = new AEAT_LV_irpf(true);
  LV_G2B_A.setName("G2B_A");
  LV_G2B_A.setColumns(12);
  LV_G2B_A.setToolTipText("Valores de mercados oficiales : importe global de las transmisiones efectuadas en 2009");
  LV_G2B_A.getAccessibleContext().setAccessibleName("Valores de mercados oficiales : importe global de las transmisiones efectuadas en 2009");
  LV_G2B_A.getAccessibleContext().setAccessibleDescription("Valores de mercados oficiales : importe global de las transmisiones efectuadas en 2009");
  // Especificando las restricciones para LV_G2B_A
  gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
  gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
  gridBagConstraintsCaja.gridheight = 1;
  gridBagConstraintsCaja.gridwidth = 1;
  // Row 8 of column 2, between the issuer field at row 7 and the acquisition value at row 9.
  gridBagConstraintsCaja.gridx = 2;
  gridBagConstraintsCaja.gridy = 8;
  gridBagConstraintsCaja.ipadx = 0;
  gridBagConstraintsCaja.ipady = 0;
  gridBagConstraintsCaja.weightx = 0.0;
  gridBagConstraintsCaja.weighty = 0.0;
  gridBagConstraintsCaja.insets.bottom = 0;
  gridBagConstraintsCaja.insets.left = 0;
  gridBagConstraintsCaja.insets.right = 0;
  gridBagConstraintsCaja.insets.top = 0;

  caja.add( LV_G2B_A, gridBagConstraintsCaja);
  
	// Campo con el numero de ocurrencias de entidades emisoras
	gridBagConstraintsCaja.anchor = GridBagConstraints.WEST;
	gridBagConstraintsCaja.fill = GridBagConstraints.NONE;
	gridBagConstraintsCaja.gridheight = 1;
	gridBagConstraintsCaja.gridwidth = 1;
	// Row 15 of column 4, under the losses total.
	gridBagConstraintsCaja.gridx = 4;
	gridBagConstraintsCaja.gridy = 15;
	gridBagConstraintsCaja.ipadx = 0;
	gridBagConstraintsCaja.ipady = 0;
	gridBagConstraintsCaja.weightx = 0.0;
	gridBagConstraintsCaja.weighty = 0.0;
	gridBagConstraintsCaja.insets.bottom = 0;
	gridBagConstraintsCaja.insets.left = 0;
	gridBagConstraintsCaja.insets.right = 0;
	gridBagConstraintsCaja.insets.top = 0;
	{
		// The braces only limit scope; the constraints set just above still apply when the field
		// is added after the block. Tooltip and accessible texts are empty.
		jTFOCURRE_G2_EMISORA = new JTextField("");
		jTFOCURRE_G2_EMISORA.setName("OCURRE_G2_EMISORA");
		jTFOCURRE_G2_EMISORA.setColumns(12);
		jTFOCURRE_G2_EMISORA.setToolTipText("");
		jTFOCURRE_G2_EMISORA.getAccessibleContext().setAccessibleName("");
		jTFOCURRE_G2_EMISORA.getAccessibleContext().setAccessibleDescription("");
	}
	caja.add(jTFOCURRE_G2_EMISORA, gridBagConstraintsCaja);

}
 //----------------------------------------------------------------------------------------------------------------------------------------
public String raiz() {
	   // Delegates entirely to the manager that was built with G2GPACCIONES/DATO.
	   return m_gComponentes.raiz();
}

	/**
	 * Left empty, so restoring initial values changes nothing on this panel.
	 */
	@Override
	public void restaurarValoresIniciales()
	{

	}

	/**
	 * Se actualiza el valor de la partida de las ocurrencias
	 */
	private void actualizarOcurrenciasEnConjunta()
	{
		// Does nothing unless Aplicacion.motorReglasCJ is non-null.
		if (null != Aplicacion.motorReglasCJ)
		{// si esta en la declaracion conjunta guardo tambien estas ocurrencias en el motor de la unidad familiar
			Declarantes declaracionActual = null;
			try
			{
				// Remembers the active declaration so it can be switched back at the end. If the
				// lookup throws, the error is logged and the value stays null.
				declaracionActual = FuncionesRenta.cualDeclaracion();
			} catch (Exception e)
			{
				AEAT_logger.getLogger().fatal(e);
			}
			// obtenemos la declaracion de la unidad familiar
			IMotor otraDeclaracion = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			// The count is read after irDeclaracion2 has switched to the family unit, and it is
			// written to that engine under OCURRE_G2_EMISORA.
			int ocurrencias = m_gComponentes.cuantas();
			otraDeclaracion.partidaModificada("OCURRE_G2_EMISORA",
					ocurrencias);

			// More than 15 records sets state 254, otherwise 253. For example, 16 records give 254
			// and exactly 15 give 253. The literal 15 here is independent of MAXIMO.
			if (ocurrencias > 15)
			{
				otraDeclaracion.establecerEstado("OCURRE_G2_EMISORA", 254);
			} else
			{
				otraDeclaracion.establecerEstado("OCURRE_G2_EMISORA", 253);
			}

			// Switches back to the declaration remembered above; the engine returned by this call
			// is not used.
			FuncionesRenta.irDeclaracion2(declaracionActual);
		}
	}

	/**
	 * Carga los datos de la entrada actual y actualiza el contador de registros
	 * y las ocurrencias en la declaracion conjunta.
	 */
	@Override
	public boolean cargar()
	{
		// Engine of the active declaration, used below only when that declaration is not the
		// family unit.
		IMotor motor_reglas = Aplicacion.motorReglas;

		// Refreshes the toolbar's record-counter text before the record is loaded.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

		// -----------------------------------------------
		// Si no estoy en la unidad familiar no dejo que se
		// modifiquen estos datos.
		Declarantes declaracionActual = null;
		try
		{
			// If this lookup throws, the error is logged and declaracionActual stays null.
			declaracionActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		// State 255 goes to G2B_DE and G2B_A, the issuer and transfer-amount keys, whenever the
		// active declaration is not the family unit; under the family unit their state is left
		// unchanged. It is set before the manager loads the record.
		int estado = 255;
		if (!declaracionActual
				.equals(Declarantes.Unidad_familiar))
		{
			// lo pongo a omiso para que
			// no lo dejemos imputar
			motor_reglas
					.establecerEstado("G2B_DE", estado);
			motor_reglas.establecerEstado("G2B_A",
					estado);
		}
		// The load result is returned only after the joint-declaration count and the content flag
		// have been refreshed.
		boolean cargar = m_gComponentes.cargar();
		
		actualizarOcurrenciasEnConjunta();
		// Called for its side effect of refreshing the inherited tieneDatos field; the return
		// value is ignored here.
		tieneContenido();

		return cargar;
	}

	@Override
	public void setInitialFocus() {
		// Initial focus goes to the issuer field rather than to the holder field above it.
		jTFG2B_DE.requestFocus();
	}

	@Override
	public boolean retroceder() {
		// The manager returns -1 when it cannot move. cargar runs in both cases so the view shows
		// the manager's current record, and only a successful move returns true.
		int retorno = m_gComponentes.retroceder();
		cargar();
		if(retorno != -1){
			// cambiaBotones only returns the record count, and that result is discarded here.
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean avanzar() {
		// Same pattern as retroceder: -1 means no move, cargar runs in both cases, and true is
		// returned only when the move succeeded.
		int retorno = m_gComponentes.avanzar();
		cargar();
		if(retorno != -1){
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean borrar() {
		// Stays false when the panel has no root pane, so no dialog is shown, and also when the
		// user does not confirm.
		boolean bapagar = false;
		IMotor motor_reglas = Aplicacion.motorReglas;

		if (this.getRootPane()!=null) {
			// Modal confirmation dialog built on aeat100j.frame; deletion continues only when
			// Mensaje returns JMensajes.Iaceptar.
			JMensajes laventana=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			laventana.setModal(true);

			if (laventana.Mensaje(Aplicacion.m_resource.getString("dec.borrarganper"),
							 "/com/selbezo/aplicacion/images/admiracion.png",
							 "",true)==JMensajes.Iaceptar)
			{
				// The record's INDICE_G2A value is read before deleting, while that record is
				// still current. It is later used to find the same record in the family-unit
				// declaration. A non-numeric value makes parseInt throw NumberFormatException.
				int indice_actual = Integer.parseInt(motor_reglas.obtenerPartidaString("INDICE_G2A"));

				// In a joint declaration this result is overwritten when the second deletion below
				// runs, so it then reports that deletion's result.
				bapagar = m_gComponentes.borrar();

				/** Si es conjunta tengo que borrar en las 2 declaraciones. Si estoy
				 * trabajando en la declaracion que hay seleccionada borro y luego
				 * le indico al otro que borre tambien.
				 */
				if(Irpf2009.bConjunta)
				{
					// Must stay equal to the path passed to AEAT_gestor_con_motor when
					// m_gComponentes is created.
					String tabla = "G2GPACCIONES/DATO";
					Declarantes declaracionActual = null;
					try
					{
						declaracionActual = FuncionesRenta.cualDeclaracion();
					} catch (Exception e)
					{
						AEAT_logger.getLogger().fatal(e);
					}
					// Saves the active engine's position in the table so it can be restored after
					// working in the other declaration.
					long posicion = motor_reglas.getPosicion(tabla);
					// Switches to the family-unit engine and positions its table on the row whose
					// INDICE_G2A equals the saved index. The second deletion runs only if such a
					// row is found; for example, deleting index 3 here also deletes the
					// family-unit row with INDICE_G2A 3.
					if(FuncionesRenta.colocaMotorDeTablaEnPosicion(
							FuncionesRenta.irDeclaracion2(
									Declarantes.Unidad_familiar),tabla,
							"INDICE_G2A",String.valueOf(indice_actual)))
				    {
				       bapagar = m_gComponentes.borrar();
				    }
					// Switches back to the original declaration and moves its table to the saved
					// position, whether or not the second deletion ran.
					FuncionesRenta
							.irDeclaracion2(declaracionActual)
							.move(tabla, posicion);
				}

				// llamamos a los calculos
				CalculosG2.calculos_G2Acciones("true","true");

				// Runs after the G2 share calculations, so the reloaded view shows values as they
				// stand after the deletion and the recalculation.
				cargar();
    			cambiaBotones();
			}
			else {
				bapagar = false;
			}
		}
		return bapagar;
	}

	@Override
	public void nueva() {
		// - si estoy en la unidad familiar no dejo que se hagan nuevas
		Declarantes declaracionActual = null;
		try
		{
			// On failure the error is logged and the value stays null.
			declaracionActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		// New records are allowed only outside the family-unit declaration. Under the family unit
		// the call does nothing at all, not even a reload.
		if (!declaracionActual.equals(
				Declarantes.Unidad_familiar))
		{
			// A record is created only when hay(1) returns true; cargar and cambiaBotones run in
			// both cases.
			if(m_gComponentes.hay(1)){
			   m_gComponentes.nueva();
			}
			cargar();
			cambiaBotones();
		}
	}

	@Override
	public int cambiaBotones() {
		// Returns the manager's record count and changes no buttons itself; the navigation methods
		// call it and discard the result.
		return m_gComponentes.cuantas();
	}

	@Override
	public boolean irA(int indice) {
		// Returns the manager's result unchanged, after cargar has shown the record at the new
		// position.
		boolean retorno = m_gComponentes.irA(indice);
		cargar();
		return retorno;
	}

	@Override
	public boolean primera() {
		// cargar runs first in all cases. A result of -1 from the manager becomes false, and any
		// other value becomes true.
		int retorno = m_gComponentes.primera();
		cargar();
		if(retorno != -1)
			return true;
		else
			return false;
	}

	@Override
	public boolean ultima() {
		// Mirrors primera: reload first, then -1 maps to false and any other value to true.
		int retorno = m_gComponentes.ultima();
		cargar();
		if (retorno != -1)
			return true;
		else
			return false;
	}

	@Override
	public boolean getError() {
		// The error flag comes only from the manager.
		return m_gComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Stores the manager's answer in the inherited tieneDatos field as well as returning it.
		// cargar calls this after each load, so the field follows the current record.
		tieneDatos = m_gComponentes.tieneContenido();
		return tieneDatos;
	}
}
