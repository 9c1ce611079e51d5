package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxC 
{
	private  static double dCUOTA = 0;
	private  static double dLIMITEG = 0;
	private  static double dM21TIS = 0;
	private  static double dM21TIA = 0;
	private  static double dM21AEA = 0;
	
	public static void AnxC_M21TIS_A()
	{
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
		   	  
    	long Num_rec = 0;
    	long Num_recant = 0;
    	long Num_rec03 = 0;
    	double dFREAS = 0;
    	long Num_recini = motor.getPosicion("FREATRENTAS/DATO");
    	Num_rec = motor.moveFirst("FREATRENTAS/DATO");
        Num_rec03 = motor.recordCount("FREATRENTAS/DATO");
        // The cursor walk stops when moveNext returns the position it already had, or once the
        // position equals recordCount. With N records it visits positions 1..N once each. With no
        // records, moveFirst and the previous-position variable must both be 0 for the loop to be
        // skipped.
        while(Num_recant != Num_rec)
        {
        	String sVALOBJ = "";
    			sVALOBJ = motor.obtenerPartidaString("VALOBJ");
    		// Only rows whose VALOBJ is the text "true", in any letter case, add their F1EH
    		// amount. A missing or empty F1EH counts as zero, but any other text that is not a
    		// number throws NumberFormatException.
    		if(sVALOBJ!=null && !sVALOBJ.equals("") && sVALOBJ.equalsIgnoreCase("true"))
    		{
    			if(motor.obtenerPartidaString("F1EH")!=null && !motor.obtenerPartidaString("F1EH").equals(""))
    				dFREAS += Double.parseDouble(motor.obtenerPartidaString("F1EH")+"");
    			else dFREAS += Double.parseDouble("0");
    		}
    		Num_recant = Num_rec;
    		if(Num_rec != Num_rec03) Num_rec = motor.moveNext("FREATRENTAS/DATO");
        }
        // Puts the FREATRENTAS cursor back where it was found, so later rules reading this group
        // see the same current record as before this method ran.
        motor.move("FREATRENTAS/DATO",Num_recini);
    	
        long Num_rec01 = 0;
    	long Num_recant01 = 0;
    	long Num_rec031 = 0;
        double dRNOI = 0;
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
       	   	               
	    // Only Declarante and Conyuge read their own values here; the family unit is handled
	    // below. If cualDeclaracion threw, dec stays null and this call fails with a
	    // NullPointerException, since the error is only logged.
	    if(dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge))
	    {
	       	    if(motor.obtenerPartidaString("DED01M21TIS")!=null && !motor.obtenerPartidaString("DED01M21TIS").equals(""))
	       	    	dDED1TIS+= Double.parseDouble(motor.obtenerPartidaString("DED01M21TIS")+"");
				else dDED1TIS+= Double.parseDouble("0");
	    		// Caps the deduction at 6% of the three sums, rounded to 2 decimals. Example: E4AL
	    		// 10000, E5AK 5000 and F1EH 1000 give a cap of 0.06*16000 = 960.00, so a
	    		// DED01M21TIS of 1200 becomes 960. Negative inputs are then raised to 0.
	    		if(dDED1TIS > CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2)) dDED1TIS =CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2);
	    		if(dDED1TIS < 0) dDED1TIS = 0;
		    	
		    if(motor.obtenerPartidaString("DEDD1M21TIS")!=null && !motor.obtenerPartidaString("DEDD1M21TIS").equals(""))
		    	dDEDD1TIS += Double.parseDouble(motor.obtenerPartidaString("DEDD1M21TIS")+"");
			else dDEDD1TIS += Double.parseDouble("0");
	    		
		    if(motor.obtenerPartidaString("IMPO1M21TIS")!=null && !motor.obtenerPartidaString("IMPO1M21TIS").equals(""))
		    	dIMPO1TIS += Double.parseDouble(motor.obtenerPartidaString("IMPO1M21TIS")+"");
			else dIMPO1TIS += Double.parseDouble("0");
	    		// The same 6% cap and zero floor apply to IMPO1M21TIS. DEDD1M21TIS and IMPD1M21TIS
	    		// are added without any cap.
	    		if(dIMPO1TIS > CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2)) dIMPO1TIS =CalculosRenta.Redondea(0.06*(dRNOI+dRNI+dFREAS),2);
	    		if(dIMPO1TIS < 0) dIMPO1TIS = 0;
	    		
	        if(motor.obtenerPartidaString("IMPD1M21TIS")!=null && !motor.obtenerPartidaString("IMPD1M21TIS").equals(""))
	        	dIMPD1TIS += Double.parseDouble(motor.obtenerPartidaString("IMPD1M21TIS")+"");
			else dIMPD1TIS += Double.parseDouble("0");
	    }
	    else 
	    {
	    	if(Irpf2009.bConjunta)
	    	{	
	    		// In a joint return, the family unit adds up the members' own figures. Each
	    		// member's 6% cap is worked out from that member's own sums, never from the
	    		// combined income.
	    		if(dec.equals(Declarantes.Unidad_familiar))
	    		{
	    			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	    					
	    		    	long pos_Num_rec = 0;
	    		    	long pos_Num_recant = 0;
	    		    	long pos_Num_rec03 = 0;
	    		    	double dFREADeclarante = 0;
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
	    		        
	    		        if(motorDeclarante.obtenerPartidaString("DED01M21TIS")!=null && !motorDeclarante.obtenerPartidaString("DED01M21TIS").equals(""))
	    		           	dDED1TIS += Double.parseDouble(motorDeclarante.obtenerPartidaString("DED01M21TIS")+"");
	    		    	else dDED1TIS+= Double.parseDouble("0");
	    		    		// The declarant's deduction is capped against the declarant's income
	    		    		// only, before the spouse's part is added.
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
	    		 
	    		        if(motorConyuge.obtenerPartidaString("DED01M21TIS")!=null && !motorConyuge.obtenerPartidaString("DED01M21TIS").equals(""))
	    		           	dded1tis += Double.parseDouble(motorConyuge.obtenerPartidaString("DED01M21TIS")+"");
	    		    	else dded1tis+= Double.parseDouble("0");
	    		    		// The spouse's deduction is kept in its own variable and capped on the
	    		    		// spouse's income before it is added. Capping the total would let one
	    		    		// member's income cover the other's deduction.
	    		    		if(dded1tis > CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2)) dded1tis =CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2);
	    		    		if(dded1tis < 0) dded1tis = 0;	
	    		    	
	    		    	dDED1TIS += dded1tis;
	    		    	
	    		    	if(motorConyuge.obtenerPartidaString("DEDD1M21TIS")!=null && !motorConyuge.obtenerPartidaString("DEDD1M21TIS").equals(""))
		    			    	dDEDD1TIS += Double.parseDouble(motorConyuge.obtenerPartidaString("DEDD1M21TIS")+"");
				    	else dDEDD1TIS += Double.parseDouble("0");
		    		    
				    	if(motorConyuge.obtenerPartidaString("IMPO1M21TIS")!=null && !motorConyuge.obtenerPartidaString("IMPO1M21TIS").equals(""))
		    			    	dIMPO1TIS_CBase += Double.parseDouble(motorConyuge.obtenerPartidaString("IMPO1M21TIS")+"");
				    	else dIMPO1TIS_CBase += Double.parseDouble("0");
				    		// The spouse's IMPO1M21TIS is capped separately in the same way. It
				    		// uses dIMPO1TIS_CBase so that the declarant's capped amount already
				    		// held in dIMPO1TIS is not clamped again.
				    		if(dIMPO1TIS_CBase > CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2)) dIMPO1TIS_CBase =CalculosRenta.Redondea(0.06*(dRNOICONYU+dRNICONYU+dFREACONTY),2);
				    		if(dIMPO1TIS_CBase < 0) dIMPO1TIS_CBase = 0;
				    	
				    	dIMPO1TIS += dIMPO1TIS_CBase;
				    	
				        if(motorConyuge.obtenerPartidaString("IMPD1M21TIS")!=null && !motorConyuge.obtenerPartidaString("IMPD1M21TIS").equals(""))
				        	dIMPD1TIS+= Double.parseDouble(motorConyuge.obtenerPartidaString("IMPD1M21TIS")+"");
				    	else dIMPD1TIS+= Double.parseDouble("0");
	    		    }	
	    		}
	    		// Switches back to the family-unit declaration, because irDeclaracion2 changed
	    		// which declaration is current for the calls that follow.
	    		FuncionesRenta.irDeclaracion2(dec);
	        }
	    }
	    	
	    // The results are stored in static fields that AnxC_M21TIS_B reads later. This method must
	    // run first, or B sees zeros or stale values.
	    dM21TIS = dDED1TIS + dDEDD1TIS;
	    dM21TIA = dIMPO1TIS + dIMPD1TIS;
	}
 	    
	/**
	 * Applies the amount worked out in AnxC_M21TIS_A against the shared limit and the tax due,
	 * then writes M21TIS, M21TIA and M21TIP. Both dCUOTA and dLIMITEG are lowered here, so the
	 * order in which these steps run across calls changes the results.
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
        // The applied amount can never exceed the remaining general limit. Example: M21TIA 500
        // with a limit of 300 gives 300 applied, leaving M21TIP = M21TIS - 300.
        if(dM21TIA > dLIMITEG)
        {
            dM21TIA = dLIMITEG;
        }

        double dM21TIP = 0;
        dM21TIP = dM21TIS - dM21TIA;

        // Takes the applied amount off both the tax due and the limit. The limit is then kept no
        // larger than the tax left. Example: cuota 1000, limit 800, applied 300 gives cuota 700
        // and limit 500.
        dCUOTA = dCUOTA - dM21TIA;
        dLIMITEG = dLIMITEG - dM21TIA;
        if(dLIMITEG > dCUOTA) 
             dLIMITEG = dCUOTA;
        motor.establecerPartida("M21TIS",dM21TIS+"");
        motor.establecerPartida("M21TIA",dM21TIA+"");
        motor.establecerPartida("M21TIP",dM21TIP+"");
	}
	
	/**
	 * Reads the declared (DED1M21AES) and applicable (IMP1M21AES) amounts for the current
	 * declaration. For a joint family unit it adds the declarant's and the spouse's amounts,
	 * without any 6% cap. It then applies them against the limit left after AnxC_M21TIS_B.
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
                	// The declarant's values set the starting totals, and the spouse's are added
                	// on top.
                	IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                	
                    if(motorDeclarante.obtenerPartidaString("DED1M21AES") != null && !motorDeclarante.obtenerPartidaString("DED1M21AES").equals(""))
						dded1AES = Double.parseDouble(motorDeclarante.obtenerPartidaString("DED1M21AES")+"");
					else dded1AES = Double.parseDouble("0");
    		
                    if(motorDeclarante.obtenerPartidaString("IMP1M21AES") != null && !motorDeclarante.obtenerPartidaString("IMP1M21AES").equals(""))
                	   	dM21AEA = Double.parseDouble(motorDeclarante.obtenerPartidaString("IMP1M21AES")+"");
                	else dM21AEA = Double.parseDouble("0");
                    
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
                    // Goes back to the family-unit declaration so that the establecerPartida calls
                    // below write to it.
                    motor = FuncionesRenta.irDeclaracion2(dec);
                }
    		}
        }
    	
        // The applied amount is limited by what is left of the general limit after earlier steps.
        // Example: 400 applicable with 250 left gives 250 applied and 150 pending.
        if(dM21AEA > dLIMITEG)
           	 dM21AEA = dLIMITEG;
       
        double dM21AEP = 0;
        dM21AEP = dded1AES - dM21AEA;

        // Lowers the tax due and the limit again, just like the first step, so any later step sees
        // what is left after both.
        dCUOTA = dCUOTA - dM21AEA;
        dLIMITEG = dLIMITEG - dM21AEA;
        if(dLIMITEG > dCUOTA)
        	dLIMITEG = dCUOTA;
        
       motor.establecerPartida("M21AES",dded1AES+"");
       motor.establecerPartida("M21AEA",dM21AEA+"");
       motor.establecerPartida("M21AEP",dM21AEP+"");
	}

}
