package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each reglaNNNN method checks a condition held in saltoRegla. When the condition is false, the
 * rule passes and returns true. When it is true, the rule's action runs. Any exception is passed
 * to mostrarError and turned into false, so a field that cannot be parsed makes the rule fail
 * instead of throwing.
 */
public class Reglas implements IReglas
{
	/**
	 * Both references start null and nothing in this class assigns them. A rule run before they
	 * are set ends in the catch block and returns false.
	 */
	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	public boolean regla4125()
	{
		try {
			Double errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // V01PCD is read twice and parsed as a Double each time. Empty or non-numeric
				  // text throws, so the rule returns false without raising error 601.
				  saltoRegla = new Boolean(((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("V01PCD") ),new Double(100),"G",2)) || ((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("V01PCD") ),new Double(0),"M",2)));
						errId = new Double(601);
						
				  if (!saltoRegla) {
						
						return true;
					} else {
						// The rule's outcome is whatever the "error" function returns. textoclave
						// and partida stay empty here, so the error is tied to no field.
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4125", exc);
			return false;
		}
	}
	public boolean regla4139()
	{
		try {
			Double errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // V01D is parsed as an Integer, so a decimal value such as "10.5" throws and the
				  // rule returns false.
				  saltoRegla =(Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("V01D") ),new Double(365),"G",2);
						errId = new Double(602);
						partida = "V01D";
				  if (!saltoRegla) {
						
						return true;
					} else {
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4139", exc);
			return false;
		}
	}
	public boolean regla4140()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(true);
						prog = "CalculosC";
						func = "calcularC_RII";
						param = "false";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 // new Boolean(String) is true only for "true" in any letter case. Any
						 // other reply from calculoRenta1 fails the rule.
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4140", exc);
			return false;
		}
	}
	/**
	 * Rules 4145 and 4160 both set C_IICDLG. 4145 fires for USODLG "1" or "3" and 4160 for "2",
	 * "4", "5", "6" or "", so for a given USODLG value at most one of them acts.
	 */
	public boolean regla4145()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(refMotor.obtenerPartidaString("USODLG").equals("1")) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("3")));
						codcuafo = "C_IICDLG";
						vst = new Boolean(true);
						val =  null;
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 // the result of setst does not decide the outcome of the rule
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
								// val is null here, so only the state flag is set and the rule
								// returns true.
								if (val != null)
								st = refMotor.establecerPartida("C_IICDLG", val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4145", exc);
			return false;
		}
	}
	public boolean regla4155()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			String array[] = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  // "" is one of the matched values, so an empty USODLG also triggers this rule.
				  saltoRegla =new Boolean(new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("USODLG").equals("1")) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("4"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("6"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("")));
						codcuafo = "V01VC;C_RIIDLG";
						vst = new Boolean(false);
						val = new Double(0);
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 // setst gets the whole semicolon-joined list, while establecerPartida
						 // below gets one field at a time.
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
							 
								array = new String(codcuafo).split(";");
								if (val != null)
								for (int i=0; i < array.length; i++)
								{
								// Fields are set in list order, V01VC first. The loop stops at the
								// first failed write, so fields after it are not set to 0 and the
								// rule returns false.
								st = st && refMotor.establecerPartida(array[i], val);
									if (!st) break;
								}
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4155", exc);
			return false;
		}
	}
	public boolean regla4156()
	{
		try {
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("USODLG").equals("1")) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("4"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("6"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("")));
						st = saltoRegla;
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						// The reply of borrarRII is ignored. st already holds true from
						// saltoRegla, so the rule passes once the call returns.
						refProcesadorReglas.ejecutarFuncion("borrarRII",new Object[]{});
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4156", exc);
			return false;
		}
	}
	public boolean regla4160()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("USODLG").equals("2")) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("4"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("5"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("6"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("")));
						codcuafo = "C_IICDLG";
						vst = new Boolean(false);
						val = new Double(0);
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
								if (val != null)
								st = refMotor.establecerPartida("C_IICDLG", val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4160", exc);
			return false;
		}
	}
	public boolean regla4161()
	{
		try {
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("USODLG").equals("2")) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("4"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("5"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("6"))) || new Boolean(refMotor.obtenerPartidaString("USODLG").equals("")));
						st = saltoRegla;
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						// As in regla4156, the rule passes whatever borrarRNR returns.
						refProcesadorReglas.ejecutarFuncion("borrarRNR",new Object[]{});
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4161", exc);
			return false;
		}
	}
	public boolean regla4165()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(new Boolean(refMotor.obtenerPartidaString("USO").equals("1")) || new Boolean(refMotor.obtenerPartidaString("USO").equals("3")) || new Boolean(refMotor.obtenerPartidaString("USO").equals("5")));
						prog = "CalculosC";
						func = "calcularC_IIC";
						param = "false";
						
				  // both branches run the same calculation
				  if (!(Boolean)saltoRegla) {
							 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					} else {
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4165", exc);
			return false;
		}
	}
	public boolean regla4170()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			String array[] = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("1")) || new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("2"))) || new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("3")));
						codcuafo = "V02II;V02IN;V02OG;V02RIR;PORCF;V02GEA";
						vst = new Boolean(true);
						val =  null;
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
							 
								array = new String(codcuafo).split(";");
								// val is null here, so the loop never runs and st stays true. Only
								// the state of the six fields changes.
								if (val != null)
								for (int i=0; i < array.length; i++)
								{
								st = st && refMotor.establecerPartida(array[i], val);
									if (!st) break;
								}
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4170", exc);
			return false;
		}
	}
	public boolean regla4171()
	{
		try {
			Object val = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  // The && is evaluated after the three V02TIP tests, so PORCF is parsed only when
				  // V02TIP is "1", "2" or "3". An unparsable PORCF makes the rule fail only in
				  // that case.
				  saltoRegla =new Boolean(new Boolean(new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("1")) || new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("2"))) || new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("3"))) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("PORCF") ),new Double(0),"=",2));
						partida = "PORCF";
						// PORCF is written as the Integer -1, not as text.
						val = new Integer("-1");
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						if (val!= null)
								st = refMotor.establecerPartida(partida, val);
							
					}
				
			// st is set only inside the else branch. That is reached only when saltoRegla is true,
			// and val is never null there.
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4171", exc);
			return false;
		}
	}
	public boolean regla4175()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("3"));
						codcuafo = "V02RET";
						vst = new Boolean(true);
						val =  null;
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
								if (val != null)
								st = refMotor.establecerPartida("V02RET", val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4175", exc);
			return false;
		}
	}
	public boolean regla4179()
	{
		try {
			String prog = "";
			String func = "";
			Boolean st = null;
			Object saltoRegla = null;
			
				  saltoRegla =new Boolean(refMotor.obtenerPartidaString("V02TIP").equals(""));
						prog = "ValidacionesC";
						func = "validaV02TIP";
						
				  if ((Boolean)saltoRegla) {
							 // Unlike the other calculoRenta replies, this one is compared with
							 // "true" in a case-sensitive way, so "TRUE" fails the rule.
							 st=   new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{prog, func})).equals("true")) ;   
							 
					} else {
							st = new Boolean(true);
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4179", exc);
			return false;
		}
	}
	public boolean regla4185()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean(new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("1")) || new Boolean(refMotor.obtenerPartidaString("V02TIP").equals("2")));
						codcuafo = "V02RET";
						vst = new Boolean(false);
						// V02RET is written as the string "0", while other rules here write
						// numeric zeros.
						val = new String("0");
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								st = new Boolean(true);
								if (val != null)
								st = refMotor.establecerPartida("V02RET", val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4185", exc);
			return false;
		}
	}
	public boolean regla4190()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("PORCF") ),new Double(1),"=",2));
						codcuafo = "V02RMF";
						vst = new Boolean(true);
				  // When PORCF is not 1, V02RMF loses its flag and is cleared to 0. When it is 1,
				  // only the flag is set and no value is written.
				  if (!(Boolean)saltoRegla) {
						 val =  new Double(0);
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, new Boolean(false)});
								 
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
								 
							
					}
				
					st = new Boolean(true);
					// This write sits outside the if, so it covers only the branch that assigned
					// val.
					if (val != null)
                    st = refMotor.establecerPartida("V02RMF", val);
          
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4190", exc);
			return false;
		}
	}
	/**
	 * Rules 4191, 4192 and 4193 all write VPORCF: "NO", "" and "SI" depending on how PORCF
	 * compares with 0 and 1. The last one to fire decides the stored text.
	 */
	public boolean regla4191()
	{
		try {
			Object val = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("PORCF") ),new Double(0),"L",2));
						partida = "VPORCF";
						val = "NO";
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						if (val!= null)
								st = refMotor.establecerPartida(partida, val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4191", exc);
			return false;
		}
	}
	public boolean regla4192()
	{
		try {
			Object val = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("PORCF") ),new Double(0),"=",2));
						partida = "VPORCF";
						val = "";
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						if (val!= null)
								st = refMotor.establecerPartida(partida, val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4192", exc);
			return false;
		}
	}
	public boolean regla4193()
	{
		try {
			Object val = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("PORCF") ),new Double(1),"=",2));
						partida = "VPORCF";
						val = "SI";
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						if (val!= null)
								st = refMotor.establecerPartida(partida, val);
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4193", exc);
			return false;
		}
	}
	public boolean regla4195()
	{
		try {
			String prog = "";
			String func = "";
			Boolean st = null;
			Object saltoRegla = null;
			
				  saltoRegla =new Boolean(true);
						prog = "CalculosC";
						func = "calcularC_Arrendamiento";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
							 st=   new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{prog, func})) ) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla4195", exc);
			return false;
		}
	}
	public boolean regla6000()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(true);
						prog = "CalculosE4";
						func = "calculosVMOD02";
						// The argument to partidaQueHizoSaltarRegla must match this method's own
						// rule number. The same holds in 6001 to 6003.
						param = refMotor.partidaQueHizoSaltarRegla(6000);
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 // The condition is always true, so calculosVMOD02 always runs. Only a
						 // reply of "true" in any letter case passes.
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6000", exc);
			return false;
		}
	}
	public boolean regla6001()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(true);
						prog = "CalculosE4";
						func = "calculosVMOD03";
						param = refMotor.partidaQueHizoSaltarRegla(6001);
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6001", exc);
			return false;
		}
	}
	public boolean regla6002()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(true);
						prog = "CalculosE4";
						func = "calculosVMOD04";
						param = refMotor.partidaQueHizoSaltarRegla(6002);
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6002", exc);
			return false;
		}
	}
	public boolean regla6003()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
			String param = "";
				  saltoRegla =  new Boolean(true);
						prog = "CalculosE4";
						func = "calculosVMOD08";
						param = refMotor.partidaQueHizoSaltarRegla(6003);
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   new Boolean((String) refProcesadorReglas.ejecutarFuncion("calculoRenta1",new Object[]{prog, func, param})) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6003", exc);
			return false;
		}
	}
	/**
	 * Worked numbers: T131 = 100 gives 100 * 0.4 = 40, plus 0.5 = 40.5. T132 = 41 asks for
	 * confirmation and T132 = 40 does not. Rule 6013 tests the same condition with the same id but
	 * ties it to T132, while this one ties it to T131.
	 */
	public boolean regla6010()
	{
		try {
			Object errId = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  // |T132| > |T131 * 0.4| + 0.5
				  saltoRegla =(Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",new Object[]{new Double(refMotor.obtenerPartidaString("T132") )}), Operaciones.realizarSumaDobles((Double)refProcesadorReglas.ejecutarFuncion("abs",new Object[]{Operaciones.realizarMultiplicacionDobles(new Double(refMotor.obtenerPartidaString("T131") ),new Double(0.4),2)}),new Double(0.5),2),"G",2);
						errId = "100P025";
						partida = "T131";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 // The outcome is whatever "confirmar" returns, so the user's answer
						 // decides whether the rule passes.
						 st=   (Boolean) refProcesadorReglas.ejecutarFuncion("confirmar",new Object[]{errId, partida}) ;   
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6010", exc);
			return false;
		}
	}
	public boolean regla6011()
	{
		try {
			Object errId = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  // Java's && binds tighter than ||, so this reads as (first pair) || (second
				  // pair). Each pair swaps the operators between T132 and T131.
				  saltoRegla =(new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T132") ),new Double(0),"G",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T131") ),new Double(0),"L",2)) || new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T132") ),new Double(0),"L",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T131") ),new Double(0),"G",2)));
						errId = "100P026";
						partida = "T132";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   (Boolean) refProcesadorReglas.ejecutarFuncion("confirmar",new Object[]{errId, partida}) ;   
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6011", exc);
			return false;
		}
	}
	public boolean regla6012()
	{
		try {
			Boolean st = null;
			Object saltoRegla = null;
			String prog = "";
			String func = "";
				  saltoRegla =  new Boolean(true);
						prog = "ValidacionesE";
						func = "ValidaReqConMinus";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
							 st=   new Boolean(((String) refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[]{prog, func})) ) ;   
							 
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6012", exc);
			return false;
		}
	}
	public boolean regla6013()
	{
		try {
			Object errId = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  // |T132| > |T131 * 0.4| + 0.5
				  saltoRegla =(Boolean)Operaciones.EvaluarOperacion((Double)refProcesadorReglas.ejecutarFuncion("abs",new Object[]{new Double(refMotor.obtenerPartidaString("T132") )}), Operaciones.realizarSumaDobles((Double)refProcesadorReglas.ejecutarFuncion("abs",new Object[]{Operaciones.realizarMultiplicacionDobles(new Double(refMotor.obtenerPartidaString("T131") ),new Double(0.4),2)}),new Double(0.5),2),"G",2);
						errId = "100P025";
						partida = "T132";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   (Boolean) refProcesadorReglas.ejecutarFuncion("confirmar",new Object[]{errId, partida}) ;   
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6013", exc);
			return false;
		}
	}
	public boolean regla6014()
	{
		try {
			Object errId = null;
			String partida = "";
			Boolean st = null;
			Boolean saltoRegla = null;
			
				  saltoRegla =(new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T132") ),new Double(0),"G",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T131") ),new Double(0),"L",2)) || new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T132") ),new Double(0),"L",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Double (refMotor.obtenerPartidaString("T131") ),new Double(0),"G",2)));
						// Same test and id as 6011. Only the field the confirmation is tied to
						// differs.
						errId = "100P026";
						partida = "T131";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						 st=   (Boolean) refProcesadorReglas.ejecutarFuncion("confirmar",new Object[]{errId, partida}) ;   
							
					}
				
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6014", exc);
			return false;
		}
	}
	public boolean regla6100()
	{
		try {
			Object errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // All three RL0 comparisons must hold for error 448. RL0 is parsed up to three
				  // times, and a non-integer value fails the rule.
				  saltoRegla =new Boolean(new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("RL0") ),new Double(0),"!",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("RL0") ),new Double(2008),"!",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("RL0") ),new Double(2009),"!",2)));
						errId = new Double(448);
						partida = "RL0";
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6100", exc);
			return false;
		}
	}
	public boolean regla6101()
	{
		try {
			Double errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // TM0 must parse as an Integer. The error carries no field name because partida
				  // stays empty.
				  saltoRegla =(Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("TM0") ),new Double(180),"G",2);
						errId = new Double(222);
						
				  if (!saltoRegla) {
						
						return true;
					} else {
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6101", exc);
			return false;
		}
	}
	public boolean regla6102()
	{
		try {
			Double errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // Because of &&, TM0 and DIASPERIODO are parsed only when DECFAL is not empty.
				  // With DECFAL empty, invalid numbers there cannot make the rule fail.
				  saltoRegla =new Boolean(!refMotor.obtenerPartidaString("DECFAL").equals("")) && new Integer(refMotor.obtenerPartidaString("TM0")).intValue() > new Integer(refMotor.obtenerPartidaString("DIASPERIODO")).intValue();
						errId = new Double(223);
						
				  if (!saltoRegla) {
						
						return true;
					} else {
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6102", exc);
			return false;
		}
	}
	public boolean regla6103()
	{
		try {
			Double errId = null;
			String textoclave = "";
			String partida = "";
			Boolean saltoRegla = null;
			
				  // Both TM0 and RL0 are parsed as Integers before error 224 can be raised.
				  saltoRegla =new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("TM0") ),new Double(0),"!",2)) && new Boolean((Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("RL0") ),new Double(0),"!",2));
						errId = new Double(224);
						
				  if (!(Boolean)saltoRegla) {
						
						return true;
					} else {
						return (Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[]{errId,textoclave,partida});   
					}
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6103", exc);
			return false;
		}
	}
	public boolean regla6110()
	{
		try {
			Object val = null;
			String codcuafo = "";
			Boolean st = null;
			Boolean vst = null;
			Boolean saltoRegla = null;
			
				  // NV0 must parse as an Integer. Otherwise the rule fails before CC0's state is
				  // touched.
				  saltoRegla =(Boolean)Operaciones.EvaluarOperacion(new Integer (refMotor.obtenerPartidaString("NV0") ),new Double(1),"=",2);
						codcuafo = "CC0";
						vst = new Boolean(true);
						
				  if (!(Boolean)saltoRegla) {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, new Boolean(false)});
								 
								// CC0 is cleared to 0 only when NV0 is not 1. When NV0 is 1, only
								// its state flag is set to true.
								val = new Integer(0);
					} else {
						 refProcesadorReglas.ejecutarFuncion("setst",new Object[]{codcuafo, vst});
							
					}
				
					st = new Boolean(true);
					if (val != null)
                    st = refMotor.establecerPartida("CC0", val);
          
			return st;
			
		}
		catch(Exception exc)
		{ 
			mostrarError("regla6110", exc);
			return false;
		}
	}
}
