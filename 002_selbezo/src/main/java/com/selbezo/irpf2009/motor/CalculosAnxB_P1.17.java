package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

	// ***************************************************************************************************
	// ****
	// **** Asturias_PA12 ::: cálculo de la partida PA12 de Asturias
	// ****
	// ***************************************************************************************************

	public static String Asturias_PA12(boolean recalcular) {
		// If cualDeclaracion throws, the error is logged and aQuien stays null. The first equals
		// call on it below will then throw.
		Declarantes aQuien = null;

		try {
			// The active return is fetched again here, so these totals always apply to whichever
			// return is current at call time.
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		// Selects the active return; later reads and writes in this method go to the engine
		// returned here.
		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		// Se obtienen las partidas necesarias para calcular PA12
		String cadenaIntermedia = "";
		// CAC_D stays 0 unless the active return is the declarant's, so for the spouse PA12 is
		// always written as "0".
		int CAC_D = 0;
		String REQPA12 = "";
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaIntermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaIntermedia != null) && !(cadenaIntermedia.equalsIgnoreCase(""))) {
				CAC_D = Integer.parseInt(cadenaIntermedia);
			}
		}
		double PA12 = 0.0;

		// Calculamos PA12
		IMotor motoraux_tre = FuncionesRenta.irDeclaracion2(aQuien);
		double IMPPA12 = 0.0;
		double BIGRALH = 0.0;
		double BIAHOH = 0.0;
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaIntermedia = motoraux_tre.obtenerPartidaString("IMPPA12");
			if (cadenaIntermedia != null && !cadenaIntermedia.equals("")) {
				IMPPA12 = Double.parseDouble(cadenaIntermedia + "");
			} else {
				IMPPA12 = Double.parseDouble("0");
			}
			REQPA12 = motoraux_tre.obtenerPartidaString("REQPA12");

			if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH = Double.parseDouble("0");
			}

			// The 300 amount applies only when REQPA12 reads "true" (case ignored) and the sum of
			// the three bases is at most 34891. For example, 20000 + 10000 + 4891 = 34891 still
			// qualifies; one more unit does not.
			if ((REQPA12.equalsIgnoreCase("true")) && ((BIGRALH + BIAHOH + IMPPA12) <= 34891.0)) {
				PA12 = 300.0;
			}
		} else {
			PA12 = 0.0;
		}

		// PA12 is stored only when CAC_D equals 3; for any other value the item is forced to "0",
		// so the amount computed above is discarded.
		if (CAC_D == 3) {
			motoraux_tre.establecerPartida("PA12", PA12 + "");
		} else {
			motoraux_tre.establecerPartida("PA12", "0");
		}

		// The Asturias totals and then the regional totals are recomputed right after PA12 is
		// written. The regional totals must come second because they read the T717PA sum produced
		// by CalculosTotalesAsturias.
		CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		int CAOC = 0;
		String CAOCIntermedio = "";
		cadenaIntermedia = motoraux_tre.obtenerPartidaString("CAOC");
		if ((cadenaIntermedia != null) && !(cadenaIntermedia.equalsIgnoreCase(""))) {
			CAOC = Integer.parseInt(cadenaIntermedia);
		}
		double PA12UNIDAD = 0.0;

		if (Irpf2009.bConjunta != false) {
			IMotor motorauxTre = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigralh = 0.0;
			double biahoh = 0.0;

			if (motorauxTre.obtenerPartidaString("BIGRALH") != null
					&& !motorauxTre.obtenerPartidaString("BIGRALH").equals("")) {
				bigralh = Double.parseDouble(motorauxTre.obtenerPartidaString("BIGRALH") + "");
			} else {
				bigralh = Double.parseDouble("0");
			}
			if (motorauxTre.obtenerPartidaString("BIAHOH") != null
					&& !motorauxTre.obtenerPartidaString("BIAHOH").equals("")) {
				biahoh = Double.parseDouble(motorauxTre.obtenerPartidaString("BIAHOH") + "");
			} else {
				biahoh = Double.parseDouble("0");
			}

			// The joint return reuses the IMPPA12 and REQPA12 read from the current return and
			// combines them with the family unit's own BIGRALH and BIAHOH.
			if ((REQPA12.equalsIgnoreCase("true")) && ((bigralh + biahoh + IMPPA12) <= 34891.0)) {
				PA12UNIDAD = 300.0;
			}

			// The family unit's PA12 depends on CAOC, not CAC_D. CAOC was read from the active
			// return before switching to the family unit.
			if (CAOC == 3) {
				motorauxTre.establecerPartida("PA12", PA12UNIDAD + "");
			} else {
				motorauxTre.establecerPartida("PA12", "0");
			}
			CalculosTotalesAsturias();
			CalculosTotalesAutonomicas();
		}
		// Switches the active return back to the one that was current on entry, because the
		// family-unit branch moved it.
		FuncionesRenta.irDeclaracion2(aQuien);

		// The second-part N, O and P calculations are rerun only on request. The numeric argument
		// picks the return: 1 for the declarant, 2 for the spouse and 0 for the family unit.
		if (recalcular) {
			/******************************************************************/
			///// Caso de que sea declarante al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
				// Cálculos declaración individual
			}

			/******************************************************************/
			///// Caso de que sea conyuge al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
				// Cálculos declaración individual CONYUGE
			}
			/******************************************************************/
			///// Caso de que sea la unidad familiar a la que se le cambian los datos
			/******************************************************************/
			if (Irpf2009.bConjunta != false) {
				// The family unit is recalculated only when CAOC is 3, the same condition that
				// allows a non-zero PA12 to be stored.
				if (CAOC == 3) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
					// Cálculos declaración UNIDAD FAMILIAR
				}
			}
			// Restores the return that was active on entry, because the N, O and P calls may have
			// changed it.
			FuncionesRenta.irDeclaracion2(aQuien);
		}
		return "true";
	}

	/**
	 * Adds PA1 through PA12 of the active return into T717PA. Missing or empty items count as
	 * zero, and the sum is stored as the text of a double, for example "300.0".
	 */
	public static String CalculosTotalesAsturias() {

		Declarantes aQuien = null;
		try {
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		double sumaves = 0.0;
		String acumulador = "";
		acumulador = motorDeclarante.obtenerPartidaString("PA1");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA2");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA3");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA4");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA5");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA6");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA7");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA8");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA9");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA10");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA11");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador = motorDeclarante.obtenerPartidaString("PA12");

		if ((acumulador != null) && !(acumulador.equalsIgnoreCase("")))
			sumaves += Double.parseDouble(acumulador);
		acumulador = "";

		acumulador += sumaves;
		motorDeclarante.establecerPartida("T717PA", acumulador + "");

		return "true";
	}

	// ***************************************************************************************************
	// ****
	// **** Baleares_IB1 ::: cálculo de la partida IB1 de Baleares
	// ****
	// ***************************************************************************************************

	public static String Baleares_IB1(boolean recalcular) {
		// Computes IB1 for the current return, then for the other spouse when there is one, then
		// for the family unit in a joint filing. The individual and joint totals are refreshed
		// after each write.
		Declarantes aQuien = null;

		try {
			aQuien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(aQuien);

		// Se obtienen las partidas necesarias para calcular IB1
		String cadenaintermedia = "";
		int CAC_D = 0;
		int CAC_C = 0;
		// Both community codes are read from the active return. Which item fills CAC_D and which
		// fills CAC_C depends on who is declaring, and CAC_C controls the first write below while
		// CAC_D controls the second.
		if (aQuien.equals(Declarantes.Conyuge)) {
			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_D = Integer.parseInt(cadenaintermedia);

			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_C");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_C = Integer.parseInt(cadenaintermedia);
		}
		if (aQuien.equals(Declarantes.Declarante)) {
			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_C");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_D = Integer.parseInt(cadenaintermedia);

			cadenaintermedia = motorDeclarante.obtenerPartidaString("CAC_D");
			if ((cadenaintermedia != null) && !(cadenaintermedia.equalsIgnoreCase("")))
				CAC_C = Integer.parseInt(cadenaintermedia);

		}
		double IB1 = 0.0;

		// DECLARANTE =====================================================================================

		IMotor motoraux_tre = FuncionesRenta.irDeclaracion2(aQuien);
		double IMP1IB1 = 0.0;
		int Num2IB1 = 0;
		int Num1IB1 = 0;
		double BIGRALH = 0.0;
		double BIAHOH = 0.0;
		double MPER = 0.0;
		double MDES = 0.0;
		double GIR = 0.0;

		if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
				&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
			BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
		} else {
			BIGRALH = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
				&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
			BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
		} else {
			BIAHOH = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("MPER") != null
				&& !motoraux_tre.obtenerPartidaString("MPER").equals("")) {
			MPER = Double.parseDouble(motoraux_tre.obtenerPartidaString("MPER") + "");
		} else {
			MPER = Double.parseDouble("0");
		}
		if (motoraux_tre.obtenerPartidaString("MDES") != null
				&& !motoraux_tre.obtenerPartidaString("MDES").equals("")) {
			MDES = Double.parseDouble(motoraux_tre.obtenerPartidaString("MDES") + "");
		} else {
			MDES = Double.parseDouble("0");
		}

		// GIR is the general and savings bases minus MPER and MDES. For example, 9000 + 1000 - 500
		// - 500 gives 9000, which falls in the middle band.
		GIR = BIGRALH + BIAHOH - MPER - MDES;
		double por1GIR = 0.0;
		int Por2GIR = 0;
		double por3GIR = 0.0;
		String decfal = "";
		double deduccionis = 0.0;
		String cadenaintermedio = "";
		cadenaintermedio = motoraux_tre.obtenerPartidaString("IMP1IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			IMP1IB1 = Double.parseDouble(cadenaintermedio + "");
		} else {
			IMP1IB1 = Double.parseDouble("0");
		}
		cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM1IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			Num1IB1 = Integer.parseInt(cadenaintermedio + "");
		} else {
			Num1IB1 = Integer.parseInt("0");
		}
		cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM2IB1");
		if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
			Num2IB1 = Integer.parseInt(cadenaintermedio + "");
		} else {
			Num2IB1 = Integer.parseInt("0");
		}

		if (aQuien.equals(Declarantes.Declarante)) {
			decfal = motoraux_tre.obtenerPartidaString("DECFAL");

			// Con DECFAL informada y no posterior al 03/03/2009 se aplican los tramos reducidos
			if ((decfal != null) && !(decfal.equals("")) && FuncionesRenta.Compara_Fechas(decfal, "03032009") != 1) {
				if (GIR <= 12000.0) {
					deduccionis = IMP1IB1;
					if (GIR <= 4500.0)
						por3GIR = 50 * (Num1IB1 + Num2IB1);

					if ((GIR > 4500.0) && (GIR <= 9000.0))
						por3GIR = 25 * (Num1IB1 + Num2IB1);

					if ((GIR > 9000.0) && (GIR <= 12000.0))
						por3GIR = 18 * (Num1IB1 + Num2IB1);

					// The deduction is the lower of the declared amount IMP1IB1 and the band cap.
					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			} else {
				if (GIR <= 12500.0) {
					deduccionis = IMP1IB1;
					if (GIR <= 6500.0)
						por3GIR = 100 * (Num1IB1 + Num2IB1);

					if ((GIR > 6500.0) && (GIR <= 10000.0))
						por3GIR = 75 * (Num1IB1 + Num2IB1);

					if ((GIR > 10000.0) && (GIR <= 12500.0))
						por3GIR = 50 * (Num1IB1 + Num2IB1);

					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			}
		} else {
			if (GIR <= 12500.0) {
				deduccionis = IMP1IB1;
				if (GIR <= 6500.0)
					por3GIR = 100 * (Num1IB1 + Num2IB1);

				if ((GIR > 6500.0) && (GIR <= 10000.0))
					por3GIR = 75 * (Num1IB1 + Num2IB1);

				if ((GIR > 10000.0) && (GIR <= 12500.0))
					por3GIR = 50 * (Num1IB1 + Num2IB1);

				if (deduccionis > por3GIR)
					deduccionis = por3GIR;
			}
		}

		// IB1 for the current return is written only when CAC_C equals 4; otherwise it is set to
		// "0".
		if (CAC_C == 4) {
			motoraux_tre.establecerPartida("IB1", deduccionis + "");
		} else {
			motoraux_tre.establecerPartida("IB1", "0");
		}

		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

		// CONYUGE ==============================================================================

		boolean bImprimir = false;
		IMotor motoraux_aux;
		// A second return is processed only for a declarant with a spouse, or when the spouse is
		// active. Otherwise motoraux_aux points to the same return, and the CAOC read below comes
		// from it.
		if ((aQuien.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge != false)) {
			motoraux_aux = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bImprimir = true;
		} else {
			if (aQuien.equals(Declarantes.Conyuge)) {
				motoraux_aux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				bImprimir = true;
			} else
				motoraux_aux = motoraux_tre;
		}
		double IMP1IB1_CONYUGE = 0.0;
		int Num2IB1_CONYUGE = 0;
		if (bImprimir) {
			// Working values are reset so that figures from the first return do not carry over
			// into the other spouse's calculation.
			deduccionis = 0.0;
			motoraux_tre = motoraux_aux;
			BIGRALH = 0.0;
			BIAHOH = 0.0;
			MPER = 0.0;
			MDES = 0.0;
			GIR = 0.0;
			por1GIR = 0.0;
			Por2GIR = 0;
			por3GIR = 0;
			decfal = "";
			cadenaintermedio = "";
			if (motoraux_tre.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tre.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tre.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH = Double.parseDouble(motoraux_tre.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("MPER") != null
					&& !motoraux_tre.obtenerPartidaString("MPER").equals("")) {
				MPER = Double.parseDouble(motoraux_tre.obtenerPartidaString("MPER") + "");
			} else {
				MPER = Double.parseDouble("0");
			}
			if (motoraux_tre.obtenerPartidaString("MDES") != null
					&& !motoraux_tre.obtenerPartidaString("MDES").equals("")) {
				MDES = Double.parseDouble(motoraux_tre.obtenerPartidaString("MDES") + "");
			} else {
				MDES = Double.parseDouble("0");
			}

			GIR = BIGRALH + BIAHOH - MPER - MDES;

			cadenaintermedio = motoraux_tre.obtenerPartidaString("IMP1IB1");
			if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
				IMP1IB1_CONYUGE = Double.parseDouble(cadenaintermedio + "");
			} else {
				IMP1IB1_CONYUGE = Double.parseDouble("0");
			}

			cadenaintermedio = motoraux_tre.obtenerPartidaString("NUM2IB1");
			if (cadenaintermedio != null && !cadenaintermedio.equals("")) {
				Num2IB1_CONYUGE = Integer.parseInt(cadenaintermedio + "");
			} else {
				Num2IB1_CONYUGE = Integer.parseInt("0");
			}

			if (aQuien.equals(Declarantes.Conyuge)) {
				decfal = motoraux_tre.obtenerPartidaString("DECFAL");

				if ((decfal != null) && !(decfal.equals("")) && FuncionesRenta.Compara_Fechas(decfal, "03032009") != 1) {
					if (GIR <= 12000.0) {
						deduccionis = IMP1IB1_CONYUGE;
						if (GIR <= 4500.0)
							por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 4500.0) && (GIR <= 9000.0))
							por3GIR = 25 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 9000.0) && (GIR <= 12000.0))
							por3GIR = 18 * (Num1IB1 + Num2IB1_CONYUGE);

						if (deduccionis > por3GIR)
							deduccionis = por3GIR;
					}
				} else {
					if (GIR <= 12500.0) {
						deduccionis = IMP1IB1_CONYUGE;
						if (GIR <= 6500.0)
							por3GIR = 100 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 6500.0) && (GIR <= 10000.0))
							por3GIR = 75 * (Num1IB1 + Num2IB1_CONYUGE);

						if ((GIR > 10000.0) && (GIR <= 12500.0))
							por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

						if (deduccionis > por3GIR)
							deduccionis = por3GIR;
					}
				}
			} else {
				if (GIR <= 12500.0) {
					deduccionis = IMP1IB1_CONYUGE;
					if (GIR <= 6500.0)
						por3GIR = 100 * (Num1IB1 + Num2IB1_CONYUGE);

					if ((GIR > 6500.0) && (GIR <= 10000.0))
						por3GIR = 75 * (Num1IB1 + Num2IB1_CONYUGE);

					if ((GIR > 10000.0) && (GIR <= 12500.0))
						por3GIR = 50 * (Num1IB1 + Num2IB1_CONYUGE);

					if (deduccionis > por3GIR)
						deduccionis = por3GIR;
				}
			}

			// The other spouse's IB1 depends on CAC_D and is written to motoraux_aux.
			if (CAC_D == 4) {
				motoraux_aux.establecerPartida("IB1", deduccionis + "");
			} else {
				motoraux_aux.establecerPartida("IB1", "0");
			}

			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}

		// UNIDAD FAMILIAR =====================================================================================

		int CAOC = 0;
		String CAOCIntermedio = "";
		// CAOC is read from motoraux_aux, which may be the other spouse's return rather than the
		// current one.
		cadenaintermedio = motoraux_aux.obtenerPartidaString("CAOC");
		if ((cadenaintermedio != null) && !(cadenaintermedio.equalsIgnoreCase(""))) {
			CAOC = Integer.parseInt(cadenaintermedio);
		}
		double deduccionUNIDAD = 0.0;

		if (Irpf2009.bConjunta != false) {
			IMotor motoraux_tres = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double GIRUNIDAD = 0.0;
			double BIGRALH_UNIDAD = 0.0;
			double BIAHOH_UNIDAD = 0.0;
			double MPER_UNIDAD = 0.0;
			double MDES_UNIDAD = 0.0;

			if (motoraux_tres.obtenerPartidaString("BIGRALH") != null
					&& !motoraux_tres.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALH_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALH_UNIDAD = Double.parseDouble("0");
			}
			if (motoraux_tres.obtenerPartidaString("BIAHOH") != null
					&& !motoraux_tres.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH_UNIDAD = Double.parseDouble("0");
			}

			if (motoraux_tres.obtenerPartidaString("MPER") != null
					&& !motoraux_tres.obtenerPartidaString("MPER").equals("")) {
				MPER_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("MPER") + "");
			} else {
				MPER_UNIDAD = Double.parseDouble("0");
			}

			if (motoraux_tres.obtenerPartidaString("MDES") != null
					&& !motoraux_tres.obtenerPartidaString("MDES").equals("")) {
				MDES_UNIDAD = Double.parseDouble(motoraux_tres.obtenerPartidaString("MDES") + "");
			} else {
				MDES_UNIDAD = Double.parseDouble("0");
			}

			GIRUNIDAD = BIGRALH_UNIDAD + BIAHOH_UNIDAD - MPER_UNIDAD - MDES_UNIDAD;

			// The joint limits are wider. The declared amount is the sum of both spouses' IMP1IB1,
			// and the count adds Num1IB1 and both NUM2IB1 values. For example, a GIRUNIDAD of
			// 15000 with a total of 3 caps the deduction at 100 * 3 = 300.
			if (GIRUNIDAD <= 25000.0) {
				deduccionUNIDAD = IMP1IB1 + IMP1IB1_CONYUGE;
				if (GIRUNIDAD <= 10000.0)
					por3GIR = 200 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);

				if ((GIRUNIDAD > 10000.0) && (GIRUNIDAD <= 20000.0))
					por3GIR = 100 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);

				if ((GIRUNIDAD > 20000.0) && (GIRUNIDAD <= 25000.0))
					por3GIR = 75 * (Num1IB1 + Num2IB1 + Num2IB1_CONYUGE);
				if (deduccionUNIDAD > por3GIR)
					deduccionUNIDAD = por3GIR;
			}

			// The family unit's IB1 is stored only when CAOC is 4.
			if (CAOC == 4) {
				motoraux_tres.establecerPartida("IB1", deduccionUNIDAD + "");
			} else {
				motoraux_tres.establecerPartida("IB1", "0");
			}
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}
		// Cálculos finales

		FuncionesRenta.irDeclaracion2(aQuien);

		if (recalcular) {
			/******************************************************************/
			///// Caso de que sea declarante al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
				// Cálculos declaración individual
			}

			/******************************************************************/
			///// Caso de que sea conyuge al que se le cambian los datos
			/******************************************************************/
			if (aQuien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
				// Cálculos declaración individual CONYUGE
			}
			/******************************************************************/
			///// Caso de que sea la unidad familiar a la que se le cambian los datos
			/******************************************************************/
			if (Irpf2009.bConjunta != false) {
				// The family unit is recalculated only when CAOC is 4, matching the condition for
				// storing its IB1.
				if (CAOC == 4) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
					// Cálculos declaración UNIDAD FAMILIAR
				}
			}
			FuncionesRenta.irDeclaracion2(aQuien);
		}
		return "true";
	}

}
