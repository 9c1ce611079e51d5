package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Implementacion en codigo de las reglas de validacion de la declaracion.
 * Cada metodo reglaNNNNN devuelve true si la regla se cumple; en caso contrario
 * devuelve el resultado de la funcion de validacion o de la notificacion de error.
 */

public class Reglas implements IReglas {

	/**
	 * Every rule reads its fields through refMotor. While this is still null, each rule throws
	 * NullPointerException inside its try, reports it and returns false.
	 */
	private IMotor refMotor= null;
	/**
	 * Runs the named functions and the "error" notification. The arguments to "error" are always a
	 * numeric code, a help text (always empty here) and the field identifier.
	 */
	private IValidador refProcesadorReglas = null;




	public boolean regla80035(){
		try{
			 Double double0 = new Double(261); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "DATOSPERSONALES#2:NUMM_H1";
			// The "error" function is called only when the check returns false, because the
			// ternary evaluates one branch. A null or non-Boolean result from either call fails in
			// the cast or unboxing, and the catch turns it into false.
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("validarControlRentasH1",new Object[0]) ? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				// The string passed is the method's own name. Keep the two equal when copying or
				// renaming a rule, so reports point at the right one.
				this.mostrarError("regla80035",e);
				return false;
			}
		}	


	public boolean regla80036(){
		try{
			 Double double0 = new Double(262); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "DATOSPERSONALES#2:NUMM_H2";
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("validarControlRentasH2",new Object[0]) ? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80036",e);
				return false;
			}
		}	


	public boolean regla80037(){
		try{
			// This rule never calls "error" itself. The rule result is just the function result,
			// unboxed.
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("validarObligacionDeclararHijos",new Object[0]) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80037",e);
				return false;
			}
		}	


	public boolean regla80038(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("validacionesVariasH1H2",new Object[0]) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80038",e);
				return false;
			}
		}	
			
			
	public boolean regla80039(){
		try{
			 Double double0 = new Double(298); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "TCCC";
			// new Boolean(String) is true only for "true", in any letter case. A null or any other
			// text counts as false, so the rule passes without calling validacionesComplementaria.
			// That function runs only when ZCOMPE reads true.
			boolean valRet=	(!(new Boolean(refMotor.obtenerPartidaString("ZCOMPE")).booleanValue()
					&&!((Boolean)refProcesadorReglas.ejecutarFuncion("validacionesComplementaria",new Object[0])))
							? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80039",e);
				return false;
			}
		}	


	public boolean regla80040(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("validacionesID",new Object[0]) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80040",e);
				return false;
			}
		}	
			
		public boolean regla80041(){
			try{
				// The second argument is a single comma-separated string of declaration codes, for
				// example "D,C". It is not an array.
				boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDeduccionViviendaHabitual","J"}) ? true:false);
				return valRet;
				}
				catch(Exception e){
					this.mostrarError("regla80041",e);
					return false;
				}
			}	

	public boolean regla80042(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarDeducDblImpInternacional", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80042",e);
				return false;
			}
		}	
	
	public boolean regla80043(){
		try{
			 Double double0 = new Double(562); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "ZCOMPE";
			// new Integer(String) throws NumberFormatException on an empty or non-numeric
			// INFORMACION. The catch then returns false without calling "error". INFORMACION is
			// parsed twice, once for each comparison.
			boolean valRet=	(!(((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("INFORMACION")),new Double(2),"=",2)
					||(Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("INFORMACION")),new Double(3),"=",2)
					)
					&&new Boolean(refMotor.obtenerPartidaString("ZCOMPE")).booleanValue()
					&&(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("declaracionActual",new Object[0]),new Double(2),"L",2)
					)
					? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80043",e);
				return false;
			}
		}	
	
	public boolean regla80044(){
		try{
			 Double double0 = new Double(750); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "VHADQ";
			// Error 750 goes to VHADQ when both comparisons hold. The innermost call adds A3 and
			// AR5, and each outer call adds one more field, ending with VA12. That is 16 calls
			// over 17 fields. Every field is parsed with new Double(String), so a single empty or
			// non-numeric field makes the rule return false without calling "error".
			boolean valRet=	(!((Boolean)Operaciones.EvaluarOperacion(
								Operaciones.realizarSumaDobles(
									Operaciones.realizarSumaDobles(
										Operaciones.realizarSumaDobles(
											Operaciones.realizarSumaDobles(
												Operaciones.realizarSumaDobles(
													Operaciones.realizarSumaDobles(
														Operaciones.realizarSumaDobles(
															Operaciones.realizarSumaDobles(
																Operaciones.realizarSumaDobles(
																	Operaciones.realizarSumaDobles(
																		Operaciones.realizarSumaDobles(
																			Operaciones.realizarSumaDobles(
																				Operaciones.realizarSumaDobles(
																					Operaciones.realizarSumaDobles(
																						Operaciones.realizarSumaDobles(
																							Operaciones.realizarSumaDobles(
																								new Double(refMotor.obtenerPartidaString("A3")),
																								new Double(refMotor.obtenerPartidaString("AR5")),
																							2)
																						,new Double(refMotor.obtenerPartidaString("PA2")),2)
																					,new Double(refMotor.obtenerPartidaString("PA3")),2)
																				,new Double(refMotor.obtenerPartidaString("IB3")),2)
																			,new Double(refMotor.obtenerPartidaString("CAN14")),2)
																		,new Double(refMotor.obtenerPartidaString("CM7")),2)
																	,new Double(refMotor.obtenerPartidaString("CL6")),2)
																,new Double(refMotor.obtenerPartidaString("CT7")),2)
															,new Double(refMotor.obtenerPartidaString("E1")),2)
														,new Double(refMotor.obtenerPartidaString("M9")),2)
													,new Double(refMotor.obtenerPartidaString("MU1")),2)
												,new Double(refMotor.obtenerPartidaString("LR2")),2)
											,new Double(refMotor.obtenerPartidaString("LR5")),2)
										,new Double(refMotor.obtenerPartidaString("VA10")),2)
									,new Double(refMotor.obtenerPartidaString("VA11")),2)
								,new Double(refMotor.obtenerPartidaString("VA12")),2)
								,new Double(0),"G",2
							)&&(Boolean)Operaciones.EvaluarOperacion(
									new Double(refMotor.obtenerPartidaString("DED1E")),
									new Double(0),
								"=",2)
							)
							? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80044",e);
				return false;
			}
		}	

	public boolean regla80045(){
		try{
			 Double double0 = new Double(790); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "IMPAL";
			// Error 790 goes to IMPAL. Three conditions are joined by &&, so DED9E and the eleven
			// summed fields (A4 to VA14) are read and parsed only when the earlier conditions
			// hold. A bad value in a later field only surfaces then.
			boolean valRet=	(!((Boolean)Operaciones.EvaluarOperacion(
					Operaciones.realizarSumaDobles(new Double(refMotor.obtenerPartidaString("BIGRALH")),new Double(refMotor.obtenerPartidaString("BIAHOH")),2),new Double(24020),"L",2)
					&&(Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DED9E")),new Double(0),"=",2)
					&&(Boolean)Operaciones.EvaluarOperacion(
							Operaciones.realizarSumaDobles(
								Operaciones.realizarSumaDobles(
									Operaciones.realizarSumaDobles(
										Operaciones.realizarSumaDobles(
											Operaciones.realizarSumaDobles(
												Operaciones.realizarSumaDobles(
													Operaciones.realizarSumaDobles(
														Operaciones.realizarSumaDobles(
															Operaciones.realizarSumaDobles(
																Operaciones.realizarSumaDobles(
																	new Double(refMotor.obtenerPartidaString("A4")),
																	new Double(refMotor.obtenerPartidaString("PA5")),2)
																,new Double(refMotor.obtenerPartidaString("IB4")),2)
															,new Double(refMotor.obtenerPartidaString("CAN13")),2)
														,new Double(refMotor.obtenerPartidaString("CANT1")),2)
													,new Double(refMotor.obtenerPartidaString("CL9")),2)
												,new Double(refMotor.obtenerPartidaString("CT4")),2)
											,new Double(refMotor.obtenerPartidaString("E5")),2)
										,new Double(refMotor.obtenerPartidaString("GA6")),2)
									,new Double(refMotor.obtenerPartidaString("M5")),2)
								,new Double(refMotor.obtenerPartidaString("VA14")),2)
							,new Double(0),"G",2)
							)
							? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80045",e);
				return false;
			}
		}	

	public boolean regla80046(){
		try{
			 Double double0 = new Double(751); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "T310";
			// Error 751 is reported against T310 itself when both comparisons hold. T310 is also
			// one of the two compared fields.
			boolean valRet=	(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("A2")),new Double(0),"G",2)
					&&(Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("T310")),new Double(0),"=",2)
					)
					? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}));
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80046",e);
				return false;
			}
		}	

	public boolean regla80047(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionMonoparentalAndalucia","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80047",e);
				return false;
			}
		}	

	public boolean regla80048(){
		try{
			 Double double0 = new Double(447); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "DATOSPERSONALES#6:CAD_D";
			// Unlike the other rules, the error is in the true branch. An empty ZCCAD fails with
			// 447, and any non-empty text passes. A null ZCCAD throws here and the rule returns
			// false.
			boolean valRet=	(refMotor.obtenerPartidaString("ZCCAD").equals("")
								? (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0}):true);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80048",e);
				return false;
			}
		}	

	public boolean regla80049(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarReducSistPrevisionSocialMinusvalidos2", "J"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80049",e);
				return false;
			}
		}	

	public boolean regla80050(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionMonoparentalAsturias","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80050",e);
				return false;
			}
		}	

	public boolean regla80051(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionViviendaHabitualProtegidaAsturias","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80051",e);
				return false;
			}
		}	

	public boolean regla80052(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionViviendaHabitualAsturiasConMinusvalidos","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80052",e);
				return false;
			}
		}	

	public boolean regla80053(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionBalearesMinusvaliaODescendientes", "D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80053",e);
				return false;
			}
		}	

	public boolean regla80054(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionBalearesITPyAJDVivienda", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80054",e);
				return false;
			}
		}	

	public boolean regla80056(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionGuarderiaVariasComunidades", "D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80056",e);
				return false;
			}
		}

	
	public boolean regla80057(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionCastillaManchaMayores75", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80057",e);
				return false;
			}
		}	

	public boolean regla80058(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionCastillaLeonGaliciaFomentoAutoempleo","J"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80058",e);
				return false;
			}
		}	

	public boolean regla80059(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionAlquilerCatalunya","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80059",e);
				return false;
			}
		}	

	public boolean regla80060(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionViudosCatalunya","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80060",e);
				return false;
			}
		}	

	public boolean regla80061(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionAlquilerExtremadura","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80061",e);
				return false;
			}
		}	

	public boolean regla80062(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionAlquilerGalicia","D"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80062",e);
				return false;
			}
		}	

	public boolean regla80063(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionGastosEducativosMadrid", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80063",e);
				return false;
			}
		}	

	public boolean regla80064(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"controlRegimenTransitorioMurcia", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80064",e);
				return false;
			}
		}	

	public boolean regla80065(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"regimenTransitorioMurcia", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80065",e);
				return false;
			}
		}	

	public boolean regla80066(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"deduccionPlanConciliaValencia", "D,C"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80066",e);
				return false;
			}
		}	

	

	public boolean regla80067(){
		try{
			// The day is parsed before any check. An empty or non-numeric DDDECLAR throws here,
			// and the rule returns false without calling "error". So a blank date still has to
			// carry a numeric day.
			Integer dia = new Integer(new Integer(refMotor.obtenerPartidaString("DDDECLAR")).intValue());
			String mes = refMotor.obtenerPartidaString("MMDECLAR");
			String anio = refMotor.obtenerPartidaString("ADECLAR");
			 Double double0 = new Double(446); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "DDDECLAR";
			// When the first group holds, || short-circuits and valDiaMesAnno is not called. The
			// group needs MMDECLAR and ADECLAR to be exactly "". The day passed to valDiaMesAnno
			// is the Integer built above, while the month and year are passed as raw strings.
			boolean valRet=	((!(Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("DDDECLAR")),new Double(0),"!",2)
							&& refMotor.obtenerPartidaString("MMDECLAR").equals("")
							&& refMotor.obtenerPartidaString("ADECLAR").equals(""))
							||!((Boolean)refProcesadorReglas.ejecutarFuncion("valDiaMesAnno",new Object[]{dia,mes,anio})))
								? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0});
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80067",e);
				return false;
			}
		}	

		public boolean regla80068(){
			try{
				 Double double0 = new Double(785); 
				 String ayuda0 = "";
				 String identificadorCampoError0 = "Y81";
				// Exact string matches only. "0", " - - -" (with its leading space) and "" pass.
				// "00" or "- - -" without the space reach error 785.
				boolean valRet=	(refMotor.obtenerPartidaString("Y81").equals("0") || refMotor.obtenerPartidaString("Y81").equals(" - - -") || refMotor.obtenerPartidaString("Y81").equals("")) 
					? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0});
				return valRet;
				}
				catch(Exception e){
					this.mostrarError("regla80068",e);
					return false;
				}
			}	

	public boolean regla80069(){
		try{
			// The declaration list mixes letters and digits ("D,C,1,2"), still as one string.
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarUSOVivienda","D,C,1,2"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80069",e);
				return false;
			}
		}	

	public boolean regla80070(){
		try{
			 Double double0 = new Double(785); 
			 String ayuda0 = "";
			 String identificadorCampoError0 = "TCCC";
			// This uses the same accepted values and the same code 785 as regla80068, here on
			// TCCC. TCCC is also the field for code 298 in regla80039.
			boolean valRet=	(refMotor.obtenerPartidaString("TCCC").equals("0") || refMotor.obtenerPartidaString("TCCC").equals(" - - -") || refMotor.obtenerPartidaString("TCCC").equals("")) 
					? true:(Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{double0,ayuda0,identificadorCampoError0});
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80070",e);
				return false;
			}
		}	


	public boolean regla80071(){
		try{
			boolean valRet=	((Boolean)refProcesadorReglas.ejecutarFuncion("ejecutaFuncionSegunDeclaracion",new Object[]{"validarIncompatibilidadT682","J"}) ? true:false);
			return valRet;
			}
			catch(Exception e){
				this.mostrarError("regla80071",e);
				return false;
			}
		}	

	}
