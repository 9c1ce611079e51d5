package com.selbezo.irpf2009.motor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.irpf2009.MotorImp.JMotorImpresion;
import com.selbezo.motorreglas.Motor.IMotor;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Impresión de una declaración: el fichero de la declaración de un motor creado con el modelo del
 * programa, impreso a PDF por Pdf100 con el motor de impresión, y leído con PdfReader.
 */
public class Pdf100ImpresionTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private AEAT_Configuracion anterior;

	/** Configuración del programa en la carpeta de la prueba, sin visor de PDF */
	@Before
	public void configurar() throws Exception {
		AEAT_Configuracion cfg = new AEAT_Configuracion(new File(carpeta.getRoot(), "Irpf.cfg").getPath());
		cfg.escribeEntrada("abrir PDFs", "0");
		anterior = ponerConfiguracion(cfg);
	}

	@After
	public void restaurar() throws Exception {
		ponerConfiguracion(anterior);
	}

	private static AEAT_Configuracion ponerConfiguracion(AEAT_Configuracion cfg) throws Exception {
		Field campo = Aplicacion.class.getDeclaredField("aeatCFG");
		campo.setAccessible(true);
		AEAT_Configuracion previa = (AEAT_Configuracion) campo.get(null);
		campo.set(null, cfg);
		return previa;
	}

	/** Genera el fichero de la declaración como <NIF>.100 y lo imprime; devuelve el PDF */
	private PdfReader imprime(IMotor motor, int tipo, String cod100, boolean declaracionCompleta) throws Exception {
		Pdf100 pdf100 = new Pdf100();
		ArrayList<ArrayList<Object>> ficheros = pdf100.obtenerFicheros(motor, cod100, new ArrayList<Object>(), 0);
		File fichero = new File(carpeta.getRoot(), DeclaracionDePrueba.NIF + ".100");
		Pdf100.copiarFichero(ficheros.get(0).get(0).toString(), fichero.getPath(), 0);
		assertTrue(pdf100.imprimirFichero(tipo, cod100, fichero.getPath(), motor, true, declaracionCompleta));
		return new PdfReader(new File(carpeta.getRoot(), DeclaracionDePrueba.NIF + ".pdf").getPath());
	}

	/** Imágenes que pinta la hoja, sin contar las máscaras de transparencia de otras */
	private static int imagenes(PdfReader pdf, int hoja) {
		PdfDictionary xobjetos = pdf.getPageN(hoja).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
		int imagenes = 0;
		for (Object clave : xobjetos.getKeys()) {
			PdfDictionary objeto = (PdfDictionary) PdfReader.getPdfObject(xobjetos.get((PdfName) clave));
			if (PdfName.IMAGE.equals(objeto.get(PdfName.SUBTYPE)))
				imagenes++;
			// Su máscara es otra de las imágenes de la hoja
			if (objeto.get(PdfName.SMASK) != null)
				imagenes--;
		}
		return imagenes;
	}

	private static String texto(PdfReader pdf) throws Exception {
		StringBuilder texto = new StringBuilder();
		PdfTextExtractor extractor = new PdfTextExtractor(pdf);
		for (int hoja = 1; hoja <= pdf.getNumberOfPages(); hoja++)
			texto.append(extractor.getTextFromPage(hoja)).append('\n');
		return texto.toString();
	}

	@Test
	public void imprimirPintaLosValoresYLosCodigosDeBarras() throws Exception {
		PdfReader pdf = imprime(DeclaracionDePrueba.rellena(), JMotorImpresion.PRN_OFICIAL, "P", true);

		String texto = texto(pdf);
		assertTrue(texto.contains("Ejemplar para la Administracion"));
		assertTrue(texto.contains(DeclaracionDePrueba.NIF));
		assertTrue(texto.contains(DeclaracionDePrueba.NOMBRE));
		assertTrue(texto.contains("31.234,56"));
		assertTrue(texto.contains("-418,25"));
		assertTrue(texto.contains(DeclaracionDePrueba.JUSTIFICANTE));
		// El justificante en Code 128 y los datos del fichero en bloques PDF417
		assertTrue(imagenes(pdf, 1) >= 2);
		// Las hojas sin datos no se imprimen
		PdfReader formulario = new PdfReader(JMotorImpresion.class.getResource("Modelo100.pdf"));
		assertTrue(pdf.getNumberOfPages() < formulario.getNumberOfPages());
	}

	@Test
	public void elBorradorNoLlevaLosDatosEnCodigoDeBarras() throws Exception {
		PdfReader pdf = imprime(DeclaracionDePrueba.rellena(), JMotorImpresion.PRN_BORRADOR, "P", true);

		assertTrue(texto(pdf).contains("Borrador"));
		// La marca de borrador y el justificante: ningún bloque de datos
		assertEquals(2, imagenes(pdf, 1));
	}

	@Test
	public void sinLaDeclaracionCompletaSaleSoloElDocumentoDeIngresoODevolucion() throws Exception {
		PdfReader pdf = imprime(DeclaracionDePrueba.rellena(), JMotorImpresion.PRN_FICHERO_INTERNET, "I", false);

		assertEquals(1, pdf.getNumberOfPages());
		String texto = texto(pdf);
		assertTrue(texto.contains("Ejemplar para el interesado"));
		assertTrue(texto.contains("-418,25"));
		// Presentada por Internet: el justificante, sin los datos en código de barras
		assertEquals(1, imagenes(pdf, 1));
	}

	@Test
	public void laHojaComplementariaNoPasaALaPrimeraHojaDeLaDeclaracionSiguiente() throws Exception {
		// Dos inmuebles: la hoja de inmuebles sale dos veces, la segunda como complementaria
		IMotor primera = DeclaracionDePrueba.rellena();
		primera.añadirRegistro("INMUEBLES/DATO");
		primera.establecerPartida("RC", DeclaracionDePrueba.REFERENCIA_CATASTRAL);
		primera.establecerPartida("PC", new Double(50));
		IMotor segunda = DeclaracionDePrueba.rellena();
		Pdf100 pdf100 = new Pdf100();
		String[] nombres = { "PRIMERA", "SEGUNDA" };
		IMotor[] motores = { primera, segunda };
		for (int i = 0; i < motores.length; i++) {
			ArrayList<ArrayList<Object>> ficheros = pdf100.obtenerFicheros(motores[i], "P", new ArrayList<Object>(), 0);
			File fichero = new File(carpeta.getRoot(), nombres[i] + ".100");
			Pdf100.copiarFichero(ficheros.get(0).get(0).toString(), fichero.getPath(), 0);
			assertTrue(pdf100.imprimirFichero(JMotorImpresion.PRN_OFICIAL, "P", fichero.getPath(), motores[i], i == motores.length - 1, true));
		}
		PdfReader pdf = new PdfReader(new File(carpeta.getRoot(), "PRIMERA.pdf").getPath());

		assertEquals(1, texto(pdf).split("HOJA COMPLEMENTARIA", -1).length - 1);
	}

	@Test
	public void elMotorDeImpresionDevuelveElPdfQueEscribe() throws Exception {
		IMotor motor = DeclaracionDePrueba.rellena();
		Pdf100 pdf100 = new Pdf100();
		ArrayList<ArrayList<Object>> ficheros = pdf100.obtenerFicheros(motor, "P", new ArrayList<Object>(), 0);
		File fichero = new File(carpeta.getRoot(), DeclaracionDePrueba.NIF + ".100");
		Pdf100.copiarFichero(ficheros.get(0).get(0).toString(), fichero.getPath(), 0);
		// La primera declaración deja abierto el motor de impresión para la siguiente
		assertTrue(pdf100.imprimirFichero(JMotorImpresion.PRN_OFICIAL, "P", fichero.getPath(), motor, false, true));
		Field campo = Pdf100.class.getDeclaredField("motorImpresion");
		campo.setAccessible(true);
		JMotorImpresion motorImpresion = (JMotorImpresion) campo.get(pdf100);
		assertTrue(pdf100.imprimirFichero(JMotorImpresion.PRN_OFICIAL, "P", fichero.getPath(), motor, true, true));

		InputStream salida = motorImpresion.getAdobePDF();
		assertNotNull(salida);
		assertArrayEquals(Files.readAllBytes(new File(carpeta.getRoot(), DeclaracionDePrueba.NIF + ".pdf").toPath()), salida.readAllBytes());
	}
}
