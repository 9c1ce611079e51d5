package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Annex C deduction steps that share state through static fields. dCUOTA and dLIMITEG are reduced
 * by each step, and dLIMITE is set by AnxC_M21RGS and read by AnxC_M21RES. The steps must run in
 * order on one calculation, and the fields must be primed before the first step.
 */
public class CalculosAnxC {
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
	private static double dM22ADA;	
	
	private static double dGENERAL;
	private static double dCANARIAS;	

	public static void AnxC_M21RGS(){
	    Declarantes Declarante_Aux=null;
	    IMotor tmpMotor=null;
    
	    try {
			// If this throws, the error is logged and the method carries on with Declarante_Aux
			// still null.
			Declarante_Aux = FuncionesRenta.cualDeclaracion();
	    } catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	    }

	    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
	    // The general limit can never exceed what is left of the quota at the start of this chain.
	    if(dLIMITEG>dCUOTA) dLIMITEG=dCUOTA;
	    
            double d1=0.0D;
            double d21RGS=0.0D;
            double d21RGP=0.0D;
    
            // Individual return: only the current person's engine is read. A family unit without
            // bConjunta matches neither branch, so every amount stays 0.
            if (((Declarante_Aux.equals(Declarantes.Declarante)) || (Declarante_Aux.equals(Declarantes.Conyuge)))){
			    // A null or empty box counts as 0. Any other text must parse as a double, or
			    // Double.parseDouble throws NumberFormatException.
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
	    
			    // The total is the current amount plus the SA011 amount.
			    d21RGS = d1 + d21RGP;
	    
			}else if (((Irpf2009.bConjunta) && (Declarante_Aux.equals(Declarantes.Unidad_familiar)))){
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
			    // Fetched again after reading the members' engines, so the results are written to
			    // the family unit's engine rather than a member's.
			    tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
		    }
			// The applied amount is capped by what remains of the general limit. It is then
			// subtracted from both that limit and the quota.
			if (dM21RGA>dLIMITEG) dM21RGA= dLIMITEG;
			// pending amount, capped at the SA011M21RGS total
			double d21RGPend = d21RGS - dM21RGA;
			// Whatever the applied amount does not use is carried forward, but never more than the
			// SA011 total.
			if (d21RGPend > d21RGP) d21RGPend=d21RGP;
			
			dLIMITEG=dLIMITEG-dM21RGA;
			dCUOTA = dCUOTA - dM21RGA;
			tmpMotor.establecerPartida("M21RGS", d21RGS+"");
			tmpMotor.establecerPartida("M21RGA", dM21RGA+"");
			tmpMotor.establecerPartida("M21RGP", d21RGPend+"");
			// Sets the limit for the next step to 35% of dCL less the amount just applied, rounded
			// to 2 decimals, then clamped to the range 0 to dCUOTA. With dCL=10000 and
			// dM21RGA=1200 this gives 3500-1200=2300. If dCUOTA is 1800 at that point, the limit
			// becomes 1800.
			dLIMITE = CalculosRenta.Redondea((0.35 * dCL) - dM21RGA,2);
			if (dLIMITE<0.0) dLIMITE=0.0;
			if (dLIMITE>dCUOTA) dLIMITE=dCUOTA;
	}
	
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
				// Fetched again so the outputs go to the family unit's engine.
				tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);
			}
			 
			// Caps the amount at dLIMITE from AnxC_M21RGS, so a stale value is used if that step
			// did not run first. The capped amount is then taken from both dLIMITEG and dCUOTA.
			if (dM21REA>dLIMITE) dM21REA= dLIMITE;
			// pending amount, capped at the SA011M21RES total
			double d21REPend = d21RES - dM21REA;
			if (d21REPend > d21REP) d21REPend=d21REP;
			// The general limit is lowered by this amount as well, so later steps see the smaller
			// limit.
			dLIMITEG=dLIMITEG-dM21REA;
			dCUOTA = dCUOTA - dM21REA;
			
			tmpMotor.establecerPartida("M21RES", d21RES+"");
			tmpMotor.establecerPartida("M21REA", dM21REA+"");
			tmpMotor.establecerPartida("M21REP", d21REPend+"");
	}
	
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
	    double d1dc=0;
	    double d1p=0;
	    double d1t=0;

	    if (((Declarante_Aux.equals(Declarantes.Declarante)) || (Declarante_Aux.equals(Declarantes.Conyuge)))){
	    	// The declarant reads the 91/1/01 boxes and the spouse reads the 92/2/02 boxes. In a
	    	// joint return both sets are added.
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
		    
			// Fetched again so the outputs go to the family unit's engine.
			tmpMotor = FuncionesRenta.irDeclaracion2(Declarante_Aux);		    
	    }
	    // Carried-over amount goes first. It is capped by its own limit and then by the remaining
	    // quota, and it is deducted before the current-year amount is sized.
	    if (d1dc > dLIMITEAF) d1dc = dLIMITEAF;
	    if (d1dc>dCUOTA)d1dc=dCUOTA;
	    dCUOTA=dCUOTA - d1dc;
	    // The current-year amount shares dLIMITET with the carried amount already applied. With
	    // dLIMITET=1000, d1dc=300 and d1=900, d1 becomes 700. It is then capped again by the quota
	    // left after d1dc.
	    if (d1 > dLIMITET - d1dc) d1=dLIMITET - d1dc;
	    if (d1>dCUOTA) d1=dCUOTA;
	    dCUOTA=dCUOTA-d1;
	    
	    // The total shown is the prior-period plus current-year deduction, before any cap.
	    d22AFS = d1p + d1t;   
	    dM22AFA= d1dc + d1;
	    // Pending is the current-year deduction less the part applied. Only d1t is used here, not
	    // d1p.
	    d22AFP = d1t - d1;
	    
	    tmpMotor.establecerPartida("M22AFS", d22AFS+"");
	    // Java evaluates this left to right, so d1dc + d1 is added as numbers before the result is
	    // turned into text. This matches dM22AFA.
	    tmpMotor.establecerPartida("M22AFA", d1dc + d1+"");
	    tmpMotor.establecerPartida("M22AFP", d22AFP+"");
	}
	
	
}
