package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Holds no instance state: every member is static. The *_Conj fields keep their values between
 * calls until InicializaValores clears them, so results depend on the order of calls.
 */
public class CalculosA {


	// Acumulados de los miembros para la declaración conjunta
	private static double dT001_Conj = 0;
	/**
	 * Like dT001_Conj above, each double accumulator from here down to dT742_Conj is increased by
	 * calculaA_Ind with one member's raw total and read back by calculaA_Conj. Only
	 * InicializaValores sets them back to zero.
	 */
	private static double dT005_Conj = 0;
	private static double dT006_Conj = 0;
	private static double dT007_Conj = 0;
	private static double dT008_Conj = 0;
	private static double dT016_Conj = 0;
	private static double dAEVA_Conj = 0;
	private static double dAIAC_Conj = 0;
	private static double dAIAR_Conj = 0;
	private static double dAGSS_Conj = 0;
	private static double dAGCS_Conj = 0;
	/**
	 * Summed uncapped from each member's GCC total. calculaA_Conj then overwrites this field with
	 * the value capped at 500, so for members with 400 and 300 it holds 700 until that call and
	 * 500 after it.
	 */
	private static double dAGCC_Conj = 0;
	/**
	 * Works like dAGCC_Conj with a cap of 300: members with 250 and 150 give 400, which
	 * calculaA_Conj replaces with 300.
	 */
	private static double dAGDJ_Conj = 0;
	private static double dT742_Conj = 0;
	/**
	 * calculaA_Ind sets this to 1 when the member it handles qualifies and never sets it back to
	 * 0, so after all members it is 1 if any one of them qualified.
	 */
	private static int dPL_Conj = 0; // Algún miembro tiene derecho a REDPAL
	/**
	 * Same one-way flag as dPL_Conj, raised from the DPMG_* partida of whichever member
	 * calculaA_Ind is processing. calculaA_Conj then gives REDMO the value of REDT, cut to what is
	 * left.
	 */
	private static int dMG_Conj = 0; // Algún miembro tiene derecho a REDMO
	/**
	 * calculaA_Conj maps this to REDDTA: 0 gives 0, 2 gives 7242 and any other value gives 3264.
	 * For example, members with DPTAD 1 and 2 leave it at 2, so the joint return gets 7242 before
	 * the cap.
	 */
	private static int dMIN_Conj = 0; // Mayor valor de DPTAD entre los miembros de la declaración conjunta

	/**
	 * Holds the answer from the last dialogo call. It is a static field because the anonymous
	 * Runnable in dialogo cannot assign to a local of the enclosing method, and the caller reads
	 * it after invokeAndWait returns.
	 */
	private static int ret = 0;

	/**
	 * Codes for the tipo argument of dialogo. There only VERIFICACION changes anything, by
	 * selecting the information icon; every other value shows the error icon.
	 */
	protected static int RECHAZO = 0;
	protected static int VERIFICACION = 1;
	protected static int CANCELAR = 2;
	protected static int CONTINUAR = 3;
	protected static int CORREGIR = 4;

	// Devuelve siempre el String "true"
	public static String calculaA() {

		// Works on the member returned by cualDeclaracion. If that lookup throws, the exception is
		// logged, decl stays null and the method returns "true" without touching any motor.
		// Otherwise it sums DLGTRABAJO partidas with FuncionesRenta.sumaPartidas and writes the
		// member's T-lines and reductions. For a joint return it also recalculates the capped and
		// derived lines on the Unidad_familiar motor from the partidas passed on with
		// sumaPartidaTodos.
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		if (decl != null) {
			Declarantes d = decl;

			// Every member write below goes to this IMotor. posicion records the DLGTRABAJO cursor
			// so the final move can put it back before returning.
			IMotor motor = FuncionesRenta.irDeclaracion2(d);
			long posicion = motor.getPosicion("DLGTRABAJO/DATO");

			// Rendimiento íntegro del trabajo

			// IDII
			double dT001_valor = FuncionesRenta.sumaPartidas(new Object[] {"IDII", "DLGTRABAJO/Dato"});
			double dT001 = dT001_valor;
			// Zero is written as the literal "0" because concatenating a double gives "0.0", and
			// "-0.0" for negative zero, which also compares equal to 0. A nonzero value such as
			// 1234.5 is written as "1234.5", and values of ten million or more come out in
			// exponent form such as "1.0E7". The same pattern recurs throughout the class.
			if (dT001_valor == 0) {
				motor.establecerPartida("T001", "0");
			} else {
				motor.establecerPartida("T001", dT001_valor + "");
			}
			// Each sumaPartidaTodos call follows the member write for the same partida. The joint
			// block at the end of this method reads T001, T005 and the other lines back from the
			// Unidad_familiar motor.
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T001");
			}

			// IEVA
			double dAEVA_valor = FuncionesRenta.sumaPartidas(new Object[] {"IEVA", "DLGTRABAJO/Dato"});
			// IEIC
			double dAIAC_valor = FuncionesRenta.sumaPartidas(new Object[] {"IEIC", "DLGTRABAJO/Dato"});
			// IEIR
			double dAIAR_valor = FuncionesRenta.sumaPartidas(new Object[] {"IEIR", "DLGTRABAJO/Dato"});

			// Each of these stays 0 when its sum is 0 and otherwise takes the sum, so it always
			// equals the matching *_valor figure. T005 is built from them.
			double dAEVA = 0;
			double dAIAC = 0;
			double dAIAR = 0;
			if (dAEVA_valor == 0) {
				motor.establecerPartida("AEVA", "0");
			} else {
				motor.establecerPartida("AEVA", dAEVA_valor + "");
				dAEVA = dAEVA_valor;
			}
			if (dAIAC_valor == 0) {
				motor.establecerPartida("AIAC", "0");
			} else {
				motor.establecerPartida("AIAC", dAIAC_valor + "");
				dAIAC = dAIAC_valor;
			}
			if (dAIAR_valor == 0) {
				motor.establecerPartida("AIAR", "0");
			} else {
				motor.establecerPartida("AIAR", dAIAR_valor + "");
				dAIAR = dAIAR_valor;
			}
			// The three components are passed on only after all three member writes. T005 is
			// passed on separately below rather than rebuilt from them.
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("AEVA");
				FuncionesRenta.sumaPartidaTodos("AIAC");
				FuncionesRenta.sumaPartidaTodos("AIAR");
			}

			// T005
			double dT005 = dAEVA + dAIAC - dAIAR;
			// T005 is AEVA plus AIAC minus AIAR and may be negative. For example, 1000 + 200 - 50
			// = 1150, while 0 + 0 - 50 writes "-50.0".
			if (dT005 == 0) {
				motor.establecerPartida("T005", "0");
			} else {
				motor.establecerPartida("T005", dT005 + "");
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T005");
			}

			// IEIP
			double dT006_valor = FuncionesRenta.sumaPartidas(new Object[] {"IEIP", "DLGTRABAJO/Dato"});
			// T006, T007 and T008 are plain sums of the IEIP, GGPPD and GGRE rows, with no cap.
			double dT006 = 0;
			if (dT006_valor == 0) {
				motor.establecerPartida("T006", "0");
			} else {
				motor.establecerPartida("T006", dT006_valor + "");
				dT006 = dT006_valor;
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T006");
			}

			// GGPPD
			double dT007_valor = FuncionesRenta.sumaPartidas(new Object[] {"GGPPD", "DLGTRABAJO/Dato"});
			double dT007 = 0;
			if (dT007_valor == 0) {
				motor.establecerPartida("T007", "0");
			} else {
				motor.establecerPartida("T007", dT007_valor + "");
				dT007 = dT007_valor;
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T007");
			}

			// GGRE
			double dT008_valor = FuncionesRenta.sumaPartidas(new Object[] {"GGRE", "DLGTRABAJO/Dato"});
			double dT008 = 0;
			if (dT008_valor == 0) {
				motor.establecerPartida("T008", "0");
			} else {
				motor.establecerPartida("T008", dT008_valor + "");
				dT008 = dT008_valor;
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T008");
			}

			// T009
			double dT009 = dT001 + dT005 + dT006 + dT007 - dT008;
			// Example: T001 20000, T005 1150, T006 0, T007 0 and T008 300 give 20850. This path
			// does not round T009, while calculaA_Ind rounds its T009 to two decimals.
			if (dT009 == 0) {
				motor.establecerPartida("T009", "0");
			} else {
				motor.establecerPartida("T009", dT009 + "");
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T009");
			}

			// AGSS
			double dAGSS_valor = FuncionesRenta.sumaPartidas(new Object[] {"GSS", "DLGTRABAJO/Dato"});
			// The partida summed is GSS but the line written is AGSS. AGCS likewise comes from
			// GCS, and AGCC and AGDJ from GCC and GDJ.
			double dAGSS = 0;
			if (dAGSS_valor == 0) {
				motor.establecerPartida("AGSS", "0");
			} else {
				motor.establecerPartida("AGSS", dAGSS_valor + "");
				dAGSS = dAGSS_valor;
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("AGSS");
			}

			// AGCS
			double dAGCS_valor = FuncionesRenta.sumaPartidas(new Object[] {"GCS", "DLGTRABAJO/Dato"});
			double dAGCS = 0;
			if (dAGCS_valor == 0) {
				motor.establecerPartida("AGCS", "0");
			} else {
				motor.establecerPartida("AGCS", dAGCS_valor + "");
				dAGCS = dAGCS_valor;
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("AGCS");
			}

			// AGCC: se acumula sin límite y después se limita a 500
			double dAGCC_valor = FuncionesRenta.sumaPartidas(new Object[] {"GCC", "DLGTRABAJO/Dato"});
			// The uncapped sum is written and passed on to the unit first. Only afterwards is the
			// member's own AGCC rewritten with the cap; for example, GCC rows of 400 and 300 first
			// write 700, then 500.
			if (dAGCC_valor == 0) {
				motor.establecerPartida("AGCC", "0");
			} else {
				motor.establecerPartida("AGCC", dAGCC_valor + "");
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("AGCC");
			}
			// Keeps the smaller of 500 and the sum: 700 becomes 500, 320 stays 320, and a negative
			// sum is kept as it is.
			dAGCC_valor = 500 < dAGCC_valor ? 500 : dAGCC_valor;
			double dAGCC = dAGCC_valor;
			if (dAGCC_valor == 0) {
				motor.establecerPartida("AGCC", "0");
			} else {
				motor.establecerPartida("AGCC", dAGCC_valor + "");
			}

			// AGDJ: se acumula sin límite y después se limita a 300
			double dAGDJ_valor = FuncionesRenta.sumaPartidas(new Object[] {"GDJ", "DLGTRABAJO/Dato"});
			// Same order of raw write, pass-on and then cap as AGCC, with a cap of 300. GDJ rows
			// of 200 and 150 write 350 and then 300.
			if (dAGDJ_valor == 0) {
				motor.establecerPartida("AGDJ", "0");
			} else {
				motor.establecerPartida("AGDJ", dAGDJ_valor + "");
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("AGDJ");
			}
			dAGDJ_valor = 300 < dAGDJ_valor ? 300 : dAGDJ_valor;
			double dAGDJ = dAGDJ_valor;
			if (dAGDJ_valor == 0) {
				motor.establecerPartida("AGDJ", "0");
			} else {
				motor.establecerPartida("AGDJ", dAGDJ_valor + "");
			}

			// T014 adds the capped AGCC and AGDJ. For example, AGSS 1200 + AGCS 0 + AGCC 500 +
			// AGDJ 300 = 2000, and with T009 at 20850 that leaves T015 = 18850. T015 goes negative
			// when these amounts exceed T009.
			double dT014 = dAGSS + dAGCS + dAGCC + dAGDJ;
			double dT015 = dT009 - dT014;

			// T016
			double dT016 = FuncionesRenta.sumaPartidas(new Object[] {"GGCA", "DLGTRABAJO/Dato"});
			// T014 and T015 are written only after T016 is summed, and the three are passed on
			// together. T016 comes straight from the GGCA rows and is not capped.
			if (dT014 == 0) {
				motor.establecerPartida("T014", "0");
			} else {
				motor.establecerPartida("T014", dT014 + "");
			}
			if (dT015 == 0) {
				motor.establecerPartida("T015", "0");
			} else {
				motor.establecerPartida("T015", dT015 + "");
			}
			if (dT016 == 0) {
				motor.establecerPartida("T016", "0");
			} else {
				motor.establecerPartida("T016", dT016 + "");
			}

			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T014");
				FuncionesRenta.sumaPartidaTodos("T015");
				FuncionesRenta.sumaPartidaTodos("T016");
			}

			// Locals for the second REDT test, which adds up income figures from other parts of
			// the return. Each starts at 0, and an empty partida leaves it at 0.
			double dB1rn = 0;
			double dB1red = 0;
			double dB2rn = 0;
			double dIRIM = 0;
			double dInmuebles = 0;

			double dRedT = 0;
			double dRedPal = 0;
			double dRedMO = 0;
			double dRedDta = 0;

			int iMayor = 0; // Mayor de 65 años con derecho a REDPAL

			// Declarante = 0, Conyuge = 1, Hijo1 = 2 y Hijo2 = 3
			int iMG[] = {
					0,
					0,
					0,
					0
			}; // Derecho a REDMO

			String cSumaPart = "";

			String cVacio = "";
			double dSumaAux = 0;

			double dSumaT131 = 0;
			double dSumaE4al = 0;
			double dSumaE5ak = 0;

			double dSumaF1ea = 0;
			double dSumaF1ed = 0;
			double dSumaF1ee = 0;
			double dSumaF1eh = 0;

			// An empty or null partida counts as 0. Otherwise the value is fetched again and
			// parsed with Double.parseDouble; non-numeric text throws NumberFormatException out of
			// calculaA, since these reads are not inside a try.
			cVacio = motor.obtenerPartidaString("B1RN");
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dB1rn = 0;
			} else {
				dB1rn = dB1rn + Double.parseDouble(motor.obtenerPartidaString("B1RN"));
			}

			cVacio = motor.obtenerPartidaString("B1RED");
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dB1red = 0;
			} else {
				dB1red = dB1red + Double.parseDouble(motor.obtenerPartidaString("B1RED"));
			}

			// dSumaAux is a scratch total reset before each read. B2RN and IRIM are single
			// partidas, so it ends up holding just the one parsed value.
			dSumaAux = 0;
			cVacio = motor.obtenerPartidaString("B2RN");
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dSumaAux = 0;
			} else {
				dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("B2RN"));
			}
			dB2rn = dSumaAux;

			dSumaAux = 0;
			cVacio = motor.obtenerPartidaString("IRIM");
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dSumaAux = 0;
			} else {
				dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("IRIM"));
			}
			dIRIM = dSumaAux;

			// Guardamos la clave del activo para restaurarlo después
			long lClaveDlgT = motor.obtenerClaveActiva("DLGTRABAJO/DATO");

			dInmuebles = 0;
			double dC_RMC = 0;
			double dC_RN = 0;
			double dC_REDARR = 0;
			double dC_REDIRR = 0;
			long lClaveInm = 0;

			// Both cursors are saved as active keys with obtenerClaveActiva and put back with move
			// after the INMUEBLES walk, so the rows selected before the walk are active again
			// afterwards.
			lClaveInm = motor.obtenerClaveActiva("INMUEBLES/DATO");
			long posactual = 0;
			// The walk starts at moveFirst and steps with moveNext until the current position
			// equals recordCount, which relies on positions running from 1 to recordCount. With
			// rows at 1, 2 and 3, the body runs three times; the third pass makes no move, so the
			// loop test fails. If moveFirst returns 0, the body never runs.
			long posicionlocal = motor.moveFirst("INMUEBLES/DATO");
			long posult = motor.recordCount("INMUEBLES/DATO");
			cVacio = "";
			while (posactual != posicionlocal) {
				// C_RMC
				cVacio = "";
				// A failed read is logged and leaves cVacio empty, so that field counts as 0 for
				// this row and the walk goes on. The re-read used for parsing is outside the try.
				try {
					cVacio = motor.obtenerPartidaString("C_RMC");
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal(ex);
				}
				dC_RMC = 0;
				if (cVacio == null || cVacio.equalsIgnoreCase("")) {
					dC_RMC = 0;
				} else {
					dC_RMC = dC_RMC + Double.parseDouble(motor.obtenerPartidaString("C_RMC"));
				}

				// C_RN Renta neta
				cVacio = "";
				try {
					cVacio = motor.obtenerPartidaString("C_RN");
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal(ex);
				}
				dC_RN = 0;
				if (cVacio == null || cVacio.equalsIgnoreCase("")) {
					dC_RN = 0;
				} else {
					dC_RN = dC_RN + Double.parseDouble(motor.obtenerPartidaString("C_RN"));
				}

				// C_REDARR
				cVacio = "";
				try {
					cVacio = motor.obtenerPartidaString("C_REDARR");
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal(ex);
				}
				dC_REDARR = 0;
				if (cVacio == null || cVacio.equalsIgnoreCase("")) {
					dC_REDARR = 0;
				} else {
					dC_REDARR = dC_REDARR + Double.parseDouble(motor.obtenerPartidaString("C_REDARR"));
				}

				// C_REDIRR
				cVacio = "";
				try {
					cVacio = motor.obtenerPartidaString("C_REDIRR");
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal(ex);
				}
				dC_REDIRR = 0;
				if (cVacio == null || cVacio.equalsIgnoreCase("")) {
					dC_REDIRR = 0;
				} else {
					dC_REDIRR = dC_REDIRR + Double.parseDouble(motor.obtenerPartidaString("C_REDIRR"));
				}

				// Per row, C_RMC is added when it is positive and above C_RN minus C_REDARR minus
				// C_REDIRR; otherwise C_RN itself is added, not the net figure. For example, RMC
				// 800, RN 1000, REDARR 300 and REDIRR 0 give a net of 700 < 800, so 800 is added.
				// With RN 1200 the net is 900, so 1200 is added.
				if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
					dInmuebles = dInmuebles + dC_RMC;
				} else {
					dInmuebles = dInmuebles + dC_RN;
				}

				posactual = posicionlocal;
				if (posicionlocal != posult) {
					posicionlocal = motor.moveNext("INMUEBLES/DATO");
				}
			}

			// Restauración de las tablas
			motor.move("INMUEBLES/DATO", lClaveInm);
			motor.move("DLGTRABAJO/DATO", lClaveDlgT);

			// T131 E1REGESTDIR/DATO
			dSumaT131 = FuncionesRenta.sumaPartidas(new Object[] {"T131", "E1REGESTDIR/DATO"});

			// E4AL E2REGESTOBJ/DATO
			dSumaE4al = FuncionesRenta.sumaPartidas(new Object[] {"E4AL", "E2REGESTOBJ/DATO"});

			// E5AK E3REGESTAGR/DATO
			dSumaE5ak = FuncionesRenta.sumaPartidas(new Object[] {"E5AK", "E3REGESTAGR/DATO"});

			// F1EA, F1ED, F1EE y F1EH de la tabla FREATRENTAS
			dSumaF1ea = FuncionesRenta.sumaPartidas(new Object[] {"F1EA", "FREATRENTAS/DATO"});
			dSumaF1ed = FuncionesRenta.sumaPartidas(new Object[] {"F1ED", "FREATRENTAS/DATO"});
			dSumaF1ee = FuncionesRenta.sumaPartidas(new Object[] {"F1EE", "FREATRENTAS/DATO"});
			dSumaF1eh = FuncionesRenta.sumaPartidas(new Object[] {"F1EH", "FREATRENTAS/DATO"});

			// T245
			double dT245 = 0;
			// Unlike the table sums above, T245, T255, T265, T275 and the four SUMA partidas are
			// single values read from the member's motor, each 0 when empty.
			cSumaPart = motor.obtenerPartidaString("T245");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dT245 = dT245 + Double.parseDouble(motor.obtenerPartidaString("T245"));
			}
			// T255
			double dT255 = 0;
			cSumaPart = motor.obtenerPartidaString("T255");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dT255 = dT255 + Double.parseDouble(motor.obtenerPartidaString("T255"));
			}
			// T265
			double dT265 = 0;
			cSumaPart = motor.obtenerPartidaString("T265");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dT265 = dT265 + Double.parseDouble(motor.obtenerPartidaString("T265"));
			}
			// T275
			double dT275 = 0;
			cSumaPart = motor.obtenerPartidaString("T275");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dT275 = dT275 + Double.parseDouble(motor.obtenerPartidaString("T275"));
			}

			// SumaGG
			double dSumaGG = 0;
			cSumaPart = motor.obtenerPartidaString("SUMAGG");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dSumaGG = dSumaGG + Double.parseDouble(motor.obtenerPartidaString("SUMAGG"));
			}
			// SumaPG
			double dSumaPG = 0;
			cSumaPart = motor.obtenerPartidaString("SUMAPG");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dSumaPG = dSumaPG + Double.parseDouble(motor.obtenerPartidaString("SUMAPG"));
			}
			// SumaGA
			double dSumaGA = 0;
			cSumaPart = motor.obtenerPartidaString("SUMAGA");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dSumaGA = dSumaGA + Double.parseDouble(motor.obtenerPartidaString("SUMAGA"));
			}
			// SumaPA
			double dSumaPA = 0;
			cSumaPart = motor.obtenerPartidaString("SUMAPA");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				dSumaPA = dSumaPA + Double.parseDouble(motor.obtenerPartidaString("SUMAPA"));
			}

			// REDT is 2652 when T015 - T016 rounds above 13260 or when the second sum rounds above
			// 6500. Otherwise it is 4080 up to 9180, and between 9180 and 13260 it falls linearly
			// from 4080 towards 2652. For example, T015 - T016 = 10180 gives 4080 - 0.35 * 1000 =
			// 3730; at 13260 the formula gives 4080 - 1428 = 2652, meeting the upper case.
			if (CalculosRenta.Redondea((dT015 - dT016), 2) > 13260 || CalculosRenta.Redondea((dB1rn - dB1red + dB2rn + dIRIM + dInmuebles
					+ dSumaT131 + dSumaE4al + dSumaE5ak + dSumaF1ea + dSumaF1ed + dSumaF1ee + dSumaF1eh + dT245 + dT255 + dT265 + dT275
					+ dSumaGG - dSumaPG + dSumaGA - dSumaPA), 2) > 6500) {

				dRedT = 2652;

			} else {
				if (CalculosRenta.Redondea((dT015 - dT016), 2) > 9180 && CalculosRenta.Redondea((dT015 - dT016), 2) <= 13260) {
					// 4080 - 0,35 * (T015 - T016 - 9180), redondeado a 2 decimales
					dRedT = CalculosRenta.Redondea((4080 - 0.35 * ((dT015 - dT016) - 9180)), 2);
				} else {
					dRedT = 4080;
				}
			}
			// No puede superar T015 - T016
			if (dRedT > CalculosRenta.Redondea((dT015 - dT016), 2)) {
				// REDT is cut to the unrounded T015 - T016. For example, a difference of 1500
				// lowers REDT from 4080 to 1500.
				dRedT = dT015 - dT016;
			}
			// A negative T015 - T016, such as -200, passes through the cap as -200 and is raised
			// to 0 here, so REDT is never left below 0.
			if (dRedT < 0) {
				dRedT = 0;
			}

			// REDPAL: sólo declarante o cónyuge con 65 años o más
			int iAux = 0;
			// Only the Declarante and Conyuge branches can set iMayor, so a Hijo1 or Hijo2 member
			// gets no REDPAL. An empty age counts as 0 and fails the test; a non-numeric age makes
			// Integer.parseInt throw.
			if (d == Declarantes.Declarante) {
				cSumaPart = "";
				int iEdad = 0;
				cSumaPart = motor.obtenerPartidaString("EDADD");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iEdad = Integer.parseInt(cSumaPart);
				}
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPPAL_D");
				// The flag must read "true" in any letter case and the age must be at least 65: 65
				// qualifies, 64 does not.
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdad >= 65) {
					iMayor = 1;
				}
			}
			if (d == Declarantes.Conyuge) {
				cSumaPart = "";
				int iEdad = 0;
				cSumaPart = motor.obtenerPartidaString("EDADC");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iEdad = Integer.parseInt(cSumaPart);
				}
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPPAL_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdad >= 65) {
					iMayor = 1;
				}
			}
			// REDPAL equals REDT and is then cut to what T015 - T016 leaves after REDT. With T015
			// - T016 = 5000 and REDT 4080, REDPAL goes from 4080 to 920.
			if (iMayor == 1) {
				dRedPal = dRedT;
			}
			// No puede superar T015 - REDT - T016
			if (dRedPal > CalculosRenta.Redondea((dT015 - dRedT - dT016), 2)) {
				dRedPal = CalculosRenta.Redondea((dT015 - dRedT - dT016), 2);
			}
			if (dRedPal < 0) {
				dRedPal = 0;
			}

			// REDMO
			if (d == Declarantes.Declarante) {
				// iMG has one slot per member, but this call can set only the slot for d, so the
				// test below amounts to that member's own DPMG flag.
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPMG_D");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG[0] = 1;
				}
			}
			if (d == Declarantes.Conyuge) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPMG_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG[1] = 1;
				}
			}
			if (d == Declarantes.Hijo1) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPMG_H1");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG[2] = 1;
				}
			}
			if (d == Declarantes.Hijo2) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPMG_H2");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG[3] = 1;
				}
			}
			// REDMO also starts from REDT and is cut to the remainder after REDT and REDPAL.
			// Continuing the example, 5000 - 4080 - 920 leaves 0, so REDMO ends at 0.
			if (iMG[0] == 1 || iMG[1] == 1 || iMG[2] == 1 || iMG[3] == 1) {
				dRedMO = dRedT;
			}
			// No puede superar T015 - REDT - REDPAL - T016
			if (dRedMO > CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dT016), 2)) {
				dRedMO = CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dT016), 2);
			}
			if (dRedMO < 0) {
				dRedMO = 0;
			}

			// REDDTA según el grado indicado en DPTAD
			if (d == Declarantes.Declarante) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPTAD_D");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iAux = Integer.parseInt(cSumaPart);
				}
			}
			if (d == Declarantes.Conyuge) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPTAD_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iAux = Integer.parseInt(cSumaPart);
				}
			}
			if (d == Declarantes.Hijo1) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPTAD_H1");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iAux = Integer.parseInt(cSumaPart);
				}
			}
			if (d == Declarantes.Hijo2) {
				cSumaPart = "";
				cSumaPart = motor.obtenerPartidaString("DPTAD_H2");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iAux = Integer.parseInt(cSumaPart);
				}
			}
			// A DPTAD value of 1 gives REDDTA 3264 and 2 gives 7242; 0, an empty partida or any
			// other number gives 0. The figure is then cut to what remains after REDT, REDPAL and
			// REDMO.
			if (iAux == 1) {
				dRedDta = 3264;
			}
			if (iAux == 2) {
				dRedDta = 7242;
			}

			if (dRedDta > CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dT016), 2)) {
				dRedDta = CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dT016), 2);
			}
			if (dRedDta < 0) {
				dRedDta = 0;
			}

			// REDT
			if (dRedT == 0) {
				// The four reductions are written only after all of them are computed, because
				// each cap depends on the ones before it.
				motor.establecerPartida("REDT", "0");
			} else {
				motor.establecerPartida("REDT", dRedT + "");
			}
			// REDPAL
			if (dRedPal == 0) {
				motor.establecerPartida("REDPAL", "0");
			} else {
				motor.establecerPartida("REDPAL", dRedPal + "");
			}
			// REDMO
			if (dRedMO == 0) {
				motor.establecerPartida("REDMO", "0");
			} else {
				motor.establecerPartida("REDMO", dRedMO + "");
			}
			// REDDTA
			if (dRedDta == 0) {
				motor.establecerPartida("REDDTA", "0");
			} else {
				motor.establecerPartida("REDDTA", dRedDta + "");
			}

			// T021
			double dT021 = CalculosRenta.Redondea((dT015 - dT016 - dRedT - dRedPal - dRedMO - dRedDta), 2);
			// T021 is what remains after all four reductions, rounded to two decimals. For
			// example, T015 18850, T016 0 and REDT 2652 with no other reduction give 16198.
			if (dT021 == 0) {
				motor.establecerPartida("T021", "0");
			} else {
				motor.establecerPartida("T021", dT021 + "");
			}

			// T742 = suma de IDRE + IEIC
			double dT742 = FuncionesRenta.sumaPartidas(new Object[] {"IDRE", "DLGTRABAJO/Dato"}) + dAIAC_valor;
			// T742 adds the IDRE sum to the IEIC sum already taken for AIAC, so IEIC is not summed
			// from the table a second time.
			if (dT742 == 0) {
				motor.establecerPartida("T742", "0");
			} else {
				motor.establecerPartida("T742", dT742 + "");
			}
			if (Irpf2009.bConjunta) {
				FuncionesRenta.sumaPartidaTodos("T742");
			}

			// Recalculo sobre la unidad familiar a partir de las partidas acumuladas
			if (Irpf2009.bConjunta) {
				// Joint return only. The unit motor now holds the values passed on by
				// sumaPartidaTodos, and the caps and derived lines are applied again to those
				// totals; for example, a unit AGCC of 700 is rewritten as 500.
				IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

				// AGCC limitado a 500
				double dAGCC_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("AGCC");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dAGCC_UF = dAGCC_UF + Double.parseDouble(motorUF.obtenerPartidaString("AGCC"));
				}
				dAGCC_UF = 500 < dAGCC_UF ? 500 : dAGCC_UF;
				if (dAGCC_UF == 0) {
					motorUF.establecerPartida("AGCC", "0");
				} else {
					motorUF.establecerPartida("AGCC", dAGCC_UF + "");
				}

				// AGDJ limitado a 300
				double dAGDJ_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("AGDJ");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dAGDJ_UF = dAGDJ_UF + Double.parseDouble(motorUF.obtenerPartidaString("AGDJ"));
				}
				dAGDJ_UF = 300 < dAGDJ_UF ? 300 : dAGDJ_UF;
				if (dAGDJ_UF == 0) {
					motorUF.establecerPartida("AGDJ", "0");
				} else {
					motorUF.establecerPartida("AGDJ", dAGDJ_UF + "");
				}

				double dAGSS_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("AGSS");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dAGSS_UF = dAGSS_UF + Double.parseDouble(motorUF.obtenerPartidaString("AGSS"));
				}
				double dAGCS_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("AGCS");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dAGCS_UF = dAGCS_UF + Double.parseDouble(motorUF.obtenerPartidaString("AGCS"));
				}

				// T014
				double dT014_UF = dAGSS_UF + dAGCS_UF + dAGCC_UF + dAGDJ_UF;
				// T014 for the unit uses the capped AGCC and AGDJ just written, plus AGSS and AGCS
				// as read.
				if (dT014_UF == 0) {
					motorUF.establecerPartida("T014", "0");
				} else {
					motorUF.establecerPartida("T014", dT014_UF + "");
				}

				double dT001_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T001");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT001_UF = dT001_UF + Double.parseDouble(motorUF.obtenerPartidaString("T001"));
				}
				double dT005_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T005");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT005_UF = dT005_UF + Double.parseDouble(motorUF.obtenerPartidaString("T005"));
				}
				double dT006_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T006");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT006_UF = dT006_UF + Double.parseDouble(motorUF.obtenerPartidaString("T006"));
				}
				double dT007_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T007");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT007_UF = dT007_UF + Double.parseDouble(motorUF.obtenerPartidaString("T007"));
				}
				double dT008_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T008");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT008_UF = dT008_UF + Double.parseDouble(motorUF.obtenerPartidaString("T008"));
				}

				// T009
				double dT009_UF = CalculosRenta.Redondea((dT001_UF + dT005_UF + dT006_UF + dT007_UF - dT008_UF), 2);
				// T009 is rounded, written, and then read back from the unit motor, so T015 below
				// is computed from the value as the motor returns it rather than from the local
				// double. T015 is handled the same way.
				if (dT009_UF == 0) {
					motorUF.establecerPartida("T009", "0");
				} else {
					motorUF.establecerPartida("T009", dT009_UF + "");
				}
				dT009_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T009");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT009_UF = dT009_UF + Double.parseDouble(motorUF.obtenerPartidaString("T009"));
				}

				// T015
				double dT015_UF = dT009_UF - dT014_UF;
				if (dT015_UF == 0) {
					motorUF.establecerPartida("T015", "0");
				} else {
					motorUF.establecerPartida("T015", dT015_UF + "");
				}
				dT015_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T015");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT015_UF = dT015_UF + Double.parseDouble(motorUF.obtenerPartidaString("T015"));
				}
				double dT016_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T016");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT016_UF = dT016_UF + Double.parseDouble(motorUF.obtenerPartidaString("T016"));
				}

				// These start at 0 and are set only by the qualifying tests further down.
				double dRedPal_UF = 0;
				double dRedMO_UF = 0;

				double dB1rn_UF = 0;
				cVacio = motorUF.obtenerPartidaString("B1RN");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dB1rn_UF = dB1rn_UF + Double.parseDouble(motorUF.obtenerPartidaString("B1RN"));
				}
				double dB1red_UF = 0;
				cVacio = motorUF.obtenerPartidaString("B1RED");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dB1red_UF = dB1red_UF + Double.parseDouble(motorUF.obtenerPartidaString("B1RED"));
				}
				double dB2rn_UF = 0;
				cVacio = motorUF.obtenerPartidaString("B2RN");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dB2rn_UF = dB2rn_UF + Double.parseDouble(motorUF.obtenerPartidaString("B2RN"));
				}
				double dIRIM_UF = 0;
				cVacio = motorUF.obtenerPartidaString("IRIM");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dIRIM_UF = dIRIM_UF + Double.parseDouble(motorUF.obtenerPartidaString("IRIM"));
				}

				// The unit motor's cursors are saved and restored around its own INMUEBLES walk.
				// That walk applies the same per-row choice between C_RMC and C_RN as the member
				// walk.
				long lClaveDlgT_UF = motorUF.obtenerClaveActiva("DLGTRABAJO/DATO");
				double dInmuebles_UF = 0;
				long lClaveInm_UF = motorUF.obtenerClaveActiva("INMUEBLES/DATO");
				posicionlocal = motorUF.moveFirst("INMUEBLES/DATO");
				posactual = 0;
				posult = motorUF.recordCount("INMUEBLES/DATO");
				while (posactual != posicionlocal) {
					dC_RMC = 0;
					cVacio = "";
					try {
						cVacio = motorUF.obtenerPartidaString("C_RMC");
					} catch (Exception ex) {
						AEAT_logger.getLogger().fatal(ex);
					}
					if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
						dC_RMC = Double.parseDouble(motorUF.obtenerPartidaString("C_RMC"));
					}

					dC_RN = 0;
					cVacio = "";
					try {
						cVacio = motorUF.obtenerPartidaString("C_RN");
					} catch (Exception ex) {
						AEAT_logger.getLogger().fatal(ex);
					}
					if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
						dC_RN = Double.parseDouble(motorUF.obtenerPartidaString("C_RN"));
					}

					dC_REDARR = 0;
					cVacio = "";
					try {
						cVacio = motorUF.obtenerPartidaString("C_REDARR");
					} catch (Exception ex) {
						AEAT_logger.getLogger().fatal(ex);
					}
					if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
						dC_REDARR = Double.parseDouble(motorUF.obtenerPartidaString("C_REDARR"));
					}

					dC_REDIRR = 0;
					cVacio = "";
					try {
						cVacio = motorUF.obtenerPartidaString("C_REDIRR");
					} catch (Exception ex) {
						AEAT_logger.getLogger().fatal(ex);
					}
					if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
						dC_REDIRR = Double.parseDouble(motorUF.obtenerPartidaString("C_REDIRR"));
					}

					if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
						dInmuebles_UF = dInmuebles_UF + dC_RMC;
					} else {
						dInmuebles_UF = dInmuebles_UF + dC_RN;
					}

					posactual = posicionlocal;
					if (posicionlocal != posult) {
						posicionlocal = motorUF.moveNext("INMUEBLES/DATO");
					}
				}
				motorUF.move("INMUEBLES/DATO", lClaveInm_UF);
				motorUF.move("DLGTRABAJO/DATO", lClaveDlgT_UF);

				double dSumaT131_UF = FuncionesRenta.sumaPartidas(new Object[] {"T131", "E1REGESTDIR/DATO"});
				double dSumaE4al_UF = FuncionesRenta.sumaPartidas(new Object[] {"E4AL", "E2REGESTOBJ/DATO"});
				double dSumaE5ak_UF = FuncionesRenta.sumaPartidas(new Object[] {"E5AK", "E3REGESTAGR/DATO"});
				double dSumaF1ea_UF = FuncionesRenta.sumaPartidas(new Object[] {"F1EA", "FREATRENTAS/DATO"});
				double dSumaF1ed_UF = FuncionesRenta.sumaPartidas(new Object[] {"F1ED", "FREATRENTAS/DATO"});
				double dSumaF1ee_UF = FuncionesRenta.sumaPartidas(new Object[] {"F1EE", "FREATRENTAS/DATO"});
				double dSumaF1eh_UF = FuncionesRenta.sumaPartidas(new Object[] {"F1EH", "FREATRENTAS/DATO"});

				double dT245_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T245");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT245_UF = dT245_UF + Double.parseDouble(motorUF.obtenerPartidaString("T245"));
				}
				double dT255_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T255");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT255_UF = dT255_UF + Double.parseDouble(motorUF.obtenerPartidaString("T255"));
				}
				double dT265_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T265");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT265_UF = dT265_UF + Double.parseDouble(motorUF.obtenerPartidaString("T265"));
				}
				double dT275_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("T275");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dT275_UF = dT275_UF + Double.parseDouble(motorUF.obtenerPartidaString("T275"));
				}
				double dSumaGG_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("SUMAGG");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dSumaGG_UF = dSumaGG_UF + Double.parseDouble(motorUF.obtenerPartidaString("SUMAGG"));
				}
				double dSumaPG_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("SUMAPG");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dSumaPG_UF = dSumaPG_UF + Double.parseDouble(motorUF.obtenerPartidaString("SUMAPG"));
				}
				double dSumaGA_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("SUMAGA");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dSumaGA_UF = dSumaGA_UF + Double.parseDouble(motorUF.obtenerPartidaString("SUMAGA"));
				}
				double dSumaPA_UF = 0;
				cSumaPart = motorUF.obtenerPartidaString("SUMAPA");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					dSumaPA_UF = dSumaPA_UF + Double.parseDouble(motorUF.obtenerPartidaString("SUMAPA"));
				}

				double dRedT_UF;
				// Same REDT bands as the member calculation, applied to the unit totals. Here the
				// cap below uses the rounded T015 - T016.
				if (CalculosRenta.Redondea((dT015_UF - dT016_UF), 2) > 13260 || CalculosRenta.Redondea((dB1rn_UF - dB1red_UF + dB2rn_UF
						+ dIRIM_UF + dInmuebles_UF + dSumaT131_UF + dSumaE4al_UF + dSumaE5ak_UF + dSumaF1ea_UF + dSumaF1ed_UF + dSumaF1ee_UF
						+ dSumaF1eh_UF + dT245_UF + dT255_UF + dT265_UF + dT275_UF + dSumaGG_UF - dSumaPG_UF + dSumaGA_UF - dSumaPA_UF), 2) > 6500) {
					dRedT_UF = 2652;
				} else {
					if (CalculosRenta.Redondea((dT015_UF - dT016_UF), 2) > 9180 && CalculosRenta.Redondea((dT015_UF - dT016_UF), 2) <= 13260) {
						dRedT_UF = CalculosRenta.Redondea((4080 - 0.35 * ((dT015_UF - dT016_UF) - 9180)), 2);
					} else {
						dRedT_UF = 4080;
					}
				}
				if (dRedT_UF > CalculosRenta.Redondea((dT015_UF - dT016_UF), 2)) {
					dRedT_UF = CalculosRenta.Redondea((dT015_UF - dT016_UF), 2);
				}
				if (dRedT_UF < 0) {
					dRedT_UF = 0;
				}

				// REDPAL: declarante o cónyuge con 65 años o más
				int iMayorD = 0;
				// Both the declarante test and the cónyuge test are made on the unit motor, and
				// the unit gets REDPAL if either qualifies. For example, EDADD 70 with DPPAL_D
				// "true" is enough even when the cónyuge does not qualify.
				int iMayorC = 0;
				int iEdadD = 0;
				cSumaPart = motorUF.obtenerPartidaString("EDADD");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iEdadD = Integer.parseInt(cSumaPart);
				}
				cSumaPart = motorUF.obtenerPartidaString("DPPAL_D");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdadD >= 65) {
					iMayorD = 1;
				}
				int iEdadC = 0;
				cSumaPart = motorUF.obtenerPartidaString("EDADC");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iEdadC = Integer.parseInt(cSumaPart);
				}
				cSumaPart = motorUF.obtenerPartidaString("DPPAL_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdadC >= 65) {
					iMayorC = 1;
				}
				if (iMayorD == 1 || iMayorC == 1) {
					dRedPal_UF = dRedT_UF;
				}
				if (dRedPal_UF > CalculosRenta.Redondea((dT015_UF - dRedT_UF - dT016_UF), 2)) {
					dRedPal_UF = CalculosRenta.Redondea((dT015_UF - dRedT_UF - dT016_UF), 2);
				}
				if (dRedPal_UF < 0) {
					dRedPal_UF = 0;
				}

				// REDMO: basta con que algún miembro tenga derecho
				int iMG_D = 0;
				// Any one of the four DPMG partidas reading "true" gives the unit REDMO, before
				// the remainder cap.
				cSumaPart = motorUF.obtenerPartidaString("DPMG_D");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG_D = 1;
				}
				int iMG_C = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPMG_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG_C = 1;
				}
				int iMG_H1 = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPMG_H1");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG_H1 = 1;
				}
				int iMG_H2 = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPMG_H2");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
					iMG_H2 = 1;
				}
				if (iMG_D == 1 || iMG_C == 1 || iMG_H1 == 1 || iMG_H2 == 1) {
					dRedMO_UF = dRedT_UF;
				}
				if (dRedMO_UF > CalculosRenta.Redondea((dT015_UF - dRedT_UF - dRedPal_UF - dT016_UF), 2)) {
					dRedMO_UF = CalculosRenta.Redondea((dT015_UF - dRedT_UF - dRedPal_UF - dT016_UF), 2);
				}
				if (dRedMO_UF < 0) {
					dRedMO_UF = 0;
				}

				// REDDTA según los DPTAD de los miembros
				int iMD_D = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPTAD_D");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iMD_D = Integer.parseInt(cSumaPart);
				}
				int iMD_C = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPTAD_C");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iMD_C = Integer.parseInt(cSumaPart);
				}
				int iMD_H1 = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPTAD_H1");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iMD_H1 = Integer.parseInt(cSumaPart);
				}
				int iMD_H2 = 0;
				cSumaPart = motorUF.obtenerPartidaString("DPTAD_H2");
				if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
					iMD_H2 = Integer.parseInt(cSumaPart);
				}
				double dRedDta_UF;
				// The four DPTAD values map to one figure: all 0 gives 0, any 2 gives 7242, and
				// any other nonzero mix gives 3264. For example, D = 1 and H1 = 3 give 3264, and D
				// = 1 and C = 2 give 7242. A lone 3 gives 3264 here, whereas the member
				// calculation above gives 0 for 3.
				if (iMD_D != 0 || iMD_C != 0 || iMD_H1 != 0 || iMD_H2 != 0) {
					if (iMD_D != 2 && iMD_C != 2 && iMD_H1 != 2 && iMD_H2 != 2) {
						dRedDta_UF = 3264;
					} else {
						dRedDta_UF = 7242;
					}
				} else {
					dRedDta_UF = 0;
				}
				if (dRedDta_UF > CalculosRenta.Redondea((dT015_UF - dRedT_UF - dRedPal_UF - dRedMO_UF - dT016_UF), 2)) {
					dRedDta_UF = CalculosRenta.Redondea((dT015_UF - dRedT_UF - dRedPal_UF - dRedMO_UF - dT016_UF), 2);
				}
				if (dRedDta_UF < 0) {
					dRedDta_UF = 0;
				}

				// The unit's reductions and T021 are written to motorUF only. The member's own
				// lines written earlier are left as they are.
				if (dRedT_UF == 0) {
					motorUF.establecerPartida("REDT", "0");
				} else {
					motorUF.establecerPartida("REDT", dRedT_UF + "");
				}
				if (dRedPal_UF == 0) {
					motorUF.establecerPartida("REDPAL", "0");
				} else {
					motorUF.establecerPartida("REDPAL", dRedPal_UF + "");
				}
				if (dRedMO_UF == 0) {
					motorUF.establecerPartida("REDMO", "0");
				} else {
					motorUF.establecerPartida("REDMO", dRedMO_UF + "");
				}
				if (dRedDta_UF == 0) {
					motorUF.establecerPartida("REDDTA", "0");
				} else {
					motorUF.establecerPartida("REDDTA", dRedDta_UF + "");
				}

				double dT021_UF = CalculosRenta.Redondea((dT015_UF - dT016_UF - dRedT_UF - dRedPal_UF - dRedMO_UF - dRedDta_UF), 2);
				if (dT021_UF == 0) {
					motorUF.establecerPartida("T021", "0");
				} else {
					motorUF.establecerPartida("T021", dT021_UF + "");
				}
			}

			// Recuperar posición del motor
			FuncionesRenta.irDeclaracion2(d).move("DLGTRABAJO/DATO", posicion);
			// Before returning, the member motor's DLGTRABAJO cursor has been moved back to
			// posicion; the unit motor's cursors were already restored after its walk.
			return "true";
		}
		// Reached only when cualDeclaracion failed or returned null. The result is "true" whether
		// or not anything was calculated.
		return "true";
	}

	// Inicializa los acumulados de la declaración conjunta
	public static void InicializaValores() {
		// Clears all seventeen static accumulators and flags and leaves ret alone. calculos_A
		// calls this before the first calculaA_Ind; without it, this run's member totals would be
		// added on top of the previous run's.
		dT001_Conj = 0;
		dT005_Conj = 0;
		dT006_Conj = 0;
		dT007_Conj = 0;
		dT008_Conj = 0;
		dT016_Conj = 0;
		dAEVA_Conj = 0;
		dAIAC_Conj = 0;
		dAIAR_Conj = 0;
		dAGSS_Conj = 0;
		dAGCS_Conj = 0;
		dAGCC_Conj = 0;
		dAGDJ_Conj = 0;
		dT742_Conj = 0;
		dPL_Conj = 0;
		dMG_Conj = 0;
		dMIN_Conj = 0;
	}

	// Cálculo individual del miembro iDecl (1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2)
	public static String calculaA_Ind(int iDecl) {

		// Recomputes the work lines and reductions for member iDecl (1 to 4), adds the member's
		// raw totals into the static *_Conj fields, raises the shared flags, and then routes IEIP
		// amounts by REGIMEN into other partidas. Writes go to irDeclaracion2(cualDeclaracion()),
		// not to a motor chosen from iDecl, until a routing branch reassigns motor. iDecl only
		// selects which member-specific partidas are read and which routing branch runs; a value
		// outside 1 to 4 runs none of them.
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		// posicion is taken before the DLGTRABAJO walk. The routing branches and the end of the
		// method use it to put that cursor back.
		long posicion = motor.getPosicion("DLGTRABAJO/DATO");

		String cVacio = "";
		String cSumaPart = "";
		double dParcial = 0;

		double dSumaIDII = 0.0d;
		double dSumaIEVA = 0.0d;
		double dSumaIEIC = 0.0d;
		double dSumaIEIR = 0.0d;
		double dSumaIEIP = 0.0d;
		double dSumaGGPPD = 0.0d;
		double dSumaGGRE = 0.0d;
		double dSumaGGCA = 0.0d;

		double dSumaGSS = 0.0d;
		double dSumaGCS = 0.0d;
		double dSumaGCC = 0.0d;
		double dSumaGDJ = 0.0d;
		// IEIP repartido según REGIMEN
		double dIEIP_Reg1 = 0.0d;
		double dIEIP_Reg2 = 0.0d;
		double dIEIP_Reg3 = 0.0d;
		double dIEIP_Reg4 = 0.0d;

		String DATA_TABLE = "DLGTRABAJO/DATO";
		long lClaveActiva_tDT = 0;

		lClaveActiva_tDT = motor.obtenerClaveActiva(DATA_TABLE);
		long posactual = 0;
		long posicionlocal = motor.moveFirst(DATA_TABLE);
		long posult = motor.recordCount(DATA_TABLE);
		cSumaPart = "";

		// One pass over DLGTRABAJO sums twelve partidas per row and splits IEIP by REGIMEN. The
		// try covers the whole row, so a parse failure on GSS, for instance, keeps that row's IDII
		// to GGRE amounts, skips GSS and everything after it, logs the error and moves on to the
		// next row.
		while (posactual != posicionlocal) {
			cVacio = "";
			try {
				// IDII
				cSumaPart = "IDII";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaIDII = dSumaIDII + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// IEVA
				cSumaPart = "IEVA";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaIEVA = dSumaIEVA + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// IEIC
				cSumaPart = "IEIC";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaIEIC = dSumaIEIC + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// IEIR
				cSumaPart = "IEIR";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaIEIR = dSumaIEIR + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// IEIP
				cSumaPart = "IEIP";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaIEIP = dSumaIEIP + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GGPPD
				cSumaPart = "GGPPD";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGGPPD = dSumaGGPPD + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GGRE
				cSumaPart = "GGRE";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGGRE = dSumaGGRE + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GSS
				cSumaPart = "GSS";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGSS = dSumaGSS + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GCS
				cSumaPart = "GCS";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGCS = dSumaGCS + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GCC
				cSumaPart = "GCC";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGCC = dSumaGCC + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GDJ
				cSumaPart = "GDJ";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGDJ = dSumaGDJ + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}
				// GGCA
				cSumaPart = "GGCA";
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dSumaGGCA = dSumaGGCA + Double.parseDouble(motor.obtenerPartidaString(cSumaPart));
				}

				// Reparto del IEIP según el régimen
				cSumaPart = "REGIMEN";
				// REGIMEN 1 to 4 sends the row's IEIP to the matching bucket; for example, IEIP
				// 600 with REGIMEN 4 adds 600 to dIEIP_Reg4. Any other REGIMEN number adds to no
				// bucket, though the amount still counts in dSumaIEIP. A non-numeric REGIMEN
				// throws and is handled by the row's catch.
				dParcial = 0.0d;
				cVacio = motor.obtenerPartidaString(cSumaPart);
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					int iRegimen = Integer.parseInt(cVacio);
					// IEIP
					cSumaPart = "IEIP";
					cVacio = motor.obtenerPartidaString(cSumaPart);
					if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
						dParcial = Double.parseDouble(cVacio);
						if (iRegimen == 1) {
							dIEIP_Reg1 = dIEIP_Reg1 + dParcial;
						} else if (iRegimen == 4) {
							dIEIP_Reg4 = dIEIP_Reg4 + dParcial;
						} else if (iRegimen == 2) {
							dIEIP_Reg2 = dIEIP_Reg2 + dParcial;
						} else if (iRegimen == 3) {
							dIEIP_Reg3 = dIEIP_Reg3 + dParcial;
						}
					}
				} else {
					// Sin régimen
					dIEIP_Reg1 = dIEIP_Reg1 + dParcial;
					dIEIP_Reg4 = dIEIP_Reg4 + dParcial;
					dIEIP_Reg2 = dIEIP_Reg2 + dParcial;
					dIEIP_Reg3 = dIEIP_Reg3 + dParcial;
				}
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex.toString());
			}
			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext(DATA_TABLE);
			}
		}
		// Recuperamos registro activo
		motor.move(DATA_TABLE, lClaveActiva_tDT);

		// T001
		dT001_Conj = dT001_Conj + dSumaIDII;
		// Each *_Conj field gets the member's raw sum, before any cap, so the joint figures are
		// built from raw member amounts.
		if (dSumaIDII == 0) {
			motor.establecerPartida("T001", "0");
		} else {
			motor.establecerPartida("T001", dSumaIDII + "");
		}

		dAEVA_Conj = dAEVA_Conj + dSumaIEVA;
		dAIAC_Conj = dAIAC_Conj + dSumaIEIC;
		dAIAR_Conj = dAIAR_Conj + dSumaIEIR;
		if (dSumaIEVA == 0) {
			motor.establecerPartida("AEVA", "0");
		} else {
			motor.establecerPartida("AEVA", dSumaIEVA + "");
		}
		if (dSumaIEIC == 0) {
			motor.establecerPartida("AIAC", "0");
		} else {
			motor.establecerPartida("AIAC", dSumaIEIC + "");
		}
		if (dSumaIEIR == 0) {
			motor.establecerPartida("AIAR", "0");
		} else {
			motor.establecerPartida("AIAR", dSumaIEIR + "");
		}

		// T005
		double dT005 = dSumaIEVA + dSumaIEIC - dSumaIEIR;
		dT005_Conj = dT005_Conj + dT005;
		if (dT005 == 0) {
			motor.establecerPartida("T005", "0");
		} else {
			motor.establecerPartida("T005", dT005 + "");
		}

		// T006
		dT006_Conj = dT006_Conj + dSumaIEIP;
		if (dSumaIEIP == 0) {
			motor.establecerPartida("T006", "0");
		} else {
			motor.establecerPartida("T006", dSumaIEIP + "");
		}

		// T007
		dT007_Conj = dT007_Conj + dSumaGGPPD;
		if (dSumaGGPPD == 0) {
			motor.establecerPartida("T007", "0");
		} else {
			motor.establecerPartida("T007", dSumaGGPPD + "");
		}

		// T008
		dT008_Conj = dT008_Conj + dSumaGGRE;
		if (dSumaGGRE == 0) {
			motor.establecerPartida("T008", "0");
		} else {
			motor.establecerPartida("T008", dSumaGGRE + "");
		}

		// T009 = T001 + T005 + T006 + T007 - T008
		double dT009 = CalculosRenta.Redondea((dSumaIDII + dT005 + dSumaIEIP + dSumaGGPPD - dSumaGGRE), 2);
		// Here T009 is rounded to two decimals, so 20850.004 becomes 20850.0. The *_Conj parts,
		// however, are added unrounded, and calculaA_Conj does not round its T009.
		if (dT009 == 0) {
			motor.establecerPartida("T009", "0");
		} else {
			motor.establecerPartida("T009", dT009 + "");
		}

		// AGSS
		dAGSS_Conj = dAGSS_Conj + dSumaGSS;
		if (dSumaGSS == 0) {
			motor.establecerPartida("AGSS", "0");
		} else {
			motor.establecerPartida("AGSS", dSumaGSS + "");
		}

		// AGCS
		dAGCS_Conj = dAGCS_Conj + dSumaGCS;
		if (dSumaGCS == 0) {
			motor.establecerPartida("AGCS", "0");
		} else {
			motor.establecerPartida("AGCS", dSumaGCS + "");
		}

		// AGCC: se acumula sin límite para la conjunta y se limita a 500
		dAGCC_Conj = dAGCC_Conj + dSumaGCC;
		// The joint total gets the raw amount first, and only the member's own AGCC is capped.
		// Members with 400 and 300 write 400 and 300 each, while dAGCC_Conj reaches 700 and is
		// capped to 500 in calculaA_Conj.
		dSumaGCC = 500 < dSumaGCC ? 500 : dSumaGCC;
		if (dSumaGCC == 0) {
			motor.establecerPartida("AGCC", "0");
		} else {
			motor.establecerPartida("AGCC", dSumaGCC + "");
		}

		// AGDJ: se acumula sin límite para la conjunta y se limita a 300
		dAGDJ_Conj = dAGDJ_Conj + dSumaGDJ;
		// Same order for GDJ with a cap of 300: a member total of 350 adds 350 to dAGDJ_Conj and
		// writes 300.
		dSumaGDJ = 300 < dSumaGDJ ? 300 : dSumaGDJ;
		if (dSumaGDJ == 0) {
			motor.establecerPartida("AGDJ", "0");
		} else {
			motor.establecerPartida("AGDJ", dSumaGDJ + "");
		}

		// T014 adds the capped amounts, and T015 = T009 - T014. dSumaGGCA is used as T016 in every
		// formula below.
		double dT014 = dSumaGSS + dSumaGCS + dSumaGCC + dSumaGDJ;
		double dT015 = dT009 - dT014;
		if (dT014 == 0) {
			motor.establecerPartida("T014", "0");
		} else {
			motor.establecerPartida("T014", dT014 + "");
		}
		if (dT015 == 0) {
			motor.establecerPartida("T015", "0");
		} else {
			motor.establecerPartida("T015", dT015 + "");
		}
		if (dSumaGGCA == 0) {
			motor.establecerPartida("T016", "0");
		} else {
			motor.establecerPartida("T016", dSumaGGCA + "");
		}
		dT016_Conj = dT016_Conj + dSumaGGCA;

		double dRedDta = 0;
		double dRedMO = 0;
		double dRedPal = 0;
		double dRedT = 0;
		int iMayor = 0; // Mayor de 65 años con derecho a REDPAL

		double dB1rn = 0;
		double dB1red = 0;
		double dB2rn = 0;
		double dIRIM = 0;
		double dInmuebles = 0;
		double dSumaAux = 0;

		double dSumaT131 = 0;
		double dSumaE4al = 0;
		double dSumaE5ak = 0;

		double dSumaF1ea = 0;
		double dSumaF1ed = 0;
		double dSumaF1ee = 0;
		double dSumaF1eh = 0;

		// These single partidas and the walks below feed the second REDT test, as in calculaA. An
		// empty partida counts as 0.
		cVacio = motor.obtenerPartidaString("B1RN");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dB1rn = 0;
		} else {
			dB1rn = dB1rn + Double.parseDouble(motor.obtenerPartidaString("B1RN"));
		}

		cVacio = motor.obtenerPartidaString("B1RED");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dB1red = 0;
		} else {
			dB1red = dB1red + Double.parseDouble(motor.obtenerPartidaString("B1RED"));
		}

		// Suma B2RN
		dSumaAux = 0;
		cVacio = motor.obtenerPartidaString("B2RN");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dSumaAux = 0;
		} else {
			dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("B2RN"));
		}
		dB2rn = dSumaAux;

		dSumaAux = 0;
		cVacio = motor.obtenerPartidaString("IRIM");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dSumaAux = 0;
		} else {
			dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("IRIM"));
		}
		dIRIM = dSumaAux;

		// Suma C_RMC y C_RN
		dInmuebles = 0;
		double dC_RMC = 0;
		double dC_RN = 0;
		double dC_REDARR = 0;
		double dC_REDIRR = 0;

		// The INMUEBLES position is saved with getPosicion and passed back to move once the walk
		// ends. The per-row choice between C_RMC and C_RN is the same as in calculaA.
		long lClaveActiva_INM = motor.getPosicion("INMUEBLES/DATO");
		posactual = 0;
		posicionlocal = motor.moveFirst("INMUEBLES/DATO");
		posult = motor.recordCount("INMUEBLES/DATO");
		cVacio = "";
		while (posactual != posicionlocal) {

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_RMC");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_RMC = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_RMC = 0;
			} else {
				dC_RMC = dC_RMC + Double.parseDouble(motor.obtenerPartidaString("C_RMC"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_RN");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_RN = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_RN = 0;
			} else {
				dC_RN = dC_RN + Double.parseDouble(motor.obtenerPartidaString("C_RN"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_REDARR");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_REDARR = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_REDARR = 0;
			} else {
				dC_REDARR = dC_REDARR + Double.parseDouble(motor.obtenerPartidaString("C_REDARR"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_REDIRR");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_REDIRR = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_REDIRR = 0;
			} else {
				dC_REDIRR = dC_REDIRR + Double.parseDouble(motor.obtenerPartidaString("C_REDIRR"));
			}

			if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
				dInmuebles = dInmuebles + dC_RMC;
			} else {
				dInmuebles = dInmuebles + dC_RN;
			}

			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext("INMUEBLES/DATO");
			}
		}

		// Restaurar el cursor del motor
		motor.move("INMUEBLES/DATO", lClaveActiva_INM);

		dSumaT131 = FuncionesRenta.sumaPartidas(new Object[] {"T131", "E1REGESTDIR/DATO"});

		dSumaE4al = FuncionesRenta.sumaPartidas(new Object[] {"E4AL", "E2REGESTOBJ/DATO"});

		dSumaE5ak = FuncionesRenta.sumaPartidas(new Object[] {"E5AK", "E3REGESTAGR/DATO"});

		// F1EA, F1ED, F1EE y F1EH de la tabla FREATRENTAS
		double dAux = 0;

		dSumaF1ea = 0;
		dSumaF1ed = 0;
		dSumaF1ee = 0;
		dSumaF1eh = 0;

		// FREATRENTAS is walked by hand here rather than through sumaPartidas. Each field is
		// parsed into dAux, which is reset before every field, and the try covers the whole row.
		// So a parse failure on F1ED keeps that row's F1EA but skips its F1ED, F1EE and F1EH.
		long lClaveActiva_IRD = motor.getPosicion("FREATRENTAS/DATO");
		posactual = 0;
		posicionlocal = motor.moveFirst("FREATRENTAS/DATO");
		posult = motor.recordCount("FREATRENTAS/DATO");
		cVacio = "";
		while (posactual != posicionlocal) {
			cVacio = "";
			try {
				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EA");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EA"));
				}
				dSumaF1ea = dSumaF1ea + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1ED");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1ED"));
				}
				dSumaF1ed = dSumaF1ed + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EE");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EE"));
				}
				dSumaF1ee = dSumaF1ee + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EH");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EH"));
				}
				dSumaF1eh = dSumaF1eh + dAux;

			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext("FREATRENTAS/DATO");
			}
		}

		// Restaurar el cursor del motor
		motor.move("FREATRENTAS/DATO", lClaveActiva_IRD);

		// Single partidas read from the member motor; each counts as 0 when empty.
		double dT245 = 0;
		cSumaPart = motor.obtenerPartidaString("T245");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT245 = dT245 + Double.parseDouble(motor.obtenerPartidaString("T245"));
		}
		double dT255 = 0;
		cSumaPart = motor.obtenerPartidaString("T255");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT255 = dT255 + Double.parseDouble(motor.obtenerPartidaString("T255"));
		}
		double dT265 = 0;
		cSumaPart = motor.obtenerPartidaString("T265");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT265 = dT265 + Double.parseDouble(motor.obtenerPartidaString("T265"));
		}
		double dT275 = 0;
		cSumaPart = motor.obtenerPartidaString("T275");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT275 = dT275 + Double.parseDouble(motor.obtenerPartidaString("T275"));
		}
		double dSumaGG = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAGG");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaGG = dSumaGG + Double.parseDouble(motor.obtenerPartidaString("SUMAGG"));
		}
		double dSumaPG = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAPG");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaPG = dSumaPG + Double.parseDouble(motor.obtenerPartidaString("SUMAPG"));
		}
		double dSumaGA = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAGA");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaGA = dSumaGA + Double.parseDouble(motor.obtenerPartidaString("SUMAGA"));
		}
		double dSumaPA = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAPA");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaPA = dSumaPA + Double.parseDouble(motor.obtenerPartidaString("SUMAPA"));
		}

		// Same REDT bands as calculaA, with dSumaGGCA as T016. For example, T015 12000 and GGCA
		// 1820 give 10180, so REDT = 4080 - 0.35 * 1000 = 3730 when the second sum stays at or
		// below 6500.
		if (CalculosRenta.Redondea((dT015 - dSumaGGCA), 2) > 13260 || CalculosRenta.Redondea((dB1rn - dB1red + dB2rn + dIRIM + dInmuebles
				+ dSumaT131 + dSumaE4al + dSumaE5ak + dSumaF1ea + dSumaF1ed + dSumaF1ee + dSumaF1eh + dT245 + dT255 + dT265 + dT275 + dSumaGG
				- dSumaPG + dSumaGA - dSumaPA), 2) > 6500) {
			dRedT = 2652;
		} else {
			if (CalculosRenta.Redondea((dT015 - dSumaGGCA), 2) > 9180 && CalculosRenta.Redondea((dT015 - dSumaGGCA), 2) <= 13260) {
				// 4080 - 0,35 * (T015 - T016 - 9180), redondeado a 2 decimales
				dRedT = CalculosRenta.Redondea((4080 - 0.35 * ((dT015 - dSumaGGCA) - 9180)), 2);
			} else {
				dRedT = 4080;
			}
		}
		// No puede superar T015 - T016
		if (dRedT > CalculosRenta.Redondea((dT015 - dSumaGGCA), 2)) {
			// REDT is capped to the rounded T015 - GGCA, then raised to 0 if negative.
			dRedT = CalculosRenta.Redondea((dT015 - dSumaGGCA), 2);
		}
		if (dRedT < 0) {
			dRedT = 0;
		}

		// REDPAL: sólo declarante o cónyuge con 65 años o más
		if (iDecl == 1) {
			// Age and DPPAL flag are read under the member's own field names. iDecl 3 and 4 skip
			// both blocks, so children never get REDPAL or raise dPL_Conj.
			cSumaPart = "";
			int iEdad = 0;
			cSumaPart = motor.obtenerPartidaString("EDADD");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				iEdad = Integer.parseInt(cSumaPart);
			}
			cSumaPart = "";
			cSumaPart = motor.obtenerPartidaString("DPPAL_D");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdad >= 65) {
				iMayor = 1;
				// Besides iMayor, the shared dPL_Conj flag is raised and never cleared here, so
				// calculaA_Conj grants the joint REDPAL if any member passed this test.
				dPL_Conj = 1;
			}
		}
		if (iDecl == 2) {
			cSumaPart = "";
			int iEdad = 0;
			cSumaPart = motor.obtenerPartidaString("EDADC");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
				iEdad = Integer.parseInt(cSumaPart);
			}
			cSumaPart = "";
			cSumaPart = motor.obtenerPartidaString("DPPAL_C");
			if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true") && iEdad >= 65) {
				iMayor = 1;
				dPL_Conj = 1;
			}
		}

		// REDPAL starts from REDT and is cut to the remainder after REDT, as in calculaA; when
		// iMayor is 0 it stays at 0.
		if (iMayor == 1) {
			dRedPal = dRedT;
		}
		// No puede superar T015 - REDT - T016
		if (dRedPal > CalculosRenta.Redondea((dT015 - dRedT - dSumaGGCA), 2)) {
			dRedPal = CalculosRenta.Redondea((dT015 - dRedT - dSumaGGCA), 2);
		}
		if (dRedPal < 0) {
			dRedPal = 0;
		}

		// REDMO
		int iMG_Flag = 0;
		// iDecl picks one DPMG field. An iDecl outside 1 to 4 leaves cSumaPart empty, so no flag
		// is set. A "true" in any letter case sets both the local flag and the shared dMG_Conj.
		cSumaPart = "";
		if (iDecl == 1) {
			cSumaPart = motor.obtenerPartidaString("DPMG_D");
		} else if (iDecl == 2) {
			cSumaPart = motor.obtenerPartidaString("DPMG_C");
		} else if (iDecl == 3) {
			cSumaPart = motor.obtenerPartidaString("DPMG_H1");
		} else if (iDecl == 4) {
			cSumaPart = motor.obtenerPartidaString("DPMG_H2");
		}
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("") && cSumaPart.equalsIgnoreCase("true")) {
			iMG_Flag = 1;
			dMG_Conj = 1;
		}

		if (iMG_Flag == 1) {
			dRedMO = dRedT;
		}
		// No puede superar T015 - REDT - REDPAL - T016
		if (dRedMO > dT015 - dRedT - dRedPal - dSumaGGCA) {
			// This cap compares against and assigns the plain difference, without Redondea. For
			// example, 5000 - 4080 - 920 - 0 leaves REDMO at 0.
			dRedMO = dT015 - dRedT - dRedPal - dSumaGGCA;
		}
		if (dRedMO < 0) {
			dRedMO = 0;
		}

		// REDDTA según DPTAD; para la conjunta se guarda el mayor valor
		int iMD = 0;
		cSumaPart = "";
		if (iDecl == 1) {
			cSumaPart = motor.obtenerPartidaString("DPTAD_D");
		} else if (iDecl == 2) {
			cSumaPart = motor.obtenerPartidaString("DPTAD_C");
		} else if (iDecl == 3) {
			cSumaPart = motor.obtenerPartidaString("DPTAD_H1");
		} else if (iDecl == 4) {
			cSumaPart = motor.obtenerPartidaString("DPTAD_H2");
		}
		// A parsed DPTAD replaces dMIN_Conj only when it is larger, so the field keeps the largest
		// value seen in this run. Member values 1 then 2 leave 2, and 2 then 1 also leave 2.
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			iMD = Integer.parseInt(cSumaPart);
			if (iMD > dMIN_Conj) {
				dMIN_Conj = iMD;
			}
		}
		// Member mapping: 1 gives 3264 and 2 gives 7242; anything else, including 0 and 3, gives
		// 0, before the remainder cap.
		if (iMD == 1) {
			dRedDta = 3264;
		}
		if (iMD == 2) {
			dRedDta = 7242;
		}

		if (dRedDta > CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dSumaGGCA), 2)) {
			dRedDta = CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dSumaGGCA), 2);
		}
		if (dRedDta < 0) {
			dRedDta = 0;
		}

		if (dRedT == 0) {
			motor.establecerPartida("REDT", "0");
		} else {
			motor.establecerPartida("REDT", dRedT + "");
		}
		if (dRedPal == 0) {
			motor.establecerPartida("REDPAL", "0");
		} else {
			motor.establecerPartida("REDPAL", dRedPal + "");
		}
		if (dRedMO == 0) {
			motor.establecerPartida("REDMO", "0");
		} else {
			motor.establecerPartida("REDMO", dRedMO + "");
		}
		if (dRedDta == 0) {
			motor.establecerPartida("REDDTA", "0");
		} else {
			motor.establecerPartida("REDDTA", dRedDta + "");
		}

		// T021 = T015 - GGCA - REDT - REDPAL - REDMO - REDDTA, rounded. For example, 10180 - 3730
		// with no other reductions gives 6450.
		double dT021 = CalculosRenta.Redondea((dT015 - dSumaGGCA - dRedT - dRedPal - dRedMO - dRedDta), 2);

		if (dT021 == 0) {
			motor.establecerPartida("T021", "0");
		} else {
			motor.establecerPartida("T021", dT021 + "");
		}

		// Traspaso del IEIP por régimen: 1 -> V01PP3RGEA, 4 -> RAOCP del otro cónyuge,
		// 2 -> PP4 de IRDISCAPACIDAD, 3 -> DEP_IMP3MDEX
		long lClaveActiva_ID = motor.obtenerClaveActiva("IRDISCAPACIDAD/DATO");
		// Declarante routing. Each nonzero bucket writes its amount and sets a titular marker, and
		// each zero bucket writes 0 and clears the marker, so a rerun after the rows change also
		// removes amounts routed earlier.
		if (iDecl == 1) {
			int iMD_Flag = 0;
			if (dIEIP_Reg1 != 0) {
				motor.establecerPartida("V01PP3RGEA0", dIEIP_Reg1 + "");
				motor.establecerPartida("TIT0", "DECLARANTE");
			} else {
				motor.establecerPartida("V01PP3RGEA0", "0");
				motor.establecerPartida("TIT0", "");
			}
			// Reg4 goes to the cónyuge's motor, and only when Irpf2009.bConyuge is set. RAOCP is
			// written only if TITCY there is blank or already CONYUGE, so a TITCY holding any
			// other value leaves both untouched. A blank TITCY is then marked CONYUGE.
			if (Irpf2009.bConyuge) {
				if (dIEIP_Reg4 != 0) {
					IMotor motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					String cTitular = motorOtro.obtenerPartidaString("TITCY");
					if (cTitular != null && (cTitular.equals("") || cTitular.equalsIgnoreCase("CONYUGE"))) {
						motorOtro.establecerPartida("RAOCP", dIEIP_Reg4 + "");
						if (cTitular.equalsIgnoreCase("")) {
							motorOtro.establecerPartida("TITCY", "CONYUGE");
						}
					}
					// After the cross write, motor is switched to the declarante's own IMotor. The
					// IRDISCAPACIDAD, MDTIT0 and T742 writes below go through this reference.
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				} else {
					// With no Reg4 amount, RAOCP in the cónyuge's motor is reset to 0 and a
					// CONYUGE marker in TITCY is cleared, again only when TITCY is blank or
					// CONYUGE.
					IMotor motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					String cTitular = motorOtro.obtenerPartidaString("TITCY");
					if (cTitular != null && (cTitular.equals("") || cTitular.equalsIgnoreCase("CONYUGE"))) {
						motorOtro.establecerPartida("RAOCP", "0");
						if (!cTitular.equalsIgnoreCase("")) {
							motorOtro.establecerPartida("TITCY", "");
						}
					}
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				}
			}
			// With no Reg2 amount, the first IRDISCAPACIDAD row titled DECLARANTE gets PP4 = 0. If
			// its VNIF is empty and PP0 to PP3 are all 0, the row is removed through
			// Validaciones.BorrarBorrandoEnConjunta and CalculosI.calculaI_AporPrevSocial_RegMin
			// runs. Either way the walk stops at that row.
			if (dIEIP_Reg2 == 0) {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				while (posactual != posicionlocal) {
					cSumaPart = motor.obtenerPartidaString("TIT2");
					if (cSumaPart != null && !cSumaPart.equals("") && cSumaPart.equalsIgnoreCase("DECLARANTE")) {
						motor.establecerPartida("PP4", "0");
						// Any touched row sets iMD_Flag, which triggers the liquidation rerun
						// after this block.
						iMD_Flag = 1;
						// Si el registro queda vacío se borra
						String cNif = motor.obtenerPartidaString("VNIF");
						double dPP0 = 0;
						if (motor.obtenerPartidaString("PP0") != null && !motor.obtenerPartidaString("PP0").equals("")) {
							dPP0 = Double.parseDouble(motor.obtenerPartidaString("PP0"));
						}
						double dPP1 = 0;
						if (motor.obtenerPartidaString("PP1") != null && !motor.obtenerPartidaString("PP1").equals("")) {
							dPP1 = Double.parseDouble(motor.obtenerPartidaString("PP1"));
						}
						double dPP2 = 0;
						if (motor.obtenerPartidaString("PP2") != null && !motor.obtenerPartidaString("PP2").equals("")) {
							dPP2 = Double.parseDouble(motor.obtenerPartidaString("PP2"));
						}
						double dPP3 = 0;
						if (motor.obtenerPartidaString("PP3") != null && !motor.obtenerPartidaString("PP3").equals("")) {
							dPP3 = Double.parseDouble(motor.obtenerPartidaString("PP3"));
						}
						if (cNif.equalsIgnoreCase("") && dPP0 == 0 && dPP1 == 0 && dPP2 == 0 && dPP3 == 0) {
							Validaciones.BorrarBorrandoEnConjunta(decl, "INDICE_I", "IRDISCAPACIDAD/DATO");
							CalculosI.calculaI_AporPrevSocial_RegMin("true");
							iMD_Flag = 1;
						}
						break;
					}
					posactual = posicionlocal;
					if (posicionlocal != posult) {
						posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
					}
				}
				motor.move("DLGTRABAJO/DATO", posicion);
			} else {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				// A nonzero first position is taken to mean there are rows to scan. Otherwise TIT2
				// and PP4 are written directly when fewer than four IRDISCAPACIDAD records exist,
				// counted on the unit motor for a joint return and on this motor otherwise.
				if (posicionlocal != 0) {
					while (posactual != posicionlocal) {
						cSumaPart = motor.obtenerPartidaString("TIT2");
						// A row with no titular is claimed for DECLARANTE and filled in. The loop
						// then stops, so only the first untitled row is claimed.
						if (cSumaPart != null && !cSumaPart.equals("")) {
							if (cSumaPart.equalsIgnoreCase("DECLARANTE")) {
								motor.establecerPartida("PP4", dIEIP_Reg2 + "");
								iMD_Flag = 1;
								break;
							}
						} else {
							motor.establecerPartida("TIT2", "DECLARANTE");
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 1;
							break;
						}
						posactual = posicionlocal;
						if (posicionlocal != posult) {
							posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
						}
					}
				} else {
					long lRegistros;
					if (Irpf2009.bConjunta) {
						lRegistros = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).recordCount("IRDISCAPACIDAD/DATO");
					} else {
						lRegistros = posult;
					}
					// The switch to the declarante's motor always happens, but the TIT2 and PP4
					// writes need a count below 4. With 4 records nothing is written and iMD_Flag
					// stays 0.
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					if (lRegistros < 4) {
						motor.establecerPartida("TIT2", "DECLARANTE");
						motor.establecerPartida("PP4", dIEIP_Reg2 + "");
						iMD_Flag = 1;
					}
				}
				motor.move("DLGTRABAJO/DATO", posicion);
			}
			// When IRDISCAPACIDAD changed, CalculosL is reset with InicializaValores,
			// calculosPrevios runs, and then calculaLiquidacion_Ind(1, true) runs, in that order
			// and before the Reg3 amount is written.
			if (iMD_Flag != 0) {
				CalculosL.InicializaValores();
				CalculosL.calculosPrevios();
				CalculosRenta.calculaLiquidacion_Ind(1, true);
			}
			// Reg3 goes to the declarante's DEP_IMP3MDEX0 with MDTIT0 set to DECLARANTE; a zero
			// amount clears both.
			if (dIEIP_Reg3 != 0) {
				motor.establecerPartida("MDTIT0", "DECLARANTE");
				motor.establecerPartida("DEP_IMP3MDEX0", dIEIP_Reg3 + "");
			} else {
				motor.establecerPartida("MDTIT0", "");
				motor.establecerPartida("DEP_IMP3MDEX0", "0");
			}
		} else if (iDecl == 2) {
			// Cónyuge routing mirrors the declarante branch, with index-1 names and CONYUGE
			// markers. Its Reg4 amount goes to the declarante's RAOCP with a DECLARANTE marker,
			// and this write is not gated on Irpf2009.bConyuge.
			int iMD_Flag = 0;
			if (dIEIP_Reg1 != 0) {
				motor.establecerPartida("V01PP3RGEA1", dIEIP_Reg1 + "");
				motor.establecerPartida("TIT1", "CONYUGE");
			} else {
				motor.establecerPartida("V01PP3RGEA1", "0");
				motor.establecerPartida("TIT1", "");
			}
			if (dIEIP_Reg4 != 0) {
				IMotor motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				String cTitular = motorOtro.obtenerPartidaString("TITCY");
				if (cTitular != null && (cTitular.equals("") || cTitular.equalsIgnoreCase("DECLARANTE"))) {
					motorOtro.establecerPartida("RAOCP", dIEIP_Reg4 + "");
					if (cTitular.equalsIgnoreCase("")) {
						motorOtro.establecerPartida("TITCY", "DECLARANTE");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			} else {
				IMotor motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				String cTitular = motorOtro.obtenerPartidaString("TITCY");
				if (cTitular != null && (cTitular.equals("") || cTitular.equalsIgnoreCase("DECLARANTE"))) {
					motorOtro.establecerPartida("RAOCP", "0");
					if (!cTitular.equalsIgnoreCase("")) {
						motorOtro.establecerPartida("TITCY", "");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			}
			if (dIEIP_Reg2 == 0) {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				while (posactual != posicionlocal) {
					cSumaPart = motor.obtenerPartidaString("TIT2");
					if (cSumaPart != null && !cSumaPart.equals("") && cSumaPart.equalsIgnoreCase("CONYUGE")) {
						motor.establecerPartida("PP4", "0");
						iMD_Flag = 0;
						// Si el registro queda vacío se borra
						String cNif = motor.obtenerPartidaString("VNIF");
						double dPP0 = 0;
						if (motor.obtenerPartidaString("PP0") != null && !motor.obtenerPartidaString("PP0").equals("")) {
							dPP0 = Double.parseDouble(motor.obtenerPartidaString("PP0"));
						}
						double dPP1 = 0;
						if (motor.obtenerPartidaString("PP1") != null && !motor.obtenerPartidaString("PP1").equals("")) {
							dPP1 = Double.parseDouble(motor.obtenerPartidaString("PP1"));
						}
						double dPP2 = 0;
						if (motor.obtenerPartidaString("PP2") != null && !motor.obtenerPartidaString("PP2").equals("")) {
							dPP2 = Double.parseDouble(motor.obtenerPartidaString("PP2"));
						}
						double dPP3 = 0;
						if (motor.obtenerPartidaString("PP3") != null && !motor.obtenerPartidaString("PP3").equals("")) {
							dPP3 = Double.parseDouble(motor.obtenerPartidaString("PP3"));
						}
						if (cNif.equalsIgnoreCase("") && dPP0 == 0 && dPP1 == 0 && dPP2 == 0 && dPP3 == 0) {
							Validaciones.BorrarBorrandoEnConjunta(decl, "INDICE_I", "IRDISCAPACIDAD/DATO");
							CalculosI.calculaI_AporPrevSocial_RegMin("true");
							iMD_Flag = 0;
						}
						break;
					}
					posactual = posicionlocal;
					if (posicionlocal != posult) {
						posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
					}
				}
				// This branch restores the IRDISCAPACIDAD key as well as DLGTRABAJO before
				// leaving.
				motor.move("IRDISCAPACIDAD/DATO", lClaveActiva_ID);
				motor.move("DLGTRABAJO/DATO", posicion);
			} else {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				if (posicionlocal != 0) {
					while (posactual != posicionlocal) {
						cSumaPart = motor.obtenerPartidaString("TIT2");
						// The null check comes first, so a null or blank TIT2 claims the row for
						// CONYUGE; otherwise only a row already titled CONYUGE is updated. Either
						// case stops the walk at that row.
						if (cSumaPart == null || cSumaPart.equals("")) {
							motor.establecerPartida("TIT2", "CONYUGE");
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 0;
							break;
						}
						if (cSumaPart.equalsIgnoreCase("CONYUGE")) {
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 0;
							break;
						}
						posactual = posicionlocal;
						if (posicionlocal != posult) {
							posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
						}
					}
					motor.move("DLGTRABAJO/DATO", posicion);
				} else {
					// Here the record count is always read from the Unidad_familiar motor, whether
					// or not the return is joint.
					long lRegistros = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).recordCount("IRDISCAPACIDAD/DATO");
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (lRegistros < 4) {
						motor.establecerPartida("TIT2", "CONYUGE");
						motor.establecerPartida("PP4", dIEIP_Reg2 + "");
						iMD_Flag = 0;
					}
				}
			}
			if (iMD_Flag != 0) {
				CalculosL.InicializaValores();
				CalculosL.calculosPrevios();
				CalculosRenta.calculaLiquidacion_Ind(2, true);
			}
			// Reg3 goes to DEP_IMP3MDEX1 with MDTIT1 = CONYUGE, written through motor, which by
			// now refers to the cónyuge's IMotor.
			if (dIEIP_Reg3 != 0) {
				motor.establecerPartida("MDTIT1", "CONYUGE");
				motor.establecerPartida("DEP_IMP3MDEX1", dIEIP_Reg3 + "");
			} else {
				motor.establecerPartida("MDTIT1", "");
				motor.establecerPartida("DEP_IMP3MDEX1", "0");
			}
		} else if (iDecl == 3) {
			// Hijo1
			int iMD_Flag = 0;
			// Hijo1 has only the Reg2 route, through IRDISCAPACIDAD rows titled HIJO1. Its Reg1,
			// Reg3 and Reg4 amounts are summed but not routed in this branch.
			if (dIEIP_Reg2 == 0) {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				while (posactual != posicionlocal) {
					cSumaPart = motor.obtenerPartidaString("TIT2");
					if (cSumaPart != null && !cSumaPart.equals("") && cSumaPart.equalsIgnoreCase("HIJO1")) {
						motor.establecerPartida("PP4", "0");
						iMD_Flag = 1;
						// Si el registro queda vacío se borra
						String cNif = motor.obtenerPartidaString("VNIF");
						double dPP0 = 0;
						if (motor.obtenerPartidaString("PP0") != null && !motor.obtenerPartidaString("PP0").equals("")) {
							dPP0 = Double.parseDouble(motor.obtenerPartidaString("PP0"));
						}
						double dPP1 = 0;
						if (motor.obtenerPartidaString("PP1") != null && !motor.obtenerPartidaString("PP1").equals("")) {
							dPP1 = Double.parseDouble(motor.obtenerPartidaString("PP1"));
						}
						double dPP2 = 0;
						if (motor.obtenerPartidaString("PP2") != null && !motor.obtenerPartidaString("PP2").equals("")) {
							dPP2 = Double.parseDouble(motor.obtenerPartidaString("PP2"));
						}
						double dPP3 = 0;
						if (motor.obtenerPartidaString("PP3") != null && !motor.obtenerPartidaString("PP3").equals("")) {
							dPP3 = Double.parseDouble(motor.obtenerPartidaString("PP3"));
						}
						if (cNif.equalsIgnoreCase("") && dPP0 == 0 && dPP1 == 0 && dPP2 == 0 && dPP3 == 0) {
							Validaciones.BorrarBorrandoEnConjunta(decl, "INDICE_I", "IRDISCAPACIDAD/DATO");
							CalculosI.calculaI_AporPrevSocial_RegMin("true");
							iMD_Flag = 1;
						}
						break;
					}
					posactual = posicionlocal;
					if (posicionlocal != posult) {
						posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
					}
				}
				motor.move("DLGTRABAJO/DATO", posicion);
			} else {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				if (posicionlocal != 0) {
					while (posactual != posicionlocal) {
						cSumaPart = motor.obtenerPartidaString("TIT2");
						if (cSumaPart == null || cSumaPart.equals("")) {
							motor.establecerPartida("TIT2", "HIJO1");
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 1;
							break;
						}
						if (cSumaPart.equalsIgnoreCase("HIJO1")) {
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 1;
							break;
						}
						posactual = posicionlocal;
						if (posicionlocal != posult) {
							posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
						}
					}
					motor.move("DLGTRABAJO/DATO", posicion);
				} else {
					long lRegistros = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).recordCount("IRDISCAPACIDAD/DATO");
					// motor switches to Hijo1's IMotor before the direct write and stays on it for
					// the T742 write at the end.
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
					if (lRegistros < 4) {
						motor.establecerPartida("TIT2", "HIJO1");
						motor.establecerPartida("PP4", dIEIP_Reg2 + "");
						iMD_Flag = 1;
					}
				}
			}

			// Reruns member 3's liquidation after the IRDISCAPACIDAD change, with the same reset
			// order as the declarante branch.
			if (iMD_Flag != 0) {
				CalculosL.InicializaValores();
				CalculosL.calculosPrevios();
				CalculosRenta.calculaLiquidacion_Ind(3, true);
			}
		} else if (iDecl == 4) {
			// Hijo2
			int iMD_Flag = 0;
			// Hijo2 repeats the Hijo1 handling with HIJO2 markers and member number 4.
			if (dIEIP_Reg2 == 0) {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				while (posactual != posicionlocal) {
					cSumaPart = motor.obtenerPartidaString("TIT2");
					if (cSumaPart != null && !cSumaPart.equals("") && cSumaPart.equalsIgnoreCase("HIJO2")) {
						motor.establecerPartida("PP4", "0");
						iMD_Flag = 1;
						// Si el registro queda vacío se borra
						String cNif = motor.obtenerPartidaString("VNIF");
						double dPP0 = 0;
						if (motor.obtenerPartidaString("PP0") != null && !motor.obtenerPartidaString("PP0").equals("")) {
							dPP0 = Double.parseDouble(motor.obtenerPartidaString("PP0"));
						}
						double dPP1 = 0;
						if (motor.obtenerPartidaString("PP1") != null && !motor.obtenerPartidaString("PP1").equals("")) {
							dPP1 = Double.parseDouble(motor.obtenerPartidaString("PP1"));
						}
						double dPP2 = 0;
						if (motor.obtenerPartidaString("PP2") != null && !motor.obtenerPartidaString("PP2").equals("")) {
							dPP2 = Double.parseDouble(motor.obtenerPartidaString("PP2"));
						}
						double dPP3 = 0;
						if (motor.obtenerPartidaString("PP3") != null && !motor.obtenerPartidaString("PP3").equals("")) {
							dPP3 = Double.parseDouble(motor.obtenerPartidaString("PP3"));
						}
						if (cNif.equalsIgnoreCase("") && dPP0 == 0 && dPP1 == 0 && dPP2 == 0 && dPP3 == 0) {
							Validaciones.BorrarBorrandoEnConjunta(decl, "INDICE_I", "IRDISCAPACIDAD/DATO");
							CalculosI.calculaI_AporPrevSocial_RegMin("true");
							iMD_Flag = 1;
						}
						break;
					}
					posactual = posicionlocal;
					if (posicionlocal != posult) {
						posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
					}
				}
				motor.move("DLGTRABAJO/DATO", posicion);
			} else {
				posicionlocal = motor.moveFirst("IRDISCAPACIDAD/DATO");
				posactual = 0;
				posult = motor.recordCount("IRDISCAPACIDAD/DATO");
				if (posicionlocal != 0) {
					while (posactual != posicionlocal) {
						cSumaPart = motor.obtenerPartidaString("TIT2");
						if (cSumaPart == null || cSumaPart.equals("")) {
							motor.establecerPartida("TIT2", "HIJO2");
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 1;
							break;
						}
						if (cSumaPart.equalsIgnoreCase("HIJO2")) {
							motor.establecerPartida("PP4", dIEIP_Reg2 + "");
							iMD_Flag = 1;
							break;
						}
						posactual = posicionlocal;
						if (posicionlocal != posult) {
							posicionlocal = motor.moveNext("IRDISCAPACIDAD/DATO");
						}
					}
					motor.move("DLGTRABAJO/DATO", posicion);
				} else {
					long lRegistros = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar).recordCount("IRDISCAPACIDAD/DATO");
					motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
					if (lRegistros < 4) {
						motor.establecerPartida("TIT2", "HIJO2");
						motor.establecerPartida("PP4", dIEIP_Reg2 + "");
						iMD_Flag = 1;
					}
				}
			}

			if (iMD_Flag != 0) {
				CalculosL.InicializaValores();
				CalculosL.calculosPrevios();
				CalculosRenta.calculaLiquidacion_Ind(4, true);
			}
		}

		// Restaurar el cursor del motor
		motor.move("IRDISCAPACIDAD/DATO", lClaveActiva_ID);

		// T742 = suma de IDRE + IEIC
		double dT742 = FuncionesRenta.sumaPartidas(new Object[] {"IDRE", "DLGTRABAJO/Dato"}) + dSumaIEIC;
		// T742 adds the IDRE sum to the member's IEIC total. It is written through motor, which a
		// routing branch may have switched to the member's own IMotor, and the raw value is also
		// added to dT742_Conj.
		if (dT742 == 0) {
			motor.establecerPartida("T742", "0");
		} else {
			motor.establecerPartida("T742", dT742 + "");
		}
		dT742_Conj = dT742_Conj + dT742;

		// Restaurar el cursor del motor
		motor.move("DLGTRABAJO/DATO", posicion);

		// Returns "true" after the DLGTRABAJO cursor on the current motor reference has been moved
		// back to posicion.
		return "true";
	}

	public static String calculaA_Conj() {
		// Writes the joint return's lines from the *_Conj totals gathered by calculaA_Ind and
		// computes the joint reductions from the shared flags. It must run after InicializaValores
		// and one calculaA_Ind per member. The target is irDeclaracion2(cualDeclaracion()), which
		// calculos_A prepares by calling irDeclaracion2(Unidad_familiar) just before. The incomes
		// for the second test are read from that same motor.
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		long posicion = motor.getPosicion("DLGTRABAJO/DATO");

		// Component lines are copied as accumulated and nothing is added here, so calling this
		// twice in a row writes the same values.
		if (dT001_Conj == 0) {
			motor.establecerPartida("T001", "0");
		} else {
			motor.establecerPartida("T001", dT001_Conj + "");
		}
		if (dAEVA_Conj == 0) {
			motor.establecerPartida("AEVA", "0");
		} else {
			motor.establecerPartida("AEVA", dAEVA_Conj + "");
		}
		if (dAIAC_Conj == 0) {
			motor.establecerPartida("AIAC", "0");
		} else {
			motor.establecerPartida("AIAC", dAIAC_Conj + "");
		}
		if (dAIAR_Conj == 0) {
			motor.establecerPartida("AIAR", "0");
		} else {
			motor.establecerPartida("AIAR", dAIAR_Conj + "");
		}
		if (dT005_Conj == 0) {
			motor.establecerPartida("T005", "0");
		} else {
			motor.establecerPartida("T005", dT005_Conj + "");
		}
		if (dT006_Conj == 0) {
			motor.establecerPartida("T006", "0");
		} else {
			motor.establecerPartida("T006", dT006_Conj + "");
		}
		if (dT007_Conj == 0) {
			motor.establecerPartida("T007", "0");
		} else {
			motor.establecerPartida("T007", dT007_Conj + "");
		}
		if (dT008_Conj == 0) {
			motor.establecerPartida("T008", "0");
		} else {
			motor.establecerPartida("T008", dT008_Conj + "");
		}
		if (dAGSS_Conj == 0) {
			motor.establecerPartida("AGSS", "0");
		} else {
			motor.establecerPartida("AGSS", dAGSS_Conj + "");
		}
		if (dAGCS_Conj == 0) {
			motor.establecerPartida("AGCS", "0");
		} else {
			motor.establecerPartida("AGCS", dAGCS_Conj + "");
		}
		// The cap overwrites the static field itself: 700 becomes 500 and stays 500 for later
		// reads until InicializaValores runs.
		dAGCC_Conj = 500 < dAGCC_Conj ? 500 : dAGCC_Conj;
		if (dAGCC_Conj == 0) {
			motor.establecerPartida("AGCC", "0");
		} else {
			motor.establecerPartida("AGCC", dAGCC_Conj + "");
		}
		dAGDJ_Conj = 300 < dAGDJ_Conj ? 300 : dAGDJ_Conj;
		if (dAGDJ_Conj == 0) {
			motor.establecerPartida("AGDJ", "0");
		} else {
			motor.establecerPartida("AGDJ", dAGDJ_Conj + "");
		}

		// T014 uses the capped joint AGCC and AGDJ, not the sum of the members' capped values.
		// Members with GCC 400 and 300 write 400 and 300 each, but the joint AGCC is 500.
		double dT014 = dAGSS_Conj + dAGCS_Conj + dAGCC_Conj + dAGDJ_Conj;
		if (dT014 == 0) {
			motor.establecerPartida("T014", "0");
		} else {
			motor.establecerPartida("T014", dT014 + "");
		}

		// T009 = T001 + T005 + T006 + T007 - T008
		double dT009 = dT001_Conj + dT005_Conj + dT006_Conj + dT007_Conj - dT008_Conj;
		// T009 is rebuilt from the joint components without rounding. For example, joint T001
		// 35000, T005 1000 and T008 600 give 35400.
		if (dT009 == 0) {
			motor.establecerPartida("T009", "0");
		} else {
			motor.establecerPartida("T009", dT009 + "");
		}

		double dT015 = dT009 - dT014;
		if (dT015 == 0) {
			motor.establecerPartida("T015", "0");
		} else {
			motor.establecerPartida("T015", dT015 + "");
		}
		if (dT016_Conj == 0) {
			motor.establecerPartida("T016", "0");
		} else {
			motor.establecerPartida("T016", dT016_Conj + "");
		}

		double dRedT = 0;
		double dRedPal = 0;
		double dRedMO = 0;

		String cSumaPart = "";
		String cVacio = "";
		double dB1rn = 0;
		double dB1red = 0;
		double dB2rn = 0;
		double dIRIM = 0;
		double dInmuebles = 0;
		double dSumaAux = 0;

		double dSumaT131 = 0;
		double dSumaE4al = 0;
		double dSumaE5ak = 0;

		double dSumaF1ea = 0;
		double dSumaF1ed = 0;
		double dSumaF1ee = 0;
		double dSumaF1eh = 0;

		// The figures for the second test come from the motor this method writes to, using the
		// same walks as calculaA_Ind.
		cVacio = motor.obtenerPartidaString("B1RN");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dB1rn = 0;
		} else {
			dB1rn = dB1rn + Double.parseDouble(motor.obtenerPartidaString("B1RN"));
		}

		cVacio = motor.obtenerPartidaString("B1RED");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dB1red = 0;
		} else {
			dB1red = dB1red + Double.parseDouble(motor.obtenerPartidaString("B1RED"));
		}

		// Suma B2RN
		dSumaAux = 0;
		cVacio = motor.obtenerPartidaString("B2RN");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dSumaAux = 0;
		} else {
			dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("B2RN"));
		}
		dB2rn = dSumaAux;

		dSumaAux = 0;
		cVacio = motor.obtenerPartidaString("IRIM");
		if (cVacio == null || cVacio.equalsIgnoreCase("")) {
			dSumaAux = 0;
		} else {
			dSumaAux = dSumaAux + Double.parseDouble(motor.obtenerPartidaString("IRIM"));
		}
		dIRIM = dSumaAux;

		// Suma C_RMC y C_RN
		dInmuebles = 0;
		double dC_RMC = 0;
		double dC_RN = 0;
		double dC_REDARR = 0;
		double dC_REDIRR = 0;

		long lClaveActiva_INM = motor.obtenerClaveActiva("INMUEBLES/DATO");
		long posactual = 0;
		long posicionlocal = motor.moveFirst("INMUEBLES/DATO");
		long posult = motor.recordCount("INMUEBLES/DATO");
		cVacio = "";
		while (posactual != posicionlocal) {

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_RMC");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_RMC = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_RMC = 0;
			} else {
				dC_RMC = dC_RMC + Double.parseDouble(motor.obtenerPartidaString("C_RMC"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_RN");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_RN = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_RN = 0;
			} else {
				dC_RN = dC_RN + Double.parseDouble(motor.obtenerPartidaString("C_RN"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_REDARR");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_REDARR = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_REDARR = 0;
			} else {
				dC_REDARR = dC_REDARR + Double.parseDouble(motor.obtenerPartidaString("C_REDARR"));
			}

			cVacio = "";
			try {
				cVacio = motor.obtenerPartidaString("C_REDIRR");
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			dC_REDIRR = 0;
			if (cVacio == null || cVacio.equalsIgnoreCase("")) {
				dC_REDIRR = 0;
			} else {
				dC_REDIRR = dC_REDIRR + Double.parseDouble(motor.obtenerPartidaString("C_REDIRR"));
			}

			if (dC_RMC > 0 && (dC_RN - dC_REDARR - dC_REDIRR) < dC_RMC) {
				dInmuebles = dInmuebles + dC_RMC;
			} else {
				dInmuebles = dInmuebles + dC_RN;
			}

			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext("INMUEBLES/DATO");
			}
		}

		// Restaurar el cursor del motor
		motor.move("INMUEBLES/DATO", lClaveActiva_INM);

		dSumaT131 = FuncionesRenta.sumaPartidas(new Object[] {"T131", "E1REGESTDIR/DATO"});

		dSumaE4al = FuncionesRenta.sumaPartidas(new Object[] {"E4AL", "E2REGESTOBJ/DATO"});

		dSumaE5ak = FuncionesRenta.sumaPartidas(new Object[] {"E5AK", "E3REGESTAGR/DATO"});

		// F1EA, F1ED, F1EE y F1EH de la tabla FREATRENTAS
		double dAux = 0;

		dSumaF1ea = 0;
		dSumaF1ed = 0;
		dSumaF1ee = 0;
		dSumaF1eh = 0;

		long lClaveActiva_IRD = motor.obtenerClaveActiva("FREATRENTAS/DATO");
		posactual = 0;
		posicionlocal = motor.moveFirst("FREATRENTAS/DATO");
		posult = motor.recordCount("FREATRENTAS/DATO");
		cVacio = "";
		while (posactual != posicionlocal) {
			cVacio = "";
			try {
				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EA");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EA"));
				}
				dSumaF1ea = dSumaF1ea + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1ED");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1ED"));
				}
				dSumaF1ed = dSumaF1ed + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EE");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EE"));
				}
				dSumaF1ee = dSumaF1ee + dAux;

				dAux = 0;
				cVacio = motor.obtenerPartidaString("F1EH");
				if (cVacio != null && !cVacio.equalsIgnoreCase("")) {
					dAux = dAux + Double.parseDouble(motor.obtenerPartidaString("F1EH"));
				}
				dSumaF1eh = dSumaF1eh + dAux;

			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
			posactual = posicionlocal;
			if (posicionlocal != posult) {
				posicionlocal = motor.moveNext("FREATRENTAS/DATO");
			}
		}

		// Restaurar el cursor del motor
		motor.move("FREATRENTAS/DATO", lClaveActiva_IRD);

		double dT245 = 0;
		cSumaPart = motor.obtenerPartidaString("T245");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT245 = dT245 + Double.parseDouble(motor.obtenerPartidaString("T245"));
		}
		double dT255 = 0;
		cSumaPart = motor.obtenerPartidaString("T255");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT255 = dT255 + Double.parseDouble(motor.obtenerPartidaString("T255"));
		}
		double dT265 = 0;
		cSumaPart = motor.obtenerPartidaString("T265");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT265 = dT265 + Double.parseDouble(motor.obtenerPartidaString("T265"));
		}
		double dT275 = 0;
		cSumaPart = motor.obtenerPartidaString("T275");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dT275 = dT275 + Double.parseDouble(motor.obtenerPartidaString("T275"));
		}
		double dSumaGG = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAGG");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaGG = dSumaGG + Double.parseDouble(motor.obtenerPartidaString("SUMAGG"));
		}
		double dSumaPG = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAPG");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaPG = dSumaPG + Double.parseDouble(motor.obtenerPartidaString("SUMAPG"));
		}
		double dSumaGA = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAGA");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaGA = dSumaGA + Double.parseDouble(motor.obtenerPartidaString("SUMAGA"));
		}
		double dSumaPA = 0;
		cSumaPart = motor.obtenerPartidaString("SUMAPA");
		if (cSumaPart != null && !cSumaPart.equalsIgnoreCase("")) {
			dSumaPA = dSumaPA + Double.parseDouble(motor.obtenerPartidaString("SUMAPA"));
		}

		// Same REDT bands, applied to the joint T015 and dT016_Conj. For example, a joint T015 -
		// T016 of 14000 gives 2652 whatever the second sum is.
		if (CalculosRenta.Redondea((dT015 - dT016_Conj), 2) > 13260 || CalculosRenta.Redondea((dB1rn - dB1red + dB2rn + dIRIM + dInmuebles
				+ dSumaT131 + dSumaE4al + dSumaE5ak + dSumaF1ea + dSumaF1ed + dSumaF1ee + dSumaF1eh + dT245 + dT255 + dT265 + dT275 + dSumaGG
				- dSumaPG + dSumaGA - dSumaPA), 2) > 6500) {
			dRedT = 2652;
		} else {
			if (CalculosRenta.Redondea((dT015 - dT016_Conj), 2) > 9180 && CalculosRenta.Redondea((dT015 - dT016_Conj), 2) <= 13260) {
				dRedT = CalculosRenta.Redondea((4080 - 0.35 * ((dT015 - dT016_Conj) - 9180)), 2);
			} else {
				dRedT = 4080;
			}
		}
		// No puede superar T015 - T016
		if (dRedT > CalculosRenta.Redondea((dT015 - dT016_Conj), 2)) {
			// Capped to the unrounded difference, then raised to 0 if negative.
			dRedT = dT015 - dT016_Conj;
		}
		if (dRedT < 0) {
			dRedT = 0;
		}

		// REDPAL si algún miembro tiene derecho
		if (dPL_Conj == 1) {
			// Joint REDPAL equals REDT when any member raised dPL_Conj, then takes the remainder
			// cap. With a joint difference of 5000 and REDT 4080 it ends at 920.
			dRedPal = dRedT;
		}
		if (dRedPal > CalculosRenta.Redondea((dT015 - dRedT - dT016_Conj), 2)) {
			dRedPal = CalculosRenta.Redondea((dT015 - dRedT - dT016_Conj), 2);
		}
		if (dRedPal < 0) {
			dRedPal = 0;
		}

		// REDMO si algún miembro tiene derecho
		if (dMG_Conj == 1) {
			// Joint REDMO follows dMG_Conj the same way, capped by what REDT and REDPAL leave.
			dRedMO = dRedT;
		}
		if (dRedMO > CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dT016_Conj), 2)) {
			dRedMO = CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dT016_Conj), 2);
		}
		if (dRedMO < 0) {
			dRedMO = 0;
		}

		// REDDTA según el mayor DPTAD de los miembros
		double dRedDta;
		// dMIN_Conj holds the largest member DPTAD: 0 gives 0, 2 gives 7242, and 1, 3 or any other
		// value gives 3264. So a lone 3 gives 3264 here but 0 in the member's own calculation.
		if (dMIN_Conj == 0) {
			dRedDta = 0;
		} else if (dMIN_Conj == 2) {
			dRedDta = 7242;
		} else {
			dRedDta = 3264;
		}
		if (dRedDta > CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dT016_Conj), 2)) {
			dRedDta = CalculosRenta.Redondea((dT015 - dRedT - dRedPal - dRedMO - dT016_Conj), 2);
		}
		if (dRedDta < 0) {
			dRedDta = 0;
		}

		if (dRedT == 0) {
			motor.establecerPartida("REDT", "0");
		} else {
			motor.establecerPartida("REDT", dRedT + "");
		}
		if (dRedPal == 0) {
			motor.establecerPartida("REDPAL", "0");
		} else {
			motor.establecerPartida("REDPAL", dRedPal + "");
		}
		if (dRedMO == 0) {
			motor.establecerPartida("REDMO", "0");
		} else {
			motor.establecerPartida("REDMO", dRedMO + "");
		}
		if (dRedDta == 0) {
			motor.establecerPartida("REDDTA", "0");
		} else {
			motor.establecerPartida("REDDTA", dRedDta + "");
		}

		// Joint T021, rounded. For example, 5000 - 0 - 4080 - 920 leaves 0.
		double dT021 = CalculosRenta.Redondea((dT015 - dT016_Conj - dRedT - dRedPal - dRedMO - dRedDta), 2);
		if (dT021 == 0) {
			motor.establecerPartida("T021", "0");
		} else {
			motor.establecerPartida("T021", dT021 + "");
		}

		// T742 is the sum of the members' T742 values and is not rebuilt from IDRE here.
		if (dT742_Conj == 0) {
			motor.establecerPartida("T742", "0");
		} else {
			motor.establecerPartida("T742", dT742_Conj + "");
		}

		// Only the DLGTRABAJO cursor is restored here; INMUEBLES and FREATRENTAS were put back
		// after their walks.
		motor.move("DLGTRABAJO/DATO", posicion);
		return "true";
	}

	public static String calculos_A(String liquidar) {
		// Indica si además hay que recalcular la liquidación
		boolean hayQueLiquidar = false;

		// Runs the whole section for every present member and for the joint return. Only "true",
		// in any letter case, turns on the liquidation passes; any other text leaves them off, and
		// a null argument throws NullPointerException here.
		if (liquidar.equalsIgnoreCase("true")) {
			hayQueLiquidar = true;
		}

		// Almacena el tipo de declaracion que se esta realizando
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Posiciones originales para restaurarlas al final
		IMotor motorReference = FuncionesRenta.irDeclaracion2(decl);
		// The positions of five tables on the motor of the declaration in view are saved before
		// any work, so they can be put back after the other members' calculations.
		long posicionlocal = motorReference.getPosicion("DLGTRABAJO/DATO");

		long posicionlocal_inm = motorReference.getPosicion("INMUEBLES/DATO");
		long posicionlocal_frea = motorReference.getPosicion("FREATRENTAS/DATO");
		long posicionlocal_trfica = motorReference.getPosicion("FRETRFISCAL/DATO");
		long posicionlocal_trfint = motorReference.getPosicion("FRETRFISINT/DATO");

		// If cualDeclaracion failed or returned null, nothing is calculated and no cursor is
		// moved; the result is still "true".
		if (decl != null) {

			IMotor motor;

			// The accumulators are cleared before the first member, so each run's joint totals
			// start from zero.
			InicializaValores();
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// The declarante is processed unconditionally; the cónyuge and children only when
			// their Irpf2009 flags are set. Before each calculaA_Ind, the member's motor is
			// fetched with irDeclaracion2.
			calculaA_Ind(1);
			if (hayQueLiquidar) {
				// CalculosL is reset and calculosPrevios runs once, before the first liquidation
				// only. The second argument is true only for the member whose declaration is in
				// view.
				CalculosL.InicializaValores();
				CalculosL.calculosPrevios();
				if (decl.equals(Declarantes.Declarante)) {
					CalculosRenta.calculaLiquidacion_Ind(1, true);
				} else {
					CalculosRenta.calculaLiquidacion_Ind(1, false);
				}
			}

			// Conyuge
			if (Irpf2009.bConyuge) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				calculaA_Ind(2);
				if (hayQueLiquidar) {
					if (decl.equals(Declarantes.Conyuge)) {
						CalculosRenta.calculaLiquidacion_Ind(2, true);
					} else {
						CalculosRenta.calculaLiquidacion_Ind(2, false);
					}
				}
			}
			// Hijo1
			if (Irpf2009.bHijo1) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				calculaA_Ind(3);
				if (hayQueLiquidar) {
					if (decl.equals(Declarantes.Hijo1)) {
						CalculosRenta.calculaLiquidacion_Ind(3, true);
					} else {
						CalculosRenta.calculaLiquidacion_Ind(3, false);
					}
				}
			}
			// Hijo2
			if (Irpf2009.bHijo2) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				calculaA_Ind(4);
				if (hayQueLiquidar) {
					if (decl.equals(Declarantes.Hijo2)) {
						CalculosRenta.calculaLiquidacion_Ind(4, true);
					} else {
						CalculosRenta.calculaLiquidacion_Ind(4, false);
					}
				}
			}
			// Unidad familiar
			if (Irpf2009.bConjunta) {
				// The joint return is done after all members, so the *_Conj totals and flags are
				// complete when calculaA_Conj reads them.
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				calculaA_Conj();
				if (hayQueLiquidar) {
					CalculosRenta.calculaLiquidacion_Conj();
				}
			}

			// Second pass: calculaLiquidacion2_Ind for each member and calculaLiquidacion2_Conj
			// run only after every first-pass liquidation, including the joint one, has finished.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if (hayQueLiquidar) {
				CalculosRenta.calculaLiquidacion2_Ind(1);
			}
			// Conyuge
			if (Irpf2009.bConyuge) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if (hayQueLiquidar) {
					CalculosRenta.calculaLiquidacion2_Ind(2);
				}
			}
			// Hijo1
			if (Irpf2009.bHijo1) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				if (hayQueLiquidar) {
					CalculosRenta.calculaLiquidacion2_Ind(3);
				}
			}
			// Hijo2
			if (Irpf2009.bHijo2) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				if (hayQueLiquidar) {
					CalculosRenta.calculaLiquidacion2_Ind(4);
				}
			}
			// Unidad familiar
			if (Irpf2009.bConjunta) {
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				if (hayQueLiquidar) {
					CalculosRenta.calculaLiquidacion2_Conj();
				}
			}

			// Recuperar posición del motor
			motor = FuncionesRenta.irDeclaracion2(decl);
			// The saved positions are put back on the motor for the declaration in view.
			motor.move("DLGTRABAJO", posicionlocal);
			motor.move("INMUEBLES/DATO", posicionlocal_inm);
			motor.move("FREATRENTAS/DATO", posicionlocal_frea);
			motor.move("FRETRFISCAL/DATO", posicionlocal_trfica);
			motor.move("FRETRFISINT/DATO", posicionlocal_trfint);

		}

		return "true";
	}

	/**
	 * Muestra un mensaje al usuario desde el hilo de eventos y devuelve la respuesta.
	 */
	protected static int dialogo(final String mensaje, final int tipo) {
		// On the event dispatch thread, the message box is shown directly and its int answer
		// returned. From any other thread, invokeAndWait runs the same code on the event thread
		// and blocks the caller until the box closes. If that wait is interrupted or the Runnable
		// throws, the stack trace is printed and the method returns whatever ret held before,
		// which is 0 if no dialog has run.
		if (SwingUtilities.isEventDispatchThread()) {
			// The error icon is the default; only a tipo equal to VERIFICACION switches to the
			// information icon.
			String icono = "/com/selbezo/aplicacion/images/error.gif";
			if (tipo == VERIFICACION) {
				icono = "/com/selbezo/aplicacion/images/informacion.png";
			}
			ret = new JMensajes(aeat100j.frame, Aplicacion.m_resource).Mensaje(mensaje, icono, "", false);
			return ret;
		}

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					String icono = "/com/selbezo/aplicacion/images/error.gif";
					if (tipo == VERIFICACION) {
						icono = "/com/selbezo/aplicacion/images/informacion.png";
					}
					ret = new JMensajes(aeat100j.frame, Aplicacion.m_resource).Mensaje(mensaje, icono, "", false);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return ret;
	}

}
