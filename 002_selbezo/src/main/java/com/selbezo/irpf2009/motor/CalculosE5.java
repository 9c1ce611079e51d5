package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Apartado E3 de la declaración (actividades agrícolas, ganaderas y forestales en estimación
 * objetiva, tabla E3REGESTAGR/DATO y sus productos MODULOAGR) con los índices de 2009: ingresos
 * por índice de rendimiento neto de cada producto, amortización y reducciones por gasóleo y
 * fertilizantes, índices correctores, reducción general del 5 por 100, jóvenes agricultores y los
 * totales T195 y T197.
 */
public class CalculosE5 {

	private static final String TABLA = "E3REGESTAGR/DATO";
	private static final String MODULOS = "MODULOAGR";

	// Productos agrícolas (en tierras propias y arrendadas) y ganaderos, como los agrupa
	// ValidacionesE.validaE5
	private static final int[] AGRICOLAS = {2, 5, 8, 10, 11};
	private static final int[] GANADEROS = {1, 3, 6, 9};

	/**
	 * Recalcula E3 de todos los miembros y después E1, que reparte la reducción por empleo y
	 * escribe los totales de la unidad familiar. Sólo "true" lanza la liquidación.
	 */
	public static String calculos_E5(String liquidar) {
		Declarantes decl = dameDeclaracion();
		if (decl != null) {
			Declarantes[] miembros = {Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1, Declarantes.Hijo2};
			boolean[] presentes = {true, Irpf2009.bConyuge, Irpf2009.bHijo1, Irpf2009.bHijo2};
			for (int i = 0; i < 4; i++) {
				if (presentes[i]) {
					FuncionesRenta.irDeclaracion2(miembros[i]);
					calculos_E5Total();
				}
			}
			FuncionesRenta.irDeclaracion2(decl);
			CalculosE1.calculos_E1(liquidar);
			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";
	}

	/**
	 * Todas las actividades del miembro activo y sus totales T195 (suma de T5AM) y T197 (T195
	 * menos la reducción por empleo T196). El índice de pequeña empresa depende del rendimiento
	 * neto minorado de todas ellas, por eso se recorren dos veces.
	 */
	public static String calculos_E5Total() {
		IMotor motor = FuncionesRenta.irDeclaracion2(dameDeclaracion());
		long lClaveActiva = motor.obtenerClaveActiva(TABLA);

		double dMinorado = 0;
		double dT195 = 0;
		// Pass one writes E5AC for each activity and adds them up. Pass two needs that total for
		// the small-business index, so each activity is only finished once the sum covers all of
		// them.
		for (int pasada = 1; pasada <= 2; pasada++) {
			long posactual = 0;
			long posicionlocal = motor.moveFirst(TABLA);
			long posult = motor.recordCount(TABLA);
			while (posactual != posicionlocal) {
				if (pasada == 1) {
					dMinorado += calculaMinorado(motor);
				} else {
					dT195 += calculaActividad(motor, dMinorado);
				}
				posactual = posicionlocal;
				if (posicionlocal != posult) {
					posicionlocal = motor.moveNext(TABLA);
				}
			}
		}
		// This restores the activity that was active before both walks.
		motor.move(TABLA, lClaveActiva);

		CalculosE1.escribir(motor, "T195", dT195);
		CalculosE1.escribir(motor, "T197", dT195 - CalculosE1.leer(motor, "T196"));
		return "true";
	}

	// Las reglas llaman a cada uno con la partida del diálogo del producto que ha cambiado
	public static String calculosVMAG01(String sPartida) {
		return calculaDialogo(sPartida);
	}

	public static String calculosVMAG05(String sPartida) {
		return calculaDialogo(sPartida);
	}

	public static String calculosVMAG06(String sPartida) {
		return calculaDialogo(sPartida);
	}

	// Producto del sufijo E5AUnn de la partida
	private static String calculaDialogo(String sPartida) {
		int iPos = sPartida == null ? -1 : sPartida.lastIndexOf("E5AU");
		int j = 0;
		if (iPos >= 0) {
			try {
				j = Integer.parseInt(sPartida.substring(iPos + 4).trim());
			} catch (NumberFormatException e) {
				j = 0;
			}
		}
		// Only products 1 to 13 exist, and a name without a numeric E5AU suffix does nothing. The
		// recalculation passes "false", so no liquidation runs.
		if (j >= 1 && j <= 13) {
			calculaProducto(FuncionesRenta.irDeclaracion2(dameDeclaracion()), j);
			calculos_E5("false");
		}
		return "true";
	}

	/**
	 * Rendimiento base del producto j (E5ARNnn). Con importes en su diálogo (registro j de
	 * MODULOAGR) es la suma de ingresos por índice de cada línea y los ingresos pasan a E5AUnn;
	 * sin ellos, E5AUnn por el índice E5nn. Devuelve {ingresos, rendimiento, rendimiento en
	 * tierras arrendadas, rendimiento de ganado distinto de avicultura y porcino intensivo}.
	 */
	private static double[] calculaProducto(IMotor motor, int j) {
		// The product number is two digits: 7 gives E5AU07 and reads its index from E507.
		String sProd = (j < 10 ? "0" : "") + j;
		String sSufijo = "E5AU" + sProd;
		double dIngresos = 0, dRendimiento = 0, dArrendadas = 0, dOtroGanado = 0;

		if (motor.recordCount(MODULOS) >= j) {
			long lPosicion = motor.getPosicion(MODULOS);
			motor.move(MODULOS, j);
			for (int k = 1; k <= 3; k++) {
				// Products 1 and 3 have two kinds of line, and only the R lines count for the feed
				// index. Agricultural products split own and leased land. The rest have one line
				// each, and only 6 and 9 count for the feed index.
				if (j == 1 || j == 3) {
					double dR = linea(motor, "V01IR" + k, "V01XR" + k, "V01RNR" + k, sSufijo);
					double dA = linea(motor, "V01IA" + k, "V01XA" + k, "V01RNA" + k, sSufijo);
					dIngresos += CalculosE1.leer(motor, "V01IR" + k + sSufijo) + CalculosE1.leer(motor, "V01IA" + k + sSufijo);
					dRendimiento += dR + dA;
					dOtroGanado += dR;
				} else if (contiene(AGRICOLAS, j)) {
					double dP = linea(motor, "V02IP" + k, "V02XP" + k, "V02RNP" + k, sSufijo);
					double dA = linea(motor, "V02IA" + k, "V02XA" + k, "V02RNA" + k, sSufijo);
					dIngresos += CalculosE1.leer(motor, "V02IP" + k + sSufijo) + CalculosE1.leer(motor, "V02IA" + k + sSufijo);
					dRendimiento += dP + dA;
					dArrendadas += dA;
				} else {
					double dL = linea(motor, "V02I" + k, "V02X" + k, "V02RN" + k, sSufijo);
					dIngresos += CalculosE1.leer(motor, "V02I" + k + sSufijo);
					dRendimiento += dL;
					if (j == 6 || j == 9) {
						dOtroGanado += dL;
					}
				}
			}
			// MODULOAGR goes back to the record it had before.
			motor.move(MODULOS, lPosicion);
		}

		// Dialog figures take priority and overwrite E5AUnn. When they total zero, the income
		// typed directly is multiplied by the product's index, and nothing counts as leased land.
		if (dIngresos != 0) {
			CalculosE1.escribir(motor, sSufijo, dIngresos);
		} else {
			dIngresos = CalculosE1.leer(motor, sSufijo);
			dRendimiento = CalculosRenta.Redondea(dIngresos * CalculosE1.leer(motor, "E5" + sProd), 2);
			if (j == 6 || j == 9) {
				dOtroGanado = dRendimiento;
			}
		}
		CalculosE1.escribir(motor, "E5ARN" + sProd, dRendimiento);
		return new double[] {dIngresos, dRendimiento, dArrendadas, dOtroGanado};
	}

	// Una línea del diálogo: ingresos por índice, guardado en su partida de rendimiento
	private static double linea(IMotor motor, String sIngresos, String sIndice, String sRendimiento, String sSufijo) {
		double dRN = CalculosRenta.Redondea(CalculosE1.leer(motor, sIngresos + sSufijo) * CalculosE1.leer(motor, sIndice + sSufijo), 2);
		CalculosE1.escribir(motor, sRendimiento + sSufijo, dRN);
		return dRN;
	}

	/**
	 * Primera parte de una actividad (registro activo): productos, total de ingresos E5II,
	 * rendimiento neto previo E5AA, amortización E5AB y reducciones por gasóleo E5AM y
	 * fertilizantes E5AN, y rendimiento neto minorado E5AC, que devuelve.
	 */
	private static double calculaMinorado(IMotor motor) {
		double dE5II = 0;
		double dE5AA = 0;
		for (int j = 1; j <= 13; j++) {
			double[] dProducto = calculaProducto(motor, j);
			dE5II += dProducto[0];
			dE5AA += dProducto[1];
		}
		// Con las claves 1, 3 y 7 el diálogo JDlgAmortiAg reparte cada importe por grupos
		String sClave = motor.obtenerPartidaString("E5ADE");
		// With other codes, E5AB, E5AM and E5AN are used as entered.
		if ("1".equals(sClave) || "3".equals(sClave) || "7".equals(sClave)) {
			String[] reparto = {"V03AAP", "V03AAA", "V03AG1", "V03AG2", "V03OTS"};
			String[] importes = {"E5AB", "E5AM", "E5AN"};
			for (int i = 0; i < importes.length; i++) {
				double dSuma = 0;
				for (int g = 0; g < reparto.length; g++) {
					dSuma += CalculosE1.leer(motor, reparto[g] + importes[i]);
				}
				CalculosE1.escribir(motor, importes[i], dSuma);
			}
		}
		double dE5AC = dE5AA - CalculosE1.leer(motor, "E5AB") - CalculosE1.leer(motor, "E5AM") - CalculosE1.leer(motor, "E5AN");

		CalculosE1.escribir(motor, "E5II", dE5II);
		CalculosE1.escribir(motor, "E5AA", dE5AA);
		CalculosE1.escribir(motor, "E5AC", dE5AC);
		return CalculosRenta.Redondea(dE5AC, 2);
	}

	/**
	 * Segunda parte de una actividad: índices correctores sobre E5AC según la información
	 * adicional (MPA medios ajenos, CP coste del personal asalariado, P3 piensos, AE agricultura
	 * ecológica, ACTF forestal, AJ agricultor joven); los de medios ajenos, tierras arrendadas y
	 * piensos sólo sobre la parte del rendimiento previo a la que se refieren. Rendimiento neto de
	 * módulos E5AD, reducción general E5AE, E5AF, jóvenes agricultores E5AG (25 por 100), E5AK y
	 * T5AM, que devuelve. dMinorado es el rendimiento neto minorado de todas las actividades.
	 */
	private static double calculaActividad(IMotor motor, double dMinorado) {
		// El registro vacío que crea la pantalla al cargarse no es una actividad
		if (motor.obtenerPartidaString("E5ADE").trim().equals("")) {
			return 0;
		}
		double dE5II = 0, dE5AA = 0, dAgricola = 0, dArrendadas = 0, dOtroGanado = 0;
		for (int j = 1; j <= 13; j++) {
			double[] dProducto = calculaProducto(motor, j);
			dE5II += dProducto[0];
			dE5AA += dProducto[1];
			dArrendadas += dProducto[2];
			dOtroGanado += dProducto[3];
			if (contiene(AGRICOLAS, j)) {
				dAgricola += dProducto[1];
			}
		}
		// E5AC is the value written in the first pass, not one computed from the products just
		// read.
		double dE5AC = CalculosE1.leer(motor, "E5AC");

		double dE5AI1 = si(motor, "MPA") && dAgricola > 0 ? 0.75 : 1;
		double dE5AI2 = 1;
		double dCoste = CalculosE1.leer(motor, "CP");
		// The index steps by personnel cost over total income. For example, income of 100000 with
		// CP of 25000 is above 20 per 100 and gives 0.85. With no income the index stays 1.
		if (dE5II > 0 && dCoste > 0.40 * dE5II) {
			dE5AI2 = 0.75;
		} else if (dE5II > 0 && dCoste > 0.30 * dE5II) {
			dE5AI2 = 0.80;
		} else if (dE5II > 0 && dCoste > 0.20 * dE5II) {
			dE5AI2 = 0.85;
		} else if (dE5II > 0 && dCoste > 0.10 * dE5II) {
			dE5AI2 = 0.90;
		}
		double dE5AI3 = dArrendadas > 0 ? 0.90 : 1;
		double dE5AI4 = si(motor, "P3") && dOtroGanado > 0 ? 0.75 : 1;
		// For example, a total minorado of 8000 with the personnel-cost index at 1 gives 0.90.
		// This index is never combined with the personnel-cost one.
		double dE5AI5 = dMinorado > 0 && dMinorado <= 9447.91 && dE5AI2 == 1 ? 0.90 : 1;
		double dE5AI6 = si(motor, "ACTF") ? 0.80 : 1;
		double dE5AI7 = si(motor, "AE") ? 0.95 : 1;

		// Parte del rendimiento previo a la que se aplica cada índice parcial
		double dParteAjenos = 0, dParteArrendadas = 0, dParteGanado = 0;
		if (dE5AA > 0) {
			dParteAjenos = dAgricola / dE5AA;
			dParteArrendadas = dArrendadas / dE5AA;
			dParteGanado = dOtroGanado / dE5AA;
		}
		// Partial indices scale only their share of the prior yield. For example, E5AA 20000 with
		// 5000 on leased land has a share of 0.25, so the factor is 1 - 0.10 × 0.25 = 0.975.
		double dFactor = (1 - (1 - dE5AI1) * dParteAjenos) * dE5AI2 * (1 - (1 - dE5AI3) * dParteArrendadas)
				* (1 - (1 - dE5AI4) * dParteGanado) * dE5AI5 * dE5AI6 * dE5AI7;
		double dE5AD = CalculosRenta.Redondea(dE5AC * dFactor, 2);

		double dE5AE = 0;
		// A zero or negative yield gets no 5 per 100 reduction.
		if (dE5AD > 0) {
			dE5AE = CalculosRenta.Redondea(0.05 * dE5AD, 2);
		}
		double dE5AF = dE5AD - dE5AE;
		double dE5AJ = CalculosE1.leer(motor, "E5AJ");
		double dE5AG = 0;
		// The young-farmer reduction applies only to a positive base after E5AJ. For example, E5AF
		// 20000 with E5AJ 4000 gives 4000.
		if (si(motor, "AJ") && dE5AF - dE5AJ > 0) {
			dE5AG = CalculosRenta.Redondea(0.25 * (dE5AF - dE5AJ), 2);
		}
		double dE5AK = dE5AF - dE5AJ - dE5AG;
		double dT5AM = dE5AK - CalculosE1.leer(motor, "E5AL");

		CalculosE1.escribir(motor, "E5AI1", dE5AI1);
		CalculosE1.escribir(motor, "E5AI2", dE5AI2);
		CalculosE1.escribir(motor, "E5AI3", dE5AI3);
		CalculosE1.escribir(motor, "E5AI4", dE5AI4);
		CalculosE1.escribir(motor, "E5AI5", dE5AI5);
		CalculosE1.escribir(motor, "E5AI6", dE5AI6);
		CalculosE1.escribir(motor, "E5AI7", dE5AI7);
		CalculosE1.escribir(motor, "E5AD", dE5AD);
		CalculosE1.escribir(motor, "E5AE", dE5AE);
		CalculosE1.escribir(motor, "E5AF", dE5AF);
		CalculosE1.escribir(motor, "E5AG", dE5AG);
		CalculosE1.escribir(motor, "E5AK", dE5AK);
		CalculosE1.escribir(motor, "T5AM", dT5AM);
		return CalculosRenta.Redondea(dT5AM, 2);
	}

	// Marca de la información adicional: "1" o "true"
	private static boolean si(IMotor motor, String partida) {
		String sValor = motor.obtenerPartidaString(partida);
		// A missing value counts as not marked; the comparison ignores case and surrounding
		// spaces.
		return sValor != null && (sValor.trim().equals("1") || sValor.trim().equalsIgnoreCase("true"));
	}

	private static boolean contiene(int[] lista, int j) {
		for (int i = 0; i < lista.length; i++) {
			if (lista[i] == j) {
				return true;
			}
		}
		return false;
	}

	private static Declarantes dameDeclaracion() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return decl;
	}

}
