package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {
	private static int ind;
	private static String[] sMinus = new String[12];
	private static String[] sFALLH = new String[12];
	private static String[] sOTRS = new String[12];
	private static int[] anyoNac = new int[12];

	/*
	 * Subrutina que establece los valores de CAN8 para los declarantes
	 * individuales y la unidad familiar cuando sea aplicable.
	 */
	public static String Canarias_CAN8(boolean CalculaTotal) {
		Declarantes miDeclarante = null;
		try {
			miDeclarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motorf = FuncionesRenta.irDeclaracion2(miDeclarante);

		String sCAC_D = "";
		String sCAC_C = "";
		String sCAC_H1 = "";
		String sCAC_H2 = "";
		int iCAC = 0;

		if (miDeclarante.equals(Declarantes.Conyuge)) {
			sCAC_C = motorf.obtenerPartidaString("CAC_C");
			if (sCAC_C != null && !sCAC_C.equalsIgnoreCase("")) {
				iCAC = Integer.parseInt(sCAC_C);
			}
		}
		if (miDeclarante.equals(Declarantes.Declarante)) {
			sCAC_D = motorf.obtenerPartidaString("CAC_D");
			if (sCAC_D != null && !sCAC_D.equalsIgnoreCase("")) {
				iCAC = Integer.parseInt(sCAC_D);
			}
		}
		if (miDeclarante.equals(Declarantes.Hijo1)) {
			sCAC_H1 = motorf.obtenerPartidaString("CAC_H1");
			if (sCAC_H1 != null && !sCAC_H1.equalsIgnoreCase("")) {
				iCAC = Integer.parseInt(sCAC_H1);
			}
		}
		if (miDeclarante.equals(Declarantes.Hijo2)) {
			sCAC_H2 = motorf.obtenerPartidaString("CAC_H2");
			if (sCAC_H2 != null && !sCAC_H2.equalsIgnoreCase("")) {
				iCAC = Integer.parseInt(sCAC_H2);
			}
		}

		int iDPGMIN_D = 0;
		int iDPGMIN_C = 0;
		int iMINUS_H1 = 0;
		int iMINUS_H2 = 0;

		String sDpto = "";
		sDpto = motorf.obtenerPartidaString("DPGMIN_D");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iDPGMIN_D = Integer.parseInt(sDpto);
		}

		sDpto = motorf.obtenerPartidaString("DPGMIN_C");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iDPGMIN_C = Integer.parseInt(sDpto);
		}

		sDpto = motorf.obtenerPartidaString("MINUS_H1");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iMINUS_H1 = Integer.parseInt(sDpto);
		}

		sDpto = motorf.obtenerPartidaString("MINUS_H2");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iMINUS_H2 = Integer.parseInt(sDpto);
		}

		int iDPGMIN;
		iDPGMIN = 0;
		if (miDeclarante.equals(Declarantes.Declarante))
			iDPGMIN = iDPGMIN_D;
		if (miDeclarante.equals(Declarantes.Conyuge))
			iDPGMIN = iDPGMIN_C;
		if (miDeclarante.equals(Declarantes.Hijo1))
			iDPGMIN = iMINUS_H1;
		if (miDeclarante.equals(Declarantes.Hijo2))
			iDPGMIN = iMINUS_H2;

		int iEDAD_D = 0;
		int iEDAD_C = 0;
		int iEDAD_H1 = 0;
		int iEDAD_H2 = 0;

		// Obtenemos la edad del declarante.
		sDpto = "";
		sDpto = motorf.obtenerPartidaString("EDADD");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iEDAD_D = Integer.parseInt(sDpto);
		}

		// Obtenemos la edad del conyuge
		sDpto = "";
		sDpto = motorf.obtenerPartidaString("EDADC");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iEDAD_C = Integer.parseInt(sDpto);
		}

		// Obtenemos la edad de los hijos
		sDpto = "";
		sDpto = motorf.obtenerPartidaString("EDADH1");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iEDAD_H1 = Integer.parseInt(sDpto);
		}

		sDpto = "";
		sDpto = motorf.obtenerPartidaString("EDADH2");
		if (sDpto != null && !sDpto.equalsIgnoreCase("")) {
			iEDAD_H2 = Integer.parseInt(sDpto);
		}

		int iEDAD;
		iEDAD = 0;
		if (miDeclarante.equals(Declarantes.Declarante))
			iEDAD = iEDAD_D;
		else if (miDeclarante.equals(Declarantes.Conyuge))
			iEDAD = iEDAD_C;
		else if (miDeclarante.equals(Declarantes.Hijo1))
			iEDAD = iEDAD_H1;
		else if (miDeclarante.equals(Declarantes.Hijo2))
			iEDAD = iEDAD_H2;

		double dCalcularMinimo = 0;

		// Individual minimum: 300 for DPGMIN 1 to 3, plus 120 only for the declarant or spouse
		// over 64. A declarant aged 70 with DPGMIN 2 gets 420, and a child never gets the 120.
		if (iDPGMIN == 1 || iDPGMIN == 2 || iDPGMIN == 3)
			dCalcularMinimo = 300;

		if ((miDeclarante.equals(Declarantes.Declarante) || miDeclarante.equals(Declarantes.Conyuge))
				&& iEDAD > 64) {
			dCalcularMinimo = dCalcularMinimo + 120;
		}

		double dCINTAUT = 0;
		// Obtenemos el valor CINTAUT.
		if (motorf.obtenerPartidaString("CINTAUT") != null
				&& !motorf.obtenerPartidaString("CINTAUT").equals("")) {
			// A null or empty value counts as 0. Any other non-numeric text makes parseDouble
			// throw.
			dCINTAUT = Double.parseDouble("" + motorf.obtenerPartidaString("CINTAUT"));
		} else {
			dCINTAUT = Double.parseDouble("0");
		}

		double dCAN1 = 0;
		double dCAN2 = 0;
		double dCAN3 = 0;
		double dCAN4 = 0;
		double dCAN5 = 0;
		double dCAN6 = 0;
		double dCAN7 = 0;
		String sCAN1 = "";
		String sCAN2 = "";
		String sCAN3 = "";
		String sCAN4 = "";
		String sCAN5 = "";
		String sCAN6 = "";
		String sCAN7 = "";

		// Obtenemos el valor CAN1.
		sCAN1 = motorf.obtenerPartidaString("CAN1");
		if (sCAN1 != null && !sCAN1.equals(""))
			dCAN1 = Double.parseDouble("" + sCAN1);
		else
			dCAN1 = Double.parseDouble("0");

		// Obtenemos el valor CAN2.
		sCAN2 = motorf.obtenerPartidaString("CAN2");
		if (sCAN2 != null && !sCAN2.equals(""))
			dCAN2 = Double.parseDouble("" + sCAN2);
		else
			dCAN2 = Double.parseDouble("0");

		// Obtenemos el valor CAN3.
		sCAN3 = motorf.obtenerPartidaString("CAN3");
		if (sCAN3 != null && !sCAN3.equals(""))
			dCAN3 = Double.parseDouble("" + sCAN3);
		else
			dCAN3 = Double.parseDouble("0");

		// Obtenemos el valor CAN4.
		sCAN4 = motorf.obtenerPartidaString("CAN4");
		if (sCAN4 != null && !sCAN4.equals(""))
			dCAN4 = Double.parseDouble("" + sCAN4);
		else
			dCAN4 = Double.parseDouble("0");

		// Obtenemos el valor CAN5.
		sCAN5 = motorf.obtenerPartidaString("CAN5");
		if (sCAN5 != null && !sCAN5.equals(""))
			dCAN5 = Double.parseDouble("" + sCAN5);
		else
			dCAN5 = Double.parseDouble("0");

		// Obtenemos el valor CAN6.
		sCAN6 = motorf.obtenerPartidaString("CAN6");
		if (sCAN6 != null && !sCAN6.equals(""))
			dCAN6 = Double.parseDouble("" + sCAN6);
		else
			dCAN6 = Double.parseDouble("0");

		// Obtenemos el valor CAN7.
		sCAN7 = motorf.obtenerPartidaString("CAN7");
		if (sCAN7 != null && !sCAN7.equals(""))
			dCAN7 = Double.parseDouble("" + sCAN7);
		else
			dCAN7 = Double.parseDouble("0");

		// Caps the minimum at CINTAUT less CAN1 to CAN7. For example, a minimum of 420 with
		// CINTAUT 500 and deductions totalling 200 becomes 300. If the deductions exceed CINTAUT,
		// the stored value is negative.
		if (dCalcularMinimo > dCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7) {
			dCalcularMinimo = dCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7;
		}

		// CAN8 holds the minimum only when CAC is 5. It is written as a double string such as
		// "420.0", and otherwise as "0".
		if (iCAC == 5) {
			motorf.establecerPartida("CAN8", dCalcularMinimo + "");
		} else
			motorf.establecerPartida("CAN8", "0");

		// Llamada a las subrutinas de calculo de totales de Canarias y
		// autonomicos.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();

		int iCAOC = 0;
		String sCAOC = "";
		sCAOC = motorf.obtenerPartidaString("CAOC");
		if (sCAOC != null && !sCAOC.equalsIgnoreCase("")) {
			iCAOC = Integer.parseInt(sCAOC);
		}

		if (Irpf2009.bConjunta == true) {
			dCalcularMinimo = 0;
			// Declaracion conjunta
			motorf = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			dCINTAUT = 0;
			// Obtenemos el valor CINTAUT.
			if (motorf.obtenerPartidaString("CINTAUT") != null
					&& !motorf.obtenerPartidaString("CINTAUT").equals("")) {
				dCINTAUT = Double.parseDouble("" + motorf.obtenerPartidaString("CINTAUT"));
			} else {
				dCINTAUT = Double.parseDouble("0");
			}

			// Joint minimum: 120 per spouse over 64, 300 per spouse with DPGMIN, and 300 per
			// qualifying child. Both spouses aged 66, the declarant with DPGMIN 1 and one
			// qualifying child give 840.
			if (iEDAD_D > 64) {
				dCalcularMinimo = dCalcularMinimo + 120;
			}
			if (iEDAD_C > 64) {
				dCalcularMinimo = dCalcularMinimo + 120;
			}
			// The joint test is DPGMIN greater than 0, while the individual test at the top
			// accepts only 1, 2 or 3.
			if (iDPGMIN_D > 0) {
				dCalcularMinimo = dCalcularMinimo + 300;
			}
			if (iDPGMIN_C > 0) {
				dCalcularMinimo = dCalcularMinimo + 300;
			}
			calculosPreviosCanarias_Y_CastillaLeon();
			int iMinus = 0;
			int iAnoNac = 0;
			int iOTRS = 0;
			boolean bFALLH;
			int iFALLH = 0;
			// The loop reads the static ind and arrays, so ind must not exceed 12, and every
			// sFALLH entry below ind must be non-null because equals is called on it.
			for (int iind = 0; iind < ind; iind++) {
				iMinus = 0;
				if (sMinus[iind] != null && !sMinus[iind].equals(""))
					iMinus = Integer.parseInt(sMinus[iind]);

				iAnoNac = anyoNac[iind];

				iOTRS = 0;
				if (sOTRS[iind] != null && !sOTRS[iind].equals(""))
					iOTRS = Integer.parseInt(sOTRS[iind]);

				// The flag matches only the exact lowercase string "true".
				bFALLH = sFALLH[iind].equals("true");
				iFALLH = 0;
				if (bFALLH == true)
					iFALLH = 1;

				// A child adds 300 only when MINUS is positive, FALLH is not "true", and either
				// the birth year is after 1991 with OTRS other than 1, or OTRS is 2 or 4.
				if (iMinus > 0 && ((iAnoNac > 1991 && iOTRS != 1) || iOTRS == 2 || iOTRS == 4)
						&& iFALLH == 0)
					dCalcularMinimo = dCalcularMinimo + 300;
			}

			dCAN1 = 0;
			String sCAN1C = "";
			sCAN1C = motorf.obtenerPartidaString("CAN1");
			if (sCAN1C != null && !sCAN1C.equals(""))
				dCAN1 = Double.parseDouble("" + sCAN1C);
			else
				dCAN1 = Double.parseDouble("0");

			dCAN2 = 0;
			String sCAN2C = "";
			sCAN2C = motorf.obtenerPartidaString("CAN2");
			if (sCAN2C != null && !sCAN2C.equals(""))
				dCAN2 = Double.parseDouble("" + sCAN2C);
			else
				dCAN2 = Double.parseDouble("0");

			dCAN3 = 0;
			String sCAN3C = "";
			sCAN3C = motorf.obtenerPartidaString("CAN3");
			if (sCAN3C != null && !sCAN3C.equals(""))
				dCAN3 = Double.parseDouble("" + sCAN3C);
			else
				dCAN3 = Double.parseDouble("0");

			dCAN4 = 0;
			String sCAN4C = "";
			sCAN4C = motorf.obtenerPartidaString("CAN4");
			if (sCAN4C != null && !sCAN4C.equals(""))
				dCAN4 = Double.parseDouble("" + sCAN4C);
			else
				dCAN4 = Double.parseDouble("0");

			dCAN5 = 0;
			String sCAN5C = "";
			sCAN5C = motorf.obtenerPartidaString("CAN5");
			if (sCAN5C != null && !sCAN5C.equals(""))
				dCAN5 = Double.parseDouble("" + sCAN5C);
			else
				dCAN5 = Double.parseDouble("0");

			dCAN6 = 0;
			String sCAN6C = "";
			sCAN6C = motorf.obtenerPartidaString("CAN6");
			if (sCAN6C != null && !sCAN6C.equals(""))
				dCAN6 = Double.parseDouble("" + sCAN6C);
			else
				dCAN6 = Double.parseDouble("0");

			dCAN7 = 0;
			String sCAN7C = "";
			sCAN7C = motorf.obtenerPartidaString("CAN7");
			if (sCAN7C != null && !sCAN7C.equals(""))
				dCAN7 = Double.parseDouble("" + sCAN7C);
			else
				dCAN7 = Double.parseDouble("0");

			if (dCalcularMinimo > dCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7) {
				dCalcularMinimo = dCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7;
			}

			// Uses CAOC from the individual declaration, read before the switch to the family
			// unit.
			if (iCAOC == 5)
				motorf.establecerPartida("CAN8", dCalcularMinimo + "");
			else
				motorf.establecerPartida("CAN8", "0");

			// Llamada a la subrutina para calcular los totales de Canarias.
			CalculosTotalesCanarias();
			// Llamada a la subrutina para calcular los totales autonomicos.
			CalculosTotalesAutonomicas();
		}
		// Vuelve al declarante individual
		motorf = FuncionesRenta.irDeclaracion2(miDeclarante);

		// Llamada a las funciones de calculo
		if (CalculaTotal) {
			// CAN9 to CAN13 run after CAN8 is stored, each with CalculaTotal false.
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);

			// The N, O and P calculations take 1 for the declarant, 2 for the spouse, and 0 for
			// the joint return when CAOC is 5.
			if (miDeclarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (miDeclarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta == true && iCAOC == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// Reselects the individual declaration as the current one before returning.
			motorf = FuncionesRenta.irDeclaracion2(miDeclarante);
		}
		// Always returns "true", whatever values were written.
		return "true";
	}

}
