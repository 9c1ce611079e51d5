package com.selbezo.irpf2009.motor;

import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.pon;
import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbezo.motorreglas.Motor.IMotor;

import org.junit.Test;

/**
 * Reglas de Reglas disparadas por el motor al cambiar una partida, como al teclearla en una
 * pantalla.
 */
public class ReglasTest {

	@Test
	public void cambiarLasUnidadesDeUnModuloRecalculaLaActividad() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		motor.añadirRegistro("E2REGESTOBJ/DATO");
		pon(motor, "WMOD01", "VMOD02", "VMOD01", "120", "E4AK", "100");

		// Regla 6210: las unidades del módulo disparan el cálculo de E2 (CalculosE4.calculos_E4)
		assertTrue(motor.partidaModificada("E4AU1", "50"));

		assertEquals(50, valor(motor, "E4AU1"), 0.001);
		assertEquals(6000, valor(motor, "E4ARN1"), 0.001);
		// 6.000 menos la reducción general del 5% más 100 de otras percepciones
		assertEquals(5800, valor(motor, "E4AL"), 0.001);
		assertEquals(5800, valor(motor, "T168"), 0.001);
	}
}
