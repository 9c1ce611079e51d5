/*
 * Edits a repeating list of records stored under the engine path "B_" plus a suffix plus "/DATO",
 * capped at maximo entries, through a detail panel shown above a summary table. Each navigation or
 * editing call goes to the component manager m_gComponentes first; the position it returns then
 * moves the AEATtabla selection, and cambiaBotones reloads panel, table and manager through
 * cargar. The suffix picks the table column names, one header key and the explanatory notes, and
 * traducirEspecial reapplies them. DameValoresIniciales snapshots the engine document and freezes
 * the engine so that restaurarValoresIniciales can later roll the edits back.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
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
import com.selbezo.irpf2009.motor.CalculosB;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;

import org.w3c.dom.Node;

public class JDlgB_3Elementos extends JPanel implements AEATcontgestor , Lanzable,iPanelGestor{

	static final long serialVersionUID = 0;
	public boolean bPrimeraVez = true;
	public AEATgestorComponentes m_gComponentes;              //gestor de componentes
	private AEATtabla m_tComponentes;                	//tabla de componentes
	public boolean m_bPrimeraVez=false;
	
	/**
	 * True only between cargar setting it and the cambiaBotones call that cargar makes, which
	 * clears it.
	 */
	private boolean bVienedeCargar=false;
	
	
	/**
	 * Holds the engine freeze taken by DameValoresIniciales; restaurarValoresIniciales acts only
	 * when both this and docAuxiliar are set.
	 */
	private FreezerMotor congelador;
	/**
	 * Deep copy of the first child of the engine document, used as the rollback point.
	 */
	private Node docAuxiliar=null; 
	/**
	 * Obtained once when the dialog is built; snapshots and restores act on this engine.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral(); 
	public  ArrayList sValoresIniciales = new ArrayList();
	private JAEAT_ToolBar toolBar = null; //Barra de herramientas
	
	//Sufijos de las Tables y XML
	private String sSufijo;	
	
	/**
	 * Static and public, so a change affects only dialogs built afterwards, since each constructor
	 * passes it to setMaximo once.
	 */
	public static int maximo=10;
	
	private JPanelElementoTit10Dat3 panel = null;
	private JTable table = null;
	private JScrollPane scrollPane = null;


	private JTextPane jTPtextpane0 = null;
	private JTextPane jTPtextpane1 = null;
	private JTextPane_raya jTPtituResumen = null;




	/**
	 * Order matters: initialize must create the table, panel, notes and toolbar before PintaTabla,
	 * the AEATtabla binding and traducirEspecial use them.
	 */
	public JDlgB_3Elementos(String sSufijo){
		this.sSufijo = sSufijo;
		m_gComponentes = new AEAT_gestor_con_motor("B_" + this.sSufijo + "/DATO");
		m_gComponentes.setMaximo(maximo);
		initialize();
		try {
			// Runs after initialize because getScrollPane has created the JTable by then.
			PintaTabla();
		}catch(Exception e){
			e.printStackTrace();
		}
		AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
		this.setSize(783, 420);
		// The dialog and its detail panel are both registered for document control and listeners,
		// and both are given to the manager as containers, so fields in either take part in the
		// engine.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(panel);
		//Tabla
		try {
			// For suffix "B11" the bound columns are IMP1DB11, IMP2DB11 and IMP3DB11; the header
			// array has four entries against these three names.
			String [] sNombreTabla = new String [] {"IMP1D" + this.sSufijo , 
					"IMP2D" + this.sSufijo , 
					"IMP3D" + this.sSufijo};
			String tit1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
			String tit3 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
			String tit4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
			String tit5 = "";
			// Only the last header varies: B11 or B15 use the tit5.B11 key, B23 or B24 use
			// tit5.B23, and any other suffix, including null, uses plain tit5.
			if (sSufijo != null && (sSufijo.equals("B11") || sSufijo.equals("B15")))
				tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
			else if (sSufijo != null && (sSufijo.equals("B23") || sSufijo.equals("B24")))
				tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23");
			else
				tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5");
			
			String [] cabecera= new String []{tit1, tit3, tit4, tit5};
			m_tComponentes = new AEATtabla(table, sNombreTabla, cabecera);
			m_tComponentes.gestor(m_gComponentes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The static index is reset to 0 before traducir walks this panel under the
		// JDlgB_3Elementos key.
		AEAT_Herramientas.m_indComponente = 0;
		AEAT_Herramientas.traducir(this,"JDlgB_3Elementos",Aplicacion.m_resource);
		//Traducción especial
		traducirEspecial();	
	}
	
	/**
	 * Builds the same four headers as the constructor, with the same suffix rule, so translation
	 * can refresh them.
	 */
	private String [] getCabeceraTraducida() {
		String tit1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
		String tit3 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
		String tit4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
		String tit5 = "";
		if (sSufijo != null && (sSufijo.equals("B11") || sSufijo.equals("B15")))
			tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
		else if (sSufijo != null && (sSufijo.equals("B23") || sSufijo.equals("B24")))
			tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23");
		else
			tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5");
		return new String []{tit1, tit3, tit4, tit5};
	}

	/**
	 * Traduce la cabecera de la tabla, los textos y el menu segun el sufijo
	 *
	 */
	@Override
	public void traducirEspecial() {
		//Tabla
		m_tComponentes.setM_cabecera(getCabeceraTraducida());
		//Cambio los textos
		jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
		// B11 and B15 fill both notes; B16 replaces only the second note and leaves the first as
		// it stands; every other suffix blanks both, which also clears the default text set in
		// initialize.
		if (sSufijo != null && (sSufijo.equals("B11") || sSufijo.equals("B15"))) {
			jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T0"));
			jTPtextpane1.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T1"));
		} else if (sSufijo != null && (sSufijo.equals("B16"))) {
			jTPtextpane1.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T1.B16"));
		} else {
			jTPtextpane0.setText("");
			jTPtextpane1.setText("");
		}
			
		//Traducir menu		
		toolBar.titRegistro = Aplicacion.m_resource.getString("JDlgB_Elementos.menu");
		//Texto en el panel de elementos
		JPanelElementoTit10Dat3.sSufijo = sSufijo;
		// The static suffix is reassigned first because the panel class holds one shared value for
		// all its instances.
		panel.traducirEspecial();
	}
	/**
	 * Follows the suffix constructor with sSufijo left null and stops after binding the table, so
	 * the traducir pass, the index reset and traducirEspecial are not run.
	 */
	public JDlgB_3Elementos() {
			m_gComponentes = new AEAT_gestor_con_motor("B_" + this.sSufijo  + "/DATO");
			m_gComponentes.setMaximo(maximo);
			initialize();
			try {
				PintaTabla();
			}catch(Exception e){
				e.printStackTrace();
			}
			AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);			
			this.setSize(783, 420); 
	        
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorCtrlDocument.annadirDocument(panel);
			AEATmotorListener.annadirListeners(this);
			AEATmotorListener.annadirListeners(panel);
			m_gComponentes.contenedor(this);
			m_gComponentes.contenedor(panel);
			//Tabla
			try {
				String [] sNombreTabla = new String [] {"IMP1D" + this.sSufijo , 
						"IMP2D" + this.sSufijo , 
						"IMP3D" + this.sSufijo};
				String tit1 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
				String tit3 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
				String tit4 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
				String tit5 = "";
				if (sSufijo != null && (sSufijo.equals("B11") || sSufijo.equals("B15")))
					tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
				else if (sSufijo != null && (sSufijo.equals("B23") || sSufijo.equals("B24")))
					tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23");
				else
					tit5 = Aplicacion.m_resource.getString("JDlgB_Elementos.tit5");
				
				String [] cabecera= new String []{tit1, tit3, tit4, tit5};
				m_tComponentes = new AEATtabla(table, sNombreTabla, cabecera);
				m_tComponentes.gestor(m_gComponentes);

			} catch (Exception e) {
				e.printStackTrace();
			}
	}
     
	
    /**
     * This method initializes the toolbar
     */
    private void initResComponents() {
    	try{
    		// Builds the toolbar bound to this container and the manager and places it in grid row
    		// 0, above the detail panel; failures are printed and otherwise ignored.
    		toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"), this,m_gComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(10,10,10,10);
			add(toolBar.getToolBar(), gridBagConstraints);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }

	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Grid rows from top: toolbar 0, detail panel 1, notes 3 and 4, summary title 5, table 6.
		this.setName("DIALOGOB3ELEMENTOS@JDlgB_3Elementos");
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.gridx = 0;		
		this.add(getPanel(), gridBagConstraints2);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(30,0,0,0);
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(), gridBagConstraints1);		

		//Para el menu
		initResComponents();
		//Prueba de un JTEXTPANE
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();  //  @jve:decl-index=0:
		jTPtextpane0 = new JTextPane();   
		jTPtextpane0.setText(""); 
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);      
		jTPtextpane0.setFocusable(false);        
		gridBagConstraints6.insets = new Insets(0, 20, 0, 0); 
		gridBagConstraints6.gridy = 3;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.anchor = GridBagConstraints.WEST; 
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;        
		this.add(jTPtextpane0, gridBagConstraints6);
		   
		GridBagConstraints gridBagConstraints2a = new GridBagConstraints();
		jTPtextpane1 = new JTextPane();   
		// Default text, which traducirEspecial replaces or clears in the suffix constructor.
		jTPtextpane1.setText("Si percibe rendimientos, con período de generación superior a dos años, procedentes de instrumentos financieros\ncontratados antes del 20 de enero de 2006 debe reflejarlos también en la ventana de la casilla 739"); 
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);      
		jTPtextpane1.setFocusable(false);        
		gridBagConstraints2a.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints2a.gridy = 4;
		gridBagConstraints2a.gridx = 0;
		gridBagConstraints2a.anchor = GridBagConstraints.WEST; 
		gridBagConstraints2a.fill = GridBagConstraints.HORIZONTAL;        
		this.add(jTPtextpane1, gridBagConstraints2a);
		//FIN
		      
		//Título Resumen
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();  //  @jve:decl-index=0:
		jTPtituResumen = new JTextPane_raya();
		// The summary title is display-only and kept out of focus traversal, like both notes.
		jTPtituResumen.setFormato(2,false,false);
		jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
		jTPtituResumen.setEditable(false);
		jTPtituResumen.setFocusCycleRoot(false);      
		jTPtituResumen.setFocusable(false);
		
		gridBagConstraints8.insets = new Insets(0, 10, 10, 0); 
		gridBagConstraints8.weightx = 0.5; 
		gridBagConstraints8.gridy = 5;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.anchor = GridBagConstraints.WEST; 
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;        
		this.add(jTPtituResumen, gridBagConstraints8);
	}





	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getScrollPane() {
		// Lazy getters; creating the scroll pane also creates the table, so whichever is called
		// first fixes the single instance.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes table	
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
	 * Sets RenderTabla for every Object-typed column; exceptions are printed and otherwise
	 * ignored.
	 */
	private void PintaTabla() {		//Asigna el renderizador por defecto de la tabla
		try{
		        table.setDefaultRenderer(Object.class, new RenderTabla());
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * This method initializes panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel() {
		if (panel == null) {
			// Written before construction so the value is already in place while the new panel is
			// built.
			JPanelElementoTit10Dat3.sSufijo = sSufijo;
			panel = new JPanelElementoTit10Dat3();
			panel.setVisible(true);
		}
		return panel;
	}

	/**
	 * Reloads panel, table and manager, then selects the manager's position in the table unless it
	 * reports -1; returns the manager's load result.
	 */
	public boolean cargar() {
		panel.cargar();
		m_tComponentes.cargar();
		boolean resultado = m_gComponentes.cargar();
		
		int p=m_gComponentes.posicion();
		if (p!=-1)
			m_tComponentes.irA(p);
		// Setting the flag before cambiaBotones stops that call from running cargar again;
		// cambiaBotones clears it, so the next separate call reloads.
		bVienedeCargar=true;
		cambiaBotones();
		panel.setVisible(true);
		
        // The record counter text is refreshed last, after the reload.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return resultado;
	}
	
	public void setInitialFocus(){
		cambiaBotones();
		
		// Set true here and back to false by DameValoresIniciales, so it stays true only while the
		// snapshot is being taken.
		m_bPrimeraVez=true;
		DameValoresIniciales();
		panel.setInitialFocus();
		
	}
	
	public String raiz() {
		return m_gComponentes.raiz();
	}
	
	/**
	 * A -1 from the manager means no move, so it returns false without touching the table or
	 * refreshing; avanzar behaves the same way.
	 */
	public boolean retroceder(){
		int p=m_gComponentes.retroceder();
		if (p!=-1){
			m_tComponentes.irA(p);
			cambiaBotones();
			return true;
		}
		else
			return false;
	}
	public boolean avanzar(){
		
		int p=m_gComponentes.avanzar();
		if (p!=-1){
			m_tComponentes.irA(p);
			cambiaBotones();
			return true;
		}
		else
			return false;
	}

	
	/**
	 * Asks for confirmation in a modal message; only Iaceptar deletes, through
	 * CalculosB.borrarRendimientos for this suffix, and any other answer returns false with
	 * nothing changed.
	 */
	public boolean borrar(){
		
		int numCol=0;
		JMensajes jMen = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
		jMen.setModal(true);
		int contestacion =jMen.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),
										"/com/selbezo/aplicacion/images/admiracion.png",
										"",
										true);
		boolean blnConfirma = true;
		if(contestacion == JMensajes.Iaceptar){
			CalculosB.borrarRendimientos(sSufijo);
			int p=m_gComponentes.posicion();
			// The table is reloaded and reselected only when the position is above 0; at 0 or -1
			// the refresh is left to cambiaBotones.
			if(p>0){
				m_tComponentes.cargar();
				m_tComponentes.irA(p);
			}
			cambiaBotones();
			panel.setInitialFocus(); //Ponemos el 1er foco en el 1er campo del Jpanel components	
		}else
			blnConfirma = false;
		return blnConfirma;
	}
	
	/**
	 * Adds a record only when hay(1) is true, then reloads the table and selects the new position;
	 * buttons and focus are reset in either case.
	 */
	public void nueva(){
				
		Object obj = null;
		try {
			FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		JDialogo.jBBoton1.setBorderPainted(false);
		if (m_gComponentes.hay(1)) {
			m_gComponentes.nueva();
			int p = m_gComponentes.posicion();
			m_tComponentes.cargar();
			m_tComponentes.irA(p);
		}
		cambiaBotones();
		panel.setInitialFocus(); //Ponemos el 1er foco en el 1er campo del Jpanel components
	}

	/**
	 * Returns the record count read before any reload. When not reached from cargar, it calls
	 * cargar, which sets bVienedeCargar and calls back here; that inner call clears the flag
	 * instead of reloading, so the cycle ends after one round.
	 */
	public int cambiaBotones(){
		Object obj = null;
		try {
			FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		JDialogo.jBBoton1.setBorderPainted(true);
        JDialogo.jBBoton1.setBorderPainted(false);

        int posicion = m_gComponentes.posicion();
		int cuantas=m_gComponentes.cuantas();
		
		if (!bVienedeCargar) // para evitar que entre dos veces
			cargar();
		else
			bVienedeCargar=false;

		return cuantas;
	}
	
	/**
	 * Moves only the manager; the table selection and panel are not refreshed here.
	 */
	public boolean irA(int i){
		return m_gComponentes.irA(i);
	}
	/**
	 * Reloads whether or not the move succeeded; false means the manager reported -1. ultima works
	 * the same way.
	 */
	public boolean primera(){
		int p=m_gComponentes.primera();
		cargar();
		if (p!=-1){
			return true;
		}else{
			return false;
		}
	}
	public boolean ultima(){
		int p=m_gComponentes.ultima();
		cargar();
		if (p!=-1){
			return true;
		}else{
			return false;
		}
	}
	


	
	/**
	 * Replaces any earlier snapshot references, then deep-clones the engine's current document and
	 * freezes the engine with a new FreezerMotor.
	 */
	public void DameValoresIniciales(){
		congelador = null;
		docAuxiliar=null;
	
		//Cargamos nuestro documento en el auxiliar
		docAuxiliar=miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
		
		//Congelamos el motor
		congelador=new FreezerMotor(miMotor);	
		congelador.freeze(true);
		m_bPrimeraVez=false;
	}
	public void restaurarValoresIniciales(){
		// Does nothing unless a snapshot exists; after restoring, unfreezing and deleting the
		// freezer it clears both references, so a second call does nothing.
		if (docAuxiliar!=null && congelador!=null){
			miMotor.restauraDocumento(docAuxiliar);
			docAuxiliar=null;
			
			//Descongelamos el motor
			congelador.unfreeze();
			congelador.borrar();
			docAuxiliar=null;
			congelador=null;
		}
	}

	public boolean getError(){
		return m_gComponentes.getError();
	}
	
	

	public boolean tieneContenido() {
		
		return m_gComponentes.tieneContenido();
	}

	/**
	 * Returns null, and setParametro ignores its arguments, so this panel takes no parameters and
	 * hands back no result.
	 */
	@Override
	public String devolucion() {

		return null;
	}

	@Override
	public void setParametro(String sParametro, Object oValor) {

		
	}
	
}  //  @jve:decl-index=0:visual-constraint="30,18"
