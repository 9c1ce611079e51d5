/*
 * Builds and runs a Swing page of the tax return for imputations under international fiscal
 * transparency. It holds a box of up to MAXIMO records and two embedded sub-panels, all laid out
 * with GridBagLayout. The constructor builds the components, adds a toolbar, fills the
 * time-criterion combo from the local table PERIMPIE, and registers the panel with the
 * rule-engine-backed component manager. Each navigation method (avanzar, retroceder, primera,
 * ultima, irA, nueva, borrar) moves that shared manager's record cursor and then calls cargar.
 * cargar sets field states on the rule engine according to the active declarant, reloads the
 * manager and both sub-panels, and refreshes the record counter.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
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
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosF3;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * @brief La clase JPanelF_RE_TrFiscalInter se encarga de gestionar todos los componentes de la pantalla Transparencia fiscal internacional
 * 
 */

public class JPanelF_RE_TrFiscalInter extends JPanelRenta implements AEATcontgestor{

	private static final long serialVersionUID = 1L;
	public int NUMERO_ACT = 6;
	
	private JAEAT_ToolBar toolBar;
	/**
	 * Bound to the table path "FRETRFISINT/DATO"; borrar uses the same literal to find the
	 * matching row in the family-unit engine, so both must change together.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("FRETRFISINT/DATO"); // Gestor de componentes que se comunica con el motor de reglas.

	public static int MAXIMO=6;  				/**< variable estática que recoge el número máximo de registros.*/
	/**
	 * Used only by RellenaCombos, which connects, reads PERIMPIE and disconnects on each fill; it
	 * is recreated there if it has been set to null.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	private JTituloPag jPTituloPag;
	/**
	 * Panel that holds the transparency rows and the toolbar; initResComponents adds the toolbar
	 * into it, so it must already exist by then.
	 */
	private JPanel caja;
	/**
	 * Sub-panel whose traducirPanel, cargar and tieneContenido are called from the matching
	 * methods of this panel.
	 */
	private JPanelF_RE_DrchoImagen caja2;
	private JPanelF_RE_ParFiscales caja3;
	/**
	 * Blank label in the last grid row that takes the spare vertical space, so the three boxes
	 * stay at the top.
	 */
	private JLabel jLBlabelAncla;
		
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;

	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	
	 /**
	  * The names set on these fields in initComponents (F3ET, F3ED, F3EA) are the same strings
	  * passed as keys to establecerState in cargar.
	  */
	 private JTextField jTFF3ET;
	 private JTextField jTFF3ED;
	 private JTextField jTFF3EA;
	 
	 private AEAT_JTextPane jTPtextpane4;
	 /**
	  * Filled by RellenaCombos with ObjetoCombo entries whose key is CLAVE and whose text is
	  * DESCRIPC from PERIMPIE, after one blank entry.
	  */
	 private JComboBox jCBF3CLA;
	 private JTextPane_raya jTPtextpane5;
	 private JLabel jLBlabel4;
	 /**
	  * Total field for the row labelled 255; unlike the other fields, it gets its help topic from
	  * a literal string, not from the help resource.
	  */
	 private JTextField jTFT255;
	
	 
	 /**
	  * Crea el panel, rellena el combo y lo registra en el gestor de componentes.
	  * 
	  */
	public JPanelF_RE_TrFiscalInter() {

		// Order matters: initComponents creates caja and jCBF3CLA, which initResComponents and
		// RellenaCombos both dereference.
		initComponents();
		initResComponents();
		RellenaCombos();
		
		// An exception in this block is logged at info level and construction goes on; help,
		// document and listener registration below still run.
		try {
			setSize(783, 420);
			// Inherited flags from JPanelRenta, both set false for this page.
			esVisibleHijo1=false;
			esVisibleHijo2=false;				
			establecerAyuda();
			// The container is given to the manager before setMaximo, so the manager knows the
			// panel before it gets its record limit of MAXIMO (6).
			m_gComponentes.contenedor(this);
			m_gComponentes.setMaximo(MAXIMO,true);
			
		} catch (Exception ex) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",ex);
		}
		AEAT_Herramientas.initHelp(this);
		// Document and listener registration come last, after every component exists and the
		// manager has its container.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	  	
	} // Fin constructor
	
	/**
	 * Asigna a cada campo su tema de ayuda.
	 * 
	 */
	public void establecerAyuda() {
		       		
		// All four data fields share one help key; a RuntimeException during lookup is logged and
		// skips the assignments after the one that failed, including the final initHelp call.
		try{
			jTFF3ET.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));  
			jTFF3ED.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));  
			jCBF3CLA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));  
			jTFF3EA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacionesderentaspositivasenelrgimendetransparenciafiscalinternacional"));  
			
			jTFT255.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			AEAT_Herramientas.initHelp(this);			
		}
		catch(RuntimeException e){
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		
	}
	
	/**
	 * Traduce el panel y sus subpaneles.
	 */
	@Override
	public void traducirPanel(){
			// Only help topics are reapplied for this panel's own fields; the sub-panels then
			// translate themselves.
			establecerAyuda();
			caja2.traducirPanel();
			caja3.traducirPanel();
	}
	
	/**
	 * 
	 * Nombre : initResComponents()
	 * Añade la barra de herramientas a la caja y ajusta el combo después de la creación de los componentes.
	 */
	private void initResComponents(){

		try {						
			// The toolbar gets the same m_gComponentes, so its buttons act on the records this
			// panel shows; it goes in row 0 of caja, spanning the three text columns above rows 1
			// to 5.
			toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.entidad"),this,m_gComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();		
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth= 3;
			gridBagConstraints.insets.top= 20;
			gridBagConstraints.anchor= GridBagConstraints.WEST;
			gridBagConstraints.fill=  GridBagConstraints.NONE;
			caja.add(toolBar.getToolBar(),gridBagConstraints);		
		} catch (Exception e){
			// If toolbar creation fails, toolBar stays null; cargar later reads
			// toolBar.contadorRegistros.
			e.printStackTrace();
		}
		
		// The combo's preferred width comes from the three-character sample "XXX" and not from the
		// longest description, so long PERIMPIE descriptions do not widen the column.
		jCBF3CLA.setPrototypeDisplayValue("XXX");
		
	}

	
	
	/**
	 * Realiza un Loading del combo  
	 */
	public void RellenaCombos() {
		String s="";
		String n="";

		boolean stateDatabaseConnection = false;
		int ind=1;
		
		// The combo is filled only while it is empty, so calling this method again does not
		// duplicate entries.
		int jCBF3CLACount = jCBF3CLA.getItemCount();
					
		ObjetoCombo miobjeto;
		
		if (jCBF3CLACount==0){

			//verifica si está conectada
			if (m_accesoLocal == null) m_accesoLocal = new AccesoDatLocal();
			// The boolean from Conectar controls both whether rows are read and whether
			// Desconectar is called afterwards.
			stateDatabaseConnection = m_accesoLocal.Conectar();
			
			if (jCBF3CLACount==0&&stateDatabaseConnection){
				// The first entry has an empty key and description, so the combo can show no
				// criterion selected.
				ObjetoCombo miobjeto0=new ObjetoCombo(jCBF3CLA);
				miobjeto0.sClave="";
				miobjeto0.sDescripcion="";			
				jCBF3CLA.addItem(miobjeto0);
				
				try {
					// Rows come sorted by DESCRIPC in ascending order, and each becomes one combo
					// entry; if reading fails partway, the exception is logged and the entries
					// already added remain.
					ResultSet 	rsPERIMPIE	= m_accesoLocal.DameTabla("PERIMPIE", "", "DESCRIPC ASC");
					while(rsPERIMPIE.next()){
						s =  rsPERIMPIE.getString("CLAVE");
						n =  rsPERIMPIE.getString("DESCRIPC");
						miobjeto=new ObjetoCombo(jCBF3CLA);
						miobjeto.sClave=s;
						miobjeto.sDescripcion=n;			
						jCBF3CLA.addItem(miobjeto);						
					}
				} catch (Exception e){
					AEAT_logger.getLogger().fatal(e);
				}
			} // fin si conectada
			// Disconnects whenever the connection succeeded, even if the query threw.
			if(stateDatabaseConnection) m_accesoLocal.Desconectar();
		}
	 
	}
	//FIN RellenaCombos
	
	
	/**
	 * Nombre : initComponents()
	 * Descripción : Establece la disposición de los componentes, empleando como gestor de presentación el GridBagLayout.
	 * 
	 */
	public void initComponents(){

		// The name combines a readable page title and the class name, separated by '@'.
		setName("Transparencia fiscal internacional, derechos de imagen e Instituciones de Inversión Colectiva en paraísos fiscales@JPanelF_RE_TrFiscalInter");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "5");
		putClientProperty("indText", "6");
		
		// The outer grid is one column: title in row 0, caja in row 1, caja2 in row 2, caja3 in
		// row 3, and the anchor label in row 100.
		setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints;
     
		// TITULO DE LA PAGINA
		gridBagConstraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("F.","Regímenes especiales (salvo los regímenes especiales de imputación \nde rentas inmobiliarias y para trabajadores desplazados)", "Página 8 (III)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 0 equals GridBagConstraints.REMAINDER, so the title occupies the rest of its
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
 		add(jPTituloPag,gridBagConstraints);
		
// CAJA 
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Imputaciones de rentas en el régimen de transparencia fiscal internacional (art.º 91 de la Ley del Impuesto)"));
		caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja,gridBagConstraints);
		

// CAJA 2
		gridBagConstraints = new GridBagConstraints();
		caja2 = new JPanelF_RE_DrchoImagen();
		caja2.setLayout(new GridBagLayout());
		caja2.setBorder(new TitledBorder("Imputación de rentas por la cesión de derechos de imagen (art.º 92 de la Ley del Impuesto)"));
		caja2.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 10;
		add(caja2,gridBagConstraints);
		
		
// CAJA 3
		gridBagConstraints = new GridBagConstraints();
		caja3 = new JPanelF_RE_ParFiscales();
		caja3.setLayout(new GridBagLayout());
		caja3.setBorder(new TitledBorder("Imputación de rentas por la participación en Instituciones de Inversión Colectiva constituidas en paraísos fiscales (art.º 95 de la Ley del Impuesto)"));
		caja3.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 10;
		add(caja3,gridBagConstraints);
				
// jLBlabelAncla		
		gridBagConstraints = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
 		jLBlabelAncla.setFocusCycleRoot(false);
 		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.gridx = 0;
		// Row 100 only has to be below rows 0 to 3; with weighty 1.0, this label absorbs all extra
		// height, because every other outer component has weighty 0.
		gridBagConstraints.gridy = 100;				
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla,gridBagConstraints);
			
		
	// jTPtextpane0
			
		gridBagConstraints = new GridBagConstraints();	
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Contribuyente que debe efectuar la imputación");
		jTPtextpane0.setEditable(false);	
 		jTPtextpane0.setFocusCycleRoot(false);
 		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy = 1;
		// ipadx 400 on this first row's text widens the shared span of columns 0 to 2; the texts
		// of rows 2 to 5 span the same columns, so their labels and fields line up with row 1.
		gridBagConstraints.ipadx = 400;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane0,gridBagConstraints);
			
	//jTPtextpane1
			
		gridBagConstraints = new GridBagConstraints();	
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Denominación de la entidad no residente participada");
		jTPtextpane1.setEditable(false);		
 		jTPtextpane1.setFocusCycleRoot(false);
 		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);	
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane1,gridBagConstraints);
				
	//jTPtextpane2
				
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Criterio de imputación temporal. (Clave)");
		jTPtextpane2.setEditable(false); 	
 		jTPtextpane2.setFocusCycleRoot(false);
 		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane2,gridBagConstraints);
						

	//jLBlabel0		
	 	 
		gridBagConstraints = new GridBagConstraints();
		// Box numbers are plain label texts with a black border: 250 to 253 for rows 1 to 4 and
		// 255 for the total row.
		jLBlabel0 = new JLabel("250");
		jLBlabel0.setName("label0");
 		jLBlabel0.setFocusCycleRoot(false);
 		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
 	 	caja.add(jLBlabel0,gridBagConstraints);
	 	 	
	 	 //jLBlabel1
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("251");
		jLBlabel1.setName("label1");
 		jLBlabel1.setFocusCycleRoot(false);
 		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1,gridBagConstraints);
		
	 //jLBlabel2
		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("252");
		jLBlabel2.setName("label2");
 		jLBlabel2.setFocusCycleRoot(false);
 		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2,gridBagConstraints);

		
		
	 //jLBlabel3
		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("253");
		jLBlabel3.setName("label3");
 		jLBlabel3.setFocusCycleRoot(false);
 		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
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
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3,gridBagConstraints);

	
	 //jTFF3ET	
		gridBagConstraints = new GridBagConstraints();
		// setColumns sets the preferred width in characters: 12 here and for the amount and total
		// fields, 20 for the entity name.
		jTFF3ET = new JTextField("");
		jTFF3ET.setName("F3ET");
		jTFF3ET.setColumns(12);
		jTFF3ET.setToolTipText("Contribuyente que debe efectuar la imputación");
		jTFF3ET.getAccessibleContext().setAccessibleName("Contribuyente que debe efectuar la imputación");
		jTFF3ET.getAccessibleContext().setAccessibleDescription("Contribuyente que debe efectuar la imputación");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFF3ET,gridBagConstraints);	
	
	 // jTFF3ED
		gridBagConstraints = new GridBagConstraints();
		jTFF3ED = new JTextField("");
		jTFF3ED.setName("F3ED");
		jTFF3ED.setColumns(20);
		jTFF3ED.setToolTipText("Denominación de la entidad no residente participada");
		jTFF3ED.getAccessibleContext().setAccessibleName("Denominación de la entidad no residente participada");
		jTFF3ED.getAccessibleContext().setAccessibleDescription("Denominación de la entidad no residente participada");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFF3ED,gridBagConstraints);	
		
	 // jTFF3EA
		gridBagConstraints = new GridBagConstraints();
		jTFF3EA = new JTextField("");
		jTFF3EA.setName("F3EA");
		jTFF3EA.setColumns(12);
		jTFF3EA.setToolTipText("Importe de la imputación");
		jTFF3EA.getAccessibleContext().setAccessibleName("Importe de la imputación");
		jTFF3EA.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(jTFF3EA,gridBagConstraints);	
				
	//jTPtextpane4
		gridBagConstraints = new GridBagConstraints();
		// A two-segment text pane: segment 0 carries the caption and segment 1 is set to empty
		// text, each with its own setFormato call.
		jTPtextpane4 = new AEAT_JTextPane("textpane4",2);
		
		jTPtextpane4.setText(0,"Importe de la imputación");
		jTPtextpane4.setFormato(0,3,false,false);
		jTPtextpane4.setText(1, "");
		jTPtextpane4.setFormato(1, 0, false, true);
		jTPtextpane4.setFocusCycleRoot(false);
 		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4,gridBagConstraints);
				
	//jCBF3CLA
		gridBagConstraints = new GridBagConstraints();
		// Placed in row 3, column 4, between the entity name and the amount; RellenaCombos fills
		// it after this method returns.
		jCBF3CLA = new JComboBox();
		jCBF3CLA.setName("F3CLA");
		jCBF3CLA.setToolTipText("Criterio de imputación temporal. Clave");
		jCBF3CLA.getAccessibleContext().setAccessibleName("Criterio de imputación temporal. Clave");
		jCBF3CLA.getAccessibleContext().setAccessibleDescription("Criterio de imputación temporal. Clave");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(jCBF3CLA,gridBagConstraints);
					
		//jTPtextpane5
		
		gridBagConstraints = new GridBagConstraints();	
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Total");
		jTPtextpane5.setEditable(false);		
 		jTPtextpane5.setFocusCycleRoot(false);
 		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The total row's text is indented 40 pixels, and it and its box and field use a top inset
		// of 20 to separate the total from the record rows.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane5,gridBagConstraints);
			
	 //jLBlabel4		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("255");
		jLBlabel4.setName("label4");
 		jLBlabel4.setFocusCycleRoot(false);
 		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		jLBlabel4.setBorder(new LineBorder(Color.black));
 	 	caja.add(jLBlabel4,gridBagConstraints);
	 	 	
	 	
	 	
	//jTFT255	
		gridBagConstraints = new GridBagConstraints();		
		jTFT255 = new JTextField("");
		jTFT255.setName("T255");
		jTFT255.setColumns(12);
		jTFT255.setToolTipText("Total importe de la imputación");
		jTFT255.getAccessibleContext().setAccessibleName("Total importe de la imputación");
		jTFT255.getAccessibleContext().setAccessibleDescription("Total importe de la imputación");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTFT255,gridBagConstraints);	
	 	 
	} // Fin initComponents
	

	/**
	* Devuelve la raíz del gestor de componentes asociado al JPanel.
	* @return Raíz del gestor.
	*/ 
    
    public String raiz(){
    	// Delegates to the manager, which was built with the root "FRETRFISINT/DATO".
    	return m_gComponentes.raiz();
    }
	
    /** No hace nada en este panel. */
    @Override
    public void restaurarValoresIniciales(){
		  
	}
    
	/**
	 * Establece el estado de las partidas según el declarante y carga los datos del motor en el panel.
	 * 
	 * @return resultado de la carga del gestor de componentes
	 */
	@Override
	public boolean cargar(){

		// Sets rule-engine states first and only then reloads the components, so the components
		// are loaded with the new states in place.
		boolean squeEst = false;
		
	   	Declarantes quien  = null;
	   	try{
	   		// Finds which declaration (declarant, spouse or family unit) is active; a failure is
	   		// logged and quien keeps its null value.
	   		quien = FuncionesRenta.cualDeclaracion();
	   	}catch(Exception e){
	   		AEAT_logger.getLogger().fatal(e);
	   	}
		  	int indice = 255;
		  	
		  	// 255 is the state value applied to the F5 and F3 entries for an individual declarant,
		  	// and 254 or 255 to the F4 entries below.
		  	int meter=255;
		  	IMotor motor=FuncionesRenta.irDeclaracion2(quien);
		  	
		  	// For the declarant or the spouse, the F5ED, F5EA, F3ED, F3CLA and F3EA entries get
		  	// state 255; in the family unit these states are left as they are.
		  	if (!quien.equals(Declarantes.Unidad_familiar)) {	
					motor.establecerEstado("F5ED", meter);
					motor.establecerEstado("F5EA", meter);	
					
					motor.establecerEstado("F3ED", meter);
					motor.establecerEstado("F3CLA", meter);
					motor.establecerEstado("F3EA", meter);
			}
		  	String sTpc = "";
		  	String sTpl = "";
		  	String sTt265 = "";
		  	sTpc = motor.obtenerPartidaString("F4PC");
		  	sTpl = motor.obtenerPartidaString("F4PL");
		  	sTt265 = motor.obtenerPartidaString("T265");
		  	// queUno is true if F4PC is non-empty, else if F4PL is non-empty, else if T265 is
		  	// non-empty and not "0.0". Example: F4PC "", F4PL null and T265 "0.0" give false,
		  	// while T265 "12.5" gives true.
		  	boolean queUno = false;
		  	if (sTpc != null && !sTpc.equals("")) {
		  		queUno = true;
		  	} else {
		  		if (sTpl != null&& !sTpl.equals("")) {
		  			queUno = true;
		  		} else {
		  			if(sTt265 != null && !sTt265.equals("") && !sTt265.equals("0.0")) {
		  				queUno = true;
		  			}
				}
			}
		  	// For the declarant, the spouse's F4PC, F4PL and T265 states are set (254 if queUno,
		  	// otherwise 255) only when Irpf2009.bConyuge is set; then the declarant's own engine
		  	// is fetched again.
		  	if(quien.equals(Declarantes.Declarante)) {
		  		if(Irpf2009.bConyuge) {
		  			IMotor motor1=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		  			if(queUno) {
			  			motor1.establecerEstado("F4PC", 254);
			  			motor1.establecerEstado("F4PL", 254);
			  			motor1.establecerEstado("T265", 254);

		  			} else {
			  			motor1.establecerEstado("F4PC", 255);
			  			motor1.establecerEstado("F4PL", 255);
			  			motor1.establecerEstado("T265", 255);
		  			}
		  			FuncionesRenta.irDeclaracion2(quien);
		  		}
		  	} else if(quien.equals(Declarantes.Conyuge)) {
	  			IMotor motor1=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	  			if(queUno) {
		  			motor1.establecerEstado("F4PC", 254);
		  			motor1.establecerEstado("F4PL", 254);
		  			motor1.establecerEstado("T265", 254);

	  			} else {
		  			motor1.establecerEstado("F4PC", 255);
		  			motor1.establecerEstado("F4PL", 255);
		  			motor1.establecerEstado("T265", 255);
	  			}
	  			FuncionesRenta.irDeclaracion2(quien);
	  		} else if(quien.equals(Declarantes.Unidad_familiar)) {
  				// The family unit gets state 254 on its own three F4 entries, whatever queUno is.
  				motor.establecerEstado("F4PC", 254);
  				motor.establecerEstado("F4PL", 254);
	  			motor.establecerEstado("T265", 254);
	  		}
			// Runs on every path, so the active declarant's engine is fetched last, after any
			// other declarant's engine has been used.
			FuncionesRenta.irDeclaracion2(quien);
			
			
		// Only the manager's load result is returned; the return values of the sub-panels' cargar
		// calls are ignored.
		squeEst = m_gComponentes.cargar();
		caja2.cargar();
		caja3.cargar();
		// Refreshes the toolbar's record counter text after the manager has moved or reloaded.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Called for its side effect of updating the inherited tieneDatos flag.
		tieneContenido();
		cambiaBotones();
		
		return squeEst;
	} // FIN CARGAR()
	
	/**
	 * Pone el foco inicial en la denominación de la entidad.
	 */ 
	@Override
	public void setInitialFocus() {
		jTFF3ED.requestFocus();
	}
	
	/**
	 * Retrocede al registro anterior y recarga el panel.
	 * 
	 * @return true si se pudo retroceder
	 */
	@Override
	public boolean retroceder(){
		// The manager moves first; cargar then runs whether or not the move succeeded, so the
		// panel always shows the current record.
		boolean posible = false;

		int temp =  m_gComponentes.retroceder();

		cargar();
		
		// A return of -1 from the manager means the move failed; only then does the method return
		// false.
		if (temp != -1) {
			posible = true;
			cambiaBotones();
		}

		return posible;

	} // FIN RETROCEDER()
	
	
	/**
	 * Avanza al registro siguiente y recarga el panel.
	 * 
	 * @return true si se pudo avanzar
	 */
	@Override
	public boolean avanzar() {

		boolean posible = false;
		// Same pattern as retroceder: move, reload unconditionally, and treat -1 as failure.
		int temp = m_gComponentes.avanzar();
		
		cargar();
		
		if (temp != -1) {
			posible = true;
			cambiaBotones();
		}	
		return posible;

	} // FIN AVANZAR()
	
	
	/**
	 * Borra el registro actual tras confirmarlo el usuario; en declaración conjunta
	 * también lo borra en la tabla de la unidad familiar.
	 * 
	 * @return resultado del borrado
	 */
	@Override
	public boolean borrar(){
   	Declarantes quien  = null;
   	try{
   		quien = FuncionesRenta.cualDeclaracion();
   	}catch(Exception e){
   		AEAT_logger.getLogger().fatal(e);
   	}
	  int indice = 255;
	  IMotor motor=FuncionesRenta.irDeclaracion2(quien);
	 boolean salida=false;
	 // If the panel is not in a root pane, no confirmation is shown and nothing is deleted; the
	 // result is false.
	 if(getRootPane()!=null){
			JMensajes msgFree = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			msgFree.setModal(true);
			// Modal confirmation; only the Iaceptar answer goes on to delete.
			int mensajeTecla=msgFree.Mensaje(Aplicacion.m_resource.getString("dec.borrarrenta"), "/com/selbezo/aplicacion/images/admiracion.png", "", true);
			if (mensajeTecla==JMensajes.Iaceptar){
				// generar contador para colocar motor en tabla normal
				int i_tablaContador = Integer.parseInt(motor.obtenerPartidaString("INDICE_F3")); 
				salida=m_gComponentes.borrar();
				// Ahora se borra en la tabla única
			  	if (Irpf2009.bConjunta) {
				  	String sTablaUniFi = "FRETRFISINT/DATO";
				  	// Saves the table position of this declarant's engine so it can be restored
				  	// after the family-unit engine is repositioned.
				  	long lPosicionUnica = motor.getPosicion(sTablaUniFi);
				  	// OJO SI TENEMOS QUE BORRAR BORRAMOS EN LA TABLA UNICA
					if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar), sTablaUniFi, "INDICE_F3", String.valueOf(i_tablaContador))) {
						salida=m_gComponentes.borrar();
					}
					// COLOCAR EL MOTOR A LA POSICION QUE ESTABA
					FuncionesRenta.irDeclaracion2(quien).move(sTablaUniFi, lPosicionUnica);
				}
			  	// The F3 calculations run before cargar, so the reload shows the recalculated
			  	// values.
			  	CalculosF3.calculos_F3("true");	
				cargar();	
				
				cambiaBotones();
			}else{
				salida=false;
			}
		}else{
		   	salida=false;
		}
	 return salida;
	} // FIN BORRAR()
	
	
	/**
	 * Crea un registro nuevo, salvo en la unidad familiar.
	 */
	@Override
	public void nueva(){
	   	Declarantes quien  = null;
	   	try{
	   		quien = FuncionesRenta.cualDeclaracion();
	   	}catch(Exception e){
	   		AEAT_logger.getLogger().fatal(e);
	   	}
		// The family unit cannot add records here; for the other declarants, cargar runs even when
		// hay(1) is false and no record is added.
		if(!quien.equals(Declarantes.Unidad_familiar)) {
			
			if (m_gComponentes.hay(1)) {
				m_gComponentes.nueva();
			}
			
			cargar();
			cambiaBotones();
		}
	} // FIN NUEVA() 
	
	
	/**
	 * Devuelve el número de registros del gestor.
	 * 
	 * @return número de registros
	 */
	@Override
	public int cambiaBotones(){
		// Returns the manager's record count; no button state is changed in this method, and
		// callers in this class ignore the result.
		return m_gComponentes.cuantas();
		
	} // FIN CAMBIA_BOTONES()
	
	
	/**
	 * Va al registro indicado y recarga el panel.
	 * 
	 * @param n registro de destino
	 * @return true si se pudo ir al registro
	 */
	@Override
	public boolean irA(int n){
		boolean esta = false;
		// The manager's result is returned, and cargar runs whether or not the jump succeeded.
		esta = m_gComponentes.irA(n);
		cargar(); 
		return esta;
	}
	
	
	/**
	 * Va al primer registro y recarga el panel.
	 * 
	 * @return true si se pudo ir al primer registro
	 */
	@Override
	public boolean primera() {
		boolean esTrue = false;
		// The manager moves to the first record, the panel reloads in any case, and -1 counts as
		// failure; cambiaBotones is called inside cargar.
		int temp = m_gComponentes.primera();
		cargar();

		if (temp != -1)
		esTrue = true;

		return esTrue;
	} // FIN PRIMERA()


	/**
	 * Va al último registro y recarga el panel.
	 * 
	 * @return true si se pudo ir al último registro
	 */
	@Override
	public boolean ultima() {
		boolean esTrue = false;
		// Mirrors primera for the last record.
		int temp = m_gComponentes.ultima();
		cargar();
		
		if (temp != -1)
		esTrue = true;
		
		return esTrue;
	} // FIN ULTIMA()

	
	/**
	 * Indica si el gestor de componentes tiene error.
	 * 
	 * @return estado de error del gestor
	 */
	@Override
	public boolean getError(){
		return m_gComponentes.getError(); 
	} 

	
	
	/**
	 * Este método consulta el motor y establece el estado de tieneDatos
	 * 
	 * @return true si el panel o sus subpaneles tienen datos
	 */
	@Override
	public boolean tieneContenido(){
		// Because of short-circuit evaluation, once the main manager reports content, the
		// sub-panels' tieneContenido calls are skipped; the combined value is stored in the
		// inherited tieneDatos flag.
		tieneDatos = m_gComponentes.tieneContenido();
		tieneDatos = tieneDatos || caja2.tieneContenido() || caja3.tieneContenido();
		return tieneDatos;	  
	}
	
	
}
