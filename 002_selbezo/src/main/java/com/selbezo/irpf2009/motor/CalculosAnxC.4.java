package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Each AnxC_ method applies one deduction group against shared static balances dCUOTA and
 * dLIMITEG, so results depend on call order. AnxC_M21PPS leaves dLIMITEG unchanged, so calls made
 * after it see the limit it found.
 */
public class CalculosAnxC {

    /**
     * Nothing in this class assigns dCUOTA or dLIMITEG from outside, so both start at 0.0 unless
     * set elsewhere. With both at zero, every applied amount is capped to 0 and the whole
     * requested amount shows as pending.
     */
    static private double dCUOTA;
    static private double dLIMITEG;
    /**
     * The per-group applied amounts (the ...A fields) are static, so each holds the value of the
     * last call until its method runs again.
     */
    static private double dM21A38A;
    static private double dM21MAA;
    static private double dM21FPA;
    static private double dM21CEA;
    static private double dM21PPA;
    		
	/**
	 * Writes M21A38S (requested), M21A38A (applied, capped by dLIMITEG) and M21A38P (requested
	 * minus applied) for the current declaration. It then reduces dCUOTA and dLIMITEG by the
	 * applied amount.
	 */
	public static void AnxC_M21A38S() {
		// If cualDeclaracion throws, the error is only logged and dec stays null. The later
		// dec.equals call then throws NullPointerException.
		Declarantes dec = null;
		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor mot = FuncionesRenta.irDeclaracion2(dec);
		double dDED1M21A38S = 0;
		// dIMP1M21A38S is never read. The applied amount goes straight into the static field
		// dM21A38A.
		double dIMP1M21A38S = 0;
		
		//Desglose para tributacion conjunta
		if (dec.equals(Declarantes.Declarante) ||
				dec.equals(Declarantes.Conyuge)){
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
			// The spouse contribution is added only when bConyuge is set. Otherwise the joint
			// total is the declarant's amount alone.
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
			
			// Reselects the joint declaration after visiting the members. The establecerPartida
			// calls below must write to it, not to the spouse's or declarant's motor.
			mot = FuncionesRenta.irDeclaracion2(dec);
		}
		// Applied cannot exceed the remaining global limit. For example, with IMP1 = 500 and
		// dLIMITEG = 300, 300 is applied and the pending amount is DED1 - 300.
		if (dM21A38A>dLIMITEG)
			dM21A38A = dLIMITEG;

		// The pending amount is not floored at zero. If IMP1 is greater than DED1 and is not
		// capped, M21A38P is negative.
		double dM21A38P = dDED1M21A38S-dM21A38A;

		// Subtracting before clamping keeps the limit at or below the remaining cuota. For
		// example, with dCUOTA = 1000 and dLIMITEG = 600, applying 300 leaves 700 and 300, and the
		// limit stays at 300. Applying 900 against a limit of 1000 leaves 100 and 100.
		dCUOTA = dCUOTA - dM21A38A;
		dLIMITEG = dLIMITEG - dM21A38A;
		if (dLIMITEG > dCUOTA)
			dLIMITEG = dCUOTA;
		
		// Values are stored as Java double text, for example "300.0", or in exponent form for
		// large or small magnitudes.
		mot.establecerPartida("M21A38S", ""+dDED1M21A38S);
		mot.establecerPartida("M21A38A", ""+dM21A38A);
		mot.establecerPartida("M21A38P", ""+dM21A38P);
	}
	
	/**
	 * Same steps as AnxC_M21A38S for the MA group, using the remaining dCUOTA and dLIMITEG left by
	 * earlier calls.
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
	    // dIMP1M21MAS is never read.
	    double dIMP1M21MAS = 0;
	    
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
	        
	        // Reselects the joint declaration so the results are written there.
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    // The cap uses dLIMITEG as already reduced by any group applied earlier in the sequence.
	    if (dM21MAA>dLIMITEG)
	        dM21MAA = dLIMITEG;
	    
	    double dM21MAP = dDED1M21MAS-dM21MAA;
	    dCUOTA = dCUOTA - dM21MAA;
	    dLIMITEG = dLIMITEG - dM21MAA;
	    if (dLIMITEG > dCUOTA)
	        dLIMITEG = dCUOTA;
	    
		mot.establecerPartida("M21MAS", ""+dDED1M21MAS);
		mot.establecerPartida("M21MAA", ""+dM21MAA);
		mot.establecerPartida("M21MAP", ""+dM21MAP);
	}
	
	/**
	 * Same steps as AnxC_M21A38S for the FP group. Its applied amount also reduces dCUOTA and
	 * dLIMITEG.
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
	    // dIMP1M21FPS is never read.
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
	        
	        // Reselects the joint declaration so the results are written there.
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    if (dM21FPA>dLIMITEG)
	        dM21FPA = dLIMITEG;
	    
	    double dM21FPP = dDED1M21FPS-dM21FPA;
	    dCUOTA = dCUOTA - dM21FPA;
	    dLIMITEG = dLIMITEG - dM21FPA;
	    if (dLIMITEG > dCUOTA)
	        dLIMITEG = dCUOTA;
	    
		mot.establecerPartida("M21FPS", ""+dDED1M21FPS);
		mot.establecerPartida("M21FPA", ""+dM21FPA);
		mot.establecerPartida("M21FPP", ""+dM21FPP);
	}
	
	/**
	 * Same steps as AnxC_M21A38S for the CE group.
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
	    // dIMP1M21CES is never read.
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
	        
	        // Reselects the joint declaration so the results are written there.
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    if (dM21CEA>dLIMITEG)
	        dM21CEA = dLIMITEG;
	    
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
	 * PP group: capped by dLIMITEG like the others, but only dCUOTA is reduced afterwards.
	 * dLIMITEG is neither decreased nor clamped here.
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
	    // dIMP1M21PPS is never read.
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
	        
	        // Reselects the joint declaration so the results are written there.
	        mot = FuncionesRenta.irDeclaracion2(dec);
	    }
	    
	    if (dM21PPA>dLIMITEG)
	        dM21PPA = dLIMITEG;
	    
	    double dM21PPP = dDED1M21PPS-dM21PPA;
	    // Because dLIMITEG is not reduced here, dCUOTA can fall below it. A later group could then
	    // be granted more than the cuota left, pushing dCUOTA negative.
	    dCUOTA = dCUOTA - dM21PPA;
	    
	    mot.establecerPartida("M21PPS", ""+dDED1M21PPS);
		mot.establecerPartida("M21PPA", ""+dM21PPA);
		mot.establecerPartida("M21PPP", ""+dM21PPP);
	}
}
