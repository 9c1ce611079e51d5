package com.selbezo.irpf2009;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.JPanelImagenes;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.motorImp.JDialogImpre;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.ecr.AccesoImpresasTxt;
import com.selbezo.irpf2009.datos.ecr.CodDef;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.gui.JPanelIndiceDeclaraciones;
import com.selbezo.irpf2009.gui.JPanelIntroduccionHtml;
import com.selbezo.irpf2009.gui.JPanelN_C_Gravamenes;
import com.selbezo.irpf2009.gui.JPanel_IngDev;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;

import javax.help.HelpSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Main window for the 2009 tax year. The constructor loads the configuration, language, colours
 * and look and feel before any component is built, and it registers itself to hear about changes
 * to the recent-declarations list.
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes{

	// ejercicio 2009

	class OriginalMetalLookAndFeel extends MetalLookAndFeel {

		private static final long serialVersionUID = 1L;

		public OriginalMetalLookAndFeel() {
			setCurrentTheme(new DefaultMetalTheme());
		}

	}

	private static final String ATENEO_PARAM_ID = "/id:%s";
	private static final String ATENEO_PARAM_TIPO = "/tipo:PDF";
	private static final String ATENEO_CMD = "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";

	static final String RENTA_CONTRIBUYENTES_CFG = "Irpf.cfg";
	static final String RENTA_ENTIDADES_CFG = "ecr.cfg";
	public static String[][] m_arrayVivienda_D = new String[4][2];
	public static String[][] m_arrayVivienda_C = new String[4][2];
	public static double RAOC_DEC = 0.0;
	public static double RAOC_CON = 0.0;
	private static final long serialVersionUID = 1L;
	private JPanel memoryMonitorBar = null;
	public static final String directorioImages = "/com/selbezo/aplicacion/images/";

	// MAGIC NUMBERS
	private static final int WIDTH = 1024;
	private static final int HEIGHT = 768;

	public JPanel imagePanel = new JPanel();

	public static final int NEWSELCONCEPTOS = 1;

	public static final int OLDSELCONCEPTOS = 2;
	public static final int CARGAR_TODO = 1;
	public static final int CARGAR_DP = 2;
	public int INDICEIMAGEN = 0;

	public long globalmilis = 0;

	// Constantes que relacionan los diferentes perfiles de Contribuyentes en
	// funcion del nivel
	// de complejidad
	public static final int PERFIL_SIN = 0;
	public static final int PERFIL_BAS = 1;
	public static final int PERFIL_AVA = 3;
	public static String m_sUrlGenerica;
	public static boolean bVengoDeDatosPersonales = false;
	public boolean bHacerCalculos = true;
	public boolean bPuedoSalirDeDatosPersonales;
	public static String nombrePanelActual = "";
	public int iPerfil;
	private JDesktopPane desktop;
	public boolean bNueva = true;
	public static String m_Descripcion = "";

	// GESTION MULTIPLES DECLARACIONES
	public boolean m_estoyEnDatosPersonales = false;
	Container contentPane = getContentPane();

	// Objetos Menu
	public JMenu menuArchivo;
	public JMenu menuArchivoAbrirRecientes;
	public JMenu menuModalidad;
	public JMenu menuHerramientas;
	public JMenu menuVer;

	public boolean estadoliq;

	public boolean estadoivadec;

	public JMenu menuAEATenlaWeb;
	public JMenu menuCertificadodeUsuario;
	
	public JMenu menuAyuda;
	public JMenu menuApariencia;
	public JMenu menuIdioma;
	public JMenu menuPreferencias;

	private static Action accionDatosPersonales;
	private static Action accionResumen;
	private static Action accionSelConceptos;
	private static Action accionVerDFP_si;
	private static Action accionVerDFP_no;
	private static Action accionErrores;
	private static Action accionVerImpresas;

	
	public static JPanelCabNIF m_panelcabnif;
	private JSplitPane splitPane2; // GUI

	private int frameDistance;

	static UIManager.LookAndFeelInfo[] datLF;

	static int IndiceLF;

	public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<JPanel>();

	final public int NUEVA = 2;
	final public int RENOMBRAR = 3;
	final public int DUPLICAR = 4;
	final public int ABRIR = 5;
	final public int BAJA = 6;
	public static String m_menuOption = new String();
	public String FECHA_INICIO_CAMPANYA = "15042009";
	public static JDialogImpre m_jii;
	public static boolean lanzarImp = false;
	public static boolean empiezaImp = true;
	public static boolean terminarImp = false;
	static String justifinter;

	public static boolean bImprimir;
	public static boolean bPresentar;

	public static boolean bIndividual = false;
	public static boolean bConjunta = false;
	public static boolean bConyuge = false;
	public static boolean bHijo1 = false;
	public static boolean bHijo2 = false;

	
	private AbstractAction accionCerrar;
	private AbstractAction  accionDupliDec;
	private AbstractAction accionRenombrar;
	private AbstractAction accionAumentarFuente;
	private AbstractAction accionDisminuirFuente;
	private AbstractAction accionCortar;
	private AbstractAction accionCopiar;
	private AbstractAction accionPegar;
	
	private AbstractAction accionPrimero;
	private AbstractAction accionAnterior;
	private AbstractAction accionSiguiente;
	private AbstractAction accionUltimo;
	private AbstractAction accionUnidadF;
	
	private AbstractAction accionDeclarante;
	private AbstractAction accionConyuge;
	private AbstractAction accionHijo1;
	private AbstractAction accionHijo2;
	
	private AbstractAction accionHerramientas;
	private AbstractAction accionNormativa;
	private AbstractAction accionFaq;
	private AbstractAction accionPagPrpal;
	private AbstractAction accionActualizaVer;
	private AbstractAction accionCertificado;
	
	private AbstractAction accionBKColorChooser;
	private AbstractAction accionAcercaDe;
	private AbstractAction accionCastellano;
	private AbstractAction accionCatalan;
	private AbstractAction accionGallego;
	private AbstractAction accionValenciano;
	
	
	public Thread loadThread;
	public Object lock = new Object();
	public static Object lockhilo4 = new Object();

	public static Thread hilo4;
	
	public int m_modelo;
	
	private Action accionSalir;
	private Action accionNuevaDec;
	private Action accionAbrir;
	private Action accionGuardar;
	private Action accionEliminar;
	private Action accionImprimir;
	private Action accionImprimirConErrores;
	private Action accionPresTelematica;
	private Action accionCalculadora;
	private Action accionImportar;
	private Action accionExportar;
	private Action accionDescripcion;
	private Action accionTemasAyuda;
	private AbstractAction accionConfigurarVisor;
	static String res = null;
	private int retornoSwingThread;

	static int sstart;
	static int send;

	private JPanelIntroduccionHtml panelIntro;

	private JPanelIndiceDeclaraciones jpanelIndiceDeclaranciones;
	
	private AbstractAction accionVerIntro;

	private AccesoImpresasTxt impresasTxt;

	public Irpf2009() {
		retornoSwingThread = 0;
		Aplicacion.setInstancia(this);

		try {

			Aplicacion.m_ejercicio = 2009;
			String directorioRed = "";

			if (entornoIca) {
				directorioRed = Aplicacion.directorioRed;
				// The separator is added only when the directory is non-empty and lacks one, so an
				// empty value still yields a bare file name.
				if (!directorioRed.endsWith("/") && !directorioRed.endsWith("\\") && directorioRed.length() > 0)
					directorioRed = directorioRed + "/";

			}

			if (!Aplicacion.isECR()) {
				Aplicacion.aeatCFG = new AEAT_Configuracion(directorioRed + RENTA_CONTRIBUYENTES_CFG);
			} else {
				try {
					// The ECR configuration class is loaded by name. If it cannot be built, the
					// plain configuration is used instead, without the network directory, and the
					// log notes that the MD5 will not be updated.
					Class<?> tmpClass = Class.forName("com.selbezo.componentes.AEAT_ConfiguracionECR");
					Constructor<?> constructor = tmpClass.getConstructor(String.class);

					Aplicacion.aeatCFG = (AEAT_Configuracion) constructor.newInstance(directorioRed + RENTA_ENTIDADES_CFG);

					Aplicacion.coddef = new CodDef(Aplicacion.aeatCFG.dameEntrada("CODDEF"));

				} catch (Exception e) {
					AEAT_logger.getLogger().fatal("No se pudo crear el ficheo de configuraci\u00f3n de ECR", e);
					AEAT_logger.getLogger().info("Se crea con el configurador de Contribuyentes. No se actualizar\u00e1 el MD5");
					Aplicacion.aeatCFG = new AEAT_Configuracion(RENTA_ENTIDADES_CFG);
				}

				impresasTxt = new AccesoImpresasTxt();
			}
		
			try {
				// A failure here is ignored so that startup goes on.
				actualizaVer(false);
			} catch (Exception e1) {
			}
			


			// Idioma
			if (Aplicacion.aeatCFG.dameEntrada("idioma") != null) {
				Aplicacion.sIdioma = Aplicacion.aeatCFG.dameEntrada("idioma");

			}
			// The Spanish-only flag overrides any language taken from the configuration.
			if (aeat100j.soloCastellano) {
				Aplicacion.sIdioma = "-es";

			}
			AEAT_gestor_con_motor.logTrazaCambioMotores = false;
			// Logging flags are on only when the entry starts with "1"; a missing entry leaves
			// them off.
			if (Aplicacion.aeatCFG.dameEntrada("logmotor") != null && Aplicacion.aeatCFG.dameEntrada("logmotor").startsWith("1"))
				AEAT_gestor_con_motor.logTrazaCambioMotores = true;

			if (Aplicacion.aeatCFG.dameEntrada("log") != null && Aplicacion.aeatCFG.dameEntrada("log").startsWith("1"))
				AEAT_logger.setHabilitado(true);

			// Obtenemos el color de fondo del último formulario
			if (Aplicacion.aeatCFG.dameEntrada("m_ColorBKR") == null) {
				Aplicacion.m_ColorBK = SystemColor.info;
			} else {

				// Once the red entry exists, the green and blue entries must also be present and
				// numeric. Otherwise parseInt throws, and the outer handler ends the application.
				Aplicacion.m_ColorBK = new Color(Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKR")),
						Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKG")), Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKB")));

			}

			AEAT_Herramientas.oscurecerColor(m_ColorBK);
			Aplicacion.m_ColorBKCabNif = Aplicacion.m_ColorBkOscuro;
			Aplicacion.m_ColorDlgBk = Aplicacion.m_ColorBkClaro;

			// Fin Obtenemos el color de fondo del último formulario
			// Obtenemos la apariencia del último formulario
			String s = Aplicacion.aeatCFG.dameEntrada("apariencia");

			IndiceLF = 0;

			// Installed before the list is read so that the low-vision entry appears in datLF.
			UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");
			datLF = UIManager.getInstalledLookAndFeels();

			if (s == null) {

				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			} else {

				String menuLF = "";
				// The low-vision name is tested before plain Metal because it also ends in
				// "MetalLookAndFeel". Any name not recognised maps to "Windows".
				if (s.endsWith("LowVisionMetalLookAndFeel"))
					menuLF = "LowVisionMetalLookAndFeel";
				else if (s.endsWith("MetalLookAndFeel"))
					menuLF = "Metal";
				else if (s.endsWith("MotifLookAndFeel"))
					menuLF = "CDE/Motif";
				else if (s.endsWith("AquaLookAndFeel"))
					menuLF = "Mac OS X";
				else if (s.endsWith("GTKLookAndFeel"))
					menuLF = "GTK+";
				else
					menuLF = "Windows";

				// If no installed look and feel has the mapped name, i stays 0 and the first
				// installed one is used.
				int i = 0;
				try {
					for (int x = 0; x < datLF.length; x++) {
						if (datLF[x].getName().equals(menuLF)) {

							i = x;
							break;

						}

					}

					m_menuOption = datLF[i].getClassName();

					if (datLF[i].getClassName().equals("LowVisionMetalLookAndFeel"))
						UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());

					else if (datLF[i].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel"))
						UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());

					else
						UIManager.setLookAndFeel(datLF[i].getClassName());

					SwingUtilities.updateComponentTreeUI(this);

				} catch (Exception ex) {

					AEAT_logger.getLogger().fatal("Error al cargar Look and Feel: ", ex);
				}
			}

			fuentesPorDefecto();
		}

		catch (Exception e) {

			// Any other failure during configuration stops the application with exit status 0.
			AEAT_logger.getLogger().fatal("Error al iniciar aplicacion", e);
			System.exit(0);

		}

		
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));

		String titulo = m_resource.getString("JDlgAcercade.comp_1");
		if (Aplicacion.isECR())
			titulo = "EECC " + m_resource.getString("JDlgAcercade.comp_1");
		setTitle(titulo);

		setSize(WIDTH, HEIGHT);
		seleccionaAyuda();
		
		getContentPane().add(getSplitPane(), BorderLayout.CENTER);
		getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);
		

		actualizarVista(false);

		JMensajes.frameaplic = this;

		JDialogo.ColorDialogo = Aplicacion.m_ColorDlgBk;

		JMensajes.acceso = new AccesoDatLocal();

		// set the content pane properties
		JPanel panelbotones = new JPanel(new GridLayout(1, 1));

		// Crea Panel por si lo quieren visualizar
		m_panelimagenes = new JPanelImagenes(this);
		m_panelcabnif = new com.selbezo.irpf2009.gui.JPanelCabNIF();

		panelbotones.add(getPanelBotones());
		contentPane.add(panelbotones, BorderLayout.SOUTH);
		
		

		m_sUrlGenerica = m_resource.getString("menu.urlGenerica");

		// Closing the window goes through miSystemExit rather than the default close action.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
			
				miSystemExit();
			}
		});

		muestraPopUps mouseListener = new muestraPopUps(getM_popup(), this);
		// Registered with the toolkit, so it receives mouse events from every component in the
		// application, not only from this frame.
		Toolkit.getDefaultToolkit().addAWTEventListener(mouseListener, AWTEvent.MOUSE_EVENT_MASK);

		Declaraciones.addListener(this);

	}

	/**
	 * Builds the help path from the year and language. For "-ga" this gives
	 * "com/selbezo/irpf2009/HLP/ga/Renta 2009.hs"; the "-ct" name has no space before the year. A
	 * failure is only logged and leaves m_hs and m_hb unchanged.
	 */
	public void seleccionaAyuda() {

		try {

			String ayudaIdioma = "Renta " + m_ejercicio + ".hs";

			if (sIdioma.equals("-ct")) {

				ayudaIdioma = "ct/Renta" + m_ejercicio + ".hs";

			} else if (sIdioma.equals("-ga")) {

				ayudaIdioma = "ga/Renta " + m_ejercicio + ".hs";

			} else if (sIdioma.equals("-va")) {

				ayudaIdioma = "va/Renta " + m_ejercicio + ".hs";
			}

			String cadenaAyuda = "com/selbezo/irpf" + m_ejercicio + "/HLP/" + ayudaIdioma;
			URL hsURL = HelpSet.findHelpSet(this.getClass().getClassLoader(), cadenaAyuda);

			m_hs = new HelpSet(null, hsURL);
			m_hb = m_hs.createHelpBroker();
			m_hb.enableHelpKey(this.getRootPane(), m_resourceAyuda.getString("manejodelprograma"), m_hs, "javax.help.MainWindow", null);

		} catch (Exception e1) {

			AEAT_logger.getLogger().fatal("Error al establecer las rutas de la ayuda.", e1);

		}

	}

	/**
	 * Vacia la lista de paneles de visualizacion
	 */
	public void quitaListaPaneles(boolean esMarcoInicio) {

		for (int i = 0; i < Aplicacion.m_listaPanelesVisualizacion.size(); i++) {

			m_listaPanelesVisualizacion.remove(0);

		}

		m_listaPanelesVisualizacion = new ArrayList<JPanel>();

	}

	/**
	 * Empties the panel lists of every declaration and clears the individual, joint, spouse and
	 * child flags. Afterwards each list field refers to a new empty list.
	 */
	public void quitaListaPaneles() {

		// Quito los paneles de todas las declaraciones
		for (int i = 0; i < Aplicacion.m_listaPaneles.size(); i++) {

			Aplicacion.m_listaPaneles.remove(0);

		}

		for (int i = 0; i < m_listaPanelesDatosPersonales.size(); i++) {

			m_listaPanelesDatosPersonales.remove(0);

		}

		for (int i = 0; i < Aplicacion.m_listaPanelesVisualizacion.size(); i++) {

			Aplicacion.m_listaPanelesVisualizacion.remove(0);

		}

		Aplicacion.m_listaPaneles = new ArrayList<JPanel>();
		m_listaPanelesDatosPersonales = new ArrayList<JPanel>();
		m_listaPanelesVisualizacion = new ArrayList<JPanel>();
		bIndividual = false;
		bConjunta = false;
		bConyuge = false;
		bHijo1 = false;
		bHijo2 = false;
	}

	/**
	 * Builds the tree for one declaration under nodoDE. The first six entries of m_listaPaneles
	 * always go under the identification node, so the list must hold at least six panels. The rest
	 * are placed under the economic-data node or under group nodes created as they are met.
	 */
	public void elegirPanelesDatEconomicos(NodoArbol nodoDE) {
		NodoArbol nodoAux = null;
		// Ultimo subnodo de agrupacion creado
		NodoArbol nodoGrupo = null;
		int j = 0;

		// DATOS IDENTIFICACION
		String nombreNodo = m_resource.getString("arbol.datide");

		NodoArbol nodo = nodoDE;

		NodoArbol nodoNuevo = new NodoArbol(nombreNodo);

		((NodoArbol) nodo).add(nodoNuevo);

		JPanelRenta p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);

		p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);
		p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);
		p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);
		p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);
		p = (JPanelRenta) Aplicacion.m_listaPaneles.get(j);
		j++;
		p.esVisible = true;
		ponerPanelEnArbol(p, nodoNuevo);

		// DATOS ECONOMICOS
		nombreNodo = m_resource.getString("arbol.dateco");

		nodoNuevo = new NodoArbol(nombreNodo);

		// Anadir nodo al padre
		((NodoArbol) nodo).add(nodoNuevo);

		nodo = nodoNuevo;

		boolean b_CA_Nuevo = true;// Aux para ver el texto de Deducción Automática UNA SOLA VEZ

		// The three values are joined with '#' so that a deduction code can be found with a single
		// substring search further on.
		String valorCRNE_RDT = (motorReglas.obtenerPartidaString("CAOC")).toString();
		String valorCAC_D = (motorReglas.obtenerPartidaString("CAC_D")).toString();

		String valorCAC_C = (motorReglas.obtenerPartidaString("CAC_C")).toString();
		String valorCA = valorCRNE_RDT + "#" + valorCAC_D + "#" + valorCAC_C;

		for (int i = j; i < Aplicacion.m_listaPaneles.size(); i++) {
			p = (JPanelRenta) Aplicacion.m_listaPaneles.get(i);

			// Nodo en el que se coloca el panel
			nodoAux = nodo;

			// SELECCION DE PANELES
			String aux;
			// Only the part of cbVariable before the first '#' names the rule variable; for
			// example "CBRAE1#x" gives "CBRAE1".
			if ((p.cbVariable).indexOf("#") != -1)
				aux = (p.cbVariable).substring(0, (p.cbVariable).indexOf("#"));
			else
				aux = p.cbVariable;

			String valorGrupo;
			// A name containing "SIEMPRE" makes the panel visible without asking the rules engine.
			// Otherwise a null or "false" value hides it.
			if (aux.indexOf("SIEMPRE") != -1) {
				valorGrupo = "true";
			} else {
				valorGrupo = motorReglas.obtenerPartidaString(aux);

			}

			if (valorGrupo == null || valorGrupo.equals("false")) {
				p.esVisible = false;

			} else {
				p.esVisible = true;

			}

			// The group node is created at the first panel of the group, and only if some member
			// of the group is true. The later members reuse nodoGrupo, so they must follow that
			// first panel in the list. If no group was created, they go to whatever nodoGrupo last
			// held.
			if (aux.equals("CBRAE1")) {
				if (motorReglas.obtenerPartidaString("CBRAE1").equals("true")
						|| motorReglas.obtenerPartidaString("CBRAE2").equals("true")
						|| motorReglas.obtenerPartidaString("CBRAE3").equals("true")) {
					nombreNodo = m_resource.getString("arbol.rtoiae");

					nodoGrupo = new NodoArbol(nombreNodo);

					// Anadir nodo al padre
					nodo.add(nodoGrupo);

					nodoAux = nodoGrupo;
				}
			} else if (aux.equals("CBRAE2") || aux.equals("CBRAE3")) {
				nodoAux = nodoGrupo;
			}
			// REGIMENES ESPECIALES

			else if (aux.equals("CBRE_GPP")) {

				if (motorReglas.obtenerPartidaString("CBRE_GPP").equals("true")
						|| motorReglas.obtenerPartidaString("CBRE_UTE").equals("true")
						|| motorReglas.obtenerPartidaString("CBRE_TR").equals("true")) {
					nombreNodo = m_resource.getString("arbol.regesp");

					nodoGrupo = new NodoArbol(nombreNodo);

					// Anadir nodo al padre
					nodo.add(nodoGrupo);

					nodoAux = nodoGrupo;
				}
			} else if (aux.equals("CBRE_UTE") || aux.equals("CBRE_TR")) {
				nodoAux = nodoGrupo;
			} else if (aux.equals("CBGPPND")) {
				if (motorReglas.obtenerPartidaString("CBGPPND").equals("true")
						|| motorReglas.obtenerPartidaString("CBGPPD_FO").equals("true")
						|| motorReglas.obtenerPartidaString("CBGPPD_ME").equals("true")
						|| motorReglas.obtenerPartidaString("CBGPPD_OT").equals("true")
						|| motorReglas.obtenerPartidaString("CBGPPD_AN").equals("true")) {
					nombreNodo = m_resource.getString("arbol.gp");

					nodoGrupo = new NodoArbol(nombreNodo);

					// Anadir nodo al padre
					nodo.add(nodoGrupo);

					nodoAux = nodoGrupo;
				}
			} else if (aux.equals("CBGPPD_FO") || aux.equals("CBGPPD_ME") || aux.equals("CBGPPD_OT")
					|| aux.equals("CBGPPD_AN")) {
				nodoAux = nodoGrupo;

			}

			// The deductions group node is created at most once per call, at the first
			// "SIEMPRE_CA" panel whose code is found.
			if (aux.startsWith("SIEMPRE_CA") && b_CA_Nuevo) {

				// substring(11) skips "SIEMPRE_CA" plus one separator character, so "SIEMPRE_CA_X"
				// looks up "X" in valorCA. The match is a plain substring test.
				if ((valorCA.indexOf((aux).substring(11))) != -1) {

					nombreNodo = m_resource.getString("arbol.dedauto");

					nodoGrupo = new NodoArbol(nombreNodo);

					// Anadir nodo al padre
					nodo.add(nodoGrupo);

					b_CA_Nuevo = false;
					p.esVisible = true;

				} else {
					p.esVisible = false;
				}

			}

			// A matching deduction panel is shown for every member of the unit and attaches to the
			// most recently created group node.
			if (aux.startsWith("SIEMPRE_CA")) {
				if ((valorCA.indexOf((aux).substring(11))) != -1) {
					p.esVisibleDecla = true;
					p.esVisibleConyu = true;
					p.esVisibleHijo1 = true;
					p.esVisibleHijo2 = true;
					p.esVisibleConju = true;
					nodoAux = nodoGrupo;
					p.esVisible = true;
				} else {
					p.esVisible = false;
				}
			} else if (p instanceof JPanelN_C_Gravamenes) {
				// Each panel of this type opens its own new group node.
				nombreNodo = m_resource.getString("arbol.calrd");

				nodoGrupo = new NodoArbol(nombreNodo);

				// Anadir nodo al padre
				nodo.add(nodoGrupo);

				nodoAux = nodoGrupo;

			}

			// Subnodo DATOS IDENTIFICACION PARA DID
			if (aux.startsWith("SIEMPRE_RD")) {
				nodoAux = nodoGrupo;
			} else if (p instanceof JPanel_IngDev) {
				nombreNodo = m_resource.getString("arbol.datdid");

				nodo = new NodoArbol(nombreNodo);
				nodoDE.add(nodo);
				nodoAux = nodo;
			}

			// Only visible panels are placed in the tree.
			if (p.esVisible) {
				this.ponerPanelEnArbol(p, nodoAux);

				j++;
			}

		}

	}

}
