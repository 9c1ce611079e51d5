/*
 * Builds a presentation file from a filled test declaration and checks it against the record
 * design. Before each test the declaration is generated, its first file copied as NIF.100 into a
 * temporary folder, and the design loaded; the helpers then cut fields from the first record at
 * the offsets the design gives. The tests check field placement and seal, read the file back into
 * a second engine, alter one digit so the seal check fails, and format an empty amount. The
 * engine, generator, file and design are shared through fields that each test reuses.
 */
package com.selbezo.irpf2009.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.Exportacion.BOE.ExportacionBOE;
import com.selbezo.GestionFicheros.Exportacion.BOE.GeneradorLineas;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Fichero de presentación (.100): lo genera Pdf100 con Exportacion_BOE y el diseño de registro del
 * modelo, y lo lee con la importación y validación de GestionFicheros.
 */
public class Pdf100FicherosTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private IMotor motor;
	private Pdf100 pdf100;
	private File fichero;
	private GestorTraduccionesBOERenta disenyo;

	@Before
	public void generaFichero() throws Exception {
		motor = DeclaracionDePrueba.rellena();
		pdf100 = new Pdf100();
		// Only the first entry of the first file group is used; its first element is the path of
		// the generated file.
		ArrayList<ArrayList<Object>> ficheros = pdf100.obtenerFicheros(motor, "I", new ArrayList<Object>(), 0);
		fichero = new File(carpeta.getRoot(), DeclaracionDePrueba.NIF + ".100");
		// The copy is the file every test reads or alters, so the tamper test never touches the
		// generated original.
		Pdf100.copiarFichero(ficheros.get(0).get(0).toString(), fichero.getPath(), 0);

		disenyo = new GestorTraduccionesBOERenta();
		// The design comes from the model directory; if it fails to load, every offset helper
		// below would be meaningless.
		assertTrue(disenyo.cargarEstructura(new FileInputStream(new File(DeclaracionDePrueba.directorioModelo(), Pdf100.FICHERO_DISENYO))));
	}

	/** Posición y longitud del campo del primer registro según el diseño */
	private int[] posicion(String literal) {
		ArrayList<Object> tablas = disenyo.getTablas();
		// Offsets start after the record's constant prefix, so the first field begins at the
		// prefix length.
		int posicion = ((HashMap<String, String>) tablas.get(1)).get("CONSTANTE").length();
		ArrayList<Object> campos = (ArrayList<Object>) tablas.get(2);
		// The field list alternates a key and its definition, hence the step of two and reading
		// index i + 1.
		for (int i = 0; i < campos.size(); i += 2) {
			HashMap<String, String> definicion = (HashMap<String, String>) campos.get(i + 1);
			int longitud = Integer.parseInt(definicion.get("LONGITUD"));
			// Each field's start is the sum of the lengths before it: with a 10-character prefix
			// and a first field 13 long, the second starts at 23.
			if (definicion.get("LITERAL").equals(literal))
				return new int[] {posicion, longitud};
			posicion += longitud;
		}
		// A literal missing from the design fails loudly instead of returning a wrong slice.
		throw new IllegalArgumentException(literal);
	}

	private String campo(String registro, String literal) {
		int[] posicion = posicion(literal);
		return registro.substring(posicion[0], posicion[0] + posicion[1]);
	}

	private int posicionSello() {
		// The seal position is read from the design's configuration and passed to the checker as
		// an integer.
		return Integer.parseInt(disenyo.getConfiguracion().get("POSICIONSELLO"));
	}

	@Test
	public void losCamposVanDondeDiceElDisenyoYElSelloCuadra() throws Exception {
		List<String> registros = Files.readAllLines(fichero.toPath(), StandardCharsets.ISO_8859_1);
		String registro = registros.get(0);

		assertTrue(registro.startsWith("<T10001>1002009"));
		assertEquals(DeclaracionDePrueba.JUSTIFICANTE, campo(registro, "Num justificante"));
		assertEquals(DeclaracionDePrueba.NIF, campo(registro, "SPNIF"));
		assertEquals(DeclaracionDePrueba.NOMBRE, campo(registro, "SPNOM").trim());
		assertEquals("0000000003123456", campo(registro, "T001"));
		assertEquals("N000000000041825", campo(registro, "RESULTADO"));
		assertEquals("S", campo(registro, "IGLESIA"));
		assertTrue(campo(registro, "InicioVector").startsWith("<VECTOR>1"));
		assertTrue(FuncionesUtiles.compruebaSello(fichero.getPath(), posicionSello()));
		// Un registro más por el inmueble: las tablas vacías no salen
		assertEquals(2, registros.size());
		assertTrue(registros.get(1).contains(DeclaracionDePrueba.REFERENCIA_CATASTRAL));
	}

	@Test
	public void leerElFicheroDaLosMismosValoresSinErrores() {
		ArrayList<RegError> errores = pdf100.importarFichero(fichero.getPath());

		assertEquals(0, errores.size());
		IMotor leido = pdf100.getMotorImportado();
		// The field name is the assertion message, so a failure names the field that differs.
		for (String partida : new String[] {"SPNIF", "SPNOM", "NUMJUSTIFICANTE", "T001", "IGLESIA"})
			assertEquals(partida, motor.obtenerPartidaString(partida), leido.obtenerPartidaString(partida));
		assertEquals(1, leido.recordCount("INMUEBLES/DATO"));
		// The cursor is moved to the single property row before reading its fields.
		leido.moveFirst("INMUEBLES/DATO");
		assertEquals(DeclaracionDePrueba.REFERENCIA_CATASTRAL, leido.obtenerPartidaString("RC"));
		assertEquals(motor.obtenerPartidaString("PC"), leido.obtenerPartidaString("PC"));
	}

	@Test
	public void unFicheroRetocadoNoPasaElSello() throws Exception {
		// Una cifra del importe de T001 cambiada a mano
		RandomAccessFile retoque = new RandomAccessFile(fichero, "rw");
		// The first record starts at byte zero, so the design offset is also the file offset; the
		// sixth character of "0000000003123456" is a '0', so writing '9' really changes the
		// amount.
		retoque.seek(posicion("T001")[0] + 5);
		retoque.write('9');
		retoque.close();

		ArrayList<RegError> errores = pdf100.importarFichero(fichero.getPath());

		// Exactly one error is expected: the altered file must fail only the seal check.
		assertEquals(1, errores.size());
		assertTrue(errores.get(0).getMsg().contains("sello"));
	}

	@Test
	public void unImporteVacioSaleConCeros() throws Exception {
		// The design and the file manager must both point at the engine before the generator can
		// format fields from it.
		GestorFicheros gestorFicheros = new GestorFicheros(motor.getGestorPrincipal());
		disenyo.setMotor(motor);
		gestorFicheros.setGestorTraducciones(disenyo);
		GeneradorLineas generador = new GeneradorLineas(new ExportacionBOE(new IMotor[] {motor}, gestorFicheros, false));

		// A1 es NumSigno de 16 con 2 decimales
		assertEquals("0000000000000000", generador.dameCampo(disenyo.getTablas().get(0).toString(), "A1", ""));
	}
}
