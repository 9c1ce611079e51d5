/*
 * Computes the page O figures for one member of the return, or for the family unit, and stores
 * them back in that member's rule-engine declaration. The int argument selects a declaration
 * through FuncionesRenta.irDeclaracion2 and also selects which CAC entry is read as the key. The
 * method reads string entries (CINTEST, CINTAUT, the VH entries, DED1E to DED9E, DED1A to DED8A,
 * and T717 to T739) and parses them as doubles, treating null or empty as zero. Most results are
 * half of a sum of inputs, rounded to two decimals by CalculosRenta.Redondea, and key 9 also
 * depends on flags that CalculosAnxA.calculosPrevios sets. The nine results are written to T771 to
 * T779 whether or not they were computed.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Holds no state; calculaO is static and works only through the IMotor declaration it looks up.
 */
public class CalculosO {

	/**
	 * Nos calcula todos los datos correspondientes a la pagina O de la declaración
	 * 
	 * @param dec 0 -> Unidad familiar, 1 -> Declarante, 2 -> Conyuge, 3 -> Hijo1, 4 -> Hijo2
	 */
	public static String calculaO(int dec) {
		
		// If cualDeclaracion throws, the stack trace is printed and declarante stays null. The
		// declaration fetched from it is used only when dec is outside 0 to 4, because the switch
		// below replaces it for those values.
		Declarantes declarante = null;		
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}

		IMotor decl = FuncionesRenta.irDeclaracion2(declarante);

    switch (dec) {
    case 0:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      break;
    case 1:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      break;
    case 2:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      break;
    case 3:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      break;
    case 4:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      break;
  	}
    
		// For a dec outside 0 to 4, no CAC entry is read, strCAC stays empty and cac becomes 0.
		String strCAC = "";
		if (dec == 1) {
			strCAC = decl.obtenerPartidaString("CAC_D");
		} else if (dec == 2) {
			strCAC = decl.obtenerPartidaString("CAC_C");
		} else if (dec == 3) {
			strCAC = decl.obtenerPartidaString("CAC_H1");
		} else if (dec == 4) {
			strCAC = decl.obtenerPartidaString("CAC_H2");
		} else if (dec == 0) {
			strCAC = decl.obtenerPartidaString("CAOC");
		}

		int cac = 0;
		// A null or empty entry leaves cac at 0, which is not 18, 19 or 20, so the full
		// calculation still runs. Non-numeric text makes Integer.parseInt throw
		// NumberFormatException, which this method does not catch.
		if (strCAC != null && !strCAC.equalsIgnoreCase("")) {
			cac = Integer.parseInt(strCAC);
		}

		// Every result starts at 0.0, so keys 18, 19 and 20, which skip the calculation, still
		// write zeros to T771 to T779.
		double recimp = 0.0;
		double gastos = 0.0;
		double redondeo455 = 0.0;
		double aportacion = 0.0;
		double excesoaport = 0.0;
		double res454 = 0.0;
		double res455 = 0.0;
		double res456 = 0.0;
		double bimnorail = 0.0;


		double cintEstimada = 0.0;
		double cintAutonomica = 0.0;
		String strcintEstimada = "";
		// Every read below follows one pattern: null or empty text gives 0.0, otherwise
		// Double.parseDouble is used. Its NumberFormatException on bad text leaves the method
		// before anything is written.
		strcintEstimada = decl.obtenerPartidaString("CINTEST");
		if ((strcintEstimada != null) && (!strcintEstimada.equalsIgnoreCase("")))
			cintEstimada = Double.parseDouble(strcintEstimada);
		strcintEstimada = "";
		strcintEstimada = decl.obtenerPartidaString("CINTAUT");
		if ((strcintEstimada != null) && (!strcintEstimada.equalsIgnoreCase("")))
			cintAutonomica = Double.parseDouble(strcintEstimada);

		double vh_dis = 0.0;
		double vh_adq = 0.0;
		double vh_cons = 0.0;
		double vh_cv = 0.0;
		String strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VH_DIS");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_dis = Double.parseDouble(strvhdis_adq);
		strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VHADQ");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_adq = Double.parseDouble(strvhdis_adq);

		strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VH_DIS");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_dis = Double.parseDouble(strvhdis_adq);
		strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VHADQ");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_adq = Double.parseDouble(strvhdis_adq);

		strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VHCONS");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_cons = Double.parseDouble(strvhdis_adq);
		strvhdis_adq = "";
		strvhdis_adq = decl.obtenerPartidaString("VHCV");
		if ((strvhdis_adq != null) && (!strvhdis_adq.equalsIgnoreCase("")))
			vh_cv = Double.parseDouble(strvhdis_adq);

		// DED entries come in E and A pairs numbered 1 to 8, and number 9 has only the E entry.
		// Pair 1 feeds gastos and all the others feed redondeo455.
		double porcentajededucible1_Edificacion = 0.0;
		double porcentajededucible1_Adquisicion = 0.0;
		String strporcentajededucible1_Edificacion = "";
		strporcentajededucible1_Edificacion = decl.obtenerPartidaString("DED1E");
		if ((strporcentajededucible1_Edificacion != null)
				&& (!strporcentajededucible1_Edificacion.equalsIgnoreCase("")))
			porcentajededucible1_Edificacion = Double.parseDouble(strporcentajededucible1_Edificacion);

		String strporcentajededucible1_Adquisicion = "";
		strporcentajededucible1_Adquisicion = decl.obtenerPartidaString("DED1A");
		if ((strporcentajededucible1_Adquisicion != null)
				&& (!strporcentajededucible1_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible1_Adquisicion = Double.parseDouble(strporcentajededucible1_Adquisicion);

		double porcentajededucible2_Edificacion = 0.0;
		double porcentajededucible2_Adquisicion = 0.0;
		String strporcentajededucible2_Edificacion = "";
		strporcentajededucible2_Edificacion = decl.obtenerPartidaString("DED2E");
		if ((strporcentajededucible2_Edificacion != null)
				&& (!strporcentajededucible2_Edificacion.equalsIgnoreCase("")))
			porcentajededucible2_Edificacion = Double.parseDouble(strporcentajededucible2_Edificacion);

		String strporcentajededucible2_Adquisicion = "";
		strporcentajededucible2_Adquisicion = decl.obtenerPartidaString("DED2A");
		if ((strporcentajededucible2_Adquisicion != null)
				&& (!strporcentajededucible2_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible2_Adquisicion = Double.parseDouble(strporcentajededucible2_Adquisicion);

		double porcentajededucible3_Edificacion = 0.0;
		double porcentajededucible3_Adquisicion = 0.0;
		String strporcentajededucible3_Edificacion = "";
		strporcentajededucible3_Edificacion = decl.obtenerPartidaString("DED3E");
		if ((strporcentajededucible3_Edificacion != null)
				&& (!strporcentajededucible3_Edificacion.equalsIgnoreCase("")))
			porcentajededucible3_Edificacion = Double.parseDouble(strporcentajededucible3_Edificacion);

		String strporcentajededucible3_Adquisicion = "";
		strporcentajededucible3_Adquisicion = decl.obtenerPartidaString("DED3A");
		if ((strporcentajededucible3_Adquisicion != null)
				&& (!strporcentajededucible3_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible3_Adquisicion = Double.parseDouble(strporcentajededucible3_Adquisicion);

		double porcentajededucible4_Edificacion = 0.0;
		double porcentajededucible4_Adquisicion = 0.0;
		String strporcentajededucible4_Edificacion = "";
		strporcentajededucible4_Edificacion = decl.obtenerPartidaString("DED4E");
		if ((strporcentajededucible4_Edificacion != null)
				&& (!strporcentajededucible4_Edificacion.equalsIgnoreCase("")))
			porcentajededucible4_Edificacion = Double.parseDouble(strporcentajededucible4_Edificacion);

		String strporcentajededucible4_Adquisicion = "";
		strporcentajededucible4_Adquisicion = decl.obtenerPartidaString("DED4A");
		if ((strporcentajededucible4_Adquisicion != null)
				&& (!strporcentajededucible4_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible4_Adquisicion = Double.parseDouble(strporcentajededucible4_Adquisicion);

		double porcentajededucible5_Edificacion = 0.0;
		double porcentajededucible5_Adquisicion = 0.0;
		String strporcentajededucible5_Edificacion = "";
		strporcentajededucible5_Edificacion = decl.obtenerPartidaString("DED5E");
		if ((strporcentajededucible5_Edificacion != null)
				&& (!strporcentajededucible5_Edificacion.equalsIgnoreCase("")))
			porcentajededucible5_Edificacion = Double.parseDouble(strporcentajededucible5_Edificacion);

		String strporcentajededucible5_Adquisicion = "";
		strporcentajededucible5_Adquisicion = decl.obtenerPartidaString("DED5A");
		if ((strporcentajededucible5_Adquisicion != null)
				&& (!strporcentajededucible5_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible5_Adquisicion = Double.parseDouble(strporcentajededucible5_Adquisicion);

		double porcentajededucible6_Edificacion = 0.0;
		double porcentajededucible6_Adquisicion = 0.0;
		String strporcentajededucible6_Edificacion = "";
		strporcentajededucible6_Edificacion = decl.obtenerPartidaString("DED6E");
		if ((strporcentajededucible6_Edificacion != null)
				&& (!strporcentajededucible6_Edificacion.equalsIgnoreCase("")))
			porcentajededucible6_Edificacion = Double.parseDouble(strporcentajededucible6_Edificacion);

		String strporcentajededucible6_Adquisicion = "";
		strporcentajededucible6_Adquisicion = decl.obtenerPartidaString("DED6A");
		if ((strporcentajededucible6_Adquisicion != null)
				&& (!strporcentajededucible6_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible6_Adquisicion = Double.parseDouble(strporcentajededucible6_Adquisicion);

		double porcentajededucible7_Edificacion = 0.0;
		double porcentajededucible7_Adquisicion = 0.0;
		String strporcentajededucible7_Edificacion = "";
		strporcentajededucible7_Edificacion = decl.obtenerPartidaString("DED7E");
		if ((strporcentajededucible7_Edificacion != null)
				&& (!strporcentajededucible7_Edificacion.equalsIgnoreCase("")))
			porcentajededucible7_Edificacion = Double.parseDouble(strporcentajededucible7_Edificacion);

		String strporcentajededucible7_Adquisicion = "";
		strporcentajededucible7_Adquisicion = decl.obtenerPartidaString("DED7A");
		if ((strporcentajededucible7_Adquisicion != null)
				&& (!strporcentajededucible7_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible7_Adquisicion = Double.parseDouble(strporcentajededucible7_Adquisicion);

		double porcentajededucible8_Edificacion = 0.0;
		double porcentajededucible8_Adquisicion = 0.0;
		String strporcentajededucible8_Edificacion = "";
		strporcentajededucible8_Edificacion = decl.obtenerPartidaString("DED8E");
		if ((strporcentajededucible8_Edificacion != null)
				&& (!strporcentajededucible8_Edificacion.equalsIgnoreCase("")))
			porcentajededucible8_Edificacion = Double.parseDouble(strporcentajededucible8_Edificacion);

		String strporcentajededucible8_Adquisicion = "";
		strporcentajededucible8_Adquisicion = decl.obtenerPartidaString("DED8A");
		if ((strporcentajededucible8_Adquisicion != null)
				&& (!strporcentajededucible8_Adquisicion.equalsIgnoreCase("")))
			porcentajededucible8_Adquisicion = Double.parseDouble(strporcentajededucible8_Adquisicion);

		double porcentajededucible9_Edificacion = 0.0;
		String strporcentajededucible9_Edificacion = "";
		strporcentajededucible9_Edificacion = decl.obtenerPartidaString("DED9E");
		if ((strporcentajededucible9_Edificacion != null)
				&& (!strporcentajededucible9_Edificacion.equalsIgnoreCase("")))
			porcentajededucible9_Edificacion = Double.parseDouble(strporcentajededucible9_Edificacion);

		// Con las claves 18, 19 y 20 todas las partidas quedan a cero.
		if ((cac != 18) && (cac != 19) && (cac != 20)) {
			// Example: CINTEST 2000.50 and CINTAUT 1000.00 sum to 3000.50, which is halved to
			// 1500.25 before rounding to two decimals.
			recimp = cintEstimada + cintAutonomica;
			recimp = 0.5 * recimp;
			recimp = CalculosRenta.Redondea(recimp, 2);

			// Half of DED1E plus DED1A is the gastos value for every key except 9. For key 4 it
			// holds only while VH_DIS is zero.
			gastos = porcentajededucible1_Edificacion + porcentajededucible1_Adquisicion;
			gastos = 0.5 * gastos;
			gastos = CalculosRenta.Redondea(gastos, 2);

			// Keys 4 and 9 can replace the default gastos with a formula on VH_DIS, VHADQ, VHCONS
			// and VHCV.
			if ((cac == 4) || (cac == 9)) {
				if (cac == 4) {
					if (vh_dis == 0) {
						gastos = porcentajededucible1_Edificacion + porcentajededucible1_Adquisicion;
						gastos = 0.5 * gastos;
						gastos = CalculosRenta.Redondea(gastos, 2);
					} else {
						// Example: VH_DIS 1000, VHADQ 200, VHCONS 100 and VHCV 0 give 133 + 300 ×
						// 0.075 = 155.5.
						gastos = 0.133 * vh_dis + (vh_adq + vh_cons + vh_cv) * 0.075;
						gastos = CalculosRenta.Redondea(gastos, 2);
					}
				}
				if (cac == 9) {
					/*
					 * porcentajecasos indica si se aplica el 9% o el 6%
					 */
					boolean porcentajecasos = false;

					// The annex A preliminary calculations run before bCondicion_D, bCondicion_C
					// or bCondicion_O is read. dec 3 and 4 match none of the checks below, so
					// porcentajecasos stays false for them.
					CalculosAnxA.calculosPrevios();

					if (dec == 1) {
						porcentajecasos = CalculosAnxA.bCondicion_D;
					}
					if (dec == 2) {
						porcentajecasos = CalculosAnxA.bCondicion_C;
					}
					if (dec == 0) {
						porcentajecasos = CalculosAnxA.bCondicion_O;
					}

					if (porcentajecasos) {
						// With VH_DIS 1000 and the other three summing to 300, the true branch
						// gives 120 + 27 = 147 and the false branch gives 120 + 18 = 138.
						gastos = 0.12 * vh_dis + (vh_adq + vh_cons + vh_cv) * 0.09;
						gastos = CalculosRenta.Redondea(gastos, 2);
					} else {
						gastos = 0.12 * vh_dis + (vh_adq + vh_cons + vh_cv) * 0.06;
						gastos = CalculosRenta.Redondea(gastos, 2);
					}

				}

			}

			// Fifteen inputs are summed: DED2E to DED9E and DED2A to DED8A. Example: DED2E 400 and
			// DED3A 200 with the rest zero give 600, halved to 300.
			redondeo455 = porcentajededucible2_Edificacion + porcentajededucible3_Edificacion
					+ porcentajededucible4_Edificacion + porcentajededucible5_Edificacion
					+ porcentajededucible6_Edificacion + porcentajededucible7_Edificacion
					+ porcentajededucible8_Edificacion + porcentajededucible9_Edificacion
					+ porcentajededucible2_Adquisicion + porcentajededucible3_Adquisicion
					+ porcentajededucible4_Adquisicion + porcentajededucible5_Adquisicion
					+ porcentajededucible6_Adquisicion + porcentajededucible7_Adquisicion
					+ porcentajededucible8_Adquisicion;
			redondeo455 = 0.5 * redondeo455;
			redondeo455 = CalculosRenta.Redondea(redondeo455, 2);

			double importesdevengosrecuperaciones;
			double palquileres;
			double rnpmovilidadgeo;
			double dedpreviapensiones;
			double dedreintegroredindividual;
			double importeT733;
			double importeT734;
			double importeT736;
			double importeT737;
			double importeT738;
			double importeT739;

			// T717, T726 to T729 and T733 to T739 are read only inside this branch, so for keys 18
			// to 20 they are never parsed.
			String strimportesdevengosrecuperaciones = "";
			strimportesdevengosrecuperaciones = decl.obtenerPartidaString("T717");
			if ((strimportesdevengosrecuperaciones != null)
					&& (!strimportesdevengosrecuperaciones.equalsIgnoreCase("")))
				importesdevengosrecuperaciones = Double.parseDouble(strimportesdevengosrecuperaciones);
			else
				importesdevengosrecuperaciones = 0.0;

			String strpalquileres = "";
			strpalquileres = decl.obtenerPartidaString("T726");
			if ((strpalquileres != null) && (!strpalquileres.equalsIgnoreCase("")))
				palquileres = Double.parseDouble(strpalquileres);
			else
				palquileres = 0.0;

			String strrnpmovilidadgeo = "";
			strrnpmovilidadgeo = decl.obtenerPartidaString("T727");
			if ((strrnpmovilidadgeo != null) && (!strrnpmovilidadgeo.equalsIgnoreCase("")))
				rnpmovilidadgeo = Double.parseDouble(strrnpmovilidadgeo);
			else
				rnpmovilidadgeo = 0.0;

			String strdedpreviapensiones = "";
			strdedpreviapensiones = decl.obtenerPartidaString("T728");
			if ((strdedpreviapensiones != null) && (!strdedpreviapensiones.equalsIgnoreCase("")))
				dedpreviapensiones = Double.parseDouble(strdedpreviapensiones);
			else
				dedpreviapensiones = 0.0;

			String strdedreintegredeshuvpp = "";
			strdedreintegredeshuvpp = decl.obtenerPartidaString("T729");
			if ((strdedreintegredeshuvpp != null) && (!strdedreintegredeshuvpp.equalsIgnoreCase("")))
				dedreintegroredindividual = Double.parseDouble(strdedreintegredeshuvpp);
			else
				dedreintegroredindividual = 0.0;

			String strimporteT733 = "";
			strimporteT733 = decl.obtenerPartidaString("T733");
			if ((strimporteT733 != null) && (!strimporteT733.equalsIgnoreCase("")))
				importeT733 = Double.parseDouble(strimporteT733);
			else
				importeT733 = 0.0;

			String strimporteT734 = "";
			strimporteT734 = decl.obtenerPartidaString("T734");
			if ((strimporteT734 != null) && (!strimporteT734.equalsIgnoreCase("")))
				importeT734 = Double.parseDouble(strimporteT734);
			else
				importeT734 = 0.0;

			String strimporteT736 = "";
			strimporteT736 = decl.obtenerPartidaString("T736");
			if ((strimporteT736 != null) && (!strimporteT736.equalsIgnoreCase("")))
				importeT736 = Double.parseDouble(strimporteT736);
			else
				importeT736 = 0.0;

			String strimporteT737 = "";
			strimporteT737 = decl.obtenerPartidaString("T737");
			if ((strimporteT737 != null) && (!strimporteT737.equalsIgnoreCase("")))
				importeT737 = Double.parseDouble(strimporteT737);
			else
				importeT737 = 0.0;

			String strimporteT738 = "";
			strimporteT738 = decl.obtenerPartidaString("T738");
			if ((strimporteT738 != null) && (!strimporteT738.equalsIgnoreCase("")))
				importeT738 = Double.parseDouble(strimporteT738);
			else
				importeT738 = 0.0;

			String strimporteT739 = "";
			strimporteT739 = decl.obtenerPartidaString("T739");
			if ((strimporteT739 != null) && (!strimporteT739.equalsIgnoreCase("")))
				importeT739 = Double.parseDouble(strimporteT739);
			else
				importeT739 = 0.0;

			// Unlike the other results, T717 is copied whole, not halved or rounded.
			aportacion = importesdevengosrecuperaciones;

			// The subtraction is clamped at zero. Example: recimp 1000, gastos 300, redondeo455
			// 800 and aportacion 0 give -100, which is kept as 0. baseprevia itself is not stored
			// in any entry.
			double baseprevia = recimp - gastos - redondeo455 - aportacion;
			if (baseprevia < 0) {
				baseprevia = 0;
			}

			// Suma de las partidas T726 a T729, que va en la partida T775.
			excesoaport = palquileres + rnpmovilidadgeo + dedpreviapensiones + dedreintegroredindividual;

			// Each of the three amounts is half its inputs, rounded to two decimals. res454 adds
			// T733, T734, T736 and T737.
			res454 = CalculosRenta.Redondea(0.5 * (importeT733 + importeT734 + importeT736 + importeT737), 2);
			res455 = CalculosRenta.Redondea(0.5 * importeT738, 2);
			res456 = CalculosRenta.Redondea(0.5 * importeT739, 2);

			// The final base adds the unhalved T726 to T729 sum and subtracts the three halved
			// amounts, again clamped at zero. For example, baseprevia 500, excesoaport 100 and
			// res454 700 give -100, which is stored as 0.
			bimnorail = baseprevia + excesoaport - res454 - res455 - res456;
			if (bimnorail < 0) {
				bimnorail = 0;
			}
			
		}

		// Values are stored as the default Java text of a double, so zero becomes 0.0, 1500.25
		// stays 1500.25, and values of ten million or more come out in E notation, such as 1.0E7.
		// These writes happen for every key, including 18 to 20.
		decl.establecerPartida("T771", "" + recimp);
		decl.establecerPartida("T772", "" + gastos);
		decl.establecerPartida("T773", "" + redondeo455);
		decl.establecerPartida("T774", "" + aportacion);
		decl.establecerPartida("T775", "" + excesoaport);
		decl.establecerPartida("T776", "" + res454);
		decl.establecerPartida("T777", "" + res455);
		decl.establecerPartida("T778", "" + res456);
		decl.establecerPartida("T779", "" + bimnorail);

		// The return is the constant true whenever the method gets this far. Failures show up as
		// thrown exceptions, not as a different string.
		return "true";
	}
}
