package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Andalusian regional deductions A7 and A8. Each method writes the item into every declaration it
 * touches and reruns the Andalusian and regional totals after each write, so every declaration's
 * totals reflect its own A7 or A8 before the next one is switched to.
 */
public class CalculosAnxB_P1 {

	/**
	 * Number of valid entries in sMinus, sFALLH, sOTRS and anyoNac; only indexes below ind are
	 * read, and the arrays hold at most 12 entries.
	 */
	private static int ind;
	private static String sMinus[] = new String[12];
	private static String sFALLH[] = new String[12];
	private static String sOTRS[] = new String[12];
	private static int anyoNac[] = new int[12];

	// Cálculos para Andalucia A7 - No Hace falta CalculosPrevios

	public static String Andalucia_A7(boolean pintarAutonomicas) {
		Declarantes vista = null;
		try {
			// If the current view cannot be determined, vista stays null and the first
			// vista.equals call below throws NullPointerException.
			vista = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(vista);
		String sFormula = "";

		// caoc: marca del otro cónyuge; caoc_subirA7: marca de la declaración actual
		int caoc_subirA7 = 0, caoc = 0;

		// The CAC_D and CAC_C marks swap roles with the view: caoc always ends up as the other
		// spouse's mark and caoc_subirA7 as the current declaration's.
		if (vista.equals(Declarantes.Conyuge)) {
			sFormula = motor.obtenerPartidaString("CAC_D");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc = Integer.parseInt(sFormula);

			sFormula = motor.obtenerPartidaString("CAC_C");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc_subirA7 = Integer.parseInt(sFormula);

		}

		if (vista.equals(Declarantes.Declarante)) {
			sFormula = motor.obtenerPartidaString("CAC_C");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc = Integer.parseInt(sFormula);

			sFormula = motor.obtenerPartidaString("CAC_D");
			if (sFormula != null && !sFormula.equalsIgnoreCase(""))
				caoc_subirA7 = Integer.parseInt(sFormula);

		}

		double c01 = 0;

		sFormula = motor.obtenerPartidaString("C01A7");
		if (sFormula != null && !sFormula.equals("")) {
			c01 = Double.parseDouble(sFormula + "");
		} else
			c01 = Double.parseDouble("0");

		sFormula = "";
		double c02 = 0;
		sFormula = motor.obtenerPartidaString("C02A7");
		if (sFormula != null && !sFormula.equals("")) {
			c02 = Double.parseDouble(sFormula + "");
		} else
			c02 = Double.parseDouble("0");

		int num1 = 1;
		if (c02 == 0) {
			num1 = 1;
		} else {

			sFormula = motor.obtenerPartidaString("NUM1A7");
			if (sFormula != null && !sFormula.equals("")) {
				num1 = Integer.parseInt(sFormula + "");
			} else
				num1 = Integer.parseInt("1");

		}
		// A zero divisor falls back to 1, so c02 / num1 never divides by zero; with c02 = 0 the
		// divisor is not read at all.
		if (num1 == 0)
			num1 = 1;

		double bigralh = 0;
		double biahoh = 0;

		if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		double c02_yo = 0;
		int num1_yo = 1;
		double bigralh_yo = 0;
		double biahoh_yo = 0;

		// The other spouse's A7 is worked out first, because the current declaration's halving
		// rule needs that spouse's bases (bigralh_yo, biahoh_yo). These stay 0 when there is no
		// other spouse, which counts as being within the limit.
		if ((vista.equals(Declarantes.Declarante)) && Irpf2009.bConyuge) {

			// *******************CALCULOS PARA CONYUGE
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			double importe_final_yo = 0;

			sFormula = "";
			sFormula = motor.obtenerPartidaString("C02A7");
			if (sFormula != null && !sFormula.equals("")) {
				c02_yo = Double.parseDouble(sFormula + "");
			} else
				c02_yo = Double.parseDouble("0");

			if (c02_yo == 0) {
				num1_yo = 1;
			} else {
				sFormula = motor.obtenerPartidaString("NUM1A7");
				if (sFormula != null && !sFormula.equals("")) {
					num1_yo = Integer.parseInt(sFormula + "");
				} else
					num1_yo = Integer.parseInt("1");

				if (num1_yo == 0)
					num1_yo = 1;
			}

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals(""))) {
				bigralh_yo = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			} else
				bigralh_yo = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals(""))) {
				biahoh_yo = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			} else
				biahoh_yo = Double.parseDouble("0");

			// ************** FIN
			if ((bigralh_yo + biahoh_yo) <= 39000) {
				// c01 is split only when both spouses are within 39000 and the other side carries
				// the mark. For example, with c02_yo = 2, num1_yo = 2 and c01 = 1: 600 * (1 + 0.5)
				// = 900 when split, 600 * (1 + 1) = 1200 otherwise.
				if (((bigralh + biahoh) <= 39000) && (caoc_subirA7 == 1)) {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + (0.5 * c01)));
				} else
					importe_final_yo = (600 * ((c02_yo / num1_yo) + c01));
			}
			importe_final_yo = CalculosRenta.Redondea(importe_final_yo, 2);

			// The other spouse's A7 is written only if that spouse's own mark (caoc) is 1;
			// otherwise it is forced to "0".
			if (caoc == 1)
				motor.establecerPartida("A7", importe_final_yo + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		} else if (vista.equals(Declarantes.Conyuge)) {

			// *******************CALCULOS PARA DECLARANTE
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			double importe_final_yo = 0;

			sFormula = "";
			sFormula = motor.obtenerPartidaString("C02A7");
			if (sFormula != null && !sFormula.equals("")) {
				c02_yo = Double.parseDouble(sFormula + "");
			} else
				c02_yo = Double.parseDouble("0");

			if (c02_yo == 0) {
				num1_yo = 1;
			} else {
				sFormula = motor.obtenerPartidaString("NUM1A7");
				if (sFormula != null && !sFormula.equals("")) {
					num1_yo = Integer.parseInt(sFormula + "");
				} else
					num1_yo = Integer.parseInt("1");

				if (num1_yo == 0)
					num1_yo = 1;
			}

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals(""))) {
				bigralh_yo = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			} else
				bigralh_yo = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals(""))) {
				biahoh_yo = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			} else
				biahoh_yo = Double.parseDouble("0");

			// ************** FIN
			if ((bigralh_yo + biahoh_yo) <= 39000) {
				if (((bigralh + biahoh) <= 39000) && (caoc_subirA7 == 1)) {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + (0.5 * c01)));
				} else {
					importe_final_yo = (600 * ((c02_yo / num1_yo) + c01));
				}
			}
			importe_final_yo = CalculosRenta.Redondea(importe_final_yo, 2);

			if (caoc == 1)
				motor.establecerPartida("A7", importe_final_yo + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// Back to the current view. The split condition mirrors the one above with the roles
		// swapped, so when both spouses are within the limit and both marks are set, each spouse
		// gets half of c01.
		motor = FuncionesRenta.irDeclaracion2(vista);
		double importe_final = 0;
		if ((bigralh + biahoh) <= 39000) {
			if (((bigralh_yo + biahoh_yo) <= 39000) && (caoc == 1)) {
				importe_final = (600 * ((c02 / num1) + (0.5 * c01)));
			} else
				importe_final = (600 * ((c02 / num1) + c01));
		}

		importe_final = CalculosRenta.Redondea(importe_final, 2);
		if (caoc_subirA7 == 1)
			motor.establecerPartida("A7", importe_final + "");
		else
			motor.establecerPartida("A7", "0");
		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();

		int caoc_uf = 0;
		sFormula = motor.obtenerPartidaString("CAOC");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_uf = Integer.parseInt(sFormula);

		// ********** CALCULOS PARA UNIDAD FAMILIAR
		if (Irpf2009.bConjunta) {
			// ************** DATOS UNIDAD FAMILAR ***************************
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double bigralh_uf = 0;
			double biahoh_uf = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh_uf = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh_uf = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh_uf = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh_uf = Double.parseDouble("0");

			// ********************** FIN CALCULOS UNIDAD FAMILIAR
			if ((bigralh_uf + biahoh_uf) <= 48000) {
				// c02_yo and num1_yo keep their defaults of 0 and 1 when no spouse was read, so
				// only the current declaration's share counts.
				importe_final = (600 * ((c02 / num1) + (c02_yo / num1_yo) + c01));
			} else
				importe_final = 0;

			importe_final = CalculosRenta.Redondea(importe_final, 2);

			if (caoc_uf == 1)
				motor.establecerPartida("A7", importe_final + "");
			else
				motor.establecerPartida("A7", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		motor = FuncionesRenta.irDeclaracion2(vista);

		// Rates N, O and P are rerun only for the declaration that is being viewed, plus the
		// family unit when its joint mark is set; the other spouse's are left as they are.
		if (pintarAutonomicas) {
			// ****************************************************************************
			if (vista.equals(Declarantes.Declarante)) {
				// Recalculamos N1
				CalculosN.calculaN_SegundaParte(1);

				// Recalculamos O1
				CalculosO.calculaO(1);

				// Recalculamos P1
				CalculosP.calculaP(1);

			}

			if (vista.equals(Declarantes.Conyuge)) {
				// Recalculamos N2
				CalculosN.calculaN_SegundaParte(2);

				// Recalculamos O2
				CalculosO.calculaO(2);

				// Recalculamos P2
				CalculosP.calculaP(2);

			}

			if (Irpf2009.bConjunta && (caoc_uf == 1)) {

				// Recalculamos N de la unidad familiar
				CalculosN.calculaN_SegundaParte(0);

				// Recalculamos O de la unidad familiar
				CalculosO.calculaO(0);

				// Recalculamos P de la unidad familiar
				CalculosP.calculaP(0);

			}
			// Every branch ends by switching back to vista, so whoever called this method finds
			// the engine on the same declaration as before.
			motor = FuncionesRenta.irDeclaracion2(vista);
		}
		// Always returns "true"; no failure is reported through the result.
		return "true";
	}

	// Calculos particulares Andalucía A8
	public static String Andalucia_A8() {
		Declarantes vista = null;
		try {
			vista = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(vista);
		String sFormula = "";
		// Flat 100 per qualifying person. Declarant, spouse, Hijo1 and Hijo2 each need total bases
		// at or below 19000 plus their own flag above 0.
		double tarifa_uni_common = 100;
		int necesitado1 = 0;
		int necesitado2 = 0;
		int minus1_adulto = 0, minus2_adulto = 0, caoc = 0, caoc_yo = 0, caoc_tu = 0, caoc_h1 = 0, caoc_h2 = 0;

		sFormula = "";
		// All flags and CAC marks are read from the view that is current on entry, before the
		// engine is switched to each declaration.
		sFormula = motor.obtenerPartidaString("DPGMIN_D");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			necesitado1 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("DPGMIN_C");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			necesitado2 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("MINUS_H1");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			minus1_adulto = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("MINUS_H2");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			minus2_adulto = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_D");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_yo = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_C");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_tu = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_H1");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_h1 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAC_H2");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc_h2 = Integer.parseInt(sFormula);

		sFormula = "";
		sFormula = motor.obtenerPartidaString("CAOC");
		if (sFormula != null && !sFormula.equalsIgnoreCase(""))
			caoc = Integer.parseInt(sFormula);

		//************************* DECLARANTE *************************
		// Recuperamos datos pertenecientes al declarante
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		double bigralh = 0;
		double biahoh = 0;
		if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		if (((bigralh + biahoh) <= 19000) && (necesitado1 > 0))
			tarifa_uni_common = 100;
		else
			tarifa_uni_common = 0;

		if (caoc_yo == 1)
			motor.establecerPartida("A8", tarifa_uni_common + "");
		else
			motor.establecerPartida("A8", "0");
		CalculosTotalesAndalucia();
		CalculosTotalesAutonomicas();

		//************************* CONYUGE *************************
		// Recuperamos datos pertenecientes al cónyuge

		double tarifa_uni_esposo = 0;
		// Each later section runs only when its declaration exists; otherwise nothing is written
		// to it.
		if (Irpf2009.bConyuge) {

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (necesitado2 > 0))
				tarifa_uni_esposo = 100;
			else
				tarifa_uni_esposo = 0;

			if (caoc_tu == 1)
				motor.establecerPartida("A8", (tarifa_uni_esposo) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		//************************* HIJO1 *************************
		// Recuperamos datos pertenecientes al Hijo1
		double tarifa_uni_h1 = 0;
		if (Irpf2009.bHijo1) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (minus1_adulto > 0))
				tarifa_uni_h1 = 100;
			else
				tarifa_uni_h1 = 0;

			if (caoc_h1 == 1)
				motor.establecerPartida("A8", (tarifa_uni_h1) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();
		}

		//************************* HIJO2 *************************
		// Recuperamos datos pertenecientes al Hijo2
		double tarifa_uni_h2 = 0;
		if (Irpf2009.bHijo2) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if (((bigralh + biahoh) <= 19000) && (minus2_adulto > 0))
				tarifa_uni_h2 = 100;
			else
				tarifa_uni_h2 = 0;

			if (caoc_h2 == 1)
				motor.establecerPartida("A8", (tarifa_uni_h2) + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		//************************* CONJUNTA *************************
		// Recuperamos datos pertenecientes a la Unidad Familiar
		double tarifa_uni_minus = 0;
		if (Irpf2009.bConjunta) {

			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			bigralh = 0;
			biahoh = 0;

			if ((motor.obtenerPartidaString("BIGRALH") != null) && (!motor.obtenerPartidaString("BIGRALH").equals("")))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if ((motor.obtenerPartidaString("BIAHOH") != null) && (!motor.obtenerPartidaString("BIAHOH").equals("")))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			// The joint return adds 100 for each needy spouse and 100 for each qualifying entry in
			// the per-person arrays, and all of this applies only when the family bases are at or
			// below 24000. Above that limit A8 is 0.
			if (((bigralh + biahoh) <= 24000)) {
				// Comprobamos necesitados de declarante y conyuge
				if (necesitado1 > 0)
					tarifa_uni_minus += 100;
				if (necesitado2 > 0)
					tarifa_uni_minus += 100;

				// This fills ind and the per-person arrays and must run before the loop; the
				// arrays are static, so they carry the results of the last call.
				calculosPreviosAndalucia();

				for (int i = 0; i < ind; i++) {
					int minus = 0;
					if (sMinus[i] != null && !sMinus[i].equals(""))
						minus = Integer.parseInt(sMinus[i]);

					int anyoNac = CalculosAnxB_P1.anyoNac[i];
					int OTRS = 0;
					if (sOTRS[i] != null && !sOTRS[i].equals(""))
						OTRS = Integer.parseInt(sOTRS[i]);

					int fallecido = 0;
					// sFALLH[i] is dereferenced without a null check, so calculosPreviosAndalucia
					// has to fill it for every index below ind.
					if (sFALLH[i].equals("true"))
						fallecido = 1;

					if (minus > 0) {
						// An entry counts when minus > 0 and it is not deceased, and either its
						// birth year is after 1991 with OTRS not equal to 1, or OTRS is 2 or 4
						// whatever the year.
						if ((anyoNac > 1991 && OTRS != 1) || OTRS == 2 || OTRS == 4) {
							if (fallecido == 0) { // si no ha fallecido
								tarifa_uni_minus += 100;
							}
						}
					}
				}
			}

			if (caoc == 1)
				motor.establecerPartida("A8", tarifa_uni_minus + "");
			else
				motor.establecerPartida("A8", "0");
			CalculosTotalesAndalucia();
			CalculosTotalesAutonomicas();

		}

		// The engine is restored to the view that was current on entry.
		motor = FuncionesRenta.irDeclaracion2(vista);
		return "true";

	}

}
