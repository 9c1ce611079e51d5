/*
 * Each test gets a new database in its own temporary folder. It does this by swapping the
 * application's static configuration through reflection and calling the private method that builds
 * the network database. It also empties the recent list and reloads the declaration list, and
 * @After puts the previous configuration back. Tests then call the static methods of Declaraciones
 * and check the stored rows, the fiscal data and the "Recientes.declaracionN" entries of the
 * configuration. Calls that block on a message get an answer from responder, which starts a Robot
 * thread before the call, clicks a button and keeps the message text for the assertion.
 */
package com.selbezo.irpf2009;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.AccesoDec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Los trabajos con declaraciones de la ventana principal a través de Declaraciones, sobre una
 * base de datos creada desde Red.sql por el arranque en el DirectorioRed de la configuración.
 * Los mensajes del programa (tabla ERRORES de Local) se contestan como lo haría el usuario.
 */
public class DeclaracionesTest {

	/**
	 * A new folder per test, deleted afterwards, so no database survives from one test to the
	 * next.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Un mensaje que nadie contesta no deja colgada la prueba */
	@Rule
	public Timeout tiempo = Timeout.seconds(60);

	private AEAT_Configuracion anterior;

	/** Ventana del paquete del programa, la primera: por ella toma JMensajes la tabla ERRORESE */
	private static JFrame ventana;

	@BeforeClass
	public static void crearVentana() {
		// The subclass is anonymous, so its class belongs to this test's package rather than to
		// Swing. It is built once, before any test opens a message window.
		ventana = new JFrame() {
			private static final long serialVersionUID = 1L;
		};
	}

	@Before
	public void crearBaseDeDatos() throws Exception {
		// The GUI setup runs before anything reads messages or resources. JMensajes then gets a
		// local data access to read its texts from.
		Irpf2009.initGUI("-es");
		JMensajes.acceso = new AccesoDatLocal();
		// The configuration file lives in the temporary folder, and its network directory points
		// to the same folder, so the database below is created there.
		AEAT_Configuracion cfg = new AEAT_Configuracion(new File(carpeta.getRoot(), "Irpf.cfg").getPath());
		cfg.escribeEntrada(AEAT_Configuracion.DIRECTORIO_RED, carpeta.getRoot().getPath());
		anterior = ponerConfiguracion(cfg);
		// The method is private and static, so it is made accessible and invoked with a null
		// target. It creates the database under the temporary folder's Red path.
		Method crear = aeat100j.class.getDeclaredMethod("crearBaseDatosRed", String.class);
		crear.setAccessible(true);
		crear.invoke(null, carpeta.getRoot() + "/CloudScape/Red");
		// Recents are cleared and the list reloaded, so every test starts with no declarations and
		// an empty recent list.
		Declaraciones.borrarDeclaracionesRecientes();
		Declaraciones.actualizarLista();
	}

	@After
	public void restaurar() throws Exception {
		// @After runs even when the test fails, so a failed test does not leave the temporary
		// configuration in place.
		ponerConfiguracion(anterior);
	}

	/**
	 * Swaps the private static aeatCFG, hence get and set on null. Returning the old value lets
	 * the caller restore it later.
	 */
	private static AEAT_Configuracion ponerConfiguracion(AEAT_Configuracion cfg) throws Exception {
		Field campo = Aplicacion.class.getDeclaredField("aeatCFG");
		campo.setAccessible(true);
		AEAT_Configuracion previa = (AEAT_Configuracion) campo.get(null);
		campo.set(null, cfg);
		return previa;
	}

	/** Contesta con el ratón, pulsando el botón dado, el próximo mensaje del programa y guarda su texto */
	private static AtomicReference<String> responder(final String boton) {
		// Shared between the Robot thread and the test. It stays null until a message is found,
		// and the loop ends as soon as it is set, so one call answers exactly one message.
		final AtomicReference<String> texto = new AtomicReference<String>();
		Thread hilo = new Thread() {
			public void run() {
				try {
					Robot raton = new Robot();
					// Polls every open window every 100 ms until one message has been answered.
					while (texto.get() == null) {
						for (Window w : Window.getWindows()) {
							AbstractButton b = boton(w, boton);
							// El mensaje responde al botón que tiene el foco: se pulsa cuando lo tiene
							if (w instanceof JMensajes && w.isShowing() && w.getFocusOwner() != null && b != null) {
								// Tags are stripped, so "<html><b>Hola</b></html>" becomes "Hola",
								// the plain text the tests compare against.
								texto.set(etiqueta(w).replaceAll("<[^>]*>", "").trim());
								// The click goes to the centre of the button: its screen position
								// plus half its width and half its height.
								Point p = b.getLocationOnScreen();
								raton.mouseMove(p.x + b.getWidth() / 2, p.y + b.getHeight() / 2);
								raton.mousePress(InputEvent.BUTTON1_DOWN_MASK);
								raton.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
							}
						}
						Thread.sleep(100);
					}
				} catch (Exception e) {
					// If this thread fails, the text stays null and the calling test is stopped by
					// the 60-second rule.
					throw new RuntimeException(e);
				}
			}
		};
		// A daemon thread, so a thread still waiting for a message that never comes does not keep
		// the JVM running.
		hilo.setDaemon(true);
		hilo.start();
		return texto;
	}

	/**
	 * Depth-first search that returns the first button whose text matches exactly, or null.
	 */
	private static AbstractButton boton(Component c, String texto) {
		if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component h : ((Container) c).getComponents()) {
				AbstractButton b = boton(h, texto);
				if (b != null)
					return b;
			}
		return null;
	}

	private static String etiqueta(Component c) {
		// Only labels whose text starts with "<html>" count. Labels without text, or with plain
		// text, are skipped and the search goes on into child components.
		if (c instanceof JLabel && ((JLabel) c).getText() != null && ((JLabel) c).getText().startsWith("<html>"))
			return ((JLabel) c).getText();
		if (c instanceof Container)
			for (Component h : ((Container) c).getComponents()) {
				String t = etiqueta(h);
				if (t != null)
					return t;
			}
		return null;
	}

	private static String textoDeErrores(String codigo) {
		// The expected text comes from the same message class the program uses, so a test compares
		// against the stored text for that code.
		return new JMensajes(null, Aplicacion.m_resource).dameTextoError(codigo).trim();
	}

	private static int filasDatosFiscales(String clave) throws Exception {
		// Opens and closes its own connection, then counts the fiscal-data rows stored for the
		// key.
		AccesoDec acceso = new AccesoDec();
		acceso.Conectar();
		ResultSet rs = acceso.DameDeclaracionDF(clave);
		int filas = 0;
		while (rs.next())
			filas++;
		acceso.Desconectar();
		return filas;
	}

	private static void ponerDatosFiscales(String clave) {
		AccesoDec acceso = new AccesoDec();
		acceso.Conectar();
		// Writes one fiscal-data row for the key and requires the update to report success.
		assertTrue(acceso.ActualizarDF(clave, 0, "<DF_SI/>", "<DF_NO/>"));
		acceso.Desconectar();
	}

	@Test
	public void nuevaCreaLaDeclaracionSinDescripcionYNoAdmiteClaveVaciaNiRepetida() throws Exception {
		// A key that already exists is refused, and so is a key of spaces only. Just the first
		// declaration is stored, with model "100", an empty description and slot 0 of the recent
		// list.
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		assertFalse(Declaraciones.altaDeclaracion("GARCIA", false));
		assertFalse(Declaraciones.altaDeclaracion("  ", false));

		assertEquals(1, Declaraciones.getDeclaraciones().size());
		Declaraciones.TablaFila fila = Declaraciones.encontrarDeclaracion("GARCIA");
		assertEquals("100", fila.getModelo());
		assertEquals("", fila.getDescripcion());
		assertEquals("GARCIA", Aplicacion.configuracion().dameEntrada("Recientes.declaracion0"));
	}

	@Test
	public void loGuardadoSeLeeAlReabrirYSoloLoCambiadoPideGuardar() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		Declaraciones.TablaFila fila = Declaraciones.encontrarDeclaracion("GARCIA");
		// The stored document is loaded into the row before its DOM is built. The test keeps this
		// order both before and after reopening, and opening also sets the current key.
		Declaraciones.obtenerDocumentoString(fila);
		Document doc = Declaraciones.obtenerDocumentosDOM(fila);
		assertEquals("GARCIA", Aplicacion.m_ClaveDec);
		Element nombre = doc.createElement("NOMBRE");
		nombre.appendChild(doc.createTextNode("MUÑOZ"));
		doc.getElementsByTagName("IRPF2009").item(0).appendChild(nombre);
		// The element's toString produces the XML text that is compared with the stored document.
		String xml = doc.getDocumentElement().toString();
		// The added NOMBRE element makes this differ from what is stored, which is the case that
		// asks to save.
		assertFalse(Declaraciones.declaracionesIguales(xml, fila.getDocumento()));

		Declaraciones.ActualizarDeclaracion("GARCIA", xml, "Piso");

		// Reloading the list from the database shows the new document and description were really
		// stored, not just kept in memory.
		Declaraciones.actualizarLista();
		fila = Declaraciones.encontrarDeclaracion("GARCIA");
		Declaraciones.obtenerDocumentoString(fila);
		doc = Declaraciones.obtenerDocumentosDOM(fila);
		assertEquals("MUÑOZ", doc.getElementsByTagName("NOMBRE").item(0).getFirstChild().getNodeValue());
		assertEquals("Piso", fila.getDescripcion());
		// Right after reopening, the document equals what is stored, so nothing asks to save.
		assertTrue(Declaraciones.declaracionesIguales(doc.getDocumentElement().toString(), fila.getDocumento()));
	}

	@Test
	public void recientesVaEnLaConfiguracionYAlArrancarOlvidaLasQueYaNoExisten() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		assertTrue(Declaraciones.altaDeclaracion("LOPEZ", false));
		// LOPEZ was added last and so held slot 0. Opening GARCIA from the recent list moves it to
		// slot 0 and pushes LOPEZ to slot 1.
		Declaraciones.listaDeclaracionRecienteAbrir("GARCIA");
		assertEquals("GARCIA", Aplicacion.configuracion().dameEntrada("Recientes.declaracion0"));
		assertEquals("LOPEZ", Aplicacion.configuracion().dameEntrada("Recientes.declaracion1"));

		Aplicacion.configuracion().escribeEntrada("Recientes.declaracion2", "BORRADA");
		// Clearing the cached static list makes the next read rebuild it from the configuration,
		// which drops "BORRADA" because that declaration does not exist.
		Field recientes = Declaraciones.class.getDeclaredField("declaracionesRecientes");
		recientes.setAccessible(true);
		recientes.set(null, null);
		assertEquals(Arrays.asList("GARCIA", "LOPEZ"), Declaraciones.getListaDeclaracionReciente());
		try {
			Declaraciones.abrirDeclaracion("BORRADA");
			fail();
		} catch (Declaraciones.NoExisteDeclaracionException e) {
		}
	}

	@Test
	public void duplicarCopiaDatosYDatosFiscalesConOtraClaveYUnaSegundaVezAvisa() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		Declaraciones.ActualizarDeclaracion("GARCIA", "<DECLARACIONES><IRPF2009 /></DECLARACIONES>", "Piso");
		ponerDatosFiscales("GARCIA");

		// The copy's key is "COPIA DE " followed by the original key. Document, description and
		// the one fiscal-data row all go with it.
		Declaraciones.duplicarDeclaracion("GARCIA");
		Declaraciones.TablaFila copia = Declaraciones.encontrarDeclaracion("COPIA DE GARCIA");
		assertEquals("<DECLARACIONES><IRPF2009 /></DECLARACIONES>", copia.getDocumento());
		assertEquals("Piso", copia.getDescripcion());
		assertEquals(1, filasDatosFiscales("COPIA DE GARCIA"));

		// The helper starts before the call because the second copy would reuse the same key, so
		// the call shows the DECLEX warning and waits for Aceptar.
		AtomicReference<String> mensaje = responder(Aplicacion.m_resource.getString("boton.aceptar"));
		Declaraciones.duplicarDeclaracion("GARCIA");
		// The call has returned by this point, so the message has been answered and its text
		// captured. The declaration count stays at 2.
		assertEquals(textoDeErrores("DECLEX"), mensaje.get());
		assertEquals(2, Declaraciones.getDeclaraciones().size());
	}

	@Test
	public void renombrarCambiaLaClaveTambienEnDatosFiscalesYRecientesTrasConfirmar() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		ponerDatosFiscales("GARCIA");

		// Renaming waits on the WIN037 confirmation, so the helper must be running before the
		// call.
		AtomicReference<String> mensaje = responder(Aplicacion.m_resource.getString("boton.aceptar"));
		Declaraciones.renombrarDeclaracion("GARCIA", "LOPEZ");

		assertEquals(textoDeErrores("WIN037"), mensaje.get());
		assertFalse(Declaraciones.existeDeclaracion("GARCIA"));
		assertTrue(Declaraciones.existeDeclaracion("LOPEZ"));
		// The fiscal data moved to the new key, and the recent list now names LOPEZ in place of
		// GARCIA.
		assertEquals(1, filasDatosFiscales("LOPEZ"));
		assertEquals("LOPEZ", Declaraciones.getListaDeclaracionReciente().get(0));
	}

	/** Las preguntas de borrar un registro llevan Sí, No y Cancelar: solo Sí acepta el borrado */
	@Test
	public void unaPreguntaDeBorrarSoloSeAceptaConSi() throws Exception {
		String pregunta = Aplicacion.m_resource.getString("dec.borrar");
		// The same question, asked twice: answered with Sí it returns Iaceptar, answered with No
		// it returns something else.
		responder("Sí");
		assertEquals(JMensajes.Iaceptar, new JMensajes(null, Aplicacion.m_resource).Mensaje(pregunta, "/com/selbezo/aplicacion/images/admiracion.png", "", true));
		responder("No");
		assertFalse(new JMensajes(null, Aplicacion.m_resource).Mensaje(pregunta, "/com/selbezo/aplicacion/images/admiracion.png", "", true) == JMensajes.Iaceptar);
	}

	/** Un mensaje sin plantilla muestra solo el texto dado, con el botón Aceptar, que lo cierra */
	@Test
	public void unMensajeSinPlantillaSeCierraConAceptar() throws Exception {
		AtomicReference<String> mensaje = responder(Aplicacion.m_resource.getString("boton.aceptar"));
		assertEquals(JMensajes.Iaceptar, new JMensajes(null, Aplicacion.m_resource).Mensaje("", "/com/selbezo/aplicacion/images/informacion.png", "Declaración guardada", false));
		assertEquals("Declaración guardada", mensaje.get());
	}

	@Test
	public void borrarQuitaLaDeclaracionSusDatosFiscalesYDeRecientes() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		assertTrue(Declaraciones.altaDeclaracion("LOPEZ", false));
		ponerDatosFiscales("GARCIA");

		// Unlike rename, no message is answered here.
		assertTrue(Declaraciones.borrarDeclaracion("GARCIA"));

		assertFalse(Declaraciones.existeDeclaracion("GARCIA"));
		// No fiscal-data rows are left for the deleted key, and only LOPEZ remains in the recent
		// list.
		assertEquals(0, filasDatosFiscales("GARCIA"));
		assertEquals("LOPEZ", Declaraciones.getListaDeclaracionReciente().get(0));
		assertEquals(1, Declaraciones.getListaDeclaracionReciente().size());
	}

	@Test
	public void laDescripcionSeGuardaParaElIndice() throws Exception {
		assertTrue(Declaraciones.altaDeclaracion("GARCIA", false));
		Declaraciones.ActualizarDescripcion("GARCIA", "Piso de la playa");

		// The description is read back after reloading the list from the database, so it must have
		// been stored.
		Declaraciones.actualizarLista();
		assertEquals("Piso de la playa", Declaraciones.encontrarDeclaracion("GARCIA").getDescripcion());
	}
}
