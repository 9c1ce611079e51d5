package com.selbezo.irpf2009.motor;

import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.pon;
import static com.selbezo.irpf2009.motor.DeclaracionEnMotor.valor;
import static org.junit.Assert.assertEquals;

import com.selbezo.motorreglas.Motor.IMotor;

import org.junit.Test;

/**
 * Rendimientos de actividades económicas del apartado E en el motor de una declaración: estimación
 * directa (E1), módulos (E2) y módulos agrarios (E3), a partir de los registros de cada tabla.
 */
public class ActividadesTest {

	@Test
	public void estimacionDirectaSimplificadaConReduccionesYEmpleo() throws Exception {
		// pon fires no rules, so after filling the row each test calls the calculation itself;
		// without that call every total reads 0.
		IMotor motor = DeclaracionEnMotor.crear();
		motor.añadirRegistro("E1REGESTDIR/DATO");
		pon(motor, "TACT", "2", "T104", "true", "T106", "60000", "T107", "2000", "T110", "5000", "T111", "10000",
				"T112", "3500", "T117", "1500", "T118", "500", "T120", "1000");
		// IMPEMP's 10.000 is what caps the employment reduction in T138 at 50%, or 5.000.
		pon(motor, "REQ_137", "1", "TITEMP", "X", "IMPEMP", "10000");

		CalculosE1.calculos_E1("true");

		// 60.000 of T106 plus 2.000 of T107.
		assertEquals(62000, valor(motor, "T109"), 0.001);
		// 5.000 + 10.000 + 3.500 + 1.500 + 500 + 1.000.
		assertEquals(21500, valor(motor, "T125"), 0.001);
		// Provisiones y gastos de difícil justificación: 5% de 40.500
		assertEquals(2025, valor(motor, "T129"), 0.001);
		assertEquals(38475, valor(motor, "T135"), 0.001);
		assertEquals(38475, valor(motor, "T136"), 0.001);
		// Artículo 32.2 con rendimiento superior a 13.260 euros
		assertEquals(2652, valor(motor, "T137"), 0.001);
		// Empleo: 20% de 35.823 limitado al 50% de 10.000 de retribuciones
		assertEquals(5000, valor(motor, "T138"), 0.001);
		// 38.475 less 2.652 less 5.000.
		assertEquals(30823, valor(motor, "T140"), 0.001);
	}

	@Test
	public void modulosConPersonalNoAsalariadoYUnidadesPorDias() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		motor.añadirRegistro("E2REGESTOBJ/DATO");
		pon(motor, "E4AEP", "641", "WMOD01", "VMOD01", "VMOD01", "1000", "E4AU1", "2", "WMOD02", "VMOD06", "VMOD02", "10000",
				"WMOD03", "VMOD02", "VMOD03", "50", "E4AC", "1000", "E4AK", "500", "TM0", "0", "RL0", "2009");
		// One MODULOOBJ row per module: the first stays empty, the second holds the hours of the
		// VMOD06 module and the third the units and days.
		motor.añadirRegistro("MODULOOBJ");
		motor.añadirRegistro("MODULOOBJ");
		pon(motor, "V6D01E4AU2", "1800", "V6D02E4AU2", "900");
		motor.añadirRegistro("MODULOOBJ");
		pon(motor, "V2D01E4AU3", "100", "V2D02E4AU3", "365", "DIASPERIODO", "365");

		CalculosE4.calculosVMOD02("V2D02E4AU3");

		// 2.700 horas entre 1.800 y 100 unidades todo el año
		assertEquals(1.5, valor(motor, "E4AU2"), 0.001);
		assertEquals(100, valor(motor, "E4AU3"), 0.001);
		// 2 × 1.000 + 1,5 × 10.000 + 100 × 50.
		assertEquals(22000, valor(motor, "E4AA"), 0.001);
		// Incentivos al empleo: 0,15 por 2 asalariados del módulo de 1.000
		assertEquals(300, valor(motor, "E4AB"), 0.001);
		// 22.000 less 300 less E4AC's 1.000.
		assertEquals(20700, valor(motor, "E4AD"), 0.001);
		// Inicio de actividad en 2009: índice 0,80
		assertEquals(16560, valor(motor, "E4AE"), 0.001);
		// Reducción general del 5%
		assertEquals(828, valor(motor, "E4AF"), 0.001);
		// 16.560 less 828 plus E4AK's 500.
		assertEquals(16232, valor(motor, "E4AR"), 0.001);
		assertEquals(16232, valor(motor, "T168"), 0.001);
		assertEquals(16232, valor(motor, "T170"), 0.001);
	}

	@Test
	public void modulosAgrariosConTierrasArrendadasYPequenaEmpresa() throws Exception {
		IMotor motor = DeclaracionEnMotor.crear();
		motor.añadirRegistro("E3REGESTAGR/DATO");
		pon(motor, "E5ADE", "1", "E5AU12", "4000", "E512", "0.56", "V03AAPE5AB", "800", "V03AAAE5AB", "200",
				"V03AAPE5AM", "300");
		motor.añadirRegistro("MODULOAGR");
		motor.añadirRegistro("MODULOAGR");
		pon(motor, "V02IP1E5AU02", "20000", "V02XP1E5AU02", "0.26", "V02IA1E5AU02", "10000", "V02XA1E5AU02", "0.26");

		CalculosE5.calculos_E5("false");

		// 20.000 + 10.000 from the second MODULOAGR row.
		assertEquals(30000, valor(motor, "E5AU02"), 0.001);
		// 30.000 plus E5AU12's 4.000.
		assertEquals(34000, valor(motor, "E5II"), 0.001);
		// 30.000 × 0,26 + 4.000 × 0,56 = 7.800 + 2.240.
		assertEquals(10040, valor(motor, "E5AA"), 0.001);
		// Amortización 1.000 y gasóleo 300 repartidos por grupos (clave 1)
		assertEquals(8740, valor(motor, "E5AC"), 0.001);
		// Índices 0,90 sobre la parte en tierras arrendadas y 0,90 de pequeña empresa
		assertEquals(7662.30, valor(motor, "E5AD"), 0.001);
		// Of 10.040, 2.600 is leased, and its share of 8.740 is 2.263,30; 8.740 − 226,33 =
		// 8.513,67, times 0,90 is 7.662,30, and T5AM is 95% of that.
		assertEquals(7279.18, valor(motor, "T5AM"), 0.001);
		assertEquals(7279.18, valor(motor, "T195"), 0.001);
		assertEquals(7279.18, valor(motor, "T197"), 0.001);
	}
}
