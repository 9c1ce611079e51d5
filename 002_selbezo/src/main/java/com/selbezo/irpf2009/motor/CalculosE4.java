package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Apartado E2 de la declaración (estimación objetiva por módulos, tabla E2REGESTOBJ/DATO y sus
 * módulos MODULOOBJ) con los signos, índices y módulos de 2009: rendimiento de cada módulo
 * (unidades E4AUn por el valor VMOD0n que las reglas traen de IRPFMOD), minoraciones, índices
 * correctores, reducción general del 5 por 100, rendimiento neto E4AL y reducido E4AR, y los
 * totales T168 y T170.
 */
public class CalculosE4 {

	private static final String TABLA = "E2REGESTOBJ/DATO";
	private static final String MODULOS = "MODULOOBJ";

	// Partida del grado de discapacidad de cada miembro, como las pasa CalculosRenta
	private static final String[] MINUSVALIA = {"DPGMIN_D", "DPGMIN_C", "MINUSDLGNOMH_H1", "MINUSDLGNOMH_H2"};

	/**
	 * Recalcula E2 de todos los miembros y después E1, que reparte la reducción por empleo y
	 * escribe los totales de la unidad familiar. Sólo "true" lanza la liquidación.
	 */
	public static String calculos_E4(String liquidar) {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		if (decl != null) {
			Declarantes[] miembros = {Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1, Declarantes.Hijo2};
			boolean[] presentes = {true, Irpf2009.bConyuge, Irpf2009.bHijo1, Irpf2009.bHijo2};
			for (int i = 0; i < 4; i++) {
				if (presentes[i]) {
					FuncionesRenta.irDeclaracion2(miembros[i]);
					// MINUSVALIA is indexed like miembros, and each member is made active before
					// its activities are walked.
					calculos_E4Total(MINUSVALIA[i]);
				}
			}
			// The starting member is made active before E1 and again after it, so the caller ends
			// on the member it started from.
			FuncionesRenta.irDeclaracion2(decl);
			CalculosE1.calculos_E1(liquidar);
			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";
	}

	/**
	 * Todas las actividades del miembro activo y sus totales: T168 (suma de E4AR) y T170 (T168
	 * menos la reducción por empleo T169). sPartidaMinus es la partida de su grado de discapacidad.
	 */
	public static String calculos_E4Total(String sPartidaMinus) {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		String sMinus = motor.obtenerPartidaString(sPartidaMinus);
		boolean bMinusvalido = sMinus != null && !sMinus.trim().equals("") && !sMinus.trim().equals("0");

		double dT168 = 0;
		long lClaveActiva = motor.obtenerClaveActiva(TABLA);
		long posactual = 0;
		long posicionlocal = motor.moveFirst(TABLA);
		long posult = motor.recordCount(TABLA);
		// The loop ends when the position stops changing. On the last record moveNext is not
		// called, so posactual catches up with posicionlocal. If moveFirst returns 0, no record is
		// visited and T168 stays 0.
		while (posactual != posicionlocal) {
			dT168 += calculaActividad(motor, bMinusvalido);
			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext(TABLA);
			}
		}
		// This puts back the record that was active before the walk.
		motor.move(TABLA, lClaveActiva);

		CalculosE1.escribir(motor, "T168", dT168);
		CalculosE1.escribir(motor, "T170", dT168 - CalculosE1.leer(motor, "T169"));
		return "true";
	}

	// Las reglas llaman a cada uno con la partida del diálogo del módulo que ha cambiado
	public static String calculosVMOD02(String sPartida) {
		return calculaUnidades(2, sPartida);
	}

	public static String calculosVMOD03(String sPartida) {
		return calculaUnidades(3, sPartida);
	}

	public static String calculosVMOD04(String sPartida) {
		return calculaUnidades(4, sPartida);
	}

	public static String calculosVMOD08(String sPartida) {
		return calculaUnidades(8, sPartida);
	}

	/**
	 * Unidades del módulo n (sufijo E4AUn de la partida) del diálogo JDlgVMOD0v: pares de cantidad
	 * (V{v}D01, D03, D05) y días (D02, D04, D06), tres en VMOD03, dos en VMOD04 y uno en VMOD02 y
	 * VMOD08, en el registro n de MODULOOBJ, promediados sobre los días del periodo impositivo.
	 */
	private static String calculaUnidades(int iVentana, String sPartida) {
		int n = 0;
		int iPos = sPartida == null ? -1 : sPartida.lastIndexOf("E4AU");
		if (iPos >= 0) {
			try {
				n = Integer.parseInt(sPartida.substring(iPos + 4).trim());
			} catch (NumberFormatException e) {
				n = 0;
			}
		}
		// Only modules 1 to 7 exist. A name without the E4AU suffix, or with a non-numeric one,
		// yields 0 and changes nothing.
		if (n < 1 || n > 7) {
			return "true";
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(dameDeclaracion());
		if (motor.recordCount(MODULOS) >= n) {
			long lPosicion = motor.getPosicion(MODULOS);
			motor.move(MODULOS, n);
			double dDias = CalculosE1.leer(motor, "DIASPERIODO");
			// A missing or non-positive period counts as a full year, which also keeps the
			// division off zero.
			if (dDias <= 0) {
				dDias = 365;
			}
			double dSuma = 0;
			int iPares = iVentana == 3 ? 3 : (iVentana == 4 ? 2 : 1);
			for (int k = 1; k < 2 * iPares; k += 2) {
				// Each pair is quantity times days. In VMOD03, 2 for 180 days and 1 for 185 days
				// give (360 + 185) / 365 = 1.49 units.
				dSuma += CalculosE1.leer(motor, campoDialogo(iVentana, k, n)) * CalculosE1.leer(motor, campoDialogo(iVentana, k + 1, n));
			}
			// MODULOOBJ goes back to its previous record before writing. The recalculation passes
			// "false", so no liquidation runs.
			motor.move(MODULOS, lPosicion);
			CalculosE1.escribir(motor, "E4AU" + n, dSuma / dDias);
			calculos_E4("false");
		}
		return "true";
	}

	/**
	 * Una actividad (registro activo). Rendimiento neto previo E4AA, minoraciones por incentivos
	 * al empleo E4AB y a la inversión E4AC, minorado E4AD, índices correctores, rendimiento neto
	 * de módulos E4AE, reducción general del 5 por 100 de 2009 E4AF, gastos extraordinarios E4AH,
	 * otras percepciones E4AK, rendimiento neto E4AL y reducido E4AR, que devuelve.
	 */
	private static double calculaActividad(IMotor motor, boolean bMinusvalido) {
		// El registro vacío que crea la pantalla al cargarse no es una actividad
		if (motor.obtenerPartidaString("E4AEP").trim().equals("")) {
			return 0;
		}
		double dE4AA = 0;
		for (int n = 1; n <= 7; n++) {
			// The units of a VMOD06 module are recomputed from hours before the product below, so
			// that product always uses the current hours.
			if ("VMOD06".equals(motor.obtenerPartidaString("WMOD0" + n))) {
				calculaNoAsalariados(motor, n, bMinusvalido);
			}
			// Each module is rounded to cents before adding, so E4AA is the sum of the per-module
			// figures.
			double dRN = CalculosRenta.Redondea(CalculosE1.leer(motor, "E4AU" + n) * CalculosE1.leer(motor, "VMOD0" + n), 2);
			CalculosE1.escribir(motor, "E4ARN" + n, dRN);
			dE4AA += dRN;
		}
		dE4AA = CalculosRenta.Redondea(dE4AA, 2);
		double dE4AB = minoracionEmpleo(motor);
		double dE4AD = dE4AA - dE4AB - CalculosE1.leer(motor, "E4AC");

		// Temporada (TM0, días) y nueva actividad (RL0, año de inicio) no se aplican a la vez
		double dTM0 = CalculosE1.leer(motor, "TM0");
		double dE4AI3 = 1;
		if (dTM0 > 0 && dTM0 <= 60) {
			dE4AI3 = 1.50;
		} else if (dTM0 > 60 && dTM0 <= 120) {
			dE4AI3 = 1.35;
		} else if (dTM0 > 120 && dTM0 <= 180) {
			dE4AI3 = 1.25;
		}
		double dRL0 = CalculosE1.leer(motor, "RL0");
		double dE4AI5 = 1;
		// The new-activity index applies only outside season work. RL0 of 2009 gives 0.80, 2008
		// gives 0.90, and any other year gives 1.
		if (dTM0 == 0 && dRL0 == 2009) {
			dE4AI5 = 0.80;
		} else if (dTM0 == 0 && dRL0 == 2008) {
			dE4AI5 = 0.90;
		}
		// For example, E4AD 10000 with other indices at 1 and TM0 of 90 days gives 10000 × 1.35 =
		// 13500, and the 5 per 100 reduction is 675.
		double dE4AE = CalculosRenta.Redondea(dE4AD * indice(motor, "E4AI1") * indice(motor, "E4AI2") * dE4AI3
				* indice(motor, "E4AI4") * dE4AI5, 2);
		double dE4AF = 0;
		// A zero or negative yield gets no general reduction.
		if (dE4AE > 0) {
			dE4AF = CalculosRenta.Redondea(0.05 * dE4AE, 2);
		}
		double dE4AL = dE4AE - dE4AF - CalculosE1.leer(motor, "E4AH") + CalculosE1.leer(motor, "E4AK");
		double dE4AR = dE4AL - CalculosE1.leer(motor, "E4AM");

		CalculosE1.escribir(motor, "E4AA", dE4AA);
		CalculosE1.escribir(motor, "E4AB", dE4AB);
		CalculosE1.escribir(motor, "E4AD", dE4AD);
		CalculosE1.escribir(motor, "E4AI3", dE4AI3);
		CalculosE1.escribir(motor, "E4AI5", dE4AI5);
		CalculosE1.escribir(motor, "E4AE", dE4AE);
		CalculosE1.escribir(motor, "E4AF", dE4AF);
		CalculosE1.escribir(motor, "E4AL", dE4AL);
		CalculosE1.escribir(motor, "E4AR", dE4AR);
		// E4AR is stored unrounded; only the amount added to T168 is rounded.
		return CalculosRenta.Redondea(dE4AR, 2);
	}

	/**
	 * Minoración por incentivos al empleo sobre el módulo de personal asalariado (diálogos VMOD01
	 * y VMOD05): 0,40 por el incremento de personas asalariadas sobre 2008 y, por las demás, el
	 * coeficiente de la tabla (0,10 hasta 1; 0,15 hasta 3; 0,20 hasta 5; 0,25 hasta 8; 0,30 más).
	 */
	private static double minoracionEmpleo(IMotor motor) {
		for (int n = 1; n <= 7; n++) {
			String sTipo = motor.obtenerPartidaString("WMOD0" + n);
			if ("VMOD01".equals(sTipo) || "VMOD05".equals(sTipo)) {
				double dAsalariados = CalculosE1.leer(motor, "E4AU" + n);
				double dIncremento = 0;
				if ("VMOD05".equals(sTipo)) {
					double dAnterior = asalariadosAnterior(motor, n, dAsalariados);
					if (dAsalariados > dAnterior) {
						dIncremento = CalculosRenta.Redondea(dAsalariados - dAnterior, 2);
					}
				}
				double dResto = dAsalariados - dIncremento;
				double dCoef = 0.30;
				if (dResto <= 1) {
					dCoef = 0.10;
				} else if (dResto <= 3) {
					dCoef = 0.15;
				} else if (dResto <= 5) {
					dCoef = 0.20;
				} else if (dResto <= 8) {
					dCoef = 0.25;
				}
				// Only the first module of type VMOD01 or VMOD05 gives a reduction. The
				// coefficient is chosen by the whole remainder and applied to all of it, not by
				// brackets. For example, 4 employees with 2.5 in 2008 give an increase of 1.5 and
				// a rest of 2.5 at 0.15, so VMOD0n × (0.60 + 0.375).
				return CalculosRenta.Redondea(CalculosE1.leer(motor, "VMOD0" + n) * (0.40 * dIncremento + dCoef * dResto), 2);
			}
		}
		return 0;
	}

	/**
	 * Personas asalariadas de 2008: el diálogo VMOD05 recoge las cifras de 2009 (V5D01, V5D02) y
	 * las de 2008 (V5D04, V5D05) en la misma medida, y se aplica su proporción a las unidades.
	 */
	private static double asalariadosAnterior(IMotor motor, int n, double dAsalariados) {
		double dAnterior = dAsalariados;
		if (motor.recordCount(MODULOS) >= n) {
			long lPosicion = motor.getPosicion(MODULOS);
			motor.move(MODULOS, n);
			double d2009 = CalculosE1.leer(motor, "V5D01E4AU" + n) + CalculosE1.leer(motor, "V5D02E4AU" + n);
			double d2008 = CalculosE1.leer(motor, "V5D04E4AU" + n) + CalculosE1.leer(motor, "V5D05E4AU" + n);
			motor.move(MODULOS, lPosicion);
			if (d2009 > 0) {
				// For example, 4 units with 2009 figures summing 8 and 2008 figures summing 6 give
				// 3.00. With no 2009 figures, 2008 equals the current count and there is no
				// increase.
				dAnterior = CalculosRenta.Redondea(dAsalariados * d2008 / d2009, 2);
			}
		}
		return dAnterior;
	}

	/**
	 * Personal no asalariado (diálogo VMOD06): horas del titular V6D01 y de otras personas V6D02
	 * entre 1.800; el titular con discapacidad de grado igual o superior al 33 por 100 computa al
	 * 75 por 100.
	 */
	private static void calculaNoAsalariados(IMotor motor, int n, boolean bMinusvalido) {
		if (motor.recordCount(MODULOS) >= n) {
			long lPosicion = motor.getPosicion(MODULOS);
			motor.move(MODULOS, n);
			double dTitular = CalculosE1.leer(motor, "V6D01E4AU" + n);
			double dOtros = CalculosE1.leer(motor, "V6D02E4AU" + n);
			motor.move(MODULOS, lPosicion);
			if (dTitular + dOtros > 0) {
				if (bMinusvalido) {
					dTitular = dTitular * 0.75;
				}
				// For example, a disabled holder with 1800 hours counts as 1350; with 900 hours
				// from others, 2250 / 1800 = 1.25 units. With no hours, E4AU n keeps what it had.
				CalculosE1.escribir(motor, "E4AU" + n, (dTitular + dOtros) / 1800);
			}
		}
	}

	// Índice corrector guardado en la partida; vacío o cero no corrige
	private static double indice(IMotor motor, String partida) {
		double dIndice = CalculosE1.leer(motor, partida);
		// A blank or zero index multiplies by 1.
		return dIndice == 0 ? 1 : dIndice;
	}

	private static String campoDialogo(int iVentana, int k, int n) {
		return "V" + iVentana + "D" + (k < 10 ? "0" : "") + k + "E4AU" + n;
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
