package com.selbezo.irpf2009.df;

import static org.junit.Assert.assertEquals;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.RentaMotorListener;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Lee el fichero de datos fiscales de prueba (12345678Z.dfp) con el panel de incorporación y lo
 * lleva con su barra de avance a una declaración nueva, como el carrusel del asistente, sobre un
 * motor del modelo de la declaración (motor/Renta2009.jar junto al jar del programa).
 */
public class IncorporacionDatosFiscalesTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private IMotor motor;
	private File fichero;

	/**
	 * Each test gets a new motor over a document holding only the Declarante. It becomes the
	 * application's motor, and the declarant's declaration is selected.
	 */
	@Before
	public void crearDeclaracion() throws Exception {
		Irpf2009.initGUI("-es");
		Irpf2009.initGUIAyuda("-es");
		new RentaMotorListener().inic_aux();
		Document doc = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<DECLARACIONES><IRPF2009 Titular=\"Declarante\"></IRPF2009></DECLARACIONES>")));
		// Renta2009.jar is looked up under motor next to the program's own jar.
		motor = FactoriaMotor.crearMotor(AEAT_Herramientas.obtenerDirectorioBase(Irpf2009.class) + "/motor/Renta2009.jar", doc);
		Aplicacion.motorReglasD = motor;
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		fichero = new File(getClass().getResource("12345678Z.dfp").toURI());
	}

	/** Panel de incorporación del declarante de una declaración con el NIF dado */
	private JPanel_DF_IncorporacionDatosFiscales panel(String nif) {
		// The NIF goes into the motor before the panel is built. proceso refuses, with -2, a file
		// whose NIF differs.
		motor.partidaModificada("DF_NIF_D", nif);
		JPanel_DF_IncorporacionDatosFiscales idf = new JPanel_DF_IncorporacionDatosFiscales();
		idf.estableceIdioma();
		idf.setDeclaranteActual(0);
		return idf;
	}

	/** "Siguiente" en cada tabla del carrusel y, en la última, "Incorporar" */
	private void incorporar(JPanel_DF_IncorporacionDatosFiscales idf) throws Exception {
		JPanel_DF_Avanza barra = null;
		// The bar is searched for only among the direct children.
		for (Component c : idf.getComponents()) {
			if (c instanceof JPanel_DF_Avanza) barra = (JPanel_DF_Avanza) c;
		}
		final JButton avanzar = barra.getJBavanzar2();
		// One click per table. Each Siguiente moves on, and on the last table the same button
		// incorporates.
		for (int i = 0; i < idf.numModelos; i++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					avanzar.doClick();
				}
			});
		}
	}

	@Test
	public void trasladaALasCasillasLasFilasMarcadas() throws Exception {
		JPanel_DF_IncorporacionDatosFiscales idf = panel("12345678Z");
		// 0 means the file was read and accepted.
		assertEquals(0, idf.proceso(fichero));
		// DI, RTA, RTC, CB y FIC
		assertEquals(5, idf.numModelos);
		// La cuenta bancaria se deja sin trasladar
		idf.modeloTabla[idf.obtenerPosRegDatos("CB")].setValueAt(Boolean.FALSE, 0, 0);

		incorporar(idf);

		assertEquals("true", motor.obtenerPartidaString("DF_FIN_D"));
		assertEquals("12345678Z.dfp", motor.obtenerPartidaString("DF_FICHERO_D"));
		// Two work records were created. move counts from 1.
		assertEquals(2, motor.recordCount("DLGTRABAJO/DATO"));
		motor.move("DLGTRABAJO/DATO", 1);
		assertEquals(25000.0, Double.parseDouble(motor.obtenerPartidaString("IDII")), 0.001);
		assertEquals(3750.0, Double.parseDouble(motor.obtenerPartidaString("IDRE")), 0.001);
		motor.move("DLGTRABAJO/DATO", 2);
		assertEquals(8400.0, Double.parseDouble(motor.obtenerPartidaString("IDII")), 0.001);
		assertEquals(420.0, Double.parseDouble(motor.obtenerPartidaString("IDRE")), 0.001);
		// The unmarked account leaves B_B11 without records.
		assertEquals(0, motor.recordCount("B_B11/DATO"));
	}

	@Test
	public void rechazaElFicheroDeOtroNif() {
		// JDlg_DF_Inicio.LanzarCarrusel muestra WIN048 para -2
		assertEquals(-2, panel("87654321X").proceso(fichero));
	}

	/**
	 * Ver datos fiscales (JDlg_DF_Resumen, como Irpf2009.verDFP) suma en TOTALES los dos sueldos
	 * de 11111111H.dfp que guardó la incorporación en la base de datos de la declaración abierta.
	 */
	@Test
	public void elResumenTotalizaLosRegistrosDeUnaClave() throws Exception {
		// The summary reads the declaration database, so a configuration and a Red database are
		// set up in the temporary folder.
		AEAT_Configuracion cfg = new AEAT_Configuracion(new File(carpeta.getRoot(), "Irpf.cfg").getPath());
		cfg.escribeEntrada(AEAT_Configuracion.DIRECTORIO_RED, carpeta.getRoot().getPath());
		Field configuracion = Aplicacion.class.getDeclaredField("aeatCFG");
		configuracion.setAccessible(true);
		configuracion.set(null, cfg);
		Method crear = aeat100j.class.getDeclaredMethod("crearBaseDatosRed", String.class);
		crear.setAccessible(true);
		crear.invoke(null, carpeta.getRoot() + "/CloudScape/Red");
		// The incorporated rows are stored under this key, and the summary reads them back from
		// it.
		Aplicacion.m_ClaveDec = "11111111H";

		JPanel_DF_IncorporacionDatosFiscales idf = panel("11111111H");
		assertEquals(0, idf.proceso(new File(getClass().getResource("11111111H.dfp").toURI())));
		incorporar(idf);

		final JDlg_DF_Resumen resumen = new JDlg_DF_Resumen();
		resumen.setDeclaranteInt(0);
		// invokeLater, because the summary is modal. The next event then runs inside it, with the
		// table built.
		SwingUtilities.invokeLater(() -> resumen.visualizarTablaRegDatos(true));
		final String[] totales = new String[2];
		// Corre ya dentro del diálogo modal del resumen, con la tabla hecha
		SwingUtilities.invokeAndWait(() -> {
			// Scanning bottom-up leaves the topmost row of each label in place, which is the RTA
			// block.
			for (int fila = resumen.jTableEntradas.getRowCount() - 1; fila >= 0; fila--) {
				if ("Importe íntegro".equals(resumen.jTableEntradas.getValueAt(fila, 0)))
					totales[0] = (String) resumen.jTableEntradas.getValueAt(fila, 1);
				if ("Retenciones".equals(resumen.jTableEntradas.getValueAt(fila, 0)))
					totales[1] = (String) resumen.jTableEntradas.getValueAt(fila, 1);
			}
			// Accepting closes the modal summary, which lets the earlier invokeLater call return.
			resumen.jBAceptar_ActionPerformed();
		});
		// Los sueldos (RTA) son el primer bloque
		assertEquals("35.700,50", totales[0]);
		assertEquals("5.355,08", totales[1]);
	}
}
