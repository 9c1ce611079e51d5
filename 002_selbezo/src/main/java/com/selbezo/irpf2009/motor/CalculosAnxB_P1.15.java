package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {

	/**
	 * Calcula la partida PA8 de Asturias de la declaración activa y, en
	 * declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA8(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		String valor = "";

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);

		// Obtenemos CAC_C o CAC_D según el declarante.
		int cac = 0;
		// CAC_C is read for the spouse and CAC_D for the main filer; any other declaration leaves
		// cac at 0, so its PA8 becomes "0".
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac = Integer.parseInt(valor);
			}
		}

		double bl_gral = 0.00;
		double bl_ahoj = 0.00;
		// A null or empty partida counts as 0; a non-numeric value throws NumberFormatException
		// out of the method.
		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals(""))
			bl_gral = Double.parseDouble(motor.obtenerPartidaString("BLGRAL") + "");
		else
			bl_gral = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals(""))
			bl_ahoj = Double.parseDouble(motor.obtenerPartidaString("BLAHOJ") + "");
		else
			bl_ahoj = Double.parseDouble("0");

		double val_31 = 0.00;
		String strtemp = "";
		strtemp = motor.obtenerPartidaString("VAL31PA8");
		if (strtemp != null && !strtemp.equals("")) {
			strtemp = strtemp + "";
			val_31 = Double.parseDouble(strtemp);
		} else
			val_31 = Double.parseDouble("0");

		// Limitar la base
		double base_31 = val_31;
		// The deduction base is capped at 10% of BLGRAL + BLAHOJ, rounded to 2 decimals, before
		// the 20% rate is applied. Example: BLGRAL 20000, BLAHOJ 5000 and VAL31PA8 3000 give a cap
		// of 2500, so the base is 2500 and PA8 is 500.
		if (base_31 > CalculosRenta.Redondea(0.1 * (bl_gral + bl_ahoj), 2))
			base_31 = CalculosRenta.Redondea(0.1 * (bl_gral + bl_ahoj), 2);
		// A negative base, from negative entries or bases, is floored to zero, so PA8 is never
		// negative.
		if (base_31 < 0)
			base_31 = 0;

		// Si CAC es = 3 se lleva el importe calculado
		double dpa8 = 0.00;
		dpa8 = (0.2 * base_31);
		dpa8 = CalculosRenta.Redondea(dpa8, 2);
		// PA8 is only written when the active CAC is 3; otherwise it is set to "0" so any earlier
		// amount is cleared.
		if (cac == 3) {
			motor.establecerPartida("PA8", dpa8 + "");
		} else {
			motor.establecerPartida("PA8", "0");
		}
		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		// Hacemos los cálculos Totales autonómicos
		CalculosTotalesAutonomicas();

		// Obtenemos el VAL31PA8 del otro cónyuge.
		boolean bsw = false;
		double val_31_c = 0.00;
		// The main filer only moves to the spouse when bConyuge is set, while the spouse always
		// moves to the main filer. Otherwise motor stays on the active declaration.
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		if (bsw) {
			valor = motor.obtenerPartidaString("VAL31PA8");
			if (valor != null && !valor.equals(""))
				val_31_c = Double.parseDouble(valor + "");
			else
				val_31_c = Double.parseDouble("0");
		}

		// Obtenemos CAOC
		int CAOC = 0;
		// CAOC is read from whatever motor is current at this point: the other spouse's when bsw
		// is true, else the active declaration's.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta el PA8 se calcula con la suma de los
		// importes del declarante y del conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double bl_gral_hog = 0.00;
			double bl_ahoj_hog = 0.00;

			if (motor.obtenerPartidaString("BLGRAL") != null
					&& !motor.obtenerPartidaString("BLGRAL").equals(""))
				bl_gral_hog = Double.parseDouble(motor
						.obtenerPartidaString("BLGRAL")
						+ "");
			else
				bl_gral_hog = Double.parseDouble("0");

			if (motor.obtenerPartidaString("BLAHOJ") != null
					&& !motor.obtenerPartidaString("BLAHOJ").equals(""))
				bl_ahoj_hog = Double.parseDouble(motor
						.obtenerPartidaString("BLAHOJ")
						+ "");
			else
				bl_ahoj_hog = Double.parseDouble("0");

			// The joint base adds both spouses' VAL31PA8 and is capped at 10% of the family unit's
			// own BLGRAL + BLAHOJ. Example: 1500 + 1000 against unit bases of 20000 gives a cap of
			// 2000, so PA8 is 400.
			double base_31_hog = val_31 + val_31_c;
			// Limitar la base
			if (base_31_hog > CalculosRenta.Redondea(0.1 * (bl_gral_hog +
					bl_ahoj_hog), 2)) base_31_hog = CalculosRenta.Redondea(0.1 * (bl_gral_hog +
					bl_ahoj_hog), 2);
			if (base_31_hog < 0)
				base_31_hog = 0.00;

			double dpa8_conj = 0.00;
			dpa8_conj = (0.2 * base_31_hog);
			dpa8_conj = CalculosRenta.Redondea(dpa8_conj, 2);

			// The family unit's PA8 depends on CAOC, not on either CAC.
			if (CAOC == 3)
				motor.establecerPartida("PA8", dpa8_conj + "");
			else
				motor.establecerPartida("PA8", "0");
			// Hacemos los cálculos Totales autonómicos Irpf de Asturias
			CalculosAnxB_P1.CalculosTotalesAsturias();
			// Hacemos los cálculos Totales autonómicos
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		// The argument to the N, O and P calculations selects the declaration: 1 for the main
		// filer, 2 for the spouse and 0 for the family unit.
		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			// The family unit's totals are only recalculated when CAOC is 3.
			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// The N, O and P calculations may change the current declaration, so the caller's one
			// is selected again.
			FuncionesRenta.irDeclaracion2(decl);
		}
		// Every path that returns gives "true".
		return "true";
	}

	/**
	 * Calcula la partida PA9 de Asturias de la declaración activa, la del otro
	 * cónyuge y, en declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA9(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// ----------------------------------------------
		String valor = "";

		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		// cac_propio es la casilla de la declaración activa y cac_otro la del
		// otro cónyuge.
		int cac_otro = 0;
		int cac_propio = 0;
		// The active filer's CAC becomes cac_propio and the other spouse's becomes cac_otro, both
		// read from the active declaration's motor.
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			// Obtenemos CAC_C.
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}

		double importe_total = 0.00;
		int numero_hijos = 1;
		double importe_primer_hijo = 0.00;
		double importe_demas_hijos = 0.00;
		// Obtenemos los valores de los getter y calculamos
		motor = FuncionesRenta.irDeclaracion2(decl);

		// Obtenemos C01
		valor = "";
		valor = motor.obtenerPartidaString("C01PA9");
		if (valor != null && !valor.equals(""))
			importe_primer_hijo = Double.parseDouble(valor + "");
		else
			importe_primer_hijo = Double.parseDouble("0");
		valor = "";
		// Obtenemos C02
		valor = motor.obtenerPartidaString("C02PA9");
		if (valor != null && !valor.equals(""))
			importe_demas_hijos = Double.parseDouble(valor + "");
		else
			importe_demas_hijos = Double.parseDouble("0");
		valor = "";
		// Obtenemos NUM1
		if (importe_demas_hijos == 0)
			numero_hijos = 1;
		else {
			// NUM1PA9 is only read when C02PA9 is nonzero; otherwise the divisor stays 1.
			valor = motor.obtenerPartidaString("NUM1PA9");
			if (valor != null && !valor.equals(""))
				numero_hijos = Integer.parseInt(valor + "");
			else
				numero_hijos = Integer.parseInt("1");

			// A zero child count is raised to 1 so the division below cannot divide by zero.
			if (numero_hijos == 0)
				numero_hijos = 1;
		}

		// Realizar el cálculo importe_total de esta casilla y meterlo en la
		// casilla
		importe_total = (importe_primer_hijo * 0.5)
				+ (importe_demas_hijos / numero_hijos);
		// Example: C01PA9 1, C02PA9 2 and NUM1PA9 2 give 0.5 + 1 = 1.5, times 1000 = 1500.
		importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

		if (cac_propio == 3) {
			motor.establecerPartida("PA9", importe_total + "");
		} else {
			motor.establecerPartida("PA9", "0");
		}

		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		// Y ahora el otro cónyuge.
		boolean bsw = false;
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		// These stay 0 and 1 when there is no other spouse, so the joint sum below then adds
		// nothing for that spouse.
		double aux_importe_demas_hijos_c = 0.00;
		int numero_hijos_c = 1;
		if (bsw) {
			valor = "";
			// Obtenemos C02
			valor = motor.obtenerPartidaString("C02PA9");
			if (valor != null && !valor.equals(""))
				aux_importe_demas_hijos_c = Double.parseDouble(valor
						+ "");
			else
				aux_importe_demas_hijos_c = Double.parseDouble("0");

			valor = "";
			// Obtenemos NUM1
			if (aux_importe_demas_hijos_c == 0)
				numero_hijos_c = 1;
			else {
				valor = motor.obtenerPartidaString("NUM1PA9");
				if (valor != null && !valor.equals(""))
					numero_hijos_c = Integer.parseInt(valor + "");
				else
					numero_hijos_c = Integer.parseInt("1");

				if (numero_hijos_c == 0)
					numero_hijos_c = 1;
			}

			// Realizar el cálculo importe_total de esta casilla y meterlo en
			// la casilla
			importe_total = (importe_primer_hijo * 0.5) + (aux_importe_demas_hijos_c / numero_hijos_c);
			// The other spouse's amount combines the active declaration's C01PA9 with the other
			// spouse's own C02PA9 and NUM1PA9.
			importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

			// The other spouse's PA9 follows cac_otro, which was read before the declaration was
			// switched.
			if (cac_otro == 3) {
				motor.establecerPartida("PA9", importe_total + "");
			} else {
				motor.establecerPartida("PA9", "0");
			}

			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Se comprueba si se esta aplicando CAOC
		int CAOC = 0;
		// CAOC comes from the current motor, which is the other spouse's if one was visited.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta se suman los importes del declarante y del
		// conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// The joint amount adds C01PA9 in full plus both spouses' per-child ratios. Example: 1
			// + 2/2 + 1/1 = 3, times 1000 = 3000.
			importe_total = importe_primer_hijo + importe_demas_hijos / numero_hijos + aux_importe_demas_hijos_c / numero_hijos_c;
			importe_total = CalculosRenta.Redondea(importe_total * 1000, 2);

			if (CAOC == 3) {
				motor.establecerPartida("PA9", importe_total + "");
			} else
				motor.establecerPartida("PA9", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";

	}

	/**
	 * Calcula la partida PA10 de Asturias de la declaración activa, la del otro
	 * cónyuge y, en declaración conjunta, la de la unidad familiar.
	 * @param bCalcTot indica si se recalculan los apartados N, O y P
	 * @return resultado
	 */
	public static String Asturias_PA10(boolean bCalcTot) {
		Declarantes decl = null;
		// --- Obtenemos declarante
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// ----------------------------------------------
		String valor = "";
		IMotor motor = FuncionesRenta.irDeclaracion2(decl);
		// cac_propio es la casilla de la declaración activa y cac_otro la del
		// otro cónyuge.
		int cac_otro = 0;
		int cac_propio = 0;
		if (decl.equals(Declarantes.Conyuge)) {
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}

			// Obtenemos CAC_C.
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}
		if (decl.equals(Declarantes.Declarante)) {
			valor = motor.obtenerPartidaString("CAC_C");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_otro = Integer.parseInt(valor);
			}
			valor = motor.obtenerPartidaString("CAC_D");
			if (valor != null && !valor.equalsIgnoreCase("")) {
				cac_propio = Integer.parseInt(valor);
			}
		}

		double importe_total = 0.00;
		int numero_hijos = 1;
		double importe_primer_hijo = 0.00;
		double importe_demas_hijos = 0.00;
		// Obtenemos los valores de los getter y calculamos
		motor = FuncionesRenta.irDeclaracion2(decl);
		// Obtenemos C01
		valor = "";
		valor = motor.obtenerPartidaString("C01PA10");
		if (valor != null && !valor.equals(""))
			importe_primer_hijo = Double.parseDouble(valor + "");
		else
			importe_primer_hijo = Double.parseDouble("0");
		valor = "";
		// Obtenemos C02
		valor = motor.obtenerPartidaString("C02PA10");
		if (valor != null && !valor.equals(""))
			importe_demas_hijos = Double.parseDouble(valor + "");
		else
			importe_demas_hijos = Double.parseDouble("0");
		valor = "";
		// Obtenemos NUM1
		if (importe_demas_hijos == 0)
			numero_hijos = 1;
		else {
			valor = motor.obtenerPartidaString("NUM1PA10");
			if (valor != null && !valor.equals(""))
				numero_hijos = Integer.parseInt(valor + "");
			else
				numero_hijos = Integer.parseInt("1");

			// A zero count is raised to 1 to keep the divisor nonzero.
			if (numero_hijos == 0)
				numero_hijos = 1;
		}

		// Realizar el cálculo importe_total de esta casilla y meterlo en la
		// casilla
		importe_total = ((importe_primer_hijo * 0.5) + (importe_demas_hijos) / (numero_hijos));
		// PA10 uses a factor of 500 instead of PA9's 1000. Example: C01PA10 1, C02PA10 2 and
		// NUM1PA10 1 give 0.5 + 2 = 2.5, times 500 = 1250.
		importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

		if (cac_propio == 3) {
			motor.establecerPartida("PA10", importe_total + "");
		} else {
			motor.establecerPartida("PA10", "0");
		}

		// Hacemos los cálculos Totales autonómicos Irpf de Asturias
		CalculosAnxB_P1.CalculosTotalesAsturias();
		CalculosTotalesAutonomicas();

		// Y ahora el otro cónyuge.
		boolean bsw = false;
		if (decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bsw = true;
		} else if (decl.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bsw = true;
		}
		double aux_importe_demas_hijos_c = 0.00;
		int numero_hijos_c = 1;
		if (bsw) {
			valor = "";
			// Obtenemos C02
			valor = motor.obtenerPartidaString("C02PA10");
			if (valor != null && !valor.equals(""))
				aux_importe_demas_hijos_c = Double.parseDouble(valor + "");
			else
				aux_importe_demas_hijos_c = Double.parseDouble("0");

			valor = "";
			// Obtenemos NUM1
			if (aux_importe_demas_hijos_c == 0)
				numero_hijos_c = 1;
			else {
				valor = motor.obtenerPartidaString("NUM1PA10");

				if (valor != null && !valor.equals(""))
					numero_hijos_c = Integer.parseInt(valor + "");
				else
					numero_hijos_c = Integer.parseInt("1");

				if (numero_hijos_c == 0)
					numero_hijos_c = 1;
			}

			// As in PA9, the active declaration's first-child amount is reused with the other
			// spouse's C02PA10 and NUM1PA10.
			importe_total = ((importe_primer_hijo * 0.5) + (aux_importe_demas_hijos_c) / (numero_hijos_c));
			importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

			if (cac_otro == 3) {
				motor.establecerPartida("PA10", importe_total + "");
			} else
				motor.establecerPartida("PA10", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Se comprueba si se esta aplicando CAOC
		int CAOC = 0;
		// CAOC is read from the current motor, as in PA9.
		String strCAOC = motor.obtenerPartidaString("CAOC");
		if (strCAOC != null && !strCAOC.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(strCAOC);

		// En declaración conjunta se suman los importes del declarante y del
		// conyuge.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Example: 1 + 2/2 + 0/1 = 2, times 500 = 1000.
			importe_total = importe_primer_hijo + importe_demas_hijos / numero_hijos + aux_importe_demas_hijos_c / numero_hijos_c;
			importe_total = CalculosRenta.Redondea(importe_total * 500, 2);

			if (CAOC == 3) {
				motor.establecerPartida("PA10", importe_total + "");
			} else
				motor.establecerPartida("PA10", "0");
			CalculosAnxB_P1.CalculosTotalesAsturias();
			CalculosAnxB_P1.CalculosTotalesAutonomicas();
		}

		// Volvemos a la ventana desde donde se llamó.
		FuncionesRenta.irDeclaracion2(decl);

		if (bCalcTot) {
			// Se llama a los cálculos del resto de partidas
			if (decl.equals(Declarantes.Declarante)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}

			if (decl.equals(Declarantes.Conyuge)) {
				// Les calculamos el TOTAL
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta && CAOC == 3) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(decl);
		}
		return "true";

	}

	// Pone a cero las casillas del PA11 en la declaración activa y en la del
	// otro cónyuge; el estado (254 o 255) depende de CAT1PA11.
	public static void preCalcPA11_a(){
		Declarantes decl = null;
		try{
			decl = FuncionesRenta.cualDeclaracion();
		}catch (Exception e) {
		}

		// Boolean.parseBoolean is true only for "true" in any case; null, empty or any other text
		// gives false.
		boolean Tiene3Hijos = Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(decl).obtenerPartidaString("CAT1PA11"));

		// Only the main filer's path checks bConyuge; the spouse's path always touches the main
		// filer's declaration.
		if(decl == Declarantes.Declarante){
			if(Irpf2009.bConyuge){
				IMotor cuenta = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if(Tiene3Hijos){
					try{
						// The other spouse's CAT1TPA11, CAT2TPA11 and NUMPA11 are zeroed. The two
						// CAT fields take state 254 when CAT1PA11 is true and 255 otherwise, while
						// NUMPA11 is always 254.
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 254);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 254);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						// Only the exception's cause is logged, and that cause may be null.
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}else{
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 255);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 255);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}

			}
		}else if(decl == Declarantes.Conyuge){
				IMotor cuenta = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if(Tiene3Hijos){
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 254);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 254);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}else{
					try{
						cuenta.establecerPartida("CAT1TPA11", "0");
						cuenta.establecerEstado("CAT1TPA11", 255);

						cuenta.establecerPartida("CAT2TPA11", "0");
						cuenta.establecerEstado("CAT2TPA11", 255);

						cuenta.establecerPartida("NUMPA11", "0");
						cuenta.establecerEstado("NUMPA11", 254);
					}catch (Exception e) {
						AEAT_logger.getLogger().fatal(e.getCause());
					}

				}
		}

		// The active declaration is selected last, so it stays current when the method returns.
		IMotor cuenta = FuncionesRenta.irDeclaracion2(decl);
		if(Tiene3Hijos){
			cuenta.establecerPartida("CAT1TPA11", "0");
			cuenta.establecerEstado("CAT1TPA11", 254);

			cuenta.establecerPartida("CAT2TPA11", "0");
			cuenta.establecerEstado("CAT2TPA11", 254);

			// Unlike the other spouse's declaration, the active one also has CAT2PA11 zeroed, with
			// the same 254/255 state rule.
			cuenta.establecerPartida("CAT2PA11", "0");
			cuenta.establecerEstado("CAT2PA11", 254);

			cuenta.establecerPartida("NUMPA11", "0");
			cuenta.establecerEstado("NUMPA11", 254);
		}else{
			cuenta.establecerPartida("CAT1TPA11", "0");
			cuenta.establecerEstado("CAT1TPA11", 255);

			cuenta.establecerPartida("CAT2TPA11", "0");
			cuenta.establecerEstado("CAT2TPA11", 255);

			cuenta.establecerPartida("CAT2PA11", "0");
			cuenta.establecerEstado("CAT2PA11", 255);

			cuenta.establecerPartida("NUMPA11", "0");
			// NUMPA11 gets state 254 in both branches.
			cuenta.establecerEstado("NUMPA11", 254);
		}
	}

}
