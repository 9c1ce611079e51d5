package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

//------------------------------------------------------------------------------
public class CalculosAnxB_P1 {

	/**
	 * Computes the Aragon AR1 amount for the current filer, then for the other spouse, then for
	 * the joint unit when Irpf2009.bConjunta is set, and always returns "true". Each result is
	 * stored only when that filer's assignment code is 2; otherwise "0" is stored.
	 */
	public static String Aragon_AR1(boolean ejecuta_2fase){	

	 	Declarantes DeclarantePadres = null;
	   	 
	 	try {
			// If this lookup throws, DeclarantePadres stays null and the equals call below throws
			// NullPointerException, so the logged exception does not stop that failure.
			DeclarantePadres = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {

			AEAT_logger.getLogger().fatal(e);
		}
	  
	 	IMotor altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres); 
	   	int caco = 0;
	   	int caco_otro = 0;
	    String auxiliar="";
	   	   	   	
	   	// caco takes the current filer's own code and caco_otro the other spouse's, so which
	   	// partida feeds each depends on who is current: CAC_D then CAC_C for Conyuge, CAC_C then
	   	// CAC_D for Declarante.
	   	if (DeclarantePadres.equals(Declarantes.Conyuge)){
	   		
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_D");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))
		    	caco = Integer.parseInt(auxiliar);
		    
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_C");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))	
		    	caco_otro = Integer.parseInt(auxiliar);
		    
	   	}
	   	
	   	if (DeclarantePadres.equals(Declarantes.Declarante)){
	   		
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_C");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))
		    	caco = Integer.parseInt(auxiliar); 
		    
		    auxiliar = altaDeclarante.obtenerPartidaString("CAC_D");
		    if (auxiliar!= null && !auxiliar.equalsIgnoreCase(""))		    
		    	caco_otro = Integer.parseInt(auxiliar);
	   }
	   
		  
	    IMotor altaLocal = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	    double renta_decl=0, renta_conyuge=0, renta_hijo1=0, renta_hijo2=0, renta_total=0;
	    double renta_D = 0, renta_C =0,  AR1=0;
	    double perd=0,desc=0;
	    
	    auxiliar="";
	    // Each filer's base income is BIGRALH plus BIAHOH; a null or empty partida counts as 0,
	    // and a non-numeric one throws NumberFormatException.
	    if (altaLocal.obtenerPartidaString("BIGRALH")!= null && !altaLocal.obtenerPartidaString("BIGRALH").equals(""))
	    	renta_D = Double.parseDouble(altaLocal.obtenerPartidaString("BIGRALH")+"");
	    else
	    	renta_D = Double.parseDouble("0");
	    
	    if (altaLocal.obtenerPartidaString("BIAHOH")!= null && !altaLocal.obtenerPartidaString("BIAHOH").equals(""))
	    	renta_C = Double.parseDouble(altaLocal.obtenerPartidaString("BIAHOH")+"");
	    else
	    	renta_C = Double.parseDouble("0");
	    	
	    // A negative base is kept negative and MPER and MDES are not subtracted from it. A
	    // positive base has them subtracted and is floored at 0. For example, 10000 + 2000 - 500 -
	    // 300 gives 11200, while -800 stays -800.
	    if ((renta_D+renta_C) < 0)
	    	renta_decl = renta_D+renta_C;
	    else {			    	
	    	
		    if (altaLocal.obtenerPartidaString("MPER")!= null && !altaLocal.obtenerPartidaString("MPER").equals(""))
				perd = Double.parseDouble(altaLocal.obtenerPartidaString("MPER")+"");
		    else
			    perd=Double.parseDouble("0");
		    
		    if (altaLocal.obtenerPartidaString("MDES")!= null && !altaLocal.obtenerPartidaString("MDES").equals(""))
			  desc = Double.parseDouble(altaLocal.obtenerPartidaString("MDES")+""); 
		    else 
			  desc=Double.parseDouble("0");
	    
			renta_decl = renta_D+renta_C-perd-desc;
			
		    if (renta_decl<0)
		    	renta_decl=0;
	    }
  
		// The spouse and the two children are added to the family total only when their flags are
		// set; otherwise they count as 0.
		if (Irpf2009.bConyuge) {
			
			IMotor altaConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
		    double perd2=0, desc2=0, renta_D2 = 0, renta_C2 =0;
		    
			if (altaConyuge.obtenerPartidaString("BIGRALH")!= null && !altaConyuge.obtenerPartidaString("BIGRALH").equals(""))
		    	renta_D2 = Double.parseDouble(altaConyuge.obtenerPartidaString("BIGRALH")+"");
		    else
		    	renta_D2 = Double.parseDouble("0");
		    
		    if (altaConyuge.obtenerPartidaString("BIAHOH")!= null && !altaConyuge.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C2 = Double.parseDouble(altaConyuge.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C2 = Double.parseDouble("0");
		    
			if ((renta_D2+renta_C2) < 0)
				renta_conyuge = renta_D2+renta_C2;
		   else {
			   
			    if (altaConyuge.obtenerPartidaString("MPER")!= null && !altaConyuge.obtenerPartidaString("MPER").equals(""))
			    	perd2 = Double.parseDouble(altaConyuge.obtenerPartidaString("MPER")+"");
			    else
			    	perd2 = Double.parseDouble("0");
			    
			    if (altaConyuge.obtenerPartidaString("MDES")!= null && !altaConyuge.obtenerPartidaString("MDES").equals(""))
				   desc2 = Double.parseDouble(altaConyuge.obtenerPartidaString("MDES")+"");
			    else
				   desc2=Double.parseDouble("0");
			    
				renta_conyuge = renta_D2+renta_C2-perd2-desc2;
				
				if (renta_conyuge<0)
					renta_conyuge=0;
			}
		}
		
		
		if (Irpf2009.bHijo1) {
			
			 IMotor altaHijo1 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
			 double perd_h1 = 0, desc_h1 = 0, renta_D_h1 = 0, renta_C_h1 = 0; 
			 
			if (altaHijo1.obtenerPartidaString("BIGRALH")!= null && !altaHijo1.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_h1 = Double.parseDouble("0");
			
		    if (altaHijo1.obtenerPartidaString("BIAHOH")!= null && !altaHijo1.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_h1 = Double.parseDouble("0");
			
			if ((renta_D_h1+renta_C_h1) < 0)
				renta_hijo1 = renta_D_h1+renta_C_h1;
		   else {
			   
			    if (altaHijo1.obtenerPartidaString("MPER")!= null && !altaHijo1.obtenerPartidaString("MPER").equals(""))
			    	perd_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("MPER")+"");
			    else
			    	perd_h1 = Double.parseDouble("0");
			    
			    if (altaHijo1.obtenerPartidaString("MDES")!= null && !altaHijo1.obtenerPartidaString("MDES").equals(""))
			    	desc_h1 = Double.parseDouble(altaHijo1.obtenerPartidaString("MDES")+"");
			    else
			    	desc_h1=Double.parseDouble("0");
			    
				renta_hijo1 = renta_D_h1+renta_C_h1-perd_h1-desc_h1;
				
				if (renta_hijo1<0)
					renta_hijo1=0;
			}
		}
		
		if (Irpf2009.bHijo2) {
			
			 IMotor altaHijo2 = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
			 
			 double perd_h2 = 0, desc_h2 = 0, renta_D_h2 = 0, renta_C_h2 = 0; 
			 
			if (altaHijo2.obtenerPartidaString("BIGRALH")!= null && !altaHijo2.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_h2 = Double.parseDouble("0");
			
		    if (altaHijo2.obtenerPartidaString("BIAHOH")!= null && !altaHijo2.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_h2 = Double.parseDouble("0");
			
			if ((renta_D_h2+renta_C_h2) < 0)
				renta_hijo2 = renta_D_h2+renta_C_h2;
		   else {
			   
			    if (altaHijo2.obtenerPartidaString("MPER")!= null && !altaHijo2.obtenerPartidaString("MPER").equals(""))
			    	perd_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("MPER")+"");
			    else
			    	perd_h2 = Double.parseDouble("0");
			    
			    if (altaHijo2.obtenerPartidaString("MDES")!= null && !altaHijo2.obtenerPartidaString("MDES").equals(""))
			    	desc_h2 = Double.parseDouble(altaHijo2.obtenerPartidaString("MDES")+"");
			    else
			    	desc_h2=Double.parseDouble("0");
			    
				renta_hijo2 = renta_D_h2+renta_C_h2-perd_h2-desc_h2;
				
				if (renta_hijo2<0)
					renta_hijo2=0;
			}
		}
		
		// Retomamos al declarante actual
		altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		double hemos_atendido =1, co1 = 0, co2 =0, num1 = 1;
		String interp="";
		interp = altaDeclarante.obtenerPartidaString("CO1AR1");
		if (interp!= null && !interp.equals(""))
			co1 = Double.parseDouble(interp+""); 
		else
			co1 = Double.parseDouble("0");
		
		
		interp = "";
		interp = altaDeclarante.obtenerPartidaString("CO2AR1");			
		if (interp!= null && !interp.equals(""))
			co2 = Double.parseDouble(interp+""); 
		else
			co2 = Double.parseDouble("0");
		
		// When CO2AR1 is 0, the divisor NUM1AR1 is not read. A value of 0 is replaced by 1 so the
		// division never divides by zero.
		if (co2 == 0)
			num1 = 1;
		else {
			interp = "";
			
			interp = altaDeclarante.obtenerPartidaString("NUM1AR1");
			if (interp!= null && !interp.equals(""))
				num1 = Integer.parseInt(interp+""); 
			else
				num1 = Integer.parseInt("1");
			
			if (num1 == 0) num1 = 1;
		}
			
	
		// Condiciones para hacer el calculo
		if (DeclarantePadres.equals(Declarantes.Declarante)) { 
		 
		  // The 600 rate needs a family income of at most 32500. For the current Declarante it
		  // also needs BIUFAR1 to be "false"; a null BIUFAR1 throws here. Worked example: co1=2,
		  // co2=3 and num1=2 give (1 + 1.5) * 600 = 1500, or 1250 at the 500 rate.
		  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2) <=32500 && (altaDeclarante.obtenerPartidaString("BIUFAR1").equalsIgnoreCase("false")))
			AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/(double)num1))*600,2);
		  else
			AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/(double)num1))*500,2);
		  // Fin condiciones
		  
		 
		}
				
			
		if (DeclarantePadres.equals(Declarantes.Conyuge)) { 
			
			  // When the current filer is the Conyuge, BIUFAR1 is not checked at this point. It is
			  // checked instead in the pass for the other spouse further down.
			  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2) <=32500)
				AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/(double)num1))*600,2);
			  else
				AR1 = CalculosRenta.Redondea((0.5*co1 + (co2/(double)num1))*500,2); 
			

		}	
					
			
			
			
		//Colocar AR1 PRIMERO EN DECLARANTE DE UNIÓN SI TENGO DERECHO
		if (caco_otro == 2)
			altaDeclarante.establecerPartida("AR1",AR1 +"");
		else
			altaDeclarante.establecerPartida("AR1","0");
		
		// Totals are recalculated after every AR1 write so that later reads see the updated
		// figures.
		CalculosTotalesAragon();
		CalculosTotalesAutonomicas();

	// Si soy casado, simulo el otro declarante
		int declara = 0;
		// When no spouse exists, altaDeclarante remains the current filer, and the CAOC read below
		// comes from it.
		if (DeclarantePadres.equals(Declarantes.Declarante) && Irpf2009.bConyuge) {
			altaDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			declara = 1;
		}
		else if (DeclarantePadres.equals(Declarantes.Conyuge)) {
			altaDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);			 
			declara=1;
		}
		
		double co2_otro = 0, num1_otro = 1;
		if (declara !=0){
			double hemos_atendido_p =1;
			String interp_p="";
			interp_p = "";
			interp_p = altaDeclarante.obtenerPartidaString("CO2AR1");		
			
			if (interp_p!= null && !interp_p.equals(""))
				co2_otro = Double.parseDouble(interp_p+""); 
			else
				co2_otro = Double.parseDouble("0");
			
			if (co2_otro == 0)
				num1_otro = 1;
			else {
				interp_p = "";
				interp_p = altaDeclarante.obtenerPartidaString("NUM1AR1");
						
					if (interp_p!= null && !interp_p.equals(""))
						num1_otro = Integer.parseInt(interp_p+""); 
					else
						num1_otro = Integer.parseInt("1");
					
					if (num1_otro == 0) num1_otro = 1;
			}
				
				
				
			
			
			// This reuses the current filer's co1 but the other spouse's CO2AR1 and NUM1AR1, so
			// the gated value is written to the other spouse's unit using caco.
			if (DeclarantePadres.equals(Declarantes.Conyuge)) {
				
				  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2)<=32500 && (altaDeclarante.obtenerPartidaString("BIUFAR1").equalsIgnoreCase("false")))
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/(double)num1_otro))*600,2);
				  else
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/(double)num1_otro))*500,2);
			}
					
			if (DeclarantePadres.equals(Declarantes.Declarante)) {
				
				  if ((renta_decl+renta_conyuge+renta_hijo1+renta_hijo2)<=32500)
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/(double)num1_otro))*600,2);
				  else
					AR1 = CalculosRenta.Redondea((0.5*co1 + (co2_otro/(double)num1_otro))*500,2);
			}
			
			if (caco == 2)
				altaDeclarante.establecerPartida("AR1", (AR1 +""));
			else
				altaDeclarante.establecerPartida("AR1","0");
			
			CalculosTotalesAragon();
			CalculosTotalesAutonomicas();
		}
		
		// Si soy pareja voy a atender a los C.U.F 
		int cauf = 0; // CAOC
			
		interp="";
		// CAOC is read from whichever unit altaDeclarante points to at this moment: the other
		// spouse if one exists, otherwise the current filer.
		interp = altaDeclarante.obtenerPartidaString("CAOC");
		if (interp!= null && !interp.equalsIgnoreCase(""))
		  cauf = Integer.parseInt(interp);
			 
		if (Irpf2009.bConjunta) {
			

			IMotor altaUnidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			double renta_UF = 0, renta_D_UF = 0, renta_C_UF = 0;
			double perd_f=0, desc_f  =0;
			
			
			if (altaUnidadFamiliar.obtenerPartidaString("BIGRALH")!= null && !altaUnidadFamiliar.obtenerPartidaString("BIGRALH").equals(""))
				renta_D_UF = Double.parseDouble(altaUnidadFamiliar.obtenerPartidaString("BIGRALH")+"");
			else
				renta_D_UF = Double.parseDouble("0");
			
		    if (altaUnidadFamiliar.obtenerPartidaString("BIAHOH")!= null && !altaUnidadFamiliar.obtenerPartidaString("BIAHOH").equals(""))
		    	renta_C_UF = Double.parseDouble(altaUnidadFamiliar.obtenerPartidaString("BIAHOH")+"");
		    else
		    	renta_C_UF = Double.parseDouble("0");
			

			 
			interp = "";
			interp = altaUnidadFamiliar.obtenerPartidaString("MPER");								
			if (interp!= null && !interp.equals(""))
				perd_f = Double.parseDouble(interp+"");  
			else
			    perd_f=Double.parseDouble("0");
	
			interp = "";
			interp = altaUnidadFamiliar.obtenerPartidaString("MDES");			
			if (interp!= null && !interp.equals(""))
			    desc_f = Double.parseDouble(interp+""); 
			else 
			    desc_f=Double.parseDouble("0");
			
			// The joint income is not floored at 0, and its test has no BIUFAR1 condition. It adds
			// the full co1, rather than half, to both spouses' co2 shares.
			renta_UF = renta_D_UF+renta_C_UF-perd_f-desc_f;
			
			if (renta_UF<=32500)
				AR1 = CalculosRenta.Redondea((co1 + (co2/(double)num1) + (co2_otro/(double)num1_otro))*600,2);
			else
				AR1 = CalculosRenta.Redondea((co1 + (co2/(double)num1) + (co2_otro/(double)num1_otro))*500,2); 
			
			
			// Ahora tengo que actualizar al declarante propietario de los c.u.f
			if (cauf == 2)
				altaUnidadFamiliar.establecerPartida("AR1", AR1 +"");
			else
				altaUnidadFamiliar.establecerPartida("AR1","0");
				
		    	CalculosTotalesAragon();
		    	CalculosTotalesAutonomicas();
		    	
		}
		   
			
		// The unit is reset to the current filer before the second phase and again after it, so
		// callers find the engine positioned as it was on entry.
		altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		if (ejecuta_2fase) {	
		
			// CALCULAR SEGUNDA FASE DE APARTADO N (RC) Y O (DOBLES) ANTES DE CARGAR REGLA AUTONOMICA
			
			if (DeclarantePadres.equals(Declarantes.Declarante)) {
				CalculosN.calculaN_SegundaParte(1);
				CalculosO.calculaO(1);
				CalculosP.calculaP(1);
			}
			
			if (DeclarantePadres.equals(Declarantes.Conyuge)) {
				CalculosN.calculaN_SegundaParte(2);
				CalculosO.calculaO(2);
				CalculosP.calculaP(2);
			}
			
			if (Irpf2009.bConjunta && (cauf==2)) {	
				CalculosN.calculaN_SegundaParte(0);
				CalculosO.calculaO(0);
				CalculosP.calculaP(0);
			}
			
			altaDeclarante = FuncionesRenta.irDeclaracion2(DeclarantePadres);
		}

		return "true";
	}

}
