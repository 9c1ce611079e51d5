/*
 * Runs a set of static validation rules, and each one follows the same path: find the current
 * declarant with FuncionesRenta.cualDeclaracion, get that declarant's rule engine from
 * irDeclaracion2, read named fields as strings, and compare them. The only shared state is the
 * engine that each method fetches for itself. A failing rule opens an inherited dialog. A RECHAZO
 * message always marks the check as failed, while a VERIFICACION message marks it only when the
 * answer equals CORREGIR. Each validation method returns marca == 0, so it returns true only when
 * no rule marked it.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesAnx_B1 extends Validaciones {

	public static boolean validaA1(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  // If the lookup throws, the error is only logged and cual stays null, and that null
			  // is what gets passed to irDeclaracion2 below.
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  // Prefixing with "" turns the returned value into text before parsing, so each of these
		  // fields must hold numeric text for parseDouble and parseInt to succeed.
		  double menorA1 = Double.parseDouble("" + motor.obtenerPartidaString("MENORA1"));
		  double hijosA1 = Double.parseDouble("" + motor.obtenerPartidaString("HIJOSA1"));
		  int numA1 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1A1"));
		  int numA1Dos = Integer.parseInt("" + motor.obtenerPartidaString("NUM2A1"));
		  // && binds tighter than ||, so either pair can fail the rule on its own: MENORA1=100
		  // with NUM1A1=0 fails even when HIJOSA1 and NUM2A1 are both valid.
		  if (menorA1 != 0 && numA1 == 0 || hijosA1 !=0 && numA1Dos ==0) {
			  marca = 1;
			  // Only one rejection is shown, even when both pairs fail.
			  dialogo("100R084", RECHAZO);
		  }
		  return marca == 0;
	}

	public static boolean validaA3(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double importeA3 = Double.parseDouble("" + motor.obtenerPartidaString("IMP1A3"));
		  int valorA3 = Integer.parseInt("" + motor.obtenerPartidaString("VP1A3"));
		  double importeA3Dos = Double.parseDouble("" + motor.obtenerPartidaString("IMP2A3"));
		  int valorA3Dos = Integer.parseInt("" + motor.obtenerPartidaString("VP2A3"));
	
		  // Uses != 0, so a negative amount without its companion value fails too: IMP1A3=-20 with
		  // VP1A3=0 is rejected.
		  if (importeA3 !=0 && valorA3 == 0 || importeA3Dos !=0 && valorA3Dos ==0) {
			  marca = 1;
			  dialogo("100R360", RECHAZO);
		  }
		  
		  return marca == 0;
	}

	public static boolean validaA7(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double c02A7 = Double.parseDouble("" + motor.obtenerPartidaString("C02A7"));
		  int numA7 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1A7"));
	
		  // The != 0 test means -5 also needs a count, whereas AR1, AR3 and the PA rules test > 0
		  // and let negative amounts pass.
		  if (c02A7 != 0 && numA7 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;

	}
	
	public static boolean validaA9(){
		 Declarantes cual = null;
	     int marca = 0;
	     try {
	    	 cual = FuncionesRenta.cualDeclaracion();
	     } catch (Exception e) {
	    	 AEAT_logger.getLogger().fatal("", e);
	     }
	     IMotor motor;
	     motor = FuncionesRenta.irDeclaracion2(cual);
	     
	
	     int numA9 = Integer.parseInt("" + motor.obtenerPartidaString("NUMA9"));
	     // parseBoolean gives true only for the text "true" in any letter case, so a null or any
	     // other value reads as false.
	     boolean reqA9 = Boolean.parseBoolean(motor.obtenerPartidaString("REQA9"));
	     
	     
		 // Walks every ascendant record and splits them by the EDADA field; per the comment below,
		 // the loop ends when moveNext stops changing the position.
		 long iasc = motor.moveFirst("ASCENDIENTES/ASCENDIENTE");
		 long iascAnterior;
		 int EdadA = 0;
		 int nascendientes=0;
		 int numAsc75=0;
		 // moveNext devuelve la misma posicion cuando ya no hay mas registros
		 do {
				// The position is saved before moving so that the while test can detect that
				// moveNext did not advance.
				iascAnterior = iasc;
				String numAscS = "";
				  EdadA = 0;
				  numAscS = motor.obtenerPartidaString("EDADA");
				  if (numAscS == null || numAscS.equalsIgnoreCase(""))
					 EdadA = 0;
				  else
					 EdadA = Integer.parseInt(numAscS);
					
				  // Ages 80, 60 and blank give nascendientes=1 and numAsc75=1; a blank or 0 age
				  // lands in neither counter.
				  if (EdadA > 74)
					  nascendientes = nascendientes+1;
				  
				  if (EdadA < 75 && EdadA > 0)
					  numAsc75 = numAsc75+1;
				
				     iasc = motor.moveNext("ASCENDIENTES/ASCENDIENTE");
		 } while (iasc != iascAnterior);
		 long ihijo = motor.moveFirst("DESCENDIENTES/HIJO");
		 long ihijoAnterior;
		 String fnacimiento="";
		 String OTRS = "";
		 String edadHijo = "";
		 int edadH = 0;
		 int nhijosMenores=0;
		 int nhijosMayores=0;
		
		 // Walks the child records and counts them as older or younger from the age and the OTRS
		 // value.
		 do {
			 boolean fnacimientobln = false;
			 int numHijos=0;
			 fnacimiento =  motor.obtenerPartidaString("FNAC");
			 fnacimientobln = fnacimiento.equals("");
			 ihijoAnterior = ihijo;
			 // Records with an empty FNAC are skipped entirely and counted nowhere.
			 if (fnacimientobln == false){
				 edadHijo = "";
				 edadH = 0;
			     OTRS = "";
			     // A blank OTRS is read as 0, so it behaves like an unset value in the tests
			     // below.
			     OTRS =  (motor.obtenerPartidaString("OTRS").equals(""))?"0":motor.obtenerPartidaString("OTRS");
			     numHijos = Integer.parseInt(OTRS);
				  
				 edadHijo = motor.obtenerPartidaString("EDADH");
				 if (edadHijo == null || edadHijo.equalsIgnoreCase(""))
					 edadH= 0;
				 else
					 edadH= Integer.parseInt(edadHijo);
				 // Precedence makes OTRS=1 count as older at any age, and otherwise the child must
				 // be 18 or over with OTRS 3 or 0. Age 20 with OTRS 3 counts here, but age 20 with
				 // OTRS 5 counts in neither counter.
				 if(edadH >= 18 && (numHijos == 3 || numHijos == 0) || numHijos ==1)
					  nhijosMayores = nhijosMayores+1;
				 
				 // Checked case by case against the test above, a record is never counted in both
				 // counters: age 10 with OTRS 0 or 3 counts here, and OTRS 2 or 4 counts here at
				 // any age.
				 if(edadH < 18 && numHijos !=1 || numHijos ==2 || numHijos ==4)
					 nhijosMenores = nhijosMenores+1;
				 
			 } 	
	        ihijo = motor.moveNext("DESCENDIENTES/HIJO");
		} while (ihijo != ihijoAnterior);
	
		// These two children are read from separate H1/H2 fields, outside the record list walked
		// above.
		String fnacimientoH1 = motor.obtenerPartidaString("FNAC_H1");
		String fnacimientoH2 = motor.obtenerPartidaString("FNAC_H2");
		String numHijosH1 = motor.obtenerPartidaString("OTRS_H1");
		String numHijosH2 = motor.obtenerPartidaString("OTRS_H2");
		
		// The dialog is called only when the left side holds, because && short-circuits. That left
		// side is true when OTRS_H1 is "1", or when a birth date is present, Compara_Fechas
		// against the fixed date string returns a negative value, and OTRS_H1 is "3" or blank.
		if (((fnacimientoH1.length() != 0 && (FuncionesRenta.Compara_Fechas(fnacimientoH1, "01011992") < 0) && (numHijosH1.equalsIgnoreCase("3") || numHijosH1.equalsIgnoreCase("")) || numHijosH1.equalsIgnoreCase("1"))) && dialogo("100P304", VERIFICACION) == CORREGIR)
			marca = 1;
			
		if(((fnacimientoH2.length() != 0 && (FuncionesRenta.Compara_Fechas(fnacimientoH2, "01011992") < 0) && (numHijosH2.equalsIgnoreCase("3") || numHijosH2.equalsIgnoreCase("")) || numHijosH2.equalsIgnoreCase("1"))) && dialogo("100P304", VERIFICACION) == CORREGIR)
			marca = 1;
	
	    // When the requirement flag is set but no child was counted as younger, the user is asked
	    // to verify.
	    if(reqA9 && nhijosMenores == 0 && dialogo("100P213", VERIFICACION) == CORREGIR )
		      marca = 1;
	
	
	     // A count above the number of ascendants older than 74 is rejected outright: NUMA9=2 with
	     // one such ascendant fails.
	     if(numA9 > nascendientes){
		          marca = 1;
		          dialogo("100R282", RECHAZO);
	     }
	     
	     // The dialog is shown only when the flag is set and at least one older child or one
	     // ascendant aged 1 to 74 was counted.
	     if((nhijosMayores + numAsc75)>0 && reqA9 && dialogo("100P228", VERIFICACION) == CORREGIR)
	    	marca = 1;
    
	    return marca == 0; 
	}

	public static boolean validaA11(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double val31A11 = Double.parseDouble("" + motor.obtenerPartidaString("VAL31A11"));
		  String vcccA11 = motor.obtenerPartidaString("VCCC1A11");
	
		  // Only a strictly positive value needs an account field, and the check is that the field
		  // is not the empty string, so text of spaces passes.
		  if (val31A11 > 0 && vcccA11.equals("")) {
			  marca = 1;
			  dialogo("100R311", RECHAZO);
		  }
		  
		  return marca == 0;
	}

	public static boolean validaA12(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double val31A12 = Double.parseDouble("" + motor.obtenerPartidaString("VAL31A12"));
		  String vcccA12 = motor.obtenerPartidaString("VCCC1A12");
	
		  if (val31A12 > 0 && vcccA12.equals("")) {
			  marca = 1;
			  dialogo("100R312", RECHAZO);
		  }
		  
		  return marca == 0;
	}

	public static boolean validaAR1(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double co2AR1 = Double.parseDouble("" + motor.obtenerPartidaString("CO2AR1"));
		  int numAR1 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1AR1"));
	
		  if (co2AR1 > 0 && numAR1 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaAR2(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double co2AR2 = Double.parseDouble("" + motor.obtenerPartidaString("CO2AR2"));
		  int convAR2 = Integer.parseInt("" + motor.obtenerPartidaString("CONVAR2"));
	
		  // A nonzero amount of either sign requires CONVAR2 to be nonzero.
		  if (co2AR2 != 0 && convAR2 == 0) {
			  marca = 1;
			  dialogo("100R104", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaAR3(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double co2AR3 = Double.parseDouble("" + motor.obtenerPartidaString("CO2AR3"));
		  int numAR3 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1AR3"));
	
		  if (co2AR3 > 0 && numAR3 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	
	public static boolean validaPA1(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double co2PA1 = Double.parseDouble("" + motor.obtenerPartidaString("C02PA1"));
		  int numPA1 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1PA1"));
	
		  if (co2PA1 > 0 && numPA1 == 0) {
			  marca = 1;
			  dialogo("100R216", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaPA3(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double impPA3 = Double.parseDouble("" + motor.obtenerPartidaString("IMP1PA3"));
		  int numPA3 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1PA3"));
	
		  if (impPA3 > 0 && numPA3 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}


	public static boolean validaPA4(){
		 Declarantes cual = null;
	     int marca = 0;
	     try {
	    	 cual = FuncionesRenta.cualDeclaracion();
	     } catch (Exception e) {
	    	 AEAT_logger.getLogger().fatal("", e);
	     }
	     IMotor motor;
	     motor = FuncionesRenta.irDeclaracion2(cual);
	     
	
	     Boolean decPA4 = Boolean.parseBoolean(motor.obtenerPartidaString("DECPA4"));
	     // The Boolean is unboxed in the test below; a declared flag with a percentage of 0 is
	     // rejected.
	     int porPA4 = Integer.parseInt("" + motor.obtenerPartidaString("PORPA4"));
	
	     if (decPA4 && porPA4 == 0) {
	       marca = 1;
	       dialogo("100R343", RECHAZO);
	     }
	     
	     return marca == 0;
	}
	
	public static boolean validaPA5(){
		 Declarantes cual = null;
	     int marca = 0;
	     try {
	    	 cual = FuncionesRenta.cualDeclaracion();
	     } catch (Exception e) {
	    	 AEAT_logger.getLogger().fatal("", e);
	     }
	     IMotor motor;
	     motor = FuncionesRenta.irDeclaracion2(cual);
	     
	
	     double imp1PA5 = Double.parseDouble("" + motor.obtenerPartidaString("IMP1PA5"));
	     int mr1PA5 = Integer.parseInt(motor.obtenerPartidaString("MR1PA5"));
	     double imp2PA5 = Double.parseDouble("" + motor.obtenerPartidaString("IMP2PA5"));
	     int mr2PA5 = Integer.parseInt(motor.obtenerPartidaString("MR2PA5"));
	
	     // The else-if means the second pair is checked only when the first passes, so at most one
	     // 100R354 message is shown.
	     if (imp1PA5 > 0 && mr1PA5 == 0) {
	       marca = 1;
	       dialogo("100R354", RECHAZO);
	     }
	     else if (imp2PA5 > 0 && mr2PA5 == 0) {
		 		  marca = 1;
		 		  dialogo("100R354", RECHAZO);
	 	}
	
	     
	     return marca == 0;
	}
	
	public static boolean validaPA9(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double c02PA9 = Double.parseDouble("" + motor.obtenerPartidaString("C02PA9"));
		  int numPA9 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1PA9"));
	
		  if (c02PA9 > 0 && numPA9 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaPA10(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double c02PA10 = Double.parseDouble("" + motor.obtenerPartidaString("C02PA10"));
		  int numPA10 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1PA10"));
	
		  if (c02PA10 > 0 && numPA10 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaPA11(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  boolean cat1PA11 = Boolean.parseBoolean(motor.obtenerPartidaString("CAT1TPA11"));
		  boolean cat2PA11 = Boolean.parseBoolean(motor.obtenerPartidaString("CAT2TPA11"));
		  int numPA11 = Integer.parseInt("" + motor.obtenerPartidaString("NUMPA11"));
	
		  // Either category flag being true is enough to require a nonzero NUMPA11.
		  if ((cat1PA11 || cat2PA11) && numPA11 == 0) {
			  marca = 1;
			  dialogo("100R084", RECHAZO);
		  }
		  
		  return marca == 0;
	}
	
	public static boolean validaPA12(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  
		  boolean reqPA12 = Boolean.parseBoolean(motor.obtenerPartidaString("REQPA12"));
		  String fnacDLGNOMH_H1;
		  String fnacDLGNOMH_H2;
		  String minusDLG;
		  String minusDLG_H1;
		  String minusDLG_H2;
		  boolean R8000DLG_H1;
		  boolean R8000DLG_H2;
		  int contadorErroresHijos = 0;

		  // All checks are skipped when the requirement flag is false, and the method then returns
		  // true.
		  if (reqPA12){
			  fnacDLGNOMH_H1 = motor.obtenerPartidaString("FNACDLGNOMH_H1");
			  R8000DLG_H1 = Boolean.parseBoolean(motor.obtenerPartidaString("R8000DLGNOMH_H1"));
			  fnacDLGNOMH_H2 = motor.obtenerPartidaString("FNACDLGNOMH_H2");
			  int EdadH1 = edadONada(motor.obtenerPartidaString("EDADH1"));	
			  R8000DLG_H2 = Boolean.parseBoolean(motor.obtenerPartidaString("R8000DLGNOMH_H2"));
			  minusDLG_H1 = motor.obtenerPartidaString("MINUSDLGNOMH_H1");
			  minusDLG_H2 = motor.obtenerPartidaString("MINUSDLGNOMH_H2");
			  int EdadH2 = edadONada(motor.obtenerPartidaString("EDADH2"));
			  
			  // A child with a birth date counts when under 18, or when 18 or older with non-blank
			  // disability text, and only if its R8000 flag is false. Example: EdadH1=20,
			  // MINUSDLGNOMH_H1 blank gives no count.
			  if (!fnacDLGNOMH_H1.equalsIgnoreCase("") && (EdadH1 < 18 || (EdadH1 > 17 && minusDLG_H1.trim().length()> 0)) && !R8000DLG_H1 )
				  contadorErroresHijos ++;
			  if (!fnacDLGNOMH_H2.equalsIgnoreCase("") && (EdadH2 < 18 || (EdadH2 > 17 && minusDLG_H2.trim().length()> 0)) && !R8000DLG_H2 )
				  contadorErroresHijos ++;

			  
			 	// The record count is used below as the position at which the walk stops.
			 	long inumHijos = motor.recordCount("DESCENDIENTES/HIJO");
				 long ihijo = motor.moveFirst("DESCENDIENTES/HIJO");
				 // Starting at 0 means the loop body does not run at all if moveFirst returns 0.
				 long ihijoAnterior = 0L;
				 String fnacimiento = "";
				 minusDLG = "";
				 
				 // Se recorre hasta que moveNext no avance o se alcance el ultimo registro
				 while (ihijo != ihijoAnterior){
					 // The H1 birth-date variable is reused here as scratch for each record's
					 // FNAC; the H1 check above has already used it.
					 fnacDLGNOMH_H1 = motor.obtenerPartidaString("FNAC");
					 int edadH = edadONada(motor.obtenerPartidaString("EDADH"));	
					 minusDLG = motor.obtenerPartidaString("MINUSDLG");
					 
					 // List records use the same age and disability test as H1 and H2, but without
					 // any R8000 flag.
					 if (!fnacDLGNOMH_H1.equalsIgnoreCase("") && (edadH < 18 || (edadH > 17 && minusDLG.trim().length()> 0)))
						 	contadorErroresHijos ++;
					 
					 ihijoAnterior = ihijo;
					 // The walk ends either when the position equals the record count or when
					 // moveNext fails to advance.
					 if (ihijo == inumHijos)
						 break;
					 ihijo = motor.moveNext("DESCENDIENTES/HIJO");
				 }
			  
			  // The verification appears only when no child at all met the test.
			  if (contadorErroresHijos == 0 && dialogo("100P294", VERIFICACION) == CORREGIR)
				  marca = 1;
		  }
		  return marca == 0;
		  
	}
	
	/**
	 * Turns a null or empty age into 0; any other text must be an integer for parseInt.
	 */
	private static int edadONada(String edad){
		if (edad == null || edad.equalsIgnoreCase(""))
			return 0;
		return Integer.parseInt(edad);
	}
	
	public static boolean validaIB1(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  

		  double imp1IB1 = Double.parseDouble("" + motor.obtenerPartidaString("IMP1IB1"));
		  int num1IB1 = Integer.parseInt("" + motor.obtenerPartidaString("NUM1IB1"));
		  int num2IB1 = Integer.parseInt("" + motor.obtenerPartidaString("NUM2IB1"));

		  // A positive amount is rejected only when both counts sum to zero: 0 and 0 fails, but 0
		  // and 1 passes.
		  if(num1IB1 + num2IB1 == 0 && imp1IB1 > 0){
			  marca = 1;
			  dialogo("100R217", RECHAZO);
		  }
		  return marca == 0;
	}
	
	public static boolean validaIB5(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  
		  boolean indv = Boolean.parseBoolean(motor.obtenerPartidaString("INDV"));
		  int com1IB5 = Integer.parseInt("" + motor.obtenerPartidaString("COM1IB5"));
		  int com2IB5 = Integer.parseInt("" + motor.obtenerPartidaString("COM2IB5"));
		  int uf1IB5 = Integer.parseInt("" + motor.obtenerPartidaString("UF1IB5"));
		  int uf2IB5 = Integer.parseInt("" + motor.obtenerPartidaString("UF2IB5"));

		  // Runs only when INDV is not "true" and the static joint-return flag on Irpf2009 is set.
		  if(!indv && Irpf2009.bConjunta){
			  // Each pair is tested on its own: UF1IB5=0 with COM1IB5=2 triggers the dialog
			  // whatever the second pair holds.
			  if(uf1IB5 == 0 && com1IB5 > 0 || uf2IB5 == 0 && com2IB5 > 0){
				  if(dialogo("100P185", VERIFICACION) == CORREGIR)
					 marca = 1;
			  }
		  }

		  // If the declarant lookup failed, cual is null and this rule cannot fire; otherwise a
		  // total of 2 or more for Hijo1 or Hijo2 is rejected.
		  if((cual == Declarantes.Hijo1 ||cual == Declarantes.Hijo2 ) && com1IB5 + com2IB5> 1){
			  marca = 1;
			  dialogo("100R254", RECHAZO);
		  }
		  return marca == 0;
	}
	
	public static boolean validaIB6(){
		 Declarantes cual = null;
		  int marca = 0;
		  try {
			  cual = FuncionesRenta.cualDeclaracion();
		  } catch (Exception e) {
			  AEAT_logger.getLogger().fatal("", e);
		  }
		  IMotor motor;
		  motor = FuncionesRenta.irDeclaracion2(cual);
		  
		  double igaIB6 = Double.parseDouble("" + motor.obtenerPartidaString("IGAIB6"));
		  double nheIB6 = Double.parseDouble("" + motor.obtenerPartidaString("NHEIB6"));
		  double ibiIB6 = Double.parseDouble("" + motor.obtenerPartidaString("IBIIB6"));
		  // The rejection takes priority: a positive IGAIB6 with both NHEIB6 and IBIIB6 at 0 shows
		  // only 100R219.
		  if(igaIB6 > 0 && nheIB6 == 0)
		  {
			  marca = 1;
			  dialogo("100R219", RECHAZO);
		  } 
		  else if(igaIB6 > 0 && ibiIB6 == 0)
		  {
			  // Reached only when NHEIB6 is nonzero; marca is set only when the answer equals
			  // CORREGIR.
			  if(dialogo("100P163", VERIFICACION) == CORREGIR)
				  marca = 1;
		  }

		  return marca == 0;
	}
}
