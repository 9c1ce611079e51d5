package com.selbezo.irpf2009.df;

import static org.junit.Assert.assertEquals;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.RentaMotorListener;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.io.File;
import java.io.StringReader;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Lee el fichero de datos fiscales de prueba (12345678Z.dfp) con el panel de incorporación y lo
 * lleva con su barra de avance a una declaración nueva, como el carrusel del asistente, sobre un
 * motor del modelo de la declaración (motor/Renta2009.jar junto al jar del programa).
 */
public class IncorporacionDatosFiscalesTest {

	private IMotor motor;
	private File fichero;

	@Before
	public void crearDeclaracion() throws Exception {
		Irpf2009.initGUI("-es");
		Irpf2009.initGUIAyuda("-es");
		new RentaMotorListener().inic_aux();
		Document doc = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<DECLARACIONES><IRPF2009 Titular=\"Declarante\"></IRPF2009></DECLARACIONES>")));
		motor = FactoriaMotor.crearMotor(AEAT_Herramientas.obtenerDirectorioBase(Irpf2009.class) + "/motor/Renta2009.jar", doc);
		Aplicacion.motorReglasD = motor;
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		fichero = new File(getClass().getResource("12345678Z.dfp").toURI());
	}

	/** Panel de incorporación del declarante de una declaración con el NIF dado */
	private JPanel_DF_IncorporacionDatosFiscales panel(String nif) {
		motor.partidaModificada("DF_NIF_D", nif);
		JPanel_DF_IncorporacionDatosFiscales idf = new JPanel_DF_IncorporacionDatosFiscales();
		idf.estableceIdioma();
		idf.setDeclaranteActual(0);
		return idf;
	}

	@Test
	public void trasladaALasCasillasLasFilasMarcadas() throws Exception {
		JPanel_DF_IncorporacionDatosFiscales idf = panel("12345678Z");
		assertEquals(0, idf.proceso(fichero));
		// DI, RTA, RTC, CB y FIC
		assertEquals(5, idf.numModelos);
		// La cuenta bancaria se deja sin trasladar
		idf.modeloTabla[idf.obtenerPosRegDatos("CB")].setValueAt(Boolean.FALSE, 0, 0);

		JPanel_DF_Avanza barra = null;
		for (Component c : idf.getComponents()) {
			if (c instanceof JPanel_DF_Avanza) barra = (JPanel_DF_Avanza) c;
		}
		final JButton avanzar = barra.getJBavanzar2();
		// Cuatro veces "Siguiente" y, en la última tabla, "Incorporar"
		for (int i = 0; i < 5; i++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					avanzar.doClick();
				}
			});
		}

		assertEquals("true", motor.obtenerPartidaString("DF_FIN_D"));
		assertEquals("12345678Z.dfp", motor.obtenerPartidaString("DF_FICHERO_D"));
		assertEquals(2, motor.recordCount("DLGTRABAJO/DATO"));
		motor.move("DLGTRABAJO/DATO", 1);
		assertEquals(25000.0, Double.parseDouble(motor.obtenerPartidaString("IDII")), 0.001);
		assertEquals(3750.0, Double.parseDouble(motor.obtenerPartidaString("IDRE")), 0.001);
		motor.move("DLGTRABAJO/DATO", 2);
		assertEquals(8400.0, Double.parseDouble(motor.obtenerPartidaString("IDII")), 0.001);
		assertEquals(420.0, Double.parseDouble(motor.obtenerPartidaString("IDRE")), 0.001);
		assertEquals(0, motor.recordCount("B_B11/DATO"));
	}

	@Test
	public void rechazaElFicheroDeOtroNif() {
		// JDlg_DF_Inicio.LanzarCarrusel muestra WIN048 para -2
		assertEquals(-2, panel("87654321X").proceso(fichero));
	}
}
