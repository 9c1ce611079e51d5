package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

@SuppressWarnings({"unchecked","unused"})
public class CalculosAnxB_P2 
{
	public static String Canarias_CAN1(boolean segunda_pasada)
	{
		Declarantes declarante = null;
        try
        {	
            declarante = FuncionesRenta.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }        	
        double val45;
        double val31;
    	double val31otro = 0;
        double dCINTAUT =0;
        double dCINTAUT_UF = 0;
        
		IMotor declaracion = (IMotor)FuncionesRenta.irDeclaracion2(declarante);
        String scac="";
        double can1=0;
        int cac=0;
        String otro;
        
        if(declarante.equals(Declarantes.Conyuge))
        {
        	scac = (String) declaracion.obtenerPartidaString("CAC_C");
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		// CAC must be integer text, or parseInt throws NumberFormatException. An empty or
        		// null value leaves cac at 0.
        		cac=Integer.parseInt(scac);
            }
        }
        
        if(declarante.equals(Declarantes.Declarante))
        {
        	scac = (String) declaracion.obtenerPartidaString("CAC_D");  
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		cac=Integer.parseInt(scac);
        	}
        }
            
        if((declaracion.obtenerPartidaString("CINTAUT") != null) && (!declaracion.obtenerPartidaString("CINTAUT").equals("")))
        	dCINTAUT = Double.parseDouble(declaracion.obtenerPartidaString("CINTAUT") + "");
        else dCINTAUT = Double.parseDouble("0");
        
        if((declaracion.obtenerPartidaString("VAL31CAN1") != null) && (!declaracion.obtenerPartidaString("VAL31CAN1").equals("")))
        	val31 = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN1") + "");
	    else val31 = Double.parseDouble("0");
            
        
        // CAN1 is 10% of VAL31CAN1, capped at 10% of CINTAUT. For example, VAL31CAN1 2000 and
        // CINTAUT 1500 give 200, capped to 150.
        can1=CalculosRenta.Redondea(val31*0.1,2);
        if(can1>CalculosRenta.Redondea(dCINTAUT * 0.1,2))
        {
        	can1=CalculosRenta.Redondea(dCINTAUT * 0.1,2);
        }

        // Any CAC other than 5, including a missing one, writes "0", so an earlier amount is
        // always overwritten.
        if(cac == 5)
        	declaracion.establecerPartida("CAN1", can1+"");
        else
        	declaracion.establecerPartida("CAN1", "0");            
       
        // Totals are recomputed while the current declarant's record is still selected, before the
        // switch to the other spouse.
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();
            
        boolean bHayOtro=false;
        
        if(declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
        {	
        	declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN1") != null) && (!declaracion.obtenerPartidaString("VAL31CAN1").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN1") + "");
            else val31otro = Double.parseDouble("0");
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {	
        	declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN1") != null) && (!declaracion.obtenerPartidaString("VAL31CAN1").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN1") + "");
            else val31otro = Double.parseDouble("0");
        }
        
        scac = "";
        cac=0;
        // cac is reset and reread from CAOC of whichever record is now selected: the other
        // spouse's when one was opened above, otherwise the current declarant's own. This value,
        // not CAC_D/CAC_C, gates the joint CAN1 and the joint N, O and P recalculation.
        scac = (String) declaracion.obtenerPartidaString("CAOC");  
        if((scac!=null) && !(scac.equalsIgnoreCase("")))
        {
        	cac=Integer.parseInt(scac);    
            }

        if(Irpf2009.bConjunta)
        {                            
			declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if((declaracion.obtenerPartidaString("CINTAUT") != null) && (!declaracion.obtenerPartidaString("CINTAUT").equals("")))
	        	dCINTAUT_UF = Double.parseDouble(declaracion.obtenerPartidaString("CINTAUT") + "");
	        else dCINTAUT_UF = Double.parseDouble("0");
            
            // The joint box sums both spouses' bases, or only the current one's when no other was
            // read (val31otro stays 0). The cap comes from the family unit's CINTAUT.
            can1  =CalculosRenta.Redondea((val31+val31otro)*0.1,2);;
            if(can1 > CalculosRenta.Redondea(dCINTAUT_UF * 0.1,2))
            {
            	can1 = CalculosRenta.Redondea(dCINTAUT_UF * 0.1,2);
            }
                
            if(cac==5)
            	declaracion.establecerPartida("CAN1", can1+"");
            else
            	declaracion.establecerPartida("CAN1", "0");
                
            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

		// Reselects the current declarant, because the code above may have left the spouse or
		// family-unit record active.
		declaracion = FuncionesRenta.irDeclaracion2(declarante);

		//Llamar a CAN5 a CAN13
		if(segunda_pasada)
		{
			CalculosAnxB_P2.Canarias_CAN5(false);
			CalculosAnxB_P2.Canarias_CAN6(false);
			CalculosAnxB_P2.Canarias_CAN7(false);
			CalculosAnxB_P2.Canarias_CAN8(false);
			CalculosAnxB_P2.Canarias_CAN9(false);
			CalculosAnxB_P2.Canarias_CAN10(false);
			CalculosAnxB_P2.Canarias_CAN11(false);
			CalculosAnxB_P2.Canarias_CAN12(false);
			CalculosAnxB_P2.Canarias_CAN13(false);

			//Recalcular los apartados N,O y P
			if(declarante.equals(Declarantes.Declarante))
		    {	
				// Argument 1 is used for the declarant, 2 for the spouse and 0 for the family
				// unit.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
		    }
		    if(declarante.equals(Declarantes.Conyuge))
		    {	
		    	CalculosN.calculaN_SegundaParte(2);
		    	CalculosO.calculaO(2);
		    	CalculosP.calculaP(2);
		    }
		    // The family-unit recalculation uses the cac read from CAOC, not the declarant's own
		    // CAC.
		    if(Irpf2009.bConjunta && (cac==5))
		    {
		    	CalculosN.calculaN_SegundaParte(0);
		    	CalculosO.calculaO(0);
		    	CalculosP.calculaP(0);
		    }            
			
			// Leaves the current declarant's record selected on return after the recalculations.
			FuncionesRenta.irDeclaracion2(declarante);
		}		
		
		return "true";
	}

	public static String Canarias_CAN2(boolean segunda_pasada)
	{
		Declarantes declarante = null;
        try
        {	
            declarante = FuncionesRenta.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }        	
        double val45;
        double val31;
    	double val31otro = 0;
        double dCINTAUT =0;
        double dCINTAUT_UF = 0;
        
		IMotor declaracion = (IMotor)FuncionesRenta.irDeclaracion2(declarante);
        String scac="";
        double can2=0;
        int cac=0;
        String otro;
        
        if(declarante.equals(Declarantes.Conyuge))
        {
        	scac = (String) declaracion.obtenerPartidaString("CAC_C");
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		cac=Integer.parseInt(scac);
            }
        }
        
        if(declarante.equals(Declarantes.Declarante))
        {
        	scac = (String) declaracion.obtenerPartidaString("CAC_D");  
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		cac=Integer.parseInt(scac);
        	}
        }
            
        if((declaracion.obtenerPartidaString("CINTAUT") != null) && (!declaracion.obtenerPartidaString("CINTAUT").equals("")))
        	dCINTAUT = Double.parseDouble(declaracion.obtenerPartidaString("CINTAUT") + "");
        else dCINTAUT = Double.parseDouble("0");

        otro="0";
        if((declaracion.obtenerPartidaString("VAL31CAN2") != null) && (!declaracion.obtenerPartidaString("VAL31CAN2").equals("")))
        	val31 = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN2") + "");
	    else val31 = Double.parseDouble("0");
            
        
        // CAN2 takes 20% of VAL31CAN2 but keeps the same 10%-of-CINTAUT cap. For example,
        // VAL31CAN2 1000 and CINTAUT 1500 give 200, capped to 150.
        can2=CalculosRenta.Redondea(val31*0.2,2);
        if(can2>CalculosRenta.Redondea(dCINTAUT * 0.1,2))
        {
        	can2=CalculosRenta.Redondea(dCINTAUT * 0.1,2);
        }

        if(cac==5)
        	declaracion.establecerPartida("CAN2", can2+"");
        else
        	declaracion.establecerPartida("CAN2", "0");            
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();
            
        boolean bHayOtro=false;
        
        if(declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
        {	
        	declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN2") != null) && (!declaracion.obtenerPartidaString("VAL31CAN2").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN2") + "");
            else val31otro = Double.parseDouble("0");
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {	
        	declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN2") != null) && (!declaracion.obtenerPartidaString("VAL31CAN2").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN2") + "");
            else val31otro = Double.parseDouble("0");
        }
        
        otro="";
        scac = "";
        cac=0;
        // As in CAN1, CAOC is read from the other spouse's record when one was opened, otherwise
        // from the current one. It gates the joint CAN2 and the joint recalculation below.
        scac = (String) declaracion.obtenerPartidaString("CAOC");  
        if((scac!=null) && !(scac.equalsIgnoreCase("")))
        {
        	cac=Integer.parseInt(scac);    
            }

        if(Irpf2009.bConjunta)
        {                            
			declaracion = (IMotor)FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if((declaracion.obtenerPartidaString("CINTAUT") != null) && (!declaracion.obtenerPartidaString("CINTAUT").equals("")))
	        	dCINTAUT_UF = Double.parseDouble(declaracion.obtenerPartidaString("CINTAUT") + "");
	        else dCINTAUT_UF = Double.parseDouble("0");
            
            can2  =CalculosRenta.Redondea((val31+val31otro)*0.2,2);;
            if(can2 > CalculosRenta.Redondea(dCINTAUT_UF * 0.1,2))
            {
            	can2 = CalculosRenta.Redondea(dCINTAUT_UF * 0.1,2);
            }
                
            if(cac==5)
            	declaracion.establecerPartida("CAN2", can2+"");
            else
            	declaracion.establecerPartida("CAN2", "0");
                
            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

		declaracion = FuncionesRenta.irDeclaracion2(declarante);
		
		//Llamar a CAN5 a CAN13
		if(segunda_pasada)
		{
			CalculosAnxB_P2.Canarias_CAN5(false);
			CalculosAnxB_P2.Canarias_CAN6(false);
			CalculosAnxB_P2.Canarias_CAN7(false);
			CalculosAnxB_P2.Canarias_CAN8(false);
			CalculosAnxB_P2.Canarias_CAN9(false);
			CalculosAnxB_P2.Canarias_CAN10(false);
			CalculosAnxB_P2.Canarias_CAN11(false);
			CalculosAnxB_P2.Canarias_CAN12(false);
			CalculosAnxB_P2.Canarias_CAN13(false);

			//Recalcular los apartados N,O y P
			if(declarante.equals(Declarantes.Declarante))
		    {	
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
		    }
		    if(declarante.equals(Declarantes.Conyuge))
		    {	
		    	CalculosN.calculaN_SegundaParte(2);
		    	CalculosO.calculaO(2);
		    	CalculosP.calculaP(2);
		    }
		    if(Irpf2009.bConjunta && (cac==5))
		    {
		    	CalculosN.calculaN_SegundaParte(0);
		    	CalculosO.calculaO(0);
		    	CalculosP.calculaP(0);
		    }            
			
			FuncionesRenta.irDeclaracion2(declarante);
		}		
		
		return "true";
	}

	// Shared per-child tables: ind is the number of slots filled by the last calculosPrevios call.
	// Both methods overwrite them, and more than 12 children would overflow them.
	private static int ind=0;
    private static String[] sVincu=new String[12];
    private static String[] sMinus=new String[12];
    private static String[] sFALLH = new String[12];
    private static String[] sOTRS=new String[12];
    private static String[] sRSUP=new String[12];
    private static String[] sDECOM=new String[12];
    private static int[] anyoNac=new int[12];
    private static int[] anyoAdop=new int[12];
    private static String[] FNac=new String[12];
    private static String[] FAdop=new String[12];
    private static int[] iCalculo=new int[12];
    
    // Fills slots for the first two children from the _H1/_H2 boxes, then for each child in
    // DESCENDIENTES/HIJO that has a birth date. Slots from an earlier call beyond the new ind are
    // left untouched.
    public static void calculosPreviosCanarias_Y_CastillaLeon()
    {
		Declarantes declarante = null;
        try
        {	
            declarante = FuncionesRenta.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }        
		IMotor declaracion = (IMotor)FuncionesRenta.irDeclaracion2(declarante);
        ind=0;
        String dFNAC = "";
        if(Irpf2009.bHijo1)
        {
            dFNAC = declaracion.obtenerPartidaString("FNAC_H1");
            if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase(""))){
            	// Characters 6 to 9 of the date are taken as the year, so "15/03/2005" gives 2005.
            	// A shorter string throws StringIndexOutOfBoundsException.
            	anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
            }else{
            	anyoNac[ind]=0;
            }
            sMinus[ind]=declaracion.obtenerPartidaString("MINUS_H1");
            // The first two children never carry a death flag, while listed children take it from
            // BFALLH.
            sFALLH[ind] = "false";
            sOTRS[ind]=declaracion.obtenerPartidaString("OTRS_H1");
            sRSUP[ind]=declaracion.obtenerPartidaString("R8000_H1");
			sDECOM[ind]=declaracion.obtenerPartidaString("DEVOL_H1");
            ind++;
        } 
        if(Irpf2009.bHijo2)
        {
            dFNAC = declaracion.obtenerPartidaString("FNAC_H2");
            if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase(""))){
            	anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
            }else{
            	anyoNac[ind]=0;
            }
            sMinus[ind]=declaracion.obtenerPartidaString("MINUS_H2");
            sFALLH[ind] = "false";
            sOTRS[ind]=declaracion.obtenerPartidaString("OTRS_H2");
            sRSUP[ind]=declaracion.obtenerPartidaString("R8000_H2");
			sDECOM[ind]=declaracion.obtenerPartidaString("DEVOL_H2");
            ind++;
        }
        long valPro = 0;
        long pos = declaracion.moveFirst("DESCENDIENTES/HIJO");
        long valFin = declaracion.recordCount("DESCENDIENTES/HIJO");
        // The loop stops when pos repeats the position just processed. Once pos reaches
        // recordCount, moveNext is no longer called, so the next check ends the loop. If moveFirst
        // returns 0 the body never runs.
        while(valPro != pos)
        {	
		    dFNAC ="";
			dFNAC = declaracion.obtenerPartidaString("FNAC");
			if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase("")))
			{
		        anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
			}
			else
			{
			    anyoNac[ind]=0;
		    }
			// A listed child without a birth date does not advance ind, so the next child reuses
			// that slot.
			if(anyoNac[ind]>0)
		    {
		        sMinus[ind]=declaracion.obtenerPartidaString("MINUS");
		        sFALLH[ind] = declaracion.obtenerPartidaString("BFALLH");
		        sOTRS[ind]=declaracion.obtenerPartidaString("OTRS");
				// These two flags exist only for the first two children and are always "false" for
				// listed ones.
				sRSUP[ind]="false";
				sDECOM[ind]="false";
		        ind++;
		    }
			valPro = pos;
		    if(pos != valFin)
		    {
		    	pos = declaracion.moveNext("DESCENDIENTES/HIJO");
		    }
        }
    }

    // Same slot layout as calculosPreviosCanarias_Y_CastillaLeon, but it also fills adoption
    // dates, VINCU and the income flag iCalculo, and leaves sMinus and sFALLH unchanged.
    public static void calculosPreviosCastillaLeon()
    {
		Declarantes declarante = null;
        try
        {	
            declarante = FuncionesRenta.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }        
		IMotor declaracion = (IMotor)FuncionesRenta.irDeclaracion2(declarante);
        ind=0;
        String dFNAC = "";
        if(Irpf2009.bHijo1)
        {
            // iCalculo is 1 only when the child's income exceeds 1800. For example, 1800 exactly
            // gives 0.
            if(CalculosRenta.RentasHijos(1)>1800)
            	iCalculo[ind]=1;
            else
            	iCalculo[ind]=0;
            dFNAC = declaracion.obtenerPartidaString("FNAC_H1");
            if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase(""))){
            	anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
                // FNac and FAdop are written only when a date is present. A 0 in anyoNac or
                // anyoAdop marks the missing date, while the text slot keeps its previous content.
                FNac[ind]=dFNAC;
            }else{
            	anyoNac[ind]=0;
            }
			String dFADOP = "";
 			dFADOP = declaracion.obtenerPartidaString("FADOPDLGNOMH_H1");
            if((dFADOP!=null)&& !(dFADOP.equalsIgnoreCase(""))){
            	anyoAdop[ind]=Integer.parseInt(dFADOP.substring(6,10));
                FAdop[ind]=dFADOP;
            }else{
            	anyoAdop[ind]=0;
            }
			sVincu[ind]=declaracion.obtenerPartidaString("VINCU_H1");
            sOTRS[ind]=declaracion.obtenerPartidaString("OTRS_H1");
            sRSUP[ind]=declaracion.obtenerPartidaString("R8000_H1");
			sDECOM[ind]=declaracion.obtenerPartidaString("DEVOL_H1");
            ind++;
        } 
        if(Irpf2009.bHijo2)
        {
            if(CalculosRenta.RentasHijos(2)>1800)
            	iCalculo[ind]=1;
            else
            	iCalculo[ind]=0;
            dFNAC = declaracion.obtenerPartidaString("FNAC_H2");
            if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase(""))){
            	anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
                FNac[ind]=dFNAC;
            }else{
            	anyoNac[ind]=0;
            }
			String dFADOP = "";
 			dFADOP = declaracion.obtenerPartidaString("FADOPDLGNOMH_H2");
            if((dFADOP!=null)&& !(dFADOP.equalsIgnoreCase(""))){
            	anyoAdop[ind]=Integer.parseInt(dFADOP.substring(6,10));
                FAdop[ind]=dFADOP;
            }else{
            	anyoAdop[ind]=0;
            }
			sVincu[ind]=declaracion.obtenerPartidaString("VINCU_H2");
            sOTRS[ind]=declaracion.obtenerPartidaString("OTRS_H2");
            sRSUP[ind]=declaracion.obtenerPartidaString("R8000_H2");
			sDECOM[ind]=declaracion.obtenerPartidaString("DEVOL_H2");
           	ind++;
        }
        long valPro = 0;
        long pos = declaracion.moveFirst("DESCENDIENTES/HIJO");
        long valFin = declaracion.recordCount("DESCENDIENTES/HIJO");
        while(valPro != pos)
        {	
        	// Set before the birth-date check, so a skipped child's slot still gets 0 here and the
        	// next child overwrites it.
        	iCalculo[ind]=0;
	        dFNAC ="";
			dFNAC = declaracion.obtenerPartidaString("FNAC");
			if((dFNAC!=null)&& !(dFNAC.equalsIgnoreCase("")))
			{
		        anyoNac[ind]=Integer.parseInt(dFNAC.substring(6,10));
		        FNac[ind]=dFNAC;
			}
			else
			{
			    anyoNac[ind]=0;
		    }
			if(anyoNac[ind]>0)
		    {
				String dFADOP ="";
				// Listed children read the adoption date from FADOPDLG, and only when a birth date
				// exists.
				dFADOP = declaracion.obtenerPartidaString("FADOPDLG");
				if((dFADOP!=null)&& !(dFADOP.equalsIgnoreCase("")))
				{
				    anyoAdop[ind]=Integer.parseInt(dFADOP.substring(6,10));
				    FAdop[ind]=dFADOP;
				}
				else
				{
				    anyoAdop[ind]=0;
			    }
		        sVincu[ind]=declaracion.obtenerPartidaString("VINCU");
		        sOTRS[ind]=declaracion.obtenerPartidaString("OTRS");
				sRSUP[ind]="false";
				sDECOM[ind]="false";
		        ind++;
		    }
			valPro = pos;
		    if(pos != valFin)
		    {
		    	pos = declaracion.moveNext("DESCENDIENTES/HIJO");
		    }
        }
    	
    }

    
}
