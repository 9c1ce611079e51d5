package com.selbezo.componentes;

import com.selbezo.OrigenDatos.Xml.XmlExSaxon8;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.GestorPrincipal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.RootPaneContainer;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.saxon.trans.XPathException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Herramientas estaticas comunes a pantallas y dialogos: ayuda, colores, traduccion,
 * sufijos de nombres, ficheros, visores y acceso por XPath a los documentos de la declaracion.
 */
public class AEAT_Herramientas
{
	/**
	 * Contador de componentes de traducir/traducirDlg: es el n de las claves
	 * &lt;Clase&gt;.comp_&lt;n&gt;. Las formas de 3 argumentos continuan desde su valor, por
	 * eso quien las llama lo pone antes a 0.
	 */
	public static int m_indComponente = 0;

	/** Oscuro anterior, para reconocer los paneles oscuros tras un cambio de color. */
	private static Color m_ColorBkOscuroAnterior = null;

	/** Gestor para marcar cambios en documentos cuando no hay motor general. */
	private static GestorPrincipal m_gestorSinMotor = null;

	/**
	 * Only static members; never instantiated.
	 */
	private AEAT_Herramientas() {
	}

	//****************************************************************************************
	// Ayuda
	//****************************************************************************************
	/**
	 * Activa la ayuda contextual (F1) de cada componente del contenedor, el incluido, que lleve
	 * la propiedad de cliente "HELPTOPIC" con su tema.
	 */
	public static void initHelp(Container contenedor) {
		// Without a help broker nothing is enabled, not even in the children.
		if (Aplicacion.m_hb == null) return;
		if (contenedor instanceof JComponent) {
			Object tema = ((JComponent)contenedor).getClientProperty("HELPTOPIC");
			if (tema instanceof String && !tema.equals(""))
				Aplicacion.m_hb.enableHelpKey(contenedor, (String)tema, Aplicacion.m_hs,
						"javax.help.MainWindow", Aplicacion.dameNombreAyuda());
		}
		// Every Container is visited, so topics on nested components are reached at any depth.
		Component[] componentes = contenedor.getComponents();
		for (int i = 0; i < componentes.length; i++) {
			if (componentes[i] instanceof Container)
				initHelp((Container)componentes[i]);
		}
	}

	/** Muestra el dialogo de forma modal. */
	public static void visualizarDialogo(JDialog dialogo) {
		visualizarDialogo(dialogo, null);
	}

	/**
	 * Muestra el dialogo de forma modal, con F1 sobre el tema de ayuda indicado. Un JDialogo se
	 * muestra dentro de un JDlgContenedorDlg, que le pone el titulo y los botones comunes.
	 */
	public static void visualizarDialogo(JDialog dialogo, String tema) {
		if (tema != null && !tema.equals("") && Aplicacion.m_hb != null)
			Aplicacion.m_hb.enableHelpKey(dialogo.getRootPane(), tema, Aplicacion.m_hs,
					"javax.help.MainWindow", Aplicacion.dameNombreAyuda());
		if (dialogo instanceof JDialogo) {
			JDlgContenedorDlg contenedor = new JDlgContenedorDlg(Aplicacion.getInstancia(), true);
			contenedor.setPanelDLG((JDialogo) dialogo);
			contenedor.setTitle(dialogo.getTitle());
			contenedor.setTitulo(dialogo.getTitle());
			contenedor.ponTopicString(tema);
			// El recuadro del contenedor toma el tamaño del panel del dialogo ya dispuesto: el
			// que el dialogo se dio o, si no se dio ninguno, el preferido
			if (dialogo.getWidth() == 0) {
				dialogo.pack();
			} else {
				dialogo.addNotify();
				dialogo.validate();
			}
			// Runs after the layout above, so the container reads the final size of the panel.
			contenedor.initComponents();
			contenedor.funcionsituar();
			return;
		}
		// Modal is set before setVisible, so setVisible blocks until the dialog is closed.
		dialogo.setModal(true);
		dialogo.setVisible(true);
	}

	//****************************************************************************************
	// Aspecto
	//****************************************************************************************
	/** Centra la ventana en la pantalla. */
	public static void CentrarVentana(Component ventana) {
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tam = ventana.getSize();
		// A window larger than the screen gets a negative position, e.g. screen 1280 wide and
		// window 1400 gives x = -60.
		ventana.setLocation((pantalla.width - tam.width) / 2, (pantalla.height - tam.height) / 2);
	}

	/**
	 * Calcula los colores de fondo a partir del elegido: Aplicacion.m_ColorBkClaro es el propio
	 * color y Aplicacion.m_ColorBkOscuro el mismo un 15% mas oscuro.
	 */
	public static void oscurecerColor(Color color) {
		// The old dark is kept so that ponColorHijos still treats panels painted with it as dark.
		// Only one previous dark is kept: if this runs twice before recolouring, panels in the
		// older dark become light.
		m_ColorBkOscuroAnterior = Aplicacion.m_ColorBkOscuro;
		Aplicacion.m_ColorBkClaro = color;
		// Each channel is cut to an int, e.g. (200, 100, 50) gives (170, 85, 42).
		Aplicacion.m_ColorBkOscuro = new Color((int)(color.getRed() * 0.85),
				(int)(color.getGreen() * 0.85), (int)(color.getBlue() * 0.85));
	}

	/**
	 * Pone el fondo del contenedor y de lo que contiene. El contenedor toma el color claro; un
	 * JPanel interior toma el oscuro si ya era oscuro (Aplicacion.m_ColorBkOscuro, o el de antes
	 * del ultimo oscurecerColor) y el claro si no; los JTextPane usados como etiqueta, las
	 * etiquetas, casillas, botones de opcion y paneles de desplazamiento toman el color del panel
	 * que los contiene.
	 * Se entra en paneles, pestañas y en la vista de los paneles de desplazamiento.
	 */
	public static void PonColorBkGround(Container contenedor, Color claro, Color oscuro) {
		contenedor.setBackground(claro);
		// The container itself is light, so its direct children start with the light background.
		ponColorHijos(contenedor, claro, claro, oscuro);
	}

	private static void ponColorHijos(Container contenedor, Color fondo, Color claro, Color oscuro) {
		Component[] componentes = contenedor.getComponents();
		if (contenedor instanceof JTabbedPane) {
			JTabbedPane pestannas = (JTabbedPane)contenedor;
			// Tab pages are taken by tab index instead of getComponents().
			componentes = new Component[pestannas.getTabCount()];
			for (int i = 0; i < componentes.length; i++)
				componentes[i] = pestannas.getComponentAt(i);
		}
		for (int i = 0; i < componentes.length; i++) {
			Component c = componentes[i];
			if (c instanceof JPanel) {
				Color color = claro;
				// A panel is dark only if its current background equals the current or the
				// previous dark. Any other colour becomes light.
				if (c.getBackground() != null && (c.getBackground().equals(Aplicacion.m_ColorBkOscuro)
						|| c.getBackground().equals(m_ColorBkOscuroAnterior)))
					color = oscuro;
				c.setBackground(color);
				ponColorHijos((Container)c, color, claro, oscuro);
			} else if (c instanceof JTabbedPane) {
				// A nested JTabbedPane keeps its own colour and passes the surrounding background
				// on.
				ponColorHijos((Container)c, fondo, claro, oscuro);
			} else if (c instanceof JScrollPane) {
				JScrollPane desplazamiento = (JScrollPane)c;
				desplazamiento.setBackground(fondo);
				desplazamiento.getViewport().setBackground(fondo);
				// The viewport holds the view, so the scrolled content is recoloured too.
				ponColorHijos(desplazamiento.getViewport(), fondo, claro, oscuro);
			} else if (esTextoFijo(c) || c instanceof JLabel || c instanceof JCheckBox || c instanceof JRadioButton) {
				c.setBackground(fondo);
			}
		}
	}

	//****************************************************************************************
	// Traduccion
	//****************************************************************************************
	/**
	 * Traduce el panel: pone m_indComponente a 0 y llama a traducir(panel, clase, recursos), con
	 * la clase tomada de lo que sigue a la ultima '@' del nombre del panel ("Titulo@Clase"), o
	 * el nombre simple de su clase si el nombre no lleva '@'.
	 */
	public static void traducir(Container panel, ResourceBundle recursos) {
		// The count restarts at 0 so that the first child gets comp_0.
		m_indComponente = 0;
		traducir(panel, nombreClase(panel), recursos);
	}

	/**
	 * Pone a los componentes del contenedor los textos del recurso con claves
	 * &lt;clase&gt;.comp_&lt;n&gt;. La numeracion, que repiten los generadores de recursos, es:
	 * <ul>
	 * <li>Se recorre en profundidad y en preorden a partir de los hijos del contenedor, en el
	 * orden de getComponents(); el propio contenedor no lleva numero.</li>
	 * <li>Todo hijo visitado, sea del tipo que sea, visible o no, toma el valor actual de
	 * m_indComponente, que despues aumenta en 1; despues se recorren sus hijos si es un
	 * JPanel (de cualquier subclase) o las paginas si es un JTabbedPane (en el orden de las
	 * pestañas, getComponentAt(i)). No se entra en ningun otro componente (JScrollPane, JTable,
	 * JComboBox, JToolBar...), que cuenta uno.</li>
	 * <li>El texto de la clave, si la hay, va: a la pestaña si el componente es una pagina de
	 * un JTabbedPane; si no, al texto de un JLabel, de un AbstractButton (botones, casillas y
	 * botones de opcion) o de un JTextPane usado como etiqueta (no editable o que no toma el
	 * foco, como los JTextPane_raya); si no, al titulo de su borde si es un TitledBorder.</li>
	 * <li>Si la clave no esta en el recurso, el componente se queda con su texto.</li>
	 * </ul>
	 */
	public static void traducir(Container contenedor, String clase, ResourceBundle recursos) {
		Component[] componentes = contenedor.getComponents();
		if (contenedor instanceof JTabbedPane) {
			JTabbedPane pestannas = (JTabbedPane)contenedor;
			componentes = new Component[pestannas.getTabCount()];
			for (int i = 0; i < componentes.length; i++)
				componentes[i] = pestannas.getComponentAt(i);
		}
		for (int i = 0; i < componentes.length; i++) {
			// The key is taken and the count raised before the null check, so a null page still
			// uses up its number and later keys stay aligned.
			String clave = clase + ".comp_" + m_indComponente;
			m_indComponente++;
			if (componentes[i] == null) continue;
			ponerTexto(contenedor, componentes[i], clave, recursos);
			// Children share the class and the counter, so they are numbered right after their
			// parent (preorder).
			if (componentes[i] instanceof JPanel || componentes[i] instanceof JTabbedPane)
				traducir((Container)componentes[i], clase, recursos);
		}
	}

	/**
	 * Como traducir(Container, ResourceBundle) para un dialogo: la clase sale del nombre del
	 * dialogo y se recorre su panel de contenido.
	 */
	public static void traducirDlg(Container dialogo, ResourceBundle recursos) {
		m_indComponente = 0;
		traducirDlg(dialogo, nombreClase(dialogo), recursos);
	}

	/**
	 * Como traducir(Container, String, ResourceBundle); si se le da una ventana (un
	 * RootPaneContainer) recorre su panel de contenido.
	 */
	public static void traducirDlg(Container dialogo, String clase, ResourceBundle recursos) {
		// Only the content pane is walked; the root, layered and glass panes get no number.
		if (dialogo instanceof RootPaneContainer)
			traducir(((RootPaneContainer)dialogo).getContentPane(), clase, recursos);
		else
			traducir(dialogo, clase, recursos);
	}

	/** JTextPane usado como etiqueta: no editable o que no toma el foco (JTextPane_raya...). */
	private static boolean esTextoFijo(Component c) {
		// An editable JTextPane that takes the focus counts as an input field and keeps its text.
		return c instanceof JTextPane && (!((JTextPane)c).isEditable() || !c.isFocusable());
	}

	private static String nombreClase(Container c) {
		String nombre = c.getName();
		if (nombre != null && nombre.indexOf('@') != -1)
			return nombre.substring(nombre.lastIndexOf('@') + 1);
		return c.getClass().getSimpleName();
	}

	private static void ponerTexto(Container padre, Component c, String clave, ResourceBundle recursos) {
		String texto;
		try {
			texto = recursos.getString(clave);
		} catch (MissingResourceException e) {
			return;
		}
		// The parent is checked first, so a tab page gets the tab title even if it is a label or a
		// button.
		if (padre instanceof JTabbedPane) {
			JTabbedPane pestannas = (JTabbedPane)padre;
			pestannas.setTitleAt(pestannas.indexOfComponent(c), texto);
		} else if (c instanceof JLabel) {
			((JLabel)c).setText(texto);
		} else if (c instanceof AbstractButton) {
			((AbstractButton)c).setText(texto);
		} else if (esTextoFijo(c)) {
			((JTextPane)c).setText(texto);
		} else if (c instanceof JComponent) {
			// The border is used only when none of the text types above matched.
			Border borde = ((JComponent)c).getBorder();
			if (borde instanceof TitledBorder)
				((TitledBorder)borde).setTitle(texto);
		}
	}

	//****************************************************************************************
	// Nombres de los campos
	//****************************************************************************************
	/**
	 * Añade el sufijo al nombre de cada componente del panel, en profundidad: se entra en los
	 * JPanel y en la vista de los JScrollPane, y a cada componente con nombre se le renombra
	 * despues de sus hijos, para que los compuestos que pasan su nombre a su campo interno
	 * (AEAT_LanzaVentana, AEAT_ControlCuenta, fechas) lo dejen con un solo sufijo. Los nombres
	 * de panel ("Titulo@Clase") no cambian. Ejemplo: ZNOM con "_D" queda ZNOM_D.
	 */
	public static void annadirSufijo(JPanel panel, String sufijo) {
		annadirSufijoHijos(panel, sufijo);
	}

	private static void annadirSufijoHijos(Container contenedor, String sufijo) {
		Component[] componentes = contenedor.getComponents();
		for (int i = 0; i < componentes.length; i++) {
			Component c = componentes[i];
			// Children are renamed before their container, so compound fields that pass their name
			// inward end up with a single suffix.
			if (c instanceof JPanel)
				annadirSufijoHijos((Container)c, sufijo);
			else if (c instanceof JScrollPane)
				annadirSufijoHijos(((JScrollPane)c).getViewport(), sufijo);
			// Unnamed components and panel names with '@' are skipped. Each call appends again, so
			// two calls with "_D" give ZNOM_D_D.
			if (c.getName() != null && c.getName().indexOf('@') == -1)
				c.setName(c.getName() + sufijo);
		}
	}

	/** Deja constancia en el log de que se ha usado un metodo obsoleto. */
	public static void marcarObsoleta() {
		// pila[0] is this method and pila[1] is the obsolete method that called it.
		StackTraceElement[] pila = new Throwable().getStackTrace();
		AEAT_logger.getLogger().warn("Llamada a un metodo obsoleto: "
				+ (pila.length > 1 ? pila[1].toString() : ""));
	}

	//****************************************************************************************
	// Ficheros y visores
	//****************************************************************************************
	/** Directorio del jar (o de las clases) que contiene la clase. */
	public static String obtenerDirectorioBase(Class<?> clase) {
		return FuncionesUtiles.obtenerDirectorioBaseDeClase(clase);
	}

	/**
	 * Pide un fichero para leer. Cada descripcion va con la extension de la misma posicion; la
	 * ruta inicial puede ser un directorio o un fichero.
	 * @return el fichero, o null si se cancela
	 */
	public static File seleccionarFicheroParaLeer(Component padre, String titulo,
			String[] descripciones, String[] extensiones, String rutaInicial) {
		JFileChooser selector = crearSelector(titulo, descripciones, extensiones, rutaInicial);
		if (selector.showOpenDialog(padre) != JFileChooser.APPROVE_OPTION) return null;
		return selector.getSelectedFile();
	}

	/**
	 * Pide un fichero para guardar, con un panel accesorio y un tamaño opcionales. Si el nombre
	 * no lleva la extension del filtro elegido, se le añade.
	 * @return el fichero, o null si se cancela
	 */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo,
			String[] descripciones, String[] extensiones, String rutaInicial,
			JComponent accesorio, Dimension tam) {
		return seleccionarFicheroParaGuardar(padre, titulo, descripciones, extensiones,
				rutaInicial, accesorio, tam, null);
	}

	/** Como el anterior, proponiendo el nombre de fichero indicado. */
	public static File seleccionarFicheroParaGuardar(Component padre, String titulo,
			String[] descripciones, String[] extensiones, String rutaInicial,
			JComponent accesorio, Dimension tam, String nombrePorDefecto) {
		JFileChooser selector = crearSelector(titulo, descripciones, extensiones, rutaInicial);
		if (accesorio != null) selector.setAccessory(accesorio);
		if (tam != null) selector.setPreferredSize(tam);
		// The proposed name goes in the current directory, which replaces a file chosen from
		// rutaInicial.
		if (nombrePorDefecto != null && !nombrePorDefecto.equals(""))
			selector.setSelectedFile(new File(selector.getCurrentDirectory(), nombrePorDefecto));
		if (selector.showSaveDialog(padre) != JFileChooser.APPROVE_OPTION) return null;
		File fichero = selector.getSelectedFile();
		FileFilter filtro = selector.getFileFilter();
		// The extension is added only under an extension filter, and only if the name fails it,
		// e.g. "renta" with filter pdf gives "renta.pdf".
		if (filtro instanceof FileNameExtensionFilter && !filtro.accept(fichero))
			fichero = new File(fichero.getPath() + "." + ((FileNameExtensionFilter)filtro).getExtensions()[0]);
		return fichero;
	}

	private static JFileChooser crearSelector(String titulo, String[] descripciones,
			String[] extensiones, String rutaInicial) {
		JFileChooser selector = new JFileChooser();
		if (titulo != null) selector.setDialogTitle(titulo);
		if (extensiones != null && extensiones.length > 0) {
			FileFilter primero = null;
			for (int i = 0; i < extensiones.length; i++) {
				// Missing descriptions fall back to the extension itself.
				String descripcion = (descripciones != null && i < descripciones.length) ? descripciones[i] : extensiones[i];
				FileFilter filtro = new FileNameExtensionFilter(descripcion, extensiones[i]);
				selector.addChoosableFileFilter(filtro);
				if (primero == null) primero = filtro;
			}
			// The first filter is selected instead of the chooser's default filter.
			selector.setFileFilter(primero);
		}
		if (rutaInicial != null && !rutaInicial.equals("")) {
			File ruta = new File(rutaInicial);
			// A path that does not exist is not a directory, so it is offered as the selected
			// file.
			if (ruta.isDirectory())
				selector.setCurrentDirectory(ruta);
			else
				selector.setSelectedFile(ruta);
		}
		return selector;
	}

	/**
	 * Abre el fichero con la aplicacion que el sistema tenga asociada.
	 * @return false si no ha sido posible
	 */
	public static boolean visorPredeterminadoSistemaNuevo(String fichero) {
		try {
			// Without Desktop support this returns false without logging.
			if (!Desktop.isDesktopSupported()) return false;
			Desktop.getDesktop().open(new File(fichero));
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("No se puede abrir " + fichero + " con el visor del sistema", e);
			return false;
		}
	}

	/**
	 * Abre el fichero con el visor por defecto: en Windows con Aplicacion.WIN_PATH y WIN_FLAG, en
	 * otro sistema con Aplicacion.UNIX_PATH y UNIX_FLAG, y si este falla con UNIX_PATH solo.
	 */
	public static void visorPredeterminado(String fichero) {
		try {
			String so = System.getProperty("os.name");
			if (so != null && so.startsWith(Aplicacion.WIN_ID)) {
				// exec(String) splits the whole line at whitespace, so the path stays one argument
				// only if it has no spaces. The process is not waited for.
				Runtime.getRuntime().exec(Aplicacion.WIN_PATH + " " + Aplicacion.WIN_FLAG + " " + fichero);
			} else {
				// UNIX_FLAG gets "(" and the last word gets the file plus ")", so with flag F and
				// file P the last argument is F(P).
				String[] orden = (Aplicacion.UNIX_PATH + " " + Aplicacion.UNIX_FLAG + "(").trim().split("\\s+");
				orden[orden.length - 1] += fichero + ")";
				Process p = Runtime.getRuntime().exec(orden);
				// Blocks the calling thread until the first command ends; only a nonzero exit
				// tries the plain viewer.
				if (p.waitFor() != 0) {
					// The " ." gives a final word that is then replaced by the file, so the path
					// stays a single argument even with spaces.
					String[] visor = (Aplicacion.UNIX_PATH + " .").trim().split("\\s+");
					visor[visor.length - 1] = fichero;
					Runtime.getRuntime().exec(visor);
				}
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("No se puede abrir " + fichero + " con el visor por defecto", e);
		}
	}

	/**
	 * Abre el fichero con el programa indicado (el "programa PDFs" de la configuracion).
	 * @return false si no se ha podido lanzar
	 */
	public static boolean abrirVisor(String programa, String fichero) {
		try {
			// The array form keeps program and file as one argument each. The process is not
			// waited for, so only a failed launch returns false.
			Runtime.getRuntime().exec(new String[] {programa, fichero});
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("No se puede abrir " + fichero + " con " + programa, e);
			return false;
		}
	}

	//****************************************************************************************
	// XML (a traves de los metodos XPath del motor, XmlExSaxon8)
	//****************************************************************************************
	/**
	 * Acceso XPath de XmlExSaxon8 sobre un documento dado. Lo que modifica el documento marca
	 * como cambiado el gestor del motor general (o, sin motor, uno sobre el jar del motor).
	 */
	private static class DocumentoXPath extends XmlExSaxon8 {
		DocumentoXPath(Document documento, boolean modifica) {
			// Only modifying wrappers get a gestor; read-only ones pass null.
			super(modifica ? gestorDeDocumentos() : null);
			estableceDocumento(documento);
		}
		Document leer(InputStream entrada) {return documento(entrada);}
		Node nodo(String xpath) {return nodo_por_xpath(xpath);}
		List<?> nodos(String xpath) throws Exception {return nodos_por_xpath(doc, xpath);}
		List<?> nodosDesde(Node n, String xpath) throws Exception {return nodos_por_xpath_desde_nodo(doc, n, xpath);}
		String valor(String xpath) {return coger_valor(xpath);}
		boolean atributo(String xpath) {return es_Atributo(xpath);}
		void creaValor(String xpath, String valor) throws XPathException {crea_y_da_valor(xpath, valor);}
		boolean borra(String xpath) {return borrar_xpath(xpath);}
	}

	private static GestorPrincipal gestorDeDocumentos() {
		if (Aplicacion.motorReglas != null)
			return Aplicacion.motorReglas.getGestorPrincipal();
		// Created once and reused while there is no engine; once Aplicacion.motorReglas is set,
		// its gestor is used instead.
		if (m_gestorSinMotor == null)
			m_gestorSinMotor = new GestorPrincipal(Aplicacion.getM_PathMotorJar(), null);
		return m_gestorSinMotor;
	}

	/**
	 * Lee un documento XML (ISO-8859-1) con Crimson, cuyos nodos dan su marcado con toString().
	 * @return el documento, o null si no se puede leer
	 */
	public static Document documento(InputStream entrada) {
		// The wrapper has no document; it is only used to parse.
		return new DocumentoXPath(null, false).leer(entrada);
	}

	/** El documento como texto XML. */
	public static String aString(Document documento) {
		return documento.getDocumentElement().toString();
	}

	/** Nodo del xpath, o null si no hay. */
	public static Node nodo_por_xpath(Document documento, String xpath) {
		return new DocumentoXPath(documento, false).nodo(xpath);
	}

	/** Nodos del xpath (vacia sin documento, null si el xpath es erroneo). */
	@SuppressWarnings("unchecked")
	public static List<Node> nodos_por_xpath(Document documento, String xpath) throws Exception {
		return (List<Node>)new DocumentoXPath(documento, false).nodos(xpath);
	}

	/** Nodos del xpath relativo al nodo dado. */
	@SuppressWarnings("unchecked")
	public static List<Node> nodos_por_xpath_desde_nodo(Document documento, Node nodo, String xpath) throws Exception {
		return (List<Node>)new DocumentoXPath(documento, false).nodosDesde(nodo, xpath);
	}

	/** Valor del elemento o atributo del xpath; "" si el elemento esta vacio o no existe. */
	public static String coger_valor(Document documento, String xpath) {
		return new DocumentoXPath(documento, false).valor(xpath);
	}

	/** Si el xpath termina en un atributo (hay '@' despues del ultimo ']'). */
	public static boolean es_Atributo(String xpath) {
		return new DocumentoXPath(null, false).atributo(xpath);
	}

	/** Crea el camino del xpath si no existe y le da el valor. */
	public static void crea_y_da_valor(Document documento, String xpath, String valor) throws XPathException {
		new DocumentoXPath(documento, true).creaValor(xpath, valor);
	}

	/**
	 * Indice (desde 0) entre los /DECLARACIONES/IRPF2009 del que tiene ese Titular.
	 * @return el indice, o -1 si no hay
	 */
	public static int localizacionNodoIRPFConTitular(Document documento, String titular) {
		List<Node> nodos;
		try {
			// Any XPath failure counts as not found.
			nodos = nodos_por_xpath(documento, "/DECLARACIONES/IRPF2009");
		} catch (Exception e) {
			return -1;
		}
		// A null list counts as empty.
		for (int i = 0; nodos != null && i < nodos.size(); i++) {
			// A null titular throws NullPointerException on the first node.
			if (titular.equals(((Element)nodos.get(i)).getAttribute("Titular")))
				return i;
		}
		return -1;
	}

	/**
	 * Posicion XPath (desde 1, la que espera IMotor.move("IRPF2009", pos)) del IRPF2009 con ese
	 * Titular.
	 * @return la posicion, o -1 si no hay
	 */
	public static int posicionNodoIRPFConTitular(Document documento, String titular) {
		int indice = localizacionNodoIRPFConTitular(documento, titular);
		// E.g. index 0 gives position 1.
		return indice < 0 ? -1 : indice + 1;
	}

	/** Posicion XPath que tomaria un IRPF2009 nuevo: los que hay mas uno. */
	public static int siguienteIndiceIRPF(Document documento) {
		try {
			List<Node> nodos = nodos_por_xpath(documento, "/DECLARACIONES/IRPF2009");
			// E.g. two existing nodes give 3; no document or an error gives 1.
			return (nodos == null ? 0 : nodos.size()) + 1;
		} catch (Exception e) {
			return 1;
		}
	}

	/** Borra el IRPF2009 que tiene ese Titular, si lo hay. */
	public static void borrarNodoIRPFConTitular(Document documento, String titular) {
		// The modifying wrapper is built only when a node with that Titular exists.
		if (localizacionNodoIRPFConTitular(documento, titular) < 0) return;
		// The titular goes between double quotes, so it must not contain one.
		new DocumentoXPath(documento, true).borra("/DECLARACIONES/IRPF2009[@Titular=\"" + titular + "\"]");
	}
}
