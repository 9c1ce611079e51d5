package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/** Métodos para el cálculo de las reglas necesarias para el anexo C.
 */

public class CalculosAnxC {

	private static double dM22RMA = 0;
	private static double dLIMITECA = 0;
	/**
	 * Static state is shared across calls: dCUOTA and dLIMITECA are consumed here, so this must
	 * run after the M21ICS steps have reduced dCUOTA and before any later step that reads the
	 * remaining quota.
	 */
	public static void AnxC_M22RMS(){

		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		// If cualDeclaracion failed, Declarant is still null and the equals call below throws
		// NullPointerException.
		IMotor motorSalida = (IMotor)FuncionesRenta.irDeclaracion2(Declarant);     

		// Inicializamos variables locales que vamos a necesitar.
		double M22RMS = 0;
		double IMP2M22RMS = 0;
		double SA011M22RMS = 0;
		// The annex C limit can never exceed the quota still left; clamping first keeps the
		// applied amount below both.
		if (dLIMITECA > dCUOTA) dLIMITECA=dCUOTA;

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	

			// An empty or missing entry counts as zero; any other non-numeric text makes
			// parseDouble throw NumberFormatException.
			if ((motorSalida.obtenerPartidaString("SA001M22RMS") != null) && (!motorSalida.obtenerPartidaString("SA001M22RMS").equals("")))
				IMP2M22RMS = Double.parseDouble(motorSalida.obtenerPartidaString("SA001M22RMS")+"");
			else IMP2M22RMS = Double.parseDouble("0");

			if ((motorSalida.obtenerPartidaString("SA011M22RMS") != null) && (!motorSalida.obtenerPartidaString("SA011M22RMS").equals("")))
				SA011M22RMS = Double.parseDouble(motorSalida.obtenerPartidaString("SA011M22RMS")+"");
			else SA011M22RMS = Double.parseDouble("0");
			// Total is the sum of the SA001 and SA011 amounts, e.g. 400 + 300 gives 700.
			M22RMS = IMP2M22RMS + SA011M22RMS;

			if ((motorSalida.obtenerPartidaString("IMP1M22RMS") != null) && (!motorSalida.obtenerPartidaString("IMP1M22RMS").equals("")))
				dM22RMA = Double.parseDouble(motorSalida.obtenerPartidaString("IMP1M22RMS")+"");
			else dM22RMA = Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Irpf2009.bConjunta){
				// With a joint return and any declarant value other than the three handled,
				// nothing is read, so M22RMS and SA011 stay 0 while dM22RMA keeps its value from
				// the previous call.
				if (Declarant.equals(Declarantes.Unidad_familiar)){
					// 1. Recogemos los valores del declarante
					IMotor stEntrada_Dec = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
					if ((stEntrada_Dec.obtenerPartidaString("SA001M22RMS") != null) && (!stEntrada_Dec.obtenerPartidaString("SA001M22RMS").equals("")))
						IMP2M22RMS =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("SA001M22RMS")+"");
					else IMP2M22RMS =  Double.parseDouble("0");

					if ((stEntrada_Dec.obtenerPartidaString("SA011M22RMS") != null) && (!stEntrada_Dec.obtenerPartidaString("SA011M22RMS").equals("")))
						SA011M22RMS =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("SA011M22RMS")+"");
					else SA011M22RMS =  Double.parseDouble("0");

					if ((stEntrada_Dec.obtenerPartidaString("IMP1M22RMS") != null) && (!stEntrada_Dec.obtenerPartidaString("IMP1M22RMS").equals("")))
						dM22RMA = Double.parseDouble(stEntrada_Dec.obtenerPartidaString("IMP1M22RMS")+"");
					else dM22RMA = Double.parseDouble("0");

					// 2. Recogemos los valores del conyuge
					if (Irpf2009.bConyuge){
						IMotor stEntrada_Cny = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
						if ((stEntrada_Cny.obtenerPartidaString("SA001M22RMS") != null) && (!stEntrada_Cny.obtenerPartidaString("SA001M22RMS").equals("")))
							IMP2M22RMS =  IMP2M22RMS + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("SA001M22RMS")+"");
						else IMP2M22RMS =  IMP2M22RMS + Double.parseDouble("0");

						if ((stEntrada_Cny.obtenerPartidaString("SA011M22RMS") != null) && (!stEntrada_Cny.obtenerPartidaString("SA011M22RMS").equals("")))
							SA011M22RMS =  SA011M22RMS + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("SA011M22RMS")+"");
						else SA011M22RMS =  SA011M22RMS + Double.parseDouble("0");

						if ((stEntrada_Cny.obtenerPartidaString("IMP1M22RMS") != null) && (!stEntrada_Cny.obtenerPartidaString("IMP1M22RMS").equals("")))
							dM22RMA =  dM22RMA + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("IMP1M22RMS")+"");
						else dM22RMA =  dM22RMA + Double.parseDouble("0");

					}	

					M22RMS = IMP2M22RMS + SA011M22RMS;
					// The declarant and spouse lookups switch the active return, so the unit's
					// return is fetched again before the results are written.
					motorSalida = (IMotor)FuncionesRenta.irDeclaracion2(Declarant);  

				}

			}			
		}
		// The applied amount is capped by the remaining limit, which was already capped by the
		// remaining quota, e.g. requested 900 with limit 600 gives 600 applied.
		if (dM22RMA > dLIMITECA) dM22RMA = dLIMITECA;
		double M22RMP = M22RMS - dM22RMA;
		// The pending amount never exceeds the current year's SA011 part; with total 1000, applied
		// 600 and SA011 300, pending becomes 300, not 400.
		if (M22RMP > SA011M22RMS) M22RMP = SA011M22RMS;

		// Limit and quota are reduced by the same applied amount, so later calls see only what is
		// left of each.
		dLIMITECA = dLIMITECA - dM22RMA;
		dCUOTA = dCUOTA - dM22RMA;
		motorSalida.establecerPartida("M22RMS", M22RMS + "");// Importe total
		motorSalida.establecerPartida("M22RMA", dM22RMA + "");// Importe a aplicar
		motorSalida.establecerPartida("M22RMP", M22RMP + "");// Importe pendiente
	}

	/**
	 * Set by part A and read by part B, so AnxC_M21ICS_A must run first on the same declaration.
	 */
	private static double dM21ICS = 0;

	/** Método para el cálculo de la parte A de M21ICS.
	 */
	public static void AnxC_M21ICS_A(){
		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motorSalida = (IMotor)FuncionesRenta.irDeclaracion2(Declarant);     

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	
			if ((motorSalida.obtenerPartidaString("DED1M21ICS") != null) && (!motorSalida.obtenerPartidaString("DED1M21ICS").equals("")))
				dM21ICS =  Double.parseDouble(motorSalida.obtenerPartidaString("DED1M21ICS")+"");
			else dM21ICS =  Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Declarant.equals(Declarantes.Unidad_familiar)){
				// 1. Recogemos los valores del declarante
				IMotor stEntrada_Dec = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// In a joint return the declarant's and spouse's amounts are added; without a
				// spouse only the declarant's amount counts.
				if ((stEntrada_Dec.obtenerPartidaString("DED1M21ICS") != null) && (!stEntrada_Dec.obtenerPartidaString("DED1M21ICS").equals("")))
					dM21ICS =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("DED1M21ICS")+"");
				else dM21ICS =  Double.parseDouble("0");

				// 2. Recogemos los valores del conyuge
				if (Irpf2009.bConyuge){
					IMotor stEntrada_Cny = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ((stEntrada_Cny.obtenerPartidaString("DED1M21ICS") != null) && (!stEntrada_Cny.obtenerPartidaString("DED1M21ICS").equals("")))
						dM21ICS = dM21ICS + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("DED1M21ICS")+"");
					else dM21ICS =  dM21ICS + Double.parseDouble("0");
				}	
			}			
		}

		// Volvemos a la declaración inicial.
		FuncionesRenta.irDeclaracion2(Declarant);
	}

	/**
	 * dLIMITEG and dCUOTA hold running remainders between calls and are never reset here, so each
	 * run starts from what earlier steps left.
	 */
	private static double dM21ICA = 0;
	private static double dLIMITEG = 0;
	private static double dCUOTA = 0;

	/** Método para el cálculo de la parte B de M21ICS.
	 */
	public static void AnxC_M21ICS_B(){

		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motorSalida = (IMotor)FuncionesRenta.irDeclaracion2(Declarant);     

		// The general limit is capped by the quota before applying, so the deduction never exceeds
		// what quota remains.
		if (dLIMITEG > dCUOTA) dLIMITEG=dCUOTA;

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	
			if ((motorSalida.obtenerPartidaString("IMP1M21ICS") != null) && (!motorSalida.obtenerPartidaString("IMP1M21ICS").equals("")))
				dM21ICA =  Double.parseDouble(motorSalida.obtenerPartidaString("IMP1M21ICS")+"");
			else dM21ICA =  Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Declarant.equals(Declarantes.Unidad_familiar)){
				// 1. Recogemos los valores del declarante
				IMotor stEntrada_Dec = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if ((stEntrada_Dec.obtenerPartidaString("IMP1M21ICS") != null) && (!stEntrada_Dec.obtenerPartidaString("IMP1M21ICS").equals("")))
					dM21ICA =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("IMP1M21ICS")+"");
				else dM21ICA =  Double.parseDouble("0");

				// 2. Recogemos los valores del conyuge
				if (Irpf2009.bConyuge){
					IMotor stEntrada_Cny = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ((stEntrada_Cny.obtenerPartidaString("IMP1M21ICS") != null) && (!stEntrada_Cny.obtenerPartidaString("IMP1M21ICS").equals("")))
						dM21ICA =  dM21ICA + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("IMP1M21ICS")+"");
					else dM21ICA =  dM21ICA + Double.parseDouble("0");
				}	

			}			
		}
		
		// Restores the original declaration after the joint lookups and refreshes the output
		// engine before writing.
		motorSalida = FuncionesRenta.irDeclaracion2(Declarant);
		if (dM21ICA > dLIMITEG) dM21ICA = dLIMITEG;
		// Pending is the total from part A minus the capped applied amount, e.g. total 1000 with
		// limit 700 gives 700 applied and 300 pending.
		double M21ICP = dM21ICS - dM21ICA;
		dCUOTA = dCUOTA - dM21ICA;
		dLIMITEG = dLIMITEG - dM21ICA;
		// The quota and the limit both drop by the applied amount, so the cap is recomputed so the
		// limit stays no larger than the quota.
		if (dLIMITEG > dCUOTA) dLIMITEG=dCUOTA;

		motorSalida.establecerPartida("M21ICS", (dM21ICS) + "");// Importe total
		motorSalida.establecerPartida("M21ICA", dM21ICA + "");// Importe a aplicar
		motorSalida.establecerPartida("M21ICP", M21ICP + "");// Importe pendiente
	}
}
