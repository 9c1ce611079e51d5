package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosN {
	/**
	 * Totals for T734, split by base (G and E) and by declaration suffix (D declarant, C spouse, O
	 * family unit). They are zeroed at the start of DobleImpInt, and only DobleImpInt reads them.
	 */
	private static double dT734GD;

	private static double dT734GC;

	private static double dT734GO;

	private static double dT734ED;

	private static double dT734EC;

	private static double dT734EO;

	/**
	 * Calcula suma de los intereses
	 */
	private static void CalculaTotalIntereses(String sTotal) {
		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			// If this fails, Declarante stays null and is still passed to irDeclaracion2.
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(Declarante);
		String sCampo;
		double dCampo;
		double dTotal = 0.0;

		sCampo = motor.obtenerPartidaString("INT1" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}

		sCampo = motor.obtenerPartidaString("INT2" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT3" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT4" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT5" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT6" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT7" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal = dTotal + dCampo;
		}
		sCampo = motor.obtenerPartidaString("INT8" + sTotal);
		if (sCampo != null && !sCampo.equals("")) {
			dCampo = Double.parseDouble(sCampo);
			dTotal += dCampo;
		} // fin si

		// Concatenation stores Java's double text, so 1250 is written as "1250.0".
		motor.establecerPartida("TOTINT" + sTotal, dTotal + "");
		motor.establecerPartida(sTotal, dTotal + "");

	}

	// iDeclarante 0: unidad familiar (partidas con sufijo O)
	// iDeclarante 1: declarante (partidas con sufijo D)
	// iDeclarante 2: conyuge (partidas con sufijo C)
	public static double ObtRendTrabyActEco(int iDeclarante) {
		String sKDecl;
		String sCampo;
		long nClave;
		double dCampo;
		double dAux;
		int iNumBienes;
		IMotor motor;

		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		motor = FuncionesRenta.irDeclaracion2(Declarante);

		sKDecl = "";

		// TRABAJO
		double tsdns = 0;
		sCampo = motor.obtenerPartidaString("T009");
		if (sCampo != null && !sCampo.equals("")) {
			tsdns = Double.parseDouble(sCampo);
		}
		// TRABAJO ACCIONES
		double ta = 0;
		sCampo = motor.obtenerPartidaString("T021");
		if (sCampo != null && !sCampo.equals("")) {
			ta = Double.parseDouble(sCampo);
		}
		// GASTOS ADQ.
		double ga = 0;
		sCampo = motor.obtenerPartidaString("T140");
		if (sCampo != null && !sCampo.equals("")) {
			ga = Double.parseDouble(sCampo);
		}
		// COTIZACIONES PAG. A CLASES ACTIVAS...
		double cpa = 0;
		sCampo = motor.obtenerPartidaString("T170");
		if (sCampo != null && !sCampo.equals("")) {
			cpa = Double.parseDouble(sCampo);
		}
		// CONT. AMP. MODALIDAD PRE.
		double camp = 0;
		sCampo = motor.obtenerPartidaString("T197");
		if (sCampo != null && !sCampo.equals("")) {
			camp = Double.parseDouble(sCampo);
		}
		// ACTIVIDADES ECONOMICAS :
		// ACTIVIDADES DIRECTAS
		double ad = 0;
		sCampo = "";
		String sClave = "E1REGESTDIR/DATO";
		nClave = 0;
		long nClaveActiva;
		long nClavePrimero;
		long nClaveUltimo;

		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("T109");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				ad = ad + dAux;
			}
			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break;
			}
			nClavePrimero = motor.moveNext(sClave);
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Suma de E4AA de cada registro de E2REGESTOBJ
		double eti = 0;
		sCampo = "";
		sClave = "E2REGESTOBJ/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("E4AA");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				eti = eti + dAux;
			}// fin si

			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Suma de E5II de cada registro de E3REGESTAGR
		double eo = 0;
		sCampo = "";
		sClave = "E3REGESTAGR/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("E5II");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				eo = eo + dAux;
			}// fin si
			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		// Sumas de F1EH y F1EJ de cada registro de FREATRENTAS
		double pat = 0;
		double gravPat = 0;
		sCampo = "";

		sClave = "FREATRENTAS/DATO";
		nClave = 0;
		// *Para cada registro
		nClaveActiva = motor.obtenerClaveActiva(sClave);
		nClavePrimero = motor.moveFirst(sClave);
		nClaveUltimo = motor.recordCount(sClave);
		while (nClavePrimero != nClave) {
			sCampo = motor.obtenerPartidaString("F1EH");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				pat = pat + dAux;
			}// fin si

			sCampo = "";
			sCampo = motor.obtenerPartidaString("F1EJ");
			if (sCampo != null && !sCampo.equals("")) {
				dAux = Double.parseDouble(sCampo);
				gravPat = gravPat + dAux;
			}// fin si

			nClave = nClavePrimero;
			if (nClaveUltimo == nClave) {
				break; // fin del bucle para
			}
			nClavePrimero = motor.moveNext(sClave); // siguiente
		} // fin para cada
		motor.move(sClave, nClaveActiva);

		double dA725 = 0;
		sCampo = motor.obtenerPartidaString("TME");
		if (sCampo != null && !sCampo.equals("")) {
			dA725 = Double.parseDouble(sCampo);
		}

		double dA725A = 0;
		sCampo = motor.obtenerPartidaString("TMA");
		if (sCampo != null && !sCampo.equals("")) {
			dA725A = Double.parseDouble(sCampo);
		}

		String sTotInt;
		double dTotInt = 0.0;
		double dDifTilde = 0.0;
		// In joint mode, slots 0-2 hold the declarant's items and slots 3-5 hold the spouse's.
		// Without a spouse, slots 3-5 stay at type 0 and impute nothing.
		iNumBienes = 3; // bienes de un solo declarante
		if (iDeclarante == 0)
			iNumBienes = 6; // declaracion conjunta
		int[] aTip = new int[iNumBienes];
		double[] aVrbg = new double[iNumBienes];
		double[] aPbg = new double[iNumBienes];
		double[] aIe = new double[iNumBienes];
		double[] dImputado = new double[iNumBienes];
		double[] dProporcion = new double[iNumBienes];

		if (iDeclarante == 1 || iDeclarante == 2) {
			for (int i = 0; i < iNumBienes; i++) {
				aTip[i] = 0;
				sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aTip[i] = Integer.parseInt(sCampo);
				}// fin si

				aVrbg[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aVrbg[i] = Double.parseDouble(sCampo);
				}

				aPbg[i] = 0;
				dCampo = 0;
				sCampo = "";

				// PBG and TBG carry the declarant suffix D or C, while TIP, VRBG and IE do not.
				sClave = "PBG" + (i + 1);

				if (iDeclarante == 1) {
					sClave = sClave + "D";
				} else {
					if (iDeclarante == 2) {
						sClave = sClave + "C";
					}
				}
				sCampo = motor.obtenerPartidaString(sClave);
				if (sCampo != null && !sCampo.equals("")) {
					aPbg[i] = Double.parseDouble(sCampo);
				}// fin si

				sCampo = "";
				sClave = "TBG";

				if (iDeclarante == 1) {
					sClave = sClave + "D";
				} else {
					if (iDeclarante == 2) {
						sClave = sClave + "C";
					}
				}

				sCampo = motor.obtenerPartidaString(sClave);
				if (sCampo != null && !sCampo.equals("")) {
					dCampo = Double.parseDouble(sCampo);
				}// fin si

				// -'Importe Integro por la titularidad de bienes
				aIe[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("IE" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aIe[i] = Double.parseDouble(sCampo);
				}
				// 'Segun la regla de tres simple se averigua el importe
				// imputado a cada
				// 'bien sin superar el importe integro por la titularidad
				dImputado[i] = 0;
				dProporcion[i] = 0;
				// If the rounded PBG percentage of TBG fits within IE, the whole VRBG is imputed.
				// Otherwise it is scaled down. Example: PBG 50, TBG 1000 gives 500. With IE 250,
				// the proportion is 0.5, and VRBG 800 imputes 400.
				if (aTip[i] == 1) {
					if (CalculosRenta.Redondea((aPbg[i] * dCampo / 100), 2) <= aIe[i]) {
						dImputado[i] = aVrbg[i];
					} else {
						dProporcion[i] = aIe[i] / (aPbg[i] * dCampo / 100);
						dImputado[i] = aVrbg[i] * dProporcion[i];
					}// fin si

				} else {
					dImputado[i] = 0;
				} // fin si
					// -Acumulamos el total de imputación en todos los bienes
				dTotInt = dTotInt + dImputado[i];

			} // next
		} else if (iDeclarante == 0) {
			// Declaración individual declarante
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// Se obtienen los datos del declarante de cada bien
			for (int i = 0; i < 3; i++) {
				aTip[i] = 0;
				sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aTip[i] = Integer.parseInt(sCampo);
				}// fin si

				aVrbg[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aVrbg[i] = Double.parseDouble(sCampo);
				}

				aIe[i] = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("IE" + (i + 1));
				if (sCampo != null && !sCampo.equals("")) {
					aIe[i] = Double.parseDouble(sCampo);
				}

			}// fin bloque para
			// ¿Hay conyuge?
			if (Irpf2009.bConyuge) {
				// Declaración individual conyuge
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				for (int i = 0; i < 3; i++) {
					aTip[i + 3] = 0;
					sCampo = motor.obtenerPartidaString("TIP" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aTip[i + 3] = Integer.parseInt(sCampo);
					}// fin si

					aVrbg[i + 3] = 0;
					sCampo = "";
					sCampo = motor.obtenerPartidaString("VRBG" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aVrbg[i + 3] = Double.parseDouble(sCampo);
					}

					aIe[i + 3] = 0;
					sCampo = "";
					sCampo = motor.obtenerPartidaString("IE" + (i + 1));
					if (sCampo != null && !sCampo.equals("")) {
						aIe[i + 3] = Double.parseDouble(sCampo);
					}

				}// fin bloque para
			}// fin si
			// Cargamos ficha de la unidad familiar
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Se obtienen los datos de la unidad familiar de cada bien
			for (int i = 0; i < iNumBienes; i++) {
				aPbg[i] = 0;
				sCampo = motor.obtenerPartidaString("PBG" + (i + 1) + "O");
				if (sCampo != null && !sCampo.equals("")) {
					aPbg[i] = Double.parseDouble(sCampo);
				} // fin si

				dCampo = 0;
				sCampo = "";
				sCampo = motor.obtenerPartidaString("TBGO");
				if (sCampo != null && !sCampo.equals("")) {
					dCampo = Double.parseDouble(sCampo);
				} // fin si

				// /Según la regla de tres simple se averigua el importe
				// imputado a cada
				// bien sin superar el importe integro por la titularidad
				dImputado[i] = 0;
				dProporcion[i] = 0;
				if (aTip[i] == 1) {
					if (CalculosRenta.Redondea((aPbg[i] * dCampo / 100), 2) <= aIe[i]) {
						dImputado[i] = aVrbg[i];
					} else {
						dProporcion[i] = aIe[i] / (aPbg[i] * dCampo / 100);
						dImputado[i] = aVrbg[i] * dProporcion[i];
					} // fin si
				} else {
					dImputado[i] = 0;
				} // fin si
				dTotInt = dTotInt + dImputado[i];
			} // next
		}

		double tir = 0;
		// T735 stays 0 unless the work and activity sum is positive or F1EH is non-zero.
		if ((tsdns + ad + eti + eo > 0)
				|| (pat != 0)) {
			tir = 400.0;

			// Base times TME+TMA as a percentage. Example: base 10000 at 3 gives 300, which is
			// kept. Base 20000 gives 600, which is capped to 400.
			dAux = (ta + ga + cpa + camp + gravPat - dTotInt) * (dA725 + dA725A)
					/ 100;
			if (dAux < tir) {
				tir = (ta + ga + cpa + camp + gravPat - dTotInt)
						* (dA725 + dA725A) / 100;
			}// fin si
			// ¿Negativo?
			if (tir < 0) {
				tir = 0;
			}// fin si

		} // fin si

		motor.establecerPartida("T735", tir + "");
		return tir;

	} // fin funcion
	/**
	 * DobleImpInt (Wrapper de las dos funciones DobleImpIntBaseGeneral y
	 * DobleImpIntBaseAhorro) Calcula la deduccion por doble imposicion de
	 * intereses
	 */
	public static void DobleImpInt(int iNumDeclaracion) {
		// 'Inicializamos las variables: acumulaciones generales
		dT734GD = 0;
		dT734GC = 0;
		dT734GO = 0;
		// 'Acumulaciones de ahorro
		dT734ED = 0;
		dT734EC = 0;
		dT734EO = 0;
		DobleImpIntBaseGeneral(); // Llamada a la funcion
		DobleImpIntBaseAhorro(); // Llamada a la funcion
		Declarantes Declarante = null;
		try {
			Declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// T734 is always written to the declarant. It is written to the spouse only when bConyuge
		// is set, and to the family unit only when bConjunta is set.
		IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		double dTotal = 0;

		dTotal = (double) dT734GD + (double) dT734ED;
		motor.establecerPartida("T734", dTotal + "");

		if (Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			dTotal = (double) dT734GC + (double) dT734EC;
			motor.establecerPartida("T734", dTotal + "");
		} // fin si
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			dTotal = (double) dT734GO + (double) dT734EO;
			motor.establecerPartida("T734", dTotal + "");
		} // fin si
		// Returns to the declaration active on entry. If cualDeclaracion failed, null is passed.
		FuncionesRenta.irDeclaracion2(Declarante);

	} // fin funcion

} // fin CLASE
