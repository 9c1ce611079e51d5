package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

  public class CalculosAnxB_P3 { 

/**
 * Works out the GA7 amount for the current filer and, in a joint return, for the whole unit. The
 * recalculation of sections N, O and P runs only when pulsarcalcular is true. The method always
 * returns "true".
 */
public static String Galicia_GA7(boolean pulsarcalcular){
    
    	Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			
			AEAT_logger.getLogger().fatal(ex);
		}	
		
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
       	String cadena="";
       	int ComunidadActual=0;
    	
    	// Each member reads its own community field. A missing or empty value leaves the code at
    	// 0, which matches no community, so GA7 is written as 0.
    	if (declarante.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_C");
			
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Declarante)) {
		
			cadena = motor.obtenerPartidaString("CAC_D");
	        
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Hijo1)) {
		
			cadena = motor.obtenerPartidaString("CAC_H1");
			
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Hijo2)) {
    		cadena = motor.obtenerPartidaString("CAC_H2");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    
    	double GA7=0;
    	
    	cadena = motor.obtenerPartidaString("EDADD");
    	int eddeclarante=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				eddeclarante=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADC");
    	int edconyuge=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edconyuge=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADH1");
    	int edhijo1=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edhijo1=Integer.parseInt(cadena);			
				}
		cadena = motor.obtenerPartidaString("EDADH2");
    	int edhijo2=0;
		if ((cadena != null)
				&& (!cadena.equalsIgnoreCase(""))){
				edhijo2=Integer.parseInt(cadena);			
				}
		
		int edad=0;
		if(declarante.equals(Declarantes.Declarante)) edad=eddeclarante;
		else if(declarante.equals(Declarantes.Conyuge)) edad=edconyuge;
		else if(declarante.equals(Declarantes.Hijo1)) edad=edhijo1;
		else if(declarante.equals(Declarantes.Hijo2)) edad=edhijo2;
			
			
		
		cadena = motor.obtenerPartidaString("MUJER_D");
		String mujer_d=cadena;
		cadena = motor.obtenerPartidaString("MUJER_C");
		String mujer_c=cadena;
		cadena = motor.obtenerPartidaString("MUJERDLGNOMH_H1");
		String mujer_h1=cadena;
		cadena = motor.obtenerPartidaString("MUJERDLGNOMH_H2");
		String mujer_h2=cadena;
		String mujer="";
		
    	if(declarante.equals(Declarantes.Declarante)) mujer=mujer_d;
    	else if(declarante.equals(Declarantes.Conyuge)) mujer=mujer_c;
		else if(declarante.equals(Declarantes.Hijo1)) mujer=mujer_h1;
		else if(declarante.equals(Declarantes.Hijo2)) mujer=mujer_h2;
    	
		// Assumes DECGA7 is never null on this engine; a null value throws here, unlike the age
		// and community fields, which are null-checked.
		if(motor.obtenerPartidaString("DECGA7").equalsIgnoreCase("true")){
    		// A filer under 35 or flagged in the MUJER field gets a flat 300; both conditions
    		// together still give only 300.
    		if((edad<35)||(mujer.equalsIgnoreCase("true"))) GA7=300;;
    	}				
				
				
			
	    String ga7d=FuncionesRenta.irDeclaracion2(Declarantes.Declarante).obtenerPartidaString("DECGA7");                       
		String ga7c="";
		String ga7h1="";
		String ga7h2="";
		
		// A member's DECGA7 is read only when that member exists; otherwise it stays "" and is
		// never counted in the joint total.
		if(Irpf2009.bConyuge) ga7c=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge).obtenerPartidaString("DECGA7");
		if(Irpf2009.bHijo1) ga7h1=FuncionesRenta.irDeclaracion2(Declarantes.Hijo1).obtenerPartidaString("DECGA7");
		if(Irpf2009.bHijo2) ga7h2=FuncionesRenta.irDeclaracion2(Declarantes.Hijo2).obtenerPartidaString("DECGA7");			
				
  	
		// Individual de cada miembro de la unidad familiar
		
		String grabacion="true";
		IMotor motoract  = FuncionesRenta.irDeclaracion2(declarante);
        // GA7 is stored only when the filer's community code is 11; any other code forces "0", so
        // a value left over from another community is cleared.
        if(ComunidadActual ==11){ //Es Galicia
        	motoract.establecerPartida("GA7",GA7+"");        	
        }
        else { //Si no es Galicia
        	motoract.establecerPartida("GA7","0");            	
        }
        
        //ya estamos en la Autonómica correcta hacemos los totales
		CalculosTotalesGalicia();
		CalculosTotalesAutonomicas();
		
//        Ahora calculo el conjunto 
        
        double ConjuntoGA7= 0.0;
       
        int ComunidadConjunta=0;
    	
    	// CAOC is read from the current filer's engine, not from the joint unit's engine, even
    	// though it decides the joint result.
    	cadena = motoract.obtenerPartidaString("CAOC");
    	if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
    		ComunidadConjunta= Integer.parseInt(cadena);
        
        if(Irpf2009.bConjunta){
			// This branch reads only the member values captured earlier, so the individual pass
			// above must run first.
			IMotor motorc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);     
			// The joint amount is 300 for each member whose own DECGA7 is true and who meets the
			// same age or MUJER test. Example: a filer aged 30 plus a spouse aged 40 flagged MUJER
			// gives 600.
			if (ga7d.equalsIgnoreCase("true"))
				if((eddeclarante<35)||(mujer_d.equalsIgnoreCase("true")))
				ConjuntoGA7=300.00;
			if (ga7c.equalsIgnoreCase("true"))
				if((edconyuge<35)||(mujer_c.equalsIgnoreCase("true")))
				ConjuntoGA7=ConjuntoGA7+300.00;
			if (ga7h1.equalsIgnoreCase("true"))
				if((edhijo1<35)||(mujer_h1.equalsIgnoreCase("true")))
				ConjuntoGA7=+ConjuntoGA7+300.00;
			
			if (ga7h2.equalsIgnoreCase("true"))
				if((edhijo2<35)||(mujer_h2.equalsIgnoreCase("true")))
				ConjuntoGA7=ConjuntoGA7+300.00;				            

       
           
           if(ComunidadConjunta ==11){ //Es Galicia
        	   motorc.establecerPartida("GA7",ConjuntoGA7+"");        	
           }
           else { //Si no es Galicia
        	   motorc.establecerPartida("GA7","0");            	
           }
           
           CalculosTotalesGalicia();
   		CalculosTotalesAutonomicas();        	
           
           }
       
			// Switches the engine back to the current filer after the joint unit's engine was
			// selected above; the N, O and P recalculations below assume this selection.
			FuncionesRenta.irDeclaracion2(declarante);
			if (pulsarcalcular)
			{
				if(declarante.equals(Declarantes.Declarante)){
						CalculosN.calculaN_SegundaParte(1);
						CalculosO.calculaO(1);
						CalculosP.calculaP(1);					
				}
		
				if(declarante.equals(Declarantes.Conyuge)){
						CalculosN.calculaN_SegundaParte(2);
						CalculosO.calculaO(2);
						CalculosP.calculaP(2);				
				}
		
				if(Irpf2009.bConjunta)
					if (ComunidadConjunta ==11){
							CalculosN.calculaN_SegundaParte(0);
							CalculosO.calculaO(0);
							CalculosP.calculaP(0);
                        }		
                FuncionesRenta.irDeclaracion2(declarante);
			}	



   
        return grabacion;
    }
    /**
     * Adds GA1 to GA7 of the current filer's engine into T717GA and skips empty or missing fields.
     * Example: GA1=100 and GA7=300 give "400.0".
     */
    public static String CalculosTotalesGalicia(){
    	//PAra totalizar GA
		Declarantes d = null;
        try{
            d = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
           AEAT_logger.getLogger().fatal(ex);
        }
    	double MasCampos=0;
    	IMotor motorc = FuncionesRenta.irDeclaracion2(d);
    	String cStrCampo = "";
		cStrCampo=motorc.obtenerPartidaString("GA1");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);
		
		cStrCampo=motorc.obtenerPartidaString("GA2");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA3");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA4");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);
		
		cStrCampo=motorc.obtenerPartidaString("GA5");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA6");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);

		cStrCampo=motorc.obtenerPartidaString("GA7");
		if ((cStrCampo!=null)&&(!cStrCampo.equalsIgnoreCase(""))) MasCampos=MasCampos+Double.parseDouble(cStrCampo);	                        
       
		motorc.establecerPartida("T717GA",MasCampos+"");
		
		return "true";
    	
    }  
//  Para madrid
	
	public static String Madrid_M1(boolean pulsarcalcular){
		
    	Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			
			AEAT_logger.getLogger().fatal(ex);
		}	
		
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
       	String cadena="";
       	int ComunidadOtro=0;
       	int ComunidadActual=0;
    	
    	if (declarante.equals(Declarantes.Conyuge)) {
			cadena = motor.obtenerPartidaString("CAC_D");

	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadOtro= Integer.parseInt(cadena);			
			cadena = motor.obtenerPartidaString("CAC_C");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
    	if (declarante.equals(Declarantes.Declarante)) {
		
			cadena = motor.obtenerPartidaString("CAC_C");
	        
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadOtro= Integer.parseInt(cadena);
			cadena = motor.obtenerPartidaString("CAC_D");
	   		if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
	    		ComunidadActual= Integer.parseInt(cadena);
		}
       	
       	cadena = motor.obtenerPartidaString("CONVM1");
    	int convm1=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				convm1=Integer.parseInt(cadena);			
				}
		else convm1=Integer.parseInt("0");
		
		// When CONVM1 is 1, the filer's own count is halved. Example: DEC1M1=2 with CONVM1=1
		// counts as 1.
		int divisor=1;
		if(convm1==1) divisor=2;
		else divisor=1;
			
		cadena = motor.obtenerPartidaString("COM1M1");
    	double cm11=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm11=Double.parseDouble(cadena);			
				}
		else cm11=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM2M1");
    	double cm12=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm12=Double.parseDouble(cadena);			
				}
		else cm12=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM3M1");
    	double cm13=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm13=Double.parseDouble(cadena);			
				}
		else cm13=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("COM4M1");
    	double cm14=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				cm14=Double.parseDouble(cadena);			
				}
		else cm14=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC1M1");
    	double dm11=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm11=Double.parseDouble(cadena);			
				}
		else dm11=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC2M1");
    	double dm12=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm12=Double.parseDouble(cadena);			
				}
		else dm12=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC3M1");
    	double dm13=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm13=Double.parseDouble(cadena);			
				}
		else dm13=Double.parseDouble("0");
			
		cadena = motor.obtenerPartidaString("DEC4M1");
    	double dm14=0;
		if ((cadena != null)
				&& (!cadena.equals(""))){
				dm14=Double.parseDouble(cadena);			
				}
		else dm14=Double.parseDouble("0");
			
		double cuota=0;
			
//cuota deducida
double renta=0;

if ((motor.obtenerPartidaString("BIGRALH")!=null)&&(!motor.obtenerPartidaString("BIGRALH").equals("")))
    renta=Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
else renta=Double.parseDouble("0");

if ((motor.obtenerPartidaString("BIAHOH")!=null)&&(!motor.obtenerPartidaString("BIAHOH").equals("")))
    renta=renta+Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
else renta=renta+Double.parseDouble("0");

// This applies only when the sum of BIGRALH and BIAHOH is 25620 or less; otherwise the amount
// stays 0. Each band is weighted 600, 750, 900 or 600 and rounded to 2 decimals on its own.
// Example: DEC1M1=1, COM1M1=1, divisor 1 gives 600*(1+0.5)=900.
if(renta<=25620){
   cuota=   CalculosRenta.Redondea(600*(dm11/divisor+.5*(cm11)),2) +
   CalculosRenta.Redondea(750*(dm12/divisor+.5*(cm12)),2)+
   CalculosRenta.Redondea(900*(dm13/divisor+.5*(cm13)),2)+
   CalculosRenta.Redondea(600*(dm14/divisor+.5*(cm14)),2);		    
}
		
		if(ComunidadActual ==12){ //Es Madrid
			motor.establecerPartida("M1",cuota+"");        	
		}
		else { //Si no es Madrid
			motor.establecerPartida("M1","0");            	
		}
		
		//ya estamos en la Autonómica correcta hacemos los totales
		//todos los M1 donde esté
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
			
//		 Ahora miro si el conyuge viene diferente        
		int otroDeclarante=0;
        if(declarante.equals(Declarantes.Declarante)&& Irpf2009.bConyuge ){
        	// From here on, motor refers to the other spouse's engine, and the M1 written below
        	// goes to that spouse.
        	motor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        	otroDeclarante=1;
        }
        else if(declarante.equals(Declarantes.Conyuge)){
        	motor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        	otroDeclarante=1;
        }
        double dm11d=0;
        double dm12d=0;
        double dm13d=0;
        double dm14d=0;
        int divisor2=1;
        double cuotad=0;
        
        if(otroDeclarante==1){
        	cadena = motor.obtenerPartidaString("CONVM1");
        	if ((cadena != null)
        			&& (!cadena.equals("")))
				convm1=Integer.parseInt(cadena);			
				else convm1=Integer.parseInt("0");
        			
				if(convm1==1) divisor2=2;
				else divisor2=1;
				
				cadena = motor.obtenerPartidaString("DEC1M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm11d=Double.parseDouble(cadena);			
						}
				else dm11d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC2M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm12d=Double.parseDouble(cadena);			
						}
				else dm12d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC3M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm13d=Double.parseDouble(cadena);			
						}
				else dm13d=Double.parseDouble("0");
					
				cadena = motor.obtenerPartidaString("DEC4M1");
				if ((cadena != null)
						&& (!cadena.equals(""))){
						dm14d=Double.parseDouble(cadena);			
						}
				else dm14d=Double.parseDouble("0");
					
				
				//cuota deducida
				renta=0;
				
				if ((motor.obtenerPartidaString("BIGRALH")!=null)&&(!motor.obtenerPartidaString("BIGRALH").equals("")))
				    renta=Double.parseDouble(motor.obtenerPartidaString("BIGRALH")+"");
				else renta=Double.parseDouble("0");
				
				if ((motor.obtenerPartidaString("BIAHOH")!=null)&&(!motor.obtenerPartidaString("BIAHOH").equals("")))
				    renta=renta+Double.parseDouble(motor.obtenerPartidaString("BIAHOH")+"");
				else renta=renta+Double.parseDouble("0");
				
				if(renta<=25620){
					// The shared COM counts cm11 to cm14 come from the first filer's engine and
					// are reused for the other spouse, each still weighted at 0.5.
					cuotad=   CalculosRenta.Redondea(600*(dm11d/divisor2+.5*(cm11)),2) +
					   CalculosRenta.Redondea(750*(dm12d/divisor2+.5*(cm12)),2)+
					   CalculosRenta.Redondea(900*(dm13d/divisor2+.5*(cm13)),2)+
					   CalculosRenta.Redondea(600*(dm14d/divisor2+.5*(cm14)),2);		    
				}
		

		if(ComunidadOtro ==12){ //Es Madrid
			motor.establecerPartida("M1",cuotad+"");        	
		}
		else { //Si no es Madrid
			motor.establecerPartida("M1","0");            	
		}
		
		//ya estamos en la Autonómica correcta hacemos los totales
		//todos los M1 donde esté
		CalculosTotalesMadrid();
		CalculosTotalesAutonomicas();
		
		
        }	
		
		// When the other spouse was processed, motor now points to that spouse, so CAOC is read
		// from the spouse's engine.
		cadena = motor.obtenerPartidaString("CAOC");
    	int ComunidadConjunta=0;
    	if ((cadena!=null)&&(!cadena.equalsIgnoreCase(""))) 
    		ComunidadConjunta= Integer.parseInt(cadena);
		
		double cuotac=0;
		if(Irpf2009.bConjunta){
			IMotor motorc = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);      
			
			renta=0;
			
			if ((motorc.obtenerPartidaString("BIGRALH")!=null)&&(!motorc.obtenerPartidaString("BIGRALH").equals("")))
			    renta=Double.parseDouble(motorc.obtenerPartidaString("BIGRALH")+"");
			else renta=Double.parseDouble("0");
			
			if ((motorc.obtenerPartidaString("BIAHOH")!=null)&&(!motorc.obtenerPartidaString("BIAHOH").equals("")))
			    renta=renta+Double.parseDouble(motorc.obtenerPartidaString("BIAHOH")+"");
			else renta=renta+Double.parseDouble("0");
			
			// The joint threshold is 36200. Here the shared COM counts are taken in full, not
			// halved. Example: DEC1M1=1 for each spouse with divisor 1, plus COM1M1=1, gives
			// 600*3=1800.
			if(renta<=36200){
				// If no other spouse was processed, dm11d to dm14d are still 0 and divisor2 is
				// still 1, so only the current filer's counts are used.
				cuotac=   CalculosRenta.Redondea(600*(dm11/divisor+dm11d/divisor2+cm11),2) +
				   CalculosRenta.Redondea(750*(dm12/divisor+dm12d/divisor2+cm12),2)+
				   CalculosRenta.Redondea(900*(dm13/divisor+dm13d/divisor2+cm13),2)+
				   CalculosRenta.Redondea(600*(dm14/divisor+dm14d/divisor2+cm14),2);		    
			}
			
			
			if(ComunidadConjunta ==12){ //Es Madrid
			motorc.establecerPartida("M1",cuotac+"");        	
			}
			else { //Si no es Madrid
				motorc.establecerPartida("M1","0");            	
			}
			
			CalculosTotalesMadrid();
			CalculosTotalesAutonomicas();       
           
        }
		
		FuncionesRenta.irDeclaracion2(declarante);
		if (pulsarcalcular)
		{
			if(declarante.equals(Declarantes.Declarante)){
					CalculosN.calculaN_SegundaParte(1);
					CalculosO.calculaO(1);
					CalculosP.calculaP(1);					
			}
	
			if(declarante.equals(Declarantes.Conyuge)){
					CalculosN.calculaN_SegundaParte(2);
					CalculosO.calculaO(2);
					CalculosP.calculaP(2);				
			}
	
			// The joint N, O and P recalculation runs only for a joint return whose community code
			// is 12.
			if(Irpf2009.bConjunta)
				if (ComunidadConjunta ==12){
						CalculosN.calculaN_SegundaParte(0);
						CalculosO.calculaO(0);
						CalculosP.calculaP(0);
							}		

		FuncionesRenta.irDeclaracion2(declarante);
		}
      

		return "true";
	}
   }
