/*
 * Checks the program's language resources: the text bundle in Castilian and its three variants,
 * the help set of each language, the help identifiers that GenerarPropertiesAyuda builds from
 * IDIOMAS.txt, and the texts of the version assistant. The keys each check expects are read by
 * claves from text files next to the test. Raw properties loaded by propiedades let a
 * translation's own keys be compared without bundle fallback. The help tests read the static
 * GenerarPropertiesAyuda.m_resourceAyuda right after each initGUIAyuda call, so that field
 * reflects the language option just passed.
 */
package com.selbezo.irpf2009.recursos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.help.HelpSet;

import org.junit.Test;

import com.selbezo.versprog.gui.Messages;

/**
 * Los textos del programa en los cuatro idiomas, la ayuda de cada idioma y los textos del
 * asistente de versiones. Las claves que el codigo nombra estan en claves_*.txt, junto a esta
 * prueba.
 */
public class RecursosTest {

	/**
	 * Base name without extension: getBundle takes it as is, while propiedades appends the locale
	 * suffix and ".properties".
	 */
	private static final String RECURSOS = "com/selbezo/irpf2009/recursos/recursos";

	/** Variante de idioma de cada opcion, como en Irpf2009.initGUI y seleccionaAyuda. */
	private static final String[] OPCION = {"-es", "-ct", "-va", "-ga"};
	/**
	 * An empty variant selects the base bundle; the others become the locale es_ES_<variant>. The
	 * index lines up with OPCION and AYUDA.
	 */
	private static final String[] VARIANTE = {"", "Catalan", "Valenciano", "Gallego"};
	/**
	 * Paths under the HLP folder; the Catalan file name has no space, unlike the other three.
	 */
	private static final String[] AYUDA = {"Renta 2009.hs", "ct/Renta2009.hs", "va/Renta 2009.hs", "ga/Renta 2009.hs"};

	@Test
	public void cadaIdiomaTieneTodosLosTextos() throws Exception {
		// The Castilian file is the reference set of keys for every translation.
		Properties castellano = propiedades(RECURSOS + ".properties");
		for (int i = 0; i < VARIANTE.length; i++) {
			// For "Catalan" the lookup is Locale("es", "ES", "Catalan"), which finds
			// recursos_es_ES_Catalan.
			ResourceBundle recursos = VARIANTE[i].equals("") ? ResourceBundle.getBundle(RECURSOS)
					: ResourceBundle.getBundle(RECURSOS, new Locale("es", "ES", VARIANTE[i]));
			for (String clave : claves("claves_recursos.txt"))
				assertTrue(VARIANTE[i] + ": " + clave, recursos.containsKey(clave));
			// Only translations are compared with the Castilian file.
			if (i > 0) {
				// Cada traduccion trae todas las claves, para que ningun texto se quede en castellano.
				Properties traduccion = propiedades(RECURSOS + "_es_ES_" + VARIANTE[i] + ".properties");
				// Keys present in both files.
				Set<Object> comunes = new HashSet<Object>(castellano.keySet());
				comunes.retainAll(traduccion.keySet());
				// Union minus the common keys gives the keys present in only one file: Castilian
				// {a, b, c} against a translation {a, b, d} gives {c, d}. The TreeSet sorts them
				// for the failure message.
				Set<Object> distintas = new TreeSet<Object>(castellano.keySet());
				distintas.addAll(traduccion.keySet());
				distintas.removeAll(comunes);
				assertTrue(VARIANTE[i] + ": " + distintas, distintas.isEmpty());
				// A differing menu.archivo text shows the variant file was loaded, rather than a
				// fallback to Castilian.
				assertNotEquals(VARIANTE[i], castellano.getProperty("menu.archivo"), recursos.getString("menu.archivo"));
			}
		}
	}

	@Test
	public void cadaIdiomaAbreSuAyuda() throws Exception {
		ClassLoader cl = getClass().getClassLoader();
		List<String> temas = claves("claves_ayuda.txt");
		for (int i = 0; i < OPCION.length; i++) {
			GenerarPropertiesAyuda.initGUIAyuda(OPCION[i]);
			// A help set that is not found yields null, so the assertion names the missing file.
			URL url = HelpSet.findHelpSet(cl, "com/selbezo/irpf2009/HLP/" + AYUDA[i]);
			assertNotNull(AYUDA[i], url);
			HelpSet ayuda = new HelpSet(cl, url);
			for (String tema : temas)
				assertTrue(AYUDA[i] + ": " + tema, ayuda.getCombinedMap().isValidID(GenerarPropertiesAyuda.m_resourceAyuda.getString(tema), ayuda));
			// Identificadores que el codigo da sin pasar por el fichero de ayuda.
			assertTrue(ayuda.getCombinedMap().isValidID("apartadosquepermitencumplimentacinmltiple.htm", ayuda));
			assertTrue(ayuda.getCombinedMap().isValidID("todo:incluirHTMLAyuda.htm", ayuda));
			assertNotNull(ayuda.getNavigatorView("TOC"));
		}
	}

	/**
	 * Each line of IDIOMAS.txt has four tab-separated columns; column 0 is the key, and each
	 * language bundle must map it to that language's column plus ".htm".
	 */
	@Test
	public void idiomasTxtDaLosFicherosDeAyuda() throws Exception {
		// La misma transformacion que GenerarPropertiesAyuda aplica a cada linea de IDIOMAS.txt.
		ResourceBundle[] ayuda = new ResourceBundle[OPCION.length];
		for (int i = 0; i < OPCION.length; i++) {
			GenerarPropertiesAyuda.initGUIAyuda(OPCION[i]);
			ayuda[i] = GenerarPropertiesAyuda.m_resourceAyuda;
		}
		int lineas = 0;
		try (BufferedReader entrada = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream("IDIOMAS.txt"), StandardCharsets.UTF_8))) {
			// The count rises once per line read, in the loop update.
			for (String linea; (linea = entrada.readLine()) != null; lineas++) {
				String[] campos = GenerarPropertiesAyuda.quitarCaracteres(linea).split("\t");
				// Columnas: castellano, catalan, valenciano, gallego.
				assertEquals(campos[0] + ".htm", ayuda[0].getString(campos[0]));
				assertEquals(campos[1] + ".htm", ayuda[1].getString(campos[0]));
				assertEquals(campos[2] + ".htm", ayuda[2].getString(campos[0]));
				assertEquals(campos[3] + ".htm", ayuda[3].getString(campos[0]));
			}
		}
		// IDIOMAS.txt must have exactly as many lines as claves_ayuda.txt has keys.
		assertEquals(claves("claves_ayuda.txt").size(), lineas);
	}

	@Test
	public void generarPropertiesAyudaDesdeLaRaizRehaceLosFicherosDeAyuda() throws Exception {
		// Las rutas de la herramienta son relativas a la raiz del proyecto; las pruebas corren en
		// target, donde se copia IDIOMAS.txt en la misma ruta.
		File raiz = new File(System.getProperty("user.dir")).getParentFile();
		// The tool's path resolves against the working directory, so its folder is created before
		// the copy.
		File idiomas = new File(GenerarPropertiesAyuda.RUTA_AYUDA_TXT);
		idiomas.getParentFile().mkdirs();
		Files.copy(new File(raiz, GenerarPropertiesAyuda.RUTA_AYUDA_TXT).toPath(), idiomas.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// The tool writes the four help files relative to the working directory; each must match,
		// line by line, the file at the project root.
		GenerarPropertiesAyuda.leerFicheroAyuda();
		for (String fichero : new String[] {GenerarPropertiesAyuda.NOMBRE_FICHERO_ESPANOL, GenerarPropertiesAyuda.NOMBRE_FICHERO_CATALAN,
				GenerarPropertiesAyuda.NOMBRE_FICHERO_VALENCIANO, GenerarPropertiesAyuda.NOMBRE_FICHERO_GALLEGO})
			assertEquals(fichero, Files.readAllLines(new File(raiz, fichero).toPath()), Files.readAllLines(new File(fichero).toPath()));
	}

	@Test
	public void asistenteDeVersionesTieneSusTextos() throws Exception {
		Messages.setLocale("es");
		for (String clave : claves("claves_mensajes.txt"))
			assertFalse(clave, Messages.getString(clave).startsWith("!"));
		assertNotNull(getClass().getResource("/com/selbezo/versprog/gui/imagenes/Version.gif"));
	}

	/**
	 * Reads a list relative to the test's package, trimming each line and skipping blank ones.
	 */
	private List<String> claves(String fichero) throws Exception {
		List<String> lista = new ArrayList<String>();
		try (BufferedReader entrada = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream(fichero), StandardCharsets.UTF_8))) {
			for (String linea; (linea = entrada.readLine()) != null;)
				if (!linea.trim().equals("")) lista.add(linea.trim());
		}
		return lista;
	}

	private Properties propiedades(String recurso) throws Exception {
		Properties p = new Properties();
		// Loaded through the class loader, so the path is from the class path root with no leading
		// slash.
		try (InputStream entrada = getClass().getClassLoader().getResourceAsStream(recurso)) {
			p.load(entrada);
		}
		return p;
	}
}
