package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.gui.Dialogos.JDlgNuevasAct;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Validations for the E block of the return: the "Mira" screen data (TM0, RL0, IN1, IP0, NDIAS0,
 * NV0, ME0, SL0, CC0, TRC), employed staff in MODULOOBJ, and the E5 agricultural bases in
 * MODULOAGR. Every method is static and works on the declaration currently selected.
 */
public class ValidacionesE extends Validaciones {//NOPMD

	/**
	 * These statics cache the Mira fields as strings. Only tengoDatosMira and borrarDatosMira
	 * write them (validarPersonalAsalariado also refreshes in1), so the validaMiraNN checks that
	 * read them depend on tengoDatosMira having run first.
	 */
	private static String rl0;
	private static String tm0;
	private static String in1;
	private static String ip0;
	private static String dias0;
	private static String nv0;
	private static String me0;
	private static String cc0;
	private static String sl0;
	private static String trc;

	
	public static String ValidaReqConMinus(){
		IMotor motor = null;
		Declarantes declActual = null;
		// The result is a string: "false" means the user chose to correct, and "true" means no
		// conflict, the user accepted, or no declaration could be resolved.
		String ERROR = "false";
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){declActual=null;}
			
		// If the current declaration cannot be resolved, the check is skipped and treated as
		// passed.
		if(declActual!=null)motor = FuncionesRenta.irDeclaracion2(declActual);
		else return "true";
		
		// Stays "" for any declarant not listed below, so an unknown declarant is handled as if no
		// disability value were entered.
		String minus = "";
		//Recogemos el valor de Minus
		if (declActual.equals(Declarantes.Declarante)) {
			minus = motor.obtenerPartidaString("DPGMIN_D");
		} else if (declActual.equals(Declarantes.Conyuge)) {
			minus = motor.obtenerPartidaString("DPGMIN_C");
		} else if (declActual.equals(Declarantes.Hijo1)) {
			minus = motor.obtenerPartidaString("MINUS_H1");
		} else if (declActual.equals(Declarantes.Hijo2)) {
			minus = motor.obtenerPartidaString("MINUS_H2");
		}
		// REQ_137 must agree with the declarant's value: 1 requires it empty, 2 requires "1", and
		// 3 requires "2" or "3". Any other REQ_137 value never prompts.
		String reqcont = motor.obtenerPartidaString("REQ_137");
		// trim() comes before the comparisons, so a value of only spaces counts as empty for the
		// REQ_137 = 1 rule.
		minus = minus.trim();
		if((reqcont.equals("1") && !minus.equals(""))||(reqcont.equals("2") && !minus.equals("1"))||(reqcont.equals("3") && (!minus.equals("2") && !minus.equals("3")))){
			// This is a warning, not a rejection. Only the CORREGIR answer makes the method return
			// "false".
			int respuesta = Validaciones.dialogo("100P283",Validaciones.VERIFICACION);
			if(respuesta == Validaciones.CORREGIR)return ERROR;
		}
		return "true";
	}

	/**
	 * ME0 debe estar entre 0 y 3. Err:100R064
	 * Si SL0 = 0, o NV0 = 1 y CC0 = 0, o ME0 = 0. Err:100R010
	 * Si IP0 = 0. Err:100R366
	 * @param soloComprobar
	 */
	public static boolean validaMira01(boolean soloComprobar,double IP0Param, double NDIAS0Param, double TM0Param){
		boolean errorEncontrado=false;
		Declarantes declActual = null;
		try{
		declActual = FuncionesRenta.cualDeclaracion();
		} catch(Exception e){}
		IMotor motorDeclarante  = null;
		
		motorDeclarante = FuncionesRenta.irDeclaracion2(declActual);
		
		// The && binds tighter than ||, so this reads (tengoDatosMira() && soloComprobar) ||
		// !soloComprobar. With soloComprobar true the checks run only when some Mira field holds
		// data. With it false they always run, and tengoDatosMira is not called here, so the
		// cached fields are the ones from the last refresh.
		if(tengoDatosMira()&&soloComprobar || !soloComprobar){
			// indexOf on "0123" accepts any substring of it, not only a single digit. "12" or ""
			// passes, because "".indexOf gives 0. A null me0 throws NullPointerException, which
			// happens if tengoDatosMira has never run.
			if("0123".indexOf(me0)==-1){
				errorEncontrado=true;
				dialogo("100R064",Validaciones.RECHAZO);
				return !errorEncontrado;			
			}else{
				// && binds tighter than ||: the error fires when SL0 is 0, or when both NV0 is 1
				// and CC0 is 0, or when ME0 is 0.
				if("0".equals(sl0) || "1".equals(nv0)&&"0".equals(cc0) || "0".equals(me0)){
					errorEncontrado=true;
					dialogo("100R010",Validaciones.RECHAZO);
					return !errorEncontrado;
				}
		
				if(ip0.equals("0")){
					errorEncontrado = true;
					dialogo("100R366",Validaciones.RECHAZO);
					return !errorEncontrado;
				}
			}
		}
		// The follow-up checks run only when the user is really confirming (not soloComprobar) and
		// no rejection came up. compruebaIP0 goes first because it may delete or copy staff data.
		// compruebaDias is skipped if the user chose to correct at the IP0 prompt.
		if(!soloComprobar && !errorEncontrado){
			IMotor motorComprueba = motorDeclarante;
			errorEncontrado=compruebaIP0(motorComprueba, IP0Param);
			if(!errorEncontrado){
				// Actualizamos nuestros numeros de dias y meses (para comprobar)
				errorEncontrado=compruebaDias(motorComprueba, TM0Param, NDIAS0Param);
			}
		}
		// MIRAOK is set to true only after every check and confirmation passes. compruebaIP0 reads
		// this flag to decide whether to revalidate staff.
		if(!soloComprobar && !errorEncontrado){
			motorDeclarante.establecerPartida("MIRAOK", true);
		}
		return !errorEncontrado;
	}


	/**
	 * Si E4AR es distinto de 0 y TM0 o NDIAS0 han cambiado, pide confirmacion
	 * (Aviso:100P027) y borra los modulos.
	 * Devuelve true si el usuario decide corregir.
	 */
	public static boolean compruebaDias(IMotor motorPrincipal, double tm0, double dias0){
		boolean validado = true;
		boolean algunaModificacion=false;

		// Si E4AR = 0, no entramos
		if(Double.parseDouble(motorPrincipal.obtenerPartidaString("E4AR"))!=0){
			IMotor motorCalculoDias = motorPrincipal;
			Double TM0 = Double.parseDouble(motorCalculoDias.obtenerPartidaString("TM0"));
			Double NDIAS0 = Double.parseDouble(motorCalculoDias.obtenerPartidaString("NDIAS0"));


			// Comprobamos si TM0 o NDIAS0 han cambiado
			if(TM0.doubleValue()!=tm0 || NDIAS0.doubleValue()!=dias0){
				algunaModificacion=true;
			}
			
			// Si hay modificaciones, pedimos confirmacion antes de borrar los modulos
			if(algunaModificacion){
				// Comprobamos si ha cancelado el dialogo
				if(!validaMira05Dias()){
					return true;
				} else {
					borrarModulos();					
				}
			}
		}
		// validado never changes in this method, so this line always returns false. Only the early
		// return above reports a correction.
		return !validado;
	}

	/**
	 * Si IP0 ha cambiado respecto a IP0Param y E4AU1 # 0:
	 * con IP0 = 1 pide confirmacion (Aviso:100P028) y borra el personal asalariado;
	 * con IP0 = -1 copia el personal asalariado de V5 a V1.
	 * Devuelve true si el usuario decide corregir.
	 */
	public static boolean compruebaIP0(IMotor motorPrincipal, double IP0Param){
		IMotor motorCalculoDias = motorPrincipal;
		Double IP0 = Double.parseDouble(motorCalculoDias.obtenerPartidaString("IP0"));
		Double E4AU1 = Double.parseDouble(motorCalculoDias.obtenerPartidaString("E4AU1"));
		// The staff change applies only when IP0 differs from its previous value and E4AU1 is
		// non-zero. IP0 = 1 asks before clearing V1 staff. IP0 = -1 moves V5 figures into V1
		// without asking.
		if(IP0.doubleValue()!=IP0Param){
			if(IP0.doubleValue()==1&&E4AU1.doubleValue()!=0){
				if(validaMiraIP0()){
					borrarPersonalAsalariado();
					// false means carry on. true (user chose to correct at 100P028) makes the
					// callers skip compruebaDias and leave MIRAOK unchanged.
					return false;
				} else return true;
			}
			if(IP0.doubleValue()==-1&&E4AU1.doubleValue()!=0){
				copiarPersonalAsalariado();							
			}		
		}	
		// Si MIRAOK esta activo, se revalida el personal asalariado mostrando los avisos
		if(motorCalculoDias.obtenerPartidaString("MIRAOK").equalsIgnoreCase("true"))
			validarPersonalAsalariado(motorCalculoDias,false);
		
		return false;
	}
	/**
	 * Si NV0 = 0. Err:100R132
	 * Si IP0 = 0. Err:100R366
	 */
	public static boolean validaMira02(boolean soloComprobar,double IP0Param, double NDIAS0Param, double TM0Param){	
		boolean errorEncontrado=false;
		Declarantes declActual = null;
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		IMotor motorDeclarante  = FuncionesRenta.irDeclaracion2(declActual);
		
		if(tengoDatosMira()&&soloComprobar || !soloComprobar){
			// NV0 is read straight from the motor rather than from the cached nv0, so this check
			// sees the latest value even without a refresh.
			if(motorDeclarante.obtenerPartidaString("NV0").equalsIgnoreCase("0")){
				errorEncontrado=true;
				dialogo("100R132",Validaciones.RECHAZO);
			}else{
				if(ip0.equals("0")){
					errorEncontrado = true;
					dialogo("100R366",Validaciones.RECHAZO);
					return !errorEncontrado;
				}
			}
		}
		if(!soloComprobar && !errorEncontrado){
			IMotor motorComprueba = motorDeclarante;
			errorEncontrado=compruebaIP0(motorComprueba, IP0Param);
			if(!errorEncontrado){
				errorEncontrado=compruebaDias(motorComprueba, TM0Param, NDIAS0Param);
			}
		}
		if(!soloComprobar && !errorEncontrado){
			motorDeclarante.establecerPartida("MIRAOK", true);
		}
		return !errorEncontrado;
	}
	
	
	/**
	 * ME0 debe estar entre 0 y 5. Err:100R064
	 * Si ME0 = 0. Err:100R010
	 * Si IP0 = 0. Err:100R366
	 */
	public static boolean validaMira03(boolean soloComprobar,double IP0Param, double NDIAS0Param, double TM0Param){	
		boolean errorEncontrado=false;
		IMotor motorDeclarante  = null;
		Declarantes declActual = null;
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorDeclarante = FuncionesRenta.irDeclaracion2(declActual);

		if(tengoDatosMira()&&soloComprobar || !soloComprobar){
			// Same substring behaviour as validaMira01, but with the wider range 0–5.
			if("012345".indexOf(me0)==-1){
				errorEncontrado=true;
				dialogo("100R064",Validaciones.RECHAZO);
			}else{
				if(motorDeclarante.obtenerPartidaString("ME0").equals("0")){
					errorEncontrado=true;
					dialogo("100R010",Validaciones.RECHAZO);
				}else{
					if(ip0.equals("0")){
						errorEncontrado = true;
						dialogo("100R366",Validaciones.RECHAZO);
						return !errorEncontrado;
					}
				}
			}
		}
		if(!soloComprobar && !errorEncontrado){
			IMotor motorComprueba = motorDeclarante;
			errorEncontrado=compruebaIP0(motorComprueba, IP0Param);
			if(!errorEncontrado){
				// Actualizamos nuestros numeros de dias y meses (para comprobar)
				errorEncontrado=compruebaDias(motorComprueba, TM0Param, NDIAS0Param);
			}
		}
		if(!soloComprobar && !errorEncontrado){
			motorDeclarante.establecerPartida("MIRAOK", true);
		}
		return !errorEncontrado;
	}
	
	/**
	 * ME0 debe estar entre 0 y 5. Err:100R064
	 * Si SL0 = 0, o NV0 = 1 y CC0 = 0, o ME0 = 0. Err:100R010
	 * Si IP0 = 0. Err:100R366
	 */
	public static boolean validaMira04(boolean soloComprobar,double IP0Param, double NDIAS0Param, double TM0Param){	
		boolean errorEncontrado=false;
		IMotor motorDeclarante  = null;
		Declarantes declActual = null;
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorDeclarante = FuncionesRenta.irDeclaracion2(declActual);

		if(tengoDatosMira()&&soloComprobar || !soloComprobar){
			if("012345".indexOf(me0)==-1){
				errorEncontrado=true;
				dialogo("100R064",Validaciones.RECHAZO);
			}else{
				if("0".equals(sl0) || "1".equals(nv0)&&"0".equals(cc0) || "0".equals(me0)){
					errorEncontrado=true;
					dialogo("100R010",Validaciones.RECHAZO);
				}else{
					if(ip0.equals("0")){
						errorEncontrado = true;
						dialogo("100R366",Validaciones.RECHAZO);
						return !errorEncontrado;
					}
				}
			}
		}
		if(!soloComprobar && !errorEncontrado){
			IMotor motorComprueba = motorDeclarante;
			errorEncontrado=compruebaIP0(motorComprueba, IP0Param);
			if(!errorEncontrado){
				errorEncontrado=compruebaDias(motorComprueba, TM0Param, NDIAS0Param);
			}
		}
		if(!soloComprobar && !errorEncontrado){
			motorDeclarante.establecerPartida("MIRAOK", true);
		}
		return !errorEncontrado;
	}
	
	/**
	 * ME0 = 0 gives 100R131 and clears MIRAOK. An ME0 outside 0–7 gives 100R359. Otherwise IP0 = 0
	 * gives 100R366. After that come the same IP0 and day follow-up checks as the other
	 * validaMiraNN methods.
	 */
	public static boolean validaMira05(boolean soloComprobar,double IP0Param, double NDIAS0Param, double TM0Param){	
		boolean errorEncontrado=false;
		IMotor motorDeclarante  = null;
		Declarantes declActual = null;
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorDeclarante = FuncionesRenta.irDeclaracion2(declActual);

		// SI hay datos en mira0
		if(tengoDatosMira()&&soloComprobar || !soloComprobar){
			// ME0 is read from the motor, while the range check below uses the cached me0. The two
			// can differ if tengoDatosMira has not refreshed the cache.
			if(motorDeclarante.obtenerPartidaString("ME0").equals("0")){
				errorEncontrado=true;
				motorDeclarante.establecerPartida("MIRAOK", false);
				dialogo("100R131",Validaciones.RECHAZO);
			} else if("01234567".indexOf(me0)==-1){
				errorEncontrado=true;
				dialogo("100R359",Validaciones.RECHAZO);
			}
			else{
				if(motorDeclarante.obtenerPartidaString("ME0").equals("0")){
					errorEncontrado=true;
					motorDeclarante.establecerPartida("MIRAOK", false);
					dialogo("100R131",Validaciones.RECHAZO);
				} else {
					if(ip0.equals("0")){
						errorEncontrado = true;
						dialogo("100R366",Validaciones.RECHAZO);
						return !errorEncontrado;
					}
				}
			}
		}
		if(!soloComprobar && !errorEncontrado){
			IMotor motorComprueba = motorDeclarante;
			errorEncontrado=compruebaIP0(motorComprueba, IP0Param);
			if(!errorEncontrado){
				// Actualizamos nuestros numeros de dias y meses (para comprobar)
				errorEncontrado=compruebaDias(motorComprueba, TM0Param, NDIAS0Param);
			}
		}
		if(!soloComprobar && !errorEncontrado){
			motorDeclarante.establecerPartida("MIRAOK", true);
		}
		return !errorEncontrado;
	}

	/**
	 * Returns false only when the user picks CORREGIR at warning 100P027. Any other answer counts
	 * as acceptance.
	 */
	public static boolean validaMira05Dias(){
    	int respuesta = dialogo("100P027", Validaciones.VERIFICACION);
    	if(respuesta == Validaciones.CORREGIR)return false;
		return true;
	}

	/**
	 * Model 06 uses exactly the rules of model 02. The last argument is passed on as TM0Param.
	 */
	public static boolean validaMira06(boolean soloComprobar,double IP0Param, double NDIAS0Param, double IP0TM0Param){
		return validaMira02(soloComprobar, IP0Param, NDIAS0Param, IP0TM0Param);
	}
	
  /**
   * Refreshes the static Mira cache from the current declaration and returns true if any field
   * differs from its blank value. Blank means "0" for most fields, "-1" for IP0 and "false" for
   * TRC (compared ignoring case). These blanks match what borrarDatosMira writes.
   */
  public static boolean tengoDatosMira(){
		Declarantes declActual = null;
		IMotor motorAnual = null;
		boolean existeDato = false;
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorAnual = FuncionesRenta.irDeclaracion2(declActual);
		
		tm0 = motorAnual.obtenerPartidaString("TM0");
		rl0 = motorAnual.obtenerPartidaString("RL0");
		in1 = motorAnual.obtenerPartidaString("IN1");
		ip0 = motorAnual.obtenerPartidaString("IP0");
		dias0 = motorAnual.obtenerPartidaString("NDIAS0");
		nv0 = motorAnual.obtenerPartidaString("NV0");
		me0 = motorAnual.obtenerPartidaString("ME0");
		sl0 = motorAnual.obtenerPartidaString("SL0");
		cc0 = motorAnual.obtenerPartidaString("CC0");
		trc = motorAnual.obtenerPartidaString("TRC");
		
		if(!"0".equals(tm0)) existeDato = true;			
		if(!"0".equals(rl0)) existeDato = true;
		if(!"0".equals(in1)) existeDato = true;
		// IP0's empty value is -1, not 0, so IP0 = 0 counts as data here and is rejected as
		// 100R366 by the validaMiraNN methods.
		if(!"-1".equals(ip0)) existeDato = true;
		if(!"0".equals(dias0)) existeDato = true;
		if(!"0".equals(nv0)) existeDato = true;
		if(!"0".equals(me0)) existeDato = true;
		if(!"0".equals(sl0)) existeDato = true;
		if(!"0".equals(cc0)) existeDato = true;
		if(!"false".equalsIgnoreCase(trc)) existeDato = true;

		return existeDato;
		
  }
  
  /**
   * Same idea for the G block. The only difference is that CP's blank is "0.0", so a CP stored as
   * "0" counts as data.
   */
  public static boolean tengoDatosMiraG(){
		Declarantes declActual = null;
		IMotor motorAnual = null;
		boolean existeDato = false;
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorAnual = FuncionesRenta.irDeclaracion2(declActual);
		
		String MPA="" ;
		String P3="" ;
		String CP="" ;
		String AE ="";
		String ACTF ="";
		String AJ="" ;

	
		MPA = motorAnual.obtenerPartidaString("MPA");
		P3 = motorAnual.obtenerPartidaString("P3");
		CP = motorAnual.obtenerPartidaString("CP");
		AE = motorAnual.obtenerPartidaString("AE");
		ACTF = motorAnual.obtenerPartidaString("ACTF");
		AJ = motorAnual.obtenerPartidaString("AJ");
		
		if(!"0".equals(MPA)) existeDato = true;
		if(!"0".equals(P3)) existeDato = true;
		if(!"0.0".equals(CP)) existeDato = true;
		if(!"0".equals(AE)) existeDato = true;
		if(!"0".equals(ACTF)) existeDato = true;
		if(!"0".equals(AJ)) existeDato = true;

		return existeDato;
		
  }
  
  public static void borrarModulos(){
	  	
	  IMotor motorAnual = null; 
		Declarantes declActual = null;
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorAnual = FuncionesRenta.irDeclaracion2(declActual);
		
		  	// seguridad is fixed at 1, so the block always runs.
		  	String nombreModulo = "MODULOOBJ";   	
	    	int seguridad = 1;
	    	if (seguridad == 1){	    		
	    		AEAT_logger.getLogger().debug("Borrar datos m\u00f3dulos");
	    		// The count is read once before the loop. Each record i+1 is selected, then
	    		// deleted, and its E4AUn total is set to "0.0" (n = 1, 2, ...). For example, with
	    		// 2 records the loop writes E4AU1 and E4AU2.
	    		long nregistros = motorAnual.recordCount(nombreModulo);
	    		for (int i=0; i<nregistros;i++){
	    			motorAnual.move(nombreModulo,i+1);
	    			motorAnual.borrarRegistro(nombreModulo);
	    			// Borrarlo tambien de E4AU1, E4AU2..
	    			motorAnual.establecerPartida("E4AU" + (i+1), "0.0");
	    		}	    		
	    		// Recalculates the E4 totals after the deletion. The argument is passed as the
	    		// string "false".
	    		CalculosE4.calculos_E4("false");	    	
	    	}	   
  }
  
  /**
   * Resets both the static cache and the motor to the blank values that tengoDatosMira treats as
   * "no data", and also clears MIRAOK so that the screen must be validated again.
   */
  public static void borrarDatosMira(){
		Declarantes declActual = null;
		IMotor motorAnual = null;
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorAnual = FuncionesRenta.irDeclaracion2(declActual);	  
	  
		tm0 = "0";
		rl0 = "0";
		in1 = "0";
		ip0 = "-1";
		dias0 = "0";
		nv0 = "0";
		me0 = "0";
		sl0 = "0";
		cc0 = "0";
		trc = "false";

		
		motorAnual.establecerPartida("TM0", tm0);
		motorAnual.establecerPartida("RL0", rl0);
		motorAnual.establecerPartida("IN1", in1);
		motorAnual.establecerPartida("IP0", ip0);
		motorAnual.establecerPartida("NDIAS0", dias0);
		motorAnual.establecerPartida("NV0", nv0);
		motorAnual.establecerPartida("ME0", me0);
		motorAnual.establecerPartida("SL0", sl0);
		motorAnual.establecerPartida("CC0", cc0);
		motorAnual.establecerPartida("TRC", trc);
		motorAnual.establecerPartida("MIRAOK", "false");
		
			
  }
  
  /**
   * Writes the same blank values that tengoDatosMiraG checks for, including "0.0" for CP.
   */
  public static void borrarDatosMiraG(){
		Declarantes declActual = null;
		IMotor motorAnual = null;
		
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		motorAnual = FuncionesRenta.irDeclaracion2(declActual);
		
		String MPA ;
		String P3 ;
		String CP ;
		String AE ;
		String ACTF ;
		String AJ ;
		
		MPA="0";
		P3 ="0";
		CP ="0.0";
		AE ="0";
		ACTF ="0";
		AJ ="0";
		
		motorAnual.establecerPartida("MPA", MPA);
		motorAnual.establecerPartida("P3", P3);
		motorAnual.establecerPartida("CP", CP);
		motorAnual.establecerPartida("AE", AE);
		motorAnual.establecerPartida("ACTF", ACTF);
		motorAnual.establecerPartida("AJ", AJ);
		
			
  }  

	/**
	 * Comprueba que los dias del campo VModParam no superen DIASPERIODO, TM0 ni NDIAS0.
	 * Err:100R118, o Err:100R210 si DECFAL tiene valor.
	 */
	public static boolean validarDiasVMod(String VModParam){
		// Refrescamos TM0 y NDIAS0
		tengoDatosMira();
		// Uses the global Aplicacion.motorReglas, not the current declaration's motor that
		// tengoDatosMira read TM0 and NDIAS0 from.
		IMotor motorComprueba = Aplicacion.motorReglas;
		
		String DECFAL = motorComprueba.obtenerPartidaString("DECFAL");;
		// DIASPERIODO and the field named by VModParam must be numeric strings, or parsing throws.
		Integer DIASPERIODO = Integer.parseInt(motorComprueba.obtenerPartidaString("DIASPERIODO"));
		boolean ERROR = false;
		/* Obtenemos los datos que queremos comprobar */
		double VModDatoAComprobar = Double.parseDouble(motorComprueba.obtenerPartidaString(VModParam));
		//Si la cifra introducida es mayor que el maximo numero de dias del periodo,  tenemos un problema
		if(VModDatoAComprobar>DIASPERIODO.intValue())
		ERROR = true;
		// TM0 and NDIAS0 are limits only when they are not "0". A blank limit is ignored, so for
		// example with tm0 "0", 400 days fails only against DIASPERIODO.
		if(!tm0.equals("0") && VModDatoAComprobar>Double.parseDouble(tm0)) ERROR = true;
		if(!dias0.equals("0") && VModDatoAComprobar>Double.parseDouble(dias0)) ERROR = true;
		// The same over-limit condition gets a different message depending on whether DECFAL is
		// empty.
		if(ERROR && DECFAL.equals("")){
			dialogo("100R118", RECHAZO);
			return false;
		} else if(ERROR && !DECFAL.equals("")){
			dialogo("100R210", RECHAZO);
			return false;			
		}
		return true;
	}
	
	
	/**
	 * Returns false only on CORREGIR at 100P028. Any other answer lets compruebaIP0 clear the
	 * staff.
	 */
	public static boolean validaMiraIP0(){
    	int respuesta = dialogo("100P028", Validaciones.VERIFICACION);
    	if(respuesta == Validaciones.CORREGIR)return false;
		return true;
	}

	/**
	 * Only shows the JDlgNuevasAct dialog. It checks nothing and returns nothing.
	 */
	public static void validaMiraRL0(){
		JDlgNuevasAct dlgError = new JDlgNuevasAct();
		AEAT_Herramientas.visualizarDialogo(dlgError);
	}

	//======================================================================================

	/**
	 * Pone a cero el personal asalariado (V1) del primer modulo, y tambien del segundo
	 * si E4AEP es 644.1, 644.2, 644.3 o 644.6.
	 */
	public static void borrarPersonalAsalariado(){
		IMotor motorComprueba = Aplicacion.motorReglas;
		String E4AEP = motorComprueba.obtenerPartidaString("E4AEP");
		String sufijoVAE = "";
		boolean esIndefinido = false;
		long posicionActual ;
		/* 644.1, 644.2, 644.3, 644.6 EsIndefinido**/
		if(E4AEP.equalsIgnoreCase("644.1") || E4AEP.equalsIgnoreCase("644.2") || E4AEP.equalsIgnoreCase("644.3") || E4AEP.equalsIgnoreCase("644.6")){
			esIndefinido = true;
		} else {
			esIndefinido = false;
		}
		sufijoVAE = "V1";
		// Nos guardamos en que modulo estamos actualmente
		posicionActual = motorComprueba.getPosicion("MODULOOBJ"); 
		
		if(esIndefinido) {
			/* Actualizamos las cifras, ya que hay varios modulos */
			/* UNA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",1);
			motorComprueba.establecerPartida(sufijoVAE+"D01E4AU1", "0");
			motorComprueba.establecerPartida(sufijoVAE+"D02E4AU1", "0");
			/* DOS */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",2);
			motorComprueba.establecerPartida(sufijoVAE+"D01E4AU2", "0");
			motorComprueba.establecerPartida(sufijoVAE+"D02E4AU2", "0");
			
		}
		else {			
			/* UNA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",1);
			motorComprueba.establecerPartida(sufijoVAE+"D01E4AU1", "0");
			motorComprueba.establecerPartida(sufijoVAE+"D02E4AU1", "0");
		}
		// Recuperamos el registro que estabamos tocando antes
		motorComprueba.move("MODULOOBJ", posicionActual);
	}
	
	
	public static void copiarPersonalAsalariado(){
		IMotor motorComprueba = Aplicacion.motorReglas;
		String E4AEP = motorComprueba.obtenerPartidaString("E4AEP");
		boolean esIndefinido = false;
		long posicionActual;
		/* 644.1, 644.2, 644.3, 644.6 Indefinido**/
		if(E4AEP.equalsIgnoreCase("644.1") || E4AEP.equalsIgnoreCase("644.2") || E4AEP.equalsIgnoreCase("644.3") || E4AEP.equalsIgnoreCase("644.6")){
			esIndefinido = true;
		} else {
			esIndefinido = false;
		}
		// Nos guardamos en que modulo estamos actualmente
		posicionActual = motorComprueba.getPosicion("MODULOOBJ");
		
		// For two-module codes, both records get their V5 figures copied into V1. Each record's V5
		// figures are then zeroed using its own field names.
		if(esIndefinido) {
			/* Actualizamos las cifras, ya que hay varios modulos */
			/* UNICA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",1);
			/* Copiamos las cifras que habia en V5 a V1, antes de poner V5 a cero*/
			motorComprueba.establecerPartida("V1D01E4AU1", motorComprueba.obtenerPartidaString("V5D01E4AU1"));
			motorComprueba.establecerPartida("V1D02E4AU1", motorComprueba.obtenerPartidaString("V5D02E4AU1"));
			/* Ponemos a cero las cifras que hubiera en V5 */
			motorComprueba.establecerPartida("V5D01E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D02E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D04E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D05E4AU1", "0.0");			
			
			/* DOS */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",2);
			/* Copiamos las cifras que habia en V5 a V1, antes de poner V5 a cero*/
			motorComprueba.establecerPartida("V1D01E4AU2", motorComprueba.obtenerPartidaString("V5D01E4AU2"));
			motorComprueba.establecerPartida("V1D02E4AU2", motorComprueba.obtenerPartidaString("V5D02E4AU2"));
			/* Ponemos a cero las cifras que hubiera en V5 */
			motorComprueba.establecerPartida("V5D01E4AU2", "0.0");
			motorComprueba.establecerPartida("V5D02E4AU2", "0.0");
			motorComprueba.establecerPartida("V5D04E4AU2", "0.0");
			motorComprueba.establecerPartida("V5D05E4AU2", "0.0");			
		}
		else {
			/* UNICA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move("MODULOOBJ",1);
			/* Copiamos las cifras que habia en V5 a V1, antes de poner V5 a cero*/
			motorComprueba.establecerPartida("V1D01E4AU1", motorComprueba.obtenerPartidaString("V5D01E4AU1"));
			motorComprueba.establecerPartida("V1D02E4AU1", motorComprueba.obtenerPartidaString("V5D02E4AU1"));
			/* Ponemos a cero las cifras que hubiera en V5 */
			motorComprueba.establecerPartida("V5D01E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D02E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D04E4AU1", "0.0");
			motorComprueba.establecerPartida("V5D05E4AU1", "0.0");
		}
		// Recuperamos el registro que estabamos tocando antes
		motorComprueba.move("MODULOOBJ", posicionActual);
	}

	/**
	 * Comprueba que el valor del campo DM no supere 1800.
	 * Err:100R269 (V6D01) o Err:100R270 (V6D02)
	 */
	public static boolean validarPersonalNOAsalariado(String DM){
		IMotor motorComprueba = Aplicacion.motorReglas;
		boolean ERROR = false;
		// The field named by DM must hold a number. The message depends on whether the field name
		// contains V6D01 or V6D02. Any other name rejects silently, with no dialog.
		double VED = Double.parseDouble(motorComprueba.obtenerPartidaString(DM));
	
		/* Si alguno de los datos es mayor que 1800, tenemos un problema */
		if(VED > 1800){
			if(DM.contains("V6D01"))
				dialogo("100R269", RECHAZO);
			else if(DM.contains("V6D02"))
				dialogo("100R270", RECHAZO);
			ERROR = true;
		}		
		return !ERROR;
	}
	
	/**
	 * Si IN1 # 0 debe haber personal asalariado, y si IN1 = 0 no debe haberlo. Aviso:100R090
	 * Con soloComprobar no se muestra el aviso y se devuelve false.
	 * 644.1, 644.2, 644.3, 644.6: Indefinido (dos modulos)
	 */
	public static boolean validarPersonalAsalariado(IMotor motorComprueba ,boolean soloComprobar){
		// Returns false only when soloComprobar is set and the IN1/staff rule fails. When the
		// 100R090 warning is shown it still returns true, so the warning never blocks.
		boolean Indefinido = false;
		
		// Actualizamos IN1 desde el motor
		in1 = motorComprueba.obtenerPartidaString("IN1");
		String E4AEP = motorComprueba.obtenerPartidaString("E4AEP");
		if(E4AEP.equalsIgnoreCase("644.1") || E4AEP.equalsIgnoreCase("644.2") || E4AEP.equalsIgnoreCase("644.3") || E4AEP.equalsIgnoreCase("644.6")){
			Indefinido = true;
		} else {
			Indefinido = false;
		}
	    double D01uno = 0;
	    double D02uno = 0;
		double D01dos = 0;
		double D02dos = 0;
		double D01 = 0;
		double D02 = 0;
		/* Con IP0 = -1 se leen las cifras de V1; con IP0 = 1, las de V5 */ 
		Double IP0 = Double.parseDouble(motorComprueba.obtenerPartidaString("IP0"));
		String nombreModulo = "MODULOOBJ";  
		String sufijoVAE = "";
		// For an IP0 other than -1 or 1 the suffix stays "" and the unprefixed fields are read.
		if (IP0.doubleValue() == -1) {				
			sufijoVAE = "V1";
		}
		else if (IP0.doubleValue() == 1) {
			sufijoVAE = "V5";
		}
		/* Nos guardamos en que modulo estamos actualmente */		
		long posicionActual = motorComprueba.getPosicion("MODULOOBJ");
		if(Indefinido) {
			/* Actualizamos las cifras, ya que hay varios modulos */
			/* UNICA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move(nombreModulo,1);
			D01uno = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D01E4AU1"));
		    D02uno = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D02E4AU1"));
		    /* DOS */
		    /* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
		    motorComprueba.move(nombreModulo,2);
		    D01dos = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D01E4AU2"));
		    D02dos = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D02E4AU2"));			
			
		}
		else {
			/* UNICA */
			/* Si actualmente no estamos en el registro esperado, tenemos que hacer un move*/
			motorComprueba.move(nombreModulo,1);
		   	D01 = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D01E4AU1"));
		    D02 = Double.parseDouble(motorComprueba.obtenerPartidaString(sufijoVAE+"D02E4AU1"));
		}
	    // Recuperamos el registro que estabamos tocando antes
	    motorComprueba.move(nombreModulo, posicionActual);
	    // Comprobamos que tengamos todos los datos
	    if(!in1.equals("0")&&Indefinido){ // tiene IN1 y es indefinido; comprobar los cuatro
	    	// IN1 non-zero requires some staff: the sum over the used records must be non-zero.
	    	// IN1 = 0 requires none: a positive sum warns. Negative totals are not checked against
	    	// IN1 = 0.
	    	if(D01uno+D02uno+D01dos+D02dos==0) {
				if(soloComprobar) return false;
				dialogo("100R090", VERIFICACION);	
				return true;
			}
    	}else if(!in1.equals("0")&&!Indefinido){ // tiene IN1 y NO es indefinido; comprobar los dos
		    if(D01+D02==0) {
		    	if(soloComprobar) return false;
				dialogo("100R090", VERIFICACION);	
				return true;
			}
		}
		else if(in1.equals("0")&&Indefinido){ // no tiene IN1 y es indefinido; comprobar que los cuatro sean 0   		
			if(D01uno+D02uno+D01dos+D02dos>0) {
				if(soloComprobar) return false;
				dialogo("100R090", VERIFICACION);	
				return true;
			}
    	}
		else if(in1.equals("0")&&!Indefinido){ // no tiene IN1 y NO es indefinido; comprobar que los dos sean 0  		
			if(D01+D02>0) {
				if(soloComprobar) return false;
				dialogo("100R090", VERIFICACION);	
				return true;
			}
		}
    		
		return true;
	}

	// MODULO E5
	public static boolean validaE5(String DEP) {
		// Shows the warning when data is missing.
		return validaE5(DEP, false);
	}

	public static boolean validaE5(String DEP, boolean soloComprobar) {
		IMotor motorComprueba = Aplicacion.motorReglas; 
		return validaE5(motorComprueba, DEP, soloComprobar);
	}

	/**
	 * For each non-zero E5 total (AAA, AAP, AG1, AG2, OTS) at least one of its base fields in the
	 * MODULOAGR records must be non-zero. Otherwise the 100P031 warning is shown. The cursor is
	 * restored before the dialog.
	 */
	public static boolean validaE5(IMotor motorComprueba, String DEP, boolean soloComprobar) {
		
        long posicionActual = motorComprueba.getPosicion("MODULOAGR");
    	// Concatenating with "" turns a null from the motor into "null", which then fails to parse
    	// with NumberFormatException instead of a NullPointerException.
    	double temp = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V03AAA"+DEP));
    	double AAA = temp;
    	double temp2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V03AAP"+DEP));
    	double AAP = temp2;;
    	double temp3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V03AG1"+DEP));
    	double AG1 = temp3;
    	double temp4 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V03AG2"+DEP));
    	double AG2 = temp4;
    	double temp5 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V03OTS"+DEP));
    	double OSE = temp5;
		boolean falta = false;
		double baseAAA1, baseAAA2, baseAAA3, baseAAA4, baseAAA5;
		double baseAAA6, baseAAA7, baseAAA8, baseAAA9, baseAAA10;
		double baseAAA11, baseAAA12, baseAAA13, baseAAA14, baseAAA15;
		double baseAAP1, baseAAP2, baseAAP3, baseAAP4, baseAAP5;
		double baseAAP6, baseAAP7, baseAAP8, baseAAP9, baseAAP10;
		double baseAAP11, baseAAP12, baseAAP13, baseAAP14, baseAAP15;
		double baseAG1_1, baseAG1_2, baseAG1_3, baseAG1_4, baseAG1_5, baseAG1_6;
		double baseAG2_1, baseAG2_2, baseAG2_3, baseAG2_4, baseAG2_5, baseAG2_6;
		double baseAG2_7, baseAG2_8, baseAG2_9, baseAG2_10, baseAG2_11, baseAG2_12;
		double baseAG2_13, baseAG2_14, baseAG2_15, baseAG2_16, baseAG2_17, baseAG2_18;
		double baseOSE1, baseOSE2;
    	if(AAA != 0 ){   	
    		
    		//BASES DE AAA: registros 2, 5, 8, 10 y 11
    		motorComprueba.move("MODULOAGR",2);
    		baseAAA1 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA1E5AU02"));
    		baseAAA2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2E5AU02"));
    		baseAAA3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3E5AU02"));
    		motorComprueba.move("MODULOAGR",5);
    		baseAAA4 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA1E5AU05"));
    		baseAAA5 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2E5AU05"));
    		baseAAA6 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3E5AU05"));
    		motorComprueba.move("MODULOAGR",8);
    		baseAAA7 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA1E5AU08"));
    		baseAAA8 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2E5AU08"));
    		baseAAA9 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3E5AU08"));
    		motorComprueba.move("MODULOAGR",10);
    		baseAAA10 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA1E5AU10"));
    		baseAAA11 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2E5AU10"));
    		baseAAA12 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3E5AU10"));
    		motorComprueba.move("MODULOAGR",11);
    		baseAAA13 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA1E5AU11"));
    		baseAAA14 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2E5AU11"));
    		baseAAA15 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3E5AU11"));    		
    		
    		if(baseAAA1==0 && baseAAA2==0 && baseAAA3==0 && baseAAA4==0 && baseAAA5==0
    				&& baseAAA6==0 && baseAAA7==0 && baseAAA8==0 && baseAAA9==0 && baseAAA10==0
    				&& baseAAA11==0 && baseAAA12==0 && baseAAA13==0 && baseAAA14==0 && baseAAA15==0) falta = true;
    	}
    	if( AAP != 0){
    		
    		//BASES DE AAP: registros 2, 5, 8, 10 y 11
    		motorComprueba.move("MODULOAGR",2);
    		baseAAP1 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP1E5AU02"));
    		baseAAP2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2E5AU02"));
    		baseAAP3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3E5AU02"));
    		motorComprueba.move("MODULOAGR",5);
    		baseAAP4 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP1E5AU05"));
    		baseAAP5 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2E5AU05"));
    		baseAAP6 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3E5AU05"));
    		motorComprueba.move("MODULOAGR",8);
    		baseAAP7 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP1E5AU08"));
    		baseAAP8 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2E5AU08"));
    		baseAAP9 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3E5AU08"));
    		motorComprueba.move("MODULOAGR",10);
    		baseAAP10 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP1E5AU10"));
    		baseAAP11 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2E5AU10"));
    		baseAAP12 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3E5AU10"));
    		motorComprueba.move("MODULOAGR",11);
    		baseAAP13 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP1E5AU11"));
    		baseAAP14 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2E5AU11"));
    		baseAAP15 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3E5AU11"));    		
    		
    		if(baseAAP1==0 && baseAAP2==0 && baseAAP3==0 && baseAAP4==0 && baseAAP5==0
    				&& baseAAP6==0 && baseAAP7==0 && baseAAP8==0 && baseAAP9==0 && baseAAP10==0
    				&& baseAAP11==0 && baseAAP12==0 && baseAAP13==0 && baseAAP14==0 && baseAAP15==0) falta = true;
    		
    	}    		
    	
    	if(AG1 != 0){
    		
    		//BASES DE AG1: registros 1 y 3
    		motorComprueba.move("MODULOAGR",1);
    		baseAG1_1 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA1E5AU01"));
    		baseAG1_2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA2E5AU01"));
    		baseAG1_3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA3E5AU01"));    		
    		motorComprueba.move("MODULOAGR",3);
    		baseAG1_4 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA1E5AU03"));
    		baseAG1_5 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA2E5AU03"));
    		baseAG1_6 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA3E5AU03"));    		
    		    		    		
    		if(baseAG1_1==0 && baseAG1_2==0 && baseAG1_3==0
    				&& baseAG1_4==0 && baseAG1_5==0 && baseAG1_6==0) falta = true;    		
    		
    	}
    	if(AG2 != 0){
    		
    		//BASES DE AG2: registros 1, 3, 6 y 9
    		motorComprueba.move("MODULOAGR",1);
    		baseAG2_1 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR1E5AU01"));
    		baseAG2_2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR2E5AU01"));
    		baseAG2_3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR3E5AU01"));    		
    		motorComprueba.move("MODULOAGR",3);
    		baseAG2_4 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR1E5AU03"));
    		baseAG2_5 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR2E5AU03"));
    		baseAG2_6 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR3E5AU03"));    		
    		
    		motorComprueba.move("MODULOAGR",6);
    		baseAG2_7 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I1E5AU06"));
    		baseAG2_8 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I2E5AU06"));
    		baseAG2_9 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I3E5AU06"));
    		baseAG2_10 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN1E5AU06"));
    		baseAG2_11 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN2E5AU06"));
    		baseAG2_12 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN3E5AU06"));    		
    		
    		motorComprueba.move("MODULOAGR",9);
    		baseAG2_13 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I1E5AU09"));
    		baseAG2_14 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I2E5AU09"));
    		baseAG2_15 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I3E5AU09"));
    		baseAG2_16 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN1E5AU09"));
    		baseAG2_17 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN2E5AU09"));
    		baseAG2_18 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02RN3E5AU09"));    		
    		    		    		
    		if(baseAG2_1==0 && baseAG2_2==0 && baseAG2_3==0 && baseAG2_4==0 && baseAG2_5==0 && baseAG2_6==0
    				&& baseAG2_7==0 && baseAG2_8==0 && baseAG2_9==0 && baseAG2_10==0 && baseAG2_11==0 && baseAG2_12==0
    				&& baseAG2_13==0 && baseAG2_14==0 && baseAG2_15==0 && baseAG2_16==0 && baseAG2_17==0 && baseAG2_18==0) falta = true;    		
    		
    	}
    	
    	if(OSE != 0){    		
    		
    		//BASES DE OTROS: E5AU12 y E5AU13
    		baseOSE1 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("E5AU12"));
    		baseOSE2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("E5AU13"));
    		    		    		
    		if(baseOSE1==0 && baseOSE2==0) falta = true;     		
    	}    	
    	
    	// Recuperamos el registro que estabamos tocando antes
	    motorComprueba.move("MODULOAGR", posicionActual);
    	
    	if(falta){
			// With soloComprobar the answer is false without asking. Otherwise only CORREGIR
			// returns false, and accepting the warning passes.
			if(soloComprobar) return false;
    		int respuesta = Validaciones.dialogo("100P031", Validaciones.VERIFICACION); 
    		if(respuesta == Validaciones.CORREGIR)return false;
		}	
    // Correcta
	return true;
	}
	
	public static boolean validaVMAG1(String i){
		boolean OK = true;
		IMotor motorComprueba = Aplicacion.motorReglas;
		double IR2, XR2, IR3, XR3, IA2, XA2, IA3, XA3;
		IR2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR2"+i));
		XR2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01XR2"+i));
		IR3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IR3"+i));
		XR3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01XR3"+i));
		IA2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA2"+i));
		XA2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01XA2"+i));
		IA3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01IA3"+i));
		XA3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V01XA3"+i));
		// Amount and count must go together per pair. An amount without a count gives 100R231, and
		// a count without an amount gives 100R232. All pairs are checked, so several dialogs can
		// show before false is returned.
		if((IR2 > 0 && XR2 == 0) || (IA2 > 0 && XA2 == 0)) {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if((IR3 > 0 && XR3 == 0) || (IA3 > 0 && XA3 == 0)) {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if((IR2 == 0 && XR2 > 0) || (IA2 == 0 && XA2 > 0)) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		if((IR3 == 0 && XR3 > 0) || (IA3 == 0 && XA3 > 0)) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		return OK;
	}
		
	public static boolean validaVMAG5(String i){
		boolean OK = true;
		IMotor motorComprueba = Aplicacion.motorReglas;
		double I2, X2, I3, X3;
		// Same pairing rule as validaVMAG1 for the V02 I/X fields with suffix i.
		I2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I2"+i));
		X2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02X2"+i));
		I3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02I3"+i));
		X3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02X3"+i));
		if(I2 > 0 && X2 == 0)  {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if(I3 > 0 && X3 == 0) {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if(I2 == 0 && X2 > 0) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		if(I3 == 0 && X3 > 0) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		return OK;
	}
	
	public static boolean validaVMAG6(String i){
		boolean OK = true;
		IMotor motorComprueba = Aplicacion.motorReglas;
		double IP2, XP2, IP3, XP3, IA2, XA2, IA3, XA3;
		// Same pairing rule for the V02 IP/XP and IA/XA fields.
		IP2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP2"+i));
		XP2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02XP2"+i));
		IP3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IP3"+i));
		XP3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02XP3"+i));
		IA2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA2"+i));
		XA2 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02XA2"+i));
		IA3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02IA3"+i));
		XA3 = Double.parseDouble(""+motorComprueba.obtenerPartidaString("V02XA3"+i));
		if((IP2 > 0 && XP2 == 0) || (IA2 > 0 && XA2 == 0)) {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if((IP3 > 0 && XP3 == 0) || (IA3 > 0 && XA3 == 0)) {
			dialogo("100R231", RECHAZO);
			OK = false;
		}
		if((IP2 == 0 && XP2 > 0) || (IA2 == 0 && XA2 > 0)) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		if((IP3 == 0 && XP3 > 0) || (IA3 == 0 && XA3 > 0)) {
			dialogo("100R232", RECHAZO);
			OK = false;
		}
		
		return OK;
	}
	
	/**
	 * Si TACT esta vacio muestra el aviso 100P001; si la respuesta no es 1 devuelve "false",
	 * y si lo es borra los datos de E1 y recalcula.
	 */
	public static String validaTACT(){
		Declarantes declActual = null;
		try{
			declActual = FuncionesRenta.cualDeclaracion();
			} catch(Exception e){}
			
		IMotor motorComprueba = FuncionesRenta.irDeclaracion2(declActual);
		
		String TACT = motorComprueba.obtenerPartidaString("TACT");
		int respuesta = -1;
		// Only an empty TACT asks. Any answer other than 1 returns "false" and keeps the E1 data.
		// Answer 1 deletes E1 (also in joint returns) and then recalculates the E1 total, in that
		// order so the total reflects the deletion.
		if(TACT.equals("")){
			respuesta = dialogo("100P001", VERIFICACION);
			// Solo se continua si la respuesta es 1
			if(respuesta != 1)return "false";
			else{
				// Borramos los datos de E1
				Validaciones.BorrarBorrandoEnConjunta(declActual, "INDICE_E1", "E1REGESTDIR/DATO");
				// Tenemos que actualizar el total del modulo
				CalculosE1.calculos_E1("true");
			}
		}
		return "true";
	}


}
