package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

	// Computes the Canarias CAN5 amount for the current declarant (and for the family unit in a
	// joint return), then refreshes the Canarias and autonomic totals.
	public static String Canarias_CAN5(boolean recalculabases) {

		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor Motor = FuncionesRenta.irDeclaracion2(declarante);
		String valor = "";
		int CAC = 0;
		// CAC comes from CAC_C or CAC_D depending on who is declaring. Null or empty counts as 0,
		// and a non-numeric value throws NumberFormatException.
		if (declarante.equals(Declarantes.Conyuge)) {
			String aux = Motor.obtenerPartidaString("CAC_C");
			if (aux == null || aux.equalsIgnoreCase(""))
				aux = "0";
			CAC = Integer.parseInt(aux);
		}
		if (declarante.equals(Declarantes.Declarante)) {
			String aux = Motor.obtenerPartidaString("CAC_D");
			if (aux == null || aux.equalsIgnoreCase(""))
				aux = "0";
			CAC = Integer.parseInt(aux);
		}
		double CAN_5 = 0.0;
		double CINTAUT = 0.0;
		// Every value read from the engine follows the same rule: null or "" counts as 0, and
		// anything else must parse as a double.
		if (Motor.obtenerPartidaString("CINTAUT") != null && !Motor.obtenerPartidaString("CINTAUT").equals("")) {
			CINTAUT = Double.parseDouble(Motor.obtenerPartidaString("CINTAUT") + "");
		} else {
			CINTAUT = Double.parseDouble("0");
		}
		double CIGAUT = 0.0;
		if (Motor.obtenerPartidaString("CIGAUT") != null && !Motor.obtenerPartidaString("CIGAUT").equals("")) {
			CIGAUT = Double.parseDouble(Motor.obtenerPartidaString("CIGAUT") + "");
		} else {
			CIGAUT = Double.parseDouble("0");
		}
		double SUMARDTO = 0.0;
		if (Motor.obtenerPartidaString("SUMARDTO") != null && !Motor.obtenerPartidaString("SUMARDTO").equals("")) {
			SUMARDTO = Double.parseDouble(Motor.obtenerPartidaString("SUMARDTO") + "");
		} else {
			SUMARDTO = Double.parseDouble("0");
		}
		double GPGRALH = 0.0;
		if (Motor.obtenerPartidaString("GPGRALH") != null && !Motor.obtenerPartidaString("GPGRALH").equals("")) {
			GPGRALH = Double.parseDouble(Motor.obtenerPartidaString("GPGRALH") + "");
		} else {
			GPGRALH = Double.parseDouble("0");
		}
		double T454 = 0.0;
		if (Motor.obtenerPartidaString("T454") != null && !Motor.obtenerPartidaString("T454").equals("")) {
			T454 = Double.parseDouble(Motor.obtenerPartidaString("T454") + "");
		} else {
			T454 = Double.parseDouble("0");
		}
		double T021 = 0.0;
		if (Motor.obtenerPartidaString("T021") != null && !Motor.obtenerPartidaString("T021").equals("")) {
			T021 = Double.parseDouble(Motor.obtenerPartidaString("T021") + "");
		} else {
			T021 = Double.parseDouble("0");
		}
		double T140 = 0.0;
		if (Motor.obtenerPartidaString("T140") != null && !Motor.obtenerPartidaString("T140").equals("")) {
			T140 = Double.parseDouble(Motor.obtenerPartidaString("T140") + "");
		} else {
			T140 = Double.parseDouble("0");
		}
		double T170 = 0.0;
		if (Motor.obtenerPartidaString("T170") != null && !Motor.obtenerPartidaString("T170").equals("")) {
			T170 = Double.parseDouble(Motor.obtenerPartidaString("T170") + "");
		} else {
			T170 = Double.parseDouble("0");
		}
		double T197 = 0.0;
		if (Motor.obtenerPartidaString("T197") != null && !Motor.obtenerPartidaString("T197").equals("")) {
			T197 = Double.parseDouble(Motor.obtenerPartidaString("T197") + "");
		} else {
			T197 = Double.parseDouble("0");
		}
		long posicion = Motor.getPosicion("FREATRENTAS/DATO");
		long datoant = 0;
		// This walks every FREATRENTAS/DATO record and sums F1EJ. The loop stops when moveNext
		// returns the same record again, or when dato reaches recordCount, since dato is then left
		// unchanged. If moveFirst returns 0, the body never runs and F1EJ stays 0.
		long dato = Motor.moveFirst("FREATRENTAS/DATO");
		double F1EJ = 0;
		long maximo = Motor.recordCount("FREATRENTAS/DATO");
		while (datoant != dato) {
			if (Motor.obtenerPartidaString("F1EJ") != null && !Motor.obtenerPartidaString("F1EJ").equals("")) {
				F1EJ += Double.parseDouble(Motor.obtenerPartidaString("F1EJ") + "");
			} else {
				F1EJ += Double.parseDouble("0");
			}
			datoant = dato;
			if (dato != maximo)
				dato = Motor.moveNext("FREATRENTAS/DATO");
		}
		// Put the cursor back where it was, so that code reading the current FREATRENTAS record
		// afterwards sees the same record as before.
		Motor.move("FREATRENTAS/DATO", posicion);
		String DECAN5 = Motor.obtenerPartidaString("DECCAN5");
		double CAN1 = 0.0;
		String aux1 = "";
		aux1 = Motor.obtenerPartidaString("CAN1");
		if (aux1 != null && !aux1.equals(""))
			CAN1 = Double.parseDouble(aux1 + "");
		else
			CAN1 = Double.parseDouble("0");
		double CAN2 = 0.0;
		String aux2 = "";
		aux2 = Motor.obtenerPartidaString("CAN2");
		if (aux2 != null && !aux2.equals(""))
			CAN2 = Double.parseDouble(aux2 + "");
		else
			CAN2 = Double.parseDouble("0");
		double CAN3 = 0.0;
		String aux3 = "";
		aux3 = Motor.obtenerPartidaString("CAN3");
		if (aux3 != null && !aux3.equals(""))
			CAN3 = Double.parseDouble(aux3 + "");
		else
			CAN3 = Double.parseDouble("0");
		double CAN4 = 0.0;
		String aux4 = "";
		aux4 = Motor.obtenerPartidaString("CAN4");
		if (aux4 != null && !aux4.equals(""))
			CAN4 = Double.parseDouble(aux4 + "");
		else
			CAN4 = Double.parseDouble("0");
		if (DECAN5.equalsIgnoreCase("true")) {
			// A base of zero or less forces the deduction to 0. This also keeps the proportional
			// cap below from dividing by zero or by a negative base.
			if (SUMARDTO + GPGRALH - T454 <= 0) {
				CAN_5 = 0.0;
			} else {
				CAN_5 = 300;
			}
			// The cap is CIGAUT times this declarant's share of the base. For example, CIGAUT 1000
			// with a share of 600 out of a base of 2000 gives 300, so 300 stands. With a base of
			// 4000 the cap is 150.
			if (CAN_5 > CalculosRenta.Redondea(CIGAUT * ((T021 + T140 + T170 + T197 + F1EJ) / (SUMARDTO + GPGRALH - T454)), 2))
				CAN_5 = CalculosRenta.Redondea(CIGAUT * ((T021 + T140 + T170 + T197 + F1EJ) / (SUMARDTO + GPGRALH - T454)), 2);
			if (CAN_5 > CIGAUT)
				CAN_5 = CIGAUT;
			// The remaining quota is CINTAUT minus CAN1 to CAN4. That can be negative, which is
			// why the floor at 0 has to come last.
			if (CAN_5 > CINTAUT - CAN1 - CAN2 - CAN3 - CAN4)
				CAN_5 = CINTAUT - CAN1 - CAN2 - CAN3 - CAN4;
			if (CAN_5 < 0)
				CAN_5 = 0;
		}
		// The computed amount is stored only when CAC is 5. Any other CAC, including the 0 used
		// for declarants other than Declarante or Conyuge, writes "0".
		if (CAC == 5){
			Motor.establecerPartida("CAN5", CAN_5 + "");
		}
		else {
			Motor.establecerPartida("CAN5", "0");
		}
		// The totals run after CAN5 is written, so they include the new value.
		CalculosTotalesCanarias();
		// calculamos totales de autonoma
		CalculosTotalesAutonomicas();
		// These per-person values are read from the current declaration before Motor switches
		// away. The joint calculation below depends on them.
		double T015 = 0.0;
		if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
			T015 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
		else
			T015 = Double.parseDouble("0");
		double T016 = 0.0;
		if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
			T016 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
		else
			T016 = Double.parseDouble("0");
		double T136_D = 0.0;
		if (Motor.obtenerPartidaString("T136_D") != null && !Motor.obtenerPartidaString("T136_D").equals(""))
			T136_D = Double.parseDouble(Motor.obtenerPartidaString("T136_D") + "");
		else
			T136_D = Double.parseDouble("0");
		double T136_C = 0.0;
		if (Motor.obtenerPartidaString("T136_C") != null && !Motor.obtenerPartidaString("T136_C").equals(""))
			T136_C = Double.parseDouble(Motor.obtenerPartidaString("T136_C") + "");
		else
			T136_C = Double.parseDouble("0");
		double T137_D = 0.0;
		if (Motor.obtenerPartidaString("T137_D") != null && !Motor.obtenerPartidaString("T137_D").equals(""))
			T137_D = Double.parseDouble(Motor.obtenerPartidaString("T137_D") + "");
		else
			T137_D = Double.parseDouble("0");
		double T137_C = 0.0;
		if (Motor.obtenerPartidaString("T137_C") != null && !Motor.obtenerPartidaString("T137_C").equals(""))
			T137_C = Double.parseDouble(Motor.obtenerPartidaString("T137_C") + "");
		else
			T137_C = Double.parseDouble("0");
		double T168_D = 0.0;
		if (Motor.obtenerPartidaString("T168_D") != null && !Motor.obtenerPartidaString("T168_D").equals(""))
			T168_D = Double.parseDouble(Motor.obtenerPartidaString("T168_D") + "");
		else
			T168_D = Double.parseDouble("0");
		double T168_C = 0.0;
		if (Motor.obtenerPartidaString("T168_C") != null && !Motor.obtenerPartidaString("T168_C").equals(""))
			T168_C = Double.parseDouble(Motor.obtenerPartidaString("T168_C") + "");
		else
			T168_C = Double.parseDouble("0");
		double T195_D = 0.0;
		if (Motor.obtenerPartidaString("T195_D") != null && !Motor.obtenerPartidaString("T195_D").equals(""))
			T195_D = Double.parseDouble(Motor.obtenerPartidaString("T195_D") + "");
		else
			T195_D = Double.parseDouble("0");
		double T195_C = 0.0;
		if (Motor.obtenerPartidaString("T195_C") != null && !Motor.obtenerPartidaString("T195_C").equals(""))
			T195_C = Double.parseDouble(Motor.obtenerPartidaString("T195_C") + "");
		else
			T195_C = Double.parseDouble("0");
		double DED_D = 0.0;
		if (Motor.obtenerPartidaString("DED_D") != null && !Motor.obtenerPartidaString("DED_D").equals(""))
			DED_D = Double.parseDouble(Motor.obtenerPartidaString("DED_D") + "");
		else
			DED_D = Double.parseDouble("0");
		double DED_C = 0.0;
		if (Motor.obtenerPartidaString("DED_C") != null && !Motor.obtenerPartidaString("DED_C").equals(""))
			DED_C = Double.parseDouble(Motor.obtenerPartidaString("DED_C") + "");
		else
			DED_C = Double.parseDouble("0");
		double DEO_D = 0.0;
		if (Motor.obtenerPartidaString("DEO_D") != null && !Motor.obtenerPartidaString("DEO_D").equals(""))
			DEO_D = Double.parseDouble(Motor.obtenerPartidaString("DEO_D") + "");
		else
			DEO_D = Double.parseDouble("0");
		double DEO_C = 0.0;
		if (Motor.obtenerPartidaString("DEO_C") != null && !Motor.obtenerPartidaString("DEO_C").equals(""))
			DEO_C = Double.parseDouble(Motor.obtenerPartidaString("DEO_C") + "");
		else
			DEO_C = Double.parseDouble("0");
		double DAO_D = 0.0;
		if (Motor.obtenerPartidaString("DAO_D") != null && !Motor.obtenerPartidaString("DAO_D").equals(""))
			DAO_D = Double.parseDouble(Motor.obtenerPartidaString("DAO_D") + "");
		else
			DAO_D = Double.parseDouble("0");
		double DAO_C = 0.0;
		if (Motor.obtenerPartidaString("DAO_C") != null && !Motor.obtenerPartidaString("DAO_C").equals(""))
			DAO_C = Double.parseDouble(Motor.obtenerPartidaString("DAO_C") + "");
		else
			DAO_C = Double.parseDouble("0");

		// ---------------------------------------
		// Datos del Declarante2
		// ---------------------------------------
		boolean Condeclarante2 = false;
		// The "_c" values always belong to the other spouse, whichever of the two is declaring. A
		// declarant without a spouse leaves them at 0.
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {

			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			Condeclarante2 = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			Condeclarante2 = true;
		}
		double T015_c = 0.0;
		double T016_c = 0.0;
		double F1EJ_c = 0;
		String DECAN5_C = "";
		if (Condeclarante2) {
			Motor.obtenerPartidaString("DECCAN5");
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_c = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_c = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_c = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_c = Double.parseDouble("0");
			posicion = Motor.getPosicion("FREATRENTAS/DATO");
			datoant = 0;
			dato = Motor.moveFirst("FREATRENTAS/DATO");
			maximo = Motor.recordCount("FREATRENTAS/DATO");
			while (datoant != dato) {
				if (Motor.obtenerPartidaString("F1EJ") != null && !Motor.obtenerPartidaString("F1EJ").equals("")) {
					F1EJ_c += Double.parseDouble(Motor.obtenerPartidaString("F1EJ") + "");
				} else {
					F1EJ_c += Double.parseDouble("0");
				}
				datoant = dato;
				if (dato != maximo)
					dato = Motor.moveNext("FREATRENTAS/DATO");
			}
			Motor.move("FREATRENTAS/DATO", posicion);
			DECAN5_C = Motor.obtenerPartidaString("DECCAN5");

		}
		// ---------------------------------------
		// Datos del Hijo1
		// ---------------------------------------
		double T015_h1 = 0.0;
		double T016_h1 = 0.0;
		// The children's T015 and T016 only enlarge the denominator used to split the family
		// reductions between the spouses.
		if (Irpf2009.bHijo1) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_h1 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_h1 = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_h1 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_h1 = Double.parseDouble("0");
		}
		// ---------------------------------------
		// Datos del Hijo2
		// ---------------------------------------
		double T015_h2 = 0.0;
		double T016_h2 = 0.0;
		if (Irpf2009.bHijo2) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_h2 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_h2 = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_h2 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_h2 = Double.parseDouble("0");
		}
		// CAOC is read from whichever declaration Motor points to at this point. That is Hijo2 if
		// present, else Hijo1, else the other spouse, else the current declarant's own
		// declaration.
		int CAOC = 0;
		String aux6;
		aux6 = Motor.obtenerPartidaString("CAOC");
		if (aux6 != null && !aux6.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(aux6);
		else
			CAOC = 0;
		// ---------------------------------------
		// Datos de la UF
		// ---------------------------------------
		double CAN5_C = 0.0;
		// In a joint return, CINTAUT, CIGAUT, SUMARDTO, GPGRALH and T454 are overwritten with the
		// family unit's values. The individual values read earlier are no longer used after this
		// point.
		if (Irpf2009.bConjunta) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUT = 0.0;
			if (Motor.obtenerPartidaString("CINTAUT") != null && !Motor.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT = Double.parseDouble(Motor.obtenerPartidaString("CINTAUT") + "");
			else
				CINTAUT = Double.parseDouble("0");

			CIGAUT = 0.0;
			if (Motor.obtenerPartidaString("CIGAUT") != null && !Motor.obtenerPartidaString("CIGAUT").equals(""))
				CIGAUT = Double.parseDouble(Motor.obtenerPartidaString("CIGAUT") + "");
			else
				CIGAUT = Double.parseDouble("0");

			SUMARDTO = 0.0;
			if (Motor.obtenerPartidaString("SUMARDTO") != null && !Motor.obtenerPartidaString("SUMARDTO").equals(""))
				SUMARDTO = Double.parseDouble(Motor.obtenerPartidaString("SUMARDTO") + "");
			else
				SUMARDTO = Double.parseDouble("0");

			GPGRALH = 0.0;
			if (Motor.obtenerPartidaString("GPGRALH") != null && !Motor.obtenerPartidaString("GPGRALH").equals(""))
				GPGRALH = Double.parseDouble(Motor.obtenerPartidaString("GPGRALH") + "");
			else
				GPGRALH = Double.parseDouble("0");

			T454 = 0.0;
			if (Motor.obtenerPartidaString("T454") != null && !Motor.obtenerPartidaString("T454").equals(""))
				T454 = Double.parseDouble(Motor.obtenerPartidaString("T454") + "");
			else
				T454 = Double.parseDouble("0");

			double REDT = 0.0;
			if (Motor.obtenerPartidaString("REDT") != null && !Motor.obtenerPartidaString("REDT").equals(""))
				REDT = Double.parseDouble(Motor.obtenerPartidaString("REDT") + "");
			else
				REDT = Double.parseDouble("0");

			double REDPAL = 0.0;
			if (Motor.obtenerPartidaString("REDPAL") != null && !Motor.obtenerPartidaString("REDPAL").equals(""))
				REDPAL = Double.parseDouble(Motor.obtenerPartidaString("REDPAL") + "");
			else
				REDPAL = Double.parseDouble("0");

			double REDMO = 0.0;
			if (Motor.obtenerPartidaString("REDMO") != null && !Motor.obtenerPartidaString("REDMO").equals(""))
				REDMO = Double.parseDouble(Motor.obtenerPartidaString("REDMO") + "");
			else
				REDMO = Double.parseDouble("0");

			double REDDTA = 0.0;
			if (Motor.obtenerPartidaString("REDDTA") != null && !Motor.obtenerPartidaString("REDDTA").equals(""))
				REDDTA = Double.parseDouble(Motor.obtenerPartidaString("REDDTA") + "");
			else
				REDDTA = Double.parseDouble("0");

			double T137 = 0.0;
			if (Motor.obtenerPartidaString("T137") != null && !Motor.obtenerPartidaString("T137").equals(""))
				T137 = Double.parseDouble(Motor.obtenerPartidaString("T137") + "");
			else
				T137 = Double.parseDouble("0");

			double T138 = 0.0;
			if (Motor.obtenerPartidaString("T138") != null && !Motor.obtenerPartidaString("T138").equals(""))
				T138 = Double.parseDouble(Motor.obtenerPartidaString("T138") + "");
			else
				T138 = Double.parseDouble("0");

			double T169 = 0.0;
			if (Motor.obtenerPartidaString("T169") != null && !Motor.obtenerPartidaString("T169").equals(""))
				T169 = Double.parseDouble(Motor.obtenerPartidaString("T169") + "");
			else
				T169 = Double.parseDouble("0");

			double T196 = 0.0;
			if (Motor.obtenerPartidaString("T196") != null && !Motor.obtenerPartidaString("T196").equals(""))
				T196 = Double.parseDouble(Motor.obtenerPartidaString("T196") + "");
			else
				T196 = Double.parseDouble("0");

			// otras variables auxiliares
			double REA_PC = 0;
			double REA_HIJO1 = 0;
			double REA_HIJO2 = 0;
			double DTB_D = 0;
			double DTB_C = 0;
			double ColG = 0;
			double ColH = 0;
			double ColI = 0;
			double ColJ = 0;
			double ColK = 0;
			double ColL = 0;

			// Either spouse's DECCAN5 flag opens the joint calculation. Each spouse's 300 is
			// granted only by that spouse's own flag.
			if (DECAN5.equalsIgnoreCase("true") || DECAN5_C.equalsIgnoreCase("true")) {

				if (SUMARDTO + GPGRALH - T454 <= 0) {
					CAN5_C = 0;
				} else {

					double A_1 = 0;
					if (DECAN5.equalsIgnoreCase("true"))
						A_1 = 300;
					else
						A_1 = 0;

					double B_1 = 0;
					double C_1 = 0;
					// A family total of zero makes B_1 and C_1 zero instead of dividing by zero.
					// Otherwise the reductions are split in proportion. For example, 6000 for this
					// declarant, 4000 for the other spouse, no children and 2000 of reductions
					// give B_1 = 6000 - 2000*6000/10000 = 4800 and C_1 = 3200.
					if ((T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2) == 0) {
						B_1 = 0;
						C_1 = 0;
					} else {
						B_1 = CalculosRenta.Redondea(T015 - T016 - (REDT + REDPAL + REDMO + REDDTA) * (T015 - T016) / (T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2), 2);
						C_1 = CalculosRenta.Redondea(T015_c - T016_c - (REDT + REDPAL + REDMO + REDDTA) * (T015_c - T016_c) / (T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2), 2);
					}

					double D_1 = 0;
					double E_1 = 0;
					// T136 is used as it stands when the family's T137 and T138 are both zero.
					// Otherwise each spouse's own T137 and DED are subtracted. The blocks for T169
					// and T196 below follow the same rule.
					if (T137 == 0 && T138 == 0) {
						DTB_D = T136_D;
						DTB_C = T136_C;
					} else {
						DTB_D = T136_D - T137_D - DED_D;
						DTB_C = T136_C - T137_C - DED_C;
					}
					double F_1 = 0;
					double G_1 = 0;
					if (T169 == 0) {
						ColG = T168_D;
						ColH = T168_C;
					} else {
						ColG = T168_D - DEO_D;
						ColH = T168_C - DEO_C;
					}
					double H_1 = 0;
					double I_1 = 0;
					if (T196 == 0) {
						ColI = T195_D;
						ColJ = T195_C;
					} else {
						ColI = T195_D - DAO_D;
						ColJ = T195_C - DAO_C;
					}
					// A_1 is capped at CIGAUT times this spouse's share of the family base, then
					// floored at 0. A_2 gets the same treatment with the other spouse's figures.
					if (A_1 > CalculosRenta.Redondea(CIGAUT * (B_1 + (DTB_D + ColG + ColI + F1EJ)) / (SUMARDTO + GPGRALH - T454), 2))
						A_1 = CalculosRenta.Redondea(CIGAUT * (B_1 + (DTB_D + ColG + ColI + F1EJ)) / (SUMARDTO + GPGRALH - T454), 2);
					if (A_1 < 0)
						A_1 = 0;

					double A_2 = 0;
					if (DECAN5_C.equalsIgnoreCase("true"))
						A_2 = 300;
					else
						A_2 = 0;

					if (A_2 > CalculosRenta.Redondea(CIGAUT * (C_1 + (DTB_C + ColH + ColJ + F1EJ_c)) / (SUMARDTO + GPGRALH - T454), 2))
						A_2 = CalculosRenta.Redondea(CIGAUT * (C_1 + (DTB_C + ColH + ColJ + F1EJ_c)) / (SUMARDTO + GPGRALH - T454), 2);
					if (A_2 < 0)
						A_2 = 0;
					// CAN1
					double CAN_5D = 0;
					String aux7 = "";
					double CAN1_C = 0.0;
					String aux21 = "";
					// CAN1 to CAN4 here come from the family unit declaration, not from either
					// spouse.
					aux21 = Motor.obtenerPartidaString("CAN1");
					if (aux21 != null && !aux21.equals(""))
						CAN1_C = Double.parseDouble(aux21 + "");
					else
						CAN1_C = Double.parseDouble("0");
					// CAN2
					double CAN2_C = 0.0;
					String aux22 = "";
					aux22 = Motor.obtenerPartidaString("CAN2");
					if (aux22 != null && !aux22.equals(""))
						CAN2_C = Double.parseDouble(aux22 + "");
					else
						CAN2_C = Double.parseDouble("0");
					// CAN3
					double CAN3_C = 0.0;
					String aux23 = "";
					aux23 = Motor.obtenerPartidaString("CAN3");
					if (aux23 != null && !aux23.equals(""))
						CAN3_C = Double.parseDouble(aux23 + "");
					else
						CAN3_C = Double.parseDouble("0");
					// CAN4
					double CAN4_C = 0.0;
					String aux24 = "";
					aux24 = Motor.obtenerPartidaString("CAN4");
					if (aux24 != null && !aux24.equals(""))
						CAN4_C = Double.parseDouble(aux24 + "");
					else
						CAN4_C = Double.parseDouble("0");
					// The joint amount is the sum of both spouses' capped amounts. It is then
					// limited by CIGAUT and by the remaining family quota, and floored at 0.
					CAN5_C = A_1 + A_2;

					if (CAN5_C > CIGAUT)
						CAN5_C = CIGAUT;
					if (CAN5_C > CINTAUT - CAN1_C - CAN2_C - CAN3_C - CAN4_C)
						CAN5_C = CINTAUT - CAN1_C - CAN2_C - CAN3_C - CAN4_C;
					if (CAN5_C < 0)
						CAN5_C = 0;
				}
			}
			// The joint amount is stored only when CAOC is 5.
			if (CAOC == 5)
				Motor.establecerPartida("CAN5", CAN5_C + "");
			else
				Motor.establecerPartida("CAN5", "0");
			// calculamos totales de Canarias
			CalculosTotalesCanarias();
			// calculamos totales de autonoma
			CalculosTotalesAutonomicas();
		}

		// Motor goes back to the declaration this call started from, so the later steps work on
		// that declaration.
		Motor = FuncionesRenta.irDeclaracion2(declarante);

		// The dependent deductions CAN6 to CAN13 and the N, O and P calculations run only after
		// both the individual and the joint CAN5 are in place.
		if (recalculabases) {
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (declarante.equals(Declarantes.Declarante)) {
				// 1 selects Declarante and 2 selects Conyuge. 0 selects the family unit, which is
				// recalculated only for a joint return with CAOC 5.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The recalculations above may leave another declaration selected, so the starting
			// declaration is selected again.
			FuncionesRenta.irDeclaracion2(declarante);
		}

		// Always returns "true", even when the individual or joint amount was forced to 0.
		return "true";
	}


}
