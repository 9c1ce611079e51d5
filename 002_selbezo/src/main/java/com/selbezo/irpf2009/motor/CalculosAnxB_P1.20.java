package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P1 {
	
	// Variables utilizadas
	private static int ind;
	private static String[] sVincu = new String[12];
	private static String[] sOTRS = new String[12];
	private static String[] sRSUP = new String[12];
	private static String[] sDECOM = new String[12];
	private static int[] anyoAdop = new int[12];
	private static int[] iCalculo = new int[12];

	public static String Baleares_IB6(boolean recalcular) {
		
		double importe;
		double importe2 = 0;
		double importeB1b = 0;
		double importeB1c = 0;
		double importeB2b = 0;
		double importeB2c = 0;
		double importeB3 = 0;

		IMotor motor = null;
		String cadena = "";
		String cadenaEn = "";
		String cadenaEnC = "";
		Declarantes quien= null;
		
		try {
			// If cualDeclaracion fails, the exception is only logged, quien stays null, and the
			// quien.equals calls below throw NullPointerException.
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		motor = FuncionesRenta.irDeclaracion2(quien);
		int cac = 0;

		// Obtenemos los datos necesarios.

		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				cac = Integer.parseInt(cadena);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadena = motor.obtenerPartidaString("CAC_D");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				cac = Integer.parseInt(cadena);
		}

		cadenaEn = motor.obtenerPartidaString("ENIB6");
		double EnIB6 = 0;
		cadena = motor.obtenerPartidaString("NHEIB6");
		double IB6NHE;
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6NHE = Double.parseDouble(cadena + "");
		double IB6IBI;
		cadena = motor.obtenerPartidaString("IBIIB6");
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6IBI = Double.parseDouble(cadena + "");
		double IB6IGA;
		cadena = motor.obtenerPartidaString("IGAIB6");
		if ((cadena == null) || cadena.equals(""))
			cadena = "0";
		IB6IGA = Double.parseDouble(cadena + "");
	
		// Se ha de calcular el mayor de 2 importes:

		// Calculamos la importe a mostrar en la declaración.
		if (cadenaEn.equalsIgnoreCase("true")) {
			// When ENIB6 is "true", the candidate is the larger of 25×NHEIB6 and 3×IBIIB6;
			// otherwise it is the larger of 12×NHEIB6 and IBIIB6 as entered. The result is then
			// capped at half of IGAIB6. Example: NHEIB6=10, IBIIB6=100, IGAIB6=300 with ENIB6 true
			// gives max(250, 300)=300 and half of 300 is 150, so IB6=150.
			importe = CalculosRenta.Redondea(25 * IB6NHE, 2);
			importe2 = CalculosRenta.Redondea(3 * IB6IBI, 2);
		} else {
			importe = CalculosRenta.Redondea(12 * IB6NHE, 2);
			importe2 = IB6IBI;
		}
		if (importe < importe2)
			importe = importe2;
		// La mitad de IGAIB6, sin superar el mayor de los dos importes
		importe2 = CalculosRenta.Redondea(1.0 / 2.0 * IB6IGA, 2);
		if (importe2 > importe)
			importe2 = importe;
		EnIB6 = importe2;
		// The amount is stored only when the individual community code is 4; any other value
		// writes "0", so a stale amount never remains.
		if (cac == 4) {
			motor.establecerPartida("IB6", (EnIB6 + ""));
		} else {
			motor.establecerPartida("IB6", "0");
		}

		// Cálculos derivados.
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

		// Bloque conyuge
		int existeconyuge = 0;
		// The other spouse's inputs are read only when the declarant has a spouse, or when the
		// current declaration is the spouse's own. Otherwise the C_ values stay at 0 and add
		// nothing to the joint amount.
		if (quien.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			existeconyuge = 1;
		} else if (quien.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			existeconyuge = 1;
		}

		double C_IB6NHE = 0;
		double C_IB6IBI = 0;
		double C_IB6IGA = 0;
		if (existeconyuge != 0) {

			cadenaEnC = motor.obtenerPartidaString("ENIB6");
			cadena = motor.obtenerPartidaString("NHEIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6NHE = Double.parseDouble(cadena + "");
			cadena = motor.obtenerPartidaString("IBIIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6IBI = Double.parseDouble(cadena + "");
			cadena = motor.obtenerPartidaString("IGAIB6");
			if ((cadena == null) || cadena.equals(""))
				cadena = "0";
			C_IB6IGA = Double.parseDouble(cadena + "");
		}

		// CAOC
		int existecaoc = 0;
		// CAOC is read from whichever declaration motor points at here. That is the other spouse's
		// declaration when one exists, and the current one otherwise.
		cadena = motor.obtenerPartidaString("CAOC");
		if (!((cadena == null) || cadena.equalsIgnoreCase("")))
			existecaoc = Integer.parseInt(cadena);

		// In a joint return each spouse's amount is computed and capped separately with their own
		// ENIB6 flag, then summed. Adding the inputs first would give a different cap.
		if (Irpf2009.bConjunta) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Calculamos el importe propio

			// Se ha de calcular el mayor de 2 importes:

			// Calculamos la importe a mostrar en la declaración.
			if (cadenaEn.equalsIgnoreCase("true")) {
				importeB1b = CalculosRenta.Redondea(25 * IB6NHE, 2);
				importeB2b = CalculosRenta.Redondea(3 * IB6IBI, 2);
			} else {
				importeB1b = CalculosRenta.Redondea(12 * IB6NHE, 2);
				importeB2b = IB6IBI;
			}
			if (importeB1b < importeB2b)
				importeB1b = importeB2b;
			importeB2b = CalculosRenta.Redondea(1.0 / 2.0 * IB6IGA, 2);
			if (importeB2b > importeB1b)
				importeB2b = importeB1b;
			importeB1b = importeB2b;

			// Calculamos el importe del otro conyuge

			// Se ha de calcular el mayor de 2 importes:

			// Calculamos la importe a mostrar en la declaración.
			if (cadenaEnC.equalsIgnoreCase("true")) {
				importeB1c = CalculosRenta.Redondea(25 * C_IB6NHE, 2);
				importeB2c = CalculosRenta.Redondea(3 * C_IB6IBI, 2);
			} else {
				importeB1c = CalculosRenta.Redondea(12 * C_IB6NHE, 2);
				importeB2c = C_IB6IBI;
			}
			if (importeB1c < importeB2c)
				importeB1c = importeB2c;
			importeB2c = CalculosRenta.Redondea(1.0 / 2.0 * C_IB6IGA, 2);
			if (importeB2c > importeB1c)
				importeB2c = importeB1c;
			importeB1c = importeB2c;

			importeB3 = importeB1b + importeB1c;

			if (existecaoc == 4)
				motor.establecerPartida("IB6", importeB3 + "");
			else
				motor.establecerPartida("IB6", "0");

			// Cálculos derivados.
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();
		}

		// motor must point back at the current declaration before returning, because the steps
		// above left it on the spouse's or the family unit's declaration.
		motor = FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}

	public static String Baleares_IB7(boolean recalcular) {
		int caoc = 0;
		String cadena = "";
		double puntos = 0;
		double cantidad = 0;
		int calculo = 0;
		int otrs = 0;

		double importe1 = 0;
		Declarantes quien= null;
		
		try {
			quien= FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motor = null;
		motor= FuncionesRenta.irDeclaracion2(quien);

		// Obtenemos los datos necesarios.

		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadena);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadena = motor.obtenerPartidaString("CAC_D");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadena);
		}

		// Ahora calculamos el importe que se mostrará en la casilla.
		double importe = 0;

		motor =  FuncionesRenta.irDeclaracion2(quien);
		
		// Averiguamos los puntos que ha obtenido.
		calculosPreviosBaleares();
		puntos = 0;
		// Only rows with year 2009, OTRS not 1, RSUP "false" and DECOM "false" score. For the
		// declarant, links B and D count, with B worth 1 point and A or D worth 0.5.
		for (int j = 0; j < ind; j++) {
			// Solo son ciertos para el 2009.
			otrs = Integer.parseInt("0");
			if (!((sOTRS[j] == null) || (sOTRS[j].equals(""))))
				otrs = Integer.parseInt(sOTRS[j]);
			if (quien.equals(Declarantes.Declarante)) {

				// Para el primer declarante
				if ((sVincu[j].equalsIgnoreCase("A")
						|| sVincu[j].equalsIgnoreCase("B") || sVincu[j]
						.equalsIgnoreCase("D"))
						&& (otrs != 1)
						&& (anyoAdop[j] == 2009)
						&& sRSUP[j].equalsIgnoreCase("false")
						&& sDECOM[j].equalsIgnoreCase("false")) {
					if (sVincu[j].equalsIgnoreCase("A")
							|| sVincu[j].equalsIgnoreCase("D"))
						puntos = puntos + 0.5;
					if (sVincu[j].equalsIgnoreCase("B"))
						puntos = puntos + 1;
				}
			} else if (quien.equals(Declarantes.Conyuge)) {
					// Para el segundo declarante
				if ((sVincu[j].equalsIgnoreCase("A")
							|| sVincu[j].equalsIgnoreCase("C") || sVincu[j]
							.equalsIgnoreCase("E"))
							&& (otrs != 1)
							&& (anyoAdop[j] == 2009)
							&& sRSUP[j].equalsIgnoreCase("false")
							&& sDECOM[j].equalsIgnoreCase("false")) {
					if (sVincu[j].equalsIgnoreCase("A")
								|| sVincu[j].equalsIgnoreCase("E"))
						puntos = puntos + 0.5;
					if (sVincu[j].equalsIgnoreCase("C"))
						puntos = puntos + 1;
				}
			}
		}

		double cant = 0;
		if (quien.equals(Declarantes.Declarante)) {
			// If DECFAL holds a date and Compara_Fechas does not return 1 against 03032009, the
			// amount is 400 per point; otherwise it is 600. Example: 1.5 points at 400 gives 600.
			cadena = motor.obtenerPartidaString("DECFAL");
			if (cadena != null && !cadena.equals("")
					&& FuncionesRenta.Compara_Fechas(cadena, "03032009") != 1)
				cant = 400;
			else
				cant = 600;
		     cantidad=cant;
		     importe = cantidad * puntos;
		} else if (quien.equals(Declarantes.Conyuge)) {
			// The spouse always uses 600 per point.
			cantidad = 600;
			importe = cantidad * puntos;
		}

		if (caoc == 4)
			motor.establecerPartida("IB7", (importe ) + "");
		else
			motor.establecerPartida("IB7", "0");

		// Cálculos derivados.
		CalculosTotalesBaleares();
		CalculosTotalesAutonomicas();

			// CAOC
			int existecaoc = 0;
			// CAOC is read from the current declaration, since motor was not moved after line 253.
			cadena = motor.obtenerPartidaString("CAOC");
			if (!((cadena == null) || cadena.equalsIgnoreCase("")))
				existecaoc = Integer.parseInt(cadena);

			if (Irpf2009.bConjunta) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				puntos = 0;
				for (int j = 0; j < ind; j++) {
					otrs = Integer.parseInt("0");
					if (!((sOTRS[j] == null) || (sOTRS[j].equals(""))))
						otrs = Integer.parseInt(sOTRS[j]);
					calculo = iCalculo[j];

					// Para la unidad familiar
					if ((anyoAdop[j] == 2009) && (otrs != 1)
							&& sRSUP[j].equalsIgnoreCase("false")) {
						// This assumes CONFAL is never null on the family-unit declaration; a null
						// value would throw here.
						if (motor.obtenerPartidaString("CONFAL")
								.equalsIgnoreCase("false")) {
							if ((sVincu[j].equalsIgnoreCase("A")
									|| sVincu[j].equalsIgnoreCase("B")
									|| sVincu[j].equalsIgnoreCase("C") || ((sVincu[j]
									.equalsIgnoreCase("D") || sVincu[j]
									.equalsIgnoreCase("E")) && (calculo == 1))))
								puntos = puntos + 1;
							else
								puntos = puntos + 0.5;
						} else {
							if ((sVincu[j].equalsIgnoreCase("A")
									|| sVincu[j].equalsIgnoreCase("B") || sVincu[j]
									.equalsIgnoreCase("C")))
								puntos = puntos + 1;
							else
								puntos = puntos + 0.5;
						}
					} else
						puntos = puntos + 0;
				}
				// The family unit always uses 600 per point, with no DECFAL date rule.
				importe1 = 600 * puntos;
				if (existecaoc == 4)
					motor.establecerPartida("IB7", importe1 + "");
				else
					motor.establecerPartida("IB7", "0");

				// Cálculos derivados.
				CalculosTotalesBaleares();
				CalculosTotalesAutonomicas();
			}
		
		motor = FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}

	public static String Baleares_IB8(boolean recalcular) {
		double importe = 0;

		double importeB3 = 0;

		IMotor motor = null;
		String cadenaC = "";
		double decl_IB8TPO = 0;
		double decl_IB8AJD = 0;
		double conyu_IB8TPO = 0;
		double conyu_IB8AJD = 0;
		boolean existeconyuge = false;

		Declarantes quien= null;
		
		try {
			quien=FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		motor = FuncionesRenta.irDeclaracion2(quien);
		
		int caoc = 0;
		// CAC_?
		if (quien.equals(Declarantes.Conyuge)) {
			cadenaC = motor.obtenerPartidaString("CAC_C");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadenaC);
		}
		if (quien.equals(Declarantes.Declarante)) {
			cadenaC = motor.obtenerPartidaString("CAC_D");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				caoc = Integer.parseInt(cadenaC);
		}
		
		decl_IB8TPO = 0;
		decl_IB8AJD = 0;
		 		
		cadenaC = motor.obtenerPartidaString("TPOIB8");
		if (cadenaC == null || cadenaC.equals(""))
			cadenaC = "0";
		decl_IB8TPO = Double.parseDouble(cadenaC + "");
		cadenaC = motor.obtenerPartidaString("AJDIB8");
		if (cadenaC == null || cadenaC.equals(""))
			cadenaC = "0";
		decl_IB8AJD = Double.parseDouble(cadenaC + "");
		// IB8 is half the sum of TPOIB8 and AJDIB8, rounded to 2 decimals. Example: 300+101 gives
		// 200.5.
		importe = CalculosRenta.Redondea(0.5 * (decl_IB8TPO + decl_IB8AJD), 2);
		
		if (caoc == 4)
			motor.establecerPartida("IB8", importe + "");
		else
			motor.establecerPartida("IB8", "0");

			// Cálculos derivados.
			CalculosTotalesBaleares();
			CalculosTotalesAutonomicas();

			// Bloque conyuge
			existeconyuge =false;
			if ((quien.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				existeconyuge=true;
			} else if (quien.equals(Declarantes.Conyuge)) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				existeconyuge=true;
				}

			if (existeconyuge==true) {
				cadenaC = "";
				conyu_IB8AJD = 0;
				conyu_IB8TPO = 0;
				
				cadenaC = motor.obtenerPartidaString("TPOIB8");
				if (cadenaC == null || cadenaC.equals(""))
					cadenaC = "0";
				conyu_IB8TPO = Double.parseDouble(cadenaC + "");
				cadenaC = motor.obtenerPartidaString("AJDIB8");
				if (cadenaC == null || cadenaC.equals(""))
					cadenaC = "0";
				conyu_IB8AJD = Double.parseDouble(cadenaC + "");
				}
			// CAOC
			int existecaoc = 0;
			// CAOC comes from the spouse's declaration when one exists. This value also controls
			// the joint recalculation at line 509.
			cadenaC = motor.obtenerPartidaString("CAOC");
			if (!((cadenaC == null) || cadenaC.equalsIgnoreCase("")))
				existecaoc = Integer.parseInt(cadenaC);
			if (Irpf2009.bConjunta) {
				motor =  FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				// The joint amount halves the combined inputs of both spouses. A missing spouse
				// contributes 0.
				importeB3=CalculosRenta.Redondea(0.5*(decl_IB8TPO+decl_IB8AJD+(conyu_IB8TPO+conyu_IB8AJD)), 2);
				if (existecaoc==4)
					motor.establecerPartida("IB8", importeB3+"");
				else
					motor.establecerPartida("IB8", "0");

				// Cálculos derivados.
				CalculosTotalesBaleares();
				CalculosTotalesAutonomicas();
			} 
		motor =  FuncionesRenta.irDeclaracion2(quien);

		// Ahora hay que autoliquidar en caso necesario.
		if (recalcular) {
			if (quien.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (quien.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// Declaración conjunta
			if (Irpf2009.bConjunta && existecaoc == 4) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			motor = FuncionesRenta.irDeclaracion2(quien);
		}
		return "true";
	}
}
