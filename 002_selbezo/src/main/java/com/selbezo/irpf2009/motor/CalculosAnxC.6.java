package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Annex C calculations for the M21 lines (LO, AX, ST, CJ and AZ): each method reads the
 * deduction and amount for the declarant and spouse, caps the amount at the remaining limit,
 * and stores the results.
 */
public class CalculosAnxC {

	/**
	 * These values are static, so they carry over between calls and between declarations within
	 * the same run. Each method overwrites only its own dM21xxA field and leaves the rest as they
	 * were.
	 */
	private static double dCL = 0;
	private static double dCUOTA;
	private static double dLIMITE;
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

// Cálculo Anexo C (M21LO)
	public static void AnxC_M21LOS () {
		// The same pattern is used by every AnxC method: work out the current declaration, read
		// the requested deduction (DED1...) and the entered amount (IMP1...), and cap the amount
		// at the remaining limit. It then stores the deduction (...S), the amount granted (...A)
		// and the pending amount (...P).
		Declarantes dDeclaracion = null;
		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// If cualDeclaracion throws an exception, it is logged and dDeclaracion stays null. The
		// equals call below then throws NullPointerException.
		IMotor dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
		
		// Cálculo de la deducción y pendiente
		double dDeduccion = 0;
		double dPendiente = 0;
		String sCampo = "";

		// The declarant and spouse branches do the same work: each reads only the declaration
		// currently in use.
		if (dDeclaracion.equals(Declarantes.Declarante)) {
			// When a field is null or empty it counts as 0. A value that is not numeric makes
			// parseDouble throw NumberFormatException, and that exception is not caught here.
			if (dmMotor.obtenerPartidaString("DED1M21LOS") != null && !dmMotor.obtenerPartidaString("DED1M21LOS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21LOS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21LOS") != null && !dmMotor.obtenerPartidaString("IMP1M21LOS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21LOS");
				dM21LOA = Double.parseDouble("" + sCampo);
			} else {
				dM21LOA = Double.parseDouble("" + 0);
			}
		} else if (dDeclaracion.equals(Declarantes.Conyuge)) {
			if (dmMotor.obtenerPartidaString("DED1M21LOS") != null && !dmMotor.obtenerPartidaString("DED1M21LOS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21LOS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21LOS") != null && !dmMotor.obtenerPartidaString("IMP1M21LOS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21LOS");
				dM21LOA = Double.parseDouble("" + sCampo);
			} else {
				dM21LOA = Double.parseDouble("" + 0);
			}				
		} else if (Irpf2009.bConjunta) {
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				// For a joint return, the declarant's values are read first as the starting point.
				IMotor mDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mDeclarante.obtenerPartidaString("DED1M21LOS") != null && !mDeclarante.obtenerPartidaString("DED1M21LOS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("DED1M21LOS");
					dDeduccion = Double.parseDouble("" + sCampo);
				} else {
					dDeduccion = Double.parseDouble("" + 0);
				}
				if (mDeclarante.obtenerPartidaString("IMP1M21LOS") != null && !mDeclarante.obtenerPartidaString("IMP1M21LOS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("IMP1M21LOS");
					dM21LOA = Double.parseDouble("" + sCampo);
				} else {
					dM21LOA = Double.parseDouble("" + 0);
				}

				// The spouse's values are added on top of the declarant's only when a spouse
				// exists. Otherwise the family unit's totals are just the declarant's figures.
				if (Irpf2009.bConyuge) {
					IMotor mConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mConyuge.obtenerPartidaString("DED1M21LOS") != null && !mConyuge.obtenerPartidaString("DED1M21LOS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("DED1M21LOS");
						dDeduccion += Double.parseDouble("" + sCampo);
					} else {
						dDeduccion += Double.parseDouble("" + 0);
					}
					if (mConyuge.obtenerPartidaString("IMP1M21LOS") != null && !mConyuge.obtenerPartidaString("IMP1M21LOS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("IMP1M21LOS");
						dM21LOA += Double.parseDouble("" + sCampo);
					} else {
						dM21LOA += Double.parseDouble("" + 0);
					}
				}
				
				// Los resultados se guardan en la declaración de la unidad familiar
				dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		}
		// Límite de la deducción

		dLIMITE = (0.35 *dCL) - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA - dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA
			- dM21A8A - dM21BWA - dM21CAA - dM21RHA - dM21BIA;
		// Rounding to two decimals happens before the clamps, so the amount granted is in whole
		// cents.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		// The subtractions can bring the limit below zero. Clamping it to 0 means the granted
		// amount and dCUOTA are never driven negative by this cap.
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		// dCUOTA is the running amount still available; a line is never allowed more than what the
		// earlier lines in the sequence left of it.
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21LOA > dLIMITE) {
			dM21LOA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21LOA;
		// Taking the granted amount off dCUOTA passes what remains to the next line, so AX, ST, CJ
		// and AZ have to run after LO in this order. Running one twice in a row takes its amount
		// off dCUOTA a second time.
		dCUOTA -= dM21LOA;
		// The results are written back as strings made by double concatenation. Large or very
		// small values can come out in exponent notation.
		dmMotor.establecerPartida("M21LOS", dDeduccion + "");
		dmMotor.establecerPartida("M21LOA", dM21LOA + "");
		dmMotor.establecerPartida("M21LOP", dPendiente + "");

	}

// Cálculo Anexo C (M21AX)
	public static void AnxC_M21AXS () {
		Declarantes dDeclaracion = null;
		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
		
		// Cálculo de la deducción y pendiente
		double dDeduccion = 0;
		double dPendiente = 0;
		String sCampo = "";

		if (dDeclaracion.equals(Declarantes.Declarante)) {
			if (dmMotor.obtenerPartidaString("DED1M21AXS") != null && !dmMotor.obtenerPartidaString("DED1M21AXS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21AXS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21AXS") != null && !dmMotor.obtenerPartidaString("IMP1M21AXS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21AXS");
				dM21AXA = Double.parseDouble("" + sCampo);
			} else {
				dM21AXA = Double.parseDouble("" + 0);
			}
		} else if (dDeclaracion.equals(Declarantes.Conyuge)) {
			if (dmMotor.obtenerPartidaString("DED1M21AXS") != null && !dmMotor.obtenerPartidaString("DED1M21AXS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21AXS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21AXS") != null && !dmMotor.obtenerPartidaString("IMP1M21AXS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21AXS");
				dM21AXA = Double.parseDouble("" + sCampo);
			} else {
				dM21AXA = Double.parseDouble("" + 0);
			}				
		} else if (Irpf2009.bConjunta) {
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor mDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mDeclarante.obtenerPartidaString("DED1M21AXS") != null && !mDeclarante.obtenerPartidaString("DED1M21AXS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("DED1M21AXS");
					dDeduccion = Double.parseDouble("" + sCampo);
				} else {
					dDeduccion = Double.parseDouble("" + 0);
				}
				if (mDeclarante.obtenerPartidaString("IMP1M21AXS") != null && !mDeclarante.obtenerPartidaString("IMP1M21AXS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("IMP1M21AXS");
					dM21AXA = Double.parseDouble("" + sCampo);
				} else {
					dM21AXA = Double.parseDouble("" + 0);
				}

				if (Irpf2009.bConyuge) {
					IMotor mConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mConyuge.obtenerPartidaString("DED1M21AXS") != null && !mConyuge.obtenerPartidaString("DED1M21AXS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("DED1M21AXS");
						dDeduccion += Double.parseDouble("" + sCampo);
					} else {
						dDeduccion += Double.parseDouble("" + 0);
					}
					if (mConyuge.obtenerPartidaString("IMP1M21AXS") != null && !mConyuge.obtenerPartidaString("IMP1M21AXS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("IMP1M21AXS");
						dM21AXA += Double.parseDouble("" + sCampo);
					} else {
						dM21AXA += Double.parseDouble("" + 0);
					}
				}
				
				// Los resultados se guardan en la declaración de la unidad familiar
				dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		}
		// Límite de la deducción

		dLIMITE = (0.35 *dCL) - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA - dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA
			- dM21A8A - dM21BWA - dM21CAA - dM21RHA - dM21BIA - dM21LOA;
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21AXA > dLIMITE) {
			dM21AXA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21AXA;
		dCUOTA -= dM21AXA;
		dmMotor.establecerPartida("M21AXS", dDeduccion + "");
		dmMotor.establecerPartida("M21AXA", dM21AXA + "");
		dmMotor.establecerPartida("M21AXP", dPendiente + "");

	}
// Cálculo Anexo C (M21ST)
	public static void AnxC_M21STS () {
		Declarantes dDeclaracion = null;
		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
		
		// Cálculo de la deducción y pendiente
		double dDeduccion = 0;
		double dPendiente = 0;
		String sCampo = "";

		if (dDeclaracion.equals(Declarantes.Declarante)) {
			if (dmMotor.obtenerPartidaString("DED1M21STS") != null && !dmMotor.obtenerPartidaString("DED1M21STS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21STS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21STS") != null && !dmMotor.obtenerPartidaString("IMP1M21STS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21STS");
				dM21STA = Double.parseDouble("" + sCampo);
			} else {
				dM21STA = Double.parseDouble("" + 0);
			}
		} else if (dDeclaracion.equals(Declarantes.Conyuge)) {
			if (dmMotor.obtenerPartidaString("DED1M21STS") != null && !dmMotor.obtenerPartidaString("DED1M21STS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21STS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21STS") != null && !dmMotor.obtenerPartidaString("IMP1M21STS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21STS");
				dM21STA = Double.parseDouble("" + sCampo);
			} else {
				dM21STA = Double.parseDouble("" + 0);
			}				
		} else if (Irpf2009.bConjunta) {
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor mDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mDeclarante.obtenerPartidaString("DED1M21STS") != null && !mDeclarante.obtenerPartidaString("DED1M21STS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("DED1M21STS");
					dDeduccion = Double.parseDouble("" + sCampo);
				} else {
					dDeduccion = Double.parseDouble("" + 0);
				}
				if (mDeclarante.obtenerPartidaString("IMP1M21STS") != null && !mDeclarante.obtenerPartidaString("IMP1M21STS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("IMP1M21STS");
					dM21STA = Double.parseDouble("" + sCampo);
				} else {
					dM21STA = Double.parseDouble("" + 0);
				}

				if (Irpf2009.bConyuge) {
					IMotor mConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mConyuge.obtenerPartidaString("DED1M21STS") != null && !mConyuge.obtenerPartidaString("DED1M21STS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("DED1M21STS");
						dDeduccion += Double.parseDouble("" + sCampo);
					} else {
						dDeduccion += Double.parseDouble("" + 0);
					}
					if (mConyuge.obtenerPartidaString("IMP1M21STS") != null && !mConyuge.obtenerPartidaString("IMP1M21STS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("IMP1M21STS");
						dM21STA += Double.parseDouble("" + sCampo);
					} else {
						dM21STA += Double.parseDouble("" + 0);
					}
				}
				
				// Los resultados se guardan en la declaración de la unidad familiar
				dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		}
		// Límite de la deducción

		dLIMITE = (0.35 *dCL) - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA - dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA
			- dM21A8A - dM21BWA - dM21CAA - dM21RHA - dM21BIA - dM21LOA - dM21AXA;
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21STA > dLIMITE) {
			dM21STA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21STA;
		dCUOTA -= dM21STA;
		dmMotor.establecerPartida("M21STS", dDeduccion + "");
		dmMotor.establecerPartida("M21STA", dM21STA + "");
		dmMotor.establecerPartida("M21STP", dPendiente + "");

	}
// Cálculo Anexo C (M21CJ)
	public static void AnxC_M21CJS () {
		Declarantes dDeclaracion = null;
		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
		
		// Cálculo de la deducción y pendiente
		double dDeduccion = 0;
		double dPendiente = 0;
		String sCampo = "";

		if (dDeclaracion.equals(Declarantes.Declarante)) {
			if (dmMotor.obtenerPartidaString("DED1M21CJS") != null && !dmMotor.obtenerPartidaString("DED1M21CJS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21CJS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21CJS") != null && !dmMotor.obtenerPartidaString("IMP1M21CJS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21CJS");
				dM21CJA = Double.parseDouble("" + sCampo);
			} else {
				dM21CJA = Double.parseDouble("" + 0);
			}
		} else if (dDeclaracion.equals(Declarantes.Conyuge)) {
			if (dmMotor.obtenerPartidaString("DED1M21CJS") != null && !dmMotor.obtenerPartidaString("DED1M21CJS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21CJS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21CJS") != null && !dmMotor.obtenerPartidaString("IMP1M21CJS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21CJS");
				dM21CJA = Double.parseDouble("" + sCampo);
			} else {
				dM21CJA = Double.parseDouble("" + 0);
			}				
		} else if (Irpf2009.bConjunta) {
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor mDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mDeclarante.obtenerPartidaString("DED1M21CJS") != null && !mDeclarante.obtenerPartidaString("DED1M21CJS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("DED1M21CJS");
					dDeduccion = Double.parseDouble("" + sCampo);
				} else {
					dDeduccion = Double.parseDouble("" + 0);
				}
				if (mDeclarante.obtenerPartidaString("IMP1M21CJS") != null && !mDeclarante.obtenerPartidaString("IMP1M21CJS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("IMP1M21CJS");
					dM21CJA = Double.parseDouble("" + sCampo);
				} else {
					dM21CJA = Double.parseDouble("" + 0);
				}

				if (Irpf2009.bConyuge) {
					IMotor mConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mConyuge.obtenerPartidaString("DED1M21CJS") != null && !mConyuge.obtenerPartidaString("DED1M21CJS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("DED1M21CJS");
						dDeduccion += Double.parseDouble("" + sCampo);
					} else {
						dDeduccion += Double.parseDouble("" + 0);
					}
					if (mConyuge.obtenerPartidaString("IMP1M21CJS") != null && !mConyuge.obtenerPartidaString("IMP1M21CJS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("IMP1M21CJS");
						dM21CJA += Double.parseDouble("" + sCampo);
					} else {
						dM21CJA += Double.parseDouble("" + 0);
					}
				}
				
				// Los resultados se guardan en la declaración de la unidad familiar
				dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		}
		// Límite de la deducción

		dLIMITE = (0.35 *dCL) - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA - dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA
			- dM21A8A - dM21BWA - dM21CAA - dM21RHA - dM21BIA - dM21LOA - dM21AXA - dM21STA;
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21CJA > dLIMITE) {
			dM21CJA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21CJA;
		dCUOTA -= dM21CJA;
		dmMotor.establecerPartida("M21CJS", dDeduccion + "");
		dmMotor.establecerPartida("M21CJA", dM21CJA + "");
		dmMotor.establecerPartida("M21CJP", dPendiente + "");

	}
	
// Cálculo Anexo C (M21AZ)
	public static void AnxC_M21AZS () {
		Declarantes dDeclaracion = null;
		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
		
		// Cálculo de la deducción y pendiente
		double dDeduccion = 0;
		double dPendiente = 0;
		String sCampo = "";

		if (dDeclaracion.equals(Declarantes.Declarante)) {
			if (dmMotor.obtenerPartidaString("DED1M21AZS") != null && !dmMotor.obtenerPartidaString("DED1M21AZS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21AZS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21AZS") != null && !dmMotor.obtenerPartidaString("IMP1M21AZS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21AZS");
				dM21AZA = Double.parseDouble("" + sCampo);
			} else {
				dM21AZA = Double.parseDouble("" + 0);
			}
		} else if (dDeclaracion.equals(Declarantes.Conyuge)) {
			if (dmMotor.obtenerPartidaString("DED1M21AZS") != null && !dmMotor.obtenerPartidaString("DED1M21AZS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("DED1M21AZS");
				dDeduccion = Double.parseDouble("" + sCampo);
			} else {
				dDeduccion = Double.parseDouble("" + 0);
			}
			if (dmMotor.obtenerPartidaString("IMP1M21AZS") != null && !dmMotor.obtenerPartidaString("IMP1M21AZS").equals("")) {
				sCampo = dmMotor.obtenerPartidaString("IMP1M21AZS");
				dM21AZA = Double.parseDouble("" + sCampo);
			} else {
				dM21AZA = Double.parseDouble("" + 0);
			}				
		} else if (Irpf2009.bConjunta) {
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor mDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if (mDeclarante.obtenerPartidaString("DED1M21AZS") != null && !mDeclarante.obtenerPartidaString("DED1M21AZS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("DED1M21AZS");
					dDeduccion = Double.parseDouble("" + sCampo);
				} else {
					dDeduccion = Double.parseDouble("" + 0);
				}
				if (mDeclarante.obtenerPartidaString("IMP1M21AZS") != null && !mDeclarante.obtenerPartidaString("IMP1M21AZS").equals("")) {
					sCampo = mDeclarante.obtenerPartidaString("IMP1M21AZS");
					dM21AZA = Double.parseDouble("" + sCampo);
				} else {
					dM21AZA = Double.parseDouble("" + 0);
				}

				if (Irpf2009.bConyuge) {
					IMotor mConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if (mConyuge.obtenerPartidaString("DED1M21AZS") != null && !mConyuge.obtenerPartidaString("DED1M21AZS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("DED1M21AZS");
						dDeduccion += Double.parseDouble("" + sCampo);
					} else {
						dDeduccion += Double.parseDouble("" + 0);
					}
					if (mConyuge.obtenerPartidaString("IMP1M21AZS") != null && !mConyuge.obtenerPartidaString("IMP1M21AZS").equals("")) {
						sCampo = mConyuge.obtenerPartidaString("IMP1M21AZS");
						dM21AZA += Double.parseDouble("" + sCampo);
					} else {
						dM21AZA += Double.parseDouble("" + 0);
					}
				}
				
				// Los resultados se guardan en la declaración de la unidad familiar
				dmMotor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		}
		// Límite de la deducción

		dLIMITE = (0.35 *dCL) - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA - dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA
			- dM21A8A - dM21BWA - dM21CAA - dM21RHA - dM21BIA - dM21LOA - dM21AXA - dM21STA - dM21CJA;
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21AZA > dLIMITE) {
			dM21AZA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21AZA;
		dCUOTA -= dM21AZA;
		dmMotor.establecerPartida("M21AZS", dDeduccion + "");
		dmMotor.establecerPartida("M21AZA", dM21AZA + "");
		dmMotor.establecerPartida("M21AZP", dPendiente + "");

	}

}
