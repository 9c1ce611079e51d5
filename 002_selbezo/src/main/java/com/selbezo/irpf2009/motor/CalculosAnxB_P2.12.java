package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Canarias deductions CAN13 and CAN14 for the active declaration and, when the return
 * is joint, for the Unidad_familiar declaration. It switches the active declaration through
 * FuncionesRenta.irDeclaracion2 and switches back to the entry declaration before returning.
 */
public class CalculosAnxB_P2 {

	
	/**
	 * Always returns "true". The deduction is 15% of IMP1CAN13, rounded to 2 places and capped at
	 * 500. It applies only when IMP1CAN13 exceeds 10% of BIGRALH and BIGRALH is at most 20000. It
	 * is then capped by CINTAUT minus CAN1..CAN12. Example: BIGRALH 18000 and IMP1CAN13 4000 give
	 * 4000 > 1800, so 600, capped to 500. With CINTAUT 800 and CAN1..CAN12 summing 450, 350 is
	 * stored.
	 */
	public static String Canarias_CAN13(boolean ajustes) {
		Declarantes declarante = null;

		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		String resultado = "";


		String cambio = "";
		String res = "";
		int numero = 0;

		// Conyuge reads CAC_C and Declarante reads CAC_D. For any other declaration numero stays
		// 0, so CAN13 is written as "0". Integer.parseInt throws on text that is not an integer.
		if (declarante.equals(Declarantes.Conyuge)) {
			res = motor.obtenerPartidaString("CAC_C");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		if (declarante.equals(Declarantes.Declarante)) {
			res = motor.obtenerPartidaString("CAC_D");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		double ded_familia_canarias = 0;
		double rendimientoneto = 0;
		double total_act_econ = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null
				&& !motor.obtenerPartidaString("BIGRALH").equals("")) {
			rendimientoneto = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("BIGRALH")).toString());
		} else {
			rendimientoneto = Double.parseDouble("0");
		}
		cambio = motor.obtenerPartidaString("IMP1CAN13");
		if (cambio != null && !cambio.equals("")) {
			total_act_econ = Double.parseDouble(new StringBuilder().append(
					cambio).toString());
		} else {
			total_act_econ = Double.parseDouble("0");
		}

		// The 10% test is strict: with BIGRALH 20000, IMP1CAN13 must be above 2000. BIGRALH of
		// exactly 20000 still qualifies.
		if ((total_act_econ > (rendimientoneto * 0.1))
				&& (rendimientoneto <= 20000)) {
			ded_familia_canarias = CalculosRenta.Redondea(
					0.15 * total_act_econ, 2);
			if (ded_familia_canarias > 500) {
				ded_familia_canarias = 500;
			}
		}

		double cintautonomica = 0;

		if (motor.obtenerPartidaString("CINTAUT") != null
				&& !motor.obtenerPartidaString("CINTAUT").equals("")) {
			cintautonomica = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("CINTAUT")).toString());
		} else {
			cintautonomica = Double.parseDouble("0");
		}

		// CAN1..CAN12 are each read as 0 when null or empty. Double.parseDouble throws on text
		// that is not numeric.
		double canEjercicio_anteriores1 = 0;
		cambio = motor.obtenerPartidaString("CAN1");

		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores1 = Double
					.parseDouble(new StringBuilder().append(
							cambio).toString());
		} else {
			canEjercicio_anteriores1 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores2 = 0;
		cambio = motor.obtenerPartidaString("CAN2");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores2 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores2 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores3 = 0;
		cambio = motor.obtenerPartidaString("CAN3");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores3 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores3 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores4 = 0;
		cambio = motor.obtenerPartidaString("CAN4");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores4 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores4 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores5 = 0;
		cambio = motor.obtenerPartidaString("CAN5");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores5 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores5 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores6 = 0;
		cambio = motor.obtenerPartidaString("CAN6");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores6 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores6 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores7 = 0;
		cambio = motor.obtenerPartidaString("CAN7");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores7 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores7 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores8 = 0;
		cambio = motor.obtenerPartidaString("CAN8");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores8 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores8 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores9 = 0;
		cambio = motor.obtenerPartidaString("CAN9");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores9 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores9 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores10 = 0;
		cambio = motor.obtenerPartidaString("CAN10");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores10 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores10 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores11 = 0;
		cambio = motor.obtenerPartidaString("CAN11");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores11 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores11 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores12 = 0;
		cambio = motor.obtenerPartidaString("CAN12");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores12 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores12 = Double.parseDouble("0");
		}

		// La deduccion no puede superar la cuota integra autonomica que queda tras CAN1..CAN12
		if (ded_familia_canarias > cintautonomica - canEjercicio_anteriores1
				- canEjercicio_anteriores2 - canEjercicio_anteriores3
				- canEjercicio_anteriores4 - canEjercicio_anteriores5
				- canEjercicio_anteriores6 - canEjercicio_anteriores7
				- canEjercicio_anteriores8 - canEjercicio_anteriores9
				- canEjercicio_anteriores10 - canEjercicio_anteriores11
				- canEjercicio_anteriores12) {
			// When CAN1..CAN12 exceed CINTAUT, this remainder is negative and is stored as it is.
			// NIFCAN is then blanked, because the value is not above 0.
			ded_familia_canarias = cintautonomica - canEjercicio_anteriores1
					- canEjercicio_anteriores2 - canEjercicio_anteriores3
					- canEjercicio_anteriores4 - canEjercicio_anteriores5
					- canEjercicio_anteriores6 - canEjercicio_anteriores7
					- canEjercicio_anteriores8 - canEjercicio_anteriores9
					- canEjercicio_anteriores10 - canEjercicio_anteriores11
					- canEjercicio_anteriores12;
		}

		String NIF = motor.obtenerPartidaString("NIF1CAN13");

		// Only a flag of 5 stores the computed amount. Any other value forces CAN13 to "0" and
		// clears NIFCAN.
		if (numero == 5) {
			motor.establecerPartida("CAN13",
					new StringBuilder().append(ded_familia_canarias)
							.toString());
			// NIFCAN carries NIF1CAN13 only when a positive deduction is stored.
			if (ded_familia_canarias > 0) {
				motor.establecerPartida("NIFCAN", NIF);
			} else {
				motor.establecerPartida("NIFCAN", "");
			}
		} else {
			motor.establecerPartida("CAN13", "0");
			motor.establecerPartida("NIFCAN", "");
		}


		// Totals are recomputed after CAN13 is written and before the active declaration is
		// switched.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();


		boolean hayConyuge = false;


		// Se pasa a la declaracion del otro conyuge, si la hay
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			hayConyuge = true;
		}
		else if (declarante.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hayConyuge = true;
		}


		double existe_otro_conyuge = 0;
		String nif_cony = "";
		if (hayConyuge == true) {
			// The other spouse's IMP1CAN13 and NIF1CAN13 come from their own declaration. They are
			// used only in the joint calculation.
			cambio = motor.obtenerPartidaString("IMP1CAN13");
			if (cambio != null && !cambio.equals("")) {
				existe_otro_conyuge = Double.parseDouble(new StringBuilder()
						.append(cambio).toString());
			} else {
				existe_otro_conyuge = Double.parseDouble("0");
			}
			nif_cony = motor.obtenerPartidaString("NIF1CAN13");
		}

		numero = 0;
		// At this point motor is the other spouse's declaration when there is one, and the current
		// declaration otherwise. So the CAOC read here, not CAC_*, gates the joint CAN13 and the
		// joint recalculation below.
		resultado = motor.obtenerPartidaString("CAOC");
		if (resultado != null && !resultado.equalsIgnoreCase("")) {
			numero = Integer.parseInt(resultado);
		} else
			numero = 0;


		// The joint test adds both spouses' IMP1CAN13 and uses the joint BIGRALH with a 30000
		// limit. The 10%, 15% and 500 rules are the same as for one spouse. Example: 3000 + 1000 =
		// 4000 against a joint BIGRALH of 25000 gives 4000 > 2500, so 600, capped to 500.
		if (Irpf2009.bConjunta == true) {

			double conjunta_BIR = 0;
			IMotor motor2 = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			if (motor2.obtenerPartidaString("BIGRALH") != null
					&& !motor2.obtenerPartidaString("BIGRALH").equals("")) {
				conjunta_BIR = Double.parseDouble(new StringBuilder().append(
						motor2.obtenerPartidaString("BIGRALH")).toString());
			} else {
				conjunta_BIR = Double.parseDouble("0");
			}

			double ded_familia_canarias_conjunta = 0;

			if (((total_act_econ + existe_otro_conyuge) > 0.1 * conjunta_BIR)
					&& conjunta_BIR <= 30000) {
				ded_familia_canarias_conjunta = CalculosRenta.Redondea(
						0.15 * (total_act_econ + existe_otro_conyuge), 2);
				if (ded_familia_canarias_conjunta > 500) {
					ded_familia_canarias_conjunta = 500;
				}
			}


			double cintautonomica_conjunta = 0;
			if (motor2.obtenerPartidaString("CINTAUT") != null
					&& !motor2.obtenerPartidaString("CINTAUT").equals("")) {
				cintautonomica_conjunta = Double.parseDouble(new StringBuilder()
						.append(motor2.obtenerPartidaString("CINTAUT"))
						.toString());
			} else {
				cintautonomica_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores1_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN1");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores1_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores1_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores2_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN2");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores2_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores2_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores3_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN3");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores3_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores3_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores4_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN4");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores4_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores4_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores5_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN5");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores5_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores5_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores6_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN6");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores6_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores6_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores7_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN7");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores7_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores7_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores8_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN8");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores8_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores8_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores9_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN9");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores9_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores9_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores10_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN10");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores10_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores10_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores11_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN11");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores11_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores11_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores12_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN12");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores12_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores12_conjunta = Double.parseDouble("0");
			}

			// Same cap as the individual one, using the joint declaration's CINTAUT and
			// CAN1..CAN12.
			if (ded_familia_canarias_conjunta > cintautonomica_conjunta
					- canEjercicio_anteriores1_conjunta
					- canEjercicio_anteriores2_conjunta
					- canEjercicio_anteriores3_conjunta
					- canEjercicio_anteriores4_conjunta
					- canEjercicio_anteriores5_conjunta
					- canEjercicio_anteriores6_conjunta
					- canEjercicio_anteriores7_conjunta
					- canEjercicio_anteriores8_conjunta
					- canEjercicio_anteriores9_conjunta
					- canEjercicio_anteriores10_conjunta
					- canEjercicio_anteriores11_conjunta
					- canEjercicio_anteriores12_conjunta) {
				ded_familia_canarias_conjunta = cintautonomica_conjunta
						- canEjercicio_anteriores1_conjunta
						- canEjercicio_anteriores2_conjunta
						- canEjercicio_anteriores3_conjunta
						- canEjercicio_anteriores4_conjunta
						- canEjercicio_anteriores5_conjunta
						- canEjercicio_anteriores6_conjunta
						- canEjercicio_anteriores7_conjunta
						- canEjercicio_anteriores8_conjunta
						- canEjercicio_anteriores9_conjunta
						- canEjercicio_anteriores10_conjunta
						- canEjercicio_anteriores11_conjunta
						- canEjercicio_anteriores12_conjunta;
			}


			// El NIF es el del conyuge con mayor importe
			if (ded_familia_canarias_conjunta > 0
					&& (total_act_econ >= existe_otro_conyuge)) {
				motor2.establecerPartida("NIFCAN", NIF);
			}

			else if (ded_familia_canarias_conjunta > 0
					&& (total_act_econ < existe_otro_conyuge)) {
				motor2.establecerPartida("NIFCAN", nif_cony);
			}

			else {
				motor2.establecerPartida("NIFCAN", "");
			}

			// This block runs last, so its NIFCAN value is the one kept. When CAOC is not 5, CAN13
			// and NIFCAN are reset, so an earlier value does not persist.
			if (numero == 5) {
				motor2.establecerPartida("CAN13",
						new StringBuilder().append(
								ded_familia_canarias_conjunta).toString());

				if (ded_familia_canarias_conjunta > 0) {
					// On equal amounts (>=) the NIF of the declaration active on entry wins.
					if (total_act_econ >= existe_otro_conyuge) {
						motor2.establecerPartida("NIFCAN", NIF);
					}
					else {
						motor2.establecerPartida("NIFCAN", nif_cony);
					}
				}
				else {
					motor2.establecerPartida("NIFCAN", "");
				}
			} else {
				motor2.establecerPartida("CAN13", "0");
				motor2.establecerPartida("NIFCAN", "");
			}

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();

		}

		// The calls above leave the other spouse's declaration or the joint declaration active.
		// This puts the entry declaration back before the optional recalculations.
		FuncionesRenta.irDeclaracion2(declarante);


		// Recalculates N, O and P with 1 for Declarante and 2 for Conyuge. The joint recalculation
		// (0) runs only when the return is joint and CAOC is 5.
		if (ajustes) {
			if (declarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta == true && numero == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// Restores the entry declaration again after the recalculations, so the caller finds
			// the same declaration active as on entry.
			FuncionesRenta.irDeclaracion2(declarante);

		}

		return "true";

	}
	
	
	
	
	/**
	 * Always returns "true". Follows the CAN13 flow with VAL31CAN14 as the amount and 9015 as the
	 * base limit. Unlike CAN13, there is no cap against CINTAUT and NIFCAN is not written.
	 */
	public static String Canarias_CAN14(boolean ajustes) {
		Declarantes declarante = null;

		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		String resultado = "";


		String cambio = "";
		String res = "";
		int numero = 0;

		if (declarante.equals(Declarantes.Conyuge)) {
			res = motor.obtenerPartidaString("CAC_C");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		if (declarante.equals(Declarantes.Declarante)) {
			res = motor.obtenerPartidaString("CAC_D");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		double ded_familia_canarias = 0;
		double rendimientoneto = 0;
		double total_maternidad = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null
				&& !motor.obtenerPartidaString("BIGRALH").equals("")) {
			rendimientoneto = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("BIGRALH")).toString());
		} else {
			rendimientoneto = Double.parseDouble("0");
		}
		
		cambio = motor.obtenerPartidaString("VAL31CAN14");
		if (cambio != null && !cambio.equals("")) {
			total_maternidad = Double.parseDouble(new StringBuilder().append(
					cambio).toString());
		} else {
			total_maternidad = Double.parseDouble("0");
		}

		// Strict limit: BIGRALH of exactly 30000 gives 0.
		if (rendimientoneto < 30000) {
			// Base de la deduccion limitada a 9015
			double base_maternidad = total_maternidad;
			// The base is capped before rounding, so any amount above 9015 gives the same result
			// as 9015.
			if (base_maternidad > 9015) {
				base_maternidad = 9015;
			}
			ded_familia_canarias = CalculosRenta.Redondea(
						0*base_maternidad/100, 2);
		}

		// Only a flag of 5 stores the computed amount. Otherwise CAN14 is reset to "0".
		if (numero == 5) {
			motor.establecerPartida("CAN14",
					new StringBuilder().append(ded_familia_canarias)
							.toString());
		} else {
			motor.establecerPartida("CAN14", "0");
		}

		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();


		boolean hayConyuge = false;


		// Se pasa a la declaracion del otro conyuge, si la hay
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			hayConyuge = true;
		}
		else if (declarante.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hayConyuge = true;
		}


		// Stays 0 when there is no other spouse, so the joint base is then this declaration's
		// VAL31CAN14 alone.
		double existe_otro_conyuge = 0;
		if (hayConyuge == true) {
			cambio = motor.obtenerPartidaString("VAL31CAN14");
			if (cambio != null && !cambio.equals("")) {
				existe_otro_conyuge = Double.parseDouble(new StringBuilder()
						.append(cambio).toString());
			} else {
				existe_otro_conyuge = Double.parseDouble("0");
			}
		}

		numero = 0;
		// Read from the other spouse's declaration when there is one. It gates both the joint
		// CAN14 and the joint recalculation.
		resultado = motor.obtenerPartidaString("CAOC");
		if (resultado != null && !resultado.equalsIgnoreCase("")) {
			numero = Integer.parseInt(resultado);
		} else
			numero = 0;


		if (Irpf2009.bConjunta == true) {

			double conjunta_BIR = 0;
			IMotor motor2 = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			if (motor2.obtenerPartidaString("BIGRALH") != null
					&& !motor2.obtenerPartidaString("BIGRALH").equals("")) {
				conjunta_BIR = Double.parseDouble(new StringBuilder().append(
						motor2.obtenerPartidaString("BIGRALH")).toString());
			} else {
				conjunta_BIR = Double.parseDouble("0");
			}

			double ded_familia_canarias_conjunta = 0;

			// Both spouses' VAL31CAN14 are added and capped at 9015 once for the couple. Example:
			// 6000 + 5000 = 11000, which becomes 9015. The joint limit is strict: a joint BIGRALH
			// of exactly 42000 gives 0.
			if (conjunta_BIR < 42000) {
					double base_maternidad_conjunta = total_maternidad + existe_otro_conyuge;
					if (base_maternidad_conjunta > 9015)
                       base_maternidad_conjunta = 9015;
					
					ded_familia_canarias_conjunta = CalculosRenta.Redondea(
                          0*base_maternidad_conjunta/100, 2);
				
			}

			if (numero == 5) {
				motor2.establecerPartida("CAN14",
						new StringBuilder().append(
								ded_familia_canarias_conjunta).toString());

			
			} else {
				motor2.establecerPartida("CAN14", "0");
			
			}

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();

		}

		// Puts the entry declaration back active after the other spouse's or joint declaration was
		// used.
		FuncionesRenta.irDeclaracion2(declarante);


		// Same recalculation rules as in CAN13. The joint pass (0) depends on the CAOC value read
		// above.
		if (ajustes) {
			if (declarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta == true && numero == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(declarante);

		}

		return "true";

	}
	
}
