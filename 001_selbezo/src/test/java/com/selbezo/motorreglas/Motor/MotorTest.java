/*
 * Checks an engine that FactoriaMotor builds from the test model folder, and several helper
 * classes the engine relies on. Before each test, crear builds a new engine over an empty XML
 * document. Every engine test then calls it directly. Each test sets values, adds rows or fires
 * rules, and reads the results back through the same engine. The last four tests work on their own
 * objects: translation loading, intermediate files, class loading from jars and free disk space.
 */
package com.selbezo.motorreglas.Motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.Puente.PuenteOperacionesConDatos;
import com.selbezo.Utilidades.FddManager;
import com.selbezo.Utilidades.FicherosIntermedios;
import com.selbezo.Utilidades.GeneradorDinamicoClases;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Motor creado con FactoriaMotor a partir del modelo de prueba de src/test/resources/motorprueba
 */
public class MotorTest {
	/**
	 * Replaced before every test, so rows, values and errors from one test never reach the next
	 * through this field.
	 */
	private IMotor motor;

	@Before
	public void crear() throws Exception {
		// The model folder is found through a resource on the classpath, so the test runs wherever
		// the resources are copied; going through toURI decodes escaped characters such as spaces
		// in the path.
		String directorio = new File(getClass().getResource("/motorprueba/Clases.properties").toURI()).getParent();
		// A document whose only content is an empty ROOT element, parsed from a string, gives the
		// engine data with no fields filled in.
		Document doc = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(new InputSource(new StringReader("<ROOT/>")));
		motor = FactoriaMotor.crearMotor(directorio, doc);
	}

	@Test
	public void crearMotorDevuelveMotorUtilizable() {
		assertNotNull(motor);
		// Key "28" of the PROVINCIAS auxiliary file yields "MADRID", which shows the model's
		// auxiliary files were loaded.
		assertEquals("MADRID", motor.getRegistroFicherosAuxiliares("PROVINCIAS", "28"));
		assertTrue(motor.saveMotorStatus());
		// Load runs right after save, so it reads back the status that was just written.
		assertTrue(motor.loadMotorStatus());
	}

	@Test
	public void establecerPartidaSeLeeDespues() {
		// establecerPartida only stores the value; the rule-firing path is tested separately
		// through partidaModificada.
		assertTrue(motor.establecerPartida("F1", "hola"));
		assertEquals("hola", motor.obtenerPartidaString("F1"));
	}

	@Test
	public void añadirRegistroAñadeFilasQueSeRecorren() {
		// añadirRegistro returns the new row count: 1 for the first row, 2 for the second. Values
		// set after each call land in the row just added.
		assertEquals(1, motor.añadirRegistro("HIJO"));
		motor.establecerPartida("C1", new Double(1.5));
		assertEquals(2, motor.añadirRegistro("HIJO"));
		motor.establecerPartida("C1", new Double(3.25));
		assertEquals(2, motor.recordCount("HIJO"));

		// Positions start at 1. move returns the row it reached, and moveNext returns the next
		// row, 2. Values are read as text and parsed, so "1.5" and "1.50" both pass.
		assertEquals(1, motor.move("HIJO", 1));
		assertEquals(1.5, Double.parseDouble(motor.obtenerPartidaString("C1")), 0);
		assertEquals(2, motor.moveNext("HIJO"));
		assertEquals(3.25, Double.parseDouble(motor.obtenerPartidaString("C1")), 0);
	}

	@Test
	public void partidaModificadaDisparaSusReglasYLasDeSusDestinos() {
		// Unlike establecerPartida, partidaModificada runs rules. N1 and N2 get the values "3" and
		// "6" from the test model's rules, and N2 shows that the chain goes past the fields F1's
		// rules change directly.
		assertTrue(motor.partidaModificada("F1", "abc"));
		assertEquals("abc", motor.obtenerPartidaString("F1"));
		assertEquals("3", motor.obtenerPartidaString("N1"));
		assertEquals("6", motor.obtenerPartidaString("N2"));
	}

	@Test
	public void comprobacionFallidaDejaSuErrorYNoGuardaElValor() {
		// A false result means a check rejected the value. Exactly one error is recorded, with id
		// "1", and F2 reads back as an empty string rather than "MAL".
		assertFalse(motor.partidaModificada("F2", "MAL"));
		ArrayList<RegError> errores = motor.getListaErroresEnReglas();
		assertEquals(1, errores.size());
		assertEquals("1", errores.get(0).getIdError());
		assertEquals("F2 no admite el valor MAL", errores.get(0).getMsg());
		assertEquals("", motor.obtenerPartidaString("F2"));
	}

	@Test
	public void obtenerTablaConRutaDevuelveLasFilasDeLaTabla() {
		motor.añadirRegistro("HIJO");
		motor.establecerPartida("C1", new Double(1.5));
		// The cast reaches the two overloads of obtenerTabla. With an empty path and true, the
		// result must equal the one-argument form.
		PuenteOperacionesConDatos puente = (PuenteOperacionesConDatos) motor.getPuenteDatos();
		assertEquals(puente.obtenerTabla("HIJO"), puente.obtenerTabla("HIJO", "", true));
	}

	@Test
	public void reglasDeFicheroDanCadaNombreConLosValoresQueLeSiguen() {
		// One Fichero element named HIJO with one rule, 3. The static loader returns just that
		// name's rule values, "[3]". The instance keeps a flat list of each name followed by its
		// values, "[HIJO, [3]]".
		String xml = "<R><Fichero><Nombre>HIJO</Nombre><Reglas><Regla>3</Regla></Reglas></Fichero></R>";
		assertEquals("[3]", GestorTraducciones.cargarEstructuraReglasRegistroReglasFichero(
				new ByteArrayInputStream(xml.getBytes()), "Fichero", "HIJO").toString());
		GestorTraducciones gestor = new GestorTraducciones();
		gestor.cargarEstructura(new ByteArrayInputStream(xml.getBytes()));
		assertEquals("[HIJO, [3]]", gestor.getReglasFichero().toString());
	}

	@Test
	public void ficheroQueNoSePudoCopiarSeCopiaAlAbrirloOtraVez() throws Exception {
		File primero = File.createTempFile("primero", ".txt");
		// Only the path is derived here; the file itself is not created until after the first
		// failed open.
		File segundo = new File(primero.getPath() + ".segundo");
		primero.deleteOnExit();
		segundo.deleteOnExit();
		Files.write(primero.toPath(), "PRIMERO".getBytes());
		FicherosIntermedios ficheros = new FicherosIntermedios();
		// abrirFichero returns a Reader over the copy. cerrarFichero is called before the next
		// open so each open starts from a closed file.
		assertEquals("PRIMERO", new BufferedReader(ficheros.abrirFichero(primero.getPath())).readLine());
		ficheros.cerrarFichero();
		// El segundo aun no existe: la copia falla; cuando existe, se copia el segundo
		assertNull(ficheros.abrirFichero(segundo.getPath()));
		// Once the file exists, the same call that returned null now returns its content.
		Files.write(segundo.toPath(), "SEGUNDO".getBytes());
		assertEquals("SEGUNDO", new BufferedReader(ficheros.abrirFichero(segundo.getPath())).readLine());
		ficheros.cerrarFichero();
		// Removes the working copy that the opens created.
		ficheros.eliminarFicheroVirtual();
	}

	@Test
	public void cadaJarCargaSusClasesAunqueOtroJarGuardaraSuCargador() throws Exception {
		File dir = Files.createTempDirectory("jars").toFile();
		File fuente = new File(dir, "prueba/Segunda.java");
		fuente.getParentFile().mkdirs();
		Files.write(fuente.toPath(), "package prueba; public class Segunda {}".getBytes());
		// A trivial class is compiled with the system compiler, which must be present (a JDK); run
		// returns 0 on success and writes the class file next to the source.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, fuente.getPath()));
		File primero = new File(dir, "primero.jar");
		File segundo = new File(dir, "segundo.jar");
		// A jar holding only a manifest, so the lookup in it finds no class.
		new JarOutputStream(new FileOutputStream(primero), new Manifest()).close();
		// The second jar stores the class under its package path, which is where the loader looks
		// for "prueba.Segunda".
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(segundo))) {
			jar.putNextEntry(new JarEntry("prueba/Segunda.class"));
			jar.write(Files.readAllBytes(new File(dir, "prueba/Segunda.class").toPath()));
		}
		try {
			// El primer jar no tiene la clase: su cargador queda guardado
			assertNull(GeneradorDinamicoClases.loadClassFromJarFile(primero.getPath(), "prueba.Segunda"));
			// The call returns an object of the loaded class, so its runtime class name is
			// checked.
			Object segunda = GeneradorDinamicoClases.loadClassFromJarFile(segundo.getPath(), "prueba.Segunda");
			assertNotNull(segunda);
			assertEquals("prueba.Segunda", segunda.getClass().getName());
		} finally {
			// The class loader is static; clearing it keeps this test's jars away from later
			// callers.
			GeneradorDinamicoClases.setClassLoader(null);
		}
	}

	/**
	 * The timeout stops the test if the free-space lookup hangs.
	 */
	@Test(timeout = 20000)
	public void espacioLibreDelDiscoEsElDelDirectorio() {
		File dir = new File(System.getProperty("java.io.tmpdir"));
		long libre = new FddManager().getDiskFreeSpace(dir.getPath());
		// Free space is measured on the same directory as the total, so it must be positive and no
		// larger than that total.
		assertTrue(libre > 0 && libre <= dir.getTotalSpace());
	}
}
