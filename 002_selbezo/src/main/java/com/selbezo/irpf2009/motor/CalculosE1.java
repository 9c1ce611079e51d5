package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Apartado E1 de la declaración (estimación directa, tabla E1REGESTDIR/DATO) de cada miembro y de
 * la unidad familiar: rendimiento de cada actividad (T109 a T135), reducción del artículo 32.2 de
 * la Ley (T137), reducción por mantenimiento o creación de empleo de la disposición adicional
 * vigésima séptima (T138, y sus partes de módulos T169 y agrarias T196) y los totales T136, T140,
 * T170 y T197. Como CalculosA, guarda los importes de cada miembro en campos estáticos para la
 * declaración conjunta.
 */
public class CalculosE1 {

	// La ponen a true quienes ya han recalculado el apartado A antes de llamar a calculos_E1
	public static boolean bVienedeA = false;

	private static final String TABLA = "E1REGESTDIR/DATO";

	// Importes de cada miembro para la declaración conjunta (0 declarante, 1 cónyuge, 2 hijo 1,
	// 3 hijo 2)
	private static double[] aT136 = new double[4];
	private static double[] aT137 = new double[4];
	private static double[] aT168 = new double[4];
	private static double[] aT195 = new double[4];
	private static double[] aT138 = new double[4];
	private static double[] aT169 = new double[4];
	private static double[] aT196 = new double[4];

	/**
	 * Recalcula E1 de todos los miembros y de la unidad familiar. Si no viene del apartado A, lo
	 * recalcula también (sus otras rentas incluyen T131) y repite E1 con su resultado. Sólo "true"
	 * lanza además la liquidación.
	 */
	public static String calculos_E1(String liquidar) {
		// liquidar must not be null. Any value other than "true" (ignoring case) skips the
		// liquidation.
		boolean hayQueLiquidar = liquidar.equalsIgnoreCase("true");
		Declarantes decl = dameDeclaracion();

		if (decl != null) {
			// Recalculating moves the active record of the table, so the position is restored at
			// the end.
			long posicion = FuncionesRenta.irDeclaracion2(decl).getPosicion(TABLA);

			// The first pass writes T131, which the apartado A reads through its other income. A
			// is then recalculated and E1 repeated, because T137 depends on the other income that
			// A produces.
			calculaMiembros();
			if (!bVienedeA) {
				FuncionesRenta.irDeclaracion2(decl);
				CalculosA.calculos_A("false");
				calculaMiembros();
			}

			FuncionesRenta.irDeclaracion2(decl);
			if (hayQueLiquidar) {
				CalculosRenta.calculaLiquidacion();
			}
			FuncionesRenta.irDeclaracion2(decl).move(TABLA, posicion);
		}
		// The flag is reset even when there is no active declaration, so it only affects a single
		// call.
		bVienedeA = false;
		return "true";
	}

	// Llamado por regla al cambiar la clave REQ_137, que sólo afecta a T137 y siguientes
	public static String calculos_E1_Por_REQ() {
		bVienedeA = true;
		return calculos_E1("true");
	}

	// Al aceptar el diálogo de empleo (TITEMP, IMPEMP); la reducción no entra en el apartado A
	public static void calculos_Empleo(String liquidar) {
		bVienedeA = true;
		calculos_E1(liquidar);
	}

	// Inicializa los acumulados de la declaración conjunta
	public static void InicializaValores() {
		for (int i = 0; i < 4; i++) {
			aT136[i] = 0;
			aT137[i] = 0;
			aT168[i] = 0;
			aT195[i] = 0;
			aT138[i] = 0;
			aT169[i] = 0;
			aT196[i] = 0;
		}
	}

	/**
	 * Mismo recorrido que CalculosRenta.calculaRenta: cada miembro presente y después la unidad
	 * familiar, marcando sin reducción por empleo al que no cumple sus requisitos.
	 */
	private static void calculaMiembros() {
		Declarantes[] miembros = {Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1, Declarantes.Hijo2};
		boolean[] presentes = {true, Irpf2009.bConyuge, Irpf2009.bHijo1, Irpf2009.bHijo2};
		boolean[] bNoRedtee = new boolean[4];

		// Absent members keep 0, so they add nothing to the joint totals.
		InicializaValores();
		for (int i = 0; i < 4; i++) {
			if (presentes[i]) {
				FuncionesRenta.irDeclaracion2(miembros[i]);
				// condicionREDTEE leaves the member's declaration active again, so the next call
				// still works on miembros[i].
				bNoRedtee[i] = !condicionREDTEE(miembros[i]);
				// The argument is evaluated first, so calculaREDTEE writes T169 and T196 before
				// calculaE1_Ind runs. Both of them recalculate the activities.
				calculaE1_Ind(calculaREDTEE());
			}
		}
		if (Irpf2009.bConjunta) {
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			calculaE1_Conj(bNoRedtee[0], bNoRedtee[1], bNoRedtee[2], bNoRedtee[3]);
		}
	}

	/**
	 * Actividades y totales E1 del miembro activo. dRedtee es la parte de la reducción por empleo
	 * que corresponde a E1, tal como la devuelve calculaREDTEE.
	 */
	public static String calculaE1_Ind(double dRedtee) {
		Declarantes decl = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);

		double dT136 = calculaActividades(motor);
		double dT137 = calculaT137(decl, motor, dT136);
		double dT140 = CalculosRenta.Redondea(dT136 - dT137 - dRedtee, 2);

		escribir(motor, "T136", dT136);
		escribir(motor, "T137", dT137);
		escribir(motor, "T138", dRedtee);
		escribir(motor, "T140", dT140);

		// The family unit gets -1 and is not accumulated.
		int m = indiceMiembro(decl);
		if (m >= 0) {
			aT136[m] = dT136;
			aT137[m] = dT137;
		}
		return "true";
	}

	/**
	 * Reducción por mantenimiento o creación de empleo del miembro activo (2009): el 20 por 100 de
	 * los rendimientos netos positivos de sus actividades (E1 minorado por T137, E2 en T168 y E3
	 * en T195), sin superar el 50 por 100 de las retribuciones IMPEMP. Se reparte en proporción a
	 * cada apartado: escribe T169/T170 y T196/T197 y devuelve la parte de E1 (T138).
	 */
	public static double calculaREDTEE() {
		Declarantes decl = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);

		double dT136 = calculaActividades(motor);
		double dT137 = calculaT137(decl, motor, dT136);
		double dT168 = leer(motor, "T168");
		double dT195 = leer(motor, "T195");

		// The E1 base is taken after the T137 reduction. A negative section counts as zero, so a
		// loss in one section never lowers the reduction coming from the others.
		double dBase1 = Math.max(0, dT136 - dT137);
		double dBase2 = Math.max(0, dT168);
		double dBase3 = Math.max(0, dT195);
		double dBase = dBase1 + dBase2 + dBase3;

		double dRed1 = 0;
		double dRed2 = 0;
		double dRed3 = 0;
		// The check dBase > 0 also keeps the divisions below from dividing by zero.
		if (dBase > 0 && condicionREDTEE(decl)) {
			double dTotal = CalculosRenta.Redondea(0.20 * dBase, 2);
			double dLimite = CalculosRenta.Redondea(0.50 * leer(motor, "IMPEMP"), 2);
			// For example, bases of 30000 give 6000, but IMPEMP 8000 limits the total to 4000.
			if (dTotal > dLimite) {
				dTotal = dLimite;
			}
			dRed2 = CalculosRenta.Redondea(dTotal * dBase2 / dBase, 2);
			dRed3 = CalculosRenta.Redondea(dTotal * dBase3 / dBase, 2);
			// The E1 share is the remainder, not a separate proportion, so the three parts always
			// add up to dTotal exactly. For example, dTotal 100 with equal bases gives 33.33,
			// 33.33 and 34.34 is impossible: E1 gets 33.34.
			dRed1 = CalculosRenta.Redondea(dTotal - dRed2 - dRed3, 2);
		}

		// These are written even without a reduction, so T170 and T197 fall back to T168 and T195
		// and earlier reductions are cleared.
		escribir(motor, "T169", dRed2);
		escribir(motor, "T170", dT168 - dRed2);
		escribir(motor, "T196", dRed3);
		escribir(motor, "T197", dT195 - dRed3);

		int m = indiceMiembro(decl);
		if (m >= 0) {
			aT168[m] = dT168;
			aT195[m] = dT195;
			aT138[m] = dRed1;
			aT169[m] = dRed2;
			aT196[m] = dRed3;
		}
		return dRed1;
	}

	/**
	 * Requisitos de la reducción por empleo del miembro d: marca en TITEMP, retribuciones IMPEMP y
	 * cifra de negocios (T109 más E5II) inferior a 5 millones. Deja activa la declaración que lo
	 * estaba.
	 */
	public static boolean condicionREDTEE(Declarantes d) {
		Declarantes actual = dameDeclaracion();
		IMotor motor = FuncionesRenta.irDeclaracion2(d);
		boolean bCumple = false;

		if (motor != null) {
			String sMarca = motor.obtenerPartidaString("TITEMP");
			if (sMarca != null) {
				sMarca = sMarca.trim();
			}
			// Only "X", "true" (ignoring case) or "1" count as marked.
			boolean bMarcado = sMarca != null && (sMarca.equalsIgnoreCase("X") || sMarca.equalsIgnoreCase("true") || sMarca.equals("1"));
			if (bMarcado && leer(motor, "IMPEMP") > 0) {
				double dCifra = FuncionesRenta.sumaPartidas(new Object[] {"T109", TABLA})
						+ FuncionesRenta.sumaPartidas(new Object[] {"E5II", "E3REGESTAGR/DATO"});
				// The limit is strict: exactly 5000000 does not qualify.
				bCumple = dCifra < 5000000;
			}
		}
		if (actual != null) {
			FuncionesRenta.irDeclaracion2(actual);
		}
		return bCumple;
	}

	/**
	 * Totales de la unidad familiar (motor activo) a partir de los de cada miembro. Los miembros
	 * marcados no aportan reducción por empleo (T138, T169, T196).
	 */
	public static void calculaE1_Conj(boolean bNoRedteeDec, boolean bNoRedteeCon, boolean bNoRedteeHi1, boolean bNoRedteeHi2) {
		IMotor motor = FuncionesRenta.irDeclaracion2(dameDeclaracion());
		boolean[] bNoRedtee = {bNoRedteeDec, bNoRedteeCon, bNoRedteeHi1, bNoRedteeHi2};

		double dT136 = 0, dT137 = 0, dT138 = 0, dT168 = 0, dT169 = 0, dT195 = 0, dT196 = 0;
		for (int m = 0; m < 4; m++) {
			dT136 += aT136[m];
			dT137 += aT137[m];
			dT168 += aT168[m];
			dT195 += aT195[m];
			// Excluded members still count in T136, T137, T168 and T195; only their employment
			// reduction is dropped.
			if (!bNoRedtee[m]) {
				dT138 += aT138[m];
				dT169 += aT169[m];
				dT196 += aT196[m];
			}
		}

		escribir(motor, "T136", dT136);
		escribir(motor, "T137", dT137);
		escribir(motor, "T138", dT138);
		escribir(motor, "T140", dT136 - dT137 - dT138);
		escribir(motor, "T168", dT168);
		escribir(motor, "T169", dT169);
		escribir(motor, "T170", dT168 - dT169);
		escribir(motor, "T195", dT195);
		escribir(motor, "T196", dT196);
		escribir(motor, "T197", dT195 - dT196);
	}

	// Calcula cada actividad del miembro y devuelve la suma de T135
	private static double calculaActividades(IMotor motor) {
		double dSumaT135 = 0;
		long lClaveActiva = motor.obtenerClaveActiva(TABLA);
		long posactual = 0;
		long posicionlocal = motor.moveFirst(TABLA);
		long posult = motor.recordCount(TABLA);

		// The loop ends when the position stops changing. Once the position equals recordCount, no
		// further moveNext is done. A first position of 0 computes no activity.
		while (posactual != posicionlocal) {
			dSumaT135 += calculaActividad(motor);
			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext(TABLA);
			}
		}
		motor.move(TABLA, lClaveActiva);
		return CalculosRenta.Redondea(dSumaT135, 2);
	}

	/**
	 * Una actividad (registro activo). Modalidad simplificada (T104): provisiones y gastos de
	 * difícil justificación del 5 por 100 de la diferencia positiva T128. Normal: provisiones T126.
	 */
	private static double calculaActividad(IMotor motor) {
		double dT109 = CalculosRenta.Redondea(leer(motor, "T106") + leer(motor, "T107") + leer(motor, "T108"), 2);
		double dT125 = 0;
		for (int i = 110; i <= 124; i++) {
			dT125 += leer(motor, "T" + i);
		}
		dT125 = CalculosRenta.Redondea(dT125, 2);

		double dT127 = 0, dT128 = 0, dT129 = 0, dT130 = 0, dT131 = 0;
		if ("true".equalsIgnoreCase(motor.obtenerPartidaString("T104"))) {
			dT128 = dT109 - dT125;
			if (dT128 > 0) {
				// The 5 percent applies only to a positive difference. For example, T109 20000 and
				// T125 12000 give T128 8000, T129 400 and T131 7600.
				dT129 = CalculosRenta.Redondea(0.05 * dT128, 2);
			}
			dT130 = dT125 + dT129;
			dT131 = dT109 - dT130;
		} else {
			dT127 = dT125 + leer(motor, "T126");
			dT131 = dT109 - dT127;
		}
		double dT133 = dT131 - leer(motor, "T132");
		double dT135 = dT133 - leer(motor, "T134");

		escribir(motor, "T109", dT109);
		escribir(motor, "T125", dT125);
		escribir(motor, "T127", dT127);
		escribir(motor, "T128", dT128);
		escribir(motor, "T129", dT129);
		escribir(motor, "T130", dT130);
		escribir(motor, "T131", dT131);
		escribir(motor, "T133", dT133);
		escribir(motor, "T135", dT135);
		return CalculosRenta.Redondea(dT135, 2);
	}

	/**
	 * Reducción del artículo 32.2 de la Ley en 2009 según la clave REQ_137: 4.080 euros si el
	 * rendimiento T136 no pasa de 9.180, 4.080 menos el 35 por 100 del exceso hasta 13.260, y
	 * 2.652 por encima o con más de 6.500 euros de otras rentas; más 3.264 (clave 2) o 7.242
	 * (clave 3) por discapacidad. Nunca supera T136.
	 */
	private static double calculaT137(Declarantes decl, IMotor motor, double dT136) {
		// The cast truncates the value; any key outside 1 to 3 yields no reduction.
		int iClave = (int) leer(motor, "REQ_137");
		if (iClave < 1 || iClave > 3 || dT136 <= 0) {
			return 0;
		}
		// The member's own activity income is removed from the other income, so it doesn't count
		// twice.
		double dOtrasRentas = CalculosRenta.OtrasRentas(decl)
				- FuncionesRenta.sumaPartidas(new Object[] {"T131", TABLA})
				- FuncionesRenta.sumaPartidas(new Object[] {"E4AL", "E2REGESTOBJ/DATO"})
				- FuncionesRenta.sumaPartidas(new Object[] {"E5AK", "E3REGESTAGR/DATO"});

		double dRed;
		if (dT136 > 13260 || CalculosRenta.Redondea(dOtrasRentas, 2) > 6500) {
			dRed = 2652;
		} else if (dT136 > 9180) {
			// For example, T136 11000 gives 4080 - 0.35 * 1820 = 3443. At 13260 this reaches 2652,
			// joining the upper step without a jump.
			dRed = CalculosRenta.Redondea(4080 - 0.35 * (dT136 - 9180), 2);
		} else {
			dRed = 4080;
		}
		if (iClave == 2) {
			dRed += 3264;
		} else if (iClave == 3) {
			dRed += 7242;
		}
		// For example, T136 3000 with key 2 gives 7344, which is limited to 3000, so T137 never
		// leaves E1 negative.
		if (dRed > dT136) {
			dRed = dT136;
		}
		return dRed;
	}

	private static Declarantes dameDeclaracion() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			// On failure null is returned, and callers then skip their work.
			AEAT_logger.getLogger().fatal(e);
		}
		return decl;
	}

	private static int indiceMiembro(Declarantes d) {
		if (d == Declarantes.Declarante) {
			return 0;
		} else if (d == Declarantes.Conyuge) {
			return 1;
		} else if (d == Declarantes.Hijo1) {
			return 2;
		} else if (d == Declarantes.Hijo2) {
			return 3;
		}
		return -1;
	}

	// Valor numérico de una partida; vacía o no numérica cuenta como 0
	static double leer(IMotor motor, String partida) {
		String sValor = motor.obtenerPartidaString(partida);
		if (sValor == null || sValor.trim().equals("")) {
			return 0;
		}
		try {
			return Double.parseDouble(sValor.trim());
		} catch (NumberFormatException e) {
			AEAT_logger.getLogger().fatal(partida + ": " + e.toString());
			return 0;
		}
	}

	/**
	 * Escribe el importe redondeado a 2 decimales, "0" si es cero. Si la partida ya tiene ese
	 * importe no se escribe, para no disparar otra vez las reglas que dependen de ella.
	 */
	static void escribir(IMotor motor, String partida, double valor) {
		double dValor = CalculosRenta.Redondea(valor, 2);
		String sActual = motor.obtenerPartidaString(partida);
		if (sActual != null && !sActual.trim().equals("")) {
			try {
				// Exact comparison works because the stored text comes from an already rounded
				// value.
				if (Double.parseDouble(sActual.trim()) == dValor) {
					return;
				}
			} catch (NumberFormatException e) {
				// Se sobrescribe un valor no numérico
			}
		}
		if (dValor == 0) {
			motor.establecerPartida(partida, "0");
		} else {
			motor.establecerPartida(partida, dValor + "");
		}
	}

}
