/*
 * Swing panel for editing a repeating set of dividend records kept in the rules engine document
 * under the path "B_"+suffix+"/DATO". A record manager (m_gComponentes) is bound to this panel and
 * to the upper element panel, and a separate list manager feeds the lower bordered panel. An
 * AEATtabla shows the manager's records in a JTable, so each navigation method moves the manager's
 * index first and then points the table at it. cargar and cambiaBotones call each other, and the
 * bVienedeCargar flag stops that from looping. DameValoresIniciales snapshots and freezes the
 * engine so that restaurarValoresIniciales can later put the copy back.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATlistaComponentes;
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
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

import org.w3c.dom.Node;

public class JDlgB_Dividendos extends JPanel
		implements AEATcontgestor, Lanzable, iPanelGestor {


	static final long serialVersionUID = 0;

	
	public boolean bPrimeraVez=true;	
	
	public AEATgestorComponentes  m_gComponentes;
	private AEATlistaComponentes  m_lComponentes = new AEAT_lista_con_motor();
	private AEATtabla m_tComponentes;
	
	/**
	 * Set to true by setInitialFocus just before DameValoresIniciales runs, which sets it back to
	 * false.
	 */
	public  boolean  m_bPrimeraVez=false;
	
	/**
	 * Set by cargar right before it calls cambiaBotones, so that call skips reloading.
	 * cambiaBotones clears it again, so any later direct call does reload.
	 */
	private boolean bVienedeCargar=false;
	
	/**
	 * Snapshot state: congelador and docAuxiliar are both non-null only between
	 * DameValoresIniciales and restaurarValoresIniciales.
	 */
	private FreezerMotor congelador;
	private Node docAuxiliar = null;
	/**
	 * The shared general engine, taken once when the field is initialised; the snapshot methods
	 * clone and replace its document.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	public ArrayList sValoresIniciales = new ArrayList();
	
	private JAEAT_ToolBar toolBar;
	
	private String sSufijo;
	
	/**
	 * Static, so a change affects only instances built afterwards, since each constructor passes
	 * it to setMaximo.
	 */
	public static int maximo=10;
	
	
	
	
	private JPanelElementoDividendos panel;
	private JPanelElementoDividendosB panel2;	
	public JTextPane jTPtextpane2;
	public JTextPane_raya jTPtextpane3;
	private JTable table;
	private JScrollPane scrollPane;


	/**
	 * The order matters: the suffix is stored before the manager path is built, initialize creates
	 * the table and both sub-panels, and only then are PintaTabla and the registrations run,
	 * because they use those objects.
	 */
	public JDlgB_Dividendos(String sufijo) {
		
		super();
		sSufijo=sufijo;
		this.setSize(950, 320);
		// With suffix "1" the manager path is "B_1/DATO".
		m_gComponentes = new AEAT_gestor_con_motor("B_"+sSufijo+"/DATO");
		m_gComponentes.setMaximo(maximo);
		initialize();
		
		try {
			PintaTabla();
		} catch (Exception e){
			e.printStackTrace();
		}
		
		AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
		
		// dejamos preparado al motor para su control
		
		
		AEATmotorCtrlDocument.annadirDocument(this);
		// The engine document control and the listeners are registered for all three containers,
		// which is why initialize must already have built panel and panel2.
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorCtrlDocument.annadirDocument(panel2);
		
		
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		AEATmotorListener.annadirListeners(panel2);
				
				
		// This panel and the element panel feed the record manager, while panel2 goes to the list
		// manager and is filled only by m_lComponentes.cargar.
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(panel);
		m_lComponentes.contenedor(panel2);
		
		try {
						
			// Four field names but five header titles go to AEATtabla. With suffix "1" the fields
			// are "TIPD1", "IMP1D1", "IMP2D1" and "IMP3D1".
			String [] sCampos =
				new String [] {"TIPD"+sufijo, "IMP1D"+sufijo, "IMP2D"+sufijo, "IMP3D"+sufijo};			
			
			String titulo1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1"); 
			String titulo11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit11"); 
			String titulo12 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit12"); 
			String titulo4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
			String titulo5B11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"); 
			
			String [] cabecera =	new String [] {titulo1, titulo11,titulo12,titulo4,titulo5B11};
			
			
			m_tComponentes = new AEATtabla(table,sCampos,cabecera);			
			m_tComponentes.gestor(m_gComponentes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The static component index is reset to zero before the translation pass walks this panel
		// under the "JDlgB_Dividendos" key.
		AEAT_Herramientas.m_indComponente=0;
		AEAT_Herramientas.traducir(this,"JDlgB_Dividendos",Aplicacion.m_resource);		
	}
		
	
	/**
	 * Builds the same five titles, in the same order, as the constructors. It is used to refresh
	 * the table header after a language change.
	 */
	private String [] getCabeceraTraducida() {
		String titulo1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1"); 
		String titulo11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit11"); 
		String titulo12 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit12"); 
		String titulo4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
		String titulo5B11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
		String [] cabecera = new String [] {titulo1, titulo11,titulo12,titulo4,titulo5B11};
		return cabecera;
	}
	
	
	
	 /**
	  * Cuando cambiamos de idioma usamos este método para que coja las traducciones especiales,
	  * de los combos y demás. Para la traducción genérica de etiquetas y demás usaremos otro método
	  */
	 public void traducirEspecial( ) {
				    	    	
	    //Se actualiza el menú por el simple hecho de cambiar el texto del label contador de registros.
	    toolBar.titRegistro=Aplicacion.m_resource.getString("JDlgB_Elementos.menu");
		  String [] cabecera = getCabeceraTraducida();
		  m_tComponentes.setM_cabecera(cabecera);
		  jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
		// los combos conviene volver a construirlos.
		  JPanelElementoDividendos.sSufijo=sSufijo;
		  panel.rellenarCombosIdiomas();			
	 }
	
	
	/**
	 * Runs the same setup as the String constructor, but takes no suffix argument and ends without
	 * the translation pass.
	 */
	public JDlgB_Dividendos() {
		super();
		this.setSize(950, 320);
		m_gComponentes = new AEAT_gestor_con_motor("B_"+sSufijo+"/DATO");
		m_gComponentes.setMaximo(maximo);
		initialize();
		
		try {
			PintaTabla();
		} catch (Exception e){
			e.printStackTrace();
		}		

		AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
		
		// dejamos preparado al motor para su control
		
		
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorCtrlDocument.annadirDocument(panel2);
		
		
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		AEATmotorListener.annadirListeners(panel2);
				
				
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(panel);
		m_lComponentes.contenedor(panel2);		
		
		try {						
			
			String [] sCampos =
				new String [] {"TIPD"+sSufijo, "IMP1D"+sSufijo, "IMP2D"+sSufijo, "IMP3D"+sSufijo};
							
			String titulo1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1"); 
			String titulo11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit11"); 
			String titulo12 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit12"); 
			String titulo4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
			String titulo5B11 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"); 
			
			String [] cabecera =	new String [] {titulo1, titulo11,titulo12,titulo4,titulo5B11};
			
			
			m_tComponentes = new AEATtabla(table,sCampos,cabecera);			
			m_tComponentes.gestor(m_gComponentes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
	} 
			
	
	/**
	 * Puts the toolbar at grid row 0 with 10-pixel insets. It needs m_gComponentes to exist
	 * already, which the constructors ensure by creating it before initialize.
	 */
	private void initResComponents() {		
		try {
			toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"), this, m_gComponentes);
			GridBagConstraints constraints = new GridBagConstraints();
		    constraints.gridx = 0; constraints.gridy = 0; 
		    constraints.insets = new Insets(10, 10, 10, 10);
		    this.add(toolBar.getToolBar(),constraints);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Grid rows from top to bottom: 0 toolbar, 1 element panel, 3 intro text, 4 summary
		// heading, 5 table, 7 bottom panel. Empty rows take no space in GridBagLayout.
		this.setName("DIALOGOBDIVIDENDOS@JDlgB_Dividendos");
		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
	    constraints.gridy = 1;		    
	    constraints.gridx = 0;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    this.add(getPanel(), constraints);
	    
	    
	    GridBagConstraints constraints2 = new GridBagConstraints();
	    constraints2.insets = new Insets(30, 0, 0, 0);
	    constraints2.gridy = 5;		    
	    constraints2.gridx = 0;
	    constraints2.fill = GridBagConstraints.HORIZONTAL;
	    this.add(getScrollPane(), constraints2);
	    
	    
	    initResComponents();
	    
	    GridBagConstraints constraints5 = new GridBagConstraints();
	    
	    
	    jTPtextpane2 = new JTextPane();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T0"));
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor = GridBagConstraints.WEST;
		constraints5.fill = GridBagConstraints.HORIZONTAL;
		constraints5.gridheight = 1;
		constraints5.gridwidth = 1;
		constraints5.gridx = 0;
		constraints5.gridy = 3;
		constraints5.insets = new Insets(0, 20, 0, 0);
		add(jTPtextpane2, constraints5);	    
	    
	 
	    
	    
	    GridBagConstraints constraints4 = new GridBagConstraints();
	    constraints4.insets = new Insets(0, 20, 0, 0);
		constraints4.gridy = 7;		    
		constraints4.gridx = 0;	   		    
		constraints4.anchor = GridBagConstraints.WEST;
		constraints4.fill = GridBagConstraints.HORIZONTAL;
		// This assignment replaces the insets set a few lines above, so row 7 ends up with 10
		// pixels on every side.
		constraints4.insets = new Insets(10, 10, 10, 10);
		this.add(getPanel2(), constraints4);
		
		
		
	 
		GridBagConstraints constraints3 = new GridBagConstraints();
	    
	    
	    // The summary heading is a JTextPane_raya whose text is reset from the
	    // "JDlgGestor.Resumen" resource in traducirEspecial.
	    jTPtextpane3 = new JTextPane_raya();
	    jTPtextpane3.setFormato(2,false,false);			    
	    jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		constraints3.insets = new Insets(0, 0, 0, 0);
		constraints3.weightx = 0.5;
		constraints3.gridy = 4;
		constraints3.gridx = 0;
		constraints3.anchor = GridBagConstraints.WEST;
		constraints3.fill = GridBagConstraints.HORIZONTAL;
		
		add(jTPtextpane3, constraints3);
	    
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	protected JScrollPane getScrollPane() {
		// Created lazily on first call. getTable creates the table here, so a later call returns
		// the same objects.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500,200));			
			
					}
		return table;
	}

	/**
	 * Needs table to be non-null, so it can only run after initialize has gone through
	 * getScrollPane.
	 */
	private void PintaTabla () {
		try {
			table.setDefaultRenderer(Object.class,
					new RenderTabla());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel() {
		if (panel == null) {
			
			// el sufijo se fija antes de construir el panel
			JPanelElementoDividendos.sSufijo=sSufijo;
			
			panel = new JPanelElementoDividendos();
			
			
			panel.setVisible(true);
			
			
			
			
			
			
			
		}
		return panel;
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel2() {
		if (panel2 == null) {
			
			// el sufijo se fija antes de construir el panel
			JPanelElementoDividendosB.sSufijo=sSufijo;
			
			panel2 = new JPanelElementoDividendosB();
			
			// Only the bottom panel gets a black line border, which marks it apart from the record
			// editor above.
			panel2.setBorder(new LineBorder (Color.black));
			panel2.setVisible(true);
			
			
			
		}
		
		return panel2;
	}

	/**
	 * If looking up the declaration type throws, decla stays null, which is not Unidad_familiar,
	 * so the full editing branch is taken.
	 */
	public boolean cargar () {										
				        				
		boolean ret;
		Declarantes decla = null;
		try {
			decla = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		// The bottom panel loads first and in both branches; only its text pane is shown or hidden
		// depending on the declaration type.
		panel2.cargar();
				
		if( decla != Declarantes.Unidad_familiar ) {
			
			jTPtextpane2.setVisible(true);
			panel2.jTPtextpane3.setVisible(true);
			panel.cargar();
			m_tComponentes.cargar();
			ret = m_gComponentes.cargar();
			// A position of -1 means there is no current record, and then the table is not moved.
			int indice = m_gComponentes.posicion();
			
			if( indice != -1 ) {
				m_tComponentes.irA(indice);
			}
			// The flag must be set before calling cambiaBotones, or that call would run cargar
			// again.
			bVienedeCargar = true;
			cambiaBotones(); 			
						
			panel.setVisible(true);			
			toolBar.getToolBar().setVisible(true);
			toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
			scrollPane.setVisible(true);
		}else {
			jTPtextpane2.setVisible(false);	
			panel2.jTPtextpane3.setVisible(false);
			toolBar.getToolBar().setVisible(false);
			panel.setVisible(false);			
			scrollPane.setVisible(false);
						
			ret = true;
			
		}		
				
		// The list manager reloads on both paths, so the bottom panel is refreshed even when the
		// editor is hidden.
		m_lComponentes.cargar();
			
		return ret;
	}
	
	
	/**
	 * bVienedeCargar is false here, so cambiaBotones runs a full cargar before the snapshot of the
	 * engine is taken.
	 */
	public void setInitialFocus() {
		cambiaBotones();
        m_bPrimeraVez=true;
        DameValoresIniciales();
        panel.setInitialFocus();        
    }
	
	
	/**
	 *  Este metodo devuelve la ruta del conjunto ( no se unicamente unico )
	 *
	 */
	public String raiz(){
	   return m_gComponentes.raiz();
	}
	
	public boolean retroceder () {
		int indice;
		indice= m_gComponentes.retroceder();
		// The manager returns -1 when it cannot move back; the table and buttons are then left as
		// they are and false is returned.
		if(indice!=-1){
			m_tComponentes.irA(indice);	
			cambiaBotones();
			return true;
		}
		return false;
	}
	
	public boolean avanzar ()  {
		int indice;
		indice= m_gComponentes.avanzar();
		// Same rule as retroceder: -1 means no move, so nothing is refreshed and false is
		// returned.
		if(indice!=-1){
			m_tComponentes.irA(indice);
			cambiaBotones();
			return true;
		}
		return false;
	}
	
	/**
	 * Deletes nothing unless the user accepts the modal message. On acceptance it clears the
	 * rendimientos for this suffix, recalculates the dividends and reloads the table.
	 */
	public boolean borrar () {				
		boolean ret = false;
		
		JMensajes msg = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
		msg.setModal(true);
		if(msg.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),"/com/selbezo/aplicacion/images/admiracion.png","",true)==JMensajes.Iaceptar){
			
			CalculosB.borrarRendimientos(sSufijo);
			CalculosB.CalcularDivid_Ventana();
			ret = true;
			int indice = m_gComponentes.posicion();			
			m_tComponentes.cargar();
			// The table is moved only for a position greater than zero, so it is not moved for
			// position 0 or for -1.
			if( indice > 0 ) {
				m_tComponentes.irA(indice);
			}
			cambiaBotones();
			panel.setInitialFocus();
		}
		
		return ret;
	}
	
	
	/**
	 * A record is added only when hay(1) allows it. In every case the list manager is reloaded and
	 * focus returns to the element panel.
	 */
	public void nueva() {
		
		// Setting the border to painted and then not painted leaves it unpainted on the shared
		// static button.
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		
		int indice;
		if(m_gComponentes.hay(1)){
			m_gComponentes.nueva();
			indice = m_gComponentes.posicion();			
			m_tComponentes.cargar();
			m_tComponentes.irA(indice);
		}
		
		m_lComponentes.cargar();
		panel.setInitialFocus();
	}
	
	
	
	/**
	 * Este metodo sirve para indicar si hay algun registro en el que desplazarse.
	 * En caso de que no haya habra que poner en verde el texto de las etiquetas 'registro nuevo' de la ventana .
	 */
	public int cambiaBotones(){
		
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		
		m_gComponentes.posicion();
		int n_registros =m_gComponentes.cuantas();
		
		if( !bVienedeCargar ) {
			cargar();			
		}else {
			bVienedeCargar=false;			
		}
		
				
		
		return n_registros;
	}
	
	
	
	/**
	 * Moves only the manager; the table and the panels are not refreshed here.
	 */
	public boolean irA (int n_registro){
		return m_gComponentes.irA(n_registro);
	}
	
	/**
	 * Reloads whether or not the move worked, and returns true only when the manager gave an index
	 * other than -1.
	 */
	public boolean primera() {
		
		int indice;
		
		indice = m_gComponentes.primera();
		cargar();
		if (indice != -1){
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Same pattern as primera, moving to the last record instead.
	 */
	public boolean ultima() {	
		
			int indice;
			indice = m_gComponentes.ultima();
			cargar();
			if(indice!=-1){
				return true;
			}
			else
				return false;
	}
	
	public void DameValoresIniciales() {
		
		// Any earlier snapshot references are dropped before a new one is taken.
		this.congelador = null;
		this.docAuxiliar = null;
		
		/* guardamos el estado inicial del motor */
		this.docAuxiliar =  miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
		this.congelador = new FreezerMotor(miMotor);
				
		this.congelador.freeze(true);
		
		m_bPrimeraVez=false;
		
	}
	
	
	
	public void restaurarValoresIniciales() {


		// Does nothing unless a snapshot exists. Both fields are cleared at the end, so a second
		// call does nothing until DameValoresIniciales runs again.
		if (( this.docAuxiliar != null ) &&  ( this.congelador != null )) {		
			
			try {
				// Removes the current first child and appends the saved copy. If this throws, the
				// error is printed and the engine is still unfrozen and released below.
				miMotor.obtenerDocumento().removeChild(miMotor.obtenerDocumento().getFirstChild());
				miMotor.obtenerDocumento().appendChild(this.docAuxiliar);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
						
			
			
			/* liberamos */
			this.docAuxiliar = null;			
			this.congelador.unfreeze();
			this.congelador.borrar();
			this.docAuxiliar = null;
			this.congelador = null;
			
			
			
		}
	}

	/**
	 * Por defecto se devuelve el valor de la clase. Si un gestor tiene varios
	 * conjuntos que incluir, este mètodo deberá reescribirse tanto en el gestor
	 * como en el applet, para dar valor correcto a su miembro de la clase.
	 */
	public boolean getError() {
		return m_gComponentes.getError();
	}

	public boolean tieneContenido() {		
		return m_gComponentes.tieneContenido();		
	}
	

	
	
	

	

		
		/**
		 * Returns null in every case.
		 */
		public String devolucion() {
				return null;
		

		}




		public void setParametro(String s, Object obj) {
			
			
		}
	
	
	
	
	

}  //  @jve:decl-index=0:visual-constraint="100,10"
