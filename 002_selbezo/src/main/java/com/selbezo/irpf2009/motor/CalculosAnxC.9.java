package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Applies the deductions of schedule C in sequence against a shared quota (dCUOTA) and a shared
 * limit (dLIMITECA). Each method reads a declared total and a requested amount and stores the
 * total, the applied part and the pending part.
 */
public class CalculosAnxC {

	/**
	 * Nothing shown assigns these two fields initial values, so they start at 0.0 unless set
	 * elsewhere before the first method runs. With a limit of 0.0, every applied amount is capped
	 * to zero.
	 */
	private static double dCUOTA;
	private static double dLIMITECA;

	/**
	 * These hold the applied amount of each deduction between steps of a call. Their value from a
	 * previous call persists when a branch does not assign them.
	 */
	private static double dM22A38A;
	private static double dM22MAA;
	private static double dM22FPA;
	private static double dM22CEA;
	private static double dM22PPA;


	/**
	 * Reads DED1M22A38S as the declared total and IMP1M22A38S as the requested amount, then stores
	 * M22A38S, M2238A and M2238P.
	 */
	public static void AnxC_M22A38S() {

		Declarantes dDeclaracion = null;

		try {
			// If the current declaration cannot be determined, the error is only logged.
			// dDeclaracion stays null and the equals calls below throw NullPointerException.
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22A38S=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				// A missing or empty entry counts as 0. Any other text must parse as a double, or
				// NumberFormatException is thrown.
				if (motorDeclarante.obtenerPartidaString("DED1" + "M22A38S")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22A38S").equals(""))
				{
					dM22A38S = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22A38S")+"");
				}
				else {
					dM22A38S = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
				{
					dM22A38A = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S")+"");
				}
				else {
					dM22A38A = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22A38S")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22A38S").equals(""))
					{
						dM22A38S += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22A38S")+"");
					}
					else {
						dM22A38S += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
					{
						dM22A38A += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22A38S")+"");
					}
					else {
						dM22A38A += Double.parseDouble("0");
					}
				}
				// The engine for the family-unit declaration is fetched again so the results are
				// stored on the family unit, not on the spouse or declarant engine.
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22A38S")!=null && !motor.obtenerPartidaString("DED1" + "M22A38S").equals(""))
			{
				dM22A38S = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22A38S")+"");
			}
			else {
				dM22A38S = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motor.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
			{
				dM22A38A = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22A38S")+"");
			}
			else {
				dM22A38A = Double.parseDouble("0");
			}
		}

		// The applied amount is capped by the remaining limit. For example, a limit of 300 and a
		// requested 500 applies 300 and leaves 200 pending.
		if (dM22A38A > dLIMITECA) {
			dM22A38A = dLIMITECA;
		}

		// The pending amount is what was declared minus what was applied after the cap, so
		// lowering the cap raises the amount carried as pending.
		dPendiente = dM22A38S - dM22A38A;
		// dCUOTA and dLIMITECA are static and shared by all five methods, so each call consumes
		// what the previous one left. The calling order decides which deduction is applied first
		// when the limit runs short.
		dCUOTA -= dM22A38A;
		dLIMITECA -= dM22A38A;

		// The limit is never left above the remaining quota. For example, a quota of 1000 and a
		// limit of 800, after applying 500, leave a quota of 500 and a limit of 300, and the limit
		// stays 300. With a limit of 800 and a quota of 400, the limit becomes 400.
		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22A38S", dM22A38S + "");

		// Importe Aplicado
		motor.establecerPartida("M2238A", dM22A38A + "");

		// Importe pendiente
		motor.establecerPartida("M2238P", dPendiente + "");
	}


	/**
	 * Same steps as AnxC_M22A38S for DED1M22MAS and IMP1M22MAS, storing M22MAS, M22MAA and M22MAP.
	 */
	public static void AnxC_M22MAS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22MAS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22MAS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22MAS").equals(""))
				{
					dM22MAS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22MAS")+"");
				}
				else {
					dM22MAS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
				{
					dM22MAA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS")+"");
				}
				else {
					dM22MAA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22MAS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22MAS").equals(""))
					{
						dM22MAS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22MAS")+"");
					}
					else {
						dM22MAS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
					{
						dM22MAA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22MAS")+"");
					}
					else {
						dM22MAA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22MAS")!=null && !motor.obtenerPartidaString("DED1" + "M22MAS").equals(""))
			{
				dM22MAS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22MAS")+"");
			}
			else {
				dM22MAS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motor.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
			{
				dM22MAA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22MAS")+"");
			}
			else {
				dM22MAA = Double.parseDouble("0");
			}
		}

		if (dM22MAA > dLIMITECA) {
			dM22MAA = dLIMITECA;
		}

		dPendiente = dM22MAS - dM22MAA;
		dCUOTA -= dM22MAA;
		dLIMITECA -= dM22MAA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22MAS", dM22MAS + "");

		// Importe Aplicado
		motor.establecerPartida("M22MAA", dM22MAA + "");

		// Importe pendiente
		motor.establecerPartida("M22MAP", dPendiente + "");
	}


	/**
	 * Same steps as AnxC_M22A38S for DED1M22FPS and IMP1M22FPS, storing M22FPS, M22FPA and M22FPP.
	 */
	public static void AnxC_M22FPS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22FPS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22FPS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22FPS").equals(""))
				{
					dM22FPS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22FPS")+"");
				}
				else {
					dM22FPS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
				{
					dM22FPA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS")+"");
				}
				else {
					dM22FPA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22FPS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22FPS").equals(""))
					{
						dM22FPS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22FPS")+"");
					}
					else {
						dM22FPS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
					{
						dM22FPA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22FPS")+"");
					}
					else {
						dM22FPA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22FPS")!=null && !motor.obtenerPartidaString("DED1" + "M22FPS").equals(""))
			{
				dM22FPS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22FPS")+"");
			}
			else {
				dM22FPS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motor.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
			{
				dM22FPA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22FPS")+"");
			}
			else {
				dM22FPA = Double.parseDouble("0");
			}
		}

		if (dM22FPA > dLIMITECA) {
			dM22FPA = dLIMITECA;
		}

		dPendiente = dM22FPS - dM22FPA;
		dCUOTA -= dM22FPA;
		dLIMITECA -= dM22FPA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22FPS", dM22FPS + "");

		// Importe Aplicado
		motor.establecerPartida("M22FPA", dM22FPA + "");

		// Importe pendiente
		motor.establecerPartida("M22FPP", dPendiente + "");
	}


	/**
	 * Same steps as AnxC_M22A38S for DED1M22CES and IMP1M22CES, storing M22CES, M22CEA and M22CEP.
	 */
	public static void AnxC_M22CES() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22CES=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22CES")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22CES").equals(""))
				{
					dM22CES = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22CES")+"");
				}
				else {
					dM22CES = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22CES")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22CES").equals(""))
				{
					dM22CEA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22CES")+"");
				}
				else {
					dM22CEA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22CES")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22CES").equals(""))
					{
						dM22CES += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22CES")+"");
					}
					else {
						dM22CES += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22CES")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22CES").equals(""))
					{
						dM22CEA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22CES")+"");
					}
					else {
						dM22CEA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22CES")!=null && !motor.obtenerPartidaString("DED1" + "M22CES").equals(""))
			{
				dM22CES = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22CES")+"");
			}
			else {
				dM22CES = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22CES")!=null && !motor.obtenerPartidaString("IMP1" + "M22CES").equals(""))
			{
				dM22CEA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22CES")+"");
			}
			else {
				dM22CEA = Double.parseDouble("0");
			}
		}

		if (dM22CEA > dLIMITECA) {
			dM22CEA = dLIMITECA;
		}

		dPendiente = dM22CES - dM22CEA;
		dCUOTA -= dM22CEA;
		dLIMITECA -= dM22CEA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22CES", dM22CES + "");

		// Importe Aplicado
		motor.establecerPartida("M22CEA", dM22CEA + "");

		// Importe pendiente
		motor.establecerPartida("M22CEP", dPendiente + "");
	}


	/**
	 * Same steps as AnxC_M22A38S for DED1M22PPS and IMP1M22PPS, storing M22PPS, M22PPA and M22PPP,
	 * but it leaves dLIMITECA unchanged.
	 */
	public static void AnxC_M22PPS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22PPS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22PPS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22PPS").equals(""))
				{
					dM22PPS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22PPS")+"");
				}
				else {
					dM22PPS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
				{
					dM22PPA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS")+"");
				}
				else {
					dM22PPA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22PPS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22PPS").equals(""))
					{
						dM22PPS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22PPS")+"");
					}
					else {
						dM22PPS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
					{
						dM22PPA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22PPS")+"");
					}
					else {
						dM22PPA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22PPS")!=null && !motor.obtenerPartidaString("DED1" + "M22PPS").equals(""))
			{
				dM22PPS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22PPS")+"");
			}
			else {
				dM22PPS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motor.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
			{
				dM22PPA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22PPS")+"");
			}
			else {
				dM22PPA = Double.parseDouble("0");
			}
		}

		if (dM22PPA > dLIMITECA) {
			dM22PPA = dLIMITECA;
		}

		dPendiente = dM22PPS - dM22PPA;
		// Unlike the other four methods, this one does not reduce dLIMITECA or re-cap it against
		// dCUOTA after applying.
		dCUOTA -= dM22PPA;

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22PPS", dM22PPS + "");

		// Importe Aplicado
		motor.establecerPartida("M22PPA", dM22PPA + "");

		// Importe pendiente
		motor.establecerPartida("M22PPP", dPendiente + "");
	}

}
