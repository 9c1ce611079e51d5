package com.selbezo.irpf2009.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selbezo.Configuracion.RegError;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.RentaMotorListener;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Motor creado con el modelo de la declaración de 2009 tal como se distribuye
 * (002_selbezo/src/main/motor, leído como directorio): una declaración nueva con sus tablas y una
 * regla de cada tipo (comprobación y operación) disparada al cambiar una partida.
 */
public class ModeloTest {

	private IMotor motor;

	@Before
	public void crear() throws Exception {
		// Same fallback as directorioModelo: the repository root first, then one level up.
		File modelo = new File("002_selbezo/src/main/motor");
		if (!modelo.isDirectory())
			modelo = new File("../002_selbezo/src/main/motor");
		Document documento = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(
				new InputSource(new StringReader("<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/></DECLARACIONES>")));
		motor = FactoriaMotor.crearMotor(modelo.getAbsolutePath(), documento);
		motor.move("IRPF2009", 1);
		// Como al arrancar: los oyentes de las pantallas, que las funciones de las reglas apuntan al motor
		new RentaMotorListener().inic_aux();
		Aplicacion.motorReglas = motor;
		Aplicacion.motorReglasD = motor;
	}

	@Test
	public void unaDeclaracionNuevaGuardaSusCasillasYLasFilasDeSusTablas() {
		// Stored with two decimals: 31.234,567 reads back as 31.234,57.
		assertTrue(motor.establecerPartida("T001", new Double(31234.567)));
		assertEquals(31234.57, Double.parseDouble(motor.obtenerPartidaString("T001")), 0);

		// Dos actividades en estimación directa, cada una con su rendimiento
		assertEquals(1, motor.añadirRegistro("E1REGESTDIR/DATO"));
		motor.establecerPartida("T109", new Double(1500));
		assertEquals(2, motor.añadirRegistro("E1REGESTDIR/DATO"));
		motor.establecerPartida("T109", new Double(-200));
		// Moving back to row 1 shows that each row keeps its own T109.
		motor.move("E1REGESTDIR/DATO", 1);
		assertEquals(1500, Double.parseDouble(motor.obtenerPartidaString("T109")), 0);
	}

	@Test
	public void laOperacionDeCasadoEIndividualHabilitaONoNoResidente() {
		// Regla 100 (O): NORESIDENTE sólo se habilita con CASADO e INDV; si no, se deshabilita y vale falso
		assertTrue(motor.partidaModificada("CASADO", "true"));
		assertTrue(motor.partidaModificada("INDV", "true"));
		assertEquals(IMotor.Habilitado, motor.obtenerEstadoPartida("NORESIDENTE"));

		// Turning INDV off also resets the stored value to false.
		assertTrue(motor.partidaModificada("INDV", "false"));
		assertEquals(IMotor.DesHabilitado, motor.obtenerEstadoPartida("NORESIDENTE"));
		assertEquals("false", motor.obtenerPartidaString("NORESIDENTE"));
	}

	@Test
	public void laComprobacionDeFechasRechazaUnFallecimientoAnteriorAlNacimiento() {
		// Regla 126 (V): error 26, y DECFAL no se guarda
		assertTrue(motor.partidaModificada("DPFNAC_D", "10/10/1970"));
		// A false return marks the rejected value; the list then holds only this error.
		assertFalse(motor.partidaModificada("DECFAL", "01/01/1960"));

		ArrayList<RegError> errores = motor.getListaErroresEnReglas();
		assertEquals(1, errores.size());
		assertEquals("26", errores.get(0).getIdError());
		assertEquals("La fecha de fallecimiento no puede ser anterior a la fecha de nacimiento.", errores.get(0).getMsg());
		assertEquals("", motor.obtenerPartidaString("DECFAL"));
	}
}
