/*
 * Swing form that edits up to six records of the repeating table "FREPARFISCAL/DATO", one record
 * at a time: taxpayer, institution name and imputation amount, plus a total field. The constructor
 * must build the layout first, then add the toolbar into the inner panel, then bind the form to
 * the gestor `m_gComponentes` and set its record limit. Every navigation method moves the gestor
 * and then calls `cargar`. `cargar` first sets a state on the engine items F5ED and F5EA when the
 * declaration is not the family unit, then loads the fields and refreshes the toolbar counter.
 * `borrar` asks for confirmation, deletes the record and, in joint mode, also deletes the
 * family-unit record with the same INDICE_F5. It then recalculates with `CalculosF5` and reloads.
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
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosF5;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Formulario de imputacion de rentas por la participacion en Instituciones de Inversion Colectiva
 * constituidas en paraisos fiscales.
 */
public class JPanelF_RE_ParFiscales extends JPanelRenta implements AEATcontgestor{

	private static final long serialVersionUID = 1L;
	/**
	 * Created in initResComponents and read by cargar, which writes the gestor's record counter
	 * text into its contadorRegistros field after each load.
	 */
	private JAEAT_ToolBar toolBar;
	
	/**
	 * The gestor is built on the table path "FREPARFISCAL/DATO", the same path borrar uses to
	 * position the engines, and every load, move, insert and delete in this form goes through this
	 * single instance.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("FREPARFISCAL/DATO");
	/**
	 * Read only in the constructor, where it is passed to setMaximo, so changing this static value
	 * later does not affect panels already built.
	 */
	public static int MAXIMO = 6;
	
	//Componentes del formulario
	private JPanel caja;
	private JTextPane_raya jTPtextpane0;
	private JLabel jLBlabel0;
	private JTextField jTFF5ET;
	private JTextPane_raya jTPtextpane1;
	private JLabel jLBlabel1;
	private JTextField jTFF5ED;
	private JTextPane_raya jTPtextpane4;
	private JLabel jLBlabel2;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel3;
	private JTextField jTFT275;
	/**
	 * Amount field built as an AEAT_LV_irpf; its name F5EA matches the engine item whose state
	 * cargar sets outside the family unit, as does F5ED for the institution name field.
	 */
	private AEAT_LanzaVentana LV_F5EA;
	
	
	/**
	 * Constructor del formulario. En el se hace lo siguiente:<BR>
	 *    -Llamar al metodo initComponents, donde se disena visualmente el formulario.<BR>
	 *    -Establecer el tamano.<BR>
	 *    -Poner la ayuda con el metodo establecerAyuda.<BR>
	 *    -Establecer el contenedor de todos los componentes para el control del motor del formulario.<BR>
	 *     Con el metodo contenedor(this) de gestorComponentes. El "this", indica que este formulario los va a controlar.<BR>
	 *    -Establecer el maximo de registros.
	 */
	public JPanelF_RE_ParFiscales(){
		
		// Must run before initResComponents, because the toolbar is added to caja, which is
		// created here; establecerAyuda also needs the four input fields to exist.
		initComponents();
		
		// The toolbar goes into row 0 of caja, above the first data row at gridy 1.
		initResComponents();
		
		
		// Any exception from sizing, help setup or gestor binding is only logged at info level and
		// construction continues, so the panel is still registered with the document and listener
		// lists below.
		try{
			this.setSize(783, 420);
			establecerAyuda();
			
			//Se indica que este panel es el contenedor de todos los componentes del formulario.
			m_gComponentes.contenedor(this);
			
			//Se establece el maximo de registros del formulario.
			m_gComponentes.setMaximo(MAXIMO,true);
						
		} catch (Exception exception2) {
			
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", exception2);
		}
		
		// Se anade este panel a la lista de paneles cuyos cambios en los campos se controlan.
		AEATmotorCtrlDocument.annadirDocument(this);
		
		// Se anade este panel a la lista de paneles con listeners del motor.
		AEATmotorListener.annadirListeners(this);
		
		// initHelp also runs at the end of establecerAyuda, so during construction it is called
		// twice.
		AEAT_Herramientas.initHelp(this);		
	}

	/**
	 * METODO: Establecer la ayuda
	 * Este metodo se utiliza para establecer la ayuda del panel. Se utiliza el metodo putClientProperty aplicado a cada componente
	 * para establecer la clave de ayuda correspondiente, obtenida a traves de la variable global m_resourceAyuda de la clase "Aplicacion.java".
	 */
	public void establecerAyuda(){
		// The three text fields and the window launcher all get the same help key, so help is
		// identical for every input in the form.
		try{
			jTFF5ET.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			jTFF5ED.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			LV_F5EA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));
			jTFT275.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("institucionesdeinversincolectivaconstituidasenparasosfiscalesart95ley"));


			AEAT_Herramientas.initHelp(this);
		}catch (RuntimeException e){
			// A RuntimeException from any lookup skips the remaining putClientProperty calls and
			// the initHelp call in this try block; the error is logged and nothing is rethrown.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		
	}
	
	@Override
	public void traducirPanel() {
		// Only the help keys are reapplied here; the fixed Spanish texts, tooltips and labels set
		// in initComponents are left as they are.
		establecerAyuda();
	}
	
	private void initResComponents(){
		try {
	         // The toolbar title comes from the "toolbar.colectiva" resource key, and the toolbar
	         // receives both this panel and the same gestor the form uses.
	         toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.colectiva"),this,m_gComponentes);
	         GridBagConstraints constraintsToolBar = new GridBagConstraints();
	         
	         constraintsToolBar.gridx = 0;
	         constraintsToolBar.gridy = 0;
	         constraintsToolBar.gridheight = 1;
	         // Spans six columns although the data rows use only columns 0 to 2, so the toolbar
	         // width is not bound to the three data columns.
	         constraintsToolBar.gridwidth = 6;
	         constraintsToolBar.insets.top = 20;
	         constraintsToolBar.insets.bottom = 20;
	         constraintsToolBar.anchor = GridBagConstraints.WEST;
	         constraintsToolBar.fill = GridBagConstraints.NONE;
	         caja.add(toolBar.getToolBar(),constraintsToolBar);
	      } catch (Exception exception) {
	         // Failures here are only printed to the stack trace, so the constructor goes on even
	         // if the toolbar was not created.
	         exception.printStackTrace();
	      }
	}

	/**
	 * Se utiliza para disenar visualmente el panel.
	 */
	public void initComponents() {
		//Nombre de la pagina, en la forma: titulo de la pagina '@' nombre del panel
		this.setName("Imputación de rentas por la participación en Instituciones de Inversión Colectiva constituidas en paraísos fiscales@JPanelF_RE_ParFiscales");
		
		// These client properties are plain strings stored on the panel for code that reads them
		// back with getClientProperty; nothing in this class reads them.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "true");
		
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "5");
		
		//Valores a los cuales se puede llegar a traves del metodo getClientProperty(nombre_property);
		

		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		//Caja
		caja = new JPanel();
		// caja holds every row; it is added to this panel at row 1 with weightx 1.0 and horizontal
		// fill, so it stretches with the window while keeping 25-pixel side margins.
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		
		
		this.add(caja,gridBagConstraints);
		
		//Primera fila
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		// Each data row uses the same three cells: column 0 holds read-only descriptive text,
		// column 1 a black-bordered box number, and column 2 the input field.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Contribuyente que debe efectuar la imputación");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// Descriptive panes and box labels are made non-focusable, so keyboard focus moves only
		// through the input fields.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);		
		
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane0,gridBagConstraints);		
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The label shows the box number for the first row; the rows below show 271, 272 and 275.
		jLBlabel0 = new JLabel("270");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
	    jLBlabel0.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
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
		
		//TextField
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFF5ET = new javax.swing.JTextField("");
		jTFF5ET.setName("F5ET");
		// Twelve columns for the taxpayer field; the institution name field below is given 24
		// columns, the widest field in the form.
		jTFF5ET.setColumns(12);
		
		jTFF5ET.setToolTipText("Contribuyente que debe efectuar la imputación");  
		jTFF5ET.getAccessibleContext().setAccessibleName("Contribuyente que debe efectuar la imputación");
		jTFF5ET.getAccessibleContext().setAccessibleDescription("Contribuyente que debe efectuar la imputación"); 
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFF5ET,gridBagConstraints);		
		
		//Segunda fila
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Denominación de la Institución de Inversión Colectiva");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// Internal padding of 20 widens the second-row text cell, and through it column 0 of the
		// grid.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane1,gridBagConstraints);		
				
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("271");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
	    jLBlabel1.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1,gridBagConstraints);		
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFF5ED = new javax.swing.JTextField("");
		jTFF5ED.setName("F5ED");
		jTFF5ED.setColumns(24);
		
		jTFF5ED.setToolTipText("Denominación de la Institución de Inversión Colectiva");  
		jTFF5ED.getAccessibleContext().setAccessibleName("Denominación de la Institución de Inversión Colectiva");
		jTFF5ED.getAccessibleContext().setAccessibleDescription("Denominación de la Institución de Inversión Colectiva"); 

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A 20-pixel right inset keeps space between the wide name field and the right edge of
		// caja.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFF5ED,gridBagConstraints);		
		
		//Tercera fila
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		// This pane uses format 3, while the other descriptive panes use format 0.
		jTPtextpane4.setFormato(3, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe de la imputación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);		

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		caja.add(jTPtextpane4,gridBagConstraints);		

		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("272");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
	    jLBlabel2.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2,gridBagConstraints);		
		
		//Fila del total
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Total");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		// The total row's cells all get a 20-pixel top inset, which sets them apart from the three
		// data rows above.
		gridBagConstraints.ipadx = 15;
		
		gridBagConstraints.ipady = 0;
		// This is the only cell in caja with a nonzero weightx, so any extra horizontal space in
		// caja goes to column 0.
		gridBagConstraints.weightx = 0.2;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A 40-pixel left inset indents the "Total" text relative to the data row descriptions.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane2,gridBagConstraints);		

		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel3 = new JLabel("275");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
	    jLBlabel3.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.EAST;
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
		gridBagConstraints.insets.top = 20;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3,gridBagConstraints);		
		
		//TextField
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Total field T275, placed in column 2 of row 4 under the amount launcher.
		jTFT275 = new javax.swing.JTextField("");
		jTFT275.setName("T275");
		jTFT275.setColumns(12);
		
		jTFT275.setToolTipText("Importe total de la imputación"); 
		jTFT275.getAccessibleContext().setAccessibleName("Importe total de la imputación");
		jTFT275.getAccessibleContext().setAccessibleDescription("Importe total de la imputación");
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		gridBagConstraints.insets.top = 20;
		caja.add(jTFT275,gridBagConstraints);		
		

		//Importe de la imputacion (lanzador de ventana)
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Added last but placed at gridy 3, so it sits in the third row; with GridBagLayout the
		// position comes from gridx and gridy, not from the order of add calls.
		LV_F5EA = new AEAT_LV_irpf(true);
		LV_F5EA.setName("F5EA");
		LV_F5EA.setColumns(12);
		
		LV_F5EA.setToolTipText("Importe de la imputación"); 
		LV_F5EA.getAccessibleContext().setAccessibleName("Importe de la imputación");
		LV_F5EA.getAccessibleContext().setAccessibleDescription("Importe de la imputación"); 
		
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		caja.add(LV_F5EA,gridBagConstraints);		
								
	}

	public String raiz(){
		// Returns whatever root the gestor reports for its table.
		return m_gComponentes.raiz(); 
	}

	// Implementacion de la interfaz AEATcontgestor
   @Override
   public void restaurarValoresIniciales() {
   }
	
	
	/**
    * cargar -> se cargan los datos del registro actual en los componentes del formulario.
    * */
   @Override
   public boolean cargar() {
      int indice=1; 
      Declarantes declarantes = null;
		try {
			// If no declaration can be determined, the error is logged and declarantes stays null
			// for the steps below.
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
//    Estado que se asigna a las partidas F5ED y F5EA fuera de la unidad familiar
      int estado = 255;
      
      // The engine belongs to the current declarant, and the state change is applied before
      // m_gComponentes.cargar, so the load runs with F5ED and F5EA already set to that state.
      IMotor motor = FuncionesRenta.irDeclaracion2(declarantes); 
      if (!declarantes.equals(Declarantes.Unidad_familiar)) {
    	  motor.establecerEstado ("F5ED", estado);
          motor.establecerEstado ("F5EA", estado);
      }
      
      // The gestor's load result is returned unchanged, while the counter text, content flag and
      // record count are refreshed whether or not the load succeeded.
      boolean resultado = m_gComponentes.cargar();
      
      toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
      // Updates the inherited tieneDatos flag as a side effect; its return value is not used here.
      tieneContenido();
      this.cambiaBotones();
    
      return resultado;
   }
   
	@Override
	public void setInitialFocus() {
		// Initial focus goes to the institution name field in the second row, not to the taxpayer
		// field in the first row.
		this.jTFF5ED.requestFocus();
	}
	
	
	@Override
	public boolean retroceder(){
		// The current record is reloaded whatever the gestor returns; a result of -1 only changes
		// the return value to false and skips the extra cambiaBotones call.
		int registro = m_gComponentes.retroceder();
		cargar();
		if(registro != -1){
			this.cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean avanzar(){
		// Same pattern as retroceder: reload always, and return true only when the gestor reports
		// an index other than -1.
		int registro = m_gComponentes.avanzar();
		cargar();
		if(registro!= -1){
			this.cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar(){
		int indice=0;
		boolean resultado;
		// Without a root pane the panel is not shown in a window, so no dialog is opened, nothing
		// is deleted, and false is returned.
		if(!(this.getRootPane() == null)){

			// A modal dialog parented to the application frame; only the Iaceptar answer leads to
			// deletion, and any other answer returns false.
			JMensajes msgErrorDatos = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			msgErrorDatos.setModal(true);
			if (msgErrorDatos.Mensaje(
					Aplicacion.m_resource.getString("dec.borrarrenta"),
					"/com/selbezo/aplicacion/images/admiracion.png", "", true) == JMensajes.Iaceptar) {
				
				Declarantes declarantes = null;
				try {
					declarantes = FuncionesRenta.cualDeclaracion();
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
				
				IMotor motor2 = FuncionesRenta.irDeclaracion2(declarantes);
				// INDICE_F5 is read from the current declarant's engine before the delete, so it
				// still identifies the record being removed.
				indice = Integer.parseInt(motor2.obtenerPartidaString("INDICE_F5"));

				
				resultado = m_gComponentes.borrar();
				
				// In joint mode the matching family-unit record is deleted too; for example, if
				// the saved INDICE_F5 is 3, the family-unit engine is moved to the row whose
				// INDICE_F5 is "3", and borrar runs again only if that row is found.
				if (Irpf2009.bConjunta) {
					//Se borra tambien el registro correspondiente de la unidad familiar
					String nombreTabla = "FREPARFISCAL/DATO";
					// The current declarant's position in the table is saved before the
					// family-unit search, so it can be restored afterwards.
					long posicionActual = motor2.getPosicion(nombreTabla);
					
					if(FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar), nombreTabla, "INDICE_F5", String.valueOf(indice))){
						// When this second delete runs, its result replaces the first one as the
						// value borrar returns.
						resultado = m_gComponentes.borrar();
					}
					// Moves the current declarant's engine back to the saved position for this
					// table.
					FuncionesRenta.irDeclaracion2(declarantes).move(nombreTabla, posicionActual);					
				}
				// Recalculation runs after all deletions and before cargar, so the reload shows
				// the recalculated values.
				CalculosF5.calculos_F5 ("true");
				
				cargar();
				this.cambiaBotones();
			}
			else 
				resultado = false;
		
			
			
			return resultado;
	}
		
		else return false;
		
		
	}
	
	/**
	 * Llamar a metodo nuevo.
	 * */
	@Override
	public void nueva(){
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// Records are only created when the current declaration is not the family unit; for the
		// family unit the method does nothing at all, not even a reload.
		if (!declarantes.equals(Declarantes.Unidad_familiar)) {
		
			// A new record is requested only when hay(1) is true; the form is reloaded either way.
			if(m_gComponentes.hay(1)){
				m_gComponentes.nueva();
			}
			cargar();
			this.cambiaBotones();
		}
	}

	/*
     * Devuelve el numero de registros del gestor
     */
	@Override
	public int cambiaBotones(){
		// Despite its name, this changes no buttons here; it only returns the gestor's record
		// count, which the callers in this class ignore.
		return m_gComponentes.cuantas();
	}

	@Override
	public boolean irA(int nn){
		// Returns the gestor's answer for record nn, but reloads the form whether or not the move
		// succeeded.
		boolean registro = m_gComponentes.irA(nn);
		cargar();
		return registro;
	}

	@Override
	public boolean primera(){
		// A gestor result of -1 makes this return false; the form is still reloaded.
		int registro = m_gComponentes.primera();
		cargar();
		if(registro != -1) return true;
		else return false;

	}

	@Override
	public boolean ultima(){
		// Mirrors primera, moving to the last record.
		int registro = m_gComponentes.ultima();
		cargar();
		if(registro != -1) return true;
		else return false;
	}

	@Override
	public boolean getError() {
		// Reports the gestor's error flag directly.
		return m_gComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Stores the gestor's content check in the inherited tieneDatos field and returns the same
		// value.
		return tieneDatos = m_gComponentes.tieneContenido();
	}

}
