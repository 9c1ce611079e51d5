package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Madrid items M2 and M3 for the current declaration, the other spouse's declaration
 * and the joint one, then refreshes the Madrid and regional totals after each write.
 */
public class CalculosAnxB_P3 {

	/**
	 * Writes M2 into the current declaration, the other spouse's one when there is one, and the
	 * joint one when Irpf2009.bConjunta is set; the active declaration is d again on return, and
	 * the method always returns "true".
	 */
	public static String Madrid_M2(boolean recalcular) {
		Declarantes d = null;
		try {
			// If this throws, d stays null and the first d.equals call below throws a
			// NullPointerException.
			d = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(d);
		String valorPartida = "";

		int cacD = 0, cacC = 0;
		// CAC_D and CAC_C are read crosswise for the two spouses, so cacC always holds the value
		// kept for the current declaration and cacD the value for the other one.
		if (d.equals(Declarantes.Conyuge)) {
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}
		if (d.equals(Declarantes.Declarante)) {
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}

		double res = 0;

		int convM2D = 0;
		int divisor = 1;
		double c01 = 0;
		double c02 = 0;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CONVM2");
		if (valorPartida != null && !valorPartida.equals(""))
			convM2D = Integer.parseInt(valorPartida + "");
		else
			convM2D = Integer.parseInt("0");

		// CONVM2 equal to 1 halves the C02M2 count for this declaration; any other value, or a
		// blank, leaves it whole.
		if (convM2D == 1)
			divisor = 2;
		else
			divisor = 1;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("C01M2");
		if (valorPartida != null && !valorPartida.equals(""))
			c01 = Double.parseDouble(valorPartida + "");
		else
			c01 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("C02M2");
		if (valorPartida != null && !valorPartida.equals(""))
			c02 = Double.parseDouble(valorPartida + "");
		else
			c02 = Double.parseDouble("0");

		// Each C01M2 unit counts at half weight per declaration. For example, c02 = 2, CONVM2 = 1
		// and c01 = 1 give 600 * (2 / 2 + 0.5) = 900.00.
		res = CalculosRenta.Redondea(600 * ((c02 / divisor) + (0.5 * c01)), 2);

		// M2 is written only when the current declaration's value is 12; otherwise it is forced to
		// "0".
		if (cacC == 12) {
			motor.establecerPartida("M2", res + "");
		} else {
			motor.establecerPartida("M2", "0");
		}

		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		int conjunta = 0;

		// From here on, motor points to the other spouse's declaration, so the CAOC read further
		// down comes from that declaration, or from d's when there is no other.
		if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			conjunta = 1;
		} else if (d.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			conjunta = 1;
		}

		// divisor of the other spouse's declaration
		int divisorOtro = 1;
		// This stays 0 when there is no other declaration, so the joint sum below then counts only
		// this declaration's C02M2.
		double C02D = 0;

		if (conjunta != 0) {
			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("CONVM2");
			if (valorPartida != null && !valorPartida.equals(""))
				convM2D = Integer.parseInt(valorPartida + "");
			else
				convM2D = Integer.parseInt("0");

			if (convM2D == 1)
				divisorOtro = 2;
			else
				divisorOtro = 1;

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("C02M2");
			if (valorPartida != null && !valorPartida.equals(""))
				C02D = Double.parseDouble(valorPartida + "");
			else
				C02D = Double.parseDouble("0");

			res = 0;
			// c01 is the value read from d's declaration, not from the other one, so both spouses
			// get the same C01M2 half share.
			res = CalculosRenta.Redondea(600 * ((C02D / divisorOtro) + (0.5 * c01)), 2);

			if (cacD == 12) {
				motor.establecerPartida("M2", res + "");
			} else {
				motor.establecerPartida("M2", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		int caoc = 0;
		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CAOC");
		if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
			caoc = Integer.parseInt(valorPartida);

		if (Irpf2009.bConjunta) {
			double importeC = 0;
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// The joint amount counts c01 in full, which equals the two half shares given to the
			// spouses. For example, c02 = 2 halved, C02D = 1 whole and c01 = 1 give 600 * (1 + 1 +
			// 1) = 1800.00.
			importeC = CalculosRenta.Redondea(600 * (c02 / divisor + C02D / divisorOtro + c01), 2);

			if (caoc == 12) {
				motorC.establecerPartida("M2", importeC + "");
			} else {
				motorC.establecerPartida("M2", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		// Switches back to the declaration that was active on entry, so later work runs on d
		// rather than on the last one visited.
		FuncionesRenta.irDeclaracion2(d);

		// Recomputes sections N, O and P. Code 1 is used for the declarant, 2 for the spouse and 0
		// for the joint declaration, and the joint one only runs when CAOC is 12.
		if (recalcular) {
			if (d.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (d.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc == 12) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(d);
		}

		return "true";
	}

	/**
	 * Works like Madrid_M2 for M3, using three bands at 600, 750 and 900 and an income limit that
	 * decides whether any amount is due.
	 */
	public static String Madrid_M3(boolean recalcular) {
		Declarantes d = null;
		try {
			d = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(d);
		String valorPartida = "";

		int cacD = 0, cacC = 0;
		if (d.equals(Declarantes.Conyuge)) {
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}
		if (d.equals(Declarantes.Declarante)) {
			valorPartida = motor.obtenerPartidaString("CAC_C");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacD = Integer.parseInt(valorPartida);
			valorPartida = motor.obtenerPartidaString("CAC_D");
			if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
				cacC = Integer.parseInt(valorPartida);
		}

		// This stays 0 when BIGRALH + BIAHOH is above the limit, so M3 is then written as 0 even
		// when the value is 12.
		double importe = 0;

		int convM3D = 0;
		int divisor = 1;
		double com1 = 0;
		double com2 = 0;
		double com3 = 0;
		double dec1 = 0;
		double dec2 = 0;
		double dec3 = 0;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CONVM3");
		if (valorPartida != null && !valorPartida.equals(""))
			convM3D = Integer.parseInt(valorPartida + "");
		else
			convM3D = Integer.parseInt("0");

		if (convM3D == 1)
			divisor = 2;
		else
			divisor = 1;

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM1M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com1 = Double.parseDouble(valorPartida + "");
		else
			com1 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM2M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com2 = Double.parseDouble(valorPartida + "");
		else
			com2 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("COM3M3");
		if (valorPartida != null && !valorPartida.equals(""))
			com3 = Double.parseDouble(valorPartida + "");
		else
			com3 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC1M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec1 = Double.parseDouble(valorPartida + "");
		else
			dec1 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC2M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec2 = Double.parseDouble(valorPartida + "");
		else
			dec2 = Double.parseDouble("0");

		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("DEC3M3");
		if (valorPartida != null && !valorPartida.equals(""))
			dec3 = Double.parseDouble(valorPartida + "");
		else
			dec3 = Double.parseDouble("0");

		double bigralh = 0, biahoh = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
			bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		else
			bigralh = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
			biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		else
			biahoh = Double.parseDouble("0");

		if ((bigralh + biahoh) <= 25620) {
			// The COM counts take half weight per declaration. For example, dec1 = 1, CONVM3 = 0
			// and com1 = 2 give 600 * (1 + 1) = 1200.00.
			importe = CalculosRenta.Redondea(600 * ((dec1 / divisor) + (0.5 * com1)), 2);
			importe += CalculosRenta.Redondea(750 * ((dec2 / divisor) + (0.5 * com2)), 2);
			importe += CalculosRenta.Redondea(900 * ((dec3 / divisor) + (0.5 * com3)), 2);
		}

		if (cacC == 12) {
			motor.establecerPartida("M3", importe + "");
		} else {
			motor.establecerPartida("M3", "0");
		}

		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		int conjunta = 0;

		if (d.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			conjunta = 1;
		} else if (d.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			conjunta = 1;
		}

		// This reset keeps the current declaration's amount from being written to the other
		// declaration when that one has no data.
		importe = 0;
		// divisor of the other spouse's declaration
		int divisorOtro = 1;
		double dec1D = 0;
		double dec2D = 0;
		double dec3D = 0;

		if (conjunta != 0) {
			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("CONVM3");
			if (valorPartida != null && !valorPartida.equals(""))
				convM3D = Integer.parseInt(valorPartida + "");
			else
				convM3D = Integer.parseInt("0");

			if (convM3D == 1)
				divisorOtro = 2;
			else
				divisorOtro = 1;

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC1M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec1D = Double.parseDouble(valorPartida + "");
			else
				dec1D = Double.parseDouble("0");

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC2M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec2D = Double.parseDouble(valorPartida + "");
			else
				dec2D = Double.parseDouble("0");

			valorPartida = "";
			valorPartida = motor.obtenerPartidaString("DEC3M3");
			if (valorPartida != null && !valorPartida.equals(""))
				dec3D = Double.parseDouble(valorPartida + "");
			else
				dec3D = Double.parseDouble("0");

			// The income test for the other spouse uses that spouse's own BIGRALH and BIAHOH, read
			// from the declaration it now points to.
			bigralh = 0;
			biahoh = 0;
			if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals(""))
				bigralh = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals(""))
				biahoh = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if ((bigralh + biahoh) <= 25620) {
				// com1, com2 and com3 are taken from d's declaration for both spouses; only the
				// DEC counts are read again here.
				importe = CalculosRenta.Redondea(600 * ((dec1D / divisorOtro) + (0.5 * com1)), 2);
				importe += CalculosRenta.Redondea(750 * ((dec2D / divisorOtro) + (0.5 * com2)), 2);
				importe += CalculosRenta.Redondea(900 * ((dec3D / divisorOtro) + (0.5 * com3)), 2);
			}

			if (cacD == 12) {
				motor.establecerPartida("M3", importe + "");
			} else {
				motor.establecerPartida("M3", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		int caoc = 0;
		valorPartida = "";
		valorPartida = motor.obtenerPartidaString("CAOC");
		if (valorPartida != null && !valorPartida.equalsIgnoreCase(""))
			caoc = Integer.parseInt(valorPartida);

		if (Irpf2009.bConjunta) {
			double importeC = 0;
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// The joint declaration is checked against its own BIGRALH + BIAHOH with the higher
			// limit of 36200; the COM counts are added in full here.
			if (motorC.obtenerPartidaString("BIGRALH") != null && !motorC.obtenerPartidaString("BIGRALH").equals(""))
				bigralh = Double.parseDouble(motorC.obtenerPartidaString("BIGRALH") + "");
			else
				bigralh = Double.parseDouble("0");

			if (motorC.obtenerPartidaString("BIAHOH") != null && !motorC.obtenerPartidaString("BIAHOH").equals(""))
				biahoh = Double.parseDouble(motorC.obtenerPartidaString("BIAHOH") + "");
			else
				biahoh = Double.parseDouble("0");

			if ((bigralh + biahoh) <= 36200) {
				importeC = CalculosRenta.Redondea(600 * ((dec1 / divisor) + (dec1D / divisorOtro) + com1), 2);
				importeC += CalculosRenta.Redondea(750 * ((dec2 / divisor) + (dec2D / divisorOtro) + com2), 2);
				importeC += CalculosRenta.Redondea(900 * ((dec3 / divisor) + (dec3D / divisorOtro) + com3), 2);
			}

			if (caoc == 12) {
				motorC.establecerPartida("M3", importeC + "");
			} else {
				motorC.establecerPartida("M3", "0");
			}

			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();
		}
		// Switches back to the declaration that was active on entry, so later work runs on d
		// rather than on the last one visited.
		FuncionesRenta.irDeclaracion2(d);

		if (recalcular) {
			if (d.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (d.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc == 12) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			FuncionesRenta.irDeclaracion2(d);
		}

		return "true";
	}
}
