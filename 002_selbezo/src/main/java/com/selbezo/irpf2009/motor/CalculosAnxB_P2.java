package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the Canary Islands deduction CAN7 for the current declaration, the other spouse's
 * declaration and, under bConjunta, the joint declaration, and stores it in each.
 */
/**
 * Annex B pre-calculations that keep the Canarias CAN10 category fields of the current declaration
 * consistent with those of the other spouse's declaration.
 */
/**
 * <p/>
 * - Titulo: CalculosAnxB_P2.java
 * - Descripion: Calculos del Anexo B ( Cálculos Página 2 ) de la declaración de la Renta
 */
/*
 * Canarias calculation for annex B: CAN11 and the related recalculation
 * of the following parts.
 */
/**
 * Computes the Canarias deductions CAN13 and CAN14 for the active declaration and, when the return
 * is joint, for the Unidad_familiar declaration. It switches the active declaration through
 * FuncionesRenta.irDeclaracion2 and switches back to the entry declaration before returning.
 */
/**
 * CalculosAnxB_P2
 * 
 * Cálculos del anexo B, deducciones autonómicas.
 */
/**
 * Cantabria deductions CANT3 and CANT4 and the field setup for CANT5. Each method moves the shared
 * motor between the individual, spouse and joint declarations. Each one ends by pointing it back
 * at the declaration that was current on entry.
 */
/**
 * Castilla-La Mancha deductions CM3, CM4 and CM5. Each method writes the amount for the active
 * declaration and, in conjunta, for the family unit. It reruns the regional totals after each
 * write and switches the active declaration back before returning.
 */
//CALCULOS PROVINCIALES
/**
 * Castilla y León deductions CL5, CL6 and CL7, each worked out for the active person and, in a
 * joint return, for the family unit. A value is stored only when the matching CAC_D, CAC_C or CAOC
 * code is 8; otherwise "0" is stored. A blank or null entry counts as 0, but any other entry must
 * be numeric text or the parse throws.
 */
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
        
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declarante);
        String scac="";
        double can1=0;
        int cac=0;
        String otro;
        
        if(declarante.equals(Declarantes.Conyuge))
        {
        	scac = declaracion.obtenerPartidaString("CAC_C");
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		// CAC must be integer text, or parseInt throws NumberFormatException. An empty or
        		// null value leaves cac at 0.
        		cac=Integer.parseInt(scac);
            }
        }
        
        if(declarante.equals(Declarantes.Declarante))
        {
        	scac = declaracion.obtenerPartidaString("CAC_D");  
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
        	declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN1") != null) && (!declaracion.obtenerPartidaString("VAL31CAN1").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN1") + "");
            else val31otro = Double.parseDouble("0");
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {	
        	declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	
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
        scac = declaracion.obtenerPartidaString("CAOC");  
        if((scac!=null) && !(scac.equalsIgnoreCase("")))
        {
        	cac=Integer.parseInt(scac);    
            }

        if(Irpf2009.bConjunta)
        {                            
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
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
        
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declarante);
        String scac="";
        double can2=0;
        int cac=0;
        String otro;
        
        if(declarante.equals(Declarantes.Conyuge))
        {
        	scac = declaracion.obtenerPartidaString("CAC_C");
        	if((scac!=null) && !(scac.equalsIgnoreCase("")))
        	{
        		cac=Integer.parseInt(scac);
            }
        }
        
        if(declarante.equals(Declarantes.Declarante))
        {
        	scac = declaracion.obtenerPartidaString("CAC_D");  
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
        	declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	
        	otro="";
            bHayOtro=true;
            if((declaracion.obtenerPartidaString("VAL31CAN2") != null) && (!declaracion.obtenerPartidaString("VAL31CAN2").equals("")))
            	val31otro = Double.parseDouble(declaracion.obtenerPartidaString("VAL31CAN2") + "");
            else val31otro = Double.parseDouble("0");
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {	
        	declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	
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
        scac = declaracion.obtenerPartidaString("CAOC");  
        if((scac!=null) && !(scac.equalsIgnoreCase("")))
        {
        	cac=Integer.parseInt(scac);    
            }

        if(Irpf2009.bConjunta)
        {                            
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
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
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declarante);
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
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declarante);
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

    


	//---------------------------------------------------------
	// Anexo B - Canarias - Página 2
	//---------------------------------------------------------
	// Calcula la partida CAN3 del anexo B de Canarias
	public static String Canarias_CAN3(boolean bRecalcular)
	{
		Declarantes pers = null;
		
		try{
			pers=FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e); }
		IMotor m = FuncionesRenta.irDeclaracion2(pers);

		double CINTAUT=0;
		
		double VAL31CAN3=0,VAL31CAN3CONYUGE=0,CAN3=0;
		int CAC=0;
		String str="";

		if (pers.equals(Declarantes.Conyuge)) {
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC=Integer.parseInt(str);
		}
		if (pers.equals(Declarantes.Declarante)) {
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC=Integer.parseInt(str);
		}

		if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
		else
			CINTAUT= Double.parseDouble("0");

		str=m.obtenerPartidaString("VAL31CAN3");
		if (str!=null && !str.equals(""))
			VAL31CAN3= Double.parseDouble(str+"");
		else
			VAL31CAN3= Double.parseDouble("0");

		// For example, VAL31CAN3=2000 and CINTAUT=1500 give 200, capped to 150.
		CAN3=CalculosRenta.Redondea(0.1*VAL31CAN3,2);
		if (CAN3>CalculosRenta.Redondea(0.1*CINTAUT,2))
			CAN3=CalculosRenta.Redondea(0.1*CINTAUT,2);

		// The amount is stored only when the person's CAC code is 5; any other code stores "0".
		if (CAC==5)
			m.establecerPartida("CAN3", CAN3+"");
		else
			m.establecerPartida("CAN3", "0");

		// Totals are refreshed right after each CAN3 write, Canarias first and then autonomic.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();

		boolean bComprobarConyuge=false;
		// The other spouse's VAL31CAN3 is needed only for the joint sum; it stays 0 when there is
		// no spouse.
		if (pers.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); bComprobarConyuge=true;
		}
		else if (pers.equals(Declarantes.Conyuge)) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Declarante); bComprobarConyuge=true;
		}

		if (bComprobarConyuge) {
			str=m.obtenerPartidaString("VAL31CAN3");
			if (str!=null && !str.equals(""))
				VAL31CAN3CONYUGE= Double.parseDouble(str+"");
			else
				VAL31CAN3CONYUGE= Double.parseDouble("0");
		}

		int CAOC=0;
		// This reads CAOC from whichever declaration m points to here, which is the other spouse's
		// when one exists.
		str=m.obtenerPartidaString("CAOC");
		if (str!=null && !str.equalsIgnoreCase(""))
			CAOC= Integer.parseInt(str);

		if (Irpf2009.bConjunta )//se suman los importes de ambos cónyuges
		{
			IMotor m3=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUT=0;
			if (m3.obtenerPartidaString("CINTAUT")!=null && !m3.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT= Double.parseDouble(m3.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUT= Double.parseDouble("0");
			// The joint base adds both spouses' VAL31CAN3 but is capped by the family unit's own
			// CINTAUT.
			CAN3=CalculosRenta.Redondea(0.1*(VAL31CAN3+VAL31CAN3CONYUGE),2);
			if (CAN3>CalculosRenta.Redondea(0.1*CINTAUT,2))
				CAN3=CalculosRenta.Redondea(0.1*CINTAUT,2);

			if (CAOC==5)
				m3.establecerPartida("CAN3", CAN3+"");
			else
				m3.establecerPartida("CAN3", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}
		// Returns to the caller's own declaration after visiting the spouse and the family unit.
		m=FuncionesRenta.irDeclaracion2(pers);

		if (bRecalcular)
		{
			// Dependent items are recomputed with false so that they do not start this
			// recalculation chain again.
			Canarias_CAN5(false);
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);

			if (pers.equals(Declarantes.Declarante))
			{
				// Argument 1 is used for the declarant, 2 for the spouse and 0 for the joint
				// family unit.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (pers.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC==5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			m=FuncionesRenta.irDeclaracion2(pers);
		}
		return "true";
	}

	// Calcula la partida CAN4 del anexo B de Canarias
	public static String Canarias_CAN4(boolean bRecalcular)
	{
		final double DEDINV=1500;
		Declarantes pers = null;
		
		try{
			pers=FuncionesRenta.cualDeclaracion();
		}catch(Exception e){ AEAT_logger.getLogger().fatal(e); }
		IMotor m = FuncionesRenta.irDeclaracion2(pers);
		
		double BIGRALH1=0;
		double CINTAUT=0;
		int CAC_D=0,CAC_C=0;
		String str="";

		// After these blocks CAC_C holds the current person's code and CAC_D the other spouse's,
		// whichever of the two is current.
		if (pers.equals(Declarantes.Conyuge)) {
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_D=Integer.parseInt(str);
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_C=Integer.parseInt(str);
		}
		if (pers.equals(Declarantes.Declarante)) {
			str=m.obtenerPartidaString("CAC_C");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_D=Integer.parseInt(str);
			str=m.obtenerPartidaString("CAC_D");
			if (str!=null && !str.equalsIgnoreCase("")) CAC_C=Integer.parseInt(str);
		}
		
		if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
		else
			CINTAUT= Double.parseDouble("0");
		
		if (m.obtenerPartidaString("BIGRALH")!=null && !m.obtenerPartidaString("BIGRALH").equals(""))
			BIGRALH1= Double.parseDouble(m.obtenerPartidaString("BIGRALH")+"");
		else
			BIGRALH1= Double.parseDouble("0");

		double CONCAN4=0,DECCANDED=0,NUM1CAN4=1,CAN4=0;

		str=m.obtenerPartidaString("CONCAN4");
		if (str!=null && !str.equals(""))
			CONCAN4= Double.parseDouble(str+"");
		else
			CONCAN4= Double.parseDouble("0");
		str=m.obtenerPartidaString("DECCAN4");
		if (str!=null && !str.equals(""))
			DECCANDED= Double.parseDouble(str+"");
		else
			DECCANDED= Double.parseDouble("0");
		// NUM1CAN4 is a divisor, so it falls back to 1 when DECCAN4 is zero or NUM1CAN4 is empty
		// or "0".
		if (DECCANDED==0)
			NUM1CAN4=1;
		else
		{
			str=m.obtenerPartidaString("NUM1CAN4");
			if (str!=null && !str.equals("") && !str.equals("0"))
				NUM1CAN4= Double.parseDouble(str+"");
			else
				NUM1CAN4= Double.parseDouble("1");
		}

		  //CALCULOS CONYUGE
		boolean bComprobarConyuge=false;
		if (pers.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge); bComprobarConyuge=true;
		}
		else if (pers.equals(Declarantes.Conyuge)) {
			m=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);bComprobarConyuge=true;
		}
		double BIGRALH1CONYUGE=0,DECCANDEDCONYUGE=0,NUM1CAN4CONYUGE=1;
		if (bComprobarConyuge) {
			double CINTAUTCONYUGE=0;
			if (m.obtenerPartidaString("CINTAUT")!=null && !m.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUTCONYUGE= Double.parseDouble(m.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUTCONYUGE= Double.parseDouble("0");

			if (m.obtenerPartidaString("BIGRALH")!=null && !m.obtenerPartidaString("BIGRALH").equals(""))
				BIGRALH1CONYUGE= Double.parseDouble(m.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH1CONYUGE= Double.parseDouble("0");

			str=m.obtenerPartidaString("DECCAN4");
			if (str!=null && !str.equals(""))
				DECCANDEDCONYUGE= Double.parseDouble(str+"");
			else
				DECCANDEDCONYUGE= Double.parseDouble("0");

			if (DECCANDEDCONYUGE==0)
				NUM1CAN4CONYUGE=1;
			else
			{
				str=m.obtenerPartidaString("NUM1CAN4");
				if (str!=null && !str.equals("") && !str.equals("0"))
					NUM1CAN4CONYUGE= Double.parseDouble(str+"");
				else
					NUM1CAN4CONYUGE= Double.parseDouble("1");
			}

			double CAN4CONYUGE=0;
			// A person whose BIGRALH exceeds 60000 gets no CAN4. When both are within the limit,
			// CONCAN4 counts at half, for example 1500*(1/2+0.5*1)=1500, capped to 1200 if CINTAUT
			// is 3000.
			if (BIGRALH1CONYUGE<=60000)
			{
				if (BIGRALH1<=60000)
					CAN4CONYUGE=CalculosRenta.Redondea(DEDINV*(DECCANDEDCONYUGE/NUM1CAN4CONYUGE+0.5*CONCAN4),2);
				else
					CAN4CONYUGE=CalculosRenta.Redondea(DEDINV*(DECCANDEDCONYUGE/NUM1CAN4CONYUGE+CONCAN4),2);
				if (CAN4CONYUGE>CalculosRenta.Redondea(0.4*CINTAUTCONYUGE,2))
					CAN4CONYUGE=CalculosRenta.Redondea(0.4*CINTAUTCONYUGE,2);
			}

			if (CAC_D==5)
				m.establecerPartida("CAN4", CAN4CONYUGE+"");
			else
				m.establecerPartida("CAN4", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}

		m=FuncionesRenta.irDeclaracion2(pers);

		// Without a spouse BIGRALH1CONYUGE stays 0, so the half share of CONCAN4 applies.
		if (BIGRALH1<=60000)
		{
			if (BIGRALH1CONYUGE<=60000)
				CAN4=CalculosRenta.Redondea(DEDINV*(DECCANDED/NUM1CAN4+0.5*CONCAN4),2);
			else
				CAN4=CalculosRenta.Redondea(DEDINV*(DECCANDED/NUM1CAN4+CONCAN4),2);
			if (CAN4>CalculosRenta.Redondea(0.4*CINTAUT,2))
				CAN4=CalculosRenta.Redondea(0.4*CINTAUT,2);
		}

		if (CAC_C==5)
			m.establecerPartida("CAN4", CAN4+"");
		else
			m.establecerPartida("CAN4", "0");

		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();

		int CAOC = 0;
		str=m.obtenerPartidaString("CAOC");
		if (str!=null && !str.equalsIgnoreCase("")) CAOC= Integer.parseInt(str);
		
		double CINTAUTCON=0,BIGRALH1CON=0;
		// Reset so the family unit stores 0 when its BIGRALH exceeds 80000.
		CAN4=0;

		if (Irpf2009.bConjunta)//se suman las cantidades de ambos cónyuges
		{ IMotor m3=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUTCON=0;BIGRALH1CON=0;
			if (m3.obtenerPartidaString("CINTAUT")!=null && !m3.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUTCON= Double.parseDouble(m3.obtenerPartidaString("CINTAUT")+"");
			else
				CINTAUTCON= Double.parseDouble("0");

			if (m3.obtenerPartidaString("BIGRALH")!=null && !m3.obtenerPartidaString("BIGRALH").equals(""))
				BIGRALH1CON= Double.parseDouble(m3.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH1CON= Double.parseDouble("0");
			if (BIGRALH1CON<=80000) {
				// The joint amount takes CONCAN4 in full plus both spouses' DECCAN4/NUM1CAN4
				// shares.
				CAN4=CalculosRenta.Redondea(DEDINV*(CONCAN4+DECCANDED/NUM1CAN4+DECCANDEDCONYUGE/NUM1CAN4CONYUGE),2);
				if (CAN4>CalculosRenta.Redondea(0.4*CINTAUTCON,2))
					CAN4=CalculosRenta.Redondea(0.4*CINTAUTCON,2);
			}
			if (CAOC==5)
				m3.establecerPartida("CAN4", CAN4+"");
			else
				m3.establecerPartida("CAN4", "0");

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}

		m=FuncionesRenta.irDeclaracion2(pers);

		if (bRecalcular)
		{
			Canarias_CAN5(false);
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (pers.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (pers.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC==5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			m=FuncionesRenta.irDeclaracion2(pers);
		}
		return "true";
	}



	// Computes the Canarias CAN5 amount for the current declarant (and for the family unit in a
	// joint return), then refreshes the Canarias and autonomic totals.
	public static String Canarias_CAN5(boolean recalculabases) {

		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor Motor = FuncionesRenta.irDeclaracion2(declarante);
		String valor = "";
		int CAC = 0;
		// CAC comes from CAC_C or CAC_D depending on who is declaring. Null or empty counts as 0,
		// and a non-numeric value throws NumberFormatException.
		if (declarante.equals(Declarantes.Conyuge)) {
			String aux = Motor.obtenerPartidaString("CAC_C");
			if (aux == null || aux.equalsIgnoreCase(""))
				aux = "0";
			CAC = Integer.parseInt(aux);
		}
		if (declarante.equals(Declarantes.Declarante)) {
			String aux = Motor.obtenerPartidaString("CAC_D");
			if (aux == null || aux.equalsIgnoreCase(""))
				aux = "0";
			CAC = Integer.parseInt(aux);
		}
		double CAN_5 = 0.0;
		double CINTAUT = 0.0;
		// Every value read from the engine follows the same rule: null or "" counts as 0, and
		// anything else must parse as a double.
		if (Motor.obtenerPartidaString("CINTAUT") != null && !Motor.obtenerPartidaString("CINTAUT").equals("")) {
			CINTAUT = Double.parseDouble(Motor.obtenerPartidaString("CINTAUT") + "");
		} else {
			CINTAUT = Double.parseDouble("0");
		}
		double CIGAUT = 0.0;
		if (Motor.obtenerPartidaString("CIGAUT") != null && !Motor.obtenerPartidaString("CIGAUT").equals("")) {
			CIGAUT = Double.parseDouble(Motor.obtenerPartidaString("CIGAUT") + "");
		} else {
			CIGAUT = Double.parseDouble("0");
		}
		double SUMARDTO = 0.0;
		if (Motor.obtenerPartidaString("SUMARDTO") != null && !Motor.obtenerPartidaString("SUMARDTO").equals("")) {
			SUMARDTO = Double.parseDouble(Motor.obtenerPartidaString("SUMARDTO") + "");
		} else {
			SUMARDTO = Double.parseDouble("0");
		}
		double GPGRALH = 0.0;
		if (Motor.obtenerPartidaString("GPGRALH") != null && !Motor.obtenerPartidaString("GPGRALH").equals("")) {
			GPGRALH = Double.parseDouble(Motor.obtenerPartidaString("GPGRALH") + "");
		} else {
			GPGRALH = Double.parseDouble("0");
		}
		double T454 = 0.0;
		if (Motor.obtenerPartidaString("T454") != null && !Motor.obtenerPartidaString("T454").equals("")) {
			T454 = Double.parseDouble(Motor.obtenerPartidaString("T454") + "");
		} else {
			T454 = Double.parseDouble("0");
		}
		double T021 = 0.0;
		if (Motor.obtenerPartidaString("T021") != null && !Motor.obtenerPartidaString("T021").equals("")) {
			T021 = Double.parseDouble(Motor.obtenerPartidaString("T021") + "");
		} else {
			T021 = Double.parseDouble("0");
		}
		double T140 = 0.0;
		if (Motor.obtenerPartidaString("T140") != null && !Motor.obtenerPartidaString("T140").equals("")) {
			T140 = Double.parseDouble(Motor.obtenerPartidaString("T140") + "");
		} else {
			T140 = Double.parseDouble("0");
		}
		double T170 = 0.0;
		if (Motor.obtenerPartidaString("T170") != null && !Motor.obtenerPartidaString("T170").equals("")) {
			T170 = Double.parseDouble(Motor.obtenerPartidaString("T170") + "");
		} else {
			T170 = Double.parseDouble("0");
		}
		double T197 = 0.0;
		if (Motor.obtenerPartidaString("T197") != null && !Motor.obtenerPartidaString("T197").equals("")) {
			T197 = Double.parseDouble(Motor.obtenerPartidaString("T197") + "");
		} else {
			T197 = Double.parseDouble("0");
		}
		long posicion = Motor.getPosicion("FREATRENTAS/DATO");
		long datoant = 0;
		// This walks every FREATRENTAS/DATO record and sums F1EJ. The loop stops when moveNext
		// returns the same record again, or when dato reaches recordCount, since dato is then left
		// unchanged. If moveFirst returns 0, the body never runs and F1EJ stays 0.
		long dato = Motor.moveFirst("FREATRENTAS/DATO");
		double F1EJ = 0;
		long maximo = Motor.recordCount("FREATRENTAS/DATO");
		while (datoant != dato) {
			if (Motor.obtenerPartidaString("F1EJ") != null && !Motor.obtenerPartidaString("F1EJ").equals("")) {
				F1EJ += Double.parseDouble(Motor.obtenerPartidaString("F1EJ") + "");
			} else {
				F1EJ += Double.parseDouble("0");
			}
			datoant = dato;
			if (dato != maximo)
				dato = Motor.moveNext("FREATRENTAS/DATO");
		}
		// Put the cursor back where it was, so that code reading the current FREATRENTAS record
		// afterwards sees the same record as before.
		Motor.move("FREATRENTAS/DATO", posicion);
		String DECAN5 = Motor.obtenerPartidaString("DECCAN5");
		double CAN1 = 0.0;
		String aux1 = "";
		aux1 = Motor.obtenerPartidaString("CAN1");
		if (aux1 != null && !aux1.equals(""))
			CAN1 = Double.parseDouble(aux1 + "");
		else
			CAN1 = Double.parseDouble("0");
		double CAN2 = 0.0;
		String aux2 = "";
		aux2 = Motor.obtenerPartidaString("CAN2");
		if (aux2 != null && !aux2.equals(""))
			CAN2 = Double.parseDouble(aux2 + "");
		else
			CAN2 = Double.parseDouble("0");
		double CAN3 = 0.0;
		String aux3 = "";
		aux3 = Motor.obtenerPartidaString("CAN3");
		if (aux3 != null && !aux3.equals(""))
			CAN3 = Double.parseDouble(aux3 + "");
		else
			CAN3 = Double.parseDouble("0");
		double CAN4 = 0.0;
		String aux4 = "";
		aux4 = Motor.obtenerPartidaString("CAN4");
		if (aux4 != null && !aux4.equals(""))
			CAN4 = Double.parseDouble(aux4 + "");
		else
			CAN4 = Double.parseDouble("0");
		if (DECAN5.equalsIgnoreCase("true")) {
			// A base of zero or less forces the deduction to 0. This also keeps the proportional
			// cap below from dividing by zero or by a negative base.
			if (SUMARDTO + GPGRALH - T454 <= 0) {
				CAN_5 = 0.0;
			} else {
				CAN_5 = 300;
			}
			// The cap is CIGAUT times this declarant's share of the base. For example, CIGAUT 1000
			// with a share of 600 out of a base of 2000 gives 300, so 300 stands. With a base of
			// 4000 the cap is 150.
			if (CAN_5 > CalculosRenta.Redondea(CIGAUT * ((T021 + T140 + T170 + T197 + F1EJ) / (SUMARDTO + GPGRALH - T454)), 2))
				CAN_5 = CalculosRenta.Redondea(CIGAUT * ((T021 + T140 + T170 + T197 + F1EJ) / (SUMARDTO + GPGRALH - T454)), 2);
			if (CAN_5 > CIGAUT)
				CAN_5 = CIGAUT;
			// The remaining quota is CINTAUT minus CAN1 to CAN4. That can be negative, which is
			// why the floor at 0 has to come last.
			if (CAN_5 > CINTAUT - CAN1 - CAN2 - CAN3 - CAN4)
				CAN_5 = CINTAUT - CAN1 - CAN2 - CAN3 - CAN4;
			if (CAN_5 < 0)
				CAN_5 = 0;
		}
		// The computed amount is stored only when CAC is 5. Any other CAC, including the 0 used
		// for declarants other than Declarante or Conyuge, writes "0".
		if (CAC == 5){
			Motor.establecerPartida("CAN5", CAN_5 + "");
		}
		else {
			Motor.establecerPartida("CAN5", "0");
		}
		// The totals run after CAN5 is written, so they include the new value.
		CalculosTotalesCanarias();
		// calculamos totales de autonoma
		CalculosTotalesAutonomicas();
		// These per-person values are read from the current declaration before Motor switches
		// away. The joint calculation below depends on them.
		double T015 = 0.0;
		if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
			T015 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
		else
			T015 = Double.parseDouble("0");
		double T016 = 0.0;
		if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
			T016 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
		else
			T016 = Double.parseDouble("0");
		double T136_D = 0.0;
		if (Motor.obtenerPartidaString("T136_D") != null && !Motor.obtenerPartidaString("T136_D").equals(""))
			T136_D = Double.parseDouble(Motor.obtenerPartidaString("T136_D") + "");
		else
			T136_D = Double.parseDouble("0");
		double T136_C = 0.0;
		if (Motor.obtenerPartidaString("T136_C") != null && !Motor.obtenerPartidaString("T136_C").equals(""))
			T136_C = Double.parseDouble(Motor.obtenerPartidaString("T136_C") + "");
		else
			T136_C = Double.parseDouble("0");
		double T137_D = 0.0;
		if (Motor.obtenerPartidaString("T137_D") != null && !Motor.obtenerPartidaString("T137_D").equals(""))
			T137_D = Double.parseDouble(Motor.obtenerPartidaString("T137_D") + "");
		else
			T137_D = Double.parseDouble("0");
		double T137_C = 0.0;
		if (Motor.obtenerPartidaString("T137_C") != null && !Motor.obtenerPartidaString("T137_C").equals(""))
			T137_C = Double.parseDouble(Motor.obtenerPartidaString("T137_C") + "");
		else
			T137_C = Double.parseDouble("0");
		double T168_D = 0.0;
		if (Motor.obtenerPartidaString("T168_D") != null && !Motor.obtenerPartidaString("T168_D").equals(""))
			T168_D = Double.parseDouble(Motor.obtenerPartidaString("T168_D") + "");
		else
			T168_D = Double.parseDouble("0");
		double T168_C = 0.0;
		if (Motor.obtenerPartidaString("T168_C") != null && !Motor.obtenerPartidaString("T168_C").equals(""))
			T168_C = Double.parseDouble(Motor.obtenerPartidaString("T168_C") + "");
		else
			T168_C = Double.parseDouble("0");
		double T195_D = 0.0;
		if (Motor.obtenerPartidaString("T195_D") != null && !Motor.obtenerPartidaString("T195_D").equals(""))
			T195_D = Double.parseDouble(Motor.obtenerPartidaString("T195_D") + "");
		else
			T195_D = Double.parseDouble("0");
		double T195_C = 0.0;
		if (Motor.obtenerPartidaString("T195_C") != null && !Motor.obtenerPartidaString("T195_C").equals(""))
			T195_C = Double.parseDouble(Motor.obtenerPartidaString("T195_C") + "");
		else
			T195_C = Double.parseDouble("0");
		double DED_D = 0.0;
		if (Motor.obtenerPartidaString("DED_D") != null && !Motor.obtenerPartidaString("DED_D").equals(""))
			DED_D = Double.parseDouble(Motor.obtenerPartidaString("DED_D") + "");
		else
			DED_D = Double.parseDouble("0");
		double DED_C = 0.0;
		if (Motor.obtenerPartidaString("DED_C") != null && !Motor.obtenerPartidaString("DED_C").equals(""))
			DED_C = Double.parseDouble(Motor.obtenerPartidaString("DED_C") + "");
		else
			DED_C = Double.parseDouble("0");
		double DEO_D = 0.0;
		if (Motor.obtenerPartidaString("DEO_D") != null && !Motor.obtenerPartidaString("DEO_D").equals(""))
			DEO_D = Double.parseDouble(Motor.obtenerPartidaString("DEO_D") + "");
		else
			DEO_D = Double.parseDouble("0");
		double DEO_C = 0.0;
		if (Motor.obtenerPartidaString("DEO_C") != null && !Motor.obtenerPartidaString("DEO_C").equals(""))
			DEO_C = Double.parseDouble(Motor.obtenerPartidaString("DEO_C") + "");
		else
			DEO_C = Double.parseDouble("0");
		double DAO_D = 0.0;
		if (Motor.obtenerPartidaString("DAO_D") != null && !Motor.obtenerPartidaString("DAO_D").equals(""))
			DAO_D = Double.parseDouble(Motor.obtenerPartidaString("DAO_D") + "");
		else
			DAO_D = Double.parseDouble("0");
		double DAO_C = 0.0;
		if (Motor.obtenerPartidaString("DAO_C") != null && !Motor.obtenerPartidaString("DAO_C").equals(""))
			DAO_C = Double.parseDouble(Motor.obtenerPartidaString("DAO_C") + "");
		else
			DAO_C = Double.parseDouble("0");

		// ---------------------------------------
		// Datos del Declarante2
		// ---------------------------------------
		boolean Condeclarante2 = false;
		// The "_c" values always belong to the other spouse, whichever of the two is declaring. A
		// declarant without a spouse leaves them at 0.
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {

			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			Condeclarante2 = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			Condeclarante2 = true;
		}
		double T015_c = 0.0;
		double T016_c = 0.0;
		double F1EJ_c = 0;
		String DECAN5_C = "";
		if (Condeclarante2) {
			Motor.obtenerPartidaString("DECCAN5");
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_c = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_c = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_c = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_c = Double.parseDouble("0");
			posicion = Motor.getPosicion("FREATRENTAS/DATO");
			datoant = 0;
			dato = Motor.moveFirst("FREATRENTAS/DATO");
			maximo = Motor.recordCount("FREATRENTAS/DATO");
			while (datoant != dato) {
				if (Motor.obtenerPartidaString("F1EJ") != null && !Motor.obtenerPartidaString("F1EJ").equals("")) {
					F1EJ_c += Double.parseDouble(Motor.obtenerPartidaString("F1EJ") + "");
				} else {
					F1EJ_c += Double.parseDouble("0");
				}
				datoant = dato;
				if (dato != maximo)
					dato = Motor.moveNext("FREATRENTAS/DATO");
			}
			Motor.move("FREATRENTAS/DATO", posicion);
			DECAN5_C = Motor.obtenerPartidaString("DECCAN5");

		}
		// ---------------------------------------
		// Datos del Hijo1
		// ---------------------------------------
		double T015_h1 = 0.0;
		double T016_h1 = 0.0;
		// The children's T015 and T016 only enlarge the denominator used to split the family
		// reductions between the spouses.
		if (Irpf2009.bHijo1) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_h1 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_h1 = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_h1 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_h1 = Double.parseDouble("0");
		}
		// ---------------------------------------
		// Datos del Hijo2
		// ---------------------------------------
		double T015_h2 = 0.0;
		double T016_h2 = 0.0;
		if (Irpf2009.bHijo2) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			if (Motor.obtenerPartidaString("T015") != null && !Motor.obtenerPartidaString("T015").equals(""))
				T015_h2 = Double.parseDouble(Motor.obtenerPartidaString("T015") + "");
			else
				T015_h2 = Double.parseDouble("0");
			if (Motor.obtenerPartidaString("T016") != null && !Motor.obtenerPartidaString("T016").equals(""))
				T016_h2 = Double.parseDouble(Motor.obtenerPartidaString("T016") + "");
			else
				T016_h2 = Double.parseDouble("0");
		}
		// CAOC is read from whichever declaration Motor points to at this point. That is Hijo2 if
		// present, else Hijo1, else the other spouse, else the current declarant's own
		// declaration.
		int CAOC = 0;
		String aux6;
		aux6 = Motor.obtenerPartidaString("CAOC");
		if (aux6 != null && !aux6.equalsIgnoreCase(""))
			CAOC = Integer.parseInt(aux6);
		else
			CAOC = 0;
		// ---------------------------------------
		// Datos de la UF
		// ---------------------------------------
		double CAN5_C = 0.0;
		// In a joint return, CINTAUT, CIGAUT, SUMARDTO, GPGRALH and T454 are overwritten with the
		// family unit's values. The individual values read earlier are no longer used after this
		// point.
		if (Irpf2009.bConjunta) {
			Motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			CINTAUT = 0.0;
			if (Motor.obtenerPartidaString("CINTAUT") != null && !Motor.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT = Double.parseDouble(Motor.obtenerPartidaString("CINTAUT") + "");
			else
				CINTAUT = Double.parseDouble("0");

			CIGAUT = 0.0;
			if (Motor.obtenerPartidaString("CIGAUT") != null && !Motor.obtenerPartidaString("CIGAUT").equals(""))
				CIGAUT = Double.parseDouble(Motor.obtenerPartidaString("CIGAUT") + "");
			else
				CIGAUT = Double.parseDouble("0");

			SUMARDTO = 0.0;
			if (Motor.obtenerPartidaString("SUMARDTO") != null && !Motor.obtenerPartidaString("SUMARDTO").equals(""))
				SUMARDTO = Double.parseDouble(Motor.obtenerPartidaString("SUMARDTO") + "");
			else
				SUMARDTO = Double.parseDouble("0");

			GPGRALH = 0.0;
			if (Motor.obtenerPartidaString("GPGRALH") != null && !Motor.obtenerPartidaString("GPGRALH").equals(""))
				GPGRALH = Double.parseDouble(Motor.obtenerPartidaString("GPGRALH") + "");
			else
				GPGRALH = Double.parseDouble("0");

			T454 = 0.0;
			if (Motor.obtenerPartidaString("T454") != null && !Motor.obtenerPartidaString("T454").equals(""))
				T454 = Double.parseDouble(Motor.obtenerPartidaString("T454") + "");
			else
				T454 = Double.parseDouble("0");

			double REDT = 0.0;
			if (Motor.obtenerPartidaString("REDT") != null && !Motor.obtenerPartidaString("REDT").equals(""))
				REDT = Double.parseDouble(Motor.obtenerPartidaString("REDT") + "");
			else
				REDT = Double.parseDouble("0");

			double REDPAL = 0.0;
			if (Motor.obtenerPartidaString("REDPAL") != null && !Motor.obtenerPartidaString("REDPAL").equals(""))
				REDPAL = Double.parseDouble(Motor.obtenerPartidaString("REDPAL") + "");
			else
				REDPAL = Double.parseDouble("0");

			double REDMO = 0.0;
			if (Motor.obtenerPartidaString("REDMO") != null && !Motor.obtenerPartidaString("REDMO").equals(""))
				REDMO = Double.parseDouble(Motor.obtenerPartidaString("REDMO") + "");
			else
				REDMO = Double.parseDouble("0");

			double REDDTA = 0.0;
			if (Motor.obtenerPartidaString("REDDTA") != null && !Motor.obtenerPartidaString("REDDTA").equals(""))
				REDDTA = Double.parseDouble(Motor.obtenerPartidaString("REDDTA") + "");
			else
				REDDTA = Double.parseDouble("0");

			double T137 = 0.0;
			if (Motor.obtenerPartidaString("T137") != null && !Motor.obtenerPartidaString("T137").equals(""))
				T137 = Double.parseDouble(Motor.obtenerPartidaString("T137") + "");
			else
				T137 = Double.parseDouble("0");

			double T138 = 0.0;
			if (Motor.obtenerPartidaString("T138") != null && !Motor.obtenerPartidaString("T138").equals(""))
				T138 = Double.parseDouble(Motor.obtenerPartidaString("T138") + "");
			else
				T138 = Double.parseDouble("0");

			double T169 = 0.0;
			if (Motor.obtenerPartidaString("T169") != null && !Motor.obtenerPartidaString("T169").equals(""))
				T169 = Double.parseDouble(Motor.obtenerPartidaString("T169") + "");
			else
				T169 = Double.parseDouble("0");

			double T196 = 0.0;
			if (Motor.obtenerPartidaString("T196") != null && !Motor.obtenerPartidaString("T196").equals(""))
				T196 = Double.parseDouble(Motor.obtenerPartidaString("T196") + "");
			else
				T196 = Double.parseDouble("0");

			// otras variables auxiliares
			double REA_PC = 0;
			double REA_HIJO1 = 0;
			double REA_HIJO2 = 0;
			double DTB_D = 0;
			double DTB_C = 0;
			double ColG = 0;
			double ColH = 0;
			double ColI = 0;
			double ColJ = 0;
			double ColK = 0;
			double ColL = 0;

			// Either spouse's DECCAN5 flag opens the joint calculation. Each spouse's 300 is
			// granted only by that spouse's own flag.
			if (DECAN5.equalsIgnoreCase("true") || DECAN5_C.equalsIgnoreCase("true")) {

				if (SUMARDTO + GPGRALH - T454 <= 0) {
					CAN5_C = 0;
				} else {

					double A_1 = 0;
					if (DECAN5.equalsIgnoreCase("true"))
						A_1 = 300;
					else
						A_1 = 0;

					double B_1 = 0;
					double C_1 = 0;
					// A family total of zero makes B_1 and C_1 zero instead of dividing by zero.
					// Otherwise the reductions are split in proportion. For example, 6000 for this
					// declarant, 4000 for the other spouse, no children and 2000 of reductions
					// give B_1 = 6000 - 2000*6000/10000 = 4800 and C_1 = 3200.
					if ((T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2) == 0) {
						B_1 = 0;
						C_1 = 0;
					} else {
						B_1 = CalculosRenta.Redondea(T015 - T016 - (REDT + REDPAL + REDMO + REDDTA) * (T015 - T016) / (T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2), 2);
						C_1 = CalculosRenta.Redondea(T015_c - T016_c - (REDT + REDPAL + REDMO + REDDTA) * (T015_c - T016_c) / (T015 + T015_c + T015_h1 + T015_h2 - T016 - T016_c - T016_h1 - T016_h2), 2);
					}

					double D_1 = 0;
					double E_1 = 0;
					// T136 is used as it stands when the family's T137 and T138 are both zero.
					// Otherwise each spouse's own T137 and DED are subtracted. The blocks for T169
					// and T196 below follow the same rule.
					if (T137 == 0 && T138 == 0) {
						DTB_D = T136_D;
						DTB_C = T136_C;
					} else {
						DTB_D = T136_D - T137_D - DED_D;
						DTB_C = T136_C - T137_C - DED_C;
					}
					double F_1 = 0;
					double G_1 = 0;
					if (T169 == 0) {
						ColG = T168_D;
						ColH = T168_C;
					} else {
						ColG = T168_D - DEO_D;
						ColH = T168_C - DEO_C;
					}
					double H_1 = 0;
					double I_1 = 0;
					if (T196 == 0) {
						ColI = T195_D;
						ColJ = T195_C;
					} else {
						ColI = T195_D - DAO_D;
						ColJ = T195_C - DAO_C;
					}
					// A_1 is capped at CIGAUT times this spouse's share of the family base, then
					// floored at 0. A_2 gets the same treatment with the other spouse's figures.
					if (A_1 > CalculosRenta.Redondea(CIGAUT * (B_1 + (DTB_D + ColG + ColI + F1EJ)) / (SUMARDTO + GPGRALH - T454), 2))
						A_1 = CalculosRenta.Redondea(CIGAUT * (B_1 + (DTB_D + ColG + ColI + F1EJ)) / (SUMARDTO + GPGRALH - T454), 2);
					if (A_1 < 0)
						A_1 = 0;

					double A_2 = 0;
					if (DECAN5_C.equalsIgnoreCase("true"))
						A_2 = 300;
					else
						A_2 = 0;

					if (A_2 > CalculosRenta.Redondea(CIGAUT * (C_1 + (DTB_C + ColH + ColJ + F1EJ_c)) / (SUMARDTO + GPGRALH - T454), 2))
						A_2 = CalculosRenta.Redondea(CIGAUT * (C_1 + (DTB_C + ColH + ColJ + F1EJ_c)) / (SUMARDTO + GPGRALH - T454), 2);
					if (A_2 < 0)
						A_2 = 0;
					// CAN1
					double CAN_5D = 0;
					String aux7 = "";
					double CAN1_C = 0.0;
					String aux21 = "";
					// CAN1 to CAN4 here come from the family unit declaration, not from either
					// spouse.
					aux21 = Motor.obtenerPartidaString("CAN1");
					if (aux21 != null && !aux21.equals(""))
						CAN1_C = Double.parseDouble(aux21 + "");
					else
						CAN1_C = Double.parseDouble("0");
					// CAN2
					double CAN2_C = 0.0;
					String aux22 = "";
					aux22 = Motor.obtenerPartidaString("CAN2");
					if (aux22 != null && !aux22.equals(""))
						CAN2_C = Double.parseDouble(aux22 + "");
					else
						CAN2_C = Double.parseDouble("0");
					// CAN3
					double CAN3_C = 0.0;
					String aux23 = "";
					aux23 = Motor.obtenerPartidaString("CAN3");
					if (aux23 != null && !aux23.equals(""))
						CAN3_C = Double.parseDouble(aux23 + "");
					else
						CAN3_C = Double.parseDouble("0");
					// CAN4
					double CAN4_C = 0.0;
					String aux24 = "";
					aux24 = Motor.obtenerPartidaString("CAN4");
					if (aux24 != null && !aux24.equals(""))
						CAN4_C = Double.parseDouble(aux24 + "");
					else
						CAN4_C = Double.parseDouble("0");
					// The joint amount is the sum of both spouses' capped amounts. It is then
					// limited by CIGAUT and by the remaining family quota, and floored at 0.
					CAN5_C = A_1 + A_2;

					if (CAN5_C > CIGAUT)
						CAN5_C = CIGAUT;
					if (CAN5_C > CINTAUT - CAN1_C - CAN2_C - CAN3_C - CAN4_C)
						CAN5_C = CINTAUT - CAN1_C - CAN2_C - CAN3_C - CAN4_C;
					if (CAN5_C < 0)
						CAN5_C = 0;
				}
			}
			// The joint amount is stored only when CAOC is 5.
			if (CAOC == 5)
				Motor.establecerPartida("CAN5", CAN5_C + "");
			else
				Motor.establecerPartida("CAN5", "0");
			// calculamos totales de Canarias
			CalculosTotalesCanarias();
			// calculamos totales de autonoma
			CalculosTotalesAutonomicas();
		}

		// Motor goes back to the declaration this call started from, so the later steps work on
		// that declaration.
		Motor = FuncionesRenta.irDeclaracion2(declarante);

		// The dependent deductions CAN6 to CAN13 and the N, O and P calculations run only after
		// both the individual and the joint CAN5 are in place.
		if (recalculabases) {
			Canarias_CAN6(false);
			Canarias_CAN7(false);
			Canarias_CAN8(false);
			Canarias_CAN9(false);
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (declarante.equals(Declarantes.Declarante)) {
				// 1 selects Declarante and 2 selects Conyuge. 0 selects the family unit, which is
				// recalculated only for a joint return with CAOC 5.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && CAOC == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The recalculations above may leave another declaration selected, so the starting
			// declaration is selected again.
			FuncionesRenta.irDeclaracion2(declarante);
		}

		// Always returns "true", even when the individual or joint amount was forced to 0.
		return "true";
	}




/**
 * Computes CAN6 for the current return from three values and their grades, limited to what remains
 * of CINTAUT after CAN1 to CAN5. When the return belongs to a couple, it also computes the joint
 * unit's CAN6. Always returns "true".
 */
public static String Canarias_CAN6(boolean recalcula){
	Declarantes declarante = null;
	try {
		declarante = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		AEAT_logger.getLogger().fatal(e);
	}
	IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
	String resultado = "";
	int CAC = 0;
	
	// CAC comes from CAC_C or CAC_D depending on whose return this is. For any other declarant it
	// stays 0.
	if(declarante.equals(Declarantes.Conyuge)) {
		String sCAC = motor.obtenerPartidaString("CAC_C");
		if (sCAC != null && !sCAC.equalsIgnoreCase(""))	{
			CAC = Integer.parseInt(sCAC);
		}
	}
	if(declarante.equals(Declarantes.Declarante)) {
		String sCAC = motor.obtenerPartidaString("CAC_D");
		if (sCAC != null && !sCAC.equalsIgnoreCase(""))	{
			CAC = Integer.parseInt(sCAC);
		}
	}
	
	double A = 0;
	double B = 0;
	
	double C = 0;			//variable local --> C=CINTAUT
	if(motor.obtenerPartidaString("CINTAUT") != null && !motor.obtenerPartidaString("CINTAUT").equals(""))
	{
		// A missing or empty value counts as 0, while a non-numeric one throws
		// NumberFormatException.
		C = Double.parseDouble(""+motor.obtenerPartidaString("CINTAUT"));
	}
	else
	{
		C=Double.parseDouble("0");
	}
	
	String anxB10 = "";
	String anxB12 = "";
	String anxB14 = "";
	
	double D10 = 0;			//variable local para las otras Cajas D10,D12 y D14
	double D12 = 0;
	double D14 = 0;
	
	double D11 = 0;			//variable local para las otras Cajas D11,D13 y D15
	double D13 = 0;
	double D15 = 0;
	
	String anxB30 = "";		
	
	double val1 = 0;		//variable local para la caja VAL1CAN6	-->	val1=VAL1CAN6
	if(motor.obtenerPartidaString("VAL1CAN6") != null && !motor.obtenerPartidaString("VAL1CAN6").equals(""))
	{
		val1 = Double.parseDouble(""+motor.obtenerPartidaString("VAL1CAN6"));
	}
	else
	{
		val1=Double.parseDouble("0");
	}
	
	String grado1 = motor.obtenerPartidaString("GRADO1CAN6");		//variable local para la caja GRADO1CAN6 --> grado1=GRADO1CAN6
	
	// Grade "1" gives 2% capped at 480, grade "2" gives 3% capped at 720, and no grade gives 1%
	// capped at 240. Any other non-empty grade leaves D10 at 0. With val1 = 30000, grade 1 gives
	// 600, capped to 480.
	if(grado1 != null && !grado1.equals("")) {
		
		if(grado1.equals("1"))
			{D10=(CalculosRenta.Redondea(val1*0.02,2));
			if(D10>480) D10=480;
			}
		else if(grado1.equals("2"))
			{D10=(CalculosRenta.Redondea(val1*0.03,2));
			if(D10>720) 
			D10=720;
			}
	}
	else 
	{
		String E1="";
		D10=(CalculosRenta.Redondea(val1*0.01,2));
		if(D10>240) D10=240;
	}
	
	double val2 = 0;		//variable local para la caja VAL2CAN6 --> val2=VAL2CAN6
	if(motor.obtenerPartidaString("VAL2CAN6") != null && !motor.obtenerPartidaString("VAL2CAN6").equals(""))
	{
		val2 = Double.parseDouble(""+motor.obtenerPartidaString("VAL2CAN6"));
	}
	else
	{
		val2=Double.parseDouble("0");
	}
	
	String grado2 = motor.obtenerPartidaString("GRADO2CAN6");		//variable local para la caja GRADO2CAN6 --> grado2=GRADO2CAN6
	
	if(grado2 != null && !grado2.equals("")) 
	{
	
		if(grado2.equals("1")) 
			{D12=(CalculosRenta.Redondea(val2*0.02,2));
			if(D12>480) 
			D12=480;
			}
		else if(grado2.equals("2"))
			{D12=(CalculosRenta.Redondea(val2*0.03,2));
			if(D12>720) 
			D12=720;
			}
	}
	else 
	{
		D12=(CalculosRenta.Redondea(val2*0.01,2));
		if(D12>240) 
		D12=240;
	}
	
	double val3 = 0;		//variable local para la caja VAL3CAN6 --> val3=VAL3CAN6
	if(motor.obtenerPartidaString("VAL3CAN6") != null && !motor.obtenerPartidaString("VAL3CAN6").equals(""))
	{
		val3 = Double.parseDouble(""+motor.obtenerPartidaString("VAL3CAN6"));
	}
	else
	{
		val3=Double.parseDouble("0");
	}
	
	String grado3 = motor.obtenerPartidaString("GRADO3CAN6");		//variable local para la caja GRADO3CAN6 --> grado3=GRADO3CAN6
	if(grado3 != null && !grado3.equals("")) {
	
		if(grado3.equals("1")) 
			{D14=(CalculosRenta.Redondea(val3*0.02,2));
			if(D14>480) 
			D14=480;
			}
		else if(grado3.equals("2"))
			{D14=(CalculosRenta.Redondea(val3*0.03,2));
			if(D14>720) 
			D14=720;
			}
	}
	else 
	{
		D14=(CalculosRenta.Redondea(val3*0.01,2));
		if(D14>240) 
		D14=240;
	}
	
	D11=D10+D12+D14;	//calculo de la variable local D11
	
	//Variables locales para las partidas CAN1,CAN2,CAN3,CAN4,CAN5.
	
	double CAN1 = 0;
	if(motor.obtenerPartidaString("CAN1") != null && !motor.obtenerPartidaString("CAN1").equals(""))
	{
		CAN1 = Double.parseDouble(""+motor.obtenerPartidaString("CAN1"));
	}
	else
	{
		CAN1=Double.parseDouble("0");
	}
	
	double CAN2 = 0;
	if(motor.obtenerPartidaString("CAN2") != null && !motor.obtenerPartidaString("CAN2").equals(""))
	{
		CAN2 = Double.parseDouble(""+motor.obtenerPartidaString("CAN2"));
	}
	else
	{
		CAN2=Double.parseDouble("0");
	}
	
	double CAN3 = 0;
	if(motor.obtenerPartidaString("CAN3") != null && !motor.obtenerPartidaString("CAN3").equals(""))
	{
		CAN3 = Double.parseDouble(""+motor.obtenerPartidaString("CAN3"));
	}
	else
	{
		CAN3=Double.parseDouble("0");
	}
	
	double CAN4 = 0;
	if(motor.obtenerPartidaString("CAN4") != null && !motor.obtenerPartidaString("CAN4").equals(""))
	{
		CAN4 = Double.parseDouble(""+motor.obtenerPartidaString("CAN4"));
	}
	else
	{
		CAN4=Double.parseDouble("0");
	}
	
	double CAN5 = 0;
	if(motor.obtenerPartidaString("CAN5") != null && !motor.obtenerPartidaString("CAN5").equals(""))
	{
		CAN5 = Double.parseDouble(""+motor.obtenerPartidaString("CAN5"));
	}
	else
	{
		CAN5=Double.parseDouble("0");
	}
	
	String anxB40="";
	
	// Limits the sum to CINTAUT less the earlier boxes. For example, with C = 1000, CAN1 to CAN5
	// adding up to 700 and D11 = 900, D11 becomes 300.
	if(D11>(C-CAN1-CAN2-CAN3-CAN4-CAN5)) D11=((C-CAN1-CAN2-CAN3-CAN4-CAN5));
	
	// CAN6 keeps the computed amount only when CAC is 5. Any other value, including the 0 left
	// when CAC is missing, stores "0".
	if(CAC == 5){
		motor.establecerPartida("CAN6", ""+D11);
		
	}
	else{
		anxB40="0";
		motor.establecerPartida("CAN6", anxB40);
	}
	
	// Totals are recomputed straight after CAN6 is stored, before the motor moves to another
	// return.
	CalculosTotalesCanarias();
	CalculosTotalesAutonomicas();
	
	int conyugeSN = 0;
	
	
	// Switches to the other spouse's return. For the declarant this happens only when
	// Irpf2009.bConyuge is set, while a spouse's return always has a declarant.
	if(declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		conyugeSN = 1;
	}
	else if(declarante.equals(Declarantes.Conyuge)){
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		conyugeSN = 1;
	}
	
	// These stay 0 when there is no other spouse, so the joint sum then holds only this return's
	// amounts.
	double D10C = 0;			//variable local para las otras Cajas D10,D12 y D14 del otro conyuge
	double D12C = 0;
	double D14C = 0;
	
	if(conyugeSN == 1){
		String anxB10C = "";
		String anxB12C = "";
		String anxB14C = "";
	
		double val1C = 0;		//variable local para la caja VAL1CAN6	-->	val1=VAL1CAN6
		if(motor.obtenerPartidaString("VAL1CAN6") != null && !motor.obtenerPartidaString("VAL1CAN6").equals(""))
		{
			val1C = Double.parseDouble(""+motor.obtenerPartidaString("VAL1CAN6"));
		}
		else
		{
			val1C=Double.parseDouble("0");
		}
		
		String grado1C = motor.obtenerPartidaString("GRADO1CAN6");		//variable local para la caja GRADO1CAN6 --> grado1=GRADO1CAN6
		if(grado1C != null && !grado1C.equals("")){
			if(grado1C.equals("1"))
				{D10C=(CalculosRenta.Redondea(val1C*0.02,2));
				if(D10C>480) D10C=480;
				}
			else if(grado1C.equals("2"))
				{D10C=(CalculosRenta.Redondea(val1C*0.03,2));
				if(D10C>720) D10C=720;
				}
		}
		else {
			String E1C="";
			D10C=(CalculosRenta.Redondea(val1C*0.01,2));
			if(D10C>240) D10C=240;
		}
		
		double val2C = 0;		//variable local para la caja VAL2CAN6 --> val2=VAL2CAN6
		if(motor.obtenerPartidaString("VAL2CAN6") != null && !motor.obtenerPartidaString("VAL2CAN6").equals(""))
		{
			val2C = Double.parseDouble(""+motor.obtenerPartidaString("VAL2CAN6"));
		}
		else
		{
			val2C=Double.parseDouble("0");
		}
		
		String grado2C = motor.obtenerPartidaString("GRADO2CAN6");		//variable local para la caja GRADO2CAN6 --> grado2=GRADO2CAN6
		if(grado2C != null && !grado2C.equals("")){
			if(grado2C.equals("1")) 
				{D12C=(CalculosRenta.Redondea(val2C*0.02,2));
				if(D12C>480) D12C=480;
				}
			else if(grado2C.equals("2"))
				{D12C=(CalculosRenta.Redondea(val2C*0.03,2));
				if(D12C>720) D12C=720;
				}
		}
		else {
			D12C=(CalculosRenta.Redondea(val2C*0.01,2));
			if(D12C>240) D12C=240;
		}
		
		double val3C = 0;		//variable local para la caja VAL3CAN6 --> val3=VAL3CAN6
		if(motor.obtenerPartidaString("VAL3CAN6") != null && !motor.obtenerPartidaString("VAL3CAN6").equals(""))
		{
			val3C = Double.parseDouble(""+motor.obtenerPartidaString("VAL3CAN6"));
		}
		else
		{
			val3C=Double.parseDouble("0");
		}
		
		
		String grado3C = motor.obtenerPartidaString("GRADO3CAN6");		//variable local para la caja GRADO3CAN6 --> grado3=GRADO3CAN6
		if(grado3C != null && !grado3C.equals(""))
		{
			if(grado3C.equals("1")) 
				{D14C=(CalculosRenta.Redondea(val3C*0.02,2));
				if(D14C>480) D14C=480;
				}
			else if(grado3C.equals("2"))
				{D14C=(CalculosRenta.Redondea(val3C*0.03,2));
				if(D14C>720) D14C=720;
				}
		}
		else {
			D14C=(CalculosRenta.Redondea(val3C*0.01,2));
			if(D14C>240) D14C=240;
		}
	}
	
	// Read from whichever return motor now points to, which is the other spouse's when a switch
	// happened above.
	int CAOC = 0;
	String sCAOC;
	sCAOC = motor.obtenerPartidaString("CAOC");
	if (sCAOC != null && !sCAOC.equalsIgnoreCase("")){
		CAOC = Integer.parseInt(sCAOC);
	}
	
	
	double D01=0;
	
	// The joint amount adds both spouses' values and is limited by the unit's own CINTAUT and CAN1
	// to CAN5. It is stored in the unit's CAN6 only when CAOC is 5.
	if (Irpf2009.bConjunta){
		IMotor motor_unidad = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	
		double C1=0;			//variable local --> C1=CINTAUT
		if(motor_unidad.obtenerPartidaString("CINTAUT") != null && !motor_unidad.obtenerPartidaString("CINTAUT").equals(""))
		{
			C1 = Double.parseDouble(""+motor_unidad.obtenerPartidaString("CINTAUT"));
		}
		else
		{
			C1=Double.parseDouble("0");
		}
		
		String CAN11 = "";
		if(motor_unidad.obtenerPartidaString("CAN1") != null && !motor_unidad.obtenerPartidaString("CAN1").equals(""))
		{
			CAN11 = ""+motor_unidad.obtenerPartidaString("CAN1");
		}
		else
		{
			CAN11="0";
		}
		double cAN11 = Double.parseDouble(CAN11);
		
		String CAN21 = "";
		if(motor_unidad.obtenerPartidaString("CAN2") != null && !motor_unidad.obtenerPartidaString("CAN2").equals(""))
		{
			CAN21 = ""+motor_unidad.obtenerPartidaString("CAN2");
		}
		else
		{
			CAN21="0";
		}
		double cAN21 = Double.parseDouble(CAN21);
		
		String CAN31 = "";
		if(motor_unidad.obtenerPartidaString("CAN3") != null && !motor_unidad.obtenerPartidaString("CAN3").equals(""))
		{
			CAN31 = ""+motor_unidad.obtenerPartidaString("CAN3");
		}
		else
		{
			CAN31="0";
		}
		double cAN31 = Double.parseDouble(CAN31);
		
		String CAN41 = "";
		if(motor_unidad.obtenerPartidaString("CAN4") != null && !motor_unidad.obtenerPartidaString("CAN4").equals(""))
		{
			CAN41 = ""+motor_unidad.obtenerPartidaString("CAN4");
		}
		else
		{
			CAN41="0";
		}
		double cAN41 = Double.parseDouble(CAN41);
		
		String CAN51 = "";
		if(motor_unidad.obtenerPartidaString("CAN5") != null && !motor_unidad.obtenerPartidaString("CAN5").equals(""))
		{
			CAN51 = ""+motor_unidad.obtenerPartidaString("CAN5");
		}
		else
		{
			CAN51="0";
		}
		double cAN51 = Double.parseDouble(CAN51);
		
		D01 = D10 + D12 + D14 + D10C + D12C + D14C;
		
		// For example, with C1 = 2000, unit boxes adding up to 1500 and D01 = 800, D01 becomes
		// 500.
		if(D01>(C1-cAN11-cAN21-cAN31-cAN41-cAN51)) D01=((C1-cAN11-cAN21-cAN31-cAN41-cAN51));
		
		if(CAOC == 5){
			motor_unidad.establecerPartida("CAN6", ""+D01);
			
		}
		else{
			anxB40="0";
			motor_unidad.establecerPartida("CAN6", anxB40);
		}
		
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();	
	}
	
	// Points motor back at the current return, so the follow-up steps start from it.
	motor = FuncionesRenta.irDeclaracion2(declarante);
	
	// The later boxes are run with false, and the N, O and P calculations run only after every
	// CAN6 has been stored.
	if(recalcula){
	
	Canarias_CAN7(false);
	Canarias_CAN8(false);
	Canarias_CAN9(false);
	Canarias_CAN10(false);
	Canarias_CAN11(false);
	Canarias_CAN12(false);
	Canarias_CAN13(false);
	

		if(declarante.equals(Declarantes.Declarante)){

			// 1 selects the declarant, 2 the spouse and 0 the joint unit.
			CalculosN.calculaN_SegundaParte(1);
			CalculosO.calculaO(1);
			CalculosP.calculaP(1);
		}

		if(declarante.equals(Declarantes.Conyuge)){
			CalculosN.calculaN_SegundaParte(2);
			CalculosO.calculaO(2);			
			CalculosP.calculaP(2);
		}
		

		// The joint unit is recalculated only when it took part in CAN6 through CAOC being 5.
		if(Irpf2009.bConjunta && CAOC == 5){
			CalculosN.calculaN_SegundaParte(0);
			CalculosO.calculaO(0);
			CalculosP.calculaP(0);
		}
		
		
		motor = FuncionesRenta.irDeclaracion2(declarante);
}
	
	return "true" ;
}






    /**
     * Returns the string "true" whenever it completes. With recalcula true it also reruns CAN8 to
     * CAN13 and the N, O and P calculations.
     */
    public static String Canarias_CAN7(boolean recalcula) {
        Declarantes ActuaAs = null;
        // A failure here is only logged, not rethrown.
        try{ActuaAs = FuncionesRenta.cualDeclaracion();}catch(Exception e){AEAT_logger.getLogger().fatal(e);}

        IMotor motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
        String error="";

        // Valor que rige la declaración actual y el que rige la del otro cónyuge
        int cacOtro=0;
        int cacPropio=0;

        // CAC_D and CAC_C swap roles depending on who is acting. As the spouse, CAC_C is the own
        // value; as the declarant, CAC_D is. Any other ActuaAs leaves both at 0, so CAN7 is then
        // stored as 0.
        if (ActuaAs.equals(Declarantes.Conyuge)) {
            String auxValue = (motorGlobal.obtenerPartidaString("CAC_D"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            // Null or empty counts as 0; any other non-numeric text makes parseInt throw.
            cacOtro=Integer.parseInt(auxValue);
            auxValue = (motorGlobal.obtenerPartidaString("CAC_C"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacPropio=Integer.parseInt(auxValue);
        }
        if (ActuaAs.equals(Declarantes.Declarante)) {
            String auxValue = (motorGlobal.obtenerPartidaString("CAC_C"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacOtro=Integer.parseInt(auxValue);
            auxValue = (motorGlobal.obtenerPartidaString("CAC_D"));
            if (auxValue==null || auxValue.equalsIgnoreCase("")) auxValue = "0";
            cacPropio=Integer.parseInt(auxValue);
        }

        double CINTAUT=0;
        double CAN7=0;
        if ((motorGlobal.obtenerPartidaString("CINTAUT")==null) || (motorGlobal.obtenerPartidaString("CINTAUT").equals("")))
             CINTAUT = Double.parseDouble("0");
        else
             CINTAUT = Double.parseDouble(""+(motorGlobal.obtenerPartidaString("CINTAUT")));

        int DE1CAN7 = 0;
        int DE2CAN7 = 0;
        int SINOCAN7 = 1;
        int SINO2CAN7 = 1;

            String temp = "";
            int numero = 0;
            // A stored flag of 1 sets the divisor to 2, halving the DE terms; any other value
            // keeps it at 1. SINO2CAN7 does the same for the DDE terms.
            if ((temp = motorGlobal.obtenerPartidaString("SINOCAN7"))==null || temp.equals("")) temp = "0";
            numero = Integer.parseInt(""+temp);
            if (numero==1) SINOCAN7=2;

            if ((temp = motorGlobal.obtenerPartidaString("SINO2CAN7"))==null || temp.equals("")) temp = "0";
            numero = Integer.parseInt(""+temp);
            if (numero==1) SINO2CAN7=2;

        double CO1CAN7=0;
        double CO2CAN7=0;
        double CO3CAN7=0;
        double CO4CAN7=0;
        double DE1CAN7V2=0;
        double DE2CAN7V2=0;
        double DE3CAN7V2=0;
        double DE4CAN7V2=0;
        double DCO1CAN7V2=0;
        double DCO2CAN7V2=0;
        double DDE1CAN7V2=0;
        double DDE2CAN7V2=0;
        double CORMEN=0;

 if ((temp = motorGlobal.obtenerPartidaString("CO1CAN7"))==null || temp.equals("")) temp = "0";
            CO1CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO2CAN7"))==null || temp.equals("")) temp = "0";
            CO2CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO3CAN7"))==null || temp.equals("")) temp = "0";
            CO3CAN7= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("CO4CAN7"))==null || temp.equals("")) temp = "0";
            CO4CAN7= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DE1CAN7"))==null || temp.equals("")) temp = "0";
           DE1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE2CAN7"))==null || temp.equals("")) temp = "0";
           DE2CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE3CAN7"))==null || temp.equals("")) temp = "0";
           DE3CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DE4CAN7"))==null || temp.equals("")) temp = "0";
           DE4CAN7V2= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DCO1CAN7"))==null || temp.equals("")) temp = "0";
           DCO1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DCO2CAN7"))==null || temp.equals("")) temp = "0";
           DCO2CAN7V2= Double.parseDouble(""+temp);

 if ((temp = motorGlobal.obtenerPartidaString("DDE1CAN7"))==null || temp.equals("")) temp = "0";
          DDE1CAN7V2= Double.parseDouble(""+temp);
 if ((temp = motorGlobal.obtenerPartidaString("DDE2CAN7"))==null || temp.equals("")) temp = "0";
          DDE2CAN7V2= Double.parseDouble(""+temp);

          // Each DE term is divided by its flag divisor and each CO term counts half. Example:
          // DE1CAN7=2 with SINOCAN7 flag 1 and CO2CAN7=1 gives 200*(2/2) + 400*(0.5*1) = 400,
          // rounded to 2 decimals.
          CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2/SINOCAN7+0.5*CO1CAN7)+400*(DE2CAN7V2/SINOCAN7+0.5*CO2CAN7)+
                                       600*(DE3CAN7V2/SINOCAN7+0.5*CO3CAN7)+700*(DE4CAN7V2/SINOCAN7+0.5*CO4CAN7)+
                                       400*(DDE1CAN7V2/SINO2CAN7+0.5*DCO1CAN7V2)+800*(DDE2CAN7V2/SINO2CAN7+0.5*DCO2CAN7V2)), 2);

        double TCAN1_7=0;
        double CAN1=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
            CAN1= Double.parseDouble(""+temp);
        double CAN2=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
             CAN2= Double.parseDouble(""+temp);
        double CAN3=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
            CAN3= Double.parseDouble(""+temp);
        double CAN4=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
            CAN4= Double.parseDouble(""+temp);
        double CAN5=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
            CAN5= Double.parseDouble(""+temp);
        double CAN6=0;
 if ((temp = motorGlobal.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
            CAN6= Double.parseDouble(""+temp);

        // Límite: CINTAUT menos las deducciones CAN1 a CAN6
        if (CAN7>(CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
            // Example: CINTAUT 1000 and CAN1 to CAN6 summing 700 cap CAN7 at 300.
            CAN7=CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
        }

        // CAN7 is stored only when the own value is 5. Otherwise 0 is stored, even though the
        // amount was computed.
        if (cacPropio==5) {
                 motorGlobal.establecerPartida("CAN7","" + CAN7);
        } else {
                 motorGlobal.establecerPartida("CAN7","" + 0);
        }

        // These run right after each CAN7 write, while motorGlobal still points at the declaration
        // just written.
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        boolean complementa=false;
        // The other spouse's declaration is handled only when the declarant acts and bConyuge is
        // set, or when the spouse acts.
        if (ActuaAs.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            motorGlobal = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            complementa=true;
        } else {
           if (ActuaAs.equals(Declarantes.Conyuge)) {
              motorGlobal = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
              complementa=true;
           }
        }

        // When complementa is false these keep their defaults (divisors 1, amounts 0). The joint
        // formula below then gets nothing from the other spouse.
        int DE1CAN7_2 = 0;
        int DE2CAN7_2 = 0;

        int SINOCAN7_2 = 1;
        int SINO2CAN7_2 = 1;

        double CO1CAN7_2=0;
        double CO2CAN7_2=0;
        double CO3CAN7_2=0;
        double CO4CAN7_2=0;
        double DE1CAN7V2_2=0;
        double DE2CAN7V2_2=0;
        double DE3CAN7V2_2=0;
        double DE4CAN7V2_2=0;
        double DCO1CAN7V2_2=0;
        double DCO2CAN7V2_2=0;
        double DDE1CAN7V2_2=0;
        double DDE2CAN7V2_2=0;
        double CORMEN_2=0;

            if (complementa) {
                if ((temp = motorGlobal.obtenerPartidaString("SINOCAN7"))==null || temp.equals("")) temp = "0";
                numero = Integer.parseInt(""+temp);
                if (numero==1) SINOCAN7_2=2;

                if ((temp = motorGlobal.obtenerPartidaString("SINO2CAN7"))==null || temp.equals("")) temp = "0";
                numero = Integer.parseInt(""+temp);
                if (numero==1) SINO2CAN7_2=2;

                if ((temp = motorGlobal.obtenerPartidaString("DE1CAN7"))==null || temp.equals("")) temp = "0";
                           DE1CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE2CAN7"))==null || temp.equals("")) temp = "0";
                           DE2CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE3CAN7"))==null || temp.equals("")) temp = "0";
                           DE3CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DE4CAN7"))==null || temp.equals("")) temp = "0";
                           DE4CAN7V2_2= Double.parseDouble(""+temp);

                if ((temp = motorGlobal.obtenerPartidaString("DDE1CAN7"))==null || temp.equals("")) temp = "0";
                          DDE1CAN7V2_2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("DDE2CAN7"))==null || temp.equals("")) temp = "0";
                          DDE2CAN7V2_2= Double.parseDouble(""+temp);

                CAN7=0;
                // Only the DE and DDE amounts and their divisors come from the other declaration.
                // The CO and DCO values are the ones read from the current declaration above.
                CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2_2/SINOCAN7_2+0.5*CO1CAN7)+400*(DE2CAN7V2_2/SINOCAN7_2+0.5*CO2CAN7)+
                                       600*(DE3CAN7V2_2/SINOCAN7_2+0.5*CO3CAN7)+700*(DE4CAN7V2_2/SINOCAN7_2+0.5*CO4CAN7)+
                                       400*(DDE1CAN7V2_2/SINO2CAN7_2+0.5*DCO1CAN7V2)+800*(DDE2CAN7V2_2/SINO2CAN7_2+0.5*DCO2CAN7V2)), 2);

                // The cap uses the other declaration's own CINTAUT and CAN1 to CAN6, so each is
                // reset before it is read.
                CINTAUT=0;
                if ((motorGlobal.obtenerPartidaString("CINTAUT")==null) || (motorGlobal.obtenerPartidaString("CINTAUT").equals("")))
                       CINTAUT = Double.parseDouble("0");
                else
                       CINTAUT = Double.parseDouble(""+(motorGlobal.obtenerPartidaString("CINTAUT")));

                CAN1=0;
                CAN2=0;
                CAN3=0;
                CAN4=0;
                CAN5=0;
                CAN6=0;

                if ((temp = motorGlobal.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
                    CAN1= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
                     CAN2= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
                    CAN3= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
                    CAN4= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
                    CAN5= Double.parseDouble(""+temp);
                if ((temp = motorGlobal.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
                    CAN6= Double.parseDouble(""+temp);
                if (CAN7>(CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
                    CAN7=CINTAUT-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
                }

                // Stored only when the other spouse's value, read at the start, is 5.
                if (cacOtro==5) {
                         motorGlobal.establecerPartida("CAN7","" + CAN7);
                } else {
                         motorGlobal.establecerPartida("CAN7","" + 0);
                }

                CalculosTotalesCanarias();
                CalculosTotalesAutonomicas();
            }

        // Switch back to the current declaration so CAOC is read from it, not from the other
        // spouse's.
        motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);

        int CAOC = 0;

        String varia = "";

            // Null or empty leaves CAOC at 0, which stores 0 as the joint CAN7.
            varia  = motorGlobal.obtenerPartidaString("CAOC");
             if (varia != null && !varia.equalsIgnoreCase("")) {
                CAOC = Integer.parseInt("" + varia);
             }


        double CINTAUT2=0;
        if (Irpf2009.bConjunta) {
            IMotor motorConjunta = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

                CINTAUT2=0;
                if ((motorConjunta.obtenerPartidaString("CINTAUT")==null) || (motorConjunta.obtenerPartidaString("CINTAUT").equals("")))
                       CINTAUT2 = Double.parseDouble("0");
                else
                       CINTAUT2 = Double.parseDouble(""+(motorConjunta.obtenerPartidaString("CINTAUT")));

                TCAN1_7=0;
                CAN1=0;
                CAN2=0;
                CAN3=0;
                CAN4=0;
                CAN5=0;
                CAN6=0;

                if ((temp = motorConjunta.obtenerPartidaString("CAN1"))==null || temp.equals("")) temp = "0";
                    CAN1= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN2"))==null || temp.equals("")) temp = "0";
                     CAN2= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN3"))==null || temp.equals("")) temp = "0";
                    CAN3= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN4"))==null || temp.equals("")) temp = "0";
                    CAN4= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN5"))==null || temp.equals("")) temp = "0";
                    CAN5= Double.parseDouble(""+temp);
                if ((temp = motorConjunta.obtenerPartidaString("CAN6"))==null || temp.equals("")) temp = "0";
                    CAN6= Double.parseDouble(""+temp);


          CAN7=0;
          // In the joint formula, both spouses' DE amounts are added, each with its own divisor,
          // and CO counts in full rather than half. Example: DE1CAN7=1 in each declaration, both
          // flags 1, CO1CAN7=1 gives 200*(0.5+0.5+1) = 400.
          CAN7=CalculosRenta.Redondea((200*(DE1CAN7V2/SINOCAN7+DE1CAN7V2_2/SINOCAN7_2+CO1CAN7)+400*(DE2CAN7V2/SINOCAN7+DE2CAN7V2_2/SINOCAN7_2+CO2CAN7)+
                                       600*(DE3CAN7V2/SINOCAN7+DE3CAN7V2_2/SINOCAN7_2+CO3CAN7)+700*(DE4CAN7V2/SINOCAN7+DE4CAN7V2_2/SINOCAN7_2+CO4CAN7)+
                                       400*(DDE1CAN7V2/SINO2CAN7+DDE1CAN7V2_2/SINO2CAN7_2+DCO1CAN7V2)+800*(DDE2CAN7V2/SINO2CAN7+DDE2CAN7V2_2/SINO2CAN7_2+DCO2CAN7V2)), 2);

                // Capped against the joint CINTAUT and the joint CAN1 to CAN6, not the individual
                // ones.
                if (CAN7>(CINTAUT2-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6)) {
                    CAN7=CINTAUT2-CAN1-CAN2-CAN3-CAN4-CAN5-CAN6;
                }

                if (CAOC==5) {
                         motorConjunta.establecerPartida("CAN7","" + CAN7);
                } else {
                         motorConjunta.establecerPartida("CAN7","" + 0);
                }

                CalculosTotalesCanarias();
                CalculosTotalesAutonomicas();

        }

        // Reset so the follow-on calls start from the current declaration.
        motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
        if (recalcula) {
            // These are passed false. The N, O and P recalculation below runs here, once for each
            // declaration involved.
            Canarias_CAN8(false);
            Canarias_CAN9(false);
            Canarias_CAN10(false);
            Canarias_CAN11(false);
            Canarias_CAN12(false);
            Canarias_CAN13(false);
            if (ActuaAs.equals(Declarantes.Declarante)) {
                 // The argument is 1 for the declarant, 2 for the spouse and 0 for the joint
                 // declaration.
                 CalculosN.calculaN_SegundaParte(1);
                 CalculosO.calculaO(1);
                 CalculosP.calculaP(1);
            }
            if (ActuaAs.equals(Declarantes.Conyuge)) {
                 CalculosN.calculaN_SegundaParte(2);
                 CalculosO.calculaO(2);
                 CalculosP.calculaP(2);
            }
            // The joint declaration is recalculated only when CAOC is 5, the same condition under
            // which its CAN7 was stored.
            if (Irpf2009.bConjunta && CAOC==5) {
                 CalculosN.calculaN_SegundaParte(0);
                 CalculosO.calculaO(0);
                 CalculosP.calculaP(0);
            }
            motorGlobal = FuncionesRenta.irDeclaracion2(ActuaAs);
       }

      return "true";
  }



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


/**
 * Computes CAN9 for the current individual declaration and, in joint filing, for the family unit.
 * When moviendoN is true it also reruns CAN10 to CAN13 and the N, O and P calculations. It always
 * returns "true". Non-numeric text in any field read here escapes as NumberFormatException.
 */
public static String Canarias_CAN9(boolean moviendoN) {
		//Datos específicos desde los que se van a hacer los cálculos, se realiza la conversión directa con las validaciones nulas.
		//Principales
		Declarantes miDeclaranteG=null;
		try{
			miDeclaranteG= FuncionesRenta.cualDeclaracion();
		}catch(Exception ex){
			AEAT_logger.getLogger().fatal(ex);
		}
		IMotor miIMotor=FuncionesRenta.irDeclaracion2(miDeclaranteG);
		// iCAC stays 0 if the field is empty or the declaration is neither Conyuge nor Declarante.
		// In either case CAN9 is written as "0".
		int iCAC = 0;
		String sCACaux="";
		String sCAC="";
		//-----------------------------------------------------------------------
		// Validamos si se va a calcular para el cónyuge
		//-----------------------------------------------------------------------
		if (miDeclaranteG.equals(Declarantes.Conyuge)){
			sCACaux=miIMotor.obtenerPartidaString("CAC_C");
			if((sCACaux!= null) && (!sCACaux.equalsIgnoreCase("")))
				iCAC =  Integer.parseInt(sCACaux);
		}
		//-----------------------------------------------------------------------
		// Validamos si se va a calcular para el declarante
		//-----------------------------------------------------------------------
		if((miDeclaranteG.equals(Declarantes.Declarante))){
			sCACaux=miIMotor.obtenerPartidaString("CAC_D");
			if((sCACaux!= null) && (!sCACaux.equalsIgnoreCase("")))
				iCAC =  Integer.parseInt(sCACaux);
		}
		
		sCAC="";
		double ddeducComunMfami = 0;
		double ddeduc_especifica = 0;
		
		double dInteresesRendCapMCap = 0;
		double ddCINTAUT = 0;
		
		
		// A missing or empty CINTAUT counts as 0 for the cap below.
		if((miIMotor.obtenerPartidaString("CINTAUT")!= null) && (!miIMotor.obtenerPartidaString("CINTAUT").equals("")))
			ddCINTAUT = Double.parseDouble(miIMotor.obtenerPartidaString("CINTAUT") +"");
		else
			ddCINTAUT = Double.parseDouble("0");

		double ddBIGBASE=0;
		if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
			ddBIGBASE = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
		else
			ddBIGBASE = Double.parseDouble("0");


		double dIngComDed = 0;
		double dIngComNoDed = 0;
		double dingInmueble = 0;
	
		// These defaults of 1 descendant and 12 months apply whenever the field is missing, empty
		// or "0".
		int iNumDescend = 1;
		int iNHijosMes = 12;
		int iNHijosVen = 12;
		int iNHijosAc = 12;
		double ddedcOrdinEst = 0;
		
		double dCanMinorDed = 0;
		double dDedNuevaInv = 0;
		
		double dVAL21=0;
		double dVAL22=0;
		double dVAL23=0;
		String sVAL21="";
		String sVAL22="";
		String sVAL23="";
		String sNUMD="";
		String sMES1="";
		String sMES2="";
		String sMES3="";
		
		
		//OBTENEMOS LOS DATOS DE VAL21,VAL22,VAL23
		sVAL21=miIMotor.obtenerPartidaString("VAL21CAN9");
		if((sVAL21!=null)&&(!sVAL21.equals("")))
			dVAL21 = Double.parseDouble(sVAL21+"");
		else
			dVAL21=Double.parseDouble("0");
		
		sVAL22=miIMotor.obtenerPartidaString("VAL22CAN9");
			
		if((sVAL22!=null)&&(!sVAL22.equals("")))
			dVAL22 =Double.parseDouble(sVAL22+"");
		else
			dVAL22=Double.parseDouble("0");
		
		sVAL23=miIMotor.obtenerPartidaString("VAL23CAN9");
			
		if((sVAL23!=null)&&(!sVAL23.equals("")))
			dVAL23 = Double.parseDouble(sVAL23+"");
		else
			dVAL23=Double.parseDouble("0");
		
			
		//OBTENEMOS EL Nº DE DESCENDIENTES	
		sNUMD=miIMotor.obtenerPartidaString("NUMDCAN9");
			
		// A value of "0" is treated like an empty one and falls back to 1. This keeps the 400 /
		// descendants divisor from being zero.
		if((sNUMD!=null)&&(!sNUMD.equals("")&&(!sNUMD.equals("0"))))
			iNumDescend = Integer.parseInt(sNUMD+"");
		else
			iNumDescend=Integer.parseInt("1");
		
		//OBTENEMOS LOS MESES
		sMES1=miIMotor.obtenerPartidaString("MESES1CAN9");
		
		// A value of "0" months falls back to 12, the full-year amount, not to a zero cap.
		if((sMES1!=null)&&(!sMES1.equals("")&&(!sMES1.equals("0"))))
			iNHijosMes = Integer.parseInt(sMES1+"");
		else
			iNHijosMes=12;
		
		sMES2=miIMotor.obtenerPartidaString("MESES2CAN9");
		
		if((sMES2!=null)&&(!sMES2.equals("")&&(!sMES2.equals("0"))))
			iNHijosVen = Integer.parseInt(sMES2+"");
		else
			iNHijosVen=12;
		
		sMES3=miIMotor.obtenerPartidaString("MESES3CAN9");
		
		if((sMES3!=null)&&(!sMES3.equals("")&&(!sMES3.equals("0"))))
			iNHijosAc = Integer.parseInt(sMES3+"");
		else
			iNHijosAc=12;
	
	
		//Dependientes especificos de la unidad familiar (conyugue)
		double ddBIGBASEC = 0;
		// These keep 0 and the 1-descendant, 12-month defaults when there is no other spouse. The
		// 60000 test then only depends on the own base, and the joint sum gets nothing extra from
		// the spouse.
		double dVAL21C=0;
		double dVAL22C=0;
		double dVAL23C=0;

		int iNumDescendC = 1;
		int iNHijosMesC = 12;
		int iNHijosVenC = 12;
		int iNHijosAcC = 12;
		
		String sVAL21C="";
		String sVAL22C="";
		String sVAL23C="";
		//OBTENEMOS LOS DATOS DE LA DECLARACION DEL CONYUGE PARA SUMARLOS CON LOS DEL DECLARANTE (DEDUCCIONES FAMILIARES)
		boolean bExisteConyugue=false;
		// The spouse's data is read by pointing miIMotor at the other declaration. For the
		// declarante this happens only when Irpf2009.bConyuge is set. The motor must be switched
		// back before CAN9 is written.
		if((miDeclaranteG.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge))
		{
			miIMotor= FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);;
			bExisteConyugue=true;
		}
		else{
			if (miDeclaranteG.equals(Declarantes.Conyuge)){
				miIMotor= FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				bExisteConyugue=true;
			}
		}
		if(bExisteConyugue){
			if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
			ddBIGBASEC = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
			else
				ddBIGBASEC = Double.parseDouble("0");
		
			sVAL21C=miIMotor.obtenerPartidaString("VAL21CAN9");
			if((sVAL21C!=null)&&(!sVAL21C.equals("")))
				dVAL21C = Double.parseDouble(sVAL21C+"");
			else
				dVAL21C=Double.parseDouble("0");
			
			sVAL22C=miIMotor.obtenerPartidaString("VAL22CAN9");
				
			if((sVAL22C!=null)&&(!sVAL22C.equals("")))
				dVAL22C =Double.parseDouble(sVAL22C+"");
			else
				dVAL22C=Double.parseDouble("0");
			
			sVAL23C=miIMotor.obtenerPartidaString("VAL23CAN9");
				
			if((sVAL23C!=null)&&(!sVAL23C.equals("")))
				dVAL23C = Double.parseDouble(sVAL23C+"");
			else
				dVAL23C=Double.parseDouble("0");
				
			//OBTENEMOS EL Nº DE DESCENDIENTES	
			sNUMD=miIMotor.obtenerPartidaString("NUMDCAN9");
				
			if((sNUMD!=null)&&(!sNUMD.equals("")&&(!sNUMD.equals("0"))))
				iNumDescendC = Integer.parseInt(sNUMD+"");
			else
				iNumDescendC=Integer.parseInt("1");
			
			//OBTENEMOS LOS MESES
			sMES1=miIMotor.obtenerPartidaString("MESES1CAN9");
			
			if((sMES1!=null)&&(!sMES1.equals("")&&(!sMES1.equals("0"))))
				iNHijosMesC = Integer.parseInt(sMES1+"");
			else
				iNHijosMesC=12;
			
			sMES2=miIMotor.obtenerPartidaString("MESES2CAN9");
			
			if((sMES2!=null)&&(!sMES2.equals("")&&(!sMES2.equals("0"))))
				iNHijosVenC = Integer.parseInt(sMES2+"");
			else
				iNHijosVenC=12;
			
			sMES3=miIMotor.obtenerPartidaString("MESES3CAN9");
			
			if((sMES3!=null)&&(!sMES3.equals("")&&(!sMES3.equals("0"))))
				iNHijosAcC = Integer.parseInt(sMES3+"");
			else
				iNHijosAcC=12;
		
		}

		// volvemos a obtener el IMotor principal
		miIMotor= FuncionesRenta.irDeclaracion2(miDeclaranteG);	
			
		// -----------------------------------------------------------------------------------
		// DEDUCCIONES GENERAL: CALCULOS DE LA DEDUCCION POR MATERNIDAD O PATERNIDAD
		// Y POR FAMILIA NUMEROSA EN UNA DECLARACION INDIVIDUAL
		// -----------------------------------------------------------------------------------			
		
		
		if((ddBIGBASE <= 60000)&&(ddBIGBASEC <= 60000)){
			//Declarante  POR MATERNIDAD O PATERNIDAD
			double dDecMate1 = CalculosRenta.Redondea(dVAL21 * (0.15), 2);
			// Each of the three amounts is 15% of its base, rounded to 2 decimals before the cap
			// is applied.
			double dDecMate2 = CalculosRenta.Redondea(dVAL22 * (0.15), 2);
			double dDecMate3 = CalculosRenta.Redondea(dVAL23 * (0.15), 2);
			// Cada importe se limita a 400 / nº de descendientes * meses / 12
			if(iNumDescend>0){
				// Each cap is rounded to 2 decimals before comparing. Example: 2 descendants and 6
				// months give 400 / 2 * 6 / 12 = 100.00, so a VAL21 of 1000 (150.00 at 15%) is cut
				// to 100.00.
				if(dDecMate1>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2)))
					dDecMate1=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2);
				if(dDecMate2>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2)))
					dDecMate2=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2);
				if(dDecMate3>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2)))
					dDecMate3=CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2);
			}
			// This is only reached when both bases are at most 60000. Otherwise the individual
			// deduction stays 0.
			ddeducComunMfami = dDecMate1 + dDecMate2 + dDecMate3;
		}
			
		
		//VARIABLE AUX
		double auxCan0=0;

		// This stays 0 when the family-unit base exceeds 72000. In that case the joint CAN9
		// becomes 0 or the CINTAUT remainder, whichever is lower.
		double deducAuxCanarias = 0;
		
		String sCAN1 = "";
		double dCAN1 = 0;
		sCAN1 = miIMotor.obtenerPartidaString("CAN1");
		if ((sCAN1 != null) && (!sCAN1.equals("")))
			dCAN1 = Double.parseDouble(sCAN1+"");
		else
			dCAN1 = Double.parseDouble("0");

		//VARIABLE AUX
		double auxCan0b=0;
		
		String sCAN2 = "";
		double dCAN2 = 0;
		sCAN2 = miIMotor.obtenerPartidaString("CAN2");
		if ((sCAN2 != null) && (!sCAN2.equals("")))
			dCAN2 = Double.parseDouble(sCAN2+"");
		else
			dCAN2 = Double.parseDouble("0");

		//VARIABLE AUX
		double auxCan0c=0;
		
		String sCAN3 = "";
		double dCAN3 = 0;
		sCAN3 = miIMotor.obtenerPartidaString("CAN3");
		if ((sCAN3 != null) && (!sCAN3.equals("")))
			dCAN3 = Double.parseDouble(sCAN3+"");
		else
			dCAN3 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0d=0;
		
		String sCAN4 = "";
		double dCAN4 = 0;
		sCAN4 = miIMotor.obtenerPartidaString("CAN4");
		if ((sCAN4 != null) && (!sCAN4.equals("")))
			dCAN4 = Double.parseDouble(sCAN4+"");
		else
			dCAN4 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0e=0;
		
		String sCAN5 = "";
		double dCAN5 = 0;
		sCAN5 = miIMotor.obtenerPartidaString("CAN5");
		if ((sCAN5 != null) && (!sCAN5.equals("")))
			dCAN5 = Double.parseDouble(sCAN5+"");
		else
			dCAN5 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0f=0;
		
		String sCAN6 = "";
		double dCAN6 = 0;
		sCAN6 = miIMotor.obtenerPartidaString("CAN6");
		if ((sCAN6 != null) && (!sCAN6.equals("")))
			dCAN6 = Double.parseDouble(sCAN6+"");
		else
			dCAN6 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0g=0;
		
		String sCAN7 = "";
		double dCAN7 = 0;
		sCAN7 = miIMotor.obtenerPartidaString("CAN7");
		if ((sCAN7 != null) && (!sCAN7.equals("")))
			dCAN7 = Double.parseDouble(sCAN7+"");
		else
			dCAN7 = Double.parseDouble("0");
		
		//VARIABLE AUX
		double auxCan0h=0;
		
		String sCAN8 = "";
		double dCAN8 = 0;
		sCAN8 = miIMotor.obtenerPartidaString("CAN8");
		if ((sCAN8 != null) && (!sCAN8.equals("")))
			dCAN8 = Double.parseDouble(sCAN8+"");
		else
			dCAN8 = Double.parseDouble("0");
		
		
		//Se limita para que no exceda de CINTAUT menos las deducciones CAN1 a CAN8
		
		if (ddeducComunMfami > (ddCINTAUT - dCAN1 - dCAN2 - dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8))
			ddeducComunMfami = (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8);
		
		// CAN9 is only filled when CAC is 5. Otherwise it is written as "0" so that an earlier
		// result does not remain.
		if (iCAC==5){
			miIMotor.establecerPartida("CAN9", ddeducComunMfami + ""); 
		}
		else{
			miIMotor.establecerPartida("CAN9", "0"); 
		}
			
		// The totals must run after CAN9 is stored so that they include the new value.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();
		
		// CAOC is read from the individual declaration, because miIMotor still points to it here.
		// The same value decides both the joint CAN9 write and the joint N, O and P rerun below.
		int iCAOC = 0;
		String sCAO="";
		String sCAOC="";
		sCAO="";
		
		sCAOC=miIMotor.obtenerPartidaString("CAOC");
		if((sCAOC!= null) && (!sCAOC.equalsIgnoreCase("")))
			iCAOC =  Integer.parseInt(sCAOC);
		
		// -----------------------------------------------------------------------------------
		// DEDUCCIONES GENERAL: CALCULOS DE LA DEDUCCION POR MATERNIDAD O PATERNIDAD
		// Y POR FAMILIA NUMEROSA EN UNA DECLARACION CONJUNTA 
		// -----------------------------------------------------------------------------------	
		
		if (Irpf2009.bConjunta){
			// From here CINTAUT, BIGRALH and CAN1 to CAN8 come from the family unit. The VAL,
			// NUMDCAN9 and MESES figures still come from the two individual declarations read
			// earlier.
			miIMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		
			dInteresesRendCapMCap = 0;
			ddCINTAUT = 0;
			
			if((miIMotor.obtenerPartidaString("CINTAUT")!= null) && (!miIMotor.obtenerPartidaString("CINTAUT").equals("")))
				ddCINTAUT = Double.parseDouble(miIMotor.obtenerPartidaString("CINTAUT") +"");
			else
				ddCINTAUT = Double.parseDouble("0");

			ddBIGBASE=0;
			if((miIMotor.obtenerPartidaString("BIGRALH")!= null) && (!miIMotor.obtenerPartidaString("BIGRALH").equals("")))
				ddBIGBASE = Double.parseDouble(miIMotor.obtenerPartidaString("BIGRALH") +"");
			else
				ddBIGBASE = Double.parseDouble("0");

			
			//Para poder aplicar esta deducción es necesario que la base imponible de la declaración del contribuyente no sea superior a 72.000,00 euros.
			if (ddBIGBASE <= 72000){
				double dDeduMaterConjunta = 0;
				// The own-declaration figures are reused here with the same 15% rate and the same
				// caps as the individual case.
				double dDecMate1Conj = CalculosRenta.Redondea((dVAL21 * (0.15)), 2);
				double dDecMate2Conj = CalculosRenta.Redondea((dVAL22 * (0.15)), 2);
				double dDecMate3Conj = CalculosRenta.Redondea((dVAL23 * (0.15)), 2);
				// Cada importe se limita a 400 / nº de descendientes * meses / 12
				if(iNumDescend>0){
					if(dDecMate1Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2)))
						dDecMate1Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosMes/12.0),2));
					if(dDecMate2Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2)))
						dDecMate2Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosVen/12.0),2));
					if(dDecMate3Conj>(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2)))
						dDecMate3Conj=(CalculosRenta.Redondea(((400.0/iNumDescend)*iNHijosAc/12.0),2));
				}
				dDeduMaterConjunta = dDecMate1Conj + dDecMate2Conj + dDecMate3Conj;
			
				// Importes del otro cónyuge
				double dDeduMaterConjunta1 = 0;
				double dDecMate1Conj1 = CalculosRenta.Redondea(dVAL21C * (0.15), 2);
				double dDecMate2Conj1 = CalculosRenta.Redondea(dVAL22C * (0.15), 2);
				double dDecMate3Conj1 = CalculosRenta.Redondea(dVAL23C * (0.15), 2);
				// Cada importe se limita a 400 / nº de descendientes * meses / 12
				if(iNumDescendC>0){
					if(dDecMate1Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosMesC/12.0),2)))
						dDecMate1Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosMesC/12.0),2);
					if(dDecMate2Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosVenC/12.0),2)))
						dDecMate2Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosVenC/12.0),2);
					if(dDecMate3Conj1>(CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosAcC/12.0),2)))
						dDecMate3Conj1=CalculosRenta.Redondea(((400.0/iNumDescendC)*iNHijosAcC/12.0),2);
				}
				dDeduMaterConjunta1 = dDecMate1Conj1 + dDecMate2Conj1 + dDecMate3Conj1;
				
				// Each spouse's amount is capped with that spouse's own descendants and months
				// before the two are added.
				deducAuxCanarias = dDeduMaterConjunta + dDeduMaterConjunta1;
			}
				
				// CAN1 to CAN8 are re-read from the family unit even when the 72000 test failed,
				// since the cap below always runs.
				sCAN1 = "";
				dCAN1 = 0;
				sCAN1 = miIMotor.obtenerPartidaString("CAN1");
				if ((sCAN1 != null) && (!sCAN1.equals("")))
					dCAN1 = Double.parseDouble(sCAN1+"");
				else
					dCAN1 = Double.parseDouble("0");
				
				auxCan0b=0;
				sCAN2 = "";
				dCAN2 = 0;
				sCAN2 = miIMotor.obtenerPartidaString("CAN2");
				if ((sCAN2 != null) && (!sCAN2.equals("")))
					dCAN2 = Double.parseDouble(sCAN2+"");
				else
					dCAN2 = Double.parseDouble("0");

				auxCan0c=0;
				sCAN3 = "";
				dCAN3 = 0;
				sCAN3 = miIMotor.obtenerPartidaString("CAN3");
				if ((sCAN3 != null) && (!sCAN3.equals("")))
					dCAN3 = Double.parseDouble(sCAN3+"");
				else
					dCAN3 = Double.parseDouble("0");
				
				auxCan0d=0;
				sCAN4 = "";
				dCAN4 = 0;
				sCAN4 = miIMotor.obtenerPartidaString("CAN4");
				if ((sCAN4 != null) && (!sCAN4.equals("")))
					dCAN4 = Double.parseDouble(sCAN4+"");
				else
					dCAN4 = Double.parseDouble("0");
				
				auxCan0e=0;
				sCAN5 = "";
				dCAN5 = 0;
				sCAN5 = miIMotor.obtenerPartidaString("CAN5");
				if ((sCAN5 != null) && (!sCAN5.equals("")))
					dCAN5 = Double.parseDouble(sCAN5+"");
				else
					dCAN5 = Double.parseDouble("0");
				
				auxCan0f=0;
				sCAN6 = "";
				dCAN6 = 0;
				sCAN6 = miIMotor.obtenerPartidaString("CAN6");
				if ((sCAN6 != null) && (!sCAN6.equals("")))
					dCAN6 = Double.parseDouble(sCAN6+"");
				else
					dCAN6 = Double.parseDouble("0");
				
				auxCan0g=0;
				sCAN7 = "";
				dCAN7 = 0;
				sCAN7 = miIMotor.obtenerPartidaString("CAN7");
				if ((sCAN7 != null) && (!sCAN7.equals("")))
					dCAN7 = Double.parseDouble(sCAN7+"");
				else
					dCAN7 = Double.parseDouble("0");

				auxCan0h=0;
				sCAN8 = "";
				dCAN8 = 0;
				sCAN8 = miIMotor.obtenerPartidaString("CAN8");
				if ((sCAN8 != null) && (!sCAN8.equals("")))
					dCAN8 = Double.parseDouble(sCAN8+"");
				else
					dCAN8 = Double.parseDouble("0");							

				//Se limita para que no exceda de CINTAUT menos las deducciones CAN1 a CAN8
				if (deducAuxCanarias > (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8))
					deducAuxCanarias = (ddCINTAUT - dCAN1 - dCAN2 -  dCAN3 - dCAN4 - dCAN5 - dCAN6 - dCAN7 - dCAN8);
				
				
				
				if (iCAOC==5){
					miIMotor.establecerPartida("CAN9", deducAuxCanarias + "");
				}
				else{
					miIMotor.establecerPartida("CAN9", "0");
				
				}
					
				// The joint totals are recomputed after the family-unit CAN9 is set.
				CalculosTotalesCanarias();
				CalculosTotalesAutonomicas();
		}
		
		// miIMotor is restored to the declaration being edited before the follow-up calculations.
		miIMotor = FuncionesRenta.irDeclaracion2(miDeclaranteG);
		if (moviendoN){
			// Each is called with false, so only a call with true reaches this block.
			Canarias_CAN10(false);
			Canarias_CAN11(false);
			Canarias_CAN12(false);
			Canarias_CAN13(false);
			if (miDeclaranteG.equals(Declarantes.Declarante)){
				// Argument 1 is used for the declarante, 2 for the cónyuge and 0 for the joint
				// declaration.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (miDeclaranteG.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta){
				// The joint N, O and P are only recalculated when CAOC is 5, the same condition
				// that allows a non-zero joint CAN9.
				if (iCAOC==5){
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);	
				}
			}
			miIMotor = FuncionesRenta.irDeclaracion2(miDeclaranteG);
		}
		
		// This value is fixed and does not reflect whether CAN9 was set to a non-zero amount.
		return "true";
	}



	/*
   		ANEXO B. Asignación coherente de la primera categoría
    */
	public static void preCalcCAN10_a(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		// If cualDeclaracion throws, the exception is dropped and d stays null, so neither spouse
		// branch runs and irDeclaracion2 receives null.
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		// parseBoolean is true only for "true" in any letter case; null, "0" and "1" all give
		// false. It is read before any write below, so the resets do not change op.
		boolean op=Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(d).obtenerPartidaString("CAT1CAN10"));
		// The spouse's declaration is touched only when the current one is Declarante and
		// Irpf2009.bConyuge is set; a Conyuge always touches the Declarante's.
		if (d==Declarantes.Declarante){
			if (Irpf2009.bConyuge){
				IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);			
				// The totals on the other declaration are zeroed either way; the state is 254 when
				// CAT1CAN10 is set here and 255 otherwise, while NUMCAN10 always gets 254.
				if (op){
					try{
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 254);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 254);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						// A failure while writing the other declaration is logged and the
						// remaining writes in this block are skipped. The writes to the current
						// declaration below have no handler, so their exceptions propagate.
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
				else{					
					try{					
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 255);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 255);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
			}
		}else if (d==Declarantes.Conyuge){
			IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			
			if (op){
				try{
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 254);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 254);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}
			else{					
				try{					
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 255);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 255);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}		
		}
		// The current declaration is fetched only after the other one has been written.
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		
		if (op){
			// Writing "0" makes these fields parse as false on the next pass.
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			// Choosing CAT1CAN10 clears CAT2CAN10 here. preCalcCAN10_b is the mirror and clears
			// CAT1CAN10 instead.
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
		else{					
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
	}
	
	/**
	 * Mirror of preCalcCAN10_a keyed on CAT2CAN10. The other declaration receives exactly the same
	 * writes as in preCalcCAN10_a.
	 */
	public static void preCalcCAN10_b(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		boolean op=Boolean.parseBoolean(FuncionesRenta.irDeclaracion2(d).obtenerPartidaString("CAT2CAN10"));
		if (d==Declarantes.Declarante){
			if (Irpf2009.bConyuge){
				IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);			
				if (op){
					try{
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 254);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 254);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
				else{					
					try{					
						declaracion.establecerPartida("CAT1TCAN10", "0");
						declaracion.establecerEstado("CAT1TCAN10", 255);
						declaracion.establecerPartida("CAT2TCAN10", "0");
						declaracion.establecerEstado("CAT2TCAN10", 255);
						declaracion.establecerPartida("NUMCAN10", "0");
						declaracion.establecerEstado("NUMCAN10", 254);
					}
					catch(Exception exc){
						AEAT_logger.getLogger().fatal(exc.getCause());
					}
				}
			}
		}else if (d==Declarantes.Conyuge){
			IMotor declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			
			if (op){
				try{
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 254);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 254);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}
			else{					
				try{					
					declaracion.establecerPartida("CAT1TCAN10", "0");
					declaracion.establecerEstado("CAT1TCAN10", 255);
					declaracion.establecerPartida("CAT2TCAN10", "0");
					declaracion.establecerEstado("CAT2TCAN10", 255);
					declaracion.establecerPartida("NUMCAN10", "0");
					declaracion.establecerEstado("NUMCAN10", 254);
				}
				catch(Exception exc){
					AEAT_logger.getLogger().fatal(exc.getCause());
				}
			}		
		}
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		if (op){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}
		else{					
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
		}	
	}
	
	/**
	 * Handles the CAT1TCAN10/CAT2TCAN10 flags. When either flag is set, the other flag and both
	 * CAN10 categories are cleared, and NUMCAN10 gets state 255.
	 */
	public static void preCalcCAN10_c(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		Declarantes dd=null;
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		// Obtenemos los datos de las categorias.
		boolean op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
		boolean op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
		// If both flags read true, CAT1TCAN10 takes precedence and CAT2TCAN10 is cleared.
		if (op1){
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else if(op2){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else{			
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
			// A Declarante without a spouse stops here, and Canarias_CAN10 is not called.
			if (d==Declarantes.Declarante){
				if (Irpf2009.bConyuge){
					dd=Declarantes.Conyuge;
					declaracion=FuncionesRenta.irDeclaracion2(dd);
					op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
					op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
					// Only when the other party also has neither flag are its CAN10 categories
					// reset with state 255. Canarias_CAN10(true) runs in both branches.
					if(!op1&&!op2){
						declaracion.establecerPartida("CAT1CAN10", "0");
						declaracion.establecerEstado("CAT1CAN10", 255);
						declaracion.establecerPartida("CAT2CAN10", "0");
						declaracion.establecerEstado("CAT2CAN10", 255);
						Canarias_CAN10(true);
					}else{
						Canarias_CAN10(true);
					}
				}
			}else if(d==Declarantes.Conyuge){
				dd=Declarantes.Declarante;
				declaracion=FuncionesRenta.irDeclaracion2(dd);
				op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
				op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
				if(!op1&&!op2){
					declaracion.establecerPartida("CAT1CAN10", "0");
					declaracion.establecerEstado("CAT1CAN10", 255);
					declaracion.establecerPartida("CAT2CAN10", "0");
					declaracion.establecerEstado("CAT2CAN10", 255);
					Canarias_CAN10(true);
				}else{
					Canarias_CAN10(true);
				}
			}			
		}
		// The return value is unused; this final irDeclaracion2 call is made for d after the other
		// party's declaration was fetched.
		FuncionesRenta.irDeclaracion2(d);
	}
	
	/**
	 * Same body as preCalcCAN10_c, so any change must be made in both.
	 */
	public static void preCalcCAN10_d(){// Calculos precedentes para la obtención de CAN10 (Canarias).
		Declarantes d=null;
		try{
			d=FuncionesRenta.cualDeclaracion();// Obtengo el tipo de declaración que estoy rellenando
		}catch (Exception e) {
		}
		Declarantes dd=null;
		IMotor declaracion=FuncionesRenta.irDeclaracion2(d);
		// Obtenemos los datos de las categorias.
		boolean op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
		boolean op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
		if (op1){
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else if(op2){
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 254);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 255);
			declaracion.establecerPartida("CAT1CAN10", "0");
			declaracion.establecerEstado("CAT1CAN10", 254);
			declaracion.establecerPartida("CAT2CAN10", "0");
			declaracion.establecerEstado("CAT2CAN10", 254);
		}
		else{			
			declaracion.establecerPartida("CAT1TCAN10", "0");
			declaracion.establecerEstado("CAT1TCAN10", 255);
			declaracion.establecerPartida("CAT2TCAN10", "0");
			declaracion.establecerEstado("CAT2TCAN10", 255);
			declaracion.establecerPartida("NUMCAN10", "0");
			declaracion.establecerEstado("NUMCAN10", 254);
			if (d==Declarantes.Declarante){
				if (Irpf2009.bConyuge){
					dd=Declarantes.Conyuge;
					declaracion=FuncionesRenta.irDeclaracion2(dd);
					op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
					op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
					if(!op1&&!op2){
						declaracion.establecerPartida("CAT1CAN10", "0");
						declaracion.establecerEstado("CAT1CAN10", 255);
						declaracion.establecerPartida("CAT2CAN10", "0");
						declaracion.establecerEstado("CAT2CAN10", 255);
						Canarias_CAN10(true);
					}else{
						Canarias_CAN10(true);
					}
				}
			}else if(d==Declarantes.Conyuge){
				dd=Declarantes.Declarante;
				declaracion=FuncionesRenta.irDeclaracion2(dd);
				op1=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT1TCAN10"));
				op2=Boolean.parseBoolean(declaracion.obtenerPartidaString("CAT2TCAN10"));
				if(!op1&&!op2){
					declaracion.establecerPartida("CAT1CAN10", "0");
					declaracion.establecerEstado("CAT1CAN10", 255);
					declaracion.establecerPartida("CAT2CAN10", "0");
					declaracion.establecerEstado("CAT2CAN10", 255);
					Canarias_CAN10(true);
				}else{
					Canarias_CAN10(true);
				}
			}			
		}
		FuncionesRenta.irDeclaracion2(d);
	}




    // Página 2 ==============================================================================================

    ///////////////////////////////////
    /// BLOQUE CANARIAS (Pág. 2) ////
    /////////////////////////////////

    /**
     * Deducción CAN10 de Canarias
     *
     * @param bCalcularHijas si se recalculan CAN11, CAN12, CAN13 y los apartados N, O y P
     * @return siempre "true"
     */
    public static String Canarias_CAN10(boolean bCalcularHijas) {
        IMotor m;
        String cat1, cat2, cat1t, cat2t, numeroCan;
        double irpf, cac, cacConyuge, fiscm, deduc, cint = 0;
        Declarantes declarante = null;

        // Obtener la tributación conjunta o individual y el motor adecuado
        try {
            declarante = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);

        // CAC del que NO declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
        if (declarante.equals(Declarantes.Conyuge)) {

            String sCac = m.obtenerPartidaString("CAC_D");
            // A missing or empty CAC counts as 0, which never enables CAN10. Non-numeric text
            // makes Integer.parseInt throw.
            if (sCac != null && !sCac.equalsIgnoreCase(""))
                cacConyuge = Integer.parseInt(sCac);
            else
                cacConyuge = 0;

            // CAC del conyuge que declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
            sCac = m.obtenerPartidaString("CAC_C");
            if (sCac != null && !sCac.equalsIgnoreCase(""))
                cac = Integer.parseInt(sCac);
            else
                cac = 0;
        } else {

            if (declarante.equals(Declarantes.Declarante)) {
                // CAC del que NO declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
                String sCac = m.obtenerPartidaString("CAC_C");
                if (sCac != null && !sCac.equalsIgnoreCase(""))
                    cacConyuge = Integer.parseInt(sCac);
                else
                    cacConyuge = 0;

                // CAC del que declara, útil cuando se ha seleccionado declaración individual y en el cálculo de los hijos
                sCac = m.obtenerPartidaString("CAC_D");
                if (sCac != null && !sCac.equalsIgnoreCase(""))
                    cac = Integer.parseInt(sCac);
                else
                    cac = 0;
            } else {
                // For any other selection, such as the family unit, both CAC values are 0, so
                // every CAN10 written for the individual declarations is "0".
                cac = 0;
                cacConyuge = 0;
            }
        }

        deduc = 0;
        cat1 = "";
        cat2 = "";
        numeroCan = "";
        cint = 0;
        // irpf is a counter that starts at 1, so irpf > 1 means at least one qualifying child. For
        // example, two such children leave it at 3.
        irpf = 1;
        fiscm = 1;
        // Marcas de la deducción CAN10 y divisor NUMCAN10
        cat1 = m.obtenerPartidaString("CAT1CAN10");
        cat2 = m.obtenerPartidaString("CAT2CAN10");
        cat1t = m.obtenerPartidaString("CAT1TCAN10");
        cat2t = m.obtenerPartidaString("CAT2TCAN10");
        numeroCan = m.obtenerPartidaString("NUMCAN10");

        // A missing, empty or "0" NUMCAN10 gives a divisor of 1, which keeps the later divisions
        // finite. Non-numeric text makes Integer.parseInt throw NumberFormatException.
        if (numeroCan != null && !numeroCan.equals("") && !numeroCan.equals("0"))
            fiscm = Integer.parseInt(numeroCan + "");
        else
            fiscm = Integer.parseInt("1");

        // Averiguamos los valores de discapacidad para los hijos
        calculosPreviosCanarias_Y_CastillaLeon();

        // Contar los hijos con discapacidad de código 3 sin RSUP ni DECOM
        int minusHijo = 0;
        for (int o = 0; o < ind; o++) {
            // A missing or empty disability code for a child counts as 0.
            if (sMinus[o] != null && !sMinus[o].equals(""))
                minusHijo = Integer.parseInt(sMinus[o]);
            else
                minusHijo = 0;

            // Entries below ind in sRSUP and sDECOM must be non-null, because they are compared
            // directly. A child counts only when its code is 3 and both flags are the text
            // "false".
            if (minusHijo == 3 && sRSUP[o].equalsIgnoreCase("false") && sDECOM[o].equalsIgnoreCase("false"))
                irpf = irpf + 1;
        }

        int porcminus, porcminusc;
        // Calcular el porcentaje de discapacidad para el declarante y el cónyuge.
        String pDiscapacidad;
        porcminus = 0;
        porcminusc = 0;
        pDiscapacidad = "";

        // A missing or empty disability value leaves the percentage at 0, so it cannot raise the
        // amount.
        pDiscapacidad = m.obtenerPartidaString("DPGMIN_D");
        if (pDiscapacidad != null && !pDiscapacidad.equalsIgnoreCase(""))
            porcminus = Integer.parseInt(pDiscapacidad);

        pDiscapacidad = m.obtenerPartidaString("DPGMIN_C");
        if (pDiscapacidad != null && !pDiscapacidad.equalsIgnoreCase(""))
            porcminusc = Integer.parseInt(pDiscapacidad);

        // Averiguamos, en función del número de hijos, si tienen una minusvalia de 3 grado y
        // documentamos el importe que da cada nivel de deducción
        double impDed1 = 0;
        double impDed2 = 0;
        if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                cat1t.equalsIgnoreCase("true") || cat2t.equalsIgnoreCase("true")) {
            // The higher amounts apply if the declarant, the spouse or any counted child has
            // disability code 3.
            if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                impDed1 = 500;
                impDed2 = 1000;
            } else {
                impDed1 = 200;
                impDed2 = 400;
            }

            // The marks are checked in this order and each match overwrites deduc, so cat2t beats
            // cat1t, which beats cat2, which beats cat1. For example, with no disability, cat2
            // gives 0.5 * 400 = 200, and cat2t with NUMCAN10 "2" gives 400 / 2 = 200.
            if (cat1.equalsIgnoreCase("true")) {
                deduc = 0.5 * impDed1;
            }

            if (cat2.equalsIgnoreCase("true")) {
                deduc = 0.5 * impDed2;
            }

            if (cat1t.equalsIgnoreCase("true")) {
                deduc = impDed1 / fiscm;
            }

            if (cat2t.equalsIgnoreCase("true")) {
                deduc = impDed2 / fiscm;
            }
        }


        //CINTAUT
        cint = 0.0D;
        // A missing or empty CINTAUT counts as 0. The same rule applies to CAN1 through CAN9
        // below.
        if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
            cint = Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
        } else {
            cint = Double.parseDouble("0");
        }
        //CAN1
        double can1 = 0.0D;
        String partida = "";
        partida = m.obtenerPartidaString("CAN1");
        if ((partida != null) && !partida.equals("")) {
            can1 = Double.parseDouble("" + partida);
        } else {
            can1 = Double.parseDouble("0");
        }
        //CAN2
        double can2 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN2");
        if ((partida != null) && !partida.equals("")) {
            can2 = Double.parseDouble("" + partida);
        } else {
            can2 = Double.parseDouble("0");
        }
        //CAN3
        double can3 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN3");
        if ((partida != null) && !partida.equals("")) {
            can3 = Double.parseDouble("" + partida);
        } else {
            can3 = Double.parseDouble("0");
        }
        //CAN4
        double can4 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN4");
        if ((partida != null) && !partida.equals("")) {
            can4 = Double.parseDouble("" + partida);
        } else {
            can4 = Double.parseDouble("0");
        }
        //CAN5
        double can5 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN5");
        if ((partida != null) && !partida.equals("")) {
            can5 = Double.parseDouble("" + partida);
        } else {
            can5 = Double.parseDouble("0");
        }
        //CAN6
        double can6 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN6");
        if ((partida != null) && !partida.equals("")) {
            can6 = Double.parseDouble("" + partida);
        } else {
            can6 = Double.parseDouble("0");
        }
        //CAN7
        double can7 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN7");
        if ((partida != null) && !partida.equals("")) {
            can7 = Double.parseDouble("" + partida);
        } else {
            can7 = Double.parseDouble("0");
        }
        //CAN8
        double can8 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN8");
        if ((partida != null) && !partida.equals("")) {
            can8 = Double.parseDouble("" + partida);
        } else {
            can8 = Double.parseDouble("0");
        }
        //CAN9
        double can9 = 0.0D;
        partida = "";
        partida = m.obtenerPartidaString("CAN9");
        if ((partida != null) && !partida.equals("")) {
            can9 = Double.parseDouble("" + partida);
        } else {
            can9 = Double.parseDouble("0");
        }
        // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
        if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
            deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
        }
        // CAN10 gets the capped deduction only when the CAC of the selected declarant equals 5. In
        // every other case it is written as "0".
        if (cac == 5) {
            m.establecerPartida("CAN10", deduc + "");
        } else
            m.establecerPartida("CAN10", "0");


        // These run right after CAN10 is written, while this declaration is still selected, so its
        // totals include the new value before m moves to another declaration.
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        boolean bOtroDecl = false;

        // The Declarante switches to the spouse's declaration only when a spouse exists. A
        // selected Conyuge always switches back to the Declarante.
        if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
            m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bOtroDecl = true;
        } else {
            if (declarante.equals(Declarantes.Conyuge)) {
                m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                bOtroDecl = true;
            }
        }

        // Datos del otro declarante, usados también en la tributación conjunta
        String cat1tOtro = "";
        String cat2tOtro = "";
        double fiscmOtro = 1;

        // The other declarant's pass repeats the same steps on its own engine, with its own
        // CINTAUT and CAN1 to CAN9.
        if (bOtroDecl) {
            // CÁLCULOS PARA EL OTRO DECLARANTE
            cac = 0;
            deduc = 0;
            numeroCan = "";
            cint = 0;

            // Marcas de la deducción CAN10 y divisor NUMCAN10 del otro declarante
            cat1tOtro = m.obtenerPartidaString("CAT1TCAN10");
            cat2tOtro = m.obtenerPartidaString("CAT2TCAN10");
            numeroCan = m.obtenerPartidaString("NUMCAN10");

            if (numeroCan != null && !numeroCan.equals("") && !numeroCan.equals("0"))
                fiscmOtro = Integer.parseInt(numeroCan + "");
            else
                fiscmOtro = Integer.parseInt("1");

            // cat1, cat2, porcminus, porcminusc and irpf are kept from the first declarant. Only
            // the T marks and NUMCAN10 are read again from the other declarant.
            if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                    cat1tOtro.equalsIgnoreCase("true") || cat2tOtro.equalsIgnoreCase("true")) {
                if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                    impDed1 = 500;
                    impDed2 = 1000;
                } else {
                    impDed1 = 200;
                    impDed2 = 400;
                }

                if (cat1.equalsIgnoreCase("true")) {
                    deduc = 0.5 * impDed1;
                }

                if (cat2.equalsIgnoreCase("true")) {
                    deduc = 0.5 * impDed2;
                }

                if (cat1tOtro.equalsIgnoreCase("true")) {
                    deduc = impDed1 / fiscmOtro;
                }

                if (cat2tOtro.equalsIgnoreCase("true")) {
                    deduc = impDed2 / fiscmOtro;
                }
            }


            //CINTAUT
            cint = 0.0D;
            if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
                cint = Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
            } else {
                cint = Double.parseDouble("0");
            }
            //CAN1
            can1 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN1");
            if ((partida != null) && !partida.equals("")) {
                can1 = Double.parseDouble("" + partida);
            } else {
                can1 = Double.parseDouble("0");
            }
            //CAN2
            can2 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN2");
            if ((partida != null) && !partida.equals("")) {
                can2 = Double.parseDouble("" + partida);
            } else {
                can2 = Double.parseDouble("0");
            }
            //CAN3
            can3 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN3");
            if ((partida != null) && !partida.equals("")) {
                can3 = Double.parseDouble("" + partida);
            } else {
                can3 = Double.parseDouble("0");
            }
            //CAN4
            can4 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN4");
            if ((partida != null) && !partida.equals("")) {
                can4 = Double.parseDouble("" + partida);
            } else {
                can4 = Double.parseDouble("0");
            }
            //CAN5
            can5 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN5");
            if ((partida != null) && !partida.equals("")) {
                can5 = Double.parseDouble("" + partida);
            } else {
                can5 = Double.parseDouble("0");
            }
            //CAN6
            can6 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN6");
            if ((partida != null) && !partida.equals("")) {
                can6 = Double.parseDouble("" + partida);
            } else {
                can6 = Double.parseDouble("0");
            }
            //CAN7
            can7 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN7");
            if ((partida != null) && !partida.equals("")) {
                can7 = Double.parseDouble("" + partida);
            } else {
                can7 = Double.parseDouble("0");
            }
            //CAN8
            can8 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN8");
            if ((partida != null) && !partida.equals("")) {
                can8 = Double.parseDouble("" + partida);
            } else {
                can8 = Double.parseDouble("0");
            }
            //CAN9
            can9 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN9");
            if ((partida != null) && !partida.equals("")) {
                can9 = Double.parseDouble("" + partida);
            } else {
                can9 = Double.parseDouble("0");
            }
            // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
            if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
                deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
            }
            // The other declarant is gated by cacConyuge, which was read from the first
            // declarant's engine at entry.
            if (cacConyuge == 5) {
                m.establecerPartida("CAN10", deduc + "");
            } else
                m.establecerPartida("CAN10", "0");

            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

        // TRIBUTACIÓN CONJUNTA
        cac = 0;
        String partidaTemp = "";

        // CAOC is read from the engine m points to at this moment. That is the other declarant's
        // engine when one was processed, and otherwise the selected declaration's. The value is
        // also used by the joint-return check near the end, even when no joint return is
        // calculated.
        partidaTemp = m.obtenerPartidaString("CAOC");
        if (partidaTemp != null && !partidaTemp.equalsIgnoreCase(""))
            cac = Integer.parseInt(partidaTemp);

        // The joint pass writes to the family unit's engine and caps the deduction with that
        // engine's CINTAUT and CAN1 to CAN9.
        if (Irpf2009.bConjunta) {
            deduc = 0;
            m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true") ||
                    cat1t.equalsIgnoreCase("true") || cat2t.equalsIgnoreCase("true") ||
                    cat1tOtro.equalsIgnoreCase("true") || cat2tOtro.equalsIgnoreCase("true")) {
                if (porcminus == 3 || porcminusc == 3 || irpf > 1) {
                    impDed1 = 500;
                    impDed2 = 1000;
                } else {
                    impDed1 = 200;
                    impDed2 = 400;
                }

                double deducDecl, deducOtro;
                deducDecl = 0;
                deducOtro = 0;
                // With cat1 or cat2, each spouse adds half, so the joint total is the full level
                // amount; for example, 200 + 200 = 400. Otherwise each T mark is divided by its
                // own NUMCAN10. For example, with the higher amounts, cat1t over 2 plus cat2tOtro
                // over 1 gives 250 + 1000 = 1250.
                if (cat1.equalsIgnoreCase("true") || cat2.equalsIgnoreCase("true")) {

                    if (cat1.equalsIgnoreCase("true")) {
                        deducDecl = 0.5 * impDed1;
                        deducOtro = 0.5 * impDed1;
                    }

                    if (cat2.equalsIgnoreCase("true")) {
                        deducDecl = 0.5 * impDed2;
                        deducOtro = 0.5 * impDed2;
                    }

                } else {
                    if (cat1t.equalsIgnoreCase("true")) {
                        deducDecl = impDed1 / fiscm;
                    }

                    if (cat2t.equalsIgnoreCase("true")) {
                        deducDecl = impDed2 / fiscm;
                    }

                    if (cat1tOtro.equalsIgnoreCase("true")) {
                        deducOtro = impDed1 / fiscmOtro;
                    }

                    if (cat2tOtro.equalsIgnoreCase("true")) {
                        deducOtro = impDed2 / fiscmOtro;
                    }
                }
                deduc = deducDecl + deducOtro;
            }

            //CINTAUT
            cint = 0.0D;
            if ((m.obtenerPartidaString("CINTAUT") != null) && !m.obtenerPartidaString("CINTAUT").equals("")) {
                cint = Double.parseDouble("" + m.obtenerPartidaString("CINTAUT"));
            } else {
                cint = Double.parseDouble("0");
            }

            //CAN1
            can1 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN1");
            if ((partida != null) && !partida.equals("")) {
                can1 = Double.parseDouble("" + partida);
            } else {
                can1 = Double.parseDouble("0");
            }
            //CAN2
            can2 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN2");
            if ((partida != null) && !partida.equals("")) {
                can2 = Double.parseDouble("" + partida);
            } else {
                can2 = Double.parseDouble("0");
            }
            //CAN3
            can3 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN3");
            if ((partida != null) && !partida.equals("")) {
                can3 = Double.parseDouble("" + partida);
            } else {
                can3 = Double.parseDouble("0");
            }
            //CAN4
            can4 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN4");
            if ((partida != null) && !partida.equals("")) {
                can4 = Double.parseDouble("" + partida);
            } else {
                can4 = Double.parseDouble("0");
            }
            //CAN5
            can5 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN5");
            if ((partida != null) && !partida.equals("")) {
                can5 = Double.parseDouble("" + partida);
            } else {
                can5 = Double.parseDouble("0");
            }
            //CAN6
            can6 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN6");
            if ((partida != null) && !partida.equals("")) {
                can6 = Double.parseDouble("" + partida);
            } else {
                can6 = Double.parseDouble("0");
            }
            //CAN7
            can7 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN7");
            if ((partida != null) && !partida.equals("")) {
                can7 = Double.parseDouble("" + partida);
            } else {
                can7 = Double.parseDouble("0");
            }
            //CAN8
            can8 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN8");
            if ((partida != null) && !partida.equals("")) {
                can8 = Double.parseDouble("" + partida);
            } else {
                can8 = Double.parseDouble("0");
            }
            //CAN9
            can9 = 0.0D;
            partida = "";
            partida = m.obtenerPartidaString("CAN9");
            if ((partida != null) && !partida.equals("")) {
                can9 = Double.parseDouble("" + partida);
            } else {
                can9 = Double.parseDouble("0");
            }
            // CAN10 es el mínimo entre la deducción y la cuota íntegra (menos lo obtenido en las anteriores deducciones)
            if (deduc > cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9) {
                deduc = cint - can1 - can2 - can3 - can4 - can5 - can6 - can7 - can8 - can9;
            }
            if (cac == 5) {
                m.establecerPartida("CAN10", deduc + "");
            } else
                m.establecerPartida("CAN10", "0");

            CalculosTotalesCanarias();
            CalculosTotalesAutonomicas();
        }

        // Dejar el motor con la declaración seleccionada por defecto
        FuncionesRenta.irDeclaracion2(declarante);
        // The dependent calculations run only when the caller asks for them. The argument 1 stands
        // for the declarant, 2 for the spouse and 0 for the joint return, following the branches
        // below.
        if (bCalcularHijas) {
            // Recalcular CAN11/CAN12/CAN13 y los apartados N, O y P
            Canarias_CAN11(false);
            Canarias_CAN12(false);
            Canarias_CAN13(false);
            if (declarante.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (declarante.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            // The joint-return parts depend on the CAOC value read above, not on the selected
            // declarant's CAC.
            if (Irpf2009.bConjunta && cac == 5) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }

            // Reselects the declaration chosen at entry once the recalculations have run.
            FuncionesRenta.irDeclaracion2(declarante);

        }

        // Returns "true" on every path that reaches here.
        return "true";
    }



    /**
     * This method computes CAN11 for the current declaration from VHADQ, VHCONS, VHCV, BIGRALH,
     * CINTAUT and CAN1 to CAN10, writes it, and refreshes the Canarias and autonomic totals. For a
     * joint declaration it does the same on Unidad_familiar, and when RecalculaTodo is true it
     * recalculates the parts that follow.
     */
    public static String Canarias_CAN11(boolean RecalculaTodo){

        /* +----------------------+ *
         * |                      | *
         * |  Nodos de Entrada    | *
         * |                      | *
         * +----------------------+ */
    	
        Declarantes cualDeclaracion = null;

        try {

            cualDeclaracion = FuncionesRenta.cualDeclaracion();

        } catch (Exception ex) {

            org.apache.log4j.Logger log = AEAT_logger.getLogger();
            // The failure is logged as fatal and not rethrown, so execution carries on with
            // cualDeclaracion still null.
            log.fatal(ex);
        }

        IMotor simulacion2 = null;
        // Every read and write below goes through this engine until the joint branch reassigns it.
        simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);

        String CAN11 = "";
        // CAC stays 0 when its field is missing or empty, or when the declaration is neither
        // Declarante nor Conyuge. In that case CAN11 is written as 0.
        int CAC = 0;  //si es 5 hay que calcular las siguientes casillas


        // The spouse reads CAC_C and the declarant reads CAC_D. parseInt throws
        // NumberFormatException on text that is not an integer, and it is not caught here.
        if (cualDeclaracion.equals(Declarantes.Conyuge))
        {
            if ((simulacion2.obtenerPartidaString( "CAC_C" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAC_C" ).equalsIgnoreCase(""))){
                CAC = Integer.parseInt(simulacion2.obtenerPartidaString("CAC_C"));
            }
        }
        if (cualDeclaracion.equals(Declarantes.Declarante))
        {
            if ((simulacion2.obtenerPartidaString( "CAC_D" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAC_D" ).equalsIgnoreCase(""))){
                CAC = Integer.parseInt(simulacion2.obtenerPartidaString( "CAC_D" ));
            }
        }

        double coef = 0.0;
        double VHADQ = 0.0, VHCONS = 0.0, VHCV = 0.0, TOTMINORA = 0.0;

        double CINTAUT = 0.0;
        double CAN1 = 0.0, CAN2 = 0.0, CAN3 = 0.0, CAN4 = 0.0, CAN5 = 0.0;
        double CAN6 = 0.0, CAN7 = 0.0, CAN8 = 0.0, CAN9 = 0.0, CAN10 = 0.0;
        double BIGRALH = 0.0;
        double valorCAN11 = 0.0;

        
        //============================================================================
        // VHADQ
        //============================================================================
        String sVHADQ = "";
        // Each input follows the same rule: null or empty reads as 0, and anything else goes
        // through Double.parseDouble, which throws NumberFormatException on non-numeric text.
        if (simulacion2.obtenerPartidaString( "VHADQ" ) != null && !simulacion2.obtenerPartidaString( "VHADQ" ).equals("")) {
            sVHADQ = simulacion2.obtenerPartidaString( "VHADQ" );
            VHADQ = Double.parseDouble(sVHADQ + "");
        } else {
            sVHADQ = "";
            VHADQ = Double.parseDouble("0");
        }

        //============================================================================
        // VHCONS
        //============================================================================
        String sVHCONS = "";
        if (simulacion2.obtenerPartidaString( "VHCONS" ) != null && !simulacion2.obtenerPartidaString( "VHCONS" ).equals("")) {
            sVHCONS = simulacion2.obtenerPartidaString( "VHCONS" );
            VHCONS = Double.parseDouble(sVHCONS + "");
        } else {
            sVHCONS = "";
            VHCONS = Double.parseDouble("0");
        }

        //============================================================================
        // VHCV
        //============================================================================
        String sVHCV = "";
        if (simulacion2.obtenerPartidaString( "VHCV" ) != null && !simulacion2.obtenerPartidaString( "VHCV" ).equals("")) {
            sVHCV = simulacion2.obtenerPartidaString( "VHCV" );
            VHCV = Double.parseDouble(sVHCV + "");
        } else {
            sVHCV = "";
            VHCV = Double.parseDouble("0");
        }

        //============================================================================
        // BIGRALH
        //============================================================================
	
        if (simulacion2.obtenerPartidaString( "BIGRALH" ) != null && !simulacion2.obtenerPartidaString( "BIGRALH" ).equals("")) {
            BIGRALH = Double.parseDouble(simulacion2.obtenerPartidaString( "BIGRALH" ) + "");
        } else {
            BIGRALH = Double.parseDouble("0");
        }

        //============================================================================
        // CINTAUT
        //============================================================================
        if (simulacion2.obtenerPartidaString( "CINTAUT" ) != null && !simulacion2.obtenerPartidaString( "CINTAUT" ).equals("")) {
            CINTAUT = Double.parseDouble(simulacion2.obtenerPartidaString( "CINTAUT" ) + "");
        } else {
            CINTAUT = Double.parseDouble("0");
        }

        //============================================================================
        // CAN1
        //============================================================================
        String sCAN1 = "";
        if (simulacion2.obtenerPartidaString( "CAN1" ) != null && !simulacion2.obtenerPartidaString( "CAN1" ).equals("")) {
            sCAN1 = simulacion2.obtenerPartidaString( "CAN1" );
            CAN1 = Double.parseDouble(sCAN1 + "");
        } else {
            sCAN1 = "";
            CAN1 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN2
        //============================================================================
        String sCAN2 = "";
        if (simulacion2.obtenerPartidaString( "CAN2" ) != null && !simulacion2.obtenerPartidaString( "CAN2" ).equals("")) {
            sCAN2 = simulacion2.obtenerPartidaString( "CAN2" );
            CAN2 = Double.parseDouble(sCAN2 + "");
        } else {
            sCAN2 = "";
            CAN2 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN3
        //============================================================================
        String sCAN3 = "";
        if (simulacion2.obtenerPartidaString( "CAN3" ) != null && !simulacion2.obtenerPartidaString( "CAN3" ).equals("")) {
            sCAN3 = simulacion2.obtenerPartidaString( "CAN3" );
            CAN3 = Double.parseDouble(sCAN3 + "");
        } else {
            sCAN3 = "";
            CAN3 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN4
        //============================================================================
        String sCAN4 = "";
        if (simulacion2.obtenerPartidaString( "CAN4" ) != null && !simulacion2.obtenerPartidaString( "CAN4" ).equals("")) {
            sCAN4 = simulacion2.obtenerPartidaString( "CAN4" );
            CAN4 = Double.parseDouble(sCAN4 + "");
        } else {
            sCAN4 = "";
            CAN4 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN5
        //============================================================================
        String sCAN5 = "";
        if (simulacion2.obtenerPartidaString( "CAN5" ) != null && !simulacion2.obtenerPartidaString( "CAN5" ).equals("")) {
            sCAN5 = simulacion2.obtenerPartidaString( "CAN5" );
            CAN5 = Double.parseDouble(sCAN5 + "");
        } else {
            sCAN5 = "";
            CAN5 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN6
        //============================================================================
        String sCAN6 = "";
        if (simulacion2.obtenerPartidaString( "CAN6" ) != null && !simulacion2.obtenerPartidaString( "CAN6" ).equals("")) {
            sCAN6 = simulacion2.obtenerPartidaString( "CAN6" );
            CAN6 = Double.parseDouble(sCAN6 + "");
        } else {
            sCAN6 = "";
            CAN6 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN7
        //============================================================================
        String sCAN7 = "";
        if (simulacion2.obtenerPartidaString( "CAN7" ) != null && !simulacion2.obtenerPartidaString( "CAN7" ).equals("")) {
            sCAN7 = simulacion2.obtenerPartidaString( "CAN7" );
            CAN7 = Double.parseDouble(sCAN7 + "");
        } else {
            sCAN7 = "";
            CAN7 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN8
        //============================================================================
        String sCAN8 = "";
        if (simulacion2.obtenerPartidaString( "CAN8" ) != null && !simulacion2.obtenerPartidaString( "CAN8" ).equals("")) {
            sCAN8 = simulacion2.obtenerPartidaString( "CAN8" );
            CAN8 = Double.parseDouble(sCAN8 + "");
        } else {
            sCAN8 = "";
            CAN8 = Double.parseDouble("0");
        }

        //============================================================================
        // CAN9
        //============================================================================
        String sCAN9 = "";
        if (simulacion2.obtenerPartidaString( "CAN9" ) != null && !simulacion2.obtenerPartidaString( "CAN9" ).equals("")) {
            sCAN9 = simulacion2.obtenerPartidaString( "CAN9" );
            CAN9 = Double.parseDouble(sCAN9 + "");
        } else {
            sCAN9 = "";
            CAN9 = Double.parseDouble("0");
        }

         //============================================================================
        // CAN10
        //============================================================================
        String sCAN10 = "";
        if (simulacion2.obtenerPartidaString( "CAN10" ) != null && !simulacion2.obtenerPartidaString( "CAN10" ).equals("")) {
            sCAN10 = simulacion2.obtenerPartidaString( "CAN10" );
            CAN10 = Double.parseDouble(sCAN10 + "");
        } else {
            sCAN10 = "";
            CAN10 = Double.parseDouble("0");
        }

         //============================================================================
        // CALCULOS

        if(BIGRALH<60000)
        {
           // The coefficient depends on BIGRALH: below 12000 it is 1.75, below 30000 it is 1.55,
           // and otherwise 1.15. At 60000 or more the whole block is skipped and valorCAN11 stays
           // 0.
           if(BIGRALH<12000)
           {
               coef=1.75;
           }
           else if (BIGRALH>=12 && BIGRALH<30000)
           {
               coef=1.55;
           }
           else
           {
               coef=1.15;
           }

           // The three values are added and capped at 9015 before the coefficient is applied.
           TOTMINORA = VHADQ + VHCONS + VHCV;

           if (TOTMINORA > 9015)
           {
               TOTMINORA = 9015;
           }
           // For example, with VHADQ + VHCONS + VHCV = 10000 and BIGRALH = 8000, the sum is capped
           // at 9015 and coef is 1.75, giving 1.75 * 9015 / 100 = 157.7625, which is passed to
           // Redondea with 2 places.
           valorCAN11 = CalculosRenta.Redondea((coef*TOTMINORA)/100,2);
        }

       // Limitado a la cuota autonómica que queda tras CAN1..CAN10
       if (valorCAN11 > (CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10))
       {
           valorCAN11 = CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10;
       }

       // CAN11 is overwritten on every call, with either the computed value or "0", so an earlier
       // result never remains after CAC changes.
       if (CAC == 5)
       {
           simulacion2.establecerPartida( "CAN11", valorCAN11 +"");
       }
       else
       {
           simulacion2.establecerPartida( "CAN11", "0");
       }

//       Totales Canarias
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();

        // CAOC is read before the joint branch changes simulacion2. It stays 0 when the field is
        // missing or empty, and then neither the joint CAN11 nor the joint recalculation of N, O
        // and P happens.
        int CAOC = 0;
        String AUX = "";

        if ((simulacion2.obtenerPartidaString( "CAOC" ) != null)
                             && (!simulacion2.obtenerPartidaString( "CAOC" ).equalsIgnoreCase(""))){
                CAOC = Integer.parseInt(simulacion2.obtenerPartidaString("CAOC"));
            }

        /* +----------------------------------------------+ *
         * |                                              | *
         * |  Si es DECLARACION CONJUNTA                  | *
         * |                                              | *
         * +----------------------------------------------+ */
       double AUX_CAN11 = 0.0;
        // In a joint declaration the same calculation is repeated on the Unidad_familiar engine.
        // Every input is read again from that engine, so no value from the first pass carries
        // over, and the result goes to AUX_CAN11 so valorCAN11 is left untouched.
        if (Irpf2009.bConjunta)
        {
            // From here on, all reads and writes go to the Unidad_familiar engine until the
            // current declaration is selected again after this block.
            simulacion2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        //   =========================================================
        //    VHADQ
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHADQ" ) != null && !simulacion2.obtenerPartidaString( "VHADQ" ).equals("")) {
                sVHADQ = simulacion2.obtenerPartidaString( "VHADQ" );
                VHADQ = Double.parseDouble(sVHADQ + "");
            } else {
                sVHADQ = "";
                VHADQ = Double.parseDouble("0");
            }
        //   =========================================================
        //   VHCONS
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHCONS" ) != null && !simulacion2.obtenerPartidaString( "VHCONS" ).equals("")) {
                sVHCONS = simulacion2.obtenerPartidaString( "VHCONS" );
                VHCONS = Double.parseDouble(sVHCONS + "");
            } else {
                sVHCONS = "";
                VHCONS = Double.parseDouble("0");
            }
        //   =========================================================
        //   VHCV
        //   =========================================================
            if(simulacion2.obtenerPartidaString( "VHCV" ) != null && !simulacion2.obtenerPartidaString( "VHCV" ).equals("")) {
                sVHCV = simulacion2.obtenerPartidaString( "VHCV" );
                VHCV = Double.parseDouble(sVHCV + "");
            } else {
                sVHCV = "";
                VHCV = Double.parseDouble("0");
            }
            //============================================================================
        // BIGRALH
        //============================================================================

       if (simulacion2.obtenerPartidaString( "BIGRALH" ) != null && !simulacion2.obtenerPartidaString( "BIGRALH" ).equals("")) {
            BIGRALH = Double.parseDouble(simulacion2.obtenerPartidaString( "BIGRALH" ) + "");
        } else {
            BIGRALH = Double.parseDouble("0");
        }
         //=======================================================================
        //    CINTAUT
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CINTAUT" ) != null && !simulacion2.obtenerPartidaString( "CINTAUT" ).equals("")) {
            CINTAUT = Double.parseDouble(simulacion2.obtenerPartidaString( "CINTAUT" ) + "");
        } else {
            CINTAUT = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN1
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN1" ) != null && !simulacion2.obtenerPartidaString( "CAN1" ).equals("")) {
            sCAN1 = simulacion2.obtenerPartidaString( "CAN1" );
            CAN1 = Double.parseDouble(sCAN1 + "");
        } else {
            sCAN1 = "";
            CAN1 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN2
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN2" ) != null && !simulacion2.obtenerPartidaString( "CAN2" ).equals("")) {
            sCAN2 = simulacion2.obtenerPartidaString( "CAN2" );
            CAN2 = Double.parseDouble(sCAN2 + "");
        } else {
            sCAN2 = "";
            CAN2 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN3
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN3" ) != null && !simulacion2.obtenerPartidaString( "CAN3" ).equals("")) {
            sCAN3 = simulacion2.obtenerPartidaString( "CAN3" );
            CAN3 = Double.parseDouble(sCAN3 + "");
        } else {
            sCAN3 = "";
            CAN3 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN4
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN4" ) != null && !simulacion2.obtenerPartidaString( "CAN4" ).equals("")) {
            sCAN4 = simulacion2.obtenerPartidaString( "CAN4" );
            CAN4 = Double.parseDouble(sCAN4 + "");
        } else {
            sCAN4 = "";
            CAN4 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN5
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN5" ) != null && !simulacion2.obtenerPartidaString( "CAN5" ).equals("")) {
            sCAN5 = simulacion2.obtenerPartidaString( "CAN5" );
            CAN5 = Double.parseDouble(sCAN5 + "");
        } else {
            sCAN5 = "";
            CAN5 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN6
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN6" ) != null && !simulacion2.obtenerPartidaString( "CAN6" ).equals("")) {
            sCAN6 = simulacion2.obtenerPartidaString( "CAN6" );
            CAN6 = Double.parseDouble(sCAN6 + "");
        } else {
            sCAN6 = "";
            CAN6 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN7
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN7" ) != null && !simulacion2.obtenerPartidaString( "CAN7" ).equals("")) {
            sCAN7 = simulacion2.obtenerPartidaString( "CAN7" );
            CAN7 = Double.parseDouble(sCAN7 + "");
        } else {
            sCAN7 = "";
            CAN7 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN8
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN8" ) != null && !simulacion2.obtenerPartidaString( "CAN8" ).equals("")) {
            sCAN8 = simulacion2.obtenerPartidaString( "CAN8" );
            CAN8 = Double.parseDouble(sCAN8 + "");
        } else {
            sCAN8 = "";
            CAN8 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN9
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN9" ) != null && !simulacion2.obtenerPartidaString( "CAN9" ).equals("")) {
            sCAN9 = simulacion2.obtenerPartidaString( "CAN9" );
            CAN9 = Double.parseDouble(sCAN9 + "");
        } else {
            sCAN9 = "";
            CAN9 = Double.parseDouble("0");
        }
        //=======================================================================
        // CAN10
        //=======================================================================
        if (simulacion2.obtenerPartidaString( "CAN10" ) != null && !simulacion2.obtenerPartidaString( "CAN10" ).equals("")) {
            sCAN10 = simulacion2.obtenerPartidaString( "CAN10" );
            CAN10 = Double.parseDouble(sCAN10 + "");
        } else {
            sCAN10 = "";
            CAN10 = Double.parseDouble("0");
        }

        //=======================================================================
        //            C Á L C U L O S
        //=======================================================================
        if(BIGRALH<60000)
        {
           if(BIGRALH<12000)
           {
               coef=1.75;
           }
           else if (BIGRALH>=12 && BIGRALH<30000)
           {
               coef=1.55;
           }
           else
           {
               coef=1.15;
           }

           TOTMINORA = VHADQ + VHCONS + VHCV;

           if (TOTMINORA > 9015)
           {
               TOTMINORA = 9015;
           }
           AUX_CAN11 = CalculosRenta.Redondea((coef*TOTMINORA)/100,2);
        }

       // The joint value is capped by the CINTAUT and CAN1 to CAN10 read from Unidad_familiar,
       // just as in the individual pass.
       if (AUX_CAN11 > (CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10))
       {
           AUX_CAN11 = CINTAUT - CAN1-CAN2-CAN3-CAN4-CAN5-CAN6-CAN7-CAN8-CAN9-CAN10;
       }
       // The joint CAN11 is gated by CAOC, which was read from the individual declaration before
       // the switch, not by CAC and not by any field of Unidad_familiar.
       if (CAOC==5){
           simulacion2.establecerPartida( "CAN11", AUX_CAN11 + "");
       }else{
           simulacion2.establecerPartida( "CAN11", "0");
       }
             //       Totales Canarias
        CalculosTotalesCanarias();
        CalculosTotalesAutonomicas();
     }



   //-------------------------------------------------------------------------
   // Vuelvo al cliente actual.
        simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);
        // All recalculation happens only when RecalculaTodo is true. CAN12 and CAN13 are
        // recalculated before the N, O and P parts.
        if (RecalculaTodo){
              //Hay que recalcular todo
                 Canarias_CAN12(false);
                 Canarias_CAN13(false);
      
          if (cualDeclaracion.equals(Declarantes.Declarante))
          {
             // The index passed is 1 for the declarant, 2 for the spouse, and 0 for the joint unit
             // below.
             CalculosN.calculaN_SegundaParte(1);
             CalculosO.calculaO(1);
             CalculosP.calculaP(1);
          }

          if (cualDeclaracion.equals(Declarantes.Conyuge))
          {
             CalculosN.calculaN_SegundaParte(2);
             CalculosO.calculaO(2);
             CalculosP.calculaP(2);
          }

          //Declaración Conjunta con CAOC igual a 5
          if (Irpf2009.bConjunta && (CAOC==5))
          {

             CalculosN.calculaN_SegundaParte(0);
             CalculosO.calculaO(0);
             CalculosP.calculaP(0);

          }
      //vuelvo al cliente principal
          simulacion2 = FuncionesRenta.irDeclaracion2(cualDeclaracion);
 }
        // This method always returns "true". Parse failures reach the caller as exceptions
        // instead.
        return "true";
    }



	/**
	 * Dimensionado del Campo CAN12
	 * 1. El importe es el 0,75 % de VH_DIS (como máximo 12.020), limitado a
	 *	 CINTAUT menos las deducciones CAN1 a CAN11.
	 * 2. El dimensionado se lleva a efecto para el declarante en curso y, en 
	 * 	  declaración conjunta, también para la unidad familiar.
	 * @param bRealizaCalculoPorCambioCasilla 
	 * 			Si es true se recalculan además CAN13 y los apartados N, O y P.
	 */	
	public static String Canarias_CAN12(boolean bRealizaCalculoPorCambioCasilla) {
		Declarantes declar = null;
		//Obtenemos quien es el declarante para el que se realiza el tratamiento 
		try {
			declar = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor datos = FuncionesRenta.irDeclaracion2(declar);
		//Obtenemos la escala del declarante en curso (CAC_C o CAC_D)
		int escala_CAOC = 0;
		String texto = "";
		// A declarant that is neither Conyuge nor Declarante leaves the scale at 0, so CAN12 is
		// stored as "0". A non-numeric CAC_C or CAC_D makes Integer.parseInt throw.
		if (declar.equals(Declarantes.Conyuge)){
			texto = datos.obtenerPartidaString("CAC_C");
			if (texto != null && !texto.equalsIgnoreCase(""))
				escala_CAOC =Integer.parseInt(texto);
		}
		
		if (declar.equals(Declarantes.Declarante)){
			texto = datos.obtenerPartidaString("CAC_D");
			if (texto != null && !texto.equalsIgnoreCase(""))
				escala_CAOC =Integer.parseInt(texto);		
				}
		
		/*
		** Cálculo del importe de CAN12 **
		*/
		
		//* I. VH_DIS
		double VH_DIS;
		String V_DIS = "";
		// A null or empty partida counts as 0. Any other non-numeric text makes Double.parseDouble
		// throw.
		V_DIS = datos.obtenerPartidaString("VH_DIS");
		if (V_DIS != null && !V_DIS.equals(""))
			VH_DIS = Double.parseDouble (""+ V_DIS);
		else
			VH_DIS = Double.parseDouble ("0");
			
		double CINTAUT = 0;
			
		double CAN1, CAN2, CAN3, CAN4, CAN5, CAN6, CAN7, CAN8, CAN9, CAN10, CAN11;
		
		//* II. CAN12
		double CAN12 = 0;
		
		//* BASE a utilizar cuando hay VH --> max. 12.020
		double DIS = VH_DIS;
		// The base is capped before the percentage. VH_DIS 20000 gives DIS 12020 and CAN12 90.15;
		// VH_DIS 5000 gives 37.5.
		if(DIS > 12020) DIS = 12020;
		
		//* 0,75 % de DIS redondeado a dos decimales
		CAN12 = 0.75 * DIS; //* -> 0,75 * DIS
		CAN12 = CAN12/100; //* -> 0,0075 * DIS
		// Rounding is applied before the limit, so a value taken from the remaining quota is not
		// rounded again.
		CAN12 = CalculosRenta.Redondea(CAN12,2);
			
			
		//* Límite:
		//* CAN12 MAYOR QUE (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
		//* CAN12 <-- (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
		
		double CINTAUTString = 0;
									
		if (datos.obtenerPartidaString("CINTAUT") != null && !datos.obtenerPartidaString("CINTAUT").equals(""))
			CINTAUT = Double.parseDouble (datos.obtenerPartidaString("CINTAUT")+ "");
		else
			CINTAUT = Double.parseDouble ("0");
		
		double CAN1Sting = 0;
		if (datos.obtenerPartidaString("CAN1") != null && !datos.obtenerPartidaString("CAN1").equals(""))
			CAN1 = Double.parseDouble (datos.obtenerPartidaString("CAN1")+ "");
		else
			CAN1 = Double.parseDouble ("0");

		
		double CAN2String = 0;
		if (datos.obtenerPartidaString("CAN2") != null && !datos.obtenerPartidaString("CAN2").equals(""))
			CAN2 = Double.parseDouble (datos.obtenerPartidaString("CAN2")+ "");
		else
			CAN2 = Double.parseDouble ("0");

		
		double CAN3String = 0;
		if (datos.obtenerPartidaString("CAN3") != null && !datos.obtenerPartidaString("CAN3").equals(""))
			CAN3 = Double.parseDouble (datos.obtenerPartidaString("CAN3")+ "");
		else
			CAN3 = Double.parseDouble ("0");

		
		double CAN4String = 0;
		if (datos.obtenerPartidaString("CAN4") != null && !datos.obtenerPartidaString("CAN4").equals(""))
			CAN4 = Double.parseDouble (datos.obtenerPartidaString("CAN4")+ "");
		else
			CAN4 = Double.parseDouble ("0");

		
		double CAN5String = 0;
		if (datos.obtenerPartidaString("CAN5") != null && !datos.obtenerPartidaString("CAN5").equals(""))
			CAN5 = Double.parseDouble (datos.obtenerPartidaString("CAN5")+ "");
		else
			CAN5 = Double.parseDouble ("0");

		
		double CAN6String = 0;
		if (datos.obtenerPartidaString("CAN6") != null && !datos.obtenerPartidaString("CAN6").equals(""))
			CAN6 = Double.parseDouble (datos.obtenerPartidaString("CAN6")+ "");
		else
			CAN6 = Double.parseDouble ("0");

		
		double CAN7String = 0;
		if (datos.obtenerPartidaString("CAN7") != null && !datos.obtenerPartidaString("CAN7").equals(""))
			CAN7 = Double.parseDouble (datos.obtenerPartidaString("CAN7")+ "");
		else
			CAN7 = Double.parseDouble ("0");
					
		
		double CAN8String = 0;
		if (datos.obtenerPartidaString("CAN8") != null && !datos.obtenerPartidaString("CAN8").equals(""))
			CAN8 = Double.parseDouble (datos.obtenerPartidaString("CAN8")+ "");
		else
			CAN8 = Double.parseDouble ("0");

		
		double CAN9String = 0;
		if (datos.obtenerPartidaString("CAN9") != null && !datos.obtenerPartidaString("CAN9").equals(""))
			CAN9 = Double.parseDouble (datos.obtenerPartidaString("CAN9")+ "");
		else
			CAN9 = Double.parseDouble ("0");

		
		double CAN10String = 0;
		if (datos.obtenerPartidaString("CAN10") != null && !datos.obtenerPartidaString("CAN10").equals(""))
			CAN10 = Double.parseDouble (datos.obtenerPartidaString("CAN10")+ "");
		else
			CAN10 = Double.parseDouble ("0");

		double CAN11String = 0;
		if (datos.obtenerPartidaString("CAN11") != null && !datos.obtenerPartidaString("CAN11").equals(""))
			CAN11 = Double.parseDouble (datos.obtenerPartidaString("CAN11")+ "");
		else
			CAN11 = Double.parseDouble ("0");

		// The limit is CINTAUT minus the other deductions. CAN12 90.15, CINTAUT 100 and CAN1 to
		// CAN11 summing 40 give 60. If those deductions exceed CINTAUT, the remainder is negative
		// and CAN12 takes it.
		if (CAN12 > (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11))
			CAN12 = (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11);
		
		if (escala_CAOC == 5){
		datos.establecerPartida("CAN12",""+CAN12);
		}
		else {
		datos.establecerPartida("CAN12",""+ "0");
		}
		// The totals run after CAN12 is stored so that they include the new value.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();
		
		int escala_CAOCC = 0;
		String texto1 = "";
		// CAOC is read from the declaration in curso (datos), not from datos2, yet it decides both
		// the unidad familiar write below and its N, O and P recalculation.
		texto1 = datos.obtenerPartidaString("CAOC");
		if (texto1 != null && !texto1.equalsIgnoreCase(""))
					escala_CAOCC =Integer.parseInt(texto1);
		
		/* DEDUCCIÓN DECLARACIÓN 'UNIDAD FAMILIAR' */				
		double CINTAUT1 = 0;
		// Only a joint declaration repeats the calculation with the unidad familiar's own VH_DIS,
		// CINTAUT and CAN1 to CAN11. It reuses DIS, CAN12 and the CAN variables.
		if (Irpf2009.bConjunta)
		{
			IMotor datos2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//* I. VH_DIS de la unidad familiar
			double VC_DISC;
			String VC_DIS1 = "";
			VC_DIS1 = datos2.obtenerPartidaString("VH_DIS");
		
			if (VC_DIS1 != null && !VC_DIS1.equals(""))
				VC_DISC = Double.parseDouble (""+ VC_DIS1);
			else
				VC_DISC = Double.parseDouble ("0");

			//* BASE a utilizar cuando hay VH --> max. 12.020
			DIS = VC_DISC;
			// Same cap and 0,75 % as for the declarant: VH_DIS 15000 in the unidad familiar gives
			// 90.15.
			if(DIS > 12020) DIS = 12020;
	
			//* 0,75 % de DIS redondeado a dos decimales
			CAN12 = 0.75 * DIS; //* -> 0,75 * DIS
			CAN12 = CAN12/100; //* -> 0,0075 * DIS
			CAN12 = CalculosRenta.Redondea(CAN12,2);
		
			//* Límite:
			//* CAN12 MAYOR QUE (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
			//* CAN12 <-- (CINTAUT - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11)
			
			CINTAUT1 = 0;
										
			if (datos2.obtenerPartidaString("CINTAUT") != null && !datos2.obtenerPartidaString("CINTAUT").equals(""))
				CINTAUT1 = Double.parseDouble (datos2.obtenerPartidaString("CINTAUT")+ "");
			else
				CINTAUT1 = Double.parseDouble ("0");
			
			CAN1 = 0;
			if (datos2.obtenerPartidaString("CAN1") != null && !datos2.obtenerPartidaString("CAN1").equals(""))
				CAN1 = Double.parseDouble (datos2.obtenerPartidaString("CAN1")+ "");
			else
				CAN1 = Double.parseDouble ("0");
			
			CAN2 = 0;
			if (datos2.obtenerPartidaString("CAN2") != null && !datos2.obtenerPartidaString("CAN2").equals(""))
				CAN2 = Double.parseDouble (datos2.obtenerPartidaString("CAN2")+ "");
			else
				CAN2 = Double.parseDouble ("0");
	
			CAN3 = 0;
			if (datos2.obtenerPartidaString("CAN3") != null && !datos2.obtenerPartidaString("CAN3").equals(""))
				CAN3 = Double.parseDouble (datos2.obtenerPartidaString("CAN3")+ "");
			else
				CAN3 = Double.parseDouble ("0");

			CAN4 = 0;
			if (datos2.obtenerPartidaString("CAN4") != null && !datos2.obtenerPartidaString("CAN4").equals(""))
				CAN4 = Double.parseDouble (datos2.obtenerPartidaString("CAN4")+ "");
			else
				CAN4 = Double.parseDouble ("0");
	
			CAN5 = 0;
			if (datos2.obtenerPartidaString("CAN5") != null && !datos2.obtenerPartidaString("CAN5").equals(""))
				CAN5 = Double.parseDouble (datos2.obtenerPartidaString("CAN5")+ "");
			else
				CAN5 = Double.parseDouble ("0");

			CAN6 = 0;
			if (datos2.obtenerPartidaString("CAN6") != null && !datos2.obtenerPartidaString("CAN6").equals(""))
				CAN6 = Double.parseDouble (datos2.obtenerPartidaString("CAN6")+ "");
			else
				CAN6 = Double.parseDouble ("0");
	
			CAN7 = 0;
			if (datos2.obtenerPartidaString("CAN7") != null && !datos2.obtenerPartidaString("CAN7").equals(""))
				CAN7 = Double.parseDouble (datos2.obtenerPartidaString("CAN7")+ "");
			else
				CAN7 = Double.parseDouble ("0");
						
			CAN8 = 0;
			if (datos2.obtenerPartidaString("CAN8") != null && !datos2.obtenerPartidaString("CAN8").equals(""))
				CAN8 = Double.parseDouble (datos2.obtenerPartidaString("CAN8")+ "");
			else
				CAN8 = Double.parseDouble ("0");

			CAN9 = 0;
			if (datos2.obtenerPartidaString("CAN9") != null && !datos2.obtenerPartidaString("CAN9").equals(""))
				CAN9 = Double.parseDouble (datos2.obtenerPartidaString("CAN9")+ "");
			else
				CAN9 = Double.parseDouble ("0");

			CAN10 = 0;
			if (datos2.obtenerPartidaString("CAN10") != null && !datos2.obtenerPartidaString("CAN10").equals(""))
				CAN10 = Double.parseDouble (datos2.obtenerPartidaString("CAN10")+ "");
			else
				CAN10 = Double.parseDouble ("0");

			CAN11 = 0;
			if (datos2.obtenerPartidaString("CAN11") != null && !datos2.obtenerPartidaString("CAN11").equals(""))
				CAN11 = Double.parseDouble (datos2.obtenerPartidaString("CAN11")+ "");
			else
				CAN11 = Double.parseDouble ("0");
			
			if (CAN12 > (CINTAUT1 - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11))
				CAN12 = (CINTAUT1 - CAN1 - CAN2 - CAN3 - CAN4 - CAN5 - CAN6 - CAN7 - CAN8 - CAN9 - CAN10 - CAN11);

			if (escala_CAOCC == 5){
			datos2.establecerPartida("CAN12",""+CAN12);
			}
			else {
			datos2.establecerPartida("CAN12",""+ "0");
			}
			// The totals are run again so that they take in the CAN12 just written for the unidad
			// familiar.
			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();
		}
		// The declarant's declaration is selected again after the block above moved to the unidad
		// familiar.
		FuncionesRenta.irDeclaracion2(declar);
		//Si el cálculo se debe a un cambio de casilla se recalculan CAN13 y los apartados N, O y P afectados.
		if (bRealizaCalculoPorCambioCasilla==true)
			{
			Canarias_CAN13(false);
			if (declar.equals(Declarantes.Declarante)){
				// Codes 1, 2 and 0 match Declarante, Conyuge and the unidad familiar, as the
				// branches show.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declar.equals(Declarantes.Conyuge)){
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			// The unidad familiar is recalculated only in a joint declaration whose CAOC scale is
			// 5.
			if(Irpf2009.bConjunta && escala_CAOCC==5){
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			// The declarant's declaration is selected again after the recalculations.
			FuncionesRenta.irDeclaracion2(declar);
			}
						
		// The result is always "true". A parse error propagates as an exception instead.
		return ("true");
	}



	
	/**
	 * Always returns "true". The deduction is 15% of IMP1CAN13, rounded to 2 places and capped at
	 * 500. It applies only when IMP1CAN13 exceeds 10% of BIGRALH and BIGRALH is at most 20000. It
	 * is then capped by CINTAUT minus CAN1..CAN12. Example: BIGRALH 18000 and IMP1CAN13 4000 give
	 * 4000 > 1800, so 600, capped to 500. With CINTAUT 800 and CAN1..CAN12 summing 450, 350 is
	 * stored.
	 */
	public static String Canarias_CAN13(boolean ajustes) {
		Declarantes declarante = null;

		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		String resultado = "";


		String cambio = "";
		String res = "";
		int numero = 0;

		// Conyuge reads CAC_C and Declarante reads CAC_D. For any other declaration numero stays
		// 0, so CAN13 is written as "0". Integer.parseInt throws on text that is not an integer.
		if (declarante.equals(Declarantes.Conyuge)) {
			res = motor.obtenerPartidaString("CAC_C");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		if (declarante.equals(Declarantes.Declarante)) {
			res = motor.obtenerPartidaString("CAC_D");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		double ded_familia_canarias = 0;
		double rendimientoneto = 0;
		double total_act_econ = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null
				&& !motor.obtenerPartidaString("BIGRALH").equals("")) {
			rendimientoneto = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("BIGRALH")).toString());
		} else {
			rendimientoneto = Double.parseDouble("0");
		}
		cambio = motor.obtenerPartidaString("IMP1CAN13");
		if (cambio != null && !cambio.equals("")) {
			total_act_econ = Double.parseDouble(new StringBuilder().append(
					cambio).toString());
		} else {
			total_act_econ = Double.parseDouble("0");
		}

		// The 10% test is strict: with BIGRALH 20000, IMP1CAN13 must be above 2000. BIGRALH of
		// exactly 20000 still qualifies.
		if ((total_act_econ > (rendimientoneto * 0.1))
				&& (rendimientoneto <= 20000)) {
			ded_familia_canarias = CalculosRenta.Redondea(
					0.15 * total_act_econ, 2);
			if (ded_familia_canarias > 500) {
				ded_familia_canarias = 500;
			}
		}

		double cintautonomica = 0;

		if (motor.obtenerPartidaString("CINTAUT") != null
				&& !motor.obtenerPartidaString("CINTAUT").equals("")) {
			cintautonomica = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("CINTAUT")).toString());
		} else {
			cintautonomica = Double.parseDouble("0");
		}

		// CAN1..CAN12 are each read as 0 when null or empty. Double.parseDouble throws on text
		// that is not numeric.
		double canEjercicio_anteriores1 = 0;
		cambio = motor.obtenerPartidaString("CAN1");

		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores1 = Double
					.parseDouble(new StringBuilder().append(
							cambio).toString());
		} else {
			canEjercicio_anteriores1 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores2 = 0;
		cambio = motor.obtenerPartidaString("CAN2");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores2 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores2 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores3 = 0;
		cambio = motor.obtenerPartidaString("CAN3");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores3 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores3 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores4 = 0;
		cambio = motor.obtenerPartidaString("CAN4");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores4 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores4 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores5 = 0;
		cambio = motor.obtenerPartidaString("CAN5");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores5 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores5 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores6 = 0;
		cambio = motor.obtenerPartidaString("CAN6");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores6 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores6 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores7 = 0;
		cambio = motor.obtenerPartidaString("CAN7");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores7 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores7 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores8 = 0;
		cambio = motor.obtenerPartidaString("CAN8");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores8 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores8 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores9 = 0;
		cambio = motor.obtenerPartidaString("CAN9");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores9 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores9 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores10 = 0;
		cambio = motor.obtenerPartidaString("CAN10");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores10 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores10 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores11 = 0;
		cambio = motor.obtenerPartidaString("CAN11");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores11 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores11 = Double.parseDouble("0");
		}

		double canEjercicio_anteriores12 = 0;
		cambio = motor.obtenerPartidaString("CAN12");
		if (cambio != null && !cambio.equals("")) {
			canEjercicio_anteriores12 = Double.parseDouble(new StringBuilder()
					.append(cambio).toString());
		} else {
			canEjercicio_anteriores12 = Double.parseDouble("0");
		}

		// La deduccion no puede superar la cuota integra autonomica que queda tras CAN1..CAN12
		if (ded_familia_canarias > cintautonomica - canEjercicio_anteriores1
				- canEjercicio_anteriores2 - canEjercicio_anteriores3
				- canEjercicio_anteriores4 - canEjercicio_anteriores5
				- canEjercicio_anteriores6 - canEjercicio_anteriores7
				- canEjercicio_anteriores8 - canEjercicio_anteriores9
				- canEjercicio_anteriores10 - canEjercicio_anteriores11
				- canEjercicio_anteriores12) {
			// When CAN1..CAN12 exceed CINTAUT, this remainder is negative and is stored as it is.
			// NIFCAN is then blanked, because the value is not above 0.
			ded_familia_canarias = cintautonomica - canEjercicio_anteriores1
					- canEjercicio_anteriores2 - canEjercicio_anteriores3
					- canEjercicio_anteriores4 - canEjercicio_anteriores5
					- canEjercicio_anteriores6 - canEjercicio_anteriores7
					- canEjercicio_anteriores8 - canEjercicio_anteriores9
					- canEjercicio_anteriores10 - canEjercicio_anteriores11
					- canEjercicio_anteriores12;
		}

		String NIF = motor.obtenerPartidaString("NIF1CAN13");

		// Only a flag of 5 stores the computed amount. Any other value forces CAN13 to "0" and
		// clears NIFCAN.
		if (numero == 5) {
			motor.establecerPartida("CAN13",
					new StringBuilder().append(ded_familia_canarias)
							.toString());
			// NIFCAN carries NIF1CAN13 only when a positive deduction is stored.
			if (ded_familia_canarias > 0) {
				motor.establecerPartida("NIFCAN", NIF);
			} else {
				motor.establecerPartida("NIFCAN", "");
			}
		} else {
			motor.establecerPartida("CAN13", "0");
			motor.establecerPartida("NIFCAN", "");
		}


		// Totals are recomputed after CAN13 is written and before the active declaration is
		// switched.
		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();


		boolean hayConyuge = false;


		// Se pasa a la declaracion del otro conyuge, si la hay
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			hayConyuge = true;
		}
		else if (declarante.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hayConyuge = true;
		}


		double existe_otro_conyuge = 0;
		String nif_cony = "";
		if (hayConyuge == true) {
			// The other spouse's IMP1CAN13 and NIF1CAN13 come from their own declaration. They are
			// used only in the joint calculation.
			cambio = motor.obtenerPartidaString("IMP1CAN13");
			if (cambio != null && !cambio.equals("")) {
				existe_otro_conyuge = Double.parseDouble(new StringBuilder()
						.append(cambio).toString());
			} else {
				existe_otro_conyuge = Double.parseDouble("0");
			}
			nif_cony = motor.obtenerPartidaString("NIF1CAN13");
		}

		numero = 0;
		// At this point motor is the other spouse's declaration when there is one, and the current
		// declaration otherwise. So the CAOC read here, not CAC_*, gates the joint CAN13 and the
		// joint recalculation below.
		resultado = motor.obtenerPartidaString("CAOC");
		if (resultado != null && !resultado.equalsIgnoreCase("")) {
			numero = Integer.parseInt(resultado);
		} else
			numero = 0;


		// The joint test adds both spouses' IMP1CAN13 and uses the joint BIGRALH with a 30000
		// limit. The 10%, 15% and 500 rules are the same as for one spouse. Example: 3000 + 1000 =
		// 4000 against a joint BIGRALH of 25000 gives 4000 > 2500, so 600, capped to 500.
		if (Irpf2009.bConjunta == true) {

			double conjunta_BIR = 0;
			IMotor motor2 = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			if (motor2.obtenerPartidaString("BIGRALH") != null
					&& !motor2.obtenerPartidaString("BIGRALH").equals("")) {
				conjunta_BIR = Double.parseDouble(new StringBuilder().append(
						motor2.obtenerPartidaString("BIGRALH")).toString());
			} else {
				conjunta_BIR = Double.parseDouble("0");
			}

			double ded_familia_canarias_conjunta = 0;

			if (((total_act_econ + existe_otro_conyuge) > 0.1 * conjunta_BIR)
					&& conjunta_BIR <= 30000) {
				ded_familia_canarias_conjunta = CalculosRenta.Redondea(
						0.15 * (total_act_econ + existe_otro_conyuge), 2);
				if (ded_familia_canarias_conjunta > 500) {
					ded_familia_canarias_conjunta = 500;
				}
			}


			double cintautonomica_conjunta = 0;
			if (motor2.obtenerPartidaString("CINTAUT") != null
					&& !motor2.obtenerPartidaString("CINTAUT").equals("")) {
				cintautonomica_conjunta = Double.parseDouble(new StringBuilder()
						.append(motor2.obtenerPartidaString("CINTAUT"))
						.toString());
			} else {
				cintautonomica_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores1_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN1");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores1_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores1_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores2_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN2");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores2_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores2_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores3_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN3");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores3_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores3_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores4_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN4");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores4_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores4_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores5_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN5");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores5_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores5_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores6_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN6");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores6_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores6_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores7_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN7");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores7_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores7_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores8_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN8");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores8_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores8_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores9_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN9");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores9_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores9_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores10_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN10");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores10_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores10_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores11_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN11");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores11_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores11_conjunta = Double.parseDouble("0");
			}

			double canEjercicio_anteriores12_conjunta = 0;
			cambio = motor2.obtenerPartidaString("CAN12");

			if (cambio != null && !cambio.equals("")) {
				canEjercicio_anteriores12_conjunta = Double
						.parseDouble(new StringBuilder().append(
								cambio)
								.toString());
			} else {
				canEjercicio_anteriores12_conjunta = Double.parseDouble("0");
			}

			// Same cap as the individual one, using the joint declaration's CINTAUT and
			// CAN1..CAN12.
			if (ded_familia_canarias_conjunta > cintautonomica_conjunta
					- canEjercicio_anteriores1_conjunta
					- canEjercicio_anteriores2_conjunta
					- canEjercicio_anteriores3_conjunta
					- canEjercicio_anteriores4_conjunta
					- canEjercicio_anteriores5_conjunta
					- canEjercicio_anteriores6_conjunta
					- canEjercicio_anteriores7_conjunta
					- canEjercicio_anteriores8_conjunta
					- canEjercicio_anteriores9_conjunta
					- canEjercicio_anteriores10_conjunta
					- canEjercicio_anteriores11_conjunta
					- canEjercicio_anteriores12_conjunta) {
				ded_familia_canarias_conjunta = cintautonomica_conjunta
						- canEjercicio_anteriores1_conjunta
						- canEjercicio_anteriores2_conjunta
						- canEjercicio_anteriores3_conjunta
						- canEjercicio_anteriores4_conjunta
						- canEjercicio_anteriores5_conjunta
						- canEjercicio_anteriores6_conjunta
						- canEjercicio_anteriores7_conjunta
						- canEjercicio_anteriores8_conjunta
						- canEjercicio_anteriores9_conjunta
						- canEjercicio_anteriores10_conjunta
						- canEjercicio_anteriores11_conjunta
						- canEjercicio_anteriores12_conjunta;
			}


			// El NIF es el del conyuge con mayor importe
			if (ded_familia_canarias_conjunta > 0
					&& (total_act_econ >= existe_otro_conyuge)) {
				motor2.establecerPartida("NIFCAN", NIF);
			}

			else if (ded_familia_canarias_conjunta > 0
					&& (total_act_econ < existe_otro_conyuge)) {
				motor2.establecerPartida("NIFCAN", nif_cony);
			}

			else {
				motor2.establecerPartida("NIFCAN", "");
			}

			// This block runs last, so its NIFCAN value is the one kept. When CAOC is not 5, CAN13
			// and NIFCAN are reset, so an earlier value does not persist.
			if (numero == 5) {
				motor2.establecerPartida("CAN13",
						new StringBuilder().append(
								ded_familia_canarias_conjunta).toString());

				if (ded_familia_canarias_conjunta > 0) {
					// On equal amounts (>=) the NIF of the declaration active on entry wins.
					if (total_act_econ >= existe_otro_conyuge) {
						motor2.establecerPartida("NIFCAN", NIF);
					}
					else {
						motor2.establecerPartida("NIFCAN", nif_cony);
					}
				}
				else {
					motor2.establecerPartida("NIFCAN", "");
				}
			} else {
				motor2.establecerPartida("CAN13", "0");
				motor2.establecerPartida("NIFCAN", "");
			}

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();

		}

		// The calls above leave the other spouse's declaration or the joint declaration active.
		// This puts the entry declaration back before the optional recalculations.
		FuncionesRenta.irDeclaracion2(declarante);


		// Recalculates N, O and P with 1 for Declarante and 2 for Conyuge. The joint recalculation
		// (0) runs only when the return is joint and CAOC is 5.
		if (ajustes) {
			if (declarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta == true && numero == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			// Restores the entry declaration again after the recalculations, so the caller finds
			// the same declaration active as on entry.
			FuncionesRenta.irDeclaracion2(declarante);

		}

		return "true";

	}
	
	
	
	
	/**
	 * Always returns "true". Follows the CAN13 flow with VAL31CAN14 as the amount and 9015 as the
	 * base limit. Unlike CAN13, there is no cap against CINTAUT and NIFCAN is not written.
	 */
	public static String Canarias_CAN14(boolean ajustes) {
		Declarantes declarante = null;

		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		String resultado = "";


		String cambio = "";
		String res = "";
		int numero = 0;

		if (declarante.equals(Declarantes.Conyuge)) {
			res = motor.obtenerPartidaString("CAC_C");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		if (declarante.equals(Declarantes.Declarante)) {
			res = motor.obtenerPartidaString("CAC_D");
			if (res != null && !res.equalsIgnoreCase("")) {
				numero = Integer.parseInt(res);
			}
		}

		double ded_familia_canarias = 0;
		double rendimientoneto = 0;
		double total_maternidad = 0;
		if (motor.obtenerPartidaString("BIGRALH") != null
				&& !motor.obtenerPartidaString("BIGRALH").equals("")) {
			rendimientoneto = Double.parseDouble(new StringBuilder().append(
					motor.obtenerPartidaString("BIGRALH")).toString());
		} else {
			rendimientoneto = Double.parseDouble("0");
		}
		
		cambio = motor.obtenerPartidaString("VAL31CAN14");
		if (cambio != null && !cambio.equals("")) {
			total_maternidad = Double.parseDouble(new StringBuilder().append(
					cambio).toString());
		} else {
			total_maternidad = Double.parseDouble("0");
		}

		// Strict limit: BIGRALH of exactly 30000 gives 0.
		if (rendimientoneto < 30000) {
			// Base de la deduccion limitada a 9015
			double base_maternidad = total_maternidad;
			// The base is capped before rounding, so any amount above 9015 gives the same result
			// as 9015.
			if (base_maternidad > 9015) {
				base_maternidad = 9015;
			}
			ded_familia_canarias = CalculosRenta.Redondea(
						0*base_maternidad/100, 2);
		}

		// Only a flag of 5 stores the computed amount. Otherwise CAN14 is reset to "0".
		if (numero == 5) {
			motor.establecerPartida("CAN14",
					new StringBuilder().append(ded_familia_canarias)
							.toString());
		} else {
			motor.establecerPartida("CAN14", "0");
		}

		CalculosTotalesCanarias();
		CalculosTotalesAutonomicas();


		boolean hayConyuge = false;


		// Se pasa a la declaracion del otro conyuge, si la hay
		if (declarante.equals(Declarantes.Declarante) && Irpf2009.bConyuge == true) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			hayConyuge = true;
		}
		else if (declarante.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hayConyuge = true;
		}


		// Stays 0 when there is no other spouse, so the joint base is then this declaration's
		// VAL31CAN14 alone.
		double existe_otro_conyuge = 0;
		if (hayConyuge == true) {
			cambio = motor.obtenerPartidaString("VAL31CAN14");
			if (cambio != null && !cambio.equals("")) {
				existe_otro_conyuge = Double.parseDouble(new StringBuilder()
						.append(cambio).toString());
			} else {
				existe_otro_conyuge = Double.parseDouble("0");
			}
		}

		numero = 0;
		// Read from the other spouse's declaration when there is one. It gates both the joint
		// CAN14 and the joint recalculation.
		resultado = motor.obtenerPartidaString("CAOC");
		if (resultado != null && !resultado.equalsIgnoreCase("")) {
			numero = Integer.parseInt(resultado);
		} else
			numero = 0;


		if (Irpf2009.bConjunta == true) {

			double conjunta_BIR = 0;
			IMotor motor2 = FuncionesRenta
					.irDeclaracion2(Declarantes.Unidad_familiar);
			if (motor2.obtenerPartidaString("BIGRALH") != null
					&& !motor2.obtenerPartidaString("BIGRALH").equals("")) {
				conjunta_BIR = Double.parseDouble(new StringBuilder().append(
						motor2.obtenerPartidaString("BIGRALH")).toString());
			} else {
				conjunta_BIR = Double.parseDouble("0");
			}

			double ded_familia_canarias_conjunta = 0;

			// Both spouses' VAL31CAN14 are added and capped at 9015 once for the couple. Example:
			// 6000 + 5000 = 11000, which becomes 9015. The joint limit is strict: a joint BIGRALH
			// of exactly 42000 gives 0.
			if (conjunta_BIR < 42000) {
					double base_maternidad_conjunta = total_maternidad + existe_otro_conyuge;
					if (base_maternidad_conjunta > 9015)
                       base_maternidad_conjunta = 9015;
					
					ded_familia_canarias_conjunta = CalculosRenta.Redondea(
                          0*base_maternidad_conjunta/100, 2);
				
			}

			if (numero == 5) {
				motor2.establecerPartida("CAN14",
						new StringBuilder().append(
								ded_familia_canarias_conjunta).toString());

			
			} else {
				motor2.establecerPartida("CAN14", "0");
			
			}

			CalculosTotalesCanarias();
			CalculosTotalesAutonomicas();

		}

		// Puts the entry declaration back active after the other spouse's or joint declaration was
		// used.
		FuncionesRenta.irDeclaracion2(declarante);


		// Same recalculation rules as in CAN13. The joint pass (0) depends on the CAOC value read
		// above.
		if (ajustes) {
			if (declarante.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarante.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta == true && numero == 5) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}

			FuncionesRenta.irDeclaracion2(declarante);

		}

		return "true";

	}
	


  // Calculo CAN15 (Canarias)
  public static String Canarias_CAN15(boolean recalcular)
  {
    // A lookup failure is only logged, and execution continues with declarante null.
    Declarantes declarante = null;
    try {
      declarante = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor mot = FuncionesRenta.irDeclaracion2(declarante);
    // valorcasilla5 stays 0 when the member has no CAC value, which forces CAN15 to 0 below.
    // Non-integer text makes parseInt throw.
    String aux = "";
    int valorcasilla5 = 0;

    //Se obtiene el valor de CAC del declarante actual
    if (declarante.equals(Declarantes.Conyuge)) {
      aux = mot.obtenerPartidaString("CAC_C");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Declarante)) {
      aux = mot.obtenerPartidaString("CAC_D");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Hijo1)) {
      aux = mot.obtenerPartidaString("CAC_H1");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }
    if (declarante.equals(Declarantes.Hijo2)) {
      aux = mot.obtenerPartidaString("CAC_H2");
      if (aux != null && !aux.equalsIgnoreCase(""))
        valorcasilla5 = Integer.parseInt(aux);
    }


    // CANARIAS
    double valorCAN15 = 0;

    // Suma de T001, T005, T006 y T007
    double suma1 = 0;
    // A missing or empty item counts as 0. Any other value is parsed as a double, and non-numeric
    // text throws NumberFormatException.
    if ((mot.obtenerPartidaString("T001")) != null && !(mot.obtenerPartidaString("T001").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T001") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T005")) != null && !(mot.obtenerPartidaString("T005").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T005") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T006")) != null && !(mot.obtenerPartidaString("T006").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T006") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("T007")) != null && !(mot.obtenerPartidaString("T007").equals("")))
      suma1 = suma1 + Double.parseDouble(mot.obtenerPartidaString("T007") + "");
    else suma1 = suma1 + Double.parseDouble("0");

    // Suma de BIGRALH y BIAHOH
    double sumaAT = 0;
    if ((mot.obtenerPartidaString("BIGRALH")) != null && !(mot.obtenerPartidaString("BIGRALH").equals("")))
      sumaAT = sumaAT + Double.parseDouble(mot.obtenerPartidaString("BIGRALH") + "");
    else sumaAT = sumaAT + Double.parseDouble("0");

    if ((mot.obtenerPartidaString("BIAHOH")) != null && !(mot.obtenerPartidaString("BIAHOH").equals("")))
      sumaAT = sumaAT + Double.parseDouble(mot.obtenerPartidaString("BIAHOH") + "");
    else sumaAT = sumaAT + Double.parseDouble("0");

    // La suma anterior menos T021
    double sumaBT = sumaAT;
    // sumaBT = BIGRALH + BIAHOH - T021. For example, 1000 + 900 - 400 = 1500, which is within the
    // 1600 limit.
    if ((mot.obtenerPartidaString("T021")) != null && !(mot.obtenerPartidaString("T021").equals("")))
      sumaBT = sumaBT - Double.parseDouble(mot.obtenerPartidaString("T021") + "");
    else sumaBT = sumaBT - Double.parseDouble("0");

    //Si DECCAN15 está marcada comprobamos las restricciones
    if (mot.obtenerPartidaString("DECCAN15").equalsIgnoreCase("true"))
    {
      // The lower bound is exclusive and the upper one inclusive. A suma1 of 11200 gets nothing,
      // while 22000 qualifies.
      if (suma1 <= 22000 && suma1 > 11200)
      {
        // A negative sumaBT (T021 greater than sumaAT) also passes this limit.
        if (sumaBT <= 1600)
        {
          valorCAN15 = 100;
        }
      }
    }
    // Without a CAC of 5 the result is 0, even when DECCAN15 is marked. The amount is stored as a
    // double string, e.g. "100.0".
    if (valorcasilla5 == 5)
      mot.establecerPartida("CAN15", valorCAN15 + "");
    else
      mot.establecerPartida("CAN15", "0");


    // Se actualiza T717CAN
    CalculosTotalesCanarias();

    //Se actualizan los totales autonómicos
    CalculosTotalesAutonomicas();

    // Comprobación de deduccion para la base imponible conjunta
    // Se obtienen los campos para la comprobacion y el calculo
    IMotor mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
    // The Declarante flag is always read. The others stay "" when that member is absent, and ""
    // never matches "true".
    String comp_dcrte = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    String comp_dcnte = "";
    String comp_dh1 = "";
    String comp_dh2 = "";
    double importe_cc = 0;

    if (Irpf2009.bConyuge)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      comp_dcnte = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    }
    if (Irpf2009.bHijo1)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      comp_dh1 = mot_pdcnyg.obtenerPartidaString("DECCAN15");
    }
    if (Irpf2009.bHijo2)
    {
      mot_pdcnyg = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      comp_dh2 = mot_pdcnyg.obtenerPartidaString("DECCAN15");;
    }

    //Se obtiene el valor de CAOC
    valorcasilla5 = 0;
    aux = "";
    // CAOC is read from whichever engine mot_pdcnyg was last switched to: Hijo2 if present, else
    // Hijo1, else Conyuge, else Declarante.
    aux = mot_pdcnyg.obtenerPartidaString("CAOC");
    if (aux != null && !aux.equalsIgnoreCase(""))
      valorcasilla5 = Integer.parseInt(aux);


    if (Irpf2009.bConjunta)
    {
      // irDeclaracion2 also makes Unidad_familiar the current perceptor, so the total
      // recalculations below run on the joint declaration. That is why the original member is
      // restored afterwards.
      IMotor mot_cc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      // The joint totals are reset and rebuilt from the Unidad_familiar engine, using the same
      // limits as an individual declaration.
      suma1 = 0;
      if ((mot_cc.obtenerPartidaString("T001")) != null && !(mot_cc.obtenerPartidaString("T001").equals(""))) 
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T001") + "");
      else suma1 = suma1 + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("T005")) != null && !(mot_cc.obtenerPartidaString("T005").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T005") + "");
      else suma1 = suma1 + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("T006")) != null && !(mot_cc.obtenerPartidaString("T006").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T006") + "");
      else suma1 = suma1 + Double.parseDouble("0");



      if ((mot_cc.obtenerPartidaString("T007")) != null && !(mot_cc.obtenerPartidaString("T007").equals("")))
        suma1 = suma1 + Double.parseDouble(mot_cc.obtenerPartidaString("T007") + "");
      else suma1 = suma1 + Double.parseDouble("0");


      // Suma de BIGRALH y BIAHOH
      sumaAT = 0;
      if ((mot_cc.obtenerPartidaString("BIGRALH")) != null && !(mot_cc.obtenerPartidaString("BIGRALH").equals("")))
        sumaAT = sumaAT + Double.parseDouble(mot_cc.obtenerPartidaString("BIGRALH") + "");
      else sumaAT = sumaAT + Double.parseDouble("0");

      if ((mot_cc.obtenerPartidaString("BIAHOH")) != null && !(mot_cc.obtenerPartidaString("BIAHOH").equals(""))) 
        sumaAT = sumaAT + Double.parseDouble(mot_cc.obtenerPartidaString("BIAHOH") + "");
      else sumaAT = sumaAT + Double.parseDouble("0");

      // La suma anterior menos T021
      sumaBT = sumaAT;
      if ((mot_cc.obtenerPartidaString("T021")) != null && !(mot_cc.obtenerPartidaString("T021").equals("")))
        sumaBT = sumaBT - Double.parseDouble(mot_cc.obtenerPartidaString("T021") + "");
      else sumaBT = sumaBT - Double.parseDouble("0");

      //Se comprueban los límites y se suma 100 por cada miembro con DECCAN15 marcada
      if (suma1 <= 22000 && suma1 > 11200)
      {
        if (sumaBT<= 1600)
        {
          // Each member whose DECCAN15 is "true" adds 100. With Declarante and Conyuge marked this
          // gives 200.
          if (comp_dcrte.equalsIgnoreCase("true"))
            importe_cc = 100;
          if (comp_dcnte.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
          if (comp_dh1.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
          if (comp_dh2.equalsIgnoreCase("true"))
            importe_cc = importe_cc+100;
        }
      }

      if (valorcasilla5 == 5)
        mot_cc.establecerPartida("CAN15", importe_cc + "");
      else
        mot_cc.establecerPartida("CAN15", "0");


      // Se actualiza T717CAN
      CalculosTotalesCanarias();

      //Se actualizan los totales autonómicos
      CalculosTotalesAutonomicas();
    }

    //Volvemos a poner al perceptor actual como currentPerceptor.
    FuncionesRenta.irDeclaracion2(declarante);


    //Si hay que volver a recalcular N, O y P
    if (recalcular)
    {
      // Only Declarante (1) and Conyuge (2) trigger an individual recalculation of N, O and P.
      // Hijo1 and Hijo2 never do; 0 is the joint declaration.
      if (declarante.equals(Declarantes.Declarante))
      {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      }
      if (declarante.equals(Declarantes.Conyuge))
      {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
      // This joint check uses the CAOC value read above, not the member's own CAC.
      if (Irpf2009.bConjunta && valorcasilla5 == 5)
      {
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }
      //Volvemos a poner al perceptor actual como currentPerceptor.
      FuncionesRenta.irDeclaracion2(declarante);
    }

    // The result is always "true" and carries no status.
    return "true";
  }

  // Calcula T717CAN como suma de CAN1 a CAN15
  public static String CalculosTotalesCanarias()
  {
    // A lookup failure is only logged, and execution continues with declarante null.
    Declarantes declarante = null;
    try {
      declarante = FuncionesRenta.cualDeclaracion();
    } catch (Exception e) {
      AEAT_logger.getLogger().fatal(e);
    }

    IMotor mot = FuncionesRenta.irDeclaracion2(declarante);
    // T717CAN is the sum of CAN1..CAN15 for the current perceptor, with missing or empty items
    // skipped. For example, CAN3=50 and CAN15=100 give "150.0".
    double sumaCAN = 0;
    // CAN1+CAN2+CAN3+CAN4+CAN5+CAN6+CAN7+CAN8+CAN9+CAN10+CAN11+CAN12+CAN13+CAN14+CAN15
    String aux1 = "";
    aux1 = mot.obtenerPartidaString("CAN1");
    if (aux1 != null && !aux1.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux1 + "");

    String aux2 = "";
    aux2 = mot.obtenerPartidaString("CAN2");
    if (aux2 != null && !aux2.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux2 + "");

    String aux3 = "";
    aux3 = mot.obtenerPartidaString("CAN3");
    if (aux3 != null && !aux3.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux3 + "");

    String aux4 = "";
    aux4 = mot.obtenerPartidaString("CAN4");
    if (aux4 != null && !aux4.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux4 + "");

    String aux5 = "";
    aux5 = mot.obtenerPartidaString("CAN5");
    if (aux5 != null && !aux5.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux5 + "");

    String aux6 = "";
    aux6 = mot.obtenerPartidaString("CAN6");
    if (aux6 != null && !aux6.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux6 + "");

    String aux7 = "";
    aux7 = mot.obtenerPartidaString("CAN7");
    if (aux7 != null && !aux7.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux7 + "");

    String aux8 = "";
    aux8 = mot.obtenerPartidaString("CAN8");
    if (aux8 != null && !aux8.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux8 + "");

    String aux9 = "";
    aux9 = mot.obtenerPartidaString("CAN9");
    if (aux9 != null && !aux9.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux9 + "");

    String aux10 = "";
    aux10 = mot.obtenerPartidaString("CAN10");
    if (aux10 != null && !aux10.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux10 + "");

    String aux11 = "";
    aux11 = mot.obtenerPartidaString("CAN11");
    if (aux11 != null && !aux11.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux11 + "");

    String aux12 = "";
    aux12 = mot.obtenerPartidaString("CAN12");
    if (aux12 != null && !aux12.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux12 + "");

    String aux13 = "";
    aux13 = mot.obtenerPartidaString("CAN13");
    if (aux13 != null && !aux13.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux13 + "");

    String aux14 = "";
    aux14 = mot.obtenerPartidaString("CAN14");
    if (aux14 != null && !aux14.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux14 + "");

    String aux15 = "";
    aux15 = mot.obtenerPartidaString("CAN15");
    if (aux15 != null && !aux15.equalsIgnoreCase(""))
      sumaCAN = sumaCAN + Double.parseDouble(aux15 + "");


    // Each call overwrites T717CAN, so repeated calls give the same total.
    mot.establecerPartida("T717CAN",sumaCAN + "");
    return "true";
  }


	
	/**
	 * Computes CANT1 for the current taxpayer, then for the other spouse and the joint declaration
	 * when present. It always returns "true".
	 */
	public static String Cantabria_CANT1(boolean bActualizarDinamicos)
	{
		Declarantes dActual = null;
		
		// Obtiene con quien estoy calculando
		try {
			dActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(dActual);
		
		String sTemp = "";
		int iCAC = 0;
		
		
		// If the current taxpayer is neither Declarante nor Conyuge, iCAC stays 0 and CANT1 is
		// written as 0.
		if (dActual.equals(Declarantes.Conyuge))
        {
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC =  Integer.parseInt(sTemp);
				
        }
			
		
		if (dActual.equals(Declarantes.Declarante))
        {
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC =  Integer.parseInt(sTemp);
        }
		
		int iDPGMIN_D = 0;
		int iDPGMIN_C = 0;
		int iDPGMIN_actual = 0;
		
		int iEDAD_D = 0;
		int iEDAD_C = 0;
		int iEDAD_actual = 0;
		
		
		sTemp = ""; 
		sTemp = motor.obtenerPartidaString("DPGMIN_D");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iDPGMIN_D = Integer.parseInt(sTemp);
		
		sTemp = motor.obtenerPartidaString("DPGMIN_C");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iDPGMIN_C = Integer.parseInt(sTemp);
		
		if (dActual.equals(Declarantes.Declarante)) iDPGMIN_actual = iDPGMIN_D;
		if (dActual.equals(Declarantes.Conyuge)) iDPGMIN_actual = iDPGMIN_C;
		

		
		sTemp = ""; 
		sTemp = motor.obtenerPartidaString("EDADD");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iEDAD_D = Integer.parseInt(sTemp);
		
		
		sTemp = motor.obtenerPartidaString("EDADC");
		
		if (sTemp != null && sTemp.equalsIgnoreCase("") == false)
			iEDAD_C = Integer.parseInt(sTemp);
		
		
		//Obtenemos la edad del contribuyente que estamos calculando
        if (dActual.equals(Declarantes.Declarante)) iEDAD_actual = iEDAD_D; 
        else if (dActual.equals(Declarantes.Conyuge)) iEDAD_actual = iEDAD_C;  
        
		
		
		
		
		double CANT1 = 0;
		double IMP1CANT1 = 0;
		
		double BIGRALH; 
		double BIAHOH; 
		
		sTemp = "";
		
		// A null or empty field counts as 0. Text that is not a number throws
		// NumberFormatException.
		if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
			BIGRALH = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
		else
			BIGRALH = Double.parseDouble("0");

		if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
			BIAHOH = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
		else
			BIAHOH = Double.parseDouble("0");
		
		sTemp = motor.obtenerPartidaString("IMP1CANT1");
           
		if (sTemp != null && ! sTemp.equals(""))
          IMP1CANT1 =  Double.parseDouble(sTemp+"");
		else
    	  IMP1CANT1 = 	Double.parseDouble("0");
		
		
		// The deduction applies only when the taxpayer is under 35 or over 64 (or DPGMIN is 3),
		// and BIGRALH plus BIAHOH is below 22000. Example: bases 20000 and IMP1CANT1 2400 exceed
		// 2000, so CANT1 is 240; with IMP1CANT1 4000 it would be 400, capped to 300.
		if ((iEDAD_actual < 35 || iEDAD_actual > 64 || iDPGMIN_actual == 3) && ((BIGRALH+BIAHOH) < 22000))
		{
			if (IMP1CANT1 > (0.1*(BIGRALH+BIAHOH)))
			{
				// Rounded to 2 decimals before the cap is applied.
				CANT1 = CalculosRenta.Redondea((0.1*IMP1CANT1),2);
				
				if (CANT1 > 300)
					CANT1 = 300.0;
			}
			else
				CANT1 = 0.0;
				
		}
        
		String sNIF1CANT1 = motor.obtenerPartidaString("NIF1CANT1");
		
		// Results are written only when the code is 6. Otherwise the fields are cleared, so stale
		// values do not stay.
		if (iCAC == 6)
		{
			motor.establecerPartida("CANT1", CANT1+"");
			
			if (CANT1 > 0)
				motor.establecerPartida("NIFCANT", sNIF1CANT1);
			else
				motor.establecerPartida("NIFCANT", "");
		}
		else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
		{
			motor.establecerPartida("CANT1", "0");
			motor.establecerPartida("NIFCANT", "");
		}
		
		// Totals are recalculated after CANT1 is written, so they include the new value.
		CalculosTotalesCantabria();
		CalculosTotalesAutonomicas();
		
		
		//Ahora con el cónyuge o declarante o conjunta dependiendo de si quien queriamos calcular al principio es el cónyuge o el declarante
	
		
		double IMP1CANT1_cony = 0.0;
		String sNIF1CANT1_cony = "";
		
		double BIGRALH_cony = 0.0;
		double BIAHOH_cony =  0.0;
		
		double CANT1_conj = 0.0;
		
		boolean bOtroDecl = false;
		
		// A Declarante is paired with a spouse only when Irpf2009.bConyuge is set. A Conyuge
		// always has a Declarante.
		if (dActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtroDecl = true;
		}
		else if (dActual.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtroDecl = true;
		}
		
		// Los valores "_actual" quedan con los datos del declarante y los "_cony" con los del cónyuge
		double IMP1CANT1_actual = IMP1CANT1;
		String sNIF1CANT1_actual = sNIF1CANT1;
		
		
		double BIGRALH_actual = BIGRALH;
		double BIAHOH_actual = BIAHOH;
		
		if (bOtroDecl)
		{
			sTemp = motor.obtenerPartidaString("IMP1CANT1");
			if (sTemp != null && ! sTemp.equals(""))
				IMP1CANT1_cony = Double.parseDouble(sTemp+"");
			else
            	IMP1CANT1_cony = Double.parseDouble("0");


			sNIF1CANT1_cony = motor.obtenerPartidaString("NIF1CANT1"); 
						
			if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
				BIGRALH_cony = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH_cony = Double.parseDouble("0");
			
			if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
				BIAHOH_cony = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				BIAHOH_cony = Double.parseDouble("0");
			
			// After this swap the "_actual" values are always the declarant's and the "_cony"
			// values the spouse's, which is what the joint test pairs with iEDAD_D and iEDAD_C.
			if (dActual.equals(Declarantes.Conyuge))
			{
				IMP1CANT1_actual = IMP1CANT1_cony;
				sNIF1CANT1_actual = sNIF1CANT1_cony;
				BIGRALH_actual = BIGRALH_cony;
				BIAHOH_actual = BIAHOH_cony;
				
				IMP1CANT1_cony = IMP1CANT1;
				sNIF1CANT1_cony = sNIF1CANT1;
				BIGRALH_cony = BIGRALH;
				BIAHOH_cony = BIAHOH;
			}
		}

		
		int iCAOC = 0;
		
		sTemp = "";
		
		// At this point motor may point to the other taxpayer's declaration, so CAOC is read from
		// there when bOtroDecl is set.
		sTemp = motor.obtenerPartidaString("CAOC");
           
		if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
		   iCAOC =  Integer.parseInt(sTemp);
		
		if (Irpf2009.bConjunta)
		{
			double BIGRALH_conj;
			double BIAHOH_conj;
			
			// From here on, reads and writes go to the joint declaration.
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			if (motor.obtenerPartidaString("BIGRALH") != null && (! motor.obtenerPartidaString("BIGRALH").equals("")))
				BIGRALH_conj = Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
			else
				BIGRALH_conj = Double.parseDouble("0");
			
			if (motor.obtenerPartidaString("BIAHOH") != null && (! motor.obtenerPartidaString("BIAHOH").equals("")))
				BIAHOH_conj = Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
			else
				BIAHOH_conj = Double.parseDouble("0");
			
			// Joint case: at least one spouse must meet the age or DPGMIN test and have an
			// IMP1CANT1 above 10% of their own bases, and the household bases must be below 31000.
			// Example: 3000 and 4000 give 700, capped to 600.
			if ((((iEDAD_D < 35 || iEDAD_D > 64 || iDPGMIN_D == 3) && IMP1CANT1_actual > (0.1 * (BIGRALH_actual + BIAHOH_actual))) || ((iEDAD_C < 35 || iEDAD_C > 64 || iDPGMIN_C == 3) && IMP1CANT1_cony > (0.1 * (BIGRALH_cony+BIAHOH_cony))))
				&& ((BIGRALH_conj+BIAHOH_conj) < 31000))
			{
				CANT1_conj = CalculosRenta.Redondea(0.1*(IMP1CANT1_actual+IMP1CANT1_cony),2);
				
				
				if (CANT1_conj > 600)
					CANT1_conj = 600;
			}
			
			
			
			if (CANT1_conj > 0)
			{
				// The NIF of whoever has the larger IMP1CANT1 is used; on a tie the "_actual" one
				// wins.
				if (IMP1CANT1_actual >= IMP1CANT1_cony)
					motor.establecerPartida("NIFCANT", sNIF1CANT1_actual);
				else
					motor.establecerPartida("NIFCANT", sNIF1CANT1_cony);
			}
			else //CANT1 = 0
				motor.establecerPartida("NIFCANT", "");
				
			if (iCAOC == 6)
			{
				motor.establecerPartida("CANT1", CANT1_conj+"");
				
				if (CANT1_conj > 0)
				{
					if (IMP1CANT1_actual >= IMP1CANT1_cony)
						motor.establecerPartida("NIFCANT", sNIF1CANT1_actual);
					else
						motor.establecerPartida("NIFCANT", sNIF1CANT1_cony);
				}
				else
					motor.establecerPartida("NIFCANT", "");
			}
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
			{
				motor.establecerPartida("CANT1", "0");
				motor.establecerPartida("NIFCANT", "");
			}
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		// Earlier calls switched the active declaration, so it is set back to the current
		// taxpayer.
		motor = FuncionesRenta.irDeclaracion2(dActual);
		
		
		if (bActualizarDinamicos)
		{
			//Recalcular partidas de las pestañas
			
			if (dActual.equals(Declarantes.Declarante))
			{
				// Recalculation index 1 is the declarant, 2 the spouse and 0 the joint
				// declaration.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (dActual.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			// The joint tabs are recalculated only when its code is 6.
			if (Irpf2009.bConjunta)
				if (iCAOC == 6)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			
			
			
			// Returns to the current declaration after the tab recalculations.
			FuncionesRenta.irDeclaracion2(dActual);
		}
		
		return "true";
	}
	
	/**
	 * Computes CANT2 at 100 per unit of the D01/D02 amounts, for the current taxpayer, the other
	 * spouse and the joint declaration. It always returns "true".
	 */
	public static String Cantabria_CANT2(boolean bActualizarDinamicos)
	{
		Declarantes dActual = null;
		
		// Obtiene con quien estoy calculando
		try {
			dActual = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
		IMotor motor = FuncionesRenta.irDeclaracion2(dActual);
		
		String sTemp = "";
		// Both CAC_D and CAC_C are read from the current declaration, so the other taxpayer's
		// value comes from here too.
		int iCAC_otro = 0;
		int iCAC_actual = 0;
		
		if (dActual.equals(Declarantes.Conyuge))
        {
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_otro =  Integer.parseInt(sTemp);
			
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_actual =  Integer.parseInt(sTemp);
        }
			
		
		if (dActual.equals(Declarantes.Declarante))
        {
			sTemp = motor.obtenerPartidaString("CAC_C");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_otro =  Integer.parseInt(sTemp);
			
			sTemp = motor.obtenerPartidaString("CAC_D");
	           
			if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
	               iCAC_actual =  Integer.parseInt(sTemp);
        }
		
		double CANT2 = 0.0;
		
		
		double D01SCANT2 = 0;
		double D01CCANT2 = 0;
		double D02SCANT2 = 0;
		double D02CCANT2 = 0;
		String DECOCANT2 = "";

		sTemp = motor.obtenerPartidaString("D01SCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D01SCANT2 = Double.parseDouble(sTemp+"");
		else
			D01SCANT2 = Double.parseDouble("0");

		sTemp = motor.obtenerPartidaString("D01CCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D01CCANT2 = Double.parseDouble(sTemp+"");
		else
			D01CCANT2 = Double.parseDouble("0");
		
		sTemp = motor.obtenerPartidaString("D02SCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D02SCANT2 = Double.parseDouble(sTemp+"");
		else
			D02SCANT2 = Double.parseDouble("0");
        
		sTemp = motor.obtenerPartidaString("D02CCANT2");
		if (sTemp != null && !sTemp.equals(""))
			D02CCANT2 = Double.parseDouble(sTemp+"");
		else
			D02CCANT2 = Double.parseDouble("0");

		DECOCANT2 = motor.obtenerPartidaString("DECOCANT2");
		
		{
			//Si hay obligación de declarar o DECOCANT2 = true, CANT2 = 100 * (D01SCANT2 + D01CCANT2 + D02SCANT2 + D02CCANT2)
			if (CalculosRenta.ObligacionDeclarar(dActual) || DECOCANT2.equalsIgnoreCase("true"))
				CANT2 = CalculosRenta.Redondea(100.0*(D01SCANT2 + D01CCANT2 + D02SCANT2 + D02CCANT2),2);  		
		}
			
		
		
		// Only a code of 6 keeps the computed value. Any other code writes 0.
		if (iCAC_actual == 6)
			motor.establecerPartida("CANT2", CANT2+"");
		else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria en la pestaña
			motor.establecerPartida("CANT2", "0");
		
		// Totals must follow the write so they reflect this CANT2.
		CalculosTotalesCantabria();
		CalculosTotalesAutonomicas();
		
		
		//Ahora con el cónyuge o declarante o conjunta dependiendo de si quien queriamos calcular al principio es el cónyuge o el declarante
		
		
		boolean bOtroDecl = false;
		Declarantes dCalculo = null;
		double D02SCANT2_conj = 0.0;
		double D02CCANT2_conj = 0.0;
		String DECOCANT2_conj = "";
		
		if (dActual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bOtroDecl = true;
			dCalculo = Declarantes.Conyuge;
			
		}
		else if (dActual.equals(Declarantes.Conyuge))
		{
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bOtroDecl = true;
			dCalculo = Declarantes.Declarante;
		}
		
		if (bOtroDecl)
		{
			sTemp = motor.obtenerPartidaString("D02SCANT2");
			if (sTemp != null && !sTemp.equals(""))
				D02SCANT2_conj = Double.parseDouble(sTemp+"");
			else
				D02SCANT2_conj = Double.parseDouble("0");

			sTemp = motor.obtenerPartidaString("D02CCANT2");
			if (sTemp != null && !sTemp.equals(""))
				D02CCANT2_conj = Double.parseDouble(sTemp+"");
			else
				D02CCANT2_conj = Double.parseDouble("0");

			DECOCANT2_conj = motor.obtenerPartidaString("DECOCANT2");  	
			
			//Mismo cálculo para el otro contribuyente, con sus D02SCANT2 y D02CCANT2
			if (CalculosRenta.ObligacionDeclarar(dCalculo) || DECOCANT2_conj.equalsIgnoreCase("true"))
				CANT2 = CalculosRenta.Redondea(100.0*(D01SCANT2 + D01CCANT2 + D02SCANT2_conj + D02CCANT2_conj),2);
			else
				CANT2 = 0.0;
			
			// Whether the other taxpayer's CANT2 is kept depends on their own code, read earlier
			// from the current declaration.
			if (iCAC_otro == 6)
				motor.establecerPartida("CANT2", CANT2+"");
				
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
				motor.establecerPartida("CANT2", "0");
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		
		int iCAOC = 0;
		
		sTemp = "";
		
		sTemp = motor.obtenerPartidaString("CAOC");
           
		if (sTemp != null && ! sTemp.equalsIgnoreCase(""))
		   iCAOC =  Integer.parseInt(sTemp);
		
		if (Irpf2009.bConjunta)
		{
			double CANT2_conj = 0.0;
			
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			
			//En conjunta D01SCANT2 y D01CCANT2 cuentan el doble
			if (CalculosRenta.ObligacionDeclarar(Declarantes.Unidad_familiar) || DECOCANT2.equalsIgnoreCase("true") || DECOCANT2_conj.equalsIgnoreCase("true"))
				CANT2_conj = CalculosRenta.Redondea(200.0*(D01SCANT2+D01CCANT2) + 100.0*(D02SCANT2+D02CCANT2) + 100.0*(D02SCANT2_conj+D02CCANT2_conj), 2);
			
			if (iCAOC == 6)
				motor.establecerPartida("CANT2", CANT2_conj+"");
			else //Esto para que ponga el campo a 0 si no hay contribuyente en Cantabria
				motor.establecerPartida("CANT2", "0");
			
			CalculosTotalesCantabria();
			CalculosTotalesAutonomicas();
		}
		
		// Restores the current taxpayer's declaration after the switches above.
		motor = FuncionesRenta.irDeclaracion2(dActual);
		
		
		if (bActualizarDinamicos)
		{
			//Recalcular partidas de las pestañas
			
			if (dActual.equals(Declarantes.Declarante))
			{
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (dActual.equals(Declarantes.Conyuge))
			{
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta)
				if (iCAOC == 6)
				{
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			
			
			
			FuncionesRenta.irDeclaracion2(dActual);
		}
		return "true";
	}


    /**
	 * CALCULO CANTABRIA: deducción CANT3
	 * @param RespetaEstado si es true, se recalculan los apartados N, O y P
	 * @return "true"
	 */
	
	//CANT3
  public static String Cantabria_CANT3( boolean RespetaEstado ) {
    double CANT3=0, CANT3ALT=0, MAX300=300;
    int Caoc=0, Cac=0;
    Declarantes Decl=null;
    IMotor motor=null;
    String strCaoc="", strCac="", strCant3="", strImp1Cant3="", strAux2="", strAux3="", strAux4="";
    String strAux1="", strDecoCant3="", strDecoCant3Conj="";
    double RET=0, AUX2=0, AUX3=0, AUX4=0, IMP1CANT3=0, IMP1CANT3C=0;

    // Recuperando el contribuyente, de manera que el motor de expertMind se inicialice con los datos correctos.
    // Paso 0: Indicando que hiciera la declaración
    
    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) {
      AEAT_logger.getLogger().fatal(e);
    } // Fin try-catch

    // Paso 1: Forzando la inicialización del motor
    motor = FuncionesRenta.irDeclaracion2(Decl);
    //-------------------------------------------------------------------------------------------

    // Paso 2: Hay que tener en cuenta el caso de que esté declarando un cónyuge o declarante o conjunta

    // Paso 2.1: En el caso de que sea un cónyuge:
	Cac=0;
    // Cac stays 0 unless the current declaration is the declarant's or the spouse's, read from
    // CAC_D or CAC_C. A non-numeric value makes Integer.parseInt throw NumberFormatException out
    // of the method.
    if (Decl.equals(Declarantes.Conyuge)) {

      // Paso 2.1.1: Recupera los datos para ello los datos de residencia
      strCac = motor.obtenerPartidaString("CAC_C");
      if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
        Cac = Integer.parseInt(strCac);
      } // Fin if

    } // Fin paso 2.1: Cónyuge

    // Paso 2.2 En el caso de que sea el declarante:
    if (Decl.equals(Declarantes.Declarante)) {

      // Paso 2.2.1: Recupera los datos para ello los datos de residencia
	  strCac=motor.obtenerPartidaString("CAC_D");
	    if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
          Cac = Integer.parseInt(strCac);
        } // Fin if

    }

    //-----------------------------------------------

	CANT3 = 0;
	CANT3ALT = 0;
	RET = 0;
	//-----------------------------------------------
	
	//AUX3
	strAux2="";
	// AUX3 holds this declaration's IMP1CANT3 and is kept unchanged to be added to the other
	// spouse's amount in the joint calculation. Null or empty fields read as 0 here and in the
	// reads below.
	strAux2 = motor.obtenerPartidaString("IMP1CANT3");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX3 = Double.parseDouble(strAux2+"");
    } else {
      AUX3 = Double.parseDouble("0");
    } // Fin if
    strAux2="";
    
    AUX4 = 0;
    strAux4="";
    strAux4 = motor.obtenerPartidaString("VHADQ");
    if ((strAux4!=null) && (!strAux4.equals(""))) {
      AUX4 = Double.parseDouble(strAux4+"");
    } else {
      AUX4 = Double.parseDouble("0");
    } // Fin if
    strAux4="";
    
    strAux3 = "";
    strAux3 = motor.obtenerPartidaString("VHCONS");
    if ((strAux3 != null) && (!strAux3.equals(""))) {
      AUX2 = Double.parseDouble(strAux3+"");
    } else {
      AUX2 = Double.parseDouble("0");
    } // Fin if-else 
    strAux3 = "";
    
    
    double VHCV = 0;
    String SVHCV = "";
    
    SVHCV = motor.obtenerPartidaString("VHCV");
    if ((SVHCV != null) && (!SVHCV.equals(""))) {
      VHCV = Double.parseDouble(SVHCV+"");
    } else {
      VHCV = Double.parseDouble("0");
    } 
    SVHCV = "";
    
    Declarantes Dec = null;
    
    // Calculo de importe de CANT3
    strDecoCant3 = motor.obtenerPartidaString("DECOCANT3");

    // The amount is computed only when this declaration is obliged to file or DECOCANT3 is "true"
    // in any case; otherwise CANT3 stays 0.
    if (CalculosRenta.ObligacionDeclarar(Decl) || (strDecoCant3.equalsIgnoreCase("true"))) {
      IMP1CANT3 = AUX3;
    
      // The base is capped at 9015 less VHADQ, VHCONS and VHCV and floored at 0, then taken at
      // 10%, rounded to cents and capped at 300. Example: IMP1CANT3 8000, VHADQ 3000, VHCONS 2000
      // and VHCV 1500 give a cap of 2515, so 251.50. With IMP1CANT3 5000 and no other amounts, 500
      // is cut to 300. The floor also covers a negative cap when those three amounts exceed 9015.
      if (IMP1CANT3 > (9015 - AUX4 - AUX2 - VHCV)) {
        IMP1CANT3 = 9015 - AUX4 - AUX2 - VHCV;
      }
      if (IMP1CANT3 < 0) {
        IMP1CANT3 = 0;
      }
      RET = CalculosRenta.Redondea(IMP1CANT3 * 0.1,2);
      
      CANT3 = RET;
      if (CANT3 > MAX300) {
        CANT3 = MAX300;
      }
    }          
    
    // Only CAC code 6 keeps the computed amount. Any other value, including 0 when no CAC was
    // read, writes "0", so an earlier CANT3 is always overwritten.
    if(Cac == 6 )
    {
    	motor.establecerPartida("CANT3",CANT3+"");      
    }
    else
    {
    	motor.establecerPartida("CANT3","0"); 
    }
    
    // These run while the motor still points at this declaration, before it is moved to the other
    // spouse's or the joint one.
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();
    
    //Calculo para el otro.

    boolean CAMBIO = false;
    // The other spouse's declaration is visited only from the declarant's side when bConyuge is
    // set, or from the spouse's side. CAMBIO records whether that happened. When it did not, AUX2C
    // stays 0 and strDecoCant3Conj stays "", which never matches "true".
    if (Decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
      Dec = Declarantes.Conyuge;      
      motor = FuncionesRenta.irDeclaracion2(Dec);
      CAMBIO = true;
    } else {
      if (Decl.equals(Declarantes.Conyuge)) {
        Dec = Declarantes.Declarante;
        motor = FuncionesRenta.irDeclaracion2(Dec);
        CAMBIO = true;
      }
    } 
    
    double AUX2C = 0;        // IMP1CANT3 del cónyuge/declarante
    
    if (CAMBIO) {
      
      String SAUX2 = "";
      SAUX2 = motor.obtenerPartidaString("IMP1CANT3");
      if ((SAUX2 != null) && (!SAUX2.equals(""))) {
        AUX2C = Double.parseDouble(SAUX2+"");
      } else {
        AUX2C = Double.parseDouble("0");
      } 
      SAUX2 = "";
      
      strDecoCant3Conj = motor.obtenerPartidaString("DECOCANT3");

    }
    
    //-----------------------------------------------
	
    Caoc=0;
    // CAOC is read from whichever declaration the motor points to now. That is the other spouse's
    // when CAMBIO is true, and the current one otherwise.
    strCaoc = motor.obtenerPartidaString("CAOC");
    if ((strCaoc != null) && (!strCaoc.equalsIgnoreCase(""))) {
      Caoc = Integer.parseInt(strCaoc);
    } 
    strCaoc = ""; 
    
    double CANT3CONJ=0;

    if(Irpf2009.bConjunta){

      // The joint calculation reloads VHADQ, VHCONS and VHCV from the joint declaration. It takes
      // IMP1CANT3 as the sum of both spouses' individual values, AUX3 plus AUX2C.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      
      AUX4 = 0; 
      IMP1CANT3C = 0; 
    
    
      strAux2 = "";
      strAux2 = motor.obtenerPartidaString("VHADQ");
  
      if ((strAux2!=null) && (!strAux2.equals(""))) {
        AUX4 = Double.parseDouble(strAux2+"");
      } else {
        AUX4 = Double.parseDouble("0");
      } 
     
      strAux2 = "";
      strAux2 = motor.obtenerPartidaString("VHCONS");
      
      if ((strAux2 != null) && (!strAux2.equals(""))) {
        AUX2 = Double.parseDouble(strAux2+"");
      } else {
        AUX2 = Double.parseDouble("0");
      } // Fin if-else
      strAux2 = "";
  
    String SVHCVC = "";
    SVHCVC = motor.obtenerPartidaString("VHCV");

    if ((SVHCVC != null) && (!SVHCVC.equals(""))) {
      VHCV = Double.parseDouble(SVHCVC+"");
    } else {
      VHCV = Double.parseDouble("0");
    } // Fin if-else
    SVHCVC = "";
  	  
    // The joint amount is computed when the joint declaration is obliged to file or either
    // spouse's DECOCANT3 is "true". The same caps as in the individual case apply to the summed
    // amount.
    if(CalculosRenta.ObligacionDeclarar(Declarantes.Unidad_familiar) || (strDecoCant3.equalsIgnoreCase("true")) || (strDecoCant3Conj.equalsIgnoreCase("true")) ){

      IMP1CANT3C = AUX3 + AUX2C;
      
      if (IMP1CANT3C > (9015 - AUX4 - AUX2 - VHCV)) {
        IMP1CANT3C = 9015 - AUX4 - AUX2 - VHCV;
      }
      if (IMP1CANT3C < 0) {
        IMP1CANT3C = 0;
      }
      RET = CalculosRenta.Redondea(IMP1CANT3C * 0.1,2);
      
      CANT3CONJ = RET;
      if (CANT3CONJ > MAX300) {
        CANT3CONJ = MAX300;
      }

      }
      
      // The joint CANT3 is kept only when CAOC is 6 and is written as "0" otherwise.
      if(Caoc == 6)
      {
      	motor.establecerPartida("CANT3",CANT3CONJ+"");
      } 
      else
      {
      	motor.establecerPartida("CANT3","0"); 
      }  

    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();  
    }
    
    // Points the motor back at the declaration that was current on entry, so the recalculation
    // below and later reads use it.
    FuncionesRenta.irDeclaracion2(Decl);
    
    //-------------------------------------------------------------------------------------------
    // PREGUNTANDO SI ES APTO PARA RECALCULAR
    if (RespetaEstado) {
      // -------------------------------------------------------------------------------------
      // - RECUPERANDO LA DECLARACIÓN PROCESADA EN ESTE MOMENTO
      // -------------------------------------------------------------------------------------

      if (Decl.equals(Declarantes.Declarante)) {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      } // Entro en el caso de que sea el sujeto pasivo

      if (Decl.equals(Declarantes.Conyuge)) {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
     
      // Joint sections are recalculated only when CAOC is 6. The codes 1, 2 and 0 select the
      // declarant, the spouse and the joint declaration.
      if( (Irpf2009.bConjunta) && (Caoc == 6) ){
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }

      FuncionesRenta.irDeclaracion2(Decl);// Para recolocar el motor en la declaración que se está
    	// procesando
    }

	return "true";
  }
	//CANT3
	
	
  /**
   * CALCULO CANTABRIA: deducción CANT4
   * @param RespetaEstado si es true, se recalculan los apartados N, O y P
   * @return "true"
   */
  //CANT4
  public static String Cantabria_CANT4( boolean RespetaEstado ) {
    double CANT4=0, CANT4ALT=0;
    int Caoc=0, Cac=0;
    double AUX1=0, AUX2=0, AUX3=0;
    double RET=0, TRAM15=0, TRAM12=0, IMP1MIm=0, IMP2MIm=0;
    Declarantes Decl=null;
    IMotor motor=null;
    String strCaoc="", strCac="", strCant4="", strImp1Cant4="", strAux2="", strAux3="", strAux4="";
    String strAux1="", strDecoCant3="", strDecoCant3Conj="";


    // Recuperando el contribuyente, de manera que el motor de expertMind se inicialice con los datos correctos.
    // Paso 0: Indicando que hiciera la declaración
    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) {
      AEAT_logger.getLogger().fatal(e);
    } // Fin try-catch

    // Paso 1: Forzando la inicialización del motor
    motor = FuncionesRenta.irDeclaracion2(Decl);
    //-------------------------------------------------------------------------------------------

    // Paso 2: Hay que tener en cuenta el caso de que esté declarando un cónyuge o declarante o conjunta

    // Paso 2.1: En el caso de que sea un cónyuge:
	Cac=0;
    if (Decl.equals(Declarantes.Conyuge)) {

      // Paso 2.1.1: Recupera los datos para ello los datos de residencia
      strCac = motor.obtenerPartidaString("CAC_C");
      if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
        Cac = Integer.parseInt(strCac);
      } // Fin if

    } // Fin paso 2.1: Cónyuge

    // Paso 2.2 En el caso de que sea el declarante:
    if (Decl.equals(Declarantes.Declarante)) {

      // Paso 2.2.1: Recupera los datos para ello los datos de residencia
	  strCac=motor.obtenerPartidaString("CAC_D");
	    if ((strCac!=null) && (!strCac.equalsIgnoreCase(""))) {
          Cac = Integer.parseInt(strCac);
        } // Fin if

    }
	
    //-----------------------------------------------

	CANT4 = 0;
	CANT4ALT = 0;
	RET = 0;
	
	//AUX2
	strAux2="";
	// AUX2 and AUX3 hold this declaration's IMP1CANT4 and IMP2CANT4 and are reused unchanged in
	// the joint sums.
	strAux2 = motor.obtenerPartidaString("IMP1CANT4");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX2 = Double.parseDouble(strAux2+"");
    } else {
      AUX2 = Double.parseDouble("0");
    } // Fin if
    strAux2="";
	
    strAux2="";
	strAux2 = motor.obtenerPartidaString("IMP2CANT4");
    if ((strAux2!=null) && (!strAux2.equals(""))) {
      AUX3 = Double.parseDouble(strAux2+"");
    } else {
      AUX3 = Double.parseDouble("0");
    } // Fin if
    strAux2="";

    double AUX4 = 0;

    double A73 = 0;
  	double BLGRAL = 0;   // Base liquidable general
 	double A72 = 0;
 	String SBLGRAL = "";
 	SBLGRAL = motor.obtenerPartidaString("BLGRAL");
    if ((SBLGRAL!=null) && !(SBLGRAL.equals(""))) {
      BLGRAL = Double.parseDouble(SBLGRAL+"");
     } else {
       BLGRAL = Double.parseDouble("0");
     } // Fin if-else
    
  	double BLAHORRO = 0; // Base Liquidable del ahorro
 	double A74 = 0;
 	String STAHOJ = "";
 	STAHOJ = motor.obtenerPartidaString("BLAHOJ");
	    if ((STAHOJ!=null) && !(STAHOJ.equals(""))) {
	      BLAHORRO = Double.parseDouble(STAHOJ+"");
	     } else {
	       BLAHORRO = Double.parseDouble("0");
	     } // Fin if-else
	    
	double A75 = 0;
	double IMP1CANT4 = 0;
	double A77 = 0;
	    
    double A70 = 0;
 	double A71 = 0;
 	double A76 = 0;
 	double A78 = 0;
 	double A79 = 0;
 	double A80 = 0;

      
    double MDIC = 0;      // Mínimo familiar por descendientes
    double MICD1 = 0;     // Mínimo por discapacidad
    double MDCD = 0;      // Mínimo familiar por descendientes con discapacidad
    String SMDIC = "";
    String SMICD1 = "";
    String SMDCD = "";
    SMDIC = motor.obtenerPartidaString("MDIC");
    if ((SMDIC!=null) && !(SMDIC.equals(""))) {
      MDIC = Double.parseDouble(SMDIC+"");
     } else {
       MDIC = Double.parseDouble("0");
     } // Fin if-else
    SMICD1 = motor.obtenerPartidaString("MICD1");
    if ((SMICD1!=null) && !(SMICD1.equals(""))) {
      MICD1 = Double.parseDouble(SMICD1+"");
     } else {
       MICD1 = Double.parseDouble("0");
     } // Fin if-else
    SMDCD = motor.obtenerPartidaString("MDCD");
    if ((SMDCD!=null) && !(SMDCD.equals(""))) {
      MDCD = Double.parseDouble(SMDCD+"");
     } else {
       MDCD = Double.parseDouble("0");
     } // Fin if-else

    double A86 = 0;
    double A87 = 0;
    double A88 = 0;
    double A89 = 0;
    double A64 = 0;
    
    
    //IMP1CANT4
    IMP1MIm = AUX2;
    
    // The limit is 10% of the general plus savings taxable base, less the three family and
    // disability minimums, rounded to cents. Each amount is cut to the limit first and floored at
    // 0 after, so a negative limit gives 0.
    A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD;
    A64 = CalculosRenta.Redondea(A64, 2);
    
    if (IMP1MIm > A64){ 
    	IMP1MIm = A64;
    }
    if (IMP1MIm < 0)
        {
        	IMP1MIm = 0;
        }
        
    // The second limit is reduced by the first amount after its cap, so when the limit is positive
    // both bands together never exceed it. Example: bases totalling 40000 and minimums of 1000
    // give a limit of 3000. IMP1CANT4 2000 yields 300 at 15%. The second limit is then 1000, so
    // IMP2CANT4 1500 is cut to 1000 and yields 120 at 12%. CANT4 is 420, and unlike CANT3 there is
    // no 300 cap.
    RET = CalculosRenta.Redondea(IMP1MIm * 0.15,2);
    
    TRAM15 = RET;
    
    //IMP2CANT4

    IMP2MIm = AUX3;
    
    A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD - IMP1MIm;
    A64 = CalculosRenta.Redondea(A64, 2);
    
    if (IMP2MIm > A64){ 
    	IMP2MIm = A64;
    }
    if (IMP2MIm < 0)
        {
        	IMP2MIm = 0;
        }
    
    RET = CalculosRenta.Redondea(IMP2MIm * 0.12,2);
    
    TRAM12 = RET;
    
    CANT4 = TRAM15 + TRAM12;
    
    // Same rule as CANT3: only CAC code 6 keeps the amount, anything else writes "0".
    if (Cac == 6 ) {
    	motor.establecerPartida("CANT4",CANT4+"");
    } else {
    	motor.establecerPartida("CANT4","0");
    }
      
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();
    
    //Calculo para el otro.

    boolean CAMBIO = false;
    Declarantes Dec;
    if (Decl.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
      Dec = Declarantes.Conyuge;
      motor = FuncionesRenta.irDeclaracion2(Dec);
      CAMBIO = true;
    } else {
      if (Decl.equals(Declarantes.Conyuge)) {
        Dec = Declarantes.Declarante;
        motor = FuncionesRenta.irDeclaracion2(Dec);
        CAMBIO = true;
      }
    }   
    
    double AUX2C = 0;        // IMP1CANT4 del cónyuge/declarante
    double AUX3C = 0;        // IMP2CANT4 del cónyuge/declarante
    
    if (CAMBIO) {
      AUX2C = 0;
      String SAUX2C = "";
      SAUX2C = motor.obtenerPartidaString("IMP1CANT4");
      if ((SAUX2C != null) && (!SAUX2C.equals(""))) {
        AUX2C = Double.parseDouble(SAUX2C+"");
      } else {
        AUX2C = Double.parseDouble("0");
      } // Fin if-else 
      SAUX2C = "";
      
      AUX3C = 0;
      String SAUX3C = "";
      SAUX3C = motor.obtenerPartidaString("IMP2CANT4");
      if ((SAUX3C != null) && (!SAUX3C.equals(""))) {
        AUX3C = Double.parseDouble(SAUX3C+"");
      } else {
        AUX3C = Double.parseDouble("0");
      } // Fin if-else 
      SAUX3C = "";

    } 
    //----------------------------------------------

    Caoc=0;
    // As in CANT3, CAOC comes from the other spouse's declaration when CAMBIO is true, otherwise
    // from the current one.
    strCaoc = motor.obtenerPartidaString("CAOC");
    if ((strCaoc != null) && (!strCaoc.equalsIgnoreCase(""))) {
      Caoc = Integer.parseInt(strCaoc);
    } 
    strCaoc = ""; 

    double CANTCONJ=0;


    if(Irpf2009.bConjunta){

      // Bases and minimums are reloaded from the joint declaration. The amounts are the sums of
      // both spouses' IMP1CANT4 and IMP2CANT4, with the other spouse's part 0 when CAMBIO is
      // false.
      motor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
          
      A64 = 0;
      A70 = 0;
      A71 = 0;
      A72 = 0;
      A73 = 0;
      A74 = 0;
      A78 = 0;
      A79 = 0;
      A80 = 0;
      A86 = 0;
      A87 = 0;
      A88 = 0;
      A89 = 0;
      
      BLGRAL = 0;
      
      SBLGRAL = "";
      SBLGRAL = motor.obtenerPartidaString("BLGRAL");
      if ((SBLGRAL!=null) && !(SBLGRAL.equals(""))) {
        BLGRAL = Double.parseDouble(SBLGRAL+"");
       } else {
         BLGRAL = Double.parseDouble("0");
       } // Fin if-else
      
      BLAHORRO = 0;
      STAHOJ = "";
      STAHOJ = motor.obtenerPartidaString("BLAHOJ");
      if ((STAHOJ!=null) && !(STAHOJ.equals(""))) {
        BLAHORRO = Double.parseDouble(STAHOJ+"");
       } else {
         BLAHORRO = Double.parseDouble("0");
       } // Fin if-else
       
      MDIC = 0;      // Mínimo familiar por descendientes
      MICD1 = 0;     // Mínimo por discapacidad
      MDCD = 0;      // Mínimo familiar por descendientes con discapacidad
      SMDIC = "";
      SMICD1 = "";
      SMDCD = "";
      SMDIC = motor.obtenerPartidaString("MDIC");
      if ((SMDIC!=null) && !(SMDIC.equals(""))) {
        MDIC = Double.parseDouble(SMDIC+"");
       } else {
         MDIC = Double.parseDouble("0");
       } // Fin if-else
      SMICD1 = motor.obtenerPartidaString("MICD1");
      if ((SMICD1!=null) && !(SMICD1.equals(""))) {
        MICD1 = Double.parseDouble(SMICD1+"");
       } else {
         MICD1 = Double.parseDouble("0");
       } // Fin if-else
      SMDCD = motor.obtenerPartidaString("MDCD");
      if ((SMDCD!=null) && !(SMDCD.equals(""))) {
        MDCD = Double.parseDouble(SMDCD+"");
       } else {
         MDCD = Double.parseDouble("0");
       } // Fin if-else

      IMP1MIm = AUX2 + AUX2C;

      A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD;
      A64 = CalculosRenta.Redondea(A64, 2);
      
      if (IMP1MIm > A64) {
      	IMP1MIm = A64;
      }
      if (IMP1MIm < 0)
          {
          	IMP1MIm = 0;
          }
          
      RET = CalculosRenta.Redondea(IMP1MIm * 0.15,2);
      
      TRAM15 = RET;

      IMP2MIm = AUX3 + AUX3C;
          
      A64 = 0.10 * (BLGRAL + BLAHORRO) - MDIC - MICD1 - MDCD - IMP1MIm;
      A64 = CalculosRenta.Redondea(A64, 2);
      
      if (IMP2MIm > A64){ 
      	IMP2MIm = A64;
      }
      if (IMP2MIm < 0)
          {
          	IMP2MIm = 0;
          }
      
      RET = CalculosRenta.Redondea(IMP2MIm * 0.12,2);
      
      TRAM12 = RET;
      
      CANTCONJ = TRAM15 + TRAM12;
      
      if (Caoc == 6) {
      	motor.establecerPartida("CANT4",CANTCONJ+"");
      } else {
      	motor.establecerPartida("CANT4","0");
      }
       
   
    CalculosTotalesCantabria();
    CalculosTotalesAutonomicas();  
    }
    
    FuncionesRenta.irDeclaracion2(Decl);
    
    //-------------------------------------------------------------------------------------------
    // PREGUNTANDO SI ES APTO PARA RECALCULAR
    if (RespetaEstado) {
      // -------------------------------------------------------------------------------------
      // - RECUPERANDO LA DECLARACIÓN PROCESADA EN ESTE MOMENTO
      // -------------------------------------------------------------------------------------

      if (Decl.equals(Declarantes.Declarante)) {
        CalculosN.calculaN_SegundaParte(1);
        CalculosO.calculaO(1);
        CalculosP.calculaP(1);
      } // Entro en el caso de que sea el sujeto pasivo

      if (Decl.equals(Declarantes.Conyuge)) {
        CalculosN.calculaN_SegundaParte(2);
        CalculosO.calculaO(2);
        CalculosP.calculaP(2);
      }
      
      if( (Irpf2009.bConjunta) && (Caoc == 6) ){
        CalculosN.calculaN_SegundaParte(0);
        CalculosO.calculaO(0);
        CalculosP.calculaP(0);
      }

      FuncionesRenta.irDeclaracion2(Decl);// Para recolocar el motor en la declaración que se está
    	// procesando
    }

	return "true";
  }
	//CANT4

  //-----------------------------------------------------
  // Según COMUNCANT5, bloquea (estado 254) o libera (estado 255) las partidas de CANT5
  // del contribuyente y, en su caso, del otro cónyuge.
  public static void preCalcCANT5_a() {
    boolean tieneActividadesAgrarias;

    // Averiguando el contribuyente.

    Declarantes Decl = null;

    try {
      Decl = FuncionesRenta.cualDeclaracion();
    } catch(Exception e) { }

    IMotor motorTemp = FuncionesRenta.irDeclaracion2(Decl);

    String strTemp = motorTemp.obtenerPartidaString("COMUNCANT5");
    
    // Boolean.parseBoolean is true only for "true" in any case. A null field becomes "null" and
    // counts as false.
    tieneActividadesAgrarias = Boolean.parseBoolean(strTemp+"");

    // The other spouse's declaration is changed only from the declarant's side when bConyuge is
    // set, or from the spouse's side. CO1CANT5 is changed only in the current declaration.
    if (Decl == Declarantes.Declarante) {
      if (Irpf2009.bConyuge) {
        IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        if (tieneActividadesAgrarias) {
          // An exception here is logged and the remaining fields in the same try are skipped. The
          // current declaration's block below is not wrapped, so its exceptions leave the method.
          try {
            motor.establecerPartida("DECCANT5","0");
            motor.establecerEstado("DECCANT5", 254);
          	
            motor.establecerPartida("CO2CANT5","0");
            motor.establecerEstado("CO2CANT5", 254);

            motor.establecerPartida("CONVCANT5","0");
            motor.establecerEstado("CONVCANT5", 254);

          } catch (Exception e){
            AEAT_logger.getLogger().fatal(e.getCause());
          }
        } else {
          // Whatever COMUNCANT5 says, CONVCANT5 always gets state 254. Every field is set to "0"
          // before its state, so a value entered earlier is always cleared.
          try {
            motor.establecerPartida("DECCANT5", "0");
            motor.establecerEstado("DECCANT5", 255);
          	
            motor.establecerPartida("CO2CANT5","0");
            motor.establecerEstado("CO2CANT5", 255);

            motor.establecerPartida("CONVCANT5", "0");
            motor.establecerEstado("CONVCANT5", 254);
          } catch (Exception e){
            AEAT_logger.getLogger().fatal(e.getCause());
          }  
        }
      }
    } else if (Decl == Declarantes.Conyuge) {
      IMotor motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      if (tieneActividadesAgrarias) {
        try {
          motor.establecerPartida("DECCANT5","0");
          motor.establecerEstado("DECCANT5", 254);
        	
          motor.establecerPartida("CO2CANT5", "0");
          motor.establecerEstado("CO2CANT5", 254);

          motor.establecerPartida("CONVCANT5", "0");
          motor.establecerEstado("CONVCANT5", 254);
        } catch (Exception e){
          AEAT_logger.getLogger().fatal(e.getCause());
        }
      } else {
        try {
          motor.establecerPartida("DECCANT5","0");
          motor.establecerEstado("DECCANT5", 255);
        	
          motor.establecerPartida("CO2CANT5", "0");
          motor.establecerEstado("CO2CANT5", 255);

          motor.establecerPartida("CONVCANT5", "0");
          motor.establecerEstado("CONVCANT5", 254);
        } catch (Exception e){
          AEAT_logger.getLogger().fatal(e.getCause());
        }  
      }
    }

    // el contribuyente que hace la declaración.
    IMotor motor = FuncionesRenta.irDeclaracion2(Decl);
    if (tieneActividadesAgrarias) {
      motor.establecerPartida("DECCANT5","0");
      motor.establecerEstado("DECCANT5", 254);
      	
      motor.establecerPartida("CO2CANT5","0");
      motor.establecerEstado("CO2CANT5", 254);

      motor.establecerPartida("CO1CANT5","0");
      motor.establecerEstado("CO1CANT5", 254);

      motor.establecerPartida("CONVCANT5","0");
      motor.establecerEstado("CONVCANT5", 254);
    } else {
      motor.establecerPartida("DECCANT5","0");
      motor.establecerEstado("DECCANT5", 255);
        	
      motor.establecerPartida("CO2CANT5","0");
      motor.establecerEstado("CO2CANT5", 255);

      motor.establecerPartida("CO1CANT5","0");
      motor.establecerEstado("CO1CANT5", 255);

      motor.establecerPartida("CONVCANT5", "0");
      motor.establecerEstado("CONVCANT5", 254);
    }
  }
  //-----------------------------------------------------------------------------



	/**
	 * Ajusta DECCANT5, CO2CANT5, COMUNCANT5 y CONVCANT5 segun este informado o no CO1CANT5.
	 */
	public static void preCalcCANT5_b()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }

	      // CO1CANT5 must hold an integer string. There is no empty check, so an empty or decimal
	      // value makes parseInt throw before anything is adjusted. If cualDeclaracion failed,
	      // cual is left null and passed on as is.
	      int iCO1 = Integer.parseInt(FuncionesRenta.irDeclaracion2(cual).obtenerPartidaString("CO1CANT5"));

	      // Primero se ajustan las partidas del otro declarante
	      if (cual == Declarantes.Declarante)
	      {
	         if (Irpf2009.bConyuge)
	         {
	            // Only when a spouse exists. The other declarant's COMUNCANT5 is left untouched;
	            // only the current one's is reset.
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            // Every value is reset to "0" either way. With CO1CANT5 positive every field gets
	            // state 254. Otherwise DECCANT5 and CO2CANT5 get 255, and CONVCANT5 keeps 254 in
	            // both branches.
	            if (iCO1 > 0)
	            {
	               try
	               {
	                  otromotor.establecerPartida("DECCANT5", "0");
	                  otromotor.establecerEstado("DECCANT5", 254);

	                  otromotor.establecerPartida("CO2CANT5", "0");
	                  otromotor.establecerEstado("CO2CANT5", 254);

	                  otromotor.establecerPartida("CONVCANT5", "0");
	                  otromotor.establecerEstado("CONVCANT5", 254);
	               }
	               catch (Exception e)
	               {
	                  AEAT_logger.getLogger().fatal(e.getCause());
	               }
	            }
	            else
	            {
	               try
	               {
	                  otromotor.establecerPartida("DECCANT5", "0");
	                  otromotor.establecerEstado("DECCANT5", 255);

	                  otromotor.establecerPartida("CO2CANT5", "0");
	                  otromotor.establecerEstado("CO2CANT5", 255);

	                  otromotor.establecerPartida("CONVCANT5", "0");
	                  otromotor.establecerEstado("CONVCANT5", 254);
	               }
	               catch (Exception e)
	               {
	                  AEAT_logger.getLogger().fatal(e.getCause());
	               }
	            }
	         }
	      }
	      else if (cual == Declarantes.Conyuge)
	      {
	         IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	         if (iCO1 > 0)
	         {
	            try
	            {
	               otromotor.establecerPartida("DECCANT5", "0");
	               otromotor.establecerEstado("DECCANT5", 254);

	               otromotor.establecerPartida("CO2CANT5", "0");
	               otromotor.establecerEstado("CO2CANT5", 254);

	               otromotor.establecerPartida("CONVCANT5", "0");
	               otromotor.establecerEstado("CONVCANT5", 254);
	            }
	            catch (Exception e)
	            {
	               AEAT_logger.getLogger().fatal(e.getCause());
	            }
	         }
	         else
	         {
	            try
	            {
	               otromotor.establecerPartida("DECCANT5", "0");
	               otromotor.establecerEstado("DECCANT5", 255);

	               otromotor.establecerPartida("CO2CANT5", "0");
	               otromotor.establecerEstado("CO2CANT5", 255);

	               otromotor.establecerPartida("CONVCANT5", "0");
	               otromotor.establecerEstado("CONVCANT5", 254);
	            }
	            catch (Exception e)
	            {
	               AEAT_logger.getLogger().fatal(e.getCause());
	            }
	         }
	      }

	      // Despues las del declarante sobre el que se esta editando
	      IMotor motor = FuncionesRenta.irDeclaracion2(cual);
	      // The current declarant is handled last so that its irDeclaracion2 call leaves its motor
	      // selected. These writes are outside any try block, so a failure here propagates, while
	      // one on the other declarant is only logged.
	      if (iCO1 > 0)
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 254);

	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 254);

	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);

	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);
	      }
	      else
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 255);

	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 255);

	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 255);

	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);
	      }
	   }

	/**
	 * Ajusta las partidas de CANT5 segun DECCANT5 y CO2CANT5.
	 */
	public static void preCalcCANT5_c()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }
	      IMotor motor = FuncionesRenta.irDeclaracion2(cual);

	      // parseBoolean is true only for "true" in any case, so null or any other text counts as
	      // unmarked. CO2CANT5 has no empty check: an empty value makes parseInt throw.
	      boolean bMarcado = Boolean.parseBoolean(motor.obtenerPartidaString("DECCANT5"));
	      int iCO2 = Integer.parseInt(motor.obtenerPartidaString("CO2CANT5"));

	      // DECCANT5 takes precedence: when it is marked, CO2CANT5 is zeroed even if it was
	      // positive. Neither of the first two branches calls Cantabria_CANT5.
	      if (bMarcado) // casilla deduccion Cantabria
	      {
	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 254);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 255);
	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);
	         motor.establecerPartida("CO1CANT5", "0");
	         motor.establecerEstado("CO1CANT5", 254);
	      }
	      else if (iCO2 > 0)
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 254);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 255);
	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);
	         motor.establecerPartida("CO1CANT5", "0");
	         motor.establecerEstado("CO1CANT5", 254);
	      }
	      else
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 255);
	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 255);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);

	         // Cantabria_CANT5 runs only from this branch, and for a Declarante only when there is
	         // a spouse.
	         if (cual == Declarantes.Declarante)
	         {
	            if (Irpf2009.bConyuge)
	            {
	               IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	               boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	               int iAux = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	               // Los dos no estan marcados
	               if (!bMarc && iAux <= 0)
	               {
	                  // The other declarant's COMUNCANT5 and CO1CANT5 are reset to 255 only when
	                  // neither declarant has DECCANT5 or CO2CANT5 set. Cantabria_CANT5 runs in
	                  // both branches.
	                  otromotor.establecerPartida("COMUNCANT5", "0");
	                  otromotor.establecerEstado("COMUNCANT5", 255);
	                  otromotor.establecerPartida("CO1CANT5", "0");
	                  otromotor.establecerEstado("CO1CANT5", 255);
	                  Cantabria_CANT5(true);
	               }
	               else
	               {
	                  Cantabria_CANT5(true);
	               }
	            }
	         }
	         else if (cual == Declarantes.Conyuge)
	         {
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	            int iAux = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	            // Los dos no estan marcados
	            if (!bMarc && iAux <= 0)
	            {
	               otromotor.establecerPartida("COMUNCANT5", "0");
	               otromotor.establecerEstado("COMUNCANT5", 255);
	               otromotor.establecerPartida("CO1CANT5", "0");
	               otromotor.establecerEstado("CO1CANT5", 255);
	               Cantabria_CANT5(true);
	            }
	            else
	            {
	               Cantabria_CANT5(true);
	            }
	         }
	      }
	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);
	   }

	/**
	 * Ajusta las partidas de CANT5 segun DECCANT5 y CO2CANT5.
	 */
	public static void preCalcCANT5_d()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }
	      IMotor microtor = FuncionesRenta.irDeclaracion2(cual);

	      boolean bMarcado = Boolean.parseBoolean(microtor.obtenerPartidaString("DECCANT5"));
	      int iCO2 = Integer.parseInt(microtor.obtenerPartidaString("CO2CANT5"));

	      // Same rules as preCalcCANT5_c: DECCANT5 is checked before CO2CANT5, and Cantabria_CANT5
	      // is called only when neither is set.
	      if (bMarcado) // CASILLA DEDUCCION CANTABRIA
	      {
	         microtor.establecerPartida("CO2CANT5", "0");
	         microtor.establecerEstado("CO2CANT5", 254);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 255);
	         microtor.establecerPartida("COMUNCANT5", "0");
	         microtor.establecerEstado("COMUNCANT5", 254);
	         microtor.establecerPartida("CO1CANT5", "0");
	         microtor.establecerEstado("CO1CANT5", 254);
	      }
	      else if (iCO2 > 0) // calculos para iCO2
	      {
	         microtor.establecerPartida("DECCANT5", "0");
	         microtor.establecerEstado("DECCANT5", 254);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 255);
	         microtor.establecerPartida("COMUNCANT5", "0");
	         microtor.establecerEstado("COMUNCANT5", 254);
	         microtor.establecerPartida("CO1CANT5", "0");
	         microtor.establecerEstado("CO1CANT5", 254);
	      }
	      else
	      {
	         microtor.establecerPartida("DECCANT5", "0");
	         microtor.establecerEstado("DECCANT5", 255);
	         microtor.establecerPartida("CO2CANT5", "0");
	         microtor.establecerEstado("CO2CANT5", 255);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 254);

	         if (cual == Declarantes.Declarante)
	         {
	            if (Irpf2009.bConyuge)
	            {
	               IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	               boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	               int iautor = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	               // Los dos no estan marcados
	               if (!bMarc && iautor <= 0)
	               {
	                  otromotor.establecerPartida("COMUNCANT5", "0");
	                  otromotor.establecerEstado("COMUNCANT5", 255);
	                  otromotor.establecerPartida("CO1CANT5", "0");
	                  otromotor.establecerEstado("CO1CANT5", 255);
	                  Cantabria_CANT5(true);
	               }
	               else
	               // alguno esta marcado
	               {
	                  Cantabria_CANT5(true);
	               }
	            }
	         }
	         else if (cual == Declarantes.Conyuge)
	         {
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	            int iautor = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	            // Los dos no estan marcados
	            if (!bMarc && iautor <= 0)
	            {
	               otromotor.establecerPartida("COMUNCANT5", "0");
	               otromotor.establecerEstado("COMUNCANT5", 255);
	               otromotor.establecerPartida("CO1CANT5", "0");
	               otromotor.establecerEstado("CO1CANT5", 255);
	               Cantabria_CANT5(true);
	            }
	            else
	            // alguno esta marcado
	            {
	               Cantabria_CANT5(true);
	            }
	         }
	      }

	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);
	   }

	/**
	 * Calcula CANT5 del declarante, del otro declarante y, en conjunta, de la unidad familiar.
	 * Con paraCONJ=true recalcula ademas N, O y P.
	 */
	public static String Cantabria_CANT5(boolean paraCONJ)
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	         AEAT_logger.getLogger().fatal(e);
	      }

	      IMotor microtor = FuncionesRenta.irDeclaracion2(cual);

	      int cacPrimera = 0;
	      int cacUltima = 0;
	      String global0;

	      // cual must be set here. A failure above is only logged, and cual.equals throws
	      // NullPointerException on null. Both CAC values come from the current motor, with
	      // sources swapped by role: cacUltima gates this declarant's CANT5 and cacPrimera the
	      // other's.
	      if (cual.equals(Declarantes.Conyuge))
	      {
	         global0 = microtor.obtenerPartidaString("CAC_D");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacPrimera = Integer.parseInt(global0);
	         }

	         global0 = microtor.obtenerPartidaString("CAC_C");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacUltima = Integer.parseInt(global0);
	         }
	      }

	      if (cual.equals(Declarantes.Declarante))
	      {
	         global0 = microtor.obtenerPartidaString("CAC_C");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacPrimera = Integer.parseInt(global0);
	         }

	         global0 = microtor.obtenerPartidaString("CAC_D");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacUltima = Integer.parseInt(global0);
	         }
	      }

	      int coeficiente = 1;

	      // ********************* iCo1 ********************
	      // iCo1 a 0 si no informado
	      double iCo1;
	      global0 = microtor.obtenerPartidaString("CO1CANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         // parseDouble accepts decimals here, unlike the parseInt reads of the same field in
	         // the preCalc methods.
	         iCo1 = Double.parseDouble(global0 + "");
	      }
	      else
	      {
	         iCo1 = Double.parseDouble("0");
	      }

	      // ********************* iCo2 ********************
	      // iCo2 a 0 si no informado
	      double iCo2;
	      global0 = microtor.obtenerPartidaString("CO2CANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         iCo2 = Double.parseDouble(global0 + "");
	      }
	      else
	      {
	         iCo2 = Double.parseDouble("0");
	      }

	      // ********************* Situacion conyugal ********************
	      // Situacion conyugal: si no informada entonces a 0
	      int iConv;
	      global0 = microtor.obtenerPartidaString("CONVCANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         iConv = Integer.parseInt(global0 + "");
	      }
	      else
	      {
	         iConv = Integer.parseInt("0");
	      }

	      // An empty CONVCANT5 reads as 0, so it also halves. coeficiente stays 1 only for a
	      // negative value.
	      if (iConv >= 0)
	      {
	         coeficiente = 2;
	      }

	      // Comunidad
	      int iComun = 0;
	      if (microtor.obtenerPartidaString("COMUNCANT5").equalsIgnoreCase("true"))
	      {
	         iComun = 1;
	      }

	      // Declaracion
	      int iDec = 0;
	      if (microtor.obtenerPartidaString("DECCANT5").equalsIgnoreCase("true"))
	      {
	         iDec = 1;
	      }

	      // Worked example with coeficiente 2: iCo2 = 2, iDec = 1, iCo1 = 1, iComun = 0 gives 240
	      // * (3 / 2 + 0.5) = 480, under the cap of 600. The iCo1 + iComun term is always halved,
	      // whatever coeficiente is.
	      double iCANT5 = CalculosRenta.Redondea(240.0 * ((iCo2 + iDec) / coeficiente + 0.5 * (iCo1 + iComun)), 2);
	      // The cap applies after rounding: 1200 with coeficiente 1, 600 with 2.
	      if (iCANT5 > 1200.0 / coeficiente)
	      {
	         iCANT5 = 1200.0 / coeficiente;
	      }

	      // Only the value 6 writes the computed amount. Any other value, including an empty CAC
	      // field left at 0, stores "0".
	      if (cacUltima == 6)
	      {
	         // Stored as Java double text, so 480 is written as "480.0".
	         microtor.establecerPartida("CANT5", iCANT5 + "");
	      }
	      else
	      {
	         microtor.establecerPartida("CANT5", "0");
	      }
	      // Totals are recomputed right after every CANT5 write.
	      CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	      CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                    // totales autonomicas

	      // ********************* Otro declarante ********************
	      boolean bHayOtro = false;
	      if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
	      {
	         microtor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	         bHayOtro = true;
	      }
	      else if (cual.equals(Declarantes.Conyuge))
	      {
	         microtor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	         bHayOtro = true;
	      }

	      double iCo2Otro = 0;
	      int iDecOtro = 0;
	      int coeficienteDos = 1;
	      if (bHayOtro)
	      {
	         global0 = microtor.obtenerPartidaString("CO2CANT5");
	         if (global0 != null && !global0.equals(""))
	         {
	            iCo2Otro = Double.parseDouble(global0 + "");
	         }
	         else
	         {
	            iCo2Otro = Double.parseDouble("0");
	         }

	         if (microtor.obtenerPartidaString("DECCANT5").equalsIgnoreCase("true"))
	         {
	            iDecOtro = 1;
	         }

	         global0 = microtor.obtenerPartidaString("CONVCANT5");
	         if (global0 != null && !global0.equals(""))
	         {
	            iConv = Integer.parseInt(global0 + "");
	         }
	         else
	         {
	            iConv = Integer.parseInt("0");
	         }

	         if (iConv >= 0)
	         {
	            coeficienteDos = 2;
	         }

	         // The other declarant's amount reuses this declarant's iCo1 and iComun. CO1CANT5 and
	         // COMUNCANT5 are never read from the other motor.
	         double iCANT5Otro = CalculosRenta.Redondea(240.0 * ((iCo2Otro + iDecOtro) / coeficienteDos + 0.5 * (iCo1 + iComun)), 2);
	         if (iCANT5Otro > 1200.0 / coeficienteDos)
	         {
	            iCANT5Otro = 1200.0 / coeficienteDos;
	         }

	         if (cacPrimera == 6)
	         {
	            microtor.establecerPartida("CANT5", iCANT5Otro + "");
	         }
	         else
	         {
	            microtor.establecerPartida("CANT5", "0");
	         }
	         CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	         CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                       // totales autonomicas
	      }

	      // ********************* iCANT5UnFam ********************
	      int iCACOtro = 0;
	      // microtor points to the other declarant's motor when bHayOtro, and otherwise still to
	      // the current one, so CAOC is read from whichever it is.
	      global0 = microtor.obtenerPartidaString("CAOC");
	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         iCACOtro = Integer.parseInt(global0);
	      }

	      if (Irpf2009.bConjunta)
	      {
	         IMotor motorUnFam = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	         // iCANT5 maxima: con conyuge->600, sin conyuge->1200
	         double iMaximo;
	         // By now iConv holds the other declarant's CONVCANT5 when there is one, and this
	         // declarant's otherwise. Here 0 gives the 1200 limit, while in the coeficiente test 0
	         // gives 2.
	         if (iConv <= 0)
	         { // sin conyugue
	            iMaximo = 1200.0;
	         }
	         else
	         {
	            iMaximo = 600.0;
	         }
	         // Here the iCo1 + iComun term is taken whole, not halved. Example with both
	         // coefficients 2: iCo2 = 1, iDecOtro = 1, iCo1 = 1, rest 0, gives 240 * (0.5 + 0.5 +
	         // 1) = 480. With no other declarant, iCo2Otro and iDecOtro stay 0.
	         double iCANT5UnFam = CalculosRenta.Redondea(240.0 * ((iCo2 + iDec) / coeficiente + (iCo2Otro + iDecOtro) / coeficienteDos + (iCo1 + iComun)),
	               2);
	         if (iCANT5UnFam > iMaximo)
	         {
	            iCANT5UnFam = iMaximo;
	         }

	         if (iCACOtro == 6)
	         {
	            motorUnFam.establecerPartida("CANT5", iCANT5UnFam + "");
	         }
	         else
	         {
	            motorUnFam.establecerPartida("CANT5", "0");
	         }

	         CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	         CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                       // totales autonomicas
	      }

	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);

	      // The N, O and P passes use 1 for Declarante and 2 for Conyuge. They use 0 only in
	      // conjunta when iCACOtro is 6, the same condition that lets a nonzero family CANT5
	      // through.
	      if (paraCONJ)
	      {
	         if (cual.equals(Declarantes.Declarante))
	         {
	            CalculosN.calculaN_SegundaParte(1);
	            CalculosO.calculaO(1);
	            CalculosP.calculaP(1);
	         }
	         if (cual.equals(Declarantes.Conyuge))
	         {
	            CalculosN.calculaN_SegundaParte(2);
	            CalculosO.calculaO(2);
	            CalculosP.calculaP(2);
	         }
	         if (Irpf2009.bConjunta && (iCACOtro == 6))
	         {
	            CalculosN.calculaN_SegundaParte(0);
	            CalculosO.calculaO(0);
	            CalculosP.calculaP(0);
	         }
	         // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	         // como estaban
	         FuncionesRenta.irDeclaracion2(cual);
	      }
	      // Always returns "true". Failures surface as exceptions, not through the return value.
	      return "true";
	   }

	/**
	 * Suma CANT1 a CANT5 y guarda el total en T717CANT.
	 */
	public static String CalculosTotalesCantabria()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	         AEAT_logger.getLogger().fatal(e);
	      }

	      IMotor auxMotor = FuncionesRenta.irDeclaracion2(cual);
	      double resultado = 0;
	      String global0 = "";
	      // SUMA Cantabria
	      global0 = auxMotor.obtenerPartidaString("CANT1");

	      // Null or empty items count as 0. Any other non-numeric text makes parseDouble throw.
	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT2");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT3");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT4");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT5");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      // Written as Java double text, e.g. CANT1 = 120.5 and CANT5 = 480 give "600.5".
	      auxMotor.establecerPartida("T717CANT", resultado + "");
	      return "true";
	   }

    /**
     * C&aacute;lculo CM1: Deducci&oacute;n por nacimiento o adopci&oacute;n
     * de hijos en el ejercicio 2009
     */
    public static String CastillaLaMancha_CM1(boolean recalcular) {

        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e1) {
            AEAT_logger.getLogger().fatal(e1);
        }

        IMotor oMotor = FuncionesRenta.irDeclaracion2(decl);
        String txtAux = "";

        int cac = 0;
        if (decl.equals(Declarantes.Conyuge)) {
            txtAux = oMotor.obtenerPartidaString("CAC_C");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }
        if (decl.equals(Declarantes.Declarante)) {
            txtAux = oMotor.obtenerPartidaString("CAC_D");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }


        // Each collected child takes one slot, filled in order: the Hijo1 form, then the Hijo2
        // form, then each descendant record. Together they must not exceed 12.
        String[] vinculo = new String[12];
        String[] otras = new String[12];
        String[] r8000 = new String[12];
        String[] fallecido = new String[12];
        String[] devol = new String[12];
        int[] anioNacimiento = new int[12];
        int[] anioFadop = new int[12];
        int[] rentaAlta = new int[12];

        int numHijos = 0;
        String txtFecha = "";

        //Primero recojo los datos de los dos formularios de hijo
        if (Irpf2009.bHijo1) {
            if (CalculosRenta.RentasHijos(1) > 1800) {
                rentaAlta[numHijos] = 1;
            } else {
                rentaAlta[numHijos] = 0;
            }
            txtAux = oMotor.obtenerPartidaString("FADOPDLGNOMH_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    // Characters 6 to 9 of the date give the year, so "15/03/2009" yields 2009. An
                    // empty or missing date leaves 0, which never matches 2009.
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU_H1");
            // The child forms carry no deceased flag, so these children are treated as alive.
            fallecido[numHijos] = "false";
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS_H1");
            r8000[numHijos] = oMotor.obtenerPartidaString("R8000_H1");
            devol[numHijos] = oMotor.obtenerPartidaString("DEVOL_H1");
            numHijos++;
        }

        if (Irpf2009.bHijo2) {
            if (CalculosRenta.RentasHijos(2) > 1800) {
                rentaAlta[numHijos] = 1;
            } else {
                rentaAlta[numHijos] = 0;
            }
            txtAux = oMotor.obtenerPartidaString("FADOPDLGNOMH_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU_H2");
            fallecido[numHijos] = "false";
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS_H2");
            r8000[numHijos] = oMotor.obtenerPartidaString("R8000_H2");
            devol[numHijos] = oMotor.obtenerPartidaString("DEVOL_H2");
            numHijos++;
        }

        //A continuaci&oacute;n los de los hijos
        long lCont = 0;
        // Walks the DESCENDIENTES/HIJO records. lCont holds the last position read. moveNext is
        // called only while that position differs from recordCount, so at the last record the
        // position stops changing and the loop ends. When moveFirst returns 0, the body never
        // runs.
        long lMoveFirst = oMotor.moveFirst("DESCENDIENTES/HIJO");
        long lRecordCount = oMotor.recordCount("DESCENDIENTES/HIJO");

        while (lCont != lMoveFirst) {
            txtFecha = "";

            // Descendant records never count as having income above 1800.
            rentaAlta[numHijos] = 0;

            txtAux = oMotor.obtenerPartidaString("FADOPDLG");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioFadop[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioFadop[numHijos] = 0;
                }
            } else {
                anioFadop[numHijos] = 0;
            }

            txtFecha = "";
            txtAux = oMotor.obtenerPartidaString("FNAC");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    anioNacimiento[numHijos] = Integer.parseInt(txtAux.substring(6, 10));
                } else {
                    anioNacimiento[numHijos] = 0;
                }
            } else {
                anioNacimiento[numHijos] = 0;
            }

            vinculo[numHijos] = oMotor.obtenerPartidaString("VINCU");
            fallecido[numHijos] = oMotor.obtenerPartidaString("BFALLH");
            otras[numHijos] = oMotor.obtenerPartidaString("OTRS");
            // Descendant records have no R8000 or DEVOL fields. Setting them to "false" lets these
            // children pass both filters, so they always count in the dev totals.
            r8000[numHijos] = "false";
            devol[numHijos] = "false";
            numHijos++;

            lCont = lMoveFirst;
            if (lMoveFirst != lRecordCount) {
                lMoveFirst = oMotor.moveNext("DESCENDIENTES/HIJO");
            }
        }

        int devA = 0, devB = 0, devC = 0, devD = 0, devE = 0;
        int todosA = 0, todosB = 0, todosC = 0, todosD = 0, todosE = 0;
        int mayor12 = 0, menor13 = 0;
        int vOtras;
        int i = 0;

        for (i = 0; i < numHijos; i++) {
            // An empty or missing OTRS counts as 0.
            if (otras[i] == null || otras[i].equals("")) {
                vOtras = 0;
            } else {
                vOtras = Integer.parseInt(otras[i]);
            }

            if (anioNacimiento[i] == 2009
                    || anioFadop[i] == 2009) {
                if (vOtras != 1) {
                    if (r8000[i].equalsIgnoreCase("false")) {
                        if (vinculo[i].equalsIgnoreCase("A")) {
                            todosA++;
                        }
                        if (vinculo[i].equalsIgnoreCase("B")) {
                            todosB++;
                        }
                        if (vinculo[i].equalsIgnoreCase("C")) {
                            todosC++;
                        }
                        if (vinculo[i].equalsIgnoreCase("D")) {
                            todosD++;
                        }
                        if (vinculo[i].equalsIgnoreCase("E")) {
                            todosE++;
                        }

                        // For a D or E child whose flag is "true" or "false", exactly one of
                        // mayor12 and menor13 grows. A deceased child, or one with income not
                        // above 1800, goes to mayor12; a living child with higher income goes to
                        // menor13.
                        if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) && (fallecido[i].equalsIgnoreCase("true") || rentaAlta[i] == 0)) {
                            mayor12++;
                        }

                        if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) && (fallecido[i].equalsIgnoreCase("false")) && rentaAlta[i] == 1) {
                            menor13++;
                        }

                        if (devol[i].equalsIgnoreCase("false")) {
                            if (vinculo[i].equalsIgnoreCase("A")) {
                                devA++;
                            }
                            if (vinculo[i].equalsIgnoreCase("B")) {
                                devB++;
                            }
                            if (vinculo[i].equalsIgnoreCase("C")) {
                                devC++;
                            }
                            if (vinculo[i].equalsIgnoreCase("D")) {
                                devD++;
                            }
                            if (vinculo[i].equalsIgnoreCase("E")) {
                                devE++;
                            }
                        }
                    }
                }
            }
        }

        double resultado = 0;
        if (decl.equals(Declarantes.Declarante)) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {//Requisito rentas
                // For the declarant, each B counts 100 and each A or D counts 50. With devA=1 and
                // devB=1: 100*(1+0.5)=150. The spouse formula uses C in place of B and E in place
                // of D.
                resultado = CalculosRenta.Redondea((100 * (devB + 0.5 * (devA + devD))), 2);
            }
        }
        if (decl.equals(Declarantes.Conyuge)) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {//Requisito rentas
                resultado = CalculosRenta.Redondea((100 * (devC + 0.5 * (devA + devE))), 2);
            }
        }

        // The amount is stored only when CAC is 7; any other value, including an unset one, stores
        // "0". For Hijo1 or Hijo2 declarations CAC is never read here, so CM1 is always "0" for
        // them.
        if (cac == 7) {
            oMotor.establecerPartida("CM1", "" + resultado);
        } else {
            oMotor.establecerPartida("CM1", "0");
        }
        // Totals are recomputed right after CM1 is written so they include the new value.
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        int caoc = 0;

        txtAux = "";
        // CAOC is read from the current declaration's engine, not the family unit's, and it gates
        // both the joint amount and its recalculation.
        txtAux = oMotor.obtenerPartidaString("CAOC");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                caoc = Integer.parseInt(txtAux);
            }
        }
        double resultado_conj = 0;
        if (Irpf2009.bConjunta) {
            IMotor oMotorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
            if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 36000) { //Requisito rentas
                String confal = oMotorUF.obtenerPartidaString("CONFAL");
                if (confal.equalsIgnoreCase("true")) {
                    resultado_conj = CalculosRenta.Redondea((100 * (todosA + todosB + todosC) + 50 * (todosD + todosE)), 2);
                } else {
                    resultado_conj = CalculosRenta.Redondea((100 * (todosA + todosB + todosC + menor13) + 50 * (mayor12)), 2);
                }
            }
            if (caoc == 7) {
                oMotorUF.establecerPartida("CM1", "" + resultado_conj);
            } else {
                oMotorUF.establecerPartida("CM1", "0");
            }
            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        // Re-obtains the engine for decl after the joint branch worked on the family-unit one.
        oMotor = FuncionesRenta.irDeclaracion2(decl);
        // Declarations 1 and 2 are recalculated in the order N second part, O, P. The joint one
        // (0) is recalculated only when filing jointly and CAOC is 7. Hijo1 and Hijo2 trigger no
        // recalculation of their own.
        if (recalcular) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta && caoc == 7) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            oMotor = FuncionesRenta.irDeclaracion2(decl);
        }

        // Always returns "true"; the computed amounts are passed back only through the stored
        // fields.
        return "true";

    }

    /**
     * C&aacute;lculo CM2: Deducci&oacute;n por discapacidad del contribuyente
     * (grado de minusval&iacute;a 3)
     */
    public static String CastillaLaMancha_CM2(boolean recalcular) {
        Declarantes decl = null;
        try {
            decl = FuncionesRenta.cualDeclaracion();
        } catch (Exception e1) {
            AEAT_logger.getLogger().fatal(e1);
        }
        IMotor oMotor = FuncionesRenta.irDeclaracion2(decl);
        String txtAux = "";
        int cac = 0, dpgmin_d = 0, dpgmin_c = 0, minus_h1 = 0, minus_h2 = 0;

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("DPGMIN_D");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                dpgmin_d = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("DPGMIN_C");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                dpgmin_c = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("MINUS_H1");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                minus_h1 = Integer.parseInt(txtAux);
            }
        }

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("MINUS_H2");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                minus_h2 = Integer.parseInt(txtAux);
            }
        }

        int minusPropio = 0;

        // Unlike CM1, CM2 also covers Hijo1 and Hijo2 declarations, each using its own grade
        // field.
        if (decl.equals(Declarantes.Declarante)) {
            minusPropio = dpgmin_d;
        }
        if (decl.equals(Declarantes.Conyuge)) {
            minusPropio = dpgmin_c;
        }
        if (decl.equals(Declarantes.Hijo1)) {
            minusPropio = minus_h1;
        }
        if (decl.equals(Declarantes.Hijo2)) {
            minusPropio = minus_h2;
        }

        double resultado = 0;

        // Only grade value 3 earns the 300, and only when other income is at most 36000.
        if (minusPropio == 3) {
            if (CalculosRenta.OtrasRentas(decl) <= 36000) {
                resultado += 300;
            }
        }

        txtAux = "";

        if (decl.equals(Declarantes.Declarante)) {
            txtAux = oMotor.obtenerPartidaString("CAC_D");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Conyuge)) {
            txtAux = oMotor.obtenerPartidaString("CAC_C");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Hijo1)) {
            txtAux = oMotor.obtenerPartidaString("CAC_H1");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (decl.equals(Declarantes.Hijo2)) {
            txtAux = oMotor.obtenerPartidaString("CAC_H2");
            if (txtAux != null) {
                if (!txtAux.equalsIgnoreCase("")) {
                    cac = Integer.parseInt(txtAux);
                }
            }
        }

        if (cac == 7) {
            oMotor.establecerPartida("CM2", "" + resultado);
        } else {
            oMotor.establecerPartida("CM2", "0");
        }
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        int caoc = 0;

        txtAux = "";
        txtAux = oMotor.obtenerPartidaString("CAOC");
        if (txtAux != null) {
            if (!txtAux.equalsIgnoreCase("")) {
                caoc = Integer.parseInt(txtAux);
            }
        }

        double resultado_conj = 0;

        if (Irpf2009.bConjunta) {
            IMotor oMotorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 36000) {
                // In a joint return, each spouse with grade 3 adds 300, for at most 600.
                // Children's grades are not added.
                if (dpgmin_d == 3) {
                    resultado_conj += 300;
                }
                if (dpgmin_c == 3) {
                    resultado_conj += 300;
                }
            }
            if (caoc == 7) {
                oMotorUF.establecerPartida("CM2", "" + resultado_conj);
            } else {
                oMotorUF.establecerPartida("CM2", "0");
            }
            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        oMotor = FuncionesRenta.irDeclaracion2(decl);
        if (recalcular) {
            if (decl.equals(Declarantes.Declarante)) {
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if (decl.equals(Declarantes.Conyuge)) {
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if (Irpf2009.bConjunta && caoc == 7) {
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            oMotor = FuncionesRenta.irDeclaracion2(decl);
        }

        return "true";
    }


			
	// CM3 - Descendientes y ascendientes con código de minusvalía 3
	//
	// ----------------------------------------------------------------------------
	//		Solo si OtrasRentas <= 36000 euros
	// ----------------------------------------------------------------------------
	//
	//		200 € por hijo o ascendiente computable, prorrateado entre convivientes
	//		(ascendientes) o entre progenitores (0,5 por hijo compartido).
	//		En conjunta, los hijos con vinculación D o E computan según CONFAL.
	public static String CastillaLaMancha_CM3(boolean bRecalcula){

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		// CAC stays 0 unless the active declaration is Declarante or Conyuge, so any other case
		// stores CM3 as 0.
		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		// All arrays share one index: children H1 and H2 come first, then the DESCENDIENTES/HIJO
		// records. More than 12 children in total throws ArrayIndexOutOfBoundsException.
		String[] arrCastiLamanCMin = new String[12];	  
		String[] arrCastiLamanCVinc = new String[12];	  
		String[] arrCastiLamanCOtr = new String[12];	  
		String[] arrCastiLamanCD8000 = new String[12];
		String[] arrCastiLamanCBFallH = new String[12];
		String[] arrCastiLamanCDevol = new String[12];
		int[] arrCastiLamanCFNac = new int[12]; // Año de nacimiento
		int[] bRentaSuperior = new int[12];

		int iContNumHijos=0;

		if (Irpf2009.bHijo1){
			if (CalculosRenta.RentasHijos(1)>1800)
				bRentaSuperior[iContNumHijos]=1; else bRentaSuperior[iContNumHijos]=0;
			sCadena =  motor.obtenerPartidaString("FNAC_H1");
			// The birth year is taken from characters 6 to 9, e.g. "15/03/1995" gives 1995. Empty
			// or null gives 0, which counts as born before 1992 further down.
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU_H1");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS_H1");
			// Children H1 and H2 are never marked deceased. Only list children can carry BFALLH.
			arrCastiLamanCBFallH[iContNumHijos] = "false";
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS_H1");
			arrCastiLamanCD8000[iContNumHijos] = motor.obtenerPartidaString("R8000_H1");
			arrCastiLamanCDevol[iContNumHijos] = motor.obtenerPartidaString("DEVOL_H1");
			iContNumHijos++;
		}
		if (Irpf2009.bHijo2){
			if (CalculosRenta.RentasHijos(2)>1800)
				bRentaSuperior[iContNumHijos]=1; else bRentaSuperior[iContNumHijos]=0;
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("FNAC_H2");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU_H2");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS_H2");
			arrCastiLamanCBFallH[iContNumHijos] = "false";
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS_H2");
			arrCastiLamanCD8000[iContNumHijos] = motor.obtenerPartidaString("R8000_H2");
			arrCastiLamanCDevol[iContNumHijos] = motor.obtenerPartidaString("DEVOL_H2");
			iContNumHijos++;
		}
		long lCastNumAntH=0;
		// A moveFirst result of 0 skips the loop. It ends once the position stops changing, either
		// after the record whose position equals recordCount or when moveNext returns the same
		// position.
		long lCastNumActuH=motor.moveFirst("DESCENDIENTES/HIJO");
		long lCastNumHijos=motor.recordCount("DESCENDIENTES/HIJO");
		while (lCastNumAntH!=lCastNumActuH) {
			sCadena = "";
			// List children never count as having rentas over 1800, so their D or E case is
			// decided by BFALLH, OTRS and year alone.
			bRentaSuperior[iContNumHijos]=0;
			sCadena = motor.obtenerPartidaString("FNAC");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				arrCastiLamanCFNac[iContNumHijos] = Integer.parseInt(sCadena.substring(6, 10)); else arrCastiLamanCFNac[iContNumHijos]=0;
			arrCastiLamanCVinc[iContNumHijos] = motor.obtenerPartidaString("VINCU");
			arrCastiLamanCMin[iContNumHijos] = motor.obtenerPartidaString("MINUS");
			arrCastiLamanCBFallH[iContNumHijos] = motor.obtenerPartidaString("BFALLH");
			arrCastiLamanCOtr[iContNumHijos] = motor.obtenerPartidaString("OTRS");
			// List children always pass both the 8000 check and the devolución check below.
			arrCastiLamanCD8000[iContNumHijos] = "false";
			arrCastiLamanCDevol[iContNumHijos] = "false";
			iContNumHijos++;
			lCastNumAntH=lCastNumActuH;
			if (!(lCastNumActuH==lCastNumHijos))
				lCastNumActuH=motor.moveNext("DESCENDIENTES/HIJO");
		}


		// Contadores por código de vinculación de los hijos con minusvalía 3
		int iContVincD1=0;
		int iContVincE1=0;
		int iContVincD2=0;
		int iContVincE2=0;
		int iContVincD3=0;
		int iContVincE3=0;
		int iContVincB=0;
		int iContVincA=0;
		int iContVincC=0;
		int iContVincDE_1=0;
		int iContVincDE_2=0;
		int iContRenta8000=0;


		// Only children with minusvalía code 3 count. A non-numeric MINUS or OTRS throws
		// NumberFormatException.
		for (int kont=0;kont<iContNumHijos;kont++){
			int numMin=0;
			if (arrCastiLamanCMin[kont]!=null && !(arrCastiLamanCMin[kont].equals(""))) numMin=Integer.parseInt(arrCastiLamanCMin[kont]);
			int numAno=arrCastiLamanCFNac[kont];
			int iNumOtr=0;
			if (arrCastiLamanCOtr[kont]!=null && !(arrCastiLamanCOtr[kont].equals(""))) iNumOtr=Integer.parseInt(arrCastiLamanCOtr[kont]);
			if (numMin==3 ){
				if (arrCastiLamanCD8000[kont].equalsIgnoreCase("false")){//No estan sometidos a gravamen por el 8% de renta
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("A")) iContVincA++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("B")) iContVincB++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("C")) iContVincC++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")) iContVincD1++;
					if (arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) iContVincE1++;
					if ((arrCastiLamanCVinc[kont].equalsIgnoreCase("D")||arrCastiLamanCVinc[kont].equalsIgnoreCase("E")))
						//	Hijos con vinculación D o E que computan 100 €:
						//	a. Hijos fallecidos
						//	b. Hijos con OTRS igual a 1
						//	c. Hijos nacidos antes de 1992, salvo OTRS 2 o 4
						//	d. Hijos sin rentas superiores a 1800 €
						if (arrCastiLamanCBFallH[kont].equalsIgnoreCase("true")||
								iNumOtr==1 ||
								((numAno<1992)&&(iNumOtr!=2)&&(iNumOtr!=4)) ||
								bRentaSuperior[kont]==0
						) iContVincDE_1++;
					// For a D or E child whose BFALLH is "true" or "false", exactly one of DE_1
					// and DE_2 is incremented, because this test is the negation of the one above.
					// Any other BFALLH value counts in neither.
					if (  (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")||arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) &&
							arrCastiLamanCBFallH[kont].equalsIgnoreCase("false")&&
							( (numAno>1991)&&(iNumOtr!=1) ||  iNumOtr==2  || iNumOtr==4)&&bRentaSuperior[kont]==1
					) iContVincDE_2++;

					// Hijos sin devolución, por vinculación A, B, C, D y E
					if (arrCastiLamanCDevol[kont].equalsIgnoreCase("false")){
						// These counters do not follow their names: D2 counts A, E2 counts B, D3
						// counts C, E3 counts D and Renta8000 counts E.
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("A")) iContVincD2++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("B")) iContVincE2++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("C")) iContVincD3++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("D")) iContVincE3++;
						if (arrCastiLamanCVinc[kont].equalsIgnoreCase("E")) iContRenta8000++;
					}
				}

			}

		}//for
		//recorrer ASCENDIENTES/ASCENDIENTE
		long lCastNumAntA=0;
		double fracVincD=0;
		double fracVincC=0;
		double iContAsVincD=0.0;
		double iContAsVincC=0.0;
		long lCastNumActualA=motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
		long lCastNumAscendientes=motor.recordCount("ASCENDIENTES/ASCENDIENTE");

		while( lCastNumAntA!=lCastNumActualA) {
			fracVincD=0;
			fracVincC=0;
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("PCTMINAS");
			int iPPMin=0;
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iPPMin=Integer.parseInt(sCadena);
			sCadena = "";
			sCadena =  motor.obtenerPartidaString("CONVAS");
			// A missing CONVAS means a single conviviente. A CONVAS of 0 gives Infinity rather
			// than an exception, since the division is done in double.
			int iConv=1;
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iConv=Integer.parseInt(sCadena);			
			String sConvivencia = "";
			String sVincAsc="";
			sVincAsc =  motor.obtenerPartidaString("VINAS");
			if (iPPMin==3 && sVincAsc!=null && !sVincAsc.equalsIgnoreCase("") ){
				// Example: VINAS D with CONVAS 3 adds 1/3, which is worth 66.67 € after the 200 €
				// factor and rounding.
				if (sVincAsc.equalsIgnoreCase("D")) fracVincD=1.0/iConv;//parte proporcional por convivientes
				if (sVincAsc.equalsIgnoreCase("C")) fracVincC=1.0/iConv;//parte proporcional por convivientes
			}
			iContAsVincD+=fracVincD;
			iContAsVincC+=fracVincC;
			lCastNumAntA=lCastNumActualA;
			if (!(lCastNumActualA==lCastNumAscendientes))
				lCastNumActualA=motor.moveNext("ASCENDIENTES/ASCENDIENTE");

		}//while  


		// Example for the declarante: one B child and one A child give 200*(1+0+0.5*1) = 300. For
		// the family unit icm3 stays 0.
		double icm3=0;
		if ( declarantes.equals(Declarantes.Declarante)  && CalculosRenta.OtrasRentas(declarantes)<=36000){
			icm3 = CalculosRenta.Redondea(
					200.0*(
							iContVincE2+
							iContAsVincD+
							0.5*( (iContVincD2+iContVincE3) )
					)
					,
					2
			);
		}
		if ( declarantes.equals(Declarantes.Conyuge) && CalculosRenta.OtrasRentas(declarantes)<=36000){
			icm3 = CalculosRenta.Redondea(
					200.0*(
							iContVincD3+
							iContAsVincC+
							0.5*( (iContVincD2+iContRenta8000) )
					),
					2
			);
		}

		// Only CAC 7 keeps the computed amount. Any other code stores 0.
		if(iCAC==7){	//caac de Castilla la mancha
			motor.establecerPartida("CM3",icm3+"");
		}
		else motor.establecerPartida("CM3","0");

		// Totals are recomputed for the individual declaration before the family unit becomes
		// active.
		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		int iCAOC=0;
		String sCadCAOC="";
		// CAOC is read from the active individual declaration and also decides the conjunta
		// recalculation below.
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC);
		double icm3c =0 ;
		//		CONJUNTA

		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000){
				//		Hijos con vinculación A, B o C y ascendientes: 200 €.
				//		Hijos con vinculación D o E: 100 € con CONFAL; sin CONFAL,
				//		200 € los del segundo grupo y 100 € los del primero.
				if (motorConj.obtenerPartidaString("CONFAL").equalsIgnoreCase("true")){
					icm3c = CalculosRenta.Redondea(
							200.0*(iContVincA+iContVincB+iContVincC+iContAsVincD+iContAsVincC)+
							100*(  (iContVincD1+iContVincE1) )
							,
							2
					);
				}else{
					icm3c = CalculosRenta.Redondea(
							200.0*(iContVincA+iContVincB+iContVincC+iContVincDE_2+iContAsVincD+iContAsVincC) +
							100*iContVincDE_1 
							,
							2
					);
				}

			}

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM3",icm3c+"");

			}
			else motorConj.establecerPartida("CM3","0");

			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}//Conjunta

		// The original declaration must be active again before the recalculations, which act on
		// the active one.
		FuncionesRenta.irDeclaracion2(declarantes);


		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				// Index 1 is the declarante, 2 the cónyuge and 0 the family unit.
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			// The family unit is only recalculated when CAOC is 7.
			if (Irpf2009.bConjunta) {
				if(iCAOC==7){   //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}        
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";	  
	}//CastillaLaMancha_CM3


	//  CM4
	//
	//----------------------------------------------------------------------------
	//Solo si OtrasRentas <= 36000 euros
	//----------------------------------------------------------------------------
	//
	//100 € por contribuyente mayor de 74 años que marque DECCM4 y sin importe en CM2.
	//En conjunta, 100 € por cada cónyuge mayor de 74 años que marque DECCM4
	//y cuyo DPGMIN no sea 3.
	public static String CastillaLaMancha_CM4(boolean bRecalcula) {

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		double iCM4 = 0;
		sCadena = "";
		int iEd = 0;
		// Both ages come from the active declaration and are reused for the conjunta amount.
		sCadena =  motor.obtenerPartidaString("EDADD");
		if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
			iEd = Integer.parseInt(sCadena);
		int iEc = 0;
		sCadena =  motor.obtenerPartidaString("EDADC");
		if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
			iEc = Integer.parseInt(sCadena);
		int iEdad = 0;
		if (declarantes.equals(Declarantes.Declarante)){
			iEdad = iEd; 
		}else if (declarantes.equals(Declarantes.Conyuge)){
			iEdad = iEc;
		}
		String sDeclara = "";    
		sDeclara = motor.obtenerPartidaString("DECCM4");
		double iCM2 = 0.0;   
		String sCM2 = "";
		sCM2 =  motor.obtenerPartidaString("CM2");
		if (sCM2!=null && !sCM2.equals("")) iCM2 =Double.parseDouble(sCM2.toString());
		else iCM2 =Double.parseDouble("0");    	 


		// Age must be over 74, so 75 or more. The stored CM2 must be exactly 0, so the CM4 result
		// depends on the CM2 value already stored.
		if (sDeclara.equalsIgnoreCase("true") && iEdad>74  && CalculosRenta.OtrasRentas(declarantes)<=36000  && iCM2==0.0) iCM4 = 100.0;

		if(iCAC==7){ //caac de Castilla la mancha
			motor.establecerPartida("CM4",iCM4+"");  
		}else{
			// No tiene derecho, lo ponemos a cero
			motor.establecerPartida("CM4","0");
		}

		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		boolean bExiste=false;
		String sDTipo="";
		String sCDeclara="";
		// motor now points to the other spouse's declaration when one exists. A declarante without
		// a cónyuge keeps their own.
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			bExiste = true;

		} else if (declarantes.equals(Declarantes.Conyuge)){
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			bExiste = true;
		}

		// sDeclara queda con el DECCM4 del declarante y sCDeclara con el del cónyuge
		sDTipo="";
		sCDeclara="";
		if (bExiste){
			sCDeclara = motor.obtenerPartidaString("DECCM4");
			if (declarantes.equals(Declarantes.Conyuge)){
				sDTipo=sCDeclara; sCDeclara=sDeclara; sDeclara=sDTipo;
			}    		
		}
		int iCAOC=0;
		String sCadCAOC="";
		// When the other spouse's declaration exists, CAOC is read from it rather than from the
		// active one.
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC);
		double icm4c =0 ;
		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			int iDPGMINd=0;
			int iDPGMINc=0;
			sCadena = "";
			sCadena =  motorConj.obtenerPartidaString("DPGMIN_D"); 
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iDPGMINd =  Integer.parseInt(sCadena);
			sCadena = "";
			sCadena =  motorConj.obtenerPartidaString("DPGMIN_C"); 
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iDPGMINc =  Integer.parseInt(sCadena);

			if(CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000)
			{
				// Assignment, then addition: the result is 0, 100 or 200.
				if (iEd>74 && iDPGMINd!=3 && sDeclara.equalsIgnoreCase("true"))  icm4c =  100;
				if (iEc>74 && iDPGMINc!=3 && sCDeclara.equalsIgnoreCase("true"))  icm4c +=  100;
			}

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM4",icm4c+"");
			}
			else motorConj.establecerPartida("CM4","0");

			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}

		FuncionesRenta.irDeclaracion2(declarantes);

		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			if (Irpf2009.bConjunta) {        
				if(iCAOC==7){ //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}        
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";
	}//CastillaLaMancha_CM4


	//-----------------------------
	//CM5
	//-----------------------------	
	//Solo si OtrasRentas <= 36000 euros
	//100 € por cada unidad indicada en C01CM5.
	//En conjunta se suman las unidades del declarante y del cónyuge.

	public static String CastillaLaMancha_CM5(boolean bRecalcula){

		Declarantes declarantes = null;
		try{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception errorException) {
			AEAT_logger.getLogger().fatal(errorException);
		}	

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		String sCadena = "";

		int iCAC = 0;
		if (declarantes.equals(Declarantes.Conyuge)){
			sCadena =  motor.obtenerPartidaString("CAC_C");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}
		if (declarantes.equals(Declarantes.Declarante)){
			sCadena =  motor.obtenerPartidaString("CAC_D");
			if (sCadena!=null && !sCadena.equalsIgnoreCase(""))
				iCAC = Integer.parseInt(sCadena);
		}

		double iCM5 =0 ;
		sCadena="";
		double iC01CM5 =0 ;
		sCadena =  motor.obtenerPartidaString("C01CM5");
		if (sCadena!=null && !sCadena.equals("")) iC01CM5 =Double.parseDouble(sCadena.toString());
		else iC01CM5 =Double.parseDouble("0");    	 

		if(CalculosRenta.OtrasRentas(declarantes)<=36000){	    	
			// Example: C01CM5 of 2 gives 200 €.
			iCM5 =  100.0*iC01CM5;	    
		}

		if(iCAC==7){	//caac de Castilla la mancha
			motor.establecerPartida("CM5",iCM5+"");
		}
		else motor.establecerPartida("CM5","0");

		CalculosTotalesCastillaLaMancha();
		CalculosTotalesAutonomicas();

		boolean bExiste=false;
		IMotor motorOtro;
		if (declarantes.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
			motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			// Reassigning motor means CAOC below is read from the other spouse's declaration when
			// it exists.
			motor = motorOtro;
			bExiste = true;

		} else if (declarantes.equals(Declarantes.Conyuge)){
			motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			motor = motorOtro;
			bExiste = true;
		}

		sCadena="";
		double iC01CM5Otro =0 ;
		if (bExiste){
			sCadena =  motor.obtenerPartidaString("C01CM5");
			if (sCadena!=null && !sCadena.equals("")) iC01CM5Otro =Double.parseDouble(sCadena.toString());
			else iC01CM5Otro =Double.parseDouble("0");
		}

		int iCAOC=0;
		String sCadCAOC="";
		sCadCAOC =  motor.obtenerPartidaString("CAOC");
		if (sCadCAOC!=null && !sCadCAOC.equalsIgnoreCase(""))
			iCAOC=	Integer.parseInt(sCadCAOC); 
		double icm5c =0 ;
		if (Irpf2009.bConjunta){

			IMotor motorConj = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			// Example: 2 units for the declarante and 1 for the cónyuge give 300 €.
			if (CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar)<=36000) icm5c =  100.0*(iC01CM5+iC01CM5Otro);

			if(iCAOC==7){	//caac de Castilla la mancha
				motorConj.establecerPartida("CM5",icm5c+"");

			}
			else motorConj.establecerPartida("CM5","0");
			CalculosTotalesCastillaLaMancha();
			CalculosTotalesAutonomicas();
		}//Conjunta

		FuncionesRenta.irDeclaracion2(declarantes);

		if (bRecalcula) {
			if (declarantes.equals(Declarantes.Declarante)){
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);			
			}

			if (declarantes.equals(Declarantes.Conyuge)){		
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);			
			}

			if (Irpf2009.bConjunta) {
				if(iCAOC==7){  //caac de Castilla la mancha
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}    
			}
			FuncionesRenta.irDeclaracion2(declarantes);
		}

		return "true";	  
	}//CastillaLaMancha_CM5
			



    /**
     * Computes CM6 for the current declaration, for the other spouse when present, and for the
     * family unit under joint filing, then refreshes the totals. It always returns "true".
     */
    public static String CastillaLaMancha_CM6 (boolean bFlush){
        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;

        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))){ iAux = Integer.parseInt(sAux);   }
        }
        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))){ iAux = Integer.parseInt(sAux);   }
        }

        double descCAH=0;
        double descCAD=0;
        double descCAopc=0;

        double dCM6=0;
        String sCasilla31C = "";
        double dCasilla31C = 0;

        sCasilla31C = declaracion.obtenerPartidaString("VAL31CM6");
        if (!(sCasilla31C == null || sCasilla31C.equals(""))) {
            dCasilla31C = Double.parseDouble("" + sCasilla31C);
        } else {
            dCasilla31C = Double.parseDouble("0");
        }

        // CM6 is 15% of VAL31CM6, for example 1000 gives 150.00. It is only stored when the
        // declarant's code is 7; otherwise CM6 is forced to "0".
        dCM6=CalculosRenta.Redondea((15/100.0)*(dCasilla31C),2);

        // The totals below read CM6 back from the declaration, so CM6 has to be written before
        // they run.
        if(iAux == 7){ declaracion.establecerPartida("CM6", "" + dCM6);}
        else{ declaracion.establecerPartida("CM6", "0");}

        // The regional total has to be refreshed before the autonomous total, which is computed
        // after it in every block.
        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;
        double dCasilla31C2 = 0;

        // The other declaration is only visited when the declarant has a spouse, or when the
        // current one is the spouse. Otherwise bConyuge stays false and the spouse's value is 0.
        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge=true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            bConyuge=true;
        }
        if(bConyuge){
            sCasilla31C = declaracion.obtenerPartidaString("VAL31CM6");
            if (!(sCasilla31C == null || sCasilla31C.equals(""))) {
                dCasilla31C2 = Double.parseDouble("" + sCasilla31C);
            } else {
                dCasilla31C2 = Double.parseDouble("0");
            }
        }

        //Unidad Familiar
        String sC = "";
        int C = 0;

        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }

        double dCM6unidadFamiliar=0;
        // Tributación conjunta
        if(Irpf2009.bConjunta){

            // The joint base adds both spouses' VAL31CM6 values. dCasilla31C2 stays 0 when there
            // is no other declaration to read.
            double dCasilla31CFamilia= dCasilla31C + dCasilla31C2;

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            dCM6unidadFamiliar=CalculosRenta.Redondea((15/100.0)*(dCasilla31CFamilia),2);
            if(C == 7) declaracion.establecerPartida("CM6", "" + dCM6unidadFamiliar);
            else declaracion.establecerPartida("CM6", "0");

            CalculosTotalesCastillaLaMancha();
            CalculosTotalesAutonomicas();
        }

        //restablecer la declaracion actual

        declaracion=FuncionesRenta.irDeclaracion2(D);

        // N, O and P are recomputed with index 1 for the declarant and 2 for the spouse. Index 0,
        // for the joint declaration, is only recomputed when the joint code is 7.
        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            // The joint recomputation depends on C, the code read from the last selected
            // declaration.
            if(Irpf2009.bConjunta && C == 7){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            // The current declaration is selected again because the N, O and P recalculations may
            // leave another one selected.
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }
    /**
     * Computes CM7 and the account field CCC_CM for the current declaration and, under joint
     * filing, for the family unit. The other spouse's keys and amounts are read only to feed the
     * joint figure and its account.
     */
    public static String CastillaLaMancha_CM7(boolean bFlush){
        Declarantes D=null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;


        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);
        }

        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);
        }

        double dCM7 = 0;
        String sAux2 = "";
        String CCC = "";

        int iClaveCasilla44 = 0;
        int iClaveCasilla46 = 0;
        double dImpCasilla44 = 0;
        double dImpCasilla46 = 0;
        double dImpCasilla48A = 0;
        double dImpCasilla48B = 0;


            // The deduction is only computed when OtrasRentas for this declarant is at most 50000.
            // Otherwise CM7 stays 0 and no account is chosen.
            if(CalculosRenta.OtrasRentas(D) <= 50000){
                    sAux = declaracion.obtenerPartidaString("CLAVE1CM7");
                    if(sAux.equals("1")) iClaveCasilla44 = 1;

                    sAux2 = declaracion.obtenerPartidaString("IMP1CM7");
                    if (!(sAux2 == null || sAux2.equals(""))) {
                        dImpCasilla44 = Double.parseDouble(sAux2);
                    } else {
                        dImpCasilla44 = Double.parseDouble("0");
                    }

                    sAux = declaracion.obtenerPartidaString("CLAVE2CM7");
                    if(sAux.equals("1")) iClaveCasilla46 = 1;

                    sAux2 = declaracion.obtenerPartidaString("IMP2CM7");
                    if (!(sAux2 == null || sAux2.equals(""))) {
                        dImpCasilla46 = Double.parseDouble(sAux2);
                    } else {
                        dImpCasilla46 = Double.parseDouble("0");
                    }

                    // Amounts whose key is "1" go to the first bucket, capped at 9015, and all the
                    // rest go to the second, capped at 12020. For example, IMP1 10000 with key 1
                    // and IMP2 5000 with key 0 give 9015 + 5000, so CM7 = 140.15.
                    dImpCasilla48A = dImpCasilla44 * iClaveCasilla44 + dImpCasilla46 * iClaveCasilla46;
                    dImpCasilla48B = dImpCasilla44 + dImpCasilla46 - dImpCasilla48A;

                    if(dImpCasilla48A > 9015) dImpCasilla48A = 9015;
                    if(dImpCasilla48B > 12020) dImpCasilla48B = 12020;

                    dCM7 = CalculosRenta.Redondea((1/100.0)*(dImpCasilla48A + dImpCasilla48B), 2);
                    // The account number is taken from the line with the larger amount, and
                    // CCC1CM7 wins a tie.
                    if(dCM7 > 0) if(dImpCasilla44 >= dImpCasilla46) {
                                        CCC = declaracion.obtenerPartidaString("CCC1CM7");
                                 }
                                 else{  CCC = declaracion.obtenerPartidaString("CCC2CM7");   }

            }
        if(iAux == 7){
            declaracion.establecerPartida("CM7", "" + dCM7);
            declaracion.establecerPartida("CCC_CM", CCC);
        }
        else{
            declaracion.establecerPartida("CM1", "0");
            declaracion.establecerPartida("CCC_CM", "");
        }

        CalculosTotalesCastillaLaMancha();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;

        int iClaveCasilla44C = 0;
        int iClaveCasilla46C = 0;
        double dImpCasilla44C = 0;
        double dImpCasilla46C = 0;

        String CCCConyuge = "";

        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge=true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            bConyuge=true;
        }
        // The other spouse's account is chosen by the same rule, larger amount with CCC1CM7 on a
        // tie, but no CM7 is stored in that declaration here.
        if(bConyuge){
            sAux = declaracion.obtenerPartidaString("CLAVE1CM7");
            if(sAux.equals("1")) iClaveCasilla44C = 1;

           sAux = declaracion.obtenerPartidaString("CLAVE2CM7");
            if(sAux.equals("1")) iClaveCasilla46C = 1;

            sAux2 = "";
            sAux2 = declaracion.obtenerPartidaString("IMP1CM7");
            if (!(sAux2 == null || sAux2.equals(""))) {
                dImpCasilla44C = Double.parseDouble(sAux2);
            } else {
                dImpCasilla44C = Double.parseDouble("0");
            }

            sAux2 = "";
            sAux2 = declaracion.obtenerPartidaString("IMP2CM7");
            if (!(sAux2 == null || sAux2.equals(""))) {
                dImpCasilla46C = Double.parseDouble(sAux2);
            } else {
                dImpCasilla46C = Double.parseDouble("0");
            }
            if(dImpCasilla44C >= dImpCasilla46C) {
                CCCConyuge = declaracion.obtenerPartidaString("CCC1CM7");
            }
            else{ CCCConyuge = declaracion.obtenerPartidaString("CCC2CM7");
                }
        }

        String sC = "";
        int C = 0;

        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }
        double dImpCasilla3 = 0;
        double dCM7UF = 0;

        // Tributación conjunta
        if(Irpf2009.bConjunta){

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            dCM7UF=0;
            String CCCUF = "";

            if(CalculosRenta.OtrasRentas(Declarantes.Unidad_familiar) <= 50000){
                // The joint bucket sums are recomputed from the amounts read for both
                // declarations, and the same 9015 and 12020 caps then apply to the combined
                // totals.
                dImpCasilla48A = dImpCasilla44*iClaveCasilla44 + dImpCasilla44C * iClaveCasilla44C + dImpCasilla46 * iClaveCasilla46 + dImpCasilla46C * iClaveCasilla46C;
                dImpCasilla48B = dImpCasilla44 + dImpCasilla44C + dImpCasilla46 + dImpCasilla46C - dImpCasilla48A;

                if(dImpCasilla48A > 9015) dImpCasilla48A = 9015;
                if(dImpCasilla48B > 12020) dImpCasilla48B = 12020;

                dCM7UF = CalculosRenta.Redondea((1/100.0)*(dImpCasilla48A + dImpCasilla48B), 2);

                // Across the four amounts, the account of the largest one wins. The comparisons
                // are strict, so on a tie the current declaration's account is kept.
                if(dCM7UF > 0) {
                    dImpCasilla3=0;
                    if(dImpCasilla44 >= dImpCasilla46) dImpCasilla3 = dImpCasilla44;
                    else dImpCasilla3 = dImpCasilla46;
                    CCCUF = CCC;
                    if(dImpCasilla44C > dImpCasilla3){
                            dImpCasilla3 = dImpCasilla44C;
                            CCCUF = CCCConyuge;
                    }
                    if(dImpCasilla46C > dImpCasilla3){
                            dImpCasilla3 = dImpCasilla46C;
                            CCCUF = CCCConyuge;
                    }
                }
            }
            if(C == 7){
                declaracion.establecerPartida("CM7", "" + dCM7UF);
                declaracion.establecerPartida("CCC_CM", CCCUF);
            }
            else{
                declaracion.establecerPartida("CM1", "0");
                declaracion.establecerPartida("CCC_CM", "");
            }
            CalculosTotalesCastillaLaMancha();
            // The family unit's totals are refreshed while its declaration is still selected.
            CalculosTotalesAutonomicas();
        }

        declaracion=FuncionesRenta.irDeclaracion2(D);

        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(Irpf2009.bConjunta && C == 7){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }

    /**
     * Adds CM1 through CM7 of the declaration that cualDeclaracion reports at call time into
     * T717CM, counting null or empty entries as zero. Callers must select the declaration they
     * want before calling it.
     */
    public static String CalculosTotalesCastillaLaMancha(){


        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        double dT717CM = 0;
        String sAux = "";

        sAux = declaracion.obtenerPartidaString("CM1");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM2");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM3");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM4");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM5");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM6");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        sAux = declaracion.obtenerPartidaString("CM7");
        if (!(sAux == null || sAux.equalsIgnoreCase(""))) {
            dT717CM += Double.parseDouble(sAux);
        }
        sAux = "";

        declaracion.establecerPartida("T717CM", "" + dT717CM);

        return "true";
    }

    /**
     * Computes CL1 for the current declaration, for the other spouse and for the family unit. The
     * joint figure is gated by code 8 read from CAOC.
     */
    public static String CastillaLeon_CL1(boolean bFlush){

        Declarantes D = null;
        try{
            D = FuncionesRenta.cualDeclaracion();
        }catch(Exception ex){AEAT_logger.getLogger().fatal(ex);}

        IMotor declaracion = FuncionesRenta.irDeclaracion2(D);

        String sAux = "";
        int iAux = 0;
        int iAux2 = 0;

        // The two codes are crossed: iAux2 always holds the code of the current declaration and
        // gates CL1 here, while iAux holds the other spouse's code and gates CL1 in the spouse
        // block.
        if(D.equals(Declarantes.Conyuge)){
            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);

            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux2 = Integer.parseInt(sAux);
        }

        if(D.equals(Declarantes.Declarante)){
            sAux = declaracion.obtenerPartidaString("CAC_C");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux = Integer.parseInt(sAux);

            sAux = declaracion.obtenerPartidaString("CAC_D");
            if(!(sAux == null || sAux.equalsIgnoreCase(""))) iAux2 = Integer.parseInt(sAux);
        }

        double dCL1 = 0;
        int iVF1 = 0;
        int iComprobar = 0;
        int iNUM = 0;
        String sAux_ = "";


            sAux_ = declaracion.obtenerPartidaString("VF1CL1");
            if (!(sAux_ == null || sAux_.equals(""))) {
                iVF1 = Integer.parseInt("" + sAux_);
            } else {
                iVF1 = Integer.parseInt("0");
            }

            sAux_ = declaracion.obtenerPartidaString("VF2CL1");
            if (!(sAux_== null || sAux_.equals(""))) { iComprobar=Integer.parseInt(""+sAux_); }
            else {
                iComprobar=Integer.parseInt("0");
            }

            // An empty value or "0" becomes 1, so the division by iNUM never divides by zero.
            sAux_= declaracion.obtenerPartidaString("NUMCL1");
            if (!(sAux_== null || sAux_.equals("") || sAux_.equals("0"))) {
                iNUM=Integer.parseInt(""+sAux_);
            } else {
                iNUM=Integer.parseInt("1");
            }

            // This call must come before the counting loop. The loop reads the static arrays
            // sMinus, sRSUP and sDECOM and the static ind, which this class shares across calls.
            calculosPreviosCanarias_Y_CastillaLeon();

            int iMinusPlus = 0;
            int iSumaR0D0 =0;
            int iMinusPlusRsup0 = 0;
            int iSumaRsup0 =0;

            // Recuento sobre los elementos cargados en sMinus, sRSUP y sDECOM
            for (int i = 0; i < ind; i++) {
                int iMinusAux = 0;
                if (!(sMinus[i] == null || sMinus[i].equals(""))) {
                    iMinusAux = Integer.parseInt(sMinus[i]);
                }

                // Each entry below ind must have non-null sRSUP and sDECOM values, and ind can be
                // at most 12, the array size. The joint count only needs RSUP false, while the
                // individual count also needs DECOM false, so iSumaRsup0 is never smaller than
                // iSumaR0D0.
                if (sRSUP[i].equalsIgnoreCase("false") && sDECOM[i].equalsIgnoreCase("false")) {
                    iSumaR0D0 = iSumaR0D0 + 1;
                    if (iMinusAux == 3) iMinusPlus = iMinusPlus + 1;
                }
                if (sRSUP[i].equalsIgnoreCase("false")) {
                    iSumaRsup0 = iSumaRsup0 + 1;
                    if (iMinusAux == 3) iMinusPlusRsup0 = iMinusPlusRsup0 + 1;
                }
            }

            String sMinus1D = "";
            int iMinus1D = 0;

            String sMinus1C = "";
            int iMinus1C = 0;

            sMinus1D = declaracion.obtenerPartidaString("DPGMIN_D");
            if (!(sMinus1D == null || sMinus1D.equalsIgnoreCase(""))) iMinus1D = Integer.parseInt(sMinus1D);

            sMinus1C = declaracion.obtenerPartidaString("DPGMIN_C");
            if (!(sMinus1C == null || sMinus1C.equalsIgnoreCase(""))) iMinus1C = Integer.parseInt(sMinus1C);

        double dCuantiaTotal = 0;
        double dCuantiaMaxima = 0;
        double dAddicional = 0;

        // Base 246, or 492 if either DPGMIN value or any counted entry is 3, plus 110 for each
        // counted entry beyond three. For example, 5 entries and no 3 give 246 + 110*2 = 466. VF1
        // halves this to 233.00, and VF2 with NUMCL1 = 2 also gives 233.00.
        if (iVF1 == 1 || iComprobar == 1) {
            if (iMinus1D == 3 || iMinus1C == 3||iMinusPlus>0) {
                dCuantiaTotal = 492;
            } else {
                dCuantiaTotal = 246;
            }
            if (iSumaR0D0 > 3) {
                dAddicional = CalculosRenta.Redondea((110 * (iSumaR0D0 - 3)), 2);
            }
            if (iVF1 == 1) {
                dCL1 = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
            }
            // This runs after the VF1 branch, so when both VF1 and VF2 are 1 the division by iNUM
            // replaces the halved amount.
            if (iComprobar == 1) {
                dCL1 = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUM, 2);
            }
        }
            if(iAux2 == 8){
                declaracion.establecerPartida("CL1", "" + dCL1);
            }
            else{
                declaracion.establecerPartida("CL1", "0");
            }

        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();

        //Conyuge
        boolean bConyuge=false;
        double dCL1C = 0;
        double dCuantiaTotalC = 0;
        double dAddicionalC = 0;
        int iNUMC = 1;
        int iComprobarC =0;

        if(D.equals(Declarantes.Declarante) && Irpf2009.bConyuge) { declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            bConyuge = true;
        }
        else if(D.equals(Declarantes.Conyuge)){
            declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
                    bConyuge = true;
        }
        if(bConyuge){

            sAux_ = declaracion.obtenerPartidaString("VF2CL1");
            if (!(sAux_== null || sAux_.equals(""))) {
                iComprobarC=Integer.parseInt(""+sAux_);
            } else {
                iComprobarC=Integer.parseInt("0");
            }
            sAux_= "";
            sAux_= declaracion.obtenerPartidaString("NUMCL1");
            if (!(sAux_== null || sAux_.equals("") || sAux_.equals("0"))) {
                iNUMC=Integer.parseInt(""+sAux_);
            } else {
                iNUMC=Integer.parseInt("1");
            }

            dAddicionalC = 0;
            dCuantiaTotalC= 0;
            dCL1C = 0;
            // The spouse's amount reuses the current declaration's VF1 flag, DPGMIN values and
            // counts; only VF2CL1 and NUMCL1 are read from the spouse.
            if (iVF1 == 1 || iComprobar == 1) {
                if (iMinus1D == 3 || iMinus1C == 3||iMinusPlus>0) {
                    dCuantiaTotalC = 492;
                } else {
                    dCuantiaTotalC = 246;
                }
                if (iSumaR0D0 > 3) {
                    dAddicionalC = CalculosRenta.Redondea((110 * (iSumaR0D0 - 3)), 2);
                }
                if (iVF1 == 1) {
                    dCL1C = CalculosRenta.Redondea(0.5* (dCuantiaTotalC+ dAddicionalC), 2);
                }
                if (iComprobarC == 1) {
                    dCL1C = CalculosRenta.Redondea((dCuantiaTotalC + dAddicionalC) / iNUMC, 2);
                }
            }
                if (iAux == 8) {
                    declaracion.establecerPartida("CL1", "" + dCL1C);
                } else {
                    declaracion.establecerPartida("CL1", "0");
                }
                CalculosTotalesCastillaLeon();
                CalculosTotalesAutonomicas();
        }

        //Unidad Familiar
        String sC = "";
        int C = 0;

        // CAOC is read from whichever declaration was selected last, which is the other spouse's
        // declaration when one exists.
        sC = declaracion.obtenerPartidaString("CAOC");
        if (!(sC == null || sC.equalsIgnoreCase(""))) {
            C = Integer.parseInt(sC);
        }

        double dCL1UF = 0;
        double dCl1ufD = 0;
        double dCl1ufC = 0;

        // Tributación conjunta
        if(Irpf2009.bConjunta){

            declaracion=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

            // Each spouse's half is computed on its own and the two are added. With VF1 both
            // halves are 0.5 of the amount, so the sum is the full amount; VF2 on either side
            // replaces only that side's half with the amount divided by its NUMCL1.
            if (iVF1 == 1 || iComprobar == 1 || iComprobarC == 1) {

                if (iMinus1D == 3 || iMinus1C == 3||iMinusPlusRsup0>0) {
                    dCuantiaTotal = 492;
                } else {
                    dCuantiaTotal = 246;
                }
                // dAddicional can only still hold a value from the individual calculation when
                // iSumaR0D0 was above 3, and in that case iSumaRsup0 is too, so this assignment
                // replaces it.
                if (iSumaRsup0 > 3) {
                    dAddicional = CalculosRenta.Redondea((110 * (iSumaRsup0 - 3)), 2);
                }
                dCl1ufD = 0;
                dCl1ufC = 0;
                if (iVF1 == 1) {
                    dCl1ufD = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
                    dCl1ufC = CalculosRenta.Redondea(0.5* (dCuantiaTotal+ dAddicional), 2);
                }
                if (iComprobar == 1) {
                    dCl1ufD = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUM, 2);
                }
                if (iComprobarC == 1) {
                    dCl1ufC = CalculosRenta.Redondea((dCuantiaTotal + dAddicional) / iNUMC, 2);
                }
                dCL1UF = dCl1ufD + dCl1ufC;

            }
                if(C == 8){
                    declaracion.establecerPartida("CL1", "" + dCL1UF);
                }
                else{
                    declaracion.establecerPartida("CL1", "0");
                }
                CalculosTotalesCastillaLeon();
                CalculosTotalesAutonomicas();
            }

        //restablecer la declaracion actual

        declaracion=FuncionesRenta.irDeclaracion2(D);

        if(bFlush){
            if(D.equals(Declarantes.Declarante)){
                CalculosN.calculaN_SegundaParte(1);
                CalculosO.calculaO(1);
                CalculosP.calculaP(1);
            }
            if(D.equals(Declarantes.Conyuge)){
                CalculosN.calculaN_SegundaParte(2);
                CalculosO.calculaO(2);
                CalculosP.calculaP(2);
            }
            if(Irpf2009.bConjunta && C == 8){
                CalculosN.calculaN_SegundaParte(0);
                CalculosO.calculaO(0);
                CalculosP.calculaP(0);
            }
            declaracion=FuncionesRenta.irDeclaracion2(D);
        }
        return "true";
    }


	
	public static String CastillaLeon_CL2(boolean lanza) {
		Declarantes declarant = null;
		try 
		{
			declarant = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {AEAT_logger.getLogger().fatal(e);}		
		IMotor motorR = FuncionesRenta.irDeclaracion2(declarant);
		
		// Las casillas CAC_C y CAC_D se leen a la inversa según quien declara
		String a = "";
		int c542_d = 0, c542_c = 0;
		// c542_c ends up holding the box of the return being processed and c542_d the box of the
		// other spouse, because CAC_C and CAC_D are read swapped for the Declarante. Lines 218 and
		// 295 depend on this.
		if (declarant.equals(Declarantes.Conyuge)) {
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);
		}		
		if (declarant.equals(Declarantes.Declarante)) {
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);			
		}		
	   
		double total = 0;
		int c542 = 0, c542_uf = 0, uf = 0;
		a = "";
		a = motorR.obtenerPartidaString("CAC_D");	
		if (a != null && !a.equalsIgnoreCase(""))
			c542 = Integer.parseInt(a);
		a = "";
		a = motorR.obtenerPartidaString("CAC_C");	
		if (a != null && !a.equalsIgnoreCase(""))
			c542_uf = Integer.parseInt(a);
        a = "";
		a = motorR.obtenerPartidaString("CAOC");	
		if (a != null && !a.equalsIgnoreCase(""))
			uf = Integer.parseInt(a);
	
		// no aplicables:
		int o_aplicables = 0;
		
		// This array and the static ones hold 12 entries, so ind must not exceed 12.
		boolean ct2009[] = new boolean[12];
				
	   // Créditos fiscales aplicables:
		//       - que alguna casilla 542 esté marcada
	   //       - que el crédito haya nacido o se haya adoptado en 2009
		
		calculosPreviosCastillaLeon();
		
		// Variables auxiliares con los créditos de 2009, que luego se ordenan por fecha
		String[] sFecha = new String[ind], sVincu2 = new String[ind], sOTRS2 = new String[ind], sRSUP2 = new String[ind], sDECOM2 = new String[ind];
		int[] iCalculo2 = new int[ind];
		int c2009 = 0, orden1 = 0, orden2 = 0, orden3 = 0;
		int[] ordenNacimiento = new int[ind];
		int[] creditos = new int[ind];
		int cont = 0; 
		// Nothing is computed unless one of the three boxes equals 8. In that case c2009 stays 0
		// and CL2 gets 0.
		if (c542 == 8 || c542_uf == 8 || uf == 8) {
			for (int con = 0; con < ind; con++) {
				ct2009[con] = false;
				int nac = anyoNac[con], adop = anyoAdop[con];
				int sotrs = 0;
				if (sOTRS[con] != null && !sOTRS[con].equals(""))
					sotrs = Integer.parseInt(sOTRS[con]);
				// A credit with OTRS equal to 1 is neither counted as earlier nor taken as a 2009
				// credit.
				if ((sotrs != 1) && (nac != 2009 && adop != 2009)) {
					o_aplicables++;
				}
				if ((nac == 2009 || adop == 2009) && sotrs != 1) {
					ct2009[con] = true;
				}
				if (ct2009[con]) {
					c2009++;			
					
					// The adoption date is used for sorting when the adoption happened in 2009,
					// otherwise the birth date.
					if (adop == 2009)
						sFecha[cont] = FAdop[con];
					else
						sFecha[cont] = FNac[con];
					sVincu2[cont] = sVincu[con];
					sOTRS2[cont] = sOTRS[con];
					sRSUP2[cont] = sRSUP[con];
					sDECOM2[cont] = sDECOM[con];
					iCalculo2[cont] = iCalculo[con];
					cont++;			
				}				
			}			
			// The first 2009 credit is ranked after all earlier applicable ones. For example, two
			// older children make the first 2009 child number 3. With no 2009 credits the order is
			// 0.
			orden1 = o_aplicables + 1;
			if (c2009 == 0)
				orden1 = 0;
			
			// Ahora ordenamos por fecha para enviar el orden de nacimiento.		
			String tmp = "";
			int Status = 0;
			String cVincu = "", cOTRS = "", cRSUP = "", cDECOM = "", c_fecha = "";
			int c_calculo = 0;
			// This exchange sort puts the 2009 credits in ascending date order. Every parallel
			// array is swapped together so each row stays consistent, and any new per-credit array
			// must be swapped here too.
			for (int rec1 = 0; rec1 < c2009; rec1++) {
				for (int rec2 = rec1 + 1; rec2 < c2009; rec2++)
				{
					Status = FuncionesRenta.Compara_Fechas(sFecha[rec1], sFecha[rec2]);
					if (Status == 1)
					{
						cVincu = sVincu2[rec2]; cOTRS = sOTRS2[rec2]; cRSUP = sRSUP2[rec2]; cDECOM = sDECOM2[rec2]; c_calculo = iCalculo2[rec2]; c_fecha = sFecha[rec2];
						sVincu2[rec2] = sVincu2[rec1]; sOTRS2[rec2] = sOTRS2[rec1]; sRSUP2[rec2] = sRSUP2[rec1]; sDECOM2[rec2] = sDECOM2[rec1]; iCalculo2[rec2] = iCalculo2[rec1]; sFecha[rec2] = sFecha[rec1];
						sVincu2[rec1] = cVincu; sOTRS2[rec1] = cOTRS; sRSUP2[rec1] = cRSUP; sDECOM2[rec1] = cDECOM; iCalculo2[rec1] = c_calculo; sFecha[rec1] = c_fecha;
					}
				}
			}
			
			String aux = "";
			// A non-zero ORDENMCL2 overrides the computed order. An empty value or 0 falls back to
			// orden1. ORDENCL2 still stores orden1.
			String strO1 = motorR.obtenerPartidaString("ORDENMCL2");	
			if (strO1 != null && !strO1.equalsIgnoreCase(""))
				orden2 = Integer.parseInt(strO1);
			if (orden2 == 0)
				orden2 = orden1;
			
			orden3 = orden2;
			
			// Orders are consecutive from orden2, so orden2 = 3 with two 2009 credits gives 3 and
			// 4.
			for (int rec = 0; rec < c2009; rec++) {
				ordenNacimiento[rec] = orden3;
				orden3++;			
			}						
		}
		
		 // Importe de cada crédito según su orden de nacimiento
		
		for (int rec = 0; rec < c2009; rec++) {
			if (ordenNacimiento[rec] == 1) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 110;							
				} else 
					creditos[rec] = 0;				
			} else if (ordenNacimiento[rec] == 2) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 274;							
				} else 
					creditos[rec] = 0;				
			} else if (ordenNacimiento[rec] >= 3) {
				if (sRSUP2[rec].equalsIgnoreCase("false") && sDECOM2[rec].equalsIgnoreCase("false")) {
					creditos[rec] = 548;							
				} else 
					creditos[rec] = 0;				
			}
		} 			        			 
		String DficAL = "", DficDCL = ""; 
	    DficAL = motorR.obtenerPartidaString("CADIFACL2");				    
	    DficDCL = motorR.obtenerPartidaString("CADIFDCL2");
		
	    // Situación si eres declarante

	    double[] imputa = new double[c2009];
	    if (declarant.equals(Declarantes.Declarante)) {
	    	for (int rec = 0; rec < c2009; rec++) {
	    		if (sVincu2[rec].equalsIgnoreCase("A")) {
	    			// A is charged in full only when the joint box is not 8 and either INDV is not
	    			// "true" or CADIFACL2 is not "false". Otherwise it is halved.
	    			if (c542_uf != 8 && (!motorR.obtenerPartidaString("INDV").equalsIgnoreCase("true") || !DficAL.equalsIgnoreCase("false")))
	    				imputa[rec] = 1;
	    			else
	    				imputa[rec] = 0.5;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("B")) {
	    			imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("D")) {
	    			if (DficDCL.equalsIgnoreCase("false"))
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		// C and E belong to the spouse and give nothing here. The spouse branch mirrors
	    		// this with B and D.
	    		if (sVincu2[rec].equalsIgnoreCase("C") || sVincu2[rec].equalsIgnoreCase("E"))
	    			imputa[rec] = 0;
	    		
	    		total += creditos[rec]*imputa[rec];
	    	}
	    }
		 // Situación si eres cónyuge
		 
	    if (declarant.equals(Declarantes.Conyuge)) {
	    	for (int rec = 0; rec < c2009; rec++) {
	    		if (sVincu2[rec].equalsIgnoreCase("A")) {
	    			if (c542 == 8)
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("C")) {
	    			imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("E")) {
	    			if (DficDCL.equalsIgnoreCase("false"))
	    				imputa[rec] = 0.5;
	    			else
	    				imputa[rec] = 1;
	    		}
	    		if (sVincu2[rec].equalsIgnoreCase("B") || sVincu2[rec].equalsIgnoreCase("D"))
	    			imputa[rec] = 0;
	    		
	    		total += creditos[rec]*imputa[rec];
	    	}
	    }
	    
	    if (c542_c == 8)
	    	motorR.establecerPartida("CL2", total+"");		
	    else
	    	motorR.establecerPartida("CL2", "0");
	    
	    motorR.establecerPartida("ORDENCL2", orden1+"");	
	    
		// The totals are recomputed on whichever return motorR currently points to, so they must
		// follow each CL2 write.
		CalculosTotalesCastillaLeon();
		CalculosTotalesAutonomicas();
		 
	    /**** A PARTIR DE AQUÍ CASO DEL OTRO CÓNYUGE ****/
		boolean hay_leer_conyuge = false;
		if (declarant.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			hay_leer_conyuge = true;
		}
		else
			if (declarant.equals(Declarantes.Conyuge)) {
				motorR = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
				hay_leer_conyuge = true;
			}

		String DFCL = "";
		 
		if (hay_leer_conyuge)
		{
			DFCL = motorR.obtenerPartidaString("CADIFDCL2");
			total = 0;
			
			// When the current return is the Conyuge's, the other return is the Declarante's, so
			// the Declarante rules apply. They use the other return's INDV and CADIFDCL2, but
			// CADIFACL2 from the current return.
			if (declarant.equals(Declarantes.Conyuge)) {
			    for (int rec = 0; rec < c2009; rec++) {
			    	if (sVincu2[rec].equalsIgnoreCase("A")) {
			    		if (c542_uf != 8 && (!motorR.obtenerPartidaString("INDV").equalsIgnoreCase("true") || !DficAL.equalsIgnoreCase("false")))
			    			imputa[rec] = 1;
			    		else
			    			imputa[rec] = 0.5;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("B")) {
			    		imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("D")) {
			    		if (DFCL.equalsIgnoreCase("false"))
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
		    		if (sVincu2[rec].equalsIgnoreCase("C") || sVincu2[rec].equalsIgnoreCase("E"))
		    			imputa[rec] = 0;
			    	
			    	total += creditos[rec]*imputa[rec];
			    }
		    }
		    
		    if (declarant.equals(Declarantes.Declarante)) {
			    for (int rec = 0; rec < c2009; rec++) {
			    	if (sVincu2[rec].equalsIgnoreCase("A")) {
			    		if (c542 == 8)
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("C")) {
			    		imputa[rec] = 1;
			    	}
			    	if (sVincu2[rec].equalsIgnoreCase("E")) {
			    		if (DFCL.equalsIgnoreCase("false"))
			    			imputa[rec] = 0.5;
			    		else
			    			imputa[rec] = 1;
			    	}
		    		if (sVincu2[rec].equalsIgnoreCase("B") || sVincu2[rec].equalsIgnoreCase("D"))
		    			imputa[rec] = 0;
		    		
			    	total += creditos[rec]*imputa[rec];
			    }
		    }
		    
		    if (c542_d == 8)
		    	motorR.establecerPartida("CL2", total + "");
		    else
		    	motorR.establecerPartida("CL2", "0");
		    
			CalculosTotalesCastillaLeon(); 
			CalculosTotalesAutonomicas();
			
			// Si declara el cónyuge se intercambian los valores de ambas declaraciones
			if (!declarant.equals(Declarantes.Declarante)) {
				String propio = DficDCL;
				DficDCL = DFCL;
				DFCL = propio;
			}
		} 
		
		// Caso de conjunta
		total = 0;	   	    
		if (Irpf2009.bConjunta) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
			// In the joint return only RSUP can cancel a credit. DECOM is ignored.
			for (int rec = 0; rec < c2009; rec++) {
				if (ordenNacimiento[rec] == 1) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 110;							
					} else 
						creditos[rec] = 0;				
				} else if (ordenNacimiento[rec] == 2) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 274;							
					} else 
						creditos[rec] = 0;				
				} else if (ordenNacimiento[rec] >= 3) {
					if (sRSUP2[rec].equalsIgnoreCase("false")) {
						creditos[rec] = 548;							
					} else 
						creditos[rec] = 0;				
				}
			} 
		
			String conf_a_l = motorR.obtenerPartidaString("CONFAL");	
	    
			// In the joint return A, B and C count in full. D and E count in full when the
			// matching CADIFDCL2 is "true", or when it is "false" and iCalculo is 1; for D, CONFAL
			// must also be "false". Anything else is halved.
			for (int rec = 0; rec < c2009; rec++) {
				if (sVincu2[rec].equalsIgnoreCase("A"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("B"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("C"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("D") && DficDCL.equalsIgnoreCase("true"))
					imputa[rec] = 1;
				else if (sVincu2[rec].equalsIgnoreCase("E") && DFCL.equalsIgnoreCase("true"))
					imputa[rec] = 1;				
				else if (sVincu2[rec].equalsIgnoreCase("D") && DficDCL.equalsIgnoreCase("false") && conf_a_l.equalsIgnoreCase("false") && iCalculo2[rec] == 1)
					imputa[rec] = 1;				
				else if (sVincu2[rec].equalsIgnoreCase("E") && DFCL.equalsIgnoreCase("false") && iCalculo2[rec] == 1)
			    	imputa[rec] = 1;
				else
					imputa[rec] = 0.5;
					
				total += creditos[rec]*imputa[rec];		
			}

			if (uf == 8)
				motorR.establecerPartida("CL2", total + "");
			else
				motorR.establecerPartida("CL2", "0");
			
			CalculosTotalesCastillaLeon();
			CalculosTotalesAutonomicas();
		}		
		
		// This returns to the original return so that later work runs on it.
		FuncionesRenta.irDeclaracion2(declarant);
		
		if (lanza)
		{
			if (declarant.equals(Declarantes.Declarante)) {			
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (declarant.equals(Declarantes.Conyuge)) {			
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);		
				CalculosP.calculaP(2);
			}
			// Calculation index 1 is the Declarante, 2 the Conyuge and 0 the joint return. The
			// joint one runs only when its box is 8.
			if (Irpf2009.bConjunta && uf == 8) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);		
				CalculosP.calculaP(0);			
			}
			FuncionesRenta.irDeclaracion2(declarant);
		}		
	    return "true";
	}
 
	public static String CastillaLeon_CL3(boolean lanza) {		
		Declarantes declarant = null;
		try 
		{
			declarant = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {AEAT_logger.getLogger().fatal(e);}		
		IMotor motorR = FuncionesRenta.irDeclaracion2(declarant);
		
		// Las casillas CAC_C y CAC_D se leen a la inversa según quien declara
		String a = "";
		int c542_d = 0, c542_c = 0;
		if (declarant.equals(Declarantes.Conyuge)) {
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);
		}		
		if (declarant.equals(Declarantes.Declarante)) {
			a = motorR.obtenerPartidaString("CAC_C");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_d = Integer.parseInt(a);
			a = motorR.obtenerPartidaString("CAC_D");	
			if (a != null && !a.equalsIgnoreCase(""))
				c542_c = Integer.parseInt(a);			
		}		
	   
		double total = 0, aux_total = 0, total_anual = 0;
		int uf = 1;
		a = motorR.obtenerPartidaString("C01CL3");	
		double valor_1 = 0, valor_2 = 0;
		int valor_4 = 1;
		if (a != null && !a.equals(""))
			valor_1 = Double.parseDouble(a+"");
		a = motorR.obtenerPartidaString("C02CL3");	
		if (a != null && !a.equals(""))
			valor_2 = Double.parseDouble(a+"");
		else
			valor_2 = Double.parseDouble("0");
		// The divisor stays 1 when C02CL3 is 0 or NUM1CL3 is empty or "0", so the division never
		// uses zero.
		if (valor_2 == 0) 
			valor_4 = 1;
		else {
			a = motorR.obtenerPartidaString("NUM1CL3");	
			if (a != null && !a.equals("") && !a.equals("0"))
				valor_4 = Integer.parseInt(a+"");
			else
				valor_4 = Integer.parseInt("1");
		}
				
		// For example, C01CL3 = 2, C02CL3 = 3 and NUM1CL3 = 3 give 625 × (1 + 1) = 1250.
		total = 625 * (valor_1*0.5 + valor_2/valor_4);
		total = CalculosRenta.Redondea(total, 2);
		if (c542_c == 8)
			motorR.establecerPartida("CL3", total+"");		
		else
			motorR.establecerPartida("CL3", "0");
		
		CalculosTotalesCastillaLeon();	
		CalculosTotalesAutonomicas();
		
		boolean hay_leer_conyuge = false;
		if (declarant.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			hay_leer_conyuge = true;
		}
		else if (declarant.equals(Declarantes.Conyuge)) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			hay_leer_conyuge = true;
		}
			
		double valor_2_aux = 0;
		int valor_5_aux = 1;
		if (hay_leer_conyuge)
		{
			a = motorR.obtenerPartidaString("C02CL3");	
			if (a != null && !a.equals(""))
				valor_2_aux = Double.parseDouble(a+"");
			else
				valor_2_aux = Double.parseDouble("0");
			if (valor_2_aux == 0) {
				valor_5_aux = 1;
			} else {
				a = motorR.obtenerPartidaString("NUM1CL3");	
				if (a != null && !a.equals("") && !a.equals("0"))
					valor_5_aux = Integer.parseInt(a+"");
				else
					valor_5_aux = Integer.parseInt("1");
			}
		
			total_anual = 0;
			// The other spouse uses its own C02CL3 and NUM1CL3 but the current return's C01CL3.
			aux_total = 625 * (valor_1*0.5 + valor_2_aux/valor_5_aux); 
			aux_total = CalculosRenta.Redondea(aux_total, 2);
			if (c542_d == 8)
				motorR.establecerPartida("CL3", aux_total+"");		
			else
				motorR.establecerPartida("CL3", "0");
		
			CalculosTotalesCastillaLeon();	
			CalculosTotalesAutonomicas();		
		}
		
		// A PARTIR DE AQUÍ CASO DE CONJUNTA
		int caoc = 0;
		// CAOC is read from whichever return motorR points to now. That is the other spouse's
		// return when one was read, else the current one.
		a = motorR.obtenerPartidaString("CAOC");	
		if (a != null && !a.equalsIgnoreCase(""))
			caoc = Integer.parseInt(a);		
		
		if (Irpf2009.bConjunta) {
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			// The joint return takes C01CL3 in full plus both spouses' quotients. For example, 2,
			// 3/3 and 0/1 give 625 × 3 = 1875. Without a spouse pass the spouse quotient is 0/1.
			total_anual = 625 * (valor_2/valor_4 + valor_2_aux/valor_5_aux + valor_1);
			total_anual = CalculosRenta.Redondea(total_anual, 2);			
			if (caoc == 8)
				motorR.establecerPartida("CL3", total_anual+"");		
			else
				motorR.establecerPartida("CL3", "0");
			
			CalculosTotalesCastillaLeon();	
			CalculosTotalesAutonomicas();		
		}
		
		FuncionesRenta.irDeclaracion2(declarant);
		
		if (lanza)
		{
			if (declarant.equals(Declarantes.Declarante)) {	
				CalculosN.calculaN_SegundaParte(1);	
				CalculosO.calculaO(1);		
				CalculosP.calculaP(1);		
			}
			if (declarant.equals(Declarantes.Conyuge)) {			
				CalculosN.calculaN_SegundaParte(2);	
				CalculosO.calculaO(2);		
				CalculosP.calculaP(2);		
			}
			if (Irpf2009.bConjunta && caoc == 8) {
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);		
				CalculosP.calculaP(0);		
			}
			FuncionesRenta.irDeclaracion2(declarant);
		}		
	    return "true";
	}
	

	/**
	 * Zeroes VAL3CL4, NUMCL4 and VAL4CL4 with state 254 on the other spouse's declaration, when
	 * there is one, and on this one, where VAL2CL4 also gets state 255. CL4 is not recomputed.
	 */
	public static void preCalcCL4_a(){
		Declarantes declarante = null;
		// If cualDeclaracion throws, declarante stays null, both branches are skipped and only the
		// final block runs.
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					mCL4.establecerPartida("VAL3CL4", "0");
					mCL4.establecerEstado("VAL3CL4", 254);
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			try {
				mCL4.establecerPartida("VAL3CL4", "0");
				mCL4.establecerEstado("VAL3CL4", 254);
				mCL4.establecerPartida("NUMCL4", "0");
				mCL4.establecerEstado("NUMCL4", 254);
				mCL4.establecerPartida("VAL4CL4", "0");
				mCL4.establecerEstado("VAL4CL4", 254);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerEstado("VAL2CL4", 255);//Resto de casos
		mCL4.establecerPartida("VAL3CL4", "0");
		mCL4.establecerEstado("VAL3CL4", 254);
		mCL4.establecerPartida("NUMCL4", "0");
		mCL4.establecerEstado("NUMCL4", 254);
		mCL4.establecerPartida("VAL4CL4", "0");
		mCL4.establecerEstado("VAL4CL4", 254);		
	}
	
	/**
	 * Puts VAL4CL4 and NUMCL4 in state 255 on both spouses' declarations without touching their
	 * values. VAL1CL4 and VAL2CL4 are zeroed on this declaration only.
	 */
	public static void preCalcCL4_b(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				mCL4.establecerEstado("VAL4CL4", 255);
				mCL4.establecerEstado("NUMCL4", 255);
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			mCL4.establecerEstado("VAL4CL4", 255);
			mCL4.establecerEstado("NUMCL4", 255);
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerEstado("VAL4CL4", 255);//Resto de casos
		mCL4.establecerEstado("NUMCL4", 255);
		mCL4.establecerPartida("VAL1CL4", "0");
		mCL4.establecerEstado("VAL1CL4", 254);
		mCL4.establecerPartida("VAL2CL4", "0");
		mCL4.establecerEstado("VAL2CL4", 254);
	}
	
	/**
	 * Zeroes VAL3CL4 (state 255) and VAL4CL4 and NUMCL4 (state 254) on the other spouse and
	 * recomputes CL4. It then does the same here and also zeroes VAL2CL4. With no spouse, CL4 is
	 * not recomputed.
	 */
	public static void preCalcCL4_c(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					mCL4.establecerPartida("VAL3CL4", "0");
					mCL4.establecerEstado("VAL3CL4", 255);
					
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
					
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					
					// Runs before this declaration's own fields are reset further down, so CL4 is
					// computed from their current values.
					CalculosAnxB_P2.CastillaLeon_CL4(true);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			try {
				mCL4.establecerPartida("VAL3CL4", "0");
				mCL4.establecerEstado("VAL3CL4", 255);
				
				mCL4.establecerPartida("VAL4CL4", "0");
				mCL4.establecerEstado("VAL4CL4", 254);
				
				mCL4.establecerPartida("NUMCL4", "0");
				mCL4.establecerEstado("NUMCL4", 254);
				
				CalculosAnxB_P2.CastillaLeon_CL4(true);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		mCL4.establecerPartida("VAL3CL4", "0");
		mCL4.establecerEstado("VAL3CL4", 255);//Resto de casos
		
		mCL4.establecerPartida("VAL4CL4", "0");
		mCL4.establecerEstado("VAL4CL4", 254);
		
		mCL4.establecerPartida("NUMCL4", "0");
		mCL4.establecerEstado("NUMCL4", 254);
		
		mCL4.establecerPartida("VAL2CL4", "0");
		mCL4.establecerEstado("VAL2CL4", 254);	
	}
	
	/**
	 * Works like preCalcCL4_c, but keeps the other spouse's fields when their VAL3CL4 is non-zero,
	 * and picks this declaration's resets from that outcome.
	 */
	public static void preCalcCL4_d(){
		Declarantes declarante = null;
		try{declarante =FuncionesRenta.cualDeclaracion();}catch(Exception e){};
		IMotor mCL4 = FuncionesRenta.irDeclaracion2(declarante);
		boolean valorVal3diferenteCeros = false;
		if(declarante==Declarantes.Declarante){//si el contribuyente es declarante
			if(Irpf2009.bConyuge) //Declarante con conyuge
			{
				mCL4 = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				try {
					// A blank or missing VAL3CL4 makes parseDouble throw. The catch only logs, so
					// the flag stays false and CL4 is not recomputed here.
					if(Double.parseDouble(mCL4.obtenerPartidaString("VAL3CL4"))==0){
						mCL4.establecerEstado("VAL3CL4", 255);
						
						mCL4.establecerPartida("NUMCL4", "0");
						mCL4.establecerEstado("NUMCL4", 254);
						
						mCL4.establecerPartida("VAL4CL4", "0");
						mCL4.establecerEstado("VAL4CL4", 254);
						
						valorVal3diferenteCeros = false;
					}else{
						valorVal3diferenteCeros = true;
					}
					// Runs after either outcome of the test, but only if the parse above
					// succeeded.
					CalculosAnxB_P2.CastillaLeon_CL4(true);
				} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
			}
		}else if(declarante==Declarantes.Conyuge){//Si el contribuyente es cónyuge
			mCL4 =FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			try {
				if(Double.parseDouble(mCL4.obtenerPartidaString("VAL3CL4"))==0){
					mCL4.establecerEstado("VAL3CL4", 255);
					
					mCL4.establecerPartida("NUMCL4", "0");
					mCL4.establecerEstado("NUMCL4", 254);
					
					mCL4.establecerPartida("VAL4CL4", "0");
					mCL4.establecerEstado("VAL4CL4", 254);
					
					valorVal3diferenteCeros = false;
				}else{
					valorVal3diferenteCeros = true;
				}
				CalculosAnxB_P2.CastillaLeon_CL4(true);
			} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
		}
		mCL4 =FuncionesRenta.irDeclaracion2(declarante);
		// When the other spouse has a non-zero VAL3CL4, this declaration keeps its own VAL3CL4
		// value and only changes its state; otherwise that value is zeroed too.
		if(valorVal3diferenteCeros){
			mCL4.establecerEstado("VAL1CL4", 254);
			mCL4.establecerPartida("VAL1CL4", "0");
			mCL4.establecerEstado("VAL2CL4", 254);
			mCL4.establecerPartida("VAL2CL4", "0");
			
			mCL4.establecerEstado("VAL3CL4", 255);
			
			mCL4.establecerEstado("VAL4CL4", 254);
			mCL4.establecerPartida("VAL4CL4", "0");
			
			mCL4.establecerPartida("NUMCL4", "0");
			mCL4.establecerEstado("NUMCL4", 254);
		}else{
			mCL4 =FuncionesRenta.irDeclaracion2(declarante);
			mCL4.establecerEstado("VAL1CL4", 255);
			mCL4.establecerPartida("VAL1CL4", "0");
			
			mCL4.establecerEstado("VAL2CL4", 254);
			mCL4.establecerPartida("VAL2CL4", "0");
			
			mCL4.establecerEstado("VAL3CL4", 255);
			mCL4.establecerPartida("VAL3CL4", "0");
			
			mCL4.establecerEstado("VAL4CL4", 254);
			mCL4.establecerPartida("VAL4CL4", "0");
			
			mCL4.establecerPartida("NUMCL4", "0");
			mCL4.establecerEstado("NUMCL4", 254);
		}
		
	}

    /**
     * Calcula la partida CL4 de Castilla y León del contribuyente, del otro cónyuge y,
     * en conjunta, de la unidad familiar. Con CalcularDmn se recalculan después los
     * apartados N, O y P.
     *
     */
public static String CastillaLeon_CL4 (boolean CalcularDmn) {
		Declarantes miDec=null;
		try{miDec=FuncionesRenta.cualDeclaracion();}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
			
		IMotor Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		String aux;
		int acacd=0; int acacc=0;
		double Val1=0; double Val2=0; double Val3=0; double Val4=0;
		int num_hijos_minus33=1; 
		double BigRalh=0; double BiaHoh=0; double mPerfa=0;
		
		double BigRalh_c=0; double BiaHoh_c=0; double mPerfa_c=0;
		aux=""; int nVal3c=1; double Val3_c=0;
		double Val4_c=0;
		// The two codes are read crosswise by role: for Conyuge acacc takes CAC_C, for Declarante
		// it takes CAC_D. acacc then gates the CL4 written for this declaration and acacd the one
		// written for the other spouse. Any other role or a blank value leaves both at 0.
		if(miDec.equals(Declarantes.Conyuge))
		{
			aux=Mdeclarante.obtenerPartidaString("CAC_D");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacd=Integer.parseInt(aux);

			aux=Mdeclarante.obtenerPartidaString("CAC_C");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacc=Integer.parseInt(aux);				
		}
		if(miDec.equals(Declarantes.Declarante))
		{
			aux=Mdeclarante.obtenerPartidaString("CAC_C");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacd=Integer.parseInt(aux);

			aux=Mdeclarante.obtenerPartidaString("CAC_D");
			if(aux!=null && !aux.equalsIgnoreCase("")) acacc=Integer.parseInt(aux);				
		}
		
		double cl4Comp=0; double cl4Comp_c=0;		
		double cl4Comp_con=0;
		aux=""; aux=Mdeclarante.obtenerPartidaString("VAL1CL4");
		
		if(aux != null && !aux.equals("")){    Val1=Double.parseDouble(aux+"");}
		else{Val1=Double.parseDouble("0");}
		
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL2CL4");
		if(aux != null && !aux.equals("")){    Val2=Double.parseDouble(aux+"");}
		else{Val2=Double.parseDouble("0");}
			
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL3CL4");
		if(aux != null && !aux.equals("")){    Val3=Double.parseDouble(aux+"");}
		else{Val3=Double.parseDouble("0");}
			
		aux="";
		aux=Mdeclarante.obtenerPartidaString("VAL4CL4");
		if(aux != null && !aux.equals("")){    Val4=Double.parseDouble(aux+"");}
		else{Val4=Double.parseDouble("0");}

		// With Val3 zero, or NUMCL4 blank or "0", the divisor stays 1, so the 322 cap is never
		// divided by zero.
		if(Val3==0){
			num_hijos_minus33=1;
		}else{
			aux="";
			aux=Mdeclarante.obtenerPartidaString("NUMCL4");
			if(aux != null && !aux.equals("") && !aux.equals("0")){    num_hijos_minus33=Integer.parseInt(aux+"");}
			else{num_hijos_minus33=Integer.parseInt("1");}
		}

		if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
        {
			BigRalh=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
        }
		else{BigRalh=Double.parseDouble("0");}
			
		if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
        {
			BiaHoh=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
        }
		else{BiaHoh=Double.parseDouble("0");}
			
		if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
        {
			mPerfa=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
        }
		else{mPerfa=Double.parseDouble("0");}
			

        boolean cambioDecConyuge = false;
		if(miDec.equals(Declarantes.Declarante) &&  Irpf2009.bConyuge)
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);	
			cambioDecConyuge = true;
		}else if(miDec.equals(Declarantes.Conyuge))
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			cambioDecConyuge = true;
          }
        
        // The other spouse's CL4 is computed and their totals refreshed before this declaration's.
        // For a Declarante without a spouse the _c figures stay 0, so the other spouse's base
        // counts as 0 in the 161 test further down.
        if(cambioDecConyuge)
		{
					if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
					BigRalh_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
					else{BigRalh_c=Double.parseDouble("0");}
					
					if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
					BiaHoh_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
					else{BiaHoh_c=Double.parseDouble("0");}
					
					if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
					mPerfa_c=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
					else{mPerfa_c=Double.parseDouble("0");}
						
					aux="";
					aux=Mdeclarante.obtenerPartidaString("VAL3CL4");
					if(aux != null && !aux.equals("")){    Val3_c=Double.parseDouble(aux + "");}
					else{Val3_c=Double.parseDouble("0");}
					
					aux="";
					aux=Mdeclarante.obtenerPartidaString("VAL4CL4");
					if(aux != null && !aux.equals("")){    Val4_c=Double.parseDouble(aux + "");}
					else{Val4_c=Double.parseDouble("0");}
					
					
					nVal3c=1;
					if(Val3_c!=0)
					{
						aux="";
						aux=Mdeclarante.obtenerPartidaString("NUMCL4");
						if(aux != null && !aux.equals("") && !aux.equals("0")){    nVal3c=Integer.parseInt(aux + "");}
						else{nVal3c=Integer.parseInt("1");}
						
					}

					cl4Comp_c=0;

					if (BigRalh_c + BiaHoh_c - mPerfa_c <= 18900) {
							
							if (Val1 > 0) {
									cl4Comp_c = CalculosRenta.Redondea(0.15 * Val1, 2);
									if ((BigRalh + BiaHoh - mPerfa) <= 18900
													&& acacc == 8) {
											if (cl4Comp_c > 161) {
													cl4Comp_c = 161;
											}
									} else {
											if (cl4Comp_c > 322) {
													cl4Comp_c = 322;
											}
									}
							} else {
									cl4Comp_c = CalculosRenta.Redondea(0.3 * Val3, 2);
									if (cl4Comp_c > CalculosRenta.Redondea(322
													/ nVal3c, 2)) {
											cl4Comp_c = CalculosRenta.Redondea(322
															/ nVal3c, 2);
									}
							}

							if (CalculosRenta.Redondea(Val4_c + 0.5
											* Val2 + cl4Comp_c, 2) > CalculosRenta
											.Redondea(Val3_c + 0.5 * Val1, 2)) {
									cl4Comp_c = CalculosRenta.Redondea(Val3_c
													+ 0.5 * Val1, 2)
													- CalculosRenta.Redondea(Val4_c
																	+ 0.5 * Val2, 2);
							}

							if (cl4Comp_c < 0) {
									cl4Comp_c = 0;
							}

					}

					if(acacd==8)
					{
							Mdeclarante.establecerPartida("CL4", cl4Comp_c+"");
					}
					else	
					{
						Mdeclarante.establecerPartida("CL4", "0");
					}
					CalculosAnxB_P2.CalculosTotalesCastillaLeon();
					CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}
		// The block above left Mdeclarante on the other spouse's declaration. Without switching
		// back, this declaration's CL4 would overwrite theirs.
		Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		cl4Comp=0;
				
		// Only a base (BIGRALH + BIAHOH - MPERFA) of 18900 or less earns a credit; above it
		// cl4Comp stays 0. With Val1 = 2000 the 15% gives 300. That is cut to 161 when the other
		// spouse also has a base within 18900 and code 8, and otherwise kept under the 322 cap.
		if ((BigRalh + BiaHoh - mPerfa) <= 18900) {
				if (Val1 > 0) {
						cl4Comp = CalculosRenta.Redondea(0.15 * Val1, 2);
						if ((BigRalh_c + BiaHoh_c - mPerfa_c) <= 18900
										&& acacd == 8) {
								if (cl4Comp > 161) {
										cl4Comp = 161;
								}
						} else {
								if (cl4Comp > 322) {
										cl4Comp = 322;
								}
						}
				} else {
						cl4Comp = CalculosRenta.Redondea(0.3 * Val3, 2);
						// 322 / num_hijos_minus33 divides two ints before Redondea, so the cap
						// drops to whole units: 2 gives 161, 3 gives 107.00 rather than 107.33.
						if (cl4Comp > CalculosRenta.Redondea(322
										/ num_hijos_minus33, 2)) {
								cl4Comp = CalculosRenta.Redondea(322
												/ num_hijos_minus33, 2);
						}
				}

				// Val4 + 0.5 * Val2 + credit may not exceed Val3 + 0.5 * Val1. With Val1 = 0, Val3
				// = 1000, Val4 = 800 and Val2 = 0, the credit of 300 is cut to 1000 - 800 = 200. A
				// negative result is raised to 0 below.
				if (CalculosRenta.Redondea(Val4 + 0.5 * Val2 + cl4Comp, 2) > CalculosRenta
								.Redondea(Val3 + 0.5 * Val1, 2)) {
						cl4Comp = CalculosRenta.Redondea(Val3 + 0.5 * Val1, 2)
										- CalculosRenta.Redondea(Val4 + 0.5
														* Val2, 2);
				}

				if (cl4Comp < 0) {
						cl4Comp = 0;
				}

		}

		if(acacc==8){
			Mdeclarante.establecerPartida("CL4", cl4Comp+"");
		}
		else	
		{
			Mdeclarante.establecerPartida("CL4", "0");
		}
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();
			
		// CAOC is read from this declaration before switching to the family unit. It gates both
		// the joint CL4 and the recalculation of N, O and P with argument 0.
		aux=""; int caoc_def=0;
        aux=Mdeclarante.obtenerPartidaString("CAOC");
		if(aux != null && !aux.equalsIgnoreCase("")) caoc_def=Integer.parseInt(aux);

		cl4Comp_con=0;
		if(Irpf2009.bConjunta)
		{
			Mdeclarante=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			double BigRalh_conj=0,BiaHoh_conj=0,mPerfa_conj=0;
			if(Mdeclarante.obtenerPartidaString("BIGRALH")!=null && !Mdeclarante.obtenerPartidaString("BIGRALH").equals(""))
			BigRalh_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIGRALH")+"");
			else{BigRalh_conj=Double.parseDouble("0");}
			
			if(Mdeclarante.obtenerPartidaString("BIAHOH")!=null && !Mdeclarante.obtenerPartidaString("BIAHOH").equals(""))
			BiaHoh_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("BIAHOH")+"");
			else{BiaHoh_conj=Double.parseDouble("0");}
			
			if(Mdeclarante.obtenerPartidaString("MPERFA")!=null && !Mdeclarante.obtenerPartidaString("MPERFA").equals(""))
			mPerfa_conj=Double.parseDouble(Mdeclarante.obtenerPartidaString("MPERFA")+"");
			else{mPerfa_conj=Double.parseDouble("0");}
			
			// The joint base limit is 31500, against 18900 for each individual declaration; above
			// it the joint CL4 is 0.
			if ((BigRalh_conj + BiaHoh_conj - mPerfa_conj) <= 31500) {
					if (Val1 > 0) {
							cl4Comp_con = CalculosRenta.Redondea(0.3 * Val1, 2);
							if (cl4Comp_con > 322) {
									cl4Comp_con = 322;
							}
					} else {
						// Suma de las partes del contribuyente y del otro cónyuge, cada una con su tope
						double cl4Comp_hijos = CalculosRenta.Redondea(0.3 * Val3, 2);
						if (cl4Comp_hijos > CalculosRenta.Redondea(322 / num_hijos_minus33, 2)) {
								cl4Comp_hijos = CalculosRenta.Redondea(322 / num_hijos_minus33, 2);
						}
						double cl4Comp_hijos_c = CalculosRenta.Redondea(0.3 * Val3_c, 2);
						if (cl4Comp_hijos_c > CalculosRenta.Redondea(322 / nVal3c, 2)) {
								cl4Comp_hijos_c = CalculosRenta.Redondea(322 / nVal3c, 2);
						}
						cl4Comp_con = cl4Comp_hijos + cl4Comp_hijos_c;
					}
					// The joint limit compares full, unrounded sums without the 0.5 factors of the
					// individual test. With Val1 = 0, Val3 = 600, Val3_c = 400 and Val4 = 800, the
					// credit of 180 + 120 = 300 is cut to 1000 - 800 = 200.
					if (Val2 + Val4 + Val4_c + cl4Comp_con > Val1 + Val3 + Val3_c) {
							cl4Comp_con = Val1 + Val3 + Val3_c - Val2 - Val4 - Val4_c;
					}
					if (cl4Comp_con < 0) {
							cl4Comp_con = 0;
					}

			}
			if(caoc_def==8)	{Mdeclarante.establecerPartida("CL4",cl4Comp_con+"");					
			}
			else	{Mdeclarante.establecerPartida("CL4", "0");}
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}
		
		Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		// Argument 1 goes with Declarante, 2 with Conyuge and 0 with the family unit. The family
		// unit is only recalculated in joint filing with CAOC 8.
		if(CalcularDmn)
		{
			if(miDec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if(miDec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if(Irpf2009.bConjunta){
				if(caoc_def==8)
					{
						CalculosN.calculaN_SegundaParte(0);
						CalculosO.calculaO(0);
						CalculosP.calculaP(0);
					}
			}
			Mdeclarante=FuncionesRenta.irDeclaracion2(miDec);
		}
		
		
		// Always returns "true", whichever path was taken.
		return "true";
	}



    /** Calculo
     * ========================================================
     * NOTA:
     *    Recalcular indica si se tienen que recalcular el resto
     *    de las partidas afectadas.
     * ========================================================
     */
    public static String CastillaLeon_CL5(boolean Recalcular) {
// CL5 is 656.0 per qualifying person. The method writes CL5 for the active person and then for the
// family unit. It selects the entry declaration again before the optional N, O and P
// recalculation, and returns "true" when it completes normally.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
	IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;
        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        double resultado     = 0;
        String TVar          = "";
        // Only the text "true", in any case, counts as claimed.
        String DecCl5        = (declaracion.obtenerPartidaString("DECCL5"));     // Declarante
        String DecCl51       = "";                                                       // Conyuge

        int DpgMin_D = 0, DpgMin_C = 0, DpgMin = 0;
        String TDpgMin_D = "";     // Declarante
        TDpgMin_D = (declaracion.obtenerPartidaString("DPGMIN_D"));
        if ( (TDpgMin_D != null) && (! TDpgMin_D.equalsIgnoreCase("")))
          DpgMin_D = Integer.parseInt(TDpgMin_D);
        String TDpgMin_C = "";     // Conyuge
        TDpgMin_C = (declaracion.obtenerPartidaString("DPGMIN_C"));
        if ( (TDpgMin_C != null) && (! TDpgMin_C.equalsIgnoreCase("")))
          DpgMin_C = Integer.parseInt(TDpgMin_C);
        // DPGMIN_D and DPGMIN_C are both kept, because the joint rule below checks each spouse
        // separately.
        DpgMin=0;
        if(declaracion2.equals(Declarantes.Declarante)) DpgMin=DpgMin_D;
        if(declaracion2.equals(Declarantes.Conyuge)) DpgMin=DpgMin_C;


        int Edad_D = 0;     // Declarante
        String TEdad_D = "";
        TEdad_D = (declaracion.obtenerPartidaString("EDADD"));
        if ( (TEdad_D != null) && (! TEdad_D.equalsIgnoreCase("")))
          Edad_D = Integer.parseInt(TEdad_D);

        int Edad_C = 0;     // Conyuge
        String TEdad_C = "";
        TEdad_C = (declaracion.obtenerPartidaString("EDADC"));
        if ( (TEdad_C != null) && (! TEdad_C.equalsIgnoreCase("")))
          Edad_C = Integer.parseInt(TEdad_C);
        int EdadMin = 0;
        if(declaracion2.equals(Declarantes.Declarante)) EdadMin = Edad_D;
        else if(declaracion2.equals(Declarantes.Conyuge)) EdadMin = Edad_C;

        // BIGRALH + BIAHOH - MPERFA
        double Var_CL5 = 0.0, Var2_CL5 = 0.0;
        // The income test uses BIGRALH + BIAHOH - MPERFA. For example, 15000 + 2000 - 500 = 16500,
        // which passes the 18900 limit.
        TVar = (declaracion.obtenerPartidaString("MPERFA"));
        if(TVar != null && !TVar.equals(""))
          Var2_CL5 = Double.parseDouble(TVar);

        TVar = (declaracion.obtenerPartidaString("BIGRALH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        TVar = (declaracion.obtenerPartidaString("BIAHOH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        Var_CL5 = Var_CL5 - Var2_CL5;
        // All four conditions must hold together: claimed, income at most 18900, DpgMin exactly 3
        // and age over 64.
        if ((DecCl5.equalsIgnoreCase("true")) && (Var_CL5 <= 18900) && (DpgMin == 3) && (EdadMin > 64)){
               resultado = 656.0;
        }
        // The result is stored as Double text, for example "656.0" or "0.0", while the gated-off
        // case stores "0".
        if(CAC_Par==8)
        	declaracion.establecerPartida("CL5", resultado+"");
        else
        	declaracion.establecerPartida("CL5", "0");


        // Totals are refreshed here after the individual value and again after the joint value, so
        // they end up reflecting both.
        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();

  		Declarantes aux=declaracion2;
		boolean HayOtro=false;
        // This switches to the other spouse only to read that spouse's DECCL5. It is skipped when
        // the declarant has no spouse.
        if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
        }
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;}
		if (HayOtro) {
          // After this, DecCl5 always holds the declarant's flag and DecCl51 the spouse's. With no
          // other spouse, DecCl51 stays "" and never matches "true".
          TVar = (declaracion.obtenerPartidaString("DECCL5"));
          if(aux.equals(Declarantes.Declarante))
          	DecCl51 = TVar;
          else
          {	DecCl51=DecCl5;
          	DecCl5= TVar;
          }
        }

        int CAOC = 0;
        TVar = "";                    // Cargamos CAOC
        // CAOC is read from whichever declaration is selected now, which is the other spouse's
        // when one exists.
        TVar = (declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double DEDCL6, DEDCL6_AUX, In_Liq_UF;
        DEDCL6 = 0; DEDCL6_AUX = 0;
        if( Irpf2009.bConjunta ){
         //	Pedir datos
          //	============
          IMotor declaracion3 = null;
          declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

          Var_CL5 =  0; Var2_CL5 =  0; In_Liq_UF = 0;
           TVar = (declaracion3.obtenerPartidaString("BIGRALH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = (declaracion3.obtenerPartidaString("BIAHOH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = (declaracion3.obtenerPartidaString("MPERFA"));
           if(TVar != null && !TVar.equals(""))
              Var2_CL5 = Var2_CL5 + Double.parseDouble(TVar);
           In_Liq_UF = Var_CL5 - Var2_CL5;

         // The joint limit is 31500, and each spouse is tested on their own flag, DPGMIN and age.
         // If both qualify, 656.0 + 656.0 = 1312.0.
         if( (In_Liq_UF <= 31500) && ( (DecCl5.equalsIgnoreCase("true")) || (DecCl51.equalsIgnoreCase("true")) ) ){

           if( (DecCl5.equalsIgnoreCase("true")) && (DpgMin_D == 3) && (Edad_D > 64) ){
             DEDCL6_AUX= DEDCL6_AUX + 656.0;
           }
           if( (DecCl51.equalsIgnoreCase("true")) && (DpgMin_C == 3) && (Edad_C > 64) ){
             DEDCL6 = DEDCL6 + 656.0;
           }
         }
         resultado = DEDCL6_AUX + DEDCL6;
         if(CAOC==8)
        	 declaracion3.establecerPartida("CL5", resultado+"");
         else
        	 declaracion3.establecerPartida("CL5", "0");

         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }

		// This call is made for its effect of selecting the entry declaration again, since the
		// steps above left another one selected.
		FuncionesRenta.irDeclaracion2(declaracion2);
         //	Recalcular
         if(Recalcular) {
           // The argument is 1 for the declarant, 2 for the spouse and 0 for the family unit.
           if( declaracion2.equals(Declarantes.Declarante) ){
           CalculosN.calculaN_SegundaParte(1);
           CalculosO.calculaO(1);
           CalculosP.calculaP(1);
           }
           if( declaracion2.equals(Declarantes.Conyuge) ){
           CalculosN.calculaN_SegundaParte(2);
           CalculosO.calculaO(2);
           CalculosP.calculaP(2);
           }
           // The family unit is recalculated only when its CL5 could be non-zero, that is when
           // CAOC is 8.
           if( Irpf2009.bConjunta && (CAOC==8)){
           CalculosN.calculaN_SegundaParte(0);
           CalculosO.calculaO(0);
           CalculosP.calculaP(0);
           }
           FuncionesRenta.irDeclaracion2(declaracion2);
         }
         return "true";
        }

	public static String CastillaLeon_CL6(boolean Recalcular){
// CL6 is 5% of VAL31CL6, capped at a base of 9015, for people under 36 within the income limits.
// It follows the same flow as CL5, with the result stored for the person and then for the family
// unit.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;

        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }

        double resultado=0;
        String TVar="";
        double Var=0;
        double VAL31CL6 = 0.0;
        // A blank VAL31CL6 counts as a base of 0.
        TVar =  (declaracion.obtenerPartidaString("VAL31CL6"));
        if(TVar != null && !TVar.equals("")){
            TVar=TVar+"";
            VAL31CL6 = Double.parseDouble(TVar);
        }else{
            VAL31CL6 = Double.parseDouble("0");
        }
        int Edad_D = 0;     // Declarante
        String TEdad_D = "";
        TEdad_D = (declaracion.obtenerPartidaString("EDADD"));
        if ( (TEdad_D != null) && (! TEdad_D.equalsIgnoreCase("")))
          Edad_D = Integer.parseInt(TEdad_D);

        int Edad_C = 0;     // Conyuge
        String TEdad_C = "";
        TEdad_C = (declaracion.obtenerPartidaString("EDADC"));
        if ( (TEdad_C != null) && (! TEdad_C.equalsIgnoreCase("")))
          Edad_C = Integer.parseInt(TEdad_C);
        int Edad = 0;
        if(declaracion2.equals(Declarantes.Declarante)) Edad = Edad_D;
        else if(declaracion2.equals(Declarantes.Conyuge)) Edad = Edad_C;
        // CAC_D and CAC_C are both read from the active declaration. The joint rule below gates
        // each spouse's base on them.
        int CAC_D, CAC_C, CAOC; CAOC = 0; CAC_D = 0; CAC_C = 0;
        TVar = "";                    // Cargamos CAC_D
        TVar = (declaracion.obtenerPartidaString("CAC_D"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAC_D = Integer.parseInt(TVar);

        TVar = "";                    // Cargamos CAC_C
        TVar = (declaracion.obtenerPartidaString("CAC_C"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAC_C = Integer.parseInt(TVar);

        TVar = "";                    // Cargamos CAOC
        TVar = (declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double In_Liq = 0.0;
        double Var_CL5 = 0.0, Var2_CL5 = 0.0;     // BIGRALH + BIAHOH - MPERFA
        TVar = (declaracion.obtenerPartidaString("MPERFA"));
        if(TVar != null && !TVar.equals(""))
          Var2_CL5 = Double.parseDouble(TVar);
        TVar = (declaracion.obtenerPartidaString("BIGRALH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        TVar = (declaracion.obtenerPartidaString("BIAHOH"));
        if(TVar != null && !TVar.equals(""))
           Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
        Var_CL5 = Var_CL5 - Var2_CL5;
        In_Liq =  Var_CL5;                       // BIGRALH + BIAHOH - MPERFA

        // The individual rule needs income at most 18900 and age under 36. For example, a VAL31CL6
        // of 12000 is capped to 9015, and 9015 × 0.05 = 450.75.
        if(In_Liq <=18900){
            // A blank age reads as 0, so it passes the under-36 test.
            if(Edad<36){
              Var = VAL31CL6;
              if(Var>9015) Var=9015;
                resultado = 0.05 * Var;
                resultado=CalculosRenta.Redondea(resultado,2);
            }
        }
        if(CAC_Par==8) declaracion.establecerPartida("CL6", resultado+"");
        else declaracion.establecerPartida("CL6", "0");


        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();
        
		Declarantes aux=declaracion2;
		boolean HayOtro=false;
		if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
		}
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;
		}
        // VAL31CL6 queda con el valor del declarante y VAL31CL6Aux con el del conyuge
        double VAL31CL6Aux = 0.0;
		if (HayOtro) {
            TVar =  (declaracion.obtenerPartidaString("VAL31CL6"));
            if(TVar != null && !TVar.equals(""))
              {TVar=TVar+"";
               VAL31CL6Aux = Double.parseDouble(TVar);
              }
            else
              VAL31CL6Aux = Double.parseDouble("0");

			// After this swap, VAL31CL6 holds the declarant's value and VAL31CL6Aux the spouse's.
			// With no other spouse, VAL31CL6Aux stays 0.
			if(!aux.equals(Declarantes.Declarante))
          	{	
				Var=VAL31CL6;
				VAL31CL6=VAL31CL6Aux;
				VAL31CL6Aux=Var;
			}
		}
		
        double DEDCL6_AUX_UF = 0.0, In_Liq_UF = 0.0;
        if( Irpf2009.bConjunta ){
         //	Pedir datos
          //	============
          IMotor declaracion3 = null;
          declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
          Var_CL5 = 0.0; Var2_CL5 = 0.0; In_Liq_UF = 0;
          // The result is reset so that a unit over 31500 stores 0 rather than the individual
          // result.
          resultado = 0;
           TVar = (declaracion3.obtenerPartidaString("BIGRALH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = (declaracion3.obtenerPartidaString("BIAHOH"));
           if(TVar != null && !TVar.equals(""))
              Var_CL5 = Var_CL5 + Double.parseDouble(TVar);
           TVar = (declaracion3.obtenerPartidaString("MPERFA"));
           if(TVar != null && !TVar.equals(""))
              Var2_CL5 = Var2_CL5 + Double.parseDouble(TVar);
           In_Liq_UF = Var_CL5 - Var2_CL5;

         if( In_Liq_UF <= 31500 ){
           // The spouses' bases are added first and the 9015 cap is applied once to the sum. For
           // example, 6000 + 5000 = 11000 is capped to 9015, giving 450.75.
           if( (Edad_D < 36) && (CAC_D==8)) DEDCL6_AUX_UF= DEDCL6_AUX_UF + VAL31CL6;
           if( (Edad_C < 36) && (CAC_C==8)) DEDCL6_AUX_UF= DEDCL6_AUX_UF + VAL31CL6Aux;

             if(DEDCL6_AUX_UF>9015){DEDCL6_AUX_UF=9015;}
             resultado = 0.05 * (DEDCL6_AUX_UF);
             resultado=CalculosRenta.Redondea(resultado,2);
         }

         if(CAOC==8) declaracion3.establecerPartida("CL6", resultado+"");
         else declaracion3.establecerPartida("CL6", "0");
         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }
		FuncionesRenta.irDeclaracion2(declaracion2);
         
         //	Recalcular
         if(Recalcular) {
           if( declaracion2.equals(Declarantes.Declarante) ){
           CalculosN.calculaN_SegundaParte(1);
           CalculosO.calculaO(1);
           CalculosP.calculaP(1);
           }
           if( declaracion2.equals(Declarantes.Conyuge) ){
           CalculosN.calculaN_SegundaParte(2);
           CalculosO.calculaO(2);
           CalculosP.calculaP(2);
           }
           if( Irpf2009.bConjunta && (CAOC==8)){
           CalculosN.calculaN_SegundaParte(0);
           CalculosO.calculaO(0);
           CalculosP.calculaP(0);
           }
           FuncionesRenta.irDeclaracion2(declaracion2);
         }
        return "true";
        }

    /** Calculo
     * ========================================================
     * NOTA:
     *    Recalcular indica si se tienen que recalcular el resto
     *    de las partidas afectadas.
     * ========================================================
     */

	public static String CastillaLeon_CL7(boolean Recalcular) {
// CL7 is 15% of VAL31CL7, limited to 10% of BLGRAL + BLAHOJ. BASEDCL7 records the base that was
// used. It is worked out for the person and then for the family unit, after which CL8 is
// refreshed.
Declarantes declaracion2=null;
		try{
			 declaracion2 = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor declaracion = FuncionesRenta.irDeclaracion2(declaracion2);
        String CAC_TPar = "";
        int CAC_Par = 0;
        //	Pedir datos
        //	============
       if(declaracion2.equals(Declarantes.Conyuge)){        // Conyuge
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_C"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }
        if(declaracion2.equals(Declarantes.Declarante)){     // Declarante
          CAC_TPar = (declaracion.obtenerPartidaString("CAC_D"));
          if( (CAC_TPar != null) && (! CAC_TPar.equalsIgnoreCase("")) )
            CAC_Par = Integer.parseInt(CAC_TPar);
        }

        double resultado         = 0;
        String TVar              = "";
        double Var               = 0;
        double VAL31CL7 = 0.0, BASEDCL7 = 0.0;
        TVar =  (declaracion.obtenerPartidaString("VAL31CL7"));
        if(TVar!= null && !TVar.equals(""))
          {TVar=TVar+"";
           VAL31CL7 = Double.parseDouble(TVar);
          }
        else
          VAL31CL7 = Double.parseDouble("0");
        double DEDCL7_AUX = 0.0;
        Var = VAL31CL7; DEDCL7_AUX = Var;

          double BLGRAL = 0.0, BLAHOJ = 0.0, Ref_CL7 = 0.0;
          TVar = (declaracion.obtenerPartidaString("BLGRAL"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLGRAL = Double.parseDouble(TVar);
          }
          else
            BLGRAL = Double.parseDouble("0");

          TVar = (declaracion.obtenerPartidaString("BLAHOJ"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLAHOJ = Double.parseDouble(TVar);
          }
          else
            BLAHOJ = Double.parseDouble("0");

          // The cap uses Redondea(…, 2) of 10% of the two bases. For example, with VAL31CL7 at
          // 3000 and bases of 20000, the base becomes 2000 and CL7 is 300.0.
          Ref_CL7 = 0.10 * (BLGRAL + BLAHOJ);
          if( DEDCL7_AUX > CalculosRenta.Redondea(Ref_CL7,2))
            DEDCL7_AUX = CalculosRenta.Redondea(Ref_CL7,2);

           // Negative bases would make the cap negative, so the base is floored at 0.
           if(DEDCL7_AUX < 0) DEDCL7_AUX = 0;

           resultado = 0.15 * DEDCL7_AUX;
           resultado=CalculosRenta.Redondea(resultado,2);



        BASEDCL7 = DEDCL7_AUX;   // Base ya calculada mas arriba.
         if(CAC_Par==8){
        declaracion.establecerPartida("CL7", resultado+"");
        }else{
        	 declaracion.establecerPartida("CL7", "0");
         }
        // BASEDCL7 is stored even when CAC_Par is not 8 and CL7 is stored as "0".
        declaracion.establecerPartida("BASEDCL7", BASEDCL7+"");
        
        CalculosTotalesCastillaLeon();
        CalculosTotalesAutonomicas();
        
		boolean HayOtro=false;
		if((declaracion2.equals(Declarantes.Declarante))&&(Irpf2009.bConyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			HayOtro=true;
		}
		else if( declaracion2.equals(Declarantes.Conyuge)){
			declaracion = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			HayOtro=true;
		}

		double VAL31CL7Aux = 0.0;
		
		// No swap is needed here, because the joint base is just the sum of both spouses' values.
		if (HayOtro) {
            TVar =  (declaracion.obtenerPartidaString("VAL31CL7"));
            if(TVar != null && !TVar.equals(""))
              {TVar=TVar+"";
               VAL31CL7Aux = Double.parseDouble(TVar);
              }
            else
            	VAL31CL7Aux = Double.parseDouble("0");
          }

        int CAOC = 0;
        TVar = "";
        // CAOC comes from the other spouse's declaration when one exists, and from the active one
        // otherwise.
        TVar = (declaracion.obtenerPartidaString("CAOC"));
        if ( (TVar != null) && (! TVar.equalsIgnoreCase("")))
            CAOC = Integer.parseInt(TVar);

        double DEDCL7_AUX_UF = 0.0, Ref_CL7_UF = 0.0;
        if( Irpf2009.bConjunta ){
          //	Pedir datos
        //	============
        IMotor declaracion3 = null;
        declaracion3 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

        BLGRAL = 0; BLAHOJ = 0;

          TVar = (declaracion3.obtenerPartidaString("BLGRAL"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLGRAL = Double.parseDouble(TVar);
          }
          else
            BLGRAL = Double.parseDouble("0");
          TVar = (declaracion3.obtenerPartidaString("BLAHOJ"));
          if(TVar != null && !TVar.equals(""))
          {TVar=TVar+"";
           BLAHOJ = Double.parseDouble(TVar);
          }
          else
            BLAHOJ = Double.parseDouble("0");

        // The joint base adds both VAL31CL7 values with no per-person CAC or age check. The 10%
        // cap then applies to the unit's bases.
        DEDCL7_AUX_UF= VAL31CL7 + VAL31CL7Aux;

          Ref_CL7_UF = 0.10 * (BLGRAL + BLAHOJ);
          if( DEDCL7_AUX_UF > CalculosRenta.Redondea(Ref_CL7_UF,2))
            DEDCL7_AUX_UF = CalculosRenta.Redondea(Ref_CL7_UF,2);

           if(DEDCL7_AUX_UF < 0) DEDCL7_AUX_UF = 0;

           resultado = 0.15 * DEDCL7_AUX_UF;
           resultado=CalculosRenta.Redondea(resultado,2);


          if(CAOC==8) {
            declaracion3.establecerPartida("CL7", resultado+"");
            // The joint BASEDCL7 is stored, as a number rather than text, only when CAOC is 8.
            declaracion3.establecerPartida("BASEDCL7", DEDCL7_AUX_UF);
          }
          else declaracion3.establecerPartida("CL7", "0");


         CalculosTotalesCastillaLeon();
         CalculosTotalesAutonomicas();
        }
		FuncionesRenta.irDeclaracion2(declaracion2);
        
        
        // CL8 is refreshed only after CL7 and BASEDCL7 are stored for both the person and the
        // unit, and after the entry declaration is selected again.
        CastillaLeon_CL8(false);
        if(Recalcular) {
         if( declaracion2.equals(Declarantes.Declarante) ){
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
         }
         if( declaracion2.equals(Declarantes.Conyuge) ){
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
         }
         if( Irpf2009.bConjunta && (CAOC==8)){
          CalculosN.calculaN_SegundaParte(0);
          CalculosO.calculaO(0);
          CalculosP.calculaP(0);
         }
         FuncionesRenta.irDeclaracion2(declaracion2);
       }
       return "true";
    }


   

	/**
	 * Computes CL8 for the current member and, in a joint return, for the unit. Results are
	 * written to each engine, totals are recalculated after each write, and the method always
	 * returns "true".
	 */
	public static String CastillaLeon_CL8(boolean calculoTotales) {
		Declarantes dec = null;

		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);

		String CACstr = "";
		int CAC = 0;

		// Cogemos por declarante el valor de las preguntas que nos indican si la CCAA es la correcta para calcular la
		// declaracion
		if (dec.equals(Declarantes.Conyuge)) {
			CACstr = motor.obtenerPartidaString("CAC_C");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}
		if (dec.equals(Declarantes.Declarante)) {
			CACstr = motor.obtenerPartidaString("CAC_D");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}

		double CL81 = 0;
		String red8titcasp = "";
		double base9 = 0;
		String ovalp1 = motor.obtenerPartidaString("VAL31CL8");

		if (ovalp1 != null && !ovalp1.equals("")) {
			base9 = Double.parseDouble(ovalp1 + "");
		} else {
			base9 = Double.parseDouble("0");
		}

		double BIGRALC = 0;
		double BIAHOH = 0;
		double basedespl = 0;

		if (motor.obtenerPartidaString("BLGRAL") != null && !motor.obtenerPartidaString("BLGRAL").equals("")) {
			BIGRALC = Double.parseDouble(motor.obtenerPartidaString("BLGRAL") + "");
		} else {
			BIGRALC = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BLAHOJ") != null && !motor.obtenerPartidaString("BLAHOJ").equals("")) {
			BIAHOH = Double.parseDouble(motor.obtenerPartidaString("BLAHOJ") + "");
		} else {
			BIAHOH = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BASEDCL7") != null && !motor.obtenerPartidaString("BASEDCL7").equals("")) {
			basedespl = Double.parseDouble(motor.obtenerPartidaString("BASEDCL7") + "");
		} else {
			basedespl = Double.parseDouble("0");
		}

		double IBSC = 0;

		// INICIO CALCULOS
		// Se limita una copia: la base sin limitar se suma despues en la unidad familiar
		double base9lim = base9;
		// The base is capped at 10% of (BLGRAL + BLAHOJ) minus BASEDCL7, rounded to 2 decimals.
		// For example, 0.1 * (30000 + 2000) - 1000 = 2200, so a base of 3000 becomes 2200 and CL8
		// = 0.15 * 2200 = 330.
		if (base9lim > CalculosRenta.Redondea(0.1 * (BIGRALC + BIAHOH) - basedespl, 2)) {
			base9lim = CalculosRenta.Redondea(0.1 * (BIGRALC + BIAHOH) - basedespl, 2);
		}

		// If BASEDCL7 exceeds the 10% figure, the cap is negative, and the base is floored at 0.
		if (base9lim < 0) {
			base9lim = 0;
		}

		CL81 = CalculosRenta.Redondea(0.15 * base9lim, 2);

		// The deduction is written only when CAC is 8; otherwise CL8 is set to "0" to clear any
		// earlier value.
		if (CAC == 8) {
			motor.establecerPartida("CL8", CL81 + "");
		} else {
			motor.establecerPartida("CL8", "0");
		}

		// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();

		// Pasamos a la declaracion del otro miembro, si lo hay
		boolean haycambio = false;
		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambio = true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			haycambio = true;
		}

		double base9c = 0;

		// base9c stays 0 when there is no other member.
		if (haycambio) {
			String red8titcaspc = "";

			String ovalp2 = motor.obtenerPartidaString("VAL31CL8");

			if (ovalp2 != null && !ovalp2.equals("")) {
				base9c = Double.parseDouble(ovalp2 + "");
			} else {
				base9c = Double.parseDouble("0");
			}
		}

		int CAOC = 0;
		String CAOCstr = "";
		// motor now belongs to the other member when haycambio is true, so CAOC comes from that
		// declaration.
		CAOCstr = motor.obtenerPartidaString("CAOC");

		if (CAOCstr != null && !CAOCstr.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(CAOCstr);
		}

		// Si es unidad familiar
		double CL82 = 0;

		if (Irpf2009.bConjunta) {
			double BIGRALC_u = 0;
			double BIAHOH_u = 0;
			double basedespl_u = 0;
			double base9_u = 0;

			IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			if (motorUF.obtenerPartidaString("BLGRAL") != null && !motorUF.obtenerPartidaString("BLGRAL").equals("")) {
				BIGRALC_u = Double.parseDouble(motorUF.obtenerPartidaString("BLGRAL") + "");
			} else {
				BIGRALC_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BLAHOJ") != null && !motorUF.obtenerPartidaString("BLAHOJ").equals("")) {
				BIAHOH_u = Double.parseDouble(motorUF.obtenerPartidaString("BLAHOJ") + "");
			} else {
				BIAHOH_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BASEDCL7") != null && !motorUF.obtenerPartidaString("BASEDCL7").equals("")) {
				basedespl_u = Double.parseDouble(motorUF.obtenerPartidaString("BASEDCL7") + "");
			} else {
				basedespl_u = Double.parseDouble("0");
			}

			double IBSC_u = 0;
			// INICIO CALCULOS

			base9_u = base9 + base9c;

			if (base9_u > CalculosRenta.Redondea(0.1 * (BIGRALC_u + BIAHOH_u) - basedespl_u, 2)) {
				base9_u = CalculosRenta.Redondea(0.1 * (BIGRALC_u + BIAHOH_u) - basedespl_u, 2);
			}

			if (base9_u < 0) {
				base9_u = 0;
			}

			CL82 = CalculosRenta.Redondea(0.15 * base9_u, 2);
			if (CAOC == 8) {
				motorUF.establecerPartida("CL8", CL82 + "");
			} else {
				motorUF.establecerPartida("CL8", "0");
			}

			// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}

		// Volvemos a la declaracion anterior
		FuncionesRenta.irDeclaracion2(dec);

		// The quotas are recalculated for the current member (1 or 2), and for the unit (0) only
		// when it is joint and CAOC is 8.
		if (calculoTotales) {
			// Hacemos los calculos de las cuotas
			if (dec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta) {
				if (CAOC == 8) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}
			// This returns to dec after the quota calculations, so the caller continues on the
			// same declaration.
			FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";
	}

	/**
	 * Computes CL9 and NIFCL for the current member and, in a joint return, for the unit, using
	 * the same caps at both levels. The method always returns "true".
	 */
	public static String CastillaLeon_CL9(boolean calculoTotales) {
		Declarantes dec = null;

		try {
			dec = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(dec);

		String CACstr = "";
		int CAC = 0;
		double CL91 = 0;

		// Cogemos por declarante el valor de las preguntas que nos indican si la CCAA es la correcta para calcular la
		// declaracion
		if (dec.equals(Declarantes.Conyuge)) {
			CACstr = motor.obtenerPartidaString("CAC_C");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}
		if (dec.equals(Declarantes.Declarante)) {
			CACstr = motor.obtenerPartidaString("CAC_D");
			if (CACstr != null && !CACstr.equalsIgnoreCase("")) {
				CAC = Integer.parseInt(CACstr);
			}
		}

		String impre1123casp = "";
		double impre1 = 0;
		double impre2 = 0;
		String c1 = motor.obtenerPartidaString("IMP1CL9");

		if (c1 != null && !c1.equals("")) {
			impre1 = Double.parseDouble(c1 + "");
		} else {
			impre1 = Double.parseDouble("0");
		}

		String impre2123casp = "";
		String c2 = motor.obtenerPartidaString("IMP2CL9");

		if (c2 != null && !c2.equals("")) {
			impre2 = Double.parseDouble(c2 + "");
		} else {
			impre2 = Double.parseDouble("0");
		}

		String NIF1 = "";
		String NIF2 = "";

		NIF1 = motor.obtenerPartidaString("NIF1CL9");
		NIF2 = motor.obtenerPartidaString("NIF2CL9");

		String cobimponible = "";
		int cob1 = 0;
		int cob2 = 0;
		int C1 = 0;
		int C2 = 0;
		String c3 = motor.obtenerPartidaString("MR1CL9");

		if (c3 != null && !c3.equals("")) {
			cob1 = Integer.parseInt(c3 + "");
		} else {
			cob1 = Integer.parseInt("0");
		}

		String cobimponible2 = "";
		String c4 = motor.obtenerPartidaString("MR2CL9");

		if (c4 != null && !c4.equals("")) {
			cob2 = Integer.parseInt(c4 + "");
		} else {
			cob2 = Integer.parseInt("0");
		}

		int edad_d = 0;
		String N25aa = "";
		N25aa = motor.obtenerPartidaString("EDADD");
		if (N25aa != null && !N25aa.equalsIgnoreCase("")) {
			edad_d = Integer.parseInt(N25aa);
		}

		int edad_c = 0;
		String N25ac = "";
		N25ac = motor.obtenerPartidaString("EDADC");
		if (N25ac != null && !N25ac.equalsIgnoreCase("")) {
			edad_c = Integer.parseInt(N25ac);
		}

		int edad = 0;
		if (dec.equals(Declarantes.Declarante)) {
			edad = edad_d;
		} else if (dec.equals(Declarantes.Conyuge)) {
			edad = edad_c;
		}

		double BIGRAL = 0;
		double BIAHO = 0;
		double mperfa = 0;

		if (motor.obtenerPartidaString("BIGRALH") != null && !motor.obtenerPartidaString("BIGRALH").equals("")) {
			BIGRAL = Double.parseDouble(motor.obtenerPartidaString("BIGRALH") + "");
		} else {
			BIGRAL = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("BIAHOH") != null && !motor.obtenerPartidaString("BIAHOH").equals("")) {
			BIAHO = Double.parseDouble(motor.obtenerPartidaString("BIAHOH") + "");
		} else {
			BIAHO = Double.parseDouble("0");
		}

		if (motor.obtenerPartidaString("MPERFA") != null && !motor.obtenerPartidaString("MPERFA").equals("")) {
			mperfa = Double.parseDouble(motor.obtenerPartidaString("MPERFA") + "");
		} else {
			mperfa = Double.parseDouble("0");
		}

		double cuota1 = 0;
		double cuota2 = 0;
		double cuota3 = 0;
		String NIF = "";

		// The deduction applies only when BIGRAL + BIAHO - mperfa is at most 18900 and the age is
		// under 36. Otherwise CL91 stays 0 and the NIF stays empty.
		if (BIGRAL + BIAHO - mperfa <= 18900 && edad < 36) {
			if (cob1 == 1) {
				C1 = 1;
			}
			if (cob1 == 2) {
				C1 = 0;
			}
			if (cob2 == 1) {
				C2 = 1;
			}
			if (cob2 == 2) {
				C2 = 0;
			}

			// Amounts whose code is 1 go at 15%, capped at 459. Any other code sends them to the
			// 20% part, capped at 612, and the total is capped at 612 as well. For example, 2000
			// at code 1 and 2000 at code 2 give 300 + 400 = 700, which becomes 612.
			cuota1 = 0.15 * (impre1 * C1 + impre2 * C2);
			if (cuota1 > 459) {
				cuota1 = 459;
			}
			cuota2 = 0.2 * (impre1 + impre2 - (impre1 * C1 + impre2 * C2));
			if (cuota2 > 612) {
				cuota2 = 612;
			}
			cuota3 = cuota1 + cuota2;
			if (cuota3 > 612) {
				cuota3 = 612;
			}
			CL91 = cuota3;
			if (CL91 > 0) {
				// The NIF of the larger amount is kept, and a tie goes to NIF1.
				if (impre1 >= impre2) {
					NIF = NIF1;
				} else {
					NIF = NIF2;
				}
			} else {
				NIF = "";
			}
		}

		// The values are written only when CAC is 8; otherwise CL9 and NIFCL are reset so earlier
		// values do not remain.
		if (CAC == 8) {
			motor.establecerPartida("CL9", CL91 + "");
			motor.establecerPartida("NIFCL", NIF);
		} else {
			motor.establecerPartida("CL9", "0");
			motor.establecerPartida("NIFCL", "");
		}

		// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
		CalculosAnxB_P2.CalculosTotalesCastillaLeon();
		CalculosAnxB_P2.CalculosTotalesAutonomicas();

		// Pasamos a la declaracion del otro miembro, si lo hay
		boolean haycambio = false;

		if (dec.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			haycambio = true;
		} else if (dec.equals(Declarantes.Conyuge)) {
			motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			haycambio = true;
		}

		double impre2_1c = 0;
		double impre2_2c = 0;
		String NIF1c = "";
		String NIF2c = "";
		int cob1c = 0;
		int cob2c = 0;
		int C1c = 0;
		int C2c = 0;
		double C1cimp = 0;
		double C2cimp = 0;
		int cob1cimp2 = 0;
		int cob2cimp2 = 0;
		double impre1c;
		double impre2c;
		int cob1cimp;
		int cob2cimp;
		String NIF1cimp;
		String NIF2cimp;

		if (haycambio) {
			String impre2_1 = "";
			String caux2 = motor.obtenerPartidaString("IMP1CL9");

			if (caux2 != null && !caux2.equals("")) {
				impre2_1c = Double.parseDouble(caux2 + "");
			} else {
				impre2_1c = Double.parseDouble("0");
			}

			String impre2_2 = "";
			String caux3 = motor.obtenerPartidaString("IMP2CL9");

			if (caux3 != null && !caux3.equals("")) {
				impre2_2c = Double.parseDouble(caux3 + "");
			} else {
				impre2_2c = Double.parseDouble("0");
			}

			NIF1c = motor.obtenerPartidaString("NIF1CL9");
			NIF2c = motor.obtenerPartidaString("NIF2CL9");

			String cobimponible_c = "";
			String caux4 = motor.obtenerPartidaString("MR1CL9");

			if (caux4 != null && !caux4.equals("")) {
				cob1c = Integer.parseInt(caux4 + "");
			} else {
				cob1c = Integer.parseInt("0");
			}

			String cobimponible2_c = "";
			String caux5 = motor.obtenerPartidaString("MR2CL9");

			if (caux5 != null && !caux5.equals("")) {
				cob2c = Integer.parseInt(caux5 + "");
			} else {
				cob2c = Integer.parseInt("0");
			}

			if (cob1c == 1) {
				C1c = 1;
			}
			if (cob1c == 2) {
				C1c = 0;
			}
			if (cob2c == 1) {
				C2c = 1;
			}
			if (cob2c == 2) {
				C2c = 0;
			}

			// Los datos del declarante quedan en impre1c..NIF2cimp y los del conyuge en impre2_1c..NIF2c
			if (dec.equals(Declarantes.Declarante)) {
				impre1c = impre1;
				impre2c = impre2;
				cob1cimp = cob1;
				cob2cimp = cob2;
				NIF1cimp = NIF1;
				NIF2cimp = NIF2;

			} else {
				impre1c = impre2_1c;
				impre2c = impre2_2c;
				cob1cimp = cob1c;
				cob2cimp = cob2c;
				NIF1cimp = NIF1c;
				NIF2cimp = NIF2c;
				// The current member is the conyuge here, so its own values move into the conyuge
				// slots and the other member's go into the declarante slots.
				impre2_1c = impre1;
				impre2_2c = impre2;
				cob1c = cob1;
				cob2c = cob2;
				NIF1c = NIF1;
				NIF2c = NIF2;

			}
		} else {
			// With no other member, the conyuge slots stay at zero and empty strings, so they add
			// nothing to the joint figures.
			impre1c = impre1;
			impre2c = impre2;
			cob1cimp = cob1;
			cob2cimp = cob2;
			NIF1cimp = NIF1;
			NIF2cimp = NIF2;
		}

		// Si es unidad familiar
		double CL92 = 0;
		int CAOC = 0;
		String CAOCstr = "";
		// After the switch, motor belongs to the other member, so CAOC is read from that
		// declaration when there is one.
		CAOCstr = motor.obtenerPartidaString("CAOC");

		if (CAOCstr != null && !CAOCstr.equalsIgnoreCase("")) {
			CAOC = Integer.parseInt(CAOCstr);
		}

		if (Irpf2009.bConjunta) {
			IMotor motorUF = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double cuota1_u = 0;
			double cuota3_u1 = 0;
			double cuota3_u2 = 0;
			double impre12u = 0;
			double impre22u = 0;
			double BIGRALC_u = 0;
			double BIAHOH_u = 0;
			double basedespl_u = 0;
			double cuota3_u = 0;
			double cuota1_u1 = 0;
			double cuota2_u1 = 0;
			double cuota1_u2 = 0;
			double cuota2_u2 = 0;
			double cuota1_u3 = 0;
			double cuota2_u3 = 0;
			int c12u = 0;
			int c22u = 0;
			String NIFu1 = "";

			if (motorUF.obtenerPartidaString("BIGRALH") != null && !motorUF.obtenerPartidaString("BIGRALH").equals("")) {
				BIGRALC_u = Double.parseDouble(motorUF.obtenerPartidaString("BIGRALH") + "");
			} else {
				BIGRALC_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("BIAHOH") != null && !motorUF.obtenerPartidaString("BIAHOH").equals("")) {
				BIAHOH_u = Double.parseDouble(motorUF.obtenerPartidaString("BIAHOH") + "");
			} else {
				BIAHOH_u = Double.parseDouble("0");
			}

			if (motorUF.obtenerPartidaString("MPERFA") != null && !motorUF.obtenerPartidaString("MPERFA").equals("")) {
				basedespl_u = Double.parseDouble(motorUF.obtenerPartidaString("MPERFA") + "");
			} else {
				basedespl_u = Double.parseDouble("0");
			}

			// The joint test uses a 31500 limit on the unit's figures. Age is checked separately
			// for each member below, with edad_d for the declarante's amounts and edad_c for the
			// conyuge's.
			if (BIGRALC_u + BIAHOH_u - basedespl_u <= 31500) {
				if (cob1cimp == 1) {
					c12u = 1;
				}
				if (cob1cimp == 2) {
					c12u = 0;
				}
				if (cob2cimp == 1) {
					c22u = 1;
				}
				if (cob2cimp == 2) {
					c22u = 0;
				}
				if (edad_d < 36) {
					cuota1_u1 = 0.15 * (impre1c * c12u + impre2c * c22u);
					cuota2_u1 = 0.2 * (impre1c + impre2c - (impre1c * c12u + impre2c * c22u));
				}
				// cob1c and cob2c may have been swapped above, so C1c and C2c are worked out again
				// here rather than reused from the earlier step.
				if (cob1c == 1) {
					C1c = 1;
				}
				if (cob1c == 2) {
					C1c = 0;
				}
				if (cob2c == 1) {
					C2c = 1;
				}
				if (cob2c == 2) {
					C2c = 0;
				}
				if (edad_c < 36) {
					cuota1_u2 = 0.15 * (impre2_1c * C1c + impre2_2c * C2c);
					cuota2_u2 = 0.2 * (impre2_1c + impre2_2c - (impre2_1c * C1c + impre2_2c * C2c));
				}
				// The caps apply to the summed parts of both members, so the unit gets one 459 and
				// one 612 limit, not one per member. For example, two 15% parts of 300 each give
				// 600, which is cut to 459.
				cuota1_u3 = cuota1_u1 + cuota1_u2;
				if (cuota1_u3 > 459) {
					cuota1_u3 = 459;
				}
				cuota2_u3 = cuota2_u1 + cuota2_u2;
				if (cuota2_u3 > 612) {
					cuota2_u3 = 612;
				}
				cuota3_u = cuota1_u3 + cuota2_u3;
				if (cuota3_u > 612) {
					cuota3_u = 612;
				}
				if (cuota3_u > 0) {
					// When both members contribute, the NIF of the largest of the four amounts is
					// taken. Because the comparisons are strict, a tie keeps the earlier one in
					// the order declarante 1, declarante 2, conyuge 1, conyuge 2.
					if (cuota1_u1 + cuota2_u1 > 0 && cuota1_u2 + cuota2_u2 > 0) {
						// NIF del mayor de los cuatro importes
						double impre2u = impre1c;
						NIFu1 = NIF1cimp;
						if (impre2c > impre2u) {
							impre2u = impre2c;
							NIFu1 = NIF2cimp;
						}
						if (impre2_1c > impre2u) {
							impre2u = impre2_1c;
							NIFu1 = NIF1c;
						}
						if (impre2_2c > impre2u) {
							impre2u = impre2_2c;
							NIFu1 = NIF2c;
						}
					} else if (cuota1_u1 + cuota2_u1 > 0) {
						if (impre1c >= impre2c) {
							NIFu1 = NIF1cimp;
						} else {
							NIFu1 = NIF2cimp;
						}
					} else {
						if (impre2_1c >= impre2_2c) {
							NIFu1 = NIF1c;
						} else {
							NIFu1 = NIF2c;
						}
					}
				} else {
					NIFu1 = "";
				}
			}
			CL92 = cuota3_u;
			if (CAOC == 8) {
				motorUF.establecerPartida("CL9", CL92 + "");
				motorUF.establecerPartida("NIFCL", NIFu1);

			} else {
				motorUF.establecerPartida("CL9", "0");
				motorUF.establecerPartida("NIFCL", "");

			}
			// Volvemos a calcular los totales de Castilla y Leon y los autonomicos
			CalculosAnxB_P2.CalculosTotalesCastillaLeon();
			CalculosAnxB_P2.CalculosTotalesAutonomicas();
		}

		// Volvemos a la declaracion anterior
		FuncionesRenta.irDeclaracion2(dec);
		if (calculoTotales) {
			// Hacemos los calculos de las cuotas
			if (dec.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			if (dec.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}

			if (Irpf2009.bConjunta) {
				if (CAOC == 8) {
					CalculosN.calculaN_SegundaParte(0);
					CalculosO.calculaO(0);
					CalculosP.calculaP(0);
				}
			}

			FuncionesRenta.irDeclaracion2(dec);
		}
		return "true";
	}


	//Funcion que se encarga de los importes de CASTILLA LEON
	public static String CastillaLeon_CL10(boolean recalcular) {

		// Computes CL10 for the person whose declaration is current. When the return is joint, it
		// also computes CL10 for the family unit. Afterwards it refreshes the regional totals and,
		// if asked, recalculates. It always returns "true".
		Declarantes declarantes = null;

		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// This selects the current person's engine, and every value up to line 122 is read from
		// it.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		String cadena = "";
		int cac = 0;
		String cadAux="";

		// cac stays 0 for any other Declarantes value, such as Unidad_familiar, or when the field
		// is empty. Because CL10 is written only when cac is 8, such persons get "0".
		if (declarantes.equals(Declarantes.Conyuge)) {

			cadAux = motor.obtenerPartidaString("CAC_C");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}
		}
		if (declarantes.equals(Declarantes.Declarante)) {
			cadAux = motor.obtenerPartidaString("CAC_D");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}
		if (declarantes.equals(Declarantes.Hijo1)) {
			cadAux = motor.obtenerPartidaString("CAC_H1");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}
		if (declarantes.equals(Declarantes.Hijo2)) {
			cadAux = motor.obtenerPartidaString("CAC_H2");
			if (cadAux != null && !cadAux.equalsIgnoreCase("")){
				cac = Integer.parseInt(cadAux);
			}

		}

		// A missing or empty age stays 0. Since 0 is under 36, a person with no age entered meets
		// the age condition.
		double importe = 0.0;
		int edadD = 0;
		cadAux = motor.obtenerPartidaString("EDADD");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadD = Integer.parseInt(cadAux);
		int edadC = 0;
		cadAux =  motor.obtenerPartidaString("EDADC");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadC = Integer.parseInt(cadAux);
		
		int edadH1 = 0;
		cadAux =  motor.obtenerPartidaString("EDADH1");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadH1 = Integer.parseInt(cadAux);
		
		int edadH2 = 0;
		cadAux =  motor.obtenerPartidaString("EDADH2");
		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			edadH2 = Integer.parseInt(cadAux);

		String mujerD="";
		int edad = 0;

		if (declarantes.equals(Declarantes.Declarante)) {
			edad = edadD;
		} else if (declarantes.equals(Declarantes.Conyuge)) {
			edad = edadC;
		} else if (declarantes.equals(Declarantes.Hijo1)) {
			edad = edadH1;
		} else if (declarantes.equals(Declarantes.Hijo2)) {
			edad = edadH2;
		}

		mujerD = motor.obtenerPartidaString("MUJER_D");
		String mujerC = motor.obtenerPartidaString("MUJER_C");
		String mujerH1 = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujerH2 = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		int disca = 0;
		String discap = "";
		
		// condicion de mujer del declarante en curso
		if (declarantes.equals(Declarantes.Declarante))
			discap = mujerD;
		else if (declarantes.equals(Declarantes.Conyuge))
			discap = mujerC;
		else if (declarantes.equals(Declarantes.Hijo1))
			discap = mujerH1;
		else if (declarantes.equals(Declarantes.Hijo2))
			discap = mujerH2;

		cadena = motor.obtenerPartidaString("DECCL10");

		cadAux = motor.obtenerPartidaString("HABDCL10");

		if (cadAux!=null && !cadAux.equalsIgnoreCase(""))
			disca = Integer.parseInt(cadAux);
		if (cadena.equalsIgnoreCase("true")) {
			// A person qualifies when under 36 or when their MUJER flag is "true". A HABDCL10
			// value of exactly 1 halves the amount to 510, and any other value gives 1020.
			if (edad<36 || discap.equalsIgnoreCase("true")){
				if (disca == 1) {
					importe = 510;
				} else {
					importe = 1020;
				}
			}
		}
		
		// Each member's DECCL10 and HABDCL10 are reread from that member's own engine. Ages and
		// MUJER flags were already read from the current engine above.
		IMotor motorD = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		String CL10D = motorD.obtenerPartidaString("DECCL10");
		String CL10C = "";
		String CL10H1 = "";
		String CL10H2 = "";
		int discD=0;
		int discC=0;
		int discH1=0;
		int discH2=0;

		cadAux = motorD.obtenerPartidaString("HABDCL10");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discD = Integer.parseInt(cadAux);
		// Members that are not present keep "" and 0 here, so the joint sum below skips them.
		if (Irpf2009.bConyuge){
			IMotor motorC = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			CL10C = motorC.obtenerPartidaString("DECCL10");
			cadAux = motorC.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discC = Integer.parseInt(cadAux);
		}
		if (Irpf2009.bHijo1) {
			IMotor motorH1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			CL10H1 = motorH1.obtenerPartidaString("DECCL10");
			cadAux = motorH1.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discH1 = Integer.parseInt(cadAux);
		}
		if (Irpf2009.bHijo2) {
			IMotor motorH2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			CL10H2 = motorH2.obtenerPartidaString("DECCL10");
			cadAux = motorH2.obtenerPartidaString("HABDCL10");
			if (cadAux!=null && !cadAux.equalsIgnoreCase("")) discH2 = Integer.parseInt(cadAux);
		}
		// This goes back to the current person's engine, because the irDeclaracion2 calls above
		// switched it.
		IMotor motor2 = FuncionesRenta.irDeclaracion2(declarantes);

		if (cac==8) {
			// The double is written with a decimal part, so 510 is stored as "510.0".
			motor2.establecerPartida("CL10", importe+"");
		} else {
			motor2.establecerPartida("CL10", "0");
		}
		//llamo a los totales para que me escriba el total de Castilla y León (T717CL)
		CalculosTotalesCastillaLeon();
		// This runs after the Castilla y León total, so T717 picks up the new T717CL.
		CalculosTotalesAutonomicas();

		String valorcadena = "";
		int caoc = 0;
		// CAOC is read from the current person's engine. It decides whether the family unit gets
		// an amount and whether it is recalculated.
		valorcadena = motor2.obtenerPartidaString("CAOC");
		if (valorcadena!=null && !valorcadena.equalsIgnoreCase("")) caoc = Integer.parseInt(valorcadena);
		
		double importeC=0;
		// The family-unit amount is the sum of each member's own amount. For example, if the
		// declarante qualifies with HABDCL10 1 and the cónyuge qualifies without it, the sum is
		// 510 + 1020 = 1530.
		if (Irpf2009.bConjunta){
			//escribo también en el motor de la unidad familiar
			IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			if (CL10D.equalsIgnoreCase("true")) {
				if (edadD<36 || mujerD.equalsIgnoreCase("true")){
					if (discD == 1) {
						importeC = 510;
					} else {
						importeC = 1020;
					}
				}
			}
			if (CL10C.equalsIgnoreCase("true")) {
				if (edadC<36 || mujerC.equalsIgnoreCase("true")){
					if (discC == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (CL10H1.equalsIgnoreCase("true")) {
				if (edadH1<36 || mujerH1.equalsIgnoreCase("true")){
					if (discH1 == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (CL10H2.equalsIgnoreCase("true")) {
				if (edadH2<36 || mujerH2.equalsIgnoreCase("true")){
					if (discH2 == 1) {
						importeC += 510;
					} else {
						importeC += 1020;
					}
				}
			}
			if (caoc==8) {
				motor1.establecerPartida("CL10", importeC+"");
			} else {
				motor1.establecerPartida("CL10", "0");
			}
			// These totals run after the family-unit engine was selected at line 171.
			CalculosTotalesCastillaLeon();
			CalculosTotalesAutonomicas();
		}

		// This restores the current person's engine before the optional recalculation.
		FuncionesRenta.irDeclaracion2(declarantes);

		// The code passed is 1 for the declarante, 2 for the cónyuge and 0 for the family unit.
		// Hijo1 and Hijo2 trigger no recalculation. Within each block, N runs first, then O, then
		// P.
		if (recalcular) {

			if (declarantes.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
	
			if (declarantes.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			if (Irpf2009.bConjunta && caoc==8) {
				//para que también lo realice la unidad familiar
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			//lo dejo de nuevo en el motor que estaba antes de llamar a recalcular
			FuncionesRenta.irDeclaracion2(declarantes);
		}
		return "true";
	}

	//CALCULOS DE CASTILLA LEON
	public static String CalculosTotalesCastillaLeon() {

		// Sums CL1 to CL10 of the current engine into T717CL. Empty or missing fields add nothing,
		// while a non-numeric field makes Double.parseDouble throw.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		double total=0;
		String cadAux = "";
		cadAux = motor.obtenerPartidaString("CL1");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL2");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL3");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL4");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL5");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL6");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL7");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL8");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL9");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("CL10");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		//AQUI SE GRABA EL TOTAL GENERAL DE CASTILLA LEON
		motor.establecerPartida("T717CL", total+"");

		return "true";
	}

	//CALCULOS DE AUTONOMICAS
	public static String CalculosTotalesAutonomicas() {

		// Sums every regional total T717xx of the current engine into T717. It must run after the
		// regional total it depends on has been written.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

		double total=0;
		String cadAux="";
		cadAux = motor.obtenerPartidaString("T717A");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717AR");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717PA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717IB");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CAN");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CANT");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CM");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CL");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717CT");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717E");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717GA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717M");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717MU");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717LR");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		cadAux = motor.obtenerPartidaString("T717VA");
		if (cadAux!=null && !cadAux.equalsIgnoreCase("")) total += Double.parseDouble(cadAux);
		//AQUI SE GRABA EL TOTAL AUTONOMICAS (T717)
		motor.establecerPartida("T717", total+"");

		return "true";
	}

}
