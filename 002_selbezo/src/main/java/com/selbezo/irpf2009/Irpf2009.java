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
import com.selbezo.irpf2009.gui.JPanelA_Trabajo;
import com.selbezo.irpf2009.gui.JPanelAscendientes;
import com.selbezo.irpf2009.gui.JPanelB_Mobiliario_Ahorro;
import com.selbezo.irpf2009.gui.JPanelB_Mobiliario_General;
import com.selbezo.irpf2009.gui.JPanelC_Inmuebles;
import com.selbezo.irpf2009.gui.JPanelD_InmAfectos;
import com.selbezo.irpf2009.gui.JPanelE1_RegEstimaDirecta;
import com.selbezo.irpf2009.gui.JPanelE2_RegEstimaObjetiva;
import com.selbezo.irpf2009.gui.JPanelE3_RegEstimaObjAgricola;
import com.selbezo.irpf2009.gui.JPanelF_RE_AtRentas;
import com.selbezo.irpf2009.gui.JPanelF_RE_TrFiscal;
import com.selbezo.irpf2009.gui.JPanelF_RE_TrFiscalInter;
import com.selbezo.irpf2009.gui.JPanelG1_GP_Premios;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Acciones;
import com.selbezo.irpf2009.gui.JPanelG2_GP_AnterioresYReinversion0;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Fondos;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Otros;
import com.selbezo.irpf2009.gui.JPanelG3_Exencion;
import com.selbezo.irpf2009.gui.JPanelG4_Fusiones;
import com.selbezo.irpf2009.gui.JPanelG5_GP_Compensacion;
import com.selbezo.irpf2009.gui.JPanelH_BaseImponible;
import com.selbezo.irpf2009.gui.JPanelI_R_Alimentos;
import com.selbezo.irpf2009.gui.JPanelI_R_Deportistas;
import com.selbezo.irpf2009.gui.JPanelI_R_PrevisionSocial;
import com.selbezo.irpf2009.gui.JPanelI_R_Protegidos;
import com.selbezo.irpf2009.gui.JPanelI_R_conjunta;
import com.selbezo.irpf2009.gui.JPanelJ_GA_Ahorro;
import com.selbezo.irpf2009.gui.JPanelJ_GA_General;
import com.selbezo.irpf2009.gui.JPanelK_Excesos;
import com.selbezo.irpf2009.gui.JPanelL_Personales;
import com.selbezo.irpf2009.gui.JPanelM_C_Adicionales;
import com.selbezo.irpf2009.gui.JPanelN_C_Autoliquidacion;
import com.selbezo.irpf2009.gui.JPanelN_C_Cuenta;
import com.selbezo.irpf2009.gui.JPanelN_C_Diferencial;
import com.selbezo.irpf2009.gui.JPanelO_Importe;
import com.selbezo.irpf2009.gui.JPanelP_Complementaria;
import com.selbezo.irpf2009.gui.JPanelPag2Asignacion;
import com.selbezo.irpf2009.gui.JPanelPag2Complementaria;
import com.selbezo.irpf2009.gui.JPanelPag2Descendientes;
import com.selbezo.irpf2009.gui.JPanelPag2Salida;
import com.selbezo.irpf2009.gui.JPanelQ_Suspension;
import com.selbezo.irpf2009.gui.JPanel_AnB_Andalucia;
import com.selbezo.irpf2009.gui.JPanel_AnB_Aragon;
import com.selbezo.irpf2009.gui.JPanel_AnB_Asturias;
import com.selbezo.irpf2009.gui.JPanel_AnB_Baleares;
import com.selbezo.irpf2009.gui.JPanel_AnB_CValenciana;
import com.selbezo.irpf2009.gui.JPanel_AnB_Canarias;
import com.selbezo.irpf2009.gui.JPanel_AnB_Cantabria;
import com.selbezo.irpf2009.gui.JPanel_AnB_CastillaLaMancha;
import com.selbezo.irpf2009.gui.JPanel_AnB_CastillaYLeon;
import com.selbezo.irpf2009.gui.JPanel_AnB_Catalunya;
import com.selbezo.irpf2009.gui.JPanel_AnB_Extremadura;
import com.selbezo.irpf2009.gui.JPanel_AnB_Galicia;
import com.selbezo.irpf2009.gui.JPanel_AnB_LaRioja;
import com.selbezo.irpf2009.gui.JPanel_AnB_Madrid;
import com.selbezo.irpf2009.gui.JPanel_AnB_Murcia;
import com.selbezo.irpf2009.gui.JPanel_AnxA_Alquiler;
import com.selbezo.irpf2009.gui.JPanel_AnxA_DedViv;
import com.selbezo.irpf2009.gui.JPanel_AnxA_Otras;
import com.selbezo.irpf2009.gui.JPanel_AnxC_Empresarial;
import com.selbezo.irpf2009.gui.JPanel_AnxC_Resinvcan;
import com.selbezo.irpf2009.gui.JPanel_DatPer1;
import com.selbezo.irpf2009.gui.JPanel_DatPer2;
import com.selbezo.irpf2009.gui.JPanel_DatPer3;
import com.selbezo.irpf2009.gui.JPanel_DatPer4;
import com.selbezo.irpf2009.gui.JPanel_DatPerComAuto;
import com.selbezo.irpf2009.gui.JPanel_DatosVivienda;
import com.selbezo.irpf2009.gui.JPanel_Descendientes;
import com.selbezo.irpf2009.gui.JPanel_PrimerDeclarante;
import java.util.Date;
import com.selbezo.aplicacion.JPanelBotones;
import com.selbezo.componentes.MemoryMonitorBar;
import com.selbezo.irpf2009.gui.JPanelVacio;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.WindowConstants;
import com.selbezo.componentes.Teclado;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.gui.Dialogos.JDialogExpImp;
import com.selbezo.irpf2009.gui.Dialogos.JDlgConfImp;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.componentes.AEAT_Calc;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.irpf2009.gui.Dialogos.JDlgResumen;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.gui.Dialogos.iPanelGestor;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import com.Ostermiller.util.Browser;
import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;
import java.text.MessageFormat;
import com.selbezo.irpf2009.gui.Dialogos.JAceptacionDatosPersonales;
import com.selbezo.irpf2009.gui.Dialogos.JDialogDescripcion;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAcercade;
import com.selbezo.irpf2009.gui.Dialogos.JDlgConfProxy;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.DatosPersonales;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;
import com.selbezo.versprog.gui.DialogoVersprog;
import com.selbezo.versprog.nogui.VersprogNoGui;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.UIDefaults;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.TreePath;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.irpf2009.df.JDlg_DF_Resumen;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;
import com.selbezo.irpf2009.motor.Pdf100;
import javax.swing.KeyStroke;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.irpf2009.gui.Dialogos.JDlgFinImprRenta;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPanelAdded;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPresIgFSoc;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPresTel;
import com.selbezo.irpf2009.motor.ValidacionesTablas;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import javax.swing.JFrame;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.gui.Dialogos.JDialogPresentacionPrevia;
import com.selbezo.irpf2009.gui.Dialogos.ecr.JDialogoImpresasTxt;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalIconFactory;

/**
 * Clase principal donde se desarrolla toda la aplicaci\u00f3n
 * @extends Aplicacion
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes{

	// ejercicio 2009

	class OriginalMetalLookAndFeel extends MetalLookAndFeel {

		private static final long serialVersionUID = 1L;

		/**
		 * Installs a fresh DefaultMetalTheme, because MetalLookAndFeel keeps its current theme in
		 * shared static state and another Metal-based look (the low-vision one below) may have
		 * replaced it. The constructor and apariencia build this class whenever the chosen entry's
		 * class name is javax.swing.plaf.metal.MetalLookAndFeel, so going back to plain Metal
		 * always restores the default colours instead of keeping the high-contrast theme.
		 */
		public OriginalMetalLookAndFeel() {
			setCurrentTheme(new DefaultMetalTheme());
		}

	}

	private static final String ATENEO_PARAM_ID = "/id:%s";
	private static final String ATENEO_PARAM_TIPO = "/tipo:PDF";
	private static final String ATENEO_CMD = "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf";

	/**
	 * Configuration file names. They are prefixed with the network directory when entornoIca is
	 * set. The first file is read in ordinary runs, and the second when Aplicacion.isECR() is
	 * true.
	 */
	static final String RENTA_CONTRIBUYENTES_CFG = "Irpf.cfg";
	static final String RENTA_ENTIDADES_CFG = "ecr.cfg";
	public static String[][] m_arrayVivienda_D = new String[4][2];
	public static String[][] m_arrayVivienda_C = new String[4][2];
	public static double RAOC_DEC = 0.0;
	public static double RAOC_CON = 0.0;
	private static final long serialVersionUID = 1L;
	/**
	 * Created on demand by getMemoryMonitorBar. It is added to the toolbar only when the "mem"
	 * configuration entry, trimmed, equals "1" in any case.
	 */
	private JPanel memoryMonitorBar = null;
	public static final String directorioImages = "/com/selbezo/aplicacion/images/";

	// MAGIC NUMBERS
	private static final int WIDTH = 1024;
	/**
	 * Initial frame size, passed to setSize in the constructor before the split pane and toolbar
	 * are added.
	 */
	private static final int HEIGHT = 768;

	public JPanel imagePanel = new JPanel();

	public static final int NEWSELCONCEPTOS = 1;

	public static final int OLDSELCONCEPTOS = 2;
	/**
	 * Values for the tipoCarga argument of cargarListaPaneles. Only 1 also loads and places the
	 * economic panels; any other value, including CARGAR_DP, loads the personal-data panels alone.
	 */
	public static final int CARGAR_TODO = 1;
	public static final int CARGAR_DP = 2;
	/**
	 * Counter read and advanced by ponerPanelEnLista. While it is 0 the panel gets the image
	 * "00.gif"; otherwise it gets an image named after the part of the panel name after "@". The
	 * personal-data loader resets it to 0 before each panel, and the economic loader starts it at
	 * 1, so only personal-data panels share the "00.gif" image.
	 */
	public int INDICEIMAGEN = 0;

	/**
	 * Time of the last panel added. ponerPanelEnLista logs the gap since this value and then moves
	 * it forward, so the debug log shows how long each panel took to build.
	 */
	public long globalmilis = 0;

	// Constantes que relacionan los diferentes perfiles de Contribuyentes en
	// funcion del nivel
	// de complejidad
	public static final int PERFIL_SIN = 0;
	public static final int PERFIL_BAS = 1;
	public static final int PERFIL_AVA = 3;
	public static String m_sUrlGenerica;
	/**
	 * Raised only around the CalculosRenta.calculaRenta call in botonTabAceptar, and lowered right
	 * after it. It is therefore true only while the calculation that follows acceptance of the
	 * personal-data tabs is running.
	 */
	public static boolean bVengoDeDatosPersonales = false;
	public boolean bHacerCalculos = true;
	/**
	 * Set by guardar from the acceptance question of the personal-data view. botonTabAceptar reads
	 * it to decide whether the tabbed view may be left and the tree rebuilt, and cerrarDeclaracion
	 * relies on the guardar result that goes with it.
	 */
	public boolean bPuedoSalirDeDatosPersonales;
	/**
	 * Key (the part after "@") of the panel that was on screen when datosPersonales or
	 * selConceptos replaced it.
	 */
	public static String nombrePanelActual = "";
	public int iPerfil;
	private JDesktopPane desktop;
	public boolean bNueva = true;
	/**
	 * Description of the open declaration. guardar and the member switches store it together with
	 * the engine XML, and cerrarDeclaracion compares it with the stored description to decide
	 * whether to ask about saving.
	 */
	public static String m_Descripcion = "";

	// GESTION MULTIPLES DECLARACIONES
	public boolean m_estoyEnDatosPersonales = false;
	/**
	 * Taken during field initialisation, which runs before the constructor body. The constructor
	 * uses it to put the button panel on the south edge.
	 */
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

	/**
	 * These actions are static, so every instance shares them. Each getter creates its action the
	 * first time it is called, and cambiarEstadosDeAcciones enables or disables them through those
	 * getters.
	 */
	private static Action accionDatosPersonales;
	private static Action accionResumen;
	private static Action accionSelConceptos;
	private static Action accionVerDFP_si;
	private static Action accionVerDFP_no;
	private static Action accionErrores;
	private static Action accionVerImpresas = null;

	
	/**
	 * Header panel that crearArbol places above the scroll area in splitPane2. Its declarant combo
	 * box JCBdeclarante is what the Modalidad actions and irADeclaracion select entries in.
	 */
	public static JPanelCabNIF m_panelcabnif;
	/**
	 * Vertical split holding the header panel above m_scroll. cerrarDeclaracion sets this field to
	 * null, so getSplitPane2 builds a new split for the next declaration.
	 */
	private JSplitPane splitPane2; // GUI

	private int frameDistance;

	/**
	 * Installed look-and-feel list, read after the low-vision entry has been installed. The
	 * constructor, getMenuApariencia and apariencia all look names up in this array, so it must be
	 * filled before any of them runs.
	 */
	static UIManager.LookAndFeelInfo[] datLF;

	static int IndiceLF;

	/**
	 * Personal-data panels of the open declaration, filled in a fixed order by
	 * cargarPanelesDatPersonales. crearTabbedPane turns them into tabs, and esPanelDatosPersonales
	 * and elegirPanelVisualizar search them by the key after "@".
	 */
	public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<JPanel>();

	/**
	 * Mode numbers for the declarations index panel, passed through getPanelIndiceDeclaraciones.
	 * renombrarDec passes RENOMBRAR by name; the other operations pass the same numbers as
	 * literals, so the values must stay in step with those calls.
	 */
	final public int NUEVA = 2;
	final public int RENOMBRAR = 3;
	final public int DUPLICAR = 4;
	final public int ABRIR = 5;
	final public int BAJA = 6;
	/**
	 * Class name of the look and feel most recently applied, either by the constructor or by
	 * apariencia.
	 */
	public static String m_menuOption = new String();
	public String FECHA_INICIO_CAMPANYA = "15042009";
	/**
	 * Print-progress dialog. ThreadHilo4 sizes, centres and shows it when lanzarImp is true.
	 */
	public static JDialogImpre m_jii;
	public static boolean lanzarImp = false;
	public static boolean empiezaImp = true;
	public static boolean terminarImp = false;
	static String justifinter;

	/**
	 * Both flags come from the two check boxes of the file-selection panel in comunImpresion.
	 * presTelematicaHilo decides printing and filing from them, and actualizarDeclaracionObtenida
	 * uses bPresentar to choose the stored state letter. bPresentar is cleared as soon as the
	 * filing question has been asked.
	 */
	public static boolean bImprimir = false;
	public static boolean bPresentar = false;

	/**
	 * Which members the open declaration has. cambiarEstadosDeAcciones enables the Modalidad
	 * actions from these flags, and the child and family-unit actions count them to get combo
	 * indexes. cargarPanelesDatEconomicos adds the suspension panel only when bConyuge is true,
	 * and quitaListaPaneles resets them all to false.
	 */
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
	
	
	/**
	 * Progress thread started by cargarListaPaneles when salir is true and no thread is running.
	 * It sets the field to null when it finishes, and the panel loaders also set it to null after
	 * their last panel when indexar is true, so the next load starts a new thread.
	 */
	public Thread loadThread;
	/**
	 * Monitor shared with LoadThread. ponerPanelEnLista calls notify on it after each panel, and
	 * each notify lets the thread move the progress bar one step.
	 */
	public Object lock = new Object();
	/**
	 * ThreadHilo4 waits on this monitor between its checks of lanzarImp, so lanzarImp is re-read
	 * only after a notify on this object.
	 */
	public static Object lockhilo4 = new Object();

	public static Thread hilo4;
	
	/**
	 * Model number of the open declaration. It becomes part of the model node's label in the tree
	 * and is passed to the button panel's cambiarDialogo.
	 */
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
	/**
	 * Calculator result waiting to be written into a field. The one-shot focus listener that
	 * calculadora adds writes this value and then sets it back to null.
	 */
	static String res = null;
	/**
	 * Answer of a dialog run through SwingUtilities.invokeAndWait from the worker path. Keeping it
	 * in a field lets the Runnable store the answer, and the worker reads it after invokeAndWait
	 * returns, so it is reset to 0 before each dialog.
	 */
	private int retornoSwingThread = 0;

	/**
	 * Selection bounds checked in pegar. A selection is set again before pasting only when send is
	 * greater than sstart.
	 */
	static int sstart;
	static int send;

	/**
	 * Created on demand by getPanelIntroduccion. ponerColorFondo and cambioIdioma also colour and
	 * translate it.
	 */
	private JPanelIntroduccionHtml panelIntro;

	/**
	 * A single index panel is shared by every operation; each caller sets its mode again before
	 * showing it.
	 */
	private JPanelIndiceDeclaraciones jpanelIndiceDeclaranciones;
	
	private AbstractAction accionVerIntro;

	/**
	 * Counter store that only the ECR branch of the constructor creates. Every use, in
	 * presTelematicaHilo and in the printed-count dialog, sits behind an isECR check or behind a
	 * menu entry that only ECR mode adds.
	 */
	private AccesoImpresasTxt impresasTxt;

	/**
	 * Builds the whole window in a fixed order. It loads the configuration (through a reflected
	 * class in ECR mode), runs the silent version check, reads the language, the log switches and
	 * the background colour, and applies the saved look and feel and font size. It then sets the
	 * title, help, split pane, toolbar, menus, button panel and listeners. Any exception in the
	 * configuration, colour or look-and-feel block is logged as fatal and ends the program with
	 * System.exit(0).
	 */
	public Irpf2009() {
		retornoSwingThread = 0;
		// Registers this frame as the shared Aplicacion instance before any other setup step runs.
		Aplicacion.setInstancia(this);

		try {

			Aplicacion.m_ejercicio = 2009;
			String directorioRed = "";

			// When entornoIca is set, the configuration files are read from
			// Aplicacion.directorioRed. A missing trailing separator is added, so "net" becomes
			// "net/", while an empty directory stays empty and the plain file name is used.
			if (entornoIca) {
				directorioRed = Aplicacion.directorioRed;
				if (!directorioRed.endsWith("/") && !directorioRed.endsWith("\\") && directorioRed.length() > 0)
					directorioRed = directorioRed + "/";

			}

			// Ordinary runs use the contributors' configuration class directly. In ECR mode the
			// configuration class is loaded by name through reflection and given the entities'
			// file, and its CODDEF entry builds Aplicacion.coddef, which the Ver menu, abrirURL
			// and the filing code consult.
			if (!Aplicacion.isECR()) {
				Aplicacion.aeatCFG = new AEAT_Configuracion(directorioRed + RENTA_CONTRIBUYENTES_CFG);
			} else {
				try {
					Class<?> tmpClass = Class.forName("com.selbezo.componentes.AEAT_ConfiguracionECR");
					Constructor<?> constructor = tmpClass.getConstructor(String.class);

					Aplicacion.aeatCFG = (AEAT_Configuracion) constructor.newInstance(directorioRed + RENTA_ENTIDADES_CFG);

					Aplicacion.coddef = new CodDef(Aplicacion.aeatCFG.dameEntrada("CODDEF"));

				} catch (Exception e) {
					// If the ECR configuration class cannot be loaded or built, or CodDef fails,
					// the plain configuration class reads the entities' file instead, without the
					// network prefix. In that case coddef is not assigned here.
					AEAT_logger.getLogger().fatal("No se pudo crear el ficheo de configuraci\u00f3n de ECR", e);
					AEAT_logger.getLogger().info("Se crea con el configurador de Contribuyentes. No se actualizar\u00e1 el MD5");
					Aplicacion.aeatCFG = new AEAT_Configuracion(RENTA_ENTIDADES_CFG);
				}

				// Only ECR runs get the counter store that presTelematicaHilo and the
				// printed-count dialog use.
				impresasTxt = new AccesoImpresasTxt();
			}
		
			try {
				// Silent version check at start-up. Any exception is swallowed so the window still
				// opens, and actualizaVer returns at once in ECR mode.
				actualizaVer(false);
			} catch (Exception e1) {
			}
			


			// Idioma
			if (Aplicacion.aeatCFG.dameEntrada("idioma") != null) {
				// The saved language suffix replaces the default only when the entry exists. When
				// soloCastellano is set it is overridden right after with "-es", so the stored
				// value is then ignored.
				Aplicacion.sIdioma = Aplicacion.aeatCFG.dameEntrada("idioma");

			}
			if (aeat100j.soloCastellano) {
				Aplicacion.sIdioma = "-es";

			}
			// Engine change tracing and logging are switched on when their entries start with "1",
			// so "1" and "10" both enable them. A missing or other entry leaves engine tracing
			// off, and leaves logging as Aplicacion set it.
			AEAT_gestor_con_motor.logTrazaCambioMotores = false;
			if (Aplicacion.aeatCFG.dameEntrada("logmotor") != null && Aplicacion.aeatCFG.dameEntrada("logmotor").startsWith("1"))
				AEAT_gestor_con_motor.logTrazaCambioMotores = true;

			if (Aplicacion.aeatCFG.dameEntrada("log") != null && Aplicacion.aeatCFG.dameEntrada("log").startsWith("1"))
				AEAT_logger.setHabilitado(true);

			// Obtenemos el color de fondo del último formulario
			if (Aplicacion.aeatCFG.dameEntrada("m_ColorBKR") == null) {
				// Without a saved red component the system tooltip background is used. When R is
				// present, G and B must also parse as integers: a missing or non-numeric one
				// throws NumberFormatException, which the outer catch turns into a fatal log entry
				// and System.exit(0).
				Aplicacion.m_ColorBK = SystemColor.info;
			} else {

				Aplicacion.m_ColorBK = new Color(Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKR")),
						Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKG")), Integer.parseInt(Aplicacion.aeatCFG.dameEntrada("m_ColorBKB")));

			}

			// oscurecerColor runs before the two assignments below, which copy Aplicacion's dark
			// and light shades into the header and dialog colours.
			AEAT_Herramientas.oscurecerColor(m_ColorBK);
			Aplicacion.m_ColorBKCabNif = Aplicacion.m_ColorBkOscuro;
			Aplicacion.m_ColorDlgBk = Aplicacion.m_ColorBkClaro;

			// Fin Obtenemos el color de fondo del último formulario
			// Obtenemos la apariencia del último formulario
			String s = Aplicacion.aeatCFG.dameEntrada("apariencia");

			IndiceLF = 0;

			// The low-vision entry is installed with the same text as name and class name. It must
			// be installed before getInstalledLookAndFeels is read so that datLF contains it and
			// the class-name tests below can recognise it.
			UIManager.installLookAndFeel("LowVisionMetalLookAndFeel", "LowVisionMetalLookAndFeel");
			datLF = UIManager.getInstalledLookAndFeels();

			// With no saved appearance the platform's system look and feel is used and datLF is
			// not searched.
			if (s == null) {

				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			} else {

				// The saved value is a class name and is mapped to the display name the entry has
				// in datLF. The low-vision test must come before the Metal test, because a name
				// ending in LowVisionMetalLookAndFeel also ends in MetalLookAndFeel. miSystemExit
				// saves the class of the active look and feel, so an inner-class name such as
				// Irpf2009$OriginalMetalLookAndFeel is matched by its suffix and maps to "Metal".
				// Any unknown suffix maps to "Windows".
				String menuLF = "";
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

				// If no installed entry has the mapped name, i stays 0 and the first installed
				// look and feel is applied.
				int i = 0;
				try {
					for (int x = 0; x < datLF.length; x++) {
						if (datLF[x].getName().equals(menuLF)) {

							i = x;
							break;

						}

					}

					m_menuOption = datLF[i].getClassName();

					// The two custom looks are built directly. Both are inner classes, so they
					// need an enclosing instance and cannot be created from a class name by
					// UIManager, and the low-vision entry's class name is not the inner class's
					// binary name anyway. Plain Metal is replaced by OriginalMetalLookAndFeel so
					// the shared Metal theme is reset.
					if (datLF[i].getClassName().equals("LowVisionMetalLookAndFeel"))
						UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());

					else if (datLF[i].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel"))
						UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());

					else
						UIManager.setLookAndFeel(datLF[i].getClassName());

					// Refreshes the UI delegates of the components that already exist, since the
					// look and feel changed after the frame was created.
					SwingUtilities.updateComponentTreeUI(this);

				} catch (Exception ex) {

					AEAT_logger.getLogger().fatal("Error al cargar Look and Feel: ", ex);
				}
			}

			// Applies the saved font size to the UI defaults before the menus, toolbar and panels
			// below are built, so they are created with those sizes.
			fuentesPorDefecto();
		}

		catch (Exception e) {

			// A failure anywhere in the configuration, colour or look-and-feel steps stops the
			// program with status 0 after logging.
			AEAT_logger.getLogger().fatal("Error al iniciar aplicacion", e);
			System.exit(0);

		}

		
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));

		// The title comes from the resource bundle. ECR mode prefixes it with "EECC ", and
		// cerrarDeclaracion builds the same title again when a declaration closes.
		String titulo = m_resource.getString("JDlgAcercade.comp_1");
		if (Aplicacion.isECR())
			titulo = "EECC " + m_resource.getString("JDlgAcercade.comp_1");
		setTitle(titulo);

		setSize(WIDTH, HEIGHT);
		seleccionaAyuda();
		
		// Split pane in the centre and toolbar at the north. The toolbar is built at this moment,
		// so whether it gets import and export buttons depends on m_bDecAbierta now.
		getContentPane().add(getSplitPane(), BorderLayout.CENTER);
		getContentPane().add(getToolBarIRPF(), BorderLayout.NORTH);
		

		// actualizarVista(false) loads both resource bundles for sIdioma and installs the menu
		// bar, so the menus exist from this point on.
		actualizarVista(false);

		// Static defaults for message dialogs: the parent frame, the background colour and the
		// data access object. They are set here, before the first JMensajes is created.
		JMensajes.frameaplic = this;

		JDialogo.ColorDialogo = Aplicacion.m_ColorDlgBk;

		JMensajes.acceso = new AccesoDatLocal();

		// set the content pane properties
		JPanel panelbotones = new JPanel(new GridLayout(1, 1));

		// Crea Panel por si lo quieren visualizar
		m_panelimagenes = new JPanelImagenes(this);
		// The image panel and the NIF header are created now but are placed in the split panes
		// only later, by mostrarImagenes and crearArbol.
		m_panelcabnif = new com.selbezo.irpf2009.gui.JPanelCabNIF();

		// The button panel is wrapped in a one-cell GridLayout panel so it fills the whole south
		// edge.
		panelbotones.add(getPanelBotones());
		contentPane.add(panelbotones, BorderLayout.SOUTH);
		
		

		// Pattern for the web addresses that abrirURL and envioInmediatoNormal fill with
		// MessageFormat.
		m_sUrlGenerica = m_resource.getString("menu.urlGenerica");

		// Closing the window runs miSystemExit. That method saves the settings and can keep the
		// window open by changing the default close operation.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
			
				miSystemExit();
			}
		});

		// The listener is registered on the Toolkit, so it receives mouse events from every window
		// of the application, not only from this frame. muestraPopUps itself skips clicks inside
		// dialogs.
		muestraPopUps mouseListener = new muestraPopUps(getM_popup(), this);
		Toolkit.getDefaultToolkit().addAWTEventListener(mouseListener, AWTEvent.MOUSE_EVENT_MASK);

		// Registers for changes of the recent-declarations list; updates arrive through
		// actualizarListaDeclaracionesRecientes.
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
			// F1 on the root pane opens the "manejodelprograma" topic in the main help window of
			// the help set loaded just above.
			m_hb.enableHelpKey(this.getRootPane(), m_resourceAyuda.getString("manejodelprograma"), m_hs, "javax.help.MainWindow", null);

		} catch (Exception e1) {

			AEAT_logger.getLogger().fatal("Error al establecer las rutas de la ayuda.", e1);

		}

	}

	/**
	 * Vacia la lista de paneles de visualizacion
	 */
	public void quitaListaPaneles(boolean esMarcoInicio) {

		// Only the visualization list is emptied and replaced. The personal-data and economic
		// lists stay as they are, which lets botonTabAceptar rebuild the tree from panels that are
		// already loaded.
		for (int i = 0; i < Aplicacion.m_listaPanelesVisualizacion.size(); i++) {

			m_listaPanelesVisualizacion.remove(0);

		}

		// A new list replaces the old one, so any holder of the previous list reference keeps
		// whatever it still contains.
		m_listaPanelesVisualizacion = new ArrayList<JPanel>();

	}

	/**
	 * Drops every panel list of the open declaration and clears the member flags.
	 * cerrarDeclaracion calls it at the end, so the next declaration starts with empty lists, and
	 * the Modalidad entries stay disabled until the flags are set again.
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

		// New lists are assigned after the old ones are emptied, so the next load starts from size
		// 0.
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
	 * Adds the economic panels of m_listaPaneles to the tree under nodoDE and decides for each one
	 * whether it is visible. It relies on the fixed order of cargarPanelesDatEconomicos: the first
	 * six panels always go under an identification node, and a grouping node is created when the
	 * first panel of a group is reached, so its partner panels (CBRAE2 and CBRAE3 after CBRAE1,
	 * for example) reuse nodoGrupo. j first counts the identification panels and then advances
	 * once for each visible panel.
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

		nodo.add(nodoNuevo);

		// These six reads assume m_listaPaneles starts with the six identification panels that
		// cargarPanelesDatEconomicos creates first. Changing that order or count puts a panel
		// under the wrong node, and the loop below would start at the wrong index.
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

		// Every later panel goes under this economic-data node unless one of the grouping rules
		// below sends it to a grouping node.
		nodoNuevo = new NodoArbol(nombreNodo);

		// Anadir nodo al padre
		nodo.add(nodoNuevo);

		nodo = nodoNuevo;

		boolean b_CA_Nuevo = true;// Aux para ver el texto de Deducción Automática UNA SOLA VEZ

		// The values of CAOC, CAC_D and CAC_C joined with "#" form one search string. A regional
		// annex panel is shown when its two-character suffix occurs anywhere in it: with CAOC
		// "12", the panel whose cbVariable is "SIEMPRE_CA_12" matches because "12" is found.
		String valorCRNE_RDT = (motorReglas.obtenerPartidaString("CAOC")).toString();
		String valorCAC_D = (motorReglas.obtenerPartidaString("CAC_D")).toString();

		String valorCAC_C = (motorReglas.obtenerPartidaString("CAC_C")).toString();
		String valorCA = valorCRNE_RDT + "#" + valorCAC_D + "#" + valorCAC_C;

		// The loop starts right after the identification panels, using the j carried over from
		// above.
		for (int i = j; i < Aplicacion.m_listaPaneles.size(); i++) {
			p = (JPanelRenta) Aplicacion.m_listaPaneles.get(i);

			// Nodo en el que se coloca el panel
			nodoAux = nodo;

			// SELECCION DE PANELES
			String aux;
			// cbVariable may carry a second key after "#", and only the part before it is looked
			// up. For "CBRAE1#CBRAE" the key is "CBRAE1"; a value without "#" is used whole.
			if ((p.cbVariable).indexOf("#") != -1)
				aux = (p.cbVariable).substring(0, (p.cbVariable).indexOf("#"));
			else
				aux = p.cbVariable;

			String valorGrupo;
			// Keys containing "SIEMPRE" are visible at this point, although the regional check
			// below may still hide the SIEMPRE_CA panels. Any other key is visible only when its
			// engine value is neither null nor "false".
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

			// The grouping node for the three activity panels is created at the CBRAE1 panel when
			// any of the three flags is true, so it exists even when CBRAE1 itself is false. The
			// CBRAE2 and CBRAE3 panels that follow are then placed in it.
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

				// Same grouping rule for the panels keyed CBRE_GPP, CBRE_UTE and CBRE_TR: the node
				// is created at the first of them if any of the three is true.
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
				// Same rule for the panels keyed CBGPPND and CBGPPD_*: the group is created at
				// CBGPPND when it or any of the four CBGPPD_ flags is true. JPanelG2_GP_Acciones
				// and JPanelG3_Exencion have no "#" suffix, but their keys CBGPPD_ME and CBGPPD_OT
				// still send them into this group.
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

			// The regional grouping node is created only once, at the first SIEMPRE_CA_ panel
			// whose suffix occurs in valorCA, and b_CA_Nuevo prevents a second one. substring(11)
			// takes the code after "SIEMPRE_CA_": "SIEMPRE_CA_05" gives "05".
			if (aux.startsWith("SIEMPRE_CA") && b_CA_Nuevo) {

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

			// Every matching regional panel is made visible for all declarants and the joint view
			// and is placed in the regional grouping node. A non-matching regional panel is hidden
			// even though its key contains "SIEMPRE".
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
				// JPanelN_C_Gravamenes, the first panel keyed SIEMPRE_RD, opens a new grouping
				// node. The SIEMPRE_RD check below then puts it and the SIEMPRE_RD panels that
				// follow it into that node.
				nombreNodo = m_resource.getString("arbol.calrd");

				nodoGrupo = new NodoArbol(nombreNodo);

				// Anadir nodo al padre
				nodo.add(nodoGrupo);

				nodoAux = nodoGrupo;

			}

			// Subnodo DATOS IDENTIFICACION PARA DID
			if (aux.startsWith("SIEMPRE_RD")) {
				// nodoGrupo still holds the node created for JPanelN_C_Gravamenes here, because
				// the other SIEMPRE_RD panels follow it directly in the list.
				nodoAux = nodoGrupo;
			} else if (p instanceof JPanel_IngDev) {
				// JPanel_IngDev opens its own node directly under nodoDE, outside the
				// economic-data node. nodo is switched to that node, so any panel after it would
				// be placed there as well.
				nombreNodo = m_resource.getString("arbol.datdid");

				nodo = new NodoArbol(nombreNodo);
				nodoDE.add(nodo);
				nodoAux = nodo;
			}

			// A hidden panel stays in m_listaPaneles but gets no tree node.
			if (p.esVisible) {
				this.ponerPanelEnArbol(p, nodoAux);

				j++;
			}

		}

	}



	
   
	
	/**
	 * Adds one personal-data node under raiz and one leaf for each panel of
	 * m_listaPanelesDatosPersonales, in list order. It must run after cargarPanelesDatPersonales
	 * has filled that list.
	 */
	public void elegirPanelesDatPersonales(NodoArbol raiz){
		
		NodoArbol dadosPersonales = null;
		
		dadosPersonales = new NodoArbol(m_resource.getString("arbol.datper"));
		raiz.add(dadosPersonales);
		
		for (int i = 0; i < m_listaPanelesDatosPersonales.size(); ++i)
			ponerPanelEnArbol((JPanelRenta)m_listaPanelesDatosPersonales.get(i), dadosPersonales);
	}


	
	/**
	 * Creates every economic panel in a fixed order, tags each one with the engine key in
	 * cbVariable that elegirPanelesDatEconomicos reads, and appends it to m_listaPaneles. With
	 * indexar true, each append notifies LoadThread. The order is a contract: the first six panels
	 * must be the identification panels, grouped panels must follow the panel that opens their
	 * group, and JPanel_IngDev must come last.
	 */
	public void cargarPanelesDatEconomicos(int m, boolean indexar){
		m_modelo = m;
		JPanelRenta	panelAux = null;
		
        globalmilis = new Date().getTime();
       
               
        
        INDICEIMAGEN = 1;//el primero tiene indice 1
		panelAux = new JPanel_PrimerDeclarante();
		
		// cbVariable "SIEMPRE" makes a panel always visible. Any other value names the engine flag
		// that switches the panel on, optionally followed by "#" and a second key that the tree
		// builder ignores.
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

			panelAux = new JPanel_DatosVivienda();           

			panelAux.cbVariable = "SIEMPRE";

			ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelPag2Descendientes();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Salida();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Asignacion();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Complementaria();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		
		panelAux = null;
		
		panelAux = new JPanelA_Trabajo();           

		panelAux.cbVariable = "CBRT";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelB_Mobiliario_Ahorro();

		panelAux.cbVariable = "CBRCM";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelB_Mobiliario_General();

		panelAux.cbVariable = "CBRCM";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelC_Inmuebles();  

		panelAux.cbVariable = "CBBINA";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelD_InmAfectos();

		panelAux.cbVariable = "CBBIAF";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelE1_RegEstimaDirecta();

		// For keys with a "#" suffix, only the part before "#" decides visibility and grouping.
		panelAux.cbVariable = "CBRAE1#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelE2_RegEstimaObjetiva();

		panelAux.cbVariable = "CBRAE2#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelE3_RegEstimaObjAgricola();
		
		panelAux.cbVariable = "CBRAE3#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelF_RE_AtRentas();

		panelAux.cbVariable = "CBRE_GPP#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelF_RE_TrFiscal();

		panelAux.cbVariable = "CBRE_UTE#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelF_RE_TrFiscalInter();

		panelAux.cbVariable = "CBRE_TR#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelG1_GP_Premios();

		panelAux.cbVariable = "CBGPPND";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelG2_GP_Fondos();

		panelAux.cbVariable = "CBGPPD_FO#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = null;

		panelAux = new JPanelG2_GP_Acciones();

		panelAux.cbVariable = "CBGPPD_ME";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG2_GP_Otros();

		panelAux.cbVariable = "CBGPPD_OT#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG2_GP_AnterioresYReinversion0();

		panelAux.cbVariable = "CBGPPD_AN#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG3_Exencion();

		panelAux.cbVariable = "CBGPPD_OT";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG4_Fusiones();
		panelAux.cbVariable = "CBDREF";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelG5_GP_Compensacion();
		
		panelAux.cbVariable = "CBICGPP";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		
		
		panelAux = null;

		panelAux = new JPanelH_BaseImponible();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelI_R_conjunta();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_PrevisionSocial();

		panelAux.cbVariable = "CBRBI_RACPS#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelI_R_Protegidos();

		panelAux.cbVariable = "CBRBI_RAPPPD#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_Alimentos();

		panelAux.cbVariable = "CBRBI_RPCC#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_Deportistas();

		panelAux.cbVariable = "CBRBI_RAM#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelJ_GA_General();
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelJ_GA_Ahorro();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelK_Excesos();
		panelAux.cbVariable = "CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = null;

		panelAux = new JPanelL_Personales();

		panelAux.esVisible = true;	
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelM_C_Adicionales();
		
		panelAux.cbVariable = "SIEMPRE";

		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Gravamenes();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Autoliquidacion();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Cuenta();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = null;
		
		panelAux = new JPanelN_C_Diferencial();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = null;		
		
		panelAux = new JPanelO_Importe();
		
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanelP_Complementaria();
		
		panelAux.cbVariable = "CBMCOM";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		
		// The suspension panel exists only when the declaration has a spouse. Without one, the
		// image counter is still advanced by one, as if the panel had been added.
		if (bConyuge) {
			panelAux = null;		
		
			panelAux = new JPanelQ_Suspension();
		
			panelAux.cbVariable = "SIEMPRE";

			ponerPanelEnLista(panelAux, m_listaPaneles,indexar);	
		}
		else INDICEIMAGEN++;
		
		panelAux = null;		
		
		panelAux = new JPanel_AnxA_DedViv();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		panelAux = new JPanel_AnxA_Alquiler();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);		
		
		panelAux = new JPanel_AnxA_Otras();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		
//		-- ANEXOS CC.AA		
		
		panelAux = new JPanel_AnB_Andalucia();
		
		// Regional annex panels use "SIEMPRE_CA_" plus a two-character code.
		// elegirPanelesDatEconomicos looks for that code in the joined CAOC, CAC_D and CAC_C
		// values.
		panelAux.cbVariable = "SIEMPRE_CA_01";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Aragon();
		
		panelAux.cbVariable = "SIEMPRE_CA_02";		

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		panelAux = new JPanel_AnB_Asturias();

		panelAux.cbVariable = "SIEMPRE_CA_03";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
					
		panelAux = new JPanel_AnB_Baleares();

		panelAux.cbVariable = "SIEMPRE_CA_04";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				
		
		panelAux = new JPanel_AnB_Canarias();

		panelAux.cbVariable = "SIEMPRE_CA_05";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_Cantabria();

		panelAux.cbVariable = "SIEMPRE_CA_06";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_CastillaLaMancha();

		panelAux.cbVariable = "SIEMPRE_CA_07";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_CastillaYLeon();

		panelAux.cbVariable = "SIEMPRE_CA_08";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_Catalunya();

		panelAux.cbVariable = "SIEMPRE_CA_09";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				
		
		panelAux = new JPanel_AnB_Extremadura();

		panelAux.cbVariable = "SIEMPRE_CA_10";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Galicia();

		panelAux.cbVariable = "SIEMPRE_CA_11";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Madrid();

		panelAux.cbVariable = "SIEMPRE_CA_12";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Murcia();

		panelAux.cbVariable = "SIEMPRE_CA_13";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_LaRioja();

		panelAux.cbVariable = "SIEMPRE_CA_16";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_CValenciana();

		panelAux.cbVariable = "SIEMPRE_CA_17";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		
//		-- ANEXO C	

		panelAux = new JPanel_AnxC_Empresarial();
		
		// Both annex C panels share the key CBANEXOC, so they are shown or hidden together.
		panelAux.cbVariable = "CBANEXOC";		

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = new JPanel_AnxC_Resinvcan();
		
		panelAux.cbVariable = "CBANEXOC";		

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
//		-- FIN ANEXOS	
		
		
		panelAux = null;		
		
		// JPanel_IngDev must stay last. elegirPanelesDatEconomicos opens a separate tree node when
		// it reaches this panel, and any panel added after it would land in that node.
		panelAux = new JPanel_IngDev();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);		
		
		
		
		// Colours the new panels, the header and the intro panel with the current light and dark
		// shades.
		ponerColorFondo(m_listaPaneles, m_ColorBK, m_ColorBkOscuro);
		
		// With indexar true the loader was driven by LoadThread; clearing the reference lets
		// cargarListaPaneles start a new thread for the next load.
		if (indexar)
			loadThread = null;
	}
	
	// DATOS PERSONALES
	public void cargarPanelesDatPersonales(int m, boolean indexar, NodoArbol raiz){
		// Creates the seven personal-data panels in tab order and appends them to
		// m_listaPanelesDatosPersonales. INDICEIMAGEN is reset to 0 before each one, so every
		// personal-data panel gets the image "00.gif". The tree nodes for these panels are added
		// separately by elegirPanelesDatPersonales.
		m_modelo = m;
		// This local shadows the field of the same name. The elapsed time logged at the end
		// therefore covers the whole personal-data load, while ponerPanelEnLista keeps using the
		// field.
		long globalmilis = new Date().getTime();
		
		JPanelRenta	panelAux;
		
		panelAux = new JPanel_DatPer1();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);
		
		panelAux = new JPanel_DatPer2();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);

		panelAux = new JPanel_Descendientes();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	

		panelAux = new JPanelAscendientes();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	
		
		panelAux = new JPanel_DatPer3();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	
		
		panelAux = new JPanel_DatPer4();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);		
		
		panelAux = new JPanel_DatPerComAuto();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);		
		
		ponerColorFondo(m_listaPanelesDatosPersonales, m_ColorBK, m_ColorBkOscuro);
		globalmilis = new Date().getTime() - globalmilis;
		
		AEAT_logger.getLogger().debug("Tarda en cargar Datos personales 8: " + globalmilis);
		
		if (indexar) 
			loadThread = null;
	}

	
  
  
  
	/**
	 * Pone el panel pasado como parámetro en el vector pasado como parámetro.
	 * @param salir si es true, se notifica al hilo de carga
	 */
	private boolean ponerPanelEnLista(JPanelRenta Panel, ArrayList<JPanel> vector, boolean salir) {
		try {
			String nom = "";
			// Panel names have the form "title@ClassName", and the image name is the part after
			// "@" plus ".gif": "X@JPanelA_Trabajo" gives "JPanelA_Trabajo.gif". A name without "@"
			// makes indexOf return -1, so the whole name is used.
			if (this.INDICEIMAGEN == 0)
				nom = "00.gif";
			else
				nom = Panel.getName().substring(Panel.getName().indexOf("@") + 1)
						+ ".gif";
			this.INDICEIMAGEN++;

			Panel.nomImagen = nom;
			
			vector.add(Panel); // El vector de paneles para mostrar             

			long newmilis = new Date().getTime();
			AEAT_logger.getLogger().debug("Tarda en cargar " + nom + ": \t\t\t" + (newmilis - this.globalmilis));
			this.globalmilis = newmilis;
			
			// Wakes LoadThread once for each panel so the progress bar moves one step.
			if(salir)
				synchronized (this.lock){
					lock.notify();
				}
			
			} catch (Exception e) {
			  // When the load is driven by LoadThread, a failure interrupts it and false is
			  // returned. If the thread is waiting on lock, the interrupt ends that wait, which
			  // logs the error, shows a load-error message and stops the thread. Without salir the
			  // exception is swallowed and true is returned.
			  if(salir) {
			    loadThread.interrupt();
			    return false;
			  }
			}
		  return true;
	}
	
	/**
	 * Pone el panel pasado como parámetro en el arbol, 
	 * el parámetro es el TreeNode del Modelo (Padre).
	 */
	private boolean ponerPanelEnArbol(JPanelRenta Panel, NodoArbol nodo) {
		try {
  		String actual = null;
  		String capitulo = Panel.getName().substring(Panel.getName().indexOf("@")+1);
  		// The leaf text is the part of the panel name before "@" and the panel key is the part
  		// after it, so "Title@JPanelX" becomes leaf "Title" with key "JPanelX". A name without "@"
  		// makes substring(0, -1) throw, and the panel is left out of the tree with a false result.
  		NodoArbol hijo = new NodoArbol(Panel.getName().substring(0, Panel.getName().indexOf("@")), capitulo);      
  		hijo.espanel = true;    
  		nodo.add(hijo);
  		actual = capitulo;
  		return true;
		} catch (Exception e) {
		  return false;
		}
	}
  
  /**
   * Carga la lista de paneles de NIFs y datos personales del modelo
   * Los almacena en el vector m_listaPanelesVisualizacion del Frame
   * que es el Array de paneles para visualizar.

 * @param modelo El modelo que se quiere cargar
 * @param salir Indica si se llama al metodo desde un hilo (true) o desde el hilo principal (false) 
 * @param tipoCarga Con valor 1 se cargan también los paneles de datos económicos
 * @return siempre true
 */
  public boolean cargarListaPaneles(int modelo, boolean salir, int tipoCarga) {

    m_modelo = modelo;  // Almacenamos el modelo

    JPanel panel = null;

    // For a visible load, the wait cursor is set and LoadThread is started unless one is still
    // running.
    if (salir) {
      m_panelbotones.updateUI();

      // Poner cursor de espera.
      setCursor(Cursor.getPredefinedCursor(
        Cursor.WAIT_CURSOR));

      // Se lanza el hilo de carga de paneles
      if (loadThread == null){
        loadThread = new LoadThread();
        loadThread.start();
      }
    }

    // Actualizar lista de paneles
    m_listaPanelesVisualizacion = new ArrayList<JPanel>();

    // Each call adds a new model node under top, so callers create top afresh first, as crearArbol
    // does.
    String sModelo = m_resource.getString("arbol.modelo") + " " + modelo;

    NodoArbol modelo_nodo = new NodoArbol(sModelo);    
    modelo_nodo.esmodelo = true;
    top.add(modelo_nodo);

    m_panelcabnif.setJCBdeclarante();

    // Personal-data panels are always loaded and placed in the tree; economic panels only when
    // tipoCarga is 1.
    this.cargarPanelesDatPersonales(modelo, salir, modelo_nodo);
    this.elegirPanelesDatPersonales(modelo_nodo);
  
    if (tipoCarga == 1) {
      this.cargarPanelesDatEconomicos(modelo, salir);
      this.elegirPanelesDatEconomicos(modelo_nodo);
    }
      
    m_panelcabnif.setJCBdeclarante();
    // New declarations (alta), and existing ones whose DPACEPTADOS is not "true", show only the
    // personal-data panels followed by a JPanelVacio. primero and ultimo test for that trailing
    // empty panel. Existing declarations whose personal data are accepted get the economic panels
    // added by the button panel instead.
    if (salir) {
    // Miramos si se ha añadido ya el capitulo de datos económicos
      if (!aeat100j.declaracionAbierta.esAlta()) {
        String st = motorReglas.obtenerPartidaString("DPACEPTADOS");
        if ((st != null) && (st.equalsIgnoreCase("true"))) {
        // Cargando datos económicos
          m_panelbotones.annadePanelesEconomicos();
        } else {
          m_listaPanelesVisualizacion.addAll(this.m_listaPanelesDatosPersonales);
          JPanelVacio panelVacio = new JPanelVacio();
          m_listaPanelesVisualizacion.add(panelVacio);
          panelVacio = null;
        }
      } else {
        m_listaPanelesVisualizacion.addAll(this.m_listaPanelesDatosPersonales);
        JPanelVacio panelVacio = new JPanelVacio();
        m_listaPanelesVisualizacion.add(panelVacio);
        panelVacio = null;
      }
    }
    


    // Para colorear los paneles
    for (int i = 0; i < m_listaPanelesVisualizacion.size(); i++) {
      panel = m_listaPanelesVisualizacion.get(i);
      AEAT_Herramientas.PonColorBkGround(panel, m_ColorBK, m_ColorBkOscuro);
    }
    panel = null;

    return true;
  }

  // Parche para que salve el idioma seleccionado.
  public void miSystemExit() {

    // guardamos el idioma en la configuracion
    aeatCFG.escribeEntrada("idioma", sIdioma);
    
    // The settings are written even when the close is then cancelled: first the language, then the
    // class name of the active look and feel, which the constructor later matches by suffix, and
    // finally the configuration file is saved.
    String apariencia =javax.swing.UIManager.getLookAndFeel().getClass().getName();
    aeatCFG.escribeEntrada("apariencia", apariencia);
    
    // Grabamos la configuración.
    aeatCFG.salvarConfiguracion();
    // Closing is allowed by default. If an open declaration's close is cancelled
    // (cerrarDeclaracion returns 2), the operation is switched to DO_NOTHING_ON_CLOSE. This works
    // because JFrame applies its default close operation only after the windowClosing listeners
    // have run, and the next close attempt resets it to EXIT_ON_CLOSE here.
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    if (m_bDecAbierta) {
      if (cerrarDeclaracion() == 2){
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      } 
    }

  }

  /**
   * Builds the menu action for one recent declaration. Choosing it closes the open declaration
   * first (a cancel, result 2, stops here), clears the view, reactivates the buttons and opens the
   * declaration by that identifier. An identifier that is no longer stored raises
   * NoExisteDeclaracionException, which is ignored, so nothing opens.
   */
  private Action getAccionAbrirDeclaracion(final String nombreDeclarReciente){
    return 
      new AbstractAction(nombreDeclarReciente, null) {
        {
            putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
        }
        static final long serialVersionUID = 0L;

        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            if (m_bDecAbierta) {
              if (cerrarDeclaracion() == 2){
                return;
              }
            }
            // Cerramos el archivo si existe
            cerrarArchivo();
            Aplicacion.m_panelbotones.activarBotones();
            JPanelBotones.primera = true;
            Declaraciones.abrirDeclaracion(nombreDeclarReciente);
          } catch (Declaraciones.NoExisteDeclaracionException ne){}
    }
      };
  }
  /**
   * Created on first request; the constructor, primero and ultimo all reach the button panel
   * through this getter.
   */
  public JPanelBotones getPanelBotones(){
    if (m_panelbotones==null)
      m_panelbotones = new JPanelBotones(this);
    return m_panelbotones;
  }

  /**
   * Rebuilds the recent-declarations submenu from scratch on every change, with one action for
   * each identifier in the order given.
   */
  public void actualizarListaDeclaracionesRecientes(Vector<String> idDeclaracionesRecientes) {
    getMenuArchivoAbrirRecientes().removeAll();
    for (String nombreDeclarReciente : idDeclaracionesRecientes) {
      getMenuArchivoAbrirRecientes().add( getAccionAbrirDeclaracion(nombreDeclarReciente) );
    }
  }
  public JMenu getMenuArchivoAbrirRecientes() {
    if (menuArchivoAbrirRecientes == null) {
      menuArchivoAbrirRecientes = new JMenu(m_resource.getString("menu.decrecientes")); 
      menuArchivoAbrirRecientes.setMnemonic(KeyEvent.VK_R);
      menuArchivoAbrirRecientes.setDisplayedMnemonicIndex(1);
      menuArchivoAbrirRecientes.setFocusable(true);
      menuArchivoAbrirRecientes.setRequestFocusEnabled(true);
    }
    return menuArchivoAbrirRecientes;
  }


  /**
   * Built once. ECR mode leaves out the recent list, delete, import, export, duplicate and rename
   * entries. The separators group printing, filing, intro and exit.
   */
  public JMenu getMenuArchivo() {
    if (menuArchivo == null) {
      menuArchivo = new JMenu(m_resource.getString("menu.archivo"));      
      menuArchivo.setMnemonic(KeyEvent.VK_A);
      menuArchivo.setDisplayedMnemonicIndex(0);
      menuArchivo.setFocusable(true);
      menuArchivo.setRequestFocusEnabled(true);
      menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
      menuArchivo.add(getAccionAbrir()	).setName("accionAbrir");
      if (!this.isECR()){
        menuArchivo.add(getMenuArchivoAbrirRecientes());
        menuArchivo.add(getAccionEliminar()).setName("accionEliminar");
      }
      menuArchivo.add(getAccionCerrar());
      if (!this.isECR()) {
        menuArchivo.add(getAccionImportar()).setName("accionImportar");
        menuArchivo.add(getAccionExportar()).setName("accionExportar");
        menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");
        menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");
      }
      menuArchivo.add(getAccionGuardar()		).setName("accionGuardar");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionImprimir()			).setName("accionImprimir");
      menuArchivo.add(getAccionImprimirConErrores()			).setName("accionImprimirConErrores");
      menuArchivo.add(getAccionConfigurarVisor()			).setName("accionConfigurarVisor");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionSalir()).setName("accionSalir");
    }
    return menuArchivo;
  }

  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuEditar() {
    // Cut, copy and paste start disabled at positions 0, 1 and 2. cortar and copiar later enable
    // position 2 (paste) by that number, so inserting items before them would change what gets
    // enabled.
    if (menuEditar == null) {
      menuEditar = new JMenu(m_resource.getString("menu.editar"));
      menuEditar.setMnemonic(KeyEvent.VK_E);
      menuEditar.setDisplayedMnemonicIndex(0);
      menuEditar.setFocusable(true);
      menuEditar.setRequestFocusEnabled(true);
      menuEditar.add(getAccionCortar())	.setName("accionCortar");
      menuEditar.getMenuComponent(0).setEnabled(false);
      menuEditar.add(getAccionCopiar())	.setName("accionCopiar");
      menuEditar.getMenuComponent(1).setEnabled(false);
      menuEditar.add(getAccionPegar())	.setName("accionPegar");
      menuEditar.getMenuComponent(2).setEnabled(false);
      menuEditar.addSeparator();
      menuEditar.add(getMenuPreferencias ());
    }
    return menuEditar;
  }
  /**
   * The check marks are kept exclusive by hand instead of with a ButtonGroup. Selecting one item
   * clears the other three, while clicking the checked item again unchecks it and leaves none
   * selected. The initial mark follows aeat100j.cIdioma: "E", "C", "G" or "V".
   */
  public JMenu getMenuIdioma() {
    if (menuIdioma == null) {
      menuIdioma = new JMenu(m_resource.getString("menu.idioma"));
      
      final JCheckBoxMenuItem checkCastellano =new JCheckBoxMenuItem (getAccionCastellano());
      final JCheckBoxMenuItem checkCatalan =new JCheckBoxMenuItem (getAccionCatalan());
      final JCheckBoxMenuItem checkGallego =new JCheckBoxMenuItem (getAccionGallego());
      final JCheckBoxMenuItem checkValenciano =new JCheckBoxMenuItem (getAccionValenciano());
      
      if (aeat100j.cIdioma.equals("E")) {
        checkCastellano.setSelected(true);             
      } else
        if (aeat100j.cIdioma.equals("C")) {
          checkCatalan.setSelected(true);             
        } else 
          if (aeat100j.cIdioma.equals("G")) {
            checkGallego.setSelected(true);             
          }else
            // Valenciano
            if (aeat100j.cIdioma.equals("V")) {
              checkValenciano.setSelected(true);                         
            }
      ActionListener oyente = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          JCheckBoxMenuItem elemSeleccionado =
            (JCheckBoxMenuItem) e.getSource();

           if (elemSeleccionado.isSelected() == true) {
             if (elemSeleccionado != checkCastellano)
               checkCastellano.setSelected(false);
             if (elemSeleccionado != checkCatalan)
               checkCatalan.setSelected(false);        
             if (elemSeleccionado != checkGallego)
               checkGallego.setSelected(false);        
             if (elemSeleccionado != checkValenciano)
               checkValenciano.setSelected(false);                  
           }
         }
      };

      checkCastellano.addActionListener(oyente);
      checkCatalan.addActionListener(oyente);
      checkGallego.addActionListener(oyente);
      checkValenciano.addActionListener(oyente);
      

      
      menuIdioma.setMnemonic(KeyEvent.VK_V);
      menuIdioma.setDisplayedMnemonicIndex(0);
      menuIdioma.setFocusable(true);
      menuIdioma.setRequestFocusEnabled(true);
      menuIdioma.add(checkCastellano);
      menuIdioma.add(checkCatalan);
      menuIdioma.add(checkGallego);
      menuIdioma.add(checkValenciano);            
     }
    return menuIdioma;    
  }
  /**
   * One item for each installed look and feel except Nimbus. The low-vision entry is shown as
   * "Baja Visión", and apariencia maps that label back to the entry, so the two texts must stay
   * identical. apariencia identifies the chosen look only by the item text.
   */
  public JMenu getMenuApariencia() {
    if (menuApariencia == null) {
      menuApariencia = new JMenu(m_resource.getString("menu.apariencia"));
      menuApariencia.setMnemonic(KeyEvent.VK_V);
      menuApariencia.setDisplayedMnemonicIndex(0);
      menuApariencia.setFocusable(true);
      menuApariencia.setRequestFocusEnabled(true);    
      String nomLF = "";
      AbstractAction accionLf = null;
      int i = 0;
      for (i = 0; i < datLF.length; i++) {
        IndiceLF = i;
        nomLF = datLF[i].getName();
        if(!nomLF.contains("Nimbus")){
          if (nomLF.equals("LowVisionMetalLookAndFeel"))
            nomLF = "Baja Visión";        
           
          accionLf = new AbstractAction(nomLF) {
            {
              putValue(SHORT_DESCRIPTION, "");
            }
              static final long serialVersionUID = 0L;

                  public void actionPerformed(java.awt.event.ActionEvent e) {
                    apariencia(e,true);
  
                  } 
          };
          menuApariencia.add(accionLf); 
        }  
      }
    }
    return menuApariencia;
  }
  /**
   * The language submenu is left out when only Spanish is allowed.
   */
  public JMenu getMenuPreferencias() {
    if (menuPreferencias == null) {
      menuPreferencias = new JMenu(m_resource.getString("menu.preferencias"));
      if (!aeat100j.soloCastellano)
        menuPreferencias.add(getMenuIdioma ());
      menuPreferencias.add(getMenuApariencia ());
      
      menuPreferencias.add(getAccionBKColorChooser()).setName("accionBKColorChooser");
    }
    return menuPreferencias;
  }
  
  /**
   * Only the declarant entry starts enabled. cambiarEstadosDeAcciones(3) later enables the others
   * from the member flags.
   */
  public JMenu getMenuModalidad() {
    if (menuModalidad == null) {
      menuModalidad = new JMenu(m_resource.getString("menu.modalidad"));
      menuModalidad.setMnemonic(KeyEvent.VK_M);
      menuModalidad.setDisplayedMnemonicIndex(0);	
      menuModalidad.setFocusable(true);
      menuModalidad.setRequestFocusEnabled(true);
      menuModalidad.add(getAccionDeclarante()).setEnabled(true);
      menuModalidad.add(getAccionConyuge()).setEnabled(false);
      menuModalidad.add(getAccionHijo1()).setEnabled(false);
      menuModalidad.add(getAccionHijo2()).setEnabled(false);
      menuModalidad.add(getAccionUnidadF()).setEnabled(false);
    }
    return menuModalidad;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuHerramientas() {
    // Built once; ECR mode adds an entry for the printed-declarations counter after a separator.
    if (menuHerramientas == null) {
      menuHerramientas = new JMenu(m_resource.getString("menu.herramientas"));
      menuHerramientas.setMnemonic(KeyEvent.VK_H);
      menuHerramientas.setDisplayedMnemonicIndex(0);
      menuHerramientas.setFocusable(true);
      menuHerramientas.setRequestFocusEnabled(true);
      menuHerramientas.add(getAccionSelConceptos())	.setName("accionSelConceptos");
      menuHerramientas.addSeparator();
      menuHerramientas.add(getAccionCalculadora())	.setName("accionCalculadora");
      menuHerramientas.addSeparator();
      menuHerramientas.add(getAccionErrores())    .setName("accionErrores");     
      if (this.isECR() ){
        menuHerramientas.addSeparator();
        menuHerramientas.add (getAccionesNumeroDeclaraciones()).setName("accionVerImpresas");
      }
    }
    return menuHerramientas;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuIrA() {
    // Items 0 to 3 are first, previous, next and last; actualizarEstadoBotones enables them by
    // these positions.
    if (menuIrA == null) {
      menuIrA = new JMenu(m_resource.getString("menu.ira"));
      menuIrA.add(getAccionPrimero())	.setName("accionPrimero");
      menuIrA.add(getAccionAnterior())	.setName("accionAnterior");
      menuIrA.add(getAccionSiguiente())	.setName("accionSiguiente");
      menuIrA.add(getAccionUltimo())		.setName("accionUltimo");
    }
    return menuIrA;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuVer() {
    // The toolbar item starts checked because the toolbar starts visible. The DFP view entries
    // appear outside ECR mode, and in ECR mode only when the entity type code is 16384.
    if (menuVer == null) {
      menuVer = new JMenu(m_resource.getString("menu.ver"));
      menuVer.setMnemonic(KeyEvent.VK_V);
      menuVer.setDisplayedMnemonicIndex(0);
      menuVer.setFocusable(true);
      menuVer.setRequestFocusEnabled(true);
      JCheckBoxMenuItem mijJCheckBoxMenuItem = new JCheckBoxMenuItem(getAccionHerramientas());
      
      mijJCheckBoxMenuItem.setState(true);
      mijJCheckBoxMenuItem.setName("accionHerramientas");
      menuVer.add(mijJCheckBoxMenuItem);
      
      mijJCheckBoxMenuItem = null;
      menuVer.addSeparator();
      menuVer.add(getAccionAumentarFuente())	.setName("accionAumentarFuente");
      menuVer.add(getAccionDisminuirFuente())	.setName("accionDisminuirFuente");
      menuVer.addSeparator();
      if (!this.isECR())
        menuVer.add(getAccionDescripcion())           .setName("accionDescripcion");
      menuVer.add (getAccionDatosPersonales()).      setName("accionDatosPersonales");
      menuVer.add (getAccionResumen())               .setName("accionResumen");
      menuVer.add(getAccionMostrarApartados())       .setName("accionMostrarApartados");
      menuVer.addSeparator();
      if (!this.isECR()){ 

        menuVer.add (getAccionVerDFP_si())   .setName("accionVerDFP_si");
        menuVer.add (getAccionVerDFP_no())   .setName("accionVerDFP_no");
        menuVer.addSeparator();
      } else {
        if (coddef.getCodigoTipoEntidad()==16384){
          menuVer.add (getAccionVerDFP_si())   .setName("accionVerDFP_si");
          menuVer.add (getAccionVerDFP_no())   .setName("accionVerDFP_no");
          menuVer.addSeparator();
        }
      }
      menuVer.add(getMenuIrA());
    }
    return menuVer;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuAEATenlaWeb() {
    // The mnemonic is drawn under the first "W" of the translated title. If the title has no "W",
    // indexOf returns -1 and no letter is underlined.
    if (menuAEATenlaWeb == null) {
      menuAEATenlaWeb = new JMenu(m_resource.getString("menu.aeatweb"));
      menuAEATenlaWeb.setMnemonic(KeyEvent.VK_W);
      int pos = m_resource.getString("menu.aeatweb").indexOf("W");
      menuAEATenlaWeb.setDisplayedMnemonicIndex(pos);
      menuAEATenlaWeb.setFocusable(true);
      menuAEATenlaWeb.setRequestFocusEnabled(true);
      menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
      menuAEATenlaWeb.add(getAccionFaq())      .setName("accionFaq");
      menuAEATenlaWeb.add(getAccionPagPrpal()) .setName("accionPagPrpal");
      menuAEATenlaWeb.addSeparator();
      if (!this.isECR())      
        menuAEATenlaWeb.add(getAccionActualizaVer()).setName("accionActualizaVer");
    }
    return menuAEATenlaWeb;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuCertificadodeUsuario() {
    // The underline is fixed at character 11 of the translated title, whatever that character is
    // in the current language.
    if (menuCertificadodeUsuario == null) {
      menuCertificadodeUsuario = new JMenu(m_resource.getString("menu.certificado"));
      menuCertificadodeUsuario.setMnemonic(KeyEvent.VK_C);
      menuCertificadodeUsuario.setDisplayedMnemonicIndex(11);
      menuCertificadodeUsuario.setFocusable(true);
      menuCertificadodeUsuario.setRequestFocusEnabled(true);
      menuCertificadodeUsuario.add(getAccionCertificado())	.setName("accionCertificado");
    }
    return menuCertificadodeUsuario;
  }
  /**
   * This method initializes jMenu	
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuAyuda() {
    if (menuAyuda == null) {
      menuAyuda = new JMenu(m_resource.getString("menu.ayuda"));
      menuAyuda.setMnemonic(KeyEvent.VK_Y);
      menuAyuda.setDisplayedMnemonicIndex(1);
      menuAyuda.setFocusable(true);
      menuAyuda.setRequestFocusEnabled(true);
      menuAyuda.add(getAccionTemasAyuda())	.setName("accionTemasAyuda");
      menuAyuda.addSeparator();
      menuAyuda.add(getMenuAEATenlaWeb());
      menuAyuda.addSeparator();
      menuAyuda.add(getAccionAcercaDe())		.setName("accionAcercaDe");
    }
    return menuAyuda;
  }
  /**
   * This method initializes menuBar
   *  
   * @return javax.swing.JMenuBar 
   */
  public JMenuBar getMenuBarI() {
    // Menu order in the bar. The certificate menu is left out in ECR mode, and
    // cambiarEstadosDeAcciones later shows or hides Ver, Modalidad and the certificate menu
    // depending on the window state.
    if (menuBar == null) {
      
      menuBar = new JMenuBar();
      menuBar.add(getMenuArchivo());
      menuBar.add(getMenuEditar());
      menuBar.add(getMenuModalidad());
      menuBar.add(getMenuHerramientas());
      menuBar.add(getMenuVer());
      if (!this.isECR())  
        menuBar.add(getMenuCertificadodeUsuario());
      menuBar.add(getMenuAyuda());
    }
    return menuBar;
  }
  /**
   * This method initializes memoryMonitorBar
   *  
   * @return javax.swing.JPanel 
   */
  private JPanel getMemoryMonitorBar() {
    if (memoryMonitorBar == null) {
      memoryMonitorBar = new JPanel();
      MemoryMonitorBar mm = new MemoryMonitorBar();
      mm.setPreferredSize(new Dimension(200, 24));
      memoryMonitorBar.add(mm);
    }
    return memoryMonitorBar;
  }
  /**
   * Popup positions matter: 0 to 2 are cut, copy and paste, 3 is a separator, 4 to 7 are first,
   * previous, next and last, then come two separators, the calculator, another separator and
   * about. cortar and copiar enable position 2, and actualizarEstadoBotones enables positions 4 to
   * 7.
   */
  public JPopupMenu getM_popup() {
    if (m_popup == null) {
      m_popup = new JPopupMenu();
      m_popup.add(getAccionCortar())	.setName("accionCortar");
      m_popup.add(getAccionCopiar())	.setName("accionCopiar");
      m_popup.add(getAccionPegar())		.setName("accionPegar");
      m_popup.addSeparator();
      m_popup.add(getAccionPrimero())		.setName("accionPrimero");
      m_popup.add(getAccionAnterior())	.setName("accionAnterior");
      m_popup.add(getAccionSiguiente())	.setName("accionSiguiente");
      m_popup.add(getAccionUltimo())		.setName("accionUltimo");
      m_popup.addSeparator();
      m_popup.addSeparator();
      m_popup.add(getAccionCalculadora())	.setName("accionCalculadora");
      m_popup.addSeparator();
      m_popup.add(getAccionAcercaDe())		.setName("accionAcercaDe");
    }
    return m_popup;
  }

  /**
   * On the first call, adds the shared accionMostrarApartados to the popup and keeps the created
   * item; later calls return that same item.
   */
  public JMenuItem getAccionMostrarApartados2() {
    if (accionMostrarApartados2 == null) {
      accionMostrarApartados2 = getM_popup().add(accionMostrarApartados);
    }
    return accionMostrarApartados2;
  }

	//Parametros que nos permiten determinar si el apartado elegido se puede realizar o no
	//en funcion de la composicion de la unidad familiar (conyuge, descendientes, etc)
	//Tipo de modelo padre
	
	@Override
	public void cambiarEstadosDeAcciones(int estado) {		
		// Sets every action and menu at once for a window state number. States 0 and 1 leave only
		// intro, import, export, calculator, language, exit and help usable; state 0 also allows
		// open, new, duplicate and rename, while state 1 does not. State 2 adds close, save,
		// delete and description and shows the Ver and certificate menus, but printing, filing and
		// Modalidad stay off. State 3 enables every declaration action. State 4 disables
		// everything including exit, and any other number changes nothing.
		switch (estado) {
		case 0:			
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);				
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);				
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 1:			
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);				
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 2:
			getMenuIrA().setEnabled(false);
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getAccionEliminar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 3:
			// se habilita el cambio de modo segun el estado guardado
			// del declarante actual
			getAccionVerDFP_si().setEnabled(obtenerEstadoDF());				
			getAccionVerDFP_no().setEnabled(obtenerEstadoDF());
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(true);
			getAccionImprimirConErrores().setEnabled(true);
			getAccionConfigurarVisor().setEnabled(true);					
			getAccionPresTelematica().setEnabled(true);
			// Each member entry is enabled only when that member exists in the open declaration.
			// The DFP entries above follow obtenerEstadoDF for the current declarant.
			getAccionConyuge().setEnabled(bConyuge);
			getAccionDeclarante().setEnabled(true);
			getAccionHijo1().setEnabled(bHijo1);
			getAccionHijo2().setEnabled(bHijo2);
			getAccionUnidadF().setEnabled(bConjunta);
			getAccionDatosPersonales().setEnabled(true);				
			getAccionSelConceptos().setEnabled(true);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(true);
			getAccionMostrarApartados().setEnabled(true);
			getAccionErrores().setEnabled(true);			
			getAccionGuardar().setEnabled(true);
			getAccionEliminar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);
			getMenuModalidad().setVisible(true);

			getMenuIrA().setEnabled(true);
			
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 4:
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(false);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(false);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(false);
			getMenuArchivoAbrirRecientes().setVisible(false);
			break;
		default:
			break;
		}		

		//Necesario para que se muestren todos los cambios	
		repaint();			
		SwingUtilities.updateComponentTreeUI(menuBar);
	}	

	/**
	 * Reads the engine flag for the current declarant: toInt 10 reads DF_FIN_D, 20 reads DF_FIN_C,
	 * 30 reads DF_FIN_H1 and 40 reads DF_FIN_H2, and the result is true only when that value is
	 * "true". Any other code, a failure to get the declarant, or an engine error gives false, so
	 * both DFP view actions stay disabled.
	 */
	private boolean obtenerEstadoDF()
	{
		Declarantes declarante=null;
		boolean estado=false;

		try					
		{
			declarante=FuncionesRenta.cualDeclaracion();
		}
		catch(Exception excepcion)
		{
		}

		if(declarante!=null) //Si el declarante existe lo cogemos
		{
			try					
			{
				switch (declarante.toInt())
				{				
				case 10:					

					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_D").equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 20:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_C")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 30:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_H1")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 40:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_H2")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;
				default:
					break;
				}	
			}
			catch (Exception e) {
				AEAT_logger.getLogger().fatal("Error al obtener estados en obtenerEstadoDF", e);
			}
		}
		return estado;
	}	


	/**
	 * Reconstruye la interfaz con el idioma actual. Si solo ha cambiado el
	 * tamaño de fuente, ajusta las acciones de aumentar y disminuir fuente.
	 */
	public void actualizarVista(boolean tamFuente) {		
		initGUI(sIdioma);
		initGUIAyuda(sIdioma);
		// On a full refresh, getMenuBarI returns the bar already built if there is one, so later
		// label changes must go through traduceJMenuBar.
		if(!tamFuente){			
			Declaraciones.actualiza(this);
			Teclado.init();
			UltimoFoco.init();
			setJMenuBar(getMenuBarI());
		} else {
			// After a font change only the size actions are revisited: at or above MAX_FUENTE the
			// increase action is disabled, and at or below MIN_FUENTE the decrease action.
			// cambiarFuente has already re-enabled the opposite action before calling here.
			try {
				if( Integer.parseInt(aeatCFG.dameEntrada("mTamFuente")) >= MAX_FUENTE ){
					getAccionAumentarFuente().setEnabled(false);
				} else if (Integer.parseInt(aeatCFG.dameEntrada("mTamFuente")) <= MIN_FUENTE){
					getAccionDisminuirFuente().setEnabled(false);	
				}
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal("No se pudieron establecer las fuentes", e);
			}
		}
	}

	@Override
	public JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
		}
		return splitPane;
	}	
	
	private AbstractAction getAccionConfigurarVisor() {
		if (accionConfigurarVisor == null) {
			accionConfigurarVisor =  new AbstractAction(
					m_resource.getString("menu.cofigvisorPDF"), 
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass()
							.getResource("/com/selbezo/aplicacion/images/imprimir.png")))) {	
				private static final long serialVersionUID = 1L;
				public void actionPerformed(ActionEvent e) {
					configurarImpresion();						
				}	       
			};
		}		    
		return accionConfigurarVisor;
	}
	
	/**
	 * Built once, during construction. Import and export are added only outside ECR mode and when
	 * no declaration is open at that moment. The memory monitor is added only when the "mem"
	 * entry, trimmed, equals "1", and the toolbar cannot be dragged off.
	 */
	private JToolBar getToolBarIRPF() {
		if (toolBar == null) {
			toolBar = new JToolBar();			
			toolBar.add(getAccionSalir()).setName("accionSalir");
			toolBar.add(getAccionNuevaDec()).setName("accionNuevaDec");
			toolBar.add(getAccionAbrir()).setName("accionAbrir");
			toolBar.add(getAccionGuardar()).setName("accionGuardar");
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionImprimir()).setName("accionImprimir");
			toolBar.add(getAccionImprimirConErrores()).
			setName("accionImprimirConErrores");
			toolBar.add(getAccionPresTelematica()).setName("accionPresTelematica");
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionSelConceptos()).setName("accionSelConceptos");
			toolBar.add(getAccionCalculadora());
			toolBar.add(getAccionErrores()).setName("accionErrores");			
			if(!Aplicacion.isECR() && !m_bDecAbierta){
				toolBar.addSeparator(new Dimension(5,0));
				toolBar.addSeparator();
				toolBar.addSeparator(new Dimension(5,0));
				toolBar.add(getAccionImportar()).setName("accionImportar");
				toolBar.add(getAccionExportar()).setName("accionExportar");
			}
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			if (!Aplicacion.isECR()){
				toolBar.add(getAccionDescripcion()).setName("accionDescripcion");	
			}
			toolBar.add(getAccionDatosPersonales()).setName("accionDatosPersonales");
			toolBar.add(getAccionResumen()).setName("accionResumen");
			toolBar.add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionTemasAyuda());
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			if (aeatCFG.dameEntrada("mem")!=null && //Si la clave existe
					aeatCFG.dameEntrada("mem").trim().equalsIgnoreCase("1")){ //Y esta a 1
				toolBar.add(getMemoryMonitorBar());
			}
			toolBar.setFloatable(false);			
		}
		return toolBar;
	}
	
	/**
	 * Lets the user pick a background colour; cancelling returns null and changes nothing. A
	 * chosen colour becomes the panel and dialog background and is darkened for headers. The
	 * visible panels are then recoloured, and the three m_ColorBK entries that the constructor
	 * reads at start are updated. The file itself is written by the next salvarConfiguracion.
	 */
	public void bkcolorChoser()
	{
		Color color=null;		
		color=JColorChooser.showDialog(null, m_resource.getString("menu.TitColorChooser"), 
				SystemColor.info);
		
		if (color!=null){
			m_ColorBK=color;
			m_ColorDlgBk=color;
			AEAT_Herramientas.oscurecerColor(m_ColorBK);
			ponerColorFondo(m_listaPanelesVisualizacion, m_ColorBK, this.m_ColorBkOscuro);
			aeatCFG.escribeEntrada ("m_ColorBKR", Integer.toString(m_ColorBK.getRed()));
			aeatCFG.escribeEntrada ("m_ColorBKG", Integer.toString(m_ColorBK.getGreen())); 
			aeatCFG.escribeEntrada ("m_ColorBKB", Integer.toString(m_ColorBK.getBlue()));			
		}		
	}
	
	/**
	 * Muestra el panel para crear una nueva declaracion.
	 *
	 */		
	public void nuevaDec()
	{
		// Shows the declarations index in creation mode. In order, it saves an expanded panel if
		// one is open, resets the button panel to its first page, hides the tree, and closes the
		// open declaration; a cancel stops everything here. It then replaces the view with an
		// empty placeholder and finally with the index, sets the actions to state 1, and hides the
		// button panel.
		bNueva=true;
   
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}	
		
		JPanelBotones.primera=true;
		
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}
		
		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}		    				
		
		//Si hemos cancelado la operacion
		if (m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{
			// JOptionPane.CANCEL_OPTION is 2, the value cerrarDeclaracion returns when the user
			// cancels, so the comparison detects that choice.
			return; 
		}
		//Una vez borrado todo, quitamos la barra y creamos el panel con 
		//los iconos de las declaraciones
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");
		
		m_scroll.setViewportView(panelBarra);
		
		//Deshabilitamos el panel de botones
		Aplicacion.m_panelbotones.activarBotones();
		Aplicacion.m_panelbotones.setEnabled(false);
		
		cambiarEstadosDeAcciones(1);
		
		//Obligamos a actualizar toda la pantalla
		this.repaint();
		
		// Each operation passes its own number to getPanelIndiceDeclaraciones: 2 here, 5 for open,
		// 3 for rename, 4 for duplicate and 6 for delete.
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(2));
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);
	}
	
	/**
	 * Same sequence as nuevaDec, except that the close question comes first, the menu bar is
	 * disabled, and the index opens in open mode. The Close action also lands here.
	 */
	public void abrirArchivo()
	{
		if
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
			return; 
		}

		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Deshabilitamos la barra de menus
		getJMenuBar().setEnabled(false);

		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);

		//Mostramos el panel con los iconos de las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		
	}
	
	/**
	 * Closes the open declaration and leaves an empty placeholder with the button panel visible
	 * but all its buttons off. Here cambiarDialogo receives 100 where the other operations pass
	 * m_modelo.
	 */
	public void cerrarArchivo()
	{
		if 
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, 100);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y dejamos un panel vacio
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);
		Aplicacion.m_panelbotones.setVisible(true);
		cambiarEstadosDeAcciones(1);
		//Desactivamos todos los botones
		m_panelbotones.desactivarBotones();
		
	}
	
	/**
	 * Importa declaraciones mediante el dialogo de exportacion/importacion
	 * y actualiza la lista de declaraciones.
	 */
	public void importarherramientas()
	{
		JDialogExpImp dialogo;//Para exportar e importar ficheros de Herramientas
		
		try
		{
			dialogo= new JDialogExpImp(this,true);
			
			// When isM_vacia reports true, the dialog is not shown and the declarations list is
			// not refreshed.
			if(dialogo.isM_vacia()) return;
			AEAT_Herramientas.visualizarDialogo(dialogo);
				
			Declaraciones.actualizarLista();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Exporta declaraciones mediante el dialogo de exportacion/importacion.
	 */
	public void exportarherramientas()
	{
		JDialogExpImp dialogo;//Para exportar e importar ficheros de Herramientas
		
		try
		{
			 dialogo= new JDialogExpImp(this,false);
			 if(dialogo.isM_vacia()) return;
				
			 AEAT_Herramientas.visualizarDialogo(dialogo);
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Duplica una declaración.
	 *
	 */
	public void dupliDec(){	
		if(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y creamos el panel con los iconos
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);

		Aplicacion.m_panelbotones.setVisible(false);
		
		//Obligamos a actualizar toda la pantalla
		this.repaint();

		//Aqui eliges de que conjunto cargar todas las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(4));
	}

	/**
	 * Renombra una declaración.
	 *
	 */
	public void renombrarDec(){	
		// Like abrirArchivo, but the index opens in rename mode and the actions are set to state 1
		// afterwards.
		if(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Deshabilitamos la barra de menus
		getJMenuBar().setEnabled(false);

		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);

		//Mostramos el panel con los iconos de las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(RENOMBRAR));
		cambiarEstadosDeAcciones(1);
		
	}
	
	
	/**
	 * Like dupliDec, but the index opens in delete mode and the button panel ends hidden.
	 */
	public void eliminarDec(){	
		if
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y creamos el panel con
		//los iconos de las declaraciones
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);
		Aplicacion.m_panelbotones.setVisible(true);
		//Obligamos a actualizar toda la pantalla
		this.repaint();

		//Aqui eliges de que conjunto cargar todas las declaraciones

		m_scroll.setViewportView(getPanelIndiceDeclaraciones(6));
		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);
	}
	
	/**
	 * Muestra el dialogo de configuracion de impresion del PDF.
	 */
	public void configurarImpresion()
	{
		JDlgConfImp dialogocfg= new JDlgConfImp();
		
		AEAT_Herramientas.visualizarDialogo(dialogocfg);
	}



    /**
     * Prints one or more declarations chosen by the user. tipoImpresion 2 prints despite errors:
     * the chooser opens in mode 4 and no error list is shown. Any other value opens the chooser in
     * mode 2 and shows the error list. The first engine's INFORMACION partida is set to that mode
     * during the run and to 5 in finally, whatever happens. A ticked extra-copy box turns type 1
     * into type 4, and one temporary file per engine is handed to comunImpresion, which deletes
     * them afterwards.
     */
    public void imprimir(int tipoImpresion) {
        IMotor[] m_listaMotoresAComprobar = null;
        ArrayList<String> m_listaFicheros = new ArrayList<String>();
        try {
            /*HAY QUE COMPROBAR QUE ESTA BIEN LA INTRODUCCION DE DATOS ANTES DE COMENZAR*/
            if (!compruebaOverFlow()) {
                return;
            }
            guardar();
            Runtime.getRuntime().gc();
            if (tipoImpresion == 2) {
                m_listaMotoresAComprobar = seleccionarDeclaracionAComprobar(4);
            } else {
                m_listaMotoresAComprobar = seleccionarDeclaracionAComprobar(2);
            }

            if (m_listaMotoresAComprobar == null) {
                return;
            }

            if (tipoImpresion == 2) {
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 4);
            } else {
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 2);
            }

            /*Comprobamos si tiene errores*/
            if (tipoImpresion != 2) {
                // The extra-copy box is offered only for type 1. sigo() returning false means the
                // user stopped at the error list, and printing ends.
                JListaErrores errores = new JListaErrores(m_listaMotoresAComprobar, this, 2, null);
                errores.jCopiaAdicional.setVisible(tipoImpresion == 1);
                errores.setVisible(true);
                errores.dispose();
                if (errores.sigo() == false) {
                    return;
                }

                if (errores.jCopiaAdicional.isSelected()) {
                    tipoImpresion = 4;
                }
            }

            // Un fichero temporal por cada declaracion a imprimir
            for (int i = 0; i < m_listaMotoresAComprobar.length; i++) {
                // An empty path from creaArchivoTemporal means the temporary file could not be
                // made. The localised error becomes the exception that is logged.
                m_listaFicheros.add(FuncionesUtiles.creaArchivoTemporal("prn", "tmp").getAbsolutePath());
                if (m_listaFicheros.get(m_listaFicheros.size() - 1).length() == 0) {
                    throw new Exception(m_resource.getString("presentacionTelematica.errtmp"));
                }
            }
            if (comunImpresion(m_listaMotoresAComprobar, tipoImpresion, m_listaFicheros, true, true) == false) {
                throw new Exception(m_resource.getString("presentacionTelematica.errtmp2")); // Esto no deberia pasar
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);

        } finally {
            if (m_listaMotoresAComprobar != null) {
                m_listaMotoresAComprobar[0].partidaModificada("INFORMACION", 5);
            }
        }
    }

    /**
     * Loads every panel of the visualization list into the engine and stops at the first one that
     * reports an error. It then shows message WIN064 with that panel's title (the name before "@")
     * and returns false. Every panel must implement AEATcontenedores or the cast throws. The wait
     * cursor is shown meanwhile and the previous cursor is restored in finally, and exceptions are
     * passed on to the caller.
     */
    public boolean compruebaOverFlow() throws Exception {
        Cursor CursorAnterior = null;
        try {
            CursorAnterior = aeat100j.frame.getCursor();
            aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        } catch (Exception e) {
        }
        try {
            JPanel panel1 = new JPanel();
            AEATcontenedores datos2009_1 = null;
            for (int i = 0; i < this.m_listaPanelesVisualizacion.size(); i++) {
                panel1 = m_listaPanelesVisualizacion.get(i);
                datos2009_1 = (AEATcontenedores) panel1;
                datos2009_1.cargar();
                if (datos2009_1.getError() == true) {
                    JMensajes mensajes1 = new JMensajes(aeat100j.frame, m_resource);
                    String nombre_panel = panel1.getName();
                    nombre_panel = nombre_panel.substring(0, nombre_panel.indexOf("@"));
                    mensajes1.Mensaje("WIN064", "/com/selbezo/aplicacion/images/error.gif", " en el apartado : " + nombre_panel, false);
                    mensajes1.eliminarMotor();
                    mensajes1.dispose();
                    return (false);
                }
            }
            return true;
        } catch (Exception e) {
            throw e;
        } finally {
            if (CursorAnterior != null) {
                aeat100j.frame.setCursor(CursorAnterior);
            }
        }
    }

    /**
     * Shows the error list for the general engine. INFORMACION is set to 1 for the check and back
     * to 5 in finally. An input error found by compruebaOverFlow ends the method before the list
     * appears.
     */
    public void errores() {
        try {
            AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("INFORMACION", 1);
            if (!compruebaOverFlow()) {
                return;
            }
            JListaErrores errores = new JListaErrores(new IMotor[]{AEAT_gestor_con_motor.DameMotorGeneral()}, this, 1, null);
            errores.setVisible(true);
            errores.dispose();
            if (errores.sigo()) {
                return;
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal("", e);
        } finally {
            AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("INFORMACION", 5);
        }
    }

    /**
     * Opens the calculator and, when allowed, writes its result into the field that had focus
     * before. Copying is allowed only for text fields, areas or panes whose engine characteristics
     * have type Entero, Doble, CadNum, CadNum2 or Cadena and an empty launch-window value. The
     * result becomes a comma-decimal string rounded to two places, so "12.345" turns into "12,35",
     * and it is written by a one-shot focus listener when the field gets focus back.
     */
    public void calculadora() {
        AEAT_Calc calc = new AEAT_Calc(this);
        // With no declaration open or no previous field there is no field to paste into: no copy.
        if (!m_bDecAbierta || UltimoFoco.focoAntes() == null) {
            calc.copiar.setEnabled(false);
            calc.setVisible(true);
        } else {
            // Se podra hacer copiar-pegar solo en los campos de texto que admitan numeros. No se podrá copiar en los que se aplique propiedades de super escritura (Pedir dato)
            Component capturoComponent = UltimoFoco.focoAntes();
            String nombre = "";
            RegEntrada Valores = null;
            if (capturoComponent != null) {
                nombre = capturoComponent.getName();
            }

            // Si no es JTextField, JTextArea o JTextPane desabilitar
            if (!(JTextField.class.isAssignableFrom(capturoComponent.getClass()) || JTextArea.class.isAssignableFrom(capturoComponent.getClass()) || JTextPane.class.isAssignableFrom(capturoComponent.getClass()))) {
                calc.copiar.setEnabled(false);
            } else {
                try {
                    // A field with no engine characteristics throws NullPointerException here.
                    // Valores then stays null and the type becomes "", which disables copying.
                    Valores = motorReglas.obtenerCaracteristicasPartida(nombre);
                } catch (java.lang.NullPointerException e) {
                    // Si es un campo texto y no tiene caracteristicas asociadas es que es un campo que se ha utilizado solo para las AEAT_Herramientas calcs
                }
                // Si caracteristicas asociadas no es numerico desabilitar
                String tipo = Valores == null ? "" : Valores.getTipoDato();
                if (!(tipo.equalsIgnoreCase("Entero") || tipo.equalsIgnoreCase("Doble") || tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2") || tipo.equalsIgnoreCase("Cadena"))) {
                    calc.copiar.setEnabled(false);
                } else {
                    //Si en caracteristica asociada lanza ventana desabilitar
                    if (!Valores.getLanzaVentana().equals("")) {
                        calc.copiar.setEnabled(false);
                    } else {
                        calc.copiar.setEnabled(true);
                    }
                }
            }
            calc.setVisible(true);
            res = calc.resultado();
            // With no result, focus goes back to the field and nothing is written.
            if (res == null) {
                capturoComponent.requestFocus();
                return;
            }
            res = res.replace('.', ',');
            res = Redondear(res);
            ((JTextComponent) capturoComponent).requestFocus();
            // El resultado se escribe en el campo cuando recupera el foco
            capturoComponent.addFocusListener(new FocusAdapter() {

                @Override
                public void focusGained(FocusEvent e) {
                    // Runs once: it writes the pending result, clears the shared res and removes
                    // itself, so later focus gains leave the field alone.
                    JTextComponent source = (JTextComponent) e.getSource();
                    source.setText(res);
                    res = null;
                    source.removeFocusListener(this);
                }
            });
        }
    }

    /**
     * Rounds a decimal string that uses either separator to two places, half up, and returns it
     * with a comma. "3,14159" gives "3,14", "2.005" gives "2,01" and "7" gives "7,00". Input that
     * cannot be parsed, including null, is logged and "0" is returned.
     */
    public static String Redondear(String valor) {
        try {
            return (new BigDecimal(valor.replace(',', '.'))).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toString().replace('.', ',');
        } catch (Exception e) {
            AEAT_logger.getLogger().error("Irpf2009.Redondear -- " + valor + "-- error " + e.getMessage());
        }
        return ("0");
    }

    /**
     * Ofrece todas las posibles fuentes de información utiles para depurar que se le ocurren al analista.
     */
    public void informacion_oculto() {
        // Shows the raw engine document as text in a modal 700×700 dialog placed 100 pixels right
        // of and below the frame's corner. Does nothing when no engine is loaded.
        if (motorReglas == null) {
            return;
        }
        String buff = AEAT_Herramientas.aString(motorReglas.obtenerDocumento());

        // mostrar los datos del motor de la declaración recién creada
        JDialog dialogo = new JDialog(this, true);
        dialogo.setTitle("Motor = " + motorReglas.getName());

        Rectangle marco = this.getBounds();
        dialogo.setBounds(marco.x + 100, marco.y + 100, 700, 700);
        JTextArea areaTexto = new JTextArea();
        areaTexto.setText(buff);
        JScrollPane pane = new JScrollPane(areaTexto);

        dialogo.getContentPane().add(pane);
        dialogo.setVisible(true);
    }

    /*
     * Muestra / oculta la barra de herramientas.
     */
    public void barraHerramientas() {
        // Flips the toolbar's visibility and keeps m_toolVisible in step with it.
        if (m_toolVisible) {
            toolBar.setVisible(false);
            m_toolVisible = false;
        } else {
            toolBar.setVisible(true);
            m_toolVisible = true;
        }
    }

    public void resumendecla() {
        JDlgResumen rep = new JDlgResumen();
        AEAT_Herramientas.visualizarDialogo(rep);
    }

    public void aumentar() {
    }

    /**
     * Walks the tree below padre, recursing into grouping nodes that have children. Every other
     * node gets its text from the bundle key "arbol." plus its panel key, so key JPanelA_Trabajo
     * reads "arbol.JPanelA_Trabajo". Nodes without a panel key keep their text.
     */
    public void traduceMenuApartados(NodoArbol padre) {
        NodoArbol aux = null;
        int i = 0;
        for (i = 0; i < padre.getChildCount(); i++) {
            aux = (NodoArbol) padre.getChildAt(i);
            if (!aux.espanel && aux.getChildCount() > 0) {
                traduceMenuApartados(aux);
            } else {
                if (aux.getM_nomPanel() != null) {
                    aux.setTexto(m_resource.getString("arbol." + aux.getM_nomPanel()));
                }
            }
        }
    }

    /**
     * Colours every panel of the given list, and always also the NIF header (dark shade) and the
     * intro panel, whichever list is passed.
     */
    public void ponerColorFondo(ArrayList<JPanel> listapaneles, Color colorL, Color colorO) {
        for (int i = 0; i < listapaneles.size(); i++) {
            AEAT_Herramientas.PonColorBkGround(listapaneles.get(i), colorL, colorO);
        }

        m_panelcabnif.setBackground(colorO);
        AEAT_Herramientas.PonColorBkGround(panelIntro, colorL, colorO);
    }

    /**
     * Switches the whole interface to another language. It saves the language code, reloads both
     * bundles, sets the title, reloads help and rebuilds the view, then translates the header,
     * status bar, index panel, menus, tree, buttons and every loaded panel. Each group is
     * translated inside its own try, so a panel that fails is logged and the rest are still
     * translated. The wait cursor stays until the end, also after an error.
     */
    public void cambioIdioma(String idioma) {
        try {
            if (aeat100j.soloCastellano) {
                sIdioma = "-es";
            }
            aeatCFG.escribeEntrada("idioma", sIdioma);
            aeatCFG.salvarConfiguracion();
            // cambio de idioma
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            initGUI(idioma);
            initGUIAyuda(idioma);
            aeat100j.ponerTitulo(null);
            seleccionaAyuda();
            actualizarVista(false);
            m_panelcabnif.traducir();
            aeat100j.barra.traducir();
            if (jpanelIndiceDeclaranciones != null) {
                jpanelIndiceDeclaranciones.traducir();
            }
            try{
                traduceJMenuBar();
            }catch(Exception ex){
                AEAT_logger.getLogger().fatal("-----Error al traducir el MenuApartados");
                AEAT_logger.getLogger().fatal("", ex);
            }
            try {
                if (top != null) {
                    traduceMenuApartados(top);
                }
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal("-----Error al traducir el MenuApartados");
                AEAT_logger.getLogger().fatal("", ex);
            }
            try {
                m_panelbotones.traducir();
            } catch (Exception ex) {
                AEAT_logger.getLogger().fatal("-----Error al traducir m_panelbotones");
                AEAT_logger.getLogger().fatal("", ex);
            }

            /**********************
             * Los datos personales
             **********************
             */
            for (int i = 0; i < m_listaPanelesDatosPersonales.size(); i++) {
                try {
                    AEAT_Herramientas.traducir(m_listaPanelesDatosPersonales.get(i), m_resource);
                    ((JPanelRenta) m_listaPanelesDatosPersonales.get(i)).traducirPanel();
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal("-----Error al traducir m_listaPanelesDatosPersonales. Panel: " + m_listaPanelesDatosPersonales.get(i).getName());
                    AEAT_logger.getLogger().fatal("", ex);
                }
            }
            /**********************
             * Los Casos Especiales
             **********************
             */
            AEAT_Herramientas.traducir(panelIntro, m_resource);
            panelIntro.traducirEspecial();
            for (int i = 0; i < m_listaPaneles.size(); i++) {
                try {
                    AEAT_Herramientas.traducir(m_listaPaneles.get(i), m_resource);
                    ((JPanelRenta) m_listaPaneles.get(i)).traducirPanel();
                    // traducirEspecial runs only for panels whose own class lists iPanelGestor
                    // directly. siObjetoImplementaInterfaz does not look at superclasses, so a
                    // subclass of such a panel is skipped.
                    if (siObjetoImplementaInterfaz(m_listaPaneles.get(i), iPanelGestor.class)) {
                        ((iPanelGestor) m_listaPaneles.get(i)).traducirEspecial();
                    }
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal("-----Error al traducir m_listaPaneles. Panel: " + m_listaPaneles.get(i).getName());
                    AEAT_logger.getLogger().fatal("", ex);
                }
            }
        } catch (Exception e) {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            AEAT_logger.getLogger().fatal("", e);
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * Checks only getInterfaces() of the object's exact class, by identity. A class that extends
     * one implementing the interface, or that implements a sub-interface, gives false, where
     * instanceof would give true in both cases.
     */
    private boolean siObjetoImplementaInterfaz(Object objeto, Class<?> usar_interfaz) {
        boolean encontrado = false;
        Class[] Interfaces = objeto.getClass().getInterfaces();
        for (int z = 0; z < Interfaces.length; z++) {
            if (Interfaces[z] == usar_interfaz) {
                encontrado = true;
                break;
            }
        }
        return encontrado;
    }


    // Menus

    // Acciones



    /**
     * Actualiza las etiquetas de los menus con el idioma elegido
     */
    private void traduceJMenuBar() {
        // Títulos de menus de la barra superior
        menuArchivo.setText(m_resource.getString("menu.archivo"));
        // Relabels the menus and actions after a language change. It reads the menu and action
        // fields directly, so getMenuBarI must have built every menu first. The counter entry and
        // the update entry are guarded by isECR checks.
        menuArchivo.setToolTipText(m_resource.getString("menu.archivo"));
        menuEditar.setText(m_resource.getString("menu.editar"));
        menuModalidad.setText(m_resource.getString("menu.modalidad"));
        menuHerramientas.setText(m_resource.getString("menu.herramientas"));
        menuVer.setText(m_resource.getString("menu.ver"));
        menuAyuda.setText(m_resource.getString("menu.ayuda"));

        // ToolTips de las Entradas de Menu
        cambiaToolTipsMenus(menuArchivo, accionNuevaDec, "accionNuevaDec", m_resource.getString("menu.nueva"));
        cambiaToolTipsMenus(menuArchivo, accionAbrir, "accionAbrir", m_resource.getString("menu.abrir"));
        cambiaToolTipsMenus(menuArchivo, accionEliminar, "accionEliminar", m_resource.getString("menu.eliminar"));
        cambiaToolTipsMenus(menuArchivo, accionImportar, "accionImportar", m_resource.getString("menu.importar"));
        cambiaToolTipsMenus(menuArchivo, accionExportar, "accionExportar", m_resource.getString("menu.exportar"));
        cambiaToolTipsMenus(menuArchivo, accionDupliDec, "accionDupliDec", m_resource.getString("menu.duplicar"));
        cambiaToolTipsMenus(menuArchivo, accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaToolTipsMenus(menuArchivo, accionGuardar, "accionGuardar", m_resource.getString("menu.guardar"));
        cambiaToolTipsMenus(menuArchivo, accionImprimir, "accionImprimir", m_resource.getString("menu.imprimir"));
        cambiaToolTipsMenus(menuArchivo, accionImprimirConErrores, "accionImprimirConErrores", m_resource.getString("menu.imprimirConErrores"));
        cambiaToolTipsMenus(menuArchivo, accionConfigurarVisor, "accionConfigurarVisor", m_resource.getString("menu.cofigvisorPDF"));
        cambiaToolTipsMenus(menuArchivo, accionPresTelematica, "accionPresTelematica", m_resource.getString("menu.prestelematica"));

        cambiaToolTipsMenus(menuArchivo, accionVerIntro, "accionVerIntro", m_resource.getString("intro.titulo"));
        cambiaToolTipsMenus(menuArchivo, accionSalir, "accionSalir", m_resource.getString("menu.salir"));
        cambiaToolTipsMenus(menuEditar, accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaToolTipsMenus(menuEditar, accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaToolTipsMenus(menuEditar, accionPegar, "accionPegar", m_resource.getString("menu.pegar"));
        cambiaToolTipsMenus(menuPreferencias, accionBKColorChooser, "accionBKColorChooser", m_resource.getString("menu.bkColorChooser"));
        cambiaToolTipsMenus(menuCertificadodeUsuario, accionCertificado, "accionCertificado", m_resource.getString("menu.obtcertificado"));
        cambiaToolTipsMenus(menuHerramientas, accionSelConceptos, "accionSelConceptos", m_resource.getString("menu.selconceptos"));
        cambiaToolTipsMenus(menuHerramientas, accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaToolTipsMenus(menuHerramientas, accionErrores, "accionErrores", m_resource.getString("menu.informacion"));
        if (Aplicacion.isECR()) {
            cambiaToolTipsMenus(menuHerramientas, accionVerImpresas, "accionVerImpresas", m_resource.getString("menu.visualizar"));
        }
        cambiaToolTipsMenus(menuAyuda, accionTemasAyuda, "accionTemasAyuda", m_resource.getString("menu.temasayuda"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionNormativa, "accionNormativa", m_resource.getString("menu.normativa"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionFaq, "accionFaq", m_resource.getString("menu.faq"));
        cambiaToolTipsMenus(menuAEATenlaWeb, accionPagPrpal, "accionPagPrpal", m_resource.getString("menu.pagprpal"));
        if (!Aplicacion.isECR()) {
            cambiaToolTipsMenus(menuAEATenlaWeb, accionActualizaVer, "accionActualizaVer", m_resource.getString("menu.actualizaver"));
        }
        cambiaToolTipsMenus(menuAyuda, accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));

        cambiaToolTipsMenus(menuVer, accionHerramientas, "accionHerramientas", m_resource.getString("menu.barraherramientas"));
        cambiaToolTipsMenus(menuVer, accionAumentarFuente, "accionAumentarFuente", m_resource.getString("menu.aumentarFuente"));
        cambiaToolTipsMenus(menuVer, accionDisminuirFuente, "accionDisminuirFuente", m_resource.getString("menu.disminuirFuente"));
        cambiaToolTipsMenus(menuVer, accionDescripcion, "accionDescripcion", m_resource.getString("menu.descripcion"));
        cambiaToolTipsMenus(menuVer, accionDatosPersonales, "accionDatosPersonales", m_resource.getString("menu.datpersonales"));
        cambiaToolTipsMenus(menuVer, accionResumen, "accionResumen", m_resource.getString("menu.resumen"));
        cambiaToolTipsMenus(menuVer, accionMostrarApartados, "accionMostrarApartados", m_resource.getString("menu.mostrar"));
        cambiaToolTipsMenus(menuVer, accionVerDFP_si, "accionVerDFP_si", m_resource.getString("menu.verDFP_si"));
        cambiaToolTipsMenus(menuVer, accionVerDFP_no, "accionVerDFP_no", m_resource.getString("menu.verDFP_no"));

        cambiaToolTipsMenus(menuIrA, accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        cambiaToolTipsMenus(menuIrA, accionAnterior, "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaToolTipsMenus(menuIrA, accionSiguiente, "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaToolTipsMenus(menuIrA, accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));

        // ToolTips del popup (se actualizan los del Menu Editar)
        cambiaToolTipsMenus(m_popup, accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaToolTipsMenus(m_popup, accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaToolTipsMenus(m_popup, accionPegar, "accionPegar", m_resource.getString("menu.pegar"));
        cambiaToolTipsMenus(m_popup, accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        cambiaToolTipsMenus(m_popup, accionAnterior, "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaToolTipsMenus(m_popup, accionSiguiente, "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaToolTipsMenus(m_popup, accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));
        cambiaToolTipsMenus(m_popup, accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaToolTipsMenus(m_popup, accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));

        // Títulos de las Entradas de Menu
        cambiaTextoAction(accionNuevaDec, "accionNuevaDec", m_resource.getString("menu.nueva"));
        cambiaTextoAction(accionAbrir, "accionAbrir", m_resource.getString("menu.abrir"));
        menuArchivoAbrirRecientes.setText(m_resource.getString("menu.decrecientes"));
        cambiaTextoAction(accionEliminar, "accionEliminar", m_resource.getString("menu.eliminar"));

        cambiaTextoAction(accionCerrar, "accionCerrar", m_resource.getString("menu.cerrar"));
        cambiaTextoAction(accionImportar, "accionImportar", m_resource.getString("menu.importar"));
        cambiaTextoAction(accionExportar, "accionExportar", m_resource.getString("menu.exportar"));
        cambiaTextoAction(accionDupliDec, "accionDupliDec", m_resource.getString("menu.duplicar"));
        cambiaTextoAction(accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaTextoAction(accionRenombrar, "accionRenombrar", m_resource.getString("menu.renombrar"));
        cambiaTextoAction(accionGuardar, "accionGuardar", m_resource.getString("menu.guardar"));
        cambiaTextoAction(accionImprimir, "accionImprimir", m_resource.getString("menu.imprimir"));
        cambiaTextoAction(accionImprimirConErrores, "accionImprimirConErrores", m_resource.getString("menu.imprimirConErrores"));
        cambiaTextoAction(accionConfigurarVisor, "accionConfigurarVisor", m_resource.getString("menu.cofigvisorPDF"));
        cambiaTextoAction(accionPresTelematica, "accionPresTelematica", m_resource.getString("menu.prestelematica"));
        cambiaTextoAction(accionVerIntro, "accionVerIntro", m_resource.getString("intro.titulo"));
        cambiaTextoAction(accionSalir, "accionSalir", m_resource.getString("menu.salir"));

        cambiaTextoAction(accionCortar, "accionCortar", m_resource.getString("menu.cortar"));
        cambiaTextoAction(accionCopiar, "accionCopiar", m_resource.getString("menu.copiar"));
        cambiaTextoAction(accionPegar, "accionPegar", m_resource.getString("menu.pegar"));

        menuPreferencias.setText(m_resource.getString("menu.preferencias"));
        menuIdioma.setText(m_resource.getString("menu.idioma"));
        menuApariencia.setText(m_resource.getString("menu.apariencia"));
        cambiaTextoAction(accionBKColorChooser, "accionBKColorChooser", m_resource.getString("menu.bkColorChooser"));
        cambiaTextoAction(accionCastellano, "accionCastellano", m_resource.getString("menu.castellano"));
        cambiaTextoAction(accionCatalan, "accionCatalan", m_resource.getString("menu.catalan"));
        cambiaTextoAction(accionGallego, "accionGallego", m_resource.getString("menu.gallego"));
        cambiaTextoAction(accionValenciano, "accionValenciano", m_resource.getString("menu.valenciano"));

        cambiaTextoAction(accionDeclarante, "accionDeclarante", m_resource.getString("menu.declarante"));
        cambiaTextoAction(accionConyuge, "accionConyuge", m_resource.getString("menu.conyuge"));
        cambiaTextoAction(accionHijo1, "accionHijo1", m_resource.getString("menu.hijo1"));
        cambiaTextoAction(accionHijo2, "accionHijo2", m_resource.getString("menu.hijo2"));
        cambiaTextoAction(accionUnidadF, "accionUnidadF", m_resource.getString("menu.unidadf"));

        cambiaTextoAction(accionSelConceptos, "accionSelConceptos", m_resource.getString("menu.selconceptos"));
        cambiaTextoAction(accionCalculadora, "accionCalculadora", m_resource.getString("menu.calculadora"));
        cambiaTextoAction(accionErrores, "accionErrores", m_resource.getString("menu.informacion"));
        if (Aplicacion.isECR()) {
            cambiaTextoAction(accionVerImpresas, "accionVerImpresas", m_resource.getString("menu.visualizar"));
        }


        cambiaTextoAction(accionHerramientas, "accionHerramientas", m_resource.getString("menu.barraherramientas"));
        cambiaTextoAction(accionAumentarFuente, "accionAumentarFuente", m_resource.getString("menu.aumentarFuente"));
        cambiaTextoAction(accionDisminuirFuente, "accionDisminuirFuente", m_resource.getString("menu.disminuirFuente"));
        cambiaTextoAction(accionDescripcion, "accionDescripcion", m_resource.getString("menu.descripcion"));
        cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales", m_resource.getString("menu.datpersonales"));
        cambiaTextoAction(accionResumen, "accionResumen", m_resource.getString("menu.resumen"));
        cambiaTextoAction(accionMostrarApartados, "accionMostrarApartados", m_resource.getString("menu.mostrar"));
        cambiaTextoAction(accionVerDFP_si, "accionVerDFP_si", m_resource.getString("menu.verDFP_si"));
        cambiaTextoAction(accionVerDFP_no, "accionVerDFP_no", m_resource.getString("menu.verDFP_no"));

        menuIrA.setText(m_resource.getString("menu.ira"));
        cambiaTextoAction(accionPrimero, "accionPrimero", m_resource.getString("menu.primero"));
        // Previous and next are fetched through their getters, which return the button panel's
        // actions, so the button panel's labels change as well.
        cambiaTextoAction(getAccionAnterior(), "accionAnterior", m_resource.getString("menu.anterior"));
        cambiaTextoAction(getAccionSiguiente(), "accionSiguiente", m_resource.getString("menu.siguiente"));
        cambiaTextoAction(accionUltimo, "accionUltimo", m_resource.getString("menu.ultimo"));

        if (!Aplicacion.isECR()) {
            menuCertificadodeUsuario.setText(m_resource.getString("menu.certificado"));
            cambiaTextoAction(accionCertificado, "accionCertificado", m_resource.getString("menu.obtcertificado"));
        }
        cambiaTextoAction(accionTemasAyuda, "accionTemasAyuda", m_resource.getString("menu.temasayuda"));
        menuAEATenlaWeb.setText(m_resource.getString("menu.aeatweb"));
        cambiaTextoAction(accionAcercaDe, "accionAcercaDe", m_resource.getString("menu.acercade"));
        cambiaTextoAction(accionNormativa, "accionNormativa", m_resource.getString("menu.normativa"));
        cambiaTextoAction(accionFaq, "accionFaq", m_resource.getString("menu.faq"));
        cambiaTextoAction(accionPagPrpal, "accionPagPrpal", m_resource.getString("menu.pagprpal"));
        if (!Aplicacion.isECR()) {
            cambiaTextoAction(accionActualizaVer, "accionActualizaVer", m_resource.getString("menu.actualizaver"));
        }
    }

    /**
     * Each language entry sets the one-letter code used by initGUI and in the web addresses, sets
     * the suffix used for bundles and help, and then runs cambioIdioma.
     */
    public void castellano() {
        /** Cambio al Castellano (idioma por omisión) */
        aeat100j.cIdioma = "E"; // Cambio de Idioma
        sIdioma = "-es";
        cambioIdioma(sIdioma);
    }

    public void catalan() {
        /** Cambio al Catalan */
        aeat100j.cIdioma = "C"; // Cambio de Idioma
        sIdioma = "-ct";
        cambioIdioma(sIdioma);
    }

    public void gallego() {
        /** Cambio al Gallego */
        aeat100j.cIdioma = "G"; // Cambio de Idioma
        sIdioma = "-ga";
        cambioIdioma(sIdioma);
    }

    public void valenciano() {
        /** Cambio al Valenciano */
        aeat100j.cIdioma = "V"; // Cambio de Idioma
        sIdioma = "-va";
        cambioIdioma(sIdioma);
    }

    public void liquidacionFinal(int i, boolean b) {
    }

    public void barraEstado() {
    }

    /** Cambia la apariencia del java Look and Feel */
    public void apariencia(ActionEvent event, boolean enArranque) {
        // Applies the look and feel named by the clicked item's text, with "Baja Visión" mapped
        // back to the low-vision entry. An unmatched name leaves i at 0, so the first installed
        // look and feel is applied. The chosen class name is stored in the "apariencia" entry that
        // the constructor reads at start.
        String cadena = "";
        int i = 0;
        try {
            cadena = ((JMenuItem) event.getSource()).getText();
            if (cadena.equals("Baja Visi\u00F3n")) {
                cadena = "LowVisionMetalLookAndFeel";
            }
            for (int c = 0; c < datLF.length; c++) {
                if (datLF[c].getName().equals(cadena)) {
                    i = c;
                    break;
                }
            }
            m_menuOption = datLF[i].getClassName();
            if (datLF[i].getClassName().equals("LowVisionMetalLookAndFeel")) {
                UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
            } else  if (datLF[i].getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {            
                UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
            } else {
            UIManager.setLookAndFeel(datLF[i].getClassName());
            }
            SwingUtilities.updateComponentTreeUI(this);
        
            configuracion().escribeEntrada("apariencia", datLF[i].getClassName());
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal("Error al cargar Look and Feel: ", e);
        }

    }

    /**
     * Abre la página principal de la Agencia en el navegador
     */
    public void pagPrpal() {
        // Opens the page from "menu.urlpagagencia" in the platform's desktop browser when
        // java.awt.Desktop is supported, and otherwise through the Browser helper in the same
        // window. Errors are only logged.
        try {
            String s3 = "";
            boolean usaEnlaceNuevo = true;
            String urlPagAgenciaGenerica = m_resource.getString("menu.urlpagagencia");
            if (usaEnlaceNuevo && Desktop.isDesktopSupported()) { // si el SO lo soporta
                Desktop.getDesktop().browse(new URI(urlPagAgenciaGenerica));
            } else {
                Browser.init();
                if (usaEnlaceNuevo) {
                    Browser.displayURL(urlPagAgenciaGenerica);
                } else {
                    Browser.displayURLinNew(urlPagAgenciaGenerica);
                }

            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

    }

    /**
     * Abre una url web concreta
     * 
     * @param s0
     *            String identificador de la web concreta para que sea formada
     *            la URL
     */
    public void abrirURL(String s0) {
        // Fills the generic address pattern with connection type, model, tax year, version, the
        // page code s0 (such as "NOR", "CER" or "FAQ" from the actions), language and an empty
        // last argument, then opens it with the Browser helper. ECR runs use model "ECR" and
        // switch to "INTRANET" for the two entity type codes listed.
        try {
            String s = "";
            boolean mismaVentana = true;
            String strTipoConexion = "INTERNET";
            String aa = s0;
            String s2 = "";
            String urlGenerica;
            String strModelo;
            if (Aplicacion.isECR()) {
                strModelo = "ECR";

                switch (coddef.getCodigoTipoEntidad()) {
                case 16384:
                case 33024:
                    strTipoConexion = "INTRANET";
                    break;
                default:
                    break;
                }
            } else {
                strModelo = m_resource.getString("irpf.modelo");
            }
            urlGenerica = m_sUrlGenerica;

            s = MessageFormat.format(m_sUrlGenerica, new String[] { strTipoConexion, strModelo,
                    m_resource.getString("irpf.ejercicio"), aeat100j.m_Version, aa, aeat100j.cIdioma, s2 });
            if (mismaVentana) {
                Browser.init();
                Browser.displayURL(s);
            } else {
                Browser.init();
                Browser.displayURLinNew(s);
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }

    }


/**
* Actualizaci\u00f3n de versi\u00f3n
* @param interactivo true para mostrar los di\u00e1logos de actualizaci\u00f3n
*/
    public void actualizaVer(boolean interactivo)
    {
        if (isECR()) return;
        int opcion = 1;
        if (interactivo)
        {
            // The dialog repeats until "Actualizar" (index 0, YES_OPTION) is chosen. "Configurar
            // conexión" (NO_OPTION) opens the proxy dialog and asks again, and "Cancelar"
            // (CANCEL_OPTION) returns. Closing the dialog returns CLOSED_OPTION, which matches
            // none of these, so it is shown again.
            while (opcion != JOptionPane.YES_OPTION)
            {
                opcion = JOptionPane.showOptionDialog(this,
                    new String("Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n"),
                    "Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n",
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.PLAIN_MESSAGE,
                    new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif"))),
                    new Object[]{"Actualizar", "Configurar conexi\u00f3n", "Cancelar"},
                    "Cancelar");
                if (opcion == JOptionPane.CANCEL_OPTION) return;
                else if (opcion == JOptionPane.NO_OPTION)
                {
                    new JDlgConfProxy(this).mostrar();
                }
            }
        }
        // Proxy settings are copied into the JVM system properties only when the matching "Proxy
        // https" or "Proxy http" entry is "1". From then on they apply to every later connection
        // made in this JVM.
        Properties props = System.getProperties();
        if(aeatCFG.dameEntradaSinNull("Proxy https").equals("1")){
            props.put("https.proxySet", "true");
            props.put("https.proxyHost", aeatCFG.dameEntrada("Host Proxy https"));
            props.put("https.proxyPort", aeatCFG.dameEntrada("Port Proxy https"));
        }
        if(aeatCFG.dameEntradaSinNull("Proxy http").equals("1")){
            props.put("http.proxySet", "true");
            props.put("http.proxyHost", aeatCFG.dameEntrada("Host Proxy http"));
            props.put("http.proxyPort", aeatCFG.dameEntrada("Port Proxy http"));
        }
        // Servidor de versiones: el de Irpf.cfg si lo hay
        String urlVersiones = aeatCFG.dameEntradaSinNull("URLVersiones");
        if (urlVersiones.equals("")) urlVersiones = DialogoVersprog.URL_PRODUCCION;

        // Platform code from the operating system name: "100W" for names starting with Windows,
        // "100M" for names starting with Mac, and "100L" for anything else.
        String codigoPlataforma = "100L";
        String sistemaOperativo = System.getProperty("os.name");
        if (sistemaOperativo.startsWith("Windows"))
        {
            codigoPlataforma = "100W";
        } else if (sistemaOperativo.startsWith("Mac"))
        {
            codigoPlataforma = "100M";
        }
        if (interactivo)
        {
            DialogoVersprog dVersprog = new DialogoVersprog(this, codigoPlataforma,
            	                                        ""+m_ejercicio,
                                                          aeat100j.m_Version,
                                                          urlVersiones, true
                                                        );

            dVersprog.setVisible(true);
        }
        else
        {
            // The non-interactive path uses no extra arguments, and advances the update by one
            // step.
            VersprogNoGui vNg = new VersprogNoGui(this, codigoPlataforma,
            	                                        ""+m_ejercicio,
                                                          aeat100j.m_Version,
                                                          urlVersiones,
                                                          new String[0]
                                                        );
            vNg.siguiente();
        }
    }

    /**
	* Restablece el tama\u00f1o de fuente por defecto
	*/
	public void fuentesPorDefecto()
	{
		// Calls cambiarFuente with a step of 0. That applies the stored size level, or the
		// screen-based default when none is stored, to every listed UI font.
		cambiarFuente(0);
	}

	/**
	* Show help topics
	*/
	public void temasAyuda()
	{
		m_hb.showID(m_resourceAyuda.getString("manejodelprograma"),"javax.help.MainWindow","IRPF "+m_ejercicio);
	}

	/**
	* Mostrar dialogo Acercade
	*/
	public void acercaDe()
	{
		AEAT_Herramientas.visualizarDialogo(new JDlgAcercade(this, true, m_resource,aeat100j.m_Version));
	}

   public void descripcion()
	{
        // Opens the modal description dialog at 360×285, centred on the screen; dispose runs once
        // the modal dialog has closed.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		JDialogDescripcion dlgDescripcion = new JDialogDescripcion(aeat100j.frame, true);
		dlgDescripcion.setTitle(m_resource.getString("menu.descripcion"));
		dlgDescripcion.setSize(360, 285);
		dlgDescripcion.setLocation((screenSize.width - dlgDescripcion.getSize().width) / 2,
								   (screenSize.height - dlgDescripcion.getSize().height) / 2);
		dlgDescripcion.setVisible(true);
		dlgDescripcion.dispose();
	}

	/**
	 * Moves the font size level by inc and applies it to the UI defaults. The level comes from
	 * "mTamFuente"; when that entry is missing or unreadable the default is 0 on screens up to
	 * 1024 pixels wide and 1 otherwise. Text size is 12 plus twice the level (22 under the
	 * low-vision look), and tree row height is 16 plus twice the level (26). From level 1, a +1
	 * step gives level 2, 16-point fonts and 20-pixel rows. The new level is stored, and
	 * actualizarVista(true) updates which size action is enabled.
	 */
	public void cambiarFuente(final int inc)
	{
			// The opposite action is re-enabled first, because a step away from one limit makes
			// the reverse step possible again.
			if(inc==1)
			{
				getAccionDisminuirFuente().setEnabled(true);
			}
			else if(inc==-1)
			{
				getAccionAumentarFuente().setEnabled(true);
			}
			int value = 1;
			int size = 12;
			int rows = 16;
			String lafname="";
			try
			{
			 	value=Integer.parseInt(aeatCFG.dameEntrada("mTamFuente"));
				lafname = UIManager.getLookAndFeel().getClass().getName();
			}
			catch(Exception ex)
			{
			  if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024)
				 value=0;
			  else value=1;
			}
			value+=inc;
			UIDefaults uid=UIManager.getLookAndFeelDefaults();
			if(lafname.endsWith("LowVisionMetalLookAndFeel"))
			{
			 	size = 22;
			 	rows = 26;
			}
			// Labels and titled borders get the bold font; every other listed component gets the
			// plain one.
			final FontUIResource fuente_uis_bold=new FontUIResource("Dialog", Font.BOLD, size+2*value);
			final FontUIResource fuente_uis_plain=new FontUIResource("Dialog", Font.PLAIN, size+2*value);
			final int row=rows+2*value;

			uid.put("Label.font", fuente_uis_bold);
			uid.put("TitledBorder.font", fuente_uis_bold);

			uid.put("ComboBox.font", fuente_uis_plain);
			uid.put("Button.font", fuente_uis_plain);
			uid.put("RadioButton.font", fuente_uis_plain);
			uid.put("CheckBox.font", fuente_uis_plain);
			uid.put("TextPane.font", fuente_uis_plain);
			uid.put("TextField.font", fuente_uis_plain);

			uid.put("Menu.font", fuente_uis_plain);
			uid.put("MenuBar.font", fuente_uis_plain);
			uid.put("Menu.acceleratorFont", fuente_uis_plain);
			uid.put("MenuItem.font", fuente_uis_plain);
			uid.put("MenuItem.acceleratorFont", fuente_uis_plain);
			uid.put("Table.font", fuente_uis_plain);
			uid.put("TextArea.font", fuente_uis_plain);
			uid.put("TableHeader.font", fuente_uis_plain);
			uid.put("Tree.font", fuente_uis_plain);
			uid.put("CheckBoxMenuItem.font", fuente_uis_plain);
			uid.put("CheckBoxMenuItem.acceleratorFont", fuente_uis_plain);
			uid.put("ToolTip.font",fuente_uis_plain);
			uid.put("ProgressBar.font",fuente_uis_plain);
			uid.put("Tree.rowHeight",row);
			uid.put("List.font", fuente_uis_plain);
			uid.put("TabbedPane.font", fuente_uis_plain);
			uid.put("Panel.font", fuente_uis_plain);

			SwingUtilities.updateComponentTreeUI(this);
			aeatCFG.escribeEntrada("mTamFuente",""+value);

			actualizarVista(true);

	}

    /**
     * Saves the open declaration. In the personal-data view with data already accepted, it first
     * asks for confirmation. On yes it copies the children's data, moves the personal data into
     * the declaration, saves and returns true. On no it shows a message and returns false without
     * saving. In every other case it recalculates, stores the engine XML with the description,
     * clears the new-declaration mark and returns false, so true means the personal-data path was
     * taken.
     */
    public boolean guardar()
	{
		boolean devuelve = false;
		String aceptados = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("DPACEPTADOS");
		boolean aceptadosBool = aceptados!=null && aceptados.equalsIgnoreCase("true");
    	if (aceptadosBool && m_estoyEnDatosPersonales)
    	{
			if (JAceptacionDatosPersonales.pregunta(aeat100j.frame))
			{
				bPuedoSalirDeDatosPersonales=true;
			}
			else
			{
				bPuedoSalirDeDatosPersonales=false;
			}

			if(bPuedoSalirDeDatosPersonales)
			{
				FuncionesRenta.copiaDPHijo(new Object[]{"_H1"});
				FuncionesRenta.copiaDPHijo(new Object[]{"_H2"});
				FuncionesRenta.copiaHijosPag2(new Object[]{"NOMH_H1"});
				FuncionesRenta.copiaHijosPag2(new Object[]{"NOMH_H2"});
				DatosPersonales.trasladarADeclaracion();
				ValidacionesAnx_B4.comprobarMaternidadValencia();
				devuelve = true;
			}
			else
			{
				JMensajes mens = new JMensajes(aeat100j.frame,m_resource);
				mens.setModal(true);
				mens.Mensaje("No se puede guardar la declaraci\u00f3n, por existir errores en los datos personales","/com/selbezo/aplicacion/images/admiracion.png","",true);
				mens.eliminarMotor();
				mens.dispose();
				return false;
			}
		}
		// The full calculation runs before the XML is taken, so the stored document holds the
		// computed values.
		CalculosRenta.calculaRenta();
		String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
		//Grabamos la declaraci\u00f3n
		Declaraciones.ActualizarDeclaracion(m_ClaveDec,XML,m_Descripcion);
		aeat100j.declaracionAbierta.setEstadoAlta(false);
		return devuelve;
	}

    /**
     * Gives focus back to the field that had it before the menu and cuts through a one-shot focus
     * listener once focus arrives. Paste, at position 2 in the Editar menu and in the popup, is
     * enabled first. Any failure, such as a previous focus owner that is not a text component, is
     * swallowed.
     */
    public void cortar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			menuEditar.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(2).setEnabled(true);
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					field.setSelectionStart(Irpf2009.start);
					field.setSelectionEnd(Irpf2009.end);
					field.cut();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }

    /**
     * Same as cortar, but the listener copies the selection instead of cutting it.
     */
    public void copiar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			menuEditar.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(2).setEnabled(true);
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					field.setSelectionStart(Irpf2009.start);
					field.setSelectionEnd(Irpf2009.end);
					field.copy();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }

    /**
     * Pastes into the previous field the next time it gets focus. The stored selection is set
     * again first only when send is greater than sstart, so the paste then replaces that range.
     */
    public void pegar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					if(Irpf2009.send>Irpf2009.sstart)
					{
					  field.setSelectionStart(Irpf2009.start);
					  field.setSelectionEnd(Irpf2009.end);
					}
					field.paste();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }
    /**
	* Ir al primer panel de la declaracion
	*/
	public void primero()
	{
		boolean esOtroDeclarante = false;
		int Numpanel = m_listaPanelesVisualizacion.size();
		// With fewer than three panels there is nowhere to move. A last panel named "
		// @JPanelVacio" marks the personal-data-only list built by cargarListaPaneles: the marker
		// is not counted, the next button gets the play icon, and the tree is not synchronised.
		if (Numpanel<3) return;
		if (m_listaPanelesVisualizacion.get(Numpanel-1).getName().equals(" @JPanelVacio"))
		{
			esOtroDeclarante = true;
			Numpanel--;
			getPanelBotones().jButtonSiguiente.setIcon(
		         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
		}
		m_panelbotones.cambiarDialogo(0, m_panelbotones.m_modelo);
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
		// Walks leaves backwards from the tree's last leaf until one whose panel key equals the
		// key of the panel on screen (the part after "@"). A subpanel leaf is replaced by its
		// parent before the comparison.
		Component panel = m_scroll.getViewport().getComponent(0);
		NodoArbol Nodo = (NodoArbol) ((NodoArbol) top.getRoot()).getLastLeaf();
		while (Nodo != null)
		{
			if (Nodo.essubpanel)
				Nodo = (NodoArbol) Nodo.getParent();
			if (Nodo.getM_nomPanel() != null &&
					Nodo.getM_nomPanel().equals(panel.getName().split("@")[1]))
				break;
			Nodo = (NodoArbol) Nodo.getPreviousLeaf();
		}
		if (!esOtroDeclarante)
		{
			TreePath path = new TreePath(Nodo.getPath());
			m_arbol.makeVisible(path);
			m_arbol.setSelectionRow(m_arbol.getRowForPath(path));
			actualizarEstadoBotones(0);
		}
	}
    /**
	* Ir al ultimo panel
	*/
	public void ultimo()
	{
		boolean esOtroDeclarante = false;
		int Numpanel = m_listaPanelesVisualizacion.size();
		// Jumps to the last real panel. With the empty marker at the end it goes to the one before
		// the marker, so seven personal-data panels plus the marker give index 6. With exactly
		// three panels nothing else is updated. Next and last stay enabled only in the marker case
		// or when the list has three or fewer panels.
		if (Numpanel<3) return;
		if (m_listaPanelesVisualizacion.get(Numpanel-1).getName().equals(" @JPanelVacio"))
		{
			esOtroDeclarante = true;
			Numpanel--;
			getPanelBotones().jButtonSiguiente.setIcon(
		         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/finish.png")));
		}
		m_panelbotones.cambiarDialogo(Numpanel-1, m_panelbotones.m_modelo);
		if (Numpanel==3) return;
		getAccionPrimero().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		boolean sig = !(m_listaPanelesVisualizacion.size() > 3 && !esOtroDeclarante);
		getAccionSiguiente().setEnabled(sig);
		getAccionUltimo().setEnabled(sig);
		Component panel = m_scroll.getViewport().getComponent(0);
		NodoArbol Nodo = (NodoArbol) ((NodoArbol) top.getRoot()).getLastLeaf();
		while (Nodo != null)
		{
			if (Nodo.essubpanel)
				Nodo = (NodoArbol) Nodo.getParent();
			if (Nodo.getM_nomPanel() != null &&
					Nodo.getM_nomPanel().equals(panel.getName().split("@")[1]))
				break;
			Nodo = (NodoArbol) Nodo.getPreviousLeaf();
		}
		if (!esOtroDeclarante)
		{
			TreePath path = new TreePath(Nodo.getPath());
			m_arbol.makeVisible(path);
			m_arbol.setSelectionRow(m_arbol.getRowForPath(path));
			actualizarEstadoBotones(Numpanel-1);
		}
	}

    /**
     * Switches the engine to the family-unit declaration, reloads the panel on screen from it, and
     * stores the engine XML for the open declaration. The four methods below do the same for the
     * declarant, the spouse and each child.
     */
    public void unidadf()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void declarante()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void conyuge()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void hijo1()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void hijo2()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }

    public void apartadosDec()
    {
    }


	/**
	 * boton Tab aceptar, para salir del panel de datos de tipo tab
	 *
	 */
    public void botonTabAceptar()
    {
        // Runs the button panel's next step for the tab view. Everything else happens only if
        // bPuedoSalirDeDatosPersonales is true afterwards.
        m_panelbotones.jButtonSiguienteActionPerformed(true);
        if (bPuedoSalirDeDatosPersonales)
		{
                m_panelbotones.jButtonSiguiente.setIcon(
                         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
                m_panelbotones.ocultarBotones(false);
                m_panelbotones.habilitarBotones(0);
			    SwingUtilities.updateComponentTreeUI(this);
            // The tree is rebuilt from scratch: a new root and model node, then personal-data and
            // economic nodes from the panel lists already loaded. The visualization list then gets
            // the personal-data panels, followed by the economic ones that the button panel adds.
            top = null;	//Nodo raiz del arbol de navegacion
    		String nombreModelo = m_resource.getString("arbol.apartados");
    		top = new NodoArbol(nombreModelo);
	    	nombreModelo = m_resource.getString("arbol.modelo")+" "+m_modelo;
		    NodoArbol modelo = new NodoArbol(nombreModelo);
		    modelo.esmodelo=true;
		    top.add(modelo);
            quitaListaPaneles(true);
            elegirPanelesDatPersonales(modelo);
            elegirPanelesDatEconomicos(modelo);
            m_listaPanelesVisualizacion.addAll(m_listaPanelesDatosPersonales);
            m_panelbotones.annadePanelesEconomicos();
            creaArbol();
            bVengoDeDatosPersonales = true;
			// The calculation runs with bVengoDeDatosPersonales raised and lowered around it. The
			// view then returns to the panel matching the current declarant, or to the first panel
			// when cambiaPanelesDeclarantes returns a negative position.
			CalculosRenta.calculaRenta();
			bVengoDeDatosPersonales = false;
			int pos = m_panelbotones.cambiaPanelesDeclarantes();
			if (pos>=0)
				m_panelbotones.habilitarBotones(pos,false);
			else
				m_panelbotones.habilitarBotones(0,false);
			m_estoyEnDatosPersonales = false;
		}
    }

	/**
	 * Crear el tabbedPane para mostrar los datos personales
	 *
	 *@param tabInicio n\u00famero de pesta\u00f1a que se mostrar\u00e1 seleccionada (0 primera pesta\u00f1a...)
	 */ 
    public void datosPersonales(int tabInicio)
	{
		m_estoyEnDatosPersonales = true;
        // Remembers the key of the panel on screen before it is replaced by the tabs.
        String tmpname = m_scroll.getViewport().getComponent(0).getName().split("@")[1];
        nombrePanelActual = tmpname;
		crearTabbedPane(tabInicio);
		m_panelbotones.ocultarBotones(true);
		SwingUtilities.updateComponentTreeUI(this);
		m_panelbotones.cambiarDialogo(0, m_modelo);
	}

	/** 
	 * Crear un tabbedPane para mostrar todos los paneles relativos a los datos personales con forma de pesta\u00f1as
	 *
	 *@param tabInicio n\u00famero de pesta\u00f1a que se mostrar\u00e1 seleccionada (0 primera pesta\u00f1a...)
	 */
	public void crearTabbedPane(int tabInicio)
	{
        JTabbedPane tabbedPane;
		// The navigation tree is hidden first so the tabs can take the whole width.
		if (m_arbolVisible)
		{
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
            getSplitPane().setDividerSize(5);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));
			SwingUtilities.updateComponentTreeUI(this);
        }
		m_listaPanelesVisualizacion = new ArrayList<JPanel> ();
        JPanel panelTabs = new JPanel();
		panelTabs.setLayout(new GridBagLayout());
		panelTabs.setBackground(Color.GRAY);
		tabbedPane = new JTabbedPane();
		tabbedPane.setBackground(m_ColorBkOscuro);
		JButton botonAceptar = new JButton(Aplicacion.m_resource.getString("boton.aceptar"));
		botonAceptar.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		final Irpf2009 app = this;
		botonAceptar.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent ev) {app.botonTabAceptar();}
		});
		// Each personal-data panel is loaded from the engine and then added as a tab titled with
		// the upper-cased part of its name before "@".
		for (int i=0; i< m_listaPanelesDatosPersonales.size(); i++)
		{
			JPanel panel = m_listaPanelesDatosPersonales.get(i);
			String titulo = panel.getName().substring(0,panel.getName().indexOf("@"));
			((AEATcontenedores) panel).cargar();
			m_panelbotones.buscaPrimerCampoActivo(panel);
			tabbedPane.addTab(titulo.toUpperCase(),panel);
		}
		tabbedPane.setIconAt(0,new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/vacio32.gif")));
		tabbedPane.setSelectedIndex(tabInicio);
		// The container's name ends in "JPanelContenedorTab", which esPanelDatosPersonales treats
		// as personal data, so the NIF header stays hidden.
		panelTabs.setName("datos personales@JPanelContenedorTab");
        GridBagConstraints gbcTabbe = new GridBagConstraints();
        gbcTabbe.gridx = 0;
        gbcTabbe.gridy = 0;
        gbcTabbe.weightx = 0.5;
        gbcTabbe.weighty = 0.5;
        gbcTabbe.fill = GridBagConstraints.BOTH;
		panelTabs.add(tabbedPane,gbcTabbe);
        GridBagConstraints gbcBoton = new GridBagConstraints();
        gbcBoton.gridx = 0;
        gbcBoton.gridy = 1;
        panelTabs.add(botonAceptar, gbcBoton);
		// The visualization list becomes just the tab container plus an empty marker panel, and
		// the navigation actions are disabled; botonTabAceptar rebuilds the real list.
		m_listaPanelesVisualizacion.add(panelTabs);
		m_listaPanelesVisualizacion.add(new JPanelVacio());
		getAccionPrimero().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	}
    /**
    * Mostrar la selecci\u00f3n de conceptos
    */
	public void selConceptos()
	{
		if (m_arbolVisible)
		{
        	mostrarApartados();
			getSplitPane().setDividerLocation(0);
            getSplitPane().setDividerSize(5);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));
        	SwingUtilities.updateComponentTreeUI(this);
       }
        // Records the key of the current panel, then the button panel shows concept selection in
        // mode 2.
        String tmpname = m_scroll.getViewport().getComponent(0).getName().split("@")[1];
        nombrePanelActual = tmpname;        
		Aplicacion.m_panelbotones.seleccionarConceptos(2);
	}


	//** Local **//

	public void verDFP(boolean visualizarTabla){

		//Obtener el declarante activo (titular, conyugue,...,etc)
		Object oNumDeclarante = null;
		// The current declarant is mapped to a name and an index from 0 to 3 for the summary
		// dialog. Any other declarant, or a failure to look it up, leaves null and 0.
		String sDeclarante = null;
		int iDeclarante = 0;

		try{
			Declarantes declarante = FuncionesRenta.cualDeclaracion();

			if (declarante.equals(Declarantes.Declarante)){sDeclarante = "Declarante"; iDeclarante = 0;}
			else if (declarante.equals(Declarantes.Conyuge)){sDeclarante = "Conyuge"; iDeclarante = 1;}
			else if (declarante.equals(Declarantes.Hijo1)){sDeclarante = "Hijo1"; iDeclarante = 2;}
			else if (declarante.equals(Declarantes.Hijo2)){sDeclarante = "Hijo2"; iDeclarante = 3;}

		}catch(Exception e){}

		//Creación del diálogo de resumen
		JDlg_DF_Resumen DF = new JDlg_DF_Resumen();

		DF.setDeclaranteString(sDeclarante);
		DF.setDeclaranteInt(iDeclarante);

		AEAT_Herramientas.CentrarVentana(DF);
		DF.visualizarTablaRegDatos(visualizarTabla);
		DF.setVisible(true);

	}

	/**
	 * Toggles the navigation tree in the right component of the main split pane. When showing it,
	 * the divider is placed at splitPane2's height minus 175, and the tree selects the leaf of the
	 * panel on screen, found by walking leaves from the first leaf under root, model and first
	 * group. When hiding it, the divider goes back to 0. Either way focus returns to the last
	 * component known to AEATmotorListener, or to the panel's initial field.
	 */
	public void mostrarApartados()
	{
		JScrollPane oPanelArbol = new JScrollPane(m_arbol);
		getSplitPane().setRightComponent(oPanelArbol);
		Component arbol = getSplitPane().getRightComponent();
		Component pan = m_scroll.getViewport().getComponent(0);
		if (!m_arbolVisible)
		{
			Dimension max = getSplitPane2().getSize();
			arbol.setVisible(true);
			int pos = max.height - 175;
			getSplitPane().setDividerLocation(pos);
			m_arbolVisible = true;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.ocultar"));
	        cambiaTextoApartados(m_resource.getString("menu.ocultar"));

			String nombre = pan.getName().substring(pan.getName().indexOf("@") + 1);
			NodoArbol raiz = (NodoArbol)top.getRoot();
			NodoArbol hijo = (NodoArbol)raiz.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			String nom = hijo.getM_nomPanel();
			while (!nom.equalsIgnoreCase(nombre))
			{
				hijo = (NodoArbol)hijo.getNextLeaf();
				if (hijo.essubpanel)
					hijo = (NodoArbol)hijo.getParent();
				nom = hijo.getM_nomPanel();
			}
			TreePath path = new TreePath(hijo.getPath());
	        m_arbol.makeVisible(path);
	        int l = m_arbol.getRowForPath(path);
	        m_arbol.setSelectionRow(l);
	        DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
	        cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        cellRenderer.setTextSelectionColor(SystemColor.black);
	        m_arbol.setCellRenderer(cellRenderer);
		}
		else
		{
			arbol.setVisible(false);
			getSplitPane().setDividerLocation(0);
			m_arbolVisible = false;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.mostrar"));
	        cambiaTextoApartados(m_resource.getString("menu.mostrar"));
		}

		Component c = AEATmotorListener.obtenerComponente();
		if (c == null)
		{
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
		}
		else
			c.requestFocus();

	}

	/**
	 * Same toggle as mostrarApartados, but the image panel goes into the right component after the
	 * current image has been highlighted.
	 */
	public void mostrarImagenes()
	{
		getSplitPane().setRightComponent(m_panelimagenes);
		m_panelimagenes.remarcarImagen();
		Component arbol = getSplitPane().getRightComponent();
		Component pan = m_scroll.getViewport().getComponent(0);
		if (!m_arbolVisible)
		{
			Dimension max = getSplitPane2().getSize();
			arbol.setVisible(true);
			int pos = max.height - 175;
			getSplitPane().setDividerLocation(pos);
			m_arbolVisible = true;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.ocultar"));
	        cambiaTextoApartados(m_resource.getString("menu.ocultar"));

			String nombre = pan.getName().substring(pan.getName().indexOf("@") + 1);
			NodoArbol raiz = (NodoArbol)top.getRoot();
			NodoArbol hijo = (NodoArbol)raiz.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			String nom = hijo.getM_nomPanel();
			while (!nom.equalsIgnoreCase(nombre))
			{
				hijo = (NodoArbol)hijo.getNextLeaf();
				if (hijo.essubpanel)
					hijo = (NodoArbol)hijo.getParent();
				nom = hijo.getM_nomPanel();
			}
			TreePath path = new TreePath(hijo.getPath());
	        m_arbol.makeVisible(path);
	        int l = m_arbol.getRowForPath(path);
	        m_arbol.setSelectionRow(l);
	        DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
	        cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        cellRenderer.setTextSelectionColor(SystemColor.black);
	        m_arbol.setCellRenderer(cellRenderer);
		}
		else
		{
			arbol.setVisible(false);
			getSplitPane().setDividerLocation(0);
			m_arbolVisible = false;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.mostrar"));
	        cambiaTextoApartados(m_resource.getString("menu.mostrar"));
		}

		Component c = AEATmotorListener.obtenerComponente();
		if (c == null)
		{
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
		}
		else
			c.requestFocus();
	}

	/**
	 * Stacks the non-iconified internal frames, each half the desktop's width and height, shifting
	 * each by frameDistance. A position starts again at 0 when the next frame would leave the
	 * desktop. altura holds half the width and anchura half the height, passed in that order to
	 * reshape. A frame that vetoes leaving maximised state is skipped.
	 */
	public void cascadaVentana()
	{

		JInternalFrame[] allframes = desktop.getAllFrames();

		// Place each frame slightly to the right and bottom of the preceding frame.
		int pos = 0;
		int perspectiva = 0;
		int altura = desktop.getWidth()/2;
		int anchura = desktop.getHeight()/2;

		for (int i = 0; i < allframes.length; i++)
		{
	    	if (!allframes[i].isIcon())
	    	{
	    		try
	    		{
	    	    	allframes[i].setMaximum(false);
	    	    	allframes[i].reshape(pos, perspectiva, altura, anchura);
    		    	pos += frameDistance;
    		    	perspectiva += frameDistance;

    		    	//Restart at 0
    		    	if((pos+altura) > desktop.getWidth())
    		    		pos = 0;

    		    	if((perspectiva + anchura) > desktop.getHeight())
    					perspectiva = 0;
    			}
    			catch (PropertyVetoException pve) { }
    		}
		}
	}



	/**
	 * Tiles the non-iconified internal frames column by column. branches is the whole square root
	 * of the count, leaves the number of columns, and orphans the remainder, and the last orphans
	 * columns get one extra, shorter frame each. With 5 frames: 2 rows, 2 columns and 1 extra
	 * frame, so the first column holds two half-height frames and the second holds three frames of
	 * a third of the height.
	 */
	public void tituloVentana()
	{
		JInternalFrame[] allframes = desktop.getAllFrames();

		// Determinar el numero de branch
		int cantidad = 0;
		for (int i = 0; i < allframes.length; i++)
	    	if (!allframes[i].isIcon())
	    		cantidad++;


		int branches = (int) Math.sqrt(cantidad);
		// With no visible frames branches is zero; returning here avoids dividing by zero below.
		if(branches==0) return;

		int leaves = cantidad/branches;
		int orphans = cantidad%branches;

		// Compute sizes.
		int w = desktop.getWidth()/leaves;
		int h = desktop.getHeight()/branches;
		int r = 0;  // row
		int c = 0;  // column

		for (int i = 0; i < allframes.length; i++)
		{
	    	if (!allframes[i].isIcon())
	    	{
	    		try
	    		{
	    	    	allframes[i].setMaximum(false);
	    	    	allframes[i].reshape(c*w, r*h, w, h);

	    	    	r++;
	    	    	if (r == branches)
	    	    	{
	    	    		r=0;  // start a new column of frames
	    	    		c++;
	    	    		if (c == leaves-orphans)
	    	    		{
	    	    			branches++;
	    	    			h = desktop.getHeight() / branches;
	    	    		}
	    	    	}
    			}
    			catch (PropertyVetoException pve) { }
    		}
		}

	}

	/**
	 * Loads the main resource bundle for a language suffix and sets the matching one-letter code.
	 * "-ct", "-va" and "-ga" use Spanish locales with the variants Catalan, Valenciano and
	 * Gallego, and anything else loads the default bundle with code "E". The bundle path includes
	 * m_ejercicio.
	 */
	public static void initGUI(String res)
	{
		new Locale("es","ES");
		if(res.equals("-ct"))
		{
			aeat100j.cIdioma = "C";
			Locale oCurrentLocale = new Locale("es","ES","Catalan");
   			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else if(res.equals("-va"))
		{
			aeat100j.cIdioma = "V";
			Locale oCurrentLocale = new Locale("es","ES","Valenciano");
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else if(res.equals("-ga"))
		{
			aeat100j.cIdioma = "G";
			Locale oCurrentLocale = new Locale("es","ES","Gallego");
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else
		{
			aeat100j.cIdioma = "E";
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos");
		}
	}

	/**
	 * Same selection for the help bundle. Unlike initGUI it leaves the language code untouched.
	 */
	public static void initGUIAyuda(String res)
	{
		new Locale("es","ES");
		if(res.equals("-ct"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Catalan");
   			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else if(res.equals("-va"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Valenciano");
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else if(res.equals("-ga"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Gallego");
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else
		{
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda");
		}
	}

	/**
	 * Closes the open declaration, asking to save when the engine XML differs from the stored
	 * copy. Answer 2 cancels and returns 2; answer 1 discards the changes and deletes the
	 * declaration if it was new; answer 0 saves, and a failed save in the personal-data view also
	 * returns 2. If only the description changed, answer 0 stores the new description. Afterwards
	 * the UI goes to state 1, the tree and lists are dropped and 0 is returned, also after an
	 * exception, which is only logged.
	 */
	public int cerrarDeclaracion()
	{
		try
		{
			aeatCFG.salvarConfiguracion();
			String xmlactual;
			String xmlGuardado;
			String descrip;
			JMensajes ventmen;
			int estado;
			xmlactual = motorReglas.obtenerDocumento().getDocumentElement().toString();
			//CARGAMOS EL XML DE LA DECLARACION GUARDADA Y LO COMPARAMOS CON EL XML DE LA VENTANA ACTUAL
			Declaraciones.TablaFila declaracion = Declaraciones.encontrarDeclaracion(m_ClaveDec);
			xmlGuardado = declaracion.getDocumento();
			descrip = declaracion.getDescripcion();
			//COMPARAMOS LAS DECLARACIONES, SI SON DISTINTAS PREGUNTAMOS PARA GUARDAR
			if (!Declaraciones.declaracionesIguales(xmlactual, xmlGuardado))
			{
				ventmen = new JMensajes(aeat100j.frame, m_resource);
				ventmen.setModal(true);
				estado = ventmen.Mensaje(Aplicacion.m_resource.getString("dec.salir"),
				          "/com/selbezo/aplicacion/images/pregunta.gif", "", true);
				ventmen.eliminarMotor();
		        ventmen.dispose();
		        if (estado == 2)
					return 2;
				if (estado == 1)
				{
					if (aeat100j.declaracionAbierta.esAlta())//SI ES NUEVA SU CLAVE ES ALTA
						Declaraciones.borrarDeclaracion(m_ClaveDec);
				}
				else if (estado == 0)
				{
					if(!guardar() && m_estoyEnDatosPersonales == true)
						return 2;
				}
			}
			else if (!descrip.equals(m_Descripcion))
			{
				ventmen = new JMensajes(aeat100j.frame, m_resource);
				ventmen.setModal(true);
				estado = ventmen.Mensaje(Aplicacion.m_resource.getString("dec.salir"),
				          "/com/selbezo/aplicacion/images/pregunta.gif", "", true);
				ventmen.eliminarMotor();
		        ventmen.dispose();
		        if (estado == 2)
					return 2;
				if (estado == 0)
					Declaraciones.ActualizarDescripcion(m_ClaveDec, m_Descripcion);
			}
	        m_panelbotones.lbpagdepags.setText("");
	        m_panelbotones.desactivarBotones();
	        cambiarEstadosDeAcciones(1);
			String cad = m_resource.getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR())
				cad = "EECC " + m_resource.getString("JDlgAcercade.comp_1");
			this.setTitle(cad);
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		// The reset runs even after an exception. The tree root and splitPane2 are dropped so the
		// next declaration builds new ones, and the scroll pane goes back to the left side of the
		// main split.
		top = null;
		splitPane2 = null;
		getSplitPane().setDividerSize(0);
        getSplitPane().setLeftComponent(m_scroll);
        repaint();
        m_bDecAbierta = false;
		quitaListaPaneles();
        Runtime rt = Runtime.getRuntime();
		rt.gc();
		return 0;
	}

	/**
	 * Builds the navigation tree from top in single-selection mode. Enter or a double click opens
	 * the selected node's panel through cambiarPanel, and gaining or losing focus switches the
	 * selection colours. The tree starts hidden with the divider at 0. The method ends with
	 * cambioIdioma, which relabels every node and translates the interface again.
	 */
	public void creaArbol()
	{
		JTree arbol = new JTree(top);
		arbol.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		arbol.setSelectionRow(1);
		arbol.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					cambiarPanel();
			}
		});
		arbol.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() >= 2)
					cambiarPanel();
			}      
		});
		arbol.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
				cellRenderer.setBackgroundSelectionColor(SystemColor.textHighlight);
				m_arbol.setCellRenderer(cellRenderer);                        
			}
			public void focusLost(FocusEvent e)
			{
				DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
				cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
				cellRenderer.setTextSelectionColor(SystemColor.black);
				m_arbol.setCellRenderer(cellRenderer);                        
			}
		});
		JScrollPane oPanelArbol = new JScrollPane(arbol);
		getSplitPane().setRightComponent(oPanelArbol);
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        oPanelArbol.setMinimumSize(new Dimension(size.width, 0));
		getSplitPane().setDividerLocation(0);
		getSplitPane().setDividerSize(5);
		getSplitPane().getRightComponent().setVisible(false);
		getSplitPane().setPreferredSize(new Dimension(size.width, size.height));
        // m_arbol is read back from the scroll pane's viewport so later code works on the tree
        // that is now shown.
        m_arbol = (JTree)oPanelArbol.getViewport().getComponent(0);
        cambioIdioma(sIdioma);
	}

	/**
	 * Builds the root, the panel lists and the tree for a declaration. It then stacks the NIF
	 * header over the panel scroll area in a locked splitPane2 with the divider at 0, and puts
	 * that split on the left of the main split. declarant is passed on as tipoCarga, and the
	 * result is whatever cargarListaPaneles returns.
	 */
	public boolean crearArbol(int qmodelo, int declarant)
	{
		final String sApartados = m_resource.getString("arbol.apartados");
	    top = new NodoArbol(sApartados);
	    boolean estavacio = cargarListaPaneles(qmodelo, true, declarant);
	    if(!estavacio) return estavacio;
		creaArbol();
		getSplitPane2().setLeftComponent(m_panelcabnif);
		getSplitPane2().setRightComponent(m_scroll);
		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		getSplitPane2().setEnabled(false);
		getSplitPane().setLeftComponent(getSplitPane2());
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dim = new Dimension(size.width, 0);
        m_scroll.setMinimumSize(dim);
        m_panelcabnif.setMinimumSize(dim);
		getSplitPane().setPreferredSize(new Dimension(size.width, size.height));
		getContentPane().add(getSplitPane());
		return estavacio;
	}

	/**
	 * Opens the panel of the tree's selected node. For a subpanel node, the current panel's
	 * children are searched for a component of that name. If the node names the panel already on
	 * screen, only focus moves: to the last focused component, though for a subpanel only when
	 * that component belongs to it, and otherwise to the panel's first field. Any other node
	 * switches panels through cambiarValor.
	 */
	public void cambiarPanel()
	{
		Component pan = m_scroll.getViewport().getComponent(0);
		NodoArbol ap = (NodoArbol)m_arbol.getLastSelectedPathComponent();
		String ap_nombre = ap.getM_nomPanel();
		String pan_nombre = (pan.getName().split("@"))[1];
		JPanel comp = new JPanel();
		if (ap.essubpanel)
		{
			Component []ar = ((JPanel)pan).getComponents();
			for (int i = 0; i < ((JPanel)pan).getComponentCount(); i++)
			{
				if (ap_nombre.equals(ar[i].getName()))
				{
					pan_nombre = ar[i].getName();
					comp = (JPanel)ar[i];
				}
			}
		}
		if (ap_nombre == null)
			return;
		if (ap_nombre.equals(pan_nombre))//Si está en el mismo panel no se refresca el panel
		{
			Component c = AEATmotorListener.obtenerComponente();
			if (c == null)
			{
				if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
				    ((AEATcontenedores)pan).setInitialFocus();
			}
			else
			{
				if (ap.essubpanel)
				{
					boolean es = false;
					for (int i = 0; i < comp.getComponentCount(); i++)
						if (c.equals(comp.getComponent(i)))
							es = true;
					if (es)
						c.requestFocus();
					else
					{
						if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
						    ((AEATcontenedores)pan).setInitialFocus();
					}
				}
				else
					c.requestFocus();
			}
		}
		else
			cambiarValor();
	}

	/**
	 * Sets the navigation entries for panel index valor: 0 disables first and previous, num_col-1
	 * disables next and last, and anything in between enables all four. It updates the button
	 * panel actions, IrA items 0 to 3 and popup items 4 to 7 by position, and highlights image
	 * valor.
	 */
	public void actualizarEstadoBotones(int valor)
	{
		int num_col = m_listaPanelesVisualizacion.size();
		Aplicacion.m_panelimagenes.remarcarImagen(valor);
		if (valor == 0)
		{
			m_panelbotones.getAccionAnterior().setEnabled(false);
			menuIrA.getMenuComponent(1).setEnabled(false);
			m_popup.getComponent(5).setEnabled(false);
			m_panelbotones.getAccionSiguiente().setEnabled(true);
			menuIrA.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(6).setEnabled(true);
			menuIrA.getMenuComponent(0).setEnabled(false);
			menuIrA.getMenuComponent(1).setEnabled(false);
			menuIrA.getMenuComponent(2).setEnabled(true);
			menuIrA.getMenuComponent(3).setEnabled(true);
			m_popup.getComponent(4).setEnabled(false);
			m_popup.getComponent(5).setEnabled(false);
			m_popup.getComponent(6).setEnabled(true);
			m_popup.getComponent(7).setEnabled(true);
		}
		else
		{
			menuIrA.getMenuComponent(0).setEnabled(true);
			menuIrA.getMenuComponent(3).setEnabled(true);
			m_popup.getComponent(4).setEnabled(true);
			m_popup.getComponent(7).setEnabled(true);
			if (valor == num_col - 1)
			{
				m_panelbotones.getAccionSiguiente().setEnabled(false);
				menuIrA.getMenuComponent(2).setEnabled(false);
				m_popup.getComponent(6).setEnabled(false);
				m_panelbotones.getAccionAnterior().setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
				menuIrA.getMenuComponent(0).setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				menuIrA.getMenuComponent(2).setEnabled(false);
				menuIrA.getMenuComponent(3).setEnabled(false);
				m_popup.getComponent(4).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
				m_popup.getComponent(6).setEnabled(false);
				m_popup.getComponent(7).setEnabled(false);
			}
			else
			{
				m_panelbotones.getAccionSiguiente().setEnabled(true);
				menuIrA.getMenuComponent(2).setEnabled(true);
				m_popup.getComponent(6).setEnabled(true);
				m_panelbotones.getAccionAnterior().setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
			}
		}
	}

	/**
	 * Looks for the panel whose key (after "@") equals panel, ignoring case, first in the
	 * visualization list. A match there is shown with cambiarDialogo, button states, a UI refresh
	 * of every economic panel, focus on its first field and the header rule of ocultarCabNif, and
	 * its index is returned. A match only in the personal-data list opens the tabs at that
	 * position and returns -1. No match shows the first panel and returns -1.
	 */
	public int elegirPanelVisualizar(String panel)
	{
		JPanel temp_panel = new JPanel();
		int num_col = -1;
		String lista_nombre = panel;
		int cantidad = m_listaPanelesVisualizacion.size();
		for (int i = 0; i < cantidad; i++)
		{
			temp_panel = m_listaPanelesVisualizacion.get(i);
			String pan_nombre = temp_panel.getName().substring(temp_panel.getName().indexOf("@") + 1);
			if (lista_nombre.equalsIgnoreCase(pan_nombre))
			{
				num_col = i;
				break;
			}
		}
		if(num_col < 0)
		{
			cantidad = m_listaPanelesDatosPersonales.size();
			for (int i = 0; i < cantidad; i++)
			{
				temp_panel = m_listaPanelesDatosPersonales.get(i);
				String pan_nombre = temp_panel.getName().substring(temp_panel.getName().indexOf("@") + 1);
				if (lista_nombre.equalsIgnoreCase(pan_nombre))
				{
					num_col = i;
					break;
				}
			}
			if(num_col >= 0)
			{
				datosPersonales(num_col);
				return -1;
			}
		}
		if(num_col >= 0)
		{
			m_panelbotones.cambiarDialogo(num_col,100);	
			actualizarEstadoBotones(num_col);
			for(int pp = 0; pp < m_listaPaneles.size(); pp++)
				SwingUtilities.updateComponentTreeUI(m_listaPaneles.get(pp)); 
			//Enfocamos al primer componente
			Component pan = m_listaPanelesVisualizacion.get(num_col);
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
			m_panelbotones.buscaPrimerCampoActivo(pan);
			ocultarCabNif(lista_nombre);
			return num_col;
		}
		m_panelbotones.cambiarDialogo(0,m_modelo);
		return num_col;
	}


  // *******************************************************************************************************
  public void cambiarValor() {
    //A partir de la pagina en la que nos encontramos miramos el panel que visualiza
    //y el subpanel seleccionado y seleccionamos dicho subpanel en el arbol
    NodoArbol nodo;
    TreePath path;
    // From the selected node, moves to the parent if it is a subpanel, then goes down through
    // first children until a panel node, expanding each level, and opens that panel by its key.
    nodo = (NodoArbol) m_arbol.getLastSelectedPathComponent();
    if (nodo.essubpanel) {
      nodo = (NodoArbol) nodo.getParent();
    }
    while (!nodo.espanel) {
      nodo = (NodoArbol) nodo.getFirstChild();
      path = new TreePath(nodo.getPath());
      m_arbol.makeVisible(path);
    }

    //Teniende el nombre logico lo buscamos a traves del árbol establecido
    //y lo dibujamos
    String nompanel = nodo.getM_nomPanel();
    elegirPanelVisualizar(nompanel);

  }
  // *******************************************************************************************************
  public boolean esPanelDatosPersonales(String nompanel) {
    boolean encontrado = false;
    JPanel panel = new JPanel();

    int n = m_listaPanelesDatosPersonales.size();

    for (int vez = 0; vez < n; vez++) {
      panel = m_listaPanelesDatosPersonales.get(vez);
      if (nompanel.equalsIgnoreCase(panel.getName().substring(panel.getName().indexOf("@") + 1))) {
        encontrado = true;
        break;
      }
    }
    if (encontrado == true || nompanel.equals("JPanel_SelConceptos")) {
      encontrado = true;
    }
    else if (nompanel.equals("JPanelPerfiles")) {
      //Este panel se considera de datosPErsonales
      encontrado = true;
    }
    else if (nompanel.equals("JPanelContenedorTab")) {
      //Este panel se considera de datosPErsonales
      encontrado = true;
    }
    return encontrado;
  }
  // *******************************************************************************************************
  public void ocultarCabNif(String nompanel) {
    //Si es un panel de DatosPersonales ocultamos la cabecera.
    //Si no es de DP lo dibujamos
    if (esPanelDatosPersonales(nompanel)) {
      // Personal-data panels hide the NIF header by moving splitPane2's divider to 0. Other panels
      // show the toolbar and a header 60 pixels tall.
      getSplitPane2().setLastDividerLocation(0);
      getSplitPane2().setDividerLocation(0);
      getSplitPane2().setDividerSize(1);
    }
    else {
      getToolBar().setVisible(true);
      getSplitPane2().setDividerLocation(60);
      getSplitPane2().setDividerSize(1);
    }
  }

  // *******************************************************************************************************
  public void verIntro() {
    //Versión especial para muestar la introducción en ECR
    if (isECR()) {
      verIntroECR();
    }
    else {
      verIntroContribuyentes();
    }
  }

  // *******************************************************************************************************
  private void verIntroContribuyentes() {
    // Shows the intro page without the button panel. The news dialog follows unless the
    // "introduccion" entry is exactly "1".
    m_scroll.setViewportView(getPanelIntroduccion());
    m_panelbotones.setVisible(false);
    String msg = Aplicacion.configuracion().dameEntrada("introduccion");
    if (msg == null || !msg.equals("1")) {
      verNovedades();
    }
  }

  // *******************************************************************************************************
  private void verIntroECR() {
    m_scroll.setViewportView(getPanelIntroduccion());
    m_panelbotones.setVisible(false);
    String msg = Aplicacion.configuracion().dameEntrada("introduccion");
    if (msg == null || !msg.equals("1")) {
      verNovedades();
    }
  }


  private JPanelIntroduccionHtml getPanelIntroduccion() {
    if (panelIntro == null) {
      panelIntro = new JPanelIntroduccionHtml();
    }
    return panelIntro;
  }

  // *******************************************************************************************************
  public void verPanelIndice() {
    m_scroll.setViewportView(getPanelIndiceDeclaraciones());
    m_panelbotones.setVisible(false);
    cambiarEstadosDeAcciones(1);
  }

  // *******************************************************************************************************
  private Component getPanelIndiceDeclaraciones(int opcion) {
    // The one shared index panel gets its mode set again on every request before it is returned.
    JPanelIndiceDeclaraciones panel = (JPanelIndiceDeclaraciones) getPanelIndiceDeclaraciones();
    panel.setModoApertura(opcion);
    return panel;
  }

  private JPanel getPanelIndiceDeclaraciones() {
    if (jpanelIndiceDeclaranciones == null) {
      jpanelIndiceDeclaranciones = new JPanelIndiceDeclaraciones();
    }
    return jpanelIndiceDeclaranciones;
  }


  // *******************************************************************************************************
  private Action getAccionEliminar() {
    if (accionEliminar == null) {
      accionEliminar = new AbstractAction(m_resource.getString("menu.eliminar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/borrar.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.eliminar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          eliminarDec();
        }
      };
    }
    return accionEliminar;
  }

  // *******************************************************************************************************
  private Action getAccionGuardar() {
    if (accionGuardar == null) {
      accionGuardar = new AbstractAction(m_resource.getString("menu.guardar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/guardar.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.guardar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          guardar();
        }
      };
    }
    return accionGuardar;
  }

  // *******************************************************************************************************
  private Action getAccionAbrir() {
    if (accionAbrir == null) {
      accionAbrir = new AbstractAction(m_resource.getString("menu.abrir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/abrir.png")))) {

        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.abrir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // The static JPanelBotones.primera flag is raised before abrirArchivo, as nuevaDec and
          // the recent-declaration actions also do.
          JPanelBotones.primera = true;
          abrirArchivo();
        }
      };
    }
    return accionAbrir;
  }

  // *******************************************************************************************************
  private Action getAccionAumentarFuente() {
    if (accionAumentarFuente == null) {
      accionAumentarFuente = new AbstractAction(m_resource.getString("menu.aumentarFuente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/amas.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.aumentarFuente"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          cambiarFuente(1);
        }
      };
    }
    return accionAumentarFuente;
  }

  // *******************************************************************************************************
  private Action getAccionDisminuirFuente() {
    if (accionDisminuirFuente == null) {
      accionDisminuirFuente = new AbstractAction(m_resource.getString("menu.disminuirFuente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/amenos.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.disminuirFuente"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          cambiarFuente(-1);
        }
      };
    }
    return accionDisminuirFuente;
  }

  // *******************************************************************************************************
  private Action getAccionCerrar() {
    if (accionCerrar == null) {
      accionCerrar = new AbstractAction(m_resource.getString("menu.cerrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        static final long serialVersionUID = 0;

        // Close has no routine of its own: it runs abrirArchivo, which closes the declaration (a
        // cancel keeps it open) and then shows the index in open mode.
        public void actionPerformed(ActionEvent e) {
          abrirArchivo();
          JPanelBotones.primera = true;
        }
      };
    }
    return accionCerrar;
  }

  // *******************************************************************************************************
  private Action getAccionNuevaDec() {

    if (accionNuevaDec == null) {
      accionNuevaDec = new AbstractAction(m_resource.getString("menu.nueva"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/nueva.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.nueva"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          nuevaDec();
        }
      };
    }
    return accionNuevaDec;
  }

  // *******************************************************************************************************
  private Action getAccionNormativa() {
    if (accionNormativa == null) {
      accionNormativa = new AbstractAction(m_resource.getString("menu.normativa")) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.normativa"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          abrirURL("NOR");
        }
      };
    }
    return accionNormativa;
  }

  // *******************************************************************************************************
  private Action getAccionCertificado() {
    if (accionCertificado == null) {
      accionCertificado = new AbstractAction(m_resource.getString("menu.obtcertificado")) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.obtcertificado"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          abrirURL("CER");
        }
      };
    }
    return accionCertificado;
  }

  // *******************************************************************************************************
  private Action getAccionSalir() {
    if (accionSalir == null) {
      accionSalir = new AbstractAction(m_resource.getString("menu.salir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/salir.png")))) {
        static final long serialVersionUID = 0;

        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.salir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // Guardamos la configuración
          aeatCFG.salvarConfiguracion();

          // The configuration is saved first. An open declaration is then closed, and a cancel
          // there keeps the program running; otherwise it exits with status 0.
          if (m_bDecAbierta) {
            if (cerrarDeclaracion() == 2) { return; }
          }
          System.exit(0);
        }
      };
    }
    return accionSalir;
  }

  // *******************************************************************************************************
  private Action getAccionImprimir() {
    if (accionImprimir == null) {
      accionImprimir = new AbstractAction(m_resource.getString("menu.imprimir"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/imprimir.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.imprimir"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // Holding only Ctrl when choosing the action shows a notice first; CTRL_MASK must be the
          // only modifier for this test to match.
          if (e.getModifiers() == ActionEvent.CTRL_MASK) {
            JOptionPane.showMessageDialog(aeat100j.frame, "Se verificarán los datos de la declaración antes de continuar.", "ATENCIÓN",
                JOptionPane.PLAIN_MESSAGE);
          }
          //Nombre de las partidas
          Pdf100.imprimirNombrePartidas = false;
          // Both print flags start false every time. Ctrl, Alt and Space held together (17, 18 and
          // 32 are KeyEvent.VK_CONTROL, VK_ALT and VK_SPACE) allow printing despite errors, but
          // only for versions starting with "0"; later versions show a warning and print normally.
          Pdf100.imprimirPeseAQueTengaErrores = false;
          //Para imprimir una declaración con errores tenemos que presionar
          //las teclas ctr-alt-espacio
          if (Teclado.isPressed(17) && Teclado.isPressed(18) && Teclado.isPressed(32)) {
            //Estamos con versión IRPF1.0 o superiores
            if (esVersionMayor10()) {
              FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
            }
            else {
              Pdf100.imprimirPeseAQueTengaErrores = true;
            }
          }

          imprimir(1);
        }
      };
    }
    return accionImprimir;
  }

  // *******************************************************************************************************
  private Action getAccionImprimirConErrores() {
    if (accionImprimirConErrores == null) {
      accionImprimirConErrores = new AbstractAction(m_resource.getString("menu.imprimirConErrores"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/imprimirE.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.imprimirConErrores"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          // Printing with errors. Partida names are also printed when Shift (16) and Ctrl (17) are
          // held, on versions starting with "0" only.
          Pdf100.imprimirNombrePartidas = false;
          Pdf100.imprimirPeseAQueTengaErrores = true;
          //Con mayúsculas se visualiza el nombre de  las partidas
          if (Teclado.isPressed(16) && Teclado.isPressed(17)) {
            //Solo en versiones anteriores a IRPF1.0
            if (!esVersionMayor10()) {
              Pdf100.imprimirNombrePartidas = true;
            }
          }
          imprimir(2);
        }
      };
    }
    return accionImprimirConErrores;
  }

  // *******************************************************************************************************
  private Action getAccionMostrarApartados() {
    if (accionMostrarApartados == null) {
      accionMostrarApartados = new AbstractAction(m_resource.getString("menu.mostrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/apartadosDec.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.mostrar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          // The button panel's display combo decides: index 0 toggles the image strip, any other
          // index toggles the navigation tree.
          if (m_panelbotones.jCBTipoMostrar.getSelectedIndex() == 0) {
            mostrarImagenes();
          }
          else {
            mostrarApartados();
          }
        }
      };
    }
    return accionMostrarApartados;
  }

  // *******************************************************************************************************
  private Action getAccionResumen() {
    if (accionResumen == null) {
      accionResumen = new AbstractAction(m_resource.getString("menu.resumen"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/resumen.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.resumen"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          resumendecla();
        }
      };
    }
    return accionResumen;
  }

  // *******************************************************************************************************
  private Action getAccionPrimero() {
    if (accionPrimero == null) {
      accionPrimero = new AbstractAction(m_resource.getString("menu.primero"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/primero.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.primero"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          primero();
        }
      };
    }
    return accionPrimero;
  }

  // *******************************************************************************************************
  private Action getAccionRenombrar() {
    if (accionRenombrar == null) {
      accionRenombrar = new AbstractAction(m_resource.getString("menu.renombrar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/reescribir_16.gif")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.renombrar"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
          renombrarDec();
        }
      };
    }
    return accionRenombrar;
  }

  // *******************************************************************************************************
  private Action getAccionAnterior() {
    if (accionAnterior == null) {
      accionAnterior = new AbstractAction(m_resource.getString("menu.anterior"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.anterior"));
          putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        }
      };
    }
    // Returns the button panel's previous action, not the one stored in accionAnterior, so the
    // menu, the popup and the buttons share one enabled state.
    return getPanelBotones().getAccionAnterior();
  }

  // *******************************************************************************************************
  private Action getAccionSiguiente() {
    if (accionSiguiente == null) {
      accionSiguiente = new AbstractAction(m_resource.getString("menu.siguiente"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/play.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.siguiente"));
          putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        }
      };
    }
    // Returns the button panel's next action, not the one stored in accionSiguiente, so every
    // place that enables or disables next acts on the same action.
    return getPanelBotones().getAccionSiguiente();
  }

  // *******************************************************************************************************
  private Action getAccionUltimo() {
    if (accionUltimo == null) {
      accionUltimo = new AbstractAction(m_resource.getString("menu.ultimo"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/ultimo.png")))) {
        private static final long serialVersionUID = 1L;

        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.ultimo"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        @Override
        public void setEnabled(boolean newValue) {
          super.setEnabled(newValue);
        }

        public void actionPerformed(ActionEvent e) {
          ultimo();
        }
      };
    }
    return accionUltimo;
  }

  // *******************************************************************************************************
  public Action getAccionDatosPersonales() {
    if (accionDatosPersonales == null) {
      accionDatosPersonales = new AbstractAction(m_resource.getString("menu.datpersonales"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/caras.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.datpersonales"));
          putValue(AbstractAction.ACCELERATOR_KEY, javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent e) {
          // Opens the personal-data tabs at the first tab.
          datosPersonales(0);
        }
      };
    }

    return accionDatosPersonales;
  }

  // *******************************************************************************************************
  private Action getAccionDescripcion() {
    if (accionDescripcion == null) {
      accionDescripcion = new AbstractAction(m_resource.getString("menu.descripcion"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/edit.png")))) {
        static final long serialVersionUID = 0;
        {
          putValue(AbstractAction.SHORT_DESCRIPTION, m_resource.getString("menu.descripcion"));
        }

        public void actionPerformed(ActionEvent e) {
          descripcion();
        }
      };
    }

    return accionDescripcion;
  }





  private Action getAccionDuplicar() {
    if (accionDupliDec == null) {
      accionDupliDec = new AbstractAction(m_resource.getString("menu.duplicar"),
          new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/copiar.png")))) {

        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.duplicar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          dupliDec();
        }
      };
    }
    return accionDupliDec;
  }

  private Action getAccionFaq() {
    if (accionFaq == null) {
      accionFaq = new AbstractAction(m_resource.getString("menu.faq")) {
        private static final long serialVersionUID = 0L;
        public void actionPerformed(ActionEvent evt) {
          abrirURL("FAQ");
        }
      };
    }
    return accionFaq;
  }

  private Action getAccionExportar() {
    if (accionExportar == null) {
      accionExportar = new AbstractAction( m_resource.getString("menu.exportar"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/exportar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.exportar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          exportarherramientas();
        }
      };
    }
    return accionExportar;
  }
  private Action getAccionImportar() {
    if (accionImportar == null) {
      accionImportar = new AbstractAction( m_resource.getString("menu.importar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/importar.png")))) {
        private static final long serialVersionUID = 0L;
        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.importar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          importarherramientas();
        }
      };
    }
    return accionImportar;
  }

  private Action getAccionErrores() {
    if (accionErrores == null) {
      accionErrores = new AbstractAction( m_resource.getString("menu.informacion"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/informacion.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.informacion"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
        public void actionPerformed(ActionEvent evt) {
          Pdf100.imprimirPeseAQueTengaErrores = false;
          Pdf100.imprimirNombrePartidas = false;

          // Shift + Ctrl opens the hidden information view
          if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)) {
        	  informacion_oculto();
          }
          else {
              errores();
          }
        }
      };
    }
    return accionErrores;
  }

  private Action getAccionCalculadora() {
    if (accionCalculadora == null) {
      accionCalculadora = new AbstractAction( m_resource.getString("menu.calculadora"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/calculadora.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.calculadora"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          // Ctrl + Shift saves or checks the engine snapshot (pre-1.0 versions only)
          if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_SHIFT)) {
        	  if (esVersionMayor10()) {
        		  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
        		  return;
        	  }
              // If an engine snapshot already exists, the result of checking against it is shown;
              // otherwise a new snapshot is taken and success or failure is reported.
              if (FactoriaMotor.is_in_SnapShot()) {
              	JOptionPane.showMessageDialog(null, FactoriaMotor.checkSnapShot());
              }
              else if (FactoriaMotor.setSnapShot()) {
            	  JOptionPane.showMessageDialog(null, "Guardado estado motores...");
              }
              else {
            	  JOptionPane.showMessageDialog(null, "No se pudo guardar estado motores...");
              }
        	  return;
          }

          calculadora();
        }
      };
    }
    return accionCalculadora;
  }
  private Action getAccionCortar() {
    if (accionCortar == null) {
      accionCortar = new AbstractAction( m_resource.getString("menu.cortar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/cortar.png"))) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.cortar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          cortar();
        }
      };
    }
    return accionCortar;
  }

  private Action getAccionCopiar() {
    if (accionCopiar == null) {
      accionCopiar = new AbstractAction(m_resource.getString("menu.copiar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/copiar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.copiar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          copiar();
        }
      };
    }
    return accionCopiar;
  }

  private Action getAccionPegar() {
    if (accionPegar == null) {
      accionPegar = new AbstractAction( m_resource.getString("menu.pegar"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/pegar.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.pegar"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          pegar();
        }
      };
    }
    return accionPegar;
  }

  public Action getAccionSelConceptos() {
    if (accionSelConceptos == null) {
      accionSelConceptos = new AbstractAction(m_resource.getString("menu.selconceptos"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/selconceptos.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.selconceptos"));
        }

        public void actionPerformed(ActionEvent evt) {
          selConceptos();
        }
      };
    }
    return accionSelConceptos;
  }

  private Action getAccionPresTelematica() {
    if (accionPresTelematica == null) {
      accionPresTelematica = new AbstractAction(m_resource.getString("menu.prestelematica") ,
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/mundo.png") ) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.prestelematica"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {

          // A plain Ctrl modifier shows the verification notice, as in printing.
          if (evt.getModifiers() == ActionEvent.CTRL_MASK)
            JOptionPane.showMessageDialog(aeat100j.frame,
                "Se verificarán los datos de la declaración antes de continuar.", "ATENCIÓN", JOptionPane.PLAIN_MESSAGE);

          Pdf100.imprimirPeseAQueTengaErrores = false;
          Pdf100.imprimirNombrePartidas = false;

          // Shift + Ctrl imports a file from the Internet instead (pre-1.0 versions only)
          if ((Teclado.isPressed(KeyEvent.VK_SHIFT)) && (Teclado.isPressed(KeyEvent.VK_CONTROL))) {
			  if (esVersionMayor10()) {
				  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
				  return;
			  }

			  importarFicheroInternet();
			  return;
		  }
          // Ctrl + Alt + Space allows printing despite errors (pre-1.0 versions only)
          else if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)) {
        	  if (esVersionMayor10()) {
        		  FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
        	  }
        	  else {
        		  Pdf100.imprimirPeseAQueTengaErrores = true;
        	  }
          }

          presTelematica();
        }
      };
    }
    return accionPresTelematica;
  }

  /**
   * True unless the trimmed version starts with "0": "0.9" gives false and "1.0" gives true. A
   * missing version throws inside and also gives true, so the hidden key combinations stay
   * disabled.
   */
  public static boolean esVersionMayor10() {
    try { return !aeat100j.m_Version.trim().startsWith("0"); }
    catch (Exception e) {}

    return true;
  }

  public Action getAccionUnidadF() {
    if (accionUnidadF == null) {
      accionUnidadF = new AbstractAction( m_resource.getString("menu.unidadf"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")) ) ) {
        private static final long serialVersionUID = 1L;

        public void actionPerformed(ActionEvent evt) {
          // The family-unit entry comes after all members in the declarant combo: index 1, plus
          // one each for the spouse, the first child and the second child. With a spouse and one
          // child that is index 3.
          int cuantos = 1;
          if (Irpf2009.bConyuge) cuantos++;
          if (Irpf2009.bHijo1)   cuantos++;
          if (Irpf2009.bHijo2)   cuantos++;

          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionUnidadF;
  }

  public Action getAccionDeclarante() {
    if (accionDeclarante == null) {
      accionDeclarante = new AbstractAction( m_resource.getString("menu.declarante"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // Index 0 is always the declarant.
          m_panelcabnif.JCBdeclarante.setSelectedIndex(0);
        }
      };
    }
    return accionDeclarante;
  }

  public Action getAccionConyuge() {
    if (accionConyuge == null) {
      accionConyuge = new AbstractAction( m_resource.getString("menu.conyuge"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // Index 1 is taken as the spouse; cambiarEstadosDeAcciones enables this action only when
          // bConyuge is set.
          m_panelcabnif.JCBdeclarante.setSelectedIndex(1);
        }
      };
    }
    return accionConyuge;
  }

  private Action getAccionHerramientas() {
    if (accionHerramientas == null) {
      accionHerramientas = new AbstractAction(m_resource.getString("menu.barraherramientas")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.barraherramientas"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          barraHerramientas();
        }
      };
    }
    return accionHerramientas;
  }

  public Action getAccionHijo1() {
    if (accionHijo1 == null) {
      accionHijo1 = new AbstractAction( m_resource.getString("menu.hijo1"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // The first child follows the declarant and, if present, the spouse: index 1 without a
          // spouse and 2 with one.
          int cuantos = 1;
          if (Irpf2009.bConyuge) cuantos++;
          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionHijo1;
  }

  public Action getAccionHijo2() {
    if (accionHijo2 == null) {
      accionHijo2 = new AbstractAction( m_resource.getString("menu.hijo2"),
        new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        public void actionPerformed(ActionEvent evt) {
          // The second child comes after the first: index 2, or 3 with a spouse.
          int cuantos = 2;
          if (Irpf2009.bConyuge) cuantos++;
          m_panelcabnif.JCBdeclarante.setSelectedIndex(cuantos);
        }
      };
    }
    return accionHijo2;
  }

  private Action getAccionPagPrpal() {
    if (accionPagPrpal == null) {
      accionPagPrpal = new AbstractAction(m_resource.getString("menu.pagprpal")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.pagprpal"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          pagPrpal();
        }
      };
    }
    return accionPagPrpal;
  }

  private Action getAccionActualizaVer() {
    if (accionActualizaVer == null) {
      accionActualizaVer = new AbstractAction(m_resource.getString("menu.actualizaver")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.actualizaver"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          actualizaVer(true);
        }
      };
    }
    return accionActualizaVer;
  }

  private Action getAccionBKColorChooser() {
    if (accionBKColorChooser == null) {
      accionBKColorChooser = new AbstractAction(m_resource.getString("menu.bkColorChooser"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/paint.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.bkColorChooser"));
        }

        public void actionPerformed(ActionEvent evt) {
          bkcolorChoser();
        }
      };
    }
    return accionBKColorChooser;
  }

  private Action getAccionTemasAyuda() {
    if (accionTemasAyuda == null) {
      accionTemasAyuda = new AbstractAction( m_resource.getString("menu.temasayuda"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/ayuda.png")) ) ) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.temasayuda"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {

            // Holding Shift and Ctrl shows the raw engine document instead of help.
            if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
              informacion_oculto();
            else
              temasAyuda();
        }
      };
    }
    return accionTemasAyuda;
  }

  private Action getAccionVerIntro() {
    if (accionVerIntro == null) {
      accionVerIntro = new AbstractAction( m_resource.getString("intro.titulo")) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("intro.titulo"));
        }

        public void actionPerformed(ActionEvent evt) {
          // The actions are switched to state 0 before the intro is shown.
          cambiarEstadosDeAcciones(0);
          verIntro();
        }
      };
    }
    return accionVerIntro;
  }

  private Action getAccionAcercaDe() {
    if (accionAcercaDe == null) {
      accionAcercaDe = new AbstractAction(m_resource.getString("menu.acercade"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/about_24.png")))) {
        private static final long serialVersionUID = 0L;

        {
          putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.acercade"));
          putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }

        public void actionPerformed(ActionEvent evt) {
          acercaDe();
        }
      };
    }
    return accionAcercaDe;
  }

  private Action getAccionCastellano() {
    if (accionCastellano == null) {
      accionCastellano = new AbstractAction(m_resource.getString("menu.castellano"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          castellano();
        }
      };
    }
    return accionCastellano;
  }

  private Action getAccionCatalan() {
    if (accionCatalan == null) {
      accionCatalan = new AbstractAction(m_resource.getString("menu.catalan"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")) ) ) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          catalan();
        }
      };
    }
    return accionCatalan;
  }

  private Action getAccionGallego() {
    if (accionGallego == null) {
      accionGallego = new AbstractAction(m_resource.getString("menu.gallego"),
          new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif")))) {
        private static final long serialVersionUID = 0L;

        @Override
		public void actionPerformed(ActionEvent evt) {
          gallego();
        }
      };
    }
    return accionGallego;
  }

  private Action getAccionValenciano() {
	if (accionValenciano == null) {
	  accionValenciano = new AbstractAction(m_resource.getString("menu.valenciano"),
	      new ImageIcon( Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/selbezo/aplicacion/images/vacio.gif"))) ) {
	    private static final long serialVersionUID = 0L;

	    @Override
		public void actionPerformed(ActionEvent evt) {
	      valenciano();
	    }
	  };
	}
	return accionValenciano;
  }








	// respuesta del dialogo mostrado en el hilo de Swing


	
	private Action getAccionVerDFP_si() {
		if (accionVerDFP_si == null) {
			accionVerDFP_si = new AbstractAction(m_resource.getString("menu.verDFP_si"), new ImageIcon(Toolkit
					.getDefaultToolkit().getImage(
							getClass().getResource("/com/selbezo/aplicacion/images/file_apply.png")))) {
				static final long serialVersionUID = 0L;
			{
				putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.verDFP_si"));
			}
			public void actionPerformed(ActionEvent e) {
					verDFP(true);
			}
		};
	}
	return accionVerDFP_si;
}

	private Action getAccionVerDFP_no() {
	if (accionVerDFP_no == null) {
		accionVerDFP_no = new AbstractAction(m_resource.getString("menu.verDFP_no"),
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/com/selbezo/aplicacion/images/file_cancel.png")))) {
			static final long serialVersionUID = 0L;	{
				putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.verDFP_no"));
			}
			public void actionPerformed(ActionEvent e) {
					verDFP(false);
			}
		};
		}
		return accionVerDFP_no;
	}

	/**
	 * These four helpers set first, next, previous and last together for the end, all-off, all-on
	 * and start positions. Previous and next act on the button panel's actions through their
	 * getters.
	 */
	public void estadosMenuBotonesFinal() {
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuBotonesDesactivados(){
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	}

	public void estadosMenuBotonesActivos() {
		getAccionPrimero().setEnabled(true);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuBotonesInicio() {
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuOcultarDeterminadasAcciones(boolean estado) {
	}
		

	/**
	 * Created on demand as a vertical split, so the NIF header sits above the panel area.
	 * cerrarDeclaracion clears the field so that a new split is built for the next declaration.
	 */
	public JSplitPane getSplitPane2() {
		if (splitPane2 == null) {
			splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		}
		return splitPane2;
	}
	public void setSplitPane2(JSplitPane splitPane2) {
		this.splitPane2 = splitPane2;
	}

	/**
	 * Shows the declaration chooser in the given mode (2 for printing, 3 for filing, 4 for
	 * printing with errors, as the callers pass) and maps its static selection to engines.
	 * CONJUNTA maps to the joint engine, COMPENSATORIA to declarant and spouse, and DECLARANTE,
	 * CONYUGE, HIJO1 and HIJO2 to one engine each. An empty or unknown selection, or an exception,
	 * gives null, which callers treat as a cancel.
	 */
	public IMotor[] seleccionarDeclaracionAComprobar(int idioma) {
		try {
			JSelecFichPresTel JSeleccionarComprobar = new JSelecFichPresTel(aeat100j.frame, true,
					idioma);
			JSeleccionarComprobar.setVisible(true);
			JSeleccionarComprobar.dispose();
			IMotor[] motores = null;
			if (JSelecFichPresTel.seleccion.length() == 0)
				return null;
			if (JSelecFichPresTel.seleccion.equalsIgnoreCase("CONJUNTA"))
				motores = new IMotor[] { motorReglasCJ };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("COMPENSATORIA"))
				motores = new IMotor[] { motorReglasD, motorReglasCy };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("DECLARANTE"))
				motores = new IMotor[] { motorReglasD };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("CONYUGE"))
				motores = new IMotor[] { motorReglasCy };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("HIJO1"))
				motores = new IMotor[] { motorReglasH1 };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("HIJO2"))
				motores = new IMotor[] { motorReglasH2 };
			return motores;
		}
		catch (Exception ex) {
			AEAT_logger.getLogger().fatal("", ex);
			return null;
		}
	}

	/**
	 * Filing flow: check the inputs, save, choose engines in mode 3, set INFORMACION to 3, show
	 * the error list, then generate with type 5, no preset files and no deletion. INFORMACION goes
	 * back to 5 in finally.
	 */
	public void presTelematica() {
		IMotor[] motores = null;
		try {
			if (!compruebaOverFlow())
				return;
			guardar();
			motores = seleccionarDeclaracionAComprobar(3);
			if (motores == null)
				return;
			motores[0].partidaModificada("INFORMACION", 3);

			JListaErrores lsterrores = new JListaErrores(motores, this, 3, null);
			lsterrores.setVisible(true);
			lsterrores.dispose();
			if (!lsterrores.sigo()) {
				return;
			}

			comunImpresion(motores, 5, null, false, false);

		}
		catch (Exception ex) {
			AEAT_logger.getLogger().fatal("", ex);
		}
		finally {
			if (motores != null)
				motores[0].partidaModificada("INFORMACION", 5);
		}
	}

	/**
	 * Selects the declarant combo entry whose lower-cased text contains the label for the given
	 * character: '1' and '2' for the children, 'C' for "nyuge", 'D' for "declarante" and 'J' for
	 * "conjunta". Any other character does nothing. The loop does not stop at a match, so when
	 * several entries contain the label the last one stays selected.
	 */
	public void irADeclaracion(char inicial) {
		String labelBuscado = null;

		switch (inicial) {
			case '1':
				labelBuscado = "1";
				break;
			case '2':
				labelBuscado = "2";
				break;
			case 'C':
				labelBuscado = "nyuge";
				break;
			case 'D':
				labelBuscado = "declarante";
				break;
			case 'J':
				labelBuscado = "conjunta";
				break;
		}
		if (labelBuscado != null) {
			for (int i = 0; i < m_panelcabnif.JCBdeclarante.getItemCount(); i++) {
				if (m_panelcabnif.JCBdeclarante.getItemAt(i).toString().toLowerCase().contains(labelBuscado)) {
					if (m_panelcabnif.JCBdeclarante.getSelectedIndex() != i) {
						m_panelcabnif.JCBdeclarante.setSelectedIndex(i);
					}
				}
			}
		}
	}

	/**
	 * metodo comun para generar los ficheros
	 * tanto de presentacion por internet como de impresion
	 * @param motores
	 * @param tipoimpresion
	 *            -1 - No imprimir ni presentar - Solo generar fichero
	 * @param arrayficheros  ficheros a generar; si es null se piden al usuario
	 * @param imprimirAsignacion : si es false se muestra el mensaje de exito tras generar el ultimo fichero
	 * @param borrarFicheros : borra al terminar los ficheros de arrayficheros
	 * @return true si ha ido bien
	 */
	public boolean comunImpresion(IMotor[] motores, int tipoimpresion, ArrayList<String> arrayficheros,  boolean imprimirAsignacion, boolean borrarFicheros){
		try {
			// Except when printing with errors, each engine gets zeroed reference numbers before
			// new ones are generated. Engines with neither assignment ticked trigger a dialog: 's'
			// goes to that person's declaration and the assignment panel and returns false, 'c'
			// returns false, and any other answer carries on.
			if (tipoimpresion != 2) {
				// Rellenamos el num referencia y num justificante
				for (int i=0; i<motores.length;i++){
					motores[i].establecerPartida("NUMJUSTIFICANTE", "0");
					motores[i].establecerPartida("NUMREFERENCIA", "0");
					Pdf100.generaNumeroJustificanteyEtc(motores[i]);

					// si no hay asignacion a la Iglesia ni a fines sociales se pregunta al usuario
					if (motores[i].obtenerPartidaString("IGLESIA").equalsIgnoreCase("false")&&
							motores[i].obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("false")){

						JSelecFichPresIgFSoc dlgsfis = new JSelecFichPresIgFSoc(aeat100j.frame, true, motores[i].getName());
						dlgsfis.setTitle(dlgsfis.m_titulo);
						dlgsfis.setVisible(true);
						dlgsfis.dispose();

						switch (JSelecFichPresIgFSoc.seleccion){
							// Child engines pass the last character of their name ("1" or "2");
							// the joint engine passes 'J'. Every engine not starting with CONJ,
							// including child engines, also passes its first character, so a name
							// starting with an upper-case C or D selects the spouse or the
							// declarant, while a child's 'H' matches nothing.
							case 's': {
								// Ir a la declaracion del contribuyente y al panel de asignacion
								if (motores[i].getName().toUpperCase().startsWith("HIJO")){
									irADeclaracion(motores[i].getName().charAt(motores[i].getName().length()-1));
								}
								if (motores[i].getName().toUpperCase().startsWith("CONJ")){
									irADeclaracion('J');
								}
								else{
									irADeclaracion(motores[i].getName().charAt(0));
								}
								// The assignment panel is found by a case-insensitive search for
								// "jpanelpag2asignacion" in the panel names. If it is not there, a
								// message is shown and false is returned.
								for (int p = 0; p < m_listaPanelesVisualizacion.size(); p++) {
									if (m_listaPanelesVisualizacion.get(p).getName().toLowerCase().contains("jpanelpag2asignacion")) {
										m_panelbotones.cambiarDialogo(p, 100);
										return false;
									}
								}
								JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
								mensaje.setModal(true);
								mensaje.Mensaje(m_resource.getString("presentacionTelematica.noencuentropanel"),
										"/com/selbezo/aplicacion/images/admiracion.png", "", true);
								mensaje.eliminarMotor();
								mensaje.dispose();
								return false;
							}
							case 'c':
								return false;
						}
					}
				}
			}


			JSelecFichPanelAdded dlgSeleccionFich = new JSelecFichPanelAdded();
				 dlgSeleccionFich.setCB1(true);
			Dimension dimPanel = dlgSeleccionFich.getDim();

			String[] extFicheros = new String[1];
			String[] descFicheros = new String[1];

			extFicheros[0] = m_resource.getString("presentacionTelematica.filtro");
			descFicheros[0] = "100";

			String rutaFicheroDefecto;
			rutaFicheroDefecto = aeatCFG.dameEntrada("ruta fichero internet");
			String rutaFicheroDefectoConyuge = "";

			// With no files given, the user picks the output file, whose default name is the first
			// engine's SPNIF plus ".100". With two engines, the spouse's file defaults to its own
			// SPNIF plus ".100" and is put in the chosen file's directory, with ".100" appended
			// when the typed name has no dot. Both paths are stored in the configuration, and the
			// two check boxes set bImprimir and bPresentar.
			if (arrayficheros == null) {
				arrayficheros = new ArrayList<String>();
				File filenjus;

				String numreferencia = "";

				if (motores.length > 1){

					numreferencia = motores[1].obtenerPartidaString("SPNIF");
					rutaFicheroDefectoConyuge = numreferencia + ".100";
					dlgSeleccionFich.setConyugeVisible(true);
					dlgSeleccionFich.setConyugeValue(rutaFicheroDefectoConyuge);
				}

                // Under the Windows look and feel the extra panel is made 50 pixels shorter.
                if(UIManager.getLookAndFeel().getClass().getName().endsWith("WindowsLookAndFeel")){
                    dimPanel.height = dimPanel.height -50;
                }
                String modificador = motores[0].obtenerPartidaString("SPNIF");
                filenjus = AEAT_Herramientas.seleccionarFicheroParaGuardar(this, null, extFicheros, descFicheros,
                        rutaFicheroDefecto, dlgSeleccionFich.getPanel(), dimPanel, modificador + ".100");
				if (filenjus == null) {
					return false;
				}

				// recoger la ruta del fichero de la declaracion de conyuge
				rutaFicheroDefectoConyuge = dlgSeleccionFich.getConyuge();
				String path = "";
				if (rutaFicheroDefectoConyuge.length() > 0  ){
					if (!rutaFicheroDefectoConyuge.contains(".")){
						rutaFicheroDefectoConyuge += ".100";
					}
					path = damePathFichero(filenjus.toString());
					rutaFicheroDefectoConyuge = path + rutaFicheroDefectoConyuge;
				}

				// ver las opciones
				bImprimir = dlgSeleccionFich.getCB1();
				bPresentar = dlgSeleccionFich.getCB2();

				arrayficheros.add(filenjus.toString());

				aeatCFG.escribeEntrada("ruta fichero internet", arrayficheros.get(0));

				if (rutaFicheroDefectoConyuge.length() > 0){
					// fichero de la declaracion del conyuge
					aeatCFG.escribeEntrada("ruta fichero internet (Cony) ", rutaFicheroDefectoConyuge);
					arrayficheros.add(rutaFicheroDefectoConyuge);
				}
			}

			try {
				aeat100j.espera.stop();
				// presTelematicaHilo is found by reflection with exactly these parameter types:
				// int, ArrayList, boolean, boolean, IMotor[]. Changing its signature without
				// changing this array makes getDeclaredMethod throw, and the error message below
				// is shown.
				Class[] args = new Class[5];
				args[0] = Integer.TYPE;
				args[1] = ArrayList.class;
				args[2] = Boolean.TYPE;
				args[3] = Boolean.TYPE;
				args[4] = IMotor[].class;
				Method metodo = this.getClass().getDeclaredMethod("presTelematicaHilo", args);
				boolean respuesta =aeat100j.espera.metodoAInvocar( (JFrame) (Aplicacion.splitPane.getRootPane().getParent()),this, metodo, new Object[] {tipoimpresion,arrayficheros, imprimirAsignacion, borrarFicheros, motores });
				// hay que actualizar el estado de la declaracion con la de reglas.
				if (respuesta){
					Document doc = motorReglas.obtenerDocumento();
					String estado  =doc.getDocumentElement().toString();
					Declaraciones.ActualizarDatos(m_ClaveDec, estado, Irpf2009.m_Descripcion);
				}
				return respuesta;

			}
			catch (Exception e) {
				AEAT_logger.getLogger().fatal("Imposible obtener metodo " + e.toString());
				JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
				mensaje.setModal(true);
				mensaje.Mensaje("Error al invocar metodo " + e.toString(),
						"/com/selbezo/aplicacion/images/error.gif", "", true);
				mensaje.eliminarMotor();
				mensaje.dispose();
				return false;
			}
		}
		catch (Exception ex) {
			// Any other exception shows the localised file-not-found message and returns false.
			JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
			mensaje.setModal(true);
			mensaje.Mensaje(m_resource.getString("presentacionTelematica.errfilenotfound"),
					"/com/selbezo/aplicacion/images/admiracion.png", "", true);
			mensaje.eliminarMotor();
			mensaje.dispose();
			return false;
		}

	}

	/**
	 * Returns the directory part of a path, including the last separator, whichever of "/" or "\"
	 * comes later. "dir/sub/a.100" gives "dir/sub/", "dir\a.100" gives "dir\", and a bare "a.100"
	 * or an empty path gives "".
	 */
	private String damePathFichero(String pathfichero){
		String nuevapath = "";
			   if (pathfichero.length() > 0) {
				   if (pathfichero.lastIndexOf("/") > pathfichero.lastIndexOf("\\")) {
					   nuevapath = pathfichero.substring(0, pathfichero.lastIndexOf("/") + 1);
				   }
				   else {
					   if (pathfichero.lastIndexOf("\\") > -1){
						   nuevapath = pathfichero.substring(0, pathfichero.lastIndexOf("\\") + 1);
					   }
				   }
			   }
			   return nuevapath;
	}

	/**
	 * Trims a table to its allowed maximum. When the engine holds more records than
	 * ValidacionesTablas allows, the records are ordered by campoOrdenacion, and those ranked
	 * after the maximum are collected by their original index. They are then deleted from the
	 * highest index down, so earlier indexes stay valid while deleting. With a maximum of 3 and 5
	 * records, the two ranked last are removed. Returns true when anything was deleted.
	 */
	private boolean comprobarTabla(IMotor motor, String tabla, String campoOrdenacion) {
		int maximo = ValidacionesTablas.dameTabla(tabla).getMaximo();
		if (motor.recordCount(tabla) > maximo) {

			AEAT_gestor_con_motor gestorReconstruir = new AEAT_gestor_con_motor(tabla);
			ArrayList<Integer> arrayBorrar = new ArrayList<Integer>();
			// ordenar los registros en el motor dado el criterio de ordenacion
			gestorReconstruir.ordenar(motor, campoOrdenacion);



			for (int i = maximo; i < gestorReconstruir.getArrayOrdenadoANormal().size(); i++) {
				arrayBorrar.add(gestorReconstruir.getArrayOrdenadoANormal().get(i));
			}
			Collections.sort(arrayBorrar);
			// borrar los registros sobrantes. se hace al reves para que no pierda el orden original
			for (int i = arrayBorrar.size() - 1; i >= 0; i--) {
				motor.move(tabla, arrayBorrar.get(i) + 1);
				motor.borrarRegistro(tabla);

			}


			gestorReconstruir = null;
			return true;
		}
		return false;
	}


	/**
	 * Generates, copies, prints, counts and optionally files one output file per engine. It shows
	 * its dialogs through SwingUtilities.invokeAndWait, which throws when called on the event
	 * thread, so it must run on another thread. It returns false after any failure, and true
	 * otherwise, including when the filing question is answered with 2.
	 */
	public boolean presTelematicaHilo(int tipoimpresion,ArrayList<String>arrayficheros, boolean imprimirAsignacion, boolean borrarFicheros,IMotor[] motores) {

		FreezerMotor fmoTemporal = null;
		ArrayList<ArrayList<Object>> docConyuge = null;

		// si es eCR cambiamos el tipo de llamada para generar el PDF en formacion
		if (Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")) && (tipoimpresion == 1 || tipoimpresion == 4)) {
			// In ECR training runs (system property ecr.formacion equal to "true"), types 1 and 4
			// are turned into type 2.
			tipoimpresion = 2;
		}
		String filenjustificante = "";
		try {
			// Filing (type 5) generates with code "I"; every other type uses "P".
			String cod100 = "P";
			if (tipoimpresion == 5) {
				cod100 = "I";
			}
			Pdf100 jobpdf100 = new Pdf100();
			// Obtener, para todos los motores, los ficheros que se van a generar
			for (int i = 0; i < motores.length; i++) {
				// Each engine's state is frozen before generation, and the previous engine's
				// freezer is restored and removed first, so only one freeze is active at a time.
				// The finally block restores the last one.
				if (fmoTemporal != null){
					// Hay que restaurar el F_MO apuntado por el motor antes que se haga freeze porq sino dara fallo al dar un unfreeze
					fmoTemporal.unfreeze();
					fmoTemporal.borrar();
				}
				fmoTemporal = null;

				if (jobpdf100.isCanceloImpresion()) break;
				ArrayList<ArrayList<Object>> arrayFichero = null;
				fmoTemporal = new FreezerMotor(motores[i]);
				fmoTemporal.freeze();

				Node fmoconjunta = null;
				FreezerMotor fmoTempConyuge = null;

				// se reestructuran los registros de las tablas que superan el maximo permitido
				try {

					// For the joint engine, a copy of its document is kept and four tables are
					// trimmed to their maximums before generation. If nothing was trimmed the copy
					// is dropped. Otherwise, in finally, the untrimmed document is restored and
					// generated again into docConyuge, whose file is then used for printing and
					// deleted at the end.
					if (motores[i].getName().equalsIgnoreCase("CONJUNTA")) {
						// Se copia el fmo para poder restaurarlo despues
						fmoconjunta = motores[i].obtenerDocumento().getFirstChild().cloneNode(true);

						fmoTempConyuge = new FreezerMotor(motores[i]);
						fmoTempConyuge.freeze();

						// comprobar que las tablas no hay mas registros de los permitidos
						boolean recordCountCJ = false;
						recordCountCJ |= comprobarTabla(motores[i], "INMUEBLES/DATO", "ORDEN_C");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPFONDOS/DATO", "ORDEN_G2_FONDO");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPACCIONES/DATO", "ORDEN_G2_EMISORA");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPOTROS/DATO", "ORDEN_G2_ELEMENTO");
						if (!recordCountCJ) {
							fmoconjunta = null;
						}
					}
					arrayFichero = jobpdf100.obtenerFicheros(motores[i], cod100, new ArrayList<>(), 0);

				}
				catch (Exception j) {
					// lanzar excepcion si hay fallo en la conjunta.
					throw j;
				}
				finally {

					if (fmoTempConyuge != null) {
						fmoTempConyuge.unfreeze();
						fmoTempConyuge.borrar();
						fmoTempConyuge=null;
					}
					if (fmoconjunta != null) {
						// restauramos la conjunta
						motores[i].restauraDocumento(fmoconjunta);
						fmoconjunta = null;
						// Generamos de nuevo el fichero con la conjunta restaurada
						docConyuge = jobpdf100.obtenerFicheros(motores[i], cod100, new ArrayList<>(), 0);
					}
				}

				if (arrayFichero == null) {
					throw new Exception(m_resource.getString("presentacionTelematica.errgenfichero"));
				}

				// pasar el fichero generado al fichero arrayficheros.get(i)
				Pdf100.copiarFichero(arrayFichero.get(0).get(0).toString(), 
									 arrayficheros.get(i), 0
									 );
				
				// Borro el fichero generado
				FuncionesUtiles.borraFichero(arrayFichero.get(0).get(0).toString());

				// tras el ultimo fichero indicamos que ha ido bien
				if (!imprimirAsignacion && i >= (motores.length-1)){
					// After the last engine, and only when no assignment step is expected, the
					// wait indicator is paused around a success message.
					aeat100j.espera.pause();
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
							mensaje.Mensaje(m_resource.getString("presentacionTelematica.success"), 
									   		"/com/selbezo/aplicacion/images/informacion.png", 
									   		"", 
									   		true);
							mensaje.eliminarMotor();
							mensaje.dispose();
						}
					});
					aeat100j.espera.resume();
				}



				try {
			      filenjustificante = arrayficheros.get(i);
				  if (docConyuge != null) {
					  filenjustificante = docConyuge.get(0).get(0).toString();
				  }
				}catch (Exception e){}

				// Filing without printing only updates the counters, and only in ECR mode:
				// immediate filing when bPresentar is set, a stored file otherwise. Every other
				// type except -1 prints the file, and a failed print shows an error and returns
				// false.
				if ((tipoimpresion == 5) && !this.bImprimir ) {
					// presentacion sin imprimir: en eCR solo se contabiliza
					if (Aplicacion.isECR()){
						if (this.bPresentar){
							this.impresasTxt.incrementaInmediata();
						} else {
							this.impresasTxt.incrementaFichero();
						}
					}
				} else {
					if (tipoimpresion != -1) {
						// Si hay que imprimir en modo eCR miramos si toca presentar ya o generar el fichero
						if (Aplicacion.isECR() && tipoimpresion==5) {
							if (this.bPresentar){
								this.impresasTxt.incrementaInmediata();
							} else {
								this.impresasTxt.incrementaFichero();
							}
						}

						if (!jobpdf100.imprimirFichero(tipoimpresion, cod100, filenjustificante, motores[i], (i == arrayficheros.size() - 1), !this.bImprimir)) {
							aeat100j.espera.stop();
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
									mensaje.Mensaje("Error al imprimir : Mire el log para obtener mas detalles", 
											   		"/com/selbezo/aplicacion/images/error.gif", 
											   		"", 
											   		true);
									mensaje.eliminarMotor();
									mensaje.dispose();
								}
							});
		
							return false;
						}
	
						// For types 1 and 4, the end-of-print dialog follows the last file, ECR
						// counts the printed copy, and contabilizarAteneo may run its registration
						// script.
						if (!jobpdf100.isCanceloImpresion()) {
							// aqui ha ido todo bien mostrar el Dialogo de Impresa si es retraida
							if (tipoimpresion == 1 || tipoimpresion == 4) {
								if (i == arrayficheros.size() - 1) {
									aeat100j.espera.pause();
									JDlgFinImprRenta jdfir = new JDlgFinImprRenta();
									AEAT_Herramientas.visualizarDialogo(jdfir);
									aeat100j.espera.resume();
								}
								if (Aplicacion.isECR()) this.impresasTxt.incrementaImpresas();
								// ateneo de impresa retraida
								contabilizarAteneo(tipoimpresion, motores[i].obtenerPartidaString("NUMREFERENCIA"));
							}
						}
					} // if (tipoimpresion != -1) 
				}
				
									
				// actualizar la declaracion obtenida
				actualizarDeclaracionObtenida(aeat100j.declaracionAbierta.getClave(), motores[i], tipoimpresion);
				
				// en eCR se imprime ademas el fichero con el tipo 8
				if (!jobpdf100.isCanceloImpresion() && Aplicacion.isECR() && (tipoimpresion == 5)) {
					// ECR filing also prints the file with type 8, after the stored state has been
					// updated.
					jobpdf100.imprimirFichero(8, 
											  cod100, 
											  filenjustificante, 
											  motores[i], 
											  (i == arrayficheros.size() - 1), 
											  !this.bImprimir);
				}
			} // for (int i = 0; i < motores.length; i++) {

			// The filing question comes after all files. bPresentar is cleared first so the next
			// run starts unset, and an answer of 2 returns true without sending. A failed send
			// shows an error and returns false. Without bPresentar, ECR entities of type 0x8001
			// are sent at once for type 5 without asking.
			if (bPresentar & !jobpdf100.isCanceloImpresion()) {
				bPresentar = false;
				aeat100j.espera.pause();
				retornoSwingThread = 0;
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
						retornoSwingThread = mensaje.Mensaje("WIN100", "/com/selbezo/aplicacion/images/informacion.png", "", false);
						mensaje.eliminarMotor();
						mensaje.dispose();
						mensaje = null;
					}
				});

				aeat100j.espera.resume();
				if (retornoSwingThread == 2) {
					return true;
				}

				// presentar la declaracion
				if(!envioInmediato(arrayficheros, motores)) {
					aeat100j.espera.stop();
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
							mensaje.Mensaje(
									   	"Error al presentar la declaración telemáticamente : Mire el log para obtener mas detalles", 
										"/com/selbezo/aplicacion/images/error.gif", 
										"", 
										true);
							mensaje.eliminarMotor();
							mensaje.dispose();
						}
					});
					return false;
				}
			}
			else {
				if (!jobpdf100.isCanceloImpresion() && Aplicacion.isECR() && Aplicacion.coddef.getCodigoTipoEntidad() == 0x8001 && tipoimpresion == 5) {
					envioInmediato(arrayficheros, motores);
				}
			}

		}
		catch (Exception e) {
			aeat100j.espera.stop();
			JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
			mensaje.setModal(true);
			mensaje.Mensaje(m_resource.getString("presentacionTelematica.errprestelematica") + e.toString(),
					"/com/selbezo/aplicacion/images/admiracion.png", "", true);
			mensaje.eliminarMotor();
			mensaje.dispose();
			return false;
		}
		finally {
			// Cleanup always runs: the indicator stops, the last freezer is restored, both print
			// flags are reset, the chosen files are deleted when borrarFicheros is true, and the
			// regenerated joint file is deleted.
			aeat100j.espera.stop();
			
			if (fmoTemporal != null){
				fmoTemporal.unfreeze();
				fmoTemporal.borrar();
			}
			fmoTemporal = null;
			
			Pdf100.imprimirPeseAQueTengaErrores = false;
			Pdf100.imprimirNombrePartidas = false;
			if (borrarFicheros && arrayficheros.size()>0) {
				for (int i=0; i < arrayficheros.size(); i++){
	
					// Borrado del fichero 
					if (arrayficheros.get(i).length()>0){
						FuncionesUtiles.borraFichero(arrayficheros.get(i));				
					}
				}
			}
			// borrar el fichero generado de nuevo para la conjunta
			if (docConyuge != null){
				FuncionesUtiles.borraFichero(docConyuge.get(0).get(0).toString());
			}
		}
		return true;
	}




  /** actualiza el estado ECR de la declaracion en la tabla y en la declaracion abierta */
  private void actualizarDeclaracionObtenida(String sIds, IMotor motor, int idFunc) {
    // Only ECR runs keep this per-member state.
    if (!Aplicacion.isECR()) {
      return;
    }
    // obtiene el nombre del motor al que se refiere la declaración
    // para asociarlo al campo de la tabla y para actualizar el manager
    String nombreMotor = motor.getName();

    String sCampo = "", sValor = "";
    // Engine names other than declarante, conyuge, Hijo1 and Hijo2 (case ignored) fall through to
    // the joint column.
    if ("declarante".equalsIgnoreCase(nombreMotor)) {
      sCampo = "DECL_ECR";
    } else if ("conyuge".equalsIgnoreCase(nombreMotor)) {
      sCampo = "CONY_ECR";
    } else if ("Hijo1".equalsIgnoreCase(nombreMotor)) {
      sCampo = "HIJO1_ECR";
    } else if ("Hijo2".equalsIgnoreCase(nombreMotor)) {
      sCampo = "HIJO2_ECR";
    } else/*conjunta*/ {
      sCampo = "CONJ_ECR";
    }

    // State letters: types 1 and 4 give "I", and type 5 gives "P" while bPresentar is still set
    // and "F" otherwise; any other type stores an empty value. presTelematicaHilo calls this
    // inside its loop, before it clears bPresentar.
    switch (idFunc) {
    case 1:
    case 4:
      sValor = "I";
      break;
    case 5:
      if (bPresentar) {
        sValor = "P";
      } else {
        sValor = "F";
      }
      break;
    default:
      sValor = "";
      break;
    }

    if ("declarante".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setDecl_ECR(sValor);
    } else if ("conyuge".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setCony_ECR(sValor);
    } else if ("Hijo1".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setHijo1_ECR(sValor);
    } else if ("Hijo2".equalsIgnoreCase(nombreMotor)) {
      aeat100j.declaracionAbierta.setHijo2_ECR(sValor);
    } else/*conjunta*/ {
      aeat100j.declaracionAbierta.setConj_ECR(sValor);
    }

    // Actualiza fila en la tabla
    AccesoDec cDec = new AccesoDec();
    // The row is written through a new connection. The declarations list is refreshed later on the
    // event thread, because this code runs on the worker thread.
    cDec.Conectar();
    cDec.ActualizarDeclaracionesECR(sIds, sCampo, sValor);
    cDec.Desconectar();

    EventQueue.invokeLater(new Runnable() {

      @Override
      public void run() {
        Declaraciones.actualizarLista();
      }
    });
  }

  /**
   * In ECR mode, for printing types 1 and 4, and when characters 14 and 15 of the CODDEF entry are
   * "E8", starts the registration script through cscript with the reference number as its id.
   * CODDEF must be at least 16 characters long or substring throws. Only an IOException from
   * starting the process is caught and logged, and the method does not wait for the script to
   * finish.
   */
  private void contabilizarAteneo(int idFunc, String sId) {
    if (!Aplicacion.isECR()) {
      return;
    }
    if ((idFunc == 1 || idFunc == 4) &&
        "E8".equals(Aplicacion.configuracion().dameEntrada("CODDEF").substring(14, 16))) {
      // lanza el script de registro de ATENEO
      String[] acsScript = {
          "cscript",
          "C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
          "/tipo:PDF",
          String.format("/id:%s", sId) };
      Runtime aRuntime = Runtime.getRuntime();
      try {
        aRuntime.exec(acsScript);
      } catch (IOException e) {
        AEAT_logger.getLogger().error("Error ATENEO: ", e);
      }
    }
  }

  /**
   * Shows the news dialog modally, centred, and disposes of it when it closes.
   */
  public void verNovedades() {
    JDialogPresentacionPrevia jdpp =
        new JDialogPresentacionPrevia(aeat100j.frame);
    jdpp.setModal(true);
    aeat100j.CentrarVentana(jdpp);
    jdpp.setVisible(true);
    jdpp.dispose();
  }

  /**
   * Envia las declaraciones; en ECR con entidad de tipo 0x8001 se envian
   * por la via integrada, en otro caso por el portal.
   */
  public boolean envioInmediato(ArrayList<String> al,
                                IMotor motor[]) {
    boolean bRet = true;
    if (Aplicacion.isECR()) {
      if (Aplicacion.coddef.getCodigoTipoEntidad() == 0x8001) {
        bRet = envioIntegra(al, motor);
      } else {
        bRet = envioInmediatoNormal(al);
      }
    } else {
      bRet = envioInmediatoNormal(al);
    }
    return bRet;
  }

  /**
   * For each engine and file: when RESULTADO is positive and FPAGOC is "2", writes a ROC record
   * from creaRoc next to the .100 file, with ".100" replaced by ".ROC". It then shows message
   * ECR001 and sends according to FormaEnvio: "URL" opens RutaEnvio with FIC (and ROC) parameters,
   * and "UNC" runs RutaEnvio as a command with the ROC path appended. Any other value sends
   * nothing. Any write, dialog or launch failure returns false at once.
   */
  private boolean envioIntegra(ArrayList<String> afichs, IMotor motor[]) {
    for (int iCont = 0; iCont < motor.length; iCont++) {
      String sCatOp = motor[iCont].obtenerPartidaString("FPAGOC");
      String sResul = motor[iCont].obtenerPartidaString("RESULTADO");
      String sRoc = null; //ROC.
      String sFileRoc = null;
      // RESULTADO must parse as a number; otherwise parseDouble throws out of this method.
      if ((Double.parseDouble(sResul) > 0) && ("2".equals(sCatOp))) {
        //Nombre del TXT con ROC. contendrá el ROC.
        sRoc = creaRoc(afichs, motor[iCont]);
        sFileRoc = afichs.get(iCont).replace(".100", ".ROC");
        File fRoc = new File(sFileRoc);
        try {
          FileWriter fwRoc = new FileWriter(fRoc);
          fwRoc.write(sRoc);
          fwRoc.flush();
          fwRoc.close();
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      }
      String sOp =
          Aplicacion.configuracion().dameEntradaSinNull("FormaEnvio");
      String sEnv =
          Aplicacion.configuracion().dameEntradaSinNull("RutaEnvio");
      String sCampoResult = afichs.get(iCont);
      int iRet = 0;

      aeat100j.espera.pause();
      retornoSwingThread = 0;
      try {
        SwingUtilities.invokeAndWait(new Runnable() {

          @Override
          public void run() {
            JMensajes jmensajes =
                new JMensajes(aeat100j.frame, m_resource);
            retornoSwingThread =
                jmensajes.Mensaje("ECR001",
                                  "/com/selbezo/aplicacion/images/informacion.png",
                                  "", false);
            jmensajes.eliminarMotor();
            jmensajes.dispose();
          }
        });
      } catch (InterruptedException e) {
        e.printStackTrace();
        return false;
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        return false;
      }
      iRet = retornoSwingThread;

      aeat100j.espera.resume();
      if ("URL".equalsIgnoreCase(sOp)) {
        // Paths are sent with forward slashes and URL-encoded as UTF-8, so "C:\x\a.100" becomes
        // "C%3A%2Fx%2Fa.100".
        try {
          //Creamos la URL
          String url = sEnv + "?FIC=" + URLEncoder.encode(sCampoResult.replace("\\", "/"), "UTF-8");
          // si se ha generado el ROC se añade a la URL
          if (sRoc != null) {
            url = url + "&ROC=" + URLEncoder.encode(sFileRoc.replace("\\", "/"), "UTF-8");
          }
          Browser.init();
          Browser.displayURL(url);
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      } else if ("UNC".equalsIgnoreCase(sOp)) {
        if (sRoc != null) {
          sEnv = sEnv + " " + sFileRoc;
        }
        try {
          Runtime.getRuntime().exec(sEnv);
        } catch (IOException e) {
          e.printStackTrace();
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Builds one fixed-width text record from engine partidas. Zero-padded formats such as "%016d"
   * of 0 give that many zeros, and "%34.34s" of "" gives 34 spaces. The name is left-aligned and
   * cut or padded to exactly 40 characters. Amounts come from Pdf100.formateaNumero with 13 and 2
   * and lose their first character. The second amount is TCPP112 when it is non-zero and ZCOMPE is
   * "true", otherwise RESULTADO. The flag after it is "2" when Y02 is "true" and "1" otherwise.
   * Dashes are removed from Y81 and ANAGRAMA.
   */
  private String creaRoc(ArrayList<String> afichs, IMotor motor) {
    StringBuffer contenido = new StringBuffer();
    contenido.append(motor.obtenerPartidaString("SPNIF")); //NIF CIERRE
    contenido.append(String.format("%016d", 0)); //NUMERO REFERENCIA
    contenido.append(String.format("%03d", 1)); //TARJETA DE REFERENCIA
    contenido.append(String.format("%02d", 1)); //SECUENCIA
    contenido.append(String.format("%03d", 100)); //CODIGO DE MODELO
    contenido.append(String.format("%02d", 9)); //EJERCICIO FISCAL
    contenido.append("0A"); //PERIODO
    contenido.append("E"); //FORMATO DE FICHERO
    contenido.append("I"); //CLAVE DE ENVIO
    contenido.append(motor.obtenerPartidaString("SPNIF")); //NIF INICIO
    contenido.append(String.format("%05d", 0)); //SUFIJO INICIO
    contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),
                                           13, 2).substring(1));
    if ((Double.parseDouble(motor.obtenerPartidaString("TCPP112")) != 0) &&
        ("true".equals(motor.obtenerPartidaString("ZCOMPE")))) {
      contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("TCPP112"),
                                             13, 2).substring(1));
    } else {
      contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("RESULTADO"),
                                             13, 2).substring(1));
    }
    if ("true".equalsIgnoreCase(motor.obtenerPartidaString("Y02"))) {
      contenido.append("2"); //FUERA DE PLAZO
    } else {
      contenido.append("1");
    }
    contenido.append(motor.obtenerPartidaString("Y81").replaceAll("-", "")); //REF RECIBO
    contenido.append(Pdf100.formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),
                                           13, 2).substring(1));
    contenido.append(String.format("%34.34s", ""));
    contenido.append(motor.obtenerPartidaString("ANAGRAMA").replaceAll("-", "")); //ANAGRAMA
    contenido.append(String.format("%-40.40s", motor.obtenerPartidaString("SPNOM"))); //APELLIDOS Y NOMBRES
    contenido.append(String.format("%80.80s", ""));
    contenido.append(String.format("%032d", 0)); //NUM CONTROL
    return contenido.toString();
  }

  /**
   * Abre en el navegador la URL de presentacion de cada fichero.
   */
  public boolean envioInmediatoNormal(ArrayList<String> al) {
    try {
      for (int iCont = 0; iCont < al.size(); iCont++) {
        String sCodACC = "";
        boolean bEnEntidad = true;
        String sEntidad = "";
        String sModelo = m_resource.getString("irpf.modelo");
        // Outside ECR the connection type is INTERNET and the page opens in the same browser
        // window. In ECR the two listed PT codes use INTRANET in the same window, and every other
        // code uses INTERNET in a new window. The access code is always "PIR".
        if (!Aplicacion.isECR()) {
          sEntidad = "INTERNET";
        } else {
          sModelo = "ECR";
          switch (Aplicacion.coddef.getCodigoPT()) {
          case 9126421:
          case 12272149:
            sEntidad = "INTRANET";
            break;
          default:
            sEntidad = "INTERNET";
            bEnEntidad = false;
            break;
          }
        }
        sCodACC = "PIR";
        String url = "?FIC=" + URLEncoder.encode(al.get(iCont).replace('\\', '/'), "UTF-8");
        if (!Aplicacion.isECR()) {
          // Pattern arguments {0} to {6} are, in order: entity, model, tax year, version, access
          // code, language and the "?FIC=" query, with backslashes already turned into forward
          // slashes and the path URL-encoded as UTF-8.
          url =
              MessageFormat.format(m_sUrlGenerica, sEntidad, sModelo,
                                   m_resource.getString("irpf.ejercicio"),
                                   aeat100j.m_Version, sCodACC,
                                   aeat100j.cIdioma, url);
          // genera un log con la url que se envía al portal
          AEAT_logger.getLogger().info(url);
        }
        /* ECR */
        else {
          url =
              MessageFormat.format(m_sUrlGenerica, sEntidad, "ECR",
                                   m_resource.getString("irpf.ejercicio"),
                                   aeat100j.m_Version, sCodACC,
                                   aeat100j.cIdioma, url);
          // genera un log con la url que se envía al portal
          AEAT_logger.getLogger().info(url);
        }
        Browser.init();
        if (bEnEntidad) {
          Browser.displayURL(url);
        } else {
          Browser.displayURLinNew(url);
        }
      }
    } catch (Exception ex) {
      AEAT_logger.getLogger().fatal("\n\r", ex);
      return false;
    }
    return true;
  }

  /** importar declaracion */
  public void importarFicheroInternet() {
    // Lets the user pick a .100 file, starting in the saved directory, and imports it. Reported
    // errors are shown in the error list, otherwise a done message appears. Any exception is shown
    // in an error dialog.
    try {
      String filtros[] = { m_resource.getString("presentacionTelematica.filtro") };
      String ext[] = { "100" };
      String iniDir =
          aeatCFG.dameEntrada("ruta fichero internet");
      File fichero =
          AEAT_Herramientas.seleccionarFicheroParaLeer(this, null, filtros, ext,
                                                       iniDir);
      if (fichero == null) {
        return;
      }
      String sFichero = fichero.toString();
      Pdf100 ficImp = new Pdf100();
      ArrayList errores = ficImp.importarFichero(sFichero);
      if (errores.size() > 0) {
        JListaErrores jle =
            new JListaErrores(new IMotor[] { AEAT_gestor_con_motor.DameMotorGeneral() },
                              this, 1, errores);
        jle.setVisible(true);
        jle.dispose();
      } else {
        JOptionPane.showMessageDialog(this, "Fichero importado...", "ACABADO",
                                      JOptionPane.INFORMATION_MESSAGE);
      }
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /** accion que muestra el numero de declaraciones impresas */
  private Action getAccionesNumeroDeclaraciones() {
    // Shows the ECR printed-declarations counter kept in impresasTxt, placed relative to this
    // frame.
    if (accionVerImpresas == null) {
      accionVerImpresas =
          new AbstractAction(m_resource.getString("menu.visualizar"),
                             new ImageIcon(Toolkit.getDefaultToolkit().getImage(
                                 getClass().getResource("/com/selbezo/aplicacion/images/filefind.png")))) {
            static final long serialVersionUID = 0;

            {
              putValue(Action.SHORT_DESCRIPTION,
                       "Visualizar n\u00famero de declaraciones");
            }

            @Override
            public void actionPerformed(ActionEvent event) {
              JDialogoImpresasTxt jdit =
                  new JDialogoImpresasTxt(Irpf2009.this, Irpf2009.this.impresasTxt);
              jdit.setLocationRelativeTo(Irpf2009.this);
              jdit.pack();
              jdit.setVisible(true);
            }
          };
    }
    return accionVerImpresas;
  }

  /**
   * Waits on lockhilo4 forever. Each time it wakes and lanzarImp is true, it shows m_jii at
   * 300×100 centred on the screen. The check runs before each wait, so the first pass happens as
   * soon as the thread starts.
   */
  @SuppressWarnings("static-access")
  static class ThreadHilo4 extends Thread {
    public ThreadHilo4() {
      setName("lanzarImp");
      setPriority(Thread.MAX_PRIORITY);
    }

    public void run() {
      while (true) {
        if (lanzarImp) {
          m_jii.setTitle("Impresión");
          m_jii.setSize(300, 100);
          Dimension dim =
              Toolkit.getDefaultToolkit().getScreenSize();
          m_jii.setLocation((dim.width - m_jii.getSize().width) / 2,
                            (dim.height -
                             m_jii.getSize().height) / 2);
          m_jii.setVisible(true);
        }
        synchronized (lockhilo4) {
          try {
            lockhilo4.wait();
          } catch (InterruptedException e) {
          }
        } // ends synchronized
      } // ends WHILE
    } // end run
  }

  /**
   * Metal look and feel with the high-contrast theme below, named "Baja Vision". The menu label is
   * the accented "Baja Visión", which apariencia maps back to the installed entry.
   */
  class LowVisionMetalLookAndFeel extends MetalLookAndFeel {
    static final long serialVersionUID = 0;

    public LowVisionMetalLookAndFeel() {
      super();
      setCurrentTheme(new LowVisionMetalTheme());
    }

    public String getName() {
      return "Baja Vision";
    }

    /**
     * Black, grey and white palette. Selections, focus and accelerators are black with white text,
     * borders are one-pixel black lines, internal-frame icons are 30 pixels, and scroll bars are
     * 25 pixels wide.
     */
    protected class LowVisionMetalTheme extends DefaultMetalTheme {
      private final ColorUIResource primary1 =
          new ColorUIResource(0, 0, 0);
      private final ColorUIResource primary2 =
          new ColorUIResource(204, 204, 204);
      private final ColorUIResource primary3 =
          new ColorUIResource(255, 255, 255);
      private final ColorUIResource primaryHighlight =
          new ColorUIResource(102, 102, 102);

      private final ColorUIResource secondary2 =
          new ColorUIResource(204, 204, 204);
      private final ColorUIResource secondary3 =
          new ColorUIResource(255, 255, 255);
      private final ColorUIResource controlHighlight =
          new ColorUIResource(102, 102, 102);

      public String getName() {
        return "Baja Vision";
      }

      public ColorUIResource controlHighlight() {
        return controlHighlight;
      }

      protected ColorUIResource getPrimary1() {
        return primary1;
      }

      protected ColorUIResource getPrimary2() {
        return primary2;
      }

      protected ColorUIResource getPrimary3() {
        return primary3;
      }

      public ColorUIResource getPrimaryControlHighlight() {
        return primaryHighlight;
      }

      protected ColorUIResource getSecondary2() {
        return secondary2;
      }

      protected ColorUIResource getSecondary3() {
        return secondary3;
      }

      public ColorUIResource getControlHighlight() {
        return super.getSecondary3(); // white
      }

      public ColorUIResource getFocusColor() {
        return getBlack();
      }

      public ColorUIResource getTextHighlightColor() {
        return getBlack();
      }

      public ColorUIResource getHighlightedTextColor() {
        return getWhite();
      }

      public ColorUIResource getMenuSelectedBackground() {
        return getBlack();
      }

      public ColorUIResource getMenuSelectedForeground() {
        return getWhite();
      }

      public ColorUIResource getAcceleratorForeground() {
        return getBlack();
      }

      public ColorUIResource getAcceleratorSelectedForeground() {
        return getWhite();
      }

      public void addCustomEntriesToTable(UIDefaults table) {
        super.addCustomEntriesToTable(table);

        int internalFrameIconSize = 30;
        table.put("InternalFrame.closeIcon",
                  MetalIconFactory.getInternalFrameCloseIcon(internalFrameIconSize));
        table.put("InternalFrame.maximizeIcon",
                  MetalIconFactory.getInternalFrameMaximizeIcon(internalFrameIconSize));
        table.put("InternalFrame.iconifyIcon",
                  MetalIconFactory.getInternalFrameMinimizeIcon(internalFrameIconSize));
        table.put("InternalFrame.minimizeIcon",
                  MetalIconFactory.getInternalFrameAltMaximizeIcon(internalFrameIconSize));

        BorderUIResource mtBIB =
            new BorderUIResource(new LineBorder(getBlack()));
        BorderUIResource mtBIW =
            new BorderUIResource(new LineBorder(getWhite()));
        BorderUIResource mtCB = mtBIB;

        table.put("ToolTip.border", mtCB);
        table.put("TitledBorder.border", mtCB);
        table.put("Table.focusCellHighlightBorder", mtBIW);
        table.put("Table.focusCellForeground", getWhite());
        table.put("TextField.border", mtCB);
        table.put("PasswordField.border", mtCB);
        table.put("TextArea.border", mtCB);
        table.put("ScrollPane.border", mtBIB);

        table.put("ScrollBar.width", new Integer(25));
      }
    }
  }


  /**
   * Moves the status progress bar from 0 towards 100 in 51 rounds. Each round adds 2 on the event
   * thread and then waits on lock until ponerPanelEnLista notifies, so the bar moves once for each
   * panel loaded. An interrupt during the wait shows a load-error message and ends the loop, and
   * the thread sets loadThread to null when it finishes.
   */
  class LoadThread extends Thread {
    @Override
    public void run() {
      final int start = 0;
      final int end = 100;
      final int mid = end / 2;
      aeat100j.barra.progressBar.setValue(start);
      aeat100j.barra.progressBar.setMinimum(start);
      aeat100j.barra.progressBar.setMaximum(end);

      Runnable runner = new Runnable() {

        @Override
        public void run() {
          int value = aeat100j.barra.progressBar.getValue();
          value += 2;
          aeat100j.barra.progressBar.setValue(value);
          repaint();
        }
      };

      for (int i = start; i <= mid; i++) {
        try {
          SwingUtilities.invokeAndWait(runner);
        } catch (InvocationTargetException e2) {
          break;
        } catch (InterruptedException e2) {
          AEAT_logger.getLogger().fatal("", e2);
        }
        synchronized (lock) {
          try {
            lock.wait();
          } catch (InterruptedException e) {
            AEAT_logger.getLogger().fatal("", e);
            /* Se notifica un error inesperado antes imperceptible*/
            JMensajes mensaje =
                new JMensajes(aeat100j.frame,
                              m_resource);
            mensaje.setModal(true);
            mensaje.Mensaje("Error al cargar los datos",
                            "/com/selbezo/aplicacion/images/admiracion.png", "",
                            true);
            mensaje.eliminarMotor();
            mensaje.dispose();
            break;
          }
        }
      }
      loadThread = null;
    }
  }

  /** muestra popUp */
  class muestraPopUps extends MouseAdapter implements AWTEventListener {
    /**
     * Right-click menu handler fed by a Toolkit-wide listener. A right click shows the popup,
     * converted into frame coordinates, only when a declaration is open and the clicked component
     * is not inside a Dialog, and the event is consumed so it is handled once. Leaving the frame
     * itself hides the popup.
     */
    JPopupMenu m_jpm;
    Component m_padre;

    public muestraPopUps(JPopupMenu jpm, Component padre) {
      m_jpm = jpm;
      m_padre = padre;
    }

    public void mouseExited(MouseEvent event) {
      /* Si ya se ha gestionado el evento, no hace nada */
      if (event.isConsumed()) {
        return;
      }
      if (event.getSource() == m_padre)
        m_jpm.setVisible(false);
    }

    public void mouseClicked(MouseEvent event) {
      /* Si ya se ha gestionado el evento, no hace nada */
      if (event.isConsumed()) {
        return;
      }
      if (!Aplicacion.m_bDecAbierta)
        return; //no hay declaración abierta
      // Si se esta mostrando un cuadro modal no hacer
      // nada (no mostrar el menú)
      if (event.getButton() == MouseEvent.BUTTON3) {
        Component component = (Component)event.getSource();
        while (component != null) {
          Class<?> clase = component.getClass();
          // Walking up the parents catches clicks inside any dialog, modal or not, where no popup
          // is shown.
          if (Dialog.class.isAssignableFrom(clase)) {
            //no se crea
            event.consume();
            return;
          }
          component = component.getParent();
        }
        Point point = event.getPoint();
        SwingUtilities.convertPointToScreen(point,
                                            (Component)event.getSource());
        SwingUtilities.convertPointFromScreen(point, m_padre);
        SwingUtilities.updateComponentTreeUI(m_jpm);
        m_jpm.show(m_padre, point.x, point.y);
        event.consume();
        return;
      }
    }

    @Override
    public void eventDispatched(AWTEvent event) {
      if (event.getID() == MouseEvent.MOUSE_CLICKED) {
        this.mouseClicked((MouseEvent)event);
      } else if (event.getID() == MouseEvent.MOUSE_EXITED) {
        this.mouseExited((MouseEvent)event);
      }
    }
  }

}
