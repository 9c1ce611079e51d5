/*
 * A Swing panel that edits up to maximo records of a repeating group in the rule engine's
 * document, under the path "B_<suffix>/DATO". It shows the current record in an embedded
 * JPanelElementoTit10Dat6 and all records in a table whose columns are the fields TIPD and IMP1D
 * to IMP5D with the suffix appended. Navigation, creation and deletion go through the
 * AEAT_gestor_con_motor, which keeps the current position. The index it returns selects the
 * matching table row, and cambiaBotones and cargar reload the panel, table and record counter.
 * DameValoresIniciales snapshots the engine document and freezes the engine so
 * restaurarValoresIniciales can later put the snapshot back.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_gestor_con_motor;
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
import com.selbezo.irpf2009.motor.CalculosB;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.w3c.dom.Node;


public class JDlgB_6Elementos extends javax.swing.JPanel implements AEATcontgestor, Lanzable,
		 iPanelGestor{
	
	
	static final long serialVersionUID = 0L;
	public 		boolean bPrimeraVez = true;
	/**
	 * Record manager bound to the engine path; the toolbar, the table binding and both registered
	 * containers all share it.
	 */
	public 			AEATgestorComponentes			m_gComponentes;
	private 		AEATtabla						m_tComponentes;
	public boolean m_bPrimeraVez=false;

	/**
	 * Set by cargar just before it calls cambiaBotones and cleared there, so cambiaBotones knows
	 * not to call cargar again.
	 */
	private boolean bVienedeCargar = false;
    /**
     * Created by DameValoresIniciales and released by restaurarValoresIniciales; null when no
     * snapshot is pending.
     */
    private FreezerMotor congelador ;
    /**
     * Deep copy of the engine document's first child; on restore it replaces that child.
     */
    private Node docAuxiliar  = null;
    private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
    public ArrayList sValoresIniciales = new ArrayList();
	private JAEAT_ToolBar toolBar;

    private String sSufijo;
    
    /**
     * Handed to each new gestor through setMaximo; because it is static, a change affects only
     * dialogs constructed afterwards.
     */
    public static int maximo = 10;
	private JPanelElementoTit10Dat6 panel;
	private AEAT_JTextPane jTPtextpaneComun;
	private JTextPane_raya jTPtituResumen;
	
	/**
	 * Order matters: the gestor comes first because initialize builds the toolbar with it,
	 * initialize creates the table that PintaTabla and AEATtabla need, and traducirEspecial runs
	 * last because it uses the toolbar, the table binding and the panel. For suffix "X" the
	 * records live under "B_X/DATO" and the fields are TIPDX, IMP1DX and so on.
	 */
	public JDlgB_6Elementos(String sSufijo) {
		super();
		
		this.sSufijo = sSufijo;
		m_gComponentes=new AEAT_gestor_con_motor("B_" + this.sSufijo + "/DATO");
		m_gComponentes.setMaximo(JDlgB_6Elementos.maximo);
		
		initialize();
		try {
			PintaTabla();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorDlgBk, Irpf2009.m_ColorBkOscuro);
		setSize(783,420);

		// Both this panel and the embedded one are registered, so components in either are covered
		// by document control, listeners and the gestor.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(this.panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(this.panel);
		m_gComponentes.contenedor(this);                  
		m_gComponentes.contenedor(this.panel);

		try {

			String[] campos = { 	"TIPD"+ this.sSufijo,
									"IMP1D"+ this.sSufijo,
									"IMP2D"+ this.sSufijo,
									"IMP3D"+ this.sSufijo,
									"IMP4D"+ this.sSufijo,
									"IMP5D"+ this.sSufijo
								};
			
			
			m_tComponentes = new AEATtabla(table, campos, getCabeceraTraducida());
			m_tComponentes.gestor(m_gComponentes);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Resets the shared static component counter to zero before translating under the key
		// JDlgB_6Elementos.
		AEAT_Herramientas.m_indComponente = 0;
      	AEAT_Herramientas.traducir(this,"JDlgB_6Elementos",Aplicacion.m_resource);
      	traducirEspecial();
	}
	
	
	/**
	 * Reads the header texts from the resource bundle on each call, so they follow the bundle in
	 * use at that moment.
	 */
	private String[] getCabeceraTraducida() {
		String cab1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
		String cab2=Aplicacion.m_resource.getString("JDlgB_Elementos.tit11");
		String cab3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
		String cab4=Aplicacion.m_resource.getString("JDlgB_Elementos.tit8");
		String cab5=Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
		String cab6=Aplicacion.m_resource.getString("JDlgB_Elementos.tit9");
		String cab7=Aplicacion.m_resource.getString("JDlgB_Elementos.tit10");
		
		return new String[]{cab1,cab2,cab3,cab4,cab5,cab6,cab7};
	}


	/**
	 * Sets the toolbar's record title, the table headers, the summary caption and the panel's
	 * combos. It needs toolBar, m_tComponentes and panel to be built already.
	 */
	public void traducirEspecial(){
		this.toolBar.titRegistro=Aplicacion.m_resource.getString("JDlgB_Elementos.menu");		
		m_tComponentes.setM_cabecera(getCabeceraTraducida());
		
		jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
		
		this.panel.rellenarCombosIdiomas();
	}

	
	/**
	 * Builds the same layout, registrations and table as the suffixed constructor, reading the
	 * headers inline. It does not call traducirEspecial, and sSufijo is not assigned here.
	 */
	public JDlgB_6Elementos() {
		super();
		
		m_gComponentes=new AEAT_gestor_con_motor("B_" + this.sSufijo + "/DATO");
		m_gComponentes.setMaximo(JDlgB_6Elementos.maximo);
		
		initialize();
		try {
			PintaTabla();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorDlgBk, Irpf2009.m_ColorBkOscuro);
		setSize(783,420);

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(this.panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(this.panel);
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(this.panel);

		try {

			String[] campos = { 
					"TIPD"+ this.sSufijo,
					"IMP1D"+ this.sSufijo,
					"IMP2D"+ this.sSufijo,
					"IMP3D"+ this.sSufijo,
					"IMP4D"+ this.sSufijo,
					"IMP5D"+ this.sSufijo
					};
			
			String cab1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
			String cab2=Aplicacion.m_resource.getString("JDlgB_Elementos.tit11");
			String cab3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
			String cab4=Aplicacion.m_resource.getString("JDlgB_Elementos.tit8");
			String cab5=Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
			String cab6=Aplicacion.m_resource.getString("JDlgB_Elementos.tit9");
			String cab7=Aplicacion.m_resource.getString("JDlgB_Elementos.tit10");
			
			String[] cabeceras=new String[]{cab1,cab2,cab3,cab4,cab5,cab6,cab7};
			m_tComponentes = new AEATtabla(table, campos, cabeceras);
			m_tComponentes.gestor(m_gComponentes);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		AEAT_Herramientas.m_indComponente = 0;
      	AEAT_Herramientas.traducir(this,"JDlgB_6Elementos",Aplicacion.m_resource);
	}

		/**
		 * If creation fails, the exception is printed and toolBar stays null.
		 */
		private void initResComponents()
		{	
			try {
				toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"),this,m_gComponentes);
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.insets = new Insets(10, 10, 10, 10);
				add(toolBar.getToolBar(), gridBagConstraints);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

  	/**
  	 * Everything sits in one GridBagLayout column: toolbar in row 0, embedded panel in row 1,
  	 * footnote in row 2, summary caption in row 5 and table in row 6 with a 30-pixel gap above.
  	 * GridBagLayout gives the empty rows in between no space.
  	 */
  	private void initialize() {
  		setName("DIALOGOB6ELEMENTOS@JDlgB_6Elementos");
  		setLayout(new GridBagLayout());
			
		  	GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
		  	gridBagConstraints_1.gridy = 1;
		  	gridBagConstraints_1.gridx = 0;
		  	add(getPanel(), gridBagConstraints_1);
			
  			GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
  			gridBagConstraints_3.insets = new Insets(30, 0, 0, 0);
  			gridBagConstraints_3.gridy = 6;
  			gridBagConstraints_3.gridx = 0;
  			gridBagConstraints_3.fill = GridBagConstraints.HORIZONTAL;
  			add(getScrollPane(), gridBagConstraints_3);
				
  			// Relies on m_gComponentes already being set by the constructor.
  			initResComponents();
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			jTPtextpaneComun = new AEAT_JTextPane("jTPtextpaneComun", 1);
			jTPtextpaneComun.setText(0,"(*) Gastos de administración y depósito de valores negociables ");
			jTPtextpaneComun.setFocusCycleRoot(false);
			jTPtextpaneComun.setFocusable(false);
			gridBagConstraints.insets = new Insets(0, 10, 10, 0);
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			add(jTPtextpaneComun, gridBagConstraints);

			GridBagConstraints gridBagConstraints_1_1 = new GridBagConstraints();
			jTPtituResumen = new JTextPane_raya();
			jTPtituResumen.setFormato(2,false,false);
			jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
			jTPtituResumen.setEditable(false);
			jTPtituResumen.setFocusCycleRoot(false);
			jTPtituResumen.setFocusable(false);
			gridBagConstraints_1_1.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_1_1.weightx = 0.5;
			gridBagConstraints_1_1.gridy = 5;
			gridBagConstraints_1_1.gridx = 0;
			gridBagConstraints_1_1.anchor = GridBagConstraints.WEST;
			gridBagConstraints_1_1.fill = GridBagConstraints.HORIZONTAL;
			add(jTPtituResumen, gridBagConstraints_1_1);

  	}
	private JScrollPane scrollPane;

	/**
	 * Created lazily once; the first call also creates the table through getTable.
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	private JTable table;

	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

    /**
     * The table must already exist, so this runs after initialize.
     */
    private void PintaTabla() {
	 	try {
	 		
	 		table.setDefaultRenderer(Object.class,     new RenderTabla());
	 		
	 		
		 	
	 	} catch (Exception e) {
            e.printStackTrace();
        }
    }
  	
   	protected JPanel getPanel()
   	{
   		// Created once during initialize; later calls return the same panel.
   		if (panel == null) {
   			// the panel reads the suffix from a static field when it is built
  			JPanelElementoTit10Dat6.sSufijo = this.sSufijo ;
   			panel = new JPanelElementoTit10Dat6();
   			panel.setVisible(true);
   		}
   		return panel;
   	}
   
	


		/**
		 * Reloads the embedded panel, the table and the gestor in that order, then selects the
		 * gestor's current row unless it is -1. Returns the gestor's load result.
		 */
		public boolean cargar() {
			this.panel.cargar();
			m_tComponentes.cargar();
			boolean bOK=m_gComponentes.cargar();
			int posicion = m_gComponentes.posicion();
			if (posicion!=-1)
					m_tComponentes.irA(posicion);
			
			bVienedeCargar=true;
			cambiaBotones();
			this.panel.setVisible(true);
			toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
			return bOK;
		}
		
	/**
	 * The flag is clear here, so cambiaBotones triggers a full cargar before the snapshot is
	 * taken. m_bPrimeraVez ends false, because DameValoresIniciales clears it.
	 */
	public void setInitialFocus() {
			cambiaBotones();
			m_bPrimeraVez=true;
			this.DameValoresIniciales();
			panel.setInitialFocus();
		}
		
	public String raiz() 	{return m_gComponentes.raiz();}
	
	/**
	 * The gestor returns -1 when it cannot move; nothing is then selected or reloaded and false is
	 * returned.
	 */
	public boolean retroceder(){
		boolean bOK=false;
		int res = m_gComponentes.retroceder();
		if (res != -1) {
			m_tComponentes.irA(res);
			cambiaBotones();
			bOK=true;
		}
		return bOK;
	}
	/**
	 * A result of 2 selects table row 2 and refreshes through cambiaBotones; -1 leaves everything
	 * as it is.
	 */
	public boolean avanzar(){
		boolean bOK=false;
		int res = m_gComponentes.avanzar();
		if (res != -1) {
			m_tComponentes.irA(res);
			cambiaBotones();
			bOK= true;
		}
		return bOK;
	}

/**
 * Asks for confirmation in a modal message. On accept, CalculosB.borrarRendimientos is called with
 * the suffix, and the table is reloaded and reselected only when the gestor's position is above
 * zero. Returns true only when the user accepted.
 */
public boolean borrar(){
	boolean bOK;
	int res;
	int contador = 0;
	
	JMensajes jmensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
	jmensajes.setModal(true);

	int iRespuesta = jmensajes.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),"/com/selbezo/aplicacion/images/admiracion.png", "",true);
	if (iRespuesta == JMensajes.Iaceptar) {
		CalculosB.borrarRendimientos(sSufijo);

		bOK=true;
		res = m_gComponentes.posicion();
		if (res > 0) {
			m_tComponentes.cargar();
			m_tComponentes.irA(res);
		}
		cambiaBotones();
		this.panel.setInitialFocus();
	} else bOK=false;
	return bOK;
	}

/**
 * A record is added only when m_gComponentes.hay(1) is true; cambiaBotones and the focus reset run
 * either way.
 */
public void nueva(){
	int res;
	JDialogo.jBBoton1.setBorderPainted(true);
	JDialogo.jBBoton1.setBorderPainted(false);
	if (m_gComponentes.hay(1)) {
		m_gComponentes.nueva();
		res = m_gComponentes.posicion();
		m_tComponentes.cargar();
		m_tComponentes.irA(res);
	}
	cambiaBotones();
	this.panel.setInitialFocus();
}


	/**
	 * Returns the gestor's record count and, unless called from cargar, reloads everything, so
	 * navigation refreshes the view through this call.
	 */
	public int cambiaBotones() {
		int cuantas;
		// The pair leaves the shared dialog button with no border painted.
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);		
		m_gComponentes.posicion();
		cuantas = m_gComponentes.cuantas();
		// cargar() calls back into this method; the flag stops the recursion
		if (bVienedeCargar==false)
			cargar();
		else
			bVienedeCargar=false;
		return cuantas;
	}		

	/**
	 * Moves only the gestor; the table selection and the panel are not refreshed here.
	 */
	public boolean irA(int i) {
		return m_gComponentes.irA(i);
	}	


	/**
	 * Unlike avanzar, this calls cargar even when the gestor reports -1.
	 */
	@Override
	public boolean primera() {
		int res = m_gComponentes.primera();
		cargar();
		if (res!=-1) return true; else return false;
	}
	
	@Override
	public boolean ultima() {
		int res = m_gComponentes.ultima();
		cargar();
		if (res!=-1) return true; else return false;
	}


	/**
	 * Every parameter is ignored.
	 */
	@Override
	public void setParametro(String sNombreParametro, Object objValorParametro) {
	}
	
	/** Keeps a copy of the engine document and freezes the engine so the values can be restored later. */
	public void DameValoresIniciales() {
		// Any earlier snapshot and freezer are overwritten, so only the latest snapshot can be
		// restored.
		this.congelador = null;
		docAuxiliar = null;
		// The engine document must have a first child, since cloneNode is called on what
		// getFirstChild returns; the deep copy is not affected by later edits.
		this.docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
		this.congelador = new FreezerMotor(this.miMotor);
		this.congelador.freeze(true);
		m_bPrimeraVez = false;
	}

	/**
	 * Does nothing unless DameValoresIniciales has run since the last restore. An exception during
	 * the swap is printed and the unfreeze still happens. Both fields end null, so a second call
	 * is a no-op.
	 */
	public void restaurarValoresIniciales() {
		if (this.docAuxiliar != null && this.congelador != null) {
			try {
				this.miMotor.obtenerDocumento().removeChild(this.miMotor.obtenerDocumento().getFirstChild());
				this.miMotor.obtenerDocumento().appendChild(this.docAuxiliar);
			} catch (Exception e ) {
				e.printStackTrace();
			}
			docAuxiliar = null;

			this.congelador.unfreeze();
			this.congelador.borrar();
			this.docAuxiliar = null;
			this.congelador = null;
		}

	}

	/**
	 * The error state is the gestor's; this panel keeps none of its own.
	 */
	@Override
	public boolean getError() {
		return m_gComponentes.getError();
	}


	@Override
	public boolean tieneContenido() {
		return m_gComponentes.tieneContenido();
	}

	/**
	 * Always returns null.
	 */
	public String devolucion() {return null;}
}
