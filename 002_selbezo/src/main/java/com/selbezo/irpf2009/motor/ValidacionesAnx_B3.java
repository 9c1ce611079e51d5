/*
 * Holds static validation checks for several annex sections of a tax return. Each check reads
 * named entries from the rule engine of the current declaration and reports failing conditions
 * through dialogo. Each validaX method follows the same path: FuncionesRenta.cualDeclaracion picks
 * the declaration, irDeclaracion2 turns it into an IMotor, the entries are parsed into numbers or
 * booleans, and each rule that fails shows its message code. Most methods return true when no
 * RECHAZO message was raised. validaCT6 and the VERIFICACION prompts in validaM8 instead depend on
 * whether the user answers CORREGIR. dameHijosM8 feeds validaM8 and reads the engine held in
 * Aplicacion.motorReglas rather than the per-declaration one.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Has no fields, so the checks share no state and can run in any order; dialogo, RECHAZO,
 * VERIFICACION and CORREGIR are not declared here and so come from the Validaciones hierarchy.
 */
public class ValidacionesAnx_B3 extends Validaciones{

	/**
	 * Returns true when all three amount/count pairs are consistent. A pair fails when its amount
	 * is nonzero (negatives included, because the test is !=0) and its count is 0: for example,
	 * IMP2CT4=150.0 with NUM2CT4=0 shows 100R084 and returns false.
	 */
	static public boolean validaCT4() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		// If choosing the declaration throws, the exception is only logged and decs stays null,
		// and that null is then handed to irDeclaracion2 as is; every method below repeats this
		// step.
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		// The ""+ prefix turns the entry into a String before parsing. A value that is not a valid
		// number makes parseDouble or parseInt throw NumberFormatException, which is not caught
		// here and reaches the caller.
		double imp1CT4 = Double.parseDouble(""+motor.obtenerPartidaString("IMP1CT4")); 
		int num1CT4 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1CT4"));   
		double imp2CT4 = Double.parseDouble(""+motor.obtenerPartidaString("IMP2CT4")); 
		int num2CT4 = Integer.parseInt(""+motor.obtenerPartidaString("NUM2CT4"));
		double imp3CT4 = Double.parseDouble(""+motor.obtenerPartidaString("IMP3CT4")); 
		int num3CT4 = Integer.parseInt(""+motor.obtenerPartidaString("NUM3CT4"));	
		
    	//100R084 si IMP1CT4, IMP2CT4, IMP3CT4 existe y NUM1CT4, NUM2CT4, NUM3CT4 vacio
		if ((imp1CT4!=0 && num1CT4==0) || (imp2CT4!=0 && num2CT4==0) || (imp3CT4!=0 && num3CT4==0) ){
    		error = true;
    		// Only one 100R084 message appears even when several pairs fail, because all pairs are
    		// joined in one condition.
    		dialogo("100R084", RECHAZO);  		
        }

		// error is only ever set, never cleared, so once any rule fires the result is false.
		return !error;
	}
	
	/**
	 * The flag starts true and is returned as is, so true means passed. It stays true unless
	 * DECCT6 and CASADO are both "true". In that case the result is true only if the user answers
	 * the 100P100 prompt with something other than CORREGIR.
	 */
	static public boolean validaCT6() {
		boolean error;
		error = true;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		// Boolean.parseBoolean gives true only for "true" in any letter case, and false for null,
		// empty or any other text.
		boolean decCT6 = Boolean.parseBoolean(motor.obtenerPartidaString("DECCT6"));
		boolean casado = Boolean.parseBoolean(motor.obtenerPartidaString("CASADO"));
		
		//Si DECCT6 y casado 100P100 warning
		if(decCT6 && casado){
			error = dialogo("100P100", VERIFICACION)!=CORREGIR;
		}
		
	return error;
	}

	/**
	 * Same pairing rule as validaCT4 over two pairs: IMP1E5=0 with NUM1E5=0 passes, while
	 * IMP1E5=-20 with NUM1E5=0 is rejected because the test is !=0.
	 */
	static public boolean validaEXT5() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double imp1E5 = Double.parseDouble(""+motor.obtenerPartidaString("IMP1E5")); 
		int num1E5 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1E5"));   
		double imp2E5 = Double.parseDouble(""+motor.obtenerPartidaString("IMP2E5")); 
		int num2E5 = Integer.parseInt(""+motor.obtenerPartidaString("NUM2E5"));

    	//100R084 si IMP1E5, IMP2E5 existe y NUM1E5, NUM2E5 vacio
		if ((imp1E5!=0 && num1E5==0) || (imp2E5!=0 && num2E5==0)){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * Single-pair form: a nonzero C02E6 together with NUM1E6 equal to 0 rejects with 100R084.
	 */
	static public boolean validaEXT6() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double c02E6 = Double.parseDouble(""+motor.obtenerPartidaString("C02E6")); 
		int num1E6 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1E6"));   

    	//100R084 si C02E6 existe y NUM1E6 vacio
		if (c02E6!=0 && num1E6==0){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * The two amounts are tested as a sum, so only their total matters. MENORDE7=0 and HIJOSDE7=2
	 * give 2>0 and, with NUM1E7=0, a rejection; values of 3 and -3 sum to 0 and pass.
	 */
	static public boolean validaEXT7() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double menorDE7 = Double.parseDouble(""+motor.obtenerPartidaString("MENORDE7")); 
		double hijosDE7 = Double.parseDouble(""+motor.obtenerPartidaString("HIJOSDE7"));
		int num1E7 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1E7"));   

    	//100R084 si  MENORDE7, HIJOSDE7 existe y NUM1E7 vacio
		if (menorDE7+hijosDE7>0 && num1E7==0){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * Runs three independent rules in order, and each failing rule shows its own message, so one
	 * call can raise up to three rejections.
	 */
	static public boolean validaGA1() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double d1GA1 = Double.parseDouble(""+motor.obtenerPartidaString("D1GA1")); 
		int conv1GA1 = Integer.parseInt(""+motor.obtenerPartidaString("CONV1GA1"));   
		double d2GA1 = Double.parseDouble(""+motor.obtenerPartidaString("D2GA1")); 
		int conv2GA1 = Integer.parseInt(""+motor.obtenerPartidaString("CONV2GA1"));
		double pmoGA1 = Double.parseDouble(""+motor.obtenerPartidaString("PMOGA1")); 
		double pmdGA1 = Double.parseDouble(""+motor.obtenerPartidaString("PMDGA1")); 
		double o1GA1 = Double.parseDouble(""+motor.obtenerPartidaString("O1GA1")); 
		
		//100R357 si D1GA1, D2GA1 existe y CONV1GA1, CONV2GA1 vacio
		if ((d1GA1>0 && conv1GA1==0) || (d2GA1>0 && conv2GA1==0)){
			error = true;
			dialogo("100R357", RECHAZO);      		
		}
		//100R185 si  PMOGA1 > O1GA1 o PMDGA1 > D1GA1 
		if ((pmoGA1>o1GA1) || (pmdGA1>d1GA1)){
			// D1GA1 serves both as the first amount and as the upper bound for PMDGA1: with
			// D1GA1=100 and PMDGA1=120 this rule fires.
			error = true;
			dialogo("100R185", RECHAZO);      		
		}
		
		//100R193 si (PMOGA1 = 1) o (PMDGA1 = 1)
		if ((pmoGA1==1) || (pmdGA1==1)){
			// Exact equality with 1.0 is tested, so 1.0 fires but 0.999 does not.
			error = true;
			dialogo("100R193", RECHAZO);      		
		}

		return !error;
	}
	
	/**
	 * Either CAT flag equal to "true" (any letter case) with NUMGA2 at 0 rejects; a missing or
	 * other text counts as false.
	 */
	static public boolean validaGA2() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		boolean cat1TGA2 = Boolean.parseBoolean(""+motor.obtenerPartidaString("CAT1TGA2")); 
		boolean cat2TGA2 = Boolean.parseBoolean(""+motor.obtenerPartidaString("CAT2TGA2"));
		int numGA2 = Integer.parseInt(""+motor.obtenerPartidaString("NUMGA2"));   

    	//100R084 si CAT1TGA2 o CAT2TGA2 existe y NUMGA2 vacio
		if ((cat1TGA2 || cat2TGA2) && numGA2==0){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * Uses >0, so a negative IMP12GA3 never fires this rule, unlike the !=0 tests of validaCT4.
	 */
	static public boolean validaGA3() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double imp12GA3 = Double.parseDouble(""+motor.obtenerPartidaString("IMP12GA3")); 
		int num1GA3 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1GA3"));  

    	//100R084 si IMP12GA3 existe y NUM1GA3 vacio
		if (imp12GA3>0 && num1GA3==0){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * Same >0 form as validaGA3, applied to IMP1GA5 and NUM1GA5.
	 */
	static public boolean validaGA5() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double imp1GA5 = Double.parseDouble(""+motor.obtenerPartidaString("IMP1GA5")); 
		int num1GA5 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1GA5"));  

    	//100R084 si IMP1GA5 existe y NUM1GA5 vacio
		if (imp1GA5>0 && num1GA5==0){
    		error = true;
    		dialogo("100R084", RECHAZO);  		
        }

		return !error;
	}
	
	/**
	 * Each double amount is checked against the integer read right after it: IMP12GA6 with
	 * IMP11GA6, IMP22GA6 with IMP21GA6, and IMP32GA6 with IMP31GA6. A nonzero amount whose integer
	 * is 0 rejects.
	 */
	static public boolean validaGA6() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double imp12GA6 = Double.parseDouble(""+motor.obtenerPartidaString("IMP12GA6")); 
		int imp11GA6 = Integer.parseInt(""+motor.obtenerPartidaString("IMP11GA6"));
		double imp22GA6 = Double.parseDouble(""+motor.obtenerPartidaString("IMP22GA6")); 
		int imp21GA6 = Integer.parseInt(""+motor.obtenerPartidaString("IMP21GA6"));
		double imp32GA6 = Double.parseDouble(""+motor.obtenerPartidaString("IMP32GA6")); 
		int imp31GA6 = Integer.parseInt(""+motor.obtenerPartidaString("IMP31GA6"));
		
    	//100R084 si IMP12GA6 ó IMP22GA6 ó IMP32GA6 existe y IMP11GA6 ó IMP21GA6 ó IMP31GA6 vacio
		if ((imp12GA6!=0 && imp11GA6==0) || (imp22GA6!=0 && imp21GA6==0) || (imp32GA6!=0 && imp31GA6==0)){
    		error = true;
    		dialogo("100R084", RECHAZO); 		
        }

		return !error;
	}

	/**
	 * Four independent rules; each one that fails shows its message, in the order 100R357,
	 * 100R086, 100R185, 100R193.
	 */
	static public boolean validaM1() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double com1M1 = Double.parseDouble(""+motor.obtenerPartidaString("COM1M1")); 
		double com2M1 = Double.parseDouble(""+motor.obtenerPartidaString("COM2M1")); 
		double com3M1 = Double.parseDouble(""+motor.obtenerPartidaString("COM3M1")); 
		double com4M1 = Double.parseDouble(""+motor.obtenerPartidaString("COM4M1")); 
		double dec1M1 = Double.parseDouble(""+motor.obtenerPartidaString("DEC1M1")); 
		double dec2M1 = Double.parseDouble(""+motor.obtenerPartidaString("DEC2M1")); 
		double dec3M1 = Double.parseDouble(""+motor.obtenerPartidaString("DEC3M1")); 
		double dec4M1 = Double.parseDouble(""+motor.obtenerPartidaString("DEC4M1")); 
		
		int convM1 = Integer.parseInt(""+motor.obtenerPartidaString("CONVM1"));  
		
		//100R357 si DEC1M1+DEC2M1+DEC3M1 existe y CONVM1 no existe
		if ((dec1M1+dec2M1+dec3M1>0) && convM1==0){
			error = true;
			dialogo("100R357", RECHAZO);      		
		}

		//100R086 si [COM1M1]+[DEC1M1]>1 o [COM2M1]+[DEC2M1]>1
		if ((com1M1+dec1M1>1) || (com2M1+dec2M1>1)){
			// Example: COM1M1=0.6 and DEC1M1=0.5 sum to 1.1, which is over 1, so this fires; 0.5
			// and 0.5 sum to exactly 1 and pass.
			error = true;
			dialogo("100R086", RECHAZO);      		
		}
		
		//100R185 si  COM4M1 > COM1M1+COM2M1+COM3M1 o DEC4M1 > DEC1M1+DEC2M1+DEC3M1
		if ((com4M1>com1M1+com2M1+com3M1) || (dec4M1>dec1M1+dec2M1+dec3M1)){
			// Each fourth value is bounded by the sum of the first three in its group:
			// COM1M1..COM3M1 of 0.2, 0.3 and 0 allow COM4M1 up to 0.5.
			error = true;
			dialogo("100R185", RECHAZO);      		
		}
		
		//100R193 si (COM4M1 = 1) o (DEC4M1 = 1)
		if ((com4M1==1) || (dec4M1==1)){
			error = true;
			dialogo("100R193", RECHAZO);      		
		}

		return !error;
	}
	
	/**
	 * A nonzero C02M2 with CONVM2 at 0 shows 100R104.
	 */
	static public boolean validaM2() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double c02M2 = Double.parseDouble(""+motor.obtenerPartidaString("C02M2")); 
		
		int convM2 = Integer.parseInt(""+motor.obtenerPartidaString("CONVM2"));  
		
		//100R104 si C02M2 existe y CONVM2 vacio
		if (c02M2!=0 && convM2==0){
			error = true;
			dialogo("100R104", RECHAZO);      		
		}
		
		return !error;
	}
	
	/**
	 * Unlike validaM1, the sum test uses !=0, so a negative total also fires 100R357. Only the
	 * 100R086 rule is shared with validaM1; there are no 100R185 or 100R193 checks.
	 */
	static public boolean validaM3() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double dec1M3 = Double.parseDouble(""+motor.obtenerPartidaString("DEC1M3")); 
		double dec2M3 = Double.parseDouble(""+motor.obtenerPartidaString("DEC2M3")); 
		double dec3M3 = Double.parseDouble(""+motor.obtenerPartidaString("DEC3M3"));
		double com1M3 = Double.parseDouble(""+motor.obtenerPartidaString("COM1M3"));
		double com2M3 = Double.parseDouble(""+motor.obtenerPartidaString("COM2M3"));
		
		int convM3 = Integer.parseInt(""+motor.obtenerPartidaString("CONVM3")); 
		
		//100R357 si DEC1M3+DEC2M3+DEC3M3 existe y CONVM3 vacio  
		if ((dec1M3+dec2M3+dec3M3!=0) && convM3==0){
			error = true;
			dialogo("100R357", RECHAZO);      		
		}

		//100R086 si [COM1M3]+[DEC1M3]>1 o [COM2M3]+[DEC2M3]>1
		if ((com1M3+dec1M3>1) || (com2M3+dec2M3>1)){
			error = true;
			dialogo("100R086", RECHAZO);      		
		}
		
		return !error;
	}
	
	static public boolean validaM4() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		double c02M4 = Double.parseDouble(""+motor.obtenerPartidaString("C02M4")); 
		
		int num1M4 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1M4"));  
		
		//100R084 si C02M4 existe y NUM1M4 vacio
		if (c02M4>0 && num1M4==0){
			error = true;
			dialogo("100R084", RECHAZO);      		
		}
		
		return !error;
	}
	
	/**
	 * Mixes two user prompts with two rejections; every condition is evaluated. The result is
	 * false if the user chose CORREGIR on the 100P288 prompt, or if a rejection fired.
	 */
	static public boolean validaM8() {
		boolean error;
		error = false;		
		Declarantes decs = null;		
		try{decs = FuncionesRenta.cualDeclaracion();}	catch(Exception e){AEAT_logger.getLogger().fatal("", e);}
		IMotor motor = FuncionesRenta.irDeclaracion2(decs);
		int num1M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM1M8"));  
		int num2M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM2M8"));  
		int num3M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM3M8"));  
		int num4M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM4M8"));  
		int num5M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM5M8"));  
		int num6M8 = Integer.parseInt(""+motor.obtenerPartidaString("NUM6M8"));  
		int numeroM8 = Integer.parseInt(""+motor.obtenerPartidaString("NUMEROM8"));  
		double imp1M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP1M8")); 
		double imp2M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP2M8")); 
		double imp3M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP3M8")); 
		double imp4M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP4M8")); 
		double imp5M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP5M8")); 
		double imp6M8 = Double.parseDouble(""+motor.obtenerPartidaString("IMP6M8"));
		
		boolean casado = Boolean.parseBoolean(""+motor.obtenerPartidaString("CASADO")); 
		int ph18 = Integer.parseInt(""+motor.obtenerPartidaString("PH18"));
		// Kept as the raw string and compared with "" in the last rule.
		String decfal = motor.obtenerPartidaString("DECFAL");
		boolean indv = Boolean.parseBoolean(""+motor.obtenerPartidaString("INDV"));
		// dameHijosM8 returns "true" or "false", so lhijos is true only for "true".
		Boolean lhijos = (dameHijosM8().equals("true"))?true:false;
		
		  
		if(num1M8>2 || num2M8>2 || num3M8>2 || num4M8>2 || num5M8>2 || num6M8>2){
			// The flag is assigned here rather than only set. Any count above 2 (for example
			// NUM3M8=3) shows 100P287, and error becomes true only if the user answers CORREGIR.
			// error is still false at this point, so nothing earlier is lost.
			error = dialogo("100P287", VERIFICACION)==CORREGIR;      		
		}
		
		// The && short-circuits, so 100P288 is shown only when NUMEROM8 is greater than 9.
		if(numeroM8>9 && dialogo("100P288", VERIFICACION)==CORREGIR){
			error = true;
		}
		
		//Comprobaciones Glosas
		//100R084 si algún imp1M8-imp6M8 tiene importe y su num1M8-num6M8 correspondiente está vacío
		if ((imp1M8>0 && num1M8==0) || (imp2M8>0) && (num2M8==0) || (imp3M8>0 && num3M8==0) || (imp4M8>0 && num4M8==0) || (imp5M8>0 && num5M8==0) || (imp6M8>0 && num6M8==0)){
			// && binds tighter than ||, so the imp2/num2 pair, written without outer parentheses,
			// groups the same way as the other five pairs.
			error = true;
			dialogo("100R084", RECHAZO);      		
		}
		
		//100R336 si algún IMP1M8-IMP6M8 tiene importe, NUMEROM8 y DECFAL están vacíos y, o bien se ha indicado casado o PH18, o bien INDV con hijos.
		if (((imp1M8>0 || imp2M8>0 || imp3M8>0 || imp4M8>0 || imp5M8>0 || imp6M8>0) && numeroM8==0) && (((casado || ph18==1) && decfal.equals("")) || (indv && decfal.equals("") && lhijos) ) ){
			// Example: IMP1M8=50, NUMEROM8=0, an empty DECFAL and CASADO true fire this rule. With
			// INDV true instead of CASADO or PH18=1, it fires only when dameHijosM8 reported
			// "true".
			error = true;
			dialogo("100R336", RECHAZO);
		}

		return !error;
	}
	
	/**
	 * Returns "true" when any child entry matches the rule: under 18 with OTRS not equal to 1, or
	 * 18 or older with OTRS of 2 or 4. For example, age 10 with OTRS 0 matches, while age 20 with
	 * OTRS 1 does not.
	 */
	static public String dameHijosM8(){
		boolean rechazado = false;
		IMotor motorReglas = Aplicacion.motorReglas;
		int edadH1 = Integer.parseInt(""+motorReglas.obtenerPartidaString("EDADH1"));
		int edadH2 = Integer.parseInt(""+motorReglas.obtenerPartidaString("EDADH2"));
		// Empty OTRS_H1 and OTRS_H2 entries count as 0, so a child under 18 with no OTRS value
		// matches. EDADH1 and EDADH2 are parsed without this guard.
		int otrsH1 = Integer.parseInt((motorReglas.obtenerPartidaString("OTRS_H1").equals(""))?"0":motorReglas.obtenerPartidaString("OTRS_H1"));
		int otrsH2 = Integer.parseInt((motorReglas.obtenerPartidaString("OTRS_H2").equals(""))?"0":motorReglas.obtenerPartidaString("OTRS_H2"));
		if((edadH1<18 && (otrsH1!=1)) || (edadH1>17 && (otrsH1==2 || otrsH1==4)) ||
				(edadH2<18 && (otrsH2!=1)) || (edadH2>17 && (otrsH2==2 || otrsH2==4))){
			rechazado = true;
		}
		// Recorre los descendientes mientras no se haya encontrado ninguno que cumpla
		long nSig = motorReglas.moveFirst("DESCENDIENTES");
		long nAct = -1;
		while(nSig!=nAct   && !rechazado){
			nAct = nSig;
			// The fields are read from the current record before moveNext advances, so each pass
			// tests the record reached by the previous move.
			int	edadH = Integer.parseInt(""+motorReglas.obtenerPartidaString("EDADH"));
			int otrs = Integer.parseInt(""+motorReglas.obtenerPartidaString("OTRS"));
			nSig = motorReglas.moveNext("DESCENDIENTES");
			// Applies the same age and OTRS rule as for the first two children.
			if((edadH<18 && (otrs!=1)) || (edadH>17 && (otrs==2 || otrs==4)) ||
					(edadH<18 && (otrs!=1)) || (edadH>17 && (otrs==2 || otrs==4))){
				rechazado = true;
			}
		}
		// Concatenation with "" turns the flag into the string "true" or "false" that validaM8
		// compares.
		return rechazado+"";
	}

}//Fin clase
