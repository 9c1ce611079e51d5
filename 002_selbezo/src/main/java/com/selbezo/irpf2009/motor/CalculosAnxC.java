/*
 * Computes the annex C tax credit lines for one declaration of the rule engine, and writes each
 * line's total (S), applied (A) and pending (P) amounts back as engine entries. calculos_AnxC
 * drives the run. AnxC_Limites first derives a base dCL, the remaining quota dCUOTA and several
 * percentage limits from engine entries. Each M21 and M22 method then reads its deduction and
 * amount entries, summing declarant and spouse for the joint family unit, caps the amount by a
 * limit kept within the quota, and subtracts it from the quota and usually from that limit. All
 * intermediate figures live in private static fields, so results are only right when the methods
 * run in the driver's order. AnxC_Deducciones, AnxC_Canarias and DeduccionesGenerales then write
 * the totals, the island entries and the DED5 split.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/** Métodos para el cálculo de las reglas necesarias para el anexo C.
 */
/**
 * Annex C calculations for the M21 lines (LO, AX, ST, CJ and AZ): each method reads the
 * deduction and amount for the declarant and spouse, caps the amount at the remaining limit,
 * and stores the results.
 */
/*
 * Annex C (Canarias) calculation: reads the declarant's and spouse's figures from the engine,
 * merges them when filing jointly, and writes the totals back.
 */
public class CalculosAnxC {
	/**
	 * Base amount set by AnxC_Limites: CINTEST plus CINTAUT minus DED1E, DED1A, DED2E and DED2A,
	 * floored at zero. Every percentage limit in this class is a share of it, and the M21 methods
	 * from AnxC_M21A8S onward recompute 35% of it on each call instead of keeping a running limit.
	 */
	private static double dCL = 0;
	/**
	 * Remaining quota shared by all the line methods. AnxC_Limites sets it from dCL minus the DED3
	 * to DED9 entries, floored at zero, and each line method then subtracts the amount it applied,
	 * so every line's result depends on all the lines that ran before it.
	 */
	private static double dCUOTA = 0;
	/**
	 * General limit for the first M21 lines: 35% of dCL, raised to 50% when the M21ICS and M21TIS
	 * totals together exceed 10% of dCL. The methods from AnxC_M21RGS to AnxC_M21CES draw it down
	 * by their applied amounts, most of them re-capping it at dCUOTA afterwards.
	 */
	private static double dLIMITEG = 0;
	/**
	 * Limit for the M22 lines other than AF and AD: 70% of dCL, raised to 90% when the M22ICS and
	 * M22TIS totals exceed 10% of dCL. AnxC_M22RMS and the current-year M22 methods up to
	 * AnxC_M22PPS cap their applied amounts by it.
	 */
	private static double dLIMITECA = 0;
	/**
	 * Cap for the first of the two M22AFS amounts, 50% of dCL; LimitesAF also publishes it per
	 * declaration as the LIMITEAF entries.
	 */
	private static double dLIMITEAF;
	/**
	 * Combined cap for both M22AFS amounts, 70% of dCL; the second amount may use only what the
	 * first one left of it.
	 */
	private static double dLIMITET;
	/**
	 * Working limit recomputed by several methods: after AnxC_M21RGS it holds what AnxC_M21RES may
	 * use, from AnxC_M21A8S on it is 35% of dCL minus every M21 amount already applied, and
	 * AnxC_M22ADS resets it to 50% of dCL. Each of these computations clamps it to dCUOTA before
	 * use.
	 */
	private static double dLIMITE;
	
	/**
	 * Total deductions for M21ICS and M21TIS, filled by AnxC_M21ICS_A and AnxC_M21TIS_A while
	 * AnxC_Limites runs. Their sum decides whether dLIMITEG is raised, and the matching _B methods
	 * later use them as the line totals for the pending amounts.
	 */
	private static double dM21ICS = 0;
	private static double dM21TIS = 0;
	
	/**
	 * Same role as the M21 totals above, for M22ICS and M22TIS: filled by AnxC_M22ICS_A and
	 * AnxC_M22TIS_A, compared against 10% of dCL to raise dLIMITECA, and reused by the _B methods
	 * as line totals.
	 */
	private static double dM22ICS;
	private static double dM22TIS;
	
	/**
	 * Applied amount of each M21 line after capping. They are static because every later M21 limit
	 * subtracts all earlier applied amounts, and AnxC_CalculosPendientesAnteriores adds them into
	 * dGENERAL; the subtraction lists in the methods follow the order of the calls.
	 */
	private static double dM21RGA;
	private static double dM21REA;
	private static double dM21ICA = 0;
	private static double dM21TIA = 0;
	private static double dM21AEA = 0;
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
	
	/**
	 * Applied amounts of the M22 lines; AnxC_CalculosPendientes2009 sums these eleven fields into
	 * dCANARIAS.
	 */
	private static double dM22AFA;
	private static double dM22RMA = 0;
	private static double dM22ICA;
	private static double dM22TIA;
	private static double dM22AEA;
	private static double dM22A38A;
	private static double dM22MAA;
	private static double dM22FPA;
	private static double dM22CEA;
	private static double dM22PPA;
	private static double dM22ADA;	
	
	/**
	 * Sum of the applied M21 amounts, set at the end of AnxC_CalculosPendientesAnteriores and read
	 * by AnxC_Deducciones.
	 */
	private static double dGENERAL;
	/**
	 * Sum of the applied M22 amounts, set at the end of AnxC_CalculosPendientes2009;
	 * AnxC_Deducciones adds it to dGENERAL to form T979.
	 */
	private static double dCANARIAS;	

	/**
	 * Computes the M21RG line, the first to consume dLIMITEG. The total M21RGS is SA001M21RGS plus
	 * SA011M21RGS, the applied M21RGA is IMP1M21RGS capped by the limit, and the pending M21RGP is
	 * total minus applied but no more than SA011M21RGS. It also leaves in dLIMITE the room
	 * AnxC_M21RES may use, so it must run after AnxC_Limites and right before that method.
	 */
	public static void AnxC_M21RGS(){
	    Declarantes Declarante_Aux=null;
	    IMotor tmpMotor=null;
    
	    // If cualDeclaracion throws, the error is only logged and Declarante_Aux stays null; the
	    // equals tests below then raise a NullPointerException, since nothing returns early here.
	    try {
			Declarante_Aux = FuncionesRenta.cualDeclaracion();
	    } catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	    }

	    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
	    // The general limit can never exceed what is left of the quota. Example: dLIMITEG 350 and
	    // dCUOTA 300 leave 300 usable for this line.
	    if(dLIMITEG>dCUOTA) dLIMITEG=dCUOTA;
	    
            // Local accumulators: d1 collects the SA001 entries and d21RGP the SA011 entries; each
            // branch sums them into the line total at its end.
            double d1=0.0D;
            double d21RGS=0.0D;
            double d21RGP=0.0D;
    
            // An individual declaration reads only its own engine entries. An empty or missing
            // entry counts as zero; a non-numeric one makes Double.parseDouble throw
            // NumberFormatException, which nothing here catches.
            if (((Declarante_Aux.equals(Declarantes.Declarante)) || (Declarante_Aux.equals(Declarantes.Conyuge)))){
			    // Appending an empty string leaves the text unchanged; each entry is fetched from
			    // the engine up to three times for the null test, the empty test and the parse.
			    if (tmpMotor.obtenerPartidaString("SA001M21RGS") != null && !tmpMotor.obtenerPartidaString("SA001M21RGS").equals(""))
				d1 = Double.parseDouble(tmpMotor.obtenerPartidaString("SA001M21RGS") + "");
			    else {
					d1 = Double.parseDouble("0") + 0.0D;
			    }
			    if (tmpMotor.obtenerPartidaString("SA011M21RGS") != null && !tmpMotor.obtenerPartidaString("SA011M21RGS").equals(""))
				d21RGP = Double.parseDouble(tmpMotor.obtenerPartidaString("SA011M21RGS") + "");
			    else {
				d21RGP = Double.parseDouble("0") + 0.0D;
			    }
	    
			    if (tmpMotor.obtenerPartidaString("IMP1M21RGS") != null && !tmpMotor.obtenerPartidaString("IMP1M21RGS").equals(""))
				dM21RGA = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP1M21RGS") + "");
			    else {
				dM21RGA = Double.parseDouble("0") + 0.0D;
			    }
	    
			    // Line total, e.g. SA001M21RGS 200 plus SA011M21RGS 300 gives M21RGS 500.
			    d21RGS = d1 + d21RGP;
	    
			}else if (((Irpf2009.bConjunta) && (Declarante_Aux.equals(Declarantes.Unidad_familiar)))){
				// Joint family unit: the values start from the declarant's engine and the spouse's
				// are added when Irpf2009.bConyuge is set. For a family unit with bConjunta off,
				// neither branch runs, so the totals stay zero and dM21RGA keeps the value the
				// previous call left in the static field.
				IMotor tmpMotor_aux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		    
				if (tmpMotor_aux.obtenerPartidaString("SA001M21RGS") != null && !tmpMotor_aux.obtenerPartidaString("SA001M21RGS").equals(""))
				    d1 = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("SA001M21RGS") + "");
				else {
				    d1 = Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor_aux.obtenerPartidaString("SA011M21RGS") != null && !tmpMotor_aux.obtenerPartidaString("SA011M21RGS").equals(""))
				    d21RGP = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("SA011M21RGS") + "");
				else {
				    d21RGP = Double.parseDouble("0") + 0.0D;
				}
				
				if (tmpMotor_aux.obtenerPartidaString("IMP1M21RGS") != null && !tmpMotor_aux.obtenerPartidaString("IMP1M21RGS").equals(""))
					dM21RGA = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("IMP1M21RGS") + "");
				else {
					dM21RGA = Double.parseDouble("0") + 0.0D;
				}
				
				// Spouse values use += so the joint figures are the sum of both persons, e.g. a
				// declarant IMP1M21RGS of 100 and a spouse one of 50 give dM21RGA 150 before the
				// cap.
				if(Irpf2009.bConyuge){
				    IMotor tmpMotor_aux2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		    
				    if (tmpMotor_aux2.obtenerPartidaString("SA001M21RGS") != null && !tmpMotor_aux2.obtenerPartidaString("SA001M21RGS").equals(""))
					d1 += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("SA001M21RGS") + "");
				    else {
					d1 += Double.parseDouble("0") + 0.0D;
				    }
				    if (tmpMotor_aux2.obtenerPartidaString("SA011M21RGS") != null && !tmpMotor_aux2.obtenerPartidaString("SA011M21RGS").equals(""))
						d21RGP += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("SA011M21RGS") + "");
				    else {
						d21RGP += Double.parseDouble("0") + 0.0D;
				    }
				    if (tmpMotor_aux2.obtenerPartidaString("IMP1M21RGS") != null && !tmpMotor_aux2.obtenerPartidaString("IMP1M21RGS").equals(""))
						dM21RGA += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("IMP1M21RGS") + "");
					else {
						dM21RGA += Double.parseDouble("0") + 0.0D;
					}
				}	
		    
		    
			    d21RGS = d1 + d21RGP;
			    // Switch back to the family-unit declaration so the results below are written
			    // there and not into the spouse's engine, which was the last one fetched.
			    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
		    }
			// Cap the applied amount by the remaining general limit. Example: IMP1 400 with
			// dLIMITEG 350 applies 350.
			if (dM21RGA>dLIMITEG) dM21RGA= dLIMITEG;
			// pending amount, capped at the SA011M21RGS total
			double d21RGPend = d21RGS - dM21RGA;
			// With total 500 and applied 350 the pending amount is 150; with applied 100 it would
			// be 400, cut back to the SA011 figure of 300.
			if (d21RGPend > d21RGP) d21RGPend=d21RGP;
			
			// The applied amount consumes both the general limit and the quota, so later lines see
			// only what is left of each.
			dLIMITEG=dLIMITEG-dM21RGA;
			dCUOTA = dCUOTA - dM21RGA;
			// Results are stored as text built by concatenating the double, e.g. "350.0".
			tmpMotor.establecerPartida("M21RGS", d21RGS+"");
			tmpMotor.establecerPartida("M21RGA", dM21RGA+"");
			tmpMotor.establecerPartida("M21RGP", d21RGPend+"");
			// Room for AnxC_M21RES: 35% of dCL minus the amount just applied, rounded to cents,
			// then clamped to zero and to the remaining quota. Example: dCL 1000 and dM21RGA 350
			// give 0, so nothing of M21RE can be applied.
			dLIMITE = CalculosRenta.Redondea((0.35 * dCL) - dM21RGA,2);
			if (dLIMITE<0.0) dLIMITE=0.0;
			if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
	}
	
	/**
	 * Computes the M21RE line with the same reading and pending rules as AnxC_M21RGS, using the
	 * SA001M21RES, SA011M21RES and IMP1M21RES entries. Its applied amount is capped by dLIMITE,
	 * which AnxC_M21RGS sets just before, yet it is subtracted from dLIMITEG and dCUOTA like the
	 * general lines that follow.
	 */
	public static void AnxC_M21RES(){
	    Declarantes Declarante_Aux=null;
	    IMotor tmpMotor=null;
    
	    try {
			Declarante_Aux = FuncionesRenta.cualDeclaracion();
	    } catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	    }
	    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
            double d1=0.0D;
            double d21RES=0.0D;
            double d21REP=0.0D;
    
            // Individual declaration: only its own three entries are read; blank or missing ones
            // count as zero.
            if (((Declarante_Aux.equals(Declarantes.Declarante)) || (Declarante_Aux.equals(Declarantes.Conyuge)))){
			    if (tmpMotor.obtenerPartidaString("SA001M21RES") != null && !tmpMotor.obtenerPartidaString("SA001M21RES").equals(""))
					d1 = Double.parseDouble(tmpMotor.obtenerPartidaString("SA001M21RES") + "");
			    else {
					d1 = Double.parseDouble("0") + 0.0D;
			    }
			    if (tmpMotor.obtenerPartidaString("SA011M21RES") != null && !tmpMotor.obtenerPartidaString("SA011M21RES").equals(""))
					d21REP = Double.parseDouble(tmpMotor.obtenerPartidaString("SA011M21RES") + "");
			    else {
					d21REP = Double.parseDouble("0") + 0.0D;
			    }
	    
			    if (tmpMotor.obtenerPartidaString("IMP1M21RES") != null && !tmpMotor.obtenerPartidaString("IMP1M21RES").equals(""))
					dM21REA = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP1M21RES") + "");
			    else {
					dM21REA = Double.parseDouble("0") + 0.0D;
			    }
	    
			    d21RES = d1 + d21REP;
			    
			}else if (((Irpf2009.bConjunta) && (Declarante_Aux.equals(Declarantes.Unidad_familiar)))){
				// Joint family unit: declarant's entries first, spouse's added when present, then
				// the family-unit engine is fetched again for the writes.
				IMotor tmpMotor_aux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		    
				if (tmpMotor_aux.obtenerPartidaString("SA001M21RES") != null && !tmpMotor_aux.obtenerPartidaString("SA001M21RES").equals(""))
				    d1 = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("SA001M21RES") + "");
				else {
					d1 = Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor_aux.obtenerPartidaString("SA011M21RES") != null && !tmpMotor_aux.obtenerPartidaString("SA011M21RES").equals(""))
					d21REP = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("SA011M21RES") + "");
				else {
					d21REP = Double.parseDouble("0") + 0.0D;
				}
				
				if (tmpMotor_aux.obtenerPartidaString("IMP1M21RES") != null && !tmpMotor_aux.obtenerPartidaString("IMP1M21RES").equals(""))
					dM21REA = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("IMP1M21RES") + "");
				else {
					dM21REA = Double.parseDouble("0") + 0.0D;
				}
				if(Irpf2009.bConyuge){
				    IMotor tmpMotor_aux2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		    
				    if (tmpMotor_aux2.obtenerPartidaString("SA001M21RES") != null && !tmpMotor_aux2.obtenerPartidaString("SA001M21RES").equals(""))
						d1 += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("SA001M21RES") + "");
				    else {
						d1 += Double.parseDouble("0") + 0.0D;
				    }
				    if (tmpMotor_aux2.obtenerPartidaString("SA011M21RES") != null && !tmpMotor_aux2.obtenerPartidaString("SA011M21RES").equals(""))
				    	d21REP += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("SA011M21RES") + "");
				    else {
				    	d21REP += Double.parseDouble("0") + 0.0D;
				    }
				    if (tmpMotor_aux2.obtenerPartidaString("IMP1M21RES") != null && !tmpMotor_aux2.obtenerPartidaString("IMP1M21RES").equals(""))
				    	dM21REA += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("IMP1M21RES") + "");
					else {
						dM21REA += Double.parseDouble("0") + 0.0D;
					}
				}	
		    
		    
				d21RES = d1 + d21REP;
				tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
			}
			 
			// dLIMITE here is the value left by AnxC_M21RGS: 35% of dCL minus M21RGA, clamped to
			// zero and to the quota as it was at that time.
			if (dM21REA>dLIMITE) dM21REA= dLIMITE;
			// pending amount, capped at the SA011M21RES total
			double d21REPend = d21RES - dM21REA;
			// Example: total 600, SA011 200 and applied 50 give 550 before the cut, which brings
			// the pending amount down to 200.
			if (d21REPend > d21REP) d21REPend=d21REP;
			// The general limit is not re-capped at dCUOTA here; AnxC_M21ICS_B caps it at the
			// quota before its own use.
			dLIMITEG=dLIMITEG-dM21REA;
			dCUOTA = dCUOTA - dM21REA;
			
			// Written to the engine of the active declaration, or of the family unit in the joint
			// case.
			tmpMotor.establecerPartida("M21RES", d21RES+"");
			tmpMotor.establecerPartida("M21REA", dM21REA+"");
			tmpMotor.establecerPartida("M21REP", d21REPend+"");
	}
	
	/**
	 * Computes the M22AF line from two amounts: a first one from the IMP91 or IMP92 entry, capped
	 * by dLIMITEAF, and a second one from the IMP1 or IMP2 entry, capped by what the first left of
	 * dLIMITET. Each is also capped by and subtracted from dCUOTA. The declarant reads the 91, 1,
	 * 91 and 01 entries, the spouse the 92, 2, 92 and 02 entries, and the joint family unit sums
	 * both sets.
	 */
	public static void AnxC_M22AFS(){
	    Declarantes Declarante_Aux=null;
	    IMotor tmpMotor=null;
    
	    try {
			Declarante_Aux = FuncionesRenta.cualDeclaracion();
	    } catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	    }
	    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
	    double d1=0;
	    double d22AFS=0;
	    double d22AFP=0;
	    // d1dc holds the first amount, d1 the second, and d1p and d1t the two deduction entries
	    // whose sum is the line total.
	    double d1dc=0;
	    double d1p=0;
	    double d1t=0;

	    if (((Declarante_Aux.equals(Declarantes.Declarante)) || (Declarante_Aux.equals(Declarantes.Conyuge)))){
	    	// Which entry set is read depends on who is active: the declarant uses IMP91, IMP1,
	    	// DED91 and DED01.
	    	if (Declarante_Aux.equals(Declarantes.Declarante)){
	    		if (tmpMotor.obtenerPartidaString("IMP91M22AFS") != null && !tmpMotor.obtenerPartidaString("IMP91M22AFS").equals(""))
				    d1dc = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP91M22AFS") + "");
				else {
				    d1dc = Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor.obtenerPartidaString("IMP1M22AFS") != null && !tmpMotor.obtenerPartidaString("IMP1M22AFS").equals(""))
				    d1 = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP1M22AFS") + "");
				else {
				    d1 = Double.parseDouble("0") + 0.0D;
				}
				
			    if (tmpMotor.obtenerPartidaString("DED91M22AFS") != null && !tmpMotor.obtenerPartidaString("DED91M22AFS").equals(""))
					d1p = Double.parseDouble(tmpMotor.obtenerPartidaString("DED91M22AFS") + "");
			    else {
			    	d1p = Double.parseDouble("0") + 0.0D;
			    }
			    if (tmpMotor.obtenerPartidaString("DED01M22AFS") != null && !tmpMotor.obtenerPartidaString("DED01M22AFS").equals(""))
					d1t = Double.parseDouble(tmpMotor.obtenerPartidaString("DED01M22AFS") + "");
			    else {
			    	d1t = Double.parseDouble("0") + 0.0D;
			    }
    		
	    	}else{	    				
				// Spouse branch: the same four roles, read from the second-person entries IMP92,
				// IMP2, DED92 and DED02.
				if (tmpMotor.obtenerPartidaString("IMP92M22AFS") != null && !tmpMotor.obtenerPartidaString("IMP92M22AFS").equals(""))
				    d1dc = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP92M22AFS") + "");
				else {
				    d1dc = Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor.obtenerPartidaString("IMP2M22AFS") != null && !tmpMotor.obtenerPartidaString("IMP2M22AFS").equals(""))
				    d1 = Double.parseDouble(tmpMotor.obtenerPartidaString("IMP2M22AFS") + "");
				else {
				    d1 = Double.parseDouble("0") + 0.0D;
				}
				
			    if (tmpMotor.obtenerPartidaString("DED92M22AFS") != null && !tmpMotor.obtenerPartidaString("DED92M22AFS").equals(""))
					d1p = Double.parseDouble(tmpMotor.obtenerPartidaString("DED92M22AFS") + "");
			    else {
			    	d1p = Double.parseDouble("0") + 0.0D;
			    }
			    if (tmpMotor.obtenerPartidaString("DED02M22AFS") != null && !tmpMotor.obtenerPartidaString("DED02M22AFS").equals(""))
					d1t = Double.parseDouble(tmpMotor.obtenerPartidaString("DED02M22AFS") + "");
			    else {
			    	d1t = Double.parseDouble("0") + 0.0D;
			    }
				
	    	}
	    	
	    	
	    }else if (((Irpf2009.bConjunta) && (Declarante_Aux.equals(Declarantes.Unidad_familiar)))){
			
			// Joint family unit: start from the declarant's first-person entries.
			IMotor tmpMotor_aux = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			if (tmpMotor_aux.obtenerPartidaString("IMP91M22AFS") != null && !tmpMotor_aux.obtenerPartidaString("IMP91M22AFS").equals(""))
			    d1dc = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("IMP91M22AFS") + "");
			else {
			    d1dc = Double.parseDouble("0") + 0.0D;
			}
			if (tmpMotor_aux.obtenerPartidaString("IMP1M22AFS") != null && !tmpMotor_aux.obtenerPartidaString("IMP1M22AFS").equals(""))
			    d1 = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("IMP1M22AFS") + "");
			else {
			    d1 = Double.parseDouble("0") + 0.0D;
			}
			if (tmpMotor_aux.obtenerPartidaString("DED91M22AFS") != null && !tmpMotor_aux.obtenerPartidaString("DED91M22AFS").equals(""))
				d1p = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("DED91M22AFS") + "");
		    else {
		    	d1p = Double.parseDouble("0") + 0.0D;
		    }
		    if (tmpMotor_aux.obtenerPartidaString("DED01M22AFS") != null && !tmpMotor_aux.obtenerPartidaString("DED01M22AFS").equals(""))
				d1t = Double.parseDouble(tmpMotor_aux.obtenerPartidaString("DED01M22AFS") + "");
		    else {
		    	d1t = Double.parseDouble("0") + 0.0D;
		    }
			
		    // Add the spouse's second-person entries to each of the four running sums.
		    if(Irpf2009.bConyuge){
				IMotor tmpMotor_aux2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				if (tmpMotor_aux2.obtenerPartidaString("IMP92M22AFS") != null && !tmpMotor_aux2.obtenerPartidaString("IMP92M22AFS").equals(""))
				    d1dc += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("IMP92M22AFS") + "");
				else {
				    d1dc += Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor_aux2.obtenerPartidaString("IMP2M22AFS") != null && !tmpMotor_aux2.obtenerPartidaString("IMP2M22AFS").equals(""))
				    d1 += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("IMP2M22AFS") + "");
				else {
				    d1 += Double.parseDouble("0") + 0.0D;
				}
				if (tmpMotor_aux2.obtenerPartidaString("DED92M22AFS") != null && !tmpMotor_aux2.obtenerPartidaString("DED92M22AFS").equals(""))
					d1p += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("DED92M22AFS") + "");
			    else {
			    	d1p += Double.parseDouble("0") + 0.0D;
			    }
			    if (tmpMotor_aux2.obtenerPartidaString("DED02M22AFS") != null && !tmpMotor_aux2.obtenerPartidaString("DED02M22AFS").equals(""))
					d1t += Double.parseDouble(tmpMotor_aux2.obtenerPartidaString("DED02M22AFS") + "");
			    else {
			    	d1t += Double.parseDouble("0") + 0.0D;
			    }
			}
		    
			// Re-fetch the family-unit engine so the writes below land in the joint declaration.
			tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);		    
	    }
	    // First amount: capped by dLIMITEAF, then by the quota, and taken off the quota before the
	    // second amount is looked at.
	    if (d1dc > dLIMITEAF) d1dc = dLIMITEAF;
	    if (d1dc>dCUOTA)d1dc=dCUOTA;
	    dCUOTA=dCUOTA - d1dc;
	    // Second amount: only the part of dLIMITET the first did not use. As AnxC_Limites sets
	    // dLIMITEAF to 50% and dLIMITET to 70% of the same dCL, at least 20% of dCL remains here.
	    // Example: limits 650 and 910, quota 1000: a first amount of 800 becomes 650 (quota 350),
	    // a second of 400 becomes 260 (quota 90).
	    if (d1 > dLIMITET - d1dc) d1=dLIMITET - d1dc;
	    if (d1>dCUOTA) d1=dCUOTA;
	    dCUOTA=dCUOTA-d1;
	    
	    // Line total: the two deduction entries, DED91 or DED92 plus DED01 or DED02.
	    d22AFS = d1p + d1t;   
	    // Applied amount kept for dCANARIAS; with the example above, 650 + 260 = 910.
	    dM22AFA= d1dc + d1;
	    // Pending covers only the second deduction entry: d1t minus the capped second amount, e.g.
	    // 500 - 260 = 240; the first amount plays no part in it.
	    d22AFP = d1t - d1;
	    
	    tmpMotor.establecerPartida("M22AFS", d22AFS+"");
	    // The expression is evaluated left to right, so d1dc + d1 is added as numbers before being
	    // turned into text, and M22AFA receives the sum.
	    tmpMotor.establecerPartida("M22AFA", d1dc + d1+"");
	    tmpMotor.establecerPartida("M22AFP", d22AFP+"");
	}
	
	


	/**
	 * Computes the M22RM line against dLIMITECA with the same total, applied and pending rule as
	 * AnxC_M21RGS: total SA001 plus SA011, applied IMP1 capped by the limit, pending at most the
	 * SA011 figure. Both dLIMITECA and dCUOTA are reduced by the applied amount.
	 */
	public static void AnxC_M22RMS(){

		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motorSalida = FuncionesRenta.irDeclaracion2(Declarant);     

		// Inicializamos variables locales que vamos a necesitar.
		double M22RMS = 0;
		double IMP2M22RMS = 0;
		double SA011M22RMS = 0;
		// The Canary limit is first brought down to the remaining quota, e.g. dLIMITECA 1260 and
		// dCUOTA 900 leave 900.
		if (dLIMITECA > dCUOTA) dLIMITECA=dCUOTA;

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	

			// Individual declaration; the SA001 entry is kept in the variable IMP2M22RMS.
			if ((motorSalida.obtenerPartidaString("SA001M22RMS") != null) && (!motorSalida.obtenerPartidaString("SA001M22RMS").equals("")))
				IMP2M22RMS = Double.parseDouble(motorSalida.obtenerPartidaString("SA001M22RMS")+"");
			else IMP2M22RMS = Double.parseDouble("0");

			if ((motorSalida.obtenerPartidaString("SA011M22RMS") != null) && (!motorSalida.obtenerPartidaString("SA011M22RMS").equals("")))
				SA011M22RMS = Double.parseDouble(motorSalida.obtenerPartidaString("SA011M22RMS")+"");
			else SA011M22RMS = Double.parseDouble("0");
			M22RMS = IMP2M22RMS + SA011M22RMS;

			if ((motorSalida.obtenerPartidaString("IMP1M22RMS") != null) && (!motorSalida.obtenerPartidaString("IMP1M22RMS").equals("")))
				dM22RMA = Double.parseDouble(motorSalida.obtenerPartidaString("IMP1M22RMS")+"");
			else dM22RMA = Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Irpf2009.bConjunta){
				// Only the joint family unit is summed; for a Unidad_familiar with bConjunta off
				// the totals stay zero and dM22RMA keeps its previous static value.
				if (Declarant.equals(Declarantes.Unidad_familiar)){
					// 1. Recogemos los valores del declarante
					IMotor stEntrada_Dec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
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
						// Spouse values are added to the declarant's ones when bConyuge is set.
						IMotor stEntrada_Cny = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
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
					// Back to the family-unit engine before writing.
					motorSalida = FuncionesRenta.irDeclaracion2(Declarant);  

				}

			}			
		}
		// Example: SA001 100, SA011 200, IMP1 250 and a limit of 180: applied 180, pending 300 -
		// 180 = 120, which is within the SA011 figure.
		if (dM22RMA > dLIMITECA) dM22RMA = dLIMITECA;
		double M22RMP = M22RMS - dM22RMA;
		if (M22RMP > SA011M22RMS) M22RMP = SA011M22RMS;

		// Both the Canary limit and the quota are consumed; dLIMITECA is not re-capped at dCUOTA
		// here, AnxC_M22ICS_B does so before its own use.
		dLIMITECA = dLIMITECA - dM22RMA;
		dCUOTA = dCUOTA - dM22RMA;
		motorSalida.establecerPartida("M22RMS", M22RMS + "");// Importe total
		motorSalida.establecerPartida("M22RMA", dM22RMA + "");// Importe a aplicar
		motorSalida.establecerPartida("M22RMP", M22RMP + "");// Importe pendiente
	}


	/** Método para el cálculo de la parte A de M21ICS.
	 */
	public static void AnxC_M21ICS_A(){
		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		// Gathers the M21ICS total from DED1M21ICS, summed over declarant and spouse for the
		// family unit, into dM21ICS without writing anything. AnxC_Limites calls it to decide
		// whether dLIMITEG is raised, and AnxC_M21ICS_B later uses the same figure for the pending
		// amount. The final irDeclaracion2 call restores the active declaration; the code relies
		// on that call switching declarations, not only returning an engine.
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motorSalida = FuncionesRenta.irDeclaracion2(Declarant);     

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	
			// Blank or missing entry counts as zero.
			if ((motorSalida.obtenerPartidaString("DED1M21ICS") != null) && (!motorSalida.obtenerPartidaString("DED1M21ICS").equals("")))
				dM21ICS =  Double.parseDouble(motorSalida.obtenerPartidaString("DED1M21ICS")+"");
			else dM21ICS =  Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Declarant.equals(Declarantes.Unidad_familiar)){
				// 1. Recogemos los valores del declarante
				IMotor stEntrada_Dec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// The family-unit branch runs whenever the active declaration is Unidad_familiar,
				// without testing bConjunta.
				if ((stEntrada_Dec.obtenerPartidaString("DED1M21ICS") != null) && (!stEntrada_Dec.obtenerPartidaString("DED1M21ICS").equals("")))
					dM21ICS =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("DED1M21ICS")+"");
				else dM21ICS =  Double.parseDouble("0");

				// 2. Recogemos los valores del conyuge
				if (Irpf2009.bConyuge){
					// Spouse deduction is added when bConyuge is set.
					IMotor stEntrada_Cny = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ((stEntrada_Cny.obtenerPartidaString("DED1M21ICS") != null) && (!stEntrada_Cny.obtenerPartidaString("DED1M21ICS").equals("")))
						dM21ICS = dM21ICS + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("DED1M21ICS")+"");
					else dM21ICS =  dM21ICS + Double.parseDouble("0");
				}	
			}			
		}

		// Volvemos a la declaración inicial.
		FuncionesRenta.irDeclaracion2(Declarant);
	}


	/** Método para el cálculo de la parte B de M21ICS.
	 */
	public static void AnxC_M21ICS_B(){

		// Obtenemos el Motor que contiene las partidas de la declaración.
		Declarantes Declarant = null;
		// Applies the M21IC line: reads IMP1M21ICS, summed for the family unit, caps it by
		// dLIMITEG, and writes total, applied and pending. The total comes from dM21ICS, so
		// AnxC_M21ICS_A must have run for the same declaration, which AnxC_Limites does.
		try {
			Declarant = FuncionesRenta.cualDeclaracion();
		} catch (Exception e1) {
			AEAT_logger.getLogger().fatal(e1);
		}
		
		IMotor motorSalida = FuncionesRenta.irDeclaracion2(Declarant);     

		// Limit first cut to the remaining quota so the cap below also respects the quota.
		if (dLIMITEG > dCUOTA) dLIMITEG=dCUOTA;

		// Entramos en funcion del declarante.
		if (Declarant.equals(Declarantes.Declarante) || Declarant.equals(Declarantes.Conyuge)){	
			// Individual declaration: the amount before capping is its own IMP1M21ICS.
			if ((motorSalida.obtenerPartidaString("IMP1M21ICS") != null) && (!motorSalida.obtenerPartidaString("IMP1M21ICS").equals("")))
				dM21ICA =  Double.parseDouble(motorSalida.obtenerPartidaString("IMP1M21ICS")+"");
			else dM21ICA =  Double.parseDouble("0");

		}else{
			// DECLARACIÓN CONJUNTA
			if (Declarant.equals(Declarantes.Unidad_familiar)){
				// 1. Recogemos los valores del declarante
				IMotor stEntrada_Dec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				// Family unit: declarant's IMP1M21ICS plus the spouse's when present; no bConjunta
				// test here either.
				if ((stEntrada_Dec.obtenerPartidaString("IMP1M21ICS") != null) && (!stEntrada_Dec.obtenerPartidaString("IMP1M21ICS").equals("")))
					dM21ICA =  Double.parseDouble(stEntrada_Dec.obtenerPartidaString("IMP1M21ICS")+"");
				else dM21ICA =  Double.parseDouble("0");

				// 2. Recogemos los valores del conyuge
				if (Irpf2009.bConyuge){
					IMotor stEntrada_Cny = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if ((stEntrada_Cny.obtenerPartidaString("IMP1M21ICS") != null) && (!stEntrada_Cny.obtenerPartidaString("IMP1M21ICS").equals("")))
						dM21ICA =  dM21ICA + Double.parseDouble(stEntrada_Cny.obtenerPartidaString("IMP1M21ICS")+"");
					else dM21ICA =  dM21ICA + Double.parseDouble("0");
				}	

			}			
		}
		
		// Return to the active declaration's engine for the writes, whichever branch ran.
		motorSalida = FuncionesRenta.irDeclaracion2(Declarant);
		// Example: dLIMITEG 300, IMP1 total 120 and dM21ICS 200: applied 120, pending 80, and
		// quota and limit both lose 120.
		if (dM21ICA > dLIMITEG) dM21ICA = dLIMITEG;
		// Pending is the plain difference between the gathered total and the capped amount; no
		// lower bound is applied.
		double M21ICP = dM21ICS - dM21ICA;
		dCUOTA = dCUOTA - dM21ICA;
		dLIMITEG = dLIMITEG - dM21ICA;
		// Keep the general limit within the reduced quota for the next line.
		if (dLIMITEG > dCUOTA) dLIMITEG=dCUOTA;

		motorSalida.establecerPartida("M21ICS", (dM21ICS) + "");// Importe total
		motorSalida.establecerPartida("M21ICA", dM21ICA + "");// Importe a aplicar
		motorSalida.establecerPartida("M21ICP", M21ICP + "");// Importe pendiente
	}

	
	/**
	 * Gathers the M21TIS deduction total into dM21TIS and the amount to apply into dM21TIA without
	 * writing engine entries. For each person, DED01M21TIS and IMPO1M21TIS are capped at 6% of a
	 * base built from three record lists, while DEDD1M21TIS and IMPD1M21TIS are added uncapped.
	 * AnxC_Limites calls it before deciding dLIMITEG, and AnxC_M21TIS_B applies the result.
	 */
	public static void AnxC_M21TIS_A()
	{
		// dded1tis and dIMPO1TIS_CBase hold the spouse's values so they can be capped with the
		// spouse's own base before being added to the joint sums.
		double dded1tis = 0;
		double dDED1TIS = 0;
		double dIMPO1TIS = 0;
		double dIMPO1TIS_CBase = 0;
		double dDEDD1TIS = 0;
		double dIMPD1TIS = 0;
		
		Declarantes dec = null;
        try 
        {
            dec = FuncionesRenta.cualDeclaracion(); 
        } catch (Exception e) 
        {  
            AEAT_logger.getLogger().fatal(e);
        }
    	IMotor motor = FuncionesRenta.irDeclaracion2(dec);
		   	  
    	// Num_rec is the current position, Num_recant the previous one and Num_rec03 the record
    	// count; comparing them tells the loop when to stop.
    	long Num_rec = 0;
    	long Num_recant = 0;
    	long Num_rec03 = 0;
    	double dFREAS = 0;
    	// The current position of the FREATRENTAS/DATO list is saved here and restored after the
    	// walk, so the record the engine points at is the same before and after this method.
    	long Num_recini = motor.getPosicion("FREATRENTAS/DATO");
    	Num_rec = motor.moveFirst("FREATRENTAS/DATO");
        Num_rec03 = motor.recordCount("FREATRENTAS/DATO");
        // The loop ends when a step leaves the position unchanged: once the position equals
        // recordCount, moveNext is not called, so Num_rec equals Num_recant. If moveFirst returns
        // 0, the body never runs.
        while(Num_recant != Num_rec)
        {
        	String sVALOBJ = "";
    			sVALOBJ = motor.obtenerPartidaString("VALOBJ");
    		// Only records whose VALOBJ is "true", in any letter case, add their F1EH; other
    		// records are skipped.
    		if(sVALOBJ!=null && !sVALOBJ.equals("") && sVALOBJ.equalsIgnoreCase("true"))
    		{
    			if(motor.obtenerPartidaString("F1EH")!=null && !motor.obtenerPartidaString("F1EH").equals(""))
    				dFREAS += Double.parseDouble(motor.obtenerPartidaString("F1EH")+"");
    			else dFREAS += Double.parseDouble("0");
    		}
    		Num_recant = Num_rec;
    		// Example, assuming positions run from 1 for three records: positions 1, 2 and 3 are
    		// read; at 3, which equals the count, no move happens and the loop exits.
    		if(Num_rec != Num_rec03) Num_rec = motor.moveNext("FREATRENTAS/DATO");
        }
        // Restore the saved position.
        motor.move("FREATRENTAS/DATO",Num_recini);
    	
        long Num_rec01 = 0;
    	long Num_recant01 = 0;
    	long Num_rec031 = 0;
        double dRNOI = 0;
        // Same save, walk and restore over E2REGESTOBJ/DATO, summing E4AL on every record.
        long Num_recini01 = motor.getPosicion("E2REGESTOBJ/DATO");
    	Num_rec01 = motor.moveFirst("E2REGESTOBJ/DATO");
    	Num_rec031 = motor.recordCount("E2REGESTOBJ/DATO");
        while(Num_recant01 != Num_rec01)
        {
    		if(motor.obtenerPartidaString("E4AL")!=null && !motor.obtenerPartidaString("E4AL").equals(""))
    			dRNOI += Double.parseDouble(motor.obtenerPartidaString("E4AL")+"");
    		else dRNOI += Double.parseDouble("0");
    		
    		Num_recant01 = Num_rec01;
    		if(Num_rec01 != Num_rec031) Num_rec01 = motor.moveNext("E2REGESTOBJ/DATO");
        }
        motor.move("E2REGESTOBJ/DATO",Num_recini01);
        
        long Num_rec02 = 0;
    	long Num_recant02 = 0;
    	long Num_rec032 = 0;
        double dRNI = 0;
    	// Same walk over E3REGESTAGR/DATO, summing E5AK on every record.
    	long Num_recini02 = motor.getPosicion("E3REGESTAGR/DATO");
    	Num_rec02 = motor.moveFirst("E3REGESTAGR/DATO");
    	Num_rec032 = motor.recordCount("E3REGESTAGR/DATO");
        while(Num_recant02 != Num_rec02)
        {
    		if(motor.obtenerPartidaString("E5AK")!=null && !motor.obtenerPartidaString("E5AK").equals(""))
    			dRNI += Double.parseDouble(motor.obtenerPartidaString("E5AK")+"");
    		else dRNI += Double.parseDouble("0");
    		
    		Num_recant02 = Num_rec02;
    		if(Num_rec02 != Num_rec032) Num_rec02 = motor.moveNext("E3REGESTAGR/DATO");
        }
        motor.move("E3REGESTAGR/DATO",Num_recini02);
       	   	               
	    // Individual declaration: its own entries, capped with the sums just computed.
	    if(dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge))
	    {
	       	    if(motor.obtenerPartidaString("DED01M21TIS")!=null && !motor.obtenerPartidaString("DED01M21TIS").equals(""))
	       	    	dDED1TIS+= Double.parseDouble(motor.obtenerPartidaString("DED01M21TIS")+"");
				else dDED1TIS+= Double.parseDouble("0");
	    		// Cap at 6% of the three sums, rounded to cents. Example: E4AL 1000, E5AK 500 and
	    		// F1EH 500 give a base of 2000 and a cap of 120, so a DED01 of 150 becomes 120.
	    		if(dDED1TIS > CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2)) dDED1TIS =CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2);
	    		// Negative entries are floored to zero after the cap.
	    		if(dDED1TIS < 0) dDED1TIS = 0;
		    	
		    // The second deduction entry, DEDD1, has no cap and is added as it is.
		    if(motor.obtenerPartidaString("DEDD1M21TIS")!=null && !motor.obtenerPartidaString("DEDD1M21TIS").equals(""))
		    	dDEDD1TIS += Double.parseDouble(motor.obtenerPartidaString("DEDD1M21TIS")+"");
			else dDEDD1TIS += Double.parseDouble("0");
	    		
		    if(motor.obtenerPartidaString("IMPO1M21TIS")!=null && !motor.obtenerPartidaString("IMPO1M21TIS").equals(""))
		    	dIMPO1TIS += Double.parseDouble(motor.obtenerPartidaString("IMPO1M21TIS")+"");
			else dIMPO1TIS += Double.parseDouble("0");
	    		// IMPO1 gets the same 6% cap and zero floor as DED01, computed from the same base.
	    		if(dIMPO1TIS > CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2)) dIMPO1TIS =CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2);
	    		if(dIMPO1TIS < 0) dIMPO1TIS = 0;
	    		
	        // IMPD1 is added uncapped.
	        if(motor.obtenerPartidaString("IMPD1M21TIS")!=null && !motor.obtenerPartidaString("IMPD1M21TIS").equals(""))
	        	dIMPD1TIS += Double.parseDouble(motor.obtenerPartidaString("IMPD1M21TIS")+"");
			else dIMPD1TIS += Double.parseDouble("0");
	    }
	    else 
	    {
	    	// Only the joint family unit is summed; any other combination leaves the four sums at
	    	// zero, so dM21TIS and dM21TIA end up zero.
	    	if(Irpf2009.bConjunta)
	    	{	
	    		if(dec.equals(Declarantes.Unidad_familiar))
	    		{
	    			// Declarant's engine: its three record lists are walked with the same stop
	    			// rule as above to build the declarant's own 6% base.
	    			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	    					
	    		    	long pos_Num_rec = 0;
	    		    	long pos_Num_recant = 0;
	    		    	long pos_Num_rec03 = 0;
	    		    	double dFREADeclarante = 0;
	    		    	// Save, walk and restore the declarant's FREATRENTAS position, counting
	    		    	// F1EH only on records whose VALOBJ is "true".
	    		    	long pos_Num_recini = motorDeclarante.getPosicion("FREATRENTAS/DATO");
	    		    	pos_Num_rec = motorDeclarante.moveFirst("FREATRENTAS/DATO");
	    		    	pos_Num_rec03 = motorDeclarante.recordCount("FREATRENTAS/DATO");
	    		        while(pos_Num_recant != pos_Num_rec)
	    		        {
	    		    		String sVALOBJ = "";
	    		    			sVALOBJ = motorDeclarante.obtenerPartidaString("VALOBJ");
	    		    		if(sVALOBJ!=null && !sVALOBJ.equals("") && sVALOBJ.equalsIgnoreCase("true"))	
	    		    		{
	    		    			if(motorDeclarante.obtenerPartidaString("F1EH")!=null && !motorDeclarante.obtenerPartidaString("F1EH").equals(""))
	    		    				dFREADeclarante += Double.parseDouble(motorDeclarante.obtenerPartidaString("F1EH")+"");
	    		    			else dFREADeclarante += Double.parseDouble("0");
	    		    		}
	    		    		pos_Num_recant = pos_Num_rec;
	    		    		if(pos_Num_rec != pos_Num_rec03) pos_Num_rec = motorDeclarante.moveNext("FREATRENTAS/DATO");
	    		        }
	    		        motorDeclarante.move("FREATRENTAS/DATO",pos_Num_recini);
	    		    	
	    		        long pos_Num_rec01 = 0;
	    		    	long pos_Num_recant01 = 0;
	    		    	long pos_Num_rec031 = 0;
	    		        double dRNOIDeclarante = 0;
	    		        long pos_Num_recini01 = motorDeclarante.getPosicion("E2REGESTOBJ/DATO");
	    		    	pos_Num_rec01 = motorDeclarante.moveFirst("E2REGESTOBJ/DATO");
	    		    	pos_Num_rec031 = motorDeclarante.recordCount("E2REGESTOBJ/DATO");
	    		        while(pos_Num_recant01 != pos_Num_rec01)
	    		        {
	    		    		if(motorDeclarante.obtenerPartidaString("E4AL")!=null && !motorDeclarante.obtenerPartidaString("E4AL").equals(""))
	    		    			dRNOIDeclarante += Double.parseDouble(motorDeclarante.obtenerPartidaString("E4AL")+"");
	    		    		else dRNOIDeclarante += Double.parseDouble("0");
	    		    		
	    		    		pos_Num_recant01 = pos_Num_rec01;
	    		    		if(pos_Num_rec01 != pos_Num_rec031) pos_Num_rec01 = motorDeclarante.moveNext("E2REGESTOBJ/DATO");
	    		        }
	    		        motorDeclarante.move("E2REGESTOBJ/DATO",pos_Num_recini01);
	    		        
	    		        long pos_Num_rec02 = 0;
	    		    	long pos_Num_recant02 = 0;
	    		    	long pos_Num_rec032 = 0;
	    		        double dRNIDeclarante = 0;
	    		    	long pos_Num_recini02 = motorDeclarante.getPosicion("E3REGESTAGR/DATO");
	    		    	pos_Num_rec02 = motorDeclarante.moveFirst("E3REGESTAGR/DATO");
	    		    	pos_Num_rec032 = motorDeclarante.recordCount("E3REGESTAGR/DATO");
	    		        while(pos_Num_recant02 != pos_Num_rec02)
	    		        {
	    		    		if(motorDeclarante.obtenerPartidaString("E5AK")!=null && !motorDeclarante.obtenerPartidaString("E5AK").equals(""))
	    		    			dRNIDeclarante += Double.parseDouble(motorDeclarante.obtenerPartidaString("E5AK")+"");
	    		    		else dRNIDeclarante += Double.parseDouble("0");
	    		    		
	    		    		pos_Num_recant02 = pos_Num_rec02;
	    		    		if(pos_Num_rec02 != pos_Num_rec032) pos_Num_rec02 = motorDeclarante.moveNext("E3REGESTAGR/DATO");
	    		        }
	    		        motorDeclarante.move("E3REGESTAGR/DATO",pos_Num_recini02);
	    		        
	    		        // The declarant's DED01 is added to a running sum that is still zero, so
	    		        // the cap below limits the declarant's value alone.
	    		        if(motorDeclarante.obtenerPartidaString("DED01M21TIS")!=null && !motorDeclarante.obtenerPartidaString("DED01M21TIS").equals(""))
	    		           	dDED1TIS += Double.parseDouble(motorDeclarante.obtenerPartidaString("DED01M21TIS")+"");
	    		    	else dDED1TIS+= Double.parseDouble("0");
	    		    		// Cap with the declarant's base only, e.g. a base of 2000 gives 120.
	    		    		if(dDED1TIS > CalculosRenta.Redondea(0.06*(dRNOIDeclarante+dRNIDeclarante+dFREADeclarante),2)) dDED1TIS =CalculosRenta.Redondea(0.06*(dRNOIDeclarante+dRNIDeclarante+dFREADeclarante),2);
	    		    		if(dDED1TIS < 0) dDED1TIS = 0;
	    			    	
	    			    if(motorDeclarante.obtenerPartidaString("DEDD1M21TIS")!=null && !motorDeclarante.obtenerPartidaString("DEDD1M21TIS").equals(""))
	    			    	dDEDD1TIS += Double.parseDouble(motorDeclarante.obtenerPartidaString("DEDD1M21TIS")+"");
	    				else dDEDD1TIS += Double.parseDouble("0");
	    			    
	    			    if(motorDeclarante.obtenerPartidaString("IMPO1M21TIS")!=null && !motorDeclarante.obtenerPartidaString("IMPO1M21TIS").equals(""))
	    			    	dIMPO1TIS += Double.parseDouble(motorDeclarante.obtenerPartidaString("IMPO1M21TIS")+"");
	    				else dIMPO1TIS+= Double.parseDouble("0");
	    		    		if(dIMPO1TIS > CalculosRenta.Redondea(0.06*(dRNOIDeclarante+dRNIDeclarante+dFREADeclarante),2)) dIMPO1TIS =CalculosRenta.Redondea(0.06*(dRNOIDeclarante+dRNIDeclarante+dFREADeclarante),2);
	    		    		if(dIMPO1TIS < 0) dIMPO1TIS = 0;
	    		    	
	    		        if(motorDeclarante.obtenerPartidaString("IMPD1M21TIS")!=null && !motorDeclarante.obtenerPartidaString("IMPD1M21TIS").equals(""))
	    		        	dIMPD1TIS+= Double.parseDouble(motorDeclarante.obtenerPartidaString("IMPD1M21TIS")+"");
	    		    	else dIMPD1TIS+= Double.parseDouble("0");
	    		                
	    		    // Spouse part: the same three walks over the spouse's engine give a separate
	    		    // base.
	    		    if(Irpf2009.bConyuge)
	    		    {
	    		        IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	    		        
	    		    	long pos_Num_rec3 = 0;
	    		    	long pos_Num_recant3 = 0;
	    		    	long pos_Num_rec_3 = 0;
	    		    	double dFREACONTY = 0;
	    		    	long pos_Num_recini3 = motorConyuge.getPosicion("FREATRENTAS/DATO");
	    		    	pos_Num_rec3 = motorConyuge.moveFirst("FREATRENTAS/DATO");
	    		    	pos_Num_rec_3 = motorConyuge.recordCount("FREATRENTAS/DATO");
	    		        while(pos_Num_recant3 != pos_Num_rec3)
	    		        {
	    		        	String sVALOBJ = "";
	    		    			sVALOBJ = motorConyuge.obtenerPartidaString("VALOBJ");
	    		    		if(sVALOBJ!=null && !sVALOBJ.equals("") && sVALOBJ.equalsIgnoreCase("true"))		
	    		    		{
	    		    			if(motorConyuge.obtenerPartidaString("F1EH")!=null && !motorConyuge.obtenerPartidaString("F1EH").equals(""))
	    		    				dFREACONTY += Double.parseDouble(motorConyuge.obtenerPartidaString("F1EH")+"");
	    		    			else dFREACONTY += Double.parseDouble("0");
	    		    		}
	    		    		pos_Num_recant3 = pos_Num_rec3;
	    		    		if(pos_Num_rec3 != pos_Num_rec_3) pos_Num_rec3 = motorConyuge.moveNext("FREATRENTAS/DATO");
	    		        }
	    		        motorConyuge.move("FREATRENTAS/DATO",pos_Num_recini3);
	    		    	
	    		        long pos_Num_rec4 = 0;
	    		    	long pos_Num_recant4 = 0;
	    		    	long pos_Num_rec_4 = 0;
	    		        double dRNOICONYU = 0;
	    		        
	    		        long pos_Num_recini4 = motorConyuge.getPosicion("E2REGESTOBJ/DATO");
	    		    	pos_Num_rec4 = motorConyuge.moveFirst("E2REGESTOBJ/DATO");
	    		    	pos_Num_rec_4 = motorConyuge.recordCount("E2REGESTOBJ/DATO");
	    		        while(pos_Num_recant4 != pos_Num_rec4)
	    		        {
	    		    		if(motorConyuge.obtenerPartidaString("E4AL")!=null && !motorConyuge.obtenerPartidaString("E4AL").equals(""))
	    		    			dRNOICONYU += Double.parseDouble(motorConyuge.obtenerPartidaString("E4AL")+"");
	    		    		else dRNOICONYU += Double.parseDouble("0");
	    		    		
	    		    		pos_Num_recant4 = pos_Num_rec4;
	    		    		if(pos_Num_rec4 != pos_Num_rec_4) pos_Num_rec4 = motorConyuge.moveNext("E2REGESTOBJ/DATO");
	    		        }
	    		        motorConyuge.move("E2REGESTOBJ/DATO",pos_Num_recini4);
	    		        
	    		        long pos_Num_rec5 = 0;
	    		    	long pos_Num_recant5 = 0;
	    		    	long pos_Num_rec_5 = 0;
	    		        double dRNICONYU = 0;
	    		    	long pos_Num_recini5 = motorConyuge.getPosicion("E3REGESTAGR/DATO");
	    		    	pos_Num_rec5 = motorConyuge.moveFirst("E3REGESTAGR/DATO");
	    		    	pos_Num_rec_5 = motorConyuge.recordCount("E3REGESTAGR/DATO");
	    		        while(pos_Num_recant5 != pos_Num_rec5)
	    		        {
	    		    		if(motorConyuge.obtenerPartidaString("E5AK")!=null && !motorConyuge.obtenerPartidaString("E5AK").equals(""))
	    		    			dRNICONYU += Double.parseDouble(motorConyuge.obtenerPartidaString("E5AK")+"");
	    		    		else dRNICONYU += Double.parseDouble("0");
	    		    		
	    		    		pos_Num_recant5 = pos_Num_rec5;
	    		    		if(pos_Num_rec5 != pos_Num_rec_5) pos_Num_rec5 = motorConyuge.moveNext("E3REGESTAGR/DATO");
	    		        }
	    		        motorConyuge.move("E3REGESTAGR/DATO",pos_Num_recini5);
	    		 
	    		        // The spouse's DED01 goes into dded1tis, not dDED1TIS, so the cap below
	    		        // uses only the spouse's base; adding straight into dDED1TIS would cap the
	    		        // joint sum with the spouse's base instead.
	    		        if(motorConyuge.obtenerPartidaString("DED01M21TIS")!=null && !motorConyuge.obtenerPartidaString("DED01M21TIS").equals(""))
	    		           	dded1tis += Double.parseDouble(motorConyuge.obtenerPartidaString("DED01M21TIS")+"");
	    		    	else dded1tis+= Double.parseDouble("0");
	    		    		// Example: a spouse base of 1000 caps at 60, so a DED01 of 80
	    		    		// contributes 60.
	    		    		if(dded1tis > CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2)) dded1tis =CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2);
	    		    		if(dded1tis < 0) dded1tis = 0;	
	    		    	
	    		    	// Declarant's capped value plus spouse's capped value, e.g. 120 + 60 =
	    		    	// 180.
	    		    	dDED1TIS += dded1tis;
	    		    	
	    		    	if(motorConyuge.obtenerPartidaString("DEDD1M21TIS")!=null && !motorConyuge.obtenerPartidaString("DEDD1M21TIS").equals(""))
		    			    	dDEDD1TIS += Double.parseDouble(motorConyuge.obtenerPartidaString("DEDD1M21TIS")+"");
				    	else dDEDD1TIS += Double.parseDouble("0");
		    		    
				    	// The spouse's IMPO1 follows the same pattern through dIMPO1TIS_CBase
				    	// before joining dIMPO1TIS.
				    	if(motorConyuge.obtenerPartidaString("IMPO1M21TIS")!=null && !motorConyuge.obtenerPartidaString("IMPO1M21TIS").equals(""))
		    			    	dIMPO1TIS_CBase += Double.parseDouble(motorConyuge.obtenerPartidaString("IMPO1M21TIS")+"");
				    	else dIMPO1TIS_CBase += Double.parseDouble("0");
				    		if(dIMPO1TIS_CBase > CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2)) dIMPO1TIS_CBase =CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2);
				    		if(dIMPO1TIS_CBase < 0) dIMPO1TIS_CBase = 0;
				    	
				    	dIMPO1TIS += dIMPO1TIS_CBase;
				    	
				        if(motorConyuge.obtenerPartidaString("IMPD1M21TIS")!=null && !motorConyuge.obtenerPartidaString("IMPD1M21TIS").equals(""))
				        	dIMPD1TIS+= Double.parseDouble(motorConyuge.obtenerPartidaString("IMPD1M21TIS")+"");
				    	else dIMPD1TIS+= Double.parseDouble("0");
	    		    }	
	    		}
	    		// Switch back to the family-unit declaration after reading both partners.
	    		FuncionesRenta.irDeclaracion2(dec);
	        }
	    }
	    	
	    // Totals kept for AnxC_Limites and AnxC_M21TIS_B: deductions are capped DED01 plus DEDD1,
	    // amounts are capped IMPO1 plus IMPD1.
	    dM21TIS = dDED1TIS + dDEDD1TIS;
	    dM21TIA = dIMPO1TIS + dIMPD1TIS;
	}
 	    
	/**
	 * Applies the M21TI figures gathered by AnxC_M21TIS_A: caps dM21TIA by dLIMITEG, takes pending
	 * as dM21TIS minus the capped amount, and consumes quota and limit. It reads no engine
	 * entries, so the _A method must have run for the same declaration beforehand, as AnxC_Limites
	 * does.
	 */
	public static void AnxC_M21TIS_B()
	{
		Declarantes dec = null;
        try 
        {
            dec = FuncionesRenta.cualDeclaracion(); 
        } catch (Exception e) 
        {  
            AEAT_logger.getLogger().fatal(e);
        }
    	IMotor motor = FuncionesRenta.irDeclaracion2(dec);
    	
        double dLIMGEN= 0;
        // The cap overwrites the static field, so dGENERAL later sums the capped amount. Example:
        // gathered 300 with a limit of 200 applies 200 and leaves dM21TIS - 200 pending.
        if(dM21TIA > dLIMITEG)
        {
            dM21TIA = dLIMITEG;
        }

        double dM21TIP = 0;
        dM21TIP = dM21TIS - dM21TIA;

        dCUOTA = dCUOTA - dM21TIA;
        dLIMITEG = dLIMITEG - dM21TIA;
        // Re-cap the limit at the reduced quota for the next line.
        if(dLIMITEG > dCUOTA) 
             dLIMITEG = dCUOTA;
        // Written to the active declaration's engine.
        motor.establecerPartida("M21TIS",dM21TIS+"");
        motor.establecerPartida("M21TIA",dM21TIA+"");
        motor.establecerPartida("M21TIP",dM21TIP+"");
	}
	
	/**
	 * Computes the M21AE line: total DED1M21AES, applied IMP1M21AES capped by dLIMITEG, pending
	 * the difference. For the joint family unit both partners' entries are added; the applied
	 * amount then reduces dCUOTA and dLIMITEG.
	 */
	public static void AnxC_M21AES()
	{
		double dded1AES = 0;
		double dDEDDAES = 0;
		
		Declarantes dec = null;
        try 
        {
            dec = FuncionesRenta.cualDeclaracion(); 
        } catch (Exception e) 
        {  
            AEAT_logger.getLogger().fatal(e);
        }
    	IMotor motor = FuncionesRenta.irDeclaracion2(dec);
    	
    	if(dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge))
    	{
    		// Individual declaration; blank entries count as zero.
    		if(motor.obtenerPartidaString("DED1M21AES") != null && !motor.obtenerPartidaString("DED1M21AES").equals(""))
				dded1AES = Double.parseDouble(motor.obtenerPartidaString("DED1M21AES")+"");
			else dded1AES = Double.parseDouble("0");
            
            if(motor.obtenerPartidaString("IMP1M21AES") != null && !motor.obtenerPartidaString("IMP1M21AES").equals(""))
        	   	dM21AEA = Double.parseDouble(motor.obtenerPartidaString("IMP1M21AES")+"");
        	else dM21AEA = Double.parseDouble("0");
    	}
    	else 
    	{
            if(Irpf2009.bConjunta)
            {	
                if(dec.equals(Declarantes.Unidad_familiar))
                {
                	// Joint family unit: declarant's entries first.
                	IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                	
                    if(motorDeclarante.obtenerPartidaString("DED1M21AES") != null && !motorDeclarante.obtenerPartidaString("DED1M21AES").equals(""))
						dded1AES = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1M21AES")+"");
					else dded1AES = Double.parseDouble("0");
    		
                    if(motorDeclarante.obtenerPartidaString("IMP1M21AES") != null && !motorDeclarante.obtenerPartidaString("IMP1M21AES").equals(""))
                	   	dM21AEA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1M21AES")+"");
                	else dM21AEA = Double.parseDouble("0");
                    
                    // Spouse's entries are added to both sums when bConyuge is set.
                    if(Irpf2009.bConyuge)
                    {
                    	IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
                    	
                        if(motorConyuge.obtenerPartidaString("DED1M21AES") != null && !motorConyuge.obtenerPartidaString("DED1M21AES").equals(""))
        					dded1AES += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1M21AES")+"");
        				else dded1AES += Double.parseDouble("0");
                        
                        if(motorConyuge.obtenerPartidaString("IMP1M21AES") != null && !motorConyuge.obtenerPartidaString("IMP1M21AES").equals(""))
                    	   	dM21AEA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1M21AES")+"");
                    	else dM21AEA += Double.parseDouble("0");
                    }
                    // Back to the family-unit engine for the writes.
                    motor = FuncionesRenta.irDeclaracion2(dec);
                }
    		}
        }
    	
        // Example: limit 100 and an amount of 150 apply 100; with a total of 200, 100 stays
        // pending.
        if(dM21AEA > dLIMITEG)
           	 dM21AEA = dLIMITEG;
       
        double dM21AEP = 0;
        dM21AEP = dded1AES - dM21AEA;

        // Consume quota and limit, then re-cap the limit at the quota.
        dCUOTA = dCUOTA - dM21AEA;
        dLIMITEG = dLIMITEG - dM21AEA;
        if(dLIMITEG > dCUOTA)
        	dLIMITEG = dCUOTA;
        
       motor.establecerPartida("M21AES",dded1AES+"");
       motor.establecerPartida("M21AEA",dM21AEA+"");
       motor.establecerPartida("M21AEP",dM21AEP+"");
	}



    		
	/**
	 * Computes the M21A38 line with the same pattern as AnxC_M21AES, reading DED1M21A38S and
	 * IMP1M21A38S; the capped amount stays in dM21A38A for the later M21 limits and for dGENERAL.
	 */
	public static void AnxC_M21A38S() {
		Declarantes dec = null;
		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor mot = FuncionesRenta.irDeclaracion2(dec);
		double dDED1M21A38S = 0;
		double dIMP1M21A38S = 0;
		
		//Desglose para tributacion conjunta
		if (dec.equals(Declarantes.Declarante) ||
				dec.equals(Declarantes.Conyuge)){
			// Each entry is read once into a local for the tests, then read again for the parse.
			String mDED1M21A38S = mot.obtenerPartidaString("DED1M21A38S");
			if (mDED1M21A38S!=null && !mDED1M21A38S.equals("")) {
				dDED1M21A38S = Double.parseDouble(""+mot.obtenerPartidaString("DED1M21A38S"));
			} else {
				dDED1M21A38S = Double.parseDouble("0");
			}
			String mIMP1M21A38S = mot.obtenerPartidaString("IMP1M21A38S");
			if (mIMP1M21A38S!=null && !mIMP1M21A38S.equals("")){
				dM21A38A = Double.parseDouble(""+mot.obtenerPartidaString("IMP1M21A38S"));
			} else {
				dM21A38A = Double.parseDouble("0");
			}
		}else if (Irpf2009.bConjunta && dec.equals(Declarantes.Unidad_familiar)){
			// Joint family unit: motDec first holds the declarant's engine and is then reused for
			// the spouse's.
			IMotor motDec = null;
			motDec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			String mDeclDED1M21A38S = motDec.obtenerPartidaString("DED1M21A38S");
			if(mDeclDED1M21A38S!=null&&!mDeclDED1M21A38S.equals("")){
				dDED1M21A38S = Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21A38S"));	
			} else {
				dDED1M21A38S = Double.parseDouble("0");
			}
			String mDeclIMP1M21A38S = motDec.obtenerPartidaString("IMP1M21A38S");
			if(mDeclIMP1M21A38S!=null&&!mDeclIMP1M21A38S.equals("")){
				dM21A38A = Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21A38S"));	
			} else {
				dM21A38A = Double.parseDouble("0");
			}
			if (Irpf2009.bConyuge){
				motDec = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				String mConyugeDED1M21A38S = motDec.obtenerPartidaString("DED1M21A38S");
				if(mConyugeDED1M21A38S!=null&&!mConyugeDED1M21A38S.equals("")){
					dDED1M21A38S += Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21A38S"));	
				} else {
					dDED1M21A38S += Double.parseDouble("0");
				}
				String mConyugeIMP1M21A38S = motDec.obtenerPartidaString("IMP1M21A38S");
				if(mConyugeIMP1M21A38S!=null&&!mConyugeIMP1M21A38S.equals("")){
					dM21A38A += Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21A38S"));	
				} else {
					dM21A38A += Double.parseDouble("0");
				}
			}
			
			// Re-fetch the family-unit engine; results are written there.
			mot = FuncionesRenta.irDeclaracion2(dec);
		}
		// Cap by the general limit left by the previous lines.
		if (dM21A38A>dLIMITEG)
			dM21A38A = dLIMITEG;

		// Pending is the plain difference, e.g. DED1 300 and applied 120 give 180.
		double dM21A38P = dDED1M21A38S-dM21A38A;

		dCUOTA = dCUOTA - dM21A38A;
		dLIMITEG = dLIMITEG - dM21A38A;
		// Limit brought back within the reduced quota.
		if (dLIMITEG > dCUOTA)
			dLIMITEG = dCUOTA;
		
		mot.establecerPartida("M21A38S", ""+dDED1M21A38S);
		mot.establecerPartida("M21A38A", ""+dM21A38A);
		mot.establecerPartida("M21A38P", ""+dM21A38P);
	}
	
	/**
	 * Computes the M21MA line: DED1M21MAS as total, IMP1M21MAS applied up to dLIMITEG, pending the
	 * difference, summed over both partners for the joint family unit.
	 */
	public static void AnxC_M21MAS() {
	    Declarantes dec = null;
	    try{
	        dec = FuncionesRenta.cualDeclaracion();
	    }catch (Exception e) {
	        AEAT_logger.getLogger().fatal(e);
	    }
	    IMotor mot = FuncionesRenta.irDeclaracion2(dec);
	    double dDED1M21MAS = 0;
	    double dIMP1M21MAS = 0;
	    
	    // Individual declaration reads its own two entries.
	    if(dec.equals(Declarantes.Declarante)||
	            dec.equals(Declarantes.Conyuge)){
	        String mDED1M21MAS = mot.obtenerPartidaString("DED1M21MAS");
	        if (mDED1M21MAS!=null&&!mDED1M21MAS.equals(""))
	            dDED1M21MAS = Double.parseDouble(""+mot.obtenerPartidaString("DED1M21MAS"));
	        else
	            dDED1M21MAS = Double.parseDouble("0");
	        String mIMP1M21MAS = mot.obtenerPartidaString("IMP1M21MAS");
	        if (mIMP1M21MAS!=null&&!mIMP1M21MAS.equals(""))
	            dM21MAA = Double.parseDouble(""+mot.obtenerPartidaString("IMP1M21MAS"));
	        else
	            dM21MAA = Double.parseDouble("0");
	    }
	    else if (Irpf2009.bConjunta&&dec.equals(Declarantes.Unidad_familiar)){
	        // Family unit under bConjunta: declarant, then spouse if present; otherwise the static
	        // dM21MAA keeps its last value and the total stays zero.
	        IMotor motDec = null;
	        motDec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	        String mDeclDED1M21MAS = motDec.obtenerPartidaString("DED1M21MAS");
	        if (mDeclDED1M21MAS!=null&&!mDeclDED1M21MAS.equals(""))
	            dDED1M21MAS = Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21MAS"));
	        else
	            dDED1M21MAS = Double.parseDouble("0");
	        String mDeclIMP1M21MAS = motDec.obtenerPartidaString("IMP1M21MAS");
	        if (mDeclIMP1M21MAS!=null&&!mDeclIMP1M21MAS.equals(""))
	            dM21MAA = Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21MAS"));
	        else
	            dM21MAA = Double.parseDouble("0");
	        if (Irpf2009.bConyuge)
	        {
	            motDec = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            String mConyugeDED1M21MAS = motDec.obtenerPartidaString("DED1M21MAS");
	            if (mConyugeDED1M21MAS!=null&&!mConyugeDED1M21MAS.equals(""))
	            dDED1M21MAS += Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21MAS"));
	        else
	            dDED1M21MAS += Double.parseDouble("0");
	            String mConyugeIMP1M21MAS = motDec.obtenerPartidaString("IMP1M21MAS");
	            if (mConyugeIMP1M21MAS!=null&&!mConyugeIMP1M21MAS.equals(""))
	            dM21MAA += Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21MAS"));
	        else
	            dM21MAA += Double.parseDouble("0");
	        }        
	        
	        // Return to the family-unit engine.
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    // Cap by dLIMITEG, then consume quota and limit.
	    if (dM21MAA>dLIMITEG)
	        dM21MAA = dLIMITEG;
	    
	    double dM21MAP = dDED1M21MAS-dM21MAA;
	    dCUOTA = dCUOTA - dM21MAA;
	    dLIMITEG = dLIMITEG - dM21MAA;
	    // Keep dLIMITEG no larger than dCUOTA.
	    if (dLIMITEG > dCUOTA)
	        dLIMITEG = dCUOTA;
	    
		mot.establecerPartida("M21MAS", ""+dDED1M21MAS);
		mot.establecerPartida("M21MAA", ""+dM21MAA);
		mot.establecerPartida("M21MAP", ""+dM21MAP);
	}
	
	/**
	 * Computes the M21FP line with the DED1M21FPS and IMP1M21FPS entries, following the same read,
	 * cap by dLIMITEG and consume pattern as AnxC_M21MAS.
	 */
	public static void AnxC_M21FPS() {
	    Declarantes dec = null;
	    try{
	        dec = FuncionesRenta.cualDeclaracion();
	    }catch (Exception e) {
	        AEAT_logger.getLogger().fatal(e);
	    }
	    IMotor mot = FuncionesRenta.irDeclaracion2(dec);
	    double dDED1M21FPS = 0;
	    double dIMP1M21FPS = 0;
	    
	    if(dec.equals(Declarantes.Declarante)||
	            dec.equals(Declarantes.Conyuge)){
	        String mDED1M21FPS = mot.obtenerPartidaString("DED1M21FPS");
	        if (mDED1M21FPS!=null&&!mDED1M21FPS.equals(""))
	            dDED1M21FPS = Double.parseDouble(""+mot.obtenerPartidaString("DED1M21FPS"));
	        else
	            dDED1M21FPS = Double.parseDouble("0");
	        String mIMP1M21FPS = mot.obtenerPartidaString("IMP1M21FPS");
	        if (mIMP1M21FPS!=null&&!mIMP1M21FPS.equals(""))
	            dM21FPA = Double.parseDouble(""+mot.obtenerPartidaString("IMP1M21FPS"));
	        else
	            dM21FPA = Double.parseDouble("0");
	    }
	    else if (Irpf2009.bConjunta&&dec.equals(Declarantes.Unidad_familiar)){
	        // Joint family unit: declarant first, spouse added under bConyuge.
	        IMotor motDec = null;
	        motDec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	        String mDeclDED1M21FPS = motDec.obtenerPartidaString("DED1M21FPS");
	        if (mDeclDED1M21FPS!=null&&!mDeclDED1M21FPS.equals(""))
	            dDED1M21FPS = Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21FPS"));
	        else
	            dDED1M21FPS = Double.parseDouble("0");
	        String mDeclIMP1M21FPS = motDec.obtenerPartidaString("IMP1M21FPS");
	        if (mDeclIMP1M21FPS!=null&&!mDeclIMP1M21FPS.equals(""))
	            dM21FPA = Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21FPS"));
	        else
	            dM21FPA = Double.parseDouble("0");
	        if (Irpf2009.bConyuge)
	        {
	            motDec = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            String mConyugeDED1M21FPS = motDec.obtenerPartidaString("DED1M21FPS");
	            if (mConyugeDED1M21FPS!=null&&!mConyugeDED1M21FPS.equals(""))
	                dDED1M21FPS += Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21FPS"));
	            else
	                dDED1M21FPS += Double.parseDouble("0");
	            String mConyugeIMP1M21FPS = motDec.obtenerPartidaString("IMP1M21FPS");
	            if (mConyugeIMP1M21FPS!=null&&!mConyugeIMP1M21FPS.equals(""))
	                dM21FPA += Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21FPS"));
	            else
	                dM21FPA += Double.parseDouble("0");
	        }        
	        
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    // Example: dLIMITEG 80 and an IMP1 total of 100 apply 80, leaving the limit at 0 for the
	    // next line.
	    if (dM21FPA>dLIMITEG)
	        dM21FPA = dLIMITEG;
	    
	    double dM21FPP = dDED1M21FPS-dM21FPA;
	    dCUOTA = dCUOTA - dM21FPA;
	    dLIMITEG = dLIMITEG - dM21FPA;
	    // Re-cap the limit at the quota.
	    if (dLIMITEG > dCUOTA)
	        dLIMITEG = dCUOTA;
	    
		mot.establecerPartida("M21FPS", ""+dDED1M21FPS);
		mot.establecerPartida("M21FPA", ""+dM21FPA);
		mot.establecerPartida("M21FPP", ""+dM21FPP);
	}
	
	/**
	 * Computes the M21CE line from DED1M21CES and IMP1M21CES; in the driver's order it is the last
	 * line that reduces dLIMITEG.
	 */
	public static void AnxC_M21CES() {
	    Declarantes dec = null;
	    try{
	        dec = FuncionesRenta.cualDeclaracion();
	    }catch (Exception e) {
	        AEAT_logger.getLogger().fatal(e);
	    }
	    IMotor mot = FuncionesRenta.irDeclaracion2(dec);
	    double dDED1M21CES = 0;
	    double dIMP1M21CES = 0;
	    
	    if(dec.equals(Declarantes.Declarante)||
	            dec.equals(Declarantes.Conyuge)){
	        String mDED1M21CES = mot.obtenerPartidaString("DED1M21CES");
	        if (mDED1M21CES!=null&&!mDED1M21CES.equals(""))
	            dDED1M21CES = Double.parseDouble(""+mot.obtenerPartidaString("DED1M21CES"));
	        else
	            dDED1M21CES = Double.parseDouble("0");
	        String mIMP1M21CES = mot.obtenerPartidaString("IMP1M21CES");
	        if (mIMP1M21CES!=null&&!mIMP1M21CES.equals(""))
	            dM21CEA = Double.parseDouble(""+mot.obtenerPartidaString("IMP1M21CES"));
	        else
	            dM21CEA = Double.parseDouble("0");
	    }
	    else if (Irpf2009.bConjunta&&dec.equals(Declarantes.Unidad_familiar)){
	        // Joint family unit: the sum of both partners.
	        IMotor motDec = null;
	        motDec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	        String mDeclDED1M21CES = motDec.obtenerPartidaString("DED1M21CES");
	        if (mDeclDED1M21CES!=null&&!mDeclDED1M21CES.equals(""))
	            dDED1M21CES = Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21CES"));
	        else
	            dDED1M21CES = Double.parseDouble("0");
	        String mDeclIMP1M21CES = motDec.obtenerPartidaString("IMP1M21CES");
	        if (mDeclIMP1M21CES!=null&&!mDeclIMP1M21CES.equals(""))
	            dM21CEA = Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21CES"));
	        else
	            dM21CEA = Double.parseDouble("0");
	        if (Irpf2009.bConyuge)
	        {
	            motDec = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            String mConyugeDED1M21CES = motDec.obtenerPartidaString("DED1M21CES");
	            if (mConyugeDED1M21CES!=null&&!mConyugeDED1M21CES.equals(""))
	                dDED1M21CES += Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21CES"));
	            else
	                dDED1M21CES += Double.parseDouble("0");
	            String mConyugeIMP1M21CES = motDec.obtenerPartidaString("IMP1M21CES");
	            if (mConyugeIMP1M21CES!=null&&!mConyugeIMP1M21CES.equals(""))
	                dM21CEA += Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21CES"));
	            else
	                dM21CEA += Double.parseDouble("0");
	        }        
	        
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    // Cap, pending and consumption as in the other general lines.
	    if (dM21CEA>dLIMITEG)
	        dM21CEA = dLIMITEG;
	    
	    // Example: DED1 400 and applied 250 leave 150 pending.
	    double dM21CEP = dDED1M21CES-dM21CEA;
	    dCUOTA = dCUOTA - dM21CEA;
	    dLIMITEG = dLIMITEG - dM21CEA;
	    if (dLIMITEG > dCUOTA)
	        dLIMITEG = dCUOTA;
	    
		mot.establecerPartida("M21CES", ""+dDED1M21CES);
		mot.establecerPartida("M21CEA", ""+dM21CEA);
		mot.establecerPartida("M21CEP", ""+dM21CEP);
	}
	
	/**
	 * Computes the M21PP line from DED1M21PPS and IMP1M21PPS, capped by dLIMITEG. Only dCUOTA is
	 * reduced afterwards; the M21 methods that follow do not read dLIMITEG but recompute their
	 * limit from dCL minus every amount applied so far, including dM21PPA.
	 */
	public static void AnxC_M21PPS() {
	    Declarantes dec = null;
	    try{
	        dec = FuncionesRenta.cualDeclaracion();
	    }catch (Exception e) {
	        AEAT_logger.getLogger().fatal(e);
	    }
	    IMotor mot = FuncionesRenta.irDeclaracion2(dec);
	    double dDED1M21PPS = 0;
	    double dIMP1M21PPS = 0;
	    
	    if(dec.equals(Declarantes.Declarante)||
	            dec.equals(Declarantes.Conyuge)){
	        String mDED1M21PPS = mot.obtenerPartidaString("DED1M21PPS");
	        if (mDED1M21PPS!=null&&!mDED1M21PPS.equals(""))
	            dDED1M21PPS = Double.parseDouble(""+mot.obtenerPartidaString("DED1M21PPS"));
	        else
	            dDED1M21PPS = Double.parseDouble("0");
	        String mIMP1M21PPS = mot.obtenerPartidaString("IMP1M21PPS");
	        if (mIMP1M21PPS!=null&&!mIMP1M21PPS.equals(""))
	            dM21PPA = Double.parseDouble(""+mot.obtenerPartidaString("IMP1M21PPS"));
	        else
	            dM21PPA = Double.parseDouble("0");
	    }
	    else if (Irpf2009.bConjunta&&dec.equals(Declarantes.Unidad_familiar)){
	        // Joint branch: both partners' entries summed.
	        IMotor motDec = null;
	        motDec = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	        String mDeclDED1M21PPS = motDec.obtenerPartidaString("DED1M21PPS");
	        if (mDeclDED1M21PPS!=null&&!mDeclDED1M21PPS.equals(""))
	            dDED1M21PPS = Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21PPS"));
	        else
	            dDED1M21PPS = Double.parseDouble("0");
	        String mDeclIMP1M21PPS = motDec.obtenerPartidaString("IMP1M21PPS");
	        if (mDeclIMP1M21PPS!=null&&!mDeclIMP1M21PPS.equals(""))
	            dM21PPA = Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21PPS"));
	        else
	            dM21PPA = Double.parseDouble("0");
	        if (Irpf2009.bConyuge)
	        {
	            motDec = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            String mConyugeDED1M21PPS = motDec.obtenerPartidaString("DED1M21PPS");
	            if (mConyugeDED1M21PPS!=null&&!mConyugeDED1M21PPS.equals(""))
	                dDED1M21PPS += Double.parseDouble(""+motDec.obtenerPartidaString("DED1M21PPS"));
	            else
	                dDED1M21PPS += Double.parseDouble("0");
	            String mConyugeIMP1M21PPS = motDec.obtenerPartidaString("IMP1M21PPS");
	            if (mConyugeIMP1M21PPS!=null&&!mConyugeIMP1M21PPS.equals(""))
	                dM21PPA += Double.parseDouble(""+motDec.obtenerPartidaString("IMP1M21PPS"));
	            else
	                dM21PPA += Double.parseDouble("0");
	        }        
	        
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    // Cap by whatever dLIMITEG the previous lines left.
	    if (dM21PPA>dLIMITEG)
	        dM21PPA = dLIMITEG;
	    
	    double dM21PPP = dDED1M21PPS-dM21PPA;
	    // The applied amount only reduces the quota.
	    dCUOTA = dCUOTA - dM21PPA;
	    
	    mot.establecerPartida("M21PPS", ""+dDED1M21PPS);
		mot.establecerPartida("M21PPA", ""+dM21PPA);
		mot.establecerPartida("M21PPP", ""+dM21PPP);
	}


	/**
	 * Computes the M21A8 line. Instead of a running limit it rebuilds dLIMITE as 35% of dCL minus
	 * the applied amounts of the ten earlier M21 lines, rounded and clamped to zero and to dCUOTA,
	 * and caps IMP1M21A8S by it. Each following M21 method repeats this with one more amount in
	 * the list, so they must run in the order AnxC_CalculosPendientesAnteriores uses.
	 */
	public static void AnxC_M21A8S() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// dDeduccion collects the DED1 total; the applied amount goes straight into the static
		// dM21A8A.
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21A8S");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21A8S");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21A8A = Double.parseDouble(sAuxiliar + "");
			else
				dM21A8A = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			// Joint family unit: declarant's entries, then spouse's added.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21A8S");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21A8S");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21A8A = Double.parseDouble(sAuxiliar + "");
			else
				dM21A8A = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21A8S");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21A8S");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21A8A += Double.parseDouble(sAuxiliar + "");
				else
					dM21A8A += Double.parseDouble("0");
			}
			// Back to the family-unit engine.
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Example: dCL 2000 gives 700; if the ten earlier amounts total 650, 50 remains.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		// A negative remainder becomes zero, so a used-up limit does not become a negative cap
		// that would make the applied amount negative.
		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		// Continuing the example, a quota of 40 lowers the limit from 50 to 40.
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// An IMP1 of 60 is then cut to 40, leaving DED1 minus 40 pending.
		if (dM21A8A > dLIMITE)
			dM21A8A = dLIMITE;
		double dPendiente = dDeduccion - dM21A8A;

		// Only the quota is reduced; the next method rebuilds its limit with dM21A8A in the list.
		dCUOTA -= dM21A8A;

		motor.establecerPartida("M21A8S", dDeduccion + "");
		motor.establecerPartida("M21A8A", dM21A8A + "");
		motor.establecerPartida("M21A8P", dPendiente + "");
	}

	/**
	 * Computes the M21BW line like AnxC_M21A8S, with dM21A8A added to the amounts subtracted from
	 * 35% of dCL.
	 */
	public static void AnxC_M21BWS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21BWS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21BWS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BWA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BWA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			// Joint family unit: both partners' DED1M21BWS and IMP1M21BWS are added.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21BWS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21BWS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BWA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BWA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21BWS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21BWS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21BWA += Double.parseDouble(sAuxiliar + "");
				else
					dM21BWA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Eleven earlier applied amounts are subtracted, ending with M21A8A.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// Cap by the rebuilt limit; afterwards only the quota is reduced.
		if (dM21BWA > dLIMITE)
			dM21BWA = dLIMITE;
		double dPendiente = dDeduccion - dM21BWA;

		dCUOTA -= dM21BWA;

		motor.establecerPartida("M21BWS", dDeduccion + "");
		motor.establecerPartida("M21BWA", dM21BWA + "");
		motor.establecerPartida("M21BWP", dPendiente + "");
	}

	/**
	 * Computes the M21CA line from DED1M21CAS and IMP1M21CAS; its limit subtracts the earlier
	 * amounts up to dM21BWA.
	 */
	public static void AnxC_M21CAS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21CAS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21CAS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21CAA = Double.parseDouble(sAuxiliar + "");
			else
				dM21CAA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			// Joint family unit sums both partners.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21CAS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21CAS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21CAA = Double.parseDouble(sAuxiliar + "");
			else
				dM21CAA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21CAS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21CAS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21CAA += Double.parseDouble(sAuxiliar + "");
				else
					dM21CAA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Example: dCL 1500 gives 525; earlier amounts of 500 leave 25 before the quota clamp.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// Cap by the rebuilt limit, then pending and quota as in the previous line.
		if (dM21CAA > dLIMITE)
			dM21CAA = dLIMITE;
		double dPendiente = dDeduccion - dM21CAA;

		dCUOTA -= dM21CAA;

		motor.establecerPartida("M21CAS", dDeduccion + "");
		motor.establecerPartida("M21CAA", dM21CAA + "");
		motor.establecerPartida("M21CAP", dPendiente + "");
	}

	/**
	 * Computes the M21RH line from DED1M21RHS and IMP1M21RHS; its limit also subtracts dM21CAA.
	 */
	public static void AnxC_M21RHS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21RHS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21RHS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21RHA = Double.parseDouble(sAuxiliar + "");
			else
				dM21RHA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {
			// Joint family unit: declarant's entries, spouse's added under bConyuge.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21RHS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21RHS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21RHA = Double.parseDouble(sAuxiliar + "");
			else
				dM21RHA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21RHS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21RHS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21RHA += Double.parseDouble(sAuxiliar + "");
				else
					dM21RHA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Thirteen earlier amounts are subtracted; a line inserted before this one would have to
		// appear in this list and in those below.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA - dM21CAA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// Cap by the rebuilt limit.
		if (dM21RHA > dLIMITE)
			dM21RHA = dLIMITE;
		double dPendiente = dDeduccion - dM21RHA;

		dCUOTA -= dM21RHA;

		motor.establecerPartida("M21RHS", dDeduccion + "");
		motor.establecerPartida("M21RHA", dM21RHA + "");
		motor.establecerPartida("M21RHP", dPendiente + "");
	}

	/**
	 * Computes the M21BI line from DED1M21BIS and IMP1M21BIS; its limit subtracts the earlier
	 * amounts up to dM21RHA.
	 */
	public static void AnxC_M21BIS() {
		Declarantes declaracion = null;

		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		double dDeduccion = 0.0D, dAuxiliar = 0.0D;

		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			String sDeduccion = motor.obtenerPartidaString("DED1M21BIS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor.obtenerPartidaString("IMP1M21BIS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BIA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BIA = Double.parseDouble("0");

		} else if (Irpf2009.bConjunta
				&& declaracion.equals(Declarantes.Unidad_familiar)) {

			// Joint family unit: both partners summed.
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			String sDeduccion = motor1.obtenerPartidaString("DED1M21BIS");
			if (sDeduccion != null && !sDeduccion.equals(""))
				dDeduccion = Double.parseDouble(sDeduccion + "");
			else
				dDeduccion = Double.parseDouble("0");

			String sAuxiliar = motor1.obtenerPartidaString("IMP1M21BIS");
			if (sAuxiliar != null && !sAuxiliar.equals(""))
				dM21BIA = Double.parseDouble(sAuxiliar + "");
			else
				dM21BIA = Double.parseDouble("0");

			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				sDeduccion = motor2.obtenerPartidaString("DED1M21BIS");
				if (sDeduccion != null && !sDeduccion.equals(""))
					dDeduccion += Double.parseDouble(sDeduccion + "");
				else
					dDeduccion += Double.parseDouble("0");

				sAuxiliar = motor2.obtenerPartidaString("IMP1M21BIS");
				if (sAuxiliar != null && !sAuxiliar.equals(""))
					dM21BIA += Double.parseDouble(sAuxiliar + "");
				else
					dM21BIA += Double.parseDouble("0");
			}
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}

		// Fourteen earlier amounts are subtracted.
		dLIMITE = 0.35D * dCL - dM21RGA - dM21REA - dM21ICA - dM21TIA - dM21AEA
				- dM21A38A - dM21MAA - dM21FPA - dM21CEA - dM21PPA - dM21A8A
				- dM21BWA - dM21CAA - dM21RHA;

		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);

		if (dLIMITE < 0.0D)
			dLIMITE = 0.0D;
		if (dLIMITE > dCUOTA)
			dLIMITE = dCUOTA;

		// Cap by the rebuilt limit.
		if (dM21BIA > dLIMITE)
			dM21BIA = dLIMITE;
		double dPendiente = dDeduccion - dM21BIA;

		dCUOTA -= dM21BIA;

		motor.establecerPartida("M21BIS", dDeduccion + "");
		motor.establecerPartida("M21BIA", dM21BIA + "");
		motor.establecerPartida("M21BIP", dPendiente + "");
	}




// Cálculo Anexo C (M21LO)
	public static void AnxC_M21LOS () {
		// Computes the M21LO line: reads DED1M21LOS and IMP1M21LOS for the active person, or sums
		// them over both partners for the joint family unit, then caps the amount by 35% of dCL
		// minus the fifteen earlier applied amounts, clamped to zero and to the quota.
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

		// Declarant and spouse branches read the same entry names from their own engine.
		if (dDeclaracion.equals(Declarantes.Declarante)) {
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
			// Only the joint family unit reaches the summing branch; otherwise no entry is read,
			// the total stays zero and dM21LOA keeps its previous value.
			if (dDeclaracion.equals(Declarantes.Unidad_familiar)) {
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

				// Spouse's values are added when bConyuge is set.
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
		// Rounded to cents before the clamps.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		// The limit can never exceed the quota left.
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21LOA > dLIMITE) {
			// Example: a limit of 30 and an IMP1 of 45 apply 30; a DED1 of 45 leaves 15 pending.
			dM21LOA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21LOA;
		// Quota is reduced; the following methods subtract dM21LOA in their own limits.
		dCUOTA -= dM21LOA;
		dmMotor.establecerPartida("M21LOS", dDeduccion + "");
		dmMotor.establecerPartida("M21LOA", dM21LOA + "");
		dmMotor.establecerPartida("M21LOP", dPendiente + "");

	}

// Cálculo Anexo C (M21AX)
	public static void AnxC_M21AXS () {
		// Computes the M21AX line the same way as AnxC_M21LOS, reading DED1M21AXS and IMP1M21AXS;
		// its limit additionally subtracts dM21LOA.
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
				// Joint family unit: declarant and spouse summed, results written to the family
				// unit.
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
		// Sixteen earlier amounts have been subtracted before this rounding.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21AXA > dLIMITE) {
			// Cap by the rebuilt limit.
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
		// Computes the M21ST line from DED1M21STS and IMP1M21STS, with dM21AXA also subtracted
		// from the limit.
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
				// Joint family unit: both partners summed.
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
		// Seventeen earlier amounts subtracted; the limit is rounded, then clamped to zero and to
		// the quota.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21STA > dLIMITE) {
			// Cap by the rebuilt limit.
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
		// Computes the M21CJ line from DED1M21CJS and IMP1M21CJS, with dM21STA also subtracted
		// from the limit.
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
				// Joint family unit: both partners summed.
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
		// Example: dCL 1000 gives 350; if the eighteen earlier amounts total 350 or more, the
		// limit is 0, nothing is applied and pending equals DED1.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21CJA > dLIMITE) {
			// Cap by the rebuilt limit.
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
		// Computes the M21AZ line from DED1M21AZS and IMP1M21AZS, with dM21CJA also subtracted
		// from the limit.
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
				// Joint family unit: both partners summed.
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
		// Nineteen earlier amounts subtracted.
		dLIMITE = CalculosRenta.Redondea(dLIMITE, 2);
		if (dLIMITE < 0) {
			dLIMITE = 0;
		}
		if (dLIMITE > dCUOTA) {
			dLIMITE = 	dCUOTA;
		}
		// Cálculo del importe
		if (dM21AZA > dLIMITE) {
			// Cap by the rebuilt limit.
			dM21AZA = dLIMITE;
		}
		
		// Cálculo del pendiente
		dPendiente = dDeduccion - dM21AZA;
		dCUOTA -= dM21AZA;
		dmMotor.establecerPartida("M21AZS", dDeduccion + "");
		dmMotor.establecerPartida("M21AZA", dM21AZA + "");
		dmMotor.establecerPartida("M21AZP", dPendiente + "");

	}


	
	
	
	/**
	 * Funcion para el calculo de la partida M21HRS, M21HRA, M21HRP
	 */
	public static void AnxC_M21HRS() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		// Computes the M21HR line with DED1M21HRS as total and IMP1M21HRS as amount; the limit
		// subtracts all twenty earlier applied M21 amounts, up to dM21AZA.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M21HRS
		double M21HRS = 0, M21HRP = 0;
		
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M21HRS") != null
					&& !motor.obtenerPartidaString("DED1M21HRS").equals("")) {
				// Blank entries count as zero; the total goes into a local, the amount into the
				// static dM21HRA.
				M21HRS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M21HRS"));
			} else {
				M21HRS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M21HRS") != null
					&& !motor.obtenerPartidaString("IMP1M21HRS").equals("")) {
				dM21HRA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M21HRS"));
			} else {
				dM21HRA = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			// Joint family unit: declarant's entries first.
			if (motor1.obtenerPartidaString("DED1M21HRS") != null
					&& !motor1.obtenerPartidaString("DED1M21HRS").equals("")) {
				M21HRS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M21HRS"));
			} else {
				M21HRS = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M21HRS") != null
					&& !motor1.obtenerPartidaString("IMP1M21HRS").equals("")) {
				dM21HRA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M21HRS"));
			} else {
				dM21HRA = Double.parseDouble("0");
			}
			
			// Spouse's entries added under bConyuge.
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M21HRS") != null
						&& !motor2.obtenerPartidaString("DED1M21HRS").equals(
								"")) {
					M21HRS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M21HRS"));
				} else {
					M21HRS += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M21HRS") != null
						&& !motor2.obtenerPartidaString("IMP1M21HRS").equals("")) {
					dM21HRA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M21HRS"));
				} else {
					dM21HRA += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// Example: dCL 3000 gives 1050; earlier amounts of 1000 leave 50, and a quota of 20
		 	// clamps it to 20.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	// With that limit of 20, an IMP1 of 35 becomes 20 and pending is DED1 minus 20.
		 	if (dM21HRA>dLIMITE) dM21HRA=dLIMITE;
		 	M21HRP=M21HRS-dM21HRA;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM21HRA; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M21HRS", M21HRS + "");
		motor.establecerPartida("M21HRA",dM21HRA + "");
		motor.establecerPartida("M21HRP", M21HRP + "");
	}
	/**
	 * Funcion para el calculo de la partida M21CBS, M21CBA, M21CBP
	 */
	public static void AnxC_M21CBS() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		// Computes the M21CB line from DED1M21CBS and IMP1M21CBS; its limit subtracts dM21HRA as
		// well.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M21CBS
		double M21CBS = 0, M21CBP = 0;
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M21CBS") != null
					&& !motor.obtenerPartidaString("DED1M21CBS").equals("")) {
				M21CBS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M21CBS"));
			} else {
				M21CBS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M21CBS") != null
					&& !motor.obtenerPartidaString("IMP1M21CBS").equals("")) {
				dM21CBA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M21CBS"));
			} else {
				dM21CBA = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			// Joint family unit: both partners summed.
			if (motor1.obtenerPartidaString("DED1M21CBS") != null
					&& !motor1.obtenerPartidaString("DED1M21CBS").equals("")) {
				M21CBS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M21CBS"));
			} else {
				M21CBS = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M21CBS") != null
					&& !motor1.obtenerPartidaString("IMP1M21CBS").equals("")) {
				dM21CBA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M21CBS"));
			} else {
				dM21CBA = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M21CBS") != null
						&& !motor2.obtenerPartidaString("DED1M21CBS").equals(
								"")) {
					M21CBS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M21CBS"));
				} else {
					M21CBS += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M21CBS") != null
						&& !motor2.obtenerPartidaString("IMP1M21CBS").equals("")) {
					dM21CBA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M21CBS"));
				} else {
					dM21CBA += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// Twenty-one earlier amounts subtracted, up to dM21HRA.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA-dM21HRA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	// Cap by the rebuilt limit.
		 	if (dM21CBA>dLIMITE) dM21CBA=dLIMITE;
		 	M21CBP=M21CBS-dM21CBA;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM21CBA; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M21CBS", M21CBS + "");
		motor.establecerPartida("M21CBA",dM21CBA + "");
		motor.establecerPartida("M21CBP", M21CBP + "");
	}
	/**
	 * Funcion para el calculo de la partida M2190S, M2190A, M2190P
	 */
	public static void AnxC_M2190S() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		// Computes the M2190 line, the last M21 line, from DED1M2190S and IMP1M2190S; its limit
		// subtracts every earlier amount up to dM21CBA.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// defino si es con conyugue o no para obtener el valor correspondiente de la partida M2190S
		double M2190S = 0, M2190P = 0;
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M2190S") != null
					&& !motor.obtenerPartidaString("DED1M2190S").equals("")) {
				M2190S = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M2190S"));
			} else {
				M2190S = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1M2190S") != null
					&& !motor.obtenerPartidaString("IMP1M2190S").equals("")) {
				dM2190A = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M2190S"));
			} else {
				dM2190A = Double.parseDouble("0");
			}
			
		} else if ((Irpf2009.bConjunta) && (declaracion.equals(Declarantes.Unidad_familiar))) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			// Joint family unit: both partners summed.
			if (motor1.obtenerPartidaString("DED1M2190S") != null
					&& !motor1.obtenerPartidaString("DED1M2190S").equals("")) {
				M2190S = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M2190S"));
			} else {
				M2190S = Double.parseDouble("0");
			}
			if (motor1.obtenerPartidaString("IMP1M2190S") != null
					&& !motor1.obtenerPartidaString("IMP1M2190S").equals("")) {
				dM2190A = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M2190S"));
			} else {
				dM2190A = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M2190S") != null
						&& !motor2.obtenerPartidaString("DED1M2190S").equals(
								"")) {
					M2190S += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M2190S"));
				} else {
					M2190S += Double.parseDouble("0");
				}
				if (motor2.obtenerPartidaString("IMP1M2190S") != null
						&& !motor2.obtenerPartidaString("IMP1M2190S").equals("")) {
					dM2190A += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M2190S"));
				} else {
					dM2190A += Double.parseDouble("0");
				}
				
			}
			// recupero el motor de declaracion nuevamente
			motor = FuncionesRenta.irDeclaracion2(declaracion);
		}
		
		 	// Twenty-two earlier amounts subtracted, ending with dM21CBA.
		 	dLIMITE=CalculosRenta.Redondea((0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21TIA-dM21AEA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21PPA-dM21A8A-dM21BWA-dM21CAA-dM21RHA-dM21BIA-dM21LOA-dM21AXA-dM21STA-dM21CJA-dM21AZA-dM21HRA-dM21CBA),2);
		 	if (dLIMITE<0) dLIMITE=0;
		 	if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
		 	// Cap, pending and quota as in the preceding lines; dGENERAL then sums all the capped
		 	// amounts.
		 	if (dM2190A>dLIMITE) dM2190A=dLIMITE;
		 	M2190P=M2190S-dM2190A;
		 	// actualizar cuota
		 	dCUOTA=dCUOTA-dM2190A; 	
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motor.establecerPartida("M2190S", M2190S + "");
		motor.establecerPartida("M2190A",dM2190A + "");
		motor.establecerPartida("M2190P", M2190P + "");
	}
	/**
	 * Funcion para el calculo de la partida M22ICS_A
	 */
	public static void AnxC_M22ICS_A() {
		// determinamos que declarante es
		Declarantes declaracion = null;
		// Gathers the M22ICS total from DED1M22ICS into dM22ICS, summing both partners for the
		// family unit, and writes nothing. AnxC_Limites uses it to decide whether dLIMITECA rises
		// to 90% of dCL, and AnxC_M22ICS_B reuses it as the line total.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		
		// determinamos lo que se tiene que declarar cada uno
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("DED1M22ICS") != null
					&& !motor.obtenerPartidaString("DED1M22ICS").equals("")) {
				dM22ICS = Double.parseDouble(""
						+ motor.obtenerPartidaString("DED1M22ICS"));
			} else {
				dM22ICS = Double.parseDouble("0");
			}
			
		} else if (declaracion.equals(Declarantes.Unidad_familiar)) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			// Family unit: no bConjunta test; declarant first.
			if (motor1.obtenerPartidaString("DED1M22ICS") != null
					&& !motor1.obtenerPartidaString("DED1M22ICS").equals("")) {
				dM22ICS = Double.parseDouble(""
						+ motor1.obtenerPartidaString("DED1M22ICS"));
			} else {
				dM22ICS = Double.parseDouble("0");
			}
			
			// Spouse added under bConyuge.
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("DED1M22ICS") != null
						&& !motor2.obtenerPartidaString("DED1M22ICS").equals(
								"")) {
					dM22ICS += Double.parseDouble(""
							+ motor2.obtenerPartidaString("DED1M22ICS"));
				} else {
					dM22ICS += Double.parseDouble("0");
				}
				
			}
		}
		
		// recupero el motor de declaracion nuevamente
		FuncionesRenta.irDeclaracion2(declaracion);
	}
	/**
	 * Funcion para el calculo de la partida M22ICS, M22ICA, M22ICP
	 */
	public static void AnxC_M22ICS_B() 
	{
		// determinamos que declarante es
		Declarantes declaracion = null;
		// Applies the M22IC line: IMP1M22ICS, summed for the family unit, capped by dLIMITECA,
		// pending dM22ICS minus applied, then quota and Canary limit reduced.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// obtenemos el motor de la correspondiente declaracion
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		
		// determinamos lo que se tiene que declarar cada uno
		if(dLIMITECA>dCUOTA) dLIMITECA=dCUOTA;
		// Individual declaration reads its own IMP1M22ICS.
		if (declaracion.equals(Declarantes.Declarante)
				|| declaracion.equals(Declarantes.Conyuge)) {
			// declarante y conyuge se autoabastecen de forma individual
			if (motor.obtenerPartidaString("IMP1M22ICS") != null
					&& !motor.obtenerPartidaString("IMP1M22ICS").equals("")) {
				dM22ICA = Double.parseDouble(""
						+ motor.obtenerPartidaString("IMP1M22ICS"));
			} else {
				dM22ICA = Double.parseDouble("0");
			}
			
		} else if (declaracion.equals(Declarantes.Unidad_familiar)) {	
			// declarante
			// est familiar se autoabastecen es la suma de las actividades de
			// declarante + conyuge
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

			// Family unit: declarant plus spouse.
			if (motor1.obtenerPartidaString("IMP1M22ICS") != null
					&& !motor1.obtenerPartidaString("IMP1M22ICS").equals("")) {
				dM22ICA = Double.parseDouble(""
						+ motor1.obtenerPartidaString("IMP1M22ICS"));
			} else {
				dM22ICA = Double.parseDouble("0");
			}
			
			if (Irpf2009.bConyuge) {
				IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				if (motor2.obtenerPartidaString("IMP1M22ICS") != null
						&& !motor2.obtenerPartidaString("IMP1M22ICS").equals(
								"")) {
					dM22ICA += Double.parseDouble(""
							+ motor2.obtenerPartidaString("IMP1M22ICS"));
				} else {
					dM22ICA += Double.parseDouble("0");
				}
				
			}
			
		}
		
		//recupero el motor de salida
		IMotor motorSalida = FuncionesRenta.irDeclaracion2(declaracion);
		// Example: dLIMITECA 500, an IMP1 total of 600 and dM22ICS 700: applied 500, pending 200.
		if(dM22ICA>dLIMITECA) dM22ICA=dLIMITECA;
		double M22ICP = dM22ICS - dM22ICA;
		
		// actualizo cuota
		dCUOTA -= dM22ICA;
		// The Canary limit shrinks by the applied amount and is then kept within the quota.
		dLIMITECA-=dM22ICA;
		if(dLIMITECA>dCUOTA) 
			dLIMITECA=dCUOTA;
		// utlizo las partidas de dialogo que se utilizaran mas adelante
		motorSalida.establecerPartida("M22ICS", dM22ICS + "");
		motorSalida.establecerPartida("M22ICA", dM22ICA + "");
		motorSalida.establecerPartida("M22ICP", M22ICP + "");
		
	}

	



  // Suma las deducciones e importes M22TIS; cada declaración se limita al 26% de sus sumas F1EH, E4AL y E5AK
    public static void AnxC_M22TIS_A(){
        // Fills dM22TIS and dM22TIA the way AnxC_M21TIS_A fills the M21 figures, but with a 26%
        // cap; deduccion and importe take the capped DED01 and IMPO1 values, deduccionDif and
        // importeDif the uncapped DEDD1 and IMPD1.
        double deduccion = 0, deduccionDif = 0, importe = 0, importeDif = 0;
        Declarantes declarante = null;
        try{
            declarante = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){
            AEAT_logger.getLogger().fatal(ex);
        }
        // Sums of E4AL, E5AK and F1EH over the active declaration's record lists.
        double e2Suma = 0, e3Suma = 0, freaSuma = 0;
        IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
        //Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
        long pos=motor.getPosicion("FREATRENTAS/DATO");
        //Recorrer los registros
        long lPrimero = motor.moveFirst("FREATRENTAS/DATO") ;
        // lPrimero holds the current position during the walk and lActual the previous one; the
        // walk ends when moving leaves the position unchanged or after the record at position
        // lTotal.
        long lActual = 0 ;
        long lTotal=motor.recordCount("FREATRENTAS/DATO") ;
        while( lActual != lPrimero )
        {
            String VALOBJ = motor.obtenerPartidaString("VALOBJ");
        		// VALOBJ is set to an empty string or lower case; the equalsIgnoreCase test below
        		// accepts "true" in any case either way.
        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
        		else VALOBJ = VALOBJ.toLowerCase();
            if(VALOBJ.equalsIgnoreCase("true")){
                if(motor.obtenerPartidaString("F1EH")==null || motor.obtenerPartidaString("F1EH").equals("")) 
                	freaSuma += Double.parseDouble("0");
                else 
                	freaSuma += Double.parseDouble(motor.obtenerPartidaString("F1EH")+"");	
            }
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("FREATRENTAS/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("FREATRENTAS/DATO", pos);
        // The saved position variable pos is reused for each list.
        pos=motor.getPosicion("E2REGESTOBJ/DATO");
        //Recorrer los registros
        lPrimero = motor.moveFirst("E2REGESTOBJ/DATO") ;
        lActual = 0 ;
        lTotal=motor.recordCount("E2REGESTOBJ/DATO") ;
        while( lActual != lPrimero )
        {
            if(motor.obtenerPartidaString("E4AL")==null || motor.obtenerPartidaString("E4AL").equals(""))
            	 e2Suma += Double.parseDouble("0");
            else e2Suma += Double.parseDouble(motor.obtenerPartidaString("E4AL")+"");
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("E2REGESTOBJ/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("E2REGESTOBJ/DATO", pos);
        pos=motor.getPosicion("E3REGESTAGR/DATO");
        //Recorrer los registros
        lPrimero = motor.moveFirst("E3REGESTAGR/DATO") ;
        lActual = 0 ;
        lTotal=motor.recordCount("E3REGESTAGR/DATO") ;
        while( lActual != lPrimero )
        {
            if(motor.obtenerPartidaString("E5AK")==null || motor.obtenerPartidaString("E5AK").equals("")) 
            	e3Suma += Double.parseDouble("0");
            else e3Suma +=Double.parseDouble(motor.obtenerPartidaString("E5AK")+"");
            lActual = lPrimero ;
            if( lPrimero != lTotal )
                lPrimero = motor.moveNext("E3REGESTAGR/DATO") ;
        }
        //Volver a la posición guardada
        motor.move("E3REGESTAGR/DATO", pos);
        
        // Individual declaration: caps use the sums just computed.
        if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
            // Lee deducciones
            if(motor.obtenerPartidaString("DED01M22TIS")==null || motor.obtenerPartidaString("DED01M22TIS").equals("")) 
        		deduccion += Double.parseDouble("0");
	        else deduccion += Double.parseDouble(motor.obtenerPartidaString("DED01M22TIS")+"");
            // Cap at 26% of the base, rounded to cents, then floor at zero. Example: a base of
            // 2000 gives 520, so a DED01 of 600 becomes 520.
            if(deduccion > CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2)) deduccion = CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2);
            if(deduccion < 0) deduccion = 0;

	        // Lee DEDD1M22TIS
	        if(motor.obtenerPartidaString("DEDD1M22TIS")==null || motor.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	        	deduccionDif += Double.parseDouble("0");
	        else deduccionDif += Double.parseDouble(motor.obtenerPartidaString("DEDD1M22TIS")+"");
	
	        // Lee importes
	        if(motor.obtenerPartidaString("IMPO1M22TIS")==null || motor.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	        	importe += Double.parseDouble("0"); 
	        else importe += Double.parseDouble(motor.obtenerPartidaString("IMPO1M22TIS")+""); 
	        // IMPO1 gets the same cap and floor.
	        if(importe > CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2)) importe = CalculosRenta.Redondea(0.26*(e2Suma+e3Suma+freaSuma),2);
	        if(importe < 0) importe = 0;
	
	        // Lee IMPD1M22TIS
	        if(motor.obtenerPartidaString("IMPD1M22TIS")==null || motor.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	        	importeDif += Double.parseDouble("0");
	        else importeDif += Double.parseDouble(motor.obtenerPartidaString("IMPD1M22TIS")+"");
        }
        else{
        	// Family unit under bConjunta: each person's entries are capped with that person's own
        	// sums.
        	if(Irpf2009.bConjunta){
        	//Coger y sumar las deducciones de cada uno de los dos
        	if(declarante.equals(Declarantes.Unidad_familiar)){
        		// Declarant's sums, built from the declarant's engine.
        		double e2Dec = 0,e3Dec = 0,freaDec = 0;
                IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        		//Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
		        long pos2=motor2.getPosicion("FREATRENTAS/DATO");
		        //Recorrer los registros
		        long lPrimero2 = motor2.moveFirst("FREATRENTAS/DATO") ;
		        long lActual2 = 0 ;
		        long lTotal2=motor2.recordCount("FREATRENTAS/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            String VALOBJ = motor2.obtenerPartidaString("VALOBJ");
		        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
		        		else VALOBJ = VALOBJ.toLowerCase();
		            if(VALOBJ.equalsIgnoreCase("true")){
		            	if (motor2.obtenerPartidaString("F1EH")==null || motor2.obtenerPartidaString("F1EH").equals("")) 
		            		freaDec += Double.parseDouble("0");
		            	else freaDec += Double.parseDouble(motor2.obtenerPartidaString("F1EH")+"");	
		            }
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("FREATRENTAS/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("FREATRENTAS/DATO", pos2);
		        // Suma E4AL
		        pos2=motor2.getPosicion("E2REGESTOBJ/DATO");
		        //Recorrer los registros
		        lPrimero2 = motor2.moveFirst("E2REGESTOBJ/DATO") ;
		        lActual2 = 0 ;
		        lTotal2=motor2.recordCount("E2REGESTOBJ/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            if(motor2.obtenerPartidaString("E4AL")==null || motor2.obtenerPartidaString("E4AL").equals("")) 
		            	e2Dec += Double.parseDouble("0");
		            else e2Dec += Double.parseDouble(motor2.obtenerPartidaString("E4AL")+"");
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("E2REGESTOBJ/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("E2REGESTOBJ/DATO", pos2);
		        // Suma E5AK
		        pos2=motor2.getPosicion("E3REGESTAGR/DATO");
		        //Recorrer los registros
		        lPrimero2 = motor2.moveFirst("E3REGESTAGR/DATO") ;
		        lActual2 = 0 ;
		        lTotal2=motor2.recordCount("E3REGESTAGR/DATO") ;
		        while( lActual2 != lPrimero2 ){
		            if(motor2.obtenerPartidaString("E5AK")==null || motor2.obtenerPartidaString("E5AK").equals("")) 
		            	e3Dec += Double.parseDouble("0");
		            else e3Dec += Double.parseDouble(motor2.obtenerPartidaString("E5AK")+"");
		            lActual2 = lPrimero2 ;
		            if( lPrimero2 != lTotal2 )
		                lPrimero2 = motor2.moveNext("E3REGESTAGR/DATO") ;
		        }
		        //Volver a la posición guardada
		        motor2.move("E3REGESTAGR/DATO", pos2);
		        
        		// Lee deducciones
		        if(motor2.obtenerPartidaString("DED01M22TIS")==null || motor2.obtenerPartidaString("DED01M22TIS").equals("")) 
		        	deduccion += Double.parseDouble("0");
	            else deduccion += Double.parseDouble(motor2.obtenerPartidaString("DED01M22TIS")+"");
	            // deduccion is still zero at this point, so this cap limits only the declarant's
	            // DED01.
	            if(deduccion > CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2)) deduccion = CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2);
	            if(deduccion < 0) deduccion = 0;

	            // Lee DEDD1M22TIS
	            if(motor2.obtenerPartidaString("DEDD1M22TIS")==null || motor2.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	            	deduccionDif += Double.parseDouble("0");
	            else deduccionDif += Double.parseDouble(motor2.obtenerPartidaString("DEDD1M22TIS")+"");

	            // Lee importes
	            if(motor2.obtenerPartidaString("IMPO1M22TIS")==null || motor2.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	            	importe += Double.parseDouble("0");
	            else importe += Double.parseDouble(motor2.obtenerPartidaString("IMPO1M22TIS")+"");
	            if(importe > CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2)) importe = CalculosRenta.Redondea(0.26*(e2Dec+e3Dec+freaDec),2);
	            if(importe < 0) importe = 0;

	            // Lee IMPD1M22TIS
	            if(motor2.obtenerPartidaString("IMPD1M22TIS")==null || motor2.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	        		importeDif += Double.parseDouble("0");
	            else importeDif += Double.parseDouble(motor2.obtenerPartidaString("IMPD1M22TIS")+"");

                // Spouse: the same three walks over the spouse's engine, reusing the position
                // variables.
                if(Irpf2009.bConyuge){
                    double e2Con = 0, e3Con = 0, freaCon = 0;
                    IMotor motor3 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

	                    //Sumar las FREATRENTAS con VALOBJ, si VALOBJ=TRUE suma F1EH
				        pos2=motor3.getPosicion("FREATRENTAS/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("FREATRENTAS/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("FREATRENTAS/DATO") ;
				        while( lActual2 != lPrimero2 )
				        {
				            String VALOBJ = motor3.obtenerPartidaString("VALOBJ");
				        		if (VALOBJ==null || VALOBJ.equals("")) VALOBJ="";
				        		else VALOBJ = VALOBJ.toLowerCase();
				            if(VALOBJ.equalsIgnoreCase("true"))
				            {
				            	if (motor3.obtenerPartidaString("F1EH")==null || motor3.obtenerPartidaString("F1EH").equals("")) 
				            		freaCon += Double.parseDouble("0");
				            	else freaCon += Double.parseDouble(motor3.obtenerPartidaString("F1EH")+"");	
				            }
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("FREATRENTAS/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("FREATRENTAS/DATO", pos2);
				        // Suma E4AL
				        pos2=motor3.getPosicion("E2REGESTOBJ/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("E2REGESTOBJ/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("E2REGESTOBJ/DATO") ;
				        while( lActual2 != lPrimero2 ){
				            if(motor3.obtenerPartidaString("E4AL")==null || motor3.obtenerPartidaString("E4AL").equals("")) 
				            	e2Con += Double.parseDouble("0");
				            else e2Con += Double.parseDouble(motor3.obtenerPartidaString("E4AL")+"");
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("E2REGESTOBJ/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("E2REGESTOBJ/DATO", pos2);
				        // Suma E5AK
				        pos2=motor3.getPosicion("E3REGESTAGR/DATO");
				        //Recorrer los registros
				        lPrimero2 = motor3.moveFirst("E3REGESTAGR/DATO") ;
				        lActual2 = 0 ;
				        lTotal2=motor3.recordCount("E3REGESTAGR/DATO") ;
				        while( lActual2 != lPrimero2 )
				        {
				            if(motor3.obtenerPartidaString("E5AK")==null || motor3.obtenerPartidaString("E5AK").equals("")) 
				            	e3Con += Double.parseDouble("0");
				            else e3Con += Double.parseDouble(motor3.obtenerPartidaString("E5AK")+"");
				            lActual2 = lPrimero2 ;
				            if( lPrimero2 != lTotal2 )
				                lPrimero2 = motor3.moveNext("E3REGESTAGR/DATO") ;
				        }
				        //Volver a la posición guardada
				        motor3.move("E3REGESTAGR/DATO", pos2);

	    				// The spouse's values are built in separate locals starting at zero, so
	    				// the cap uses only the spouse's base before they join the joint sums.
	    				double deduccionIni = 0, importeIni = 0;
	    				double deduccionCon, importeCon;
	    					
	                    // Lee deducciones, limitadas con las sumas del cónyuge
              			if (motor3.obtenerPartidaString("DED01M22TIS")==null || motor3.obtenerPartidaString("DED01M22TIS").equals("")) 
	                		deduccionCon = deduccionIni +  Double.parseDouble("0");
	                    else deduccionCon = deduccionIni + Double.parseDouble(motor3.obtenerPartidaString("DED01M22TIS")+"");
	                    // Example: a spouse base of 1000 caps at 260, so a DED01 of 300
	                    // contributes 260.
	                    if(deduccionCon > CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2)) deduccionCon = CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2);
	                    if(deduccionCon < 0) deduccionCon = 0;
	                    // Joint deduction is the declarant's capped value plus the spouse's capped
	                    // value.
	                    deduccion += deduccionCon;
	    					
	                    // Lee DEDD1M22TIS
	                    if(motor3.obtenerPartidaString("DEDD1M22TIS")==null || motor3.obtenerPartidaString("DEDD1M22TIS").equals("")) 
	                    	deduccionDif += Double.parseDouble("0");
	                    else deduccionDif += Double.parseDouble(motor3.obtenerPartidaString("DEDD1M22TIS")+"");
	
	                    // Lee importes, limitados con las sumas del cónyuge
	                    if(motor3.obtenerPartidaString("IMPO1M22TIS")==null || motor3.obtenerPartidaString("IMPO1M22TIS").equals("")) 
	                    	importeCon = importeIni + Double.parseDouble("0");
	    	            else importeCon = importeIni + Double.parseDouble(motor3.obtenerPartidaString("IMPO1M22TIS")+"");
	    	            if(importeCon > CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2)) importeCon = CalculosRenta.Redondea(0.26*(e2Con+e3Con+freaCon),2);
	    	            if(importeCon < 0) importeCon = 0;
	    	            importe += importeCon;
		
	    	            // Lee IMPD1M22TIS
	    	            if(motor3.obtenerPartidaString("IMPD1M22TIS")==null || motor3.obtenerPartidaString("IMPD1M22TIS").equals("")) 
	    	            	importeDif += Double.parseDouble("0");
	    	            else importeDif += Double.parseDouble(motor3.obtenerPartidaString("IMPD1M22TIS")+"");
                }
            }
            // Switch back to the family-unit declaration.
            motor =  FuncionesRenta.irDeclaracion2(declarante);
        	}
		} 

        // Totals used by AnxC_Limites and AnxC_M22TIS_B; on any path that reads no entries both
        // are zero.
        dM22TIS = deduccion+deduccionDif;
        dM22TIA = importe+importeDif;
    }

    // Limita lo aplicado de M22TIS al límite disponible, descuenta de cuota y límite y guarda los resultados
    public static void AnxC_M22TIS_B(){
        // Applies the M22TI figures gathered by AnxC_M22TIS_A: caps dM22TIA by dLIMITECA, writes
        // total, applied and pending, and consumes quota and Canary limit. It reads no entries
        // itself, so the _A method must have run first for the same declaration.
        Declarantes declarante = null;
        try{
            declarante = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){
            AEAT_logger.getLogger().fatal(ex);
        }
        IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
        double deduccionPendiente = 0;

        // Example: gathered 400 with a limit of 300 applies 300 and leaves dM22TIS - 300 pending.
        if(dM22TIA>dLIMITECA) dM22TIA = dLIMITECA;
        deduccionPendiente = dM22TIS-dM22TIA;

	    dCUOTA = dCUOTA - dM22TIA;
        dLIMITECA = dLIMITECA - dM22TIA;
        // Limit re-capped at the quota for the next M22 line.
        if (dLIMITECA>dCUOTA) dLIMITECA = dCUOTA;

		motor.establecerPartida("M22TIS", dM22TIS+"");
		motor.establecerPartida("M22TIA", dM22TIA+"");
		motor.establecerPartida("M22TIP", deduccionPendiente+"");
    }

	// Suma la deducción M22AES, aplica lo posible dentro del límite y guarda los resultados
	public static void AnxC_M22AES(){
		// Computes the M22AE line: total DED1M22AES, amount IMP1M22AES capped by dLIMITECA,
		// pending the difference; both partners are summed for the joint family unit.
		Declarantes declarante = null;
	    try{
	       	declarante = FuncionesRenta.cualDeclaracion();
	    }catch(Exception ex){
	       	AEAT_logger.getLogger().fatal(ex);
	    }
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
	    // M22AES_A holds the total and M22AES_C the pending amount.
	    double M22AES_A = 0, M22AES_C = 0;
	    
	    if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge)){
	    	// deducción
		    if(motor.obtenerPartidaString("DED1M22AES")==null || motor.obtenerPartidaString("DED1M22AES").equals("")) 
		    	M22AES_A = Double.parseDouble("0");
	        else M22AES_A = Double.parseDouble(motor.obtenerPartidaString("DED1M22AES")+"");
	        	// importe
		    if(motor.obtenerPartidaString("IMP1M22AES")==null || motor.obtenerPartidaString("IMP1M22AES").equals("")) 
		    	dM22AEA = Double.parseDouble("0");
	        else dM22AEA = Double.parseDouble(motor.obtenerPartidaString("IMP1M22AES")+"");
        }else{
        	// Conjunta
	    	if(Irpf2009.bConjunta && declarante.equals(Declarantes.Unidad_familiar)){
		        IMotor motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		        // deducción del declarante
			    if(motor2.obtenerPartidaString("DED1M22AES")==null || motor2.obtenerPartidaString("DED1M22AES").equals("")) 
			    	M22AES_A = Double.parseDouble("0");
			    else M22AES_A = Double.parseDouble(motor2.obtenerPartidaString("DED1M22AES")+"");
		        // importe del declarante
			    if(motor2.obtenerPartidaString("IMP1M22AES")==null || motor2.obtenerPartidaString("IMP1M22AES").equals("")) 
			    	dM22AEA = Double.parseDouble("0");
			    else dM22AEA = Double.parseDouble(motor2.obtenerPartidaString("IMP1M22AES")+"");
		        
			    if (Irpf2009.bConyuge){
			        IMotor motor3 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			        // deducción del cónyuge
				    if(motor3.obtenerPartidaString("DED1M22AES")==null || motor3.obtenerPartidaString("DED1M22AES").equals("")) 
				    	M22AES_A = M22AES_A + Double.parseDouble("0");
				    else M22AES_A = M22AES_A + Double.parseDouble(motor3.obtenerPartidaString("DED1M22AES")+"");
				        // importe del cónyuge
				    if(motor3.obtenerPartidaString("IMP1M22AES")==null || motor3.obtenerPartidaString("IMP1M22AES").equals("")) 
				    	dM22AEA = dM22AEA + Double.parseDouble("0");
				    else dM22AEA = dM22AEA + Double.parseDouble(motor3.obtenerPartidaString("IMP1M22AES")+"");
		        }
	    		// Back to the family-unit engine for the writes.
	    		motor = FuncionesRenta.irDeclaracion2(declarante);
	    	}    	
        }
        
        // Cap by the Canary limit, e.g. a limit of 150 and an amount of 200 apply 150.
        if(dM22AEA > dLIMITECA) dM22AEA = dLIMITECA;
        M22AES_C = M22AES_A - dM22AEA;

        dCUOTA = dCUOTA - dM22AEA;
        dLIMITECA = dLIMITECA - dM22AEA;
        // Limit kept within the reduced quota.
        if (dLIMITECA>dCUOTA) dLIMITECA = dCUOTA;
        
		 motor.establecerPartida("M22AES",M22AES_A+"");
		 motor.establecerPartida("M22AEA",dM22AEA+"");
		 motor.establecerPartida("M22AEP",M22AES_C+"");
	}





	/**
	 * Computes the M22A38 line from DED1M22A38S and IMP1M22A38S, capped by dLIMITECA, with both
	 * partners summed for the joint family unit. The branch order is reversed from the M21
	 * methods: the non-individual case is tested first and the individual case is the else.
	 */
	public static void AnxC_M22A38S() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22A38S=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			// Only the joint family unit sums; any other non-individual declaration leaves the
			// total at zero and dM22A38A at its previous value.
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22A38S")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22A38S").equals(""))
				{
					dM22A38S = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22A38S")+"");
				}
				else {
					dM22A38S = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
				{
					dM22A38A = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22A38S")+"");
				}
				else {
					dM22A38A = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22A38S")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22A38S").equals(""))
					{
						dM22A38S += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22A38S")+"");
					}
					else {
						dM22A38S += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
					{
						dM22A38A += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22A38S")+"");
					}
					else {
						dM22A38A += Double.parseDouble("0");
					}
				}
				// Back to the family-unit engine.
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22A38S")!=null && !motor.obtenerPartidaString("DED1" + "M22A38S").equals(""))
			{
				dM22A38S = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22A38S")+"");
			}
			else {
				dM22A38S = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22A38S")!=null && !motor.obtenerPartidaString("IMP1" + "M22A38S").equals(""))
			{
				dM22A38A = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22A38S")+"");
			}
			else {
				dM22A38A = Double.parseDouble("0");
			}
		}

		// Cap by the remaining Canary limit.
		if (dM22A38A > dLIMITECA) {
			dM22A38A = dLIMITECA;
		}

		// Pending is total minus applied; quota and limit both lose the applied amount.
		dPendiente = dM22A38S - dM22A38A;
		dCUOTA -= dM22A38A;
		dLIMITECA -= dM22A38A;

		// Limit kept within the quota.
		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22A38S", dM22A38S + "");

		// Importe Aplicado
		motor.establecerPartida("M2238A", dM22A38A + "");

		// Importe pendiente
		motor.establecerPartida("M2238P", dPendiente + "");
	}


	/**
	 * Computes the M22MA line from DED1M22MAS and IMP1M22MAS, with the same branch order and limit
	 * rules as AnxC_M22A38S.
	 */
	public static void AnxC_M22MAS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22MAS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			// Joint family unit: declarant's entries, spouse's added.
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22MAS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22MAS").equals(""))
				{
					dM22MAS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22MAS")+"");
				}
				else {
					dM22MAS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
				{
					dM22MAA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22MAS")+"");
				}
				else {
					dM22MAA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22MAS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22MAS").equals(""))
					{
						dM22MAS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22MAS")+"");
					}
					else {
						dM22MAS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
					{
						dM22MAA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22MAS")+"");
					}
					else {
						dM22MAA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22MAS")!=null && !motor.obtenerPartidaString("DED1" + "M22MAS").equals(""))
			{
				dM22MAS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22MAS")+"");
			}
			else {
				dM22MAS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22MAS")!=null && !motor.obtenerPartidaString("IMP1" + "M22MAS").equals(""))
			{
				dM22MAA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22MAS")+"");
			}
			else {
				dM22MAA = Double.parseDouble("0");
			}
		}

		// Cap, pending, then quota and Canary limit reduced.
		if (dM22MAA > dLIMITECA) {
			dM22MAA = dLIMITECA;
		}

		dPendiente = dM22MAS - dM22MAA;
		dCUOTA -= dM22MAA;
		dLIMITECA -= dM22MAA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22MAS", dM22MAS + "");

		// Importe Aplicado
		motor.establecerPartida("M22MAA", dM22MAA + "");

		// Importe pendiente
		motor.establecerPartida("M22MAP", dPendiente + "");
	}


	/**
	 * Computes the M22FP line from DED1M22FPS and IMP1M22FPS under dLIMITECA.
	 */
	public static void AnxC_M22FPS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22FPS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			// Joint family unit: declarant's entries, spouse's added under bConyuge.
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22FPS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22FPS").equals(""))
				{
					dM22FPS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22FPS")+"");
				}
				else {
					dM22FPS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
				{
					dM22FPA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22FPS")+"");
				}
				else {
					dM22FPA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22FPS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22FPS").equals(""))
					{
						dM22FPS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22FPS")+"");
					}
					else {
						dM22FPS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
					{
						dM22FPA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22FPS")+"");
					}
					else {
						dM22FPA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22FPS")!=null && !motor.obtenerPartidaString("DED1" + "M22FPS").equals(""))
			{
				dM22FPS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22FPS")+"");
			}
			else {
				dM22FPS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22FPS")!=null && !motor.obtenerPartidaString("IMP1" + "M22FPS").equals(""))
			{
				dM22FPA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22FPS")+"");
			}
			else {
				dM22FPA = Double.parseDouble("0");
			}
		}

		// Example: a limit of 90 and an amount of 120 apply 90, leaving the limit at 0.
		if (dM22FPA > dLIMITECA) {
			dM22FPA = dLIMITECA;
		}

		dPendiente = dM22FPS - dM22FPA;
		dCUOTA -= dM22FPA;
		dLIMITECA -= dM22FPA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22FPS", dM22FPS + "");

		// Importe Aplicado
		motor.establecerPartida("M22FPA", dM22FPA + "");

		// Importe pendiente
		motor.establecerPartida("M22FPP", dPendiente + "");
	}


	/**
	 * Computes the M22CE line from DED1M22CES and IMP1M22CES; in the driver's order it is the last
	 * line that reduces dLIMITECA.
	 */
	public static void AnxC_M22CES() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22CES=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			// Joint family unit: both partners summed.
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22CES")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22CES").equals(""))
				{
					dM22CES = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22CES")+"");
				}
				else {
					dM22CES = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22CES")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22CES").equals(""))
				{
					dM22CEA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22CES")+"");
				}
				else {
					dM22CEA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22CES")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22CES").equals(""))
					{
						dM22CES += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22CES")+"");
					}
					else {
						dM22CES += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22CES")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22CES").equals(""))
					{
						dM22CEA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22CES")+"");
					}
					else {
						dM22CEA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22CES")!=null && !motor.obtenerPartidaString("DED1" + "M22CES").equals(""))
			{
				dM22CES = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22CES")+"");
			}
			else {
				dM22CES = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22CES")!=null && !motor.obtenerPartidaString("IMP1" + "M22CES").equals(""))
			{
				dM22CEA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22CES")+"");
			}
			else {
				dM22CEA = Double.parseDouble("0");
			}
		}

		// Cap, pending and consumption as in the previous M22 lines.
		if (dM22CEA > dLIMITECA) {
			dM22CEA = dLIMITECA;
		}

		dPendiente = dM22CES - dM22CEA;
		dCUOTA -= dM22CEA;
		dLIMITECA -= dM22CEA;

		if (dLIMITECA > dCUOTA) {
			dLIMITECA = dCUOTA;
		}

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22CES", dM22CES + "");

		// Importe Aplicado
		motor.establecerPartida("M22CEA", dM22CEA + "");

		// Importe pendiente
		motor.establecerPartida("M22CEP", dPendiente + "");
	}


	/**
	 * Computes the M22PP line from DED1M22PPS and IMP1M22PPS, capped by dLIMITECA; afterwards only
	 * dCUOTA is reduced.
	 */
	public static void AnxC_M22PPS() {

		Declarantes dDeclaracion = null;

		try {
			dDeclaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor=FuncionesRenta.irDeclaracion2(dDeclaracion);

		double dM22PPS=0.0;
		double dPendiente=0.0;

		// si no estamos calculando ninguno de los dos declarantes,
		// tenemos que sumar lo de los dos declarantes
		if ((!dDeclaracion.equals(Declarantes.Declarante)) && (!dDeclaracion.equals(Declarantes.Conyuge))) {
			// Joint family unit: both partners summed.
			if (Irpf2009.bConjunta && dDeclaracion.equals(Declarantes.Unidad_familiar)) {
				IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

				if (motorDeclarante.obtenerPartidaString("DED1" + "M22PPS")!=null && !motorDeclarante.obtenerPartidaString("DED1" + "M22PPS").equals(""))
				{
					dM22PPS = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1" + "M22PPS")+"");
				}
				else {
					dM22PPS = Double.parseDouble("0");
				}
				if (motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
				{
					dM22PPA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1" + "M22PPS")+"");
				}
				else {
					dM22PPA = Double.parseDouble("0");
				}

				if (Irpf2009.bConyuge) {
					IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

					if (motorConyuge.obtenerPartidaString("DED1" + "M22PPS")!=null && !motorConyuge.obtenerPartidaString("DED1" + "M22PPS").equals(""))
					{
						dM22PPS += Double.parseDouble(motorConyuge.obtenerPartidaString("DED1" + "M22PPS")+"");
					}
					else {
						dM22PPS += Double.parseDouble("0");
					}
					if (motorConyuge.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motorConyuge.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
					{
						dM22PPA += Double.parseDouble(motorConyuge.obtenerPartidaString("IMP1" + "M22PPS")+"");
					}
					else {
						dM22PPA += Double.parseDouble("0");
					}
				}
				motor = FuncionesRenta.irDeclaracion2(dDeclaracion);
			}
		} else {
			if (motor.obtenerPartidaString("DED1" + "M22PPS")!=null && !motor.obtenerPartidaString("DED1" + "M22PPS").equals(""))
			{
				dM22PPS = Double.parseDouble(motor.obtenerPartidaString("DED1" + "M22PPS")+"");
			}
			else {
				dM22PPS = Double.parseDouble("0");
			}
			if (motor.obtenerPartidaString("IMP1" + "M22PPS")!=null && !motor.obtenerPartidaString("IMP1" + "M22PPS").equals(""))
			{
				dM22PPA = Double.parseDouble(motor.obtenerPartidaString("IMP1" + "M22PPS")+"");
			}
			else {
				dM22PPA = Double.parseDouble("0");
			}
		}

		// Cap by the Canary limit left by the earlier lines.
		if (dM22PPA > dLIMITECA) {
			dM22PPA = dLIMITECA;
		}

		dPendiente = dM22PPS - dM22PPA;
		// Only the quota is reduced here.
		dCUOTA -= dM22PPA;

		// Guardamos el importe total de la deducción:
		motor.establecerPartida("M22PPS", dM22PPS + "");

		// Importe Aplicado
		motor.establecerPartida("M22PPA", dM22PPA + "");

		// Importe pendiente
		motor.establecerPartida("M22PPP", dPendiente + "");
	}




	// Annex C Pendientes

	// Annex C Pendientes Canarias


    //+
    // <p>Partidas M22ADS - M22ADA - M22ADP</p>
    //+
	public static void AnxC_M22ADS() {

		// Computes the M22AD line: DED1M22ADS total and IMP1M22ADS amount, summed for the joint
		// family unit, capped by a fresh limit of 50% of dCL held in dLIMITE and clamped to
		// dCUOTA. The applied amount is not subtracted from the quota; it only enters dCANARIAS.
		IMotor motorIRPF2007;
		IMotor motorMiniIRPF;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Engine for the writes; motorMiniIRPF is used only to read the partners in the joint
		// case.
		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);

		// </editor-fold>
		double dM22ADS = 0;		// DED1M22ADS
		double dM22ADP = 0;		// M22ADP

		// Individual declaration reads its own entries.
		if ((declarante.equals(Declarantes.Declarante) ||
				declarante.equals(Declarantes.Conyuge))) {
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
			// Joint family unit: the declarant's engine first.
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
			// Spouse's values added under bConyuge, reusing motorMiniIRPF.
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

			// Back to the family-unit engine.
			motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		}

		// Example: dCL 1000 gives 500; a remaining quota of 300 lowers it to 300.
		dLIMITE = CalculosRenta.Redondea(0.5 * dCL, 2);
		if (dLIMITE > dCUOTA) {
			dLIMITE = dCUOTA;
		}
		// Amount capped at that limit, e.g. 400 becomes 300.
		if (dM22ADA > dLIMITE) {
			dM22ADA = dLIMITE;
		}

		// Pending is total minus applied, e.g. DED1 450 - 300 = 150.
		dM22ADP = dM22ADS - dM22ADA;

		// new Double(x).toString() gives the same text as concatenating the double with a string.
		motorIRPF2007.establecerPartida("M22ADS", (new Double(dM22ADS)).toString());

		motorIRPF2007.establecerPartida("M22ADA", (new Double(dM22ADA)).toString());

		motorIRPF2007.establecerPartida("M22ADP", (new Double(dM22ADP)).toString());

	}

    //+
    // <p>Método AnxC_Limites, PARTIDAS: CINTEST - CINTAUT - DED1E - DED1A - DED2E - DED2A - DED3E - DED3A - DED5E - DED5A
    //                                 - DED6E - DED6A - DED7E - DED7A - DED8E - DED8A - DED9E</p>
    //+
	public static String AnxC_Limites() {

		// Sets up the shared state for one declaration: dCL, dCUOTA and the limits dLIMITEG,
		// dLIMITECA, dLIMITEAF and dLIMITET, from the active declaration's engine. It calls the
		// four _A gathering methods to decide whether dLIMITEG and dLIMITECA are raised. Every run
		// overwrites these statics, so it must come before the line methods and again whenever the
		// active declaration changes. It always returns "true".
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

		// Each entry is read as a number; blank or missing entries count as zero.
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


		// DED1 and DED2 entries reduce dCL; the DED3 to DED9 entries only reduce the quota.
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




		// Example: CINTEST 1200 + CINTAUT 800 - DED1E 100 - DED1A 50 - DED2E 30 - DED2A 20 = 1800.
		dCL = CINTESTb + CINTAUTb - DED1E - DED1A - DED2E - DED2A;
		// A negative base becomes zero, so every limit below is zero or positive.
		if (dCL < 0) {
			dCL = 0;
		}
		
		// Quota: dCL minus the entries read above, floored at zero, e.g. 1800 - 300 = 1500. DED4E
		// and DED4A are not read here; AnxC_Deducciones writes them.
		dCUOTA = dCL - DED3E - DED3A - DED5E - DED5A - DED6E - DED6A - DED7E - DED7A - DED8E - DED8A - DED9E;
		if (dCUOTA < 0) {
			dCUOTA = 0;
		}
		
		// Default general limit: 35% of dCL, e.g. 630 for 1800.
		dLIMITEG = CalculosRenta.Redondea(0.35 * dCL, 2);

		// These two calls fill dM21ICS and dM21TIS for the test below.
		AnxC_M21ICS_A();
		AnxC_M21TIS_A();
		// If the two totals exceed 10% of dCL, 180 in the example, the general limit rises to 50%,
		// i.e. 900.
		if (dM21ICS + dM21TIS > CalculosRenta.Redondea(0.1 * dCL, 2)) {
			dLIMITEG = CalculosRenta.Redondea(0.5 * dCL, 2);
		}
		
		// Canary limit: 70% of dCL (1260 in the example), raised to 90% (1620) by the same 10%
		// test on the M22 totals.
		dLIMITECA = CalculosRenta.Redondea(0.7 * dCL, 2);
		AnxC_M22ICS_A();
		AnxC_M22TIS_A();
		if (dM22ICS + dM22TIS > CalculosRenta.Redondea(0.1 * dCL, 2)) {
			dLIMITECA = CalculosRenta.Redondea(0.9 * dCL, 2);
		}

		// Cap for the first M22AFS amount: 50% of dCL, 900 in the example.
		dLIMITEAF = CalculosRenta.Redondea(0.5 * dCL, 2);
		
		// Combined cap for both M22AFS amounts: 70% of dCL, 1260 in the example.
		dLIMITET = CalculosRenta.Redondea(0.7 * dCL, 2);

		// The gathering methods switch declarations; this restores the one that was active on
		// entry.
		FuncionesRenta.irDeclaracion2(declarante);

		return "true";
	}

    //+
    // <p>Método LimitesAF, PARTIDAS: LIMITEAF1M22AFS - LIMITEAF2M22AFS - LIMITEAF3M22AFS</p>
    //+
	public static void LimitesAF() {

		// Publishes the dLIMITEAF value of each declaration as engine entries: LIMITEAF1M22AFS for
		// the declarant, LIMITEAF2M22AFS for the spouse and LIMITEAF3M22AFS for the family unit.
		// It acts only when the declarant or the spouse is active, and writes only under
		// bConjunta. Each AnxC_Limites call overwrites all shared statics, so the last one, made
		// for the active declaration, leaves them with that declaration's values.
		IMotor motorIRPF2007;
		IMotor motorLocalIRPF;

		// <editor-fold defaultstate="collapsed" desc=" Filtro Declarantes ">
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Switched below to the partner's engine.
		motorIRPF2007 = FuncionesRenta.irDeclaracion2(declarante);
		// </editor-fold>

		if ((declarante.equals(Declarantes.Declarante) ||
				declarante.equals(Declarantes.Conyuge))) {
			// Declarant with a spouse: the spouse's limits are computed first. Without a spouse,
			// the engine stays the declarant's own.
			if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
				motorIRPF2007 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			} else if (declarante.equals(Declarantes.Conyuge)) {
				// Spouse active: the declarant's limits are computed first.
				motorIRPF2007 = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			}
			// AnxC_Limites reads from whichever declaration irDeclaracion2 made active, here the
			// partner.
			AnxC_Limites();
			if (Irpf2009.bConjunta) {
				if (declarante.equals(Declarantes.Conyuge)) {
					// An active spouse means the partner is the declarant, so the value goes to
					// LIMITEAF1; otherwise the partner is the spouse and gets LIMITEAF2.
					motorIRPF2007.establecerPartida("LIMITEAF1M22AFS",dLIMITEAF);
				} else {
					motorIRPF2007.establecerPartida("LIMITEAF2M22AFS",dLIMITEAF);
				}

				// Family-unit limits go into LIMITEAF3 of the family unit's engine.
				IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				AnxC_Limites();
				motorUF.establecerPartida("LIMITEAF3M22AFS",dLIMITEAF);
				
				// Finally the active person's own limits, stored in its own engine under the
				// matching slot.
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
		// Runs the earlier-year line methods in a fixed order: each one consumes dCUOTA and a
		// limit, so moving a call changes every later result. AnxC_M21RGS must precede AnxC_M21RES
		// because it sets the dLIMITE the latter uses.
		AnxC_M21RGS();
		AnxC_M21RES();
		// The M22 lines AF and RM run in this pass, using dLIMITEAF, dLIMITET and dLIMITECA; their
		// amounts are counted in dCANARIAS, not dGENERAL.
		AnxC_M22AFS();
		AnxC_M22RMS();
		// ICS_B and TIS_B need the totals AnxC_Limites gathered with the _A methods.
		AnxC_M21ICS_B();
		AnxC_M21TIS_B();
		AnxC_M21AES();
		AnxC_M21A38S();
		AnxC_M21MAS();
		AnxC_M21FPS();
		AnxC_M21CES();
		AnxC_M21PPS();
		// From here on each M21 method rebuilds its own limit from dCL and all earlier applied
		// amounts.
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

		// Sum of the twenty-three applied M21 amounts.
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
		// Runs the current-year M22 lines in order; they share dLIMITECA and dCUOTA with the
		// earlier pass, so this must follow AnxC_CalculosPendientesAnteriores.
		AnxC_M22ICS_B();
		// TIS_B uses the totals gathered by AnxC_M22TIS_A inside AnxC_Limites.
		AnxC_M22TIS_B();
		AnxC_M22AES();
		AnxC_M22A38S();
		AnxC_M22MAS();
		AnxC_M22FPS();
		AnxC_M22CES();
		AnxC_M22PPS();
		// AnxC_M22ADS sets its own 50% limit and leaves dCUOTA as it is.
		AnxC_M22ADS();

		// dM22AFA and dM22RMA come from the earlier pass; the other nine come from the calls
		// above.
		dCANARIAS = dM22AFA + dM22RMA + dM22ICA + dM22TIA + dM22AEA + dM22A38A +
				dM22MAA + dM22FPA + dM22CEA + dM22PPA + dM22ADA;
	}

    //+
    // <p>Método AnxC_Deducciones, PARTIDAS: T979 - DED4E - DED4A</p>
    //+
	public static void AnxC_Deducciones() {

		// Writes the combined applied total as T979 and splits it into DED4E at 67% and DED4A at
		// 33%. It reads only dGENERAL and dCANARIAS, so both passes must have run first for the
		// same declaration.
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

		// Example: a total of 1000 gives DED4E 670 and DED4A 330; each part is rounded to cents
		// separately.
		dDED4E = CalculosRenta.Redondea(0.67 * (dGENERAL + dCANARIAS), 2);
		dDED4A = CalculosRenta.Redondea(0.33 * (dGENERAL + dCANARIAS), 2);

		// Written to the active declaration's engine.
		motorIRPF2007.establecerPartida("T979",
				new Double(dGENERAL + dCANARIAS).toString());
		motorIRPF2007.establecerPartida("DED4E",
				new Double(dDED4E).toString());
		motorIRPF2007.establecerPartida("DED4A",
				new Double(dDED4A).toString());
	}


	/**
	 * Copies the island entries (V01, V03 and the M2407 to M2409 groups) into the M24 output
	 * entries of the active declaration. For the joint family unit the numeric entries of both
	 * partners are added and the two class codes merged; an individual declaration copies its own
	 * values. No limits or shared statics are involved.
	 */
	public static void AnxC_Canarias()
    {
    	Declarantes declarantes= null;
    	try
    	{
    		declarantes = FuncionesRenta.cualDeclaracion();
    	}
        catch (Exception e)
        {
          AEAT_logger.getLogger().fatal(e);
        }
    	IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		// Numeric values start at zero and the class codes as empty strings; these are what gets
		// written if no branch reads anything.
		double v01Sa1=0;
		double v01Ma1=0;
		String v01Cl1="";
		double v03Sa1=0;
		double v03Ma1=0;
		String v03Cl1="";
		double v03Pm1=0;
		double dot1m2407s=0;
		double abd1m2407s=0;
		double cd1m2407s=0;
		double pend1m2407s=0;
		double dot1m2408s=0;
		double abd1m2408s=0;
		double cd1m2408s=0;
		double pend1m2408s=0;
		double sa1m2409s=0;
		double mat1m2409s=0;
		double matcd01m2409s=0;
		double pend1m2409s=0;
		double inv1=0;
		double invcdd1=0;

//		Si es fin de declaracion
		if(!declarantes.equals(Declarantes.Declarante) && !declarantes.equals(Declarantes.Conyuge))
		{
			IMotor motorDeclarante;
// 			Si es Declaracion conjunta pongo
// 			la del declaranteel conyuge y el definitivo en la definitiva
			if (Irpf2009.bConjunta && declarantes.equals(Declarantes.Unidad_familiar))
			{
				// Joint family unit: declarant's values first.
				motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				if(motorDeclarante.obtenerPartidaString("V01SA1") != null && !motorDeclarante.obtenerPartidaString("V01SA1").equals(""))
				{
					v01Sa1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01SA1")+"");
				}
				else
				{
					v01Sa1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MA1") != null && !motorDeclarante.obtenerPartidaString("V01MA1").equals(""))
				{
					v01Ma1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MA1")+"");
				}
				else
				{
					v01Ma1 = Double.parseDouble("0");
				}
				// The class code is read as text and may be null.
				v01Cl1=motorDeclarante.obtenerPartidaString("V01CL1");
				if(motorDeclarante.obtenerPartidaString("V03SA1") != null && !motorDeclarante.obtenerPartidaString("V03SA1").equals(""))
				{
					v03Sa1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03SA1")+"");
				}
				else
				{
					v03Sa1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V03MA1") != null && !motorDeclarante.obtenerPartidaString("V03MA1").equals(""))
				{
					v03Ma1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03MA1")+"");
				}
				else
				{
					v03Ma1 = Double.parseDouble("0");
				}
				v03Cl1=motorDeclarante.obtenerPartidaString("V03CL1");
				if(motorDeclarante.obtenerPartidaString("V03PM1") != null && !motorDeclarante.obtenerPartidaString("V03PM1").equals(""))
				{
					v03Pm1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V03PM1")+"");
				}
				else
				{
					v03Pm1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01DOT1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01DOT1M2407S").equals(""))
				{
					dot1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01DOT1M2407S")+"");
				}
				else
				{
					dot1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01ABD1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01ABD1M2407S").equals(""))
				{
					abd1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01ABD1M2407S")+"");
				}
				else
				{
					abd1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01CD1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01CD1M2407S").equals(""))
				{
					cd1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01CD1M2407S")+"");
				}
				else
				{
					cd1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2407S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2407S").equals(""))
				{
					pend1m2407s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2407S")+"");
				}
				else
				{
					pend1m2407s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01DOT1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01DOT1M2408S").equals(""))
				{
					dot1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01DOT1M2408S")+"");
				}
				else
				{
					dot1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01ABD1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01ABD1M2408S").equals(""))
				{
					abd1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01ABD1M2408S")+"");
				}
				else
				{
					abd1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01CD1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01CD1M2408S").equals(""))
				{
					cd1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01CD1M2408S")+"");
				}
				else
				{
					cd1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2408S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2408S").equals(""))
				{
					pend1m2408s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2408S")+"");
				}
				else
				{
					pend1m2408s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01SA1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01SA1M2409S").equals(""))
				{
					sa1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01SA1M2409S")+"");
				}
				else
				{
					sa1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MAT1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01MAT1M2409S").equals(""))
				{
					mat1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MAT1M2409S")+"");
				}
				else
				{
					mat1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01MATCD01M2409S") != null && !motorDeclarante.obtenerPartidaString("V01MATCD01M2409S").equals(""))
				{
					matcd01m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01MATCD01M2409S")+"");
				}
				else
				{
					matcd01m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01PEND1M2409S") != null && !motorDeclarante.obtenerPartidaString("V01PEND1M2409S").equals(""))
				{
					pend1m2409s = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01PEND1M2409S")+"");
				}
				else
				{
					pend1m2409s = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01INV1") != null && !motorDeclarante.obtenerPartidaString("V01INV1").equals(""))
				{
					inv1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01INV1")+"");
				}
				else
				{
					inv1 = Double.parseDouble("0");
				}
				if(motorDeclarante.obtenerPartidaString("V01INVCDD1") != null && !motorDeclarante.obtenerPartidaString("V01INVCDD1").equals(""))
				{
					invcdd1 = Double.parseDouble(motorDeclarante.obtenerPartidaString("V01INVCDD1")+"");
				}
				else
				{
					invcdd1 = Double.parseDouble("0");
				}
				
	
				//		y si tengo datos del conyuge pongo estos tambien
				IMotor motorConyuge;
				// Spouse's numeric values are added and the class codes merged.
				if(Irpf2009.bConyuge)
				{
					motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
					if(motorConyuge.obtenerPartidaString("V01SA1") != null && !motorConyuge.obtenerPartidaString("V01SA1").equals(""))
					{
						v01Sa1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01SA1")+"");
					}
					else
					{
						v01Sa1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MA1") != null && !motorConyuge.obtenerPartidaString("V01MA1").equals(""))
					{
						v01Ma1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MA1")+"");
					}
					else
					{
						v01Ma1 += Double.parseDouble("0");
					}
					// Null codes become empty strings so the comparisons below work.
					String cl1Conyuge=motorConyuge.obtenerPartidaString("V01CL1");
					if (cl1Conyuge == null) cl1Conyuge = "";
					if (v01Cl1 == null) v01Cl1 = "";
					// Two different non-empty codes become "5"; if the declarant's is empty the
					// spouse's is taken; otherwise the declarant's stays. Examples: "1" and "2"
					// give "5", "" and "3" give "3", "2" and "" give "2".
					if(!cl1Conyuge.equals(v01Cl1) && !v01Cl1.equals("")&& !cl1Conyuge.equals(""))
					{
						v01Cl1 = "5";
					}
					else if(v01Cl1.equals(""))
					{
						v01Cl1 = cl1Conyuge;
					}
					if(motorConyuge.obtenerPartidaString("V03SA1") != null && !motorConyuge.obtenerPartidaString("V03SA1").equals(""))
					{
						v03Sa1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03SA1")+"");
					}
					else
					{
						v03Sa1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V03MA1") != null && !motorConyuge.obtenerPartidaString("V03MA1").equals(""))
					{
						v03Ma1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03MA1")+"");
					}
					else
					{
						v03Ma1 += Double.parseDouble("0");
					}
					// The V03 code is merged by the same rule.
					String cl3Conyuge=motorConyuge.obtenerPartidaString("V03CL1");
					if (cl3Conyuge == null) cl3Conyuge = "";
					if (v03Cl1 == null) v03Cl1 = "";
					if(!cl3Conyuge.equals(v03Cl1) && !v03Cl1.equals("") && !cl3Conyuge.equals(""))
					{
						v03Cl1 = "5";
					}
					else if(v03Cl1.equals(""))
					{
						v03Cl1 = cl3Conyuge;
					}
					if(motorConyuge.obtenerPartidaString("V03PM1") != null && !motorConyuge.obtenerPartidaString("V03PM1").equals(""))
					{
						v03Pm1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V03PM1")+"");
					}
					else
					{
						v03Pm1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01DOT1M2407S") != null && !motorConyuge.obtenerPartidaString("V01DOT1M2407S").equals(""))
					{
						dot1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01DOT1M2407S")+"");
					}
					else
					{
						dot1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01ABD1M2407S") != null && !motorConyuge.obtenerPartidaString("V01ABD1M2407S").equals(""))
					{
						abd1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01ABD1M2407S")+"");
					}
					else
					{
						abd1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01CD1M2407S") != null && !motorConyuge.obtenerPartidaString("V01CD1M2407S").equals(""))
					{
						cd1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01CD1M2407S")+"");
					}
					else
					{
						cd1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2407S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2407S").equals(""))
					{
						pend1m2407s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2407S")+"");
					}
					else
					{
						pend1m2407s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01DOT1M2408S") != null && !motorConyuge.obtenerPartidaString("V01DOT1M2408S").equals(""))
					{
						dot1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01DOT1M2408S")+"");
					}
					else
					{
						dot1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01ABD1M2408S") != null && !motorConyuge.obtenerPartidaString("V01ABD1M2408S").equals(""))
					{
						abd1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01ABD1M2408S")+"");
					}
					else
					{
						abd1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01CD1M2408S") != null && !motorConyuge.obtenerPartidaString("V01CD1M2408S").equals(""))
					{
						cd1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01CD1M2408S")+"");
					}
					else
					{
						cd1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2408S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2408S").equals(""))
					{
						pend1m2408s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2408S")+"");
					}
					else
					{
						pend1m2408s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01SA1M2409S") != null && !motorConyuge.obtenerPartidaString("V01SA1M2409S").equals(""))
					{
						sa1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01SA1M2409S")+"");
					}
					else
					{
						sa1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MAT1M2409S") != null && !motorConyuge.obtenerPartidaString("V01MAT1M2409S").equals(""))
					{
						mat1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MAT1M2409S")+"");
					}
					else
					{
						mat1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01MATCD01M2409S") != null && !motorConyuge.obtenerPartidaString("V01MATCD01M2409S").equals(""))
					{
						matcd01m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01MATCD01M2409S")+"");
					}
					else
					{
						matcd01m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01PEND1M2409S") != null && !motorConyuge.obtenerPartidaString("V01PEND1M2409S").equals(""))
					{
						pend1m2409s += Double.parseDouble(motorConyuge.obtenerPartidaString("V01PEND1M2409S")+"");
					}
					else
					{
						pend1m2409s += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01INV1") != null && !motorConyuge.obtenerPartidaString("V01INV1").equals(""))
					{
						inv1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01INV1")+"");
					}
					else
					{
						inv1 += Double.parseDouble("0");
					}
					if(motorConyuge.obtenerPartidaString("V01INVCDD1") != null && !motorConyuge.obtenerPartidaString("V01INVCDD1").equals(""))
					{
						invcdd1 += Double.parseDouble(motorConyuge.obtenerPartidaString("V01INVCDD1")+"");
					}
					else
					{
						invcdd1 += Double.parseDouble("0");
					}
	
					
				}
				
				// Back to the family-unit engine for the writes.
				motor = FuncionesRenta.irDeclaracion2(declarantes);
			}
		}
		else
    	{
			// Individual declaration: a plain copy of its own entries.
			if(motor.obtenerPartidaString("V01SA1") != null && !motor.obtenerPartidaString("V01SA1").equals(""))
			{
				v01Sa1 = Double.parseDouble(motor.obtenerPartidaString("V01SA1")+"");
			}
			else
			{
				v01Sa1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MA1") != null && !motor.obtenerPartidaString("V01MA1").equals(""))
			{
				v01Ma1 = Double.parseDouble(motor.obtenerPartidaString("V01MA1")+"");
			}
			else
			{
				v01Ma1 = Double.parseDouble("0");
			}
			// The code is copied as returned, without the empty-string default the joint branch
			// applies.
			v01Cl1=motor.obtenerPartidaString("V01CL1");
			if(motor.obtenerPartidaString("V03SA1") != null && !motor.obtenerPartidaString("V03SA1").equals(""))
			{
				v03Sa1 = Double.parseDouble(motor.obtenerPartidaString("V03SA1")+"");
			}
			else
			{
				v03Sa1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V03MA1") != null && !motor.obtenerPartidaString("V03MA1").equals(""))
			{
				v03Ma1 = Double.parseDouble(motor.obtenerPartidaString("V03MA1")+"");
			}
			else
			{
				v03Ma1 = Double.parseDouble("0");
			}
			v03Cl1=motor.obtenerPartidaString("V03CL1");
			if(motor.obtenerPartidaString("V03PM1") != null && !motor.obtenerPartidaString("V03PM1").equals(""))
			{
				v03Pm1 = Double.parseDouble(motor.obtenerPartidaString("V03PM1")+"");
			}
			else
			{
				v03Pm1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01DOT1M2407S") != null && !motor.obtenerPartidaString("V01DOT1M2407S").equals(""))
			{
				dot1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01DOT1M2407S")+"");
			}
			else
			{
				dot1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01ABD1M2407S") != null && !motor.obtenerPartidaString("V01ABD1M2407S").equals(""))
			{
				abd1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01ABD1M2407S")+"");
			}
			else
			{
				abd1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01CD1M2407S") != null && !motor.obtenerPartidaString("V01CD1M2407S").equals(""))
			{
				cd1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01CD1M2407S")+"");
			}
			else
			{
				cd1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2407S") != null && !motor.obtenerPartidaString("V01PEND1M2407S").equals(""))
			{
				pend1m2407s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2407S")+"");
			}
			else
			{
				pend1m2407s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01DOT1M2408S") != null && !motor.obtenerPartidaString("V01DOT1M2408S").equals(""))
			{
				dot1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01DOT1M2408S")+"");
			}
			else
			{
				dot1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01ABD1M2408S") != null && !motor.obtenerPartidaString("V01ABD1M2408S").equals(""))
			{
				abd1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01ABD1M2408S")+"");
			}
			else
			{
				abd1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01CD1M2408S") != null && !motor.obtenerPartidaString("V01CD1M2408S").equals(""))
			{
				cd1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01CD1M2408S")+"");
			}
			else
			{
				cd1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2408S") != null && !motor.obtenerPartidaString("V01PEND1M2408S").equals(""))
			{
				pend1m2408s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2408S")+"");
			}
			else
			{
				pend1m2408s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01SA1M2409S") != null && !motor.obtenerPartidaString("V01SA1M2409S").equals(""))
			{
				sa1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01SA1M2409S")+"");
			}
			else
			{
				sa1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MAT1M2409S") != null && !motor.obtenerPartidaString("V01MAT1M2409S").equals(""))
			{
				mat1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01MAT1M2409S")+"");
			}
			else
			{
				mat1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01MATCD01M2409S") != null && !motor.obtenerPartidaString("V01MATCD01M2409S").equals(""))
			{
				matcd01m2409s = Double.parseDouble(motor.obtenerPartidaString("V01MATCD01M2409S")+"");
			}
			else
			{
				matcd01m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01PEND1M2409S") != null && !motor.obtenerPartidaString("V01PEND1M2409S").equals(""))
			{
				pend1m2409s = Double.parseDouble(motor.obtenerPartidaString("V01PEND1M2409S")+"");
			}
			else
			{
				pend1m2409s = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01INV1") != null && !motor.obtenerPartidaString("V01INV1").equals(""))
			{
				inv1 = Double.parseDouble(motor.obtenerPartidaString("V01INV1")+"");
			}
			else
			{
				inv1 = Double.parseDouble("0");
			}
			if(motor.obtenerPartidaString("V01INVCDD1") != null && !motor.obtenerPartidaString("V01INVCDD1").equals(""))
			{
				invcdd1 = Double.parseDouble(motor.obtenerPartidaString("V01INVCDD1")+"");
			}
			else
			{
				invcdd1 = Double.parseDouble("0");
			}
    	}
		// Outputs: M2405 from V01, M2406 from V03, M2407 to M2409 from the matching V01 groups,
		// and M24RIC and M24RICCD from V01INV1 and V01INVCDD1.
		motor.establecerPartida("M2405S", v01Sa1+"");
		motor.establecerPartida("M2405A", v01Ma1+"");
		// Class codes are written as text.
		motor.establecerPartida("M2405CL", v01Cl1);
		motor.establecerPartida("M2406S", v03Sa1+"");
		motor.establecerPartida("M2406A", v03Ma1+"");
		motor.establecerPartida("M2406CL", v03Cl1);
		motor.establecerPartida("M2406P", v03Pm1+"");
		motor.establecerPartida("M2407S", dot1m2407s+"");
		motor.establecerPartida("M2407A", abd1m2407s+"");
		motor.establecerPartida("M2407CD", cd1m2407s+"");
		motor.establecerPartida("M2407P", pend1m2407s+"");
		motor.establecerPartida("M2408S", dot1m2408s+"");
		motor.establecerPartida("M2408A", abd1m2408s+"");
		motor.establecerPartida("M2408CD", cd1m2408s+"");
		motor.establecerPartida("M2408P", pend1m2408s+"");
		motor.establecerPartida("M2409S", sa1m2409s+"");
		motor.establecerPartida("M2409A", mat1m2409s+"");
		motor.establecerPartida("M2409CD", matcd01m2409s+"");
		motor.establecerPartida("M2409P", pend1m2409s+"");
		motor.establecerPartida("M24RIC", inv1+"");
		motor.establecerPartida("M24RICCD", invcdd1+"");
    }


	

	/********************************************************************************
	 * General deduction of the active declaration, split 67% state and 33%		*
	 * regional																		*
	 ********************************************************************************/
		
	public static void DeduccionesGeneralesDecl() {
		
		// Computes DED5E and DED5A for the active declaration from the M2409 island entries: a
		// theoretical deduction of TME+TMA percent of V01SA1M2409S is capped by a limit
		// proportional to V01MA1M2409S over the base GPGRALH + SUMARDTO - T454, and the result is
		// split 67% and 33%. For the family unit, declarant and spouse figures are computed
		// separately and added. DeduccionesGenerales calls it once per declaration.
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declaracionactiva);

		// Base and rate entries are read from the active declaration; for the family unit these
		// are the family unit's own values.
		double GPGRALH = 0.0d;
		double SUMARDTO = 0.0d;
		double T454 = 0.0d;
		double ded5e = 0.0d;
		double ded5a = 0.0d;
		double TME = 0.0d;
		double TMA = 0.0d;
		double TMCA = 0.0d;
		
		double CIGEST = 0.0d;
		double CIGAUT = 0.0d;
		double ALQNOTRIB = 0.0d;
		
		// Blank entries count as zero.
		if ((motor.obtenerPartidaString("GPGRALH") != null) && !(motor.obtenerPartidaString("GPGRALH").equals(""))) {
			GPGRALH = Double.parseDouble(""+motor.obtenerPartidaString("GPGRALH"));
		} else {
			GPGRALH = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("SUMARDTO") != null) && !(motor.obtenerPartidaString("SUMARDTO").equals(""))) {
			SUMARDTO = Double.parseDouble(""+motor.obtenerPartidaString("SUMARDTO"));
		} else {
			SUMARDTO = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("T454") != null) && !(motor.obtenerPartidaString("T454").equals(""))) {
			T454 = Double.parseDouble(""+motor.obtenerPartidaString("T454"));
		} else {
			T454 = Double.parseDouble("0");
		}
		
		if ((motor.obtenerPartidaString("TME") != null) && !(motor.obtenerPartidaString("TME").equals(""))) {
			TME = Double.parseDouble(""+motor.obtenerPartidaString("TME"));
		} else {
			TME = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("TMA") != null) && !(motor.obtenerPartidaString("TMA").equals(""))) {
			TMA = Double.parseDouble(""+motor.obtenerPartidaString("TMA"));
		} else {
			TMA = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("CIGEST") != null) && !(motor.obtenerPartidaString("CIGEST").equals(""))) {
			CIGEST = Double.parseDouble(""+motor.obtenerPartidaString("CIGEST"));
		} else {
			CIGEST = Double.parseDouble("0");
		}
		if ((motor.obtenerPartidaString("CIGAUT") != null) && !(motor.obtenerPartidaString("CIGAUT").equals(""))) {
			CIGAUT = Double.parseDouble(""+motor.obtenerPartidaString("CIGAUT"));
		} else {
			CIGAUT = Double.parseDouble("0");
		}
		
		//individual declaration (declarante or conyuge)
		if( !(declaracionactiva.equals(Declarantes.Unidad_familiar)) ){
			
			// Per-person intermediates; they are written to the engine even when the condition
			// below is false, in which case they are zero.
			double SA1M2409S = 0.0d;
			double MA1M2409S = 0.0d;
			
			double TMGDM2409S = 0.0d;
			double DTDM2409S = 0.0d;
			double LDDM2409S = 0.0d;
			double DED2409SE = 0.0d;
			double DED2409SA = 0.0d;
			
			double DDM2409S = 0.0d;
			
			if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
				SA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
			} else {
				SA1M2409S = Double.parseDouble("0");
			}
						
			// The deduction applies only with a positive base and a non-zero V01SA1M2409S; the
			// positive base also keeps the division below away from zero.
			if( ((GPGRALH+SUMARDTO-T454) > 0) && (SA1M2409S != 0) ){
				

				if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
					MA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
				} else {
					MA1M2409S = Double.parseDouble("0");
				}
				
				// Combined rate used as a percentage, e.g. TME 12 + TMA 12 = 24.
				TMGDM2409S = TME+TMA;
				// Theoretical deduction: 24% of an SA1 of 1000 is 240.
				DTDM2409S = CalculosRenta.Redondea(((TMGDM2409S/100.00)*(SA1M2409S)), 2);
				// Limit: 80% of CIGEST+CIGAUT scaled by MA1 over the base. Example: CIGEST+CIGAUT
				// 500, MA1 2000 and base 10000 give 400 × 2000 / 10000 = 80.
				LDDM2409S = CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA1M2409S) /(GPGRALH+SUMARDTO-T454), 2);
				// The scaled limit never exceeds 80% of CIGEST+CIGAUT, 400 in the example; that
				// cut applies when MA1 is larger than the base.
				if (LDDM2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
					LDDM2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
				}
				
				// The smaller of the two is taken: min(240, 80) = 80.
				if (DTDM2409S > LDDM2409S){
					DDM2409S = LDDM2409S;
				} else {
					DDM2409S = DTDM2409S;
				}
				
				// Split of the deduction, not rounded: 80 gives about 53.6 and 26.4.
				DED2409SE = DDM2409S*0.67;
				DED2409SA = DDM2409S*0.33;
				
				ded5e = DED2409SE;
				ded5a = DED2409SA;
				
			} 
			// The declarant writes the D-named entries; otherwise the C-named ones are written.
			if (  declaracionactiva.equals(Declarantes.Declarante) ){

				motor.establecerPartida("TMGDM2409S", ""+TMGDM2409S);
				motor.establecerPartida("DTDM2409S", ""+DTDM2409S);
				motor.establecerPartida("LDDM2409S", ""+LDDM2409S);
				
			}else {

				motor.establecerPartida("TMGCM2409S", ""+TMGDM2409S);
				motor.establecerPartida("DTCM2409S", ""+DTDM2409S);
				motor.establecerPartida("LDCM2409S", ""+LDDM2409S);

			}
	
		}else{
			
			// Family-unit case: figures for the declarant (1) and the spouse (2).
			double SA1M2409S = 0.0d;
			double MA1M2409S = 0.0d;
			double SA2M2409S = 0.0d;
			double MA2M2409S = 0.0d;
			double TMGOM2409S = 0.0d;
			double DT01M2409S = 0.0d;
			double LD01M2409S = 0.0d;
			double DT02M2409S = 0.0d;
			double LD02M2409S = 0.0d;
	
			double DDT01M2409S = 0.0d;
			double DDT02M2409S = 0.0d;
			double DDM2409S = 0.0d;
			double DED2409SE = 0.0d;
			double DED2409SA = 0.0d;
			
			
			//declarante values
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// The active engine now belongs to the declarant; GPGRALH and the other base entries
			// were already read from the family unit.
			if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
				SA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
			} else {
				SA1M2409S = Double.parseDouble("0");
			}
			if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
				MA1M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
			} else {
				MA1M2409S = Double.parseDouble("0");
			}
			//conyuge values
			if(Irpf2009.bConyuge){
				// Spouse figures only when bConyuge is set; otherwise they stay zero.
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				
				if ((motor.obtenerPartidaString("V01SA1M2409S") != null) && !(motor.obtenerPartidaString("V01SA1M2409S").equals(""))) {
					SA2M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01SA1M2409S"));
				} else {
					SA2M2409S = Double.parseDouble("0");
				}
				if ((motor.obtenerPartidaString("V01MA1M2409S") != null) && !(motor.obtenerPartidaString("V01MA1M2409S").equals(""))) {
					MA2M2409S = Double.parseDouble(""+motor.obtenerPartidaString("V01MA1M2409S"));
				} else {
					MA2M2409S = Double.parseDouble("0");
				}
				
			}
			
			
			//if conjunta
			if(Irpf2009.bConjunta){
				// Results are computed and written in the family-unit engine.
				motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
				// Runs when the base is positive and the two SA1 figures do not sum to zero.
				if( ((GPGRALH+SUMARDTO-T454) > 0) && ((SA1M2409S + SA2M2409S != 0)) ){
					
					TMGOM2409S= TME+TMA;
					// Each person contributes only when its SA1 is positive, with its own MA1 in
					// the limit.
					if(SA1M2409S>0){
						DT01M2409S= CalculosRenta.Redondea(((TMGOM2409S/100.00)*SA1M2409S),2);
						LD01M2409S= CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA1M2409S) /(GPGRALH+SUMARDTO-T454), 2);
						if (LD01M2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
							LD01M2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
						}
						
						if (DT01M2409S > LD01M2409S){
							DDT01M2409S = LD01M2409S;
						} else {
							DDT01M2409S = DT01M2409S;
						}
					}
					// Example: SA2 500 and MA2 1000 with the figures above give 120 and 40, so 40.
					if(SA2M2409S>0){
						DT02M2409S= CalculosRenta.Redondea(((TMGOM2409S/100.00)*SA2M2409S),2);
						LD02M2409S= CalculosRenta.Redondea((0.8*(CIGEST + CIGAUT)*MA2M2409S) /(GPGRALH+SUMARDTO-T454), 2);	
						if (LD02M2409S > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT),2)){
							LD02M2409S = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT) ,2);
						}
						
						if (DT02M2409S > LD02M2409S){
							DDT02M2409S = LD02M2409S;
						} else {
							DDT02M2409S = DT02M2409S;
						}
					
					}
					
					// Joint deduction: 80 + 40 = 120.
					DDM2409S = DDT01M2409S + DDT02M2409S;
				
					// 67% share, 80.4 here, capped at 67% of 80% of CIGEST+CIGAUT, 268 in the
					// example.
					DED2409SE = DDM2409S*0.67;
					if(DED2409SE > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.67,2) ){
						DED2409SE = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.67,2);
					}
					
					// 33% share, 39.6 here, capped at 132.
					DED2409SA = DDM2409S*0.33;
					if(DED2409SA > CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.33,2) ){
						DED2409SA = CalculosRenta.Redondea(0.8*(CIGEST + CIGAUT)*0.33,2);
					}
					
					ded5e = DED2409SE;
					ded5a = DED2409SA;
				}
				
				
				// Per-person figures written for the family unit.
				motor.establecerPartida("TMGOM2409S", ""+TMGOM2409S);
				motor.establecerPartida("DT01M2409S", ""+DT01M2409S);
				motor.establecerPartida("LD01M2409S", ""+LD01M2409S);
				motor.establecerPartida("DT02M2409S", ""+DT02M2409S);
				motor.establecerPartida("LD02M2409S", ""+LD02M2409S);
				
			}
		}

		// Final parts and their sum DED2009; all zero when no deduction applied.
		motor.establecerPartida("DED5E", ""+ded5e);
		motor.establecerPartida("DED5A", ""+ded5a);
		motor.establecerPartida("DED2009", ""+(ded5e+ded5a));
	}
	
	/**
	 * Runs DeduccionesGeneralesDecl for the declarant, then the spouse when present, then the
	 * family unit under joint filing, and restores the active declaration. The called method finds
	 * its declaration through cualDeclaracion, so each irDeclaracion2 call here is what selects
	 * the target. It always returns "true".
	 */
	public static String DeduccionesGenerales(){
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// The declarant is always processed first.
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		DeduccionesGeneralesDecl();
		if(Irpf2009.bConyuge){
			FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			DeduccionesGeneralesDecl();
		}
		if(Irpf2009.bConjunta){
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			DeduccionesGeneralesDecl();
		}
		
		// Restore the declaration that was active on entry.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		return "true";
	}

	/**
	 * Entry point for annex C: runs the whole chain for the active declaration and, under joint
	 * filing, again for the family unit, then the DED5 split for every declaration. The order is
	 * fixed by the shared static state: limits first, then the earlier-year and current-year
	 * lines, then the totals, then the island copy.
	 */
	public static String calculos_AnxC() {
		Declarantes declaracionactiva = null;
		try {
			declaracionactiva = FuncionesRenta.cualDeclaracion();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// Makes the active declaration current before AnxC_Limites reads it.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		// Resets dCL, dCUOTA and the limits for this declaration.
		AnxC_Limites();
		AnxC_CalculosPendientesAnteriores();
		AnxC_CalculosPendientes2009();
		// Needs dGENERAL and dCANARIAS from the two passes above.
		AnxC_Deducciones();
		// Independent of the shared statics; copies the island entries.
		AnxC_Canarias();
		// The family unit gets a fresh AnxC_Limites run, since the statics still hold the previous
		// declaration's values.
		if(Irpf2009.bConjunta){
			FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			AnxC_Limites();
			AnxC_CalculosPendientesAnteriores();
			AnxC_CalculosPendientes2009();
			AnxC_Deducciones();
			AnxC_Canarias();
		}
		// DeduccionesGenerales visits each declaration itself and restores the current one.
		DeduccionesGenerales();
		// Restore the declaration active on entry.
		FuncionesRenta.irDeclaracion2(declaracionactiva);
		return "true";
	}


}
