/*
 * Validation checks on income tax return entries held in rule engines (IMotor), each returning
 * true unless a check fails. Each check reads entries by key with obtenerPartidaString, parses
 * them as numbers, compares sums rounded to two decimals against fixed limits and shows a coded
 * message through dialogo. Every RECHAZO message here makes the result false, while a VERIFICACION
 * message does so only when the dialog answer equals CORREGIR. The engine comes either from
 * FuncionesRenta.cualDeclaracion and irDeclaracion2 for the current person or from static engines
 * on Aplicacion. getValorT supplies the age-dependent limit used by validaI_PlPenGen2, and
 * estadosRegimenMinusvalidos sets entry states instead of validating.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesI extends Validaciones{

	
/**
 * Checks the entry V01PP2D alone against 10000, then its sum with two other entries against
 * getValorT. Example: 6000 + 3000 + 2000 = 11000 raises 100P207 for someone aged 49 (limit 10000)
 * but not for someone aged 50 (limit 12500).
 */
public static boolean validaI_PlPenGen2(){

	boolean isValid=true;
	Declarantes me = null ;
	try {
		// If this throws, the exception is logged and me stays null.
		me = FuncionesRenta.cualDeclaracion(); 
	} catch (Exception e) {
		final org.apache.log4j.Logger logger = com.selbezo.componentes.AEAT_logger.getLogger();
		logger.fatal(e);
	}
	
	final IMotor irD = FuncionesRenta.irDeclaracion2(me);

	// For any person other than Declarante or Conyuge the suffix is empty, so the base keys are
	// read.
	final String suff = (me.equals(Declarantes.Declarante)) ? "RGEA0" : (me.equals(Declarantes.Conyuge)) ? "RGEA1" : "";

	// Double.parseDouble throws NumberFormatException on an empty or non-numeric string, so these
	// entries must hold numbers.
	Double V01PLANSEG = Double.parseDouble(irD.obtenerPartidaString("V01PP2D"+suff));
	if(V01PLANSEG>10000){
		dialogo("100R299", RECHAZO);
		isValid=false;
	}
	Double simplOtro = Double.parseDouble(irD.obtenerPartidaString("V01PP2O"+suff));
	Double cuotaPlan = Double.parseDouble(irD.obtenerPartidaString("V01PP3"+suff));
	Double aux =CalculosRenta.Redondea(simplOtro+V01PLANSEG+cuotaPlan, 2);
	
	Double valorT = ValidacionesI.getValorT();
	
	if(aux>valorT.doubleValue()){
		if(dialogo("100P207", VERIFICACION)==CORREGIR){
			isValid=false;
		}		
	}
	
	return isValid;
}

/**
 * Reads from the static Aplicacion.motorReglas engine instead of the current person's engine.
 * Example: 1500 + 600 = 2100 exceeds 2000 and raises 100P051.
 */
public static boolean validaI_otroConyuge(){
	
	boolean isValid= true;
	//estamos en MR
	IMotor irD = Aplicacion.motorReglas;

	Double raoc = Double.parseDouble(irD.obtenerPartidaString("RAOC"));
	Double raocp = Double.parseDouble(irD.obtenerPartidaString("RAOCP"));
	
	Double aux = CalculosRenta.Redondea(raoc+raocp, 2);
	
	
	if(aux>2000){
		if(dialogo("100P051", VERIFICACION)==CORREGIR){
			isValid=false;
		}
	}
	
	// Boolean.parseBoolean gives true only for "true" in any case; any other text gives false.
	Boolean separado = Boolean.parseBoolean(irD.obtenerPartidaString("SEPARADO"));
	Boolean viudo = Boolean.parseBoolean(irD.obtenerPartidaString("VIUDO"));
	// Both flags are already evaluated, so the non-short-circuit | only combines them.
	if((separado|viudo)&& aux>0){
		if(dialogo("100P106", VERIFICACION)==CORREGIR){
			isValid=false;
		}
	}
	
	return isValid;
	
}


public static boolean validaI_discapacitados(){
	boolean isValid = true;
	
	Declarantes me = null ;
	try {
		me = FuncionesRenta.cualDeclaracion(); 
	} catch (Exception e) {
		final org.apache.log4j.Logger logger = com.selbezo.componentes.AEAT_logger.getLogger();
		logger.fatal(e);
	}
	
	final IMotor irD = FuncionesRenta.irDeclaracion2(me);
	//xpath al nodo de discapacid
	irD.getPosicion("IRDISCAPACIDAD/DATO");
	
	Double DISCAP_D = Double.parseDouble(irD.obtenerPartidaString("PP2"));
	Double DISCAP_ASIS_D = Double.parseDouble(irD.obtenerPartidaString("PP3"));
	Double MOVREDUC_D = Double.parseDouble(irD.obtenerPartidaString("PP4"));

	Double aux = CalculosRenta.Redondea(DISCAP_D+DISCAP_ASIS_D+MOVREDUC_D, 2);
	
	// Any positive amount with an empty VNIF entry asks for verification.
	if(aux > 0 && irD.obtenerPartidaString("VNIF").equalsIgnoreCase("")){
		if(dialogo("100P062", VERIFICACION)==CORREGIR){
			isValid=false;
		}
	}
	
	// The four branches differ only in the engine read from and in the irD key whose emptiness is
	// tested before 100P049. Any other person runs only the checks above.
	if(me==Declarantes.Declarante){
		IMotor irR = Aplicacion.motorReglasD;
		Double auxreglas=new Double(0);
		Double DISCAP_R = auxreglas;
		Double DISCAP_ASIS_R = auxreglas;
		Double MOVREDUC_R = auxreglas;
		
		DISCAP_R = Double.parseDouble(irR.obtenerPartidaString("PP2"));
		DISCAP_ASIS_R = Double.parseDouble(irR.obtenerPartidaString("PP3"));
		MOVREDUC_R = Double.parseDouble(irR.obtenerPartidaString("PP4"));

		// The assistance amount PP3 is left out of this sum and checked alone against 10000.
		// Example: 20000 + 5000 = 25000 exceeds 24250 and raises 100R106.
		Double aux3=CalculosRenta.Redondea(DISCAP_R+MOVREDUC_R, 2);
		
		// This key is read from irD, while the amounts come from irR.
		if(irD.obtenerPartidaString("DPGMIN_D").equalsIgnoreCase("")){
			if(aux3>0){
				if(dialogo("100P049", VERIFICACION)==CORREGIR){
					isValid=false;
				}				
			}
		}
		if(aux3>24250){
			if(dialogo("100R106", VERIFICACION)==CORREGIR){
				isValid=false;
			}
		}
		if(DISCAP_ASIS_R>10000){
			if(dialogo("100P061", VERIFICACION)==CORREGIR){
				isValid=false;
			}			
		}
		
	}else if(me==Declarantes.Conyuge){
		IMotor irR = Aplicacion.motorReglasCy;

		Double auxreglas=new Double(0);
		Double DISCAP_R = auxreglas;
		Double DISCAP_ASIS_R = auxreglas;
		Double MOVREDUC_R = auxreglas;
		
		DISCAP_ASIS_R = Double.parseDouble(irR.obtenerPartidaString("PP3"));
		DISCAP_R = Double.parseDouble(irR.obtenerPartidaString("PP2"));
		MOVREDUC_R = Double.parseDouble(irR.obtenerPartidaString("PP4"));

		Double aux3=CalculosRenta.Redondea(DISCAP_R+MOVREDUC_R, 2);
		
		if(irD.obtenerPartidaString("DPGMIN_C").equalsIgnoreCase("")){
			if(aux3>0){
				if(dialogo("100P049", VERIFICACION)==CORREGIR){
					isValid=false;
				}				
			}
		}
		if(aux3>24250){
			if(dialogo("100R106", VERIFICACION)==CORREGIR){
				isValid=false;
			}
		}
		if(DISCAP_ASIS_R>10000){
			if(dialogo("100P061", VERIFICACION)==CORREGIR){
				isValid=false;
			}			
		}

		
	}else if(me==Declarantes.Hijo1){
		IMotor irR = Aplicacion.motorReglasH1;

		Double auxreglas=new Double(0);
		Double DISCAP_R = auxreglas;
		Double DISCAP_ASIS_R = auxreglas;
		Double MOVREDUC_R = auxreglas;
		
		DISCAP_ASIS_R = Double.parseDouble(irR.obtenerPartidaString("PP3"));
		DISCAP_R = Double.parseDouble(irR.obtenerPartidaString("PP2"));
		MOVREDUC_R = Double.parseDouble(irR.obtenerPartidaString("PP4"));

		Double aux3=CalculosRenta.Redondea(DISCAP_R+MOVREDUC_R, 2);
		
		if(irD.obtenerPartidaString("MINUS_H1").equalsIgnoreCase("")){
			if(aux3>0){
				if(dialogo("100P049", VERIFICACION)==CORREGIR){
					isValid=false;
				}				
			}
		}
		if(aux3>24250){
			if(dialogo("100R106", VERIFICACION)==CORREGIR){
				isValid=false;
			}
		}
		if(DISCAP_ASIS_R>10000){
			if(dialogo("100P061", VERIFICACION)==CORREGIR){
				isValid=false;
			}			
		}

		
	}else if(me==Declarantes.Hijo2){
		IMotor irR = Aplicacion.motorReglasH2;

		Double auxreglas=new Double(0);
		Double DISCAP_R = auxreglas;
		Double DISCAP_ASIS_R = auxreglas;
		Double MOVREDUC_R = auxreglas;
		
		DISCAP_ASIS_R = Double.parseDouble(irR.obtenerPartidaString("PP3"));
		DISCAP_R = Double.parseDouble(irR.obtenerPartidaString("PP2"));
		MOVREDUC_R = Double.parseDouble(irR.obtenerPartidaString("PP4"));

		Double aux3=CalculosRenta.Redondea(DISCAP_R+MOVREDUC_R, 2);
		
		if(irD.obtenerPartidaString("MINUS_H2").equalsIgnoreCase("")){
			if(aux3>0){
				if(dialogo("100P049", VERIFICACION)==CORREGIR){
					isValid=false;
				}				
			}
		}
		if(aux3>24250){
			if(dialogo("100R106", VERIFICACION)==CORREGIR){
				isValid=false;
			}
		}
		if(DISCAP_ASIS_R>10000){
			if(dialogo("100P061", VERIFICACION)==CORREGIR){
				isValid=false;
			}			
		}
	}


	
	return isValid;
}

/**
 * A titular of "0" checks the entries with suffix 0; any other value checks suffix 1. The check
 * shared by both suffixes at the start runs in every case.
 */
public static boolean validaI_patrimoniosDiscapacitados(String titular){
	boolean isValid = true;
	IMotor irD = Aplicacion.motorReglas;

	String NIF0_VIV_DISCAPC_0 = irD.obtenerPartidaString("NIF_PDISPPROE0");
	String NIF0_VIV_DISCAPC_1 = irD.obtenerPartidaString("NIF_PDISPPROE1");
	
	// The two NIF entries are equal and at least one is non-empty, which means both hold the same
	// non-empty NIF.
	if(NIF0_VIV_DISCAPC_0.equalsIgnoreCase(NIF0_VIV_DISCAPC_1) && (!NIF0_VIV_DISCAPC_0.equalsIgnoreCase("") || !NIF0_VIV_DISCAPC_1.equalsIgnoreCase(""))){
		//Rechazo
		dialogo("100R166", RECHAZO);
		isValid=false;
	}
	
	Double EXXCAA_0 = Double.parseDouble(irD.obtenerPartidaString("EXXCAAPPROE0"));
	Double APORC3_0 = Double.parseDouble(irD.obtenerPartidaString("APORC1PPROE0"));
	Double APORO3_0 = Double.parseDouble(irD.obtenerPartidaString("APORO1PPROE0"));
	Double EXXCAA_1 = Double.parseDouble(irD.obtenerPartidaString("EXXCAAPPROE1"));
	Double APORC3_1 = Double.parseDouble(irD.obtenerPartidaString("APORC1PPROE1"));
	Double APORO3_1 = Double.parseDouble(irD.obtenerPartidaString("APORO1PPROE1"));
	if(titular.equals("0")){
		if(APORO3_0>0 && APORC3_0==0 && EXXCAA_0==0){
			//Rechazo
			dialogo("100R164", RECHAZO);
			isValid=false;
		}		
		// Example: an APORO amount of 20000 is rejected; 30000 is not.
		if(APORO3_0>0 && APORO3_0<=24250){
			dialogo("100R165", RECHAZO);
			isValid=false;			
		}
		if(APORC3_0>0 && NIF0_VIV_DISCAPC_0.equalsIgnoreCase("")){
			if(dialogo("100R175", VERIFICACION)==CORREGIR){
				isValid=false;
			}
			
		}
	}else{
		if(APORO3_1>0 && APORC3_1==0 && EXXCAA_1==0){
			//Rechazo
			dialogo("100R164", RECHAZO);
			isValid=false;
		}
		if(APORO3_1>0 && APORO3_1<=24250){
			dialogo("100R165", RECHAZO);
			isValid=false;			
		}
		if(APORC3_1>0 && NIF0_VIV_DISCAPC_1.equalsIgnoreCase("")){
			if(dialogo("100R175", VERIFICACION)==CORREGIR){
				isValid=false;
			}
			
		}
	}
	
	return isValid;
}

public static boolean validaI_penCompensatorias(){
	boolean isValid = true;
	
	return isValid;
}

/**
 * sufijo is appended to both keys. Example: 20000 + 5000 = 25000 exceeds 24250 and raises 100P074.
 */
public static boolean validaI_DepProf(String sufijo){
	boolean isValid = true;
	IMotor irD = Aplicacion.motorReglas;
	
	Double DEP_IMP1_0 = Double.parseDouble(irD.obtenerPartidaString("DEP_IMP1"+sufijo));
	Double DEP_IMP3_0 = Double.parseDouble(irD.obtenerPartidaString("DEP_IMP3"+sufijo));
	if(CalculosRenta.Redondea(DEP_IMP1_0+DEP_IMP3_0, 2)>24250){
		if(dialogo("100P074", VERIFICACION)==CORREGIR){
			isValid=false;
		}
	}
	return isValid;
}

/**
 * Returns 12500 when the current person's age is over 49 and 10000 otherwise. Exceptions from
 * cualDeclaracion are dropped silently here.
 */
public static Double getValorT(){
	Declarantes me = null ;
	try {me = FuncionesRenta.cualDeclaracion();} 
	catch(Exception exc) {/* No se estamos en prort ninguna declaración*/}
	final IMotor irD = FuncionesRenta.irDeclaracion2(me); 
	
	String sta = "";
	Double valorT = new Double(0);
	String edad = "";
	int aux = 0;
	
	// Only Declarante and Conyuge read an age. For any other person, or for an empty or null age,
	// aux stays 0 and the limit is 10000.
	if(me==Declarantes.Declarante){
		edad = irD.obtenerPartidaString("EDADD");
		if(edad!=null){
			if(!edad.equalsIgnoreCase("")){
				aux = Integer.parseInt(edad);
			}
		}
	}else if(me==Declarantes.Conyuge){
		edad = irD.obtenerPartidaString("EDADC");
		if(edad!=null){
			if(!edad.equalsIgnoreCase("")){
				aux = Integer.parseInt(edad);
			}
		}	
	}
	// Example: age 50 gives 12500; age 49 gives 10000.
	if(aux>49){
		valorT = 12500.0;
	}else{
		valorT = 10000.0;
	}	
	
	return valorT;
}


/**
 * Reads PP0 to PP4 and sets engine states 254 or 255 on the PP0/PP2 and PP1/PP3 pairs according to
 * which amounts are non-zero. It always returns the string "true".
 */
public static String estadosRegimenMinusvalidos(){
	Declarantes me = null ;
	try {
		me = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		final org.apache.log4j.Logger logger = com.selbezo.componentes.AEAT_logger.getLogger();
		logger.fatal(e);
	}
	IMotor irD = FuncionesRenta.irDeclaracion2(me);
	double pp0 = 0.0;
	double pp1 = 0.0;
	double pp2 = 0.0;
	double pp3 = 0.0;
	double pp4 = 0.0;
	// Unlike the validators, each entry is guarded, so a null or empty value counts as 0 instead
	// of failing the parse.
	if(irD.obtenerPartidaString("PP0")!= null)
		if( !irD.obtenerPartidaString("PP0").equals(""))
			pp0 	= Double.parseDouble(irD.obtenerPartidaString("PP0"));
	if(irD.obtenerPartidaString("PP1")!= null)
		if( !irD.obtenerPartidaString("PP1").equals(""))
			pp1 	= Double.parseDouble(irD.obtenerPartidaString("PP1"));
	if(irD.obtenerPartidaString("PP2")!= null)
		if( !irD.obtenerPartidaString("PP2").equals(""))
			pp2 	= Double.parseDouble(irD.obtenerPartidaString("PP2"));
	if(irD.obtenerPartidaString("PP3")!= null)
		if( !irD.obtenerPartidaString("PP3").equals(""))
			pp3 	= Double.parseDouble(irD.obtenerPartidaString("PP3"));
	if(irD.obtenerPartidaString("PP4")!= null)
		if( !irD.obtenerPartidaString("PP4").equals(""))
			pp4 	= Double.parseDouble(irD.obtenerPartidaString("PP4"));
	// Two blocks follow, the first keyed on pp0 and the second on pp2. Later establecerEstado
	// calls overwrite earlier ones for the same key, so the order decides the final state.
	if (pp0!=0) {
		irD.establecerEstado("PP1", 254); // no activado
		irD.establecerEstado("PP3", 254); // no activado
	}
	else{
		if (pp2==0 && pp4==0 ){ // desactivo
			irD.establecerEstado("PP1", 255);
			irD.establecerEstado("PP3", 255);
		}
		// Within a block the pp3 test runs after the pp1 test. With pp1 = 5 and pp3 = 0, PP0/PP2
		// get 254, and the pp3 else branch leaves them alone because pp1 is non-zero.
		if (pp1!=0) {
			irD.establecerEstado("PP0", 254); // no activado
			irD.establecerEstado("PP2", 254); // no activado
		}
		else{
			if (pp3==0){ // desactivo
				irD.establecerEstado("PP0", 255);
				irD.establecerEstado("PP2", 255);
			}
		}
		if (pp3!=0) {
			irD.establecerEstado("PP0", 254); // no activado
			irD.establecerEstado("PP2", 254); // no activado
		}
		else{
			if (pp1==0){ // desactivo
				irD.establecerEstado("PP0", 255);
				irD.establecerEstado("PP2", 255);
			}
		}
	}
	
	// The second block repeats the first with pp2 in place of pp0. Example: pp0 = 3, pp2 = 0, pp4
	// = 0: the first block sets PP1/PP3 to 254, and here pp0 is non-zero, so they keep 254.
	if (pp2!=0) {
		irD.establecerEstado("PP1", 254); // no activado
		irD.establecerEstado("PP3", 254); // no activado
	}
	else{
		if (pp0==0 && pp4==0){ // desactivo
			irD.establecerEstado("PP1", 255);
			irD.establecerEstado("PP3", 255);
		}
		if (pp1!=0) {
			irD.establecerEstado("PP0", 254); // no activado
			irD.establecerEstado("PP2", 254); // no activado
		}
		else{
			if (pp3==0){ // desactivo
				irD.establecerEstado("PP0", 255);
				irD.establecerEstado("PP2", 255);
			}
		}
		if (pp3!=0) {
			irD.establecerEstado("PP0", 254); // no activado
			irD.establecerEstado("PP2", 254); // no activado
		}
		else{
			if (pp1==0){ // desactivo
				irD.establecerEstado("PP0", 255);
				irD.establecerEstado("PP2", 255);
			}
		}
	}

	return "true";
}

}
