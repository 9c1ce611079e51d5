package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Applies a chain of annex C deductions one after another against two shared limits: 35% of dCL
 * and the remaining dCUOTA. All state lives in static fields that persist between calls, and each
 * method both reads and changes them.
 */
public class CalculosAnxC {
	private static double dCL;
	private static double dCUOTA;
	private static double dLIMITE;
	private static double dM21RGA;
	private static double dM21REA;
	private static double dM21ICA;
	private static double dM21TIA;
	private static double dM21AEA;
	private static double dM21A38A;
	private static double dM21MAA;
	private static double dM21FPA;
	private static double dM21CEA;
	private static double dM21PPA;
	private static double dM21A8A;
	private static double dM21BWA;
	private static double dM21CAA;
	private static double dM21RHA;
	private static double dM21BIA;

	/**
	 * Reads the claimed amount and the requested amount for this deduction. In a joint return
	 * these come from both declarants. The method then clamps the applied amount and writes back
	 * the claimed, applied and pending values.
	 */
	public static void AnxC_M21A8S() {
		Declarantes declaracion = null;

		try {
			// If this throws, the exception is only logged and declaracion stays null. The equals
			// call below would then throw a NullPointerException.
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		// An individual return reads its own items. A joint return reads the Declarante's items
		// and adds the Conyuge's when bConyuge is set. Any other case leaves the applied field
		// unchanged from the previous call.
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21A8S");
			// A null or empty item counts as 0. Text that is not a number would make parseDouble
			// throw.
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21A8S");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21A8A = Double.parseDouble(sAuxiliar + "");
			else
				dM21A8A = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21A8S");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21A8S");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21A8A = Double.parseDouble(sAuxiliar + "");
			else
				dM21A8A = Double.parseDouble("0");

			// Only in a joint return that has a spouse are the Conyuge's values added to the
			// Declarante's.
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21A8S");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21A8S");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21A8A += Double.parseDouble(sAuxiliar + "");
				else
					dM21A8A += Double.parseDouble("0");
			}
			// The motor is switched back to the family-unit declaration so that the results are
			// written to the joint return, not to a single member's.
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Each method rebuilds the limit from scratch as 35% of dCL minus every amount already
		// applied before it, so the order of calls matters. For example, with dCL = 10000 and 500
		// already applied, the limit is 3500 - 500 = 3000.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		// When earlier deductions already use up 35% of dCL, nothing more can be applied here.
		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		// The limit can never exceed the quota still left. For example, a limit of 3000 with
		// dCUOTA = 1200 becomes 1200.
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// The amount applied is the smaller of the requested amount and the limit. The static
		// field keeps that clamped value, so later methods subtract what was actually applied, not
		// what was asked for.
		if (dM21A8A > dLIMITE)
			dM21A8A = dLIMITE;
		// This is what was claimed minus what was applied. It is zero or positive only while the
		// claim is at least the requested amount, because it subtracts the clamped amount from the
		// separately read claim.
		double dPendiente = dDeduccion - dM21A8A;

		// Reducing the shared quota here is what makes each later method see only the quota left
		// after this deduction. For example, 1200 - 800 leaves 400 for the next one.
		dCUOTA -= dM21A8A;

		// Values are stored as strings through default double concatenation, so they may appear in
		// forms such as "1200.0" or in scientific notation.
		motor.establecerPartida("M21A8S", dDeduccion + "");
		motor.establecerPartida("M21A8A", dM21A8A + "");
		motor.establecerPartida("M21A8P", dPendiente + "");
	}

	public static void AnxC_M21BWS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21BWS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21BWS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BWA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BWA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21BWS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21BWS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BWA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BWA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21BWS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21BWS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21BWA += Double.parseDouble(sAuxiliar + "");
				else
					dM21BWA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// The same limit as in AnxC_M21A8S, but it also subtracts dM21A8A, so AnxC_M21A8S must run
		// first in the same calculation or a stale value is used.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		if (dM21BWA > dLIMITE)
			dM21BWA = dLIMITE;
		double dPendiente = dDeduccion - dM21BWA;

		dCUOTA -= dM21BWA;

		motor.establecerPartida("M21BWS", dDeduccion + "");
		motor.establecerPartida("M21BWA", dM21BWA + "");
		motor.establecerPartida("M21BWP", dPendiente + "");
	}

	public static void AnxC_M21CAS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21CAS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21CAS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21CAA = Double.parseDouble(sAuxiliar + "");
			else
				dM21CAA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21CAS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21CAS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21CAA = Double.parseDouble(sAuxiliar + "");
			else
				dM21CAA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21CAS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21CAS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21CAA += Double.parseDouble(sAuxiliar + "");
				else
					dM21CAA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// This adds dM21BWA to the deductions, so AnxC_M21BWS must run before this method.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		if (dM21CAA > dLIMITE)
			dM21CAA = dLIMITE;
		double dPendiente = dDeduccion - dM21CAA;

		dCUOTA -= dM21CAA;

		motor.establecerPartida("M21CAS", dDeduccion + "");
		motor.establecerPartida("M21CAA", dM21CAA + "");
		motor.establecerPartida("M21CAP", dPendiente + "");
	}

	public static void AnxC_M21RHS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21RHS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21RHS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21RHA = Double.parseDouble(sAuxiliar + "");
			else
				dM21RHA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21RHS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21RHS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21RHA = Double.parseDouble(sAuxiliar + "");
			else
				dM21RHA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21RHS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21RHS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21RHA += Double.parseDouble(sAuxiliar + "");
				else
					dM21RHA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// This adds dM21CAA to the deductions, so AnxC_M21CAS must run before this method.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA - dM21CAA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		if (dM21RHA > dLIMITE)
			dM21RHA = dLIMITE;
		double dPendiente = dDeduccion - dM21RHA;

		dCUOTA -= dM21RHA;

		motor.establecerPartida("M21RHS", dDeduccion + "");
		motor.establecerPartida("M21RHA", dM21RHA + "");
		motor.establecerPartida("M21RHP", dPendiente + "");
	}

	public static void AnxC_M21BIS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21BIS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21BIS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BIA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BIA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {

			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21BIS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21BIS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BIA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BIA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21BIS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21BIS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21BIA += Double.parseDouble(sAuxiliar + "");
				else
					dM21BIA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// This is the last link in the chain and subtracts every earlier applied amount, up to
		// dM21RHA.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA - dM21CAA - dM21RHA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		if (dM21BIA > dLIMITE)
			dM21BIA = dLIMITE;
		double dPendiente = dDeduccion - dM21BIA;

		dCUOTA -= dM21BIA;

		motor.establecerPartida("M21BIS", dDeduccion + "");
		motor.establecerPartida("M21BIA", dM21BIA + "");
		motor.establecerPartida("M21BIP", dPendiente + "");
	}

}
