package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxC {

	/**
	 * Static state shared by the methods below. AnxC_Limites fills dCL, dCUOTA and the dLIMITE*
	 * fields, and AnxC_M22ADS reads dCL and dCUOTA, so AnxC_Limites must run first for the same
	 * declaration.
	 */
	private static double dCL;
	private static double dCUOTA;
	private static double dLIMITEG;
	private static double dLIMITECA;
	private static double dLIMITEAF;
	private static double dLIMITET;
	private static double dLIMITE;
	private static double dM21ICS;
	private static double dM21TIS;
	private static double dM22ICS;
	private static double dM22TIS;

	// Annex C Pendientes
	private static double dM21RGA;
	private static double dM21REA;
	private static double dM21ICA;
	private static double dM21TIA;
	private static double dM21AEA;
	private static double dM21A38A;
	private static double dM21MAA;
	private static double dM21FPA;
	private static double dM21CEA;
	private static double dM21PPA;
	private static double dM21A8A;
	private static double dM21BWA;
	private static double dM21CAA;
	private static double dM21RHA;
	private static double dM21BIA;
	private static double dM21LOA;
	private static double dM21AXA;
	private static double dM21STA;
	private static double dM21CJA;
	private static double dM21AZA;
	private static double dM21HRA;
	private static double dM21CBA;
	private static double dM2190A;

	// Annex C Pendientes Canarias
	private static double dM22AFA;
	private static double dM22RMA;
	private static double dM22ICA;
	private static double dM22TIA;
	private static double dM22AEA;
	private static double dM22A38A;
	private static double dM22MAA;
	private static double dM22FPA;
	private static double dM22CEA;
	private static double dM22PPA;
	private static double dM22ADA;		// IMP1M22ADS

	/**
	 * Both totals are read by AnxC_Deducciones, so both Pendientes methods must run before it.
	 */
	private static double dGENERAL;		// Total parte general
	private static double dCANARIAS;	// Total parte Canarias

    //+
    // <p>Partidas M22ADS - M22ADA - M22ADP</p>
    //+
	public static void AnxC_M22ADS() {

		IMotor motorIRPF2007;
		IMotor motorMiniIRPF;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);

		// </editor-fold>
		double dM22ADS = 0;		// DED1M22ADS
		double dM22ADP = 0;		// M22ADP

		// An individual declarant or spouse uses only their own values. A joint unit adds the
		// declarant's values and, when there is a spouse, the spouse's.
		if ((declarante.equals(Declarantes.Declarante) ||
				declarante.equals(Declarantes.Conyuge))) {
			// A null or empty entry counts as 0; any other text that is not numeric makes
			// parseDouble throw NumberFormatException.
			if (motorIRPF2007.obtenerPartidaString("DED1M22ADS") != null && !motorIRPF2007.obtenerPartidaString("DED1M22ADS").equals("")) {
				dM22ADS = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED1M22ADS")).toString());
			} else {
				dM22ADS = Double.parseDouble("0");
			}
			if (motorIRPF2007.obtenerPartidaString("IMP1M22ADS") != null && !motorIRPF2007.obtenerPartidaString("IMP1M22ADS").equals("")) {
				dM22ADA = Double.parseDouble((motorIRPF2007.obtenerPartidaString("IMP1M22ADS")).toString());
			} else {
				dM22ADA = Double.parseDouble("0");
			}
		}
		else if(Irpf2009.bConjunta && declarante.equals(Declarantes.Unidad_familiar)) {//Si hay una conjunta se suman las del declarante y el cónyuge
			motorMiniIRPF = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if (motorMiniIRPF.obtenerPartidaString("DED1M22ADS") != null && !motorMiniIRPF.obtenerPartidaString("DED1M22ADS").equals("")) {
				dM22ADS = Double.parseDouble((motorMiniIRPF.obtenerPartidaString("DED1M22ADS")).toString());
			} else {
				dM22ADS = Double.parseDouble("0");
			}
			if (motorMiniIRPF.obtenerPartidaString("IMP1M22ADS") != null && !motorMiniIRPF.obtenerPartidaString("IMP1M22ADS").equals("")) {
				dM22ADA = Double.parseDouble((motorMiniIRPF.obtenerPartidaString("IMP1M22ADS")).toString());
			} else {
				dM22ADA = Double.parseDouble("0");
			}
			if(Irpf2009.bConyuge){
				motorMiniIRPF = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if (motorMiniIRPF.obtenerPartidaString("DED1M22ADS") != null && !motorMiniIRPF.obtenerPartidaString("DED1M22ADS").equals("")) {
					dM22ADS += Double.parseDouble((motorMiniIRPF.obtenerPartidaString("DED1M22ADS")).toString());
				} else {
					dM22ADS += Double.parseDouble("0");
				}
				if (motorMiniIRPF.obtenerPartidaString("IMP1M22ADS") != null && !motorMiniIRPF.obtenerPartidaString("IMP1M22ADS").equals("")) {
					dM22ADA += Double.parseDouble((motorMiniIRPF.obtenerPartidaString("IMP1M22ADS")).toString());
				} else {
					dM22ADA += Double.parseDouble("0");
				}
			}

			// Switches back to the unit's declaration after reading the members, so the writes
			// below go to the unit.
			motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		}

		// The cap is the smaller of half the liquid base and the remaining quota. For example, dCL
		// = 1000 and dCUOTA = 300 give a cap of 300, so an IMP1M22ADS of 450 is cut to 300.
		dLIMITE = CalculosRenta.Redondea((double) 0.5 * dCL, 2);
		if (dLIMITE > dCUOTA) {
			dLIMITE = dCUOTA;
		}
		if (dM22ADA > dLIMITE) {
			dM22ADA = dLIMITE;
		}

		// Whatever the cap removes stays pending in M22ADP.
		dM22ADP = dM22ADS - dM22ADA;

		motorIRPF2007.establecerPartida("M22ADS", (new Double(dM22ADS)).toString());

		motorIRPF2007.establecerPartida("M22ADA", (new Double(dM22ADA)).toString());

		motorIRPF2007.establecerPartida("M22ADP", (new Double(dM22ADP)).toString());

	}

    //+
    // <p>Método AnxC_Limites, PARTIDAS: CINTEST - CINTAUT - DED1E - DED1A - DED2E - DED2A - DED3E - DED3A - DED5E - DED5A
    //                                 - DED6E - DED6A - DED7E - DED7A - DED8E - DED8A - DED9E</p>
    //+
	public static String AnxC_Limites() {

		IMotor motorIRPF2007;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		// </editor-fold>

		double CINTESTb = 0;
		double CINTAUTb = 0;
		double DED1E = 0;
		double DED1A = 0;
		double DED2E = 0;
		double DED2A = 0;
		double DED3E = 0;
		double DED3A = 0;
		double DED5E = 0;
		double DED5A = 0;
		double DED6E = 0;
		double DED6A = 0;
		double DED7E = 0;
		double DED7A = 0;
		double DED8E = 0;
		double DED8A = 0;
		double DED9E = 0;

		if (motorIRPF2007.obtenerPartidaString("CINTEST") != null && !motorIRPF2007.obtenerPartidaString("CINTEST").equals("")) {
			CINTESTb = Double.parseDouble((motorIRPF2007.obtenerPartidaString("CINTEST")).toString());
		} else {
			CINTESTb = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("CINTAUT") != null && !motorIRPF2007.obtenerPartidaString("CINTAUT").equals("")) {
			CINTAUTb = Double.parseDouble((motorIRPF2007.obtenerPartidaString("CINTAUT")).toString());
		} else {
			CINTAUTb = Double.parseDouble("0");
		}


		if (motorIRPF2007.obtenerPartidaString("DED1E") != null && !motorIRPF2007.obtenerPartidaString("DED1E").equals("")) {
			DED1E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED1E")).toString());
		} else {
			DED1E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED1A") != null && !motorIRPF2007.obtenerPartidaString("DED1A").equals("")) {
			DED1A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED1A")).toString());
		} else {
			DED1A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED2E") != null && !motorIRPF2007.obtenerPartidaString("DED2E").equals("")) {
			DED2E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED2E")).toString());
		} else {
			DED2E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED2A") != null && !motorIRPF2007.obtenerPartidaString("DED2A").equals("")) {
			DED2A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED2A")).toString());
		} else {
			DED2A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED3E") != null && !motorIRPF2007.obtenerPartidaString("DED3E").equals("")) {
			DED3E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED3E")).toString());
		} else {
			DED3E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED3A") != null && !motorIRPF2007.obtenerPartidaString("DED3A").equals("")) {
			DED3A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED3A")).toString());
		} else {
			DED3A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED5E") != null && !motorIRPF2007.obtenerPartidaString("DED5E").equals("")) {
			DED5E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED5E")).toString());
		} else {
			DED5E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED5A") != null && !motorIRPF2007.obtenerPartidaString("DED5A").equals("")) {
			DED5A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED5A")).toString());
		} else {
			DED5A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED6E") != null && !motorIRPF2007.obtenerPartidaString("DED6E").equals("")) {
			DED6E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED6E")).toString());
		} else {
			DED6E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED6A") != null && !motorIRPF2007.obtenerPartidaString("DED6A").equals("")) {
			DED6A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED6A")).toString());
		} else {
			DED6A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED7E") != null && !motorIRPF2007.obtenerPartidaString("DED7E").equals("")) {
			DED7E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED7E")).toString());
		} else {
			DED7E = Double.parseDouble("0");
		}
		if (motorIRPF2007.obtenerPartidaString("DED7A") != null && !motorIRPF2007.obtenerPartidaString("DED7A").equals("")) {
			DED7A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED7A")).toString());
		} else {
			DED7A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED8E") != null && !motorIRPF2007.obtenerPartidaString("DED8E").equals("")) {
			DED8E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED8E")).toString());
		} else {
			DED8E = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED8A") != null && !motorIRPF2007.obtenerPartidaString("DED8A").equals("")) {
			DED8A = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED8A")).toString());
		} else {
			DED8A = Double.parseDouble("0");
		}

		if (motorIRPF2007.obtenerPartidaString("DED9E") != null && !motorIRPF2007.obtenerPartidaString("DED9E").equals("")) {
			DED9E = Double.parseDouble((motorIRPF2007.obtenerPartidaString("DED9E")).toString());
		} else {
			DED9E = Double.parseDouble("0");
		}




		// Clamped at 0, so later percentages never become negative. For example, 6000 + 4000 -
		// 2000 gives dCL = 8000.
		dCL = CINTESTb + CINTAUTb - DED1E - DED1A - DED2E - DED2A;
		if (dCL < 0) {
			dCL = 0;
		}
		
		// Also clamped at 0, and the cap in AnxC_M22ADS relies on that.
		dCUOTA = dCL - DED3E - DED3A - DED5E - DED5A - DED6E - DED6A - DED7E - DED7A - DED8E - DED8A - DED9E;
		if (dCUOTA < 0) {
			dCUOTA = 0;
		}
		
		// The general limit is 35% of dCL, raised to 50% when M21ICS plus M21TIS is more than 10%
		// of dCL. With dCL = 8000 that means 2800, or 4000 once the sum passes 800.
		dLIMITEG = CalculosRenta.Redondea((double) 0.35 * dCL, 2);

		// These calls fill dM21ICS and dM21TIS before they are compared.
		AnxC_M21ICS_A();
		AnxC_M21TIS_A();
		if (dM21ICS + dM21TIS > CalculosRenta.Redondea((double) 0.1 * dCL, 2)) {
			dLIMITEG = CalculosRenta.Redondea((double) 0.5 * dCL, 2);
		}
		
		// The same rule for the Canarias limit: 70% of dCL, or 90% when M22ICS plus M22TIS is more
		// than 10% of dCL.
		dLIMITECA = CalculosRenta.Redondea((double) 0.7 * dCL, 2);
		AnxC_M22ICS_A();
		AnxC_M22TIS_A();
		if (dM22ICS + dM22TIS > CalculosRenta.Redondea((double) 0.1 * dCL, 2)) {
			dLIMITECA = CalculosRenta.Redondea((double) 0.9 * dCL, 2);
		}

		dLIMITEAF = CalculosRenta.Redondea((double) 0.5 * dCL, 2);
		
		dLIMITET = CalculosRenta.Redondea((double) 0.7 * dCL, 2);

		// Reselects the current declaration before returning.
		FuncionesRenta.irDeclaracion2(declarante);

		return "true";
	}

    //+
    // <p>Método LimitesAF, PARTIDAS: LIMITEAF1M22AFS - LIMITEAF2M22AFS - LIMITEAF3M22AFS</p>
    //+
	public static void LimitesAF() {

		IMotor motorIRPF2007;
		IMotor motorLocalIRPF;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		// </editor-fold>

		if ((declarante.equals(Declarantes.Declarante) ||
				declarante.equals(Declarantes.Conyuge))) {
			// First opens the other member's declaration, so the value computed next is written
			// into that member's declaration under the LIMITEAF slot of the member being
			// processed.
			if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
				motorIRPF2007 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			} else if (declarante.equals(Declarantes.Conyuge)) {
				motorIRPF2007 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			}
			AnxC_Limites();
			if (Irpf2009.bConjunta) {
				if (declarante.equals(Declarantes.Conyuge)) {
					// When processing the spouse, the open declaration is the declarant's, so the
					// spouse's limit goes into slot 1 there. The block at 354 does the mirror
					// write.
					motorIRPF2007.establecerPartida("LIMITEAF1M22AFS",dLIMITEAF);
				} else {
					motorIRPF2007.establecerPartida("LIMITEAF2M22AFS",dLIMITEAF);
				}

				// AnxC_Limites is run again for each declaration that is opened, because dLIMITEAF
				// is shared static state and would otherwise keep the previous declaration's
				// value.
				IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				AnxC_Limites();
				motorUF.establecerPartida("LIMITEAF3M22AFS",dLIMITEAF);
				
				// Ends on the member's own declaration, so the active declaration is the same as
				// on entry.
				motorLocalIRPF = FuncionesRenta.irDeclaracion2(declarante);
				AnxC_Limites();
				if (declarante.equals(Declarantes.Conyuge)) {
					motorLocalIRPF.establecerPartida("LIMITEAF2M22AFS",dLIMITEAF);
				} else {
					motorLocalIRPF.establecerPartida("LIMITEAF1M22AFS",dLIMITEAF);
				}

			}	

		}
	}

    //+
    // <p>Método AnxC_CalculosPendientesAnteriores, PARTIDAS: M21RGS - M21RES - M22AFS - M22RMS - M21ICS_B - M21TIS_B -
    //                                                       M21AES - M21A38S - M21MAS - M21FPS - M21CES - M21PPS -
    //                                                       M21A8S - M21BWS - M21CAS - M21RHS - M21BIS - M21LOS -
    //                                                       M21AXS - M21STS - M21CJS - M21AZS - M21HRS - M21CBS -
    //                                                       M2190S</p>
    //+
	public static void AnxC_CalculosPendientesAnteriores() {
		AnxC_M21RGS();
		AnxC_M21RES();
		AnxC_M22AFS();
		AnxC_M22RMS();
		AnxC_M21ICS_B();
		AnxC_M21TIS_B();
		AnxC_M21AES();
		AnxC_M21A38S();
		AnxC_M21MAS();
		AnxC_M21FPS();
		AnxC_M21CES();
		AnxC_M21PPS();
		AnxC_M21A8S();
		AnxC_M21BWS();
		AnxC_M21CAS();
		AnxC_M21RHS();
		AnxC_M21BIS();
		AnxC_M21LOS();
		AnxC_M21AXS();
		AnxC_M21STS();
		AnxC_M21CJS();
		AnxC_M21AZS();
		AnxC_M21HRS();
		AnxC_M21CBS();
		AnxC_M2190S();

		// Only M21 amounts go into the general total; the M22 amounts go into dCANARIAS.
		dGENERAL = dM21RGA + dM21REA + dM21ICA + dM21TIA + dM21AEA + dM21A38A +
				dM21MAA + dM21FPA + dM21CEA + dM21PPA + dM21A8A + dM21BWA + dM21CAA +
				dM21RHA + dM21BIA + dM21LOA + dM21AXA + dM21STA + dM21CJA + dM21AZA +
				dM21HRA + dM21CBA + dM2190A;
	}

    //+
    // <p>Método AnxC_CalculosPendientes2009, PARTIDAS: M22ICS_B - M22TIS_B - M22AES - M22A38S - M22MAS - M22FPS -
    //                                                 M22CES - M22PPS - M22ADS</p>
    //+
	public static void AnxC_CalculosPendientes2009() {
		AnxC_M22ICS_B();
		AnxC_M22TIS_B();
		AnxC_M22AES();
		AnxC_M22A38S();
		AnxC_M22MAS();
		AnxC_M22FPS();
		AnxC_M22CES();
		AnxC_M22PPS();
		AnxC_M22ADS();

		dCANARIAS = dM22AFA + dM22RMA + dM22ICA + dM22TIA + dM22AEA + dM22A38A +
				dM22MAA + dM22FPA + dM22CEA + dM22PPA + dM22ADA;
	}

    //+
    // <p>Método AnxC_Deducciones, PARTIDAS: T979 - DED4E - DED4A</p>
    //+
	public static void AnxC_Deducciones() {

		IMotor motorIRPF2007;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		// </editor-fold>
		double dDED4E = 0.0;
		double dDED4A = 0.0;

		// Each share is rounded on its own. For example, a total of 100.01 gives 67.01 and 33.00.
		dDED4E = CalculosRenta.Redondea((double) 0.67 * (dGENERAL + dCANARIAS), 2);
		dDED4A = CalculosRenta.Redondea((double) 0.33 * (dGENERAL + dCANARIAS), 2);

		motorIRPF2007.establecerPartida("T979",
				new Double(dGENERAL + dCANARIAS).toString());
		motorIRPF2007.establecerPartida("DED4E",
				new Double(dDED4E).toString());
		motorIRPF2007.establecerPartida("DED4A",
				new Double(dDED4A).toString());
	}
}
