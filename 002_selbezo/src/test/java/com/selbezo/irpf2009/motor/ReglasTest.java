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
	public void teclearLosIngresosDeUnaActividadRecalculaSuRendimientoYElTotal() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		// Written with pon, so no rule fires until T106 is modified.
		pon(motor, "REQ_137", "1");
		motor.añadirRegistro("E1REGESTDIR/DATO");
		pon(motor, "T104", "true", "T110", "20000");

		// Regla 14100: los ingresos de la actividad disparan CalculosE1.calculos_E1
		assertTrue(motor.partidaModificada("T106", "60000"));

		assertEquals(60000, valor(motor, "T109"), 0.001);
		// 40.000 menos el 5% de difícil justificación
		assertEquals(38000, valor(motor, "T135"), 0.001);
		// Same 2.652 as in ActividadesTest; with no IMPEMP, [138] is 0.
		assertEquals(2652, valor(motor, "T137"), 0.001);
		// [136] - [137] - [138]
		assertEquals(35348, valor(motor, "T140"), 0.001);
	}

	/**
	 * Casados con un hijo, sus fechas de nacimiento tecleadas en el orden de las pantallas: la regla
	 * 174 (calculaEdades) pone la edad de cada uno al teclear la suya.
	 */
	@Test
	public void lasFechasDeNacimientoDeLaFamiliaDanSusEdades() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		assertTrue(motor.partidaModificada("CASADO", "true"));
		assertTrue(motor.partidaModificada("DPFNAC_D", "01/02/1970"));
		assertTrue(motor.partidaModificada("DPFNAC_C", "15/06/1972"));
		assertTrue(motor.partidaModificada("FNACDLGNOMH_H1", "10/03/1995"));

		// Ages counted in 2009: 2009 − 1970, 2009 − 1972 and 2009 − 1995.
		assertEquals(39, valor(motor, "EDADD"), 0);
		assertEquals(37, valor(motor, "EDADC"), 0);
		assertEquals(14, valor(motor, "EDADH1"), 0);
	}
}
