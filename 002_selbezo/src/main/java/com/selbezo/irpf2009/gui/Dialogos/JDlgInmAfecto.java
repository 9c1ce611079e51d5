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
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.RenderTabla;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.JPanelD_InmAfectos;
import com.selbezo.irpf2009.motor.CalculosD;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;

/**
 * Panel de gestión de los bienes inmuebles urbanos afectos: elemento actual,
 * barra de navegación y tabla de consulta. <BR>
 */

public class JDlgInmAfecto extends JPanel implements AEATcontgestor, Lanzable,iPanelGestor 
{

	static final long serialVersionUID = 0;
	/** Gestor de la página. */
	public AEATgestorComponentes m_gComponentes;
	/** Gestor de tabla auxiliar. */
	private AEATtabla m_tComponentes;
	/** Determina si hay que ejecutar toda la funcionalidad de cargar. */
	private boolean bVienedeCargar = false;
	/** Panel con todos los botones de navegación. */
	private JAEAT_ToolBar toolBar;
	/** Número máximo de inmuebles. */
	public static int maximo = JPanelD_InmAfectos.MAXIMO;
	private JPanelElementoInmAfecto panel;
	
	private JTable table;
	private JScrollPane scrollPane;

	private AEAT_JTextPane jTPtextpaneComun;
	private JTextPane jTPtextpane0;




	/**
	 * Crea el panel con el gestor de componentes, la tabla de consulta y la barra de navegación.
	 */
	public JDlgInmAfecto() 
	{
		// The manager must exist before initialize(), because the toolbar built in
		// initResComponents() receives it. It is bound to the "INMAFECTO/DATO" root and capped at
		// maximo records.
		m_gComponentes = new AEAT_gestor_con_motor("INMAFECTO/DATO");
		m_gComponentes.setMaximo(maximo, true);
		
		initialize();
		try{
		// This must run after initialize(). The table only exists once getScrollPane() has created
		// it, and if it is still null the exception is caught and printed here.
		PintaTabla();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
		setSize(783, 420);
		// Tabla de consulta.
	    try 
	    	{
			// These three entries are the same fields that borrar() resets on the current
			// declaration before the record is deleted.
			String sElementos [] = {"PCDDLG", "CLDDLG", "RCDDLG"};
			m_tComponentes = new AEATtabla(table, sElementos, getCabeceraTraducida());
			m_tComponentes.gestor(m_gComponentes);
		    } 
	    catch (Exception e) 
	    	{
	    	e.printStackTrace();
		    }
		// These calls run only after the table and toolbar exist, so the whole component tree is
		// covered when documents, listeners and the container are registered.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		m_gComponentes.contenedor(this);
		// The static index is reset to 0 before each translation pass, because it is shared by
		// every screen that calls traducir.
		AEAT_Herramientas.m_indComponente = 0;
		AEAT_Herramientas.traducir(this,"JDlgInmAfecto",Aplicacion.m_resource);
		
 	   }

   
    /**
	 * Traducción adicional.
	 */
	public void traducirEspecial(){
		// This assumes the constructor has finished. toolBar, m_tComponentes and panel are used
		// with no null check.
		toolBar.titRegistro=Aplicacion.m_resource.getString("toolbar.inmueble");
		// TABLA DE CONSULTA
		m_tComponentes.setM_cabecera(getCabeceraTraducida());		
				
		panel.rellenarCombosIdiomas();
	}

	/**
	 * Cabecera traducida de esta pantalla.
	 * @return JDlgInm_AtRentas.col1, col3, col5, col6.
	 */
	private String[] getCabeceraTraducida(){
		return new String [] {
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col1"),
	            Aplicacion.m_resource.getString("JDlgInm_AtRentas.col3"),
	            Aplicacion.m_resource.getString("JDlgInm_AtRentas.col5"),
	            Aplicacion.m_resource.getString("JDlgInm_AtRentas.col6")};
		
	}
	
	/**
	 * Inicialización de componentes añadida.
	 */
	private void initResComponents()
	{
		try {
			// NAVEGACION
			toolBar=new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.inmueble"), this, m_gComponentes);
			GridBagConstraints cCompToolBar = new GridBagConstraints();
			cCompToolBar.gridx=0;
			cCompToolBar.gridy=1;
			cCompToolBar.insets= new Insets(10,10,10,10);
						
			// The toolbar takes grid row 1. The element panel sits in row 2, the text panes in
			// rows 3 and 4, and the table in row 5.
			add(toolBar.getToolBar(), cCompToolBar);
						
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Inicializa el componente.
	 */
	private void initialize() 
	{
		// The name combines a fixed title with the class's simple name, separated by "@".
		setName("Bienes inmuebles urbanos afectos"+"@"+this.getClass().getSimpleName());
		setLayout(new GridBagLayout());
		setBackground(Aplicacion.m_ColorDlgBk);
		GridBagConstraints cConst = new GridBagConstraints();
		cConst.gridy=0;
		cConst.gridx=0;
		cConst.weightx=1;
		cConst.weighty=1;
		cConst.gridwidth=2;
		cConst.fill=GridBagConstraints.BOTH;
		cConst.insets.top=15;
		cConst.anchor=GridBagConstraints.CENTER;
        GridBagConstraints cConst2 = new GridBagConstraints();
		cConst2.gridy=2;
		cConst2.gridx=0;
		
		add(getPanel(), cConst2);
		// Tabla de Inmuebles
		GridBagConstraints cConst5 = new GridBagConstraints();
		cConst5.insets= new Insets(30,0,0,0);
		cConst5.gridy = 5;
		cConst5.gridx = 0;
		cConst5.fill = GridBagConstraints.HORIZONTAL;
		add(getScrollPane(), cConst5);
		
		
		// TOOLBAR
		initResComponents();
		
		GridBagConstraints cConst6 = new GridBagConstraints();

    	jTPtextpaneComun= new AEAT_JTextPane("jTPtextpaneComun",1);
    	jTPtextpaneComun.setText(0,"");
    	jTPtextpaneComun.setBackground(Aplicacion.m_ColorDlgBk);
    	jTPtextpaneComun.setFocusCycleRoot(false);
    	jTPtextpaneComun.setFocusable(false);
    	jTPtextpaneComun.setFormato(0,3,false,false);
      	cConst6.insets= new Insets(0,20,0,0);
		cConst6.gridy = 3;
		cConst6.gridx = 0;
		cConst6.anchor=GridBagConstraints.WEST;
		cConst6.fill = GridBagConstraints.HORIZONTAL;
		add(jTPtextpaneComun, cConst6);
		
		GridBagConstraints cConst4a = new GridBagConstraints();

		
		jTPtextpane0=new JTextPane();
		jTPtextpane0.setText("Relación de bienes inmuebles urbanos afectos");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setBackground(Aplicacion.m_ColorDlgBk);

     	cConst4a.insets= new Insets(0,20,0,0);
		cConst4a.gridy = 4;
		cConst4a.gridx = 0;
		cConst4a.anchor=GridBagConstraints.WEST;
		cConst4a.fill = GridBagConstraints.HORIZONTAL;
		add(jTPtextpane0, cConst4a);
	}

		
	/**
	 * Proporciona el scroll pane y se asegura de que existe.
	 * @return scroll pane.
	 */
	 protected JScrollPane getScrollPane(){
		 // The scroll pane is created once, on first use, and wraps the table from getTable(),
		 // which is also created lazily.
		 if (scrollPane== null) {
			 scrollPane= new JScrollPane();
			 scrollPane.setViewportView(getTable());
		 }
		 return scrollPane;
	 }
	 
	 protected JTable getTable(){
		 if (table==null) {
			 table = new JTable();
			 // The viewport is fixed at 500 by 200, so the table scrolls instead of growing with
			 // the number of records.
			 table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		 }
		 return table;		 
	 }

	 /**
	  * Pinta cada elemento de la tabla.
	  *
	  */
	 private void PintaTabla() {
			try {
				table.setDefaultRenderer(Object.class,new RenderTabla());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	 
     protected JPanel getPanel() {
    	    // The element panel is created once. cargar(), borrar() and traducirEspecial() all
    	    // rely on it being created during initialize().
    	    if (panel == null){
    	    	panel = new JPanelElementoInmAfecto();
    	    	panel.setVisible(true);
    	    }
    	    return panel;
    }	 
	 
	/**
	 * Carga de datos y visualización de los botones.
	 * 
	 * @return true, si puede cargar los componentes.
	 */
	public boolean cargar() 
	{
    	// cargar() and cambiaBotones() call each other. Setting bVienedeCargar to true just before
    	// calling cambiaBotones() makes that call clear the flag instead of calling cargar()
    	// again, which would otherwise recurse without end.
    	panel.cargar();
    	m_tComponentes.cargar(); 
	    boolean bValor = m_gComponentes.cargar();
	    // A position of -1 means there is no current record. In that case the table keeps its
	    // previous selection.
	    int iRecord = m_gComponentes.posicion();
	    // Posiciones correspondientes. el numero es el Record al que se accede
		if (iRecord != -1) 
			m_tComponentes.irA(iRecord);
	    bVienedeCargar = true;
	    cambiaBotones();
	    panel.setVisible(true);
	    // The counter is refreshed last, after the manager has loaded and any repositioning has
	    // happened.
	    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
	    return bValor;
	}
	 /* (non-Javadoc)
	  * @see com.selbezo.componentes.Lanzable#setInitialFocus()
	  */
	public void setInitialFocus(){
		// bVienedeCargar is normally false here, so this call reloads the current record before
		// focus moves into the panel.
		cambiaBotones ();
		panel.setInitialFocus();
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see iPanelGestor#raiz()
	 */
	public String raiz() 
	{
		return m_gComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selbezo.componentes.Lanzable#retroceder()
	 */
	public boolean retroceder() 
	{
		int iNuevoIndice = -1;

		// -1 means there is no previous record. The table and the buttons are then left unchanged.
		iNuevoIndice = m_gComponentes.retroceder();
		if (iNuevoIndice != -1) 
		{
			m_tComponentes.irA(iNuevoIndice);
			cambiaBotones();
			return true;
		} else
			return false;

	}

	/**
	 * Implementación del comportamiento del botón avanzar.
	 * 
	 * @return true, si el componente tiene registro siguiente.
	 */
	public boolean avanzar() {
		int iNuevoIndice = -1;
		// -1 means there is no next record. The table and the buttons are then left unchanged.
		iNuevoIndice = m_gComponentes.avanzar();
		if (iNuevoIndice != -1) {
			m_tComponentes.irA(iNuevoIndice);
			cambiaBotones();
			return true;
		} else
			return false;

	}

	/**
	 * Elimina el elemento actual y fuerza la recarga de las posiciones para
	 * actualizar el botón central.
	 * 
	 * @return Eliminado.
	 */
	public boolean borrar() 
	{
	    JMensajes oMensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
	    boolean bValor = false;
	    oMensajes.setModal(true);
	    // Nothing is changed unless the user confirms in the modal message. Otherwise the method
	    // returns false.
	    if (oMensajes.Mensaje(Aplicacion.m_resource.getString("dec.borrarinmu"),"/com/selbezo/aplicacion/images/admiracion.png", "", true) == JMensajes.Iaceptar)
	    {
	    	Declarantes declarante=null;
	    	try{
	    		declarante=FuncionesRenta.cualDeclaracion();
	    	}catch(Exception e)
	    	{
	    		AEAT_logger.getLogger().fatal(e);
	    	}	
	    	
	    	// The three table fields of the current declaration are cleared, and the other holders
	    	// linked to its INDICE_D value are removed, before the manager deletes the record.
	    	IMotor registro = FuncionesRenta.irDeclaracion2(declarante);
	    	registro.establecerPartida("PCDDLG", "0");
	    	registro.establecerPartida("CLDDLG", "");
	    	registro.establecerPartida("RCDDLG", "");
	    	String indd = registro.obtenerPartidaString("INDICE_D");
	    	CalculosD.borrarRestoTitulares(indd);
	    	boolean bEliminar = true;
	        bValor = m_gComponentes.borrar();
	        int iPos = m_gComponentes.posicion();
	        // The table is reloaded and repositioned only for a position above 0. At position 0 or
	        // -1 it keeps its previous contents until cambiaBotones() reloads the record.
	        if (iPos > 0)
	        {
	            m_tComponentes.cargar();
	            m_tComponentes.irA(iPos);
	        } 
	        cambiaBotones();
	        panel.setInitialFocus();
	    } 
	    return bValor;
	}

	/**
	 * Nuevo registro.
	 */
	public void nueva() {
		
		Declarantes declarante=null;
    	try{
    		declarante=FuncionesRenta.cualDeclaracion();
    	}catch(Exception e)
    	{}
    	JDialogo.jBBoton1.setBorderPainted(true);
    	JDialogo.jBBoton1.setBorderPainted(false);
		
		// The new record is appended first. The table is then reloaded so that it contains the new
		// row before the selection moves to it.
		m_gComponentes.nueva();
	    int iPos = m_gComponentes.posicion();
	    m_tComponentes.cargar();
	    m_tComponentes.irA(iPos);

	    // Si se superó el máximo mostrar mensaje
	    if (m_gComponentes.cuantas() == maximo + 1) 
	    {
	        String titulo = "/com/selbezo/aplicacion/images/error.gif";
	        new JMensajes(aeat100j.frame, Aplicacion.m_resource).Mensaje("100R303", "/com/selbezo/aplicacion/images/informacion.png", "", false);
	    }
	    cambiaBotones();
	    panel.setInitialFocus();
		
	}
	
	/**
	 * Establece y muestra los botones de desplazamiento de registros de la barra de herramientas
	 * y se indica el número de registros que hay.
	 * 
	 * @return El número de registros.
	 */
	public int cambiaBotones() 
	{
		Declarantes declarante=null;
    	try{
    		declarante=FuncionesRenta.cualDeclaracion();
    	}catch(Exception e)
    	{}
    	JDialogo.jBBoton1.setBorderPainted(true);
    	JDialogo.jBBoton1.setBorderPainted(false);
	    // Position and count are read before any reload. The value returned is therefore the count
	    // at the moment of the call.
	    int iPos = m_gComponentes.posicion();
	    int iCuantas = m_gComponentes.cuantas();
	    // Carga datos de este registro
	    if (!bVienedeCargar)
	        cargar();
	    else
	        bVienedeCargar = false;
	    return iCuantas;
	}

	/**
	 * Salta al registro indicado, si existe.
	 * 
     * @param iNuevoIndice
     *            índice que deseamos saltar.
	 */
	public boolean irA(int iNuevoIndice) 
	{
		// This moves only the manager. The table selection and the element panel are not reloaded
		// here.
		return m_gComponentes.irA(iNuevoIndice);
	}

	/**
	 * Control de la navegación tabla
	 * 
	 * @return OK
	 */
	public boolean primera() 
	{
		int i = m_gComponentes.primera();
		// cargar() runs even when there is no first record. The screen is refreshed either way,
		// and false is returned for -1.
		this.cargar();
		if (i == -1)
			return false;
		return true;
	}


	/**
	 * Control de la navegación tabla
	 * 
	 * @return true, si existe el último registro.
	 */
	public boolean ultima() 
	{
		int i = m_gComponentes.ultima();
		// cargar() runs even when there is no last record. The screen is refreshed either way, and
		// false is returned for -1.
		this.cargar();
		if (i == -1)
			return false;
		return true;
	}

	public void restaurarValoresIniciales()
	{
		return ;
	 
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see iPanelGestor#getError()
	 */
	public boolean getError() 
	{
		return m_gComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see iPanelGestor#tieneContenido()
	 */
	public boolean tieneContenido() 
	{
		return m_gComponentes.tieneContenido();
	}

	 /* (non-Javadoc)
	 * @see iPanelGestor#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String clave, Object valor){
	  	
	 }
	 
	 public String devolucion(){
		 return null;
	 }


}
