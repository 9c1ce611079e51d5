package com.selbezo.irpf2009.motor;

import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.pon;
import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.valor;
import static org.junit.Assert.assertEquals;

import com.selbezo.motorreglas.Motor.IMotor;

import org.junit.Test;

/**
 * Deducciones autonómicas de 2009 de Valencia, Murcia y La Rioja en el motor de una declaración:
 * por la liquidación de CalculosRenta o, cuando dependen de las bases liquidables, que la
 * liquidación calcula de las rentas, por el método de la región con las bases puestas.
 */
public class CalculosAnxB_P4Test {

	@Test
	public void valenciaArrendamientoDeViviendaDeJovenLimitadoA612() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		pon(motor, "CAC_D", "17", "IMP1VA14", "4800", "MESES1VA14", "365", "CLAVE1VA14", "2",
				"BLGRAL", "12000", "BLAHOJ", "100");

		CalculosAnxB_P4.Valencia_VA14(false);

		// 20% de 4.800 son 960, con el límite de 612 euros de la clave 2
		assertEquals(612, valor(motor, "VA14"), 0.001);
		assertEquals(612, valor(motor, "T717VA"), 0.001);
		// With VA14 the only deduction set, the regional total and T717 both carry the capped 612.
		assertEquals(612, valor(motor, "T717"), 0.001);
	}

	@Test
	public void murciaEnergiasRenovablesConBaseMaximaEnLaLiquidacion() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		// The 12.000 outlay exceeds the 10.000 base, so it is the cap that is tested.
		pon(motor, "CAC_D", "13", "VAL31MU4", "12000");

		// MU4 is reached through the full liquidation, not through a region method as in the other
		// tests.
		CalculosRenta.calculaLiquidacion();

		// 10% de la base máxima de 10.000 euros
		assertEquals(1000, valor(motor, "MU4"), 0.001);
		assertEquals(1000, valor(motor, "T717MU"), 0.001);
	}

	@Test
	public void laRiojaViviendaDeJovenConBasesBajas() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		// Raising BLGRAL past 18.030 or BLAHOJ past 1.800 drops the rate to 3%, which is 210 on
		// 7.000.
		pon(motor, "CAC_D", "16", "VAL31LR2", "7000", "EDADD", "30", "BLGRAL", "17000", "BLAHOJ", "300");

		CalculosAnxB_P4.LaRioja_LR2(false);

		// 5% (y no 3%) porque las bases no pasan de 18.030 y 1.800 euros
		assertEquals(350, valor(motor, "LR2"), 0.001);
		assertEquals(350, valor(motor, "T717LR"), 0.001);
	}

	@Test
	public void redondeoDeUnImporteNegativoConAcarreo() {
		// -1.239,99612 redondeado a dos decimales es -1.240 (y no -1.220)
		assertEquals(-1240, CalculosRenta.Redondea(-1239.99612, 2), 0.001);
	}
}
