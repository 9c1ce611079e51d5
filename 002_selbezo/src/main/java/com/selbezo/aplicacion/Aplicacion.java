package com.selbezo.aplicacion;

import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.motorvisual.Documento;
import com.selbezo.componentes.motorvisual.DocumentoXMLHandler;
import com.selbezo.irpf2009.datos.ecr.CodDef;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.jar.JarFile;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class Aplicacion extends JFrame {

    private static final long serialVersionUID = 1L;

    public static final String RUN_MODE = "run.mode";
    
    public static enum RunModes {ECR,CONTRIBUYENTE};

    public static String sIdioma="-es";
    public static boolean isMac=false;	// Se asigna true cuando SO Mac

	//Estado de las opciones del menu Frame, para la activación/desactivación de las acciones comunes
	public static final int estadoPantallaIntroduccion=0;
	public static final int estadoPantallaIndice=1;
	public static final int estadoPantallaDatosPersonales=2;
	public static final int estadoPantallaDeclaracionAbierta=3;
	public static final int estadoAnularToolbar=4;

    public static JPanelBotones m_panelbotones;
    public static JPanelImagenes m_panelimagenes;
    public static JScrollPane m_scroll = new JScrollPane();
    public static JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    public static JPanel panelBarra;
    public NodoArbol top;
    public JTree m_arbol;

    public static boolean b_CambiaPanel = false;
    public static ResourceBundle m_resource;
    public static ResourceBundle m_resourceAyuda;

    public static ArrayList <JPanel> m_listaPaneles = new ArrayList <JPanel> ();
    public static ArrayList <JPanel> m_listaPanelesVisualizacion = new ArrayList <JPanel> ();

    public static IMotor motorReglas = null;

    public static IMotor motorReglasD = null;
    public static IMotor motorReglasCy = null;
    public static IMotor motorReglasH1 = null;
    public static IMotor motorReglasH2 = null;
    public static IMotor motorReglasCJ = null;
    public static boolean m_arbolVisible = false;
    public       boolean m_toolVisible = true;
    public static boolean m_bDecAbierta = false;
    public static HelpSet m_hs;
    public static HelpBroker m_hb;
    public Color m_color;
    public static Color colorPanel;
    public static String m_menuOption = new String ();

    public static int MIN_FUENTE = 0;
    public static int MAX_FUENTE = 5;

    // variables estáticas para determinar el ejercicio al que corresponde la declaración
    public static int m_ejercicio = 2009;

    public static boolean es_Modulo_de_Impresion = false;

    // variables que guardan los Colores
    public static Color m_ColorBKCabNif ;
    public static Color m_ColorBK;
    public static Color m_ColorBkOscuro ;
    public static Color m_ColorBkClaro  ;
    public static Color m_ColorDlgBk;

    // Variables estáticas para lanzar paginas html

    public static String WIN_PATH = "rundll32";
    public static String WIN_FLAG = "url.dll,FileProtocolHandler";
    public static String WIN_ID = "Windows";
    public static String UNIX_PATH = "netscape";
    public static String UNIX_FLAG = "-remote openURL";

    protected static AEAT_Configuracion aeatCFG;
    public static AEAT_Configuracion configuracion () {
    	return aeatCFG;
    }

	protected JPopupMenu  m_popup;
    //Menus para acciones Editar y de ir a

   	protected JMenu menuEditar;
   	protected JMenu menuIrA;
	protected JMenuItem accionMostrarApartados2;
    //Barra Menu
    protected JMenuBar menuBar;
    //boton comunes
    protected JToolBar toolBar;
    //  Acciones Toolbar y Menu comunes
    public static Action accionMostrarApartados;
    public Action accionMostrarImagenes;


    private boolean copia;

    // propertyChange para comprobar el estado de las acciones considerando el estado de la declaración abierta y el panel activo
    private int estadoAccionesFrame;


	public boolean DameEstadoToolBar(){
		return m_toolVisible;
	}


	/**
	 * This renames the section action, its second menu item and every toolbar component named
	 * "accionMostrarApartados". getAccionMostrarApartados2 must already be set, or this throws.
	 */
	public void cambiaTextoApartados(String nombre){
		accionMostrarApartados.putValue(Action.NAME, nombre);
		getAccionMostrarApartados2().setText(nombre);

		for(int i = 0; i<toolBar.getComponentCount();i++){
			Component componente=toolBar.getComponent(i);
			String auxComp = componente.getName();
			if(auxComp != null && auxComp.equalsIgnoreCase("accionMostrarApartados")){
				JComponent c=(JComponent)componente;
				c.setToolTipText(nombre);
			}
		}
	}
    /**
     * Acción para cambiar el tool tip de los componentes de la tool bar con un determinado nombre.
     * <p>
     * Recorremos la toolBar y cambiamos el tool tip de los componentes cuyo nombre sea igual al nombre pasado por parametro.
	 * <p>
     * @param <code>Action</code> accion
     * @param <code>String</code> nombreComp
     * @param <code>String</code> nombre nombre que queremos darle al componente
     */
	public void cambiaTextoAction(Action accion,String nombreComp,String nombre){
		accion.putValue(Action.NAME, nombre);

		for(int i = 0; i<toolBar.getComponentCount();i++){
			Component componente=toolBar.getComponent(i);
			String auxComp = componente.getName();
			if(auxComp != null && auxComp.equalsIgnoreCase(nombreComp)){
				JComponent c=(JComponent)componente;
				c.setToolTipText(nombre);
			}
		}
	}

	/**
	 * Acción para cambiar el tool tip de un determinado componente del menu.
	 * <p>
	 * Recorremos el menu y cambiamos el tool tip de un componente cuyo nombre sea igual al nombre pasado por parametro.
	 * <p>
	 * @param <code>Action</code> accion
	 * @param <code>String</code> nombreComp
	 * @param <code>String</code> nombre nombre que queremos darle al componente
	 */
	public void cambiaToolTipsMenus(JMenu menu,Action accion,String nombreComp,String nombre){

		// This recurses into submenus before checking the item itself. The break stops only at the
		// current menu level, so each submenu can still match once.
		accion.putValue(Action.NAME, nombre);
		for(int cont=0; cont<menu.getItemCount();cont++){
			Component componente=menu.getItem(cont);
			if(componente instanceof JMenu)
				cambiaToolTipsMenus((JMenu)componente,accion,nombreComp,nombre);
			// getItem returns null for separators, so those entries are skipped.
			if(componente!=null){
				String auxComp = componente.getName();
				if(auxComp != null && auxComp.equalsIgnoreCase(nombreComp)){
					JComponent c=(JComponent)componente;
					c.setToolTipText(nombre);
					break;
				}
			}
		}
	}

	public void cambiaToolTipsMenus(JPopupMenu menu,Action accion,String nombreComp,String nombre){
		accion.putValue(Action.NAME, nombre);
		// Unlike the JMenu overload, this does not go into nested menus.
		for(int contP=0; contP<menu.getComponentCount();contP++){
			Component componente=menu.getComponent(contP);
			if(componente!=null){
				String auxComp = componente.getName();
				if(auxComp != null && auxComp.equalsIgnoreCase(nombreComp)){
					JComponent c=(JComponent)componente;
					c.setToolTipText(nombre);
					break;
				}
			}
		}
	}

	public static String m_PathMotorJar = "" ;

	public static String getM_PathMotorJar() {
		return m_PathMotorJar;
	}

	public static void setM_PathMotorJar(String mPathMotorJar) {
		m_PathMotorJar = mPathMotorJar;
	}

	public static Map <String, Documento> mapaDocumentos = new HashMap <String, Documento> ();

	// comienzo y fin del panel en desarrollo.
	public static int start = 0;
	public static int end = 0;

	private boolean cortar;

	private boolean pegar;

	private static Aplicacion frameApp;

	public static void initSaxDocumentos () throws Exception {

	    //Create a "parser factory" for creating SAX parsers
	    SAXParserFactory spfac = SAXParserFactory.newInstance();

	    try {

		    //Now use the parser factory to create a SAXParser object
		    SAXParser sp = spfac.newSAXParser();
		    DocumentoXMLHandler df = new DocumentoXMLHandler (mapaDocumentos);
		    // The parsed documents are put into the shared static mapaDocumentos.
		    sp.parse (getRecursoAsStream ("Entradas.xml"), df);

	    } catch (Exception e) {
	    	// Every parse or I/O failure, including a missing jar entry, is wrapped in one generic
	    	// exception.
	    	throw new Exception ("Excepción XML", e);
	    }

	}

	public static int dia_ECR;

	public static String orden_ECR;

	/**
	 * Metodo que devuelve el nombre del fichero de ayuda segun el ejercicio y el idioma
	 * @return nombre
	 */
	public static String dameNombreAyuda(){
		int ejercicio;
		String nombre;
		//Determinamos el nombre del fichero de ayuda segun el ejercicio y el idioma
		ejercicio = 2009;
		nombre="Renta "+ejercicio+".hs";
		if(sIdioma.equals("-ct"))
			nombre="ct/Renta "+ejercicio+".hs";
		else if (sIdioma.equals("-ga"))
			nombre="ga/Renta "+ejercicio+".hs";
		else if (sIdioma.equals("-va"))
			nombre="va/Renta "+ejercicio+".hs";
		return nombre;
	}

	public static boolean isECR (){
		// This is true only when the system property run.mode is exactly "ECR". If the property is
		// missing, it is false.
		return RunModes.ECR.name().equals(System.getProperty(Aplicacion.RUN_MODE));
	}

	/**
	 * Obtiene el recurso indicado a partir del nombre de la clase o del nombre del fichero. Debe tener como
	 * separador de directorio un punto.
	 * @param nombreClase si es el nombre
	 * de la clase, tiene que tener puesta la extensión class, sino debe indicar como extensión alguna que tengan
	 * los ficheros, normalmente properties
	 * @return recurso leido
	 * @throws IOException en caso de que al intentar leer del fichero se produzca una excepción de E/S
	 */
	private static InputStream getRecursoAsStream (String nombreClase) throws IOException {

		// Dots become slashes, and then the last slash goes back to a dot to restore the
		// extension, so "Entradas.xml" becomes "Entradas.xml" and "a.b.props" becomes "a/b.props".
		// A name with no dot makes lastIndexOf return -1 and setCharAt throw.
		StringBuilder s = new StringBuilder (nombreClase.replace('.', '/'));
		s.setCharAt(s.toString().lastIndexOf("/"), '.');
		String nombreMotor = getM_PathMotorJar();
		// Resources are read from the jar set in m_PathMotorJar, not from the classpath. That path
		// must be set before this is called.
		JarFile file = new JarFile (nombreMotor);
		InputStream inputStream = file.getInputStream(file.getJarEntry(s.toString()));

		// The entry is copied fully into memory so that the jar can be closed before the stream is
		// returned.
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		int n = 0;
		byte[] buf = new byte [1024];
		while ((n = inputStream.read(buf)) != -1) {
			salida.write(buf, 0, n);
		}
		salida.flush();

		ByteArrayInputStream entrada = new ByteArrayInputStream (salida.toByteArray ());

		inputStream.close();
		file.close();

		return entrada;
	}

	public JMenuItem getAccionMostrarApartados2() {
		return accionMostrarApartados2;
	}

	public void setAccionMostrarApartados2(JMenuItem accionMostrarApartados2) {
		this.accionMostrarApartados2 = accionMostrarApartados2;
	}

	public JMenu getMenuEditar(){
		return menuEditar;
	}

	public JMenu getMenuIrA(){
		return menuIrA;
	}

	public void setMenuEditar(JMenu menuEditar){
		 this.menuEditar=menuEditar;
	}

	public void setMenuIrA(JMenu menuIrA){
		this.menuIrA=menuIrA;
	}

	public JMenuBar getMenuBarAplicacion(){
		return menuBar;
	}

	public void setMenuBarAplicacion(JMenuBar menu){
		this.menuBar=menu;
	}

	public JToolBar getToolBar(){
		return toolBar;
	}

	public void setToolBar(JToolBar toolBar){
		this.toolBar=toolBar;
	}

	/**
	 * The popup is created lazily, so callers never get null from this getter.
	 */
	public JPopupMenu getM_popup(){
		if(m_popup==null)
			m_popup=new JPopupMenu();
		return m_popup;
	}

	public void setM_popup(JPopupMenu m_popup){
		this.m_popup=m_popup;
	}

	/**
	 * Metodo que determina las lista de acciones que no se habilitaran en la pantalla de introduccion de datos.
	 */
	public void estadosMenuBotonesDesactivados(){
	}

	/**
	 * Metodo que determina las lista de acciones que se habilitaran en la pantalla final.
	 */
	public void estadosMenuBotonesFinal(){
	}

	public void estadosMenu2 (){
	}

	/**
	 * Metodo que determina las lista de acciones que se habilitaran.
	 */
	public void estadosMenuBotonesActivos(){}

	/**
	 * Metodo que determina las lista de acciones que no se habilitaran en la pantalla inicial.
	 */
	public void estadosMenuBotonesInicio()	{}

	/**
	 * Metodo que oculta determinadas acciones del menu y toolbar
	 */
	public void estadosMenuOcultarDeterminadasAcciones(boolean status){}

	public boolean isCortar() {
		return cortar;
	}

	public void setCortar(boolean cortar) {
		this.cortar=cortar;
	}

	public boolean isPegar() {
		return pegar;
	}

	public void setPegar(boolean pegar) {
		this.pegar=pegar;
	}

	public static Aplicacion getInstancia () {
		return  frameApp ;
	}

	public static void setInstancia (Aplicacion seInrmacionFrame) {
		Aplicacion.frameApp = seInrmacionFrame;
	}

	public boolean isCopia() {
		return copia;
	}

	public void setCopia(boolean copia) {
		this.copia=copia;
		// Con texto seleccionado se habilitan Cortar y Copiar del menu Editar (posiciones 0 y 1).
		menuEditar.getMenuComponent(0).setEnabled(copia);
		menuEditar.getMenuComponent(1).setEnabled(copia);
	}

	public JSplitPane getSplitPane(){
		return splitPane;
	}

	public void setSplitPane(JSplitPane splitPane){
		// This setter writes the static field, so it replaces the split pane for every instance.
		Aplicacion.splitPane=splitPane;
	}
	/**funcion que devuelve el estado del frame cuando entra o sale un panel.
	 *  Nos apoyaremos en el evento cambio de la propiedad ventanaActiva lanzado por el panel.
	 * para calcular que acciones se tienen que habilitar o deshabilitar una vez entramos en un panel u otro
	 * */
	public int getAccionesFrameActivas() {
		return estadoAccionesFrame;
	}

	/**
	 * The new state is stored first and then passed to cambiarEstadosDeAcciones, which subclasses
	 * override to enable or disable actions.
	 */
	public void setAccionesFrameActivas(int estadoAccionesFrame) {
		this.estadoAccionesFrame=estadoAccionesFrame;
		cambiarEstadosDeAcciones(estadoAccionesFrame);
	}
	protected void cambiarEstadosDeAcciones(int estadoAccionesFrame){}

	public static String m_ClaveDec;

	public static boolean entornoIca = false;

	public static String directorioRed;

	public static CodDef coddef = null;
}
