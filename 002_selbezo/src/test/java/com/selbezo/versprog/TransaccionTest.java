/*
 * Runs version queries and downloads against a local ServidorVersiones that announces version
 * "1.10" and serves a 12345-byte installer. The server is started on port 0 before each test and
 * stopped after it. consulta sends model "100L", year "2009" and a given version through
 * TransaccionImpl, and returns the reply list read by IModeloVersiones indices. Failure cases
 * check the cause wrapped in VersionExcept, or the text PanelError builds from an IOException. The
 * last test checks how Utilidades pads amounts.
 */
package com.selbezo.versprog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.selbezo.versprog.gui.PanelError;

import com.sun.net.httpserver.HttpServer;

import servidorversiones.ServidorVersiones;

/**
 * Consulta de versión contra el servidor de versiones sustituto, arrancado en un puerto libre.
 */
public class TransaccionTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private HttpServer servidor;

	private File instalador;

	private String url;

	@Before
	public void arrancaServidor() throws Exception {
		instalador = carpeta.newFile("Renta2009_1.10.sh");
		// Zero-filled bytes; the size matches the TAMAÑO expected in the reply and the length
		// passed to each download.
		Files.write(instalador.toPath(), new byte[12345]);
		// Port 0 lets the system pick a free port.
		servidor = ServidorVersiones.arranca(0, "1.10", instalador);
		// The real port is read back from the server's address.
		url = "http://localhost:" + servidor.getAddress().getPort() + ServidorVersiones.RUTA_VERSIONES;
	}

	@After
	public void paraServidor() {
		servidor.stop(0);
	}

	private ArrayList consulta(String version) throws Exception {
		Vector datos = new Vector();
		// Order of the request: model, year, installed version.
		datos.add("100L");
		datos.add("2009");
		datos.add(version);
		return new TransaccionImpl(url).execute(new Conexion(), datos);
	}

	@Test
	public void versionAnteriorRecibeLaNuevaYLaDescarga() throws Exception {
		ArrayList lista = consulta("1.00");
		// "1" means a newer version exists; querying "1.10" itself gives "0".
		assertEquals("1", lista.get(IModeloVersiones.CODIGO_RETORNO));
		assertEquals("12345", lista.get(IModeloVersiones.TAMAÑO));
		assertEquals("100L", lista.get(IModeloVersiones.MODELO));
		assertEquals("1.10", lista.get(IModeloVersiones.VERSION));

		File destino = carpeta.newFolder("destino");
		// A one-element array lets the anonymous view set the flag when descargaFin is called.
		final boolean[] fin = new boolean[1];
		new Descarga().descargaDesdeServidor((String) lista.get(IModeloVersiones.PATH_RED),
				destino.getPath(), 12345, new IVistaDescarga() {
					public void bytesLeidos(int bytes) {
					}

					public void descargaFin() {
						fin[0] = true;
					}
				});
		assertTrue(fin[0]);
		// The file lands in destino under the installer's name and must match it byte for byte.
		assertArrayEquals(Files.readAllBytes(instalador.toPath()),
				Files.readAllBytes(new File(destino, instalador.getName()).toPath()));
	}

	@Test
	public void ultimaVersionNoRecibeNinguna() throws Exception {
		ArrayList lista = consulta("1.10");
		assertEquals("0", lista.get(IModeloVersiones.CODIGO_RETORNO));
	}

	@Test
	public void servidorParadoNoConecta() throws Exception {
		servidor.stop(0);
		try {
			consulta("1.00");
			fail("sin servidor no hay respuesta");
		} catch (VersionExcept e) {
			assertEquals(ConnectException.class, e.getCause().getClass());
		}
	}

	@Test
	public void rutaSinServicioDaErrorDeConexion() throws Exception {
		// Any path other than RUTA_VERSIONES has no service, and the wrapped cause must be
		// FileNotFoundException.
		url = "http://localhost:" + servidor.getAddress().getPort() + "/otra";
		try {
			consulta("1.00");
			fail("sin servicio no hay respuesta");
		} catch (VersionExcept e) {
			assertEquals(FileNotFoundException.class, e.getCause().getClass());
		}
	}

	@Test
	public void descargaTrasCancelarOtraLlegaAlFinal() throws Exception {
		ArrayList lista = consulta("1.00");
		File destino = carpeta.newFolder("destino");
		final boolean[] fin = new boolean[1];
		Descarga descarga = new Descarga();
		// Cancelling before the download starts must not stop it: the test requires it to reach
		// descargaFin and write the whole file.
		descarga.cancelarDescarga();
		descarga.descargaDesdeServidor((String) lista.get(IModeloVersiones.PATH_RED),
				destino.getPath(), 12345, new IVistaDescarga() {
					public void bytesLeidos(int bytes) {
					}

					public void descargaFin() {
						fin[0] = true;
					}
				});
		assertTrue(fin[0]);
		assertArrayEquals(Files.readAllBytes(instalador.toPath()),
				Files.readAllBytes(new File(destino, instalador.getName()).toPath()));
	}

	@Test
	public void descargaSinServidorMuestraElError() throws Exception {
		String urlDescarga = (String) consulta("1.00").get(IModeloVersiones.PATH_RED);
		servidor.stop(0);
		try {
			new Descarga().descargaDesdeServidor(urlDescarga, carpeta.newFolder("destino").getPath(),
					12345, null);
			fail("sin servidor no hay descarga");
		} catch (IOException e) {
			PanelError panel = new PanelError();
			panel.setDatos(e);
			// Component 2 of the panel is the label carrying the message built from the exception.
			assertEquals("Host desconocido: ConnectException", ((JLabel) panel.getComponent(2)).getText());
		}
	}

	/** Los campos numéricos llevan dos decimales implícitos: un tercero se redondea */
	@Test
	public void importeConTresDecimalesRellenaConDos() {
		Utilidades utilidades = new Utilidades();
		// Two implied decimals: 1234.5 becomes 123450, zero-padded to 13 digits.
		assertEquals("0000000123450", utilidades.rellenaN(1234.5));
		// 1234.567 becomes 123456.7 and rounds up to 123457.
		assertEquals("0000000123457", utilidades.rellenaN(1234.567));
		// The same amount in a field of width 10.
		assertEquals("0000123457", utilidades.rellenaNum(1234.567, 10));
	}
}
