/*
 * Shows and edits a bounded list of records stored under the engine node "INMATRENTAS", capped at
 * maximo entries (21 unless changed). The gestor m_gComponentes holds the records and the current
 * position. The AEATtabla wrapper m_tComponentes drives the JTable and follows that position, and
 * a JPanelElementoInm_AtRentas panel shows the current record. Navigation and edit methods move
 * the gestor, select the matching table row, then call cambiaBotones, which reloads everything
 * through cargar; the bVienedeCargar flag stops cargar and cambiaBotones from calling each other
 * forever. In a joint declaration, borrar also deletes the matching family-unit record, then
 * restores this declarant's engine positions and recalculates section F1.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.RenderTabla;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosF1;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesF;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JDlgInm_AtRentas extends javax.swing.JPanel implements AEATcontgestor, Lanzable, iPanelGestor {
	static final long serialVersionUID = 0;

	/**
	 * Shared by the toolbar, the table wrapper and every navigation method, so all of them see one
	 * current position and record count.
	 */
	public AEATgestorComponentes m_gComponentes; // Componente datos.

	/**
	 * Created in the constructor after the table exists; if its creation throws, the exception is
	 * only printed and this stays null.
	 */
	private AEATtabla m_tComponentes;

	/**
	 * True only between the end of cargar and the next cambiaBotones call. At rest it is false, so
	 * any outside call to cambiaBotones triggers a full reload.
	 */
	private boolean bVienedeCargar = false;

	// Barra de herramientas
	private JAEAT_ToolBar toolBar;
	
	//Maximo
	public static int maximo = 21;

	/**
	 * Only ever created by getPanel; cargar, setInitialFocus and traducirEspecial use this field
	 * directly, so initialize must have run first.
	 */
	private JPanelElementoInm_AtRentas panel;

	/**
	 * Created lazily by getTable, which is first reached through getScrollPane inside initialize.
	 */
	private javax.swing.JTable table;

	private javax.swing.JScrollPane scrollPane;

	/**
	 * Placed at layout row 3 with no text and no focus.
	 */
	private AEAT_JTextPane    jTPtextpaneComun;
	private javax.swing.JTextPane jTPtextpane0;
	/**
	 * The three captions sit in column 0 of panelFijo1, beside the three input fields in column 1.
	 */
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	
	
	private JPanel panelFijo1;
	
	/**
	 * Inputs in column 1 of panelFijo1, on rows 0, 1 and 2, each beside its caption; the component
	 * names set on them are NIF, IMP1 and IMP2.
	 */
	private javax.swing.JTextField jTFNIF;
	private javax.swing.JTextField jTFIMP1;
	private javax.swing.JTextField jTFIMP2;
	
	
	//**************************************************************
	// Constructor de la clase.
	//**************************************************************
	public JDlgInm_AtRentas() {
		super();

		// Indicamos el nodo del motor que contiene los elementos a tratar.
		m_gComponentes = new AEAT_gestor_con_motor("INMATRENTAS");

		// The cap is given to the gestor before anything is built; nueva later compares the
		// gestor's count against maximo+1 to decide whether to warn.
		m_gComponentes.setMaximo(maximo);

		// Must run before PintaTabla: the table is only created through getScrollPane inside
		// initialize, and PintaTabla reads the table field directly.
		initialize();
		try
		{
			
			// If this fails, the exception is printed and construction goes on with the default
			// renderer.
			PintaTabla();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		this.setSize(783, 420);

		//Creamos la tabla con mensajes traducidos
		try{
			// These engine field names, together with the translated headings, configure the table
			// wrapper. The wrapper is then bound to the same gestor that the navigation methods
			// move.
			String[] columnas= new String[]{"VART","VARPC","VARNAT","VARCL","VARRC"};
			m_tComponentes = new AEATtabla(table,columnas,this.getCabeceraTraducida());
			m_tComponentes.gestor(m_gComponentes);
		}catch(Exception ex){
			ex.printStackTrace();
		}

		// Run after initialize so that the text fields and panels built there already belong to
		// this container when these registrations happen.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Lets the gestor refer back to this panel as its container.
		m_gComponentes.contenedor(this);
		// The index is a static shared counter, so it is reset to 0 before this panel is
		// translated under the key JDlgInm_AtRentas.
		AEAT_Herramientas.m_indComponente=0;
		AEAT_Herramientas.traducir(this,"JDlgInm_AtRentas",Aplicacion.m_resource);
	}

	/*
	 * @see com.selbezo.irpf2009.gui.Dialogos.iPanelGestor#traducirEspecial()
	 */
	public void traducirEspecial()
	{
		// Re-reads the toolbar title, table headings and panel combo texts from the current
		// resource bundle, so a language change reaches parts that the name-based translation does
		// not set.
		toolBar.titRegistro = Aplicacion.m_resource.getString("toolbar.inmueble");
		m_tComponentes.setM_cabecera(this.getCabeceraTraducida());
		panel.rellenarCombosIdiomas();
	}

	/**
	 * Fetches the six headings col1 to col6 fresh on each call, so a call made after the bundle
	 * changes returns the new language.
	 */
	private String[] getCabeceraTraducida()
	{
		return new String[]
			    {Aplicacion.m_resource.getString("JDlgInm_AtRentas.col1"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col2"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col3"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col4"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col5"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col6")};
	}


	/**
	 * Builds the toolbar on the same gestor as the table. It goes in layout row 1, between the
	 * fixed panel in row 0 and the element panel in row 2. Any exception is printed and swallowed.
	 */
	private void initResComponents() {
		try
		{
			toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.inmueble"),this,m_gComponentes);
			// Colocamos la barra de herramientas.
			java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(10,10,10,10);
			this.add(toolBar.getToolBar(),gridBagConstraints);
		}
		catch (Exception exc) {exc.printStackTrace();}
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
	    // The translated title also serves as the prefix of the component name below.
	    String sTituloD = Aplicacion.m_resource.getString("JDlgInm_AtRentas.titu");

	    String sPrefijo = sTituloD;

		/* El nombre del componente debe terminar con el nombre de la clase del objeto que conceptualmente
	     * representa el componente. Asi cuando se genera el fichero properties solo aparecen los componentes
	     * de la interfaz grafica que interesan que pueden ser traducidos.*/
		this.setName(sPrefijo + "@JDlgInm_AtRentas");
	    
	    // Rows used by this layout: 0 fixed NIF panel, 1 toolbar, 2 element panel, 3 common text
	    // pane, 4 table heading, 5 table. GridBagLayout places components by gridy, so the order
	    // of the add calls does not matter.
	    this.setLayout(new java.awt.GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);
		
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		
		// Situamos el panel fijo con el NIF y los importes de la entidad
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		// Spans two columns with weights of 1.0 in both directions, so this panel takes the extra
		// space when the container grows.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints1.insets.top = 15;
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		this.add(getPanelFijo1(),gridBagConstraints1);
				
		
		
		java.awt.GridBagConstraints gridBagconstraints = new java.awt.GridBagConstraints();
		gridBagconstraints.gridy = 2;
		gridBagconstraints.gridx = 0;
		// Default constraints: centred in row 2 at its preferred size.
		this.add(getPanel(),gridBagconstraints);

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		// A 30-pixel top gap separates the table in row 5 from the heading text above it.
		gridBagConstraints.insets = new java.awt.Insets(30,0,0,0);		
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(),gridBagConstraints);
		
		// Added after rows 2 and 5 yet still shown in row 1, because the toolbar's constraints set
		// gridy to 1.
		initResComponents();


		java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		jTPtextpaneComun = new AEAT_JTextPane("jTPtextpaneComun",1);
		jTPtextpaneComun.setText (0,"");
		jTPtextpaneComun.setBackground(Aplicacion.m_ColorDlgBk);
		jTPtextpaneComun.setFocusCycleRoot(false);
		// Not focusable, so keyboard focus traversal skips this informational pane.
		jTPtextpaneComun.setFocusable(false);
		jTPtextpaneComun.setFormato(0,3,false,false);
		gridBagConstraints10.insets = new java.awt.Insets(0, 20, 0, 0);
		gridBagConstraints10.gridy = 3;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.add(jTPtextpaneComun,gridBagConstraints10);
		
		
		
		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new javax.swing.JTextPane();
		// A fixed Spanish heading for the table in row 5; it is not read from the resource bundle.
		jTPtextpane0.setText("Relación de bienes inmuebles arrendados o cedidos a terceros por la entidad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setBackground(Aplicacion.m_ColorDlgBk);
		gridBagConstraints2.insets = new java.awt.Insets(0, 20, 0, 0);
		gridBagConstraints2.gridy = 4;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.add(jTPtextpane0,gridBagConstraints2);



	} 

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	protected javax.swing.JScrollPane getScrollPane() {
		// Lazily creates the scroll pane. Its first call is what creates the table, through
		// getTable.
		if (scrollPane == null)
		{
			scrollPane = new javax.swing.JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	protected javax.swing.JTable getTable() {
		if (table == null)
		{
			table = new javax.swing.JTable();
			// Asks for a 500 by 200 viewport; the scroll pane supplies scrolling for any rows
			// beyond that height.
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}
	
	/**
	 * Sets RenderTabla as the renderer for every column of type Object. This needs the table to
	 * exist already, so it is called only after initialize.
	 */
	private void PintaTabla()
	{
		try
		{
		    table.setDefaultRenderer(Object.class,new RenderTabla());			
		}
		catch (Exception ex){ex.printStackTrace();}
	}
	
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected JPanel getPanel() {
		// Lazily creates the element panel and makes it visible; later calls return the same
		// instance.
		if (panel == null)
		{
			panel = new JPanelElementoInm_AtRentas();
			panel.setVisible(true);
		}
		return panel;
	}
	
	
	
	/**
	 * Builds a two-column grid once: captions in column 0 and text fields in column 1. Row 0 holds
	 * the NIF, row 1 the net return amount and row 2 the reductions, so each caption lines up with
	 * its field.
	 */
	protected JPanel getPanelFijo1() {
		if (panelFijo1 == null)
		{
			panelFijo1 = new JPanel();
			panelFijo1.setVisible(true);
			panelFijo1.setLayout(new java.awt.GridBagLayout());
			panelFijo1.setBackground(Aplicacion.m_ColorDlgBk);
			
			java.awt.GridBagConstraints gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0, false, true);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("NIF de la entidad en atribución de rentas");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 0;
			gridBagconstraints7.gridy = 0;
			gridBagconstraints7.ipadx = 0;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			gridBagconstraints7.insets.right = 0;
			gridBagconstraints7.insets.top = 0;
			
			panelFijo1.add(jTPtextpane2,gridBagconstraints7);

			gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0, false, true);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("Rendimiento neto del capital inmobiliario atribuido por la entidad");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 0;
			gridBagconstraints7.gridy = 1;
			// Only this middle caption gets 10 pixels of extra internal width; the other two
			// captions use 0.
			gridBagconstraints7.ipadx = 10;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			gridBagconstraints7.insets.right = 0;
			gridBagconstraints7.insets.top = 0;	
						
			panelFijo1.add(jTPtextpane3,gridBagconstraints7);			
			
			

			gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0, false, true);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Reducciones y minoraciones aplicables");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 0;
			gridBagconstraints7.gridy = 2;
			gridBagconstraints7.ipadx = 0;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			gridBagconstraints7.insets.right = 0;
			gridBagconstraints7.insets.top = 0;	
						
			panelFijo1.add(jTPtextpane4,gridBagconstraints7);			
			
			
			
			
			
			gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTFNIF = new javax.swing.JTextField("");
			jTFNIF.setName("NIF");
			// Eight columns for the NIF and eleven for the two amounts set the fields' preferred
			// widths, since fill NONE keeps them from stretching.
			jTFNIF.setColumns(8);
			jTFNIF.setToolTipText("NIF de la entidad en atribución de rentas");
			jTFNIF.getAccessibleContext().setAccessibleName("NIF de la entidad en atribución de rentas");
			jTFNIF.getAccessibleContext().setAccessibleDescription("NIF de la entidad en atribución de rentas");
			
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.NONE;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 1;
			gridBagconstraints7.gridy = 0;
			gridBagconstraints7.ipadx = 0;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			// The 10-pixel right inset keeps each field off the panel's right edge.
			gridBagconstraints7.insets.right = 10;
			gridBagconstraints7.insets.top = 0;			
						
			panelFijo1.add(jTFNIF,gridBagconstraints7);
			
			

			gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTFIMP1 = new javax.swing.JTextField("");
			jTFIMP1.setName("IMP1");
			jTFIMP1.setColumns(11);
			jTFIMP1.setToolTipText("Rendimiento neto del capital inmobiliario atribuido por la entidad");
			jTFIMP1.getAccessibleContext().setAccessibleName("Rendimiento neto del capital inmobiliario atribuido por la entidad");
			jTFIMP1.getAccessibleContext().setAccessibleDescription("Rendimiento neto del capital inmobiliario atribuido por la entidad");
			
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.NONE;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 1;
			gridBagconstraints7.gridy = 1;
			gridBagconstraints7.ipadx = 0;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			gridBagconstraints7.insets.right = 10;
			gridBagconstraints7.insets.top = 0;			
						
			panelFijo1.add(jTFIMP1,gridBagconstraints7);
			
			

			gridBagconstraints7 = new java.awt.GridBagConstraints();
			
			jTFIMP2 = new javax.swing.JTextField("");
			jTFIMP2.setName("IMP2");
			jTFIMP2.setColumns(11);
			jTFIMP2.setToolTipText("Reduciones y minoraciones aplicables");
			jTFIMP2.getAccessibleContext().setAccessibleName("Reduciones y minoraciones aplicables");
			jTFIMP2.getAccessibleContext().setAccessibleDescription("Reduciones y minoraciones aplicables");
			
			gridBagconstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagconstraints7.fill = java.awt.GridBagConstraints.NONE;
			gridBagconstraints7.gridheight = 1;
			gridBagconstraints7.gridwidth = 1;
			gridBagconstraints7.gridx = 1;
			gridBagconstraints7.gridy = 2;
			gridBagconstraints7.ipadx = 0;
			gridBagconstraints7.ipady = 0;
			gridBagconstraints7.weightx = 0.0;
			gridBagconstraints7.weighty = 0.0;
			gridBagconstraints7.insets.bottom = 0;
			gridBagconstraints7.insets.left = 0;
			gridBagconstraints7.insets.right = 10;
			gridBagconstraints7.insets.top = 0;			
						
			panelFijo1.add(jTFIMP2,gridBagconstraints7);
			
			
			
		
		}
		return panelFijo1;
	}
	
	


	//**************************************************************
	// Cargar los datos en sus respectivos campos.
	//**************************************************************
	public boolean cargar()
	{
		// The panel is loaded here and again at the end of the method. The second load runs after
		// the gestor has loaded and the table has moved to the gestor's position, so it shows that
		// record.
		panel.cargar();
		m_tComponentes.cargar();
		boolean bValor = m_gComponentes.cargar();
		int index = m_gComponentes.posicion();
		// A position of -1 is treated as no current record, so the table selection is left
		// unchanged.
		if(index != -1)
		{
			m_tComponentes.irA(index);
		}
		panel.cargar();
		// Set before calling cambiaBotones so that this call only clears the flag instead of
		// calling cargar again, which would recurse without end.
		bVienedeCargar = true;
		cambiaBotones();
		panel.setVisible(true);
		// Cambiamos el texto de la etiqueta que indica el numero de registro en el que estamos situados.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return bValor;
	}

	//**************************************************************
	// Colocamos el foco sobre la primera caja de texto.
	//**************************************************************
	public void setInitialFocus()
	{
		// The flag is normally false here, so this performs a full cargar before the element panel
		// takes focus.
		cambiaBotones();
		panel.setInitialFocus();
	}

	//**************************************************************
	// Devolvemos el nombre del nodo motor que contiene los elementos a tratar.
	//**************************************************************
	public String raiz()
	{
		return m_gComponentes.raiz();
	}

	//**************************************************************
	// Retroceder al anterior registro.
	//**************************************************************
	public boolean retroceder()
	{
		// A result of -1 is treated as no move: the table and view are left alone and false is
		// returned. Otherwise the table row follows the new position and cambiaBotones reloads the
		// view.
		int index = m_gComponentes.retroceder();
		boolean bValor = false;
		if(index != -1)
		{
			m_tComponentes.irA(index);
			cambiaBotones();
			bValor = true;
		}
		return bValor;
	}

	//**************************************************************
	// Avanzar al siguiente registro.
	//**************************************************************
	public boolean avanzar()
	{
		int index = m_gComponentes.avanzar();
		boolean bValor = false;
		if(index != -1)
		{
			m_tComponentes.irA(index);
			cambiaBotones();
			bValor = true;
		}
		return bValor;
	}

	//**************************************************************
	// Borrado de un registro.
	//**************************************************************
	public boolean borrar()
	{
		JMensajes jm;
		boolean b = false;
		// Nothing is deleted unless the modal confirmation returns Iaceptar; in that case b stays
		// false.
		jm = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
		jm.setModal(true);

		if (jm.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),
				       "/com/selbezo/aplicacion/images/admiracion.png","",true) ==
		                                               JMensajes.Iaceptar)
		{
			Declarantes dec = null;
			try {
				// If the declarant lookup throws, the error is logged and dec stays null for the
				// calls below.
				dec = FuncionesRenta.cualDeclaracion();
			} catch (Exception e1) {
				AEAT_logger.getLogger().fatal(e1);
			}
			
			IMotor motor = FuncionesRenta.irDeclaracion2(dec);
			
			// The current record's two index values act as keys for finding the same record in the
			// family-unit declaration.
			String indexDato = motor.obtenerPartidaString("INDICE_F1IN");
			String indexF1 = motor.obtenerPartidaString("INDICE_F1");
			
			int posicionDato = -1;
			int posicionInm = -1;
			int posiciondato = 1;		
			
			// En declaracion conjunta se borra tambien el registro de la unidad familiar
			if (Irpf2009.bConjunta){
				String FreatrentasPrevio="FREATRENTAS/DATO";
				String InmatrentasPrevio="INMATRENTAS";
				// Saves the current row positions of both tables in this declarant's engine, so
				// they can be restored after the family-unit engine has been repositioned.
				posicionDato = (int)motor.getPosicion(FreatrentasPrevio);
				posicionInm = (int)motor.getPosicion(InmatrentasPrevio);
				IMotor motorAux = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				// Positions the family-unit engine first on the FREATRENTAS/DATO row whose
				// INDICE_F1 matches, then on the INMATRENTAS row whose INDICE_F1IN matches. Only
				// when both lookups succeed is the gestor's borrar called here; its result is not
				// kept.
				if(FuncionesRenta.colocaMotorDeTablaEnPosicion(motorAux,FreatrentasPrevio,"INDICE_F1",indexF1))
				{
					if (FuncionesRenta.colocaMotorDeTablaEnPosicion(motorAux,InmatrentasPrevio, "INDICE_F1IN",indexDato)){
						m_gComponentes.borrar();
					}
				}	
				// Takes this declarant's engine again and moves both tables back to the saved
				// positions before the declarant's own record is deleted below.
				motor = FuncionesRenta.irDeclaracion2(dec);
				motor.move(FreatrentasPrevio,posicionDato); 
				motor.move(InmatrentasPrevio,posicionInm); 	
			}
			
			
			
			// Only this result decides the return value; the family-unit deletion result is
			// ignored.
			b = m_gComponentes.borrar();
			
			
			// Realizamos los calculos de la seccion F1
			CalculosF1.calculos_F1("false");
			
			cambiaBotones();
			panel.setInitialFocus();
		}
		
		return b;
	}

	//**************************************************************
	// Crear un nuevo registro.
	//**************************************************************
	public void nueva()
	{			
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		
		// Solo dejamos crear un nuevo registro si el anterior es valido
		if (m_gComponentes.hay(1)){	
			if (ValidacionesF.validaF1_InmAtRentas()){
				// Cargamos los nuevos datos en el formulario.
				m_gComponentes.nueva();
				// After nueva the gestor points at the new record, so the reloaded table is moved
				// to that row.
				int index = m_gComponentes.posicion();
				m_tComponentes.cargar();
				m_tComponentes.irA(index);
			}
		}	
		// Mensaje de maximo de registros alcanzado
		if (m_gComponentes.cuantas() == maximo+1){
			String sError;
			sError = "/com/selbezo/aplicacion/images/error.gif";
			JMensajes jm = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			jm.Mensaje("100R303","/com/selbezo/aplicacion/images/informacion.png","",false);
		}
		
		// Cambiamos los botones.
		cambiaBotones();
		panel.setInitialFocus();
		
	}

	//**************************************************************
	// Volcamos los datos por pantalla.
	//**************************************************************
	public int cambiaBotones()
	{
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		// The count is read before any reload, so the value returned is the count at the moment of
		// the call.
		int index = m_gComponentes.posicion();
		int cuantas = m_gComponentes.cuantas();
		// A false flag means the caller was not cargar, so a full reload runs. A true flag means
		// cargar just finished, so the flag is cleared and nothing is reloaded.
		if (!bVienedeCargar){
			cargar();
		}
		else{
			bVienedeCargar = false;
		}
		return cuantas;
	}	
	
	
	//**************************************************************
	// Nos situamos sobre la partida que deseemos.
	//**************************************************************
	public boolean irA(int iPar) {
		// Only the gestor moves; the table selection and view are not refreshed here.
		return m_gComponentes.irA(iPar);
	}	
//**************************************************************
	// Nos situamos sobre la primera partida.
	//**************************************************************
	public boolean primera() {
		// cargar runs even when the gestor returns -1, so the view is refreshed either way; the
		// return value only reports whether a first record was reached.
		int index = m_gComponentes.primera();
		this.cargar();
		if (index != -1){
			return true;
		} else{
			return false;				
		}
	} 
//**************************************************************
// Nos situamos sobre la ultima partida.
//**************************************************************
public boolean ultima() {
// Same as primera: the view reloads in both cases and -1 gives false.
int index = m_gComponentes.ultima();
this.cargar();
if (index != -1){
	return true;
} else{
	return false;				
}
}
	//**************************************************************
	// Restaurar los valores iniciales del panel.
	//**************************************************************
	public void restaurarValoresIniciales()
	{
	}

	//**************************************************************
	// Consulta de errores
	//**************************************************************
	public boolean getError()
	{
		// Delegates to the gestor's error state without checking anything further.
		return m_gComponentes.getError();
	}
	
	//**************************************************************
	// Consulta de tipo de tratamiento
	//**************************************************************
	public boolean tieneContenido()
	{
		// Delegates to the gestor to report whether there is content.
		return m_gComponentes.tieneContenido();
	}
	
	//**************************************************************
	// Establece un parámetro de entrada en un motor datos controlado
	// por el motor de reglas
	//**************************************************************
	public void setParametro(String sValor, Object obValor)
	{
	}
	
	public String devolucion() {
		// Always returns null.
		return null;
	}


	
}
